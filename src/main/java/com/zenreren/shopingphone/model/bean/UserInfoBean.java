package com.zenreren.shopingphone.model.bean;

import java.io.Serializable;

/** 用户信息与余额 (userInfo/getBlance). */
public class UserInfoBean implements Serializable {
    private int errorCode;
    private JsonBean json;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public JsonBean getJson() {
        return json;
    }

    public void setJson(JsonBean json) {
        this.json = json;
    }

    public static class JsonBean implements Serializable {
        private InfoBean info;
        private String money;
        private String subPerNum;
        private String teamCrown;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getSubPerNum() {
            return subPerNum;
        }

        public void setSubPerNum(String subPerNum) {
            this.subPerNum = subPerNum;
        }

        public String getTeamCrown() {
            return teamCrown;
        }

        public void setTeamCrown(String teamCrown) {
            this.teamCrown = teamCrown;
        }

        public static class InfoBean implements Serializable {
            private String username;
            private String mobile;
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

            public void setUsername(String username) {
                this.username = username;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getIsmember() {
                return ismember;
            }

            public void setIsmember(String ismember) {
                this.ismember = ismember;
            }

            public String getInvitecode() {
                return invitecode;
            }

            public void setInvitecode(String invitecode) {
                this.invitecode = invitecode;
            }

            public String getWxname() {
                return wxname;
            }

            public void setWxname(String wxname) {
                this.wxname = wxname;
            }

            public String getWxpic() {
                return wxpic;
            }

            public void setWxpic(String wxpic) {
                this.wxpic = wxpic;
            }

            public String getAliaccount() {
                return aliaccount;
            }

            public void setAliaccount(String aliaccount) {
                this.aliaccount = aliaccount;
            }

            public String getAliname() {
                return aliname;
            }

            public void setAliname(String aliname) {
                this.aliname = aliname;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getBankaccount() {
                return bankaccount;
            }

            public void setBankaccount(String bankaccount) {
                this.bankaccount = bankaccount;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getCountry() {
                return country;
            }

            public void setCountry(String country) {
                this.country = country;
            }

            public String getWechat() {
                return wechat;
            }

            public void setWechat(String wechat) {
                this.wechat = wechat;
            }

            public String getShopid() {
                return shopid;
            }

            public void setShopid(String shopid) {
                this.shopid = shopid;
            }

            public String getRegtime() {
                return regtime;
            }

            public void setRegtime(String regtime) {
                this.regtime = regtime;
            }
        }
    }
}
