/*
 * Response body that carries the user's fitness value as a nullable string.
 */
package com.caldevik.questionnaire.fitness

import com.caldevik.dto.Response

class FitnessResponse : Response() {
    var userFitness: String? = null
}
