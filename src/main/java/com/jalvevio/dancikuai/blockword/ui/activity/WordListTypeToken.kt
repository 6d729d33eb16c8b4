package com.jalvevio.dancikuai.blockword.ui.activity

import com.google.gson.reflect.TypeToken
import com.jalvevio.dancikuai.blockword.database.Word

/**
 * json转集合单词
 */
class WordListTypeToken: TypeToken<ArrayList<Word>>()
