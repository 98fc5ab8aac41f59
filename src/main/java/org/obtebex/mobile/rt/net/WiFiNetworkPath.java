/*
 * A network path that reports itself available whenever MobileNetwork says Wi-Fi is active. It
 * opens connections through the shared performOpen with the Wi-Fi options from NetworkPathUtils.
 */
package org.obtebex.mobile.rt.net;

import java.io.IOException;

import javax.microedition.io.Connection;

import org.obtebex.mobile.net.Http;
import org.obtebex.mobile.net.HttpRequest;
import org.obtebex.mobile.util.unit.time.ExecutionProfile;

public class WiFiNetworkPath extends AbstractNetworkPath {

    public static final int ID = WiFiNetworkPath.class.hashCode();

    public Connection openConnection(HttpRequest request, ExecutionProfile transportTimeoutLimit) throws IOException {
        // A request that Http.isHttpSecure judges secure asks for end-to-end options, which on a
        // device gives ';interface=wifi;EndToEndDesired'.
        return super.performOpen(request, NetworkPathUtils.getWiFiParameters(Http.isHttpSecure(request)), transportTimeoutLimit);
    }

    public boolean isAvailable(ExecutionProfile timeoutLimit) {
        return NetworkPathUtils.isWiFiAvailable();
    }

    public int getId() {
        return ID;
    }

    protected String getName() {
        return "WIFI";
    }

}
