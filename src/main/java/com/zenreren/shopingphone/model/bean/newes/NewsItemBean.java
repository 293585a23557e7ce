/*
 * Defines only a category entry, a private category string read through its getter.
 */
package com.zenreren.shopingphone.model.bean.newes;

/**
 * 资讯分类
 */
public class NewsItemBean {

    public static class JsonBean {
        private String category;

        public String getCategory() {
            return category;
        }
    }
}
