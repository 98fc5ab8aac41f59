package org.obtebex.mobile.rt.net;

import java.io.IOException;

import javax.microedition.io.HttpConnection;

import m.org.apache.log4j.Logger;

import org.obtebex.mobile.net.HttpRequest;
import org.obtebex.mobile.net.HttpResponse;
import org.obtebex.mobile.net.HttpSender;
import org.obtebex.mobile.rt.SingletonClassNames;
import org.obtebex.mobile.util.unit.time.ExecutionProfile;

/**
 * Platform specific configuration for opening network paths and sending HttpRequests.
 */
public abstract class MobileHttpConfigurer {
    
    public static final String NETWORK_PATH_NOT_FOUND_ERROR_MSG_PREFIX = "No network path is available for network path behavior:";

    private Logger log = Logger.getLogger(MobileHttpConfigurer.class);
    
    private static MobileHttpConfigurer configurer;
    
    /**
     * The instance is created lazily with no synchronization, so concurrent first calls may each
     * create one.
     */
    public static MobileHttpConfigurer instance(){
        if(configurer == null){
            try{
                configurer = (MobileHttpConfigurer) SingletonClassNames.MOBILE_HTTP_CONFIGURER.newInstance();
            }catch(Throwable t){
                t.printStackTrace();
                // Only the message is kept; the original exception type and cause are dropped.
                throw new RuntimeException(t.getMessage());
            }
        }
        
        return configurer;
    }
    
    /**
     * BlackBerry specific method that returns whether or not the platform supports/has active failover among NetworkPaths.
     */
    public abstract boolean isPlatformSupportsActiveFailover();
    
    /**
     * Does nothing by default. Platforms may override it to fail when called on the UI thread.
     */
    public void assertNotUiThread(){}
    
    
    /**
     * Takes a sender and httpRequest and returns the response. If
     * redirects are turned on the final response will be returned.
     * @param sender
     * @param httpRequest
     */
    public abstract HttpResponse send(HttpSender sender, HttpRequest httpRequest);
    
    
    /**
     * Validates the HttpRequests parameters and will then attempt over multiple 
     * NetworkPaths in an order determined by the HttpRequest's NetworkPathBehavior
     * until the connection is opened or no Network Paths are left. 
     * 
     * If a connection cannot be opened over any network path an IOException, the exception
     * caught by the last NetworkPath will be thrown
     * 
     * @param httpRequest
     * @param profile
     */
    public abstract HttpConnection openNetworkPath(HttpRequest httpRequest, ExecutionProfile profile) throws IOException;
    
    /**
     * Performs the open on the given NetworkPath assuming the given parameters. Checks availability beforehand and
     * throws an IOException if the open was not successful of the platform condition(s) to perform the open were not met.
     * 
     * @param httpRequest
     * @param readWriteType
     * @param profile
     * @throws IOException
     */
    public abstract HttpConnection openNetworkPath(HttpRequest httpRequest, int readWriteType, ExecutionProfile profile) throws IOException;

}
