/*
 * Binds to the client telemetry service. D returns the interface descriptor and E returns the
 * START action string. r turns the returned IBinder into a TelemetryServiceProxy, and z returns
 * whatever options.b() gives.
 */
package gms.telemetry;

import T5.m_2;

import U5.f_2;
import U5.i_2;
import U5.z_2;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryServiceClient extends i_2 {
  private final z_2 options;

  public TelemetryServiceClient(
          Context context,
          Looper looper,
          f_2 settings,
          z_2 options,
          T5.d_2 callbacks,
          m_2 failureListener
  ) {
    super(context, looper, 270, settings, callbacks, failureListener);
    this.options = options;
  }

  @Override
  protected final String D() {
    return "com.google.android.gms.common.internal.service.IClientTelemetryService";
  }

  @Override
  protected final String E() {
    return "com.google.android.gms.common.telemetry.service.START";
  }

  @Override
  protected final boolean H() {
    return true;
  }

  @Override
  public final int m() {
    return 203400000;
  }

  @Override
  protected final IInterface r(IBinder iBinder) {
    if (iBinder == null) return null;
    // Uses the same descriptor string that D returns; the two must stay identical for the local
    // lookup to match.
    IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
    // Reuses the local TelemetryServiceProxy when the binder lives in this process; otherwise a
    // new proxy wraps the remote binder.
    if (iInterface instanceof TelemetryServiceProxy) {
      return (TelemetryServiceProxy) iInterface;
    }
    return new TelemetryServiceProxy(iBinder);
  }

  @Override
  public final R5.c_2[] u() {
    return n6.d_2.b;
  }

  @Override
  protected final Bundle z() {
    return options.b();
  }
}
