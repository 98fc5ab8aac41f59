/*
 * Mutable holder pairing a support code with feedback text, both nullable.
 */
package com.caldevik.auth.service.dto

class CaseDispute(
    var supportCode: String? = null,
    var feedback: String? = null
)
