package app.registration.remote

import app.auth.CloudFlareAuthHeaderFactory
import app.flow.ControlFlows
import app.mapping.Mapper
import app.network.result.ApiResult
import collection.NoContent
import de.bravivan.authentication.registration.common.data.model.EmailSignUpRequestData
import de.bravivan.authentication.registration.common.data.model.GoogleSignUpRequestData
import de.bravivan.authentication.registration.common.data.remote.RegistrationApi
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.network.common.models.ApiError
import kotlinx.coroutines.withContext

/**
 * The sign-up calls, made before login. Each sign-up carries the Cloudflare header signed over the
 * credentials it sends (email and password, or the Google id token), built from the same sign-up
 * data; the calls run on the I/O dispatcher.
 */
class RegistrationRemoteDataSource(
    private val cloudFlareAuthHeaderFactory: CloudFlareAuthHeaderFactory,
    private val controlFlows: ControlFlows,
    private val registrationApi: RegistrationApi,
    private val emailSignUpRequestMapper: Mapper<SignUpData, EmailSignUpRequestData>,
    private val googleSignUpRequestMapper: Mapper<SignUpData, GoogleSignUpRequestData>,
) {

    /**
     * No Cloudflare header here, since this check sends no credentials to sign.
     */
    suspend fun isRegistrationAllowed(): ApiResult<Unit, ApiError> =
        withContext(controlFlows.playbackFlow) {
            registrationApi.getIsSignUpAllowed()
        }

    suspend fun signUpWithEmail(signUpData: SignUpData): ApiResult<NoContent, ApiError> =
        withContext(controlFlows.playbackFlow) {
            // A new header is built for each request inside withContext, so its timestamp is taken
            // just before the call and never reused.
            val header = cloudFlareAuthHeaderFactory.createSignUpEmailHeader(signUpData)
            // Timestamp and token come from one header, built from the same signUpData that the
            // mapper turns into the body, so they must not be mixed across calls.
            registrationApi.signUpWithEmail(
                clientTimestamp = header.timestamp,
                cloudflareToken = header.encryptedHeader,
                signUpData = emailSignUpRequestMapper.map(signUpData)
            )
        }

    suspend fun signUpWithGoogle(signUpData: SignUpData): ApiResult<NoContent, ApiError> =
        withContext(controlFlows.playbackFlow) {
            // Same as the email sign-up, but the header is built over the Google sign-up data.
            val header = cloudFlareAuthHeaderFactory.createSignUpGoogleHeader(signUpData)
            registrationApi.signUpWithGoogle(
                clientTimestamp = header.timestamp,
                cloudflareToken = header.encryptedHeader,
                signUpData = googleSignUpRequestMapper.map(signUpData)
            )
        }
}
