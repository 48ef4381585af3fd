package com.cashfree.pg.core.api.utils;

/** Stand-in for the error Cashfree's checkout reports (code and message). */
public class CFErrorResponse {
    private final String code;
    private final String message;

    public CFErrorResponse(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
