/*
 * Stand-in for the Urovo platform's contact IC / PSAM card reader (android.device.IccManager). No
 * card is ever inserted: the reader opens and closes, detect reports no card (-1), and activate and
 * apduTransmit fail with -1. The last APDU sent is kept in lastApdu.
 */
package android.device;

public class IccManager {

    public static byte[] lastApdu;

    public int open(byte slot, byte cardType, byte volt) {
        return 0;
    }

    public int detect() {
        return -1;
    }

    public int activate(byte[] atr) {
        return -1;
    }

    public int apduTransmit(byte[] apdu, int apduLen, byte[] response, byte[] sw) {
        lastApdu = apdu.clone();
        return -1;
    }

    public int deactivate() {
        return 0;
    }

    public int close() {
        return 0;
    }
}
