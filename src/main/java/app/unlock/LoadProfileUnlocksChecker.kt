package app.unlock

import app.mapping.BooleanListener
import app.util.toBooleanOrFalse
import de.bravivan.contract.auth.domain.usecase.UserHasToAcceptValueCompensationUseCase
import de.bravivan.contract.profileunlock.domain.usecase.LoadProfileUnlocksUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Loads the profile unlocks if the user does not have to accept the value compensation.
 *
 * @param userHasToAcceptValueCompensation to retrieve information if the user has to accept the value compensation.
 * @param loadProfileUnlocksUseCase to load the profile unlocks.
 */
class LoadProfileUnlocksChecker(
    private val coroutineScope: CoroutineScope,
    private val loadProfileUnlocksUseCase: LoadProfileUnlocksUseCase,
    private val userHasToAcceptValueCompensation: UserHasToAcceptValueCompensationUseCase
) : BooleanListener {

    private var loadJob: Job? = null

    private fun cancelLoading() {
        loadJob?.cancel()
        loadJob = null
    }

    /**
     * Treats a null job as not loading, so a fresh checker or one whose job was cleared starts a
     * new load.
     */
    private val isLoading: Boolean get() = loadJob?.isActive.toBooleanOrFalse()

    private fun startLoadingProfileUnlocks() {
        // A second true value while a load is still active is ignored, so the use case never runs
        // twice in parallel.
        if (!isLoading) {
            loadJob = coroutineScope.launch {
                val hasToAcceptValueCompensation = userHasToAcceptValueCompensation()
                // Profile unlocks are loaded only after the value compensation check returns
                // false; cancelling the job before then skips the load.
                if (!hasToAcceptValueCompensation) loadProfileUnlocksUseCase()
            }
        }
    }

    // BooleanListener

    override fun onChanged(value: Boolean) {
        // False cancels a running load and clears the job, so the next true starts over.
        if (value) startLoadingProfileUnlocks()
        else cancelLoading()
    }
}
