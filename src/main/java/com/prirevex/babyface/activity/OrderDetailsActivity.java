/*
 * Shows one order's details. The order id comes from the launching intent and is sent to the
 * server. The JSON reply is parsed into an OrderDetails whose fields fill the bound layout: the
 * status text, the delivery or pickup block, the goods list and the money lines. The id is read in
 * setEvent and used by getOrderDetailByOrderNo, so the request relies on setEvent having run
 * first. OrderNo starts null and is set only when a reply arrives; the logistics button passes it
 * to LogisticsDetailsActivity.
 */
package com.prirevex.babyface.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.prirevex.babyface.R;
import com.prirevex.babyface.activity.base.BaseActivity;
import com.prirevex.babyface.adapter.OrderDetailsAdapter;
import com.prirevex.babyface.databinding.ActivityOrderDetailsBinding;
import com.prirevex.babyface.entity.OrderDetails;
import com.prirevex.babyface.network.exception.ApiException;
import com.prirevex.babyface.network.observe.HttpRxObservable;
import com.prirevex.babyface.network.observe.HttpRxObserver;
import com.prirevex.babyface.util.BigDecimalUtils;
import com.prirevex.babyface.util.Contact;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

public class OrderDetailsActivity extends BaseActivity {

    ActivityOrderDetailsBinding binding;
    /**
     * Order id from the "id" extra. It is 0 when the extra is absent, and that 0 is still sent in
     * the request.
     */
    int id;
    /**
     * Order number from the last successful reply. It is null until then, so a logistics click
     * before the reply passes a null "orderNo" extra.
     */
    String OrderNo;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_details, null);
    }

    @Override
    protected void setEvent() {
        binding.toolbar.setNavigationIcon(R.mipmap.btn_back);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setRycvVertical(binding.recy);
        id = getIntent().getIntExtra("id", 0);
    }

    @Override
    protected void initData() {
        getOrderDetailByOrderNo();
    }

    @Override
    public void onClick(View view) {
        // Only the logistics button is handled here; clicks on any other view do nothing.
        if (view.getId() == R.id.look_logistics_btn) {
            Intent intent = new Intent(ctx, LogisticsDetailsActivity.class);
            intent.putExtra("orderNo", OrderNo);
            startActivity(intent);
        }
    }

    /**
     * 查询订单详情
     */
    public void getOrderDetailByOrderNo() {
        HttpRxObserver o = new HttpRxObserver("getOrderDetailByOrderNo") {
            @Override
            protected void onStart(Disposable d) {
                // Adds the subscription to the inherited compositeDisposable, so it is held with
                // this screen's other requests.
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                // A failure only shows the server message, and the views keep their layout
                // defaults.
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object s) {
                // The reply object is turned back into text with toString and parsed again by
                // Gson, so it must print as JSON that matches OrderDetails.
                OrderDetails orderDetail = new Gson().fromJson(s.toString(), OrderDetails.class);
                binding.orderNoTv.setText(getString(R.string.order_no) + "  " + orderDetail.getOrderNo());
                OrderNo = orderDetail.getOrderNo();
                binding.orderTimeTv.setText(orderDetail.getOrderFinishFime());
                // The notes row is hidden when the description is null or empty; otherwise the
                // text is shown.
                if (orderDetail.getOrderDesc() != null) {
                    if (!orderDetail.getOrderDesc().isEmpty()) {
                        binding.orderNotes.setText(orderDetail.getOrderDesc());
                    } else {
                        binding.orderNotesRl.setVisibility(View.GONE);
                    }
                } else {
                    binding.orderNotesRl.setVisibility(View.GONE);
                }
                binding.orderMoneyTv.setText(getResources().getString(R.string.symbol) + orderDetail.getOrderTotal());
                binding.merchantOfferTv.setText(getResources().getString(R.string._symbol) + orderDetail.getDiscountTotal());
                // Express orders show the member's delivery address. Any other receiving way is
                // treated as pickup and shows the pickup point's contact, address and phone.
                if (orderDetail.getReceivingWay() == Contact.receivingTypeExpress) {
                    binding.addressNameTv.setText(orderDetail.getMemberAddress().getMemberName());
                    binding.addressPostalTv.setText(orderDetail.getMemberAddress().getPostalCode());
                    binding.addressDictrictTv.setText(orderDetail.getMemberAddress().getDictrictName());
                    binding.addressAddressTv.setText(orderDetail.getMemberAddress().getState() + "   " + orderDetail.getMemberAddress().getAddress());
                    binding.addressPhoneTv.setText(orderDetail.getMemberAddress().getReceivePhone());
                    // For express, status 1 hides the logistics button, and status 2 shows it with
                    // the tracking number. Other statuses leave the button and the logistics text
                    // at their layout state.
                    if (orderDetail.getStatus() == 1) {
                        binding.orderState.setText(getString(R.string.wait));
                        binding.lookLogisticsBtn.setVisibility(View.GONE);
                    } else if (orderDetail.getStatus() == 2) {
                        binding.orderState.setText(getString(R.string.shipped));
                        binding.logisticsNumber.setText(getString(R.string.order_expresson) + orderDetail.getOrderExpressNo());
                        binding.lookLogisticsBtn.setVisibility(View.VISIBLE);
                        binding.lookLogisticsBtn.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.lookLogisticsBtn.setVisibility(View.GONE);
                    binding.addressNameTv.setText(orderDetail.getReceiving().getContacts());
                    binding.receiving.setText(getString(R.string.self_address));
                    binding.addressAddressTv.setText(orderDetail.getReceiving().getAddress());
                    binding.addressPhoneTv.setText(orderDetail.getReceiving().getPhone());
                    // For pickup, status 1 reads as awaiting pickup and every other status reads
                    // as picked up. The checks below may then override this text.
                    if (orderDetail.getStatus() == 1) {
                        binding.orderState.setText(getString(R.string.pick_up));
                    } else {
                        binding.orderState.setText(getString(R.string.Picked_up));
                    }
                }
                // These three checks run after the branch above, so they override its status text
                // in both modes. For example, an express order with status 3 gets no text above
                // and ends with express_received. A pickup order with status -2 first gets
                // Picked_up, then refund.
                if (orderDetail.getStatus() == -2) {
                    binding.orderState.setText(getResources().getString(R.string.refund));
                }
                if (orderDetail.getStatus() == -3) {
                    binding.orderState.setText(getResources().getString(R.string.refunded));
                }
                if(orderDetail.getStatus() ==3){
                    binding.orderState.setText(getResources().getString(R.string.express_received));
                }
                setRycvVertical(binding.recy);
                // A new adapter is built on each reply from getGoodsVoList, using the
                // item_confitm_order row layout.
                OrderDetailsAdapter orderDetailsAdapter = new OrderDetailsAdapter(R.layout.item_confitm_order, orderDetail.getGoodsVoList());
                binding.recy.setAdapter(orderDetailsAdapter);
                binding.totalTv.setText(getResources().getString(R.string.symbol) + BigDecimalUtils.two(orderDetail.getOrderNeedPay()));
                binding.pointsTv.setText(getResources().getString(R.string._symbol) + BigDecimalUtils.two(orderDetail.getIntegral_money()));
                // The remote-area surcharge arrives as a JSON string, which is parsed into
                // RemoteAreasBean. A null field or the literal text "null" shows 0.00 instead.
                if (orderDetail.getRemoteAreas() != null) {

                    if (!orderDetail.getRemoteAreas().equals("null")) {
                        OrderDetails.RemoteAreasBean remoteAreas = new Gson().fromJson(orderDetail.getRemoteAreas(), OrderDetails.RemoteAreasBean.class);
                        binding.additionalShippingTv.setText(getResources().getString(R.string.symbol) + BigDecimalUtils.two(remoteAreas.getIncreasedPostage()));
                    } else {
                        binding.additionalShippingTv.setText(getResources().getString(R.string.symbol) + "0.00");
                    }
                } else {
                    binding.additionalShippingTv.setText(getResources().getString(R.string.symbol) + "0.00");
                }
                binding.couponTv.setText(getResources().getString(R.string._symbol) + BigDecimalUtils.two(orderDetail.getCoupons_money()));
                binding.subtotalTv.setText(getResources().getString(R.string.symbol) + BigDecimalUtils.two(orderDetail.getSubtotal()));
                // Builds "(" + subtotal_full + currency symbol + free-shipping threshold from
                // getPostage_where + free_shipping + ")".
                binding.freightExplain.setText("(" + getString(R.string.subtotal_full) + getString(R.string.symbol) + BigDecimalUtils.two(orderDetail.getPostage_where()) + getString(R.string.free_shipping)+")");
                binding.freightTv.setText(getResources().getString(R.string.symbol) + BigDecimalUtils.two(orderDetail.getPostage()));
            }
        };
        HttpRxObservable.getObservable(dataManager.getOrderDetailByOrderNo(id)).subscribe(o);
    }
}
