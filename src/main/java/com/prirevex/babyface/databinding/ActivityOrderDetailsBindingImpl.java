/*
 * Builds a binding from an inflated root view without layout expressions. A static table gives
 * each of twenty-four view ids a slot, mapBindings walks the view tree and fills a 25-entry array,
 * and the private constructor casts those entries into the parent's fields. No variables or
 * observable fields exist, so the dirty flag only records whether a rebind is outstanding:
 * construction sets it through invalidateAll, and executeBindings clears it without touching any
 * view.
 */
package com.prirevex.babyface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevex.babyface.R;

public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        // Ids map to slots 1 to 24; slot 0 is read back as the root LinearLayout, which has no
        // entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.order_state, 2);
        sViewsWithIds.put(R.id.order_no_tv, 3);
        sViewsWithIds.put(R.id.order_time_tv, 4);
        sViewsWithIds.put(R.id.logistics_number, 5);
        sViewsWithIds.put(R.id.look_logistics_btn, 6);
        sViewsWithIds.put(R.id.receiving, 7);
        sViewsWithIds.put(R.id.address_name_tv, 8);
        sViewsWithIds.put(R.id.address_phone_tv, 9);
        sViewsWithIds.put(R.id.address_dictrict_tv, 10);
        sViewsWithIds.put(R.id.address_postal_tv, 11);
        sViewsWithIds.put(R.id.address_address_tv, 12);
        sViewsWithIds.put(R.id.recy, 13);
        sViewsWithIds.put(R.id.order_notes_rl, 14);
        sViewsWithIds.put(R.id.order_notes, 15);
        sViewsWithIds.put(R.id.order_money_tv, 16);
        sViewsWithIds.put(R.id.merchant_offer_tv, 17);
        sViewsWithIds.put(R.id.points_tv, 18);
        sViewsWithIds.put(R.id.coupon_tv, 19);
        sViewsWithIds.put(R.id.subtotal_tv, 20);
        sViewsWithIds.put(R.id.freight_explain, 21);
        sViewsWithIds.put(R.id.freight_tv, 22);
        sViewsWithIds.put(R.id.additional_shipping_tv, 23);
        sViewsWithIds.put(R.id.total_tv, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 25 must exceed the highest slot in sViewsWithIds (24); an id given slot 25
        // without raising it would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * bindings is indexed by slot; an id missing from the inflated layout leaves its slot null.
     */
    private ActivityOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order, so each cast reads its own id's slot:
        // additionalShippingTv comes first and takes bindings[23], matching
        // R.id.additional_shipping_tv mapped to 23. A view of another type at a slot throws
        // ClassCastException here, and the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[24]
            );
        // The root's tag is cleared after mapping, and setRootTag then records this binding on the
        // root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every flag bit, replacing that value with 0x1
        // and requesting the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value; only
            // executeBindings brings it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are ignored and true is returned for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every change report returns false and requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock; with nothing to evaluate, clearing is the
        // only effect.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
