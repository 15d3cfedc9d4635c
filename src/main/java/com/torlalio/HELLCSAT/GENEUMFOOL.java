/*
 * Runs one full-screen OpenGL screen built on MintCherry, laid out in a fixed 720x1280 world and
 * driven by the integer state in statedata. The constructor builds the camera and quads, loads
 * saved data, then calls init, which loads textures, places every quad and builds the rectangles
 * used to hit-test touches. Each frame, update turns touches into world points and changes
 * statedata, the press flags and the static DOTCSAT settings. present then draws whatever the
 * current state and flags select. It also starts a background download and, once that finishes,
 * turns its bitmap into the "today's choice" texture. pause and dispose save data back through
 * csatdata and mint.
 */
package com.torlalio.HELLCSAT;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.opengl.GLES20;
import android.util.Log;

import java.util.List;
import java.util.Random;

import ralrodor.OpenGL.Camera2Des2;
import ralrodor.OpenGL.MintCherry;
import ralrodor.OpenGL.MoveArtist;
import ralrodor.OpenGL.OverlapTester;
import ralrodor.OpenGL.Rectangle;
import ralrodor.OpenGL.Texture2;
import ralrodor.OpenGL.Vector2;
import ralrodor.uc548ub4dcub85cuc774ub4dc.Game;
import ralrodor.uc548ub4dcub85cuc774ub4dc.Input;

public 
class GENEUMFOOL extends MintCherry
{
	/**
	 * Full-screen 720x1280 quad, reused for every full-screen background and overlay in each
	 * state.
	 */
	VerticesAttribute HDFULLVERT;
	VerticesAttribute BACKFULLRES;
	VerticesAttribute BTN_SHARE;VerticesAttribute  BTN_NOTI;VerticesAttribute  BTN_SET;VerticesAttribute  BTN_CLOSE;
	VerticesAttribute BTN_SIPAL;
	VerticesAttribute CHECK;VerticesAttribute DDAY;VerticesAttribute TodaysChoiceDAY;
	VerticesAttribute NOTIFEF;VerticesAttribute NOTIFEFB;
	VerticesAttribute Point;Texture2 PointT;VerticesAttribute NAME;Texture2 name;
	
	float BandWidth;
	Thread DCA;
	/**
	 * Created lazily by present, at most once and only while network is true; DCA is the thread
	 * running it.
	 */
	DownloadThread DownloadC;
	
	/**
	 * Touch areas in world units, given as left, bottom, width, height: REC_SHARE's
	 * 20,1139,235,126 covers exactly BTN_SHARE's quad of 20..255 by 1139..1265.
	 */
	Rectangle REC_CLOSE;Rectangle REC_HAPPY;Rectangle REC_KYEONGKAK;Rectangle REC_NOTI;Rectangle REC_SET;
	Rectangle REC_SHARE;Rectangle REC_SIPAL;Rectangle REC_WARNING;Rectangle REC_WIDGET;
	Rectangle R_HAPPY;Rectangle R_NAME;Rectangle R_NO;Rectangle R_YES;
	Rectangle TODAYLINK;
	Vector2 TouchedPoint;
	
	Camera2Des2 degreeEye;
	/**
	 * The one camera used both for the render matrix and for mapping screen touches into the
	 * 720x1280 world.
	 */
	Camera2Des2 anotherEye;
	/**
	 * Animators for the notification on/off pop-ups; notifEffect replaces them with new instances
	 * before each run.
	 */
	MoveArtist NOTIFEFF;MoveArtist NOTIFEFFB;
	
	 /**
	  * TABLET chooses touchToWorldEDGE instead of touchToWorld when mapping touches.
	  */
	 boolean TABLET = false;boolean screentypeS8 = false;
	 /**
	  * runningtime adds up frame time on the main screens until it reaches 1.5 s, holding back the
	  * downloaded choice image until then.
	  */
	 float runningtime=0;float dT=0;
     
     /**
      * Logical screen size used by the camera and by every quad and rectangle, whatever the device
      * resolution.
      */
     int mScreenWidth= 720;
     int mScreenHeight= 1280;
     
     int ScreenMode = 1;
     float XY = 1f;
     float WidgetMode=1f;
     boolean network = false;
     /**
      * Animation variant for state 20, set to 1, 2 or 3 by modrefresh.
      */
     int moddd=0;
     
     int realScreenWidth=0;

     
     Ddayer ddayer = new Ddayer();
     
     /**
      * Screen state: 1 main, 2 settings, 10 happy points, 11 name, 20 animated mode, 50 to 52
      * tap-through pages, 60 yes/no choice.
      */
     int statedata=1;  
     /**
      * Stored as a string through mint.LoadHappy and SaveHappy.
      */
     int happypoint=0;
     
     /**
      * Press flags: set on TOUCH_DOWN inside a button, cleared when a drag leaves it, and acted on
      * at TOUCH_UP, so sliding off a button cancels it.
      */
     boolean TOU_NOTI=false;boolean TOU_SET=false;boolean TOU_CLOSE=false;
     boolean TOU_SIPAL=false;boolean TOUCHED_WIDGET=false;
     /**
      * While true, present plays the "on" or "off" notification animation until its MoveArtist
      * reports end.
      */
     boolean startsingha=false;boolean startsorry=false;
     
     
     
     /**
      * Last name turned into the name texture, so the texture is rebuilt only when getName returns
      * something different.
      */
     String yourname=null;
     
     
     boolean notshow=false;
     
     /**
      * Timer shared by the widget overlay and the state 10 and 20 animations; changing state does
      * not reset it.
      */
     float animationtime=0;
     /**
      * Reused for every touch event and overwritten in place with world coordinates.
      */
     Vector2 touchPoint = new Vector2();
     
     DOTCSAT csatdata;
     
     
     
	public  
	GENEUMFOOL(Game game) 
	{
		super(game);
		// The camera must exist first, because each VerticesAttribute below takes its matrix.
		anotherEye = new Camera2Des2(glGraphics, mScreenWidth, mScreenHeight);
		anotherEye.setViewportAndMatrices();
		
		
		HDFULLVERT =new VerticesAttribute(mScreenWidth,  mScreenHeight,  anotherEye.returnMatrix());
		BTN_SHARE =new VerticesAttribute(mScreenWidth,  mScreenHeight,  anotherEye.returnMatrix());
		BTN_NOTI =new VerticesAttribute(mScreenWidth,  mScreenHeight,  anotherEye.returnMatrix());
		BTN_SET =new VerticesAttribute(mScreenWidth,  mScreenHeight,  anotherEye.returnMatrix());
		BTN_CLOSE =new VerticesAttribute(mScreenWidth,  mScreenHeight,  anotherEye.returnMatrix());
		
		BTN_SIPAL =new VerticesAttribute(mScreenWidth,  mScreenHeight,  anotherEye.returnMatrix());
		CHECK =new VerticesAttribute( mScreenWidth,  mScreenHeight,  anotherEye.returnMatrix());
		DDAY =new VerticesAttribute( mScreenWidth,  mScreenHeight,  anotherEye.returnMatrix());
		
		
		TodaysChoiceDAY =new VerticesAttribute( mScreenWidth,  mScreenHeight,  anotherEye.returnMatrix());
		
		NOTIFEF =new VerticesAttribute( mScreenWidth,  mScreenHeight,  anotherEye.returnMatrix());
		NOTIFEFB =new VerticesAttribute( mScreenWidth,  mScreenHeight,  anotherEye.returnMatrix());
		 Point =new VerticesAttribute( mScreenWidth,  mScreenHeight,  anotherEye.returnMatrix());
		 PointT =new Texture2(mint, null, false);
		 
		 NAME =new VerticesAttribute( mScreenWidth,  mScreenHeight,  anotherEye.returnMatrix());
		 name =new Texture2(mint, null, false);
		 
		
		
		// Today's date must be known before init, which passes ddayer.DdayCalcul to the d-day
		// texture loader.
		ddayer.GetToday();
		
		
		csatdata = new DOTCSAT(mint);
		// csatdata is written back in pause.
		csatdata.LOAD();
			
		
		
			String cheuza = mint.LoadHappy();
			// A null value leaves happypoint at 0; a stored string that is not an integer makes
			// Integer.valueOf throw NumberFormatException.
			if(cheuza!=null)
				happypoint = Integer.valueOf(cheuza);
		
		
		
		init();
		
		mint.ShowAdmobBanner();
	}
	
	
	
	public void init()
	{
		Assets.LoadFOOL(mint, 1);
		
		// Must run before DDAY.setVertices, which centres the quad using
		// Assets.FOOLDDay.returnWidth().
		Assets.loadDDayFOOL(mint, ddayer.DdayCalcul(DOTCSAT.DestDay),mScreenWidth);
		
		Assets.LoadFOOL(mint, 2);


		// Quad corners as x,y,z triples in the order top-left, bottom-left, bottom-right,
		// top-right, with y growing upward; this one covers the whole 720x1280 world.
		HDFULLVERT.setVertices(
					new float[]{
					0,1280,0f,
					0,0,0f,
					720,0f,0f,
					720,1280,0f});
		HDFULLVERT.SetupImage();
		HDFULLVERT.SetupTriangle();
		
		// A screen-sized 720x1280 quad shifted right by 320 and down by 740, so the happy-point
		// text texture lands in that offset position.
		Point.setVertices(
				new float[]{
				320,540,0f,
				320,-740,0f,
				1040,-740,0f,
				1040,540,0});
	Point.SetupImage();
	Point.SetupTriangle();
	
	
	NAME.setVertices(
						new float[]{
						156,920,0f,
						156,-360,0f,
						876,-360,0f,
						876,920,0});
	NAME.SetupImage();
	NAME.SetupTriangle();
	
	
	
	BTN_SHARE.setVertices(
							new float[]{
							20,	1265		,0f,
							20,	1139	,0f,
							255,	1139,0f,
							255,	1265,0});
			BTN_SHARE.SetupImage();
			BTN_SHARE.SetupTriangle();

			
			BTN_NOTI.setVertices(
					new float[]{
					288		,628	,0f,
					288		,579	,0f,
					650	,579,0f,
					650	,628,0});
	BTN_NOTI.SetupImage();
	BTN_NOTI.SetupTriangle();
	
	
	BTN_SET.setVertices(
			new float[]{
			66		,628	,0f,
			66	,579	,0f,
			176	,579,0f,
			176	,628,0});
BTN_SET.SetupImage();
BTN_SET.SetupTriangle();

BTN_CLOSE.setVertices(
		new float[]{
				550		,	1099,0f,
				550		,	985,0f,
				676		,	985,0f,
				676		,	1099,0});
BTN_CLOSE.SetupImage();
BTN_CLOSE.SetupTriangle();

BTN_SIPAL.setVertices(
		new float[]{
				145		,	526,0f,
				145		,	283,0f,
				564		,	283,0f,
				564		,	526,0});
BTN_SIPAL.SetupImage();
BTN_SIPAL.SetupTriangle();
		
			CHECK.setVertices(
					new float[]{
					615		,902	,0f,
					615		,867,0f,
					650		,867,0f,
					650		,902,0});
			CHECK.SetupImage();
			CHECK.SetupTriangle();
				
				
				
				// Centred on x=360: a 300-unit-wide d-day image spans 210..510, between y 718 and
				// 838.
				DDAY.setVertices(
						new float[]{
						360-Assets.FOOLDDay.returnWidth()/2f		,838,0f,
						360-Assets.FOOLDDay.returnWidth()/2f		,718	,0f,
						360+Assets.FOOLDDay.returnWidth()/2f	,718,0f,
						360+Assets.FOOLDDay.returnWidth()/2f	,838,0});
				DDAY.SetupImage();
				DDAY.SetupTriangle();
				
				TodaysChoiceDAY.setVertices(
						new float[]{
						5,549	,0f,
						5,353,0f,
						711,353,0f,
						711,549,0});
				TodaysChoiceDAY.SetupImage();
				TodaysChoiceDAY.SetupTriangle();

				// A 310x235 box centred on (360,640); its corners match the start frame NOTIFEFF
				// gets in notifEffect.
				NOTIFEF.setVertices(
						new float[]{
						205	,	757.5f,0f,
						205	,	522.5f	,0f,
						515	,522.5f,0f,
						515	,757.5f,0});
				NOTIFEF.SetupImage();
				NOTIFEF.SetupTriangle();


				// A 1310x935 box, also centred on (360,640), for the "off" pop-up.
				NOTIFEFB.setVertices(
						new float[]{
						-295	,	1107.5f,0f,
						-295	,	172.5f	,0f,
						1015	,	172.5f,0f,
						1015	,	1107.5f,0});
				NOTIFEFB.SetupImage();
				NOTIFEFB.SetupTriangle();


		
		
		
		
				// For example, REC_SET covers x 59..189 and y 572..635, close to the BTN_SET quad
				// at 66..176 by 579..628.
				REC_SET = new  	Rectangle(59,660-88,130,63);
				REC_NOTI = new  Rectangle(286,660-88,377,63);
				REC_CLOSE = new  Rectangle(550,1180-225,126,144);
				REC_SIPAL = new  Rectangle(145,809-526,419,243);
				

				// REC_WIDGET, REC_WARNING, REC_KYEONGKAK and REC_HAPPY are tested only in state 2,
				// so their overlap with main-screen buttons does not matter.
				REC_WIDGET = new  Rectangle(401,658-90,272,90);
				REC_WARNING = new  Rectangle(411,814-153,249,153);
				REC_KYEONGKAK = new  Rectangle(596,925-82,75,82);
				REC_HAPPY = new  Rectangle(45,842-200,343,202);
				REC_SHARE = new  Rectangle(20, 1265-126, 235, 126);
				TODAYLINK = new  Rectangle(5, 551-197, 706, 196);
				
				R_HAPPY =new Rectangle(565, 628-68, 83, 68);

				R_NAME =new Rectangle(156, 920-55, 551, 92);
				// R_YES covers y 417..512 and R_NO covers y 309..404, stacked in the same column.
				R_YES = new Rectangle(56, 640-21-202, 238, 95);  
				R_NO = new Rectangle(56, 640-129-202, 238, 95);  
				// Network state is read once here; present starts the download only if it was
				// connected at this moment.
				network = game.isConnected();

				
				// Both animators are built up front so present can read their setted flag before
				// any toggle has happened.
				notifEffect(1);
				
				notifEffect(2);
	PointT.newText(Integer.toString(happypoint), 60);

	name.newText("느그 이름은 김개똥이 아니겠지?", 40);
				
	}
	
	
	
	
	/**
	 * mod 1 builds the "on" animator, starting from NOTIFEF's box; mod 2 builds the larger "off"
	 * animator; any other value changes nothing. A new MoveArtist is made each call so every
	 * toggle starts its animation over.
	 */
	public 
	void notifEffect(int mod)
	{
		if(mod==1)
		{
			NOTIFEFF = new MoveArtist(720);
			NOTIFEFF.setDefault(
					
					new float[]{
							205	,	757.5f,0f,
							205	,	522.5f	,0f,
							515	,522.5f,0f,
							515	,757.5f,0}
					
					
					);
			
			NOTIFEFF.setAnimation(500f, 700f);
			
			NOTIFEFF.setBezier(1.000f, 0.320f, 0.080f, 0.000f, 0.930f);
			
		
		}else if (mod==2)
		{
			NOTIFEFFB = new MoveArtist(720);
			
			NOTIFEFFB.setDefault(
					
					new float[]{
							-500-295	,	1957.5f-500,0f,
							-500-295	,	-177.5f	,0f,
							1515	,	-177.5f,0f,
							1515	,	1957.5f-500,0}
					
					);
			
			NOTIFEFFB.setAnimation(-600f, -800f);
			
			
			NOTIFEFFB.setBezier(1.000f, 0.860f, 0.200f, 0.360f, 0.840f);
			
		}
	}
	
	
	@Override
	public 
	void update(float deltaTime) 
	{
		
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		
		int len = touchEvents.size();
		
		// notshow switches to a Geneum screen with hiddentrigger 1; the touch loop below still
		// runs for this frame.
		if(notshow)
		{
			
			Geneum gneme = new Geneum(mint);
			gneme.hiddentrigger = 1;
			mint.setScreen(gneme);
		}
		
		
		
		for(int i = 0; i < len; i++) 
		{
			Input.TouchEvent event = touchEvents.get(i);
			
			touchPoint.set(event.x,event.y);		
			// Touch points arrive in screen pixels and must be mapped into world units before the
			// rectangle tests.
			if(TABLET==false)
			{
				anotherEye.touchToWorld(touchPoint);
			}else{
				anotherEye.touchToWorldEDGE(touchPoint);
			}
			
		if (statedata==1)
		{
				if (event.type==Input.TouchEvent.TOUCH_DOWN)
				{
					if(OverlapTester.pointInRectangle(REC_SET, touchPoint ))
					{
						TOU_SET=true;
					}else if(OverlapTester.pointInRectangle(REC_NOTI, touchPoint ))
					{
						TOU_NOTI=true;
					}else
					{
						// Touches outside both buttons go to effecttouch.
						effecttouch();
					}
				}else if (event.type==Input.TouchEvent.TOUCH_DRAGGED)
				{
					if(!OverlapTester.pointInRectangle(REC_SET, touchPoint ))
					{TOU_SET=false;}
					if(!OverlapTester.pointInRectangle(REC_NOTI, touchPoint ))
					{TOU_NOTI=false;}
				}
				else if (event.type==Input.TouchEvent.TOUCH_UP)
				{
					// The action depends on which flag TOUCH_DOWN set, not on where the finger
					// lifts, so a press that was dragged out does nothing.
					if(TOU_SET==true)
					{
						statedata=2;
					}else if(TOU_NOTI==true)
					{
						// Toggles notifications: turning on starts the service with the keep-mode
						// and priority settings and plays the "on" animation; turning off stops
						// both service variants and plays the "off" animation.
						if(DOTCSAT.NotiSet==false)
						{
							notifEffect(1);
							startsingha=true;
							DOTCSAT.NotiSet=true;
							mint.startService(DOTCSAT.KKModeSet, DOTCSAT.PrioritySet);
						}else{
							notifEffect(2);
							startsorry=true;
							DOTCSAT.NotiSet=false;
							
							mint.stopService(true);
							mint.stopService(false);
						}
					}else
					if(OverlapTester.pointInRectangle(REC_SHARE,touchPoint ))
					{
						Intent i1;
					    i1=new Intent();

					    // Opens a share page in a viewer app; FLAG_ACTIVITY_NEW_TASK is needed to
					    // start an activity from a context that is not an activity.
					    Uri uri = Uri.parse("https://plus.google.com/share?url=https://play.google.com/store/apps/details?id=com.torlalio.HELLCSAT");
					    
					    Intent intett = new Intent(Intent.ACTION_VIEW, uri); 
					    intett.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					    
					    
					    game.URLGOING(intett);
					}
					
					
					// The choice banner opens a link only after its texture is built, when it
					// reports a link, and while the BaroOFFSet setting is off; this is tested
					// separately from the share button.
					if(
							OverlapTester.pointInRectangle
							(
									TODAYLINK,touchPoint
							)
							&&TodaysChoiceDAY.threadLoaded
							&&Assets.FOOLchoice.returnLinkstate()
							&&DOTCSAT.BaroOFFSet==false)
					{
						String uu = Assets.FOOLchoice.returnUrl(1);
						int type =	Assets.FOOLchoice.returnURLSTYLE();

						
						Uri uri = Uri.parse(uu);
					    Intent intett = new Intent(Intent.ACTION_VIEW, uri); 
					    intett.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						
						
						// The URL style decides how the banner splits: 1 uses one URL; 2 splits at
						// y=452 (above it uses URL 1, below uses URL 2); 3 splits at x=360. For
						// example, with style 3 a tap at (500,400) opens URL 2.
						if(type==1)
						{
							mint.URLGOING(intett);
						}else if(type==2)
						{
							if(touchPoint.y>452)
							{
								mint.URLGOING(intett);
							}else{
								uri = Uri.parse(Assets.FOOLchoice.returnUrl(2));

							    intett =  new Intent(Intent.ACTION_VIEW, uri); 
							    intett.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								
								mint.URLGOING(intett);
							}
						}else if(type==3)
						{
							if(touchPoint.x<360)
							{
								mint.URLGOING(intett);
							}else{
								uri = Uri.parse(Assets.FOOLchoice.returnUrl(2));

							    intett =  new Intent(Intent.ACTION_VIEW, uri); 
							    intett.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								
								mint.URLGOING(intett);
							}
						}
					}
					
					
					// Press flags are cleared on every lift, whether or not a button fired.
					TOU_NOTI=false;
					TOU_SET=false;
				}
			}  
		
		
		else if (statedata==2)
			{
				if (event.type==Input.TouchEvent.TOUCH_DOWN)
				{
					if(OverlapTester.pointInRectangle(REC_CLOSE, touchPoint ))
					{
						TOU_CLOSE=true;
					}else if(OverlapTester.pointInRectangle(REC_SIPAL, touchPoint ))
					{
						TOU_SIPAL=true;
					}else if(!OverlapTester.pointInRectangle(REC_WIDGET, touchPoint ))
					{
						effecttouch();
					}
				}else if (event.type==Input.TouchEvent.TOUCH_DRAGGED)
				{
					if(!OverlapTester.pointInRectangle(REC_CLOSE, touchPoint ))
					{TOU_CLOSE=false;}
					if(!OverlapTester.pointInRectangle(REC_SIPAL, touchPoint ))
					{TOU_SIPAL=false;}
				}
				else if (event.type==Input.TouchEvent.TOUCH_UP)
				{
					if(TOU_CLOSE==true)
					{
						statedata=1;
					}else if(TOU_SIPAL==true)
					{
						// Loads asset group 20, then leaves for a Geneum screen with hiddentrigger
						// 1.
						Assets.LoadFOOL(mint, 20);
						
						Geneum gnem = new Geneum(mint);
						gnem.hiddentrigger = 1;
						mint.setScreen(gnem);
						
					}else if(OverlapTester.pointInRectangle(REC_WIDGET, touchPoint ))
					{
						// present shows the widget overlay for 4 seconds after this.
						TOUCHED_WIDGET=true;
						
					}else if(OverlapTester.pointInRectangle(REC_HAPPY, touchPoint ))
					{
						// Loads the same groups that resume reloads for state 10.
						Assets.LoadFOOL(mint, 20);
						Assets.LoadFOOL(mint, 10);
						
						statedata=10;
						
					}else if(OverlapTester.pointInRectangle(REC_KYEONGKAK, touchPoint ))
					{
						
						// Flips the keep-mode flag; the settings window draws the CHECK mark while
						// it is true.
						if(DOTCSAT.KKModeSet==false)
						{
							DOTCSAT.KKModeSet = true;
						}else if(DOTCSAT.KKModeSet==true)
						{
							DOTCSAT.KKModeSet = false;
						}
						
					}else if(OverlapTester.pointInRectangle(REC_WARNING, touchPoint ))
					{
						// Enters state 20 and lets modrefresh pick which animation it plays.
						statedata=20;
						Assets.LoadFOOL(mint, 31);
						Assets.LoadFOOL(mint, 20);
						Assets.LoadFOOL(mint, 10);
						
						modrefresh();
					}
					
					
					TOU_CLOSE=false;
					TOU_SIPAL=false;
				}
			}else if (statedata==10)
			{
				if (event.type==Input.TouchEvent.TOUCH_UP)
				{
					if(OverlapTester.pointInRectangle(R_HAPPY, touchPoint ))
					{
						// Each tap inside R_HAPPY adds one point and rebuilds the point texture
						// with the new number.
						happypoint++;
						effecthappy();
						PointT.newText(Integer.toString(happypoint), 60);
					}
				}
			}else if (statedata==11)
			{
				if (event.type==Input.TouchEvent.TOUCH_UP)
				{
					if(OverlapTester.pointInRectangle(R_NAME, touchPoint ))
					{
						
						// The name that present reads from mint.getName is shown in state 11.
						mint.showalertdialog();
						
					}
				}
			}else if(statedata >= 50&&statedata<59)  
			{
				// Any lift anywhere moves 50 to 51, then 52, then back to 1, where group 51 is
				// loaded; states 53 to 58 fall in this range but react to nothing.
				if(statedata==50)
				{
					if (event.type==Input.TouchEvent.TOUCH_UP)
					{
						statedata=51;
					}
				}else if(statedata==51)
				{
					if (event.type==Input.TouchEvent.TOUCH_UP)
					{
						statedata=52;
					}
					
				}else if(statedata==52)
				{
					if (event.type==Input.TouchEvent.TOUCH_UP)
					{
						statedata=1;
						Assets.LoadFOOL(mint, 51);
					}
				}
			}else if(statedata==60)
			{
				if (event.type==Input.TouchEvent.TOUCH_UP)
				{
				// Both rectangles are tested on the same lift, but they do not overlap, so at most
				// one FOOLEVENT call fires.
				if(OverlapTester.pointInRectangle(R_YES, touchPoint )){
				mint.FOOLEVENT (true,true);
				statedata=1;}
				if(OverlapTester.pointInRectangle(R_NO, touchPoint ))
				{
				mint.FOOLEVENT (false,true);
				statedata=1;}
				
				}
				
			}
	
	}
	}

	
	@Override
	public 
	void present(float deltaTime) 
	{
		
		
		// The camera is reset every frame, and its matrix is read once and passed to each Render
		// call.
		anotherEye.setViewportAndMatrices(); 
		float[] forRender = anotherEye.returnMatrix();
		
		
		GLES20.glClearColor(0, 0, 0, 1);
		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT|GLES20.GL_DEPTH_BUFFER_BIT);
		
				
		 // Depth testing is off, so quads stack in draw order with alpha blending; later calls
		 // cover earlier ones.
		 GLES20.glDisable(GLES20.GL_DEPTH_TEST);
		GLES20.glEnable(GLES20.GL_BLEND);
			GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA); 
			GLES20.glEnable(GLES20.GL_TEXTURE_2D);
		
		
		// Covers states 1 and 2, so in state 2 the settings window is drawn over a complete main
		// screen.
		if (statedata<10)
		{
			HDFULLVERT.Render(Assets.backBONOBONO);
			
			DDAY.Render(forRender, Assets.FOOLDDay);
				
			
			
			BTN_SHARE.Render(  forRender, Assets.FOOLshare);
			
			// Pressed variants are shown while the button is held, and the show/hide image follows
			// the current notification setting.
			if (TOU_NOTI==false)
			{
				if (DOTCSAT.NotiSet==false)
				BTN_NOTI.Render(  forRender, Assets.FOOLshow);
				else
					BTN_NOTI.Render(  forRender, Assets.FOOLhide);
				
			}
			else
				if (DOTCSAT.NotiSet==false)
							BTN_NOTI.Render(  forRender, Assets.FOOLshowp);
						else
							BTN_NOTI.Render(  forRender, Assets.FOOLhidep);
			
			
			if (TOU_SET==false)
				BTN_SET.Render(  forRender, Assets.FOOLset);
			else
				BTN_SET.Render(  forRender, Assets.FOOLsetp);
			

			
			// Runs once; DownloadC stays non-null afterwards, so no second thread is started.
			if(network&&DownloadC == null)
			{
				DownloadC = new DownloadThread(2,ddayer.returnToday(), mint);
				DCA = new Thread(DownloadC);
				DCA.start();
				
				Log.d("DCA","START");
			}
			
		
			
			
			// bb is true during the first 1.5 s spent in states below 10, which at 60 fps is about
			// 90 frames.
			boolean bb = false;
			if(runningtime<1.5f)
			{
				runningtime+=deltaTime;
				bb = true;
			}
			
			// When network is true, DownloadC is already non-null, because the block above ran
			// earlier in this same frame.
			if(network&&DownloadC.getLoadedState(2)&&!bb)
			{
				if(TodaysChoiceDAY.threadLoaded)
				{
					TodaysChoiceDAY.Render(forRender, Assets.FOOLchoice);
				}
				else
				{
					// Runs on the first frame after the download finishes: it builds the texture
					// from the bitmap, recycles the bitmap and falls back to the bundled default
					// image if loading failed. Nothing is drawn on that frame, and later frames
					// only render.
					Assets.FOOLchoice = new Texture2(mint, null, false);
					Bitmap bmp= DownloadC.getBitmap();
					Assets.FOOLchoice.CSAT18_Choice(bmp);
					if(bmp!=null) bmp.recycle();
					if(!Assets.FOOLchoice.returnLoadstate())
						Assets.FOOLchoice = new Texture2(mint, "FOOLTHEME/default.png", true);
				
					TodaysChoiceDAY.threadLoaded = true;
				}
			}
			
		}
		if (statedata==2)
		{
				
			HDFULLVERT.Render(forRender, Assets.FOOLsetwindow);
				
			
			
			if (TOU_CLOSE==false)
				BTN_CLOSE.Render(  forRender, Assets.FOOLclose);
			else
				BTN_CLOSE.Render(  forRender, Assets.FOOLclosep);
					
			BTN_SIPAL.Render(  forRender, Assets.FOOLsipal);
			if (DOTCSAT.KKModeSet==true)
			CHECK.Render(  forRender, Assets.FOOLdot);
			
			
			
			// Shows the overlay until animationtime passes 4 s, then resets both the timer and the
			// flag.
			if(TOUCHED_WIDGET==true)
			{
				HDFULLVERT.Render(forRender, Assets.FOOLnogoback);
				animationtime+=deltaTime;
				if(animationtime>=4.000f)
				{
					TOUCHED_WIDGET=false;
					animationtime=0.0f;
				}
			}
		}
		
				
				
		
		// The notification animations are drawn in every state, on top of what came before. Each
		// frame takes new vertices from animationBIG, and when the animation ends it is marked
		// setted and its flag cleared.
		if(!NOTIFEFF.setted&&startsingha)
		{
			NOTIFEF.setVertices(
					NOTIFEFF.animationBIG(deltaTime,1f));
			NOTIFEF.SetupTriangle();
			
			if(NOTIFEFF.end)
			{
				NOTIFEFF.setted=true;
				startsingha=false;
			}
			NOTIFEF.Render(forRender, Assets.FOOLsing);
			
		}
		
		
		if(!NOTIFEFFB.setted&&startsorry)
		{
			
			NOTIFEFB.setVertices(
					NOTIFEFFB.animationBIG(deltaTime,1f));
			NOTIFEFB.SetupTriangle();
			
			if(NOTIFEFFB.end)
			{
				NOTIFEFFB.setted=true;
				startsorry=false;
			}
			
			NOTIFEFB.Render(forRender, Assets.FOOLsorry);
			
		}
		
		
		
		// animationtime wraps every 0.5 s, and the image alternates every 0.25 s; for example, at
		// 0.3 s HAPPY2 is drawn.
		if(statedata==10)
		{
			HDFULLVERT.Render(forRender, Assets.FOOLad);
			HDFULLVERT.Render(forRender, Assets.HAPPYback);
			
			Point.Render(forRender, PointT);
			animationtime+=deltaTime;
			if(animationtime>=0.500f)
			{
				animationtime=0.0f;
			}
			if(animationtime>=0.250f)
			{
				HDFULLVERT.Render(forRender, Assets.HAPPY2);
			}
			else{HDFULLVERT.Render(forRender, Assets.HAPPY1);}
			
		}else if(statedata==11)
		{

			HDFULLVERT.Render(forRender, Assets.FOOLad);
			
	
			// The name is read every frame; a null result keeps the previous texture, and a new
			// texture is built only when the name changes.
			String Yourname = mint.getName();
			if(Yourname!=null)
			if(!Yourname.equals(yourname))
			{
				yourname=Yourname;
				name.newText(yourname, 40);
				
			}
			NAME.Render(forRender, name);
		}
		
		
		if (statedata==20)
		{
		
			HDFULLVERT.Render(forRender, Assets.FOOLad);
		
			// Mode 1 is a still image; modes 2 and 3 flicker between two images with a 0.1 s
			// period, each shown for 0.05 s.
			if(moddd==1){
				HDFULLVERT.Render(forRender, Assets.k5);
				
			}else if(moddd==2){
				animationtime+=deltaTime;
				if(animationtime>=0.1f)
				{
					animationtime = 0.0f;
				}
				if(animationtime>=0.05f)
				{
					HDFULLVERT.Render(forRender, Assets.k2);
				}else
				HDFULLVERT.Render(forRender, Assets.k1);
			}else if(moddd==3){
				animationtime+=deltaTime;
				if(animationtime>=0.1f)
				{
					animationtime = 0.0f;
				}
				if(animationtime>=0.05f)
				{
					HDFULLVERT.Render(forRender, Assets.k4);
				}else
				{
					HDFULLVERT.Render(forRender, Assets.k3);
				}
			}
		}
	
	}
	
	
	
	@Override
	public 
	boolean process_pressed_back() 
	{
		return false;
	}

	@Override
	public 
	void pause() 
	{
		csatdata.SAVE();
	}

	@Override
	public 
	void resume() 
	{
		// Reloads the asset groups the current state loaded when it was entered; for example,
		// state 20 reloads 31, 20 and 10, like the warning branch in update. States 50 and above
		// reload nothing.
		if (statedata<10)
		{
			Assets.LoadFOOL(mint, 1);
						Assets.LoadFOOL(mint, 2);
			Assets.loadDDayFOOL(mint, ddayer.DdayCalcul(DOTCSAT.DestDay), mScreenWidth);

		}else if (statedata==10)
		{
			Assets.LoadFOOL(mint, 20);
			Assets.LoadFOOL(mint, 10);
		}else if (statedata==11)
		{
			Assets.LoadFOOL(mint, 10);
		}else if (statedata==20)
		{
			Assets.LoadFOOL(mint, 31);
			Assets.LoadFOOL(mint, 20);
			Assets.LoadFOOL(mint, 10);
		}
	}

	@Override
	public 
	void dispose() 
	{
		mint.ShowHideWeb(2);
		// Saves happypoint as a string, which the constructor reads back with LoadHappy.
		mint.SaveHappy(Integer.toString(happypoint));
	}



	public void effecttouch()
	{
		Random rgt = new Random();
		rgt.nextFloat();
	
	}
	public void effecthappy()
	{
	}
	/**
	 * Picks from nextFloat in [0,1): below 0.2 gives mode 1 (20%), below 0.6 gives 2 (40%),
	 * otherwise 3 (40%); for example, 0.45 gives 2.
	 */
	public void modrefresh()
	{
		Random rgt = new Random();
		float rr = rgt.nextFloat();
		
		
		if(rr<0.2f)
		{
			moddd=1;
		}else if(rr<0.6f)
		{
			moddd=2;
		}else
		{
			moddd=3;
		}
		
		
	}
	
}
