/*
 * Pairs a code length with a code string that may be null.
 */
package de.bravivan.verification.impl.otp.domain

data class OtpCode(val codeLength: Int, val code: String?)
