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
        binding.etFactorFooter.setText(SpHelper.getString(getActivity(), 12, ""));
        binding.swPreFactor.setChecked(SpHelper.getBoolean(getActivity(), 11, true));
        binding.swPrintBarcode.setChecked(SpHelper.getBoolean(getActivity(), 36, false));
        binding.swAutoPrint.setChecked(SpHelper.getBoolean(getActivity(), 26, false));

        binding.btnSaveFactorSetting.setOnClickListener(v -> {
            SpHelper.setString(getActivity(), 12, binding.etFactorFooter.getText().toString());
            SpHelper.setBoolean(getActivity(), 11, binding.swPreFactor.isChecked());
            SpHelper.setBoolean(getActivity(), 36, binding.swPrintBarcode.isChecked());
            SpHelper.setBoolean(getActivity(), 26, binding.swAutoPrint.isChecked());
            Toast.makeText(getActivity(), R.string.successfuly_saved, Toast.LENGTH_SHORT).show();
            dismiss();
        });
    }
}
