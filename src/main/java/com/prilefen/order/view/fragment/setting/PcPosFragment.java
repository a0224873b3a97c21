/*
 * A bottom-sheet dialog where the user types the address of a PC POS machine and saves it to
 * shared preferences after validation. onCreate sets the sheet theme and onActivityCreated sets
 * the window animation. onViewCreated expands the sheet after the first layout pass and wires the
 * save button. In landscape, onResume gives the dialog window a fixed width. A valid save closes
 * the sheet, while invalid input keeps it open with a toast.
 */
package com.prilefen.order.view.fragment.setting;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.prilefen.order.R;
import com.prilefen.order.databinding.FragmentPcPosSettingBinding;
import com.prilefen.order.util.Constant;
import com.prilefen.order.util.SpHelper;

public class PcPosFragment extends BottomSheetDialogFragment {

    private FragmentPcPosSettingBinding binding;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs here rather than in onCreate because the dialog, and so its window, exists
        // only after onCreateDialog has run.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built in onCreateDialog, so it cannot move to a
        // later lifecycle hook.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_pc_pos_setting, container, false);
        binding.setLifecycleOwner(this);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The sheet container has a size only after layout, so expansion waits for the first
        // global layout. The listener removes itself so it acts only once.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
                // The lookup is skipped if the fragment is detached or has no dialog.
                // design_bottom_sheet is the container id that the Material BottomSheetDialog uses
                // for its content.
                if (getActivity() != null && dialog != null) {
                    FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
                    if (bottomSheet != null) {
                        // Forces the fully expanded state, so the whole form shows at once instead
                        // of only the peek height.
                        BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }
            }
        });

        binding.btnSave.setOnClickListener(clickView -> {
            String ip = binding.etIP.getText().toString();

            // checkIP has already shown the reason as a toast, so the sheet stays open for
            // correction.
            if (!checkIP(ip))
                return;

            // key 40: PC POS address
            SpHelper.setString(getActivity(), Constant.PCPOS_IP, ip);
            Toast.makeText(getActivity(), R.string.successfuly_saved, Toast.LENGTH_SHORT).show();

            // The sheet closes only after the address is stored and confirmed.
            dismiss();
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // In landscape the window becomes 800 pixels wide and fills the height. In portrait the
        // theme's default layout is kept.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            WindowManager wm = (WindowManager)getActivity().getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);

            getDialog().getWindow().setLayout(800, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Returns true only for non-empty text matching Patterns.IP_ADDRESS. An empty field and a
     * malformed address each get their own short toast.
     */
    private boolean checkIP(String ip) {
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
