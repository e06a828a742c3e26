/*
 * Concrete binding for activity_confirm_order: it finds the layout's views in one pass and keeps a
 * dirty flag, but binds no variables or expressions. The public constructor has mapBindings walk
 * the root view and fill a 56-slot array, placing each view whose id is in sViewsWithIds at its
 * slot and the root at slot 0. The private constructor casts those slots into the parent's fields.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance lock,
 * so a rebind request sets the flag and executeBindings only clears it.
 */
package com.prirevex.babyface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevex.babyface.R;

public class ActivityConfirmOrderBindingImpl extends ActivityConfirmOrderBinding {

    /**
     * Null means no included layouts are mapped, so only views inside this tree are found, by
     * their ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each R.id to its slot in the bindings array. The slots run from 1 to 55, with 0 kept
     * for the root, so the count of 56 passed to mapBindings must stay one more than the highest
     * slot. Adding an id means a new slot, a larger count and a matching cast in the private
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.head_view, 3);
        sViewsWithIds.put(R.id.bottom_rl, 4);
        sViewsWithIds.put(R.id.submit_order_btn, 5);
        sViewsWithIds.put(R.id.price, 6);
        sViewsWithIds.put(R.id.price_tv, 7);
        sViewsWithIds.put(R.id.goods_num, 8);
        sViewsWithIds.put(R.id.picked_up_tv, 9);
        sViewsWithIds.put(R.id.picked_up_switch, 10);
        sViewsWithIds.put(R.id.no_address_rl, 11);
        sViewsWithIds.put(R.id.receiving_address_rl, 12);
        sViewsWithIds.put(R.id.receiving_address_tv, 13);
        sViewsWithIds.put(R.id.address_name_tv, 14);
        sViewsWithIds.put(R.id.address_phone_tv, 15);
        sViewsWithIds.put(R.id.address_dictrict_tv, 16);
        sViewsWithIds.put(R.id.address_postal_tv, 17);
        sViewsWithIds.put(R.id.address_address_tv, 18);
        sViewsWithIds.put(R.id.picked_up_rl, 19);
        sViewsWithIds.put(R.id.picked_up_address_tv, 20);
        sViewsWithIds.put(R.id.picked_up_address, 21);
        sViewsWithIds.put(R.id.picked_up_time, 22);
        sViewsWithIds.put(R.id.picked_up_time_tv, 23);
        sViewsWithIds.put(R.id.recy, 24);
        sViewsWithIds.put(R.id.integral_deduction, 25);
        sViewsWithIds.put(R.id.integral_tv, 26);
        sViewsWithIds.put(R.id.deduction_btn, 27);
        sViewsWithIds.put(R.id.max_btn, 28);
        sViewsWithIds.put(R.id.integral_edit, 29);
        sViewsWithIds.put(R.id.view, 30);
        sViewsWithIds.put(R.id.coupon_code, 31);
        sViewsWithIds.put(R.id.coupon_code_apply_btn, 32);
        sViewsWithIds.put(R.id.coupon_code_edit, 33);
        sViewsWithIds.put(R.id.chose_coupon_rl, 34);
        sViewsWithIds.put(R.id.chose_coupon, 35);
        sViewsWithIds.put(R.id.coupons_tv, 36);
        sViewsWithIds.put(R.id.jifen_check, 37);
        sViewsWithIds.put(R.id.yue_check, 38);
        sViewsWithIds.put(R.id.edit_remarks, 39);
        sViewsWithIds.put(R.id.mailing_rl, 40);
        sViewsWithIds.put(R.id.btn_enter, 41);
        sViewsWithIds.put(R.id.mailing_tv, 42);
        sViewsWithIds.put(R.id.mailing_type_tv, 43);
        sViewsWithIds.put(R.id.order_money_tv, 44);
        sViewsWithIds.put(R.id.merchant_offer_tv, 45);
        sViewsWithIds.put(R.id.points_tv, 46);
        sViewsWithIds.put(R.id.coupon_tv, 47);
        sViewsWithIds.put(R.id.subtotal_tv, 48);
        sViewsWithIds.put(R.id.freight, 49);
        sViewsWithIds.put(R.id.freight_explain, 50);
        sViewsWithIds.put(R.id.freight_tv, 51);
        sViewsWithIds.put(R.id.get_jifen, 52);
        sViewsWithIds.put(R.id.point_tv, 53);
        sViewsWithIds.put(R.id.additional_shipping_tv, 54);
        sViewsWithIds.put(R.id.total_tv, 55);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Java allows no statements before this(...), so the mapped array is computed as an argument
     * and handed to the private constructor.
     */
    public ActivityConfirmOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order. For
        // example, the first view, additionalShippingTv, is bindings[54] because sViewsWithIds
        // maps R.id.additional_shipping_tv to 54. A local field count of 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatButton) bindings[32]
            , (android.widget.EditText) bindings[33]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (android.widget.EditText) bindings[39]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.CheckBox) bindings[37]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatButton) bindings[28]
            , (android.widget.TextView) bindings[45]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.Switch) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.TextView) bindings[48]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[55]
            , (android.view.View) bindings[30]
            , (android.widget.CheckBox) bindings[38]
            );
        // Slot 0 is always the root; the cast fails if the layout's root stops being a
        // RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried from inflation, since mapping has already used it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, which is how later lookups such as
        // DataBindingUtil.getBinding(root) find it.
        setRootTag(root);
        // Runs only after every field is assigned. The field initializer left all 64 dirty bits
        // set, and this call replaces them with 1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A single bit stands for "everything", since there are no variables to track one by one.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Right after construction the flag is 1, so this returns true until executeBindings clears
     * it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so the value is ignored and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With zero local fields no observable is ever registered, so the switch has no cases and
     * every change is reported as not affecting the views.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * There are no expressions to write to views, so clearing the flag under the lock is all a
     * rebind does; afterwards hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
