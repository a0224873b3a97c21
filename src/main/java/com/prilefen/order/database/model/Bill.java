/*
 * Room entity for one bill: totals and discounts, the payment split, customer and loyalty data,
 * card-terminal results and sync flags, reached through getters and setters or, for the public
 * fields, directly. Room builds loaded rows with the no-argument constructor, while app code opens
 * a new bill with the ten-argument one. Every money field except vat is a long.
 */
package com.prilefen.order.database.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A bill (factor). The app's fields are columns of the same name, except where BillDao's SQL names
 * the same value otherwise: label (label_name), sell (amount), payed (final_amount), extraOffType
 * (offType), customerDescription (creditDescription) and syncStatus (sync_state, 2 = synced).
 * payment_state 2 means paid. A new bill is the active one until it is paid (active = false).
 */
@Entity
public class Bill implements Serializable {
    /**
     * Left at 0 on a new Bill so Room treats it as unset and assigns the rowid on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    @ColumnInfo(name = "label")
    private String label_name;
    private int factor_type;
    private int positionIndex;
    private int dailyID;
    private String serial;
    private String str_date;
    private long create_at;
    /**
     * Stored in the sell column.
     */
    @ColumnInfo(name = "sell")
    private long amount;
    private long off;
    private long extraOff;
    @ColumnInfo(name = "extraOffType")
    private long offType;
    private long tax;
    /**
     * Stored in the payed column.
     */
    @ColumnInfo(name = "payed")
    private long final_amount;
    private long cash;
    private long pos;
    private long credit;
    @ColumnInfo(name = "customerDescription")
    private String creditDescription;
    private long creditLoyalty;
    private boolean useCredit;
    private long customerID;
    private String customerName;
    private String customerPhone;
    private long customerCredit;
    private String description;
    private String uuid;
    private String key;
    private String pin;
    /**
     * Bills with 2 here are the ones ItemBillDao leaves out when it counts or looks up open lines
     * with payment_state != 2.
     */
    private int payment_state;
    @ColumnInfo(name = "syncStatus")
    private int sync_state;
    /**
     * Starts true, so a bill made by either constructor is active until setActive(false); ItemDao
     * and ItemBillDao find the active bill with active = 1 limit 1, so with two active bills they
     * see only one.
     */
    private boolean active = true;
    private boolean cancel;
    private int paymentType;
    private String terminalID;
    private String merchantId;
    private String posSerial;
    private String reserveNumber;
    private String traceNumber;
    /**
     * These terminal fields, like terminalID, merchantId, posSerial, reserveNumber and
     * traceNumber, are plain strings set through setters; nothing here checks their format.
     */
    private String rrn;
    private String ref;
    private String maskedPan;
    private String panHash;

    // Plain columns: the merchant type given at creation, then those only BillDao's SQL uses.
    public int merchantType;
    public boolean isPosted;
    public boolean isDelete;
    public long dis;
    /**
     * The only double among the amounts; the rest are long.
     */
    public double vat;
    public String zinoID;
    public String cashoutID;
    /**
     * The boxed fields here and below (paymentMethod, paymentQr, paymentMcd, paymentCredit,
     * isZinoChecked, factorNumber, deliveryTime, discountAmount) map to nullable columns, so null
     * stays distinct from 0 or false; the primitive fields become NOT NULL columns.
     */
    public Integer paymentMethod;
    public Long paymentQr;
    public Long paymentMcd;
    public Long paymentCredit;
    public boolean isManual;
    public Boolean isZinoChecked;
    public String customer;
    public boolean isNabardi;
    public long changeAmount;
    public int returnFactorNumber;
    public boolean isCreditBusiness;
    public long lastOperation;
    public String zinoTrack;
    public Integer factorNumber;
    public Long deliveryTime;
    public Long discountAmount;
    public long loyaltyPoints;
    public boolean isMembershipPoint;

    /**
     * Room builds each loaded row with this and then fills the private fields through their
     * setters.
     */
    public Bill() {
    }

    @Ignore
    public Bill(int dailyID, String label_name, int factor_type, int positionIndex, String uuid, String key,
                int payment_state, String terminalID, boolean cancel, int merchantType) {
        this.dailyID = dailyID;
        this.label_name = label_name;
        this.factor_type = factor_type;
        this.positionIndex = positionIndex;
        this.uuid = uuid;
        this.key = key;
        this.payment_state = payment_state;
        this.terminalID = terminalID;
        this.cancel = cancel;
        this.merchantType = merchantType;
    }

    /**
     * The invoice number handed to the card terminal: the bill's uuid.
     */
    public String getUniqueCode() {
        return uuid;
    }

    public int getId() {
        return id;
    }

    /**
     * Room's insert does not write the generated rowid back into the object, so a caller that
     * needs it sets it here from the insert's return value.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getLabel_name() {
        return label_name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    public int getFactor_type() {
        return factor_type;
    }

    public void setFactor_type(int factor_type) {
        this.factor_type = factor_type;
    }

    public int getPositionIndex() {
        return positionIndex;
    }

    public void setPositionIndex(int positionIndex) {
        this.positionIndex = positionIndex;
    }

    public int getDailyID() {
        return dailyID;
    }

    public void setDailyID(int dailyID) {
        this.dailyID = dailyID;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getStr_date() {
        return str_date;
    }

    public void setStr_date(String str_date) {
        this.str_date = str_date;
    }

    public long getCreate_at() {
        return create_at;
    }

    public void setCreate_at(long create_at) {
        this.create_at = create_at;
    }

    /**
     * Reads the sell column.
     */
    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public long getOff() {
        return off;
    }

    public void setOff(long off) {
        this.off = off;
    }

    public long getExtraOff() {
        return extraOff;
    }

    public void setExtraOff(long extraOff) {
        this.extraOff = extraOff;
    }

    /**
     * Reads the extraOffType column, held in a long.
     */
    public long getOffType() {
        return offType;
    }

    public void setOffType(long offType) {
        this.offType = offType;
    }

    public long getTax() {
        return tax;
    }

    public void setTax(long tax) {
        this.tax = tax;
    }

    /**
     * Reads the payed column.
     */
    public long getFinal_amount() {
        return final_amount;
    }

    public void setFinal_amount(long final_amount) {
        this.final_amount = final_amount;
    }

    public long getCash() {
        return cash;
    }

    public void setCash(long cash) {
        this.cash = cash;
    }

    public long getPos() {
        return pos;
    }

    public void setPos(long pos) {
        this.pos = pos;
    }

    public long getCredit() {
        return credit;
    }

    public void setCredit(long credit) {
        this.credit = credit;
    }

    /**
     * Reads the customerDescription column.
     */
    public String getCreditDescription() {
        return creditDescription;
    }

    public void setCreditDescription(String creditDescription) {
        this.creditDescription = creditDescription;
    }

    public long getCreditLoyalty() {
        return creditLoyalty;
    }

    public void setCreditLoyalty(long creditLoyalty) {
        this.creditLoyalty = creditLoyalty;
    }

    public boolean isUseCredit() {
        return useCredit;
    }

    public void setUseCredit(boolean useCredit) {
        this.useCredit = useCredit;
    }

    public long getCustomerID() {
        return customerID;
    }

    public void setCustomerID(long customerID) {
        this.customerID = customerID;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public long getCustomerCredit() {
        return customerCredit;
    }

    public void setCustomerCredit(long customerCredit) {
        this.customerCredit = customerCredit;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public int getPayment_state() {
        return payment_state;
    }

    public void setPayment_state(int payment_state) {
        this.payment_state = payment_state;
    }

    /**
     * Reads the syncStatus column.
     */
    public int getSync_state() {
        return sync_state;
    }

    public void setSync_state(int sync_state) {
        this.sync_state = sync_state;
    }

    /**
     * Room stores boolean as an INTEGER, which is why the DAO SQL tests active = 1.
     */
    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isCancel() {
        return cancel;
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public String getTerminalID() {
        return terminalID;
    }

    public void setTerminalID(String terminalID) {
        this.terminalID = terminalID;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getPosSerial() {
        return posSerial;
    }

    public void setPosSerial(String posSerial) {
        this.posSerial = posSerial;
    }

    public String getReserveNumber() {
        return reserveNumber;
    }

    public void setReserveNumber(String reserveNumber) {
        this.reserveNumber = reserveNumber;
    }

    public String getTraceNumber() {
        return traceNumber;
    }

    public void setTraceNumber(String traceNumber) {
        this.traceNumber = traceNumber;
    }

    public String getRrn() {
        return rrn;
    }

    public void setRrn(String rrn) {
        this.rrn = rrn;
    }

    public String getRef() {
        return ref;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }

    public String getMaskedPan() {
        return maskedPan;
    }

    public void setMaskedPan(String maskedPan) {
        this.maskedPan = maskedPan;
    }

    public String getPanHash() {
        return panHash;
    }

    public void setPanHash(String panHash) {
        this.panHash = panHash;
    }
}
