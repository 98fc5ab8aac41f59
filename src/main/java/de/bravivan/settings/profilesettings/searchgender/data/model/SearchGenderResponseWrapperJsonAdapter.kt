/*
 * Converts between JSON and SearchGenderResponseWrapper, whose genders list takes the class's
 * constructor default when the key is absent. fromJson records in a bitmask whether genders was
 * read. If it was, fromJson calls the normal constructor; otherwise it calls Kotlin's synthetic
 * default-arguments constructor through reflection so the declared default applies. toJson always
 * writes the genders key, whether or not the list is null.
 */
package de.bravivan.settings.profilesettings.searchgender.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER

class SearchGenderResponseWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<SearchGenderResponseWrapper>() {

    @Volatile
    private var constructorRef: Constructor<SearchGenderResponseWrapper>? = null

    private val options = JsonReader.Options.of("genders")

    private val nullableListOfSearchGenderResponseAdapter =
        moshi.adapter<List<SearchGenderResponse>?>(
            Types.newParameterizedType(
                List::class.java,
                SearchGenderResponse::class.java,
            ),
            emptySet(),
            "genders",
        )

    override fun fromJson(reader: JsonReader): SearchGenderResponseWrapper {
        var genders: List<SearchGenderResponse>? = null
        // Each set bit marks a parameter still to be defaulted. -1 sets every bit, and -2 clears
        // bit 0 once genders has been read, even if its value was JSON null.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    genders = nullableListOfSearchGenderResponseAdapter.fromJson(reader)
                    mask0 = -2
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // So {"genders": null} yields genders = null, while {} yields the constructor's default.
        if (mask0 == -2) {
            return SearchGenderResponseWrapper(
                genders = genders,
            )
        }
        // Missing fields: use the synthetic default-arguments constructor so defaults apply
        val localConstructor: Constructor<SearchGenderResponseWrapper> = this.constructorRef
            ?: SearchGenderResponseWrapper::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.java,
                DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The arguments follow the synthetic signature: the values, then the mask, then a null
        // marker. genders is null here and is ignored because bit 0 is still set.
        return localConstructor.newInstance(genders, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: SearchGenderResponseWrapper?) {
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )
        writer.beginObject()

        writer.name("genders")
        nullableListOfSearchGenderResponseAdapter.toJson(writer, value_.genders)

        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(")
        append("SearchGenderResponseWrapper")
        append(')')
    }
}
