/*
 * Holds the 35 views of the print-sample layout for the FragmentPrintSampleBinding parent, with no
 * variables and no observed data. The root is found by its tag at slot 0, and every other view by
 * its id through sViewsWithIds. The lifecycle calls still work in order: the constructor sets a
 * dirty bit through invalidateAll, hasPendingBindings reports it, and executeBindings only clears
 * it, writing nothing to any view.
 */
package com.prilefen.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilefen.order.R;

public class FragmentPrintSampleBindingImpl extends FragmentPrintSampleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 34 are assigned by id, and slot 0 is left for the root. That is why
        // mapBindings is asked for 35 entries.
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.tv_business_name, 2);
        sViewsWithIds.put(R.id.tv_bill_count, 3);
        sViewsWithIds.put(R.id.tv_bill_name, 4);
        sViewsWithIds.put(R.id.tvFactorState, 5);
        sViewsWithIds.put(R.id.tv_bill_date_print, 6);
        sViewsWithIds.put(R.id.tv_bill_time_print, 7);
        sViewsWithIds.put(R.id.line1, 8);
        sViewsWithIds.put(R.id.tv_customer_name_print, 9);
        sViewsWithIds.put(R.id.tv_customer_phone_print, 10);
        sViewsWithIds.put(R.id.tv_customer_code_print, 11);
        sViewsWithIds.put(R.id.tv_customer_address_print, 12);
        sViewsWithIds.put(R.id.list_factor, 13);
        sViewsWithIds.put(R.id.tv_factor_desc_print, 14);
        sViewsWithIds.put(R.id.tvRial1, 15);
        sViewsWithIds.put(R.id.tv_price_print, 16);
        sViewsWithIds.put(R.id.tv_price_print_label, 17);
        sViewsWithIds.put(R.id.tvRial3, 18);
        sViewsWithIds.put(R.id.tv_print_off, 19);
        sViewsWithIds.put(R.id.tv_print_off_label, 20);
        sViewsWithIds.put(R.id.tvRial2, 21);
        sViewsWithIds.put(R.id.tv_tax_print, 22);
        sViewsWithIds.put(R.id.tv_tax_print_label, 23);
        sViewsWithIds.put(R.id.layoutCredit, 24);
        sViewsWithIds.put(R.id.tvRial5, 25);
        sViewsWithIds.put(R.id.tv_credit_print, 26);
        sViewsWithIds.put(R.id.tv_credit_print_label, 27);
        sViewsWithIds.put(R.id.view1, 28);
        sViewsWithIds.put(R.id.tvOtherInfo, 29);
        sViewsWithIds.put(R.id.tvRial4, 30);
        sViewsWithIds.put(R.id.tv_finally_price_print, 31);
        sViewsWithIds.put(R.id.tv_finally_price_print_label, 32);
        sViewsWithIds.put(R.id.tv_address_print, 33);
        sViewsWithIds.put(R.id.tvFooter, 34);
    }

    public FragmentPrintSampleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentPrintSampleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so no LiveData or observable is ever
        // registered. The casts follow the parent constructor's parameter order by position.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[24]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[28]
            );
        // printRootLayout, from slot 0, is the one view located by tag, and its tag is reset to
        // null here.
        this.printRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it stands for a full refresh. It replaces the all-ones
                // starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until the first executeBindings clears the flag.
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
        // No fields are observed, so no change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no values to write. Clearing the flag is the only effect of a rebind, and
        // afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
