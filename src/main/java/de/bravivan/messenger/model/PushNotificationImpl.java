/*
 * Push notification built on NotificationMessage, which supplies chiffre, type and message id with
 * their accessors, adding campaign and localization fields. getLocDiscount and getLocKey default
 * through DefaultValues, while campaign id, arguments and text are returned as stored.
 */
package de.bravivan.messenger.model;

import util.DefaultValues;

public class PushNotificationImpl extends NotificationMessage implements PushNotification {

    private String campaignId;
    private String[] locArgs;
    private String locDiscount;
    private String locKey;
    private String locText;


    @Override
    public String getCampaignId() {
        return campaignId;
    }

    @Override
    public String[] getLocArgs() {
        return locArgs;
    }

    @Override
    public String getLocDiscount() {
        return DefaultValues.orEmpty(locDiscount);
    }

    @Override
    public String getLocKey() {
        return DefaultValues.orEmpty(locKey);
    }

    @Override
    public String getLocText() {
        return locText;
    }

    @Override
    public int getNotificationId() {
        // NEW_MARKETING, NEW_VISITOR and REGISTRATION_REMINDER each map to one fixed id, so all
        // notifications of such a type share it; any other type uses the chiffre's hashCode,
        // giving one id per chiffre.
        if (NEW_MARKETING.equals(getMessengerAppNotificationType())) {
            return 1849106951;
        } else if (NEW_VISITOR.equals(getMessengerAppNotificationType())) {
            return 1810437263;
        } else if (REGISTRATION_REMINDER.equals(getMessengerAppNotificationType())) {
            return -960769736;
        } else return chiffre.hashCode();
    }

    @Override
    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    @Override
    public void setLocArgs(String[] locArgs) {
        this.locArgs = locArgs;
    }

    @Override
    public void setLocDiscount(String locDiscount) {
        this.locDiscount = locDiscount;
    }

    @Override
    public void setLocKey(String locKey) {
        this.locKey = locKey;
    }

    @Override
    public void setLocText(String locText) {
        this.locText = locText;
    }
}
