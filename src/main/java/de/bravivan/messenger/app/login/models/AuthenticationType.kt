/*
 * Lists the ways a login can be authenticated, plus NONE.
 */
package de.bravivan.messenger.app.login.models

enum class AuthenticationType {
    EMAIL, GOOGLE, NONE
}
