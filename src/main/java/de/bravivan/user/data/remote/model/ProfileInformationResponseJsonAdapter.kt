/*
 * Reads and writes ProfileInformationResponse. Kotlin constructor defaults apply to completeness
 * and maxPhotoCount when their keys are absent. fromJson records which of those two keys it read
 * in the bits of mask0. If both were read, it calls the normal constructor. Otherwise it calls,
 * through reflection, the constructor that takes the extra mask and marker arguments, so the
 * missing values take their declared defaults. That constructor is looked up once and cached.
 * Every other non-null field is required, and statusUpdate may be null or absent.
 */
package de.bravivan.user.data.remote.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.util.Date

class ProfileInformationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileInformationResponse>() {
    /**
     * selectName returns the position in this list, and the branch numbers in fromJson depend on
     * that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("completeness", "photoCount", "maxPhotoCount",
            "aboutMeCount", "maxAboutMeCount", "aboutMeStatementExists", "statusExists",
            "statusUpdate", "rejectedAboutMeCount", "rejectedPhotoCount")

    /**
     * Shared by all seven Int fields. It is looked up by the primitive type, so a JSON null makes
     * the calls below return null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "completeness")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
            emptySet(), "aboutMeStatementExists")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
            emptySet(), "statusUpdate")

    @Volatile
    private var constructorRef: Constructor<ProfileInformationResponse>? = null

    override fun toString(): String {
        // The capacity is 21 + 26 ("ProfileInformationResponse") + 1 = 48 characters.
        val result = StringBuilder(48)
        result.append("GeneratedJsonAdapter(").append("ProfileInformationResponse").append(")")
        return result.toString()
    }

    override fun fromJson(reader: JsonReader): ProfileInformationResponse {
        // These two start as placeholder zeros, not null. Whether they were read is tracked by
        // mask0 instead.
        var completeness: Int = 0
        var photoCount: Int? = null
        var maxPhotoCount: Int = 0
        var aboutMeCount: Int? = null
        var maxAboutMeCount: Int? = null
        var aboutMeStatementExists: Boolean? = null
        var statusExists: Boolean? = null
        var statusUpdate: Date? = null
        var rejectedAboutMeCount: Int? = null
        var rejectedPhotoCount: Int? = null

        // Starts with all bits set. Bit i set means constructor parameter i should use its
        // default, and only bits 0 and 2 are ever cleared.
        var mask0 = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
              completeness = intAdapter.fromJson(reader) ?: throw unexpectedNull("completeness",
                      "completeness", reader)
              // Clears bit 0, the bit for completeness, once a value was read.
              mask0 = mask0 and 0xfffffffe.toInt()
            }
            1 -> photoCount = intAdapter.fromJson(reader) ?: throw unexpectedNull("photoCount",
                    "photoCount", reader)
            2 -> {
              maxPhotoCount = intAdapter.fromJson(reader) ?: throw unexpectedNull("maxPhotoCount",
                      "maxPhotoCount", reader)
              // Clears bit 2 for maxPhotoCount, the third parameter.
              mask0 = mask0 and 0xfffffffb.toInt()
            }
            3 -> aboutMeCount = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "aboutMeCount", "aboutMeCount", reader)
            4 -> maxAboutMeCount = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "maxAboutMeCount", "maxAboutMeCount", reader)
            5 -> aboutMeStatementExists = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "aboutMeStatementExists", "aboutMeStatementExists", reader)
            6 -> statusExists = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "statusExists", "statusExists", reader)
            // The only nullable field, so an explicit JSON null is accepted here.
            7 -> statusUpdate = nullableDateAdapter.fromJson(reader)
            8 -> rejectedAboutMeCount = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "rejectedAboutMeCount", "rejectedAboutMeCount", reader)
            9 -> rejectedPhotoCount = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "rejectedPhotoCount", "rejectedPhotoCount", reader)
              -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
              }
            }
        }
        reader.endObject()
        // 0xfffffffa is all ones with bits 0 and 2 cleared, which means both keys with defaults
        // were present. In that case the ordinary constructor can be used.
        if (mask0 == 0xfffffffa.toInt()) {
            return ProfileInformationResponse(
                    completeness = completeness,
            photoCount = photoCount ?: throw missingProperty("photoCount", "photoCount", reader),
            maxPhotoCount = maxPhotoCount,
            aboutMeCount = aboutMeCount ?: throw missingProperty("aboutMeCount", "aboutMeCount",
                    reader),
            maxAboutMeCount = maxAboutMeCount ?: throw missingProperty("maxAboutMeCount",
                    "maxAboutMeCount", reader),
            aboutMeStatementExists = aboutMeStatementExists
                    ?: throw missingProperty("aboutMeStatementExists", "aboutMeStatementExists",
                    reader),
            statusExists = statusExists ?: throw missingProperty("statusExists", "statusExists",
                    reader),
            statusUpdate = statusUpdate,
            rejectedAboutMeCount = rejectedAboutMeCount ?: throw
                    missingProperty("rejectedAboutMeCount", "rejectedAboutMeCount", reader),
            rejectedPhotoCount = rejectedPhotoCount ?: throw missingProperty(
                    "rejectedPhotoCount", "rejectedPhotoCount", reader)
        )
        } else {
            // Parameter list: the ten fields, then an Int mask and the DefaultConstructorMarker
            // type. For example, if maxPhotoCount is absent, mask0 is 0xfffffffe, and bit 2 still
            // tells Kotlin to use its default.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<ProfileInformationResponse> =
                this.constructorRef ?:
                    ProfileInformationResponse::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
                        Date::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
            // Required fields are still checked before the call. The placeholder 0 for a defaulted
            // field is ignored because its mask bit is set, and the marker argument is null.
            return localConstructor.newInstance(
                completeness,
                photoCount ?: throw missingProperty("photoCount", "photoCount", reader),
                maxPhotoCount,
                aboutMeCount ?: throw missingProperty("aboutMeCount", "aboutMeCount", reader),
                maxAboutMeCount ?: throw missingProperty("maxAboutMeCount", "maxAboutMeCount",
                    reader),
                aboutMeStatementExists ?: throw missingProperty("aboutMeStatementExists",
                    "aboutMeStatementExists", reader),
                statusExists ?: throw missingProperty("statusExists", "statusExists", reader),
                statusUpdate,
                rejectedAboutMeCount ?: throw missingProperty("rejectedAboutMeCount",
                    "rejectedAboutMeCount", reader),
                rejectedPhotoCount ?: throw missingProperty("rejectedPhotoCount",
                    "rejectedPhotoCount", reader),
                mask0,
            null
            // DefaultConstructorMarker
        )
    }
}

    /**
     * Writes every field, including the defaulted ones, so output always contains all ten names.
     */
    override fun toJson(writer: JsonWriter, value_: ProfileInformationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("completeness")
        intAdapter.toJson(writer, value_.completeness)
        writer.name("photoCount")
        intAdapter.toJson(writer, value_.photoCount)
        writer.name("maxPhotoCount")
        intAdapter.toJson(writer, value_.maxPhotoCount)
        writer.name("aboutMeCount")
        intAdapter.toJson(writer, value_.aboutMeCount)
        writer.name("maxAboutMeCount")
        intAdapter.toJson(writer, value_.maxAboutMeCount)
        writer.name("aboutMeStatementExists")
        booleanAdapter.toJson(writer, value_.aboutMeStatementExists)
        writer.name("statusExists")
        booleanAdapter.toJson(writer, value_.statusExists)
        writer.name("statusUpdate")
        nullableDateAdapter.toJson(writer, value_.statusUpdate)
        writer.name("rejectedAboutMeCount")
        intAdapter.toJson(writer, value_.rejectedAboutMeCount)
        writer.name("rejectedPhotoCount")
        intAdapter.toJson(writer, value_.rejectedPhotoCount)
        writer.endObject()
    }
}
