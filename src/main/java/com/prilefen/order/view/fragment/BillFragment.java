/*
 * Reads the active bill from the database and shows its lines through ItemsForBillHistoryAdapter,
 * with itself as the count listener, then observes those lines live. Each change redraws the list,
 * recomputes the totals, writes them back to the bill, and enables the payment and operations
 * buttons only when lines exist. A count tap goes through the activity-scoped OrderViewModel, and
 * its change to the stored lines returns through the same observer. When SharedViewModel's closed
 * flag turns true, the sheet leaves.
 */
package com.prilefen.order.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.prilefen.order.R;
import com.prilefen.order.database.AppDataBase;
import com.prilefen.order.database.model.Bill;
import com.prilefen.order.database.model.Item;
import com.prilefen.order.database.model.ItemBill;
import com.prilefen.order.database.model.serializer.BillChipModel;
import com.prilefen.order.databinding.FragmentBillBinding;
import com.prilefen.order.model.FactorAmount;
import com.prilefen.order.util.MathUtil;
import com.prilefen.order.view.activity.MainActivity;
import com.prilefen.order.view.adapter.ItemsForBillHistoryAdapter;
import com.prilefen.order.viewmodel.OrderViewModel;
import com.prilefen.order.viewmodel.SharedViewModel;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * The active bill: its lines with + and - to change counts, its totals, the operations sheet and
 * the way to payment. It closes with the other bill views when a payment ends.
 */
public class BillFragment extends BottomSheetDialogFragment implements ItemsForBillHistoryAdapter.ICountChange {

    private FragmentBillBinding binding;
    private OrderViewModel viewModel;
    private int billId;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bill, container, false);
        binding.setLifecycleOwner(this);
        // Scoped to the activity, so this is the same OrderViewModel instance the order screen
        // uses.
        viewModel = new ViewModelProvider(requireActivity()).get(OrderViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppDataBase appDataBase = AppDataBase.getInstance(getActivity());
        // The bill id is read once here and used for the life of the view; a later change of the
        // active bill is not followed.
        billId = appDataBase.getBillDao().getActiveID();
        binding.tvBillTitle.setText(appDataBase.getBillDao().getBill(billId).getLabel_name());

        ItemsForBillHistoryAdapter adapter = new ItemsForBillHistoryAdapter();
        // The listener is set before any row exists, so every row is bound with its + and -
        // controls.
        adapter.setCountChange(this);
        binding.rvBillItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvBillItems.setAdapter(adapter);

        appDataBase.getItemBillDao().getBillReceiptLive(billId).observe(getViewLifecycleOwner(), itemBills -> {
            adapter.setData(itemBills);
            // The totals are stored with the bill, so the open-bill lists (sell <> 0) and the
            // payment sheet see them.
            Bill bill = appDataBase.getBillDao().getBill(billId);
            // Recomputed from the stored lines of billId on each change, so the saved and shown
            // totals follow the lines just passed to the adapter.
            FactorAmount factorAmount = MathUtil.calcFactorAmount(getActivity(), billId, null);
            bill.setAmount(factorAmount.getAmount());
            bill.setFinal_amount(factorAmount.getFinalAmount());
            bill.setTax(factorAmount.getTax());
            appDataBase.getBillDao().updateWithTry(0, bill);
            NumberFormat nf = NumberFormat.getInstance(new Locale("fa"));
            binding.tvBillAmount.setText(getString(R.string.total_amount) + nf.format(factorAmount.getAmount()) + getString(R.string.currency_symbol));
            binding.tvBillFinalAmount.setText(getString(R.string.amount_to_pay) + nf.format(factorAmount.getFinalAmount()) + getString(R.string.currency_symbol));
            // An empty bill has nothing to pay or to operate on.
            boolean hasItems = itemBills != null && !itemBills.isEmpty();
            // Both buttons are re-evaluated on each change, so deleting the last line disables
            // them and adding one enables them again.
            binding.btnPay.setEnabled(hasItems);
            binding.btnFactorOperation.setEnabled(hasItems);
        });

        binding.btnPay.setOnClickListener(v -> openPayment());
        binding.btnFactorOperation.setOnClickListener(v -> openFactorOperation());

        // HybridPaymentFragment sets the flag to true and resets it to false 200 ms later. Only
        // true acts here, so the reset leaves a newly opened sheet alone.
        SharedViewModel.getInstance(requireActivity().getApplication()).getIsBillViewClosed().observe(getViewLifecycleOwner(), closed -> {
            if (Boolean.TRUE.equals(closed)) {
                // Both navigates up and dismisses, closing the sheet in the navigation stack and
                // as a dialog.
                NavHostFragment.findNavController(this).navigateUp();
                dismiss();
            }
        });
    }

    @Override
    public void onCountChange(ItemBill itemBill, boolean add) {
        // The line holds only the item's id, so the full Item is read from the database before the
        // view model is called.
        Item item = AppDataBase.getInstance(getActivity()).getItemDao().getItem(itemBill.getItem_id());
        // One unit per tap, passing the line's own description. The new count reaches the list
        // through the observer, not through this method.
        if (add)
            viewModel.addItemToFactor(item, 1, itemBill.getDescription());
        else
            viewModel.removeItemFromFactor(item, 1, itemBill.getDescription());
    }

    private void openPayment() {
        Bundle bundle = new Bundle();
        // The bill is read again from the database so it carries the totals the observer last
        // saved.
        bundle.putSerializable("bill", AppDataBase.getInstance(getActivity()).getBillDao().getBill(billId));
        NavHostFragment.findNavController(this).navigate(R.id.action_billFragment_to_paymentFragmentMobile, bundle);
    }

    /**
     * FactorOperationFragment takes the bill as its chip model, the form the open bills are
     * listed in.
     */
    private void openFactorOperation() {
        // If the bill is not among the non-empty open bills, no chip matches and nothing opens;
        // the button is disabled for an empty bill anyway.
        for (BillChipModel chip : AppDataBase.getInstance(getActivity()).getBillDao().getAllOpenBillsNotEmpty()) {
            if (chip.getId() == billId) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bill", chip);
                NavHostFragment.findNavController(this).navigate(R.id.action_billFragment_to_factorOperationFragment, bundle);
                return;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // OrderFragment faded the shadow in when it opened this sheet.
        if (getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.fadeOutAnimation(mainActivity.binding.shadowView);
        }
    }
}
