/*
 * Implemented by a type that can supply the GalmeZaInjector.
 */
package paywall6

interface GalmeZaComponentProvider {

    fun getGalmeZaInjector(): GalmeZaInjector
}
