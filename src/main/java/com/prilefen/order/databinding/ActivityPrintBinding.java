/*
 * Exposes the tempContainer view of the activity_print layout and offers static ways to inflate or
 * bind that layout. Each overload without a component gets DataBindingUtil's default component and
 * hands off to the one that takes it. That overload calls inflateInternal or bind with the fixed
 * layout id. Subclasses pass the container into the constructor, which stores it in a final field.
 */
package com.prilefen.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilefen.order.R;

/**
 * Holds the views of R.layout.activity_print.
 */
public abstract class ActivityPrintBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout tempContainer;

    /**
     * The local field count goes straight to ViewDataBinding; the container is kept as given.
     */
    protected ActivityPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout tempContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tempContainer = tempContainer;
    }

    @NonNull
    public static ActivityPrintBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new view to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrintBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Fixed layout id, so the result is always an activity_print binding.
        return ViewDataBinding.<ActivityPrintBinding>inflateInternal(inflater, R.layout.activity_print, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPrintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrintBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null parent and false leave the inflated view unattached.
        return ViewDataBinding.<ActivityPrintBinding>inflateInternal(inflater, R.layout.activity_print, null, false, component);
    }

    public static ActivityPrintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrintBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast expects activity_print.
        return (ActivityPrintBinding)bind(component, view, R.layout.activity_print);
    }
}
