/*
 * Extends the resource-managed application contract with HTTP and chunk settings and services,
 * plus a flag telling whether the app is in the foreground.
 */
package org.obtebex.mobile;

import org.obtebex.mobile.net.HttpManager;
import org.obtebex.mobile.net.HttpSettings;
import org.obtebex.mobile.net.chunk.ChunkService;
import org.obtebex.mobile.net.chunk.ChunkSettings;

public interface ManagedApplication extends ResourceManagedApplication{
    
	HttpManager getHttpManager();
	ChunkSettings getChunkSettings();
	HttpSettings getHttpSettings();
	ChunkService getChunkService();
	boolean isForeground();
}
