package di

import de.bravivan.mysong.view.SelreLiaFragment

/**
 * Sets the my-song picker's injected fields.
 */
interface SelreLiaComponent {
    /**
     * Call this before reading any of the fragment's injected fields.
     */
    fun inject(fragment: SelreLiaFragment)
}
