/*
 * Both callbacks default to CommonUtils.onDefaultCallback, so implementers override only the
 * transitions they need.
 */
package core.android.lifecycle

import app.util.CommonUtils

interface AppLifecycleListener {
    fun onApplicationToForeground() {
        CommonUtils.onDefaultCallback()
    }

    fun onApplicationToBackground() {
        CommonUtils.onDefaultCallback()
    }
}
