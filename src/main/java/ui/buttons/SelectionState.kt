/*
 * Button states that choose which preset look the button gets.
 */
package ui.buttons

enum class SelectionState{
    INITIAL,
    SELECTED,
    DESELECTED
}
