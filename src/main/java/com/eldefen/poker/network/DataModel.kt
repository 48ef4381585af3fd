package com.eldefen.poker.network

import kotlin.reflect.KClass

/**
 * Names the model that BaseResponse.data of an ApiInterface call arrives as (a list of it when
 * [list] is true); read by [DataModelConverterFactory].
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class DataModel(val value: KClass<*>, val list: Boolean = false)
