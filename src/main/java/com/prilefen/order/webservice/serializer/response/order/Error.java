/*
 * One error entry of a server answer; Gson fills only the description, which is read back through
 * its getter.
 */
package com.prilefen.order.webservice.serializer.response.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Error {
    @Expose
    @SerializedName("description")
    private String description;

    public String getDescription() {
        return description;
    }
}
