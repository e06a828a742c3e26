/*
 * Binds this layout by finding its views with ids, casting them and handing them to
 * ActivityGoodsDetailsBinding. The public constructor runs mapBindings over the root into a
 * 24-slot array. The private constructor keeps slot 0 as the root LinearLayout, tags the root with
 * this binding and calls invalidateAll. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags, locked on the binding. With no layout variables or observed fields, a binding
 * pass only clears that word.
 */
package com.prirevex.babyface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevex.babyface.R;

public class ActivityGoodsDetailsBindingImpl extends ActivityGoodsDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Pairs each layout id with its slot in the array that mapBindings fills. Slot 0 belongs
        // to the root, so the 23 ids take slots 1 to 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.details, 3);
        sViewsWithIds.put(R.id.price_tv, 4);
        sViewsWithIds.put(R.id.old_price_tv, 5);
        sViewsWithIds.put(R.id.type_tv, 6);
        sViewsWithIds.put(R.id.code, 7);
        sViewsWithIds.put(R.id.sales_volume_tv, 8);
        sViewsWithIds.put(R.id.stock_img, 9);
        sViewsWithIds.put(R.id.stock_tv, 10);
        sViewsWithIds.put(R.id.points_rl, 11);
        sViewsWithIds.put(R.id.integral_tv, 12);
        sViewsWithIds.put(R.id.integral_explain, 13);
        sViewsWithIds.put(R.id.model_rl, 14);
        sViewsWithIds.put(R.id.model_tv, 15);
        sViewsWithIds.put(R.id.details_bottom, 16);
        sViewsWithIds.put(R.id.view2, 17);
        sViewsWithIds.put(R.id.collect_rl, 18);
        sViewsWithIds.put(R.id.collect_img, 19);
        sViewsWithIds.put(R.id.car_rl, 20);
        sViewsWithIds.put(R.id.num_rl, 21);
        sViewsWithIds.put(R.id.num_tv, 22);
        sViewsWithIds.put(R.id.add_car_btn, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGoodsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 24 is the root slot plus the 23 mapped ids, and it has to grow whenever an
        // id is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, while slots follow the id
        // table. For example, addCarBtn comes from bindings[23] because R.id.add_car_btn was put
        // at 23, and toolbar comes from bindings[1]. A view whose type differs from its cast
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[23]
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so mDirtyFlags is all ones until this call sets it
        // to 1 and requests the first pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags in one locked step, so an invalidateAll racing with this pass
        // leaves its bit for the next pass instead of losing it.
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
