/*
 * Assisted-injection factory that builds the presenter for a given NavController.
 */
package di.action

import androidx.navigation.NavController

interface OptInDialogPresenterFactory {
    fun create(navController: NavController): OptInDialogPresenter
}
