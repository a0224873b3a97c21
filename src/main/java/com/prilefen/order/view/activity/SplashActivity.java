package com.prilefen.order.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.prilefen.order.R;
import com.prilefen.order.databinding.ActivitySplashBinding;
import com.prilefen.order.util.PrilefenUtil;
import com.prilefen.order.viewmodel.SyncViewModel;

/**
 * Shown after login: fetches the business data once, then opens the main screen whatever the
 * sync result, so a failed sync still leaves the stored data usable.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySplashBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        binding.tvAppVersion.setText(PrilefenUtil.getVersionInfo());

        SyncViewModel syncViewModel = new ViewModelProvider(this).get(SyncViewModel.class);
        syncViewModel.callSyncApis();
        syncViewModel.syncStatus.observe(this, isComplete -> {
            if (isComplete != null) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        });
    }
}
