/*
 * Reads a remote-input result by key from an intent, returning null when the intent carries no
 * such results.
 */
package app.intent

import android.content.Intent
import androidx.core.app.RemoteInput

fun getCharSequenceExtra(intent: Intent, key: String): CharSequence? {
    val bundle = RemoteInput.getResultsFromIntent(intent)
    if (bundle != null) {
        return bundle.getCharSequence(key)
    }
    return null
}
