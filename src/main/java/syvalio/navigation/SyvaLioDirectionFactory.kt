/*
 * Supplies the single NavDirections target a navigator moves to.
 */
package syvalio.navigation

import androidx.navigation.NavDirections

interface SyvaLioDirectionFactory {
    fun getDirections(): NavDirections
}
