/*
 * Horizontal placement for selection button content, mapped to Compose alignments elsewhere.
 */
package ui.buttons

enum class Alignment {
    START,
    CENTER,
    END
}
