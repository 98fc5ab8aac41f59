/*
 * Reads and writes TrackingPreferencesEntity as a JSON object with three boolean fields through
 * Moshi. fromJson records in a bit mask which fields appeared. It then calls the primary
 * constructor when all three are present, or otherwise a reflected constructor that fills the
 * absent ones with their declared defaults. toJson writes all three fields every time.
 */
package de.bravivan.contract.tracking.core.model

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

class TrackingPreferencesEntityJsonAdapter(moshi: Moshi) : JsonAdapter<TrackingPreferencesEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("shouldTrackMarketing",
      "shouldTrackAdjust", "shouldTrackFunctional")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "shouldTrackMarketing")

  @Volatile
  private var constructorRef: Constructor<TrackingPreferencesEntity>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("TrackingPreferencesEntity").append(')') }

  override fun fromJson(reader: JsonReader): TrackingPreferencesEntity {
    var shouldTrackMarketing = false
    var shouldTrackAdjust = false
    var shouldTrackFunctional = false
    // Starts with every bit set, and each field read clears its own bit (marketing 0x1, adjust
    // 0x2, functional 0x4), so any bit still set marks a field left to its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // The index follows the order of names in options; unknown keys are skipped, and a JSON null
      // for a known key throws.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          shouldTrackMarketing = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shouldTrackMarketing",
              "shouldTrackMarketing", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          shouldTrackAdjust = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shouldTrackAdjust",
              "shouldTrackAdjust", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          shouldTrackFunctional = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shouldTrackFunctional",
              "shouldTrackFunctional", reader)
          mask0 = mask0 and 0x4.inv()
        }
      }
    }
    reader.endObject()
    // When all three fields are present, the low three bits are cleared: -1 with 0x7 cleared is
    // 0xfffffff8.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with default values are present, call constructor directly
      return TrackingPreferencesEntity(shouldTrackMarketing, shouldTrackAdjust, shouldTrackFunctional)
    }
    // The constructor is looked up once and cached in constructorRef, and the trailing null fills
    // the marker parameter. Example: if only shouldTrackAdjust is present, the mask is 0xfffffffd,
    // so marketing and functional keep false.
    val localConstructor = constructorRef ?:
        TrackingPreferencesEntity::class.java.getDeclaredConstructor(Boolean::class.java, Boolean::class.java,
        Boolean::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // Call ctor with default kotlin values and mask: Int
    return localConstructor.newInstance(shouldTrackMarketing, shouldTrackAdjust, shouldTrackFunctional, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: TrackingPreferencesEntity?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }

    writer.beginObject()
    writer.name("shouldTrackMarketing")
    booleanAdapter.toJson(writer, value_.shouldTrackMarketing)
    writer.name("shouldTrackAdjust")
    booleanAdapter.toJson(writer, value_.shouldTrackAdjust)
    writer.name("shouldTrackFunctional")
    booleanAdapter.toJson(writer, value_.shouldTrackFunctional)
    writer.endObject()
  }
}
