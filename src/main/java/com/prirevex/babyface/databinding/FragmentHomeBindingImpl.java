/*
 * Concrete binding for fragment_home that finds 30 views in the inflated tree and hands them to
 * FragmentHomeBinding. sViewsWithIds maps each view id to a slot in the array that mapBindings
 * fills, and the private constructor casts each slot to its field type. Slot 0 is the root view,
 * which needs no id entry. Because the layout declares no variables or observed fields,
 * setVariable, onFieldChange and executeBindings do no view work. The only mutable state is
 * mDirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package com.prirevex.babyface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevex.babyface.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Null because the layout includes no other layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array indices 1 through 29. Index 0 is left for the
        // root view, so the array needs 30 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 1);
        sViewsWithIds.put(R.id.app_barCoordinatorLayoutlayout, 2);
        sViewsWithIds.put(R.id.tab_img, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.r11l, 6);
        sViewsWithIds.put(R.id.barcode2, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.search_tv, 9);
        sViewsWithIds.put(R.id.barcode, 10);
        sViewsWithIds.put(R.id.scroll, 11);
        sViewsWithIds.put(R.id.delivery_tv, 12);
        sViewsWithIds.put(R.id.delivery_view, 13);
        sViewsWithIds.put(R.id.why_tv, 14);
        sViewsWithIds.put(R.id.delivery_go_img, 15);
        sViewsWithIds.put(R.id.new_rl, 16);
        sViewsWithIds.put(R.id.stock_rl, 17);
        sViewsWithIds.put(R.id.rank_rl, 18);
        sViewsWithIds.put(R.id.recom_rl, 19);
        sViewsWithIds.put(R.id.refill_rl, 20);
        sViewsWithIds.put(R.id.advertisement_card, 21);
        sViewsWithIds.put(R.id.advertisement_img, 22);
        sViewsWithIds.put(R.id.advertisement_recy, 23);
        sViewsWithIds.put(R.id.classfiy_card, 24);
        sViewsWithIds.put(R.id.calssify_img, 25);
        sViewsWithIds.put(R.id.grid, 26);
        sViewsWithIds.put(R.id.recy, 27);
        sViewsWithIds.put(R.id.grid_gary_back, 28);
        sViewsWithIds.put(R.id.grid_white_back, 29);
    }

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and stores each view whose id is in sViewsWithIds
        // at its mapped index. The 30 passed here must cover the largest index plus one, or the
        // later casts would read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is the slot for the matching superclass parameter. For example,
     * advertisementCard is the first parameter and R.id.advertisement_card maps to 21, so the
     * first cast reads bindings[21]. Reordering the map or the parameters without the other breaks
     * this pairing.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (com.prirevex.babyface.view.AutoPollRecyclerView) bindings[23]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.youth.banner.Banner) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[25]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (com.prirevex.babyface.view.MyGridView) bindings[26]
            , (android.widget.GridView) bindings[28]
            , (android.widget.GridView) bindings[29]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the plain tag on the root view, then setRootTag records this binding on root so
        // it can be looked up from the view later.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit in use, since there are no variables that would
                // claim further bits.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it inline, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them. Any nonzero value, including the all-ones start value, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so no id is stored and every call reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (the local field count is 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass: there are no expressions to evaluate and no views
        // to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
