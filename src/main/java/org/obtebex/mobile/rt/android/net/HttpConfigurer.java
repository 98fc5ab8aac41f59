/*
 * Opens connections through the request's NetworkPath and runs an HttpSender inside an
 * ExecutionProfile, returning a response in every case. Both send overloads swallow any Throwable
 * from the sender and, when no response results, substitute one with code HTTP_EXCEPTION and the
 * value "No network path available". The failover overload sends while holding a lock on
 * MobileHttpConfigurer.class, so such sends from any instance run one at a time. That overload
 * also restores the request's original network path when the response reports failure. Active
 * failover is reported as unsupported.
 */
package org.obtebex.mobile.rt.android.net;

import java.io.IOException;

import javax.microedition.io.HttpConnection;

import m.org.apache.log4j.Logger;

import org.obtebex.mobile.net.HttpRequest;
import org.obtebex.mobile.net.HttpResponse;
import org.obtebex.mobile.net.HttpSender;
import org.obtebex.mobile.rt.net.MobileHttpConfigurer;
import org.obtebex.mobile.rt.net.NetworkPath;
import org.obtebex.mobile.util.unit.time.ExecutionProfile;

public class HttpConfigurer extends MobileHttpConfigurer 
{
	/**
	 * Status code placed on a synthesized response when the sender threw or returned null; -1
	 * cannot collide with a real HTTP status.
	 */
	public static final int HTTP_EXCEPTION = -1;
	
	private Logger log = Logger.getLogger(HttpConfigurer.class);
	
	@Override
	public HttpConnection openNetworkPath(HttpRequest httpRequest, ExecutionProfile executionProfile) throws IOException
	{
		// An unknown path id gives null here, which is turned into an IOException rather than a
		// null connection.
		NetworkPath networkPath = NetworkPath.getNetworkPath(httpRequest.getNetworkPath());
		if(networkPath == null)
		{
			throw new IOException("Unknown or no available network path.  Cannot open the connection.");
		}
		log.info("Opening network connection with type: " + NetworkPath.getNetworkName(networkPath.getId()));
		return (HttpConnection) networkPath.openConnection(httpRequest, executionProfile);
	}
	
	@Override
	public HttpConnection openNetworkPath(HttpRequest httpRequest, int networkPathId, ExecutionProfile executionProfile) throws IOException
	{
		//Ignores the given network path id and uses the one of the HttpRequest
		return this.openNetworkPath(httpRequest, executionProfile);
	}
	
	public boolean isPlatformSupportsActiveFailover()
	{
		return false;
	}
	
	public HttpResponse send(HttpSender httpSender, HttpRequest httpRequest)
	{
		// The outer profile times the whole call, and a nested "httpSender.send()" segment times
		// only the sender.
		ExecutionProfile executionProfile = new ExecutionProfile("HttpConfigurer.send()");
		executionProfile.start();

		HttpResponse response = null;
		
		executionProfile.start("httpSender.send()");
		try
		{
			response = httpSender.send(httpRequest, executionProfile);
		}
		catch (Throwable t)
		{
			log.info("Caught an exception while making initial connection. ", t);
		}
		// Reached even after an exception, because the catch does not rethrow, so the nested
		// segment is always closed before the outer one ends.
		executionProfile.endLastStarted();

		// Null covers both a thrown exception and a sender that returned null.
		if (response == null)
		{
			response = new HttpResponse();
			response.setCode(HTTP_EXCEPTION);
			response.setValue("No network path available");
		}

		executionProfile.end();
		response.setExecutionProfile(executionProfile);

		return response;
	}
	
	public HttpResponse send(HttpSender httpSender, HttpRequest httpRequest, boolean activeFailoverRequested)
	{
		ExecutionProfile executionProfile = new ExecutionProfile("HttpConfigurer.send()");
		executionProfile.start();

		// Saved before sending so that a failed attempt leaves the request with the path it
		// started with, undoing any change made during the send.
		int origHttpNetworkPath = httpRequest.getNetworkPath();

		HttpResponse response = null;
		
		synchronized (MobileHttpConfigurer.class)
		{
			try
			{
				response = httpSender.send(httpRequest, executionProfile);
			}
			catch (Throwable t)
			{
				log.info("Caught an exception while making initial connection.", t);
			}
		}
		if (response == null)
		{
			response = new HttpResponse();
			response.setCode(HTTP_EXCEPTION);
			response.setValue("No network path available");
			response.setExecutionProfile(executionProfile);
		}
		if (!response.wasSuccessful())
		{
			httpRequest.setNetworkPath(origHttpNetworkPath);
		}
		
		executionProfile.end();
		response.setExecutionProfile(executionProfile);

		return response;
	}

	
}
