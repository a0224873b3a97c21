// Stand-in for the Persian date picker library (ir.hamsaa.persiandatepicker), which no registry
// here serves: a dialog with year, month and day pickers in the Solar Hijri calendar (years from
// the minimum year to this year) that hands the chosen day, or today, to the listener.
package ir.hamsaa.persiandatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import ir.hamsaa.persiandatepicker.api.PersianPickerDate;
import ir.hamsaa.persiandatepicker.api.PersianPickerListener;
import saman.zamani.persiandate.PersianDate;

/**
 * Builds a Solar Hijri date dialog: the setters store labels, the minimum year, the title type and
 * the button colour, and show() reads them. It lays out day, month and year NumberPickers set to
 * today and wires OK to picked(), Today to the current date, and dismissal to onDismissed.
 * picked() cuts a day past the month's end: at() sets the day, and if the month has moved, it
 * retries one day earlier. The button colour is set after builder.show(), since an AlertDialog has
 * no buttons before it is shown.
 */
public class PersianDatePickerDialog {
    private final Context context;
    private String positiveText = "OK";
    private String negativeText = "Cancel";
    private String todayText = "Today";
    private boolean todayVisible;
    private int minYear = 1;
    private Integer actionTextColor;
    private int titleType;
    private PersianPickerListener listener;

    public PersianDatePickerDialog(Context context) {
        this.context = context;
    }

    public PersianDatePickerDialog setPositiveButtonString(String text) {
        positiveText = text;
        return this;
    }

    public PersianDatePickerDialog setNegativeButton(String text) {
        negativeText = text;
        return this;
    }

    public PersianDatePickerDialog setTodayButton(String text) {
        todayText = text;
        return this;
    }

    public PersianDatePickerDialog setTodayButtonVisible(boolean visible) {
        todayVisible = visible;
        return this;
    }

    public PersianDatePickerDialog setMinYear(int year) {
        minYear = year;
        return this;
    }

    public PersianDatePickerDialog setActionTextColor(int color) {
        actionTextColor = color;
        return this;
    }

    /** Type 2 shows the picked day (day, month name, year) as the title; others show none. */
    public PersianDatePickerDialog setTitleType(int type) {
        titleType = type;
        return this;
    }

    /** The picker is always shown as a plain dialog, the form that false asks for. */
    public PersianDatePickerDialog setShowInBottomSheet(boolean inBottomSheet) {
        return this;
    }

    public PersianDatePickerDialog setListener(PersianPickerListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        PersianDate today = new PersianDate();
        NumberPicker year = picker(minYear, today.getShYear(), today.getShYear());
        NumberPicker month = picker(1, 12, today.getShMonth());
        month.setDisplayedValues(PersianPickerDate.MONTH_NAMES);
        NumberPicker day = picker(1, 31, today.getShDay());
        LinearLayout layout = new LinearLayout(context);
        layout.addView(day);
        layout.addView(month);
        layout.addView(year);

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(positiveText, (d, w) -> listener.onDateSelected(picked(year, month, day)))
                .setNegativeButton(negativeText, null)
                .setOnDismissListener(d -> listener.onDismissed());
        if (todayVisible)
            builder.setNeutralButton(todayText, (d, w) -> listener.onDateSelected(new PersianPickerDate(new PersianDate())));
        if (titleType == 2)
            builder.setTitle(title(year, month, day));
        AlertDialog dialog = builder.show();
        if (titleType == 2) {
            NumberPicker.OnValueChangeListener retitle = (p, o, n) -> dialog.setTitle(title(year, month, day));
            year.setOnValueChangedListener(retitle);
            month.setOnValueChangedListener(retitle);
            day.setOnValueChangedListener(retitle);
        }
        if (actionTextColor != null) {
            for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL})
                dialog.getButton(which).setTextColor(actionTextColor);
        }
    }

    private NumberPicker picker(int min, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        return picker;
    }

    /** Months 7-11 have 30 days and month 12 at most 30, so a day past the month's end is cut back. */
    private static PersianPickerDate picked(NumberPicker year, NumberPicker month, NumberPicker day) {
        int wanted = month.getValue() <= 6 ? day.getValue() : Math.min(day.getValue(), 30);
        PersianDate date = at(year.getValue(), month.getValue(), wanted);
        if (date.getShMonth() != month.getValue())
            date = at(year.getValue(), month.getValue(), wanted - 1);
        return new PersianPickerDate(date);
    }

    private static PersianDate at(int year, int month, int day) {
        PersianDate date = new PersianDate();
        date.setShDay(1);
        date.setShYear(year);
        date.setShMonth(month);
        date.setShDay(day);
        return date;
    }

    private static String title(NumberPicker year, NumberPicker month, NumberPicker day) {
        return day.getValue() + " " + PersianPickerDate.MONTH_NAMES[month.getValue() - 1] + " " + year.getValue();
    }
}
