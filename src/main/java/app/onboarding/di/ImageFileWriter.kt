/*
 * Compresses a Bitmap into a file on the coroutine context given by ControlFlows.errorFlow().
 * writeToFile switches to that context. compressToFile then opens the stream through the factory
 * and maps the ImageType to a CompressFormat. The stream is closed by use even if compression
 * throws, and the result is the success flag from Bitmap.compress.
 */
package app.onboarding.di

import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import app.flow.ControlFlows
import de.bravivan.ralvarel.sharing.core.data.file.model.ImageType
import kotlinx.coroutines.withContext
import java.io.File

internal class ImageFileWriter(
	private val dispatcherProvider: ControlFlows,
	private val fileOutputStreamFactory: FileOutputStreamFactory
) {
	private fun ImageType.toCompressFormat(): CompressFormat = when (this) {
		is ImageType.Jpeg -> CompressFormat.JPEG
	}

	private fun compressToFile(
		bitmap: Bitmap,
		file: File,
		imageType: ImageType
	): Boolean {
		val outputStream = fileOutputStreamFactory.create(file)
		return outputStream.use { outStream ->
			val compressFormat = imageType.toCompressFormat()
			// Quality 100 is the maximum. The flush runs only on success, before use closes the
			// stream.
			bitmap.compress(compressFormat, 100, outStream).also { success ->
				if (success) outStream.flush()
			}
		}
	}

	suspend fun writeToFile(
		bitmap: Bitmap,
		file: File,
		imageType: ImageType
	): Boolean = withContext(dispatcherProvider.errorFlow()) {
		compressToFile(bitmap, file, imageType)
	}
}
