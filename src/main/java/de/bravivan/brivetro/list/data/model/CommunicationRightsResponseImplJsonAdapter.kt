/*
 * Converts between a JSON object and CommunicationRightsResponseImpl, which has six optional
 * nested properties. fromJson matches keys against the options table, reads each value with the
 * adapter for its type and clears one bit of a mask per key it sees. When all six keys arrived,
 * the public constructor is called; otherwise a reflectively looked-up constructor gets the mask
 * so that absent properties take their defaults. toJson writes all six keys back in a fixed order
 * using the same adapters, and the two directions share only the adapters and the cached
 * constructor.
 */
package de.bravivan.brivetro.list.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@SuppressWarnings("Detekt.all", "detekt", "ktlint")
class CommunicationRightsResponseImplJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunicationRightsResponseImpl>() {

    /**
     * selectName returns the position of a key in this list, so the order here must match the case
     * numbers in fromJson; reordering one without the other sends values to the wrong properties.
     */
    private val options = JsonReader.Options.of("smile", "freetext", "pictureRelease", "like", "iceBreaker", "favorite")

    /**
     * This one adapter is shared by smile, freetext and like, which all have the type
     * CommunicationRightResponseImpl.
     */
    private val nullableCommunicationRightResponseImplAdapter = moshi.adapter<CommunicationRightResponseImpl>(
        CommunicationRightResponseImpl::class.java, emptySet(), "smile")

    private val nullableCommunicationRightPictureReleaseResponseImplAdapter =
        moshi.adapter<CommunicationRightPictureReleaseResponseImpl>(CommunicationRightPictureReleaseResponseImpl::class.java, emptySet(),
            "pictureRelease")

    private val nullableCommunicationRightIceBreakerResponseImplAdapter =
        moshi.adapter<CommunicationRightIceBreakerResponseImpl>(CommunicationRightIceBreakerResponseImpl::class.java, emptySet(),
            "iceBreaker")

    private val nullableCommunicationRightFavoriteResponseImplAdapter = moshi.adapter<CommunicationRightFavoriteResponseImpl>(
        CommunicationRightFavoriteResponseImpl::class.java, emptySet(), "favorite")

    /**
     * Caches the reflective constructor after the first lookup; Volatile makes a stored value
     * visible to other threads, and if two threads race, each just looks it up once and stores an
     * equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CommunicationRightsResponseImpl>? = null

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("CommunicationRightsResponseImpl").append(')')
    }

    override fun fromJson(reader: JsonReader): CommunicationRightsResponseImpl {
        var smile: CommunicationRightResponseImpl? = null
        var freetext: CommunicationRightResponseImpl? = null
        var pictureRelease: CommunicationRightPictureReleaseResponseImpl? = null
        var like: CommunicationRightResponseImpl? = null
        var iceBreaker: CommunicationRightIceBreakerResponseImpl? = null
        var favorite: CommunicationRightFavoriteResponseImpl? = null
        // Each property read clears its bit; properties left unset get their default values.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    smile = nullableCommunicationRightResponseImplAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // overrides the default while an absent key keeps it; a repeated key
                    // overwrites the value and leaves the mask unchanged.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    freetext = nullableCommunicationRightResponseImplAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    pictureRelease = nullableCommunicationRightPictureReleaseResponseImplAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    like = nullableCommunicationRightResponseImplAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    iceBreaker = nullableCommunicationRightIceBreakerResponseImplAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    favorite = nullableCommunicationRightFavoriteResponseImplAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with its low six bits cleared, which is reached only when every one of
        // the six keys appeared at least once.
        if (mask0 == 0xffffffc0.toInt()) {
            // All properties were present, so the constructor can be called directly.
            return CommunicationRightsResponseImpl(
                smile = smile,
                freetext = freetext,
                pictureRelease = pictureRelease,
                like = like,
                iceBreaker = iceBreaker,
                favorite = favorite,
            )
        }
        // This constructor takes the six properties plus an Int mask and a marker; a set bit tells
        // it to use that parameter's default, so with only smile present the mask is 0xfffffffe
        // and the other five get defaults.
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
        // Properties that were absent are passed as null placeholders, and the trailing null fills
        // the marker parameter.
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
     * A null top-level value is rejected instead of written; otherwise all six keys are written,
     * each through the adapter that fromJson uses for it.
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
