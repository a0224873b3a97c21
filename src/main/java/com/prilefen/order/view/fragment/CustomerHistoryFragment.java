/*
 * Bottom sheet listing the transaction history of one customer, whose id comes from the
 * "customer_id" argument. onCreateView sets up a RecyclerView with an adapter that holds no data
 * yet and shows the progress bar. onViewCreated expands the sheet, asks CustomerHistoryViewModel
 * to load the history and observes its transactions LiveData. Each emission fills the adapter,
 * switches the empty message on or off and hides the progress bar. The view model is scoped to
 * this fragment, not to the activity.
 */
package com.prilefen.order.view.fragment;

import android.content.Context;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.prilefen.order.R;
import com.prilefen.order.databinding.FragmentCustomerHistoryBinding;
import com.prilefen.order.view.adapter.TransactionHistoryAdapter;
import com.prilefen.order.viewmodel.CustomerHistoryViewModel;

public class CustomerHistoryFragment extends BottomSheetDialogFragment {

    private FragmentCustomerHistoryBinding binding;
    private CustomerHistoryViewModel viewModel;
    private long customerID;
    private TransactionHistoryAdapter adapter;

    public CustomerHistoryFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_customer_history, container, false);
        viewModel = new ViewModelProvider(this).get(CustomerHistoryViewModel.class);

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // Without arguments the id stays 0, and 0 is what gets requested.
            customerID = bundle.getLong("customer_id");
        }

        binding.rvHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with null data and is filled only by the observer below.
        adapter = new TransactionHistoryAdapter(null);
        binding.rvHistory.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        binding.rvHistory.setAdapter(adapter);

        // Before any result the empty message is invisible but still takes its space, and the
        // progress bar shows.
        binding.tvEmpty.setVisibility(View.INVISIBLE);
        binding.progressHistory.setVisibility(View.VISIBLE);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Waits for the first layout so the bottom sheet container exists, then removes itself and
        // expands the sheet once.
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
        // The request is issued before observing; LiveData delivers its latest value when an
        // observer attaches, so an early result still arrives.
        viewModel.getCustomerHistory(customerID);
        viewModel.transactions.observe(getViewLifecycleOwner(), transactions -> {
            if (transactions != null) {
                if (adapter != null)
                    adapter.setData(transactions.getTransactions());
                // An empty list shows the empty message, and so does a null response; in every
                // case the progress bar is hidden afterward.
                if (transactions.getTransactions().size() > 0) {
                    binding.tvEmpty.setVisibility(View.INVISIBLE);
                } else {
                    binding.tvEmpty.setVisibility(View.VISIBLE);
                }
            } else {
                binding.tvEmpty.setVisibility(View.VISIBLE);
            }
            binding.progressHistory.setVisibility(View.INVISIBLE);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // show app in center screen in landscape mode
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);

            // In landscape the window gets a fixed width of 800 pixels and full height, so its
            // physical width varies with screen density.
            getDialog().getWindow().setLayout((int) 800, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }
}
