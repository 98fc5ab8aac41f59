package com.caldevik.module.comm.service.model

/**
 * Current loading state of record
 */
enum class LoadingState {
    /**
     * Default state
     */
    IDLE,

    /**
     * Record fetched data successfully
     */
    COMPLETE,

    /**
     * Record fetching data
     */
    LOADING,

    /**
     * Record encountered an error
     */
    ERROR
}
