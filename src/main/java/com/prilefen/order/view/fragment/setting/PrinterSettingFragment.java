/*
 * A bottom-sheet dialog with two printer tabs in a ViewPager: tab 0 uses FishPrinterSetupFragment
 * and tab 1 uses PosPrinterSetupFragment. The stored fish printer address also chooses the
 * starting tab. If an address is saved the sheet opens on tab 0, otherwise on tab 1. Moving to tab
 * 1 deletes that stored address. The pages are children of this fragment, so
 * FishPrinterSetupFragment can reach this sheet through getParentFragment() and dismiss it.
 */
package com.prilefen.order.view.fragment.setting;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.prilefen.order.R;
import com.prilefen.order.databinding.FragmentPrinterSettingBinding;
import com.prilefen.order.util.Constant;
import com.prilefen.order.util.SpHelper;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class PrinterSettingFragment extends BottomSheetDialogFragment {

    private FragmentPrinterSettingBinding binding;

    //region LifeCycle hooks
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set once the dialog window exists, so the custom animation applies when the sheet is
        // shown and dismissed.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before onCreateDialog builds the dialog, or the bottom-sheet theme is not
        // applied.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_printer_setting, container, false);

        // ADJUST_RESIZE makes the window shrink when the soft keyboard opens, so the tab pages'
        // input fields stay in the visible area.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The sheet container is measured only after layout, so expansion waits for the first
        // layout pass. The listener removes itself so it runs once.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
                FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet)
                        .setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        // The order of the add calls fixes the tab indices: 0 is the fish printer and 1 is the
        // device printer. The tab view, the page listener and the initial selection below all
        // depend on these indices. getChildFragmentManager makes the pages children of this
        // fragment.
        FragmentPagerItemAdapter adapter =
                new FragmentPagerItemAdapter(
                        getChildFragmentManager(), FragmentPagerItems.with(getActivity())
                        .add(R.string.fish_printer, FishPrinterSetupFragment.class)
                        .add(R.string.device_printer, PosPrinterSetupFragment.class)
                        .create());

        binding.viewpager.setAdapter(adapter);
        // Each tab inflates row_printer_tab and sets its label from the position. Any other
        // position keeps the layout's own text.
        binding.tabLayout.setCustomTabView((container, position, adapter1) -> {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            Resources resources = container.getContext().getResources();
            View rowTab = inflater.inflate(R.layout.row_printer_tab, container, false);
            TextView tv = rowTab.findViewById(R.id.tv_printer_tab);

            switch (position) {
                case 0:
                    tv.setText(R.string.fish_printer);
                    break;

                case 1:
                    tv.setText(R.string.device_printer);
                    break;
            }
            return rowTab;

        });

        // This call follows setCustomTabView because binding the pager is what builds the tab
        // views.
        binding.tabLayout.setViewPager(binding.viewpager);

        // key 2: stored printer address, cleared when the device printer tab is shown
        binding.tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled reports the page on the leading side of the scroll, so the
                // removal happens whenever tab 1 is that page, including while the pager rests on
                // it.
                if (position == 1)
                    SpHelper.removeItem(getActivity(), Constant.FISH_PRINTER_IP);
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the device printer tab clears the saved address. The next time the
                // sheet opens it starts on tab 1, and the fish printer field is empty.
                if (position == 1)
                    SpHelper.removeItem(getActivity(), Constant.FISH_PRINTER_IP);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        //Initialize viewPager currentItem
        String ip = SpHelper.getString(getActivity(), Constant.FISH_PRINTER_IP, null);
        if (ip == null || ip.isEmpty())
            binding.viewpager.setCurrentItem(1);
        else
            binding.viewpager.setCurrentItem(0);
    }
    //endregion
}
