/*
 * Turns a word entry into short label strings for display, and also offers small helpers for
 * forcing input focus and checking letter input. Both label methods read the same Vocabulary
 * fields: space-separated exam tags, frequency, Oxford flag and Collins rank. They map each field
 * to a short marker and join the four parts with single spaces. A null word yields empty output.
 * The focus helper puts off the keyboard request through the view's message queue.
 */
package com.jalvevio.dancikuai.blockword.utils

import android.text.TextUtils
import android.widget.EditText
import com.jalvevio.dancikuai.blockword.database.Vocabulary
import java.util.Locale

class CommonUtils {
    companion object {

        /**
         * 获取单词的标签，包括考试类型、词频、牛津3000、柯林斯。
         */
        fun getVocabularyLabel(vocabulary: Vocabulary?): String {
            if (vocabulary == null) {
                return ""
            }
            // 考试 tag
            var tagStr = ""
            // frequency 词频
            var frqStr = ""
            // 牛津3000
            var oxStr = ""
            // 柯林斯
            var collinsStr = ""
            // Tags are split on single spaces. Unknown tokens, including empty ones from doubled
            // spaces, add nothing. Known ones append in the order they appear, so "cet4 cet6"
            // gives "四六".
            val tagList = vocabulary.tag?.split(" ")
            tagList?.let {
                for (tag in it) {
                    when (tag) {
                        "gk" -> tagStr += "高"
                        "zk" -> tagStr += "中"
                        "cet4" -> tagStr += "四"
                        "cet6" -> tagStr += "六"
                        "ky" -> tagStr += "研"
                        "toefl" -> tagStr += "托"
                        "ielts" -> tagStr += "雅"
                        "gre" -> tagStr += "GRE"
                    }
                }
            }
            // Only a positive frequency is shown, so 120 becomes "频120". Null or zero leaves this
            // part empty.
            if (vocabulary.frq != null && vocabulary.frq!! > 0) {
                frqStr = "频" + vocabulary.frq
            }
            if (vocabulary.oxford != null && vocabulary.oxford == "1") {
                oxStr = "※"
            }
            // A null rank, or any rank outside 1 to 5, leaves the star part empty.
            when (vocabulary.collins) {
                1 -> collinsStr = "★"
                2 -> collinsStr = "★★"
                3 -> collinsStr = "★★★"
                4 -> collinsStr = "★★★★"
                5 -> collinsStr = "★★★★★"
            }
            // Empty parts still keep their separating spaces. Tags "cet4 cet6", frequency 0,
            // Oxford "1" and rank 3 give "四六  ※ ★★★", with two spaces after the tags.
            return "$tagStr $frqStr $oxStr $collinsStr"
        }

        /**
         * 获取单词的标签，包括考试类型、词频、牛津3000、柯林斯；第二项为单独的柯林斯星级。
         */
        fun getVocabularyLabelWithSpan(vocabulary: Vocabulary?): Array<String> {
            if (vocabulary == null) {
                return arrayOf("", "")
            }
            // 考试 tag
            var tagStr = ""
            // frequency 词频
            var frqStr = ""
            // 牛津3000
            var oxStr = ""
            // 柯林斯
            var collinsStr = ""
            val tagList = vocabulary.tag?.split(" ")
            tagList?.let {
                for (tag in it) {
                    when (tag) {
                        "gk" -> tagStr += "高"
                        "zk" -> tagStr += "中"
                        "cet4" -> tagStr += "四"
                        "cet6" -> tagStr += "六"
                        "ky" -> tagStr += "研"
                        "toefl" -> tagStr += "托"
                        "ielts" -> tagStr += "雅"
                        "gre" -> tagStr += "GRE"
                    }
                }
            }
            if (vocabulary.frq != null && vocabulary.frq!! > 0) {
                frqStr = "频" + vocabulary.frq
            }
            if (vocabulary.oxford != null && vocabulary.oxford == "1") {
                oxStr = "※"
            }
            when (vocabulary.collins) {
                1 -> collinsStr = "★"
                2 -> collinsStr = "★★"
                3 -> collinsStr = "★★★"
                4 -> collinsStr = "★★★★"
                5 -> collinsStr = "★★★★★"
            }
            // The second element is the star string alone, which is also the tail of the first, so
            // rank 2 gives "... ★★" and "★★".
            return arrayOf("$tagStr $frqStr $oxStr $collinsStr", collinsStr)
        }

        /**
         * 强制获取焦点，并且弹出键盘
         */
        fun setEditTextFocus(editText: EditText) {
            editText.isFocusable = true
            editText.isFocusableInTouchMode = true
            editText.requestFocus()
            // The keyboard call runs on the view's message queue 100 ms after focus is requested,
            // not at once.
            editText.postDelayed({
                KeyboardUtils.showKeyboard(editText)
            }, 100)
        }

        fun isLetter(str: String?): Boolean {
            if (TextUtils.isEmpty(str)) {
                return false
            }
            // The check is a substring search in the alphabet. It is true for any single letter of
            // either case and for runs in alphabet order such as "abc", and false for "ba" or for
            // characters that are not letters.
            val regex = "abcdefghijklmnopqrstuvwxyz"
            return regex.indexOf(str!!.lowercase(Locale.getDefault())) > -1
        }
    }
}
