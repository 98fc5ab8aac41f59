package consent.ccpa

import com.usercentrics.ccpa.CCPAData

/**
 * Opt-out, sold flag and lspaCovered are kept in one stored CCPA record, which ccpaData reads
 * back.
 */
internal interface CcpaConsentController {
    /** elimina los datos de consentimiento CCPA almacenados */
    fun clearConsent()

    /** guarda si se permite o no el consentimiento para el opt-out de ventas y la bandera de venta que reside en los datos de CCPA */
    fun saveConsent(optOut: Boolean, sold: Boolean? = true)

    /** permite actualizar el estado de `lspaCovered` que se guarda junto con los datos de CCPA */
    fun setLspaCovered(lspaCovered: Boolean?)

    /** obtiene los datos ccpa almacenados */
    val ccpaData: CCPAData
}
