package com.prilefen.order.webservice.serializer.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The update server's answer: the newest version code overall, and one entry of the same form per
 * device type with that device's file.
 */
public class CheckUpdateResponse {
    @Expose
    @SerializedName("latestVersionCode")
    private int latestVersionCode;
    @Expose
    @SerializedName("deviceId")
    private String deviceId;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("fileName")
    private String fileName;
    @Expose
    @SerializedName("devices")
    private List<CheckUpdateResponse> devices;

    public int getLatestVersionCode() {
        return latestVersionCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public List<CheckUpdateResponse> getDevices() {
        return devices;
    }
}
