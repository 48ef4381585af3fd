package com.eldefen.poker.network

/**
 * State of one back-end call: Loading, then ResourceSuccess carrying the response (read as data or
 * getT()) or ResourceError carrying the failure.
 *
 * Loading and ResourceSuccess have private constructors, so `Resource.Loading()` and
 * `Resource.ResourceSuccess(x)` resolve to the companion builders, which are typed as Resource:
 * a flow that emits a success can then emit a ResourceError too, and Loading fits a LiveData of
 * any Resource type.
 */
sealed class Resource<out T>(val data: T? = null) {

    class Loading<out T> private constructor() : Resource<T>() {
        internal companion object {
            val instance = Loading<Nothing>()
        }
    }

    class ResourceSuccess<out T> private constructor(data: T) : Resource<T>(data) {
        fun getT(): T? = data

        internal companion object {
            fun <T> of(data: T) = ResourceSuccess(data)
        }
    }

    class ResourceError<out T>(val exception: Throwable) : Resource<T>()

    companion object {
        fun Loading(): Resource<Nothing> = Loading.instance

        fun <T> ResourceSuccess(data: T): Resource<T> = ResourceSuccess.of(data)
    }
}
