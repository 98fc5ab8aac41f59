/*
 * Holds the content of one push notification and builds it from the same six string keys (aps,
 * pushType, btn, pushMedia, mainAction, sm), taken from an Android Bundle, WorkManager Data or a
 * JSON string. Every constructor goes through initNotif, which reads the alert text, buttons,
 * media, main action and display type, lets parseFields fill the shared fields from sm, applies
 * fallbacks between title/body and messageId/messageName, and then decrypts or masks the text when
 * sm carries an encryption token. The static helpers copy those same keys between Bundle, JSON and
 * Data, so a push can be handed to a worker and rebuilt there. readExternal and writeExternal
 * persist the object in a fixed field order that is guarded by a format version.
 */
package com.melvarel.sdk;

import android.os.Bundle;

import androidx.work.Data;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;

/**
 * This class is used to store all the data of a Push notification.<br>
 */
class NotificationMessage extends InternalInAppMessage implements Externalizable {

    /**
     * Type for DisplayType for Automatic display
     */
    enum DisplayType {
        Hidden(-1),
        NotificationOnly(0),
        ShowInApp(1);

        private final int id;

        DisplayType(int id) {
            this.id = id;
        }

        /**
         * Maps the numeric pushType to a constant; any value other than -1, 0 or 1 yields null,
         * which leaves displayType null as well.
         */
        public static DisplayType fromInteger(int x) {
            switch (x) {
                case -1:
                    return Hidden;
                case 0:
                    return NotificationOnly;
                case 1:
                    return ShowInApp;
            }
            return null;
        }

        public int getValue() {
            return id;
        }
    }

    /**
     *   Format version
     */
    double formatVersion = 4.5;
    /**
     * 	 The title of the push.
     */
    String title = "";
    /**
     *   The body of the push.
     */
    String body = "";
    /**
     * The badge to show on the application's logo.
     */
    int badge = 0;
    /**
     * The sound to played on notification.
     */
    String sound = "";


    /**
     *	Array that contains all the action buttons for this push.
     */
    SMNotificationButton[] buttons2;

    /**
     * Set only when the main action is something other than a simple link action; otherwise it
     * stays null.
     */
    SMNotificationButton actionButton;

    /**
     * Null when pushType is missing, empty or not one of the known values.
     */
    DisplayType displayType;

    /**
     * The push media type.
     */
    String mediaType = "";
    /**
     * The push media URL.
     */
    String url = "";

    /**
     * Set when sm carries an encryption token but SMManager has no key yet; in that case the text
     * fields hold placeholders instead.
     */
    boolean needsDecryption = false;

    public NotificationMessage(){}
    /**
     * Create a NotificationMessage from the content of a notification.
     * @param bundle Notification content.
     */
    NotificationMessage(Bundle bundle) {
        // aps, pushMedia and sm arrive as JSON text and are parsed, each becoming null if absent
        // or empty; logicalType is assigned after initNotif, so it is push whatever initNotif set.
        initNotif(getJSONObject(bundle.getString("aps")),
                bundle.getString("pushType") != null ? bundle.getString("pushType") : null,
                bundle.getString("btn"),
                getJSONObject(bundle.getString("pushMedia")),
                bundle.getString("mainAction"),
                getJSONObject(bundle.getString("sm")));
        logicalType = BaseMessage.LogicalType.push;
    }
    /**
     * Create a NotificationMessage from work data.
     * @param data Work data holding the notification content.
     */
    NotificationMessage(Data data) {
        // Uses the same keys as the Bundle constructor, read from WorkManager input data such as
        // the data built by createWorkDataBuilder.
        initNotif(getJSONObject(data.getString("aps")),
                data.getString("pushType"),
                data.getString("btn"),
                getJSONObject(data.getString("pushMedia")),
                data.getString("mainAction"),
                getJSONObject(data.getString("sm")));
        logicalType = BaseMessage.LogicalType.push;
    }

    /**
     * Create a NotificationMessage from json string.
     * @param json JSON string holding the notification content.
     */
    NotificationMessage(String json) {
        // Here aps and sm must be present as nested objects or getJSONObject throws; any failure
        // is only logged and leaves the defaults in place, and this path does not set logicalType.
        try {
            JSONObject jsonNotif = new JSONObject(json);

            initNotif(jsonNotif.getJSONObject("aps"),
                    jsonNotif.isNull("pushType") ?  null : jsonNotif.getString("pushType"),
                    jsonNotif.isNull("btn") ?  null : jsonNotif.getString("btn"),
                    jsonNotif.isNull("pushMedia") ? null : jsonNotif.getJSONObject("pushMedia"),
                    jsonNotif.isNull("mainAction") ? null : jsonNotif.getString("mainAction"),
                    jsonNotif.getJSONObject("sm"));
        } catch (Exception e) {
            SMLog.e("SM_SDK", "Error while deserializing", e);
        }
    }

     /**
      * Copies the six keys one to one; a missing key is copied as null.
      */
     static Bundle createBundleFromWorkData(Data workData) {
        Bundle bundle =  new Bundle();
        bundle.putString("aps", workData.getString("aps"));
        bundle.putString("pushType", workData.getString("pushType"));
        bundle.putString("pushMedia", workData.getString("pushMedia"));
        bundle.putString("btn", workData.getString("btn"));
        bundle.putString("mainAction", workData.getString("mainAction"));
        bundle.putString("sm", workData.getString("sm"));

        return bundle;
    }

     /**
      * aps and sm are required: if either is missing, the exception stops the copy and the bundle
      * is returned with whatever was already added. Optional keys are added only when present and
      * non-null, and nested objects are stored as their JSON text, which the Bundle constructor
      * parses back.
      */
     static Bundle createBundleFromJson(String json) {
        Bundle bundle =  new Bundle();

        try {
            JSONObject jsonNotif = new JSONObject(json);

            bundle.putString("aps", jsonNotif.getString("aps"));
            bundle.putString("sm", jsonNotif.getString("sm"));

            if( !jsonNotif.isNull("pushType")) {
                bundle.putString("pushType", jsonNotif.getString("pushType"));
            }

            if( !jsonNotif.isNull("pushMedia")) {
                bundle.putString("pushMedia", jsonNotif.getString("pushMedia"));
            }

            if( !jsonNotif.isNull("btn")) {
                bundle.putString("btn", jsonNotif.getString("btn"));
            }

            if( !jsonNotif.isNull("mainAction")) {
                bundle.putString("mainAction", jsonNotif.getString("mainAction"));
            }
        } catch (Exception e) {
            SMLog.e("SM_SDK", "Could not create a bundle from the json string", e);
        }

        return bundle;
    }

     /**
      * Does the reverse of createBundleFromWorkData, so a push bundle can travel as worker input.
      */
     static Data.Builder createWorkDataBuilder(Bundle bundle) {
        Data.Builder builder = new Data.Builder();

        builder.putString("aps", bundle.getString("aps"));
        builder.putString("pushType", bundle.getString("pushType"));
        builder.putString("pushMedia", bundle.getString("pushMedia"));
        builder.putString("btn", bundle.getString("btn"));
        builder.putString("mainAction", bundle.getString("mainAction"));
        builder.putString("sm", bundle.getString("sm"));

        return builder;
    }

    /**
     * Returns null for null or empty text and, after logging, for text that is not a JSON object,
     * so callers see a missing section rather than an exception.
     */
    private JSONObject getJSONObject(String json) {
        try {
            if( json != null && !json.equals("")) {
                return new JSONObject(json);
            }
        } catch (Exception e) {
            SMLog.e("SM_SDK", "Error while deserializing \"" + json + "\"", e);
        }
        return null;
    }

    /**
     * Any failure is caught at the end and logged, so fields set before the failing step keep
     * their values and all later steps are skipped.
     */
    private void initNotif(JSONObject aps, String strPushType , String btn, JSONObject pushMedia, String mainAction, JSONObject sm) {
        Gson gson = new Gson();

        try {
            JSONObject alert = aps.getJSONObject("alert");

            // Only non-null entries overwrite the empty-string defaults.
            if (!alert.isNull("title")) {
                title = alert.getString("title");
            }

            if (!alert.isNull("body")) {
                body = alert.getString("body");
            }

            if (!aps.isNull("badge")) {
                badge = aps.getInt("badge");
            }

            if (!aps.isNull("sound")) {
                sound = aps.getString("sound");
            }



            //Buttons
            if (btn != null && !btn.equals("")) {
                // btn is a JSON array that Gson turns into buttons2, which is kept apart from the
                // inherited buttons array.
                buttons2 = gson.fromJson(btn, SMNotificationButton[].class);
            }

            // Push media
            if (pushMedia != null) {
                // url is required once pushMedia exists; a missing or non-integer type costs only
                // mediaType, which holds the decimal text of the number, so 2 becomes "2".
                url = pushMedia.getString("url");

                try {
                    mediaType = String.valueOf(pushMedia.getInt("type"));
                } catch (Exception e) {
                    SMLog.e("SM_SDK", "Could not retrieve push media type from " + pushMedia, e);
                }
            }

            // Main action, kept only when it is not a simple one
            if (mainAction != null && !mainAction.equals("")) {
                SMNotificationButton tmpButton = gson.fromJson(mainAction, SMNotificationButton.class);

                if (tmpButton.action != SMLinkAction.simple) {
                    actionButton = tmpButton;
                }
            }

            // Display type
            if (strPushType != null && !strPushType.equals("")) {
                // A non-numeric pushType throws NumberFormatException here, and the outer catch
                // then skips everything that follows.
                displayType = DisplayType.fromInteger(Integer.parseInt( strPushType));
            }

            // parseFields is inherited and fills the shared message fields from sm before the
            // fallbacks below read messageId.
            parseFields(sm);

            //Fallbacks for not mandatory fields
            if (sm.isNull("title") && title != null && !title.equals("")) {
                // When sm has no title, the alert title becomes messageId; for example, an alert
                // title "Sale" with no sm title gives messageId "Sale".
                messageId = title;
            }

            // The other direction: an empty alert title is filled from messageId.
            if (!messageId.equals("") && title != null && title.equals(""))
            {
                title = messageId;
            }

            if (sm.isNull("body") && body != null && !body.equals(""))
            {
                // The same fallback copies body into messageName, but nothing copies messageName
                // back into body.
                messageName = body;
            }

            // Decrypting if possible
            if (!sm.isNull("encrypt"))
            {
                JSONObject encrypt = sm.getJSONObject("encrypt");

                if( !encrypt.isNull("token") ) {
                    // The key is read from a static field on SMManager, and decryption happens
                    // here only when that key is already present and non-empty.
                    if( SMManager.encryptionKey != null && !SMManager.encryptionKey.isEmpty() ) {
                        try
                        {
                            CryptographyHelper cryptographyHelper = new CryptographyHelper();
                            cryptographyHelper.initDecryption(SMManager.encryptionKey,
                                    encrypt.getString("token"));

                            // Title, body, the action value, both button arrays and the sm-derived
                            // id and name are all decrypted with one helper that was initialized
                            // from the key and the payload token.
                            this.title = cryptographyHelper.decrypt(this.title);
                            this.body = cryptographyHelper.decrypt(body);

                            if( actionButton != null ) {
                                actionButton.value = cryptographyHelper.decrypt(actionButton.value);
                            }
                            if (buttons2 != null) {
                                for (SMNotificationButton button : buttons2) {
                                    button.label = cryptographyHelper.decrypt(button.label);
                                    button.value = cryptographyHelper.decrypt(button.value);
                                }
                            }

                            messageId = cryptographyHelper.decrypt(messageId);
                            messageName = cryptographyHelper.decrypt(messageName);

                            if( buttons != null ) {
                                for (SMNotificationButton button : buttons) {
                                    button.label = cryptographyHelper.decrypt(button.label);
                                    button.value = cryptographyHelper.decrypt(button.value);
                                }
                            }
                        } catch (Exception e) {
                            // A decryption failure replaces the text with placeholders, which also
                            // overwrites any values already decrypted, while actionButton.value
                            // keeps whatever it held.
                            applyEncryptedPlaceholders();
                        }
                    } else {
                        // The flag tells callers that the key is still needed before the text can
                        // be shown.
                        needsDecryption = true;

                        applyEncryptedPlaceholders();
                    }
                }
            }
        } catch (Exception ex) {
            SMLog.e("SM_SDK", ex.getMessage(), ex);
        }
    }

     /**
      * In buttons2 only the labels are masked, while in buttons both label and value are masked;
      * actionButton is left untouched.
      */
     void applyEncryptedPlaceholders() {
        title = "(Encrypted)";
        body = "(Encrypted)";

        if (buttons2 != null) {
            for (SMNotificationButton button : buttons2) {
                button.label = "(Encrypted)";
            }
        }

        messageId = "(Encrypted)";
        messageName = "(Encrypted)";

        if( buttons != null ) {
            for (SMNotificationButton button : buttons) {
                button.label = "(Encrypted)";
                button.value = "(Encrypted)";
            }
        }
    }

    @Override
    public void readExternal(ObjectInput input) {
        try {
            // Reads in the same order writeExternal writes, and the stored version decides which
            // optional groups follow; the current version 4.5 reads every group.
            double notificationFormatVersion = (Double) input.readObject();
            title =  (String) input.readObject();
            body =  (String) input.readObject();
            messageId =  (String) input.readObject();
            messageName =  (String) input.readObject();
            campaignId =  (String) input.readObject();
            messageType = (SMMessageType) input.readObject();
            receptionDate =  (Long) input.readObject();
            buttons = (SMNotificationButton[]) input.readObject();
            properties = (Hashtable<String,String>) input.readObject();

            // Records older than 1.5 carry a Boolean here, where true means in-app message; a 1.4
            // record also carries a LogicalType further on, which replaces it.
            if( notificationFormatVersion < 1.5) {
                logicalType = (Boolean) input.readObject() == true ? BaseMessage.LogicalType.inAppMessage : BaseMessage.LogicalType.push;
            }

            sound =  (String) input.readObject();
            badge =  (Integer) input.readObject();

            if (notificationFormatVersion >= 1.4)
            {
                logicalType = (BaseMessage.LogicalType) input.readObject();
            }

            if (notificationFormatVersion >= 1.5)
            {
                url =  (String) input.readObject();
                mediaType =  (String) input.readObject();
                buttons2 =  (SMNotificationButton[]) input.readObject();
                actionButton =  (SMNotificationButton) input.readObject();
                displayType =  (DisplayType) input.readObject();
            }

            // Each version threshold adds fields at the end: 3.4 adds markers and 4.5 adds
            // profile, metadata and tags, so an older record leaves them at their defaults.
            if (notificationFormatVersion >= 3.4) {
                markers = (SMMapMarker [])input.readObject();
            }

            if( notificationFormatVersion >= 4.5) {
                profile = (String) input.readObject();
                metadata = (String) input.readObject();
                tags = (String[]) input.readObject();
            }
        } catch(Exception e) {
            // A failure stops reading and is only logged, so the remaining fields keep their
            // current values.
            SMLog.e("SM_SDK", "NotificationMessage : error while deserializing", e);
        }
    }

    @Override
    public void writeExternal(ObjectOutput output) throws IOException {
        // Writes formatVersion (4.5 by default) and then every field with no Boolean flag, which
        // matches the 1.5-and-later branches of readExternal; a new field has to be appended here
        // and read behind a new version check.
        output.writeObject(formatVersion);
        output.writeObject(title);
        output.writeObject(body);
        output.writeObject(messageId);
        output.writeObject(messageName);
        output.writeObject(campaignId);
        output.writeObject(messageType);
        output.writeObject(receptionDate);
        output.writeObject(buttons);
        output.writeObject(properties);
        output.writeObject(sound);
        output.writeObject(badge);
        output.writeObject(logicalType);
        output.writeObject(url);
        output.writeObject(mediaType);
        output.writeObject(this.buttons2);
        output.writeObject(actionButton);
        output.writeObject(displayType);
        output.writeObject(markers);
        output.writeObject(profile);
        output.writeObject(metadata);
        output.writeObject(tags);
    }
}
