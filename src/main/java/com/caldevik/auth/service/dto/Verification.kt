/*
 * Mutable holder for a verification code, salt, correlation id and type, all optional.
 */
package com.caldevik.auth.service.dto

class Verification(
        var code: String? = null,
        var salt: String? = null,
        var correlationId: String? = null,
        var verificationType: String? = null)
