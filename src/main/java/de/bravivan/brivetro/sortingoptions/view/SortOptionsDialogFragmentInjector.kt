package de.bravivan.brivetro.sortingoptions.view

/**
 * Sets the injected fields of a [SortOptionsDialogFragment] (through
 * SortOptionsDialogFragmentMembersInjector). The Application hands it out through [Provider].
 */
interface SortOptionsDialogFragmentInjector {
    /**
     * Sets the fragment's injected fields; it must run before the fragment first reads them.
     */
    fun inject(fragment: SortOptionsDialogFragment)

    interface Provider {
        fun sortOptionsDialogFragmentInjector(): SortOptionsDialogFragmentInjector
    }
}
