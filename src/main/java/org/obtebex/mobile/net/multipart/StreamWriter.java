package org.obtebex.mobile.net.multipart;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Subclasses own the output stream; finish must put the writer back into a state where it can
 * write again.
 */
public abstract class StreamWriter
{
	protected OutputStream os;

	protected StreamWriter(OutputStream os)
	{
		this.os = os;
	}

	/**
	 * Writes the contents of an entire stream, starting at the beginning.
	 * 
	 * @param is
	 * @return
	 * @throws IOException
	 */
	public int write(InputStream is) throws IOException
	{
		// available() may be less than the full stream length, so the stream is written chunk by
		// chunk until its end, without holding the whole (possibly large) file in memory.
		byte[] chunk = new byte[4096];
		int written = 0;
		int read;
		while ((read = is.read(chunk)) != -1)
		{
			written += this.write(chunk, 0, read);
		}
		return written;

	}

	/**
	 * Writes the contents of an entire byte array
	 * 
	 * @param buffer
	 * @return
	 * @throws IOException
	 */
	public int write(byte[] buffer) throws IOException
	{
		return this.write(buffer, 0, buffer.length);
	}

	public abstract int write(byte[] buffer, int position, int length) throws IOException;

	/**
	 * Writes a Stream from a specified location and a specified position.
	 * The location is from the beginning of the stream, not the beginning of
	 * the last write.
	 * 
	 * @param is
	 * @param location
	 * @param length
	 * @return
	 * @throws IOException
	 */
	public abstract int write(InputStream is, int location, int length) throws IOException;

	/**
	 * Returns the StreamWriter to a relevant state to write again.
	 * 
	 * @return
	 * @throws IOException
	 */
	public abstract int finish() throws IOException;
}
