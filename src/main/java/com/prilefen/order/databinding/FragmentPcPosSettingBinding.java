/*
 * Gives typed access to the two views of fragment_pc_pos_setting that carry ids: a save button and
 * a text field. A concrete subclass finds them and passes them to the protected constructor, which
 * keeps them in final fields. inflate creates the views from the resource, while bind wraps views
 * already inflated. The overloads without a component use DataBindingUtil.getDefaultComponent()
 * and call the deprecated ones.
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
 * Holds the views of R.layout.fragment_pc_pos_setting.
 */
public abstract class FragmentPcPosSettingBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSave;
    @NonNull
    public final EditText etIP;

    /**
     * The subclass passes slot 2 as btnSave and slot 1 as etIP. The parameter types differ, so a
     * swap would not compile.
     */
    protected FragmentPcPosSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnSave, EditText etIP) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.etIP = etIP;
    }

    @NonNull
    public static FragmentPcPosSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPcPosSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false only supplies layout params; the view is not
        // added to it.
        return ViewDataBinding.<FragmentPcPosSettingBinding>inflateInternal(inflater, R.layout.fragment_pc_pos_setting, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPcPosSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPcPosSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Without a parent, layout_ attributes on the root element are not applied.
        return ViewDataBinding.<FragmentPcPosSettingBinding>inflateInternal(inflater, R.layout.fragment_pc_pos_setting, null, false, component);
    }

    public static FragmentPcPosSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPcPosSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPcPosSettingBinding)bind(component, view, R.layout.fragment_pc_pos_setting);
    }
}
