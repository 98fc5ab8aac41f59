package org.obtebex.mobile.util.unit.time;

import java.util.Enumeration;
import java.util.Stack;

import org.obtebex.mobile.util.text.Text;
import org.obtebex.mobile.util.time.ElapsedTime;

/**
 * Class for profiling the time of execution taken by a section of code 
 * to complete.
 * 
 */
public class ExecutionProfile
{
	/**
	 * Inner Class that is used to group elapsed time for a section of code
	 */
	private static class TimedSection{
		/**
		 * The root section is the bottom entry of startedProfiles and is never popped, so peek
		 * always has something to return.
		 */
		private ElapsedTime elapsed = new ElapsedTime();
		private String id;
		
		
		public TimedSection( String profileId ){
			id = profileId;
		}
		
		public boolean isStarted(){
			return elapsed.isStarted();
		}
		
		public void start(){
			if( !elapsed.isStarted() ){
				elapsed.start();
			}
		}
		
		public void stop(){
			if( !elapsed.isStopped() ){
				elapsed.stop();
			}
		}
		
		public String toString(){
			return toString( "" );
		}
		
		public String getId()
		{
			return id;
		}
		
		public String toString( String prefix ){
			return prefix + 
				"[" + elapsed.getMilliseconds() + "ms." + "] " + id;
		}
		
	}// End of TimedSection
	
	
	
	
	
	/**
	 * Stores TimedSection and ExecutionProfile objects that have been started
	 * but not completed yet.  ExecutionProfiles that are ended are removed from
	 * this Stack and stored in the 'completedProfiles'.  
	 */
	private Stack startedProfiles;
	

	/**
	 * Utility stack for storing executionProfiles that have been completed.
	 */
	private Stack completedProfiles;
	
	/**
	 * The timed section of this whole executionProfile, carrying its id.
	 */
	private TimedSection rootProfile;
	
	
	
	public ExecutionProfile( String executionProfileId )
	{
		startedProfiles = new Stack();
		completedProfiles = new Stack();
		
		rootProfile = new TimedSection( executionProfileId );
		startedProfiles.push( rootProfile );
	}

	
	
	/**
	 * Returns the live root timer rather than a snapshot, so it keeps running until end() is
	 * called.
	 */
	public ElapsedTime getTotalTime()
	{
		ElapsedTime elapsed = null;
		
		elapsed = rootProfile.elapsed;
		
		return elapsed;
	}
	
	public String getId(){
		return rootProfile.getId();
	}
	
	
	private void ensureRootStarted(){
		if( !rootProfile.isStarted() ){
			rootProfile.start();
		}
	}
	
	
	
	/**
	 * Starts a timed section, inside the innermost started sub-ExecutionProfile if there is one.
	 */
	public void start( String subExecutionProfileId ){
		ensureRootStarted();
		
		// Nested sub-profiles are followed down to the deepest one, so new sections always open at
		// the innermost level.
		Object profile = startedProfiles.peek();
		
		if( profile instanceof ExecutionProfile ){
			((ExecutionProfile) profile).start( subExecutionProfileId );
		}
		else {
			//Start a timed section
			TimedSection timedSection = new TimedSection( subExecutionProfileId );
			timedSection.start();
			startedProfiles.push( timedSection );
		}
	}
	
	
	/**
	 * Starts an ExecutionProfile object within this object.  If this object has a
	 * sub-ExecutionProfile, this will call the subProfile's startExecutionProfile method.
	 * @param executionProfileId
	 */
	public void startExecutionProfile( String executionProfileId ){
		ensureRootStarted();
		
		Object profile = startedProfiles.peek();
		
		if( profile instanceof ExecutionProfile ){
			((ExecutionProfile) profile).startExecutionProfile( executionProfileId );
		}
		else {
			//Start new execution profile object by adding it to the started profiles stack.
			ExecutionProfile newProfile = new ExecutionProfile( executionProfileId );
			startedProfiles.push( newProfile );
			newProfile.start();
		}
	}

	
		
	
	/**
	 * Adds a completed executionProfile into a this stack to be printed accordingly.
	 * 
	 * @param executionProfile
	 */
	public void addExecutionProfile( ExecutionProfile executionProfile )
	{
		completedProfiles.push( executionProfile );
	}
	
	
	/**
	 * The id is ignored; whatever section is innermost is closed. Once only the root section
	 * remains, nothing is closed and it stays on the stack.
	 */
	public void end( String subExecutionProfileId ){
		Object profile = startedProfiles.peek();
		
		if( profile instanceof ExecutionProfile ){
			((ExecutionProfile) profile).end( subExecutionProfileId );
		}
		else if( profile != rootProfile ){
			((TimedSection) profile).stop();
			completedProfiles.push( startedProfiles.pop() );
		}
	}
	
	public void endLastStarted()
	{
		Object profile = startedProfiles.peek();
		
		if( profile instanceof ExecutionProfile ){
			((ExecutionProfile) profile).endLastStarted();
		}
		else if( profile != rootProfile ){
			((TimedSection) profile).stop();
			completedProfiles.push( startedProfiles.pop() );
		}
	}
	
	
	public void endExecutionProfile( String executionProfileId ){
		Object profile = startedProfiles.peek();
		
		if( profile instanceof ExecutionProfile ){
			ExecutionProfile subProfile = (ExecutionProfile) profile;
			
			// The walk keeps going down while the child's top is also a sub-profile, so only the
			// innermost profile can be closed by id.
			if( subProfile.startedProfiles.size() > 0 &&
					subProfile.startedProfiles.peek() instanceof ExecutionProfile ){
				subProfile.endExecutionProfile( executionProfileId );
			}
			else if( executionProfileId.equals( subProfile.getId() )){
				// The finished sub-profile moves to completedProfiles so toString prints it
				// indented under this profile.
				subProfile.end();
				completedProfiles.push( startedProfiles.pop() );
			}
			else {
				subProfile.endExecutionProfile( executionProfileId );
			}
		}
		else if( profile instanceof TimedSection ){
			TimedSection timedSection = (TimedSection) profile;
			
			String tsId = timedSection.getId();
			// Whatever timed section is on top is closed, even when its id differs from the
			// requested one.
			end( tsId );
		}
	}
	
	
	/**
	 * Starts the root element's stop watch. This should be called
	 * immediately after creating the object. Starts the main stop
	 * watch within this object
	 * 
	 */
	public void start(){
		if( !rootProfile.isStarted() ){
			rootProfile.start();
		}
	}
	
	
	
	/**
	 * Stops the main stop watch clock within this ExecutionProfile.
	 */
	public void end()
	{
		rootProfile.stop();
	}
	
	
	public String toString(){
		return toString("");
	}
	
	public String toString( String prefix ){
		StringBuffer result = new StringBuffer();
		
		result.append( prefix );
		result.append( rootProfile.toString() );
		result.append( Text.lineSeparator() );
		
		result.append( prefix );
		result.append( "------------------------------------" );
		result.append( Text.lineSeparator() );
		
		// Entries are listed in the order they were completed, not in the order they were started.
		Enumeration enumeration = completedProfiles.elements();
		while( enumeration.hasMoreElements() ){
			Object o = enumeration.nextElement();
			
			if( o instanceof ExecutionProfile ){
				//Indent this profile.
				ExecutionProfile p = (ExecutionProfile) o;
				String newPrefix = prefix + "\t";
				result.append( p.toString( newPrefix ) );
			}
			else{
				//Just add the profile
				result.append( prefix ).append( "\t" ).append( o ).append( Text.lineSeparator() );
			}
		}
		
		return result.toString();
	}
	

}// End of ExecutionProfile
