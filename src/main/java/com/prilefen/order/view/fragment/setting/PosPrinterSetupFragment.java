package com.prilefen.order.view.fragment.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.prilefen.order.R;
import com.prilefen.order.databinding.PosPrinterSetupFragmentBinding;
import com.prilefen.order.pos.BaseDevice;

/**
 * Device printer tab of PrinterSettingFragment. Showing the tab already switches printing to the
 * built-in printer (the parent clears key 2), so the tab only names the device that prints.
 */
public class PosPrinterSetupFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PosPrinterSetupFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.pos_printer_setup_fragment, container, false);
        binding.tvDeviceName.setText(BaseDevice.getInstance().getDeviceName());
        return binding.getRoot();
    }
}
