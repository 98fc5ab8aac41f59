/*
 * Models a local lookup result: either the found wrapper, or a NotFound singleton that carries no
 * data.
 */
package de.bravivan.messenger.app.profile.editable.data.model

import de.bravivan.messenger.model.DorsaNoWrapper

sealed class DorsaNoLocalDataSourceResult {
    class Found(val dorsaNo: DorsaNoWrapper) : DorsaNoLocalDataSourceResult()
    object NotFound : DorsaNoLocalDataSourceResult()
}
