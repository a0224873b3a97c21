/*
 * Runs a cash checkout in a bottom sheet over the serialized bill in its arguments. onViewCreated
 * shows the amount due and recomputes the change on every edit of the cash field. The pay button
 * reaches finishTrx only when the cash covers the final amount. finishTrx writes the cash payment
 * into the bill, builds the server request through PosUtil and observes the send on the view
 * lifecycle. On a result it shows any failure message, navigates up and opens the print dialog
 * with the app-wide SharedViewModel.
 */
package com.prilefen.order.view.fragment.payment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.prilefen.order.R;
import com.prilefen.order.database.model.Bill;
import com.prilefen.order.databinding.FragmentPayCashBinding;
import com.prilefen.order.model.FinishTransactionDto;
import com.prilefen.order.util.Constant;
import com.prilefen.order.util.PosUtil;
import com.prilefen.order.util.PrintUtils;
import com.prilefen.order.util.SpHelper;
import com.prilefen.order.util.TimeUtils;
import com.prilefen.order.util.Tools;
import com.prilefen.order.util.UiUtil;
import com.prilefen.order.viewmodel.SharedViewModel;
import com.prilefen.order.webservice.serializer.request.SendBillToServerRequest;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Cash payment of the "bill" argument: the cash received (empty means the exact amount) gives the
 * change, and the bill then ends like the credit path of PaymentFragment: paid, sent to the
 * server and offered for printing, which closes the bill views.
 */
public class PayCashFragment extends BottomSheetDialogFragment {

    private FragmentPayCashBinding binding;
    private Bill bill;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pay_cash, container, false);
        // The bill must be read here, before onViewCreated, because every later method
        // dereferences it.
        bill = (Bill) getArguments().getSerializable("bill");
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.layoutWait.setVisibility(View.GONE);
        binding.layoutCash.setVisibility(View.VISIBLE);
        binding.layoutPay.setVisibility(View.VISIBLE);
        binding.tvIsPayed.setText(getString(R.string.amount_to_pay) + format(bill.getFinal_amount()));
        binding.btnPayCanceled.setText(R.string.cancel);
        binding.btnPaySuccessfully.setText(R.string.pay_cash);
        // Called once before any typing: the field starts empty, which counts as the exact amount,
        // so the change first shows 0.
        showChange();
        binding.etCashReceived.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showChange();
            }
        });

        binding.btnPayCanceled.setOnClickListener(v -> NavHostFragment.findNavController(this).navigateUp());
        binding.btnPaySuccessfully.setOnClickListener(v -> {
            // Example: final amount 125000 and 100000 typed gives a shake and no payment; an empty
            // field counts as 125000 and passes.
            if (getCashReceived() < bill.getFinal_amount()) {
                UiUtil.vibrateViewError(binding.etCashReceived);
                return;
            }
            // Disabled before the send so a second tap cannot start a second transaction; nothing
            // in this sheet enables it again.
            v.setEnabled(false);
            finishTrx();
        });
    }

    private long getCashReceived() {
        String text = Tools.replacePersianCharsWithLatinChars(binding.etCashReceived.getText().toString());
        // Persian digits are mapped to Latin ones before parsing, so both keyboards work.
        return text.isEmpty() ? bill.getFinal_amount() : Long.parseLong(text);
    }

    private void showChange() {
        // Clamped at zero so a short entry shows no negative change; for example, 150000 received
        // on 125000 shows 25000, and 100000 shows 0.
        binding.tvChange.setText(getString(R.string.change_amount) + format(Math.max(0, getCashReceived() - bill.getFinal_amount())));
    }

    private String format(long amount) {
        return NumberFormat.getInstance(new Locale("fa")).format(amount) + getString(R.string.currency_symbol);
    }

    private void finishTrx() {
        Activity activity = requireActivity();
        bill.setPaymentType(1);
        // The bill records the final amount as cash, not the amount received, so the change is not
        // stored.
        bill.setCash(bill.getFinal_amount());
        bill.setPos(0);
        // 2 is the payment state that SyncViewModel.observeFactor reads as paid.
        bill.setPayment_state(2);
        bill.setSync_state(3);
        // The cash passed is bill.getCash(), set just above. Latitude and longitude come from
        // preferences, or 0 when none are stored.
        SendBillToServerRequest request = PosUtil.prepareBillForServer(new FinishTransactionDto(
                        0, bill.getCustomerID(), false, 1, "پرداخت نقدی است", 0, bill.getCash(), bill.getId(), bill.getTerminalID(),
                        null, null, null, null, bill.getRrn(),
                        null, null, null, TimeUtils.getCurrentTimeInSecond(), bill.getOff(), bill.getTax(), bill.getAmount(), bill.getFinal_amount(), bill.getFactor_type(),
                        bill.getSerial(), bill.getDescription(), bill.getUuid(), bill.getKey(), 0, "", false, null,
                        SpHelper.getFloat(activity, Constant.LATITUDE, 0f),
                        SpHelper.getFloat(activity, Constant.LONGITUDE, 0f)),
                bill, activity);

        // Observed on the view lifecycle, so the callback stops once this sheet's view is
        // destroyed.
        PosUtil.sendAfterPayPrintFactor(request, activity).observe(getViewLifecycleOwner(), apiResult -> {
            // A null result is skipped, leaving the sheet open with its pay button disabled.
            if (apiResult != null) {
                if (!apiResult.getResult())
                    Toast.makeText(activity, apiResult.getMessage(), Toast.LENGTH_SHORT).show();
                // This sheet leaves first, so the close pulse of the print path pops the payment
                // and bill sheets under it.
                NavHostFragment.findNavController(this).navigateUp();
                // Uses the activity rather than this fragment, which has just navigated away.
                PrintUtils.showPrintDialog(activity, PosUtil.getFactorsReportSerializer(request), bill, request, 2,
                        SharedViewModel.getInstance(activity.getApplication()));
            }
        });
    }
}
