/*
 * Copies plain text to the system clipboard and, on API 32 and lower, confirms with a toast; a
 * null ClipboardManager turns the call into a no-op.
 */
package clipboard2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.widget.Toast
import app.toast.ToastFactory

class ClipboardTextCopier(
    private val clipboardManager: ClipboardManager?,
    private val toastFactory: ToastFactory,
    private val context: Context
) : TextCopier {

    override fun copyToClipboard(text: String, toastedMessage: String?) {
        clipboardManager?.apply {
            val clip = ClipData.newPlainText(toastedMessage, text)
            setPrimaryClip(clip)
            // API 33 and later show their own system confirmation after a copy, so the toast is
            // limited to older versions with a non-null message.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 && toastedMessage != null) {
                toastFactory.makeToast(context, toastedMessage, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
