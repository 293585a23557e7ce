/*
 * Launches a WeChat payment from parameters that were signed elsewhere. A WXPayBuilder collects
 * the seven values through chained setters, and build wraps them. toWXPayNotSign then copies the
 * values into a PayReq and sends it through the WeChat open SDK. Nothing is signed or checked
 * here, so every value must arrive exactly as it was issued.
 */
package com.zenreren.shopingphone.wxapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付: 用服务端已签名的参数调起微信
 */
public class WXPayUtils {
    private final WXPayBuilder builder;

    private WXPayUtils(WXPayBuilder builder) {
        this.builder = builder;
    }

    /**
     * 调起微信支付 (服务端已签名); 未安装微信时微信 SDK 不发送, 返回 false
     */
    public boolean toWXPayNotSign(Context context) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, null);
        // Registering the app id comes before sendReq, so the SDK knows which app the request
        // belongs to.
        iwxapi.registerApp(builder.appId);
        PayReq request = new PayReq();
        request.appId = builder.appId;
        request.partnerId = builder.partnerId;
        request.prepayId = builder.prepayId;
        request.packageValue = builder.packageValue;
        request.nonceStr = builder.nonceStr;
        request.timeStamp = builder.timeStamp;
        request.sign = builder.sign;
        // The returned boolean only says whether the request was handed to WeChat; the payment
        // outcome is not reported here.
        return iwxapi.sendReq(request);
    }

    /**
     * build wraps this builder itself, not a copy, so setters called after build still change what
     * a later toWXPayNotSign sends. A value that is never set goes into the request as null.
     */
    public static class WXPayBuilder {
        private String appId;
        private String partnerId;
        private String prepayId;
        private String packageValue;
        private String nonceStr;
        private String timeStamp;
        private String sign;

        public WXPayUtils build() {
            return new WXPayUtils(this);
        }

        public WXPayBuilder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public WXPayBuilder setPartnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public WXPayBuilder setPrepayId(String prepayId) {
            this.prepayId = prepayId;
            return this;
        }

        public WXPayBuilder setPackageValue(String packageValue) {
            this.packageValue = packageValue;
            return this;
        }

        public WXPayBuilder setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
            return this;
        }

        public WXPayBuilder setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        public WXPayBuilder setSign(String sign) {
            this.sign = sign;
            return this;
        }
    }
}
