/*
 * Retrofit asks the factory, once per interface method, for an adapter matching the return type.
 * get accepts only Call<ApiResult<Body, Error>> and builds an ApiResultCallAdapter holding the
 * body type and an error converter. The adapter wraps each real call in an ApiResultCall, which
 * forwards execution, cancellation and request details to it and turns each outcome into an
 * ApiResult inside a successful Response.
 */
package calladapter

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import network.ApiResult
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets Retrofit interfaces return [ApiResult]<Body, Error> from suspend functions: a 2xx body
 * becomes Success, another response's error body (read with the Retrofit converter for Error)
 * ApiError, an IOException Failure, and any other throwable ApiResultUnknown.
 */
class CallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try its other adapter factories for methods that do not
        // return Call<ApiResult<...>>; an ApiResult without type arguments is refused the same
        // way.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val resultType = getParameterUpperBound(0, returnType)
        if (getRawType(resultType) != ApiResult::class.java || resultType !is ParameterizedType) return null
        val bodyType = getParameterUpperBound(0, resultType)
        val errorType = getParameterUpperBound(1, resultType)
        // Looked up once per method and reused for each of its calls; passing null skips no
        // converter factory, so the first one able to read the Error type is used.
        val errorConverter = retrofit.nextResponseBodyConverter<Any>(null, errorType, annotations)
        return ApiResultCallAdapter<Any, Any>(bodyType, errorConverter)
    }
}

private class ApiResultCallAdapter<T : Any, E : Any>(
    private val bodyType: Type,
    private val errorConverter: Converter<okhttp3.ResponseBody, E>,
) : CallAdapter<T, Call<ApiResult<T, E>>> {
    /**
     * Retrofit converts 2xx bodies to this type, so the delegate Call<T> yields the Body value
     * itself.
     */
    override fun responseType(): Type = bodyType
    override fun adapt(call: Call<T>): Call<ApiResult<T, E>> = ApiResultCall(call, bodyType, errorConverter)
}

private class ApiResultCall<T : Any, E : Any>(
    private val delegate: Call<T>,
    private val bodyType: Type,
    private val errorConverter: Converter<okhttp3.ResponseBody, E>,
) : Call<ApiResult<T, E>> {

    override fun enqueue(callback: Callback<ApiResult<T, E>>) {
        delegate.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // Both branches report through onResponse, so callback never sees onFailure and a
                // suspend caller receives an ApiResult instead of an exception.
                callback.onResponse(this@ApiResultCall, Response.success(toResult(response)))
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                callback.onResponse(this@ApiResultCall, Response.success(toResult(t)))
            }
        })
    }

    private fun toResult(t: Throwable): ApiResult<T, E> =
        if (t is IOException) ApiResult.Failure(t) else ApiResult.ApiResultUnknown(t)

    private fun toResult(response: Response<T>): ApiResult<T, E> {
        if (response.isSuccessful) {
            val body = response.body()
            @Suppress("UNCHECKED_CAST")
            return if (body != null) ApiResult.Success(body)
            else if (bodyType == Unit::class.java) ApiResult.Success(Unit as T)
            else ApiResult.ApiResultUnknown(IllegalStateException("Response body is null"), response)
        }
        val errorBody = response.errorBody()
        return try {
            val error = errorBody?.let { errorConverter.convert(it) }
            // For example, a 404 whose error body parses as Error becomes ApiError(error, 404); a
            // converter exception becomes ApiResultUnknown carrying the response.
            if (error != null) ApiResult.ApiError(error, response.code())
            else ApiResult.ApiResultUnknown(IllegalStateException("Error body is empty"), response)
        } catch (e: Exception) {
            ApiResult.ApiResultUnknown(e, response)
        }
    }

    override fun execute(): Response<ApiResult<T, E>> = Response.success(
        try {
            toResult(delegate.execute())
        } catch (t: Throwable) {
            toResult(t)
        }
    )
    override fun clone(): Call<ApiResult<T, E>> = ApiResultCall(delegate.clone(), bodyType, errorConverter)
    override fun isExecuted(): Boolean = delegate.isExecuted
    override fun cancel() = delegate.cancel()
    override fun isCanceled(): Boolean = delegate.isCanceled
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}
