/*
 * Category and subcategory values that the OTP screen tracking events reuse.
 */
package de.bravivan.verification.impl.otp.domain.tracking

const val CATEGORY_ADAPTIVE_BLOCKING = "adaptive_blocking"
const val SUBCATEGORY_OTP_VERIFICATION_SCREEN = "otp_verification_screen"
