/*
 * Stand-in for the SZZT TMS client's channel status (com.szzt.ops.tms.model): a code and a message.
 */
package com.szzt.ops.tms.model;

public class ChannelError {

    private final int code;
    private final String message;

    public ChannelError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
