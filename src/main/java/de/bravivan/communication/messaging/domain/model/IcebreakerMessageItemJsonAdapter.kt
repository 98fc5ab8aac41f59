/*
 * Reads and writes IcebreakerMessageItem as a JSON object with iceBreakerId and matchingImageUrls.
 * fromJson records in the bit mask mask0 whether matchingImageUrls was read. If it was, the plain
 * constructor is called directly. Otherwise a reflectively found constructor that takes the mask
 * is called, so the item's own default can fill the missing list. That constructor is looked up
 * once and cached in constructorRef, and toJson always writes both keys.
 */
package de.bravivan.communication.messaging.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IcebreakerMessageItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IcebreakerMessageItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("iceBreakerId",
        "matchingImageUrls")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "iceBreakerId")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "matchingImageUrls")

    /**
     * Volatile so a constructor cached by one thread is visible to others; if two threads race,
     * both perform the lookup and each stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<IcebreakerMessageItem>? = null

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("IcebreakerMessageItem").append(')')
        }

    override fun fromJson(reader: JsonReader): IcebreakerMessageItem {
        reader.beginObject()
        var iceBreakerId: String? = null
        var matchingImageUrls: List<String>? = null
        // Starts with every bit set; clearing bit 1 (value 2) marks that matchingImageUrls was
        // present.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> iceBreakerId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("iceBreakerId", "iceBreakerId",
                        reader)
                1 -> {
                    matchingImageUrls = listOfStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("matchingImageUrls", "matchingImageUrls", reader)
                    mask0 = mask0 and 0x0000000000000002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFD is -1 with only bit 1 cleared. For example,
        // {"iceBreakerId":"a","matchingImageUrls":[]} gives -1 and ~2 = 0xFFFFFFFD and takes the
        // direct path, while {"iceBreakerId":"a"} leaves -1 and takes the reflective path.
        return if (mask0 == 0xFFFFFFFD.toInt()) {
            IcebreakerMessageItem(
                iceBreakerId = iceBreakerId ?: throw Util.missingProperty("iceBreakerId",
                        "iceBreakerId", reader),
                matchingImageUrls = matchingImageUrls as List<String>
            )
        } else {
            @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType")
            val localConstructor: Constructor<IcebreakerMessageItem> =
                    this.constructorRef ?: IcebreakerMessageItem::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            localConstructor.newInstance(
                iceBreakerId ?: throw Util.missingProperty("iceBreakerId", "iceBreakerId", reader),
                matchingImageUrls,
                0,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, item: IcebreakerMessageItem?) {
        if (item == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("iceBreakerId")
        stringAdapter.toJson(writer, item.iceBreakerId)
        writer.name("matchingImageUrls")
        listOfStringAdapter.toJson(writer, item.matchingImageUrls)
        writer.endObject()
    }
}
