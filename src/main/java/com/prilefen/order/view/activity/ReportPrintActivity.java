/*
 * Asks whether to change shift over the cash-report screen, then prints the report from figures
 * passed in the launching intent. onCreate copies the amounts and date and time strings from the
 * extras, closes at once when user_access is false, and opens the dialog. Either answer prints
 * through BaseDevice, and "yes" first disables the cashier. Any third-party result that follows is
 * handed to ThirdPartyManager and ends the activity.
 */
package com.prilefen.order.view.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.melvonex.thirdparty.listener.ResultListener;
import com.melvonex.thirdparty.manager.ThirdPartyManager;
import com.prilefen.order.R;
import com.prilefen.order.databinding.ActivityReportPrintBinding;
import com.prilefen.order.pos.BaseDevice;
import com.prilefen.order.viewmodel.OrderViewModel;

public class ReportPrintActivity extends BaseActivity implements ResultListener {

    private ActivityReportPrintBinding binding;
    private String date;
    private String time;
    private String lastDate;
    private String lastTime;
    /**
     * These stay 0, and the strings stay null, when the intent has no extras.
     */
    private long totalAmount;
    private long pos;
    private long cash;
    private long credit;
    private long creditLoyalty;


    private OrderViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_print);
        mViewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        Bundle bundle = getIntent().getExtras();
        // With no extras the dialog still opens and prints nulls and zeros; user_access is checked
        // only when extras exist, and a missing key reads as false.
        if (bundle != null) {
            date = bundle.getString("date");
            time = bundle.getString("time");
            totalAmount = bundle.getLong("total_amount");
            cash = bundle.getLong("cash");
            pos = bundle.getLong("pos");
            lastDate = bundle.getString("last_date");
            lastTime = bundle.getString("last_time");
            credit = bundle.getLong("credit");
            creditLoyalty = bundle.getLong("credit_loyalty");

            boolean userAccess = bundle.getBoolean("user_access");
            if (!userAccess) {
                // Returning here keeps the dialog from opening on a finishing activity.
                finish();
                return;
            }

        }
        alertChangeShiftDialog();
    }

    public void alertChangeShiftDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_alert_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        AppCompatButton positiveBTN = dialog.findViewById(R.id.btn_dialog_positive);
        AppCompatButton negativeBTN = dialog.findViewById(R.id.btn_dialog_negative);
        TextView text = dialog.findViewById(R.id.tv_dialog_text);
        text.setText(R.string.change_shift_title);
        positiveBTN.setText(R.string.yes);
        negativeBTN.setText(R.string.no);
        positiveBTN.setOnClickListener(view -> {
            // Disabling the cashier before printing is what makes "yes" end the shift; both
            // buttons print the same report with the same values.
            mViewModel.disableCashier();
            dialog.dismiss();
            BaseDevice.getInstance().printCashReport(ReportPrintActivity.this, binding, date, time, lastDate, lastTime, totalAmount, cash, pos, credit, creditLoyalty);
        });

        negativeBTN.setOnClickListener(view -> {
            dialog.dismiss();
            BaseDevice.getInstance().printCashReport(ReportPrintActivity.this, binding, date, time, lastDate, lastTime, totalAmount, cash, pos, credit, creditLoyalty);
        });
    }

    @Override
    public void onReceiveResult(Bundle resultData) {
        ThirdPartyManager.getInstance().receiveResponse(resultData);
        finish();
    }
}
