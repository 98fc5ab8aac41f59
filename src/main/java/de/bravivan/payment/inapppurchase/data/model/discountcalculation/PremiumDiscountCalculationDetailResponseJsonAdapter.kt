/*
 * Builds PremiumDiscountCalculationDetailResponse from a JSON object with optional "bannerText",
 * "dialogText" and "ralnorioText" and a required "discounts" list, and writes it back with all
 * four keys. fromJson uses mask1 to record whether "ralnorioText" appeared, then picks a
 * construction path after the object ends. If the key was present it calls the ordinary
 * constructor; if not, it calls a defaults constructor found by reflection that fills in the
 * declared default. That constructor is looked up on first need and kept in constructorRef for
 * later calls.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

/**
 * Moshi adapter for PremiumDiscountCalculationDetailResponse. ralnorioText has a constructor
 * default, so its absence is tracked with a bitmask.
 */
class PremiumDiscountCalculationDetailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PremiumDiscountCalculationDetailResponse>() {

    /**
     * Index order is what selectName returns and what the mask bits refer to: ralnorioText is
     * index 3, hence bit 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bannerText",
        "dialogText",
        "discounts",
        "ralnorioText"
    )

    private val nullableBannerTextResponseAdapter: JsonAdapter<BannerTextResponse?> = moshi.adapter(
        BannerTextResponse::class.java,
        emptySet(),
        "bannerText"
    )

    private val nullableDialogTextResponseAdapter: JsonAdapter<DialogTextResponse?> = moshi.adapter(
        DialogTextResponse::class.java,
        emptySet(),
        "dialogText"
    )

    /**
     * Types.newParameterizedType keeps the element type, so the list adapter parses each element
     * as DiscountedProductPricingResponse and not as a generic map.
     */
    private val listOfDiscountedProductPricingResponseAdapter: JsonAdapter<List<DiscountedProductPricingResponse>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, DiscountedProductPricingResponse::class.java),
        emptySet(),
        "discounts"
    )

    private val nullableDiscountDisplayTextResponseAdapter: JsonAdapter<DiscountDisplayTextResponse?> = moshi.adapter(
        DiscountDisplayTextResponse::class.java,
        emptySet(),
        "ralnorioText"
    )

    /**
     * Volatile makes a constructor cached by one thread visible to the others; threads that race
     * may each do the lookup, and the later write just replaces the earlier one.
     */
    @Volatile
    private var constructorRef: Constructor<PremiumDiscountCalculationDetailResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "PremiumDiscountCalculationDetailResponse" + ")"

    override fun fromJson(reader: JsonReader): PremiumDiscountCalculationDetailResponse {
        var bannerText: BannerTextResponse? = null
        var dialogText: DialogTextResponse? = null
        var discounts: List<DiscountedProductPricingResponse>? = null
        var ralnorioText: DiscountDisplayTextResponse? = null

        reader.beginObject()
        // Bit 3 is cleared once ralnorioText was read; otherwise its default is applied via the defaults constructor
        var mask1 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An absent key and an explicit null both leave these optional fields null, and
                // neither touches the mask.
                0 -> bannerText = nullableBannerTextResponseAdapter.fromJson(reader)
                1 -> dialogText = nullableDialogTextResponseAdapter.fromJson(reader)
                2 -> discounts = listOfDiscountedProductPricingResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "discounts",
                    "discounts",
                    reader
                )
                3 -> {
                    ralnorioText = nullableDiscountDisplayTextResponseAdapter.fromJson(reader)
                    // Worked number: -1 has all 32 bits set and -9 has every bit set except the
                    // one worth 8, so -1 and -9 gives -9; a repeated ralnorioText key gives -9
                    // again.
                    mask1 = mask1 and -9
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -9 means ralnorioText was present, so the plain constructor can be used. The other
        // fields have no defaults here, so their bits never matter.
        if (mask1 == -9) {
            // discounts is checked in both branches, so a missing list fails the same way
            // whichever constructor is used.
            return PremiumDiscountCalculationDetailResponse(
                bannerText = bannerText,
                dialogText = dialogText,
                discounts = discounts ?: throw Util.missingProperty("discounts", "discounts", reader),
                ralnorioText = ralnorioText
            )
        } else {
            // The parameter list must match the defaults constructor exactly: the four field
            // types, an int mask and the marker class. List appears raw because generic types are
            // erased at runtime, and a mismatch throws NoSuchMethodException on the first parse
            // that lacks ralnorioText.
            val localConstructor: Constructor<PremiumDiscountCalculationDetailResponse> = this.constructorRef ?: PremiumDiscountCalculationDetailResponse::class.java.getDeclaredConstructor(
                BannerTextResponse::class.java,
                DialogTextResponse::class.java,
                List::class.java,
                DiscountDisplayTextResponse::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The mask tells the constructor to ignore the passed null and apply the declared
            // default for ralnorioText; the trailing null fills the marker slot.
            return localConstructor.newInstance(
                bannerText,
                dialogText,
                discounts ?: throw Util.missingProperty("discounts", "discounts", reader),
                ralnorioText,
                mask1,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, response: PremiumDiscountCalculationDetailResponse?) {
        val value_ = response ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("bannerText")
        nullableBannerTextResponseAdapter.toJson(writer, value_.bannerText)
        writer.name("dialogText")
        nullableDialogTextResponseAdapter.toJson(writer, value_.dialogText)
        writer.name("discounts")
        listOfDiscountedProductPricingResponseAdapter.toJson(writer, value_.discounts)
        writer.name("ralnorioText")
        // This writes whatever the object holds, including a default filled in during parsing when
        // the key was absent.
        nullableDiscountDisplayTextResponseAdapter.toJson(writer, value_.ralnorioText)
        writer.endObject()
    }
}
