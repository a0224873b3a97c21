/*
 * Declares a binding type for a search-and-list layout that exposes an EditText, an ImageView and
 * a RecyclerView as public final fields. It also provides the static inflate and bind entry
 * points. Overloads without a component use DataBindingUtil's default component and delegate to
 * the deprecated ones, which give the fixed layout resource to ViewDataBinding. The views arrive
 * once through the constructor; the binding does not fill the list, so callers must set the
 * RecyclerView's adapter and layout manager themselves.
 */
package com.prilefen.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilefen.order.R;

/**
 * Holds the views of R.layout.fragment_assign_item_barcode.
 */
public abstract class FragmentAssignItemBarcodeBinding extends ViewDataBinding {
    @NonNull
    public final EditText edtSearch;
    @NonNull
    public final ImageView imgViewArrowBackSearch;
    /**
     * The RecyclerView shows nothing until the caller sets its adapter and layout manager.
     */
    @NonNull
    public final RecyclerView rvBarcodeItem;

    /**
     * Views must be passed in the order EditText, ImageView, RecyclerView; the subclass maps its
     * array slots to match this order.
     */
    protected FragmentAssignItemBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText edtSearch, ImageView imgViewArrowBackSearch, RecyclerView rvBarcodeItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtSearch = edtSearch;
        this.imgViewArrowBackSearch = imgViewArrowBackSearch;
        this.rvBarcodeItem = rvBarcodeItem;
    }

    @NonNull
    public static FragmentAssignItemBarcodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is taken from DataBindingUtil on each call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAssignItemBarcodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives layout parameters, and with attachToRoot true the inflated view is also added
        // to it.
        return ViewDataBinding.<FragmentAssignItemBarcodeBinding>inflateInternal(inflater, R.layout.fragment_assign_item_barcode, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAssignItemBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAssignItemBarcodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root is returned detached; the caller adds it to a container itself.
        return ViewDataBinding.<FragmentAssignItemBarcodeBinding>inflateInternal(inflater, R.layout.fragment_assign_item_barcode, null, false, component);
    }

    public static FragmentAssignItemBarcodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAssignItemBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding find or build the binding for this view, and the
        // result is cast to this type.
        return (FragmentAssignItemBarcodeBinding)bind(component, view, R.layout.fragment_assign_item_barcode);
    }
}
