/*
 * Stand-in for the SZZT terminal's contactless card reader (com.szzt.sdk.device.card). No card is
 * ever presented: listenForCard keeps its listener, and the card calls fail with -1. A closed
 * reader reports status 0xF2.
 */
package com.szzt.sdk.device.card;

public class ContactlessCardReader {

    public onContactlessListener listener;
    private boolean open;

    public interface onContactlessListener {
        void onNotify(int cardNo, int error);
    }

    public static class CardInfo {
        public byte[] uid;
    }

    public int open() {
        open = true;
        return 0;
    }

    public void close() {
        open = false;
        listener = null;
    }

    public int getStatus() {
        return open ? 0 : 0xF2;
    }

    public void listenForCard(int timeout, onContactlessListener listener) {
        this.listener = listener;
    }

    public int powerOn(byte[] atr) {
        return -1;
    }

    public int getCardType() {
        return -1;
    }

    public CardInfo getCardInfo() {
        return null;
    }

    public int readMifare(int keyIndex, int secIndex, byte[] data) {
        return -1;
    }

    public int writeMifare(int keyIndex, int secIndex, byte[] data) {
        return -1;
    }

    public int verifyPinMifare(int keyIndex, int secIndex, byte[] pin) {
        return -1;
    }
}
