/*
 * Extends the online-factor card adapter for the daily history list. One list object is used by
 * both this class and its superclass, so setData refills it in place and redraws. Binding first
 * runs the parent's binding, then sets the return button's visibility and attaches a long-press
 * handler that opens a bottom sheet for the card's bill id.
 */
package com.prilefen.order.view.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.prilefen.order.interfaces.IDailyFactorClick;
import com.prilefen.order.view.fragment.MoreInfoFactorReportFragment;
import com.prilefen.order.webservice.serializer.response.factorReport.FactorsReportSerializer;

import java.util.ArrayList;
import java.util.List;

/**
 * The day's factors in the cards of ZinooOnlineFactorsAdapter, with the return button hidden for
 * factors already returned (state -2). A long press on a card shows the lines this device
 * stored for that bill (MoreInfoFactorReportFragment).
 */
public class DailyFactorHistoryItemRecyclerAdapter extends ZinooOnlineFactorsAdapter {

    private final List<FactorsReportSerializer> factors;

    public DailyFactorHistoryItemRecyclerAdapter(IDailyFactorClick iDailyFactorClick) {
        this(iDailyFactorClick, new ArrayList<>());
    }

    /**
     * The list passed to the superclass is the one kept here. Clearing and refilling it in setData
     * changes what was passed up, not a separate copy.
     */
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
        // Both visibilities are set on every bind because holders are recycled. INVISIBLE keeps
        // the button's space, so cards stay the same size whether or not they can be returned.
        holder.btnReturn.setVisibility(factors.get(position).getState() == -2 ? View.INVISIBLE : View.VISIBLE);
        holder.mCardView.setOnLongClickListener(v -> {
            MoreInfoFactorReportFragment sheet = new MoreInfoFactorReportFragment();
            Bundle args = new Bundle();
            // The position is read when the press happens rather than captured at bind time, so
            // the id matches the card's current place in the list. Returning true consumes the
            // long press.
            args.putInt("bill_id", factors.get(holder.getAdapterPosition()).getId());
            sheet.setArguments(args);
            sheet.show(((FragmentActivity) v.getContext()).getSupportFragmentManager(), "MoreInfoFactorReportFragment");
            return true;
        });
    }
}
