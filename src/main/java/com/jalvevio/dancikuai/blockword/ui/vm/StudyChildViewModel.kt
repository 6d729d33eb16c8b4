/*
 * Supports a word-study screen in two ways: it decides whether a word has no usable Chinese
 * translation, and it builds four multiple-choice options for a word. isTrans tags the stored
 * translation with sense frequencies from getVocabClassify, then splits the result on full-width
 * parentheses and checks whether anything is left. makeAnsVocabularies queries the vocabulary
 * database synchronously on the calling thread until it holds the correct word plus three
 * distractors. It then shuffles the four and passes both the list and the correct index to the
 * callback. checkVocabulariesRepect keeps the option words unique.
 */
package com.jalvevio.dancikuai.blockword.ui.vm

import com.jalvevio.dancikuai.blockword.base.BaseViewModel
import com.jalvevio.dancikuai.blockword.bean.WordDict
import com.jalvevio.dancikuai.blockword.database.Vocabulary
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.database.db.VocabularyDatabase
import com.jalvevio.dancikuai.blockword.extend.setEmptyToBlank
import com.jalvevio.dancikuai.blockword.extend.setEmptyToZero
import com.jalvevio.dancikuai.blockword.utils.MyTool

import java.util.Locale
import kotlin.math.floor

class StudyChildViewModel: BaseViewModel() {

    /**
     * Returns true only when currentWord is non-null, its definition is an empty string (a null
     * definition gives false), and no translation text survives the reshaping below.
     */
    fun isTrans(
        currentWord: Word?,
        correctAnswer: Vocabulary?,
        correctWordDict: WordDict?
    ): Boolean{
        var isNoTranslation = false
        if(currentWord != null && currentWord.definition?.isEmpty() == true){
            val trsClassify = correctWordDict?.trs_classify
            var ansParens: List<Any>? = null
            if(trsClassify != null && trsClassify.isNotEmpty()){
                //需要处理   例如 I      全部（0.65），我（0.35）   只显示全部，或"全部"之外者
                val vocabClassify = getVocabClassify(correctWordDict) //获取中译“全部”之外的出现频率和词义
                // Doubles each newline and appends "\n\n", so every sense ends with ",", "；" or
                // "\n\n". Those are the three endings the replacements below look for.
                var trans: String? = (correctAnswer?.translation?.replace("\n","\n\n") ?: "") + "\n\n"
                val vocClassifyPartArr = vocabClassify.split("，")
                for(vocClassifyPart in vocClassifyPartArr){
                    val transPart: List<String> = vocClassifyPart.split("（")
                    // Rewrites " 我," as "我（0.35）," and likewise for "；" and "\n\n" endings. The
                    // leading space is dropped, and a "；" ending becomes ",". If getVocabClassify
                    // returned an empty string, transPart[0] is empty and only " ," and " ；" are
                    // rewritten.
                    trans = trans?.replace(" ${transPart[0]},", "$vocClassifyPart,")
                        ?.replace(" ${transPart[0]}；","$vocClassifyPart,")
                        ?.replace(" ${transPart[0]}\n\n","$vocClassifyPart\n\n")
                }
                if(trans != null){
                    val regex = "[（）]+".toRegex()
                    // Example: translation "pron. 我" with classify "我（0.35）" gives
                    // "pron.我（0.35）\n\n". That splits into ["pron.我", "0.35", "\n\n"], three
                    // pieces, so the word counts as translated.
                    ansParens = regex.split(trans, 0)
                }

            }else if(trsClassify.isNullOrEmpty() && !correctAnswer?.translation.isNullOrEmpty()){
                // With no frequency data, the raw translation becomes the single piece to test.
                ansParens = listOf(correctAnswer?.translation!!)
            }else if(trsClassify.isNullOrEmpty() && correctAnswer?.translation.isNullOrEmpty()){
                isNoTranslation = true
            }
            if(!ansParens.isNullOrEmpty()){
                // A lone blank piece means nothing real was found. For example, a null translation
                // with frequency data leaves trans as "\n\n", which splits into just ["\n\n"].
                if(ansParens.size == 1 && (ansParens[0] == "\n\n" || ansParens[0] == "\n" || ansParens[0] == "")){
                    isNoTranslation = true
                }
            }
        }
        return isNoTranslation
    }


    //方法01 获取中译classify 除“全部”之外的词性分类（包含词义）
    private fun getVocabClassify(wordDict: WordDict?): String {
        // Builds "tr（proportion）" entries joined by full-width commas, skipping the "全部" entry. It
        // returns an empty string for a null dict, empty data, or when only "全部" exists.
        if(null == wordDict){
            return ""
        }
        var vocClassifyStr = ""
        val trsClassify = wordDict.trs_classify
        if(trsClassify != null && trsClassify.isNotEmpty()){
            for(classify in trsClassify){
                if(classify.tr != "全部"){
                    val clsfyTmp = classify.tr + "（" +  classify.proportion + "）" + "，"
                    vocClassifyStr += clsfyTmp
                }
            }
            if(vocClassifyStr.isEmpty()){
                return ""
            }
            //去除最后一个"，"
            val lastCommaIndex = vocClassifyStr.length - 1
            // Drops the trailing "，". Example: entries 全部/0.65 and 我/0.35 give "我（0.35），", which
            // becomes "我（0.35）".
            return  vocClassifyStr.substring(0, lastCommaIndex)
        }

        return ""
    }

    /**
     * Required by BaseViewModel; nothing is started here.
     */
    override fun start() {
    }

    //    获取答案单词List
    fun makeAnsVocabularies(wordVoc: Vocabulary, successBlock: (ArrayList<Vocabulary>, Int) -> Unit) {
        // The correct word goes in first, so the duplicate-word check also rejects any candidate
        // spelled the same as it.
        val ansVocabularies = ArrayList<Vocabulary>()
        ansVocabularies.add(wordVoc)

        val weekWords: ArrayList<String> = MyTool.getWeekWords()
        val monthWords: ArrayList<String> = MyTool.getMonthWords()
        val numTenWord: ArrayList<String> = MyTool.getNumTenWord()
        // Matching uses the lowercased word. A null word matches none of the lists and falls
        // through to the id-range branch.
        if(weekWords.contains(wordVoc.word?.lowercase(Locale.getDefault()))){
            //选项都是星期一到星期日的单词
            while (ansVocabularies.size < 4){
                // Draws an index from 0 to 6 into weekWords. Candidates are looked up by
                // lowercased word with spaces removed.
                val randWIdx: Int = floor(Math.random() * 7 + 0).toInt()
                val randomVoc = VocabularyDatabase.getInstance().vocabularyDao()
                    .getVocabularyByWordSync(weekWords[randWIdx].lowercase(Locale.getDefault()).replace(" ", "").setEmptyToBlank())
                if (null != randomVoc) {
                    // A candidate is added only if its word is new to the list and its id differs
                    // from the correct word's id. The loop repeats until four entries exist.
                    if(!checkVocabulariesRepect(randomVoc, ansVocabularies) && randomVoc.id != wordVoc.id){
                        ansVocabularies.add(randomVoc)
                    }
                }
            }
            // Only the correct word carries wordVoc.id, since the id check above excludes every
            // other candidate. rightAnsPosition therefore ends between 0 and 3.
            val randomAnsVocabularies = ansVocabularies.shuffled() //洗牌
            var rightAnsPosition = -1
            var i = 0
            randomAnsVocabularies.forEach {
                if(it.id == wordVoc.id){
                    rightAnsPosition = i
                }
                i++
            }
            successBlock(randomAnsVocabularies as ArrayList<Vocabulary>, rightAnsPosition)

        }else if (monthWords.contains(wordVoc.word?.lowercase(Locale.getDefault()))){
            while (ansVocabularies.size < 4){
                // Index from 0 to 11 into monthWords; otherwise the same draw-and-check loop as
                // the week branch.
                val randWIdx: Int = floor(Math.random() * 12 + 0).toInt()
                val randomVoc = VocabularyDatabase.getInstance().vocabularyDao()
                    .getVocabularyByWordSync(monthWords[randWIdx].lowercase(Locale.getDefault()).replace(" ", "").setEmptyToBlank())
                if (null != randomVoc) {
                    if(!checkVocabulariesRepect(randomVoc, ansVocabularies) && randomVoc.id != wordVoc.id){
                        ansVocabularies.add(randomVoc)
                    }
                }
            }
            val randomAnsVocabularies = ansVocabularies.shuffled() //洗牌
            var rightAnsPosition = -1
            var i = 0
            randomAnsVocabularies.forEach {
                if(it.id == wordVoc.id){
                    rightAnsPosition = i
                }
                i++
            }
            successBlock(randomAnsVocabularies as ArrayList<Vocabulary>, rightAnsPosition)
        }else if(numTenWord.contains(wordVoc.word?.lowercase(Locale.getDefault()))){
            while (ansVocabularies.size < 4){
                // Index from 0 to 9 into numTenWord; otherwise the same draw-and-check loop.
                val randWIdx: Int = floor(Math.random() * 10 + 0).toInt()
                val randomVoc = VocabularyDatabase.getInstance().vocabularyDao()
                    .getVocabularyByWordSync(numTenWord[randWIdx].lowercase(Locale.getDefault()).replace(" ", "").setEmptyToBlank())
                if (null != randomVoc) {
                    if(!checkVocabulariesRepect(randomVoc, ansVocabularies) && randomVoc.id != wordVoc.id){
                        ansVocabularies.add(randomVoc)
                    }
                }
            }
            val randomAnsVocabularies = ansVocabularies.shuffled() //洗牌
            var rightAnsPosition = -1
            var i = 0
            randomAnsVocabularies.forEach {
                if(it.id == wordVoc.id){
                    rightAnsPosition = i
                }
                i++
            }
            successBlock(randomAnsVocabularies as ArrayList<Vocabulary>, rightAnsPosition)
        }else{
            //选项都在当前单词id前后300范围内随机
            var minId: Int = (wordVoc.id.setEmptyToZero() - 300).toInt()
            // Clamps the window to ids 1 to 179691. Example: id 100 gives a window from 1 to 400.
            if(minId < 1){
                minId = 1
            }
            var maxId: Int = (wordVoc.id.setEmptyToZero() + 300).toInt()
            if(maxId > 179691){
                //词库表总长度(Max id)为：179691
                maxId = 179691
            }
            // Needed when the id lies beyond the table end. Example: id 180000 gives min 179700
            // and max 179691, which are swapped to 179691..179700.
            if (minId > maxId) {
                val temp = minId
                minId = maxId
                maxId = temp
            }

            var supplementForCreateAns = 0
            while (ansVocabularies.size < 4){
                //增加一个定义：生成答案补充次数
                supplementForCreateAns++
                var randWIdx: Int
                // The first 600 draws stay near the word's id. Every later draw picks any id from
                // 1 to 179691.
                if(supplementForCreateAns <= 600){
                    // Uniform integer from minId to maxId inclusive. Example: with window 1..400,
                    // the draw is floor(random*400 + 1), which falls in 1..400.
                    randWIdx = floor(Math.random() * (maxId - minId + 1) + minId).toInt()
                }else{
                    //超过600次后在整个词库中随机
                    randWIdx = floor(Math.random() * 179691 + 1).toInt()
                }
                val randomVoc = VocabularyDatabase.getInstance().vocabularyDao()
                    .getVocabularyByIdSync(randWIdx.toLong())
                if (null != randomVoc) {
                    // A distractor must have a new word, a different id, a non-empty translation,
                    // a frq above zero, and a translation different from the correct word's. The
                    // checks below then reject translations with these markers: "=", names, web
                    // slang, surnames, place names, inflected forms (plurals, past tense,
                    // participles, third person, superlatives, variants). They also reject words
                    // containing the correct word, which requires wordVoc.word to be non-null.
                    // Each rejection triggers another draw.
                    if(!checkVocabulariesRepect(randomVoc, ansVocabularies) && randomVoc.id != wordVoc.id && randomVoc.translation != ""
                        && randomVoc.frq.setEmptyToZero() > 0 && randomVoc.translation != wordVoc.translation){
                        //增加排除含有“的复数”等干扰答案选项-start
                        if(randomVoc.translation?.contains("=") == true){
                            continue
                        }
                        if(randomVoc.translation?.contains("人名") == true){
                            continue
                        }
                        //答案中不能含有wordVoc
                        if(randomVoc.word?.contains(wordVoc.word!!) == true){
                            continue
                        }
                        if(randomVoc.translation?.contains("网络") == true){
                            continue
                        }
                        if(randomVoc.translation?.contains("姓氏") == true){
                            continue
                        }
                        if(randomVoc.translation?.contains("地名") == true){
                            continue
                        }
                        if(randomVoc.translation?.contains("的复数") == true){
                            continue
                        }
                        if(randomVoc.translation?.contains("过去式") == true){
                            continue
                        }
                        if(randomVoc.translation?.contains("过去分词") == true){
                            continue
                        }
                        if(randomVoc.translation?.contains("现在分词") == true){
                            continue
                        }
                        if(randomVoc.translation?.contains("第三人称") == true){
                            continue
                        }
                        if(randomVoc.translation?.contains("最高级") == true){
                            continue
                        }
                        if(randomVoc.translation?.contains("变形") == true){
                            continue
                        }
                        if(randomVoc.translation?.contains("名词复数") == true){
                            continue
                        }
                        //增加排除含有“的复数”等干扰答案选项-end
                        ansVocabularies.add(randomVoc)
                    }
                }
            }

            // Finds the shuffled index of the correct word by id, as in the other branches. The
            // callback runs once, synchronously.
            val randomAnsVocabularies = ansVocabularies.shuffled() //洗牌
            var rightAnsPosition = -1
            var i = 0
            randomAnsVocabularies.forEach {
                if(it.id == wordVoc.id){
                    rightAnsPosition = i
                }
                i++
            }
            successBlock(randomAnsVocabularies as ArrayList<Vocabulary>, rightAnsPosition)

        }
    }


    /**
     * Compares words by their exact string. return@forEach only ends the current lambda call, not
     * the whole loop, but the flag stays true once set.
     */
    private fun checkVocabulariesRepect(randomVoc: Vocabulary, ansVocabularies: ArrayList<Vocabulary>): Boolean {
        var isRepect = false
        ansVocabularies.forEach {
            if(it.word == randomVoc.word){
                isRepect = true
                return@forEach
            }
        }
        return isRepect
    }
}
