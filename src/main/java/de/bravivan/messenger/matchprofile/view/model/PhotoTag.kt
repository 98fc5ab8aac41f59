/*
 * Either a photo tag with text to show, or none.
 */
package de.bravivan.messenger.matchprofile.view.model

internal sealed class PhotoTag {
    data class Visible(val text: String) : PhotoTag()
    object NotVisible : PhotoTag()
}
