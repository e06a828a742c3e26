/*
 * Finds the eighteen id-tagged views of a form layout plus its LinearLayout root and hands them to
 * the parent binding, which exposes them as fields. The constructor walks the view tree once into
 * a 19-slot array, casts each slot to its widget type, and then marks the binding dirty. The
 * layout has no binding variables or expressions. The dirty-flag cycle therefore only tracks
 * whether a rebind pass is pending: invalidateAll sets the flag, hasPendingBindings reads it and
 * executeBindings clears it. No view content is ever written here.
 */
package com.prirevex.babyface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevex.babyface.R;

public class ActivityAddReceivingAddressBindingImpl extends ActivityAddReceivingAddressBinding  {

    /**
     * Null because the layout nests no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is kept for the
        // root, so the ids fill slots 1 to 18 and the array needs 19 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.consignee_name_et, 3);
        sViewsWithIds.put(R.id.phone_et, 4);
        sViewsWithIds.put(R.id.choose_state, 5);
        sViewsWithIds.put(R.id.img, 6);
        sViewsWithIds.put(R.id.down_view, 7);
        sViewsWithIds.put(R.id.nsw, 8);
        sViewsWithIds.put(R.id.qld, 9);
        sViewsWithIds.put(R.id.nt, 10);
        sViewsWithIds.put(R.id.act, 11);
        sViewsWithIds.put(R.id.wa, 12);
        sViewsWithIds.put(R.id.tas, 13);
        sViewsWithIds.put(R.id.vic, 14);
        sViewsWithIds.put(R.id.sa, 15);
        sViewsWithIds.put(R.id.region_et, 16);
        sViewsWithIds.put(R.id.zip_code_et, 17);
        sViewsWithIds.put(R.id.receiving_address_et, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddReceivingAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of the given size, putting each
        // id-matched view at the index listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAddReceivingAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. Each argument is picked by its index from
        // sViewsWithIds. For example, R.id.act maps to 11, so bindings[11] is passed first and
        // cast to TextView. If the map changes and these indices are not updated, the wrong view
        // reaches the parent or the cast throws.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[17]
            );
        // Slot 0 is the layout root. Clearing its tag removes the marker mapBindings used to
        // identify it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Runs after every view field is assigned, so the first pending rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for the whole layout because nothing is bound view by view.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so the value is not stored and true is returned
            // for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Has no cases because the local field count is 0, so no field change is routed here and
        // the result is false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the same lock as invalidateAll. An invalidation that
        // lands after the reset sets the bit again and stays pending instead of being lost.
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
