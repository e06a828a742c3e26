/*
 * Builds the home screen: a collapsing header whose colours change as it scrolls, and seven
 * independent sections (banner, header background and centre image, two info links, adverts,
 * activity grid, modules and brands). Each section is filled by its own network request. initData
 * starts all seven requests, and each success callback parses its JSON with Gson and then binds
 * its own views and click handlers, so sections fill in whatever order the responses arrive. Taps
 * lead to product lists, goods details, information pages, the coupon screen or login, passed
 * through Bundles keyed by type, fkId and title. A coupon popup is fetched once, on the first
 * resume.
 */
package com.prirevex.babyface.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirevex.babyface.App;
import com.prirevex.babyface.R;
import com.prirevex.babyface.activity.ActivityProductList;
import com.prirevex.babyface.activity.CodeScanActivity;
import com.prirevex.babyface.activity.CouponActivity;
import com.prirevex.babyface.activity.GoodsDetailsActivity;
import com.prirevex.babyface.activity.HtmlMouldActivity;
import com.prirevex.babyface.activity.InformationDetalisActivity;
import com.prirevex.babyface.activity.LoginActivity;
import com.prirevex.babyface.activity.QuestionConventionActivity;
import com.prirevex.babyface.activity.SearchActivity;
import com.prirevex.babyface.adapter.AutoPollAdapter;
import com.prirevex.babyface.adapter.HomeBrandAdapter;
import com.prirevex.babyface.adapter.HomeBrandGaryAdapter;
import com.prirevex.babyface.adapter.HomeMoudleAdapter;
import com.prirevex.babyface.adapter.HomeNavigationAdapter;
import com.prirevex.babyface.databinding.FragmentHomeBinding;
import com.prirevex.babyface.entity.GetNewCoupon;
import com.prirevex.babyface.entity.IndexActivityNavigation;
import com.prirevex.babyface.entity.IndexAdvertisement;
import com.prirevex.babyface.entity.IndexBackground;
import com.prirevex.babyface.entity.IndexBanner;
import com.prirevex.babyface.entity.IndexBrand;
import com.prirevex.babyface.entity.IndexMoudle;
import com.prirevex.babyface.entity.IndexWhy;
import com.prirevex.babyface.fragment.base.BaseFragment;
import com.prirevex.babyface.network.exception.ApiException;
import com.prirevex.babyface.network.observe.HttpRxObservable;
import com.prirevex.babyface.network.observe.HttpRxObserver;
import com.prirevex.babyface.util.BoradcastType;
import com.prirevex.babyface.util.Contact;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.listener.OnBannerListener;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Relies on the inherited mContext, dataManager, compositeDisposable and toClass helpers. The
 * fragment is itself the click listener for the fixed header and shortcut views.
 */
public class HomeFragment extends BaseFragment {
    /**
     * Holds the inflated layout, and every section callback writes through it, so setLayout must
     * have run before any request returns.
     */
    FragmentHomeBinding binding;
    /**
     * Starts true so that the first onResume fetches the coupon. It is cleared before the request
     * is sent, so later resumes of this fragment instance never ask again, even when the user
     * returns from other screens.
     */
    boolean showCoupon = true;

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the returned root is handed back from setLayout rather
        // than added to the container here.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        return binding.getRoot();
    }
    /**
     * Restyles the header on every AppBarLayout offset change. verticalOffset is 0 when fully
     * expanded and reaches minus getTotalScrollRange when fully collapsed. The three branches
     * cover expanded, collapsed and in between.
     */
    private AppBarLayout.OnOffsetChangedListener onOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // In the fully expanded state the header strip is transparent, the background image is
            // fully opaque, and the title and icons turn white so they read over the image.
            if (verticalOffset == 0) {
                //设置透明
                binding.r11l.setBackgroundColor(Color.argb(0, 255, 255, 255));
                binding.tabImg.getBackground().setAlpha(255);
                binding.searchTv.setBackground(getResources().getDrawable(R.drawable.white_8_backgroud));
                binding.barcode.setImageResource(R.mipmap.menu_barcode_white);
                binding.barcode2.setImageResource(R.mipmap.home_coupon);
                binding.title.setTextColor(getResources().getColor(R.color.white));
                // Reporting that the child cannot scroll up lets the SwipeRefreshLayout begin a
                // pull-to-refresh. Pull-to-refresh is therefore only possible while the header is
                // fully expanded.
                binding.swipeRefresh.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
                    @Override
                    public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {
                        return false;
                    }
                });
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                binding.swipeRefresh.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
                    @Override
                    public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {
                        return true;
                    }
                });
                binding.r11l.setBackgroundColor(Color.argb(255, 255, 255, 255));
                binding.searchTv.setBackground(getResources().getDrawable(R.drawable.white_two_8_backgroud));
                binding.tabImg.getBackground().setAlpha(0);
                binding.title.setTextColor(getResources().getColor(R.color.medium_black));
                binding.barcode.setImageResource(R.mipmap.menu_barcode_black);
                binding.barcode2.setImageResource(R.mipmap.home_coupon_black);
            } else {
                binding.swipeRefresh.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
                    @Override
                    public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {
                        return true;
                    }
                });
                // alpha runs from 255 at the top down to 0 at full collapse. Example: with a total
                // range of 400 and an offset of -100, 255 - 100/400*255 = 191.25, cast to 191. The
                // strip then gets alpha 64 and the image 191, so the two always sum to 255 as the
                // image crossfades into white.
                int alpha = (int) (255.0F - (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange() * 255.0F);
                binding.r11l.setBackgroundColor(Color.argb(255 - alpha, 255, 255, 255));
                binding.searchTv.setBackground(getResources().getDrawable(R.drawable.white_two_8_backgroud));
                binding.tabImg.getBackground().setAlpha(alpha);
                binding.title.setTextColor(getResources().getColor(R.color.medium_black));
                binding.barcode.setImageResource(R.mipmap.menu_barcode_black);
                binding.barcode2.setImageResource(R.mipmap.home_coupon_black);
            }
        }
    };

    @Override
    protected void initView() {
        // This listener is the only place where the header colours and the swipe-refresh scroll
        // callback change.
        binding.appBarCoordinatorLayoutlayout.addOnOffsetChangedListener(onOffsetChangedListener);


    }

    @Override
    protected void setEvent() {
        // The fragment handles these ten views itself in onClick, which dispatches on the view id.
        binding.searchTv.setOnClickListener(this);
        binding.newRl.setOnClickListener(this);
        binding.rankRl.setOnClickListener(this);
        binding.refillRl.setOnClickListener(this);
        binding.stockRl.setOnClickListener(this);
        binding.barcode.setOnClickListener(this);
        binding.barcode2.setOnClickListener(this);
        binding.recomRl.setOnClickListener(this);
        binding.whyTv.setOnClickListener(this);
        binding.deliveryTv.setOnClickListener(this);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Re-runs all seven section requests, and each callback installs a new adapter and
                // new listeners on its views.
                initData();
                // The requests complete asynchronously, so the spinner is cleared straight away,
                // not when the data arrives.
                binding.swipeRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    protected void initData() {
        // None of these requests depends on another. Each section fills whenever its own response
        // arrives, not in the order they are started here.
        showBanner();
        showBackground();
        showWhy();
        showAdvertisement();
        showActivityNavigation();
        showMoudle();
        index_brand();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The check lives in onResume rather than in initData, so a pull-to-refresh never offers
        // the coupon again.
        if (showCoupon) {
            showCoupon = false;
            Log.e("getIndexNewCoupon","getIndexNewCouponss");
            getNewCoupon();
        }
    }

    /**
     * Fetches the coupon list and shows a CouponPop for element 0 only. An empty list shows
     * nothing, and errors are dropped silently, unlike the section requests, which show a toast.
     */
    private void getNewCoupon() {
        HttpRxObserver observer = new HttpRxObserver("getNewCoupon") {
            @Override
            protected void onStart(Disposable d) {
                // Adding the subscription to the fragment's composite lets it be disposed together
                // with the section requests.
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
            }

            @Override
            protected void onSuccess(Object response) {
                // The anonymous TypeToken subclass keeps the generic LinkedList<GetNewCoupon> type
                // at run time, so Gson builds GetNewCoupon elements.
                Type type = new TypeToken<LinkedList<GetNewCoupon>>() {
                }.getType();
                Gson gson = new Gson();
                List<GetNewCoupon> getNewCoupons = gson.fromJson(response.toString(), type);
                Log.e("getIndexNewCoupon",response.toString());
                // The integer and decimal digits are passed separately because the popup shows
                // them in two views.
                if (getNewCoupons.size()>0) {
                    new CouponPop(getActivity(), getNewCoupons.get(0).getIntegerDigit(),
                            getNewCoupons.get(0).getDecimalDigit(),
                            getNewCoupons.get(0).getCouponName(),
                            getNewCoupons.get(0).getType(),
                            getNewCoupons.get(0).getCouponImg()).showPopupWindow();
                }

            }
        };

        HttpRxObservable.getObservable(dataManager.getIndexNewCoupon())
                .subscribe(observer);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_tv:
                toClass(mContext, SearchActivity.class);
                break;
            case R.id.barcode:
                //检测相机权限
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 11);
                } else {
                    startActivityForResult(new Intent(mContext, CodeScanActivity.class), 0);
                }
                break;
            case R.id.barcode2:
                // The coupon screen needs a login. The static CouponActivity.ShowReceived flag is
                // set just before the activity starts, since it travels as shared static state
                // rather than as an Intent extra.
                if (App.isLogin) {
                    Intent intent = new Intent(getActivity(), CouponActivity.class);
                    CouponActivity.ShowReceived=true;
                    getActivity().startActivity(intent);
                } else {
                    toClass(getActivity(), LoginActivity.class);
                }
                break;
            case R.id.new_rl:
                // The fixed shortcuts share one product-list screen and differ only in fkId (1
                // here, 4 for rank, 3 for stock) and title. type marks them as fixed navigation.
                Bundle bundle = new Bundle();
                bundle.putInt("type", Contact.TypeFixedNavigation);
                bundle.putInt("fkId", 1);
                bundle.putString("title", getResources().getString(R.string.home_new2));
                toClass(mContext, ActivityProductList.class, bundle);
                break;
            case R.id.rank_rl:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("type", Contact.TypeFixedNavigation);
                bundle2.putInt("fkId", 4);
                bundle2.putString("title", getResources().getString(R.string.home_rank2));
                toClass(mContext, ActivityProductList.class, bundle2);
                break;
            case R.id.refill_rl:
                // Follows the same login-gated coupon route as the barcode2 icon.
                if (App.isLogin) {
                    Intent intent = new Intent(getActivity(), CouponActivity.class);
                    CouponActivity.ShowReceived=true;
                    getActivity().startActivity(intent);
                } else {
                    toClass(getActivity(), LoginActivity.class);
                }

                break;
            case R.id.stock_rl:
                Bundle bundle3 = new Bundle();
                bundle3.putInt("type", Contact.TypeFixedNavigation);
                bundle3.putInt("fkId", 3);
                bundle3.putString("title", getResources().getString(R.string.home_stock2));
                toClass(mContext, ActivityProductList.class, bundle3);
                break;
            case R.id.recom_rl:
                toClass(mContext, HtmlMouldActivity.class, "title", getResources().getString(R.string.home_recom2));
                break;
            case R.id.why_tv:
                // indexWhyResult stays null until showWhy succeeds, so taps before that, or after
                // a failed request, do nothing.
                if (indexWhyResult == null) {
                    return;
                }
                Bundle bundle4 = new Bundle();
                // Entry 1 backs the why link and entry 0 the delivery link, matching the titles
                // that showWhy puts on these two views.
                bundle4.putString("title", indexWhyResult.get(1).getTitle());
                bundle4.putString("content", indexWhyResult.get(1).getContent());
                toClass(mContext, QuestionConventionActivity.class, bundle4);
                break;
            case R.id.delivery_tv:
                if (indexWhyResult == null) {
                    return;
                }
                Bundle bundle5 = new Bundle();
                bundle5.putString("title", indexWhyResult.get(0).getTitle());
                bundle5.putString("content", indexWhyResult.get(0).getContent());
                toClass(mContext, QuestionConventionActivity.class, bundle5);
                break;
        }
    }

    /**
     * Loads the banner records and shows their images. bannerList is filled in record order, so a
     * click position indexes bean.getRecords() directly.
     */
    public void showBanner() {
        HttpRxObserver observer = new HttpRxObserver("banner") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(mContext, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
                Log.e("responseddd", response.toString());
                // response.toString() is parsed as the JSON text of an IndexBanner.
                IndexBanner bean = new Gson().fromJson(response.toString(), IndexBanner.class);
                List<String> bannerList = new ArrayList<>();
                for (IndexBanner.RecordsBean recordsBean : bean.getRecords()) {
                    bannerList.add(recordsBean.getBannerImg());
                }
                // A new ImageAdapter is built on each success and replaces the earlier banner
                // contents.
                binding.banner.setAdapter(new ImageAdapter(bannerList));
                binding.banner.start();
                binding.banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // bannerType 0 opens goods details with fkId as goodsId. Any other value
                        // opens an information page with fkId as id and type 1; the centre image
                        // passes 2 and adverts pass 3.
                        if (bean.getRecords().get(position).getBannerType() == 0) {
                            //商品
                            Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                            intent.putExtra("goodsId", bean.getRecords().get(position).getFkId());
                            mContext.startActivity(intent);
                        } else {
                            //资讯
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", bean.getRecords().get(position).getFkId());
                            bundle.putInt("type", 1);
                            toClass(getActivity(), InformationDetalisActivity.class, bundle);
                        }
                    }
                });
            }
        };
        HttpRxObservable.getObservable(dataManager.banner())
                .subscribe(observer);
    }

    /**
     * Sets the header background and the centre image, then routes taps on the centre image by the
     * item's type.
     */
    public void showBackground() {
        HttpRxObserver observer = new HttpRxObserver("background") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(mContext, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
                IndexBackground bean = new Gson().fromJson(response.toString(), IndexBackground.class);

                // A SimpleTarget makes the loaded drawable tabImg's background rather than its
                // image content. The offset listener later fades that same background with
                // setAlpha.
                SimpleTarget target = new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        binding.tabImg.setBackground(resource);
                    }
                };
                Glide.with(mContext).load(bean.getIndexBackground().getImg()).into(target);

                Glide.with(mContext).load(bean.getIndexCenterGoods().getImg()).into(binding.calssifyImg);
                binding.calssifyImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.e("response2...", response.toString());
                        // Type 3 opens goods details, 2 a classified product list, 1 broadcasts
                        // ToClassify with the fkId, and 4 an information page. Any other type
                        // makes the tap do nothing.
                        if (bean.getIndexCenterGoods().getType() == 3) {
                            //点击商品跳转详情
                            Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                            intent.putExtra("goodsId", bean.getIndexCenterGoods().getFkId());
                            mContext.startActivity(intent);
                        } else if (bean.getIndexCenterGoods().getType() == 2) {
                            //跳转商品列表
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", Contact.TypeClassify);
                            bundle.putString("title", bean.getIndexCenterGoods().getTitle());
                            bundle.putInt("fkId", bean.getIndexCenterGoods().getFkId());
                            toClass(mContext, ActivityProductList.class, bundle);
                        } else if (bean.getIndexCenterGoods().getType() == 1) {
                            //点击一级栏目，跳转
                            Intent intent = new Intent(BoradcastType.ToClassify);
                            intent.putExtra("fkId", bean.getIndexCenterGoods().getFkId());
                            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
                            mContext.sendBroadcast(intent);

                        } else if (bean.getIndexCenterGoods().getType() == 4) {
                            //点击资讯跳转资讯里，当前的资讯
                            Bundle bundle1 = new Bundle();
                            bundle1.putInt("id", bean.getIndexCenterGoods().getFkId());
                            bundle1.putInt("type", 2);
                            toClass(getActivity(), InformationDetalisActivity.class, bundle1);
                        }

                    }
                });


            }
        };
        HttpRxObservable.getObservable(dataManager.background())
                .subscribe(observer);

    }

    /**
     * Filled by showWhy. Once it is non-null, onClick reads entries 0 and 1 from it.
     */
    LinkedList<IndexWhy> indexWhyResult;

    public void showWhy() {
        HttpRxObserver observer = new HttpRxObserver("showWhy") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(mContext, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
                Type type = new TypeToken<LinkedList<IndexWhy>>() {
                }.getType();
                Gson gson = new Gson();
                // Replaced on every refresh. The two link views take their titles from entries 0
                // and 1.
                indexWhyResult = gson.fromJson(response.toString(), type);
                binding.deliveryTv.setText(indexWhyResult.get(0).getTitle());
                binding.whyTv.setText(indexWhyResult.get(1).getTitle());
            }
        };
        HttpRxObservable.getObservable(dataManager.why())
                .subscribe(observer);

    }

    /**
     * Splits the adverts. Items with imgType 1 go to the single advert image and are removed from
     * the list; the rest scroll in the auto-poll recycler. An empty response hides all three
     * advert views.
     */
    public void showAdvertisement() {
        HttpRxObserver observer = new HttpRxObserver("showWhy") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(mContext, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
                Type type = new TypeToken<LinkedList<IndexAdvertisement>>() {
                }.getType();
                Log.e("indedasdadax", response.toString());
                Gson gson = new Gson();
                List<IndexAdvertisement> indexAdvertisements = gson.fromJson(response.toString(), type);
                if (indexAdvertisements.size() > 0) {
                    for (int i = 0; i < indexAdvertisements.size(); i++) {
                        IndexAdvertisement bean = indexAdvertisements.get(i);
                        if (bean.getImgType() == 1) {
                            Glide.with(mContext).load(bean.getImgUrl()).apply(RequestOptions.bitmapTransform(new RoundedCorners(16))).into(binding.advertisementImg);
                            // Removing while looping forward shifts later items left, so i-- makes
                            // the loop recheck the same index. Example: [A(1), B(2), C(1)] removes
                            // A at 0, finds B at 0, then removes C at 1, leaving [B]. When several
                            // items have imgType 1, the last one ends up in the image and owns its
                            // click listener.
                            indexAdvertisements.remove(bean);
                            i--;
                            binding.advertisementImg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Routes the same way as the background centre image, except
                                    // that type 4 passes contentId instead of fkId, with type 3.
                                    if (bean.getContentType() == 3) {
                                        //点击商品跳转详情
                                        Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                                        intent.putExtra("goodsId", bean.getFkId());
                                        mContext.startActivity(intent);
                                    } else if (bean.getContentType() == 2) {
                                        //跳转商品列表
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("type", Contact.TypeClassify);
                                        bundle.putString("title", bean.getTitle());
                                        bundle.putInt("fkId", bean.getFkId());
                                        toClass(mContext, ActivityProductList.class, bundle);
                                    } else if (bean.getContentType() == 1) {
                                        //点击一级栏目，跳转
                                        Intent intent = new Intent(BoradcastType.ToClassify);
                                        intent.putExtra("fkId", bean.getFkId());
                                        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
                                        mContext.sendBroadcast(intent);

                                    } else if (bean.getContentType() == 4) {
                                        //点击资讯跳转资讯里，当前的资讯
                                        Bundle bundle1 = new Bundle();
                                        bundle1.putInt("id", bean.getContentId());
                                        bundle1.putInt("type", 3);
                                        toClass(getActivity(), InformationDetalisActivity.class, bundle1);
                                    }

                                }
                            });
                        }
                    }
                    // The image view is made visible even when no item had imgType 1. It then
                    // keeps whatever was loaded earlier, or nothing.
                    binding.advertisementImg.setVisibility(View.VISIBLE);
                    binding.advertisementRecy.setVisibility(View.VISIBLE);
                    binding.advertisementCard.setVisibility(View.VISIBLE);
                    setRycvHorizontal(binding.advertisementRecy);
                    // The list is empty here when every advert had imgType 1, and in that case the
                    // recycler is hidden again.
                    if (indexAdvertisements.size() > 0) {
                        AutoPollAdapter autoPollAdapter = new AutoPollAdapter(indexAdvertisements, getActivity());
                        binding.advertisementRecy.setAdapter(autoPollAdapter);
                        binding.advertisementRecy.start();
                        binding.advertisementRecy.setVisibility(View.VISIBLE);
                    } else {
                        binding.advertisementRecy.setVisibility(View.GONE);
                    }

                } else {
                    binding.advertisementImg.setVisibility(View.GONE);
                    binding.advertisementCard.setVisibility(View.GONE);
                    binding.advertisementRecy.setVisibility(View.GONE);
                }
            }
        };
        HttpRxObservable.getObservable(dataManager.gg())
                .subscribe(observer);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the auto-poll scrolling. binding is still usable here because it is assigned in
        // setLayout and never cleared.
        binding.advertisementRecy.stop();
    }


    /**
     * Fills the activity grid. A tap sends the tapped entry's activityId as fkId, with
     * TypeActiviyNavigation, to the product list.
     */
    public void showActivityNavigation() {
        HttpRxObserver observer = new HttpRxObserver("ActivityNavigation") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(mContext, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
                Type type = new TypeToken<LinkedList<IndexActivityNavigation>>() {
                }.getType();
                Gson gson = new Gson();
                List<IndexActivityNavigation> result = gson.fromJson(response.toString(), type);
                // The listener captures result, so the grid position indexes the same list the
                // adapter shows.
                HomeNavigationAdapter homeNavigationAdapter = new HomeNavigationAdapter(mContext, result);
                binding.grid.setAdapter(homeNavigationAdapter);
                binding.grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", Contact.TypeActiviyNavigation);
                        bundle.putInt("fkId", result.get(i).getActivityId());
                        bundle.putString("title", result.get(i).getActivityName());
                        toClass(mContext, ActivityProductList.class, bundle);
                    }
                });

            }
        };
        HttpRxObservable.getObservable(dataManager.getActivityNavigation())
                .subscribe(observer);

    }

    /**
     * Loads the modules into a vertical list. Only child-view clicks are handled, and they open
     * goods details for the module content's fkId.
     */
    public void showMoudle() {
        HttpRxObserver observer = new HttpRxObserver("moudle") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(mContext, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
                Type type = new TypeToken<LinkedList<IndexMoudle>>() {
                }.getType();
                Gson gson = new Gson();
                // The child-click listener captures result, so adapter positions line up with it.
                List<IndexMoudle> result = gson.fromJson(response.toString(), type);
                HomeMoudleAdapter homeMoudleAdapter = new HomeMoudleAdapter(R.layout.item_home_moudle, result);
                setRycvVertical(binding.recy);
                binding.recy.setAdapter(homeMoudleAdapter);
                homeMoudleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                        intent.putExtra("goodsId", result.get(position).getIndexMoudleContent().getFkId());
                        mContext.startActivity(intent);
                    }
                });
            }
        };
        HttpRxObservable.getObservable(dataManager.moudle())
                .subscribe(observer);
    }

    /**
     * Splits the brands over two grids: up to five on the grey grid and any beyond five on the
     * white grid. Both grids open the product list with TypeBrand and the brandId.
     */
    public void index_brand() {
        HttpRxObserver observer = new HttpRxObserver("moudle") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(mContext, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
                Type type = new TypeToken<LinkedList<IndexBrand>>() {
                }.getType();
                Gson gson = new Gson();
                List<IndexBrand> responseList = gson.fromJson(response.toString(), type);
                // With five or fewer brands, the whole list goes to the grey grid and the white
                // grid is left untouched, keeping any adapter set earlier.
                List<IndexBrand> garyList = responseList;

                //如果集合大于5 就前5个放灰色，后面的放白色背景
                if (responseList.size() > 5) {
                    // subList returns views over responseList. Example with 8 brands: grey gets
                    // indices 0-4 and white gets 5-7, so a tap at white position 1 opens brand
                    // index 6.
                    garyList = responseList.subList(0, 5);
                    List<IndexBrand> finalWhiteList = responseList.subList(5, responseList.size());
                    HomeBrandAdapter homeBrandAdapter = new HomeBrandAdapter(mContext, finalWhiteList);
                    binding.gridWhiteBack.setAdapter(homeBrandAdapter);
                    binding.gridWhiteBack.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", Contact.TypeBrand);
                            bundle.putInt("fkId", finalWhiteList.get(i).getBrandId());
                            bundle.putString("title", finalWhiteList.get(i).getBrandName());
                            toClass(mContext, ActivityProductList.class, bundle);
                        }
                    });
                }

                //初始化灰色背景的品牌
                HomeBrandGaryAdapter homeBrandGaryAdapter = new HomeBrandGaryAdapter(mContext, garyList);
                binding.gridGaryBack.setAdapter(homeBrandGaryAdapter);

                // Copied into an effectively final local so the anonymous listener can capture it,
                // since garyList may be reassigned above.
                List<IndexBrand> finalGaryList = garyList;
                binding.gridGaryBack.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", Contact.TypeBrand);
                        bundle.putString("title", finalGaryList.get(i).getBrandName());
                        bundle.putInt("fkId", finalGaryList.get(i).getBrandId());
                        toClass(mContext, ActivityProductList.class, bundle);
                    }
                });
            }
        };
        HttpRxObservable.getObservable(dataManager.index_brand())
                .subscribe(observer);

    }


    /**
     * A non-static inner class, so it reaches the fragment's context, activity and toClass through
     * HomeFragment.this and needs the fragment attached while it is shown.
     */
    public class CouponPop extends BasePopupWindow implements View.OnClickListener {

        /**
         * Java runs these field initializers after super(context) returns, so the lookups depend
         * on the content view from onCreateContentView already being in place by then.
         */
        private TextView price = (TextView) findViewById(R.id.price_tv);

        private TextView price2 = (TextView) findViewById(R.id.price2_tv);
        private ImageView cancel_icon = (ImageView) findViewById(R.id.cancel_icon);
        private TextView points = (TextView) findViewById(R.id.points_tv);
        private ImageView img = (ImageView) findViewById(R.id.image);
        private TextView condition = (TextView) findViewById(R.id.condition_tv);
        private TextView receive_later = (TextView) findViewById(R.id.receive_later_tv);
        private TextView receive_now = (TextView) findViewById(R.id.receive_now_tv);


        public CouponPop(Context context, String bigPrice, String smallPrice, String name, int type, String iamgeUrl) {
            super(context);
            price.setText(bigPrice);
            // The decimal part goes in its own view after a literal dot: for example, 12 and 50
            // display as 12 and .50.
            price2.setText("." + smallPrice);
            condition.setText(name);
            Glide.with(HomeFragment.this.mContext).load(iamgeUrl).into(img);
            // type 0 selects the first fixed text, and any other type selects the second.
            if (type == 0) {
                points.setText("\u6b64\u4f18\u60e0\u5238\u53ea\u53ef\u4f7f\u7528\u4e00\u6b21");
            } else {
                points.setText("\u6b64\u4f18\u60e0\u5238\u53ef\u4ee5\u91cd\u590d\u4f7f\u7528");
            }
            // Registers this popup as the click handler for the two text buttons, the image and
            // the close icon.
            setViewClickListener(this, receive_later, receive_now, img, cancel_icon);
        }

        @Override
        public View onCreateContentView() {
            // The pop_coupon layout must contain every view id looked up in the field initializers
            // above.
            return createPopupById(R.layout.pop_coupon);
        }

        @Override
        public void onClick(View view) {
            // Later and close only dismiss the popup. Now and the image open the coupon screen and
            // dismiss when the user is logged in; otherwise they open login and leave the popup on
            // screen.
            switch (view.getId()) {
                case R.id.receive_later_tv:
                case R.id.cancel_icon:
                    dismiss();
                    break;
                case R.id.receive_now_tv:
                case R.id.image:
                    if (App.isLogin) {
                        Intent intent = new Intent(HomeFragment.this.getActivity(), CouponActivity.class);
                        CouponActivity.ShowReceived=true;
                        HomeFragment.this.getActivity().startActivity(intent);
                        dismiss();

                    } else {
                        HomeFragment.this.toClass(HomeFragment.this.getActivity(), LoginActivity.class);
                    }

                    break;
            }
        }
    }

}
