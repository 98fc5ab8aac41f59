/*
 * Names an ArrayList of SttaObjectContainer and adds no members.
 */
package com.caldevik.editprofile.dto;

import java.util.ArrayList;

public class UserSttaResponseContainer extends ArrayList<SttaObjectContainer> {
}
