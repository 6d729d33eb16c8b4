/*
 * Reads the payment result fields out of a raw key/value map.
 */
package com.jalvevio.dancikuai.blockword.http.pay

class PayResult(rawResult: Map<String, String>?) {

    var resultStatus: String?=null
        private set
    var result: String?=null
        private set
    var memo: String?=null
        private set

    init {
        // A null or empty map, or a missing key, leaves that field null.
        rawResult?.takeUnless { it.isEmpty() }  ?.let{
            resultStatus = it["resultStatus"]
            result = it["result"]
            memo = it["memo"]
        }
    }
}
