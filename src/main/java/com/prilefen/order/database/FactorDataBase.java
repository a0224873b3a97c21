package com.prilefen.order.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.prilefen.order.database.dao.ThirdPartyFactorDao;
import com.prilefen.order.database.model.FactorThirdParty;

/**
 * Factors waiting to be resent to the third-party server.
 */
@Database(entities = {FactorThirdParty.class}, version = 1, exportSchema = false)
public abstract class FactorDataBase extends RoomDatabase {
    private static FactorDataBase instance;

    public static synchronized FactorDataBase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), FactorDataBase.class, "factor.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    public abstract ThirdPartyFactorDao getFactorDao();
}
