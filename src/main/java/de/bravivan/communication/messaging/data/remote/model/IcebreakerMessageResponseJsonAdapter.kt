/*
 * Turns a JSON object with iceBreakerId and matchingImageUrls into an IcebreakerMessageResponse
 * and back, using a Moshi String adapter and a List<String> adapter. fromJson reads the keys in
 * any order into locals and records in a bitmask whether the list key was seen. If it was seen,
 * the primary constructor is called directly. If not, a defaults constructor is found by
 * reflection, cached in constructorRef and given the mask. toJson writes both keys in a fixed
 * order.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class IcebreakerMessageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<IcebreakerMessageResponse>() {
    /**
     * selectName returns the index in this list, so 0 means iceBreakerId and 1 means
     * matchingImageUrls in the when below; reordering these names means changing those branches
     * too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("iceBreakerId",
        "matchingImageUrls")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "iceBreakerId")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "matchingImageUrls")

    @Volatile
    private var constructorRef: Constructor<IcebreakerMessageResponse>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("IcebreakerMessageResponse").append(')') }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): IcebreakerMessageResponse {
        var iceBreakerId: String? = null
        var matchingImageUrls: List<String>? = null
        // Every bit starts set. Bit 1 (value 2) is cleared when matchingImageUrls is read, which
        // marks that parameter as supplied rather than defaulted.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    iceBreakerId = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here at once with unexpectedNull, while a key
                    // that is absent is only caught by missingProperty after the object ends.
                    if (iceBreakerId == null) {
                        throw Util.unexpectedNull("iceBreakerId", "iceBreakerId", reader)
                    }
                }

                1 -> {
                    matchingImageUrls = listOfStringAdapter.fromJson(reader)
                    if (matchingImageUrls == null) {
                        throw Util.unexpectedNull("matchingImageUrls", "matchingImageUrls", reader)
                    }
                    // Non-null value `matchingImageUrls` was found.
                    mask0 = mask0 and 2.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 1 cleared is -3, so this branch runs only when matchingImageUrls was read,
        // and the cast below never meets null.
        if (mask0 == -3) {
            if (iceBreakerId == null) {
                throw Util.missingProperty("iceBreakerId", "iceBreakerId", reader)
            }
            return IcebreakerMessageResponse(iceBreakerId, matchingImageUrls as List<String>)
        } else {
            // When the list key was absent, mask0 stays -1 and the defaults constructor fills in
            // matchingImageUrls.
            val localConstructor: Constructor<IcebreakerMessageResponse> =
                this.constructorRef ?: IcebreakerMessageResponse::class.java.getDeclaredConstructor(
                    String::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            if (iceBreakerId == null) {
                throw Util.missingProperty("iceBreakerId", "iceBreakerId", reader)
            }
            // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter.
            return localConstructor.newInstance(iceBreakerId, matchingImageUrls, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: IcebreakerMessageResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("iceBreakerId")
        stringAdapter.toJson(writer, value.iceBreakerId)
        writer.name("matchingImageUrls")
        listOfStringAdapter.toJson(writer, value.matchingImageUrls)
        writer.endObject()
    }
}
