package di.action

import J2.o_2

/**
 * Assisted factory: the navigation controller is supplied at creation time, not by injection.
 */
interface OptInDialogPresenterFactory {
    fun create(navController: o_2): OptInDialogPresenter
}
