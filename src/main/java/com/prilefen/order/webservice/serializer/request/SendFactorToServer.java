package com.prilefen.order.webservice.serializer.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A stored factor handed on to the third-party factor service, tagged with its source and terminal.
 */
public class SendFactorToServer {
    @Expose
    @SerializedName("data")
    private String data;
    @Expose
    @SerializedName("source")
    private String source;
    @Expose
    @SerializedName("terminalId")
    private String terminalId;

    public SendFactorToServer(String data, String source, String terminalId) {
        this.data = data;
        this.source = source;
        this.terminalId = terminalId;
    }
}
