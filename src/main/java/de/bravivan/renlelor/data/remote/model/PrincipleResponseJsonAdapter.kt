/*
 * Reads and writes PrincipleResponse JSON objects through Moshi. Fields may come in any order,
 * unknown names are skipped, and a null description or name throws. A mask of the fields that were
 * read decides between the direct constructor and a cached reflective defaults constructor.
 */
package de.bravivan.renlelor.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import de.bravivan.soldafen.domain.model.PersonalityPrincipleIdentifier
import java.lang.reflect.Constructor

class PrincipleResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PrincipleResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("description", "identifier",
      "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  private val nullablePersonalityPrincipleIdentifierAdapter:
      JsonAdapter<PersonalityPrincipleIdentifier?> =
      moshi.adapter(PersonalityPrincipleIdentifier::class.java, emptySet(), "identifier")

  @Volatile
  private var constructorRef: Constructor<PrincipleResponse>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PrincipleResponse").append(')') }

  override fun fromJson(reader: JsonReader): PrincipleResponse {
    var description: String? = null
    var identifier: PersonalityPrincipleIdentifier? = null
    var name: String? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          // Unlike description and name, JSON null is accepted here, and it still clears bit 1, so
          // an explicit null counts as present.
          identifier = nullablePersonalityPrincipleIdentifierAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask = mask and (1 shl 2).inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has the low three bits cleared, meaning all three fields were present. Example:
    // {"name":"x"} leaves bits 0 and 1 set (mask 0xfffffffb), so the defaults constructor sets
    // description to "" and identifier to null.
    return if (mask == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PrincipleResponse(
        description = description!!,
        identifier = identifier,
        name = name!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          PrincipleResponse::class.java.getDeclaredConstructor(String::class.java,
          PersonalityPrincipleIdentifier::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Passes mask and then null for the defaults constructor's extra int and marker parameters;
      // the constructor is looked up once and kept in constructorRef for later objects.
      localConstructor.newInstance(
          description,
          identifier,
          name,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PrincipleResponse?) {
    // Null values are refused here; callers that need to write them must use the adapter's
    // nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("identifier")
    nullablePersonalityPrincipleIdentifierAdapter.toJson(writer, value_.identifier)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
