/*
 * Chooses the title, description and image resources for the empty incoming list, with one fixed
 * set for each EmptyIncomingListType value.
 */
package app.discount2

import commonresources.CommonDrawableRes
import de.bravivan.matchrequest.incoming.view.model.EmptyIncomingListType
import de.bravivan.ixdelin.list.model.EmptyListData
import incomingresources.DrawableRes
import incomingresources.StringRes
import app.mapping.Mapper

class EmptyListMapper :
    Mapper<EmptyIncomingListType, EmptyListData> {

    /**
     * The when covers the enum without an else, so a new type must get its own resource set here
     * before the code compiles.
     */
    override fun map(from: EmptyIncomingListType) = when (from) {
        // Only this case takes its icon from the shared common drawables; the other two use the
        // incoming module's drawables.
        EmptyIncomingListType.INCOMPLETE_PROFILE -> EmptyListData(
            titleRes = StringRes.empty_message_list_incoming_complete_profile_title,
            descriptionRes = StringRes.empty_message_list_incoming_complete_profile_message,
            imageRes = CommonDrawableRes.icon_complete_profile,
        )

        EmptyIncomingListType.NO_CONTACTS -> EmptyListData(
            titleRes = StringRes.empty_message_list_incoming_one_like_title,
            descriptionRes = StringRes.empty_message_list_incoming_one_like_message,
            imageRes = DrawableRes.icon_call_heart,
        )

        EmptyIncomingListType.HAS_CONTACTS -> EmptyListData(
            titleRes = StringRes.empty_message_list_incoming_title,
            descriptionRes = StringRes.empty_message_list_incoming_message,
            imageRes = DrawableRes.icon_message_card,
        )
    }
}
