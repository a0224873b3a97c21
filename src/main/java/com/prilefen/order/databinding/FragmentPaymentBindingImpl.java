/*
 * Binds the payment screen's views to the PaymentViewModel passed to setVm. Each LiveData that
 * model exposes is registered under a local id from 0 to 8, and a change to one sets the matching
 * bit in mDirtyFlags through onFieldChange. requestRebind later runs executeBindings, which takes
 * and clears the bits under the object lock. It re-reads only the LiveData whose bit is set, or
 * all of them when the model bit 0x200 or full-refresh bit 0x800 is set, then writes the values
 * into the buttons, chip and text views. Three inverse listeners carry text edits back into the
 * name and mobile LiveData.
 */
package com.prilefen.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.prilefen.order.R;

/**
 * mDirtyFlags is the state shared between the observer callbacks, the setters and executeBindings,
 * and every read or write of it happens inside synchronized(this).
 */
public class FragmentPaymentBindingImpl extends FragmentPaymentBinding {

    /**
     * Null tells mapBindings that no included layouts need their own binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to their slot in the bindings
        // array. Slots 0 to 11 are left for the root and for the views found by tag, so the array
        // needs 31 entries (0 to 30).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fabAddCustomer, 12);
        sViewsWithIds.put(R.id.paymentContainer, 13);
        sViewsWithIds.put(R.id.loyal_info_container, 14);
        sViewsWithIds.put(R.id.ivCard, 15);
        sViewsWithIds.put(R.id.ivLogoType, 16);
        sViewsWithIds.put(R.id.ivLogo, 17);
        sViewsWithIds.put(R.id.nameContainer, 18);
        sViewsWithIds.put(R.id.mobileContainer, 19);
        sViewsWithIds.put(R.id.codeContainer, 20);
        sViewsWithIds.put(R.id.creditContainer, 21);
        sViewsWithIds.put(R.id.ivQR, 22);
        sViewsWithIds.put(R.id.qrContainer, 23);
        sViewsWithIds.put(R.id.layout_real_amount, 24);
        sViewsWithIds.put(R.id.textView14, 25);
        sViewsWithIds.put(R.id.btnHybrid, 26);
        sViewsWithIds.put(R.id.btnCash, 27);
        sViewsWithIds.put(R.id.btnPos, 28);
        sViewsWithIds.put(R.id.btnElse, 29);
        sViewsWithIds.put(R.id.btnQr, 30);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public FragmentPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 31 must be one more than the highest slot used, here 30 for btnQr, or the cast of
        // bindings[30] below would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observed local fields, matching ids 0 to 8 in onFieldChange. The
        // casts must follow the parent constructor's parameter order, because each argument is
        // matched by position only.
        super(bindingComponent, root, 9
            , (br.com.simplepass.loadingbutton.customViews.CircularProgressButton) bindings[27]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (br.com.simplepass.loadingbutton.customViews.CircularProgressButton) bindings[29]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (br.com.simplepass.loadingbutton.customViews.CircularProgressButton) bindings[26]
            , (br.com.simplepass.loadingbutton.customViews.CircularProgressButton) bindings[28]
            , (br.com.simplepass.loadingbutton.customViews.CircularProgressButton) bindings[30]
            , (com.google.android.material.chip.Chip) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // These views were located by their tag during mapBindings, and the tag is reset to null
        // once they are held in fields.
        this.btnCredit.setTag(null);
        this.btnHistoryTransaction.setTag(null);
        this.chipCustomer.setTag(null);
        // Slots 0 and 9 are kept in fields of this class rather than the parent. mboundView9 is
        // needed later, when executeBindings calls Bind.setVisibility on it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvActualAmount.setTag(null);
        this.tvLoyalAmount.setTag(null);
        this.tvLoyalCode.setTag(null);
        this.tvLoyalCredit.setTag(null);
        this.tvLoyalName.setTag(null);
        this.tvLoyalNumber.setTag(null);
        this.tvOff.setTag(null);
        // setRootTag links the root view back to this binding.
        setRootTag(root);
        // Called last, so that every view field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones starting value with only
                // 0x800. Every test in executeBindings includes 0x800 in its mask, so all values
                // are still refreshed. The text-watcher block runs only on this bit.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x800 from invalidateAll, so a newly built binding
            // reports pending work until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 selects the view model and id 2 selects the bill. Any other id returns
        // false, so the caller can tell that the variable is not part of this layout.
        if (6 == variableId) {
            setVm((com.prilefen.order.viewmodel.PaymentViewModel) variable);
        }
        else if (2 == variableId) {
            setBill((com.prilefen.order.database.model.Bill) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prilefen.order.viewmodel.PaymentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x200 appears in every read mask in executeBindings, so replacing the model
            // re-reads all nine LiveData. It also moves the observers to the new ones through
            // updateLiveDataRegistration.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setBill(@Nullable com.prilefen.order.database.model.Bill Bill) {
        this.mBill = Bill;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateLiveDataRegistration, and
        // each case sets bit 1 << id. For example, a change to off, registered as 1, sets 0x2.
        // Returning true lets the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTax((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeVmOff((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 2 :
                return onChangeVmMobile((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCreditLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmUsingCredit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmCustomerID((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 8 :
                return onChangeVmFinalAmount((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is treated as a change and marks the bit. Any other fieldId returns false, so
     * no rebind follows. The eight handlers below follow the same rule, each with its own bit.
     */
    private boolean onChangeVmTax(androidx.lifecycle.MutableLiveData<java.lang.Long> VmTax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOff(androidx.lifecycle.MutableLiveData<java.lang.Long> VmOff, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMobile(androidx.lifecycle.MutableLiveData<java.lang.String> VmMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCreditLabel(androidx.lifecycle.MutableLiveData<java.lang.String> VmCreditLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUsingCredit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmUsingCredit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAmount(androidx.lifecycle.MutableLiveData<java.lang.String> VmAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCustomerID(androidx.lifecycle.MutableLiveData<java.lang.Long> VmCustomerID, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * finalAmount's bit 0x100 feeds two masks: 0xb41 for visibility and percent, and 0xb00 for
     * setFinalAmount.
     */
    private boolean onChangeVmFinalAmount(androidx.lifecycle.MutableLiveData<java.lang.Long> VmFinalAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared inside the lock. A LiveData change that arrives while
        // the views are being updated therefore sets fresh bits and schedules another pass instead
        // of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMobileGetValue = null;
        java.lang.Boolean vmUsingCreditGetValue = null;
        java.lang.String vmAmountGetValue = null;
        java.lang.Long vmOffGetValue = null;
        java.lang.Long vmTaxGetValue = null;
        java.lang.String vmNameGetValue = null;
        java.lang.Long vmFinalAmountGetValue = null;
        java.lang.String vmCreditLabelGetValue = null;
        long androidxDatabindingViewDataBindingSafeUnboxVmTaxGetValue = 0;
        com.prilefen.order.viewmodel.PaymentViewModel vm = mVm;
        java.lang.Long vmCustomerIDGetValue = null;
        java.lang.String vmCustomerIDGetValueString = null;
        java.lang.String btnCreditText = null;
        int btnCreditTextColor = 0;
        android.graphics.drawable.Drawable btnCreditBackground = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmUsingCredit = false;
        androidx.lifecycle.MutableLiveData<java.lang.Long> vmTax = null;
        long androidxDatabindingViewDataBindingSafeUnboxVmFinalAmountGetValue = 0;
        boolean vmOffGetValueGreaterThanZero = false;
        int btnHistoryTransactionTextColor = 0;
        android.graphics.drawable.Drawable btnHistoryTransactionBackground = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMobile = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCreditLabel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmUsingCredit = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAmount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> vmCustomerID = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> vmOff = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> vmFinalAmount = null;

        // 0xb41 is tax 0x1, amount 0x40, finalAmount 0x100, the model 0x200 and the full refresh
        // 0x800. The three values are read together because setVisibility and setPercent take all
        // three.
        if ((dirtyFlags & 0xb41L) != 0) {


                // With no model, the LiveData locals stay null. updateLiveDataRegistration then
                // drops any earlier observer, and the values fall through as null, or as 0 after
                // safeUnbox.
                if (vm != null) {
                    // read vm.tax
                    vmTax = vm.getTax();
                    // read vm.amount
                    vmAmount = vm.getAmount();
                    // read vm.finalAmount
                    vmFinalAmount = vm.getFinalAmount();
                }
                // The ids passed here must match the cases in onFieldChange, otherwise a change
                // would set the wrong dirty bit.
                updateLiveDataRegistration(0, vmTax);
                updateLiveDataRegistration(6, vmAmount);
                updateLiveDataRegistration(8, vmFinalAmount);


                if (vmTax != null) {
                    // read vm.tax.getValue()
                    vmTaxGetValue = vmTax.getValue();
                }
                if (vmAmount != null) {
                    // read vm.amount.getValue()
                    vmAmountGetValue = vmAmount.getValue();
                }
                if (vmFinalAmount != null) {
                    // read vm.finalAmount.getValue()
                    vmFinalAmountGetValue = vmFinalAmount.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.tax.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmTaxGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmTaxGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.finalAmount.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmFinalAmountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmFinalAmountGetValue);
        }
        // Example: an off value of 1500 is greater than 0, so btnHistoryTransaction gets white
        // text and button_off_bg_dark. A null value unboxes to 0, giving colorGrey text and
        // button_bg_transparent.
        if ((dirtyFlags & 0xa02L) != 0) {


                if (vm != null) {
                    // read vm.off
                    vmOff = vm.getOff();
                }
                updateLiveDataRegistration(1, vmOff);


                if (vmOff != null) {
                    // read vm.off.getValue()
                    vmOffGetValue = vmOff.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.off.getValue()) > 0L
                vmOffGetValueGreaterThanZero = (androidx.databinding.ViewDataBinding.safeUnbox(vmOffGetValue)) > (0L);
            if((dirtyFlags & 0xa02L) != 0) {
                if(vmOffGetValueGreaterThanZero) {
                        dirtyFlags |= 0x88000L;
                }
                else {
                        dirtyFlags |= 0x44000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.off.getValue()) > 0L ? @color/white : @color/colorGrey
                btnHistoryTransactionTextColor = ((vmOffGetValueGreaterThanZero) ? (getColorFromResource(btnHistoryTransaction, R.color.white)) : (getColorFromResource(btnHistoryTransaction, R.color.colorGrey)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.off.getValue()) > 0L ? @drawable/button_off_bg_dark : @drawable/button_bg_transparent
                btnHistoryTransactionBackground = ((vmOffGetValueGreaterThanZero) ? (AppCompatResources.getDrawable(this.btnHistoryTransaction.getContext(), R.drawable.button_off_bg_dark)) : (AppCompatResources.getDrawable(this.btnHistoryTransaction.getContext(), R.drawable.button_bg_transparent)));
        }
        // Mobile is read only for tvLoyalNumber. Its bit 0x4 is set again when the inverse
        // listener writes typed text back.
        if ((dirtyFlags & 0xa04L) != 0) {


                if (vm != null) {
                    // read vm.mobile
                    vmMobile = vm.getMobile();
                }
                updateLiveDataRegistration(2, vmMobile);


                if (vmMobile != null) {
                    // read vm.mobile.getValue()
                    vmMobileGetValue = vmMobile.getValue();
                }
        }
        // The credit label goes to tvLoyalCredit through Bind.setPersianNumber. A null LiveData
        // passes null on to it.
        if ((dirtyFlags & 0xa08L) != 0) {


                if (vm != null) {
                    // read vm.creditLabel
                    vmCreditLabel = vm.getCreditLabel();
                }
                updateLiveDataRegistration(3, vmCreditLabel);


                if (vmCreditLabel != null) {
                    // read vm.creditLabel.getValue()
                    vmCreditLabelGetValue = vmCreditLabel.getValue();
                }
        }
        // The name is read once and shown in two views, chipCustomer and tvLoyalName.
        if ((dirtyFlags & 0xa10L) != 0) {


                if (vm != null) {
                    // read vm.name
                    vmName = vm.getName();
                }
                updateLiveDataRegistration(4, vmName);


                if (vmName != null) {
                    // read vm.name.getValue()
                    vmNameGetValue = vmName.getValue();
                }
        }
        // Example: usingCredit true gives btnCredit the revert_credit text, white text colour and
        // button_bg_dark. False or null, which safeUnbox turns into false, gives use_credit,
        // colorPrimary and button_bg_transparent.
        if ((dirtyFlags & 0xa20L) != 0) {


                if (vm != null) {
                    // read vm.usingCredit
                    vmUsingCredit = vm.getUsingCredit();
                }
                updateLiveDataRegistration(5, vmUsingCredit);


                if (vmUsingCredit != null) {
                    // read vm.usingCredit.getValue()
                    vmUsingCreditGetValue = vmUsingCredit.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.usingCredit.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmUsingCredit = androidx.databinding.ViewDataBinding.safeUnbox(vmUsingCreditGetValue);
            if((dirtyFlags & 0xa20L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmUsingCredit) {
                        dirtyFlags |= 0x222000L;
                }
                else {
                        dirtyFlags |= 0x111000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.usingCredit.getValue()) ? @string/revert_credit : @string/use_credit
                btnCreditText = androidxDatabindingViewDataBindingSafeUnboxVmUsingCredit ? btnCredit.getResources().getString(R.string.revert_credit) : btnCredit.getResources().getString(R.string.use_credit);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.usingCredit.getValue()) ? @color/white : @color/colorPrimary
                btnCreditTextColor = ((androidxDatabindingViewDataBindingSafeUnboxVmUsingCredit) ? (getColorFromResource(btnCredit, R.color.white)) : (getColorFromResource(btnCredit, R.color.colorPrimary)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.usingCredit.getValue()) ? @drawable/button_bg_dark : @drawable/button_bg_transparent
                btnCreditBackground = androidxDatabindingViewDataBindingSafeUnboxVmUsingCredit ? AppCompatResources.getDrawable(this.btnCredit.getContext(), R.drawable.button_bg_dark) : AppCompatResources.getDrawable(this.btnCredit.getContext(), R.drawable.button_bg_transparent);
        }
        // Example: a customer ID of 42 gives "42". When the model, the LiveData or its value is
        // null, String.valueOf receives a null Long and the text becomes "null".
        if ((dirtyFlags & 0xa80L) != 0) {


                if (vm != null) {
                    // read vm.customerID
                    vmCustomerID = vm.getCustomerID();
                }
                updateLiveDataRegistration(7, vmCustomerID);


                if (vmCustomerID != null) {
                    // read vm.customerID.getValue()
                    vmCustomerIDGetValue = vmCustomerID.getValue();
                }
                // read ("")+(String.valueOf(vm.customerID.getValue()))
                vmCustomerIDGetValueString = "" + java.lang.String.valueOf(vmCustomerIDGetValue);
        }
        // The views are written only after all reads, and each write is guarded by the same mask
        // as its read block. Locals from skipped blocks keep their defaults and are never written
        // to a view.
        if ((dirtyFlags & 0xa20L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnCredit, btnCreditBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCredit, btnCreditText);
            this.btnCredit.setTextColor(btnCreditTextColor);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnHistoryTransaction, btnHistoryTransactionBackground);
            this.btnHistoryTransaction.setTextColor(btnHistoryTransactionTextColor);
        }
        // Writing the name to both views also fires their text watchers. Those push the same text
        // back into vm.name.
        if ((dirtyFlags & 0xa10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipCustomer, vmNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoyalName, vmNameGetValue);
        }
        // Only the full-refresh bit installs the watchers, so they are attached once after
        // construction. Neither setVm nor a LiveData change installs them again.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.chipCustomer, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, chipCustomerandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLoyalName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvLoyalNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLoyalNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvLoyalNumberandroidTextAttrChanged);
        }
        // Runs when tax, amount or finalAmount changes, showing or hiding mboundView9 and setting
        // the percent in tvOff.
        if ((dirtyFlags & 0xb41L) != 0) {

            com.prilefen.order.util.Bind.setVisibility(this.mboundView9, vmAmountGetValue, androidxDatabindingViewDataBindingSafeUnboxVmFinalAmountGetValue, androidxDatabindingViewDataBindingSafeUnboxVmTaxGetValue);
            com.prilefen.order.util.Bind.setPercent(this.tvOff, vmAmountGetValue, androidxDatabindingViewDataBindingSafeUnboxVmFinalAmountGetValue, androidxDatabindingViewDataBindingSafeUnboxVmTaxGetValue);
        }
        // 0xb00 covers only finalAmount, the model and the full refresh. The raw value is unboxed
        // again here, so null arrives as 0.
        if ((dirtyFlags & 0xb00L) != 0) {

            com.prilefen.order.util.Bind.setFinalAmount(this.tvActualAmount, androidx.databinding.ViewDataBinding.safeUnbox(vmFinalAmountGetValue));
        }
        // 0xa41 covers amount and tax but not finalAmount, so a change to finalAmount alone does
        // not re-run setDraw.
        if ((dirtyFlags & 0xa41L) != 0) {

            com.prilefen.order.util.Bind.setDraw(this.tvLoyalAmount, vmAmountGetValue, androidxDatabindingViewDataBindingSafeUnboxVmTaxGetValue);
        }
        // Shows the string built in the customerID block, including "null" when no ID is
        // available.
        if ((dirtyFlags & 0xa80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoyalCode, vmCustomerIDGetValueString);
        }
        // Uses the label read in the creditLabel block, under the same 0xa08 mask.
        if ((dirtyFlags & 0xa08L) != 0) {

            com.prilefen.order.util.Bind.setPersianNumber(this.tvLoyalCredit, vmCreditLabelGetValue);
        }
        // The mobile text shown here is what the tvLoyalNumber inverse listener later reads back.
        if ((dirtyFlags & 0xa04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoyalNumber, vmMobileGetValue);
        }
    }
    /**
     * Reads the chip's current text and stores it in vm.name. That marks bit 0x10, and the next
     * pass rewrites both chipCustomer and tvLoyalName, so an edit in one appears in the other.
     */
    private androidx.databinding.InverseBindingListener chipCustomerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.name.getValue()
            //         is vm.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(chipCustomer);
            // localize variables for thread safety
            // vm.name != null
            boolean vmNameJavaLangObjectNull = false;
            // vm
            com.prilefen.order.viewmodel.PaymentViewModel vm = mVm;
            // vm.name
            androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;



            // The edit is dropped when no model is set or its name LiveData is null.
            if (vm != null) {
                vmName = vm.getName();
                // vm.name != null
                vmNameJavaLangObjectNull = (vmName) != (null);
                if (vmNameJavaLangObjectNull) {




                    vmName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the chip listener, but the text comes from tvLoyalName. Both views therefore
     * write to the one name LiveData.
     */
    private androidx.databinding.InverseBindingListener tvLoyalNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.name.getValue()
            //         is vm.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvLoyalName);
            // localize variables for thread safety
            // vm.name != null
            boolean vmNameJavaLangObjectNull = false;
            // vm
            com.prilefen.order.viewmodel.PaymentViewModel vm = mVm;
            // vm.name
            androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;



            if (vm != null) {
                vmName = vm.getName();
                // vm.name != null
                vmNameJavaLangObjectNull = (vmName) != (null);
                if (vmNameJavaLangObjectNull) {




                    vmName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvLoyalNumber's text into vm.mobile, setting bit 0x4. This is the only inverse path
     * that writes to mobile.
     */
    private androidx.databinding.InverseBindingListener tvLoyalNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mobile.getValue()
            //         is vm.mobile.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvLoyalNumber);
            // localize variables for thread safety
            // vm.mobile != null
            boolean vmMobileJavaLangObjectNull = false;
            // vm
            com.prilefen.order.viewmodel.PaymentViewModel vm = mVm;
            // vm.mobile
            androidx.lifecycle.MutableLiveData<java.lang.String> vmMobile = null;



            // Without a model or a mobile LiveData, the typed number is not stored anywhere.
            if (vm != null) {
                vmMobile = vm.getMobile();
                // vm.mobile != null
                vmMobileJavaLangObjectNull = (vmMobile) != (null);
                if (vmMobileJavaLangObjectNull) {




                    vmMobile.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.tax
        flag 1 (0x2L): vm.off
        flag 2 (0x4L): vm.mobile
        flag 3 (0x8L): vm.creditLabel
        flag 4 (0x10L): vm.name
        flag 5 (0x20L): vm.usingCredit
        flag 6 (0x40L): vm.amount
        flag 7 (0x80L): vm.customerID
        flag 8 (0x100L): vm.finalAmount
        flag 9 (0x200L): vm
        flag 10 (0x400L): bill
        flag 11 (0x800L): null
    flag mapping end*/
}
