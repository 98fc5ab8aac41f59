/*
 * Binds a received favorite bubble, which has no message text. It shows the match's thumbnail,
 * with the match silhouette as fallback, opens the profile on a thumbnail tap, and sets the
 * timestamp from the creation date.
 */
package com.caldevik.module.comm.chat.view.holder

import android.net.Uri
import android.view.View

import com.caldevik.core.dagger.CoreDagger
import com.caldevik.module.comm.chat.model.ChatBubbleType
import com.caldevik.module.comm.persistence.entity.MessageEntity

class ChatBubbleFavoriteHolder(itemView: View) : BaseChatBubbleReceivedHolder(itemView) {

    fun setupMessage(chatBubbleType: ChatBubbleType, matchPhotoUri: Uri?, messageEntity: MessageEntity, onLaunchProfileListener: OnLaunchProfileListener) {

        setupThumbnail(
                thumbnail,
                matchPhotoUri,
                CoreDagger.core().userFactory().matchSilhouetteId)

        // If the layout has no thumbnail, no click handler is attached.
        thumbnail?.setOnClickListener { onLaunchProfileListener.onLaunchProfile() }

        setupTimestamp(chatBubbleType, messageEntity.createDate)
    }
}
