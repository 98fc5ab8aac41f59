/*
 * Reads and writes BackgroundImageResponseWrapper as JSON, handing the category list and the
 * selected image to adapters from Moshi that nest the other two model types. fromJson tracks which
 * keys it read in a bit mask. When either key is missing, it falls back to Kotlin's
 * default-argument constructor, cached in constructorRef. toJson writes imagesByCategory, then
 * selectedBackgroundImage.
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
internal class BackgroundImageResponseWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BackgroundImageResponseWrapper>() {

    /**
     * The JSON key imagesByCategory differs from the property backgroundImageCategories; indexes 0
     * and 1 here must match the when branches.
     */
    private val options = JsonReader.Options.of("imagesByCategory", "selectedBackgroundImage")
    /**
     * The last argument is the Kotlin property name, not the JSON key.
     */
    private val nullableListOfBackgroundImageByCategoryResponseAdapter =
        moshi.adapter<List<BackgroundImageByCategoryResponse>?>(
            Types.newParameterizedType(
                List::class.java,
                BackgroundImageByCategoryResponse::class.java
            ),
            emptySet(),
            "backgroundImageCategories"
        )
    private val nullableBackgroundImageResponseAdapter =
        moshi.adapter<BackgroundImageResponse?>(
            BackgroundImageResponse::class.java,
            emptySet(),
            "selectedBackgroundImage"
        )

    @Volatile
    private var constructorRef: Constructor<BackgroundImageResponseWrapper>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(BackgroundImageResponseWrapper)"

    override fun fromJson(reader: JsonReader): BackgroundImageResponseWrapper {
        reader.beginObject()
        var backgroundImageCategories: List<BackgroundImageByCategoryResponse>? = null
        var selectedBackgroundImage: BackgroundImageResponse? = null
        // A cleared bit marks a field that was read from the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    backgroundImageCategories =
                        nullableListOfBackgroundImageByCategoryResponseAdapter.fromJson(
                            reader
                        )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    selectedBackgroundImage = nullableBackgroundImageResponseAdapter.fromJson(
                        reader
                    )
                    // Cleared even for JSON null, so an explicit null selection stays null instead
                    // of becoming BackgroundImageResponse("", "").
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

        // Example: a body with only imagesByCategory leaves mask0 at 0xfffffffd, not 0xfffffffc,
        // so construction goes through the default path below.
        if (mask0 == 0xfffffffc.toInt()) {
            // All fields were present, so no defaults are needed
            val __result =
                BackgroundImageResponseWrapper(backgroundImageCategories, selectedBackgroundImage)
            return __result
        }
        // Missing fields get their defaults from the synthetic constructor
        val localConstructor = this.constructorRef ?: kotlin.run {
            val newConstructor =
                BackgroundImageResponseWrapper::class.java.getDeclaredConstructor(
                    List::class.java,
                    BackgroundImageResponse::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).apply {
                    this@BackgroundImageResponseWrapperJsonAdapter.constructorRef = this
                }
            newConstructor
        }
        // Bit 1 set in mask0 makes the constructor build the default selected image, and bit 0 set
        // gives listOf() for the categories. The trailing null fills the marker parameter.
        val __result = localConstructor.newInstance(
            backgroundImageCategories,
            selectedBackgroundImage,
            mask0,
            null
        )
        return __result
    }

    override fun toJson(writer: JsonWriter, value: BackgroundImageResponseWrapper?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("imagesByCategory")
        nullableListOfBackgroundImageByCategoryResponseAdapter.toJson(
            writer,
            value.backgroundImageCategories
        )
        writer.name("selectedBackgroundImage")
        // A null selection or list goes to its nullable adapter; Moshi's writer then emits or
        // drops the pair according to its serializeNulls setting.
        nullableBackgroundImageResponseAdapter.toJson(writer, value.selectedBackgroundImage)
        writer.endObject()
    }
}
