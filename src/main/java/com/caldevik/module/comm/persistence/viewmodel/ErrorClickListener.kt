package com.caldevik.module.comm.persistence.viewmodel

import com.caldevik.module.widgets.emptyscreen.BaseEmptyScreenView

/**
 * error click listener used for when chat loading has an issue
 */
class ErrorClickListener internal constructor(private val viewModel: ChatViewModel) : BaseEmptyScreenView.OnRootClickListener {

    /**
     * click to reload the authorized actions
     */
    override fun onClick() {
        // Nothing happens if the chat window interface is null.
        viewModel.chatWindowInterface?.loadAuthorizedActions()
    }
}
