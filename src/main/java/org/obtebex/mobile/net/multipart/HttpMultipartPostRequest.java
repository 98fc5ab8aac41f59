package org.obtebex.mobile.net.multipart;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Random;
import java.util.Vector;

import m.org.apache.log4j.Logger;

import org.json.javame.JSONObject;
import org.obtebex.mobile.net.CanceledException;
import org.obtebex.mobile.net.HttpPostRequest;
import org.obtebex.mobile.persistence.mako.MakoService;
import org.obtebex.mobile.util.io.IOProgressListener;
import org.obtebex.mobile.util.text.Text;

public class HttpMultipartPostRequest extends HttpPostRequest{
    private static final int BUFFER_SIZE = 1024;
    public static final String TRANSFER_ENCODING = "Transfer-Encoding";
    public static final String CHUNKED = "chunked";

    private static final String PARTS_KEY = "parts";
    private static final String PRECOMPUTED_LENGTH_KEY = "pre-computed-content-length";
	private static final int CHUNK_SIZE = 4096;

	/**
	 * Creates a new HttpMultipartPostRequest to a specified URL. The Http verb used is POST.
	 *
	 * @param url the destination URL.
	 * @param chunked if true, the data will be chunked.
	 */
	public HttpMultipartPostRequest( String url, boolean chunked ) {
		// The body is produced from the parts by write, so the byte array passed to the superclass
		// is empty.
		super( url, "multipart/form-data", new byte[]{} );
		this.setParts( new Vector() );
		this.setConnectionType( 1 );
		this.chunked = chunked;
		if( chunked ) {
			this.addHeader( TRANSFER_ENCODING, CHUNKED );
		}
	}
	/**
	 * Creates a new HttpMultipartPostRequest without a URL. The Http verb used is POST.
	 */
	public HttpMultipartPostRequest() {
		this((String)null );
	}
	/**
	 * Creates a new HttpMultipartPostRequest to a specified URL. The Http verb used is POST.
	 *
	 * @param url the destination URL.
	 */
	public HttpMultipartPostRequest( String url ) {
		this( url, false );
	}

	/**
	 * Generates a random boundary from ten base 36 numbers.
	 * 
	 * @return The boundary.
	 */
	private static String generateBoundary() {
		Random r = new Random( System.currentTimeMillis() );

		StringBuffer newBoundary = new StringBuffer();

		for( int i = 0; i < 10; i++ ) {
			newBoundary.append( Integer.toString( r.nextInt(), 36 ) );
		}

		return newBoundary.toString();
	}

	/**
	 * @see org.obtebex.mobile.net.HttpRequest#getMethod()
	 */
	public String getMethod() {
		return "POST";
	}

	/**
	 * Adds a Part to this request. This method should only be used to add Parts that are <br>
	 * to be sent inline with the Request.
	 * 
	 * @param part The Part to add.
	 */
	public void addPart( Part part ) {
		this.getParts().addElement( part );
	}

	/**
	 * @see org.obtebex.mobile.net.HttpPostRequest#addParameter(java.lang.String, java.lang.String)
	 */
	public void addPart( String key, String value ) {
		this.addPart( new Part( key, value ) );
	}

	/**
	 * Gets the Content Type of this MultipartPostRequest, in the form &quot;multipart/form-data&quot;
	 * 
	 * @return Return the Content Type of this MultipartPostRequest, in the form &quot;multipart/form-data&quot;
	 */
	public String getContentType() {
		return "multipart/form-data";
	}

	/**
	 * Takes an approximation of the size of this request and that all of its parts all read at once.
	 * 
	 * @return the approximated size of this request if all of its parts are read at once.
	 */
	public int getApproximateSize() {
		int result = 0;

		Vector toWrite = this.getParts();
		for( int i = 0; i < toWrite.size(); i++ ) {

			result = result + ((Part)toWrite.elementAt( i )).getSize();
		}

		return result;
	}

	/**
	 * The result is cached after the first call, so parts added later are not counted. The framing
	 * is measured by a dry write without content, and the part sizes are then added. In chunked
	 * mode the measured bytes include the chunk framing as well.
	 */
	public synchronized int getContentLength() {
		if( this.getPrecomputedLength() >= 0 ) {
			return this.getPrecomputedLength();
		} else {
			int result = 0;

			ByteArrayOutputStream baos = new ByteArrayOutputStream();

			try {
				// The length-only pass still runs the writer's finish(), so its framing bytes are
				// part of the count.
				this.write( baos, true );
				baos.close();
			} catch( IOException e ) {
				log.error( "error while trying to precompute content-length" );
			}

			result = baos.size();

			Vector toWrite = this.getParts();
			for( int i = 0; i < toWrite.size(); i++ ) {
				result = result + ((Part)toWrite.elementAt( i )).getSize();
			}

			this.setPrecomputedLength( result );

			return this.getPrecomputedLength();
		}
	}

    /**
     * Writes the whole request, including the part content.
     */
    public int write(OutputStream os) throws IOException {
        return write(os, false);
    }

	/**
	 * Writes the data contained in this MultipartPostRequest to the destination stream.
	 * 
	 * @param os The Stream to write the data to.
	 * @param getLengthOnly If true, only the headers and boundaries are written, not the content of the parts.
	 * @return return the number of bytes that would be written to the out stream.
	 * @throws IOException
	 */
	public int write( OutputStream os, boolean getLengthOnly ) throws IOException
	{
		int totalBytesWritten = 0;

		StreamWriter writer;
		if( isChunked() ) {
			writer = new ChunkedStreamWriter( os, CHUNK_SIZE );
		} else {
			writer = new SimpleStreamWriter( os );
		}

		IOProgressListener progressListener = getUploadProgressListener();

		Vector toWrite = this.getParts();
		int writeCount = 0;
		for( int i = 0; i < toWrite.size(); i++ )
		{
			if( isCancelled() ) {
				throw new CanceledException();
			}
			Part part = (Part)toWrite.elementAt( i );

			// Writes the headers
			int starting = totalBytesWritten + writePartHeaders(writer, part);

			int tempBufferSize = part.getSize();

			if( !getLengthOnly )
			{
				int totalRead = 0;
				while( totalRead < tempBufferSize )
				{
					if( isCancelled() ) {
						throw new CanceledException();
					}

					int amountToRead = tempBufferSize - totalRead;
					// large file parts are streamed in a single call, others in BUFFER_SIZE blocks
					if( !(part instanceof LargeFilePart) ) {
						amountToRead = getBytesToRead( amountToRead );
					}

					part.write(writer, totalRead, amountToRead);

					// The progress listener is notified and the thread yields on every tenth block
					// write, counted across all parts.
					if(writeCount % 10 == 0){
						if( progressListener != null ) {
							progressListener.reportProgress( starting + totalRead );
						}

						Thread.yield();
					}
					totalRead = totalRead + amountToRead;
					writeCount++;
				}
			}

			// End multiPartbody
			totalBytesWritten = starting + tempBufferSize + writeBytes( writer, NEWLINE );
		}

		// Writes out the closing boundary with '--' prepended and appended.
		int bytesWritten = writeBytes( writer, BOUNDARY_PREFIX + BOUNDARY + BOUNDARY_PREFIX + NEWLINE);
		totalBytesWritten = totalBytesWritten +  bytesWritten;

		// Makes sure all the components and their data have been written, then flushes the output.
		int count = writer.finish();
		totalBytesWritten = totalBytesWritten + count;

		return totalBytesWritten;
	   }

	private int getBytesToRead(int remaining){
		int result;

		if(BUFFER_SIZE < remaining){
			result = BUFFER_SIZE;
		} else {
			result = remaining;
		}

		return result;
	}

	private int writePartHeaders(StreamWriter writer, Part part) throws IOException {
		int result = 0;

		// Writes the start boundary with '--' prepended.
		result = result + writeBytes( writer, BOUNDARY_PREFIX + BOUNDARY + NEWLINE );

		// Writes headers
		// Creates header string
		result = result + writeBytes( writer, "Content-Disposition: form-data" );

		// Appends the name of the part
		if( !Text.isNull( part.getName() ) )
		{
			result = result + writeBytes( writer, "; name=\"" + part.getName() + "\"" );
		}

		// Appends filename if it exists
		if( !Text.isNull(part.getFileName()) )
		{
			result = result + writeBytes( writer, "; filename=\"" + part.getFileName() + "\"" );
		}
		// Appends the new line characters

		result = result + writeBytes( writer, NEWLINE );

		// Write the Content-Type (if present)
		if( !Text.isNull(part.getType()) )
		{
			result = result + writeBytes( writer, "Content-Type: " + part.getType() + NEWLINE );
		}
		if( !Text.isNull(part.getEncoding()) ) {
			result = result + writeBytes( writer, "Content-Transfer-Encoding: " + part.getEncoding() + NEWLINE );
		}
		result = result + writeBytes( writer, "Content-Length: " + part.getSize() + NEWLINE );

		// Write CR and LF to end the headers
		result = result + writeBytes( writer, NEWLINE );

		return result;
	}

	protected int writeBytes(StreamWriter writer, String string) throws IOException{
		byte[] bytes = string.getBytes( UTF_8 );
		writer.write( bytes );

		return bytes.length;
	}

	/**
	 * Warning: HttpMultipartRequests should use <code>addPart</code> instead of <code>addParameter</code>
	 *
	 * @see org.obtebex.mobile.net.HttpPostRequest#addParameter(java.lang.String, java.lang.String)
	 */
	public void addParameter(String key, String value){
		// The value goes both into the body as a part and into the parameters used for the URL.
		log.warn("HttpMultipart requests should use addPart() instead of addParameter().\n\tParameters will be added to the body and the request URL.");
		this.addPart( new Part(key, value ) );
    	this.getParameters().put( key, value );
	}
	public void compactForHistoricalReasons(){
		super.compactForHistoricalReasons();

		this.setParts(null);
	}

	public Vector getParts() {
		return parts;
	}

	private Vector parts;

	/**
	 * Boundary used to separate parts.
	 */
	public static final String BOUNDARY = generateBoundary();

	/**
	 * Prefix placed in front of the boundary value.
	 */
	private static final String BOUNDARY_PREFIX = "--";

	/**
	 * New line characters.
	 */
	public static final String NEWLINE = "\r\n";

	private int precomputedLength = -1;

	private static final Logger log = Logger.getLogger( HttpMultipartPostRequest.class );

	private void setParts( Vector p ) {
		this.parts = p;
	}

	private void setPrecomputedLength( int p ) {
		this.precomputedLength = p;
	}

	private int getPrecomputedLength() {
		return this.precomputedLength;
	}

	public boolean isChunked() {
		return chunked;
	}

	private final boolean chunked;
	public static final String UTF_8 = "UTF-8";

	public JSONObject serialize() throws Exception{
		JSONObject result = super.serialize();

		result.put( PRECOMPUTED_LENGTH_KEY, this.getPrecomputedLength() );
		result.put( PARTS_KEY, MakoService.serialize( this.getParts() ) );

		return result;
	}

	public void deserialize( JSONObject obj ) throws Exception{
		super.deserialize( obj );

		// getInt throws if the key is absent, although the parts key is optional.
		this.setPrecomputedLength( obj.getInt( PRECOMPUTED_LENGTH_KEY ) );
		if( obj.has( PARTS_KEY ) ) {
			this.setParts( MakoService.getVector( obj.getJSONArray( PARTS_KEY ) ) );
		}
	}
}
