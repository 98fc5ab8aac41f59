/*
 * Converts ProfileElementResponse objects to and from JSON with Moshi, sharing one nullable String
 * adapter among text, valueSingleChoice and valueFreetext. fromJson reads keys in any order into
 * locals, matching them against the options list by index. It builds the object only after
 * endObject, so the two required fields, identifier and type, are checked once the whole object
 * has been read. toJson writes all eight keys in a fixed order regardless of which are null.
 */
package de.bravivan.dorsano.core.data.model

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import de.bravivan.core.models.ApprovalStatus

class ProfileElementResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileElementResponse>() {
    /**
     * The position of each name here is the number its branch uses in fromJson; inserting a name
     * shifts every later branch.
     */
    private val options = JsonReader.Options.of("identifier", "type", "text", "valueSingleChoice", "valueMultiChoice", "valueNumber", "valueFreetext", "approvalStatus")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "identifier")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "text")

    private val nullableListOfStringAdapter = moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "valueMultiChoice")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "valueNumber")

    /**
     * approvalStatus is read and written by whatever adapter the Moshi instance has for
     * ApprovalStatus, so its JSON form is decided there.
     */
    private val nullableApprovalStatusAdapter: JsonAdapter<ApprovalStatus?> = moshi.adapter(ApprovalStatus::class.java,
        emptySet(), "approvalStatus")

    override fun toString(): String {
        // 44 is the exact result length: 21 for the prefix, 22 for the class name and one for the
        // closing parenthesis.
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("ProfileElementResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ProfileElementResponse? {
        var identifier: String? = null
        var type: String? = null
        var text: String? = null
        var valueSingleChoice: String? = null
        var valueMultiChoice: List<String>? = null
        var valueNumber: Int? = null
        var valueFreetext: String? = null
        var approvalStatus: ApprovalStatus? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    identifier = stringAdapter.fromJson(reader)
                    // stringAdapter hands back null for a JSON null, so an explicit null for a
                    // required field is rejected at once with unexpectedNull.
                    if (identifier == null) {
                        throw unexpectedNull("identifier",
                            "identifier", reader)
                    }
                }
                1 -> {
                    type = stringAdapter.fromJson(reader)
                    // type follows the same rule as identifier: a null is rejected here, and
                    // absence is rejected after the loop.
                    if (type == null) {
                        throw unexpectedNull("type",
                            "type", reader)
                    }
                }
                2 -> text = nullableStringAdapter.fromJson(reader)
                3 -> valueSingleChoice = nullableStringAdapter.fromJson(reader)
                4 -> valueMultiChoice = nullableListOfStringAdapter.fromJson(reader)
                5 -> valueNumber = nullableIntAdapter.fromJson(reader)
                6 -> valueFreetext = nullableStringAdapter.fromJson(reader)
                7 -> approvalStatus = nullableApprovalStatusAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName and skipValue both run so the reader moves past the whole unknown
                    // pair before the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {"identifier":"a","type":"b"} the result carries those two strings with all
        // six optional fields null; leaving out type instead throws missingProperty.
        return ProfileElementResponse(
            identifier = identifier ?: throw missingProperty("identifier",
                "identifier", reader),
            type = type ?: throw missingProperty("type", "type", reader),
            text = text,
            valueSingleChoice = valueSingleChoice,
            valueMultiChoice = valueMultiChoice,
            valueNumber = valueNumber,
            valueFreetext = valueFreetext,
            approvalStatus = approvalStatus
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProfileElementResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        stringAdapter.toJson(writer, value_.identifier)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("valueSingleChoice")
        nullableStringAdapter.toJson(writer, value_.valueSingleChoice)
        writer.name("valueMultiChoice")
        nullableListOfStringAdapter.toJson(writer, value_.valueMultiChoice)
        writer.name("valueNumber")
        nullableIntAdapter.toJson(writer, value_.valueNumber)
        writer.name("valueFreetext")
        nullableStringAdapter.toJson(writer, value_.valueFreetext)
        // approvalStatus, like the other nullable fields, is written as a bare null only when the
        // writer serializes nulls.
        writer.name("approvalStatus")
        nullableApprovalStatusAdapter.toJson(writer, value_.approvalStatus)
        writer.endObject()
    }
}
