package com.prilefen.order.database.model.serializer;

/**
 * Outcome of a cashier's pin login and the message to show for it.
 */
public class LoginCashierDto {
    private String message;
    private boolean result;

    public LoginCashierDto(String message, boolean result) {
        this.message = message;
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public boolean isResult() {
        return result;
    }
}
