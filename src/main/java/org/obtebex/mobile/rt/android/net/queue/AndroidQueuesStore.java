/*
 * Queue storage backed by the per-UID SQLite table of AndroidMakoStore, adding only a constructor
 * that passes the UID through.
 */
package org.obtebex.mobile.rt.android.net.queue;

import org.obtebex.mobile.persistence.UID;
import org.obtebex.mobile.rt.android.persistence.mako.AndroidMakoStore;

public class AndroidQueuesStore extends AndroidMakoStore
{

    public AndroidQueuesStore(UID uid)
    {
        super(uid);
    }
    
}
