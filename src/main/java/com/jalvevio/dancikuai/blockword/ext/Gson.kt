/*
 * JSON helpers built on Gson. apiGson is a public instance with default settings. The private gson
 * instance registers MapTypeAdapter for Map<String, Any>, and every extension function here uses
 * it. Parsing goes through the fromJson overloads for String or JsonElement input; they catch any
 * exception, print its stack trace and return null instead of throwing.
 */
package com.jalvevio.dancikuai.blockword.ext

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.jalvevio.dancikuai.blockword.utils.MapTypeAdapter

/**
 * App中所使用到的Gson
 */
val apiGson: Gson = GsonBuilder()
            .create()

/**
 * The adapter is keyed to the exact Map<String, Any> type token, the same one toMap passes when
 * parsing.
 */
private val gson: Gson = GsonBuilder()
            .registerTypeAdapter(
                    object : TypeToken<Map<String, Any>>() {}.type,
                    MapTypeAdapter()
            )
            .create()

fun Any.toJson(): String {
    return gson.toJson(this)
}

fun Any.toJsonTree(): JsonElement = gson.toJsonTree(this)

/**
 * A String is parsed as JSON text. Any other object is first serialized and then parsed back, so
 * only its JSON-visible fields become keys. A failed parse yields null; otherwise the result is
 * copied into a new HashMap.
 */
fun Any.toMap(): HashMap<String, Any>? {
    val h = if (this is String) fromJson(object : TypeToken<Map<String, Any>>() {})
    else toJson().fromJson(object : TypeToken<Map<String, Any>>() {})
    return if (h == null) null else HashMap(h)
}

fun <T : Any> String.fromJson(classOfT: Class<T>): T? {
    return try {
        gson.fromJson(this, classOfT)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun <T : Any> String.fromJson(typeOfT: TypeToken<T>): T? {
    return try {
        gson.fromJson(this, typeOfT.type)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Both overloads are exposed to Java under the name parseJson and differ only by the second
 * parameter's type.
 */
@JvmName("parseJson") fun <T : Any> fromJson(json: String, classOfT: Class<T>) = json.fromJson(classOfT)

@JvmName("parseJson") fun <T : Any> fromJson(json: String, typeOfT: TypeToken<T>) = json.fromJson(typeOfT)

fun <T : Any> JsonElement.fromJson(classOfT: Class<T>): T? {
    return try {
        gson.fromJson(this, classOfT)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun <T : Any> JsonElement.fromJson(typeOfT: TypeToken<T>): T? = try {
    gson.fromJson(this, typeOfT.type)
} catch (e: Exception) {
    e.printStackTrace()
    null
}
