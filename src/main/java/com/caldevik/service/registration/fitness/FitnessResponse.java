/*
 * Response subtype carrying one userFitness string, which FitnessResponseParser fills only when
 * the reply has no errors.
 */
package com.caldevik.service.registration.fitness;

import com.caldevik.service.Response;

public class FitnessResponse extends Response {
	private String userFitness;

	public void setUserFitness(String userFitness) {
		this.userFitness = userFitness;
	}

	public String getUserFitness() {
		return userFitness;
	}
}
