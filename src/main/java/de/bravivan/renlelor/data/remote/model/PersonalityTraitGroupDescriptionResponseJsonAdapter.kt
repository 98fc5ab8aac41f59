/*
 * Converts between a JSON object with the keys headline, text, tip and showPremiumTeaser and a
 * PersonalityTraitGroupDescriptionResponse using Moshi. fromJson reads the keys in any order into
 * locals and records in a bit mask which ones were present. It then builds the object either with
 * the primary constructor or with a cached reflective defaults constructor. toJson writes all four
 * keys back in a fixed order.
 */
package de.bravivan.renlelor.data.remote.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class PersonalityTraitGroupDescriptionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PersonalityTraitGroupDescriptionResponse>() {
    /**
     * The position of each name here is what selectName returns, so it must match the when
     * branches and mask bits in fromJson: headline is 0 with bit 0x1, up to showPremiumTeaser as 3
     * with bit 0x8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "headline", 
        "text", 
        "tip", 
        "showPremiumTeaser"
    )

    /**
     * This one String adapter is shared by headline, text and tip.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "headline"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "showPremiumTeaser"
    )

    /**
     * The defaults constructor is looked up on first need and cached. It is volatile so a value
     * stored by one thread is seen by others; two threads racing may both look it up and store the
     * same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PersonalityTraitGroupDescriptionResponse>? = null

    override fun fromJson(reader: JsonReader): PersonalityTraitGroupDescriptionResponse {
        var headline: String? = null
        var text: String? = null
        var tip: String? = null
        var showPremiumTeaser: Boolean? = false
        // A set bit marks a property that was not read; the defaults constructor fills those in.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not listed in options, and both that name and its
            // value are skipped, so extra fields are ignored.
            when (reader.selectName(options)) {
                0 -> {
                    headline = stringAdapter.fromJson(reader)
                    // A JSON null for a non-null property fails the read with the exception from
                    // Util.unexpectedNull, so null never reaches the constructor.
                    if (headline == null) {
                        throw Util.unexpectedNull("headline", "headline", reader)
                    }
                    mask0 = mask0 and 0x00001.inv()
                }
                1 -> {
                    text = stringAdapter.fromJson(reader)
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                    mask0 = mask0 and 0x00002.inv()
                }
                2 -> {
                    tip = stringAdapter.fromJson(reader)
                    if (tip == null) {
                        throw Util.unexpectedNull("tip", "tip", reader)
                    }
                    mask0 = mask0 and 0x00004.inv()
                }
                3 -> {
                    showPremiumTeaser = booleanAdapter.fromJson(reader)
                    if (showPremiumTeaser == null) {
                        throw Util.unexpectedNull("showPremiumTeaser", "showPremiumTeaser", reader)
                    }
                    mask0 = mask0 and 0x00008.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The read is complete only when all four low bits are cleared. Example: if only headline
        // and text are present, -1 with 0x1 and 0x2 cleared gives 0xFFFFFFFC, so the reflective
        // path runs with 0x4 and 0x8 still set.
        if (mask0 == 0xFFFFFFF0.toInt()) {
            return PersonalityTraitGroupDescriptionResponse(
                 headline!!,
                 text!!,
                 tip!!,
                 showPremiumTeaser!!
            )
        }
        // The trailing Int and marker parameter types match Kotlin's synthetic defaults
        // constructor, which receives the mask and null for the marker.
        val constructorRef = 
            this.constructorRef ?: PersonalityTraitGroupDescriptionResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Boolean::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { 
                    this.constructorRef = it }
        val localResult = constructorRef.newInstance(
            headline,
            text,
            tip,
            showPremiumTeaser,
            mask0,
            null
        )
        return localResult
    }

    /**
     * Every property is written, including ones equal to their defaults, in the fixed key order; a
     * null value is rejected unless the adapter is wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: PersonalityTraitGroupDescriptionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("headline")
        stringAdapter.toJson(writer, value_.headline)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("tip")
        stringAdapter.toJson(writer, value_.tip)
        writer.name("showPremiumTeaser")
        booleanAdapter.toJson(writer, value_.showPremiumTeaser)
        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "PersonalityTraitGroupDescriptionResponse" +
            ")")
    }
}
