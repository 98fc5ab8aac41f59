/*
 * Defines the TCF consent check and the choice of initial privacy layer.
 */
package app.initialview

import consent3.PrivacyLayer

internal interface TcfInitialViewDecider {
    fun getIsNotConsented(hasTcStringInStorage: Boolean): Boolean

    fun getInitialView(tcfInitialViewOptions: TCFInitialViewOptions): PrivacyLayer
}
