/*
 * Carries only the comment sent as the body of PUT_RETURN_ORDER.
 */
package com.prilefen.order.webservice.serializer.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReturnFactorRequest {
    @Expose
    @SerializedName("comment")
    private String comment;

    public ReturnFactorRequest(String comment) {
        this.comment = comment;
    }
}
