package de.bravivan.contract.photoupload.domain.view.util

import android.net.Uri

/**
 * Provides a way to extract DateTime of a given file as a String
 */
fun interface DateTimeExtractor {

    /**
     * Returns a DateTime of a given file as a String based on given URI
     *
     * @param uri that contains an image file
     * @return string containing DateTime of a given file
     */
    operator fun get(uri: Uri): String
}
