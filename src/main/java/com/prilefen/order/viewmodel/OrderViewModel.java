package com.prilefen.order.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prilefen.order.ApplicationLoader;
import com.prilefen.order.database.model.Cashier;
import com.prilefen.order.database.model.Category;
import com.prilefen.order.database.model.Item;
import com.prilefen.order.database.model.ItemBill;
import com.prilefen.order.database.model.serializer.LoginCashierDto;
import com.prilefen.order.repository.OrderRepository;

import java.util.List;

/**
 * Order screen model over OrderRepository: the active bill, its cashier and the item changes made
 * on it. The bill edits run on the calling thread.
 */
public class OrderViewModel extends AndroidViewModel {
    protected final OrderRepository repository;
    /**
     * Created once, because the binding asks for it on every rebind and a new LiveData each time
     * would rebind without end.
     */
    private final LiveData<String> activeBill;
    /**
     * Stays empty for FMCG businesses, which have no category tabs.
     */
    public LiveData<List<Category>> categories = new MutableLiveData<>();

    public OrderViewModel(@NonNull Application application) {
        super(application);
        repository = new OrderRepository(application);
        activeBill = repository.getActiveBillLiveData();
    }

    public LiveData<Integer> getFactorCount() {
        return repository.getFactorCount();
    }

    public LiveData<Cashier> getActiveCashier() {
        return repository.getActiveCashier();
    }

    public LiveData<String> getActiveBill() {
        return activeBill;
    }

    public void getCategoryList() {
        LiveData<List<Category>> list = repository.getCategoryList();
        if (list != null)
            categories = list;
    }

    public void disableCashier() {
        repository.disableCashier();
    }

    /**
     * Queries the database on the calling thread.
     */
    public LoginCashierDto LogInCashier(String pin) {
        return repository.logInCashier(pin);
    }

    public LiveData<List<Item>> search(String keyword) {
        return repository.search(keyword);
    }

    /**
     * Adds one unit of a quick-buy line with the given price and title to the bill.
     */
    public void CreateQuickBuyItem(long price, String title, String description, int activeBillID) {
        repository.CreateQuickBuyItem(price, title, description, 1, activeBillID);
    }

    /**
     * Sets the price and description of the item's line in the active bill, when it has one.
     */
    public void updateItemBill(int itemID, long price, String description) {
        ItemBill itemBill = repository.getItemBill(itemID, ApplicationLoader.getActiveBill());
        if (itemBill != null) {
            itemBill.setCustom_price(price);
            itemBill.setDescription(description);
            repository.updateItemBillPrice(itemBill);
        }
    }

    /**
     * Quick-buy lines all share the default item, so they are told apart by their own line id, as
     * in removeItemFromFactor. Other items are found by item and bill.
     */
    public void addItemToFactor(Item item, double count, String description) {
        repository.addItemToFactor(item.getId(), count, description, ApplicationLoader.getActiveBill(),
                item.isDefaultItem() ? item.getItemBillID() : 0);
    }

    public void removeItemFromFactor(Item item, double count, String description) {
        repository.removeItemFromFactor(item.getId(), count, description, item.getItemBillID());
    }

    public LiveData<Boolean> returnItem(Item item) {
        return repository.returnItem(item);
    }
}
