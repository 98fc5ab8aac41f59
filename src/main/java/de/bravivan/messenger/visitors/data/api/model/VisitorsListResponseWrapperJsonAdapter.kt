/*
 * Reads and writes VisitorsListResponseWrapper as a JSON object with the keys "visitorListActive"
 * and "visitors". It uses a primitive boolean adapter and a List<VisitorResponse> adapter, both
 * obtained once from Moshi at construction. fromJson gathers the two values into nullable locals
 * in whatever order the keys appear, then builds the wrapper. Both keys are required, and neither
 * may be JSON null.
 */
package de.bravivan.messenger.visitors.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class VisitorsListResponseWrapperJsonAdapter(moshi: Moshi) :
    JsonAdapter<VisitorsListResponseWrapper>() {
    /**
     * Index 0 maps to visitorListActive and 1 to visitors in fromJson's when, so reordering these
     * names would swap the branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("visitorListActive", "visitors")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        setOf(),
        "visitorListActive"
    )

    /**
     * A parameterized List type is built so that Moshi returns a collection adapter that hands
     * each element to the VisitorResponse adapter.
     */
    private val listOfVisitorResponseAdapter: JsonAdapter<List<VisitorResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                VisitorResponse::class.java
            ),
            setOf(),
            "visitors"
        )

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("VisitorsListResponseWrapper").append(')')
    }

    /**
     * For {"visitors": [], "extra": 1}, the unknown key is skipped and the loop ends with
     * visitorListActive still null. missingProperty is then thrown after endObject. A repeated key
     * keeps its last value.
     */
    override fun fromJson(reader: JsonReader): VisitorsListResponseWrapper {
        var visitorListActive: Boolean? = null
        var visitors: List<VisitorResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> visitorListActive =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "visitorListActive",
                        "visitorListActive",
                        reader
                    )
                1 -> visitors = listOfVisitorResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("visitors", "visitors", reader)
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VisitorsListResponseWrapper(
            visitorListActive = visitorListActive
                ?: throw Util.missingProperty("visitorListActive", "visitorListActive", reader),
            visitors = visitors ?: throw Util.missingProperty("visitors", "visitors", reader)
        )
    }

    /**
     * Writes both keys in a fixed order, flag first, and rejects a null wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: VisitorsListResponseWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("visitorListActive")
        booleanAdapter.toJson(writer, value_.visitorListActive)
        writer.name("visitors")
        listOfVisitorResponseAdapter.toJson(writer, value_.visitors)
        writer.endObject()
    }
}
