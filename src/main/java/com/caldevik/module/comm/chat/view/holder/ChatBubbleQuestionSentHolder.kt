/*
 * Binds a sent question bubble. The text is shown as stored in the MessageEntity, and the
 * thumbnail gets the user's own photo URI and silhouette id. The timestamp is set up from the
 * whole entity together with the failure listener.
 */
package com.caldevik.module.comm.chat.view.holder

import android.net.Uri
import android.view.View
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.module.comm.chat.model.ChatBubbleType
import com.caldevik.module.comm.persistence.entity.MessageEntity

class ChatBubbleQuestionSentHolder(itemView: View) : BaseChatBubbleSentHolder(itemView) {

    fun setupMessage(chatBubbleType: ChatBubbleType, userPhotoUri: Uri?, messageEntity: MessageEntity,
                     onFailureOptionListener: OnFailureOptionListener) {
        message?.text = messageEntity.message
        setupThumbnail(thumbnail, userPhotoUri, CoreDagger.core().userFactory().userSilhouetteId)
        setupTimestamp(chatBubbleType = chatBubbleType, messageEntity = messageEntity, onFailureOptionListener = onFailureOptionListener)
    }
}
