/*
 * Holds one row's views so a reused row can be filled without looking its views up again.
 */
package com.fenberix.live.sdk.lib.channel.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * CarGiftListAdapter 的行：a 整行，b 礼物图标，c 分组图标，d 名称，e 价格。
 */
class d {
    LinearLayout a;
    ImageView b;
    ImageView c;
    TextView d;
    TextView e;

    /**
     * 复用的行恢复空白：清除图标，取消选中。
     */
    void a() {
        // Only the gift icon and the selection are reset; the group icon c and both texts keep
        // their old values, so the binder must set them for every row.
        b.setImageDrawable(null);
        a.setSelected(false);
    }
}
