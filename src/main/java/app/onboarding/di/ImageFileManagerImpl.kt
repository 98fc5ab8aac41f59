/*
 * Stores bitmaps as JPEG files in an ImageDirectory and looks up stored files by name. Both store
 * and getFile reject blank names and append the JPEG extension to the name. Any exception thrown
 * along the way goes to the logger, and the call returns null instead. The compression itself is
 * handed to ImageFileWriter.
 */
package app.onboarding.di

import android.graphics.Bitmap
import crash.reporting.Logger
import java.io.File

internal class ImageFileManagerImpl(
	private val crashManager: Logger,
	private val directory: ImageDirectory,
	private val imageFileWriter: ImageFileWriter
) : ImageFileManager {

	private fun buildFileName(name: String): String {
		return "%s.%s".format(name, jpeg.extension)
	}

	private suspend fun writeBitmap(
		bitmap: Bitmap,
		file: File
	): Boolean {
		return imageFileWriter.writeToFile(
			bitmap = bitmap,
			file = file,
			imageType = jpeg
		)
	}

	private suspend fun storeBitmap(
		bitmap: Bitmap,
		name: String,
		overwrite: Boolean
	): File? = runCatching {
		val fileName = buildFileName(name)
		// This non-local return leaves storeBitmap with null, and nothing is logged, because no
		// exception was thrown.
		val file = directory.createFile(fileName) ?: return null
		// An existing file is returned as-is unless overwrite is true, so a repeated store under
		// the same name skips compression.
		if (file.exists() && !overwrite) return@runCatching file
		// If writeBitmap reports that compression failed, the caller gets null rather than the
		// file.
		if (writeBitmap(bitmap, file)) file else null
	}.onFailure {
		crashManager.logException(it)
	}.getOrNull()

	override fun getFile(name: String): File? {
		if (name.isBlank()) return null
		return runCatching {
			val fileName = buildFileName(name)
			directory.get(fileName)
		}.onFailure {
			crashManager.logException(it)
		}.getOrNull()
	}

	override suspend fun store(
		bitmap: Bitmap,
		name: String,
		overwrite: Boolean
	): File? {
		if (name.isBlank()) return null
		return storeBitmap(bitmap, name, overwrite)
	}
}
