/*
 * Shows a list of factor reports in a RecyclerView, one collapsible card per factor. The adapter
 * only holds the list and the click callback. Each holder builds its own nested item list once. On
 * every bind it fills the card's fields, returns the card to collapsed and rewires the card, print
 * and return clicks. Factors in state -2 are negated in place before display, so the caller's list
 * objects change as rows are bound. Print and return presses hand the factor back through
 * IDailyFactorClick, and print does so only while the pre-factor preference allows it.
 */
package com.prilefen.order.view.adapter;

import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilefen.order.R;
import com.prilefen.order.database.model.ItemBill;
import com.prilefen.order.databinding.RowItemForBillHistoryBinding;
import com.prilefen.order.interfaces.IDailyFactorClick;
import com.prilefen.order.util.Constant;
import com.prilefen.order.util.DateConverter;
import com.prilefen.order.util.PrilefenUtil;
import com.prilefen.order.util.SpHelper;
import com.prilefen.order.util.StringUtil;
import com.prilefen.order.webservice.serializer.response.factorReport.FactorsReportSerializer;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import saman.zamani.persiandate.PersianDate;

public class ZinooOnlineFactorsAdapter extends RecyclerView.Adapter<ZinooOnlineFactorsAdapter.ZinooOnlineFactorsViewHolder> {

    /**
     * Passed unchanged to every holder this adapter creates; it receives the print and return
     * presses of all rows.
     */
    private IDailyFactorClick dailyFactorClickInterface;
    /**
     * The caller's own list, stored by reference; bind writes negated amounts and replaced item
     * lists into its elements, and a null list shows as empty.
     */
    private List<FactorsReportSerializer> factors ;

    public ZinooOnlineFactorsAdapter(IDailyFactorClick iDailyFactorClick, List<FactorsReportSerializer> factors) {
        this.factors = factors;
        dailyFactorClickInterface = iDailyFactorClick;
    }

    @NonNull
    @Override
    public ZinooOnlineFactorsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the row's layout params are taken from it.
        RowItemForBillHistoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_item_for_bill_history, parent, false);
        return new ZinooOnlineFactorsViewHolder(binding, dailyFactorClickInterface);
    }

    @Override
    public void onBindViewHolder(@NonNull ZinooOnlineFactorsViewHolder holder, int position) {
        // A null list is never reached here, since getItemCount then reports 0 and no position is
        // bound.
        holder.bind(factors.get(position));
    }

    @Override
    public int getItemCount() {
        return factors == null ? 0 : factors.size();
    }


    /**
     * Holds one row: the data binding, shortcut fields to its views, and a nested adapter for the
     * factor's items. Being static, it reaches the click callback only through the field set in
     * its constructor.
     */
    static class ZinooOnlineFactorsViewHolder extends RecyclerView.ViewHolder {



        /**
         * Source of every view shortcut below; bind reaches some views through the binding and
         * others through the shortcuts, and both point to the same views.
         */
        private RowItemForBillHistoryBinding binding;


        LinearLayout mLayout;
        ImageView imgDropDown;
        CardView mCardView;
        RecyclerView mRecyclerView;
        /**
         * Each holder keeps its own pool for its nested item list, so item views are never kept
         * beyond the screen that created them.
         */
        private final RecyclerView.RecycledViewPool mViewPool
                = new RecyclerView.RecycledViewPool();
        /**
         * Created once per holder and given new items on each bind, so the nested list keeps one
         * adapter for the holder's whole life.
         */
        private ItemsForBillHistoryAdapter mAdapter;

        IDailyFactorClick dailyFactorClick;
        TextView
                tvBillTime,
                tvTotalPriceHeader,
                tvPrice,
                tvOff,
                tvTotalPrice,
                tvTax,
                tvDate,
                tvFactorLabel,
                tvFactorNumber,
                tvState;

        Button
                btnPrint,
                btnReturn;

        public ZinooOnlineFactorsViewHolder(@NonNull RowItemForBillHistoryBinding itemView, IDailyFactorClick dailyFactorClickInterface) {
            super(itemView.getRoot());
            binding = itemView;
            dailyFactorClick = dailyFactorClickInterface;
            mLayout = binding.layoutExpandableBill;
            tvBillTime = binding.tvBillTimeHistoryItem;
            tvTotalPriceHeader = binding.tvTotalAmountBillHistory;
            tvPrice = binding.tvBillHistoryPrice;
            tvOff = binding.tvBillHistoryOff;
            tvTotalPrice = binding.tvBillHistoryFinallyPrice;
            tvTax = binding.tvBillHistoryTax;
            imgDropDown = binding.imgViewArrowExpandable;
            mRecyclerView = binding.rvItemsForBillHistory;
            mCardView = binding.cardItemForBillHistory;
            tvDate = binding.tvBillHistoryDate;
            btnPrint = binding.btnPrintBillHistory;
            btnReturn = binding.rowBtnReturn;
            tvFactorLabel = binding.tvBillHistoryFactorLabel;
            tvFactorNumber = binding.tvBillHistoryFactorNumber;
            tvState = binding.tvFactorState;
            mAdapter =  new ItemsForBillHistoryAdapter();

            // The nested list needs a layout manager before it can lay out any item; a
            // LinearLayoutManager built from the row's context lists items vertically by default.
            binding.rvItemsForBillHistory.setLayoutManager(new LinearLayoutManager(itemView.getRoot().getContext()));

            binding.rvItemsForBillHistory.setAdapter(mAdapter);

            binding.rvItemsForBillHistory.setRecycledViewPool(mViewPool);
            // Nested scrolling stays on, so scroll gestures inside the item list are shared with
            // an enclosing scrolling parent.
            binding.rvItemsForBillHistory.setNestedScrollingEnabled(true);
        }

        /**
         * Runs on every rebind of a recycled holder, so each visible state it touches is set
         * explicitly rather than carried over from the previous factor. Failures in the display
         * part are caught, and the print and return listeners are attached after the try block
         * either way.
         */
        public void bind(FactorsReportSerializer factor) {
            try {
                // factors in state -2 are shown with negated amounts
                if (factor.getState() == -2) {
                    // The negation is written into the factor itself, so the object in the list
                    // holds the negated values after binding; -abs keeps them negated when the
                    // row is bound again.
                    factor.setAmount(-Math.abs(factor.getAmount()));
                    factor.setCash(-Math.abs(factor.getCash()));
                    factor.setCredit(-Math.abs(factor.getCredit()));
                    factor.setFinalAmount(-Math.abs(factor.getFinalAmount()));
                    factor.setOff(-Math.abs(factor.getOff()));
                    factor.setPos(-Math.abs(factor.getPos()));
                    factor.setTax(-Math.abs(factor.getTax()));
                    factor.setUserCredit(-Math.abs(factor.getUserCredit()));
                    // Item prices and discounts are negated as well, so the nested list and any
                    // later print copy carry the same signs as the totals.
                    for (ItemBill bill : factor.getItems()) {
                        bill.setOff(-Math.abs(bill.getOff()));
                        bill.setCustom_price(-Math.abs(bill.getCustom_price()));
                    }
                }
                // Built per bind with the fa locale, so amounts use that locale's digits and
                // grouping, and negated amounts from the state -2 branch show the locale's minus
                // sign.
                NumberFormat formatterFa = NumberFormat.getInstance(new Locale("fa"));
                // The return button is hidden on every bind while still holding its place in the
                // layout.
                binding.rowBtnReturn.setVisibility(View.INVISIBLE);
                // A recycled holder may have been left expanded, so each bind returns the row to
                // collapsed. The arrow turns from 180 to 0 degrees about its centre over 300 ms
                // and stays there because of fill-after, then the detail layout is hidden.
                RotateAnimation rotate = new RotateAnimation(
                        180, 0, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                );
                rotate.setDuration(300);
                rotate.setFillAfter(true);
                binding.imgViewArrowExpandable.startAnimation(rotate);
                TransitionManager.beginDelayedTransition(binding.layoutExpandableBill);
                binding.layoutExpandableBill.setVisibility(View.GONE);
                binding.tvTotalAmountBillHistory.setVisibility(View.VISIBLE);
                // The timestamp is turned into milliseconds and read as a Persian solar date. The
                // row shows hour and minute, and the date as year/month/day followed by the day
                // name.
                long time = DateConverter.makeTimeToMS(factor.getTs());
                PersianDate pDate = new PersianDate(time);
                binding.tvBillTimeHistoryItem.setText(StringUtil.make2DigitNumber(pDate.getHour()) + ":" + StringUtil.make2DigitNumber(pDate.getMinute()));
                tvDate.setText(pDate.getShYear() + "/" + StringUtil.make2DigitNumber(pDate.getShMonth()) + "/" + StringUtil.make2DigitNumber(pDate.getShDay()) + " - " + pDate.dayName());
                // The final amount appears twice: in the header, which is what a collapsed row
                // shows, and again in the detail section.
                tvTotalPriceHeader.setText(formatterFa.format(factor.getFinalAmount()));
                tvTax.setText(formatterFa.format(factor.getTax()));
                tvOff.setText(formatterFa.format(factor.getOff()));
                tvTotalPrice.setText(formatterFa.format(factor.getFinalAmount()));
                tvPrice.setText(formatterFa.format(factor.getAmount()));
                tvFactorNumber.setText("فاکتور: " + factor.getClientID());
                // A printed factor gets a disabled print button with the printed label and no
                // badge. An unprinted one gets the badge and an enabled button, so a recycled row
                // never keeps the other factor's print state.
                if (factor.isPrinted()) {
                    btnPrint.setEnabled(false);
                    binding.viewBillHistoryFactorBadge.setVisibility(View.INVISIBLE);
                    btnPrint.setText("پرینت شده");
                } else {
                    binding.viewBillHistoryFactorBadge.setVisibility(View.VISIBLE);
                    btnPrint.setEnabled(true);
                    btnPrint.setText("پرینت");
                }
                // INVISIBLE rather than GONE keeps the label's space, so rows with and without a
                // title keep the same layout.
                if (factor.getTitle() != null) {
                    tvFactorLabel.setVisibility(View.VISIBLE);
                    tvFactorLabel.setText(factor.getTitle());
                } else {
                    tvFactorLabel.setVisibility(View.INVISIBLE);
                }
                // The nested adapter receives the factor's item list as it stands after the
                // negation above.
                mAdapter.setData(factor.getItems());

                // The detail layout was set to GONE earlier in this method, so this branch leaves
                // the header total visible.
                if (mLayout.getVisibility() == View.GONE) {
                    tvTotalPriceHeader.setVisibility(View.VISIBLE);
                } else {
                    tvTotalPriceHeader.setVisibility(View.INVISIBLE);
                }
                // Each bind replaces the card's listener. A tap toggles on the detail layout's
                // current visibility: opening turns the arrow from 0 to 180 degrees and hides the
                // header total, since the details show it, and closing reverses both.
                mCardView.setOnClickListener(view -> {
                    if (mLayout.getVisibility() == View.GONE) {
                        RotateAnimation rotate1 = new RotateAnimation(
                                0, 180, Animation.RELATIVE_TO_SELF, 0.5f,
                                Animation.RELATIVE_TO_SELF, 0.5f
                        );
                        rotate1.setDuration(300);
                        rotate1.setFillAfter(true);
                        imgDropDown.startAnimation(rotate1);
                        TransitionManager.beginDelayedTransition(mLayout);
                        mLayout.setVisibility(View.VISIBLE);
                        tvTotalPriceHeader.setVisibility(View.INVISIBLE);
                    } else {
                        RotateAnimation rotate1 = new RotateAnimation(
                                180, 0, Animation.RELATIVE_TO_SELF, 0.5f,
                                Animation.RELATIVE_TO_SELF, 0.5f
                        );
                        rotate1.setDuration(300);
                        rotate1.setFillAfter(true);
                        imgDropDown.startAnimation(rotate1);
                        TransitionManager.beginDelayedTransition(mLayout);
                        mLayout.setVisibility(View.GONE);
                        tvTotalPriceHeader.setVisibility(View.VISIBLE);
                    }
                });
            } catch (Exception e) {
                // Any failure while filling the row is reported and printed. Binding then goes on
                // to the click listeners below, so a row that failed partway still responds to
                // print and return.
                PrilefenUtil.captureError(e);
                e.printStackTrace();
            }
            // The preference is read on each press, defaulting to enabled, so turning printing off
            // takes effect without rebinding. While it is off, nothing is sent and only a short
            // toast appears.
            btnPrint.setOnClickListener(v -> {
                if (SpHelper.getBoolean(btnPrint.getContext(),Constant.PRE_FACTOR_ENABLED,true)) {
                    // The print list starts with one blank ItemBill at index 0, followed by copies
                    // of the factor's items.
                    List<ItemBill> lastItemsPrint = new ArrayList<>();
                    lastItemsPrint.add(0,new ItemBill());
                    for (ItemBill item : factor.getItems()) {
                        // the blank row of an earlier press is not copied again
                        if (item.getItem_id() == 0)
                            continue;
                        lastItemsPrint.add(new ItemBill(
                                item.getItem_id(),
                                item.getBill_id(),
                                item.getTitle(),
                                item.getCategory(),
                                item.getCreate_at(),
                                item.getCount(),
                                item.getCustom_price(),
                                item.getDescription(),
                                item.getOff(),
                                item.getBarcode()
                        ));
                    }
                    // The factor's own item list is replaced before the callback runs, so the
                    // receiver and any later press see the list with its leading blank row.
                    // Example: a factor with items A and B holds [blank, A, B] after one press,
                    // and still [blank, A, B] after a second, provided the blank row's item id
                    // reads 0 as the skip above expects.
                    factor.setItems(lastItemsPrint);
                    dailyFactorClick.onPrintClick(factor);
                } else {
                    Toast.makeText(btnPrint.getContext(), "پرینت پیش فاکتور مسدود شده است", Toast.LENGTH_SHORT).show();
                }
            });
            // Passes the factor as it stands, including any in-place negation or print-list
            // replacement from earlier in this holder.
            btnReturn.setOnClickListener(v -> {
                dailyFactorClick.onReturnClick(factor);
            });
        }
    }
}
