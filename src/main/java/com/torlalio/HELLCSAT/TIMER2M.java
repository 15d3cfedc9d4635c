/*
 * Runs a per-question exam timer screen through a numeric state: 1 is the scrollable setup screen
 * with presets and template slots, 11 to 14 are the editor for question count, per-question time
 * and an optional second track, 2 sets up a run in one frame, 3 counts down and 4 shows results.
 * Renderer is called once per frame with the frame time; it advances clocks, scroll physics and
 * fades, then draws the quads of the current state. touchDOWN, touchDRAG and touchUP change
 * settings, flags and state between frames. Shared fields such as set_number, set_sec,
 * track_flag1, set_track1_sec, now_number and duration_sec carry the editor's choices into
 * COUNT_SET, COUNTER, nextPressed and end_set. processPause and processResume save the position
 * and later catch up through calcul2.
 */
package com.torlalio.HELLCSAT;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.opengl.GLES20;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import ralrodor.OpenGL.Camera2Des2;
import ralrodor.OpenGL.Mint;
import ralrodor.OpenGL.MintBezier4;
import ralrodor.OpenGL.OverlapTester;
import ralrodor.OpenGL.Rectangle;
import ralrodor.OpenGL.TextRenderer;
import ralrodor.OpenGL.Texture2;
import ralrodor.OpenGL.Vector2;
import ralrodor.uc548ub4dcub85cuc774ub4dc.FileIO;

/**
 * Coordinates are in a 720 by 1280 design space with y growing upward. Quads list their corners
 * top-left, bottom-left, bottom-right, top-right, and (FULLW-720)/2 moves edge-anchored parts
 * outward on screens wider than 720.
 */
public class TIMER2M {

	/**
	 * Seconds that counter loads into leftSEC after each alarm in the plan-count path; with
	 * countPLAN at 10 that path runs ten slots of 120 seconds each.
	 */
	static int PLAN = 120;
	static int citX = 30;
	static int citY = 239;

	int lefttexture;
	int plantexture, resulttexture, timetexture;
	int textureIDFIRST, textureId;
	int Width, Height;
	int PLANWidth, PLANHeight;
	int TIMEWidth, TIMEHeight;
	// 불러온 타이머의 종료 시각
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
	
	// 반드시 있어야 하는 state 변수
	int state = 1;
	int btnstate = 1;
	float oledX=0, oledY=0;
	boolean oledMODE = false;
	public int baker=0;
	
	/**
	 * Projection matrix handed to each VerticesAttribute when it is created; setM replaces it, but
	 * only for the quads that setM lists.
	 */
	float[] matrix;
	/**
	 * count, leftSEC, oneSEC, countPLAN and totalSEC serve only setPLAN, counter and reset. oneSEC
	 * collects frame time, and each full second moves one unit from leftSEC to totalSEC.
	 */
	int count=0;
    int leftSEC = 2*60;
    float oneSEC = 0;
    int countPLAN = 10;
    int totalSEC=0;
    /**
     * Screen height in design units; FULLW above 721 or FULLH above 1280 selects the EDGE camera
     * calls wherever the viewport is chosen.
     */
    float FULLH=0;
    /**
     * RunningManager ticks counter only while running is true and end is false; counter sets end
     * once the plan count is reached.
     */
    boolean running=false, end=false;
    Mint mint;
    FileIO fileIO;
    DOTCSAT csat;
    /**
     * Stays null here. Every text draw calls a TextRenderer's bind() and then passes NTexture to
     * Render or RenderTextureSolidPM.
     */
    Texture2 NTexture=null;
    // 화면 폭. 짤림방지 자동 처리용
    float FULLW;
    String fileName = "18THEME/m2tex.png";

	/**
	 * Per-question seconds and question count chosen in the editor or loaded from a template. Both
	 * default to 120 and 20, and they are read by COUNT_SET, COUNTER, nextPressed, calcul,
	 * calcul2, processPause and end_set.
	 */
	int set_sec = 0;
	int set_number = 0;
	// 현재 몇번째 문제
	int now_number = 0;
	/**
	 * track_number is 1 for a single time per question and 2 when every question from track_flag1
	 * on uses set_track1_sec instead of set_sec. The editor keeps track_flag1 between 2 and
	 * set_number.
	 */
	int track_number=1;
	int track_flag1=2;
	int track_flag2=0;
	/**
	 * Per-question seconds of the second track; the editor copies set_sec into it when two-track
	 * mode is switched on, so it starts equal to the first time.
	 */
	int set_track1_sec = 0;
	int set_track2_sec = 0;	
    
    /**
     * Seconds allowed for the current question. State 2 sets it to set_sec, and COUNTER,
     * nextPressed or the resume redraw switch it to set_track1_sec once now_number reaches
     * track_flag1.
     */
    float dest_sec = 0;
    
    /**
     * Seconds spent on the current question. COUNTER adds frame time and carries any excess over
     * dest_sec into the next question rather than dropping it.
     */
    float duration_sec = 0;
	/**
	 * Redraw clock for the big countdown text. COUNTER redraws when it reaches 1 and then
	 * subtracts 1, so setting it to 1 forces a redraw on the next running frame.
	 */
	float triger_sec = 0;
	/**
	 * Counts countdown redraws for the burn-in shift. AODprocess moves the layout only at 10 or
	 * more and then zeroes it, so the shift happens about every ten seconds; setting it to 10
	 * makes the next redraw move at once.
	 */
	int aod_sec = 0;
    // seconds part of the total elapsed time
    float FULdurtime = 0;
    /**
     * Whole minutes of elapsed run time. COUNTER rolls FULdurtime into it every 60 seconds, and
     * calcul and calcul2 rebuild both fields from a seconds total.
     */
    int FULdurMin = 0;
   
    /**
     * Redraws since the current question began; zeroed whenever a question ends, is skipped or the
     * position is rebuilt after a resume.
     */
    int progressSEC = 0;

	/**
	 * Seconds since the pause overlay opened, capped at 0.25. The dark shade reaches its 0.74
	 * alpha at that cap, and lineanimate finishes the lines at half of it.
	 */
	float pausetime = 0;

	// check timer state
	// 0 = pause       menu not activated
	// 1 = normal      menu not activated
	//
	// Active tracking timer
	int timerState = 1;
	
	// TIMER 회전
	int orientn = 1;
	/**
	 * Burn-in offset in design units, moved 2 per AODprocess step and turned around by AODdrtTop
	 * above 120 and below 0, so it sweeps about -2 to 122. It is 0 unless the OLEDRMSET mode moved
	 * it.
	 */
	int AODweight=0;
	boolean AODdrtTop=true;

    /**
     * Alert settings cycled 0, 1, 2 by the toggles: 1 alerts at the end of each question and at
     * the end of the run, 2 only at the end of the run, 0 never. They are saved as soundset, 'A',
     * vibeset.
     */
    int vibeset=2;	int soundset=2;
    /**
     * BatteryAndTime sets 2 from ddayer.REALPM and the hour, and BatteryAndTimeRender then draws
     * the BATTERY_PM mark; 1 draws nothing there.
     */
    int dayornight = 1;
    /**
     * Seconds since the last clock and battery refresh. BatteryAndTime refreshes at 30 or more, so
     * any code that sets it to 30 forces a refresh on the next frame.
     */
    float duringTime = 60;
	/**
	 * Clock hour and minute for the status bar and the end screen; hour 0 is stored as 12.
	 */
	int T_time=0, T_minute=0;
	/**
	 * Battery level as read from mint.btrM. BatteryAndTime stores -1 for any level of 15 or less,
	 * and the renderer then draws the first cell red.
	 */
	float B_battery=0;
	boolean B_plugged = false;
	/**
	 * True for the first countdown frames of a run so COUNTER redraws after 0.05 seconds instead
	 * of waiting a full second.
	 */
	boolean firststart = false;
	/**
	 * Set by calcul2 when a resume finds the last question already over; COUNTER then skips every
	 * per-question and end-of-run alert.
	 */
	boolean enddurback=false;
	/**
	 * Makes the next COUNTER call treat its frame time as 0, so the gap that calcul2 already added
	 * on resume is not counted a second time.
	 */
	boolean dtignore=false;
	
	/**
	 * Chooses whether plus and minus step whole minutes (60 seconds) or single seconds, and which
	 * half of the time text is drawn green.
	 */
	boolean isMinSelected = true;
	
	/**
	 * True from a touch on the track handle in state 13 until the next touchUP; while set,
	 * touchDRAG maps the finger's x position to track_flag1.
	 */
	boolean T2_DRAG_TRIG = false;
	/**
	 * tempSet is 0 for no subject preset and 1 to 5 for the presets of SetTemplate; tempDur is the
	 * underline animation progress from 0 to 1.
	 */
	int tempSet=0;
	float tempDur=0;
	
	/**
	 * -1 when idle, otherwise seconds the minus or plus button has been held; plusminus turns long
	 * holds into repeated steps.
	 */
	float minusDrag=-1, plusDrag=-1;
	
	/**
	 * Set by calcul2 after a resume; end_set then prints the saved endH and endM as the finish
	 * time and marks passSec as -1.
	 */
	boolean endTrig_back=false;
    
	/**
	 * Seconds saved by skipping questions early through nextPressed. end_set shows it on the
	 * result screen, and -1 marks a resumed run that shows the T_END_BACK image instead.
	 */
	int passSec=0;
	
    // 회전 복귀 여부
    boolean rotateTrig = false;
    /**
     * Set by processResume when the run comes back while the screen is in landscape.
     */
    boolean rotateTrigResume = false;

	/**
	 * lockback shows the LOCKBACK icon on the running screen until lockbacktimer passes 0.5
	 * seconds, after which Renderer clears both.
	 */
	public boolean lockback=false;
	float lockbacktimer=0;
	
	/**
	 * -1 means no button-press fade is running. 0 to 0.5 is the fade-in back to full alpha after
	 * release.
	 * For the sound and vibration toggles the same field is the toggle animation clock:
	 * -1 means the toggle animation has not started; RenderToggle never moves it off -1, so a
	 * caller must set it to 0 to start.
	 */
	float aniDur = -1;
	/**
	 * Which touch target is animating: 0 none, 1 sound, 2 vibration, 3 next, 4 rotate,
	 * 5 stop (R_CLOSE), 6 end-screen close, 10 pause area.
	 */
	int aniSelect=0;
    float POPpercentage1 = 1.0f;
    float POPpercentage2= 1.0f;
    float POPpercentage3= 1.0f;
    
    /**
     * Set to 1 when a setup-screen touch lands on card1Touch and cleared on every touchUP.
     */
    int animationtouchTR=0;
    float animationtouchDT=0.0f;
    
    /**
     * 0 when no template detail view is open, otherwise the slot 1 to 4 whose detail view a long
     * press opened.
     */
    private int templateDetail = 0;

    /**
     * toggleMSGdt is the age in seconds of the current toggle message; toggleAni picks which of
     * the six messages useToggleMSG binds, 0 meaning none is shown.
     */
    private float toggleMSGdt = 0.0f;
    private float toggleAni = 0.0f;
    
    /**
     * Messages for the sound and vibration toggles: MSG1 for setting 1, MSG2 for setting 2 and
     * MSG3 for off, matched to toggleAni values 1, 2, 5 for sound and 3, 4, 6 for vibration.
     */
    private TextRenderer speakerMSG1, speakerMSG2, speakerMSG3;
    private TextRenderer vibeMSG1, vibeMSG2, vibeMSG3;
    private VerticesAttribute toggleMSG;
    
    /**
     * Scroll offset of the setup screen from 0 to 362. Any value above 2 loads the template slots,
     * and while it is non-zero the whole panel is drawn through the scrolled camera.
     */
    public float scrollSetting=0;
    // 단축 시간 문구 백업 (스크롤 시 다시 그리기용)
    private String passBackup = null; 
    /**
     * downTouchY is -1000 when no drag is active. dragTouchY and dragTouchYbackup hold the last
     * two drag positions, whose difference becomes the release velocity downTouchVel.
     */
    private float downTouchY = -1000, dragTouchY = -1000, dragTouchYbackup=0, downTouchVel=0;
    /**
     * Y of a touch that began with the list at either end; no scrolling happens until the finger
     * moves more than 40 from it, and -1000 means unarmed.
     */
    private float scrolldowntest = -1000;
    /**
     * -1000 when idle; otherwise a scroll target that Renderer approaches at a speed proportional
     * to it, a negative value being measured back from 362.
     */
    private float smoothscrollv = -1000;
    /**
     * Frame time of the last drag step, used by touchUP to turn the per-step distance into units
     * per second; touchDOWN seeds it with 1000.
     */
    private float dragTouchYdt = 0;
    /**
     * Fling phase: 0 idle, 1 and -1 the opening push up or down, 2 and 3 acceleration, 4 and 5
     * ease-out to the end at 362 or 0.
     */
    private float scrollAutoMoving = 0;
    
    /**
     * True while a touch still counts as a tap; touchDRAG clears it on the running screen when the
     * finger drifts over 300 across or 350 up or down from firstx and firsty.
     */
    private boolean focus=false;
    private float firstx=0, firsty=0;
    
    // 0= not waiting 1 = waiting
    private int quicknext=0;
    /**
     * Seconds since the first tap. Renderer drops quicknext back to 0 after 0.2 seconds, while a
     * second touch within 0.13 seconds sets quicknext to 2 and touchUP then skips to the next
     * question.
     */
    private float qn_durTime = 0;
    // 0 = not activated
    private int quick_action = 0;
    /**
     * Age of the white flash after a double-tap skip; -1 when no flash runs.
     */
    private float QNAni=-1;
    
    /**
     * Set while a scroll drag or a template detail view owns the touch, so touchUP ignores taps on
     * the setup-screen buttons.
     */
    private boolean touchLock = false;
    
    /**
     * Set from outside; on the next state-1 frame Renderer clears it, resets the camera and calls
     * T2Mtemplate.EndTempData.
     */
    public boolean TEMPendtrig = false;

    /**
     * Set by calcul2 so the next COUNTER call rebuilds the question index and helper labels for
     * the new position.
     */
    private boolean redrawstoreresume=false;
    
    // 튜토리얼 관련 필드들
    private Texture2 TUT_QUICKNEXT = null;
    /**
     * Tutorial assets are created only by setQNTutorial, which runs when no completion marker is
     * stored.
     */
    private VerticesAttribute TUT_QN_IMGT = null;
    private VerticesAttribute TUT_QN_IMGB = null;
    private VerticesAttribute TUT_BACK = null;
    private MintBezier4 TUT_BEZ = null;
    
    /**
     * -1 when the tutorial is off; otherwise seconds since it opened, which drives its fades and
     * lets a tap dismiss it at 3 or more.
     */
    private float QNTutorial = -1;
    
	/**
	 * Quads in design coordinates; each gets corners from setVertices and then SetupImage and
	 * SetupTriangle before it is drawn.
	 */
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

	/**
	 * Touch rectangles tested with OverlapTester. Several are recreated by setOrient, AODprocess,
	 * reset and editorset so they keep following their quads.
	 */
	Rectangle END_CLOSEBTN;
	Rectangle C_NEXT, C_Sound, C_Vibration, C_PAUSED, C_ROTATE;
	Rectangle R_CLOSE, R_START, R_HAMMER, R_2T_DRAG;
	Rectangle E_2T, E_MIN, E_MINSEC, E_PLS;
	Rectangle card1Touch, card2Touch, card3Touch;
	RoundDialog roundcard1, roundcard2, roundcard3;


	/**
	 * Hit areas of the four subject preset buttons below the template label.
	 */
	Rectangle T_KOREAN, T_MATH, T_ENG, T_SCIENCE;
	
    Ddayer ddayer;
    /**
     * Large countdown text, rebuilt at most once a second by COUNTER and on each skip.
     */
    TextTimer T2M_TIMER;
    Camera2Des2 cam;
    
    // 광고 툴바 표시 여부
    boolean Adtb;
    
/**
 * Stores the shared objects and screen size, then builds everything in a fixed order. loadCards
 * must run before setTriangles, because C1_TIME is sized from c1FullTime, which setCards creates.
 * setTextToggleMSG and checkTutorialQN need the matrix, which is set first.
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
	// A null saved string leaves both alert settings at their default of 2.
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
	// vs[0] is sound and vs[1] vibration, so "1A0" gives soundset 1 and vibeset 0; a string with
	// no 'A' fails at vs[1], and a non-number fails in Integer.valueOf.
	if( st != null ){
		String[] vs;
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

    // Each card takes six fields starting at index 6 times its number: tag, seconds, question
    // count, flag1, flag1 seconds and name, so card 2 reads indices 13 to 17. Only vs[0] is
    // checked.
    String savedBARED = mint.T2M_Card_Load();
    if( savedBARED != null ){
		String[] vs;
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
			// Any other first tag falls back to a 120-second, 20-question card 1; cards 2 and 3
			// get only a zero time.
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
	// Writes the layout loadCards reads, ending with an ENDFILE tag at index 18. Names go in as
	// they are, so an '&' inside one would add a field and move every later index.
	data = "CARD0&"+Integer.toString(c1__sec)+"&"+Integer.toString(c1__num)+"&"+Integer.toString(c1__flag1)+"&"+Integer.toString(c1__flag1_sec)+"&"+c1__Name;
	data += "&CARD1&"+Integer.toString(c2__sec)+"&"+Integer.toString(c2__num)+"&"+Integer.toString(c2__flag1)+"&"+Integer.toString(c2__flag1_sec)+"&"+c2__Name;
	data += "&CARD2&"+Integer.toString(c3__sec)+"&"+Integer.toString(c3__num)+"&"+Integer.toString(c3__flag1)+"&"+Integer.toString(c3__flag1_sec)+"&"+c3__Name;
	data += "&ENDFILE";
	mint.T2M_Card_Save(data);
}

public void setCards(){
	// Only card 1 is built: a white rounded box FULLW-70 wide, a touch area over it and its
	// labels. The time and count labels are fixed strings; the title and total come from the c1
	// fields.
	roundcard1 = new RoundDialog( matrix );
	roundcard1.setColor( 255, 255, 255 );
	roundcard1.setDialog( this.FULLW - 70 , 142, 1f);
	roundcard1.setPosition( 820 );

	// Starts 35 units inside the left screen edge, which lies at -(FULLW-720)/2 in design space;
	// for FULLW 1080 it starts at -145.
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
	// flag1 0 means one time for every question, e.g. sec 120 and num 20 give 2400 seconds. With
	// flag1 11 and flag1_sec 90 the formula above gives 120*10 + 10*90 = 2100.
	if( c1__flag1 == 0 ) fullc1sec = c1__sec * c1__num;
	// 2100 seconds becomes 35 minutes and 0 seconds.
	int c1min = fullc1sec / 60;
	c1FullTime.newText("총 "+ Integer.toString( c1min ) +"분 " + Integer.toString( fullc1sec - c1min*60 )+"초", 20, 114, 114, 114, true, 600, 100);

}

public void animateCard(int cardID, float POP, float deltaTime){
	
	// Grows the card text with POP. The base x is 90 from the left edge; a positive base is
	// multiplied by 1+0.15*POP and a negative one (FULLW above 900) by 1-0.15*POP, so both move
	// right. For FULLW 720 and POP 1 the base 90 becomes 103.5.
	float xpos = (-(this.FULLW - 720)/2+90) * ( 1.0f + 0.15f * POP );
	if( -(this.FULLW - 720)/2+90 < 0 ) xpos = (-(this.FULLW - 720)/2+90) * ( 1.0f - 0.15f * POP );
	float ypos = 670 + 150 * (1.0f - 0.005f * POP);
	TEST_TEXTT.setVertices( new float[]{ xpos, ypos, 0, 
			xpos, ypos - 300 * ( 1.0f - 0.1f * POP ), 0,
			xpos + 720* ( 1.0f - 0.1f * POP ), ypos - 300 * ( 1.0f - 0.1f * POP ), 0,
			xpos + 720* ( 1.0f - 0.1f * POP ), ypos, 0 } );
	TEST_TEXTT.SetupImage();
	TEST_TEXTT.SetupTriangle();
	// Right-aligns the count text 88 from the right edge, then pulls it toward x 0 by 5 percent
	// per unit of POP.
	xpos = ( 720+( this.FULLW - 720 )/2 -88 - NumberText.mywidth) * ( 1.0f - 0.05f * POP );
	ypos = 794 + 75 * ( 1.0f - 0.05f * POP );
	TEST2_TEXTT.setVertices( new float[]{ xpos, ypos, 0, 
			xpos, ypos - 150 * ( 1.0f - 0.05f * POP ), 0,
			xpos + 720* ( 1.0f - 0.05f * POP ), ypos - 150 * ( 1.0f - 0.05f * POP ), 0,
			xpos + 720* ( 1.0f - 0.05f * POP ), ypos, 0 } );
	TEST2_TEXTT.SetupImage();
	TEST2_TEXTT.SetupTriangle();


	// Title quad width is 96 percent of the 600-unit text texture.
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


	/**
	 * Creates every quad, text and touch area with portrait geometry. It reads c1FullTime, so
	 * setCards must already have run, and text quads are positioned from each TextRenderer's
	 * mywidth, so each text is made before its quad.
	 */
	public void setTriangles(){
		TITLE2M = new VerticesAttribute(720,1280,matrix);
		CLOSEBTN = new VerticesAttribute(720,1280,matrix);
		PANEL_SETTING = new VerticesAttribute(720,1280,matrix);
		PANEL_TEMP= new VerticesAttribute(720,1280,matrix);
		BTN_START= new VerticesAttribute(720,1280,matrix);
		box= new VerticesAttribute(720,1280,matrix);
		TEST_TEXTT= new VerticesAttribute(720,1280,matrix);
		TEST2_TEXTT= new VerticesAttribute(720,1280,matrix);
		C1_TITLE= new VerticesAttribute(720,1280,matrix);
		C1_TIME= new VerticesAttribute(720,1280,matrix);
		METitle= new VerticesAttribute(720,1280,matrix);
		TEMPL= new VerticesAttribute(720,1280,matrix);
		TEMPLine= new VerticesAttribute(720,1280,matrix);
		TEMPLineSel= new VerticesAttribute(720,1280,matrix);
		
		Hammer= new VerticesAttribute(720,1280,matrix);
		Starter= new VerticesAttribute(720,1280,matrix);
		NextBTN= new VerticesAttribute(720,1280,matrix);

		RotateBTN= new VerticesAttribute(720,1280,matrix);
		BTR_C1= new VerticesAttribute(720,1280,matrix);
		BTR_C2= new VerticesAttribute(720,1280,matrix);
		BTR_C3= new VerticesAttribute(720,1280,matrix);
		BTR_APM= new VerticesAttribute(720,1280,matrix);
		BTR_TIME= new VerticesAttribute(720,1280,matrix);
		BTR_TIME_T= new VerticesAttribute(720,1280,matrix);
		VibrateToggle= new VerticesAttribute(720,1280,matrix);
		SoundToggle= new VerticesAttribute(720,1280,matrix);
		
		countdraw= new VerticesAttribute(720,1280,matrix);
		indexdraw= new VerticesAttribute(720,1280,matrix);
		helperdraw= new VerticesAttribute(720,1280,matrix);
		TimeBar= new VerticesAttribute(720,1280,matrix);
		TimeInfo= new VerticesAttribute(720,1280,matrix);
		TimeBarProgress= new VerticesAttribute(720,1280,matrix);
		TimeBarTRACK2= new VerticesAttribute(720,1280,matrix);
		PauseLineA= new VerticesAttribute(720,1280,matrix);
		PauseLineB= new VerticesAttribute(720,1280,matrix);
		STOPTIMER= new VerticesAttribute(720,1280,matrix);
		
		E_B_PLUS= new VerticesAttribute(720,1280,matrix);
		E_B_MINUS= new VerticesAttribute(720,1280,matrix);
		E_P_des= new VerticesAttribute(720,1280,matrix);
		E_P_TOP= new VerticesAttribute(720,1280,matrix);
		E_P_2TRACK= new VerticesAttribute(720,1280,matrix);
		E_2_BAR= new VerticesAttribute(720,1280,matrix);
		E_2_BAR_COLOR= new VerticesAttribute(720,1280,matrix);
		E_2_ADJUST= new VerticesAttribute(720,1280,matrix);
		E_2_TRACK1= new VerticesAttribute(720,1280,matrix);
		E_2_TRACK2= new VerticesAttribute(720,1280,matrix);
		LOCKBACK= new VerticesAttribute(720,1280,matrix);
		
		// ani_bezier drives the subject underline in SetTemplate, which replaces it with the same
		// curve each time a preset is chosen.
		ani_bezier = new MintBezier4();
		ani_bezier.cubicBezier(1,0.27f,0.00f,0.06f,0.79f);
		
		// Oversized quad reused as a full-screen fill: the black background, the pause shade and
		// the white skip flash.
		box.setVertices(new float[]{	-500,2500,0.0f,
										-500,-200,0.0f,
										1440,-200,0.0f,
										1440,2500,0.0f});
		box.SetupImage();
		box.SetupTriangle();
		// Several statements share a line here: each TextRenderer is built and its first text made
		// at once.
		STOPTIMERTEXT = new TextRenderer(mint,720,1280);STOPTIMERTEXT.newText("이 타이머 취소하기",30,74,251,241,false,400,100);
		MText = new TextRenderer(mint,720,1280);MText.newText("2:00",120,230, 230, 230,false,		720,300);
		NumberText = new TextRenderer(mint,720,1280);NumberText.newText("20문제",28,230, 230, 230,false,		720,150);
		MoeuiTitle = new TextRenderer(mint, 720, 1280 );MoeuiTitle.newText("모의고사 맞춤",24,58, 207, 117, true, 	720, 150);
		E_des = new TextRenderer(mint,720,1280);E_des.newText("문제 개수를 설정합니다",20,231, 231, 231, false, 		720, 100);
		E_NUMTIME = new TextRenderer(mint,720,1280);E_NUMTIME.newTextColor3("총 ","20","문제",72,255, 255, 255,58, 233, 119,255, 255, 255, false, 		720, 250);
		E_2TRACK = new TextRenderer(mint,720,1280);E_2TRACK.newText("2TRACK 켜기",24,44, 123,255, true, 		150, 100);
		TEXT_2_TRACK1 = new TextRenderer(mint,720,1280);
		TEXT_2_TRACK2 = new TextRenderer(mint,720,1280);
		// T_minute is still 0, so the clock starts with ':0' and a zero until BatteryAndTime
		// refreshes it.
		BTR_Time = new TextRenderer(mint,720,1280);BTR_Time.newText(Integer.toString(T_time)+":0"+Integer.toString(T_minute),22, 230, 230, 230,false,		90,30);
		
		// Title image 242 by 56 units, 77 units in from the left screen edge.
		TITLE2M.setVertices(new float[]{	-(FULLW-720)/2+77,996,0.0f,
				-(FULLW-720)/2+77,940,0.0f,
				-(FULLW-720)/2+77+242,940,0.0f,
				-(FULLW-720)/2+77+242,996,0.0f	});
		TITLE2M.SetupImage();
		TITLE2M.SetupTriangle(140,54,246,10, 31,186,1);
		CLOSEBTN.setVertices(new float[]{580+(FULLW-720)/2, 1018 ,0.0f,		
								580+(FULLW-720)/2, 918 ,0.0f,
								580+100+(FULLW-720)/2, 918,0.0f,
								580+100+(FULLW-720)/2, 1018,0.0f});
		CLOSEBTN.SetupImage();
		CLOSEBTN.SetupTriangle();
		PANEL_SETTING.setVertices(new float[]{-500,872,0.0f,
											   -500,425,0.0f,
											   1440,425,0.0f,
											   1440,872,0.0f});
		PANEL_SETTING.SetupImage();
		PANEL_SETTING.SetupTriangle();
		BTN_START.setVertices(new float[]{-500,594,0.0f,	
				   -500,430,0.0f,
				   1440,430,0.0f,
				   1440,594,0.0f});
		BTN_START.SetupImage();
		BTN_START.SetupTriangle();
		PANEL_TEMP.setVertices(new float[]{-500,383,0.0f,	
				   -500,238,0.0f,
				   1440,238,0.0f,
				   1440,383,0.0f});
		PANEL_TEMP.SetupImage();
		PANEL_TEMP.SetupTriangle();
		TEMPL.setVertices(new float[]{0,347,0.0f,	
				   0,274,0.0f,
				   720,274,0.0f,
				   720,347,0.0f});
		TEMPL.SetupImage();
		TEMPL.SetupTriangle();
		TEMPLine.setVertices(new float[]{-500,238,0.0f,
										  -500,231,0.0f,
										  1440,231,0.0f,
										  1440,238,0.0f});
		TEMPLine.SetupImage();
		TEMPLine.SetupTriangle();
		// Zero-width underline at x 139; SetTemplate widens it around the chosen subject.
		TEMPLineSel.setVertices(new float[]{139,238,0.0f,
										  139,231,0.0f,
										  139,231,0.0f,
										  139,238,0.0f});
		TEMPLineSel.SetupImage();
		TEMPLineSel.SetupTriangle();
		// Four subject hit areas 134 by 116, starting at y 231, laid left to right.
		T_KOREAN = new Rectangle(72,231,134,116);//temp selection region
		T_MATH = new Rectangle(219,231,134,116);//temp selection region
		T_ENG = new Rectangle(363,231,134,116);//temp selection region
		T_SCIENCE = new Rectangle(514,231,134,116);//temp selection region
		
		Hammer.setVertices(new float[]{546,779,0.0f,													
										546,679,0.0f,
										646,679,0.0f,
										646,779,0.0f});
		Hammer.SetupImage();
		Hammer.SetupTriangle();
		Starter.setVertices(new float[]{310,562,0.0f,													
										310,462,0.0f,
										410,462,0.0f,
										410,562,0.0f});
		Starter.SetupImage();
		Starter.SetupTriangle();
		RotateBTN.setVertices(new float[]{218-(FULLW-720)/2,419,0.0f,													
										  218-(FULLW-720)/2,319,0.0f,
										  318-(FULLW-720)/2,319,0.0f,
										  318-(FULLW-720)/2,419,0.0f});
		RotateBTN.SetupImage();
		RotateBTN.SetupTriangle();
		NextBTN.setVertices(new float[]{72-(FULLW-720)/2,419,0.0f,													
										72-(FULLW-720)/2,319,0.0f,
										172-(FULLW-720)/2,319,0.0f,
										172-(FULLW-720)/2,419,0.0f});
		NextBTN.SetupImage();
		NextBTN.SetupTriangle();
		// Status-bar parts are measured back from the right screen edge at 720+(FULLW-720)/2: the
		// AM/PM mark, then three 18-unit battery cells 2 units apart ending 34 from the edge.
		BTR_APM.setVertices(new float[]{720+(FULLW-720)/2-6-52-34-16,1232,0.0f,													
										720+(FULLW-720)/2-6-52-34-16,1214,0.0f,
										720+(FULLW-720)/2-6-52-32,1214,0.0f,
										720+(FULLW-720)/2-6-52-32,1232,0.0f});
		BTR_APM.SetupImage();
		BTR_APM.SetupTriangle();
		BTR_C1.setVertices(new float[]{720+(FULLW-720)/2-4-54-34,1260,0.0f,													
										720+(FULLW-720)/2-4-54-34,1242,0.0f,
										720+(FULLW-720)/2-4-36-34,1242,0.0f,
										720+(FULLW-720)/2-4-36-34,1260,0.0f});
		BTR_C1.SetupImage();
		BTR_C1.SetupTriangle();
		BTR_C2.setVertices(new float[]{720+(FULLW-720)/2-2-36-34,1260,0.0f,													
										720+(FULLW-720)/2-2-36-34,1242,0.0f,
										720+(FULLW-720)/2-2-18-34,1242,0.0f,
										720+(FULLW-720)/2-2-18-34,1260,0.0f});
		BTR_C2.SetupImage();
		BTR_C2.SetupTriangle();
		BTR_C3.setVertices(new float[]{720+(FULLW-720)/2-18-34,1260,0.0f,													
										720+(FULLW-720)/2-18-34,1242,0.0f,
										720+(FULLW-720)/2-34,1242,0.0f,
										720+(FULLW-720)/2-34,1260,0.0f});
		BTR_C3.SetupImage();
		BTR_C3.SetupTriangle();
		
		METitle.setVertices(new float[]{80,415,0.0f,													
										80,265,0.0f,
										800,265,0.0f,
										800,415,0.0f});
		METitle.SetupImage();
		METitle.SetupTriangle();
		// Centred text: a 720-wide text quad starts mywidth/2 left of x 360, so the drawn text is
		// centred however long it is.
		E_P_des.setVertices(new float[]{360-E_des.mywidth/2, 660,0.0f,													
										360-E_des.mywidth/2,560,0.0f,
										360-E_des.mywidth/2+720,560,0.0f,
										360-E_des.mywidth/2+720,660,0.0f});
		E_P_des.SetupImage();
		E_P_des.SetupTriangle();
		E_P_TOP.setVertices(new float[]{360-E_NUMTIME.mywidth/2, 778,0.0f,													
										360-E_NUMTIME.mywidth/2,528,0.0f,
										360-E_NUMTIME.mywidth/2+720,528,0.0f,
										360-E_NUMTIME.mywidth/2+720,778,0.0f});
		E_P_TOP.SetupImage();
		E_P_TOP.SetupTriangle();
		E_P_2TRACK.setVertices(new float[]{85, 518,0.0f,													
										85,418,0.0f,
										85+150,418,0.0f,
										85+150,518,0.0f});
		E_P_2TRACK.SetupImage();
		E_P_2TRACK.SetupTriangle();
		
		E_B_MINUS.setVertices(new float[]{25, 791,0.0f,													
				25,691,0.0f,
				25+100,691,0.0f,
				25+100,791,0.0f});
		E_B_MINUS.SetupImage();
		E_B_MINUS.SetupTriangle();
		E_B_PLUS.setVertices(new float[]{596, 791,0.0f,													
				596,691,0.0f,
				596+100,691,0.0f,
				596+100,791,0.0f});
		E_B_PLUS.SetupImage();
		E_B_PLUS.SetupTriangle();
		E_2_BAR.setVertices(new float[]{135, 695,0.0f,													
				135,680,0.0f,
				585,680,0.0f,
				585,695,0.0f});
		E_2_BAR.SetupImage();
		E_2_BAR.SetupTriangle();
		
		E_2_BAR_COLOR.setVertices(new float[]{135, 695,0.0f,													
				135,680,0.0f,
				585,680,0.0f,
				585,695,0.0f});
		E_2_BAR_COLOR.SetupImage();
		E_2_BAR_COLOR.SetupTriangle();
		E_2_ADJUST.setVertices(new float[]{310, 737,0.0f,													
				310,637,0.0f,
				410,637,0.0f,
				410,737,0.0f});
		E_2_ADJUST.SetupImage();
		E_2_ADJUST.SetupTriangle();
		LOCKBACK.setVertices(new float[]{335, 175,0.0f,													
				335,125,0.0f,
				385,125,0.0f,
				385,175,0.0f});
		LOCKBACK.SetupImage();
		LOCKBACK.SetupTriangle();
		
		// Stop text centred at 360 on a 400-wide quad.
		STOPTIMER.setVertices(new float[]{360-STOPTIMERTEXT.mywidth/2, 344,0.0f,													
				360-STOPTIMERTEXT.mywidth/2,244,0.0f,
				760-STOPTIMERTEXT.mywidth/2,244,0.0f,
				760-STOPTIMERTEXT.mywidth/2,344,0.0f});
		STOPTIMER.SetupImage();
		STOPTIMER.SetupTriangle();
		VibrateToggle.setVertices(new float[]{140-(FULLW-720)/2,1250,0.0f,													
											 140-(FULLW-720)/2,1210,0.0f,
											 180-(FULLW-720)/2,1210,0.0f,
											 180-(FULLW-720)/2,1250,0.0f	});
		VibrateToggle.SetupImage();
		VibrateToggle.SetupTriangle();
		VibrateToggle.SetupTriangleC(new float[]{0.498f,0.5019f,0.5019f,1f,
												0.498f,0.5019f,0.5019f,1f,
												0.498f,0.5019f,0.5019f,1f,
												0.498f,0.5019f,0.5019f,1f });
		SoundToggle.setVertices(new float[]{45-(FULLW-720)/2,1245,0.0f,													
				45-(FULLW-720)/2,1215,0.0f,
				75-(FULLW-720)/2,1215,0.0f,
				75-(FULLW-720)/2,1245,0.0f});
		SoundToggle.SetupImage();
		SoundToggle.SetupTriangle();
		SoundToggle.SetupTriangleC(new float[]{0.498f,0.5019f,0.5019f,1f,
				0.498f,0.5019f,0.5019f,1f,
				0.498f,0.5019f,0.5019f,1f,
				0.498f,0.5019f,0.5019f,1f });
		
		// Time text centred at 360 and nudged 2 left; for mywidth 300 the quad starts at 208.
		TEST_TEXTT.setVertices(new float[]{360-MText.mywidth/2-2,800,0.0f,
										360-MText.mywidth/2-2,500 ,0.0f,
										1080-MText.mywidth/2-2,500,0.0f,
										1080-MText.mywidth/2-2,800,0.0f});
		TEST_TEXTT.SetupImage();
		TEST_TEXTT.SetupTriangle();
		// Count text right-aligned just inside the time text: with MText 300 and NumberText 100
		// wide it starts at 403 and ends at 503, 5 units short of the time text's right end at
		// 508.
		TEST2_TEXTT.setVertices(new float[]{355+MText.mywidth/2-NumberText.mywidth-2,692,0.0f,													
										355+MText.mywidth/2-NumberText.mywidth-2,542,0.0f,
										1075+MText.mywidth/2-NumberText.mywidth-2,542,0.0f,
										1075+MText.mywidth/2-NumberText.mywidth-2,692,0.0f});
		TEST2_TEXTT.SetupImage();
		TEST2_TEXTT.SetupTriangle();
		float c1titleX = 0.96f;
		C1_TITLE.setVertices(new float[]{-(FULLW-720)/2+90,870,0.0f,													
				-(FULLW-720)/2+90,770,0.0f,
				-(FULLW-720)/2+90+600*c1titleX,770,0.0f,
				-(FULLW-720)/2+90+600*c1titleX,870,0.0f});
		C1_TITLE.SetupImage();
		C1_TITLE.SetupTriangle();
		C1_TIME.setVertices(new float[]{720+(FULLW-720)/2-88-c1FullTime.mywidth,815,0.0f,													
				720+(FULLW-720)/2-88-c1FullTime.mywidth,715,0.0f,
				1320+(FULLW-720)/2-88-c1FullTime.mywidth,715,0.0f,
				1320+(FULLW-720)/2-88-c1FullTime.mywidth,815,0.0f});
		C1_TIME.SetupImage();
		C1_TIME.SetupTriangle();
		// Pause lines start at the left screen edge; lineanimate later sets their right ends to
		// grow them.
		PauseLineA.setVertices(new float[]{(720-FULLW)/2,657,0.0f,													
				(720-FULLW)/2,635,0.0f,
				1300,635,0.0f,
				1300,657,0.0f});
		PauseLineA.SetupImage();
		PauseLineA.SetupTriangle();
		PauseLineB.setVertices(new float[]{(720-FULLW)/2,720,0.0f,													
				(720-FULLW)/2,698,0.0f,
				1300,698,0.0f,
				1300,720,0.0f});
		PauseLineB.SetupImage();
		PauseLineB.SetupTriangle();
		
		END_TITLE_V= new VerticesAttribute(720,1280,matrix);
		END_SHADETOP= new VerticesAttribute(720,1280,matrix);
		END_SHADEBOTTOM= new VerticesAttribute(720,1280,matrix);
		END_HIDETOP= new VerticesAttribute(720,1280,matrix);
		END_HIDEBOTTOM= new VerticesAttribute(720,1280,matrix);
		END_NUM_V= new VerticesAttribute(720,1280,matrix);
		END_SEC_V= new VerticesAttribute(720,1280,matrix);
		END_TIME_V= new VerticesAttribute(720,1280,matrix);
		END_HWATCH= new VerticesAttribute(720,1280,matrix);
		END_CLOSE= new VerticesAttribute(720,1280,matrix);
		END_LINE_BOTTOM= new VerticesAttribute(720,1280,matrix);
		END_LINE_TOP1= new VerticesAttribute(720,1280,matrix);
		END_LINE_TOP2= new VerticesAttribute(720,1280,matrix); 
		END_SHORT_V= new VerticesAttribute(720,1280,matrix);
		
		END_NUM = new TextRenderer(mint,720,1280);
		END_SEC = new TextRenderer(mint,720,1280);
		END_SHORT = new TextRenderer(mint,720,1280);
		END_TIME = new TextRenderer(mint,720,1280);
		
		// R_START reaches far past both screen sides, so any x inside its 164-unit band counts.
		R_START = new Rectangle(-500+100,430,1300,164);		//start region 	
		R_HAMMER = new Rectangle(538,674,115,115);			//hammer region	
		R_CLOSE = new Rectangle(222,254,240,150);			//close region
		E_MIN= new Rectangle(25,691,100,100);
		E_PLS= new Rectangle(596,691,100,100);
		E_2T= new Rectangle(85-10,478-10,150+16,40+20);
		// Portrait hit areas for the running screen; setOrient and AODprocess replace them when
		// the layout moves.
		C_PAUSED= new Rectangle(70-(FULLW-720)/2,600,530,200);
		C_NEXT= new Rectangle(72-(FULLW-720)/2,319,100,100);
		C_ROTATE= new Rectangle(218-(FULLW-720)/2,319,100,100);
		C_Vibration= new Rectangle(135-(FULLW-720)/2,1205,50,50);
		C_Sound= new Rectangle(35-(FULLW-720)/2,1205,50,50);
		
		// Covers the current total text; editorset rebuilds it whenever the text width changes, so
		// touchUP can split it into minute and second halves.
		E_MINSEC= new Rectangle(360-E_NUMTIME.mywidth/2,700,E_NUMTIME.mywidth,78);
		R_2T_DRAG= new Rectangle(360,637,50,50);
	
		}

	// Timer screen: vertex setup, battery and clock display, and the countdown logic.

    public void setM(float[]matr){
        // Only the quads listed here take the new matrix; setup and editor quads such as TITLE2M,
        // PANEL_SETTING, Hammer and the E_ group keep the matrix given at creation.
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
        indexdraw.setM(matr);
        helperdraw.setM(matr);
        TimeBar.setM(matr);
        TimeInfo.setM(matr);
        TimeBarProgress.setM(matr);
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
    public void BatteryAndTime(){
        // 3000/100 is 30 seconds. Renderer calls this before adding the frame time, so the refresh
        // lands on the first frame after 30 seconds have passed.
        if(duringTime >= 3000/100) {
            float btry = mint.btrM.returnBattery();
            boolean plugged = mint.btrM.returnPlugged();
            ddayer.GetToday();
            T_time = ddayer.hour;
            if((ddayer.REALPM&&ddayer.hour>=6)||
                    (!ddayer.REALPM&&ddayer.hour<6))
                dayornight = 2;
            else
                dayornight = 1;
            // Hour 0 is shown as 12, and minutes under 10 get a leading zero, so 9:05 rather than
            // 9:5.
            if(T_time==0)T_time=12;
            T_minute = ddayer.minute;
            if(T_minute<=9) BTR_Time.newTextRe(Integer.toString(T_time)+":0"+Integer.toString(T_minute),
                    22, 230, 230, 230,
                    false, 90, 30);
            else BTR_Time.newTextRe(Integer.toString(T_time)+":"+Integer.toString(T_minute),
                    22, 230, 230, 230,
                    false, 90, 30);
            // The burn-in offset moves the clock left by a quarter of AODweight. In landscape the
            // clock is anchored at x 1280 and raised by (FULLW-720)/2 instead.
            float wtaod = (float)this.AODweight/4.0f;
            BTR_TIME.setVertices(new float[]{
                    720.f+(FULLW-720.0f)/2-BTR_Time.mywidth/2-64-wtaod, 1231, 0,
                    720.f+(FULLW-720.0f)/2-BTR_Time.mywidth/2-64-wtaod, 1201, 0,
                    720.f+(FULLW-720.0f)/2-BTR_Time.mywidth/2+90-64-wtaod, 1201, 0,
                    720.f+(FULLW-720.0f)/2-BTR_Time.mywidth/2+90-64-wtaod, 1231, 0});
            if(orientn!=1)
                BTR_TIME.setVertices(new float[]{
                        1280-BTR_Time.mywidth/2-64-wtaod, 671+(FULLW-720.0f)/2, 0,
                        1280-BTR_Time.mywidth/2-64-wtaod, 641+(FULLW-720.0f)/2, 0,
                        1280-BTR_Time.mywidth/2+90-64-wtaod, 641+(FULLW-720.0f)/2, 0,
                        1280-BTR_Time.mywidth/2+90-64-wtaod, 671+(FULLW-720.0f)/2, 0});
            BTR_TIME.SetupImage();
            BTR_TIME.SetupTriangle();
            BTR_APM.setVertices(new float[]{
                    720.f+(FULLW-720.0f)/2-BTR_Time.mywidth/2-64-21-wtaod, 1230, 0,
                    720.f+(FULLW-720.0f)/2-BTR_Time.mywidth/2-64-21-wtaod, 1212, 0,
                    720.f+(FULLW-720.0f)/2-BTR_Time.mywidth/2-64-3-wtaod, 1212, 0,
                    720.f+(FULLW-720.0f)/2-BTR_Time.mywidth/2-64-3-wtaod, 1230, 0});
            if(orientn!=1)
                BTR_APM.setVertices(new float[]{
                        1280.f-BTR_Time.mywidth/2-64-21-wtaod, 670+(FULLW-720.0f)/2, 0,
                        1280.f-BTR_Time.mywidth/2-64-21-wtaod, 652+(FULLW-720.0f)/2, 0,
                        1280.f-BTR_Time.mywidth/2-64-3-wtaod, 652+(FULLW-720.0f)/2, 0,
                        1280.f-BTR_Time.mywidth/2-64-3-wtaod, 670+(FULLW-720.0f)/2, 0});
            BTR_APM.SetupImage();
            BTR_APM.SetupTriangle();
            B_battery = btry;
            // Levels of 15 or less become -1, which BatteryAndTimeRender draws as a red first
            // cell.
            if(B_battery<=15)B_battery = -1;
            B_plugged = plugged;
            // Restarting the count puts the next refresh 30 seconds later.
            duringTime = 0;
        }
    }
    public void BatteryAndTimeRender(){
        // Turns the level into three cell alphas between 0.5 and 1, one band of 33.3 per cell.
        // Example: 80 gives cells 1 and 2 full and cell 3 about 0.70; 50 gives cell 2 about 0.75
        // and cell 3 0.5; 20 gives cell 1 0.80 and the others 0.5.
        float c1a=1, c2a=1, c3a=0.5f;
        boolean FULLTRI = false;

        if(B_battery>66.6f){
            float cau = B_battery-66.6f;
            c3a+=0.5f*cau/33.3f;
        }
        if(B_battery<=66.6f&&B_battery>=33.3f){
            c2a=0.5f;
            float hyu = B_battery-33.3f;
            c2a+=0.5f*hyu/33.3f;
        }else if(B_battery<33.3f){
            c2a=0.5f;
        }
        if(B_battery<=33.3f){
            c1a=0.5f;
            float hyu = B_battery/33.3f;
            c1a+=0.5f*hyu;
        }
        // -1 marks a low battery that needs charging
        if(B_battery==-1){
            // At -1 cell 1 gets an alpha just under 0.5, 0.5+0.5*(-1/33.3), and is drawn red when
            // not plugged in.
            FULLTRI = true;
        }
        // Plugged in, every cell is tinted green whatever the level; otherwise the cells use the
        // texture's own colour.
        if(B_plugged){
            BTR_C1.RenderTextureSolid(Assets.BATTERY_C, 72, 204, 97, c1a);
            BTR_C2.RenderTextureSolid(Assets.BATTERY_C, 72, 204, 97, c2a);
            BTR_C3.RenderTextureSolid(Assets.BATTERY_C, 72, 204, 97, c3a);
        }else{
            if(FULLTRI)BTR_C1.RenderTextureSolid(Assets.BATTERY_C, 212, 24, 24, c1a);
            else BTR_C1.Render(matrix, Assets.BATTERY_C, c1a);
            BTR_C2.Render(matrix, Assets.BATTERY_C, c2a);
            BTR_C3.Render(matrix, Assets.BATTERY_C, c3a);
        }
        if(dayornight==2)
            BTR_APM.Render(Assets.BATTERY_PM);
        // Text textures are drawn with premultiplied blending and the usual alpha blending is
        // restored afterward; every text draw in this class follows this pattern.
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        BTR_Time.bind();
        BTR_TIME.Render(NTexture);
        BTR_Time.unbind();
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
    }
    public void setPLAN(int number){
        // Starts the plan-count path: clears the counters, gives the first slot 120 seconds and
        // sets running so RunningManager begins calling counter.
        countPLAN=number;
        count=leftSEC=totalSEC=0;
        leftSEC = 120;
        running = true;
        end = false;
        mint.PowerM(1);

        // Calls ShowHideWeb(101) only when DOTCSAT.HideAdSet is set; counter makes the matching
        // 102 call when this path ends.
        if(DOTCSAT.HideAdSet) {
            mint.ShowHideWeb(101);
        }

    }
    public void counter(float dT, boolean sound){
        // At most one second is taken per call and oneSEC keeps the rest, so a 2.5-second frame
        // leaves 1.5 seconds for the next two calls.
        oneSEC+=dT;
        if(oneSEC>=1){
            oneSEC-=1;
            leftSEC-=1;
            totalSEC+=1;
        }
        // Ends once countPLAN slots have finished: switches to the result state, clears touch
        // scrolling and plays the end alarm when sound is on.
        if(count==countPLAN){
            running=false;
            leftSEC=0;
            state = 4;
            end = true;
            touchInitial();
            if(sound)Assets.ALRAMEND.play(0.8f, true);

            if(DOTCSAT.HideAdSet) {
                mint.ShowHideWeb(102);
            }
        }else if(leftSEC<=0){
            // A slot ran out: alarm, reload PLAN seconds and count it. With countPLAN 10 the tenth
            // reload makes count 10, and the next call ends the run.
            if(sound)Assets.ALRAM.play(0.8f, true);
            leftSEC = PLAN;
            count++;
        }
    }
    public void RunningManager(float DT, boolean sound){
        // Called every frame from Renderer, whatever the state.
        if(running&&!end)
            counter(DT, sound);
    }

	// Editor settings screen: rebuilds the text, timer and track graphics for each editor setting mode.

	public void editorset(int types){
		// Rebuilds editor or summary text and re-centres its quads. types: 1 question count; 20
		// and 2 first-track time; 30 and 3 second-track start; 40 and 4 second-track time; 10, 12
		// and 11 the setup summary for one track, two tracks or a subject preset. The two-digit
		// editor codes set up a screen on entry; the one-digit ones refresh it after a step.
		if(types==1){
			String numt=Integer.toString(set_number); 
			E_NUMTIME.newTextColor3Re("총 ",numt,"문제", 72,255,255,255,58,233,119,255,255,255, false,720,250);
			E_des.newTextRe("문제 개수를 설정합니다",20,231,231,231, false,720,100);

			// E_P_TOP is re-centred on the new text width, as every branch does after changing
			// text.
			E_P_TOP.setVertices(new float[] {-E_NUMTIME.mywidth/2.0f+360.0f, 778.0f, 0.0f,
				-E_NUMTIME.mywidth/2.0f+360.0f, 528.0f, 0.0f,
				-E_NUMTIME.mywidth/2.0f+360.0f+720.0f, 528.0f, 0.0f, 
				-E_NUMTIME.mywidth/2.0f+360.0f+720.0f, 778.0f, 0.0f, });	
			
			E_P_TOP.SetupImage();
			E_P_TOP.SetupTriangle();
				
			E_P_des.setVertices(new float[] {-E_des.mywidth/2.0f+360, 660.0f, 0.0f,
					-E_des.mywidth/2.0f+360, 560.0f, 0.0f,
					-E_des.mywidth/2.0f+360+720, 560.0f, 0.0f, 
					-E_des.mywidth/2.0f+360+720, 660.0f, 0.0f, });	
			
			E_P_des.SetupImage();
			E_P_des.SetupTriangle();
			
		}
		if(types==20){
			// Splits seconds into minutes and remainder: 135 gives 2 and 15.
			int min=set_sec/60; int sec=set_sec-min*60;

			E_2TRACK.newTextRe("2TRACK 켜기",24,44,123,255,true,150,100);

			E_des.newTextRe("문제당 잴 시간을 설정합니다",20,231,231,231, false,720,100);

			// The selected unit is drawn green (58, 233, 119) and the other white.
			if(isMinSelected==true){
				E_NUMTIME.newTextColor4Re( Integer.toString(min),"분 ", Integer.toString(sec),"초", 72,58,233,119,255,255,255, 255,255,255,255,255,255, false,720,250);
			}else{
				E_NUMTIME.newTextColor4Re( Integer.toString(min),"분 ", Integer.toString(sec),"초", 72,255,255,255,255,255,255, 58,233,119,255,255,255, false,720,250);
			}
				
			E_P_des.setVertices(new float[] { -E_des.mywidth/2.0f+360, 660.0f, 0.0f,
					-E_des.mywidth/2.0f+360, 560.0f, 0.0f,
					-E_des.mywidth/2.0f+360+720, 560.0f, 0.0f, 
					-E_des.mywidth/2.0f+360+720, 660.0f, 0.0f, });	
			
			E_P_des.SetupImage();
			E_P_des.SetupTriangle();

		
			E_P_TOP.setVertices(new float[] { -E_NUMTIME.mywidth/2.0f+360, 778.0f, 0.0f,
					-E_NUMTIME.mywidth/2.0f+360, 528.0f, 0.0f,
					-E_NUMTIME.mywidth/2.0f+360+720, 528.0f, 0.0f, 
					-E_NUMTIME.mywidth/2.0f+360+720, 778.0f, 0.0f, });
			
			E_P_TOP.SetupImage();
			E_P_TOP.SetupTriangle();
		
			// Rebuilt to the new width; touchUP compares the touch x with mywidthMin to choose the
			// minute or the second half.
			E_MINSEC=null;
			E_MINSEC=new Rectangle(-E_NUMTIME.mywidth/2.0f+360,700.0f, E_NUMTIME.mywidth,78.0f);
			
		}
		
		
		if( types==2){
			int min=set_sec/60; int sec=set_sec-min*60;
			
			
			
			if(isMinSelected==true){
				E_NUMTIME.newTextColor4Re( Integer.toString(min),"분 ", Integer.toString(sec),"초", 72,58,233,119,255,255,255, 255,255,255,255,255,255, false,720,250);
			}else{
				E_NUMTIME.newTextColor4Re( Integer.toString(min),"분 ", Integer.toString(sec),"초", 72,255,255,255,255,255,255, 58,233,119,255,255,255, false,720,250);
			}
			
			
			E_P_TOP.setVertices(new float[] {-E_NUMTIME.mywidth/2.0f+360, 778.0f, 0.0f,
					-E_NUMTIME.mywidth/2.0f+360, 528.0f, 0.0f,
					-E_NUMTIME.mywidth/2.0f+360+720, 528.0f, 0.0f, 
					-E_NUMTIME.mywidth/2.0f+360+720, 778.0f, 0.0f, });	
			
			E_P_TOP.SetupImage();
			E_P_TOP.SetupTriangle();
			
			E_MINSEC=null;
			E_MINSEC=new Rectangle(-E_NUMTIME.mywidth/2.0f+360,700.0f, E_NUMTIME.mywidth,78.0f);
		}

		// Entering the track-switch screen: the bar spans 450 units from x 135, and the handle
		// sits at track_flag1/(set_number+1) of its length.
		if(types==30){
			E_des.newTextRe("투 트랙 설정됨, "+track_flag1+"번째에서 변경" ,18,255,255,255, false,720,100);
			E_NUMTIME.newTextRe( "총 "+set_number+"문제",36,255,255,255, false,720,200);
			
			E_2TRACK.newText("2TRACK 끔",24,44,123,255,true,150,100);
			TEXT_2_TRACK1.newText("1",27,27,135,235,true,300,100);
			TEXT_2_TRACK2.newText(Integer.toString(track_flag1),27,217,182,20,true,300,100);
			
			E_P_TOP.setVertices(new float[] {-E_NUMTIME.mywidth/2.0f+360, 820.0f, 0.0f,
					-E_NUMTIME.mywidth/2.0f+360, 620.0f, 0.0f,
					-E_NUMTIME.mywidth/2.0f+360+720, 620.0f, 0.0f, 
					-E_NUMTIME.mywidth/2.0f+360+720, 820.0f, 0.0f, });	
			
			E_P_TOP.SetupImage();
			E_P_TOP.SetupTriangle();
			
			E_P_des.setVertices(new float[] { -E_des.mywidth/2.0f+360, 775.0f, 0.0f,
					-E_des.mywidth/2.0f+360, 675.0f, 0.0f,
					-E_des.mywidth/2.0f+360+720, 675.0f, 0.0f, 
					-E_des.mywidth/2.0f+360+720, 775.0f, 0.0f, });	
			
			E_P_des.SetupImage();
			E_P_des.SetupTriangle();
			
			// Example: 20 questions and track_flag1 11 give 11/21, about 0.524, so the handle
			// centre is 235.7 along the bar, at x 370.7.
			float xtdt=((float)track_flag1/(float)(set_number+1));
			
			float xtxt=450*xtdt;
			float xtpls=xtxt;
			// Past 400 of the 450-unit bar, the second-track label moves left by 100 minus its
			// width so it stays on screen.
			if(xtxt>400){xtpls=xtpls-(100-TEXT_2_TRACK2.mywidth);}
						
			E_2_BAR.setVertices(new float[] { 135.0f, 695.0f, 0.0f,
					135.0f, 680.0f, 0.0f,
					135.0f+xtxt, 680.0f, 0.0f, 
					135.0f+xtxt, 695.0f, 0.0f, });	
			
			E_2_BAR.SetupImage();
			E_2_BAR.SetupTriangle();
			// The bar is split at the handle: the left part shows the texture from 0 to xtdt, the
			// coloured right part from xtdt to 1, so the image is not stretched.
			E_2_BAR.SetAtlasImage(0.0f, 0.0f, xtdt, 1.0f);
				
			E_2_BAR_COLOR.setVertices(new float[] { 135.0f+xtxt, 695.0f, 0.0f,
					135.0f+xtxt, 680.0f, 0.0f,
					135.0f+450, 680.0f, 0.0f, 
					135.0f+450, 695.0f, 0.0f, });	
			
			E_2_BAR_COLOR.SetupImage();
			E_2_BAR_COLOR.SetupTriangle();
			E_2_BAR_COLOR.SetAtlasImage(xtdt, 0.0f, 1.0f, 1.0f);

			
			
			E_2_ADJUST.setVertices(new float[] { 135.0f+xtxt-50, 737.0f, 0.0f,
					135.0f+xtxt-50, 637.0f, 0.0f,
					135.0f+xtxt+50, 637.0f, 0.0f, 
					135.0f+xtxt+50, 737.0f, 0.0f, });	
			
			E_2_ADJUST.SetupImage();
			E_2_ADJUST.SetupTriangle();
		
			R_2T_DRAG=null;
			// The drag area is a 100-unit square centred on the handle, matching E_2_ADJUST.
			R_2T_DRAG=new Rectangle(135.0f+xtxt-50,637.0f, 100.0f,100.0f);

			E_2_TRACK1.setVertices(new float[] { 150.0f, 670.0f, 0.0f,
					150.0f, 570.0f, 0.0f,
					150.0f+300, 570.0f, 0.0f, 
					150.0f+300, 670.0f, 0.0f, });	
			
			E_2_TRACK1.SetupImage();
			E_2_TRACK1.SetupTriangle();

			
			E_2_TRACK2.setVertices(new float[] { 150.0f+xtpls, 670.0f, 0.0f,
					150.0f+xtpls, 570.0f, 0.0f,
					150.0f+300+xtpls, 570.0f, 0.0f, 
					150.0f+300+xtpls, 670.0f, 0.0f, });	
			
			E_2_TRACK2.SetupImage();
			E_2_TRACK2.SetupTriangle();

			
			
		}
		// Refresh after a step: same layout as 30, without rebuilding the count text or the first
		// label.
		if(types==3){
			E_des.newTextRe("투 트랙 설정됨, "+track_flag1+"번째에서 변경" ,18,255,255,255, false,720,100);
			TEXT_2_TRACK2.newTextRe(Integer.toString(track_flag1),27,217,182,20,true,300,100);
			
			E_P_des.setVertices(new float[] { -E_des.mywidth/2.0f+360, 775.0f, 0.0f,
					-E_des.mywidth/2.0f+360, 675.0f, 0.0f,
					-E_des.mywidth/2.0f+360+720, 675.0f, 0.0f, 
					-E_des.mywidth/2.0f+360+720, 775.0f, 0.0f, });	
			
			E_P_des.SetupImage();
			E_P_des.SetupTriangle();
			
			float xtdt=((float)track_flag1/(float)(set_number+1));
			
			float xtxt=450*xtdt;
			float xtpls=xtxt;
			if(xtxt>400){xtpls=xtpls-(100-TEXT_2_TRACK2.mywidth);}
						
			E_2_BAR.setVertices(new float[] { 135.0f, 695.0f, 0.0f,
					135.0f, 680.0f, 0.0f,
					135.0f+xtxt, 680.0f, 0.0f, 
					135.0f+xtxt, 695.0f, 0.0f, });	
			
			E_2_BAR.SetupImage();
			E_2_BAR.SetupTriangle();
			E_2_BAR.SetAtlasImage(0.0f, 0.0f, xtdt, 1.0f);
				
			E_2_BAR_COLOR.setVertices(new float[] { 135.0f+xtxt, 695.0f, 0.0f,
					135.0f+xtxt, 680.0f, 0.0f,
					135.0f+450, 680.0f, 0.0f, 
					135.0f+450, 695.0f, 0.0f, });	
			
			E_2_BAR_COLOR.SetupImage();
			E_2_BAR_COLOR.SetupTriangle();
			E_2_BAR_COLOR.SetAtlasImage(xtdt, 0.0f, 1.0f, 1.0f);
			
			E_2_ADJUST.setVertices(new float[] { 135.0f+xtxt-50, 737.0f, 0.0f,
					135.0f+xtxt-50, 637.0f, 0.0f,
					135.0f+xtxt+50, 637.0f, 0.0f, 
					135.0f+xtxt+50, 737.0f, 0.0f, });	
			
			E_2_ADJUST.SetupImage();
			E_2_ADJUST.SetupTriangle();
		
			R_2T_DRAG=null;
			R_2T_DRAG=new Rectangle(135.0f+xtxt-50,637.0f, 100.0f,100.0f);

			E_2_TRACK1.setVertices(new float[] { 150.0f, 670.0f, 0.0f,
					150.0f, 570.0f, 0.0f,
					150.0f+300, 570.0f, 0.0f, 
					150.0f+300, 670.0f, 0.0f, });	
			
			E_2_TRACK1.SetupImage();
			E_2_TRACK1.SetupTriangle();

			
			E_2_TRACK2.setVertices(new float[] { 150.0f+xtpls, 670.0f, 0.0f,
					150.0f+xtpls, 570.0f, 0.0f,
					150.0f+300+xtpls, 570.0f, 0.0f, 
					150.0f+300+xtpls, 670.0f, 0.0f, });	
			
			E_2_TRACK2.SetupImage();
			E_2_TRACK2.SetupTriangle();
		}
		
		// Entering the second-track time screen: the description sums up the first track,
		// E_NUMTIME shows set_track1_sec in yellow, and the first-track time label is
		// right-aligned at the switch point.
		if(types==40){
			int min=set_sec/60; int sec=set_sec-min*60;
			
			
			E_des.newTextRe("총 "+set_number+"문제 초반 "+min+"분 "+sec+"초, "+track_flag1+"번째에서 아래로 변경",18,255,255,255, false,720,100);	
			
			// min and sec now hold the second-track time.
			min=set_track1_sec/60; sec=set_track1_sec-min*60;
			
			
			E_NUMTIME.newTextRe( min+"분 "+sec+"초",60,227,196,47, false,720,200);	
			
			if(isMinSelected==true){
				E_NUMTIME.newTextColor4Re( Integer.toString(min),"분 ", Integer.toString(sec),"초", 60,58,233,119,227,196,47, 227,196,47,227,196,47, false,720,200);	
			}else{
				E_NUMTIME.newTextColor4Re( Integer.toString(min),"분 ", Integer.toString(sec),"초", 60,227,196,47,227,196,47, 58,233,119,227,196,47, false,720,200);	
			}
			float xtdt=((float)track_flag1/(float)(set_number+1));
			// 2TRACK bar width is at most 450
			float xtxt=450*xtdt;
			// And back to set_sec for the first-track label at the switch point.
			min=set_sec/60; sec=set_sec-min*60;
			TEXT_2_TRACK1.newTextRe(min+"분 "+sec+"초 >>",24,61,63,68, true,360,100);			
			
			E_P_des.setVertices(new float[] { -E_des.mywidth/2.0f+360, 833.0f, 0.0f,
					-E_des.mywidth/2.0f+360, 733.0f, 0.0f,
					-E_des.mywidth/2.0f+360+720, 733.0f, 0.0f, 
					-E_des.mywidth/2.0f+360+720, 833.0f, 0.0f, });	
			
			E_P_des.SetupImage();
			E_P_des.SetupTriangle();
			
			
			E_P_TOP.setVertices(new float[] { -E_NUMTIME.mywidth/2.0f+360, 780.0f, 0.0f,
					-E_NUMTIME.mywidth/2.0f+360, 580.0f, 0.0f,
					-E_NUMTIME.mywidth/2.0f+360+720, 580.0f, 0.0f, 
					-E_NUMTIME.mywidth/2.0f+360+720, 780.0f, 0.0f, });	
			
			E_P_TOP.SetupImage();
			E_P_TOP.SetupTriangle();

			E_2_BAR.setVertices(new float[] { 135.0f, 695.0f, 0.0f,
					135.0f, 680.0f, 0.0f,
					135.0f+xtxt, 680.0f, 0.0f, 
					135.0f+xtxt, 695.0f, 0.0f, });	
					
			E_2_BAR.SetupImage();
			E_2_BAR.SetupTriangle();
			E_2_BAR.SetAtlasImage(0.0f, 0.0f, xtdt, 1.0f);
					
			E_2_BAR_COLOR.setVertices(new float[] { 135.0f+xtxt, 695.0f, 0.0f,
					135.0f+xtxt, 680.0f, 0.0f,
					135.0f+450, 680.0f, 0.0f, 
					135.0f+450, 695.0f, 0.0f, });	
					
			E_2_BAR_COLOR.SetupImage();
			E_2_BAR_COLOR.SetupTriangle();
			E_2_BAR_COLOR.SetAtlasImage(xtdt, 0.0f, 1.0f, 1.0f);
					
			// keep the label from running past the left edge of the bar
			if(xtxt<TEXT_2_TRACK1.mywidth){xtxt=TEXT_2_TRACK1.mywidth;}
			E_2_TRACK1.setVertices(new float[] { 135.0f+xtxt-TEXT_2_TRACK1.mywidth, 673.0f, 0.0f,
					135.0f+xtxt-TEXT_2_TRACK1.mywidth, 573.0f, 0.0f,
					135.0f+360+xtxt-TEXT_2_TRACK1.mywidth, 573.0f, 0.0f, 
					135.0f+360+xtxt-TEXT_2_TRACK1.mywidth, 673.0f, 0.0f, });	
					
			E_2_TRACK1.SetupImage();
			E_2_TRACK1.SetupTriangle();
			
		}
		// Refresh after a plus, minus or unit change in state 14; only the time text and its quad
		// change.
		if(types==4){
			

			int min=set_track1_sec/60; int sec=set_track1_sec-min*60;
			
			
			
			if(isMinSelected==true){
				E_NUMTIME.newTextColor4Re( Integer.toString(min),"분 ", Integer.toString(sec),"초", 60,58,233,119,227,196,47, 227,196,47,227,196,47, false,720,200);	
			}else{
				E_NUMTIME.newTextColor4Re( Integer.toString(min),"분 ", Integer.toString(sec),"초", 60,227,196,47,227,196,47, 58,233,119,227,196,47, false,720,200);	
				
			}
			
			
			E_P_TOP.setVertices(new float[] { -E_NUMTIME.mywidth/2.0f+360, 780.0f, 0.0f,
					-E_NUMTIME.mywidth/2.0f+360, 580.0f, 0.0f,
					-E_NUMTIME.mywidth/2.0f+360+720, 580.0f, 0.0f, 
					-E_NUMTIME.mywidth/2.0f+360+720, 780.0f, 0.0f, });	
			
			E_P_TOP.SetupImage();
			E_P_TOP.SetupTriangle();
			
		}
		
		// Summary for one track: m:ss time, so 125 seconds gives "2:05", with the question count
		// below it.
		if(types==10){
			int min=set_sec/60; int sec=set_sec-min*60;
		

			String sextring="";
			if(sec<10){
				sextring="0"+Integer.toString(sec);
			}else{
				sextring=Integer.toString(sec);
			}
			MText.newTextRe(Integer.toString(min)+":"+sextring,120,230,230,230, false,720,300);			
			NumberText.newTextRe( Integer.toString(set_number)+"문제" ,28,230,230,230, false,720,150);



			
			TEST_TEXTT.setVertices(new float[] { -MText.mywidth/2f-2f+360f, 800f, 0f, // "1-TOP"
					-MText.mywidth/2f-2f+360f, 800-300f, 0f,	// "2-BOTTOM"
					-MText.mywidth/2f-2f+360f+720f, 800-300f, 0f, // "3-BOTTOM"
					-MText.mywidth/2f-2f+360f+720f, 800f, 0f, });	
			

			TEST_TEXTT.SetupImage();
			TEST_TEXTT.SetupTriangle();
			
			TEST2_TEXTT.setVertices(new float[] { 355f+MText.mywidth/2f-NumberText.mywidth-2f, 692f, 0f, // "1-TOP"
					355f+MText.mywidth/2f-NumberText.mywidth-2f, 692f-150f, 0f,	// "2-BOTTOM"
					1075f+MText.mywidth/2f-NumberText.mywidth-2f, 692f-150f, 0f, // "3-BOTTOM"
					1075f+MText.mywidth/2f-NumberText.mywidth-2f, 692f, 0f, });	
			
			

			TEST2_TEXTT.SetupImage();
			TEST2_TEXTT.SetupTriangle();
			

			E_2TRACK.newTextRe("2TRACK 켜기",24,44,123,255,true,150,100);


		}else if(types==12){//2track on
			
			// Summary for two tracks: the first-track time in large text and a two-line note with
			// the count, the switch question and the second time.
			int min=set_sec/60; int sec=set_sec-min*60;
			

			int min2=set_track1_sec/60; int sec2=set_track1_sec-min2*60;
			

			String sextring="";
			if(sec<10){
				sextring="0"+Integer.toString(sec);
			}else{
				sextring=Integer.toString(sec);
			}
			String sex2tring="";
			if(sec2<10){
				sex2tring="0"+Integer.toString(sec2);
			}else{
				sex2tring=Integer.toString(sec2);
			}
			
			MText.newTextRe(Integer.toString(min)+":"+sextring,120,230,230,230, false,720,300);	
			MText.setResizeTrig(600);
			NumberText.newTextRe2Line( "총 "+Integer.toString(set_number)+"문제.",
					Integer.toString(track_flag1)+"번째에서 "+Integer.toString(min2)+":"+sex2tring+" 으로 변경" ,25,230,230,230, false,720,150);

			
			TEST_TEXTT.setVertices(new float[] { -MText.mywidth/2f-2f+360f, 800f, 0f, // "1-TOP"
					-MText.mywidth/2f-2f+360f, 800-300f, 0f,	// "2-BOTTOM"
					-MText.mywidth/2f-2f+360f+720f, 800-300f, 0f, // "3-BOTTOM"
					-MText.mywidth/2f-2f+360f+720f, 800f, 0f, });	
			

			TEST_TEXTT.SetupImage();
			TEST_TEXTT.SetupTriangle();
			
			TEST2_TEXTT.setVertices(new float[] { 355f+MText.mywidth/2f-NumberText.mywidth-2f, 692f, 0f, // "1-TOP"
					355f+MText.mywidth/2f-NumberText.mywidth-2f, 692f-150f, 0f,	// "2-BOTTOM"
					1075f+MText.mywidth/2f-NumberText.mywidth-2f, 692f-150f, 0f, // "3-BOTTOM"
					1075f+MText.mywidth/2f-NumberText.mywidth-2f, 692f, 0f, });	
			
		

			TEST2_TEXTT.SetupImage();
			TEST2_TEXTT.SetupTriangle();
			

			E_2TRACK.newTextRe("2TRACK 켜기",24,44,123,255,true,150,100);

							
			
			
		}else if(types==11){
			int min=set_sec/60; int sec=set_sec-min*60;
		

			String sextring="";
			if(sec<10){
				sextring="0"+Integer.toString(sec);
			}else{
				sextring=Integer.toString(sec);
			}
			// Subject preset: whole minutes only, as every preset time in SetTemplate is whole
			// minutes, with a fixed subject label for tempSet 1 to 5 and a single space otherwise.
			MText.newTextRe(Integer.toString(min)+"분",90,230,230,230, false,720,300);	

			String tplus=" ";
			if(tempSet==1){
				tplus="국어, 1시간 20분";
			}else if(tempSet==2){
				tplus="수학, 1시간 40분";
			}else if(tempSet==3){
				tplus="영어 듣기포함";
			}else if(tempSet==4){
				tplus="영어 듣기제외";
			}else if(tempSet==5){
				tplus="탐구";
			}
			NumberText.newTextRe( tplus ,28,230,230,230, false,720,150);

		
			TEST_TEXTT.setVertices(new float[] { -MText.mywidth/2f-2f+360f, 800f, 0f, // "1-TOP"
					-MText.mywidth/2f-2f+360f, 800-300f, 0f,	// "2-BOTTOM"
					-MText.mywidth/2f-2f+360f+720f, 800-300f, 0f, // "3-BOTTOM"
					-MText.mywidth/2f-2f+360f+720f, 800f, 0f, });	
			

			TEST_TEXTT.SetupImage();
			TEST_TEXTT.SetupTriangle();
			
			TEST2_TEXTT.setVertices(new float[] { 355f+MText.mywidth/2f-NumberText.mywidth-2f, 692f, 0f, // "1-TOP"
					355f+MText.mywidth/2f-NumberText.mywidth-2f, 692f-150f, 0f,	// "2-BOTTOM"
					1075f+MText.mywidth/2f-NumberText.mywidth-2f, 692f-150f, 0f, // "3-BOTTOM"
					1075f+MText.mywidth/2f-NumberText.mywidth-2f, 692f, 0f, });	
			
			

			TEST2_TEXTT.SetupImage();
			TEST2_TEXTT.SetupTriangle();
			
			
			

		}
	
	
	}


	/**
	 * Runs once per frame with frame time DT. Order: clock refresh, black background, state-1
	 * scrolling and long-press clocks, RunningManager, the draws of the current state (state 2
	 * also advances to 3 here), and finally the status bar on top. sound is passed only to the
	 * plan-count path.
	 */
	public void Renderer(float DT, boolean sound, float[] frender)
	{	
		// BatteryAndTime runs before duringTime grows, so a refresh falls on the frame after 30
		// seconds pass.
		BatteryAndTime();
		
		duringTime += DT;

		//RENDER
		box.RenderSolid(0, 0, 0);

		if (state == 1)
		{
			//SMOOTH SCROLL
			if (smoothscrollv != -1000.0f)
			{
				// Speed is proportional to the target: 600*(target/362)*3 units per second, with
				// the target's sign. Target 60 gives about 298 per second, and the step that would
				// pass 60 snaps to it and ends the animation.
				float sval = 600.0f * ((smoothscrollv / 362.0f) * 3.0f);
				if (sval < 0.0f)
				{
					sval *= -1.0f;
				}
				if (smoothscrollv < 0.0f)
				{
					sval *= -1.0f;
				}
				//UP
				if (smoothscrollv < scrollSetting + (sval * DT) && sval > 0.0f)
				{
					scrollSetting = smoothscrollv;
					smoothscrollv = -1000.0f;
				}
				//DOWN
				else if (smoothscrollv > scrollSetting + (sval * DT) && sval < 0.0f)
				{
					scrollSetting = smoothscrollv;
					smoothscrollv = -1000.0f;
				}
				else if (smoothscrollv < 0.0f && sval < 0.0f && scrollSetting + (sval * DT) < 362.0f + smoothscrollv)
				{
					// A negative target counts back from 362, so -60 stops at 302.
					scrollSetting = 362.0f + smoothscrollv;
					smoothscrollv = -1000.0f;
				}
				else{
					//SPEED UP
					scrollSetting = scrollSetting + (sval * DT);
				}
				
				// Clamped to 0..362, and a target beyond the end just reached is dropped.
				if (scrollSetting < 0.0f)
				{
					scrollSetting = 0.0f;
					if (smoothscrollv < 0.0f)
					{
						smoothscrollv = -1000.0f;
					}
				}
				else if (scrollSetting > 362.0f)
				{
					scrollSetting = 362.0f;
					if (smoothscrollv > 0.0f)
					{
						smoothscrollv = -1000.0f;
					}
				}
			}
	
			//ACTION SCROLL
			if (downTouchVel != 0.0f)
			{
			}
			// Template slots are loaded lazily the first time the list scrolls past 2.
			if (scrollSetting > 2.0f)
			{
				if (T2Mtemplate.loaded == false)
				{
					T2Mtemplate.TYPE = 1;
					T2Mtemplate.setupTempData(mint, matrix);
				}
			}
			// Fling physics while a release velocity is pending; downTouchVel*DT is this frame's
			// step.
			if ((scrollSetting != 0.0f || scrollSetting != 362.0f) && downTouchVel != 0.0f)
			{
				if (scrollAutoMoving == 0.0f)
				{
					// Phase choice from this frame's step: small steps go up unless they are -0.3
					// or less, larger steps follow their sign.
					if (downTouchVel * DT > -3.5f && downTouchVel * DT < 3.5f)
					{
						//UP
						if (downTouchVel * DT > -0.3f && scrollSetting < 362.0f)
						{
							scrollAutoMoving = 1.0f;
						}
						//DOWN
						else if (downTouchVel * DT <= -0.3f && scrollSetting > 0.0f)
						{
							scrollAutoMoving = -1.0f;
						}
					}
					else if (downTouchVel * DT >= 3.5f)
					{
						scrollAutoMoving = 1.0f;
					}
					else if (downTouchVel * DT <= -3.5f)
					{
						scrollAutoMoving = -1.0f;
					}
				}
				
				//enter 1
				if (scrollAutoMoving == 1.0f)
				{
					// Phase 1 becomes phase 2 as soon as the step is 20 or less, and moves at
					// least 370 units per second meanwhile.
					if (downTouchVel * DT <= 20.0f)
					{
						scrollAutoMoving = 2.0f;
					}
					
					if (downTouchVel * DT < 3.5f)
					{
						scrollSetting = scrollSetting + 370.0f * DT;
					}else{
						scrollSetting = scrollSetting + (downTouchVel * DT);
					}
				}
				else if (scrollAutoMoving == -1.0f)
				{
					if (downTouchVel * DT >= -20.0f)
					{
						scrollAutoMoving = 3.0f;
					}
					
					if (downTouchVel * DT > -3.5f)
					{
						scrollSetting = scrollSetting + -370.0f * DT;
					}else{
						scrollSetting = scrollSetting + (downTouchVel * DT);
					}
				}
				else if (scrollAutoMoving == 2.0f)
				{
					// Phase 2 accelerates by 3000 units per second squared until 242, then phase 4
					// eases out.
					downTouchVel = downTouchVel + (3000.0f) * DT;
					scrollSetting = scrollSetting + (downTouchVel * DT);
					
					if (scrollSetting >= 242.0f)
					{
						scrollAutoMoving = 4.0f;
					}
				}
				else if (scrollAutoMoving == 3.0f)
				{
					// Mirror of phase 2 downward, handing over to phase 5 at 120.
					downTouchVel = downTouchVel + (-3000.0f) * DT;
					scrollSetting = scrollSetting + (downTouchVel * DT);
					if (scrollSetting <= 120.0f)
					{
						scrollAutoMoving = 5.0f;
					}
				}
				//ease out over the last 120 units
				else if (scrollAutoMoving == 4.0f)
				{
					// Speed falls linearly from 480 at 242 to 0 at 362; at 302 it is 240 per
					// second.
					downTouchVel = 480.0f - ((scrollSetting - 242.0f) / 120.0f) * 480.0f;
					
					scrollSetting = scrollSetting + (downTouchVel * DT);
				}
				else if (scrollAutoMoving == 5.0f)
				{
					// Speed is -4 times the offset: -480 at 120 and -240 at 60, reaching 0 at
					// offset 0.
					downTouchVel = -480.0f + ((120.0f - scrollSetting) / 120.0f) * 480.0f;
					
					scrollSetting = scrollSetting + (downTouchVel * DT);
				}
				
				// Within 1 of either end the offset snaps and the fling ends; at 0 the camera is
				// also put back unscrolled.
				if (scrollSetting > 361.0f)
				{
					scrollSetting = 362.0f;
					downTouchVel = 0.0f;
					scrollAutoMoving = 0.0f;
				}
				else if (scrollSetting < 1.0f)
				{
					scrollSetting = 0.0f;
					cam.setScrollY(scrollSetting);
					downTouchVel = 0.0f;
					scrollAutoMoving = 0.0f;
				}
			}
			
			//SET TEMPLATE MOVING
			if (scrollSetting != 0.0f)
			{
				// Everything drawn from here until the camera reset further down, fixed panels
				// included, moves with the scroll; wide or tall screens take the EDGE camera
				// calls.
				cam.setScrollY(scrollSetting);
				if (FULLW > 721.0f || FULLH > 1280.0f)
				{
					if (orientn != 1)
					{
						cam.setVM_Landscape_EDGE();
					}else
					{
						cam.setViewportEDGE();
					}
				}else
				{
					if (orientn != 1)
					{
						cam.setVM_LandScape();
					}else
					{
						cam.setViewportAndMatrices();
					}
				}
				
				
				// Long-press clocks of the four slots. touchDOWN starts one at 0.01; 1.5 seconds
				// opens that slot's detail and parks it at 20; touchUP parks a tap at 10, and 0.5
				// seconds later the list is flung back; anything from 20.5 on clears all four.
				if (T2Mtemplate.loaded)
				{		
					//long press on a slot opens its detail view
					if (T2Mtemplate.A.touchTime > 0.0f)
					{
						// Only the pressed slot's clock runs; the others are zeroed whenever one
						// changes stage.
						T2Mtemplate.A.touchTime += DT;
						
						if (T2Mtemplate.A.touchTime >= 0.0f + 1.5f && T2Mtemplate.A.touchTime < 10.0f)
						{
							templateDetail = 1;
							T2Mtemplate.setupDetailData(mint, matrix, 1, FULLW);
							
							touchLock = true;
							T2Mtemplate.A.touchTime = 20.0f;
							T2Mtemplate.B.touchTime = 0.0f;
							T2Mtemplate.C.touchTime = 0.0f;
							T2Mtemplate.D.touchTime = 0.0f;

						}else if (T2Mtemplate.A.touchTime >= 10.0f + 0.5f && T2Mtemplate.A.touchTime < 20.0f)
						{
							// Tap finished 0.5 seconds ago: fling back toward offset 0 with the
							// same velocity scrollUp uses.
							downTouchVel = -70.0f;
							T2Mtemplate.A.touchTime = 0.0f;
							T2Mtemplate.B.touchTime = 0.0f;
							T2Mtemplate.C.touchTime = 0.0f;
							T2Mtemplate.D.touchTime = 0.0f;
						}else if (T2Mtemplate.A.touchTime >= 20.0f + 0.5f)
						{
							T2Mtemplate.A.touchTime = 0.0f;
							T2Mtemplate.B.touchTime = 0.0f;
							T2Mtemplate.C.touchTime = 0.0f;
							T2Mtemplate.D.touchTime = 0.0f;
						}
					}
					
					//SET
					if (T2Mtemplate.B.touchTime > 0.0f)
					{
						// Same long-press sequence for slot B, and below for C and D, each opening
						// its own detail number.
						T2Mtemplate.B.touchTime += DT;
						
						if (T2Mtemplate.B.touchTime >= 0.0f + 1.5f && T2Mtemplate.B.touchTime < 10.0f)
						{
							templateDetail = 2;
							T2Mtemplate.setupDetailData(mint, matrix, 2, FULLW);
							
							touchLock = true;
							T2Mtemplate.A.touchTime = 0.0f;
							T2Mtemplate.B.touchTime = 20.0f;
							T2Mtemplate.C.touchTime = 0.0f;
							T2Mtemplate.D.touchTime = 0.0f;
						}else if (T2Mtemplate.B.touchTime >= 10.0f + 0.5f && T2Mtemplate.B.touchTime < 20.0f)
						{
							downTouchVel = -70.0f;
							T2Mtemplate.A.touchTime = 0.0f;
							T2Mtemplate.B.touchTime = 0.0f;
							T2Mtemplate.C.touchTime = 0.0f;
							T2Mtemplate.D.touchTime = 0.0f;
						}else if (T2Mtemplate.B.touchTime >= 20.0f + 0.5f)
						{
							T2Mtemplate.A.touchTime = 0.0f;
							T2Mtemplate.B.touchTime = 0.0f;
							T2Mtemplate.C.touchTime = 0.0f;
							T2Mtemplate.D.touchTime = 0.0f;
						}
					}
					
					//SET
					if (T2Mtemplate.C.touchTime > 0.0f)
					{
						T2Mtemplate.C.touchTime += DT;
						
						if (T2Mtemplate.C.touchTime >= 0.0f + 1.5f && T2Mtemplate.C.touchTime < 10.0f)
						{
							templateDetail = 3;
							T2Mtemplate.setupDetailData(mint, matrix, 3, FULLW);
							
							touchLock = true;
							T2Mtemplate.A.touchTime = 0.0f;
							T2Mtemplate.B.touchTime = 0.0f;
							T2Mtemplate.C.touchTime = 20.0f;
							T2Mtemplate.D.touchTime = 0.0f;
						}else if (T2Mtemplate.C.touchTime >= 10.0f + 0.5f && T2Mtemplate.C.touchTime < 20.0f)
						{
							downTouchVel = -70.0f;
							T2Mtemplate.A.touchTime = 0.0f;
							T2Mtemplate.B.touchTime = 0.0f;
							T2Mtemplate.C.touchTime = 0.0f;
							T2Mtemplate.D.touchTime = 0.0f;
						}else if (T2Mtemplate.C.touchTime >= 20.0f + 0.5f)
						{
							T2Mtemplate.A.touchTime = 0.0f;
							T2Mtemplate.B.touchTime = 0.0f;
							T2Mtemplate.C.touchTime = 0.0f;
							T2Mtemplate.D.touchTime = 0.0f;
						}
					}
					
					//SET
					if (T2Mtemplate.D.touchTime > 0.0f)
					{
						T2Mtemplate.D.touchTime += DT;
						
						if (T2Mtemplate.D.touchTime >= 0.0f + 1.5f && T2Mtemplate.D.touchTime < 10.0f)
						{
							templateDetail = 4;
							T2Mtemplate.setupDetailData(mint, matrix, 4, FULLW);
							touchLock = true;
							T2Mtemplate.A.touchTime = 0.0f;
							T2Mtemplate.B.touchTime = 0.0f;
							T2Mtemplate.C.touchTime = 0.0f;
							T2Mtemplate.D.touchTime = 20.0f;
						}else if (T2Mtemplate.D.touchTime >= 10.0f + 0.5f && T2Mtemplate.D.touchTime < 20.0f)
						{
							downTouchVel = -70.0f;
							T2Mtemplate.A.touchTime = 0.0f;
							T2Mtemplate.B.touchTime = 0.0f;
							T2Mtemplate.C.touchTime = 0.0f;
							T2Mtemplate.D.touchTime = 0.0f;
						}else if (T2Mtemplate.D.touchTime >= 20.0f + 0.5f)
						{
							T2Mtemplate.A.touchTime = 0.0f;
							T2Mtemplate.B.touchTime = 0.0f;
							T2Mtemplate.C.touchTime = 0.0f;
							T2Mtemplate.D.touchTime = 0.0f;
						}
					}
				}
			}
			

		}
		
		// Ticks the plan-count path each frame whatever the state.
		RunningManager(DT, sound);
		if (state == 1)
		{
			CLOSEBTN.Render(Assets.Close);
			
			// baker is set by resetFromGeneum; the text is rebuilt here during rendering and the
			// flag cleared.
			if (baker == 1)
			{
				TextBakingFromGeneum();
				baker = 0;
			}
			
			PANEL_SETTING.RenderSolid(24, 25, 29);
			PANEL_TEMP.RenderSolid(18, 19, 23);
			
			BTN_START.RenderSolid(32, 33, 38);
			TITLE2M.Render(Assets.T2MTitle);
			Hammer.Render(Assets.T2M_FixNEW);
			Starter.Render(Assets.T2M_Start);
			TEMPL.Render(Assets.T2M_TEMPLATE);
			TEMPLine.RenderSolid(10, 11, 15);
			// The underline animates until tempDur reaches 1 and then stays under the chosen
			// subject.
			if (tempSet >= 1)
			{
				if (tempDur < 1.0f)
				{
					SetTemplate(0, DT);
				}
				TEMPLineSel.RenderSolid(80, 113, 215);
				
			}
			
			// Premultiplied blending for the big time, the count and the preset title.
			GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
			
			MText.bind();
			TEST_TEXTT.Render(NTexture);
			NumberText.bind();
			TEST2_TEXTT.Render(NTexture);
			MoeuiTitle.bind();
			METitle.Render(NTexture);
			MoeuiTitle.unbind();
			
			GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
			
			//RENDER ALL
			if (scrollSetting != 0.0f)
			{
				// Slots are drawn only after they loaded, at the current scroll offset.
				if (T2Mtemplate.loaded && T2Mtemplate.A.isLoaded)
				{
					//FIRST POSI
					if (T2Mtemplate.loaded)
					{
						T2Mtemplate.A.Render(scrollSetting);
					}
					if (T2Mtemplate.loaded)
					{
						T2Mtemplate.B.Render(scrollSetting);
					}
					if (T2Mtemplate.loaded)
					{
						T2Mtemplate.C.Render(scrollSetting);
					}
					if (T2Mtemplate.loaded)
					{
						T2Mtemplate.D.Render(scrollSetting);
					}
				}
			}	
			
			// Detail view: from 20 to 20.25 on the opening slot's clock only the DetailEffectA
			// transition is drawn; after that the detail panel, with DetailEffectB over it until
			// 20.5.
			if (templateDetail != 0)
			{
				if ((templateDetail == 1 && T2Mtemplate.A.touchTime <= 20.25f && T2Mtemplate.A.touchTime != 0.0f) || 
						(templateDetail == 2 && T2Mtemplate.B.touchTime <= 20.25f && T2Mtemplate.B.touchTime != 0.0f) ||
						(templateDetail == 3 && T2Mtemplate.C.touchTime <= 20.25f && T2Mtemplate.C.touchTime != 0.0f) ||
						(templateDetail == 4 && T2Mtemplate.D.touchTime <= 20.25f && T2Mtemplate.D.touchTime != 0.0f))
				{
					T2Mtemplate.updateEffect(templateDetail, FULLW);
					T2Mtemplate.DetailEffectA.RenderSolid(42, 42, 42);
				}else
				{
					// Panel, then title, remove button, seconds, the slot's total, and its track
					// text when that slot has a second track.
					T2Mtemplate.DetailSlot.RenderSolid(32, 33, 38);
					
					T2Mtemplate.DetailSlotGrad.RenderPreSolid();
					
					GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
					T2Mtemplate.Text_title.bind();
					T2Mtemplate.DetailTitle.Render(NTexture);
					T2Mtemplate.Text_remove.bind();
					T2Mtemplate.DetailRemove.Render(NTexture);
					T2Mtemplate.Text_sec.bind();
					T2Mtemplate.DetailSec.Render(NTexture);
					
					if (templateDetail == 1)
					{
						T2Mtemplate.A.Total.bind();
					}
					else if (templateDetail == 2)
					{
						T2Mtemplate.B.Total.bind();
					}
					else if (templateDetail == 3)
					{
						T2Mtemplate.C.Total.bind();
					}
					else if (templateDetail == 4)
					{
						T2Mtemplate.D.Total.bind();
					}
					
					T2Mtemplate.DetailTotal.Render(NTexture);
					
					
					if ((T2Mtemplate.A.set_track_trig != 0 && templateDetail == 1) || 
							(T2Mtemplate.B.set_track_trig != 0 && templateDetail == 2)||
							(T2Mtemplate.C.set_track_trig != 0 && templateDetail == 3)||
							(T2Mtemplate.D.set_track_trig != 0 && templateDetail == 4))
					{
						if (templateDetail == 1)
						{
							T2Mtemplate.A.Track.bind();
						}
						else if (templateDetail == 2)
						{
							T2Mtemplate.B.Track.bind();
						}
						else if (templateDetail == 3)
						{
							T2Mtemplate.C.Track.bind();
						}
						else if (templateDetail == 4)
						{
							T2Mtemplate.D.Track.bind();
						}
						
						T2Mtemplate.DetailTrack.Render(NTexture);
					}
					T2Mtemplate.A.Total.unbind();
					
					GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
					
					if ((templateDetail == 1 && T2Mtemplate.A.touchTime <= 20.5f && T2Mtemplate.A.touchTime != 0.0f) || 
							(templateDetail == 2 && T2Mtemplate.B.touchTime <= 20.5f && T2Mtemplate.B.touchTime != 0.0f) ||
							(templateDetail == 3 && T2Mtemplate.C.touchTime <= 20.5f && T2Mtemplate.C.touchTime != 0.0f) ||
							(templateDetail == 4 && T2Mtemplate.D.touchTime <= 20.5f && T2Mtemplate.D.touchTime != 0.0f))
					{
						T2Mtemplate.updateEffect(templateDetail, FULLW);
						T2Mtemplate.DetailEffectB.RenderSolid(42, 42, 42);
					}
				}
				
			}
			
			// Save prompt clock for an empty slot: touchUP starts it at 0.01, it counts to 1.5 and
			// parks at 10 after ShowHideWeb(472); a tap at 10 makes touchUP jump it to 30. The
			// slot is rebuilt at 30, or at once when mint.titleChanged() reports true, and the
			// prompt closes at 31.
			if (T2Mtemplate.SaveTime != 0.0f)
			{
				if (mint.titleChanged() == true)
				{
					int track2 = 0;
					if (track_number == 2 && track_flag1 >= 2)
					{
						track2 = track_flag1;
					}
					T2Mtemplate.rebuild(mint, track2);
					T2Mtemplate.SaveTime = 30.01f;
				}
				// Exactly 30 is a hold point of the counter below, so this step moves it past 30
				// and rebuilds once.
				if (T2Mtemplate.SaveTime == 30.0f)
				{
					T2Mtemplate.SaveTime = T2Mtemplate.SaveTime + DT;
					
					int track2 = 0;
					if (track_number == 2 && track_flag1 >= 2)
					{
						track2 = track_flag1;
					}
					T2Mtemplate.rebuild(mint, track2);
				}
				// Counts only outside 10 to 30, so 10 waits for the tap and 30 is handled above.
				if (T2Mtemplate.SaveTime < 10.0f || T2Mtemplate.SaveTime > 30.0f)
				{
					T2Mtemplate.SaveTime = T2Mtemplate.SaveTime + DT;
				}
				if (T2Mtemplate.SaveTime >= 0.0f + 1.5f && T2Mtemplate.SaveTime < 10.0f)
				{
					mint.ShowHideWeb(472);
					T2Mtemplate.SaveTime = 10.0f;
				}
				
				// Three fades: the shade over the first 0.25 seconds, the description from 0.25 to
				// 0.5 and the input text from 0.35 to 0.85. At 0.3 they are 1, 0.2 and below zero,
				// and the input text is not drawn yet.
				float alphta = T2Mtemplate.SaveTime / 0.25f;
				if (alphta > 1.0f)
				{
					alphta = 1.0f;
				}
				float alphta2 = (T2Mtemplate.SaveTime - 0.25f) / 0.25f;
				if (alphta2 > 1.0f)
				{
					alphta2 = 1.0f;
				}
				float alphta3 = (T2Mtemplate.SaveTime - 0.35f) / 0.5f;
				if (alphta3 > 1.0f)
				{
					alphta3 = 1.0f;
				}
				
				T2Mtemplate.BlackShade.RenderSolidALPHA(34, 48, 67, 0.97f * alphta);

				if (T2Mtemplate.SaveTime >= 0.25f)
				{
					GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
					T2Mtemplate.TextInputDesc.bind();
					T2Mtemplate.TextInputDescVert.RenderTextureSolidPM(NTexture, 255, 255, 255, alphta2);
					T2Mtemplate.TextInputDesc.unbind();
					GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
				}
				if (T2Mtemplate.SaveTime >= 0.35f && T2Mtemplate.SaveTime < 1.5f)
				{
					GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
					T2Mtemplate.TextInputText.bind();
					T2Mtemplate.TextInputVert.RenderTextureSolidPM(NTexture, 255, 255, 255, alphta3);
					T2Mtemplate.TextInputText.unbind();
					GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
				}
				// After the jump to 30 the input text stays fully visible until the prompt closes.
				if (T2Mtemplate.SaveTime >= 30.0f)
				{
					GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
					T2Mtemplate.TextInputText.bind();
					T2Mtemplate.TextInputVert.RenderTextureSolidPM(NTexture, 255, 255, 255, 1.0f);
					T2Mtemplate.TextInputText.unbind();
					GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
				}
				// Closing clears the selected slot and rebuilds the template data.
				if (T2Mtemplate.SaveTime >= 31.0f)
				{
					T2Mtemplate.SaveTime = 0.0f;
					T2Mtemplate.selectedSlot = 0;
					T2Mtemplate.rebuildinit(mint, 0);
				}
			}
			
			// Back to the unscrolled camera so later draws, the status bar included, are not
			// shifted.
			if (scrollSetting != 0.0f)
			{
				cam.setScrollY(0.0f);
				if (FULLW > 721.0f || FULLH > 1280.0f)
				{
					if (orientn != 1)
					{
						cam.setVM_Landscape_EDGE();
					}else
					{
						cam.setViewportEDGE();
					}
				}else
				{
					if (orientn != 1)
					{
						cam.setVM_LandScape();
					}else
					{
						cam.setViewportAndMatrices();
					}
				}
			}
			
			
			//CALL BACK
			if (TEMPendtrig == true)
			{
				// Cleared before the work so the callback runs only once.
				TEMPendtrig = false;

				Matrixinitial();
				T2Mtemplate.EndTempData();
			}
		}
		
		else if (state == 11)
		{
			// Editor states first apply a held plus or minus, which may rebuild text, then draw.
			// State 11 shows the count; 12 adds the two-track switch; 13 adds the bar, handle and
			// both track labels; 14 the bar and the first-track label.
			plusminus(DT);
		
			CLOSEBTN.Render(Assets.Close);
			
			PANEL_SETTING.RenderSolid(24, 25, 29);
			PANEL_TEMP.RenderSolid(18, 19, 23);
			
			TEMPL.Render(Assets.T2M_TEMPLATE);
			TEMPLine.RenderSolid(10, 11, 15);
	
			BTN_START.RenderSolid(32, 33, 38);
			TITLE2M.Render(Assets.T2MTitle);
			Starter.Render(Assets.T2M_StartNext);
			E_B_MINUS.Render(Assets.T2M_MINUS);
			E_B_PLUS.Render(Assets.T2M_PLUS);
			
			GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
			
			E_des.bind();
			E_P_des.Render(NTexture);
			E_NUMTIME.bind();
			E_P_TOP.Render(NTexture);
			E_NUMTIME.unbind();
			
			GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		}
		
		else if (state == 12)
		{
			plusminus(DT);
			
			CLOSEBTN.Render(Assets.Close);
			
			PANEL_SETTING.RenderSolid(24, 25, 29);
			PANEL_TEMP.RenderSolid(18, 19, 23);
			
			TEMPL.Render(Assets.T2M_TEMPLATE);
			TEMPLine.RenderSolid(10, 11, 15);
		
			BTN_START.RenderSolid(32, 33, 38);
			TITLE2M.Render(Assets.T2MTitle);
			Starter.Render(Assets.T2M_StartNext);
			E_B_MINUS.Render(Assets.T2M_MINUS);
			E_B_PLUS.Render(Assets.T2M_PLUS);
			
			GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
			
			E_2TRACK.bind();
			E_P_2TRACK.Render(NTexture);
			E_des.bind();
			E_P_des.Render(NTexture);
			E_NUMTIME.bind();
			E_P_TOP.Render(NTexture);
			E_NUMTIME.unbind();
			
			GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		}
		
		else if (state == 13)
		{
			plusminus(DT);
			
			CLOSEBTN.Render(Assets.Close);
			
			PANEL_SETTING.RenderSolid(24, 25, 29);
			PANEL_TEMP.RenderSolid(18, 19, 23);
			
			TEMPL.Render(Assets.T2M_TEMPLATE);
			TEMPLine.RenderSolid(10, 11, 15);

			BTN_START.RenderSolid(32, 33, 38);
			TITLE2M.Render(Assets.T2MTitle);
			Starter.Render(Assets.T2M_StartNext);
			
			// Bar in two parts: the plain left part and the right part tinted with the given
			// colour.
			E_2_BAR.Render(Assets.T2M_ADJUSTBAR);
			E_2_BAR_COLOR.RenderTextureSolid(Assets.T2M_ADJUSTBAR, 744, 611, 82, 1.0f);
			E_2_ADJUST.Render(Assets.T2M_ADJUST);
			E_B_MINUS.Render(Assets.T2M_MINUS);
			E_B_PLUS.Render(Assets.T2M_PLUS);

			GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
			
			E_2TRACK.bind();
			E_P_2TRACK.Render(NTexture);
			E_des.bind();
			E_P_des.Render(NTexture);
			E_NUMTIME.bind();
			E_P_TOP.Render(NTexture);
			
			TEXT_2_TRACK1.bind();
			E_2_TRACK1.Render(NTexture);
			TEXT_2_TRACK2.bind();
			E_2_TRACK2.Render(NTexture);
			TEXT_2_TRACK2.unbind();
			
			GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		}
		
		else if (state == 14)
		{
			plusminus(DT);
			CLOSEBTN.Render(Assets.Close);
			
			PANEL_SETTING.RenderSolid(24, 25, 29);
			PANEL_TEMP.RenderSolid(18, 19, 23);
			
			TEMPL.Render(Assets.T2M_TEMPLATE);
			TEMPLine.RenderSolid(10, 11, 15);

			BTN_START.RenderSolid(32, 33, 38);
			TITLE2M.Render(Assets.T2MTitle);
			Starter.Render(Assets.T2M_StartNext);
			
			E_2_BAR.Render(Assets.T2M_ADJUSTBAR);
			E_2_BAR_COLOR.RenderTextureSolid(Assets.T2M_ADJUSTBAR, 744, 611, 82, 1.0f);
			E_B_MINUS.Render(Assets.T2M_MINUS);
			E_B_PLUS.Render(Assets.T2M_PLUS);
			
			
			GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
			
			E_2TRACK.bind();
			E_P_2TRACK.Render(NTexture);
			E_des.bind();
			E_P_des.Render(NTexture);
			E_NUMTIME.bind();
			E_P_TOP.Render(NTexture);
			
			TEXT_2_TRACK1.bind();
			E_2_TRACK1.Render(NTexture);
			TEXT_2_TRACK1.unbind();
			
			GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		}
		
		else if (state == 2)
		{
			//COUNTER
			dest_sec = set_sec;
			// State 2 runs for one frame to set up a run: first question, full time shown, labels
			// and bars built by COUNT_SET, then state 3.
			now_number = 1;
			
			int minu = set_sec / 60;
			int secn = set_sec - (minu * 60);
			
			// Full time as m:ss, so 90 seconds gives "1:30".
			String strin = "" + Integer.toString(minu) + ":";
			if (secn < 10)
			{
				strin += "0" + Integer.toString(secn);
			}else
			{
				strin += Integer.toString(secn);
			}
			T2M_TIMER.setResizeTrig(480);
			T2M_TIMER.makeFullTexture(strin, 200, 230, 230, 230, 600, 600); 
			
			COUNT_SET();
			
			// Makes COUNTER redraw after 0.05 seconds instead of a full second.
			firststart = true; 
			timerState = 1;
			
			// With OLEDRMSET the layout starts at a random offset from 0 to 119; aod_sec 10 makes
			// AODprocess move it right away, and duringTime 30 refreshes the clock on the next
			// frame.
			if (DOTCSAT.OLEDRMSET == true)
			{
				Random rdm = new Random();
				int rm = rdm.nextInt(120);
				AODweight = rm;
				aod_sec = 10;
				
				AODprocess();
				
				duringTime = 30.0f;
			}
			
			state = 3;
		}
		else if (state == 3)
		{	
			// Drops a pending single tap and its deferred action after 0.2 seconds, so a later
			// touch cannot count as a double tap.
			if (quicknext == 1)
			{
				if (qn_durTime < 0.2f)
				{
					qn_durTime = qn_durTime + DT;
				}else
				{
					qn_durTime = 0.0f;
					quicknext = 0;
					quick_action = 0;
				}
			}
			
			// The countdown runs only while not paused; timerState 0 freezes every run clock.
			if (timerState == 1)
			{
				COUNTER(DT);
			}		
			
			// Press feedback: the button shows at half alpha while held (aniDur -1), then returns
			// to full over 0.25 seconds after release; aniDur keeps counting to 0.5 before the
			// selection clears.
			if (aniSelect == 3)
			{
				if (aniDur == -1.0f)
				{
					NextBTN.RenderTextureSolid(Assets.T_next, 255, 255, 255, 0.5f);
				}else if (aniDur >= 0.0f && aniDur <= 0.5f)
				{
					// 0.1 seconds after release the alpha is 0.7.
					float alphaA = 0.5f + aniDur * 2.0f;
					if (alphaA > 1.0f)
					{
						alphaA = 1.0f;
					}
					NextBTN.RenderTextureSolid(Assets.T_next, 255, 255, 255, alphaA);
					aniDur += DT;
				}else 
				{
					aniDur = -1.0f;
					aniSelect = 0;
					NextBTN.RenderTextureSolid(Assets.T_next, 255, 255, 255, 1.0f);
				}
			}else
			{
				NextBTN.RenderTextureSolid(Assets.T_next, 255, 255, 255, 1.0f);
			}
			
			if (aniSelect == 4)
			{
				if (aniDur == -1.0f)
				{
					RotateBTN.RenderTextureSolid(Assets.T_orient, 255, 255, 255, 0.5f);
				}else if (aniDur >= 0.0f && aniDur <= 0.5f)
				{
					float alphaA = 0.5f + aniDur * 2.0f;
					if (alphaA > 1.0f)
					{
						alphaA = 1.0f;
					}
					RotateBTN.RenderTextureSolid(Assets.T_orient, 255, 255, 255, alphaA);
					aniDur += DT;
				}else 
				{
					aniDur = -1.0f;
					aniSelect = 0;
					RotateBTN.RenderTextureSolid(Assets.T_orient, 255, 255, 255, 1.0f);
				}
			}else
			{
				RotateBTN.RenderTextureSolid(Assets.T_orient, 255, 255, 255, 1.0f);
			}
			
			TimeBar.RenderSolid(52, 54, 55);
			
			TimeBarProgress.RenderSolid(113, 117, 120);
			
			// Marker for the switch to the second track on the time bar.
			if (track_number == 2)
			{
				TimeBarTRACK2.RenderSolidALPHA(227, 196, 47, 0.5f);
			}
			
			// Alert toggles and their message, drawn before the text pass.
			RenderToggle(DT);
			
			if (lockback)
			{
				lockbacktimer += DT;
				LOCKBACK.Render(Assets.T_LOCK_BACK);
				if (lockbacktimer > 0.5f)
				{
					lockback = false;
					lockbacktimer = 0.0f;
				}
				
			}
			
			
			GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
			T2M_TIMER.bind(0);
			
			// Countdown dim for a touch on the pause area: from aniDur -1 the alpha drops from 0.9
			// to 0.5 within 0.2 seconds, holds at 0.5 from -0.5 until a drag off the area sets
			// aniDur to 0, then returns to 1 over 0.25 seconds.
			float alphaCD = 1.0f;
			if (aniSelect == 10)
			{
				
				if (aniDur >= -1.0f && aniDur < -0.5f)
				{
					alphaCD = 0.9f - (aniDur + 1.0f) * 2.0f;
					if (alphaCD < 0.5f)
					{
						alphaCD = 0.5f;
					}
					aniDur += DT;
				}
				else if (aniDur < 0.0f)
				{
					alphaCD = 0.5f;
				}
				else if (aniDur >= 0.0f && aniDur <= 0.5f)
				{
					alphaCD = 0.5f + aniDur * 2.0f;
					if (alphaCD > 1.0f)
					{
						alphaCD = 1.0f;
					}
					aniDur += DT;
				}else 
				{
					aniDur = -1.0f;
					aniSelect = 0;
					alphaCD = 1.0f;
				}
			}
			
			
			
			// Countdown drawn with that alpha; the index, helper text and elapsed label are always
			// full.
			countdraw.RenderTextureSolidPM(NTexture, 255, 255, 255, alphaCD);
			T2M_INDEX.bind();
			indexdraw.Render(NTexture);
			T2M_TIMEHELPER.bind();
			helperdraw.Render(NTexture);
			TimeText.bind();
			TimeInfo.Render(NTexture);
			TimeText.unbind();
			
			GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);

			// Pause overlay: the shade reaches 0.74 alpha after 0.25 seconds (0.74*pausetime*4),
			// with the lines growing in front and the stop text on top.
			if (timerState == 0)
			{
				if (pausetime < 0.25f)
				{
					pausetime = pausetime + DT;
				}else if (pausetime > 0.25f)
				{
					pausetime = 0.25f;
				}
				float boxalpha = 0.74f * (pausetime) * 4.0f;
				if (boxalpha > 0.74f)
				{
					boxalpha = 0.74f;
				}
				
				lineanimate();
				
				box.RenderSolidALPHA(0, 0, 0, boxalpha);
				PauseLineA.RenderSolid(113, 113, 113);
				PauseLineB.RenderSolid(113, 113, 113);
				
				GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
				STOPTIMERTEXT.bind();
				
				// Same press feedback as the other buttons, for the stop text.
				if (aniSelect == 5)
				{
					if (aniDur == -1.0f)
					{
						STOPTIMER.RenderTextureSolidPM(NTexture, 255, 255, 255, 0.5f);
					}else if (aniDur >= 0.0f && aniDur <= 0.5f)
					{
						float alphaA = 0.5f + aniDur * 2.0f;
						if (alphaA > 1.0f)
						{
							alphaA = 1.0f;
						}
						STOPTIMER.RenderTextureSolidPM(NTexture, 255, 255, 255, alphaA);
						aniDur += DT;
					}else 
					{
						aniDur = -1.0f;
						aniSelect = 0;
						STOPTIMER.RenderTextureSolidPM(NTexture, 255, 255, 255, 1.0f);
					}

				}else
				{
					STOPTIMER.RenderTextureSolidPM(NTexture, 255, 255, 255, 1.0f);
				}
				
				
				STOPTIMERTEXT.unbind();
				GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
			}	
			
			//QUICK NEXT EASE
			if (QNAni >= 0.0f)
			{
				// White flash after a double-tap skip: alpha is 0.5 minus its age, gone after 0.5
				// seconds, when QNAni returns to -1.
				float alphaQN = 0.5f;
				int color = 1;
				if (QNAni < 10)
				{
					alphaQN = 0.5f - QNAni;
					
					if (alphaQN < 0.0f)
					{
						QNAni = -1.0f;
						alphaQN = 0.0f;
					}else{
						QNAni += DT;
					}
				}
				
								
				if (color == 1)
				{
					box.RenderSolidALPHA(255, 255, 255, alphaQN);
				}
			}
			
			// The tutorial draws over everything and keeps timerState at 0 while it runs.
			if (QNTutorial >= 0.0f)
			{
				updateANDRenderQNtutorial(DT);
			}
			
		}
		
		else if (state == 4)
		{
			// Result screen: paused, solid background, then the scrollable results list with
			// masks, header and footer on top.
			timerState = 0;
			box.RenderSolidALPHA(30, 29, 35, 1.0f);
			
			GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
			
			//ACTION SCROLL
			if (downTouchVel != 0.0f)
			{
				// Fling of the results list: each frame moves velocity*50*DT within
				// -30..totalHeight-300, and velocity loses 50 per second toward zero. A velocity
				// of 50 starts at 2500 units per second and stops after 1 second.
				int dirc = 1;
				if (downTouchVel < 0.0f)
				{
					dirc = -1;
				}
				
				float dd = (downTouchVel * 50.0f * DT);
				TIMERdata.scrolla += dd;
				
				if (TIMERdata.scrolla > TIMERdata.totalHeight - 300)
				{
					TIMERdata.scrolla = TIMERdata.totalHeight - 300;
				}else if (TIMERdata.scrolla < -30.0f)
				{
					TIMERdata.scrolla = -30.0f;
				}
				
				TIMERdata.updateVertices(cam);
				updateENDScroll();
				
				//decelerate toward zero without reversing direction
				downTouchVel -= dirc * DT * 50.0f;
				
				// Stops instead of reversing when the decay overshoots zero.
				if ((downTouchVel > 0.0f && dirc == -1) || (downTouchVel < 0.0f && dirc == 1))
				{
					downTouchVel = 0.0f;
				}
			}
			
			// Vertices follow the current scroll every frame, fling or not.
			TIMERdata.updateVertices(cam);
			
			if (FULLW > 721.0f || FULLH > 1280.0f)
			{
				if (orientn != 1)
				{
					cam.setVM_Landscape_EDGE();
				}else
				{
					cam.setViewportEDGE();
				}
			}else
			{
				if (orientn != 1)
				{
					cam.setVM_LandScape();
				}else
				{
					cam.setViewportAndMatrices();
				}
			}
			
			boolean ldscap = false;
			if (orientn != 1)
			{
				ldscap = true;
			}
			// The list is drawn with the camera's current matrix, then the camera scroll is
			// cleared for the fixed parts.
			TIMERdata.RenderResults(cam.returnMatrix(), ldscap);
			cam.setScrollY(0.0f);
			
			if (FULLW > 721.0f || FULLH > 1280.0f)
			{
				if (orientn != 1)
				{
					cam.setVM_Landscape_EDGE();
				}else
				{
					cam.setViewportEDGE();
				}
			}else
			{
				if (orientn != 1)
				{
					cam.setVM_LandScape();
				}else
				{
					cam.setViewportAndMatrices();
				}
			}
			
			GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
			// Masks in the background colour hide list rows above and below the visible window,
			// with gradient edges.
			END_HIDETOP.RenderSolidALPHA(30, 29, 35, 1.0f);
			END_SHADETOP.RenderPreSolid();
			END_HIDEBOTTOM.RenderSolidALPHA(30, 29, 35, 1.0f);
			END_SHADEBOTTOM.RenderPreSolid();
			END_LINE_BOTTOM.RenderSolidALPHA(172, 172, 172, 1.0f);
			
			END_HWATCH.Render(Assets.T_END_LOGO);
			END_TITLE_V.Render(Assets.T_END_T);
			
			// Header parts fade as the list scrolls: the top line between 15 and 35, the count and
			// time lines between 30 and 130, the close button between 130 and 210. At 25 the top
			// line is at 0.5.
			float alphTop1 = 1.0f;
			
			//fade elements out as the results list scrolls
			float scrll = TIMERdata.scrolla + TIMERdata.scroll;
			if (scrll >= 15.0f)
			{
				alphTop1 = 1.0f - ((scrll - 15.0f) * 0.05f);
			}
			if (alphTop1 < 0.0f)
			{
				alphTop1 = 0.0f;
			}
			
			float alphaSETTING = 1.0f;
			if (scrll > 30.0f)
			{
				alphaSETTING = 1.0f - ((scrll - 30.0f) * 0.01f);
			}
			if (alphaSETTING < 0.0f)
			{
				alphaSETTING = 0.0f;
			}
			
			
			float alphaClose = 1.0f;
			if (scrll > 130.0f)
			{
				alphaClose = 1.0f - ((scrll - 130.0f) * 0.0125f);
			}
			if (alphaClose < 0.0f)
			{
				alphaClose = 0.0f;
			}
			
			
			// The finish time fades in between totalHeight-600 and totalHeight-500, near the
			// bottom of the list.
			float alphaEET = 0.0f;
			
			// SHOW BAR
			if (scrll > TIMERdata.totalHeight - 600){
				
				alphaEET = 0.0f + ((scrll - TIMERdata.totalHeight + 600.0f) * 0.01f);
			}
			if (alphaEET > 1.0f)
			{
				alphaEET = 1.0f;
			}
			
			// Landscape ignores scrolling for these fades.
			if (orientn != 1)
			{
				alphTop1 = 1.0f;
				alphaSETTING = 1.0f;
				alphaClose = 1.0f;
				alphaEET = 1.0f;
			}

			// The close button has press feedback only while still visible, below 210.
			if (aniSelect == 6 && scrll < 210)
			{
				if (aniDur == -1.0f)
				{
					END_CLOSE.RenderTextureSolid(Assets.T_END_CLOSE, 255, 255, 255, 0.5f);
				}else if (aniDur >= 0.0f && aniDur <= 0.5f)
				{
					float alphaA = 0.5f + aniDur * 2.0f;
					if (alphaA > 1.0f)
					{
						alphaA = 1.0f;
					}
					END_CLOSE.RenderTextureSolid(Assets.T_END_CLOSE, 255, 255, 255, alphaA);
					aniDur += DT;
				}else 
				{
					aniDur = -1.0f;
					aniSelect = 0;
					END_CLOSE.RenderTextureSolid(Assets.T_END_CLOSE, 255, 255, 255, 1.0f);
				}
			}else
			{
				END_CLOSE.RenderTextureSolid(Assets.T_END_CLOSE, 255, 255, 255, alphaClose);
			}							//紫
			END_LINE_TOP1.RenderSolidALPHA(169, 112, 239, alphTop1);
			// -1 (resumed run) shows the T_END_BACK image in the saved-time slot; a positive value
			// shows the saved-time text; 0 shows neither.
			if (passSec == -1)
			{
				END_SHORT_V.Render(Assets.T_END_BACK);
			}
			
			GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
			if (passSec > 0)
			{
				END_SHORT.bind();
				END_SHORT_V.Render(NTexture);
			}
			END_NUM.bind();
			END_NUM_V.RenderTextureSolidPM(NTexture, 255, 255, 255, alphaSETTING);
			END_SEC.bind();
			END_SEC_V.RenderTextureSolidPM(NTexture, 255, 255, 255, alphaSETTING);
			
			END_TIME.bind();
			END_TIME_V.RenderTextureSolidPM(NTexture, 255, 255, 255, alphaEET);
			END_TIME.unbind();
			
			GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		}
		
		// Status bar last so it sits above every state's drawing.
		BatteryAndTimeRender();
	}


	/**
	 * Creates the six toggle messages and one 700 by 80 quad that useToggleMSG moves under
	 * whichever message is shown.
	 */
	public void setTextToggleMSG(){

		speakerMSG1 = null;
		speakerMSG1 = new TextRenderer(mint,720,1280);
		speakerMSG1.newText("문제가 종료될때 소리로 알립니다", 24, 230, 230, 230, true,700,80);
		
		speakerMSG2 = null;
		speakerMSG2 = new TextRenderer(mint,720,1280);
		speakerMSG2.newText("타이머가 종료될때 소리로 알립니다", 24, 230, 230, 230, true,700,80);
		
		speakerMSG3 = null;
		speakerMSG3 = new TextRenderer(mint,720,1280);
		speakerMSG3.newText("소리 알림 끔", 24, 230, 230, 230, true,700,80);
		
		vibeMSG1 = null;
		vibeMSG1 = new TextRenderer(mint,720,1280);
		vibeMSG1.newText("문제가 종료될때 진동으로 알립니다", 24, 230, 230, 230, true,700,80);
		
		vibeMSG2 = null;
		vibeMSG2 = new TextRenderer(mint,720,1280);
		vibeMSG2.newText("타이머가 종료될때 진동으로 알립니다", 24, 230, 230, 230, true,700,80);
		
		vibeMSG3 = null;
		vibeMSG3 = new TextRenderer(mint,720,1280);
		vibeMSG3.newText("진동 알림 끔", 24, 230, 230, 230, true,700,80);
		
		toggleMSGdt = 0;
		
		toggleMSG = null;
		toggleMSG = new VerticesAttribute(720, 1280,matrix);

		toggleAni = 0;
	}
	
	public void useToggleMSG(int amsg){

		// Binds message amsg and centres the quad on it: at x 360 under the status bar in
		// portrait, at 640 in landscape. Any other amsg binds nothing and leaves wfix at 0.
		float wfix = 0;
		if(amsg == 1){
			wfix = speakerMSG1.mywidth/2;
			speakerMSG1.bind();
		}
		else if(amsg == 2){
			wfix = speakerMSG2.mywidth/2;
			speakerMSG2.bind();
		}
		else if(amsg == 3){
			wfix = vibeMSG1.mywidth/2;
			vibeMSG1.bind();
		}
		else if(amsg == 4){
			wfix = vibeMSG2.mywidth/2;
			vibeMSG2.bind();
		}
		else if(amsg == 5){
			wfix = speakerMSG3.mywidth/2;
			speakerMSG3.bind();
		}
		else if(amsg == 6){
			wfix = vibeMSG3.mywidth/2;
			vibeMSG3.bind();
		}
		
		if(orientn != 1){
			toggleMSG.setVertices(new float[]{
					640-wfix, 670, 0.0f,
					640-wfix, 590, 0.0f,
					1340-wfix, 590, 0.0f,
					1340-wfix, 670, 0.0f});
			toggleMSG.SetupImage();
			toggleMSG.SetupTriangle();
		}
		else{
			toggleMSG.setVertices(new float[]{
					360-wfix, 1192, 0.0f,
					360-wfix, 1112, 0.0f,
					1060-wfix, 1112, 0.0f,
					1060-wfix, 1192, 0.0f,});
			toggleMSG.SetupImage();
			toggleMSG.SetupTriangle();
		}
		
	}
	
	public void RenderToggle(float dt){
		// Draws the two alert toggles. Grey on all corners for 0, blue on all corners for 1, and
		// for 2 blue only on the third corner. While aniSelect picks a toggle, aniDur -1 shows it
		// at half alpha; 0 to 0.5 fades alpha to 1 and blends from the previous setting's colour
		// to the new one; then the selection clears.
		if(aniSelect == 1){
			//sound
			if(aniDur == -1){
				if(soundset == 0)
					SoundToggle.SetupTriangleC(new float[]{
										0.498f,0.5019f,0.5019f,0.5f,
										0.498f,0.5019f,0.5019f,0.5f,
										0.498f,0.5019f,0.5019f,0.5f,
										0.498f,0.5019f,0.5019f,0.5f});
				else if(soundset == 1)
					SoundToggle.SetupTriangleC(new float[]{
										0.1647f,0.6509f,0.9019f,0.5f,
										0.1647f,0.6509f,0.9019f,0.5f,
										0.1647f,0.6509f,0.9019f,0.5f,
										0.1647f,0.6509f,0.9019f,0.5f});
				else if(soundset == 2)
					SoundToggle.SetupTriangleC(new float[]{
										0.498f,0.5019f,0.5019f,0.5f,
										0.498f,0.5019f,0.5019f,0.5f,
										0.1647f,0.6509f,0.9019f,0.5f,
										0.498f,0.5019f,0.5019f,0.5f});
				SoundToggle.Render(Assets.T2M_Speaker);
			}
			else if(aniDur >= 0 && aniDur <= 0.5f){
				float alphaA = 0.5f+aniDur*2.0f;
				if(alphaA>1.0f)alphaA=1.0f;
				
				// colour offsets between the grey and the blue toggle state
				float colorR = -0.3333f*aniDur*2.0f;
				// Grey (0.498, 0.5019, 0.5019) plus (-0.3333, 0.149, 0.4) gives the blue (0.1647,
				// 0.6509, 0.9019); the offsets are full after 0.5 seconds, so at aniDur 0.25 the
				// colour is halfway.
				float colorG = 0.14899999f*aniDur*2.0f;
				float colorB = 0.39999998f*aniDur*2.0f;
				if(colorR < -0.3333f) colorR = -0.3333f;
				if(colorG > 0.14899999f) colorG = 0.14899999f;
				if(colorB > 0.39999998f) colorB = 0.39999998f;
				// Each case animates from the setting before the tap: 1 from grey, 2 from all-blue
				// back to grey except the third corner, 0 from the third corner's blue back to
				// grey.
				if(soundset == 1)
					SoundToggle.SetupTriangleC(new float[]{
										0.498f+colorR,0.5019f+colorG,0.5019f+colorB,alphaA,
										0.498f+colorR,0.5019f+colorG,0.5019f+colorB,alphaA,
										0.498f+colorR,0.5019f+colorG,0.5019f+colorB,alphaA,
										0.498f+colorR,0.5019f+colorG,0.5019f+colorB,alphaA});
				else if(soundset == 2)
					SoundToggle.SetupTriangleC(new float[]{
										0.1647f-colorR,0.6509f-colorG,0.9019f-colorB,alphaA,
										0.1647f-colorR,0.6509f-colorG,0.9019f-colorB,alphaA,
										0.1647f,0.6509f,0.9019f,alphaA,
										0.1647f-colorR,0.6509f-colorG,0.9019f-colorB,alphaA});
				else if(soundset == 0)
					SoundToggle.SetupTriangleC(new float[]{
										0.498f,0.5019f,0.5019f,alphaA,
										0.498f,0.5019f,0.5019f,alphaA,
										0.1647f-colorR,0.6509f-colorG,0.9019f-colorB,alphaA,
										0.498f,0.5019f,0.5019f,alphaA});
				SoundToggle.Render(Assets.T2M_Speaker);
				
				aniDur += dt;
			}
			else{
				aniDur = -1;
				aniSelect = 0;
				SoundToggle.Render(Assets.T2M_Speaker);
			}
		}
		else{
			//just render
			if(soundset == 0)
				SoundToggle.SetupTriangleC(new float[]{
									0.498f,0.5019f,0.5019f,1,
									0.498f,0.5019f,0.5019f,1,
									0.498f,0.5019f,0.5019f,1,
									0.498f,0.5019f,0.5019f,1});
			else if(soundset == 1)
				SoundToggle.SetupTriangleC(new float[]{
									0.1647f,0.6509f,0.9019f,1,
									0.1647f,0.6509f,0.9019f,1,
									0.1647f,0.6509f,0.9019f,1,
									0.1647f,0.6509f,0.9019f,1});
			else if(soundset == 2)
				SoundToggle.SetupTriangleC(new float[]{
									0.498f,0.5019f,0.5019f,1,
									0.498f,0.5019f,0.5019f,1,
									0.1647f,0.6509f,0.9019f,1,
									0.498f,0.5019f,0.5019f,1});
			SoundToggle.Render(Assets.T2M_Speaker);
		}

		
		// Vibration uses the same scheme with its own setting.
		if(aniSelect == 2){
			//vibrate
			if(aniDur == -1){
				if(vibeset == 0)
					VibrateToggle.SetupTriangleC(new float[]{
										0.498f,0.5019f,0.5019f,0.5f,
										0.498f,0.5019f,0.5019f,0.5f,
										0.498f,0.5019f,0.5019f,0.5f,
										0.498f,0.5019f,0.5019f,0.5f});
				else if(vibeset == 1)
					VibrateToggle.SetupTriangleC(new float[]{
										0.1647f,0.6509f,0.9019f,0.5f,
										0.1647f,0.6509f,0.9019f,0.5f,
										0.1647f,0.6509f,0.9019f,0.5f,
										0.1647f,0.6509f,0.9019f,0.5f});
				else if(vibeset == 2)
					VibrateToggle.SetupTriangleC(new float[]{
										0.498f,0.5019f,0.5019f,0.5f,
										0.498f,0.5019f,0.5019f,0.5f,
										0.1647f,0.6509f,0.9019f,0.5f,
										0.498f,0.5019f,0.5019f,0.5f});
				VibrateToggle.Render(Assets.T2M_Vibration);
			}
			else if(aniDur >= 0 && aniDur <= 0.5f){
				float alphaA = 0.5f+aniDur*2.0f;
				if(alphaA>1.0f)alphaA=1.0f;
				
				float colorR = -0.3333f*aniDur*2.0f;
				float colorG = 0.14899999f*aniDur*2.0f;
				float colorB = 0.39999998f*aniDur*2.0f;
				if(colorR < -0.3333f) colorR = -0.3333f;
				if(colorG > 0.14899999f) colorG = 0.14899999f;
				if(colorB > 0.39999998f) colorB = 0.39999998f;
				if(vibeset == 1)
					VibrateToggle.SetupTriangleC(new float[]{
										0.498f+colorR,0.5019f+colorG,0.5019f+colorB,alphaA,
										0.498f+colorR,0.5019f+colorG,0.5019f+colorB,alphaA,
										0.498f+colorR,0.5019f+colorG,0.5019f+colorB,alphaA,
										0.498f+colorR,0.5019f+colorG,0.5019f+colorB,alphaA});
				else if(vibeset == 2)
					VibrateToggle.SetupTriangleC(new float[]{
										0.1647f-colorR,0.6509f-colorG,0.9019f-colorB,alphaA,
										0.1647f-colorR,0.6509f-colorG,0.9019f-colorB,alphaA,
										0.1647f,0.6509f,0.9019f,alphaA,
										0.1647f-colorR,0.6509f-colorG,0.9019f-colorB,alphaA});
				else if(vibeset == 0)
					VibrateToggle.SetupTriangleC(new float[]{
										0.498f,0.5019f,0.5019f,alphaA,
										0.498f,0.5019f,0.5019f,alphaA,
										0.1647f-colorR,0.6509f-colorG,0.9019f-colorB,alphaA,
										0.498f,0.5019f,0.5019f,alphaA});
				VibrateToggle.Render(Assets.T2M_Vibration);
				aniDur += dt;
			}
			else{
				aniDur = -1;
				aniSelect = 0;
				VibrateToggle.Render(Assets.T2M_Vibration);
			}
		}
		else{
			//just render
			if(vibeset == 0)
				VibrateToggle.SetupTriangleC(new float[]{
									0.498f,0.5019f,0.5019f,1,
									0.498f,0.5019f,0.5019f,1,
									0.498f,0.5019f,0.5019f,1,
									0.498f,0.5019f,0.5019f,1});
			else if(vibeset == 1)
				VibrateToggle.SetupTriangleC(new float[]{
									0.1647f,0.6509f,0.9019f,1,
									0.1647f,0.6509f,0.9019f,1,
									0.1647f,0.6509f,0.9019f,1,
									0.1647f,0.6509f,0.9019f,1});
			else if(vibeset == 2)
				VibrateToggle.SetupTriangleC(new float[]{
									0.498f,0.5019f,0.5019f,1,
									0.498f,0.5019f,0.5019f,1,
									0.1647f,0.6509f,0.9019f,1,
									0.498f,0.5019f,0.5019f,1});
			VibrateToggle.Render(Assets.T2M_Vibration);
		}
		
		// Message timing: fade in over 0.5 seconds, full until 1.5, fade out by 2, then toggleAni
		// clears; a new tap restarts it by zeroing toggleMSGdt.
		if(toggleAni != 0){
			useToggleMSG((int) toggleAni);
			float dh = 0;
			if( toggleMSGdt < 0.5f)
				dh = toggleMSGdt*2.0f;
			else if( toggleMSGdt >= 1.5f ){
				dh = 1 - (toggleMSGdt-1.5f)*2.0f;
				if(dh < 0)dh = 0;
			}
			else
				dh = 1;
			if(toggleMSGdt > 2)
				toggleAni = 0;

			// Raw GL constants: GL_ONE with GL_ONE_MINUS_SRC_ALPHA for the text, then GL_SRC_ALPHA
			// with GL_ONE_MINUS_SRC_ALPHA again.
			GLES20.glBlendFunc(1, 0x0303);
			toggleMSG.RenderTextureSolidPM(NTexture, 255, 255, 255, dh);
			speakerMSG1.unbind();
			GLES20.glBlendFunc(0x0302, 0x0303);
			
			toggleMSGdt += dt;
		}

		
	}

	/**
	 * Builds the running screen for question 1: index and helper labels, elapsed label, the
	 * countdown, label and bar quads raised by AODweight, and the second-track marker. It also
	 * resets TIMERdata for set_number questions. State 2 calls it after setting dest_sec and
	 * now_number, which the two-track helper text reads.
	 */
	public void COUNT_SET(){

		
		T2M_INDEX = new TextRenderer(mint,720,1280);
		T2M_INDEX.newText("총 "+Integer.toString(set_number)+"문제 중 1번째", 36, 178, 189, 196, true,400,100);
		
		int minu = (set_sec/60);
		int secn = (set_sec-minu*60);
		String secstring;
		if(secn<10)
			secstring = "0" + Integer.toString(secn);
		else
			secstring = Integer.toString(secn);
		String sett1 = Integer.toString(minu) + ":" + secstring;

		T2M_TIMEHELPER = new TextRenderer(mint,720,1280);
		T2M_TIMEHELPER.newText("개당 "+sett1 + "설정됨", 24, 140, 149, 154, false,600,100);
		
		if(track_number == 2){
			int minii = (set_track1_sec/60);
			int secii = (set_track1_sec-minii*60);
			String seciiS;
			if(secii<10)
				seciiS = "0" + Integer.toString(secii);
			else
				seciiS = Integer.toString(secii);
			
			// Questions left before the switch: track_flag1 11 at question 1 gives 10.
			int leftchange = track_flag1 - now_number;
			
			int mini = (int) (dest_sec/60);
			int seci = (int) (dest_sec-mini*60);
			String secS;
			if(seci<10)
				secS = "0" + Integer.toString(seci);
			else
				secS = Integer.toString(seci);
			T2M_TIMEHELPER.newTextRe("개당 "+Integer.toString(mini)+":"+ secS +"설정됨, "+Integer.toString(leftchange) + "문제 후 "+Integer.toString(minii) + ":" + seciiS +"으로 변경", 24, 140, 149, 154, false,600,100);
		}
		
		
		TimeText = new TextRenderer(mint,720,1280);
		TimeText.newText("0분 0", 24, 255, 255, 255, false,100,50);
		
		// Every running-screen part is raised by AODweight, which state 2 may just have
		// randomised.
		countdraw.setVertices(new float[]{
				70 - (FULLW-720)/2 , 820+AODweight, 0.0f,
				70 - (FULLW-720)/2, 220+AODweight, 0.0f,
				670 - (FULLW-720)/2, 220+AODweight, 0.0f,
				670 - (FULLW-720)/2, 820+AODweight, 0.0f});
		countdraw.SetupImage();
		countdraw.SetupTriangle();
		
		indexdraw.setVertices(new float[]{
				77 - (FULLW-720)/2, 551+AODweight, 0.0f,
				77 - (FULLW-720)/2, 451+AODweight, 0.0f,
				477 - (FULLW-720)/2, 451+AODweight, 0.0f,
				477 - (FULLW-720)/2, 551+AODweight, 0.0f});
		indexdraw.SetupImage();
		indexdraw.SetupTriangle();
		
		helperdraw.setVertices(new float[]{
				77 - (FULLW-720)/2, 498+AODweight, 0.0f,
				77 - (FULLW-720)/2, 398+AODweight, 0.0f,
				677 - (FULLW-720)/2, 398+AODweight, 0.0f,
				677 - (FULLW-720)/2, 498+AODweight, 0.0f});
		helperdraw.SetupImage();
		helperdraw.SetupTriangle();
		
		TimeBar.setVertices(new float[]{
				-500, 253+AODweight, 0.0f,
				-500, 230+AODweight, 0.0f,
				1440, 230+AODweight, 0.0f,
				1440, 253+AODweight, 0.0f,}); 
		TimeBar.SetupImage();
		TimeBar.SetupTriangle();
		
		TimeBarProgress.setVertices(new float[]{
				-(FULLW-720)/2, 253+AODweight, 0.0f,
				-(FULLW-720)/2 + AODweight, 230, 0.0f,
				-(FULLW-720)/2, 230+AODweight, 0.0f,
				-(FULLW-720)/2 + AODweight, 253, 0.0f,}); 
		TimeBarProgress.SetupImage();
		TimeBarProgress.SetupTriangle();
		
		TimeInfo.setVertices(new float[]{
				10 - (FULLW-720)/2, 220+AODweight, 0.0f,
				10 - (FULLW-720)/2, 170+AODweight, 0.0f,
				110 - (FULLW-720)/2, 170+AODweight, 0.0f,
				110 - (FULLW-720)/2, 220+AODweight, 0.0f});
		TimeInfo.SetupImage();
		TimeInfo.SetupTriangle();
		

		// Marker x is the share of total time spent before the switch. For 20 questions switching
		// at 11 with 120 and 90 seconds, total 2100 and first part 1200 put it at 0.571 of FULLW,
		// 411 for 720.
		if(track_number == 2){
			float fulltime = (track_flag1 - 1 ) * set_sec + (set_number - track_flag1 + 1) * set_track1_sec;
			float progress = FULLW*(1.0f/fulltime)*((track_flag1 - 1 ) * set_sec);
			
			TimeBarTRACK2.setVertices(new float[]{
							progress, 253+AODweight, 0.0f,
							progress, 230+AODweight, 0.0f,
							3+progress, 230+AODweight, 0.0f,
							3+progress, 253+AODweight, 0.0f});
			// Landscape measures along 1280 and sits 10 units lower.
			if(orientn != 1){
				progress = 1280*(1.0f/fulltime)*((track_flag1 - 1 ) * set_sec);
				TimeBarTRACK2.setVertices(new float[]{
								progress, 243+AODweight, 0.0f,
								progress, 220+AODweight, 0.0f,
								3+progress, 220+AODweight, 0.0f,
								3+progress, 243+AODweight, 0.0f});
			}
			TimeBarTRACK2.SetupImage();
			TimeBarTRACK2.SetupTriangle();
		}

		timerState = 1;
		
		if(Adtb)mint.ShowHideWeb(115);
		else mint.ShowHideWeb(114);
		
		mint.ShowHideWeb(117);
		
		// The results store gets one entry per question; nextPressed fills them in.
		TIMERdata.initValues(set_number);
		TIMERdata.setmint(mint, matrix, FULLH);
	}

	// Counts down the time of each problem, switches to the second track's time when it is reached,
	// and updates the on-screen text, progress bars and timer display.

	public void TimeProgress() {
		// Sizes the elapsed bar as elapsed over total time and moves the elapsed label to its end.
		// With 20 questions of 120 seconds and 600 seconds elapsed, 600/2400 of FULLW 720 is 180.
		float progress = 0;
		// One track uses dest_sec, which equals set_sec then.
		float fulltime = set_number*dest_sec;
		if (track_number==2) {
			fulltime = (track_flag1-1)*set_sec + (set_number-track_flag1+1)*set_track1_sec;}
		if (orientn!=1) {
			progress = 1280*((FULdurMin*60+FULdurtime)/fulltime);
		} else {
			progress = FULLW*((FULdurMin*60+FULdurtime)/fulltime);
		}
		
		// Elapsed label as minutes and whole seconds.
		int sec = (int)FULdurtime;
		TimeText.newTextRe(Integer.toString(FULdurMin) + "분 " + Integer.toString(sec), 24, 255,255,255, false, 100,50);	
		
		
		// Landscape uses half the burn-in offset.
		float AODWT = AODweight;
		if (orientn!=1) {AODWT /=2;}
		
		TimeBarProgress.setVertices(new float[]{-(FULLW-720)/2,253+AODWT,0, -(FULLW-720)/2,230+AODWT,0, progress-(FULLW-720)/2,230+AODWT,0, progress-(FULLW-720)/2,253+AODWT,0 });		
	
		if (orientn!=1) {			
			TimeBarProgress.setVertices(new float[]{0,243+AODWT,0, 0,220+AODWT,0, progress,220+AODWT,0, progress,243+AODWT,0});
		}
		
		TimeBarProgress.SetupImage(); 
		TimeBarProgress.SetupTriangle();
		
		// keep the elapsed-time label inside the screen
		if (progress < TimeText.mywidth) 
		{progress = 10 + TimeText.mywidth;}
		// The right end is clamped to the screen edge: 720+(FULLW-720)/2 in portrait, 1280 in
		// landscape.
		if ( progress > 720+(FULLW-720)/2 && orientn==1 )
		{progress = 720+(FULLW-720)/2;} else if (progress>1280 && orientn!=1) {progress=1280;}
		
		// The label ends at the bar's end: its 100-wide quad starts mywidth before that point.
		TimeInfo.setVertices(new float[]{			
				progress-TimeText.mywidth-(FULLW-720)/2,220+AODWT,0, 
				progress-TimeText.mywidth-(FULLW-720)/2,170+AODWT,0,
				progress-TimeText.mywidth+100-(FULLW-720)/2,170+AODWT,0,
				progress-TimeText.mywidth+100-(FULLW-720)/2,220+AODWT,0
				});	
	if (orientn!=1) {			
		TimeInfo.setVertices(new float[]{
				progress-TimeText.mywidth,210+AODWT,0, 
				progress-TimeText.mywidth,160+AODWT,0,
				progress-TimeText.mywidth+100,160+AODWT,0,
				progress-TimeText.mywidth+100,210+AODWT,0
				});	
	}
	TimeInfo.SetupImage(); 
	TimeInfo.SetupTriangle();
		
	}

	/**
	 * Advances a running timer by DT. While questions remain it adds DT to the current one, moves
	 * on when dest_sec is passed, alerts, redraws the countdown once a second and grows the
	 * elapsed total. After the last question it switches to the result screen and builds it with
	 * end_set.
	 */
	public void COUNTER(float DT) {
		
		if(now_number<=set_number) {
			
			// After a resume this frame's time is dropped once, and endTrig_back is cleared at the
			// same moment.
			if (dtignore) {DT = 0; dtignore = false; endTrig_back = false;}
			// Time is added only while within dest_sec, so the question ends on the first frame
			// that finds it over.
			if (duration_sec <= dest_sec) {duration_sec += DT;} else 
			{	
				// time of the current problem is up
				duration_sec -= dest_sec;
				// The excess over dest_sec was kept, so 120.3 spent on a 120-second question
				// starts the next at 0.3. triger_sec 1 forces the countdown to redraw at once.
				progressSEC = 0;
				triger_sec = 1;
				now_number++;
				T2M_INDEX.newTextRe("총 "+Integer.toString(set_number)+"문제 중 "
				+ Integer.toString(now_number)+"번째", 36, 178,189,196, true, 400,100);
				// In two-track mode the helper text either names the new time once now_number
				// reaches track_flag1, switching dest_sec to it, or counts the questions until the
				// switch.
				if (track_number==2) {					
					int minii = (set_track1_sec/60);
					int secii = set_track1_sec-minii*60;
					String seciiS;
					if (secii < 10) {seciiS = "0" + Integer.toString(secii);} else {seciiS = Integer.toString(secii);}
					if (now_number>=track_flag1) {dest_sec = set_track1_sec;
					T2M_TIMEHELPER.newTextRe("개당 "+ Integer.toString(minii) + ":" + seciiS + "설정됨", 24, 140,149,154, false, 600,100);} else {
						int leftchange = track_flag1 - now_number;
						int mini = (int) (dest_sec/60);int seci = (int) (dest_sec-mini*60);String secS;
						if (seci<10) {secS = "0"+Integer.toString(seci);} else {secS=Integer.toString(seci);}
						T2M_TIMEHELPER.newTextRe("개당 "+ Integer.toString(mini) + ":" + secS + "설정됨, " + Integer.toString(leftchange) 
						+ "문제 후 " + Integer.toString(minii) + ":" + seciiS + "으로 변경", 24, 140,149,154, false, 600,100);		
					}
				}
				// Landscape puts the helper text right of the index text, whose width just
				// changed.
				if (orientn!=1) {
					helperdraw.setVertices(new float[]{
							77 + T2M_INDEX.mywidth + 30, 318+AODweight, 0, 
							77 + T2M_INDEX.mywidth + 30, 218+AODweight, 0,
							677 + T2M_INDEX.mywidth + 30, 218+AODweight, 0,
							677 + T2M_INDEX.mywidth + 30, 318+AODweight, 0	
					});
					helperdraw.SetupImage();
					helperdraw.SetupTriangle();
				}
				// No alerts when a resume jumped past the end; setting 1 alerts at each question.
				if (!enddurback) {
				if (vibeset == 1)
				{
					if (now_number<=set_number) {
					mint.ShowHideWeb(456);}
				}
				if (soundset == 1)
				{
					if (now_number<=set_number) {Assets.ALRAM.play(0.75f, true);}
				}	
				}
			}
			
			// After calcul2 moved the position, the same labels are rebuilt once for the new
			// question.
			if (redrawstoreresume) {
				redrawstoreresume = false;				
				T2M_INDEX.newTextRe("총 "+Integer.toString(set_number)+"문제 중 "
						+ Integer.toString(now_number)+"번째", 36, 178,189,196, true, 400,100);
						if (track_number==2) {					
							int minii = (set_track1_sec/60);
							int secii = set_track1_sec-minii*60;
							String seciiS;
							if (secii < 10) {seciiS = "0" + Integer.toString(secii);} else {seciiS = Integer.toString(secii);}
							if (now_number>=track_flag1) {dest_sec = set_track1_sec;
							T2M_TIMEHELPER.newTextRe("개당 "+ Integer.toString(minii) + ":" + seciiS + "설정됨", 24, 140,149,154, false, 600,100);} else {
								int leftchange = track_flag1 - now_number;
								int mini = (int) (dest_sec/60);int seci = (int) (dest_sec-mini*60);String secS;
								if (seci<10) {secS = "0"+Integer.toString(seci);} else {secS=Integer.toString(seci);}
								T2M_TIMEHELPER.newTextRe("개당 "+ Integer.toString(mini) + ":" + secS + "설정됨, " + Integer.toString(leftchange) 
								+ "문제 후 " + Integer.toString(minii) + ":" + seciiS + "으로 변경", 24, 140,149,154, false, 600,100);		
							}
						}
						if (orientn!=1) {
							helperdraw.setVertices(new float[]{
									77 + T2M_INDEX.mywidth + 30, 318+AODweight, 0, 
									77 + T2M_INDEX.mywidth + 30, 218+AODweight, 0,
									677 + T2M_INDEX.mywidth + 30, 218+AODweight, 0,
									677 + T2M_INDEX.mywidth + 30, 318+AODweight, 0	
							});
							helperdraw.SetupImage();
							helperdraw.SetupTriangle();
						}
			
		}
			
		// Total elapsed time; every 60 seconds move into FULdurMin.
		FULdurtime += DT;
		if (FULdurtime>=60) {FULdurMin++; FULdurtime-=60;}

			triger_sec += DT;
			// Redraw once a second, or 0.05 seconds into a run. Both numbers are truncated: dest
			// 120 with 35.7 spent gives 120-35 = 85, shown as "1:25".
			if ( (triger_sec>=1) || (firststart && triger_sec>0.05f)) {	// once a second, redraw the remaining time
				int now = ((int)dest_sec)-((int)duration_sec);
				triger_sec -= 1;
				int minute = now/60;int secd = now-minute*60;
				if (secd<10) {T2M_TIMER.makeFullTextureRe(Integer.toString(minute)+":0"+Integer.toString(secd), 200,230,230,230,  600,600);} else {T2M_TIMER.makeFullTextureRe(Integer.toString(minute)+":"+Integer.toString(secd), 200,230,230,230,  600,600);}
				progressSEC++;
				TimeProgress();
				// Each redraw counts toward the burn-in shift, which AODprocess applies every
				// tenth.
				if (DOTCSAT.OLEDRMSET) {
				aod_sec++;
				AODprocess();			
										}
				// After the early first redraw triger_sec is -0.95; adding 1 leaves 0.05, so the
				// next redraw comes a second later.
				if (firststart) {firststart=false; if (triger_sec<0) triger_sec+=1;}
				
			}
		}
		// Past the last question: result screen, touch state cleared, run stopped. The finish
		// clock time is read now for end_set, and the toggles are saved.
		if(now_number>set_number) {state = 4; touchInitial(); timerState = 0;
		
		ddayer.GetToday();
		T_time = ddayer.hour;
		if (T_time == 0) {T_time = 12;}
		T_minute = ddayer.minute;
		String fmtg;
		fmtg = Integer.toString(soundset) + "A" + Integer.toString(vibeset);
		mint.Toggle_save(fmtg);
		end_set();
	// End-of-run alerts for settings 1 and 2, unless a resume jumped past the end.
	if (!enddurback) {
		if ( (vibeset==1) || (vibeset==2) )
		{mint.ShowHideWeb(457);}
		if ( (soundset == 1) || (soundset == 2) )
		{Assets.ALRAMMOEUI.play(1,true);}		
		}
	
		}	
		
	}
	
	/**
	 * Ends the current question early: credits its unused seconds to passSec, stores the rounded
	 * time spent in TIMERdata, moves to the next question and refreshes labels, countdown and the
	 * second-track marker.
	 */
	public void nextPressed() {
		// A skip within the first second counts as no time spent, so the full question time is
		// credited.
		if ( duration_sec<=1 ) {duration_sec = 0;}
		// Credit example: 120-second question with 45.3 spent adds 74.7, and the compound
		// assignment truncates the int total, so 74 from zero.
		if (track_number==1) {	
					passSec += set_sec-duration_sec;	
					} 
				else {if (now_number>=track_flag1) {
					passSec += set_track1_sec-duration_sec;
				} else {
					passSec += set_sec-duration_sec;
				}
				}
		// Rounded to the nearest second: 45.3 is stored as 45 and 45.6 as 46.
		int dsc = ((int) duration_sec);
		if ((duration_sec-dsc)>=0.5) {dsc++;}
		TIMERdata.setIndexData(now_number, dsc);		
		duration_sec = 0;
		progressSEC = 0;
		now_number++;
		T2M_INDEX.newTextRe("총 "+Integer.toString(set_number)+"문제 중 "
		+ Integer.toString(now_number)+"번째", 36, 178,189,196, true, 400,100);
		if (track_number==2) {
			
			int minii = (set_track1_sec/60);
			int secii = set_track1_sec-minii*60;
			String seciiS;
			if (secii < 10) {seciiS = "0" + Integer.toString(secii);} else {seciiS = Integer.toString(secii);}
			if (now_number>=track_flag1) {dest_sec = set_track1_sec;
			T2M_TIMEHELPER.newTextRe("개당 "+ Integer.toString(minii) + ":" + seciiS + "설정됨", 24, 140,149,154, false, 600,100);} else {
				int leftchange = track_flag1 - now_number;
				int mini = (int) (dest_sec/60);int seci = (int) (dest_sec-mini*60);String secS;
				if (seci<10) {secS = "0"+Integer.toString(seci);} else {secS=Integer.toString(seci);}
				T2M_TIMEHELPER.newTextRe("개당 "+ Integer.toString(mini) + ":" + secS + "설정됨, " + Integer.toString(leftchange) 
				+ "문제 후 " + Integer.toString(minii) + ":" + seciiS + "으로 변경", 24, 140,149,154, false, 600,100);		
			}
			}
			
		// duration_sec is 0 here, so the countdown shows the full time of the new question.
		int now = ((int)dest_sec)-((int)duration_sec);
		int minute = now/60;int secd = now-minute*60;
		if (secd<10) {T2M_TIMER.makeFullTextureRe(Integer.toString(minute)+":0"+Integer.toString(secd), 200,230,230,230,  600,600);} else {T2M_TIMER.makeFullTextureRe(Integer.toString(minute)+":"+Integer.toString(secd), 200,230,230,230,  600,600);}
		// The next COUNTER frame redraws at once.
		triger_sec = 1;
			// Until the switch the marker is stretched left by the time saved so far, mapped onto
			// the bar: its left edge shows where the switch would come now, its right edge where
			// it was planned.
			if ((track_number==2) && (now_number<=track_flag1)) {//move timebartrack2
			float fulltime = (track_flag1-1)*set_sec + (set_number-track_flag1+1)*set_track1_sec;
			float progress;
			float progressless;
			progress = FULLW*((1/fulltime))*((float)((track_flag1-1)*set_sec));
			// (now_number-1)*set_sec is when this question was scheduled to start; minus elapsed
			// time it is the time saved.
			progressless = FULLW*((1/fulltime))*(((now_number-1)*set_sec-(FULdurMin*60+FULdurtime)));
			if (orientn!=1) {
				progress /= FULLW;
				progress *= (float)(1280);
				progressless = 1280*((1/fulltime))*(((now_number-1)*set_sec-(FULdurMin*60+FULdurtime)));
			}
			TimeBarTRACK2.setVertices(new float[]{-progressless+progress,253+AODweight,0, -progressless+progress,230+AODweight,0, 3+progress,230+AODweight,0, 3+progress,253+AODweight,0 });
						
			if (orientn!=1) {
				TimeBarTRACK2.setVertices(new float[]{-progressless+progress,243+AODweight,0, -progressless+progress,220+AODweight,0, 3+progress,220+AODweight,0, 3+progress,243+AODweight,0 });	
				}
			TimeBarTRACK2.SetupImage(); 
			TimeBarTRACK2.SetupTriangle();
		}
			// Landscape: helper text follows the index width, raised by half the burn-in offset.
			if (orientn!=1) {
				float AODWT = AODweight/2f;
				helperdraw.setVertices(new float[]{
						77 + T2M_INDEX.mywidth + 30, 318+AODWT, 0, 
						77 + T2M_INDEX.mywidth + 30, 218+AODWT, 0,
						677 + T2M_INDEX.mywidth + 30, 218+AODWT, 0,
						677 + T2M_INDEX.mywidth + 30, 318+AODWT, 0	
				});
				helperdraw.SetupImage();
				helperdraw.SetupTriangle();
			}
	}


	// END 화면 세팅
	public void end_set(){

		// 타이머 엔드용 에셋 로드
		Assets.LoadTimerEnd(mint);
		
		
		// 화면 폭에 따른 x 보정
		float Xd = -(720 - FULLW)/2f;
		
		// END - 1. 타이틀
		END_TITLE_V.setVertices(new float[]{75+5f+(720-FULLW)/2f,999f,0,
				75+5f+(720-FULLW)/2f,954f,0,
				343f+(720-FULLW)/2f,954f,0,
				343f+(720-FULLW)/2f,999f,0
		});

		// Each quad is first placed for portrait, where Xd = (FULLW-720)/2 widens the panel to the
		// screen, then replaced by fixed landscape corners when orientn is not 1. SetupImage and
		// SetupTriangle come after both, so the chosen corners are the ones used.
		if(this.orientn!=1){
			END_TITLE_V.setVertices(new float[]{80,600,0,
					80,555,0,
					343,555,0,
					343,600,0
			});
		}

		END_TITLE_V.SetupImage();
		END_TITLE_V.SetupTriangle();
		
		// END - 2. 하단 그라디언트 배경
		END_SHADEBOTTOM.setVertices(new float[]{75-Xd,374,0,
				75-Xd,254,0,
				645+Xd,254,0,
				645+Xd,374,0
		});

		if(this.orientn!=1){
			END_SHADEBOTTOM.setVertices(new float[]{640,330,0,
					640,230,0,
					1280,230,0,
					1280,330,0
			});
		}

		END_SHADEBOTTOM.SetupImage();
		END_SHADEBOTTOM.SetupTriangle();
		// Per-vertex colours in the background colour with alpha 0 on two corners and 0.7 on the
		// others give a soft edge over the list.
		END_SHADEBOTTOM.SetupTriangleC(new float[]{30f/255f, 29f/255f, 35f/255f, 0f, //LT
				30f/255f, 29f/255f, 35f/255f, 0.7f, //RT
				30f/255f, 29f/255f, 35f/255f, 0.7f, //RB
				30f/255f, 29f/255f, 35f/255f, 0f //LB
		});
		
		// END - 3. 상단 그라디언트 배경
		END_SHADETOP.setVertices(new float[]{75-Xd,1056,0,
				75-Xd,956,0,
				645+Xd,956,0,
				645+Xd,1056,0
		});

		if(this.orientn!=1){
			END_SHADETOP.setVertices(new float[]{640,650,0,
					640,600,0,
					1280,600,0,
					1280,650,0
			});
		}

		END_SHADETOP.SetupImage();
		END_SHADETOP.SetupTriangle();
		END_SHADETOP.SetupTriangleC(new float[]{30f/255f, 29f/255f, 35f/255f, 1f, //LT
				30f/255f, 29f/255f, 35f/255f, 0f, //RT
				30f/255f, 29f/255f, 35f/255f, 0f, //RB
				30f/255f, 29f/255f, 35f/255f, 1f //LB
		});
		
		// END - 3-1. 가림막
		END_HIDEBOTTOM.setVertices(new float[]{75-Xd,254,0,
				75-Xd,-700,0,
				645+Xd,-700,0,
				645+Xd,254,0
		});

		// Solid masks below and above the visible list window.
		if(this.orientn!=1){
			END_HIDEBOTTOM.setVertices(new float[]{640,230,0,
					640,-500,0,
					1280,-500,0,
					1280,230,0
			});
		}

		END_HIDEBOTTOM.SetupImage();
		END_HIDEBOTTOM.SetupTriangle();

		END_HIDETOP.setVertices(new float[]{75-Xd,2550,0,
				75-Xd,1056,0,
				645+Xd,1056,0,
				645+Xd,2550,0
		});

		if(this.orientn!=1){
			END_HIDETOP.setVertices(new float[]{640,2000,0,
					640,650,0,
					1280,650,0,
					1280,2000,0
			});
		}

		END_HIDETOP.SetupImage();
		END_HIDETOP.SetupTriangle();
		
		// END - 4. 전체 문제 수
		END_NUM_V.setVertices(new float[]{80+2f+(720-FULLW)/2f,877,0,
				80+2f+(720-FULLW)/2f,777,0,
				720+82f+(720-FULLW)/2f,777,0,
				720+82f+(720-FULLW)/2f,877,0
		});

		if(this.orientn!=1){
			END_NUM_V.setVertices(new float[]{82,510,0,
					82,410,0,
					720+82,410,0,
					720+82,510,0
			});
		}

		END_NUM_V.SetupImage();
		END_NUM_V.SetupTriangle();
		
		// END - 6. 문제당 시간
		END_SEC_V.setVertices(new float[]{80+2f+(720-FULLW)/2f,823,0,
				80+2f+(720-FULLW)/2f,723,0,
				720+82f+(720-FULLW)/2f,723,0,
				720+82f+(720-FULLW)/2f,823,0
		});

		if(this.orientn!=1){
			END_SEC_V.setVertices(new float[]{82,460,0,
					82,360,0,
					720+82,360,0,
					720+82,460,0
			});
		}

		END_SEC_V.SetupImage();
		END_SEC_V.SetupTriangle();
		
		// END - 7. 종료 시각
		END_TIME_V.setVertices(new float[]{80+2f+(720-FULLW)/2f,304,0,
				80+2f+(720-FULLW)/2f,204,0,
				720+82f+(720-FULLW)/2f,204,0,
				720+82f+(720-FULLW)/2f,304,0
		});
		// The finish time has no landscape corners here; they are set after its text width is
		// known.
		END_TIME_V.SetupImage();
		END_TIME_V.SetupTriangle();

		// END - 구분선 1
		END_LINE_TOP1.setVertices(new float[]{75-Xd,729,0,
				75-Xd,726,0,
				645+Xd,726,0,
				645+Xd,729,0
		});

		if(this.orientn!=1){
			END_LINE_TOP1.setVertices(new float[]{75,380,0,
					75,377,0,
					640,377,0,
					640,380,0
			});
		}

		END_LINE_TOP1.SetupImage();
		END_LINE_TOP1.SetupTriangle();


		// END - 구분선 2
		END_LINE_TOP2.setVertices(new float[]{75,607,0,
				75,604,0,
				645,604,0,
				645,607,0
		});
		if(this.orientn!=1){
			END_LINE_TOP2.setVertices(new float[]{75,260,0,
					75,257,0,
					645,257,0,
					645,260,0
			});
		}
		END_LINE_TOP2.SetupImage();
		END_LINE_TOP2.SetupTriangle();
		
		// END - 구분선 3
		END_LINE_BOTTOM.setVertices(new float[]{75-Xd,254,0,
				75-Xd,251,0,
				645+Xd,251,0,
				645+Xd,254,0
		});

		if(this.orientn!=1){
			END_LINE_BOTTOM.setVertices(new float[]{75,230,0,
					75,227,0,
					640,227,0,
					640,230,0
			});
		}

		END_LINE_BOTTOM.SetupImage();
		END_LINE_BOTTOM.SetupTriangle();
		
		// 시계 아이콘
		END_HWATCH.setVertices(new float[]{100+210,134,0,
				100+210,114,0,
				110+300,114,0,
				110+300,134,0
		});


		if(this.orientn!=1){
			END_HWATCH.setVertices(new float[]{150+440,150,0,
					150+440,130,0,
					150+540,130,0,
					150+540,150,0
			});
		}

		END_HWATCH.SetupImage();
		END_HWATCH.SetupTriangle();
		 
		// 닫기 아이콘
		END_CLOSE.setVertices(new float[]{75-Xd,1100,0,
				75-Xd,1052,0,
				75-Xd+48,1052,0,
				75-Xd+48,1100,0
		});
		
		if(this.orientn!=1){
			END_CLOSE.setVertices(new float[]{75,690,0,
					75,642,0,
					75+48,642,0,
					75+48,690,0
			});
		}

		END_CLOSE.SetupImage();
		END_CLOSE.SetupTriangle();
		
		// END - 16. 닫기 버튼 터치 영역
		END_CLOSEBTN = new Rectangle(72-Xd,1050,52,52);

		// Close button hit area, 52 units square around the icon.
		if(this.orientn!=1){
			END_CLOSEBTN=null;
			END_CLOSEBTN = new Rectangle(72,642,52,52);
		}

		// END - 9. 보라색(단축 시간) 문구
		END_SHORT_V.setVertices(new float[]{240,680,0,
				240,657,0,
				480,657,0,
				480,680,0
		});

		if(this.orientn!=1){
			END_SHORT_V.setVertices(new float[]{240,330,0,
					240,307,0,
					480,307,0,
					480,330,0
			});
		}

		END_SHORT_V.SetupImage();
		END_SHORT_V.SetupTriangle();
		
		// END - 10. 전체 시간 계산. 투트랙이면 두 구간을 합산
		int Sec, Min, minutest, secondst;
		// Total run time: two tracks add (track_flag1-1)*set_sec and the remaining questions at
		// set_track1_sec. 20 questions, switch 11, 120 and 90 give 2100 seconds, 35 minutes 0
		// seconds.
		boolean track2 = false;
		if(this.track_number==2) {
			Sec = (this.track_flag1-1)*this.set_sec + (this.set_number - (this.track_flag1-1))*this.set_track1_sec;
			Min = (Sec/60);
			Sec = Sec - Min*60;
			track2 = true;
		} else {
			Sec = this.set_number*this.set_sec;
			Min = (Sec/60);
			Sec = Sec - Min*60;
		}
		
		String Sex;
		// The seconds part is added only when non-zero.
		if(Sec>0) {
			Sex = Min+"\ubd84 "+Sec+"\ucd08";
		} else {
			Sex = Min+"\ubd84";
		}
		String justSEx = Sex;
		// Two-track runs get a suffix; justSEx keeps the text without it for the saved-time line.
		if(track2) {
			Sex+=" \ud22c\ud2b8\ub799";
		}

		String SexA = " ";
		String SexB = " ";
		String SexC = " ";
		String SexD = " ";

		// Four coloured parts for END_SEC: first time, its question count, second time, its count;
		// one track fills only the first two. Two tracks of 120 and 90 switching at 11 of 20 give
		// 2:00 with 10 questions, then 1:30 with 10.
		if(track_number == 1) {
			minutest=(set_sec/60);
			secondst=set_sec-(minutest*60);
			if(secondst<10)
				SexA = Integer.toString(minutest)+":0"+Integer.toString(secondst);
			else
				SexA = Integer.toString(minutest)+":"+Integer.toString(secondst);
			SexB = " " + Integer.toString(set_number) + "\ubb38\uc81c";
		} else if(track_number == 2) {
			minutest = (set_sec/60);
			secondst = set_sec-(minutest*60);
			int minutest2 = (set_track1_sec/60);
			int secondst2 = set_track1_sec-(minutest2*60);
			if(secondst<10)
				SexA = Integer.toString(minutest)+":0"+Integer.toString(secondst);
			else
				SexA = Integer.toString(minutest)+":"+Integer.toString(secondst);
			SexB = " " + Integer.toString((track_flag1 - 1)) + "\ubb38\uc81c > ";
			if(secondst2<10)
				SexC = Integer.toString(minutest2)+":0"+Integer.toString(secondst2);
			else
				SexC = Integer.toString(minutest2)+":"+Integer.toString(secondst2);
			SexD = " " + Integer.toString((set_number -(track_flag1 - 1))) + "\ubb38\uc81c";
		}

		END_NUM.newText("\ucd1d "+ Integer.toString(this.set_number) +"\ubb38\uc81c, " +Sex, 30, 255,255,255, false,720, 100);
		END_SEC.newTextColor4(SexA, SexB, SexC, SexD, 30, 95,227,255 , 255,255,255 ,239,205,88 ,255,255,255,false, 720, 100);
		// Finish time from T_time and T_minute, read by COUNTER when the run ended.
		END_TIME.newText((T_time+"\uc2dc "+T_minute+"\ubd84 \uc885\ub8cc."), 30, 255,255,255, false,720, 100);

		// Landscape right-aligns the finish time at 637 using its text width.
		if(this.orientn!=1){
			END_TIME_V.setVertices(new float[]{637f-END_TIME.mywidth,270,0,
					637f-END_TIME.mywidth,170,0,
					1357f-END_TIME.mywidth,170,0,
					1357f-END_TIME.mywidth,270,0
			});
			END_TIME_V.SetupImage();
			END_TIME_V.SetupTriangle();
		}


		// Saved-time line: 200 seconds gives 3 minutes 20 seconds.
		if(this.passSec!=0){
			int passM = (int)(passSec/60f);
			int passS = passSec - (passM*60);
			passBackup= "\ucd1d "+justSEx+" \uc911  \uc57d "+passM+"\ubd84 "+passS+"\ucd08 \ub2e8\ucd95";
			END_SHORT.newText(passBackup, 30, 169,112,239, true, 720, 100);
		     
			END_SHORT_V.setVertices(new float[]{120-9,697,0,
					120-9,597,0,
					840-9,597,0,
					840-9,697,0
			});

			if(this.orientn!=1){
				END_SHORT_V.setVertices(new float[]{120-9,350,0,
						120-9,250,0,
						840-9,250,0,
						840-9,350,0
				});
			}

			END_SHORT_V.SetupImage();
			END_SHORT_V.SetupTriangle();

			
		} else if(endTrig_back == false) {
			// 단축된 시간이 없으면 구분선 위치를 옮긴다
			END_LINE_TOP2.setVertices(new float[]{75,684,0,
					75,681,0,
					645,681,0,
					645,684,0
			});
			if(this.orientn!=1){
				END_LINE_TOP2.setVertices(new float[]{75,260,0,
						75,257,0,
						645,257,0,
						645,260,0
				});
			}
			END_LINE_TOP2.SetupImage();
			END_LINE_TOP2.SetupTriangle();
		}

		// 불러온 타이머면 저장된 종료 시각을 사용
		if(endTrig_back == true) {
			// A resumed run shows the end time saved at pause, and passSec -1 selects the
			// T_END_BACK image in the renderer.
			END_TIME.newTextRe(Integer.toString(endH) + "\uc2dc " + Integer.toString(endM) + "\ubd84 \uc885\ub8cc.", 30, 255, 255, 255, false, 720, 100);
			this.passSec = -1;
		}

		// 0 tells bakeTexture the run had one track.
		int track111 = this.track_flag1;
		if(this.track_number == 1) {
			track111=0;
		}

		boolean tof = false;
		if(this.orientn != 1)
			tof=true;
		TIMERdata.bakeTexture(track111, this.set_sec, this.set_track1_sec, tof);
		
	}
	
    // END 스크롤 함수
    public void updateENDScroll() {
         // Combined scroll clamped like the fling. Portrait moves the saved-time line up with it
         // (scroll minus 10, up to 390) and the title at about half speed after 120, up to 142;
         // scroll 200 gives 190 and 39.2.
         float scr = TIMERdata.scroll+ TIMERdata.scrolla;

         if(scr>TIMERdata.totalHeight)
              scr=TIMERdata.totalHeight;

         if(scr>TIMERdata.totalHeight - 300) {
        	 scr=TIMERdata.totalHeight - 300; // 스크롤범위제한
         } else if(scr < -30) {
        	 scr = -30; // 스크롤범위제한
         }
         
         float print = 0;
         
         if(scr>10) {
        	 print = (scr-10);
         }
         
         if(print>390) {
        	 print = 390;
         }
         
         // Landscape only shrinks the saved-time font, from 30 at 290 to 26 at 390.
         if(print>290 && this.orientn!=1){
        	 END_SHORT.newTextRe(passBackup, (int)(30-0.04f*(print-290)), 169,112,239, true, 720, 100);
         }

         float print2 = 0;
         
         if(scr>120) {
        	 print2 = (scr-120)*0.48966f;
         }
         if(print2>142) {
        	 print2 = 142;
         }
         
         if(this.orientn==1){
        	 END_SHORT_V.setVertices(new float[]{120-9,697+print,0,
        			 120-9,597+print,0,
        			 840-9,597+print,0,
        			 840-9,697+print,0
        	 });
        	 END_SHORT_V.SetupImage();
        	 END_SHORT_V.SetupTriangle();
             END_TITLE_V.setVertices(new float[]{75+5f+(720-FULLW)/2f,999f+print2,0,
            		 75+5f+(720-FULLW)/2f,954f+print2,0,
             		343f+(720-FULLW)/2f,954f+print2,0,
             		343f+(720-FULLW)/2f,999f+print2,0
             });
             END_TITLE_V.SetupImage();
             END_TITLE_V.SetupTriangle();
         }
    }
    
	// 종료 화면에서 돌아가기
	public void endbackbygeneum() {
		// Returns from the result screen to setup. state is set before reset, so reset's toggle
		// save, which needs state 3 or 4, is skipped here; landscape is turned back to portrait.
		mint.PowerM(2);

		this.state=1;
		this.reset();


		// 회전복귀
		if(this.orientn!=1){
			mint.ShowHideWeb(808);
			this.orientn = 1;
			this.setOrient(1);
			this.rotateTrig = true;
			
			if(this.orientn==1){
				if(this.Adtb)
					mint.ShowHideWeb(110);
				else
					mint.ShowHideWeb(109);
			} else {
				if(this.Adtb)
					mint.ShowHideWeb(112);
				else
					mint.ShowHideWeb(111);
			}

		}  else {
			if(this.Adtb)
				mint.ShowHideWeb(110);
			else
				mint.ShowHideWeb(109);
		}
	}


    /**
     * Rebuilds touch areas and quads for landscape (2) or portrait (1); any other value only runs
     * the shared tail. The tail redraws the second-track marker, forces a clock refresh and, in
     * OLEDRMSET mode, a burn-in move on the next redraw.
     */
    public void setOrient(int orinet) {
        if (orinet==2){
            // Landscape hit areas sit at fixed spots in 1280-wide space; top-row toggles are
            // raised by (FULLW-720)/2.
            C_PAUSED = new Rectangle(70, 380, 530, 200);
            C_NEXT = new Rectangle(960, 385, 100, 100);
            C_ROTATE = new Rectangle(1110, 385, 100, 100);
            C_Vibration = new Rectangle(135, 650 + (FULLW - 720) / 2, 50, 50);
            C_Sound = new Rectangle(35, 645 + (FULLW - 720) / 2, 50, 50);
            R_CLOSE = new Rectangle(520, 140, 240, 150);
            RotateBTN.setVertices(new float[]{1110, 485, 0.0f, 1110, 385, 0.0f, 1210, 385, 0.0f, 1210, 485, 0.0f});
            RotateBTN.SetupImage();
            RotateBTN.SetupTriangle();
            NextBTN.setVertices(new float[]{960, 485, 0.0f, 960, 385, 0.0f, 1060, 385, 0.0f, 1060, 485, 0.0f});
            NextBTN.SetupImage();
            NextBTN.SetupTriangle();
            BTR_APM.setVertices(new float[]{1280 - BTR_Time.mywidth / 2 - 64 - 21, 670 + (FULLW - 720) / 2, 0, 1280 - BTR_Time.mywidth / 2 - 64 - 21, 652 + (FULLW - 720) / 2, 0,
                    1280 - BTR_Time.mywidth / 2 - 64 - 3, 652 + (FULLW - 720) / 2, 0, 1280 - BTR_Time.mywidth / 2 - 64 - 3, 670 + (FULLW - 720) / 2, 0});
            BTR_APM.SetupTriangle();
            BTR_C1.setVertices(new float[]{1188, 700 + (FULLW - 720) / 2, 0, 1188, 682 + (FULLW - 720) / 2, 0,
                    1206, 682 + (FULLW - 720) / 2, 0, 1206, 700 + (FULLW - 720) / 2, 0});
            BTR_C1.SetupImage();
            BTR_C1.SetupTriangle();
            BTR_C2.setVertices(new float[]{1208, 700 + (FULLW - 720) / 2, 0, 1208, 682 + (FULLW - 720) / 2, 0,
                    1226, 682 + (FULLW - 720) / 2, 0, 1226, 700 + (FULLW - 720) / 2, 0});
            BTR_C2.SetupImage();
            BTR_C2.SetupTriangle();
            BTR_C3.setVertices(new float[]{1228, 700 + (FULLW - 720) / 2, 0, 1228, 682 + (FULLW - 720) / 2, 0,
                    1246, 682 + (FULLW - 720) / 2, 0, 1246, 700 + (FULLW - 720) / 2, 0});
            BTR_C3.SetupImage();
            BTR_C3.SetupTriangle();
            LOCKBACK.setVertices(new float[]{1130,385,0.0f,1130,335,0.0f,1180,335,0.0f,1180,385,0.0f});
            LOCKBACK.SetupImage();
            LOCKBACK.SetupTriangle();
            // Time bar reaches 1600 to span the landscape width.
            TimeBar.setVertices(new float[]{-500, (float) AODweight+243, 0.0f, -500, (float) AODweight+220, 0.0f,
                    1600, (float) AODweight+220, 0.0f, 1600, (float) AODweight+243, 0.0f});
            TimeBar.SetupImage();
            TimeBar.SetupTriangle();
            countdraw.setVertices(new float[]{70,(float)AODweight+580,0.0f,70,(float)AODweight-20,0.0f,670, (float) AODweight-20, 0.0f,670, (float) AODweight+580, 0.0f});
            countdraw.SetupImage();
            countdraw.SetupTriangle();
            indexdraw.setVertices(new float[]{77,(float)AODweight+325,0.0f,77,(float)AODweight+225,0.0f,477,(float)AODweight+225,0.0f,477,(float)AODweight+325,0.0f});
            indexdraw.SetupImage();
            indexdraw.SetupTriangle();
            helperdraw.setVertices(new float[]{77+T2M_INDEX.mywidth+30,(float)AODweight+318,0.0f,77+T2M_INDEX.mywidth+30,(float)AODweight+218,0.0f,677+T2M_INDEX.mywidth+30,(float)AODweight+218,0.0f,677+T2M_INDEX.mywidth+30,(float)AODweight+318,0.0f});
            helperdraw.SetupImage();
            helperdraw.SetupTriangle();
            VibrateToggle.setVertices(new float[]{140,690 + (FULLW - 720) / 2,0.0f,140,650 + (FULLW - 720) / 2,0.0f,180,650 + (FULLW - 720) / 2,0.0f,180,690 + (FULLW - 720) / 2,0.0f});
            VibrateToggle.SetupImage();
            VibrateToggle.SetupTriangle();
            SoundToggle.setVertices(new float[]{45,685 + (FULLW - 720) / 2,0.0f,45,655 + (FULLW - 720) / 2,0.0f,75,655 + (FULLW - 720) / 2,0.0f,75,685 + (FULLW - 720) / 2,0.0f});
            SoundToggle.SetupImage();
            SoundToggle.SetupTriangle();
            PauseLineA.setVertices(new float[]{-500, 340f, 0.0f, -500, 318f, 0.0f, 1800, 318f, 0.0f, 1800, 340f, 0.0f});
            PauseLineA.SetupImage();
            PauseLineA.SetupTriangle();
            PauseLineB.setVertices(new float[]{-500, 403f, 0.0f, -500, 381f, 0.0f, 1800, 381f, 0.0f, 1800, 403f, 0.0f});
            PauseLineB.SetupImage();
            PauseLineB.SetupTriangle();
            STOPTIMER.setVertices(new float[]{640-STOPTIMERTEXT.mywidth/2,260,0.0f,640-STOPTIMERTEXT.mywidth/2,160,0.0f,
                    1040-STOPTIMERTEXT.mywidth/2,160,0.0f,1040-STOPTIMERTEXT.mywidth/2,260,0.0f});
            STOPTIMER.SetupImage();
            STOPTIMER.SetupTriangle();
        }else if (orinet==1){
            // Portrait: the same spots as setTriangles, shifted left by (FULLW-720)/2.
            C_PAUSED = new Rectangle(70-(FULLW-720)/2, 600, 530, 200);
            C_NEXT = new Rectangle(72-(FULLW-720)/2, 319, 100, 100);
            C_ROTATE = new Rectangle(218-(FULLW-720)/2, 319, 100, 100);
            C_Vibration = new Rectangle(135-(FULLW-720)/2, 1205, 50, 50);
            C_Sound = new Rectangle(35-(FULLW-720)/2, 1205, 50, 50);
            R_CLOSE = new Rectangle(222, 254, 240, 150);
            TimeBar.setVertices(new float[]{-500, (float) AODweight+253, 0.0f, -500, (float) AODweight+230, 0.0f,
                    1440, (float) AODweight+230, 0.0f, 1440, (float) AODweight+253, 0.0f});
            TimeBar.SetupImage();
            TimeBar.SetupTriangle();
            VibrateToggle.setVertices(new float[]{140-(FULLW-720)/2,1250,0.0f,140-(FULLW-720)/2,1210,0.0f,180-(FULLW-720)/2,1210,0.0f,180-(FULLW-720)/2,1250,0.0f});
            VibrateToggle.SetupImage();
            VibrateToggle.SetupTriangle();
            SoundToggle.setVertices(new float[]{45-(FULLW-720)/2,1245,0.0f,45-(FULLW-720)/2,1215,0.0f,75-(FULLW-720)/2,1215,0.0f,75-(FULLW-720)/2,1245,0.0f});
            SoundToggle.SetupImage();
            SoundToggle.SetupTriangle();
            LOCKBACK.setVertices(new float[]{335, 175, 0.0f, 335, 125, 0.0f, 385, 125, 0.0f, 385, 175, 0.0f});
            LOCKBACK.SetupImage();
            LOCKBACK.SetupTriangle();
            STOPTIMER.setVertices(new float[]{360-STOPTIMERTEXT.mywidth/2,344,0.0f,360-STOPTIMERTEXT.mywidth/2,244,0.0f,
                    760-STOPTIMERTEXT.mywidth/2,244,0.0f,760-STOPTIMERTEXT.mywidth/2,344,0.0f});
            STOPTIMER.SetupImage();
            STOPTIMER.SetupTriangle();

            if (track_number==2){
                // marker where the second track starts on the time bar
                float pro=(float) (set_sec*(track_flag1-1)+(set_number-track_flag1+1)*set_track1_sec);
                pro=FULLW*(1/pro)*(set_sec*(track_flag1-1));
                TimeBarTRACK2.setVertices(new float[]{pro, (float) AODweight+253, 0.0f, pro, (float) AODweight+230, 0.0f,3+pro, (float) AODweight+230, 0.0f, 3+pro, (float) AODweight+253, 0.0f});
                TimeBarTRACK2.SetupTriangle();
            }

            RotateBTN.setVertices(new float[]{218-(FULLW-720)/2, 419, 0.0f, 218-(FULLW-720)/2, 319, 0.0f, 318-(FULLW-720)/2, 319, 0.0f, 318-(FULLW-720)/2, 419, 0.0f});
            RotateBTN.SetupImage();
            RotateBTN.SetupTriangle();
            NextBTN.setVertices(new float[]{72-(FULLW-720)/2, 419, 0.0f, 72-(FULLW-720)/2, 319, 0.0f, 172-(FULLW-720)/2, 319, 0.0f, 172-(FULLW-720)/2, 419, 0.0f});
            NextBTN.SetupImage();
            NextBTN.SetupTriangle();
            BTR_APM.setVertices(new float[]{(FULLW-720)/2+720-6-52-34-16, 1232, 0, (FULLW-720)/2+720-6-52-34-16, 1214, 0,
                    (FULLW-720)/2+720-6-52-32, 1214, 0, (FULLW-720)/2+720-6-52-32, 1232, 0});
            BTR_APM.SetupImage();
            BTR_APM.SetupTriangle();
            BTR_C1.setVertices(new float[]{(FULLW-720)/2+720-4-54-34, 1260, 0, (FULLW-720)/2+720-4-54-34, 1242, 0,
                    (FULLW-720)/2+720-4-36-34, 1242, 0, (FULLW-720)/2+720-4-36-34, 1260, 0});
            BTR_C1.SetupImage();
            BTR_C1.SetupTriangle();
            BTR_C2.setVertices(new float[]{(FULLW-720)/2+720-2-36-34, 1260, 0, (FULLW-720)/2+720-2-36-34, 1242, 0,
                    (FULLW-720)/2+720-2-18-34, 1242, 0, (FULLW-720)/2+720-2-18-34, 1260, 0});
            BTR_C2.SetupImage();
            BTR_C2.SetupTriangle();
            BTR_C3.setVertices(new float[]{(FULLW-720)/2+720-18-34, 1260, 0, (FULLW-720)/2+720-18-34, 1242, 0,
                    (FULLW-720)/2+720-34, 1242, 0, (FULLW-720)/2+720-34, 1260, 0});
            BTR_C3.SetupImage();
            BTR_C3.SetupTriangle();
            countdraw.setVertices(new float[]{70-(FULLW-720)/2,(float)AODweight+820,0.0f,70-(FULLW-720)/2,(float)AODweight+220,0.0f,670-(FULLW-720)/2, (float) AODweight+220, 0.0f,670-(FULLW-720)/2, (float) AODweight+820, 0.0f});
            countdraw.SetupImage();
            countdraw.SetupTriangle();
            indexdraw.setVertices(new float[]{77-(FULLW-720)/2,(float)AODweight+551,0.0f,77-(FULLW-720)/2,(float)AODweight+451,0.0f,477-(FULLW-720)/2,(float)AODweight+451,0.0f,477-(FULLW-720)/2,(float)AODweight+551,0.0f});
            indexdraw.SetupImage();
            indexdraw.SetupTriangle();
            helperdraw.setVertices(new float[]{77-(FULLW-720)/2,(float)AODweight+498,0.0f,77-(FULLW-720)/2,(float)AODweight+398,0.0f,677-(FULLW-720)/2,(float)AODweight+398,0.0f,677-(FULLW-720)/2,(float)AODweight+498,0.0f});
            helperdraw.SetupImage();
            helperdraw.SetupTriangle();
            PauseLineA.setVertices(new float[]{(720-FULLW)/2, 657f, 0.0f, (720-FULLW)/2, 635f, 0.0f, 1300, 635f, 0.0f, 1300, 657f, 0.0f});
            PauseLineA.SetupImage();
            PauseLineA.SetupTriangle();
            PauseLineB.setVertices(new float[]{(720-FULLW)/2, 720f, 0.0f, (720-FULLW)/2, 698f, 0.0f, 1300, 698f, 0.0f, 1300, 720f, 0.0f});
            PauseLineB.SetupImage();
            PauseLineB.SetupTriangle();
        }

        // Before the switch the marker is stretched by the time saved so far, as nextPressed does.
        if (track_number==2&&now_number<=track_flag1){
            float fulltime=(float) (set_sec*(track_flag1-1)+(set_number-track_flag1+1)*set_track1_sec);
            float pro=FULLW*(1/fulltime)*(set_sec*(track_flag1-1));
            float pro2=FULLW*(1/fulltime)*((set_sec*(now_number-1))-(FULdurMin*60+FULdurtime));
            if (orientn!=1){
                pro=pro/FULLW*1280;
                pro2=1280*(1/fulltime)*((set_sec*(now_number-1))-(FULdurMin*60+FULdurtime));
            }
            TimeBarTRACK2.setVertices(new float[]{pro-pro2, (float) AODweight+253, 0.0f, pro-pro2, (float) AODweight+230, 0.0f,3+pro, (float) AODweight+230, 0.0f, 3+pro, (float) AODweight+253, 0.0f});
            if (orientn!=1){
                TimeBarTRACK2.setVertices(new float[]{pro-pro2, (float) AODweight+243, 0.0f, pro-pro2, (float) AODweight+220, 0.0f,3+pro, (float) AODweight+220, 0.0f, 3+pro, (float) AODweight+243, 0.0f});
            }
            TimeBarTRACK2.SetupImage();
            TimeBarTRACK2.SetupTriangle();
        }

        if (orientn==1){
            mint.ShowHideWeb(117);
        }else {
            mint.ShowHideWeb(113);
        }
        // 30 makes BatteryAndTime re-place the clock for the new layout on the next frame.
        duringTime=(float)30;
        if (DOTCSAT.OLEDRMSET){aod_sec=10;}
    }

	/**
	 * Moves the running screen by AODweight once aod_sec reaches 10, then zeroes aod_sec. Portrait
	 * raises the countdown parts by the full offset, slides the toggles right by half and the
	 * battery left by a quarter; landscape raises by half, slides the toggles by the full offset
	 * and the battery by a quarter. Hit areas are recreated to match.
	 */
	public void AODprocess() {
		if (aod_sec >= 10 && orientn == 1) {
			// Net +2 going up and -2 going down, turning above 120 and below 0.
			AODweight += 2;
			if (!AODdrtTop) {
				AODweight -= 4;
			}
			if (AODweight > 120) {
				AODdrtTop = false;
			} else if (AODweight < 0) {
				AODdrtTop = true;
			}
			TimeBar.setVertices(	new float[] {
					-500.0f, 253+AODweight, 0.0f,
					-500.0f, 230+AODweight, 0.0f,
					1440.0f, 230+AODweight, 0.0f,
					1440.0f, 253+AODweight, 0.0f,
			});
			TimeBar.SetupImage();
			TimeBar.SetupTriangle();
			
			RotateBTN.setVertices(	new float[] {
					218.0f-(FULLW-720f)/2, 419+AODweight, 0.0f,
					218.0f-(FULLW-720f)/2, 319+AODweight, 0.0f,
					318.0f-(FULLW-720f)/2, 319+AODweight, 0.0f,
					318.0f-(FULLW-720f)/2, 419+AODweight, 0.0f,
			});
			RotateBTN.SetupImage();
			RotateBTN.SetupTriangle();
			NextBTN.setVertices(	new float[] {
					72.0f-(FULLW-720f)/2, 419+AODweight, 0.0f,
					72.0f-(FULLW-720f)/2, 319+AODweight, 0.0f,
					172.0f-(FULLW-720f)/2, 319+AODweight, 0.0f,
					172.0f-(FULLW-720f)/2, 419+AODweight, 0.0f,
			});
			NextBTN.SetupImage();
			NextBTN.SetupTriangle();
			countdraw.setVertices(	new float[] {
					70.0f-(FULLW-720f)/2, 820+AODweight, 0.0f,
					70.0f-(FULLW-720f)/2, 220+AODweight, 0.0f,
					670.0f-(FULLW-720f)/2, 220+AODweight, 0.0f,
					670.0f-(FULLW-720f)/2, 820+AODweight, 0.0f,
			});
			countdraw.SetupImage();
			countdraw.SetupTriangle();
			indexdraw.setVertices(	new float[] {
					77.0f-(FULLW-720f)/2, 551+AODweight, 0.0f,
					77.0f-(FULLW-720f)/2, 451+AODweight, 0.0f,
					477.0f-(FULLW-720f)/2, 451+AODweight, 0.0f,
					477.0f-(FULLW-720f)/2, 551+AODweight, 0.0f,
			});
			indexdraw.SetupImage();
			indexdraw.SetupTriangle();
			helperdraw.setVertices(	new float[] {
					77.0f-(FULLW-720f)/2, 498+AODweight, 0.0f,
					77.0f-(FULLW-720f)/2, 398+AODweight, 0.0f,
					677.0f-(FULLW-720f)/2, 398+AODweight, 0.0f,
					677.0f-(FULLW-720f)/2, 498+AODweight, 0.0f,
			});
			helperdraw.SetupImage();
			helperdraw.SetupTriangle();
			float weighthalf = AODweight/2f;
			VibrateToggle.setVertices(	new float[] {
					140.0f-(FULLW-720f)/2+weighthalf, 1250, 0.0f,
					140.0f-(FULLW-720f)/2+weighthalf, 1210, 0.0f,
					180.0f-(FULLW-720f)/2+weighthalf, 1210, 0.0f,
					180.0f-(FULLW-720f)/2+weighthalf, 1250, 0.0f,
			});
			VibrateToggle.setVerticesOnly();
			SoundToggle.setVertices(	new float[] {
					45.0f-(FULLW-720f)/2+weighthalf, 1245, 0.0f,
					45.0f-(FULLW-720f)/2+weighthalf, 1215, 0.0f,
					75.0f-(FULLW-720f)/2+weighthalf, 1215, 0.0f,
					75.0f-(FULLW-720f)/2+weighthalf, 1245, 0.0f,
			});
			SoundToggle.setVerticesOnly();
			
			// Battery cells move by a quarter of the offset.
			weighthalf /= 2f;
			BTR_C1.setVertices(	new float[] { 
					720.0f+(FULLW-720f)/2-4-18-18-18-34-weighthalf, 1260.0f, 0.0f,
					720.0f+(FULLW-720f)/2-4-18-18-18-34-weighthalf, 1242.0f, 0.0f,
					720.0f+(FULLW-720f)/2-4-18-18-34-weighthalf, 1242.0f, 0.0f,
					720.0f+(FULLW-720f)/2-4-18-18-34-weighthalf, 1260.0f, 0.0f,});
			BTR_C1.SetupImage();
			BTR_C1.SetupTriangle();
			BTR_C2.setVertices(	new float[] { 
					720.0f+(FULLW-720f)/2-2-18-18-34-weighthalf, 1260.0f, 0.0f,
					720.0f+(FULLW-720f)/2-2-18-18-34-weighthalf, 1242.0f, 0.0f,
					720.0f+(FULLW-720f)/2-2-18-34-weighthalf, 1242.0f, 0.0f,
					720.0f+(FULLW-720f)/2-2-18-34-weighthalf, 1260.0f, 0.0f,});
			BTR_C2.SetupImage();
			BTR_C2.SetupTriangle();
			BTR_C3.setVertices(	new float[] { 
					720.0f+(FULLW-720f)/2-18-34-weighthalf, 1260.0f, 0.0f,
					720.0f+(FULLW-720f)/2-18-34-weighthalf, 1242.0f, 0.0f,
					720.0f+(FULLW-720f)/2-34-weighthalf, 1242.0f, 0.0f,
					720.0f+(FULLW-720f)/2-34-weighthalf, 1260.0f, 0.0f,});
			BTR_C3.SetupImage();
			BTR_C3.SetupTriangle();
			
			C_PAUSED = new Rectangle(70.0f-(FULLW-720f)/2, 600+AODweight, 530.0f, 200.0f);
			C_NEXT = new Rectangle(72.0f-(FULLW-720f)/2, 319+AODweight, 100.0f, 100.0f);
			C_ROTATE = new Rectangle(218.0f-(FULLW-720f)/2, 319+AODweight, 100.0f, 100.0f);
			C_Vibration = new Rectangle(135.0f-(FULLW-720f)/2+AODweight/2f, 1205f, 50.0f, 50.0f);
			C_Sound = new Rectangle(35.0f-(FULLW-720f)/2+AODweight/2f, 1205f, 50.0f, 50.0f);
			
			aod_sec = 0;
			
		} else if (aod_sec >= 10 && orientn != 1) {
			AODweight += 2;
			if (!AODdrtTop) {
				AODweight -= 4;
			}
			if (AODweight > 120) {
				AODdrtTop = false;
			} else if (AODweight < 0) {
				AODdrtTop = true;
			}
			// Landscape uses half the offset for vertical moves.
			float AODWT = AODweight/2f;
			C_PAUSED = new Rectangle(70.0f, 380+AODWT, 530.0f, 200.0f);
			C_NEXT = new Rectangle(960.0f, 385+AODWT, 100.0f, 100.0f);
			C_ROTATE = new Rectangle(1110.0f, 385+AODWT, 100.0f, 100.0f);
			C_Vibration = new Rectangle(135f+AODweight, 650.0f+(FULLW-720f)/2, 50.0f, 50.0f);
			C_Sound = new Rectangle(35f+AODweight, 645.0f+(FULLW-720f)/2, 50.0f, 50.0f);
			
			TimeBar.setVertices(	new float[] {
					-500.0f, 243+AODWT, 0.0f,
					-500.0f, 220+AODWT, 0.0f,
					1600.0f, 220+AODWT, 0.0f,
					1600.0f, 243+AODWT, 0.0f,
			});
			TimeBar.SetupImage();
			TimeBar.SetupTriangle();
			countdraw.setVertices(	new float[] {
					70.0f, 580+AODWT, 0.0f,
					70.0f, -20+AODWT, 0.0f,
					670.0f, -20+AODWT, 0.0f,
					670.0f, 580+AODWT, 0.0f,
			});
			countdraw.SetupImage();
			countdraw.SetupTriangle();
			indexdraw.setVertices(	new float[] {
					77.0f, 325+AODWT, 0.0f,
					77.0f, 225+AODWT, 0.0f,
					477.0f, 225+AODWT, 0.0f,
					477.0f, 325+AODWT, 0.0f,
			});
			indexdraw.SetupImage();
			indexdraw.SetupTriangle();
			helperdraw.setVertices(	new float[] {
					77.0f+T2M_INDEX.mywidth+30f, 318+AODWT, 0.0f,
					77.0f+T2M_INDEX.mywidth+30f, 218+AODWT, 0.0f,
					677.0f+T2M_INDEX.mywidth+30f, 218+AODWT, 0.0f,
					677.0f+T2M_INDEX.mywidth+30f, 318+AODWT, 0.0f,
			});
			helperdraw.SetupImage();
			helperdraw.SetupTriangle();
			RotateBTN.setVertices(	new float[] {
					1110.0f, 485+AODWT, 0.0f,
					1110.0f, 385+AODWT, 0.0f,
					1210.0f, 385+AODWT, 0.0f,
					1210.0f, 485+AODWT, 0.0f,
			});
			RotateBTN.SetupImage();
			RotateBTN.SetupTriangle();
			NextBTN.setVertices(	new float[] {
					960.0f, 485+AODWT, 0.0f,
					960.0f, 385+AODWT, 0.0f,
					1060.0f, 385+AODWT, 0.0f,
					1060.0f, 485+AODWT, 0.0f,
			});
			NextBTN.SetupImage();
			NextBTN.SetupTriangle();
			VibrateToggle.setVertices(	new float[] {
					140f+AODweight, 690.0f+(FULLW-720f)/2, 0.0f,
					140f+AODweight, 650.0f+(FULLW-720f)/2, 0.0f,
					180f+AODweight, 650.0f+(FULLW-720f)/2, 0.0f,
					180f+AODweight, 690.0f+(FULLW-720f)/2, 0.0f,
			});
			VibrateToggle.SetupImage();
			VibrateToggle.SetupTriangle();
			SoundToggle.setVertices(	new float[] {
					45f+AODweight, 685.0f+(FULLW-720f)/2, 0.0f,
					45f+AODweight, 655.0f+(FULLW-720f)/2, 0.0f,
					75f+AODweight, 655.0f+(FULLW-720f)/2, 0.0f,
					75f+AODweight, 685.0f+(FULLW-720f)/2, 0.0f,
			});
			SoundToggle.SetupImage();
			SoundToggle.SetupTriangle();
			
			AODWT /= 2f;
			BTR_C1.setVertices(	new float[] { 
					1188.0f-AODWT, 700.0f+(FULLW-720f)/2, 0.0f,
					1188.0f-AODWT, 682.0f+(FULLW-720f)/2, 0.0f,
					1206.0f-AODWT, 682.0f+(FULLW-720f)/2, 0.0f,
					1206.0f-AODWT, 700.0f+(FULLW-720f)/2, 0.0f,});
			BTR_C1.SetupImage();
			BTR_C1.SetupTriangle();
			BTR_C2.setVertices(	new float[] { 
					1208.0f-AODWT, 700.0f+(FULLW-720f)/2, 0.0f,
					1208.0f-AODWT, 682.0f+(FULLW-720f)/2, 0.0f,
					1226.0f-AODWT, 682.0f+(FULLW-720f)/2, 0.0f,
					1226.0f-AODWT, 700.0f+(FULLW-720f)/2, 0.0f,});
			BTR_C2.SetupImage();
			BTR_C2.SetupTriangle();
			BTR_C3.setVertices(	new float[] { 
					1228.0f-AODWT, 700.0f+(FULLW-720f)/2, 0.0f,
					1228.0f-AODWT, 682.0f+(FULLW-720f)/2, 0.0f,
					1246.0f-AODWT, 682.0f+(FULLW-720f)/2, 0.0f,
					1246.0f-AODWT, 700.0f+(FULLW-720f)/2, 0.0f,});
			BTR_C3.SetupImage();
			BTR_C3.SetupTriangle();
			
			aod_sec = 0;			
		}
	}
	/**
	 * Hold-to-repeat for the editor buttons: after 0.65 seconds each hold steps once and rewinds
	 * to 0.5, so steps repeat every 0.15 seconds; holding 1 second steps at 0.65, 0.80 and 0.95.
	 * The text is rebuilt every frame while held, step or not.
	 */
	public void plusminus(float DT) {
		int value = 0;
		if (minusDrag >= 0.0f) {
			minusDrag += DT;
			if (minusDrag >= 0.5f && minusDrag >= 0.65f) {
				value = 1;
				minusDrag = 0.5f;
			}
			// Count stays within 1 and 50, one per step.
			if (state == 11 && set_number > 1) {
				set_number -= value;
			}
			if (state == 12) {
				if (isMinSelected) {
					value *= 60;
					// Minute steps down stop once set_sec is 61 or less, second steps at 1;
					// upward, minute steps stop at 7141 and second steps at 7201.
					if (set_sec > 61) {
						set_sec -= value;
					}
				} else {
					if (set_sec > 1) {
						set_sec -= value;
					}
				}
			}
			// Switch question stays within 2 and set_number.
			if (state == 13) {
				if (track_flag1 > 2) {
					track_flag1 -= value;
				}
			}
			if (state == 14) {
				if (isMinSelected) {
					value *= 60;
					if (set_track1_sec > 61) {
						set_track1_sec -= value;
					}
				} else {
					if (set_track1_sec > 1) {
						set_track1_sec -= value;
					}
				}
			}
			if (state == 11) {
				editorset(1);
			} else if (state == 12) {
				editorset(2);
			} else if (state == 13) {
				editorset(3);
			} else if (state == 14) {
				editorset(4);
			}
		} else if (plusDrag >= 0.0f) {
			plusDrag += DT;
			if (plusDrag >= 0.5f && plusDrag >= 0.65f) {
				value = 1;
				plusDrag = 0.5f;
			}
			if (state == 11 && set_number < 50) {
				set_number += value;
			}
			if (state == 12) {
				if (isMinSelected) {
					if (set_sec < 7141) {
						value *= 60;
						set_sec += value;
					}
				} else {
					if (set_sec < 7201) {
						set_sec += value;
					}
				}
			}
			if (state == 13) {
				if (track_flag1 < set_number) {
					track_flag1 += value;
				}
			}
			if (state == 14) {
				if (isMinSelected) {
					if (set_track1_sec < 7141) {
						value *= 60;
						set_track1_sec += value;
					}
				} else {
					if (set_track1_sec < 7201) {
						set_track1_sec += value;					
					}
				}
			}
			if (state == 11) {
				editorset(1);
			} else if (state == 12) {
				editorset(2);
			} else if (state == 13) {
				editorset(3);
			} else if (state == 14) {
				editorset(4);
			}
		}
	}
	public void lineanimate() {
		// Grows the pause lines with pausetime: portrait from the left screen edge to
		// 720+(FULLW-720)/2, full after 0.125 seconds; landscape 2300 units from -500.
		if (orientn == 1) {
			float xw = (720f+(FULLW-720f)/2)*pausetime*8;
			if (xw > 720+(FULLW-720f)/2) {
				xw = 720+(FULLW-720f)/2;
			}
			PauseLineA.setVertices(	new float[] {
					(720-FULLW)/2f, 657, 0.0f,
					(720-FULLW)/2f, 635, 0.0f,
					xw, 635, 0.0f,
					xw, 657, 0.0f,		
			});
			PauseLineA.setVerticesOnly();
			PauseLineB.setVertices(	new float[] {
					(720-FULLW)/2f, 720, 0.0f,
					(720-FULLW)/2f, 698, 0.0f,
					xw, 698, 0.0f,
					xw, 720, 0.0f,		
			});
			PauseLineB.setVerticesOnly();
		} else {
			float xw = 2300*pausetime*8;
			if (xw > 2300) {
				xw = 2300;
			}
			PauseLineA.setVertices(	new float[] {
					-500, 340, 0.0f,
					-500, 318, 0.0f,
					-500+xw, 318, 0.0f,
					-500+xw, 340, 0.0f,		
			});
			PauseLineA.setVerticesOnly();
			PauseLineB.setVertices(	new float[] {
					-500, 403, 0.0f,
					-500, 381, 0.0f,
					-500+xw, 381, 0.0f,
					-500+xw, 403, 0.0f,		
			});
			PauseLineB.setVerticesOnly();
		}		
	}
	public void touchInitial() {
		// Returns every scroll and drag field to idle: -1000 marks unset positions and targets,
		// velocity and phase go to zero, and touchLock is released.
		this.downTouchY = -1000.0f;
		this.dragTouchY = -1000.0f;
		this.downTouchVel = 0.0f;
		this.dragTouchYbackup = 0.0f;
		this.scrolldowntest =-1000.0f;
		this.smoothscrollv = -1000.0f;
		this.dragTouchYdt = 0.0f;
		this.scrollAutoMoving = 0.0f;
		touchLock = false;
	}
	public void Matrixinitial() {
		// Back to the unscrolled camera, taking the EDGE variant for wide or tall screens and the
		// landscape call when orientn is not 1.
		cam.setScrollY(0.0f);
		if (FULLW > 721 || FULLH > 1280) {
			if (orientn != 1) {
				cam.setVM_Landscape_EDGE();
			} else {
				cam.setViewportEDGE();
			}
		} else {
			if (orientn != 1) {
				cam.setVM_LandScape();
			} else {
				cam.setViewportAndMatrices();
			}
		}
	}
	public void scrollUp() {
		// A -70 release velocity sends the setup list back toward offset 0 through Renderer's
		// fling phases.
		downTouchVel = -70.0f;
	}

	/**
	 * Records the start of a touch per state: scroll and long-press on the setup list, hold and
	 * handle drag in the editor, press feedback on the running screen, close or scroll on the
	 * result screen. The actions themselves happen in touchUP.
	 */
	public void touchDOWN(Vector2 touchPoint, float DT) {

		// --------------------------------------------------------------------------
		if (state == 1) {
			// touch card1

			if (OverlapTester.pointInRectangle(card1Touch, touchPoint)
					&& animationtouchTR == 0) {
				animationtouchTR = 1;
			}

			// At either scroll end a drag must pass 40 units before scrolling, so taps on buttons
			// there are kept; in between, the drag starts at once.
			if (scrollSetting == 0)
				scrolldowntest = touchPoint.y;
			else if (scrollSetting == 362)
				scrolldowntest = touchPoint.y;
			else {
				downTouchY = touchPoint.y;
				dragTouchY = touchPoint.y;
			}
			downTouchVel = 0;
			// 1000 stays until touchDRAG stores a real frame time.
			dragTouchYdt = 1000;

			scrollAutoMoving = 0;
			
			// While a save prompt is open, a large negative velocity sends the list back toward
			// offset 0 and the drag threshold is disarmed.
			if(T2Mtemplate.SaveTime != 0) {
				downTouchVel = -1000;
				dragTouchYdt = 0;
				scrollAutoMoving = 0;
				scrolldowntest = -1000;
			}
				

			// shifts the touch point itself into the scrolled list's coordinates
			Vector2 newTouchPoint = touchPoint;
			newTouchPoint.y -= scrollSetting;
			if (T2Mtemplate.loaded) {
				if (OverlapTester.pointInRectangle(T2Mtemplate.A.touchArea,
						newTouchPoint)) {
					// Starts that slot's long-press clock; only the first slot hit counts.
					T2Mtemplate.A.touchTime = 0.01f;
				} else if (OverlapTester.pointInRectangle(T2Mtemplate.B.touchArea,
						newTouchPoint)) {
					T2Mtemplate.B.touchTime = 0.01f;
				} else if (OverlapTester.pointInRectangle(T2Mtemplate.C.touchArea,
						newTouchPoint)) {
					T2Mtemplate.C.touchTime = 0.01f;
				} else if (OverlapTester.pointInRectangle(T2Mtemplate.D.touchArea,
						newTouchPoint)) {
					T2Mtemplate.D.touchTime = 0.01f;
				}
			}


		}
		// --------------------------------------------------------------------------
		// 模板
		// ---------------------------------------------------------------------------------
		if (state == 11 || state == 12 || state == 13 || state == 14) {
			if (OverlapTester.pointInRectangle(E_MIN, touchPoint)) {
				minusDrag = 0;
			} else if (OverlapTester.pointInRectangle(E_PLS, touchPoint)) {
				plusDrag = 0;
			}
		}
		if (state == 13) {
			if (OverlapTester.pointInRectangle(R_2T_DRAG, touchPoint)) {
				T2_DRAG_TRIG = true;
			}
		}
		// ---------------------------------------------------------------------------------
		// 時序圖
		// ---------------------------------------------------------------------------------
		if (state == 1 || state == 11 || state == 12 || state == 13 || state == 14
				) {

			if (OverlapTester.pointInRectangle(R_START, touchPoint)) {
				focus = true;
			}

		} else if (state == 3) {
			// Running: a second touch within 0.13 seconds of a tap marks a double tap, and the
			// touched control gets press feedback. Paused: only the stop area does.
			if (timerState == 1) {
				if (quicknext == 1 && qn_durTime <= 0.13f) {
					quicknext = 2;
				}

				if (OverlapTester.pointInRectangle(C_Sound, touchPoint)) {
					aniSelect = 1;
				} else if (OverlapTester.pointInRectangle(C_Vibration, touchPoint)) {
					aniSelect = 2;
				} else if (OverlapTester.pointInRectangle(C_NEXT, touchPoint)) {
					aniSelect = 3;
				} else if (OverlapTester.pointInRectangle(C_ROTATE, touchPoint)) {
					aniSelect = 4;
				} else if (OverlapTester.pointInRectangle(C_PAUSED, touchPoint)) {
					aniSelect = 10;
				}
			} else {

				if (OverlapTester.pointInRectangle(R_CLOSE, touchPoint)) {
					aniSelect = 5;
				}

			}

			// Start point for the drift test in touchDRAG.
			firstx = touchPoint.x;
			firsty = touchPoint.y;
			focus = true;
		}
		// ---------------------------------------------------------------------------------
		// 結果
		// ---------------------------------------------------------------------------------
		else if (state == 4) {
			// Close only while the list is near the top, below 160; elsewhere the touch starts a
			// list drag.
			if (OverlapTester.pointInRectangle(END_CLOSEBTN, touchPoint)) {
				if (TIMERdata.scroll + TIMERdata.scrolla < 160) {
					aniSelect = 6;
				}
			} else {
				downTouchY = touchPoint.y;
				downTouchVel = 0;
			}
		}
	}

	/**
	 * Follows a moving touch: scrolls the setup list and cancels long presses that leave their
	 * slot, cancels editor holds that leave the button, moves the track handle, starts release
	 * feedback when a control is left, and scrolls the result list.
	 */
	public void touchDRAG(Vector2 touchPoint, float DT) {
		
		if (state == 1) {
			
			if (scrolldowntest != -1000) {
				// Past 40 units from the start the drag becomes a scroll: touchLock blocks taps,
				// and if no smooth scroll runs, the distance starts one as its target.
				float dyt = touchPoint.y - scrolldowntest;
				if (dyt > 40 && scrollSetting < 362) {
					touchLock = true;
					downTouchY = scrolldowntest;
					dragTouchY = touchPoint.y;
					dragTouchYdt = DT;
					scrolldowntest = -1000;
					if (smoothscrollv == -1000) {

						smoothscrollv = dyt;
					}
				} else if (dyt < -40 && scrollSetting > 0) {
					touchLock = true;
					downTouchY = scrolldowntest;
					dragTouchY = touchPoint.y;
					dragTouchYdt = DT;
					scrolldowntest = -1000;
					if (smoothscrollv == -1000) {

						smoothscrollv = dyt;
					}
				}
			} else if (downTouchY != -1000) {
				// Mid-range drags lock taps; near either end a short drag can still end as a tap.
				if (scrollSetting > 20 && scrollSetting < 342) {
					touchLock = true;
				}

				float dy = touchPoint.y - dragTouchY;
				dragTouchYbackup = dragTouchY;
				dragTouchY = touchPoint.y;
				dragTouchYdt = DT;

				// Direct drag moves and clamps the offset; during a smooth scroll the target moves
				// instead.
				if (smoothscrollv == -1000) {
					scrollSetting += dy;
					if (scrollSetting > 362) {
						scrollSetting = 362;
					} else if (scrollSetting < 0) {
						scrollSetting = 0;
					}
				} else {

					smoothscrollv += dy;

				}
			}
			
			// As in touchDOWN, newTP is the same Vector2, so the shift applies to touchPoint
			// itself.
			Vector2 newTP = touchPoint;
			newTP.y -= scrollSetting;

			if (T2Mtemplate.loaded) {
				if (T2Mtemplate.A.touchTime > 0
						&& !OverlapTester.pointInRectangle(T2Mtemplate.A.touchArea,
								newTP)) {
					T2Mtemplate.A.touchTime = 0;
				}
				if (T2Mtemplate.B.touchTime > 0
						&& !OverlapTester.pointInRectangle(T2Mtemplate.B.touchArea,
								newTP)) {
					T2Mtemplate.B.touchTime = 0;
				}
				if (T2Mtemplate.C.touchTime > 0
						&& !OverlapTester.pointInRectangle(T2Mtemplate.C.touchArea,
								newTP)) {
					T2Mtemplate.C.touchTime = 0;
				}
				if (T2Mtemplate.D.touchTime > 0
						&& !OverlapTester.pointInRectangle(T2Mtemplate.D.touchArea,
								newTP)) {
					T2Mtemplate.D.touchTime = 0;
				}
			}

		}

		// ---------------------------------------------------------------------------------
		// 模板
		// ---------------------------------------------------------------------------------
		if (state == 11 || state == 12 || state == 13 || state == 14) {
			if (minusDrag >= 0) {
				if (!OverlapTester.pointInRectangle(E_MIN, touchPoint)) {
					minusDrag = -1;
				}
			} else if (plusDrag >= 0) {
				if (!OverlapTester.pointInRectangle(E_PLS, touchPoint)) {
					plusDrag = -1;
				}
			}
		}
		if (state == 13) {
			if (T2_DRAG_TRIG) {
				// Inverse of editorset's handle position: x 360 with 20 questions gives
				// (225/450)*21 = 10.5, truncated to 10, then clamped to 2..set_number.
				float pointx = (touchPoint.x - 135) / 450;
				track_flag1 = (int) ((pointx) * (set_number + 1));
				if (track_flag1 < 2)
					track_flag1 = 2;
				else if (track_flag1 > set_number)
					track_flag1 = set_number;

				editorset(30);
			}
		}
		// ---------------------------------------------------------------------------------
		// 時序圖
		// ---------------------------------------------------------------------------------
		if (state == 3) {
			focus = true;

			// A drift over 300 across or 350 up or down makes the touch no longer a tap.
			if (touchPoint.x - firstx > 300 || touchPoint.x - firstx < -300) {
				focus = false;
			}
			if (touchPoint.y - firsty > 350 || touchPoint.y - firsty < -350) {
				focus = false;
			}
			if (timerState == 1) {

				// Leaving the pressed control starts its release fade; the action itself comes
				// from touchUP's own hit test.
				if (aniSelect == 1) {
					if (!OverlapTester.pointInRectangle(C_Sound, touchPoint)) {
						if (aniDur < 0) {
							aniDur = 0;
						}
					}
				} else if (aniSelect == 2) {
					if (!OverlapTester.pointInRectangle(C_Vibration, touchPoint)) {
						if (aniDur < 0) {
							aniDur = 0;
						}
					}
				} else if (aniSelect == 3) {
					if (!OverlapTester.pointInRectangle(C_NEXT, touchPoint)) {
						if (aniDur < 0) {
							aniDur = 0;
						}
					}
				} else if (aniSelect == 4) {
					if (!OverlapTester.pointInRectangle(C_ROTATE, touchPoint)) {
						if (aniDur < 0) {
							aniDur = 0;
						}
					}
				} else if (aniSelect == 10) {
					if (!OverlapTester.pointInRectangle(C_PAUSED, touchPoint)) {
						if (aniDur < 0) {
							aniDur = 0;
						}
					}
				}

			} else {
				if (aniSelect == 5) {
					if (!OverlapTester.pointInRectangle(R_CLOSE, touchPoint)) {
						if (aniDur < 0) {
							aniDur = 0;
						}
					}
				}
			}
		} else if (state == 4) {
			if (aniSelect == 6 && TIMERdata.scroll + TIMERdata.scrolla < 160) {
				if (!OverlapTester.pointInRectangle(END_CLOSEBTN, touchPoint)) {
					if (aniDur < 0) {
						aniDur = 0;
					}
				}
			} else if (downTouchY != -1000) {
				dragTouchYbackup = dragTouchY;
				dragTouchY = touchPoint.y;
				// Only lists taller than 200 scroll; the drag offset goes into scroll, clamped so
				// scroll plus scrolla stays within -30..totalHeight-300.
				if (TIMERdata.totalHeight > 200) {
					TIMERdata.scroll = (int) (dragTouchY - downTouchY);
					updateENDScroll();
					if (TIMERdata.scrolla + TIMERdata.scroll > TIMERdata.totalHeight - 300) {
						TIMERdata.scroll = (int) (TIMERdata.totalHeight - 300 - TIMERdata.scrolla);
					} else if (TIMERdata.scroll + TIMERdata.scrolla < -30) {
						TIMERdata.scroll = (int) (-30 - TIMERdata.scrolla);
					}
				}
			}
		}
	}

	/**
	 * Performs tap actions and ends drags. Setup: start, editor, presets, slots, save prompt,
	 * detail removal and the fling velocity. Editor: steps, unit choice, two-track switch and
	 * moving between screens. Running: skip, double-tap skip, pause, rotate, toggles, or stop and
	 * resume when paused. Result: close or end of a list drag.
	 */
	public void touchUP(Vector2 touchPoint, float DT){
				// Handle drag ends on every release.
				T2_DRAG_TRIG=false;
	if(state == 1){
						// template slots are hit-tested in scrolled coordinates
						Vector2 newtouchPoint = touchPoint;
						newtouchPoint.y-= scrollSetting;
// Taps count only when no drag or detail view took the touch.
if(!touchLock)
{
if(templateDetail == 0){	
					if(T2Mtemplate.SaveTime == 0){
						if(OverlapTester.pointInRectangle(R_START,newtouchPoint) && focus == true){
							// Start and edit work only near the top of the list; further down the
							// tap scrolls back first.
							if(scrollSetting <15){
							scrollSetting = 0;
							state = 2;
						mint.PowerM(1);
							}else downTouchVel = -70;
						}
						if(OverlapTester.pointInRectangle(R_HAMMER,newtouchPoint))
						{
							if(scrollSetting <15){
							scrollSetting = 0;
							state = 11;
							track_number = 1;
							tempSet = 0;
							editorset(1);
							}else downTouchVel = -70;
						}
						if(OverlapTester.pointInRectangle(T_KOREAN,newtouchPoint))
						{
							SetTemplate(1,0);
						}
						if(OverlapTester.pointInRectangle(T_MATH,newtouchPoint))
						{
							SetTemplate(2,0);
						}
						// The English button alternates between presets 3 and 4.
						if(OverlapTester.pointInRectangle(T_ENG,newtouchPoint))
						{
							if(tempSet == 3)SetTemplate(4,0);
							else SetTemplate(3,0);
						}
						if(OverlapTester.pointInRectangle(T_SCIENCE,newtouchPoint))
						{
							SetTemplate(5,0);
						}
						
						// Slot tap: an empty slot (set_number 0) stores the current settings and
						// opens the save prompt, with trigger 0 for one track; a filled slot loads
						// its settings, and a trigger above 1 selects two-track mode.
						if(T2Mtemplate.loaded == true){
							if(OverlapTester.pointInRectangle(T2Mtemplate.A.touchArea,newtouchPoint) && T2Mtemplate.A.touchTime >0){
								// 10 starts the 0.5-second wait after which Renderer flings the
								// list back.
								T2Mtemplate.A.touchTime = 10;
								if(T2Mtemplate.A.set_number == 0){
									T2Mtemplate.A.touchTime = 0;
									T2Mtemplate.A.set_number = set_number;
									T2Mtemplate.A.set_sec = set_sec;
									T2Mtemplate.A.set_track_trig = track_flag1;
									if(track_number ==1)
									T2Mtemplate.A.set_track_trig = 0;
									T2Mtemplate.A.set_track_sec = set_track1_sec;
									T2Mtemplate.SaveTime = 0.01f;
									T2Mtemplate.selectedSlot =1;
								}else{
									set_number = T2Mtemplate.A.set_number;
									set_sec = T2Mtemplate.A.set_sec;
									track_flag1 = T2Mtemplate.A.set_track_trig;
									set_track1_sec=  T2Mtemplate.A.set_track_sec;
									if(track_flag1 >1){
										editorset(12); // 2트랙으로 가는것.
										track_number = 2;
									}else editorset(10); // tempSet 미정
								}
									
								
							}
							
							if(OverlapTester.pointInRectangle(T2Mtemplate.B.touchArea,newtouchPoint)&& T2Mtemplate.B.touchTime >0){
								T2Mtemplate.B.touchTime = 10;
								if(T2Mtemplate.B.set_number == 0){
									T2Mtemplate.B.touchTime = 0;
									T2Mtemplate.B.set_number = set_number;
									T2Mtemplate.B.set_sec = set_sec;
									T2Mtemplate.B.set_track_trig = track_flag1;
									if(track_number ==1)
									T2Mtemplate.B.set_track_trig = 0;
									T2Mtemplate.B.set_track_sec = set_track1_sec;
										T2Mtemplate.SaveTime = 0.01f;
											T2Mtemplate.selectedSlot =2;
								}else{
									set_number = T2Mtemplate.B.set_number;
									set_sec = T2Mtemplate.B.set_sec;
									track_flag1 = T2Mtemplate.B.set_track_trig;
									set_track1_sec=  T2Mtemplate.B.set_track_sec;
									if(track_flag1 >1){
										editorset(12); // 2트랙으로 가는것.
										track_number = 2;
									}else editorset(10); 
								}
									
							}
							
							if(OverlapTester.pointInRectangle(T2Mtemplate.C.touchArea,newtouchPoint)&& T2Mtemplate.C.touchTime >0){
								T2Mtemplate.C.touchTime = 10;
								if(T2Mtemplate.C.set_number == 0){
									T2Mtemplate.C.touchTime = 0;
									T2Mtemplate.C.set_number = set_number;
									T2Mtemplate.C.set_sec = set_sec;
									T2Mtemplate.C.set_track_trig = track_flag1;
										if(track_number ==1)
									T2Mtemplate.C.set_track_trig = 0;
									T2Mtemplate.C.set_track_sec = set_track1_sec;
									T2Mtemplate.SaveTime = 0.01f;
											T2Mtemplate.selectedSlot =3;
								}else{
									set_number = T2Mtemplate.C.set_number;
									set_sec = T2Mtemplate.C.set_sec;
									track_flag1 = T2Mtemplate.C.set_track_trig;
									set_track1_sec=  T2Mtemplate.C.set_track_sec;
									if(track_flag1 >1){
										editorset(12); // 2트랙으로 가는것.
										track_number = 2;
									}else editorset(10); 
								}
									
							}

							if(OverlapTester.pointInRectangle(T2Mtemplate.D.touchArea,newtouchPoint)&& T2Mtemplate.D.touchTime >0){
								T2Mtemplate.D.touchTime = 10;
								if(T2Mtemplate.D.set_number == 0){
									T2Mtemplate.D.touchTime = 0;
									T2Mtemplate.D.set_number = set_number;
									T2Mtemplate.D.set_sec = set_sec;
									T2Mtemplate.D.set_track_trig = track_flag1;
									T2Mtemplate.D.set_track_sec = set_track1_sec;
										if(track_number ==1)
									T2Mtemplate.D.set_track_trig = 0;
									T2Mtemplate.SaveTime = 0.01f;
											T2Mtemplate.selectedSlot =4;
								}else{
									set_number = T2Mtemplate.D.set_number;
									set_sec = T2Mtemplate.D.set_sec;
									track_flag1 = T2Mtemplate.D.set_track_trig;
									set_track1_sec=  T2Mtemplate.D.set_track_sec;
									if(track_flag1 >1){
										editorset(12); // 2트랙으로 가는것.
										track_number = 2;
									}else editorset(10); 
								}
									
							}

							
						}
					}else if(T2Mtemplate.SaveTime != 0){
						// At the parked value 10 the tap moves the prompt to its closing stage.
						if(T2Mtemplate.SaveTime == 10)
						{
							mint.ShowHideWeb(471);
							T2Mtemplate.SaveTime = 30;
						}
					}
}else {
	// With a detail view open, the remove button empties that slot and saves all templates; any
	// tap then closes the view.
	if(templateDetail != 0){
		if(OverlapTester.pointInRectangle(T2Mtemplate.RemoveBTN,newtouchPoint))
		{
			if(templateDetail == 1){
				T2Mtemplate.A.touchTime = 0;
				T2Mtemplate.B.touchTime = 0;
				T2Mtemplate.C.touchTime = 0;
				T2Mtemplate.D.touchTime = 0;
				T2Mtemplate.A.set_number = 0;
				T2Mtemplate.A.set_sec = 0;
				T2Mtemplate.A.set_track_trig = 0;
				T2Mtemplate.A.set_track_sec = 0;
				T2Mtemplate.A.Title = "빈 탬플렛";
				T2Mtemplate.A.rebuild(mint);
				T2Mtemplate.saveTemplates(mint);
			}else if(templateDetail == 2){
				T2Mtemplate.A.touchTime = 0;
				T2Mtemplate.B.touchTime = 0;
				T2Mtemplate.C.touchTime = 0;
				T2Mtemplate.D.touchTime = 0;
				T2Mtemplate.B.set_number = 0;
				T2Mtemplate.B.set_sec = 0;
				T2Mtemplate.B.set_track_trig = 0;
				T2Mtemplate.B.set_track_sec = 0;
				T2Mtemplate.B.Title = "빈 탬플렛";
				T2Mtemplate.B.rebuild(mint);
				T2Mtemplate.saveTemplates(mint);
			}else if(templateDetail == 3){
				T2Mtemplate.A.touchTime = 0;
				T2Mtemplate.B.touchTime = 0;
				T2Mtemplate.C.touchTime = 0;
				T2Mtemplate.D.touchTime = 0;
				T2Mtemplate.C.set_number = 0;
				T2Mtemplate.C.set_sec = 0;
				T2Mtemplate.C.set_track_trig = 0;
				T2Mtemplate.C.set_track_sec = 0;
				T2Mtemplate.C.Title = "빈 탬플렛";
				T2Mtemplate.C.rebuild(mint);
				T2Mtemplate.saveTemplates(mint);
			}else if(templateDetail == 4){
				T2Mtemplate.A.touchTime = 0;
				T2Mtemplate.B.touchTime = 0;
				T2Mtemplate.C.touchTime = 0;
				T2Mtemplate.D.touchTime = 0;
				T2Mtemplate.D.set_number = 0;
				T2Mtemplate.D.set_sec = 0;
				T2Mtemplate.D.set_track_trig = 0;
				T2Mtemplate.D.set_track_sec = 0;
				T2Mtemplate.D.Title = "빈 탬플렛";
				T2Mtemplate.D.rebuild(mint);
				T2Mtemplate.saveTemplates(mint);
			}
		}
		
		templateDetail = 0;
		T2Mtemplate.releaseDetailData();
		T2Mtemplate.A.touchTime = 0;
		T2Mtemplate.B.touchTime = 0;
		T2Mtemplate.C.touchTime = 0;
		T2Mtemplate.D.touchTime = 0;
	}
}
}
animationtouchTR = 0;

// Fling from the last drag step, limited to 70 either way; a release without movement gets a small
// push toward the nearer end, up from 181 and down below it.
if(downTouchY != -1000)
{
		// fling velocity from the last drag step, clamped
		downTouchVel = dragTouchY - dragTouchYbackup;
		if(downTouchVel > 70){
			downTouchVel = 70;
		}else if(downTouchVel < -70){
			downTouchVel = -70;
		}else if(downTouchVel ==0){
			
				if(scrollSetting >= 181)downTouchVel = 0.1f;
				else{
					downTouchVel = -1.1f;
				}
			
		}
		

	// Near the top end moving up, or the bottom moving down, the fling goes straight to the
	// ease-out phase.
	if(scrollSetting > 342f &&  downTouchVel >= 1 )
{
		downTouchVel = 2; 
		scrollAutoMoving=4f;
}else if(scrollSetting < 20 && downTouchVel <=-1){
	downTouchVel = -2;
	scrollAutoMoving = 5;
}

		// Per-step distance over the step's frame time gives units per second: 10 units in 0.016
		// seconds is 625.
		if(dragTouchYdt!=1) downTouchVel/=dragTouchYdt;
			dragTouchY = 0;
		dragTouchYbackup = 0;
		downTouchY = -1000;
		smoothscrollv = -1000;
		touchLock = false;
}else{
	touchLock = false;
}
		scrolldowntest = -1000;
		
}
 else if(state == 11)//세트 선정
						{
							// A tap steps once; a hold long enough to repeat leaves minusDrag
							// above 0.5, so the release adds no extra step.
							if(OverlapTester.pointInRectangle(E_MIN,touchPoint) && minusDrag <=0.5f)
							{
								if(set_number >1)set_number--;
								editorset(1);
							}else if(OverlapTester.pointInRectangle(E_PLS,touchPoint) && plusDrag <=0.5f){
								if(set_number<50)set_number++;
								editorset(1);
							}else if(OverlapTester.pointInRectangle(R_START,touchPoint) && focus==true){state = 12; editorset(20); }
				
						}else if(state ==12)//분:초 선정
						{
							if(OverlapTester.pointInRectangle(E_MINSEC,touchPoint))
							{
								// Touches right of the minute part select seconds.
								if(touchPoint.x > 360.0f-E_NUMTIME.mywidth/2+E_NUMTIME.mywidthMin)isMinSelected = false;
								else isMinSelected = true;
								editorset(2);
							}else if(OverlapTester.pointInRectangle(E_MIN,touchPoint) && minusDrag <=0.5f)
							{
								if(isMinSelected==true)
								{
									// Minus from exactly 60 seconds goes to 1 second, never to 0.
									if(set_sec >60)set_sec -=60;
									else if(set_sec ==60) set_sec = 1;
								}else if(set_sec >1)set_sec--;
								editorset(2);
							}else if(OverlapTester.pointInRectangle(E_PLS,touchPoint) && plusDrag <=0.5f){
								if(isMinSelected==true)
								{
									if(set_sec<7141)set_sec +=60;
								}else if(set_sec<7201)set_sec++;
								editorset(2);
							}else if(OverlapTester.pointInRectangle(E_2T,touchPoint)){state = 13; track_number = 2; set_track1_sec = set_sec; editorset(30);}
							else if(OverlapTester.pointInRectangle(R_START,touchPoint)&& focus==true){state = 1; editorset(10);}
						}else if(state ==13)//2트랙 분 선정
						{
							// Flow: 11 count, 12 time, then optionally 13 switch question and 14
							// second time. R_START moves on and returns to setup from 12 or 14;
							// E_2T turns two-track on in 12, copying set_sec, and off again in 13
							// or 14.
							if(OverlapTester.pointInRectangle(E_MIN,touchPoint) && minusDrag <=0.5f)
							{
								if(track_flag1 >2)track_flag1--;
								editorset(3);
							}else if(OverlapTester.pointInRectangle(E_PLS,touchPoint) && plusDrag <=0.5f){
								if(track_flag1 <set_number)track_flag1++;
								editorset(3);
							}else if(OverlapTester.pointInRectangle(E_2T,touchPoint)){state = 12; track_number = 1; editorset(20);}
							else if(OverlapTester.pointInRectangle(R_START,touchPoint)&& focus==true){state = 14; editorset(40);}
						}else if(state ==14)//2트랙 분:초 선정
						{
							if(OverlapTester.pointInRectangle(E_MINSEC,touchPoint))
							{
								if(touchPoint.x > 360.0f-E_NUMTIME.mywidth/2+E_NUMTIME.mywidthMin)isMinSelected = false;
								else isMinSelected = true;
								editorset(4);
							}else if(OverlapTester.pointInRectangle(E_MIN,touchPoint) && minusDrag <=0.5f)
							{
								if(isMinSelected==true)
								{
									if(set_track1_sec >60)set_track1_sec -=60;
									else set_track1_sec = 1;
								}else if(set_track1_sec >1)set_track1_sec--;
								editorset(4);
							}else if(OverlapTester.pointInRectangle(E_PLS,touchPoint) && plusDrag <=0.5f){
								if(isMinSelected==true)
								{
									// Minute steps up stop at 7200 seconds.
									if(set_track1_sec<=7140)set_track1_sec +=60;
									else set_track1_sec = 7200;
								}else if(set_track1_sec <7201)set_track1_sec++;
								editorset(4);
							}else if(OverlapTester.pointInRectangle(E_2T,touchPoint)){state = 12; track_number = 1; editorset(20);}
							else if(OverlapTester.pointInRectangle(R_START,touchPoint)&& focus==true){state = 1; editorset(12);}
						}else if(state ==3){
							// Running taps: a marked double tap skips with a flash; otherwise the
							// tap is remembered for 0.13 seconds so checkQuickNext can run a
							// deferred pause or rotate, while skip and the toggles act at once.
							if(focus ==true){
								if(timerState ==1){
									
									if(quicknext==2)
									{
										QNAni = 0f;
										nextPressed();
										aniDur=0f;
										quicknext =0;
										qn_durTime = 0;
										return;
									}
									quicknext =1; 
									
									if(OverlapTester.pointInRectangle(C_NEXT,touchPoint))
									{
										nextPressed();
										aniDur=0f;
										quicknext =0;
										qn_durTime = 0;
									}
									if(OverlapTester.pointInRectangle(C_PAUSED,touchPoint))
									{
										quick_action = 1;
									}
									if(OverlapTester.pointInRectangle(C_ROTATE,touchPoint))
									{
										quick_action = 2; // 세로로 바꾸기 f (세로)
									}
									if(OverlapTester.pointInRectangle(C_Sound,touchPoint)){
										// Sound cycles 0, 1, 2, 0 and shows message 1, 2 or 5;
										// vibration cycles the same way and shows 3, 4 or 6.
										if(soundset<2){ soundset++; toggleAni = soundset;toggleMSGdt = 0;}
										else{ soundset = 0; toggleAni = 5;toggleMSGdt = 0; }
										
										SoundToggle.SetupTriangleC(new float[]{0.498f, 0.5019f, 0.5019f, 1,
												0.498f, 0.5019f, 0.5019f, 1,
												0.1647f, 0.6509f, 0.9019f, 1,
												0.498f, 0.5019f, 0.5019f, 1 });
										aniDur=0f;
										quicknext =0;
										qn_durTime = 0;
									}
									if(OverlapTester.pointInRectangle(C_Vibration,touchPoint)){
										if(vibeset<2){ vibeset++; toggleAni = vibeset+2;toggleMSGdt = 0;}
										else { vibeset = 0;toggleAni = 6;toggleMSGdt = 0;}
										
										VibrateToggle.SetupTriangleC(new float[]{0.498f, 0.5019f, 0.5019f, 1,
												0.498f, 0.5019f, 0.5019f, 1,
												0.1647f, 0.6509f, 0.9019f, 1,
												0.498f, 0.5019f, 0.5019f, 1 });
										
										aniDur=0f;
										quicknext =0;
										qn_durTime = 0;
									}
								}
								else if(timerState ==0) // 홈터치 없을경우
								{
									// While the tutorial is open, taps are swallowed; one at 3
									// seconds or later closes it, resumes the run and stores the
									// completion marker.
									if(QNTutorial >= 0)
									{
										if(QNTutorial>=3) { QNTutorial = -1; timerState = 1;
										pausetime = 0;duringTime =30;
										saveTutorialQN(); } // 적어도 한번은 누르고 튜토리얼을 해제하는겈.
										return;
									}
									
									if(OverlapTester.pointInRectangle(R_CLOSE,touchPoint)){
										// state becomes 1 before reset, so reset skips its own
										// toggle save and the save is done just below; portrait is
										// restored if needed.
										state = 1; reset();
										
									String fmtg =Integer.toString(soundset)+"A"+Integer.toString(vibeset);
									
									mint.Toggle_save(fmtg);
									
									if(orientn != 1){
										
										mint.ShowHideWeb(808);
										orientn =1;
					
										setOrient(1);
										rotateTrig = true;
										if(orientn ==1){
									if(Adtb){
											//Banner
											mint.ShowHideWeb(110); }
										else{
											//No-Banner
											mint.ShowHideWeb(109);
										}
									}else{
										if(Adtb){
											//Banner
											mint.ShowHideWeb(112);}
										else{
											//No-Banner
											mint.ShowHideWeb(111);
										} 
									
									}
									}else{
										if(Adtb){
											//Banner
											mint.ShowHideWeb(110); }
										else{
											//No-Banner
											mint.ShowHideWeb(109);
										}
									}
									
									}else{
										// Any other tap while paused resumes.
										pausetime = 0; duringTime = 30; timerState = 1;
										
											mint.PowerM(1);
										
									}
										}
									}
								}
	else if(state ==4){
		
		// Close works only near the top of the list; in landscape a tap anywhere else also closes.
		if(OverlapTester.pointInRectangle(END_CLOSEBTN,touchPoint)){
		if(TIMERdata.scroll +TIMERdata.scrolla < 160) {
					//homebutton
				mint.PowerM(2);
			state = 1;
			reset();
			touchInitial();

			if(orientn != 1){
				
				mint.ShowHideWeb(808);
				orientn =1;

				setOrient(1);
				rotateTrig = true;
				if(orientn ==1){
			if(Adtb){
					//Banner
					mint.ShowHideWeb(110); }
				else{
					//No-Banner
					mint.ShowHideWeb(109);
				}
			}else{
				if(Adtb){
					//Banner
					mint.ShowHideWeb(112);}
				else{
					//No-Banner
					mint.ShowHideWeb(111);
				} 
			
			}
			}else{
				if(Adtb){
					//Banner
					mint.ShowHideWeb(110); }
				else{
					//No-Banner
					mint.ShowHideWeb(109);
				}
			}
		}else {
			// homebutton
		if(orientn != 1 ){
			mint.PowerM(2);
			this.state = 1;
			reset();
			
			if(orientn != 1){
				
				mint.ShowHideWeb(808);
				orientn =1;

				setOrient(1);
				rotateTrig = true;
				if(orientn ==1){
			if(Adtb){
					//Banner
					mint.ShowHideWeb(110); }
				else{
					//No-Banner
					mint.ShowHideWeb(109);
				}
			}else{
				if(Adtb){
					//Banner
					mint.ShowHideWeb(112);}
				else{
					//No-Banner
					mint.ShowHideWeb(111);
				} 
			
			}
			}else{
				if(Adtb){
					//Banner
					mint.ShowHideWeb(110); }
				else{
					//No-Banner
					mint.ShowHideWeb(109);
				}
			}
			
			
		}
		}
	}else if(downTouchY != -1000)
	{
		// End of a result-list drag: the offset is committed into scrolla and the last step
		// becomes a fling of at most 50 either way.
		if(TIMERdata.totalHeight > 200)
		{
			TIMERdata.scrolla += TIMERdata.scroll;
			TIMERdata.scroll = 0;
			
				downTouchVel = dragTouchY - dragTouchYbackup;
				
				if(downTouchVel > 50){
					downTouchVel = 50;
				}else if(downTouchVel < -50){
					downTouchVel = -50;
				}
			
		}
		
	
		dragTouchY = 0;
		dragTouchYbackup = 0;
		downTouchY = -1000;

	}
	}

				// Cleared for every state so the next touch starts fresh.
				minusDrag = -1;
				plusDrag = -1;
				focus = false;
			firstx =0; firsty = 0;
}

	/**
	 * Rebuilds the position from sexc seconds remaining: the current question, time spent on it
	 * and the elapsed total. One track of 20 by 120 with 1000 left: 8 whole questions plus 40
	 * seconds remain, so question 12 with 80 spent, and 1400 elapsed as 23 minutes 20 seconds.
	 */
	public void calcul(int sexc)
	{
		// dest_sec must already hold set_sec for the one-track total.
		float fulltime = set_number*dest_sec;
		if(track_number==2)
			fulltime = (track_flag1-1)*set_sec + (set_number-track_flag1+1)*set_track1_sec;

		if (track_number == 2) {

				// Two tracks: if more remains than the whole second track, the position lies in
				// the first. 20 questions, switch 11, 120 and 90, 1000 left: 100 beyond the second
				// track's 900, so question 10 with 20 spent.
				int tracktwoft = (set_number - track_flag1 + 1) * set_track1_sec;

				if ((sexc - tracktwoft) >= 0) {
					float left = (sexc - tracktwoft);
					int numleft = (int) (left / set_sec);
					float secleft = left - numleft * set_sec;
					now_number = (track_flag1 - 1) - numleft;
					if (now_number < 1) {
						now_number = 1;
					}

					duration_sec = set_sec - secleft;
				} else {
					float left = sexc;
					int numleft = (int) (left / set_track1_sec);
					float secleft = left - numleft * set_track1_sec;
					now_number = set_number - numleft;

					duration_sec = set_track1_sec - secleft;
				}
		}
		else
		{
			float left = sexc;
			int numleft = (int) (left / set_sec);
			float secleft = left - numleft * set_sec;
			now_number = set_number - numleft;
			if (now_number < 1) {
				now_number = 1;
			}

			duration_sec = set_sec - secleft;
		}

		// Total minus remaining is the elapsed time, split into minutes and seconds.
		int nowdur = ((int)(fulltime-sexc)/60);
		FULdurMin = nowdur;
		FULdurtime = fulltime-sexc-nowdur*60;

		Log.d("FULL", Float.toString(fulltime));
		Log.d("LEFT",Long.toString(sexc));
	}

	// Advances the running timer by the given number of elapsed seconds.
	public void calcul2(int sexc) {
		// The whole gap is added to the elapsed total at the end.
		int osexc = sexc;
		if(track_number==2)
		{
			// In two-track mode, trigtrack is the time left before question track_flag1. Only
			// seconds beyond a positive trigtrack are counted in set_track1_sec steps, from the
			// start of that question. A trigtrack of zero or less leaves sexc whole.
			int trigtrack = set_sec * (track_flag1 - now_number) - (int) duration_sec;
			// Example: 120 and 90 seconds, switch 11, question 9 with 100 spent and 300 passed:
			// 140 reach the switch, and the other 160 cover question 11 and 70 seconds of 12.
			if ((trigtrack - sexc) < 0) {
				if(trigtrack>0) {
				sexc = sexc - trigtrack;
				now_number = track_flag1;
				duration_sec = 0;
				}


				// Less than one question's time may still cross one boundary; more is split into
				// whole questions plus a remainder.
				float dt = (float) sexc / set_track1_sec;
				if (dt < 1) {
					if (duration_sec + sexc >= set_track1_sec) {
						now_number = now_number + 1;
						duration_sec = (int) (sexc - (set_track1_sec - duration_sec));
					} else {
						duration_sec = duration_sec + sexc;
					}
				} else {

					int dtint = (int) dt;
					now_number = now_number + dtint;
					sexc = (sexc - (set_track1_sec * dtint));
					duration_sec += sexc;

					if (duration_sec >= set_track1_sec) {
						duration_sec -= set_track1_sec;
						now_number = now_number + 1;
					}
				}
			} else {
				// Gap ends before the switch: whole first-track questions plus a remainder.
				float sexc1 = (float) sexc;
				float dt = sexc1 / set_sec;
				if (dt < 1) {
					if (duration_sec + sexc1 >= set_sec) {
						now_number = now_number + 1;
						duration_sec = sexc1 - (set_sec - duration_sec);
					} else {
						duration_sec = duration_sec + sexc1;
					}
				} else {

					int dtint = (int) dt;
					now_number = now_number + dtint;
					sexc1 = sexc1 - (set_sec * dtint);
					duration_sec += sexc1;

					if (duration_sec >= set_sec) {
						duration_sec -= set_sec;
						now_number = now_number + 1;
					}
				}
			}
		}
		else
		{
			// Example: 120-second questions, question 3 with 50 spent, 300 passed: 2 whole
			// questions and 60 more give question 5 with 110 spent.
			float dt = (float) sexc / set_sec;
			if (dt < 1) {
				if (duration_sec + sexc >= set_sec) {
					now_number = now_number + 1;
					duration_sec = (int) (sexc - (set_sec - duration_sec));
				} else {
					duration_sec = duration_sec + sexc;
				}
			} else {

				int dtint = (int) dt;
				now_number = now_number + dtint;
				sexc = (sexc - (set_sec * dtint));
				duration_sec += sexc;

				if (duration_sec >= set_sec) {
					duration_sec -= set_sec;
					now_number = now_number + 1;
				}
			}
		}

		// Past the last question: COUNTER will end the run without alerts.
		if (now_number > set_number)
			enddurback = true;

		// Elapsed total rebuilt in whole seconds; fractions are dropped.
		float fsec = FULdurMin * 60 + FULdurtime;
		fsec += osexc;

		int minmin = ((int) fsec / 60);
		int secsec = ((int) (fsec - minmin * 60));

		progressSEC = 0;

		FULdurMin = minmin;
		FULdurtime = secsec;
		// Flags for end_set and for the label rebuild in COUNTER.
		endTrig_back = true;
		redrawstoreresume = true;
	}
	public void processResume()
	{
		// Only a running timer on the countdown screen resumes. The saved pause moment and now
		// give the gap; timetemp[0] counts minutes and timetemp[1] seconds, so 3 and 15 mean 195
		// seconds. The saved moment is deleted so the gap is applied once.
		if(timerState==1)
		{

			if(state==3)
			{
				String brd = mint.Time_load();
				Ddayer dday = new Ddayer();
				dday.GetToday();
				
				if (brd!=null) {
				long[] timetemp = dday.CalculateTimePublic(brd, dday.getTodayFormat());
					int secx = (int)(timetemp[0]*60+timetemp[1]);
					calcul2(secx);
					// calcul2 already added the gap, so the next frame's time is dropped.
					dtignore = true;
					mint.ShowHideWeb(726);
					mint.Time_delete();
				}
				if(orientn!=1)
				{
					rotateTrigResume = true;
				}
				mint.PowerM(1);
			}

		}
	}
	public void processPause()
	{
		// Saves what resume needs: the pause moment through Time_save, the finish hour and minute
		// in endH and endM, the remaining minutes and seconds through T2M_backset, and the
		// toggles. Paused runs save nothing, but the power call runs in every case.
		if(timerState==1)
		{
			if(state==3)
			{
				Ddayer dday = new Ddayer();
				dday.GetToday();
				
				// Seconds left: whole questions after this one plus what remains of it. 20 by 120,
				// question 5 with 30.4 spent: 15*120 + 89 = 1889.
				int time = (set_number-now_number)*set_sec+(int)(set_sec-duration_sec);
				
				
				if(track_number == 2)
				{
					if(now_number>=track_flag1)
					{
						time = (set_number-now_number)*set_track1_sec+(int)(set_track1_sec-duration_sec);
					}
					else
					{
						// Before the switch: the whole second track, the first-track questions
						// between, and the rest of this one. 20 questions, switch 11, 120 and 90,
						// question 5 with 30 spent: 900 + 5*120 + 90 = 1590.
						time = (set_number-track_flag1+1)*set_track1_sec + (track_flag1-now_number-1)*set_sec + (int)(set_sec-duration_sec);
					}
				}

				String endtime = dday.getEndTimeFormat(time);


				SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss.SSS", Locale.KOREA);
				// Finish moment is now plus the remaining seconds, read back as local hour and
				// minute.
				long now = System.currentTimeMillis();
				now += (time*1000);
				Date toDay = new Date(now);

				endH = toDay.getHours();
				endM = toDay.getMinutes();

				long[] timetemp = dday.CalculateTimePublic(dday.getTodayFormat(),endtime);

				String fmat = dday.getTodayFormat();
				mint.Time_save(fmat);

				mint.T2M_backset((int)timetemp[0],(int)timetemp[1]);

				String fmtg = soundset+"A"+vibeset;
				mint.Toggle_save(fmtg);
			}
		}
		mint.PowerM(2);
	}

	/**
	 * Back to setup defaults; baker makes the next state-1 frame rebuild the summary text through
	 * TextBakingFromGeneum.
	 */
	public void resetFromGeneum()
	{
		state = 1;

		running = false;

		end = false;

		set_sec = 120;
		set_number = 20;
		track_number = 1;
		track_flag1 = 2;
		set_track1_sec = 120;

		tempSet = 0;
		baker = 1;
	}
	/**
	 * Same summary as editorset(10): m:ss time and count, with both quads re-centred.
	 */
	public void TextBakingFromGeneum()
	{
		int min = set_sec/60;
		int sec = set_sec-min*60;
		String sextring;
		if(sec<10)
			sextring = "0"+Integer.toString(sec);
		else
			sextring = Integer.toString(sec);
		MText.newTextRe(Integer.toString(min)+":"+sextring,120,230,230,230,false,720,300);
		NumberText.newTextRe(Integer.toString(set_number)+"문제",28,230,230,230,false,720,150);

		TEST_TEXTT.setVertices(new float[]{
				360 - MText.mywidth/2 - 2, 800.0f, 0.0f,
				360 - MText.mywidth/2 - 2, 500.0f, 0.0f,
				1080 - MText.mywidth/2 - 2, 500.0f, 0.0f,
				1080 - MText.mywidth/2 - 2, 800.0f, 0.0f
		});
		TEST_TEXTT.SetupImage();
		TEST_TEXTT.SetupTriangle();

		TEST2_TEXTT.setVertices(new float[]{
				355 + MText.mywidth/2 - NumberText.mywidth - 2, 692.0f, 0.0f,
				355 + MText.mywidth/2 - NumberText.mywidth - 2, 542.0f, 0.0f,
				1075 + MText.mywidth/2 - NumberText.mywidth - 2, 542.0f, 0.0f,
				1075 + MText.mywidth/2 - NumberText.mywidth - 2, 692.0f, 0.0f
		});
		TEST2_TEXTT.SetupImage();
		TEST2_TEXTT.SetupTriangle();

		E_2TRACK.newTextRe("2TRACK 켜기",24,44,123,255,true,150,100);
	}
	/**
	 * Returns everything to setup defaults. Toggles are saved only when leaving the running or
	 * result screen. It rebuilds the summary, clears the burn-in offset and its hit areas, and
	 * puts the running-screen buttons and status bar back at their portrait places.
	 */
	public void reset()
	{
		if(state==3||state==4)
		{
		String fmtg = soundset+"A"+vibeset;
			mint.Toggle_save(fmtg);
		}

		count = 0;
		leftSEC = 120;
		oneSEC = 0;
		countPLAN = 10;
		totalSEC = 0;

		state = 1;
		running = false;
		end = false;
		set_sec = 120;
		set_number = 20;
		track_number = 1;
		track_flag1 = 2;
		set_track1_sec = 120;
		tempSet = 0;

		dest_sec = 0.0f;
		duration_sec = 0;
		aod_sec = 0;
		triger_sec = 0.0f;
		FULdurtime = 0;
		FULdurMin = 0;
		progressSEC = 0;

		passSec = 0;

		aniDur = -1.0f;

		aniSelect = 0;

		pausetime = 0f;

		quicknext = 0;

		qn_durTime = 0;

		quick_action = 0;

		QNAni = -1.0f;

		editorset(10);
		enddurback = false;

		// Hit areas are rebuilt only when the burn-in offset had moved them.
		if(AODweight!=0) {

			C_PAUSED = new Rectangle(70.0f-(FULLW-720.0f)/2, 600, 530, 200);
			C_NEXT = new Rectangle(72.0f-(FULLW-720.0f)/2, 319,  100, 100);
			C_ROTATE = new Rectangle(218.0f-(FULLW-720.0f)/2, 319,  100, 100);
			C_Vibration = new Rectangle(135.0f-(FULLW-720.0f)/2, 1205,  50, 50);
			C_Sound = new Rectangle(35.0f-(FULLW-720.0f)/2, 1205,  50, 50);

			AODweight = 0;
		}


		RotateBTN.setVertices(new float[]{
				218.0f-(FULLW-720.0f)/2, 419, 0.0f,
				218.0f-(FULLW-720.0f)/2, 319, 0.0f,
				318.0f-(FULLW-720.0f)/2, 319, 0.0f,
				318.0f-(FULLW-720.0f)/2, 419, 0.0f,
		});
		RotateBTN.SetupImage();
		RotateBTN.SetupTriangle();


		NextBTN.setVertices(new float[]{
				72.0f-(FULLW-720.0f)/2, 419, 0.0f,
				72.0f-(FULLW-720.0f)/2, 319, 0.0f,
				172.0f-(FULLW-720.0f)/2, 319, 0.0f,
				172.0f-(FULLW-720.0f)/2, 419, 0.0f,
		});
		NextBTN.SetupImage();
		NextBTN.SetupTriangle();

		BTR_APM.setVertices(new float[]{
				720-6.0f-52.0f-34.0f-16+(FULLW-720.0f)/2, 1232, 0.0f,
				720-6.0f-52.0f-34.0f-16+(FULLW-720.0f)/2, 1214, 0.0f,
				720-6.0f-52.0f-32+(FULLW-720.0f)/2, 1214, 0.0f,
				720-6.0f-52.0f-32+(FULLW-720.0f)/2, 1232, 0.0f,
		});
		BTR_APM.SetupImage();
		BTR_APM.SetupTriangle();

		BTR_C1.setVertices(new float[]{
				720-4.0f-54.0f-34+(FULLW-720.0f)/2, 1260, 0.0f,
				720-4.0f-54.0f-34+(FULLW-720.0f)/2, 1242, 0.0f,
				720-4.0f-36.0f-34+(FULLW-720.0f)/2, 1242,	0.0f,
				720-4.0f-36.0f-34+(FULLW-720.0f)/2, 1260,	0.0f
		});
		BTR_C1.SetupImage();
		BTR_C1.SetupTriangle();

		BTR_C2.setVertices(new float[]{
				720-2.0f-36.0f-34+(FULLW-720.0f)/2, 1260, 0.0f,
				720-2.0f-36.0f-34+(FULLW-720.0f)/2, 1242, 0.0f,
				720-2.0f-18.0f-34+(FULLW-720.0f)/2, 1242,	0.0f,
				720-2.0f-18.0f-34+(FULLW-720.0f)/2, 1260,	0.0f
		});
		BTR_C2.SetupImage();
		BTR_C2.SetupTriangle();

		BTR_C3.setVertices(new float[]{
				720-18.0f-34+(FULLW-720.0f)/2, 1260, 0.0f,
				720-18.0f-34+(FULLW-720.0f)/2, 1242, 0.0f,
				720-34+(FULLW-720.0f)/2, 1242,	0.0f,
				720-34+(FULLW-720.0f)/2, 1260,	0.0f
		});
		BTR_C3.SetupImage();
		BTR_C3.SetupTriangle();

		BTR_TIME.setVertices(new float[]{
				720-BTR_Time.mywidth/2-64+(FULLW-720.0f)/2, 1231, 0.0f,
				720-BTR_Time.mywidth/2-64+(FULLW-720.0f)/2, 1201, 0.0f,
				720-BTR_Time.mywidth/2+90-64+(FULLW-720.0f)/2, 1201,	0.0f,
				720-BTR_Time.mywidth/2+90-64+(FULLW-720.0f)/2, 1231,	0.0f
		});
		BTR_TIME.SetupImage();
		BTR_TIME.SetupTriangle();

		VibrateToggle.setVertices(new float[]{
				140.0f-(FULLW-720.0f)/2, 1250, 0.0f,
				140.0f-(FULLW-720.0f)/2, 1210, 0.0f,
				180.0f-(FULLW-720.0f)/2, 1210,	0.0f,
				180.0f-(FULLW-720.0f)/2, 1250,	0.0f
		});
		VibrateToggle.SetupImage();
		VibrateToggle.SetupTriangle();

		SoundToggle.setVertices(new float[]{
				45.0f-(FULLW-720.0f)/2, 1245, 0.0f,
				45.0f-(FULLW-720.0f)/2, 1215, 0.0f,
				75.0f-(FULLW-720.0f)/2, 1215,	0.0f,
				75.0f-(FULLW-720.0f)/2, 1245,	0.0f
		});
		SoundToggle.SetupImage();
		SoundToggle.SetupTriangle();
	}

	/**
	 * i from 1 to 5 picks a subject preset: one question lasting the whole section (80, 100, 70,
	 * 45 or 30 minutes), and the underline restarts. i 0 advances the underline for the current
	 * preset, as Renderer does each frame until tempDur reaches 1.
	 */
	public void SetTemplate(int i,float dT) {
		if (i >= 1) {
			tempSet = i;
			tempDur = 0;
			ani_bezier = null;
			ani_bezier = new MintBezier4();
			ani_bezier.cubicBezier(1.00f,0.27f,0.00f,0.06f,0.79f);
			set_number = 1;

			if (i == 1)
				set_sec = 80 * 60;

			if (i == 2)
				set_sec = 100 * 60;

			if (i == 3)
				set_sec = 70 * 60;

			if (i == 4)
				set_sec = 45 * 60;

			if (i == 5)
				set_sec = 30 * 60;
			editorset(11);
		}

		if (i == 0) {
			// Underline centre and half-width per preset; the two English options are half as
			// wide.
			int Center = 139;
			int widtf = 67;
			if (tempSet == 2) {
				Center = 286;
			} else if (tempSet == 3) {
				Center = 398;
				widtf = 33;
			} else if (tempSet == 4) {
				Center = 464;
				widtf = 33;
			} else if (tempSet == 5) {
				Center = 581;
			}
			if (tempDur < 1) {
				tempDur = ani_bezier.returnCubic(1, dT, 3);
			}
			if (tempDur > 1)
				tempDur = 1;
			float wpoint = widtf * tempDur;
			TEMPLineSel.setVertices(new float[]{
					Center - wpoint, 238, 0.0f,
					Center - wpoint, 231, 0.0f,
					Center + wpoint, 231, 0.0f,
					Center + wpoint, 238, 0.0f,
			});
			TEMPLineSel.SetupImage();
			TEMPLineSel.SetupTriangle();
		}
	}

    //////////////  Tutorial quicknext  ////////////////////////
    public void setQNTutorial() {
        // Loads the tutorial image and builds a shade quad far beyond the screen plus two parts of
        // the image: the top third and the lower two thirds.
        TUT_QUICKNEXT =new Texture2(mint, "18THEME/Timer/quicknext.png", true);
        TUT_BACK = new VerticesAttribute(720, 1280, matrix);
        TUT_QN_IMGT = new VerticesAttribute(720,1280,matrix);
        TUT_QN_IMGB = new VerticesAttribute(720,1280,matrix);
        TUT_BEZ = new MintBezier4();
        TUT_BEZ.cubicBezier(1.0f,0.01f,0.25f,0.0f,0.99f);

        TUT_BACK.setVertices(new float[]{
                -1800,3800,0,
                -1800,-900,0,
                3000,-900,0,
                3000,3800,0
        });
        TUT_BACK.SetupImage();
        TUT_BACK.SetupTriangle();

        TUT_QN_IMGT.setVertices(new float[]{
                0,745,0,
                0,675,0,
                720,675,0,
                720,745,0

        });
        TUT_QN_IMGT.SetAtlasImage(0.0f,0.0f,1.0f,.333f);
        TUT_QN_IMGT.SetupTriangle();


        TUT_QN_IMGB.setVertices(new float[]{
                0,675,0,
                0,535,0,
                720,675,0,
                720,535,0
        });
        TUT_QN_IMGB.SetAtlasImage(0.0f,.333f,1.0f,1.0f);
        TUT_QN_IMGB.SetupTriangle();


    }

    /**
     * Runs a single tap's deferred action once 0.13 seconds passed without a second tap. Rotate
     * cycles orientn through 1, 2, 3 and back, rebuilding the layout for 1 and 2; pause stops the
     * run.
     */
    public void checkQuickNext(float dt) {

        if (quicknext == 1 && qn_durTime >= 0.13f) { // wait time
            if (quick_action == 2) {
                // cycle orientation

                if(orientn == 1) {
                    mint.ShowHideWeb(809);
                    orientn = 2;

                    setOrient(2);
                    rotateTrig = true;
                }
                else if(orientn == 2) {
                    // Orientation 3 keeps the landscape layout built for 2.
                    mint.ShowHideWeb(807);
                    orientn = 3;

                }
                else if(orientn ==3) {
                    mint.ShowHideWeb(808);
                    orientn = 1;
                    setOrient(1);
                    rotateTrig = true;
                }

                aniDur = 0.0f;
                qn_durTime = 0.0f;
                quicknext = 0;
                quick_action = 0;
            } else if (quick_action == 1) {
                aniDur = -1.0f;
                aniSelect = 0;
                timerState = 0;
                mint.PowerM(2);
                qn_durTime = 0.0f;
                quicknext = 0;
                quick_action = 0;
            }
        }
    }

    /**
     * Tutorial timeline: the shade reaches 0.7 by about 0.47 seconds; the top image fades in from
     * 0.25 to 0.75 and blinks between 2.0 and 2.3; from 2.5 the bottom image slides 100 units
     * right and is fully visible by 3.0.
     */
    public void updateANDRenderQNtutorial(float dt) {
        if(QNTutorial <10.0f) {
            QNTutorial += dt;
            timerState = 0; // keep pausing everything
        }
        float alphaB = QNTutorial * 1.5f;
        if(alphaB>0.7f)
            alphaB = 0.7f;
        TUT_BACK.RenderSolidALPHA(0, 0, 0,alphaB);

        if(QNTutorial > 0.25f) {
            if (QNTutorial<0.75f) {
                float alphaT = (QNTutorial-0.25f)*2.0f;
                if(alphaT>1.0f)
                    alphaT = 1.0f;
                TUT_QN_IMGT.RenderTextureSolid(TUT_QUICKNEXT, 255, 255, 255,  alphaT);
            }
            else if (QNTutorial<2.0f)
                TUT_QN_IMGT.RenderTextureSolid(TUT_QUICKNEXT, 255, 255, 255, 1.0f);
            else if (QNTutorial<2.1f)
                TUT_QN_IMGT.RenderTextureSolid(TUT_QUICKNEXT, 255, 255, 255, 0.5f);
            else if (QNTutorial<2.2f)
                TUT_QN_IMGT.RenderTextureSolid(TUT_QUICKNEXT, 255, 255, 255, 1.0f);
            else if (QNTutorial<2.3f)
                TUT_QN_IMGT.RenderTextureSolid(TUT_QUICKNEXT, 255, 255, 255, 0.5f);
            else  TUT_QN_IMGT.RenderTextureSolid(TUT_QUICKNEXT, 255, 255, 255, 1.0f);
        }

        if(QNTutorial >=2.5f) {
            float X = TUT_BEZ.returnCubic(1.0f,dt,2) *100.0f;
            if(X>100.0f)
                X = 100.0f;
            TUT_QN_IMGB.setVertices(new float[]{
                    -100.0f+X,675,0,
                    -100.0f+X,535,0,
                    620.0f+X,535,0,
                    620.0f+X,675,0
            });
            TUT_QN_IMGB.SetAtlasImage(0.0f,.333f,1.0f,1.0f);
            TUT_QN_IMGB.SetupTriangle();
            float alphaBT = 2.0f * (QNTutorial-2.5f);
            if(alphaBT>1.0f)
                alphaBT=1.0f;
            TUT_QN_IMGB.RenderTextureSolid(TUT_QUICKNEXT, 255, 255, 255,  alphaBT);
        }

    }

    public void checkTutorialQN() {
        // show the tutorial only if it was never completed
        String databared = mint.Load_data_Bared("t_quicknext.htr");
        // No stored marker means the tutorial never finished; it starts at 0 and its assets are
        // built.
        if (databared == null) {
            QNTutorial = 0.0f;
            setQNTutorial();
        }
    }

    public void saveTutorialQN() {
        // Marker read by checkTutorialQN, which checks only that it exists.
        String databared = "complete";
        mint.Save_data_Bared(databared, "t_quicknext.htr");
    }

}
