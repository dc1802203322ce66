/*
 * Re-exports the R layout and view ids used by the gift list rows as constants in nested layout
 * and id classes, so the adapters refer to Res rather than to R directly.
 */
package com.fenberix.live.sdk.lib;

import com.fenberix.live.sdk.R;

/**
 * The SDK's resource ids, as the adapters look them up.
 */
public class Res {
    /**
     * The row layouts of the two gift lists.
     */
    public static class layout {
        public static final int live_sdk_gift_list_item = R.layout.live_sdk_gift_list_item;
        public static final int live_sdk_gift_list_sub_item = R.layout.live_sdk_gift_list_sub_item;
    }

    /**
     * The views inside those rows: the row containers, the two icons, and the name and price
     * texts.
     */
    public static class id {
        public static final int live_sdk_layout_gift_item = R.id.live_sdk_layout_gift_item;
        public static final int live_sdk_layout_gift_sub_item = R.id.live_sdk_layout_gift_sub_item;
        public static final int live_sdk_iv_gift_icon = R.id.live_sdk_iv_gift_icon;
        public static final int live_sdk_iv_parent_icon = R.id.live_sdk_iv_parent_icon;
        public static final int live_sdk_txt_gift_name = R.id.live_sdk_txt_gift_name;
        public static final int live_sdk_txt_gift_price = R.id.live_sdk_txt_gift_price;
    }
}
