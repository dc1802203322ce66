package com.fenberix.live.sdk.ui.channel;

import android.app.ListActivity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ArrayAdapter;

import com.fenberix.live.sdk.FenberixLive;
import com.fenberix.live.sdk.interfaces.logic.model.QueryChairCharmBillboardResp;
import com.fenberix.live.sdk.interfaces.logic.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 魅力榜：服务器按所送礼物计算的排名。
 */
public class GetCharmListActivity extends ListActivity {
    public static GetCharmListActivity mActivity;

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            showBillboard(GetCharmListActivity.this, msg.arg1 == 0 ? ((QueryChairCharmBillboardResp) msg.obj).getList() : null);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("魅力榜");
        mActivity = this;
        FenberixLive.getInstance().queryChairCharmBillboardReq();
    }

    @Override
    protected void onDestroy() {
        mActivity = null;
        super.onDestroy();
    }

    /**
     * 列出排名（名次、名称、数值）；list 为 null 表示获取失败。
     */
    static void showBillboard(ListActivity activity, List<UserInfo> list) {
        List<String> rows = new ArrayList<String>();
        if (list == null) {
            rows.add("获取排行榜失败");
        } else {
            for (UserInfo user : list) {
                rows.add((rows.size() + 1) + ". " + user.nickname + "  " + user.value);
            }
        }
        activity.setListAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, rows));
    }
}
