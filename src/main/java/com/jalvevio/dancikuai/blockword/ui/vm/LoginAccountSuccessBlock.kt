/*
 * Once a sign-in answer arrives, this code saves the user's credentials and profile in
 * AppPreference. It then reads every local book, word and daily log from AppDatabase and reshapes
 * them into lists and maps for syncing. All collection happens in the calling coroutine. Only the
 * final hand-off to loginAccountSuccessOnMain switches to the main dispatcher, and that hand-off
 * runs whether or not the answer was valid, with empty collections when it was not.
 */
package com.jalvevio.dancikuai.blockword.ui.vm

import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.TimeUtils
import com.jalvevio.dancikuai.blockword.bean.response.LoginResponse
import com.jalvevio.dancikuai.blockword.database.Book
import com.jalvevio.dancikuai.blockword.database.UserDayLog
import com.jalvevio.dancikuai.blockword.database.db.AppDatabase
import com.jalvevio.dancikuai.blockword.extend.setEmptyToZero
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.sync.local.AllBooksWithAllWords
import com.jalvevio.dancikuai.blockword.sync.server.SyncBook
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 处理登录成功后保存用户信息并收集本地数据用于同步
 *
 * @param loginResponse    登录信息
 * @param password         登录密码
 * @param model            LoginViewModel
 * @param loginType        登录类型
 */
suspend fun loginAccountSuccessBlock(loginResponse: LoginResponse?, password: String?, model: LoginViewModel, loginType: Int) {

  // These collections are created empty before the validity check, so an invalid answer still
  // reaches the main-thread step with empty, non-null collections.
  val syncBooks = ArrayList<SyncBook>()
  val localWordMap = HashMap<String, List<Any>>()
  val localDayLogMap = HashMap<String, List<Any>>()
  val localBooks = ArrayList<Book>()
  val localDayLogs = ArrayList<UserDayLog>()
  // This flag becomes true only after all three local tables have been read and converted.
  var loginSuccess = false
  if (loginResponse != null && loginResponse.isValid()) {
    // A null or empty password leaves the stored one unchanged, so a sign-in that passes no
    // password, as the WeChat path does, keeps the earlier value.
    if (!password.isNullOrEmpty()) {
      AppPreference.instance.loginUserPwd = password
    }
    AppPreference.instance.setLoginUserInfo(
          loginResponse.user.id, loginResponse.user.name, loginResponse.user.avatar,
          loginResponse.user.username, loginResponse.user.vip_expired_at, loginResponse.access_token
    )
    // The rank is defaulted with setEmptyToZero and formatted to two fraction digits, e.g. 3.5
    // gives "3.50".
    AppPreference.instance.vocabularyRank = NumberUtils.format(loginResponse.user.rank.setEmptyToZero(), 2)
    AppPreference.instance.userToken = loginResponse.access_token

    val bookDao = AppDatabase.instance.bookDao()
    val wordDao = AppDatabase.instance.wordDao()
    val dayLogDao = AppDatabase.instance.userDayLogDao()

    // These DAO calls read synchronously in the calling coroutine, which is why the whole block is
    // launched as IO work.
    val allBooksSync = bookDao.getTotalBooksSync2()
    val allWordsSync = wordDao.getTotalWordsSync2()
    val allDayLogSync = dayLogDao.getAllLogsSync2()

    if (allBooksSync.isNotEmpty()) {
      localBooks.addAll(allBooksSync)
      if (localBooks.isNotEmpty()) {
        for (book in localBooks) {
          // The book's update time is divided by 1000 and cut to Int, and its average familiarity
          // is truncated to Int, e.g. 2.9 becomes 2.
          syncBooks.add(SyncBook(book.uuid, (book.updateTime / 1000).toInt(), book.name, book.count, book.avgFamiliarity.toInt(), book.del))
        }
      }
    }

    // Word collection is skipped entirely when AllBooksWithAllWords reports it is not valid.
    val allBooksWithAllWords = AllBooksWithAllWords(allBooksSync, allWordsSync)
    if (allBooksWithAllWords.isValid) {
      val allWordsList = allBooksWithAllWords.allWordsList
      val allBooksList = allBooksWithAllWords.allBooksList
      for (word in allWordsList) {
        // This is a linear search for each word, and a word whose bookId matches no local book is
        // dropped.
        val foundBook = allBooksList.firstOrNull { it.id == word.bookId }
        if (foundBook != null) {
          // The list has no field names, so its order alone identifies each value. Timestamps are
          // divided by 1000 and empty values become zero.
          val wordList = ArrayList<Any>()
          wordList.add(word.familiarity)
          wordList.add(word.lastLookupTime.setEmptyToZero() / 1000)
          wordList.add(word.lastQuizTime.setEmptyToZero() / 1000)
          wordList.add(word.forgetTime.setEmptyToZero() / 1000)
          wordList.add(word.deductTime.setEmptyToZero() / 1000)
          wordList.add(word.createTime.setEmptyToZero() / 1000)
          wordList.add(word.updateTime.setEmptyToZero() / 1000)
          // This slot is always filled with a constant zero.
          wordList.add(0)
          wordList.add(word.studyTime.setEmptyToZero())
          wordList.add(word.lastRightOrWrong)
          // 错误率限制在 0..1 之间
          var wordWrongRate = word.wordWrongRate.setEmptyToZero()
          // For example, -0.2 becomes 0.0 and 1.5 becomes 1.0, while values inside the range pass
          // through unchanged.
          if (wordWrongRate < 0) {
            wordWrongRate = 0.0
          } else if (wordWrongRate > 1) {
            wordWrongRate = 1.0
          }
          wordList.add(wordWrongRate)
          wordList.add(word.coolDownClicked)
          wordList.add(word.favorite)
          wordList.add(word.spellFamiliarity)
          wordList.add(word.lastSpellQuizTime.setEmptyToZero() / 1000)
          wordList.add(word.del)

          // The owning book is identified by its uuid, not its local id.
          wordList.add(foundBook.uuid)
          wordList.add(word.easy)
          wordList.add(word.definition)
          wordList.add(word.history)

          // Keys are lowercased, so words that differ only in case share one entry, and the later
          // word in allWordsList overwrites the earlier one.
          localWordMap[word.word.lowercase(Locale.getDefault())] = wordList
        }
      }
    }

    if (allDayLogSync.isNotEmpty()) {
      localDayLogs.addAll(allDayLogSync)
      if (localDayLogs.isNotEmpty()) {
        for (userDayLog in localDayLogs) {
          val dayLogList = ArrayList<Any>()
          // The update time divided by 1000 and the study time are both cut to Int, while the
          // counts and familiarity are stored as they are.
          dayLogList.add((userDayLog.updateTime.setEmptyToZero() / 1000).toInt())
          dayLogList.add(userDayLog.studyTime.setEmptyToZero().toInt())
          dayLogList.add(userDayLog.studyCount)
          dayLogList.add(userDayLog.avgFamiliarity)
          dayLogList.add(userDayLog.addNewWordCount)
          dayLogList.add(userDayLog.allWordCount)
          // Logs are keyed by calendar day in yyyy-MM-dd form, so when two logs fall on the same
          // day only the last one read is kept.
          val formatDate = TimeUtils.millis2String(userDayLog.dayTime, "yyyy-MM-dd")
          localDayLogMap[formatDate] = dayLogList
        }
      }
    }

    loginSuccess = true
  }

  // Both the sync-shaped data and the raw local lists are passed on, together with the success
  // flag.
  withContext(Dispatchers.Main) {
    loginAccountSuccessOnMain(loginSuccess, syncBooks, localWordMap, localDayLogMap, model, localBooks, localDayLogs, loginType)
  }
}

/**
 * The IO block that LoginViewModel.loginAccountSuccess launches.
 */
fun loginAccountSuccessAction(loginResponse: LoginResponse?, password: String?, model: LoginViewModel, loginType: Int): suspend CoroutineScope.() -> Unit =
  { loginAccountSuccessBlock(loginResponse, password, model, loginType) }
