/*
 * Gives typed access to the SmartTabLayout and the ViewPager of fragment_printer_setting, and
 * builds the binding either by inflating that layout or by wrapping an inflated view. The shorter
 * factories add DataBindingUtil's default component. All of them end in the ViewDataBinding base
 * with the layout id fixed.
 */
package com.prilefen.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.prilefen.order.R;

/**
 * Holds the views of R.layout.fragment_printer_setting.
 */
public abstract class FragmentPrinterSettingBinding extends ViewDataBinding {
    /**
     * The tab strip and the pager are separate views, and nothing here links them. Callers must
     * connect the tabs to the pager themselves, for example with setViewPager once the pager has
     * an adapter.
     */
    @NonNull
    public final SmartTabLayout tabLayout;
    @NonNull
    public final ViewPager viewpager;

    /**
     * Stores both views as given, after the base receives the component, the root and the count of
     * observed fields.
     */
    protected FragmentPrinterSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SmartTabLayout tabLayout, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    /**
     * With attachToRoot true, the inflated view is added to root. With false, root only shapes its
     * layout params.
     */
    @NonNull
    public static FragmentPrinterSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPrinterSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and lookup of the concrete binding happen in the base class.
        return ViewDataBinding.<FragmentPrinterSettingBinding>inflateInternal(inflater, R.layout.fragment_printer_setting, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPrinterSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the result is detached from any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPrinterSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentPrinterSettingBinding>inflateInternal(inflater, R.layout.fragment_printer_setting, null, false, component);
    }

    /**
     * The view passed in must come from fragment_printer_setting.
     */
    public static FragmentPrinterSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPrinterSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPrinterSettingBinding)bind(component, view, R.layout.fragment_printer_setting);
    }
}
