/*
 * Runs a barcode scan through the terminal SDK and acts on the result against the local item
 * database. gotoScan starts a scan from onCreateView, and again after cancel or "again", and each
 * result reaches decode on the main thread. A known barcode opens an edit dialog where the bill
 * count can change, with the remaining stock recomputed as the user types. Confirming stores the
 * barcode on the item and adds the difference to, or removes it from, the factor through
 * BarcodeViewModel before navigating up. An unknown barcode offers to continue to
 * AssignItemBarcodeFragment with the barcode as its argument, or to scan again, and onViewCreated
 * asks for the camera permission when it is missing.
 */
package com.prilefen.order.view.fragment.barcode;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lanmedor.sdk.hybrid.api.SDKManager;
import com.prilefen.order.R;
import com.prilefen.order.database.AppDataBase;
import com.prilefen.order.database.model.Item;
import com.prilefen.order.databinding.DialogItemBarcodeAssignBinding;
import com.prilefen.order.databinding.FragmentBarcodeReaderBinding;
import com.prilefen.order.util.GlideApp;
import com.prilefen.order.util.PrilefenUtil;
import com.prilefen.order.util.StringUtil;
import com.prilefen.order.viewmodel.BarcodeViewModel;

import java.util.List;

public class BarcodeReaderFragment extends Fragment {


    private static final String TAG = BarcodeReaderFragment.class.getSimpleName();
    /**
     * Public, mutable prefix joined with an item's image path; AssignItemBarcodeFragment reads it
     * too.
     */
    public static String BASE_URL_IMAGE = "https://orders.example/api/";
    private FragmentBarcodeReaderBinding binding;
    private BarcodeViewModel viewModel;
    /**
     * Bill count of the item in the most recent dialog. The dialog's listeners read this field
     * when they run rather than a copy, so it reflects the last setUpInHoldView call.
     */
    private double initial_count_bill;
    /**
     * Request code passed with the camera permission request.
     */
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 1234;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_barcode_reader, container, false);
        viewModel = new ViewModelProvider(this).get(BarcodeViewModel.class);
        gotoScan();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request is made when the permission is missing. When a rationale is due, a message
        // dialog is shown first and its button makes the request.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
                new AlertDialog.Builder(getActivity()).setMessage("برای خواندن بارکد نیاز است که اجازه ی دسترسی بدهید. ")
                        .setPositiveButton(R.string.ok, (dialog, which) -> ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CAMERA)).create().show();
            } else {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CAMERA);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses the DialogFragments tagged "scan_results" and "format_selector" when they are
        // present. The Dialog and AlertDialog objects built in this class are not fragments, so
        // this leaves them open.
        closeMessageDialog();
        closeFormatsDialog();
    }

    public void closeMessageDialog() {
        closeDialog("scan_results");
    }

    public void closeFormatsDialog() {
        closeDialog("format_selector");
    }

    /**
     * Looks the tag up in the activity's support fragment manager and casts the match to
     * DialogFragment; no match means nothing happens. It needs an attached activity, because
     * getActivity is dereferenced directly.
     */
    public void closeDialog(String dialogName) {
        DialogFragment fragment = (DialogFragment) getActivity()
                .getSupportFragmentManager().findFragmentByTag(dialogName);
        if (fragment != null) {
            fragment.dismiss();
        }
    }

    /**
     * Shows the item matching the scanned barcode, or offers to assign the barcode to an item
     */
    private void decode(String str_result) {
        // The lookup runs synchronously on the main thread, since decode runs there. With several
        // matches only the first is opened, and a null or empty result falls through to the "not
        // found" dialog.
        List<Item> searchItems = AppDataBase.getInstance(getActivity()).getItemDao().findItemByBarcode(str_result);
        if (searchItems != null && !searchItems.isEmpty()) {
            setUpInHoldView(searchItems.get(0), str_result);
            return;
        }
        Dialog customDialog = new Dialog(getActivity());
        customDialog.setContentView(R.layout.custom_alert_dialog);
        // The transparent window background lets the custom layout draw its own shape. The window
        // is then sized to full width and content height and centered.
        customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        customDialog.show();
        Window window = customDialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        TextView dialogText = customDialog.findViewById(R.id.tv_dialog_text);
        AppCompatButton dialogPositive = customDialog.findViewById(R.id.btn_dialog_positive);
        AppCompatButton dialogNegative = customDialog.findViewById(R.id.btn_dialog_negative);
        dialogPositive.setText(R.string.continueDialog);
        dialogNegative.setText(R.string.again);
        // The dialog shows the raw scanned text.
        dialogText.setText(str_result);
        dialogPositive.setOnClickListener(v -> {
            customDialog.dismiss();
            final Bundle args = new Bundle();
            // AssignItemBarcodeFragment.onViewCreated reads the barcode under this same key.
            args.putString("barcode", str_result);
            ((NavHostFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.fragment)).getNavController().navigate(R.id.action_barcodeReaderFragment_to_assignItemBarcodeFragment, args);
        });
        dialogNegative.setOnClickListener(v -> {
            // "Again" closes the dialog and starts a new scan.
            customDialog.dismiss();
            gotoScan();
        });
    }

    private void setUpInHoldView(Item modelItemSearch, String str_result) {
        DialogItemBarcodeAssignBinding customView = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_item_barcode_assign, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setView(customView.getRoot());
        customView.tvItemInformationTitle.setText(modelItemSearch.getTitle());
        customView.setModel(modelItemSearch);
        customView.executePendingBindings();
        // Stock when the dialog opens, the base from which validate recomputes the remaining
        // stock.
        final double initial_count_store = modelItemSearch.getCount();
        // A factor count of 0.0 leaves the field empty; any other value is appended as a double,
        // so 2 shows "2.0".
        customView.tvCountItemBill.setText(new StringBuilder().append(modelItemSearch.getFactor_count() == 0.0 ? "" : modelItemSearch.getFactor_count()).toString());
        try {
            // Parses the text just set back into initial_count_bill, with empty text read as 0, so
            // it equals the item's factor count when the dialog opened.
            initial_count_bill = Double.parseDouble(customView.tvCountItemBill.getText().toString().equals("") ? "0" : customView.tvCountItemBill.getText().toString());
        } catch (Exception e) {
            PrilefenUtil.captureError(e);
            initial_count_bill = 0;
        }
        if (modelItemSearch.isUnknownPrice()) {
            customView.etItemInformationPrice.setEnabled(true);
            if (modelItemSearch.getPrice() == -1) {
                if (modelItemSearch.getCustom_price() == -1) {
                    customView.etItemInformationPrice.setText("");
                } else {
                    customView.etItemInformationPrice.setText(String.format(customView.etItemInformationPrice.getContext().getString(R.string.number_int), modelItemSearch.getCustom_price()));
                }
            } else {
                customView.etItemInformationPrice.setText(String.format(customView.etItemInformationPrice.getContext().getString(R.string.number_int), modelItemSearch.getPrice()));
            }
        } else {
            customView.etItemInformationPrice.setEnabled(false);
            customView.etItemInformationPrice.setText(String.format(customView.etItemInformationPrice.getContext().getString(R.string.number_int), modelItemSearch.getPrice()));
        }
        GlideApp.with(getActivity())
                .load(BASE_URL_IMAGE + modelItemSearch.getImage())
                .apply(new RequestOptions().error(R.drawable.ic_item_placeholder))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(customView.imgViewItemInformation);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // This watcher is attached after the price text is set, so it reacts only to later edits;
        // the count field's starting enabled state is not set here.
        customView.etItemInformationPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                customView.etItemInformationPrice.removeTextChangedListener(this);
                // Count editing turns on once the price text has at least two characters: "5"
                // disables it and "50" enables it.
                customView.tvCountItemBill.setEnabled(editable.toString().length() > 1);
                customView.etItemInformationPrice.addTextChangedListener(this);
            }
        });
        customView.tvCountItemBill.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                customView.tvCountItemBill.removeTextChangedListener(this);
                // Each count edit refreshes the stock preview.
                validate(customView, initial_count_store, initial_count_bill, modelItemSearch);
                customView.tvCountItemBill.addTextChangedListener(this);
            }
        });
        customView.btnAssignDone.setOnClickListener(v -> {
            // Refreshes the preview once more before the count is checked.
            validate(customView, initial_count_store, initial_count_bill, modelItemSearch);
            String count = customView.tvCountItemBill.getText().toString();
            // An empty field, text that is no number and zero in any form, e.g. "0.0", are rejected.
            if (enteredCount(customView) == 0) {
                Toast.makeText(getActivity(), "تعداد وارد شده نامعتبر است", Toast.LENGTH_SHORT).show();
                return;
            }
            modelItemSearch.setBarCode(str_result);
            viewModel.updateItem(modelItemSearch);
            // Parsing here cannot fail, because enteredCount returned non-zero, which means the
            // same text parsed. With a bill count of 3, entering 1 removes 2, entering 5 adds 2,
            // and entering 3 adds 0.
            if (initial_count_bill > Double.parseDouble(count)) {
                /*decrease item*/
                double diff = initial_count_bill - Double.parseDouble(count);
                viewModel.removeItemFromFactor(modelItemSearch, diff, customView.etDialogItemDescription.getText().toString());
            } else {
                /*increase item*/
                double diff = Double.parseDouble(count) - initial_count_bill;
                viewModel.addItemToFactor(modelItemSearch, diff, customView.etDialogItemDescription.getText().toString());
            }
            // Detaches the item from the binding before the dialog closes.
            customView.setModel(null);
            alertDialog.dismiss();
            // Leaves the scanner; no new scan starts on this path.
            NavHostFragment.findNavController(BarcodeReaderFragment.this).navigateUp();
        });
        customView.btnAssignCancel.setOnClickListener(v -> {
            // Cancel starts a new scan and leaves the item and the factor untouched.
            gotoScan();
            customView.setModel(null);
            alertDialog.dismiss();
        });
    }

    /** The entered count; an empty field, or text that is no number, counts as 0. */
    private static double enteredCount(DialogItemBarcodeAssignBinding customView) {
        try {
            return Double.parseDouble(customView.tvCountItemBill.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Only limited items get a stock preview. Both branches give the stock minus (entered minus
     * bill): with a stock of 10 and a bill of 2, entering 5 shows 7 and entering 0 shows 12. The
     * initial_count_bill parameter shadows the field of the same name.
     */
    private void validate(DialogItemBarcodeAssignBinding customView, double initial_count_store, double initial_count_bill, Item modelItemSearch) {
        double count_change = enteredCount(customView);

        if (modelItemSearch.isLimited()) {
            if (count_change > initial_count_bill) {
                customView.tvItemCountStore.setText(StringUtil.convertRegularTextToWithIndicator(initial_count_store - (count_change - initial_count_bill)));
            } else {
                customView.tvItemCountStore.setText(StringUtil.convertRegularTextToWithIndicator(initial_count_store + (initial_count_bill - count_change)));
            }
        }
    }

    /**
     * Called from onCreateView, on cancel and on "again"; SDKManager.init runs before every scan.
     */
    private void gotoScan() {
        // The terminal's camera reads one code of any kind, with a beep; the answer is handled on
        // the main thread while this screen is still shown.
        SDKManager.init(getActivity());
        SDKManager.scan(false, true, params -> {
            if (getActivity() != null)
                getActivity().runOnUiThread(() -> decode((String) params[0]));
        }, params -> {
            // A scan error only shows a try-again message; no new scan starts here.
            if (getActivity() != null)
                getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), R.string.try_again, Toast.LENGTH_SHORT).show());
        });
    }
}
