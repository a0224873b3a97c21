/*
 * Builds and drives the dialogs used when goods are added to the active bill. addItem handles taps
 * and itemLongClick handles long presses: each either adds one unit through the view model, opens
 * the quick-buy dialog (setUpQuickDialog) or opens the item-information dialog (setUpInHoldView),
 * where price and count are edited. Each dialog is kept in a static field so a repeated tap reuses
 * the one already on screen instead of stacking another. The quick-buy dialog is kept in
 * alertDialog; the information dialog is kept in instance together with its item. The information
 * dialog records the counts at open time, and on Done sends only the difference to the view model,
 * while validate shows the store stock as the count changes.
 */
package com.prilefen.order.util;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.prilefen.order.ApplicationLoader;
import com.prilefen.order.R;
import com.prilefen.order.database.AppDataBase;
import com.prilefen.order.database.model.Item;
import com.prilefen.order.databinding.DialogItemInformationBinding;
import com.prilefen.order.databinding.DialogQuickBuyBinding;
import com.prilefen.order.view.activity.MainActivity;
import com.prilefen.order.viewmodel.ItemViewModel;
import com.prilefen.order.viewmodel.OrderViewModel;

public class ItemUtil {
    private static final String TAG = "ItemUtil";
    /**
     * Cached quick-buy dialog; it stays set until that dialog is dismissed, when
     * refreshDialogInstance clears it so the next call builds a new one.
     */
    public volatile static AlertDialog alertDialog;
    /**
     * Information dialog last built by getHoldViewInstance, paired with item below.
     */
    private static volatile AlertDialog instance;
    private static final Object lock = new Object();
    private static final Object lockHoldView = new Object();
    /**
     * Item whose dialog is held in instance; it is compared by reference and reset to null 5
     * seconds after being set.
     */
    private static Item item;

    /**
     * Double-checked lazy creation: the builder is used only when no quick-buy dialog is cached;
     * otherwise the passed builder is ignored and the cached dialog is returned.
     */
    public static AlertDialog getInstance(AlertDialog.Builder alertDialogBuilder) {
        if (alertDialog == null)
            synchronized (lock) {
                if (alertDialog == null)
                    alertDialog = alertDialogBuilder.create();
            }
        return alertDialog;
    }

    /**
     * Shows the quick-buy dialog. A filled price creates a quick-buy item on the active bill
     * through the view model, and an empty title falls back to the quickBuy string.
     */
    public static void setUpQuickDialog(View mView, OrderViewModel mViewModel) {
        DialogQuickBuyBinding costumeView = DataBindingUtil.inflate(LayoutInflater.from(mView.getContext()), R.layout.dialog_quick_buy, null, false);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mView.getContext()).setView(costumeView.getRoot());
        costumeView.executePendingBindings();
        final AlertDialog quickBuy_Dialog = getInstance(alertDialogBuilder);
        quickBuy_Dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        quickBuy_Dialog.show();
        // The listener is set after show, and clearing the cache on dismiss makes the next quick
        // buy build a new dialog with a freshly inflated layout.
        quickBuy_Dialog.setOnDismissListener(dialog -> {
            refreshDialogInstance();
            dialog.dismiss();
        });
        costumeView.btnQuickBuy.setOnClickListener(view -> {
            // Only emptiness is checked here; the price watcher below already empties the field
            // when the value formats to "0".
            if (costumeView.etPriceQuick.getText().toString().equals("")) {
                Snackbar.make(mView, R.string.amount_invalid, Snackbar.LENGTH_LONG).show();
            } else {
                mViewModel.CreateQuickBuyItem(StringUtil.convertTextWithIndicatorToRegular(costumeView.etPriceQuick.getText().toString()),
                        costumeView.etTitleQuick.getText().toString().equals("") ? costumeView.etTitleQuick.getContext().getString(R.string.quickBuy) : costumeView.etTitleQuick.getText().toString(),
                        costumeView.etDescQuick.getText().toString(), ApplicationLoader.getActiveBill());
                // Dismissing runs the dismiss listener above, which clears the cached dialog.
                quickBuy_Dialog.dismiss();
            }
        });

        costumeView.etPriceQuick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher is removed while setText runs, because setText would otherwise call
                // afterTextChanged again and recurse; it is added back at the end.
                costumeView.etPriceQuick.removeTextChangedListener(this);
                String result;
                // The text is reformatted by converting it to a plain number and back; a result of
                // "0" becomes an empty field, so typing just "0" leaves it blank and the buy
                // button reports an invalid amount.
                if (StringUtil.convertRegularTextToWithIndicator(StringUtil.convertTextWithIndicatorToRegular(s.toString())).equals("0"))
                    result = "";
                else
                    result = StringUtil.convertRegularTextToWithIndicator(StringUtil.convertTextWithIndicatorToRegular(s.toString()));
                costumeView.etPriceQuick.setText(result);
                // Replacing the text moves the cursor, so it is put back at the end to let typing
                // continue after the last digit.
                StringUtil.moveEditTextCursorToLastPosition(costumeView.etPriceQuick);
                costumeView.etPriceQuick.addTextChangedListener(this);
            }
        });

        costumeView.btnQuickBuyCancel.setOnClickListener(view -> quickBuy_Dialog.dismiss());
    }

    // Reuses the showing dialog for the same item; the cached item is cleared after 5 seconds.
    public static AlertDialog getHoldViewInstance(AlertDialog.Builder alertDialogBuilder, Item so_item) {
        // This compares object identity, not equals, so any other Item instance gets a new dialog.
        // Handler() binds to the calling thread's looper, so this must run on a looper thread.
        // A closed dialog, or the same item after 5000 ms, gets a fresh dialog.
        if (item != so_item || !instance.isShowing()) {
            // The second check inside the lock means two callers that both passed the first check
            // still build only one dialog.
            synchronized (lockHoldView) {
                if (item != so_item || !instance.isShowing()) {
                    item = so_item;
                    instance = alertDialogBuilder.create();
                    new Handler().postDelayed(() -> item = null, 5000);
                }
            }
        }

        return instance;
    }

    /**
     * Opens the information dialog for clickedItem, bound to the item and the view model; it
     * returns early while the same Item object's dialog is already showing.
     */
    public static void setUpInHoldView(View mItemView, Item clickedItem, OrderViewModel mViewModel) {
        DialogItemInformationBinding costumeView = DataBindingUtil.inflate(LayoutInflater.from(mItemView.getContext()), R.layout.dialog_item_information, null, false);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mItemView.getContext()).setView(costumeView.getRoot());
        // Back presses and outside taps do not close it; the close icon, Done and a successful
        // return call dismiss.
        alertDialogBuilder.setCancelable(false);
        costumeView.setModel(clickedItem);
        costumeView.setVm(mViewModel);
        costumeView.executePendingBindings();

        // Both baselines are captured before any edit: the item's stored count, and the count the
        // binding wrote into the count field (0 when that field is empty). validate and Done
        // measure every change against them.
        final double initial_count_store = clickedItem.getCount();
        double c = costumeView.tvCountItemBill.getText().toString().isEmpty() ? 0 : Double.parseDouble(costumeView.tvCountItemBill.getText().toString());
        final double initial_count_bill = c;

        costumeView.tvItemInformationTitle.setHorizontallyScrolling(true);
        costumeView.tvItemInformationTitle.setSelected(true);

        // The layout and builder above are prepared on each call, but if the same item's dialog is
        // still showing, that dialog comes back and this call stops, so a double tap opens no
        // second copy.
        AlertDialog instance = getHoldViewInstance(alertDialogBuilder, clickedItem);
        if (instance.isShowing())
            return;

        instance.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        instance.show();

        // Price is editable only for unknown-price items. These show the item price when positive,
        // otherwise a positive custom price, otherwise an empty field. Fixed-price items show
        // their price read-only.
        if (clickedItem.isUnknownPrice()) {
            costumeView.etItemInformationPrice.setEnabled(true);
            if (clickedItem.getPrice() <= 0) {
                if (clickedItem.getCustom_price() <= 0)
                    costumeView.etItemInformationPrice.setText("");
                else
                    costumeView.etItemInformationPrice.setText(StringUtil.convertRegularTextToWithIndicator(clickedItem.getCustom_price()));
            } else {
                costumeView.etItemInformationPrice.setText(StringUtil.convertRegularTextToWithIndicator(clickedItem.getPrice()));
            }
        } else {
            costumeView.etItemInformationPrice.setEnabled(false);
            costumeView.etItemInformationPrice.setText(StringUtil.convertRegularTextToWithIndicator(clickedItem.getPrice()));
        }
        // The count field is enabled only for price text longer than one character, e.g. "5" keeps
        // it disabled and "50" enables it.
        costumeView.tvCountItemBill.setEnabled(costumeView.etItemInformationPrice.getText().toString().length() > 1);

        costumeView.etItemInformationPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                costumeView.etItemInformationPrice.removeTextChangedListener(this);

                // Text of two or more characters is reformatted and unlocks the count field;
                // shorter text stays as typed and locks it.
                if (s.toString().length() > 1) {
                    costumeView.tvCountItemBill.setEnabled(true);
                    costumeView.etItemInformationPrice.setText(StringUtil.convertRegularTextToWithIndicator(StringUtil.convertTextWithIndicatorToRegular(s.toString())));
                    StringUtil.moveEditTextCursorToLastPosition(costumeView.etItemInformationPrice);
                } else {
                    costumeView.tvCountItemBill.setEnabled(false);
                }
                costumeView.etItemInformationPrice.addTextChangedListener(this);
            }
        });

        costumeView.tvCountItemBill.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                costumeView.tvCountItemBill.removeTextChangedListener(this);
                // Each count edit recomputes the store count shown, against the baselines captured
                // when the dialog opened.
                validate(costumeView, initial_count_store, initial_count_bill, clickedItem);
                costumeView.tvCountItemBill.addTextChangedListener(this);
            }
        });
        costumeView.ivDialogClose.setOnClickListener(view -> instance.dismiss());

        // A price must be entered first. An empty count becomes "1"; otherwise one is added as a
        // double, so "2" becomes "3.0". setText also fires the count watcher, so validate runs
        // there as well as directly below.
        costumeView.imgBtnAddItemBill.setOnClickListener(v -> {
            if (!costumeView.etItemInformationPrice.getText().toString().equals("")) {
                if (costumeView.tvCountItemBill.getText().toString().equals(""))
                    costumeView.tvCountItemBill.setText("1");
                else
                    costumeView.tvCountItemBill.setText("" + (Double.parseDouble(costumeView.tvCountItemBill.getText().toString()) + 1));
                validate(costumeView, initial_count_store, initial_count_bill, clickedItem);
            } else
                Toast.makeText(v.getContext(), R.string.specify_amount_first, Toast.LENGTH_SHORT).show();
        });
        // The count is decremented only when it parses to more than 0; unparsable text leaves
        // count at 0 in the finally block, so nothing changes. "0.5" becomes "-0.5", which Done
        // and return refuse by their "-" check.
        costumeView.imgBtnRemoveItemBill.setOnClickListener(view -> {
            if (!costumeView.etItemInformationPrice.getText().toString().equals("")) {
                if (!costumeView.tvCountItemBill.getText().toString().equals("")) {
                    double count = 0;
                    try {
                        count = Double.parseDouble(costumeView.tvCountItemBill.getText().toString());
                    } catch (Exception ignored) {

                    } finally {
                        if (!(count <= 0)) {
                            costumeView.tvCountItemBill.setText(String.valueOf(count - 1));
                            validate(costumeView, initial_count_store, initial_count_bill, clickedItem);
                        }
                    }
                }
            } else
                Toast.makeText(view.getContext(), R.string.specify_amount_first, Toast.LENGTH_SHORT).show();
        });

        // Checks run in order: zero price, a minus sign in the count, an empty or "0" count, then
        // the numeric checks below. Each failure shows a toast and leaves the dialog open.
        costumeView.btnInformationDone.setOnClickListener(view -> {
            long price;

            validate(costumeView, initial_count_store, initial_count_bill, clickedItem);

            price = StringUtil.convertTextWithIndicatorToRegular(costumeView.etItemInformationPrice.getText().toString());

            if (price == 0)
                Toast.makeText(costumeView.tvCountItemBill.getContext(), R.string.amount_invalid, Toast.LENGTH_SHORT).show();
            else if (costumeView.tvCountItemBill.getText().toString().contains("-"))
                Toast.makeText(costumeView.tvCountItemBill.getContext(), R.string.count_invalid, Toast.LENGTH_SHORT).show();
            else if (costumeView.tvCountItemBill.getText().toString().equals("") || costumeView.tvCountItemBill.getText().toString().equals("0"))
                Toast.makeText(costumeView.layoutControlItemsInformation.getContext(), R.string.count_invalid, Toast.LENGTH_SHORT).show();
            else {
                double factor_count = enteredCount(costumeView);

                // A zero count, or text that is no number, is rejected. Unit 0 accepts whole counts
                // only, e.g. 2.5 is rejected.
                if (factor_count == 0 || clickedItem.getUnit() == 0 && factor_count % 1 != 0) {
                    Toast.makeText(costumeView.tvCountItemBill.getContext(), R.string.count_invalid, Toast.LENGTH_SHORT).show();
                    return;
                }

                // The entered price is kept on the item as its custom price, written to the bill
                // line with the description through updateItemBill, and the item is saved through
                // the item DAO in this click handler.
                clickedItem.setCustom_price(price);
                mViewModel.updateItemBill(clickedItem.getId(), price, costumeView.etDialogItemDescription.getText().toString());
                AppDataBase.getInstance(mItemView.getContext()).getItemDao().update(clickedItem);

                // Only the change since opening is sent, e.g. opened with 3 and set to 5 adds 2,
                // set to 1 removes 2, and unchanged adds 0.
                if (initial_count_bill > factor_count)
                    mViewModel.removeItemFromFactor(clickedItem, initial_count_bill - factor_count, costumeView.etDialogItemDescription.getText().toString());
                else
                    mViewModel.addItemToFactor(clickedItem, factor_count - initial_count_bill, costumeView.etDialogItemDescription.getText().toString());

                instance.dismiss();
            }
        });

        // Runs the same input checks as Done, then loads the item with the entered price,
        // description and count before passing it to returnItem.
        costumeView.btnReturn.setOnClickListener(view -> {
            long price;

            price = StringUtil.convertTextWithIndicatorToRegular(costumeView.etItemInformationPrice.getText().toString());

            if (price == 0)
                Toast.makeText(costumeView.tvCountItemBill.getContext(), R.string.amount_invalid, Toast.LENGTH_SHORT).show();
            else if (costumeView.tvCountItemBill.getText().toString().contains("-"))
                Toast.makeText(costumeView.tvCountItemBill.getContext(), R.string.count_invalid, Toast.LENGTH_SHORT).show();
            else if (costumeView.tvCountItemBill.getText().toString().equals("") || costumeView.tvCountItemBill.getText().toString().equals("0"))
                Toast.makeText(costumeView.layoutControlItemsInformation.getContext(), R.string.count_invalid, Toast.LENGTH_SHORT).show();
            else {
                double factor_count = enteredCount(costumeView);

                if (factor_count == 0 || clickedItem.getUnit() == 0 && factor_count % 1 != 0) {
                    Toast.makeText(costumeView.tvCountItemBill.getContext(), R.string.count_invalid, Toast.LENGTH_SHORT).show();
                    return;
                }

                clickedItem.setCustom_price(price);
                clickedItem.setDescription(costumeView.etDialogItemDescription.getText().toString());
                clickedItem.setFactor_count(factor_count);
                clickedItem.setCount(factor_count);
                // Whatever sign the stored price had, the item sent for return carries it as
                // non-negative.
                clickedItem.setPrice(Math.abs(clickedItem.getPrice()));

                // The button keeps animating until the LiveData emits a non-null value. The
                // observer is tied to MainActivity.activity rather than to the dialog. On true it
                // shows a success toast and closes the dialog; on false it shows a failure toast
                // and leaves the dialog open.
                costumeView.btnReturn.startAnimation();

                mViewModel.returnItem(clickedItem).observe(MainActivity.activity, success -> {
                    if (success != null) {
                        UiUtil.revertAnimation(costumeView.btnReturn, costumeView.getRoot().getContext().getDrawable(R.drawable.button_bg_light));
                        if (success) {
                            Toast.makeText(costumeView.getRoot().getContext(), "با موفقیت انجام شد", Toast.LENGTH_LONG).show();
                            instance.dismiss();
                        } else
                            Toast.makeText(costumeView.getRoot().getContext(), "ناموفق دوباره تلاش کنید", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /** The entered count; text that is no number, such as a lone ".", counts as 0. */
    private static double enteredCount(DialogItemInformationBinding costumeView) {
        try {
            return Double.parseDouble(costumeView.tvCountItemBill.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Only limited items update the shown store count, which moves opposite to the bill count.
     * With store 10 and bill 2 at open, a new count of 5 gives 10-(5-2)=7 and a new count of 0
     * gives 10+(2-0)=12. An empty or unparsable count is treated as 0.
     */
    private static void validate(DialogItemInformationBinding costumeView, double init_store, double init_bill, Item item) {
        double factor_count = 0;
        if (!costumeView.tvCountItemBill.getText().toString().equals("")) {
            try {
                factor_count = Double.parseDouble(costumeView.tvCountItemBill.getText().toString());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        if (item.isLimited()) {
            if (factor_count > init_bill) {
                costumeView.tvItemCountStore.setText(StringUtil.convertRegularTextToWithIndicator(init_store - (factor_count - init_bill)));
            } else {
                costumeView.tvItemCountStore.setText(StringUtil.convertRegularTextToWithIndicator(init_store + (init_bill - factor_count)));
            }
        }
    }

    private static void refreshDialogInstance() {
        alertDialog = null;
    }

    /**
     * Tap handler. Default items with a positive factor count add one unit, otherwise quick buy
     * opens. Unknown-price items with a non-zero custom price add one unit, otherwise their count
     * is refreshed from the database and the information dialog opens. All other items add one
     * unit.
     */
    public static void addItem(Item item, View mView, OrderViewModel mViewModel) {
        if (item.isDefaultItem()) {
            if (item.getFactor_count() > 0) {
                mViewModel.addItemToFactor(item, 1, item.getDescription());
            } else {
                ItemUtil.setUpQuickDialog(mView, mViewModel);
            }
        } else if (item.isUnknownPrice()) {
            if (item.getCustom_price() != 0) {
                mViewModel.addItemToFactor(item, 1, item.getDescription());
            } else {
                // The DAO is queried directly in this handler; if the row exists, its count
                // replaces the item's, so the dialog's store figure starts from the stored value.
                Item i = AppDataBase.getInstance(mView.getContext()).getItemDao().getItem(item.getId());
                if (i != null)
                    item.setCount(i.getCount());

                ItemUtil.setUpInHoldView(mView, item, mViewModel);
            }
        } else {
            mViewModel.addItemToFactor(item, 1, item.getDescription());
        }
    }


    /**
     * A long press always opens a dialog: quick buy for default items, otherwise the information
     * dialog after refreshing the count from the database. Passing mViewModel where OrderViewModel
     * is expected requires ItemViewModel to be assignable to it.
     */
    public static void itemLongClick(Item item, View v, ItemViewModel mViewModel) {
        if (item.isDefaultItem()) {
            ItemUtil.setUpQuickDialog(v, mViewModel);
        } else {
            Item i = AppDataBase.getInstance(v.getContext()).getItemDao().getItem(item.getId());
            if (i != null)
                item.setCount(i.getCount());

            ItemUtil.setUpInHoldView(v, item, mViewModel);
        }
    }
}
