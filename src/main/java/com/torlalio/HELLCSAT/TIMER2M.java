package com.torlalio.HELLCSAT;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.opengl.GLES20;

import mint.OpenGL.Camera2Des2;
import mint.OpenGL.Mint;
import mint.OpenGL.MintBezier4;
import mint.OpenGL.Rectangle;
import mint.OpenGL.TextRenderer;
import mint.OpenGL.Texture2;
import ralrodor.uc548ub4dcub85cuc774ub4dc.FileIO;

public class TIMER2M {

	static int PLAN = 120;
	static int citX = 30;
	static int citY = 239;

	int lefttexture;
	int plantexture, resulttexture, timetexture;
	int textureIDFIRST, textureId;
	int Width, Height;
	int PLANWidth, PLANHeight;
	int TIMEWidth, TIMEHeight;
	int endH, endM;
	int numnum;
	Geneum gn;

	Canvas canvas;
	Rect srcRect = new Rect();
	Rect dstRect = new Rect();	
	
	int MinFilter = GLES20.GL_LINEAR;
	int MagFilter = GLES20.GL_LINEAR;
	int SFilter = GLES20.GL_CLAMP_TO_EDGE;
	int TFilter = GLES20.GL_CLAMP_TO_EDGE;
	
	int state = 1;
	int btnstate = 1;
	float oledX=0, oledY=0;
	boolean oledMODE = false;
	public int baker=0;
	
	float[] matrix;
	int count=0;
    int leftSEC = 2*60;
    float oneSEC = 0;
    int countPLAN = 10;
    int totalSEC=0;
    float FULLH=0;
    boolean running=false, end=false;
    Mint mint;
    FileIO fileIO;
    DOTCSAT csat;
    Texture2 NTexture=null;
    float FULLW;
    String fileName = "18THEME/m2tex.png";

	int set_sec = 0;
	int set_number = 0;
	int now_number = 0;
	int track_number=1;
	int track_flag1=2;
	int track_flag2=0;
	int set_track1_sec = 0;
	int set_track2_sec = 0;	
    
    float dest_sec = 0;
    
    float duration_sec = 0;
	float triger_sec = 0;
	int aod_sec = 0;
    float FULdurtime = 0;
    int FULdurMin = 0;
   
    int progressSEC = 0;

	float pausetime = 0;

	int timerState = 1;
	
	int orientn = 1;
	int AODweight=0;
	boolean AODdrtTop=true;

    int vibeset=2;	int soundset=2;
    int dayornight = 1;
    float duringTime = 60;
	int T_time=0, T_minute=0;
	float B_battery=0;
	boolean B_plugged = false;
	boolean firststart = false;
	boolean enddurback=false;
	boolean dtignore=false;
	
	boolean isMinSelected = true;
	
	boolean T2_DRAG_TRIG = false;
	int tempSet=0;
	float tempDur=0;
	
	float minusDrag=-1, plusDrag=-1;
	
	boolean endTrig_back=false;
    
	int passSec=0;
	
    boolean rotateTrig = false;
    boolean rotateTrigResume = false;

	public boolean lockback=false;
	float lockbacktimer=0;
	
	float aniDur = -1;
	int aniSelect=0;
    float POPpercentage1 = 1.0f;
    float POPpercentage2= 1.0f;
    float POPpercentage3= 1.0f;
    
    int animationtouchTR=0;
    float animationtouchDT=0.0f;
    
    private int templateDetail = 0;

    private float toggleMSGdt = 0.0f;
    private float toggleAni = 0.0f;
    
    private TextRenderer speakerMSG1, speakerMSG2, speakerMSG3;
    private TextRenderer vibeMSG1, vibeMSG2, vibeMSG3;
    private VerticesAttribute toggleMSG;
    
    public float scrollSetting=0;
    private String passBackup = null; 
    private float downTouchY = -1000, dragTouchY = -1000, dragTouchYbackup=0, downTouchVel=0;
    private float scrolldowntest = -1000, smoothscrollv=-1000, dragTouchYdt=0, scrollAutoMoving=0;
    
    private boolean focus=false;
    private float firstx=0, firsty=0;
    
    private int quicknext=0;
    private float qn_durTime = 0;
    private int quick_action = 0;
    private float QNAni=-1;
    
    private boolean touchLock = false;
    
    public boolean TEMPendtrig = false;

    private boolean redrawstoreresume=false;
    
    // 튜토리얼 관련 필드들
    private Texture2 TUT_QUICKNEXT = null;
    private VerticesAttribute TUT_QN_IMGT = null;
    private VerticesAttribute TUT_QN_IMGB = null;
    private VerticesAttribute TUT_BACK = null;
    private MintBezier4 TUT_BEZ = null;
    
    private float QNTutorial = -1;
    
	VerticesAttribute TIMETEX, countdraw, indexdraw, helperdraw, pausebtn, Starter, NOWPLANTEX, Hammer, TimeInfo, STOPTIMER, TimeBar, TimeBarProgress, TimeBarTRACK2, RESULTTEX;
	VerticesAttribute BTN_START, BTR_APM, BTR_C1, BTR_C2, BTR_C3, BTR_TIME, BTR_TIME_T, METitle, box, upbtn, downbtn;
	TextRenderer STOPTIMERTEXT, TEXT_2_TRACK1,TEXT_2_TRACK2, TimeText, BTR_Time, T2M_INDEX, T2M_TIMEHELPER;
	TextRenderer END_TIME, END_NUM, END_SEC, END_SHORT, E_NUMTIME, E_des, E_2TRACK;
	
	public TextRenderer MText, NumberText;
	TextRenderer MoeuiTitle;
	
	MintBezier4 PauseAnimation, ani_bezier;
	
	VerticesAttribute E_P_TOP;		
	VerticesAttribute PauseLineA, PauseLineB, E_2_BAR, E_2_BAR_COLOR, E_2_ADJUST, E_2_TRACK1, E_2_TRACK2, E_P_2TRACK, E_P_des, E_B_MINUS, E_B_PLUS;
	VerticesAttribute RotateBTN, NextBTN, END_LINE_TOP1, END_LINE_TOP2, END_LINE_BOTTOM, END_CLOSE, LOCKBACK;
	VerticesAttribute END_HIDEBOTTOM, END_HIDETOP, END_HWATCH, END_SHADEBOTTOM, END_SHADETOP;
	VerticesAttribute END_NUM_V, END_SEC_V, END_SHORT_V, END_TIME_V, END_TITLE_V;
	VerticesAttribute SoundToggle, VibrateToggle;
	VerticesAttribute PLANNUMBER;
	VerticesAttribute TITLE2M;
	VerticesAttribute TEMPLine, TEMPLineSel;
	VerticesAttribute TEMPL, PANEL_TEMP;
	VerticesAttribute PANEL_SETTING;
	
	VerticesAttribute TEST_TEXTT, TEST2_TEXTT;
	
	VerticesAttribute CLOSEBTN;


	VerticesAttribute C1_TITLE, C1_TIME, C1_NUMBER, C1_MIN;
	VerticesAttribute C2_TITLE, C2_TIME, C2_NUMBER, C2_MIN;
	VerticesAttribute C3_TITLE, C3_TIME, C3_NUMBER, C3_MIN;
	TextRenderer c1textName, c2textName, c3textName;
	TextRenderer c1FullTime, c2FullTime, c3FullTime;
	TextRenderer c1MIN, c2MIN, c3MIN;
	TextRenderer c1NUM, c2NUM, c3NUM;
	String c1__Name, c2__Name, c3__Name;
	int c1__num, c2__num, c3__num;
	int c1__sec, c2__sec, c3__sec;
	int c1__flag1, c2__flag1, c3__flag1;
	int c1__flag1_sec, c2__flag1_sec, c3__flag1_sec;

	Rectangle END_CLOSEBTN;
	Rectangle C_NEXT, C_Sound, C_Vibration, C_PAUSED, C_ROTATE;
	Rectangle R_CLOSE, R_START, R_HAMMER, R_2T_DRAG;
	Rectangle E_2T, E_MIN, E_MINSEC, E_PLS;
	Rectangle card1Touch, card2Touch, card3Touch;
	RoundDialog roundcard1, roundcard2, roundcard3;


	Rectangle T_KOREAN, T_MATH, T_ENG, T_SCIENCE;
	
    Ddayer ddayer;
    TextTimer T2M_TIMER;
    Camera2Des2 cam;
    
    boolean Adtb;
    
/**
 * Defaults to a 2-minute, 20-question timer (set_sec 120, set_number 20) before the saved cards
 * are read. loadCards also builds the card renderers through setCards.
 */
public TIMER2M( float[] matrix, Mint mint, DOTCSAT data, Camera2Des2 camera, float FW, float FH ){
	this.matrix = matrix;
	this.count = 0;
	this.leftSEC = 2*60;
	this.oneSEC = 0;
	this.countPLAN = 10;
	this.totalSEC = 0;
	this.FULLH = FH;
	this.state = 1;
	this.running = false;
	this.end = false;
	this.mint = mint;
	this.fileIO = mint.getFileIO();
	this.csat = data;
	this.NTexture = null;
	this.FULLW = FW;
	this.fileName = "18THEME/m2tex.png";
	settoggle( mint.Toggle_load() );
	this.ddayer = new Ddayer();
	this.T2M_TIMER = new TextTimer(mint, 720,1280);
	set_number = 20;
	set_sec = 2*60;
	loadCards();
	this.setTriangles();
	this.setTextToggleMSG();
	this.checkTutorialQN();
}

public void setGeneum( Geneum geneum ){
}

// 저장 형식: "소리설정A진동설정"
public void settoggle( String st ){
	if( st != null ){
		String[] vs;
		// The stored form is "soundAvibe". vs[0] is sound and vs[1] is vibe. A null string keeps
		// both at 2. A string with no 'A' throws on vs[1], and a non-numeric part throws in
		// Integer.valueOf.
		vs = st.split("A");
		vibeset = Integer.valueOf( vs[1] );
		soundset = Integer.valueOf( vs[0] );
	}
}

public void setAdTablet( boolean ar ){
	Adtb = ar;
}

////////////////////////////////////////////////////// card 부분 ///////////////////////////////////////////////////////

// 저장 형식: CARDn&초&문제수&flag1&flag1초&이름 을 카드 3장에 대해 '&'로 이어 붙인다
public void loadCards(){

    String savedBARED = mint.T2M_Card_Load();
    if( savedBARED != null ){
		String[] vs;
		// Tokens 0, 6 and 12 are the CARD0/CARD1/CARD2 tags and token 18 is ENDFILE. Only vs[0] is
		// checked, so the other positions are trusted to line up. A name containing '&' would
		// shift every later field.
		vs = savedBARED.split("&");
	    if( vs[0].equals("CARD0") ){
	    	c1__sec = Integer.valueOf(vs[1]);
	    	c1__num = Integer.valueOf(vs[2]);
	    	c1__flag1 = Integer.valueOf(vs[3]);
	    	c1__flag1_sec = Integer.valueOf(vs[4]);
	    	c1__Name = vs[5];
	    	c2__sec = Integer.valueOf(vs[7]);
	    	c2__num = Integer.valueOf(vs[8]);
	    	c2__flag1 = Integer.valueOf(vs[9]);
	    	c2__flag1_sec = Integer.valueOf(vs[10]);
	    	c2__Name = vs[11];
	    	c3__sec = Integer.valueOf(vs[13]);
	    	c3__num = Integer.valueOf(vs[14]);
	    	c3__flag1 = Integer.valueOf(vs[15]);
	    	c3__flag1_sec = Integer.valueOf(vs[16]);
	    	c3__Name = vs[17];
	    }
	    else{
			c1__sec = 2*60;
			c1__num = 20;
			c1__flag1 = 0;
			c1__flag1_sec = 0;
			c1__Name = "2분타이머";
			c2__sec = 0;
			c3__sec = 0;
		}
    }
    else{
		c1__sec = 2*60;
		c1__num = 20;
		c1__flag1 = 0;
		c1__flag1_sec = 0;
		c1__Name = "2분타이머";
		c2__sec = 0;
		c3__sec = 0;
    }
    setCards();
}

public void saveCards(){
	String data;
	// Writes the exact token order that loadCards reads back by index. Changing the field order
	// here requires the same change in loadCards.
	data = "CARD0&"+Integer.toString(c1__sec)+"&"+Integer.toString(c1__num)+"&"+Integer.toString(c1__flag1)+"&"+Integer.toString(c1__flag1_sec)+"&"+c1__Name;
	data += "&CARD1&"+Integer.toString(c2__sec)+"&"+Integer.toString(c2__num)+"&"+Integer.toString(c2__flag1)+"&"+Integer.toString(c2__flag1_sec)+"&"+c2__Name;
	data += "&CARD2&"+Integer.toString(c3__sec)+"&"+Integer.toString(c3__num)+"&"+Integer.toString(c3__flag1)+"&"+Integer.toString(c3__flag1_sec)+"&"+c3__Name;
	data += "&ENDFILE";
	mint.T2M_Card_Save(data);
}

public void setCards(){
	roundcard1 = new RoundDialog( matrix );
	roundcard1.setColor( 255, 255, 255 );
	roundcard1.setDialog( this.FULLW - 70 , 142, 1f);
	roundcard1.setPosition( 820 );

	// Shifts the 720-wide design x into screen space. For example, FULLW 800 gives x = 35 - 40 =
	// -5 and width 730.
	card1Touch = new Rectangle( 35- ( this.FULLW - 720 )/2 , 749, this.FULLW - 70 , 142 );
	
	c1MIN = new TextRenderer( mint, 720, 1280 );
	c1MIN.newText("2분", 40, 205, 205, 205, true, 720, 300);
	c1NUM = new TextRenderer( mint, 720, 1280 );
	c1NUM.newText("20문제", 25, 135, 135, 135, true, 720, 150);
	c1textName = new TextRenderer( mint, 720, 1280 );
	c1textName.newText("#"+c1__Name, 27, 134, 134, 134, true, 600, 100);
	c1FullTime = new TextRenderer( mint, 720, 1280 );
	// flag1 번째 문제부터는 문제당 시간이 flag1_sec 로 바뀐다
	int fullc1sec = c1__sec * (c1__flag1-1) + (c1__num - c1__flag1 + 1) * c1__flag1_sec;
	// flag1 0 means there is no switch point, so every question takes sec. This overrides the
	// formula above, which would be wrong with flag1-1 = -1.
	if( c1__flag1 == 0 ) fullc1sec = c1__sec * c1__num;
	int c1min = fullc1sec / 60;
	c1FullTime.newText("총 "+ Integer.toString( c1min ) +"분 " + Integer.toString( fullc1sec - c1min*60 )+"초", 20, 114, 114, 114, true, 600, 100);

}

/**
 * POP scales the card and text quads from their rest layout. NumberText, TEST_TEXTT, TEST2_TEXTT,
 * C1_TITLE, C1_TIME and c1FullTime must already exist.
 */
public void animateCard(int cardID, float POP, float deltaTime){
	
	// The base x is -(FULLW-720)/2+90, which turns negative once FULLW exceeds 900. The factor is
	// flipped for a negative base so both cases move right as POP grows. Example: FULLW 720 gives
	// 90 and, at POP 1, 103.5. FULLW 1080 gives -90 and, at POP 1, -76.5.
	float xpos = (-(this.FULLW - 720)/2+90) * ( 1.0f + 0.15f * POP );
	if( -(this.FULLW - 720)/2+90 < 0 ) xpos = (-(this.FULLW - 720)/2+90) * ( 1.0f - 0.15f * POP );
	float ypos = 670 + 150 * (1.0f - 0.005f * POP);
	TEST_TEXTT.setVertices( new float[]{ xpos, ypos, 0, 
			xpos, ypos - 300 * ( 1.0f - 0.1f * POP ), 0,
			xpos + 720* ( 1.0f - 0.1f * POP ), ypos - 300 * ( 1.0f - 0.1f * POP ), 0,
			xpos + 720* ( 1.0f - 0.1f * POP ), ypos, 0 } );
	TEST_TEXTT.SetupImage();
	TEST_TEXTT.SetupTriangle();
	// Right-aligns the quad so the text ends 88 units inside the right screen edge. The edge in
	// design coordinates is 720+(FULLW-720)/2.
	xpos = ( 720+( this.FULLW - 720 )/2 -88 - NumberText.mywidth) * ( 1.0f - 0.05f * POP );
	ypos = 794 + 75 * ( 1.0f - 0.05f * POP );
	TEST2_TEXTT.setVertices( new float[]{ xpos, ypos, 0, 
			xpos, ypos - 150 * ( 1.0f - 0.05f * POP ), 0,
			xpos + 720* ( 1.0f - 0.05f * POP ), ypos - 150 * ( 1.0f - 0.05f * POP ), 0,
			xpos + 720* ( 1.0f - 0.05f * POP ), ypos, 0 } );
	TEST2_TEXTT.SetupImage();
	TEST2_TEXTT.SetupTriangle();


	float c1titleX = 0.96f;

	xpos = (-(this.FULLW - 720)/2+90) * ( 1.0f + 0.15f * POP );
	if( -(this.FULLW - 720)/2+90 < 0 ) xpos = (-(this.FULLW - 720)/2+90) * ( 1.0f - 0.15f * POP );
	ypos = 820 + 50 * (1.0f - 0.05f * POP);
	C1_TITLE.setVertices( new float[]{ xpos, ypos, 0, 
			xpos, ypos - 100 * ( 1.0f - 0.1f * POP ), 0,
			xpos + 600*c1titleX* ( 1.0f - 0.1f * POP ), ypos - 100 * ( 1.0f - 0.1f * POP ), 0,
			xpos + 600*c1titleX* ( 1.0f - 0.1f * POP ), ypos, 0 } );
	C1_TITLE.SetupImage();
	C1_TITLE.SetupTriangle();

	// Same right alignment for the total-time text, using its measured width.
	xpos = ( 720+( this.FULLW - 720 )/2 -88 - c1FullTime.mywidth) * ( 1.0f - 0.05f * POP );
	ypos = 765 + 50 * (1.0f - 0.05f * POP);
	C1_TIME.setVertices( new float[]{ xpos, ypos, 0, 
			xpos, ypos - 100 * ( 1.0f - 0.05f * POP ), 0,
			xpos + 600* ( 1.0f - 0.05f * POP ), ypos - 100 * ( 1.0f - 0.05f * POP ), 0,
			xpos + 600* ( 1.0f - 0.05f * POP ), ypos, 0 } );
	C1_TIME.SetupImage();
	C1_TIME.SetupTriangle();
}

//////////////////////////////////////////////////////////////////////// 여기까지 ////////////////////////////////////////////////////////////

public void setCam( Camera2Des2 c ){
	cam = c;
}

}
