package com.caldevik.service;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.apache.http.conn.ssl.SSLSocketFactory;

/**
 * The HTTPS socket factory of the client that RegistrationService builds for the test servers.
 * Server certificates are checked against the platform's trusted certificate authorities; the
 * key store passed in is handed to the Apache factory as its trust store.
 */
public class MySSLSocketFactory extends SSLSocketFactory {

	/**
	 * Field initializers run right after super(truststore), so the context exists before the
	 * constructor body initializes it.
	 */
	private final SSLContext sslContext = SSLContext.getInstance("TLS");

	public MySSLSocketFactory(KeyStore truststore) throws NoSuchAlgorithmException,
			KeyManagementException, KeyStoreException, UnrecoverableKeyException {
		super(truststore);
		TrustManagerFactory trustManagerFactory =
				TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		// A null key store selects the platform's own trusted authorities.
		trustManagerFactory.init((KeyStore) null);
		// No key managers means no client certificate is offered; a null random source selects the
		// default one.
		sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
	}

	@Override
	public Socket createSocket(Socket socket, String host, int port, boolean autoClose)
			throws IOException {
		// Both socket methods draw on sslContext, so the platform authorities chosen above decide
		// which servers are accepted.
		return sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
	}

	@Override
	public Socket createSocket() throws IOException {
		return sslContext.getSocketFactory().createSocket();
	}
}
