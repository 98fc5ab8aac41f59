/*
 * Casts the service to TelemetryServiceClient and calls logTelemetryData with the stored request
 * on the TelemetryServiceProxy from its C(). It then calls c(null) on the completion source.
 */
package gms.telemetry;

import B6.m_2;

import T5.n_2;

import U5.w_2;

import android.os.RemoteException;

final class TelemetryCallback implements n_2 {

    private final w_2 request;

    TelemetryCallback(w_2 request) {
        this.request = request;
    }

    @Override
    public final void accept(Object service, Object completionSource) throws RemoteException {
        m_2 taskSource = (m_2) completionSource;
        U5.d_2 client = (TelemetryServiceClient) service;
        int i = TelemetryClient.apiVersion;
        ((TelemetryServiceProxy) client.C()).logTelemetryData(request);
        // Not reached if logTelemetryData throws RemoteException.
        taskSource.c(null);
    }
}
