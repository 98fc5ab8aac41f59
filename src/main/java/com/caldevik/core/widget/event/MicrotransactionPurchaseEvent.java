/*
 * Immutable event carrying a purchase outcome from the nested three-value enum and an optional
 * body message string.
 */
package com.caldevik.core.widget.event;

public class MicrotransactionPurchaseEvent
{
    public enum MicrotransactionPurchaseStatus
    {
        SUCCESS, FAILURE, UNKNOWN
    }

    private final MicrotransactionPurchaseStatus microtransactionPurchaseStatus;
    private final String bodyMessage;

    public MicrotransactionPurchaseEvent(MicrotransactionPurchaseStatus microTransactionPurchaseSuccessful)
    {
        // Delegates with a null body message, so getBodyMessage returns null for events built
        // through this constructor.
        this(microTransactionPurchaseSuccessful, null);
    }

    public MicrotransactionPurchaseEvent(MicrotransactionPurchaseStatus microTransactionPurchaseSuccessful,
        String bodyMessage){
        // Neither value is checked, so a null status is stored and returned as given.
        this.microtransactionPurchaseStatus = microTransactionPurchaseSuccessful;
        this.bodyMessage = bodyMessage;
    }

    public String getBodyMessage()
    {
        return bodyMessage;
    }

    public MicrotransactionPurchaseStatus getMicrotransactionPurchaseStatus()
    {
        return microtransactionPurchaseStatus;
    }

}
