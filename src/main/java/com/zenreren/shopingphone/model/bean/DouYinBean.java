package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * 抖音视频列表
 */
public class DouYinBean {

    public List<JsonBean> json;

    public static class JsonBean {
    }
}
