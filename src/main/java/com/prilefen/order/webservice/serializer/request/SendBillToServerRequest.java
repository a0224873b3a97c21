/*
 * Builds the JSON body of SEND_BILL_TO_SERVER_CALL: one bill with its header values, its
 * ItemDetail lines and one PaymentInfo, all set by a single constructor and read back through
 * getters. Gson writes every field, including those without getters. Java serialization of the
 * whole object works because ItemDetail and PaymentInfo also implement Serializable, provided the
 * items list is of a serializable type such as ArrayList.
 */
package com.prilefen.order.webservice.serializer.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A paid (or cancelled) bill as the server takes it, with its lines and payment. merchantSync is
 * 2 once the merchant's own server has the bill. The constructor leaves merchantType and
 * invoiceNumberType at 0.
 */
public class SendBillToServerRequest implements Serializable {
    /**
     * getId and getBillID both return billID, so either may be used.
     */
    @Expose
    @SerializedName("billID")
    private int billID;
    @Expose
    @SerializedName("credit")
    private long credit;
    @Expose
    @SerializedName("customerName")
    private String customerName;
    @Expose
    @SerializedName("customerID")
    private long customerID;
    @Expose
    @SerializedName("useCredit")
    private boolean useCredit;
    /**
     * factorType, offType and positionIndex are plain numbers whose meaning is set outside this
     * class, and nothing here checks their range.
     */
    @Expose
    @SerializedName("factorType")
    private int factorType;
    @Expose
    @SerializedName("serial")
    private String serial;
    @Expose
    @SerializedName("clientID")
    private int clientID;
    @Expose
    @SerializedName("pin")
    private String pin;
    @Expose
    @SerializedName("cashierName")
    private String cashierName;
    @Expose
    @SerializedName("tax")
    private long tax;
    @Expose
    @SerializedName("off")
    private long off;
    /**
     * amount, tax, off, extraOff and finalAmount are each stored as given. The class does not
     * derive finalAmount from the others, so callers must keep them consistent.
     */
    @Expose
    @SerializedName("amount")
    private long amount;
    @Expose
    @SerializedName("finalAmount")
    private long finalAmount;
    @Expose
    @SerializedName("open")
    private boolean open;
    @Expose
    @SerializedName("staffID")
    private int staffID;
    /**
     * createAt and factorCreateTime are two separate timestamps, both passed in, and they may
     * differ.
     */
    @Expose
    @SerializedName("createAt")
    private long createAt;
    @Expose
    @SerializedName("items")
    private List<ItemDetail> items;
    @Expose
    @SerializedName("paymentInfo")
    private PaymentInfo paymentInfo;
    /**
     * uuid and key are strings passed through unchanged; nothing here makes or checks them.
     */
    @Expose
    @SerializedName("uuid")
    private String uuid;
    @Expose
    @SerializedName("factorCreateTime")
    private long factorCreateTime;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("comment")
    private String comment;
    @Expose
    @SerializedName("offType")
    private long offType;
    @Expose
    @SerializedName("extraOff")
    private long extraOff;
    @Expose
    @SerializedName("key")
    private String key;
    /**
     * cancel and factorState are set independently, and nothing here keeps them in agreement.
     */
    @Expose
    @SerializedName("cancel")
    private boolean cancel;
    @Expose
    @SerializedName("positionIndex")
    private int positionIndex;
    @Expose
    @SerializedName("factorState")
    private String factorState;
    /**
     * lat and lon are doubles, so a caller without a location must still pass some value, as
     * primitives cannot be null.
     */
    @Expose
    @SerializedName("lat")
    private double lat;
    @Expose
    @SerializedName("lon")
    private double lon;
    @Expose
    @SerializedName("customerPhone")
    private String customerPhone;
    @Expose
    @SerializedName("merchantSync")
    private int merchantSync;
    @Expose
    @SerializedName("merchantType")
    private int merchantType;
    @Expose
    @SerializedName("invoiceNumberType")
    private int invoiceNumberType;

    /**
     * There are thirty-three positional arguments with long runs of one type, such as tax, off,
     * amount and finalAmount in a row. A swap among them compiles without error and sends the
     * wrong value.
     */
    public SendBillToServerRequest(int billID, long credit, String customerName, long customerID, boolean useCredit, int factorType, String serial, int clientID, String pin, String cashierName, long tax, long off, long amount, long finalAmount, boolean open, int staffID, long createAt, List<ItemDetail> items, PaymentInfo paymentInfo, String uuid, long factorCreateTime, String title, String comment, long offType, long extraOff, String key, boolean cancel, int positionIndex, String factorState, double lat, double lon, String customerPhone, int merchantSync) {
        this.billID = billID;
        this.credit = credit;
        this.customerName = customerName;
        this.customerID = customerID;
        this.useCredit = useCredit;
        this.factorType = factorType;
        this.serial = serial;
        this.clientID = clientID;
        this.pin = pin;
        this.cashierName = cashierName;
        this.tax = tax;
        this.off = off;
        this.amount = amount;
        this.finalAmount = finalAmount;
        this.open = open;
        this.staffID = staffID;
        this.createAt = createAt;
        this.items = items;
        this.paymentInfo = paymentInfo;
        this.uuid = uuid;
        this.factorCreateTime = factorCreateTime;
        this.title = title;
        this.comment = comment;
        this.offType = offType;
        this.extraOff = extraOff;
        this.key = key;
        this.cancel = cancel;
        this.positionIndex = positionIndex;
        this.factorState = factorState;
        this.lat = lat;
        this.lon = lon;
        this.customerPhone = customerPhone;
        this.merchantSync = merchantSync;
    }

    public int getId() {
        return billID;
    }

    public int getBillID() {
        return billID;
    }

    /**
     * Returns 0 on any object built by the constructor; only an object that Gson filled from JSON,
     * which sets fields directly, can hold another value.
     */
    public int getInvoiceNumberType() {
        return invoiceNumberType;
    }

    public boolean isCancel() {
        return cancel;
    }

    public long getFinalAmount() {
        return finalAmount;
    }

    public long getAmount() {
        return amount;
    }

    public long getTax() {
        return tax;
    }

    public long getOff() {
        return off;
    }

    /**
     * Returns the list itself, not a copy, so a caller that changes it changes the bill that will
     * be sent.
     */
    public List<ItemDetail> getItems() {
        return items;
    }

    public int getMerchantSync() {
        return merchantSync;
    }

    public int getMerchantType() {
        return merchantType;
    }

    public String getUuid() {
        return uuid;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public long getCustomerID() {
        return customerID;
    }

    public String getTitle() {
        return title;
    }

    public String getComment() {
        return comment;
    }

    public String getSerial() {
        return serial;
    }

    public int getClientID() {
        return clientID;
    }

    public long getFactorCreateTime() {
        return factorCreateTime;
    }

    public String getFactorState() {
        return factorState;
    }

    public long getCredit() {
        return credit;
    }

    public PaymentInfo getPaymentInfo() {
        return paymentInfo;
    }
}
