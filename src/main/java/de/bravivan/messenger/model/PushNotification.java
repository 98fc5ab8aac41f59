/*
 * Serializable push notification payload: accessors for campaign, chiffre, localization key, text,
 * arguments and discount, notification type and message id, plus a numeric notification id. The
 * chiffre, type and message id accessors match NotificationMessage's.
 */
package de.bravivan.messenger.model;

import java.io.Serializable;

public interface PushNotification extends Serializable {

    String getCampaignId();

    String getChiffre();

    String[] getLocArgs();

    String getLocDiscount();

    String getLocKey();

    String getLocText();

    int getNotificationId();

    void setCampaignId(String campaignId);

    void setChiffre(String chiffre);

    void setLocArgs(String[] locArgs);

    void setLocDiscount(String locDiscount);

    void setLocKey(String locKey);

    void setLocText(String locText);

    void setMessageId(String messageId);

    void setMessengerAppNotificationType(String messengerAppNotificationType);

    String getMessageId();

    String getMessengerAppNotificationType();
}
