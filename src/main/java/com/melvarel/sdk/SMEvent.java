package com.melvarel.sdk;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;
import java.util.Objects;
import java.util.UUID;

/**
 * This class can be use to create personalized event.
 * A call back can be specify in order to obtain the result of the web service.
 */
public class SMEvent implements Externalizable {
	/**
	 * Written first by writeExternal; readExternal uses it to decide which later fields are
	 * present.
	 */
	double serializationVersion=4.5;
	int eventVersion = 1;

	enum Status {
		Failed,
		Sending
	}

	Status status = Status.Sending;
	UUID uuid = UUID.randomUUID();
	String eventType = "SLGNT_CUSTOM_EVENT";

	/** The timestamp of the creation of the event in ms. */
	long timestamp;

	/** The users data. These are key-value pairs. */
	public Hashtable<String,String> Data;

	/** The user identifier */
	public String Profile = "";

	/** The callback for this instance of the sendEvent method. It will return the result of the web service. */
	public SMCallback Callback;

	SMEventActionEnum actionEnum = SMEventActionEnum.UserCustomEvent;

	protected SMEventActionEnum getActionEnum(){
		return actionEnum;
	}
	
	long getCurrentTimestamp() {
		return System.currentTimeMillis();
	}

	protected Status getStatus() {
		return status;
	}

	protected void setStatus(Status status) {
		this.status = status;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		SMEvent smEvent = (SMEvent) o;

		if (timestamp != smEvent.timestamp) return false;
		if (actionEnum != smEvent.actionEnum) return false;
		// uuid is compared by value, so two deserialized copies of one event are equal.
		if (!Objects.equals(uuid, smEvent.uuid)) return false;
		if (!eventType.equals(smEvent.eventType)) return false;
		if (!Objects.equals(Profile, smEvent.Profile)) return false;
		return Objects.equals(Data, smEvent.Data);

	}

	@Override
	public int hashCode() {
		// Folds the 64-bit timestamp into an int by XORing its high and low halves.
		int result = (int)(timestamp ^ (timestamp >>> 32));
		result = 31 * result + actionEnum.hashCode();
		result = 31 * result + (Data != null ? Data.hashCode() : 0);
		result = 31 * result + uuid.hashCode();
		result = 31 * result + eventType.hashCode();
		result = 31 * result + Objects.hashCode(Profile);
		return result;
	}

	@Override
	public void readExternal(ObjectInput input)
			throws IOException, ClassNotFoundException {
		// Reads in exactly the order writeExternal writes; fields newer than the stored version
		// keep their defaults.
		try {
			double version = (Double)input.readObject();
			actionEnum  = (SMEventActionEnum)input.readObject();
			Data  = (Hashtable<String, String>)input.readObject();
			timestamp = (Long)input.readObject();
			// Streams written before versions 1.43, 4.0 and 4.5 lack eventVersion, uuid/eventType
			// and Profile respectively.
			if(version >= 1.43){
				eventVersion  = (Integer)input.readObject();
			}
			if(version >= 4.0) {
				uuid = (UUID)input.readObject();
				eventType = (String)input.readObject();
			}
			if(version >= 4.5){
				Profile = (String)input.readObject();
			}
		} catch (Exception e) {
			SMLog.e("SM_SDK", "Error while deserializing event", e);
		}

		// Any event read back from storage is marked Failed.
		status = Status.Failed;
	}

	@Override
	public void writeExternal(ObjectOutput output) throws IOException {
		output.writeObject(serializationVersion);
		output.writeObject(actionEnum);
		output.writeObject(Data);
		output.writeObject(timestamp);
		output.writeObject(eventVersion);
		output.writeObject(uuid);
		output.writeObject(eventType);
		output.writeObject(Profile);
		
	}

	/**
	 * Data stays null and Profile stays empty here.
	 */
	public SMEvent() {
        timestamp = getCurrentTimestamp();
	}

	/**
	 * The constructor of this class takes as input :
	 * @param pData The user data
	 * @param pCallback The callback for this instance of the sendEvent method. It will return the result of the web service.
	 */
	@Deprecated
	public SMEvent(Hashtable<String,String> pData, SMCallback pCallback) {
		Data = pData;
		Callback = pCallback;
		timestamp = getCurrentTimestamp();
	}

	/**
	 * The constructor of this class takes as input :
	 * @param pEventType The type of the event
	 * @param pData The user data
	 * @param pCallback The callback for this instance of the sendEvent method. It will return the result of the web service.
	 */
	public SMEvent(String pEventType, Hashtable<String,String> pData, SMCallback pCallback) {
		Data = pData;
		Callback = pCallback;
		timestamp = getCurrentTimestamp();
		// A null or empty event type keeps the default custom event type.
		if (pEventType!=null && !pEventType.equals(""))
			eventType = pEventType;
	}

	/**
	 * The constructor of this class takes as input :
	 * @param pEventType The type of the event
	 * @param pProfile The user identifier
	 * @param pData The user data
	 * @param pCallback The callback for this instance of the sendEvent method. It will return the result of the web service.
	 */
	public SMEvent(String pEventType, String pProfile, Hashtable<String,String> pData, SMCallback pCallback) {
		Data = pData;
		Callback = pCallback;
		timestamp = getCurrentTimestamp();
		if (pEventType!=null && !pEventType.equals(""))
			eventType = pEventType;
		// Unlike eventType, Profile is assigned as given, so null can replace the empty default.
		Profile = pProfile;
	}
}
