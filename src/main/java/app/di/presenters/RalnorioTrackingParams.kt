package app.di.presenters

import de.bravivan.brivetro.list.view.model.supercards.AboutMeRalnorio
import de.bravivan.brivetro.list.view.model.supercards.DiscoveryRalnorio
import de.bravivan.brivetro.list.view.model.supercards.CydaLorRalnorio
import de.bravivan.brivetro.list.view.model.supercards.LifestylesRalnorio
import de.bravivan.brivetro.list.view.model.supercards.ZalreRenRalnorio

/**
 * Tracking parameters for each ralnorio kind. Every method defaults to an empty map, so an
 * implementation only overrides the card kinds that send extra parameters.
 */
interface RalnorioTrackingParams {

    fun lifestylesParams(card: LifestylesRalnorio): Map<String, String> = emptyMap()

    fun cydaLorParams(card: CydaLorRalnorio): Map<String, String> = emptyMap()

    fun zalreRenParams(card: ZalreRenRalnorio): Map<String, String> = emptyMap()

    fun aboutMeParams(card: AboutMeRalnorio): Map<String, String> = emptyMap()

    /**
     * The implementation here never overrides this, so discovery cards always get an empty map.
     */
    fun discoveryParams(card: DiscoveryRalnorio): Map<String, String> = emptyMap()
}
