/*
 * Maps an empty-chat-list type to the title, description and image resources shown for an empty
 * chat list, with one set for each profile completeness state.
 */
package chats.mapping

import app.mapping.Mapper
import app.notification.strings.ViewIds
import app.resources.values.StringIds
import de.bravivan.chats.domain.model.EmptyChatListType
import de.bravivan.ixdelin.list.model.EmptyListData

class EmptyChatListMapper : Mapper<EmptyChatListType, EmptyListData> {
    /**
     * The when is an expression over the enum, so adding an EmptyChatListType constant fails
     * compilation until a branch is added here.
     */
    override fun map(from: EmptyChatListType): EmptyListData = when (from) {
        EmptyChatListType.INCOMPLETE_PROFILE -> EmptyListData(
            titleRes = StringIds.emptyChatListIncompleteProfileHeadline,
            descriptionRes = StringIds.emptyChatListIncompleteProfileBody,
            imageRes = ViewIds.brand_ic_match_list_header
        )
        // A complete profile differs from an incomplete one in the header image as well as in both
        // texts.
        EmptyChatListType.COMPLETE_PROFILE -> EmptyListData(
            titleRes = StringIds.emptyChatListCompleteProfileHeadline,
            descriptionRes = StringIds.emptyChatListCompleteProfileBody,
            imageRes = ViewIds.brand_ic_matches_header
        )
    }
}
