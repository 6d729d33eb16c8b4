package com.jalvevio.dancikuai.blockword.ext

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StringKtTest {

    /** Voice scoring keeps only the segments with Chinese; a quote's tapped word loses its punctuation. */
    @Test
    fun chineseSegmentsAndQuoteWords() {
        assertTrue("苹果".isHasChinese())
        assertTrue("n. 苹果".isHasChinese())
        assertFalse("apple, n.".isHasChinese())
        assertEquals("dont", "don't!".removePunctuation())
        assertEquals("apple", " apple,".removePunctuation())
    }
}
