/*
 * Converts between Java values and JSON for the Mako stores. serialize recurses through a value: a
 * SerialObject becomes an envelope holding the version, class name, uid and its own fields;
 * Vectors and arrays become JSON arrays; Hashtables become JSON objects; byte arrays become Base64
 * strings; other values pass through unchanged. getObject reverses this, telling an envelope from
 * a plain map by the version key. Empty collections and byte arrays serialize to null, so they
 * read back as null rather than as empty values.
 */
package org.obtebex.mobile.persistence.mako;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.json.javame.JSONArray;
import org.json.javame.JSONObject;
import org.obtebex.mobile.util.Base64;

public class MakoService {

	public static final String KEY_CLAZZ = "clazz";
	public static final String KEY_MAKO_VERSION = "makoVersion";
	public static final String KEY_SERIAL = "serial";
	public static final String KEY_UID = "uid";
	public static final long MAKO_VERSION = 1l;

	/**
	 * Overloads are chosen here by runtime type, because nested values arrive typed as Object.
	 */
	public static Object serialize(Object value) throws Exception {
		if (value == null) {
			return null;
		} else if (value instanceof SerialObject) {
			return serialize((SerialObject) value);
		} else if (value instanceof Vector) {
			return serialize((Vector) value);
		} else if (value instanceof Object[]) {
			return serialize((Object[]) value);
		} else if (value instanceof Hashtable) {
			return serialize((Hashtable) value);
		} else if (value instanceof byte[]) {
			return serialize((byte[]) value);
		} else {
			return value;
		}
	}

	public static JSONObject serialize(SerialObject serialObject) throws Exception {
		JSONObject object = new JSONObject();
		object.put(KEY_MAKO_VERSION, MAKO_VERSION);
		object.put(KEY_CLAZZ, serialObject.getClass().getName());
		// When the object has no serial id yet, AbstractMakoStore.saveObject adds the uid
		// afterwards.
		object.put(KEY_UID, serialObject.getSerialId());
		object.put(KEY_SERIAL, serialObject.serialize());
		return object;
	}

	public static String serialize(byte[] bytes) throws Exception {
		if (bytes == null || bytes.length == 0)
			return null;
		else
			return new String(Base64.encode(bytes), "UTF-8");
	}

	public static JSONArray serialize(Vector v) throws Exception {
		if (v == null || v.isEmpty())
			return null;

		JSONArray a = new JSONArray();

		for (int i = 0, max = v.size(); i < max; i++)
			a.put(serialize(v.elementAt(i)));

		return a;
	}

	public static JSONObject serialize(Hashtable h) throws Exception {
		if (h == null || h.isEmpty())
			return null;

		JSONObject o = new JSONObject();
		Enumeration e = h.keys();

		while (e.hasMoreElements()) {
			String key = (String) e.nextElement();
			o.put(key, serialize(h.get(key)));
		}

		return o;
	}

	public static JSONArray serialize(Object[] array) throws Exception {
		if (array == null || array.length == 0)
			return null;

		JSONArray a = new JSONArray();

		for (int i = 0; i < array.length; i++)
			a.put(serialize(array[i]));

		return a;
	}

	public static SerialObject getSerialObject(String serializedValue) throws Exception {
		JSONObject object = new JSONObject(serializedValue);
		return getSerialObject(object);
	}

	public static String getSerialObjectId(String serializedValue) throws Exception {
		JSONObject object = new JSONObject(serializedValue);
		return object.getString(MakoService.KEY_UID);
	}

	public static SerialObject getSerialObject(JSONObject object) throws Exception {
		String className = object.getString(KEY_CLAZZ);
		// The named class must load and have an accessible no-argument constructor, since it is
		// created by reflection before its fields are filled.
		SerialObject value = (SerialObject) Class.forName(className).newInstance();
		if (object.has(KEY_UID)) {
			value.setSerialId(object.getString(KEY_UID));
		}
		if (object.has(KEY_SERIAL)) {
			value.deserialize(object.getJSONObject(KEY_SERIAL));
		}
		return value;
	}

	public static Object getObject(Object value) throws Exception {
		if (value == null) {
			return null;
		} else if (value instanceof JSONObject) {
			JSONObject jsonValue = (JSONObject) value;
			// Only an object written by serialize(SerialObject) is expected to carry the version
			// key; any other JSON object is read as a Hashtable, so a map that holds that key
			// would be read as a SerialObject.
			if (jsonValue.has(KEY_MAKO_VERSION)) {
				return getSerialObject(jsonValue);
			} else {
				return getHashtable(jsonValue);
			}
		} else if (value instanceof JSONArray) {
			JSONArray jsonValue = (JSONArray) value;
			// Arrays come back as Object[] and never as a Vector, so a Vector written by serialize
			// reads back as an array unless getVector is called directly.
			return getArray(jsonValue);
		} else {
			return value;
		}
	}

	public static byte[] getByteArray(String base64Encoded) throws Exception {
		if (base64Encoded == null || base64Encoded.length() == 0)
			return null;
		else
			return Base64.decode(base64Encoded.getBytes("UTF-8"));
	}

	public static Vector getVector(JSONArray objects) throws Exception {
		if (objects == null || objects.length() == 0)
			return null;

		Vector v = new Vector();

		for (int i = 0, max = objects.length(); i < max; i++) {
			v.addElement(getObject(objects.get(i)));
		}

		return v;
	}

	public static Hashtable getHashtable(JSONObject objects) throws Exception {
		if (objects == null)
			return null;

		Hashtable h = new Hashtable();
		// keys() yields an Iterator here, so it is wrapped as an Enumeration to fit the loop.
		Enumeration e = new org.apache.commons.collections.iterators.IteratorEnumeration(objects.keys());

		while (e.hasMoreElements()) {
			String key = (String) e.nextElement();
			h.put(key, getObject(objects.get(key)));
		}

		return h;
	}

	public static Object[] getArray(JSONArray objects) throws Exception {
		if (objects == null || objects.length() == 0)
			return null;

		Object[] a = new Object[objects.length()];

		for (int i = 0; i < a.length; i++) {
			a[i] = getObject(objects.get(i));
		}

		return a;
	}

}
