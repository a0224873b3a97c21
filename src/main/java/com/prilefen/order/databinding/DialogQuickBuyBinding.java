/*
 * Base binding for R.layout.dialog_quick_buy, exposing two Buttons and three EditTexts. The
 * inflate overloads all reach ViewDataBinding.inflateInternal with this layout id, and bind looks
 * up the binding for an existing view, with DataBindingUtil.getDefaultComponent() filling in for a
 * missing component. DialogQuickBuyBindingImpl finds each view by id and passes them to the
 * protected constructor in the order of the field names.
 */
package com.prilefen.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilefen.order.R;

/**
 * Holds the views of R.layout.dialog_quick_buy.
 */
public abstract class DialogQuickBuyBinding extends ViewDataBinding {
    @NonNull
    public final Button btnQuickBuy;
    @NonNull
    public final Button btnQuickBuyCancel;
    @NonNull
    public final EditText etDescQuick;
    @NonNull
    public final EditText etPriceQuick;
    @NonNull
    public final EditText etTitleQuick;

    /**
     * The parameters follow field name order, not the slot order used by
     * DialogQuickBuyBindingImpl, so callers must match them by name. For example, etTitleQuick
     * comes from slot 1 but is the last argument, and swapping two EditText arguments would leave
     * each field pointing at the other view.
     */
    protected DialogQuickBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnQuickBuy, Button btnQuickBuyCancel, EditText etDescQuick, EditText etPriceQuick,
        EditText etTitleQuick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnQuickBuy = btnQuickBuy;
        this.btnQuickBuyCancel = btnQuickBuyCancel;
        this.etDescQuick = etDescQuick;
        this.etPriceQuick = etPriceQuick;
        this.etTitleQuick = etTitleQuick;
    }

    @NonNull
    public static DialogQuickBuyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // This delegates to the four-argument form, so the default component is the only
        // difference between the overloads.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogQuickBuyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so any inflation through this class always produces the
        // quick-buy view tree.
        return ViewDataBinding.<DialogQuickBuyBinding>inflateInternal(inflater, R.layout.dialog_quick_buy, root, attachToRoot, component);
    }

    @NonNull
    public static DialogQuickBuyBinding inflate(@NonNull LayoutInflater inflater) {
        // This delegates to the parentless form, where the root's XML layout params are not
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogQuickBuyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller is left to place the root, for
        // example as a dialog's content view.
        return ViewDataBinding.<DialogQuickBuyBinding>inflateInternal(inflater, R.layout.dialog_quick_buy, null, false, component);
    }

    public static DialogQuickBuyBinding bind(@NonNull View view) {
        // Uses the default component, as inflate does, so bindings made either way behave the
        // same.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogQuickBuyBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for the given view under the quick-buy layout id and
        // casts it to this type.
        return (DialogQuickBuyBinding)bind(component, view, R.layout.dialog_quick_buy);
    }
}
