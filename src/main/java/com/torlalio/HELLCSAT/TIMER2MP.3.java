package com.torlalio.HELLCSAT;
import android.opengl.GLES20;
import ralrodor.OpenGL.Mint;
import ralrodor.OpenGL.MintBezier4;
import ralrodor.OpenGL.Rectangle;
import ralrodor.OpenGL.TextRenderer;
import ralrodor.OpenGL.Texture2;

public class TIMER2MP {
	public TextRenderer MText;
	public TextRenderer NumberText;
	VerticesAttribute TITLE2M;
	VerticesAttribute CLOSEBTN;
	VerticesAttribute PANEL_SETTING;
	VerticesAttribute PANEL_TEMP;
	VerticesAttribute BTN_START;
	VerticesAttribute box;
	
	Mint mint;
	
	VerticesAttribute BTN_RECORD;
	VerticesAttribute TEST_TEXTT;
	VerticesAttribute TEST2_TEXTT;
	
	boolean running;
	boolean end;
	
	VerticesAttribute C1_TITLE; 
	VerticesAttribute C1_TIME;
		
	VerticesAttribute METitle;
	
	VerticesAttribute TEMPL;
	VerticesAttribute TEMPLine;
	VerticesAttribute TEMPLineSel;
	
	VerticesAttribute Hammer;
	VerticesAttribute Starter;
	VerticesAttribute NextBTN;
	VerticesAttribute RotateBTN;
	
	int count;
	int leftSEC;
	float oneSEC;
	int countPLAN;
	static int PLAN = 120;
	
	VerticesAttribute SoundToggle;
	VerticesAttribute VibrateToggle;
	
	TextRenderer BTR_Time;
	VerticesAttribute BTR_C1;
	VerticesAttribute BTR_C2;
	VerticesAttribute BTR_C3;
	VerticesAttribute BTR_APM;
	VerticesAttribute BTR_TIME;
	VerticesAttribute BTR_TIME_T;
	
	VerticesAttribute countdraw;
	VerticesAttribute countAFTdraw;
	VerticesAttribute indexdraw;
	VerticesAttribute helperdraw;
	
	float FULLW;
	float[] matrix;
	
	VerticesAttribute TimeBar;
	VerticesAttribute TimeInfo;
	VerticesAttribute TimeBarProgress;
	VerticesAttribute TimeDelay;
	VerticesAttribute TimeBarCenter;
	VerticesAttribute TimeBarTRACK2;
	
	VerticesAttribute PauseLineA;
	VerticesAttribute PauseLineB;
	
	
	VerticesAttribute STOPTIMER;
	
	VerticesAttribute E_B_PLUS;
	VerticesAttribute E_B_MINUS;
	
	VerticesAttribute E_P_des;
	VerticesAttribute E_P_TOP;
	VerticesAttribute E_P_2TRACK;
	VerticesAttribute E_2_BAR;
	VerticesAttribute E_2_BAR_COLOR;
	VerticesAttribute E_2_ADJUST;
	VerticesAttribute E_2_TRACK1;
	VerticesAttribute E_2_TRACK2;
	
	VerticesAttribute LOCKBACK;
	
	MintBezier4 ani_bezier;
	
	 private boolean ENDnowDestSec = false;

	 TextRenderer END_NUM;
	 TextRenderer END_SEC;
	 TextRenderer END_SHORT;
	 TextRenderer END_TIME;
	 
	 TextRenderer STOPTIMERTEXT;
	 
	 TextRenderer MoeuiTitle; 
	 TextRenderer E_des;
	 TextRenderer E_NUMTIME; 
	 TextRenderer E_2TRACK; 
	 TextRenderer TEXT_2_TRACK1; 
	 TextRenderer TEXT_2_TRACK2; 
	 
	 VerticesAttribute END_TITLE_V; 
	 VerticesAttribute END_SHADETOP; 
	 VerticesAttribute END_SHADEBOTTOM; 
	 
	 VerticesAttribute END_HIDETOP; 
	 VerticesAttribute END_HIDEBOTTOM; 
	 VerticesAttribute END_NUM_V;
	 VerticesAttribute END_SEC_V;
	 VerticesAttribute END_TIME_V;
	 VerticesAttribute END_HWATCH;
	 
	 VerticesAttribute END_CLOSE; 
	 
	 VerticesAttribute END_LINE_BOTTOM; 
	 VerticesAttribute END_LINE_TOP1;
	 VerticesAttribute END_LINE_TOP2;
	 
	 VerticesAttribute END_SHORT_V; 
	 Ddayer ddayer;
	 
	 
	 int T_time = 0;
	 int T_minute = 0;
	 float B_battery = 0.0f;
	boolean B_plugged = false;
	/**
	 * Starts above the 30 threshold so the first BatteryAndTime call refreshes at once.
	 */
	float duringTime = 60.0f;
	
	int dayornight = 1; // 1 = day 2 = night
	
	 public boolean data_loaded = false;
	 
	 Texture2 NTexture;
	 
	 int state = 1;
	 
	 int AODweight = 0;
	 int orientn = 1;
	 
	 Rectangle T_KOREAN;
	 Rectangle T_SCIENCE;
	 Rectangle T_MATH;
	 Rectangle T_ENG;
	 
	 Rectangle R_RECORD;
	 Rectangle R_START;
	 Rectangle R_HAMMER;
	 Rectangle R_CLOSE;
	 Rectangle R_2T_DRAG;
	 
	 Rectangle E_MIN;
	 Rectangle E_PLS;
	 Rectangle E_2T;
	 Rectangle E_MINSEC;
	 
	 Rectangle C_PAUSED;
	 Rectangle C_NEXT;
	 Rectangle C_ROTATE;
	 Rectangle C_Vibration;
	 Rectangle C_Sound;
	 
	 Texture2 TitleT2MP;
	
	/**
	 * Drops every drawable and text reference and clears data_loaded, so the caller can tell the
	 * assets need rebuilding before setM or any render.
	 */
	public void killTriangles()
	{
		TITLE2M = null;
		 CLOSEBTN = null;
		 PANEL_SETTING = null;
		 PANEL_TEMP = null;
		 BTN_START = null;
		 box = null;
		 R_RECORD = null;
		 BTN_RECORD = null;
		 TEST_TEXTT = null;
		 TEST2_TEXTT = null;
		
		C1_TITLE = null;
		C1_TIME = null;
		
		METitle = null;
		
		TEMPL = null;
		TEMPLine = null;
		TEMPLineSel = null;
		
		Hammer = null;
		Starter = null;
		NextBTN = null;
		RotateBTN  = null;
		
		BTR_C1 = null;
		BTR_C2 = null;
		BTR_C3 = null;
		BTR_APM = null;
		BTR_TIME = null;
		BTR_TIME_T = null;
		
		 VibrateToggle = null;
		 SoundToggle = null;
			
		countdraw = null;
		countAFTdraw = null;
		indexdraw = null;
		helperdraw = null;
		
		TimeBar = null;
		TimeInfo = null;
		TimeDelay = null;
		TimeBarProgress = null;
		TimeBarCenter = null;
		TimeBarTRACK2 = null;
		
		PauseLineA = null;
		PauseLineB = null;
		
		STOPTIMER = null;
		
		E_B_PLUS = null;
		 E_B_MINUS = null;
		
		E_P_des = null;
		E_P_TOP = null;
		E_P_2TRACK = null;
		E_2_BAR = null;
		E_2_BAR_COLOR = null;
		E_2_ADJUST = null;
		E_2_TRACK1 = null;
		E_2_TRACK2 = null;
		
		LOCKBACK = null;
		
		ani_bezier = null;
		
		 ENDnowDestSec = false;
			
		STOPTIMERTEXT = null;
		MText = null;
		NumberText = null;
		
		MoeuiTitle = null; 
		 E_des = null;
		 E_NUMTIME= null; 
		 E_2TRACK = null; 
		 TEXT_2_TRACK1= null; 
		 TEXT_2_TRACK2 = null; 
		
		BTR_Time = null;
		
		 T_KOREAN = null;
		 T_MATH = null;
		 T_ENG = null;
		 T_SCIENCE = null;
		 
		 END_TITLE_V = null; 
		 END_SHADETOP = null; 
		 END_SHADEBOTTOM = null; 
		 
		 END_HIDETOP = null; 
		 END_HIDEBOTTOM = null; 
		 END_NUM_V = null;
		 END_SEC_V = null;
		 END_TIME_V = null;
		 END_HWATCH = null;
		 
		 END_CLOSE = null; 
		 
		 END_LINE_BOTTOM = null; 
		 END_LINE_TOP1 = null;
		 END_LINE_TOP2 = null;
		 
		 END_SHORT_V = null; 
		 
		
		 END_NUM=null; 
		 END_SEC=null; 
		 END_SHORT=null; 
		 END_TIME = null; 
		 
		R_START = null;
		    R_HAMMER = null;
			R_CLOSE = null;
			
			E_MIN = null;
			E_PLS = null;   
			    
			    E_2T = null;   
				C_PAUSED = null;   
				C_NEXT = null;  
				C_ROTATE = null; 
				C_Vibration = null; 
				C_Sound = null;
				
				   E_MINSEC = null;
				   
				   R_2T_DRAG = null;
				   
				   TitleT2MP = null;
				   
				   data_loaded = false;
	}
	
	/**
	 * Stores the matrix for BatteryAndTimeRender and pushes it to every listed quad. All of them
	 * must be non-null, so calling this after killTriangles without reloading throws a
	 * NullPointerException.
	 */
	public void setM(float[] matr)
	{
		matrix = matr;
		box.setM(matr);
		TEST_TEXTT.setM(matr);
		TEST2_TEXTT.setM(matr);
		METitle.setM(matr);
		
		NextBTN.setM(matr);
		RotateBTN.setM(matr);
		
		BTR_C1.setM(matr);
		BTR_C2.setM(matr);
		BTR_C3.setM(matr);
		
		BTR_APM.setM(matr);
		BTR_TIME.setM(matr);
		BTR_TIME_T.setM(matr);
		
		VibrateToggle.setM(matr);
		SoundToggle.setM(matr);
		
		countdraw.setM(matr);
		countAFTdraw.setM(matr);
		indexdraw.setM(matr);
		helperdraw.setM(matr);
		
		TimeBar.setM(matr);
		TimeInfo.setM(matr);
		 
		TimeBarProgress.setM(matr);
		TimeDelay.setM(matr);
		
		TimeBarCenter.setM(matr);
		TimeBarTRACK2.setM(matr);
		
		PauseLineA.setM(matr);
		PauseLineB.setM(matr);
		
		STOPTIMER.setM(matr);
		
		END_TITLE_V.setM(matr);
		END_SHADETOP.setM(matr);
		END_SHADEBOTTOM.setM(matr);
		
		END_HIDETOP.setM(matr);
		END_HIDEBOTTOM.setM(matr);
		END_NUM_V.setM(matr);
		
		END_SEC_V.setM(matr);
		
		END_TIME_V.setM(matr);
		END_HWATCH.setM(matr);
		
		
		END_CLOSE.setM(matr);
		
		END_LINE_BOTTOM.setM(matr);
		END_LINE_TOP1.setM(matr);
		END_LINE_TOP2.setM(matr);
		
		END_SHORT_V.setM(matr);
	}
	// Refreshes the clock text, its placement and the battery state
	// once duringTime has reached 30, then restarts that wait.
	
	public void BatteryAndTime()
	{
		if(duringTime>=30.0f)
		{
			float btry;
			boolean plugged;
			
			btry = mint.btrM.returnBattery();
			plugged = mint.btrM.returnPlugged();
			
			ddayer.GetToday();
			
			// battery and time
			T_time = ddayer.hour;  // 0~11 hr
			// Night is 6 PM or later, or before 6 AM. && binds tighter than ||, so each side is a
			// full condition.
			if(ddayer.REALPM && ddayer.hour>=6 || (!ddayer.REALPM && ddayer.hour<6)) // between 6 PM and 6 AM
			{
				dayornight = 2;
			}else
				dayornight = 1;
			
			// Shows hour 0 as 12 for a 12-hour clock.
			if(T_time == 0)
				T_time = 12;
			
			T_minute = ddayer.minute;
			
			// Pads single-digit minutes, so 3 hours and 5 minutes becomes "3:05".
			if(T_minute<=9)
			{
				BTR_Time.newTextRe(Integer.toString(T_time)+":0"+Integer.toString(T_minute), 22, 230, 230, 230, false, 90, 30);
			}
			else
				BTR_Time.newTextRe(Integer.toString(T_time)+":"+Integer.toString(T_minute), 22, 230, 230, 230, false, 90, 30);
			
			// The text is rebuilt before the quad is placed because the x position reads
			// BTR_Time.mywidth. For example, with FULLW 720, width 60 and AODweight 0, the left
			// edge is 720 - 30 - 64 = 626 and the quad is 90 wide.
			float wtaod = (float)AODweight/4.0f;
				
			BTR_TIME.setVertices(new float[] { 720.0f + ((float)FULLW-720.0f)/2.0f-BTR_Time.mywidth/2 - 64 -wtaod, 1231.0f, 0,    720.0f + ((float)FULLW-720.0f)/2.0f-BTR_Time.mywidth/2 - 64-wtaod, 1201.0f, 0,     (720.0f + ((float)FULLW-720.0f)/2.0f-BTR_Time.mywidth/2 + 90) - 64-wtaod, 1201.0f, 0,     (720.0f + ((float)FULLW-720.0f)/2.0f-BTR_Time.mywidth/2 + 90) - 64 -wtaod, 1231.0f, 0  });
			if(orientn!=1)
			{
				BTR_TIME.setVertices(new float[] { 1280.0f-BTR_Time.mywidth/2 - 64-wtaod, 671.0f + ((float)FULLW-720.0f)/2.0f, 0,    1280.0f-BTR_Time.mywidth/2 - 64-wtaod, 641.0f + ((float)FULLW-720.0f)/2.0f, 0,     (1280.0f-BTR_Time.mywidth/2 + 90) - 64-wtaod, 641.0f + ((float)FULLW-720.0f)/2.0f, 0,     (1280.0f-BTR_Time.mywidth/2 + 90) - 64 -wtaod, 671.0f + ((float)FULLW-720.0f)/2.0f, 0  });
			}
			
			
			BTR_TIME.SetupImage();
			BTR_TIME.SetupTriangle();
		
			// The PM marker sits 21 to 3 units left of the clock quad and is 18 tall, so it
			// follows the clock when the text width changes.
			BTR_APM.setVertices(new float[] {720.0f + ((float)FULLW-720.0f)/2.0f-BTR_Time.mywidth/2 - 64-21-wtaod, 1230.0f, 0,           720.0f + ((float)FULLW-720.0f)/2.0f-BTR_Time.mywidth/2 - 64-21-wtaod, 1212.0f, 0,         720.0f + ((float)FULLW-720.0f)/2.0f-BTR_Time.mywidth/2 - 64-3-wtaod, 1212.0f, 0,         720.0f + ((float)FULLW-720.0f)/2.0f-BTR_Time.mywidth/2 - 64-3-wtaod, 1230.0f, 0});
			if(orientn!=1)
			{
				BTR_APM.setVertices(new float[] {1280.0f-BTR_Time.mywidth/2 - 64-21-wtaod, 670.0f + ((float)FULLW-720.0f)/2.0f, 0,1280.0f-BTR_Time.mywidth/2 - 64-21-wtaod, 652.0f + ((float)FULLW-720.0f)/2.0f, 0,1280.0f-BTR_Time.mywidth/2 - 64-3-wtaod, 652.0f + ((float)FULLW-720.0f)/2.0f, 0,1280.0f-BTR_Time.mywidth/2 - 64-3-wtaod, 670.0f + ((float)FULLW-720.0f)/2.0f, 0});
			}
							
			BTR_APM.SetupImage();
			BTR_APM.SetupTriangle();
			
			B_battery = btry;
			// A level of 15 or below is stored as -1, which BatteryAndTimeRender reads as needing
			// a charge.
			if(btry <=15)
				B_battery = -1;
			B_plugged = plugged;
			
			duringTime = 0.0f;
		}
	}
	
	/**
	 * Each of the three cells fades with its share of the charge. At 50 the cell alphas are 1,
	 * about 0.75 and 0.5. At 20 the first cell is 0.5 + 0.5 * 20 / 33.3, which is about 0.8. The
	 * -1 low-battery value gives the first cell about 0.485.
	 */
	public void BatteryAndTimeRender()
	{
		float c1a, c2a, c3a;
		boolean needCharge = false;
		c1a = 1.0f;
		c2a = 1.0f;
		c3a = 0.5f;
		
		if(B_battery>66.6f){
			float cau = B_battery - 66.6f;
			c3a += ((float)0.5f*cau/33.3f);
		}
		
		if(B_battery<=66.6f && B_battery>=33.3f){
			c2a = 0.5f;
			float hyu = (B_battery - 33.3f);
			c2a += ((float)0.5f*hyu/33.3f);
		}else if(B_battery<33.3f)
		{
			c2a = 0.5f;
		}
		
		if(B_battery<=33.3f){
			c1a = 0.5f;
			float hyu = (B_battery/33.3f);
			c1a += ((float)0.5f*hyu);
		}
		
		if(B_battery==-1){
			needCharge = true;
		}
		
		if(B_plugged)
		{
			BTR_C1.RenderTextureSolid(Assets.BATTERY_C, 72, 204, 97, c1a);
			BTR_C2.RenderTextureSolid(Assets.BATTERY_C, 72, 204, 97, c2a);
			BTR_C3.RenderTextureSolid(Assets.BATTERY_C, 72, 204, 97, c3a);
		}else 
		{
			 if(needCharge)
			 {
				 BTR_C1.RenderTextureSolid(Assets.BATTERY_C, 212, 24, 24, c1a);  
			 }else
				 BTR_C1.Render(matrix, Assets.BATTERY_C, c1a);
			 BTR_C2.Render(matrix, Assets.BATTERY_C, c2a);
			 BTR_C3.Render(matrix, Assets.BATTERY_C, c3a);	 
		}
		
		if(dayornight == 2)
			BTR_APM.Render(Assets.BATTERY_PM);
		
		// time
		 GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		 BTR_Time.bind();
		 BTR_TIME.Render( NTexture );
		 BTR_Time.unbind();
		 GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);    
	}
	
	/**
	 * Starts a new run of the given number of rounds. It resets the round index, the seconds left
	 * in the round and the total seconds before raising the running flag.
	 */
	public void setPLAN(int number)
	{
		countPLAN = number;
		count=0;
		leftSEC = 120;
		totalSEC = 0;
		
		running = true;
		end = false;
		
		mint.PowerM(1);
		
		if(DOTCSAT.HideAdSet)
			mint.ShowHideWeb(101);
	}
	
	int totalSEC;
	
	/**
	 * Advances the current round and, once count reaches countPLAN, ends the whole run. The end
	 * check comes before the round check, so after the last round rolls over, the finish happens
	 * on the next call. A countPLAN of 0 ends the run on the very first call.
	 */
	public void counter(float dT, boolean sound)
	{	
		oneSEC += dT;
		if(oneSEC >=1.0f)
		{
			leftSEC--;
			totalSEC++;
		}
		
		// The finish sets running to false and end to true, so RunningManager stops calling this.
		// The end alarm then plays only once.
		if(count == countPLAN)
		{
			running = false;
			leftSEC = 0;
			 
			state = 4;
			
			touchInitial();
			end = true;
			
			if(sound)
			 Assets.ALRAMEND.play(0.8f, true);
			
			 if(DOTCSAT.HideAdSet)
			 mint.ShowHideWeb(102);
		}
		else if(leftSEC<=0)
		{
			if(sound)
			Assets.ALRAM.play(0.8f, true);
			leftSEC = PLAN;
			count++;
		}	
	}
	
	/**
	 * Ticks only while a run is active and not yet finished. Both flags are set together by
	 * setPLAN and cleared together by counter.
	 */
	public void RunningManager(float DT, boolean sound)
	{
		if(running)
		if(end==false)
			counter(DT, sound);
	}
}
