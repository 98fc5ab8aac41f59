/*
 * Holds a user's settings details as one immutable value: identity, status flags, dates stored as
 * Long, nested UserOptions and a list of Questionnaire entries.
 */
package com.caldevik.dto.settings

import java.util.ArrayList

/**
 * Only phoneNumber may be null; the generated equals compares every property, including the nested
 * options and questionnaire list.
 */
data class UserDetailResponse(
        val userId:Long,
        val userStatus:Int,
        val firstName:String,
        val userEmail:String,
        val locale:String,
        val gender:Int,
        val genderPreference:Int,
        val lastLoginDate:Long,
        val registrationDate:Long,
        val redFlagFilterStatus:Int,
        val initialSubscriptionDate:Long,
        val adminRiskFlag:Boolean,
        val numberOfMarriages:Int,
        val foundCaldevikId:Int,
        val autoRenew:Boolean,
        val godFlag:Boolean,
        val userOptions: UserOptions,
        val questionnaires:ArrayList<Questionnaire>,
        val encryptedUserid:String,
        val birthdate:Long,
        val phoneNumber:String?,
        )
