/*
 * Wraps FileOutputStream construction in a class that callers receive as a dependency.
 */
package app.onboarding.di

import java.io.File
import java.io.FileOutputStream

class FileOutputStreamFactory {
	fun create(file: File) = FileOutputStream(file)
}
