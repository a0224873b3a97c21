/*
 * Connects the views of fragment_print_p3 to the fields of FragmentPrintP3Binding and runs the
 * dirty-flag cycle for a layout that binds no expressions. The public constructor finds the views
 * by id through mapBindings. The private constructor casts each array slot into its field and then
 * marks the binding dirty, and executeBindings later only clears that mark. Every access to the
 * flag field sits in a synchronized block on this, so invalidateAll, hasPendingBindings and
 * executeBindings see a consistent value.
 */
package com.prilefen.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilefen.order.R;

public class FragmentPrintP3BindingImpl extends FragmentPrintP3Binding {

    /**
     * The layout has no include tags, so mapBindings receives null for this table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot in the bindings array for the view with that id. Slot 0 is kept
        // for the root, so the slots run from 1 to 27.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_business_name, 1);
        sViewsWithIds.put(R.id.tv_bill_count, 2);
        sViewsWithIds.put(R.id.tv_bill_name, 3);
        sViewsWithIds.put(R.id.tvFactorState, 4);
        sViewsWithIds.put(R.id.tv_bill_date_print, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.tv_customer_name_print, 7);
        sViewsWithIds.put(R.id.tv_customer_phone_print, 8);
        sViewsWithIds.put(R.id.tv_customer_code_print, 9);
        sViewsWithIds.put(R.id.list_factor, 10);
        sViewsWithIds.put(R.id.tv_factor_desc_print, 11);
        sViewsWithIds.put(R.id.tv_price_print, 12);
        sViewsWithIds.put(R.id.tv_price_print_label, 13);
        sViewsWithIds.put(R.id.tv_print_off, 14);
        sViewsWithIds.put(R.id.tv_print_off_label, 15);
        sViewsWithIds.put(R.id.tv_tax_print, 16);
        sViewsWithIds.put(R.id.tv_tax_print_label, 17);
        sViewsWithIds.put(R.id.layoutCredit, 18);
        sViewsWithIds.put(R.id.tv_credit_print, 19);
        sViewsWithIds.put(R.id.tv_credit_print_label, 20);
        sViewsWithIds.put(R.id.view1, 21);
        sViewsWithIds.put(R.id.tvOtherInfo, 22);
        sViewsWithIds.put(R.id.tv_finally_price_print, 23);
        sViewsWithIds.put(R.id.tv_finally_price_print_label, 24);
        sViewsWithIds.put(R.id.tv_address_print, 25);
        sViewsWithIds.put(R.id.tvFooter, 26);
        sViewsWithIds.put(R.id.editText, 27);
    }
    /**
     * The layout root, taken from slot 0 rather than looked up by id.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPrintP3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 28 slots: the root at 0 plus the 27 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentPrintP3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. For
        // example, editText comes first and is read from slot 27, because R.id.editText was put at
        // 27. The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[27]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marks the layout root during mapping; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 so that a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever bits were set, including the all-ones start value, with the
                // single bit 0x1.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings runs: the flags are 0x1 after
            // the constructor and 0 afterwards.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the result is true for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written. The pass only clears the flags, which turns hasPendingBindings
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
