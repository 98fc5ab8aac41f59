/*
 * Creates a fresh SortOptionsDialog each time and shows it in the fragment's child fragment
 * manager under the SortOptions tag.
 */
package de.bravivan.preview

import h00.SortOptionsDialog

class SortOptionsAction(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() = showSortOptions()

    private fun showSortOptions() {
        SortOptionsDialog().show(fragment.childFragmentManager, "SortOptions")
    }
}
