/*
 * RecyclerView adapter that lays out a bill's items as receipt rows of title, count and total
 * price. Position 0 never shows its own item: it becomes a header row whose title depends on the
 * PRINT_BARCODE preference. Every other row shows the item's title, its count as a whole or
 * fractional number, and the custom price times the count, grouped with the fa locale's number
 * format. Font size is chosen per device type when each holder is created.
 */
package com.prilefen.order.pos;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prilefen.order.R;
import com.prilefen.order.database.model.ItemBill;
import com.prilefen.order.util.Constant;
import com.prilefen.order.util.SpHelper;
import com.prilefen.order.util.MathUtil;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class PrintAdapter extends RecyclerView.Adapter<PrintAdapter.PrintViewHolder> {

    private static final String TAG = "PrintAdapter";

    private final List<ItemBill> billReceipts;
    private final Context context;
    /**
     * Layout resource inflated for every row, so the caller chooses the row design.
     */
    private final int layout;

    public PrintAdapter(List<ItemBill> billReceipts, Context context, int layout) {
        this.billReceipts = billReceipts;
        this.context = context;
        this.layout = layout;
    }

    @NonNull
    @Override
    public PrintAdapter.PrintViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(this.layout, parent, false);
        return new PrintAdapter.PrintViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final PrintAdapter.PrintViewHolder holder, int position) {
        holder.bind(billReceipts.get(position), position);
    }

    @Override
    public int getItemCount() {
        return billReceipts.size();
    }

    /**
     * Line total, from MathUtil.getAmount applied to the unit custom price and the count, which
     * may be fractional.
     */
    private long getCustomPrice(long price, double count) {
        return MathUtil.getAmount(price, count);
    }

    class PrintViewHolder extends RecyclerView.ViewHolder {

        TextView tvPrintTitleRow;
        TextView tvPrintCountRow;
        TextView tvPrintPriceRow;

        public PrintViewHolder(View itemView) {
            super(itemView);

            int fontSize;

            // Device types 6 and 14 and any unlisted type get 12 sp; type 1 gets 14 sp.
            switch (BaseDevice.getDeviceType()) {
                default:
                    fontSize = 12;
                    break;
                case 6:
                    fontSize = 12;
                    break;
                case 14:
                    fontSize = 12;
                    break;
                case 1:
                    fontSize = 14;
                    break;
            }

            tvPrintTitleRow = itemView.findViewById(R.id.tvPrintTitleRow);
            tvPrintTitleRow.setTextSize(fontSize);
            tvPrintCountRow = itemView.findViewById(R.id.tvPrintCountRow);
            tvPrintCountRow.setTextSize(fontSize);
            tvPrintPriceRow = itemView.findViewById(R.id.tvPrintPriceRow);
            tvPrintPriceRow.setTextSize(fontSize);
        }

        void bind(ItemBill br, int position) {
            // The barcode preference is read on every bind, so a change shows on the next rebind.
            boolean barcodeActive = SpHelper.getBoolean(tvPrintCountRow.getContext(), Constant.PRINT_BARCODE, false);
            Typeface typeface = ResourcesCompat.getFont(context, R.font.font);
            // The item at position 0 is not displayed and the row shows column headers instead, so
            // the list's first entry must be a placeholder or its data never prints.
            if (position == 0) {
                if (barcodeActive)
                    tvPrintTitleRow.setText(R.string.print_item_list_title_barcode);
                else
                    tvPrintTitleRow.setText(R.string.print_item_list_title);
                tvPrintCountRow.setText(R.string.count);
                // Header count text is shrunk to 10 sp. A recycled holder gets its size back in
                // the data-row branch.
                tvPrintCountRow.setTextSize(10);
                tvPrintPriceRow.setText(R.string.total_in_currency);
            } else {
                String title = br.getTitle();

                if (br.getDescription() != null && !br.getDescription().isEmpty()) {
                    title = "" + title;
                }

                tvPrintTitleRow.setText(title);
                tvPrintCountRow.setText(getCount(tvPrintCountRow, br.getCount()));
                // Copies the title's size in pixels to the count, which undoes the 10 sp header
                // size when this holder was reused from position 0.
                tvPrintCountRow.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvPrintTitleRow.getTextSize());
                tvPrintPriceRow.setText(NumberFormat.getInstance(new Locale("fa")).format(getCustomPrice(br.getCustom_price(), br.getCount())));
            }

            tvPrintTitleRow.setTypeface(typeface);
            tvPrintCountRow.setTypeface(typeface);
            tvPrintPriceRow.setTypeface(typeface);

        }

        private String getCount(TextView imageView, double count) {
            // A whole count such as 3.0 is rounded to the long 3 and formatted with number_int. A
            // count like 2.5 goes through number_double_3 as a double.
            if (count % 1 == 0)
                //noinspection RedundantCast
                return String.format(imageView.getContext().getString(R.string.number_int), (long) Math.round(count));
            else
                return String.format(imageView.getContext().getString(R.string.number_double_3), count);
        }
    }
}
