/*
 * A multipart part whose content is read through MobileFile from the file named by its file name,
 * rather than held in memory. Each write opens a fresh stream and closes it in finally, and the
 * size is fetched from the file once and then cached.
 */
package org.obtebex.mobile.net.multipart;

import java.io.IOException;
import java.io.InputStream;

import m.org.apache.log4j.Logger;

import org.obtebex.mobile.rt.file.MobileFile;
import org.obtebex.mobile.util.io.IOUtility;

public class LargeFilePart extends Part {

	private int cachedSize;
	private static final Logger log = Logger.getLogger( LargeFilePart.class );
	private static final int UNSET_SIZE = -7;

	public LargeFilePart() {
		super();

		this.cachedSize = UNSET_SIZE;
	}

	public LargeFilePart(String name, String fileName, String type) {
		super( name,  fileName, type, null );

		this.cachedSize = UNSET_SIZE;
	}

	public int write( StreamWriter ow, int offset, int readAmount ) throws IOException{
		InputStream is = null;
		try{
			is = openInputStream();

			return ow.write( is, offset, readAmount );
		} finally {
			IOUtility.safeClose( is );
		}		
	}
	
	public int write( StreamWriter ow) throws IOException{
		InputStream is = null;
		try{
			is = openInputStream();

			return ow.write( is );
		} finally {
			IOUtility.safeClose( is );
		}
	}

	public int getSize() {

		// -7 marks the size as not yet looked up. The long file size is cast to int before it is
		// cached.
		if(this.getCachedSize() == UNSET_SIZE){
			this.setCachedSize( (int)MobileFile.instance().retrieveFileSize( this.getFileName() ));
		}

		return this.getCachedSize();
	}

	private InputStream openInputStream() throws IOException{
		return MobileFile.instance().openInputStream( this.getFileName() );
	}

	private void setCachedSize( int cf ) {
		this.cachedSize = cf;
	}

	private int getCachedSize() {
		return this.cachedSize;
	}
}
