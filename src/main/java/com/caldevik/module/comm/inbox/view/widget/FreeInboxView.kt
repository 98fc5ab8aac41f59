/*
 * Shows the inbox banner for free users. It picks an inline upsell from the stored AdditionalInfo
 * based on the new-message count, reads that upsell's localization keys, then fetches the ads
 * localization map and fills in the icon, title, subtitle and upgrade button text. setupFreeInbox
 * has to run first, because it stores the AdditionalInfo and the event listener that updateCount,
 * the click handler and the error retry all read later. When both the title and CTA keys are
 * blank, or the localization fetch fails, hideAd shows an error screen through onInboxViewListener
 * and hides this view.
 */
package com.caldevik.module.comm.inbox.view.widget

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import com.caldevik.core.CoreApp
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.exception.NoPaletteException
import com.caldevik.core.font.FontCatalog
import com.caldevik.core.font.TypefaceService
import com.caldevik.home.matches.dto.profile.AdCategory
import com.caldevik.home.matches.dto.profile.AdType
import com.caldevik.home.matches.dto.profile.AdditionalInfo
import com.caldevik.home.matches.dto.profile.Assets
import com.caldevik.home.matches.dto.profile.Localization
import com.caldevik.home.matches.dto.profile.Upsell
import com.caldevik.home.matches.dto.profile.UpsellHelper
import com.caldevik.module.comm.R
import com.caldevik.module.comm.service.model.InboxStatsContainer
import com.caldevik.module.photogallery.util.PhotoFactory
import com.caldevik.module.widgets.emptyscreen.BaseEmptyScreenView
import com.caldevik.module.widgets.emptyscreen.error.ErrorDataScreenView
import com.facebook.drawee.view.SimpleDraweeView
import timber.log.Timber

class FreeInboxView : BaseInboxView {

    private val inboxIcon: SimpleDraweeView
    private val inboxTitle: AppCompatTextView
    private val inboxSubtitle: AppCompatTextView
    private val upgradeCta: Button

    /**
     * Count of new messages. It is set from stats, grows through updateCount, and is read when the
     * button is clicked, so the click always uses the latest count.
     */
    private var inboxCount = 0

    /**
     * Kept so that updateCount can rebuild the banner without the caller passing the upsell data
     * again.
     */
    private var additionalInfo: AdditionalInfo? = null

    /**
     * The click handler and the retry action read this field, not a captured parameter, so a later
     * setupFreeInbox call redirects both to the new listener.
     */
    private var onFreeInboxEventListener: FreeInboxView.OnFreeInboxEventListener? = null

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
            super(context, attrs, defStyleAttr) {
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Inflates with this view as the root, so the layout's views become children here and
        // findViewById below can find them.
        inflater.inflate(R.layout.free_inbox_view, this)

        inboxIcon = findViewById(R.id.inbox_icon)!!
        inboxTitle = findViewById(R.id.inbox_title)!!
        inboxSubtitle = findViewById(R.id.inbox_subtitle)!!
        upgradeCta = findViewById(R.id.upgrade_cta)!!

        // The title uses the same Georgia typeface that hideAd gives the error header.
        inboxTitle.typeface = TypefaceService.get(context, FontCatalog.GEORGIA)
    }

    fun setupFreeInbox(stats: InboxStatsContainer? = null,
                       additionalInfo: AdditionalInfo? = null,
                       onFreeInboxEventListener: FreeInboxView.OnFreeInboxEventListener) {
        this.additionalInfo = additionalInfo
        this.onFreeInboxEventListener = onFreeInboxEventListener

        // Null stats, null messages or a count of zero all lead to the empty banner. For example,
        // newCount 3 shows the inbox banner, while 0 shows the empty banner.
        val messages = stats?.messages
        if (messages != null) {
            inboxCount = messages.newCount
            if (inboxCount > 0) {
                // Passes true so the icon and palette load on the first draw; updateCount omits
                // this flag and keeps the icon that was already loaded.
                setupInboxBanner(additionalInfo, inboxCount, true)
            } else {
                setupEmptyBanner(additionalInfo)
            }
        } else {
            setupEmptyBanner(additionalInfo)
        }

        // Assigning a new listener replaces the previous one, so repeated setup calls do not stack
        // click handlers.
        upgradeCta.setOnClickListener {
            // The category is chosen at click time from the current count. A count of 2 picks
            // SEE_UNLIMITED_MESSAGES and 0 picks the NO_MESSAGES variant. The singular category is
            // never used here, even when the count is 1.
            val upsell: Upsell? = if (inboxCount > 0) {
                UpsellHelper.getUpsellById(additionalInfo,
                    AdType.INLINE,
                    AdCategory.COMM_INBOX_SEE_UNLIMITED_MESSAGES)
            } else {
                UpsellHelper.getUpsellById(additionalInfo,
                    AdType.INLINE,
                    AdCategory.COMM_INBOX_NO_MESSAGES_SEE_UNLIMITED_MESSAGES)
            }

            val purchaseReason = UpsellHelper.getPurchaseReason(upsell)

            Timber.d("Free User - Purchase reason $purchaseReason")
            this.onFreeInboxEventListener?.onUpgradeClickClick(purchaseReason)
        }
    }

    /**
     * Adds messageCount to the running total and redraws only when the total is positive. For
     * example, 0 + 2 gives 2 and the title shows 2. If the total stays at zero or below, the
     * current banner is left as it is.
     */
    fun updateCount(messageCount: Int) {
        inboxCount += messageCount
        if (inboxCount > 0) {
            setupInboxBanner(additionalInfo, inboxCount)
        }
    }

    private fun setupInboxBanner(additionalInfo: AdditionalInfo?,
                                 newCount: Int,
                                 shouldLoadIcon: Boolean = false) {
        // Exactly one new message selects the singular wording; any other count, such as 5, uses
        // the plural category.
        val upsell: Upsell? = if (newCount == 1) {
            UpsellHelper.getUpsellById(additionalInfo,
                AdType.INLINE,
                AdCategory.COMM_INBOX_SEE_UNLIMITED_MESSAGES_SINGULAR)
        } else {
            UpsellHelper.getUpsellById(additionalInfo,
                AdType.INLINE,
                AdCategory.COMM_INBOX_SEE_UNLIMITED_MESSAGES)
        }
        // The ad data holds localization keys, not display text; the text is looked up after the
        // fetch below.
        val adData = UpsellHelper.getLocalizationAdFromUpsell(upsell)

        // Catches an empty assets array so the icon key becomes null instead of throwing.
        val iconKey = try {
            adData?.assets?.get(0)?.url
        } catch (e: IndexOutOfBoundsException) {
            null
        }
        val titleKey = adData?.title
        val subtitleKey = adData?.subtitle
        val ctaKey = adData?.cta

        // The ad is hidden only when both the title and the CTA are blank; either one alone is
        // enough to show the banner.
        if (titleKey.isNullOrBlank() && ctaKey.isNullOrBlank()) {
            hideAd()
            return
        }

        // Made visible before the asynchronous fetch finishes, so a view that hideAd hid earlier
        // reappears here.
        visibility = View.VISIBLE

        Timber.d("FreeInboxView {iconKey = $iconKey - titleKey = $titleKey - subtitleKey = $subtitleKey - ctaKey = $ctaKey}")

        CoreDagger.core().configService()
            .getAdsLocalization(null)
            .subscribe(
                { replyLocalizationConfig ->
                    val localizationConfig = replyLocalizationConfig.data["ads"] ?: throw NullPointerException()

                    if (shouldLoadIcon) {
                        setupPaletteColor(adData?.assets)

                        // If the key has no entry, no icon is loaded and the palette color stays
                        // as the background.
                        var iconUrl: String? = localizationConfig[iconKey]

                        if (iconUrl != null) {
                            // Converts the URL to a density-specific one; an empty result skips
                            // loading.
                            iconUrl = PhotoFactory.getPhotoUrlFromDensity(iconUrl)

                            if (!iconUrl.isNullOrEmpty()) {
                                PhotoFactory.setupPhotoByUrl(inboxIcon,
                                    null,
                                    false,
                                    null,
                                    iconUrl,
                                    OnIconLoadListener())
                            }
                        }
                    }

                    val titleMessage = localizationConfig[titleKey]

                    // Put the new message count into the localized title
                    inboxTitle.text = if (titleMessage != null) {
                        // Swaps the placeholder string resource for the count, so with newCount 4
                        // the placeholder becomes "4". Without a localized title, the raw key is
                        // shown instead.
                        titleMessage.replace(context.getString(R.string.inbox_new_messages_count_key), newCount.toString())
                    } else {
                        titleKey
                    }

                    // Unlike in setupEmptyBanner, a missing subtitle has no key fallback, so the
                    // subtitle is left empty.
                    inboxSubtitle.text = localizationConfig[subtitleKey]
                    upgradeCta.text = localizationConfig[ctaKey] ?: ctaKey

                    onInboxViewListener?.hideError()
                    // Requires onInboxViewListener to be set; if it is null, this callback throws.
                    onInboxViewListener?.hideLoader() ?: throw NullPointerException()
                },
                {
                    // Any error from the localization fetch replaces the banner with the error
                    // screen.
                    hideAd()
                })
    }

    /**
     * Same flow as setupInboxBanner, but it always uses the no-messages category, always loads the
     * palette and icon, does no count substitution, and falls back to the raw key for every text.
     */
    private fun setupEmptyBanner(additionalInfo: AdditionalInfo?) {
        val upsell: Upsell? = UpsellHelper.getUpsellById(additionalInfo,
            AdType.INLINE,
            AdCategory.COMM_INBOX_NO_MESSAGES_SEE_UNLIMITED_MESSAGES)
        val adData = UpsellHelper.getLocalizationAdFromUpsell(upsell)

        val iconKey = try {
            adData?.assets?.get(0)?.url
        } catch (e: IndexOutOfBoundsException) {
            null
        }
        val titleKey = adData?.title

        val subtitleKey = adData?.subtitle

        val ctaKey = adData?.cta

        if (titleKey.isNullOrBlank() && ctaKey.isNullOrBlank()) {
            hideAd()
            return
        }

        visibility = View.VISIBLE

        Timber.d("FreeInboxView {iconKey = $iconKey - titleKey = $titleKey - subtitleKey = $subtitleKey - ctaKey = $ctaKey}")

        CoreDagger.core().configService()
            .getAdsLocalization(null)
            .subscribe(
                { replyLocalizationConfig ->
                    val localizationConfig =
                        replyLocalizationConfig.data["ads"] ?: throw NullPointerException()

                    setupPaletteColor(adData?.assets)

                    val iconUrl: String? = localizationConfig[iconKey]

                    if (iconUrl != null) {
                        val photoUrl = PhotoFactory.getPhotoUrlFromDensity(iconUrl)

                        if (!photoUrl.isNullOrEmpty()) {
                            PhotoFactory.setupPhotoByUrl(inboxIcon,
                                null,
                                false,
                                null,
                                photoUrl,
                                OnIconLoadListener())
                        }
                    }

                    inboxTitle.text = localizationConfig[titleKey] ?: titleKey
                    inboxSubtitle.text = localizationConfig[subtitleKey] ?: subtitleKey
                    upgradeCta.text = localizationConfig[ctaKey] ?: ctaKey

                    onInboxViewListener?.hideError()
                    onInboxViewListener?.hideLoader() ?: throw NullPointerException()
                },
                {
                    hideAd()
                })
    }

    /**
     * Builds the error screen and hands it to onInboxViewListener. A tap on it shows the loader,
     * hides the error and calls onRefresh, so reloading is up to the owner of the event listener.
     * The loader is then hidden and this view is set to GONE.
     */
    private fun hideAd() {
        val builder = ErrorDataScreenView.Companion.Builder(CoreApp.getContext())
        builder.setIconId(R.drawable.ic_vec_alert_error_overlay_light)
        builder.setTitle(R.string.inbox_error_header, TypefaceService.get(context, FontCatalog.GEORGIA))
        // The description is added only when the view has a context.
        context?.getString(R.string.inbox_error_description_all)?.let {
            builder.setDescription(it)
        }
        builder.setRetryIconId(R.drawable.ic_vec_refresh)
        builder.setRetry(R.string.inbox_error_retry)

        onInboxViewListener?.showError(builder,
            object : BaseEmptyScreenView.OnRootClickListener {
                override fun onClick() {
                    onInboxViewListener?.showLoader()
                    onInboxViewListener?.hideError()

                    onFreeInboxEventListener?.onRefresh()
                }
            })
        onInboxViewListener?.hideLoader()

        visibility = View.GONE
    }

    /**
     * Paints the first asset's palette color behind the icon as a placeholder. An empty assets
     * array or a NoPaletteException falls back to white.
     */
    private fun setupPaletteColor(assets: Array<out Assets?>?) {
        try {
            val palette = assets?.get(0)?.palette
            inboxIcon.setBackgroundColor(PhotoFactory.getColorFromPalette(palette))
        } catch (e: IndexOutOfBoundsException) {
            Timber.d(e)
            inboxIcon.setBackgroundColor(ContextCompat.getColor(inboxIcon.context, R.color.white))
        } catch (e: NoPaletteException) {
            Timber.d(e)
            inboxIcon.setBackgroundColor(ContextCompat.getColor(inboxIcon.context, R.color.white))
        }
    }

    /**
     * On success the placeholder background is cleared so it does not show around the loaded
     * image. On failure the palette color stays.
     */
    private inner class OnIconLoadListener : PhotoFactory.PhotoLoadListener {
        override fun onSuccess() {
            inboxIcon.background = null
        }

        override fun onFailure() {
            Timber.d("Do nothing")
        }
    }

    /**
     * onUpgradeClickClick receives the purchase reason taken from the upsell picked at click time;
     * onRefresh fires from the retry action on the error screen.
     */
    interface OnFreeInboxEventListener {
        fun onUpgradeClickClick(purchaseReason: String)
        fun onRefresh()
    }
}
