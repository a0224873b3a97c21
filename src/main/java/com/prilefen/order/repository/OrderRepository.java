/*
 * Mediates between the order screens and the local database, reached through the AppDataBase
 * singleton's DAOs: open bills, item lines (ItemBill) on a bill, item stock counts, categories,
 * cashier login and item search. Most methods call DAOs directly on the caller's thread, so
 * threading is the caller's responsibility. CreateQuickBuyItem, updateItem and disableCashier
 * instead hand their work to ApplicationLoader.executors. The five-argument addItemToFactor
 * resolves price, title, discount and category from an existing line or from the item, then
 * delegates to the ten-argument overload, which either inserts a new line or adds to the existing
 * one. returnItem is the only network call: it sends a return to the backend and records a
 * negative bill locally on success.
 */
package com.prilefen.order.repository;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prilefen.order.ApplicationLoader;
import com.prilefen.order.R;
import com.prilefen.order.database.AppDataBase;
import com.prilefen.order.database.model.Bill;
import com.prilefen.order.database.model.Cashier;
import com.prilefen.order.database.model.Category;
import com.prilefen.order.database.model.Item;
import com.prilefen.order.database.model.ItemBill;
import com.prilefen.order.database.model.serializer.BillChipModel;
import com.prilefen.order.database.model.serializer.LoginCashierDto;
import com.prilefen.order.util.AndroidUtilities;
import com.prilefen.order.util.Constant;
import com.prilefen.order.util.FactorUtil;
import com.prilefen.order.util.PrilefenUtil;
import com.prilefen.order.util.SpHelper;
import com.prilefen.order.util.SyncUtil;
import com.prilefen.order.util.TimeUtils;
import com.prilefen.order.webservice.network.PrilefenApiClient;
import com.prilefen.order.webservice.serializer.BaseSerializer;
import com.prilefen.order.webservice.serializer.request.ReturnItemsRequest;
import com.prilefen.order.util.MathUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ریپازیتوری برای استفاده در مخزن داده ها
 * منظور و هدف از کلاس ریپازتوری، ایجاد یک Wrapper اطراف بانک اطلاعاتی و حتی دیتا های رم است.
 */
public class OrderRepository {
    private static final String TAG = "OrderRepository2";

    /**
     * activeCashier and factorCount are fetched once in the constructor and the same LiveData
     * objects are handed to every caller of this instance.
     */
    private final LiveData<Cashier> activeCashier;
    private final Context context;
    private final LiveData<Integer> factorCount;
    /**
     * The lock is static, so it serializes updateItem writes across all OrderRepository instances.
     * No other DAO call in this class takes it.
     */
    private final static Object dbLock = new Object();

    public OrderRepository(Context context) {
        this.context = context;
        factorCount = AppDataBase.getInstance(context).getItemDao().getAllFactorCountLive();
        activeCashier = AppDataBase.getInstance(context).getCashierDao().getActiveCashierLiveData();
    }

    public LiveData<Cashier> getActiveCashier() {
        return activeCashier;
    }

    public LiveData<List<Category>> getCategoryList() {
        // Returns null instead of a LiveData for FMCG businesses, so callers must null-check
        // before observing.
        if (PrilefenUtil.isBusinessFMCG(context)) { // IF WORKING WITH FMCG
            return null;
        } else {
            return AppDataBase.getInstance(context).getCategoryDao().getAllCategories();
        }
    }

    public LiveData<Integer> getFactorCount() {
        return factorCount; // you can get the value of livedata synchronously with getValue() method. Could hold consistency on changes.
    }

    public LiveData<String> getActiveBillLiveData() {
        return AppDataBase.getInstance(context).getBillDao().getActiveIDLiveData();
    }

    public int getActiveBill() {
        return AppDataBase.getInstance(context).getBillDao().getActiveID();
    }

    public LiveData<List<BillChipModel>> getBills() {
        return AppDataBase.getInstance(context).getBillDao().getAllOpenBills();
    }

    public void updateItemBillPrice(ItemBill itemBill) {
        AppDataBase.getInstance(context).getItemBillDao().update(itemBill);

    }

    public ItemBill getItemBill(int itemID, int activeBillID) {
        return AppDataBase.getInstance(context).getItemBillDao().getItemBill(itemID, activeBillID);
    }


    /**
     * Runs on the executor. The new line takes the default item's id, category and barcode, plus
     * the caller's title, price, description and count, with a discount of 0. Any exception is
     * sent to captureError and swallowed, so the caller gets no failure signal.
     */
    public void CreateQuickBuyItem(long price, String title, String description, int count, int activeBillID) {
        ApplicationLoader.executors.execute(() -> {
            try {
                Item item = getDefaultItem();
                ItemBill itemBill = new ItemBill(item.getId(), activeBillID, title, item.getCategoryID(), TimeUtils.getCurrentTimeInSecond(), count, price, description, 0, item.getBarCode());
                AppDataBase.getInstance(context).getItemBillDao().insert(itemBill);
            } catch (Exception e) {
                PrilefenUtil.captureError(e);
                e.printStackTrace();
            }
        });
    }

    private Item getDefaultItem() {
        return AppDataBase.getInstance(context).getItemDao().getDefaultItem();
    }

    public void updateItem(Item item) {
        ApplicationLoader.executors.execute(() -> {
            // The lock makes concurrent updateItem calls apply one at a time.
            synchronized (dbLock) {
                AppDataBase.getInstance(context).getItemDao().update(item);
            }
        });
    }

    /**
     * Negative counts are ignored, while zero still inserts or touches a line. For a new line, the
     * supplied values and count go to insertItemBillCount. For an existing line, the count grows
     * by factorCount and the custom price is overwritten, but the title, off and category
     * arguments are not applied. For example, a line with count 2 plus factorCount 1.5 becomes
     * 3.5. DAO calls run on the caller's thread, and their exceptions are captured and swallowed.
     */
    public void addItemToFactor(int itemID, double factorCount, String description, int activeBillID, int itemBillID, long off, String title, long price, int category, String barCode) {

        // can not count of factor be smaller than 0
        if (factorCount < 0)
            return;

        // -------

        ItemBill itemBill = null;

        // An itemBillID of 0 means no existing line. A nonzero id that no longer exists also
        // leaves itemBill null, so a new line is inserted.
        if (itemBillID != 0) {
            itemBill = AppDataBase.getInstance(context).getItemBillDao().getItemBill(itemBillID);
        }

        //------

        if (itemBill == null) {
            try {
                /*
                 * پس از خرید مجدد از محصولی که قیمت یا نام آن تغییر کرده است
                 */
                ItemBill item = new ItemBill(itemID, activeBillID, title, category, TimeUtils.getCurrentTimeInSecond(), factorCount, price, description, off, barCode);
                insertItemBill(factorCount, item);
            } catch (Exception e) {
                PrilefenUtil.captureError(e);
                e.printStackTrace();
            }
        } else {
            // A null description keeps the line's current one, while any non-null value, even
            // empty, replaces it.
            if (description != null)
                itemBill.setDescription(description);
            itemBill.setCount(itemBill.getCount() + factorCount);
            itemBill.setCustom_price(price);

            try {
                updateItemBillCount(factorCount, itemBill);
            } catch (Exception e) {
                PrilefenUtil.captureError(e);
                e.printStackTrace();
            }
        }
    }

    private void insertItemBill(double factorCount, ItemBill item) {
        AppDataBase.getInstance(context).getItemBillDao().insertItemBillCount(context, factorCount, item);
    }

    private void updateItemBillCount(double factorCount, ItemBill itemBill) {
        AppDataBase.getInstance(context).getItemBillDao().updateItemBillCount(context, factorCount, itemBill);
    }

    /**
     * When isDefaultItem is true, itemID is ignored.
     */
    public Item getItem(int itemID, boolean isDefaultItem) {
        if (isDefaultItem)
            return AppDataBase.getInstance(context).getItemDao().getDefaultItem();
        else
            return AppDataBase.getInstance(context).getItemDao().getItem(itemID);
    }

    /**
     * Reverses an addition: factorCount is added back to the item's stock and subtracted from both
     * the line count and the item's factor_count. Default items look the line up by itemBillID,
     * because several quick-buy lines can share the default item's id. Other items look it up by
     * item and active bill, then fall back to item.getItemBillID(). If no line is found, the stock
     * change made on the item object is never saved.
     */
    public void removeItemFromFactor(int itemID, double factorCount, String description, int itemBillID) {
        Item item = AppDataBase.getInstance(context).getItemDao().getItem(itemID);
        if (item != null) {
            item.setCount(item.getCount() + factorCount);
            // find item_bill
            ItemBill item_bill;
            if (item.isDefaultItem())
                item_bill = AppDataBase.getInstance(context).getItemBillDao().getItemBill(itemBillID);
            else {
                item_bill = AppDataBase.getInstance(context).getItemBillDao().getItemBill(item.getId(), ApplicationLoader.getActiveBill());
                if (item_bill == null) {
                    // maybe some saved factor has a item query for item.getItemBillID
                    item_bill = AppDataBase.getInstance(context).getItemBillDao().getItemBill(item.getItemBillID());
                }
            }

            if (item_bill != null) {
                if (description != null)
                    item_bill.setDescription(description);
                item_bill.setCount(item_bill.getCount() - factorCount);
                item.setFactor_count(item.getFactor_count() - factorCount);

                try {
                    // update details in DB
                    AppDataBase.getInstance(context).getItemDao().update(item);
                    AppDataBase.getInstance(context).getItemBillDao().update(item_bill);
                } catch (Exception e) {
                    PrilefenUtil.captureError(e);
                    e.printStackTrace();
                }
            }

            // remove item_bill if count is 0
            if (item_bill != null && item_bill.getCount() <= 0) {
                AppDataBase.getInstance(context).getItemBillDao().removeItemBill(item_bill.getId());
            }
            // اگر فاکتور خالی شده بود متغییر های تخفیف یا افزایش را پاک کن
            if (isFactorEmpty(ApplicationLoader.getActiveBill())) {
                AppDataBase.getInstance(context).getBillDao().addExtraOff(ApplicationLoader.getActiveBill(), 0, 0);
            }
        }
    }

    /**
     * Loads the whole receipt list only to test it for emptiness; an empty list means true.
     */
    private boolean isFactorEmpty(int activeBillID) {
        return AppDataBase.getInstance(context).getItemBillDao().getBillReceipt(activeBillID).size() <= 0;
    }

    public Bill getBill(int activeBillID) {
        return AppDataBase.getInstance(context).getBillDao().getBill(activeBillID);
    }

    public int getFirstOpenFactor() {
        return AppDataBase.getInstance(context).getBillDao().getOpenBill();
    }

    /**
     * Finds the existing line by item and bill when itemBillID is 0, otherwise by itemBillID. It
     * returns silently if the item does not exist.
     */
    public void addItemToFactor(int itemID, double factorCount, String description, int activeBillID, int itemBillID) {

        boolean allowNegativeStore = SpHelper.getBoolean(context, Constant.NEGATIVE_COUNT, false);

        // --------- get ItemBill and Item Model

        ItemBill itemBill;

        if (itemBillID == 0) {
            itemBill = AppDataBase.getInstance(context).getItemBillDao().getItemBill(itemID, activeBillID);
        } else {
            itemBill = AppDataBase.getInstance(context).getItemBillDao().getItemBill(itemBillID);
        }

        Item item = AppDataBase.getInstance(context).getItemDao().getItem(itemID);
        if (item == null) {
            return;
        }

        // with this setting on, limited items that are out of stock can not be added
        if (allowNegativeStore && item.getCount() <= 0 && item.isLimited()) {
            AndroidUtilities.showToastOnUiThread("اتمام موجودی", Toast.LENGTH_SHORT);
            return;
        }

        //------------ prepare properties

        int categoryID;
        long customPrice;
        String newTitle;
        long off;

        // if itemBill null
        if (itemBill == null) {
            itemBillID = 0;
            off = item.getOff();
            newTitle = item.getTitle();
            // A price of -1 means the custom price applies. For example, price -1 with
            // custom_price 25000 gives 25000; otherwise the item's price is used.
            customPrice = item.getPrice() == -1 ? item.getCustom_price() : item.getPrice();
            categoryID = item.getCategoryID();
        } else {
            // With an existing line, the line's stored price, title, discount and category win
            // over the item's current data, so repeated additions keep the line's price even if
            // the item has changed.
            itemBillID = itemBill.getId();
            customPrice = itemBill.getCustom_price();
            newTitle = itemBill.getTitle();
            // off
            off = itemBill.getOff();
            categoryID = itemBill.getCategory();
        }

        // The barcode always comes from the item. itemBillID is 0 here only when no line was
        // found, which makes the overload insert a new line.
        addItemToFactor(itemID, factorCount, description, activeBillID, itemBillID, off, newTitle, customPrice, categoryID, item.getBarCode());
    }

    /**
     * disable the current cashier in the background
     */
    public void disableCashier() {
        // Fire-and-forget: this returns before the cashier is actually disabled.
        ApplicationLoader.executors.execute(() -> PrilefenUtil.disableCurrentCashier(context)
        );
    }

    /**
     * log in cashier using its pin
     *
     * @param pin the pin entered by the cashier
     */
    public LoginCashierDto logInCashier(String pin) {
        // if there is no cashier in database
        if (AppDataBase.getInstance(context).getCashierDao().getAllCashiers() == 0) {
            // A cashier count of zero gives a failure DTO without trying the pin.
            return new LoginCashierDto(context.getString(R.string.cashier_not_exist), false);
        }

        // find the cashier by its pin, passing the role values to the query
        Cashier cashier = AppDataBase.getInstance(context).getCashierDao().getCashierByPin(pin, 1, 2, 16, 64);
        // On a match, the cashier is marked active, saved, and its pin stored under
        // ACTIVE_CASHIER_PIN. The welcome text is the localized string followed directly by the
        // name. Everything runs synchronously on the caller's thread.
        if (cashier != null) {
            cashier.setActive(true);
            // update DB
            AppDataBase.getInstance(context).getCashierDao().update(cashier);

            // save pin in sharedPreference
            SpHelper.setString(context, Constant.ACTIVE_CASHIER_PIN, cashier.getPin());

            // return a dto
            return new LoginCashierDto(context.getString(R.string.welcome) + cashier.getName(), true);
        }

        return new LoginCashierDto(context.getString(R.string.incorrect_pin), false);
    }


    /*
     * Search in items
     * @return LiveData list of matching items
     */
    public LiveData<List<Item>> search(String keyword) {
        // A null keyword throws here. An empty keyword returns all items; any other is wrapped in
        // % wildcards for a contains match, so "tea" becomes "%tea%".
        if (keyword.equals("")) // if user did not type any thing in search
        {
            return AppDataBase.getInstance(context).getItemDao().getAllItemsSearch();
        } else {
            return AppDataBase.getInstance(context).getItemDao().searchInItems("%" + keyword + "%");
        }
    }

    public String getActiveItemDescription(int itemID) {
        return AppDataBase.getInstance(context).getItemBillDao().getActiveDescription(itemID);
    }


    /**
     * Sends a single-item return whose amount comes from MathUtil.getAmount on the item's custom
     * price and factor_count. The returned LiveData gets true only on a 2xx response, after a
     * local inactive bill has been inserted and the store status refreshed. Any other response or
     * a failure gives false.
     */
    public MutableLiveData<Boolean> returnItem(Item item) {

        MutableLiveData<Boolean> rLiveData = new MutableLiveData<>();

        long final_amount = MathUtil.getAmount(item.getCustom_price(), item.getFactor_count());

        // set we want to return this item
        List<Item> returnedItems = new ArrayList<Item>();
        returnedItems.add(item);

        PrilefenApiClient.getInstance(context).getServiceInterface().PUT_RETURN_ITEM(
                "1.7",
                PrilefenUtil.getAuthToken(context),
                PrilefenUtil.getBusinessID(context),
                new ReturnItemsRequest(returnedItems,
                        item.getDescription(),
                        final_amount,
                        PrilefenUtil.getBusinessTitle(context))).enqueue(new Callback<BaseSerializer>() {
            // Retrofit's enqueue delivers callbacks on the Android main thread by default, which
            // makes setValue valid here. It also means the bill insert and store update below run
            // on that thread.
            @Override
            public void onResponse(Call<BaseSerializer> call, Response<BaseSerializer> response) {
                if (response.isSuccessful()) {

                    Bill bill = new Bill();
                    bill.setRrn(FactorUtil.generateRandomHash());
                    bill.setUuid(FactorUtil.generateRandomHash());
                    // final_amount copies cash, so both are negative; for example, an amount of
                    // 30000 gives -30000 for each. The state values are stored as the literals
                    // shown.
                    bill.setCash(final_amount * -1); // set as negative
                    bill.setFactor_type(1);
                    bill.setFinal_amount(bill.getCash());
                    bill.setPayment_state(2);
                    bill.setSync_state(2);
                    bill.setLabel_name("مرجوعی");
                    bill.setActive(false);
                    // insert and do related job
                    AppDataBase.getInstance(context).getBillDao().insert(bill);
                    // update store status
                    SyncUtil.updateStoreStatus(context);
                    //answer is ok
                    rLiveData.setValue(true);
                } else { // some thing went wrong in connection
                    rLiveData.setValue(false);
                }
            }

            @Override
            public void onFailure(Call<BaseSerializer> call, Throwable t) {
                // A transport failure is only logged and reported as false, and no local bill is
                // created.
                Log.e(TAG, "onFailure: " + t);
                rLiveData.setValue(false);
            }
        });

        return rLiveData;

    }

    /**
     * Returns a list because several items can share one barcode.
     */
    public List<Item> getItemByBarcode(String barCode) {
        return AppDataBase.getInstance(context).getItemDao().findItemByBarcode(barCode);
    }
}
