package com.melmerio.trans.api;

/**
 * Frames sent to the external PIN pad on its serial port. A frame is laid out as in
 * SystemApi.DealData: 0x02, the command, the data length (high byte first), the data, then the XOR
 * of every byte after the 0x02.
 */
public class ExComm {
    private static final int PINPAD_PORT = 1;

    /**
     * Turns the first len bytes of buf into a frame in place and returns the frame's length, len
     * plus 5, so buf must hold that many bytes.
     */
    public static int MakeRs232SendPack(int cmd, byte[] buf, int len) {
        System.arraycopy(buf, 0, buf, 4, len);
        buf[0] = 0x02;
        buf[1] = (byte) cmd;
        buf[2] = (byte) (len / 256);
        buf[3] = (byte) (len % 256);
        byte lrc = 0;
        for (int i = 1; i < len + 4; i++) {
            lrc ^= buf[i];
        }
        buf[len + 4] = lrc;
        return len + 5;
    }

    /**
     * Returns 0 when the bytes were sent, as Rs232Api.PortSends_Api does.
     */
    public static int Rs232Write(byte[] buf, int len) {
        return Rs232Api.PortSends_Api(PINPAD_PORT, buf, len);
    }
}
