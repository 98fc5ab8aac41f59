/*
 * Opens a connection over the carrier network by trying connection parameter variants in order:
 * device side, device side with an explicit APN, WAP2, then WAP1, each opened through
 * AbstractNetworkPath.performOpen. The keepTrying field links openConnection with handleErrors.
 * Each attempt clears the flag, and handleErrors sets it again only for failures that mention
 * tunnel, apn or dns, rethrowing every other failure at once. Subclasses narrow the list by
 * overriding getCarrierOptions.
 */
package org.obtebex.mobile.rt.net;

import java.io.IOException;

import javax.microedition.io.Connection;

import m.org.apache.log4j.Logger;

import org.obtebex.mobile.net.Http;
import org.obtebex.mobile.net.HttpRequest;
import org.obtebex.mobile.rt.system.MobileNetwork;
import org.obtebex.mobile.util.unit.time.ExecutionProfile;

public class CarrierNetworkPath extends AbstractNetworkPath {
    
    protected static final int DEVICESIDEONLY = 99;
    
    protected static final int DEVICESIDEONLY_EXPLICIT_APN = 98;
    
    protected static final int WAP1  = 96;
    protected static final int WAP2  = 97;
    
    private final static Logger log = Logger.getLogger(CarrierNetworkPath.class);
    
    public static final int ID = CarrierNetworkPath.class.hashCode();
    
    private static final int[] DEFAULT_CARRIER_OPTIONS = new int[] { DEVICESIDEONLY,
        DEVICESIDEONLY_EXPLICIT_APN,
        WAP2,
        WAP1
    };
    
    /**
     * Instance state that is reset at the start of each openConnection call; the loop goes on only
     * while it is true.
     */
    private boolean keepTrying;
    
    public Connection openConnection(HttpRequest httpRequest,
            ExecutionProfile profile) throws IOException
    {
         
        Connection connection = null;
        int[] carrierOptions = getCarrierOptions();
        
        setKeepTrying(true);
        
        // A successful open leaves keepTrying false, so the loop stops at the first connection
        // opened. If every option fails with a retryable message, the loop runs out and connection
        // stays null.
        for(int carrierOption = 0; carrierOption < carrierOptions.length && keepTrying; carrierOption++){
            setKeepTrying(false);
            
            try{
               connection = openCarrierConnection(httpRequest, profile, carrierOptions[carrierOption]);
            }catch(IOException ioe){
               handleErrors(ioe);
            }
            
        }
        
        // Null is possible here only after all options failed with retryable errors; a
        // non-retryable error has already left through handleErrors.
        if(connection == null){
            throw new IOException("Carrier connection could not be established!");
        }else{
            return connection;
        }
    }
    
    protected void handleErrors(IOException ioe) throws IOException{
        String message = ioe.getMessage();
        if (message != null) {
            message = message.toLowerCase();
            // Tunnel, APN and DNS failures are retried with the next carrier option
            if (message.indexOf("tunnel") != -1 || message.indexOf("apn") != -1) {
                log.info("Could not open tunnel. Trying additional parameters. Failure Message: " + ioe.getMessage());
                setKeepTrying(true);
            } else if (message.indexOf("dns") != -1) {
                log.warn("Detected DNS error. Trying additional parameters. Failure Message: ", ioe);
                setKeepTrying(true);
            }
        }
        // An error whose message is null or matches none of the keywords is rethrown, which ends
        // openConnection.
        if(!shouldKeepTrying()){
            throw ioe;
        }
        
    }
    
    
    private Connection openCarrierConnection(HttpRequest httpRequest, ExecutionProfile profile, int carrierOption) throws IOException{
        
        Connection con = null;
        boolean usingSSL = Http.isHttpSecure(httpRequest);
        
        switch(carrierOption){
            case DEVICESIDEONLY:
                con = super.performOpen(httpRequest, NetworkPathUtils.getDeviceSideParameters(usingSSL), profile);
                break;
            case DEVICESIDEONLY_EXPLICIT_APN:
                String defaultApn = NetworkPathUtils.getAPNParametersForCarrier();
                // This message contains apn once lowercased, so handleErrors treats it as
                // retryable and the default list moves on to WAP2.
                if (defaultApn == null) {
                    throw new IOException("Default Carrier APN settings not found");
                }
                con = super.performOpen(httpRequest, NetworkPathUtils.getExplicitDeviceSideParameters(usingSSL, defaultApn), profile);
                break;
            case WAP2: 
                con = super.performOpen(httpRequest, NetworkPathUtils.getWap2Parameters(usingSSL), profile);
                break;
            case WAP1:
                con = super.performOpen(httpRequest, NetworkPathUtils.getWap1Parameters(usingSSL), profile);
                break;
            // This RuntimeException is not caught by the IOException handler in openConnection, so
            // every option must be one of the four constants above.
            default:
               throw new RuntimeException("You specified an invalid carrier connection type");
        }
        
        return con;
    }

    public boolean isAvailable(ExecutionProfile profile) {
        return MobileNetwork.instance().isCarrierCoverageSufficient();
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
        return "CARRIER";
    }

    
    /**
     * Overriding this changes which variants are tried and in what order; DirectTCPNetworkPath
     * keeps only the two device side options.
     */
    protected int[] getCarrierOptions(){
        return DEFAULT_CARRIER_OPTIONS;
    }
    
    /**
     * Should open Carrier connection be tried again?
     * @param keepTrying
     */
    protected void setKeepTrying(boolean keepTrying){
        this.keepTrying = keepTrying;
    }
    
    private boolean shouldKeepTrying(){
        return keepTrying;
    }

}
