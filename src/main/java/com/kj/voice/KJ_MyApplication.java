/*
 * Serves as the app-wide Application. It keeps a static reference to itself for global context
 * access, and keeps a list of open activities so they can all be finished together. onCreate sets
 * up the analytics agent and the properties helper, then registers a receiver that deletes a cache
 * folder whenever packages are added or removed. Static helpers read the login user id and the
 * login flag from SharedPreferences, and turn a parameter map into a request string.
 */
package com.kj.voice;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.kj.voice.de_utils.De_PropertiesUtil;
import com.kj.voice.de_net.request.De_NetWorkStringUtil;
import com.kj.voice.de_utils.De_GsonUtil;
import com.kj.voice.tools.DeleteDir;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class KJ_MyApplication extends MultiDexApplication {
	//当前的Application实例
	private static KJ_MyApplication application;

	//存放Activity的集合
	private List<Activity> allActivity;
	/*
	 *包变化时清除缓存目录
	 */
	private BroadcastReceiver upReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			Log.i("receiver", "onReceive: ");
			try {
				// The target path is the cache directory plus "/myCache", for example
				// ".../cache/myCache". Any exception is printed and swallowed, so the broadcast
				// never crashes the app.
				DeleteDir deleteDir = new DeleteDir();
				StringBuilder sb=new StringBuilder();
				sb.append(context.getCacheDir());
				sb.append("/myCache");
				deleteDir.deleteDirectory(sb.toString());
			}catch (Exception e){
				e.printStackTrace();
			}
		}
	};
	@Override
	public void onCreate() {
		super.onCreate();
		// The static instance exists only from here on. Callers of getInstance and getmContext
		// must run after onCreate.
		application=this;
		allActivity=new ArrayList<Activity>();
		TCAgent.LOG_ON =true;
		TCAgent.init(this);
		// The properties helper gets the application context before any activity can use it.
		De_PropertiesUtil.getInstance().init(this);//初始化PropertiesUtil
		TCAgent.setReportUncaughtExceptions(true);
		initUpReceiver();//监听包变化

	}
	public static KJ_MyApplication getInstance(){
		return application;
	}
	public void addActivity(Activity activity){
		// The contains check keeps each activity in the list only once, even if it registers
		// twice.
		if (!allActivity.contains(activity)){
			allActivity.add(activity);
		}
	}
	public void removeActivity(Activity activity){
		if (allActivity.contains(activity)){
			allActivity.remove(activity);
		}
	}
	public void removeALLActivity(){
		// Calls finish on every tracked activity, in the order they were added.
		for (Activity activity:allActivity){
			activity.finish();
		}
	}
public static Context getmContext(){
		return application.getApplicationContext();
}
public static Long getLoginUserId(){
	// Reads key "id" from the "userId" preferences file and returns 0 when no id was ever stored.
	SharedPreferences preferences = getmContext().getSharedPreferences("userId",MODE_PRIVATE);
	return preferences.getLong("id",0);
}
	/**
	 * 获取登录状态
	 */
	public static boolean getLoginState() {
		// Returns false when no login state was ever saved.
		SharedPreferences preferences = getmContext().getSharedPreferences("loginState",MODE_PRIVATE);
		return preferences.getBoolean("isLogin", false);
	}
	/**
	 * 自动将map转化成String形式
	 */

	public static String setParams(HashMap<String,String> map) {
		// Serialises the map to JSON through the Gson helper, then hands that JSON to
		// requestString to build the final request string.
		return De_NetWorkStringUtil.requestString(De_GsonUtil.GsonToString(map));
	}

	/**
	 * 注册包变化广播
	 */

	private void initUpReceiver() {
		IntentFilter intentFilter = new IntentFilter();
		// Package broadcasts carry a "package:" data URI, so without this scheme the filter would
		// match none of them.
		intentFilter.addDataScheme("package");
		intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
		intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
		registerReceiver(upReceiver,intentFilter);
	}
}
