/*
 * Pairs an additional consent mode string with a list of ad tech providers.
 */
package app.alignment

import com.usercentrics.sdk.AdTechProvider

data class AdditionalConsentModeData(
    val acString: String,
    val adTechProviders: List<AdTechProvider>,
)
