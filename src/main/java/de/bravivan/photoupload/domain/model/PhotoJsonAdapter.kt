/*
 * Converts Photo to and from a JSON object, passing each value to a per-type adapter taken once
 * from Moshi. On reading, a bit mask records which defaulted fields appeared, and that mask
 * chooses between the plain constructor and a cached defaults-aware constructor. On writing, all
 * four keys are emitted in a fixed order.
 */
package de.bravivan.photoupload.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class PhotoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Photo>() {
    /**
     * The order here fixes the selectName indexes used in fromJson: 0 is id, 1 is url, 2 is
     * description and 3 is approvalStatus.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "description",
            "approvalStatus")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "description")

    private val nullablePhotoApprovalStatusAdapter: JsonAdapter<PhotoApprovalStatus?> =
            moshi.adapter(PhotoApprovalStatus::class.java, emptySet(), "approvalStatus")

    /**
     * Caches the reflective constructor lookup; volatile makes a stored value visible to other
     * threads, and concurrent first calls may each repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Photo>? = null

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Photo").append(')')
    }

    override fun fromJson(reader: JsonReader): Photo {
        var url: String? = null

        reader.beginObject()
        // All bits start set. Bits 0, 2 and 3 are cleared when id, description or approvalStatus
        // is read, even if its value is JSON null. Bit 1, for url, is never cleared.
        var mask0 = -1
        var id: Int? = null
        var description: String? = null
        var approvalStatus: PhotoApprovalStatus? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    url = stringAdapter.fromJson(reader)
                    // An explicit null url fails here, while an absent url fails later as a
                    // missing property.
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    approvalStatus = nullablePhotoApprovalStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff2 means bits 0, 2 and 3 are all cleared, so every defaulted field was present.
        // For example, a JSON object with only url and id leaves 0xfffffffe and takes the else
        // branch.
        if (mask0 == 0xfffffff2.toInt()) {

            @Suppress("UNCHECKED_CAST")
            return Photo(
                    id = id,
                    url = url ?: throw Util.missingProperty("url", "url", reader),
                    description = description,
                    approvalStatus = approvalStatus
            )
        } else {
            val localConstructor = this.constructorRef ?:
                    Photo::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
                    String::class.java, PhotoApprovalStatus::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set bits in mask0 make the constructor use the declared defaults, so a missing
            // description becomes empty and a missing approvalStatus becomes NO_ENTRY; the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    id,
                    url ?: throw Util.missingProperty("url", "url", reader),
                    description,
                    approvalStatus,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null Photo throws here instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: Photo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("approvalStatus")
        nullablePhotoApprovalStatusAdapter.toJson(writer, value.approvalStatus)
        writer.endObject()
    }
}
