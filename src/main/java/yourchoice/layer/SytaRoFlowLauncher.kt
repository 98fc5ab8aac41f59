/*
 * Declares launching a SytaRo flow with its params on a fragment manager.
 */
package yourchoice.layer

import androidx.fragment.app.FragmentManager
import de.bravivan.contract.yourchoice.model.SytaRoFlowParams

interface SytaRoFlowLauncher {
    fun launch(params: SytaRoFlowParams, fragmentManager: FragmentManager)
}
