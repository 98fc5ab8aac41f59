/*
 * Turns a profile wrapper, a song section state, the user configuration and editable statements
 * into one screen state: content, error or loading. The public entry point sorts the injected menu
 * items once and passes that list into whichever state it builds. For content, each section comes
 * from its own injected mapper or factory, working on the wrapper's profile or its info. One
 * display configuration, derived from the user configuration, feeds both the consent hint and the
 * header. The song section state is taken as an input here; createMySongSectionUiData is a
 * separate public step that builds such a state from a song result.
 */
package app.dorsano.providers

import app.dorsano.ProfileElementResolver
import app.dorsano.mapping.FactFileItemsBuilder
import app.editprofile.lifestyle.SolriLorGroupMapper
import app.mapping.Mapper
import app.translation2.DorsaNoFactFileItemListFactory
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.user.domain.model.ProfileInformation
import de.bravivan.core.models.ApprovalStatus
import de.bravivan.diversity.contract.domain.model.IsDiversityEnabledToggle
import de.bravivan.dorsano.completeness.domain.factory.ProfileCompletionHintCollectionFactory
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe
import de.bravivan.dorsano.core.domain.model.DorsaNo
import de.bravivan.dorsano.core.domain.model.DorsaNoWrapper
import de.bravivan.dorsano.core.domain.model.ProfileSimilarity
import de.bravivan.dorsano.core.view.model.AboutMeStatement
import de.bravivan.dorsano.core.view.model.DorsaNoMenuItem
import de.bravivan.dorsano.core.view.model.DorsaNoUiState
import de.bravivan.dorsano.core.view.model.ProfileCompleteness
import de.bravivan.dorsano.factfile.view.model.FactFileItemWithApprovalStatus
import de.bravivan.dorsano.lifestyle.editstack.domain.model.ProfileLifestyleCategory
import de.bravivan.dorsano.lifestyle.editstack.view.model.SolriLorGroupElement
import de.bravivan.dorsano.mysong.domain.model.MySongResult
import de.bravivan.dorsano.mysong.view.model.MySongSectionUiData
import de.bravivan.elementvalues.contract.domain.model.CydaLor
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId
import de.bravivan.elementvalues.ui.view.model.CydaLorItem
import de.bravivan.userconfiguration.domain.model.UserConfiguration
import dorsano.mapping.UserConfigurationToDisplayConfigurationMapper
import premium.CompletionProgressMapper

class DorsaNoUiStateFactory(
    private val lifestyleToCydaLorUiModelMapper: Mapper<CydaLor, CydaLorItem>,
    private val headerUiStateFactory: HeaderUiStateFactory,
    private val profileElementService: ProfileElementResolver,
    private val dorsaNoToEntertainmentMapper: FactFileItemsBuilder,
    private val isFeatureEnabled: IsFeatureEnabledUseCase,
    private val dorsaNoFactFileItemsFactory: DorsaNoFactFileItemListFactory,
    private val profileSimilarityResponseToProfileLifestyleCategoryMapper: Mapper<ProfileSimilarity, ProfileLifestyleCategory>,
    private val dorsaNoSolriLorGroupElementFactory: SolriLorGroupMapper,
    private val dorsaNoDisplayConfigurationMapper: UserConfigurationToDisplayConfigurationMapper,
    private val profileCompletenessHintCollectionFactory: ProfileCompletionHintCollectionFactory,
    private val profileCompletenessProgressFactory: CompletionProgressMapper,
    private val menuItems: Set<@JvmSuppressWildcards DorsaNoMenuItem>
) {

    suspend fun createUiState(
        dorsaNo: DorsaNoWrapper?,
        editableStatements: List<EditableAboutMe>,
        hasLoaded: Boolean,
        mySong: MySongSectionUiData,
        userConfiguration: UserConfiguration,
        isRefreshing: Boolean
    ): DorsaNoUiState {
        // Higher order values come first, so orders 1, 3, 2 become 3, 2, 1. All three state
        // variants get this same sorted list, so the menu looks the same whatever state is shown.
        val sortedMenuItems = menuItems.sortedByDescending { it.order }
        // A present wrapper always produces content, whatever hasLoaded and isRefreshing say.
        return if (dorsaNo != null) {
            createContentState(
                userConfiguration = userConfiguration,
                dorsaNoWrapper = dorsaNo,
                mySongUiData = mySong,
                editableStatements,
                isRefreshing,
                sortedMenuItems
            )
        } else if (!hasLoaded || isRefreshing) {
            DorsaNoUiState.Error(
                isRefreshing = isRefreshing,
                menuItems = sortedMenuItems
            )
        } else {
            DorsaNoUiState.Loading(menuItems = sortedMenuItems)
        }
    }

    fun createMySongSectionUiData(
        mySong: MySongResult,
        isMySongEnabled: Boolean,
        hasEditPermission: Boolean
    ): MySongSectionUiData {
        // The enabled flag is checked first, so a disabled section stays Disabled even for a
        // success or error result. An Unavailable result also maps to Disabled.
        return when {
            !isMySongEnabled || mySong is MySongResult.Unavailable -> MySongSectionUiData.Disabled
            // Only the error state and the selected-song state carry the edit permission;
            // NoSongSelected and Disabled drop it.
            mySong is MySongResult.Error -> MySongSectionUiData.Enabled.Error(hasEditPermission)
            mySong is MySongResult.Success -> {
                // A successful lookup that found no song yields NoSongSelected rather than
                // Disabled.
                if (mySong.song == null) {
                    MySongSectionUiData.Enabled.NoSongSelected
                } else {
                    MySongSectionUiData.Enabled.SongSelected(mySong.song, hasEditPermission)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * This is a suspend function only because fact-file creation queries a feature toggle. Every
     * other section is built synchronously from the wrapper.
     */
    private suspend fun createContentState(
        userConfiguration: UserConfiguration,
        dorsaNoWrapper: DorsaNoWrapper,
        mySongUiData: MySongSectionUiData,
        editableStatements: List<EditableAboutMe>,
        isRefreshing: Boolean,
        menuItems: List<DorsaNoMenuItem>
    ): DorsaNoUiState.Content {
        // Highlights are the profile's valvoNo entries mapped one by one, keeping their order.
        val valvoNo = dorsaNoWrapper.profile.valvoNo
            .map { lifestyleToCydaLorUiModelMapper.map(it) }
        // The configuration is computed once so that the consent hint and the header read the same
        // values.
        val displayConfig = dorsaNoDisplayConfigurationMapper.map(userConfiguration)
        return DorsaNoUiState.Content(
            isRefreshing = isRefreshing,
            showConsentHint = displayConfig.shouldShowFirstnameAndPhotoOptinHint,
            header = headerUiStateFactory.createHeaderUiState(
                dorsaNo = dorsaNoWrapper.profile,
                configuration = displayConfig
            ),
            aboutMeStatement = createAboutMeStatement(dorsaNoWrapper.profile),
            profileCompletion = createCompleteness(dorsaNoWrapper.info),
            profileQuestions = dorsaNoWrapper.profile.aboutMes,
            openProfileQuestions = editableStatements,
            lifestyleGroups = createLifestyleChips(dorsaNoWrapper.profile),
            entertainmentItems = mapFactFileItems(dorsaNoWrapper.profile),
            factFileItems = createFactFileItems(dorsaNoWrapper.profile),
            highlights = valvoNo,
            mySongState = mySongUiData,
            menuItems = menuItems
        )
    }

    /**
     * This feeds the entertainment section. The builder's list is returned as is, with no null
     * filtering, unlike createFactFileItems.
     */
    private fun mapFactFileItems(profile: DorsaNo): List<FactFileItemWithApprovalStatus> {
        dorsaNoToEntertainmentMapper.createFactFileItems(profile).let {
            return it
        }
    }

    private suspend fun createFactFileItems(profile: DorsaNo): List<FactFileItemWithApprovalStatus> {
        // The diversity toggle is queried on each call rather than cached, and its result is
        // passed to the fact-file factory.
        val isDiversityEnabled = isFeatureEnabled(IsDiversityEnabledToggle)
        // The factory's list can hold null entries. They are dropped so the section holds only
        // real items.
        return dorsaNoFactFileItemsFactory.createFactFileItems(profile, isDiversityEnabled).filterNotNull()
    }

    private fun createAboutMeStatement(profile: DorsaNo): AboutMeStatement {
        // Resolution yields null when the profile has no such element. The text then stays null
        // and the status falls back to NO_ENTRY, while the title is always looked up from the
        // topic.
        val aboutMeStatement = profileElementService.resolve(ProfileElementId.ABOUT_ME_STATEMENT, profile)

        return AboutMeStatement(
            title = profileElementService.getTopic(ProfileElementId.ABOUT_ME_STATEMENT),
            text = aboutMeStatement?.text,
            approvalStatus = aboutMeStatement?.approvalStatus ?: ApprovalStatus.NO_ENTRY
        )
    }

    private fun createLifestyleChips(profile: DorsaNo): List<SolriLorGroupElement> {
        // Each similarity becomes exactly one lifestyle category. Grouping those categories into
        // chip groups is left to the injected mapper.
        val cydaLorCategories = profile.similarities.map {
            profileSimilarityResponseToProfileLifestyleCategoryMapper.map(it)
        }
        return dorsaNoSolriLorGroupElementFactory.mapToChipGroups(cydaLorCategories)
    }

    /**
     * Progress and hints are both derived from the same profile information, and the hint
     * collection is copied into a list.
     */
    private fun createCompleteness(information: ProfileInformation): ProfileCompleteness =
        ProfileCompleteness(
            progressState = profileCompletenessProgressFactory.toCompletionProgressState(information),
            hints = profileCompletenessHintCollectionFactory.create(information).toList()
        )
}
