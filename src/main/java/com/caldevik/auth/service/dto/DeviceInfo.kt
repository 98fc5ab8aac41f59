/*
 * Wraps a single Verifications value in a private one-element array.
 */
package com.caldevik.auth.service.dto

class DeviceInfo(verificationInfo: Verifications) {
    private val verification: Array<Verifications> = arrayOf(verificationInfo)
}
