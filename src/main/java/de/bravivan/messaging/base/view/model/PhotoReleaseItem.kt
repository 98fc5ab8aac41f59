/*
 * Holds one photo URL, with equality and copying supplied by the data class.
 */
package de.bravivan.messaging.base.view.model

data class PhotoReleaseItem(val url: String)
