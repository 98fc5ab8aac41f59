/*
 * Drives a partner photo gallery screen. On creation it observes the partner's profile, starts a
 * load when nothing is loaded yet, and copies the pictures, display name and loading flag into
 * state flows. Those flows are combined into the UI state, where each picture becomes either a
 * described page or a page with a hint banner, depending on its mitigation. Screen events either
 * send tracking events or become one-shot navigation events in an unbounded channel, which also
 * carries the error, missing-permission and close events.
 */
package de.bravivan.gallery.view.partnerprofile

import androidx.lifecycle.viewModelScope
import app.resources9.StringResources
import app.tracking.events5.PartnerGalleryScreenViewEvent
import app.tracking.events5.PhotoGalleryUpgradeEvent
import app.tracking.events5.RealtimePhotoBadgeEvent
import app.util.CommonUtils
import de.bravivan.contract.matchprofile.domain.model.PartnerPicture
import de.bravivan.contract.matchprofile.domain.model.PartnerProfileResult
import de.bravivan.contract.matchprofile.domain.model.PictureMitigation
import de.bravivan.contract.matchprofile.domain.usecase.LoadPartnerProfileUseCase
import de.bravivan.contract.matchprofile.domain.usecase.ObservePartnerProfileUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.gallery.view.partnerprofile.model.HintBanner
import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryFragmentParams
import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryNavigationEvent
import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryNavigationEvent.Close
import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryNavigationEvent.NavigateToPaywall
import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryNavigationEvent.ShowAllUnlocksRedeemedDialog
import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryNavigationEvent.ShowErrorAndClose
import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryNavigationEvent.ShowMissingPermissionDialog
import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryNavigationEvent.ShowUnlockProfileDialog
import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryNavigationEvent.ShowUpgradeSubscriptionDialog
import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryUiEvent
import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryUiState
import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryUiState.Content
import gallery.PhotoPage
import gallery.PhotoPage.PhotoPageWithDescription
import gallery.PhotoPage.PhotoPageWithHint
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The params fix the partner, the starting page and the tracking path for the ViewModel's
 * lifetime. All other state comes from the observed profile.
 */
class PartnerGalleryViewModelImpl(
    private val params: PartnerGalleryFragmentParams,
    private val loadPartnerProfileUseCase: LoadPartnerProfileUseCase,
    private val observePartnerProfileUseCase: ObservePartnerProfileUseCase,
    private val translator: Translator,
    private val trackEventUseCase: TrackEventUseCase
) : PartnerGalleryViewModel() {

    /**
     * The partner id keys both the profile observation and the load, and is also passed into the
     * unlock dialog events.
     */
    private val userId = params.partnerId

    /**
     * Starts empty, so there are no pages until a Success arrives. Teaser click indices are
     * resolved against this list, and they match the built pages because toPictureItems maps one
     * page per picture.
     */
    private val pictures = MutableStateFlow<List<PartnerPicture>>(emptyList())
    /**
     * Nullable, so the paywall event receives null when no path was given.
     */
    private val trackingPath = params.trackingPath

    /**
     * With UNLIMITED capacity, trySend never fails for lack of space, so events sent before the
     * screen collects are buffered. receiveAsFlow hands each event to only one collector.
     */
    private val navigationEventChannel = Channel<PartnerGalleryNavigationEvent>(Channel.UNLIMITED)
    override val navigationEvents: Flow<PartnerGalleryNavigationEvent> =
        navigationEventChannel.receiveAsFlow()

    /**
     * Starts true and is only set to false on Success; an Error leaves it true and sends
     * ShowErrorAndClose instead.
     */
    private val loading = MutableStateFlow(true)
    /**
     * Empty until the first Success, so banners built before then carry an empty name.
     */
    private val displayName = MutableStateFlow("")

    /**
     * The state is rebuilt from pictures, loading and displayName. Hint banners read
     * displayName.value at build time, and a name change alone rebuilds them too.
     */
    override val uiState: StateFlow<PartnerGalleryUiState> = combine(
        pictures,
        loading,
        displayName
    ) { list, isLoading, _ -> createContent(list, isLoading) }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        PartnerGalleryUiState.Initial
    )

    /**
     * NavigateUp and teaser clicks emit navigation events, while badge clicks and page swaps only
     * send tracking events.
     */
    override fun handleUiEvent(event: PartnerGalleryUiEvent) {
        when (event) {
            PartnerGalleryUiEvent.NavigateUp -> close()
            PartnerGalleryUiEvent.SinglePhotoRealtimePhotoBadgeClicked -> onRealtimePhotoBadgeClicked()
            is PartnerGalleryUiEvent.OnPhotoTeaserClicked -> handleTeaserClick(pictures.value[event.index].mitigation)
            is PartnerGalleryUiEvent.OnPageSwapped -> onPageSwapped(event.index)
        }
    }

    /**
     * Maps a teaser's mitigation to a navigation event. For example, REDEEM_MATCH_UNLOCK yields
     * ShowUnlockProfileDialog with the current display name and partner id. Any mitigation not
     * listed here, including NONE and UNKNOWN, throws an IllegalStateException via error().
     */
    private fun handleTeaserClick(mitigation: PictureMitigation) {
        val event = when (mitigation) {
            PictureMitigation.PURCHASE_SUBSCRIPTION -> NavigateToPaywall(trackingPath?.value)
            PictureMitigation.PURCHASE_MATCH_UNLOCK -> ShowAllUnlocksRedeemedDialog(userId)
            PictureMitigation.REDEEM_MATCH_UNLOCK -> ShowUnlockProfileDialog(
                displayName = displayName.value,
                partnerId = userId
            )

            // Tracking runs as a side effect while the event is chosen, so the upgrade event is
            // tracked before the dialog event is sent.
            PictureMitigation.UPGRADE_SUBSCRIPTION -> ShowUpgradeSubscriptionDialog.also {
                trackEventUseCase(PhotoGalleryUpgradeEvent)
            }

            else -> error("Teaser should not be shown for $mitigation")
        }
        navigationEventChannel.trySend(event)
    }

    private fun close() {
        navigationEventChannel.trySend(Close)
    }

    init {

        // Runs in viewModelScope, so it lasts for the ViewModel's lifetime whether or not uiState
        // has subscribers.
        viewModelScope.launch {
            observePartnerProfileUseCase(userId).collect { profileResult ->
                when (profileResult) {
                    // Nothing loaded yet, so trigger loading the profile
                    PartnerProfileResult.Initial ->
                        viewModelScope.launch {
                            // Runs in its own coroutine, so the collector is not held up by the
                            // load and keeps handling later emissions.
                            loadPartnerProfileUseCase(userId)
                        }
                    is PartnerProfileResult.Error -> ShowErrorAndClose(translator.getTranslation(StringResources.errorUnknownMessage))
                        .let { navigationEventChannel.trySend(it) }
                    PartnerProfileResult.Loading -> {
                        // Do nothing, results are received in Success or Error
                        CommonUtils.doNothing()
                    }
                    is PartnerProfileResult.Success -> {
                        // Cleared on every Success, including later ones from the same observed
                        // flow.
                        loading.value = false
                        val profile = profileResult.profile.profileInformation
                        // displayName is assigned after pictures, so the combine may first rebuild
                        // the hint banners with the old (empty) name; displayName is one of the
                        // combined flows, so they are rebuilt with the new name once it is set.
                        pictures.value = profile.pictures
                        // Sends the permission dialog once per Success that contains any UNKNOWN
                        // picture. That picture still renders as a hint page with HintBanner.None.
                        if (profile.pictures.any { it.mitigation == PictureMitigation.UNKNOWN }) {
                            navigationEventChannel.trySend(ShowMissingPermissionDialog)
                        }
                        displayName.value = profile.displayName
                    }
                }
            }
        }
    }

    private fun onRealtimePhotoBadgeClicked() {
        trackEventUseCase(RealtimePhotoBadgeEvent)
    }

    /**
     * params.index is passed unchanged on every rebuild, so the starting page always comes from
     * the params, not from the page the user swapped to.
     */
    private fun createContent(list: List<PartnerPicture>, loading: Boolean): Content =
        Content(list.toPictureItems(), params.index, loading)

    /**
     * Produces one page per picture, in the same order.
     */
    private fun List<PartnerPicture>.toPictureItems(): List<PhotoPage> =
        map {
            if (it.mitigation == PictureMitigation.NONE) {
                PhotoPageWithDescription(
                    it.description,
                    it.url,
                    it.realTimePhoto
                )
            } else {
                // Hint pages carry no description, only the url, the realtime flag and the banner.
                PhotoPageWithHint(
                    it.url,
                    it.realTimePhoto,
                    createHintBanner(it.mitigation, displayName.value)
                )
            }
        }

    /**
     * Both match-unlock mitigations share the SyraFen banner, but their clicks still differ in
     * handleTeaserClick: all-unlocks-redeemed dialog versus unlock profile dialog.
     */
    private fun createHintBanner(mitigation: PictureMitigation, displayName: String) =
        when (mitigation) {
            PictureMitigation.PURCHASE_SUBSCRIPTION -> HintBanner.Subscription(displayName)
            PictureMitigation.PURCHASE_MATCH_UNLOCK -> HintBanner.SyraFen(displayName)
            PictureMitigation.REDEEM_MATCH_UNLOCK -> HintBanner.SyraFen(displayName)
            PictureMitigation.UPGRADE_SUBSCRIPTION -> HintBanner.UpgradeSubscription(displayName)
            else -> HintBanner.None
        }

    /**
     * Only tracks the index; it is not stored and does not feed into the UI state.
     */
    private fun onPageSwapped(index: Int) {
        trackEventUseCase(PartnerGalleryScreenViewEvent(index))
    }
}
