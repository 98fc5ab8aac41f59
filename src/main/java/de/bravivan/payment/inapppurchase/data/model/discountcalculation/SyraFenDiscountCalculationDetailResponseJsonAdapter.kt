/*
 * Reads and writes SyraFenDiscountCalculationDetailResponse, which holds a DialogPriceResponse
 * under "dialogText" and a list of per-product pricing entries under "discounts". fromJson
 * collects both keys in one pass over the object, skips anything else and builds the response once
 * the object is closed. toJson writes dialogText first, then discounts.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter for SyraFenDiscountCalculationDetailResponse; "discounts" is required,
 * "dialogText" is optional.
 */
class SyraFenDiscountCalculationDetailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SyraFenDiscountCalculationDetailResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "dialogText",
        "discounts"
    )

    /**
     * Here the "dialogText" key maps to DialogPriceResponse, not to the DialogTextResponse type
     * used by the premium adapter.
     */
    private val nullableDialogPriceResponseAdapter: JsonAdapter<DialogPriceResponse?> = moshi.adapter(
        DialogPriceResponse::class.java,
        emptySet(),
        "dialogText"
    )

    /**
     * Each element is parsed by the adapter Moshi resolves for DiscountedProductPricingResponse,
     * and an error from any element ends this parse as well.
     */
    private val listOfDiscountedProductPricingResponseAdapter: JsonAdapter<List<DiscountedProductPricingResponse>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, DiscountedProductPricingResponse::class.java),
        emptySet(),
        "discounts"
    )

    override fun toString(): String = "GeneratedJsonAdapter(" + "SyraFenDiscountCalculationDetailResponse" + ")"

    override fun fromJson(reader: JsonReader): SyraFenDiscountCalculationDetailResponse {
        var dialogText: DialogPriceResponse? = null
        var discounts: List<DiscountedProductPricingResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dialogText = nullableDialogPriceResponseAdapter.fromJson(reader)
                // An empty array is accepted and yields an empty list; only a JSON null or an
                // absent key is rejected.
                1 -> discounts = listOfDiscountedProductPricingResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "discounts",
                    "discounts",
                    reader
                )
                -1 -> {
                    // Skipping an unknown key also skips its whole value, so nothing nested under
                    // it is read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"dialogText": null, "discounts": []} gives a response with a null
        // dialogText and an empty list.
        return SyraFenDiscountCalculationDetailResponse(
            dialogText = dialogText,
            discounts = discounts ?: throw Util.missingProperty("discounts", "discounts", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: SyraFenDiscountCalculationDetailResponse?) {
        val value_ = response ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("dialogText")
        // Whether a null dialogText appears in the output depends on the writer's serializeNulls
        // setting.
        nullableDialogPriceResponseAdapter.toJson(writer, value_.dialogText)
        writer.name("discounts")
        listOfDiscountedProductPricingResponseAdapter.toJson(writer, value_.discounts)
        writer.endObject()
    }
}
