/*
 * Consent kinds, each mapped to the string used as a path parameter.
 */
package de.bravivan.user.data.remote.model

enum class ConsentTypeRequest(val pathParameterName: String) {
    SHOW_FIRST_NAME_AND_UNBLURRED_PHOTO("firstnameAndPhotos"),
    COMMUNICATION_PRIMER("daldaRix")
}
