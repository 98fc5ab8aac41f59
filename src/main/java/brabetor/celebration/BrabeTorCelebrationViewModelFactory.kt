/*
 * Builds the celebration view model for a given tracking path.
 */
package brabetor.celebration

import de.bravivan.contract.tracking.core.model.TrackingPath

interface BrabeTorCelebrationViewModelFactory {
    fun create(path: TrackingPath): BrabeTorCelebrationViewModel
}
