/*
 * Lists the items of one category, either as a single-column list with dividers or as a two-column
 * grid. The category id comes from the arguments, and ItemViewModel loads its items into the
 * adapter. The display mode is kept in a static field and persisted in shared preferences. When
 * the shared ViewModel emits a new mode, the layout manager and the adapter switch together, and
 * the choice is saved for the next launch.
 */
package com.prilefen.order.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.prilefen.order.R;
import com.prilefen.order.component.WrapContentGridLayoutManager;
import com.prilefen.order.component.WrapContentLinearLayoutManager;
import com.prilefen.order.databinding.FragmentItemsBinding;
import com.prilefen.order.util.Constant;
import com.prilefen.order.util.SpHelper;
import com.prilefen.order.view.adapter.ItemsForCategoryAdapter;
import com.prilefen.order.viewmodel.ItemViewModel;
import com.prilefen.order.viewmodel.SharedViewModel;

import java.util.ArrayList;

public class ItemsFragment extends Fragment {

    private final String TAG = "ItemsFragment";
    private FragmentItemsBinding binding;
    private ItemViewModel mViewModel;
    private int cat_id;
    private ItemsForCategoryAdapter mAdapter;

    //Main ViewModel
    private SharedViewModel sharedViewModel;
    /**
     * Static, so every instance shares it; it is reloaded from preferences in each onViewCreated,
     * with 1 (grid) as the default.
     */
    public static int VIEW_TYPE;//2:list, otherwise grid
    /**
     * Created once per view, so later calls can remove and re-add the same decoration instance.
     */
    private DividerItemDecoration divider;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arg = getArguments();
        if (arg != null) {
            // Bundle.getInt yields 0 when the key is missing.
            cat_id = arg.getInt("key_order_item");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_items,
                container, false);
        binding.setLifecycleOwner(this);

        mViewModel = new ViewModelProvider(this).get(ItemViewModel.class);
        sharedViewModel = SharedViewModel.getInstance(getActivity().getApplication());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // it is used to add a line between the items in the list view layout
        divider = new DividerItemDecoration(binding.rvItemsInCategory.getContext(), DividerItemDecoration.VERTICAL);
        VIEW_TYPE = SpHelper.getInt(getActivity(), Constant.ITEM_VIEW_TYPE, 1);

        ((SimpleItemAnimator) binding.rvItemsInCategory.getItemAnimator()).setSupportsChangeAnimations(false);

        int orientation = getResources().getConfiguration().orientation;

        // This first adapter, built with an empty list, exists so that setRecyclerViewData can
        // read mAdapter.getList() when it rebuilds the adapter.
        mAdapter = new ItemsForCategoryAdapter(new ArrayList<>(), mViewModel, VIEW_TYPE, orientation);
        binding.rvItemsInCategory.setHasFixedSize(true);
        setRecyclerViewData();

        // The load is requested before observing; the LiveData observer then receives whatever
        // value is current.
        mViewModel.getItemsByCategory(cat_id);

        mViewModel.items.observe(getViewLifecycleOwner(), items -> {
            if (items != null) {
                // The current VIEW_TYPE is passed with each update, so refreshed lists keep the
                // active mode.
                mAdapter.updateList(items, VIEW_TYPE);
            }
        });

        // change view type
        sharedViewModel.itemViewType.observe(getViewLifecycleOwner(), viewType -> {
            if (viewType != null) {
                VIEW_TYPE = viewType;
                // Saving the mode means the next onViewCreated starts in it.
                SpHelper.setInt(getActivity(), Constant.ITEM_VIEW_TYPE, viewType);
                // The layout manager is swapped before the adapter learns the new type, so
                // rebinding happens against the matching layout.
                setLayoutManager();
                mAdapter.changeViewType(VIEW_TYPE);
            }
        });

    }

    /**
     * Sets up the RecyclerView with the layout manager for the current view type and an
     * adapter to display data.
     */
    private void setRecyclerViewData() {
        int orientation = getResources().getConfiguration().orientation;

        // Reset the RecyclerView before attaching the new layout manager and adapter.
        binding.rvItemsInCategory.setAdapter(null);
        binding.rvItemsInCategory.setLayoutManager(null);

        setLayoutManager();
        // A fresh adapter is built over the previous adapter's list, so items already shown
        // survive the reset.
        mAdapter = new ItemsForCategoryAdapter(mAdapter.getList(), mViewModel, VIEW_TYPE, orientation);

        binding.rvItemsInCategory.setAdapter(mAdapter);
    }

    /**
     * Set the layout manager based on the view type.
     */
    private void setLayoutManager() {
        if (VIEW_TYPE == 2) {
            binding.rvItemsInCategory.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
            // Removing before adding keeps exactly one divider, even when list mode is applied
            // repeatedly.
            binding.rvItemsInCategory.removeItemDecoration(divider);
            binding.rvItemsInCategory.addItemDecoration(divider);
        } else {
            binding.rvItemsInCategory.setLayoutManager(getLayoutManager());
            // The grid never shows dividers, so switching from list mode strips them.
            binding.rvItemsInCategory.removeItemDecoration(divider);
        }
    }

    private RecyclerView.LayoutManager getLayoutManager() {
        // The grid uses two columns.
        return new WrapContentGridLayoutManager(getActivity(), 2);
    }

    private FlexboxLayoutManager getFlexBoxLayoutManager() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getActivity());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        return flexboxLayoutManager;
    }
}
