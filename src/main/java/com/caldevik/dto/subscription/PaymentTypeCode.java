/*
 * Maps integer payment type codes to constants, with ERROR as the fallback.
 */
package com.caldevik.dto.subscription;

public enum PaymentTypeCode {

    CREDITCARD(1),
    PAYPAL(2),
    BML(3),
    ERROR(-1);

    final int paymentTypeCode;

    private PaymentTypeCode(int paymentTypeCode) {
        this.paymentTypeCode = paymentTypeCode;
    }

    /**
     * Scans the values linearly by code, so 2 gives PAYPAL, while -1 or any unlisted code gives
     * ERROR.
     */
    public static PaymentTypeCode fromValue(int paymentTypeCode) {
        for (final PaymentTypeCode item : PaymentTypeCode.values()) {
            if (item.value() == paymentTypeCode) {
                return item;
            }
        }
        return ERROR;
    }

    public int value() {
        return this.paymentTypeCode;
    }
}
