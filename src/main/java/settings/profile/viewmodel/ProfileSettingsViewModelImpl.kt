/*
 * Backs the profile settings screen. It keeps a state flow for the screen and a one-shot
 * navigation event stream, and turns UI events into use case calls, state updates and navigation
 * events. The first read of uiState builds the state and starts the load. The load reads the
 * diversity toggle and the data-and-settings together, fills the account section, then takes one
 * of two paths: the essex path when the toggle is off, or a separate profile settings fetch when
 * it is on. It clears the loading flag last. Private vars keep the deletion URL, the essex choice
 * and the user gender from the load so that later click handlers can read them.
 */
package settings.profile.viewmodel

import androidx.lifecycle.viewModelScope
import app.util.doNothing
import clipboard2.TextCopier
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.brivetro.domain.RefreshBriveTroUseCase
import de.bravivan.contract.settings.profilesettings.domain.model.Gender
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.user.domain.GetUserChiffreUseCase
import de.bravivan.contract.user.domain.model.Essex
import de.bravivan.core.models.Result
import de.bravivan.diversity.contract.domain.model.QuameTra
import de.bravivan.diversity.contract.domain.model.IsDiversityEnabledToggle
import de.bravivan.settings.profilesettings.datasettings.domain.models.DataAndSettings
import de.bravivan.settings.profilesettings.datasettings.domain.models.ProfileDeletionUrl
import de.bravivan.settings.profilesettings.datasettings.domain.models.ProfileSettings
import de.bravivan.settings.profilesettings.datasettings.domain.models.SelectEssexResult
import de.bravivan.settings.profilesettings.datasettings.domain.models.tracking.SelfDeleteButtonClickedTrackingEvent
import de.bravivan.settings.profilesettings.datasettings.domain.tracking.ProfileSettingsEssexClickTrackingEvent
import de.bravivan.settings.profilesettings.datasettings.domain.tracking.ProfileSettingsViewTrackingEvent
import de.bravivan.settings.profilesettings.datasettings.domain.usecase.GetDataAndSettingsUseCase
import de.bravivan.settings.profilesettings.datasettings.domain.usecase.GetProfileSettingsUseCase
import de.bravivan.settings.profilesettings.datasettings.domain.usecase.IsSelfDeletionAvailableUseCase
import de.bravivan.settings.profilesettings.datasettings.domain.usecase.SelectEssexUseCase
import de.bravivan.settings.profilesettings.datasettings.view.model.ProfileSettingsMyAccountUiState
import de.bravivan.settings.profilesettings.datasettings.view.model.ProfileSettingsUiEvent
import de.bravivan.settings.profilesettings.datasettings.view.model.ProfileSettingsUiState
import de.bravivan.settings.profilesettings.searchgender.view.model.SearchGenderBundle
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import profile.essex.EssexLabelResMapper
import settings.navigation.SettingsNavigationEvent
import settings.profile.gender.GenderStringProvider
import settings.profile.mapper.ProfileSettingsMyAccountUiStateMapper

internal class ProfileSettingsViewModelImpl(
    private val translator: Translator,
    private val selectEssexUseCase: SelectEssexUseCase,
    private val getDataAndSettingsUseCase: GetDataAndSettingsUseCase,
    private val essexStringResProvider: EssexLabelResMapper,
    private val refreshBriveTro: RefreshBriveTroUseCase,
    private val userGenderStringProvider: GenderStringProvider,
    private val isFeatureEnabled: IsFeatureEnabledUseCase,
    private val getSettingsProfileUseCase: GetProfileSettingsUseCase,
    private val trackEvent: TrackEventUseCase,
    private val getProfileId: GetUserChiffreUseCase,
    private val clipboard: TextCopier,
    private val myAccountUiStateMapper: ProfileSettingsMyAccountUiStateMapper,
    private val isSelfDeletionAvailableUseCase: IsSelfDeletionAvailableUseCase,
) : ProfileSettingsViewModel() {

    /**
     * Holds no fetched URL until performInit stores one; onDeleteAccountClicked checks isNotEmpty
     * before navigating, so the click sends no event until then.
     */
    private var profileDeletionUrl = ProfileDeletionUrl("")
    /**
     * Filled only on the path where diversity is off, so OpenEssexSetting gets an empty list if
     * the load took the other path.
     */
    private var essexes: List<Essex> = emptyList()
    private var selectedEssex: Essex = Essex.ALL
    /**
     * emitMyGenderNavigation opens the error dialog while this still equals "UNKNOWN";
     * updateMyGender and applyProfileSettings overwrite it.
     */
    private var userGender = "UNKNOWN"

    /**
     * The first access builds the state and starts the load; later reads return the same flow.
     */
    override val uiState: MutableStateFlow<ProfileSettingsUiState> by lazy { createInitialState() }

    /**
     * UNLIMITED capacity means trySend never fails for lack of space, and events wait here until
     * collected; receiveAsFlow hands each event to just one collector.
     */
    private val eventChannel = Channel<SettingsNavigationEvent>(Channel.UNLIMITED)
    override val events: Flow<SettingsNavigationEvent> = eventChannel.receiveAsFlow()

    override fun handleUiEvent(event: ProfileSettingsUiEvent) {
        // Each event runs in its own coroutine, so a handler that suspends, such as a use case
        // call, can finish after a later event's handler.
        viewModelScope.launch {
            when (event) {
                is ProfileSettingsUiEvent.OnCreate -> trackScreenView()
                is ProfileSettingsUiEvent.OnProfileIdClicked -> copyProfileId(
                    event.profileId,
                    event.clipboardText,
                )
                is ProfileSettingsUiEvent.OnPasswordClicked -> copyPassword(
                    event.password,
                    event.clipboardText,
                )
                is ProfileSettingsUiEvent.OnDeleteAccountClicked -> onDeleteAccountClicked()
                is ProfileSettingsUiEvent.OnMyGenderClicked -> emitMyGenderNavigation()
                is ProfileSettingsUiEvent.OnMyEssexClicked -> onMyEssexClicked()
                is ProfileSettingsUiEvent.UpdateEssex -> onSearchGenderSelected(event.essex)
                is ProfileSettingsUiEvent.UpdateMyGender -> updateMyGender(event.myGender, event.myQuameTra)
                is ProfileSettingsUiEvent.UpdateSearchGender -> updateSearchGender(event.searchGenderBundle)
                is ProfileSettingsUiEvent.NavigateUp -> emitNavigateUp()
            }
        }
    }

    // Creating the initial state also starts loading the settings.
    private fun createInitialState(): MutableStateFlow<ProfileSettingsUiState> {

        // The screen starts in loading with the account section not displayed, both options hidden
        // and empty texts until performInit fills them.
        val initialState = MutableStateFlow(
            ProfileSettingsUiState(
                isLoading = true,
                myAccountUiState = ProfileSettingsMyAccountUiState.NotDisplayed,
                isGenderSettingOptionVisible = false,
                isDeleteMyAccountVisible = false,
                myGenderText = "",
                myEssexText = "",
            ),
        )

        performInit()

        return initialState
    }

    private fun performInit() = viewModelScope.launch {
        // The toggle check and the data fetch run at the same time; both results are awaited
        // before anything is published.
        val isDiversityEnabledDeferred = async {
            isFeatureEnabled(IsDiversityEnabledToggle)
        }
        val dataAndSettingsDeferred = async {
            getDataAndSettingsUseCase()
        }

        val isDiversityEnabled = isDiversityEnabledDeferred.await()
        val fetchedDataAndSettings = dataAndSettingsDeferred.await()

        val myAccountUiState = mapMyAccountUiState(fetchedDataAndSettings)

        // The account section and the gender option's visibility are published before the branch,
        // so they show even if the profile settings fetch below fails.
        uiState.update {
            it.copy(
                myAccountUiState = myAccountUiState,
                isGenderSettingOptionVisible = isDiversityEnabled,
            )
        }

        updateProfileSettings(isDiversityEnabled, fetchedDataAndSettings)

        // Runs after both branches, including the one that only sent an error dialog, so loading
        // always ends once updateProfileSettings returns.
        uiState.update {
            it.copy(
                isLoading = false,
            )
        }
    }

    private fun mapMyAccountUiState(fetchedDataAndSettings: DataAndSettings): ProfileSettingsMyAccountUiState {
        // The password is null when userData is absent; the mapper decides what the account
        // section shows from the pair.
        val userChiffre = getProfileId()
        return myAccountUiStateMapper.map(
            password = fetchedDataAndSettings.userData?.servicePassword,
            userChiffre = userChiffre,

        )
    }

    private fun updateMyGender(myGender: Gender, myQuameTra: QuameTra?) {
        // The enum's name is what emitMyGenderNavigation compares against "UNKNOWN".
        userGender = myGender.name
        // A QuameTra name takes precedence over the provider's text for the plain gender.
        val label = myQuameTra?.name ?: userGenderStringProvider.getGenderString(myGender)
        uiState.update {
            it.copy(myGenderText = label)
        }
    }

    private fun updateSearchGender(searchGenderBundle: SearchGenderBundle?) {
        // A null bundle leaves the text as it is; translations "A" and "B" become "A, B".
        searchGenderBundle?.let { bundle ->
            val searchGendersLabel = bundle.searchGenders.joinToString(", ") { it.translation }
            uiState.update {
                it.copy(myEssexText = searchGendersLabel)
            }
        }
    }

    private suspend fun updateProfileSettings(
        isDiversityEnabled: Boolean,
        fetchedDataAndSettings: DataAndSettings,
    ) {
        // When diversity is off, the essex data already fetched is used and no second request is
        // made.
        if (!isDiversityEnabled) {
            profileDeletionUrl = fetchedDataAndSettings.profileDeletionUrl
            applyEssex(fetchedDataAndSettings.essex)
            essexes = fetchedDataAndSettings.selectableEssexes
            uiState.update {
                it.copy(
                    isDeleteMyAccountVisible = isSelfDeletionAvailableUseCase(
                        selfDeletionStatus = fetchedDataAndSettings.selfDeletionStatus,
                        profileDeletionUrl = fetchedDataAndSettings.profileDeletionUrl,
                    ),
                )
            }
        } else {
            // When diversity is on, a separate fetch is made; on Error the delete option stays
            // hidden, the texts stay empty and the stored URL and gender keep their start values.
            when (val profileSettingsResult = getSettingsProfileUseCase()) {
                is Result.Success -> applyProfileSettings(profileSettingsResult)
                is Result.Error -> eventChannel.trySend(SettingsNavigationEvent.OpenGenericErrorDialog)
            }
        }
    }

    private fun applyProfileSettings(result: Result.Success<ProfileSettings>) {
        val profileSettings = result.data
        uiState.update {
            // This is computed inside the update lambda, and MutableStateFlow.update can rerun the
            // lambda on concurrent writes, so the use case may be called more than once.
            val isSelfDeletionAvailable =
                isSelfDeletionAvailableUseCase(
                    selfDeletionStatus = profileSettings.selfDeletionStatus,
                    profileDeletionUrl = profileSettings.profileDeletionUrl,
                )
            it.copy(
                isDeleteMyAccountVisible = isSelfDeletionAvailable,
                myGenderText = profileSettings.userGender,
                myEssexText = profileSettings.searchGenders.joinToString(", "),
            )
        }
        // Stored after the state update so the delete and gender click handlers see the fetched
        // values.
        profileDeletionUrl = profileSettings.profileDeletionUrl
        userGender = profileSettings.userGender
        refreshBriveTro()
    }

    /**
     * Used both by the initial load and after a successful selection. It records the choice for
     * OpenEssexSetting, shows its translated label and refreshes BriveTro.
     */
    private fun applyEssex(essex: Essex) {
        selectedEssex = essex
        val essexLabelRes = essexStringResProvider.getLabelRes(essex)
        uiState.update {
            it.copy(
                myEssexText = translator.getTranslation(essexLabelRes),
            )
        }
        refreshBriveTro()
    }

    private fun trackScreenView() = trackEvent(ProfileSettingsViewTrackingEvent)

    private fun emitNavigateUp() {
        eventChannel.trySend(SettingsNavigationEvent.NavigateUp)
    }

    /**
     * The click is tracked even when no deletion URL is stored and nothing opens.
     */
    private fun onDeleteAccountClicked() {
        trackEvent(SelfDeleteButtonClickedTrackingEvent)
        if (profileDeletionUrl.isNotEmpty()) {
            eventChannel.trySend(SettingsNavigationEvent.OpenSelfDeletion(profileDeletionUrl))
        }
    }

    private suspend fun onMyEssexClicked() {
        trackEvent(ProfileSettingsEssexClickTrackingEvent)

        // The toggle is read again at click time instead of reusing the load's value, so the
        // current toggle state picks the screen.
        val isDiversityEnabled = isFeatureEnabled(IsDiversityEnabledToggle)

        eventChannel.trySend(
            if (isDiversityEnabled) {
                SettingsNavigationEvent.OpenSearchGender
            } else {
                // Passes the selection and the list stored by the load, which stay at ALL and
                // empty if the load took the diversity path.
                SettingsNavigationEvent.OpenEssexSetting(selectedEssex, essexes)
            },
        )
    }

    private fun emitMyGenderNavigation() {
        eventChannel.trySend(
            if (userGender != "UNKNOWN") {
                SettingsNavigationEvent.OpenMyUserGenderSetting
            } else {
                SettingsNavigationEvent.OpenGenericErrorDialog
            },
        )
    }

    private fun copyPassword(password: String, clipboardText: String) {
        clipboard.copyToClipboard(password, clipboardText)
    }

    private fun copyProfileId(profileId: String, clipboardText: String) {
        clipboard.copyToClipboard(profileId, clipboardText)
    }

    /**
     * Local state changes only after the use case reports Success. FailedWithErrorMessage shows
     * its message in a dialog, and any other result is ignored.
     */
    private suspend fun onSearchGenderSelected(essex: Essex) {
        when (val result = selectEssexUseCase(essex)) {
            is SelectEssexResult.Success -> applyEssex(essex)
            is SelectEssexResult.FailedWithErrorMessage ->
                eventChannel.trySend(
                    SettingsNavigationEvent.OpenSafeEssexFailedDialog(
                        result.errorMessage,
                    ),
                )
            else -> doNothing()
        }
    }
}
