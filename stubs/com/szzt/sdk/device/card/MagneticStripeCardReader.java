/*
 * Stand-in for the SZZT terminal's magnetic stripe reader (com.szzt.sdk.device.card). No card is
 * ever swiped: listenForCard keeps its listener and there is no track data.
 */
package com.szzt.sdk.device.card;

public class MagneticStripeCardReader {

    public MagListener listener;

    public interface MagListener {
        void onNotify(int cardStatus);
    }

    public int open() {
        return 0;
    }

    public void close() {
        listener = null;
    }

    public void listenForCard(int timeout, MagListener listener) {
        this.listener = listener;
    }

    public byte[] getTrackData(int track) {
        return null;
    }
}
