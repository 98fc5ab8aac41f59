/*
 * Declares storing a Bitmap under a name, with overwrite off by default, and looking up the result
 * by name.
 */
package app.onboarding.di

import android.graphics.Bitmap
import java.io.File

interface ImageFileManager {
	suspend fun store(bitmap: Bitmap, name: String, overwrite: Boolean = false): File?
	fun getFile(name: String): File?
}
