/*
 * Activity shown while secondary dex files install in its own background task; it coordinates
 * closing through a shared-preferences flag and a broadcast. onCreate resets the flag, registers
 * the close receiver and starts DexInstallTask. That task installs the dex files and saves the
 * digest the waiting application polls for. When the task is done, the activity finishes at once
 * if closeLoadResActivity already set the flag; otherwise it calls closeLoadResActivity itself
 * after 1.5 seconds.
 */
package com.cytevan.core.business_center;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.multidex.MultiDex;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

public class LoadResActivity extends Activity {

	public static final String BROADCAST_ACTION_CLOSE_ACTIVITY = "cytevan.broadcast.action.close_activity";
	public static final String START_FINISH = "START_FINISH";
	private long exitTime = 0;
	Handler handler;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.null_anim, R.anim.null_anim);
		setContentView(R.layout.loadres_main);
		handler = new Handler();
		// The flag is stored in preferences, so clearing it first keeps a true value left from an
		// earlier run from closing this screen too early.
		startFinish(getApplicationContext(),false);
		registerReceiver(broadcastReceiver, new IntentFilter(BROADCAST_ACTION_CLOSE_ACTIVITY));
		new DexInstallTask().execute();
		System.out.println("loadDex:Start");
	}

	public static void startFinish(Context mContext ,boolean isFinish){
		 mContext.getSharedPreferences(BROADCAST_ACTION_CLOSE_ACTIVITY, Context.MODE_MULTI_PROCESS).edit().putBoolean(START_FINISH, isFinish).commit();
	}

	public static boolean isFinish(Context mContext){
		return mContext.getSharedPreferences(BROADCAST_ACTION_CLOSE_ACTIVITY, Context.MODE_MULTI_PROCESS).getBoolean(START_FINISH, false);
	}

	class DexInstallTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			try {
				// installFinish runs only if the install did not throw. On an exception the digest
				// is not saved, so the waiting app keeps polling until its timeout.
				MultiDex.install(getApplication());
				((BusinessApp)getApplication()).installFinish(getApplication());// dex安装完成
			} catch (Exception e) {
				System.out.println("loadDex:Error"+e.getLocalizedMessage());
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void v) {
			System.out.println("loadDex:get install finish");
			if(isFinish(getApplicationContext())){
				finish();
				overridePendingTransition(R.anim.null_anim, R.anim.null_anim);
			}else{
				handler.postDelayed(finishRun, 1500);
			}
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode==KeyEvent.KEYCODE_BACK&&event.getAction()==KeyEvent.ACTION_DOWN){
			// The first back press shows a hint; a second press within 2 seconds finishes the
			// activity. Back is always consumed, so the default handling never runs.
			if((System.currentTimeMillis()-exitTime) > 2000){
				Toast.makeText(getApplicationContext(), "再按一次返回键,可直接退出程序", Toast.LENGTH_SHORT).show();
				exitTime = System.currentTimeMillis();
			} else {
				finish();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	Runnable finishRun = new Runnable() {
		@Override
		public void run() {
			closeLoadResActivity(getApplicationContext());
		}
	};

	BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			finish();
			overridePendingTransition(R.anim.null_anim, R.anim.null_anim);
		}
	};

	@Override
	public void onDestroy() {
		super.onDestroy();
		unregisterReceiver(broadcastReceiver);
		// Drops a pending finishRun so it cannot fire after the activity is destroyed.
		handler.removeCallbacks(finishRun);

	}

	/**
	 * The flag is set before the broadcast, so an instance whose task finishes later still sees it
	 * and closes. The broadcast closes any instance currently registered.
	 */
	public static void closeLoadResActivity(Context mContext){
		startFinish(mContext,true);
		Log.d("loadDex", "isFinish" + isFinish(mContext));
		mContext.sendBroadcast(new Intent(BROADCAST_ACTION_CLOSE_ACTIVITY));
	}

}
