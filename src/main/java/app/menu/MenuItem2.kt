/*
 * Properties that describe one menu entry.
 */
package app.menu

interface MenuItem2 {
    val text: String
    val itemId: Int
    val groupId: Int
    val order: Int
    /**
     * The item is hidden when its text is empty or blank.
     */
    val isVisible get() = text.isNotBlank()
}
