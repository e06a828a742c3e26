/*
 * Shows a rich-text page chosen by the launching intent. The "type" int extra picks which document
 * is fetched, and the "title" extra sets the toolbar title. setEvent reads type and initData
 * branches on it. grass and protocol each fetch their content from dataManager, parse it with Gson
 * and render the content field into binding.content. Failures show an error toast with the server
 * message.
 */
package com.prirevex.babyface.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.prirevex.babyface.R;
import com.prirevex.babyface.activity.base.BaseActivity;
import com.prirevex.babyface.databinding.ActivityHtmlMouldBinding;
import com.prirevex.babyface.entity.grass;
import com.prirevex.babyface.entity.protocol;
import com.prirevex.babyface.network.exception.ApiException;
import com.prirevex.babyface.network.observe.HttpRxObservable;
import com.prirevex.babyface.network.observe.HttpRxObserver;
import com.google.gson.Gson;
import com.zzhoujay.richtext.RichText;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

public class HtmlMouldActivity extends BaseActivity {
    ActivityHtmlMouldBinding binding;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_html_mould, null);

    }

    @Override
    protected void setEvent() {
        binding.toolbar.setNavigationIcon(R.mipmap.btn_back);
        binding.toolbarTitle.setText(getIntent().getStringExtra("title"));
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing extra falls back to 0, which makes initData load grass; any nonzero value, not
        // just one, loads protocol.
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected void initData() {
        // type must already have been read in setEvent; if initData ran before it, type would
        // still hold its default 0 and grass would always load.
        if (type == 0) {
            grass();
        } else {
            protocol();
        }
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Holds the page selector from the intent: 0 means grass, anything else means protocol.
     */
    int type;

    public void grass() {
        HttpRxObserver o = new HttpRxObserver("grass") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object o) {

                // Only getContent of the parsed bean is used; the page title comes from the
                // intent, not from the response.
                grass bean = new Gson().fromJson(o.toString(), grass.class);
                RichText.initCacheDir(ctx);
                RichText.from(bean.getContent()).bind(this).showBorder(false).size(Integer.MAX_VALUE, Integer.MIN_VALUE).into(binding.content);

            }
        };
        HttpRxObservable.getObservable(dataManager.grass())
                .subscribe(o);
    }


    public void protocol() {
        HttpRxObserver o = new HttpRxObserver("protocol") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object o) {

                // Parsed and rendered exactly as in grass; only the endpoint and the bean class
                // differ.
                protocol bean = new Gson().fromJson(o.toString(), protocol.class);
                RichText.initCacheDir(ctx);
                RichText.from(bean.getContent()).bind(this).showBorder(false).size(Integer.MAX_VALUE, Integer.MIN_VALUE).into(binding.content);

            }
        };
        HttpRxObservable.getObservable(dataManager.protocol())
                .subscribe(o);
    }


}
