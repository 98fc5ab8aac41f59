/*
 * Converts IceBreakerSelectionsWrapper to and from a JSON object with Moshi. fromJson collects
 * photoRelease and selections into nullable locals while scanning names. It rejects JSON null for
 * either one and throws if either key is missing. toJson writes both keys in the same fixed order.
 * Each list element is converted by the adapter Moshi resolves for IceBreakerSelection.
 */
package de.bravivan.icebreaker.core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class IceBreakerSelectionsWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IceBreakerSelectionsWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("photoRelease",
        "selections")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "photoRelease")

    /**
     * The adapter is resolved from the parameterized type List<IceBreakerSelection>, so the
     * nullable element type is not part of the lookup.
     */
    private val listOfNullableIceBreakerSelectionAdapter:
            JsonAdapter<List<IceBreakerSelection?>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, IceBreakerSelection::class.java),
            emptySet(), "selections")

    /**
     * The capacity of 49 matches the length of
     * "GeneratedJsonAdapter(IceBreakerSelectionsWrapper)".
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("IceBreakerSelectionsWrapper").append(')') }

    override fun fromJson(reader: JsonReader): IceBreakerSelectionsWrapper {
        var photoRelease: Boolean? = null
        var selections: List<IceBreakerSelection?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a key fails immediately, so the missing-property checks
                // below only catch absent keys.
                0 -> photoRelease = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("photoRelease", "photoRelease", reader)
                1 -> selections = listOfNullableIceBreakerSelectionAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("selections", "selections", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both values are required, so an object such as {"photoRelease":true} throws for
        // selections.
        return IceBreakerSelectionsWrapper(
            photoRelease = photoRelease ?: throw Util.missingProperty("photoRelease",
                "photoRelease", reader),
            selections = selections ?: throw Util.missingProperty("selections", "selections",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: IceBreakerSelectionsWrapper?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("photoRelease")
        booleanAdapter.toJson(writer, value.photoRelease)
        writer.name("selections")
        listOfNullableIceBreakerSelectionAdapter.toJson(writer, value.selections)
        writer.endObject()
    }
}
