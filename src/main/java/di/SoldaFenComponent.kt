package di

import de.bravivan.soldafen.view.SoldaFenActivity

/**
 * Sets the personality analysis screen's injected fields.
 */
interface SoldaFenComponent {
    /**
     * Call this before the activity reads any of its injected fields.
     */
    fun inject(activity: SoldaFenActivity)
}
