/*
 * Collects card number, holder name, CVC and an expiry month and year for a customer, and submits
 * them to the server as a new card. The expiry is chosen through a date dialog that fills both the
 * text field and the year and month fields sent in the request. The toolbar's right item, retitled
 * to the add string, checks that all four fields are non-empty before calling validateCard, which
 * goes on to addCard. A successful request sets the Contact.AddCard result code and closes the
 * screen; a failure shows the server message and keeps the form open.
 */
package com.prirevex.babyface.activity;

import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.prirevex.babyface.App;
import com.prirevex.babyface.R;
import com.prirevex.babyface.activity.base.BaseActivity;
import com.prirevex.babyface.databinding.ActivityAddBankCardBinding;
import com.prirevex.babyface.network.HttpRequest;
import com.prirevex.babyface.network.exception.ApiException;
import com.prirevex.babyface.network.observe.HttpRxObservable;
import com.prirevex.babyface.network.observe.HttpRxObserver;
import com.prirevex.babyface.util.Contact;
import com.prirevex.babyface.view.DatePickerDialog;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.Calendar;
import java.util.Map;

/**
 * 银行
 */
public class AddBankCardActivity extends BaseActivity {

    /**
     * The "customerId" intent extra, sent unchanged with the new card.
     */
    String customerId;
    ActivityAddBankCardBinding binding;

    /**
     * Filled only by onDateSet; month is 1-based, and both stay 0 until a date is picked.
     */
    int year;
    int month;

    @Override
    protected void initView() {
       binding=DataBindingUtil.setContentView(this, R.layout.activity_add_bank_card,null);

    }

    @Override
    protected void setEvent() {

        customerId=getIntent().getStringExtra("customerId");
        binding.toolbar.setNavigationIcon(R.mipmap.btn_back);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.toolbar.inflateMenu(R.menu.login_info_menu);
        // The first item of login_info_menu is retitled to the add string and acts as the submit
        // button.
        binding.toolbar.getMenu().getItem(0).setTitle(getResources().getString(R.string.add));
        binding.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if(item.getItemId()==R.id.menu_right_tv){

                    // Any empty field shows a prompt and sends nothing; this only tests for empty
                    // text, not for card format.
                    if(binding.expiryDateEt.getText().toString().isEmpty()||binding.nameEt.getText().toString().isEmpty()||
                            binding.ccvEt.getText().toString().isEmpty()||binding.cardNumberEt.getText().toString().isEmpty()){
                        Toasty.normal(ctx,R.string.please_improve_the_information).show();

                    }else{
                        validateCard();
                    }
                }
                return false;
            }
        });

    }

    @Override
    protected void initData() {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.expiry_date_et:
                showDatePicker();
                break;
        }
    }

    private void showDatePicker(){
        Calendar calendar=Calendar.getInstance();
        // Opens with theme argument 0 and today's date preselected; the day chosen is ignored in
        // onDateSet.
        DatePickerDialog dialog=new DatePickerDialog(ctx, 0, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int dayOfMonth) {
                // The picker's month is 0-based, so selectedMonth 0 becomes month 1 and the text
                // "1/" followed by the year.
                String time = (selectedMonth+1) + "/" + selectedYear;
                year=selectedYear;
                month=selectedMonth+1;
                binding.expiryDateEt.setText(time);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        dialog.show();
    }
    public void addCard(){
        // HttpRequest.getRequest supplies the base parameter map, and the card fields are added on
        // top of it.
        Map<String ,Object>map= HttpRequest.getRequest();
        map.put("memberId",App.memberId);
        map.put("number",binding.cardNumberEt.getText().toString());
        map.put("cvc",binding.ccvEt.getText().toString());
        map.put("name",binding.nameEt.getText().toString());
        // exp_month and exp_year come from the picked date fields, not from the expiry text.
        map.put("exp_month",month);
        map.put("exp_year",year);
        map.put("customerId",customerId);

        HttpRxObserver httpRxObserver=new HttpRxObserver("updateAccount") {
            @Override
            protected void onStart(Disposable d) {
                dialog.show();
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException ex) {
                dialog.dismiss();
                Toasty.normal(ctx,ex.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object t) {
                dialog.dismiss();
                Toasty.success(ctx,R.string.add_success).show();
                // The Contact.AddCard result code tells the launching screen that a card was
                // added.
                setResult(Contact.AddCard);
                finish();
            }
        };

        HttpRxObservable.getObservable(dataManager.addCard(map)).subscribe(httpRxObserver);
    }

    /**
     * Only delegates to addCard; the non-empty check in the menu handler is the only validation
     * done before sending.
     */
    public void validateCard(){
        addCard();

    }

}
