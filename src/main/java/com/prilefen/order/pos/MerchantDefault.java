package com.prilefen.order.pos;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.prilefen.order.webservice.serializer.response.Factor;

import java.util.ArrayList;
import java.util.List;

/**
 * The merchant of a business with no online-order channel: it has no factors to fetch, so there
 * is nothing to refresh.
 */
public class MerchantDefault extends MerchantDevice {

    @Override
    public MutableLiveData<List<Factor>> updateMerchant(Context context) {
        return new MutableLiveData<>(new ArrayList<>());
    }

    @Override
    public void handleRefresh(FragmentActivity requireActivity, List<Factor> factors) {
    }
}
