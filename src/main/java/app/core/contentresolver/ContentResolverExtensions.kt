/*
 * Suspending wrapper that opens a Uri's stream on the IO dispatcher, returning null when the
 * resolver does.
 */
package app.core.contentresolver

import android.content.ContentResolver
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.InputStream

suspend fun ContentResolver.openInputStreamAsync(uri: Uri): InputStream? =
    withContext(Dispatchers.IO) {
        openInputStream(uri)
    }
