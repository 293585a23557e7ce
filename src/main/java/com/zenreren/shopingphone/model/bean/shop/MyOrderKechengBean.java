/*
 * Carries the course order list: each order has its number, the addressee's name, phone and
 * address, the pay state, creation and payment times, price, logo and the ordered course. The
 * order and its course are Serializable, so an order can be serialized whole together with its
 * course.
 */
package com.zenreren.shopingphone.model.bean.shop;

import com.zenreren.shopingphone.model.bean.SchoolBean;

import java.io.Serializable;
import java.util.List;

/** 课程订单 (class/courseOrderList): ispay 1 未付款, 2 已购买, 3 退款中, 4 已退款. */
public class MyOrderKechengBean {
    public int errorCode;
    public String data;
    public List<JsonBean> json;

    public int getErrorCode() {
        return errorCode;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public List<JsonBean> getJson() {
        return json;
    }

    public static class JsonBean implements Serializable {
        public String id;
        public String ordernum;
        public String addressee;
        public String phonenumber;
        public String addressarea;
        public String addressdetails;
        /**
         * ispay is text, compared with "1" to "4"; "3", for example, means a refund is under way.
         */
        public String ispay;
        public String createtime;
        public String paytime;
        public String courseprice;
        public String courseLogo;
        public ClassCourseBean classCourse;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAddressee() {
            return addressee;
        }

        public String getPhonenumber() {
            return phonenumber;
        }

        public String getCreatetime() {
            return createtime;
        }

        public static class ClassCourseBean extends SchoolBean.JsonBean.SchoolCourseBean {
            public String teachtime;
            public String teachaddress;
            /**
             * This createtime belongs to the course and is separate from the order's createtime;
             * each getCreatetime returns its own.
             */
            public String createtime;

            public String getCreatetime() {
                return createtime;
            }
        }
    }
}
