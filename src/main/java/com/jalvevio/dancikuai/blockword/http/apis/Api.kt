/*
 * Declares the server's user, VIP, payment, word, movie quote and study book endpoints, plus two
 * WeChat OAuth calls, as Retrofit suspend functions. Each returns the whole Response, so callers
 * check the HTTP result and body themselves instead of getting an exception for an error status.
 */
package com.jalvevio.dancikuai.blockword.http.apis

import com.jalvevio.dancikuai.blockword.bean.body.AccountLoginBody
import com.jalvevio.dancikuai.blockword.bean.body.SyncBody
import com.jalvevio.dancikuai.blockword.bean.body.WechatLoginBody
import com.jalvevio.dancikuai.blockword.bean.body.WordExplainBody
import com.jalvevio.dancikuai.blockword.bean.login.WXTokenResp
import com.jalvevio.dancikuai.blockword.bean.login.WXUserInfo
import com.jalvevio.dancikuai.blockword.bean.response.BaseResponse
import com.jalvevio.dancikuai.blockword.bean.response.BookInfoResponse
import com.jalvevio.dancikuai.blockword.bean.response.BookResponse
import com.jalvevio.dancikuai.blockword.bean.response.LoginResponse
import com.jalvevio.dancikuai.blockword.bean.response.MovieLineResponse
import com.jalvevio.dancikuai.blockword.bean.response.SyncResponse
import com.jalvevio.dancikuai.blockword.bean.response.TodayAward
import com.jalvevio.dancikuai.blockword.bean.response.WeChatPay
import com.jalvevio.dancikuai.blockword.bean.response.WordExplainResponse
import com.jalvevio.dancikuai.blockword.constant.Constants
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Any service made from this interface uses one base URL, so the WeChat calls need a service built
 * with WeChat's base.
 */
interface Api {

    /**
     * The body is serialized to JSON by the Gson converter that RetrofitManager adds.
     */
    @POST("user/login/account")
    suspend fun loginAccount(@Body body: AccountLoginBody): Response<LoginResponse>

    @POST("user/login/wechat")
    suspend fun loginWeChat(@Body body: WechatLoginBody): Response<LoginResponse>

    @POST("user/sync")
    suspend fun syncData(@Body body: SyncBody): Response<SyncResponse>

    @POST("user/bind")
    suspend fun bindAccount(@Body body: AccountLoginBody): Response<BaseResponse>

    /**
     * Takes no body.
     */
    @POST("user/delete")
    suspend fun delAccount(): Response<BaseResponse>

    @GET("vip/info")
    suspend fun getUserVipInfo(): Response<TodayAward>

    @POST("vip/today_award")
    suspend fun getTodayAward(): Response<TodayAward>

    @POST("pay/wechat/one_year")
    suspend fun wxBuyOneYearVip(): Response<WeChatPay>

    @POST("pay/wechat/forever")
    suspend fun wxBuyForeverVip(): Response<WeChatPay>

    @POST("word/explain")
    suspend fun getWordExplain(@Body body: WordExplainBody): Response<WordExplainResponse>

    /**
     * The map's keys become the JSON field names.
     */
    @POST("movie/quote")
    suspend fun takeOneMovieQuote(@Body params: Map<String, String?>): Response<MovieLineResponse>

    /**
     * These map bodies send whatever keys the caller puts in.
     */
    @POST("studybook/list")
    suspend fun getStudyBookList(@Body params: Map<String, Int>): Response<BookResponse>

    @POST("studybook/words")
    suspend fun getStudyBookWords(@Body params: Map<String, Int?>): Response<BookInfoResponse>

    /**
     * The key goes in the URL's query string rather than a body.
     */
    @GET("studybook/search")
    suspend fun searchBooks(@Query("key") key: String): Response<BookResponse>

    // WeChat's OAuth calls (base https://api.weixin.qq.com/)
    @GET("sns/oauth2/access_token?appid=${Constants.WX_APP_ID}&secret=${Constants.WX_APP_SECRET}&grant_type=authorization_code")
    suspend fun loadWXToken(@Query("code") code: String): Response<WXTokenResp>

    /**
     * Retrofit leaves a query parameter out when its value is null.
     */
    @GET("sns/userinfo")
    suspend fun loadWXUser(@Query("access_token") accessToken: String?, @Query("openid") openid: String?): Response<WXUserInfo>
}
