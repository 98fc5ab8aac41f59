/*
 * Event with null data and callback, tagged with the InAppOptOut action.
 */
package com.melvarel.sdk;

class SMEventInAppOptOut extends SMEvent {

    public SMEventInAppOptOut() {
        super(null, null);
        actionEnum = SMEventActionEnum.InAppOptOut;
    }
}
