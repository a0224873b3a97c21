/*
 * A Parcelable value holder that carries five boolean flags, one int and nineteen strings
 * (reference, id, amount, response and print fields) plus a raw byte array between Android
 * components. writeToParcel flattens the fields in one fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. The two stay in step only by hand:
 * adding, removing or reordering a field in one of them without the other shifts every value read
 * after it. Setters store values without checks. toString prints every field except the byte
 * array.
 */
package com.melvonex.thirdparty.container;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Instances are mutable and unsynchronized. Any caller holding a reference can change fields after
 * the object has been parcelled, and those changes are not reflected in copies already written.
 */
public class ThirdPartyDTO implements Parcelable {
    /**
     * Neither constructor assigns this flag or printExtraBitmap before reading, so a fresh
     * instance starts with Java's default of false for both.
     */
    boolean printCustomerReceipt;
    boolean printExtraBitmap;
    String extraPrint;
    /**
     * Defaults to 0. The setter accepts any int, negatives included.
     */
    int returnTimeout;

    String packageName;
    String sessionID;
    String amount;
    String responseMessage;
    String responseCode;
    String maskPan;
    String rrn;
    String trace;
    String date;
    String time;
    String terminalID;
    String merchantID;
    String serial;
    boolean printLogo;
    String invoiceNumber;
    String extraPrintTLV;
    boolean enableStatusBar;
    boolean enableNavigationBar;
    boolean enablePowerButton;
    String extraData;
    /**
     * Starts as an empty array rather than null, so a default instance never holds a null here. A
     * setter or an unparcelled null can still put null in this field.
     */
    byte[] bitmapData;

    /**
     * Gives every string field the value "" instead of null, sets printLogo to false and sets the
     * three enable flags to true. Callers reading a fresh instance therefore see empty strings,
     * not null.
     */
    public ThirdPartyDTO() {
        returnTimeout = 0;
        packageName = "";
        sessionID = "";
        amount = "";
        responseMessage = "";
        responseCode = "";
        maskPan = "";
        rrn = "";
        trace = "";
        date = "";
        time = "";
        terminalID = "";
        merchantID = "";
        serial = "";
        printLogo = false;
        invoiceNumber = "";
        extraPrintTLV = "";
        enableStatusBar = true;
        enableNavigationBar = true;
        enablePowerButton = true;
        extraPrint = "";
        extraData = "";
        bitmapData = new byte[0];
    }

    /**
     * The default assignments come first and are then overwritten by the reads below, because
     * every field is read. If a string was written as null, readString returns null, and that null
     * replaces the "" default.
     */
    protected ThirdPartyDTO(Parcel in) {
        returnTimeout = 0;
        packageName = "";
        sessionID = "";
        amount = "";
        responseMessage = "";
        responseCode = "";
        maskPan = "";
        rrn = "";
        trace = "";
        date = "";
        time = "";
        terminalID = "";
        merchantID = "";
        serial = "";
        printLogo = false;
        invoiceNumber = "";
        extraPrintTLV = "";
        enableStatusBar = true;
        enableNavigationBar = true;
        enablePowerButton = true;
        extraPrint = "";
        extraData = "";
        bitmapData = new byte[0];

        // Each boolean travels as one byte. Any non-zero byte reads as true, so a written 1 comes
        // back true and a written 0 comes back false. The read order must mirror writeToParcel
        // field for field.
        printCustomerReceipt = in.readByte() != 0;
        printExtraBitmap = in.readByte() != 0;
        extraPrint = in.readString();
        // The int is read between the third and fourth values written. Reading it in another
        // position would mix its four bytes into the neighbouring string data.
        returnTimeout = in.readInt();
        packageName = in.readString();
        sessionID = in.readString();
        amount = in.readString();
        responseMessage = in.readString();
        responseCode = in.readString();
        maskPan = in.readString();
        rrn = in.readString();
        trace = in.readString();
        date = in.readString();
        time = in.readString();
        terminalID = in.readString();
        merchantID = in.readString();
        serial = in.readString();
        printLogo = in.readByte() != 0;
        invoiceNumber = in.readString();
        extraPrintTLV = in.readString();
        enableStatusBar = in.readByte() != 0;
        enableNavigationBar = in.readByte() != 0;
        enablePowerButton = in.readByte() != 0;
        extraData = in.readString();
        // createByteArray reads the length prefix and the bytes written by writeByteArray. A null
        // array written on the other side comes back as null, not as an empty array.
        bitmapData = in.createByteArray();
    }

    /**
     * Android looks up this public static field by the name CREATOR when it rebuilds the object
     * from a Parcel. It must stay public, static and named CREATOR.
     */
    public static final Creator<ThirdPartyDTO> CREATOR = new Creator<ThirdPartyDTO>() {
        @Override
        public ThirdPartyDTO createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which consumes the fields in write
            // order.
            return new ThirdPartyDTO(in);
        }

        @Override
        public ThirdPartyDTO[] newArray(int size) {
            // Returns an array of the requested size whose elements are all null. Android fills it
            // when it unparcels arrays of this type.
            return new ThirdPartyDTO[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Booleans are written as a byte, 1 or 0, to match the readByte() != 0 checks in the
        // Parcel constructor. The flags parameter i is not used.
        parcel.writeByte((byte) (printCustomerReceipt ? 1 : 0));
        parcel.writeByte((byte) (printExtraBitmap ? 1 : 0));
        parcel.writeString(extraPrint);
        // The int goes after extraPrint and before packageName, the same position the constructor
        // reads it from.
        parcel.writeInt(returnTimeout);
        parcel.writeString(packageName);
        parcel.writeString(sessionID);
        parcel.writeString(amount);
        parcel.writeString(responseMessage);
        parcel.writeString(responseCode);
        parcel.writeString(maskPan);
        parcel.writeString(rrn);
        parcel.writeString(trace);
        parcel.writeString(date);
        parcel.writeString(time);
        parcel.writeString(terminalID);
        parcel.writeString(merchantID);
        parcel.writeString(serial);
        parcel.writeByte((byte) (printLogo ? 1 : 0));
        parcel.writeString(invoiceNumber);
        parcel.writeString(extraPrintTLV);
        parcel.writeByte((byte) (enableStatusBar ? 1 : 0));
        parcel.writeByte((byte) (enableNavigationBar ? 1 : 0));
        parcel.writeByte((byte) (enablePowerButton ? 1 : 0));
        parcel.writeString(extraData);
        // Writes the length followed by the bytes. An empty array writes length 0 and comes back
        // as an empty array.
        parcel.writeByteArray(bitmapData);
    }

    public boolean isPrintCustomerReceipt() {
        return printCustomerReceipt;
    }

    public void setPrintCustomerReceipt(boolean printCustomerReceipt) {
        this.printCustomerReceipt = printCustomerReceipt;
    }

    public boolean isPrintExtraBitmap() {
        return printExtraBitmap;
    }

    public void setPrintExtraBitmap(boolean printExtraBitmap) {
        this.printExtraBitmap = printExtraBitmap;
    }

    public String getExtraPrint() {
        return extraPrint;
    }

    public void setExtraPrint(String extraPrint) {
        this.extraPrint = extraPrint;
    }

    public int getReturnTimeout() {
        return returnTimeout;
    }

    /**
     * Stored as given, with no range check or unit conversion.
     */
    public void setReturnTimeout(int returnTimeout) {
        this.returnTimeout = returnTimeout;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getMaskPan() {
        return maskPan;
    }

    public void setMaskPan(String maskPan) {
        this.maskPan = maskPan;
    }

    public String getRrn() {
        return rrn;
    }

    public void setRrn(String rrn) {
        this.rrn = rrn;
    }

    public String getTrace() {
        return trace;
    }

    public void setTrace(String trace) {
        this.trace = trace;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTerminalID() {
        return terminalID;
    }

    public void setTerminalID(String terminalID) {
        this.terminalID = terminalID;
    }

    public String getMerchantID() {
        return merchantID;
    }

    public void setMerchantID(String merchantID) {
        this.merchantID = merchantID;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public boolean isPrintLogo() {
        return printLogo;
    }

    public void setPrintLogo(boolean printLogo) {
        this.printLogo = printLogo;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public String getExtraPrintTLV() {
        return extraPrintTLV;
    }

    public void setExtraPrintTLV(String extraPrintTLV) {
        this.extraPrintTLV = extraPrintTLV;
    }

    public boolean isEnableStatusBar() {
        return enableStatusBar;
    }

    public void setEnableStatusBar(boolean enableStatusBar) {
        this.enableStatusBar = enableStatusBar;
    }

    public boolean isEnableNavigationBar() {
        return enableNavigationBar;
    }

    public void setEnableNavigationBar(boolean enableNavigationBar) {
        this.enableNavigationBar = enableNavigationBar;
    }

    public boolean isEnablePowerButton() {
        return enablePowerButton;
    }

    public void setEnablePowerButton(boolean enablePowerButton) {
        this.enablePowerButton = enablePowerButton;
    }

    public String getExtraData() {
        return extraData;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    /**
     * Returns the stored array itself, not a copy, so writing into the returned array changes this
     * object's data.
     */
    public byte[] getBitmapData() {
        return bitmapData;
    }

    /**
     * Keeps the caller's array reference. Later changes to that array show up here and in any
     * later writeToParcel call. Passing null is allowed and is parcelled as null.
     */
    public void setBitmapData(byte[] bitmapData) {
        this.bitmapData = bitmapData;
    }

    @Override
    public String toString() {
        // bitmapData is left out, so a large byte array does not bloat log output. Strings are
        // wrapped in single quotes, and a null string prints as null. The three enable flags are
        // also printed inside quotes, unlike the other booleans.
        return "ThirdPartyDTO{" +
                "printCustomerReceipt=" + printCustomerReceipt +
                ", printExtraBitmap=" + printExtraBitmap +
                ", extraPrint='" + extraPrint + '\'' +
                ", returnTimeout=" + returnTimeout +
                ", packageName='" + packageName + '\'' +
                ", sessionID='" + sessionID + '\'' +
                ", amount='" + amount + '\'' +
                ", responseMessage='" + responseMessage + '\'' +
                ", responseCode='" + responseCode + '\'' +
                ", maskPan='" + maskPan + '\'' +
                ", rrn='" + rrn + '\'' +
                ", trace='" + trace + '\'' +
                ", date='" + date + '\'' +
                ", time='" + time + '\'' +
                ", terminalID='" + terminalID + '\'' +
                ", merchantID='" + merchantID + '\'' +
                ", serial='" + serial + '\'' +
                ", printLogo=" + printLogo +
                ", invoiceNumber='" + invoiceNumber + '\'' +
                ", extraPrintTLV='" + extraPrintTLV + '\'' +
                ", enableStatusBar='" + enableStatusBar + '\'' +
                ", enableNavigationBar='" + enableNavigationBar + '\'' +
                ", enablePowerButton='" + enablePowerButton + '\'' +
                ", extraData='" + extraData + '\'' +
                '}';
    }


}
