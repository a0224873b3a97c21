/*
 * Holds one factor of the sales report with its amounts, pos, cash and credit values, customer
 * details and line items. Gson fills it from the report JSON, or the constructor fills it from a
 * local bill. The amount fields have setters, so a factor can be adjusted after it is built.
 * Fields such as strDate, serial, strTime and uuid have no getter and leave the object only
 * through Gson or Java serialization.
 */
package com.prilefen.order.webservice.serializer.response.factorReport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.prilefen.order.database.model.ItemBill;

import java.io.Serializable;
import java.util.List;

/**
 * One factor of the sales report, from the server or rebuilt from a local bill. ts is in seconds,
 * serverID is the server's own id of the factor and state -2 marks a returned one.
 */
public class FactorsReportSerializer implements Serializable {
    /**
     * id, clientID and serverID are three separate ints, and none is derived from another here.
     */
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("amount")
    private long amount;
    @Expose
    @SerializedName("finalAmount")
    private long finalAmount;
    @Expose
    @SerializedName("tax")
    private long tax;
    /**
     * A whole amount as a long, unlike the fractional off values FactorRequest sends, so the two
     * cannot be copied across without conversion.
     */
    @Expose
    @SerializedName("off")
    private long off;
    @Expose
    @SerializedName("ts")
    private long ts;
    /**
     * strDate and strTime are ready-made strings kept beside ts. Nothing here derives them from
     * ts, so they can disagree once setTs changes it.
     */
    @Expose
    @SerializedName("strDate")
    private String strDate;
    @Expose
    @SerializedName("serial")
    private String serial;
    @Expose
    @SerializedName("clientID")
    private int clientID;
    @Expose
    @SerializedName("title")
    private String title;
    /**
     * Parsed straight into the local ItemBill model, and setItems swaps the whole list reference
     * rather than copying it. Java serialization of the factor also serializes this list, so each
     * ItemBill must be Serializable or writing the factor throws NotSerializableException.
     */
    @Expose
    @SerializedName("items")
    private List<ItemBill> items;
    /**
     * A flag separate from state, so a cancelled factor and a returned one (state -2) are recorded
     * independently.
     */
    @Expose
    @SerializedName("cancel")
    private boolean cancel;
    @Expose
    @SerializedName("strTime")
    private String strTime;
    @Expose
    @SerializedName("comment")
    private String comment;
    /**
     * pos, cash and credit each have their own setter, and nothing here keeps their sum equal to
     * finalAmount.
     */
    @Expose
    @SerializedName("pos")
    private long pos;
    @Expose
    @SerializedName("cash")
    private long cash;
    @Expose
    @SerializedName("credit")
    private long credit;
    @Expose
    @SerializedName("creditComment")
    private String creditComment;
    @Expose
    @SerializedName("factorState")
    private String factorState;
    /**
     * Separate from credit, with its own setter; the class does not relate the two.
     */
    @Expose
    @SerializedName("userCredit")
    private long userCredit;
    @Expose
    @SerializedName("customerName")
    private String customerName;
    @Expose
    @SerializedName("customerPhone")
    private String customerPhone;
    @Expose
    @SerializedName("customerCode")
    private long customerCode;
    @Expose
    @SerializedName("merchantType")
    private int merchantType;
    @Expose
    @SerializedName("printed")
    private boolean printed;
    @Expose
    @SerializedName("uuid")
    private String uuid;
    @Expose
    @SerializedName("customerAddress")
    private String customerAddress;
    /**
     * Has no setter and is no constructor argument, so only Gson fills it; a factor built through
     * the constructor reports 0.
     */
    @Expose
    @SerializedName("serverID")
    private int serverID;
    /**
     * Also left out of the constructor, so a factor rebuilt from a local bill starts at state 0
     * until setState is called, for example with -2 for a return.
     */
    @Expose
    @SerializedName("state")
    private int state;

    /**
     * Takes every field except serverID and state, in declaration order, and stores each as given.
     * items is kept by reference, so later changes to that list show here.
     */
    public FactorsReportSerializer(int id, long amount, long finalAmount, long tax, long off, long ts, String strDate, String serial, int clientID, String title, List<ItemBill> items, boolean cancel, String strTime, String comment, long pos, long cash, long credit, String creditComment, String factorState, long userCredit, String customerName, String customerPhone, long customerCode, int merchantType, boolean printed, String uuid, String customerAddress) {
        this.id = id;
        this.amount = amount;
        this.finalAmount = finalAmount;
        this.tax = tax;
        this.off = off;
        this.ts = ts;
        this.strDate = strDate;
        this.serial = serial;
        this.clientID = clientID;
        this.title = title;
        this.items = items;
        this.cancel = cancel;
        this.strTime = strTime;
        this.comment = comment;
        this.pos = pos;
        this.cash = cash;
        this.credit = credit;
        this.creditComment = creditComment;
        this.factorState = factorState;
        this.userCredit = userCredit;
        this.customerName = customerName;
        this.customerPhone = customerPhone;
        this.customerCode = customerCode;
        this.merchantType = merchantType;
        this.printed = printed;
        this.uuid = uuid;
        this.customerAddress = customerAddress;
    }

    public int getId() {
        return id;
    }

    public int getServerID() {
        return serverID;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public long getFinalAmount() {
        return finalAmount;
    }

    public void setFinalAmount(long finalAmount) {
        this.finalAmount = finalAmount;
    }

    public long getTax() {
        return tax;
    }

    public void setTax(long tax) {
        this.tax = tax;
    }

    public long getOff() {
        return off;
    }

    public void setOff(long off) {
        this.off = off;
    }

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public int getClientID() {
        return clientID;
    }

    public String getTitle() {
        return title;
    }

    public List<ItemBill> getItems() {
        return items;
    }

    public void setItems(List<ItemBill> items) {
        this.items = items;
    }

    public boolean isCancel() {
        return cancel;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public long getPos() {
        return pos;
    }

    public void setPos(long pos) {
        this.pos = pos;
    }

    public long getCash() {
        return cash;
    }

    public void setCash(long cash) {
        this.cash = cash;
    }

    public long getCredit() {
        return credit;
    }

    public void setCredit(long credit) {
        this.credit = credit;
    }

    public String getCreditComment() {
        return creditComment;
    }

    public String getFactorState() {
        return factorState;
    }

    public long getUserCredit() {
        return userCredit;
    }

    public void setUserCredit(long userCredit) {
        this.userCredit = userCredit;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public long getCustomerCode() {
        return customerCode;
    }

    public int getMerchantType() {
        return merchantType;
    }

    public boolean isPrinted() {
        return printed;
    }
}
