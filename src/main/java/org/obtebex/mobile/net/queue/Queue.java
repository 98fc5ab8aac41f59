/*
 * Keeps a queue's entries in a table keyed by entry id, together with the definition that names
 * the queue. Adding, removing and clearing lock on the queue object; lookups, size and
 * enumerations read the table directly. Entries are grouped by their status code: codes 1, 2 and 3
 * count as pending, and only code 1 counts as queued. The definition and the entry table are
 * written to and read back from JSON through MakoService.
 */
package org.obtebex.mobile.net.queue;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.json.javame.JSONObject;
import org.obtebex.mobile.persistence.mako.MakoService;
import org.obtebex.mobile.persistence.mako.SerialObject;

/**
 * Represents a queue
 */
public class Queue implements SerialObject {
    public final static String KEY_QUEUE_DEFINITION = "queueDefinition";
    public final static String KEY_ENTRIES = "entries";

    private String serialId;
    
    private QueueDefinition queueDefinition;

    /**
     * Maps entry id to Entry; stays null until getEntries first creates it.
     */
    private Hashtable entries;

    public Queue() {    	
    }
    
    public Queue(QueueDefinition queueDefinition) {
        setQueueDefinition(queueDefinition);
    }

    @Override
    public String toString() {
        // Prints the queue name followed by the entry count, for example "uploads [3]".
        return getQueueDefinition().getName() + " [" + getEntries().size() + "]";
    }

    public int getSize() {
        return getEntries().size();
    }

    /**
    * Clears the contents of the queue
     */
    public void clear() {
        synchronized (this) {
            getEntries().clear();
        }
    }

    /**
    * Enqueues the given queue entry 
     */
    public void enqueue(Entry q) {
        synchronized (this) {
            // Entries are keyed by id, so enqueuing a second entry with the same id replaces the
            // first.
            getEntries().put(q.getId(), q);
        }
    }

     /**
     * Removes the queue entry with the given id, if any
     */
    public void remove(String id) {
        synchronized (this) {
            getEntries().remove(id);
        }
    }

    /**
     * @return an enumeration of all the entries in the queue
     */
    public Enumeration getEnumeration() {
        // The enumeration reads the live table and does not take the lock that enqueue, remove and
        // clear hold.
        return getEntries().elements();
    }
    
    public Enumeration getKeysEnumeration() {
    		return getEntries().keys();
    }


    /**
    * @return the entry with the given id, if any
    */
    public Entry getEntryById(String id) {
        return (Entry) getEntries().get(id);
    }

    protected boolean hasPendingEntries() {
    		return !getPendingEntries().isEmpty();
    }
    
    public boolean hasQueuedEntries() {
    	    // Returns true as soon as one entry has status code 1. Codes 2 and 3 do not count
    	    // here, although they do count as pending, and an empty queue gives false.
    	    boolean hasQueuedItems = false;
    	    
    	    Enumeration e = getEnumeration();
    	    while (e.hasMoreElements()) {
    	        Entry cur = (Entry) e.nextElement();
    	        if (1 == cur.getStatus().getCode()) {
    	        	hasQueuedItems = true;
    	        	break;
    	        }
    	    }
    	    return hasQueuedItems;
    }
    
    public QueueDefinition getQueueDefinition() {
        return queueDefinition;
    }
    
    private void setQueueDefinition(QueueDefinition queueDefinition) {
        this.queueDefinition = queueDefinition;
    }

    private Hashtable getEntries() {
        // Created on first use, so a queue built with either constructor, or deserialized without
        // an entries key, still has an empty table.
        if (entries == null) {
            setEntries(new Hashtable());
        }
        
        return entries;
    }

    private void setEntries(Hashtable entries) {
        this.entries = entries;
    }

	@Override
	public JSONObject serialize() throws Exception {
		
		JSONObject jsonObject = new JSONObject();
		// Each part goes under its own key, and deserialize reads those same keys back.
		jsonObject.put(KEY_QUEUE_DEFINITION, MakoService.serialize(this.getQueueDefinition()));
		jsonObject.put(KEY_ENTRIES, MakoService.serialize(this.getEntries()));
		
		return jsonObject;
	}

	@Override
	public void deserialize(JSONObject jsonObject) throws Exception {
		
		this.setQueueDefinition((QueueDefinition)MakoService.getSerialObject(jsonObject.getJSONObject(KEY_QUEUE_DEFINITION)));
		
		// When the key is absent, the current table is kept, which is an empty one if none existed
		// yet.
		if (jsonObject.has(KEY_ENTRIES)) {
			this.setEntries(MakoService.getHashtable(jsonObject.getJSONObject(KEY_ENTRIES)));
		}
	}
	
	/**
	 * Builds a new Vector on each call that holds the entries with status codes 1, 2 or 3. The
	 * switch has no other cases, so entries with any other code are left out.
	 */
	protected Vector getPendingEntries() {
        Vector pendingEntries = new Vector();

        Enumeration e = getEnumeration();
        
        while (e.hasMoreElements()) {
            Entry cur = (Entry) e.nextElement();
            int code = cur.getStatus().getCode();
            // status codes 1, 2 and 3 count as pending
            switch (code) {
                case 2:
                case 1:
                case 3:
                    pendingEntries.addElement(cur);
            }
        }
        
        return pendingEntries;
	}
    
    /**
     * Cancels the HTTP requests of all pending entries in the queue.
     */
    public void cancelPendingRequests() {
        // Cancelling only sets the flag on each pending entry's request; the entries themselves
        // stay in the queue.
        Vector pendingEntries = getPendingEntries();

        Enumeration pendingElements = pendingEntries.elements();

        while (pendingElements.hasMoreElements()) {
            ((Entry)pendingElements.nextElement()).getHttpRequest().setCancelled(true);
        }
        
    }
    
	@Override
	public String getSerialId() {
		return this.serialId;
	}

	@Override
	public void setSerialId(String serialId) {
		this.serialId = serialId;
	}
	
}
