package org.obtebex.mobile.net.chunk;

import java.io.IOException;

import org.obtebex.mobile.net.HttpPostRequest;
import org.obtebex.mobile.net.HttpRequest;
import org.obtebex.mobile.net.HttpResponse;
import org.obtebex.mobile.net.HttpSender;
import org.obtebex.mobile.util.unit.time.ExecutionProfile;

/**
 * A service that performs chunked Get, Post, and PostChunkedReceive requests.  This involves
 * intermediary calls to a chunk service.
 *
 */
public interface ChunkService {

	/**
	 * Sends chunked get requests.
	 */
	public abstract HttpResponse sendChunkedGet(HttpSender httpSender, HttpRequest request, ExecutionProfile executionProfile) throws IOException;
	
	/**
	 * Send chunked POST requests.  When this is called we need to upload the data being posted in chunks.
	 */
	public abstract HttpResponse sendChunkedPost(HttpSender httpSender, HttpPostRequest request, ExecutionProfile executionProfile) throws IOException;
	
	/**
	 * Sends a POST Chunked Receive.  This is the case where we are posting a small amount of data
	 * to a server that results in a very large file being downloaded.
	 */
	public abstract HttpResponse sendPostChunkedReceive(HttpSender httpSender, HttpPostRequest request, ExecutionProfile executionProfile) throws IOException;

}
