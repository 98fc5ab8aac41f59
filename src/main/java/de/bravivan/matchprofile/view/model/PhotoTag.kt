/*
 * Photo tag state: either hidden, or visible with its text.
 */
package de.bravivan.matchprofile.view.model

sealed class PhotoTag {
    object NotVisible : PhotoTag()
    data class Visible(val text: String) : PhotoTag()
}
