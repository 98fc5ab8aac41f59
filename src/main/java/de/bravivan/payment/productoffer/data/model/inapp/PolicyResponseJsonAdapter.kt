/*
 * Reads and writes PolicyResponse as a JSON object with the keys name and amount. It uses a String
 * adapter and a nullable Int adapter, both taken from the Moshi instance. fromJson scans the keys
 * once, holding each value in a nullable local, and builds the response only after endObject.
 * toJson writes the two keys in a fixed order.
 */
package de.bravivan.payment.productoffer.data.model.inapp

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PolicyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PolicyResponse>() {
  /**
   * The position of each name here is the index selectName returns, so 0 means name and 1 means
   * amount in the when branches below. Reordering this list without changing those branches would
   * swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "amount")

  public override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("PolicyResponse").append(')') }

  public override fun fromJson(reader: JsonReader): PolicyResponse {
    var name: String? = null
    var amount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for name fails at once, while a key that never appears is reported
        // as missing when the response is built.
        0 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        // An explicit null and an absent key both leave amount null.
        1 -> amount = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PolicyResponse(
        name = name ?: throw missingProperty("name", "name", reader),
        amount = amount,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PolicyResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("amount")
    nullableIntAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }
}
