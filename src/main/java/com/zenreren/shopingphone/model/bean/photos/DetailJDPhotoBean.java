/*
 * Carries JD detail pictures: json is the list of image addresses itself, unlike the Taobao
 * answer.
 */
package com.zenreren.shopingphone.model.bean.photos;

import java.util.List;

/**
 * 京东商品详情图 (rebate/jdDetailsPic)
 */
public class DetailJDPhotoBean {

    public int errorCode;
    public String data;
    public List<String> json;
}
