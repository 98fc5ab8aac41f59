/*
 * Reads and writes CommunicationRightsResponseImpl as a JSON object with six optional keys,
 * handing each value to a Moshi adapter for its nested type. fromJson walks the object once,
 * storing each recognised value and clearing one bit of mask0 per key seen. If every key appeared,
 * it calls the primary constructor; otherwise it passes the mask to a constructor found by
 * reflection, so absent keys take their declared defaults. That constructor is looked up on first
 * need and cached in constructorRef. toJson emits all six keys in a fixed order.
 */
package de.bravivan.communication.rights.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class CommunicationRightsResponseImplJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommunicationRightsResponseImpl>() {
    /**
     * Key order here fixes the indices selectName returns, from smile at 0 to favorite at 5, and
     * these match the when branches and the mask bits 0x1 to 0x20.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("smile", "freetext", "pictureRelease", "like", "iceBreaker", "favorite")

    /**
     * One adapter serves smile, freetext and like, because all three share the same nested type.
     */
    private val nullableCommunicationRightResponseImplAdapter: JsonAdapter<CommunicationRightResponseImpl?> =
        moshi.adapter(CommunicationRightResponseImpl::class.java, emptySet(), "smile")

    private val nullableCommunicationRightPictureReleaseResponseImplAdapter:
            JsonAdapter<CommunicationRightPictureReleaseResponseImpl?> =
        moshi.adapter(CommunicationRightPictureReleaseResponseImpl::class.java,
            emptySet(), "pictureRelease")

    private val nullableCommunicationRightIceBreakerResponseImplAdapter:
            JsonAdapter<CommunicationRightIceBreakerResponseImpl?> =
        moshi.adapter(CommunicationRightIceBreakerResponseImpl::class.java, emptySet(), "iceBreaker")

    private val nullableCommunicationRightFavoriteResponseImplAdapter:
            JsonAdapter<CommunicationRightFavoriteResponseImpl?> =
        moshi.adapter(CommunicationRightFavoriteResponseImpl::class.java,
            emptySet(), "favorite")

    /**
     * Volatile so that a constructor cached by one thread is seen by others; concurrent first
     * calls may each look it up and store it.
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
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their values, so extra fields in
            // the input do not stop parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so the property gets null rather
                    // than its default.
                    smile = nullableCommunicationRightResponseImplAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    freetext = nullableCommunicationRightResponseImplAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    pictureRelease = nullableCommunicationRightPictureReleaseResponseImplAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    like = nullableCommunicationRightResponseImplAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    iceBreaker = nullableCommunicationRightIceBreakerResponseImplAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    favorite = nullableCommunicationRightFavoriteResponseImplAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with the low six bits cleared, meaning all six keys appeared. Example:
        // if only smile and like are present, mask0 becomes -1 and ~0x1 and ~0x8 = 0xfffffff6, so
        // the else branch runs.
        if (mask0 == 0xffffffc0.toInt()) {
            return CommunicationRightsResponseImpl(
                smile = smile,
                freetext = freetext,
                pictureRelease = pictureRelease,
                like = like,
                iceBreaker = iceBreaker,
                favorite = favorite,
            )
        } else {
            // Missing properties fall back to their defaults via the synthetic constructor
            val localConstructorRef = constructorRef
            val constructor: Constructor<CommunicationRightsResponseImpl> = localConstructorRef
                ?: CommunicationRightsResponseImpl::class.java.getDeclaredConstructor(
                        CommunicationRightResponseImpl::class.java, CommunicationRightResponseImpl::class.java,
                        CommunicationRightPictureReleaseResponseImpl::class.java,
                        CommunicationRightResponseImpl::class.java,
                        CommunicationRightIceBreakerResponseImpl::class.java,
                        CommunicationRightFavoriteResponseImpl::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).apply {
                        constructorRef = this
                    }
            // The six values are followed by the mask and then a null for the marker parameter;
            // the bits still set in the mask (in the example 0x2, 0x4, 0x10 and 0x20) select which
            // parameters take their defaults.
            return constructor.newInstance(
                smile,
                freetext,
                pictureRelease,
                like,
                iceBreaker,
                favorite,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes every key even when its value is null, leaving null handling to each nested adapter
     * and to the writer's settings.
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
        nullableCommunicationRightPictureReleaseResponseImplAdapter.toJson(writer, value_.pictureRelease)
        writer.name("like")
        nullableCommunicationRightResponseImplAdapter.toJson(writer, value_.like)
        writer.name("iceBreaker")
        nullableCommunicationRightIceBreakerResponseImplAdapter.toJson(writer, value_.iceBreaker)
        writer.name("favorite")
        nullableCommunicationRightFavoriteResponseImplAdapter.toJson(writer, value_.favorite)
        writer.endObject()
    }
}
