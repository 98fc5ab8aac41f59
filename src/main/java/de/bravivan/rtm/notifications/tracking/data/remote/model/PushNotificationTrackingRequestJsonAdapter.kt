/*
 * Reads and writes PushNotificationTrackingRequest as a JSON object by hand through Moshi's
 * streaming reader and writer. Reading matches each key against a fixed option list, fills
 * nullable locals and builds the request only after the object closes. Writing emits the three
 * keys in a fixed order through one shared String adapter.
 */
package de.bravivan.rtm.notifications.tracking.data.remote.model

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PushNotificationTrackingRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<PushNotificationTrackingRequest>() {
    /**
     * selectName returns the index in this list, so the order here must match the 0, 1 and 2
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("trackingId", "messengerAppNotificationType", "eventType")

    /**
     * A single String adapter serves all three fields, since they share one type and no
     * qualifiers.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "trackingId")

    public override fun toString(): String = buildString(53) {
                append("GeneratedJsonAdapter(").append("PushNotificationTrackingRequest").append(')')
            }

    public override fun fromJson(reader: JsonReader): PushNotificationTrackingRequest {
        var trackingId: String? = null
        var messengerAppNotificationType: String? = null
        var eventType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws at once; a key that appears twice keeps only its
                // last value.
                0 -> trackingId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackingId",
                        "trackingId", reader)
                1 -> messengerAppNotificationType = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("messengerAppNotificationType", "messengerAppNotificationType",
                        reader)
                2 -> eventType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventType",
                        "eventType", reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and that field's missingProperty error
        // is thrown here.
        return PushNotificationTrackingRequest(
                trackingId = trackingId ?: throw Util.missingProperty("trackingId", "trackingId", reader),
                messengerAppNotificationType = messengerAppNotificationType ?: throw
                        Util.missingProperty("messengerAppNotificationType", "messengerAppNotificationType", reader),
                eventType = eventType ?: throw Util.missingProperty("eventType", "eventType", reader)
                )
    }

    public override fun toJson(writer: JsonWriter, value_: PushNotificationTrackingRequest?) {
        // This adapter never writes null itself; a nullable value must go through a nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trackingId")
        stringAdapter.toJson(writer, value_.trackingId)
        writer.name("messengerAppNotificationType")
        stringAdapter.toJson(writer, value_.messengerAppNotificationType)
        writer.name("eventType")
        stringAdapter.toJson(writer, value_.eventType)
        writer.endObject()
    }
}
