/*
 * Login screen that collects a username, a password and either a terminal id or the device serial,
 * and passes them to LoginViewModel. onCreate binds the layout and jumps to SplashActivity when
 * the view model reports an existing login. It shows the serial form when BaseDevice returns a
 * serial, and the terminal form otherwise. Ten taps on the visible id field switch between the two
 * forms through one shared counter. The login button, wired in onResume, and the Enter key both
 * run doLogin, which saves the view type and login time on success or shows the error.
 */
package com.prilefen.order.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.prilefen.order.R;
import com.prilefen.order.databinding.ActivityLoginBinding;
import com.prilefen.order.model.ApiResult;
import com.prilefen.order.pos.BaseDevice;
import com.prilefen.order.util.AndroidUtilities;
import com.prilefen.order.util.AttachUtilKt;
import com.prilefen.order.util.Constant;
import com.prilefen.order.util.PrilefenUtil;
import com.prilefen.order.util.SpHelper;
import com.prilefen.order.util.Tools;
import com.prilefen.order.util.UiUtil;
import com.prilefen.order.viewmodel.LoginViewModel;

public class LoginActivity extends BaseActivity {
    private LoginViewModel mViewModel;
    private ActivityLoginBinding binding;
    /**
     * Both hidden form-switch listeners share this counter, and each switch resets it to 0.
     */
    private int headerTapCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

         binding = DataBindingUtil.setContentView(LoginActivity.this,R.layout.activity_login);

        mViewModel = new ViewModelProvider(this).get(LoginViewModel.class);

        binding.setVm(mViewModel);

        binding.setLifecycleOwner(this);

        binding.tvAppVersion.setText(PrilefenUtil.getVersionInfo());

        // onCreate does not return after this call, so the listeners below are still set on the
        // finishing activity.
        if (mViewModel.isLogin())
            gotoMainActivity();
        binding.etTIdLogin.setOnKeyListener((view, keyCode, event) -> {
            // Only the key-down Enter starts a login, so one key press sends one request. Other
            // keys fall through to the field's normal handling.
            if (event.getAction() == KeyEvent.ACTION_DOWN &&
                    keyCode == KeyEvent.KEYCODE_ENTER) {
                Tools.hideSoftKeyboard(this);
                binding.btnLogin.startAnimation();
                doLogin();
                return true;
            }
            return false;
        });

        AttachUtilKt.updateLifecycleObserver(binding.btnLogin, getLifecycle());

        handleLoginMethod();

        //clear login fields in debug mode
        if (AndroidUtilities.isInDebugMode()) {
            binding.etPhoneLogin.setText("");
            binding.etPassLogin.setText("");
            binding.etTIdLogin.setText("");
        }
    }

    private void handleLoginMethod() {
        handleHiddenTerminalLogin();
        handleSerialLogin();
        // A null serial means the device has none to offer, so the terminal id must be typed
        // instead.
        String serialNumber = BaseDevice.getInstance().getSerial(this);

        if (serialNumber != null) {
            showLoginWithSerialNumber(serialNumber);
        } else {
            showLoginWithTerminalNumber();
        }
    }

    private void showLoginWithTerminalNumber() {
        // The serial field becomes INVISIBLE, not GONE, so it keeps its space and its text.
        // doLogin still reads that text.
        binding.txtInptLytSNdLogin.setVisibility(View.INVISIBLE);
        binding.txtInptLytTIdLogin.setVisibility(View.VISIBLE);
        binding.txtInptLytTIdLogin.setEnabled(true);
    }

    private void showLoginWithSerialNumber(String serialNumber) {
        binding.etSNdLogin.setText(serialNumber);
        // The field cannot take focus or be edited, but it stays clickable so the hidden ten-tap
        // listener still receives taps.
        binding.etSNdLogin.setFocusable(false);
        binding.etSNdLogin.setClickable(true);
        binding.etSNdLogin.setLongClickable(false);
        binding.etSNdLogin.setCursorVisible(false);
        binding.txtInptLytTIdLogin.setVisibility(View.INVISIBLE);
        binding.txtInptLytSNdLogin.setVisibility(View.VISIBLE);
    }

    private void handleHiddenTerminalLogin() {
        binding.etSNdLogin.setOnClickListener(view -> {
            headerTapCount++;
            // On the tenth tap the counter resets and the terminal form appears. For example, taps
            // 1 to 9 do nothing and tap 10 switches.
            if (headerTapCount >= 10) {
                headerTapCount = 0;
                showLoginWithTerminalNumber();
            }
        });
    }

    private void handleSerialLogin() {
        binding.etTIdLogin.setOnClickListener(view -> {
            headerTapCount++;
            if (headerTapCount >= 10) {
                headerTapCount = 0;
                String serialNumber = BaseDevice.getInstance().getSerial(this);
                // Without a serial the counter still resets, but the terminal form stays.
                if (serialNumber != null) {
                    showLoginWithSerialNumber(serialNumber);
                    handleHiddenTerminalLogin();
                }
            }
        });
    }

    private void gotoMainActivity() {
        // Goes to SplashActivity, and finish removes this screen from the back stack.
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }

    private void moveEditTextCursorToLastPosition(TextInputEditText et) {
        et.setSelection(et.getText().length());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The listener is set again on every resume, replacing the previous one.
        binding.btnLogin.setOnClickListener(view -> {
            Tools.hideSoftKeyboard(LoginActivity.this);
            binding.btnLogin.startAnimation();
            doLogin();
        });
    }

    private void doLogin() {
        // All four fields are read whichever form is visible. Only the username goes through
        // replacePersianCharsWithLatinChars.
        String prilefenUsername = Tools.replacePersianCharsWithLatinChars(binding.etPhoneLogin.getText().toString());
        String prilefenPassword = binding.etPassLogin.getText().toString();
        String terminalID = binding.etTIdLogin.getText().toString();
        String serialID = binding.etSNdLogin.getText().toString();

        mViewModel.doLogin(prilefenUsername, prilefenPassword, terminalID, serialID).observe(this, loginResult -> {
            // A null result is ignored, and then the button animation is not reverted.
            if (loginResult != null) {
                boolean status = loginResult.getResult();
                String errorMessage = loginResult.getMessage();

                //in any situation we need to revert animation
                UiUtil.revertAnimation(binding.btnLogin, getDrawable(R.drawable.button_bg));

                if (status) {
                    // Records item view type 1 and the login time in milliseconds before leaving
                    // the screen.
                    SpHelper.setInt(this, Constant.ITEM_VIEW_TYPE, 1);
                    SpHelper.setLong(this, Constant.LOGIN_TIME, System.currentTimeMillis());
                    gotoMainActivity();
                } else {
                    // The error snackbar is posted on the main looper 1100 ms after the button
                    // animation is reverted.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        Snackbar.make(binding.getRoot(), errorMessage, Snackbar.LENGTH_LONG).show();
                    }, 1100);
                }
            }
        });
    }
}
