/*
 * Reads and writes SnapshotListResponseWrapper as a JSON object with three keys, delegating each
 * value to a Moshi adapter. fromJson keeps parsed values in locals and uses an int mask to record
 * whether the defaulted chunk size was seen. When it was, the primary constructor runs directly;
 * otherwise a cached Kotlin default-argument constructor supplies the declared default. toJson
 * always writes all three keys in the same order.
 */
package de.bravivan.messenger.matches.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class SnapshotListResponseWrapperJsonAdapter(moshi: Moshi) :
    JsonAdapter<SnapshotListResponseWrapper>() {

    /**
     * Order matters: selectName returns the index in this list (0, 1, 2), which the when branches
     * in fromJson match on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "partnerSuggestionListSnaphot",
            "sortingWrapper",
            "maxChunkSizeForDetailRequest"
        )

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ), emptySet(), "partnerSuggestionListSnaphot"
    )

    private val sortingWrapperAdapter: JsonAdapter<SortingWrapper> =
        moshi.adapter(SortingWrapper::class.java, emptySet(), "sortingWrapper")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Integer.TYPE, emptySet(), "maxChunkSizeForDetailRequest")

    @Volatile
    private var constructorRef: Constructor<SnapshotListResponseWrapper>? = null

    override fun fromJson(reader: JsonReader): SnapshotListResponseWrapper {
        var partnerSuggestionListSnaphot: List<String>? = null
        var sortingWrapper: SortingWrapper? = null
        // Starts at 0 so the default-constructor branch has an int to pass; that value is not used
        // there because its mask bit stays set.
        var maxChunkSizeForDetailRequest: Int? = 0
        // All bits set means every parameter counts as absent; only bit 2 (value 4, the third
        // parameter) is ever cleared.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    partnerSuggestionListSnaphot = listOfStringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, while an absent key is reported
                    // later as missing.
                    if (partnerSuggestionListSnaphot == null) {
                        throw Util.unexpectedNull(
                            "partnerSuggestionListSnaphot",
                            "partnerSuggestionListSnaphot",
                            reader
                        )
                    }
                }

                1 -> {
                    sortingWrapper = sortingWrapperAdapter.fromJson(reader)
                    if (sortingWrapper == null) {
                        throw Util.unexpectedNull(
                            "sortingWrapper",
                            "sortingWrapper",
                            reader
                        )
                    }
                }

                2 -> {
                    maxChunkSizeForDetailRequest = intAdapter.fromJson(reader)
                    if (maxChunkSizeForDetailRequest == null) {
                        throw Util.unexpectedNull(
                            "maxChunkSizeForDetailRequest",
                            "maxChunkSizeForDetailRequest",
                            reader
                        )
                    }
                    // Clears bit 2: -1 and 0xFFFFFFFB gives 0xFFFFFFFB, which is -5.
                    mask = mask and 0xFFFFFFFB.toInt()
                }
            }
        }
        reader.endObject()
        // Equals -5 only when the chunk size key was read, for example a payload with
        // maxChunkSizeForDetailRequest set to 20; without that key the mask stays -1 and the else
        // branch runs.
        return if (mask == 0xFFFFFFFB.toInt()) {
            if (partnerSuggestionListSnaphot == null) throw Util.missingProperty(
                "partnerSuggestionListSnaphot",
                "partnerSuggestionListSnaphot",
                reader
            )
            if (sortingWrapper == null) throw Util.missingProperty(
                "sortingWrapper",
                "sortingWrapper",
                reader
            )
            // The !! cannot fail: the local starts at 0 and a null read already threw.
            SnapshotListResponseWrapper(
                partnerSuggestionListSnaphot,
                sortingWrapper,
                maxChunkSizeForDetailRequest!!
            )
        } else {
            // Synthetic constructor taking the three fields, the int mask and the marker; a set
            // mask bit makes Kotlin use the declared default, here 0 for
            // maxChunkSizeForDetailRequest.
            val localConstructor: Constructor<SnapshotListResponseWrapper> =
                this.constructorRef ?: SnapshotListResponseWrapper::class.java.getDeclaredConstructor(
                    List::class.java,
                    SortingWrapper::class.java,
                    Integer.TYPE,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // Required fields that never appeared still throw here before construction; the
            // trailing null fills the marker parameter.
            localConstructor.newInstance(
                partnerSuggestionListSnaphot ?: throw Util.missingProperty(
                    "partnerSuggestionListSnaphot",
                    "partnerSuggestionListSnaphot",
                    reader
                ),
                sortingWrapper ?: throw Util.missingProperty(
                    "sortingWrapper",
                    "sortingWrapper",
                    reader
                ),
                maxChunkSizeForDetailRequest,
                mask,
                null
            )
        }
    }

    /**
     * Accepts only non-null values, as the message says callers must use nullSafe() otherwise; all
     * three keys are written, including a default 0 chunk size.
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
        writer.name("maxChunkSizeForDetailRequest")
        intAdapter.toJson(writer, value.maxChunkSizeForDetailRequest)
        writer.endObject()
    }

    /**
     * 49 is only an initial capacity for the fixed label text.
     */
    override fun toString(): String {
        return buildString(49) {
            append("GeneratedJsonAdapter(").append("SnapshotListResponseWrapper")
            append(')')
        }
    }
}
