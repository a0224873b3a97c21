/*
 * Stand-in for the ESC/POS network-printer SDK (print.Print) that the app sends receipts to at a
 * "WiFi,<ip>,<port>" address. It opens nothing on the network: PortOpen keeps the address, and
 * while a port is open PrintBitmap keeps a copy of each bitmap in PRINTED and CutPaper counts the
 * cuts, so a test can read what was sent. The app calls it from its own threads.
 */
package print;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Print {

    public static final List<Bitmap> PRINTED = Collections.synchronizedList(new ArrayList<>());
    public static volatile String address;
    public static volatile int cuts;

    public static int PortOpen(Context context, String address) {
        Print.address = address;
        return 0;
    }

    public static void PrintBitmap(Bitmap bitmap, int light, int size) {
        if (address != null)
            PRINTED.add(bitmap.copy(Bitmap.Config.ARGB_8888, false));
    }

    public static void CutPaper(int mode) {
        if (address != null)
            cuts++;
    }

    public static void PortClose() {
        address = null;
    }
}
