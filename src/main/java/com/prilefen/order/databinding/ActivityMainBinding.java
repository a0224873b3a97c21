/*
 * Exposes typed references to the main screen's drawer, navigation view, shadow view and version
 * text, and offers static ways to inflate or bind the activity_main layout. Each inflate overload
 * without a component fetches DataBindingUtil's default component. It then delegates to the
 * overload that takes one, which calls inflateInternal with the fixed layout id. The bind pair
 * works the same way for a view that already exists. Subclasses pass the four views into the
 * constructor, which keeps them in final fields.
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
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.prilefen.order.R;

/**
 * Holds the views of R.layout.activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final DrawerLayout mainDrawer;
    @NonNull
    public final NavigationView mainNavView;
    @NonNull
    public final View shadowView;
    @NonNull
    public final TextView tvAppVersion;

    /**
     * The local field count goes straight to ViewDataBinding; the views must come in the order
     * drawer, navigation view, shadow view, version text.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DrawerLayout mainDrawer, NavigationView mainNavView, View shadowView, TextView tvAppVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainDrawer = mainDrawer;
        this.mainNavView = mainNavView;
        this.shadowView = shadowView;
        this.tvAppVersion = tvAppVersion;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new view to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Marked deprecated, yet the non-deprecated overload above still routes every call through
        // here.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the inflated view comes back unattached, since the overload below
        // passes null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns a binding for a view that already exists; the cast expects a view inflated from
        // activity_main.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
