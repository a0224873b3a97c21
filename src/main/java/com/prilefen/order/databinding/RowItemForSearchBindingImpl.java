/*
 * Links an Item to the search-result row: setItem stores it and sets a dirty bit, and a later
 * executeBindings pass copies the title and price into their text views. The dirty bits live in
 * mDirtyFlags and are guarded by this object's lock. Bit 0x1 means a new item and bit 0x2 means a
 * full refresh. The picture, info layout, store count and add/remove views are only exposed as
 * fields and get no values here.
 */
package com.prilefen.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilefen.order.R;

public class RowItemForSearchBindingImpl extends RowItemForSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the views that carry only an id to their slots in the bindings array. The root,
        // title and price fill slots 0 to 2 and are found by their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgViewSearchItemPicture, 3);
        sViewsWithIds.put(R.id.layoutInfoSearch, 4);
        sViewsWithIds.put(R.id.tvSearchItemStoreCount, 5);
        sViewsWithIds.put(R.id.imgRemoveItemSearch, 6);
        sViewsWithIds.put(R.id.imgAddItemSearch, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowItemForSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 to 7 as cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowItemForSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tags of the root, price and title views now that they are held as
        // fields.
        this.mboundView0.setTag(null);
        this.tvSearchItemPrice.setTag(null);
        this.tvSearchItemTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2 and schedules the first pass, so the
        // views get filled even before any setItem.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 3 is accepted and sent to setItem. Any other id returns false, telling
        // the caller the variable was not set.
        if (3 == variableId) {
            setItem((com.prilefen.order.database.model.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.prilefen.order.database.model.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with id 3, the same id setVariable accepts, then schedules a rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags under the lock. A setItem that arrives while the views
            // are being written sets its bit again and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.prilefen.order.database.model.Item item = mItem;

        // 0x3 covers both bits. After setItem the flags are 0x1, and 0x1 & 0x3 = 1. After
        // invalidateAll, 0x2 & 0x3 = 2. Either case refreshes the views. A null item leaves
        // itemTitle null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.prilefen.order.util.Bind.setItemPrice(this.tvSearchItemPrice, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchItemTitle, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
