package com.prilefen.order.view.fragment.payment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.prilefen.order.R;
import com.prilefen.order.database.model.Bill;
import com.prilefen.order.databinding.FragmentPaymentHybridBinding;
import com.prilefen.order.util.PosUtil;
import com.prilefen.order.util.Tools;
import com.prilefen.order.util.UiUtil;
import com.prilefen.order.view.activity.MainActivity;
import com.prilefen.order.viewmodel.SharedViewModel;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Hybrid payment of the "bill" argument: a cash part typed here and the rest paid by card on the
 * device, started the way PaymentFragment starts a card payment. The device result ends the bill
 * with both parts (the device classes mark every card result payment type 2).
 */
public class HybridPaymentFragment extends BottomSheetDialogFragment {

    private FragmentPaymentHybridBinding binding;
    private Bill bill;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_hybrid, container, false);
        bill = (Bill) getArguments().getSerializable("bill");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvHybridAmount.setText(getString(R.string.amount_to_pay) + format(bill.getFinal_amount()));
        showCardPart();
        binding.etHybridCash.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCardPart();
            }
        });

        binding.btnHybridCancel.setOnClickListener(v -> NavHostFragment.findNavController(this).navigateUp());
        binding.btnHybridPay.setOnClickListener(v -> {
            long cash = getCashPart();
            // Both parts must be above zero, otherwise it is a plain cash or card payment.
            if (cash <= 0 || cash >= bill.getFinal_amount()) {
                UiUtil.vibrateViewError(binding.etHybridCash);
                return;
            }
            pay(cash);
        });
    }

    private long getCashPart() {
        String text = Tools.replacePersianCharsWithLatinChars(binding.etHybridCash.getText().toString());
        return text.isEmpty() ? 0 : Long.parseLong(text);
    }

    private void showCardPart() {
        binding.tvHybridCard.setText(getString(R.string.card_amount) + format(Math.max(0, bill.getFinal_amount() - getCashPart())));
    }

    private String format(long amount) {
        return NumberFormat.getInstance(new Locale("fa")).format(amount) + getString(R.string.currency_symbol);
    }

    private void pay(long cash) {
        MainActivity activity = (MainActivity) requireActivity();
        bill.setPaymentType(3);
        bill.setCash(cash);
        bill.setPos(bill.getFinal_amount() - cash);
        NavHostFragment.findNavController(this).navigateUp();
        // As for a card payment: the pulse closes the payment and bill sheets before the device
        // takes over.
        SharedViewModel sharedViewModel = SharedViewModel.getInstance(activity.getApplication());
        sharedViewModel.setIsBillViewClosed(true);
        new Handler(Looper.getMainLooper()).postDelayed(() -> sharedViewModel.setIsBillViewClosed(false), 200);
        PosUtil.startPaymentPos(activity, bill);
    }
}
