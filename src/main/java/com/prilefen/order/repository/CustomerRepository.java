/*
 * Looks up and registers customers by mobile number, sharing the chosen customer's name, ID and
 * credit through three LiveData objects the caller supplies. The public sendNumberToServer and
 * postNewUser route to the cloud endpoints. The local-server variants use their own endpoints and
 * report a bare ApiCallStatus. Each request returns a LiveData at once, starting at SENDING, which
 * a Retrofit callback later sets to a final status. A registration that the server answers with
 * failure and status 404 falls back to a lookup of the same number. Every write here uses
 * setValue, which relies on Retrofit delivering callbacks on the main thread.
 */
package com.prilefen.order.repository;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.prilefen.order.ApplicationLoader;
import com.prilefen.order.database.AppDataBase;
import com.prilefen.order.database.model.Bill;
import com.prilefen.order.enums.ApiCallStatus;
import com.prilefen.order.util.Constant;
import com.prilefen.order.util.PrilefenUtil;
import com.prilefen.order.util.SpHelper;
import com.prilefen.order.webservice.network.PrilefenApiClient;
import com.prilefen.order.webservice.serializer.request.localserver.CustomerSerializer;
import com.prilefen.order.webservice.serializer.request.loyalty.AddNewCustomerSerializer;
import com.prilefen.order.webservice.serializer.request.loyalty.CustomerInfo;
import com.prilefen.order.webservice.serializer.response.CustomerApiStatus;
import com.prilefen.order.webservice.serializer.response.localserver.CustomerInfoLocal;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerRepository {
    private final static String TAG = CustomerRepository.class.getSimpleName();
    /**
     * These objects belong to the caller, who observes them, and this class only writes to them. A
     * missing name is written as a single space by most paths, but as "---" through
     * fillCustomerData.
     */
    private final MutableLiveData<Long> customerID;
    private final MutableLiveData<Long> credit;
    private final MutableLiveData<String> name;
    private Context context;


    /**
     * The argument order puts credit before customerID, which differs from the field order, so
     * callers must pass them in this sequence.
     */
    public CustomerRepository(Context context, MutableLiveData<Long> credit, MutableLiveData<Long> customerID, MutableLiveData<String> name) {
        this.context = context;
        this.credit = credit;
        this.customerID = customerID;
        this.name = name;
    }

    /**
     * Delegates to the cloud lookup. A caller that needs the shared fields filled must copy them
     * from the returned status, as postNewUserCloud does through fillCustomerData.
     */
    public MutableLiveData<CustomerApiStatus> sendNumberToServer(String mobileNumber) {
        return sendNumberToServerCloud(mobileNumber);
    }

    /**
     * Unlike the cloud lookup, this variant writes the shared fields itself and reports only a
     * bare ApiCallStatus.
     */
    private MutableLiveData<ApiCallStatus> sendNumberToServerLocal(String mobileNumber) {
        MutableLiveData<ApiCallStatus> apiCallStatus = new MutableLiveData<>(ApiCallStatus.SENDING);
        PrilefenApiClient
                .getInstance(context)
                .getServiceInterface()
                .GET_CUSTOMER_INFO_LOCAL(PrilefenUtil.getAuthToken(context), mobileNumber)
                .enqueue(new Callback<CustomerInfoLocal>() {
                    @Override
                    public void onResponse(Call<CustomerInfoLocal> call, Response<CustomerInfoLocal> response) {
                        // Only a successful HTTP response is handled. Otherwise no value is set
                        // and the status stays SENDING.
                        if (response.isSuccessful()) {
                            response.body().setNameVisibility(true);
                            // A 404 sets only the name placeholder and leaves credit and ID at
                            // their previous values. Other non-200 codes touch no shared field.
                            if (response.body().getStatusCode() == 404) {
                                apiCallStatus.setValue(ApiCallStatus.NOT_FOUND);
                                name.setValue(" ");
                                return;
                            } else if (response.body().getStatusCode() !=200){
                                apiCallStatus.setValue(ApiCallStatus.FAILED);
                                return;
                            }
                            response.body().setSuccess(true);
                            // Credit is floored and then rounded to a long, so 1234.9 becomes 1234
                            // and -2.5 becomes -3.
                            credit.setValue(Math.round(Math.floor(response.body().getCustomer().getCredit())));

                            customerID.setValue(response.body().getCustomer().getId());

                            name.setValue(!(response.body().getCustomer().getFullName().isEmpty()) ? response.body().getCustomer().getFullName() : " ");

                            apiCallStatus.setValue(ApiCallStatus.SUCCESSFUL);
                        }
                    }

                    @Override
                    public void onFailure(Call<CustomerInfoLocal> call, Throwable t) {
                        t.printStackTrace();
                        apiCallStatus.setValue(ApiCallStatus.NO_INTERNET);
                    }
                });
        return apiCallStatus;
    }

    /**
     * Reports the customer only through the returned CustomerApiStatus. The shared fields are
     * cleared on 404, on other non-200 codes and on network failure, but are not set on success.
     * An unsuccessful HTTP response is handled like another non-200 code.
     */
    private MutableLiveData<CustomerApiStatus> sendNumberToServerCloud(String mobileNumber) {
        // The initial status uses an empty name, while every final non-success status below uses a
        // single space.
        MutableLiveData<CustomerApiStatus> apiCallStatus = new MutableLiveData<>(new CustomerApiStatus(ApiCallStatus.SENDING, "", 0L, 0L,""));
        PrilefenApiClient
                .getInstance(context)
                .getServiceInterface()
                .GET_CUSTOMER_INFO_CALL("Bearer " + SpHelper.getString(ApplicationLoader.applicationContext, Constant.TOKEN, ""),
                        SpHelper.getInt(ApplicationLoader.applicationContext, Constant.BUSINESS_ID, 0),
                        mobileNumber)
                .enqueue(new Callback<CustomerInfo>() {
                    @Override
                    public void onResponse(Call<CustomerInfo> call, Response<CustomerInfo> response) {
                        if (response.isSuccessful()) {
                            response.body().setNameVisibility(true);
                            if (response.body().getStatusCode() == 404) {
                                // The status is set before clearing, so observers that setValue
                                // notifies synchronously still see the previous shared values. The
                                // non-200 branch clears first instead.
                                apiCallStatus.setValue(new CustomerApiStatus(ApiCallStatus.NOT_FOUND, " ", 0L, 0L,""));
                                clearCustomerData();
                                return;
                            } else if (response.body().getStatusCode() !=200){
                                clearCustomerData();
                                apiCallStatus.setValue(new CustomerApiStatus(ApiCallStatus.FAILED, " ", 0L, 0L,""));
                                return;
                            }
                            response.body().setSuccess(true);
                            // getCustomerName turns a null or empty name into "---". Credit is
                            // floored and rounded as in the local lookup, and the mobile comes
                            // from the response rather than the argument.
                            apiCallStatus.setValue(new CustomerApiStatus(ApiCallStatus.SUCCESSFUL,
                                    getCustomerName(response.body().getCustomer().getFullName()),
                                    Math.round(Math.floor(response.body().getCustomer().getCredit())),
                                    response.body().getCustomer().getId(),
                                    response.body().getCustomer().getMobile()));

                        } else {
                            clearCustomerData();
                            apiCallStatus.setValue(new CustomerApiStatus(ApiCallStatus.FAILED, " ", 0L, 0L,""));
                        }
                    }

                    @Override
                    public void onFailure(Call<CustomerInfo> call, Throwable t) {
                        // As with 404, the status is published before the shared fields are reset.
                        apiCallStatus.setValue(new CustomerApiStatus(ApiCallStatus.NO_INTERNET, " ", 0L, 0L,""));
                        clearCustomerData();
                    }
                });
        return apiCallStatus;
    }

    public MutableLiveData<CustomerApiStatus> postNewUser(String mobile, String FullName,String nationalCode) {
        return postNewUserCloud(mobile, FullName,nationalCode);
    }

    /**
     * Resets the shared fields to the no-customer values: a single space for the name and 0 for
     * the ID and credit. In this class it is called only from Retrofit callbacks, which run on the
     * main thread.
     */
    private void clearCustomerData(){
        name.setValue(" ");
        customerID.setValue(0L);
        credit.setValue(0L);
    }

    /** Puts a looked-up customer in the shared fields. setValue requires the main thread. */
    private void fillCustomerData(CustomerApiStatus customer) {
        name.setValue(customer.getName());
        customerID.setValue(customer.getCustomerID());
        credit.setValue(customer.getCredit());
    }

    /**
     * Registers a customer with name, mobile and national code. On success it fills the shared
     * fields itself and also returns the customer in the status. A failure with status 404 takes
     * its outcome from a lookup of the same mobile.
     */
    private MutableLiveData<CustomerApiStatus> postNewUserCloud(String mobile, String FullName,String nationalCode) {
        MutableLiveData<CustomerApiStatus> apiCallStatus = new MutableLiveData<>(new CustomerApiStatus(ApiCallStatus.SENDING, "", 0L, 0L,""));
        PrilefenApiClient
                .getInstance(context)
                .getServiceInterface()
                .POST_CUSTOMER_INFO_CALL("Bearer " + SpHelper.getString(ApplicationLoader.applicationContext, Constant.TOKEN, ""),
                        SpHelper.getInt(ApplicationLoader.applicationContext, Constant.BUSINESS_ID, 0),
                        new AddNewCustomerSerializer(FullName, mobile,nationalCode))
                .enqueue(new Callback<CustomerInfo>() {
                    @Override
                    public void onResponse(Call<CustomerInfo> call, Response<CustomerInfo> response) {
                        if (response.isSuccessful()) {
                            if (response.body().isSuccess()) {
                                // The shared name falls back to " " for an empty name, while the
                                // status name falls back to "---" through getCustomerName, so the
                                // two can differ for the same customer.
                                credit.setValue(Math.round(Math.floor(response.body().getCustomer().getCredit())));
                                customerID.setValue(response.body().getCustomer().getId());
                                name.setValue((response.body().getCustomer().getFullName().isEmpty()) ? " " : response.body().getCustomer().getFullName());
                                apiCallStatus.setValue(new CustomerApiStatus(ApiCallStatus.SUCCESSFUL,
                                        getCustomerName(response.body().getCustomer().getFullName()),
                                        Math.round(Math.floor(response.body().getCustomer().getCredit())),
                                        response.body().getCustomer().getId(),
                                        response.body().getCustomer().getMobile()));
                            } else {
                                // Only a body whose isSuccess is false reaches this branch, and
                                // any code other than 404 is reported as FAILED.
                                if (response.body().getStatusCode() == 404) {
                                    // Only a successful lookup is forwarded, with the customer it
                                    // found, who also fills the shared fields; any other lookup
                                    // outcome leaves this result at SENDING. The observer stays
                                    // attached to the lookup's LiveData, since it is never removed.
                                    sendNumberToServer(mobile).observeForever(status -> {
                                        if (status != null) {
                                            if (status.getApiCallStatus() == ApiCallStatus.SUCCESSFUL) {
                                                fillCustomerData(status);
                                                apiCallStatus.setValue(status);
                                            }
                                        }
                                    });
                                } else
                                    apiCallStatus.setValue(new CustomerApiStatus(ApiCallStatus.FAILED, " ", 0L, 0L,""));
                            }
                        } else {
                            // An unsuccessful HTTP response is reported as FAILED without touching
                            // the shared fields, unlike the lookup, which clears them.
                            apiCallStatus.setValue(new CustomerApiStatus(ApiCallStatus.FAILED, " ", 0L, 0L,""));

                        }
                    }

                    @Override
                    public void onFailure(Call<CustomerInfo> call, Throwable t) {
                        Log.i(TAG, "onFailure: " + t.toString());
                        // A network failure reports NO_INTERNET and leaves the shared fields as
                        // they were.
                        apiCallStatus.setValue(new CustomerApiStatus(ApiCallStatus.NO_INTERNET, " ", 0L, 0L,""));
                    }
                });
        return apiCallStatus;
    }


    /**
     * Registers with name and mobile against the local endpoint. Credit is stored as returned,
     * without the flooring the cloud paths apply.
     */
    private MutableLiveData<ApiCallStatus> postNewUserLocal(String mobile, String FullName) {
        MutableLiveData<ApiCallStatus> apiCallStatus = new MutableLiveData<>(ApiCallStatus.SENDING);
        PrilefenApiClient
                .getInstance(context)
                .getServiceInterface()
                .POST_NEW_CUSTOMER_LOCAL(PrilefenUtil.getAuthToken(context), new CustomerSerializer(FullName, mobile))
                .enqueue(new Callback<CustomerSerializer>() {
                    @Override
                    public void onResponse(Call<CustomerSerializer> call, Response<CustomerSerializer> response) {
                        if (response.isSuccessful()) {
                            // On success the shared fields are written first, then SUCCESSFUL is
                            // set, so observers of the status already see the new customer.
                            if (response.body().getSuccess()) {
                                credit.setValue(response.body().getCredit());
                                customerID.setValue(response.body().getID());
                                name.setValue((response.body().getFullName().isEmpty()) ? " " : response.body().getFullName());
                                apiCallStatus.setValue(ApiCallStatus.SUCCESSFUL);
                            } else {
                                if (response.body().getStatusCode() == 404) {
                                    // As in the cloud path, only a successful lookup is forwarded,
                                    // its customer in the shared fields; any other outcome leaves
                                    // this result at SENDING.
                                    sendNumberToServer(mobile).observeForever(status -> {
                                        if (status != null) {
                                            if (status.getApiCallStatus() == ApiCallStatus.SUCCESSFUL) {
                                                fillCustomerData(status);
                                                // Only the status kind is forwarded, because this
                                                // LiveData carries an ApiCallStatus. The customer
                                                // details reach observers through the shared fields
                                                // filled just before.
                                                apiCallStatus.setValue(ApiCallStatus.SUCCESSFUL);
                                            }
                                        }
                                    });
                                } else
                                    apiCallStatus.setValue(ApiCallStatus.FAILED);
                            }
                        } else {
                            apiCallStatus.setValue(ApiCallStatus.FAILED);

                        }
                    }

                    @Override
                    public void onFailure(Call<CustomerSerializer> call, Throwable t) {
                        Log.i(TAG, "onFailure: " + t.toString());
                        apiCallStatus.setValue(ApiCallStatus.NO_INTERNET);
                    }
                });
        return apiCallStatus;
    }


    /**
     * Passes the bill to the DAO's updateWithTry with 0 as its first argument, the same call
     * createReturnFactor makes in BillHistoryRepository.
     */
    public void updateBill(Bill bill) {
        AppDataBase.getInstance(context).getBillDao().updateWithTry(0,bill);

    }
    /**
     * Normalises a display name: null and empty both become "---". Anything else, including
     * whitespace such as " ", is returned unchanged.
     */
    private String getCustomerName(String customerName){
        if(customerName == null){
            return "---";
        }
        else if(customerName.isEmpty()){
            return "---";
        }
        else
            return customerName;
    }
}
