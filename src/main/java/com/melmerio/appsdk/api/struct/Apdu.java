package com.melmerio.appsdk.api.struct;

/**
 * One ISO 7816 command for the PICC handler. The caller fills the request fields, and the handler
 * writes the response fields into the same object.
 */
public class Apdu {
    // CLA, INS, P1, P2
    public byte[] Command;
    public short Lc;
    public byte[] DataIn;
    public short Le;
    public byte EnableCancel;

    public byte readCardDataOk;
    public short lenOut;
    public byte[] dataOut;
    public byte sWA;
    public byte sWB;
}
