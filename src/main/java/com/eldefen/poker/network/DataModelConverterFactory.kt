package com.eldefen.poker.network

import com.eldefen.poker.base.BaseResponse
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Reads the BaseResponse of a call marked with [DataModel]: code and message as they come, data
 * as the named model, parsed straight from its JSON so numbers such as ids keep every digit.
 * Calls without the mark are left to the next converter.
 */
class DataModelConverterFactory(private val gson: Gson = Gson()) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        val model = annotations.filterIsInstance<DataModel>().firstOrNull() ?: return null
        val dataType = if (model.list) TypeToken.getParameterized(ArrayList::class.java, model.value.java).type
        else model.value.java
        return Converter<ResponseBody, BaseResponse> { body ->
            body.use {
                val json = JsonParser.parseReader(it.charStream()).asJsonObject
                val data = json.remove("data")
                gson.fromJson(json, BaseResponse::class.java).apply {
                    if (data != null && !data.isJsonNull) this.data = gson.fromJson(data, dataType)
                }
            }
        }
    }
}
