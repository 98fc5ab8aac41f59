/*
 * Returns a fresh Uri.Builder on each call, so no builder is shared.
 */
package app.diversity.provider

import android.net.Uri

class UriBuilderFactory {
    fun newBuilder(): Uri.Builder {
        return Uri.Builder()
    }
}
