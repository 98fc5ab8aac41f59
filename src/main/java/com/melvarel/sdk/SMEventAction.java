/*
 * Extends SMEvent with a push id and a logical message type. These are written after all base
 * fields under their own version number, so records with an older layout for these two fields can
 * still be read.
 */
package com.melvarel.sdk;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;

/**
 * This class is for obtaining push message statistics.
 */
@SuppressWarnings("WeakerAccess")
class SMEventAction extends SMEvent {

	public String PushID;
	BaseMessage.LogicalType logicalType = BaseMessage.LogicalType.push;
	/**
	 * Written before PushID; readers use it to choose between a LogicalType value (1.4 and later)
	 * and an older boolean flag.
	 */
	double actionVersion=1.4;
	
	@SuppressWarnings("RedundantIfStatement")
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		if (!super.equals(o)) return false;

		SMEventAction that = (SMEventAction) o;

		if (logicalType != that.logicalType) return false;
		if (!PushID.equals(that.PushID)) return false;

		return true;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + PushID.hashCode();
		result = 31 * result + logicalType.hashCode();
		return result;
	}

	public SMEventAction()
	{
		super();
	}

	/**
	 * The constructor of this class takes as input :
     * @param pPushID Push identifier.
     * @param pLogicalType The type of the message.
     * @param pUserID The event data.
     */
	public SMEventAction(String pPushID, BaseMessage.LogicalType pLogicalType, Hashtable<String,String> pUserID)
	{
		// Passes the hashtable as the base Data with no callback; actionEnum keeps the base
		// default unless a subclass replaces it.
		super(pUserID,null);
		PushID=pPushID;
		logicalType = pLogicalType;
	}

	@Override
	public void readExternal(ObjectInput input)
			throws IOException, ClassNotFoundException {
		// The base fields come first in the stream, so this order must mirror writeExternal.
		super.readExternal(input);
		try {
			double version = (Double)input.readObject();
			PushID = (String)input.readObject();
			if(version >= 1.4){
				logicalType  = (BaseMessage.LogicalType)input.readObject();
			} else {
				// An older record with true maps to inAppMessage and with false to push.
				boolean logicalTypeInAppMessage = (Boolean)input.readObject();
				if(logicalTypeInAppMessage){
					logicalType = BaseMessage.LogicalType.inAppMessage;
				} else {
					logicalType = BaseMessage.LogicalType.push;
				}
			}
		} catch (Exception e) {
			// On a read error the fields not yet read keep their defaults.
			SMLog.e("SM_SDK", "Error while deserializing action event", e);
		}
	}

	@Override
	public void writeExternal(ObjectOutput output) throws IOException {
		super.writeExternal(output);
		output.writeObject(actionVersion);
		output.writeObject(PushID);
		output.writeObject(logicalType);
	}
}
