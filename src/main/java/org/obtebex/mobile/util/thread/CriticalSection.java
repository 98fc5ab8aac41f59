/*
 * Counts nested entries by one thread: the first enter records the caller as owner, later enters
 * while owned must come from that thread or throw, and the exit that brings the count back to zero
 * clears the owner.
 */
package org.obtebex.mobile.util.thread;

public class CriticalSection {
	
	private Thread owner;
	private int lockCount;
	
	private boolean holdsLock() {
		return Thread.currentThread().equals( this.owner );
	}
	public void assertHaveLock() {
		if( !holdsLock() ){
			throw new IllegalThreadStateException( "Thread does not hold the lock!" );
		}
	}
	public void enterCriticalSection() {
		if( this.owner != null){
			assertHaveLock();
		}
		this.lockCount++;
		if( lockCount == 1 ){
			this.owner = Thread.currentThread();
		}
	}
	public void exitCriticalSection() {
		lockCount--;
		if( lockCount == 0 ){
			this.owner = null;
		}
		else if( lockCount < 0 ){
			throw new IllegalThreadStateException( "Exiting the critical section without entering enough times!" );
		}
	}
}
