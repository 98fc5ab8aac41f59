/*
 * Storable by Mako stores: the object carries a string id and converts its fields to and from
 * JSON.
 */
package org.obtebex.mobile.persistence.mako;

import org.json.javame.JSONObject;

public interface SerialObject {

	public String getSerialId();
	public void setSerialId(String serialId);
	public JSONObject serialize() throws Exception;
	public void deserialize(JSONObject serialObject) throws Exception;
}
