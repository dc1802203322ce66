package com.fenberix.live.sdk.ui.channel;

import android.app.ListActivity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.fenberix.live.sdk.FenberixLive;
import com.fenberix.live.sdk.interfaces.logic.model.QueryUserWealthBillboardResp;

/**
 * 财富榜：服务器按所送礼物计算的排名。
 */
public class GetRichListActivity extends ListActivity {
    public static GetRichListActivity mActivity;

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            GetCharmListActivity.showBillboard(GetRichListActivity.this, msg.arg1 == 0 ? ((QueryUserWealthBillboardResp) msg.obj).getList() : null);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("财富榜");
        mActivity = this;
        FenberixLive.getInstance().queryUserWealthBillboardReq();
    }

    @Override
    protected void onDestroy() {
        mActivity = null;
        super.onDestroy();
    }
}
