/*
 * Single eagerly created store, built on a fixed UID, that loads queue entry Status objects by
 * entry id.
 */
package org.obtebex.mobile.rt.net.queue;

import org.obtebex.mobile.net.queue.Status;
import org.obtebex.mobile.persistence.UID;
import org.obtebex.mobile.rt.android.persistence.mako.AndroidMakoStore;

public class EntryStatusStore extends AndroidMakoStore {

    private static final UID uid = new UID("org.obtebex.mobile.rt.net.queue.status");

    private static final EntryStatusStore instance = new EntryStatusStore();

    public static final synchronized EntryStatusStore instance() {
        return instance;
    }

    private EntryStatusStore() {
        super(uid);
    }
    
    /**
     * The stored object is cast to Status, so any other type kept under this key throws
     * ClassCastException.
     */
    public final Status load( String entryId ){
    	return (Status) super.loadObject( entryId );
    }

}
