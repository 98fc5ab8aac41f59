/*
 * Looks up upsell entries inside the ads of an AdditionalInfo by matching an ad's type and an
 * upsell's id, and formats purchase reasons and localization values for them. Each lookup skips a
 * null info, null ads and null list items instead of failing. getUpsellListByCategoryList builds
 * on getUpsellById, and the single-upsell getPurchaseReason delegates to the two-string one.
 */
package com.caldevik.home.matches.dto.profile

import timber.log.Timber

object UpsellHelper {

    /**
     * The label only exits the inner loop, so later ads of the same type are still scanned and the
     * result is the first matching upsell of the last ad that has one; null when none matches.
     */
    fun getUpsellById(additionalInfo: AdditionalInfo?, adType: AdType, adCategory: AdCategory) : Upsell?{
        var upsell: Upsell? = null
        additionalInfo?.ads?.let { adsList ->
            adsList.forEach { adItem ->
                if (adItem?.type == adType.type) {
                    adItem?.upsells?.also { upsellList ->
                        run breaker@ {
                            upsellList.forEach { upsellItem ->
                                if (upsellItem?.id == adCategory.category) {
                                    upsell = upsellItem
                                    return@breaker
                                }
                            }
                        }
                    }
                }
            }
        }
        return upsell
    }

    /**
     * Unlike getUpsellById, this collects every matching upsell across all ads of the type, in
     * order; an empty result is returned as null rather than an empty list.
     */
    fun getUpsellListById(additionalInfo: AdditionalInfo?, adType: AdType, adCategory: AdCategory) : ArrayList<Upsell>?{
        val upsellList: ArrayList<Upsell> = ArrayList<Upsell>()
        additionalInfo?.ads?.let { adsList ->
                adsList.forEach { adItem ->
                    if (adItem?.type == adType.type) {
                        adItem?.upsells?.also { upsells ->
                            upsells.forEach { upsell ->
                                if (upsell?.id == adCategory.category) {
                                    upsellList.add(upsell)
                                }
                            }
                        }
                    }
                }

        }
        if(upsellList.isEmpty()) return null
        return upsellList
    }

    /**
     * Each category adds at most one upsell, found with getUpsellById; a repeated category adds
     * the same upsell again, and categories with no match are skipped.
     */
    fun getUpsellListByCategoryList(additionalInfo: AdditionalInfo?, adType: AdType, adCategory: ArrayList<AdCategory>) : ArrayList<Upsell>?{

        val catUpsells: ArrayList<Upsell> = ArrayList<Upsell>()

        adCategory.forEach{
            val upsell = getUpsellById(additionalInfo,adType, it)
            upsell?.let{ catUpsells.add(upsell) }
        }

        if(catUpsells.isEmpty()) return null
        return catUpsells

    }

    /**
     * Returns an empty list, never null, when nothing matches; every upsell of each ad of the type
     * is kept, whatever its id.
     */
    fun getUpsellListFromInfo(additionalInfo: AdditionalInfo?, adType: AdType) : ArrayList<Upsell> {

        val infoUpsells: ArrayList<Upsell> = ArrayList<Upsell>()
        additionalInfo?.ads?.forEach { adItem ->
            if (adItem?.type == adType.type) {
                adItem?.upsells?.let { ad -> infoUpsells.addAll(ad) }
            }
        }

        return infoUpsells
    }

    fun getPurchaseReason(upsell: Upsell?): String{
        // A null upsell passes two nulls, which yields "0".
        return getPurchaseReason(upsell?.purchaseReason, upsell?.correlationId)
    }

    fun getPurchaseReason(purchaseReason: String? =0.toString(), correlationId: String?): String{
        var final = 0.toString()
        try {

        // Both parts present are joined with a dot, e.g. "promo" and "42" give "promo.42"; with
        // neither present the result is "0".
        if(!purchaseReason.isNullOrBlank() && !correlationId.isNullOrBlank()){
                    final = "${purchaseReason}.${correlationId}"
        }
         else{
            final =
                if (!purchaseReason.isNullOrBlank()){
                    purchaseReason.toString()
                }
                 else if(!correlationId.isNullOrBlank()){
                    purchaseReason.toString()
                }
                else{
                    0.toString()
                }
        }
        }
//        manage NumberFormatException
        catch (e: NumberFormatException){
            Timber.d(e)
        }

    return final
    }

    fun getLocalizationAdFromUpsell(upsell: Upsell?): Localization?{
        // Only the first target data entry is read; a null upsell or a null or empty list yields
        // null.
        return if(!upsell?.targetData.isNullOrEmpty()) upsell?.targetData?.get(0)?.localization else null
    }

    fun getValue(localizationDataBag : Array<LocalizationDataBag?>?, localizationDataKey: String) : String? {
        localizationDataBag?.let{bags ->
            bags.forEach { bagItem ->
                bagItem?.let { bag ->
                    if(bag.key == localizationDataKey)
                        // The first bag whose key matches wins, and its value may itself be null.
                        return bag.value
                }
            }
        }
            // A null array or missing key gives an empty string rather than null.
            return ""
    }

}
