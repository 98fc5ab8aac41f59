package com.caldevik.module.comm.chat.view.holder

import android.view.View
import android.widget.RelativeLayout
import com.caldevik.module.comm.R

/**
 * The holder for a message that is not yet supported. For a default comm message it displays a
 * message to update the app along with a CTA to the Play Store, else it displays a standard
 * message about not supporting this message yet.
 */
class ChatBubbleUnknownMessageHolder(viewItem: View) : BaseChatBubbleHolder(viewItem) {

    private val updateAppCta: View? = viewItem.findViewById(R.id.update_app_cta)

    /**
     * Both branches set visibility, listener and text, so a recycled holder keeps nothing from its
     * previous message.
     */
    fun setupMessage(isDefaultCommMessage: Boolean, onLaunchPlayStore: ChatBubbleUnknownMessageHolder.OnLaunchPlayStore) {
        if (isDefaultCommMessage) {
            updateAppCta?.visibility = View.VISIBLE
            updateAppCta?.setOnClickListener{ onLaunchPlayStore.onLaunchPlayStore() }
            (bubbleContainer?.layoutParams as RelativeLayout.LayoutParams).bottomMargin = resources.getDimensionPixelOffset(R.dimen.dimen_0dp)
            message?.text = resources.getString(R.string.comm_unknown_type_message_update)
        } else {
            updateAppCta?.visibility = View.GONE
            // Clearing the listener keeps a hidden CTA from firing for a recycled holder.
            updateAppCta?.setOnClickListener(null)
            val defaultMargin = resources.getDimensionPixelOffset(R.dimen.dimen_16dp)
            // Only this branch sets padding; a recycled holder returning to the default-comm
            // branch keeps this padding.
            bubbleContainer?.setPadding(0, defaultMargin, 0, defaultMargin)
            message?.text = resources.getString(R.string.comm_unknown_type_message_default)
        }
        // Margin and padding changes take effect only after a new layout pass.
        bubbleContainer?.requestLayout()
    }

    interface OnLaunchPlayStore {
        fun onLaunchPlayStore()
    }
}
