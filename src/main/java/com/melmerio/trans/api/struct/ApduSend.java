package com.melmerio.trans.api.struct;

/**
 * Request half of an ISO 7816 command for PiccApi.PiccIsoCommand_Api.
 */
public class ApduSend {
    // CLA, INS, P1, P2
    public byte[] Command;
    public short Lc;
    public byte[] DataIn;
    public short Le;
    public byte EnableCancel;
}
