/*
 * Contract for building an Intent for a given Uri within a Context.
 */
package app.intent.uri

import android.content.Context
import android.content.Intent
import android.net.Uri

interface UriIntentFactory {
    fun createIntent(
        context: Context,
        uri: Uri,
    ): Intent
}
