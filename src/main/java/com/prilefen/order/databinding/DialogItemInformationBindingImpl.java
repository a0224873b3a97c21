/*
 * Concrete binding for dialog_item_information that pushes the Item model's title and factor
 * count, and the model itself, into three views. mapBindings gathers 12 slots. The private
 * constructor routes them to the parent's fields in alphabetical parameter order, clears the
 * binding tags of the three bound views and calls invalidateAll for the first pass. setModel sets
 * bit 0x1 and requests a rebind, while setVm only stores its reference. executeBindings snapshots
 * and clears the bits under the lock, reads the model's getters once, and calls the adapters when
 * bit 0x1 or bit 0x4 was set.
 */
package com.prilefen.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilefen.order.R;

public class DialogItemInformationBindingImpl extends DialogItemInformationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id-mapped views fill slots 4 to 11. Slots 1 to 3 are the title, bill count and store
        // count views, located by binding tag, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivDialogClose, 4);
        sViewsWithIds.put(R.id.etItemInformationPrice, 5);
        sViewsWithIds.put(R.id.layoutControlItemsInformation, 6);
        sViewsWithIds.put(R.id.imgBtnRemoveItemBill, 7);
        sViewsWithIds.put(R.id.imgBtnAddItemBill, 8);
        sViewsWithIds.put(R.id.etDialogItemDescription, 9);
        sViewsWithIds.put(R.id.btnInformationDone, 10);
        sViewsWithIds.put(R.id.btnReturn, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogItemInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogItemInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (br.com.simplepass.loadingbutton.customViews.CircularProgressButton) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These three views were found through their binding tags, which are cleared once their
        // slots are filled.
        this.tvCountItemBill.setTag(null);
        this.tvItemCountStore.setTag(null);
        this.tvItemInformationTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4, the full-refresh bit, stays set; it replaces any model bit that
                // was pending.
                mDirtyFlags = 0x4L;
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
        if (4 == variableId) {
            setModel((com.prilefen.order.database.model.Item) variable);
        }
        else if (6 == variableId) {
            setVm((com.prilefen.order.viewmodel.OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.prilefen.order.database.model.Item Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires the change for id 4 to callbacks registered on this binding before the rebind is
        // scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setVm(@Nullable com.prilefen.order.viewmodel.OrderViewModel Vm) {
        // Sets no dirty bit and requests no rebind, and executeBindings never reads mVm.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        // These are the defaults the adapters receive when the model is null: a null title and a
        // factor count of 0.0.
        double modelFactorCount = 0.0;
        com.prilefen.order.database.model.Item model = mModel;

        // 0x5 combines the model bit 0x1 and the refresh bit 0x4 but leaves out the vm bit 0x2.
        // For example, dirtyFlags 0x2 gives 0x2 & 0x5 = 0 and nothing is redrawn, while 0x1 gives
        // 1.
        if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.factor_count
                    modelFactorCount = model.getFactor_count();
                }
        }
        // Uses the same mask as above, so the getter results are applied exactly when they were
        // read; Bind.setCount receives the model itself, including when it is null.
        if ((dirtyFlags & 0x5L) != 0) {

            com.prilefen.order.util.Bind.setFactorCount(this.tvCountItemBill, modelFactorCount);
            com.prilefen.order.util.Bind.setCount(this.tvItemCountStore, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemInformationTitle, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
