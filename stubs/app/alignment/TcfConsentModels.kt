// Stands in for the TCF list models of the Usercentrics consent SDK's UI (not served by the registry),
// under the package of the app's copy of its consent mapper (app.alignment.ConsentMapper).
package app.alignment

import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialFeature
import com.usercentrics.sdk.services.tcf.interfaces.TCFStack
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor

/** A purpose with the user's consent and legitimate-interest choice. */
data class PurposeConsent(
    val consent: Boolean,
    val legitimateInterestConsent: Boolean,
    val purpose: TCFPurpose
)

/** A special feature with the user's consent. */
data class SpecialFeatureConsent(
    val consent: Boolean,
    val specialFeature: TCFSpecialFeature
)

/** A stack with whether any of its purposes or special features has consent. */
data class StackConsent(
    val consent: Boolean,
    val stack: TCFStack
)

/** A vendor with the user's consent and legitimate-interest choice. */
data class VendorConsent(
    val consent: Boolean,
    val legitimateInterestConsent: Boolean,
    val vendor: TCFVendor
)
