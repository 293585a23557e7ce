/*
 * Wraps errorCode and one payload of five profit amounts, each with a getter only.
 */
package com.zenreren.shopingphone.model.bean;

/** 收益：今日、昨日、本月、上月、累计 (rebate/rProfit). */
public class JifenTixian {
    private int errorCode;
    private JsonBean json;

    /**
     * errorCode is an int, so a code that is never set reads as 0.
     */
    public int getErrorCode() {
        return errorCode;
    }

    public JsonBean getJson() {
        return json;
    }

    public static class JsonBean {
        private String today_profit;
        private String yesterday_profit;
        /**
         * The amounts are strings, so sums or comparisons need parsing first, and an amount that
         * is never set is null.
         */
        private String tMonth_profit;
        private String lMonth_profit;
        private String all_profit;

        public String getToday_profit() {
            return today_profit;
        }

        public String getYesterday_profit() {
            return yesterday_profit;
        }

        public String getTMonth_profit() {
            return tMonth_profit;
        }

        public String getLMonth_profit() {
            return lMonth_profit;
        }

        public String getAll_profit() {
            return all_profit;
        }
    }
}
