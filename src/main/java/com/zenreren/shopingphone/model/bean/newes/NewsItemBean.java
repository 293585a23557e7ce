package com.zenreren.shopingphone.model.bean.newes;

import java.util.List;

/**
 * 资讯分类
 */
public class NewsItemBean {

    public List<JsonBean> json;

    public static class JsonBean {
        private String category;

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }
    }
}
