/*
 * Lets the user fill in a receiving address and then either create it or edit an existing one,
 * depending on the "type" intent extra. In edit mode the fields are prefilled from the "bundle"
 * extra, and the record id is kept for the update call. A toolbar menu item checks that all six
 * inputs are non-empty, then calls addAddress or updateAddress. Each of these builds a request map
 * from the field texts and shows the inherited dialog while the request runs. On success it
 * returns the entered values with result code Contact.AddAddress and finishes. A tap-driven
 * dropdown fills the state field.
 */
package com.prirevex.babyface.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.prirevex.babyface.App;
import com.prirevex.babyface.R;
import com.prirevex.babyface.activity.base.BaseActivity;
import com.prirevex.babyface.databinding.ActivityAddReceivingAddressBinding;
import com.prirevex.babyface.network.HttpRequest;
import com.prirevex.babyface.network.exception.ApiException;
import com.prirevex.babyface.network.observe.HttpRxObservable;
import com.prirevex.babyface.network.observe.HttpRxObserver;
import com.prirevex.babyface.util.Contact;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class AddRecevingAddressActivity extends BaseActivity {

    ActivityAddReceivingAddressBinding binding;

    /**
     * Mode flag read from the intent; any value other than Contact.AddressToAddType is treated as
     * an edit.
     */
    int type;
    //更新时的id
    int id;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_receiving_address, null);
    }

    @Override
    protected void initData() {

    }

    /**
     * Last chosen state abbreviation, seeded from the bundle in edit mode and replaced by each
     * dropdown pick; the requests read the chooseState text, not this field.
     */
    String state;

    @Override
    protected void setEvent() {
        binding.toolbar.setNavigationIcon(R.mipmap.btn_back);
        binding.toolbar.inflateMenu(R.menu.login_info_menu);


        // Without a "type" extra the screen falls back to add mode.
        type = getIntent().getIntExtra("type", Contact.AddressToAddType);
        if (type == Contact.AddressToAddType) {
            // Menu item 0 is relabelled so the single toolbar action reads as add or revise,
            // depending on the mode.
            binding.toolbar.getMenu().getItem(0).setTitle(getResources().getString(R.string.add));
        } else {
            binding.toolbarTitle.setText(R.string.edit_receiving_address);
            binding.toolbar.getMenu().getItem(0).setTitle(getResources().getString(R.string.revise));
            // Edit mode expects a "bundle" extra; getBundleExtra returns null when it is absent,
            // and the getInt below would then throw.
            Bundle bundle = getIntent().getBundleExtra("bundle");
            id = bundle.getInt("id");
            state = bundle.getString("state");
            binding.receivingAddressEt.setText(bundle.getString("address"));
            binding.phoneEt.setText(bundle.getString("phone"));
            binding.consigneeNameEt.setText(bundle.getString("name"));
            binding.chooseState.setText(bundle.getString("state"));
            binding.zipCodeEt.setText(bundle.getString("postalCode"));
            binding.regionEt.setText(bundle.getString("dictrictName"));
        }
        binding.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.menu_right_tv) {
                    // All six fields must be non-empty. A single blank field, such as an empty zip
                    // code, shows the please-improve toast and sends no request.
                    if (!binding.receivingAddressEt.getText().toString().isEmpty() &&
                            !binding.consigneeNameEt.getText().toString().isEmpty() &&
                            !binding.phoneEt.getText().toString().isEmpty() &&
                            !binding.chooseState.getText().toString().isEmpty() &&
                            !binding.regionEt.getText().toString().isEmpty() &&
                            !binding.zipCodeEt.getText().toString().isEmpty()) {
                        if (type == Contact.AddressToAddType) {
                            addAddress();
                        } else {
                            updateAddress();
                        }

                    } else {
                        Toasty.normal(ctx, R.string.please_improve_the_information).show();
                    }
                }
                // Both branches report the click as not consumed.
                return false;
            }
        });
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.choose_state:

                // The state header toggles the dropdown. When closed, it opens the dropdown and
                // flips the arrow to the up icon; when open, it closes it through hindState
                // without changing the state.
                if (showState) {
                    hindState();

                } else {
                    showState = true;
                    binding.downView.setVisibility(View.VISIBLE);
                    binding.img.setImageResource(R.mipmap.top);

                }

                break;
            case R.id.nsw:
                // Each state option stores its abbreviation and closes the dropdown. For example,
                // tapping qld sets state to "QLD", hides downView and writes "QLD" into
                // chooseState.
                state = "NSW";
                hindState();
                break;
            case R.id.qld:
                state = "QLD";
                hindState();
                break;
            case R.id.nt:
                state = "NT";
                hindState();
                break;
            case R.id.act:
                state = "ACT";
                hindState();
                break;
            case R.id.wa:
                state = "WA";
                hindState();
                break;
            case R.id.tas:
                state = "TAS";
                hindState();
                break;
            case R.id.vic:
                state = "VIC";
                hindState();
                break;
            case R.id.sa:
                state = "SA";
                hindState();
                break;
        }
    }

    /**
     * True while the state dropdown is visible; onClick and hindState keep it in step with
     * downView's visibility.
     */
    boolean showState;

    /**
     * Closes the dropdown and copies state into chooseState; the null check leaves the field
     * untouched when nothing has been picked yet in add mode.
     */
    private void hindState() {
        showState = false;
        binding.downView.setVisibility(View.GONE);
        binding.img.setImageResource(R.mipmap.down);
        if (state != null)
            binding.chooseState.setText(state);
    }

    public void addAddress() {
        // Values are read from the widgets when the request is built. The state comes from the
        // chooseState text, so whatever that view shows is what gets sent.
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("memberId", App.memberId);
        map.put("memberName", binding.consigneeNameEt.getText().toString());

        map.put("receivePhone", binding.phoneEt.getText().toString());
        map.put("address", binding.receivingAddressEt.getText().toString());
        map.put("state", binding.chooseState.getText().toString());
        map.put("dictrictName", binding.regionEt.getText().toString());
        map.put("postalCode", binding.zipCodeEt.getText().toString());
        HttpRxObserver httpRxObserver = new HttpRxObserver("addAddress") {
            @Override


            protected void onStart(Disposable d) {
                // The dialog shown here is dismissed in both onError and onSuccess. Adding d to
                // the inherited compositeDisposable keeps the subscription with the activity's
                // other ones.
                dialog.show();
                compositeDisposable.add(d);
            }


            @Override
            protected void onError(ApiException e) {
                dialog.dismiss();
                Toasty.normal(ctx, e.getMsg()).show();

            }

            @Override
            protected void onSuccess(Object value) {
                dialog.dismiss();
                // For a new address only name, phone and address are returned, under the same
                // Contact.AddAddress result code that updateAddress uses.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("name", binding.consigneeNameEt.getText().toString());
                bundle.putString("phone", binding.phoneEt.getText().toString());
                bundle.putString("address", binding.receivingAddressEt.getText().toString());
                intent.putExtra("bundle", bundle);
                setResult(Contact.AddAddress, intent);
                finish();
            }
        };
        HttpRxObservable.getObservable(dataManager.addAddress(map)).subscribe(httpRxObserver);
    }

    public void updateAddress() {
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("memberId", App.memberId);
        // This is the id read from the bundle in setEvent; it stays 0 if this method runs outside
        // edit mode.
        map.put("addressId", id);
        map.put("memberName", binding.consigneeNameEt.getText().toString());
        map.put("receivePhone", binding.phoneEt.getText().toString());
        map.put("address", binding.receivingAddressEt.getText().toString());
        map.put("state", binding.chooseState.getText().toString());
        map.put("dictrictName", binding.regionEt.getText().toString());
        map.put("postalCode", binding.zipCodeEt.getText().toString());
        HttpRxObserver httpRxObserver = new HttpRxObserver("updateAddress") {
            @Override
            protected void onStart(Disposable d) {
                dialog.show();
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                dialog.dismiss();
                Toasty.normal(ctx, e.getMsg()).show();

            }

            @Override
            protected void onSuccess(Object value) {
                dialog.dismiss();
                // Unlike addAddress, this returns all six edited values, under the same keys the
                // edit bundle was read with.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("name", binding.consigneeNameEt.getText().toString());
                bundle.putString("phone", binding.phoneEt.getText().toString());
                bundle.putString("address", binding.receivingAddressEt.getText().toString());
                bundle.putString("state", binding.chooseState.getText().toString());
                bundle.putString("dictrictName", binding.regionEt.getText().toString());
                bundle.putString("postalCode", binding.zipCodeEt.getText().toString());
                intent.putExtra("bundle", bundle);
                setResult(Contact.AddAddress, intent);
                finish();
            }
        };
        HttpRxObservable.getObservable(dataManager.updateAddress(map)).subscribe(httpRxObserver);
    }
}
