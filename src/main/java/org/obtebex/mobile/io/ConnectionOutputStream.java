/*
 * Wraps a connection's output stream as a DataOutputStream and closes the connection together with
 * the stream.
 */
package org.obtebex.mobile.io;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.microedition.io.Connection;

import org.obtebex.mobile.util.io.IOUtility;

/**
 * An output stream that also closes its connection when closed.
 */
public class ConnectionOutputStream extends DataOutputStream {

	private final Connection connection;

	public ConnectionOutputStream( Connection connection, OutputStream os ) {
		super( os );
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
