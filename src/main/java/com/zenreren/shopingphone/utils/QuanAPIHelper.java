/*
 * Builds a signed request URL. The query carries the agent id, the caller's user id as machineCode
 * and a timestamp. The sign is the uppercase MD5 of that query with the secret key appended.
 */
package com.zenreren.shopingphone.utils;

public class QuanAPIHelper {

    public static String QuanAPIHomePageUrl = "http://tq.jfshou.cn/seller/app/classify?";
    public static String QuanAPIAgentId = "YOUR_AGENT_ID";
    public static String QuanAPISecretKey = "YOUR_SECRET_KEY";

    public static String getParams(String userId) {
        String timestamp = System.currentTimeMillis() + "";
        // While the millisecond clock has 13 digits, its first ten digits are whole seconds.
        String params = "agentId=" + QuanAPIAgentId + "&machineCode=" + userId + "&timestamp=" + timestamp.substring(0, 10);
        System.out.println("params:" + params);
        return params;
    }

    public static String getSign(String userId) {
        String stringSignTemp = getParams(userId) + "&secretKey=" + QuanAPISecretKey;
        String sign = MD5Util.getMd5(stringSignTemp, true, "utf-8");
        System.out.println("sign:" + sign.toUpperCase());
        return sign.toUpperCase();
    }

    public static String getHomePage(String userId) {
        return QuanAPIHomePageUrl + getParams(userId) + "&sign=" + getSign(userId);
    }

    public static void main(String[] args) {
        System.out.println(getHomePage("useriditest"));
    }

}
