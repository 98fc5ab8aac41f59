package app.intent.uri

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.notification.intent.IntentProvider

/**
 * Opens the uri as a link of this app (the conversation shortcut's deeplink): a view intent kept to
 * the app's own package, so the app's deeplink handling takes it.
 */
class ViewUriIntentFactory(private val intentProvider: IntentProvider) : UriIntentFactory {
    /**
     * Only this app's activities can match, so other apps that handle the same uri are not
     * offered.
     */
    override fun createIntent(context: Context, uri: Uri): Intent =
        intentProvider.createActionIntentWithUri(Intent.ACTION_VIEW, uri).setPackage(context.packageName)
}
