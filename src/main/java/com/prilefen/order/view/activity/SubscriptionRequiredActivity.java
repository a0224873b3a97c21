package com.prilefen.order.view.activity;

import android.os.Bundle;

import com.prilefen.order.R;

/**
 * Opened by SubscriptionRequiredInterceptor when the server answers 402. The app can't be used
 * until the subscription is renewed, so the only action closes every screen of the task.
 */
public class SubscriptionRequiredActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_required);
        findViewById(R.id.btnSubscriptionExit).setOnClickListener(v -> finishAffinity());
    }
}
