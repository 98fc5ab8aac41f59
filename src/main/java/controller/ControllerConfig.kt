/*
 * Holds a controller id, a consent UI variant and the consent response mapper as settings.
 */
package controller

import consent3.ConsentStandard
import consent.ConsentResponseMapper

class ControllerConfig(
    val controllerId: String,
    private val uiVariant: ConsentStandard,
    val settings: ConsentResponseMapper
) {

}
