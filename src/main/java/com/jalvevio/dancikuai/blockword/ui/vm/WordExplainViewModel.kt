/*
 * Fetches a word's explanation: getWordExplain sends the word and teacher value to baseService
 * inside launch, and the response body is posted to mWordExplain for observers; start does no
 * setup.
 */
package com.jalvevio.dancikuai.blockword.ui.vm

import androidx.lifecycle.MutableLiveData
import com.jalvevio.dancikuai.blockword.base.BaseViewModel
import com.jalvevio.dancikuai.blockword.bean.body.WordExplainBody
import com.jalvevio.dancikuai.blockword.bean.response.WordExplainResponse
import com.jalvevio.dancikuai.blockword.ext.handleRequest

class WordExplainViewModel:BaseViewModel() {
    val mWordExplain = MutableLiveData<WordExplainResponse>()
    override fun start() {


    }

    fun getWordExplain(word:String,teacher:Int){
        launch {
            val response = baseService.getWordExplain(WordExplainBody(word, teacher))
            handleRequest(response){
                response->
                val body = response.body()
                // A null body or a false success flag leaves mWordExplain unchanged here.
                if (body?.success==true){
                    mWordExplain.postValue(response.body())
                }
            }
        }
    }
}
