/*
 * Converts CommunicationRightsResponseImpl to and from a JSON object with six nullable keys,
 * handing each value to a nested Moshi adapter. While reading, a bitmask records which keys
 * appeared. When all six were present, the primary constructor is called directly. Otherwise the
 * Kotlin defaults constructor is called by reflection, so absent properties get their declared
 * defaults, and that constructor is cached in constructorRef after the first lookup. Writing emits
 * the six names in a fixed order.
 */
package de.bravivan.brivetro.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommunicationRightsResponseImplJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunicationRightsResponseImpl>() {

    /**
     * Volatile lets a constructor stored by one thread be seen by the others; two threads may both
     * look it up before either stores it, which only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CommunicationRightsResponseImpl>? = null

    /**
     * selectName returns the index into this list, so the order must match the when branches 0 to
     * 5 and the mask bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "smile", "freetext", "pictureRelease", "like", "iceBreaker", "favorite"
    )

    /**
     * One adapter is shared by smile, freetext and like because all three are
     * CommunicationRightResponseImpl; the last argument only names the property in Moshi's error
     * messages.
     */
    private val nullableCommunicationRightResponseImplAdapter: JsonAdapter<CommunicationRightResponseImpl?> =
        moshi.adapter(
            CommunicationRightResponseImpl::class.java,
            setOf(),
            "smile"
        )

    private val nullableCommunicationRightPictureReleaseResponseImplAdapter:
        JsonAdapter<CommunicationRightPictureReleaseResponseImpl?> =
            moshi.adapter(
                CommunicationRightPictureReleaseResponseImpl::class.java,
                setOf(),
                "pictureRelease"
            )

    private val nullableCommunicationRightIceBreakerResponseImplAdapter:
        JsonAdapter<CommunicationRightIceBreakerResponseImpl?> =
            moshi.adapter(
                CommunicationRightIceBreakerResponseImpl::class.java,
                setOf(),
                "iceBreaker"
            )

    private val nullableCommunicationRightFavoriteResponseImplAdapter:
        JsonAdapter<CommunicationRightFavoriteResponseImpl?> =
            moshi.adapter(
                CommunicationRightFavoriteResponseImpl::class.java,
                setOf(),
                "favorite"
            )

    override fun fromJson(reader: JsonReader): CommunicationRightsResponseImpl {
        var smile: CommunicationRightResponseImpl? = null
        var freetext: CommunicationRightResponseImpl? = null
        var pictureRelease: CommunicationRightPictureReleaseResponseImpl? = null
        var like: CommunicationRightResponseImpl? = null
        var iceBreaker: CommunicationRightIceBreakerResponseImpl? = null
        var favorite: CommunicationRightFavoriteResponseImpl? = null
        // Starts with all 32 bits set; each key found clears its own bit, from bit 0 for smile to
        // bit 5 for favorite.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed name and value together, so reading continues at
                    // the next known key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null stores null yet still clears the bit, so it overrides
                    // the default, while an absent key leaves the bit set and the default applies;
                    // a repeated key keeps the last value.
                    smile = nullableCommunicationRightResponseImplAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    freetext = nullableCommunicationRightResponseImplAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    pictureRelease =
                        nullableCommunicationRightPictureReleaseResponseImplAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    like = nullableCommunicationRightResponseImplAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    iceBreaker =
                        nullableCommunicationRightIceBreakerResponseImplAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    favorite = nullableCommunicationRightFavoriteResponseImplAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with bits 0 to 5 cleared, which means every key was seen; extra keys
        // never change the mask.
        return if (mask == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            CommunicationRightsResponseImpl(
                smile = smile,
                freetext = freetext,
                pictureRelease = pictureRelease,
                like = like,
                iceBreaker = iceBreaker,
                favorite = favorite
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val constructor: Constructor<CommunicationRightsResponseImpl> =
                this.constructorRef ?:
                CommunicationRightsResponseImpl::class.java.getDeclaredConstructor(
                    CommunicationRightResponseImpl::class.java,
                    CommunicationRightResponseImpl::class.java,
                    CommunicationRightPictureReleaseResponseImpl::class.java,
                    CommunicationRightResponseImpl::class.java,
                    CommunicationRightIceBreakerResponseImpl::class.java,
                    CommunicationRightFavoriteResponseImpl::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Set bits tell the synthetic constructor which parameters take their defaults, and
            // the trailing null fills its marker parameter; with only smile and like present the
            // mask is 0xfffffff6, so freetext, pictureRelease, iceBreaker and favorite get
            // defaults.
            constructor.newInstance(
                smile,
                freetext,
                pictureRelease,
                like,
                iceBreaker,
                favorite,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CommunicationRightsResponseImpl?) {
        // A null top-level value is rejected here; wrapping the adapter with nullSafe handles null
        // before this method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Every name is written even when its value is null, and each null is passed to the nested
        // adapter, which decides how the null is written.
        writer.name("smile")
        nullableCommunicationRightResponseImplAdapter.toJson(writer, value_.smile)

        writer.name("freetext")
        nullableCommunicationRightResponseImplAdapter.toJson(writer, value_.freetext)

        writer.name("pictureRelease")
        nullableCommunicationRightPictureReleaseResponseImplAdapter.toJson(
                writer,
                value_.pictureRelease
            )

        writer.name("like")
        nullableCommunicationRightResponseImplAdapter.toJson(writer, value_.like)

        writer.name("iceBreaker")
        nullableCommunicationRightIceBreakerResponseImplAdapter.toJson(writer, value_.iceBreaker)

        writer.name("favorite")
        nullableCommunicationRightFavoriteResponseImplAdapter.toJson(writer, value_.favorite)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(53) {
            append("GeneratedJsonAdapter(").append("CommunicationRightsResponseImpl").append(')')
        }
}
