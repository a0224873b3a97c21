/*
 * Loads four print-related preferences into the sheet's fields when the view is created. Tapping
 * save writes all four back together, confirms with a toast and closes the sheet. Closing the
 * sheet any other way saves nothing.
 */
package com.prilefen.order.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.prilefen.order.R;
import com.prilefen.order.databinding.FragmentFactorSettingBinding;
import com.prilefen.order.util.Constant;
import com.prilefen.order.util.SpHelper;

/**
 * Sheet for the factor settings the print path reads: the footer text (key 12), pre-factor
 * printing (key 11, default on), the barcode column (key 36) and printing without the question
 * (key 26).
 */
public class FactorSettingFragment extends BottomSheetDialogFragment {

    private FragmentFactorSettingBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built, so the bottom-sheet theme applies to it.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_factor_setting, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Defaults used when a key was never saved: an empty footer, pre-factor on, barcode off
        // and printing without the question off.
        binding.etFactorFooter.setText(SpHelper.getString(getActivity(), Constant.PRINT_FOOTER, ""));
        binding.swPreFactor.setChecked(SpHelper.getBoolean(getActivity(), Constant.PRE_FACTOR_ENABLED, true));
        binding.swPrintBarcode.setChecked(SpHelper.getBoolean(getActivity(), Constant.PRINT_BARCODE, false));
        binding.swAutoPrint.setChecked(SpHelper.getBoolean(getActivity(), Constant.PRINT_OPTION, false));

        binding.btnSaveFactorSetting.setOnClickListener(v -> {
            // The footer is stored exactly as typed, including an empty field, which then replaces
            // any earlier footer.
            SpHelper.setString(getActivity(), Constant.PRINT_FOOTER, binding.etFactorFooter.getText().toString());
            SpHelper.setBoolean(getActivity(), Constant.PRE_FACTOR_ENABLED, binding.swPreFactor.isChecked());
            SpHelper.setBoolean(getActivity(), Constant.PRINT_BARCODE, binding.swPrintBarcode.isChecked());
            SpHelper.setBoolean(getActivity(), Constant.PRINT_OPTION, binding.swAutoPrint.isChecked());
            Toast.makeText(getActivity(), R.string.successfuly_saved, Toast.LENGTH_SHORT).show();
            // Dismissed only after every value is written, so the next opening of the sheet reads
            // the values just saved.
            dismiss();
        });
    }
}
