/*
 * Supplies the NavDirections that the consents event navigates to.
 */
package legaldocument

import androidx.navigation.NavDirections

interface DirectionFactory {
    val directions: NavDirections
}
