package com.prilefen.order.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.chip.Chip;
import com.prilefen.order.R;
import com.prilefen.order.database.AppDataBase;
import com.prilefen.order.database.model.Table;
import com.prilefen.order.databinding.FragmentSelectTableBinding;
import com.prilefen.order.util.Constant;
import com.prilefen.order.util.FactorUtil;
import com.prilefen.order.util.SpHelper;

/**
 * Moves the lines of bill "bill_id" to the open bill of the chosen table (a bill of type 2 whose
 * label is the table title), creating that bill when the table has none. The emptied bill is
 * removed and the table's bill becomes the active one.
 */
public class SelectTableFragment extends BottomSheetDialogFragment {

    private int billId;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentSelectTableBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_table, container, false);
        billId = getArguments().getInt("bill_id");
        for (Table table : AppDataBase.getInstance(getActivity()).getTableDao().getAll()) {
            Chip chip = new Chip(binding.chipGroupTables.getContext());
            chip.setText(table.getTitle());
            chip.setOnClickListener(v -> moveToTable(table));
            binding.chipGroupTables.addView(chip);
        }
        return binding.getRoot();
    }

    private void moveToTable(Table table) {
        Context context = requireContext();
        AppDataBase appDataBase = AppDataBase.getInstance(context);
        int tableBillId = appDataBase.getBillDao().getBillIDByLabel(table.getTitle());
        if (tableBillId == 0) {
            tableBillId = FactorUtil.createNewBill(context, table.getTitle(), 2, table.getIndex(),
                    FactorUtil.generateRandomHash(), table.getUuid(), SpHelper.getString(context, Constant.TERMINAL_ID, ""));
        }
        if (tableBillId != billId) {
            appDataBase.getItemBillDao().moveTable(billId, tableBillId);
            appDataBase.getBillDao().removeBill(billId);
            FactorUtil.switchNewBill(tableBillId, context);
        }
        // Back to the order screen, closing this sheet, the operations sheet and the stale bill.
        NavHostFragment.findNavController(this).popBackStack(R.id.orderFragment, false);
    }
}
