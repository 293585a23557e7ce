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

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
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

    public void setJson(JsonBean json) {
        this.json = json;
    }

    public static class JsonBean implements Serializable {
        public ClassCourseBean classCourse;
        public OfflineStoreBean offlineStore;
        public TeacherBean teacher;

        public ClassCourseBean getClassCourse() {
            return classCourse;
        }

        public void setClassCourse(ClassCourseBean classCourse) {
            this.classCourse = classCourse;
        }

        public OfflineStoreBean getOfflineStore() {
            return offlineStore;
        }

        public void setOfflineStore(OfflineStoreBean offlineStore) {
            this.offlineStore = offlineStore;
        }

        public TeacherBean getTeacher() {
            return teacher;
        }

        public void setTeacher(TeacherBean teacher) {
            this.teacher = teacher;
        }

        public static class ClassCourseBean extends SchoolBean.JsonBean.SchoolCourseBean {
            public String sell;
            public String details;
            public boolean isbuy;
            public String vedio;
            public String vedioinvite;
            public String teachtime;
            public String teachaddress;

            public String getSell() {
                return sell;
            }

            public void setSell(String sell) {
                this.sell = sell;
            }

            public String getDetails() {
                return details;
            }

            public void setDetails(String details) {
                this.details = details;
            }

            public boolean isIsbuy() {
                return isbuy;
            }

            public void setIsbuy(boolean isbuy) {
                this.isbuy = isbuy;
            }

            public String getVedio() {
                return vedio;
            }

            public void setVedio(String vedio) {
                this.vedio = vedio;
            }

            public String getVedioinvite() {
                return vedioinvite;
            }

            public void setVedioinvite(String vedioinvite) {
                this.vedioinvite = vedioinvite;
            }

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
        }

        public static class OfflineStoreBean extends mendianBean.JsonBean {
        }

        public static class TeacherBean implements Serializable {
            public String teacherName;
            public String teacherIntroduce;
            public String teacherAge;
            public String teacherImage;

            public String getTeacherName() {
                return teacherName;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }

            public String getTeacherIntroduce() {
                return teacherIntroduce;
            }

            public void setTeacherIntroduce(String teacherIntroduce) {
                this.teacherIntroduce = teacherIntroduce;
            }

            public String getTeacherAge() {
                return teacherAge;
            }

            public void setTeacherAge(String teacherAge) {
                this.teacherAge = teacherAge;
            }

            public String getTeacherImage() {
                return teacherImage;
            }

            public void setTeacherImage(String teacherImage) {
                this.teacherImage = teacherImage;
            }
        }
    }
}
