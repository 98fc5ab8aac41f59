/*
 * Converts CommunicationRightsResponseImpl, a container of six optional rights, to and from JSON.
 * All six values are nullable and none is required, so no missing-key errors are thrown. Instead,
 * a bit mask records which keys the JSON actually held. When all six were present the plain
 * constructor is used. Otherwise a reflective constructor taking the mask lets the class fill
 * defaults for the rest. That constructor is looked up once and cached in a field shared across
 * calls.
 */
package de.bravivan.partner.favorite.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class CommunicationRightsResponseImplJsonAdapter(moshi: Moshi) :
        JsonAdapter<CommunicationRightsResponseImpl>() {
    /**
     * The cached constructor is written once and read on every later parse; Volatile makes the
     * stored reference visible to other threads. Concurrent first parses may each look it up, but
     * they store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CommunicationRightsResponseImpl>? = null

    /**
     * Index order matters twice: it is what selectName returns, and index n is tied to mask bit 1
     * shl n in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("smile", "freetext",
            "pictureRelease", "like", "iceBreaker", "favorite")

    /**
     * smile, freetext and like all share this adapter because they have the same type.
     */
    private val nullableCommunicationRightResponseImplAdapter:
            JsonAdapter<CommunicationRightResponseImpl?> =
            moshi.adapter(CommunicationRightResponseImpl::class.java, emptySet(), "smile")

    private val nullableCommunicationRightPictureReleaseResponseImplAdapter:
            JsonAdapter<CommunicationRightPictureReleaseResponseImpl?> =
            moshi.adapter(CommunicationRightPictureReleaseResponseImpl::class.java, emptySet(),
                    "pictureRelease")

    private val nullableCommunicationRightIceBreakerResponseImplAdapter:
            JsonAdapter<CommunicationRightIceBreakerResponseImpl?> =
            moshi.adapter(CommunicationRightIceBreakerResponseImpl::class.java, emptySet(),
                    "iceBreaker")

    private val nullableCommunicationRightFavoriteResponseImplAdapter:
            JsonAdapter<CommunicationRightFavoriteResponseImpl?> =
            moshi.adapter(CommunicationRightFavoriteResponseImpl::class.java, emptySet(), "favorite")

    override fun toString(): String = StringBuilder(53)
            .append("GeneratedJsonAdapter(").append("CommunicationRightsResponseImpl").append(')')
            .toString()

    override fun fromJson(reader: JsonReader): CommunicationRightsResponseImpl {
        reader.beginObject()
        var smile: CommunicationRightResponseImpl? = null
        // Each cleared bit marks a property read from JSON; set bits let the constructor use its default
        var mask0 = -1
        var freetext: CommunicationRightResponseImpl? = null
        var pictureRelease: CommunicationRightPictureReleaseResponseImpl? = null
        var like: CommunicationRightResponseImpl? = null
        var iceBreaker: CommunicationRightIceBreakerResponseImpl? = null
        var favorite: CommunicationRightFavoriteResponseImpl? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so null is passed on as a real
                    // value rather than replaced by a default.
                    smile = nullableCommunicationRightResponseImplAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    freetext = nullableCommunicationRightResponseImplAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    pictureRelease =
                            nullableCommunicationRightPictureReleaseResponseImplAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    like = nullableCommunicationRightResponseImplAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    iceBreaker =
                            nullableCommunicationRightIceBreakerResponseImplAdapter.fromJson(reader)
                    // 0x10 is bit 4 (16) for iceBreaker, and 0x20 is bit 5 (32) for favorite.
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    favorite =
                            nullableCommunicationRightFavoriteResponseImplAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    // Unknown keys do not touch the mask, so they never affect which constructor
                    // is used.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all six low bits of -1 gives -1 and not 63, which is -64. Only a JSON object
        // holding every key reaches the direct call.
        if (mask0 == -64) {
            return CommunicationRightsResponseImpl(
                    smile = smile,
                    freetext = freetext,
                    pictureRelease = pictureRelease,
                    like = like,
                    iceBreaker = iceBreaker,
                    favorite = favorite
            )
        }
        // Some properties were absent: call the synthetic defaults constructor via reflection
        val localConstructor: Constructor<CommunicationRightsResponseImpl> = this.constructorRef
                ?: CommunicationRightsResponseImpl::class.java.getDeclaredConstructor(
                        CommunicationRightResponseImpl::class.java,
                        CommunicationRightResponseImpl::class.java,
                        CommunicationRightPictureReleaseResponseImpl::class.java,
                        CommunicationRightResponseImpl::class.java,
                        CommunicationRightIceBreakerResponseImpl::class.java,
                        CommunicationRightFavoriteResponseImpl::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Example: input with only smile and like clears bits 0 and 3, so mask0 is -1 and not 9,
        // which is -10. The set bits 1, 2, 4 and 5 tell the constructor to default freetext,
        // pictureRelease, iceBreaker and favorite. The final null fills the marker slot.
        return localConstructor.newInstance(
                smile,
                freetext,
                pictureRelease,
                like,
                iceBreaker,
                favorite,
                mask0,
                null
        )
    }

    /**
     * All six keys are always written, even when null. A parse of that output therefore clears
     * every bit and takes the direct constructor path.
     */
    override fun toJson(writer: JsonWriter, value: CommunicationRightsResponseImpl?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("smile")
        nullableCommunicationRightResponseImplAdapter.toJson(writer, value.smile)
        writer.name("freetext")
        nullableCommunicationRightResponseImplAdapter.toJson(writer, value.freetext)
        writer.name("pictureRelease")
        nullableCommunicationRightPictureReleaseResponseImplAdapter.toJson(writer, value.pictureRelease)
        writer.name("like")
        nullableCommunicationRightResponseImplAdapter.toJson(writer, value.like)
        writer.name("iceBreaker")
        nullableCommunicationRightIceBreakerResponseImplAdapter.toJson(writer, value.iceBreaker)
        writer.name("favorite")
        nullableCommunicationRightFavoriteResponseImplAdapter.toJson(writer, value.favorite)
        writer.endObject()
    }
}
