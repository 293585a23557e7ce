package com.zenreren.shopingphone.model.bean;

import java.util.List;

/** 课程列表 (class/courseList, class/findAllByUser): one page of courses. */
public class KechengLiebiaoBean {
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

    public static class JsonBean extends SchoolBean.JsonBean.SchoolCourseBean {
        public List<LabelBean> label;

        public List<LabelBean> getLabel() {
            return label;
        }

        public void setLabel(List<LabelBean> label) {
            this.label = label;
        }

        public static class LabelBean {
            public String title;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
