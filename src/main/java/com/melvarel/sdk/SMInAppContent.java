package com.melvarel.sdk;

import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;
import com.google.gson.annotations.SerializedName;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.OptionalDataException;
import java.util.Hashtable;

/**
 * The SMInAppContent class represents the In-App Content messages received by the SDK.
 * It contains all information about the In-App Content displayed by the consumer
 */
public class SMInAppContent extends BaseMessage implements Externalizable {

    /**
     * Serialization version
     */
    double smVersion = 3.4d;

    /**
     * Category name
     */
    String category = "";

    /**
     * Tracked links in the message
     */
    SMLink[] links = null;

    /**
     * Has the message been seen
     */
    boolean seen = false;

    /**
     * Has the In-App Content been first seen in the current session
     */
    boolean firstSeenInSession = false;

    /**
     * Download flag of the image
     */
    boolean download = false;

    /**
     * Message content type
     */
    SMContentType type;

    /**
     * Creation date in time in milliseconds
     */
    long creationDate;

    /**
     * Expiration date in time in milliseconds
     */
    long expirationDate;

    /**
     * Display mode configured in the campaign
     * @see SMInAppContent.DisplayMode
     *
     */
    DisplayMode displayMode;

    /**
     * The image
     */
    transient Bitmap image = null;

    BitmapHelper createBitmapHelper() {
        return new BitmapHelper();
    }

    /**
     * Operation override for equals
     * @param o as Object : Object to compare with
     * @return boolean : Are the two objects equivalent ?
     */
    @Override
    public boolean equals(Object o) {

        // Compare instances first
        if (this == o) return true;

        // Then, check equality of types
        if (o == null || getClass() != o.getClass()) return false;

        SMInAppContent sm = (SMInAppContent) o;

        // Identity rests only on campaignId; a null campaignId makes equals throw.
        return campaignId.equals(sm.campaignId);
    }

    public String getBody() {
        return this.messageName;
    }

    public String getCategory() {
        return category;
    }

    public long getCreationDate() {
        return creationDate;
    }

    public DisplayMode getDisplayMode() {
        return displayMode;
    }

    public long getExpirationDate() {
        return expirationDate;
    }

    public String getId() {
        return campaignId;
    }

    public Bitmap getImage()
    {
        return this.image;
    }

    public SMLink[] getLinks() {
        return links;
    }

    public String getTitle() {
        return this.messageId;
    }

    public SMContentType getType() {
        return type;
    }

    public boolean hasBeenFirstSeenInCurrentSession() {
        return firstSeenInSession;
    }

    public boolean hasBeenSeen() {
        return seen;
    }

    /**
     * Operation override for hashCode
     * @return int : The hashcode generated
     */
    @Override
    public int hashCode() {
        // Must agree with equals, so only campaignId is hashed; it throws when campaignId is null.
        return campaignId.hashCode();
    }

    /**
     * Operation override for deserialization
     * @param input as Object : Input stream linked to the object to deserialize
     */
    @Override
    public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException
    {
        // Field order below must match writeExternal exactly; the version only gates the fields
        // added in 1.5.
        double version = (double) input.readObject();

        messageId = (String) input.readObject();
        messageName = (String) input.readObject();
        campaignId = (String) input.readObject();
        type = (SMContentType) input.readObject();
        category = (String) input.readObject();
        creationDate = (Long) input.readObject();
        expirationDate = (Long) input.readObject();
        logicalType = (LogicalType) input.readObject();
        displayMode = (DisplayMode) input.readObject();
        seen = (Boolean) input.readObject();
        properties = (Hashtable<String,String>) input.readObject();
        links = (SMLink[]) input.readObject();

        // For versions following the 1.5
        if (version >= 1.5d) {
            download = (Boolean) input.readObject();
            // The image is read only when the object data still holds it, so streams without image
            // data still load.
            try {
                byte[] imageData = (byte[]) input.readObject();
                this.image = createBitmapHelper().decodeBitmap(imageData);
            } catch (OptionalDataException e) {
                if (!e.eof) {
                    throw e;
                }
            }
        }
    }

    /**
     * Operation override for serialization
     * @param output as Object : Output stream linked to the object to serialize
     */
    @Override
    public void writeExternal(ObjectOutput output) throws IOException {
        output.writeObject(smVersion);
        output.writeObject(messageId);
        output.writeObject(messageName);
        output.writeObject(campaignId);
        output.writeObject(type);
        output.writeObject(category);
        output.writeObject(creationDate);
        output.writeObject(expirationDate);
        output.writeObject(logicalType);
        output.writeObject(displayMode);
        output.writeObject(seen);
        output.writeObject(properties);
        output.writeObject(links);
        output.writeObject(download);
        // The image is always written after download, so readers of version 1.5 or later find it
        // at this position.
        byte[] imageData = createBitmapHelper().bitmapToBytes(this.image);
        output.writeObject(imageData);
    }

    /**
     * Builds the content from its JSON representation
     * @param jsonInputData as String : JSON input data
     */
    public SMInAppContent(String jsonInputData) {
        // Any parse error is logged and leaves the fields that were already set, giving a partly
        // filled object instead of an exception.
        Gson gson = new Gson();

        try {
            JSONObject inputRoot = new JSONObject(jsonInputData);

            // push content data
            if (!inputRoot.isNull("sm")) {
                // The payload may wrap its fields in an "sm" object; when it does, the wrapper is
                // unwrapped first.
                inputRoot = inputRoot.getJSONObject("sm");
            }

            // subject
            if (!inputRoot.isNull("title")) {
                messageId = inputRoot.getString("title");
            }

            // body
            if (!inputRoot.isNull("body")) {
                messageName = inputRoot.getString("body");
            }

            // id
            if (!inputRoot.isNull("id")) {
                campaignId = inputRoot.getString("id");
            }

            // message type
            if (!inputRoot.isNull("type")) {
                // The raw JSON value is passed to Gson so the enum's serialized values can be
                // matched.
                type = gson.fromJson(inputRoot.get("type").toString(), SMContentType.class);
            }

            // category
            if (!inputRoot.isNull("category")) {
                category = inputRoot.getString("category");
            }

            // creation and expiration date
            if (!inputRoot.isNull("creation")) {
                Object creationObject = inputRoot.get("creation");
                // Dates arrive either as epoch milliseconds or as text; anything other than a Long
                // is cast to String and parsed.
                if (creationObject instanceof Long){
                    creationDate = (Long)creationObject;
                } else {
                    creationDate = parseDateToMillis((String)creationObject);
                }
            }
            if (!inputRoot.isNull("expiration")) {
                Object expirationObject = inputRoot.get("expiration");
                if (expirationObject instanceof Long){
                    expirationDate = (Long)expirationObject;
                } else {
                    expirationDate = parseDateToMillis((String)expirationObject);
                }
            }

            // Display mode
            if (!inputRoot.isNull("display-mode") || !inputRoot.isNull("display_mode")) {
                if (inputRoot.isNull("display-mode")) {
                    displayMode = gson.fromJson(inputRoot.getString("display_mode"), DisplayMode.class);
                } else {
                    displayMode = gson.fromJson(inputRoot.get("display-mode").toString(), DisplayMode.class);
                }
            }

            // Data
            if (!inputRoot.isNull("data")) {
                String dataStr = inputRoot.getString("data");
                // An empty data string leaves properties untouched.
                if (!dataStr.equals("")) {
                    properties = gson.fromJson(dataStr, new TypeToken<Hashtable<String,String>>(){}.getType());
                }
            }

            // Links
            if (!inputRoot.isNull("lnks") || !inputRoot.isNull("links")) {
                // "links" is preferred over "lnks" when both are present.
                String links_jsonStr = (inputRoot.isNull("links") ? inputRoot.getString("lnks"):inputRoot.getString("links"));
                if (!links_jsonStr.equals("")) {
                    this.links = gson.fromJson(links_jsonStr, SMLink[].class);
                }
            }

            // Download image
            if (!inputRoot.isNull("download")) {
                // Only the integer 1 turns download on; any other value leaves it off.
                this.download = inputRoot.getInt("download") == 1;
            }

            // Set last, so a parse error earlier in the block leaves logicalType unset.
            this.logicalType = LogicalType.inAppContent;
        }
        catch (Exception e) {
            SMLog.logError("SM_SDK", e.getMessage(), e);
        }
    }

    public SMInAppContent() {
        super();
    }

    public enum DisplayMode {
        /**
         * Gson maps "0" or "once", and "1" or "always", to these constants.
         */
        @SerializedName(value ="0", alternate = "once")   OnlyOnce,
        @SerializedName(value ="1", alternate = "always") UntilReplaced
    }
}
