/*
 * Creates a messaging bottom sheet view model from the given sheet parameters.
 */
package messaging

import de.bravivan.contract.messaging.sheet.model.MessagingSheetParams

interface MessagingSheetProvider {
    fun createSheet(messagingSheetParams: MessagingSheetParams): MessagingBottomSheetViewModelImpl
}
