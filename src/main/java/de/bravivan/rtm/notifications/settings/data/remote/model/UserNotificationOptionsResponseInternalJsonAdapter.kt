/*
 * Converts a JSON object with five boolean keys to and from
 * UserNotificationOptionsResponseInternal through Moshi. fromJson matches each key by index
 * against options, reads its value with the shared booleanAdapter, and clears one bit of a mask
 * for each key it finds. If all five keys were read, it uses the primary constructor. Otherwise it
 * looks up a reflective constructor that takes the mask, caches it in constructorRef, and uses it
 * so that Kotlin's declared defaults fill the missing fields. toJson always writes all five keys
 * in a fixed order.
 */
package de.bravivan.rtm.notifications.settings.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class UserNotificationOptionsResponseInternalJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserNotificationOptionsResponseInternal>() {
    /**
     * selectName returns the position of a key in this list, so 0 to 4 must stay in step with the
     * branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "marketing",
        "messageReceived",
        "newVisitor",
        "guidanceActivity",
        "briveTro"
    )

    /**
     * One adapter instance reads and writes all five boolean fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "marketing")

    @Volatile
    private var constructorRef: Constructor<UserNotificationOptionsResponseInternal>? = null

    override fun toString(): String =
        buildString(61) {
            append("GeneratedJsonAdapter(").append("UserNotificationOptionsResponseInternal")
                .append(')')
        }

    override fun fromJson(reader: JsonReader): UserNotificationOptionsResponseInternal {
        var marketing: Boolean? = false
        var messageReceived: Boolean? = false
        var newVisitor: Boolean? = false
        var guidanceActivity: Boolean? = false
        var briveTro: Boolean? = false
        // All bits start set, and bit n (1 shl n) is cleared when key n is read. For example,
        // reading only marketing and newVisitor gives -1 and 0x1.inv() and 0x4.inv(), which is
        // 0xFFFFFFFA.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    marketing = booleanAdapter.fromJson(reader)
                    // An explicit JSON null is rejected with an error that names the field and the
                    // reader's path, so the initial false never hides a null value.
                    if (marketing == null) {
                        throw unexpectedNull(
                            "marketing",
                            "marketing",
                            reader
                        )
                    }
                    mask = mask and 0x0000001.inv()
                }

                1 -> {
                    messageReceived = booleanAdapter.fromJson(reader)
                    if (messageReceived == null) {
                        throw unexpectedNull(
                            "messageReceived",
                            "messageReceived",
                            reader
                        )
                    }
                    mask = mask and 0x0000002.inv()
                }

                2 -> {
                    newVisitor = booleanAdapter.fromJson(reader)
                    if (newVisitor == null) {
                        throw unexpectedNull("newVisitor", "newVisitor", reader)
                    }
                    mask = mask and 0x0000004.inv()
                }

                3 -> {
                    guidanceActivity = booleanAdapter.fromJson(reader)
                    if (guidanceActivity == null) {
                        throw unexpectedNull(
                            "guidanceActivity",
                            "guidanceActivity",
                            reader
                        )
                    }
                    mask = mask and 0x0000008.inv()
                }

                4 -> {
                    briveTro = booleanAdapter.fromJson(reader)
                    if (briveTro == null) {
                        throw unexpectedNull(
                            "briveTro",
                            "briveTro",
                            reader
                        )
                    }
                    mask = mask and 0x0000010.inv()
                }
            }
        }
        reader.endObject()
        // All five fields were read: use the primary constructor, otherwise the synthetic defaults constructor.
        if (mask == 0xffffffe0.toInt()) {
            return UserNotificationOptionsResponseInternal(
                marketing = marketing!!,
                messageReceived = messageReceived!!,
                newVisitor = newVisitor!!,
                guidanceActivity = guidanceActivity!!,
                briveTro = briveTro!!
            )
        }
        // The lookup happens only on the first call that misses a key. The signature is five
        // primitive booleans, the Int mask and Moshi's constructor marker.
        val localConstructor: Constructor<UserNotificationOptionsResponseInternal> =
            constructorRef ?: UserNotificationOptionsResponseInternal::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
                .also<Constructor<UserNotificationOptionsResponseInternal>> { constructorRef = it }
        // Fields that were not read still hold the false placeholder, but their set bits in mask
        // tell the constructor to use the declared defaults instead. null is passed for the marker
        // parameter.
        return localConstructor.newInstance(
            marketing,
            messageReceived,
            newVisitor,
            guidanceActivity,
            briveTro,
            mask,
            null
        )
    }

    /**
     * A null value throws rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: UserNotificationOptionsResponseInternal?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("marketing")
        booleanAdapter.toJson(writer, value.marketing)
        writer.name("messageReceived")
        booleanAdapter.toJson(writer, value.messageReceived)
        writer.name("newVisitor")
        booleanAdapter.toJson(writer, value.newVisitor)
        writer.name("guidanceActivity")
        booleanAdapter.toJson(writer, value.guidanceActivity)
        writer.name("briveTro")
        booleanAdapter.toJson(writer, value.briveTro)
        writer.endObject()
    }
}
