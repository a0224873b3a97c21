package com.prilefen.order.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * One instance for the whole app, shared by the activity, the order pages, the payment sheets and
 * the device classes. It is not taken from a ViewModelProvider, so it outlives every screen.
 */
public class SharedViewModel extends AndroidViewModel {
    private static SharedViewModel instance;

    /**
     * 1 shows the items as a grid and 2 as a list. It stays null until the drawer toggles it.
     */
    public final MutableLiveData<Integer> itemViewType = new MutableLiveData<>();
    /**
     * Starts false, because observers unbox it. Callers pulse it true and then false, so setValue
     * is used: postValue would merge the pulse into its last value.
     */
    private final MutableLiveData<Boolean> isBillViewClosed = new MutableLiveData<>(false);

    private SharedViewModel(Application application) {
        super(application);
    }

    public static synchronized SharedViewModel getInstance(Application application) {
        if (instance == null)
            instance = new SharedViewModel(application);
        return instance;
    }

    public void setIsBillViewClosed(boolean closed) {
        isBillViewClosed.setValue(closed);
    }

    public LiveData<Boolean> getIsBillViewClosed() {
        return isBillViewClosed;
    }

    /**
     * The factor sheets close together with the bill views, for example after a pre-invoice is
     * printed.
     */
    public LiveData<Boolean> getCloseFactorFragments() {
        return isBillViewClosed;
    }
}
