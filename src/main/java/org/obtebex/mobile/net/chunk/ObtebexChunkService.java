/*
 * Routes HTTP traffic through a chunk server so that large bodies move in fixed-size pieces. GET
 * requests and post-then-receive requests first send one request to a chunk endpoint that names
 * the real target. The serialized ChunkResult in the reply (file id, size, media type) then drives
 * downloadAllChunks, which fetches pieces by offset and joins them into one response. Uploads
 * first register the target URL with the upload endpoint, then send the body in slices tagged with
 * the returned file id; the final slice is flagged as lastPiece and carries the credentials.
 * Settings are read from ManagedApplications on every call.
 */
package org.obtebex.mobile.net.chunk;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import m.org.apache.log4j.Logger;

import org.obtebex.mobile.ManagedApplications;
import org.obtebex.mobile.net.Http;
import org.obtebex.mobile.net.HttpClient;
import org.obtebex.mobile.net.HttpPostRequest;
import org.obtebex.mobile.net.HttpRequest;
import org.obtebex.mobile.net.HttpResponse;
import org.obtebex.mobile.net.HttpSender;
import org.obtebex.mobile.net.HttpSettings;
import org.obtebex.mobile.net.multipart.HttpMultipartPostRequest;
import org.obtebex.mobile.util.io.IOUtility;
import org.obtebex.mobile.util.text.Text;
import org.obtebex.mobile.util.unit.time.ExecutionProfile;

/**
 * Implementation of the Chunk Service that uses the configured chunk server.
 *
 */
public class ObtebexChunkService implements ChunkService {

	/**
	 * Built lazily by instance(); the class has no per-request fields, so a directly constructed
	 * instance behaves the same as the shared one.
	 */
	private static ObtebexChunkService sharedInstance;
	private static Logger log = Logger.getLogger( ObtebexChunkService.class );
	
	/**
	 * Retrieve the shared instance.  Constructing is fine, but this is the preferred approach.
	 * @return The shared instance.
	 */
	public static ChunkService instance() {
		// The outer check skips locking once the instance exists, and the inner check stops a
		// thread that waited on the lock from building a second instance.
		if( sharedInstance == null ) {
			synchronized( ObtebexChunkService.class ) {
				if( sharedInstance == null ) {
					sharedInstance = new ObtebexChunkService();
				}
			}
		}
		return sharedInstance;
	}
	
	/**
	 * Sends chunked get requests.
	 */
	@Override
	public HttpResponse sendChunkedGet( HttpSender httpSender, HttpRequest request, ExecutionProfile executionProfile ) throws IOException {
		ChunkSettings chunkSettings = ManagedApplications.getChunkSettings();
		
		// We call our chunk service with the URL to be fetched.
		HttpPostRequest postChunk = new HttpPostRequest( chunkSettings.getChunkDownloadUrl(), "text/plain", new byte[0] );
		postChunk.setReturnHttpUnauthorizedCode( request.isReturnHttpUnauthorizedCode() );
		// The original request's parameters are folded into the target URL here, so the chunk
		// server receives one complete URL.
		postChunk.addParameter( "requestUrl" , request.getUrl() + Http.getParameters( request ) );

		// Credentials are forwarded only when Text.isNull reports a password present.
		if(!Text.isNull(request.getPassword())) {
			postChunk.addParameter( "chunk_username" , request.getUsername() );
			postChunk.addParameter( "chunk_password" , request.getPassword() );
		}
		
		log.info( "--Sending chunkGet to [" + postChunk.getDebugString() + "]..." );
		HttpResponse response = httpSender.send( postChunk, executionProfile );
		// Only a successful reply holds a serialized ChunkResult; a failed reply goes back to the
		// caller unchanged.
		if( response.wasSuccessful() ) {
			response = downloadAllChunks( response, postChunk, chunkSettings, httpSender, executionProfile );
		}

		return response;
	}
	
	/**
	 * Send chunked POST requests.  When this is called we need to upload the data being posted in chunks.
	 */
	@Override
	public HttpResponse sendChunkedPost( HttpSender httpSender, HttpPostRequest request, ExecutionProfile executionProfile ) throws IOException {

		ChunkSettings chunkSettings = ManagedApplications.getChunkSettings();
		HttpSettings httpSettings = ManagedApplications.getHttpSettings();
		HttpResponse response;
		// status and responseContent live outside the try so the catch can report the last stage
		// reached and the server's registration reply.
		String status = "not started.";
		String responseContent = null;
		
		try {
			HttpPostRequest postChunk = new HttpPostRequest( chunkSettings.getChunkUploadUrl(), "text/plain", new byte[0] );
			httpSettings.applySettings( postChunk );
			
			// Parameters are added to the target URL only when the request keeps them in the URL.
			String parameters = request.isParametersInURL() ? Http.getParameters( request ) : "";
			
			String postUrl = request.getUrl() + parameters;
			postChunk.addParameter( "postUrl", postUrl );
			
			status = "--Sending chunkPost to [" + postChunk.getDebugString() + "]...";
			log.info( status );
			response = httpSender.send( postChunk, executionProfile );
			// Cookies from the registration reply are stored before the loop, because each piece
			// replays them through applyCookies.
			HttpClient.saveCookies( postChunk, response, executionProfile );
			
			responseContent = response.getValue();
			status = "Upload Chunk Request Result:\n" + responseContent;
			log.info( status );
			// The file id from this result ties every uploaded piece to the same server-side file.
			ChunkResult chunkResult = ChunkUtility.deserializeChunk( response.getValue() );
			
			// Multipart requests are written out to bytes; others supply their data directly.
			byte[] requestData = readRequestBody( request );
			
			// Integer division, e.g. 2500 bytes with chunk size 1000 gives 2, so the loop sends
			// slices of 1000, 1000 and 500. With exactly 2000 bytes the third slice starts at 2000
			// and is empty, yet it still carries lastPiece. An empty body yields a single empty
			// piece.
			int numberOfPieces = requestData.length / chunkSettings.getUploadChunkSize();
			// The <= makes the loop always send one extra, final piece, even when it is empty.
			for( int i = 0; i <= numberOfPieces; i++ ) {
				
				// Get the chunk of data that we want to post this time.
				ByteArrayInputStream bais = new ByteArrayInputStream( requestData, chunkSettings.getUploadChunkSize() * i, chunkSettings.getUploadChunkSize() );
				
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				IOUtility.pipeStreams(bais, baos, -1, false);
				postChunk = new HttpPostRequest( chunkSettings.getChunkUploadUrl(), "text/plain", baos.toByteArray() );				
				
				// Closing in-memory streams after toByteArray has already copied their bytes does
				// not affect the piece.
				IOUtility.safeClose( baos );
				IOUtility.safeClose( bais );
				
				httpSender.applyCookies( postChunk );
				httpSettings.applySettings( postChunk );
				
				// Add everything to the request to make it clear what we want.
				postChunk.addParameter( "fileId", chunkResult.getFileId() );
				postChunk.addParameter( "postUrl", postUrl );
				// A multipart body needs its boundary in the content type so the reassembled form
				// can be parsed; both conditions must hold, otherwise the request's own content
				// type is sent.
				if( request.getContentType().equals( "multipart/form-data" ) && request instanceof HttpMultipartPostRequest) {
					postChunk.addParameter( "postContentType", "multipart/form-data;  boundary=" + HttpMultipartPostRequest.BOUNDARY );
				} else {
					postChunk.addParameter( "postContentType", request.getContentType() );
				}
				// Only the final piece carries the completion flag and the credentials.
				if( i == numberOfPieces ) {
					postChunk.addParameter( "lastPiece", "true" );

					if(!Text.isNull(request.getPassword())) {
						postChunk.addParameter( "chunk_username" , request.getUsername() );
						postChunk.addParameter( "chunk_password" , request.getPassword() );
					}
				}
				
				status = "--Sending chunkPost " + i + " of " + numberOfPieces + " to [" + postChunk.getDebugString() + "]...";
				log.info( status );
				response = httpSender.send( postChunk, executionProfile );
				
				// Every piece before the last must be accepted with a 200 response.
				if ( i != numberOfPieces && response.getCode() != 200 ) {
					throw new IOException( "Error uploading chunk " + i + " of " + numberOfPieces + ".  Chunk service returned code " +  response.getCode() );
				}
				
			}
		}
		catch ( Throwable t ) {
			log.error("Unable to send chunked post.  Status\n" + status + ", Message:" + t.getMessage(), t);
			throw new IOException("Unable to read response. Content:\n" + responseContent + "\nCaused by: " + t.getClass().getName() + ":" + t.getMessage() );
		}
		
		// The response to the last piece.
		return response;
	}
	
	
	/**
	 * If this is a multi-part request we'll get the byte array representing the form data.  Otherwise
	 * it will be a simple call to getData on the request.
	 * @param request	The post request.
	 * @return byte[] byte[] representing the data to send to the server.
	 * @throws IOException	Fails in some fashion from getting the byte array.
	 */
	private byte[] readRequestBody( HttpPostRequest request ) throws IOException {
		byte[] requestData;
		// A multipart content type on a request that is not an HttpMultipartPostRequest falls
		// through to getData.
		if( request.getContentType().equals( "multipart/form-data" ) && request instanceof HttpMultipartPostRequest) {
			ByteArrayOutputStream postData = new ByteArrayOutputStream();
			try{
				((HttpMultipartPostRequest) request).write( postData );
				requestData = postData.toByteArray();
			}
			finally {
				// The stream is closed in finally even if writing the form fails.
				IOUtility.safeClose( postData );
			}
		} else{
			requestData = request.getData();
		}
		
		return requestData;
	}

	/**
	 * Sends a POST Chunked Receive.  This is the case where we are posting a small amount of data
	 * to a server that results in a very large file being downloaded.
	 */
	@Override
	public HttpResponse sendPostChunkedReceive( HttpSender httpSender, HttpPostRequest request, ExecutionProfile executionProfile ) throws IOException {
		ChunkSettings chunkSettings = ManagedApplications.getChunkSettings();

		// We don't upload the post piece-wise, we simply download piece-wise
		HttpPostRequest postChunk = new HttpPostRequest( chunkSettings.getChunkPostDownloadUrl(), "text/plain", request.getData() );
		postChunk.setReturnHttpUnauthorizedCode( request.isReturnHttpUnauthorizedCode() );
		// Here the parameters are always appended to the target URL, without checking
		// isParametersInURL.
		postChunk.addParameter( "postUrl", request.getUrl() + Http.getParameters( request ) );
		postChunk.addParameter( "postContentType", request.getContentType() );
		HttpResponse response = httpSender.send( postChunk, executionProfile );
		if( response.wasSuccessful() ) {
			response = downloadAllChunks( response, postChunk, chunkSettings, httpSender, executionProfile );
		}

		return response;
	}
	
	/**
	 * Downloads all chunks from the chunk service and assembles them into a single response.  This is
	 * used after a GET or a PostChunkReceive: the chunk service returns a fileID as well as some other
	 * information, and with that information we call the chunk service to download all of the pieces.
	 */
	private HttpResponse downloadAllChunks(	HttpResponse intermediateResponse, HttpPostRequest request, ChunkSettings chunkSettings, HttpSender httpSender, ExecutionProfile executionProfile ) throws IOException {
		
		HttpResponse response = intermediateResponse;
		
		String content = response.getValue();
		ChunkResult chunkResponse = null;
		
		try{
		    // Any exception while parsing becomes an IOException carrying the raw content.
		    chunkResponse = ChunkUtility.deserializeChunk( content );
		} catch( Exception ex ) {
			throw new IOException( "Unable to read response because of TransformationException. Content:\n" + content );
		}
		
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		
		try{
			// E.g. size 2500 with download chunk size 1000 gives 2, so three requests are made at
			// offsets 0, 1000 and 2000.
			int numberOfPieces = ((int) chunkResponse.getSize()) / chunkSettings.getDownloadChunkSize();
			for( int i = 0; i <= numberOfPieces; i++ ) {
				
				if( log.isDebugEnabled() ) {
					log.debug( "Downloading chunk " + i + " of " + numberOfPieces );
				}
				
				HttpPostRequest postChunk = new HttpPostRequest( chunkSettings.getChunkPostDownloadUrl(), "text/plain", new byte[0] );

				postChunk.addParameter( "fileId", chunkResponse.getFileId() );
				postChunk.addParameter( "mediaType", chunkResponse.getMediaType() );
				postChunk.addParameter( "chunkSize", "" + chunkSettings.getDownloadChunkSize() );
				
				// The offset comes from the bytes received so far rather than i times the chunk
				// size, so a short piece moves the next request to where the data actually ends.
				int offset = baos.size();
				postChunk.addParameter( "offset", "" + offset );
				
				if( log.isDebugEnabled() ) {
					log.debug( "Offset" + offset );
				}
				
				log.info( "--Sending chunkGet " + i + " of " + numberOfPieces + " to [" + postChunk.getDebugString() + "]..." );
				response = httpSender.send( postChunk, executionProfile );
				// A failed piece is returned at once and the bytes gathered so far are discarded.
				if( !response.wasSuccessful() ) {
					return response;
				}
				
				baos.write( response.getData() );
			}
			
			HttpResponse download = new HttpResponse();
			// The assembled response takes its code and content type from the last piece.
			download.setCode( response.getCode() );
			download.setContentType( response.getContentType() );
			download.setData( baos.toByteArray() );
			
			// Despite the file size being greater than zero, we still might have nothing to show.
			if( baos.size() > 0 ) {
				response = download;
			} else {
				throw new IOException( "Unknown error reading chunked file.  Size <= 0." );
			}
			
		} finally {
			IOUtility.safeClose( baos );
		}
		
		return response;
	}
}
