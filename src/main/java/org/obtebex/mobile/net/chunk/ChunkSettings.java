package org.obtebex.mobile.net.chunk;

/**
 * Holds information on the settings for the service that performs the chunking.  This involves
 * calls to a Chunk Server.
 *
 */
public interface ChunkSettings {
	
	public String getChunkDownloadUrl();
	
	public String getChunkPostDownloadUrl();
	
	public String getChunkServer();
	
	public String getChunkUploadUrl();
	
	/**
	 * Both sizes are divisors when counting pieces, so each must be greater than zero.
	 */
	public int getDownloadChunkSize();
	
	public int getUploadChunkSize();
}
