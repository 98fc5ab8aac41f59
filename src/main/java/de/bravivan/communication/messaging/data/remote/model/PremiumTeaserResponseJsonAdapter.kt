/*
 * Reads and writes PremiumTeaserResponse as a JSON object with a list of image URL strings and a
 * body string, both required. fromJson collects each field as it appears and skips unknown names.
 * Only after the object ends does it check that both fields were seen. toJson always writes both
 * fields in the same order.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PremiumTeaserResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PremiumTeaserResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("imageUrls", "body")
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "imageUrls")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "body")

    /**
     * 43 is 21 for the prefix, 21 for the type name and 1 for the closing parenthesis.
     */
    override fun toString() = buildString(43) {
        append("GeneratedJsonAdapter(").append("PremiumTeaserResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PremiumTeaserResponse {
        var imageUrls: List<String>? = null
        var body: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(this.options)) {
                0 -> {

                    // An explicit null throws at once with the JSON path, which is a different
                    // error from the missing-key one raised below.
                    imageUrls = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("imageUrls", "imageUrls",
                        reader)
                }
                1 -> {

                    body = stringAdapter.fromJson(reader) ?: throw unexpectedNull("body", "body", reader)
                }
                -1 -> {

                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The operands are evaluated left to right, so if both fields are absent the error names
        // imageUrls.
        return PremiumTeaserResponse(imageUrls ?: throw missingProperty("imageUrls", "imageUrls", reader), body ?: throw missingProperty("body", "body", reader))
    }

    override fun toJson(writer: JsonWriter, response: PremiumTeaserResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageUrls")
        listOfStringAdapter.toJson(writer, response.imageUrls)
        writer.name("body")
        stringAdapter.toJson(writer, response.body)
        writer.endObject()
    }
}
