/*
 * Contract for building picker content from a category filter and sets of mandatory and deselected
 * ids.
 */
package lifestyle

interface LifestylePickerSectionsFactory {
    fun createSections(
        filterCategoryId: Long,
        mandatoryIdSet: Set<Long>,
        deselectedIdSet: Set<Long>
    ): LifestylePickerViewModelImpl
}
