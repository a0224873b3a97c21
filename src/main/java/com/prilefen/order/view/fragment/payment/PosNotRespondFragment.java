/*
 * Shows a bottom sheet for the case where the card reader gave no answer, so the operator can mark
 * the payment as failed or as done. It first shows a wait layout, and a background thread swaps in
 * the two buttons. The fail button tags the bill serial and logs it. The success button fills in
 * payment data, logs it, then goes to finishTrx, which builds a FinishTransactionDto, sends it
 * through PosUtil and opens the print dialog when a result arrives. The static state flag is true
 * only between onStart and onStop, and ClosePosDialog events are handled only in that window.
 */
package com.prilefen.order.view.fragment.payment;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.prilefen.order.R;
import com.prilefen.order.database.model.Bill;
import com.prilefen.order.databinding.FragmentPayCashBinding;
import com.prilefen.order.event.ClosePosDialog;
import com.prilefen.order.model.FinishTransactionDto;
import com.prilefen.order.util.AndroidUtilities;
import com.prilefen.order.util.Constant;
import com.prilefen.order.util.FactorUtil;
import com.prilefen.order.util.PrilefenUtil;
import com.prilefen.order.util.PosUtil;
import com.prilefen.order.util.PrintUtils;
import com.prilefen.order.util.SpHelper;
import com.prilefen.order.util.TimeUtils;
import com.prilefen.order.util.TrxLog;
import com.prilefen.order.viewmodel.SharedViewModel;
import com.prilefen.order.webservice.serializer.request.SendBillToServerRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PosNotRespondFragment extends BottomSheetDialogFragment {

    private static final String TAG = "PosNotRespondFragment";
    private FragmentPayCashBinding binding;
    /**
     * Set in onStart and cleared in onStop, so it reads true exactly while some instance of this
     * sheet is started.
     */
    public static boolean state = false;
    private Bill bill;
    private Thread thread;
    private SharedViewModel mSharedViewModel;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once the dialog exists, so the enter and exit animations use the DialogAnimation
        // style.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pay_cash, container, false);
        Bundle arg = getArguments();
        if (arg != null) {
            // With no arguments, bill stays null, and both button handlers dereference it.
            bill = (Bill) arg.getSerializable("bill");
        }

        mSharedViewModel = SharedViewModel.getInstance(getActivity().getApplication());

        binding.setLifecycleOwner(this);
        // With both calls, tapping outside or pressing back cannot close the sheet, so it closes
        // only through the buttons, finishTrx or a ClosePosDialog event.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the sheet is forced to STATE_EXPANDED
                // once, on the first layout pass, and later layouts leave it alone.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
                if (getActivity() != null && dialog != null) {
                    FrameLayout sheet = dialog.findViewById(R.id.design_bottom_sheet);
                    if (sheet != null) {
                        BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                    } else {
                        return;
                    }
                } else {
                    return;
                }

            }
        });


        binding.tvIsPayed.setText(R.string.msg_trx_result);
        binding.btnPayCanceled.setOnClickListener(v -> {
            PrilefenUtil.captureError("not_respond :\n" + bill);
            // The serial is prefixed before TrxLog runs, so a serial "123" is logged as
            // "not_respond_123".
            bill.setSerial("not_respond_" + bill.getSerial());
            new TrxLog(getActivity()).run(bill);
            dismiss();
        });
        binding.btnPaySuccessfully.setOnClickListener(v -> {
            // A random hash stands in for the reader's reference number, and payment type is set
            // to 2 so that finishTrx picks the matching case-2 text.
            bill.setRrn(FactorUtil.generateRandomHash());
            bill.setPaymentType(2);
            bill.setCreate_at(TimeUtils.getCurrentTimeInSecond());

            PrilefenUtil.captureError("respond onPaymentSucceed: پرداخت با موفقیت انجام شد.\n" + bill);

            // The "respond_" prefix stays on the bill that finishTrx sends to the server, not only
            // on the log entry.
            bill.setSerial("respond_" + bill.getSerial());
            new TrxLog(getActivity()).run(bill);
            finishTrx(bill);

            NavHostFragment.findNavController(this).navigateUp();
            dismiss();
        });
    }

    private void finishTrx(Bill bill) {

        String txt = "";
        // Payment types other than 1, 2 or 3 leave txt empty. From the success button the type is
        // always 2.
        switch (bill.getPaymentType()) {
            case 1:
                txt = "پرداخت نقدی است";
                break;
            case 2:
                txt = "پرداخت با پوز است";
                break;
            case 3:
                txt = "پرداخت ترکیبی است";
                break;
        }

        // The bill's payment and sync states are set before the DTO is built, and the same bill
        // object is passed to prepareBillForServer.
        bill.setPayment_state(2);
        bill.setSync_state(3);
        FinishTransactionDto finishTransactionDto = new FinishTransactionDto(0L,
                bill.getCustomerID(), false, bill.getPaymentType(),
                txt, bill.getPos(),
                bill.getCash(), bill.getId(), bill.getTerminalID(),
                bill.getMerchantId(), bill.getPosSerial(), bill.getReserveNumber(),
                bill.getTraceNumber(), bill.getRrn(), bill.getRef(),
                bill.getMaskedPan(), bill.getPanHash(), bill.getCreate_at(),
                bill.getOff(), bill.getTax(), bill.getAmount(),
                bill.getFinal_amount(), bill.getFactor_type(), bill.getPosSerial(),
                bill.getDescription(), bill.getUuid(), bill.getKey(), 0L, "",
                false, null, SpHelper.getFloat(getActivity(), Constant.LATITUDE, 0.0f), SpHelper.getFloat(getActivity(), Constant.LONGITUDE, 0.0f));

        final SendBillToServerRequest factorUtil = PosUtil.prepareBillForServer(finishTransactionDto, bill, getActivity());

        PosUtil.sendAfterPayPrintFactor(factorUtil, getActivity()).observe(getViewLifecycleOwner(), apiResult -> {

            // A null result is ignored. A false result only shows its message as a toast, and the
            // sheet is still dismissed and the print dialog still opens.
            if (apiResult != null) {
                if (!apiResult.getResult()) {
                    Toast.makeText(getActivity(), "" + apiResult.getMessage(), Toast.LENGTH_SHORT).show();
                }
                dismiss();
                PrintUtils.showPrintDialog(getActivity(), PosUtil.getFactorsReportSerializer(factorUtil), bill, factorUtil, 2, mSharedViewModel);
            }
        });


    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with unregister in onStop, so events posted while the sheet is
        // stopped are not delivered here.
        EventBus.getDefault().register(this);
        state = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        state = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ClosePosDialog event) {
        // The event runs on the main thread and closes the sheet only when its close flag is set.
        // Navigating up first pops the destination.
        if (event.isClose()) {
            NavHostFragment.findNavController(PosNotRespondFragment.this).navigateUp();
            dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();


        binding.layoutWait.setVisibility(View.VISIBLE);
        binding.layoutPay.setVisibility(View.GONE);
        // Stops any thread left from an earlier resume, so only one countdown runs and a second
        // resume starts the eight seconds over.
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }

        // Show the payment buttons after waiting about eight seconds
        thread = new Thread() {
            @Override
            public void run() {
                super.run();
                for (int i = 0; i < 8; i++) {
                    try {
                        // Each pass sleeps one second unless the thread is already flagged as
                        // interrupted. An interrupt that lands during sleep ends the thread, and
                        // the buttons are not shown.
                        if (!isInterrupted()) {
                            Thread.sleep(1000);
                        }
                    } catch (InterruptedException e) {

                        e.printStackTrace();
                        return;
                    }
                }
                try {
                    // View changes must happen on the UI thread, so the swap from wait layout to
                    // button layout is posted there.
                    AndroidUtilities.runOnUIThread(() -> {
                        binding.layoutWait.setVisibility(View.GONE);
                        binding.layoutPay.setVisibility(View.VISIBLE);
                    });

                } catch (Exception e) {

                }
            }
        };
        thread.start();

        // In landscape the dialog window is given a fixed width of 800 pixels at full height. In
        // portrait the default size stays.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

            WindowManager wm = (WindowManager) getActivity().getSystemService("window");
            Display display = wm.getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);

            getDialog().getWindow().setLayout(800, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
