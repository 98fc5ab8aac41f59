/*
 * Attaches arbitrary Java objects to Intents without serializing them. Each object map lives in
 * one static KeyManagedMap, and only its long key travels in the Intent, under objectExtraMapKey.
 * putObjectExtra creates and registers a map on first use. removeObjectExtras takes the map back
 * out. temporarilyCacheObjectExtras also records an expiry time and schedules a timer sweep that
 * drops every entry whose time has passed. The key extra has to be written into the Intent before
 * any expiry is scheduled, because every lookup reads that key from the Intent.
 */
package org.obtebex.android.util.intent;

import android.content.Context;
import android.content.Intent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TimerTask;
import java.util.Vector;

import org.obtebex.android.collections.KeyManagedMap;
import org.obtebex.mobile.util.iterator.VectorIterator;
import org.obtebex.mobile.util.timer.Timers;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Intents
{
	private static Logger log = LoggerFactory.getLogger(Intents.class);

	public static final String BASE = Intents.class.getName();

	public static final String FILENAME = BASE + ".FILENAME";
	public static final String SUCCESS = BASE + ".SUCCESS";
	public static final String MESSAGE = BASE + ".MESSAGE";
	public static final String URL = BASE + ".URL";
	public static final String IMAGE_DATA = BASE + ".IMAGE_DATA";
	public static final String BITMAP = BASE + ".BITMAP";

	/**
	 * Holds every ObjectExtraMap under the long key that its Intent carries under
	 * objectExtraMapKey.
	 */
	private static KeyManagedMap<ObjectExtraMap> objectExtraMaps;
	private static final String objectExtraMapKey = BASE + ".OBJECT_EXTRA_MAP_KEY";
	/**
	 * Maps a store key to the wall-clock millisecond time at or after which the sweep removes that
	 * entry.
	 */
	private static Map<Long, Long> expirationTimes;
	/**
	 * Lifetime of a temporarily cached map, and also the timer delay: 10000 ms, i.e. 10 seconds.
	 */
	private static final long expirationMillis = 10000;

	public static void send(Context ctx, Intent intent)
	{
		ctx.sendBroadcast(intent);
	}

	/**
	 * The first call on an Intent creates the map and writes the key extra into the Intent as a
	 * side effect.
	 */
	public static void putObjectExtra(Intent intent, String key, Object object)
	{
		getObjectExtras(intent).put(key, object);
	}

	/**
	 * Stows an ObjectExtraMap to be retrieved on the other end.
	 * 
	 * @param intent The Intent to associate the ObjectExtraMap with
	 * @param objectExtras The ObjectExtraMap to store
	 */
	private static void storeObjectExtras(Intent intent, ObjectExtraMap objectExtras)
	{
		KeyManagedMap<ObjectExtraMap> map = getObjectExtraMaps();
		long mapKey;
		// If the Intent already has a key, the new map replaces the old one under the same key.
		// Otherwise the store picks a key, which is written into the Intent so the receiver can
		// find it.
		if (hasObjectExtras(intent))
		{
			mapKey = getObjectExtraKey(intent);
			log.debug(getStoringMessage() + mapKey);
			map.put(mapKey, objectExtras);
		}
		else
		{
			mapKey = map.put(objectExtras);
			log.debug(getStoringMessage() + mapKey);
			intent.putExtra(objectExtraMapKey, mapKey);
		}
	}
	
	private static String getStoringMessage()
	{
		return "Storing Object Extras using key: ";
	}

	/**
	 * Retrieves the attached ObjectExtraMap
	 * 
	 * @param intent
	 * @return ObjectExtraMap containing this Intent's extras
	 */
	private static ObjectExtraMap getObjectExtras(Intent intent)
	{
		KeyManagedMap<ObjectExtraMap> map = getObjectExtraMaps();
		ObjectExtraMap objectExtras;
		if (hasObjectExtras(intent))
		{
			objectExtras = map.get(getObjectExtraKey(intent));
		}
		else
		{
			objectExtras = new ObjectExtraMap();
			// The new map is registered before it is returned, so later puts on it are visible to
			// anyone who looks it up by the Intent's key.
			storeObjectExtras(intent, objectExtras);
		}
		return objectExtras;
	}

	/**
	 * Destructively remove an ObjectExtraMap associated to the Intent.
	 * 
	 * 
	 * @param intent Intent's ObjectExtra's to remove
	 * @return The previously attached ObjectExtraMap
	 */
	public static ObjectExtraMap removeObjectExtras(Intent intent)
	{
		ObjectExtraMap objectExtras = null;
		// With no key extra this returns null. When an entry is removed, the Intent keeps its key
		// extra.
		if (hasObjectExtras(intent))
		{
			long mapKey = getObjectExtraKey(intent);
			KeyManagedMap<ObjectExtraMap> map = getObjectExtraMaps();
			objectExtras = map.remove(mapKey);
		}
		else
		{
			log.error("If you are calling this from an Activity, try calling getObjectExtra() instead");
		}
		return objectExtras;
	}

	/**
	 * Store the ObjectExtra Map temporarily to send in a succeeding Intent
	 * 
	 * @param intent
	 * @param objectExtras
	 */
	public static void temporarilyCacheObjectExtras(Intent intent, ObjectExtraMap objectExtras)
	{
		// A null map is ignored, so no key is assigned and no expiry is scheduled.
		if (objectExtras != null)
		{
			storeObjectExtras(intent, objectExtras);
			// This must come after storing, because scheduleExpiration reads the key that
			// storeObjectExtras writes into the Intent.
			scheduleExpiration(intent);
		}
	}

	public static boolean hasObjectExtras(Intent intent)
	{
		return intent.hasExtra(objectExtraMapKey);
	}

	private static KeyManagedMap<ObjectExtraMap> getObjectExtraMaps()
	{
		if (objectExtraMaps == null)
		{
			objectExtraMaps = new KeyManagedMap<ObjectExtraMap>();
		}
		return objectExtraMaps;
	}

	private static void scheduleExpiration(Intent intent)
	{
		long mapKey = getObjectExtraKey(intent);
		// Example: cached at t=0, the entry expires at 10000 and the task fires near 10000. If it
		// is re-cached at t=5000, the expiry moves to 15000, so the first task skips the entry and
		// the second task removes it.
		long expiration = System.currentTimeMillis() + expirationMillis;
		getExpirationTimes().put(mapKey, expiration);
		log.debug("Scheduling Object Extras Expiration Task");
		Timers.schedule(createExpirationTask(), expirationMillis);
	}

	private static long getObjectExtraKey(Intent intent)
	{
		// Bundle.getLong returns 0 when the key is absent, so callers check hasObjectExtras first.
		return intent.getExtras().getLong(objectExtraMapKey);
	}

	private synchronized static Map<Long, Long> getExpirationTimes()
	{
		if (expirationTimes == null)
		{
			expirationTimes = Collections.synchronizedMap(new HashMap<Long, Long>());
		}
		return expirationTimes;
	}

	private static TimerTask createExpirationTask()
	{
		return new TimerTask()
		{
			@Override
			public void run()
			{
				log.debug("Running Object Extra Expiration Task");
				Map<Long, Long> times = getExpirationTimes();

				long currentTime = System.currentTimeMillis();
				Vector<Long> expiredMaps = new Vector<Long>();
				KeyManagedMap<ObjectExtraMap> maps = getObjectExtraMaps();
				// Iterating a synchronizedMap's keySet requires holding the map's lock. Expired
				// keys are gathered first and removed after the loop, because removing during
				// iteration would throw ConcurrentModificationException.
				synchronized (times)
				{
				for (long key : times.keySet())
				{
					long expirationTimeForKey = times.get(key);
					// Uses "<=", so an entry whose expiry equals the current time is removed.
					if (expirationTimeForKey <= currentTime)
					{
						//Expire these ObjectExtras
						log.debug("Expiring Object Extras for key: " + key);
						expiredMaps.add(new Long(key));
					}
					else
					{
						log.debug("Not expiring Object Extras for key:" + key);
					}
				}
				}

				VectorIterator vi = new VectorIterator(expiredMaps);

				while (vi.hasNext())
				{
					Long expiredKey = (Long) vi.next();

					maps.remove(expiredKey);
					times.remove(expiredKey.longValue());
				}
			}

		};
	}
}
