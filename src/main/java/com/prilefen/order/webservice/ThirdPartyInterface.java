package com.prilefen.order.webservice;

import com.prilefen.order.webservice.serializer.BaseSerializer;
import com.prilefen.order.webservice.serializer.request.SendFactorToServer;
import com.prilefen.order.webservice.serializer.request.zinoo.FactorRequest;
import com.prilefen.order.webservice.serializer.response.CheckUpdateResponse;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Servers other than the app's own, each reached through a ThirdPartyApiClient made with its base
 * URL.
 */
public interface ThirdPartyInterface {

    // merchant network (BASE_URL_IRAN_MAL): reachable or not
    @GET("ping")
    Call<Void> PING_CALL();

    // factor service (BASE_URL_FACTOR)
    @POST("factor")
    Call<Void> SEND_BILL_TO_SERVER_CALL(@Header("Authorization") String token, @Body SendFactorToServer factor);

    // food-ordering server (ZINO_API)
    @POST("factor")
    Observable<BaseSerializer> POST_ZINO_FACTOR(@Header("Authorization") String token, @Body FactorRequest factor);

    // update server: the newest version of the app for each device type
    @GET("pos")
    Call<CheckUpdateResponse> GET_UPDATE_STATUS_CALL();
}
