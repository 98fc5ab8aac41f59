/*
 * Converts between JSON objects and CommunicationRightsResponseImpl with Moshi, handing each of
 * six nullable properties to a child adapter taken from the Moshi instance at construction.
 * fromJson reads names in any order and records which properties appeared in a bit mask. It then
 * uses either the primary constructor or a constructor found by reflection and cached in
 * constructorRef. toJson writes all six names in a fixed order using the same child adapters.
 */
package de.bravivan.removepartner.data.remote.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class CommunicationRightsResponseImplJsonAdapter(moshi: Moshi) :
    JsonAdapter<CommunicationRightsResponseImpl>() {
    @Volatile
    private var constructorRef: Constructor<CommunicationRightsResponseImpl>? = null

    /**
     * The order of these names fixes the indices selectName returns, 0 for smile through 5 for
     * favorite. The when branches and mask bits in fromJson rely on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "smile",
        "freetext",
        "pictureRelease",
        "like",
        "iceBreaker",
        "favorite"
    )

    /**
     * One adapter serves smile, freetext and like, since they share a type.
     */
    private val nullableCommunicationRightResponseImplAdapter:
            JsonAdapter<CommunicationRightResponseImpl?> =
        moshi.adapter(
            CommunicationRightResponseImpl::class.java,
            emptySet(), "smile"
        )

    private val nullableCommunicationRightPictureReleaseResponseImplAdapter:
            JsonAdapter<CommunicationRightPictureReleaseResponseImpl?> =
        moshi.adapter(
            CommunicationRightPictureReleaseResponseImpl::class.java,
            emptySet(), "pictureRelease"
        )

    private val nullableCommunicationRightIceBreakerResponseImplAdapter:
            JsonAdapter<CommunicationRightIceBreakerResponseImpl?> =
        moshi.adapter(
            CommunicationRightIceBreakerResponseImpl::class.java,
            emptySet(), "iceBreaker"
        )

    private val nullableCommunicationRightFavoriteResponseImplAdapter:
            JsonAdapter<CommunicationRightFavoriteResponseImpl?> =
        moshi.adapter(
            CommunicationRightFavoriteResponseImpl::class.java,
            emptySet(), "favorite"
        )

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("CommunicationRightsResponseImpl")
        append(')')
    }

    /**
     * If a name appears twice, its last value is kept. An explicit JSON null still counts as
     * present, so it clears its bit and overrides any default.
     */
    override fun fromJson(reader: JsonReader): CommunicationRightsResponseImpl {
        var smile: CommunicationRightResponseImpl? = null
        var freetext: CommunicationRightResponseImpl? = null
        var pictureRelease: CommunicationRightPictureReleaseResponseImpl? = null
        var like: CommunicationRightResponseImpl? = null
        var iceBreaker: CommunicationRightIceBreakerResponseImpl? = null
        var favorite: CommunicationRightFavoriteResponseImpl? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    smile = nullableCommunicationRightResponseImplAdapter.fromJson(reader)
                    // Each branch clears one bit, bit 0 for smile up to bit 5 for favorite. For
                    // example, reading only smile and like turns -1 into 0xfffffff6, with bits 0
                    // and 3 cleared.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    freetext = nullableCommunicationRightResponseImplAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    pictureRelease =
                        nullableCommunicationRightPictureReleaseResponseImplAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    like = nullableCommunicationRightResponseImplAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    iceBreaker =
                        nullableCommunicationRightIceBreakerResponseImplAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    favorite =
                        nullableCommunicationRightFavoriteResponseImplAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed so the reader moves past the whole unknown entry and
                    // the next selectName lands on a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xffffffc0 only when all six low bits were cleared, which means every
        // property appeared. In that case no reflection is needed, and any absent property falls
        // through to the cached constructor.
        if (mask0 == 0xffffffc0.toInt()) {
            return CommunicationRightsResponseImpl(
                smile = smile,
                freetext = freetext,
                pictureRelease = pictureRelease,
                like = like,
                iceBreaker = iceBreaker,
                favorite = favorite
            )
        }
        // Missing properties take their default values through the synthetic constructor.
        val localConstructor: Constructor<CommunicationRightsResponseImpl> =
            this.constructorRef ?: CommunicationRightsResponseImpl::class.java.getDeclaredConstructor(
                CommunicationRightResponseImpl::class.java,
                CommunicationRightResponseImpl::class.java,
                CommunicationRightPictureReleaseResponseImpl::class.java,
                CommunicationRightResponseImpl::class.java,
                CommunicationRightIceBreakerResponseImpl::class.java,
                CommunicationRightFavoriteResponseImpl::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The arguments follow the parameter types looked up above: the six values, then mask0 so
        // the constructor can tell which properties were absent, then null for the marker
        // parameter.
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
     * Writes every name in a fixed order and passes null values on to the nullable child adapters
     * instead of omitting them here. A null top-level value is rejected.
     */
    override fun toJson(writer: JsonWriter, value_: CommunicationRightsResponseImpl?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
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
}
