package com.caldevik.home.matches.dto.photo

/**
 * Defines the model version of a photo object
 */
enum class PhotoModelType {
    /**
     * Order matters if ordinal values are ever persisted or compared.
     */
    V1,
    V2
}
