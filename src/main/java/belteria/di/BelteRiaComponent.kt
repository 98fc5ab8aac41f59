package belteria.di

import belteria.QualityDialogFragment

/**
 * Fills the injectable members of the message quality dialog.
 */
interface BelteRiaComponent {
    /**
     * Must run before the fragment reads any of its injected members.
     */
    fun inject(fragment: QualityDialogFragment)
}
