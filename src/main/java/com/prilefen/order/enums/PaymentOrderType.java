package com.prilefen.order.enums;

/**
 * Row picked in the factor operation sheet.
 */
public enum PaymentOrderType {
    POS,
    CASH
}
