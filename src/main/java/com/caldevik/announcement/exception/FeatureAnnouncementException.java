/*
 * Checked exception meaning an announcement has no known content; it always carries the same fixed
 * message.
 */
package com.caldevik.announcement.exception;

public class FeatureAnnouncementException extends Exception {

    public FeatureAnnouncementException() {
        super("The feature announcement is unknown");
    }

}
