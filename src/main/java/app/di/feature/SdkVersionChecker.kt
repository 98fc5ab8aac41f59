/*
 * Gets the SdkVersionGate from an application context, which must implement
 * SdkVersionCheckerProvider.
 */
package app.di.feature

import android.content.Context
import app.platform.version.SdkVersionGate

fun getSdkVersionChecker(context: Context): SdkVersionGate =
    (context.applicationContext as SdkVersionCheckerProvider).getSdkVersionChecker()
