/*
 * Shows shopping-cart rows and handles the edits a user can make to each one: selecting the row,
 * switching the goods unit, changing the quantity, adding the goods to favourites and deleting the
 * row. The adapter never changes its own list. Instead, each edit is sent out as a broadcast whose
 * action comes from BoradcastType, with the row's adapter position under "position", and whatever
 * registered for that action applies the change. Unit lookup, favouriting and deletion go through
 * DataManager wrapped by HttpRxObservable, and every subscription's Disposable is collected in one
 * CompositeDisposable. Each picker is a bottom PopupWindow that dims the host Activity's window
 * while it is open and restores it when dismissed.
 */
package com.prirevex.babyface.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.babyface.App;
import com.prirevex.babyface.R;
import com.prirevex.babyface.databinding.ItemCartsBinding;
import com.prirevex.babyface.entity.Cart;
import com.prirevex.babyface.entity.GoodsUnit;
import com.prirevex.babyface.network.DataManager;
import com.prirevex.babyface.network.HttpRequest;
import com.prirevex.babyface.network.exception.ApiException;
import com.prirevex.babyface.network.observe.HttpRxObservable;
import com.prirevex.babyface.network.observe.HttpRxObserver;
import com.prirevex.babyface.util.BigDecimalUtils;
import com.prirevex.babyface.util.BoradcastType;
import com.prirevex.babyface.view.BasePops;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import razerdp.basepopup.BasePopupWindow;

/**
 * Binds Cart.RecordsBean items into MovieViewHolder, whose data binding exposes the row's views;
 * most row data comes from the item's getMemberCartListVos() and its getUnit().
 */
public class CartAdapter extends BaseQuickAdapter<Cart.RecordsBean, CartAdapter.MovieViewHolder> {
    /**
     * Source of the network observables used by goodsUnit, collect and delcart.
     */
    private DataManager dataManager;
    /**
     * Every HttpRxObserver in this adapter adds its Disposable here in onStart, so all in-flight
     * requests are held in one place.
     */
    private CompositeDisposable compositeDisposable=new CompositeDisposable();
    public CartAdapter(int layoutResId, @Nullable List<Cart.RecordsBean> data) {
        super(layoutResId, data);
        dataManager=new DataManager(mContext);
    }

    @Override
    protected void convert(MovieViewHolder helper, Cart.RecordsBean item) {
        // Glide loads the image of the row's currently chosen unit, so a unit change that updates
        // the item also changes the picture on the next bind.
        Glide.with(mContext).load(item.getMemberCartListVos().getUnit().getImgUrl()).into(helper.binding.img);
        helper.binding.tv.setText(item.getMemberCartListVos().getGoodsName());
        // The current price is shown as the symbol string followed by the value formatted by
        // BigDecimalUtils.two.
        helper.binding.priceTv.setText(mContext.getResources().getString(R.string.symbol)+ BigDecimalUtils.two(item.getMemberCartListVos().getUnit().getGoodsNowPrice()));
        // The crossed-out reference price shows only when showPrice is positive; with showPrice 0
        // the view is GONE, so a row never shows a struck-out zero.
        if(item.getMemberCartListVos().getUnit().getShowPrice()>0){
            helper.binding.oldPriceTv.setVisibility(View.VISIBLE);
            helper.binding.oldPriceTv.setText(mContext.getResources().getString(R.string.symbol)+BigDecimalUtils.two(item.getMemberCartListVos().getUnit().getShowPrice()));
        }else {
            helper.binding.oldPriceTv.setVisibility(View.GONE);
        }
        // The strike-through flag is set on every bind, whether or not the view is visible, so a
        // recycled holder always keeps it.
        helper.binding.oldPriceTv.getPaint().setStrikeThruText(true);
        helper.binding.specificationTv.setText(item.getMemberCartListVos().getUnit().getTitle());
        helper.binding.numTv.setText(item.getBuyNum()+"");
        // Both branches set the checkbox explicitly because holders are recycled; skipping the
        // false case would let a reused row show the previous row's tick.
        if(item.isIcChecked()){
            helper.binding.check.setChecked(true);
        }else {
            helper.binding.check.setChecked(false);
        }
        // Tapping the row toggles the box by hand and then reports the new state; the item's
        // isIcChecked is not changed here, so the receiver must update it or the next bind will
        // reset the box.
        helper.binding.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(helper.binding.check.isChecked()){
                    helper.binding.check.setChecked(false);
                }else {
                    helper.binding.check.setChecked(true);
                }
                // The position is read at click time, not bind time, so it stays correct after
                // earlier rows are inserted or removed; during a removal animation it can be
                // RecyclerView.NO_POSITION.
                checkd(helper.getAdapterPosition(),helper.binding.check.isChecked());
            }
        });
        // Opens the unit picker only after the goods' unit list has been fetched; the row's
        // current unitId is passed so the picker can preselect it.
        helper.binding.specificationRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹出层 更换规格
                goodsUnit(helper.binding.tv,item.getGoodsId(),helper.getAdapterPosition(),item.getUnitId());
            }
        });
        // The quantity editor starts from the buyNum captured at bind time and is capped by the
        // goods' onceBuyNum.
        helper.binding.numRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹出层 修改数量
                showPoints(helper.binding.tv,helper.getAdapterPosition(),item.getBuyNum(),item.getMemberCartListVos().getOnceBuyNum());
            }
        });
        // Opens the favourite / cancel / delete menu, which needs the goods id for favouriting and
        // the cart id for deletion.
        helper.binding.moreLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹出层 收藏 取消 删除
                Mores(helper.binding.tv,item.getGoodsId(),helper.getAdapterPosition(),item.getCartId());
            }
        });
    }
    /**
     * Reports a checkbox change to both local and app-wide receivers, so a receiver registered
     * through either mechanism gets it.
     */
    private void checkd(int position,boolean isCheckd){
        Intent intent=new Intent(BoradcastType.ChoseCartGoods);
        intent.putExtra("position",position);
        intent.putExtra("isCheckd",isCheckd);
        // 发送广播
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        // 发送广播
        mContext.sendBroadcast(intent);
    }
    /**
     * Gives a popup's list a vertical LinearLayoutManager built on the adapter's context.
     */
    private void setRycvVertical(RecyclerView recyclerView) {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        //设置布局管理器
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
    }
    /**
     * Builds the unit picker from the fetched list. The loop picks the index whose unitId matches
     * the row's current unit, and the last match wins. For ids 5, 7, 9 and current unit 7, i
     * becomes 1; if nothing matches, i stays 0 and a direct commit sends the first unit.
     */
    private void ChoseStyle(View view, List<GoodsUnit> data, int pos,int unitId) {
        View contentView = LayoutInflater.from(mContext).inflate(  R.layout.pop_bottom_unit, null, false);
        TextView commit_tv = (TextView) contentView.findViewById(R.id.commit_tv);//提交按钮
        ImageView close_img = (ImageView) contentView.findViewById(R.id.close_img);//关闭按钮
        RecyclerView recy = (RecyclerView) contentView.findViewById(R.id.recy);//数据列表
        int i=0;
        for (int j = 0; j < data.size(); j++) {
            if(data.get(j).getUnitId()==unitId){
                i=j;
            }
        }
        GoodsUnitAdapter goodsUnitAdapter=new GoodsUnitAdapter(R.layout.item_goods_unit,data,unitId);
        setRycvVertical(recy);
        recy.setAdapter(goodsUnitAdapter);
        // A one-element array lets the anonymous listeners change the selected index, because a
        // captured local must be effectively final.
        final int[] finalI = {i};
        goodsUnitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Units whose getUnitNum() is 0 cannot be chosen; the tap is ignored and the
                // earlier selection stays.
                if(data.get(position).getUnitNum()>0){
                    goodsUnitAdapter.changeSelected(data.get(position).getUnitId());
                    finalI[0] =position;
                }
            }
        });
        // The window is dimmed before the popup appears, and initViewPop's dismiss listener undoes
        // the dimming on every way out.
        PopupWindow popupWindow = initViewPop(contentView);
        setBackgroundAlpha(0.5f);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        commit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Commit sends the chosen unit's id, title, prices and image in one broadcast. No
                // request is made here, so any saving of the new unit is left to the receiver.
                changeUnit(data.get(finalI[0]).getUnitId(),pos,data.get(finalI[0]).getTitle(),data.get(finalI[0]).getGoodsNowPrice(),data.get(finalI[0]).getShowPrice(),data.get(finalI[0]).getImgUrl());
                popupWindow.dismiss();
            }
        });

        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }
    /**
     * Fetches the units of one goods item. On success it opens the picker anchored at the row's
     * view; on failure it shows the API message as an error toast and no picker appears.
     */
    private void goodsUnit(View view,int goodId,int position,int unitId) {
        HttpRxObserver<Object> observer = new HttpRxObserver<Object>("goodsUnit") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(mContext, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object data) {
                // TypeToken keeps the generic element type at runtime, so Gson builds GoodsUnit
                // objects rather than plain maps.
                Type listType = new TypeToken<LinkedList<GoodsUnit>>() {
                }.getType();
                Gson gson = new Gson();
                // The untyped response is turned back into text and parsed again, so this depends
                // on data.toString() producing JSON that Gson can read as a list of units.
                List<GoodsUnit> datas = gson.fromJson(data.toString(), listType);
                ChoseStyle(view,datas,position,unitId);
            }
        };
        HttpRxObservable.getObservable(dataManager.goodsUnit(goodId)).subscribe(observer);
    }
    /**
     * Broadcasts a unit switch for the row at pos; price and showPrice travel as doubles alongside
     * the new unitId, title and image.
     */
    private void changeUnit(int unitId, int pos,String title,double price,double showPrice,String img) {
        Intent intent=new Intent(BoradcastType.ChangeCartUnit);
        intent.putExtra("position",pos);
        intent.putExtra("unitId",unitId);
        intent.putExtra("title",title);
        intent.putExtra("price",price);
        intent.putExtra("showPrice",showPrice);
        intent.putExtra("img",img);
        // 发送广播
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        // 发送广播
        mContext.sendBroadcast(intent);

    }
    /**
     * Broadcasts the confirmed quantity for the row at pos; both popups call it only with a value
     * already read from a non-empty field.
     */
    private void changeNum(int pos, int num) {
        Intent intent=new Intent(BoradcastType.ChangeCartNum);
        intent.putExtra("position",pos);
        // The "num" extra carries the new quantity itself, not a plus or minus step.
        intent.putExtra("num",num);
        // 发送广播
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        // 发送广播
        mContext.sendBroadcast(intent);
    }
    /**
     * Fades the whole host window; 0.5f dims it behind a popup and 1f restores it. mContext must
     * be an Activity here, or the cast throws.
     */
    private void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }
    /**
     * Creates a full-width, content-height popup with focus enabled, so its EditText can take
     * keyboard input.
     */
    private PopupWindow initViewPop(View contentView) {
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.WRAP_CONTENT, true); // 设置焦点
        popupWindow.setTouchable(true);

        // Returning false hands every touch on to the popup's normal handling, so nothing is
        // intercepted.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        // 透明背景，点击外部可取消
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));

        // 添加弹出窗消失时间事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            // Runs on every dismissal, whether from a button, a commit or a tap outside, so the
            // dimming is always undone.
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        return popupWindow;
    }
    /**
     * Quantity editor with a lower bound of 1 from the minus button and an upper bound of
     * onceBuyNum from both the watcher and the plus button.
     */
    private void  showPoints(View view,int position,int num,int onceBuyNum){
        View contentView = LayoutInflater.from(mContext).inflate(  R.layout.pop_bottom_chosenum, null, false);
        RelativeLayout add=contentView.findViewById(R.id.add_rl);
        RelativeLayout reduce=contentView.findViewById(R.id.reduce_rl);
        EditText et_num=contentView.findViewById(R.id.edit_num);
        et_num.setText(""+num);
        ImageView close_img = (ImageView) contentView.findViewById(R.id.close_img);//关闭按钮
        TextView confirm_tv = (TextView) contentView.findViewById(R.id.confirm_tv);
        // Holds the working count in an array so the click listeners can change it; each button
        // press reloads it from the field first.
        final  int[] nums = {Integer.valueOf(et_num.getText().toString())};
        et_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!et_num.getText().toString().isEmpty()) {
                    // Typed values above the limit are clamped. With onceBuyNum 5, typing 8 sets
                    // the text to "5" and shows a toast; that setText runs the watcher again, but
                    // 5 is not above 5, so it stops.
                    if (Integer.valueOf(et_num.getText().toString()) > onceBuyNum) {
                        et_num.setText(onceBuyNum + "");
                        Toasty.normal(mContext, "该商品单次最大购买数量为" + onceBuyNum).show();
                    }
                }
            }
        });
        PopupWindow popupWindow = initViewPop(contentView);
        setBackgroundAlpha(0.5f);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A cleared field is ignored, and the popup stays open until a number is entered
                // or it is closed.
                if(et_num.getText().toString().isEmpty()){
                    return;
                }
                changeNum(position, Integer.valueOf(et_num.getText().toString()));
                popupWindow.dismiss();
            }
        });
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field makes minus do nothing rather than guess a value.
                if(et_num.getText().toString().isEmpty()){
                    return;
                }
                nums[0] =Integer.valueOf(et_num.getText().toString());
                // The count never goes below 1: from 3 it goes to 2, and from 1 it stays at 1,
                // though the text is rewritten either way.
                if(nums [0]>1){
                    nums [0]=nums [0] -1;
                }
                et_num.setText(""+nums[0]);
            }
        });
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(et_num.getText().toString().isEmpty()){
                    return;
                }
                nums[0] =Integer.valueOf(et_num.getText().toString());
                // Plus stops only at exactly onceBuyNum. With a limit of 3 and the field at 2 it
                // goes to 3, and a further press shows the toast instead.
                if(nums [0] !=onceBuyNum){
                    nums [0] =nums [0] +1;
                    et_num.setText(""+nums[0]);
                }else {
                    Toasty.normal(mContext,"该商品单次最大购买数量为"+onceBuyNum).show();
                }
            }
        });
    }
    /**
     * The more-actions menu. Cancel only closes it, favourite sends collect, and delete asks for
     * confirmation through BasePops before any request is made.
     */
    private void  Mores(View view,int goodsid,int position,int cartId){
        View contentView = LayoutInflater.from(mContext).inflate(  R.layout.pop_bottom_car, null, false);
        TextView add_collection_tv=contentView.findViewById(R.id.add_collection_tv);
        TextView cancle_tv=contentView.findViewById(R.id.cancle_tv);
        TextView delete_tv=contentView.findViewById(R.id.delete_tv);
        PopupWindow popupWindow = initViewPop(contentView);
        setBackgroundAlpha(0.5f);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        cancle_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        add_collection_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collect(goodsid);
                popupWindow.dismiss();
            }
        });
        delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation dialog is separate from this menu, so the menu is dismissed
                // right away while the dialog stays up; nothing is deleted unless commit runs.
                BasePops basePops=new BasePops(mContext,mContext.getString(R.string.confirm_delete));
                basePops.showPopupWindow();
                basePops.setClick(new BasePops.clicke() {
                    @Override
                    public void commit() {
                        // delcart takes a list of cart ids, so the single row's id is wrapped in a
                        // one-element list.
                        List<Integer> cartIds=new ArrayList<>();
                        cartIds.add(cartId);
                        delcart(cartIds,position);
                    }
                });
                popupWindow.dismiss();
            }
        });
    }
    /**
     * BasePopupWindow form of the unit picker, with the same rules as ChoseStyle. Its views are
     * looked up in field initializers, which run only after super(mContext) returns, so they
     * depend on the content view from onCreateContentView being in place by then.
     */
    public class ChoseStylePopup extends BasePopupWindow implements View.OnClickListener {

        TextView commitTv = (TextView) findViewById(R.id.commit_tv);//提交按钮
        ImageView closeImg = (ImageView) findViewById(R.id.close_img);//关闭按钮
        RecyclerView recyclerView=(RecyclerView) findViewById(R.id.recy);//数据列表
        GoodsUnitAdapter goodsUnitAdapter;
        List<GoodsUnit> data;
        /**
         * selectedIndex starts at 0, so if no unit matches the current unitId, a commit without a
         * tap sends the first unit.
         */
        int selectedIndex,pos;
        ChoseStylePopup(List<GoodsUnit> data,int pos,int unitId) {
            super(mContext);
            this.data=data;
            this.pos=pos;
            for (int j = 0; j < data.size(); j++) {
                if(data.get(j).getUnitId()==unitId){
                    selectedIndex=j;
                }
            }
            goodsUnitAdapter=new GoodsUnitAdapter(R.layout.item_goods_unit,data, unitId);
            setRycvVertical(recyclerView);
            recyclerView.setAdapter(goodsUnitAdapter);
            // Sends commit and close clicks to this class's onClick.
            setViewClickListener(ChoseStylePopup.this, commitTv, closeImg);
            goodsUnitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Out-of-stock units are skipped here, as in ChoseStyle.
                    if(data.get(position).getUnitNum()>0) {
                        goodsUnitAdapter.changeSelected(data.get(position).getUnitId());
                        selectedIndex = position;
                    }
                }
            });
        }

        @Override
        public View onCreateContentView() {
            return createPopupById(R.layout.pop_bottom_unit);
        }

        /**
         * Handles clicks by view id: close only dismisses, while commit broadcasts the selected
         * unit and then dismisses.
         */
        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            switch (viewId) {
                case R.id.close_img:     //关闭
                    dismiss();
                    break;
                case R.id.commit_tv:   //提交
                    changeUnit(data.get(selectedIndex).getUnitId(),pos,data.get(selectedIndex).getTitle(),data.get(selectedIndex).getGoodsNowPrice(),data.get(selectedIndex).getShowPrice(),data.get(selectedIndex).getImgUrl());
                    dismiss();
                    break;
            }
        }
    }
    /**
     * BasePopupWindow form of the more-actions menu; it keeps the ids given to its constructor so
     * the click handler can use them later.
     */
    public class More extends BasePopupWindow implements View.OnClickListener {
        TextView add = (TextView) findViewById(R.id.add_collection_tv);
        TextView cancle_tv = (TextView) findViewById(R.id.cancle_tv);
        TextView delete = (TextView) findViewById(R.id.delete_tv);
        int goodsid,position, cartId;
        More(int goodsid, int position, int cartId) {
            super(mContext);
            this.goodsid=goodsid;
            this.position=position;
            this.cartId=cartId;
            setViewClickListener(More.this, add,cancle_tv,delete);
        }
        @Override
        public View onCreateContentView() {
            return createPopupById(R.layout.pop_bottom_car);
        }
        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            switch (viewId) {
                case R.id.cancle_tv:
                    dismiss();
                    break;
                // Favouriting closes the menu at once without waiting for the request's result,
                // which is reported later by a toast.
                case R.id.add_collection_tv:
                    collect(goodsid);
                    dismiss();
                    break;
                // As in Mores, the row is deleted only after the confirmation dialog's commit and
                // a successful delcart call.
                case R.id.delete_tv:     //删除
                    BasePops basePops=new BasePops(mContext,mContext.getString(R.string.confirm_delete));
                    basePops.showPopupWindow();
                    basePops.setClick(new BasePops.clicke() {
                        @Override
                        public void commit() {
                            List<Integer> cartIds=new ArrayList<>();
                            cartIds.add(cartId);
                            delcart(cartIds,position);
                            //商品删除
                        }
                    });
                    dismiss();
                    break;
            }
        }
    }
    /**
     * BasePopupWindow form of the quantity editor. nums is the working count and onceBuy is the
     * per-purchase cap that both the watcher and the plus button enforce.
     */
    public class ChangeNum extends BasePopupWindow implements View.OnClickListener {
        RelativeLayout add,reduce;
        EditText num;
        TextView confirm_tv;
        ImageView closeImg;
        int position,onceBuy,nums;
        ChangeNum(int position,int num,int onceBuy) {
            super(mContext);
            this.position=position;
            this.onceBuy=onceBuy;
            add = (RelativeLayout) findViewById(R.id.add_rl);
            reduce = (RelativeLayout) findViewById(R.id.reduce_rl);
            this.num=(EditText) findViewById(R.id.edit_num);
            this.num.setText(""+num);
            closeImg = (ImageView) findViewById(R.id.close_img);
            confirm_tv = (TextView) findViewById(R.id.confirm_tv);
            setViewClickListener(ChangeNum.this, add,reduce,confirm_tv,closeImg);
            // Parses the text that was just set from the constructor's num, so nums starts equal
            // to the row's current quantity.
            nums = Integer.valueOf(this.num.getText().toString());
            this.num.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Same clamp as in showPoints: any typed value above onceBuy is replaced by
                    // onceBuy, followed by a toast.
                    if (!ChangeNum.this.num.getText().toString().isEmpty()) {
                        if (Integer.valueOf(ChangeNum.this.num.getText().toString()) > onceBuy) {
                            ChangeNum.this.num.setText(onceBuy + "");
                            Toasty.normal(mContext, "该商品单次最大购买数量为" + onceBuy).show();
                        }
                    }
                }
            });
        }

        @Override
        public View onCreateContentView() {
            return createPopupById(R.layout.pop_bottom_chosenum);
        }

        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            // Empty text (the watcher lets the user clear the field) leaves only close working.
            if (viewId != R.id.close_img && num.getText().toString().isEmpty()) return;
            switch (viewId) {
                case R.id.add_rl:     //增加
                    // Re-reads the field on every press, so the step starts from whatever was
                    // typed.
                    nums = Integer.valueOf(num.getText().toString());
                    if (nums != onceBuy) {
                        nums = nums + 1;
                        num.setText(nums + "");
                    } else {
                        Toasty.normal(mContext, "该商品单次最大购买数量为" +onceBuy).show();
                    }
                    break;
                case R.id.reduce_rl:     //减少
                    nums = Integer.valueOf(num.getText().toString());
                    // Same floor of 1 as the minus button in showPoints.
                    if (nums > 1) {
                        nums = nums - 1;
                    }
                    num.setText(nums + "");
                    break;
                case R.id.close_img:     //关闭
                    dismiss();
                    break;
                case R.id.confirm_tv:   //提交
                    // Reached only when the field is non-empty, because of the guard above the
                    // switch.
                    changeNum(position,Integer.valueOf(num.getText().toString()));
                    dismiss();
                    break;
            }
        }
    }

    /**
     * 收藏商品
     */
    public void collect(int goodsId) {
        // Builds the favourite request on the shared base map from HttpRequest.getRequest(),
        // adding the logged-in member and the goods id.
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("memberId",App.memberId);
        request.put("goodsId",goodsId);
        HttpRxObserver<Object> observer = new HttpRxObserver<Object>("collect") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }
            @Override
            protected void onError(ApiException e) {
                Toasty.normal(mContext, e.getMsg()).show();
            }
            @Override
            protected void onSuccess(Object data) {
                // Success only shows a toast; nothing in the cart list changes.
                Toasty.success(mContext, R.string.add_success).show();
            }
        };
        HttpRxObservable.getObservable(dataManager.collect(request)).subscribe(observer);
    }

    /**
     * 删除购物车中的商品
     */
    public void delcart(List<Integer> cartIds,int position) {
        // Unlike collect, the deletion is sent as a JSON body: fastjson turns the map, with its
        // cart id list, into the request text.
        Map<String, Object> request =new HashMap<>();
        request.put("memberId",App.memberId);
        request.put("cartIds",cartIds);
        Log.e("json",JSON.toJSONString(request));
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(request));
        HttpRxObserver<Object> observer = new HttpRxObserver<Object>("delcart") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }
            @Override
            protected void onError(ApiException e) {
                Toasty.normal(mContext, e.getMsg()).show();
            }
            @Override
            protected void onSuccess(Object data) {
                // The row is reported as deleted only after the server accepts the request, so a
                // failed call leaves the cart unchanged and shows the error message.
                delteCar(position);
            }
        };
        HttpRxObservable.getObservable(dataManager.delcart(body)).subscribe(observer);
    }
    /**
     * Broadcasts that the row at pos is gone; removing it from the list is left to the receiver.
     */
    private void delteCar(int pos) {
        Intent intent=new Intent(BoradcastType.DeleteCar);
        intent.putExtra("position",pos);
        // 发送广播
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        // 发送广播
        mContext.sendBroadcast(intent);
    }
    /**
     * Holds the data binding for one cart row; DataBindingUtil.bind requires the item layout to be
     * a data binding layout.
     */
    public class MovieViewHolder extends BaseViewHolder {
        ItemCartsBinding binding;
        public MovieViewHolder(View itemView) {
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
        }
    }
}
