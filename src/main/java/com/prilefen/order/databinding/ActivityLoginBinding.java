/*
 * Data-binding base for the login screen: it exposes the login button, the input fields with two
 * of their TextInputLayouts, and the app version label as final views, and holds a bindable
 * LoginViewModel. The static factories resolve to inflateInternal or bind with
 * R.layout.activity_login, and the generated subclass maps the views and implements setVm.
 */
package com.prilefen.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.prilefen.order.R;
import com.prilefen.order.viewmodel.LoginViewModel;

/**
 * Holds the views of R.layout.activity_login.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    /**
     * Like every view field here, assigned once in the constructor from the subclass's bindings
     * array and never reassigned.
     */
    @NonNull
    public final CircularProgressButton btnLogin;
    @NonNull
    public final TextInputEditText etPassLogin;
    @NonNull
    public final TextInputEditText etPhoneLogin;
    @NonNull
    public final TextInputEditText etSNdLogin;
    @NonNull
    public final TextInputEditText etTIdLogin;
    @NonNull
    public final TextView tvAppVersion;
    @NonNull
    public final TextInputLayout txtInptLytSNdLogin;
    @NonNull
    public final TextInputLayout txtInptLytTIdLogin;
    @Bindable
    protected LoginViewModel mVm;

    /**
     * Four TextInputEditText parameters come in a row, so passing two of them in the wrong order
     * still compiles and silently swaps the fields.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircularProgressButton btnLogin, TextInputEditText etPassLogin,
        TextInputEditText etPhoneLogin, TextInputEditText etSNdLogin, TextInputEditText etTIdLogin,
        TextView tvAppVersion, TextInputLayout txtInptLytSNdLogin,
        TextInputLayout txtInptLytTIdLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.etPassLogin = etPassLogin;
        this.etPhoneLogin = etPhoneLogin;
        this.etSNdLogin = etSNdLogin;
        this.etTIdLogin = etTIdLogin;
        this.tvAppVersion = tvAppVersion;
        this.txtInptLytSNdLogin = txtInptLytSNdLogin;
        this.txtInptLytTIdLogin = txtInptLytTIdLogin;
    }

    public abstract void setVm(@Nullable LoginViewModel vm);

    /**
     * Returns mVm as is; it stays null until a setVm implementation assigns it.
     */
    @Nullable
    public LoginViewModel getVm() {
        return mVm;
    }

    /**
     * Uses DataBindingUtil's default component, null unless the app installed one, with root and
     * attachToRoot passed through.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attaches nothing; an activity typically hands the returned
     * getRoot() to setContentView.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    /**
     * Binds a view already inflated from activity_login, for example one found in a hierarchy,
     * instead of inflating anew.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id matching this binding type.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
