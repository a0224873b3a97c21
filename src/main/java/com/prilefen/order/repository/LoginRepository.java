/*
 * Authenticates a staff login against the backend and, on success, copies the returned tokens,
 * staff details and first-business settings into shared preferences through SpHelper. Login
 * validates the inputs on the caller's thread, then runs the blocking request on
 * ApplicationLoader.executors and reports one ApiResult through the MutableLiveData it returns,
 * which holds null until that result is posted. For merchant type 1, a ping to a third-party
 * endpoint must succeed before anything is stored. isLogin and getPreviousTerminal later read the
 * token and terminal id that a successful Login wrote.
 */
package com.prilefen.order.repository;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.prilefen.order.ApplicationLoader;
import com.prilefen.order.model.ApiResult;
import com.prilefen.order.util.Constant;
import com.prilefen.order.util.SpHelper;
import com.prilefen.order.webservice.ThirdPartyApiClient;
import com.prilefen.order.webservice.network.PrilefenApiClient;
import com.prilefen.order.webservice.serializer.request.LoginRequestSerializer;
import com.prilefen.order.webservice.serializer.response.login.LoginResponseSerializer;

import io.sentry.Sentry;
import io.sentry.event.User;

import java.io.IOException;

import retrofit2.Response;

public class LoginRepository {

    private static final String TAG = "LoginRepository";
    /**
     * This is the application context, not a screen's context, so the background task can keep
     * writing preferences after the calling screen is gone.
     */
    private final Context context;

    public LoginRepository(Application application) {
        this.context = application.getApplicationContext();
    }

    /**
     * Returns at once with a LiveData whose value starts as null. Every path then posts exactly
     * one ApiResult through postValue: a validation failure, the ping failure, a server error, a
     * connection error, or success. Observers must therefore ignore the initial null.
     */
    public MutableLiveData<ApiResult> Login(String user_name, String password, String terminal_id, String sn) {
        MutableLiveData<ApiResult> loginMutableLiveData = new MutableLiveData<>(null);

        // check inputs
        if (!checkInputs(loginMutableLiveData, user_name, password, terminal_id))
            return loginMutableLiveData;

        // run the login request on a background thread
        ApplicationLoader.executors.execute(() -> {
            // login process
            try {
                // execute() blocks until the call finishes, so the whole sequence runs on the
                // executor. Any IOException or runtime exception lands in the catch and is
                // reported as a connection error. That includes a failure from get(0) on an empty
                // businesses list.
                Response<LoginResponseSerializer> response = PrilefenApiClient.getInstance(context).getServiceInterface().LOGIN_REQUEST_CALL(new LoginRequestSerializer(user_name, password, terminal_id, sn)).execute();
                // A non-2xx HTTP response gives the generic English message below.
                if (response.isSuccessful()) {
                    // There are three failure layers: missing body or data gives a localized
                    // failure message, a data statusCode other than 200 gives the server's
                    // messages, and only 200 leads to storing the session.
                    if (response.body() != null && response.body().getData() != null) {
                        if (response.body().getData().getStatusCode() == 200) {

                            // get merchant type
                            int merchantType = response.body().getData().getStaff().getBusinesses().get(0).getMerchantType();
                            // For merchant type 1, the third-party ping must succeed. If it fails,
                            // the login is reported as failed before any preference is written, so
                            // isLogin still reflects whatever token was stored earlier.
                            if (merchantType == 1) {
                                if (!checkIranMallConnection()) { // if test was not successful
                                    loginMutableLiveData.postValue(new ApiResult(false, "شبکه ایران مال دردسترس نیست"));
                                    return;
                                }
                            }

                            getFaraToken();

                            // save Merchant Type
                            SpHelper.setInt(context, Constant.MERCHANT_TYPE, merchantType);
                            // save authentication details
                            SpHelper.setString(context, Constant.TOKEN, response.body().getData().getToken());
                            SpHelper.setString(context, Constant.REFRESH_TOKEN, response.body().getData().getRefreshToken());

                            // user details
                            SpHelper.setString(context, Constant.NAME, response.body().getData().getStaff().getName());
                            SpHelper.setString(context, Constant.USERNAME, response.body().getData().getStaff().getUserName());
                            SpHelper.setString(context, Constant.PROFILE_IMAGE, response.body().getData().getStaff().getProfileImage());

                            //user details into vandar
                            SpHelper.setString(context, Constant.VANDAR_TOKEN, response.body().getData().getVandarToken());

                            // more info
                            SpHelper.setInt(context, Constant.DEVICE_TYPE, response.body().getData().getDeviceType());
                            // This value is stored under the literal key 10 rather than a
                            // Constant, so any reader must use the same number.
                            SpHelper.setInt(context, 10, response.body().getData().getLicenceType());


                            SpHelper.setInt(context, Constant.STAFF_ID, response.body().getData().getStaff().getId());

                            // store info
                            SpHelper.setInt(context, Constant.BUSINESS_ID, response.body().getData().getStaff().getBusinessID());
                            SpHelper.setString(context, Constant.BUSINESS_PHONE, response.body().getData().getStaff().getBusinessPhone());
                            SpHelper.setString(context, Constant.BUSINESS_ADDRESS, response.body().getData().getStaff().getBusinessAddress());
                            SpHelper.setString(context, Constant.BUSINESS_NAME, response.body().getData().getStaff().getBusiness());
                            SpHelper.setInt(context, Constant.TAX, response.body().getData().getStaff().getTax());
                            SpHelper.setBoolean(context, Constant.HAS_TAX, response.body().getData().getStaff().isHasTax());
                            // The stored terminal id comes from the server response, not the
                            // terminal_id argument, and this is what getPreviousTerminal returns.
                            SpHelper.setString(context, Constant.TERMINAL_ID, response.body().getData().getStaff().getTerminalID());

                            // save last serial number
                            SpHelper.setString(context, Constant.SERIAL_NO, sn);

                            // more info
                            SpHelper.setBoolean(context, Constant.PRE_FACTOR_ENABLED, response.body().getData().getStaff().getBusinesses().get(0).getPrintPreFactor());
                            // Only the first entry of the staff's businesses list supplies these
                            // per-business settings.
                            SpHelper.setString(context, Constant.PRINT_FOOTER, response.body().getData().getStaff().getBusinesses().get(0).getPrintComment());
                            SpHelper.setBoolean(context, Constant.ALLOW_RETRUN, response.body().getData().getStaff().getBusinesses().get(0).isAllowReturn());
                            SpHelper.setBoolean(context, Constant.NEGATIVE_COUNT, response.body().getData().getStaff().getBusinesses().get(0).isAllowNegativeStore());

                            SpHelper.setInt(context, Constant.END_OF_DAY, response.body().getData().getStaff().getBusinesses().get(0).getEndOfDay());
                            SpHelper.setBoolean(context, Constant.PRINT_BARCODE, response.body().getData().getStaff().getBusinesses().get(0).isPrintBarCode());
                            // The token expiry is stored as a long under the literal key 37, so
                            // readers must use the same key and type.
                            SpHelper.setLong(context, 37, response.body().getData().getTokenExp());
                            SpHelper.setString(context, Constant.ZINOO_TOKEN, response.body().getData().getStaff().getBusinesses().get(0).getMerchantConfig());
                            SpHelper.setInt(context, Constant.BUSINESS_CATEGORY, response.body().getData().getStaff().getBusinesses().get(0).getCategoryID());
                            SpHelper.setInt(context, Constant.ONLINE_FACTOR_TYPE, response.body().getData().getStaff().getBusinesses().get(0).getOnlineFactorType());
                            SpHelper.setString(context, Constant.MERCHANT_CONFIG, response.body().getData().getStaff().getBusinesses().get(0).getMerchantConfig());

                            /*
                                اضافه کردن تایپ شماره فاکتور
                            */
                            int invoiceNumberType = response.body().getData().getInvoiceNumberType();
                            // Any value other than 1 or 2 is coerced to 1 (for example 0 or 3), so
                            // FACTOR_TYPE always ends up holding 1 or 2.
                            if (invoiceNumberType != 1 && invoiceNumberType != 2)
                                invoiceNumberType = 1;
                            SpHelper.setInt(context, Constant.FACTOR_TYPE, invoiceNumberType);


                            // set user id in sentry log to get crash logs for current authenticated user
                            Sentry.getContext().setUser(new User("" + SpHelper.getInt(context, Constant.BUSINESS_ID, 0), "" + SpHelper.getString(context, Constant.BUSINESS_NAME, ""), "", ""));

                            // Success is posted only after every preference write and the Sentry
                            // user assignment have run.
                            loginMutableLiveData.postValue(new ApiResult(true, null));

                        } else {
                            // show message
                            String error = response.body().getData().getMessage() + "\n";
                            // if error list is not null
                            if (response.body().getData().getErrors() != null) {
                                // The message is built as the server message followed by each
                                // error description, each ending in a newline. For example,
                                // message "Bad" with errors "A" and "B" gives "Bad\nA\nB\n". A
                                // null message becomes "null\n" through string concatenation.
                                for (com.prilefen.order.webservice.serializer.response.order.Error error1 : response.body().getData().getErrors()) {
                                    error += error1.getDescription() + "\n";
                                }
                            }
                            loginMutableLiveData.postValue(new ApiResult(false, error));
                        }
                    } else {
                        loginMutableLiveData.postValue(new ApiResult(false, "ورود موفقیت آمیز نبود"));
                    }
                } else {
                    loginMutableLiveData.postValue(new ApiResult(false, "error connecting to server"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Exceptions get the same text as non-2xx responses, so observers cannot tell the
                // two apart from the message.
                loginMutableLiveData.postValue(new ApiResult(false, "error connecting to server"));
            }
        });

        return loginMutableLiveData;
    }


    private void getFaraToken() {
    }

    /**
     * Builds a new client on every call and sends one ping synchronously, so it must run off the
     * main thread, as it does inside Login. It returns true only for a 2xx response. Non-2xx
     * responses and IOException return false, while other runtime exceptions propagate to Login's
     * catch.
     */
    private boolean checkIranMallConnection() {
        try {
            ThirdPartyApiClient thirdPartyApiClient = new ThirdPartyApiClient(ThirdPartyApiClient.BASE_URL_IRAN_MAL, 5);
            Response<Void> response = thirdPartyApiClient.getInterfaceService().PING_CALL().execute();
            if (response.isSuccessful())
                return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The user name is checked before the password, so when both are null or empty only the
     * user-name message is posted. Whitespace-only values pass. On failure it posts the message
     * into the given LiveData and returns false, and Login then returns without starting a
     * request.
     */
    private boolean checkInputs(MutableLiveData<ApiResult> loginMutableLiveData, String user_name, String password, String terminal_id) {
        if (user_name == null || user_name.isEmpty()) {
            // username is empty
            loginMutableLiveData.postValue(new ApiResult(false, "نام کاربری خالی است"));
            return false;
        } else if (password == null || password.isEmpty()) {
            // password is empty
            loginMutableLiveData.postValue(new ApiResult(false, "رمز عبور خالی است"));
            return false;
        }
        // if all parameters are valid
        return true;
    }

    private void removeSharedPreferencesItems(Context context) {
        SpHelper.removeItem(context, Constant.TOKEN);
        SpHelper.removeItem(context, Constant.REFRESH_TOKEN);
        SpHelper.removeItem(context, Constant.NAME);
        SpHelper.removeItem(context, Constant.USERNAME);
        SpHelper.removeItem(context, Constant.PROFILE_IMAGE);
        SpHelper.removeItem(context, Constant.VANDAR_TOKEN);
        SpHelper.removeItem(context, Constant.DEVICE_TYPE);
        SpHelper.removeItem(context, Constant.STAFF_ID);
        SpHelper.removeItem(context, Constant.BUSINESS_ID);
        SpHelper.removeItem(context, Constant.BUSINESS_PHONE);
        SpHelper.removeItem(context, Constant.BUSINESS_ADDRESS);
        SpHelper.removeItem(context, Constant.BUSINESS_NAME);
        SpHelper.removeItem(context, Constant.TAX);
        SpHelper.removeItem(context, Constant.HAS_TAX);
        SpHelper.removeItem(context, Constant.TERMINAL_ID);
        SpHelper.removeItem(context, Constant.ACTIVE_CASHIER_PIN);


    }


    /**
     * Being logged in only means a TOKEN string is stored; its expiry is not checked here, and a
     * failed login attempt leaves any earlier token in place.
     */
    public boolean isLogin() {
        if (SpHelper.getString(context, Constant.TOKEN, null) != null)
            return true;
        return false;
    }

    /**
     * Returns the terminal id saved by the last successful login, or an empty string if none was
     * saved.
     */
    public String getPreviousTerminal() {
        return SpHelper.getString(context, Constant.TERMINAL_ID, "");
    }
}
