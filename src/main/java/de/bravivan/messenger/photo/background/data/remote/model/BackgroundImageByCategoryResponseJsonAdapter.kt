/*
 * Reads and writes BackgroundImageByCategoryResponse as JSON, handing the image list and the
 * category name to adapters obtained from Moshi. fromJson marks each key it reads in a bit mask.
 * It then calls the plain constructor when both keys appeared, or Kotlin's default-argument
 * constructor so that absent keys take the class defaults. That constructor is found by reflection
 * once and cached in constructorRef.
 */
package de.bravivan.messenger.photo.background.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class BackgroundImageByCategoryResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BackgroundImageByCategoryResponse>() {

    /**
     * Index order here must match the when branches in fromJson: selectName returns 0 for
     * backgroundImages, 1 for translatedCategoryName and -1 for any other key.
     */
    private val options = JsonReader.Options.of("backgroundImages", "translatedCategoryName")
    private val nullableListOfBackgroundImageResponseAdapter =
        moshi.adapter<List<BackgroundImageResponse>?>(
            Types.newParameterizedType(
                List::class.java,
                BackgroundImageResponse::class.java
            ),
            emptySet(),
            "backgroundImages"
        )
    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "translatedCategoryName")

    @Volatile
    private var constructorRef:
        Constructor<BackgroundImageByCategoryResponse>? =
        null

    override fun toString(): String =
        "GeneratedJsonAdapter(BackgroundImageByCategoryResponse)"

    override fun fromJson(reader: JsonReader): BackgroundImageByCategoryResponse {
        reader.beginObject()
        var backgroundImages: List<BackgroundImageResponse>? = null
        var translatedCategoryName: String? = null
        // A cleared bit marks a field that was read from the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    backgroundImages = nullableListOfBackgroundImageResponseAdapter.fromJson(
                        reader
                    )
                    // Cleared even when the value is JSON null, so an explicit null stays null
                    // instead of taking the default; a repeated key just overwrites the earlier
                    // value.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    translatedCategoryName = nullableStringAdapter.fromJson(
                        reader
                    )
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

        // Both keys read gives -1 and 0xfffffffe and 0xfffffffd = 0xfffffffc; with only
        // translatedCategoryName present, the mask stays 0xfffffffd.
        if (mask0 == 0xfffffffc.toInt()) {
            // All fields were present, so no defaults are needed
            val __result =
                BackgroundImageByCategoryResponse(backgroundImages, translatedCategoryName)
            return __result
        }
        // Missing fields get their defaults from the synthetic constructor
        val localConstructor = this.constructorRef ?: kotlin.run {
            val newConstructor = BackgroundImageByCategoryResponse::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).apply {
                this@BackgroundImageByCategoryResponseJsonAdapter.constructorRef = this
            }
            newConstructor
        }
        // Each set low bit tells the constructor to use that parameter's default: with 0xfffffffd,
        // bit 0 is set, so backgroundImages becomes listOf() and the read name is kept. The
        // trailing null fills the marker slot.
        val __result = localConstructor.newInstance(
            backgroundImages,
            translatedCategoryName,
            mask0,
            null
        )
        return __result
    }

    override fun toJson(writer: JsonWriter, value: BackgroundImageByCategoryResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("backgroundImages")
        nullableListOfBackgroundImageResponseAdapter.toJson(writer, value.backgroundImages)
        writer.name("translatedCategoryName")
        nullableStringAdapter.toJson(writer, value.translatedCategoryName)
        writer.endObject()
    }
}
