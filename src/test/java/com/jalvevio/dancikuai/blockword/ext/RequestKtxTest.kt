package com.jalvevio.dancikuai.blockword.ext

import com.jalvevio.dancikuai.blockword.base.NoViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class RequestKtxTest {

    /** A failed response reaches errorResponse, which the base screens show; a good one reaches success alone. */
    @Test
    fun failedResponseGoesToErrorResponse() {
        val model = NoViewModel()
        val handled = ArrayList<Int>()
        val failed = Response.error<String>(500, "busy".toResponseBody())
        runBlocking { model.handleRequest(failed, { handled.add(it.code()) }) }
        ShadowLooper.idleMainLooper()
        assertEquals(emptyList<Int>(), handled)
        assertEquals(500, model.errorResponse.value?.code())

        val other = NoViewModel()
        runBlocking { other.handleRequest(Response.success("ok"), { handled.add(it.code()) }) }
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(200), handled)
        assertNull(other.errorResponse.value)
    }
}
