/*
 * Converts between JSON objects and PhotoResponse for Moshi. The constructor resolves one delegate
 * adapter per field type from the given Moshi instance. fromJson walks the object key by key,
 * matches each name against options, hands the value to the matching delegate, and builds
 * PhotoResponse only after the object is closed. toJson writes the six names back in a fixed
 * order, and the adapter keeps no state between calls beyond these delegates.
 */
package de.bravivan.matchprofile.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhotoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PhotoResponse>() {

  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson must follow this exact order; reordering only one side sends values into the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "url", "description", "approvalStatus", "realTimePhoto", "permission")

  /**
   * The boxed Integer class lets a JSON null decode to a Kotlin null, which a primitive int
   * adapter would not allow.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "url")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  private val nullableApprovalStatusResponseAdapter:
      JsonAdapter<ApprovalStatusResponse?> =
      moshi.adapter(ApprovalStatusResponse::class.java, emptySet(), "approvalStatus")

  /**
   * realTimePhoto is boxed as well, so a missing key and an explicit null both leave it null
   * rather than false.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "realTimePhoto")

  private val permissionResponseAdapter: JsonAdapter<PermissionResponse> =
      moshi.adapter(PermissionResponse::class.java, emptySet(), "permission")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PhotoResponse").append(')') }

  /**
   * Only url and permission are required: a missing or null one throws, while the other four
   * fields may be absent or null and stay null.
   */
  override fun fromJson(reader: JsonReader): PhotoResponse {
    // Each local starts null so that, after the loop, the code can tell which keys never appeared;
    // a key seen twice simply overwrites the earlier value.
    var id: Int? = null
    var url: String? = null
    var description: String? = null
    var approvalStatus: ApprovalStatusResponse? = null
    var realTimePhoto: Boolean? = null
    var permission: PermissionResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableIntAdapter.fromJson(reader)

        }
        1 -> {
          // A url that is present but null fails right here, naming the field, before the rest of
          // the object is read; for example, {"url":null,...} throws even if a valid permission
          // follows.
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
              reader)

        }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)

        }
        3 -> {
          approvalStatus = nullableApprovalStatusResponseAdapter.fromJson(reader)

        }
        4 -> {
          realTimePhoto = nullableBooleanAdapter.fromJson(reader)

        }
        5 -> {
          permission = permissionResponseAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("permission", "permission", reader)

        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects and arrays included, so an unknown
          // entry like "width":{"a":1} leaves the reader at the next name.
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before the required checks run, so a missing url or permission
    // is reported as absent rather than as null.
    reader.endObject()
    return PhotoResponse(
        id = id,
        url = url ?: throw Util.missingProperty("url", "url", reader),
        description = description,
        approvalStatus = approvalStatus,
        realTimePhoto = realTimePhoto,
        permission = permission ?: throw Util.missingProperty("permission", "permission",
            reader)
    )
  }

  /**
   * Every field is written, nulls included, so the output always carries all six names.
   */
  override fun toJson(writer: JsonWriter, value_: PhotoResponse?) {
    // Writing a null value needs the nullSafe() wrapper; called directly with null, this throws
    // before anything is written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("approvalStatus")
    nullableApprovalStatusResponseAdapter.toJson(writer, value_.approvalStatus)
    writer.name("realTimePhoto")
    nullableBooleanAdapter.toJson(writer, value_.realTimePhoto)
    writer.name("permission")
    permissionResponseAdapter.toJson(writer, value_.permission)
    writer.endObject()
  }
}
