/*
 * Lists the time options of one car group. Clicking a row stores that option in the static
 * selectCarGiftInfo and redraws the list. Confirming copies the stored option into
 * GiftMainMenuDialog.selectCarGiftInfo and dismisses, and the main dialog's dismiss listener then
 * refreshes its own list.
 */
package com.fenberix.live.sdk.lib.channel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.ListView;

import com.fenberix.live.sdk.R;
import com.fenberix.live.sdk.gift.protocol.GiftInfo;
import com.fenberix.live.sdk.lib.channel.adapter.CarGiftInfoSubitemAdapter;

import java.util.List;

/**
 * 座驾时效选择：点击选中一个时效，确定后成为礼物菜单的所选座驾。
 */
public class CarGiftSubitemMenuDialog extends Dialog {
    /**
     * Static, so the choice outlives this dialog; a later dialog starts with it already set, and
     * confirming without a click reuses it.
     */
    public static GiftInfo selectCarGiftInfo;

    public CarGiftSubitemMenuDialog(Context context, final List<GiftInfo> list) {
        super(context);
        setTitle("选择时效");
        // Reuses the main gift dialog's layout, whose give button is relabelled below as the
        // confirm button.
        setContentView(R.layout.live_sdk_gift_dialog);
        final CarGiftInfoSubitemAdapter adapter = new CarGiftInfoSubitemAdapter(context, list);
        ListView listView = findViewById(R.id.live_sdk_gift_list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            selectCarGiftInfo = list.get(position);
            adapter.notifyDataSetChanged();
        });
        Button confirm = findViewById(R.id.live_sdk_btn_give);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            // With nothing selected, the click does nothing and the dialog stays open, showing no
            // message.
            if (selectCarGiftInfo != null) {
                GiftMainMenuDialog.selectCarGiftInfo = selectCarGiftInfo;
                dismiss();
            }
        });
    }
}
