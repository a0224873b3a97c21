/*
 * Keeps one lazily created, process-wide MerchantDevice. The volatile field lets the unlocked
 * first check see a fully built object, and the second check inside the lock makes sure only one
 * MerchantDefault is created. The Context passed in does not affect which subclass is chosen.
 */
package com.prilefen.order.pos;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.prilefen.order.util.Constant;
import com.prilefen.order.util.SpHelper;
import com.prilefen.order.webservice.serializer.response.Factor;

import java.util.List;

public abstract class MerchantDevice {

    private static volatile MerchantDevice instance ;
    private static final Object lock = new Object();
    public static MerchantDevice getInstance(Context context) {
        if (instance==null)
            synchronized (lock){
                if (instance==null){
                    instance = new MerchantDefault();
                }
            }

        return instance;
    }
    private static int getMerchantType(Context context){
        // Reads MERCHANT_TYPE from preferences and returns 0 when it is unset.
        return SpHelper.getInt(context, Constant.MERCHANT_TYPE, 0);
    }
    abstract public MutableLiveData<List<Factor>> updateMerchant(Context context);
    abstract public void handleRefresh(FragmentActivity requireActivity, List<Factor> factors);

}
