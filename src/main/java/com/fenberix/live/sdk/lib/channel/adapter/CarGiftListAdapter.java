/*
 * Fills a list of GiftInfo rows where items whose node is "1" act as group headers and the rest as
 * priced, selectable entries. Group rows show their name, a parent icon and a fixed prompt instead
 * of a price; entry rows show validity days, price with currency and whether they match the static
 * selection in GiftMainMenuDialog. Icons are decoded from files under a "car" folder; a missing
 * icon starts a FileDownloadThread, at most three counted at once, and a successful callback posts
 * to mHandler to redraw the list.
 */
package com.fenberix.live.sdk.lib.channel.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenberix.live.sdk.gift.protocol.GiftInfo;
import com.fenberix.live.sdk.lib.Res;
import com.fenberix.live.sdk.lib.channel.dialog.GiftMainMenuDialog;
import com.fenberix.live.sdk.lib.channel.listener.OnDownloadListener;
import com.fenberix.live.sdk.lib.channel.util.FileUtil;
import com.fenberix.live.sdk.lib.http.download.FileDownloadThread;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 礼物列表适配器
 *
 */
public class CarGiftListAdapter extends BaseAdapter implements OnDownloadListener {

    private final String TAG = "CarGiftListAdapter";

    private Context   mContext;
    private LayoutInflater myInflater = null;
    /**
     * Raised in getView just before a download thread starts and lowered in onDownloadFinished
     * whatever the result, so it tracks downloads still running from this adapter.
     */
    private final AtomicInteger threadNum = new AtomicInteger();
    /**
     * 礼物Item列表
     */
    private List<GiftInfo> mList = new ArrayList<GiftInfo>();

    /**
     * 构造方法
     * @param context
     * @param list 礼物数据列表
     */
    public CarGiftListAdapter(Context context, List<GiftInfo> list) {
        mContext = context;
        myInflater = LayoutInflater.from(mContext);
        // The list is kept by reference, so later edits to the caller's list show once
        // notifyDataSetChanged is called.
        mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size(); // 总的数据数
    }

    @Override
    public Object getItem(int position) {
        return (mList != null && position < mList.size()) ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Item的查看方法
     * @param position 列表位置
     * @param convertView
     * @param parent 父窗体
     * @return View 返回视图
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        d holder = null;
        // A null convertView means a fresh row is inflated and its holder saved as the tag; a
        // recycled row reuses the holder from its tag.
        if (convertView == null) {
            convertView = myInflater.inflate(Res.layout.live_sdk_gift_list_item, null);
            holder = new d();
            holder.a = convertView.findViewById(Res.id.live_sdk_layout_gift_item);
            holder.b = convertView.findViewById(Res.id.live_sdk_iv_gift_icon);
            holder.c = convertView.findViewById(Res.id.live_sdk_iv_parent_icon);
            holder.d = convertView.findViewById(Res.id.live_sdk_txt_gift_name);
            holder.e = convertView.findViewById(Res.id.live_sdk_txt_gift_price);
            // 将控件奥放入convertView
            convertView.setTag(holder);
        } else {
            holder = (d) convertView.getTag();
        }
        
        holder.a();

        // 取出bean对象
        GiftInfo giftInfo = mList.get(position);

        // Node "1" marks a group row: it shows the item's name, makes the parent icon visible and
        // puts a fixed prompt where the price would be.
        if("1".equals(giftInfo.getNode())){
        	holder.d.setText(giftInfo.getName());
        	holder.c.setVisibility(View.VISIBLE);
        	holder.e.setText("选择时效");
        }else{
            // Entry rows show validity as days, e.g. a validTime of 7 gives "7天", and hide the
            // parent icon.
            holder.d.setText(giftInfo.getValidTime() + "天");
          	holder.c.setVisibility(View.GONE);
        	// For currency type "1" the price is divided by 100.0, as in the sub-item list.
        	if("1".equals(giftInfo.getCurrencyType())){
        		// For example a price of 599 with currency type "1" shows as 5.99 before the
        		// currency name.
        		holder.e.setText(giftInfo.getPrice().intValue()/100.0 + giftInfo.getCurrencyName());
        	}else{
        		holder.e.setText(giftInfo.getPrice() + giftInfo.getCurrencyName());
        	}
            
            // Selection is set only in this entry branch, by comparing ids with
            // GiftMainMenuDialog's static choice; group rows have their selected state left
            // untouched here.
            if(GiftMainMenuDialog.selectCarGiftInfo!=null && (GiftMainMenuDialog.selectCarGiftInfo.getId() != null && GiftMainMenuDialog.selectCarGiftInfo.getId().equals(giftInfo.getId()))){
            	holder.a.setSelected(true);
            }else{
            	holder.a.setSelected(false);
            }
            
            
        }

        // 加载图片
        Bitmap bitmap = null;
        // Same path is used both to decode and as the download target, so a finished download is
        // picked up by the next getView for this position.
        String fileName = com.fenberix.live.sdk.a.c.a().c() + "/car" + File.separator + FileUtil.getNewFileNameByUrl(giftInfo.getIconUrl());
        try {
            // decodeFile yields null for a missing or unreadable file, which leads to the download
            // check below.
            bitmap = BitmapFactory.decodeFile(fileName);
        } catch (Exception e) {
        }

        // All four checks must hold: no bitmap, state still 0, a non-empty icon URL and fewer than
        // three downloads counted.
        if (bitmap == null && giftInfo.iconDownloadState == 0
                && giftInfo.getIconUrl() != null && giftInfo.getIconUrl().length() > 0 &&
                this.threadNum.get()<3) {
        	// Setting the state to 2 first keeps repeated getView calls for the same item from
        	// starting another thread.
        	giftInfo.iconDownloadState = 2;
            try {
            	this.threadNum.incrementAndGet();
                com.a.a.a.a_2.a(TAG, "开始下载礼物icon : " + giftInfo.getIconUrl());
                new FileDownloadThread("", giftInfo.getIconUrl(), fileName, this, position).start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (bitmap != null) {
            holder.b.setImageBitmap(bitmap);
        }

        return convertView;
    }

    @Override
	public void onDownloadProgress(String URL, int fileSize,
			int downloadedSize, int speed) {
	}

	@Override
	public void onDownloadFinished(int resultCode, String URL,
			String fileName, int position) {
		// Each finished download frees one of the three slots, success or not.
		this.threadNum.decrementAndGet();
		switch (resultCode) {
		case 1: {
			com.a.a.a.a_2.a(TAG, "礼物icon下载成功：" + fileName);
			// Posting message 0 makes notifyDataSetChanged run on the Looper thread of mHandler
			// rather than on the reporting thread.
			this.mHandler.sendEmptyMessage(0);
			break;
		}
		default: {
			com.a.a.a.a_2.a(TAG, "礼物icon下载失败：" + fileName);
			 // Failure removes the file at fileName so a later redraw does not decode it.
			 FileUtil.deleteDownloadFile(fileName);
			break;
		}
		}
		
	}
	
	   /**
	    * Created with the adapter, so it uses the Looper of the constructing thread; only message
	    * 0 triggers a redraw.
	    */
	   private Handler mHandler = new Handler() {
	        @Override
	        public void handleMessage(Message msg) {
	            switch (msg.what) {
	            case 0: {
	            	CarGiftListAdapter.this.notifyDataSetChanged();
	                break;
	            }
	            default:
	                break;
	            }
	        }
	    };


}
