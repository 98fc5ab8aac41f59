/*
 * Converts LegacyLikeResourceEntity to and from JSON with Moshi. fromJson walks the object once
 * and matches each key against the options table to pick a branch and its typed adapter. It then
 * builds the entity, and Moshi errors are raised for required fields that are null or absent.
 * toJson writes the same eight keys in options order. Fields are set once in the constructor, and
 * per-call values live only in locals.
 */
package de.bravivan.messaging.base.data.local.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

/**
 * Reads and writes LegacyLikeResourceEntity JSON, the stored form that LikeResourceEntity replaced.
 * Only aboutMeStatementLiked and likedProfileQuestions are required; the other six fields may be
 * absent or null.
 */
class LikeResourceEntityJsonAdapter(moshi: Moshi) : JsonAdapter<LegacyLikeResourceEntity>() {
    /**
     * Each name's position is the index selectName returns, and the when branches in fromJson
     * match on it, so reordering or inserting names means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("aboutMeStatementLiked", "likedProfileQuestions", "likedLifestyles", "lifestyleRalnorioLiked", "likedCydaLorId", "profileLiked", "compatibilityInsightLiked", "mySongLiked")

    /**
     * Boolean::class.java is the primitive type, so this adapter serves the required
     * aboutMeStatementLiked; emptySet means no qualifier annotations.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "aboutMeStatementLiked")
    private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "likedProfileQuestions")
    /**
     * Type arguments must be boxed, hence Long::class.javaObjectType; a JSON null read through
     * this adapter becomes null, which fromJson keeps.
     */
    private val nullableSetOfLongAdapter: JsonAdapter<Set<Long>?> = moshi.adapter(Types.newParameterizedType(Set::class.java, Long::class.javaObjectType), emptySet(), "likedLifestyles")
    /**
     * Shared by lifestyleRalnorioLiked, profileLiked, compatibilityInsightLiked and mySongLiked, all
     * nullable booleans.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "lifestyleRalnorioLiked")
    /**
     * A boxed Long, so likedCydaLorId can be null both in JSON and in the entity.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "likedCydaLorId")

    /**
     * The capacity 46 equals the output length: 21 characters for GeneratedJsonAdapter(, 24 for
     * the entity name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(").append("LegacyLikeResourceEntity").append(')') }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): LegacyLikeResourceEntity {
        // All locals start null, so after the loop a null marks a key that never appeared; for the
        // six optional fields an explicit JSON null and an absent key end the same.
        var aboutMeStatementLiked: Boolean? = null
        var likedProfileQuestions: List<Int>? = null
        var likedLifestyles: Set<Long>? = null
        var lifestyleRalnorioLiked: Boolean? = null
        var likedCydaLorId: Long? = null
        var profileLiked: Boolean? = null
        var compatibilityInsightLiked: Boolean? = null
        var mySongLiked: Boolean? = null

        // The next value must be a JSON object; any other token makes Moshi throw before a field
        // is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: for {"profileLiked":true,"extra":1}, profileLiked matches index 5 and is
            // stored, while extra gives -1 and is skipped. A repeated key overwrites its earlier
            // value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Both the unmatched name and its whole value, including nested objects or
                    // arrays, must be consumed so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A required key present with a null value fails here, and this is reported
                    // apart from a key that is missing altogether.
                    aboutMeStatementLiked = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aboutMeStatementLiked", "aboutMeStatementLiked", reader)
                }
                1 -> {
                    likedProfileQuestions = this.listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likedProfileQuestions", "likedProfileQuestions", reader)
                }
                2 -> {
                    likedLifestyles = this.nullableSetOfLongAdapter.fromJson(reader)
                }
                3 -> {
                    lifestyleRalnorioLiked = this.nullableBooleanAdapter.fromJson(reader)
                }
                4 -> {
                    likedCydaLorId = this.nullableLongAdapter.fromJson(reader)
                }
                5 -> {
                    profileLiked = this.nullableBooleanAdapter.fromJson(reader)
                }
                6 -> {
                    compatibilityInsightLiked = this.nullableBooleanAdapter.fromJson(reader)
                }
                7 -> {
                    mySongLiked = this.nullableBooleanAdapter.fromJson(reader)
                }
            }
        }

        reader.endObject()
        // Required fields never seen raise missingProperty; for example
        // {"aboutMeStatementLiked":true} arrives here with likedProfileQuestions still null and
        // throws for it.
        return LegacyLikeResourceEntity(
            aboutMeStatementLiked = aboutMeStatementLiked ?: throw Util.missingProperty("aboutMeStatementLiked", "aboutMeStatementLiked", reader),
            likedProfileQuestions = likedProfileQuestions ?: throw Util.missingProperty("likedProfileQuestions", "likedProfileQuestions", reader),
            likedLifestyles = likedLifestyles,
            lifestyleRalnorioLiked = lifestyleRalnorioLiked,
            likedCydaLorId = likedCydaLorId,
            profileLiked = profileLiked,
            compatibilityInsightLiked = compatibilityInsightLiked,
            mySongLiked = mySongLiked
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, entity: LegacyLikeResourceEntity?) {
        // A null entity is refused; callers that need null support wrap this adapter with
        // nullSafe.
        if (entity == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All eight names are always written, with nullable ones written as JSON null, so output
        // read back by fromJson gives the same values.
        writer.beginObject()
        writer.name("aboutMeStatementLiked")
        this.booleanAdapter.toJson(writer, entity.aboutMeStatementLiked)
        writer.name("likedProfileQuestions")
        this.listOfIntAdapter.toJson(writer, entity.likedProfileQuestions)
        writer.name("likedLifestyles")
        this.nullableSetOfLongAdapter.toJson(writer, entity.likedLifestyles)
        writer.name("lifestyleRalnorioLiked")
        this.nullableBooleanAdapter.toJson(writer, entity.lifestyleRalnorioLiked)
        writer.name("likedCydaLorId")
        this.nullableLongAdapter.toJson(writer, entity.likedCydaLorId)
        writer.name("profileLiked")
        this.nullableBooleanAdapter.toJson(writer, entity.profileLiked)
        writer.name("compatibilityInsightLiked")
        this.nullableBooleanAdapter.toJson(writer, entity.compatibilityInsightLiked)
        writer.name("mySongLiked")
        this.nullableBooleanAdapter.toJson(writer, entity.mySongLiked)
        writer.endObject()
    }
}
