package com.prilefen.order.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prilefen.order.database.AppDataBase;
import com.prilefen.order.database.model.Bill;
import com.prilefen.order.repository.CustomerRepository;
import com.prilefen.order.webservice.serializer.response.CustomerApiStatus;

/**
 * Payment state of the bill being paid, shared by the payment and customer sheets of one activity.
 * The sheets seed it from the bill; the loyalty customer and the use of their credit are kept
 * here until the bill is paid.
 */
public class PaymentViewModel extends AndroidViewModel {
    private final MutableLiveData<Long> customerID = new MutableLiveData<>();
    private final MutableLiveData<Long> customerCredit = new MutableLiveData<>();
    private final MutableLiveData<Long> finalAmount = new MutableLiveData<>();
    private final MutableLiveData<Long> off = new MutableLiveData<>();
    private final MutableLiveData<Long> extraOff = new MutableLiveData<>();
    private final MutableLiveData<Long> offType = new MutableLiveData<>();
    private final MutableLiveData<Long> tax = new MutableLiveData<>();
    private final MutableLiveData<String> amount = new MutableLiveData<>();
    private final MutableLiveData<String> mobile = new MutableLiveData<>();
    private final MutableLiveData<String> name = new MutableLiveData<>();
    /**
     * The part of the customer's credit not applied to the bill, as text.
     */
    private final MutableLiveData<String> creditLabel = new MutableLiveData<>();
    private final MutableLiveData<Boolean> usingCredit = new MutableLiveData<>();
    private final CustomerRepository repository;

    public PaymentViewModel(@NonNull Application application) {
        super(application);
        repository = new CustomerRepository(application, customerCredit, customerID, name);
    }

    public static long convertPersianNumberToLatinNumber(String number) {
        return BillViewModel.convertPersianNumberToLatinNumber(number);
    }

    /**
     * Seeds the view model from the bill the customer sheet works on, with no credit in use.
     */
    public void setBill(Bill bill) {
        customerID.setValue(bill.getCustomerID());
        customerCredit.setValue(bill.getCustomerCredit());
        creditLabel.setValue(String.valueOf(bill.getCustomerCredit()));
        usingCredit.setValue(false);
        name.setValue(bill.getCustomerName());
        mobile.setValue(bill.getCustomerPhone());
        finalAmount.setValue(bill.getFinal_amount());
        amount.setValue(String.valueOf(bill.getAmount()));
        off.setValue(bill.getOff());
        extraOff.setValue(bill.getExtraOff());
        offType.setValue(bill.getOffType());
        tax.setValue(bill.getTax());
    }

    public LiveData<CustomerApiStatus> sendNumberToServer(String mobile) {
        return repository.sendNumberToServer(mobile);
    }

    public LiveData<CustomerApiStatus> postNewUser(String name, String mobile, String nationalCode) {
        return repository.postNewUser(mobile, name, nationalCode);
    }

    /**
     * Detaches the customer from the bill and seeds the view model from it again.
     */
    public void refreshViewModel(Bill bill) {
        bill.setCustomerID(0);
        bill.setCustomerCredit(0);
        bill.setUseCredit(false);
        bill.setCreditLoyalty(0);
        setBill(bill);
    }

    public void updateBill(Bill bill) {
        repository.updateBill(bill);
    }

    /**
     * Called after usingCredit was toggled. Turning it on takes as much of the credit as the final
     * amount allows, so the final amount never drops below zero; turning it off gives the taken
     * part back. For example, credit 50000 on a final amount of 30000 leaves 0 to pay and 20000
     * credit.
     */
    public void useCredit(long credit) {
        if (safeBoolean(usingCredit)) {
            long applied = Math.min(credit, safeNumber(finalAmount));
            finalAmount.setValue(safeNumber(finalAmount) - applied);
            creditLabel.setValue(String.valueOf(credit - applied));
        } else {
            finalAmount.setValue(safeNumber(finalAmount) + credit - safeNumberFromStringInput(creditLabel));
            creditLabel.setValue(String.valueOf(credit));
        }
    }

    /**
     * Stores the credit description with the bill, which reopens it for the credit payment.
     */
    public void saveFactorCreditDescription(int billID, String description, long creditAmount) {
        AppDataBase.getInstance(getApplication()).getBillDao().saveFactorCreditDescription(billID, description, creditAmount);
    }

    public long safeNumber(LiveData<Long> number) {
        return number.getValue() == null ? 0 : number.getValue();
    }

    public boolean safeBoolean(LiveData<Boolean> bool) {
        return bool.getValue() != null && bool.getValue();
    }

    public long safeNumberFromStringInput(LiveData<String> input) {
        try {
            return convertPersianNumberToLatinNumber(input.getValue());
        } catch (Exception e) {
            return 0;
        }
    }

    public MutableLiveData<Long> getCustomerID() {
        return customerID;
    }

    public MutableLiveData<Long> getCustomerCredit() {
        return customerCredit;
    }

    public MutableLiveData<Long> getFinalAmount() {
        return finalAmount;
    }

    public MutableLiveData<Long> getOff() {
        return off;
    }

    public MutableLiveData<Long> getExtraOff() {
        return extraOff;
    }

    public MutableLiveData<Long> getOffType() {
        return offType;
    }

    public MutableLiveData<Long> getTax() {
        return tax;
    }

    public MutableLiveData<String> getAmount() {
        return amount;
    }

    public MutableLiveData<String> getMobile() {
        return mobile;
    }

    public MutableLiveData<String> getName() {
        return name;
    }

    public MutableLiveData<String> getCreditLabel() {
        return creditLabel;
    }

    public MutableLiveData<Boolean> getUsingCredit() {
        return usingCredit;
    }
}
