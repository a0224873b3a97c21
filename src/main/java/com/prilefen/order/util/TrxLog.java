package com.prilefen.order.util;

import android.content.Context;

import com.google.gson.Gson;
import com.prilefen.order.ApplicationLoader;
import com.prilefen.order.database.model.Bill;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Transaction log: each bill handed to run() is appended, with the time, as one JSON line to
 * trx.log in the app's files directory. The write runs on the app's executor.
 */
public class TrxLog {
    private final Context context;

    public TrxLog(Context context) {
        this.context = context;
    }

    public void run(Bill bill) {
        String line = System.currentTimeMillis() + " " + new Gson().toJson(bill) + "\n";
        File file = new File(context.getFilesDir(), "trx.log");
        ApplicationLoader.executors.execute(() -> {
            try (FileWriter writer = new FileWriter(file, true)) {
                writer.write(line);
            } catch (IOException e) {
                PrilefenUtil.captureError(e);
            }
        });
    }
}
