package com.jalvevio.dancikuai.blockword

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.utils.MyTimeUtils
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyApplicationTest {

    private val app = RuntimeEnvironment.getApplication() as MyApplication

    /** The first start writes today's date; a later start keeps the date it finds. */
    @Test
    fun firstLaunchDateIsWrittenOnce() {
        assertEquals(MyTimeUtils.getToday(), AppPreference.getInstance().appFirstLaunchDate)

        AppPreference.getInstance().appFirstLaunchDate = 1_600_000_000_000L
        app.onCreate()
        assertEquals(1_600_000_000_000L, AppPreference.getInstance().appFirstLaunchDate)
    }

    /** A setting survives a restart: a new store and a new AppPreference read it back. */
    @Test
    fun settingPersistsAcrossInstances() {
        AppPreference.getInstance().blockRowNumber = 6
        AppPreference.getInstance().setWXUser("union-1", "小明", "")

        MMKV.initialize(app)
        val constructor = AppPreference::class.java.getDeclaredConstructor(Context::class.java)
        constructor.isAccessible = true
        val reopened = constructor.newInstance(app)
        assertEquals(6, reopened.blockRowNumber)
        assertEquals("小明", reopened.wxUser?.nickname)
    }
}
