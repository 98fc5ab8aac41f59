/*
 * Converts ViolationCategoriesResponse to and from a JSON object with one required key,
 * violationCategories, which holds an array. Its elements are read and written by the adapter
 * Moshi supplies for ViolationCategoryResponse. Other keys are skipped, and a missing key or a
 * JSON null fails the read.
 */
package de.bravivan.profilereport.data.remote.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ViolationCategoriesResponseJsonAdapter(moshi : Moshi) : JsonAdapter<ViolationCategoriesResponse>(){

    private val options : JsonReader.Options = JsonReader.Options.of("violationCategories")

    /**
     * Requested from Moshi once when this adapter is built, then reused for every read and write.
     */
    private val listOfViolationCategoryResponseAdapter : JsonAdapter<List<ViolationCategoryResponse>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ViolationCategoryResponse::class.java),
        emptySet(),
        "violationCategories")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ViolationCategoriesResponse" + ")"
    }

    override fun fromJson(reader: JsonReader): ViolationCategoriesResponse {
        reader.beginObject()
        var violationCategories : List<ViolationCategoryResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated violationCategories key replaces the earlier list rather than
                // appending to it.
                0 -> violationCategories = listOfViolationCategoryResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("violationCategories", "violationCategories",
                    reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty array yields an empty list and passes this check; only an absent key reaches
        // the throw.
        return ViolationCategoriesResponse(
            violationCategories = violationCategories ?: throw Util.missingProperty("violationCategories", "violationCategories", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ViolationCategoriesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("violationCategories")
        listOfViolationCategoryResponseAdapter.toJson(writer, value.violationCategories)
        writer.endObject()
    }

}
