package org.obtebex.mobile.rt.net;

import java.io.IOException;

import javax.microedition.io.Connection;

import org.obtebex.mobile.net.Http;
import org.obtebex.mobile.net.HttpRequest;
import org.obtebex.mobile.util.unit.time.ExecutionProfile;

/**
 * The NetworkPath that simply maps to the Operating System's definition of
 * a NetworkPath beyond any custom parameters.
 */
public class DefaultNetworkPath extends AbstractNetworkPath {
    public static final int ID;
    static {
        ID = DefaultNetworkPath.class.hashCode();
    }
    
    public Connection openConnection(HttpRequest httpRequest,
        ExecutionProfile profile) throws IOException
    {
        // Secure requests get ";EndToEndDesired" (not Required) appended, e.g.
        // ";deviceside=false;EndToEndDesired".
        String connectionParams = ";deviceside=false";
        if (Http.isHttpSecure(httpRequest)) {
            connectionParams += ENDTOENDDESIRED;
        }
        return super.performOpen(httpRequest, connectionParams, profile);            
    }


    /**
     * Always reports available, which is why it is the fallback for unknown IDs.
     */
    public boolean isAvailable(ExecutionProfile profile) {
        //Default path is always available.
        return true;
    }
    
    /**
     * Returns the ID of the NetworkPath. The ID is system wide and should
     * avoid conflict by using the NetworkPath's class.hashCode() result for
     * the id return.
     * 
     * e.g. return MyNetworkPath.class.hashCode();
     */
    public int getId() {
        return ID;
    }

    protected String getName() {
        return "DEFAULT";
    }

}
