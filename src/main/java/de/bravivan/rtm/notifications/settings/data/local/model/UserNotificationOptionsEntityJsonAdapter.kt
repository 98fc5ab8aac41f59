/*
 * Reads and writes UserNotificationOptionsEntity as a JSON object with five boolean keys. fromJson
 * matches names against a fixed options table, decodes each value with one shared Boolean adapter
 * and records in a bit mask which keys were seen. If all five keys were present, it calls the
 * constructor directly. Otherwise it reflectively calls the defaults constructor, so absent keys
 * take their declared default. toJson writes all five keys in a fixed order.
 */
package de.bravivan.rtm.notifications.settings.data.local.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull

public class UserNotificationOptionsEntityJsonAdapter(moshi: Moshi) :
        JsonAdapter<UserNotificationOptionsEntity>() {
    /**
     * The name order here defines the selectName results 0 to 4 handled in fromJson; reordering
     * the names without changing the branches would put values in the wrong fields.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("marketing", "messageReceived", "newVisitor", "guidanceActivity",
                "briveTro")

    /**
     * A single Boolean adapter is shared by all five fields for both reading and writing.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "marketing")

    /**
     * Caches the defaults constructor, which is looked up on the first payload missing a key;
     * Volatile makes the cached reference visible to other threads once it is set.
     */
    @Volatile
    private var constructorRef: Constructor<UserNotificationOptionsEntity>? = null

    public override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("UserNotificationOptionsEntity").append(')') }

    public override fun fromJson(reader: JsonReader): UserNotificationOptionsEntity {
        // These are placeholders: if a key is absent, its mask bit stays set and the defaults
        // constructor replaces this false with the declared default true.
        var marketing: Boolean? = false
        var messageReceived: Boolean? = false
        var newVisitor: Boolean? = false
        var guidanceActivity: Boolean? = false
        var briveTro: Boolean? = false
        // -1 has all 32 bits set; reading a key clears its own bit, from bit 0 for marketing up to
        // bit 4 for briveTro.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a present key throws an error naming the field
                    // instead of falling back to the default.
                    marketing = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("marketing",
                            "marketing", reader)

                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    messageReceived = booleanAdapter.fromJson(reader) ?:
                            throw unexpectedNull("messageReceived", "messageReceived", reader)

                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    newVisitor = booleanAdapter.fromJson(reader) ?:
                            throw unexpectedNull("newVisitor", "newVisitor", reader)

                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    guidanceActivity = booleanAdapter.fromJson(reader) ?:
                            throw unexpectedNull("guidanceActivity", "guidanceActivity", reader)

                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    briveTro = booleanAdapter.fromJson(reader) ?:
                            throw unexpectedNull("briveTro", "briveTro",
                            reader)

                    mask = mask and 0xffffffef.toInt()
                }

                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in
                    // stored JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 has exactly the low five bits cleared, meaning all five keys appeared; a
        // repeated key clears the same bit again and its last value wins. Example: JSON holding
        // only marketing and briveTro leaves mask 0xffffffee, which takes the reflective path.
        return if (mask == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            UserNotificationOptionsEntity(
                marketing = marketing!!,
                messageReceived = messageReceived!!,
                newVisitor = newVisitor!!,
                guidanceActivity = guidanceActivity!!,
                briveTro = briveTro!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<UserNotificationOptionsEntity> =
                this.constructorRef ?: UserNotificationOptionsEntity::class.java.getDeclaredConstructor( 
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Concurrent first calls may each look the constructor up, which only repeats the
                // same work before one reference is kept.
                this.constructorRef = it }

            // The mask tells the defaults constructor which parameters to replace: set bits mark
            // absent keys, and the trailing null fills the marker parameter.
            localConstructor.newInstance(
                marketing,
                messageReceived,
                newVisitor,
                guidanceActivity,
                briveTro,
                mask,
                null
            )
        }
    }

    /**
     * Every field is written even when it equals its default, in the same order as the options
     * table.
     */
    public override fun toJson(writer: JsonWriter, `value_`: UserNotificationOptionsEntity?) {
        // Null input is rejected rather than written as JSON null; callers that need null support
        // wrap the adapter with nullSafe.
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("marketing")
        booleanAdapter.toJson(writer, `value_`.marketing)
        writer.name("messageReceived")
        booleanAdapter.toJson(writer, `value_`.messageReceived)
        writer.name("newVisitor")
        booleanAdapter.toJson(writer, `value_`.newVisitor)
        writer.name("guidanceActivity")
        booleanAdapter.toJson(writer, `value_`.guidanceActivity)
        writer.name("briveTro")
        booleanAdapter.toJson(writer, `value_`.briveTro)
        writer.endObject()
    }
}
