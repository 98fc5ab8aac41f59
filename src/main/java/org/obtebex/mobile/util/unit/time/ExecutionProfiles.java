package org.obtebex.mobile.util.unit.time;

import m.java.util.HashMap;
import m.java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility class for managing the state of ExecutionProfiles.
 * Logs the result from any registered ExecutionProfile that is started and ended by id.
 * 
 */
public class ExecutionProfiles
{
    private static Map profiles;
    private static Logger log = LoggerFactory.getLogger( ExecutionProfiles.class );
    
    
    /**
     * 
     * Starts an executionProfile. Adds the executionProfile to
     * a map to retrieve the instance elsewhere.
     * @param executionProfileId - The id for this ExecutionProfile.
     */
    public static void start( String executionProfileId ) {
        // Starting an id that already exists only restarts that profile's root clock when it has
        // not started yet; it does not create a second profile.
        ExecutionProfile executionProfile = getExecutionProfile( executionProfileId );
        
        if( executionProfile == null ) { 
            //Create and add it to our map, then start it.
            executionProfile = new ExecutionProfile( executionProfileId );
            ExecutionProfiles.getProfiles().put( executionProfileId, executionProfile );
        }
        
        executionProfile.start();
    }

    
    /**
     * Ends the root ExecutionProfile.  Logs the entire Execution profile.
     * 
     * @param executionProfileId - the id of the ExecutionProfile.
     */ 
    public static void end( String executionProfileId ) {
        ExecutionProfile executionProfile = getExecutionProfile( executionProfileId );
        
        if( executionProfile != null ) {
            executionProfile.end();
            log.info( "Execution Profile (" + executionProfile.getId() +
                    ") is complete:\n " + executionProfile.toString() );
            // Removing the profile after logging lets the same id be used again for a new profile.
            ExecutionProfiles.getProfiles().remove( executionProfileId );
        }
    }
    
    
    /**
     * Starts an ExecutionProfile object within a parent profile.  The parent profile must have been
     * started prior to this call.
     * 
     * @param parent - The ID of the root Execution Profile.
     * @param executionProfileId - The identifier for this ExecutionProfile.
     */
    public static void start( String parent, String executionProfileId ) {
        // When the parent id is not registered, nothing happens and nothing is logged.
        ExecutionProfile parentProfile = getExecutionProfile( parent );     
        if( parentProfile != null ) {
            parentProfile.startExecutionProfile( executionProfileId );
        }
    }
    
    
    /** Starts an ExecutionProfile object within a parent profile.  The parent profile must have been
     * started prior to this call.
     * 
     * @param parent - The ExecutionProfile sub-profile will be added.
     * @param executionProfileId - The identifier for this ExecutionProfile.
     */  
    public static final void start( ExecutionProfile parent, String executionProfileId )
    {
        if( parent != null ) {
            parent.startExecutionProfile( executionProfileId );
        }
    } 
    
    
    /**
     * Start the main stop watch (clock) for an ExecutionProfile instance.
     * 
     * @param execProfile - The ExecutionProfile to start.
     */
    public static final void start( ExecutionProfile execProfile )
    {
        if( execProfile != null ) {
            execProfile.start();
        }
    }
    
    
    /**
     * Ends a sub-profile from a profile that has been started.
     * 
     * @param rootExecutionProfileId
     * @param executionProfileId
     */
    public static void end( String rootExecutionProfileId, String executionProfileId )
    {   
        // Only this overload warns when the profile is missing; the others ignore null quietly.
        ExecutionProfile rootProfile = getExecutionProfile( rootExecutionProfileId );
        //Ending an execution profile in an execution profile
        if( rootProfile == null ) {
            log.warn( "Cannot end sub-profile(" + executionProfileId + ")."+
                    " ExecutionProfile(" + rootExecutionProfileId + ") has not been started" );
        }
        else {
            rootProfile.endExecutionProfile( executionProfileId );
        }   
    }
    
    
    /**
     * 
     * Ends the named executionProfile instance from a profile that has been started.
     * 
     * @param rootExecutionProfileId - The parent ExecutionProfile to end the sub-section in.
     * 
     */
    public static final void end( ExecutionProfile rootExecutionProfileId, String subExecutionProfileId ) {
        if( rootExecutionProfileId != null ) {
            rootExecutionProfileId.endExecutionProfile( subExecutionProfileId );
        }   
    }
    
    
    /**
     * Stops the main stop watch of the given ExecutionProfile.
     * 
     * @param executionProfile - The ExecutionProfile. to be ended. 
     * 
     */
    public static final void end( ExecutionProfile executionProfile ) {
        if( executionProfile != null ) {
            executionProfile.end();
        } 
    }
    
    
    /**
     * Gets an ExecutionProfile that has been registered and stored in a map.
     * Useful when ending a nested ExecutionProfile within another ExecutionProfile
     *  from a caller object.
     * @param executionProfileId
     */
    public static ExecutionProfile getExecutionProfile( String executionProfileId ) {
        return (ExecutionProfile) ExecutionProfiles.getProfiles().get( executionProfileId );
    }
    
    
    /**
     * Created lazily with no synchronization, so all callers share one unsynchronized map.
     */
    private static Map getProfiles() {
        if( profiles == null ) {
            profiles = new HashMap();
        }
        return profiles;
    }
    
    

}// End of ExecutionProfiles
