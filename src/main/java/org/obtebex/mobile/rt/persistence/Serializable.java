/*
 * Marker type extending java.io.Serializable with no members of its own.
 */
package org.obtebex.mobile.rt.persistence;

public interface Serializable extends java.io.Serializable{


}
