/*
 * Carries Taobao detail pictures: the image addresses sit in json.data, one level deeper than in
 * the JD answer.
 */
package com.zenreren.shopingphone.model.bean.photos;

import java.util.List;

/**
 * 淘宝商品详情图 (rebate/tbDetailsPic)
 */
public class DetailTaobaoPhotoBean {

    public int errorCode;
    public JsonBean json;

    public static class JsonBean {
        public List<String> data;
    }
}
