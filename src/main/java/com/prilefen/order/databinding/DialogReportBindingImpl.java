/*
 * Concrete binding for the report dialog. It maps twelve ids to slots 1 to 12, lets mapBindings
 * collect them with the LinearLayout root at slot 0, and passes each cast view to
 * DialogReportBinding in field-name order. The layout has no variables or expressions, so the
 * dirty-flag logic only queues one pass and clears it.
 */
package com.prilefen.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilefen.order.R;

public class DialogReportBindingImpl extends DialogReportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the index in the bindings array; for example, the close ImageView lands at
        // bindings[1].
        sViewsWithIds.put(R.id.ivDialogClose, 1);
        sViewsWithIds.put(R.id.accessDeniedTextView, 2);
        sViewsWithIds.put(R.id.tvDialogReportDate, 3);
        sViewsWithIds.put(R.id.tvDialogReportTime, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.tvDialogReportCash, 6);
        sViewsWithIds.put(R.id.tvDialogReportCard, 7);
        sViewsWithIds.put(R.id.tvDialogReportElse, 8);
        // The credit TextView takes slot 9, which the constructor reads as bindings[9].
        sViewsWithIds.put(R.id.tvDialogReportCredit, 9);
        sViewsWithIds.put(R.id.line2, 10);
        sViewsWithIds.put(R.id.tvDialogReportTotal, 11);
        // The button takes the highest slot, 12, so the array needs at least 13 entries.
        sViewsWithIds.put(R.id.btnDialogCloseCash, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 equals the root plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor's alphabetical parameters. Passing bindings[6] in
        // place of bindings[7] would leave tvDialogReportCash pointing at the card TextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (br.com.simplepass.loadingbutton.customViews.CircularProgressButton) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        // The root is held privately since it has no id entry and is not exposed by the base
        // class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The initializer fills every bit, and this call reduces that to 0x1, which still counts
        // as pending.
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
            // Any nonzero flag counts as pending, and there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so setVariable stores nothing and answers
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags completes the pass, because no view values are computed here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
