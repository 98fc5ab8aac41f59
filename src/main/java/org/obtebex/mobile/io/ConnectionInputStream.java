/*
 * Wraps a connection's input stream as a DataInputStream and closes the connection together with
 * the stream.
 */
package org.obtebex.mobile.io;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.Connection;

import org.obtebex.mobile.util.io.IOUtility;

/**
 * An input stream that also closes its connection when closed.
 */
public class ConnectionInputStream extends DataInputStream {

	private final Connection connection;

	public ConnectionInputStream( Connection connection, InputStream is ) {
		super( is );
		this.connection = connection;
	}

	public void close() throws IOException {
		try {
			super.close();
		} finally {
			// The finally block closes the connection even if closing the stream throws.
			IOUtility.safeClose( connection );
		}
	}
}
