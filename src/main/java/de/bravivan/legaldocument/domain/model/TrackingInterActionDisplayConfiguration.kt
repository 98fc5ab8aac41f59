/*
 * Lists the three ways the tracking control can be shown: nothing, a switch, or a text button.
 */
package de.bravivan.legaldocument.domain.model

sealed class TrackingInterActionDisplayConfiguration {

    object ShowNothing : TrackingInterActionDisplayConfiguration()

    object ShowSwitch : TrackingInterActionDisplayConfiguration()

    object ShowTextButton : TrackingInterActionDisplayConfiguration()

}
