/*
 * Supplies the factory that creates SortOptionsNavigator instances.
 */
package ui.sortoptions

interface SortOptionsNavigatorProvider {
    fun getNavigatorFactory(): SortOptionsNavigator.Factory
}
