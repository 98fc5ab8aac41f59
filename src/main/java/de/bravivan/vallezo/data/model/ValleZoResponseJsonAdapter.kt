/*
 * Converts ValleZoResponse to and from a JSON object with five keys. partnerId and validTo may be
 * null, while state, currentPosition and maxAmount are required. fromJson gathers values into
 * nullable locals in any key order and skips unknown keys. An explicit JSON null on a required key
 * fails inside the loop, and an absent required key fails with missingProperty once the object is
 * closed. toJson writes the five keys in a fixed order through the same adapters.
 */
package de.bravivan.vallezo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ValleZoResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ValleZoResponse>() {
  /**
   * Branch indices 0 to 4 below follow this order of names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("partnerId", "state", "validTo",
      "currentPosition", "maxAmount")

  /**
   * Only used for partnerId; state goes through the non-null stringAdapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "partnerId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "state")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "validTo")

  /**
   * Shared by currentPosition and maxAmount; any null it yields is turned into unexpectedNull at
   * each call site.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "currentPosition")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ValleZoResponse").append(')') }

  override fun fromJson(reader: JsonReader): ValleZoResponse {
    // All locals start as null, so after the loop null means the key never appeared or, for the
    // optional fields, was null.
    var partnerId: String? = null
    var state: String? = null
    var validTo: Double? = null
    var currentPosition: Int? = null
    var maxAmount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // "partnerId" and "validTo" are the optional fields; null or absence leaves them null.
        0 -> partnerId = nullableStringAdapter.fromJson(reader)
        // For example, {"state": null} fails here while the key is read, not later as a missing
        // property.
        1 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
            reader)
        2 -> validTo = nullableDoubleAdapter.fromJson(reader)
        3 -> currentPosition = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("currentPosition", "currentPosition", reader)
        // A repeated key overwrites the earlier value, so {"maxAmount":1,"maxAmount":2} yields 2.
        4 -> maxAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxAmount",
            "maxAmount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and then skipValue drop the unknown entry so the loop can move on to the next
          // key.
          reader.skipValue()
        }
      }
    }
    // Construction waits until the whole object has been read, which is why required fields can
    // appear in any order.
    reader.endObject()
    // "state", "currentPosition" and "maxAmount" are required; each check runs after endObject and
    // only fires if the key never appeared.
    return ValleZoResponse(
        partnerId = partnerId,
        state = state ?: throw Util.missingProperty("state", "state", reader),
        validTo = validTo,
        currentPosition = currentPosition ?: throw Util.missingProperty("currentPosition",
            "currentPosition", reader),
        maxAmount = maxAmount ?: throw Util.missingProperty("maxAmount", "maxAmount", reader)
    )
  }

  /**
   * All five keys are always written, with "partnerId" and "validTo" written as null when absent.
   */
  override fun toJson(writer: JsonWriter, value_: ValleZoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The writing order here fixes the key order in the output, independent of the order keys had
    // when read.
    writer.beginObject()
    writer.name("partnerId")
    nullableStringAdapter.toJson(writer, value_.partnerId)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("validTo")
    nullableDoubleAdapter.toJson(writer, value_.validTo)
    writer.name("currentPosition")
    // currentPosition and maxAmount are both written through the same intAdapter.
    intAdapter.toJson(writer, value_.currentPosition)
    writer.name("maxAmount")
    intAdapter.toJson(writer, value_.maxAmount)
    writer.endObject()
  }
}
