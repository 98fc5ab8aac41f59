/*
 * Turns suggestion events into UI effects: an error message becomes a short toast, and a close
 * request ends the activity. The handler keeps the context and activity it was given, so it should
 * not outlive that activity.
 */
package app.activity.factory

import android.app.Activity
import android.content.Context
import android.widget.Toast
import app.toast.ToastFactory

class SuggestionEventHandler(
    private val context: Context,
    private val activity: Activity,
    private val toastFactory: ToastFactory
) {
    sealed class SuggestionEvent {
        data class ShowErrorMessage(val message: String) : SuggestionEvent()
        data object CloseResult : SuggestionEvent()
    }

    /**
     * The when covers both sealed subclasses, so adding a new event type fails compilation until a
     * branch is added here.
     */
    fun handle(event: SuggestionEvent) {
        when (event) {
            is SuggestionEvent.ShowErrorMessage -> {
                toastFactory.makeToast(context, event.message, Toast.LENGTH_SHORT).show()
            }
            is SuggestionEvent.CloseResult -> {
                activity.finish()
            }
        }
    }
}
