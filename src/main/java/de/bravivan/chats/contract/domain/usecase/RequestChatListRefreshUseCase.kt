/*
 * Non-suspending use case with no arguments or result, called like a function.
 */
package de.bravivan.chats.contract.domain.usecase

interface RequestChatListRefreshUseCase {
    operator fun invoke()
}
