/*
 * Base binding for R.layout.factor_row_print_p3, exposing three TextViews for count, price and
 * title. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * bind returns the binding for a view that is already inflated.
 * DataBindingUtil.getDefaultComponent() fills in when no component is passed, and a subclass
 * supplies the three views found by id.
 */
package com.prilefen.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilefen.order.R;

/**
 * Holds the views of R.layout.factor_row_print_p3.
 */
public abstract class FactorRowPrintP3Binding extends ViewDataBinding {
    /**
     * The three views are separate TextViews, each found by its own id; their text is set by
     * callers, as no expressions are bound here.
     */
    @NonNull
    public final TextView tvPrintCountRow;
    @NonNull
    public final TextView tvPrintPriceRow;
    @NonNull
    public final TextView tvPrintTitleRow;

    /**
     * The views arrive in field-name order (count, price, title), so a subclass must match its
     * slot indices to these names, not to their order in the layout.
     */
    protected FactorRowPrintP3Binding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvPrintCountRow, TextView tvPrintPriceRow, TextView tvPrintTitleRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPrintCountRow = tvPrintCountRow;
        this.tvPrintPriceRow = tvPrintPriceRow;
        this.tvPrintTitleRow = tvPrintTitleRow;
    }

    @NonNull
    public static FactorRowPrintP3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false keeps the root detached but gives it layout
        // params from that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FactorRowPrintP3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so every inflation here produces the factor_row_print_p3 tree.
        return ViewDataBinding.<FactorRowPrintP3Binding>inflateInternal(inflater, R.layout.factor_row_print_p3, root, attachToRoot, component);
    }

    @NonNull
    public static FactorRowPrintP3Binding inflate(@NonNull LayoutInflater inflater) {
        // This overload delegates to the parentless form, supplying the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FactorRowPrintP3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root's layout_ attributes are not turned into layout params.
        return ViewDataBinding.<FactorRowPrintP3Binding>inflateInternal(inflater, R.layout.factor_row_print_p3, null, false, component);
    }

    public static FactorRowPrintP3Binding bind(@NonNull View view) {
        // Uses the default component, matching inflate, for a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FactorRowPrintP3Binding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this view under the factor_row_print_p3 id and casts it to
        // FactorRowPrintP3Binding.
        return (FactorRowPrintP3Binding)bind(component, view, R.layout.factor_row_print_p3);
    }
}
