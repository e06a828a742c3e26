/*
 * Shows one message or notice in detail, selected by the "id" and "type" values of the bundle
 * stored in the intent under "bundle". setEvent reads both, and initData uses type to pick one of
 * four requests, each sending the same id to a different dataManager endpoint. Responses parsed as
 * MessageDetalis fill the title, creation time and rich-text content. Those parsed as
 * CenterMeassage fill only the title and content. Errors show the server message in a toast.
 */
package com.prirevex.babyface.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.prirevex.babyface.R;
import com.prirevex.babyface.activity.base.BaseActivity;
import com.prirevex.babyface.databinding.ActivityInformationContentBinding;
import com.prirevex.babyface.entity.CenterMeassage;
import com.prirevex.babyface.entity.MessageDetalis;
import com.prirevex.babyface.network.exception.ApiException;
import com.prirevex.babyface.network.observe.HttpRxObservable;
import com.prirevex.babyface.network.observe.HttpRxObserver;
import com.google.gson.Gson;
import com.zzhoujay.richtext.RichText;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

public class InformationDetalisActivity extends BaseActivity {
    ActivityInformationContentBinding binding;
    /**
     * Identifier sent to whichever endpoint type selects; read from the bundle in setEvent.
     */
    int id;
    int type;//0:消息接口 1:详情接口 2：通知公告 3：公告
    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_information_content,null);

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
        Bundle bundle=getIntent().getBundleExtra("bundle");
        // Bundle.getInt returns 0 for a missing key, so a bundle without type falls through to
        // getmessage, and one without id sends 0.
        id=bundle.getInt("id");
        type=bundle.getInt("type");

    }

    @Override
    protected void initData() {
        // Each type from 0 to 3 maps to one request: 1 to getMessage, 0 to getmessage, 2 to
        // getCentermessage and 3 to gg. Any other value sends no request and leaves the page
        // empty.
        if (type==1){
            getMessage();
        }else {
            if (type==0){
                getmessage();
            }else {
                if (type==2){
                    getCentermessage();
                }else if (type==3){
                    gg();
                }
            }
        }
    }

    @Override
    public void onClick(View view) {

    }

    public void getmessage() {
        HttpRxObserver o = new HttpRxObserver("getmessage") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx,e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object o) {

                // Uses MessageDetalis like getMessage but calls dataManager.getmessage rather than
                // getMessageById.
                MessageDetalis bean = new Gson().fromJson(o.toString(), MessageDetalis.class);
                RichText.initCacheDir(ctx);
                RichText.from(bean.getMessageContent()).bind(this).showBorder(false).size(Integer.MAX_VALUE, Integer.MIN_VALUE).into(binding.contentTv);
                binding.toolbarTitle.setText(bean.getMessageTitle());
                // Only the MessageDetalis responses carry a creation time; the CenterMeassage
                // paths leave timeTv untouched.
                binding.timeTv.setText(bean.getCreateTime());

            }
        };
        HttpRxObservable.getObservable(dataManager.getmessage(id))
                .subscribe(o);
    }


    /**
     * For type 2, the request is sent with the id from the bundle.
     */
    public void getCentermessage() {
        HttpRxObserver o = new HttpRxObserver("getmessage") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx,e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object o) {

                CenterMeassage bean = new Gson().fromJson(o.toString(), CenterMeassage.class);
                RichText.initCacheDir(ctx);
                RichText.from(bean.getContent()).bind(this).showBorder(false).size(Integer.MAX_VALUE, Integer.MIN_VALUE).into(binding.contentTv);
                binding.toolbarTitle.setText(bean.getTitle());
            }
        };
        HttpRxObservable.getObservable(dataManager.getCentermessage(id))
                .subscribe(o);
    }

    public void gg() {
        HttpRxObserver o = new HttpRxObserver("getmessage") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx,e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object o) {

                // Parsed into the same CenterMeassage bean as getCentermessage; only the endpoint,
                // dataManager.ggs, differs.
                CenterMeassage bean = new Gson().fromJson(o.toString(), CenterMeassage.class);
                RichText.initCacheDir(ctx);
                RichText.from(bean.getContent()).bind(this).showBorder(false).size(Integer.MAX_VALUE, Integer.MIN_VALUE).into(binding.contentTv);
                binding.toolbarTitle.setText(bean.getTitle());

            }
        };
        HttpRxObservable.getObservable(dataManager.ggs(id))
                .subscribe(o);
    }




    public void getMessage() {
        HttpRxObserver o = new HttpRxObserver("getMessage") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx,e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object o) {

                MessageDetalis bean = new Gson().fromJson(o.toString(), MessageDetalis.class);
                // Fills the same three views as getmessage from the same bean type; only the
                // endpoint, getMessageById, tells the two requests apart.
                binding.toolbarTitle.setText(bean.getMessageTitle());
                binding.timeTv.setText(bean.getCreateTime());
                RichText.initCacheDir(ctx);
                RichText.from(bean.getMessageContent()).bind(this).showBorder(false).size(Integer.MAX_VALUE, Integer.MIN_VALUE).into(binding.contentTv);

            }
        };
        HttpRxObservable.getObservable(dataManager.getMessageById(id))
                .subscribe(o);
    }
}
