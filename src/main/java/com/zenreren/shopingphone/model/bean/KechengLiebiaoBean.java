/*
 * Holds one page of the course-list answer: errorCode and the data string sit beside json, the
 * page of course entries. Each entry reuses the school course fields and adds a list of labels.
 */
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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public List<JsonBean> getJson() {
        return json;
    }

    /**
     * Inherits id, title, price and logo from the school course type, and with them Serializable,
     * then adds label.
     */
    public static class JsonBean extends SchoolBean.JsonBean.SchoolCourseBean {
        public List<LabelBean> label;

        public static class LabelBean {
            public String title;

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
