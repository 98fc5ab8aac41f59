package og

/** The signalling login, under the name the login use case imports. */
typealias VideoCallLoginService = videocalllogin.VideoCallLoginService

/** Signs this user in to the signalling service again, with a fresh login from the server. */
interface VideoCallLoginUseCase {
    /**
     * Returns nothing, so callers cannot learn here whether the login succeeded.
     */
    operator fun invoke()
}
