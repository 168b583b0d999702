/*
 * Shows an about-us screen: the app's version name on top and a list of entries loaded from the
 * network below. init starts a type-1 request whose reply reaches handler as a Message whose data
 * bundle holds type, state and content. The handler hides the waiting view, reads the JSON and
 * appends one UsDetailItem per entry to arrItems, then refreshes MyAdapter. arrItems is shared by
 * the handler, the adapter and the item-click listener, and it stays empty until a successful
 * reply arrives.
 */
package com.elvorio.wsy;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.elvorio.wsy.items.UsDetailItem;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.selrivo.ConfigInfo;
import org.selrivo.net.CallUtils;
import org.selrivo.net.NetConfiguration;
import org.selrivo.net.RetrofitUtils;

public class AboutUsActivity extends UIBaseActivity {
	private TextView versionNameTextView;
	private ListView listView;
	private MyAdapter adapter;
	/**
	 * Only the handler adds to this list; the adapter and the click listener read it by list
	 * position.
	 */
	private List<UsDetailItem> arrItems;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_us);

		init();
	}

	/**
	 * 初始化数据
	 */
	private void init() {
		// The box is hidden here and shown again at the end of init through showWaitingView; the
		// handler calls hideWaitingView as soon as any reply arrives, success or not.
		this.waitingBox = findViewById(R.id.section_progress);
		this.waitingBox.bringToFront();
		this.waitingBox.setVisibility(View.GONE);

		arrItems = new ArrayList<>();
		findViewById(R.id.btnBack).setOnClickListener(this);
		((TextView) findViewById(R.id.tvTitle)).setText(R.string.label_about_us);
		versionNameTextView = findViewById(R.id.version_code_aboutus_tv);
		versionNameTextView.setText(Utils.getVersionName(this)+"");
		listView = findViewById(R.id.detail_us_lv);
		adapter = new MyAdapter();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position indexes arrItems directly, matching the adapter's getItem and
				// getItemId.
				String linkPath = arrItems.get(position).toUrl;
				// scheme + "//" + host of the shop base URL
				String linkStart = "https://www.mallsite.example/weixinpl/mshop/".split("/")[0] + "//" + "https://www.mallsite.example/weixinpl/mshop/".split("/")[2];
				Intent it;
				// Links on that scheme and host open in the tab page activity with the home option
				// off. Any other link opens in the plain web view. Both hide the top-right
				// controls.
				if (linkPath.startsWith(linkStart)) {
					it = new Intent(mContext, WebviewTabPageActivity.class);
					it.putExtra(GlobalConst.WEB_LOAD_URL, linkPath);
					it.putExtra(GlobalConst.WEB_IF_NOHOME, true);
					it.putExtra(GlobalConst.WEB_IF_HIDE_TOPRIGHT_ALL, true);
				} else {
					it = new Intent(mContext, webviewActivity.class);
					it.putExtra(GlobalConst.WEB_LOAD_URL, linkPath);
					it.putExtra(GlobalConst.WEB_IF_HIDE_TOPRIGHT_ALL, true);
				}
				startActivity(it);
			}
		});

		CallUtils.getAboutUs aboutUs = RetrofitUtils.createApi(this, CallUtils.getAboutUs.class);
		// The 1 is the request type and comes back as "type" in the message, which selects case 1
		// in handleMessage.
		RetrofitUtils.Request(mContext, 1, aboutUs.getCall(ConfigInfo.platformId), handler);
		showWaitingView();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btnBack:
				finish();
		}
	}
	public Handler handler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			// Replies that arrive while mContext is null are dropped without touching the views.
			if (mContext!=null){
				AboutUsActivity.this.hideWaitingView();
				int type = msg.getData().getInt("type");
				int state = msg.getData().getInt("state");
				String response = msg.getData().getString("content");
				JSONObject jsContentObj = null;
				// Any state other than NET_RESULT_ERROR_SERVER is decided again by whether the content
				// parses as JSON: NET_RESULT_OK if it does, NET_RESULT_ERROR_CONTENT if it does not.
				// So the final branch always has a JSONObject.
				if (state != NetConfiguration.NET_RESULT_ERROR_SERVER) {
					state = NetConfiguration.NET_RESULT_ERROR_CONTENT;
					try {
						jsContentObj = new JSONObject(response);
						state = NetConfiguration.NET_RESULT_OK;
					} catch (Exception e) {
						state = NetConfiguration.NET_RESULT_ERROR_CONTENT;
					}
				}
				if (state == NetConfiguration.NET_RESULT_ERROR_SERVER) {
					Toast.makeText(mContext, R.string.error_msg_network, Toast.LENGTH_SHORT)
							.show();
				}else if (state == NetConfiguration.NET_RESULT_ERROR_CONTENT) {
					Toast.makeText(mContext, R.string.error_msg_content, Toast.LENGTH_SHORT)
							.show();
				}
				else {
					try {
						switch (type) {
							case 1:
								// Only a status equal to RESULT_OK fills the list. Any other
								// status shows the server's message text as a toast and leaves
								// arrItems unchanged.
								String result = jsContentObj.getString(GlobalConst._STATUS);
								if ((result != null) && (result.equals(GlobalConst.RESULT_OK))) {
									JSONArray array = jsContentObj.getJSONArray("aboutUsList");
									int length = array.length();
									for (int i = 0; i < length; i++) {
										JSONObject obj = array.getJSONObject(i);
										UsDetailItem item = new UsDetailItem();
										item.setPropertys(obj);
										arrItems.add(item);
									}
									// Calling this once, after every entry is appended, redraws
									// the list a single time.
									adapter.notifyDataSetChanged();
								} else {
									String message = jsContentObj.getString(GlobalConst._MSG);
									Toast.makeText(mContext, message, Toast.LENGTH_SHORT)
											.show();
								}
								break;
						}
					} catch (JSONException e) {
						// A missing key, such as an absent aboutUsList array or message field,
						// throws here and ends in the content-error toast.
						Toast.makeText(mContext, R.string.error_msg_content, Toast.LENGTH_SHORT)
								.show();
						e.printStackTrace();
					}
				}
			}
		}
	};

    /**
     * 列表适配器类
     */
    private class MyAdapter extends BaseAdapter {
        LayoutInflater mInflater = null;

        public MyAdapter() {
            this.mInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        }

        public int getCount() {
            return arrItems.size();
        }

        public UsDetailItem getItem(int position) {
            return arrItems.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            UsDetailItem item = getItem(position);
            ViewHolder holder;
            // A new row is inflated, its holder is stored as the tag and its size is adjusted only
            // when no recycled view is given. Recycled rows reuse the stored holder.
            if (convertView == null) {
                convertView = this.mInflater.inflate(R.layout.list_item_aboutusdetailes, null);
                holder = new ViewHolder();

                holder.name = convertView.findViewById(R.id.name_aboutusdetail_tv);
                convertView.setTag(holder);
                AutoUtils.autoSize(convertView);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.name.setText("" + item.title);
            return convertView;
        }
    }

    private class ViewHolder {
        TextView name;
    }

}
