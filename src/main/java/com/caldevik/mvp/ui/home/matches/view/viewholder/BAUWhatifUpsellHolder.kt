/*
 * Fills an upsell card from the ad linked to the upsell: it reads an icon key from the first
 * asset, plus a title key and a CTA key, then fetches the ads localization map from the config
 * service. Each key is looked up in that map to get the icon URL and the text values. The base
 * class setup runs first, and its `backgroundUpsell` and `title` views are filled in when the map
 * arrives.
 */
package com.caldevik.mvp.ui.home.matches.view.viewholder

import android.support.v7.widget.AppCompatTextView
import android.view.View

import com.caldevik.R
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.home.matches.dto.profile.Upsell
import com.caldevik.home.matches.dto.profile.UpsellHelper
import com.caldevik.module.photogallery.util.PhotoFactory

import timber.log.Timber

class BAUWhatifUpsellHolder(itemView: View) : BaseFreeExperienceHolder(itemView) {

  private val upgradeCta by lazy { itemView.findViewById<AppCompatTextView>(R.id.upgrade_cta) }

  init {
    // `!!` makes construction fail at once if the layout lacks either id, rather than failing
    // later in `setupView`.
    backgroundUpsell = itemView.findViewById(R.id.background_upsell)!!
    title = itemView.findViewById(R.id.title)!!
  }

  override fun setupView(upsell: Upsell?, cardHeight: Int, onUpsellClickListener: OnUpsellClickListener) {
    super.setupView(upsell, cardHeight, onUpsellClickListener)

    var iconKey: String? = null
    val matchLocalizationAd = UpsellHelper.getLocalizationAdFromUpsell(upsell)
    // `get(0)` throws on an empty asset list, and the catch leaves `iconKey` null.
    try {
      iconKey = matchLocalizationAd?.assets?.get(0)?.url
    } catch (e: IndexOutOfBoundsException) {
    }

    val titleKey = matchLocalizationAd?.title
    val ctaKey = matchLocalizationAd?.cta

    Timber.d("FreeInboxView {iconKey = $iconKey - titleKey = $titleKey - ctaKey = $ctaKey")

    // The error handler ignores failures, so the texts and icon keep whatever they showed before.
    CoreDagger.core().configService().getAdsLocalization(null)
        .subscribe({ stringStringData ->
          val valuesMap = stringStringData.data["ads"]!!
          printValues(valuesMap, iconKey, titleKey, ctaKey)

          setupPaletteColor(matchLocalizationAd?.assets)

          // load icon
          val url = valuesMap[iconKey]
          // `url` is null when `iconKey` is null or is not in the map, so no icon loads.
          if (url != null) {
            val validUrl = PhotoFactory.getPhotoUrlFromDensity(url)
            if (!validUrl.isNullOrEmpty()) {
              PhotoFactory.setupPhotoByUrl(backgroundUpsell, photoUrl = validUrl, photoLoadListener = OnIconLoadListener())
            }
          }
          // update texts
          title.text = valuesMap[titleKey] ?: titleKey
          upgradeCta.text = valuesMap[ctaKey] ?: ctaKey

        }, { _ -> })
  }

  override fun printValues(data: Map<String, String>, vararg keyList: String?) {
    Timber.d("FreeExperiencePhotosHolder.printValues")
    for (key in keyList) {
      Timber.d("printValues > Key = " + key + " -------- Value = " + data[key])
    }
  }
}
