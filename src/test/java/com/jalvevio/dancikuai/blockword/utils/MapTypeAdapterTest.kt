package com.jalvevio.dancikuai.blockword.utils

import com.google.gson.reflect.TypeToken
import com.jalvevio.dancikuai.blockword.ext.fromJson
import org.junit.Assert.assertEquals
import org.junit.Test

class MapTypeAdapterTest {

    /** JSON read into Map<String, Any> keeps whole numbers whole, in nested maps and lists too. */
    @Test
    fun integersStayIntegral() {
        val map = """{"id":7,"big":12345678901,"rate":0.25,"list":[1,2.5],"inner":{"n":3}}"""
            .fromJson(object : TypeToken<Map<String, Any>>() {})!!
        assertEquals(7, map["id"])
        assertEquals(12345678901L, map["big"])
        assertEquals(0.25, map["rate"])
        assertEquals(listOf(1, 2.5), map["list"])
        assertEquals(mapOf("n" to 3), map["inner"])
    }
}
