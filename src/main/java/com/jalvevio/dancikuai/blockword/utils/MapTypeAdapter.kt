package com.jalvevio.dancikuai.blockword.utils

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Gson 读取 Map<String, Any> 时保留整数：整数读成 Int（超出 Int 时为 Long），其余数字仍为 Double。
 */
class MapTypeAdapter : TypeAdapter<Map<String, Any>>() {

    @Suppress("UNCHECKED_CAST")
    override fun read(reader: JsonReader): Map<String, Any>? = readValue(reader) as Map<String, Any>?

    private fun readValue(reader: JsonReader): Any? = when (reader.peek()) {
        JsonToken.BEGIN_ARRAY -> ArrayList<Any?>().apply {
            reader.beginArray()
            while (reader.hasNext()) add(readValue(reader))
            reader.endArray()
        }
        JsonToken.BEGIN_OBJECT -> LinkedHashMap<String, Any?>().apply {
            reader.beginObject()
            while (reader.hasNext()) put(reader.nextName(), readValue(reader))
            reader.endObject()
        }
        JsonToken.STRING -> reader.nextString()
        JsonToken.NUMBER -> reader.nextString().let { num ->
            num.toIntOrNull() ?: num.toLongOrNull() ?: num.toDouble()
        }
        JsonToken.BOOLEAN -> reader.nextBoolean()
        JsonToken.NULL -> reader.nextNull().let { null }
        else -> throw IllegalStateException("Unexpected token ${reader.peek()}")
    }

    override fun write(out: JsonWriter, value: Map<String, Any>?) {
        Gson().toJson(value, Map::class.java, out)
    }
}
