/*
 * A static initializer builds the ClientTelemetry.API object from a TelemetryClientBuilder and a
 * client key. l wraps each request in a TelemetryCallback, sets it on an r_2 builder, and returns
 * what o gives for the built value.
 */
package gms.telemetry;

import B6.l_2;

import S5.f_2;

import T5.r_2;

import U5.w_2;
import U5.y_2;
import U5.z_2;

import android.content.Context;

public final class TelemetryClient extends f_2 implements y_2 {

  private static final S5.a_2.g_2 clientKey;
  private static final S5.a_2.a_3 clientBuilder;
  private static final S5.a_2 telemetryApi;

  static {
    apiVersion = 0;
    clientKey = new S5.a_2.g_2<TelemetryServiceClient>();
    clientBuilder = new TelemetryClientBuilder();
    // The builder and key are assigned first because this line needs both.
    telemetryApi = new S5.a_2<z_2>("ClientTelemetry.API", clientBuilder, clientKey);
  }

  public static final int apiVersion;

  public TelemetryClient(Context context, z_2 options) {
    super(context, telemetryApi, options, f_2.a_2.c);
  }

  @Override
  public final l_2<Void> l(w_2 data) {
    r_2.a_2 builder = r_2.a();
    builder.d(n6.d_2.a);
    builder.c(false);
    builder.b(new TelemetryCallback(data));
    return o(builder.a());
  }
}
