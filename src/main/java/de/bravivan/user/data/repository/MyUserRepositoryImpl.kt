package de.bravivan.user.data.repository

import app.network.result.ApiResult
import de.bravivan.contract.user.domain.model.ConsentType
import de.bravivan.contract.user.domain.model.MyUser
import de.bravivan.core.models.Result
import de.bravivan.user.data.remote.MyUserApi
import de.bravivan.user.data.remote.model.ConsentTypeRequest
import de.bravivan.user.data.remote.model.MyUserResponse
import de.bravivan.user.domain.repository.MyUserRepository

/**
 * Loads the logged-in user from the backend and keeps the last loaded user in memory, so
 * [getMyUserFromCache] can answer without suspending. Failures come back as Result.Error.
 */
class MyUserRepositoryImpl(
    private val myUserApi: MyUserApi,
) : MyUserRepository {

    /**
     * Volatile, so a user cached by one coroutine is seen by getMyUserFromCache on any thread.
     */
    @Volatile
    private var cachedMyUser: MyUser? = null

    /**
     * Always asks the backend, so the cache holds the current user afterwards; on failure the
     * cache keeps the previous user.
     */
    override suspend fun refreshOrInitialize(): Result<MyUser> = fetchMyUser()

    /**
     * Answers from the cache once a user was loaded; only the first call goes to the backend.
     */
    override suspend fun loadMyUser(): Result<MyUser> =
        cachedMyUser?.let { Result.Success(it) } ?: fetchMyUser()

    /**
     * Null until a first load has succeeded.
     */
    override fun getMyUserFromCache(): MyUser? = cachedMyUser

    /**
     * Any failure becomes Result.Error with the API's throwable; the cached user is not touched.
     */
    override suspend fun setUserConsent(consentType: ConsentType): Result<Unit> =
        when (val result = myUserApi.setUserConsent(consentType.toRequest().pathParameterName)) {
            is ApiResult.Success -> Result.Success(Unit)
            is ApiResult.Failure -> Result.Error(result.throwable)
        }

    private suspend fun fetchMyUser(): Result<MyUser> =
        when (val result = myUserApi.getMyUser()) {
            is ApiResult.Success -> {
                val myUser = result.entity.user.toMyUser()
                // Cached only on success and after mapping, so a failed call never clears or
                // changes the previous user.
                cachedMyUser = myUser
                Result.Success(myUser)
            }
            is ApiResult.Failure -> Result.Error(result.throwable)
        }

    private fun MyUserResponse.toMyUser(): MyUser =
        MyUser(
            chiffre = chiffre,
            sex = sex,
            essex = essex,
            firstname = firstname,
            lastname = lastname,
            email = email,
            migratedUser = migratedUser,
        )

    /**
     * Exhaustive when: a new ConsentType will not compile until it has a request mapping here.
     */
    private fun ConsentType.toRequest(): ConsentTypeRequest =
        when (this) {
            ConsentType.SHOW_FIRST_NAME_AND_UNBLURRED_PHOTO -> ConsentTypeRequest.SHOW_FIRST_NAME_AND_UNBLURRED_PHOTO
            ConsentType.COMMUNICATION_PRIMER -> ConsentTypeRequest.COMMUNICATION_PRIMER
        }
}
