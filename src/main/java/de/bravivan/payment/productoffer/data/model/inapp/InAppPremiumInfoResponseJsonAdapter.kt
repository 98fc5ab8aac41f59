/*
 * Converts an InAppPremiumInfoResponse to and from JSON, taking care of discountInfo, the
 * constructor parameter marked as defaulted. fromJson reads the three keys into locals and records
 * in mask0 whether "discountInfo" was present. If it was, the primary constructor is called; if
 * not, the default-arguments constructor, found by reflection, is called so that the declared
 * default replaces null. That constructor is looked up the first time it is needed and cached in
 * constructorRef. toJson writes all three keys on every call.
 */
package de.bravivan.payment.productoffer.data.model.inapp

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import de.bravivan.payment.productoffer.data.model.IapDiscountInfoResponse
import de.bravivan.payment.productoffer.data.model.LegalInfoResponse
import de.bravivan.payment.productoffer.data.model.ProductResponse
import java.lang.reflect.Constructor

class InAppPremiumInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InAppPremiumInfoResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("products", "legalInfo", "discountInfo")

    private val nullableListOfProductResponseAdapter: JsonAdapter<List<ProductResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java, ProductResponse::class.java
            ), emptySet(), "products"
        )

    private val nullableLegalInfoResponseAdapter: JsonAdapter<LegalInfoResponse?> =
        moshi.adapter(
            LegalInfoResponse::class.java,
            emptySet(), "legalInfo"
        )

    private val nullableIapDiscountInfoResponseAdapter: JsonAdapter<IapDiscountInfoResponse?> =
        moshi.adapter(
            IapDiscountInfoResponse::class.java,
            emptySet(), "discountInfo"
        )

    /**
     * The field is volatile so that a constructor stored by one thread is seen by other threads.
     * Two threads racing on the first lookup both store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<InAppPremiumInfoResponse>? = null
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("InAppPremiumInfoResponse")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): InAppPremiumInfoResponse {
        var products: List<ProductResponse>? = null
        var legalInfo: LegalInfoResponse? = null
        var discountInfo: IapDiscountInfoResponse? = null
        // Every bit starts set, meaning "use the default". Only bit 2, for the third parameter
        // discountInfo, is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> products = nullableListOfProductResponseAdapter.fromJson(reader)
                1 -> legalInfo = nullableLegalInfoResponseAdapter.fromJson(reader)
                2 -> {
                    discountInfo = nullableIapDiscountInfoResponseAdapter.fromJson(reader)
                    // Clear the bit of the defaulted "discountInfo" parameter once it was read
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffb is -1 with bit 2 cleared, which is -5. The test matches only when
        // "discountInfo" was read, even if its value was null, so no default is needed in that
        // case.
        if (mask0 == 0xfffffffb.toInt()) {
            return InAppPremiumInfoResponse(
                products = products,
                legalInfo = legalInfo,
                discountInfo = discountInfo
            )
        } else {
            // Missing values fall back to the defaults through the synthetic constructor
            val localConstructor: Constructor<InAppPremiumInfoResponse> = this.constructorRef
                ?: InAppPremiumInfoResponse::class.java.getDeclaredConstructor(
                    java.util.List::class.java,
                    LegalInfoResponse::class.java,
                    IapDiscountInfoResponse::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // The mask tells the default-arguments constructor which parameters to replace with
            // their defaults. For example, without "discountInfo" mask0 is still -1, bit 2 is set
            // and the null passed for discountInfo is ignored. The trailing null fills the
            // DefaultConstructorMarker slot.
            return localConstructor.newInstance(products, legalInfo, discountInfo, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: InAppPremiumInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("products")
        nullableListOfProductResponseAdapter.toJson(writer, value_.products)
        writer.name("legalInfo")
        nullableLegalInfoResponseAdapter.toJson(writer, value_.legalInfo)
        writer.name("discountInfo")
        nullableIapDiscountInfoResponseAdapter.toJson(writer, value_.discountInfo)
        writer.endObject()
    }
}
