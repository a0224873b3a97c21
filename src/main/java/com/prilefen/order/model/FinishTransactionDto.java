package com.prilefen.order.model;

/**
 * A finished (or pre-invoice) transaction as PosUtil turns it into the server request: the amounts
 * paid online, by POS and in cash, the terminal's payment details, the bill's totals, credit, state
 * and the place it was made (latitude and longitude).
 */
public class FinishTransactionDto {
    private final long online;
    private final long customerID;
    private final boolean open;
    private final int paymentType;
    private final String typeTitle;
    private final long pos;
    private final long cash;
    private final int billID;
    private final String terminalNo;
    private final String merchantId;
    private final String posSerial;
    private final String reserveNumber;
    private final String traceNumber;
    private final String rrn;
    private final String ref;
    private final String maskedPan;
    private final String panHash;
    private final long create_at;
    private final long off;
    private final long tax;
    private final long amount;
    private final long final_amount;
    private final int factorType;
    private final String serial;
    private final String description;
    private final String factorUUID;
    private final String key;
    private final long credit;
    private final String creditDescription;
    private final boolean cancel;
    private final String factorState;
    private final float lat;
    private final float lon;

    public FinishTransactionDto(long online, long customerID, boolean open, int paymentType,
                                String typeTitle, long pos, long cash, int billID,
                                String terminalNo, String merchantId, String posSerial,
                                String reserveNumber, String traceNumber, String rrn, String ref,
                                String maskedPan, String panHash, long create_at, long off,
                                long tax, long amount, long final_amount, int factorType,
                                String serial, String description, String factorUUID, String key,
                                long credit, String creditDescription, boolean cancel,
                                String factorState, float lat, float lon) {
        this.online = online;
        this.customerID = customerID;
        this.open = open;
        this.paymentType = paymentType;
        this.typeTitle = typeTitle;
        this.pos = pos;
        this.cash = cash;
        this.billID = billID;
        this.terminalNo = terminalNo;
        this.merchantId = merchantId;
        this.posSerial = posSerial;
        this.reserveNumber = reserveNumber;
        this.traceNumber = traceNumber;
        this.rrn = rrn;
        this.ref = ref;
        this.maskedPan = maskedPan;
        this.panHash = panHash;
        this.create_at = create_at;
        this.off = off;
        this.tax = tax;
        this.amount = amount;
        this.final_amount = final_amount;
        this.factorType = factorType;
        this.serial = serial;
        this.description = description;
        this.factorUUID = factorUUID;
        this.key = key;
        this.credit = credit;
        this.creditDescription = creditDescription;
        this.cancel = cancel;
        this.factorState = factorState;
        this.lat = lat;
        this.lon = lon;
    }

    public long getOnline() {
        return online;
    }

    public boolean isOpen() {
        return open;
    }

    public String getTypeTitle() {
        return typeTitle;
    }

    public long getPos() {
        return pos;
    }

    public long getCash() {
        return cash;
    }

    public int getBillID() {
        return billID;
    }

    public String getTerminalNo() {
        return terminalNo;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getPosSerial() {
        return posSerial;
    }

    public String getReserveNumber() {
        return reserveNumber;
    }

    public String getTraceNumber() {
        return traceNumber;
    }

    public String getRrn() {
        return rrn;
    }

    public String getRef() {
        return ref;
    }

    public String getMaskedPan() {
        return maskedPan;
    }

    public String getPanHash() {
        return panHash;
    }

    public long getCreate_at() {
        return create_at;
    }

    public long getOff() {
        return off;
    }

    public long getTax() {
        return tax;
    }

    public long getAmount() {
        return amount;
    }

    public long getFinal_amount() {
        return final_amount;
    }

    public String getDescription() {
        return description;
    }

    public String getFactorUUID() {
        return factorUUID;
    }

    public long getCredit() {
        return credit;
    }

    public String getCreditDescription() {
        return creditDescription;
    }

    public boolean isCancel() {
        return cancel;
    }

    public String getFactorState() {
        return factorState;
    }

    public float getLat() {
        return lat;
    }

    public float getLon() {
        return lon;
    }
}
