/*
 * Holds errorCode, a data string and a payload listing activities. Each activity has id, title,
 * content, picture and start and end times kept as strings, so comparing times needs parsing
 * first.
 */
package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * 精选专场 (rebate/choiceActivity)
 */
public class JingxuanZhuanchangBean {

    public int errorCode;
    public String data;
    public JsonBean json;

    public static class JsonBean {
        public List<ChoiceActivityBean> choiceActivity;

        public static class ChoiceActivityBean {
            public String id;
            public String title;
            public String content;
            public String showpic;
            public String starttime;
            public String endtime;
        }
    }
}
