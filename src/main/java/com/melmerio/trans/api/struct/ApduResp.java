package com.melmerio.trans.api.struct;

/**
 * Response half of an ISO 7816 command, filled by PiccApi.PiccIsoCommand_Api.
 */
public class ApduResp {
    public byte readCardDataOk;
    public short lenOut;
    public byte[] dataOut;
    public byte sWA;
    public byte sWB;
}
