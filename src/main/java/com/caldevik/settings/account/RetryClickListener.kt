/*
 * Click handler for the error screen's retry action; it only writes a debug log line.
 */
package com.caldevik.settings.account

import com.caldevik.module.widgets.emptyscreen.BaseEmptyScreenView
import timber.log.Timber

class RetryClickListener internal constructor() : BaseEmptyScreenView.OnRootClickListener {
    override fun onClick() {
        Timber.d("retrying")
    }
}
