package com.prilefen.order.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.prilefen.order.model.ApiResult;
import com.prilefen.order.repository.BillHistoryRepository;
import com.prilefen.order.util.TimeUtils;
import com.prilefen.order.webservice.serializer.response.factorReport.FactorsReportSerializer;

import java.util.List;

/**
 * A day's factors from the server (or, when it fails, from the local bills), over
 * BillHistoryRepository. Today's factors are asked for as soon as the model is created.
 */
public class DailyFactorHistoryViewModel extends AndroidViewModel {
    private final BillHistoryRepository repository;
    /**
     * Observed once by the screen; every query feeds its result into it.
     */
    public final MediatorLiveData<List<FactorsReportSerializer>> bills = new MediatorLiveData<>();
    private LiveData<List<FactorsReportSerializer>> lastQuery;

    public DailyFactorHistoryViewModel(@NonNull Application application) {
        super(application);
        repository = new BillHistoryRepository(application);
        getBills(TimeUtils.getDateWithoutHour(), 0);
    }

    /**
     * @param date      the day as yyyy/MM/dd
     * @param factorNum a factor's number on that day, or 0 for all of them
     */
    public void getBills(String date, int factorNum) {
        if (lastQuery != null)
            bills.removeSource(lastQuery);
        lastQuery = repository.getFilterBill(date + "!" + factorNum);
        bills.addSource(lastQuery, bills::setValue);
    }

    public LiveData<ApiResult> returnFactor(FactorsReportSerializer factor) {
        return repository.returnFactor(factor);
    }
}
