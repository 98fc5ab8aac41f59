/*
 * Turns a File into a content Uri through AndroidX FileProvider, reading the authority from the
 * injected AuthorityProvider on every call rather than caching it.
 */
package app.fileprovider

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

class FileUriProvider(private val context: Context, private val authorityProvider: AuthorityProvider) {
    fun getUriForFile(file: File): Uri = FileProvider.getUriForFile(
        context,
        authorityProvider.getAuthority(),
        file
    )
}
