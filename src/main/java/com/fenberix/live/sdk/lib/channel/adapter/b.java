/*
 * Holds one row's views so a reused row can be filled without looking its views up again.
 */
package com.fenberix.live.sdk.lib.channel.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * CarGiftInfoSubitemAdapter 的行：a 整行，b 礼物图标，c 时效，d 价格。
 */
class b {
    LinearLayout a;
    ImageView b;
    TextView c;
    TextView d;

    /**
     * 复用的行恢复空白：清除图标，取消选中。
     */
    void a() {
        // Clearing the drawable before rebinding keeps a recycled row from showing the previous
        // gift's icon; the two texts are not cleared, so the binder must set them every time.
        b.setImageDrawable(null);
        a.setSelected(false);
    }
}
