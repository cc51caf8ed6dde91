package com.py.wzzsp.manager.bean;

import java.io.Serializable;

/**
 * A product on sale: a VIP plan (quantity in months) or, with productType "7", a refuelling bag.
 * The video and image quotas are what it grants.
 */
public class ChargeInfo implements Serializable {
    public String productId;
    public String title;
    public String price;
    public String promotionPrice;
    public String productType;
    public String quantity;
    public String videoDuration;
    public String oilVideoDuration;
    public String aiimg_num;
    public String oil_aiimg_num;
    public String isSubscribe;
    public String subscribePrice;

    public String getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public String getProductType() {
        return productType;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public String getOilVideoDuration() {
        return oilVideoDuration;
    }
}
