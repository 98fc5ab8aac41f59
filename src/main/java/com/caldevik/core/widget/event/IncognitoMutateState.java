package com.caldevik.core.widget.event;

import com.caldevik.dto.subscription.IncognitoStatus;

/**
 * This class represents the change in status during an action taken by the user against the incognito status.
 * Example actions include disabling incognito on the account settings and enabling it in the microtransaction
 * plans.
 */
public class IncognitoMutateState
{
    public static final String ENABLE_INCOGNITO     = "enable";
    public static final String DISABLE_INCOGNITO    = "disable";
    public static final String ENABLE_AUTO_RENEW    = "enableAutoRenew";
    public static final String DISABLE_AUTO_RENEW   = "disableAutoRenew";
    /**
     * Tag for posting this event on the event bus.
     */
    public static final String INCOGNITO_EVENT = "IncognitoMutateStateEvent";

    private final IncognitoStatus newIncognitoStatus;
    /**
     * Derived from newIncognitoStatus at construction; null for any status other than the two
     * purchased states.
     */
    private final String          newStatus;
    private final long            microtransactionPurchaseId;

    public IncognitoMutateState(IncognitoStatus newIncognitoStatus, long microtransactionPurchaseId)
    {
        this.newIncognitoStatus = newIncognitoStatus;
        this.newStatus = convert(newIncognitoStatus);
        this.microtransactionPurchaseId = microtransactionPurchaseId;
    }

    /**
     * Maps PURCHASED_ENABLED to "enable" and PURCHASED_DISABLED to "disable"; every other status
     * gives null. A null incognitoStatus throws NullPointerException in the switch.
     */
    private String convert(IncognitoStatus incognitoStatus)
    {
        String result;
        switch(incognitoStatus)
        {
            case PURCHASED_ENABLED:
                result = ENABLE_INCOGNITO;
                break;
            case PURCHASED_DISABLED:
                result = DISABLE_INCOGNITO;
                break;
            default:
                result = null;

        }
        return result;
    }

    public String getNewStatus()
    {
        return newStatus;
    }

    public long getMicrotransactionPurchaseId()
    {
        return microtransactionPurchaseId;
    }

    public IncognitoStatus getNewIncognitoStatus()
    {
        return newIncognitoStatus;
    }
}
