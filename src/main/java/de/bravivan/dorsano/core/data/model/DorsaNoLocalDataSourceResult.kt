/*
 * Models the outcome of a local lookup: either a Found wrapping a DorsaNoWrapper, or the single
 * NotFound object.
 */
package de.bravivan.dorsano.core.data.model

import de.bravivan.dorsano.core.domain.model.DorsaNoWrapper

sealed class DorsaNoLocalDataSourceResult {
    class Found(val dorsaNo: DorsaNoWrapper) : DorsaNoLocalDataSourceResult()
    object NotFound : DorsaNoLocalDataSourceResult()
}
