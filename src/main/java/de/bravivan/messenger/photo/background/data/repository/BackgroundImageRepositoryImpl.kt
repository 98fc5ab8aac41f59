package de.bravivan.messenger.photo.background.data.repository

import app.network.result.ApiResult
import de.bravivan.core.models.Result
import de.bravivan.messenger.photo.background.data.remote.api.BackgroundImageApi
import de.bravivan.messenger.photo.background.data.remote.model.BackgroundImageResponse
import de.bravivan.messenger.photo.background.data.remote.model.BackgroundImageResponseWrapper
import de.bravivan.messenger.photo.background.data.remote.model.SetImageBackgroundRequest
import de.bravivan.messenger.photo.background.domain.model.BackgroundImage
import de.bravivan.messenger.photo.background.domain.model.BackgroundImageCategory
import de.bravivan.messenger.photo.background.domain.model.BackgroundImagesWithSelectedBackgroundImage
import de.bravivan.messenger.photo.background.domain.repository.BackgroundImageRepository

/** The background images from the server's "/user/backgroundimage"; a failed call is a failed Result. */
class BackgroundImageRepositoryImpl(private val backgroundImageApi: BackgroundImageApi) : BackgroundImageRepository {

    override suspend fun getBackgroundImages(): Result<BackgroundImagesWithSelectedBackgroundImage> =
        when (val result = backgroundImageApi.getBackgroundImages()) {
            is ApiResult.Success -> Result.Success(result.entity.toDomain())
            is ApiResult.Failure -> Result.Error(result.throwable)
        }

    override suspend fun setBackgroundImage(imageName: String): Result<Unit> =
        when (val result = backgroundImageApi.setBackgroundImage(SetImageBackgroundRequest(imageName))) {
            is ApiResult.Success -> Result.Success(Unit)
            is ApiResult.Failure -> Result.Error(result.throwable)
        }

    // Missing lists and names read as empty, as the response's defaults do.
    private fun BackgroundImageResponseWrapper.toDomain() = BackgroundImagesWithSelectedBackgroundImage(
        imagesByCategory = backgroundImageCategories.orEmpty().map { category ->
            BackgroundImageCategory(category.backgroundImages.orEmpty().map { it.toDomain() }, category.translatedCategoryName.orEmpty())
        },
        selectedBackgroundImage = selectedBackgroundImage?.toDomain() ?: BackgroundImage("", ""),
    )

    private fun BackgroundImageResponse.toDomain() = BackgroundImage(imageName.orEmpty(), url.orEmpty())
}
