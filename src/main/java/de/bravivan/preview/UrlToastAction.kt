/*
 * Shows a long toast naming the URL it receives; UrlPickerDialogAction uses it for profile preview
 * clicks.
 */
package de.bravivan.preview

import android.widget.Toast

class UrlToastAction(private val fragment: DialogPreviewFragment) : (String) -> Unit {
    override fun invoke(url: String) = showUrlToast(url)

    private fun showUrlToast(url: String) {
        Toast.makeText(fragment.requireContext(), "URL to open: $url", Toast.LENGTH_LONG).show()
    }
}
