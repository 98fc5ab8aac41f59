/*
 * Holds a queue's name, numeric uid and type, and writes all three to JSON and reads them back.
 * All constructors that take arguments end up in the three-argument one, which sets name, uid and
 * type. serialId is not part of the JSON that serialize writes, and it is set separately through
 * setSerialId.
 */
package org.obtebex.mobile.net.queue;

import org.json.javame.JSONObject;
import org.obtebex.mobile.persistence.UID;
import org.obtebex.mobile.persistence.mako.SerialObject;

/**
 * Holds the information for a queue.
 */
public class QueueDefinition implements SerialObject {
    public static final String KEY_NAME = "name";
    public static final String KEY_TYPE = "type";
    public static final String KEY_UID = "uid";

    /**
     * The type field holds one of these three values; setType does not check that it does.
     */
    public static final int QUEUE_TYPE_TRANSIENT = 1;

    public static final int QUEUE_TYPE_PERSISTENT = 2;
    public static final int DIRECT_TYPE = 3;

    private String serialId;
    
    private String name;
    private long uid;
    private int type;

    public QueueDefinition() {
    }

    public QueueDefinition(String name, UID uid) {
        // Without an explicit type, the queue is made persistent (type 2).
        this(name, uid, QueueDefinition.QUEUE_TYPE_PERSISTENT);
    }

    public QueueDefinition(String name, UID uid, int type) {
        // Only the UID's long id is stored, not the UID object.
        this(name, uid.getId(), type);
    }
    
    public QueueDefinition(String name, long uid, int type) {
        setName(name);
        setUid(uid);
        setType(type);
    }
    
    @Override
    public String toString() {
        return "QueueId name[" + getName() + "], id[" + getUid() + "]";
    }

    public String getName() {
        return name;
    }

    private void setName(String name) {
        this.name = name;
    }

    public long getUid() {
        return uid;
    }
    
    private void setUid(long uid) {
        this.uid = uid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

	@Override
	public JSONObject serialize() throws Exception {
		
		JSONObject jsonObject = new JSONObject();
		jsonObject.put(KEY_NAME, this.getName());
		jsonObject.put(KEY_TYPE, this.getType());
		jsonObject.put(KEY_UID, this.getUid());
		return jsonObject;
	}

	@Override
	public void deserialize(JSONObject jsonObject) throws Exception {
		// All three keys must be present, because the getString, getInt and getLong lookups throw
		// when a key is missing.
		this.setName(jsonObject.getString(KEY_NAME));
		this.setType(jsonObject.getInt(KEY_TYPE));
		this.setUid(jsonObject.getLong(KEY_UID));
	}
	
	@Override
	public String getSerialId() {
		return this.serialId;
	}

	@Override
	public void setSerialId(String serialId) {
		this.serialId = serialId;
	}
	
}
