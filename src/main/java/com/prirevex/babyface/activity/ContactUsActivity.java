/*
 * Shows contact details fetched from the server. The layout is bound, the toolbar back icon closes
 * the screen, and loading starts one request. Its JSON result is mapped to an About object and
 * written into the email, phone and WeChat text views; a failure only shows an error toast.
 */
package com.prirevex.babyface.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.prirevex.babyface.R;
import com.prirevex.babyface.activity.base.BaseActivity;
import com.prirevex.babyface.databinding.ActivityContactUsBinding;
import com.prirevex.babyface.entity.About;
import com.prirevex.babyface.network.exception.ApiException;
import com.prirevex.babyface.network.observe.HttpRxObservable;
import com.prirevex.babyface.network.observe.HttpRxObserver;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

public class ContactUsActivity extends BaseActivity {
    ActivityContactUsBinding binding;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us, null);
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
    }

    @Override
    protected void initData() {
        about();
    }

    @Override
    public void onClick(View v) {

    }

    //关于我们
    public void about() {
        HttpRxObserver observer = new HttpRxObserver("about") {
            @Override
            protected void onStart(Disposable d) {
                // Keeps the subscription in the shared disposable container that every request on
                // this screen uses.
                compositeDisposable.add(d);

            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object t) {
                // The response object is turned back into a string and parsed by Gson, and fields
                // absent from the JSON are left null on the About object.
                About about = new Gson().fromJson(t.toString(), About.class);
                binding.emailTv.setText(about.getEmail());
                binding.phoneTv.setText(about.getPhone());
                binding.weChatTv.setText(about.getWeCat());
            }
        };
        HttpRxObservable.getObservable(dataManager.about())
                .subscribe(observer);
    }

}
