package org.obtebex.mobile.messaging;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import org.json.javame.JSONObject;
import org.obtebex.mobile.net.queue.Entry;

/**
 * This class represents one QueueEntry tuple. This class is used by individual QueueManagers to transport and store data in Records.
 */
public class SMSEntry extends Entry {

    /**
     * These keys are the JSON field names; changing them makes existing stored entries unreadable.
     */
    public static final String KEY_RECIPIENT = "recipient";
    public static final String KEY_MESSAGE = "message";

    private String recipient;
    private String message;

    public SMSEntry() {
    }

    /**
     * Don't use this constructor in QueueManagers. Only for use in manual manipulation.
     *
     * @param r String: The person this message is going to.
     * @param m String: The contents of this message.
     */
    public SMSEntry(String r, String m) {
        setRecipient(r);
        setMessage(m);
    }

    /**
     * @return Recipient String: The person this message is going to.
     */
    public String getRecipient() {
        return recipient;
    }

    /**
     * @param r String: The person this message is going to.
     */
    public void setRecipient(String r) {
        recipient = r;
    }

    /**
     * @return Message String: The contents of this message.
     */
    public String getMessage() {
        return message;
    }

    /**
     * @param m String: The contents of this message.
     */
    public void setMessage(String m) {
        message = m;
    }

    /**
     * @param conn MessageConnection: the connection.
     * @return TextMessage: This queue entry contained within a Message object.
     */
    public TextMessage getTextMessage(MessageConnection conn) {
        // The address always uses port 3590 whatever the listening port is, for example
        // "//5551234:3590"; a null recipient gives "//null:3590".
        return (TextMessage) conn.newMessage(MessageConnection.TEXT_MESSAGE, "//" + getRecipient() + ":3590");
    }

    /**
     * @see Entry#serialize()
     */
    public JSONObject serialize() throws Exception {
        // The parent's fields are written first and this entry's fields are added to the same
        // object.
        final JSONObject obj = super.serialize();

        obj.put(KEY_RECIPIENT, getRecipient());
        obj.put(KEY_MESSAGE, getMessage());

        return obj;
    }

    /**
     * @see Entry#deserialize(JSONObject)
     */
    public void deserialize(JSONObject json) throws Exception {
        super.deserialize(json);

        // getString throws if a key is missing, so entries without both fields fail to load.
        setRecipient(json.getString(KEY_RECIPIENT));
        setMessage(json.getString(KEY_MESSAGE));
    }

}
