/*
 * A license that keeps only its serial id in memory: serialize yields an empty JSON object and
 * deserialize ignores its input, so the id is never persisted.
 */
package org.obtebex.mobile.license;

import org.json.javame.JSONObject;

public class NoOpLicense implements License {
    private String serialId;
	
	/**
	 * @see org.obtebex.mobile.license.License#getSerialId()
	 */
	@Override
	public String getSerialId() {
		return serialId;
	}

	@Override
	public JSONObject serialize() throws Exception {
		return new JSONObject();
	}

	@Override
	public void deserialize(JSONObject json) throws Exception {
		return;
	}

	@Override
	public void setSerialId(String id) {
		serialId = id;
	}

}
