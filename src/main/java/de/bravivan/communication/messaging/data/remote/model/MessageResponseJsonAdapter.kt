/*
 * Converts MessageResponse to and from a JSON object of sixteen keys. fromJson reads each
 * recognised key into a nullable local and records in an int mask which defaulted parameters were
 * supplied. When every one was supplied it calls the constructor directly. Otherwise it looks up
 * Kotlin's default-argument constructor by reflection, caches it in constructorRef and passes the
 * mask, so absent values take their declared defaults. The JSON key trackId is carried by the
 * songId property in both directions, and toJson writes the keys back in the options order.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import de.bravivan.communication.rights.data.model.MitigationResponseImpl
import java.lang.reflect.Constructor
import java.util.Date
import com.squareup.moshi.internal.Util

/**
 * Reads and writes MessageResponse. Fields 5 to 10 and 12 to 15 have constructor defaults,
 * mitigation is nullable, and the first five keys are required.
 */
class MessageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MessageResponse>() {
    /**
     * Positions in this list are both the branch numbers in fromJson and the bit numbers in mask,
     * so inserting or reordering a key shifts both. Key 15 is trackId here but songId on the
     * class.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "sender",
        "read",
        "sentDate",
        "type",
        "iceBreakerId",
        "answered",
        "matchingImagesCount",
        "title",
        "text",
        "obfuscated",
        "mitigation",
        "lifestyleId",
        "isSimilarity",
        "insightIdentifier",
        "trackId"
    )

    /**
     * Adapters are shared per value type: stringAdapter reads two keys, booleanAdapter four and
     * nullableStringAdapter five. The field name given to each lookup is just the first key that
     * uses it.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(), "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "sender"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(), "read"
    )

    /**
     * Moshi ships no adapter for java.util.Date, so one must be registered on the Moshi instance,
     * or this lookup throws when the adapter is constructed.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(
        Date::class.java,
        emptySet(), "sentDate"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "iceBreakerId"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(), "matchingImagesCount"
    )

    private val nullableMitigationResponseImplAdapter: JsonAdapter<MitigationResponseImpl?> =
        moshi.adapter(
            MitigationResponseImpl::class.java,
            emptySet(), "mitigation"
        )

    /**
     * javaObjectType asks for the boxed Long, which lets lifestyleId be read and written as null,
     * unlike the primitive longAdapter.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(), "lifestyleId"
    )

    @Volatile
    private var constructorRef: Constructor<MessageResponse>? = null

    override fun toString(): kotlin.String {
        // 37 is the exact length: a 21-character prefix, the 15-character class name and the
        // closing parenthesis.
        return buildString(37) {
            append(
                "GeneratedJsonAdapter(" + "MessageResponse" + ")"
            )
        }
    }

    /**
     * Reads one object. Required keys fail with Moshi's data exception when null or absent, and
     * unknown keys are ignored. Whether the direct or the reflective constructor is used depends
     * on the mask built below.
     */
    override fun fromJson(reader: JsonReader): MessageResponse {
        var id: Long? = null
        var sender: String? = null
        var read: Boolean? = null
        var sentDate: Date? = null
        var type: String? = null
        var iceBreakerId: String? = null
        // Defaulted Boolean and Int locals start at false or 0 rather than null, because
        // newInstance cannot unbox null into the primitive boolean and int parameters. When their
        // key is absent, the placeholder is passed but replaced by the declared default.
        var answered: Boolean? = false
        var matchingImagesCount: Int? = 0
        var title: String? = null
        var text: String? = null
        var obfuscated: Boolean? = false
        var mitigation: MitigationResponseImpl? = null
        var lifestyleId: Long? = null
        var isSimilarity: Boolean? = false
        var insightIdentifier: String? = null
        var songId: String? = null
        // Each cleared bit marks a defaulted parameter whose value was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped without touching the mask.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Required keys only reject an explicit null here, and their absence is
                    // checked after endObject. A repeated key overwrites the earlier value.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                }

                1 -> {
                    sender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sender", "sender", reader
                    )
                }

                2 -> {
                    read = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "read", "read", reader
                    )
                }

                3 -> {
                    sentDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sentDate", "sentDate", reader
                    )
                }

                4 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "type", reader
                    )
                }

                5 -> {
                    // Index 5 clears bit 5: 0xffffffdf is -1 with only 0x20 removed. An explicit
                    // null still counts as present, so iceBreakerId becomes null instead of taking
                    // its default.
                    iceBreakerId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdfu.toInt()
                }

                6 -> {
                    // A JSON null here is an error, not a request for the default value. The throw
                    // happens before the bit is cleared.
                    answered = booleanAdapter.fromJson(reader)
                    if (answered == null) {
                        throw Util.unexpectedNull("answered", "answered", reader)
                    }
                    mask = mask and 0xffffffbfu.toInt()
                }

                7 -> {
                    matchingImagesCount = intAdapter.fromJson(reader)
                    if (matchingImagesCount == null) {
                        throw Util.unexpectedNull(
                            "matchingImagesCount",
                            "matchingImagesCount", reader
                        )
                    }
                    mask = mask and 0xffffff7fu.toInt()
                }

                8 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeffu.toInt()
                }

                9 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffdffu.toInt()
                }

                10 -> {
                    obfuscated = booleanAdapter.fromJson(reader)
                    if (obfuscated == null) {
                        throw Util.unexpectedNull("obfuscated", "obfuscated", reader)
                    }
                    mask = mask and 0xfffffbffu.toInt()
                }

                11 -> {
                    // mitigation has no mask bit: absent or null, it ends up null. This is why bit
                    // 11 stays set in the all-present pattern.
                    mitigation = nullableMitigationResponseImplAdapter.fromJson(reader)
                }

                12 -> {
                    lifestyleId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xffffefffu.toInt()
                }

                13 -> {
                    isSimilarity = booleanAdapter.fromJson(reader)
                    if (isSimilarity == null) {
                        throw Util.unexpectedNull("isSimilarity", "isSimilarity", reader)
                    }
                    mask = mask and 0xffffdfffu.toInt()
                }

                14 -> {
                    insightIdentifier = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffbfffu.toInt()
                }

                15 -> {
                    // trackId lands in songId. Bit 15 (0xffff7fff) is the highest bit the parser
                    // clears, leaving bits 16 to 31 set.
                    songId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffff7fffu.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffff081f is -1 with bits 5 to 10 and 12 to 15 cleared, meaning all ten defaulted fields
        // were present, so the plain constructor can be used without reflection.
        return if (mask == 0xffff081f.toInt()) {
            // When every key is present, the mask is 0xffff081f and this branch runs. The !! calls
            // cannot fail: those locals start non-null, and any null read has already thrown.
            MessageResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                sender = sender ?: throw Util.missingProperty("sender", "sender", reader),
                read = read ?: throw Util.missingProperty("read", "read", reader),
                sentDate = sentDate ?: throw Util.missingProperty("sentDate", "sentDate", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                iceBreakerId = iceBreakerId,
                answered = answered!!,
                matchingImagesCount = matchingImagesCount!!,
                title = title,
                text = text,
                obfuscated = obfuscated!!,
                mitigation = mitigation,
                lifestyleId = lifestyleId,
                isSimilarity = isSimilarity!!,
                insightIdentifier = insightIdentifier,
                songId = songId
            )
        } else {
            // Some defaulted values are missing: the synthetic constructor fills them in from the mask
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MessageResponse> =
                this.constructorRef ?: MessageResponse::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Date::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    MitigationResponseImpl::class.java,
                    Long::class.javaObjectType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
            // Worked case: with the required keys plus only answered and title, mask is -1 minus
            // bits 6 and 8, which is 0xfffffebf. The eight other defaulted parameters then take
            // their defaults. The lookup's parameter list mirrors the sixteen properties, followed
            // by an int for the mask and the marker type. Here mask and a null marker fill those
            // last two slots. Required values are still checked first, so an absent id throws
            // before newInstance is called.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                sender ?: throw Util.missingProperty("sender", "sender", reader),
                read ?: throw Util.missingProperty("read", "read", reader),
                sentDate ?: throw Util.missingProperty("sentDate", "sentDate", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                iceBreakerId,
                answered,
                matchingImagesCount,
                title,
                text,
                obfuscated,
                mitigation,
                lifestyleId,
                isSimilarity,
                insightIdentifier,
                songId,
                mask,
                null
            )
        }
    }

    /**
     * Every field is written, including null optionals as explicit JSON nulls, so toJson output
     * always carries all sixteen keys.
     */
    override fun toJson(writer: JsonWriter, response: MessageResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key order matches options, and songId goes out under the name trackId, so fromJson reads
        // this output back into the same property.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, response.id)
        writer.name("sender")
        stringAdapter.toJson(writer, response.sender)
        writer.name("read")
        booleanAdapter.toJson(writer, response.read)
        writer.name("sentDate")
        dateAdapter.toJson(writer, response.sentDate)
        writer.name("type")
        stringAdapter.toJson(writer, response.type)
        writer.name("iceBreakerId")
        nullableStringAdapter.toJson(writer, response.iceBreakerId)
        writer.name("answered")
        booleanAdapter.toJson(writer, response.answered)
        writer.name("matchingImagesCount")
        intAdapter.toJson(writer, response.matchingImagesCount)
        writer.name("title")
        nullableStringAdapter.toJson(writer, response.title)
        writer.name("text")
        nullableStringAdapter.toJson(writer, response.text)
        writer.name("obfuscated")
        booleanAdapter.toJson(writer, response.obfuscated)
        writer.name("mitigation")
        nullableMitigationResponseImplAdapter.toJson(writer, response.mitigation)
        writer.name("lifestyleId")
        nullableLongAdapter.toJson(writer, response.lifestyleId)
        writer.name("isSimilarity")
        booleanAdapter.toJson(writer, response.isSimilarity)
        writer.name("insightIdentifier")
        nullableStringAdapter.toJson(writer, response.insightIdentifier)
        writer.name("trackId")
        nullableStringAdapter.toJson(writer, response.songId)
        writer.endObject()
    }
}
