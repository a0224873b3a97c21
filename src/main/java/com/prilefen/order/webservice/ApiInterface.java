/*
 * Declares the HTTP endpoints of the app's own server as Retrofit methods. Retrofit fills each
 * path placeholder from the @Path argument, builds the query string from @Query, and writes the
 * @Body object as JSON. Every method except SEND_BILL_TO_SERVER_CALL returns a Call that the
 * caller must execute or enqueue itself; that one returns an Observable that sends nothing until
 * it is subscribed. LOGIN_REQUEST_CALL is the only endpoint sent without an Authorization header.
 * Retrofit binds headers by annotation, so the differing argument order of the api-version methods
 * matters only to callers.
 */
package com.prilefen.order.webservice;

import com.prilefen.order.webservice.serializer.BaseSerializer;
import com.prilefen.order.webservice.serializer.request.CloseCashierRequest;
import com.prilefen.order.webservice.serializer.request.LoginRequestSerializer;
import com.prilefen.order.webservice.serializer.request.ReturnFactorRequest;
import com.prilefen.order.webservice.serializer.request.ReturnItemsRequest;
import com.prilefen.order.webservice.serializer.request.SendBillToServerRequest;
import com.prilefen.order.webservice.serializer.request.localserver.CustomerSerializer;
import com.prilefen.order.webservice.serializer.request.loyalty.AddNewCustomerSerializer;
import com.prilefen.order.webservice.serializer.request.loyalty.CustomerInfo;
import com.prilefen.order.webservice.serializer.response.CloseCashierResponse;
import com.prilefen.order.webservice.serializer.response.TransactionHistory;
import com.prilefen.order.webservice.serializer.response.factorReport.FactorsReportResponse;
import com.prilefen.order.webservice.serializer.response.localserver.CustomerInfoLocal;
import com.prilefen.order.webservice.serializer.response.localserver.Store;
import com.prilefen.order.webservice.serializer.response.login.LoginResponseSerializer;
import com.prilefen.order.webservice.serializer.response.syncItem.SyncItemResponse;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The app's own server. token is "Bearer " and the stored access token; businessId is the business
 * of the logged-in user.
 */
public interface ApiInterface {

    /**
     * The body is the whole LoginRequestSerializer written as JSON, and there is no header
     * argument to fill.
     */
    @POST("pos/login")
    Call<LoginResponseSerializer> LOGIN_REQUEST_CALL(@Body LoginRequestSerializer request);

    // everything the sync stores for the business
    @GET("pos/{businessId}/sync")
    Call<SyncItemResponse> GET_SYNC_DATA_CALL(@Header("Authorization") String token, @Path("businessId") int businessId);

    // a refused licence is answered with HTTP 402
    @GET("pos/{businessId}/licence")
    Call<BaseSerializer> CHECK_LICENCE_CALL(@Header("Authorization") String token, @Path("businessId") int businessId);

    @GET("loyalty/{businessId}/customer")
    Call<CustomerInfo> GET_CUSTOMER_INFO_CALL(@Header("Authorization") String token, @Path("businessId") int businessId, @Query("mobile") String mobile);

    @POST("loyalty/{businessId}/customer")
    Call<CustomerInfo> POST_CUSTOMER_INFO_CALL(@Header("Authorization") String token, @Path("businessId") int businessId, @Body AddNewCustomerSerializer customer);

    @GET("loyalty/{businessId}/customer/{customerId}/transactions")
    Call<TransactionHistory> GET_CUSTOMER_TRANSACTION_HISTORY(@Header("Authorization") String token, @Path("businessId") int businessId, @Path("customerId") Long customerId,
                                                              @Query("from") String from, @Query("to") String to, @Query("page") int page, @Query("size") int size);

    /**
     * The local-server paths take no businessId and resolve against the same base URL as the other
     * endpoints.
     */
    @GET("local/customer")
    Call<CustomerInfoLocal> GET_CUSTOMER_INFO_LOCAL(@Header("Authorization") String token, @Query("mobile") String mobile);

    @POST("local/customer")
    Call<CustomerSerializer> POST_NEW_CUSTOMER_LOCAL(@Header("Authorization") String token, @Body CustomerSerializer customer);

    /**
     * Each subscription to the returned Observable sends the request again, so subscribing twice
     * posts the bill twice.
     */
    @POST("pos/factors")
    Observable<BaseSerializer> SEND_BILL_TO_SERVER_CALL(@Header("Authorization") String token, @Body SendBillToServerRequest request);

    /**
     * Here the api-version header comes before the token, unlike in PUT_RETURN_ORDER. count is an
     * int and always goes into the query.
     */
    @GET("pos/factors")
    Call<FactorsReportResponse> GET_FACTOR_REPORT_CALL(@Header("api-version") String version, @Header("Authorization") String token, @Query("from") String from, @Query("to") String to,
                                                       @Query("terminalId") String terminalId, @Query("count") int count);

    @PUT("pos/factors/{id}/return")
    Call<BaseSerializer> PUT_RETURN_ORDER(@Header("Authorization") String token, @Path("id") int id, @Header("api-version") String version, @Body ReturnFactorRequest request);

    @PUT("pos/{businessId}/return-items")
    Call<BaseSerializer> PUT_RETURN_ITEM(@Header("api-version") String version, @Header("Authorization") String token, @Path("businessId") int businessId, @Body ReturnItemsRequest request);

    @POST("pos/{businessId}/close-cashier")
    Call<CloseCashierResponse> CLOSE_CASHIER_CALL(@Header("Authorization") String token, @Path("businessId") int businessId, @Body CloseCashierRequest request);

    @GET("pos/{businessId}/store")
    Call<Store> GET_STORE_STATUS_CLOUD(@Header("Authorization") String token, @Path("businessId") int businessId);

    @PUT("pos/{businessId}/items/{itemId}/barcode")
    Call<BaseSerializer> ASSIGN_BARCODE_TO_ITEM_CALL(@Header("Authorization") String token, @Path("businessId") int businessId, @Path("itemId") int itemId,
                                                     @Query("barcode") String barcode, @Query("count") int count);
}
