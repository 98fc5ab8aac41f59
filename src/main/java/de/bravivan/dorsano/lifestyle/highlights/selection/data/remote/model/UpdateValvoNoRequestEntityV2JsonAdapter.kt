/*
 * Converts UpdateValvoNoRequestEntityV2 to and from a JSON object whose only known field is
 * cydaLorItems. The list is read and written by a delegate adapter for
 * List<UpdateCydaLorRequestEntity> that the init block gets from the Moshi instance. fromJson
 * matches names against options, skips unknown fields, and throws on a null or absent list. toJson
 * rejects a null value instead of writing JSON null.
 */
package de.bravivan.dorsano.lifestyle.highlights.selection.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class UpdateValvoNoRequestEntityV2JsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateValvoNoRequestEntityV2>() {

    /**
     * Option order fixes the index matched in fromJson: 0 is cydaLorItems.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cydaLorItems")

    private val listOfUpdateCydaLorRequestEntityAdapter:
        JsonAdapter<List<UpdateCydaLorRequestEntity>>

    init {
        val types: Set<Annotation> = emptySet()

        // Types.newParameterizedType keeps the element type so Moshi can resolve an element
        // adapter; no qualifier annotations apply, and the last argument names the field in lookup
        // errors.
        listOfUpdateCydaLorRequestEntityAdapter = moshi
            .adapter(
                Types.newParameterizedType(
                    List::class.java,
                    UpdateCydaLorRequestEntity::class.java
                ),
        	    types,
        	    "cydaLorItems"
            )
    }

    override fun toString(): String = buildString(
        capacity = 62
    ) {
        append("GeneratedJsonAdapter(").append("UpdateLifestyleHighlightsRequestEntityV2")
        append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateValvoNoRequestEntityV2? {
        reader.beginObject()
        
        var cydaLorItems: List<UpdateCydaLorRequestEntity>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names, where selectName returns -1, are consumed together with their
                    // value so reading resumes at the next field.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cydaLorItems =
                        listOfUpdateCydaLorRequestEntityAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
        	                    "cydaLorItems", "cydaLorItems", reader
        	                )
                }
            }
        }

        reader.endObject()
        
        // A null here means the key never appeared, since an explicit JSON null already threw
        // inside the loop.
        if (cydaLorItems == null) {
            throw Util.missingProperty(
        	    "cydaLorItems", "cydaLorItems", reader
        	)
        }

        return UpdateValvoNoRequestEntityV2(cydaLorItems)
    }

    override fun toJson(writer: JsonWriter, value: UpdateValvoNoRequestEntityV2?) {
        if (value == null) {
            throw NullPointerException(
        	    "value_ was null! Wrap in .nullSafe() to write nullable values."
        	)
        }
        writer.beginObject()
        writer.name("cydaLorItems")
        
        listOfUpdateCydaLorRequestEntityAdapter
            .toJson(writer, value.cydaLorItems)

        writer.endObject()
    }
}
