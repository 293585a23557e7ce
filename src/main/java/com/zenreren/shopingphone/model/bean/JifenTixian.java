package com.zenreren.shopingphone.model.bean;

/** 收益：今日、昨日、本月、上月、累计 (rebate/rProfit). */
public class JifenTixian {
    private int errorCode;
    private JsonBean json;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public JsonBean getJson() {
        return json;
    }

    public void setJson(JsonBean json) {
        this.json = json;
    }

    public static class JsonBean {
        private String today_profit;
        private String yesterday_profit;
        private String tMonth_profit;
        private String lMonth_profit;
        private String all_profit;

        public String getToday_profit() {
            return today_profit;
        }

        public void setToday_profit(String today_profit) {
            this.today_profit = today_profit;
        }

        public String getYesterday_profit() {
            return yesterday_profit;
        }

        public void setYesterday_profit(String yesterday_profit) {
            this.yesterday_profit = yesterday_profit;
        }

        public String getTMonth_profit() {
            return tMonth_profit;
        }

        public void setTMonth_profit(String tMonth_profit) {
            this.tMonth_profit = tMonth_profit;
        }

        public String getLMonth_profit() {
            return lMonth_profit;
        }

        public void setLMonth_profit(String lMonth_profit) {
            this.lMonth_profit = lMonth_profit;
        }

        public String getAll_profit() {
            return all_profit;
        }

        public void setAll_profit(String all_profit) {
            this.all_profit = all_profit;
        }
    }
}
