/*
 * Converts IceBreakerSelectionRequestsWrapper, a required photoRelease flag plus a required list
 * of selection requests, to and from JSON. The list adapter is requested from Moshi for List of
 * IceBreakerSelectionRequest, so each element is handled by whatever adapter Moshi supplies for
 * that element type. Both keys must be present and non-null, otherwise reading throws.
 */
package de.bravivan.icebreaker.core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class IceBreakerSelectionRequestsWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IceBreakerSelectionRequestsWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("photoRelease", "selections")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "photoRelease")

    /**
     * Built from a parameterized List type so the element type is known at runtime; an empty JSON
     * array yields an empty list, which passes the null checks.
     */
    private val listOfIceBreakerSelectionRequestAdapter:
            JsonAdapter<List<IceBreakerSelectionRequest>> = moshi.adapter(Types.newParameterizedType(

        List::class.java, IceBreakerSelectionRequest::class.java), emptySet(), "selections")

    override fun fromJson(reader: JsonReader): IceBreakerSelectionRequestsWrapper {
        var photoRelease: Boolean? = null
        var selections: List<IceBreakerSelectionRequest>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The elvis guards the non-null typed adapter against a literal JSON null and
                // reports the property by name.
                0 -> photoRelease = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("photoRelease", "photoRelease", reader)
                1 -> selections = listOfIceBreakerSelectionRequestAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("selections", "selections", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in order, so when both keys are missing the error names
        // photoRelease.
        return IceBreakerSelectionRequestsWrapper(
            photoRelease = photoRelease ?: throw Util.missingProperty("photoRelease",
                "photoRelease", reader),
            selections = selections ?: throw Util.missingProperty("selections", "selections",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: IceBreakerSelectionRequestsWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("photoRelease")
        booleanAdapter.toJson(writer, value_.photoRelease)
        writer.name("selections")
        listOfIceBreakerSelectionRequestAdapter.toJson(writer, value_.selections)
        writer.endObject()
    }

    /**
     * 56 = 21 + 34 + 1, the length of the resulting string.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("IceBreakerSelectionRequestsWrapper").append(')')
    }
}
