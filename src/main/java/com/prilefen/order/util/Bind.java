/*
 * Converts bill, item, payment and device values into text, visibility, colors and images on
 * Android views, mostly through static data-binding adapters that layouts call whenever a bound
 * value changes. Amounts are normalized from Persian to Latin digits by helper classes, then
 * formatted with a Persian-locale NumberFormat, with any ASCII commas in the result turned into
 * dots. Dates are shown in the Persian calendar. Several adapters also read stored settings or the
 * physical display width, so the same binding can look different on wide screens. Images are
 * loaded through Glide, with a local drawable as fallback.
 */
package com.prilefen.order.util;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.prilefen.order.R;
import com.prilefen.order.database.model.Bill;
import com.prilefen.order.database.model.Item;
import com.prilefen.order.database.model.serializer.BillChipModel;
import com.prilefen.order.pos.BaseDevice;
import com.prilefen.order.viewmodel.BillViewModel;
import com.prilefen.order.viewmodel.PaymentViewModel;

import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;

import lib.kingja.switchbutton.SwitchMultiButton;

import saman.zamani.persiandate.PersianDate;
import saman.zamani.persiandate.PersianDateFormat;

/**
 * Stateless holder of static helpers; each method writes only to the views passed in.
 */
public class Bind {
    private static final String TAG = Bind.class.getSimpleName();
    /**
     * Prefix joined to the relative image paths in setProfileImage and setItemImage. It is public
     * and not final, so a reassignment changes every later image request.
     */
    public static String BASE_URL_IMAGE = "https://app.orderhost.example/api/";

    /**
     * Shows the synced label only when both payment state and sync state equal 2; any other
     * combination shows not_synced.
     */
    public static void setFactorText(CircularProgressButton button, Bill bill) {
        Log.i(TAG, "setFactorText: " + bill.getLabel_name() + " " + bill.getPayment_state() + " " + bill.getSync_state());
        if (bill.getPayment_state() == 2) {
            if (bill.getSync_state() == 2)
                button.setText(button.getContext().getString(R.string.synced));
            else
                button.setText(button.getContext().getString(R.string.not_synced));
        } else
            button.setText(button.getContext().getString(R.string.not_synced));
    }

    /**
     * A null bill returns early and leaves the previous text in place. Otherwise the text is the
     * day name, a dash, then year/month/day and hour:minute, each part after the year passed
     * through make2DigitNumber.
     */
    public static void setFactorReportDate(TextView textView, Bill bill) {
        if (bill == null) return;
        long timeInMs = DateConverter.makeTimeToMS(bill.getCreate_at());
        PersianDate persianDate = new PersianDate(timeInMs);
        textView.setText(persianDate.dayName() + " - " + persianDate.getShYear() + "/"
                + StringUtil.make2DigitNumber(persianDate.getShMonth()) + "/"
                + StringUtil.make2DigitNumber(persianDate.getShDay()) + " "
                + StringUtil.make2DigitNumber(persianDate.getHour()) + ":"
                + StringUtil.make2DigitNumber(persianDate.getMinute()));
    }

    public static void setCustomSelectedTab(SwitchMultiButton btn, int state) {
        btn.setSelectedTab(state);
    }

    /**
     * A value of 5 shows "5", while 0 shows empty text instead of "0".
     */
    public static void setTextWithNoZero(TextView textView, long amount) {
        textView.setText(amount != 0 ? "" + amount : "");
    }

    /**
     * Zero uses INVISIBLE rather than GONE, so the view keeps its space in the layout.
     */
    public static void setCustom_off(TextView textView, long off) {
        if (off == 0) {
            textView.setVisibility(View.INVISIBLE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        // prefixed with the Arabic percent sign
        textView.setText("\u066a" + off);
    }

    @BindingAdapter("draw")
    public static void setDraw(TextView textView, String paymentAmount, long tax_sum) {
        // An empty amount gives empty text, but tax_sum is added only to a non-empty amount. A
        // null amount throws inside the try; it is reported, and the strike-through below is still
        // applied.
        try {
            NumberFormat nf = NumberFormat.getInstance(new Locale("fa"));
            textView.setText(
                    (paymentAmount.isEmpty() ? "" : nf.format(
                            BillViewModel.convertPersianNumberToLatinNumber(paymentAmount) + tax_sum))
                            .replace(",", "."));
        } catch (Exception e) {
            PrilefenUtil.captureError(e);
            e.printStackTrace();
        }
        drawLineTextView(textView);
    }

    @BindingAdapter("visibility")
    public static void setVisibility(LinearLayout linearLayout, String paymentAmount, long finalAmount, long tax_sum) {
        // A null or empty amount leaves visibility unchanged. The check is a string comparison, so
        // an amount of "10000" with finalAmount 12000 and tax_sum 2000 hides the row.
        if (paymentAmount != null && !paymentAmount.isEmpty()) {
            if (Tools.replacePersianCharsWithLatinChars(Tools.convertToNumber(paymentAmount))
                    .equals(String.valueOf(finalAmount - tax_sum))) {
                linearLayout.setVisibility(View.GONE);
            } else {
                linearLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @BindingAdapter("final_amount")
    public static void setFinalAmount(TextView textView, long paymentAmount) {
        NumberFormat nf = NumberFormat.getInstance(new Locale("fa"));
        // The long goes through a string and the Persian-to-Latin converter before formatting.
        textView.setText(nf.format(PaymentViewModel.convertPersianNumberToLatinNumber(String.valueOf(paymentAmount)))
                .replace(",", "."));
    }

    @BindingAdapter("num")
    public static void setNum(Button button, String paymentAmount) {
        button.setText(Tools.replaceLatinCharsWithPersianChars(paymentAmount));
    }

    @BindingAdapter("selected_tab_signPad")
    public static void setCustomSelectedTab(SwitchMultiButton btn, long state) {
        // The cast to int drops the high bits of values outside the int range.
        btn.setSelectedTab((int) state);
    }

    @BindingAdapter("amount_index")
    public static void setPersianNumber(TextView textView, String paymentAmount) {
        if (paymentAmount != null) {
            try {
                // Empty text is set directly, because parsing "" would throw.
                if (paymentAmount.equals("")) {
                    textView.setText(paymentAmount.replace(",", "."));
                    return;
                }
                NumberFormat nf = NumberFormat.getInstance(new Locale("fa"));

                Number number = nf.parse(Tools.convertToNumber(Tools.replacePersianCharsWithLatinChars(paymentAmount)));
                // The currency symbol is added only when the raw string has two or more characters
                // and is not "0". For example "1500" gets the symbol, but "5" does not.
                if (!paymentAmount.equals("0") && paymentAmount.length() >= 2)
                    textView.setText(nf.format(number).replace(",", ".") + textView.getContext().getString(R.string.currency_symbol));
                else textView.setText(nf.format(number).replace(",", "."));
            } catch (Exception e) {
                // Parse failures are reported, and the view keeps its old text.
                PrilefenUtil.captureError(e);
                e.printStackTrace();
            }
        }
    }

    public static void drawLineTextView(TextView textView) {
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * The int argument is not read. The text comes from stored settings, with "Unknown" when no
     * name is stored.
     */
    @BindingAdapter("business_name")
    public static void setBusinessName(TextView textView, int i) {
        textView.setText(SpHelper.getString(textView.getContext(), Constant.BUSINESS_NAME, "Unknown"));
    }

    @BindingAdapter("credit_visibility")
    public static void setVisibility(TextView textView, long customerBalance) {
        // Zero or negative balances remove the view from the layout.
        textView.setVisibility(customerBalance > 0 ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("customer_credit")
    public static void setAmount( TextView textView, long customerBalance) {
        NumberFormat nf = NumberFormat.getInstance(new Locale("fa"));
        textView.setText(nf.format(PaymentViewModel.convertPersianNumberToLatinNumber(String.valueOf(customerBalance)))
                .replace(",", "."));
    }

    @BindingAdapter("percent")
    public static void setPercent(TextView textView, String paymentAmount, long finalAmount, long tax_sum) {
        try {
            // A null amount throws here, and the catch below only prints it without reporting it.
            if (paymentAmount.isEmpty()) return;
            Number number = NumberFormat.getInstance().parse(
                    Tools.convertToNumber(Tools.replacePersianCharsWithLatinChars(paymentAmount))
            );

            // The number is parsed with the default-locale NumberFormat. For example, amount
            // 12000, finalAmount 10000 and tax_sum 500 give 2500. When finalAmount is 0, the whole
            // amount is used.
            long percent = finalAmount == 0 ? number.longValue() : number.longValue() - finalAmount + tax_sum;
            // Forces the shown value to zero or below, so 2500 is displayed as -2500.
            percent = Math.abs(percent) * -1;
            textView.setText(NumberFormat.getInstance(new Locale("fa")).format(percent));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter("draw_date")
    public static void setDate(TextView textView, int timestamp) {
        // The int timestamp is converted to milliseconds by TimeUtils, while setFactorReportDate
        // uses DateConverter for the same purpose.
        PersianDate persianDate = new PersianDate(new Date(TimeUtils.makeTimeToMS(timestamp)));
        PersianDateFormat pdFormat = new PersianDateFormat("Y/m/d");
        String pDate = pdFormat.format(persianDate);
        textView.setText(pDate);

    }

    @BindingAdapter("draw_time")
    public static void setTime(TextView textView, int timestamp) {
        PersianDate persianDate = new PersianDate(new Date(TimeUtils.makeTimeToMS(timestamp)));
        PersianDateFormat pdFormat = new PersianDateFormat("H:i:s");
        String pDate = pdFormat.format(persianDate);
        textView.setText(pDate);
    }

    /**
     * Like the next two adapters, the int argument is not read; the text is the label plus the
     * stored value, or the label alone when nothing is stored.
     */
    @BindingAdapter("terminal_name")
    public static void setTerminalName(TextView textView, int timestamp) {
        textView.setText(textView.getContext().getString(R.string.terminal) + SpHelper.getString(textView.getContext(), Constant.TERMINAL_ID, ""));
    }

    @BindingAdapter("serial_no")
    public static void setSerialNo(TextView textView, int timestamp) {
        textView.setText(textView.getContext().getString(R.string.serial) + SpHelper.getString(textView.getContext(), Constant.SERIAL_NO, ""));
    }

    @BindingAdapter("device_name")
    public static void setDeviceName(TextView textView, int timestamp) {
        textView.setText(BaseDevice.getInstance().getDeviceName());
    }

    @BindingAdapter("visibility")
    public static void setVisibility(View view, Item item) {
        // The view is shown only for a limited item whose count is zero or below; unlimited items
        // and items in stock hide it. A null item throws.
        if (item.isLimited())
        {
            if (item.getCount() > 0)
                view.setVisibility(View.GONE);
            else view.setVisibility(View.VISIBLE);
        } else view.setVisibility(View.GONE);
    }

    @BindingAdapter("itemAmount")
    public static void setAmount(TextView textView, Item item) {
        NumberFormat nf = NumberFormat.getInstance(new Locale("fa"));
        String result = nf.format(item.getFactor_count() * item.getCustom_price());
        textView.setText(result);
    }

    @BindingAdapter("price")
    public static void setItemPrice(TextView textView, Item item) {
        NumberFormat nf = NumberFormat.getInstance(new Locale("fa"));
        // For an unknown-price item, a custom price of zero or less shows the unknown_price text,
        // and a positive custom price is shown instead. Other items show their regular price. The
        // formatted number is trimmed before the currency symbol is appended.
        if (item.isUnknownPrice()) {
            if (item.getCustom_price() <= 0) {
                textView.setText(R.string.unknown_price);
            } else
                textView.setText(nf.format(item.getCustom_price()).trim() + textView.getContext().getString(R.string.currency_symbol));
        } else
            textView.setText(nf.format(item.getPrice()).trim() + textView.getContext().getString(R.string.currency_symbol));
    }

    @BindingAdapter("countItem")
    public static void setCount(TextView textView, Item item) {
        if (item.isLimited()) {
            // A whole count such as 3.0 is rounded and shown with the integer format, while 2.5
            // uses the decimal format. Unlimited items ignore the count.
            if (item.getCount() % 1 == 0)
                textView.setText(String.format(textView.getContext().getString(R.string.number_int), Math.round((item.getCount()))));
            else
                textView.setText(String.format(textView.getContext().getString(R.string.number_double), item.getCount()));
        } else
            textView.setText(R.string.unlimited);

    }

    @BindingAdapter("itemFactorCount")
    public static void setFactorCount(TextView textView, double count) {
        // A zero count clears the text. For other counts, 4.0 becomes 4 through Math.round, and
        // 1.25 keeps the decimal format.
        if (count == 0) {
            textView.setText("");
            return;
        }
        if (count % 1 == 0)
            textView.setText(String.format(textView.getContext().getString(R.string.number_int), Math.round(count)));
        else
            textView.setText(String.format(textView.getContext().getString(R.string.number_double), count));
    }

    @BindingAdapter("custom_text_fab_fragment")
    public static void setText(TextView view, String text) {
        view.setText(text);
    }

    @BindingAdapter("profile")
    public static void setProfileImage(ImageView profileImage, String url) {
        if (url != null && !url.isEmpty()) {
            // Only a non-empty path is joined to BASE_URL_IMAGE. DATA disk caching stores the
            // downloaded source, and the profile drawable replaces a failed load.
            GlideApp.with(profileImage.getContext())
                    .load(BASE_URL_IMAGE + url)
                    .apply(new RequestOptions().error(R.drawable.ic_profile))
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(profileImage);
        } else {
            // Loading the placeholder explicitly also replaces any image left in a reused view.
            GlideApp.with(profileImage.getContext())
                    .load(R.drawable.ic_profile)
                    .into(profileImage);
        }
    }

    @BindingAdapter("itemImg")
    public static void setItemImage(ImageView itemImage, String url) {
        // Same flow as setProfileImage, with the item placeholder as fallback.
        if (url != null && !url.isEmpty()) {
            GlideApp.with(itemImage.getContext())
                    .load(BASE_URL_IMAGE + url)
                    .apply(new RequestOptions().error(R.drawable.ic_item_placeholder))
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(itemImage);

        } else {
            GlideApp.with(itemImage.getContext())
                    .load(R.drawable.ic_item_placeholder)
                    .into(itemImage);
        }
    }

    @BindingAdapter({"billChipModel", "current_factor_id"})
    public static void setChipText(Chip chip, BillChipModel billChipModel, int current_factor_id) {
        chip.setText(billChipModel.getLabel_name());
        // The chip whose id matches the current factor gets the primary background with white
        // text; every other chip gets the default color with black text.
        if (billChipModel.getId() == current_factor_id) {
            chip.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(chip.getContext(),
                    R.color.colorPrimary)));
            chip.setTextColor(chip.getContext().getResources().getColor(R.color.white));
        } else {
            chip.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(chip.getContext(),
                    R.color.chipDefaultColor)));
            chip.setTextColor(chip.getContext().getResources().getColor(android.R.color.black));
        }
    }

    @BindingAdapter("timeVisibility")
    public static void setVisibility(FrameLayout frameLayout, int id, Guideline guideline, MaterialButton fab, TextView toolbarTitle) {

        // The width comes from the system display metrics in pixels, not from the window. At 1025
        // pixels or less, the side frame is hidden and the guideline is set to 0. On wider
        // displays the guideline moves to 30 percent and the frame is shown. The id argument is
        // not read.
        if (Resources.getSystem().getDisplayMetrics().widthPixels <= 1025) {
            fab.setVisibility(View.VISIBLE); //show fab
            toolbarTitle.setVisibility(View.VISIBLE);
            guideline.setGuidelinePercent(0.0f);
            frameLayout.setVisibility(View.GONE);
        } else {
            toolbarTitle.setVisibility(View.GONE);
            fab.setVisibility(View.GONE); //hide fab

            guideline.setGuidelinePercent(0.3f);
            frameLayout.setVisibility(View.VISIBLE);

        }
    }

    @BindingAdapter("OfferCount")
    public static void setOffIndicator(TextView textView, int count) {
        // A zero count is hidden with INVISIBLE, but its text is still set to "0" below. On
        // displays wider than 1025 pixels in landscape, the indicator is removed entirely.
        if (count == 0)
            textView.setVisibility(View.INVISIBLE);
        else if (Resources.getSystem().getDisplayMetrics().widthPixels > 1025)
            if (textView.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
                textView.setVisibility(View.GONE);
            else textView.setVisibility(View.VISIBLE);
        else textView.setVisibility(View.VISIBLE);
        // Counts above 99 are capped in the display, so 150 shows "+99" while 99 shows "99".
        // Negative counts are shown as they are.
        if (count > 99)
            textView.setText("+99");
        else
            textView.setText(count + "");
    }

}
