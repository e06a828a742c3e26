/*
 * Shows an order confirmation screen and submits the order. The order items arrive in the intent's
 * "bundle". Each pricing input goes into activity fields and then calls generator, which posts
 * every choice so far as JSON and redraws the screen from the reply: the points deduction, coupon,
 * coupon code, pickup switch, postage type, and address or coupon picked in another screen. The
 * submit button calls confirm, which sends the same fields plus the contact details,
 * balance-shortage choice and remarks, then opens the payment screen. The fields are shared state
 * between the two requests, and generator's reply writes several of them back (fkId, refkId,
 * integral, price, defaultSelect).
 */
package com.prirevex.babyface.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.prirevex.babyface.App;
import com.prirevex.babyface.R;
import com.prirevex.babyface.activity.base.BaseActivity;
import com.prirevex.babyface.adapter.ConfirmOrderAdapter;
import com.prirevex.babyface.databinding.ActivityConfirmOrderBinding;
import com.prirevex.babyface.entity.OrderGenerator;
import com.prirevex.babyface.entity.confirm;
import com.prirevex.babyface.entity.orderItem;
import com.prirevex.babyface.network.exception.ApiException;
import com.prirevex.babyface.network.observe.HttpRxObservable;
import com.prirevex.babyface.network.observe.HttpRxObserver;
import com.prirevex.babyface.util.BigDecimalUtils;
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

public class ConfitmOrderActivity extends BaseActivity {
    /**
     * Points at the live instance from initView until that same instance is destroyed, so other
     * code can reach it.
     */
    public static Activity activity;
    ActivityConfirmOrderBinding binding;
    /**
     * Replaced by the serialized list from the launch intent; every generator and confirm request
     * sends it unchanged as "orderItems".
     */
    ArrayList<orderItem> orderItems = new ArrayList<>();
    /**
     * Starts as express delivery; the pickup switch flips it between express and self-taking,
     * which changes the request and which address rows are shown.
     */
    int receivingType = Contact.receivingTypeExpress;

    //抵扣积分
    double getIntegral;
    //总可用积分
    double integral;
    //优惠券
    int couponId;
    /**
     * An empty string means no coupon code; a code is kept only until the server answers with a
     * message, and then it is cleared.
     */
    String getcouponCommand = "";

    //收货地址
    int fkId = 0;
    //门店地址
    int refkId = 0;
    // 邮寄方式，为 2 时不上传
    int postype = 2;
    /**
     * The order total from the last generator reply, handed to the coupon chooser as "price".
     */
    double price;

    /**
     * From the last reply; 0 preselects the first postage option in the popup, anything else the
     * second.
     */
    int defaultSelect;

    /**
     * Set when points or a coupon code were just applied, so the next reply can toast the result;
     * both are cleared after every successful reply.
     */
    boolean showToast, showToast2;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_order, null);
        // Registers this instance in the static field before setEvent runs the first generator
        // call.
        activity = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Compares before clearing, so destroying an older instance cannot wipe the reference to a
        // newer one.
        if (activity == this) {
            activity = null;
        }
    }

    @Override
    protected void setEvent() {
        binding.toolbar.setNavigationIcon(R.mipmap.btn_back);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Without the bundle no items are loaded and no first generator request is made, so the
        // screen stays unpriced until the user acts.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            orderItems = (ArrayList<orderItem>) bundle.getSerializable("orderItem");
            generator(orderItems);
        }

        // The two boxes act as a pair: checking one unchecks the other, and unchecking one checks
        // the other. Example: checking this box unchecks the balance box, whose listener then
        // checks this box again, which is already checked, so the exchange stops. confirm reads
        // this box for shortageProcessing.
        binding.jifenCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.yueCheck.setChecked(false);
                } else {
                    binding.yueCheck.setChecked(true);
                }
            }
        });
        binding.yueCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.jifenCheck.setChecked(false);
                } else {
                    binding.jifenCheck.setChecked(true);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //抵扣积分
            case R.id.deduction_btn:
                // An empty field, or text that is no number (a lone "."), counts as 0 integral. The
                // field shows "0", and integral is then left out of the request.
                if (!binding.integralEdit.getText().toString().isEmpty()) {
                    try {
                        // Example: "50" gives getIntegral 50.0, which generator sends as
                        // "integral": 50.0.
                        getIntegral = Double.valueOf(binding.integralEdit.getText().toString());
                    } catch (NumberFormatException e) {
                        getIntegral = 0;
                        binding.integralEdit.setText("0");
                    }
                    // Set in both branches so the reply reports the result, even for 0.
                    showToast = true;
                } else {
                    getIntegral = 0;
                    binding.integralEdit.setText("0");
                    showToast = true;
                }
                generator(orderItems);
                break;
            case R.id.max_btn:
                // Copies the total points from the last reply into the field; the user must still
                // press the deduction button to apply them.
                binding.integralEdit.setText(integral + "");
                break;
            //点击式样
            case R.id.mailing_rl:
                showStylePopWindow(binding.toolbar);
                break;
            //邮费
            case R.id.point_tv:
                showPoints(binding.pointTv);
                break;
            //选择优惠券
            case R.id.chose_coupon_rl:
                // The coupon screen returns under Contact.ToChoseCoupon; onActivityResult reads
                // the coupon id from it.
                Intent intent = new Intent(this, ChoseCouponActivity.class);
                intent.putExtra("price", price);
                startActivityForResult(intent, Contact.ToChoseCoupon);
                break;
            case R.id.coupon_code_apply_btn:
                // An empty field keeps any code already applied, but the order is still repriced.
                if (!binding.couponCodeEdit.getText().toString().isEmpty()) {
                    getcouponCommand = binding.couponCodeEdit.getText().toString();
                    showToast2 = true;
                }
                generator(orderItems);
                break;
            //选择地址
            case R.id.receiving_address_rl:
                // Both address rows open the same screen with "type" false; onActivityResult
                // reprices on any result code.
                Intent intent4 = new Intent(this, MyReceivingAddressActivity.class);
                intent4.putExtra("type", false);
                startActivityForResult(intent4, Contact.ToChoseAddress);
                break;
            case R.id.no_address_rl:
                Intent intent5 = new Intent(this, MyReceivingAddressActivity.class);
                intent5.putExtra("type", false);
                startActivityForResult(intent5, Contact.ToChoseAddress);
                break;
            case R.id.picked_up_switch:
                // The switch's state at click time decides the mode, and the reply then shows
                // either the delivery address or the pickup location.
                if (binding.pickedUpSwitch.isChecked()) {
                    receivingType = Contact.receivingTypeSelfTaking;
                } else {
                    receivingType = Contact.receivingTypeExpress;
                }
                generator(orderItems);
                break;
            case R.id.submit_order_btn:
                if (receivingType == Contact.receivingTypeExpress) {
                    // Only express orders need a delivery address; self-taking orders skip this
                    // check and collect name and phone in a dialog.
                    if (fkId == 0) {
                        Toasty.normal(ctx, R.string.please_chose_address).show();
                    } else {
                        confirm(orderItems, null, null);
                    }
                } else {
                    // 提交弹窗
                    final View infoView = LayoutInflater.from(ConfitmOrderActivity.this).inflate(R.layout.dialog_type_userinfo, null);
                    final AlertDialog dialog = new AlertDialog.Builder(ConfitmOrderActivity.this)
                            .setView(infoView)
                            .create();
                    // The window is transparent so only the inflated layout's own background
                    // shows.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    final Button confirm = infoView.findViewById(R.id.btn_da_confirm);
                    Button cancel = infoView.findViewById(R.id.btn_da_cancel);
                    confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EditText et_username = infoView.findViewById(R.id.et_username);
                            EditText et_phone = infoView.findViewById(R.id.et_phone);
                            // Name is checked before phone, so an empty name is reported first;
                            // the dialog stays open until both are filled.
                            if (et_username.getText().length() == 0) {
                                Toasty.normal(getApplicationContext(), R.string.plz_type_username).show();
                            } else if (et_phone.getText().length() == 0) {
                                Toasty.normal(getApplicationContext(), R.string.plz_type_phone).show();
                            } else {
                                // confirm puts the name and phone into a nested "memberInfo"
                                // object only when the name is not empty.
                                confirm(orderItems, et_username.getText().toString(), et_phone.getText().toString());
                                dialog.dismiss();
                            }
                        }
                    });
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
                break;
        }
    }

    //生成
    public void generator(List<orderItem> orderItems) {
        // Optional keys are added only when set: postType unless it is 2, fkId unless 0, couponId
        // unless 0, integral when above 0, couponCommand unless empty. Example: express, no
        // address, 30 points gives memberId, receivingType, orderItems and integral only.
        Map root = new HashMap();
        root.put("memberId", App.memberId);
        root.put("receivingType", receivingType);
        root.put("orderItems", orderItems);
        if (postype != 2) {
            root.put("postType", postype);
        }
        if (fkId != 0) {
            root.put("fkId", fkId);
        }
        if (couponId != 0) {
            root.put("couponId", couponId);
        }
        if (getIntegral > 0) {
            root.put("integral", getIntegral);
        }
        if (!getcouponCommand.isEmpty()) {
            root.put("couponCommand", getcouponCommand);
        }
        Log.e("JSON.toJSONString(root)", JSON.toJSONString(root));
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(root));


        HttpRxObserver<Object> observer = new HttpRxObserver<Object>("generator") {
            @Override
            protected void onStart(Disposable d) {
                // The progress dialog is shown at subscribe time and dismissed in both onError and
                // onSuccess; the disposable is kept by compositeDisposable.
                dialog.show();
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                dialog.dismiss();
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object s) {
                dialog.dismiss();
                Log.e("order", s.toString());
                // The reply arrives as an untyped Object and is parsed again through its toString
                // with Gson.
                OrderGenerator item = new Gson().fromJson(s.toString(), OrderGenerator.class);
                // A non-empty msg is treated as the server refusing what was just applied: the
                // message is shown and only the inputs flagged this round are reset. Example: 9999
                // points rejected resets the points field and getIntegral to 0.
                if (item.getMsg() != null && !item.getMsg().isEmpty()) {
                    Toasty.normal(ctx, item.getMsg()).show();
                    if (showToast) {
                        getIntegral = 0;
                        binding.integralEdit.setText("0");
                    }
                    if (showToast2) {
                        binding.couponCodeEdit.setText("");
                        getcouponCommand = "";
                    }
                } else {
                    // Toasts success only when points or a code were applied this round, so
                    // repricing after an address change is silent.
                    if (showToast || showToast2) {
                        Toasty.success(ctx, R.string.deductible_success).show();
                    }
                }

                if (receivingType == Contact.receivingTypeExpress) {
                    if (item.getMemberAddress() != null) {
                        binding.receivingAddressRl.setVisibility(View.VISIBLE);
                        binding.pickedUpRl.setVisibility(View.GONE);
                        binding.noAddressRl.setVisibility(View.GONE);
                        binding.addressNameTv.setText(item.getMemberAddress().getMemberName());
                        binding.addressPhoneTv.setText(item.getMemberAddress().getReceivePhone());
                        binding.addressPostalTv.setText(item.getMemberAddress().getPostalCode());
                        binding.addressDictrictTv.setText(item.getMemberAddress().getDictrictName());
                        binding.addressAddressTv.setText(item.getMemberAddress().getState() + "   " + item.getMemberAddress().getAddress());
                        // The address the server returns becomes the one confirm will send.
                        fkId = item.getMemberAddress().getId();
                    } else {
                        binding.receivingAddressRl.setVisibility(View.GONE);
                        binding.pickedUpRl.setVisibility(View.GONE);
                        binding.noAddressRl.setVisibility(View.VISIBLE);
                    }

                    // With remote-area data the extra postage is shown in two views; without it
                    // the extra postage shows 0.00 and the freight note is hidden.
                    if (item.getRemoteAreas() != null) {
                        binding.receivingAddressRl.setVisibility(View.VISIBLE);
                        binding.mailingTypeTv.setText(item.getRemoteAreas().getType());
                        binding.mailingTv.setText("(" + getResources().getString(R.string.symbol) + BigDecimalUtils.two(item.getRemoteAreas().getIncreasedPostage()) + ")");
                        binding.additionalShippingTv.setText(getResources().getString(R.string.symbol) + BigDecimalUtils.two(item.getRemoteAreas().getIncreasedPostage()));
                        if (item.getRemoteAreas().getType() != null) {
                            if (item.getRemoteAreas().getType().equals("澳洲邮政Express")) {
                                binding.freightExplain.setVisibility(View.VISIBLE);
                            } else {
                                binding.freightExplain.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A remote-area block with no type hides the address row and shows the
                            // no-address row, overriding the address shown just above.
                            binding.receivingAddressRl.setVisibility(View.GONE);
                            binding.pickedUpRl.setVisibility(View.GONE);
                            binding.noAddressRl.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.additionalShippingTv.setText(getResources().getString(R.string.symbol) + "0.00");
                        binding.freightExplain.setVisibility(View.GONE);
                    }
                } else {
                    binding.receivingAddressRl.setVisibility(View.GONE);
                    binding.freightExplain.setVisibility(View.GONE);
                    binding.pickedUpRl.setVisibility(View.VISIBLE);
                    binding.noAddressRl.setVisibility(View.GONE);
                    binding.additionalShippingTv.setText(getResources().getString(R.string.symbol) + "0.00");
                    // Pickup mode fills the store address, notice and date from
                    // getReceivingAddress and keeps its id in refkId for confirm.
                    binding.pickedUpAddress.setText(item.getReceivingAddress().getAddress());
                    binding.pickedUpTime.setText(item.getReceivingAddress().getNotice());
                    binding.pickedUpTimeTv.setText(item.getReceivingAddress().getDate());

                    refkId = item.getReceivingAddress().getId();
                }
                // With points deducted this shows 0.00; otherwise it shows the result of
                // BigDecimalUtils.mul on the order total and "2" with 2 as the last argument.
                if (getIntegral > 0) {
                    binding.getJifen.setText("0.00");
                } else {
                    binding.getJifen.setText(BigDecimalUtils.mul(item.getOrderTotalPrice() + "", "2", 2));
                }
                showToast = false;
                showToast2 = false;
                binding.integralTv.setText("(" + getResources().getString(R.string.current_have) + BigDecimalUtils.two(item.getTotalIntegral()) + "P)");
                // Stored so the max button can fill in the full points total.
                integral = item.getTotalIntegral();
                binding.orderMoneyTv.setText(getResources().getString(R.string.symbol) + item.getOrderTotalPrice());

                binding.pointsTv.setText(getResources().getString(R.string._symbol) + BigDecimalUtils.two(item.getIntegralDeduction()));
                binding.couponTv.setText(getResources().getString(R.string._symbol) + BigDecimalUtils.two(item.getCouponDeduction()));
                binding.subtotalTv.setText(getResources().getString(R.string.symbol) + BigDecimalUtils.two(item.getSubtotal()));
                binding.freightTv.setText(getResources().getString(R.string.symbol) + BigDecimalUtils.two(item.getShippingPrice()));

                defaultSelect = item.getDefaultSelect();
                // The postage-type row is shown only when showSelect is not 0.
                if (item.getShowSelect() == 0) {
                    binding.mailingRl.setVisibility(View.GONE);
                } else {
                    binding.mailingRl.setVisibility(View.VISIBLE);
                }

                // Kept so the coupon chooser is opened with the total from the latest pricing.
                price = item.getOrderTotalPrice();
                binding.merchantOfferTv.setText(getResources().getString(R.string._symbol) + item.getDiscountTotal());
                binding.price.setText(getResources().getString(R.string.symbol) + BigDecimalUtils.two(item.getNeedPayPrice()));
                binding.totalTv.setText(getResources().getString(R.string.symbol) + BigDecimalUtils.two(item.getNeedPayPrice()));
                // Counts entries in orderItems, not their quantities.
                binding.goodsNum.setText(getResources().getString(R.string.altogether) + " " + orderItems.size() + " " + getResources().getString(R.string.piece));
                setRycvVertical(binding.recy);
                // A new adapter is built for every reply, so the list always matches the latest
                // goodsList.
                ConfirmOrderAdapter adapter = new ConfirmOrderAdapter(R.layout.item_confitm_order, item.getGoodsList());
                binding.recy.setAdapter(adapter);
            }
        };
        HttpRxObservable.getObservable(dataManager.generator(body)).subscribe(observer);

    }

    //确认
    public void confirm(List<orderItem> orderItems, String realName, String phone) {
        Map root = new HashMap();
        root.put("memberId", App.memberId);
        root.put("receivingType", receivingType);
        root.put("orderItems", orderItems);
        // The null check comes first, so express orders, which pass null, never get memberInfo.
        if (realName != null && !TextUtils.isEmpty(realName)) {
            Map root2 = new HashMap();
            root2.put("realName", realName);
            root2.put("phone", phone);
            root.put("memberInfo", root2);
        }

        // 1 when the points box is checked, 2 otherwise; the paired checkbox listeners keep one of
        // the two checked after any toggle.
        if (binding.jifenCheck.isChecked()) {
            root.put("shortageProcessing", 1);
        } else {
            root.put("shortageProcessing", 2);
        }

        if (postype != 2) {
            root.put("postType", postype);
        }

        // Unlike generator, fkId is always sent here: the delivery address id for express, or the
        // pickup store id for self-taking.
        if (receivingType == Contact.receivingTypeExpress) {
            root.put("fkId", fkId);
        } else {
            root.put("fkId", refkId);
        }
        if (getIntegral > 0) {
            root.put("integral", getIntegral);
        }
        if (!getcouponCommand.isEmpty()) {
            root.put("couponCommand", getcouponCommand);
        }
        // Remarks are read straight from the field at submit time and left out when empty.
        if (!binding.editRemarks.getText().toString().isEmpty()) {
            root.put("remarks", binding.editRemarks.getText().toString());
        }
        if (couponId != 0) {
            root.put("couponId", couponId);
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(root));
        Log.e("requestBody", JSON.toJSONString(root));
        HttpRxObserver<Object> observer = new HttpRxObserver<Object>("confirm") {
            @Override
            protected void onStart(Disposable d) {
                dialog.show();
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                dialog.dismiss();
                // Code 2000 is handled as a finished order, not as a failure: the message is used
                // as the order number, the success screen opens, and this screen closes.
                if (e.getCode() == 2000) {
                    Intent intent = new Intent(ctx, PaySuccessActivity.class);
                    intent.putExtra("orderNo", e.getMsg());
                    ctx.startActivity(intent);
                    finish();
                } else {
                    Toasty.normal(ctx, e.getMsg()).show();
                }
            }

            @Override
            protected void onSuccess(Object s) {
                dialog.dismiss();
                // The order number and amount due are passed to the payment screen, with the
                // number of item entries as goodsNum.
                confirm confirm = new Gson().fromJson(s.toString(), confirm.class);
                Bundle bundle = new Bundle();
                bundle.putString("orderNo", confirm.getOrderNo());
                bundle.putDouble("orderNeedPay", confirm.getOrderNeedPay());
                bundle.putInt("goodsNum", orderItems.size());
                toClass(ctx, PayActivity.class, bundle);
            }
        };
        HttpRxObservable.getObservable(dataManager.confirm(body)).subscribe(observer);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the address screen reprices; the result code only decides whether the
        // picked address is copied into fkId and the address views first.
        if (requestCode == Contact.ToChoseAddress) {
            if (resultCode == Contact.choseAddress) {
                // Assumes the returned intent carries a "bundle" with the id and address fields.
                Bundle bundle = data.getBundleExtra("bundle");
                fkId = bundle.getInt("id");
                binding.addressAddressTv.setText(bundle.getString("state") + "   " + bundle.getString("address"));
                binding.addressPhoneTv.setText(bundle.getString("phone"));
                binding.addressNameTv.setText(bundle.getString("name"));
                binding.addressPostalTv.setText(bundle.getString("postalCode"));
                binding.addressDictrictTv.setText(bundle.getString("dictrictName"));
                generator(orderItems);
            } else {
                generator(orderItems);
            }
        } else if (requestCode == Contact.AddressToAdd && resultCode == Contact.AddAddress) {
            generator(orderItems);
        } else if (requestCode == Contact.ToChoseCoupon && resultCode == Contact.ChoseCouponed) {
            Bundle bundle = data.getBundleExtra("bundle");
            couponId = bundle.getInt("couponId");
            // A returned couponId of 0 clears the coupon label, and generator then leaves couponId
            // out.
            if (couponId != 0) {
                binding.couponsTv.setText(bundle.getString("name"));
            } else {
                binding.couponsTv.setText("");
            }
            generator(orderItems);
        }
    }

    private void showStylePopWindow(View view) {
        View style = LayoutInflater.from(ctx).inflate(R.layout.pop_bottom_mailing, null, false);
        TextView commit = style.findViewById(R.id.commit_tv);
        ImageView closeImg = style.findViewById(R.id.close_img);
        final CheckBox check = style.findViewById(R.id.check);
        final CheckBox check2 = style.findViewById(R.id.check2);
        TextView postage = style.findViewById(R.id.postage_tv);
        TextView postage2 = style.findViewById(R.id.postage_tv2);
        RelativeLayout unitRl = style.findViewById(R.id.unit_rl);
        RelativeLayout unitRl2 = style.findViewById(R.id.unit_rl2);
        // The popup comes from initViewPop, and the window behind it is dimmed with
        // setBackgroundAlpha before showing at the bottom.
        final PopupWindow popWindow = initViewPop(style);
        //设置背景色
        setBackgroundAlpha(0.5f);
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        // Preselects the option the last pricing reply chose.
        if (defaultSelect == 0) {
            check.setChecked(true);
            check2.setChecked(false);
        } else {
            check.setChecked(false);
            check2.setChecked(true);
        }
        // Tapping either row checks its box and unchecks the other, so one option stays selected.
        unitRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check.setChecked(true);
                check2.setChecked(false);
            }
        });
        unitRl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check.setChecked(false);
                check2.setChecked(true);
            }
        });
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first option maps to postType 0, the second to 1; the commit button is the
                // only place postype changes, and generator sends it once it is no longer 2.
                if (check.isChecked()) {
                    postype = 0;
                } else {
                    postype = 1;
                }
                generator(orderItems);
                popWindow.dismiss();
            }
        });
        // Closing without committing keeps postype and does not reprice.
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
    }

    /**
     * Shows a static postage-information popup at the bottom; only its close button is wired.
     */
    private void showPoints(View view) {
        View point = LayoutInflater.from(ctx).inflate(R.layout.pop_bottom_maling_point, null, false);
        TextView content = point.findViewById(R.id.content_tv);
        ImageView closeImg = point.findViewById(R.id.close_img);

        final PopupWindow popWindow = initViewPop(point);
        //设置背景色
        setBackgroundAlpha(0.5f);
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
    }

}
