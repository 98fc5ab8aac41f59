/*
 * Editing tools the screen offers; Content.selectedEditor holds the active one.
 */
package de.bravivan.photoeditor.view.model

enum class PhotoEditor {
    Crop,
    Brightness,
    Contrast,
    Caption
}
