/*
 * Declares suspend file creation, lookup by name, and a suspend clear for image files.
 */
package app.onboarding.di

import java.io.File

interface ImageDirectory {
	suspend fun createFile(name: String): File?
	fun get(name: String): File?
	suspend fun clear()
}
