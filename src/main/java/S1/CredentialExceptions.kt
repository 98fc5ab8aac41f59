package S1

/*
 * Short names under which the Google sign-in refers to the exceptions of
 * androidx.credentials.exceptions that CredentialManager.getCredential throws.
 */

/** The user cancelled the request. */
typealias j_2 = androidx.credentials.exceptions.GetCredentialCancellationException

/** The provider setup is missing, e.g. no provider dependency in the app. */
typealias l_2 = androidx.credentials.exceptions.GetCredentialProviderConfigurationException

/** The request was interrupted. */
typealias m_2 = androidx.credentials.exceptions.GetCredentialInterruptedException

/** The request failed for an unknown reason. */
typealias o_2 = androidx.credentials.exceptions.GetCredentialUnknownException
