/*
 * Declares typed handles for the views of the daily factors report layout, along with the static
 * entry points that create them. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_daily_factors_report, and every bind overload ends in ViewDataBinding.bind
 * with that same id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views through the
 * protected constructor, and the eight final fields keep those views from then on.
 */
package com.prilefen.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prilefen.order.R;

/**
 * Holds the views of R.layout.fragment_daily_factors_report.
 */
public abstract class FragmentDailyFactorsReportBinding extends ViewDataBinding {
    @NonNull
    public final EditText etDate;
    @NonNull
    public final EditText etID;
    @NonNull
    public final FloatingActionButton fabSearch;
    @NonNull
    public final ImageView ivToolbarFactorsReport;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvFactorReport;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the subclass
     * passes 0. Each view argument is stored as it is in the matching public field, so a subclass
     * must pass the views in this parameter order, not in the order of its index map.
     */
    protected FragmentDailyFactorsReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etDate, EditText etID, FloatingActionButton fabSearch,
        ImageView ivToolbarFactorsReport, ProgressBar progressBar, SwipeRefreshLayout refreshLayout,
        RecyclerView rv, TextView tvFactorReport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDate = etDate;
        this.etID = etID;
        this.fabSearch = fabSearch;
        this.ivToolbarFactorsReport = ivToolbarFactorsReport;
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.tvFactorReport = tvFactorReport;
    }

    @NonNull
    public static FragmentDailyFactorsReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates in two steps: the default component is supplied here, and the deprecated
        // overload does the inflation. With attachToRoot false, root only supplies layout
        // parameters and the new view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDailyFactorsReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDailyFactorsReportBinding>inflateInternal(inflater, R.layout.fragment_daily_factors_report, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDailyFactorsReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in inflation with a null parent and attachToRoot false, so the root view gets no
        // layout parameters from a container until the caller adds it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDailyFactorsReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentDailyFactorsReportBinding>inflateInternal(inflater, R.layout.fragment_daily_factors_report, null, false, component);
    }

    public static FragmentDailyFactorsReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDailyFactorsReportBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that has already been inflated; the layout id selects the binding class,
        // and that is what makes the cast hold.
        return (FragmentDailyFactorsReportBinding)bind(component, view, R.layout.fragment_daily_factors_report);
    }
}
