/*
 * Shows a sales-ranking page. The toolbar title comes from the launching intent's "title" extra,
 * and its back icon finishes the activity. initData then requests the ranking from dataManager.
 * The response is parsed into a salesRanking bean: its rich-text content is rendered into
 * binding.text, and its goods list feeds a grid adapter. Tapping a grid cell opens
 * GoodsDetailsActivity for that goods item.
 */
package com.prirevex.babyface.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.prirevex.babyface.R;
import com.prirevex.babyface.activity.base.BaseActivity;
import com.prirevex.babyface.adapter.HomeModleActyAdapter;
import com.prirevex.babyface.databinding.ActivityHomeMouldBinding;
import com.prirevex.babyface.entity.salesRanking;
import com.prirevex.babyface.network.exception.ApiException;
import com.prirevex.babyface.network.observe.HttpRxObservable;
import com.prirevex.babyface.network.observe.HttpRxObserver;
import com.google.gson.Gson;
import com.zzhoujay.richtext.RichText;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

public class HomeMouldActivity extends BaseActivity {
    ActivityHomeMouldBinding binding;

    @Override
    protected void initView() {
        // The binding created here must exist before setEvent or the response handler touch its
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_mould, null);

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
    }

    @Override
    protected void initData() {
        salesRanking();
    }

    @Override
    public void onClick(View view) {

    }

    public void salesRanking() {
        HttpRxObserver o = new HttpRxObserver("salesRanking") {
            @Override
            protected void onStart(Disposable disposable) {
                // Adds the subscription to the inherited compositeDisposable, grouping it with the
                // activity's other requests.
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object o) {

                // The response arrives as a plain Object, so it is turned back into a string and
                // parsed by Gson into the bean.
                salesRanking bean = new Gson().fromJson(o.toString(), salesRanking.class);
                RichText.initCacheDir(ctx);
                RichText.from(bean.getContent()).bind(this).showBorder(false).size(Integer.MAX_VALUE, Integer.MIN_VALUE).into(binding.text);
                HomeModleActyAdapter adapter = new HomeModleActyAdapter(ctx, bean.getGoodsListVos());
                binding.grid.setAdapter(adapter);
                binding.grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        Intent intent = new Intent(ctx, GoodsDetailsActivity.class);
                        // Position i indexes the same goods list that was handed to the adapter,
                        // so the clicked cell and the goodsId extra refer to the same item.
                        intent.putExtra("goodsId", bean.getGoodsListVos().get(i).getGoodsId());
                        startActivity(intent);
                    }
                });
            }
        };
        HttpRxObservable.getObservable(dataManager.salesRanking())
                .subscribe(o);
    }
}
