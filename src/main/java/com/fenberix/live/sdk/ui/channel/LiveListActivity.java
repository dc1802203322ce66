package com.fenberix.live.sdk.ui.channel;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.fenberix.live.sdk.FenberixLive;
import com.fenberix.live.sdk.interfaces.logic.model.GetPlayListResp;
import com.fenberix.live.sdk.interfaces.logic.model.UserInfo;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播列表：每行一个开播房间的主播，点击进入该房间。
 */
public class LiveListActivity extends ListActivity {
    private List<UserInfo> rooms = new ArrayList<UserInfo>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("直播列表");
        EventBus.getDefault().register(this);
        FenberixLive.getInstance().getPlayListReq();
    }

    public void onEventMainThread(GetPlayListResp resp) {
        rooms = resp.rooms;
        List<String> anchors = new ArrayList<String>();
        for (UserInfo anchor : rooms) {
            anchors.add(anchor.nickname);
        }
        setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, anchors));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        Intent intent = new Intent(this, LiveRoomActivity.class);
        intent.putExtra(LiveRoomActivity.EXTRA_ROOM_ID, rooms.get(position).userId);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
