/*
 * Button click event whose label is always "Cancel" and whose action is ClickButtonCancel,
 * replacing the ClickButton action the parent constructor sets.
 */
package com.melvarel.sdk;

import java.util.Hashtable;

@SuppressWarnings("WeakerAccess")
class SMEventCancel extends SMEventButtonClick {

	public SMEventCancel()
	{
		super();
	}

	public SMEventCancel(String pBtnID, String pPushID,  BaseMessage.LogicalType pLogicalType, Hashtable<String,String> pData, Hashtable<String, String> pBtnData)
	{
		super(pBtnID,"Cancel", pPushID, pLogicalType, pData, pBtnData);
		actionEnum = SMEventActionEnum.ClickButtonCancel;
	}
}
