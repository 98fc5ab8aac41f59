package com.caldevik.module.comm.chat.view.ui

import com.caldevik.core.util.PurchaseReason

/**
 * Message actions of the chat's communication bar: send a typed message, or open the paywall when
 * writing needs a subscription.
 */
interface OnMessageInterface {
    fun onLaunchPayWall(purchaseReason: PurchaseReason)

    /**
     * The window sends the text as is, with a fresh message id.
     */
    fun onSendOpenComm(text: String)
}
