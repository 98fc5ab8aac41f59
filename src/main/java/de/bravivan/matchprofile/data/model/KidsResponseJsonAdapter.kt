/*
 * Converts between JSON objects that hold the integer fields "atHome" and "total" and KidsResponse
 * values, in both directions. fromJson walks the object's names once. It stores each recognised
 * value in a local, skips the rest, and then checks that both fields were seen before building the
 * result. toJson writes the two fields back in a fixed order. Both directions share one Int
 * adapter taken from the Moshi instance at construction.
 */
package de.bravivan.matchprofile.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KidsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<KidsResponse>() {
    /**
     * selectName returns a name's position in this list, so index 0 means "atHome" and index 1
     * means "total". If the names are reordered, the branches in fromJson must be reordered to
     * match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("atHome", "total")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "atHome")

    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("KidsResponse").append(')') }

    override fun fromJson(reader: JsonReader): KidsResponse {
        var atHome: Int? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value, so {"total":1,"total":3} yields total
            // 3.
            when (reader.selectName(options)) {
                0 -> {
                    atHome = intAdapter.fromJson(reader)
                    if (atHome == null) {
                        throw Util.unexpectedNull("atHome", "atHome", reader)
                    }
                }
                1 -> {
                    total = intAdapter.fromJson(reader)
                    if (total == null) {
                        throw Util.unexpectedNull("total", "total", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that is present with a null value fails earlier with unexpectedNull. This check
        // fires only when the key never appeared, for example in an empty object.
        if (atHome == null) {
            throw Util.missingProperty("atHome", "atHome", reader)
        }
        if (total == null) {
            throw Util.missingProperty("total", "total", reader)
        }
        return KidsResponse(
            atHome = atHome,
            total = total
        )
    }

    override fun toJson(writer: JsonWriter, value_: KidsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("atHome")
        intAdapter.toJson(writer, value_.atHome)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.endObject()
    }
}
