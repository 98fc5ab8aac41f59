/*
 * Lists the login methods, email or Google, plus a NONE value.
 */
package de.bravivan.authentication.common.domain.model

enum class AuthenticationType {
    EMAIL, GOOGLE, NONE
}
