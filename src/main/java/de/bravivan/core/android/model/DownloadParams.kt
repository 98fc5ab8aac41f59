/*
 * Bundles the four string fields that describe one download.
 */
package de.bravivan.core.android.model

data class DownloadParams(
    val url: String,
    val mimetype: String,
    val userAgent: String,
    val contentDisposition: String
)
