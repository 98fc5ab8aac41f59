/*
 * Binds a received text bubble. It sets the message text and the match's thumbnail, with the match
 * silhouette as fallback. A thumbnail tap calls the profile listener, and the inherited
 * setupTimestamp receives the creation date.
 */
package com.caldevik.module.comm.chat.view.holder

import android.net.Uri
import android.view.View

import com.caldevik.core.dagger.CoreDagger
import com.caldevik.module.comm.chat.model.ChatBubbleType
import com.caldevik.module.comm.persistence.entity.MessageEntity

class ChatBubbleMessageReceivedHolder(itemView: View) : BaseChatBubbleReceivedHolder(itemView) {

    fun setupMessage(chatBubbleType: ChatBubbleType, matchPhotoUri: Uri?, messageEntity: MessageEntity, onLaunchProfileListener: OnLaunchProfileListener) {

        // If message or thumbnail is null, that step is skipped and binding goes on.
        message?.text = messageEntity.message

        setupThumbnail(
                thumbnail,
                matchPhotoUri,
                CoreDagger.core().userFactory().matchSilhouetteId)

        thumbnail?.setOnClickListener { onLaunchProfileListener.onLaunchProfile() }

        setupTimestamp(chatBubbleType, messageEntity.createDate)
    }
}
