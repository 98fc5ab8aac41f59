package com.caldevik.module.photo.picker.util

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.net.Uri
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowBitmapFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhotoAlbumUtilsTest {

    private fun resize(width: Int, height: Int, maxWidth: Int, maxHeight: Int): Bitmap {
        val resize = PhotoAlbumUtils::class.java.getDeclaredMethod(
            "resize", Bitmap::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
        ).apply { isAccessible = true }
        return resize.invoke(null, Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888), maxWidth, maxHeight) as Bitmap
    }

    @Test
    fun resizeFitsAPortraitImageInsideSquareBoundsAndKeepsASmallOne() {
        val portrait = resize(300, 400, 256, 256)
        assertEquals(192, portrait.width)
        assertEquals(256, portrait.height)

        val small = resize(80, 60, 256, 256)
        assertEquals(80, small.width)
        assertEquals(60, small.height)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    fun loadTempFileTurnsAGalleryPhotoGivenAsAContentUriByItsExifOrientation() {
        val context = RuntimeEnvironment.getApplication()
        val photo = File(context.cacheDir, "photo.jpg")
        photo.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        ExifInterface(photo.path).apply { setAttribute(ExifInterface.TAG_ORIENTATION, "${ExifInterface.ORIENTATION_ROTATE_90}") }.saveAttributes()
        // The gallery answers with a content Uri, whose path is no file.
        val uri = Uri.parse("content://media/external/images/media/1")
        shadowOf(context.contentResolver).registerInputStreamSupplier(uri) { photo.inputStream() }
        // The media store decodes it at the photo's 40 by 20.
        ShadowBitmapFactory.provideWidthAndHeightHints(uri, 40, 20)

        val saved = File(PhotoAlbumUtils.loadTempFile(context, uri, false)).inputStream().use { BitmapFactory.decodeStream(it) }

        assertEquals(20, saved.width)
        assertEquals(40, saved.height)
    }
}
