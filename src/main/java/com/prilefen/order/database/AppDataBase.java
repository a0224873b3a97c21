/*
 * Declares the Room database over eleven entity classes at schema version 1, with one DAO getter
 * per entity; getInstance builds it on first call and returns that same object afterwards.
 * exportSchema is false, so no schema file is written when building.
 */
package com.prilefen.order.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.prilefen.order.database.dao.BillDao;
import com.prilefen.order.database.dao.CashierDao;
import com.prilefen.order.database.dao.CategoryDao;
import com.prilefen.order.database.dao.CloseHistoryDao;
import com.prilefen.order.database.dao.CustomerDao;
import com.prilefen.order.database.dao.ItemBillDao;
import com.prilefen.order.database.dao.ItemDao;
import com.prilefen.order.database.dao.StaffDao;
import com.prilefen.order.database.dao.SyncDao;
import com.prilefen.order.database.dao.TableDao;
import com.prilefen.order.database.dao.TagDao;
import com.prilefen.order.database.model.Bill;
import com.prilefen.order.database.model.Cashier;
import com.prilefen.order.database.model.Category;
import com.prilefen.order.database.model.CloseHistory;
import com.prilefen.order.database.model.Item;
import com.prilefen.order.database.model.ItemBill;
import com.prilefen.order.database.model.Staff;
import com.prilefen.order.database.model.Sync;
import com.prilefen.order.database.model.Table;
import com.prilefen.order.database.model.Tag;
import com.prilefen.order.webservice.serializer.request.loyalty.Customer;

/**
 * The app's database, one instance per process. Queries are allowed on the main thread because
 * the screens and SpHelper call the DAOs from it.
 */
@Database(entities = {Item.class, ItemBill.class, Bill.class, Category.class, Cashier.class, CloseHistory.class,
        Sync.class, Customer.class, Staff.class, Tag.class, Table.class}, version = 1, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {
    // Null until the first getInstance call, then holds the one database for the rest of the
    // process.
    private static AppDataBase instance;

    // Synchronized on the class so two threads calling at once can't both build a database over
    // order.db.
    public static synchronized AppDataBase getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the static instance from holding the caller's
            // Activity. No migrations are added here, so the tables on disk must stay as version 1
            // describes them.
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, "order.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    // AppDataBase_Impl implements each getter, creating the DAO on first call and returning the
    // same object afterwards.
    public abstract ItemDao getItemDao();

    public abstract ItemBillDao getItemBillDao();

    public abstract BillDao getBillDao();

    public abstract CategoryDao getCategoryDao();

    public abstract CashierDao getCashierDao();

    public abstract CloseHistoryDao getCloseHistoryDao();

    public abstract SyncDao getSyncDao();

    public abstract CustomerDao getCustomerDao();

    public abstract StaffDao getStaffDao();

    public abstract TagDao getTagDao();

    public abstract TableDao getTableDao();
}
