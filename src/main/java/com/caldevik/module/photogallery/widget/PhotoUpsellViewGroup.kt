/*
 * Shows a photo count plus a localized upgrade prompt built from an Upsell. Construction inflates
 * the layout, binds the child views and sets the header font, so setPhotoCounter can be called on
 * any instance afterwards. setPhotoCounter writes the count and click listener first, hides the
 * prompt when the Upsell gives neither a title nor a call-to-action key, and otherwise looks the
 * keys up in the ads localization table, filling in the match name and a gender article, falling
 * back to the raw keys, and hiding the prompt if the lookup fails.
 */
package com.caldevik.module.photogallery.widget

import android.content.Context
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.font.FontCatalog
import com.caldevik.core.font.TypefaceService
import com.caldevik.core.user.Gender
import com.caldevik.home.matches.dto.profile.Localization
import com.caldevik.home.matches.dto.profile.Upsell
import com.caldevik.home.matches.dto.profile.UpsellHelper
import com.caldevik.module.photogallery.R

import timber.log.Timber

class PhotoUpsellViewGroup : LinearLayout {

    private val photoIconContainer: View
    private val photoCounter: AppCompatTextView
    private val header: AppCompatTextView
    private val subheader: AppCompatTextView
    private val upgradeTodayCta: View
    private val upgradeCtaText: AppCompatTextView

    interface OnUpgradeTodayClickListener {
        fun onClick()
    }

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        // The as-cast throws when context is null, so despite the nullable parameter a context is
        // required.
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.photo_upsell_view_group, this)

        // Each of these ids must exist in photo_upsell_view_group; a missing one throws here
        // during construction.
        photoIconContainer = findViewById(R.id.photo_icon_container)!!
        photoCounter = findViewById(R.id.photo_counter)!!
        header = findViewById(R.id.header)!!
        subheader = findViewById(R.id.subheader)!!
        upgradeTodayCta = findViewById(R.id.upgrade_today_cta)!!
        upgradeCtaText = findViewById(R.id.upgrade_cta_text)!!

        header.typeface = TypefaceService.get(context, FontCatalog.GEORGIA)
    }

    fun setPhotoCounter(upsell: Upsell?,
                        photoSize: Int,
                        matchName: String,
                        pronoun: String,
                        onUpgradeTodayClickListener: OnUpgradeTodayClickListener) {

        // The count is written even when the prompt below ends up hidden.
        photoCounter.text = photoSize.toString()

        val localizationAd: Localization? = UpsellHelper.getLocalizationAdFromUpsell(upsell)

        val titleKey = localizationAd?.title
        val subtitleKey = localizationAd?.subtitle
        val ctaKey = localizationAd?.cta

        // Registered before the early return, so the button holds this listener even while hidden.
        upgradeTodayCta.setOnClickListener { onUpgradeTodayClickListener.onClick() }

        Timber.d("PhotoUpsellViewGroup {titleKey = $titleKey - subtitleKey = $subtitleKey - ctaKey = $ctaKey}")

        // Hide the content when there is neither a title nor a cta
        if (titleKey.isNullOrEmpty() && ctaKey.isNullOrEmpty()) {
            updateContentVisibility(View.GONE)
            return
        }

        // The views are revealed before the localization arrives; the error path hides them again.
        updateContentVisibility(View.VISIBLE)

        CoreDagger.core().configService()
                .getAdsLocalization(null)
                .subscribe({
                    // The response must contain an "ads" table; the !! throws if it is missing.
                    val map = it.data["ads"]!!

                    // Title
                    var title = map[titleKey]
                    title?.let {
                        // Every occurrence of the match-name placeholder string is replaced with
                        // matchName.
                        title = it.replace(context.getString(R.string.match_name_key), matchName)
                    }

                    // With no localized entry the raw key itself is shown.
                    if (title == null) title = titleKey

                    header.text = title

                    // Subtitle
                    var subheaderText = map[subtitleKey]

                    subheaderText?.let {
                        val genericGenderPronoun = context.getString(R.string.gender_pronoun_key)
                        val sessionPreferences = CoreDagger.core().sessionPreferences()
                        // The article comes from Gender for the gender preference stored in the
                        // session.
                        val gender = Gender.fromValue(sessionPreferences.genderPreference)
                        subheaderText = it.replace(genericGenderPronoun, gender.getArticle())
                    }

                    // As with the title, a missing entry falls back to subtitleKey.
                    subheader.text = if (subheaderText == null) subtitleKey else subheaderText

                    // CTA
                    var cta = map[ctaKey]

                    // A missing entry shows ctaKey itself.
                    if (cta == null) cta = ctaKey

                    upgradeCtaText.text = cta

                }, {
                    // A failed lookup hides the whole prompt; the photo counter keeps its value.
                    updateContentVisibility(View.GONE)
                })

    }

    /**
     * The photo counter is not part of this group, so it stays visible in both states.
     */
    private fun updateContentVisibility(newVisibility: Int) {
        photoIconContainer.visibility = newVisibility
        header.visibility = newVisibility
        subheader.visibility = newVisibility
        upgradeTodayCta.visibility = newVisibility
    }
}
