/*
 * Converts a remote motivation description into its domain form by copying the name and running
 * each list entry through the injected motivation mapper, so the result keeps the list's order and
 * length.
 */
package app.soldafen.di

import app.mapping.Mapper
import de.bravivan.soldafen.data.remote.model.MotivationDescriptionResponse
import de.bravivan.soldafen.data.remote.model.MotivationResponse
import de.bravivan.soldafen.domain.model.Motivation
import de.bravivan.soldafen.domain.model.MotivationDescription

class MotivationDescriptionMapper(
    private val motivationResponseMapper: Mapper<MotivationResponse, Motivation>
) : Mapper<MotivationDescriptionResponse, MotivationDescription> {
    override fun map(from: MotivationDescriptionResponse): MotivationDescription =
        MotivationDescription(
            name = from.name,
            list = from.list.map { response -> motivationResponseMapper.map(response) }
        )
}
