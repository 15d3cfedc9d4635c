/*
 * Refreshes home-screen widgets that show a D-day count. onUpdate loads the MODE and CAP
 * preferences into static fields and starts a background thread that calls updateAppWidget for
 * each widget id of this provider. updateAppWidget reads statedata.csat and takes a date string
 * from it through dayreturn. It then gets the day count from Ddayer and chooses the layout, label
 * case and background from mode and cap.
 */
package com.torlalio.HELLCSAT;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.RemoteViews;

import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

// 위젯을 관리하는 클래스
@SuppressWarnings("deprecation")
public class WidgetProvider extends AppWidgetProvider {


	private Thread mThread;
	/**
	 * Layout selector: 1.0 or below picks the default layout, exactly 2.0 to 5.0 pick the colored
	 * ones, and values below 1.0 also tint the background.
	 */
	static float mode = 1.0f;
	/**
	 * When this is exactly 1.0 the label prefix is upper case.
	 */
	static float cap = 0.0f;


	public void onReceived(Context context, Intent intent) {


		super.onReceive(context, intent);
	}

	public void setmode(float newmode){

		mode = newmode;
	}
	
	static LinearLayout llo;
	public void setLayout(LinearLayout LL){
		llo = LL;
	}


	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {

		// 갱신 주기가 되면 안드로이드 ui 시스템에서 해당 메서드를 호출 함
		super.onUpdate(context, appWidgetManager, appWidgetIds);
		// Every widget of this class is refreshed, not only the ids passed in.
		ComponentName thisWidget = new ComponentName(context,getClass());
		int[] allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);

		mode = modesetting(context);
		cap = capsetting(context);


		// A thread is made only when none exists or the last one has finished, and it is started
		// only while NEW, so a call that arrives during a running update starts nothing.
		if (mThread == null) {
			mThread = new Thread(new ThreadReceive(context,allWidgetIds,appWidgetManager));
		}else if(mThread.getState() == Thread.State.TERMINATED){
			mThread = null;
			mThread = new Thread(new ThreadReceive(context,allWidgetIds,appWidgetManager));
		}
		if(mThread.getState() == Thread.State.NEW)
			mThread.start();



	}

	@Override
	public void onEnabled(Context context) {
		// 첫번째 위젯이 만들어졌을 때 호출 됨
		super.onEnabled(context);
	}

	@Override
	public void onDisabled(Context context) {
		// 마지막 위젯이 삭제될 때 호출 됨
		super.onDisabled(context);
	}

	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		// 위젯이 삭제될 때 호출 됨
		super.onDeleted(context, appWidgetIds);
	}

	private class ThreadReceive implements Runnable {
		private Context mContext = null;
		private int[] appWidgetIds;
		private AppWidgetManager appWidgetManager;

		public ThreadReceive(Context ctx,int[] appWidgetIds, AppWidgetManager appWidgetManager) {
			mContext = ctx;
			this.appWidgetIds = appWidgetIds;
			this.appWidgetManager = appWidgetManager;

		}
		@Override
		public void run() {
			// 현재 위젯이 몇개 있는지 확인함
			int N = appWidgetIds.length;

			for (int i = 0; i < N; i++) {
				updateAppWidget(mContext, appWidgetManager, appWidgetIds[i],mode); // 기본 위젯들을 업데이트

			}


		}
	}



	public static void updateAppWidget(Context context,
			AppWidgetManager appWidgetManager, int appWidgetId, float moded) {
		Ddayer DD = new Ddayer();
		DD.GetToday();
		String day = dayreturn(Load(context));
		int d_day = DD.DdayCalcul(day);
		Calendar calendar = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm",
				Locale.KOREA);
		RemoteViews updateViews = null;
		Log.d("moded",Float.toString(moded));




		// Comparisons are exact: a value such as 2.5 or 6.0 matches no branch and leaves
		// updateViews null.
		if(moded <= 1.0){
			updateViews = new RemoteViews(context.getPackageName(),
					R.layout.widget);
		}else if(moded == 2.0){
			updateViews = new RemoteViews(context.getPackageName(),
					R.layout.widgetblue);
		}else if(moded == 3.0){
			updateViews = new RemoteViews(context.getPackageName(),
					R.layout.widgetorange);
		}else if(moded == 4.0){
			updateViews = new RemoteViews(context.getPackageName(),
					R.layout.widgetgreen);
		}else if(moded == 5.0){
			updateViews = new RemoteViews(context.getPackageName(),
					R.layout.widgetbeige);
		}

		// 텍스트 수정
		updateViews.setTextViewText(R.id.textView1, "d-" + d_day);
		if(cap == 1.0f)
			updateViews.setTextViewText(R.id.textView1, "D-" + d_day);

		// Only values below 1.0 get here, and they have already chosen the default layout. Alpha
		// is (int)(256 * moded), so 0.5 gives 128 and 0.0 gives fully transparent black.
		if(moded < 1.0){
			Log.d("\uc26c\ubc8c","진입성공");
			updateViews.setInt(R.id.layout, "setBackgroundColor", Color.argb((int)(256*moded), 0, 0, 0));
			Log.d("리니어 컬러","변경성공쓸벌");
		}


		// 작성한 텍스트뷰를 리모트뷰에 세팅하여 화면에 출력되도록 한다.
		appWidgetManager.updateAppWidget(appWidgetId, updateViews);

	}

	/**
	 * Reads the MODE preference as a string, defaulting to 1.0; Float.valueOf throws
	 * NumberFormatException if the stored text is not a number.
	 */
	public float modesetting(Context c){
		String k_mode=null;

		SharedPreferences pref = c.getSharedPreferences("com.torlalio.HELLCSAT.WidgetProvider", Context.MODE_PRIVATE);
		k_mode = pref.getString("MODE", "1.0");
		float j_mode = Float.valueOf(k_mode);

		return j_mode;
	}

	public float capsetting(Context c){
		String k_cap=null;

		SharedPreferences pref = c.getSharedPreferences("com.torlalio.HELLCSAT.WidgetProvider", Context.MODE_PRIVATE);
		k_cap = pref.getString("CAP", "1.0");
		float j_cap = Float.valueOf(k_cap);

		return j_cap;
	}




	/**
	 * Reads the whole file into a buffer sized by available() and decodes it with the default
	 * charset. Any failure, including a missing file, is logged and yields null.
	 */
	public static String Load(Context con){

		String NSDfile = "statedata.csat";
		String strStreamData = null;

		try {
			FileInputStream fis = con.getApplicationContext().openFileInput(NSDfile);
			byte[] data = new byte[fis.available()];
			while (data.length > 0 && fis.read(data) != -1) {
			}
			fis.close();
			strStreamData = new String(data);
		} catch (Exception e) {
			Log.e("불러오기 에러",e.toString());
		}

		return strStreamData;
	}



	/**
	 * Splits the text on '&'. The later assignment of true overrides the marker test on field 1,
	 * so only the version number in field 2 picks the branch. Version 1901 or above returns field
	 * 18, while a lower version or null input returns the fixed default string. Too few fields or
	 * a non-numeric version throws.
	 */
	public static String dayreturn(String savedBARED){
		String[] cutol;
		String days=null, today;
		if (savedBARED != null){
			cutol = savedBARED.split("&");
			boolean isCSATDATA;
			if(cutol[1].equals("HELLCSATDATAFORMATVER")){
				isCSATDATA = true;
			}else{
				isCSATDATA = false;

			}
			int dataVERSION = Integer.valueOf(cutol[2]);
			isCSATDATA = true;
			if (isCSATDATA && dataVERSION >= 1901){
				today = cutol[18].toString();
				days = today;
			}else{

				days = "20181115";
			}
		}else{

			days = "20181115";
		}
		return days;
	}
}
