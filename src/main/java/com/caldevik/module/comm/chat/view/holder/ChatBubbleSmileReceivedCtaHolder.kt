/*
 * Binds a received smile bubble that adds a send-smile call to action. The text is a string
 * resource formatted with the match's first name. The thumbnail opens the match's profile, and the
 * timestamp uses only the creation date. The CTA passes the bound entity to OnSendSmileListener.
 */
package com.caldevik.module.comm.chat.view.holder

import android.net.Uri
import android.view.View
import com.caldevik.core.CoreApp
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.module.comm.R
import com.caldevik.module.comm.chat.model.ChatBubbleType
import com.caldevik.module.comm.persistence.entity.MessageEntity

class ChatBubbleSmileReceivedCtaHolder(itemView: View) : BaseChatBubbleReceivedHolder(itemView) {

    /**
     * This view is looked up on first use and then cached for the holder's life. The !! throws if
     * the layout has no send_smile_cta view.
     */
    private val sendSmileCta: View by lazy { itemView.findViewById<View>(R.id.send_smile_cta)!!  }

    fun setupMessage(
        chatBubbleType: ChatBubbleType,
        matchPhotoUri: Uri?,
        messageEntity: MessageEntity,
        matchFirstName: String?,
        onLaunchProfileListener: BaseChatBubbleHolder.OnLaunchProfileListener,
        onSendSmileListener: OnSendSmileListener
    ) {
        message?.text = CoreApp.getContext().getString(R.string.smile_received_message, matchFirstName)
        setupThumbnail(
            thumbnail, matchPhotoUri, CoreDagger.core().userFactory().matchSilhouetteId
        )
        thumbnail?.setOnClickListener({
            onLaunchProfileListener.onLaunchProfile()
        })
        setupTimestamp(
            chatBubbleType, messageEntity.createDate
        )
        // This listener is replaced on every bind, so a recycled holder reports the entity it
        // currently shows.
        sendSmileCta.setOnClickListener {
            onSendSmileListener.onSendSmile(messageEntity)
        }
    }

    interface OnSendSmileListener {
        fun onSendSmile(messageEntity: MessageEntity)
    }
}
