/*
 * Plain mutable holder for a registration correlation id and support code, both nullable.
 */
package com.caldevik.auth.service.dto

class RegistrationSupport {

    var registrationCorrelationId: String? = null
    var supportCode: String? = null
}
