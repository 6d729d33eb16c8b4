/*
 * Supplies fixed catalog data (book groups, teachers, encouragement phrases, English word lists)
 * and turns dictionary fields and familiarity scores into display strings, colors and backgrounds
 * for the word screens. It also keeps a small amount of persistent state. The login token lives in
 * MMKV under "TOKEN_INFO", with the private token field as a fallback. VIP expiry, voice type and
 * the current study book are read from or written to AppPreference. Most methods are independent
 * and build their results fresh on each call. findOneNewWordToUser is a suspend function that
 * needs a current study book name to be set, and showVoiceTypePopup stores the chosen voice and
 * plays audio through AudioPlayerSingleton.
 */
package com.jalvevio.dancikuai.blockword.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.github.stuxuhai.jpinyin.PinyinFormat
import com.github.stuxuhai.jpinyin.PinyinHelper
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.tencent.mmkv.MMKV
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.bean.BookChildItem
import com.jalvevio.dancikuai.blockword.bean.BookItem
import com.jalvevio.dancikuai.blockword.bean.TeacherItem
import com.jalvevio.dancikuai.blockword.bean.WordDict
import com.jalvevio.dancikuai.blockword.bean.body.SplitItem
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.database.db.AppDatabase
import com.jalvevio.dancikuai.blockword.ext.fromJson
import com.jalvevio.dancikuai.blockword.ext.getDrawable
import com.jalvevio.dancikuai.blockword.ext.dp2px
import com.jalvevio.dancikuai.blockword.ext.setColorSpan
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.ui.popup.VoiceTypePopup

object MyTool {

    /**
     * In-memory copy of the token, written by setToken; getToken returns it only when MMKV has no
     * value under "TOKEN_INFO".
     */
    private var token: String = ""

    /**
     * Builds a new list on every call, so callers may change it without affecting later calls;
     * each BookItem groups one or more BookChildItem entries, each pairing a display name with a
     * numeric id.
     */
    fun getBookList(): ArrayList<BookItem> {
        return arrayListOf(
            BookItem("小学", arrayListOf(BookChildItem("小学", 57))),
            BookItem("初中", arrayListOf(BookChildItem("初中", 56))),
            BookItem("高中", arrayListOf(BookChildItem("高中", 58))),
            BookItem("四六级", arrayListOf(BookChildItem("CET-4考试", 21), BookChildItem("CET-6考试", 22))),
            BookItem("大学自考", arrayListOf(BookChildItem("专升本", 24),
                BookChildItem("成人英语考试", 28),
                BookChildItem("自考", 30),
                BookChildItem("大学", 61))),
            BookItem("考研考博", arrayListOf(BookChildItem("考研考博", 44))),
            BookItem("出国留学", arrayListOf(BookChildItem("ACT词汇书", 33),
                BookChildItem("BEC", 48),
                BookChildItem("GMAT考试", 49),
                BookChildItem("托业考试", 52),
                BookChildItem("托福考试", 53),
                BookChildItem("雅思考试", 54))),
            BookItem("英专", arrayListOf(BookChildItem("英语专四专八", 45))),
            BookItem("行业分类", arrayListOf(BookChildItem("互联网行业", 2),
                BookChildItem("传媒行业", 3),
                BookChildItem("保险行业", 4),
                BookChildItem("化工行业", 5),
                BookChildItem("建筑行业", 7),
                BookChildItem("服装行业", 8),
                BookChildItem("机械行业", 9),
                BookChildItem("汽车行业", 10),
                BookChildItem("石油行业", 11),
                BookChildItem("纺织行业", 12),
                BookChildItem("金融行业", 13),
                BookChildItem("零售行业", 14),
                BookChildItem("食品行业", 15),
                BookChildItem("餐饮行业", 16),
                BookChildItem("化妆品行业", 17),
                BookChildItem("通讯行业", 18),
                BookChildItem("计算机英语", 19),
                BookChildItem("医学英语", 39))),
            BookItem("专题", arrayListOf(BookChildItem("文学作品", 62),
                BookChildItem("公开课", 69),
                BookChildItem("其他词汇书", 70),
                BookChildItem("影视剧词汇书", 73),
                BookChildItem("文学作品词汇书", 74),
                BookChildItem("英语辅导词汇书", 75),
                BookChildItem("化学", 78),
                BookChildItem("地理学", 79),
                BookChildItem("数学", 80),
                BookChildItem("物理", 81),
                BookChildItem("动物世界", 83),
                BookChildItem("植物王国", 84),
                BookChildItem("以人为本", 86),
                BookChildItem("劳动光荣", 87),
                BookChildItem("司法公正", 88),
                BookChildItem("吃喝玩乐", 89),
                BookChildItem("城市规划", 90),
                BookChildItem("安全出行", 91),
                BookChildItem("对外交流", 92),
                BookChildItem("服务三农", 93),
                BookChildItem("电子通讯", 94),
                BookChildItem("科教兴国", 95),
                BookChildItem("职业职场", 96),
                BookChildItem("节日", 97),
                BookChildItem("文学艺术", 99),
                BookChildItem("体育", 100),
                BookChildItem("游戏娱乐", 101),
                BookChildItem("影视剧", 103),
                BookChildItem("音乐广播", 104))),
            BookItem("其他", arrayListOf(BookChildItem("口笔译", 27),
                BookChildItem("公共英语", 38),
                BookChildItem("新概念", 63),
                BookChildItem("柯林斯星级词汇", 64),
                BookChildItem("牛津3000词", 65),
                BookChildItem("短语", 66),
                BookChildItem("美语", 67),
                BookChildItem("背单词", 68))))
    }

    // 老师
    fun getTeacherList(): ArrayList<TeacherItem> {
        // Returns a new list on each call; each TeacherItem pairs a display name with the integer
        // given here.
        return arrayListOf(TeacherItem("单词块老师", 100),
            TeacherItem("东方老师", 0),
            TeacherItem("董老师", 1),
            TeacherItem("脱口秀罗老师", 2),
            TeacherItem("相声郭老师", 3),
            TeacherItem("小品沈老师", 4),
            TeacherItem("主播佳琦老师", 5))
    }

    /**
     * The map is rebuilt on each call and keyed by "level1", "level2", "level3" and "practice";
     * wordEncourageText looks levels up by these exact keys, so a new level must be added here to
     * be picked.
     */
    fun getSadMapClassify(): HashMap<String, ArrayList<String>> {
        val sadClassify = hashMapOf<String, ArrayList<String>>()
        sadClassify["level1"] = arrayListOf("好难的单词", "错了好多次", "集中精神！", "有点难记", "认真一点呀亲")
        sadClassify["level2"] = arrayListOf("遭不住，太难了", "怎么还记不住", "太难了吧", "努力！上进！", "太难记了")
        sadClassify["level3"] = arrayListOf("不要再错啦", "难如登天", "连错10次啦", "完全记不住", "背得好累")
        sadClassify["practice"] = arrayListOf("努力就会有收获",
            "多练习就能攻克这个单词", "天道励勤", "书山有路勤为径", "世上无难事,只怕有心人", "学海无涯苦作舟", "学无止境", "梅花香自苦寒")
        return sadClassify
    }

    fun getWeekWords(): ArrayList<String> {
        // Lowercase weekday names starting with monday, so index 0 is monday and index 6 is
        // sunday.
        return arrayListOf("monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday")
    }

    fun getMonthWords(): ArrayList<String> {
        // Lowercase month names in calendar order, so index 0 is january and index 11 is december.
        return arrayListOf("january", "february", "march", "april", "may", "june", "july", "august", "september",
            "october", "november", "december")
    }

    fun getNumTenWord(): ArrayList<String> {
        // Lowercase number words from one to ten, so the word for n sits at index n - 1.
        return arrayListOf("one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten")
    }

    //dict tag 解析 char to Chinese
    fun analyzingTags(tag: String?): String {
        // The tag string is split on single spaces, and each recognised code appends its label
        // followed by "、". Unknown codes and the empty pieces produced by repeated spaces add
        // nothing, and a code that repeats is appended twice. For example, "cet4 ky" builds
        // "四级、考研、" before trimming.
        var tagSnap = StringBuilder()
        val tagList = tag?.split(" ")
        tagList?.forEach {
            when (it) {
                "ielts" -> tagSnap.append("雅思、")
                "zk" -> tagSnap.append("中考、")
                "gre" -> tagSnap.append("GRE、")
                "cet4" -> tagSnap.append("四级、")
                "cet6" -> tagSnap.append("六级、")
                "ky" -> tagSnap.append("考研、")
                "toefl" -> tagSnap.append("托福、")
                "gk" -> tagSnap.append("高考、")
            }
        }
        // This local shadows the parameter of the same name.
        var tag = tagSnap.toString()
        // Returns an empty result when tag is null or no code was recognised; otherwise the
        // substring below drops the single trailing "、", so "四级、考研、" becomes "四级、考研".
        if (tag.isEmpty()) return tag
        return tag.substring(0, tag.length - 1)
    }

    //dict exchange 解析 char to Chinese
    fun analyzingExchange(exchangeOriginal: String?): String {
        // A null input skips the loop and returns the empty string; entries are appended in the
        // order they appear in the input.
        var exchangeSnap = ""
        val exchangeList = exchangeOriginal?.split("/")
        exchangeList?.forEach {
            val itemList = it.split(":")
            // Each "/"-separated entry should hold a "key:value" pair; an entry with no ":" is
            // skipped. Unknown keys add nothing. Example: "p:went/d:gone" gives
            // "过去式:went  过去分词:gone  ", with the two trailing spaces kept.
            if (itemList.size < 2) return@forEach
            val key = itemList[0]
            val value = itemList[1]
            val item = when (key) {
                "p" -> "过去式:$value  "
                "d" -> "过去分词:$value  "
                "i" -> "进行时:$value  "
                "3" -> "第三人称单数:$value  "
                "r" -> "比较级:$value  "
                "t" -> "最高级:$value  "
                "s" -> "复数:$value  "
                "0" -> "原始词:$value  "
                else -> ""
            }
            exchangeSnap += item
        }
        return exchangeSnap
    }

    fun analyzingTrsClassify(trsClassifyList: ArrayList<WordDict.TrsClassifyBean>?): SpannableStringBuilder {
        // Adds each classification except the one whose tr is "全部". Each one contributes its tr
        // text colored with colorBlack, then "(proportion)" plus four spaces colored with
        // colorOrange. A null or all-"全部" list gives an empty builder, and the last entry keeps
        // its trailing spaces.
        var spanStr = SpannableStringBuilder()
        trsClassifyList?.forEach {
            if (it.tr != "全部") {
                val spanTr = SpannableString(it.tr)
                spanTr.setColorSpan(ColorUtils.getColor(R.color.colorBlack))
                spanStr.append(spanTr)

                val spanProportion = SpannableString("(${it.proportion})    ")
                spanProportion.setColorSpan(ColorUtils.getColor(R.color.colorOrange))
                spanStr.append(spanProportion)
            }
        }
        return spanStr
    }

    fun colorForWord(
        defaultColor: String,
        familiarity: Int,
        easy: Int,
    ): Int {
        // defaultColor is parsed before the branches, so a string Color.parseColor rejects throws
        // even when another branch would be chosen.
        val defaultParsedColor = Color.parseColor(defaultColor)
        // easy == 1 wins over any familiarity value. Otherwise familiarity falls into bands of 50:
        // for example, 120 matches 101..150, and 800 or more matches the last band. The 701..750
        // and 751..799 bands return the same value. A familiarity of 0 or below uses the parsed
        // default.
        return when {
            easy == 1 -> Color.parseColor("#FD853A")
            familiarity in 1..50 -> Color.parseColor("#57E699")
            familiarity in 51..100 -> Color.parseColor("#1DCF99")
            familiarity in 101..150 -> Color.parseColor("#14D26B")
            familiarity in 151..200 -> Color.parseColor("#0FA755")
            familiarity in 201..250 -> Color.parseColor("#44cefe")
            familiarity in 251..300 -> Color.parseColor("#25a7f5")
            familiarity in 301..350 -> Color.parseColor("#207dff")
            familiarity in 351..400 -> Color.parseColor("#1964cd")
            familiarity in 401..450 -> Color.parseColor("#cc99f9")
            familiarity in 451..500 -> Color.parseColor("#c163ef")
            familiarity in 501..550 -> Color.parseColor("#cb22d7")
            familiarity in 551..600 -> Color.parseColor("#a31bac")
            familiarity in 601..650 -> Color.parseColor("#ff9090")
            familiarity in 651..700 -> Color.parseColor("#ff4777")
            familiarity in 701..750 -> Color.parseColor("#ff5722")
            familiarity in 751..799 -> Color.parseColor("#ff5722")
            familiarity >= 800 -> Color.parseColor("#ffa23a")
            else -> defaultParsedColor
        }
    }

    /**
     * Uses the same bands and the same easy-first rule as colorForWord, so text and background are
     * chosen from one familiarity value. Familiarity of 0 or below falls back to the 1-to-50
     * drawable rather than to a separate default.
     */
    fun colorForWordBg(familiarity: Int, easy: Int): Drawable = when {
        easy == 1 -> getDrawable(R.drawable.bg_word_easy)
        familiarity in 1..50 -> getDrawable(R.drawable.bg_word_familiarity_1_to_50)
        familiarity in 51..100 -> getDrawable(R.drawable.bg_word_familiarity_51_to_100)
        familiarity in 101..150 -> getDrawable(R.drawable.bg_word_familiarity_101_to_150)
        familiarity in 151..200 -> getDrawable(R.drawable.bg_word_familiarity_151_to_200)
        familiarity in 201..250 -> getDrawable(R.drawable.bg_word_familiarity_201_to_250)
        familiarity in 251..300 -> getDrawable(R.drawable.bg_word_familiarity_251_to_300)
        familiarity in 301..350 -> getDrawable(R.drawable.bg_word_familiarity_301_to_350)
        familiarity in 351..400 -> getDrawable(R.drawable.bg_word_familiarity_351_to_400)
        familiarity in 401..450 -> getDrawable(R.drawable.bg_word_familiarity_401_to_450)
        familiarity in 451..500 -> getDrawable(R.drawable.bg_word_familiarity_451_to_500)
        familiarity in 501..550 -> getDrawable(R.drawable.bg_word_familiarity_501_to_550)
        familiarity in 551..600 -> getDrawable(R.drawable.bg_word_familiarity_551_to_600)
        familiarity in 601..650 -> getDrawable(R.drawable.bg_word_familiarity_601_to_650)
        familiarity in 651..700 -> getDrawable(R.drawable.bg_word_familiarity_651_to_700)
        familiarity in 701..750 -> getDrawable(R.drawable.bg_word_familiarity_701_to_750)
        familiarity in 751..799 -> getDrawable(R.drawable.bg_word_familiarity_751_to_799)
        familiarity >= 800 -> getDrawable(R.drawable.bg_word_familiarity_800)
        else -> getDrawable(R.drawable.bg_word_familiarity_1_to_50)
    }

    // 查找单个新单词
    suspend fun findOneNewWordToUser(): String {
        // Reads the current study book's word list as a JSON array of strings. curStudyBookName
        // must be non-null or the !! throws. A list that fails to parse to a value returns ""
        // straight away.
        val localStudyBookList = fromJson(
            AppPreference.instance.getLocalStudyBookList(AppPreference.instance.curStudyBookName!!,
                AppPreference.instance.curStudyBookId),
            object : TypeToken<ArrayList<String>>() {}) ?: return ""
        // Returns the first word, in list order, that getWordSync finds no row for. It returns ""
        // when every word already has a row. Each word costs one database lookup, so the work
        // grows with how far into the list the first missing word sits.
        localStudyBookList.forEach {
            val word = AppDatabase.instance.wordDao().getWordSync(it)
            if (word == null) {
                return it
            }
        }
        return ""
    }

    /**
     * getLocationInWindow gives the view's bounds in window coordinates, so the test only makes
     * sense when the event's x and y are in that same space. The strict comparisons treat a touch
     * exactly on an edge as outside, and a null view always returns false.
     */
    fun isTargetView(v: View?, event: MotionEvent): Boolean {
        if (v != null) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            return event.x > left && event.x < right && event.y > top && event.y < bottom
        }
        return false
    }

    /**
     * The argument is treated as a duration in milliseconds, and each range rounds up. For
     * example, 90,000 ms is 1.5 minutes, which becomes "2分钟". 3,600,000 ms is no longer under an
     * hour and gives "1小时". Anything from 86,400,000 ms up is shown in days, and 0 gives "0分钟".
     */
    fun timeDescribe(timestamp: Long): String {
        return when {
            timestamp < 3600000L -> Math.ceil(timestamp / 60000.0).toInt().toString() + "分钟"
            timestamp < 86400000L -> Math.ceil(timestamp / 3.6E6).toInt().toString() + "小时"
            else -> Math.ceil(timestamp / 8.64E7).toInt().toString() + "天"
        }
    }

    fun getToken(): String {
        // The stored MMKV value takes precedence; the in-memory field is only consulted when
        // decodeString returns null.
        return MMKV.defaultMMKV().decodeString("TOKEN_INFO") ?: token
    }

    fun setToken(value: String) {
        // Both the field and MMKV are updated, so getToken sees the new value from storage and
        // still has the field to fall back on.
        token = value
        MMKV.defaultMMKV().encode("TOKEN_INFO", value)
    }

    fun getEncourageText(word: Word): String {
        // The order of branches matters. Familiarity of exactly 800 is checked first, and
        // lastRightOrWrong <= -3 is tested before < 0. So -5 gives "攻克了这个单词", -1 gives "再接再厉", 3
        // or more gives "你太棒了", and 0 to 2 gives "真厉害".
        return when {
            word.familiarity == 800 -> "完美！你学会了这个单词"
            word.lastRightOrWrong <= -3 -> "攻克了这个单词"
            word.lastRightOrWrong < 0 -> "再接再厉"
            word.lastRightOrWrong >= 3 -> "你太棒了"
            else -> "真厉害"
        }
    }

    fun wordEncourageText(level: String): String {
        val list = getSadMapClassify()[level]
        val size = (list?.size ?: 0)
        // Math.random() is in [0, 1), so the floored product lies between 0 and size - 1. For
        // example, with 5 phrases a random value of 0.99 gives 4.95, which floors to index 4. For
        // an unknown level the list is null and size is 0, so get is never called and the fixed
        // phrase is returned.
        val arrIndex = Math.floor(0 + Math.random() * size).toInt()
        return list?.get(arrIndex) ?: "努力就会有收获"
    }

    fun getVocabClassifySplitList(detail: WordDict): ArrayList<SplitItem> {
        // Applies the same "全部" filter as analyzingTrsClassify but returns plain name and
        // "(proportion)" pairs without spans or trailing spaces. A null or empty trs_classify
        // gives an empty list.
        val vocabClassifySplitList = arrayListOf<SplitItem>()
        detail.trs_classify?.let {
            if (it.isNotEmpty()) {
                it.forEach {
                    if (it.tr != "全部") {
                        vocabClassifySplitList.add(SplitItem(it.tr, "(${it.proportion})"))
                    }
                }
            }
        }
        return vocabClassifySplitList
    }

    fun formatWordPinyinSegmentResult(segments:ArrayList<String>):ArrayList<String>{
        val textList = arrayListOf<String>()
        // Segments equal to "的" are dropped. Every other segment becomes toneless pinyin with no
        // separator between syllables, so "单词" gives "danci". Conversions that produce an empty
        // string are also left out.
        segments.forEach {
            if (it!="的"){
                var text = PinyinHelper.convertToPinyinString(it, "", PinyinFormat.WITHOUT_TONE)!!
                if (text.isNotEmpty()) {
                    textList.add(text)
                }
            }
        }
        return textList
    }

    fun showVoiceTypePopup(context: Context, atView: TextView,isLightStatusBar:Boolean,wordDict: WordDict?,curWord:Word?) {
        // Opens a custom popup without a shadow, anchored to atView and shifted 4dp up and 14dp
        // left. VoiceTypePopup receives two callbacks: the first stores voice type 1 and uses
        // ukphone, and the second stores voice type 0 and uses usphone.
        XPopup.Builder(context)
            .hasShadowBg(false)
            .popupAnimation(PopupAnimation.ScrollAlphaFromLeftTop)
            .hasNavigationBar(false)
            .isLightStatusBar(isLightStatusBar)
            .atView(atView)
            .offsetY(dp2px(-4f))
            .offsetX(dp2px(-14f))
            .asCustom(
                VoiceTypePopup(context,
                    {
                        // The voice type is saved before anything else, so the preference changes
                        // even when wordDict or curWord is null.
                        AppPreference.instance.voiceType = 1
                        // The anchor text is only rewritten when the matching phonetic is
                        // non-empty, so an empty one leaves the previous label showing.
                        wordDict?.let {
                            if (!TextUtils.isEmpty(it.ukphone)) {
                                // 英 [wɜːd]
                                atView.text = "英" + String.format(
                                    StringUtils.getString(R.string.text_format_phonetic),
                                    it.ukphone)
                            }
                        }
                        // Audio plays only when a current word exists, passing the same voice type
                        // number that was just stored.
                        curWord?.let {
                            AudioPlayerSingleton.play(1, it.word)
                        }
                    },
                    {
                        // The mirror of the first callback: it stores 0, writes the "美" label from
                        // usphone and plays with voice type 0.
                        AppPreference.instance.voiceType = 0
                        wordDict?.let {
                            if (!TextUtils.isEmpty(it.usphone)) {
                                // 美 [wɜːd]
                                atView.text =
                                    "美" + String.format(StringUtils.getString(R.string.text_format_phonetic), it.usphone)
                            }
                        }
                        curWord?.let {
                            AudioPlayerSingleton.play(0, it.word) }
                    })
            )
            .show()
    }

    fun isVip(): Boolean {
        // vipExpiredAt is compared in seconds, so the current time in milliseconds is divided by
        // 1000 first.
        return AppPreference.instance.vipExpiredAt > System.currentTimeMillis() / 1000
    }

    fun isRealVip(): Boolean {
        // Requires more than one extra hour (3600 seconds) beyond now. For example, a membership
        // ending 30 minutes from now makes isVip true but isRealVip false.
        return AppPreference.instance.vipExpiredAt > (System.currentTimeMillis()/1000+60*60)
    }
}
