/*
 * A gift or car entry whose fields are fixed at construction; only iconDownloadState can change
 * later. GiftMainMenuDialog treats node "1" as a group whose subItems open in
 * CarGiftSubitemMenuDialog. Any other node value, including null, can be selected directly, and
 * its id is what userGiveGiftReq sends.
 */
package com.fenberix.live.sdk.gift.protocol;

import java.util.List;

/**
 * 礼物（座驾）信息。node 为 "1" 的是分组，subItems 为它的各个时效选项。
 */
public class GiftInfo {
    private String id;
    private String name;
    /**
     * Boxed, so a price can be null, and unboxing it into an int would throw.
     */
    private Integer price;
    private String currencyType;
    private String currencyName;
    private int validTime;
    private String iconUrl;
    private String node;
    /**
     * Meaningful only on a group entry; the list is stored as passed, not copied.
     */
    private List<GiftInfo> subItems;

    /**
     * 0 未下载图标，2 已开始下载
     */
    public int iconDownloadState;

    public GiftInfo(String id, String name, Integer price, String currencyType, String currencyName, int validTime,
                    String iconUrl, String node, List<GiftInfo> subItems) {
        this.id = id;
        this.name = name;
        this.price = price;
        this.currencyType = currencyType;
        this.currencyName = currencyName;
        this.validTime = validTime;
        this.iconUrl = iconUrl;
        this.node = node;
        this.subItems = subItems;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getPrice() {
        return price;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public int getValidTime() {
        return validTime;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getNode() {
        return node;
    }

    public List<GiftInfo> getSubItems() {
        return subItems;
    }
}
