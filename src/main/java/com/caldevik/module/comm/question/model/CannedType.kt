/*
 * Maps a stored type string or an ordinal back to its enum constant, returning UNKNOWN when
 * nothing matches.
 */
package com.caldevik.module.comm.question.model

enum class CannedType(val type: String?) {
  HEADER("HEADER"),
  QUESTION("QUESTION"),
  ANSWER("ANSWER"),
  CUSTOM_ANSWER("CUSTOM_ANSWER"),
  UNKNOWN(null);

  companion object {
    /**
     * A null type matches UNKNOWN itself, so null and unknown strings both give UNKNOWN.
     */
    fun fromType(type: String?) =
	    CannedType.values().fold(CannedType.UNKNOWN) { unknown, cannedType ->
	      if (cannedType.type == type) cannedType else unknown
	    }

    fun fromOrdinal(ordinal: Int) =
	    CannedType.values().fold(CannedType.UNKNOWN) { unknown, cannedType ->
	      if (cannedType.ordinal == ordinal) cannedType else unknown
	    }
  }
}
