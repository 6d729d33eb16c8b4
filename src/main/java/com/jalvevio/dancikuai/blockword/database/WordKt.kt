/*
 * Extension helpers over Word reset study progress, decide whether a word is due for review or
 * cooling down, classify whether it may be cut, and check it against the vocabulary database. The
 * JvmName fixes the Java facade class as WordKt, so Java calls these as static methods taking the
 * Word first. Time checks compare stored timestamps with System.currentTimeMillis.
 */
@file:JvmName("WordKt")

package com.jalvevio.dancikuai.blockword.database

import com.jalvevio.dancikuai.blockword.database.db.VocabularyDatabase
import com.jalvevio.dancikuai.blockword.extend.setEmptyToZero
import com.jalvevio.dancikuai.blockword.preference.AppPreference

//恢复默认
fun Word.reset(bookId: Long) {
    // Familiarity restarts at 1, unlike the 0 of a newly built Word; the word text, id, history
    // and checked flag are left unchanged.
    this.familiarity = 1;
    this.lastLookupTime = 0;
    this.lastQuizTime= 0;
    this.forgetTime = 0;
    this.deductTime = 0;
    this.createTime= System.currentTimeMillis();
    this.updateTime=System.currentTimeMillis();
    this.studyTime = 0;
    this.lastRightOrWrong = 0; //上次答对了没有
    this.wordWrongRate = 0.0; //错误率
    
    this.coolDownClicked = 0;
    
    this.favorite = 0;
    this.spellFamiliarity = 0; //拼写熟悉度
    this.lastSpellQuizTime = 0; //上次拼写考试的时候
    
    this.bookId = bookId;
    this.del = 0;
    
    this.easy = 0;
    this.definition = ""; //定义
    // The user id comes from the current login, not from the caller.
    this.userId = AppPreference.instance.loginUserInfo.userId; //用户ID
}

/**
 * 是否需要复习的单词
 */
fun Word.isForgotWord():Boolean{ 
    // A deleted word or a null forgetTime is never due; otherwise the word becomes due once the
    // clock passes forgetTime.
    return if (forgetTime  != null && del==0) {
        System.currentTimeMillis() > forgetTime!!
    } else {
        false
    }
}

/**
 * 是否在冷却期内
 */

fun Word.isCoolDownWord(): Int {
    val currentTime = System.currentTimeMillis()
    // Both conditions must hold: a quiz within the last 10 minutes (600000 ms) and a forgetTime
    // still in the future. For example, a quiz 5 minutes ago with forgetTime tomorrow gives 1,
    // while a quiz 11 minutes ago gives 0.
    val needCut = currentTime - this.lastQuizTime.setEmptyToZero() < 10 * 60 * 1000 && this.forgetTime.setEmptyToZero() > currentTime
    return if (needCut) {
        1
    } else {
        0
    }
}

/**
 * Exposes the check to Java as a static coolDownOf(word).
 */
@JvmName("coolDownOf") fun isCoolDownWord(word: Word) = word.isCoolDownWord()

/**
 * 是否可以划词
 */

fun Word.getCutState(): Int {
    // The easy flag takes precedence over the wrong rate.
    if (easy == 1) {
        return Word.STATE_CUT_ALREADY; //已经简单不能划词
    }
    // The boundary is inclusive, so a rate of 0.2 gives DISABLE and 0.19 gives ENABLE.
    if (wordWrongRate >= 0.2) {
        return Word.STATE_CUT_DISABLE; //错误率大,不能划词
    } else {
        return Word.STATE_CUT_ENABLE; //可以划词
    }
}

/**
 * 是否为添加单词的单词
 */

fun Word.isAddWordButton(): Boolean {
    // Matches the placeholder text of an add-word entry rather than a real word.
    return "添加新单词" == this.word
}

/**
 * 是否为英文单词
 */
fun Word.isEnglishWord():Boolean {
    return try {
        val vocabularyDao = VocabularyDatabase.getInstance().vocabularyDao();
        // Spaces are removed before the lookup, so "ice cream" is searched as "icecream". The
        // query runs on the calling thread.
        val vocabulary = vocabularyDao.getVocabularyByWordSync(this.word.replace(" ",""));
        if (vocabulary != null) {
            true;
        } else {
            false;
        }
    } catch (e: Throwable) {
        false;
    }
}
