package com.melmerio.trans.api.struct;

/**
 * One DESFire application as DesfireCardApi returns it, copied field by field from the SDK's
 * DFNameInfo.
 */
public class DFNameInfo {
    public byte[] AID;
    public byte[] FID;
    public byte[] DFName;
    public byte LenOfDFName;
    public byte RFU;
}
