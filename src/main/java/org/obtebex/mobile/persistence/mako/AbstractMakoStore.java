/*
 * Implements MakoStore on hooks that subclasses supply: raw string storage by key, a bulk load,
 * commit and destroy. Objects become JSON through MakoService, are optionally encrypted through
 * getCryptoService, and go to onUpdateObject; reads run the reverse way and land in objectCache,
 * so later loads of a key skip parsing. commit rewrites every cached object, and destroy empties
 * the cache before the backend.
 */
package org.obtebex.mobile.persistence.mako;

import java.util.Enumeration;
import java.util.Hashtable;

import org.json.javame.JSONObject;
import org.obtebex.mobile.persistence.UID;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractMakoStore implements MakoStore {

	private final Logger log = LoggerFactory.getLogger(AbstractMakoStore.class);
	/**
	 * Maps serial id to SerialObject, and holds only objects that this instance has loaded or
	 * persisted.
	 */
	private Hashtable objectCache = new Hashtable();

	public abstract void onDestroy();

	protected abstract void onUpdateObject(String key, String value);

	protected abstract void onCommit();

	protected abstract String onLoadObject(String key);

	protected abstract Hashtable loadAllObjects();

	public MakoCryptoService getCryptoService() {
		// A null return means stored JSON is plain text; subclasses override this to encrypt.
		return null;
	}

	/**
	 * Without a crypto service the json is returned as stored. Both conversions use the platform
	 * default charset.
	 */
	private String decryptJson(String json) {
		MakoCryptoService crypto = getCryptoService();
		return crypto != null ? new String(crypto.decrypt(json.getBytes())) : json;
	}

	public String[] keys() {
		return (String[]) collectObjects(true);
	}

	public SerialObject[] elements() {
		return (SerialObject[]) collectObjects(false);
	}

	/**
	 * Each bulk-loaded value is decrypted and parsed only for its uid, and then that id or the
	 * object returned by loadObject fills the slot; the array's runtime type follows the flag, so
	 * the casts in keys and elements succeed.
	 */
	private Object[] collectObjects(boolean keys) {
		Hashtable loadedElements = loadAllObjects();
		int totalElements = loadedElements.size();
        Object[] objects = keys ? new String[totalElements] : new SerialObject[totalElements];
		Enumeration elements = loadedElements.elements();
		int i = 0;

		while (elements.hasMoreElements()) {
			String json = decryptJson((String) elements.nextElement());
			String key;
			
			try {
				key = MakoService.getSerialObjectId(json);
			} catch (Throwable t) {
				log.error("Unable to deserialize object: " + json, t);
				throw new IllegalStateException("Unable to deserialize object");
			}

			objects[i] = keys ? key : loadObject(key);
			i++;
		}

		return objects;
	}

	public SerialObject loadObject(String key) {
		SerialObject object = (SerialObject) objectCache.get(key);
		if (object == null) {
			String json = onLoadObject(key);
			if (json == null) {
				object = null;
			} else {
				// Decrypts before parsing.
				json = decryptJson(json);
				try {
					object = MakoService.getSerialObject(json);
				} catch (Throwable t) {
					log.error("Unable to deserialize object: " + json, t);
					throw new IllegalStateException("Unable to deserialize object");
				}
				// Only parsed objects are cached; a missing key returns null and is looked up
				// again next time.
				objectCache.put(key, object);
			}
		}
		return object;
	}

	private void saveObject(SerialObject object) {
		JSONObject ojson;
		try {
			ojson = MakoService.serialize(object);
		} catch (Throwable t) {
			log.error("Unable to serialize object: " + String.valueOf(object.getClass()), t);
			throw new IllegalStateException("Unable to serialize object");
		}
		String key = object.getSerialId();
		// A new object gets its id here, and the id is written into the JSON already built,
		// because serialize ran before the id existed.
		if (key == null) {
		    key = UID.generateIncrementingId();
			object.setSerialId(key);
			try {
				ojson.put(MakoService.KEY_UID, key);
			} catch (Throwable t) {
				log.error("Unable to set serialId: " + key, t);
				throw new IllegalStateException("Unable to serialize object");
			}
		}
		String json = ojson.toString();
		MakoCryptoService crypto = getCryptoService();
		json = crypto != null ? new String(crypto.encrypt(json.getBytes())) : json;
		onUpdateObject(key, json);
	}

	public void persistObject(SerialObject object) {
		saveObject(object);
		// Caching after saveObject ensures the key exists, since saveObject may have just assigned
		// it.
		objectCache.put(object.getSerialId(), object);
		onCommit();
	}

	public void removeObject(SerialObject object) {
		Hashtable loadedElements = loadAllObjects();
		SerialObject[] objects = new SerialObject[loadedElements.size()];
		Enumeration elements = loadedElements.elements();
		
		int i = 0;
		while (elements.hasMoreElements()) {
			String json = decryptJson((String) elements.nextElement());
			String key;
			
			try {
				key = MakoService.getSerialObjectId(json);
			} catch (Throwable t) {
				log.error("Unable to deserialize object: " + json, t);
				throw new IllegalStateException("Unable to deserialize object");
			}

			objects[i] = loadObject(key);
			i++;
		}
		
		// Removal rebuilds the whole store: every stored object is loaded, everything is
		// destroyed, and each object whose id differs from the argument is persisted again, with
		// one backend commit per object.
		destroy();
		
		for (int j = 0; j < objects.length; j++) {
			SerialObject storedObject = objects[j];
			if(!storedObject.getSerialId().equals(object.getSerialId())) {
				persistObject(storedObject);
			}
		}
	}

	public void commit() {
		Enumeration keys = objectCache.keys();
		while (keys.hasMoreElements()) {
			String key = (String) keys.nextElement();
			SerialObject object = (SerialObject) objectCache.get(key);
			saveObject(object);
		}
		onCommit();
	}

	public void destroy() {
		objectCache.clear();
		onDestroy();
	}
}
