/*
 * Marker interface for Android persistable types that adds no members to Persistable.
 */
package org.obtebex.mobile.rt.android.persistence;

import org.obtebex.mobile.rt.persistence.Persistable;

public interface AndroidPersistable extends Persistable
{
}
