/*
 * Writes byte ranges straight to the wrapped output stream and copies ranges of an input stream,
 * counting how far into that stream it has read. A later call then skips only the gap up to its
 * location, and finish resets the count to zero.
 */
package org.obtebex.mobile.net.multipart;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SimpleStreamWriter extends StreamWriter
{
	private int position;

	public SimpleStreamWriter(OutputStream os)
	{
		super(os);
	}

	public int write(byte[] buffer, int position, int length) throws IOException
	{
		os.write(buffer, position, length);
		return length;
	}

	public int finish()
	{
		this.setPosition(0);
		return 0;
	}

	public int write(InputStream is, int location, int length) throws IOException
	{
		int currentPos = this.getPosition();
		int bytesRead = currentPos;

		// skip ahead from the last position to the requested location
		while (currentPos < location)
		{
			bytesRead++;
			is.read();
			currentPos++;
		}
		this.setPosition(bytesRead);

		int i = 0;
		while (i < length)
		{
			os.write(is.read());
			bytesRead++;
			i++;
		}
		this.setPosition(bytesRead);

		return location;
	}

	private void setPosition(int position)
	{
		this.position = position;
	}

	private int getPosition()
	{
		return this.position;
	}
}
