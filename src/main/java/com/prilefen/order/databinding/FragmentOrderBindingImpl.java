/*
 * Keeps the fragment_order views in step with an OrderViewModel. Its factorCount, activeCashier
 * and activeBill LiveData feed an indicator text view, the profile image and name, and the
 * fabOrder text, and edits to the name view are written back into the current Cashier. setVm and
 * LiveData changes OR bits into mDirtyFlags under this object's lock and request a rebind.
 * executeBindings then snapshots and clears those bits and reruns only the reads and view writes
 * that the set bits cover. It also registers LiveData slots 0 to 2, whose changes come back
 * through onFieldChange as one bit each.
 */
package com.prilefen.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.prilefen.order.BR;
import com.prilefen.order.R;
import com.prilefen.order.database.model.Cashier;
import com.prilefen.order.util.Bind;
import com.prilefen.order.viewmodel.OrderViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentOrderBindingImpl extends FragmentOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 5 to 15 are found by id. Slots 0 to 4 hold the root and the four views that
        // take bound values, whose tags the constructor clears.
        sViewsWithIds.put(R.id.constraint_layout_appbar, 5);
        sViewsWithIds.put(R.id.img_view_search_items, 6);
        sViewsWithIds.put(R.id.img_view_nav_order, 7);
        sViewsWithIds.put(R.id.ivBg, 8);
        sViewsWithIds.put(R.id.btn_change_shift, 9);
        sViewsWithIds.put(R.id.rvSearch, 10);
        sViewsWithIds.put(R.id.l1, 11);
        sViewsWithIds.put(R.id.orderSwipeRefreshLayout, 12);
        sViewsWithIds.put(R.id.l2, 13);
        sViewsWithIds.put(R.id.tab_layout_categories_order, 14);
        sViewsWithIds.put(R.id.viewpager_order, 15);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    /**
     * Two-way listener for tvUserProfileNameOrder. It reads the view's current text and passes it
     * to setName only when the view model, its activeCashier LiveData and that LiveData's value
     * are all non-null; otherwise the edit is dropped. The Cashier held by the LiveData is changed
     * in place.
     */
    private InverseBindingListener tvUserProfileNameOrderandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.activeCashier.name
            //         is viewModel.activeCashier.setName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvUserProfileNameOrder);
            // localize variables for thread safety
            // viewModel
            OrderViewModel viewModel = mVm;
            // viewModel.activeCashier
            LiveData<Cashier> viewModelActiveCashier = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.activeCashier.getValue()
            Cashier viewModelActiveCashierGetValue = null;
            // viewModel.activeCashier != null
            boolean viewModelActiveCashierJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelActiveCashier = viewModel.getActiveCashier();

                viewModelActiveCashierJavaLangObjectNull = (viewModelActiveCashier) != (null);
                if (viewModelActiveCashierJavaLangObjectNull) {
                    viewModelActiveCashierGetValue = viewModelActiveCashier.getValue();

                    if (viewModelActiveCashierGetValue != null) {
                        viewModelActiveCashierGetValue.setName(((String) callbackArg_0));
                    }
                }
            }
        }
    };

    public FragmentOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots are the root at 0, four tagged views at 1 to 4 and eleven id-mapped views
        // at 5 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 provides the LiveData slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (AppCompatButton) bindings[9]
            , (ConstraintLayout) bindings[5]
            , (MaterialButton) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (CircleImageView) bindings[8]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[13]
            , (SwipeRefreshLayout) bindings[12]
            , (RecyclerView) bindings[10]
            , (TabLayout) bindings[14]
            , (TextView) bindings[1]
            , (ViewPager2) bindings[15]
            );
        // Clears the tags on the bound views now that mapBindings has resolved them.
        this.fabOrder.setTag(null);
        this.imgViewCircleProfile.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvUserProfileNameOrder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-pass bit 0x10. Every mask tested in executeBindings includes
                // it, so the next pass rereads all three LiveData values and also attaches the
                // text watcher.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the view model variable, the same id setVm reports to notifyPropertyChanged.
        if (6 == variableId) {
            setVm((OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable OrderViewModel Vm) {
        // Bit 0x8 is part of all three per-property masks, so the next pass rereads and
        // re-registers each LiveData against the new model. With a null model, every slot is left
        // unobserved and the views get null or 0.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of this binding's vm property that it changed, then schedules
        // executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is factorCount, 1 is
        // activeCashier and 2 is activeBill. Returning true asks for a rebind, and an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFactorCount((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeVmActiveCashier((LiveData<Cashier>) object, fieldId);
            case 2 :
                return onChangeVmActiveBill((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFactorCount(LiveData<Integer> VmFactorCount, int fieldId) {
        switch (fieldId) {
            // LiveData changes are reported as BR._all. Any other field id is ignored and triggers
            // no rebind.
            case BR._all: {
                synchronized(this) {
                        // Bit 0x1 appears only in mask 0x19, so a count change refreshes
                        // mboundView3 alone.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmActiveCashier(LiveData<Cashier> VmActiveCashier, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x2 appears only in mask 0x1a, so only the profile image and name
                        // are refreshed.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmActiveBill(LiveData<String> VmActiveBill, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x4 appears only in mask 0x1c, so only the fabOrder text is
                        // refreshed.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock. A change that arrives while views are being
        // written sets fresh bits and a new rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Integer> vmFactorCount = null;
        String vmActiveCashierName = null;
        LiveData<Cashier> vmActiveCashier = null;
        int vmFactorCountAwakeBildCount = 0;
        String vmActiveCashierProfileImage = null;
        LiveData<String> vmActiveBill = null;
        OrderViewModel vm = mVm;
        String vmActiveBillGetValue = null;
        Cashier vmActiveCashierGetValue = null;

        // 0x1f covers all five bits. Each inner mask combines one property bit with vm (0x8) and
        // the full pass (0x10). Example: after the constructor and setVm the flags are 0x18, so
        // all three reads run. A later activeBill change gives 0x4, where only 0x4 & 0x1c is
        // non-zero.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // read vm.factorCount
                vmFactorCount = (vm != null) ? vm.getFactorCount() : null;
                // Re-points slot 0 at the current LiveData and drops the observer on any earlier
                // one. A null value leaves the slot unobserved.
                updateLiveDataRegistration(0, vmFactorCount);
                // read safeUnbox(vm.factorCount.getValue())
                vmFactorCountAwakeBildCount = ViewDataBinding.safeUnbox((vmFactorCount != null) ? vmFactorCount.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // read vm.activeCashier
                vmActiveCashier = (vm != null) ? vm.getActiveCashier() : null;
                updateLiveDataRegistration(1, vmActiveCashier);

                vmActiveCashierGetValue = ((vmActiveCashier) != null) ? vmActiveCashier.getValue() : null;

                // Without a cashier, both name and image stay null, and the views are given null.
                if (vmActiveCashierGetValue != null) {
                    // read vm.activeCashier.name
                    vmActiveCashierName = vmActiveCashierGetValue.getName();
                    // read vm.activeCashier.profileImage
                    vmActiveCashierProfileImage = vmActiveCashierGetValue.getProfileImage();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // read vm.activeBill
                vmActiveBill = (vm != null) ? vm.getActiveBill() : null;
                updateLiveDataRegistration(2, vmActiveBill);

                vmActiveBillGetValue = ((vmActiveBill) != null) ? vmActiveBill.getValue() : null;
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Each view write uses the same mask as its read, so a view is written only in a pass
            // that just read its value.
            TextViewBindingAdapter.setText(this.fabOrder, vmActiveBillGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            Bind.setProfileImage(this.imgViewCircleProfile, vmActiveCashierProfileImage);
            TextViewBindingAdapter.setText(this.tvUserProfileNameOrder, vmActiveCashierName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            Bind.setOffIndicator(this.mboundView3, vmFactorCountAwakeBildCount);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full pass (0x10), so setVm and LiveData changes never install it
            // twice. The three one-way text callbacks are left null.
            TextViewBindingAdapter.setTextWatcher(this.tvUserProfileNameOrder, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvUserProfileNameOrderandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.factorCount
        flag 1 (0x2L): vm.activeCashier
        flag 2 (0x4L): vm.activeBill
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
