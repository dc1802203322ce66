/*
 * Binds a list of GiftInfo entries to rows showing validity in days, price with currency name, a
 * selected state and an icon. getView decodes each icon from a file under a "car" folder and, when
 * none decodes, starts a FileDownloadThread for it, limited by threadNum. The thread reports back
 * through onDownloadFinished, which frees a slot and on success posts to mHandler so the list
 * redraws and getView finds the new file.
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
import com.fenberix.live.sdk.lib.channel.dialog.CarGiftSubitemMenuDialog;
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
public class CarGiftInfoSubitemAdapter extends BaseAdapter implements OnDownloadListener {

    private final String TAG = "CarGiftInfoSubitemAdapter";

    private Context   mContext;
    private LayoutInflater myInflater = null;
    /**
     * Counts icon downloads started here and not yet reported finished; getView raises it before
     * starting a thread and onDownloadFinished lowers it for every result code.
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
    public CarGiftInfoSubitemAdapter(Context context, List<GiftInfo> list) {
        mContext = context;
        myInflater = LayoutInflater.from(mContext);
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

        b holder = null;
        if (convertView == null) {
        	// 生成ItemView
            convertView = myInflater.inflate(Res.layout.live_sdk_gift_list_sub_item, null);
            holder = new b();
            // 获取控件对象
            holder.a = convertView.findViewById(Res.id.live_sdk_layout_gift_sub_item);
            holder.b = convertView.findViewById(Res.id.live_sdk_iv_gift_icon);
            holder.c = convertView.findViewById(Res.id.live_sdk_txt_gift_name);
            holder.d = convertView.findViewById(Res.id.live_sdk_txt_gift_price);
            // 将控件奥放入convertView
            convertView.setTag(holder);
        } else {
            holder = (b) convertView.getTag();
        }
        
        holder.a();

        // 取出bean对象
        GiftInfo giftInfo = mList.get(position);

        holder.c.setText(giftInfo.getValidTime() + "天");
        if("1".equals(giftInfo.getCurrencyType())){
        	
        	// For currency type "1" the integer price is divided by 100.0, so a price of 1250
        	// shows as 12.5 followed by the currency name; other types show the price as is.
        	holder.d.setText(giftInfo.getPrice().intValue()/100.0 + giftInfo.getCurrencyName());
        	
        }else{
        	holder.d.setText(giftInfo.getPrice() + giftInfo.getCurrencyName());
        }
        
        // A row is selected only when its id equals the id of the static choice in
        // CarGiftSubitemMenuDialog; both branches set the state so a recycled row does not keep an
        // old highlight.
        if(CarGiftSubitemMenuDialog.selectCarGiftInfo!=null && (CarGiftSubitemMenuDialog.selectCarGiftInfo.getId() != null && CarGiftSubitemMenuDialog.selectCarGiftInfo.getId().equals(giftInfo.getId()))){
        	holder.a.setSelected(true);
        }else{
        	holder.a.setSelected(false);
        }

        // 加载图片
        Bitmap bitmap = null;
        // The icon path joins the prefix returned by com.fenberix.live.sdk.a.c.a().c(), a "car"
        // folder and a name derived from the icon URL; the download writes to this same path so a
        // later getView can decode it.
        String fileName = com.fenberix.live.sdk.a.c.a().c() + "/car" + File.separator + FileUtil.getNewFileNameByUrl(giftInfo.getIconUrl());
        try {
            bitmap = BitmapFactory.decodeFile(fileName);
        } catch (Exception e) {
        }

        // A download starts only when nothing decoded, the item is still in state 0, its icon URL
        // is non-empty and fewer than three downloads are counted; otherwise the row just shows no
        // new image.
        if (bitmap == null && giftInfo.iconDownloadState == 0
                && giftInfo.getIconUrl() != null && giftInfo.getIconUrl().length() > 0 &&
                this.threadNum.get()<3) {
        	// Setting 2 before the thread starts stops later getView calls for this item from
        	// launching a second download; this class never sets it back.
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
		// Lowered for every result, so failed downloads do not keep holding a slot.
		this.threadNum.decrementAndGet();
		switch (resultCode) {
		case 1: {
			com.a.a.a.a_2.a(TAG, "礼物icon下载成功：" + fileName);
			// The refresh goes through mHandler so notifyDataSetChanged runs on the thread that
			// built the adapter, not the one reporting the result.
			this.mHandler.sendEmptyMessage(0);
			break;
		}
		default: {
			com.a.a.a.a_2.a(TAG, "礼物icon下载失败：" + fileName);
            // Any non-success code deletes whatever file sits at fileName, so it is not decoded on
            // the next redraw.
            FileUtil.deleteDownloadFile(fileName);
			break;
		}
		}
		
	}
	
	   /**
	    * The no-argument Handler binds to the Looper of the thread constructing the adapter;
	    * message 0 redraws the list and other codes are ignored.
	    */
	   private Handler mHandler = new Handler() {
	        @Override
	        public void handleMessage(Message msg) {
	            switch (msg.what) {
	            case 0: {
	            	CarGiftInfoSubitemAdapter.this.notifyDataSetChanged();
	                break;
	            }
	            default:
	                break;
	            }
	        }
	    };


}
