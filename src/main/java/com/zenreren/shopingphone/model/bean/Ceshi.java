/*
 * Carries an errorCode and a data string; only data has a setter.
 */
package com.zenreren.shopingphone.model.bean;

/** 只有结果码和消息的应答. */
public class Ceshi {
    private int errorCode;
    private String data;

    public int getErrorCode() {
        return errorCode;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
