/*
 * Carries a JD goods answer: json.jd is the list of goods. Each goods entry nests its price,
 * coupon list, commission share, image list and shop name in small types. The goods entry and
 * every nested type are Serializable, which a whole entry needs in order to be serialized in one
 * piece; ShopJDBean's search entries extend it.
 */
package com.zenreren.shopingphone.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 京东商品 (rebate/jdSearchAuthority)；一条商品整条传给京东详情和京东分享
 */
public class ShopingJDBean {

    public int errorCode;
    public String data;
    public JsonBean json;

    public static class JsonBean {
        public List<JdBean> jd;

        /**
         * Any new field type added here must also be Serializable, or serializing an entry fails
         * with NotSerializableException.
         */
        public static class JdBean implements Serializable {
            public String skuId;
            public String skuName;
            public String materialUrl;
            public String inOrderCount30Days;
            public String ratio;
            public PriceInfoBean priceInfo;
            public CouponInfoBean couponInfo;
            public CommissionInfoBean commissionInfo;
            public ImageInfoBean imageInfo;
            public ShopInfoBean shopInfo;

            public static class PriceInfoBean implements Serializable {
                public String price;
                public String lowestPrice;
            }

            public static class CouponInfoBean implements Serializable {
                /**
                 * One goods entry can carry several coupons, each with its discount, an isBest
                 * flag and its own link.
                 */
                public List<CouponListBean> couponList;

                public static class CouponListBean implements Serializable {
                    public String discount;
                    public String isBest;
                    public String link;
                }
            }

            public static class CommissionInfoBean implements Serializable {
                public String commissionShare;
            }

            public static class ImageInfoBean implements Serializable {
                public List<ImageListBean> imageList;

                public static class ImageListBean implements Serializable {
                    public String url;
                }
            }

            public static class ShopInfoBean implements Serializable {
                public String shopName;
            }
        }
    }
}
