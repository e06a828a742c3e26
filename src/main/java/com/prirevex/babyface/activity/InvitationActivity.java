/*
 * Shows the signed-in member's invitation code and reward rules, and shares an invitation link
 * through the WeChat Open SDK. getInitCode fetches the code for App.memberId, fills the screen and
 * builds the share link in urls. showShare opens a bottom popup whose two buttons load the share
 * logo with Glide and pass it to wxHyShare, which sends a webpage message with that link. The
 * toolbar menu hands the same code to InvitationListActivity, so both sharing and the record list
 * see an empty string until the fetch succeeds. Every send path calls wxapi.sendReq, so restWx
 * must have created wxapi first.
 */
package com.prirevex.babyface.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prirevex.babyface.App;
import com.prirevex.babyface.R;
import com.prirevex.babyface.activity.base.BaseActivity;
import com.prirevex.babyface.databinding.ActivityInvitationCodeBinding;
import com.prirevex.babyface.entity.InvitationBean;
import com.prirevex.babyface.network.exception.ApiException;
import com.prirevex.babyface.network.observe.HttpRxObservable;
import com.prirevex.babyface.network.observe.HttpRxObserver;
import com.prirevex.babyface.util.Contact;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;

public class InvitationActivity extends BaseActivity {
    ActivityInvitationCodeBinding binding;
    /**
     * Stays empty until getInitCode succeeds; it is passed as the "code" extra to the record list.
     */
    String code = "";
    /**
     * Share link assembled in getInitCode's onSuccess and read by wxHyShare as the webpage URL.
     */
    String urls = "";
    IWXAPI wxapi;
    /**
     * Edge length in pixels of the square thumbnail that sharePicture scales to.
     */
    private static final int THUMB_SIZE = 150;
    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invitation_code, null);
    }

    @Override
    protected void setEvent() {
        binding.toolbar.setNavigationIcon(R.mipmap.btn_back);
        binding.toolbar.inflateMenu(R.menu.login_info_menu);
        // Reuses the shared right-hand menu item and retitles it as the invitation-record entry.
        binding.toolbar.getMenu().getItem(0).setTitle(getResources().getString(R.string.invitation_record));
        binding.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_right_tv:
                        // Before getInitCode succeeds, the code put in this extra is the empty
                        // string.
                        Intent intent = new Intent(InvitationActivity.this, InvitationListActivity.class);
                        intent.putExtra("code",code);
                        startActivity(intent);
                        break;
                }
                return false;
            }
        });
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Creates and registers wxapi here so that it exists before either share button can reach
        // sendReq.
        restWx();
    }

    @Override
    protected void initData() {
        getInitCode();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.invitation_btn:
                // The popup is anchored to binding.view and shown at the bottom of the window.
                showShare(binding.view);
                break;
        }
    }

    private void getInitCode() {
        HttpRxObserver observer = new HttpRxObserver("getUnionId") {
            @Override
            protected void onStart(Disposable d) {
                // The progress dialog opened here is dismissed in both onError and onSuccess.
                dialog.show();
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
                dialog.dismiss();
            }

            @Override
            protected void onSuccess(Object response) {
                dialog.dismiss();
                Log.e("response", response.toString());
                // The string form of the response object is parsed as JSON into InvitationBean.
                InvitationBean bean = new Gson().fromJson(response.toString(), InvitationBean.class);
                binding.codeTv.setText(bean.getInviteCode());
                binding.content.setText(bean.getAwardRules());
                code = bean.getInviteCode();
                // The link is a fixed host, then the server's inviteUrl path, then the code
                // appended directly with no separator.
                urls = "http://app.shop.example"+bean.getInviteUrl()+code;
            }
        };
        // memberId is turned into a string by concatenating it with an empty string before the
        // request.
        HttpRxObservable.getObservable(dataManager.getInitCode("" + App.memberId)).subscribe(observer);
    }

    /**
     * Enables the decor view's drawing cache and returns that cached bitmap of the whole window.
     */
    public static Bitmap capture(Activity act) {
        act.getWindow().getDecorView().setDrawingCacheEnabled(true);
        return act.getWindow().getDecorView().getDrawingCache();
    }
    private void restWx() {
        wxapi = WXAPIFactory.createWXAPI(this, Contact.WxAPPID, true);
        wxapi.registerApp(Contact.WxAPPID);
    }

    /**
     * Sends bmp as an image message, with type used as the SDK scene.
     */
    private void sharePicture(Bitmap bmp, int type) {
        WXImageObject imgObj = new WXImageObject(bmp);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        // The thumbnail is scaled from bmp before this recycle, because a recycled bitmap can no
        // longer be drawn from.
        bmp.recycle();
        msg.thumbData = bmpToByteArray(thumbBmp);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is this tag followed by the millisecond clock.
        req.transaction = buildTransaction("imgshareappdata");
        req.message = msg;
        req.scene = type;
        wxapi.sendReq(req);
    }
    /**
     * Encodes the whole bitmap as PNG; PNG is lossless, so the quality of 100 has no effect.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        return output.toByteArray();
    }
    private String buildTransaction(final String type) {
        // A null type yields only the millisecond timestamp.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public void wxHyShare(Bitmap bitmap,int status) {
        WXWebpageObject wxWebpageObject = new WXWebpageObject();
        // The link comes from urls, which getInitCode sets.
        wxWebpageObject.webpageUrl = urls;
        WXMediaMessage msg = new WXMediaMessage(wxWebpageObject);
        msg.title = "BabyFace" ;
        msg.description = "澳洲最大日韩美妆APP" ;
        // The 100x100 thumbnail is already square, so the crop in bmpToByteArray keeps all of it;
        // passing true lets that method recycle it after drawing.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap,100,100,true);
        msg.thumbData = (bmpToByteArray(thumb,true));
        thumb.recycle();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Unlike sharePicture, the transaction id here is the bare millisecond timestamp.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // A status of 0 selects the timeline scene and any other value selects the chat session
        // scene; showShare passes 1 from the friends button and 0 from the other.
        if(status==0){
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }else{
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        wxapi.sendReq(req);
    }
    // Crops the bitmap to a square from its top-left corner and encodes it as JPEG
    public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        Bitmap result = null;
        int width;
        int height;
        // The square side is the shorter dimension: a 300x500 bitmap gives a 300x300 result taken
        // from its top-left corner, and a 500x300 bitmap also gives 300x300.
        if(bitmap.getHeight() > bitmap.getWidth()){
            width = bitmap.getWidth();
            height = bitmap.getWidth();
        }else{
            width = bitmap.getHeight();
            height = bitmap.getHeight();
        }
        // RGB_565 has no alpha channel, which matches JPEG, since JPEG stores none either.
        result = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(result);

        while (true) {
            Rect rect = new Rect(0,0,width,height);
            // Source and destination are the same rect, so pixels are copied one-to-one without
            // scaling.
            canvas.drawBitmap(bitmap, rect, rect, null);

            // When needRecycle is true, the caller's bitmap cannot be used after this call.
            if (needRecycle) {
                bitmap.recycle();
            }
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            result.compress(Bitmap.CompressFormat.JPEG, 100, output);
            result.recycle();
            byte[] bytes = output.toByteArray();
            // The loop returns on its first pass unless closing the stream throws; in that case it
            // sets both sides to the source height and draws again.
            try {
                output.close();
                return bytes;
            } catch (Exception e) {
                width = bitmap.getHeight();
                height = bitmap.getHeight();
            }
        }
    }
    private void showShare(View view) {
        // The popup layout holds the two share buttons. Each button loads the share logo through
        // Glide and, once the bitmap is ready, sends the link and dismisses the popup.
        View popview = LayoutInflater.from(ctx).inflate(R.layout.pop_bottom_share, null, false);
        LinearLayout wechatFriends = (LinearLayout) popview.findViewById(R.id.wechat_friends);
        LinearLayout shareFriends = (LinearLayout) popview.findViewById(R.id.share_friends);
        PopupWindow popWindow = initViewPop(popview);
        setBackgroundAlpha(0.5f);
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        wechatFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glide.with(ctx).asBitmap()
                        .load(R.mipmap.share_logo)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // A status of 1 selects the chat session scene in wxHyShare.
                                wxHyShare(resource,1);
                                popWindow.dismiss();
                            }
                        });
            }
        });
        shareFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glide.with(ctx).asBitmap()
                        .load(R.mipmap.share_logo)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // A status of 0 selects the timeline scene in wxHyShare.
                                wxHyShare(resource,0);
                                popWindow.dismiss();

                            }
                        });
            }
        });
    }

}
