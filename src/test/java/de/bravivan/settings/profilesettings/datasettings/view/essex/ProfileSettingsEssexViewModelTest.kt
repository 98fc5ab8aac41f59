package de.bravivan.settings.profilesettings.datasettings.view.essex

import android.app.Application
import android.os.Looper
import crash.reporting.Logger
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.contract.user.domain.model.Essex
import de.bravivan.core.models.Result
import de.bravivan.settings.profilesettings.datasettings.domain.tracking.ProfileSettingsEssexSelectionClickTrackingEvent
import de.bravivan.settings.profilesettings.datasettings.view.essex.model.EssexItem
import de.bravivan.settings.profilesettings.datasettings.view.essex.model.ProfileSettingsEssexNavigationEvent
import de.bravivan.settings.profilesettings.datasettings.view.essex.model.ProfileSettingsEssexUiEvent
import de.bravivan.settings.profilesettings.datasettings.view.essex.model.ProfileSettingsEssexUiState
import de.bravivan.settings.profilesettings.searchgender.domain.tracking.ProfileSettingsEssexScreenViewTrackingEvent
import de.bravivan.translation.domain.TranslatorImpl
import de.bravivan.translation.domain.repository.TranslationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import profile.essex.EssexLabelResMapper

/** The gender (essex) picker of the profile settings: labelled choices, the tap tracked, the choice handed back on leaving. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileSettingsEssexViewModelTest {

    private val looper = shadowOf(Looper.getMainLooper())
    /**
     * Collectors run on the main looper and are cancelled after each test.
     */
    private val collectors = CoroutineScope(Dispatchers.Main.immediate)
    private val tracked = mutableListOf<TrackingEvent>()

    @After
    fun stopCollecting() = collectors.cancel()

    // As the graph's factory creates it.
    private fun viewModel(essexList: List<Essex>, essex: Essex) = ProfileSettingsEssexViewModel(
        essexList,
        essex,
        object : TrackEventUseCase { override fun invoke(event: TrackingEvent) { tracked += event } },
        TranslatorImpl(
            object : TranslationRepository {
                // No translations are held, so the labels expected below are the resource strings.
                override val translations = emptyMap<String, String>()
                override suspend fun updateTranslations() = Result.Success(translations)
            },
            object : Logger {
                override fun init(key: String) = Unit
                override fun logException(throwable: Throwable) = Unit
                override fun setUserIdentifier(identifier: String) = Unit
                override fun logMessage(message: String) = Unit
            },
            RuntimeEnvironment.getApplication().resources
        ),
        EssexLabelResMapper()
    ).also { viewModel -> collectors.launch { viewModel.uiState.collect {} } }

    private fun ProfileSettingsEssexViewModel.navigation(): List<ProfileSettingsEssexNavigationEvent> {
        val navigation = mutableListOf<ProfileSettingsEssexNavigationEvent>()
        // The looper is idled so the collector is running before the test sends any event.
        collectors.launch { navigationFlow.collect { navigation += it } }
        looper.idle()
        return navigation
    }

    @Test
    fun theChoicesAreLabelledAndTheTappedOneIsTrackedShownAndHandedBack() {
        val viewModel = viewModel(listOf(Essex.MALE, Essex.FEMALE, Essex.DIVERSE), Essex.MALE)
        val navigation = viewModel.navigation()
        val items = listOf(
            EssexItem(Essex.MALE, "Essex male"),
            EssexItem(Essex.FEMALE, "Essex female"),
            EssexItem(Essex.DIVERSE, "Essex other")
        )
        assertEquals(ProfileSettingsEssexUiState.Success(items, Essex.MALE), viewModel.uiState.value)

        // The first NavigateUp comes before any choice and hands back MALE, the starting value.
        viewModel.handleUiEvent(ProfileSettingsEssexUiEvent.TrackScreenView)
        viewModel.handleUiEvent(ProfileSettingsEssexUiEvent.NavigateUp)
        viewModel.handleUiEvent(ProfileSettingsEssexUiEvent.UpdateSelectedEssex(Essex.FEMALE))
        viewModel.handleUiEvent(ProfileSettingsEssexUiEvent.NavigateUp)
        // Runs the queued work before the state, the tracked events and the navigation are read.
        looper.idle()

        assertEquals(ProfileSettingsEssexUiState.Success(items, Essex.FEMALE), viewModel.uiState.value)
        // The screen view and the tap are tracked, but leaving is not.
        assertEquals(listOf(ProfileSettingsEssexScreenViewTrackingEvent, ProfileSettingsEssexSelectionClickTrackingEvent("FEMALE")), tracked)
        assertEquals(
            listOf(ProfileSettingsEssexNavigationEvent.NavigateUp(Essex.MALE), ProfileSettingsEssexNavigationEvent.NavigateUp(Essex.FEMALE)),
            navigation
        )
    }

    @Test
    fun withNoChoicesTheScreenShowsAnError() {
        // An empty list of choices gives the error state, whatever essex is passed.
        val viewModel = viewModel(emptyList(), Essex.MALE)
        looper.idle()
        assertEquals(ProfileSettingsEssexUiState.Error, viewModel.uiState.value)
    }
}
