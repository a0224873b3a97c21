/*
 * Shows a bottom sheet of operations for one bill: changing its table or printing it as a
 * pre-invoice. The bill arrives as a serialized argument, and its id drives both operations.
 * Printing loads the bill from the local database and needs write-storage permission. It converts
 * the bill into a report object and hands it to a print dialog. While the permission request is
 * open, the bill waits in a field until the grant result arrives. The sheet closes itself when the
 * shared ViewModel signals that the factor fragments should close.
 */
package com.prilefen.order.view.fragment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.prilefen.order.R;
import com.prilefen.order.database.AppDataBase;
import com.prilefen.order.database.model.Bill;
import com.prilefen.order.database.model.serializer.BillChipModel;
import com.prilefen.order.databinding.FragmentFactorOperationBinding;
import com.prilefen.order.enums.PaymentOrderType;
import com.prilefen.order.interfaces.ItemClickInterface;
import com.prilefen.order.model.FinishTransactionDto;
import com.prilefen.order.util.Constant;
import com.prilefen.order.util.PrilefenUtil;
import com.prilefen.order.util.PosUtil;
import com.prilefen.order.util.PrintUtils;
import com.prilefen.order.util.SpHelper;
import com.prilefen.order.util.TimeUtils;
import com.prilefen.order.view.adapter.FactorOperationAdapter;
import com.prilefen.order.viewmodel.SharedViewModel;
import com.prilefen.order.webservice.serializer.response.factorReport.FactorsReportSerializer;

import java.util.ArrayList;
import java.util.List;

public class FactorOperationFragment extends BottomSheetDialogFragment implements ItemClickInterface {
    private FragmentFactorOperationBinding binding;
    /**
     * Read from the "bill" argument, and only its id is used; without that argument it stays null.
     */
    private BillChipModel billChip;
    private static final String TAG = "FactorOperationFragment";
    private static final int REQUEST_WRITE_EXTERNAL_STORAGE = 1001;
    /**
     * Holds the loaded bill while a permission request is outstanding, so the permission callback
     * can print it; it is cleared after a granted print.
     */
    private Bill pendingBill;
    private SharedViewModel sharedViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_factor_operation, container, false);

        Bundle arg = getArguments();
        if (arg != null) {
            billChip = (BillChipModel) arg.getSerializable("bill");
        }


        // Close this sheet when the shared ViewModel asks the factor fragments to close
        sharedViewModel = SharedViewModel.getInstance(getActivity().getApplication());
        // Observing with the view lifecycle owner detaches the observer when the view is
        // destroyed; on a true signal it both pops the navigation entry and dismisses the dialog.
        sharedViewModel.getCloseFactorFragments().observe(getViewLifecycleOwner(), aBoolean -> {
            if (Boolean.TRUE.equals(aBoolean)) {
                NavHostFragment.findNavController(this).navigateUp();
                dismiss();
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The listener stays registered, so every layout pass forces the sheet back to the
        // expanded state; the activity check skips work once the fragment is detached.
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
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
        });


        // Order matters: the adapter receives these two labels, change table first and print
        // second, and reports clicks back through this fragment's onItemClick.
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.change_table));
        list.add(getString(R.string.print_factor));

        FactorOperationAdapter factorOperationAdapter = new FactorOperationAdapter(list, this);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvList.setAdapter(factorOperationAdapter);


    }

    @Override
    public void onItemClick(PaymentOrderType position) {
        // The PaymentOrderType value selects the operation: POS opens table selection, CASH starts
        // printing, and any other value does nothing.
        if (position == PaymentOrderType.POS) {
            // Navigate to SelectTableFragment
            NavHostFragment navHostFragment = (NavHostFragment) requireActivity().getSupportFragmentManager().findFragmentById(R.id.fragment);
            NavController navController = navHostFragment.getNavController();
            Bundle bundle = new Bundle();
            // Only the bill id is passed on, under the "bill_id" key, for the table screen to load
            // the bill itself.
            bundle.putInt("bill_id", billChip.getId());
            navController.navigate(R.id.action_factorOperationFragment_to_selectTableFragment, bundle);
        } else if (position == PaymentOrderType.CASH) {
            // Handle printing
            startPrinting(billChip.getId());
        }
    }

    private void startPrinting(int billID) {
        try {

            // The bill is queried on the calling thread; if no row matches, nothing happens and
            // the user sees no message.
            Bill bill = AppDataBase.getInstance(getActivity()).getBillDao().getBill(billID);
            if (bill != null) {
                pendingBill = bill;
                // With permission already granted, printing runs at once; otherwise the bill waits
                // in pendingBill until onRequestPermissionsResult.
                if (ContextCompat.checkSelfPermission(requireContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
                    printBill(pendingBill);
                } else {
                    requestPermissions(
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            REQUEST_WRITE_EXTERNAL_STORAGE
                    );
                }
            }
        } catch (Exception e) {
            // Any failure during lookup or printing is reported and logged, but the user sees
            // nothing.
            PrilefenUtil.captureError(e);
            e.printStackTrace();
        }
    }

    private void printBill(Bill bill) {
        // Builds a not-cancelled, message-less DTO flagged as a pre-invoice, with a fixed
        // description text.
        FinishTransactionDto FDTObject = getFDTObject(
                requireContext(),
                bill,
                false,
                null,
                true,
                "پیش فاکتور");

        // The DTO and bill are first shaped into the server payload by prepareBillForServer, then
        // turned into the report serializer that the print dialog renders.
        FactorsReportSerializer factorsReportSerializer =
                PosUtil.getFactorsReportSerializer(
                        PosUtil.prepareBillForServer(
                                FDTObject,
                                bill,
                                requireContext()
                        ));

        // The report timestamp is set to the current time, overwriting whatever the conversion
        // produced.
        factorsReportSerializer.setTs(TimeUtils.getCurrentTimeInMilliSecond());

        PrintUtils.showPrintDialog(
                getActivity(),
                factorsReportSerializer,
                bill,
                null,
                2,
                sharedViewModel
        );
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE) {
            // An empty grantResults array, as returned when the request is interrupted, falls to
            // the denial branch and shows the toast; on denial pendingBill is kept rather than
            // cleared.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (pendingBill != null) {
                    printBill(pendingBill);
                    pendingBill = null;
                }
            } else {
                Toast.makeText(
                        getActivity(),
                        getString(R.string.permission_denied),
                        Toast.LENGTH_SHORT
                ).show();
            }
        }
    }


    /**
     * Copies the bill's payment, terminal, amount and identity fields into a DTO with a leading 0.
     * It adds the coordinates stored in shared preferences, each defaulting to 0 when unset.
     */
    public static FinishTransactionDto getFDTObject(Context context, Bill bill, boolean iscanceled,
                                                    String msg, boolean ispreInvoice, String factordesc) {
        return new FinishTransactionDto(0, bill.getCustomerID(), ispreInvoice, bill.getPaymentType(), msg, bill.getPos(), bill.getCash(), bill.getId(),
                bill.getTerminalID(), bill.getMerchantId(), bill.getPosSerial(), bill.getReserveNumber(), bill.getTraceNumber(),
                bill.getRrn(), bill.getRef(), bill.getMaskedPan(), bill.getPanHash(), bill.getCreate_at(), bill.getOff(), bill.getTax(),
                bill.getAmount(), bill.getFinal_amount(),
                bill.getFactor_type(), bill.getSerial(),
                bill.getDescription(), bill.getUuid(), bill.getKey(),
                bill.getCredit(), bill.getCreditDescription()
                , iscanceled, factordesc,
                SpHelper.getFloat(context, Constant.LATITUDE, 0),
                SpHelper.getFloat(context, Constant.LONGITUDE, 0));
    }
}
