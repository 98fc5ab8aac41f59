package app.updatesuggestion.injection

import android.app.Application
import app.logging2.ErrorReportingLogBackend
import app.logging2.Logger
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import de.bravivan.appupdate.updatesuggestion.domain.model.UpdateSuggestionDialogNavigationEvent
import de.bravivan.appupdate.updatesuggestion.domain.tracking.UpdateSuggestionDialogNotNowClickedTrackingEvent
import de.bravivan.appupdate.updatesuggestion.domain.tracking.UpdateSuggestionDialogPlaystoreClickedTrackingEvent
import de.bravivan.appupdate.updatesuggestion.domain.tracking.UpdateSuggestionDialogScreenViewTrackingEvent
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The dialog suggesting an update: its buttons are tracked and only "Play Store" leads to the store, once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateSuggestionViewModelImplTest {

    /**
     * The tracking events in the order the view model sent them.
     */
    private val tracked = mutableListOf<TrackingEvent>()
    private val factory = UpdateSuggestionViewModelFactory(object : TrackEventUseCase {
        override fun invoke(event: TrackingEvent) { tracked += event }
    })

    // Observing again logs through the app's logger, which the application sets up first.
    @Before
    fun initLogging() = Logger.initialize(ErrorReportingLogBackend, RuntimeEnvironment.getApplication(), "release", "exampleapp", false)

    /**
     * Already resumed, so an observer added with it is active from the start.
     */
    private class Screen : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    /**
     * Each call adds its own observer with its own list. A second call stands for the dialog
     * observing again.
     */
    private fun UpdateSuggestionViewModel.openings(): MutableList<UpdateSuggestionDialogNavigationEvent> =
        mutableListOf<UpdateSuggestionDialogNavigationEvent>().also { opened -> navigationEvents.observe(Screen()) { opened += it } }

    @Test
    fun notNowOnlyTracksAndThePlayStoreOpensOnceEvenWhenTheDialogObservesAgain() {
        val viewModel = factory.create(UpdateSuggestionViewModel::class.java)
        val opened = viewModel.openings()

        viewModel.onScreenViewed()
        viewModel.onNotNowClicked()
        assertEquals(emptyList<UpdateSuggestionDialogNavigationEvent>(), opened)

        viewModel.onPlayStoreClicked()
        assertEquals(listOf(UpdateSuggestionDialogNavigationEvent.OpenPlayStore), opened)
        // A new observer gets nothing, so the Play Store opening is handed out once and not
        // replayed.
        assertEquals(emptyList<UpdateSuggestionDialogNavigationEvent>(), viewModel.openings())
        assertEquals(
            listOf(
                UpdateSuggestionDialogScreenViewTrackingEvent,
                UpdateSuggestionDialogNotNowClickedTrackingEvent,
                UpdateSuggestionDialogPlaystoreClickedTrackingEvent
            ),
            tracked
        )
    }

    /**
     * The factory builds only UpdateSuggestionViewModel; asking for any other class throws.
     */
    @Test(expected = IllegalArgumentException::class)
    fun theFactoryRefusesAnyOtherViewModel() {
        factory.create(ViewModel::class.java)
    }
}
