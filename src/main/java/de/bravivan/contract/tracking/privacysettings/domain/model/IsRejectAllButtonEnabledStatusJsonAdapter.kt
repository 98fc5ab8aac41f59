/*
 * Converts IsRejectAllButtonEnabledStatus to and from a JSON object with the string fields "key"
 * and "value". Reading walks the object's names and matches them by their index in options. Both
 * fields must be present and non-null, or Moshi reports an error with the reader's path. Unknown
 * names are skipped, and a repeated name keeps its last value. Writing emits both fields in a
 * fixed order.
 */
package de.bravivan.contract.tracking.privacysettings.domain.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IsRejectAllButtonEnabledStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IsRejectAllButtonEnabledStatus>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("IsRejectAllButtonEnabledStatus").append(')')
  }

  override fun fromJson(reader: JsonReader): IsRejectAllButtonEnabledStatus {
    var key: String? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "key", 1 for "value" and -1 for any other name, following the order
      // in options.
      when (reader.selectName(options)) {
        0 -> {
          key = stringAdapter.fromJson(reader)
          if (key == null) {
            throw Util.unexpectedNull("key", "key", reader)
          }
        }
        1 -> {
          value_ = stringAdapter.fromJson(reader)
          if (value_ == null) {
            throw Util.unexpectedNull("value__", "value", reader)
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field that never appeared is still null here, so {"key":"a"} fails with a missing "value"
    // error.
    return IsRejectAllButtonEnabledStatus(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: IsRejectAllButtonEnabledStatus?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
