package legaldocument

import J2.u_2

/**
 * Supplies the destination used when the consents screen is opened.
 */
interface DirectionFactory {
    val directions: u_2
}
