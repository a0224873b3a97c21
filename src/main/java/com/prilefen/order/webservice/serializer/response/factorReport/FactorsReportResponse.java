/*
 * Parses the report's JSON factors array into a list of FactorsReportSerializer; SerializedName
 * binds the differently named field to that key.
 */
package com.prilefen.order.webservice.serializer.response.factorReport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FactorsReportResponse {
    @Expose
    @SerializedName("factors")
    private List<FactorsReportSerializer> factorsReportSerializers;

    public List<FactorsReportSerializer> getFactorsReportSerializers() {
        return factorsReportSerializers;
    }
}
