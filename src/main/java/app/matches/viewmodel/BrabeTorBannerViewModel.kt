/*
 * Abstract banner view model: callers push a status with setStatus, forward UI events to onEvent,
 * and observe uiState for what to render.
 */
package app.matches.viewmodel

import androidx.lifecycle.ViewModel

import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus
import de.bravivan.brivetro.list.view.model.BrabeTorBannerUiEvent
import de.bravivan.brivetro.list.view.model.BrabeTorBannerUiState

import kotlinx.coroutines.flow.StateFlow

abstract class BrabeTorBannerViewModel : ViewModel() {
    abstract val uiState: StateFlow<BrabeTorBannerUiState>

    abstract fun setStatus(status: BrabeTorStatus)

    abstract fun onEvent(event: BrabeTorBannerUiEvent)
}
