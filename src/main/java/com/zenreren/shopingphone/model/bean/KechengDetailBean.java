/*
 * Wraps errorCode, a data string and a payload of three parts: course, store and teacher.
 * ClassCourseBean and OfflineStoreBean take their remaining fields from
 * SchoolBean.JsonBean.SchoolCourseBean and mendianBean.JsonBean.
 */
package com.zenreren.shopingphone.model.bean;

import java.io.Serializable;

/** 课程详情 (class/courseDetails): the course, its offline store and its teacher. */
public class KechengDetailBean {
    public int errorCode;
    public String data;
    public JsonBean json;

    public int getErrorCode() {
        return errorCode;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public JsonBean getJson() {
        return json;
    }

    /**
     * Java serialization of JsonBean throws NotSerializableException if any non-transient part it
     * holds is not Serializable; TeacherBean declares Serializable itself.
     */
    public static class JsonBean implements Serializable {
        public ClassCourseBean classCourse;
        public OfflineStoreBean offlineStore;
        public TeacherBean teacher;

        public static class ClassCourseBean extends SchoolBean.JsonBean.SchoolCourseBean {
            public String sell;
            public String details;
            /**
             * isbuy is a boolean, so it reads false when unset.
             */
            public boolean isbuy;
            public String vedio;
            public String vedioinvite;
            public String teachtime;
            public String teachaddress;

            public String getDetails() {
                return details;
            }
        }

        /**
         * Adds nothing to mendianBean.JsonBean; it only gives the store part its own type name
         * here.
         */
        public static class OfflineStoreBean extends mendianBean.JsonBean {
        }

        public static class TeacherBean implements Serializable {
            public String teacherName;
            public String teacherIntroduce;
            public String teacherAge;
            public String teacherImage;
        }
    }
}
