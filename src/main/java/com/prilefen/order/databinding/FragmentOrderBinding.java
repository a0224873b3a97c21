/*
 * Holds typed references to the views of the fragment_order layout and the OrderViewModel bound to
 * it, plus static factories that inflate that layout or bind a view already inflated from it. A
 * concrete subclass passes the views through the protected constructor and implements setVm, while
 * getVm reads back the mVm it stores. The factory overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the actual inflating
 * or binding.
 */
package com.prilefen.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.prilefen.order.R;
import com.prilefen.order.viewmodel.OrderViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentOrderBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnChangeShift;
    @NonNull
    public final ConstraintLayout constraintLayoutAppbar;
    @NonNull
    public final MaterialButton fabOrder;
    @NonNull
    public final ImageView imgViewCircleProfile;
    @NonNull
    public final ImageView imgViewNavOrder;
    @NonNull
    public final ImageView imgViewSearchItems;
    @NonNull
    public final CircleImageView ivBg;
    @NonNull
    public final ConstraintLayout l1;
    @NonNull
    public final ConstraintLayout l2;
    @NonNull
    public final SwipeRefreshLayout orderSwipeRefreshLayout;
    @NonNull
    public final RecyclerView rvSearch;
    @NonNull
    public final TabLayout tabLayoutCategoriesOrder;
    @NonNull
    public final TextView tvUserProfileNameOrder;
    @NonNull
    public final ViewPager2 viewpagerOrder;
    @Bindable
    protected OrderViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The views arrive in
     * the alphabetical order of their field names. The subclass's super call must keep that order,
     * since swapping two arguments of the same type compiles but binds the wrong view.
     */
    protected FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnChangeShift, ConstraintLayout constraintLayoutAppbar,
        MaterialButton fabOrder, ImageView imgViewCircleProfile, ImageView imgViewNavOrder,
        ImageView imgViewSearchItems, CircleImageView ivBg, ConstraintLayout l1,
        ConstraintLayout l2, SwipeRefreshLayout orderSwipeRefreshLayout, RecyclerView rvSearch,
        TabLayout tabLayoutCategoriesOrder, TextView tvUserProfileNameOrder,
        ViewPager2 viewpagerOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChangeShift = btnChangeShift;
        this.constraintLayoutAppbar = constraintLayoutAppbar;
        this.fabOrder = fabOrder;
        this.imgViewCircleProfile = imgViewCircleProfile;
        this.imgViewNavOrder = imgViewNavOrder;
        this.imgViewSearchItems = imgViewSearchItems;
        this.ivBg = ivBg;
        this.l1 = l1;
        this.l2 = l2;
        this.orderSwipeRefreshLayout = orderSwipeRefreshLayout;
        this.rvSearch = rvSearch;
        this.tabLayoutCategoriesOrder = tabLayoutCategoriesOrder;
        this.tvUserProfileNameOrder = tvUserProfileNameOrder;
        this.viewpagerOrder = viewpagerOrder;
    }

    /**
     * FragmentOrderBindingImpl stores the model, marks a dirty bit and schedules a rebind. A null
     * model is allowed.
     */
    public abstract void setVm(@Nullable OrderViewModel vm);

    @Nullable
    public OrderViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true, the inflated layout is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_order and returns its binding. When root is given but
        // attachToRoot is false, root still supplies layout params but the view is not added to
        // it.
        return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless variant: the returned root is not attached to anything and gets no parent
        // layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes null and false, so the result is the same as the parentless overload above.
        return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, null, false, component);
    }

    public static FragmentOrderBinding bind(@NonNull View view) {
        // For a view tree already inflated from fragment_order, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding the lookup builds, and the result is cast to this
        // type.
        return (FragmentOrderBinding)bind(component, view, R.layout.fragment_order);
    }
}
