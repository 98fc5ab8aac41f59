/*
 * Declares a presenter that shows a messaging bottom sheet fragment, and a factory interface that
 * creates it.
 */
package messaging.sheet

import de.bravivan.messaging.sheet.view.MessagingBottomSheetFragment

abstract class MessagingBottomSheetPresenter {

    interface Factory {
        fun create(): MessagingBottomSheetPresenter
    }

    abstract fun show(fragment: MessagingBottomSheetFragment)
}
