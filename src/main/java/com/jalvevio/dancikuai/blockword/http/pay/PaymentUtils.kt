/*
 * Starts a WeChat payment by copying the server's prepay fields into a PayReq and sending it
 * through a newly registered API instance.
 */
package com.jalvevio.dancikuai.blockword.http.pay

import android.content.Context
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.jalvevio.dancikuai.blockword.bean.response.Prepay

object PaymentUtils {

    private const val WX_APP_ID = "YOUR_WX_APP_ID"

    fun createWXApi(context: Context): IWXAPI {
        // A fresh API object is created and registered with WX_APP_ID on every call.
        val api = WXAPIFactory.createWXAPI(context, WX_APP_ID, true)
        api.registerApp(WX_APP_ID)
        return api
    }

    /**
     * The data fields are copied straight through; signing happens before this point, since
     * paySign is passed on unchanged.
     */
    fun wxPay(context: Context, data: Prepay) {
        val req = PayReq()
        req.appId = data.appId
        req.partnerId = data.partnerId
        req.prepayId = data.prepay_id
        req.packageValue = data.`package`
        req.nonceStr = data.nonceStr
        req.timeStamp = data.timeStamp
        req.sign = data.paySign

        createWXApi(context).sendReq(req)
    }
}
