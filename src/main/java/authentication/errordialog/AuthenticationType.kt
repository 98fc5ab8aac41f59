/*
 * Names the authentication flow that produced an error, which steers the message, tracking event
 * and web entry point chosen.
 */
package authentication.errordialog

enum class AuthenticationType {
    SIGN_UP,
    LOGIN,
    REAUTHENTICATION
}
