package share

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.ui.callbacks.ContextActionCallback

/**
 * Opens the system share sheet for a text, so the user can send it with any app that takes plain
 * text. action is the chooser's title, actionModel the shared text.
 */
class TextShareLauncher : ContextActionCallback {

    override fun invoke(context: Context, action: String, actionModel: String) {
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            // The plain text type lists every app that accepts text.
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, actionModel)
        }
        // Unlike the image share, this chooser gets a title, taken from action.
        val chooser = Intent.createChooser(sendIntent, action).apply {
            // Started from outside an activity, the chooser needs a task of its own.
            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(chooser)
    }
}
