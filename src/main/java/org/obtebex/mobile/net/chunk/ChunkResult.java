package org.obtebex.mobile.net.chunk;

/**
 * POJO describing a file held by the chunk service, as reported in the chunk service's XML result.
 *
 */
public class ChunkResult {
	
	/**
	 * The temporary ID assigned to the file by the chunk service.
	 */
	private String fileId;
	
	/**
	 * Media type of the file.
	 */
	private String mediaType;
	
	/**
	 * The size, or number of bytes, of the encoded file.
	 */
	private long size;
	
	/**
	 * If true, indicates that the content of the file that will be retrieved in the download is gzipped.
	 */
	private boolean gzipped;
	
	/**
	 * Sent back as the fileId parameter on every upload piece and every download piece request.
	 */
	public String getFileId() {
		return fileId;
	}
	public void setFileId( String fileId ) {
		this.fileId = fileId;
	}
	public String getMediaType() {
		return mediaType;
	}
	public void setMediaType( String mediaType ) {
		this.mediaType = mediaType;
	}
	/**
	 * downloadAllChunks casts this to int before dividing by the download chunk size to count
	 * pieces.
	 */
	public long getSize() {
		return size;
	}
	public void setSize( long size ) {
		this.size = size;
	}
	public boolean isGzipped() {
		return gzipped;
	}
	public void setGzipped( boolean gzipped ) {
		this.gzipped = gzipped;
	}
}
