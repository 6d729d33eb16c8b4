package com.jalvevio.dancikuai.blockword.bean

/**
 * Word counts by familiarity range, read by WordDao.getWordRatio from the columns s, n, t, l, u, z.
 */
data class WordRatio(
    var s: Int = 0,
    var n: Int = 0,
    var t: Int = 0,
    var l: Int = 0,
    var u: Int = 0,
    var z: Int = 0,
)
