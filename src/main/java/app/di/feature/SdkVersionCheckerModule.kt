/*
 * Builds a new SdkVersionGateImpl on each call, typed as SdkVersionGate.
 */
package app.di.feature

import app.platform.version.SdkVersionGate
import app.platform.version.SdkVersionGateImpl

class SdkVersionCheckerModule {

    fun provideSdkVersionChecker(): SdkVersionGate = SdkVersionGateImpl()
}
