package calrelio.com.jieba_android

import com.jalvevio.dancikuai.blockword.ext.isHasChinese
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JiebaSegmenterTest {

    /** As voice scoring uses it: a meaning splits into dictionary words, and only Chinese pieces are kept. */
    @Test
    fun splitsMeaningIntoDictionaryWords() {
        val pieces = JiebaSegmenter.getJiebaSegmenterSingleton().getDividedString("n. 苹果；苹果树，我们知道放弃")
        assertEquals(listOf("苹果", "苹果树", "我们", "知道", "放弃"), pieces.filter { it.isHasChinese() })
        assertEquals("n", pieces[0])
    }
}
