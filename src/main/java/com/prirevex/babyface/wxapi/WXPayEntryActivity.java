/*
 * Receives payment results from the SDK and routes the user on. Every branch of onResp removes
 * PayActivity.activity through ActivityCollector and then finishes, so this screen never stays
 * open. Only a successful payment also opens PaySuccessActivity and removes
 * ConfitmOrderActivity.activity. A cancelled or failed payment shows an error toast, and the
 * failure toast begins with the raw error code.
 */
package com.prirevex.babyface.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.prirevex.babyface.activity.ConfitmOrderActivity;
import com.prirevex.babyface.activity.PayActivity;
import com.prirevex.babyface.activity.PaySuccessActivity;
import com.prirevex.babyface.util.ActivityCollector;
import com.prirevex.babyface.util.Contact;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import es.dmoral.toasty.Toasty;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Contact.WxAPPID);
        // Passes the launching intent to onResp below; onNewIntent does the same for later intents
        // after setIntent.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        if(baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // errCode 0 is success and -2 is the cancel branch. Any other value, such as -1, is
            // shown at the start of the error toast.
            if(baseResp.errCode == 0) {
                Intent intent = new Intent(this, PaySuccessActivity.class);
                startActivity(intent);
                // Both the order confirmation and pay screens are removed, so going back from the
                // success screen skips them.
                ActivityCollector.getActivityStackManager().popActivity(ConfitmOrderActivity.activity);
                ActivityCollector.getActivityStackManager().popActivity(PayActivity.activity);
                finish();
            }else if(baseResp.errCode==-2) {
                Toasty.error(this,"您已取消付款!").show();
                ActivityCollector.getActivityStackManager().popActivity(PayActivity.activity);
                finish();
            }
            else{
                Toasty.error(this,baseResp.errCode+"参数错误!").show();
                ActivityCollector.getActivityStackManager().popActivity(PayActivity.activity);
                finish();
            }
        }else{
                    ActivityCollector.getActivityStackManager().popActivity(PayActivity.activity);
                    finish();}
    }
}
