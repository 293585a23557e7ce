/*
 * Public fields id, name and pic for each subcategory; FiedShopitemAdapter reads name and pic.
 */
package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * 分类下的子类目 (rebate/rGoodsClassify)
 */
public class FiedShopitemBean {

    public int errorCode;
    public List<JsonBean> json;

    public static class JsonBean {
        public String id;
        public String name;
        public String pic;
    }
}
