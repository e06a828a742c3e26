/*
 * Shows the user's saved payment cards from dataManager.card() in a list, and lets each row be
 * made the default or deleted. After any change, or after AddBankCardActivity reports a new card,
 * it reloads the whole list through card(). When the "type" extra is 1, tapping a row returns that
 * card to the caller with result code Contact.CardToPay and closes the screen. Each successful
 * load stores the customer id that opening the add-card screen depends on. Every request's
 * disposable is added to the inherited compositeDisposable.
 */
package com.prirevex.babyface.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirevex.babyface.R;
import com.prirevex.babyface.activity.base.BaseActivity;
import com.prirevex.babyface.adapter.CardAdapter;
import com.prirevex.babyface.databinding.ActivityManageBandCardBinding;
import com.prirevex.babyface.entity.Card;
import com.prirevex.babyface.network.exception.ApiException;
import com.prirevex.babyface.network.observe.HttpRxObservable;
import com.prirevex.babyface.network.observe.HttpRxObserver;
import com.prirevex.babyface.util.Contact;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;

public class ManageBankCardActivity extends BaseActivity {
    ActivityManageBandCardBinding binding;
    int type = 0;//0是查看银行卡,1是选择银行卡
    /**
     * Stays null until the first card() success fills it from the response, and onClick will not
     * open the add-card screen while it is null.
     */
    String customerId;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_band_card, null);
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

        // A caller that passes no "type" extra gets 0, so the screen is view-only unless selection
        // is asked for; the value is only read later, when card() succeeds.
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected void initData() {
        card();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_bank_card_rl:
                // Before card() has succeeded there is no customer id to send along, so the user
                // is told to try again instead.
                if (customerId != null) {
                    Intent intent = new Intent(this, AddBankCardActivity.class);
                    intent.putExtra("customerId", customerId);
                    // onActivityResult reloads only when this request code comes back together
                    // with result Contact.AddCard; any other result leaves the list as it is.
                    startActivityForResult(intent, Contact.CardToAddCrad);
                } else {
                    Toasty.normal(ctx, "请稍后再试").show();
                }
                break;
        }
    }

    /***
     * desc:获取卡信息
     */
    public void card() {
        HttpRxObserver o = new HttpRxObserver("card") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object value) {
                // The raw response is turned back into JSON text with toString() and parsed into
                // Card, whose sources data list becomes the rows and whose default source is
                // passed so the adapter can mark it.
                Card bean = new Gson().fromJson(value.toString(), Card.class);
                // The layout manager and a fresh adapter are set on every success, so each reload
                // replaces the previous adapter together with all its listeners.
                setRycvVertical(binding.recy);
                CardAdapter adapter = new CardAdapter(R.layout.item_card, bean.getSources().getData(), bean.getDefaultSource());
                binding.recy.setAdapter(adapter);
                customerId = bean.getId();

                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.check:
                                // position indexes the same data list the adapter shows, so the
                                // card id belongs to the tapped row, and bean.getId() is sent as
                                // the customer id.
                                updateCardToDefault(bean.getId(), bean.getSources().getData().get(position).getId() + "");
                                break;
                            case R.id.delete:
                                delCustomerCard(bean.getId(), bean.getSources().getData().get(position).getId() + "");
                                break;
                        }
                    }
                });
                // Row-tap selection is attached only in select mode; in view mode rows react only
                // to their check and delete children.
                if (type == 1) {
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent = new Intent();
                            // The cast picks the Serializable overload of putExtra, and the caller
                            // reads the card back under the "card" key.
                            intent.putExtra("card", (Serializable) bean.getSources().getData().get(position));
                            setResult(Contact.CardToPay, intent);
                            finish();
                        }
                    });
                }
            }
        };
        // The request is wrapped by HttpRxObservable and subscribed with the observer above, whose
        // onStart registers it for disposal.
        HttpRxObservable.getObservable(dataManager.card()).subscribe(o);
    }

    public void delCustomerCard(String customerId, String cardId) {
        HttpRxObserver o = new HttpRxObserver("delCustomerCard") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object value) {
                Toasty.normal(ctx, R.string.delete_success).show();
                // The deleted row is not removed locally; the whole list is fetched again, which
                // also refreshes which card is the default.
                card();
            }
        };
        HttpRxObservable.getObservable(dataManager.delCustomerCard(customerId, cardId)).subscribe(o);
    }

    public void updateCardToDefault(String customerId, String cardId) {
        HttpRxObserver o = new HttpRxObserver("delCustomerCard") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object value) {
                // No toast here; the refreshed list shows the new default.
                card();
            }
        };
        HttpRxObservable.getObservable(dataManager.updateCardToDefault(customerId, cardId)).subscribe(o);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Contact.CardToAddCrad && resultCode == Contact.AddCard) {//添加卡回来刷新
            card();
        }
    }
}
