package com.jalvevio.dancikuai.blockword

import org.robolectric.RuntimeEnvironment
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.utils.MyTimeUtils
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
}
