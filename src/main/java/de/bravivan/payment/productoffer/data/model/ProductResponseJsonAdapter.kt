/*
 * Converts ProductResponse to and from JSON with Moshi. fromJson walks one object, hands each
 * recognised key to a typed sub-adapter and builds the response after the closing brace. toJson
 * writes the seven keys back in the order of options. The JSON key "runtimeInMonths" carries the
 * runtime property in both directions. baseProductId is required, and every other field may be
 * null or absent. The list adapters are built from parameterized List types so that Moshi knows
 * the element types.
 */
package de.bravivan.payment.productoffer.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import de.bravivan.payment.productoffer.data.model.inapp.PolicyResponse

@Suppress("DEPRECATION", "unused", "ClassName")
public class ProductResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductResponse>() {
  /**
   * Indices 0 to 6 must stay aligned with the when branches in fromJson; "runtimeInMonths" at
   * index 3 fills runtime.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "bulletPoints", "policies",
      "runtimeInMonths", "mostPopular", "discountedProductId", "baseProductId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")
  /**
   * Types.newParameterizedType builds List<String> at runtime. List::class.java alone would lose
   * the element type, and Moshi could not pick a String adapter for the items.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "bulletPoints")
  /**
   * Uses the same pattern with PolicyResponse elements; each list item is read by whatever adapter
   * the Moshi instance provides for PolicyResponse.
   */
  private val nullableListOfPolicyResponseAdapter: JsonAdapter<List<PolicyResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PolicyResponse::class.java),
      emptySet(), "policies")
  /**
   * Uses the boxed Integer so that a JSON null gives a null runtime rather than an error.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "runtime")
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "mostPopular")
  /**
   * Differs from nullableStringAdapter only in its declared type; fromJson still checks its result
   * for null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "baseProductId")

  /**
   * The capacity of 37 is the exact label length: 21 for the prefix, 15 for the class name and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ProductResponse").append(')')
  }

  /**
   * Each known key overwrites its local, so with a repeated key the last value wins. For example,
   * {"baseProductId":"p1","runtimeInMonths":12} gives baseProductId "p1", runtime 12 and every
   * other field null. Leaving out baseProductId makes the call throw after endObject.
   */
  public override fun fromJson(reader: JsonReader): ProductResponse {
    var name: String? = null
    var bulletPoints: List<String>? = null
    var policies: List<PolicyResponse>? = null
    var runtime: Int? = null
    var mostPopular: Boolean? = null
    var discountedProductId: String? = null
    var baseProductId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> bulletPoints = nullableListOfStringAdapter.fromJson(reader)
        2 -> policies = nullableListOfPolicyResponseAdapter.fromJson(reader)
        3 -> runtime = nullableIntAdapter.fromJson(reader)
        4 -> mostPopular = nullableBooleanAdapter.fromJson(reader)
        5 -> discountedProductId = nullableStringAdapter.fromJson(reader)
        // An explicit null for baseProductId fails here, and the error names both the property and
        // the key.
        6 -> baseProductId = stringAdapter.fromJson(reader)
               ?: throw Util.unexpectedNull("baseProductId", "baseProductId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductResponse(
        name = name,
        bulletPoints = bulletPoints,
        policies = policies,
        runtime = runtime,
        mostPopular = mostPopular,
        discountedProductId = discountedProductId,
        baseProductId = baseProductId ?: throw Util.missingProperty("baseProductId",
        "baseProductId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProductResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("bulletPoints")
    nullableListOfStringAdapter.toJson(writer, value_.bulletPoints)
    writer.name("policies")
    nullableListOfPolicyResponseAdapter.toJson(writer, value_.policies)
    // runtime is written under the JSON name that fromJson expects, so writing and then reading
    // gives back the same value.
    writer.name("runtimeInMonths")
    nullableIntAdapter.toJson(writer, value_.runtime)
    writer.name("mostPopular")
    nullableBooleanAdapter.toJson(writer, value_.mostPopular)
    writer.name("discountedProductId")
    nullableStringAdapter.toJson(writer, value_.discountedProductId)
    writer.name("baseProductId")
    stringAdapter.toJson(writer, value_.baseProductId)
    writer.endObject()
  }
}
