/*
 * Converts between a JSON object and MyUserResponse, with one delegate adapter per value type
 * taken from Moshi. fromJson matches each key to its index in options and stores the value in a
 * nullable local. It then builds the result, throwing for any required field that is absent.
 * chiffre, sex, essex and migratedUser are required, while firstname, lastname and email may be
 * null or missing. toJson writes all seven names in one fixed order.
 */
package de.bravivan.user.data.remote.model

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import de.bravivan.contract.user.domain.model.Essex
import de.bravivan.core.models.Gender

class MyUserResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MyUserResponse>() {
    /**
     * The position of each name here is the index that selectName returns, so the branches in
     * fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chiffre", "sex", "essex",
            "firstname", "lastname", "email", "migratedUser")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "chiffre")

    private val genderAdapter: JsonAdapter<Gender> = moshi.adapter(Gender::class.java, emptySet(), "sex")

    private val essexAdapter: JsonAdapter<Essex> = moshi.adapter(Essex::class.java, emptySet(), "essex")

    /**
     * Shared by firstname, lastname and email. The String? type lets a JSON null pass through as
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "firstname")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
            emptySet(), "migratedUser")

    override fun toString(): String {
        // The capacity is the exact output length: "GeneratedJsonAdapter(" (21) + "MyUserResponse"
        // (14) + ")" (1) = 36.
        val result = StringBuilder(36)
        result.append("GeneratedJsonAdapter(").append("MyUserResponse").append(")")
        return result.toString()
    }

    override fun fromJson(reader: JsonReader): MyUserResponse {
        // Null in these locals means the key has not been seen yet. If a key repeats, the later
        // value overwrites the earlier one.
        var chiffre: String? = null
        var sex: Gender? = null
        var essex: Essex? = null
        var firstname: String? = null
        var lastname: String? = null
        var email: String? = null
        var migratedUser: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            // For a required field, an explicit JSON null fails here through unexpectedNull, using
            // the reader's path. An absent key is caught later by missingProperty.
            0 ->         chiffre = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "chiffre", "chiffre", reader)
            1 ->         sex = genderAdapter.fromJson(reader) ?: throw unexpectedNull("sex", "sex",
                    reader)
            2 ->         essex = essexAdapter.fromJson(reader) ?: throw unexpectedNull("essex", "essex",
                    reader)
            // Nullable fields accept a JSON null, and a missing key leaves them null as well.
            3 ->         firstname = nullableStringAdapter.fromJson(reader)
            4 ->         lastname = nullableStringAdapter.fromJson(reader)
            5 ->         email = nullableStringAdapter.fromJson(reader)
            6 ->         migratedUser = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "migratedUser", "migratedUser", reader)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
            }
        }
        // Consumes the closing brace, so the reader is left after this object for any enclosing
        // adapter.
        reader.endObject()

        // Required fields that were never read throw here, so a partial object is never returned.
        return MyUserResponse(
                chiffre = chiffre ?: throw missingProperty("chiffre", "chiffre", reader),
            sex = sex ?: throw missingProperty("sex", "sex", reader),
            essex = essex ?: throw missingProperty("essex", "essex", reader),
            firstname = firstname,
            lastname = lastname,
            email = email,
            migratedUser = migratedUser ?: throw missingProperty("migratedUser", "migratedUser",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MyUserResponse?) {
        // This adapter does not accept null itself. Callers must wrap it with nullSafe() to write
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("chiffre")
        stringAdapter.toJson(writer, value_.chiffre)
        writer.name("sex")
        genderAdapter.toJson(writer, value_.sex)
        writer.name("essex")
        essexAdapter.toJson(writer, value_.essex)
        writer.name("firstname")
        nullableStringAdapter.toJson(writer, value_.firstname)
        writer.name("lastname")
        nullableStringAdapter.toJson(writer, value_.lastname)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("migratedUser")
        booleanAdapter.toJson(writer, value_.migratedUser)
        writer.endObject()
    }
}
