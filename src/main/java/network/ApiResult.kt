package network

import java.io.IOException
import retrofit2.Response

/**
 * The outcome of a call to the app's backend, as the Retrofit interfaces in app.api return it
 * (made by calladapter.CallAdapterFactory): a 2xx body, an error body parsed to [E] with the HTTP
 * code, an IOException on the way, or any other throwable.
 */
sealed class ApiResult<out T, out E> {

    data class Success<T>(@JvmField val data: T) : ApiResult<T, Nothing>() {
        val value: T get() = data
        val body: T get() = data
        val result: T get() = data
    }

    data class ApiError<E>(val error: E, val code: Int) : ApiResult<Nothing, E>() {
        val value: E get() = error
        val body: E get() = error
        val data: E get() = error
        val errorResponse: E get() = error
        val errorBody: E get() = error

        /** The error body as [R], or null when it is of another type. */
        inline fun <reified R> get(): R? = error as? R
    }

    data class Failure(val exception: IOException) : ApiResult<Nothing, Nothing>() {
        val error: IOException get() = exception
        val throwable: IOException get() = exception
        val value: IOException get() = exception
        val ex: IOException get() = exception
    }

    data class ApiResultUnknown(val error: Throwable, val response: Response<*>? = null) : ApiResult<Nothing, Nothing>() {
        val throwable: Throwable get() = error
        val exception: Throwable get() = error
        val value: Throwable get() = error
        val data: Throwable get() = error
        val msg: Throwable get() = error
    }

    // Other names the callers give the same outcomes.
    typealias ApiSuccess<T> = Success<T>
    typealias ResultSuccess<T> = Success<T>
    typealias ApiError2<E> = ApiError<E>
    typealias Error<E> = ApiError<E>
    typealias HttpError<E> = ApiError<E>
    typealias ServerError<E> = ApiError<E>
    typealias ResultError<E> = ApiError<E>
    typealias NetworkError = Failure
    typealias ApiFailure = Failure
    typealias Unknown = ApiResultUnknown
    typealias UnknownError = ApiResultUnknown
    typealias ApiException = ApiResultUnknown
    typealias ApiErrorRaw = ApiResultUnknown

    // A call's result is only there once the call has ended, so "still loading" is never one.
    typealias Loading = Nothing
    typealias ApiLoading = Nothing
}
