/*
 * Receives the SDK callback for a login or share request and turns a login authorisation code into
 * an app session. The code is exchanged for a union id, avatar and nickname, which go into the
 * shared bundle, and the union id is then sent to the login endpoint. On success the session is
 * stored in App and SPUtils and refresh broadcasts are sent. If a register id exists, it is
 * uploaded before the screen closes. A 308 error from login instead opens BindWxChatActivity with
 * the bundle.
 */
package com.prirevex.babyface.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.prirevex.babyface.App;
import com.prirevex.babyface.R;
import com.prirevex.babyface.activity.BindWxChatActivity;
import com.prirevex.babyface.activity.LoginActivity;
import com.prirevex.babyface.activity.base.BaseActivity;
import com.prirevex.babyface.entity.Login;
import com.prirevex.babyface.entity.getUnionId;
import com.prirevex.babyface.network.HttpRequest;
import com.prirevex.babyface.network.exception.ApiException;
import com.prirevex.babyface.network.observe.HttpRxObservable;
import com.prirevex.babyface.network.observe.HttpRxObserver;
import com.prirevex.babyface.util.BoradcastType;
import com.prirevex.babyface.util.Contact;
import com.prirevex.babyface.util.SPUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler{

    private static final int RETURN_MSG_TYPE_LOGIN = 1; //登录
    private static final int RETURN_MSG_TYPE_SHARE = 2; //分享
    /**
     * Created in onCreate and reused by onNewIntent, so onNewIntent depends on onCreate having run
     * first.
     */
    IWXAPI api;
    /**
     * Filled across the request chain: a successful getUnionId adds the union id, avatar and
     * nickname, and the 308 branch of login passes the bundle on to BindWxChatActivity.
     */
    Bundle bundle=new Bundle();
    @Override
    public void initView() {
    }
    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Contact.WxAPPID, false);
        api.registerApp(Contact.WxAPPID);
        // handleIntent reads the launching intent and calls onReq or onResp below, with this
        // activity as the handler.
        api.handleIntent(this.getIntent(), this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the newest intent rather than the one that
        // first started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void setEvent () {
    }

    @Override
    public void onClick(View view){

    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only ERR_OK responses are acted on here; any other (cancelled or denied) closes this
        // layout-less screen, back to the login screen.
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            // The response type is compared with the local constants: 1 starts the login chain and
            // 2 closes the screen. Any other type breaks out and leaves the screen open.
            switch (baseResp.getType()) {
                case RETURN_MSG_TYPE_LOGIN:
                    // The cast relies on a type 1 response being a SendAuth.Resp; its single
                    // authorisation code is the only input to getUnionId.
                    SendAuth.Resp authResp = (SendAuth.Resp)baseResp;
                    String code = authResp.code;//验证码code
                    getUnionId(code);
                    break;
                case RETURN_MSG_TYPE_SHARE:
                    finish();
                    break;
                default:
                    break;
            }
        } else {
            finish();
        }

    }
    //获得UnionId
    private void getUnionId(String code) {
        HttpRxObserver rxObserver=new HttpRxObserver("getUnionId"){
            @Override
            protected void onStart(Disposable d) {
                dialog.show();
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx,e.getMsg()).show();
                dialog.dismiss();
                finish();
            }

            @Override
            protected void onSuccess(Object o) {
                dialog.dismiss();
                Log.e("response",o.toString());
                // The response body is parsed from its toString form into getUnionId.
                getUnionId getUnionId = new Gson().fromJson(o.toString(), getUnionId.class);
                bundle.putString("unionId",getUnionId.getUnionid());
                bundle.putString("memberAvatar",getUnionId.getHeadimgurl());
                bundle.putString("nickName",getUnionId.getNickname());
                // login is called only after the bundle is filled, so its 308 branch can pass the
                // avatar and nickname on.
                login(getUnionId.getUnionid());

            }
        };
        HttpRxObservable.getObservable(dataManager.getUnionId(code)).subscribe(rxObserver);

    }
    /**
     * 微信登入
     * @param unionId
     */
    public void login(final String unionId) {
        // A base map from HttpRequest.getRequest, with the union id and loginType 2 added.
        Map<String, Object> requestBody = HttpRequest.getRequest();
        requestBody.put("unionId", unionId);
        requestBody.put("loginType", 2);
        HttpRxObserver rxObserver=new HttpRxObserver("login"){
            @Override
            protected void onStart(Disposable d) {
                dialog.show();
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                dialog.dismiss();

                // Code 308 opens the bind screen with the bundle. Any other error shows its
                // message and closes the screen.
                if (e.getCode() == 308) {
                    bundle.putString("unionId",unionId);
                    toClass(WXEntryActivity.this,BindWxChatActivity.class,bundle);
                    finish();
                } else {
                    Toasty.normal(ctx,e.getMsg()).show();
                    finish();
                }
            }

            @Override
            protected void onSuccess(Object o) {
                dialog.dismiss();
                // Closes the login screen if one is still recorded, so going back does not return
                // to it.
                if (LoginActivity.activity != null)
                    LoginActivity.activity.finish();
                Login login = new Gson().fromJson(o.toString(), Login.class);
                // The id and token are held in App fields for this process and also written
                // through SPUtils alongside the member name.
                App.isLogin = true;
                App.memberId = login.getId();
                App.token = login.getToken();
                SPUtils.put(ctx, Contact.UserEmail, login.getMemberName());
                SPUtils.put(ctx, Contact.UserToken, login.getToken());
                SPUtils.put(ctx,Contact.UserId,login.getId());
                Toasty.success(ctx,R.string.login_success).show();
                Intent refreshCar = new Intent(BoradcastType.RefreshCar);
                LocalBroadcastManager.getInstance(ctx).sendBroadcast(refreshCar);
                // The same intent is sent both through LocalBroadcastManager and system-wide, so
                // receivers registered either way refresh.
                sendBroadcast(refreshCar);
                // When a register id exists, closing the screen is left to updateAuroraId. Both of
                // its outcomes finish, so the screen closes on either path.
                if (App.RegisterId != null)
                    updateAuroraId();
                else
                finish();
            }
        };
        HttpRxObservable.getObservable(dataManager.login(requestBody)).subscribe(rxObserver);

    }

    /**
     * Sends App.RegisterId for App.memberId. Unlike the two earlier requests it shows no dialog,
     * and it ends the screen whether it succeeds or fails.
     */
    public void updateAuroraId(){
        Map<String,Object> map= HttpRequest.getRequest();
        map.put("memberId",App.memberId);
        map.put("auroraId",App.RegisterId);
        HttpRxObserver rxObserver=new HttpRxObserver("updateAuroraId") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                finish();
            }

            @Override
            protected void onSuccess(Object o) {
                finish();
            }
        };
        HttpRxObservable.getObservable(dataManager.updateAuroraId(map)).subscribe(rxObserver);
    }
}
