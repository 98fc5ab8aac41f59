package org.obtebex.mobile.persistence;

/**
 * Identifies a persistent store. The numeric id is a 64-bit hash of the name the UID was created
 * with, so the same name always gives the same store; two UIDs with the same id are equal.
 */
public final class UID {

	private static long lastIncrementingId = 0;

	private final String name;

	private final long id;

	public UID(String name) {
		if (name == null) {
			throw new IllegalArgumentException("UID name must not be null.");
		}
		this.name = name;
		this.id = hash(name);
	}

	/**
	 * The name is just the decimal id; new UID("5") hashes the text and gives a different id.
	 */
	public UID(long id) {
		this.name = String.valueOf(id);
		this.id = id;
	}

	/**
	 * FNV-1a over the UTF-16 characters of the name.
	 */
	private static long hash(String name) {
		// 64-bit FNV offset basis; each char goes in low byte first, then high byte.
		long h = 0xcbf29ce484222325L;
		for (int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			h ^= (c & 0xFF);
			h *= 0x100000001b3L;
			h ^= (c >>> 8);
			h *= 0x100000001b3L;
		}
		return h;
	}

	/**
	 * A new id, larger than any returned before in this process. It starts from the current time
	 * in milliseconds, so ids also keep increasing across restarts.
	 */
	public static synchronized String generateIncrementingId() {
		long next = System.currentTimeMillis();
		// Covers a clock reading that is equal or earlier, such as two calls in one millisecond or
		// a clock set back; such a call gets last plus one.
		if (next <= lastIncrementingId) {
			next = lastIncrementingId + 1;
		}
		lastIncrementingId = next;
		return String.valueOf(next);
	}

	public long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	/**
	 * Only the id counts, so two names with the same hash name the same store.
	 */
	public boolean equals(Object obj) {
		return obj instanceof UID && ((UID) obj).id == id;
	}

	public int hashCode() {
		return (int) (id ^ (id >>> 32));
	}

	public String toString() {
		return "UID[" + name + ", " + id + "]";
	}
}
