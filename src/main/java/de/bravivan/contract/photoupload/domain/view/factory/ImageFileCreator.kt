package de.bravivan.contract.photoupload.domain.view.factory

import android.net.Uri

/**
 * Each call should give a new file's Uri.
 */
fun interface ImageFileCreator {
    /**
     * Creates an image file and returns its Uri.
     */
    fun create(): Uri?
}
