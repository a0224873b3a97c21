/*
 * Exposes the views of the dialog_item_information layout with two bindable variables, an Item
 * model and an OrderViewModel. The eleven view fields are final; the protected constructor fills
 * them once from views the subclass extracts from the mapped tree. The subclass implements the
 * abstract setModel and setVm, and getModel and getVm return whatever those setters last stored.
 * The inflate and bind overloads without a component use DataBindingUtil's default component and
 * forward to deprecated overloads that pass R.layout.dialog_item_information to ViewDataBinding.
 */
package com.prilefen.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.prilefen.order.R;
import com.prilefen.order.database.model.Item;
import com.prilefen.order.viewmodel.OrderViewModel;

/**
 * Holds the views of R.layout.dialog_item_information.
 */
public abstract class DialogItemInformationBinding extends ViewDataBinding {
    @NonNull
    public final Button btnInformationDone;
    /**
     * A CircularProgressButton from the loadingbutton library, not an android.widget.Button.
     */
    @NonNull
    public final CircularProgressButton btnReturn;
    @NonNull
    public final EditText etDialogItemDescription;
    @NonNull
    public final EditText etItemInformationPrice;
    @NonNull
    public final ImageButton imgBtnAddItemBill;
    @NonNull
    public final ImageButton imgBtnRemoveItemBill;
    @NonNull
    public final ImageView ivDialogClose;
    @NonNull
    public final LinearLayout layoutControlItemsInformation;
    /**
     * Typed EditText although it has a tv prefix; the subclass fills it through
     * Bind.setFactorCount.
     */
    @NonNull
    public final EditText tvCountItemBill;
    @NonNull
    public final TextView tvItemCountStore;
    @NonNull
    public final TextView tvItemInformationTitle;
    /**
     * Read by the subclass's executeBindings for the title, the factor count and the store count.
     */
    @Bindable
    protected Item mModel;
    /**
     * Stored by setVm; no binding expression in the subclass reads it.
     */
    @Bindable
    protected OrderViewModel mVm;

    /**
     * Views arrive in the alphabetical order of their names, so the subclass must supply the
     * bindings slots in the same order. Swapping two views of the same type would still compile.
     */
    protected DialogItemInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnInformationDone, CircularProgressButton btnReturn,
        EditText etDialogItemDescription, EditText etItemInformationPrice,
        ImageButton imgBtnAddItemBill, ImageButton imgBtnRemoveItemBill, ImageView ivDialogClose,
        LinearLayout layoutControlItemsInformation, EditText tvCountItemBill,
        TextView tvItemCountStore, TextView tvItemInformationTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnInformationDone = btnInformationDone;
        this.btnReturn = btnReturn;
        this.etDialogItemDescription = etDialogItemDescription;
        this.etItemInformationPrice = etItemInformationPrice;
        this.imgBtnAddItemBill = imgBtnAddItemBill;
        this.imgBtnRemoveItemBill = imgBtnRemoveItemBill;
        this.ivDialogClose = ivDialogClose;
        this.layoutControlItemsInformation = layoutControlItemsInformation;
        this.tvCountItemBill = tvCountItemBill;
        this.tvItemCountStore = tvItemCountStore;
        this.tvItemInformationTitle = tvItemInformationTitle;
    }

    /**
     * The implementation stores the model, sets its dirty bit and requests a rebind that refreshes
     * the title and both counts.
     */
    public abstract void setModel(@Nullable Item model);

    @Nullable
    public Item getModel() {
        return mModel;
    }

    /**
     * The implementation only stores the reference.
     */
    public abstract void setVm(@Nullable OrderViewModel vm);

    @Nullable
    public OrderViewModel getVm() {
        // Null until setVm is first called.
        return mVm;
    }

    @NonNull
    public static DialogItemInformationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogItemInformationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the inflated dialog under root only when attachToRoot is true and root is non-null.
        return ViewDataBinding.<DialogItemInformationBinding>inflateInternal(inflater, R.layout.dialog_item_information, root, attachToRoot, component);
    }

    @NonNull
    public static DialogItemInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogItemInformationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and leaves the root detached.
        return ViewDataBinding.<DialogItemInformationBinding>inflateInternal(inflater, R.layout.dialog_item_information, null, false, component);
    }

    public static DialogItemInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogItemInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree, keyed by R.layout.dialog_item_information, and casts the
        // result.
        return (DialogItemInformationBinding)bind(component, view, R.layout.dialog_item_information);
    }
}
