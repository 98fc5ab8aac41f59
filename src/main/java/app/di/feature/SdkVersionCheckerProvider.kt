/*
 * Implemented by the application so getSdkVersionChecker(context) can reach its SdkVersionGate.
 */
package app.di.feature

import app.platform.version.SdkVersionGate

interface SdkVersionCheckerProvider {
    fun getSdkVersionChecker(): SdkVersionGate
}
