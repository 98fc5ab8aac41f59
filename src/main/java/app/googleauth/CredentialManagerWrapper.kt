/*
 * Holds one CredentialManager, created from the given context when the wrapper is constructed.
 */
package app.googleauth

import android.content.Context
import androidx.credentials.CredentialManager

class CredentialManagerWrapper(private val context: Context) {
    
    val credentialManager = CredentialManager.create(context)
}
