/*
 * Converts LikeResourceEntity to and from a JSON object through Moshi. fromJson reads names in any
 * order, keeps each known field in a nullable local, skips unknown names and builds the entity
 * only after the object closes. toJson writes all three fields. Both directions share the adapters
 * fetched from the Moshi instance at construction.
 */
package de.bravivan.communication.likes.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [LikeResourceEntity]; all three properties are required and non-null.
 */
class LikeResourceEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LikeResourceEntity>() {
    /**
     * selectName matches incoming names against these, so positions 0 to 2 are the branch numbers
     * in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("profilePhotoLiked", "aboutMeStatementLiked", "likedProfileQuestions")

    /**
     * One adapter serves both flags; the last argument only names the property for error
     * reporting.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, setOf(), "profilePhotoLiked")

    /**
     * The element type is boxed Integer because a Java generic list cannot hold primitive ints.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Int::class.javaObjectType
            ),
            setOf(),
            "likedProfileQuestions"
        )

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("LikeResourceEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): LikeResourceEntity {
        // Null here means the key has not been read yet; the constructor call below checks it.
        var profilePhotoLiked: Boolean? = null
        var aboutMeStatementLiked: Boolean? = null
        var likedProfileQuestions: List<Int>? = null

        reader.beginObject()
        // A repeated key overwrites the value read before it, since each branch only assigns.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for a required field throws here instead of counting as absent.
                0 -> profilePhotoLiked =
                    this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "profilePhotoLiked",
                        "profilePhotoLiked",
                        reader
                    )
                1 -> aboutMeStatementLiked =
                    this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "aboutMeStatementLiked",
                        "aboutMeStatementLiked",
                        reader
                    )
                2 -> likedProfileQuestions =
                    this.listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "likedProfileQuestions",
                        "likedProfileQuestions",
                        reader
                    )
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For {"profilePhotoLiked":true,"aboutMeStatementLiked":false} the list local stays null,
        // so the third check throws a missing-property error.
        return LikeResourceEntity(
            profilePhotoLiked ?: throw Util.missingProperty(
                "profilePhotoLiked",
                "profilePhotoLiked",
                reader
            ),
            aboutMeStatementLiked ?: throw Util.missingProperty(
                "aboutMeStatementLiked",
                "aboutMeStatementLiked",
                reader
            ),
            likedProfileQuestions ?: throw Util.missingProperty(
                "likedProfileQuestions",
                "likedProfileQuestions",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: LikeResourceEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written in this order, so the output always has all keys that fromJson
        // requires.
        writer.beginObject()
        writer.name("profilePhotoLiked")
        this.booleanAdapter.toJson(writer, value.profilePhotoLiked)
        writer.name("aboutMeStatementLiked")
        this.booleanAdapter.toJson(writer, value.aboutMeStatementLiked)
        writer.name("likedProfileQuestions")
        this.listOfIntAdapter.toJson(writer, value.likedProfileQuestions)
        writer.endObject()
    }
}
