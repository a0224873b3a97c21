/*
 * Concrete binding for the report-print layout. It assigns eight ids to slots 1 to 8, lets
 * mapBindings fill a nine-slot array with the LinearLayout root at 0, and hands the casts up in
 * the base class's name order. With no variables, its dirty-flag methods only queue one pass at
 * construction and clear it on rebind.
 */
package com.prilefen.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilefen.order.R;

public class DialogReportPrintBindingImpl extends DialogReportPrintBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The underscored id tv_business_name goes to slot 1, and the constructor passes
        // bindings[1] as tvBusinessName.
        sViewsWithIds.put(R.id.tv_business_name, 1);
        sViewsWithIds.put(R.id.tvReportFrom, 2);
        sViewsWithIds.put(R.id.tvReportTo, 3);
        sViewsWithIds.put(R.id.tvReportCash, 4);
        // Slot 5 holds tvReportPos, which the constructor passes sixth, between From and To.
        sViewsWithIds.put(R.id.tvReportPos, 5);
        sViewsWithIds.put(R.id.tvReportElse, 6);
        sViewsWithIds.put(R.id.tvReportCredit, 7);
        // The total field takes the highest slot, 8, so the array needs nine entries.
        sViewsWithIds.put(R.id.tvReportTotal, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogReportPrintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus the eight mapped ids; a lower count would leave bindings[8] out of
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogReportPrintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field-name order. For example, bindings[4] is Cash and is passed
        // second, right after the business name from bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // The root stays private because no field in the base class refers to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This leaves one pending pass (flag 0x1), which executeBindings clears.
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
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every call is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the same lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
