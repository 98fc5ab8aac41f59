/*
 * Binds an upsell card whose background image, title and subtitle come from a localization lookup.
 * setupView reads the key names from the upsell's localization ad, then asynchronously fetches the
 * ads localization table and resolves each key against it. The image and text are set only inside
 * that fetch's success callback, so nothing from the lookup appears until it emits.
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

class SubscribeToSeePhotosHolder(viewItem: View) : BaseFreeExperienceHolder(viewItem) {

    private val subtitle: AppCompatTextView = viewItem.findViewById(R.id.subtitle)!!


    /**
     * Assigns view fields declared in the base class; each findViewById with !! throws at
     * construction if the layout lacks that id.
     */
    init {
        backgroundUpsell = viewItem.findViewById(R.id.background_upsell)!!
        title = viewItem.findViewById(R.id.title)!!
    }

    override fun setupView(upsell: Upsell?, cardHeight: Int, onUpsellClickListener: BaseFreeExperienceHolder.OnUpsellClickListener) {
        super.setupView(upsell, cardHeight, onUpsellClickListener)

        // Localization keys
        val localizationAd = UpsellHelper.getLocalizationAdFromUpsell(upsell)

        // get(0) on an empty assets list throws; catching it gives a null key, so such a card gets
        // no background image.
        val iconKey   = try {
            localizationAd?.assets?.get(0)?.url
        } catch (e: IndexOutOfBoundsException) {
            null
        }
        val titleKey  = localizationAd?.title
        val subtitleKey = localizationAd?.subtitle

        Timber.d("FreeInboxView {iconKey = " + iconKey + " - titleKey = " + titleKey + " - subtitleKey = " + subtitleKey)


        // Update UI with localization
        CoreDagger.core().configService().getAdsLocalization(null).subscribe({
            // Only the "ads" section of the fetched data is used; if it is absent, the throw ends
            // this callback before any view is touched.
            it -> val keysAvailable = it.data["ads"] ?: throw NullPointerException()

            printValues(keysAvailable, iconKey, titleKey, subtitleKey)

            setupPaletteColor(localizationAd?.assets)


            val available        = iconKey
            // A null icon key or a key missing from the table leaves url null, which skips the
            // image load below.
            var url              = available?.let { keysAvailable[it] }
            val photoUrlFromDesity = url?.let { PhotoFactory.getPhotoUrlFromDensity(it) }

            if (!photoUrlFromDesity.isNullOrEmpty()) {
                PhotoFactory.setupPhotoByUrl(backgroundUpsell, null, false, null, photoUrlFromDesity, OnIconLoadListener())
            }

            // A key with no localized entry is shown as the raw key itself; a null key ends up as
            // null text.
            title.text = keysAvailable[titleKey] ?: titleKey
            subtitle.text = keysAvailable[subtitleKey] ?: subtitleKey

        }, {
        })
    }

    /**
     * A key absent from the map logs a null value.
     */
    override fun printValues(data: Map<String, String>, vararg keyList:String?) {
        Timber.d("SubscribeToSeePhotosHolder.printValues")
        for (key in keyList) {
            Timber.d("printValues > Key = " + key + " -------- Value = " + data[key])
        }

    }
}
