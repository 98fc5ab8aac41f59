/*
 * Builds a TelemetryServiceClient from the arguments it receives, casting the untyped options
 * argument to z_2.
 */
package gms.telemetry;

import T5.m_2;

import U5.f_2;
import U5.z_2;

import android.content.Context;
import android.os.Looper;

final class TelemetryClientBuilder extends S5.a_2.a_3 {
  @Override
  public final S5.a_2.f_2 b(Context context, Looper looper, f_2 settings, Object obj, T5.d_2 callbacks, m_2 failureListener) {
    // Throws ClassCastException if the options object is not a z_2; null passes through.
    z_2 options = (z_2) obj;
    return new TelemetryServiceClient(
        context,
        looper,
        settings,
        options,
        callbacks,
        failureListener
    );
  }
}
