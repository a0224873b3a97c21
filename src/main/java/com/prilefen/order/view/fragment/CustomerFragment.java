/*
 * Bottom sheet that attaches a customer to a bill: it takes a Bill from the arguments, then either
 * looks up the entered mobile number or registers a new customer. Losing focus on the mobile field
 * sends the number to the server through PaymentViewModel. The observed status fills the local
 * name, credit and id fields, and a positive id triggers gotoLoyaltyFragment. The send button
 * instead validates the fields and, with no known id, registers the user through postNewUser.
 * gotoLoyaltyFragment copies everything into the bill and the activity-scoped view model,
 * navigates up and dismisses the sheet.
 */
package com.prilefen.order.view.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.prilefen.order.R;
import com.prilefen.order.database.model.Bill;
import com.prilefen.order.databinding.FragmentCustomerBinding;
import com.prilefen.order.util.AndroidUtilities;
import com.prilefen.order.util.StringUtil;
import com.prilefen.order.util.Tools;
import com.prilefen.order.util.UiUtil;
import com.prilefen.order.viewmodel.PaymentViewModel;
import com.prilefen.order.viewmodel.SharedViewModel;

public class CustomerFragment extends BottomSheetDialogFragment {

    /**
     * Starts as a single space; the NOT_FOUND branch treats only a length above 1 as a real name,
     * so " " means no name.
     */
    private String customerName = " ";
    private long customerCredit = 0;
    /**
     * A value above zero means the server knows the customer; zero means not found or cleared.
     */
    private long customerID = 0;
    private PaymentViewModel viewModel;
    private FragmentCustomerBinding binding;
    /**
     * True once a lookup has been sent for the current number; while true, the send button accepts
     * an empty name field.
     */
    private boolean isMobileChecked = false;
    /**
     * Set only from the "bill" argument; every later customer update writes into this same object.
     */
    private Bill bill;
    private SharedViewModel mSharedViewModel;

    public CustomerFragment() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set here, after the dialog exists, so its window uses the DialogAnimation style for
        // entering and leaving.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_customer, container, false);
        // A lifecycle owner is needed for LiveData bound in the layout to update the views.
        binding.setLifecycleOwner(this);

        // Scoped to the activity, so this PaymentViewModel and its bill are the same instance
        // other fragments of the activity get.
        viewModel = new ViewModelProvider(getActivity()).get(PaymentViewModel.class);
        binding.setVm(viewModel);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // The bill must be stored as a Serializable under "bill"; its customer fields prefill
            // both the form and the local state.
            bill = (Bill) bundle.getSerializable("bill");
            viewModel.setBill(bill);
            customerName = bill.getCustomerName();
            customerID = bill.getCustomerID();
            customerCredit = bill.getCustomerCredit();
            binding.etCustomerFullName.setText(bill.getCustomerName());
            binding.etCustomerMobile.setText(bill.getCustomerPhone());
        }

        // The name field is hidden only when the bill carried no name; without arguments the
        // initial " " is not empty, so the field stays visible.
        if (customerName == null || customerName.isEmpty()) {
            binding.txtInptLytFullName.setVisibility(View.GONE);
        }
        mSharedViewModel = SharedViewModel.getInstance(getActivity().getApplication());

        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // expanding dialog
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                BottomSheetDialog dialog = (BottomSheetDialog) getDialog();

                if (dialog != null && getActivity() != null) {
                    FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
                    if (bottomSheet != null) {
                        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }
            }
        });
        binding.btnSendLoyal.setOnClickListener(v -> sendLoyalClicked());

        // Sets the clear icon for any prefilled number before the watcher is attached.
        handleClearDataIcon(binding.etCustomerMobile.getText().toString());

        binding.etCustomerMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher is detached while it handles the change so nothing it triggers
                // re-enters it, then attached again.
                binding.etCustomerMobile.removeTextChangedListener(this);
                handleClearDataIcon(s.toString());
                binding.etCustomerMobile.addTextChangedListener(this);
            }
        });

        // A lookup fires only when focus leaves the field. Persian digits are converted to Latin
        // first, and only a non-empty number is sent; an empty one shows a toast and shakes the
        // field.
        binding.etCustomerMobile.setOnFocusChangeListener((view12, hasFocus) -> {
            if (!hasFocus) {
                String mobile = Tools.replacePersianCharsWithLatinChars(binding.etCustomerMobile.getText().toString());
                if (isNumberValid(mobile)) {
                    isMobileChecked = true;
                    // Each focus loss attaches a fresh observer, tied to the view lifecycle, to
                    // what sendNumberToServer returns; SENDING shows the spinner and a later
                    // status decides the next step.
                    viewModel.sendNumberToServer(mobile).observe(getViewLifecycleOwner(), customerApiStatus -> {
                        if (customerApiStatus != null) {
                            switch (customerApiStatus.getApiCallStatus()) {
                                case SENDING:
                                    showSendingDataIcon();
                                    StringUtil.moveEditTextCursorToLastPosition(binding.etCustomerFullName);
                                    break;
                                case SUCCESSFUL:
                                    // Server values replace the local ones; a positive id closes
                                    // the sheet at once, while id 0 reveals the name field for
                                    // manual entry.
                                    customerName = customerApiStatus.getName();
                                    customerCredit = customerApiStatus.getCredit();
                                    customerID = customerApiStatus.getCustomerID();
                                    binding.etCustomerFullName.setText(customerName);
                                    binding.etCustomerMobile.setText(customerApiStatus.getPhone());
                                    if (customerID > 0) {
                                        gotoLoyaltyFragment();
                                    } else {
                                        binding.txtInptLytFullName.setVisibility(View.VISIBLE);
                                        hideSendingDataIcon();

                                        binding.txtInptLytFullName.requestFocus();
                                    }
                                    break;
                                case FAILED:
                                case NO_INTERNET:
                                    binding.txtInptLytFullName.requestFocus();
                                    Toast.makeText(getActivity(), R.string.connect_not_established, Toast.LENGTH_SHORT).show();
                                    hideSendingDataIcon();
                                    break;
                                case NOT_FOUND:
                                    Toast.makeText(getActivity(), R.string.customer_not_registered, Toast.LENGTH_SHORT).show();
                                    hideSendingDataIcon();
                                    // A miss drops any id from an earlier match and resets the
                                    // name to " " only in that case. For example, after a match
                                    // with id 7 the name becomes " " (length 1), so the name field
                                    // opens; but a bill that arrived with a stored name and id 0
                                    // keeps that name, whose length is above 1, so the sheet
                                    // closes with id 0.
                                    if (customerID > 0) {
                                        customerID = 0;
                                        customerCredit = 0;
                                        customerName = " ";
                                    }
                                    if (customerName != null) {
                                        if (customerName.length() > 1) {
                                            gotoLoyaltyFragment();
                                        } else {
                                            binding.txtInptLytFullName.setVisibility(View.VISIBLE);
                                            hideSendingDataIcon();

                                            binding.txtInptLytFullName.requestFocus();
                                        }
                                    } else {
                                        binding.txtInptLytFullName.setVisibility(View.VISIBLE);
                                        hideSendingDataIcon();
                                        binding.txtInptLytFullName.requestFocus();
                                    }
                                    break;
                            }
                        }
                    });
                }
            }
        });
        binding.clearData.setOnClickListener(v -> {
            // Clears the bill, the customer and the lookup flag, so the next focus loss sends a fresh lookup.
            customerID = 0;
            customerCredit = 0;
            customerName = " ";
            bill.setCustomerPhone("");
            bill.setCustomerName("");
            bill.setCustomerID(customerID);
            bill.setCustomerCredit(customerCredit);
            isMobileChecked = false;
            // After the reset, the edit texts are filled from the now-empty bill; the watcher then
            // sees length 0 and hides the clear icon.
            viewModel.refreshViewModel(bill);
            viewModel.updateBill(bill);
            binding.etCustomerMobile.setText(bill.getCustomerPhone());
            binding.etCustomerFullName.setText(bill.getCustomerName());

        });
        // When the bill view reports it closed, the lookup flag resets, so a later send needs a
        // typed name or a new lookup.
        mSharedViewModel.getIsBillViewClosed().observe(getViewLifecycleOwner(), isClosed -> {
            if (isClosed) {
                isMobileChecked = false;
                viewModel.refreshViewModel(bill);
            }
        });
    }
    /**
     * Runs on the UI thread, and the clear icon is hidden while the spinner shows.
     */
    private void showSendingDataIcon() {
        AndroidUtilities.runOnUIThread(() ->{
        binding.progressBar.setVisibility(View.VISIBLE);
        hideClearDataIcon();
        });
    }

    /**
     * Restores the clear icon according to the current length of the mobile text.
     */
    private void hideSendingDataIcon() {
        AndroidUtilities.runOnUIThread(() -> {
            binding.progressBar.setVisibility(View.GONE);
            handleClearDataIcon(binding.etCustomerMobile.getText().toString());
        });
    }
    /**
     * Checks only that the number is non-empty: null returns false silently, while an empty string
     * shows a toast and shakes the field. The stricter "09" check in checkNumberIsMobile runs only
     * before registering.
     */
    private boolean isNumberValid(String mobile) {
        if (mobile == null) {
            return false;
        }
        if (mobile.length() > 0) {
            return true;
        } else {
            Toast.makeText(getActivity(), R.string.mobile_not_entered, Toast.LENGTH_SHORT).show();
        }
        UiUtil.vibrateViewError(binding.etCustomerMobile);
        return false;
    }

    /**
     * The icon shows only for more than two characters: "091" shows it, "09" hides it, and null
     * also hides it.
     */
    private void handleClearDataIcon(String curString) {
        if (curString != null) {
            if (curString.length() > 2) {
                showClearDataIcon();
            } else {
                hideClearDataIcon();
            }
        } else {
            hideClearDataIcon();
        }
    }
    private void hideClearDataIcon() {
        binding.clearData.setVisibility(View.GONE);
        // The clear button and the end drawable of the mobile field are always toggled together.
        binding.etCustomerMobile.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                null, null, null);
    }

    private void showClearDataIcon() {
        binding.clearData.setVisibility(View.VISIBLE);
        binding.etCustomerMobile.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity(), R.drawable.ic_close), null);
    }
    private void sendLoyalClicked() {

        String mobile = Tools.replacePersianCharsWithLatinChars(binding.etCustomerMobile.getText().toString());
        if (isNumberValid(mobile)) {
            // A non-empty number is required; the name may be empty only after a lookup has been
            // sent for this number.
            if (binding.etCustomerFullName.getText().toString().isEmpty() && !isMobileChecked) {
                UiUtil.vibrateViewError(binding.etCustomerFullName);
                binding.etCustomerFullName.requestFocus();
                return;
            }
        } else {
            return;
        }

        Tools.hideSoftKey(getActivity(), binding.getRoot());
        // A known customer skips registration; otherwise the button animation starts and the typed
        // name, number and national code are sent for registration.
        if (customerID > 0) {
            gotoLoyaltyFragment();
        } else {
            String nationalCode = binding.etCustomerNationalCode.getText().toString();
            binding.btnSendLoyal.startAnimation();
            postNewUser(binding.etCustomerFullName.getText().toString(),
                    mobile, nationalCode);

        }

    }

    /**
     * Copies the typed name and phone, plus the id and credit, into the shared bill, then mirrors
     * the bill's amounts and discounts into the view model's LiveData. Using credit is reset to
     * false. Afterward the keyboard is hidden, the button animation is reverted, the navigation
     * controller moves up, and the sheet is dismissed.
     */
    private void gotoLoyaltyFragment() {
        bill.setCustomerName(binding.etCustomerFullName.getText().toString());
        bill.setCustomerPhone(binding.etCustomerMobile.getText().toString());
        bill.setCustomerID(customerID);
        bill.setCustomerCredit(customerCredit);
        viewModel.updateBill(bill);
        viewModel.getCustomerID().setValue(customerID);
        viewModel.getCustomerCredit().setValue(customerCredit);
        viewModel.getFinalAmount().setValue(bill.getFinal_amount());
        viewModel.getAmount().setValue(String.valueOf(bill.getAmount()));
        viewModel.getOff().setValue(bill.getOff());
        viewModel.getExtraOff().setValue(bill.getExtraOff());
        viewModel.getOffType().setValue(bill.getOffType());
        viewModel.getUsingCredit().setValue(false);
        viewModel.getMobile().setValue(bill.getCustomerPhone());
        viewModel.getName().setValue(bill.getCustomerName());
        // Reads back the credit set a few lines above; setValue on the main thread is immediate,
        // so 1500 yields the label "1500".
        viewModel.getCreditLabel().setValue("" + viewModel.getCustomerCredit().getValue());

        Tools.hideSoftKeyboard(getActivity());
        // revert button animation
        UiUtil.revertAnimation(binding.btnSendLoyal, getActivity().getDrawable(R.drawable.button_bg));
        NavController controller = NavHostFragment.findNavController(CustomerFragment.this);
        controller.navigateUp();
        this.dismiss(); // dismiss this
    }

    /**
     * Accepts only strings of exactly 11 characters beginning with "09". Ten characters starting
     * with "09" fail the length check, and anything not starting with "09" fails the prefix check;
     * each failure shows its own toast and then shakes the field.
     */
    private boolean checkNumberIsMobile(String mobile) {
        if (mobile == null) {
            return false;
        }
        if (mobile.length() > 0) {
            if (mobile.startsWith("09")) {
                if (mobile.length() == 11) {
                    return true;
                } else {
                    Toast.makeText(getActivity(), R.string.mobile_number_digits, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getActivity(), R.string.mobile_start_09, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getActivity(), R.string.mobile_not_entered, Toast.LENGTH_SHORT).show();
        }
        UiUtil.vibrateViewError(binding.etCustomerMobile);
        return false;
    }

    private void postNewUser(String name, String mobile, String nationalCode) {
        if (checkNumberIsMobile(mobile)) {
            // Only SUCCESSFUL and ALREADY_MEMBER proceed, taking the name, credit and id from the
            // server before closing the sheet; FAILED and NO_INTERNET restore the button and show
            // a retry toast.
            viewModel.postNewUser(name, mobile, nationalCode).observe(getViewLifecycleOwner(), status -> {
                if (status != null) {
                    switch (status.getApiCallStatus()) {
                        case SUCCESSFUL:
                        case ALREADY_MEMBER:
                            // revert button animation
                            UiUtil.revertAnimation(binding.btnSendLoyal, getResources().getDrawable(R.drawable.button_bg));
                            customerName = status.getName();
                            customerCredit = status.getCredit();
                            customerID = status.getCustomerID();
                            binding.etCustomerFullName.setText(customerName);
                            gotoLoyaltyFragment();
                            break;
                        case FAILED:
                        case NO_INTERNET:
                            // revert button animation
                            UiUtil.revertAnimation(binding.btnSendLoyal, getResources().getDrawable(R.drawable.button_bg));
                            Toast.makeText(getActivity(), R.string.try_again, Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
            });
        } else {
            // revert button animation
            UiUtil.revertAnimation(binding.btnSendLoyal, getResources().getDrawable(R.drawable.button_bg));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // show popup in center screen in landscape mode
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);

            getDialog().getWindow().setLayout((int) 800, WindowManager.LayoutParams.MATCH_PARENT);
        }

    }

}
