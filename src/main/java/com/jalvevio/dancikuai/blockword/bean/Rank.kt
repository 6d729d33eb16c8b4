/*
 * Wraps a single rank as a double-precision number.
 */
package com.jalvevio.dancikuai.blockword.bean

data class Rank(val rank: Double)
