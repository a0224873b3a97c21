// Stand-in for the Persian date picker library (ir.hamsaa.persiandatepicker), which no registry
// here serves: what the dialog reports back.
package ir.hamsaa.persiandatepicker.api;

public interface PersianPickerListener {
    void onDateSelected(PersianPickerDate persianPickerDate);

    void onDismissed();
}
