package com.prilefen.order.enums;

/**
 * State of a customer lookup or registration call.
 */
public enum ApiCallStatus {
    SENDING,
    SUCCESSFUL,
    FAILED,
    NO_INTERNET,
    NOT_FOUND,
    ALREADY_MEMBER
}
