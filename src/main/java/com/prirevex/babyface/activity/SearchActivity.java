/*
 * Collects keywords from the text field, the keyboard's search key or a tapped word, and opens
 * ActivityProductList with them through BaseActivity.toClass. Each onResume asks
 * dataManager.searchPage for popular words and history, parses the JSON into two word lists and
 * fills hotFlow and historyFlow. The history block is hidden when its list has no words. The
 * static activity field holds the newest instance from its initView until that same instance is
 * destroyed.
 */
package com.prirevex.babyface.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.prirevex.babyface.R;
import com.prirevex.babyface.activity.base.BaseActivity;
import com.prirevex.babyface.databinding.ActivitySearchBinding;
import com.prirevex.babyface.network.exception.ApiException;
import com.prirevex.babyface.network.observe.HttpRxObservable;
import com.prirevex.babyface.network.observe.HttpRxObserver;
import com.prirevex.babyface.util.Contact;
import com.prirevex.babyface.view.FlowLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * Search: the typed words, or a tapped history or popular word, open ActivityProductList as a
 * Contact.TypeSearch listing. This screen stays open below the list, whose search item finishes
 * back here; other lists pop the static activity before they open a new search.
 */
public class SearchActivity extends BaseActivity {
    ActivitySearchBinding binding;
    /**
     * Outlives any single call; onDestroy clears it, so a finished screen is not held here.
     */
    public static Activity activity;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search, null);
        activity = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer SearchActivity may already have replaced the field in its own initView, and
        // clearing the field only when it still points here keeps that newer one reachable.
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
        // The keyboard's search key does what search_tv does.
        binding.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action; any other action returns false and
                // keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(binding.searchEt.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        // onResume also runs right after onCreate, so the first load happens here and initData
        // stays empty.
        super.onResume();
        // Reloaded on every return, since a search run from the list adds to the history.
        searchPage();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_tv://搜索
                search(binding.searchEt.getText().toString().trim());
                break;
        }
    }

    /**
     * Empty text, after the trim its callers apply, stops with a prompt and opens nothing.
     * Otherwise the words go into the bundle under both searchKeyWords and title, so "milk" is
     * sent as the search term and as the title.
     */
    private void search(String keyWords) {
        if (keyWords.isEmpty()) {
            Toasty.normal(ctx, R.string.please_enter_keywords).show();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("type", Contact.TypeSearch);
        bundle.putString("searchKeyWords", keyWords);
        bundle.putString("title", keyWords);
        toClass(this, ActivityProductList.class, bundle);
    }

    /**
     * One search_label_tv per word; a tap searches for it.
     */
    private void showWords(FlowLayout flowLayout, List<String> words) {
        // Clearing first keeps each reload from adding a second set of labels, since searchPage
        // runs on every resume.
        flowLayout.removeAllViews();
        for (String word : words) {
            // Inflated with the flow as parent but not attached, so the label gets the flow's
            // layout params and addView below attaches it exactly once.
            TextView textView = (TextView) LayoutInflater.from(ctx).inflate(R.layout.search_label_tv, flowLayout, false);
            textView.setText(word);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field is filled first, so the tapped word is still in it when the user
                    // comes back from the list.
                    binding.searchEt.setText(word);
                    search(word);
                }
            });
            flowLayout.addView(textView);
        }
    }

    //搜索页面：热门搜索和搜索历史
    public void searchPage() {
        HttpRxObserver o = new HttpRxObserver("searchPage") {
            @Override
            protected void onStart(Disposable d) {
                // No loading dialog here; the request only joins compositeDisposable, so onDestroy
                // cancels it.
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object value) {
                // {"hotWords":[..],"history":[..]}: two lists of words.
                Type type = new TypeToken<Map<String, List<String>>>() {
                }.getType();
                Map<String, List<String>> bean = new Gson().fromJson(value.toString(), type);
                showWords(binding.hotFlow, bean.get("hotWords"));
                showWords(binding.historyFlow, bean.get("history"));
                binding.historyLl.setVisibility(bean.get("history").isEmpty() ? View.GONE : View.VISIBLE);
            }
        };
        HttpRxObservable.getObservable(dataManager.searchPage()).subscribe(o);
    }
}
