/*
 * Carries the user profile and balance answer. json holds the profile in info and, beside it,
 * money, subPerNum and teamCrown as strings. All fields are private with getters only, so once
 * filled the objects cannot be changed through their methods. The outer type and both nested types
 * are Serializable, so the whole answer can be serialized as one value.
 */
package com.zenreren.shopingphone.model.bean;

import java.io.Serializable;

/** 用户信息与余额 (userInfo/getBlance). */
public class UserInfoBean implements Serializable {
    private int errorCode;
    private JsonBean json;

    public int getErrorCode() {
        return errorCode;
    }

    public JsonBean getJson() {
        return json;
    }

    /**
     * money is a string; convert it before comparing or adding amounts.
     */
    public static class JsonBean implements Serializable {
        private InfoBean info;
        private String money;
        private String subPerNum;
        private String teamCrown;

        public InfoBean getInfo() {
            return info;
        }

        public String getMoney() {
            return money;
        }

        public String getSubPerNum() {
            return subPerNum;
        }

        public String getTeamCrown() {
            return teamCrown;
        }

        /**
         * Seventeen string fields hold the profile: username, mobile, ismember, invitecode,
         * wxname, wxpic, aliaccount, aliname, realname, bankaccount, birthday, sex, email,
         * country, wechat, shopid and regtime. Every one has a getter and none has a setter.
         */
        public static class InfoBean implements Serializable {
            private String username;
            private String mobile;
            /**
             * ismember is text, so it is compared as a string, not as a boolean or number.
             */
            private String ismember;
            private String invitecode;
            private String wxname;
            private String wxpic;
            private String aliaccount;
            private String aliname;
            private String realname;
            private String bankaccount;
            private String birthday;
            private String sex;
            private String email;
            private String country;
            private String wechat;
            private String shopid;
            private String regtime;

            public String getUsername() {
                return username;
            }

            public String getMobile() {
                return mobile;
            }

            public String getIsmember() {
                return ismember;
            }

            public String getInvitecode() {
                return invitecode;
            }

            public String getWxname() {
                return wxname;
            }

            public String getWxpic() {
                return wxpic;
            }

            public String getAliaccount() {
                return aliaccount;
            }

            public String getAliname() {
                return aliname;
            }

            public String getRealname() {
                return realname;
            }

            public String getBankaccount() {
                return bankaccount;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getSex() {
                return sex;
            }

            public String getEmail() {
                return email;
            }

            public String getCountry() {
                return country;
            }

            public String getWechat() {
                return wechat;
            }

            public String getShopid() {
                return shopid;
            }

            public String getRegtime() {
                return regtime;
            }
        }
    }
}
