/*
 * Shows one product's details screen. On start it loads the product by the id in the launching
 * intent, fills the banner, prices, stock, favourite state, points text and rich-text description,
 * then chains a second request for the product's units. Bottom-bar taps go through onClick, which
 * opens a unit picker, an add-to-cart sheet with a quantity stepper or a points sheet, or toggles
 * the favourite, with login checks where shown. The fields goodsUnits, choseUnit, unitId, hadUnit
 * and addCarb are shared by the requests and popups: choseUnit indexes the committed unit, unitId
 * is the id sent with cart and reminder requests, and hadUnit or addCarb decide whether the buy
 * button adds to the cart or asks for an arrival reminder.
 */
package com.prirevex.babyface.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirevex.babyface.App;
import com.prirevex.babyface.R;
import com.prirevex.babyface.activity.base.BaseActivity;
import com.prirevex.babyface.adapter.GoodsUnitAdapter;
import com.prirevex.babyface.databinding.ActivityGoodsDetailsBinding;
import com.prirevex.babyface.entity.GoodsDetails;
import com.prirevex.babyface.entity.GoodsUnit;
import com.prirevex.babyface.fragment.ImageAdapter;
import com.prirevex.babyface.network.HttpRequest;
import com.prirevex.babyface.network.exception.ApiException;
import com.prirevex.babyface.network.observe.HttpRxObservable;
import com.prirevex.babyface.network.observe.HttpRxObserver;
import com.prirevex.babyface.util.BigDecimalUtils;
import com.prirevex.babyface.util.BoradcastType;
import com.prirevex.babyface.view.FlowLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zzhoujay.richtext.RichText;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

/**
 * The layout is bound in initView, the back arrow is wired in setEvent and the detail request
 * starts in initData; each request registers its Disposable with compositeDisposable in onStart.
 */
public class GoodsDetailsActivity extends BaseActivity {
    /**
     * Data-binding handle for activity_goods_details, set in initView; every main-screen view is
     * reached through it.
     */
    ActivityGoodsDetailsBinding binding;
    /**
     * Product id from the "goodsId" intent extra, 0 when the extra is missing; sent with the
     * detail, unit, favourite and cart requests.
     */
    int goodsId;
    /**
     * Mirrors the server's favourite flag; onClick uses it to choose between collect and
     * cancelCollect, and it flips only on a successful response.
     */
    boolean isCollect;
    /**
     * Units returned by goodsUnit; starts empty and is replaced as a whole on each successful unit
     * response, so popups index into whichever list is current.
     */
    List<GoodsUnit> goodsUnits = new ArrayList<>();
    ChoseStylePopup choseStylePopup;
    /**
     * Index into goodsUnits of the committed unit; starts at 0, so the first unit is shown until
     * the user commits another in a picker.
     */
    int choseUnit = 0;
    /**
     * False when the committed unit has zero stock; the main add-to-cart button then sends an
     * arrival reminder instead of opening the cart sheet.
     */
    boolean hadUnit = true;
    /**
     * Same choice as hadUnit but for the button inside the add-to-cart sheet, driven by the unit
     * highlighted there rather than the committed one.
     */
    boolean addCarb = true;
    /**
     * Per-order quantity cap from the product details; the quantity steppers and text watchers
     * hold the typed count to it.
     */
    int onceBuyNum;
    /**
     * Unit id sent with cartAdd and addNotice; set from the committed unit after loading, and also
     * by tile taps in the add-to-cart sheet, so it can differ from the id at
     * goodsUnits.get(choseUnit).
     */
    int unitId;
    /**
     * Set to true once the unit request finishes, on success or error. Until then, and while
     * goodsUnits is empty, the add-to-cart tap only shows a retry toast, because the popup reads
     * goodsUnits.
     */
    boolean showUnit;//规格数据请求是否已返回

    @Override
    protected void initView() {
        // Every other method reaches views through this binding, so it must be set before any of
        // them touch the screen.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_goods_details);

    }

    @Override
    protected void setEvent() {
        // Replaces the toolbar's navigation icon; the click handler below closes the screen.
        binding.toolbar.setNavigationIcon(R.mipmap.goods_back);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });

    }

    @Override
    protected void initData() {
        // A missing extra gives 0, which is still sent to the server as the id.
        goodsId = getIntent().getIntExtra("goodsId", 0);
        // Starts the chain: details first, and the unit request is issued from their success
        // handler.
        getGoodsById();


    }

    /**
     * Fetches the cart item count and shows it as a badge on the cart icon.
     */
    public void getGoodsNum() {
        HttpRxObserver observer = new HttpRxObserver("pushStatus") {
            @Override
            protected void onStart(Disposable d) {

                compositeDisposable.add(d);
            }


            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
                // The response is parsed as a float and truncated, so "3.0" becomes 3; text that
                // is not a number makes Float.valueOf throw.
                float num = Float.valueOf(response.toString());

                int n = (int) num;
                // A count of zero hides the badge entirely rather than showing "0".
                if (n == 0) {
                    binding.numRl.setVisibility(View.GONE);
                } else {
                    binding.numTv.setText(n + "");
                    binding.numRl.setVisibility(View.VISIBLE);
                }


            }


        };

        HttpRxObservable.getObservable(dataManager.getGoodsNum())

                .subscribe(observer);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // The count is re-fetched on every resume, so returning from the cart screen updates the
        // badge; logged-out users skip the request.
        if (App.isLogin) {
            getGoodsNum();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // With units loaded and the committed unit in stock the cart sheet opens; with it out
            // of stock the tap becomes an arrival-reminder request for unitId.
            case R.id.add_car_btn:
                if (isLogin()) {
                    if (hadUnit) {
                        // goodsUnits must be non-empty because showAddCartPop indexes it with
                        // choseUnit straight away.
                        if (showUnit && goodsUnits != null && goodsUnits.size() > 0) {
                            showAddCartPop(binding.view2);

                        } else {
                            Toasty.normal(ctx, "操作太快了，请重试").show();
                        }
                    } else {
                        addNotice(unitId);
                    }
                }
                break;
            // One button both adds and removes the favourite, chosen by the isCollect flag.
            case R.id.collect_rl:
                if (isLogin()) {
                    if (!isCollect) {
                        collect();

                    } else {
                        cancelCollect();
                    }
                }

                break;
            case R.id.model_rl:
                // The unit popup reads goodsUnits, so it opens only once units have been loaded.
                if (goodsUnits != null && goodsUnits.size() > 0) {
                    showStylePopWindow(binding.view2);
                }
                break;
            case R.id.points_rl:
                // Opens the points sheet with the description saved from the detail response;
                // before that response arrives points is null.
                showPoints(binding.view2, points);
                break;
            case R.id.car_rl:
                // Goes to the cart only when logged in; otherwise the tap does nothing.
                if (App.isLogin) {
                    skipAnotherActivity(this, CartsActivity.class);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Points description from the detail response, rendered as rich text in the points sheet and
     * the add-to-cart sheet.
     */
    String points;
    /**
     * Points title from the detail response, shown in the add-to-cart sheet.
     */
    String pointsnum;

    /**
     * Loads the product details, fills the main screen and, on success only, requests the units; a
     * failed detail request leaves showUnit false, so the add-to-cart tap keeps showing its retry
     * toast.
     */
    public void getGoodsById() {
        HttpRxObserver observer = new HttpRxObserver("getGoodsById") {
            @Override
            protected void onStart(Disposable d) {

                compositeDisposable.add(d);
            }


            @Override
            protected void onError(ApiException e) {
                Toasty.error(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
                Log.e("test", response.toString());
                GoodsDetails bean = new Gson().fromJson(response.toString(), GoodsDetails.class);
                onceBuyNum = bean.getOnceBuyNum();
                binding.details.setText(bean.getGoodsName());
                List<String> banners = new ArrayList<>();
                // Image URLs arrive as one comma-separated string; "a.jpg,b.jpg" yields two banner
                // pages.
                String[] strings = bean.getGoodsImg().split(",");
                for (int i = 0; i < strings.length; i++) {
                    banners.add(strings[i]);
                }
                binding.banner.setAdapter(new ImageAdapter(banners));
                binding.banner.start();
                binding.code.setText(getResources().getString(R.string.commodity_code) + bean.getGoodsCode());
                binding.salesVolumeTv.setText(getResources().getString(R.string.sales) + bean.getGoodsVirtualSales());
                // Any stock text other than the exact "库存充足" value marks the product out of stock
                // with the pink label.
                if (!bean.getSku().equals("库存充足")) {
                    binding.stockImg.setVisibility(View.VISIBLE);
                    binding.stockTv.setTextColor(getResources().getColor(R.color.darkish_pink));
                    binding.stockTv.setText(getResources().getString(R.string.out_of_stock));
                }
                // The type label is hidden when develop is null or empty; an empty value is still
                // set as text but stays hidden.
                if (bean.getDevelop()==null){
                    binding.typeTv.setVisibility(View.GONE);
                }else{
                    if (bean.getDevelop().isEmpty()) {
                        binding.typeTv.setVisibility(View.GONE);
                    }
                    binding.typeTv.setText(bean.getDevelop());
                }
                // -1 means not a favourite; any other value is treated as a favourite.
                if (bean.getIsCollect() == -1) {
                    binding.collectImg.setImageResource(R.mipmap.icon_buttom_save);
                    isCollect = false;
                } else {
                    binding.collectImg.setImageResource(R.mipmap.icon_bottom_save_selected);
                    isCollect = true;
                }
                // Base price shown before units load; goodsUnit overwrites it with the committed
                // unit's price when units arrive.
                binding.priceTv.setText(getResources().getString(R.string.symbol) + BigDecimalUtils.two(bean.getGoodsNowPrice()));

                // This text is replaced further down by the integral title from the response, and
                // again by goodsUnit when units arrive.
                binding.integralTv.setText(getResources().getString(R.string.purchase_available) + BigDecimalUtils.mul(bean.getGoodsNowPrice() + "", "2", 2) + getResources().getString(R.string.points));
                // The crossed-out original price shows only when showPrice is positive; the strike
                // flag on its paint is set either way.
                if (bean.getShowPrice() > 0) {
                    binding.oldPriceTv.setText(getResources().getString(R.string.symbol) + BigDecimalUtils.two(bean.getShowPrice()));
                } else {
                    binding.oldPriceTv.setVisibility(View.GONE);
                }
                binding.oldPriceTv.getPaint().setStrikeThruText(true);
                binding.integralTv.setText(bean.getIntegral().getTitle());
                binding.integralExplain.setText(getResources().getString(R.string.double_integral));
                Log.e("bean.getIntegral()", bean.getIntegral().getDescription());
                // Saved for the points and add-to-cart sheets.
                points = bean.getIntegral().getDescription();
                pointsnum = bean.getIntegral().getTitle();
                RichText.initCacheDir(ctx);

                // Renders the product description markup into the bottom view; the size pair is
                // passed straight to RichText.
                RichText.from(bean.getGoodsItem()).bind(this).showBorder(false).size(Integer.MAX_VALUE, Integer.MIN_VALUE).into(binding.detailsBottom);
                // Units are fetched only after details succeed, so when units arrive their price
                // and stock override the base values set above.
                goodsUnit();
            }


        };

        HttpRxObservable.getObservable(dataManager.getGoodsById(goodsId))

                .subscribe(observer);

    }

    /**
     * Loads the product's units, marks the committed one, shows its price and title, and decides
     * the buy button from its stock.
     */
    public void goodsUnit() {

        HttpRxObserver observer = new HttpRxObserver("goodsUnit") {
            @Override
            protected void onStart(Disposable d) {

                compositeDisposable.add(d);
            }


            @Override
            protected void onError(ApiException e) {
                // Also set on error; while no units are loaded the add-to-cart tap still only
                // shows its retry toast.
                showUnit = true;
                Toasty.error(GoodsDetailsActivity.this.ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
                Log.e("sss",response.toString());
                showUnit = true;
                // The TypeToken carries the generic element type so Gson builds GoodsUnit objects
                // rather than maps.
                Type listType = new TypeToken<LinkedList<GoodsUnit>>() {
                }.getType();
                Gson gson = new Gson();
                // Replaces the whole list; choseUnit keeps its index, so a re-fetch shows whatever
                // unit now sits at that position.
                goodsUnits = gson.fromJson(response.toString(), listType);
                // A null or empty list leaves the base product price and the button state
                // untouched.
                if (goodsUnits != null && goodsUnits.size() > 0) {
                    binding.priceTv.setText(getResources().getString(R.string.symbol) + BigDecimalUtils.two(goodsUnits.get(choseUnit).getGoodsNowPrice()));
                    binding.integralTv.setText(getResources().getString(R.string.purchase_available) + BigDecimalUtils.mul(goodsUnits.get(choseUnit).getGoodsNowPrice() + "", "2", 2) + getResources().getString(R.string.points));

                    binding.modelTv.setText(goodsUnits.get(choseUnit).getTitle());
                    if (goodsUnits.get(choseUnit).getShowPrice() > 0) {
                        binding.oldPriceTv.setText(getResources().getString(R.string.symbol) + BigDecimalUtils.two(goodsUnits.get(choseUnit).getShowPrice()));
                        binding.oldPriceTv.setVisibility(View.VISIBLE);
                    } else {
                        binding.oldPriceTv.setVisibility(View.GONE);
                    }

                    // The committed unit (choseUnit) is marked checked, and unitId follows it.
                    GoodsUnit unit = goodsUnits.get(choseUnit);
                    unit.setCheckd(true);
                    goodsUnits.set(choseUnit, unit);
                    unitId = unit.getUnitId();
                    // isEmpty stays true only when every unit has zero stock: stocks [0, 0] mark
                    // the product sold out, while [0, 4] do not.
                    boolean isEmpty = true;
                    for (int i = 0; i < goodsUnits.size(); i++) {
                        if (goodsUnits.get(i).getUnitNum() != 0) {
                            isEmpty = false;
                        }
                    }
                    // Whole-product sold out uses the grey label, distinct from the pink one set
                    // from the detail stock text.
                    if (isEmpty) {
                        binding.stockImg.setVisibility(View.VISIBLE);
                        binding.stockTv.setTextColor(getResources().getColor(R.color.gary_66));
                        binding.stockTv.setText(getResources().getString(R.string.our_of_stock));
                    }

                    // Only the committed unit's stock chooses between add-to-cart and arrival
                    // reminder.
                    if (goodsUnits.get(choseUnit).getUnitNum() == 0) {
                        binding.addCarBtn.setText(getResources().getString(R.string.arrival_reminder));
                        hadUnit = false;
                    } else {

                        binding.addCarBtn.setText(getResources().getString(R.string.add_shopcar));
                        hadUnit = true;
                    }
                }
            }


        };
        HttpRxObservable.getObservable(dataManager.goodsUnit(goodsId))

                .subscribe(observer);

    }

    /**
     * Marks the product as a favourite for the current member; the flag and icon change only after
     * the server accepts.
     */
    public void collect() {
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("memberId", App.memberId);
        map.put("goodsId", goodsId);

        HttpRxObserver observer = new HttpRxObserver("collect") {
            @Override
            protected void onStart(Disposable d) {

                compositeDisposable.add(d);
            }


            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
                isCollect = true;
                binding.collectImg.setImageResource(R.mipmap.icon_bottom_save_selected);
            }


        };
        HttpRxObservable.getObservable(dataManager.collect(map))

                .subscribe(observer);


    }

    /**
     * Adds buyNum of the unit in unitId to the cart; buyNum is passed as the raw text of the
     * quantity field.
     */
    public void cartAdd(String buyNum) {
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("memberId", App.memberId);
        map.put("goodsId", goodsId);
        map.put("unitId", unitId);
        map.put("buyNum", buyNum);

        HttpRxObserver observer = new HttpRxObserver("collect") {
            @Override
            protected void onStart(Disposable d) {

                compositeDisposable.add(d);
            }


            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
                Toasty.success(ctx, R.string.add_shopcar_success).show();
                // The refresh intent goes both to in-process receivers through
                // LocalBroadcastManager and to system-wide receivers, so listeners registered
                // either way see it.
                Intent intent = new Intent(BoradcastType.RefreshCar);
                LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent);
                sendBroadcast(intent);
                // Re-reads the cart count so the badge reflects the new item.
                getGoodsNum();

            }


        };
        HttpRxObservable.getObservable(dataManager.cartAdd(map))

                .subscribe(observer);


    }

    /**
     * Requests an arrival reminder for the given unit; the id comes in as a parameter rather than
     * being read from the field.
     */
    public void addNotice(int unitId) {
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("memberId", App.memberId);
        map.put("unitId", unitId);

        HttpRxObserver observer = new HttpRxObserver("collect") {
            @Override
            protected void onStart(Disposable d) {

                compositeDisposable.add(d);
            }


            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
                // Double quotes are stripped from the response before it is shown, so a JSON
                // string response "ok" appears as ok.
                Toasty.success(ctx, response.toString().replaceAll("\"","")).show();
                // The same cart refresh broadcast and badge reload as after a cart add run here
                // too.
                Intent intent = new Intent(BoradcastType.RefreshCar);
                LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent);
                sendBroadcast(intent);
                getGoodsNum();

            }


        };
        HttpRxObservable.getObservable(dataManager.addNotice(map))

                .subscribe(observer);


    }

    /**
     * Removes the favourite; unlike collect it passes the member and goods ids directly rather
     * than as a request map.
     */
    public void cancelCollect() {

        HttpRxObserver observer = new HttpRxObserver("cancelCollect") {
            @Override
            protected void onStart(Disposable d) {

                compositeDisposable.add(d);
            }


            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
                isCollect = false;
                binding.collectImg.setImageResource(R.mipmap.icon_buttom_save);
            }


        };
        HttpRxObservable.getObservable(dataManager.cancelCollect(App.memberId, goodsId))

                .subscribe(observer);


    }

    /**
     * Bottom-sheet unit picker on BasePopupWindow; a tap is staged in selectedIndex and copied to
     * choseUnit and unitId only when the commit text is tapped.
     */
    public class ChoseStylePopup extends BasePopupWindow implements View.OnClickListener {

        public ChoseStylePopup() {
            super(ctx);
            setPopupGravity(Gravity.BOTTOM);
        }

        @Override
        public View onCreateContentView() {
            return createPopupById(R.layout.pop_bottom_unit);
        }

        /**
         * Field initializers and the block below run after super(ctx) returns and before
         * setPopupGravity, so these lookups happen once the superclass constructor has finished.
         */
        TextView commitTv = (TextView) findViewById(R.id.commit_tv);
        ImageView closeImg = (ImageView) findViewById(R.id.close_img);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recy);

        /**
         * Staged index; starts at the committed unit, so committing without a tap keeps it.
         */
        int selectedIndex;


        {

            // goodsUnits must be non-empty here, since the adapter is seeded with the committed
            // unit's id to mark it selected.
            selectedIndex = choseUnit;
            //适配属性
            GoodsUnitAdapter goodsUnitAdapter = new GoodsUnitAdapter(R.layout.item_goods_unit, goodsUnits, goodsUnits.get(choseUnit).getUnitId());
            setRycvVertical(recyclerView);
            recyclerView.setAdapter(goodsUnitAdapter);

            setViewClickListener(this, commitTv, closeImg);

            goodsUnitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Highlights by unit id and stages the position; nothing on the main screen
                    // changes yet.
                    goodsUnitAdapter.changeSelected(goodsUnits.get(position).getUnitId());
                    selectedIndex = position;
                }
            });


        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.close_img:
                    // Closing redraws the main price, points and title from the committed unit,
                    // discarding the staged pick.
                    binding.priceTv.setText(getResources().getString(R.string.symbol) + BigDecimalUtils.two(goodsUnits.get(choseUnit).getGoodsNowPrice()));
                    binding.integralTv.setText(getResources().getString(R.string.purchase_available) + BigDecimalUtils.mul(goodsUnits.get(choseUnit).getGoodsNowPrice() + "", "2", 2) + getResources().getString(R.string.points));

                    binding.modelTv.setText(goodsUnits.get(choseUnit).getTitle());
                    dismiss();
                    break;
                case R.id.commit_tv:
                    // Commit copies the staged index into choseUnit and its id into unitId; this
                    // commit redraws price, points text and title only.
                    unitId = goodsUnits.get(selectedIndex).getUnitId();
                    choseUnit = selectedIndex;
                    binding.priceTv.setText(getResources().getString(R.string.symbol) + BigDecimalUtils.two(goodsUnits.get(choseUnit).getGoodsNowPrice()));
                    binding.integralTv.setText(getResources().getString(R.string.purchase_available) + BigDecimalUtils.mul(goodsUnits.get(choseUnit).getGoodsNowPrice() + "", "2", 2) + getResources().getString(R.string.points));

                    binding.modelTv.setText(goodsUnits.get(choseUnit).getTitle());
                    dismiss();

                    break;
            }
        }
    }


    /**
     * Add-to-cart bottom sheet on BasePopupWindow with a unit tile row, quantity stepper and
     * points text; its views come from field initializers that run after super(ctx) and before the
     * rest of this constructor.
     */
    public class AddCarPop extends BasePopupWindow implements View.OnClickListener {
        public AddCarPop() {
            super(ctx);
            integral_tv.setText(pointsnum);
            integral_explain.setText(points);
            Glide.with(ctx).load(goodsUnits.get(choseUnit).getImgUrl()).into(imageView);
            price_tv.setText(getResources().getString(R.string.symbol) + BigDecimalUtils.two(goodsUnits.get(choseUnit).getGoodsNowPrice()));
            setViewClickListener(this, add, reduce, addCar, closeImg);
            // Seeds the counter from the layout's initial text, which must parse as an integer or
            // Integer.valueOf throws.
            nums = Integer.valueOf(num.getText().toString());
            // Draws the unit tiles with the committed unit highlighted.
            choseUnit(choseUnit);
        }

        @Override
        public View onCreateContentView() {
            return createPopupById(R.layout.pop_bottom_addcar);
        }

        RelativeLayout add = (RelativeLayout) findViewById(R.id.add_rl);
        RelativeLayout reduce = (RelativeLayout) findViewById(R.id.reduce_rl);
        EditText num = (EditText) findViewById(R.id.edit_num);
        Button addCar = (Button) findViewById(R.id.add_car_btn);
        ImageView closeImg = (ImageView) findViewById(R.id.close_img);


        TextView integral_tv = (TextView) findViewById(R.id.integral_tv);
        TextView integral_explain = (TextView) findViewById(R.id.integral_explain);
        TextView price_tv = (TextView) findViewById(R.id.price_tv);
        ImageView imageView = (ImageView) findViewById(R.id.img);
        FlowLayout flowLayout = (FlowLayout) findViewById(R.id.flow_layout);

        /**
         * Rebuilds the tile row with tile nub highlighted; a tap shows that unit's price and
         * image, sets unitId and redraws with the tapped tile highlighted.
         */
        private void choseUnit(int nub) {
            flowLayout.removeAllViews();
            for (int i = 0; i < goodsUnits.size(); i++) {
                TextView textView = (TextView) LayoutInflater.from(ctx).inflate(R.layout.search_label_tv, flowLayout, false);
                if (nub == i) {
                    textView.setBackgroundResource(R.drawable.rose_4_text_background);
                } else {
                    textView.setBackgroundResource(R.drawable.white_two_4_search_backgroud);
                }

                textView.setText(goodsUnits.get(i).getTitle());
                final int nums = i;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        price_tv.setText(getResources().getString(R.string.symbol) + BigDecimalUtils.two(goodsUnits.get(nums).getGoodsNowPrice()));
                        Glide.with(ctx).load(goodsUnits.get(nums).getImgUrl()).into(imageView);
                        // The tapped unit's id goes straight into the activity's unitId, so a
                        // later cart add uses it even though choseUnit is unchanged.
                        unitId = goodsUnits.get(nums).getUnitId();
                        price_tv.setText(getResources().getString(R.string.symbol) + BigDecimalUtils.two(goodsUnits.get(nums).getGoodsNowPrice()));
                        choseUnit(nums);
                    }
                });
                flowLayout.addView(textView);

                //限制购买数量
                num.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (!num.getText().toString().isEmpty()) {
                            // Typed counts above onceBuyNum are set back to the cap with a toast.
                            if (Integer.valueOf(num.getText().toString()) > onceBuyNum) {
                                num.setText(onceBuyNum + "");
                                Toasty.normal(ctx, "该商品单次最大购买数量为" + onceBuyNum).show();
                            }
                        }
                    }
                });

            }

        }

        int nums;

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.add_rl:
                    nums = Integer.valueOf(num.getText().toString());
                    // Increments up to the cap; at exactly onceBuyNum it shows the limit toast
                    // instead.
                    if (nums != onceBuyNum) {
                        nums++;
                        num.setText(nums + "");
                    } else {
                        Toasty.normal(ctx, "该商品单次最大购买数量为" + onceBuyNum).show();
                    }

                    break;
                case R.id.reduce_rl:
                    nums = Integer.valueOf(num.getText().toString());
                    // Never goes below 1; at 1 the text is rewritten unchanged.
                    if (nums > 1) {
                        nums--;
                    }

                    num.setText(nums + "");
                    break;
                case R.id.add_car_btn:
                    // Sends whatever the field holds as the quantity, then closes.
                    cartAdd(num.getText().toString());

                    dismiss();
                    break;
                case R.id.close_img:
                    dismiss();
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Bottom sheet on BasePopupWindow showing the text s with a close button.
     */
    public class PointsPopup extends BasePopupWindow implements View.OnClickListener {

        public PointsPopup(String s) {
            super(ctx);

            // content is assigned by its field initializer after super(ctx) returns, so it is
            // usable here.
            content.setText(s);
            setViewClickListener(this, closeImg);
        }

        @Override
        public View onCreateContentView() {
            return createPopupById(R.layout.pop_bottom_point);
        }

        TextView content = (TextView) findViewById(R.id.content_tv);
        ImageView closeImg = (ImageView) findViewById(R.id.close_img);

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.close_img:
                    dismiss();
                    break;
            }
        }

    }

    /**
     * Builds a PopupWindow unit picker; the tapped position is staged and copied to the committed
     * state only on commit.
     */
    private void showStylePopWindow(View view) {
        //    初始试图
        View mConvertView = LayoutInflater.from(ctx).inflate(R.layout.pop_bottom_unit, null, false);
        // initViewPop wraps the inflated view in the PopupWindow that is shown and dismissed
        // below.
        final PopupWindow popWindow = initViewPop(mConvertView);

        //控件初始化
        TextView commitTv = (TextView) mConvertView.findViewById(R.id.commit_tv);
        ImageView closeImg = (ImageView) mConvertView.findViewById(R.id.close_img);
        RecyclerView recyclerView = (RecyclerView) mConvertView.findViewById(R.id.recy);
        // One-element array so the listeners can change the staged index from inside anonymous
        // classes, which may only capture effectively final locals.
        final int[] selected = {0};
        selected[0] = choseUnit;
        //适配属性
        GoodsUnitAdapter goodsUnitAdapter = new GoodsUnitAdapter(R.layout.item_goods_unit, goodsUnits, goodsUnits.get(choseUnit).getUnitId());
        setRycvVertical(recyclerView);
        recyclerView.setAdapter(goodsUnitAdapter);

        goodsUnitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                goodsUnitAdapter.changeSelected(goodsUnits.get(position).getUnitId());
                selected[0] = position;
            }
        });


        // Dims the screen behind the popup, then shows it at the bottom of the anchor's window.
        setBackgroundAlpha(0.5f);
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        commitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Commit updates unitId and choseUnit together, then redraws price, points, old
                // price, buy button state and title from the new unit.
                unitId = goodsUnits.get(selected[0]).getUnitId();
                choseUnit = selected[0];
                binding.priceTv.setText(getResources().getString(R.string.symbol) + BigDecimalUtils.two(goodsUnits.get(choseUnit).getGoodsNowPrice()));
                Log.e("etGoodsNowPrice()", goodsUnits.get(choseUnit).getGoodsNowPrice() + "...");
                Log.e("etGoodsNowPrice2()", BigDecimalUtils.two(goodsUnits.get(choseUnit).getGoodsNowPrice()) + "...");
                binding.integralTv.setText(getResources().getString(R.string.purchase_available) + BigDecimalUtils.mul(goodsUnits.get(choseUnit).getGoodsNowPrice() + "", "2", 2) + getResources().getString(R.string.points));

                if (goodsUnits.get(choseUnit).getShowPrice() > 0) {
                    binding.oldPriceTv.setText(getResources().getString(R.string.symbol) + BigDecimalUtils.two(goodsUnits.get(choseUnit).getShowPrice()));
                    binding.oldPriceTv.setVisibility(View.VISIBLE);
                } else {
                    binding.oldPriceTv.setVisibility(View.GONE);
                }


                // A committed unit with zero stock turns the main button into an arrival reminder
                // and clears hadUnit, so the next tap sends addNotice.
                if (goodsUnits.get(choseUnit).getUnitNum() == 0) {
                    binding.addCarBtn.setText(getResources().getString(R.string.arrival_reminder));
                    hadUnit = false;
                } else {
                    binding.addCarBtn.setText(getResources().getString(R.string.add_shopcar));
                    hadUnit = true;
                }
                binding.modelTv.setText(goodsUnits.get(choseUnit).getTitle());
                popWindow.dismiss();

            }
        });

        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close redraws everything from the committed unit, discarding the staged pick;
                // unitId is left as it was.
                binding.priceTv.setText(getResources().getString(R.string.symbol) + BigDecimalUtils.two(goodsUnits.get(choseUnit).getGoodsNowPrice()));
                binding.integralTv.setText(getResources().getString(R.string.purchase_available) + BigDecimalUtils.mul(goodsUnits.get(choseUnit).getGoodsNowPrice() + "", "2", 2) + getResources().getString(R.string.points));

                if (goodsUnits.get(choseUnit).getShowPrice() > 0) {
                    binding.oldPriceTv.setText(getResources().getString(R.string.symbol) + BigDecimalUtils.two(goodsUnits.get(choseUnit).getShowPrice()));
                    binding.oldPriceTv.setVisibility(View.VISIBLE);
                } else {
                    binding.oldPriceTv.setVisibility(View.GONE);
                }
                binding.modelTv.setText(goodsUnits.get(choseUnit).getTitle());
                if (goodsUnits.get(choseUnit).getUnitNum() == 0) {
                    binding.addCarBtn.setText(getResources().getString(R.string.arrival_reminder));
                    hadUnit = false;
                } else {
                    binding.addCarBtn.setText(getResources().getString(R.string.add_shopcar));
                    hadUnit = true;
                }
                popWindow.dismiss();
            }
        });

    }

    /**
     * Builds the add-to-cart PopupWindow: unit tiles, a quantity stepper capped at onceBuyNum,
     * points text and a button that adds to the cart or requests a reminder.
     */
    private void showAddCartPop(View view) {
        //    初始试图
        View mConvertView = LayoutInflater.from(ctx).inflate(R.layout.pop_bottom_addcar, null, false);
        final PopupWindow popWindow = initViewPop(mConvertView);

        RelativeLayout add = (RelativeLayout) mConvertView.findViewById(R.id.add_rl);
        RelativeLayout reduce = (RelativeLayout) mConvertView.findViewById(R.id.reduce_rl);

        EditText num = (EditText) mConvertView.findViewById(R.id.edit_num);
        Button addCar = (Button) mConvertView.findViewById(R.id.add_car_btn);
        ImageView closeImg = (ImageView) mConvertView.findViewById(R.id.close_img);
        TextView integral_tv = (TextView) mConvertView.findViewById(R.id.integral_tv);
        TextView integral_explain = (TextView) mConvertView.findViewById(R.id.integral_explain);
        TextView price_tv = (TextView) mConvertView.findViewById(R.id.price_tv);
        ImageView imageView = (ImageView) mConvertView.findViewById(R.id.img);

        FlowLayout flowLayout = (FlowLayout) mConvertView.findViewById(R.id.flow_layout);


        integral_tv.setText(pointsnum);
        RichText.initCacheDir(ctx);
        // Renders the saved points description as rich text in the sheet.
        RichText.from(points).bind(this).showBorder(false).size(Integer.MAX_VALUE, Integer.MIN_VALUE).into(integral_explain);
        // Re-requests the units; on success goodsUnits is replaced and the main screen is redrawn
        // from choseUnit.
        goodsUnit();
        Glide.with(ctx).load(goodsUnits.get(choseUnit).getImgUrl()).into(imageView);
        price_tv.setText(getResources().getString(R.string.symbol) + BigDecimalUtils.two(goodsUnits.get(choseUnit).getGoodsNowPrice()));

        final int[] nums = new int[1];
        // Seeds the counter from the layout's starting text, which must parse as an integer.
        nums[0] = Integer.valueOf(num.getText().toString());
        // Draws the tiles with the committed unit highlighted and sets addCarb and the sheet's
        // button from its stock.
        choseUnit(flowLayout, price_tv, num, imageView, choseUnit, addCar);
        //限制购买数量
        num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!num.getText().toString().isEmpty()) {
                    // With onceBuyNum 5, typing 8 rewrites the field to 5 and shows the limit
                    // toast; the rewrite fires this watcher again, but 5 is not above 5, so it
                    // stops there.
                    if (Integer.valueOf(num.getText().toString()) > onceBuyNum) {
                        num.setText(onceBuyNum + "");
                        Toasty.normal(ctx, "该商品单次最大购买数量为" + onceBuyNum).show();
                    }
                }
            }
        });


        setBackgroundAlpha(0.5f);
        // Measures the content with unspecified specs and updates the window before it is shown.
        popWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popWindow.update();
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        /////////事件///////////////////////
        addCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // addCarb follows the tile highlighted in this sheet: in stock, the typed quantity
                // is sent and the sheet closes; out of stock, a reminder for unitId is sent and
                // the sheet stays open.
                if (addCarb) {
                    cartAdd(num.getText().toString());

                    popWindow.dismiss();
                } else {
                    addNotice(unitId);
                }

            }
        });

        reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field is ignored, since Integer.valueOf would throw on it.
                if (num.getText().toString().isEmpty()) {
                    return;
                }
                nums[0] = Integer.valueOf(num.getText().toString());
                // Floor of 1: a count of 1 is written back unchanged.
                if (nums[0] > 1) {
                    nums[0]--;
                }
                num.setText(nums[0] + "");
            }
        });

        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (num.getText().toString().isEmpty()) {
                    return;
                }
                nums[0] = Integer.valueOf(num.getText().toString());
                // Increments until the count equals onceBuyNum; with a cap of 3 the taps go 1, 2,
                // 3 and the next one only shows the toast.
                if (nums[0] != onceBuyNum) {
                    nums[0]++;
                    num.setText(nums[0] + "");
                } else {
                    Toasty.normal(ctx, "该商品单次最大购买数量为" + onceBuyNum).show();
                }
            }
        });

        // Closing restores the main screen and unitId from the committed unit (choseUnit). It does
        // not commit the tile picked in the popup.
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unitId = goodsUnits.get(choseUnit).getUnitId();

                binding.priceTv.setText(getResources().getString(R.string.symbol) + BigDecimalUtils.two(goodsUnits.get(choseUnit).getGoodsNowPrice()));
                binding.integralTv.setText(getResources().getString(R.string.purchase_available) + BigDecimalUtils.mul(goodsUnits.get(choseUnit).getGoodsNowPrice() + "", "2", 2) + getResources().getString(R.string.points));

                binding.modelTv.setText(goodsUnits.get(choseUnit).getTitle());
                popWindow.dismiss();
            }
        });


    }

    /**
     * Shows the string s in a bottom popup with a close button.
     */
    private void showPoints(View view, String s) {

        //    初始试图
        View mConvertView = LayoutInflater.from(ctx).inflate(R.layout.pop_bottom_point, null, false);
        final PopupWindow popWindow = initViewPop(mConvertView);
        TextView contentTv = (TextView) mConvertView.findViewById(R.id.content_tv);
        ImageView closeImg = (ImageView) mConvertView.findViewById(R.id.close_img);
        RichText.initCacheDir(ctx);
        // RichText renders s as markup, so the points description can carry formatting.
        RichText.from(s).bind(this).showBorder(false).size(Integer.MAX_VALUE, Integer.MIN_VALUE).into(contentTv);
        setBackgroundAlpha(0.5f);
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });


    }


    /**
     * Rebuilds the add-to-cart sheet's tile row with tile nub highlighted and each tile coloured
     * by stock; the sheet's button and addCarb follow unit nub.
     */
    private void choseUnit(FlowLayout flowLayout, TextView price_tv, EditText num, ImageView imageView, int nub, Button addCar) {

        flowLayout.removeAllViews();
        for (int i = 0; i < goodsUnits.size(); i++) {
            TextView textView = (TextView) LayoutInflater.from(ctx).inflate(R.layout.search_label_tv, flowLayout, false);
            if (nub == i) {

                textView.setBackgroundResource(R.drawable.rose_4_text_background);

            } else {
                textView.setBackgroundResource(R.drawable.white_two_4_search_backgroud);
            }

            // Sold-out units get pale text but stay tappable.
            if (goodsUnits.get(i).getUnitNum() == 0) {
                textView.setTextColor(getResources().getColor(R.color.very_light_pink));

            } else {
                textView.setTextColor(getResources().getColor(R.color.medium_black));

            }

            textView.setText(goodsUnits.get(i).getTitle());
            // Depends only on nub, so each pass of the loop sets the same result; when unit nub
            // has zero stock the button reads as an arrival reminder.
            if (goodsUnits.get(nub).getUnitNum() == 0) {
                addCarb = false;
                addCar.setText(getResources().getString(R.string.arrival_reminder));
            } else {
                addCarb = true;
                addCar.setText(getResources().getString(R.string.add_shopcar));
            }
            // Copy of i for the click listener, which may only capture effectively final locals.
            final int nums = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    price_tv.setText(getResources().getString(R.string.symbol) + BigDecimalUtils.two(goodsUnits.get(nums).getGoodsNowPrice()));
                    Glide.with(ctx).load(goodsUnits.get(nums).getImgUrl()).into(imageView);
                    // A tile tap sets the activity's unitId directly, so the cart add or reminder
                    // uses the tapped unit while choseUnit stays as committed.
                    unitId = goodsUnits.get(nums).getUnitId();
                    price_tv.setText(getResources().getString(R.string.symbol) + BigDecimalUtils.two(goodsUnits.get(nums).getGoodsNowPrice()));
                    if (goodsUnits.get(nums).getUnitNum() == 0) {
                        addCarb = false;
                        addCar.setText(getResources().getString(R.string.arrival_reminder));
                    } else {
                        addCarb = true;
                        addCar.setText(getResources().getString(R.string.add_shopcar));
                    }


                    // Redraws the whole row with the tapped tile highlighted; this call sets
                    // addCarb and the button again from that unit.
                    choseUnit(flowLayout, price_tv, num, imageView, nums, addCar);
                }
            });
            flowLayout.addView(textView);


        }

    }

}
