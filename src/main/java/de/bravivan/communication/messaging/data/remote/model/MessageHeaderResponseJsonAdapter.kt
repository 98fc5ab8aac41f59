/*
 * Maps MessageHeaderResponse to and from a JSON object of seven keys, using one Moshi adapter per
 * value type. fromJson walks the object once and stores each recognised key in a nullable local.
 * It builds the response after endObject: five values are required and fail with Moshi's data
 * exception when absent, while mitigation and subject may be absent or null. toJson writes all
 * seven keys in the options order. Any change to the key list must be mirrored in the branch
 * numbers of fromJson and in toJson.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import de.bravivan.communication.messaging.domain.model.MessageStatus
import de.bravivan.communication.rights.data.model.MitigationResponseImpl
import java.util.Date
import com.squareup.moshi.internal.Util

class MessageHeaderResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MessageHeaderResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bodyObfuscated",
        "mitigation",
        "messageId",
        "messageType",
        "sent",
        "status",
        "subject"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(), "bodyObfuscated"
    )

    private val nullableMitigationResponseImplAdapter: JsonAdapter<MitigationResponseImpl?> =
        moshi.adapter(
            MitigationResponseImpl::class.java,
            emptySet(), "mitigation"
        )

    /**
     * One String adapter serves both messageId and messageType. The field name passed last only
     * names the first key that uses it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "messageId"
    )

    /**
     * Moshi has no built-in adapter for java.util.Date, so the Moshi instance must have one
     * registered, or this lookup throws when the adapter is constructed.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(
        Date::class.java,
        emptySet(), "sent"
    )

    private val messageStatusAdapter: JsonAdapter<MessageStatus> = moshi.adapter(
        MessageStatus::class.java,
        emptySet(), "status"
    )

    /**
     * This comes from the same String type as stringAdapter but is typed nullable, so subject can
     * be read and written as null without a check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "subject"
    )

    override fun toString(): kotlin.String {
        // 43 is the exact length: a 21-character prefix, the 21-character class name and the
        // closing parenthesis.
        return buildString(43) {
            append(
                "GeneratedJsonAdapter(" + "MessageHeaderResponse" + ")"
            )
        }
    }

    override fun fromJson(reader: JsonReader): MessageHeaderResponse {
        var bodyObfuscated: Boolean? = null
        var mitigation: MitigationResponseImpl? = null
        var messageId: String? = null
        var messageType: String? = null
        var sent: Date? = null
        var status: MessageStatus? = null
        var subject: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName gave -1 because the key is not in options, so its name and value
                    // are skipped and no local changes.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    bodyObfuscated = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "bodyObfuscated", "bodyObfuscated", reader
                    )
                }

                1 -> {
                    // An absent or null mitigation leaves the local null, and the response
                    // receives null without any error.
                    mitigation = nullableMitigationResponseImplAdapter.fromJson(reader)
                }

                2 -> {
                    messageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "messageId", "messageId", reader
                    )
                }

                3 -> {
                    messageType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "messageType", "messageType", reader
                    )
                }

                4 -> {
                    sent = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sent", "sent", reader
                    )
                }

                5 -> {
                    status = messageStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status", "status", reader
                    )
                }

                6 -> {
                    subject = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Arguments are passed by name, so their order may differ from the key order. Each
        // required value is checked only now, so an absent key is reported after the whole object
        // has been consumed.
        return MessageHeaderResponse(
            bodyObfuscated = bodyObfuscated ?: throw Util.missingProperty(
                "bodyObfuscated",
                "bodyObfuscated", reader
            ),
            messageId = messageId ?: throw Util.missingProperty(
                "messageId", "messageId",
                reader
            ),
            messageType = messageType ?: throw Util.missingProperty(
                "messageType", "messageType",
                reader
            ),
            sent = sent ?: throw Util.missingProperty("sent", "sent", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            mitigation = mitigation,
            subject = subject
        )
    }

    override fun toJson(writer: JsonWriter, response: MessageHeaderResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in options order. mitigation and subject pass through nullable adapters, so
        // their null values reach the writer without a check.
        writer.beginObject()
        writer.name("bodyObfuscated")
        booleanAdapter.toJson(writer, response.bodyObfuscated)
        writer.name("mitigation")
        nullableMitigationResponseImplAdapter.toJson(writer, response.mitigation)
        writer.name("messageId")
        stringAdapter.toJson(writer, response.messageId)
        writer.name("messageType")
        stringAdapter.toJson(writer, response.messageType)
        writer.name("sent")
        dateAdapter.toJson(writer, response.sent)
        writer.name("status")
        messageStatusAdapter.toJson(writer, response.status)
        writer.name("subject")
        nullableStringAdapter.toJson(writer, response.subject)
        writer.endObject()
    }
}
