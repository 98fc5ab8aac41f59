/*
 * Builds and opens an HTTP connection for a request over a platform network path. Each subclass
 * supplies a connection parameter string, and performOpen appends it and a timeout suffix to the
 * request URL, opens the connection through Connector, then sets the method, authorization,
 * Connection and custom headers. Each phase is timed in the caller's ExecutionProfile, whose
 * performOpen section is closed in a finally block even when opening fails.
 */
package org.obtebex.mobile.rt.net;

import java.io.IOException;
import java.util.Enumeration;

import javax.microedition.io.Connection;
import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

import m.org.apache.log4j.Logger;

import org.obtebex.mobile.net.Http;
import org.obtebex.mobile.net.HttpRequest;
import org.obtebex.mobile.util.Base64;
import org.obtebex.mobile.util.java.Classes;
import org.obtebex.mobile.util.text.Text;
import org.obtebex.mobile.util.unit.time.ExecutionProfile;

/**
 * The NetworkPath that simply maps to the Operating System's definition of
 * a NetworkPath beyond any custom parameters and also provides utility methods
 * based on those Operating System APIs.
 */
public abstract class AbstractNetworkPath extends NetworkPath {
    /**
     * (BlackBerry specific) Indicates necessary to ensure end to end security when using BIS/BES
     */
    public static final String ENDTOENDDESIRED = ";EndToEndDesired";
    /**
     * BisbNetworkPath appends this to its parameters for secure requests, while DefaultNetworkPath
     * appends ENDTOENDDESIRED instead.
     */
    public static final String ENDTOENDREQUIRED = ";EndToEndRequired";
    
    private static final int DEFAULT_TIMEOUT = 60000; //1 min
    
    private static final String KEEP_ALIVE = "Keep-Alive";
    private static final String CLOSE = "close";  
    private static final String CONNECTION_HEADER = "Connection";
    
    private static Logger log = Logger.getLogger(AbstractNetworkPath.class);
    
    public AbstractNetworkPath() {
    }
    
    
    /**
     * Performs the open for the provided HttpRequest using the given connection parameters.
     * @param connectionParameters
     */
    public Connection performOpen(HttpRequest httpRequest,
            String connectionParameters,
            ExecutionProfile profile) throws IOException
    {
        profile.startExecutionProfile("performOpen");
        
        // Stays null if opening throws, and in that case the exception leaves the method before
        // any header is set.
        HttpConnection conn = null;
        try {
        
            profile.start("determining url");
            
            int readWriteType = Connector.READ_WRITE;
            // Any negative value on the request means unset, so the Connector default READ_WRITE
            // is kept; zero or positive values pass through unchanged.
            if (httpRequest.getReadWriteType() >= 0) {
                readWriteType = httpRequest.getReadWriteType();
            }    
            
            profile.endLastStarted();
            profile.start("opening connection");
            
            // The URL is built in a fixed order: request URL, then query parameters when they
            // belong in the URL, then the path's connection parameters, then the timeout suffix.
            // For example, a secure BISB request with no timeout ends with the BISB parameters,
            // ;EndToEndRequired and ;ConnectionTimeout=60000.
            StringBuffer sb = new StringBuffer(httpRequest.getUrl());
            if (httpRequest.isParametersInURL()) {
                sb.append(Http.getParameters(httpRequest));
            }
            sb.append(connectionParameters);
            sb.append(getTimeoutParameter(httpRequest));
            if (log.isInfoEnabled()) {
                StringBuffer buf = new StringBuffer("Opening connection over the NetworkPath[");
                buf.append(Classes.getSimpleName(this));
                buf.append("] for HttpRequest[");
                buf.append(httpRequest.getDebugString());
                buf.append("] with connection parameters[");
                buf.append(connectionParameters);
                buf.append("].");
                log.info(buf.toString());
            }
            try {
                conn = (HttpConnection) Connector.open(sb.toString(), readWriteType, true);
            } catch (IOException ex) {
                // Only a failure whose message mentions dns, in any letter case, is retried, and
                // only once; an exception from that retry propagates without being logged. Any
                // other failure is logged and rethrown.
                if (ex.getMessage() != null && ex.getMessage().toLowerCase().indexOf("dns") != -1) {
                    log.warn("Detected DNS error. Doing single retry", ex);
                    // connection failed, retry once
                    conn = (HttpConnection) Connector.open(sb.toString(), readWriteType, true);
                } else {
                    log.error("Error opening connection for NetworkPath[" + Classes.getSimpleName(this) + "].", ex);
                    throw ex;
                }
            } finally {
                profile.endLastStarted();
            }
            
            profile.start("setting request properties");
            
            conn.setRequestMethod(httpRequest.getMethod());
            if (httpRequest.getUsername() != null) {
                conn.setRequestProperty("Authorization", "Basic " +
                    new String(Base64.encode(
                            (httpRequest.getUsername() + ":" + httpRequest.getPassword()).getBytes())));
            }
            
            // This is set after the username header, so when both exist the token replaces the
            // encoded username and password; the token is sent exactly as given.
            if (!Text.isNull(httpRequest.getAuthToken())) {
                conn.setRequestProperty("Authorization", "Basic " + httpRequest.getAuthToken());
            }
            
            // Type 2 sets the Connection header to close and type 1 to Keep-Alive; any other value
            // sets no Connection header.
            if (httpRequest.getConnectionType() == 2) {
                log.debug("Setting connection to close.");
                conn.setRequestProperty(CONNECTION_HEADER, CLOSE);
            } else if (httpRequest.getConnectionType() == 1){
                log.debug("Setting connection to keep-alive.");
                conn.setRequestProperty(CONNECTION_HEADER, KEEP_ALIVE);
            }
    
            // Custom headers are applied last, so one named like a header set above, such as
            // Connection or Authorization, replaces it; entries with a null key or value are
            // skipped.
            if (httpRequest.getHeaders() != null) {
                int count = 0;
                for (Enumeration keys = httpRequest.getHeaders().keys(); keys.hasMoreElements(); ) {
                    count++;
                    String key = (String) keys.nextElement();
                    String value = (String) httpRequest.getHeaders().get(key);
                    if (key != null && value != null) {
                        conn.setRequestProperty(key, value);
                    }
                }
            }
            
            profile.endLastStarted();
            
        } finally {
            profile.endExecutionProfile("performOpen");
        }
        
        return conn;
    }

    /**
     * Returns the connection timeout parameter in milliseconds for this network path. By default
     * it is 60,000 (60 seconds).
     */
    protected final String getTimeoutParameter(HttpRequest httpRequest) {
        
        // A timeout of -1 selects the default. For example, 30000 gives ;ConnectionTimeout=30000,
        // while -1 gives ;ConnectionTimeout=60000.
        return ";ConnectionTimeout=" + String.valueOf(
              httpRequest.getTimeout() != -1 ? httpRequest.getTimeout() : DEFAULT_TIMEOUT);
    }
    
}
