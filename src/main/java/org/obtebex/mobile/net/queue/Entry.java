package org.obtebex.mobile.net.queue;

import java.util.Hashtable;

import org.json.javame.JSONObject;
import org.obtebex.mobile.net.HttpRequest;
import org.obtebex.mobile.net.HttpResponse;
import org.obtebex.mobile.persistence.UID;
import org.obtebex.mobile.persistence.mako.MakoService;
import org.obtebex.mobile.persistence.mako.SerialObject;
import org.obtebex.mobile.rt.net.queue.EntryStatusStore;

/**
 * An entry in a {@link QueueManager}. An entry associates a given
 * {@link HttpRequest} with an {@link HttpCallback}, where the request should
 * be executed by the {@link QueueManager}, and the callback notified with the
 * result. Entries can be stored in a given queue and be persisted to the store
 */
public class Entry implements SerialObject
{
	public static final String	KEY_ID			= "id";			// $NON-NLS-1$
	public static final String	KEY_STATUS_ID	= "statusId";	// $NON-NLS-1$
	public static final String	KEY_REQUEST		= "httpRequest";	// $NON-NLS-1$
	public static final String	KEY_CONTEXT_MAP	= "contextMap";	// $NON-NLS-1$
	public static final String	KEY_CALLBACK	= "httpCallback";	// $NON-NLS-1$

	private String				id;

	private HttpRequest			httpRequest;

	private Class				httpCallback;

	private Status				status;

	private HttpResponse		httpResponse;

	private Hashtable			contextMap;

	private String				serialId;

	/**
	 * Construct an new Entry.
	 */
	public Entry()
	{
		// Every new entry gets an incrementing id and a fresh Status; deserialize replaces both
		// with the stored values.
		this.setId(UID.generateIncrementingId());
		this.setStatus(new Status());
	}

	/**
	 * Provides a string summary of the Entry for debugging purposes.
	 * 
	 * @return The string summary of the Entry.
	 */
	@Override
	public String toString()
	{
		return getStatus().toSummaryString();
	}

	/**
	 * Does this entry have a successful response?
	 * 
	 * @return true if this entry has a completed response,
	 *         and that response was a successful values, otherwise false.
	 */
	public boolean hasSuccessfulResponse()
	{
		HttpResponse hr = getHttpResponse();

		return hr == null ? false : HttpResponse.wasSuccessful(hr.getCode());
	}

	/**
	 * Only acts when a request is present; it also drops the callback class and the context data,
	 * which a finished entry no longer needs.
	 */
	public void compactForHistoricalReasons()
	{
		if (this.getHttpRequest() != null)
		{
			this.getHttpRequest().compactForHistoricalReasons();
			this.setHttpCallback(null);
			this.setContextMap(null);
		}
	}

	public boolean contexMapContainsKey(String key)
	{
		return this.getContextMap().containsKey(key);
	}

	public boolean contexMapContainsValue(Object value)
	{
		return this.getContextMap().contains(value);
	}

	public String getContextString(String key)
	{
		return (String) this.getContextMap().get(key);
	}

	public void putContextString(String key, String value)
	{
		this.getContextMap().put(key, value);
	}

	public void removeContextString(String key)
	{
		this.getContextMap().remove(key);
	}

	/**
	 * Created lazily, so it never returns null; because of this, serialize always writes a context
	 * map, even an empty one.
	 */
	private Hashtable getContextMap()
	{
		if (this.contextMap == null)
		{
			// lazy load.
			this.setContextMap(new Hashtable());
		}

		return contextMap;
	}

	private void setContextMap(Hashtable contextMap)
	{
		this.contextMap = contextMap;
	}

	/**
	 * Get the status of the entry.
	 * 
	 * @return The status of the entry.
	 */
	public Status getStatus()
	{
		return status;
	}

	/**
	 * Set the status of the entry.
	 * 
	 * @param status
	 *        The status to set.
	 */
	public void setStatus(Status status)
	{
		this.status = status;
	}

	/**
	 * Get the HTTP response of this entry.
	 * 
	 * @return The HTTP response of the entry.
	 */
	public HttpResponse getHttpResponse()
	{
		return httpResponse;
	}

	/**
	 * Set the HTTP response of the entry.
	 * 
	 * @param response
	 *        The HTTP response to set.
	 */
	public void setHttpResponse(HttpResponse response)
	{
		this.httpResponse = response;
	}

	/**
	 * Set the callback class for the entry. The entry will attempt to
	 * instantiate this callback when processing the entry.
	 * 
	 * @param c
	 *        The callback class.
	 */
	public void setHttpCallback(Class c)
	{
		// Only HttpCallback subclasses are accepted, because the senders cast newInstance() to
		// HttpCallback. Null clears the callback.
		if (c != null && !HttpCallback.class.isAssignableFrom(c))
		{
			throw new IllegalArgumentException("Callback must be instance of " + HttpCallback.class);
		}

		this.httpCallback = c;
	}

	/**
	 * Get the callback for this entry. The callback will be instantiated, set
	 * the contents of this entry in the callback, then executed when the
	 * appropriate states of this entry occur.
	 * 
	 * @return The callback Class for this entry.
	 */
	public Class getHttpCallback()
	{
		return httpCallback;
	}

	public QueueDefinition getQueueDefinition()
	{
		return this.getStatus().getQueueDefinition();
	}

	public void setQueueDefinition(QueueDefinition qd)
	{
		this.getStatus().setQueueDefinition(qd);
	}

	/**
	 * Get the HttpRequest for this entry. The {@link QueueManager} will
	 * execute this request.
	 * 
	 * @return The HttpRequest for this entry.
	 */
	public HttpRequest getHttpRequest()
	{
		return httpRequest;
	}

	/**
	 * Set the HttpRequest for this entry. The {@link QueueManager} will
	 * execute this request.
	 * 
	 * @param httpRequest
	 *        The HttpRequest to set.
	 */
	public void setHttpRequest(HttpRequest httpRequest)
	{
		// The URL is copied into the status, so a null request throws NullPointerException before
		// anything is stored.
		this.getStatus().setUrl(httpRequest.getUrl());
		this.httpRequest = httpRequest;
	}

	/**
	 * Get the ID of this entry.
	 * 
	 * @return The ID of this entry.
	 */
	public String getId()
	{
		return id;
	}

	/**
	 * Set the id of this entry. This id can be used to identify the entry from
	 * other entries.
	 * 
	 * @param id
	 *        The id for this entry.
	 */
	public void setId(String id)
	{
		this.id = id;
	}

	@Override
	public JSONObject serialize() throws Exception
	{
		JSONObject result = new JSONObject();

		// The callback is stored by class name; deserialize loads it again with Class.forName, so
		// the class has to exist at load time.
		if (this.getHttpCallback() != null)
		{
			result.put(KEY_CALLBACK, this.getHttpCallback().getName());
		}

		result.put(KEY_STATUS_ID, this.getStatus().getSerialId());
		result.put(KEY_REQUEST, MakoService.serialize(this.getHttpRequest()));

		if (this.getContextMap() != null)
		{
			result.put(KEY_CONTEXT_MAP, MakoService.serialize(this.getContextMap()));
		}

		// required
		result.put(KEY_ID, this.getId());

		return result;
	}

	@Override
	public void deserialize(JSONObject json) throws Exception
	{
		if (json.has(KEY_CALLBACK))
		{
			// this assumes the class is present on the phone.
			this.setHttpCallback(Class.forName(json.getString(KEY_CALLBACK)));
		}

		// required
		this.setStatus(EntryStatusStore.instance().load(json.getString(KEY_STATUS_ID)));

		// required
		this.setHttpRequest((HttpRequest) MakoService.getSerialObject(json.getJSONObject(KEY_REQUEST)));

		if (json.has(KEY_CONTEXT_MAP))
		{
			this.setContextMap(MakoService.getHashtable(json.getJSONObject(KEY_CONTEXT_MAP)));
		}

		// If no stored id is present, the id generated by the constructor is kept.
		if (json.has(KEY_ID))
		{
			this.setId(json.getString(KEY_ID));
		}
	}

	@Override
	public String getSerialId()
	{
		return this.serialId;
	}

	@Override
	public void setSerialId(String serialId)
	{
		this.serialId = serialId;
	}

}
