/*
 * Carries only the result of saving or deleting an address: errorCode and data, with no json
 * payload.
 */
package com.zenreren.shopingphone.model.bean.login;

/** 收货地址保存/删除的结果 (rebate/upAllAddress). */
public class AddressBean {

    public int errorCode;
    public String data;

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
