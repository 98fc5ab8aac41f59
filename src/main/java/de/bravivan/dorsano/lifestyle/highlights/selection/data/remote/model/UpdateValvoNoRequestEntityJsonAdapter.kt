/*
 * Maps UpdateValvoNoRequestEntity to and from a JSON object whose single key, cydaLorItems, holds
 * an array of UpdateCydaLorRequestEntity objects. The list adapter is resolved from Moshi through
 * a parameterized List type. Each element is therefore read and written by the adapter Moshi
 * supplies for that entity.
 */
package de.bravivan.dorsano.lifestyle.highlights.selection.data.remote.model

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class UpdateValvoNoRequestEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateValvoNoRequestEntity>() {
  /**
   * Only cydaLorItems is recognised; every other key is skipped together with its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cydaLorItems")

  private val listOfUpdateCydaLorRequestEntityAdapter:
      JsonAdapter<List<UpdateCydaLorRequestEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      UpdateCydaLorRequestEntity::class.java), emptySet(), "cydaLorItems")

  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("UpdateValvoNoRequestEntity").append(')') }

  public override
      fun fromJson(reader: JsonReader): UpdateValvoNoRequestEntity {
    var cydaLorItems: List<UpdateCydaLorRequestEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // The array is required. A JSON null throws unexpectedNull here, and an absent key throws
        // missingProperty after endObject. An empty array is accepted and gives an empty list.
        0 -> cydaLorItems =
            this.listOfUpdateCydaLorRequestEntityAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("cydaLorItems", "cydaLorItems", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateValvoNoRequestEntity(
        cydaLorItems = cydaLorItems ?: throw
            Util.missingProperty("cydaLorItems", "cydaLorItems", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: UpdateValvoNoRequestEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cydaLorItems")
    this.listOfUpdateCydaLorRequestEntityAdapter.toJson(writer,
        value.cydaLorItems)
    writer.endObject()
  }
}
