/*
 * Screen that receives a receipt through its extras and hands it to the current device's print
 * method, whose printer listener later finishes the screen. onCreate reads the factor, print_type,
 * bill and bsr extras. Printing starts half a second later, and only when the print type is 2. As
 * a ResultListener it also takes results from the third-party manager, logs them and closes.
 */
package com.prilefen.order.pos;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.melvonex.thirdparty.container.ThirdPartyDTO;
import com.melvonex.thirdparty.listener.ResultListener;
import com.melvonex.thirdparty.manager.ThirdPartyManager;
import com.prilefen.order.R;
import com.prilefen.order.database.model.Bill;
import com.prilefen.order.databinding.ActivityPrintBinding;
import com.prilefen.order.webservice.serializer.request.SendBillToServerRequest;
import com.prilefen.order.webservice.serializer.response.factorReport.FactorsReportSerializer;

public class PrintActivity extends AppCompatActivity implements ResultListener {

    private static final String TAG = "PrintActivity";

    private ActivityPrintBinding binding;
    private FactorsReportSerializer factor;
    /**
     * Defaults to 2, so a launch without extras still prints. If extras exist but lack print_type,
     * getInt returns 0 and nothing prints.
     */
    private int printType = 2;
    private Bill bill;
    private SendBillToServerRequest bsr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_print);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            factor = (FactorsReportSerializer) extras.getSerializable("factor");
            printType = extras.getInt("print_type");
            bill = (Bill) extras.getSerializable("bill");
            bsr = (SendBillToServerRequest) extras.getSerializable("bsr");
        }

        // Runs print half a second after onCreate instead of inside it.
        new Handler().postDelayed(() -> {
            if (printType == 2) {
                BaseDevice.getInstance().print(PrintActivity.this, binding, factor, bill, bsr);
            }
        }, 500);

    }

    @Override
    public void onReceiveResult(Bundle result) {

        if (result == null)
            return;
        // RequestCode defaults to -1 when missing and is only logged.
        int requestCode = result.getInt("RequestCode", -1);

        ThirdPartyDTO responseDTO = ThirdPartyManager.getInstance().receiveResponse(result);

        Log.i(TAG, "Print Result Code: " + requestCode);
        Log.i(TAG, "Print Response: " + responseDTO.getResponseMessage());

        // The activity closes after any non-null result.
        finish();

    }
}
