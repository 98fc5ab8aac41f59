/*
 * Converts an InAppSyraFenInfoResponse to and from a JSON object with "products", "discountInfo"
 * and "legalInfo". Each value is parsed and written by a nested adapter obtained from Moshi once,
 * when this adapter is built. fromJson takes keys in any order, skips unknown ones and passes null
 * for absent keys straight to the primary constructor, without a presence mask. A missing
 * "signature" inside the discount object is handled by the nested discount adapter, and toJson
 * always writes all three names.
 */
package de.bravivan.payment.productoffer.data.model.inapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import de.bravivan.payment.productoffer.data.model.LegalInfoResponse
import de.bravivan.payment.productoffer.data.model.SyraFenProductResponse

class InAppSyraFenInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InAppSyraFenInfoResponse>() {
    /**
     * The name order here fixes the indexes in fromJson: 0 is "products", 1 is "discountInfo" and
     * 2 is "legalInfo". This is also the order in which toJson writes them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("products", "discountInfo", "legalInfo")

    /**
     * The parameterized List type keeps the element type, so each entry is parsed as a
     * SyraFenProductResponse.
     */
    private val nullableListOfSyraFenProductResponseAdapter:
        JsonAdapter<List<SyraFenProductResponse>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SyraFenProductResponse::class.java),
        emptySet(), "products"
    )

    /**
     * Nested parsing uses InAppSyraFenDiscountInfoResponse's own adapter, which applies the
     * signature default.
     */
    private val nullableInAppSyraFenDiscountInfoResponseAdapter:
        JsonAdapter<InAppSyraFenDiscountInfoResponse?> = moshi.adapter(
        InAppSyraFenDiscountInfoResponse::class.java,
        emptySet(), "discountInfo"
    )

    private val nullableLegalInfoResponseAdapter: JsonAdapter<LegalInfoResponse?> =
        moshi.adapter(
            LegalInfoResponse::class.java,
            emptySet(), "legalInfo"
        )

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("InAppSyraFenInfoResponse")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): InAppSyraFenInfoResponse {
        reader.beginObject()
        var products: List<SyraFenProductResponse>? = null
        var discountInfo: InAppSyraFenDiscountInfoResponse? = null
        var legalInfo: LegalInfoResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> products = nullableListOfSyraFenProductResponseAdapter.fromJson(reader)
                // A missing "discountInfo" key never reaches the nested adapter, so discountInfo
                // stays null and no signature default is applied.
                1 -> discountInfo = nullableInAppSyraFenDiscountInfoResponseAdapter.fromJson(reader)
                2 -> legalInfo = nullableLegalInfoResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names are dropped together with their values so that the next
                    // hasNext call starts at a name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InAppSyraFenInfoResponse(
            products = products,
            discountInfo = discountInfo,
            legalInfo = legalInfo
        )
    }

    override fun toJson(writer: JsonWriter, value_: InAppSyraFenInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The writer uses the same three names as options, so fromJson can read this output back.
        writer.beginObject()
        writer.name("products")
        nullableListOfSyraFenProductResponseAdapter.toJson(writer, value_.products)
        writer.name("discountInfo")
        nullableInAppSyraFenDiscountInfoResponseAdapter.toJson(writer, value_.discountInfo)
        writer.name("legalInfo")
        nullableLegalInfoResponseAdapter.toJson(writer, value_.legalInfo)
        writer.endObject()
    }
}
