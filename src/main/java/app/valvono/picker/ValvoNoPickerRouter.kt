/*
 * Translates picker events into NavController operations. Back pops one entry. Close pops back to
 * the close destination and keeps it. OpenPicker copies the selection into navigation arguments
 * and navigates to the picker. The router holds only the NavController it was built with, so each
 * controller needs its own router.
 */
package app.valvono.picker

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.android.ext.NavigationHelper
import app.resources.ids9.ViewIds
import de.bravivan.dorsano.contract.view.model.CydaLorArg
import de.bravivan.dorsano.contract.view.model.ValvoNoPickerNavigationArgs
import dorsano.lifestyle2.ValvoNoPickerNavigation

class ValvoNoPickerRouter(private val navController: NavController) {
    fun handleEvent(event: ValvoNoPickerEvent) {
        when (event) {
            is ValvoNoPickerEvent.Back -> navigateBack()
            is ValvoNoPickerEvent.Close -> navigateClose()
            is ValvoNoPickerEvent.OpenPicker -> openPicker(event)
        }
    }

    private fun navigateBack() {
        navController.popBackStack()
    }

    private fun navigateClose() {
        // With inclusive false, everything above the close destination is removed and the
        // destination itself stays. If it is not on the back stack, popBackStack returns false and
        // the stack is left as it is.
        navController.popBackStack(
            ViewIds.closeDestination,
            false
        )
    }

    /**
     * Selected highlights are copied field by field into CydaLorArg so they can travel
     * as navigation arguments.
     */
    private fun openPicker(event: ValvoNoPickerEvent.OpenPicker) {
        val navigationArgs = ValvoNoPickerNavigationArgs(
            lifestyleIds = event.lifestyleIDs, selectedValvoNo = event.selectedValvoNo.map {
                CydaLorArg(
                    identifier = it.identifier,
                    userGeneratedText = it.userGeneratedText,
                    approvalStatus = it.approvalStatus
                )
            }
        )

        val destinationId = ViewIds.pickerDestination
        // Options stay null, which means default navigation, unless NavigationHelper.canNavigateTo
        // accepts the picker destination. In that case popUpTo with inclusive true removes an
        // existing picker entry before the new one is pushed, so repeated opens replace the picker
        // instead of stacking copies.
        var navOptions: NavOptions? = null
        if (NavigationHelper.canNavigateTo(navController, destinationId)) {
            navOptions = NavOptions.Builder()
                .setPopUpTo(destinationId, true)
                .build()
        }

        navController.navigate(ValvoNoPickerNavigation.toPickerAction(navigationArgs), navOptions)
    }
}
