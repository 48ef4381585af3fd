package com.cashfree.pg.base.exception;

/** Stand-in for Cashfree's checked error. */
public class CFException extends Exception {
    public CFException(String message) {
        super(message);
    }
}
