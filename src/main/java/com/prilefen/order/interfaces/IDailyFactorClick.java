package com.prilefen.order.interfaces;

import com.prilefen.order.webservice.serializer.response.factorReport.FactorsReportSerializer;

/**
 * Actions on a factor in the daily report list.
 */
public interface IDailyFactorClick {
    void onPrintClick(FactorsReportSerializer factor);

    void onReturnClick(FactorsReportSerializer factor);
}
