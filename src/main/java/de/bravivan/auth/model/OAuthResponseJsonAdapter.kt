/*
 * Converts OAuthResponse to and from JSON objects whose keys match the property names. fromJson
 * matches each name against the options table, reads the value with one of five shared type
 * adapters, and records in an Int bitmask which properties appeared. At the end it either calls
 * the primary constructor directly or calls a reflectively found defaults constructor, cached in
 * constructorRef, with that mask. toJson writes all fifteen properties in a fixed order. The
 * options order, the when indices, the mask bits and the constructor argument order must all
 * agree.
 */
package de.bravivan.auth.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * Moshi is used only here, to look up the value adapters once; every later fromJson and toJson
 * call reuses them.
 */
class OAuthResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OAuthResponse>() {
    /**
     * Each name's index here is what selectName returns, the mask bit that gets cleared, and the
     * argument position in both constructor calls; reordering one without the others puts values
     * into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "access_token",
        "expires_in",
        "token_type",
        "scope",
        "refresh_token",
        "subscribeKey",
        "channel",
        "chiffre",
        "premium",
        "userHasToAcceptValueCompensation",
        "error_description",
        "questionnaireFinished",
        "featuredProfileSeen",
        "error",
        "expirationDateTimestamp",
    )

    /**
     * This one adapter serves all nine String? properties; the trailing name only labels Moshi's
     * lookup and is simply the first property that uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "access_token")

    /**
     * Boxed Long, so a JSON null for expires_in reads as null instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "expires_in")

    /**
     * Shared by premium and userHasToAcceptValueCompensation, both of which may hold null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "premium"
        )

    /**
     * Primitive boolean adapter for the two non-null Boolean properties, questionnaireFinished and
     * featuredProfileSeen.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "questionnaireFinished"
        )

    /**
     * Primitive long adapter, used only for expirationDateTimestamp.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "expirationDateTimestamp")

    override fun fromJson(reader: JsonReader): OAuthResponse {
        // These three are placeholders: a present key overwrites them, and an absent key leaves
        // its mask bit set, so the constructor's declared default replaces the value passed; for
        // example, featuredProfileSeen still ends up true when missing.
        var questionnaireFinished: Boolean? = false
        var featuredProfileSeen: Boolean? = false
        var expirationDateTimestamp: Long? = 0L

        reader.beginObject()
        // All 32 bits start set; each recognized name clears its own bit, so any bit still set
        // marks a property the JSON did not contain.
        var mask: Int = -1
        var access_token: String? = null
        var expires_in: Long? = null
        var token_type: String? = null
        var scope: String? = null
        var refresh_token: String? = null
        var subscribeKey: String? = null
        var channel: String? = null
        var chiffre: String? = null
        var premium: Boolean? = null
        var userHasToAcceptValueCompensation: Boolean? = null
        var error_description: String? = null
        var error: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader on the next name,
                    // so unknown keys are ignored rather than rejected.
                    reader.skipValue()
                }

                0 -> {
                    access_token = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // kept rather than defaulted; a repeated key overwrites the earlier value, and
                    // clearing the bit again changes nothing.
                    mask = mask and (1 shl 0).inv()
                }

                1 -> {
                    expires_in = nullableLongAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }

                2 -> {
                    token_type = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }

                3 -> {
                    scope = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }

                4 -> {
                    refresh_token = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }

                5 -> {
                    subscribeKey = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }

                6 -> {
                    channel = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }

                7 -> {
                    chiffre = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 7).inv()
                }

                8 -> {
                    premium = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 8).inv()
                }

                9 -> {
                    userHasToAcceptValueCompensation = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 9).inv()
                }

                10 -> {
                    error_description = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 10).inv()
                }

                11 -> {
                    // A null here raises an error naming the property and the reader path, so null
                    // never reaches a non-null property.
                    questionnaireFinished = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "questionnaireFinished",
                            "questionnaireFinished",
                            reader
                        )
                    mask = mask and (1 shl 11).inv()
                }

                12 -> {
                    featuredProfileSeen = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "featuredProfileSeen",
                            "featuredProfileSeen",
                            reader
                        )
                    mask = mask and (1 shl 12).inv()
                }

                13 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 13).inv()
                }

                14 -> {
                    expirationDateTimestamp = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "expirationDateTimestamp",
                            "expirationDateTimestamp",
                            reader
                        )
                    mask = mask and (1 shl 14).inv()
                }
            }
        }
        reader.endObject()

        // `0.inv() shl 15` has every bit set except the low fifteen, so it equals mask only when
        // all fifteen names appeared; the `!!` below then cannot fail, because branches 11, 12 and
        // 14 assigned non-null values. JSON holding only access_token leaves mask at -2
        // (0xFFFFFFFE), so it takes the else branch.
        if (mask == 0.inv() shl 15) {
            return OAuthResponse(
                access_token,
                expires_in,
                token_type,
                scope,
                refresh_token,
                subscribeKey,
                channel,
                chiffre,
                premium,
                userHasToAcceptValueCompensation,
                error_description,
                questionnaireFinished!!,
                featuredProfileSeen!!,
                error,
                expirationDateTimestamp!!,
            )
        } else {
            // This is the Kotlin defaults constructor: the fifteen property types, with non-null
            // Boolean and Long as primitives, followed by an Int mask and a marker parameter. It
            // is looked up on first need and then cached.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<OAuthResponse> = this.constructorRef
                ?: OAuthResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }

            // Kotlin substitutes the declared default for each argument whose mask bit is set. In
            // the access_token-only example, bits 1 to 14 are set, so expirationDateTimestamp
            // becomes 0 whatever the locals hold; the final null fills the marker slot.
            return localConstructor.newInstance(
                access_token,
                expires_in,
                token_type,
                scope,
                refresh_token,
                subscribeKey,
                channel,
                chiffre,
                premium,
                userHasToAcceptValueCompensation,
                error_description,
                questionnaireFinished,
                featuredProfileSeen,
                error,
                expirationDateTimestamp,
                mask,
                null
            )
        }
    }

    /**
     * A null value throws, so callers that write nullable values wrap the adapter with nullSafe.
     * Names are written in the same order as options, and the writer's serializeNulls setting
     * decides whether null-valued entries appear.
     */
    override fun toJson(writer: JsonWriter, value_: OAuthResponse?) {
        @Suppress("CAST_NEVER_SUCCEEDS")
        val value = value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("access_token")
        nullableStringAdapter.toJson(writer, value.access_token)
        writer.name("expires_in")
        nullableLongAdapter.toJson(writer, value.expires_in)
        writer.name("token_type")
        nullableStringAdapter.toJson(writer, value.token_type)
        writer.name("scope")
        nullableStringAdapter.toJson(writer, value.scope)
        writer.name("refresh_token")
        nullableStringAdapter.toJson(writer, value.refresh_token)
        writer.name("subscribeKey")
        nullableStringAdapter.toJson(writer, value.subscribeKey)
        writer.name("channel")
        nullableStringAdapter.toJson(writer, value.channel)
        writer.name("chiffre")
        nullableStringAdapter.toJson(writer, value.chiffre)
        writer.name("premium")
        nullableBooleanAdapter.toJson(writer, value.premium)
        writer.name("userHasToAcceptValueCompensation")
        nullableBooleanAdapter.toJson(writer, value.userHasToAcceptValueCompensation)
        writer.name("error_description")
        nullableStringAdapter.toJson(writer, value.error_description)
        writer.name("questionnaireFinished")
        booleanAdapter.toJson(writer, value.questionnaireFinished)
        writer.name("featuredProfileSeen")
        booleanAdapter.toJson(writer, value.featuredProfileSeen)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.name("expirationDateTimestamp")
        longAdapter.toJson(writer, value.expirationDateTimestamp)
        writer.endObject()
    }

    /**
     * The capacity of 35 is exactly the length of "GeneratedJsonAdapter(OAuthResponse)".
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("OAuthResponse").append(')')
    }

    /**
     * Volatile makes a cached constructor visible across threads; two first calls may both resolve
     * it, but both get the same constructor, so either write is equivalent.
     */
    @Volatile
    private var constructorRef: Constructor<OAuthResponse>? = null
}
