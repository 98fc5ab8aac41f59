/*
 * Abstraction over building a GoogleIdTokenCredential from credential bundle data; implementations
 * may throw GoogleIdTokenParsingException, which AuthResultHandlerImpl catches.
 */
package app.googleauth

import android.os.Bundle
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException

interface CredentialFactory {
    @Throws(GoogleIdTokenParsingException::class)
    fun createCredential(
        credentials: Bundle,
    ): GoogleIdTokenCredential
}
