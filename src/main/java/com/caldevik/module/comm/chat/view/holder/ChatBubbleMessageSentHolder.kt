/*
 * Binds a sent text bubble: the message text and the user's own thumbnail, with the user
 * silhouette as fallback. Unlike the received holders, its timestamp step gets the whole message
 * entity and a failure-option listener rather than just the creation date.
 */
package com.caldevik.module.comm.chat.view.holder

import android.net.Uri
import android.view.View

import com.caldevik.core.dagger.CoreDagger
import com.caldevik.module.comm.chat.model.ChatBubbleType
import com.caldevik.module.comm.persistence.entity.MessageEntity

class ChatBubbleMessageSentHolder(itemView: View) : BaseChatBubbleSentHolder(itemView) {

    fun setupMessage(chatBubbleType: ChatBubbleType, userPhotoUri: Uri?, messageEntity: MessageEntity, onFailureOptionListener: OnFailureOptionListener) {

        message?.text = messageEntity.message

        setupThumbnail(
                thumbnail,
                userPhotoUri,
                CoreDagger.core().userFactory().userSilhouetteId)

        // The first parameter of setupTimestamp keeps its default value
        setupTimestamp(chatBubbleType = chatBubbleType, messageEntity = messageEntity, onFailureOptionListener = onFailureOptionListener)
    }
}
