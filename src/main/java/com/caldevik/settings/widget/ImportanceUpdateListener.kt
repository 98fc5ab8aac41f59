/*
 * Callback interface that reports an updated importance as an integer progress.
 */
package com.caldevik.settings.widget

interface ImportanceUpdateListener {

    fun onImportanceUpdated(progress: Int)
}
