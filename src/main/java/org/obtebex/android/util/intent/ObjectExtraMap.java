/*
 * A String-keyed HashMap whose get casts the stored value to whatever type the caller assigns it
 * to.
 */
package org.obtebex.android.util.intent;

import java.util.HashMap;

import org.obtebex.android.Objects;

public class ObjectExtraMap extends HashMap<String, Object>
{
	private static final long serialVersionUID = -1369483516135734146L;

	@SuppressWarnings("unchecked")
	public <T> T get(String key)
	{
		return Objects.uncheckedCast(super.get(key));
	}
}
