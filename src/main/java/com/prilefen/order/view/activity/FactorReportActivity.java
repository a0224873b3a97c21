/*
 * Hosts DailyFactorsReportFragment in the container view of the bound layout; onCreate sets the
 * layout, then adds the fragment only on a first start.
 */
package com.prilefen.order.view.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.prilefen.order.R;
import com.prilefen.order.databinding.ActivityFactorReportBinding;
import com.prilefen.order.view.fragment.report.DailyFactorsReportFragment;

/**
 * Shows the daily factors report outside the main navigation. Its toolbar back button finishes
 * this activity.
 */
public class FactorReportActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFactorReportBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_factor_report);
        // After recreation the fragment manager restores the fragment already in the container, so
        // a new replace would swap it for a fresh instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.container.getId(), new DailyFactorsReportFragment())
                    .commit();
        }
    }
}
