/*
 * Binds a sent smile bubble. Its text is the smile_sent_message resource formatted with the
 * match's first name, not the entity's stored message. The thumbnail shows the user's own photo
 * with the user silhouette id.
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
 * A sent smile shown as a message bubble with the user's thumbnail.
 */
class ChatBubbleSmileSentHolder(itemView: View) : BaseChatBubbleSentHolder(itemView) {

    fun setupMessage(chatBubbleType: ChatBubbleType, userPhotoUri: Uri?, messageEntity: MessageEntity,
                     matchFirstName: String?, onFailureOptionListener: OnFailureOptionListener) {
        message?.text = CoreApp.getContext().getString(R.string.smile_sent_message, matchFirstName)
        setupThumbnail(thumbnail, userPhotoUri, CoreDagger.core().userFactory().userSilhouetteId)
        // This takes the whole entity and the failure listener, as the sent question bubble does.
        setupTimestamp(chatBubbleType = chatBubbleType, messageEntity = messageEntity, onFailureOptionListener = onFailureOptionListener)
    }
}
