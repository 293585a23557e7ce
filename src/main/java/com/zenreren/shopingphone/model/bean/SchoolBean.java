/*
 * Carries the school search answer: errorCode, the data string and json, the list of schools. Each
 * school has its name, address, introduction, a logo and three images, its coordinates and a list
 * of courses. The outer type and both nested types are Serializable, so the whole answer or a
 * single school can be serialized along with its course list.
 */
package com.zenreren.shopingphone.model.bean;

import java.io.Serializable;
import java.util.List;

/** 学院列表 (school/searchSchool): the schools near a place, each with its first courses. */
public class SchoolBean implements Serializable {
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
        public String userid;
        public String name;
        public String address;
        public String introduce;
        public String logo;
        public String img1;
        public String img2;
        public String img3;
        /**
         * Coordinates are strings, so they must be parsed to numbers before any distance or map
         * use; the setters let them be replaced.
         */
        public String latitude;
        public String longitude;
        public List<SchoolCourseBean> schoolCourse;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        /**
         * Base course shape: KechengLiebiaoBean's course entries, XueYuanHomeBean's famous and
         * common courses and the course of a course order all extend it, so a field added here
         * appears in every one of them.
         */
        public static class SchoolCourseBean implements Serializable {
            public String id;
            public String title;
            public String price;
            public String logo;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
