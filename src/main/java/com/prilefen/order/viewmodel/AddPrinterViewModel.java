package com.prilefen.order.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.prilefen.order.ApplicationLoader;
import com.prilefen.order.util.Constant;
import com.prilefen.order.util.SpHelper;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Checks a network receipt printer and stores its address under key 2, where the print paths
 * read it.
 */
public class AddPrinterViewModel extends AndroidViewModel {
    /**
     * 9100 is the raw printing port the print paths open on the printer.
     */
    private static final int PRINTER_PORT = 9100;
    private static final int TIMEOUT_MS = 3000;
    /**
     * null until a check ends, then whether the printer answered.
     */
    public final MutableLiveData<Boolean> printerStatus = new MutableLiveData<>();

    public AddPrinterViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Connects to the printer's port in the background. Only an address that answers is stored.
     */
    public void checkIP(String ip) {
        ApplicationLoader.executors.execute(() -> {
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(ip, PRINTER_PORT), TIMEOUT_MS);
                SpHelper.setString(getApplication(), Constant.FISH_PRINTER_IP, ip);
                printerStatus.postValue(true);
            } catch (IOException e) {
                printerStatus.postValue(false);
            }
        });
    }
}
