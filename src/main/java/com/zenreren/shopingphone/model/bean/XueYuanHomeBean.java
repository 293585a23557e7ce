/*
 * Carries the school home answer: json holds four lists, banners with an image path and link,
 * course categories with a picture and count, common courses and famous courses. The two course
 * types add no fields; they reuse existing course shapes, so these courses match those of the
 * course list and the school search.
 */
package com.zenreren.shopingphone.model.bean;

import java.util.List;

/** 学院首页 (class/index): banners, course categories, common and famous courses of a school. */
public class XueYuanHomeBean {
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

    public static class JsonBean {
        public List<AdversimentsBean> adversiments;
        public List<ClassCategoryBean> classCategory;
        public List<CommonClassBean> commonClass;
        public List<FamousClassBean> famousClass;

        public static class AdversimentsBean {
            public String path;
            public String url;

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        public static class ClassCategoryBean {
            public String id;
            public String category;
            public String pic;
            /**
             * classnum is a string with no getter; it is read from the public field.
             */
            public String classnum;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCategory() {
                return category;
            }

            public String getPic() {
                return pic;
            }
        }

        /**
         * Inherits the course fields and the label list from KechengLiebiaoBean's entries.
         */
        public static class CommonClassBean extends KechengLiebiaoBean.JsonBean {
        }

        /**
         * Inherits only id, title, price and logo, so famous courses carry no labels.
         */
        public static class FamousClassBean extends SchoolBean.JsonBean.SchoolCourseBean {
        }
    }
}
