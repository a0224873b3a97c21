/*
 * Shows the line items of one past bill in a bottom sheet that opens fully expanded. The bill id
 * from the arguments starts a FactorInfoViewModel load, and the view observes the resulting list.
 * An empty result hides the list and shows a "not exists" text instead.
 */
package com.prilefen.order.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.prilefen.order.R;
import com.prilefen.order.databinding.FragmentMoreInfoFactorReportBinding;
import com.prilefen.order.view.adapter.ItemsForBillHistoryAdapter;
import com.prilefen.order.viewmodel.FactorInfoViewModel;

public class MoreInfoFactorReportFragment extends BottomSheetDialogFragment {

    private FragmentMoreInfoFactorReportBinding binding;
    private FactorInfoViewModel viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more_info_factor_report, container, false);
        // Scoped to this fragment, so the loaded data lives only as long as this sheet.
        viewModel = new ViewModelProvider(this).get(FactorInfoViewModel.class);


        Bundle arg = getArguments();
        if (arg != null) {
            // getInt returns 0 if "bill_id" is absent; without any arguments no load is started
            // and the list stays empty.
            int billID = arg.getInt("bill_id");
            viewModel.getFactorInfo(billID);
        }


        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener on its first call means the sheet is expanded once, after
                // the first layout, and later layouts leave the user's drag state alone.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                //get the dialog reference and expand it
                BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
                if (dialog != null) {
                    if (getActivity() == null) {
                        return;
                    }
                    FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
                    if (bottomSheet != null) {
                        BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }
            }
        });

        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        ItemsForBillHistoryAdapter adapter = new ItemsForBillHistoryAdapter();
        binding.rv.setAdapter(adapter);

        // A null value is ignored and leaves the previous contents in place.
        viewModel.itemBills.observe(getViewLifecycleOwner(), list -> {
            if (list != null) {
                adapter.setData(list);
                if (list.size() == 0) {
                    // INVISIBLE rather than GONE keeps the list's space in the layout, so the
                    // sheet height does not collapse when the message shows.
                    binding.rv.setVisibility(View.INVISIBLE);
                    binding.tvNotExists.setVisibility(View.VISIBLE);
                } else {
                    binding.rv.setVisibility(View.VISIBLE);
                    binding.tvNotExists.setVisibility(View.INVISIBLE);
                }
            }
        });
    }
}
