/*
 * Builds Credential Manager requests that offer a single Sign in with Google option, with the
 * client ID read from a string resource. Login and registration currently produce identical
 * requests because both delegate to one private builder.
 */
package app.googleauth

import androidx.credentials.GetCredentialRequest
import app.android.util.ResourceReader
import app.theme.ThemeResources
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption

class AuthRequestFactoryImpl(
    private val resources: ResourceReader
) : AuthRequestFactory {

    private fun buildRequest(): GetCredentialRequest {
        // This string is passed to the option builder as the server client ID.
        val id: String = resources.getStringResource(ThemeResources.themeRes)

        val signInWithGoogleOption: GetSignInWithGoogleOption =
            GetSignInWithGoogleOption.Builder(id).build()

        return GetCredentialRequest.Builder()
            .addCredentialOption(signInWithGoogleOption)
            .build()
    }

    override fun loginRequest(): GetCredentialRequest = buildRequest()

    override fun registrationRequest(): GetCredentialRequest = buildRequest()
}
