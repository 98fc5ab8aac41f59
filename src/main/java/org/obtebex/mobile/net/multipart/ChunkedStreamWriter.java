package org.obtebex.mobile.net.multipart;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.obtebex.mobile.exception.NotImplementedException;

/**
 * Writes HTTP/1.1 chunked transfer coding. Data is buffered until chunkSize bytes are collected,
 * and each full buffer becomes one chunk; finish() sends the rest and the terminator.
 */
public class ChunkedStreamWriter extends StreamWriter {

	private int bufferCount;
	private byte[] buffer;
	private final int bufferSize;
	private boolean finished;

	public synchronized int write( byte[] bytes, int offset, int count ) throws IOException {
		checkNotFinished();

		return writeInternal( bytes, offset, count);
	}

	public int write( InputStream is, int offset, int length) throws IOException{
		throw new NotImplementedException();
	}
	
	private int writeInternal(byte[] bytes, int offset, int count) throws IOException {
		int countWritten = 0;

		int written = 0;

		// The return value counts only bytes of chunks sent during this call, with framing, and
		// only the last one. Data left in the buffer counts 0.
		while( written < count ) {
			int writeAmount = Math.min( (buffer.length - bufferCount), (count - written));

			System.arraycopy( bytes, (offset + written), buffer, bufferCount, writeAmount );

			bufferCount = bufferCount + writeAmount;
			written = written + writeAmount;

			// a full buffer is sent as one chunk
			if( bufferCount == buffer.length ) {
				countWritten = writeChunk();
				bufferCount = 0;
			}
		}
		return countWritten;
	}


	public ChunkedStreamWriter( OutputStream os, int chunkSize ) {
		super( os );
		this.bufferCount = 0;
		this.finished = false;
		this.bufferSize = chunkSize;
		this.buffer = new byte[ bufferSize ];
	}

	private int writeChunk() throws IOException {
		// The chunk size line is hexadecimal, as chunked coding requires; for example, 4096 bytes
		// is written as "1000".
		byte[] counter = Integer.toHexString( bufferCount ).getBytes(); // in hex, how many bytes are coming

		int countWritten = 0;

		countWritten = countWritten + counter.length;
		os.write( counter );

		//newline
		os.write( CRLF.getBytes() );

		//actual chunk
		os.write( buffer, 0, bufferCount );

		//newline
		os.write( CRLF.getBytes() );

		os.flush();

		countWritten = countWritten + bufferCount + (CRLF.getBytes().length * 2 );

		return countWritten;
	}

	/**
	 * This method should be called to finish writing chunks of data. It writes any buffered data and the closing
	 * zero length chunk.
	 * 
	 * @throws IOException
	 */
	public synchronized int finish() throws IOException {
		checkNotFinished();

		int countWritten = 0;

		if( bufferCount > 0 ) {
			countWritten = countWritten + writeChunk();
		}

		//Zero Length Chunk
		byte[] zeroChunk = "0".getBytes();
		countWritten = countWritten + zeroChunk.length;
		os.write( zeroChunk );

		//newline
		os.write( CRLF.getBytes() );

		//extra field
		os.write( CRLF.getBytes() );

		countWritten = countWritten + (CRLF.getBytes().length * 2);

		// once you have finished you can no longer write
		finished = true;

		return countWritten;
	}

	private void checkNotFinished() {
		if( finished ) {
			throw new AlreadyFinishedException();
		}
	}

	public static class AlreadyFinishedException extends RuntimeException {}

	public static final String CRLF = "\r\n";

}
