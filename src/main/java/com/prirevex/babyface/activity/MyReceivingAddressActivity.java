/*
 * Lists the user's saved delivery addresses from dataManager.address() and, depending on the
 * boolean "type" extra, either edits them or hands one back to the caller. In edit mode, a row tap
 * or the edit button opens AddRecevingAddressActivity with the address fields in a Bundle. In pick
 * mode, a row tap returns the same fields with result code Contact.choseAddress and closes the
 * screen. Deleting first asks for confirmation in a BasePops popup before calling deleteAddress.
 * Each completed delete, and each add or edit screen that returns Contact.AddAddress, reloads the
 * whole list through address(), which builds a new adapter.
 */
package com.prirevex.babyface.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirevex.babyface.R;
import com.prirevex.babyface.activity.base.BaseActivity;
import com.prirevex.babyface.adapter.AddressAdapter;
import com.prirevex.babyface.databinding.ActivityMyReceivingAddressBinding;
import com.prirevex.babyface.entity.Address;
import com.prirevex.babyface.network.exception.ApiException;
import com.prirevex.babyface.network.observe.HttpRxObservable;
import com.prirevex.babyface.network.observe.HttpRxObserver;
import com.prirevex.babyface.util.Contact;
import com.prirevex.babyface.view.BasePops;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.LinkedList;

public class MyReceivingAddressActivity extends BaseActivity {
    ActivityMyReceivingAddressBinding binding;
    boolean type; // true是编辑,false是提交订单时使用

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_receiving_address, null);
    }

    @Override
    protected void setEvent() {
        binding.toolbar.setNavigationIcon(R.mipmap.btn_back);
        // The menu comes from login_info_menu, and its first item is retitled below with the
        // "addition" string so that it serves as this screen's add button.
        binding.toolbar.inflateMenu(R.menu.login_info_menu);

        // A missing extra means true, so a caller has to pass false explicitly to get pick mode;
        // the value is read when the list loads and when rows are tapped.
        type = getIntent().getBooleanExtra("type", true);

        binding.toolbar.getMenu().getItem(0).setTitle(getResources().getString(R.string.addition));
        binding.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.menu_right_tv://添加地址
                        // Adding uses request code AddressToAdd, and onActivityResult reloads only
                        // if the form returns AddAddress.
                        skipAnotherActivityForResult(MyReceivingAddressActivity.this, AddRecevingAddressActivity.class, Contact.AddressToAdd);
                        break;
                }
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
    protected void initData() {
        // The list is loaded once here, and loaded again after every delete and after any add or
        // edit that returns AddAddress.
        address();
    }

    /**
     * No views are wired to this handler; row actions go through the adapter's child-click
     * listener.
     */
    @Override
    public void onClick(View view) {

    }

    /***
     * desc:地址列表
     */
    public void address() {
        HttpRxObserver o = new HttpRxObserver("address") {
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
                // The TypeToken keeps the LinkedList<Address> element type at runtime, so Gson
                // builds Address objects instead of generic maps.
                Type listType = new TypeToken<LinkedList<Address>>() {
                }.getType();
                LinkedList<Address> result = new Gson().fromJson(value.toString(), listType);
                setRycvVertical(binding.recy);

                // The mode is passed to the adapter as well, so rows are built knowing whether the
                // list is being edited or picked from.
                AddressAdapter adapter = new AddressAdapter(R.layout.item_address, result, type);
                binding.recy.setAdapter(adapter);
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.edit_rl: {
                                Intent intent = new Intent(ctx, AddRecevingAddressActivity.class);
                                Bundle bundle = new Bundle();
                                // The "type" extra marks the form as an edit, and the bundle
                                // carries the row's current fields plus its id under fixed keys.
                                intent.putExtra("type", Contact.AddressToChangeType);
                                bundle.putString("name", result.get(position).getMemberName());
                                bundle.putString("phone", result.get(position).getReceivePhone());
                                bundle.putString("address", result.get(position).getAddress());
                                bundle.putString("state", result.get(position).getState());
                                bundle.putString("dictrictName", result.get(position).getDictrictName());
                                bundle.putString("postalCode", result.get(position).getPostalCode());
                                bundle.putInt("id", result.get(position).getId());
                                intent.putExtra("bundle", bundle);
                                // Edits reuse the AddressToAdd request code, so an edit that
                                // returns AddAddress refreshes the list the same way an add does.
                                startActivityForResult(intent, Contact.AddressToAdd);
                                break;
                            }
                            case R.id.delete_tv:
                                // Nothing is deleted on the tap itself; the popup's commit()
                                // callback is the only path to deleteAddress.
                                BasePops pops = new BasePops(ctx, ctx.getString(R.string.confirm_delete));
                                pops.showPopupWindow();
                                pops.setClick(new BasePops.clicke() {
                                    @Override
                                    public void commit() {
                                        // result and position are captured from the tap, so the id
                                        // sent is the id of the row that was tapped when the popup
                                        // opened.
                                        deleteAddress(result.get(position).getId());
                                    }
                                });
                                break;
                            case R.id.content:
                                // In edit mode, tapping the row content does the same thing as the
                                // edit button.
                                if (type) {//编辑状态
                                    Intent intent = new Intent(ctx, AddRecevingAddressActivity.class);
                                    Bundle bundle = new Bundle();
                                    intent.putExtra("type", Contact.AddressToChangeType);
                                    bundle.putString("name", result.get(position).getMemberName());
                                    bundle.putString("phone", result.get(position).getReceivePhone());
                                    bundle.putString("address", result.get(position).getAddress());
                                    bundle.putString("state", result.get(position).getState());
                                    bundle.putString("dictrictName", result.get(position).getDictrictName());
                                    bundle.putString("postalCode", result.get(position).getPostalCode());
                                    bundle.putInt("id", result.get(position).getId());
                                    intent.putExtra("bundle", bundle);
                                    startActivityForResult(intent, Contact.AddressToAdd);
                                } else {
                                    // Pick mode returns an empty Intent carrying only the bundle,
                                    // with no "type" extra, so the caller gets the address fields
                                    // under the same keys the edit form receives.
                                    Intent intent = new Intent();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("name", result.get(position).getMemberName());
                                    bundle.putString("phone", result.get(position).getReceivePhone());
                                    bundle.putString("address", result.get(position).getAddress());
                                    bundle.putString("state", result.get(position).getState());
                                    bundle.putString("dictrictName", result.get(position).getDictrictName());
                                    bundle.putString("postalCode", result.get(position).getPostalCode());
                                    bundle.putInt("id", result.get(position).getId());
                                    intent.putExtra("bundle", bundle);
                                    setResult(Contact.choseAddress, intent);
                                    finish();
                                }
                                break;
                        }
                    }
                });
            }
        };
        HttpRxObservable.getObservable(dataManager.address()).subscribe(o);
    }

    /***
     * desc:删除地址
     */
    public void deleteAddress(int id) {
        HttpRxObserver o = new HttpRxObserver("deleteAddress") {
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
                // The list is fetched again instead of removing the row, and the new adapter
                // replaces the old one along with its listeners.
                address();
            }
        };
        // The address id is sent as given; the success handler refreshes the list, and a failure
        // only shows the server message.
        HttpRxObservable.getObservable(dataManager.deleteAddress(id)).subscribe(o);
    }

    /***
     * desc:添加或编辑地址返回后刷新列表
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code and the result code must both match; a form that returns any other
        // result leaves the list unchanged.
        if (requestCode == Contact.AddressToAdd && resultCode == Contact.AddAddress) {
            address();
        }
    }
}
