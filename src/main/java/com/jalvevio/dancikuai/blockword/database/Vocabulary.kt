package com.jalvevio.dancikuai.blockword.database

import java.io.Serializable

/**
 * Unlike the other fields, sw is non-null with an empty default; equals and hashCode compare every
 * field, id included.
 */
data class Vocabulary(
    var id: Long? = null,
    // 单词
    var word: String? = null,
    var sw: String = "",
    // 音标
    var phonetic: String? = null,
    // 英文释义
    var definition: String? = null,
    // 中文释义
    var translation: String? = null,
    // 词语类型
    var pos: String? = null,
    // 柯林斯星级
    var collins: Int? = null,
    // 是否是牛津  3000核心  5000核心词汇
    var oxford: String? = null,
    // 字符串标签：zk/中考; gk/高考; cet4/四级; cet6/六级; ky/考研; toefl/托福; ielts/雅思; gre/GRE
    var tag: String? = null,
    // 英国国家语料库词频顺序
    var bnc: Int? = null,
    // 当代语料库词频顺序
    var frq: Int? = null,
    // 词形变化
    var exchange: String? = null,
    var detail: String? = null,
) : Serializable
