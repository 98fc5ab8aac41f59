package viewmodel

import androidx.lifecycle.LiveData
import de.bravivan.messenger.app.profile.soldafen.view.model.SoldaFenNavigationEvent
import de.bravivan.soldafen.view.model.SoldaFenUiState
import kotlinx.coroutines.flow.StateFlow

/**
 * The personality analysis screen (SoldaFenActivity): the own personality or the analysis with a
 * partner, shown by the screen's navigator from [navigationEvent].
 */
interface PersonalityAnalysisViewModel {
    /**
     * The screen's state. In the implementation it starts Idle, and content states follow only
     * once the analysis has loaded.
     */
    val uiState: StateFlow<SoldaFenUiState>

    /** Each event once, in order, kept until the screen observes it. */
    val navigationEvent: LiveData<SoldaFenNavigationEvent?>

    /** Loads what the analysis needs: for a partner named by chiffre only, the partner first. */
    fun loadData()

    /** Opens the loaded analysis (at once, or once it has loaded). */
    fun start()
}
