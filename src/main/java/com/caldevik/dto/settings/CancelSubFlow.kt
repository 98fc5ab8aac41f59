/*
 * Gson maps this JSON shape to two nullable strings and a nullable nested Continuity object.
 */
package com.caldevik.dto.settings

import com.google.gson.annotations.SerializedName

data class CancelSubFlow(
		@SerializedName("dummyPlaceHolder") val dummyPlaceHolder: String?,
		@SerializedName("accoutStatusKey") val accoutStatusKey: String?,
		@SerializedName("continuity") val continuity: Continuity?)
