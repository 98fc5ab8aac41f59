/*
 * Binds a received smile bubble with no call to action. The text is the smile_received_message
 * resource formatted with the match's first name, not the entity's stored message. The match photo
 * URI goes to the thumbnail together with the match silhouette id.
 */
package com.caldevik.module.comm.chat.view.holder

import android.net.Uri
import android.view.View
import com.caldevik.core.CoreApp
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.module.comm.R
import com.caldevik.module.comm.chat.model.ChatBubbleType
import com.caldevik.module.comm.persistence.entity.MessageEntity

/**
 * A received smile shown as a message bubble. Tapping the thumbnail launches the match's profile.
 */
class ChatBubbleSmileReceivedHolder(itemView: View): BaseChatBubbleReceivedHolder(itemView) {

    fun setupMessage(
        chatBubbleType: ChatBubbleType,
        matchPhotoUri: Uri?,
        messageEntity: MessageEntity,
        matchFirstName: String?,
        onLaunchProfileListener: BaseChatBubbleHolder.OnLaunchProfileListener) {
        message?.text = CoreApp.getContext().getString(R.string.smile_received_message, matchFirstName )
        setupThumbnail(
            thumbnail, matchPhotoUri, CoreDagger.core().userFactory().matchSilhouetteId
        )
        thumbnail?.setOnClickListener { onLaunchProfileListener.onLaunchProfile() }
        // Received bubbles pass only the creation date. The sent holders here instead pass the
        // whole entity and a failure listener.
        setupTimestamp(
            chatBubbleType, messageEntity.createDate
        )
    }
}
