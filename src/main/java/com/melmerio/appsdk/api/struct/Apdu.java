package com.melmerio.appsdk.api.struct;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One ISO 7816 command for the PICC handler. The caller fills the request fields, and the handler
 * writes the response fields into the same object. Across processes it travels as a Parcelable,
 * its fields in declaration order.
 */
public class Apdu implements Parcelable {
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

    public static final Creator<Apdu> CREATOR = new Creator<Apdu>() {
        @Override
        public Apdu createFromParcel(Parcel in) {
            Apdu apdu = new Apdu();
            apdu.readFromParcel(in);
            return apdu;
        }

        @Override
        public Apdu[] newArray(int size) {
            return new Apdu[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(Command);
        dest.writeInt(Lc);
        dest.writeByteArray(DataIn);
        dest.writeInt(Le);
        dest.writeByte(EnableCancel);
        dest.writeByte(readCardDataOk);
        dest.writeInt(lenOut);
        dest.writeByteArray(dataOut);
        dest.writeByte(sWA);
        dest.writeByte(sWB);
    }

    public void readFromParcel(Parcel in) {
        Command = in.createByteArray();
        Lc = (short) in.readInt();
        DataIn = in.createByteArray();
        Le = (short) in.readInt();
        EnableCancel = in.readByte();
        readCardDataOk = in.readByte();
        lenOut = (short) in.readInt();
        dataOut = in.createByteArray();
        sWA = in.readByte();
        sWB = in.readByte();
    }
}
