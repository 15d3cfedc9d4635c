package com.torlalio.HELLCSAT;

import android.graphics.Canvas;
import android.graphics.Rect;

import javax.microedition.khronos.opengles.GL10;

import mint.OpenGL.Camera2Des2;
import mint.OpenGL.Mint;
import mint.OpenGL.MintBezier4;
import mint.OpenGL.Rectangle;
import mint.OpenGL.TextRenderer;
import mint.OpenGL.Texture2;
import ralrodor.uc548ub4dcub85cuc774ub4dc.FileIO;

public class TIMER2MP {

	Camera2Des2 cam;

	DOTCSAT csat;
	Geneum gn;

	VerticesAttribute RotateBTN;
	VerticesAttribute SoundToggle;
	VerticesAttribute VibrateToggle;

	RoundDialog roundcard1, roundcard2, roundcard3;
	VerticesAttribute box;

	VerticesAttribute Hammer;
	VerticesAttribute PANEL_SETTING;
	VerticesAttribute PANEL_TEMP, TEMPL, TEMPLine, TEMPLineSel;


	private TextRenderer RCD_Title_Text, RCD_rcdnum_Text;
	private VerticesAttribute RCD_Title,RCD_rcdnum;
	private VerticesAttribute RCD_TitleHIDE, RCD_TitleSHADE;

	VerticesAttribute TITLE2M,TIMETEX,RESULTTEX,Starter;	
	VerticesAttribute TimeInfo;
	TextRenderer TimeText;

	VerticesAttribute TimeBar;
	VerticesAttribute TimeBarTRACK2;
	VerticesAttribute TimeBarProgress;
	VerticesAttribute TimeBarCenter;

	VerticesAttribute TimeDelay;
	TextRenderer TimeDelayText;

	VerticesAttribute NOWPLANTEX;
	VerticesAttribute PLANNUMBER;
	public TextRenderer MText;
	public TextRenderer NumberText;

	VerticesAttribute BTN_START;
	VerticesAttribute BTN_RECORD;
	VerticesAttribute LOCKBACK;

	VerticesAttribute TEST_TEXTT;
	VerticesAttribute TEST2_TEXTT;

	VerticesAttribute C1_TITLE;
	VerticesAttribute C2_TITLE;
	VerticesAttribute C3_TITLE;

	VerticesAttribute C1_TIME;
	VerticesAttribute C2_TIME;
	VerticesAttribute C3_TIME;

	VerticesAttribute C1_NUMBER;
	VerticesAttribute C2_NUMBER;
	VerticesAttribute C3_NUMBER;

	VerticesAttribute C1_MIN;
	VerticesAttribute C2_MIN;
	VerticesAttribute C3_MIN;

	VerticesAttribute BTR_C1,BTR_C2,BTR_C3;
	VerticesAttribute BTR_APM;

	public int baker =0;
	int Width,Height;
	int PLANWidth,PLANHeight;
	int timetexture,resulttexture,plantexture;
	int TIMEWidth,TIMEHeight;
	int textureIDFIRST;
	int lefttexture;

	String fileName;

	Mint mint;
	FileIO fileIO;

	int textureId;

	float[] matrix;

	Rect srcRect =new Rect();
	Rect dstRect = new Rect();

	int MinFilter =	GL10.GL_LINEAR, MagFilter=GL10.GL_LINEAR;
	int SFilter	  = GL10.GL_CLAMP_TO_EDGE,TFilter=GL10.GL_CLAMP_TO_EDGE;
	Canvas canvas;

	Texture2 NTexture,TitleT2MP;

	float FULLW,FULLH;

	int state = 1;int btnstate=1;

	float oledX=0,oledY=0;
	boolean oledMODE=false;	

	int set_sec = 0;
	int set_number = 0;
	int now_number = 0;
	int track_number = 1;
	int track_flag1 = 2;
	int track_flag2 = 0;
	int set_track1_sec = 0;
	int set_track2_sec = 0;
	int aod_sec=0;

	float dest_sec = 0;
	float duration_sec = 0;
	float triger_sec = 0;

	float FULdurtime=0;
	int FULdurMin=0;
	int progressSEC = 0;

	int timerState = 1;
	float pausetime = 0;

	int orientn = 1;

	int AODweight = 0;

	boolean AODdrtTop = true;

	int vibeset = 2;
	int soundset = 2;
	int dayornight = 1;

	static int PLAN = 120;
	float duringTime = 60;
	static int citX = 30,citY=239;
	int T_time = 0;
	int T_minute=0;
	float B_battery=0;
	boolean B_plugged=false;

	boolean firststart = false;

	boolean enddurback = false;

	boolean dtignore = false;


	VerticesAttribute countdraw;
	VerticesAttribute countAFTdraw;

	boolean isMinSelected = true;

	VerticesAttribute indexdraw;
	int numnum;
	TextRenderer MoeuiTitle;
	VerticesAttribute PauseLineA,PauseLineB;
	MintBezier4 PauseAnimation;

	VerticesAttribute menuplate;VerticesAttribute helperdraw;
	TextRenderer textDelete,textStar;
	VerticesAttribute menuStar,menuDelete;
	VerticesAttribute menuBTNstar,menuBTNdelete;

	TextRenderer E_des;
	VerticesAttribute E_P_des, E_P_TOP, E_P_2TRACK;
	VerticesAttribute E_B_MINUS, E_B_PLUS;
	TextRenderer E_NUMTIME, E_2TRACK;


	VerticesAttribute E_2_BAR_COLOR, E_2_BAR, E_2_ADJUST;
	VerticesAttribute E_2_TRACK1, E_2_TRACK2;
	TextRenderer TEXT_2_TRACK1, TEXT_2_TRACK2;

	Rectangle E_MINSEC, E_PLS, E_MIN, E_2T, R_2T_DRAG;

	VerticesAttribute BTR_TIME, BTR_TIME_T;
	TextRenderer BTR_Time;
	Rectangle R_START, R_RECORD, R_HAMMER, R_CLOSE;

	TextRenderer c1textName;
	TextRenderer c2textName;
	TextRenderer c3textName;

	Rectangle card1Touch;
	Rectangle card2Touch;
	Rectangle card3Touch;

	String c1__Name, c2__Name, c3__Name;
	int c1__sec, c1__num, c1__flag1, c1__flag1_sec;
	int c2__sec, c2__num, c2__flag1, c2__flag1_sec;
	int c3__sec, c3__num, c3__flag1, c3__flag1_sec;

	TextRenderer c1FullTime,c1MIN,c1NUM;
	TextRenderer c2FullTime,c2MIN,c2NUM;
	TextRenderer c3FullTime,c3MIN,c3NUM;

	VerticesAttribute CLOSEBTN;
	Rectangle C_NEXT, C_PAUSED, C_ROTATE, C_Sound, C_Vibration;

	VerticesAttribute END_CLOSE;
	Rectangle END_CLOSEBTN;
	VerticesAttribute END_HIDEBOTTOM, END_HIDETOP, END_HWATCH;
	VerticesAttribute END_LINE_BOTTOM, END_LINE_TOP1, END_LINE_TOP2;
	TextRenderer END_NUM, END_SEC, END_SHORT, END_TIME;
	VerticesAttribute END_NUM_V, END_SEC_V, END_SHORT_V, END_TIME_V, END_TITLE_V;
	VerticesAttribute END_SHADEBOTTOM, END_SHADETOP;

	VerticesAttribute METitle;
	VerticesAttribute NextBTN;
	VerticesAttribute STOPTIMER;
	TextRenderer STOPTIMERTEXT;
	TextRenderer T2M_INDEX, T2M_TIMEHELPER;

	private Texture2 T_DialogTop;
	private Texture2 T_PracticeTITLE;
	Rectangle T_ENG, T_KOREAN, T_MATH, T_SCIENCE;
	public VerticesAttribute T_V_DiaBack, T_V_DiaGraphic, T_V_Title, T_V_dialog;
	public VerticesAttribute T_V_textA, T_V_textB, T_V_textC, T_V_textD;
	public VerticesAttribute T_V_textDia, T_V_textRewd, T_V_top;
	private MintBezier4 T_bezier;
	public TextRenderer T_textA, T_textB, T_textC, T_textD;
	public TextRenderer T_textDia, T_textRewd;

	MintBezier4 ani_bezier;
	VerticesAttribute downbtn, upbtn, pausebtn;
	int endH, endM;

	private TextRenderer speakerMSG1, speakerMSG2, speakerMSG3;
	private TextRenderer vibeMSG1, vibeMSG2, vibeMSG3;
	private VerticesAttribute toggleMSG;

	int tempSet = 0; float tempDur = 0;
	boolean T2_DRAG_TRIG = false;
	float minusDrag = -1;
	float plusDrag = -1;
	boolean endTrig_back = false;
	int passSec = 0;
	boolean rotateTrig = false;
	boolean rotateTrigResume = false;
	public boolean lockback = false;
	float lockbacktimer = 0;
	float aniDur = -1;
	int aniSelect = 0;
	float POPpercentage1 = 1;
	float POPpercentage2 = 1;
	float POPpercentage3 = 1;
	int animationtouchTR = 0;
	float animationtouchDT = 0;
	public boolean data_loaded = false;
	private int templateDetail = 0;
	private float toggleMSGdt = 0;
	private float toggleAni = 0;
	private boolean playedAlarm = false;
	private boolean ENDnowDestSec = false;
	private int state_delay = 0;
	private int FULLCALTIME = 0;
	private String passBackup = null;
	private boolean endStartedFromRecord = false;
	public boolean killt = false;
	private float downTouchY = -1000;
	private float dragTouchY = -1000;
	private float dragTouchYbackup = 0;
	private float downTouchVel = 0;
	private float downTouchTime = 0;
	public float scrollSetting = 0;
	private float scrolldowntest = -1000;
	private float smoothscrollv = -1000;
	private float dragTouchYdt = 0;
	private float scrollAutoMoving = 0;
	private boolean focus = false;
	private float firstx = 0;
	private float firsty = 0;
	private int quicknext = 0;
	private float qn_durTime = 0;
	private int quick_action = 0;
	private float QNAni = -1;
	private boolean touchLock = false;
	public boolean TEMPendtrig = false;
	private boolean firstupmenu = true;
	private boolean menufocus = true;
	private int selectedRecord = -1;
	private int fromStage = 1;
	private boolean menuOpened = false;
	private float T_F_A = 0;
	private float T_F_B = 0;
	private float T_F_C = 0;
	private float T_F_D = 0;
	private float T_F_TITLE = 0;
	private float T_F_DIALOG = 0;
	private float T_F_back = 0;
	private float T_F_complete = 0;
	private int tutorial_state = 0;
	private boolean tutorial_user_action_required = false;
	public boolean closeRcd = false;
	private Texture2 TUT_QUICKNEXT = null;
	private VerticesAttribute TUT_QN_IMGT = null;
	private VerticesAttribute TUT_QN_IMGB = null;
	private VerticesAttribute TUT_BACK = null;
	private MintBezier4 TUT_BEZ = null;
	private float QNTutorial = -1;

	int count;
	int leftSEC;
	float oneSEC;
	int countPLAN;int totalSEC;
	boolean running,end;


	Ddayer ddayer;

	TextTimer T2M_TIMER;
	TextTimer T2M_TIMERP;

	boolean Adtb; 

	public TIMER2MP (float[] matrix, Mint mintEngine, 
			DOTCSAT csat,
			Camera2Des2 camera, float FULLW, float FULLH) {
		this.matrix = matrix;
		count = 0;
		leftSEC = 120;
		oneSEC=0;
		countPLAN=10;totalSEC=0;
		state = 1;
		running = false;
		end = false;
		mint = mintEngine;
		fileIO = mint.getFileIO();
		this.csat = csat;
		this.NTexture = null;
		this.FULLW = FULLW;
		this.FULLH = FULLH;
		this.fileName = "18THEME/m2tex.png";
		ddayer = new Ddayer();
		T2M_TIMER = new TextTimer(mint, 720, 1280);
		T2M_TIMERP = new TextTimer(mint, 720, 1280);
		// Same values as the fallback card in loadCards: 20 items of 120 s.
		set_number = 20;
		set_sec = 120;
		TitleT2MP = null;
		TIMERdata.setmint(mint, matrix, FULLH);
	}

	public void setGeneum(Geneum gn) {
	}

	// the toggle string holds the sound setting, then the vibration setting, separated by "A"
	public void settoggle (String voice) {
		if(voice!=null) {
			// Without an "A" there is no vs[1] and this throws. A null string leaves both settings
			// at their defaults of 2.
			String[] vs = voice.split("A");

			vibeset = Integer.valueOf(vs[1]);
			soundset = Integer.valueOf(vs[0]);
		}


	}

	public void setAdTablet(boolean tablet) {
		Adtb = tablet;
	}


	// saved cards: CARD0&sec&num&flag1&flag1_sec&name&CARD1&...&CARD2&...&ENDFILE
	public void loadCards(){	
		String cardInit = mint.T2M_Card_Load(); 

		if(cardInit!=null){
			String[] vs = cardInit.split("&");

			if(vs[0].equals("CARD0")){
				c1__sec 				= Integer.valueOf(vs[1]);
				c1__num				= Integer.valueOf(vs[2]);
				c1__flag1			= Integer.valueOf(vs[3]);
				c1__flag1_sec	= Integer.valueOf(vs[4]);
				c1__Name				= vs[5];

				// Index 6 holds the CARD1 marker and index 12 holds CARD2, so both are skipped.
				// The record needs at least 18 fields; a short or non-numeric one throws instead
				// of falling back to the defaults.
				c2__sec 				= Integer.valueOf(vs[7]);
				c2__num				= Integer.valueOf(vs[8]);
				c2__flag1			= Integer.valueOf(vs[9]);
				c2__flag1_sec	= Integer.valueOf(vs[10]);
				c2__Name				= vs[11];

				c3__sec 				= Integer.valueOf(vs[13]);
				c3__num				= Integer.valueOf(vs[14]);
				c3__flag1			= Integer.valueOf(vs[15]);
				c3__flag1_sec	= Integer.valueOf(vs[16]);
				c3__Name				= vs[17];
			}else{
				// Only card 1 gets defaults here. The number, flags and names of cards 2 and 3
				// keep whatever they held before, which is null for the names on a fresh instance.
				c1__sec = 120; c2__sec = 0; c3__sec = 0;
				c1__num = 20;
				c1__flag1 = 0; c1__flag1_sec = 0;
				c1__Name = "2분타이머";
			}
		}else{
			c1__sec = 120; c2__sec = 0; c3__sec = 0;
			c1__num = 20;
			c1__flag1 = 0; c1__flag1_sec = 0;
			c1__Name = "2분타이머";
		}

		setCards();

	}

	public void saveCards(){
		// Field order must match the indices read in loadCards. A name containing "&" would shift
		// every later field on load, and a null name is written as the text "null".
		String nowCard = "CARD0&"
				+Integer.toString(c1__sec)+"&"
				+Integer.toString(c1__num)+"&"
				+Integer.toString(c1__flag1)+"&"
				+Integer.toString(c1__flag1_sec)+"&"
				+c1__Name;
		nowCard+="&CARD1&"
				+Integer.toString(c2__sec)+"&"
				+Integer.toString(c2__num)+"&"
				+Integer.toString(c2__flag1)+"&"
				+Integer.toString(c2__flag1_sec)+"&"
				+c2__Name;
		nowCard+="&CARD2&"
				+Integer.toString(c3__sec)+"&"
				+Integer.toString(c3__num)+"&"
				+Integer.toString(c3__flag1)+"&"
				+Integer.toString(c3__flag1_sec)+"&"
				+c3__Name;
		nowCard+="&ENDFILE";

		mint.T2M_Card_Save(nowCard);
	}

	public void setCards () {
		roundcard1 = new RoundDialog (matrix);
		roundcard1.setColor( 255, 255, 255);
		roundcard1.setDialog(FULLW-70, 142, 1);
		roundcard1.setPosition(820);

		// Layout uses a 720-wide frame centred on the screen, so the left edge shifts by half the
		// extra width. Width and height match roundcard1's dialog size; for example, width 800
		// gives x -5 and width 730.
		card1Touch = new Rectangle (35 - (FULLW-720)/2, 749, FULLW-70,142);

		c1MIN = new TextRenderer (mint, 720, 1280);
		c1MIN.newText("2분", 40, 205, 205, 205, true, 720,300);
		c1NUM = new TextRenderer (mint, 720, 1280);
		c1NUM.newText("20문제", 25, 135, 135, 135, true, 720,150);

		c1textName = new TextRenderer (mint, 720, 1280);
		c1textName.newText("#"+c1__Name, 27, 134, 134, 134, true, 600, 100);

		c1FullTime = new TextRenderer (mint, 720, 1280);

		// Card 1 runs its first flag1-1 items at c1__sec each, then items flag1 through num at
		// c1__flag1_sec each. Example: sec 120, num 20, flag1 11, flag1_sec 60 gives 120*10 +
		// 10*60 = 1800 s.
		int fullc1sec = c1__sec*(c1__flag1-1) + (c1__num-c1__flag1+1)*c1__flag1_sec;
		// A flag1 of 0 means one pace for every item, e.g. 120 s * 20 = 2400 s. Without this
		// override the formula above would subtract one c1__sec and count num+1 items at
		// flag1_sec.
		if(c1__flag1==0){fullc1sec=c1__sec*c1__num;}

		// Integer division: c1min is whole minutes and the second number is the leftover seconds.
		// For example, 2400 s gives 40 and 0, and 1830 s gives 30 and 30.
		int c1min = fullc1sec/60;
		c1FullTime.newText("총 "+Integer.toString(c1min)+"시간 "+ Integer.toString((fullc1sec-(c1min*60)))+"분", 20, 114, 114, 114, true, 600, 100);
	}

	/**
	 * Shrinks and shifts the card texts as nowPercentage grows. Every VerticesAttribute and
	 * TextRenderer used here must be assigned before the first call.
	 */
	public void animateCard(int nowAni, float nowPercentage, float dt) {
		float X = (-(FULLW-720)/2 + 90) * (1 +0.15f*nowPercentage);
		// On screens wider than 900 the base X is negative, so the factor is flipped to keep the
		// card moving right as nowPercentage grows. Example: width 720 moves 90 to 103.5 at 1, and
		// width 1000 moves -50 to -42.5.
		if(-(FULLW-720)/2 + 90 < 0) X = (-(FULLW-720)/2 + 90) * (1 -0.15f*nowPercentage);
		float Y = 670 +  150*(1 -0.005f*nowPercentage);
		float XW = 720 * (1 - 0.1f*nowPercentage);
		float YH = 300 * (1 - 0.1f*nowPercentage);
		// Corners go top-left, bottom-left, bottom-right, top-right, and Y is the top edge.
		TEST_TEXTT.setVertices (new float[] {
				X, Y, 0.0f,
				X, Y -  YH, 0.0f,
				X+XW,	Y -  YH, 0.0f,
				X+XW,	Y, 0.0f
		});
		TEST_TEXTT.SetupImage();	TEST_TEXTT.SetupTriangle();	


		// Right-aligns the number text so it ends 88 units in from the right screen edge before
		// scaling, which requires NumberText's width to be known already. Example: screen 720 and
		// text width 100 give X 532 at nowPercentage 0.
		X = (720 + (FULLW-720)/2 - 88 - NumberText.mywidth) * (1 -0.05f*nowPercentage);
		Y = 794 + 75*(1 -0.05f*nowPercentage);
		XW = 720 * (1 - 0.05f*nowPercentage);
		YH = 150 * (1 - 0.05f*nowPercentage);
		TEST2_TEXTT.setVertices (new float[] {
				X, Y, 0.0f,
				X, Y -  YH, 0.0f,
				X+XW,	Y -  YH, 0.0f,
				X+XW,	Y, 0.0f
		});
		TEST2_TEXTT.SetupImage();	TEST2_TEXTT.SetupTriangle();

		X = (-(FULLW-720)/2 + 90) * (1 +0.15f*nowPercentage);
		if(-(FULLW-720)/2 + 90 < 0) X = (-(FULLW-720)/2 + 90) * (1 -0.15f*nowPercentage);
		Y = 820 +  50*(1 -0.05f*nowPercentage);
		XW = 600 * 0.96f * (1 - 0.1f*nowPercentage);
		YH = 100 * (1 - 0.1f*nowPercentage);
		C1_TITLE.setVertices (new float[] {
				X, Y, 0.0f,
				X, Y -  YH, 0.0f,
				X+XW,	Y -  YH, 0.0f,
				X+XW,	Y, 0.0f
		});
		C1_TITLE.SetupImage();	C1_TITLE.SetupTriangle();


		// c1FullTime is created in setCards, so setCards (through loadCards) must have run before
		// this.
		X = (720 + (FULLW-720)/2 - 88 - c1FullTime.mywidth) * (1 -0.05f*nowPercentage);
		Y = 765 +  50*(1 -0.05f*nowPercentage);
		XW = 600 * (1 - 0.05f*nowPercentage);
		YH = 100 * (1 - 0.05f*nowPercentage);
		C1_TIME.setVertices (new float[] {
				X, Y, 0.0f,
				X, Y -  YH, 0.0f,
				X+XW,	Y -  YH, 0.0f,
				X+XW,	Y, 0.0f
		});
		C1_TIME.SetupImage();	C1_TIME.SetupTriangle();


	}

	public void setCam(Camera2Des2 cam) {
		this.cam = cam;
	}



}
