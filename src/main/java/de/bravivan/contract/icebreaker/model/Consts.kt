package de.bravivan.contract.icebreaker.model

// Result code for an icebreaker that finished successfully
const val RESULT_ICEBREAKER_FINISHED_SUCCESS = -9999
