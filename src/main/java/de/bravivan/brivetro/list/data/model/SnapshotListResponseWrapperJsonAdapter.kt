package de.bravivan.brivetro.list.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * Reads and writes SnapshotListResponseWrapper; the list and sortingWrapper are required,
 * snapshotId and maxChunkSizeForDetailRequest may be absent and then take the class defaults.
 */
class SnapshotListResponseWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<SnapshotListResponseWrapper>() {

    /**
     * Cached reflective constructor; volatile so a lookup done on one thread is seen by others,
     * and a racing duplicate lookup is harmless.
     */
    @Volatile
    private var constructorRef: Constructor<SnapshotListResponseWrapper>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "partnerSuggestionListSnaphot",
        "sortingWrapper",
        "maxChunkSizeForDetailRequest",
        "snapshotId"
    )

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "partnerSuggestionListSnaphot"
    )

    private val sortingWrapperAdapter: JsonAdapter<SortingWrapper> =
        moshi.adapter(SortingWrapper::class.java, emptySet(), "sortingWrapper")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "maxChunkSizeForDetailRequest")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "snapshotId")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("SnapshotListResponseWrapper").append(')')
    }

    override fun fromJson(reader: JsonReader): SnapshotListResponseWrapper {
        // Placeholder only; when the key is absent the mask tells the constructor to ignore this
        // zero and apply the default.
        var maxChunkSize = 0
        reader.beginObject()
        var partnerSuggestionListSnaphot: List<String>? = null
        var sortingWrapper: SortingWrapper? = null
        var snapshotId: String? = null
        // Bit 2 is cleared once snapshotId and bit 3 once maxChunkSizeForDetailRequest was read;
        // otherwise its default value is used
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    partnerSuggestionListSnaphot = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "partnerSuggestionListSnaphot",
                            "partnerSuggestionListSnaphot",
                            reader
                        )
                }
                1 -> {
                    sortingWrapper = sortingWrapperAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sortingWrapper", "sortingWrapper", reader)
                }
                2 -> {
                    maxChunkSize = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "maxChunkSizeForDetailRequest",
                            "maxChunkSizeForDetailRequest",
                            reader
                        )
                    // -9 is all bits set except bit 3 (value 8), marking the fourth constructor
                    // parameter as supplied.
                    mask = mask and -9
                }
                3 -> {
                    snapshotId = nullableStringAdapter.fromJson(reader)
                    // -5 clears bit 2 (value 4), the third constructor parameter.
                    mask = mask and -5
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The mask is -13 only when snapshotId and maxChunkSizeForDetailRequest were read, so every
        // field is known and the plain constructor suffices.
        if (mask == -13) {
            return SnapshotListResponseWrapper(
                partnerSuggestionListSnaphot = partnerSuggestionListSnaphot
                    ?: throw Util.missingProperty(
                        "partnerSuggestionListSnaphot",
                        "partnerSuggestionListSnaphot",
                        reader
                    ),
                sortingWrapper = sortingWrapper
                    ?: throw Util.missingProperty("sortingWrapper", "sortingWrapper", reader),
                snapshotId = snapshotId,
                maxChunkSizeForDetailRequest = maxChunkSize
            )
        }

        // Absent fields: use the synthetic defaults constructor
        val localConstructor: Constructor<SnapshotListResponseWrapper> = this.constructorRef
            ?: SnapshotListResponseWrapper::class.java.getDeclaredConstructor(
                List::class.java,
                SortingWrapper::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments follow the synthetic constructor's order: the four properties, the defaults
        // mask, then a null marker. With mask -1 all optional parameters get their defaults.
        return localConstructor.newInstance(
            partnerSuggestionListSnaphot
                ?: throw Util.missingProperty(
                    "partnerSuggestionListSnaphot",
                    "partnerSuggestionListSnaphot",
                    reader
                ),
            sortingWrapper
                ?: throw Util.missingProperty("sortingWrapper", "sortingWrapper", reader),
            snapshotId,
            maxChunkSize,
            mask,
            null
        )
    }

    /**
     * Always writes all four keys, including maxChunkSizeForDetailRequest even if it came from
     * the default.
     */
    override fun toJson(writer: JsonWriter, value: SnapshotListResponseWrapper?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("partnerSuggestionListSnaphot")
        listOfStringAdapter.toJson(writer, value.partnerSuggestionListSnaphot)
        writer.name("sortingWrapper")
        sortingWrapperAdapter.toJson(writer, value.sortingWrapper)
        writer.name("snapshotId")
        nullableStringAdapter.toJson(writer, value.snapshotId)
        writer.name("maxChunkSizeForDetailRequest")
        intAdapter.toJson(writer, value.maxChunkSizeForDetailRequest)
        writer.endObject()
    }
}
