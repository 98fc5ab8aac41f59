/*
 * Builds the web entry point URL opened from an authentication error dialog. The base URL is a
 * per-type string resource, with a default resource for REAUTHENTICATION or a null type. When the
 * provider returns a promotion code, it is appended as a pscode parameter.
 */
package authentication.errordialog

import android.content.Context
import de.bravivan.contract.tracking.adjust.domain.PromotionCodeProvider
import strings.StringIds

class PromotionEntryPointUrlFactory(
    private val adjustPromotionCodeProvider: PromotionCodeProvider,
    private val applicationContext: Context
) {

    fun createEntryPointUrl(authenticationType: AuthenticationType?): String {
        val baseEntryPointUrl = when (authenticationType) {
            AuthenticationType.LOGIN -> applicationContext.getString(StringIds.stringIdLoginEntryPoint)
            AuthenticationType.SIGN_UP -> applicationContext.getString(StringIds.stringIdSignUpEntryPoint)
            else -> applicationContext.getString(StringIds.stringIdDefaultEntryPoint)
        }
        val code = adjustPromotionCodeProvider.getPromotionCode()
        // The code is joined with '&' and is not encoded. It forms a valid query only if the base
        // string already contains one. Example: base B and code ABC give B&pscode=ABC. A null code
        // returns the base unchanged.
        return if (code != null) "$baseEntryPointUrl&pscode=$code" else baseEntryPointUrl
    }
}
