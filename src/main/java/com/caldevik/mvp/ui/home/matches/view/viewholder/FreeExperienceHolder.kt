/*
 * Binds an upsell card in the matches list, filling it with localized ad text fetched through the
 * config service. setupView first runs the base setup and reads icon, title, subtitle and CTA keys
 * from the upsell's localization. It then subscribes to the ads localization map. Inside that
 * callback it either hides the text views when isOnlyPalette is set, or resolves each key against
 * the map and shows the results. upsellType must be set before setupView for the title and
 * subtitle to be filled, because both helpers return early when it is null.
 */
package com.caldevik.mvp.ui.home.matches.view.viewholder

import android.support.v7.widget.AppCompatTextView
import android.view.View
import com.caldevik.R
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.home.matches.dto.MatchItemType
import com.caldevik.home.matches.dto.profile.Upsell
import com.caldevik.home.matches.dto.profile.UpsellHelper
import com.caldevik.module.photogallery.util.PhotoFactory
import com.facebook.drawee.view.SimpleDraweeView
import io.reactivex.functions.Consumer
import io.rx_cache2.Reply
import timber.log.Timber

class FreeExperienceHolder : BaseFreeExperienceHolder {

    private val subtitle: AppCompatTextView
    private val upgradeTodayCta: View
    /**
     * Defaults to true; it is read in the localization callback after setupPaletteColor runs, to
     * choose between a palette-only card and a full text card.
     */
    var isOnlyPalette = true
    private val upgradeCta: AppCompatTextView
    /**
     * Selects how the title and subtitle are filled; when it is null, setTitleFromUpsell and
     * setSubtitle leave both views untouched.
     */
    var upsellType: MatchItemType? = null

    constructor(view: View) : super(view) {
        subtitle = view.findViewById(R.id.subtitle)!!
        upgradeCta = view.findViewById(R.id.upgrade_cta)!!
        upgradeTodayCta = view.findViewById(R.id.upgrade_today_cta)!!
        // backgroundUpsell and title are fields inherited from the base holder.
        backgroundUpsell = view.findViewById<SimpleDraweeView>(R.id.background_upsell)
        title = view.findViewById<AppCompatTextView>(R.id.title)
    }

    override fun setupView(upsell: Upsell?, cardHeight: Int, onUpsellClickListener: OnUpsellClickListener) {
        super.setupView(upsell, cardHeight, onUpsellClickListener)
        val localization = UpsellHelper.getLocalizationAdFromUpsell(upsell)
        // Only the first asset's url is used as the icon key; if any step in the chain is null,
        // the key is null.
        val iconKey = localization?.assets?.firstOrNull()?.url
        val titleKey = localization?.title
        val subtitleKey = localization?.subtitle
        val ctaKey = localization?.cta
        Timber.d("FreeInboxView {iconKey = " + iconKey + " - titleKey = " + titleKey + " - subtitleKey = " + subtitleKey + " - ctaKey = " + ctaKey)
        val configService = CoreDagger.core().configService()

        // All view updates below run inside the reply callback, so nothing beyond the base setup
        // is shown until the localization emits.
        configService.getAdsLocalization(null)
                .subscribe(Consumer<Reply<Map<String, Map<String, String>>>> { reply ->
                    val data = reply.data["ads"]!!
                    // Keys may be null here; they are only logged
                    @Suppress("UNCHECKED_CAST")
                    printValues(data, *(arrayOf(iconKey, titleKey, subtitleKey, ctaKey) as Array<String>))

                    setupPaletteColor(localization?.assets)
                    if (isOnlyPalette) {
                        title.visibility = View.GONE
                        subtitle.visibility = View.GONE
                        upgradeTodayCta.visibility = View.GONE
                    } else {
                        title.visibility = View.VISIBLE
                        upgradeTodayCta.visibility = View.VISIBLE
                        data[iconKey]?.let {
                            val iconValue = PhotoFactory.getPhotoUrlFromDensity(it)
                            if (!iconValue.isNullOrEmpty()) {
                                PhotoFactory.setupPhotoByUrl(backgroundUpsell, null, false, null, iconValue, OnIconLoadListener())
                            }
                        }

                        // A key missing from the ads map falls back to the key itself, so a key
                        // such as x with no entry displays the text x.
                        val titleValue = data[titleKey] ?: titleKey
                        setTitleFromUpsell(titleValue, upsell)
                        val subtitleValue = data[subtitleKey] ?: subtitleKey
                        setSubtitle(subtitleValue)
                        val ctaValue = data[ctaKey] ?: ctaKey
                        upgradeCta.setText(ctaValue)
                    }
                }, Consumer<Throwable> {throwable ->  })
    }

    override fun printValues(data: Map<String, String>, vararg keyList: String?) {
        Timber.d( "FreeExperienceHolder.printValues")
        for (key in keyList) {
            Timber.d( "printValues > Key = $key -------- Value = ${data[key]}")
        }
    }

    private fun setTitleFromUpsell(titleValue: String?, upsell: Upsell?) {
        // The elvis return exits without touching the title when upsellType is null.
        when (upsellType ?: return) {
            MatchItemType.FREE_X_COMM_MESSAGE,
            MatchItemType.FREE_X_FAVORITED_ME -> {
                val upsellLocalisationData = upsell?.localizationDataBag
                // When the upsell carries a localization data bag, the count placeholder from the
                // string resource is replaced with the bag's count value. For example, if the
                // placeholder were {n}, a title of "{n} new" with count 3 would give "3 new". If
                // the bag exists but has no count, the title is set to null.
                val name =
                        if (upsellLocalisationData != null) {
                            val countKey = context.getString(R.string.match_card_upsell_count_key)
                            val count = UpsellHelper.getValue(upsellLocalisationData, "count")
                            if (count != null && titleValue != null) titleValue.replace(countKey, count) else null
                        } else {
                            titleValue
                        }
                title.setText(name)
            }
            MatchItemType.FREE_X_VIEWED_ME,
            MatchItemType.FREE_X_SMILED_AT_ME -> title.setText(titleValue)
            MatchItemType.FREE_X_WHATIF_UPSELL -> title.setText(titleValue)
            else -> Timber.d( "This is not an ad!")
        }
    }

    private fun setSubtitle(subtitleValue: String?) {
        when (upsellType ?: return) {
            MatchItemType.FREE_X_COMM_MESSAGE,
            MatchItemType.FREE_X_FAVORITED_ME,
            MatchItemType.FREE_X_WHATIF_UPSELL -> {
                // A null or empty subtitle hides the view instead of showing a blank line.
                if (subtitleValue.isNullOrEmpty()) {
                    subtitle.visibility = View.GONE
                } else {
                    subtitle.visibility = View.VISIBLE
                    subtitle.setText(subtitleValue)
                }
            }
            MatchItemType.FREE_X_VIEWED_ME,
            MatchItemType.FREE_X_SMILED_AT_ME -> subtitle.visibility = View.GONE
            else -> {
                subtitle.visibility = View.GONE
                Timber.d( "This is not an ad!")
            }
        }
    }
}
