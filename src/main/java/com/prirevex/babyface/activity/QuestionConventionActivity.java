/*
 * setEvent reads the intent into the bundle and title fields, and initData uses them to pick the
 * content source. Content is shown at once when passed in, or requested otherwise; both paths end
 * in showContent, which renders HTML-style rich text into binding.content.
 */
package com.prirevex.babyface.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.prirevex.babyface.R;
import com.prirevex.babyface.activity.base.BaseActivity;
import com.prirevex.babyface.databinding.ActivityQuestionConventionBinding;
import com.prirevex.babyface.entity.IndexWhy;
import com.prirevex.babyface.network.exception.ApiException;
import com.prirevex.babyface.network.observe.HttpRxObservable;
import com.prirevex.babyface.network.observe.HttpRxObserver;
import com.google.gson.Gson;
import com.zzhoujay.richtext.RichText;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * One rich-text page. HomeFragment sends its title and content under "bundle", shown as they are.
 * MyProfileFragment sends only a top-level "title": the policy title loads clause(), any other
 * (the question title) loads question(). Both answer a title and a content, as the why entries do.
 */
public class QuestionConventionActivity extends BaseActivity {
    ActivityQuestionConventionBinding binding;
    /**
     * Non-null only when the caller passed the nested bundle; initData branches on it.
     */
    Bundle bundle;
    String title;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_question_convention, null);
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
        bundle = getIntent().getBundleExtra("bundle");
        // A bundle, even one without a title, takes precedence over a top-level "title" extra.
        title = bundle != null ? bundle.getString("title") : getIntent().getStringExtra("title");
        binding.toolbarTitle.setText(title);
    }

    @Override
    protected void initData() {
        if (bundle != null) {
            showContent(bundle.getString("content"));
        } else if (getString(R.string.policy).equals(title)) {
            load(dataManager.clause());
        } else {
            load(dataManager.question());
        }
    }

    @Override
    public void onClick(View view) {

    }

    private void showContent(String content) {
        // The cache directory is set on each call, before the text is rendered.
        RichText.initCacheDir(ctx);
        // bind(this) ties the rendering to this activity.
        RichText.from(content).bind(this).showBorder(false).size(Integer.MAX_VALUE, Integer.MIN_VALUE).into(binding.content);
    }

    //常见问题、条款
    public void load(Observable observable) {
        HttpRxObserver o = new HttpRxObserver("questionConvention") {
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
                // Both replies are read as IndexWhy and only content is used; the toolbar keeps
                // the title the caller sent.
                IndexWhy bean = new Gson().fromJson(o.toString(), IndexWhy.class);
                showContent(bean.getContent());
            }
        };
        HttpRxObservable.getObservable(observable).subscribe(o);
    }
}
