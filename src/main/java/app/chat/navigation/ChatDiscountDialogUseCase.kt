/*
 * Decides whether a chat needs the discount dialog. When flagging is requested, it marks the chat
 * for update and then returns the action produced by the dialog handler; otherwise it returns
 * NotNecessary.
 */
package app.chat.navigation

import de.bravivan.chats.contract.domain.usecase.FlagChatForUpdateUseCase
import discountdialog.flow.DiscountDialogHandler
import discountdialog.flow.DiscountDialogHandler.DiscountDialogAction

class ChatDiscountDialogUseCase(
    private val flagChatForUpdate: FlagChatForUpdateUseCase,
    private val discountDialogService: DiscountDialogHandler
) {
    suspend operator fun invoke(
        shouldFlag: Boolean,
        chatId: String
    ): DiscountDialogAction =
        if (shouldFlag) {
            flagChatForUpdate(chatId)
            discountDialogService.perform()
        } else {
            DiscountDialogAction.NotNecessary
        }
}
