/*
 * Carries the precomputed TCF resurface flags, the policy versions from the settings and from the
 * stored TC string, and the shared flags. Private flags are read through getters whose names start
 * with "is".
 */
package app.initialview

internal data class TCFInitialViewOptions(
    private val resurfacePurposeChanged: Boolean,
    private val resurfaceVendorAdded: Boolean,
    private val noGDPRConsentActionPerformed: Boolean,
    private val resurfacePeriodEnded: Boolean,
    val settingsTCFPolicyVersion: Int,
    val storedTcStringPolicyVersion: Int,
    private val resurfaceATPChanged: Boolean,
    val sharedInitialViewOptions: SharedInitialViewOptions
) {
    val isNoGdprConsentActionPerformed: Boolean
        get() = noGDPRConsentActionPerformed

    val isResurfaceAtpChanged: Boolean
        get() = resurfaceATPChanged

    val isResurfacePeriodEnded: Boolean
        get() = resurfacePeriodEnded

    val isResurfacePurposeChanged: Boolean
        get() = resurfacePurposeChanged

    val isResurfaceVendorAdded: Boolean
        get() = resurfaceVendorAdded
}
