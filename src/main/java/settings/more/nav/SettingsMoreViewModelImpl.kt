/*
 * Provides the state and navigation effects for the settings "more" screen. Two availability use
 * cases run once, when the view model is created, and their results are combined with static
 * configuration into uiState. Clicks arrive through handleUIEvent. Each one becomes one
 * LegalDocumentEvent queued on an unbounded channel, and the UI receives these through effects.
 */
package settings.more.nav

import androidx.lifecycle.viewModelScope
import app.config.BuildConfigWrapper
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import de.bravivan.contract.legaldocument.domain.usecase.IsComplianceAvailableUseCase
import de.bravivan.contract.legaldocument.domain.usecase.IsConsumerHealthDataAvailableUseCase
import de.bravivan.core.models.AppConfiguration
import de.bravivan.settings.more.view.model.SettingsMoreUiEvent
import de.bravivan.settings.more.view.model.SettingsMoreUiState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import legaldocument.LegalDocumentEvent

class SettingsMoreViewModelImpl(
    private val appConfiguration: AppConfiguration,
    private val buildConfigWrapper: BuildConfigWrapper,
    isComplianceAvailable: IsComplianceAvailableUseCase,
    isConsumerHealthDataAvailable: IsConsumerHealthDataAvailableUseCase,
) : SettingsMoreViewModel() {

    /**
     * These are cold one-shot flows: each calls its use case once per collection and then
     * completes, so the flags are never refreshed afterwards.
     */
    private val isComplianceVisible = flow { emit(isComplianceAvailable()) }
    private val isConsumerHealthDataVisible = flow { emit(isConsumerHealthDataAvailable()) }

    /**
     * combine emits only after both flows have emitted, so until then the initialValue keeps
     * compliance and consumer health data hidden. Eagerly starts collecting in viewModelScope at
     * construction, not when the UI subscribes.
     */
    override val uiState: StateFlow<SettingsMoreUiState> = combine(isComplianceVisible, isConsumerHealthDataVisible) { complianceVisible, consumerHealthVisible ->
        buildUiState(complianceVisible, consumerHealthVisible)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = buildUiState(false, false),
    )

    /**
     * Safety visibility and the app version come from fixed configuration, so only the two flags
     * differ between states.
     */
    private fun buildUiState(
        complianceVisible: Boolean,
        consumerHealthVisible: Boolean,
    ): SettingsMoreUiState = SettingsMoreUiState(
        isComplianceVisible = complianceVisible,
        isSafetyVisible = appConfiguration.isSafetyPreferenceVisible,
        isConsumerHealthDataVisible = consumerHealthVisible,
        appVersion = buildConfigWrapper.label,
    )

    /**
     * With UNLIMITED capacity, trySend never fails because a buffer is full, and events sent while
     * nothing collects wait in the channel. receiveAsFlow hands each event to exactly one
     * collector.
     */
    private val navigationChannel = Channel<LegalDocumentEvent>(Channel.UNLIMITED)
    private val navigationEvents = navigationChannel.receiveAsFlow()

    override val effects: Flow<LegalDocumentEvent> = navigationEvents

    private fun openComplianceDocument() {
        navigationChannel.trySend(LegalDocumentEvent.OpenLegalDocument(LegalDocumentType.COMPLIANCE))
    }

    private fun openConditionsDocument() {
        navigationChannel.trySend(LegalDocumentEvent.OpenLegalDocument(LegalDocumentType.CONDITIONS))
    }

    private fun openConsumerHealthDocument() {
        navigationChannel.trySend(LegalDocumentEvent.OpenLegalDocument(LegalDocumentType.CONSUMER_HEALTH))
    }

    private fun openPrivacyDocument() {
        navigationChannel.trySend(LegalDocumentEvent.OpenLegalDocument(LegalDocumentType.PRIVACY))
    }

    private fun openSafetyDocument() {
        navigationChannel.trySend(LegalDocumentEvent.OpenLegalDocument(LegalDocumentType.SAFETY))
    }

    /**
     * Tracking opens the consents screen instead of a legal document type.
     */
    private fun openTrackingDocument() {
        navigationChannel.trySend(LegalDocumentEvent.OpenConsents)
    }

    /**
     * Maps each click event to its navigation event and leaves uiState unchanged.
     */
    override fun handleUIEvent(event: SettingsMoreUiEvent) {
        when (event) {
            SettingsMoreUiEvent.OnComplianceClickEvent -> openComplianceDocument()
            SettingsMoreUiEvent.OnConditionsClickEvent -> openConditionsDocument()
            SettingsMoreUiEvent.OnConsumerHealthClickEvent -> openConsumerHealthDocument()
            SettingsMoreUiEvent.OnPrivacyClickEvent -> openPrivacyDocument()
            SettingsMoreUiEvent.OnSafetyClickEvent -> openSafetyDocument()
            SettingsMoreUiEvent.OnTrackingClickEvent -> openTrackingDocument()
        }
    }
}
