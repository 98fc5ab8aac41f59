/*
 * Declares injection into DorvaFenFragment and a factory that creates the component without
 * arguments.
 */
package searchsettings.di

import de.bravivan.searchsettings.country.view.DorvaFenFragment

abstract class DorvaFenComponent {

    abstract fun inject(fragment: DorvaFenFragment)

    interface DorvaFenComponentFactory {

        fun create(): DorvaFenComponent
    }
}
