/*
 * Reads and writes BackgroundImageResponse as JSON, with one nullable String adapter serving both
 * imageName and url. fromJson clears a mask bit for each key it reads and builds the object
 * directly when both keys came. Otherwise it goes through Kotlin's default-argument constructor,
 * found by reflection and cached in constructorRef, so absent keys become empty strings.
 */
package de.bravivan.messenger.photo.background.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class BackgroundImageResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BackgroundImageResponse>() {

    /**
     * selectName maps imageName to 0, url to 1 and anything else to -1, matching the when
     * branches; reordering one without the other swaps the fields.
     */
    private val options = JsonReader.Options.of("imageName", "url")
    /**
     * Requested under the name imageName but also reads and writes url.
     */
    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "imageName")

    @Volatile
    private var constructorRef: Constructor<BackgroundImageResponse>? =
        null

    override fun toString(): String =
        "GeneratedJsonAdapter(BackgroundImageResponse)"

    override fun fromJson(reader: JsonReader): BackgroundImageResponse {
        reader.beginObject()
        var imageName: String? = null
        var url: String? = null
        // A cleared bit marks a field that was read from the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    imageName = nullableStringAdapter.fromJson(reader)
                    // Cleared even when the value is JSON null, so an explicit null is kept rather
                    // than replaced by the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"url":"u"} leaves mask0 at 0xfffffffd, so the default path runs and imageName
        // becomes "" while url stays "u".
        if (mask0 == 0xfffffffc.toInt()) {
            // All fields were present, so no defaults are needed
            val __result = BackgroundImageResponse(imageName, url)
            return __result
        }
        // Missing fields get their defaults from the synthetic constructor
        val localConstructor = this.constructorRef ?: kotlin.run {
            val newConstructor = BackgroundImageResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).apply {
                // Cached so later objects with missing keys skip the reflective lookup.
                this@BackgroundImageResponseJsonAdapter.constructorRef = this
            }
            newConstructor
        }
        val __result = localConstructor.newInstance(
            imageName,
            url,
            mask0,
            null
        )
        return __result
    }

    override fun toJson(writer: JsonWriter, value: BackgroundImageResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("imageName")
        nullableStringAdapter.toJson(writer, value.imageName)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
