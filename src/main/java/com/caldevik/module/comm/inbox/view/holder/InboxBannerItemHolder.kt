/*
 * Shows an inline upsell banner row in the inbox and turns taps into a purchase reason for the
 * caller. setupItem looks up the COMM_INBOX_TOP_SEE_UNLIMITED_MESSAGES inline upsell in
 * AdditionalInfo and reads its icon, title and subtitle keys. When both text keys are null or
 * empty it collapses the row to zero height. Otherwise it sets the click listener, fetches the ads
 * localization map from the config service, and then applies the first asset's palette behind the
 * icon, loads the icon and sets both texts. OnIconLoadListener clears that background once the
 * icon image has loaded.
 */
package com.caldevik.module.comm.inbox.view.holder

import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.View
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.exception.NoPaletteException
import com.caldevik.home.matches.dto.profile.AdCategory
import com.caldevik.home.matches.dto.profile.AdType
import com.caldevik.home.matches.dto.profile.AdditionalInfo
import com.caldevik.home.matches.dto.profile.Assets
import com.caldevik.home.matches.dto.profile.UpsellHelper
import com.caldevik.module.comm.R
import com.caldevik.module.photogallery.util.PhotoFactory
import com.facebook.drawee.view.SimpleDraweeView
import io.reactivex.functions.Consumer
import io.rx_cache2.Reply
import timber.log.Timber

class InboxBannerItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val inboxBannerIcon: SimpleDraweeView
    private val inboxBannerHeader: AppCompatTextView
    private val inboxBannerSubheader: AppCompatTextView

    interface OnUpsellClickListener {
        fun onClick(purchaseReason: String)
    }

    init {
        // The !! makes construction fail at once if the inflated layout lacks any of the three
        // views.
        inboxBannerIcon = itemView.findViewById(R.id.inbox_banner_icon)!!
        inboxBannerHeader = itemView.findViewById(R.id.inbox_banner_header)!!
        inboxBannerSubheader = itemView.findViewById(R.id.inbox_banner_subheader)!!
    }

    fun setupItem(additionalInfo: AdditionalInfo?, onUpsellClickListener: OnUpsellClickListener) {
        val upsell = UpsellHelper.getUpsellById(additionalInfo, AdType.INLINE, AdCategory.COMM_INBOX_TOP_SEE_UNLIMITED_MESSAGES)
        val localization = UpsellHelper.getLocalizationAdFromUpsell(upsell)

        var iconKey: String? = null
        try {
            // The assets array may be empty, so get(0) can throw; the catch leaves iconKey null,
            // and no icon is then shown.
            iconKey = localization?.assets?.get(0)?.url
        } catch (e: IndexOutOfBoundsException) { }

        val titleKey = localization?.title
        val subtitleKey = localization?.subtitle

        Timber.d("InboxBannerItemHolder {iconKey = $iconKey - titleKey = $titleKey - subtitleKey = $subtitleKey}")

        // Nothing to show: collapse the banner row
        if (titleKey.isNullOrEmpty() && subtitleKey.isNullOrEmpty()) {
            // Collapsing the row rather than removing it leaves the adapter's positions unchanged.
            val params = itemView.layoutParams as RecyclerView.LayoutParams
            params.height = 0
            itemView.requestLayout()
            return
        }

        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The reason is derived at tap time from the same upsell that supplied the
                // banner's text.
                val purchaseReason = UpsellHelper.getPurchaseReason(upsell)
                Timber.d("Inbox Banner click listener $purchaseReason")
                onUpsellClickListener.onClick(purchaseReason)
            }
        })

        // A missing "ads" section throws inside the success handler, and RxJava's lambda
        // subscriber sends that to the empty error handler, so the icon and texts are left as they
        // were, just as when the fetch itself fails.
        CoreDagger.core()
                .configService()
                .getAdsLocalization(null)
                .subscribe(Consumer<Reply<Map<String, Map<String, String>>>> { replyVoiceLocalization ->
                    val ads = replyVoiceLocalization.data?.get("ads") ?: throw NullPointerException()

                    // The palette color goes on first so it shows behind the icon until the image
                    // arrives.
                    setupPaletteColor(localization?.assets)

                    val icon = ads[iconKey]
                    // The icon entry is a map given to getPhotoUrlFromDensity; a null or empty URL
                    // skips loading.
                    if (icon != null) {
                        val iconUrl = PhotoFactory.getPhotoUrlFromDensity(icon)
                        if (!iconUrl.isNullOrEmpty()) {
                            PhotoFactory.setupPhotoByUrl(inboxBannerIcon, null, false, null, iconUrl, OnIconLoadListener())
                        }
                    }
                    // Fall back to the raw keys when no localized text exists
                    inboxBannerHeader.text = ads[titleKey] ?: titleKey
                    inboxBannerSubheader.text = ads[subtitleKey] ?: subtitleKey
                }, Consumer<Throwable> { })
    }

    /**
     * Only the first asset's palette is used; an empty array or a NoPaletteException is logged and
     * leaves the background unchanged.
     */
    private fun setupPaletteColor(assetsArray: Array<Assets>?) {
        try {
            val palette = assetsArray?.get(0)?.palette
            inboxBannerIcon.setBackgroundColor(PhotoFactory.getColorFromPalette(palette))
        } catch (e: IndexOutOfBoundsException) {
            Timber.d(e, e.message)
        } catch (e: NoPaletteException) {
            Timber.d(e, e.message)
        }
    }

    /**
     * An inner class so it can reach inboxBannerIcon; on failure the palette color stays as the
     * icon's placeholder background.
     */
    private inner class OnIconLoadListener : PhotoFactory.PhotoLoadListener {
        override fun onSuccess() {
            inboxBannerIcon.background = null
        }

        override fun onFailure() {
            Timber.d("Do nothing")
        }
    }
}
