package org.obtebex.mobile.net.chunk;

/**
 * Implementation of the Chunk Settings to be used with the default chunk server.
 *
 */
public class ObtebexChunkSettings implements ChunkSettings {

	/**
	 * Sizes are in bytes: a 250,000-byte download takes three requests, a 12,000-byte upload three
	 * pieces.
	 */
	private static final int DEFAULT_DOWNLOAD_CHUNK_SIZE = 100000;
	private static final int DEFAULT_UPLOAD_CHUNK_SIZE = 5000;
	
	private static final String CHUNK_SERVER_URL = "http://services.chunkhost.example/web-services/";
	private static final String CHUNK_DOWNLOAD_URL = CHUNK_SERVER_URL + "rs/provisioning/chunk/getChunk";
	/**
	 * Used both to start a chunked receive and to fetch every download piece, including those
	 * after a chunked GET.
	 */
	private static final String CHUNK_POST_DOWNLOAD_URL = CHUNK_SERVER_URL + "/download.cpr";
	private static final String CHUNK_UPLOAD_URL = CHUNK_SERVER_URL + "rs/provisioning/chunk/postChunk";
	
	private static ObtebexChunkSettings sharedInstance;
	
	public static ObtebexChunkSettings instance() {
		// Created on first use; the recheck inside the class lock keeps racing first callers to
		// one instance.
		if( sharedInstance == null ) {
			synchronized( ObtebexChunkSettings.class ) {
				if( sharedInstance == null ) {
					sharedInstance = new ObtebexChunkSettings();
				}
			}
		}
		return sharedInstance;
	}
	
	/**
	 * @return the URL used to start a chunked GET
	 */
	@Override
	public String getChunkDownloadUrl() {
		return CHUNK_DOWNLOAD_URL;
	}
	/**
	 * @return the URL used to download chunks and start a chunked receive
	 */
	@Override
	public String getChunkPostDownloadUrl() {
		return CHUNK_POST_DOWNLOAD_URL;
	}
	/**
	 * @return the chunk server base URL
	 */
	@Override
	public String getChunkServer() {
		return CHUNK_SERVER_URL;
	}
	/**
	 * @return the URL used to upload chunks
	 */
	@Override
	public String getChunkUploadUrl() {
		return CHUNK_UPLOAD_URL;
	}

	/**
	 * @return the DEFAULT_DOWNLOAD_CHUNK_SIZE
	 */
	@Override
	public int getDownloadChunkSize() {
		return DEFAULT_DOWNLOAD_CHUNK_SIZE;
	}

	/**
	 * @return the DEFAULT_UPLOAD_CHUNK_SIZE
	 */
	@Override
	public int getUploadChunkSize() {
		return DEFAULT_UPLOAD_CHUNK_SIZE;
	}
}
