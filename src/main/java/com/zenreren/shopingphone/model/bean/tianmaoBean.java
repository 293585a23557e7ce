/*
 * Models an item-detail reply with public fields and no accessors. It holds an errorCode and a
 * JsonBean with item records, a DataBean of coupon and commission strings, picture and ratio
 * strings, an orders list and an is_authorize flag.
 */
package com.zenreren.shopingphone.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 淘宝商品详情 (rebate/tbDetails)
 */
public class tianmaoBean {

    public int errorCode;
    public JsonBean json;

    /**
     * Every nested class implements Serializable, so a whole JsonBean can go into an Intent extra
     * without NotSerializableException.
     */
    public static class JsonBean implements Serializable {
        public List<NTbkItemBean> n_tbk_item;
        public DataBean data;
        public String details_pic_url;
        public String isCollect;
        public String ratio;
        public String ratioMember;
        public List<String> orders;
        /**
         * A primitive boolean, so it reads false when the value is absent instead of null.
         */
        public boolean is_authorize;

        public static class NTbkItemBean implements Serializable {
            public String num_iid;
            public String title;
            public String cat_leaf_name;
            public String volume;
            public String zk_final_price;
            public String pict_url;
            public SmallImagesBean small_images;
            public String item_url;
            public String shop_url;
            public String shop_pic;
            public String nick;

            public static class SmallImagesBean implements Serializable {
                public List<String> string;
            }
        }

        public static class DataBean implements Serializable {
            public String item_id;
            public String youhuiquan;
            public String max_commission_rate;
            public String coupon_click_url;
            public String tpwd;
        }
    }
}
