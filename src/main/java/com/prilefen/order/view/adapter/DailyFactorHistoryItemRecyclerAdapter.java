package com.prilefen.order.view.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.prilefen.order.interfaces.IDailyFactorClick;
import com.prilefen.order.webservice.serializer.response.factorReport.FactorsReportSerializer;

import java.util.ArrayList;
import java.util.List;

/**
 * The day's factors in the cards of ZinooOnlineFactorsAdapter, with the return button shown for
 * every factor not yet returned (state -2).
 */
public class DailyFactorHistoryItemRecyclerAdapter extends ZinooOnlineFactorsAdapter {

    private final List<FactorsReportSerializer> factors;

    public DailyFactorHistoryItemRecyclerAdapter(IDailyFactorClick iDailyFactorClick) {
        this(iDailyFactorClick, new ArrayList<>());
    }

    private DailyFactorHistoryItemRecyclerAdapter(IDailyFactorClick iDailyFactorClick, List<FactorsReportSerializer> factors) {
        super(iDailyFactorClick, factors);
        this.factors = factors;
    }

    public void setData(List<FactorsReportSerializer> newFactors) {
        factors.clear();
        factors.addAll(newFactors);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ZinooOnlineFactorsViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.btnReturn.setVisibility(factors.get(position).getState() == -2 ? View.INVISIBLE : View.VISIBLE);
    }
}
