/*
 * Exposes the views of the dialog_item_barcode_assign layout together with a bindable Item model.
 * The twelve view fields are final; the protected constructor fills them once from views the
 * subclass pulls out of the mapped tree. Callers change the model through the abstract setModel,
 * whose implementation stores it and schedules a rebind. getModel returns whatever was last stored
 * in mModel. The inflate and bind overloads without a component fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads, which pass
 * R.layout.dialog_item_barcode_assign to ViewDataBinding.
 */
package com.prilefen.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.prilefen.order.R;
import com.prilefen.order.database.model.Item;

/**
 * Holds the views of R.layout.dialog_item_barcode_assign.
 */
public abstract class DialogItemBarcodeAssignBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAssignCancel;
    /**
     * A CircularProgressButton from the loadingbutton library, not a plain Button.
     */
    @NonNull
    public final CircularProgressButton btnAssignDone;
    @NonNull
    public final EditText etDialogItemDescription;
    @NonNull
    public final EditText etItemInformationPrice;
    @NonNull
    public final ImageView imgViewItemInformation;
    @NonNull
    public final LinearLayout layoutController;
    @NonNull
    public final ProgressBar layoutProgress;
    @NonNull
    public final TextView layoutResultFailed;
    @NonNull
    public final TextView layoutResultSuccess;
    /**
     * Typed EditText despite its tv prefix; the subclass casts slot 5 to the same type.
     */
    @NonNull
    public final EditText tvCountItemBill;
    @NonNull
    public final TextView tvItemCountStore;
    @NonNull
    public final TextView tvItemInformationTitle;
    /**
     * Written by setModel in the subclass and read at the start of each executeBindings pass
     * there.
     */
    @Bindable
    protected Item mModel;

    /**
     * Parameters follow the alphabetical order of the view names, not the order of the layout, so
     * the subclass must pass the bindings slots in exactly this order. Swapping two views of the
     * same type would still compile but would attach the wrong widget to a field.
     */
    protected DialogItemBarcodeAssignBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnAssignCancel, CircularProgressButton btnAssignDone,
        EditText etDialogItemDescription, EditText etItemInformationPrice,
        ImageView imgViewItemInformation, LinearLayout layoutController, ProgressBar layoutProgress,
        TextView layoutResultFailed, TextView layoutResultSuccess, EditText tvCountItemBill,
        TextView tvItemCountStore, TextView tvItemInformationTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAssignCancel = btnAssignCancel;
        this.btnAssignDone = btnAssignDone;
        this.etDialogItemDescription = etDialogItemDescription;
        this.etItemInformationPrice = etItemInformationPrice;
        this.imgViewItemInformation = imgViewItemInformation;
        this.layoutController = layoutController;
        this.layoutProgress = layoutProgress;
        this.layoutResultFailed = layoutResultFailed;
        this.layoutResultSuccess = layoutResultSuccess;
        this.tvCountItemBill = tvCountItemBill;
        this.tvItemCountStore = tvItemCountStore;
        this.tvItemInformationTitle = tvItemInformationTitle;
    }

    /**
     * The implementation stores the model, sets its dirty bit and requests a rebind; null is
     * accepted.
     */
    public abstract void setModel(@Nullable Item model);

    @Nullable
    public Item getModel() {
        // Returns the stored reference as is, which is null until setModel is first called.
        return mModel;
    }

    @NonNull
    public static DialogItemBarcodeAssignBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogItemBarcodeAssignBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the dialog layout is added under root before
        // the binding is returned.
        return ViewDataBinding.<DialogItemBarcodeAssignBinding>inflateInternal(inflater, R.layout.dialog_item_barcode_assign, root, attachToRoot, component);
    }

    @NonNull
    public static DialogItemBarcodeAssignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogItemBarcodeAssignBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the returned root is unattached.
        return ViewDataBinding.<DialogItemBarcodeAssignBinding>inflateInternal(inflater, R.layout.dialog_item_barcode_assign, null, false, component);
    }

    public static DialogItemBarcodeAssignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogItemBarcodeAssignBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view, keyed by R.layout.dialog_item_barcode_assign.
        return (DialogItemBarcodeAssignBinding)bind(component, view, R.layout.dialog_item_barcode_assign);
    }
}
