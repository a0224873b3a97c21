/*
 * Gives typed access to three views of fragment_pc_pos: two buttons and one text view. A concrete
 * subclass supplies the views to the protected constructor, which stores them in final fields.
 * inflate builds the views from the resource, and bind wraps an already inflated view. The shorter
 * overloads pass the default component from DataBindingUtil to the deprecated ones.
 */
package com.prilefen.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilefen.order.R;

/**
 * Holds the views of R.layout.fragment_pc_pos.
 */
public abstract class FragmentPcPosBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancelPcPos;
    @NonNull
    public final Button btnPayPcPos;
    @NonNull
    public final TextView tvPcPosAmount;

    /**
     * Both buttons share the Button type, so the subclass must pass slot 3 as btnCancelPcPos and
     * slot 2 as btnPayPcPos; the compiler cannot catch a swap.
     */
    protected FragmentPcPosBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnCancelPcPos, Button btnPayPcPos, TextView tvPcPosAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancelPcPos = btnCancelPcPos;
        this.btnPayPcPos = btnPayPcPos;
        this.tvPcPosAmount = tvPcPosAmount;
    }

    @NonNull
    public static FragmentPcPosBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPcPosBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is non-null and attachToRoot is false, root only lends layout params and the
        // view comes back unattached.
        return ViewDataBinding.<FragmentPcPosBinding>inflateInternal(inflater, R.layout.fragment_pc_pos, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPcPosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPcPosBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent leaves the root element's layout_ attributes unresolved.
        return ViewDataBinding.<FragmentPcPosBinding>inflateInternal(inflater, R.layout.fragment_pc_pos, null, false, component);
    }

    public static FragmentPcPosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPcPosBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPcPosBinding)bind(component, view, R.layout.fragment_pc_pos);
    }
}
