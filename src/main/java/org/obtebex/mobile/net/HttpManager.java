/*
 * Builds queue entries that pair an HttpRequest with a callback class, then sends each one either
 * to a QueueManager or straight away on the caller's thread. Each create*Entry overload except
 * createEntry(HttpRequest, Class) ends in handleEntry. handleEntry copies string parameters into
 * the request, creates the chosen Entry class by reflection and wires the request and callback
 * into it. request picks the route from the entry's QueueDefinition, and queueRequest first tags
 * the entry with the shared common queue. getRequestLogAsBytes writes the queued and directly sent
 * statuses out as text.
 */
package org.obtebex.mobile.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import m.java.util.Iterator;
import m.java.util.Map;

import org.obtebex.mobile.net.queue.Entry;
import org.obtebex.mobile.net.queue.QueueDefinition;
import org.obtebex.mobile.net.queue.QueueManager;
import org.obtebex.mobile.net.queue.Status;
import org.obtebex.mobile.net.queue.StatusUtility;
import org.obtebex.mobile.persistence.UID;
import org.obtebex.mobile.util.Vectors;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HttpManager {

  /**
   * This is static, so every HttpManager uses the same common queue id, but each instance builds
   * its own QueueDefinition from it.
   */
  private static final UID commonQueueId = new UID(UID.class.getName() + ".queue.common");
  private final Logger logger = LoggerFactory.getLogger(HttpManager.class);
  private final QueueDefinition commonQueue = new QueueDefinition("common", commonQueueId);
  /**
   * Holds this manager's queues and the entry sender used for direct sends. A constructor sets it
   * once.
   */
  private final QueueManager queueManager;

  public HttpManager(UID queueManagerUid) {
    queueManager = new QueueManager(getClass().getName(), queueManagerUid);
  }

  public HttpManager(UID queueManagerUid, String label) {
    queueManager = new QueueManager(label, queueManagerUid);
  }

  /**
   * Determines whether to queue the entry or process it immediately. If it
   * should queue it, it hands it to the queue manager. Otherwise it is sent
   * on the calling thread, repeatedly while its status says it should be sent.
   * 
   * @param entry
   */
  public void request(Entry entry) {
    QueueDefinition definition = entry.getQueueDefinition();
    // An entry with no queue definition, or one of type 3, skips the queue and runs now. Every
    // other type is enqueued.
    if (definition != null && definition.getType() != 3) {
      queueManager.enqueue(entry);
    } else {
      // Enqueue start and end are stamped one after the other, so a direct send records an enqueue
      // phase of almost zero length.
      entry.getStatus().markStartEnqueue();
      entry.getStatus().markEndEnqueue();
      // The loop always runs at least once. It repeats only while a callback class is set and the
      // status still says to send, so an entry with no callback gets a single attempt. The calling
      // thread is blocked the whole time.
      do {
        queueManager.getEntrySender().run(entry, null, null);
      } while (entry.getHttpCallback() != null && entry.getStatus().shouldSend());
    }
  }

  /**
   * No callback and no queue definition are supplied here, so the route depends on the default
   * definition of the new Entry.
   */
  public Entry sendGetRequest(String url) {
    Entry entry = createGetEntry(url, null);
    request(entry);
    return entry;
  }

  /**
   * Pushes a new HttpRequest for the url onto the common queue.
   * 
   * @param url
   *          The url to push onto the common queue.
   * @param httpCallback
   *          The callback class for the request.
   */
  public void queueRequest(String url, Class httpCallback) {
    Entry entry = createGetEntry(url, httpCallback);
    // The common queue is set before request, so request routes the entry by that definition.
    entry.setQueueDefinition(commonQueue);
    request(entry);
  }

  public final QueueManager getQueueManager() {
    return queueManager;
  }

  /**
   * Factory method for making Entry instances
   * reads: {@see Entry}
   *
   * @param request A fully configured {@see HttpRequest}
   * @param httpCallbackClass A callback class, of type {@see HttpCallback}, which
   * will be called by the Entry when it is executed.
   * @return A fully populated {@see Entry} object.
   */
  public Entry createEntry(HttpRequest request, Class httpCallbackClass) {
    // Unlike handleEntry, this builds a plain Entry directly, adds no parameters and logs nothing.
    Entry entry = new Entry();
    entry.setHttpRequest(request);
    entry.setHttpCallback(httpCallbackClass);
    return entry;
  }
  
  protected HttpRequest createGetRequest(String url) {
    return new HttpGetRequest(url);
  }

  protected HttpRequest createPostRequest(String url, String contentType, byte[] data) {
    return new HttpPostRequest(url, contentType, data);
  }
  
  /**
   * Factory method for making Get Entry instances
   */
  public Entry createGetEntry(String url, Class httpCallbackClass) {
    return createGetEntry(url, null, httpCallbackClass);
  }

  public Entry createGetEntry(String url, Map parameters, Class httpCallbackClass) {
    return createGetEntry(Entry.class, url, parameters, httpCallbackClass);
  }

  public Entry createGetEntry(Class type, String url, Class httpCallbackClass) {
    return createGetEntry(type, url, null, httpCallbackClass);
  }

  /**
   * Every GET overload ends here. A missing type defaults to Entry.class and missing parameters to
   * null.
   */
  public Entry createGetEntry(Class type, String url, Map parameters, Class httpCallbackClass) {
    return handleEntry(type, createGetRequest(url), parameters, httpCallbackClass);
  }

  public Entry createEntry(Class type, HttpRequest request, Class httpCallbackClass) {
    return handleEntry(type, request, null, httpCallbackClass);
  }

  /**
   * Factory method for making Post Entry Instances
   */
  public Entry createPostEntry(String url, String contentType, byte[] data, Class httpCallbackClass) {
    return createPostEntry(url, contentType, data, null, httpCallbackClass);
  }

  public Entry createPostEntry(String url, String contentType, byte[] data, Map parameters, Class httpCallbackClass) {
    return createPostEntry(Entry.class, url, contentType, data, parameters, httpCallbackClass);
  }

  public Entry createPostEntry(Class type, String url, String contentType, byte[] data, Class httpCallbackClass) {
    return createPostEntry(type, url, contentType, data, null, httpCallbackClass);
  }

  public Entry createPostEntry(Class type, String url, String contentType, byte[] data, Map parameters, Class httpCallbackClass) {
    return handleEntry(type, createPostRequest(url, contentType, data), parameters, httpCallbackClass);
  }

  public Entry createEntry(Class type, HttpRequest request, Map parameters, Class httpCallbackClass) {
    return handleEntry(type, request, parameters, httpCallbackClass);
  }

  /**
   * Parameters are added before logging, so the debug string shows them. type needs an accessible
   * no-argument constructor and must produce an Entry. Any failure, including a key or value that
   * is not a String, is logged and null is returned, so callers must handle a null entry.
   * Parameters added before the failure stay on the request.
   */
  protected Entry handleEntry(Class type, HttpRequest request, Map parameters, Class httpCallbackClass) {
    Entry entry = null;
    try {
      if (parameters != null) {
        Iterator it = parameters.entrySet().iterator();
        while (it.hasNext()) {
          Map.Entry mapEntry = (Map.Entry) it.next();
          request.addParameter((String) mapEntry.getKey(), (String) mapEntry.getValue());
        }
      }

      if (logger.isDebugEnabled()) {
        logger.debug("Sending request: " + request.getDebugString());
      }

      entry = (Entry) type.newInstance();
      entry.setHttpRequest(request);
      entry.setHttpCallback(httpCallbackClass);
    } catch (Throwable t) {
      logger.error("Error sending service request: ", t);
    }
    return entry;
  }

  public Entry createFormPostEntry(String url, Map parameters) {
    // The form request encodes these parameters into its body, and the entry has no callback.
    return createEntry(Entry.class, new HttpFormPostRequest(url), parameters, null);
  }
  
  public Entry createEntry(HttpRequest request, Map parameters) {
    return createEntry(Entry.class, request, parameters, null);
  }
  
  public Entry createEntry(HttpRequest request) {
    return createEntry(Entry.class, request, null, null);
  }
  
  /**
   * Writes this manager's queues first, then any subclass queues, then direct statuses grouped by
   * queue definition. All text is turned into bytes with the platform default charset.
   */
  public byte[] getRequestLogAsBytes() throws IOException {
    ByteArrayOutputStream bos = new ByteArrayOutputStream();

    bos.write("----- Queued Requests ------\n\n".getBytes());
    getQueueManager().getQueuesAsBytes(bos, false);

    writeAdditionalQueueManagersToLog(bos);
    
    bos.write("\n\n----- Direct Requests ------\n\n".getBytes());
    // Each element is a Vector of Status objects. The first status's definition names the whole
    // group, and a null definition is listed as "Ungrouped Requests".
    Enumeration keys = StatusUtility.groupDirectStatusesByQueueDefinition().elements();
    while (keys.hasMoreElements()) {
      Vector group = (Vector) keys.nextElement();
      // Empty groups are skipped, so no group name is written without statuses under it.
      if (!Vectors.isEmpty(group)) {
        QueueDefinition firstDefinition = ((Status) group.firstElement()).getQueueDefinition();
        String entryGroupName = (firstDefinition != null) ? firstDefinition.getName() : "Ungrouped Requests";
        bos.write((entryGroupName + "\n").getBytes());
        for (int i = 0; i < group.size(); i++) {
          Status status = (Status) group.elementAt(i);
          StatusUtility.writeStatus(status, bos);
          bos.write("\n".getBytes());
        }
        bos.write("\n".getBytes());
      }
    }

    return bos.toByteArray();
  }
  
  /**
   * Override if additional queue managers are added.
   * 
   * @param bos
   * @throws IOException
   */
  protected void writeAdditionalQueueManagersToLog(ByteArrayOutputStream bos) throws IOException {
    
  }

}
