/*
 * Shows a day countdown to a target date read from a stored state file, as a home-screen widget in
 * several styles and sizes. onUpdate starts a ThreadReceive that, for every widget id of this
 * provider, reads that widget's style, size, type and name preferences and calls updateAppWidget.
 * onAppWidgetOptionsChanged picks a layout from the widget's minimum size, scaled by a stored
 * density, and saves the chosen size code. In style 8, tapping the widget broadcasts back to
 * onReceive, which draws the count into a bitmap and shows it; ThreadAnimation then runs a timed
 * visibility sequence and re-arms the tap. The preference helpers build their keys from the
 * instance field WID, so callers set WID before they load or save, and the static flags cap and
 * received are read by both the static and the instance paths.
 */
package com.torlalio.HELLCSAT;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RemoteViews;

import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DiaProvider extends AppWidgetProvider{
	static LinearLayout llo;
	
	/**
	 * Parsed from the MODE preference in onUpdate, or set through setmode, and passed on to
	 * updateAppWidget by ThreadReceive. Being static, it is one value for every provider instance.
	 */
	static float mode=(float) 1.0;
	
	// 스레드 사용을 위한 필드 선언
		private Thread mThread;
		/**
		 * Holds the click-animation thread, so a new one is created only when none exists or the
		 * last one has terminated.
		 */
		private Thread mThreadForProgress;
	
	
	/**
	 * Parsed from the CAP preference. When it equals 1, the countdown prefix is uppercase "D-"
	 * instead of "d-". A missing preference defaults to "1.0", so uppercase is the default. It is
	 * static so the static updateAppWidget can read it.
	 */
	static float cap =(float) 0.0;
	/**
	 * Set after the tap bitmap is drawn and cleared by whichever update consumes it. While it is
	 * true, the next update hides layoutProgressDefault and shows layoutProgressAni.
	 */
	static boolean received=false;
	@Override
	public void onReceive(Context context, Intent intent) 
	{
		super.onReceive(context, intent);
		String clicked="null";
		String vid="null",sizei="null";
		
		// Without extras, clicked stays "null" and nothing below runs past the super call. When
		// extras exist but lack the keys, the widget id defaults to "0" and the size code to "1".
		if(intent.getExtras()!=null){
		clicked=intent.getExtras().getString("clicked", "null");
		vid=intent.getExtras().getString("clicked2", "0");
		sizei=intent.getExtras().getString("clicked3", "1");
		}
		
		
		
		// Broadcasts carrying this one action string are ignored. Every other action continues,
		// including the APPWIDGET_UPDATE action that the style-8 tap intent uses.
		if(!intent.getAction().equals("sexfuckyou")){
		// Only the tap intent built for style 8 carries "yesex". The dummy intent installed below
		// carries "null", so taps during the animation stop here.
		if(clicked.equals("yesex")){
			// && binds tighter than ||, so this reads (thread exists and has terminated) or (no
			// thread yet). A tap that arrives while the animation is still running on this
			// instance is dropped.
			if(mThreadForProgress!=null&&mThreadForProgress.getState()==Thread.State.TERMINATED||mThreadForProgress==null)
			 {
				
				Ddayer ddayer= new Ddayer();
				ddayer.GetToday();
				// The size code comes from the intent as a string. Integer.valueOf throws if it is
				// not numeric.
				int sizeid=Integer.valueOf(sizei);
				String data=dayreturn(Load(context));
				
				// Day difference to the date pulled out of the saved state, or to the fixed
				// fallback date when the file is missing.
				int today=ddayer.DdayCalcul(data);//day차이를 반환.
				String todays=Integer.toString(today);
				// Offsets that keep the number placed on the rotated bitmap. Three or more digits
				// use x -15, y 115. For today=57, x becomes -8 and y stays 115. For today=7, both
				// checks pass, giving x 0 and y 119. Negative counts are below 100, so they take
				// the two-digit offset or the one-digit one.
				int xpv=-15,ypv=115;
				
				if(today<100){
					xpv=-8;
				}
				if(today<10){
					xpv=0;
					ypv=119;
				}
				
				Calendar cal=Calendar.getInstance();
				SimpleDateFormat df=new SimpleDateFormat("yyyy-MM-dd HH:mm",Locale.KOREA);

				
				
				// First pass: a 5-pixel black stroke that forms the outline of the digits.
				Paint paint=new Paint();
				paint.setTextSize(30);
				paint.setHinting(Paint.HINTING_ON);
				paint.setAntiAlias(true);
				paint.setColor(Color.rgb(0, 0, 0));
				paint.setStyle(Paint.Style.STROKE);
				paint.setStrokeWidth(5);
				Rect bounds=new Rect();
				// For text above the baseline bounds.top is negative, so -bounds.top+ypv puts the
				// top of the glyphs at about ypv pixels down.
				paint.getTextBounds(todays, 0, todays.length(), bounds);//여기까지는 텍스트길이배우기
				
			    // Fixed 250x250 ARGB canvas. The same bitmap goes into two image views below.
			    Bitmap bit= Bitmap.createBitmap(250, 250, Bitmap.Config.ARGB_8888);
			    Canvas c=new Canvas(bit);
			    
			    ///저주스티커구현
			    c.rotate(-15);
			    // The canvas was rotated 15 degrees counterclockwise about its origin, so these
			    // coordinates lie in the tilted frame.
			    c.drawText(todays, xpv, -bounds.top+ypv,paint);
			    
			    
			    // Second pass at the same position: white fill over the black stroke gives white
			    // digits with a black outline.
			    paint.setStyle(Paint.Style.FILL);
			    paint.setStrokeWidth(0);
			    paint.setColor(Color.rgb(255, 255, 255));
			    c.drawText(todays, xpv, -bounds.top+ypv, paint);
			    received=true;
			    	//여기까지는 텍스트그림그리기			
			    
				Log.d("vid",vid+","+sizei);
				
				RemoteViews updateViews;
				
				// Size codes 2, 3 and 4 pick the matching xml variant. Any other code keeps the
				// base layout.
				updateViews =new RemoteViews(context.getPackageName(),R.layout.wid_dia_licking);
				if(sizeid==2)updateViews =new RemoteViews(context.getPackageName(),R.xml.wid_dia_lickingx2);
				else if(sizeid==3)updateViews =new RemoteViews(context.getPackageName(),R.xml.wid_dia_lickingx3);
				else if(sizeid==4)updateViews =new RemoteViews(context.getPackageName(),R.xml.wid_dia_lickingx4);

				// received was set true just above, so on this path the views are always swapped
				// and the bitmaps applied, and the flag is cleared again.
				if(received){
				received=false;
				updateViews.setViewVisibility(R.id.layoutProgressDefault, View.GONE);
				updateViews.setViewVisibility(R.id.layoutProgressAni, View.VISIBLE);
				updateViews.setImageViewBitmap(R.id.textView1166, bit);
				updateViews.setImageViewBitmap(R.id.textView116, bit);
				}
				// While the animation runs, the tap target is re-armed with a different action and
				// clicked="null", so a tap then reaches onReceive but fails the "yesex" check.
				// ThreadAnimation restores the real tap intent at the end.
				Intent intenta = new Intent(context, DiaProvider.class);
				intenta.setAction("com.torlalio.HELLCSAT.dummyaction");
				intenta.removeExtra("clicked");
				intenta.removeExtra("clicked2");
				intenta.removeExtra("clicked3");
				
				intenta.putExtra("clicked", "null");
				intenta.putExtra("clicked2", "0");
				intenta.putExtra("clicked3", String.valueOf(sizeid));
				
				// The widget id doubles as the request code, so each widget gets its own
				// PendingIntent. FLAG_UPDATE_CURRENT replaces the extras of an existing match.
				PendingIntent pending = PendingIntent.getBroadcast(context, Integer.valueOf(vid), intenta, PendingIntent.FLAG_UPDATE_CURRENT);
				
				updateViews.setOnClickPendingIntent(R.id.imageView16, pending);
				
				AppWidgetManager appWidgetManager;
				appWidgetManager = AppWidgetManager.getInstance(context);
				 
				// A partial update merges only these changes into the views the widget already
				// shows, leaving its text and other views in place.
				appWidgetManager.partiallyUpdateAppWidget(Integer.valueOf(vid), updateViews);
				
				// A terminated thread cannot be restarted, so a fresh Thread is built around a new
				// ThreadAnimation.
				if(mThreadForProgress==null){
					mThreadForProgress = new Thread(new ThreadAnimation(context,Integer.valueOf(vid),appWidgetManager,sizeid)); 
				}else if(mThreadForProgress.getState()==Thread.State.TERMINATED){
					mThreadForProgress=null;
					mThreadForProgress= new Thread(new ThreadAnimation(context,Integer.valueOf(vid),appWidgetManager,sizeid)); 
				}
				 //만약 스레드 상태가 NEW라면 스레드를 실행시킨다.
				 if ( mThreadForProgress.getState() == Thread.State.NEW ) {
					 mThreadForProgress.start(); 
				 }
				 
			 }
			}
		}
	}
	
	
	public void setmode(float mod){//setting값을 받아오기 위함.
		mode=mod;
	}
	public void setLayout(LinearLayout layout){
		llo=layout;
	}
	/**
	 * Ignores the ids passed in and updates every widget of this provider class. It reloads mode
	 * and cap first, then does the per-widget work on a background thread.
	 */
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds){
		
		super.onUpdate(context, appWidgetManager, appWidgetIds);
		appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context,getClass()));
		mode=modesetting(context);
		cap=capsetting(context);
		// Same reuse rule as the animation thread: build a new thread only when none exists or the
		// last one has terminated, and start it only while it is NEW.
		if(mThread==null){
			mThread = new Thread(new ThreadReceive(context,appWidgetIds,appWidgetManager)); 
		}else if(mThread.getState()==Thread.State.TERMINATED){
			mThread=null;
			mThread= new Thread(new ThreadReceive(context,appWidgetIds,appWidgetManager)); 
		}
		 //만약 스레드 상태가 NEW라면 스레드를 실행시킨다.
		 if ( mThread.getState() == Thread.State.NEW ) {
			 mThread.start(); 
		 }
	}

	@Override
	public void onEnabled(Context context){//첫 배치시
		super.onEnabled(context);
	}

	@Override
	public void onDisabled(Context context){//위젯배치가 모두 끝났을 때
		super.onDisabled(context);
	}
	@Override
	public void onDeleted	(Context context, int[] appWidgetIds){
		super.onDeleted(context, appWidgetIds);
	}
	
	
	
	
	/**
	 * Selects which widget's keys the preference helpers read and write: "WID"+WID, plus the
	 * suffixes SIZE, TYPE and NAME. It is -1 outside the options-change path and is set per id
	 * inside ThreadReceive.
	 */
	int WID=-1;
	/**
	 * Builds the views for one widget from its style code idf. 1, 3, 2, 8 and 7 each select a
	 * layout family, and sizeid then picks a variant inside it. Any other idf, including the
	 * default 0 from loadPref, pushes the bare base layout with no text. The result fully replaces
	 * the widget's views.
	 */
	public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
			int appWidgetId,float moded,int idf,int sizeid,int typeid,String NameT) {
		Ddayer ddayer= new Ddayer();
		ddayer.GetToday();
		String data=dayreturn(Load(context));
		int today=ddayer.DdayCalcul(data);//day차이를 반환.
		Calendar cal=Calendar.getInstance();
		SimpleDateFormat df=new SimpleDateFormat("yyyy-MM-dd HH:mm",Locale.KOREA);
		
		
		RemoteViews updateViews;
		
			updateViews =new RemoteViews(context.getPackageName(),R.layout.wid_dia_licking);
			
			// Size codes 2, 1 and 4 have their own layouts. Code 3 or 0 keeps the base wind
			// layout.
			if(idf==1){
				updateViews =new RemoteViews(context.getPackageName(),R.layout.wid_dia_wind);
				if(sizeid==2)updateViews =new RemoteViews(context.getPackageName(),R.xml.wid_dia_windx2);
				if(sizeid==1)updateViews =new RemoteViews(context.getPackageName(),R.xml.wid_dia_windx1);
				if(sizeid==4)updateViews =new RemoteViews(context.getPackageName(),R.xml.wid_dia_windx4);
				// For today=45 this gives "d-45", and "D-45" when cap is 1.
				updateViews.setTextViewText(R.id.textView1, "d-"+today);
				if(cap==1){
					updateViews.setTextViewText(R.id.textView1, "D-"+today);
				}
			}else
			if(idf==3){
				updateViews =new RemoteViews(context.getPackageName(),R.layout.wid_dia_monkey);
				if(sizeid==2)updateViews =new RemoteViews(context.getPackageName(),R.xml.wid_dia_monkeyx2);
				// Type 30 uses the "st" variants at sizes 1 and 3. At size 2 the type does not
				// change the layout, only the text below.
				if(sizeid==1){
						if(typeid==30){
							//공부해!
							updateViews =new RemoteViews(context.getPackageName(),R.xml.wid_dia_monkeyx1st);
						}else{
							updateViews =new RemoteViews(context.getPackageName(),R.xml.wid_dia_monkeyx1);
						}
				}
				if(sizeid==3){
					if(typeid!=30){
						updateViews =new RemoteViews(context.getPackageName(),R.xml.wid_dia_monkeyx3);
					}else{
						updateViews =new RemoteViews(context.getPackageName(),R.xml.wid_dia_monkeyx3st);
					}
				}
				
				// Type 30 shows a fixed phrase instead of the number. Every other type shows the
				// bare count without a prefix.
				if(typeid==30){
					updateViews.setTextViewText(R.id.textView1, "공부해");	
				}else{
					updateViews.setTextViewText(R.id.textView1, Integer.toString(today));
				if(cap==1){
					updateViews.setTextViewText(R.id.textView1, Integer.toString(today));
				}
					
				}
			}else
			
			if(idf==2){
				//저주왕
				updateViews =new RemoteViews(context.getPackageName(),R.layout.wid_dia_king);
				if(sizeid==2)updateViews =new RemoteViews(context.getPackageName(),R.xml.wid_dia_kingx2);
				// Types 1 to 5 choose the portrait image. Other types keep whatever image the
				// layout declares.
				if(typeid==1){
					updateViews.setImageViewResource(R.id.imageView1, R.drawable.prem_widget_kingk);
				}else if(typeid==2){
					updateViews.setImageViewResource(R.id.imageView1, R.drawable.prem_widget_kingm);
				}else if(typeid==3){
					updateViews.setImageViewResource(R.id.imageView1, R.drawable.prem_widget_kinge);
				}else if(typeid==4){
					updateViews.setImageViewResource(R.id.imageView1, R.drawable.prem_widget_kings);
				}else if(typeid==5){
					updateViews.setImageViewResource(R.id.imageView1, R.drawable.prem_kingcsat);
				}
				// At size 1 the views are rebuilt, which drops the image set above, so the "_p"
				// image for the same type is set again on the new views.
				if(sizeid==1) {
					updateViews =new RemoteViews(context.getPackageName(),R.xml.wid_dia_kingx1);
					if(typeid==1){
						updateViews.setImageViewResource(R.id.imageView1, R.drawable.prem_kingk_p);
					}else if(typeid==2){
						updateViews.setImageViewResource(R.id.imageView1, R.drawable.prem_kingm_p);
					}else if(typeid==3){
						updateViews.setImageViewResource(R.id.imageView1, R.drawable.prem_kinge_p);
					}else if(typeid==4){
						updateViews.setImageViewResource(R.id.imageView1, R.drawable.prem_kings_p);
					}else if(typeid==5){
						updateViews.setImageViewResource(R.id.imageView1, R.drawable.prem_kingcsat_p);
					}
				}
				// NameT comes from the NAME preference and is "오류" when none was saved.
				updateViews.setTextViewText(R.id.textView1, NameT);
				updateViews.setTextViewText(R.id.textView2,"d-"+ today);
				
				if(cap==1){
					updateViews.setTextViewText(R.id.textView2, "D-"+ today);
				}
				
			}else
			
			if(idf==8){
			// Style 8 is the only style with a tap action. Its layout follows size codes 2, 3 and
			// 4, like the one in onReceive.
			updateViews =new RemoteViews(context.getPackageName(),R.layout.wid_dia_licking);
			if(sizeid==2)updateViews =new RemoteViews(context.getPackageName(),R.xml.wid_dia_lickingx2);
			if(sizeid==3)updateViews =new RemoteViews(context.getPackageName(),R.xml.wid_dia_lickingx3);
			
			if(sizeid==4)updateViews =new RemoteViews(context.getPackageName(),R.xml.wid_dia_lickingx4);

			updateViews.setTextViewText(R.id.textView1, "d-"+ today);
			// The tap intent uses the update action but carries "yesex", the widget id and the
			// size code. onReceive turns these back into the animation for this widget and layout
			// size.
			Intent intent = new Intent(context, DiaProvider.class);	
			intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
			
			String cval=Integer.toString(appWidgetId);
			intent.removeExtra("clicked");
			intent.removeExtra("clicked2");
			intent.removeExtra("clicked3");
			
			intent.putExtra("clicked", "yesex");
			intent.putExtra("clicked2", cval);
			intent.putExtra("clicked3", String.valueOf(sizeid));
			
			PendingIntent pending = PendingIntent.getBroadcast(context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		
			updateViews.setOnClickPendingIntent(R.id.imageView16, pending);
			// If a tap bitmap was drawn but the flag was never consumed, the first full update
			// after it still switches to the animated layout.
			if(received){
				received=false;
				updateViews.setViewVisibility(R.id.layoutProgressDefault, View.GONE);
				updateViews.setViewVisibility(R.id.layoutProgressAni, View.VISIBLE);
			}
			if(cap==1){
				updateViews.setTextViewText(R.id.textView1, "D-"+ today);
			}
			}else
			if(idf==7){
				
				//날카로운 인간(풍자)
				updateViews =new RemoteViews(context.getPackageName(),R.layout.wid_dia_sharp);
				// Besides 2 and 3, size codes 12, 13 and 14 select the narrow "h" variants. No
				// text is set for this style.
				if(sizeid==2)updateViews =new RemoteViews(context.getPackageName(),R.xml.wid_dia_sharpx2);
				else if(sizeid==3)updateViews =new RemoteViews(context.getPackageName(),R.xml.wid_dia_sharpx3);
				else if(sizeid==12)updateViews =new RemoteViews(context.getPackageName(),R.xml.wid_dia_sharph2);
				else if(sizeid==13)updateViews =new RemoteViews(context.getPackageName(),R.xml.wid_dia_sharph3);
				else if(sizeid==14)updateViews =new RemoteViews(context.getPackageName(),R.xml.wid_dia_sharph3x);
				
				
				
			}
			
			// A full update: it replaces the whole view hierarchy, unlike the partial updates used
			// by the animation.
			appWidgetManager.updateAppWidget(appWidgetId, updateViews);
			
		
	}

	/**
	 * Runs when the widget is resized. It chooses the layout for the stored style from the new
	 * minimum width and height, saves the matching size code for ThreadReceive to reuse later, and
	 * pushes the views.
	 */
	@Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {

    	super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);


            int minWidth = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
            int maxWidth = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH);
            int minHeight = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);
            int maxHeight = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT);
            
    		
    		RemoteViews updateViews=null;
    		cap=capsetting(context);
    				Ddayer ddayer= new Ddayer();
    				ddayer.GetToday();
    				String data=dayreturn(Load(context));
    				int today=ddayer.DdayCalcul(data);//day차이를 반환.
    				Calendar cal=Calendar.getInstance();
    				SimpleDateFormat df=new SimpleDateFormat("yyyy-MM-dd HH:mm",Locale.KOREA);
    				
    				float mod=capsetting(context);
    				// The density saved under this widget id scales the size thresholds: density =
    				// dens/160/3. With the default 480 the factor is 1.0. With 320 it is about
    				// 0.667, so a minWidth of 300 is compared as 200.
    				String densi=loadPrefDensity(context,appWidgetId);
    				int dens=480;
    				if(densi.equals("DENSITY_ERROR")) { dens=480; }else dens=Integer.valueOf(densi);
       				float density = (dens) / 160.0f / 3.0f;
    				
    			// Points the load and save helpers at this widget's keys. It is reset to -1 after
    			// the update.
    			WID=appWidgetId;
    			int iwd=loadPref(context);
    			int twd=loadPrefType(context);
    			String NameT=loadPrefName(context);
            // The size code starts at "0" and later checks overwrite earlier ones. At a factor of
            // 1.0, width 250 and height 150 skip the narrow check and the x4 check but pass the x2
            // check, saving "2".
            if(iwd==1){
            	updateViews =new RemoteViews(context.getPackageName(),R.layout.wid_dia_wind);
            	savePrefSize(context, "0");
            	//layout변화 일단 여기서 다한다...
            	
            	if((minWidth)*density <=72){
            		updateViews =new RemoteViews(context.getPackageName(),R.xml.wid_dia_windx1);
            		savePrefSize(context, "1");
            	}
            	if((minHeight)*density >=144){
            		if((minWidth)*density >=340){
            		updateViews =new RemoteViews(context.getPackageName(),R.xml.wid_dia_windx4);
            		savePrefSize(context, "4");
            		}
            		else 
            		if((minWidth)*density >=216){
            		updateViews =new RemoteViews(context.getPackageName(),R.xml.wid_dia_windx2);
                	savePrefSize(context, "2");
            		}	
            		
            		}
            	
            	updateViews.setTextViewText(R.id.textView1, "d-"+today);
            	if(cap==1){
            		updateViews.setTextViewText(R.id.textView1, "D-"+today);
            	}
            	
            }else
            if(iwd==3){
            	updateViews =new RemoteViews(context.getPackageName(),R.layout.wid_dia_monkey);
            	savePrefSize(context, "0");
            	// The three checks run in sequence, so the last one that matches wins. Width 220
            	// and height 220 save "2" and then "3". Width 60 with any height ends at "1",
            	// because the narrow check comes last.
            	if((minHeight)*density >=144 && (minWidth)*density >=144){
    				updateViews =new RemoteViews(context.getPackageName(),R.xml.wid_dia_monkeyx2);
    				savePrefSize(context, "2");
    			}
            	if((minHeight)*density >=216&& (minWidth)*density >=216){
    				
    				if(twd==30){
    					//공부해!
    					updateViews =new RemoteViews(context.getPackageName(),R.xml.wid_dia_monkeyx3st);
    				}else{
    					updateViews =new RemoteViews(context.getPackageName(),R.xml.wid_dia_monkeyx3);
    				}
					savePrefSize(context, "3");
    			}
            	if((minWidth)*density <=72){
    				updateViews =new RemoteViews(context.getPackageName(),R.xml.wid_dia_monkeyx1);
    				savePrefSize(context, "1");
    			}
            	
            	// For type 30 the narrow layout is swapped for its "st" variant. The saved size
            	// stays "1", which updateAppWidget also maps to the "st" variant for this type.
            	if(twd==30){
            		if((minWidth)*density <=72){
        				updateViews =new RemoteViews(context.getPackageName(),R.xml.wid_dia_monkeyx1st);
        			}
            		updateViews.setTextViewText(R.id.textView1, "공부해");	
				}else{
					updateViews.setTextViewText(R.id.textView1, Integer.toString(today));
					if(cap==1){
	            		updateViews.setTextViewText(R.id.textView1, Integer.toString(today));
					}
				}
            } else
            if(iwd==2){
            	//저주왕
            	updateViews =new RemoteViews(context.getPackageName(),R.layout.wid_dia_king);
            	// Below height 144 the base king layout stays, with size "0". At 144 or more the
            	// views are rebuilt, so the image and texts must be set again on the new views.
            	savePrefSize(context, "0");
            	if(twd==1){
				updateViews.setImageViewResource(R.id.imageView1, R.drawable.prem_widget_kingk);
            	}else if(twd==2){
            	updateViews.setImageViewResource(R.id.imageView1, R.drawable.prem_widget_kingm);
            	}else if(twd==3){
            	updateViews.setImageViewResource(R.id.imageView1, R.drawable.prem_widget_kinge);
            	}else if(twd==4){
            	updateViews.setImageViewResource(R.id.imageView1, R.drawable.prem_widget_kings);
            	}else if(twd==5){
                updateViews.setImageViewResource(R.id.imageView1, R.drawable.prem_kingcsat);
            	}
            	
            	updateViews.setTextViewText(R.id.textView1,NameT);
            	updateViews.setTextViewText(R.id.textView2, "d-"+ today);
				if(cap==1){
					updateViews.setTextViewText(R.id.textView2, "D-"+today);
				}
            	if((minHeight)*density >=144){
            		updateViews =new RemoteViews(context.getPackageName(),R.xml.wid_dia_kingx2);
            		savePrefSize(context, "2");
            		if(twd==1){
            			updateViews.setImageViewResource(R.id.imageView1, R.drawable.prem_widget_kingk);
            		}else if(twd==2){
                        updateViews.setImageViewResource(R.id.imageView1, R.drawable.prem_widget_kingm);
                        	}else if(twd==3){
                        updateViews.setImageViewResource(R.id.imageView1, R.drawable.prem_widget_kinge);
                        }else if(twd==4){
                        updateViews.setImageViewResource(R.id.imageView1, R.drawable.prem_widget_kings);
                        }else if(twd==5){
                        updateViews.setImageViewResource(R.id.imageView1, R.drawable.prem_kingcsat);
                        }
            		// Only tall widgets can reach the portrait size-1 layout. It needs width 170
            		// or less after scaling.
            		if((minWidth)*density <=170){
            			updateViews =new RemoteViews(context.getPackageName(),R.xml.wid_dia_kingx1);
            			savePrefSize(context, "1");
            			if(twd==1){
            				updateViews.setImageViewResource(R.id.imageView1, R.drawable.prem_kingk_p);
            			}else if(twd==2){
            				updateViews.setImageViewResource(R.id.imageView1, R.drawable.prem_kingm_p);
            				}else if(twd==3){
            				updateViews.setImageViewResource(R.id.imageView1, R.drawable.prem_kinge_p);
            			}else if(twd==4){
            				updateViews.setImageViewResource(R.id.imageView1, R.drawable.prem_kings_p);
            			}else if(twd==5){
            				updateViews.setImageViewResource(R.id.imageView1, R.drawable.prem_kingcsat_p);
            			}
            		}
            		
            		updateViews.setTextViewText(R.id.textView1,NameT);
                	updateViews.setTextViewText(R.id.textView2, "d-"+today);
    				
    				if(cap==1){
    					updateViews.setTextViewText(R.id.textView2, "D-"+today);
    				}
            		}
            	
            } else if(iwd==8){
            	updateViews =new RemoteViews(context.getPackageName(),R.layout.wid_dia_licking);
            	// The size code put into the click extras starts at 1. The x4, x3 and x2 branches
            	// change it.
            	int sizeid=1;
            	// Height 216 or more with width 340 or more gives 4, and width 216 or more gives
            	// 3. A height from 144 up to below 216 with width 216 or more gives 2. Anything
            	// else keeps the base layout and does not rewrite the size key, while the click
            	// extras keep size 1.
            	if((minHeight)*density >=216){
            		if((minWidth)*density >=340){
                		updateViews =new RemoteViews(context.getPackageName(),R.xml.wid_dia_lickingx4);
                		savePrefSize(context, "4");
                		sizeid=4;
                		}
                		else 
                		if((minWidth)*density >=216){	
                		updateViews =new RemoteViews(context.getPackageName(),R.xml.wid_dia_lickingx3);
                    	savePrefSize(context, "3");
                    	sizeid=3;
                		}	
                		
                		} else
                if((minHeight)*density >=144){
                	if((minWidth)*density >=216){	
                		updateViews =new RemoteViews(context.getPackageName(),R.xml.wid_dia_lickingx2);
                    	savePrefSize(context, "2");
                    	sizeid=2;
                		}	
                }
                		
            	
        		
    			// This builds the same tap intent as updateAppWidget, so a tap after resizing
    			// carries the size code just chosen.
    			Intent intent = new Intent(context, DiaProvider.class);	
    			intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
    			
    			String cval=Integer.toString(appWidgetId);
    			intent.removeExtra("clicked");
    			intent.removeExtra("clicked2");
    			intent.removeExtra("clicked3");
    			
    			intent.putExtra("clicked", "yesex");
    			intent.putExtra("clicked2", cval);
    			intent.putExtra("clicked3", String.valueOf(sizeid));
    				
    			PendingIntent pending = PendingIntent.getBroadcast(context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    		 	
                updateViews.setOnClickPendingIntent(R.id.imageView16, pending);
                updateViews.setTextViewText(R.id.textView1, "d-"+ today);
                if(cap==1){
                	updateViews.setTextViewText(R.id.textView1, "D-"+ today);
                }
                if(received){
    				received=false;
    				updateViews.setViewVisibility(R.id.layoutProgressDefault, View.GONE);
    				updateViews.setViewVisibility(R.id.layoutProgressAni, View.VISIBLE);
    			}
                
                
            } else if(iwd==7){
            	updateViews =new RemoteViews(context.getPackageName(),R.layout.wid_dia_sharp);
            	// Height 216 or more gives 3, 14 or 13 by width. Height from 144 up to below 216
            	// gives 2 when the width is 216 or more, and 12 when it is 180 or less. Other
            	// sizes keep the base layout and leave the stored size code unchanged.
            	if((minHeight)*density >=216){
            		if((minWidth)*density >=250){
                		updateViews =new RemoteViews(context.getPackageName(),R.xml.wid_dia_sharpx3);
                		savePrefSize(context, "3");
            		}else
            		if((minWidth)*density >=160){

            			updateViews =new RemoteViews(context.getPackageName(),R.xml.wid_dia_sharph3x);
            			savePrefSize(context, "14");

            		}else{
            			updateViews =new RemoteViews(context.getPackageName(),R.xml.wid_dia_sharph3);
            			savePrefSize(context, "13");
            		}
                		}
            	else if((minHeight)*density >=144){
            		if((minWidth)*density >=216){
            			updateViews =new RemoteViews(context.getPackageName(),R.xml.wid_dia_sharpx2);
            			savePrefSize(context, "2");
            		}else 
            		if((minWidth)*density <=180){
            			updateViews =new RemoteViews(context.getPackageName(),R.xml.wid_dia_sharph2);
            			savePrefSize(context, "12");
            		}
            			
            	}
            	
            }
            // updateViews is still null when the stored style matches none of the branches above.
            appWidgetManager.updateAppWidget(appWidgetId, updateViews);
            WID=-1;
    		
    		
    }
	
	/**
	 * Reads the shared preferences file also used for CAP. Float.valueOf throws if the stored text
	 * is not numeric.
	 */
	public float modesetting(Context context)
	{
		SharedPreferences pref = context.getSharedPreferences("com.torlalio.HELLCSAT.WidgetProvider", Context.MODE_PRIVATE);
		String idwidget = pref.getString("MODE","1.0");
		float idwid=1;
		idwid=Float.valueOf(idwidget);
		return idwid;
	}
	public float capsetting(Context context)
	{
		SharedPreferences pref = context.getSharedPreferences("com.torlalio.HELLCSAT.WidgetProvider", Context.MODE_PRIVATE);
		String idwidget = pref.getString("CAP","1.0");
		float idwid=1;
		idwid=Float.valueOf(idwidget);
		return idwid;
	}
	
	/**
	 * Reads the private state file whole, sizing the buffer from available(). Any exception, such
	 * as a missing file, is logged and yields null, which dayreturn maps to its fallback.
	 */
	public static String Load(Context ctx) {
				
	    	String rstk="statedata.csat";
	        FileInputStream fis;
	        String str = null;
			try {
				fis = ctx.getApplicationContext().openFileInput(rstk);
				int size;
		        byte[] buffer;
				size = fis.available();
		        buffer = new byte[size];
		        while (size > 0 && fis.read(buffer) != -1);
		        fis.close();
		        str = new String(buffer);
		        //앞에 있는statedata를 text로 변환.

			} catch (Exception e) {
				Log.e("불러오기 에러",e.toString());
				
			}
		        
	        return str;
	 
	    }

	/**
	 * The state is '&'-separated: field 2 holds a version number and field 18 holds the target
	 * date string passed to DdayCalcul. For example, if field 2 is "1901", field 18 is returned.
	 * Null input, or a version below 1901, returns the fixed fallback. Input with fewer than 19
	 * fields throws an index exception, and a non-numeric version throws NumberFormatException.
	 */
	public static String dayreturn(String savedBARED)
	{
		if(savedBARED!=null){
		//'&'로 구분된 저장 데이터를 파싱하기.
		String[] m =savedBARED.split("&");
		boolean chk=true;
		if(m[1].equals("HELLCSATDATAFORMATVER")){chk=true;}
		int i2=18;
		int dataVERSION=1901;
		
		dataVERSION=Integer.valueOf(m[2]);
		if(chk&&dataVERSION>=1901){
		String day=m[i2];
		
		return day;
		}	
		}
		return "20181115";//데이터가 없거나 해당이 아닐 시 2018-11-15 이다.
	
	}
	/**
	 * Writes the style code for the widget currently in WID. If WID is still -1, the key becomes
	 * "WID-1".
	 */
	public void savePref(Context context,String value)
	{
		SharedPreferences spref = context.getSharedPreferences("DWidg",Context.MODE_PRIVATE);
		SharedPreferences.Editor ed = spref.edit();
		ed.putString("WID"+String.valueOf(WID),value);
		ed.commit();
	}
	public void savePrefSize(Context context,String value)
	{
		SharedPreferences spref = context.getSharedPreferences("DWidg",Context.MODE_PRIVATE);
		SharedPreferences.Editor ed = spref.edit();
		ed.putString("WID"+String.valueOf(WID)+"SIZE",value);
		ed.commit();
	}
	/**
	 * A missing key yields 0, which matches no style branch, so that widget gets the bare base
	 * layout.
	 */
	public int loadPref(Context context)
	{
		SharedPreferences pref = context.getSharedPreferences("DWidg", Context.MODE_PRIVATE);
		String idwidget = pref.getString("WID"+String.valueOf(WID), "0");
		int idwid=Integer.valueOf(idwidget);
		return idwid;
	}
	public int loadPrefSize(Context context)
	{
		SharedPreferences pref = context.getSharedPreferences("DWidg", Context.MODE_PRIVATE);
		String idwidget = pref.getString("WID"+String.valueOf(WID)+"SIZE", "0");
		int idwid=Integer.valueOf(idwidget);
		return idwid;
	}
	public int loadPrefType(Context context)
	{
		SharedPreferences pref = context.getSharedPreferences("DWidg", Context.MODE_PRIVATE);
		String idwidget = pref.getString("WID"+String.valueOf(WID)+"TYPE", "0");
		int idwid=Integer.valueOf(idwidget);
		return idwid;
	}
	public String loadPrefName(Context context)
	{
		SharedPreferences pref = context.getSharedPreferences("DWidg", Context.MODE_PRIVATE);
		String idwidget = pref.getString("WID"+String.valueOf(WID)+"NAME", "오류");
		return idwidget;
	}
	/**
	 * Unlike the other loaders, takes the widget id as a parameter instead of reading WID, so it
	 * works before WID is set.
	 */
	public String loadPrefDensity(Context context,int awi)
	{
		SharedPreferences pref = context.getSharedPreferences("DWidg", Context.MODE_PRIVATE);
		String idwidget = pref.getString("WID"+String.valueOf(awi)+"DENSITY", "DENSITY_ERROR");
		return idwidget;
	}
	/**
	 * Inner class, so its run writes the outer instance's WID. Each pass sets WID first, which
	 * makes the four loads read the keys of that widget id before updateAppWidget is called with
	 * them.
	 */
	private class ThreadReceive implements Runnable {
		 
        private Context mContext = null;
        private int[] widgetIds;
        private AppWidgetManager appWidgetManager;
        
        public ThreadReceive(Context context,int[] ids,AppWidgetManager appWidgetManager) {
       
            mContext = context;
            widgetIds =ids;
            this.appWidgetManager=appWidgetManager;
            
            
            
        }
        public void run() {
        	for (int i=0;i<widgetIds.length;i++) {

                WID=widgetIds[i];
                int idf=loadPref(mContext);
                int sizeid=loadPrefSize(mContext);
                int typeid=loadPrefType(mContext);
                String nameid=loadPrefName(mContext);
                updateAppWidget(mContext, appWidgetManager,
                		widgetIds[i],mode,idf,sizeid,typeid,nameid);
               
             }
        }
	}  
	/**
	 * Plays the tap animation for one widget id and size code on a background thread, then
	 * restores the tap intent that starts it again.
	 */
	private class ThreadAnimation implements Runnable {
		 
        private Context mContext = null;
        private int id;
        private AppWidgetManager appWidgetManager;
        private int size;
        
        public ThreadAnimation(Context context,int thisid,AppWidgetManager appWidgetManager,int size) {
       
            mContext = context;
            id =thisid;
            this.size=size;
            this.appWidgetManager=appWidgetManager;

        }
        /**
         * Timeline: after 1 s the bitmap view textView116 appears, 300 ms later the default layout
         * returns with textView1166 in place of it, and 1 s after that textView1166 hides and the
         * tap is re-armed. The same RemoteViews keeps every call made on it, so each partial
         * update replays the earlier changes before applying the new ones.
         */
        public void run() {
        
           try {
        	   int sizeid=size;
        	   Thread.sleep(1000);
        	   RemoteViews updateViews =new RemoteViews(mContext.getPackageName(),R.layout.wid_dia_licking);
        		if(sizeid==2)updateViews =new RemoteViews(mContext.getPackageName(),R.xml.wid_dia_lickingx2);
        		else if(sizeid==3)updateViews =new RemoteViews(mContext.getPackageName(),R.xml.wid_dia_lickingx3);
        		else if(sizeid==4)updateViews =new RemoteViews(mContext.getPackageName(),R.xml.wid_dia_lickingx4);

        		updateViews.setViewVisibility(R.id.textView116,View.VISIBLE);
        		appWidgetManager.partiallyUpdateAppWidget(id, updateViews);
        		Thread.sleep(300);
        		updateViews.setViewVisibility(R.id.layoutProgressDefault, View.VISIBLE);
        		updateViews.setViewVisibility(R.id.textView1166, View.VISIBLE);
        		updateViews.setViewVisibility(R.id.textView116, View.GONE);
        		updateViews.setViewVisibility(R.id.layoutProgressAni, View.GONE);
        		appWidgetManager.partiallyUpdateAppWidget(id, updateViews);
        		Thread.sleep(1000);
        		updateViews.setViewVisibility(R.id.textView1166, View.GONE);
            	//다시 위젯 갱신 - 클릭 PendingIntent 재설정
        		
            	Intent intent = new Intent(mContext, DiaProvider.class);	
            	intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        			
    			String cval=Integer.toString(id);
    			intent.removeExtra("clicked");
    			intent.removeExtra("clicked2");
    			intent.removeExtra("clicked3");
    			
    			intent.putExtra("clicked", "yesex");
    			intent.putExtra("clicked2", cval);
    			intent.putExtra("clicked3", String.valueOf(sizeid));
    			
            	
            	PendingIntent pending = PendingIntent.getBroadcast(mContext, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        		updateViews.setOnClickPendingIntent(R.id.imageView16, pending);
            		
                appWidgetManager.partiallyUpdateAppWidget(id, updateViews);
           } catch (InterruptedException e) {
               e.printStackTrace();
           }
        }
	}  
	}
