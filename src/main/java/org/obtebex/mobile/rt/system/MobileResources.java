/*
 * Loads named resources through a platform hook and returns them as streams, bytes or text; each
 * stream passes through a subclass hook that may handle compression before it is returned.
 */
package org.obtebex.mobile.rt.system;

import java.io.InputStream;

import org.obtebex.mobile.rt.SingletonClassNames;
import org.obtebex.mobile.util.io.IOUtility;

public abstract class MobileResources {

	private static MobileResources instance;

	public static MobileResources instance(){
		if ( instance == null ) {
			synchronized ( MobileResources.class ) {
				if ( instance == null ) {
					try {
						instance = (MobileResources) SingletonClassNames.MOBILE_RESOURCES.newInstance();
					}
					catch ( Throwable t ) {
						throw new RuntimeException( t.getMessage() );
					}
				}
			}
		}
		return instance;
	}


	/**
	 * Returns null when no stream is found; otherwise it reads the stream fully, wraps any read
	 * failure in a RuntimeException naming the resource, and closes the stream in every case.
	 */
	public byte[] getResourceAsBytes( String resourceName ) {
		byte[] fileBytes = null;
		InputStream is = getResourceAsStream( resourceName );
		if ( is != null ) {
			try {
				fileBytes = IOUtility.getInputStreamAsByteArray( is );
			}
			catch ( Throwable t ) {
				throw new RuntimeException( "Failed to read resource: " + resourceName + ". " + t.getMessage() );
			}
			finally {
				IOUtility.safeClose( is );
			}
		}
		return fileBytes;
	}

	/**
	 * Same flow as getResourceAsBytes, but IOUtility decodes the stream into a String.
	 */
	public String getResourceAsString( String resourceName ) {
		String fileString = null;
		InputStream is = getResourceAsStream( resourceName );
		if ( is != null ) {
			try {
				fileString = IOUtility.getInputStreamAsString( is );
			}
			catch ( Throwable t ) {
				throw new RuntimeException( "Failed to read resource: " + resourceName + ". " + t.getMessage() );
			}
			finally {
				IOUtility.safeClose( is );
			}
		}
		return fileString;
	}

	public InputStream getResourceAsStream( String resourceName ) {
		InputStream is = getResourceAsStream0( resourceName );

		return returnInputStreamWithCheckForCompression( resourceName, is );
	}

	/**
	 * Looks the resource up through the platform first. Only if that yields null and
	 * alternateClass is given does it ask that class; whichever stream results passes through
	 * returnInputStreamWithCheckForCompression before return.
	 */
	public InputStream getResourceAsStream( String resourceName, Class alternateClass ){

		InputStream is = getResourceAsStream( resourceName );

		if ( is == null && alternateClass != null ) {
			is = alternateClass.getResourceAsStream( resourceName );
		}

		return returnInputStreamWithCheckForCompression( resourceName, is );
	}

	protected abstract InputStream getResourceAsStream0( String resourceName );
	protected abstract InputStream returnInputStreamWithCheckForCompression(String resourceName, InputStream is);

}
