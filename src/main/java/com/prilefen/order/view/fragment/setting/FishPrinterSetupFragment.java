/*
 * Lets the user enter a printer IP address, pre-filled from a stored setting, and asks
 * AddPrinterViewModel to test a connection to it. A button click validates the text and calls
 * checkIP. An observer on printerStatus stops the button animation and shows a toast with the
 * result. On success it closes the enclosing PrinterSettingFragment sheet shortly afterwards.
 */
package com.prilefen.order.view.fragment.setting;

import android.os.Bundle;
import android.os.Handler;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.prilefen.order.R;
import com.prilefen.order.databinding.FishPrinterSetupFragmentBinding;
import com.prilefen.order.util.AttachUtilKt;
import com.prilefen.order.util.Constant;
import com.prilefen.order.util.PrilefenUtil;
import com.prilefen.order.util.SpHelper;
import com.prilefen.order.util.UiUtil;
import com.prilefen.order.viewmodel.AddPrinterViewModel;

public class FishPrinterSetupFragment extends Fragment {

    private FishPrinterSetupFragmentBinding binding;
    private AddPrinterViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fish_printer_setup_fragment, container, false);
        // ViewModelProvider(this) scopes the view model to this fragment, not to the parent sheet
        // or the activity, so printerStatus belongs to this page alone.
        viewModel = new ViewModelProvider(this).get(AddPrinterViewModel.class);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // key 2: stored printer address
        String ip = normalizeIP(SpHelper.getString(getActivity(), Constant.FISH_PRINTER_IP, ""));

        // Shows the stored address in bare form, or an empty field when nothing is saved.
        binding.etIP.setText(ip);
        binding.btnCheckIP.setOnClickListener(clickView -> {
            String inputIp = binding.etIP.getText().toString();

            if (!checkInputs(inputIp))
                return;

            // The animation starts only after validation passes, so rejected input never leaves
            // the button spinning.
            binding.btnCheckIP.startAnimation();
            viewModel.checkIP(inputIp);
        });

        // A null status means no check has finished yet and is ignored. Observing with the view
        // lifecycle owner stops updates once this fragment's view is destroyed.
        viewModel.printerStatus.observe(getViewLifecycleOwner(), printerConnected -> {
            if (printerConnected != null) {
                // The button is restored for both outcomes, so the user can retry after a failure.
                UiUtil.revertAnimation(binding.btnCheckIP, getResources().getDrawable(R.drawable.button_bg));

                if (printerConnected) {
                    Toast.makeText(getActivity(), R.string.printer_connected_successfully, Toast.LENGTH_LONG).show();
                    // Waits 750 ms before dismissing the parent sheet. If the parent is missing or
                    // is not a PrinterSettingFragment, the exception from the cast or the dismiss
                    // call goes to captureError instead of crashing.
                    new Handler().postDelayed(() -> {
                        try {
                            ((PrinterSettingFragment) getParentFragment()).dismiss();
                        } catch (Exception e) {
                            PrilefenUtil.captureError(e);
                        }
                    }, 750);
                } else {
                    Toast.makeText(getActivity(), R.string.couldnt_connect_printer, Toast.LENGTH_LONG).show();
                }
            }
        });

        AttachUtilKt.updateLifecycleObserver(binding.btnCheckIP, getLifecycle());
    }

    private String normalizeIP(String ip) {
        if (ip == null || ip.isEmpty())
            return "";

        return ip.replace("http://", "").replace(":3001/", "");
    }

    /**
     * Returns true only for non-empty text matching Patterns.IP_ADDRESS, so an input such as
     * "192.168.1" fails. Each failure shows its own short toast.
     */
    private boolean checkInputs(String ip) {
        if (ip == null || ip.isEmpty()) {
            Toast.makeText(getActivity(), R.string.ip_empty, Toast.LENGTH_SHORT).show();
            return false;
        }

        if (!Patterns.IP_ADDRESS.matcher(ip).matches()) {
            Toast.makeText(getActivity(), R.string.invalid_ip, Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }
}
