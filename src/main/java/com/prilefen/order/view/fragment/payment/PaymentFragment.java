/*
 * Presents a bill in a bottom sheet where the cashier picks how to pay it: card terminal, cash,
 * hybrid, or a credit-style payment with a description. onCreateView copies the bill's loyalty
 * fields into the activity-scoped PaymentViewModel, and the bound layout edits them. onItemClick
 * then copies them back into the bill through getLoyalBill, recalculates the totals and routes by
 * payment type. The customer ID in the view model switches the sheet between a QR code and the
 * loyalty panel. A flag in SharedViewModel, observed in onResume, pops and closes the sheet
 * whenever it is set true.
 */
package com.prilefen.order.view.fragment.payment;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.prilefen.order.R;
import com.prilefen.order.database.model.Bill;
import com.prilefen.order.databinding.DialogOffCreditBinding;
import com.prilefen.order.databinding.FragmentPaymentBinding;
import com.prilefen.order.model.FactorAmount;
import com.prilefen.order.model.FinishTransactionDto;
import com.prilefen.order.util.AndroidUtilities;
import com.prilefen.order.util.AttachUtilKt;
import com.prilefen.order.util.Constant;
import com.prilefen.order.util.MathUtil;
import com.prilefen.order.util.PosUtil;
import com.prilefen.order.util.PrintUtils;
import com.prilefen.order.util.SpHelper;
import com.prilefen.order.util.TimeUtils;
import com.prilefen.order.util.UiUtil;
import com.prilefen.order.view.activity.MainActivity;
import com.prilefen.order.view.fragment.CustomerHistoryFragment;
import com.prilefen.order.viewmodel.PaymentViewModel;
import com.prilefen.order.viewmodel.SharedViewModel;
import com.prilefen.order.webservice.serializer.request.SendBillToServerRequest;

import net.glxn.qrgen.android.QRCode;

public class PaymentFragment extends BottomSheetDialogFragment {

    private static final String TAG = "PaymentFragment";

    private PaymentViewModel viewModel;
    private FragmentPaymentBinding binding;

    /**
     * Codes that the button listeners pass to onItemClick to choose the payment route.
     */
    private final int TYPE_POS = 0;
    private final int TYPE_CASH = 1;
    private final int TYPE_HYBRID = 2;
    private final int TYPE_ELSE = 3;
    private final int TYPE_QR = 4;



    /**
     * The bill being paid, read from the "bill" argument; getLoyalBill writes the view model's
     * edited values back into this same object before it is forwarded.
     */
    private Bill bill;
    private SharedViewModel mSharedViewModel;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Applies the DialogAnimation style to the window of the dialog this fragment shows, so
        // the sheet animates in and out.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // bill stays null when no "bill" argument is supplied, and every later lifecycle
            // method dereferences it, so callers must pass one.
            bill = (Bill) bundle.getSerializable("bill");
        }
        mSharedViewModel =SharedViewModel.getInstance(getActivity().getApplication());

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment, container, false);
        // Scoped to the activity, so any fragment of the same activity that requests
        // PaymentViewModel receives this same instance and its values.
        viewModel = new ViewModelProvider(getActivity()).get(PaymentViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setBill(bill);
        binding.setVm(viewModel);
        // Runs after setVm so the bound views read the seeded values; it overwrites whatever the
        // activity-scoped model still held from an earlier bill.
        setLoyaltyData();
        getDialog().setCanceledOnTouchOutside(true);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Waits for the first layout pass so the bottom-sheet container exists, then forces it
        // fully expanded instead of the peek height; the listener removes itself so this runs
        // once.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
                if (dialog == null || getActivity() == null)
                    return;

                FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });

        binding.btnHistoryTransaction.setOnClickListener(v -> showCustomerHistory());
        binding.btnPos.setOnClickListener(v -> onItemClick(TYPE_POS));
        binding.btnCash.setOnClickListener(v -> onItemClick(TYPE_CASH));
        binding.btnHybrid.setOnClickListener(v -> onItemClick(TYPE_HYBRID));
        binding.btnElse.setOnClickListener(v -> onItemClick(TYPE_ELSE));

        // Ties each payment button to this fragment's lifecycle through AttachUtilKt.
        AttachUtilKt.updateLifecycleObserver(binding.btnPos,getLifecycle());
        AttachUtilKt.updateLifecycleObserver(binding.btnCash,getLifecycle());
        AttachUtilKt.updateLifecycleObserver(binding.btnHybrid,getLifecycle());
        AttachUtilKt.updateLifecycleObserver(binding.btnElse,getLifecycle());
        AttachUtilKt.updateLifecycleObserver(binding.btnQr,getLifecycle());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Encodes the final amount and the bill ID separated by a space, e.g. final amount 125000
        // and id 42 give "125000 42"; it is rebuilt on each resume so it follows the bill's
        // current amount.
        Bitmap myBitmap = QRCode.from(bill.getFinal_amount() + " " + bill.getId()).bitmap();
        binding.ivQR.setImageBitmap(myBitmap);
        // onResume can run many times for one view, so earlier observers are removed first;
        // without this every resume would add another navigateUp-and-dismiss callback.
        mSharedViewModel.getIsBillViewClosed().removeObservers(getViewLifecycleOwner());
        // A true value pops this destination and closes the sheet; false values are ignored.
        mSharedViewModel.getIsBillViewClosed().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                NavHostFragment.findNavController(this).navigateUp();
                dismiss();
            }
        });
        // In landscape the dialog is set to 800 pixels wide and full height instead of spanning
        // the screen.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);
            getDialog().getWindow().setLayout(800, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        // The button stays disabled for 800 ms after a tap so a double tap cannot push the
        // customer screen twice.
        binding.fabAddCustomer.setOnClickListener(v -> {
            v.setEnabled(false);
            showLoyaltyFragment();
            v.postDelayed(() -> v.setEnabled(true), 800);
        });


        // A positive ID shows the loyalty panel, the credit and history buttons, the card image
        // and the customer chip, and hides the QR; zero or a negative ID does the reverse; a null
        // value leaves visibility unchanged.
        viewModel.getCustomerID().observe(getViewLifecycleOwner(), aLong -> {
            if (aLong != null) {
                if (aLong > 0) {
                    binding.loyalInfoContainer.setVisibility(View.VISIBLE);
                    binding.ivQR.setVisibility(View.INVISIBLE);
                    binding.qrContainer.setVisibility(View.INVISIBLE);
                    binding.btnCredit.setVisibility(View.VISIBLE);
                    binding.btnHistoryTransaction.setVisibility(View.VISIBLE);
                    binding.ivCard.setVisibility(View.VISIBLE);
                    binding.chipCustomer.setVisibility(View.VISIBLE);
                } else {
                    binding.loyalInfoContainer.setVisibility(View.INVISIBLE);
                    binding.ivQR.setVisibility(View.VISIBLE);
                    binding.qrContainer.setVisibility(View.VISIBLE);
                    binding.btnCredit.setVisibility(View.INVISIBLE);
                    binding.ivCard.setVisibility(View.INVISIBLE);
                    binding.btnHistoryTransaction.setVisibility(View.INVISIBLE);
                    binding.chipCustomer.setVisibility(View.INVISIBLE);
                }
            }
        });

        binding.btnCredit.setOnClickListener(v -> useCredit());
        // Hands the current bill to refreshViewModel when the chip's close icon is tapped; the
        // customer ID observer above then updates visibility if the ID changes.
        binding.chipCustomer.setOnCloseIconClickListener(v -> {
            viewModel.refreshViewModel(bill);
        });
    }

    /**
     * Toggles whether the customer's loyalty credit is applied. A positive extra discount blocks
     * credit and shows a dialog instead, and zero credit is refused with a toast and a shake of
     * the button. Otherwise the flag is flipped and viewModel.useCredit runs. The bill's
     * creditLoyalty becomes the credit minus the number in the credit label, e.g. credit 50000
     * with label 20000 gives 30000.
     */
    private void useCredit() {
        if (viewModel.safeNumber(viewModel.getExtraOff()) > 0) {
            showNoLimitationDialog();
            return;
        }

        long customerCredit = viewModel.safeNumber(viewModel.getCustomerCredit());
        if (customerCredit == 0) {
            Toast.makeText(getActivity(), R.string.msg_credit_zero, Toast.LENGTH_SHORT).show();
            UiUtil.vibrateViewError(binding.btnCredit);
            return;
        }
        // Flipped rather than set, so a second tap turns credit off again.
        viewModel.getUsingCredit().setValue(!viewModel.safeBoolean(viewModel.getUsingCredit()));
        viewModel.useCredit(customerCredit);
        if (customerCredit == 0) {
            Toast.makeText(getActivity(), R.string.msg_credit_zero, Toast.LENGTH_SHORT).show();
            UiUtil.vibrateViewError(binding.btnCredit);
        }
        bill.setCreditLoyalty(viewModel.safeNumber(viewModel.getCustomerCredit()) - viewModel.safeNumberFromStringInput((viewModel.getCreditLabel())));

    }

    /**
     * Shows the dialog_off_credit layout on a transparent window background; its cancel button
     * dismisses it.
     */
    private void showNoLimitationDialog() {
        Dialog dialog = new Dialog(getActivity());
        DialogOffCreditBinding binding = DataBindingUtil.inflate(LayoutInflater.from(dialog.getContext())
                , R.layout.dialog_off_credit, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // The size is set after show(), since the dialog window applies its own default layout
        // when it is shown.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        binding.btnDialogCancel.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Opens the customer screen with the current bill through the activity's NavHostFragment
     * (R.id.fragment) rather than through this sheet.
     */
    private void showLoyaltyFragment() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bill", bill);

        NavHostFragment navHostFragment = (NavHostFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.fragment);
        NavController navController = navHostFragment.getNavController();
        navController.navigate(R.id.action_paymentFragmentMobile_to_customerFragment, bundle);
    }


    /**
     * Serves the TYPE_ELSE route. It asks for a description with the keyboard forced open,
     * prefilled from the bill. On confirm it stores the text on the bill and saves it through the
     * view model with the bill ID and final amount. It then sends the bill to the server.
     */
    private void showDescriptionDialog() {
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_factor_description);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        InputMethodManager imm = (InputMethodManager) dialog.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED raises the keyboard without waiting for focus; AndroidUtilities.hideKeyboard
        // closes it again on confirm.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        CircularProgressButton btnDesc = dialog.findViewById(R.id.btnBillDesc);
        TextInputEditText etBillDesc = dialog.findViewById(R.id.etBillDesc);
        AttachUtilKt.updateLifecycleObserver(btnDesc,getLifecycle());
        etBillDesc.setText(bill.getCreditDescription());

        btnDesc.setOnClickListener(v -> {

            bill.setCreditDescription(etBillDesc.getText().toString());
            viewModel.saveFactorCreditDescription(bill.getId(), bill.getCreditDescription(), bill.getFinal_amount());
            AndroidUtilities.hideKeyboard(etBillDesc);
            sendFactorToServer(btnDesc);
            // The dialog is dismissed right after the send starts; the server's answer arrives
            // later through the observer in sendFactorToServer.
            dialog.dismiss();
        });

    }

    /**
     * Sets the bill's payment state to 2 and sync state to 3. It then builds a
     * FinishTransactionDto from the bill fields plus the stored latitude and longitude, which
     * default to 0 when unset. PosUtil.prepareBillForServer turns this into the server request.
     */
    private void sendFactorToServer(final CircularProgressButton btnDesc) {
        btnDesc.startAnimation();
        bill.setPayment_state(2);
        bill.setSync_state(3);
        SendBillToServerRequest request = PosUtil.prepareBillForServer(new FinishTransactionDto(
                        0, bill.getCustomerID(), false, 3, "پرداخت اعتباری است", 0, 0, bill.getId(), bill.getTerminalID(),
                        null, null, null, null, bill.getRrn(),
                        null, null, null, TimeUtils.getCurrentTimeInSecond(), bill.getOff(), bill.getTax(), bill.getAmount(), bill.getFinal_amount(), bill.getFactor_type(),
                        bill.getSerial(), bill.getDescription(), bill.getUuid(), bill.getKey(), bill.getFinal_amount(), bill.getCreditDescription(), false, null,
                        SpHelper.getFloat(getActivity(), Constant.LATITUDE, 0f),
                        SpHelper.getFloat(getActivity(), Constant.LONGITUDE, 0f)),
                bill, getActivity());

        // On a failed result the server's message is toasted, but the print dialog opens for every
        // non-null response, so a receipt can be printed even when the send was rejected.
        PosUtil.sendAfterPayPrintFactor(request, getActivity()).observe(getViewLifecycleOwner(), baseResponse -> {
            if (baseResponse != null) {
                if (!baseResponse.getResult())
                    Toast.makeText(getActivity(), baseResponse.getMessage(), Toast.LENGTH_SHORT).show();

                PrintUtils.showPrintDialog(getActivity(), PosUtil.getFactorsReportSerializer(request), bill, request, 2, mSharedViewModel);
            }
        });
    }

    /**
     * Shared entry for the payment buttons. It syncs the bill from the view model and recomputes
     * amount and final amount with MathUtil. When credit is in use it subtracts creditLoyalty,
     * floored at zero: final 100000 with credit 30000 gives 70000, and with credit 120000 it gives
     * 0. Routing happens only while the current destination is paymentFragmentMobile, so a tap
     * after navigation has moved on does nothing.
     */
    private void onItemClick(int type) {
        bill = getLoyalBill();
        // These recalculated values overwrite the amount and final amount that getLoyalBill just
        // copied from the view model.
        FactorAmount factorAmount = MathUtil.calcFactorAmount(getActivity(), bill.getId(), null);
        bill.setAmount(factorAmount.getAmount());
        bill.setFinal_amount(factorAmount.getFinalAmount());
        if (bill.isUseCredit())
            bill.setFinal_amount(Math.max(0, factorAmount.getFinalAmount() - bill.getCreditLoyalty()));
        NavHostFragment navHostFragment = (NavHostFragment) getActivity()
                .getSupportFragmentManager().findFragmentById(R.id.fragment);

        NavController navController = navHostFragment.getNavController();
        if (navController.getCurrentDestination().getId() == R.id.paymentFragmentMobile) {

            if (type == TYPE_POS) {
                // Outside taps are disabled, then the shared flag is set true, which closes this
                // sheet through the onResume observer. It is reset to false 200 ms later so the
                // next sheet does not close at once.
                getDialog().setCanceledOnTouchOutside(false);
                mSharedViewModel.setIsBillViewClosed(true);
                Handler handler = new Handler(Looper.getMainLooper());
                Handler mHandler = handler;
                mHandler.postDelayed(() -> mSharedViewModel.setIsBillViewClosed(false), 200);
                bill.setPaymentType(2);
                // The whole final amount is assigned to the POS share before the terminal flow
                // starts.
                bill.setPos(bill.getFinal_amount());
                PosUtil.startPaymentPos((MainActivity) getActivity(), bill);
            } else if (type == TYPE_CASH) {


                // Cash and hybrid screens receive the updated bill under the same "bill" argument
                // key this fragment reads.
                Bundle bundle = new Bundle();
                bundle.putSerializable("bill", bill);
                navController.navigate(R.id.action_paymentFragmentMobile_to_payCashFragmentMobile, bundle);
            } else if (type == TYPE_HYBRID) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bill", bill);
                navController.navigate(R.id.action_paymentFragmentMobile_to_hybridPaymentFragmentMobile, bundle);
            } else if (type == TYPE_ELSE) {

                showDescriptionDialog();
            }
        }
    }

    /**
     * Copies amount, final amount, extra discount, credit flag and customer ID from the view model
     * into the bill in place and returns that same object.
     */
    private Bill getLoyalBill() {
        bill.setAmount(viewModel.safeNumberFromStringInput(viewModel.getAmount()));
        bill.setFinal_amount(viewModel.safeNumber(viewModel.getFinalAmount()));
        bill.setExtraOff(viewModel.safeNumber(viewModel.getExtraOff()));
        bill.setUseCredit(viewModel.safeBoolean(viewModel.getUsingCredit()));
        bill.setCustomerID(viewModel.safeNumber(viewModel.getCustomerID()));
        return bill;
    }

    /**
     * Seeds the view model from the bill each time the view is created. Credit use always starts
     * off, and the credit label starts as the customer credit in text form, e.g. credit 50000
     * gives "50000". Amount is stored as a string because getLoyalBill reads it back with
     * safeNumberFromStringInput.
     */
    private void setLoyaltyData() {
        viewModel.getCustomerCredit().setValue(bill.getCustomerCredit());
        viewModel.getCustomerID().setValue(bill.getCustomerID());
        viewModel.getFinalAmount().setValue(bill.getFinal_amount());
        viewModel.getAmount().setValue(String.valueOf(bill.getAmount()));
        viewModel.getOff().setValue(bill.getOff());
        viewModel.getExtraOff().setValue(bill.getExtraOff());
        viewModel.getOffType().setValue(bill.getOffType());
        viewModel.getUsingCredit().setValue(false);
        viewModel.getMobile().setValue(bill.getCustomerPhone());
        viewModel.getName().setValue(bill.getCustomerName());
        viewModel.getCreditLabel().setValue("" + viewModel.getCustomerCredit().getValue());
        viewModel.getTax().setValue(bill.getTax());
    }

    /**
     * Opens the bill customer's transaction history through the child fragment manager, so it is
     * shown over this sheet.
     */
    private void showCustomerHistory() {
        CustomerHistoryFragment fragment = new CustomerHistoryFragment();

        Bundle bundle = new Bundle();
        bundle.putLong("customer_id", bill.getCustomerID());
        fragment.setArguments(bundle);

        fragment.show(getChildFragmentManager(), "CustomerHistoryFragment");
    }


}
