package de.bravivan.removepartner.view

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import de.bravivan.contract.removepartner.domain.OnPartnerRemovedListener
import de.bravivan.contract.removepartner.view.model.RemovePartnerDialogParams
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.models.Result
import de.bravivan.notification.contract.domain.usecase.DeleteNotificationsByTagUseCase
import de.bravivan.removepartner.domain.RemovePartnerRepository
import de.bravivan.removepartner.domain.RemovePartnerUseCase
import de.bravivan.removepartner.view.RemovePartnerNavigator.NavigatorEvent
import de.bravivan.removepartner.view.model.RemovePartnerDialogUiEvent
import de.bravivan.removepartner.view.model.tracking.RemovePartnerSuccessEvent
import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import strings.TranslationKeys
import tracking.TrackingDispatcher

/** Removing a match from the dialog: the removal, its clean-up and the dialog's answer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class RemovePartnerDialogViewModelImplTest {

    private val collectors = CoroutineScope(Dispatchers.Main.immediate)
    private var answer: Result<Unit> = Result.Success(Unit)
    private val cleared = mutableListOf<String>()
    private val told = mutableListOf<String>()
    private val tracked = mutableListOf<Any>()
    private val translator = object : Translator {
        override fun getTranslation(translationId: Int, vararg params: Any?) = when (translationId) {
            TranslationKeys.defaultDisplayName -> "A member"
            TranslationKeys.removePartnerError -> "Could not remove"
            else -> error("unexpected key $translationId")
        }
        override fun getTranslationOrFallback(translationId: Int, fallbackId: Int, vararg params: Any?) = error("unused")
        override fun getTranslationOrFallback(fallbackId: Int, fallback: String, vararg params: Any?) = error("unused")
        override fun getTranslationOrFallback(key: String, fallback: String, vararg params: Any?) = error("unused")
        override fun formatTranslatedStringOrIgnore(text: String, vararg params: Any?) = error("unused")
    }

    private fun viewModel(displayName: String = "Anna") = RemovePartnerDialogViewModelImpl(
        SavedStateHandle(mapOf("key_remove_partner_dialog_params" to
            RemovePartnerDialogParams("c1", displayName, false, "", TrackingOrigin(TrackingPath("matches"))))),
        translator,
        object : TrackingDispatcher {
            override fun trackWithParameters(trackingEvent: TrackingEvent, additionalParameter: Set<TrackingParameter>) { tracked += trackingEvent }
            override fun trackEvent(trackingEvent: TrackingEvent) { tracked += trackingEvent }
        },
        RemovePartnerUseCase(
            object : RemovePartnerRepository { override suspend fun removePartner(chiffre: String) = answer },
            setOf(object : OnPartnerRemovedListener { override suspend fun onPartnerRemoved(chiffre: String) { told += chiffre } }),
            object : DeleteNotificationsByTagUseCase { override fun invoke(tag: String) { cleared += tag } }
        ),
        object : TrackEventUseCase { override fun invoke(event: de.bravivan.contract.tracking.core.model.TrackingEvent) { tracked += event } }
    )

    private fun confirm(viewModel: RemovePartnerDialogViewModelImpl): List<NavigatorEvent> {
        val effects = mutableListOf<NavigatorEvent>()
        collectors.launch { viewModel.effects.collect { effects += it } }
        viewModel.onEvent(RemovePartnerDialogUiEvent.ConfirmRemove("c1"))
        shadowOf(Looper.getMainLooper()).idle()
        return effects
    }

    @After
    fun stopCollecting() = collectors.cancel()

    @Test
    fun aConfirmedRemovalClearsThePartnersTracesAndClosesTheDialog() {
        val viewModel = viewModel()

        assertEquals(listOf(NavigatorEvent.DismissDialogWithSuccess), confirm(viewModel))
        assertEquals(listOf("c1"), cleared)
        assertEquals(listOf("c1"), told)
        assertEquals(RemovePartnerSuccessEvent("matches"), tracked.last())
        assertEquals(false, viewModel.uiState.value.removeLoading)
    }

    @Test
    fun theAnswerGivenWhileTheDialogIsStoppedArrivesWhenItStartsAgain() {
        val viewModel = viewModel()
        collectors.launch { viewModel.effects.collect {} }.cancel()
        viewModel.onEvent(RemovePartnerDialogUiEvent.ConfirmRemove("c1"))
        shadowOf(Looper.getMainLooper()).idle()

        val effects = mutableListOf<NavigatorEvent>()
        collectors.launch { viewModel.effects.collect { effects += it } }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(NavigatorEvent.DismissDialogWithSuccess), effects)
    }

    @Test
    fun aFailedRemovalShowsTheErrorAndLeavesThePartnerAlone() {
        answer = Result.Error()

        assertEquals(listOf(NavigatorEvent.DismissDialogWithError("Could not remove")), confirm(viewModel()))
        assertEquals(emptyList<String>(), cleared + told)
    }

    @Test
    fun aPartnerKnownOnlyByChiffreIsShownWithTheDefaultName() {
        val state = viewModel(displayName = "c1").uiState.value

        assertEquals("A member", state.displayName)
        assertEquals(false, state.hasPicture)
    }
}
