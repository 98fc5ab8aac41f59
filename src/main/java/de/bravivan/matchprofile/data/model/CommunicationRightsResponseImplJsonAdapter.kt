/*
 * Converts CommunicationRightsResponseImpl to and from a JSON object with six optional, nullable
 * properties. Each property is handled by an adapter for its own type, and "smile", "freetext" and
 * "like" share one adapter. fromJson matches each name to an index in options and clears that
 * name's bit in mask0. It then calls the primary constructor when all six names appeared, or the
 * cached defaults constructor when any are missing. toJson writes the six names in a fixed order.
 */
package de.bravivan.matchprofile.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class CommunicationRightsResponseImplJsonAdapter(moshi: Moshi) :
        JsonAdapter<CommunicationRightsResponseImpl>() {
    /**
     * A name's index here is both its case number in fromJson's when and its bit position in mask0
     * (smile 0 through favorite 5). Reordering, adding or removing a name means changing all three
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("smile", "freetext", "pictureRelease", "like",
            "iceBreaker", "favorite")

    /**
     * Shared by smile, freetext and like, which all have the type CommunicationRightResponseImpl.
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
            moshi.adapter(CommunicationRightFavoriteResponseImpl::class.java, emptySet(),
                    "favorite")

    // Cached synthetic constructor that applies the defaults for absent properties.
    @Volatile
    private var constructorRef: Constructor<CommunicationRightsResponseImpl>? = null

    /**
     * The capacity 53 is the exact string length: 21 characters for "GeneratedJsonAdapter(", 31
     * for the class name and 1 for ")".
     */
    public override fun toString(): String =
            buildString(53) {
                append("GeneratedJsonAdapter(").append("CommunicationRightsResponseImpl").append(')')
            }

    public override fun fromJson(reader: JsonReader): CommunicationRightsResponseImpl {
        var smile: CommunicationRightResponseImpl? = null
        var freetext: CommunicationRightResponseImpl? = null
        var pictureRelease: CommunicationRightPictureReleaseResponseImpl? = null
        var like: CommunicationRightResponseImpl? = null
        var iceBreaker: CommunicationRightIceBreakerResponseImpl? = null
        var favorite: CommunicationRightFavoriteResponseImpl? = null
        // Starts with every bit set, and each name read clears its bit, so a set bit marks an
        // absent property. A name given as explicit null still clears its bit, so that property
        // ends up null rather than taking its default. A repeated name overwrites the earlier
        // value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipping only the name would leave its value to be
                    // read as the next name.
                    reader.skipValue()
                }
                0 -> {
                    smile = nullableCommunicationRightResponseImplAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    freetext = nullableCommunicationRightResponseImplAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    pictureRelease = nullableCommunicationRightPictureReleaseResponseImplAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    like = nullableCommunicationRightResponseImplAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    iceBreaker = nullableCommunicationRightIceBreakerResponseImplAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    favorite = nullableCommunicationRightFavoriteResponseImplAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with the low six bits cleared, which means all six names appeared and
        // no default is needed. Example: input holding only smile and like gives 0xfffffffe, then
        // 0xfffffff6, which differs, so the other branch runs.
        return if (mask0 == 0xffffffc0.toInt()) {
            CommunicationRightsResponseImpl(smile = smile, freetext = freetext, pictureRelease  = pictureRelease,
                    like = like, iceBreaker = iceBreaker, favorite = favorite)
        } else {
            // The constructor is looked up once and then reused from constructorRef; calls that
            // race on the first lookup may each look it up. The parameter list is the six property
            // types in declaration order, then the Int mask and the marker class. It must match
            // the constructor exactly, or getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<CommunicationRightsResponseImpl> = this.constructorRef
                    ?: CommunicationRightsResponseImpl::class.java.getDeclaredConstructor(
                            CommunicationRightResponseImpl::class.java,
                            CommunicationRightResponseImpl::class.java,
                            CommunicationRightPictureReleaseResponseImpl::class.java,
                            CommunicationRightResponseImpl::class.java,
                            CommunicationRightIceBreakerResponseImpl::class.java,
                            CommunicationRightFavoriteResponseImpl::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // With mask 0xfffffff6 from the example, bits 1, 2, 4 and 5 stay set. So freetext,
            // pictureRelease, iceBreaker and favorite take their declared defaults, and the nulls
            // passed for them are ignored. The trailing null fills the marker slot.
            localConstructor.newInstance(smile, freetext, pictureRelease, like, iceBreaker,
                    favorite, mask0, null)
        }
    }

    /**
     * A null top-level value is rejected rather than written; null properties are passed on to
     * their own adapters.
     */
    public override fun toJson(writer: JsonWriter, value: CommunicationRightsResponseImpl?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All six names are written on every call, in the same order as options. Whether a null
        // value appears in the output depends on the writer's serializeNulls setting.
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
