/*
 * Declares an empty nested JsonBean type with no fields.
 */
package com.zenreren.shopingphone.model.bean;

/**
 * 抖音视频列表
 */
public class DouYinBean {

    public static class JsonBean {
    }
}
