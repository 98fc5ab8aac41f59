/*
 * Converts ConsentSettingsDao to and from a JSON object with three required boolean fields, using
 * Moshi. Reading matches each name against the options table and decodes the value with the shared
 * boolean adapter into a nullable local. It skips unknown names and checks only after the closing
 * brace that all three were seen. Writing emits the same three names in fixed order.
 */
package de.bravivan.user.settings.data.model

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConsentSettingsDaoJsonAdapter(moshi: Moshi) : JsonAdapter<ConsentSettingsDao>() {

    /**
     * The index order here is what selectName returns and must match the when branches below: 0
     * ethnicity, 1 political view, 2 religion.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "isConsentToStoreEthnicityRequired",
            "isConsentToStorePoliticalViewRequired",
            "isConsentToStoreReligionRequired"
        )

    /**
     * One shared Boolean adapter decodes and encodes all three fields, even though it is created
     * under the first field's name.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isConsentToStoreEthnicityRequired"
    )

    override fun fromJson(reader: JsonReader): ConsentSettingsDao {
        // Null here means not yet seen, and these are checked only after the whole object is read,
        // so the fields may arrive in any order.
        var isConsentToStoreEthnicityRequired: Boolean? = null
        var isConsentToStorePoliticalViewRequired: Boolean? = null
        var isConsentToStoreReligionRequired: Boolean? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once through unexpectedNull, which is a
                // different error from the field being absent.
                0 -> isConsentToStoreEthnicityRequired = (
                    booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "isConsentToStoreEthnicityRequired",
                            "isConsentToStoreEthnicityRequired",
                            reader
                        )
                    )

                1 -> isConsentToStorePoliticalViewRequired = (
                    booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "isConsentToStorePoliticalViewRequired",
                            "isConsentToStorePoliticalViewRequired",
                            reader
                        )
                    )

                2 -> isConsentToStoreReligionRequired = (
                    booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "isConsentToStoreReligionRequired",
                            "isConsentToStoreReligionRequired",
                            reader
                        )
                    )

                -1 -> {
                    // Unknown names are consumed together with their values, so extra fields, even
                    // nested objects, are ignored rather than failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Any field still null was never present and throws the exception built by
        // missingProperty; for example, an object with only the religion key fails on ethnicity,
        // which is checked first.
        return ConsentSettingsDao(
            isConsentToStoreEthnicityRequired =
                isConsentToStoreEthnicityRequired ?: throw missingProperty(
                    "isConsentToStoreEthnicityRequired",
                    "isConsentToStoreEthnicityRequired",
                    reader
                ),
            isConsentToStorePoliticalViewRequired =
                isConsentToStorePoliticalViewRequired ?: throw missingProperty(
                    "isConsentToStorePoliticalViewRequired",
                    "isConsentToStorePoliticalViewRequired",
                    reader
                ),
            isConsentToStoreReligionRequired =
                isConsentToStoreReligionRequired ?: throw missingProperty(
                    "isConsentToStoreReligionRequired",
                    "isConsentToStoreReligionRequired",
                    reader
                )
        )
    }

    /**
     * A null value throws instead of writing JSON null; nullable values need the nullSafe wrapper
     * named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: ConsentSettingsDao?): Unit = (value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")).run {
        writer.beginObject()
        writer.name("isConsentToStoreEthnicityRequired")
        booleanAdapter.toJson(writer, isConsentToStoreEthnicityRequired)
        writer.name("isConsentToStorePoliticalViewRequired")
        booleanAdapter.toJson(writer, isConsentToStorePoliticalViewRequired)
        writer.name("isConsentToStoreReligionRequired")
        booleanAdapter.toJson(writer, isConsentToStoreReligionRequired)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("ConsentSettingsDao").append(')') }
}
