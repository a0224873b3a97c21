/*
 * Holds login credentials with the terminal identity, sent as the body of LOGIN_REQUEST_CALL.
 */
package com.prilefen.order.webservice.serializer.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginRequestSerializer {
    @Expose
    @SerializedName("userName")
    private String userName;
    @Expose
    @SerializedName("password")
    private String password;
    @Expose
    @SerializedName("terminalID")
    private String terminalID;
    @Expose
    @SerializedName("serial")
    private String serial;

    /**
     * The four fields are set only here and have no getters; Gson writes them as userName,
     * password, terminalID and serial.
     */
    public LoginRequestSerializer(String userName, String password, String terminalID, String serial) {
        this.userName = userName;
        this.password = password;
        this.terminalID = terminalID;
        this.serial = serial;
    }
}
