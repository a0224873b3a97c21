/*
 * Lists the day's invoices, filtered by a date and an invoice number, through
 * DailyFactorHistoryViewModel. It can also return or reprint an invoice. The search button and
 * pull-to-refresh both call viewModel.getBills with the fields dateGrg and factorNum, and the list
 * refreshes from the observed bills LiveData. The Persian date picker only updates dateGrg and the
 * shown text, so a new date takes effect on the next search or refresh. A successful return marks
 * the item, redraws the list and subtracts its amounts from stored cash totals.
 */
package com.prilefen.order.view.fragment.report;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.prilefen.order.R;
import com.prilefen.order.databinding.FragmentDailyFactorsReportBinding;
import com.prilefen.order.interfaces.IDailyFactorClick;
import com.prilefen.order.util.Constant;
import com.prilefen.order.util.PrintUtils;
import com.prilefen.order.util.SpHelper;
import com.prilefen.order.util.TimeUtils;
import com.prilefen.order.util.UiUtil;
import com.prilefen.order.view.adapter.DailyFactorHistoryItemRecyclerAdapter;
import com.prilefen.order.viewmodel.DailyFactorHistoryViewModel;
import com.prilefen.order.webservice.serializer.response.factorReport.FactorsReportSerializer;

import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.api.PersianPickerDate;
import ir.hamsaa.persiandatepicker.api.PersianPickerListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public class DailyFactorsReportFragment extends Fragment implements PersianPickerListener, IDailyFactorClick {

    private static final String TAG = "DailyFactorsReportFragment";
    private FragmentDailyFactorsReportBinding binding;
    private DailyFactorHistoryItemRecyclerAdapter mAdapter;
    private DailyFactorHistoryViewModel viewModel;
    private int factorNum = 0;
    /**
     * Holds the query date as "yyyy/MM/dd", with today as the default. It is replaced by the
     * picker's unpadded form, for example "2021/3/5".
     */
    private String dateGrg = "";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_daily_factors_report, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = new ViewModelProvider(this).get(DailyFactorHistoryViewModel.class);

        // Formats the start of the current day, so before any pick the query date is today's, for
        // example "2021/03/05".
        Date date = new Date(TimeUtils.getCurrentDayStartTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        dateGrg = format.format(date);

        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new DailyFactorHistoryItemRecyclerAdapter(this);
        binding.rv.setAdapter(mAdapter);

        // Null or empty results show the no-invoice message. In every case the refresh spinner
        // stops, so a refresh never stays stuck spinning.
        viewModel.bills.observe(getViewLifecycleOwner(), bills -> {
            if (bills != null) {

                if (bills.size() == 0)
                    showNoFactorExists();
                else
                    binding.tvFactorReport.setVisibility(View.INVISIBLE);

                mAdapter.setData(bills);
                binding.progressBar.setVisibility(View.INVISIBLE);

            } else {
                binding.progressBar.setVisibility(View.INVISIBLE);

                showNoFactorExists();
            }
            binding.refreshLayout.setRefreshing(false);
        });

        binding.ivToolbarFactorsReport.setOnClickListener(view1 -> getActivity().onBackPressed());

        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent);
        binding.refreshLayout.setDistanceToTriggerSync(500);
        binding.refreshLayout.setOnRefreshListener(() -> {
            binding.progressBar.setVisibility(View.VISIBLE);
            // Refresh reuses the date and number from the last search or pick, not whatever is
            // typed in the number field now.
            viewModel.getBills(dateGrg, factorNum);
        });

        //----- date picker-----
        binding.etDate.setOnTouchListener((v, event) -> {
            // Opens the picker on ACTION_DOWN and returns true to consume the touch. Other actions
            // are not consumed.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                new PersianDatePickerDialog(getActivity())
                        .setPositiveButtonString(getString(R.string.ok))
                        .setNegativeButton(getString(R.string.nevermind))
                        .setTodayButton(getString(R.string.today))
                        .setTodayButtonVisible(true)
                        .setMinYear(1396)
                        .setActionTextColor(Color.GRAY)
                        .setTitleType(2)
                        .setShowInBottomSheet(false)
                        .setListener(this)
                        .show();
                return true;
            }

            return false;
        });

        binding.fabSearch.setOnClickListener(v -> {
            try {
                if (Objects.equals(dateGrg, "")) {
                    Date date1 = new Date(TimeUtils.getCurrentDayStartTime());
                    SimpleDateFormat format1 = new SimpleDateFormat("yyyy/MM/dd");
                    dateGrg = format1.format(date1);
                }
                // Non-numeric or empty input throws, so factorNum becomes 0. For example "12"
                // gives 12 and "" gives 0. The finally block always runs the query.
                factorNum = Integer.parseInt(binding.etID.getText().toString());
            } catch (Exception e) {
                factorNum = 0;
            } finally {
                viewModel.getBills(dateGrg, factorNum);
            }
        });

    }

    private void showNoFactorExists() {
        binding.progressBar.setVisibility(View.INVISIBLE);
        binding.tvFactorReport.setVisibility(View.VISIBLE);
        binding.tvFactorReport.setText(R.string.no_factor);
    }

    @Override
    public void onDateSelected(@NonNull PersianPickerDate persianPickerDate) {
        String dateFa = persianPickerDate.getPersianDay() + " - " + persianPickerDate.getPersianMonthName() + " - " + persianPickerDate.getPersianYear();
        binding.etDate.setText(dateFa);

        // Month and day are not zero-padded, unlike the default date format. For example 5 March
        // 2021 becomes "2021/3/5".
        String dateEn = persianPickerDate.getGregorianYear() + "/" + persianPickerDate.getGregorianMonth() + "/" + persianPickerDate.getGregorianDay();
        dateGrg = dateEn;
    }

    @SuppressLint({"SetTextI18n", "CutPasteId"})
    @Override
    public void onReturnClick(FactorsReportSerializer frs) {
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        dialog.setContentView(R.layout.dialog_return_with_comment);
        dialog.setCancelable(false);
        // The expansion is posted with zero delay so it runs on a later message loop pass, after
        // the dialog has shown. The bottom sheet view is looked up then.
        dialog.setOnShowListener(dialogInterface -> new Handler().postDelayed(() -> {
            BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }, 0));
        dialog.show();


        // The views are looked up after show(), from the content layout set above.
        CircularProgressButton btnYes = dialog.findViewById(R.id.btnYes);
        AppCompatButton btnNo = dialog.findViewById(R.id.btnNo);
        TextInputEditText etComment = dialog.findViewById(R.id.etComment);

        btnNo.setOnClickListener(view -> dialog.dismiss());

        btnYes.setOnClickListener(view -> {
            btnYes.startAnimation();
            String comment = etComment.getText().toString();

            frs.setComment(comment);

            // Each click on Yes observes a new LiveData from returnFactor. The dialog closes only
            // on a true result, and on failure it stays open so the user can retry.
            viewModel.returnFactor(frs).observe(getViewLifecycleOwner(), apiResult -> {

                if (apiResult != null) {
                    UiUtil.revertAnimation(btnYes, getActivity().getDrawable(R.drawable.button_bg));

                    if (apiResult.getResult()) {
                        decreaseFromCash(frs);
                        Toast.makeText(getActivity(), getString(R.string.done), Toast.LENGTH_LONG).show();
                        // State -2 is set on the same object the adapter holds, so
                        // notifyDataSetChanged redraws that row with its new state.
                        frs.setState(-2);
                        mAdapter.notifyDataSetChanged();

                        dialog.dismiss();
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.error) + apiResult.getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getActivity(), getString(R.string.error), Toast.LENGTH_LONG).show();
                }

            });
        });

    }

    /**
     * Reads four stored totals with a default of 0 and subtracts this invoice's cash, POS, credit
     * and final amount from them. For example, a stored 50000 and an invoice cash of 20000 give
     * 30000. Each result is written under the numeric key given in its call.
     */
    private void decreaseFromCash(FactorsReportSerializer frs) {
        SpHelper.setLong(getActivity(),
                41,
                SpHelper.getLong(getActivity(), Constant.CASH_CASH, 0) - frs.getCash()
        );

        SpHelper.setLong(getActivity(),
                42,
                SpHelper.getLong(getActivity(), Constant.CASH_POS, 0) - frs.getPos()
        );

        SpHelper.setLong(getActivity(),
                44,
                SpHelper.getLong(getActivity(), Constant.CASH_ELSE, 0) - frs.getCredit()
        );

        SpHelper.setLong(getActivity(),
                43,
                SpHelper.getLong(getActivity(), Constant.CASH_TOTAL, 0) - Long.parseLong(String.valueOf(frs.getFinalAmount()))
        );
    }


    @Override
    public void onPrintClick(FactorsReportSerializer historyBill) {
        // Reprints from the report data alone: no bill, request object or view model is passed,
        // and 2 is the same type value used after payment.
        PrintUtils.showPrintDialog(getActivity(), historyBill, null, null, 2, null);

    }

    @Override
    public void onDismissed() {
    }
}
