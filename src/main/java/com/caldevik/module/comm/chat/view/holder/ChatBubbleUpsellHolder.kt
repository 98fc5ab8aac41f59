/*
 * Binds an upsell bubble laid out as a message received from the match. It shows a title formatted
 * with the match's first name, a match thumbnail that opens the profile, and a creation-date
 * timestamp. Tapping the bubble container opens the pay wall instead.
 */
package com.caldevik.module.comm.chat.view.holder

import android.net.Uri
import android.view.View
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.util.PurchaseReason
import com.caldevik.module.comm.R
import com.caldevik.module.comm.chat.model.ChatBubbleType
import com.caldevik.module.comm.persistence.entity.MessageEntity

class ChatBubbleUpsellHolder(itemView: View) : BaseChatBubbleReceivedHolder(itemView) {

    fun setupMessage(
        chatBubbleType: ChatBubbleType,
        matchPhotoUri: Uri?,
        messageEntity: MessageEntity,
        matchFirstName: String?,
        onLaunchProfileListener: BaseChatBubbleHolder.OnLaunchProfileListener,
        onPayWallListener: OnPayWallListener
    ) {
        message?.text = context.getString(R.string.comm_upsell_expanded_title, matchFirstName)
        setupThumbnail(
            thumbnail, matchPhotoUri, CoreDagger.core().userFactory().matchSilhouetteId
        )
        thumbnail?.setOnClickListener { onLaunchProfileListener.onLaunchProfile() }
        setupTimestamp(
            chatBubbleType, messageEntity.createDate
        )
        // The purchase reason is fixed, so every pay wall opened from this bubble reports
        // NON_SUB_OPEN_COMM_UPSELL.
        bubbleContainer?.setOnClickListener { onPayWallListener.onLaunchPayWall(PurchaseReason.NON_SUB_OPEN_COMM_UPSELL) }
    }

    interface OnPayWallListener {
        fun onLaunchPayWall(purchaseReason: PurchaseReason)
    }
}
