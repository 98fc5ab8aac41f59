/*
 * Opens connections over the BISB path. Availability comes from NetworkPathUtils, and so do the
 * connection parameters; secure requests get ;EndToEndRequired appended to them before
 * AbstractNetworkPath.performOpen builds the URL and opens it.
 */
package org.obtebex.mobile.rt.net;

import java.io.IOException;

import javax.microedition.io.Connection;

import org.obtebex.mobile.net.Http;
import org.obtebex.mobile.net.HttpRequest;
import org.obtebex.mobile.util.unit.time.ExecutionProfile;

public class BisbNetworkPath extends AbstractNetworkPath {
    public static final int ID;
    static {
        ID = BisbNetworkPath.class.hashCode();
    }
    
    public Connection openConnection(HttpRequest httpRequest,
            ExecutionProfile profile) throws IOException
    {
        String connectionParams = NetworkPathUtils.getBisbParameters();
        if (Http.isHttpSecure(httpRequest)) {
            connectionParams += ENDTOENDREQUIRED;
        }
        return super.performOpen(httpRequest, connectionParams, profile);
    }
    

    public boolean isAvailable(ExecutionProfile profile) {
        return NetworkPathUtils.isBisBAvailable();
    }

    public int getId() {
        return ID;
    }

    protected String getName() {
        return "BISB";
    }

}
