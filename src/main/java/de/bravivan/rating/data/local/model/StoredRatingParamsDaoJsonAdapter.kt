/*
 * Moshi adapter that turns a JSON object into a StoredRatingParamsDao and back, covering seven
 * timestamp, flag and counter fields. Reading walks the object key by key, matches each name
 * against a fixed option list, and records in a bitmask which fields were seen. When every field
 * is present it calls the primary constructor directly. Otherwise it calls the Kotlin defaults
 * constructor, found once by reflection and cached, so missing fields take their declared
 * defaults. Writing always emits all seven keys in the same order.
 */
package de.bravivan.rating.data.local.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class StoredRatingParamsDaoJsonAdapter(moshi: Moshi) : JsonAdapter<StoredRatingParamsDao>() {
    /**
     * Positions in this list are the indices returned by selectName, and each index is both the
     * when branch and the mask bit it clears; reordering names means changing all three together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "appInstallTimestamp", "appRatingShownTimestamp", "hasRatingButtonBeenClicked",
            "hasSendFeedbackButtonBeenClicked", "maybeLaterButtonClickCount",
            "maybeLaterButtonClickedTimestamp", "paywallVisitsCount")

    /**
     * Shared by the three Long fields; booleanAdapter and intAdapter below are likewise each
     * shared by two fields.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "appInstallTimestamp")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "hasRatingButtonBeenClicked")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "maybeLaterButtonClickCount")

    /**
     * Cached defaults constructor; volatile so a reference stored by one thread is seen by others,
     * and a racing first lookup only repeats the same reflection.
     */
    @Volatile
    private var constructorRef: Constructor<StoredRatingParamsDao>? = null

    override fun toString(): String {
        return buildString(43) {
            append("GeneratedJsonAdapter(")
            append("StoredRatingParamsDao")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): StoredRatingParamsDao {
        // These starting values are placeholders for slots whose mask bit stays set; the defaults
        // constructor uses declared defaults there instead.
        var appInstallTimestamp: Long? = 0L
        var appRatingShownTimestamp: Long? = 0L
        var hasRatingButtonBeenClicked: Boolean? = false
        var hasSendFeedbackButtonBeenClicked: Boolean? = false
        var maybeLaterButtonClickCount: Int? = 0
        var maybeLaterButtonClickedTimestamp: Long? = 0L
        var paywallVisitsCount: Int? = 0
        // All bits start set; bit i is cleared when option i is read, so the set low bits mark
        // fields that still need a default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are consumed together with their value and ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null is rejected rather than defaulted; a repeated key simply
                    // overwrites the earlier value, and its bit is already cleared.
                    appInstallTimestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appInstallTimestamp",
                            "appInstallTimestamp", reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    appRatingShownTimestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appRatingShownTimestamp",
                            "appRatingShownTimestamp", reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    hasRatingButtonBeenClicked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasRatingButtonBeenClicked",
                            "hasRatingButtonBeenClicked", reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    hasSendFeedbackButtonBeenClicked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasSendFeedbackButtonBeenClicked",
                            "hasSendFeedbackButtonBeenClicked", reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    maybeLaterButtonClickCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maybeLaterButtonClickCount",
                            "maybeLaterButtonClickCount", reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    maybeLaterButtonClickedTimestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maybeLaterButtonClickedTimestamp",
                            "maybeLaterButtonClickedTimestamp", reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    paywallVisitsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paywallVisitsCount",
                            "paywallVisitsCount", reader)
                    mask = mask and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // Clearing the low seven bits of -1 yields -128, meaning every field was read. Example:
        // reading only appInstallTimestamp and paywallVisitsCount clears bits 0 and 6, giving -66,
        // so the else branch passes -66 and the constructor defaults the other five fields.
        return if (mask == -128) {
            // All parameters with defaults are non-null, we can call the constructor
            StoredRatingParamsDao(appInstallTimestamp!!, appRatingShownTimestamp!!,
                    hasRatingButtonBeenClicked!!, hasSendFeedbackButtonBeenClicked!!,
            maybeLaterButtonClickCount!!, maybeLaterButtonClickedTimestamp!!,
            paywallVisitsCount!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
            val localConstructor: Constructor<StoredRatingParamsDao> = this.constructorRef ?:
                    StoredRatingParamsDao::class.java.getDeclaredConstructor(Long::class.java,
                    Long::class.java, Boolean::class.java, Boolean::class.java,
                    Int::class.java, Long::class.java, Int::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing mask and null fill the Int mask and DefaultConstructorMarker parameters
            // of the synthetic constructor.
            localConstructor.newInstance(appInstallTimestamp, appRatingShownTimestamp,
                    hasRatingButtonBeenClicked, hasSendFeedbackButtonBeenClicked,
                    maybeLaterButtonClickCount, maybeLaterButtonClickedTimestamp,
                    paywallVisitsCount, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: StoredRatingParamsDao?) {
        // Null is refused here; callers that need null output must wrap this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are always written, so reading this output back takes the
        // direct-constructor path.
        writer.beginObject()
        writer.name("appInstallTimestamp")
        longAdapter.toJson(writer, value.appInstallTimestamp)
        writer.name("appRatingShownTimestamp")
        longAdapter.toJson(writer, value.appRatingShownTimestamp)
        writer.name("hasRatingButtonBeenClicked")
        booleanAdapter.toJson(writer, value.hasRatingButtonBeenClicked)
        writer.name("hasSendFeedbackButtonBeenClicked")
        booleanAdapter.toJson(writer, value.hasSendFeedbackButtonBeenClicked)
        writer.name("maybeLaterButtonClickCount")
        intAdapter.toJson(writer, value.maybeLaterButtonClickCount)
        writer.name("maybeLaterButtonClickedTimestamp")
        longAdapter.toJson(writer, value.maybeLaterButtonClickedTimestamp)
        writer.name("paywallVisitsCount")
        intAdapter.toJson(writer, value.paywallVisitsCount)
        writer.endObject()
    }
}
