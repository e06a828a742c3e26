/*
 * Shows the member's shopping cart as a paged list, keeps a running total of the checked items and
 * sends those items off for order pre-generation. Pages come from cart(): NewData rebuilds the
 * adapter around page 1, and MoreData appends later pages as the user scrolls. Local broadcasts
 * from the cart rows (check, quantity, unit, delete, refresh) act on the shared list field.
 * Quantity and unit changes go to the server through cartUpdate and are applied locally only once
 * it succeeds. After each change, the select-all box and the total from count() are recomputed
 * from the list.
 */
package com.prirevex.babyface.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.android.tu.loadingdialog.LoadingDailog;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirevex.babyface.App;
import com.prirevex.babyface.R;
import com.prirevex.babyface.activity.ConfitmOrderActivity;
import com.prirevex.babyface.activity.GoodsDetailsActivity;
import com.prirevex.babyface.adapter.CartAdapter;
import com.prirevex.babyface.databinding.FragmentCartBinding;
import com.prirevex.babyface.entity.Cart;
import com.prirevex.babyface.entity.orderItem;
import com.prirevex.babyface.fragment.base.BaseFragment;
import com.prirevex.babyface.network.HttpRequest;
import com.prirevex.babyface.network.exception.ApiException;
import com.prirevex.babyface.network.observe.HttpRxObservable;
import com.prirevex.babyface.network.observe.HttpRxObserver;
import com.prirevex.babyface.util.BigDecimalUtils;
import com.prirevex.babyface.util.BoradcastType;
import com.prirevex.babyface.util.Contact;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CartsFragment extends BaseFragment {
    FragmentCartBinding binding;
    CartAdapter cartAdapter;//购物车适配器
    IntentFilter RefreshFilter = new IntentFilter();
    /**
     * Holds every loaded cart row across all fetched pages; the receivers, the select-all toggle,
     * count() and getListOrderItem() all read or change this one list by position.
     */
    List<Cart.RecordsBean> list = new ArrayList<>();
    /**
     * One-based page index sent with each cart request; the load-more listener bumps it before
     * requesting, and a failed load-more steps it back so the same page is asked for again.
     */
    int current = 1;//当前页
    BroadcastReceiver CartGoodsReceiver;
    BroadcastReceiver CartNumReceiver;
    BroadcastReceiver CartUnitReceiver;
    BroadcastReceiver DeleteCarReceiver;
    BroadcastReceiver Refresh;
    /**
     * Built in initView and shown only while the order pre-generation request is running.
     */
    protected LoadingDailog dialog;

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cart, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // Not cancelable by back press or outside touch, so the user waits until generator's
        // observer dismisses it.
        dialog = new LoadingDailog.Builder(getActivity())
                .setMessage(getString(R.string.waiting))
                .setCancelable(false)
                .setCancelOutside(false).create();

    }

    @Override
    protected void setEvent() {
        setRycvVertical(binding.recy);
        binding.allCheck.setOnClickListener(this);
        binding.settleAccountsBtn.setOnClickListener(this);
        // filter through filter4 and broadcastManager are not declared here, so they come from
        // BaseFragment; each filter is given one action and paired with one receiver below.
        filter.addAction(BoradcastType.ChangeCartNum);
        filter2.addAction(BoradcastType.ChoseCartGoods);
        filter3.addAction(BoradcastType.ChangeCartUnit);
        filter4.addAction(BoradcastType.DeleteCar);
        RefreshFilter.addAction(BoradcastType.RefreshCar);

        //选中商品广播
        CartGoodsReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                //更新广播选中数据
                Cart.RecordsBean bean = list.get(intent.getIntExtra("position", 0));
                bean.setIcChecked(intent.getBooleanExtra("isCheckd", false));
                list.set(intent.getIntExtra("position", 0), bean);
                cartAdapter.notifyDataSetChanged();
                // Re-derives the select-all box from all rows rather than the one that changed, so
                // unchecking any row clears it and checking the last unchecked row sets it.
                if(isAllChecked()){
                    binding.allCheck.setChecked(true);
                }else {
                    binding.allCheck.setChecked(false);
                }
                count();
            }
        };

        //更新购物车商品数量广播
        CartNumReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                cartUpdate(intent);
            }
        };

        //刷新购物车广播
        Refresh = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Drops all rows and restarts at page 1; when logged out, the list stays empty, so
                // the adapter shows nothing and the total becomes 0.
                list.clear();
                current = 1;
                if(App.isLogin) {
                    Log.e("test","1");
                    cart(Contact.NewData);
                }else {
                    cartAdapter.notifyDataSetChanged();
                    count();
                }
            }
        };

        //删除购物车商品广播
        DeleteCarReceiver=new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
               int position = intent.getIntExtra("position",0);
                // Removes only the local row, with no server call here.
                list.remove(position);
                cartAdapter.notifyDataSetChanged();
                if(isAllChecked()){
                    binding.allCheck.setChecked(true);
                }else {
                    binding.allCheck.setChecked(false);
                }
                count();
            }
        };

        //更新购物车商品规格广播
        CartUnitReceiver=new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                cartUpdate(intent);
            }
        };

        broadcastManager.registerReceiver(CartGoodsReceiver,filter2);
        broadcastManager.registerReceiver(Refresh,RefreshFilter);
        broadcastManager.registerReceiver(CartNumReceiver,filter);
        broadcastManager.registerReceiver(CartUnitReceiver,filter3);
        broadcastManager.registerReceiver(DeleteCarReceiver,filter4);

        // Gives the receivers and onResume an adapter to notify before the first NewData response
        // replaces it with a new one.
        cartAdapter = new CartAdapter(R.layout.item_carts, list);

    }

    //判断购物车商品是否全选
    private boolean isAllChecked(){
        for(int i = 0; i< list.size(); i++){
            if(!list.get(i).isIcChecked())return false;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // Each receiver registered in setEvent is unregistered here, and the loading dialog is
        // dismissed if it exists.
        super.onDestroy();
        unregister(CartGoodsReceiver);
        unregister(Refresh);
        unregister(CartNumReceiver);
        unregister(CartUnitReceiver);
        unregister(DeleteCarReceiver);
        if(dialog!=null)dialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this screen throws away the loaded pages and reloads from page 1, so
        // changes made elsewhere show up.
        list.clear();
        cartAdapter.notifyDataSetChanged();
        current = 1;//当前页
        if(App.isLogin) {
            cart(Contact.NewData);
        }else {
            cartAdapter.notifyDataSetChanged();
            count();
        }
    }

    @Override
    protected void initData() {
        // Logged-out users get no request here; the cart simply stays empty.
        if(App.isLogin) {
            Log.e("test","3");
            cart(Contact.NewData);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.all_check:
                // Works as a toggle driven by the rows, not by the box state: if every row is
                // checked, all are unchecked, otherwise all are checked. With an empty list both
                // loops do nothing.
                boolean isAllCheck = isAllChecked();
                if (isAllCheck) {//说明全选
                    for (int i = 0; i < list.size(); i++) {//全部设置成为未选
                        Cart.RecordsBean bean = list.get(i);
                        bean.setIcChecked(false);
                        list.set(i, bean);
                    }

                } else {
                    for (int i = 0; i < list.size(); i++) {//全部选中
                        Cart.RecordsBean bean = list.get(i);
                        bean.setIcChecked(true);
                        list.set(i, bean);
                    }

                }

                if (cartAdapter != null) {//刷新UI
                    cartAdapter.notifyDataSetChanged();
                }
                //更新合计金额
                count();
                break;
            case R.id.settle_accounts_btn:
                // Only checked rows become order items; with none checked, a toast is shown and no
                // request is made.
                if (getListOrderItem().size() > 0) {
                    generator(getListOrderItem());
                } else {
                    Toasty.normal(mContext, R.string.please_chose_goods).show();
                }
                break;
        }
    }


    //订单预生成
    public void generator(List<orderItem> orderItemList) {
        // The JSON body carries the member id, the express receiving type and the checked rows,
        // serialised with fastjson.
        Map<String, Object> param = new HashMap<>();
        param.put("memberId", App.memberId);
        param.put("receivingType", Contact.receivingTypeExpress);
        param.put("orderItems", orderItemList);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(param));
        HttpRxObserver observer = new HttpRxObserver("generator") {
            @Override
            protected void onStart(Disposable d) {
                dialog.show();
                compositeDisposable.add(d);
            }
            
            @Override
            protected void onError(ApiException exception) {
                dialog.dismiss();
                Toasty.normal(mContext, exception.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object t) {
                dialog.dismiss();
                Bundle bundle = new Bundle();
                // The order items are rebuilt from the list as it stands when the response
                // arrives, then passed to the confirm-order screen.
                bundle.putSerializable("orderItem", getListOrderItem());
                toClass(mContext, ConfitmOrderActivity.class, bundle);
            }
        };

        HttpRxObservable.getObservable(dataManager.generator(requestBody))
                .subscribe(observer);
    }

    //获取已经选中的商品
    private ArrayList<orderItem> getListOrderItem() {
        ArrayList<orderItem> orderItemList = new ArrayList<>();
        for (Cart.RecordsBean bean : list) {
            if (bean.isIcChecked()) {
                orderItem item = new orderItem();
                item.setBuyNum(bean.getBuyNum());
                item.setGoodsId(bean.getGoodsId());
                item.setUnitId(bean.getUnitId());
                orderItemList.add(item);
            }
        }
        return orderItemList;
    }

    //统计价格
    private void count() {
        // Sums buyNum times the unit's current price over the checked rows as decimal strings. For
        // example, checked rows of 2 at 10.5 and 1 at 3 give 21 + 3 = 24, shown after the currency
        // symbol. With nothing checked, the total stays "0".
        String money = "0";
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isIcChecked()) {
                money = BigDecimalUtils.add(money, BigDecimalUtils.mul(list.get(i).getBuyNum()+"", list.get(i).getMemberCartListVos().getUnit().getGoodsNowPrice()+"", 2), 2);
            }
        }
        binding.moneyTv.setText(getResources().getString(R.string.symbol) + money);
    }



    //获取购物车列表
    public void cart(int refresh) {
        HttpRxObserver observer = new HttpRxObserver("cart") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException exception) {
                Toasty.normal(mContext, exception.getMsg()).show();
                // Only a load-more request (MoreData) steps the page back and reports the failure
                // to the adapter. A failed page-1 load just shows the message.
                if (Contact.MoreData == refresh) {
                    current--;
                    cartAdapter.loadMoreFail();
                }
            }

            @Override
            protected void onSuccess(Object t) {
                Cart cart = new Gson().fromJson(t.toString(), Cart.class);
                // This append serves the MoreData case; the NewData branch clears and re-adds the
                // same records, so page 1 is not counted twice.
                list.addAll(cart.getRecords());

                switch (refresh) {
                    case Contact.NewData:
                        // Page 1 rebuilds the adapter, with the empty view, the scale-in
                        // animation, the load-more listener and the item click, each time it
                        // loads.
                        list.clear();
                        list.addAll(cart.getRecords());
                        cartAdapter = new CartAdapter(R.layout.item_carts, list);
                        binding.recy.setAdapter(cartAdapter);

                        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.nodata, null, false);
                        ImageView emptyImg = (ImageView) emptyView.findViewById(R.id.img);
                        TextView emptyText = (TextView) emptyView.findViewById(R.id.text);
                        Glide.with(mContext).load(R.mipmap.no_shopcar).into(emptyImg);
                        emptyText.setText(getString(R.string.the_shopping_cart_is_empty));
                        cartAdapter.setEmptyView(emptyView);

                        cartAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
                        // Scrolling to the end increments current and asks for the next page as
                        // MoreData, whose result is appended by the shared onSuccess above.
                        cartAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                            @Override
                            public void onLoadMoreRequested() {
                                current++;
                                Log.e("test","5");
                                cart(Contact.MoreData);
                            }
                        }, binding.recy);

                        cartAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                                // Looks up the goods id in the fragment's list by the clicked
                                // position to open that product's details.
                                intent.putExtra("goodsId", list.get(position).getGoodsId());
                                startActivity(intent);
                            }
                        });
                        count();
                        break;
                    case Contact.MoreData:
                        cartAdapter.notifyDataSetChanged();
                        cartAdapter.loadMoreComplete();
                        // Paging stops once the list holds the server's total or a page comes back
                        // empty. For example, with a total of 25 and pages of 10, page 3 adds 5
                        // rows, the list reaches 25 and loading ends.
                        if (list.size() >= cart.getTotal() || cart.getRecords().size() == 0) {
                            cartAdapter.loadMoreEnd();
                        }
                        // An empty page while the list is still short of the total resets to page
                        // 1 and reloads everything as NewData.
                        if (list.size() < cart.getTotal() && cart.getRecords().size() == 0) {
                            cartAdapter.loadMoreEnd();
                            list.clear();
                            current = 1;
                            Log.e("test","4");
                            cart(Contact.NewData);
                            cartAdapter.loadMoreComplete();
                        }
                        break;
                }
                // Runs for both page types, so the select-all box always matches the rows loaded
                // so far.
                if(isAllChecked()){
                    binding.allCheck.setChecked(true);
                }else {
                    binding.allCheck.setChecked(false);
                }
            }
        };
        // Requests the page in current, with the page size from Contact.size, for the logged-in
        // member.
        HttpRxObservable.getObservable(dataManager.cart(App.memberId, current, Contact.size))
                .subscribe(observer);
    }


    //更新购物车商品的数量或规格
    public void cartUpdate(Intent intent) {
        Map<String, Object> param = HttpRequest.getRequest();
        int position = intent.getIntExtra("position",0);
        param.put("cartId",list.get(position).getCartId());
        param.put("goodsId",list.get(position).getGoodsId());
        if(intent.getIntExtra("unitId",0)>0){
            param.put("unitId",intent.getIntExtra("unitId",0));
        }else {
            param.put("unitId",list.get(position).getUnitId());
        }
        if(intent.getIntExtra("num",0)>0){
            param.put("buyNum",intent.getIntExtra("num",0));
        }else {
            param.put("buyNum",list.get(position).getBuyNum());
        }

        param.put("memberId",App.memberId);
        HttpRxObserver observer = new HttpRxObserver("cartUpdate") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException exception) {
                // On failure the row is left as it was, so the screen keeps the old quantity or
                // unit.
                Toasty.normal(mContext, exception.getMsg()).show();

            }

            @Override
            protected void onSuccess(Object t) {
                // The same test as in the request picks which fields to change. A unit change
                // copies the title, image, current price and show price from the extras, with
                // prices defaulting to 0.0 when absent, so count() then uses the new price.
                if(intent.getIntExtra("unitId",0)>0){
                    Cart.RecordsBean bean = list.get(intent.getIntExtra("position",0));
                    bean.setUnitId(intent.getIntExtra("unitId",0));
                    bean.getMemberCartListVos().getUnit().setTitle(intent.getStringExtra("title"));
                    bean.getMemberCartListVos().getUnit().setImgUrl(intent.getStringExtra("img"));
                    bean.getMemberCartListVos().getUnit().setGoodsNowPrice(intent.getDoubleExtra("price",0.0));
                    bean.getMemberCartListVos().getUnit().setShowPrice(intent.getDoubleExtra("showPrice",0.0));
                    list.set(intent.getIntExtra("position",0),bean);
                    cartAdapter.notifyDataSetChanged();

                }else if(intent.getIntExtra("num",0)>0){
                    Cart.RecordsBean bean = list.get(intent.getIntExtra("position",0));
                    bean.setBuyNum(intent.getIntExtra("num",0));
                    list.set(intent.getIntExtra("position",0),bean);
                    cartAdapter.notifyDataSetChanged();

                }
                // Recomputed after either kind of change, because both buyNum and the unit price
                // feed the total.
                count();
            }
        };
        HttpRxObservable.getObservable(dataManager.cartUpdate(param))
                .subscribe(observer);
    }



}
