package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * 自营店铺头部：会员卡信息和粉丝/购买明细 (selfShop/userInfo)
 */
public class ShopTitlesBean {

    public int errorCode;
    public JsonBean json;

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

    public static class JsonBean {
        public String userName;
        public String pic;
        public String isMember;
        public String memberTime;
        public String memberDate;
        public String inviteCode;
        public List<InfoBean> info;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getIsMember() {
            return isMember;
        }

        public void setIsMember(String isMember) {
            this.isMember = isMember;
        }

        public String getMemberTime() {
            return memberTime;
        }

        public void setMemberTime(String memberTime) {
            this.memberTime = memberTime;
        }

        public String getMemberDate() {
            return memberDate;
        }

        public void setMemberDate(String memberDate) {
            this.memberDate = memberDate;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }
    }

    public static class InfoBean {
        public String content;
        public String membertime;
        public String orderId;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getMembertime() {
            return membertime;
        }

        public void setMembertime(String membertime) {
            this.membertime = membertime;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }
}
