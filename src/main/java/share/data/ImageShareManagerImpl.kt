/*
 * Turns an image URL into a shareable file URI. The file is named by a hash of the URL, so an
 * image already stored under that name is reused. Otherwise the image is downloaded and stored
 * first. Returns null when the URL is blank, the hash is empty, or the load or store step yields
 * nothing.
 */
package share.data

import app.fileprovider.FileUriProvider
import app.hash.HashGenerator
import app.imageloading.ImageLoader2
import app.onboarding.di.ImageFileManager
import de.bravivan.ralvarel.sharing.share.domain.ImageShareManager
import java.io.File
import java.net.URI
import net.oblafen.toJavaUri

internal class ImageShareManagerImpl(
    private val imageLoader: ImageLoader2,
    private val hashGenerator: HashGenerator,
    private val imageFileManager: ImageFileManager,
    private val uriProvider: FileUriProvider,
) : ImageShareManager {
    override suspend fun createUri(url: String): URI? {
        if (url.isBlank()) return null
        val fileName = hashGenerator.generate(url)
        if (fileName.isNullOrBlank()) return null
        // A stored file wins, and only on a miss is the image loaded; a failed load or store ends
        // the call with null.
        val file = imageFileManager.getFile(fileName) ?: loadImageIntoFile(fileName, url) ?: return null
        return file.convertToUri()
    }

    private fun File.convertToUri(): URI = uriProvider.getUriForFile(this).toJavaUri()

    private suspend fun loadImageIntoFile(
        fileName: String,
        url: String,
    ): File? {
        val loadedImage = imageLoader.load(url)
        if (loadedImage == null) {
            return null
        }
        return imageFileManager.store(loadedImage, fileName)
    }
}
