/*
 * Lets the user pay an order by WeChat, Alipay or a saved card. The launch bundle gives the item
 * count, the amount and the order number. The saved card list is then fetched to preset payCard,
 * and results from card management update it again. The pay button posts memberId, type and
 * orderNo, plus the card for card payments, as JSON. The reply's SDK parameters then go to
 * PayUtil, or for cards the screen moves straight to PaySuccessActivity. PayType and payCard are
 * state shared by the click handler, the request builder and the reply handlers.
 */
package com.prirevex.babyface.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.prirevex.babyface.App;
import com.prirevex.babyface.R;
import com.prirevex.babyface.activity.base.BaseActivity;
import com.prirevex.babyface.databinding.ActivityPayBinding;
import com.prirevex.babyface.entity.Card;
import com.prirevex.babyface.entity.Pay;
import com.prirevex.babyface.entity.PayCard;
import com.prirevex.babyface.network.exception.ApiException;
import com.prirevex.babyface.network.observe.HttpRxObservable;
import com.prirevex.babyface.network.observe.HttpRxObserver;
import com.prirevex.babyface.util.ActivityCollector;
import com.prirevex.babyface.util.Contact;
import com.prirevex.babyface.util.PayUtil;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PayActivity extends BaseActivity {

    ActivityPayBinding binding;
    /**
     * The selected payment method. It starts as WeChat and is changed only by the three check
     * views in onClick.
     */
    int PayType = Contact.WeChatPay;
    /**
     * The card used for card payment. Its card id stays null until a card is loaded or chosen, and
     * the pay button refuses card payment while it is null.
     */
    PayCard payCard = new PayCard();
    /**
     * Set in initView so other classes can reach this screen; cleared when it is destroyed.
     */
    public static Activity activity;
    /**
     * Not read here: getCard2 keeps the chosen card by payCard's card id.
     */
    public static String cardId;
    /**
     * Set from the launch bundle in setEvent. PaySuccessActivity reads it when its own "orderNo"
     * extra is missing or empty.
     */
    public static String orderNo;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay, null);
        activity = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static field only if it still points here, so destroying an older instance
        // cannot wipe a newer instance's reference.
        if (activity == this) {
            activity = null;
        }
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
        // Expects a "bundle" extra holding goodsNum, orderNeedPay and orderNo. Missing numbers
        // show as 0.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        binding.goodsNum.setText(getResources().getString(R.string.altogether) + bundle.getInt("goodsNum", 0) + getResources().getString(R.string.piece));
        binding.price.setText(getResources().getString(R.string.symbol) + bundle.getDouble("orderNeedPay", 0));
        orderNo = bundle.getString("orderNo");
    }

    @Override
    protected void initData() {
        getCard();
    }

    @Override
    public void onClick(View view) {
        // The three check views act as one radio group: each click sets PayType and checks only
        // the matching view.
        switch (view.getId()) {
            case R.id.ali_pay_check:
                PayType = Contact.AliPay;
                binding.wxCheck.setChecked(false);
                binding.aliPayCheck.setChecked(true);
                binding.bankCardCheck.setChecked(false);
                break;
            case R.id.wx_check:
                PayType = Contact.WeChatPay;
                binding.wxCheck.setChecked(true);
                binding.aliPayCheck.setChecked(false);
                binding.bankCardCheck.setChecked(false);
                break;
            case R.id.bank_card_check:
                PayType = Contact.CardPay;
                binding.wxCheck.setChecked(false);
                binding.aliPayCheck.setChecked(false);
                binding.bankCardCheck.setChecked(true);
                break;
            case R.id.bank_card_rl:
                Intent intent = new Intent(this, ManageBankCardActivity.class);
                intent.putExtra("type", 1);
                // Opens ManageBankCardActivity with type 1 and the payToCard request code. Its
                // result arrives in onActivityResult.
                startActivityForResult(intent, Contact.payToCard);
                break;
            case R.id.pay_btn:
                // WeChat and Alipay go straight to pay(). Card payment first needs a card id in
                // payCard.
                if (PayType == Contact.WeChatPay) {
                    pay();
                } else if (PayType == Contact.AliPay) {
                    pay();
                } else {
                    if (payCard.getCardId() == null) {
                        Toasty.normal(ctx, "请添加新卡进行支付").show();
                    } else {
                        pay();
                    }
                }
                break;
        }
    }

    /**
     * 支付
     */
    public void pay() {
        Map<String, Object> payMap = new HashMap<>();
        payMap.put("memberId", App.memberId);
        payMap.put("type", PayType);
        payMap.put("orderNo", orderNo);
        // The card object is added only for card payments, so the other methods send just
        // memberId, type and orderNo.
        if (PayType == Contact.CardPay) {
            payMap.put("card", payCard);
        }
        Log.e("json", JSON.toJSONString(payMap));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(payMap));
        HttpRxObserver o = new HttpRxObserver("pay") {
            @Override
            protected void onStart(Disposable d) {
                // The progress dialog shown here is dismissed in both onError and onSuccess.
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
                Log.e("response", s.toString());
                Pay pay = new Gson().fromJson(s.toString(), Pay.class);
                PayUtil payUtil = new PayUtil(PayActivity.this, orderNo);
                // Branches on PayType as it is when the reply arrives, not as it was when the
                // request was sent.
                if (PayType == Contact.AliPay) {
                    payUtil.AliPay(pay.getAliPay().getSdk_params());
                } else if (PayType == Contact.CardPay) {
                    // Card payment needs no SDK step. The order confirmation screen is removed
                    // from the activity stack, the success screen opens with orderNo, and this
                    // screen closes.
                    ActivityCollector.getActivityStackManager().popActivity(ConfitmOrderActivity.activity);
                    Intent intent = new Intent(ctx, PaySuccessActivity.class);
                    intent.putExtra("orderNo", orderNo);
                    startActivity(intent);
                    finish();
                } else {
                    // Every other type is treated as WeChat and passes the five signed fields from
                    // sdk_params to PayUtil.WxPay.
                    payUtil.WxPay(pay.getWeChat().getSdk_params().getPartnerid(), pay.getWeChat().getSdk_params().getPrepayid(), pay.getWeChat().getSdk_params().getNoncestr(), pay.getWeChat().getSdk_params().getTimestamp(), pay.getWeChat().getSdk_params().getSign());
                }
            }
        };
        HttpRxObservable.getObservable(dataManager.pay(requestBody)).subscribe(o);
    }

    /**
     * 获取卡片信息
     */

    public void getCard() {
        HttpRxObserver o = new HttpRxObserver("card") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object s) {
                Card card = new Gson().fromJson(s.toString(), Card.class);
                // Only the first card in the list is shown and copied into payCard, as type 1. An
                // empty list leaves payCard unchanged.
                if (card.getSources().getData().size() > 0) {
                    binding.cardTv.setText("..." + card.getSources().getData().get(0).getLast4() + "   " + card.getSources().getData().get(0).getExpMonth() + "/" + card.getSources().getData().get(0).getExpYear());
                    payCard.setCustomerId(card.getSources().getData().get(0).getCustomer());
                    payCard.setCardId(card.getSources().getData().get(0).getId());
                    payCard.setType(1);
                } else {
                    binding.cardTv.setText(R.string.add_new_card);
                }
            }
        };
        HttpRxObservable.getObservable(dataManager.card()).subscribe(o);
    }

    /**
     * 获取卡片信息
     */

    public void getCard2() {
        // Reloads cards after returning from card management without a selection. If payCard's
        // card is still in the list, it is kept. Otherwise it falls back to the first card.
        // An empty list resets payCard so card payment is refused.
        HttpRxObserver o = new HttpRxObserver("card") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object s) {
                Card card = new Gson().fromJson(s.toString(), Card.class);
                if (card.getSources().getData().size() > 0) {
                    boolean isCard=false;
                    for(Card.SourcesBean.DataBean dataBean:card.getSources().getData()){
                        // A null card id in payCard never equals a listed id, so that case also
                        // falls back to the first card. The loop runs to the end even after a
                        // match.
                        if(dataBean.getId().equals(payCard.getCardId())){
                            isCard=true;
                        }
                    }
                    if(!isCard){
                        payCard.setCustomerId(card.getSources().getData().get(0).getCustomer());
                        payCard.setCardId(card.getSources().getData().get(0).getId());
                        payCard.setType(1);
                        binding.cardTv.setText("..." + card.getSources().getData().get(0).getLast4() + "   " + card.getSources().getData().get(0).getExpMonth() + "/" + card.getSources().getData().get(0).getExpYear());
                    }
                } else {
                    // Replacing payCard resets its card id to null, which blocks card payment
                    // until a card is added.
                    payCard=new PayCard();
                    binding.cardTv.setText(R.string.add_new_card);
                }
            }
        };
        HttpRxObservable.getObservable(dataManager.card()).subscribe(o);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned intent is taken as a chosen card under the "card" extra, whatever the
        // request or result code. With no data, the list is reloaded through getCard2.
        if (data != null) {
            Card.SourcesBean.DataBean card = (Card.SourcesBean.DataBean) data.getSerializableExtra("card");
            binding.cardTv.setText("..." + card.getLast4() + "   " + card.getExpMonth() + "/" + card.getExpYear());
            payCard.setCardId(card.getId());
            payCard.setCustomerId(card.getCustomer());
            payCard.setType(1);
        }else{
            getCard2();
        }
    }
}
