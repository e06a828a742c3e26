/*
 * Starts an Alipay or WeChat payment for one order number, kept together with the activity that
 * shows the result. AliPay runs the blocking PayTask.pay on a new thread and posts the raw result
 * string to mHandler. mHandler extracts the status code and passes it to showPayDialog.
 * showPayDialog shows a toast for the code. For 9000 it also pops ConfitmOrderActivity.activity
 * and opens PaySuccessActivity with the order number. WxPay only sends a signed request to WeChat
 * and handles no result.
 */
package com.prirevex.babyface.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.prirevex.babyface.activity.ConfitmOrderActivity;
import com.prirevex.babyface.activity.PaySuccessActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import es.dmoral.toasty.Toasty;

public class PayUtil {
    private Activity context;
    private String orderNo;

    public PayUtil(Activity context, String orderNo) {
        this.context = context;
        this.orderNo = orderNo;
    }

    public void AliPay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(context);
                String result = alipay.pay(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                //发送信息
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created without a Looper argument while PayUtil is being constructed, so it posts back to
     * the constructing thread's Looper. PayUtil must therefore be built on a thread that has one,
     * normally the main thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String resultString = (String) msg.obj;
            // Removes braces and key names and keeps the text before the first ';'. For example,
            // "resultStatus={9000};memo={};result={...}" becomes "9000".
            String resultStatus = resultString.replace("{", "").replace("}", "")
                    .replace("resultStatus=", "").replace("memo=", "").replace("result=", "")
                    .split(";")[0];
            showPayDialog(resultStatus);
        }
    };

    private void showPayDialog(String resultStatus) {
        switch (resultStatus) {
            case "9000":
                Toasty.success(context, "支付成功").show();
                ActivityCollector.getActivityStackManager().popActivity(ConfitmOrderActivity.activity);
                break;
            case "8000":
                Toasty.normal(context, "支付结果未知，请联系客服").show();
                break;
            case "4000":
                Toasty.error(context, "订单支付失败").show();
                break;
            case "5000":
                Toasty.error(context, "重复请求").show();
                break;
            case "6001":
                Toasty.error(context, "已取消支付").show();
                break;
            case "6002":
                Toasty.error(context, "网络连接出错").show();
                break;
            case "6004":
                Toasty.error(context, "支付结果未知，请联系客服").show();
                break;
            default:
                Toasty.error(context, "支付失败，请联系客服").show();
                break;
        }
        if (resultStatus.equals("9000")) {
            Intent intent = new Intent(context, PaySuccessActivity.class);
            intent.putExtra("orderNo", orderNo);
            context.startActivity(intent);
        }
        // Runs after every status, so the calling activity finishes whether the payment succeeded,
        // failed or was cancelled.
        context.finish();
    }

    public void WxPay(String partnerId, String prepayId, String nonceStr, String timeStamp, String sign) {
        IWXAPI api = WXAPIFactory.createWXAPI(context,null);
        api.registerApp(Contact.WxAPPID);
        PayReq req = new PayReq();
        req.appId = Contact.WxAPPID;  //微信appid
        req.partnerId = partnerId;  //商户号
        req.prepayId = prepayId;    //预支付交易会话ID
        req.nonceStr = nonceStr;    //随机字符串
        req.timeStamp = timeStamp;    //时间戳
        req.packageValue = "Sign=WXPay";    //固定值Sign=WXPay
        req.sign = sign;    //签名
        api.sendReq(req);
    }
}
