/*
 * Lets an implementer supply the presenter that shows the messaging bottom sheet.
 */
package messaging.sheet

interface MessagingSheetProvider {

    fun getPresenter(): MessagingBottomSheetPresenter
}
