package com.melmerio.appsdk.api.struct;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One DESFire application as the desfire handler lists it: its AID, ISO file ID and DF name.
 * Across processes it travels as a Parcelable, its fields in declaration order.
 */
public class DFNameInfo implements Parcelable {
    public byte[] AID;
    public byte[] FID;
    public byte[] DFName;
    public byte LenOfDFName;
    public byte RFU;

    public static final Creator<DFNameInfo> CREATOR = new Creator<DFNameInfo>() {
        @Override
        public DFNameInfo createFromParcel(Parcel in) {
            DFNameInfo info = new DFNameInfo();
            info.AID = in.createByteArray();
            info.FID = in.createByteArray();
            info.DFName = in.createByteArray();
            info.LenOfDFName = in.readByte();
            info.RFU = in.readByte();
            return info;
        }

        @Override
        public DFNameInfo[] newArray(int size) {
            return new DFNameInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(AID);
        dest.writeByteArray(FID);
        dest.writeByteArray(DFName);
        dest.writeByte(LenOfDFName);
        dest.writeByte(RFU);
    }
}
