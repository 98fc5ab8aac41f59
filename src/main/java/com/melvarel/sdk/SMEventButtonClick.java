/*
 * Button click event that adds a button id, label and button data to SMEventAction. These are
 * serialized after all parent fields, preceded by their own version number.
 */
package com.melvarel.sdk;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;

@SuppressWarnings("WeakerAccess")
class SMEventButtonClick extends SMEventAction {

	/**
	 * Written before the button fields; reading consumes it but the field layout does not depend
	 * on it.
	 */
	double buttonVersion=1.3;
	
	public String BtnID;
	public String BtnLabel;
	
	public Hashtable<String,String> BtnData;


	@SuppressWarnings("RedundantIfStatement")
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		if (!super.equals(o)) return false;

		SMEventButtonClick that = (SMEventButtonClick) o;

		// Null-safe comparisons, so two events whose button fields are both null are equal on
		// those fields.
		if (BtnID != null ? !BtnID.equals(that.BtnID) : that.BtnID != null) return false;
		if (BtnLabel != null ? !BtnLabel.equals(that.BtnLabel) : that.BtnLabel != null) return false;
		if (BtnData != null ? !BtnData.equals(that.BtnData) : that.BtnData != null) return false;

		return true;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (BtnID != null ? BtnID.hashCode() : 0);
		result = 31 * result + (BtnLabel != null ? BtnLabel.hashCode() : 0);
		result = 31 * result + (BtnData != null ? BtnData.hashCode() : 0);
		return result;
	}

	public SMEventButtonClick()
	{
		super();
	}


	public SMEventButtonClick(String pBtnID, String pBtnLabel, String pPushID, BaseMessage.LogicalType pLogicalType, Hashtable<String,String> pData, Hashtable<String, String> pBtnData)
	{
		super(pPushID, pLogicalType, pData);
		// Replaces the action set by the parent classes, so the event is reported as a button
		// click.
		actionEnum = SMEventActionEnum.ClickButton;
		BtnID=pBtnID;
		BtnLabel=pBtnLabel;
		BtnData = pBtnData;
	}

	@Override
	public void readExternal(ObjectInput input)
			throws IOException, ClassNotFoundException {
		super.readExternal(input);
		try {
			//noinspection UnusedAssignment
			double version = (Double)input.readObject();
			BtnID = (String)input.readObject();
			BtnLabel = (String)input.readObject();
			BtnData = (Hashtable<String,String>)input.readObject();
		} catch (Exception e) {
			// On a read error the button fields not yet read keep their defaults.
			SMLog.e("SM_SDK", "Error while deserializing button clicked event", e);
		}


	}

	@Override
	public void writeExternal(ObjectOutput output) throws IOException {
		super.writeExternal(output);
		output.writeObject(buttonVersion);
		output.writeObject(BtnID);
		output.writeObject(BtnLabel);
		output.writeObject(BtnData);
	}
}
