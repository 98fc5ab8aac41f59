/*
 * Default CredentialFactory that delegates straight to GoogleIdTokenCredential.createFrom.
 */
package app.googleauth

import android.os.Bundle
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException

class CredentialFactoryImpl(
) : CredentialFactory {

    @Throws(GoogleIdTokenParsingException::class)
    override fun createCredential(credentials: Bundle): GoogleIdTokenCredential {
        // A bundle without valid Google ID token data makes createFrom throw
        // GoogleIdTokenParsingException, which is left to the caller.
        return GoogleIdTokenCredential.createFrom(credentials)
    }
}
