package com.melmerio.appsdk.api.struct;

/**
 * One DESFire application as the desfire handler lists it: its AID, ISO file ID and DF name.
 */
public class DFNameInfo {
    public byte[] AID;
    public byte[] FID;
    public byte[] DFName;
    public byte LenOfDFName;
    public byte RFU;
}
