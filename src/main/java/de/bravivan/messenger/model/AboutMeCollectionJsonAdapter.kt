/*
 * Moshi adapter that reads and writes an AboutMeCollection as a JSON object with a single
 * "questions" array. The list elements are handled by a List<EditableAboutMe> adapter that the
 * Moshi instance supplies. Reading scans the object's fields and skips any unknown names, and
 * writing emits only the "questions" field.
 */
package de.bravivan.messenger.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AboutMeCollectionJsonAdapter(moshi: Moshi) : JsonAdapter<AboutMeCollection>() {
  /**
   * selectName returns 0 for "questions" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("questions")

  private val listOfEditableAboutMeAdapter: JsonAdapter<List<EditableAboutMe>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EditableAboutMe::class.java),
      emptySet(), "questions")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AboutMeCollection").append(')') }

  override fun fromJson(reader: JsonReader): AboutMeCollection {
    var questions: List<EditableAboutMe>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for questions throws here, before the object is built.
          questions = listOfEditableAboutMeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questions", "questions", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "questions" key throws missingProperty, and a duplicate key keeps the later value.
    return AboutMeCollection(
        questions = questions ?: throw Util.missingProperty("questions", "questions", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AboutMeCollection?) {
    // Callers that need JSON null must wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("questions")
    listOfEditableAboutMeAdapter.toJson(writer, value.questions)
    writer.endObject()
  }
}
