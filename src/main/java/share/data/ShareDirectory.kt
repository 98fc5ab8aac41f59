/*
 * Manages a shareFiles folder under the app cache directory by clearing it, making file handles in
 * it and finding files already there. Clearing and creating switch to the
 * dispatcherProvider.errorFlow context and go through a helper that makes the folder when absent.
 * get runs on the caller's thread and never creates the folder.
 */
package share.data

import android.content.Context
import app.flow.ControlFlows
import app.onboarding.di.ImageDirectory
import java.io.File
import kotlinx.coroutines.withContext

internal class ShareDirectory(
    private val context: Context,
    private val dispatcherProvider: ControlFlows,
) : ImageDirectory {
    override suspend fun clear() {
        withContext(dispatcherProvider.errorFlow) {
            runInShareDirectory {
                // Removes the folder itself too; the next create call makes it again.
                it.deleteRecursively()
            }
        }
    }

    override suspend fun createFile(fileName: String): File? =
        withContext(dispatcherProvider.errorFlow) {
            if (fileName.isBlank()) return@withContext null
            // Builds a File object without creating it on disk; a name with no extension, such as
            // "photo", gives null.
            fileName.newShareFile().takeIf { it.extension.isNotBlank() }
        }

    override fun get(fileName: String): File? {
        if (fileName.isBlank()) return null
        val shareDirectory = getShareDirectory()
        val imageFile = File(shareDirectory, fileName)
        return if (imageFile.exists()) imageFile else null
    }

    private suspend fun String.newShareFile(): File = runInShareDirectory { shareDirectory -> File(shareDirectory, this) }

    private fun getShareDirectory(): File = File(context.cacheDir, "shareFiles/")

    // Makes sure the share directory exists before handing it to the block.
    private suspend fun <T : Any?> runInShareDirectory(block: suspend (File) -> T): T {
        val shareDirectory = getShareDirectory()
        if (!shareDirectory.exists()) {
            shareDirectory.mkdirs()
        }
        return block(shareDirectory)
    }
}
