/*
 * Runs the launch flow: a consent dialog, then a server check over two proxy addresses, then a
 * background POST that fetches and saves app config, and finally a jump to the main or login
 * screen by login state. Cancelling the dialog closes the app. Both outcomes of the check, and
 * both outcomes of the config request, end in next(). Back and home keys are swallowed while the
 * flow runs.
 */
package com.kj.voice.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;

import com.kj.voice.KJ_MyApplication;
import com.kj.voice.R;
import com.kj.voice.base.KJ_BaseActivity;
import com.kj.voice.de_dlg.De_DialogSplash;
import com.kj.voice.de_net.entity.ConfigResultEn;
import com.kj.voice.de_net.request.De_NetWorkStringUtil;
import com.kj.voice.de_net.request.OsEnum;
import com.kj.voice.de_utils.De_ConfigUtil;
import com.kj.voice.de_utils.De_Constant;
import com.kj.voice.de_utils.De_GsonUtil;
import com.kj.voice.de_utils.De_SystemUtil;
import com.kj.voice.geturl.UrlValueUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class WelcomeActivity extends KJ_BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcom);
		init();
	}

	private void init() {
		// 先征得同意，取消则关闭应用
		new De_DialogSplash(this, new De_DialogSplash.OnClickListener() {
			@Override
			public void dr_cancel() {
				finish();
			}

			@Override
			public void dr_agree() {
				// 获取配置
				checkUrl(De_Constant.PROXY_SERVER_URL1, De_Constant.PROXY_SERVER_URL2, dr_listener);
			}
		}).builder().show();
	}

	/**
	 * A failed server check goes on with the config saved before, as a failed config load does.
	 */
	RequestListener dr_listener = new RequestListener() {
		@Override
		public void success() {
			getConfig();
		}

		@Override
		public void fail() {
			next();
		}
	};

	private void getConfig() {
		// The network work runs off the main thread, because OkHttp's execute() blocks until a
		// response arrives or a timeout hits.
		new Thread(new Runnable() {
			@Override
			public void run() {
				String getConfigUrl = UrlValueUtils.getApiUrl() + "/v1/svc/loadData";
				String result;
				try {
					// The version sent is versionName from the installed package info.
					String appVersion = String.valueOf(getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0).versionName);
					String appChannel = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getString("TD_CHANNEL_ID");
					//通过用户手机系统应用信息获取渠道
					Map<String, String> map = new HashMap<>();
					map.put("packName", getPackageName()); //包名
					map.put("appVersion", appVersion); //版本
					map.put("appChannel", appChannel); //渠道
					map.put("mingcheng", getString(R.string.app_name));//app名称
					// uniqueId is sent only when a nonzero id was saved before, so a launch with
					// nothing saved leaves it out.
					if (De_ConfigUtil.config().getUniqueId() != 0)
						map.put("uniqueId", De_ConfigUtil.config().getUniqueId() + ""); // 唯一标识
					map.put("os", OsEnum.ANDROID.getType() + ""); // 请求的系统
					map.put("mac", De_SystemUtil.de_getMacAddress(WelcomeActivity.this)); //mac地址
					String code = De_GsonUtil.GsonToString(map);

					// Each wait is capped at 10 seconds and failed connections are not retried, so
					// an unreachable server reaches the catch block quickly.
					OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
							.retryOnConnectionFailure(false)
							.connectTimeout(10, TimeUnit.SECONDS)    //设置连接超时时间
							.writeTimeout(10, TimeUnit.SECONDS)     //设置写入超时时间
							.readTimeout(10, TimeUnit.SECONDS)      //设置读取数据超时时间
							.build();

					// De_NetWorkStringUtil encodes the JSON map, which is sent as the single form
					// field "req"; the reply goes back through responseString before Gson parses
					// it.
					FormBody formBody = new FormBody.Builder().add("req", De_NetWorkStringUtil.requestString(code)).build();
					Request request = new Request.Builder().url(getConfigUrl).post(formBody).build();
					Response response = mOkHttpClient.newCall(request).execute();
					result = response.body() != null ? response.body().string() : null;
					result = De_NetWorkStringUtil.responseString(result);
					ConfigResultEn configResultEn = De_GsonUtil.GsonToBean(result, ConfigResultEn.class);

					// The new config replaces the stored copy before moving on, so the next screen
					// reads the new values.
					De_ConfigUtil.de_saveLoadDataBean(configResultEn.getData());

					next();

				} catch (Exception e) {
					// Any failure ends here, including a null body or missing channel metadata.
					// The config saved before stays, and the app goes on with it.
					e.printStackTrace();
					next();
				}
			}
		}).start();
	}


	private void next() {
		// Both branches finish this activity, so pressing back on the next screen does not return
		// here.
		if (KJ_MyApplication.getLoginState()) {
			startActivity(new Intent(this, KJ_MainActivity.class));
			finish();
		} else {
			startActivity(new Intent(this, KJ_LoginActivity.class));
			finish();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the key, so back cannot close the splash partway through the
		// flow.
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
