/*
 * Carries the self-shop header: the user's name, picture, membership state, member time and date,
 * invite code, and info, the list of detail rows.
 */
package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * 自营店铺头部：会员卡信息和粉丝/购买明细 (selfShop/userInfo)
 */
public class ShopTitlesBean {

    public int errorCode;
    public JsonBean json;

    public static class JsonBean {
        public String userName;
        public String pic;
        public String isMember;
        /**
         * memberTime here and membertime in InfoBean differ only in case and are separate fields
         * with separate keys.
         */
        public String memberTime;
        public String memberDate;
        public String inviteCode;
        public List<InfoBean> info;
    }

    public static class InfoBean {
        public String content;
        public String membertime;
        public String orderId;
    }
}
