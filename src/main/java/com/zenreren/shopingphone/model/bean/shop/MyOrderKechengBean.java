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

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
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

    public void setJson(List<JsonBean> json) {
        this.json = json;
    }

    public static class JsonBean implements Serializable {
        public String id;
        public String ordernum;
        public String addressee;
        public String phonenumber;
        public String addressarea;
        public String addressdetails;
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

        public String getOrdernum() {
            return ordernum;
        }

        public void setOrdernum(String ordernum) {
            this.ordernum = ordernum;
        }

        public String getAddressee() {
            return addressee;
        }

        public void setAddressee(String addressee) {
            this.addressee = addressee;
        }

        public String getPhonenumber() {
            return phonenumber;
        }

        public void setPhonenumber(String phonenumber) {
            this.phonenumber = phonenumber;
        }

        public String getAddressarea() {
            return addressarea;
        }

        public void setAddressarea(String addressarea) {
            this.addressarea = addressarea;
        }

        public String getAddressdetails() {
            return addressdetails;
        }

        public void setAddressdetails(String addressdetails) {
            this.addressdetails = addressdetails;
        }

        public String getIspay() {
            return ispay;
        }

        public void setIspay(String ispay) {
            this.ispay = ispay;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getPaytime() {
            return paytime;
        }

        public void setPaytime(String paytime) {
            this.paytime = paytime;
        }

        public String getCourseprice() {
            return courseprice;
        }

        public void setCourseprice(String courseprice) {
            this.courseprice = courseprice;
        }

        public String getCourseLogo() {
            return courseLogo;
        }

        public void setCourseLogo(String courseLogo) {
            this.courseLogo = courseLogo;
        }

        public ClassCourseBean getClassCourse() {
            return classCourse;
        }

        public void setClassCourse(ClassCourseBean classCourse) {
            this.classCourse = classCourse;
        }

        public static class ClassCourseBean extends SchoolBean.JsonBean.SchoolCourseBean {
            public String teachtime;
            public String teachaddress;
            public String createtime;

            public String getTeachtime() {
                return teachtime;
            }

            public void setTeachtime(String teachtime) {
                this.teachtime = teachtime;
            }

            public String getTeachaddress() {
                return teachaddress;
            }

            public void setTeachaddress(String teachaddress) {
                this.teachaddress = teachaddress;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }
        }
    }
}
