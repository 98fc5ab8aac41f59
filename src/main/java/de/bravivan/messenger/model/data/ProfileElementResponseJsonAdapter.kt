/*
 * Reads and writes ProfileElementResponse JSON field by field, using an adapter for each value
 * type that is looked up once from Moshi when this adapter is built. fromJson gathers keys into
 * nullable locals while scanning the object, skipping unknown keys and letting a repeated key
 * overwrite the earlier value. It constructs the result only after endObject, so the two required
 * fields, identifier and type, are checked once the whole object has been read. toJson needs a
 * non-null value and writes all eight keys in the table's order. One nullable string adapter
 * serves text, valueSingleChoice and valueFreetext, since all three share that type.
 */
package de.bravivan.messenger.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import de.bravivan.core.models.ApprovalStatus
import de.bravivan.elementvalues.domain.model.ProfileElementId
import de.bravivan.elementvalues.domain.model.ProfileElementType

import com.squareup.moshi.internal.Util

class ProfileElementResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileElementResponse>() {

    /**
     * selectName returns a position in this list, so index 0 is "identifier" and 7 is
     * "approvalStatus"; reordering these names without reordering the when branches in fromJson
     * would put values into the wrong fields.
     */
    private val options = JsonReader.Options.of(
        "identifier",
        "type",
        "text",
        "valueSingleChoice",
        "valueMultiChoice",
        "valueNumber",
        "valueFreetext",
        "approvalStatus",
    )

    private val profileElementIdAdapter =
        moshi.adapter<ProfileElementId>(ProfileElementId::class.java, emptySet(), "identifier")

    private val profileElementTypeAdapter =
        moshi.adapter<ProfileElementType>(ProfileElementType::class.java, emptySet(), "type")

    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "text")

    /**
     * The list type is built with Types.newParameterizedType so that Moshi resolves an adapter for
     * List<String> rather than for a raw List.
     */
    private val nullableListOfStringAdapter = moshi.adapter<List<String>?>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "valueMultiChoice",
    )

    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "valueNumber")

    private val nullableApprovalStatusAdapter =
        moshi.adapter<ApprovalStatus?>(ApprovalStatus::class.java, emptySet(), "approvalStatus")

    override fun toString(): String = "GeneratedJsonAdapter(${"ProfileElementResponse"})"

    override fun fromJson(reader: JsonReader): ProfileElementResponse {
        reader.beginObject()

        var identifier: ProfileElementId? = null
        var type: ProfileElementType? = null
        var text: String? = null
        var valueSingleChoice: String? = null
        var valueMultiChoice: List<String>? = null
        var valueNumber: Int? = null
        var valueFreetext: String? = null
        var approvalStatus: ApprovalStatus? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for identifier or type throws here through unexpectedNull,
                // which is a separate error from the missingProperty raised when the key never
                // appears.
                0 ->
                    identifier = profileElementIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "identifier",
                            "identifier",
                            reader,
                        )

                1 ->
                    type = profileElementTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader,
                    )

                2 -> text = nullableStringAdapter.fromJson(reader)
                3 -> valueSingleChoice = nullableStringAdapter.fromJson(reader)

                4 -> valueMultiChoice = nullableListOfStringAdapter.fromJson(reader)
                5 -> valueNumber = nullableIntAdapter.fromJson(reader)
                6 -> valueFreetext = nullableStringAdapter.fromJson(reader)
                7 -> approvalStatus = nullableApprovalStatusAdapter.fromJson(reader)
                -1 -> {
                    // -1 means the name is not in the table; skipping the name and then its value,
                    // however deeply nested, leaves the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Required fields are checked in argument order, so an object holding only "type" and
        // "text" fails on identifier before type is looked at.
        return ProfileElementResponse(
            identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            text = text,
            valueSingleChoice = valueSingleChoice,
            valueMultiChoice = valueMultiChoice,
            valueNumber = valueNumber,
            valueFreetext = valueFreetext,
            approvalStatus = approvalStatus,
        )
    }

    /**
     * Each nullable field is passed to its adapter even when it is null; whether that key then
     * shows up in the output depends on the writer's null-serialization setting.
     */
    override fun toJson(writer: JsonWriter, value_: ProfileElementResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("identifier")
        this.profileElementIdAdapter.toJson(writer, value_.identifier)
        writer.name("type")
        this.profileElementTypeAdapter.toJson(writer, value_.type)
        writer.name("text")
        this.nullableStringAdapter.toJson(writer, value_.text)
        writer.name("valueSingleChoice")
        this.nullableStringAdapter.toJson(writer, value_.valueSingleChoice)
        writer.name("valueMultiChoice")
        this.nullableListOfStringAdapter.toJson(writer, value_.valueMultiChoice)
        writer.name("valueNumber")
        this.nullableIntAdapter.toJson(writer, value_.valueNumber)
        writer.name("valueFreetext")
        this.nullableStringAdapter.toJson(writer, value_.valueFreetext)
        writer.name("approvalStatus")
        this.nullableApprovalStatusAdapter.toJson(writer, value_.approvalStatus)
        writer.endObject()
    }
}
