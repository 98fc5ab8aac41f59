/*
 * Assembles the MatchProfileUiState for a partner profile and derives reduced copies of it for
 * loading, error and params-only display. createUiState asks the injected mappers for the header,
 * menu, FAB and teaser, and hands the list building to createProfileItems. createProfileItems
 * interleaves details, questions, photos, lifestyle groups, compatibility, song and entertainment
 * elements in a fixed order. Questions and photos are drawn from queues, so each one appears at
 * most once. The other three public methods each copy an existing state and replace its list: they
 * either keep only its PartnerDetails entries or rebuild them from params.
 */
package matchprofile.mapper

import app.dorsano.stack.MatchProfileEntertainmentBuilder
import app.feature.wrapper.AboutMeStatementMapper
import app.lifestyle.factory.SolriLorGroupMapper
import app.lifestyle.factory.ValvoNoMapper
import app.menu.MenuAction
import app.teaser.MonetizationTeaserMapper
import app.util.addIf
import app.util.toQueue
import app.wiring.MatchProfileQuestionsFactory
import de.bravivan.communication.contract.rights.domain.model.CommunicationRights
import de.bravivan.compatibilitycheck.contract.domain.model.CompatibilityCheckToggle
import de.bravivan.contract.compatibility.domain.model.CompatibilityInsightsToggle
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.matchprofile.domain.model.ProfileParams
import de.bravivan.contract.messaging.base.domain.model.Like
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType
import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.domain.model.MatchProfileOnboarding
import de.bravivan.matchprofile.ui.core.model.MatchProfileFabConfiguration
import de.bravivan.matchprofile.ui.core.model.MatchProfileRefreshState
import de.bravivan.matchprofile.ui.core.model.MatchProfileScreenDecoration
import de.bravivan.matchprofile.ui.core.model.MatchProfileSnackbarState
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiState
import de.bravivan.matchprofile.ui.core.model.PartnerProfileType
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import de.bravivan.matchprofile.view.model.MatchProfileLikeState
import de.bravivan.matchprofile.view.model.PartnerProfileConfig
import de.bravivan.mysong.contract.domain.model.Song

/**
 * Holds only read-only references to the injected mappers and the feature toggle lookup. Every
 * method builds its result from its arguments and these collaborators.
 */
internal class MatchProfileUiStateFactory(
    private val aboutMeStatementFactory: AboutMeStatementMapper,
    private val matchProfileHeaderFactory: MatchProfileHeaderMapper,
    private val matchProfileMenuConfigurationFactory: MatchProfileMenuMapper,
    private val matchProfileValvoNoFactory: ValvoNoMapper,
    private val solriLorItemsFactory: SolriLorGroupMapper,
    private val entertainmentInfoItemsFactory: MatchProfileEntertainmentBuilder,
    private val matchProfileQuestionsFactory: MatchProfileQuestionsFactory,
    private val matchProfilePhotosFactory: PhotoDeckMapper,
    private val psapOptInHintFactory: PsapOptInHintMapper,
    private val matchProfileFabConfigurationFactory: MatchProfileFabMapper,
    private val monetizationTeaserTypeFactory: MonetizationTeaserMapper,
    private val compatibilityElementFactory: MatchProfileElementFactory,
    private val isFeatureEnabled: IsFeatureEnabledUseCase,
    private val likeButtonStateFactory: LikeButtonStateFactory,
    private val detailsFactory: PartnerDetailsMapper,
) {
    /**
     * snackbarState, screenDecoration and refreshState pass into the result unchanged. Every other
     * field is derived from the profile, the rights, the onboarding state or the like state.
     */
    suspend fun createUiState(
        profile: MatchProfile,
        song: Song?,
        communicationRights: CommunicationRights,
        compatibilityElements: List<MatchProfileElement>,
        onboarding: MatchProfileOnboarding,
        likeState: MatchProfileLikeState,
        snackbarState: MatchProfileSnackbarState,
        screenDecoration: MatchProfileScreenDecoration,
        menuItemExtensions: Set<MenuAction>,
        matchProfileType: PartnerProfileType,
        refreshState: MatchProfileRefreshState,
        tooltipTargets: Set<Long>,
        menuShouldBeVisible: Boolean,
    ): MatchProfileUiState {
        // Computed once and passed to every like-capable element, so all like controls in the list
        // agree on whether liking is enabled.
        val isLikeAllowed = profile.contactState.likeAllowed()
        val matchProfileHeader = matchProfileHeaderFactory.toHeaderFromProfile(profile, matchProfileType)

        val profileItems = createProfileItems(
            profile = profile,
            song = song,
            likeState = likeState,
            compatibilityElements = compatibilityElements,
            onboarding = onboarding,
            isLikeAllowed = isLikeAllowed,
            lifestyleElementsTooltipTypes = tooltipTargets,
        )

        // The menuShouldBeVisible flag reaches the menu mapper as its isMeeting argument.
        val menuConfiguration = matchProfileMenuConfigurationFactory.toMenuConfiguration(
            menuItemExtensions = menuItemExtensions,
            communicationRights = communicationRights,
            profileInformation = profile.profileInformation,
            partnerProfileType = matchProfileType,
            isMeeting = menuShouldBeVisible,
        )

        val fabConfiguration = matchProfileFabConfigurationFactory.createFabConfiguration(
            contactState = profile.contactState,
            likeState = likeState,
            onboardingState = onboarding,
            partnerProfileType = matchProfileType
        )

        // The teaser type depends only on the free-text communication right.
        val teaserType = monetizationTeaserTypeFactory.toTeaserType(
            communicationRights.freetextRight
        )

        return MatchProfileUiState(
            snackbarState = snackbarState,
            screenDecoration = screenDecoration,
            menuConfiguration = menuConfiguration,
            fabConfiguration = fabConfiguration,
            header = matchProfileHeader,
            listItems = profileItems,
            refreshState = refreshState,
            teaserType = teaserType,
        )
    }

    /**
     * The order of the adds below is the order of listItems. Each poll on the question or photo
     * queue takes the next item. Once a queue runs out, poll gives null and that slot is skipped,
     * so a sparse profile just yields a shorter list.
     */
    private suspend fun createProfileItems(
        profile: MatchProfile,
        song: Song?,
        likeState: MatchProfileLikeState,
        compatibilityElements: List<MatchProfileElement>,
        onboarding: MatchProfileOnboarding,
        isLikeAllowed: Boolean,
        lifestyleElementsTooltipTypes: Set<Long>
    ): List<MatchProfileElement> {
        // The insights toggle decides whether the compatibility element shows its data
        // (showCompatibility). It also decides which of two positions the element takes. The check
        // toggle only controls the static CompatibilityCheck entry.
        val isCompatibilityInsightsFeatureEnabled = isFeatureEnabled(CompatibilityInsightsToggle)
        val isCompatibilityCheckFeatureEnabled = isFeatureEnabled(CompatibilityCheckToggle)

        val detailsList = detailsFactory.toPartnerDetails(profile, onboarding)
        val matchProfileValvoNo = matchProfileValvoNoFactory.create(
            cydaLorIds = profile.valvoNoIdentifier,
            matchProfileLikeState = likeState,
            isLikeAllowed = isLikeAllowed,
            contactState = profile.contactState,
        )
        // A category is preselected only for LifestyleLike onboarding; any other onboarding passes
        // null. The result is keyed by LifestyleCategoryType, and a category missing from the map
        // is skipped below.
        val solriLorItemGroups = solriLorItemsFactory.mapChipGroups(
            profile = profile,
            likeState = likeState,
            isLikeAllowed = isLikeAllowed,
            initiallySelectedCategory = (onboarding as? MatchProfileOnboarding.LifestyleLike)?.categoryId,
            tooltipTargets = lifestyleElementsTooltipTypes,
        )
        val entertainmentInfoItems = entertainmentInfoItemsFactory.buildElements(profile)
        // The statement is marked visible only for AboutMeStatementLike onboarding. A null result
        // means no statement, and then a question takes its slot.
        val aboutMeStatement = aboutMeStatementFactory.toAboutMeElement(
            matchProfileInformation = profile.profileInformation,
            likeState = likeState,
            isEnabled = isLikeAllowed,
            isVisible = onboarding is MatchProfileOnboarding.AboutMeStatementLike,
            contactState = profile.contactState,
        )

        // one question fewer when the about-me statement is shown
        val questionCount =
            if (aboutMeStatement == null) 5 else 4

        // There are five question slots below. One is conditional and stands in for the about-me
        // statement; four are always polled. So the limit of 5 without a statement, or 4 with one,
        // matches the number of slots that can take a question.
        val questionItems = matchProfileQuestionsFactory.buildQuestionElements(
            matchProfile = profile,
            likeState = likeState,
            isEnabled = isLikeAllowed,
            maxSingleQuestions = questionCount
        ).toQueue()

        val photos = matchProfilePhotosFactory.toProfileElements(profile).toQueue()
        val compatibilityElement = compatibilityElementFactory.create(
            showCompatibility = isCompatibilityInsightsFeatureEnabled,
            matchProfile = profile,
            likeState = likeState,
            isLikeAble = isLikeAllowed,
        )
        // The list is mutable so elements can be appended conditionally in a fixed sequence.
        val listElements = mutableListOf<MatchProfileElement>()

        // Partner details always come first. The copy methods below rely on this element being the
        // one worth keeping.
        listElements.add(detailsList)

        // The opt-in hint is added only when the mapper returns one for this profile.
        psapOptInHintFactory.createPsapOptInHint(profile.profileInformation)?.let {
            listElements.add(it)
        }

        // The about-me statement and the first question share this slot, and exactly one of them
        // can fill it.
        if (aboutMeStatement == null) {
            questionItems.poll()?.let { listElements.add(it) }
        } else {
            listElements.add(aboutMeStatement)
        }

        // Caller-supplied compatibility elements are inserted as given, in their order, and may be
        // an empty list.
        listElements.addAll(compatibilityElements)

        // skip the compatibility check element if the feature is not enabled
        listElements.addIf(isCompatibilityCheckFeatureEnabled) {
            MatchProfileElement.CompatibilityCheck
        }

        // The ValvoNo element is optional; a null from the mapper leaves it out.
        matchProfileValvoNo?.let { listElements.add(it) }

        // Show only one picture here
        photos.poll()?.let { listElements.add(it) }

        // Each lifestyle category has one fixed slot, so no group appears twice.
        solriLorItemGroups[LifestyleCategoryType.INTERESTS_AND_HOBBIES]?.let {
            listElements.add(it)
        }

        // show the compatibility element at this position if the insights feature is enabled
        listElements.addIf(isCompatibilityInsightsFeatureEnabled) { compatibilityElement }

        // The song element's like state counts only MySong likes. A Liked state holding any other
        // like kind gives like = null. Loading is true only while an in-progress like targets
        // MySong. Liking another element therefore never marks the song as liked or loading.
        song?.let {
            listElements.add(
                MatchProfileElement.MySong(
                    song = it,
                    likeState = likeButtonStateFactory.create(
                        like = (likeState as? MatchProfileLikeState.Liked)?.like as? Like.MySong,
                        isLikeAble = isLikeAllowed,
                        isLoading = likeState is MatchProfileLikeState.InProgress && likeState.like is Like.MySong,
                        contactState = profile.contactState
                    )
                )
            )
        }


        // This is an unconditional question slot. With the about-me statement shown, the first
        // question lands here.
        questionItems.poll()?.let { listElements.add(it) }

        solriLorItemGroups[LifestyleCategoryType.SPORTS]?.let {
            listElements.add(it)
        }

        // show the compatibility element at this position if the insights feature is not enabled
        listElements.addIf(!isCompatibilityInsightsFeatureEnabled) { compatibilityElement }


        questionItems.poll()?.let { listElements.add(it) }

        solriLorItemGroups[LifestyleCategoryType.FOOD_AND_DRINKS]?.let {
            listElements.add(it)
        }

        // The second photo is placed between the food and travelling groups.
        photos.poll()?.let { listElements.add(it) }

        solriLorItemGroups[LifestyleCategoryType.TRAVELLING]?.let {
            listElements.add(it)
        }

        questionItems.poll()?.let { listElements.add(it) }

        // All entertainment elements are added as one block, in the order the builder returned
        // them.
        listElements.addAll(entertainmentInfoItems)

        questionItems.poll()?.let { listElements.add(it) }

        solriLorItemGroups[LifestyleCategoryType.CHARACTER_TRAITS]?.let {
            listElements.add(it)
        }

        // The third and last photo slot closes the list.
        photos.poll()?.let { listElements.add(it) }

        return listElements
    }

    /**
     * Keeps only the PartnerDetails entries, in their order, and appends one Loading placeholder.
     * For example, [PartnerDetails, Question, Photo] becomes [PartnerDetails, Loading]. The
     * header, menu, FAB and the other fields stay as they were.
     */
    fun toLoadingState(
        oldState: MatchProfileUiState,
    ): MatchProfileUiState {
        val detailsList = oldState.listItems.filterIsInstance<MatchProfileElement.PartnerDetails>()
        val listElements = detailsList + listOf(MatchProfileElement.Loading)
        return oldState.copy(listItems = listElements)
    }

    /**
     * Builds an error-state copy: the PartnerDetails entries plus one Error element. The FAB is
     * removed, and the menu is reduced to the minimal configuration built from the given
     * extensions. The refresh state goes through stopRefreshIfPossible, so the caller does not
     * need to stop it separately.
     */
    fun withMenuItemExtensions(
        oldState: MatchProfileUiState,
        menuItemExtensions: Set<MenuAction>,
    ): MatchProfileUiState {
        val detailsList = oldState.listItems.filterIsInstance<MatchProfileElement.PartnerDetails>()
        val listElements = detailsList + listOf(MatchProfileElement.Error)
        return oldState.copy(
            listItems = listElements,
            fabConfiguration = MatchProfileFabConfiguration.None,
            menuConfiguration = matchProfileMenuConfigurationFactory.toMinimalMenuConfiguration(
                menuItemExtensions
            ),
            refreshState = MatchProfileRefreshState.stopRefreshIfPossible(oldState.refreshState),
        )
    }

    /**
     * Details are rebuilt only when the params are MatchProfileParams; any other ProfileParams
     * leaves the list empty. The header comes from the params, and the decoration and refresh
     * state come from config. The menu, FAB, teaser and snackbar are kept from oldState.
     */
    fun withProfileParams(
        oldState: MatchProfileUiState,
        profileParams: ProfileParams,
        config: PartnerProfileConfig,
    ): MatchProfileUiState {
        val detailsList = if (profileParams is MatchProfileParams) {
            listOf(detailsFactory.toPartnerDetails(profileParams))
        } else {
            emptyList()
        }

        val matchProfileHeader = matchProfileHeaderFactory.toHeader(profileParams)

        return oldState.copy(
            header = matchProfileHeader,
            listItems = detailsList,
            screenDecoration = config.screenDecoration,
            refreshState = config.refreshState,
        )
    }

}
