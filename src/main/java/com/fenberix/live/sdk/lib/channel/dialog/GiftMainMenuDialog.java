/*
 * Shows the car list, the SDK balance and the host's balance, and sends the selected car as a
 * gift. A plain entry is selected directly, while a group ("1") opens CarGiftSubitemMenuDialog,
 * which writes its choice into the same static field. Each time the dialog starts, it registers
 * for EventBus, requests the SDK balance, and hands its handler to the host so the host can report
 * its own balance. It unregisters when it stops.
 */
package com.fenberix.live.sdk.lib.channel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenberix.live.sdk.FenberixLive;
import com.fenberix.live.sdk.R;
import com.fenberix.live.sdk.gift.protocol.GiftInfo;
import com.fenberix.live.sdk.interfaces.logic.model.QueryUserCurrencyResp;
import com.fenberix.live.sdk.lib.channel.adapter.CarGiftListAdapter;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 座驾礼物菜单：列出座驾，显示余额，把所选座驾送给房间的主播。
 */
public class GiftMainMenuDialog extends Dialog {
    private static final int MSG_CURRENCY_BALANCE = 1;

    /**
     * Static and shared with CarGiftSubitemMenuDialog, so the choice survives closing and
     * reopening the dialog.
     */
    public static GiftInfo selectCarGiftInfo;

    private final TextView balanceView;
    private final TextView currencyView;

    /**
     * 宿主通过 onGetCurrencyBalanceInfo 得到它，用 MSG_CURRENCY_BALANCE 送回宿主货币余额（obj）。
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_CURRENCY_BALANCE) {
                currencyView.setText("宿主余额：" + msg.obj);
            }
        }
    };

    public GiftMainMenuDialog(final Context context, final List<GiftInfo> list) {
        super(context);
        setTitle("座驾");
        setContentView(R.layout.live_sdk_gift_dialog);
        balanceView = findViewById(R.id.live_sdk_txt_balance);
        currencyView = findViewById(R.id.live_sdk_txt_currency);
        final CarGiftListAdapter adapter = new CarGiftListAdapter(context, list);
        ListView listView = findViewById(R.id.live_sdk_gift_list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            GiftInfo gift = list.get(position);
            if ("1".equals(gift.getNode())) {
                CarGiftSubitemMenuDialog dialog = new CarGiftSubitemMenuDialog(context, gift.getSubItems());
                // Refreshing on dismiss redraws the rows after the sub dialog may have changed the
                // selection.
                dialog.setOnDismissListener(d -> adapter.notifyDataSetChanged());
                dialog.show();
            } else {
                selectCarGiftInfo = gift;
                adapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.live_sdk_btn_give).setOnClickListener(v -> {
            if (selectCarGiftInfo == null) {
                Toast.makeText(context, "请先选择座驾", Toast.LENGTH_SHORT).show();
            } else {
                // Sends only the gift's id; the outcome arrives later through onUserGiveGiftResp.
                FenberixLive.getInstance().userGiveGiftReq(selectCarGiftInfo);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering before the query means a fast reply is not posted before this dialog is
        // listening.
        EventBus.getDefault().register(this);
        FenberixLive.getInstance().queryUserCurrencyReq();
        FenberixLive.getInstance().getListener().onGetCurrencyBalanceInfo(handler, MSG_CURRENCY_BALANCE);
    }

    @Override
    protected void onStop() {
        // Unregistering here balances the registration in onStart, so a stopped dialog receives no
        // further balance events.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * EventBus calls methods named onEventMainThread on the main thread, so setting the text here
     * is allowed.
     */
    public void onEventMainThread(QueryUserCurrencyResp resp) {
        balanceView.setText("余额：" + resp.balance + " 云娃币");
    }
}
