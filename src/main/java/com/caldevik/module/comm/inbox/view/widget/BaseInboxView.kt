/*
 * Abstract base for inbox views; a host assigns the listener, and subclasses use it to show or
 * hide error, loader and empty-inbox screens.
 */
package com.caldevik.module.comm.inbox.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.caldevik.module.comm.service.model.InboxFilterType
import com.caldevik.module.widgets.emptyscreen.BaseEmptyScreenView
import com.caldevik.module.widgets.emptyscreen.error.ErrorDataScreenView

abstract class BaseInboxView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnInboxViewListener {
        /**
         * Gets a builder for the error screen, plus a callback for taps on that screen's root
         * view.
         */
        fun showError(
            builder: ErrorDataScreenView.Companion.Builder,
            onRootClickListener: BaseEmptyScreenView.OnRootClickListener
        )

        fun hideError()
        fun showLoader()
        fun hideLoader()
        /**
         * Receives the active filter, so the empty screen can match it.
         */
        fun showEmptyInboxScreen(inboxFilterType: InboxFilterType)
        fun hideEmptyInboxScreen()
    }

    /**
     * Null until a host assigns it.
     */
    var onInboxViewListener: OnInboxViewListener? = null
}
