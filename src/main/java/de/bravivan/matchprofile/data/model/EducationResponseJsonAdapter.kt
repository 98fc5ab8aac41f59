/*
 * Maps EducationResponse to a JSON object with one required string, highestEducation, and four
 * optional strings. No property has a default, so fromJson calls the constructor directly, and
 * optional names that are missing or null end up as null. highestEducation fails at once on an
 * explicit null, and after the whole object is read if it is absent. toJson writes all five names
 * every time.
 */
package de.bravivan.matchprofile.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EducationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EducationResponse>() {
    /**
     * The JSON name for academicDegree is spelled "acadamicDegree" here and in toJson. Both must
     * stay identical, or the value is skipped as unknown on read and written under a different
     * name. The index order matches fromJson's cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("highestEducation", "title",
            "acadamicDegree", "university", "courseOfStudy")

    /**
     * Used only for highestEducation. Turning its null result into an error is done by the caller,
     * not by this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "highestEducation")

    /**
     * Shared by title, academicDegree, university and courseOfStudy; a JSON null yields null with
     * no error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * The capacity 39 is 21 characters for the prefix, 17 for "EducationResponse" and 1 for ")".
     */
    public override fun toString(): String =
            buildString(39) {
                append("GeneratedJsonAdapter(").append("EducationResponse").append(')')
            }

    public override fun fromJson(reader: JsonReader): EducationResponse {
        var highestEducation: String? = null
        var title: String? = null
        var academicDegree: String? = null
        var university: String? = null
        var courseOfStudy: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // A skipped name and value leave all five locals unchanged.
                    reader.skipValue()
                }
                0 -> {
                    highestEducation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "highestEducation", "highestEducation", reader)
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    academicDegree = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    university = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    courseOfStudy = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // An absent highestEducation fails with Util.missingProperty after the whole object has been read.
        return EducationResponse(
                highestEducation = highestEducation ?:
                        throw Util.missingProperty("highestEducation", "highestEducation", reader),
                title = title,
                academicDegree = academicDegree,
                university = university,
                courseOfStudy = courseOfStudy
        )
    }

    /**
     * Only the top-level response must be non-null; title, academicDegree, university and
     * courseOfStudy may be null and go through nullableStringAdapter.
     */
    public override fun toJson(writer: JsonWriter, response: EducationResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("highestEducation")
        stringAdapter.toJson(writer, response.highestEducation)
        writer.name("title")
        nullableStringAdapter.toJson(writer, response.title)
        writer.name("acadamicDegree")
        nullableStringAdapter.toJson(writer, response.academicDegree)
        writer.name("university")
        nullableStringAdapter.toJson(writer, response.university)
        writer.name("courseOfStudy")
        nullableStringAdapter.toJson(writer, response.courseOfStudy)
        writer.endObject()
    }
}
