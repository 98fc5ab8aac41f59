/*
 * Fills a recycler card advertising a compatibility upsell: setupCard wires the CTA click, reads
 * the icon, title and CTA keys from the upsell's localization, and then asks the config service
 * for ad translations. On the main thread, the "ads" translations turn each key into display text,
 * or turn the icon key into an image url that is loaded into the ad view. If the request fails,
 * the untranslated localization title and CTA are shown instead. setupPaletteColor paints the ad
 * view from the first asset's palette before the icon loads.
 */
package com.caldevik.matchprofile.holder

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.caldevik.R
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.exception.NoPaletteException
import com.caldevik.home.matches.dto.CompatibilityUpsell
import com.caldevik.home.matches.dto.profile.Assets
import com.caldevik.home.matches.dto.profile.Palette
import com.caldevik.home.matches.dto.profile.UpsellHelper
import com.caldevik.module.photogallery.util.PhotoFactory
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.rx_cache2.Reply

import kotlinx.android.extensions.LayoutContainer

import timber.log.Timber

class MatchProfileCompatibilityDimensionsUpsellViewHolder(override val containerView: View) :
    RecyclerView.ViewHolder(containerView), LayoutContainer {

    /**
     * Attached to the icon load; success clears the palette background, while failure leaves it in
     * place.
     */
    private inner class OnIconLoadListener : PhotoFactory.PhotoLoadListener {
        override fun onSuccess() {
            containerView.findViewById<SimpleDraweeView>(R.id.compatibility_upsell_adView)
                ?.background = null
        }

        override fun onFailure() {
            Timber.d("Do nothing")
        }
    }

    fun setupCard(upsell: CompatibilityUpsell, compatibilityOnClickListener: View.OnClickListener?) {
        containerView.findViewById<Button>(R.id.compatibility_upsell_cta)
            .setOnClickListener(compatibilityOnClickListener)

        val localization = UpsellHelper.getLocalizationAdFromUpsell(upsell.upsell)
        var iconKey: String? = null
        // An empty assets array throws here, which leaves iconKey null and lets the card carry on
        // without an icon.
        try {
            iconKey = localization?.assets?.get(0)?.url
        } catch (e: IndexOutOfBoundsException) {
            // Nothing to log
        }
        val titleKey = localization?.title
        val ctaKey = localization?.cta
        Timber.d("FreeInboxView {iconKey = $iconKey - titleKey = $titleKey- ctaKey = $ctaKey}")

        CoreDagger.core().configService().getAdsLocalization(null)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<Reply<Map<String, Map<String, String>>>> { translations ->
                val data = translations.data["ads"] ?: throw NullPointerException()

                setupPaletteColor(localization?.assets)
                val imageUrl = data[iconKey]
                imageUrl?.let {
                    // The density-specific url is loaded only when it is non-empty; a null or
                    // empty result leaves the ad view with just its palette color.
                    val iconUrl = PhotoFactory.getPhotoUrlFromDensity(it)
                    if (iconUrl?.isNotEmpty() == true) {
                        PhotoFactory.setupPhotoByUrl(
                            containerView.findViewById(R.id.compatibility_upsell_adView)!!,
                            ScalingUtils.ScaleType.FIT_CENTER,
                            photoUrl = iconUrl,
                            photoLoadListener = OnIconLoadListener()
                        )
                    }
                }

                containerView.findViewById<TextView>(R.id.compatibility_upsell_title)?.apply {
                    // A key with no translation is shown as it is, so a title key missing from the
                    // map appears on the card as the key string itself.
                    text = data[titleKey] ?: titleKey
                }
                containerView.findViewById<Button>(R.id.compatibility_upsell_cta)?.apply {
                    text = data[ctaKey] ?: ctaKey
                }
            }, Consumer<Throwable> {
                containerView.findViewById<TextView>(R.id.compatibility_upsell_title)?.apply {
                    text = localization?.title
                }
                containerView.findViewById<Button>(R.id.compatibility_upsell_cta)?.apply {
                    text = localization?.cta
                }
            })
    }

    /**
     * Both lookup failures are logged and swallowed: an empty assets array or a NoPaletteException
     * leaves the background unchanged.
     */
    private fun setupPaletteColor(assets: Array<Assets>?) {
        try {
            containerView.findViewById<SimpleDraweeView>(R.id.compatibility_upsell_adView)?.apply {
                val palette: Palette? = assets?.get(0)?.palette
                setBackgroundColor(PhotoFactory.getColorFromPalette(palette))
            }
        } catch (e: IndexOutOfBoundsException) {
            Timber.d(e, e.message)
        } catch (e: NoPaletteException) {
            Timber.d(e, e.message)
        }
    }
}
