/*
 * Concrete binding for dialog_item_barcode_assign with one live expression: the Item model is
 * passed to Bind.setCount for tvItemCountStore. mapBindings collects 13 slots, and the private
 * constructor routes them into the parent's view fields, clears the binding tags and calls
 * invalidateAll to schedule the first pass. Calling setModel, or setVariable with id 4, sets bit
 * 0x1 and requests a rebind. executeBindings snapshots and clears the bits under the object's lock
 * before calling the adapter.
 */
package com.prilefen.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilefen.order.R;

public class DialogItemBarcodeAssignBindingImpl extends DialogItemBarcodeAssignBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids fill slots 2 to 12. Slot 0 is the root, and slot 1 is tvItemCountStore, which
        // mapBindings finds by its binding tag rather than by id, hence 13 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgViewItemInformation, 2);
        sViewsWithIds.put(R.id.tvItemInformationTitle, 3);
        sViewsWithIds.put(R.id.etItemInformationPrice, 4);
        sViewsWithIds.put(R.id.tvCountItemBill, 5);
        sViewsWithIds.put(R.id.etDialogItemDescription, 6);
        sViewsWithIds.put(R.id.layoutController, 7);
        sViewsWithIds.put(R.id.btnAssignDone, 8);
        sViewsWithIds.put(R.id.btnAssignCancel, 9);
        sViewsWithIds.put(R.id.layoutProgress, 10);
        sViewsWithIds.put(R.id.layoutResultSuccess, 11);
        sViewsWithIds.put(R.id.layoutResultFailed, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogItemBarcodeAssignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogItemBarcodeAssignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (br.com.simplepass.loadingbutton.customViews.CircularProgressButton) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvItemCountStore was located through its binding tag, which is cleared now that its slot
        // is filled.
        this.tvItemCountStore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only bit 0x2, the full-refresh bit, and drops any pending model bit.
                // executeBindings tests 0x3, so either bit alone redraws the count.
                mDirtyFlags = 0x2L;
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
        // Id 4 is the same id that setModel reports through notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (4 == variableId) {
            setModel((com.prilefen.order.database.model.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.prilefen.order.database.model.Item Model) {
        // The field is assigned before the bit is set under the lock, so a pass that sees bit 0x1
        // also reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies the property-change callbacks registered on this binding, then schedules
        // executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilefen.order.database.model.Item model = mModel;
        // Example: after setModel alone, dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the adapter
        // runs; it runs even when the model is null.
        if ((dirtyFlags & 0x3L) != 0) {

            com.prilefen.order.util.Bind.setCount(this.tvItemCountStore, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
