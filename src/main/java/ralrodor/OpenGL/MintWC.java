/*
 * Hosts a game on an OpenGL ES 2.0 GLSurfaceView, acts as its renderer, and drives the current
 * Screen from the render thread. onCreate builds the GL view, the file, audio and input services,
 * and an overlay EditText for name entry whose text feeds getName. Pausing is a handshake on the
 * stateChanged monitor: onPause on the UI thread sets Paused or Finished and waits, onDrawFrame
 * pauses (and on Finished disposes) the screen, sets Idle and notifies, and onResume turns Idle
 * back into Running. It also sets up home-screen widgets from the launching intent's widget id,
 * records the chosen widget kind in shared preferences, and saves strings to app-private files.
 */
package ralrodor.OpenGL;

import android.app.Activity;
import android.app.ActivityManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import com.torlalio.HELLCSAT.Ddayer;
import com.torlalio.HELLCSAT.R;
import com.torlalio.HELLCSAT.WidgetProvider;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.HttpURLConnection;
import java.util.List;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.opengles.GL10;

import ralrodor.uc548ub4dcub85cuc774ub4dc.Audio;
import ralrodor.uc548ub4dcub85cuc774ub4dc.FileIO;
import ralrodor.uc548ub4dcub85cuc774ub4dc.Game;
import ralrodor.uc548ub4dcub85cuc774ub4dc.Graphics;
import ralrodor.uc548ub4dcub85cuc774ub4dc.Input;
import ralrodor.uc548ub4dcub85cuc774ub4dc.MintAudio;
import ralrodor.uc548ub4dcub85cuc774ub4dc.MintFileIO;
import ralrodor.uc548ub4dcub85cuc774ub4dc.MintInput;
import ralrodor.uc548ub4dcub85cuc774ub4dc.Screen;

/**
 * Abstract because getStartScreen here returns null, and onSurfaceCreated calls resume on whatever
 * it returns, so a subclass must supply the first screen.
 */
public abstract class MintWC extends Activity implements Game, GLSurfaceView.Renderer {
	
	/**
	 * Initialized lasts until the first surface is created; Paused and Finished are requests from
	 * onPause; Idle means the render thread has acted on such a request.
	 */
	enum GLGameState {
		Initialized, Running, Paused, Finished, Idle
	}

	private GLSurfaceView glView;
	GLGraphics glGraphics;
	FileIO fileIO;
	Audio audio;
	Input input;
	Screen screen;
	/**
	 * Read and written by both the UI thread and the GL thread, always while holding stateChanged.
	 */
	GLGameState state = GLGameState.Initialized;
	/**
	 * Monitor for state; onPause waits on it and onDrawFrame calls notifyAll on it once the screen
	 * has been paused.
	 */
	Object stateChanged = new Object();
	/**
	 * Nanosecond time of the previous frame; onDrawFrame subtracts it to get the frame delta.
	 */
	long startTime = System.nanoTime();
	boolean isChronRunning = false;
	int leftSec =0;
	
	/**
	 * Millisecond time of the last back press that showed the exit hint; a second press within
	 * 2000 ms closes the activity.
	 */
	private long backKeyPressedTime = 0;
	private Toast toast;
	
	//////nav
	int navi_down = 0;
	
	/**
	 * mSWidth and mSHeight hold the last result of getDisplaySize.
	 */
	int mSWidth;
	int mSHeight;
	
	/**
	 * 1f when field 12 of the stored record is "1"; it makes the widget labels use the "D-" prefix
	 * instead of "d-".
	 */
	float cap = 0f;
	
	public int baroPICKK = 2018;
	public boolean baroChanged = false;
	
	
	private boolean lowrate = false;
	
	float secsecsex = 0;
	
	///////////nameee
	public String namet = null;
	/**
	 * Shown on the king widget layouts and stored under the NAME preference key; setName replaces
	 * it.
	 */
	public String nameTT = "김개똥";
	EditText nameee;
	/**
	 * Kept so a later ShowHideWeb(1) can remove the previous watcher before adding a new one;
	 * otherwise every call would add another listener.
	 */
	private TextWatcher nameWatcher;
	public boolean nameChanged = false; 
	
	
	HttpURLConnection hurlC;
	
	/////widget
	int btrLV;   
	int btrPL;    
	int btrSC;    
	RemoteViews remoteView;
	AppWidgetManager appWidgetManager;
	/**
	 * Stays 0 when the intent has no extras, and becomes INVALID_APPWIDGET_ID when extras exist
	 * but carry no widget id.
	 */
	int mAppWidgetId;
	 
	@Override 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE); 		
		
		// Full Screen Mode
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// OPEN GL ES 사용 가능한지 체크
		ActivityManager activityManager = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
		ConfigurationInfo configurationInfo = activityManager.getDeviceConfigurationInfo();
		
		// reqGlEsVersion keeps the major version in the upper 16 bits and the minor in the lower
		// ones, so 0x20000 means 2.0. Without ES 2.0 nothing below runs: no content view is set
		// and the GL and service fields stay null.
		boolean supportsEs2 = configurationInfo.reqGlEsVersion >= 0x20000;
		
		// 가능하면 OPEN GL ES 2.0 사용
		if(supportsEs2){
			glView = new GLSurfaceView(this);
			glView.setEGLContextClientVersion(2);
			
			if(Build.VERSION.SDK_INT>=11){
				// Asks the view to keep the EGL context across pauses on API 11 and later, so GL
				// resources need not be rebuilt on resume.
				glView.setPreserveEGLContextOnPause(true);
			}
			
			// GLSurfaceView only accepts a config chooser before setRenderer, so this order is
			// required.
			glView.setEGLConfigChooser(new MyConfigChooser());
			
			glView.setRenderer(this);
			setContentView(glView);
			
			glGraphics= new GLGraphics(glView);
			fileIO=new MintFileIO(getAssets());
			audio = new MintAudio(this);
			input = new MintInput(this, glView, 1, 1);
			
			////네임 텍스트
			LinearLayout vnameee = (LinearLayout)getLayoutInflater().inflate(R.layout.etextlayout, null);
			LinearLayout.LayoutParams linpar = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			// Pan mode makes the keyboard shift the window instead of resizing the GL view
			// underneath the field.
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
			
			nameee = (EditText) vnameee.findViewById(R.id.texteditid2);

			nameee.setVisibility(View.INVISIBLE);
			nameee.setLayoutParams(linpar);
			nameee.setBackgroundColor(Color.rgb(255,255,255));
			nameee.setTextColor(Color.rgb(82,147,245));
			nameee.setTextSize(30);
			nameee.setGravity(Gravity.CENTER);
			// Limits the name to 5 characters.
			nameee.setFilters(new InputFilter[] {new InputFilter.LengthFilter(5)});
			
			DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
			
			final int height = dm.heightPixels;
			final int width = dm.widthPixels;
			float longY = 1280;
			float shortX = 720;
			
			// longY is the screen height in a 720-unit-wide design space. Screens taller than 16:9
			// stretch it, e.g. 1080x2220 gives a ratio of 2.056 and longY = 1480; others keep
			// 1280.
			float ratXY = (float)height / (float)width;
			if (ratXY >= (16f/9f)) {
				longY = ratXY * shortX;
			} else if (ratXY < (16f/9f)) {
				longY = 1280;
			}
			
			// Converts design y = 620 to pixels. For 1080x2220, 620 * (2220 / 1480) = 930 px; for
			// 1200x1920 the ratio is 1.6, so longY stays 1280 and 620 * 1.5 = 930 px.
			final float heightPR = 620 * (height / longY);
			
			nameee.setY(heightPR);
			
			addContentView(vnameee, new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT));
			
			navi_down = 0;

			// Stores in navi_down how far the content root's height exceeds the display metrics
			// height, if it does.
			setDisplayS8();
			// Only records the widget id here; nothing is drawn and the activity stays open.
			WCIntentProcessInitial();
		}
	}

	 //////AppWidget
	 
		
	   @Override
	    protected void onStart() {
	        super.onStart();

	    }    

	    @Override
	    protected void onStop() {
	        super.onStop();
	       
	    }    
	    @Override
	    public int WCidreturn() {
	    	return mAppWidgetId;
	    	
	    }
	    /**
	     * The record is '&'-separated. When field 2 parses to 1901 or more, the method sets cap
	     * from field 12 and returns field 18; a null record or a lower version returns the fixed
	     * fallback literal. A non-null record with fewer than 19 fields, or a non-numeric field 2,
	     * throws.
	     */
	    public String dayreturn(String savedBARED)
	    {
	    	
	    	if(savedBARED!=null)
	    	{   
	    		String str=savedBARED;
	    		String[] strArray = str.split("&");
	    		
	    		boolean isCSATDATA = true;
	    		
	    		if(strArray[1].equals("HELLCSATDATAFORMATVER"))   isCSATDATA = true;
	    		
	    		int dataVERSION = Integer.valueOf(strArray[2]).intValue();
	    		if(isCSATDATA && dataVERSION>=1901)
	    		{
	    		String s = strArray[18];
	    		   
	    	     if(strArray[12].equals("1")) cap = 1f; else cap = 0f;
	    		  return s;
	    		}
	    	}	
	    	return "20181115";
	    	
	    }
	    public int returnLeftSec()
	    {
	    	return leftSec;
	    }
	    /**
	     * Run from onCreate, so mAppWidgetId is known before the game calls WCidreturn.
	     */
	    public void WCIntentProcessInitial() {
	    	 Intent intent = this.getIntent();
	    	 Bundle extras = intent.getExtras();
	         if(extras !=null) {
	             mAppWidgetId = extras.getInt(
	                     AppWidgetManager.EXTRA_APPWIDGET_ID, 
	                     AppWidgetManager.INVALID_APPWIDGET_ID);    
	         }
	    }
	    public void setName(String name)
	    {
	    	nameTT = name;
	    }
	    
		public void WCIntentProcess() {
			
			 // When the activity was started with extras, it draws the basic widget layout with
			 // the number Ddayer.DdayCalcul gives for the stored record. It then returns RESULT_OK
			 // with the widget id, the result AppWidgetManager expects from a configuration
			 // activity, and finishes.
			 Intent intent = this.getIntent();
		        Bundle extras = intent.getExtras();
		        
		        if(extras !=null) {
		            mAppWidgetId = extras.getInt(
		                    AppWidgetManager.EXTRA_APPWIDGET_ID, 
		                    AppWidgetManager.INVALID_APPWIDGET_ID);    
		          
		            appWidgetManager =     AppWidgetManager.getInstance(this);  
					
					final Ddayer ddayer = new Ddayer();
					ddayer.GetToday();
					
					// Load_data returns null when statedata.csat is missing, and dayreturn then
					// falls back to its default string.
					String data = dayreturn(Load_data());

					final int calcul = ddayer.DdayCalcul(data);
			
	 
		           
		    			RemoteViews remoteView = new RemoteViews(getPackageName(), R.layout.wid_dia_wind);
		    			// The lowercase label is written first and overwritten with "D-" when cap
		    			// is 1f.
		    			remoteView.setTextViewText(R.id.textView1, "d-"+ calcul);
		    			
		    			if(cap==1f)
		    			remoteView.setTextViewText(R.id.textView1, "D-"+ calcul);
		    		
		        

		            appWidgetManager.updateAppWidget(mAppWidgetId, remoteView);
		  
		            Intent resultValue = new Intent();
		            resultValue.putExtra(
		                    AppWidgetManager.EXTRA_APPWIDGET_ID, 
		                    mAppWidgetId);
		            setResult(RESULT_OK, resultValue);
		            // Without extras nothing happens and the activity stays open.
		            finish();
		        }
			
		}
		///1은 베이직
		// 2, 22~25는 킹
		// 3이랑 30이 원숭이
		
		
		@Override
		public void WCIntentProcessManual(int type) {
			
			 // type picks the layout. 3 and 30 give the monkey layout with the bare number; 2 and
			 // 22 to 25 give the king layout with nameTT and the labelled number; 7 and 8 give
			 // layouts whose text is left unset. Type 1 and any other value keep the basic layout
			 // built below.
			 Intent intent = this.getIntent();
		        Bundle extras = intent.getExtras();
		        
		        if(extras !=null) {
		        	
		        	DisplayMetrics displayM = new DisplayMetrics();
					getWindowManager().getDefaultDisplay().getMetrics(displayM);
					// The screen density is saved with the widget's preferences so the widget's
					// kind is recorded together with the density it was set up under.
					final int densityDpi = displayM.densityDpi;
		
		            mAppWidgetId = extras.getInt(
		                    AppWidgetManager.EXTRA_APPWIDGET_ID, 
		                    AppWidgetManager.INVALID_APPWIDGET_ID);    

		            appWidgetManager =     AppWidgetManager.getInstance(this);  
					
					final Ddayer ddayer = new Ddayer();
					ddayer.GetToday();
					
					String data = dayreturn(Load_data());
					
					final int calcul = ddayer.DdayCalcul(data);
			
					RemoteViews remoteView = new RemoteViews(getPackageName(), R.layout.wid_dia_wind);
					remoteView.setTextViewText(R.id.textView1, "d-"+ calcul);
					
					if(cap==1f)
					remoteView.setTextViewText(R.id.textView1, "D-"+ calcul);
		            
		            
		            // The empty statement keeps the basic remoteView already built above.
		            if(type==1) ;
		           //basic
		            else if(type==3||type==30){
		       //monkey
		    			remoteView = new RemoteViews(getPackageName(), R.layout.wid_dia_monkey);
		    			remoteView.setTextViewText(R.id.textView1, Integer.toString(calcul));
		    			
		    			if(cap==1f) remoteView.setTextViewText(R.id.textView1, Integer.toString(calcul));
		    			
		    			
		            } 
		            else if(type==2||type==22||type==23||type==24||type==25){
		            	//king
		    			remoteView = new RemoteViews(getPackageName(), R.layout.wid_dia_king);
		    			remoteView.setTextViewText(R.id.textView1, nameTT);
		    			remoteView.setTextViewText(R.id.textView2, "d-"+ calcul);
		    			if(cap==1f)
			    			remoteView.setTextViewText(R.id.textView2, "D-"+ calcul);
		            	
		            }
		            else if(type==7){
		            	///sharp
		    			remoteView = new RemoteViews(getPackageName(), R.layout.wid_dia_sharp);
		            }
		            else if(type==8){
		            	////licking
		    			remoteView = new RemoteViews(getPackageName(), R.layout.wid_dia_licking);
		            }
		        

		            appWidgetManager.updateAppWidget(mAppWidgetId, remoteView);
		  
		            Intent resultValue = new Intent();
		            resultValue.putExtra(
		                    AppWidgetManager.EXTRA_APPWIDGET_ID, 
		                    mAppWidgetId);
		            
		    		 // Keys are "WID" plus the widget id. For example, type 23 on widget 42 stores
		    		 // WID42=2, WID42TYPE=3 and WID42NAME=nameTT, and type 30 stores WID42=3 and
		    		 // WID42TYPE=30. Other types store only WID42=type, and every type also gets
		    		 // WID42DENSITY.
		    		 SharedPreferences spref = getSharedPreferences("DWidg", Activity.MODE_PRIVATE);
		             SharedPreferences.Editor editor = spref.edit();
		             // 위젯 종류를 프리퍼런스에 저장
		             if(type==30)
		             {
		            	 editor.putString("WID"+String.valueOf(mAppWidgetId), Integer.toString(3));
		            	 editor.putString("WID"+String.valueOf(mAppWidgetId)+"TYPE", Integer.toString(30));
		        
		             }
		             else if(type==2)
		             {
		            	 editor.putString("WID"+String.valueOf(mAppWidgetId), Integer.toString(2));
		            	 editor.putString("WID"+String.valueOf(mAppWidgetId)+"TYPE", Integer.toString(1));
		            	 editor.putString("WID"+String.valueOf(mAppWidgetId)+"NAME", nameTT);
		            	
		             }
		             else if(type==22)
		             {
		            	 editor.putString("WID"+String.valueOf(mAppWidgetId), Integer.toString(2));
		            	 editor.putString("WID"+String.valueOf(mAppWidgetId)+"TYPE", Integer.toString(2));
		            	 editor.putString("WID"+String.valueOf(mAppWidgetId)+"NAME", nameTT);
		             }
		             else if(type==23)
		             {
		            	 editor.putString("WID"+String.valueOf(mAppWidgetId), Integer.toString(2));
		            	 editor.putString("WID"+String.valueOf(mAppWidgetId)+"TYPE", Integer.toString(3));
		            	 editor.putString("WID"+String.valueOf(mAppWidgetId)+"NAME", nameTT);
		             }
		             else if(type==24)
		             {
		            	 editor.putString("WID"+String.valueOf(mAppWidgetId), Integer.toString(2));
		            	 editor.putString("WID"+String.valueOf(mAppWidgetId)+"TYPE", Integer.toString(4));
		            	 editor.putString("WID"+String.valueOf(mAppWidgetId)+"NAME", nameTT);
		             }
		             else if(type==25)
		             {
		            	 editor.putString("WID"+String.valueOf(mAppWidgetId), Integer.toString(2));
		            	 editor.putString("WID"+String.valueOf(mAppWidgetId)+"TYPE", Integer.toString(5));
		            	 editor.putString("WID"+String.valueOf(mAppWidgetId)+"NAME", nameTT);
		             }
		             else 
		             {
		            	 editor.putString("WID"+String.valueOf(mAppWidgetId), Integer.toString(type));
		             }
		             editor.putString("WID"+String.valueOf(mAppWidgetId)+"DENSITY", Integer.toString(densityDpi));
		           
		          // commit writes synchronously, so the preferences are on disk before the
		          // activity finishes.
		          editor.commit();
		          
		            setResult(RESULT_OK, resultValue);
		            finish();
		        }
			
		}

	@Override
	public Mint borrowMint() {
		return null;
	}

	@Override
	public String getName() {
		return namet;
	}

	// 1이면 이름 입력창 표시, 2면 숨김
	@Override
	public void ShowHideWeb(int integ) {
		// Each call with 1 replaces the text watcher and editor listener on the same field.
		if(integ == 1) {
			// View and keyboard changes are posted to the UI thread whatever thread calls this
			// method.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
					nameee.setVisibility(View.VISIBLE);
					nameee.bringToFront();
					nameee.requestFocus();
					if(nameWatcher != null) nameee.removeTextChangedListener(nameWatcher);
					nameWatcher = new TextWatcher() {
						@Override
						public void onTextChanged(CharSequence s, int start, int before, int count) {}

						@Override
						public void afterTextChanged(Editable editable) {
							String etext = editable.toString();
							// Empty text is ignored, so clearing the field keeps the last
							// non-empty name in namet.
							if(etext.length() != 0) {
								namet = etext;
								nameChanged = true;
							}
						}

						@Override
						public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
					};
					nameee.addTextChangedListener(nameWatcher);
					nameee.setImeOptions(EditorInfo.IME_ACTION_DONE);
					nameee.setOnEditorActionListener(new TextView.OnEditorActionListener() {
						@Override
						public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
							// The Done action or the Enter key submits, and hiding goes through
							// the integ == 2 path.
							if(actionId != EditorInfo.IME_ACTION_DONE && event.getKeyCode() != KeyEvent.KEYCODE_ENTER)
								return false;
							ShowHideWeb(2);
							return true;
						}
					});
				}
			});
		} else if(integ == 2) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					InputMethodManager ipM = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					ipM.hideSoftInputFromWindow(nameee.getWindowToken(), 0);
					nameee.clearFocus();
					// GONE, unlike the INVISIBLE set at creation, also frees the field's layout
					// space.
					nameee.setVisibility(View.GONE);
				}
			});
		}
	}
	    
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public void onResume(){
		super.onResume();
		// Restarts the render thread before the state check, so onDrawFrame can run again.
		glView.onResume();
		synchronized (stateChanged) {
			// Only Idle resumes here; a game still in Initialized is started by onSurfaceCreated,
			// which resumes the screen itself.
			if (state == GLGameState.Idle) {
				state = GLGameState.Running;
				screen.resume();
				stateChanged.notifyAll();
			}
		}
	}
	

	@Override
	public void onPause() {
		// The render-thread handshake below runs while the window has focus or the game loop is
		// live. Without focus, a loop not yet started or already parked in Idle only pauses the GL
		// view and the activity.
		boolean mFocusDuringOnPause = hasWindowFocus();
		if (!mFocusDuringOnPause && (state == GLGameState.Idle || state == GLGameState.Initialized)) {
			glView.onPause();
			super.onPause();
		} else {
			// Blocks the UI thread until onDrawFrame has paused the screen and set Idle. An
			// interrupt only repeats the wait. Finished is chosen when the activity is finishing,
			// so that frame also disposes the screen.
			synchronized (stateChanged) {
				if (isFinishing())
					state = GLGameState.Finished;
				else
					state = GLGameState.Paused;
				while (true) {
					try {
						stateChanged.wait();
						break;
					} catch (InterruptedException e) {
						// 렌더 스레드가 상태를 바꿀 때까지 다시 대기
					}
				}
			}
			// The GL view is paused only after the handshake, because its render thread must still
			// run the frame that pauses the screen.
			glView.onPause();
			super.onPause();
		}
	}
	
	@Override
	public boolean isConnected(){
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
	    return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
		
	}
	
	public GLGraphics getGLGraphics() {
		return glGraphics;
	}
	
	
	
	@Override
	public void onDrawFrame(GL10 gl) {
		GLGameState state = null;
		
		// The state is copied under the lock so the whole frame acts on one value, and
		// update/present run outside the lock so onPause can take it meanwhile.
		synchronized (stateChanged) {
			state = this.state;
		}
		
		if (state == GLGameState.Running) {
			
			// Seconds since the last frame, e.g. 16,666,667 ns gives 0.0167 s; startTime is then
			// reset for the next frame.
			float deltaTime = (System.nanoTime() - startTime) / 1000000000.0f;
			startTime = System.nanoTime();

			screen.update(deltaTime);
			screen.present(deltaTime);
		}
		
		if (state == GLGameState.Paused) {
			screen.pause();
			synchronized (stateChanged) {
				// Setting Idle and notifying releases the wait in onPause.
				this.state = GLGameState.Idle;
				stateChanged.notifyAll();
			}
		}
		
		if (state == GLGameState.Finished) {
			screen.pause();
			// Finished also disposes the screen, since the activity is going away.
			screen.dispose();
			synchronized (stateChanged) {
				this.state = GLGameState.Idle;
				stateChanged.notifyAll();
			}
		}
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		// GLGraphics gets the GL object again on every surface change.
		glGraphics.setGL(gl);
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		glGraphics.setGL(gl);
		
		synchronized (stateChanged) {
			// The start screen is created only on the first surface; later surface recreations
			// keep the existing screen and just resume it. startTime is reset so the first delta
			// leaves out the setup time.
			if (state == GLGameState.Initialized)
				screen = getStartScreen();
			state = GLGameState.Running;
			screen.resume();
			startTime = System.nanoTime();
		}
	}

	@Override
	public Input getInput() {
		return input;
	}

	@Override
	public FileIO getFileIO() {
		return fileIO;
	}

	@Override
	public Graphics getGraphics() {
		// Always throws; GL graphics are reached through getGLGraphics instead.
		throw new IllegalStateException("싫어! 안 줄거야!");
	}
	
	@Override
	public Audio getAudio() {
		return audio;
	}

	@Override
	public void setScreen(Screen screen) {
		if( screen == null )
			throw new IllegalArgumentException("! 스크린 누락됨");
		
		// The old screen is paused and disposed before the new one resumes.
		this.screen.pause();
		this.screen.dispose();
		
		screen.resume();
		// A zero-length update lets the new screen set up its state before its first present.
		screen.update(0);
		
		this.screen = screen;
	}

	@Override
	public Screen getCurrentScreen() {
		return screen;
	}
	
	@Override
	public int[] getDisplaySize() {
		// Width comes from the display metrics; the height is then replaced by the content root
		// view's height, which is 0 before the first layout pass.
		int[] size = new int[2];
		
		Point Size = new Point();
		
		Display display = ((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		
		DisplayMetrics displaym = new DisplayMetrics();
		display.getMetrics(displaym);
		final int screenWidth = displaym.widthPixels;
		final int screenHeight = displaym.heightPixels;
		
		if (Build.VERSION.SDK_INT >= 17)
			display.getRealSize(Size);

		size[0] = screenWidth;
		size[1] = screenHeight;
		
		// The root view's height is used because it can differ from the metrics height.
		View rootView = findViewById(android.R.id.content);
		float rhbycon = rootView.getHeight();
		
		size[1] = (int)rhbycon;
		
		mSWidth = size[0];
		mSHeight = size[1];

		return size;
	}
	public int setDisplayS8() {
		int[] size = new int[2];
		
		Point Size = new Point();
		
		Display display = ((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		
		DisplayMetrics displaym = new DisplayMetrics();
		display.getMetrics(displaym);
		final int screenWidth = displaym.widthPixels;
		final int screenHeight = displaym.heightPixels;
		
		if (Build.VERSION.SDK_INT >= 17)
			display.getRealSize(Size);

		size[0] = screenWidth;
		size[1] = screenHeight;
		
		View rootView = findViewById(android.R.id.content);
		float rhbycon = rootView.getHeight();
		
		// Example: root height 2220 and metrics height 2076 give navi_down = 144. When the root is
		// not taller, navi_down keeps its previous value.
		if (rhbycon - size[1] > 0) navi_down = (int)rhbycon - size[1];
		
		return navi_down;
	}

	@Override
	public int getNaviSize() {
		return navi_down;
	}
	/**
	 * Returns the content root view's current height in pixels.
	 */
	public float getHeightSizeS8() {
		
		float rhbycon;
		View rootView = findViewById(android.R.id.content);
		rhbycon = rootView.getHeight();
		return rhbycon;
	}

	/**
	 * Subclasses override this; onSurfaceCreated calls resume on the returned screen.
	 */
	@Override
	public Screen getStartScreen() {
		return null;
	}
	
	@Override
	public void URLGOING(Intent intent)
	{
		startActivity(intent);
	}
	
	@Override
	public void ACTIVITYGOING(Intent intent, int code)
	{
		Intent i = intent;
		PackageManager packageManager = this.getPackageManager();
		List<ResolveInfo> activities = packageManager.queryIntentActivities(i, 0);
		// Checking for a matching activity first avoids ActivityNotFoundException; when none
		// matches, the call does nothing.
		boolean isIntentSafe = activities.size() > 0;
		
		if(isIntentSafe)
			startActivityForResult(intent, code);
	}
	
	@Override
	public String INYEopen(String TitleName)
	{
		String tmp = null;
		// Reads "<TitleName>.inye" from app-private storage as text in the platform default
		// charset; any failure logs and returns null.
		String INYE = TitleName + ".inye";
		
		try{
			FileInputStream fis=openFileInput(INYE); 

			// The buffer is sized by available(), which the code uses as the file length.
			byte[] data = new byte[fis.available()]; 
			while (fis.read(data) > 0) {;} 

			fis.close();

			tmp= new String(data);
		Log.d("d",tmp);
		} catch (Exception e) {
			Log.e("불러오기 에러", e.toString());
		}
		
		return tmp;
	}
	@Override
	public void Save(String string) {
		 try {
        
         // Writes the string Java-serialized, replacing SUNEONG.ASM; Saved and FFSaved read it
         // back by deserializing, so it is not plain text.
         FileOutputStream fos = openFileOutput("SUNEONG.ASM", MODE_PRIVATE); 
 
      
         ObjectOutputStream oos = new ObjectOutputStream(fos); 
         oos.writeObject(string);
         oos.close(); 
        Log.d("save",string);}
		 catch (Exception e) {
             Log.e("저장에러", e.toString());
         }
	}
	public void userIDsave2017(String string) {
		 try {
       
        FileOutputStream fos = openFileOutput("CSATUSERINF.ASD", MODE_PRIVATE); 

     
        ObjectOutputStream oos = new ObjectOutputStream(fos); 
        oos.writeObject(string);
        oos.close(); 
       Log.d("saved",string);}
		 catch (Exception e) {
            Log.e("저장에러", e.toString());
        }
	}
	public String Saved() {
	
		// Falls back to "0\nNOYANG" when the file is missing or cannot be deserialized.
		String tmp="0"+"\nNOYANG";
String file = "SUNEONG.ASM"; 
        try{ 
            FileInputStream fis=openFileInput(file); 

            byte[] data = new byte[fis.available()]; 
            while (fis.read(data) > 0) {;} 

            fis.close();

            tmp= (String) new ObjectInputStream(new ByteArrayInputStream(data)).readObject();
       
        } catch (Exception e) {
            Log.e("불러오기 에러", e.toString());
        }

		return tmp;
	}
	@Override
	public String FFSaved() {
	String tmp;
String file = "SUNEONG.ASM"; 
        try{ 
            FileInputStream fis=openFileInput(file); 

            byte[] data = new byte[fis.available()]; 
            while (fis.read(data) > 0) {;} 

            fis.close();

            tmp= (String) new ObjectInputStream(new ByteArrayInputStream(data)).readObject();
          Log.d("load",tmp);
        } catch (Exception e) {
            Log.e("불러오기 에러", e.toString());
            // This reader's fallback is "NOYANG\nNOYANG", unlike Saved's.
            tmp="NOYANG\nNOYANG";
            Log.d("load", "err");
        }

		return tmp;
	}
	@Override
	public Typeface getFont(){
		   // A new Typeface is created from the asset on each call.
		   Typeface tp= Typeface.createFromAsset(getAssets(),"NanumSquareB.ttf");
   		   return tp;
	}
	public Typeface getFontBOLD(){
		   Typeface tp= Typeface.createFromAsset(getAssets(),"NanumSquareEB.ttf");
  		   return tp;
	}

	@Override
	public void shareWidget(float mode, boolean cap) {
		 SharedPreferences sharedPreferences = getSharedPreferences (
				    "com.torlalio.HELLCSAT.WidgetProvider", 0); //공유선언
				SharedPreferences.Editor editor = sharedPreferences.edit(); //수정모드
				// MODE and CAP are stored as float strings such as "1.0" in the preferences file
				// named after the provider class.
				editor.putString("MODE", Float.toString(mode));
				
				editor.commit();  //쓰기
				
				if(cap) editor.putString("CAP", Float.toString(1f));
				else    editor.putString("CAP", Float.toString(0f));
				
				editor.commit();  //쓰기
				
				// An explicit ACTION_APPWIDGET_UPDATE broadcast to WidgetProvider makes existing
				// widgets redraw with the new preferences.
				Intent intenta = new Intent(this, WidgetProvider.class);  
				intenta.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);  
				sendBroadcast(intenta);  
				
	}
	@Override
	public LinearLayout setLayoutColor(float value) {
		LinearLayout layout;
		 
		// Returns null when the current view hierarchy has no view with R.id.layout.
		layout= (LinearLayout)findViewById(R.id.layout);
		
		return layout;
	}

	public void Save_data(String string) {

		 try {
			 
			 Delete_data();
	         // Plain bytes in the platform default charset; Load_data and dayreturn read this
	         // file.
	         FileOutputStream fos = openFileOutput("statedata.csat", MODE_PRIVATE);
	         fos.write(string.getBytes());
	         
	         fos.close(); 
		 
		 }
		         catch (Exception e) {
	             Log.e("저장에러", e.toString());
	         }

}
	public String Load_data() {
		
	String tmp = null;
	String NSDfile = "statedata.csat"; 
	        try{ 
	            FileInputStream fis=openFileInput(NSDfile); 

	            byte[] data = new byte[fis.available()]; 
	            while (fis.read(data) > 0) {;} 

	            fis.close();

	            tmp= new String(data);
	          
	        } catch (Exception e) {
	            Log.e("불러오기 에러", e.toString());
	        }

			return tmp;
}
	@Override
	public void Save_data_Bared(String string,String fileName) {

		 try {
			
	         // Replaces any existing file of that name; Load_data_Bared is the matching reader.
	         FileOutputStream fos = openFileOutput(fileName, MODE_PRIVATE);
	         fos.write(string.getBytes());
	         
	         fos.close(); 
		 
		 }
		         catch (Exception e) {
	             Log.e("저장에러, " + fileName, e.toString());
	         }

}
	@Override
	public  String Load_data_Bared(String FileName) {
		// Returns the file's text, or null when it is missing or unreadable.
		String tmp = null;
		String NSDfile = FileName; 
		        try{ 
		            FileInputStream fis=openFileInput(NSDfile); 

		            byte[] data = new byte[fis.available()]; 
		            while (fis.read(data) > 0) {;} 

		            fis.close();

		            tmp= new String(data);
		          
		        } catch (Exception e) {
		            Log.e("불러오기 에러, " + FileName, e.toString());
		        }

				return tmp;
	}

	public void showGuide() {

		toast = Toast.makeText(this, "한번 더 눌러서 종료합니다", Toast.LENGTH_SHORT);

		toast.show();

	}
	
	@Override
	public void onBackPressed() {

		boolean processduring = false;
		
		// The current screen gets the back press first, and a true return ends the handling here.
		if(screen != null)
			processduring = screen.process_pressed_back();

		if(processduring == false){
		    // backKeyPressedTime starts at 0, so the first press always lands here. Example: a
		    // press at t=10,000 ms records the time and shows the hint; a press at 11,500 is
		    // within 12,000 and exits; one at 12,500 starts the cycle again.
		    if (System.currentTimeMillis() > backKeyPressedTime + 2000) {
		    	backKeyPressedTime = System.currentTimeMillis();   
		
				showGuide();
		
				return;

		    }

		    // The toast exists here because a press in the first branch created it.
		    if (System.currentTimeMillis() <= backKeyPressedTime + 2000) {
		    	 toast.cancel(); 
		    	 super.onBackPressed();
		    }
		}

	}

	 @Override
	 public void onConfigurationChanged(Configuration newConfig) {
		    super.onConfigurationChanged(newConfig);
	 }
	 
	 
	
	class MyConfigChooser implements GLSurfaceView.EGLConfigChooser {

		@Override
		public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
			// Asks for an ES 2.0 RGB888 surface with a 16-bit depth buffer and 4x multisampling.
			int[] attribs = new int[]{
					EGL10.EGL_LEVEL, 0,
					EGL10.EGL_RENDERABLE_TYPE, 4, // EGL_OPENGL_ES2_BIT
					EGL10.EGL_COLOR_BUFFER_TYPE, EGL10.EGL_RGB_BUFFER,
					EGL10.EGL_RED_SIZE, 8,
					EGL10.EGL_GREEN_SIZE, 8,
					EGL10.EGL_BLUE_SIZE, 8,
					EGL10.EGL_DEPTH_SIZE, 16,
					EGL10.EGL_SAMPLE_BUFFERS, 1,
					EGL10.EGL_SAMPLES, 4,
					EGL10.EGL_NONE 
			};
			
			// Only the first matching config is requested.
			EGLConfig[] configs = new EGLConfig[1];
			int[] configCounts = new int[1];
			egl.eglChooseConfig(display, attribs, configs, 1, configCounts);
			
			// No match returns null; there is no retry with a smaller request.
			if(configCounts[0] == 0){
				return null;
			}else {
				return configs[0];
			}
		}
		
	}

	 
}
