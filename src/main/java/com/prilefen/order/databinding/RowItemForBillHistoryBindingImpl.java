/*
 * Builds the bill-history row binding by locating all seventeen views: the CardView root through
 * its binding tag and sixteen others through the id map. It binds no values, so executeBindings
 * only clears mDirtyFlags. hasPendingBindings returns true only between invalidateAll and that
 * pass. The constructor clears the root's tag, registers the binding on the root and then calls
 * invalidateAll.
 */
package com.prilefen.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilefen.order.R;

public class RowItemForBillHistoryBindingImpl extends RowItemForBillHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot from 1 to 16. The constructor's casts read these same slots,
        // so renumbering an entry means changing the matching cast.
        sViewsWithIds.put(R.id.viewBillHistoryFactorBadge, 1);
        sViewsWithIds.put(R.id.tvBillHistoryFactorNumber, 2);
        sViewsWithIds.put(R.id.tvBillHistoryFactorLabel, 3);
        sViewsWithIds.put(R.id.tvFactorState, 4);
        sViewsWithIds.put(R.id.tvBillTimeHistoryItem, 5);
        sViewsWithIds.put(R.id.tvTotalAmountBillHistory, 6);
        sViewsWithIds.put(R.id.imgViewArrowExpandable, 7);
        sViewsWithIds.put(R.id.layoutExpandableBill, 8);
        sViewsWithIds.put(R.id.tvBillHistoryDate, 9);
        sViewsWithIds.put(R.id.tvBillHistoryPrice, 10);
        sViewsWithIds.put(R.id.tvBillHistoryOff, 11);
        sViewsWithIds.put(R.id.tvBillHistoryTax, 12);
        sViewsWithIds.put(R.id.tvBillHistoryFinallyPrice, 13);
        sViewsWithIds.put(R.id.rvItemsForBillHistory, 14);
        sViewsWithIds.put(R.id.btnPrintBillHistory, 15);
        sViewsWithIds.put(R.id.rowBtnReturn, 16);
    }

    public RowItemForBillHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 17 is sixteen id slots plus slot 0 for the root; it must cover slot 16, the highest
        // index the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RowItemForBillHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            );
        // Only the root carried a binding tag; the other views were found by id and keep their
        // tags.
        this.cardItemForBillHistory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set at construction; this call replaces that
                // value with 0x1.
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
            // Every variable id is reported as set and the value is dropped; this class keeps no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0 in the super call), so no change can
        // arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock as invalidateAll lets hasPendingBindings see the cleared
        // state consistently.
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
