package app.injection.factories

import android.content.ContentResolver
import android.media.ExifInterface
import android.net.Uri
import de.bravivan.contract.photoupload.domain.view.util.DateTimeExtractor
import java.io.IOException
import photoupload.compose.InputStreamReaderFactory

/**
 * Takes the date and time the photo was taken from its EXIF data; empty when the image has none or
 * can't be read.
 */
class ExifDateTimeExtractor(
    private val inputStreamReaderFactory: InputStreamReaderFactory,
    private val contentResolver: ContentResolver,
) : DateTimeExtractor {

    override fun get(uri: Uri): String =
        try {
            // A null stream and a missing tag both end as an empty string. The stream is closed
            // even when reading fails.
            contentResolver.openInputStream(uri)?.use { stream ->
                inputStreamReaderFactory.create(stream).getAttribute(ExifInterface.TAG_DATETIME)
            }.orEmpty()
        } catch (e: IOException) {
            ""
        } catch (e: SecurityException) {
            ""
        }
}
