/*
 * Suspending source of raw SDK service consents and of whether the user already consented.
 */
package app.consents

import com.usercentrics.sdk.UsercentricsServiceConsent
import de.bravivan.core.models.Result

interface ConsentsSource2 {
    suspend fun getConsents(): List<UsercentricsServiceConsent>
    suspend fun hasUserConsents(): Result<Boolean>
}
