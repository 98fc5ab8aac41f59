package com.caldevik.module.photo.picker.util

import android.app.Application
import android.graphics.Bitmap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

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
}
