/*
 * Concrete binding for fragment_my_profile. It maps 27 view ids to array slots 1 through 27, lets
 * mapBindings fill a 28-slot array, and casts each slot into the matching FragmentMyProfileBinding
 * field. Slot 0, the root RelativeLayout, goes into the private mboundView0 instead of a public
 * field. The layout has no variables or observed fields, so binding consists only of setting and
 * clearing mDirtyFlags.
 */
package com.prirevex.babyface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevex.babyface.R;

public class FragmentMyProfileBindingImpl extends FragmentMyProfileBinding  {

    /**
     * No included layouts, so nothing extra is bound for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a unique index from 1 to 27. Index 0 belongs to the root, which is located
        // without an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_rl, 1);
        sViewsWithIds.put(R.id.head_view, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.welcome, 4);
        sViewsWithIds.put(R.id.order_ll, 5);
        sViewsWithIds.put(R.id.points_ll, 6);
        sViewsWithIds.put(R.id.collect_ll, 7);
        sViewsWithIds.put(R.id.information_ll, 8);
        sViewsWithIds.put(R.id.num_rl, 9);
        sViewsWithIds.put(R.id.num_tv, 10);
        sViewsWithIds.put(R.id.no_login_ll, 11);
        sViewsWithIds.put(R.id.welcome_nologin, 12);
        sViewsWithIds.put(R.id.register_btn, 13);
        sViewsWithIds.put(R.id.login_btn, 14);
        sViewsWithIds.put(R.id.yqhy_img, 15);
        sViewsWithIds.put(R.id.my_account_rl, 16);
        sViewsWithIds.put(R.id.my_account_view, 17);
        sViewsWithIds.put(R.id.my_coupon_rl, 18);
        sViewsWithIds.put(R.id.my_coupon_view, 19);
        sViewsWithIds.put(R.id.change_pass_rl, 20);
        sViewsWithIds.put(R.id.change_pass_view, 21);
        sViewsWithIds.put(R.id.language_rl, 22);
        sViewsWithIds.put(R.id.question_rl, 23);
        sViewsWithIds.put(R.id.policy_rl, 24);
        sViewsWithIds.put(R.id.contact_rl, 25);
        sViewsWithIds.put(R.id.delete_account_rl, 26);
        sViewsWithIds.put(R.id.login_out_btn, 27);
    }
    /**
     * The root view, kept only so its tag can be cleared. Outside callers reach it through
     * getRoot().
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMyProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 28 is the largest index, 27, plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments are cast in the superclass's parameter order. For example, changePassRl comes
     * first and R.id.change_pass_rl maps to 20, so the first cast reads bindings[20]. A mismatched
     * slot throws ClassCastException or puts the wrong view in a field.
     */
    private FragmentMyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            );
        // Slot 0 is filled by mapBindings with the root itself, so this is the same object as
        // root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings, so repeated invalidations before it runs collapse
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked so the check sees writes made by invalidateAll or executeBindings on other
        // threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags so hasPendingBindings reports false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
