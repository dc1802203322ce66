package com.fenberix.live.sdk.ui.channel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.*;

import com.fenberix.live.sdk.FenberixLive;
import com.fenberix.live.sdk.R;
import com.fenberix.live.sdk.YayaLiveApi;
import com.fenberix.live.sdk.gift.protocol.GiftInfo;
import com.fenberix.live.sdk.interfaces.logic.model.*;
import com.fenberix.live.sdk.lib.channel.dialog.GiftMainMenuDialog;

import java.util.LinkedList;
import java.util.List;

/**
 * 直播房间：主播、在线人数、消息列表，发送文字，送礼，排行榜和充值入口。
 */
public class LiveRoomActivity extends Activity {
    public static final String EXTRA_ROOM_ID = "roomId";

    public static LiveRoomActivity mActivity;

    private final LinkedList<String> messages = new LinkedList<String>();
    private TextView anchorView;
    private TextView userNumberView;
    private TextView messageView;
    private EditText messageEdit;
    private Button sendButton;
    private Button rechargeButton;

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case 2: addMessage("进入房间成功"); break;
            case 3: addMessage("进入房间失败：" + msg.obj); break;
            case 4: addMessage(msg.arg1 == 0 ? "音视频类型：" + msg.arg2 : "切换音视频失败：" + msg.obj); break;
            case 5: addMessage("送礼成功，余额：" + ((UserGiveGiftResp) msg.obj).balance); break;
            case 6: addMessage("送礼失败：" + ((UserGiveGiftResp) msg.obj).msg); break;
            case 7: addMessage("系统消息：" + msg.obj); break;
            case 8: addMessage("系统图片：" + msg.obj); break;
            case 9: addMessage(((RoomMessageNotify) msg.obj).nickname + "：" + ((RoomMessageNotify) msg.obj).text); break;
            case 10: addMessage(((UserGiveGiftNotify) msg.obj).nickname + " 送出 " + ((UserGiveGiftNotify) msg.obj).giftName); break;
            case 11: new GiftMainMenuDialog(LiveRoomActivity.this, (List<GiftInfo>) msg.obj).show(); break;
            case 18: addMessage("语音留言发送成功：" + msg.obj); break;
            case 19: addMessage("语音留言发送失败：" + msg.obj); break;
            case 22: addMessage(msg.arg1 == 0 ? "视频已开启：" + msg.obj : "视频已关闭"); break;
            case 24: {
                Toast.makeText(LiveRoomActivity.this, "你已被踢出房间：" + msg.obj, Toast.LENGTH_LONG).show();
                finish();
                break;
            }
            case 25: {
                addMessage("你已被禁言：" + msg.obj);
                sendButton.setEnabled(false);
                break;
            }
            case 26: {
                addMessage("禁言已解除");
                sendButton.setEnabled(true);
                break;
            }
            case 27: addMessage(msg.arg1 == 1 ? "主播已上麦" : "主播已下麦"); break;
            case 28: anchorView.setText("主播：" + (msg.obj == null ? "无" : ((UserInfo) msg.obj).nickname)); break;
            case 29: userNumberView.setText("在线人数：" + msg.arg1); break;
            case 30: addMessage(((ShowComeCarNotify) msg.obj).nickname + " 驾驶 " + ((ShowComeCarNotify) msg.obj).carName + " 进场"); break;
            case 31: addMessage("设置" + (((SetUserMatResp) msg.obj).result == 0 ? "成功：" : "失败：") + ((SetUserMatResp) msg.obj).prot); break;
            case 32: addMessage(((QueryUserWealthResp) msg.obj).nickname + " 的财富值：" + ((QueryUserWealthResp) msg.obj).wealth); break;
            case 37: addMessage("房间状态：" + msg.arg1); break;
            case 45: addMessage("充值成功：" + ((RechargeResultMsg) msg.obj).amount + "，余额：" + ((RechargeResultMsg) msg.obj).balance); break;
            default: break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_sdk_room);
        mActivity = this;
        anchorView = findViewById(R.id.live_sdk_txt_anchor);
        userNumberView = findViewById(R.id.live_sdk_txt_user_number);
        messageView = findViewById(R.id.live_sdk_txt_messages);
        messageEdit = findViewById(R.id.live_sdk_edit_message);
        sendButton = findViewById(R.id.live_sdk_btn_send);
        rechargeButton = findViewById(R.id.live_sdk_btn_recharge);
        final FenberixLive live = FenberixLive.getInstance();
        sendButton.setOnClickListener(v -> sendMessage());
        findViewById(R.id.live_sdk_btn_gift).setOnClickListener(v -> live.getCarGiftInfoReq());
        findViewById(R.id.live_sdk_btn_charm).setOnClickListener(v -> startActivity(new Intent(this, GetCharmListActivity.class)));
        findViewById(R.id.live_sdk_btn_rich).setOnClickListener(v -> startActivity(new Intent(this, GetRichListActivity.class)));
        rechargeButton.setOnClickListener(v -> live.getListener().onToRechargeNotify(this, YayaLiveApi.rechargeExt));
        live.loginRoomReq(getIntent().getLongExtra(EXTRA_ROOM_ID, 0));
    }

    @Override
    protected void onResume() {
        super.onResume();
        rechargeButton.setVisibility(FenberixLive.getInstance().isRechargeStatus() ? View.VISIBLE : View.GONE);
    }

    private void sendMessage() {
        String text = messageEdit.getText().toString();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (FenberixLive.getInstance().sendRoomMessageReq(text)) {
            messageEdit.setText("");
        } else {
            Toast.makeText(this, "发送太频繁，请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }

    private void addMessage(String line) {
        messages.add(line);
        while (messages.size() > FenberixLive.getInstance().getMessageMaxSize()) {
            messages.removeFirst();
        }
        messageView.setText(TextUtils.join("\n", messages));
    }

    @Override
    protected void onDestroy() {
        mActivity = null;
        if (FenberixLive.getInstance() != null) {
            FenberixLive.getInstance().logoutRoomReq();
        }
        super.onDestroy();
    }
}
