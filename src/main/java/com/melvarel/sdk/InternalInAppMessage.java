/*
 * Builds an in-app message from a JSON payload and serializes it through Externalizable behind a
 * leading version number. The String constructor runs init, which accepts the fields at top level
 * or nested under an "sm" object. parseFields then copies each present JSON key onto the message,
 * using Gson for arrays and maps. writeExternal always writes every field at the current version,
 * and readExternal reads back only the fields the stored version carried.
 */
package com.melvarel.sdk;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;

class InternalInAppMessage extends BaseMessage implements Externalizable {
    SMMessageType messageType;
    /**
     * Written first by writeExternal; readExternal decides from the stored value which fields
     * follow and never overwrites this field.
     */
    double version = 4.5d;
    SMNotificationButton[] buttons = null;
    long receptionDate = 0;
    SMMapMarker[] markers = null;
    long creationDate = 0;
    long expirationDate = 0;
    String profile = "";
    String metadata = "";
    String[] tags = null;

    private void init(String data) {
        try {
            JSONObject objJson = new JSONObject(data);
            // A missing or null "sm" entry means the payload itself holds the fields.
            if (objJson.isNull("sm")) {
                parseFields(objJson);
            } else {
                JSONObject smObject = objJson.getJSONObject("sm");
                parseFields(smObject);
            }
        } catch (Exception e) {
            // A parsing failure is only logged: fields parsed before it keep their values and the
            // rest keep their defaults.
            SMLog.e("SM_SDK", e.getMessage(),e);
        }
    }

    public long getCreationDate() {
        return this.creationDate;
    }

    public long getExpirationDate() {
        return this.expirationDate;
    }

    public long getReceptionDate() {
        return this.receptionDate;
    }

    void parseFields(JSONObject objJson) throws Exception {
        Gson gsonBuilder = new Gson();
        if (!objJson.isNull("title")) {
            this.messageId = objJson.getString("title");
        }
        if (!objJson.isNull("body")) {
            this.messageName = objJson.getString("body");
            // When type is the integer 4 and the body is non-empty, the body is read as a JSON
            // array of SMMapMarker and messageName is cleared.
            if (!this.messageName.isEmpty() && !objJson.isNull("type") && (objJson.get("type") instanceof Integer) && objJson.getInt("type") == 4) {
                this.markers = gsonBuilder.fromJson(this.messageName, SMMapMarker[].class);
                this.messageName = "";
            }
        }
        if (!objJson.isNull("id")) {
            this.campaignId = objJson.getString("id");
        }
        if (!objJson.isNull("type")) {
            this.messageType = gsonBuilder.fromJson(objJson.get("type").toString(), SMMessageType.class);
        }
        if (!objJson.isNull("data")) {
            String json = objJson.get("data").toString();
            if (!json.equals("")) {
                this.properties = (Hashtable) gsonBuilder.fromJson(json, new TypeToken<Hashtable<String, String>>() {
                }.getType());
            }
        }
        if (!objJson.isNull("btn") || !objJson.isNull("links")) {
            // links wins over btn when both are present; either one is read as an array of
            // SMNotificationButton.
            String json2 = (objJson.isNull("links") ? objJson.get("btn") : objJson.get("links")).toString();
            if (!json2.equals("")) {
                this.buttons = gsonBuilder.fromJson(json2, SMNotificationButton[].class);
            }
        }
        if (!objJson.isNull("creation")) {
            Object rawDate = objJson.get("creation");
            // A Long value is stored as is; any other value is cast to String and converted by
            // parseDateToMillis.
            if ((rawDate instanceof Long)) {
                this.creationDate = ((Long) rawDate).longValue();
            } else {
                this.creationDate = parseDateToMillis((String) rawDate);
            }
        }
        if (!objJson.isNull("expiration")) {
            Object rawDate2 = objJson.get("expiration");
            if ((rawDate2 instanceof Long)) {
                this.expirationDate = ((Long) rawDate2).longValue();
            } else {
                this.expirationDate = parseDateToMillis((String) rawDate2);
            }
        }
        // Each context field is optional; absent ones keep their defaults: empty profile and
        // metadata, null tags.
        if (!objJson.isNull("context")) {
            JSONObject contextJson = objJson.getJSONObject("context");
            if (!contextJson.isNull("metadata")) {
                this.metadata = contextJson.getString("metadata");
            }
            if (!contextJson.isNull("tags")) {
                String tagsJson = contextJson.get("tags").toString();
                if (!tagsJson.equals("")) {
                    this.tags = gsonBuilder.fromJson(tagsJson, String[].class);
                }
            }
            if (!contextJson.isNull("profile")) {
                this.profile = contextJson.getString("profile");
            }
        }
    }

    @Override // java.io.Externalizable
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        double messageVersion = ((Double) in.readObject()).doubleValue();
        this.messageId = (String) in.readObject();
        this.messageName = (String) in.readObject();
        this.campaignId = (String) in.readObject();
        this.messageType = (SMMessageType) in.readObject();
        this.receptionDate = ((Long) in.readObject()).longValue();
        this.buttons = (SMNotificationButton[]) in.readObject();
        this.properties = (Hashtable) in.readObject();
        this.logicalType = (BaseMessage.LogicalType) in.readObject();
        // Streams written at 3.4 or later carry markers and both dates; older ones end after
        // logicalType. Example: a 3.4 stream fills twelve fields and leaves profile and metadata
        // empty and tags null.
        if (messageVersion >= 3.4d) {
            this.markers = (SMMapMarker[]) in.readObject();
            this.creationDate = ((Long) in.readObject()).longValue();
            this.expirationDate = ((Long) in.readObject()).longValue();
        }
        if (messageVersion >= 4.5d) {
            this.profile = (String) in.readObject();
            this.metadata = (String) in.readObject();
            this.tags = (String[]) in.readObject();
        }
    }

    @Override // java.io.Externalizable
    public void writeExternal(ObjectOutput oo) throws IOException {
        oo.writeObject(Double.valueOf(this.version));
        oo.writeObject(this.messageId);
        oo.writeObject(this.messageName);
        oo.writeObject(this.campaignId);
        oo.writeObject(this.messageType);
        oo.writeObject(Long.valueOf(this.receptionDate));
        oo.writeObject(this.buttons);
        oo.writeObject(this.properties);
        oo.writeObject(this.logicalType);
        oo.writeObject(this.markers);
        oo.writeObject(Long.valueOf(this.creationDate));
        oo.writeObject(Long.valueOf(this.expirationDate));
        oo.writeObject(this.profile);
        oo.writeObject(this.metadata);
        oo.writeObject(this.tags);
    }

    InternalInAppMessage(String s) {
        init(s);
        // Set after init, so the logical type is fixed even when the payload fails to parse.
        this.logicalType = BaseMessage.LogicalType.inAppMessage;
    }

    /**
     * Externalizable needs this public no-argument constructor to recreate the object before
     * readExternal runs; field defaults apply until then.
     */
    public InternalInAppMessage() {
    }
}
