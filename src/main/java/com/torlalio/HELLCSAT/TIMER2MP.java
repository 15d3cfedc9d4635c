/*
 * Runs a practice timer screen drawn with OpenGL ES 2.0 in a 720x1280 design space, switching on
 * the field state: 1 is the setup menu, 11 to 14 are editors, 2 is a one-frame setup step, 3 times
 * the questions, 4 shows the result and 5 lists saved records. setCam and setTriangles must run
 * before Renderer, because setTriangles creates the quads, text renderers and touch areas that
 * everything else draws or moves. Each frame Renderer advances timers and animations by DT and
 * draws the current state. The touch handlers change state, the settings and the scroll fields
 * that Renderer reads.
 */
package com.torlalio.HELLCSAT;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.opengl.GLES20;
import android.util.Log;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

import ralrodor.OpenGL.Camera2Des2;
import ralrodor.OpenGL.Mint;
import ralrodor.OpenGL.MintBezier4;
import ralrodor.OpenGL.OverlapTester;
import ralrodor.OpenGL.Rectangle;
import ralrodor.OpenGL.TextRenderer;
import ralrodor.OpenGL.Texture2;
import ralrodor.OpenGL.Vector2;
import ralrodor.uc548ub4dcub85cuc774ub4dc.FileIO;

public class TIMER2MP {

	/**
	 * Camera whose scroll offset and viewport Renderer and Matrixinitial keep resetting; it must
	 * be set through setCam before the menu scrolls or a result or record list is drawn, since
	 * those paths call it every frame.
	 */
	Camera2Des2 cam;

	DOTCSAT csat;
	Geneum gn;

	/**
	 * Timer-screen quads for the rotate button and the two toggle icons; setOrient, AODprocess and
	 * reset rewrite their vertices for the current orientation and screen-saver offset, and
	 * RenderToggle recolours the toggles each frame.
	 */
	VerticesAttribute RotateBTN;
	VerticesAttribute SoundToggle;
	VerticesAttribute VibrateToggle;

	/**
	 * Rounded card built in setCards; setCards only ever creates roundcard1.
	 */
	RoundDialog roundcard1, roundcard2, roundcard3;
	/**
	 * Quad far larger than any layout (x -900 to 1840, y -200 to 2500), so one draw covers the
	 * screen in either orientation; Renderer uses it as the black background and again as a tint
	 * for fades, the pause overlay and quick-next flashes.
	 */
	VerticesAttribute box;

	VerticesAttribute Hammer;
	VerticesAttribute PANEL_SETTING;
	/**
	 * Template strip under the settings panel: TEMPL holds the subject button image, TEMPLine a
	 * thin separator, and TEMPLineSel the underline that SetTemplate widens under the chosen
	 * subject.
	 */
	VerticesAttribute PANEL_TEMP, TEMPL, TEMPLine, TEMPLineSel;


	/**
	 * Record-list header title and record-count label, created by setRecordTriangle when the list
	 * opens and drawn in state 5.
	 */
	private TextRenderer RCD_Title_Text, RCD_rcdnum_Text;
	private VerticesAttribute RCD_Title,RCD_rcdnum;
	/**
	 * A black band over the top of the record list and a gradient below it, so rows that scroll up
	 * slide under the header.
	 */
	private VerticesAttribute RCD_TitleHIDE, RCD_TitleSHADE;

	/**
	 * TITLE2M shows the screen title texture; Starter shows the start icon on the menu and the
	 * next icon in the editors.
	 */
	VerticesAttribute TITLE2M,TIMETEX,RESULTTEX,Starter;	
	/**
	 * Quad and text for the elapsed run time at the lower left of the timer; COUNT_SET creates the
	 * text and TimeProgress rewrites it once per counted second.
	 */
	VerticesAttribute TimeInfo;
	TextRenderer TimeText;

	//3. Time bar
	VerticesAttribute TimeBar;
	/**
	 * Geometry for a marker placed at the fraction of the planned total where the second track
	 * begins; COUNT_SET, nextPressed and setOrient rewrite it.
	 */
	VerticesAttribute TimeBarTRACK2;
	/**
	 * Bar growing from the centre of the time bar: to the right when the run is ahead of plan, to
	 * the left when it is behind; TimeProgress sets its length.
	 */
	VerticesAttribute TimeBarProgress;
	/**
	 * Narrow 12-px marker at the horizontal centre of the time bar, the zero point of the delay
	 * bar.
	 */
	VerticesAttribute TimeBarCenter;

	/**
	 * Label at the right end of the time bar saying whether the run is on plan, delayed or ahead
	 * and by how much; TimeProgress rewrites it each counted second.
	 */
	VerticesAttribute TimeDelay;
	TextRenderer TimeDelayText;

	VerticesAttribute NOWPLANTEX;
	VerticesAttribute PLANNUMBER;
	/**
	 * Large duration shown on the setup menu (for example 2:00); editorset modes 10, 11 and 12 and
	 * TextBakingFromGeneum rebuild it after any settings change.
	 */
	public TextRenderer MText;
	/**
	 * Question-count or template subtitle drawn under MText and right-aligned to it.
	 */
	public TextRenderer NumberText;

	/**
	 * Full-width strip behind the start button; the R_START touch area covers the same band.
	 */
	VerticesAttribute BTN_START;
	/**
	 * Record button drawn inside the start strip; touchUP tests R_RECORD before starting, so a tap
	 * on it opens the records instead of the timer.
	 */
	VerticesAttribute BTN_RECORD;
	/**
	 * Lock icon drawn for half a second on the timer while lockback is set.
	 */
	VerticesAttribute LOCKBACK;

	/**
	 * Quad that displays MText, centred at x 360 by subtracting half of the measured text width.
	 */
	VerticesAttribute TEST_TEXTT;
	/**
	 * Quad that displays NumberText, placed so its right edge lines up with MText's right edge.
	 */
	VerticesAttribute TEST2_TEXTT;

	/**
	 * Card title and total-time quads; only C1_TITLE and C1_TIME are created, in setTriangles, and
	 * animateCard moves them.
	 */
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

	/**
	 * Three battery cells drawn left to right with alphas from BatteryAndTimeRender, and the PM
	 * marker drawn only at night.
	 */
	VerticesAttribute BTR_C1,BTR_C2,BTR_C3;
	VerticesAttribute BTR_APM;

	//배커 작동중 신호
	public int baker =0;
	int Width,Height;
	int PLANWidth,PLANHeight;
	int timetexture,resulttexture,plantexture;
	int TIMEWidth,TIMEHeight;
	int textureIDFIRST;
	int lefttexture;

	String fileName;

	/**
	 * Engine object that supplies file IO, saved data (cards, toggles, tutorial flags, pause
	 * timestamps), power mode changes through PowerM and numbered requests through ShowHideWeb.
	 */
	Mint mint;
	FileIO fileIO;

	int textureId;

	/**
	 * Projection matrix given to every VerticesAttribute created in this class; setM replaces it,
	 * and objects built afterwards pick up the new array.
	 */
	float[] matrix;

	Rect srcRect =new Rect();
	Rect dstRect = new Rect();

	int MinFilter =	GL10.GL_LINEAR, MagFilter=GL10.GL_LINEAR;
	int SFilter	  = GL10.GL_CLAMP_TO_EDGE,TFilter=GL10.GL_CLAMP_TO_EDGE;
	Canvas canvas;

	/**
	 * NTexture is always null in this class; text is drawn by calling a TextRenderer's bind() and
	 * then rendering a quad with this argument. TitleT2MP is loaded by setTriangles and dropped by
	 * killTriangles.
	 */
	Texture2 NTexture,TitleT2MP;

	float FULLW,FULLH;

	// game states
	/**
	 * 1 is the timer menu, 3 the timer or end screen by timerState, 4 and 5 scrolled lists, 11 to
	 * 14 the E+- selectors.
	 * 11 - editing set_number, 12 - editing set_sec
	 * 13 - editing track_flag1, 14 - editing set_track1_sec
	 */
	int state = 1;int btnstate=1;

	float oledX=0,oledY=0;
	boolean oledMODE=false;	

	// setting values
	/**
	 * Time per question in seconds. Every mode splits it into minutes and seconds before display.
	 * Seconds of the main duration; the editor keeps it between 1 and 7201.
	 */
	int set_sec = 0;
	/**
	 * Number of questions in a run; the editors keep it between 1 and 50, SetTemplate sets it to 1
	 * and reset restores 20.
	 */
	int set_number = 0;
	//카운팅된 시간
	int now_number = 0;
	/**
	 * 1 gives every question set_sec; 2 gives questions from track_flag1 on set_track1_sec
	 * instead. The two-track button in the time editor switches it, and loading a template slot
	 * sets 2 when the slot has a split.
	 */
	int track_number = 1;
	/**
	 * Question number where the second track starts. The bar ratio divides it by set_number + 1.
	 * While editing it stays between 2 and set_number. A value above 1 marks a two-track setting
	 * when a template loads.
	 */
	int track_flag1 = 2;
	int track_flag2 = 0;
	/**
	 * In setOrient's formulas, the first track_flag1 - 1 sets last set_sec seconds each, and every
	 * set from track_flag1 through set_number lasts set_track1_sec.
	 */
	int set_track1_sec = 0;
	int set_track2_sec = 0;
	// AODprocess shifts the layout once this reaches 10
	int aod_sec=0;

	/**
	 * Seconds allowed for the current question: set_sec when the run starts, set_track1_sec once
	 * nextPressed reaches track_flag1 in a two-track run.
	 */
	float dest_sec = 0;
	/**
	 * Seconds spent on the current question, including overtime; nextPressed records it in
	 * TIMERdata and resets it to 0.
	 */
	float duration_sec = 0;
	/**
	 * Time since the countdown text was last redrawn; COUNTER redraws when it reaches a second and
	 * subtracts 1 so the fraction carries over.
	 */
	float triger_sec = 0;

	/**
	 * Total elapsed run time, kept as whole minutes in FULdurMin plus a remainder below 60 seconds
	 * in FULdurtime.
	 */
	float FULdurtime=0;
	int FULdurMin=0;
	/**
	 * Counts COUNTER redraws since the last next press; calcul2 and calculP set it back to 0.
	 */
	int progressSEC = 0;

	// timer states ,
	//1=timer, otherwise end
	int timerState = 1;
	// drives the pause line animation
	float pausetime = 0;

	//orientn == 1 for portrait, any other value for landscape
	int orientn = 1;

	/**
	 * Screen-saver offset added to the timer layout; AODprocess steps it by 2 and bounces it
	 * between about 0 and 120, and landscape layouts use half of it.
	 */
	int AODweight = 0;

	/**
	 * Direction of the AODweight bounce: true while the offset grows, false while it shrinks.
	 */
	boolean AODdrtTop = true;

	/**
	 * Values 0, 1 and 2 each pick a colour pattern in RenderToggle. Any other value sets no new
	 * colours before the icon is drawn.
	 * soundset and vibeset cycle 0, 1, 2, then back to 0 on each toggle.
	 */
	int vibeset = 2;
	int soundset = 2;
	// 1 = day 2 = night
	int dayornight = 1;

	/**
	 * Seconds counter() puts back into leftSEC after each round of the count-based timer.
	 */
	static int PLAN = 120;
	/**
	 * Seconds since BatteryAndTime last refreshed the status bar; any code that sets it to 30
	 * forces a refresh on the next frame.
	 */
	float duringTime = 60;
	static int citX = 30,citY=239;
	/**
	 * Clock hour for display, in 1 to 12 because BatteryAndTime and COUNTER map hour 0 to 12;
	 * T_minute is the minute.
	 */
	int T_time = 0;
	int T_minute=0;
	/**
	 * Battery level from the engine, or -1 when it read 15 or less, which makes the first cell
	 * draw red.
	 */
	float B_battery=0;
	boolean B_plugged=false;

	/**
	 * Set when the countdown starts so COUNTER redraws after 0.05 s instead of waiting a whole
	 * second for the first update.
	 */
	boolean firststart = false;

	/**
	 * Set by calcul2 when the time spent away already passed the last question; COUNTER then skips
	 * both the per-question and the final alarm.
	 */
	boolean enddurback = false;

	//dt무시 켜기 끄기 취소
	boolean dtignore = false;


	/**
	 * Quads for the countdown texture and, once the question runs over, for the overtime texture
	 * placed 100 px higher.
	 */
	VerticesAttribute countdraw;
	VerticesAttribute countAFTdraw;

	/**
	 * Chooses whether the time editors step minutes (60 s) or seconds; editorset colours the
	 * chosen part green, and a tap on the readout switches it.
	 */
	boolean isMinSelected = true;

	/**
	 * indexdraw shows the question index and helperdraw the per-question time hint; both move with
	 * AODweight and the orientation.
	 */
	VerticesAttribute indexdraw;
	int numnum;
	TextRenderer MoeuiTitle;
	/**
	 * Horizontal lines across the paused timer; lineanimate stretches them as pausetime rises.
	 */
	VerticesAttribute PauseLineA,PauseLineB;
	MintBezier4 PauseAnimation;

	/**
	 * Record menu plate, buttons and labels; menuOpened creates them and updateMENU slides them in
	 * and out.
	 */
	VerticesAttribute menuplate;VerticesAttribute helperdraw;
	TextRenderer textDelete,textStar;
	VerticesAttribute menuStar,menuDelete;
	VerticesAttribute menuBTNstar,menuBTNdelete;

	/**
	 * Hint line of the editors, rewritten by each editorset mode to describe the value being
	 * edited.
	 */
	TextRenderer E_des;
	// E_P_TOP: 반투명 판 상단, E_P_des: 반투명 판 버튼
	VerticesAttribute E_P_des, E_P_TOP, E_P_2TRACK;
	/**
	 * Minus and plus buttons of the editors; their touch areas are E_MIN and E_PLS.
	 */
	VerticesAttribute E_B_MINUS, E_B_PLUS;
	// E_2TRACK: 2트랙
	TextRenderer E_NUMTIME, E_2TRACK;


	//2track
	VerticesAttribute E_2_BAR_COLOR, E_2_BAR, E_2_ADJUST;
	/**
	 * Labels near the track split bar: question numbers in state 13, the first-track time in state
	 * 14.
	 */
	VerticesAttribute E_2_TRACK1, E_2_TRACK2;
	// TEXT_2_TRACK1: 트랙1 설정 텍스트, TEXT_2_TRACK2: 트랙2 설정 텍스트
	TextRenderer TEXT_2_TRACK1, TEXT_2_TRACK2;

	/**
	 * Editor touch areas: E_MINSEC covers the min/sec readout and is rebuilt to its width, E_2T
	 * the two-track toggle, and R_2T_DRAG the split handle, which moves with the handle.
	 */
	Rectangle E_MINSEC, E_PLS, E_MIN, E_2T, R_2T_DRAG;

	/**
	 * Clock quad in the status bar; BatteryAndTime positions it from BTR_Time's measured width.
	 */
	VerticesAttribute BTR_TIME, BTR_TIME_T;
	TextRenderer BTR_Time;
	/**
	 * Menu touch areas for start, records and the edit hammer; R_CLOSE is the stop button area on
	 * the paused timer.
	 */
	Rectangle R_START, R_RECORD, R_HAMMER, R_CLOSE;

	TextRenderer c1textName;
	TextRenderer c2textName;
	TextRenderer c3textName;

	/**
	 * Touch area of the first card; touchDOWN only uses it to raise animationtouchTR.
	 */
	Rectangle card1Touch;
	Rectangle card2Touch;
	Rectangle card3Touch;

	/**
	 * Saved card settings, read and written in the &-separated layout used by loadCards and
	 * saveCards.
	 */
	String c1__Name, c2__Name, c3__Name;
	int c1__sec, c1__num, c1__flag1, c1__flag1_sec;
	int c2__sec, c2__num, c2__flag1, c2__flag1_sec;
	int c3__sec, c3__num, c3__flag1, c3__flag1_sec;

	TextRenderer c1FullTime,c1MIN,c1NUM;
	TextRenderer c2FullTime,c2MIN,c2NUM;
	TextRenderer c3FullTime,c3MIN,c3NUM;

	VerticesAttribute CLOSEBTN;
	/**
	 * Timer touch areas; setOrient and AODprocess rebuild them so they follow the buttons when the
	 * layout moves.
	 */
	Rectangle C_NEXT, C_PAUSED, C_ROTATE, C_Sound, C_Vibration;

	//END
	VerticesAttribute END_CLOSE;
	/**
	 * Close button area of the result screen, rebuilt by end_set and end_set_record for the
	 * current orientation.
	 */
	Rectangle END_CLOSEBTN;
	VerticesAttribute END_HIDEBOTTOM, END_HIDETOP, END_HWATCH;
	VerticesAttribute END_LINE_BOTTOM, END_LINE_TOP1, END_LINE_TOP2;
	TextRenderer END_NUM, END_SEC, END_SHORT, END_TIME;
	/**
	 * Result screen quads: END_NUM_V shows the count and total, END_SEC_V the per-track times,
	 * END_TIME_V the finishing clock and END_SHORT_V the ahead or behind summary.
	 */
	VerticesAttribute END_NUM_V, END_SEC_V, END_SHORT_V, END_TIME_V, END_TITLE_V;
	/**
	 * Gradients at the top and bottom edges of the scrolling result list.
	 */
	VerticesAttribute END_SHADEBOTTOM, END_SHADETOP;

	/**
	 * METitle shows MoeuiTitle on the menu; STOPTIMER shows the stop text on the paused timer.
	 */
	VerticesAttribute METitle;
	VerticesAttribute NextBTN;
	VerticesAttribute STOPTIMER;
	TextRenderer STOPTIMERTEXT;
	/**
	 * Question index text and per-question time hint, created by COUNT_SET and rewritten by
	 * nextPressed as the run advances.
	 */
	TextRenderer T2M_INDEX, T2M_TIMEHELPER;

	private Texture2 T_DialogTop;
	private Texture2 T_PracticeTITLE;
	// template buttons
	Rectangle T_ENG, T_KOREAN, T_MATH, T_SCIENCE;
	//텍스트
	public VerticesAttribute T_V_DiaBack, T_V_DiaGraphic, T_V_Title, T_V_dialog;
	/**
	 * Tutorial dialog quads and texts; loadTutorialAssets creates them and the tutorial animation
	 * methods move and fade them.
	 */
	public VerticesAttribute T_V_textA, T_V_textB, T_V_textC, T_V_textD;
	public VerticesAttribute T_V_textDia, T_V_textRewd, T_V_top;
	private MintBezier4 T_bezier;
	public TextRenderer T_textA, T_textB, T_textC, T_textD;
	public TextRenderer T_textDia, T_textRewd;

	/**
	 * Easing curve for the template underline; SetTemplate builds a fresh one on each subject
	 * pick.
	 */
	MintBezier4 ani_bezier;
	VerticesAttribute downbtn, upbtn, pausebtn;
	/**
	 * Finishing clock that end_set uses instead of T_time when the run ended while the app was
	 * away (endTrig_back).
	 */
	int endH, endM;

	/**
	 * Messages shown after a sound or vibration toggle; RenderToggle picks one by toggleAni ids 1
	 * to 6.
	 */
	private TextRenderer speakerMSG1, speakerMSG2, speakerMSG3;
	private TextRenderer vibeMSG1, vibeMSG2, vibeMSG3;
	private VerticesAttribute toggleMSG;

	// control exception.
	// tempSet: 선택 템플릿 종류, tempDur: 선택 템플릿 종류 애니메이션 시간
	int tempSet = 0; float tempDur = 0;
	/**
	 * Set when a touch-down lands on the split handle in state 13; while set, touchDRAG moves
	 * track_flag1, and every touchUP clears it.
	 */
	boolean T2_DRAG_TRIG = false;
	/**
	 * Negative means the button is released; plusminus only counts time while the value is 0 or
	 * more.
	 * -1 means not pressed; 0 means pressed and still inside.
	 * A step is applied on release only while this is at most 0.5. Both values go back to -1 after
	 * every handled release.
	 */
	float minusDrag = -1;
	float plusDrag = -1;
	/**
	 * Set by calcul2 after adding time spent away; end_set then uses endH and endM and marks
	 * passSec -1. COUNTER clears it on the frame it ignores DT.
	 */
	boolean endTrig_back = false;
	/**
	 * Sum over finished questions of planned minus spent seconds; end_set sets it to -1 to show
	 * the background behind the summary.
	 */
	int passSec = 0;
	boolean rotateTrig = false;
	boolean rotateTrigResume = false;
	/**
	 * When set, the timer shows the lock icon for 0.5 s and then clears it.
	 */
	public boolean lockback = false;
	float lockbacktimer = 0;
	// animation - main menu touch
	float aniDur = -1;
	int aniSelect = 0;
	float POPpercentage1 = 1;
	float POPpercentage2 = 1;
	float POPpercentage3 = 1;
	/**
	 * Set to 1 when a touch-down lands on the first card, cleared on every menu release.
	 */
	int animationtouchTR = 0;
	float animationtouchDT = 0;
	/**
	 * True between setTriangles and killTriangles, telling outside code the screen objects exist.
	 */
	public boolean data_loaded = false;
	/**
	 * Template slot (1 to 4) whose detail panel is open, 0 when none is.
	 */
	private int templateDetail = 0;
	/**
	 * toggleMSGdt is the age in seconds of the toggle message; RenderToggle fades it in over 0.5
	 * s, holds it until 1.5 s, fades it out, and after 2 s clears toggleAni.
	 */
	private float toggleMSGdt = 0;
	private float toggleAni = 0;
	/**
	 * Keeps the overtime alarm to one per question; nextPressed clears it for the next question.
	 */
	private boolean playedAlarm = false;
	/**
	 * True once the current question's time ran out: the countdown turns grey at 0:00, the
	 * overtime counter appears and TimeProgress measures delay against the question's planned end.
	 */
	private boolean ENDnowDestSec = false;
	//페이즈 타이머용
	private int state_delay = 0;
	/**
	 * Planned total seconds of the run, set in COUNT_SET; TimeProgress divides the delay by it to
	 * size the delay bar.
	 */
	private int FULLCALTIME = 0;
	/**
	 * Ahead or behind summary sentence, kept so updateENDScroll can render it again at a smaller
	 * size.
	 */
	private String passBackup = null;
	/**
	 * Set when the result screen was opened from the record list; Renderer then hides the
	 * finishing clock.
	 */
	private boolean endStartedFromRecord = false;
	/**
	 * When set, the next Renderer call releases all geometry through killTriangles instead of
	 * drawing.
	 */
	public boolean killt = false;
	// Scroll
	private float downTouchY = -1000;
	private float dragTouchY = -1000;
	private float dragTouchYbackup = 0;
	//모바일용 자동 스크롤
	private float downTouchVel = 0;
	/**
	 * Time the finger has rested on the record list; openmenu opens the record menu once it
	 * reaches 0.8 s.
	 */
	private float downTouchTime = 0;
	/**
	 * Tapping a start or edit button counts only while this is below 15.
	 * Runs from 0 to 362.
	 */
	public float scrollSetting = 0;
	/**
	 * Touch-down y while the menu rests at 0 or 362; a drag only starts scrolling after it moves
	 * more than 40 px from here.
	 */
	private float scrolldowntest = -1000;
	/**
	 * Offset the menu still has to travel when a drag starts from rest; Renderer eases toward it
	 * and then resets it to -1000.
	 */
	private float smoothscrollv = -1000;
	/**
	 * DT of the last drag frame; touchUP divides the last drag step by it to turn the fling into
	 * px per second.
	 */
	private float dragTouchYdt = 0;
	/**
	 * Phase of the menu fling: 0 deciding, 1 and -1 steady motion, 2 and 3 accelerating, 4 and 5
	 * easing into 362 and 0.
	 */
	private float scrollAutoMoving = 0;
	// Touch Focusing
	private boolean focus = false;
	private float firstx = 0;
	private float firsty = 0;
	// Quick next
	//퀵넥스트 동작중 여부 0이면 중지 1이면 스타트
	private int quicknext = 0;
	/**
	 * Time since the first tap of a possible quick next; a second touch-down within 0.13 s turns
	 * quicknext into 2.
	 */
	private float qn_durTime = 0;
	// 0=next, 1=timer,2 = orientation.
	private int quick_action = 0;
	//빠르게 누를시 버튼 바깥으로 번지는 애니메이션
	private float QNAni = -1;
	// touchInput capture
	private boolean touchLock = false;
	//템플릿 종료 트리거 (렌더 영역에서 종료시 MP영역에서 종료함수 실행용)
	public boolean TEMPendtrig = false;
	// Record select menu
	private boolean firstupmenu = true;
	/**
	 * Cleared when the finger moves more than 7 px on the record list, so the release scrolls
	 * instead of opening a record.
	 */
	private boolean menufocus = true;
	/**
	 * Index of the selected record.
	 * -1 means no record is selected.
	 */
	private int selectedRecord = -1;
	/**
	 * State to return to when the result screen closes: 1 after a run, 5 when the result was
	 * opened from the record list.
	 */
	private int fromStage = 1;
	/**
	 * True while the record menu is open or playing its closing animation.
	 */
	private boolean menuOpened = false;
	/**
	 * Animation clocks. T_F_A is shared by tutorial line A, the fade into records (100 to 100.2)
	 * and the record menu (0 to 0.3 opening, 10 to 10.2 closing); T_F_B drives tutorial line B and
	 * the record-header hint sequence.
	 */
	private float T_F_A = 0;
	private float T_F_B = 0;
	private float T_F_C = 0;
	private float T_F_D = 0;
	private float T_F_TITLE = 0;
	private float T_F_DIALOG = 0;
	private float T_F_back = 0;
	private float T_F_complete = 0;
	// Tutorial
	private int tutorial_state = 0;
	/**
	 * Set while the tutorial waits for the user to reach the timer (steps 1 to 3) or the result
	 * screen (steps 4 and 5) before it draws.
	 */
	private boolean tutorial_user_action_required = false;
	/**
	 * Set from outside to leave the record list; the next Renderer call returns to the menu and
	 * unloads the records.
	 */
	public boolean closeRcd = false;
	private Texture2 TUT_QUICKNEXT = null;
	private VerticesAttribute TUT_QN_IMGT = null;
	private VerticesAttribute TUT_QN_IMGB = null;
	private VerticesAttribute TUT_BACK = null;
	private MintBezier4 TUT_BEZ = null;
	/**
	 * Clock of the quick-next tutorial overlay in seconds, -1 when it is not showing.
	 */
	private float QNTutorial = -1;

	/**
	 * Fields of the round-based counter driven by setPLAN, counter and RunningManager.
	 */
	int count;
	int leftSEC;
	float oneSEC;
	int countPLAN;int totalSEC;
	boolean running,end;


	/**
	 * Date helper giving the hour, minute and AM/PM flag for the status clock and the finishing
	 * time.
	 */
	Ddayer ddayer;

	/**
	 * T2M_TIMER holds the countdown texture drawn at size 200, T2M_TIMERP the overtime texture at
	 * size 120.
	 */
	TextTimer T2M_TIMER;
	TextTimer T2M_TIMERP;

	// adControl
	boolean Adtb; 

	/**
	 * Stores the engine, matrix and screen size and sets 20 questions of 120 s; no GL objects are
	 * created here, so setTriangles must follow before drawing. TIMERdata.setmint hands the
	 * engine, matrix and height to the static record store.
	 */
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
			// For "2A1" this gives sound 2 and vibration 1; a string without "A" throws
			// ArrayIndexOutOfBoundsException and a non-number throws NumberFormatException, while
			// null leaves both values unchanged.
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

		// Null, or a first field other than CARD0, resets card 1 to 20 questions of 120 s named by
		// the default string and leaves the other cards' names null; setCards then rebuilds card 1
		// either way.
		if(cardInit!=null){
			String[] vs = cardInit.split("&");

			// Fields 6 and 12 hold the CARD1 and CARD2 markers and are skipped; a string with
			// fewer than 18 fields throws before setCards runs.
			if(vs[0].equals("CARD0")){
				c1__sec 				= Integer.valueOf(vs[1]);
				c1__num				= Integer.valueOf(vs[2]);
				c1__flag1			= Integer.valueOf(vs[3]);
				c1__flag1_sec	= Integer.valueOf(vs[4]);
				c1__Name				= vs[5];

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

	/**
	 * Writes the three cards in exactly the field order loadCards reads them, ending with ENDFILE;
	 * changing one side requires changing the other.
	 */
	public void saveCards(){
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

	/**
	 * Builds card 1's dialog, touch area and texts; the card sits 35 px in from each side of the
	 * real width.
	 */
	public void setCards () {
		roundcard1 = new RoundDialog (matrix);
		roundcard1.setColor( 255, 255, 255);
		roundcard1.setDialog(FULLW-70, 142, 1);
		roundcard1.setPosition(820);

		card1Touch = new Rectangle (35 - (FULLW-720)/2, 749, FULLW-70,142);

		c1MIN = new TextRenderer (mint, 720, 1280);
		c1MIN.newText("2분", 40, 205, 205, 205, true, 720,300);
		c1NUM = new TextRenderer (mint, 720, 1280);
		c1NUM.newText("20문제", 25, 135, 135, 135, true, 720,150);

		c1textName = new TextRenderer (mint, 720, 1280);
		c1textName.newText("#"+c1__Name, 27, 134, 134, 134, true, 600, 100);

		c1FullTime = new TextRenderer (mint, 720, 1280);

		// Planned total for card 1: flag1-1 questions at sec and the rest at flag1_sec. Example:
		// sec 120, num 20, flag1 11, flag1_sec 90 gives 1200 + 900 = 2100 s. Flag 0 means one
		// track, so 120 × 20 = 2400 s.
		int fullc1sec = c1__sec*(c1__flag1-1) + (c1__num-c1__flag1+1)*c1__flag1_sec;
		if(c1__flag1==0){fullc1sec=c1__sec*c1__num;}

		// Integer division splits the seconds; 2100 s becomes 35 minutes with 0 seconds left over.
		int c1min = fullc1sec/60;
		c1FullTime.newText("총 "+Integer.toString(c1min)+"분 "+ Integer.toString((fullc1sec-(c1min*60)))+"초", 20, 114, 114, 114, true, 600, 100);
	}

	/**
	 * Shrinks and shifts the menu texts by nowPercentage (0 to 1) for a press effect; it writes
	 * TEST_TEXTT, TEST2_TEXTT, C1_TITLE and C1_TIME, so setTriangles must have run first.
	 */
	public void animateCard(int nowAni, float nowPercentage, float dt) {
		float X = (-(FULLW-720)/2 + 90) * (1 +0.15f*nowPercentage);
		// When FULLW exceeds 900 the left anchor is negative, so the factor flips to keep X moving
		// right as nowPercentage grows. Example FULLW 1080: the base is -90 and X goes to -76.5 at
		// nowPercentage 1.
		if(-(FULLW-720)/2 + 90 < 0) X = (-(FULLW-720)/2 + 90) * (1 -0.15f*nowPercentage);
		float Y = 670 +  150*(1 -0.005f*nowPercentage);
		float XW = 720 * (1 - 0.1f*nowPercentage);
		float YH = 300 * (1 - 0.1f*nowPercentage);
		TEST_TEXTT.setVertices (new float[] {
				X, Y, 0.0f,
				X, Y -  YH, 0.0f,
				X+XW,	Y -  YH, 0.0f,
				X+XW,	Y, 0.0f
		});
		TEST_TEXTT.SetupImage();	TEST_TEXTT.SetupTriangle();	


		// Right-aligned text: the left edge is the right margin minus the text width, pulled
		// toward the origin by up to 5%.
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

	/*
	 * One screen laid out in a 720x1280 design space. FULLW is the actual drawing width, and items
	 * anchored to the sides shift by (FULLW-720)/2.
	 */
	// Builds the screen's vertices, text renderers, touch rectangles and title texture, then resets the quick-next state.
	public void setTriangles(){
		// Cleared first so the next Renderer call draws what is built here instead of releasing
		// it.
		killt= false;
		// The toggle messages need matrix and must exist before RenderToggle runs in state 3.
		setTextToggleMSG();
		
		// Every quad uses the 720x1280 design space and the shared matrix; positions below are in
		// those units.
		TITLE2M = new VerticesAttribute(720,1280,matrix);
		CLOSEBTN = new VerticesAttribute(720,1280,matrix);
		PANEL_SETTING = new VerticesAttribute(720,1280,matrix);
		PANEL_TEMP = new VerticesAttribute(720,1280,matrix);
		BTN_START = new VerticesAttribute(720,1280,matrix);
		BTN_RECORD = new VerticesAttribute(720,1280,matrix);

		box = new VerticesAttribute(720,1280,matrix);
		TEST_TEXTT = new VerticesAttribute(720,1280,matrix);
		TEST2_TEXTT = new VerticesAttribute(720,1280,matrix);
		
		C1_TITLE = new VerticesAttribute(720,1280,matrix);
		C1_TIME = new VerticesAttribute(720,1280,matrix);
		
		METitle= new VerticesAttribute(720,1280,matrix);
		TEMPL= new VerticesAttribute(720,1280,matrix);
		TEMPLine= new VerticesAttribute(720,1280,matrix);
		TEMPLineSel= new VerticesAttribute(720,1280,matrix);
		
		Hammer= new VerticesAttribute(720,1280,matrix);
		Starter= new VerticesAttribute(720,1280,matrix);
		NextBTN=new VerticesAttribute(720,1280,matrix);
		RotateBTN =new VerticesAttribute(720,1280,matrix);
	
		BTR_C1=new VerticesAttribute(720,1280,matrix);
		BTR_C2=new VerticesAttribute(720,1280,matrix);
		BTR_C3=new VerticesAttribute(720,1280,matrix);
		BTR_APM=new VerticesAttribute(720,1280,matrix);
		BTR_TIME=new VerticesAttribute(720,1280,matrix);
		BTR_TIME_T=new VerticesAttribute(720,1280,matrix);
		VibrateToggle=new VerticesAttribute(720,1280,matrix);
		SoundToggle=new VerticesAttribute(720,1280,matrix);
		
		//COUNTDOWN
		countdraw= new VerticesAttribute(720,1280,matrix);
		countAFTdraw= new VerticesAttribute(720,1280,matrix);
		indexdraw= new VerticesAttribute(720,1280,matrix);
		helperdraw= new VerticesAttribute(720,1280,matrix);
		//TIME bar
		TimeBar= new VerticesAttribute(720,1280,matrix);
		TimeInfo= new VerticesAttribute(720,1280,matrix);
		TimeDelay= new VerticesAttribute(720,1280,matrix);
		TimeBarProgress= new VerticesAttribute(720,1280,matrix);
		TimeBarCenter= new VerticesAttribute(720,1280,matrix);
		TimeBarTRACK2= new VerticesAttribute(720,1280,matrix);
		PauseLineA= new VerticesAttribute(720,1280,matrix);
		PauseLineB= new VerticesAttribute(720,1280,matrix);
		
		STOPTIMER = new VerticesAttribute(720,1280,matrix);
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
		
		// Easing curve for the template underline; SetTemplate builds a fresh one on each subject
		// pick.
		ani_bezier = new MintBezier4();
		ani_bezier.cubicBezier(1.0f, 0.27f, 0.00f, 0.06f, 0.79f);
		ENDnowDestSec = false;
		
		// One quad larger than any layout, so a single draw covers the whole screen in both
		// orientations.
		box.setVertices(new float[]{
				-900f,2500f,0.0f,
				-900f,-200f,0.0f,
				1840f,-200f,0.0f,
				1840f,2500f,0.0f
			});
		box.SetupImage();
		box.SetupTriangle();
		
		STOPTIMERTEXT=new TextRenderer(mint,720f,1280f);
		STOPTIMERTEXT.newText("이 타이머 취소하기", 30, 74, 251, 241, false, 400, 100);	
		
		MText=new TextRenderer(mint,720f,1280f);
		MText.newText("2:00",120,230,230,230,false,720,300);
		
		NumberText=new TextRenderer(mint,720f,1280f);
		NumberText.newText("20문제",28,230,230,230,false,720,150);
		
		MoeuiTitle = new TextRenderer(mint,720f,1280f);
		MoeuiTitle.newText("모의고사 맞춤", 24, 58, 207, 117, true, 720, 150);
		
		E_des =new TextRenderer(mint,720f,1280f);
		E_des.newText("문제 개수를 설정합니다", 20, 231, 231, 231, false, 720, 100);
		
		E_NUMTIME=new TextRenderer(mint,720f,1280f);
		E_NUMTIME.newTextColor3("총 ", "20", "문제", 72, 255, 255, 255, 58, 233, 119, 255, 255, 255, false, 720, 250);	
		
		E_2TRACK= new TextRenderer(mint,720f,1280f);
		E_2TRACK.newText("2TRACK 켜기", 24, 44, 123, 255, true, 150, 100);
		TEXT_2_TRACK1=new TextRenderer(mint,720f,1280f);
		TEXT_2_TRACK2=new TextRenderer(mint,720f,1280f);
				
		BTR_Time = new TextRenderer(mint,720f,1280f);
		// Placeholder text until BatteryAndTime fills in the real hour and minute on the first
		// frame.
		BTR_Time.newText(Integer.toString(T_time)+":0"+Integer.toString(T_minute), 22, 230, 230, 230, false, 90, 30);
		
		// Left-anchored: subtracting (FULLW-720)/2 keeps the title 77 px from the real left edge
		// on wider screens.
		TITLE2M.setVertices(new float[]{
				-(FULLW-720)/2+77,996.0f,0.0f,
				-(FULLW-720)/2+77,940.0f,0.0f,
				-(FULLW-720)/2+77+280,940.0f,0.0f,
				-(FULLW-720)/2+77+280,996.0f,0.0f
			});
		TITLE2M.SetupImage();
		TITLE2M.SetupTriangle(175f, 228f, 125f,102f, 219f, 146f,1f);
		
		// Right-anchored: adding the same half-offset keeps the close icon near the real right
		// edge.
		CLOSEBTN.setVertices(new float[]{
				580+(FULLW-720)/2,1018.0f,0.0f,		
				580+(FULLW-720)/2,918.0f,0.0f,		
				680+(FULLW-720)/2,918.0f,0.0f,		
				680+(FULLW-720)/2,1018.0f,0.0f		
			});	
		CLOSEBTN.SetupImage();
		CLOSEBTN.SetupTriangle();
		
		// Panels span x -500 to 1440, so they fill any screen width without an offset.
		PANEL_SETTING.setVertices(new float[]{
				-500f,872f,0.0f,
				-500f,425f,0.0f,
				1440f,425f,0.0f,
				1440f,872f,0.0f
		});
		PANEL_SETTING.SetupImage();
		PANEL_SETTING.SetupTriangle();
		
		BTN_START.setVertices(new float[]{
				-500f,594f,0.0f,
				-500f,430f,0.0f,
				1440f,430f,0.0f,
				1440f,594f,0.0f
		});
		BTN_START.SetupImage();
		BTN_START.SetupTriangle();
		
		BTN_RECORD.setVertices(new float[]{
				466.5f,535f,0.0f,
				466.5f,485f,0.0f,
				659.5f,485f,0.0f,
				659.5f,535f,0.0f
		});
		BTN_RECORD.SetupImage();
		BTN_RECORD.SetupTriangle();
		
		PANEL_TEMP.setVertices(new float[]{
				-500f,383f,0.0f,
				-500f,238f,0.0f,
				1440f,238f,0.0f,
				1440f,383f,0.0f
		});
		PANEL_TEMP.SetupImage();
		PANEL_TEMP.SetupTriangle();
		
		TEMPL.setVertices(new float[]{
				0f,347f,0.0f,
				0f,274f,0.0f,
				720f,274f,0.0f,
				720f,347f,0.0f
		});
		
		TEMPL.SetupImage();
		TEMPL.SetupTriangle();
		
		TEMPLine.setVertices(new float[]{
				-500f,238f,0.0f,
				-500f,231f,0.0f,
				1440f,231f,0.0f,
				1440f,238f,0.0f
		});
		TEMPLine.SetupImage();
		TEMPLine.SetupTriangle();
		
		// Zero-width underline at x 139; SetTemplate widens it around the chosen subject while
		// tempDur rises to 1.
		TEMPLineSel.setVertices(new float[]{
				139f,238f,0.0f,
				139f,231f,0.0f,
				139f,231f,0.0f,
				139f,238f,0.0f
		});
		TEMPLineSel.SetupImage();
		TEMPLineSel.SetupTriangle();
		
		// Four 134x116 subject buttons on the template strip; touchUP maps them to SetTemplate
		// picks 1, 2, 3 or 4, and 5.
		T_KOREAN = new Rectangle(720f/10,231f,134f,116f);
		T_MATH = new Rectangle(219f,231f,134f,116f);
		T_ENG = new Rectangle(363f,231f,134f,116f);
		T_SCIENCE = new Rectangle(720f-720f/10-134f,231f,134f,116f);
		
		Hammer.setVertices(new float[]{
				546,779f,0.0f,
				546,679f,0.0f,
				646,679f,0.0f,
				646,779f,0.0f
		});
		Hammer.SetupImage();
		Hammer.SetupTriangle();
		
		Starter.setVertices(new float[]{
				310,562f,0.0f,
				310, 462f,0.0f,
				410, 462f,0.0f,
				410,562f,0.0f,
		});
		Starter.SetupImage();
		Starter.SetupTriangle();
		
		RotateBTN.setVertices(new float[]{
				218-(FULLW-720)/2,419f,0.0f,
				218-(FULLW-720)/2, 319f,0.0f,
				318-(FULLW-720)/2, 319f,0.0f,
				318-(FULLW-720)/2,419f,0.0f,
		});
		RotateBTN.SetupImage();
		RotateBTN.SetupTriangle();
		
		NextBTN.setVertices(new float[]{
				72-(FULLW-720)/2,419f,0.0f,
				72-(FULLW-720)/2, 319f,0.0f,
				172-(FULLW-720)/2, 319f,0.0f,
				172-(FULLW-720)/2,419f,0.0f,
		});
		NextBTN.SetupImage();
		NextBTN.SetupTriangle();
	
		BTR_APM.setVertices(new float[]{
				720+(FULLW-720)/2-6-52-34-16,1214f+18, 0.0f, //TOP LEFT
				720+(FULLW-720)/2-6-52-34-16,1214f,  0.0f,
				720+(FULLW-720)/2-6-52-32,1214f, 0.0f,
				720+(FULLW-720)/2-6-52-32,1214f+18,  0.0f,
		});
		BTR_APM.SetupImage();
		BTR_APM.SetupTriangle();
		
		BTR_C1.setVertices(new float[]{
				720+(FULLW-720)/2-4-54-34,1260f+18-18, 0.0f,
				720+(FULLW-720)/2-4-54-34,1260f+18-18-18,  0.0f,
				720+(FULLW-720)/2-4-36-34,1260f+18-18-18, 0.0f,
				720+(FULLW-720)/2-4-36-34,1260f+18-18,  0.0f,
		});
		BTR_C1.SetupImage();
		BTR_C1.SetupTriangle();
		
		BTR_C2.setVertices(new float[]{
				720+(FULLW-720)/2-2-36-34,1260f+18-18, 0.0f,
				720+(FULLW-720)/2-2-36-34,1260f+18-18-18,  0.0f,
				720+(FULLW-720)/2-2-18-34,1260f+18-18-18, 0.0f,
				720+(FULLW-720)/2-2-18-34,1260f+18-18,  0.0f,
		});
		BTR_C2.SetupImage();
		BTR_C2.SetupTriangle();
		
		BTR_C3.setVertices(new float[]{
				720+(FULLW-720)/2-18-34,1260f+18-18, 0.0f,
				720+(FULLW-720)/2-18-34,1260f+18-18-18,  0.0f,
				720+(FULLW-720)/2-34,1260f+18-18-18, 0.0f,
				720+(FULLW-720)/2-34,1260f+18-18,  0.0f,
		});
		BTR_C3.SetupImage();
		BTR_C3.SetupTriangle();
		
		METitle.setVertices(new float[]{
				80f,415f,0.0f,
				80f,265f,0.0f,
				800f,265f,0.0f,
				800f,415f,0.0f
		});
		METitle.SetupImage();
		METitle.SetupTriangle();
		
		// Text quads are 720 wide, so putting the left edge at 360 minus half the measured text
		// width centres the text on screen.
		E_P_des.setVertices(new float[]{
				360f-E_des.mywidth/2f,660f,0.0f,
				360f-E_des.mywidth/2f,560f,0.0f,
				360f-E_des.mywidth/2f+720f,560f,0.0f,
				360f-E_des.mywidth/2f+720f,660f,0.0f
		});
		E_P_des.SetupImage();
		E_P_des.SetupTriangle();
		
		E_P_TOP.setVertices(new float[]{
				360f-E_NUMTIME.mywidth/2f,778f,0.0f,
				360f-E_NUMTIME.mywidth/2f,528f,0.0f,
				360f-E_NUMTIME.mywidth/2f+720f,528f,0.0f,
				360f-E_NUMTIME.mywidth/2f+720f,778f,0.0f
		});
		E_P_TOP.SetupImage();
		E_P_TOP.SetupTriangle();
		
		E_P_2TRACK.setVertices(new float[]{
				85,518f,0.0f,
				85,418f,0.0f,
				235,418f,0.0f,
				235,518f,0.0f
		});
		E_P_2TRACK.SetupImage();
		E_P_2TRACK.SetupTriangle();
		
		E_B_MINUS.setVertices(new float[]{
				25f,791f,0.0f,
				25f,691f,0.0f,
				125f,691f,0.0f,
				125f,791f,0.0f
		});
		E_B_MINUS.SetupImage();
		E_B_MINUS.SetupTriangle();
		
		E_B_PLUS.setVertices(new float[]{
				596f,791f,0.0f,
				596f,691f,0.0f,
				696f,691f,0.0f,
				696f,791f,0.0f
		});
		E_B_PLUS.SetupImage();
		E_B_PLUS.SetupTriangle();
		
		E_2_BAR.setVertices(new float[]{
				135f,695f,0.0f,
				135f,680f,0.0f,
				585f,680f,0.0f,
				585f,695f,0.0f
		});
		E_2_BAR.SetupImage();
		E_2_BAR.SetupTriangle();
		
		E_2_BAR_COLOR.setVertices(new float[]{
				135f,695f,0.0f,
				135f,680f,0.0f,
				585f,680f,0.0f,
				585f,695f,0.0f
		});
		E_2_BAR_COLOR.SetupImage();
		E_2_BAR_COLOR.SetupTriangle();
		
		E_2_ADJUST.setVertices(new float[]{
				310,737f,0.0f,
				310, 637f,0.0f,
				410, 637f,0.0f,
				410,737f,0.0f,
		});
		E_2_ADJUST.SetupImage();
		E_2_ADJUST.SetupTriangle();
		
		LOCKBACK.setVertices(new float[]{
				335,175f,0.0f,
				335, 125f,0.0f,
				385, 125f,0.0f,
				385,175f,0.0f,
		});
		LOCKBACK.SetupImage();
		LOCKBACK.SetupTriangle();
		
		STOPTIMER.setVertices(new float[]{
				360f-STOPTIMERTEXT.mywidth/2f,344f,0.0f,
				360f-STOPTIMERTEXT.mywidth/2f,244f,0.0f,
				760f-STOPTIMERTEXT.mywidth/2f,244f,0.0f,
				760f-STOPTIMERTEXT.mywidth/2f,344f,0.0f,
		});
		STOPTIMER.SetupImage();
		STOPTIMER.SetupTriangle();
		
		VibrateToggle.setVertices(new float[]{
				140-(FULLW-720)/2,1250f,0.0f,
				140-(FULLW-720)/2, 1210f,0.0f,
				180-(FULLW-720)/2, 1210f,0.0f,
				180-(FULLW-720)/2,1250f,0.0f,
		});
		VibrateToggle.SetupImage();
		VibrateToggle.SetupTriangle();
		// Grey starting colour; RenderToggle recolours both toggles from soundset and vibeset
		// every frame of state 3.
		VibrateToggle.SetupTriangleC(new float[]{
				0.498f,0.5019f,0.5019f,1.0f,
				0.498f,0.5019f,0.5019f,1.0f,
				0.498f,0.5019f,0.5019f,1.0f,
				0.498f,0.5019f,0.5019f,1.0f
		});
		SoundToggle.setVertices(new float[]{
				45-(FULLW-720)/2,1245f,0.0f,
				45-(FULLW-720)/2, 1215f,0.0f,
				75-(FULLW-720)/2, 1215f,0.0f,
				75-(FULLW-720)/2,1245f,0.0f,
		});
		SoundToggle.SetupImage();
		SoundToggle.SetupTriangle();
		SoundToggle.SetupTriangleC(new float[]{
				0.498f,0.5019f,0.5019f,1.0f,
				0.498f,0.5019f,0.5019f,1.0f,
				0.498f,0.5019f,0.5019f,1.0f,
				0.498f,0.5019f,0.5019f,1.0f
		});
		
		TEST_TEXTT.setVertices(new float[]{
				360f-MText.mywidth/2f-2f,800f,0.0f, //TOP LEFT
				360f-MText.mywidth/2f-2f,500f,0.0f,
				1080f-MText.mywidth/2f-2f,500f,0.0f,
				1080f-MText.mywidth/2f-2f,800f,0.0f,
		});
		TEST_TEXTT.SetupImage();
		TEST_TEXTT.SetupTriangle();
		
		// Places NumberText's right edge 5 px left of MText's right edge, so the two texts share a
		// right margin.
		TEST2_TEXTT.setVertices(new float[]{
				355f+MText.mywidth/2f-NumberText.mywidth-2f,692f,0.0f, //TOP LEFT
				355f+MText.mywidth/2f-NumberText.mywidth-2f,542f,0.0f,
				1075f+MText.mywidth/2f-NumberText.mywidth-2f,542f,0.0f,
				1075f+MText.mywidth/2f-NumberText.mywidth-2f,692f,0.0f,
		});
		TEST2_TEXTT.SetupImage();
		TEST2_TEXTT.SetupTriangle();
		
		float c1titleX = 0.960f;
		
		C1_TITLE.setVertices(new float[]{
				-(FULLW-720)/2+90,870f,0.0f, //TOP LEFT
				-(FULLW-720)/2+90,770f,0.0f,
				-(FULLW-720)/2+90+600*c1titleX,770f,0.0f,
				-(FULLW-720)/2+90+600*c1titleX,870f,0.0f,
		});
		C1_TITLE.SetupImage();
		C1_TITLE.SetupTriangle();
		
		// Total-time text right-aligned 88 px from the real right edge by subtracting its measured
		// width.
		C1_TIME.setVertices(new float[]{
				720+(FULLW-720)/2-88-c1FullTime.mywidth,815f,0.0f, //TOP LEFT
				720+(FULLW-720)/2-88-c1FullTime.mywidth,715f,0.0f,
				1320+(FULLW-720)/2-88-c1FullTime.mywidth,715f,0.0f,
				1320+(FULLW-720)/2-88-c1FullTime.mywidth,815f,0.0f,
		});
		C1_TIME.SetupImage();
		C1_TIME.SetupTriangle();
		
		// Pause lines start at the real left edge; lineanimate later sets their right end as the
		// overlay grows.
		PauseLineA.setVertices(new float[]{
				(720-FULLW)/2,657f,0.0f, //TOP LEFT
				(720-FULLW)/2,635f,0.0f,
				1300,635f,0.0f,
				1300,657f,0.0f,
		});
		PauseLineA.SetupImage();
		PauseLineA.SetupTriangle();		
		
		PauseLineB.setVertices(new float[]{
				(720-FULLW)/2,720f,0.0f, //TOP LEFT
				(720-FULLW)/2,698f,0.0f,
				1300,698f,0.0f,
				1300,720f,0.0f,
		});
		PauseLineB.SetupImage();
		PauseLineB.SetupTriangle();
		
		//END
				END_TITLE_V = new VerticesAttribute(720,1280,matrix);
				// Result screen objects are only allocated here; end_set and end_set_record give
				// them vertices and text when a result is shown.
				END_SHADETOP = new VerticesAttribute(720,1280,matrix);
				END_SHADEBOTTOM = new VerticesAttribute(720,1280,matrix);
				END_HIDETOP = new VerticesAttribute(720,1280,matrix);
				END_HIDEBOTTOM = new VerticesAttribute(720,1280,matrix);
				END_NUM_V = new VerticesAttribute(720,1280,matrix);
				END_SEC_V = new VerticesAttribute(720,1280,matrix);
				END_TIME_V = new VerticesAttribute(720,1280,matrix);
				END_HWATCH = new VerticesAttribute(720,1280,matrix);
				END_CLOSE = new VerticesAttribute(720,1280,matrix);
				END_LINE_BOTTOM = new VerticesAttribute(720,1280,matrix);
				END_LINE_TOP1 = new VerticesAttribute(720,1280,matrix);
				END_LINE_TOP2 = new VerticesAttribute(720,1280,matrix);
				END_SHORT_V = new VerticesAttribute(720,1280,matrix);
				
				END_NUM=new TextRenderer(mint,720f,1280f);
				END_SEC=new TextRenderer(mint,720f,1280f);
				END_SHORT=new TextRenderer(mint,720f,1280f);
				END_TIME=new TextRenderer(mint,720f,1280f);

		//TOUCH
		R_START = new Rectangle(-400f,430f,720+580,164f);
		R_RECORD = new Rectangle(466.5f,460f,659.5f-466.5f,150);
		R_HAMMER = new Rectangle(538f,674f,115f,115f);
		R_CLOSE = new Rectangle(222f,254f,240f,150f);
		E_MIN = new Rectangle(25f,791-100,100,100);
		E_PLS = new Rectangle(596f,791-100,100,100);
		E_2T = new Rectangle(75f,528-60,166,60);
		// Portrait timer touch areas; setOrient replaces them for landscape and AODprocess moves
		// them with AODweight.
		C_PAUSED = new Rectangle(70-(FULLW-720)/2,800-200,530,200);
		C_NEXT = new Rectangle(72-(FULLW-720)/2,419-100,100,100);
		C_ROTATE = new Rectangle(218-(FULLW-720)/2,419-100,100,100);
		C_Vibration = new Rectangle(135-(FULLW-720)/2,1205,50,50);
		C_Sound = new Rectangle(35-(FULLW-720)/2,1205,50,50);
		// Covers the centred min/sec readout; editorset rebuilds it whenever the text width
		// changes.
		E_MINSEC = new Rectangle(360f-E_NUMTIME.mywidth/2,778f-78,E_NUMTIME.mywidth,78f);
		R_2T_DRAG = new Rectangle(585-225,637f,50,50);
		
		TitleT2MP = null;
		// The title texture is loaded again on every setTriangles call and released by
		// killTriangles.
		TitleT2MP =new Texture2(mint,"18THEME/T2MTITLE_PRACTICE.png",true);
		data_loaded = true;
		// Restores the saved sound and vibration choices; with nothing saved the defaults of 2
		// stay.
		settoggle(mint.Toggle_load());
		
		// Clears any quick-next tap left over from an earlier session on this screen.
		quicknext = 0;
		qn_durTime = 0f;
		quick_action = 0;
		QNAni = -1f;
		
		checkTutorialP();
		// The quick-next tutorial is only offered when the practice tutorial is not running, that
		// is at step 0 or finished at 6 or more.
		if (tutorial_state == 0 || tutorial_state >=6)
		{
			checkTutorialQN();
		}
	}

	/**
	 * Drops the references to the quads, texts and touch areas and clears data_loaded; after this
	 * Renderer and the touch handlers must not run until setTriangles builds them again.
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
	 * Stores the new matrix for objects built later and passes it to each listed timer and result
	 * quad.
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
			
			// Reads battery and plug state; with the duringTime gate this happens at most once per
			// 30 s of frame time.
			btry = mint.btrM.returnBattery();
			plugged = mint.btrM.returnPlugged();
			
			ddayer.GetToday();
			
			// battery and time
			T_time = ddayer.hour;  // 0~11 hr
			// Night runs from 6 PM to just before 6 AM: with REALPM true, hours 6 to 11; with it
			// false, hours 0 to 5. Example: 7 PM gives dayornight 2.
			if(ddayer.REALPM && ddayer.hour>=6 || (!ddayer.REALPM && ddayer.hour<6)) // between 6 PM and 6 AM
			{
				dayornight = 2;
			}else
				dayornight = 1;
			
			// Hour 0 is shown as 12.
			if(T_time == 0)
				T_time = 12;
			
			T_minute = ddayer.minute;
			
			// Pads single-digit minutes, so 9:05 rather than 9:5.
			if(T_minute<=9)
			{
				BTR_Time.newTextRe(Integer.toString(T_time)+":0"+Integer.toString(T_minute), 22, 230, 230, 230, false, 90, 30);
			}
			else
				BTR_Time.newTextRe(Integer.toString(T_time)+":"+Integer.toString(T_minute), 22, 230, 230, 230, false, 90, 30);
			
			// A quarter of the screen-saver offset, so the clock drifts left together with the
			// battery cells.
			float wtaod = (float)AODweight/4.0f;
				
			// Clock centred 64 px left of the real right edge: the right edge minus half the
			// measured text width.
			BTR_TIME.setVertices(new float[] { 720.0f + (FULLW-720.0f)/2.0f-BTR_Time.mywidth/2 - 64 -wtaod, 1231.0f, 0,    720.0f + (FULLW-720.0f)/2.0f-BTR_Time.mywidth/2 - 64-wtaod, 1201.0f, 0,     (720.0f + (FULLW-720.0f)/2.0f-BTR_Time.mywidth/2 + 90) - 64-wtaod, 1201.0f, 0,     (720.0f + (FULLW-720.0f)/2.0f-BTR_Time.mywidth/2 + 90) - 64 -wtaod, 1231.0f, 0  });
			// Landscape puts the clock near the right of a 1280-wide layout, with the width offset
			// added to y.
			if(orientn!=1)
			{
				BTR_TIME.setVertices(new float[] { 1280.0f-BTR_Time.mywidth/2 - 64-wtaod, 671.0f + (FULLW-720.0f)/2.0f, 0,    1280.0f-BTR_Time.mywidth/2 - 64-wtaod, 641.0f + (FULLW-720.0f)/2.0f, 0,     (1280.0f-BTR_Time.mywidth/2 + 90) - 64-wtaod, 641.0f + (FULLW-720.0f)/2.0f, 0,     (1280.0f-BTR_Time.mywidth/2 + 90) - 64 -wtaod, 671.0f + (FULLW-720.0f)/2.0f, 0  });
			}
			
			BTR_TIME.SetupImage();
			BTR_TIME.SetupTriangle();
		
			BTR_APM.setVertices(new float[] {720.0f + (FULLW-720.0f)/2.0f-BTR_Time.mywidth/2 - 64-21-wtaod, 1230.0f, 0,           720.0f + (FULLW-720.0f)/2.0f-BTR_Time.mywidth/2 - 64-21-wtaod, 1212.0f, 0,         720.0f + (FULLW-720.0f)/2.0f-BTR_Time.mywidth/2 - 64-3-wtaod, 1212.0f, 0,         720.0f + (FULLW-720.0f)/2.0f-BTR_Time.mywidth/2 - 64-3-wtaod, 1230.0f, 0});
			if(orientn!=1)
			{
				BTR_APM.setVertices(new float[] {1280.0f-BTR_Time.mywidth/2 - 64-21-wtaod, 670.0f + (FULLW-720.0f)/2.0f, 0,1280.0f-BTR_Time.mywidth/2 - 64-21-wtaod, 652.0f + (FULLW-720.0f)/2.0f, 0,1280.0f-BTR_Time.mywidth/2 - 64-3-wtaod, 652.0f + (FULLW-720.0f)/2.0f, 0,1280.0f-BTR_Time.mywidth/2 - 64-3-wtaod, 670.0f + (FULLW-720.0f)/2.0f, 0});
			}
							
			BTR_APM.SetupImage();
			BTR_APM.SetupTriangle();
			
			B_battery = btry;
			// A reading of 15 or less becomes -1, which BatteryAndTimeRender treats as needing
			// charge.
			if(btry <=15)
				B_battery = -1;
			B_plugged = plugged;
			
			// Restarts the 30 s wait before the next refresh.
			duringTime = 0.0f;
		}
	}
	
	/**
	 * Draws three battery cells whose alpha falls from 1 to 0.5 over their third of the range,
	 * then the PM marker at night and the clock text.
	 */
	public void BatteryAndTimeRender()
	{
		float c1a, c2a, c3a;
		boolean needCharge = false;
		c1a = 1.0f;
		c2a = 1.0f;
		c3a = 0.5f;
		
		// Top cell: 0.5 at 66.6% rising to 1 at 99.9%. Example: a battery of 83.3 gives 0.5 + 0.5
		// × 16.7/33.3, about 0.75.
		if(B_battery>66.6f){
			float cau = B_battery - 66.6f;
			c3a += (0.5f*cau/33.3f);
		}
		
		// Middle cell fills between 33.3 and 66.6; a battery of 50 gives about 0.75. Below 33.3 it
		// stays at 0.5.
		if(B_battery<=66.6f && B_battery>=33.3f){
			c2a = 0.5f;
			float hyu = (B_battery - 33.3f);
			c2a += (0.5f*hyu/33.3f);
		}else if(B_battery<33.3f)
		{
			c2a = 0.5f;
		}
		
		// Bottom cell fills from 0 to 33.3; the needs-charge value -1 gives about 0.485.
		if(B_battery<=33.3f){
			c1a = 0.5f;
			float hyu = (B_battery/33.3f);
			c1a += (0.5f*hyu);
		}
		
		if(B_battery==-1){
			needCharge = true;
		}
		
		// Plugged in tints all cells green; otherwise the bottom cell turns red when charge is
		// needed.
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
	 * Starts the round-based counter with number rounds, switches power mode 1 on and sends a
	 * display request when HideAdSet is set.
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
	
	/**
	 * Counts whole seconds from the accumulated dT: each second takes one from leftSEC and adds
	 * one to totalSEC. When leftSEC reaches 0 a round ends (alarm, leftSEC back to PLAN, count +
	 * 1); when count equals countPLAN the run ends in state 4.
	 */
	public void counter(float dT, boolean sound)
	{	
		oneSEC += dT;
		if(oneSEC >=1.0f)
		{
			// Subtracting instead of zeroing keeps the fraction, so 1.03 leaves 0.03 toward the
			// next second.
			oneSEC -= 1.0f;
			leftSEC--;
			totalSEC++;
		}
		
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
	 * Runs counter only after setPLAN has started the count and before it has ended.
	 */
	public void RunningManager(float DT, boolean sound)
	{
		if(running)
		if(end==false)
			counter(DT, sound);
	}

	/**
	 * Rebuilds editor and menu texts and their quads for a mode: 1 count; 20 and 2 time; 30 and 3
	 * track split; 40 and 4 second-track time; 10 and 12 the single- or two-track menu labels; 11
	 * the template labels. Modes 20, 30 and 40 also change the hint and layout when entering a
	 * step.
	 */
	public void editorset(int mode) {
		
		// 설정한 장수 변경?
		if (mode == 1) 
		{
			String numt = Integer.toString(set_number);	
			
			E_NUMTIME.newTextColor3Re("총 ", numt, "문제", 72, 255, 255, 255, 58, 233, 119, 255, 255, 255, false, 720, 250);
			
			E_des.newTextRe("문제 개수를 설정합니다", 20, 231, 231, 231, false, 720, 100);
		
			// The top readout is recentred on its new width after the text changes.
			E_P_TOP.setVertices(new float[] { 360 - E_NUMTIME.mywidth/2, 778, 0.0f, 360 - E_NUMTIME.mywidth/2, 528, 0.0f, 360 - E_NUMTIME.mywidth/2 + 720, 528, 0.0f, 360 - E_NUMTIME.mywidth/2 + 720, 778, 0.0f });
			E_P_TOP.SetupImage();
			E_P_TOP.SetupTriangle();

			E_P_des.setVertices(new float[] { 360 - E_des.mywidth/2, 660, 0.0f, 360 - E_des.mywidth/2, 560, 0.0f, 360 - E_des.mywidth/2 + 720, 560, 0.0f, 360 - E_des.mywidth/2 + 720, 660, 0.0f });
			E_P_des.SetupImage();
			E_P_des.SetupTriangle();
		
		}

		if (mode == 20) 
		{
			// Splits the seconds into minutes and remainder, so 135 s shows as 2 and 15.
			int minreal = set_sec/60;
			int secreal = set_sec-(minreal*60);
			E_2TRACK.newTextRe("2TRACK 켜기", 24, 44, 123, 255, true, 150, 100);
			E_des.newTextRe("문제당 잴 시간을 설정합니다", 20, 231, 231, 231, false, 720, 100);
				
			// The selected part (minutes or seconds) is coloured green and the rest white, so the
			// user sees which part plus and minus change.
			if (isMinSelected)
			{
				E_NUMTIME.newTextColor4Re(Integer.toString(minreal) , "분 ", Integer.toString(secreal), "초", 72, 58, 233, 119, 255, 255, 255, 255 ,255 , 255, 255, 255, 255, false, 720, 250);
			}
			else
			{
				E_NUMTIME.newTextColor4Re(Integer.toString(minreal) , "분 ", Integer.toString(secreal), "초", 72, 255, 255, 255, 255 ,255, 255, 58, 233, 119, 255, 255 ,255, false, 720, 250);
			}
			E_P_des.setVertices(new float[] { 360 - E_des.mywidth/2, 660, 0.0f, 360 - E_des.mywidth/2, 560, 0.0f, 360 - E_des.mywidth/2 + 720, 560, 0.0f, 360 - E_des.mywidth/2 + 720, 660, 0.0f });
			E_P_des.SetupImage();
			E_P_des.SetupTriangle();
			
			E_P_TOP.setVertices(new float[] { 360 - E_NUMTIME.mywidth/2, 778, 0.0f, 360 - E_NUMTIME.mywidth/2, 528, 0.0f, 360 - E_NUMTIME.mywidth/2 + 720, 528, 0.0f, 360 - E_NUMTIME.mywidth/2 + 720, 778, 0.0f });
			E_P_TOP.SetupImage();
			E_P_TOP.SetupTriangle();
			
			E_MINSEC = null;
			// Touch area rebuilt to the new readout width so the min/sec split in touchUP follows
			// the text.
			E_MINSEC = new Rectangle(360 - E_NUMTIME.mywidth/2, 700, E_NUMTIME.mywidth, 78);
		}

		// 설정한 시간 변경
		if (mode == 2) 
		{
			int minreal = set_sec/60;
			int secreal = set_sec-(minreal*60);
			
			if (isMinSelected)
			{
				E_NUMTIME.newTextColor4Re(Integer.toString(minreal) , "분 ", Integer.toString(secreal), "초", 72, 58, 233, 119, 255, 255, 255, 255 ,255 , 255, 255, 255, 255, false, 720, 250);
			}
			else
			{
				E_NUMTIME.newTextColor4Re(Integer.toString(minreal) , "분 ", Integer.toString(secreal), "초", 72, 255, 255, 255, 255 ,255, 255, 58, 233, 119, 255, 255 ,255, false, 720, 250);
			}
			E_P_TOP.setVertices(new float[] { 360 - E_NUMTIME.mywidth/2, 778, 0.0f, 360 - E_NUMTIME.mywidth/2, 528, 0.0f, 360 - E_NUMTIME.mywidth/2 + 720, 528, 0.0f, 360 - E_NUMTIME.mywidth/2 + 720, 778, 0.0f });
			E_P_TOP.SetupImage();
			E_P_TOP.SetupTriangle();
			
			E_MINSEC = null;
			E_MINSEC = new Rectangle(360 - E_NUMTIME.mywidth/2, 700, E_NUMTIME.mywidth, 78);
		}

		// 문제 바 활성화 시킬떄
		if (mode == 30) 
		{
			E_des.newTextRe("투 트랙 설정됨, " + track_flag1 + "번째에서 변경", 18, 255, 255, 255, false, 720, 100);

			E_NUMTIME.newTextRe("총 " + set_number + "문제", 36, 255, 255, 255, false, 720, 200);
			
			E_2TRACK.newText("2TRACK 끔", 24, 44, 123, 255, true, 150, 100);
			TEXT_2_TRACK1.newText("1", 27, 27, 135, 235, true, 300, 100);
			TEXT_2_TRACK2.newText(Integer.toString(track_flag1), 27, 217, 182, 20, true, 300, 100);
			
			E_P_TOP.setVertices(new float[] { 360 - E_NUMTIME.mywidth/2, 820, 0.0f, 360 - E_NUMTIME.mywidth/2, 620, 0.0f, 360 - E_NUMTIME.mywidth/2 + 720, 620, 0.0f, 360 - E_NUMTIME.mywidth/2 + 720, 820, 0.0f });
			E_P_TOP.SetupImage();
			E_P_TOP.SetupTriangle();

			E_P_des.setVertices(new float[] { 360 - E_des.mywidth/2, 775, 0.0f, 360 - E_des.mywidth/2, 675, 0.0f, 360 - E_des.mywidth/2 + 720, 675, 0.0f, 360 - E_des.mywidth/2 + 720, 775, 0.0f });
			E_P_des.SetupImage();
			E_P_des.SetupTriangle();
			
			// Split position along the 450-px bar is track_flag1/(set_number+1). Example:
			// track_flag1 11 of 20 gives 11/21, about 0.524, so the handle is centred near 135 +
			// 236 = 371.
			float xtdt = (float)track_flag1 / (set_number + 1); // 트랙1 비율
			float xtxt = 450.0f*xtdt;
			float xtpls = xtxt;
			// Near the right end the second label is pulled left so it stays over the bar.
			if (xtxt > 400.0f)
			{
				xtpls -= 100.0f-TEXT_2_TRACK2.mywidth;
			}
			
			E_2_BAR.setVertices(new float[] { 135 , 695, 0.0f, 135, 680 , 0.0f , 135+xtxt, 680 , 0.0f , 135+xtxt , 695, 0.0f });
			E_2_BAR.SetupImage();
			E_2_BAR.SetupTriangle();
			// The texture coordinates are cut at the same fraction as the geometry, so each half
			// shows its own part of the bar image.
			E_2_BAR.SetAtlasImage(0, 0, xtdt , 1);
			
			E_2_BAR_COLOR.setVertices(new float[] { 135+xtxt , 695, 0.0f, 135+xtxt, 680 , 0.0f , 585, 680 , 0.0f , 585 , 695, 0.0f });
			E_2_BAR_COLOR.SetupImage();
			E_2_BAR_COLOR.SetupTriangle();
			E_2_BAR_COLOR.SetAtlasImage(xtdt, 0, 1 , 1);
			
			E_2_ADJUST.setVertices(new float[] { 135+xtxt-50 , 737, 0.0f, 135+xtxt-50, 637 , 0.0f , 135+xtxt+50, 637 , 0.0f , 135+xtxt+50 , 737, 0.0f });
			E_2_ADJUST.SetupImage();
			E_2_ADJUST.SetupTriangle();
			
			R_2T_DRAG = null;
			// The drag area follows the handle; touchDRAG maps x back to track_flag1 with the
			// inverse of this formula.
			R_2T_DRAG = new Rectangle(135+xtxt-50, 637, 100, 100);
			
			E_2_TRACK1.setVertices(new float[] { 150  , 670, 0.0f, 150, 570, 0.0f , 450, 570 , 0.0f , 450 , 670, 0.0f });
			E_2_TRACK1.SetupImage();
			E_2_TRACK1.SetupTriangle();
			
			E_2_TRACK2.setVertices(new float[] { 150+xtpls  , 670, 0.0f, 150+xtpls, 570, 0.0f , 450+xtpls, 570 , 0.0f , 450+xtpls , 670, 0.0f });
			E_2_TRACK2.SetupImage();
			E_2_TRACK2.SetupTriangle();
			
		}
		
		// 문제 바 위치 갱신
		if (mode == 3) 
		{
			E_des.newTextRe("투 트랙 설정됨, " + track_flag1 + "번째에서 변경", 18, 255, 255, 255, false, 720, 100);

			TEXT_2_TRACK2.newTextRe(Integer.toString(track_flag1), 27, 217, 182, 20, true, 300, 100);
			
			E_P_des.setVertices(new float[] { 360 - E_des.mywidth/2, 775, 0.0f, 360 - E_des.mywidth/2, 675, 0.0f, 360 - E_des.mywidth/2 + 720, 675, 0.0f, 360 - E_des.mywidth/2 + 720, 775, 0.0f });
			E_P_des.SetupImage();
			E_P_des.SetupTriangle();
			
			float xtdt = (float)track_flag1 / (set_number + 1); // 트랙1 비율
			float xtxt = 450.0f*xtdt;
			float xtpls = xtxt;
			if (xtxt > 400.0f)
			{
				xtpls -= 100.0f-TEXT_2_TRACK2.mywidth;
			}
			
			E_2_BAR.setVertices(new float[] { 135 , 695, 0.0f, 135, 680 , 0.0f , 135+xtxt, 680 , 0.0f , 135+xtxt , 695, 0.0f });
			E_2_BAR.SetupImage();
			E_2_BAR.SetupTriangle();
			E_2_BAR.SetAtlasImage(0, 0, xtdt , 1);
			
			E_2_BAR_COLOR.setVertices(new float[] { 135+xtxt , 695, 0.0f, 135+xtxt, 680 , 0.0f , 585, 680 , 0.0f , 585 , 695, 0.0f });
			E_2_BAR_COLOR.SetupImage();
			E_2_BAR_COLOR.SetupTriangle();
			E_2_BAR_COLOR.SetAtlasImage(xtdt, 0, 1 , 1);
			
			E_2_ADJUST.setVertices(new float[] { 135+xtxt-50 , 737, 0.0f, 135+xtxt-50, 637 , 0.0f , 135+xtxt+50, 637 , 0.0f , 135+xtxt+50 , 737, 0.0f });
			E_2_ADJUST.SetupImage();
			E_2_ADJUST.SetupTriangle();
			
			R_2T_DRAG = null;
			R_2T_DRAG = new Rectangle(135+xtxt-50, 637, 100, 100);
			
			E_2_TRACK1.setVertices(new float[] { 150  , 670, 0.0f, 150, 570, 0.0f , 450, 570 , 0.0f , 450 , 670, 0.0f });
			E_2_TRACK1.SetupImage();
			E_2_TRACK1.SetupTriangle();
			
			E_2_TRACK2.setVertices(new float[] { 150+xtpls  , 670, 0.0f, 150+xtpls, 570, 0.0f , 450+xtpls, 570 , 0.0f , 450+xtpls , 670, 0.0f });
			E_2_TRACK2.SetupImage();
			E_2_TRACK2.SetupTriangle();
			
		}
		
		// 변경 후 시간 수정
		if (mode == 4)
		{
			// Mode 4 edits set_track1_sec, drawn in yellow with the selected part green.
			int minreal2 = set_track1_sec/60;
			int secreal2 = set_track1_sec-(minreal2*60);

			if (isMinSelected)
			{
				E_NUMTIME.newTextColor4Re(Integer.toString(minreal2) , "분 ", Integer.toString(secreal2), "초", 60, 58, 233, 119, 227, 196, 47, 227 ,196 , 47, 227, 196, 47, false, 720, 200);
			}
			else
			{
				E_NUMTIME.newTextColor4Re(Integer.toString(minreal2) , "분 ", Integer.toString(secreal2), "초", 60, 227, 196, 47, 227 ,196, 47, 58, 233, 119, 227, 196 ,47, false, 720, 200);
			}
			
			E_P_TOP.setVertices(new float[] { 360 - E_NUMTIME.mywidth/2, 780, 0.0f, 360 - E_NUMTIME.mywidth/2, 580, 0.0f, 360 - E_NUMTIME.mywidth/2 + 720, 580, 0.0f, 360 - E_NUMTIME.mywidth/2 + 720, 780, 0.0f });
			E_P_TOP.SetupImage();
			E_P_TOP.SetupTriangle();
		}
		
		// 변경 시점 바 활성화 비활성화
		if (mode == 40)
		{
			int minreal = set_sec/60;
			int secreal = set_sec-(minreal*60);
			
			// The hint combines the count, the first-track time and the switch point in one line.
			E_des.newTextRe("총 " + set_number + "문제 초반 " + minreal + "분 "  + secreal + "초, " + track_flag1 + "번째에서 아래로 변경", 18, 255, 255, 255, false, 720, 100);
			
			int minreal2 = set_track1_sec/60;
			int secreal2 = set_track1_sec-(minreal2*60);
			
			E_NUMTIME.newTextRe(minreal2 + "분 " + secreal2 + "초", 60, 227, 196, 47, false, 720, 200);
			if (isMinSelected)
			{
				E_NUMTIME.newTextColor4Re(Integer.toString(minreal2) , "분 ", Integer.toString(secreal2), "초", 60, 58, 233, 119, 227, 196, 47, 227 ,196 , 47, 227, 196, 47, false, 720, 200);
			}
			else
			{
				E_NUMTIME.newTextColor4Re(Integer.toString(minreal2) , "분 ", Integer.toString(secreal2), "초", 60, 227, 196, 47, 227 ,196, 47, 58, 233, 119, 227, 196 ,47, false, 720, 200);
			}
			
			//위치 조절
			float xtdt = (float)track_flag1 / (set_number + 1); // 트랙1 비율
			float xtxt = 450.0f*xtdt;
			
			TEXT_2_TRACK1.newTextRe(minreal + "분 " + secreal + "초 >>", 24, 61, 63 ,68, true, 360, 100);
			
			E_P_des.setVertices(new float[] { 360 - E_des.mywidth/2, 833, 0.0f, 360 - E_des.mywidth/2, 733, 0.0f, 360 - E_des.mywidth/2 + 720, 733, 0.0f, 360 - E_des.mywidth/2 + 720, 833, 0.0f });
			E_P_des.SetupImage();
			E_P_des.SetupTriangle();
			E_P_TOP.setVertices(new float[] { 360 - E_NUMTIME.mywidth/2, 780, 0.0f, 360 - E_NUMTIME.mywidth/2, 580, 0.0f, 360 - E_NUMTIME.mywidth/2 + 720, 580, 0.0f, 360 - E_NUMTIME.mywidth/2 + 720, 780, 0.0f });
			E_P_TOP.SetupImage();
			E_P_TOP.SetupTriangle();
			
			E_2_BAR.setVertices(new float[] { 135 , 695, 0.0f, 135, 680 , 0.0f , 135+xtxt, 680 , 0.0f , 135+xtxt , 695, 0.0f });
			E_2_BAR.SetupImage();
			E_2_BAR.SetupTriangle();
			E_2_BAR.SetAtlasImage(0, 0, xtdt , 1);
			
			E_2_BAR_COLOR.setVertices(new float[] { 135+xtxt , 695, 0.0f, 135+xtxt, 680 , 0.0f , 585, 680 , 0.0f , 585 , 695, 0.0f });
			E_2_BAR_COLOR.SetupImage();
			E_2_BAR_COLOR.SetupTriangle();
			E_2_BAR_COLOR.SetAtlasImage(xtdt, 0, 1 , 1);
			
			// The first-track label ends at the split point but never starts left of the bar's
			// beginning.
			if (xtxt < TEXT_2_TRACK1.mywidth)
			{
				xtxt = TEXT_2_TRACK1.mywidth;
			}
			
			E_2_TRACK1.setVertices(new float[] { 135+xtxt-TEXT_2_TRACK1.mywidth  , 673, 0.0f, 135+xtxt-TEXT_2_TRACK1.mywidth, 573, 0.0f , 495+xtxt-TEXT_2_TRACK1.mywidth, 573 , 0.0f , 495+xtxt-TEXT_2_TRACK1.mywidth , 673, 0.0f });
			E_2_TRACK1.SetupImage();
			E_2_TRACK1.SetupTriangle();
		}
		
		// 실제 게임 세팅1
		if (mode == 10)
		{
			// Pads the seconds to two digits, so 125 s shows as 2:05.
			int minreal = set_sec/60;
			int secreal = set_sec-(minreal*60);
			String sextring = "";
			if (secreal < 10)
			{
				sextring = ("0" + Integer.toString(secreal));
			}
			else
			{
				sextring = Integer.toString(secreal);
			}
			MText.newTextRe(Integer.toString(minreal) + ":" + sextring, 120, 230, 230, 230, false, 720, 300);
			NumberText.newTextRe(Integer.toString(set_number) + "문제", 28, 230, 230, 230, false, 720, 150);
			
			TEST_TEXTT.setVertices(new float[] { 360 - MText.mywidth/2 - 2, 800, 0.0f, 360 - MText.mywidth/2 - 2, 500, 0.0f, 1080 - MText.mywidth/2 - 2, 500, 0.0f, 1080 - MText.mywidth/2 - 2, 800, 0.0f });
			TEST_TEXTT.SetupImage();
			TEST_TEXTT.SetupTriangle();			
			
			TEST2_TEXTT.setVertices(new float[] { 355 + MText.mywidth/2 - NumberText.mywidth - 2, 692, 0.0f, 355 + MText.mywidth/2 - NumberText.mywidth - 2, 542, 0.0f, 1075 + MText.mywidth/2 - NumberText.mywidth - 2, 542, 0.0f, 1075 + MText.mywidth/2 - NumberText.mywidth - 2, 692, 0.0f });
			TEST2_TEXTT.SetupImage();
			TEST2_TEXTT.SetupTriangle();
			E_2TRACK.newTextRe("2TRACK 켜기", 24, 44, 123, 255, true, 150, 100);
		}
		else if (mode == 12)
		{
			int minreal = set_sec/60;
			int secreal = set_sec-(minreal*60);
			int minreal2 = set_track1_sec/60;
			int secreal2 = set_track1_sec-(minreal2*60);
			String sextring = "";
			String sextring2 = "";
			if (secreal < 10)
			{
				sextring = ("0" + Integer.toString(secreal));
			}
			else
			{
				sextring = Integer.toString(secreal);
			}
			if (secreal2 < 10)
			{
				sextring2 = ("0" + Integer.toString(secreal2));
			}
			else
			{
				sextring2 = Integer.toString(secreal2);
			}
			MText.newTextRe(Integer.toString(minreal) + ":" + sextring, 120, 230, 230, 230, false, 720, 300);
			MText.setResizeTrig(600);
			// Two-line subtitle: the total count, then the question where the time switches and
			// the new time.
			NumberText.newTextRe2Line("총 " + Integer.toString(set_number) + "문제.", Integer.toString(track_flag1) + "번째에서 " + Integer.toString(minreal2) + ":" + sextring2 + " 으로 변경", 25, 230, 230, 230, false, 720, 150);

			TEST_TEXTT.setVertices(new float[] { 360 - MText.mywidth/2 - 2, 800, 0.0f, 360 - MText.mywidth/2 - 2, 500, 0.0f, 1080 - MText.mywidth/2 - 2, 500, 0.0f, 1080 - MText.mywidth/2 - 2, 800, 0.0f });
			TEST_TEXTT.SetupImage();
			TEST_TEXTT.SetupTriangle();			
			
			TEST2_TEXTT.setVertices(new float[] { 355 + MText.mywidth/2 - NumberText.mywidth - 2, 692, 0.0f, 355 + MText.mywidth/2 - NumberText.mywidth - 2, 542, 0.0f, 1075 + MText.mywidth/2 - NumberText.mywidth - 2, 542, 0.0f, 1075 + MText.mywidth/2 - NumberText.mywidth - 2, 692, 0.0f });
			TEST2_TEXTT.SetupImage();
			TEST2_TEXTT.SetupTriangle();
			E_2TRACK.newTextRe("2TRACK 켜기", 24, 44, 123, 255, true, 150, 100);
		}
		else if (mode == 11)
		{
			int minreal = set_sec/60;
			int secreal = set_sec-(minreal*60);
			String sextring = "";
			if (secreal < 10)
			{
				sextring = ("0" + Integer.toString(secreal));
			}
			else
			{
				sextring = Integer.toString(secreal);
			}
			
			// Template mode shows only whole minutes, for example 4800 s as 80.
			MText.newTextRe(Integer.toString(minreal) + "분", 90, 230, 230, 230, false, 720, 300);
			String tplus = " ";
			
			// tempSet picks the subtitle; 0 leaves a blank.
			if (tempSet == 1)
			{
				tplus = "국어, 1시간 20분";
			}
			else if (tempSet == 2)
			{
				tplus = "수학, 1시간 40분";
			}
			else if (tempSet == 3)
			{
				tplus = "영어 듣기포함";
			}
			else if (tempSet == 4)
			{
				tplus = "영어 듣기제외";
			}
			else if (tempSet == 5)
			{
				tplus = "탐구";
			}
			
			NumberText.newTextRe(tplus, 28, 230, 230, 230, false, 720, 150);
			
			TEST_TEXTT.setVertices(new float[] { 360 - MText.mywidth/2 - 2, 800, 0.0f, 360 - MText.mywidth/2 - 2, 500, 0.0f, 1080 - MText.mywidth/2 - 2, 500, 0.0f, 1080 - MText.mywidth/2 - 2, 800, 0.0f });
			TEST_TEXTT.SetupImage();
			TEST_TEXTT.SetupTriangle();			
			
			TEST2_TEXTT.setVertices(new float[] { 355 + MText.mywidth/2 - NumberText.mywidth - 2, 692, 0.0f, 355 + MText.mywidth/2 - NumberText.mywidth - 2, 542, 0.0f, 1075 + MText.mywidth/2 - NumberText.mywidth - 2, 542, 0.0f, 1075 + MText.mywidth/2 - NumberText.mywidth - 2, 692, 0.0f });
			TEST2_TEXTT.SetupImage();
			TEST2_TEXTT.SetupTriangle();
		}
		
	}

	/**
	 * Per-frame entry: refreshes the status clock, draws the background, runs the menu scroll
	 * physics, then draws the current state, the status bar and any tutorial on top. With killt
	 * set it only releases the geometry.
	 */
	public void Renderer(float DT, boolean sound, float[] frender)
	{
		if (!killt)
		{
			BatteryAndTime();
		
			// Counted after the check, so the refresh happens on the first frame at or past 30.
			duringTime += DT;

			// Black background first; every later draw covers it.
			box.RenderSolid(0, 0, 0);
			
			if (state == 1)
			{
				if (smoothscrollv != -1000)
				{
					// Easing speed proportional to the remaining offset, 600 × (v/362) × 3 px/s
					// with the sign of v. Example: v 100 gives about 497 px/s.
					float oldsvt = 600 * ((smoothscrollv / 362f) * 3f);
					
					if (oldsvt < 0)
						oldsvt = oldsvt * -1;
					
					if (smoothscrollv < 0)
						oldsvt = oldsvt * -1;
					
					// If this frame's step would pass the target, jump to it and clear the target.
					if (smoothscrollv < scrollSetting + oldsvt * DT && oldsvt > 0)
					{
						scrollSetting = smoothscrollv;
						smoothscrollv = -1000;
					}
					else if (smoothscrollv > scrollSetting + oldsvt * DT && oldsvt < 0)
					{
						scrollSetting = smoothscrollv;
						smoothscrollv = -1000;
					}
					else if (smoothscrollv < 0 && oldsvt < 0 && scrollSetting + oldsvt * DT < 362 + smoothscrollv)
					{
						scrollSetting = 362 + smoothscrollv;
						smoothscrollv = -1000;
					}
					else
						scrollSetting = scrollSetting + oldsvt * DT;
					
					// Keeps the scroll between 0 and 362 and drops a target that pushes past the
					// end.
					if (scrollSetting < 0)
					{	
						scrollSetting = 0;
		
						if (smoothscrollv < 0)
							smoothscrollv = -1000;
					}
					else if (scrollSetting > 362)
					{	
						scrollSetting = 362;
						
						if (smoothscrollv > 0)
							smoothscrollv = -1000;
					}
					
				}
				
				if (downTouchVel != 0)
				{
				}
				
				// Template slots load the first time the menu scrolls past 2 px.
				if (scrollSetting > 2 && T2Mtemplate.loaded == false)
				{
					T2Mtemplate.TYPE = 2;
					T2Mtemplate.setupTempData(mint, matrix);			
				}
				
				// Fling after release: downTouchVel is in px per second, set by touchUP.
				if ((scrollSetting != 0 || scrollSetting != 362) && downTouchVel != 0)
				{
					if (scrollAutoMoving == 0)
					{
						// Slow releases (under 3.5 px this frame) pick a direction from the sign;
						// faster ones go straight into steady motion.
						if (downTouchVel * DT > -3.5f && downTouchVel * DT < 3.5f)
						{
							if (downTouchVel * DT > -0.3f && scrollSetting < 362)
							{
								scrollAutoMoving = 1;
							}		
							else if (downTouchVel * DT <= -0.3f && scrollSetting > 0)
							{
								scrollAutoMoving = -1;
							}
						}
						else if (downTouchVel * DT >= 3.5f)
						{
							scrollAutoMoving = 1;
						}
						else if (downTouchVel * DT <= -3.5f)
						{
							scrollAutoMoving = -1;
						}
					}
					
					if (scrollAutoMoving == 1)
					{
						
						if (downTouchVel * DT <= 20)
						{
							scrollAutoMoving = 2;
						}
						
						// The steady phase moves at least 370 px/s; phase 2 follows once a frame's
						// step is 20 px or less.
						if (downTouchVel * DT < 3.5f)
							scrollSetting = scrollSetting + (370 * DT);	
						else
							scrollSetting = scrollSetting + (downTouchVel * DT);	
					}	
					else if (scrollAutoMoving == -1)
					{
						
						if (downTouchVel * DT >= -20)
						{
							scrollAutoMoving = 3;
						}
						
						if (downTouchVel * DT > -3.5f)
							scrollSetting = scrollSetting + (-370 * DT);
						else
							scrollSetting = scrollSetting + (downTouchVel * DT);		
					}
					else if (scrollAutoMoving == 2)
					{
						// Accelerates at 3000 px/s² until the scroll reaches 242, then eases in.
						downTouchVel += 3000 * DT;
						scrollSetting += (downTouchVel * DT);	
						
						if (scrollSetting >= 242)
							scrollAutoMoving = 4;
					}
					else if (scrollAutoMoving == 3)
					{
						downTouchVel += -3000 * DT;
						scrollSetting += (downTouchVel * DT);	
						
						if (scrollSetting <= 120)
							scrollAutoMoving = 5;
					}
					else if (scrollAutoMoving == 4)
					{
						// Speed falls linearly from 480 px/s at 242 to 0 at 362. Example: at 302
						// the speed is 240 px/s.
						downTouchVel = 480 - ((scrollSetting - 242f) / 120f) * 480;
						scrollSetting += (downTouchVel * DT);	
					}
					else if (scrollAutoMoving == 5)
					{
						// Mirror of the easing toward 0: -480 px/s at 120 falling to 0 at 0.
						downTouchVel = -480 + ((120f - scrollSetting) / 120f) * 480;
						scrollSetting += (downTouchVel * DT);	
					}
					
					// Snaps to the end and stops the fling.
					if (scrollSetting > 361)
					{
						scrollSetting = 362;
						downTouchVel = 0;
						scrollAutoMoving = 0;
					}
					else if (scrollSetting < 1)
					{
						scrollSetting = 0;
						cam.setScrollY(scrollSetting);
						
						downTouchVel = 0;
						scrollAutoMoving = 0;
					}
				}
				
				if (scrollSetting != 0)
				{
					// Content is drawn with the camera scrolled by scrollSetting; scrollY goes
					// back to 0 after the templates.
					cam.setScrollY(scrollSetting);
						
					// Screens larger than 720x1280 use the EDGE viewport variants; orientn picks
					// portrait or landscape.
					if (!(FULLW > 721) && !(FULLH > 1280))
					{
						if(orientn != 1)
						{
							cam.setVM_LandScape();
						}
						else
						{
							cam.setViewportAndMatrices();
						}
					}
					else
					{
						if(orientn != 1)
						{
							cam.setVM_Landscape_EDGE();
						}
						else
						{
							cam.setViewportEDGE();
						}
					}
									
					//템플릿 境界
					if (T2Mtemplate.loaded)
					{
						// Hold timing for slot A: touch-down sets 0.01. Held for 1.5 s, the detail
						// panel opens and the value jumps to 20; a tap that loaded a slot sets 10
						// in touchUP and 0.5 s later the menu scrolls back; 20.5 ends the opening
						// effect.
						if (T2Mtemplate.A.touchTime > 0)
						{
							T2Mtemplate.A.touchTime = T2Mtemplate.A.touchTime + DT;
							
							if (T2Mtemplate.A.touchTime >= 1.5f&& T2Mtemplate.A.touchTime < 10)
							{
								templateDetail = 1;
								T2Mtemplate.setupDetailData(mint, matrix, 1, FULLW);
								touchLock = true;
								T2Mtemplate.A.touchTime = 20f;
								T2Mtemplate.B.touchTime = 0;
								T2Mtemplate.C.touchTime = 0;
								T2Mtemplate.D.touchTime = 0;
							}
							else if (T2Mtemplate.A.touchTime >= 10.5f && T2Mtemplate.A.touchTime < 20)
							{
								downTouchVel = -70f;
								T2Mtemplate.A.touchTime = 0;
								T2Mtemplate.B.touchTime = 0;
								T2Mtemplate.C.touchTime = 0;
								T2Mtemplate.D.touchTime = 0;
							}
							else if (T2Mtemplate.A.touchTime >= 20.5f)
							{
								T2Mtemplate.A.touchTime = 0;
								T2Mtemplate.B.touchTime = 0;
								T2Mtemplate.C.touchTime = 0;
								T2Mtemplate.D.touchTime = 0;
							}
						}
						// Same hold timing for slot B; opening it zeroes the other slots so only
						// one panel opens.
						if (T2Mtemplate.B.touchTime > 0)
						{
							T2Mtemplate.B.touchTime = T2Mtemplate.B.touchTime + DT;
							
							if (T2Mtemplate.B.touchTime >= 1.5f && T2Mtemplate.B.touchTime < 10)
							{
								templateDetail = 2;
								T2Mtemplate.setupDetailData(mint, matrix, 2, FULLW);
								touchLock = true;
								T2Mtemplate.A.touchTime = 0;
								T2Mtemplate.B.touchTime = 20f;
								T2Mtemplate.C.touchTime = 0;
								T2Mtemplate.D.touchTime = 0;
							}
							else if (T2Mtemplate.B.touchTime >= 10.5f && T2Mtemplate.B.touchTime < 20)
							{
								downTouchVel = -70f;
								T2Mtemplate.A.touchTime = 0;
								T2Mtemplate.B.touchTime = 0;
								T2Mtemplate.C.touchTime = 0;
								T2Mtemplate.D.touchTime = 0;
							}
							else if (T2Mtemplate.B.touchTime >= 20.5f)
							{
								T2Mtemplate.A.touchTime = 0;
								T2Mtemplate.B.touchTime = 0;
								T2Mtemplate.C.touchTime = 0;
								T2Mtemplate.D.touchTime = 0;							}
						}
						// Same hold timing for slot C.
						if (T2Mtemplate.C.touchTime > 0)
						{
							T2Mtemplate.C.touchTime = T2Mtemplate.C.touchTime + DT;
							
							if (T2Mtemplate.C.touchTime >= 1.5f && T2Mtemplate.C.touchTime < 10)
							{
								templateDetail = 3;
								T2Mtemplate.setupDetailData(mint, matrix, 3, FULLW);
								touchLock = true;
								T2Mtemplate.A.touchTime = 0;
								T2Mtemplate.B.touchTime = 0;
								T2Mtemplate.C.touchTime = 20f;
								T2Mtemplate.D.touchTime = 0;
							}
							else if (T2Mtemplate.C.touchTime >= 10.5f && T2Mtemplate.C.touchTime < 20)
							{
								downTouchVel = -70f;
								T2Mtemplate.A.touchTime = 0;
								T2Mtemplate.B.touchTime = 0;
								T2Mtemplate.C.touchTime = 0;
								T2Mtemplate.D.touchTime = 0;
							}
							else if (T2Mtemplate.C.touchTime >= 20.5f)
							{
								T2Mtemplate.A.touchTime = 0;
								T2Mtemplate.B.touchTime = 0;
								T2Mtemplate.C.touchTime = 0;
								T2Mtemplate.D.touchTime = 0;
							}
						}
						// Same hold timing for slot D.
						if (T2Mtemplate.D.touchTime > 0)
						{
							T2Mtemplate.D.touchTime = T2Mtemplate.D.touchTime + DT;
							
							if (T2Mtemplate.D.touchTime >= 1.5f && T2Mtemplate.D.touchTime < 10)
							{
								templateDetail = 4;
								T2Mtemplate.setupDetailData(mint, matrix, 4, FULLW);
								touchLock = true;
								T2Mtemplate.A.touchTime = 0;
								T2Mtemplate.B.touchTime = 0;
								T2Mtemplate.C.touchTime = 0;
								T2Mtemplate.D.touchTime = 20f;
							}
							else if (T2Mtemplate.D.touchTime >= 10.5f && T2Mtemplate.D.touchTime < 20)
							{
								downTouchVel = -70f;
								T2Mtemplate.A.touchTime = 0;
								T2Mtemplate.B.touchTime = 0;
								T2Mtemplate.C.touchTime = 0;
								T2Mtemplate.D.touchTime = 0;
							}
							else if (T2Mtemplate.D.touchTime >= 20.5f)
							{
								T2Mtemplate.A.touchTime = 0;
								T2Mtemplate.B.touchTime = 0;
								T2Mtemplate.C.touchTime = 0;
								T2Mtemplate.D.touchTime = 0;
							}
						}
					}		
				}
				
			}
		
			// Only advances the round-based counter when setPLAN has started it.
			RunningManager(DT, sound);
		
			// closeRcd is handled here before drawing, returning to the menu and unloading the
			// records.
			if(closeRcd)
			{
				closeRcd = false;
				
				state = 1;
				TIMERdata.unloadDataRecord();
			}
		
			if (state == 1)
			{
				CLOSEBTN.Render(Assets.Close);
				
				// baker requests a relabel after resetFromGeneum; it is done here because it
				// rebuilds text textures.
				if(baker == 1)
				{
					TextBakingFromGeneum();
					baker = 0;
				}
				
				//하이드 사이드 패널
				PANEL_SETTING.RenderSolid(24, 25, 29);
				PANEL_TEMP.RenderSolid(18, 19, 23);
				
				//BG쉐이드
				BTN_START.RenderSolid(32, 33, 38);
				
				TITLE2M.Render(TitleT2MP);
				
				Hammer.Render(Assets.T2M_FixNEW);
				Starter.Render(Assets.T2M_Start);
				
				BTN_RECORD.Render(Assets.RecordP);
				
				TEMPL.Render(Assets.T2M_TEMPLATE);
				
				TEMPLine.RenderSolid(10, 11, 15);
				
				// The underline keeps growing until tempDur reaches 1.
				if (tempSet >= 1)
				{
					if (tempDur < 1)
						SetTemplate(0, DT);			
					
					TEMPLineSel.RenderSolid(80, 113, 215);
				}
				
				// Premultiplied blending for text; each bind() chooses the texture that the next
				// Render(NTexture) draws.
				GLES20.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
				
				MText.bind();

				TEST_TEXTT.Render(NTexture);
				
				NumberText.bind();
				
				TEST2_TEXTT.Render(NTexture);
				
				MoeuiTitle.bind();
				
				METitle.Render(NTexture);
				
				MoeuiTitle.unbind();
				
				GLES20.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
				
				// Fade into records: touchUP sets T_F_A to 100, and the alpha (T_F_A-100) × 5
				// reaches 1 at 100.2.
				if (T_F_A >= 100 && T_F_A < 100.2f)
				{
					T_F_A = T_F_A + DT;
					float alp = (T_F_A - 100) * 5;
					if (alp > 1)
						alp = 1;
					
					box.RenderSolidALPHA(0, 0, 0, alp);
				}
				else if (T_F_A >= 100.2f)
				{
					// Fully black: load records, build their header and bake the list, then switch
					// to state 5.
					box.RenderSolidALPHA(0, 0, 0, 1);
					
					//기록창 진입시 실행되는 부분
					TIMERdata.LoadRecordFile();
					setRecordTriangle();
					TIMERdata.bakePR(FULLW, FULLH);
					
					String rttrl = mint.Load_data_Bared("rcdstate.T2MP");
					
					// With no saved hint flag, the header hint sequence in updateRecordTutorial
					// starts.
					if (rttrl == null)
					{
						T_F_B = 0.01f;					
					}
					
					T_F_A = 0;
					state = 5;
				}
				
				//템플릿 Render
				if (scrollSetting != 0 && T2Mtemplate.loaded == true && T2Mtemplate.A.isLoaded == true)
				{
					// Templates are drawn only while scrolled into view and loaded, each using the
					// current scroll.
					if (T2Mtemplate.loaded)
						T2Mtemplate.A.Render(scrollSetting);
					if (T2Mtemplate.loaded)
						T2Mtemplate.B.Render(scrollSetting);
					if (T2Mtemplate.loaded)
						T2Mtemplate.C.Render(scrollSetting);
					if (T2Mtemplate.loaded)
						T2Mtemplate.D.Render(scrollSetting);
				}
				
				if (templateDetail != 0)
				{
					// While the slot's value is between 20 and 20.25 only the expanding effect
					// draws; after that the panel, with the second effect on top until 20.5.
					if (templateDetail == 1 && T2Mtemplate.A.touchTime <= 20.25f && T2Mtemplate.A.touchTime != 0
							|| templateDetail == 2 && T2Mtemplate.B.touchTime <= 20.25f && T2Mtemplate.B.touchTime != 0
							|| templateDetail == 3 && T2Mtemplate.C.touchTime <= 20.25f && T2Mtemplate.C.touchTime != 0
							|| templateDetail == 4 && T2Mtemplate.D.touchTime <= 20.25f && T2Mtemplate.D.touchTime != 0)
					{
						T2Mtemplate.updateEffect(templateDetail, FULLW);
						T2Mtemplate.DetailEffectA.RenderSolid(42, 42, 42);
					}
					else
					{
						T2Mtemplate.DetailSlot.RenderSolid(32, 33, 38);
						T2Mtemplate.DetailSlotGrad.RenderPreSolid();

						GLES20.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
						
						T2Mtemplate.Text_title.bind();
						T2Mtemplate.DetailTitle.Render(NTexture);
						
						T2Mtemplate.Text_remove.bind();
						T2Mtemplate.DetailRemove.Render(NTexture);						
						
						T2Mtemplate.Text_sec.bind();
						T2Mtemplate.DetailSec.Render(NTexture);						
						
						if (templateDetail == 1)
							T2Mtemplate.A.Total.bind();
						else if (templateDetail == 2)
							T2Mtemplate.B.Total.bind();
						else if (templateDetail == 3)
							T2Mtemplate.C.Total.bind();
						else if (templateDetail == 4)
							T2Mtemplate.D.Total.bind();
						
						T2Mtemplate.DetailTotal.Render(NTexture);
						// The track line is shown only for slots saved with two tracks.
						if (T2Mtemplate.A.set_track_trig != 0 && templateDetail == 1
								|| T2Mtemplate.B.set_track_trig != 0 && templateDetail == 2
								|| T2Mtemplate.C.set_track_trig != 0 && templateDetail == 3
								|| T2Mtemplate.D.set_track_trig != 0 && templateDetail == 4)
						{
							if (templateDetail == 1)
								T2Mtemplate.A.Track.bind();
							else if (templateDetail == 2)
								T2Mtemplate.B.Track.bind();
							else if (templateDetail == 3)
								T2Mtemplate.C.Track.bind();
							else if (templateDetail == 4)
								T2Mtemplate.D.Track.bind();
							
							T2Mtemplate.DetailTrack.Render(NTexture);
						}
						
						T2Mtemplate.A.Total.unbind();
						GLES20.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
						
						if (templateDetail == 1 && T2Mtemplate.A.touchTime <= 20.5f && T2Mtemplate.A.touchTime != 0
								|| templateDetail == 2 && T2Mtemplate.B.touchTime <= 20.5f && T2Mtemplate.B.touchTime != 0
								|| templateDetail == 3 && T2Mtemplate.C.touchTime <= 20.5f && T2Mtemplate.C.touchTime != 0
								|| templateDetail == 4 && T2Mtemplate.D.touchTime <= 20.5f && T2Mtemplate.D.touchTime != 0)
						{
							T2Mtemplate.updateEffect(templateDetail, FULLW);
							T2Mtemplate.DetailEffectB.RenderSolid(42, 42, 42);
						}
					}
				}
				
				// Save flow for an empty slot: SaveTime starts at 0.01, the shade and texts fade
				// in by 0.85 s, and at 1.5 it calls ShowHideWeb(472) and parks at 10. A tap sets
				// 30 (touchUP), which rebuilds the slot once; one second later everything returns
				// to 0.
				if (T2Mtemplate.SaveTime != 0)
				{
					if (mint.titleChanged())
					{
						// Title entered: rebuild with the new title and jump just past 30.
						int track2 = 0;
						
						// The slot gets the split question only when two tracks are on.
						if (track_number == 2 && track_flag1 >= 2)
						{
							track2 = track_flag1;
						}
						
						T2Mtemplate.rebuild(mint, track2);
						T2Mtemplate.SaveTime = 30.01f;
					}
						
					if (T2Mtemplate.SaveTime == 30)
					{
						T2Mtemplate.SaveTime = T2Mtemplate.SaveTime + DT;
						
						int track2 = 0;
						
						if (track_number == 2 && track_flag1 >= 2)
						{
							track2 = track_flag1;
						}
						
						T2Mtemplate.rebuild(mint, track2);
					}
					
					// Below 10 or above 30 the clock runs; at 10 and at exactly 30 it waits for
					// the next step.
					if (T2Mtemplate.SaveTime < 10 || T2Mtemplate.SaveTime > 30)
					{
						T2Mtemplate.SaveTime = T2Mtemplate.SaveTime + DT;
					}
					
					if (T2Mtemplate.SaveTime >= 1.5f && T2Mtemplate.SaveTime < 10)
					{
						
						mint.ShowHideWeb(472);
						T2Mtemplate.SaveTime = 10;
					}
					
					// The shade reaches full at 0.25 s, the description at 0.5 s and the input
					// text at 0.85 s.
					float alphta = T2Mtemplate.SaveTime / 0.25f;
					if (alphta > 1)
						alphta = 1;
					
					float alphta2 = (T2Mtemplate.SaveTime - 0.25f) / 0.25f;
					if (alphta2 > 1)
						alphta2 = 1;
					
					float alphta3 = (T2Mtemplate.SaveTime - 0.35f) / (0.5f);
					if (alphta3 > 1)
						alphta3 = 1;
					
					T2Mtemplate.BlackShade.RenderSolidALPHA(34, 48, 67, 0.97f * alphta);
					
					if (T2Mtemplate.SaveTime >= 0.25f)
					{
						GLES20.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
						
						T2Mtemplate.TextInputDesc.bind();
						T2Mtemplate.TextInputDescVert.RenderTextureSolidPM(NTexture, 255, 255, 255, alphta2);
						T2Mtemplate.TextInputDesc.unbind();
						
						GLES20.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
					}
					
					if (T2Mtemplate.SaveTime >= 0.35f && T2Mtemplate.SaveTime < 1.5f)
					{
						GLES20.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
						
						T2Mtemplate.TextInputText.bind();
						T2Mtemplate.TextInputVert.RenderTextureSolidPM(NTexture, 255, 255, 255, alphta3);
						T2Mtemplate.TextInputText.unbind();
						
						GLES20.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
					}
					
					if (T2Mtemplate.SaveTime >= 30)
					{
						GLES20.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
						
						T2Mtemplate.TextInputText.bind();
						T2Mtemplate.TextInputVert.RenderTextureSolidPM(NTexture, 255, 255, 255, 1);
						T2Mtemplate.TextInputText.unbind();
						
						GLES20.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
					}
					
					// One second after saving, clears the dialog state and reloads the slots.
					if (T2Mtemplate.SaveTime >= 31)
					{
						T2Mtemplate.SaveTime = 0;
						T2Mtemplate.selectedSlot = 0;
						T2Mtemplate.rebuildinit(mint, 0);
					}
				}
				
			    // Camera back to unscrolled so the rest of the frame uses fixed screen positions.
			    if (scrollSetting != 0)
			    {
			    	cam.setScrollY(0);
				
				    if (!(FULLW > 721) && !(FULLH > 1280))
				    {
					    if (orientn != 1)
					    {
						    cam.setVM_LandScape();
					    }
					    else
					    {
						    cam.setViewportAndMatrices();
					    }
				    }
				    else
				    {
					    if (orientn != 1)
					    {
						    cam.setVM_Landscape_EDGE();
					    }
					    else
					    {
						    cam.setViewportEDGE();
					    }
				    }
			    }
					
			    // TEMPendtrig lets the template session end here, resetting the camera before the
			    // template data is released.
			    if (TEMPendtrig)
			    {
			    	TEMPendtrig = false;
			    	
			    	Matrixinitial();
			    	T2Mtemplate.EndTempData();
			    }
			}
			else if (state == 11) //서브 스톱워치 설정창
			{
				// Applies held plus or minus before drawing so the readout shows the new value.
				plusminus(DT);
				
				CLOSEBTN.Render(Assets.Close);
				
				//하이드 사이드 패널
				PANEL_SETTING.RenderSolid(24, 25, 29);
				PANEL_TEMP.RenderSolid(18, 19, 23);
				
				TEMPL.Render(Assets.T2M_TEMPLATE);
				
				TEMPLine.RenderSolid(10, 11, 15);
				
				//BG쉐이드
				BTN_START.RenderSolid(32, 33, 38);
				
				TITLE2M.Render(TitleT2MP);
				
				Starter.Render(Assets.T2M_StartNext);
				
				E_B_MINUS.Render(Assets.T2M_MINUS);
				
				E_B_PLUS.Render(Assets.T2M_PLUS);
				
				GLES20.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
				
				E_des.bind();
				E_P_des.Render(NTexture);
				
				E_NUMTIME.bind();
				E_P_TOP.Render(NTexture);
				
				E_NUMTIME.unbind();
				
				GLES20.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
			}
			else if (state == 12) //서브트랙 설정창
			{
				plusminus(DT);
				
				CLOSEBTN.Render(Assets.Close);
				
				//하이드 사이드 패널
				PANEL_SETTING.RenderSolid(24, 25, 29);
				PANEL_TEMP.RenderSolid(18, 19, 23);
				
				TEMPL.Render(Assets.T2M_TEMPLATE);
				
				TEMPLine.RenderSolid(10, 11, 15);
				
				//BG쉐이드
				BTN_START.RenderSolid(32, 33, 38);
				
				TITLE2M.Render(TitleT2MP);
				
				Starter.Render(Assets.T2M_StartNext);
				
				E_B_MINUS.Render(Assets.T2M_MINUS);
				
				E_B_PLUS.Render(Assets.T2M_PLUS);
				
				GLES20.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
				
				E_2TRACK.bind();
				E_P_2TRACK.Render(NTexture);
				
				E_des.bind();
				E_P_des.Render(NTexture);
				
				E_NUMTIME.bind();
				E_P_TOP.Render(NTexture);
				
				E_NUMTIME.unbind();
				
				GLES20.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
			}
			else if (state == 13) //서브트랙 시간 설정창
			{
				plusminus(DT);
				
				CLOSEBTN.Render(Assets.Close);
				
				//하이드 사이드 패널
				PANEL_SETTING.RenderSolid(24, 25, 29);
				PANEL_TEMP.RenderSolid(18, 19, 23);
				
				TEMPL.Render(Assets.T2M_TEMPLATE);
				
				TEMPLine.RenderSolid(10, 11, 15);
				
				//BG쉐이드
				BTN_START.RenderSolid(32, 33, 38);
				
				TITLE2M.Render(TitleT2MP);
				
				Starter.Render(Assets.T2M_StartNext);
				
				E_2_BAR.Render(Assets.T2M_ADJUSTBAR);
				
				int rcolor = 744;
				int gcolor = 611;
				int bcolor = 82;

				E_2_BAR_COLOR.RenderTextureSolid(Assets.T2M_ADJUSTBAR, rcolor, gcolor, bcolor, 1.0f);
				
				E_2_ADJUST.Render(Assets.T2M_ADJUST);
				
				E_B_MINUS.Render(Assets.T2M_MINUS);
				
				E_B_PLUS.Render(Assets.T2M_PLUS);
				
				GLES20.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
				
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
				
				GLES20.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
			}
			else if (state == 14) //서브스톱워치+서브트랙 설정창
			{
				plusminus(DT);
				
				CLOSEBTN.Render(Assets.Close);
				
				//하이드 사이드 패널
				PANEL_SETTING.RenderSolid(24, 25, 29);
				PANEL_TEMP.RenderSolid(18, 19, 23);
				
				TEMPL.Render(Assets.T2M_TEMPLATE);
				
				TEMPLine.RenderSolid(10, 11, 15);
				
				//BG쉐이드
				BTN_START.RenderSolid(32, 33, 38);
				
				TITLE2M.Render(TitleT2MP);
				
				Starter.Render(Assets.T2M_StartNext);
				
				E_2_BAR.Render(Assets.T2M_ADJUSTBAR);
				
				int rcolor = 744;
				int gcolor = 611;
				int bcolor = 82;

				E_2_BAR_COLOR.RenderTextureSolid(Assets.T2M_ADJUSTBAR, rcolor, gcolor, bcolor, 1.0f);
				
				E_B_MINUS.Render(Assets.T2M_MINUS);
				
				E_B_PLUS.Render(Assets.T2M_PLUS);
				
				GLES20.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
				
				E_2TRACK.bind();
				E_P_2TRACK.Render(NTexture);
				
				E_des.bind();
				E_P_des.Render(NTexture);
				
				E_NUMTIME.bind();
				E_P_TOP.Render(NTexture);
				
				TEXT_2_TRACK1.bind();
				E_2_TRACK1.Render(NTexture);
				
				TEXT_2_TRACK1.unbind();
				
				GLES20.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
			}
			else if (state == 2)
			{
				// State 2 runs once: it sets the first question's allowance, makes the starting
				// texture, builds the timer layout in COUNT_SET and moves to 3.
				dest_sec = set_sec;
				now_number = 1;
				
				//어뎁터
				int minu = (set_sec) / 60;
				int secn = set_sec - (minu*60);
				// The same m:ss text as the menu, so 120 s becomes 2:00.
				String strin = Integer.toString(minu);
				
				strin = strin + (":");
				
				if (secn < 10)
					strin = strin + ("0") + Integer.toString(secn);
				else
					strin = strin + (Integer.toString(secn));
					
				T2M_TIMER.setResizeTrig(480);
				T2M_TIMER.makeFullTexture(strin, 200, 230, 230, 230, 600, 600);	
				T2M_TIMERP.setResizeTrig(360);
				T2M_TIMERP.makeFullTexture(strin, 120, 230, 230, 230, 600, 600);	
				
				COUNT_SET();
				
				firststart = true;
				timerState = 1;
				
				// Screen-saver mode starts at a random offset from 0 to 119 and forces an
				// immediate AODprocess and clock refresh.
				if (DOTCSAT.OLEDRMSET)
				{
					Random rdm = new Random();
					
					int wtr = rdm.nextInt(120);
					AODweight = wtr;
					aod_sec = 10;
					AODprocess();
					duringTime = 30;
				}
				
				state = 3;
			}
			else if (state == 3)
			{
				// Quick-next window: 0.2 s after a tap with no second touch, it closes and any
				// pending action is cleared.
				if (quicknext == 1)
				{
					if (qn_durTime < 0.2f)
					{
						qn_durTime = qn_durTime + DT;				
					}
					else
					{
						qn_durTime = 0f;
						quicknext = 0;
						quick_action = 0;
					}
				}
				
				// Time only advances while running; pausing sets timerState to 0.
				if (timerState == 1)
					COUNTER(DT);
				
				// The pressed next button dims to 0.5 and, once aniDur starts, returns to full
				// over 0.5 s.
				if (aniSelect == 3)
				{
					if (aniDur == -1)
					{
						NextBTN.RenderTextureSolid(Assets.T_next, 255, 255, 255, 0.5f);
					}
					else if (aniDur >= 0 && aniDur <= 0.5f)
					{
						float alphaA = 0.5f + (aniDur * 2);
						if (alphaA > 1)
							alphaA = 1;
						
						NextBTN.RenderTextureSolid(Assets.T_next, 255, 255, 255, alphaA);
						
						aniDur = aniDur + DT;
					}
					else
					{
						aniDur = -1;
						aniSelect = 0;
							
						NextBTN.RenderTextureSolid(Assets.T_next, 255, 255, 255, 1);
					}
				}
				else
				{
					NextBTN.RenderTextureSolid(Assets.T_next, 255, 255, 255, 1);			
				}
				
				if (aniSelect == 4)
				{
					if (aniDur == -1)
					{
						RotateBTN.RenderTextureSolid(Assets.T_orient, 255, 255, 255, 0.5f);
					}
					else if (aniDur >= 0 && aniDur <= 0.5f)
					{
						float alphaA = 0.5f + (aniDur * 2);
						if (alphaA > 1)
							alphaA = 1;
						
						RotateBTN.RenderTextureSolid(Assets.T_orient, 255, 255, 255, alphaA);
						
						aniDur = aniDur + DT;
					}
					else
					{
						aniDur = -1;
						aniSelect = 0;
							
						RotateBTN.RenderTextureSolid(Assets.T_orient, 255, 255, 255, 1);
					}
				}
				else
				{
					RotateBTN.RenderTextureSolid(Assets.T_orient, 255, 255, 255, 1);				
				}
				
				TimeBar.RenderSolid(52, 54, 55);
				
				// The bar colours follow state_delay from TimeProgress.
				if (state_delay == 0)
				{
					TimeBarProgress.RenderSolid(113, 117, 120);				
					TimeBarCenter.RenderSolid(227, 229, 234);
				}
				else if (state_delay == 1)
				{
					TimeBarProgress.RenderSolid(157, 44, 44);				
					TimeBarCenter.RenderSolid(194, 42, 42);
				}				
				else if (state_delay == 2)
				{
					TimeBarProgress.RenderSolid(42, 102, 168);				
					TimeBarCenter.RenderSolid(44, 120, 204);
				}
				
				RenderToggle(DT);
				
				if (lockback)
				{
					lockbacktimer += DT;
					LOCKBACK.Render(Assets.T_LOCK_BACK);
					
					if (lockbacktimer > 0.5f)
					{
						lockback = false;
						lockbacktimer = 0;
					}
				}
				
				GLES20.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
				
				T2M_TIMER.bind(0);

				float alphaCD = 1;
				
				// Pause-area press: aniDur runs from -1 toward -0.5 and the countdown dims from
				// 0.9 to 0.5, where it stays until a drag-out sets aniDur to 0 and it fades back.
				if (aniSelect == 10)
				{
					if (aniDur >= -1 && aniDur < -0.5f)
					{
						alphaCD = 0.9f - (aniDur + 1) * 2;
						if (alphaCD < 0.5f)
							alphaCD = 0.5f;
						
						aniDur = aniDur + DT;
					}
					else if (aniDur < 0)
					{
						alphaCD = 0.5f;
					}
					else if (aniDur >= 0 && aniDur <= 0.5f)
					{
						alphaCD = 0.5f + (aniDur * 2);
						if (alphaCD > 1)
							alphaCD = 1;
						
						aniDur = aniDur + DT;
					}
					else
					{
						aniDur = -1;
						aniSelect = 0;
						alphaCD = 1;
					}
				}
				
				countdraw.RenderTextureSolidPM(NTexture, 255, 255, 255, alphaCD);
				
				// The overtime counter only appears after the allowance has run out.
				if (ENDnowDestSec) {
					
					T2M_TIMERP.bind(0);
	
					countAFTdraw.Render(NTexture);
				}
				
				T2M_INDEX.bind();
				indexdraw.Render(NTexture);
				T2M_TIMEHELPER.bind();
				helperdraw.Render(NTexture);
				
				TimeDelayText.bind();
				
				TimeDelay.Render(NTexture);
				
				TimeText.bind();
				
				TimeInfo.Render(NTexture);
				
				TimeText.unbind();
				
				GLES20.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
				
				// Paused overlay: pausetime runs up to 0.25 s, when the tint reaches 0.74; the
				// lines reach full width at 0.125 s.
				if (timerState == 0)
				{
					float boxalpha = 0;
					
					if (pausetime < 0.25f)
					{
						pausetime = pausetime + DT;
					}
					else if (pausetime > 0.25f)
					{
						pausetime = 0.25f;
					}
					
					boxalpha = (0.74f * pausetime) * 4;
					
					if (boxalpha > 0.74f)
						boxalpha = 0.74f;
					
					lineanimate();
					
					box.RenderSolidALPHA(0, 0, 0, boxalpha);
					
					PauseLineA.RenderSolid(113, 113, 113);
					PauseLineB.RenderSolid(113, 113, 113);
					
					GLES20.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
					
					STOPTIMERTEXT.bind();
					
					if (aniSelect == 5)
					{
						if (aniDur == -1)
						{
							STOPTIMER.RenderTextureSolidPM(NTexture, 255, 255, 255, 0.5f);
						}
						else if (aniDur >= 0 && aniDur <= 0.5f)
						{
							float alphaA = 0.5f + (aniDur * 2);
							if (alphaA > 1)
								alphaA = 1;
							
							STOPTIMER.RenderTextureSolidPM(NTexture, 255, 255, 255, alphaA);
							
							aniDur = aniDur + DT;
						}
						else
						{
							aniDur = -1;
							aniSelect = 0;
								
							STOPTIMER.RenderTextureSolidPM(NTexture, 255, 255, 255, 1);
						}
					}
					else
					{
						STOPTIMER.RenderTextureSolidPM(NTexture, 255, 255, 255, 1);					
					}
						
					STOPTIMERTEXT.unbind();
					
					GLES20.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
				}
				
				// Quick-next flash: alpha falls from 0.5 to 0 over 0.5 s, blue when QNAni starts
				// at 0 and red when it starts at 10; nextPressed picks red when the question ran
				// over set_sec.
				if (QNAni >= 0)
				{
					int color = 1;
					float alphaQN = 0;
					
					if (QNAni < 10.0)
					{
						alphaQN = 0.5f - QNAni;
						
						if (alphaQN < 0)
						{
							QNAni = -1;
							alphaQN = 0;
						}
						else
						{
							QNAni = QNAni + DT;					
						}
					}
					else
					{
						alphaQN = 0.5f - (QNAni - 10.0f);
						
						if (alphaQN < 0)
						{
							QNAni = -1;
							alphaQN = 0;
						}
						else
						{
							QNAni = QNAni + DT;					
						}
						
						color = 2;
					}
					
					if (color == 1)
					box.RenderSolidALPHA(44, 120, 204, alphaQN);
					else if (color == 2)
					box.RenderSolidALPHA(194, 42, 42, alphaQN);				
				}
				
				// The quick-next tutorial is drawn on top of the timer.
				if (QNTutorial >= 0)
				{
					updateANDRenderQNtutorial(DT);
				}
			}
			else if (state == 4)
			{
				timerState = 0; //결과창 렌더링 도중에는 일시정지 상태로 바뀐다.
				
				box.RenderSolidALPHA(0, 0, 0, 1);
				
				GLES20.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
				
				// Release fling: moves scrolla by 50 × vel × DT and slows by 50 × DT per frame
				// until the sign flips. Example: vel 50 at DT 0.016 moves 40 px, then vel becomes
				// 49.2.
				if (downTouchVel != 0)
				{
					int dirc = 1;
					
					if (downTouchVel < 0)
						dirc = -1;
					
					float dd = (downTouchVel * 50) * DT;
					
					TIMERdata.scrolla = TIMERdata.scrolla + dd;
					
					// Keeps the offset between -30 and totalHeight - 300.
					if (TIMERdata.scrolla > TIMERdata.totalHeight - 300)
						TIMERdata.scrolla = TIMERdata.totalHeight - 300;
					else if (TIMERdata.scrolla < -30)
						TIMERdata.scrolla = -30;
					
					TIMERdata.updateVertices(cam);
					
					updateENDScroll();
					
					downTouchVel = downTouchVel - ((DT * 50) * dirc);
					
					if ((downTouchVel > 0 && dirc == -1) || (downTouchVel < 0 && dirc == 1))
					{
						downTouchVel = 0;
					}
				}
				
				TIMERdata.updateVertices(cam);
				
				if (!(FULLW > 721) && !(FULLH > 1280))
			    {
				    if(orientn != 1)
				    {
					    cam.setVM_LandScape();
				    }
				    else
				    {
					    cam.setViewportAndMatrices();
				    }
			    }
			    else
			    {
				    if(orientn != 1)
				    {
					    cam.setVM_Landscape_EDGE();
				    }
				    else
				    {
					    cam.setViewportEDGE();
				    }
			    }
				
				boolean ldscp = false;
				
				if (orientn != 1)
				{
					ldscp = true;
				}
				
				// The list is drawn with the scrolled camera; then the scroll resets so the header
				// parts stay fixed.
				TIMERdata.RenderResultsP(cam.returnMatrix(), ldscp);
				
				cam.setScrollY(0);
				
			    if (!(FULLW > 721) && !(FULLH > 1280))
			    {
				    if(orientn != 1)
				    {
					    cam.setVM_LandScape();
				    }
				    else
				    {
					    cam.setViewportAndMatrices();
				    }
			    }
			    else
			    {
				    if(orientn != 1)
				    {
					    cam.setVM_Landscape_EDGE();
				    }
				    else
				    {
					    cam.setViewportEDGE();
				    }
			    }
			    
				GLES20.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);			
				
				END_HIDETOP.RenderSolidALPHA(0, 0, 0, 1);
				END_SHADETOP.RenderPreSolid();
				
				END_HIDEBOTTOM.RenderSolidALPHA(0, 0, 0, 1);
				END_SHADEBOTTOM.RenderPreSolid();
				
				END_LINE_BOTTOM.RenderSolidALPHA(172, 172, 172, 1);
				
				END_HWATCH.Render(Assets.T_END_LOGO);
				END_TITLE_V.Render(Assets.T_END_T);
				
				// Total scroll is the committed scrolla plus the live drag offset.
				float scrll = TIMERdata.scrolla + TIMERdata.scroll;
				
				float alphaTop1 = 1;
				
				// The top line fades out between 15 and 35 px of scroll.
				if (scrll >= 15)
				{
					alphaTop1 = 1 - ((scrll - 15) * 0.05f);
				}
				
				if (alphaTop1 < 0)
				{
					alphaTop1 = 0;
				}
				
				float alphaSETTING = 1;
				
				// The settings text fades out between 30 and 130 px.
				if (scrll > 30)
				{
					alphaSETTING = 1 - ((scrll - 30) * 0.01f);
				}
				
				if (alphaSETTING < 0)
				{
					alphaSETTING = 0;
				}
				
				float alphaClose = 1;
				
				// The close button fades out between 130 and 210 px, matching the 210 limit for
				// its press effect.
				if (scrll > 130)
				{
					alphaClose = 1 - ((scrll - 130) * 0.0125f);
				}
				
				if (alphaClose < 0)
				{
					alphaClose = 0;
				}			
				
				float alphaEET = 0;
				
				// The finishing clock fades in over the last 600 to 500 px of the list.
				if (scrll > TIMERdata.totalHeight - 600)
				{
					alphaEET = 0 + ((scrll - TIMERdata.totalHeight + 600) * 0.01f);
				}
				
				if (alphaEET > 1)
				{
					alphaEET = 1;
				}
				
				// Landscape shows everything at full alpha.
				if (orientn != 1)
				{
					alphaTop1 = 1;
					alphaSETTING = 1;
					alphaClose = 1;
					alphaEET = 1;
				}
				
				// Press effect only while the close button is still visible.
				if (aniSelect == 6 && scrll < 210)
				{
					if (aniDur == -1)
					{
						END_CLOSE.RenderTextureSolid(Assets.T_END_CLOSE, 255, 255, 255, 0.5f);
					}
					else if (aniDur >= 0 && aniDur <= 0.5f)
					{
						float alphaA = 0.5f + (aniDur * 2);
						if (alphaA > 1)
							alphaA = 1;
						
						END_CLOSE.RenderTextureSolid(Assets.T_END_CLOSE, 255, 255, 255, alphaA);
						
						aniDur = aniDur + DT;
					}
					else
					{
						aniDur = -1;
						aniSelect = 0;
							
						END_CLOSE.RenderTextureSolid(Assets.T_END_CLOSE, 255, 255, 255, 1);
					}
				}
				else
				{
					END_CLOSE.RenderTextureSolid(Assets.T_END_CLOSE, 255, 255, 255, alphaClose);			
				}
				
				END_LINE_TOP1.RenderSolidALPHA(169, 112, 239, alphaTop1);
				
				// passSec -1 marks a run that finished while the app was away; end_set sets it.
				if (!endStartedFromRecord)
				{
					if (passSec == -1)
						END_SHORT_V.Render(Assets.T_END_BACK);
				}
				
				GLES20.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
				
				if (!endStartedFromRecord)
				{
					END_SHORT.bind();
					END_SHORT_V.Render(NTexture);
				}
				else
				{
					END_SHORT.bind();
					END_SHORT_V.Render(NTexture);
				}
				
				END_NUM.bind();
				END_NUM_V.RenderTextureSolidPM(NTexture, 255, 255, 255, alphaSETTING);
				
				END_SEC.bind();
				END_SEC_V.RenderTextureSolidPM(NTexture, 255, 255, 255, alphaSETTING);
				
				if (!endStartedFromRecord)
				{
					END_TIME.bind();
					END_TIME_V.RenderTextureSolidPM(NTexture, 255, 255, 255, alphaEET);
					
					END_TIME.unbind();
				}
				else
				{
					END_SEC.unbind();
				}
				
				GLES20.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
					
			}
			else if (state == 5)
			{
				box.RenderSolidALPHA(0, 0, 0, 1);
				
				// The same fling as the result screen, with a lower limit of -100.
				if (downTouchVel != 0)
				{
					int dirc = 1;
					
					if (downTouchVel < 0)
						dirc = -1;
					
					float dd = (downTouchVel * 50) * DT;
					
					TIMERdata.PRscrolla = TIMERdata.PRscrolla + dd;
					
					if (TIMERdata.PRscrolla > TIMERdata.PRtotalHeight - 300)
						TIMERdata.PRscrolla = TIMERdata.PRtotalHeight - 300;
					else if (TIMERdata.PRscrolla < -100)
						TIMERdata.PRscrolla = -100;
					
					TIMERdata.updateVerticesPR(cam);
					
					updateRecordScroll();
					
					downTouchVel = downTouchVel - ((DT * 50) * dirc);
					
					if ((downTouchVel > 0 && dirc == -1) || (downTouchVel < 0 && dirc == 1))
					{
						downTouchVel = 0;
					}
				}
				
				TIMERdata.updateVerticesPR(cam);
				
				if (!(FULLW > 721) && !(FULLH > 1280))
			    {
				    if(orientn != 1)
				    {
					    cam.setVM_LandScape();
				    }
				    else
				    {
					    cam.setViewportAndMatrices();
				    }
			    }
			    else
			    {
				    if(orientn != 1)
				    {
					    cam.setVM_Landscape_EDGE();
				    }
				    else
				    {
					    cam.setViewportEDGE();
				    }
			    }
				
				TIMERdata.RenderRCD(cam.returnMatrix(), DT, downTouchVel);
				
				cam.setScrollY(0);
				
			    if (!(FULLW > 721) && !(FULLH > 1280))
			    {
				    if(orientn != 1)
				    {
					    cam.setVM_LandScape();
				    }
				    else
				    {
					    cam.setViewportAndMatrices();
				    }
			    }
			    else
			    {
				    if(orientn != 1)
				    {
					    cam.setVM_Landscape_EDGE();
				    }
				    else
				    {
					    cam.setViewportEDGE();
				    }
			    }
			    
			    RCD_TitleHIDE.RenderSolid(0, 0, 0);
			    
			    GLES20.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
			    
			    RCD_Title_Text.bind();			    
			    // The header alpha follows the hint sequence.
			    RCD_Title.RenderTextureSolidPM(NTexture, 255, 255, 255, updateRecordTutorial(DT));
			    
			    RCD_rcdnum_Text.bind();
			    
			    // The record count fades out over the first 30 px of scroll.
			    float alphaa = 1 - ((TIMERdata.PRscroll + TIMERdata.PRscrolla) / 30.0f);
			    
			    if (alphaa > 1)
			    	alphaa = 1;
			    
			    if (alphaa < 0)
			    	alphaa = 0;
			    
			    RCD_rcdnum.RenderTextureSolidPM(NTexture, 255, 255, 255, alphaa);
			    
			    RCD_rcdnum_Text.unbind();
			    
				GLES20.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);	
				
				// Menu clock: T_F_A rises to 0.3 and holds while open; touchUP sets 10 to close,
				// and past 10.2 the menu resets. updateMENU runs before the hold clamp.
				if (menuOpened)
				{
					if (T_F_A < 0.3f || T_F_A >= 10)
						T_F_A = T_F_A + DT;
					
					updateMENU();
					
					if (T_F_A > 0.3f && T_F_A < 10)
						T_F_A = 0.3f;
					else if (T_F_A > 10.2f)
					{
						T_F_A = 0;
						menuOpened = false;
						firstupmenu = true;
					}
					
					float alpp = 0;
					// Menu content alpha: 0 until 0.1, then 5 per second up to 1 at 0.3; when
					// closing, 1 - (T_F_A - 10) × 5.
					if (T_F_A >= 0.1f && T_F_A < 10)
						alpp = (T_F_A - 0.1f) * 5;
					else if (T_F_A >= 10)
					{
						alpp = 1 - ((T_F_A - 10) * 5);
						if (alpp < 0)
							alpp = 0;
					}
					
					if (T_F_A < 10)
					{
						// Background dim equals T_F_A while opening (0.3 at most) and falls to 0
						// at 10.2 when closing.
						box.RenderSolidALPHA(0, 0, 0, T_F_A);
					}
					else
					{
						float alp = 0.3f - ((T_F_A - 10) * 1.5f);
						
						box.RenderSolidALPHA(0, 0, 0, alp);
					}
					
					menuplate.RenderSolidALPHA(61, 61, 61, alpp);
					
					menuBTNstar.RenderSolidALPHA(70, 70, 70, alpp);
					menuBTNdelete.RenderSolidALPHA(70, 70, 70, alpp);
					
					GLES20.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
					textStar.bind();
					menuStar.RenderTextureSolidPM(NTexture, 255, 255, 255, alpp);
					
					textDelete.bind();
					menuDelete.RenderTextureSolidPM(NTexture, 255, 255, 255, alpp);
					textDelete.unbind();
					
					GLES20.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
				}
			}
			
			// The status bar is drawn last so it stays above every state.
			BatteryAndTimeRender();
			
			if (tutorial_user_action_required)
			{
				// Step 2 waits for the timer screen, then pauses it so the overlay can explain the
				// next button.
				if (tutorial_state == 2)
				{
					if (state == 3)
					{
						tutorial_user_action_required = false;
						timerState = 0;
					}
				}
	
				else if (tutorial_state <= 5 && tutorial_state >= 4)
				{
					// Steps 4 and 5 wait for the result screen.
					if (state == 4)
					{
						tutorial_user_action_required = false;
					}
				}
			}
			
			if (tutorial_user_action_required == false)
			{
				// The overlay for steps 1 to 5 draws once no action is pending.
				if (tutorial_state > 0 && tutorial_state < 6)
				{
					RenderTutorial(DT);				
				}
			}
		}
		else
		{
			killTriangles();
		}
	}

	/**
	 * Builds the six toggle messages and their quad, and resets the message animation;
	 * setTriangles calls it before building the rest.
	 */
	public void setTextToggleMSG(){
		speakerMSG1= null;
		speakerMSG1= new TextRenderer(mint,720f,1280f);
		speakerMSG1.newText("문제가 종료될때 소리로 알립니다", 24, 230,230,230, true, 700, 80);
		
		speakerMSG2= null;
		speakerMSG2= new TextRenderer(mint,720f,1280f);
		speakerMSG2.newText("타이머가 종료될때 소리로 알립니다", 24, 230,230,230, true, 700, 80);
		
		speakerMSG3= null;
		speakerMSG3= new TextRenderer(mint,720f,1280f);
		speakerMSG3.newText("소리 알림 끔", 24, 230,230,230, true, 700, 80);
		
		vibeMSG1= null;
		vibeMSG1= new TextRenderer(mint,720f,1280f);
		vibeMSG1.newText("문제가 종료될때 진동으로 알립니다", 24, 230,230,230, true, 700, 80);
		
		vibeMSG2= null;
		vibeMSG2= new TextRenderer(mint,720f,1280f);
		vibeMSG2.newText("타이머가 종료될때 진동으로 알립니다", 24, 230,230,230, true, 700, 80);
		
		vibeMSG3= null;
		vibeMSG3= new TextRenderer(mint,720f,1280f);
		vibeMSG3.newText("진동 알림 끔", 24, 230,230,230, true, 700, 80);
		
		toggleMSGdt=0;
		toggleMSG=null;
		toggleMSG=new VerticesAttribute(720,1280,matrix);
		
		toggleAni=0;
		
	}
	
	// id 1,2,5: speaker messages; id 3,4,6: vibration messages
	public void useToggleMSG(int id){
		// Binds the chosen message and centres a 720-wide quad on it: at x 640 in landscape, 360
		// in portrait. An id outside 1 to 6 binds nothing and uses a width of 0.
		float width=0;
		if(id==1){
			width= speakerMSG1.mywidth/2f;
			speakerMSG1.bind();
		}else if(id==2){
			width= speakerMSG2.mywidth/2f;
			speakerMSG2.bind();
		}else if(id==3){
			width= vibeMSG1.mywidth/2f;
			vibeMSG1.bind();
		}else if(id==4){
			width= vibeMSG2.mywidth/2f;
			vibeMSG2.bind();
		}else if(id==5){
			width= speakerMSG3.mywidth/2f;
			speakerMSG3.bind();
		}else if(id==6){
			width= vibeMSG3.mywidth/2f;
			vibeMSG3.bind();
		}
		
		if(orientn!=1){
			toggleMSG.setVertices(new float[]{640-width,670,0,640-width,590,0,1340-width,590,0,1340-width,670,0});
			toggleMSG.SetupImage();
			toggleMSG.SetupTriangle();
		}else{
			toggleMSG.setVertices(new float[]{360-width,1192,0,360-width,1112,0,1060-width,1112,0,1060-width,1192,0});
			toggleMSG.SetupImage();
			toggleMSG.SetupTriangle();
		}
	}
	
	/**
	 * Colours and draws the sound and vibration icons. Setting 0 is all grey, 1 all blue, 2 grey
	 * with a blue third vertex. During a press animation the colours move over 0.5 s from the
	 * previous setting's pattern to the new one, since touchUP already stepped the setting.
	 */
	public void RenderToggle(float dt){
		if(aniSelect==1){
			if(aniDur==-1){
				if(soundset==0){
					SoundToggle.SetupTriangleC(new float[]{0.498f, 0.5019f, 0.5019f, 0.5f,  0.498f, 0.5019f, 0.5019f, 0.5f,  0.498f, 0.5019f, 0.5019f, 0.5f,  0.498f, 0.5019f, 0.5019f, 0.5f});
				}else if(soundset==1){
					SoundToggle.SetupTriangleC(new float[]{0.1647f, 0.6509f, 0.9019f,  0.5f,  0.1647f, 0.6509f, 0.9019f, 0.5f,  0.1647f, 0.6509f, 0.9019f,  0.5f,  0.1647f, 0.6509f, 0.9019f,  0.5f});
				}else if(soundset==2){
					SoundToggle.SetupTriangleC(new float[]{0.498f, 0.5019f, 0.5019f, 0.5f,  0.498f, 0.5019f, 0.5019f, 0.5f,  0.1647f, 0.6509f, 0.9019f,  0.5f,  0.498f, 0.5019f, 0.5019f, 0.5f});
				}
				SoundToggle.Render(Assets.T2M_Speaker);
			}
			else if(aniDur>=0&&aniDur<=0.5f){
				float alphaA= 0.5f + aniDur*2;
				if(alphaA>1){ alphaA=1;}
				// The colour deltas reach grey-to-blue at aniDur 0.5: 0.498 - 0.3333 = 0.1647,
				// 0.5019 + 0.149 = 0.6509, 0.5019 + 0.4 = 0.9019.
				float colorR= -0.3333f*aniDur*2;
				float colorG= 0.14899999f*aniDur*2;
				float colorB= 0.39999998f*aniDur*2;
				if(colorR< -0.3333f) colorR= -0.3333f;
				if(colorG> 0.14899999f) colorG= 0.14899999f;
				if(colorB> 0.39999998f) colorB=  0.39999998f;
				// soundset 1 came from 0 (grey to blue), 2 from 1 (blue to mixed), 0 from 2 (mixed
				// to grey).
				if(soundset==1){
					SoundToggle.SetupTriangleC(new float[]{0.498f+colorR, 0.5019f+colorG, 0.5019f+colorB, alphaA,  0.498f+colorR, 0.5019f+colorG, 0.5019f+colorB, alphaA,  0.498f+colorR, 0.5019f+colorG, 0.5019f+colorB, alphaA,  0.498f+colorR, 0.5019f+colorG, 0.5019f+colorB, alphaA});
				}else if(soundset==2){
					SoundToggle.SetupTriangleC(new float[]{0.1647f-colorR, 0.6509f-colorG, 0.9019f-colorB,  alphaA,  0.1647f-colorR, 0.6509f-colorG, 0.9019f-colorB,  alphaA,  0.1647f, 0.6509f, 0.9019f,  alphaA,  0.1647f-colorR, 0.6509f-colorG, 0.9019f-colorB,  alphaA});
				}else if(soundset==0){
					SoundToggle.SetupTriangleC(new float[]{0.498f, 0.5019f, 0.5019f, alphaA,  0.498f, 0.5019f, 0.5019f, alphaA,  0.1647f-colorR, 0.6509f-colorG, 0.9019f-colorB,  alphaA,  0.498f, 0.5019f, 0.5019f, alphaA});
				}
				SoundToggle.Render(Assets.T2M_Speaker);
				aniDur+=dt;
			}else{
				aniDur=-1;
				aniSelect=0;
				SoundToggle.Render(Assets.T2M_Speaker);
			}
		}else{
			if(soundset==0){
				SoundToggle.SetupTriangleC(new float[]{0.498f, 0.5019f, 0.5019f, 1.0f,  0.498f, 0.5019f, 0.5019f, 1.0f,  0.498f, 0.5019f, 0.5019f, 1.0f,  0.498f, 0.5019f, 0.5019f, 1.0f});
			}else if(soundset==1){
				SoundToggle.SetupTriangleC(new float[]{0.1647f, 0.6509f, 0.9019f,  1.0f,  0.1647f, 0.6509f, 0.9019f,  1.0f,  0.1647f, 0.6509f, 0.9019f,  1.0f,  0.1647f, 0.6509f, 0.9019f,  1.0f});
			}else if(soundset==2){
				SoundToggle.SetupTriangleC(new float[]{0.498f, 0.5019f, 0.5019f,  1.0f,  0.498f, 0.5019f, 0.5019f,  1.0f,  0.1647f, 0.6509f, 0.9019f,  1.0f,  0.498f, 0.5019f, 0.5019f,  1.0f});
			}
			SoundToggle.Render(Assets.T2M_Speaker);
		}
		
		// The same press animation for vibration.
		if(aniSelect==2){
			if(aniDur==-1){
				if(vibeset==0){
					VibrateToggle.SetupTriangleC(new float[]{0.498f, 0.5019f, 0.5019f, 0.5f,  0.498f, 0.5019f, 0.5019f, 0.5f,  0.498f, 0.5019f, 0.5019f, 0.5f,  0.498f, 0.5019f, 0.5019f, 0.5f});
				}else if(vibeset==1){
					VibrateToggle.SetupTriangleC(new float[]{0.1647f, 0.6509f, 0.9019f,  0.5f,  0.1647f, 0.6509f, 0.9019f, 0.5f,  0.1647f, 0.6509f, 0.9019f,  0.5f,  0.1647f, 0.6509f, 0.9019f,  0.5f});
				}else if(vibeset==2){
					VibrateToggle.SetupTriangleC(new float[]{0.498f, 0.5019f, 0.5019f, 0.5f,  0.498f, 0.5019f, 0.5019f, 0.5f,  0.1647f, 0.6509f, 0.9019f,  0.5f,  0.498f, 0.5019f, 0.5019f, 0.5f});
				}
				VibrateToggle.Render(Assets.T2M_Vibration);
			}
			else if(aniDur>=0&&aniDur<=0.5f){
				float alphaA= 0.5f + aniDur*2;
				if(alphaA>1){ alphaA=1;}
				float colorR= -0.3333f*aniDur*2;
				float colorG= 0.14899999f*aniDur*2;
				float colorB= 0.39999998f*aniDur*2;
				if(colorR< -0.3333f) colorR= -0.3333f;
				if(colorG> 0.14899999f) colorG= 0.14899999f;
				if(colorB> 0.39999998f) colorB=  0.39999998f;
				if(vibeset==1){
					VibrateToggle.SetupTriangleC(new float[]{0.498f+colorR, 0.5019f+colorG, 0.5019f+colorB, alphaA,  0.498f+colorR, 0.5019f+colorG, 0.5019f+colorB, alphaA,  0.498f+colorR, 0.5019f+colorG, 0.5019f+colorB, alphaA,  0.498f+colorR, 0.5019f+colorG, 0.5019f+colorB, alphaA});
				}else if(vibeset==2){
					VibrateToggle.SetupTriangleC(new float[]{0.1647f-colorR, 0.6509f-colorG, 0.9019f-colorB,  alphaA,  0.1647f-colorR, 0.6509f-colorG, 0.9019f-colorB,  alphaA,  0.1647f, 0.6509f, 0.9019f,  alphaA,  0.1647f-colorR, 0.6509f-colorG, 0.9019f-colorB,  alphaA});
				}else if(vibeset==0){
					VibrateToggle.SetupTriangleC(new float[]{0.498f, 0.5019f, 0.5019f, alphaA,  0.498f, 0.5019f, 0.5019f, alphaA,  0.1647f-colorR, 0.6509f-colorG, 0.9019f-colorB,  alphaA,  0.498f, 0.5019f, 0.5019f, alphaA});
				}
				VibrateToggle.Render(Assets.T2M_Vibration);
				aniDur+=dt;
			}else{
				aniDur=-1;
				aniSelect=0;
				VibrateToggle.Render(Assets.T2M_Vibration);
			}
		}else{
			if(vibeset==0){
				VibrateToggle.SetupTriangleC(new float[]{0.498f, 0.5019f, 0.5019f, 1.0f,  0.498f, 0.5019f, 0.5019f, 1.0f,  0.498f, 0.5019f, 0.5019f, 1.0f,  0.498f, 0.5019f, 0.5019f, 1.0f});
			}else if(vibeset==1){
				VibrateToggle.SetupTriangleC(new float[]{0.1647f, 0.6509f, 0.9019f,  1.0f,  0.1647f, 0.6509f, 0.9019f,  1.0f,  0.1647f, 0.6509f, 0.9019f,  1.0f,  0.1647f, 0.6509f, 0.9019f,  1.0f});
			}else if(vibeset==2){
				VibrateToggle.SetupTriangleC(new float[]{0.498f, 0.5019f, 0.5019f,  1.0f,  0.498f, 0.5019f, 0.5019f,  1.0f,  0.1647f, 0.6509f, 0.9019f,  1.0f,  0.498f, 0.5019f, 0.5019f,  1.0f});
			}
			VibrateToggle.Render(Assets.T2M_Vibration);
		}
		
		// toggleAni holds the message id that touchUP set.
		if(toggleAni!=0){
			useToggleMSG((int)toggleAni);
			float alpha;
			// Fades in over 0.5 s, holds until 1.5 s, fades out by 2 s.
			if(toggleMSGdt<0.5f){
				alpha=(toggleMSGdt*2);
			}else if(toggleMSGdt<1.5f){
				alpha=1;
			}else{
				alpha=(1-((toggleMSGdt-1.5f)*2));
				if(alpha<0) alpha=0;
			}
			if(toggleMSGdt>2) toggleAni=0;
			GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
			toggleMSG.RenderTextureSolidPM(NTexture,255,255,255,alpha);
			speakerMSG1.unbind();
			GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
			toggleMSGdt+=dt;
		}
	}

	// Timer display code: builds the countdown, index, helper and time-bar text and geometry, counts elapsed
	// time each frame, and updates the progress bars and delay labels.
	public void COUNT_SET(){
		
		// Index text for question 1.
		T2M_INDEX=new TextRenderer(mint, 720.0f, 1280.0f);
		T2M_INDEX.newText("총 "+Integer.toString(set_number)+"문제 중 1번째", 36, 168, 168, 168, true, 400, 100);
		
		int minu=set_sec/60;
		int secn=set_sec-minu*60;
		String secstring;
		if(secn<10){
			secstring="0"+Integer.toString(secn);
		}else{
			secstring=Integer.toString(secn);
		}
		String sett1=Integer.toString(minu)+":"+secstring;
		
		T2M_TIMEHELPER=new TextRenderer(mint, 720.0f, 1280.0f);
		T2M_TIMEHELPER.newText("개당 "+sett1+"설정됨", 24, 120, 120, 120, false, 600, 100);
		
		// Two tracks: the hint also says how many questions remain before the switch, track_flag1
		// - now_number, so 10 for a switch at question 11.
		if(this.track_number==2){
			int minii=set_track1_sec/60;
			int secii=set_track1_sec-minii*60;
			String seciiS;
			if(secii<10){
				seciiS="0"+Integer.toString(secii);
			}else{
				seciiS=Integer.toString(secii);
			}
			
			int leftchange=track_flag1-now_number;
			int mini=(int)(dest_sec/60.0f);
			int seci=(int)(dest_sec-mini*60);
			String secS;
			if(seci<10){
				secS="0"+Integer.toString(seci);
			}else{
				secS=Integer.toString(seci);
			}
			
			T2M_TIMEHELPER.newTextRe("개당 "+Integer.toString(mini)+":"+secS+"설정됨, "+ Integer.toString(leftchange)+"문제 후 "+
					Integer.toString(minii)+":"+seciiS+"으로 변경", 24, 120, 120, 120, false, 600, 100);
		}
		
		TimeText=new TextRenderer(mint, 720.0f, 1280.0f);
		TimeText.newText("0분 0", 24, 255,255,255, false, 100, 50);
		
		TimeDelayText=new TextRenderer(mint, 720.0f, 1280.0f);
		TimeDelayText.newText("진행중", 24, 255,255,255, false, 100, 50);
		
		// Every quad is raised by AODweight, the screen-saver offset.
		float[] CountVertices={
				70-(FULLW-720)/2, 820+AODweight, 0.0f,
				70-(FULLW-720)/2, 220+AODweight, 0.0f,
				670-(FULLW-720)/2, 220+AODweight, 0.0f,
				670-(FULLW-720)/2, 820+AODweight, 0.0f,
			};
		
		float[] CountVertices_AFT={
				70-(FULLW-720)/2, 920+AODweight, 0.0f,
				70-(FULLW-720)/2, 320+AODweight, 0.0f,
				670-(FULLW-720)/2, 320+AODweight, 0.0f,
				670-(FULLW-720)/2, 920+AODweight, 0.0f,
			};
		
		float[] IndexVertices={
				77-(FULLW-720)/2, 551+AODweight, 0.0f,
				77-(FULLW-720)/2, 451+AODweight, 0.0f,
				477-(FULLW-720)/2, 451+AODweight, 0.0f,
				477-(FULLW-720)/2, 551+AODweight, 0.0f,
			};
		
		float[] HelperVertices={
				77-(FULLW-720)/2, 498+AODweight, 0.0f,
				77-(FULLW-720)/2, 398+AODweight, 0.0f,
				677-(FULLW-720)/2, 398+AODweight, 0.0f,
				677-(FULLW-720)/2, 498+AODweight, 0.0f,
			};
		
		float[] PTimeBar={
				-500.0f, 253+AODweight, 0.0f,
				-500.0f, 230+AODweight, 0.0f,
				1440.0f, 230+AODweight, 0.0f,
				1440.0f, 253+AODweight, 0.0f,
		};
		
		float[] PTimeBarProgress={
				-(FULLW-720)/2, 253+AODweight, 0.0f,
				-(FULLW-720)/2+AODweight, 230, 0.0f,
				-(FULLW-720)/2, 230+AODweight, 0.0f,
				-(FULLW-720)/2+AODweight, 253, 0.0f,
			};
		
		float[] PTimeBarCenter={
				354, 253+AODweight, 0.0f,
				354, 230+AODweight, 0.0f,
				366, 230+AODweight, 0.0f,
				366, 253+AODweight, 0.0f,
		};
		
		float[] InfoTime={
				10-(FULLW-720)/2, 220+AODweight, 0.0f,
				10-(FULLW-720)/2, 170+AODweight, 0.0f,
				110-(FULLW-720)/2, 170+AODweight, 0.0f,
				110-(FULLW-720)/2, 220+AODweight, 0.0f,
			};
		
		float[] DelayP={
				-TimeDelayText.mywidth-10+720+(FULLW-720)/2, 220+AODweight, 0.0f,
				-TimeDelayText.mywidth-10+720+(FULLW-720)/2, 170+AODweight, 0.0f,
				600-TimeDelayText.mywidth-10+720+(FULLW-720)/2, 170+AODweight, 0.0f,
				600-TimeDelayText.mywidth-10+720+(FULLW-720)/2, 220+AODweight, 0.0f,
			};
		
		countdraw.setVertices(CountVertices);
		countdraw.SetupImage();countdraw.SetupTriangle();
		
		countAFTdraw.setVertices(CountVertices_AFT);
		countAFTdraw.SetupImage();countAFTdraw.SetupTriangle();
		
		indexdraw.setVertices(IndexVertices);
		indexdraw.SetupImage();indexdraw.SetupTriangle();
		
		helperdraw.setVertices(HelperVertices);
		helperdraw.SetupImage();helperdraw.SetupTriangle();
		
		TimeBar.setVertices(PTimeBar);
		TimeBar.SetupImage();TimeBar.SetupTriangle();
		
		TimeBarProgress.setVertices(PTimeBarProgress);
		TimeBarProgress.SetupImage();TimeBarProgress.SetupTriangle();
		
		TimeBarCenter.setVertices(PTimeBarCenter);
		TimeBarCenter.SetupImage();TimeBarCenter.SetupTriangle();
		
		TimeInfo.setVertices(InfoTime);
		TimeInfo.SetupImage();TimeInfo.SetupTriangle();
		
		TimeDelay.setVertices(DelayP);
		TimeDelay.SetupImage();TimeDelay.SetupTriangle();
		
		if(this.track_number==2){
			// Marker at the planned start of track 2. Example: 120 s × 10 + 90 s × 10 = 2100 s, so
			// the marker sits at 1200/2100, about 0.571 of the width, near 411 px on a 720-wide
			// screen.
			float fulltime=(track_flag1-1)*set_sec+(set_number-track_flag1+1)*set_track1_sec;
			float progress=FULLW*(1.0f/fulltime)*((track_flag1-1)*set_sec);
			
			float[] PTimeBarTRACK2={
					progress, 253+AODweight, 0.0f,
					progress, 230+AODweight, 0.0f,
					3+progress, 230+AODweight, 0.0f,
					3+progress, 253+AODweight, 0.0f,
			};
			
			if(orientn!=1){
				progress=1280*(1.0f/fulltime)*((track_flag1-1)*set_sec);
				PTimeBarTRACK2[0]=progress; PTimeBarTRACK2[1]=243+AODweight;
				PTimeBarTRACK2[3]=progress; PTimeBarTRACK2[4]=220+AODweight;
				PTimeBarTRACK2[6]=3+progress; PTimeBarTRACK2[7]=220+AODweight;
				PTimeBarTRACK2[9]=3+progress; PTimeBarTRACK2[10]=243+AODweight;
			}
			
			TimeBarTRACK2.setVertices(PTimeBarTRACK2);
			TimeBarTRACK2.SetupImage();TimeBarTRACK2.SetupTriangle();
			
			// The planned total is kept for TimeProgress's delay scale.
			FULLCALTIME=(int)fulltime;
		}else if(this.track_number==1){
			FULLCALTIME=set_sec*set_number;
		}
		
		// The run starts on plan.
		timerState=1; state_delay=0;
		if(Adtb){
			mint.ShowHideWeb(115);
		}else{
			mint.ShowHideWeb(114);
		}
		mint.ShowHideWeb(117);
		// Prepares per-question storage in TIMERdata for set_number entries.
		TIMERdata.initValues(set_number);
	}
	
	/**
	 * Advances the run by DT while questions remain: counts time on the question and in total,
	 * sounds the overtime alarm once, redraws the countdown each second, and ends the run when
	 * now_number passes set_number.
	 */
	public void COUNTER(float DT){
		if(now_number<=set_number){
			// After a resume the first frame counts zero, because calculP already added the time
			// away.
			if(dtignore){
				DT=0.0f;
				dtignore=false;
				endTrig_back=false;
			}
			// Over the allowance: one alarm per question, skipped after a run ended while away.
			if(duration_sec<=dest_sec){
				duration_sec+=DT; 
			} else {
				duration_sec+=DT; 
				if((enddurback==false)&&!playedAlarm){
					if((vibeset==1) && (now_number<=set_number)) mint.ShowHideWeb(456);
					if((soundset==1) && (now_number<=set_number)) {
						Assets.ALRAM.play(0.75f, true);
					}
					playedAlarm = true;
				}
			}
			
			FULdurtime+=DT;
			// Carries whole minutes out of the total.
			if(FULdurtime>=60.0f){
				FULdurMin++;
				FULdurtime=FULdurtime-60.0f;
			}
			
			triger_sec+=DT;
			// Redraws once per second, or after 0.05 s on the first frame.
			if(triger_sec>=1.0f||(firststart&&triger_sec>0.05f)){
				// Whole seconds left, truncating both values: 120 - 45.3 becomes 120 - 45 = 75,
				// shown as 1:15.
				int now=(int)dest_sec-(int)duration_sec;
				// Subtracting keeps the fraction; on the first frame this goes negative and is put
				// back below.
				triger_sec=triger_sec-1.0f;
				
				boolean endcttttt=false;
				int RGB_T_C=230;
				// Out of time: show 0:00 in grey (60) and start the overtime counter.
				if(now<0){
					now=0;
					endcttttt=true;
					RGB_T_C=60;
					ENDnowDestSec=true;
				}
				
				int minute=(now/60);
				int secd=(now-minute*60);
				
				if(secd<10){
					T2M_TIMER.makeFullTextureRe(Integer.toString(minute)+":0"+Integer.toString(secd), 200, RGB_T_C,RGB_T_C,RGB_T_C, 600, 600);
				}else{
					T2M_TIMER.makeFullTextureRe(Integer.toString(minute)+":"+Integer.toString(secd), 200, RGB_T_C,RGB_T_C,RGB_T_C, 600, 600);
				}
				
				if(endcttttt==true){
					// Overtime in whole seconds, so a duration of 130 against 120 shows +0:10.
					int nowPlus=(int)duration_sec-(int)dest_sec;
					int minutePlus=(nowPlus/60);
					int secdPlus=(nowPlus-minutePlus*60);
					if(secdPlus<10){
						T2M_TIMERP.makeFullTextureReP("+"+Integer.toString(minutePlus)+":0"+Integer.toString(secdPlus), 120, 240,204,58, 600, 600);
					}else{
						T2M_TIMERP.makeFullTextureReP("+"+Integer.toString(minutePlus)+":"+Integer.toString(secdPlus), 120, 240,204,58, 600, 600);
					}
				}
				
				progressSEC++;
				TimeProgress();
				
				if((DOTCSAT.OLEDRMSET==true)){
					aod_sec++;
					AODprocess();
				}
				
				// First frame: triger_sec 0.06 becomes -0.94 and returns to 0.06, keeping the
				// second count aligned.
				if(firststart) {firststart=false; if(triger_sec<0) triger_sec+=1.0f;}
			}
		}
		
		// End: show the result, pause, save the toggles and the finishing clock, build the result
		// screen and play the final alarm unless the run ended while away.
		if(now_number>set_number){
			//end
			state=4;
			touchInitial();
			timerState=0;
			String fmtg=Integer.toString(soundset)+"A"+Integer.toString(vibeset);
			mint.Toggle_save(fmtg); 
			ddayer.GetToday();
			T_time=ddayer.hour;
			if(T_time==0) T_time=12;
			T_minute=ddayer.minute;
			end_set(); fromStage=1;
			if(enddurback==false){
				if((vibeset==1)||(vibeset==2)) mint.ShowHideWeb(457);
				if((soundset==1)||(soundset==2)) Assets.ALRAMMOEUI.play(1,true);
			}
		}
	}

	/**
	 * Runs once per second from COUNTER: rewrites the elapsed label and compares elapsed time with
	 * the plan to set the delay label, colour and bar.
	 */
	public void TimeProgress(){
		float fulltime=set_number*dest_sec;
		if(this.track_number==2){
			fulltime=(track_flag1-1)*set_sec+(set_number-track_flag1+1)*set_track1_sec;
		}
		float progress=FULLW*((FULdurMin*60+FULdurtime)/(fulltime));
		if(orientn!=1){
			progress=1280*((FULdurMin*60+FULdurtime)/(fulltime));
		}
		int sec=(int)(FULdurtime);
		TimeText.newTextRe(Integer.toString(FULdurMin)+"분 "+Integer.toString(sec), 24, 255,255,255, false, 100, 50);
		
		float delays=0, nn=0, nf=0;
		float FULdurtime_measure=FULdurMin*60+FULdurtime;
		// Question 1 is on plan until its time runs out; then the delay is the elapsed total minus
		// set_sec.
		if(now_number==1){
			delays=0;
			TimeDelayText.newTextRe("진행중", 24, 255,255,255, false, 600, 50);
			state_delay=0;
			if(ENDnowDestSec==true){
				nn=set_sec*1;
				nn=FULdurtime_measure-nn;
				delays=nn;
				
				int minn=(int)(nn/60.0f);
				int secc=(int)nn-minn*60;
				
				TimeDelayText.newTextRe(Integer.toString(minn)+":"+Integer.toString(secc)+" 지연됨", 24, 255,255,255, false, 600, 50);
				state_delay=1;
			}
		}else if(now_number>=2){
			nn=0; nf=0;
			if(this.track_number==2){
				// nn is where the total would stand if earlier questions had kept plan: their
				// planned sum plus the time on this question.
				if(now_number>=track_flag1){
					nn=(track_flag1-1)*set_sec;
					nn+=(set_track1_sec*(now_number-track_flag1));
					nn+=duration_sec;
					nf=(track_flag1-1)*set_sec;
					nf+=(set_track1_sec*(now_number-track_flag1+1));
				}else{
					nn=set_sec*(now_number-1);
					nn+=duration_sec;
					nf=set_sec*(now_number);
				}
			}else if(this.track_number==1){
				nn=set_sec*(now_number-1);
				nn+=duration_sec;
				nf=set_sec*(now_number);
			}
			
			// While this question still has time, compare nn with the real total. Example: set_sec
			// 60, question 3, 20 s in, total 150: nn is 140, so 10 s delayed.
			if(ENDnowDestSec==false){
				if(nn<FULdurtime_measure){
					nn=FULdurtime_measure-nn;
					delays=nn;
					
					int minn=(int)(nn/60.0f);
					int secc=(int)nn-minn*60;
					
					TimeDelayText.newTextRe(Integer.toString(minn)+":"+Integer.toString(secc)+" 지연됨", 24, 255,255,255, false, 600, 50);
					state_delay=1;	
				}else if(nn==FULdurtime_measure){
					delays=nn;
					TimeDelayText.newTextRe("진행중", 24, 255,255,255, false, 600, 50);
					state_delay=0;
				}else if(nn>FULdurtime_measure){
					nn=nn-FULdurtime_measure;
					delays=nn;
					
					int minn=(int)(nn/60.0f);
					int secc=(int)nn-minn*60;
					
					TimeDelayText.newTextRe(Integer.toString(minn)+":"+Integer.toString(secc)+" 단축됨", 24, 255,255,255, false, 600, 50);
					state_delay=2;
				}
			}else{
				// After overtime the reference is the planned end of this question, nf, so running
				// over on it shows as delay.
				if(nf<FULdurtime_measure){
					nf=FULdurtime_measure-nf;
					delays=nf;
					
					int minn=(int)(nf/60.0f);
					int secc=(int)nf-minn*60;
					
					TimeDelayText.newTextRe(Integer.toString(minn)+":"+Integer.toString(secc)+" 지연됨", 24, 255,255,255, false, 600, 50);
					state_delay=1;
				}else if(nf==FULdurtime_measure){
					delays=nf;
					TimeDelayText.newTextRe("진행중", 24, 255,255,255, false, 100, 50);
					state_delay=0;
				}else if(nf>FULdurtime_measure){
					nf=nf-FULdurtime_measure;
					delays=nf;
					
					int minn=(int)(nf/60.0f);
					int secc=(int)nf-minn*60;
					
					TimeDelayText.newTextRe(Integer.toString(minn)+":"+Integer.toString(secc)+" 단축됨", 24, 255,255,255, false, 600, 50);
					state_delay=2;
				}
			}
		}
		
		float AODWT=AODweight;
		if(orientn!=1) AODWT=AODWT/2;
		
		// Bar length: delay as a fraction of the planned total, tripled and capped at 1, then
		// scaled to half the width. Example: 60 s of 1200 gives 0.15 × 360 = 54 px; a delay grows
		// leftward.
		float ratioDL=delays/FULLCALTIME*3;
		if(ratioDL>1.0f) ratioDL=1.0f;
		if(state_delay==1){
			ratioDL=ratioDL*(-1);
			if(ratioDL<-1.0f) ratioDL=-1.0f;
		}
		if(orientn==1){
			ratioDL=ratioDL*(FULLW/2);
		}else if(orientn!=1){
			ratioDL=ratioDL*640;
		}
		
		float[] PTimeBarProgress={
				360, 253+AODWT, 0.0f,
				360, 230+AODWT, 0.0f,
				360+ratioDL, 230+AODWT, 0.0f,
				360+ratioDL, 253+AODWT, 0.0f,
			};
		
		// Landscape centres the bar at x 640.
		if(orientn!=1){
			PTimeBarProgress[0]=640; PTimeBarProgress[1]=243+AODWT;
			PTimeBarProgress[3]=640; PTimeBarProgress[4]=220+AODWT;
			PTimeBarProgress[6]=640+ratioDL; PTimeBarProgress[7]=220+AODWT;
			PTimeBarProgress[9]=640+ratioDL; PTimeBarProgress[10]=243+AODWT;
		}
		TimeBarProgress.setVertices(PTimeBarProgress);
		TimeBarProgress.SetupImage();TimeBarProgress.SetupTriangle();
		
		float[] DelayP={
				-TimeDelayText.mywidth-10+720+(FULLW-720)/2, 220+AODWT, 0.0f,
				-TimeDelayText.mywidth-10+720+(FULLW-720)/2, 170+AODWT, 0.0f,
				600-TimeDelayText.mywidth-10+720+(FULLW-720)/2, 170+AODWT, 0.0f,
				600-TimeDelayText.mywidth-10+720+(FULLW-720)/2, 220+AODWT, 0.0f,
			};
			
			if(orientn!=1){
				// landscape: x positions are taken against the 1280 width
				DelayP[1]=210+AODWT; DelayP[10]=210+AODWT;
				DelayP[2]=0.0f; DelayP[5]=0.0f; DelayP[8]=0.0f; DelayP[11]=0.0f;
				
				DelayP[0]=-TimeDelayText.mywidth-10+1280;
				DelayP[3]=-TimeDelayText.mywidth-10+1280;
				DelayP[6]=600-TimeDelayText.mywidth-10+1280;
				DelayP[9]=600-TimeDelayText.mywidth-10+1280;
				
				DelayP[4]=160+AODWT; DelayP[7]=160+AODWT;
			}
		
		TimeDelay.setVertices(DelayP);
		TimeDelay.SetupImage();TimeDelay.SetupTriangle();
		
		float[] InfoTime={
				10-(FULLW-720)/2, 220+AODWT, 0.0f,
				10-(FULLW-720)/2, 170+AODWT, 0.0f,
				110-(FULLW-720)/2, 170+AODWT, 0.0f,
				110-(FULLW-720)/2, 220+AODWT, 0.0f,
			};
		if(orientn!=1){
			InfoTime[1]=210+AODWT; InfoTime[10]=210+AODWT;
			InfoTime[2]=0.0f; InfoTime[5]=0.0f; InfoTime[8]=0.0f; InfoTime[11]=0.0f;
			InfoTime[0]=10; InfoTime[3]=10; InfoTime[6]=110; InfoTime[9]=110;
			InfoTime[4]=160+AODWT; InfoTime[7]=160+AODWT;
		}

		TimeInfo.setVertices(InfoTime);
		TimeInfo.SetupImage();TimeInfo.SetupTriangle();
		
		// Centre marker rebuilt for the orientation and offset.
		float[] PTimeBarTRACK2={
				354, 253+AODweight, 0.0f,
				354, 230+AODweight, 0.0f,
				366, 230+AODweight, 0.0f,
				366, 253+AODweight, 0.0f,
		};
		if(orientn!=1){
			PTimeBarTRACK2[1]=243+AODWT; PTimeBarTRACK2[10]=243+AODWT;
			PTimeBarTRACK2[2]=0.0f; PTimeBarTRACK2[5]=0.0f; PTimeBarTRACK2[8]=0.0f; PTimeBarTRACK2[11]=0.0f;
			PTimeBarTRACK2[0]=634; PTimeBarTRACK2[3]=634; PTimeBarTRACK2[6]=646; PTimeBarTRACK2[9]=646;
			PTimeBarTRACK2[4]=220+AODWT; PTimeBarTRACK2[7]=220+AODWT;
		}

		TimeBarCenter.setVertices(PTimeBarTRACK2);
		TimeBarCenter.SetupImage();TimeBarCenter.SetupTriangle();
	}

    /**
     * Closes the current question: adds its unused time to passSec, stores its rounded seconds in
     * TIMERdata, moves to the next question and resets the countdown and hint texts.
     */
    public void nextPressed() {
        // Under a second counts as zero.
        if (duration_sec <= 1) duration_sec = 0;

        if (track_number == 1) {
            // Planned minus spent; negative when the question ran over.
            passSec = (int)(passSec+(set_sec-duration_sec));
        } else {
            if (now_number >= track_flag1) {
                passSec = (int)(passSec+(set_track1_sec-duration_sec));
            } else {
                passSec = (int)(passSec+(set_sec-duration_sec));
            }
        }

        ////////////for SAVING
        int dsc = (int)(duration_sec);
        // Rounds to the nearest second, so 12.6 is stored as 13.
        if (duration_sec - dsc >= 0.5) dsc++;
        TIMERdata.setIndexData(now_number,dsc);
        ////////////for SAVING END

        playedAlarm = false;

        // Quick next sets QNAni to -0.5 first; this picks a red flash when the question ran over
        // set_sec, otherwise blue.
        if (QNAni == -0.5f) {
            if (duration_sec > set_sec) {
                QNAni = 10;
            } else {
                QNAni = 0;
            }
        }

        duration_sec = 0.0f;
        progressSEC = 0;
        now_number += 1;

        //BarText Set
        T2M_INDEX.newTextRe("\uCD1D "+Integer.toString(set_number)+"\uBB38\uC81C \uC911 "+Integer.toString(now_number)+"\uBC88\uC9F8",36,168,168,168,true,400,100);

        if (track_number == 2) {
            int minii = set_track1_sec/60;
            int secii = set_track1_sec - minii*60;
            String seciiS;
            if (secii < 10) seciiS = "0"+Integer.toString(secii);
            else seciiS = Integer.toString(secii);

            // From track_flag1 on, the allowance switches to set_track1_sec.
            if (now_number >= track_flag1) {
                dest_sec = set_track1_sec;
                T2M_TIMEHELPER.newTextRe("\uAC1C\uB2F9 "+Integer.toString(minii)+":"+seciiS+"\uC124\uC815\uB428", 24, 120, 120, 120, false, 600, 100);
            } else {
                int leftchange = track_flag1-now_number;
                int mini = (int)(dest_sec/60);
                int seci = (int)(dest_sec - (mini*60));
                String secS;
                if (seci < 10) secS = "0"+Integer.toString(seci);
                else secS = Integer.toString(seci);
                T2M_TIMEHELPER.newTextRe("\uAC1C\uB2F9 "+Integer.toString(mini)+":"+secS+"\uC124\uC815\uB428, "+Integer.toString(leftchange)+"\uBB38\uC81C \uD6C4 "+Integer.toString(minii)+":"+seciiS+"\uC73C\uB85C \uBCC0\uACBD", 24, 120, 120, 120, false, 600, 100);
            }
        }

        //TIMER Reset & Text Transform
        int RGB_T_C = 230;   //MASTER RGB
        // duration_sec is 0 here, so this shows the full allowance.
        int now = ((int)dest_sec - (int)duration_sec);
        int minute = now/60;
        int secd = (now - (minute*60));
        if (secd < 10) T2M_TIMER.makeFullTextureRe(Integer.toString(minute)+":"+"0"+Integer.toString(secd),200,RGB_T_C,RGB_T_C,RGB_T_C,600,600);
        else T2M_TIMER.makeFullTextureRe(Integer.toString(minute)+":"+Integer.toString(secd),200,RGB_T_C,RGB_T_C,RGB_T_C,600,600);
        // Forces COUNTER to redraw on its next frame.
        triger_sec = 1.0f;

        // Before the switch, the marker's left edge moves by the gap between this question's
        // planned start and the elapsed total, on the same scale as the marker position.
        if (track_number == 2 && now_number <= track_flag1) {
            float fulltime = ((track_flag1-1) * set_sec + (set_number-track_flag1+1) * set_track1_sec);
            float progress =  (FULLW*(1/fulltime) * ((track_flag1-1) * set_sec));
            float progressless = (FULLW*(1/fulltime) * ((now_number-1) * set_sec - (FULdurMin*60+FULdurtime)));
            if (orientn != 1) {
                progress = progress/FULLW*1280;
                progressless = 1280*(1/fulltime) * ((now_number-1) * set_sec - (FULdurMin*60+FULdurtime));
            }

            TimeBarTRACK2.setVertices(new float[]{
                    (-progressless)+progress,AODweight+253,0.0f, //LT
                    (-progressless)+progress,AODweight+230,0.0f, //LD
                    (3.0f+progress),AODweight+230,0.0f, //RD
                    (3.0f+progress),AODweight+253,0.0f //RT
            });
            if (orientn != 1) {
                TimeBarTRACK2.setVertices(new float[]{
                        (-progressless)+progress,AODweight+243,0.0f, //LT
                        (-progressless)+progress,AODweight+220,0.0f, //LD
                        (3.0f+progress),AODweight+220,0.0f, //RD
                        (3.0f+progress),AODweight+243,0.0f //RT
                });
            }
            TimeBarTRACK2.SetupImage();
            TimeBarTRACK2.SetupTriangle();
        }

        // Landscape places the hint right of the index text, whose width changes with the number.
        if (orientn != 1) {
            float AODWT = AODweight / 2f;
            helperdraw.setVertices(new float[]{
                    77f + T2M_INDEX.mywidth + 30, 318f + AODWT,0.0f, //LT
                    77f + T2M_INDEX.mywidth + 30,218f + AODWT,0.0f, //LD
                    677f + T2M_INDEX.mywidth + 30,218f + AODWT,0.0f, //RD
                    677f + T2M_INDEX.mywidth + 30,318f + AODWT,0.0f //RT
            });
            helperdraw.SetupImage();
            helperdraw.SetupTriangle();
        }

        // The new question starts inside its allowance.
        ENDnowDestSec = false;
    }

    /**
     * Builds the result screen for a finished run: places every quad for the orientation, writes
     * the count, per-track times, finishing clock and the ahead or behind summary from TIMERdata's
     * stored seconds, then bakes the per-question list.
     */
    public void end_set() {

        Assets.LoadTimerEnd(mint);
        // Xd is half the extra width, so 75 - Xd and 645 + Xd stretch panels to the real edges.
        float Xd = -((720f-FULLW)/2f);

        END_TITLE_V.setVertices(new float[]{
                ((720f-FULLW)/2f)+80,999f,0.0f, //LT
                ((720f-FULLW)/2f)+80,954f,0.0f, //LD
                ((720f-FULLW)/2f)+80+263f,954f,0.0f, //RD
                ((720f-FULLW)/2f)+80+263f,999f,0.0f //RT
        });
        if (orientn != 1) {
            END_TITLE_V.setVertices(new float[]{
                    80f,600f,0.0f, //LT
                    80f,555f,0.0f, //LD
                    80f+263f,555f,0.0f, //RD
                    80f+263f,600f,0.0f //RT
            });
        }
        END_TITLE_V.SetupImage();
        END_TITLE_V.SetupTriangle();

        END_SHADEBOTTOM.setVertices(new float[]{
                75f-Xd,374f,0.0f, //LT
                75f-Xd,254f,0.0f, //LD
                645f+Xd,254f,0.0f, //RD
                645f+Xd,374f,0.0f //RT
        });
        if (orientn != 1) {
            END_SHADEBOTTOM.setVertices(new float[]{
                    640f,330f,0.0f, //LT
                    640f,230f,0.0f, //LD
                    1280f,230f,0.0f, //RD
                    1280f,330f,0.0f //RT
            });
        }
        END_SHADEBOTTOM.SetupImage();
        END_SHADEBOTTOM.SetupTriangle();
        // Bottom gradient: transparent at the top edge, 0.7 black at the bottom.
        END_SHADEBOTTOM.SetupTriangleC(new float[]{0,0,0,0, 0,0,0,0.7f, 0,0,0,0.7f, 0,0,0,0});

        END_SHADETOP.setVertices(new float[]{
                75f-Xd,1056f,0.0f, //LT
                75f-Xd,956f,0.0f, //LD
                645f+Xd,956f,0.0f, //RD
                645f+Xd,1056f,0.0f //RT
        });
        if (orientn != 1) {
            END_SHADETOP.setVertices(new float[]{
                    640f,650f,0.0f, //LT
                    640f,600f,0.0f, //LD
                    1280f,600f,0.0f, //RD
                    1280f,650f,0.0f //RT
            });
        }
        END_SHADETOP.SetupImage();
        END_SHADETOP.SetupTriangle();
        END_SHADETOP.SetupTriangleC(new float[]{0,0,0,1, 0,0,0,0, 0,0,0,0, 0,0,0,1});

        END_HIDEBOTTOM.setVertices(new float[]{
                75f-Xd,254f,0.0f, //LT
                75f-Xd,-700f,0.0f, //LD
                645f+Xd,-700f,0.0f, //RD
                645f+Xd,254f,0.0f //RT
        });
        if (orientn != 1) {
            END_HIDEBOTTOM.setVertices(new float[]{
                    640f,230f,0.0f, //LT
                    640f,-500f,0.0f, //LD
                    1280f,-500f,0.0f, //RD
                    1280f,230f,0.0f //RT
            });
        }
        END_HIDEBOTTOM.SetupImage();
        END_HIDEBOTTOM.SetupTriangle();

        END_HIDETOP.setVertices(new float[]{
                75f-Xd,2550f,0.0f, //LT
                75f-Xd,1056f,0.0f, //LD
                645f+Xd,1056f,0.0f, //RD
                645f+Xd,2550f,0.0f //RT
        });
        if (orientn != 1) {
            END_HIDETOP.setVertices(new float[]{
                    640f,2000f,0.0f, //LT
                    640f,650f,0.0f, //LD
                    1280f,650f,0.0f, //RD
                    1280f,2000f,0.0f //RT
            });
        }
        END_HIDETOP.SetupImage();
        END_HIDETOP.SetupTriangle();

        END_NUM_V.setVertices(new float[]{
                ((720f-FULLW)/2f)+82,877f,0.0f, //LT
                ((720f-FULLW)/2f)+82,777f,0.0f, //LD
                ((720f-FULLW)/2f)+802,777f,0.0f, //RD
                ((720f-FULLW)/2f)+802,877f,0.0f //RT
        });
        if (orientn != 1) {
            END_NUM_V.setVertices(new float[]{
                    82,510f,0.0f, //LT
                    82,410f,0.0f, //LD
                    82+720f,410f,0.0f, //RD
                    82+720f,510f,0.0f //RT
            });
        }
        END_NUM_V.SetupImage();
        END_NUM_V.SetupTriangle();

        END_SEC_V.setVertices(new float[]{
                ((720f-FULLW)/2f)+82,823f,0.0f, //LT
                ((720f-FULLW)/2f)+82,723f,0.0f, //LD
                ((720f-FULLW)/2f)+802,723f,0.0f, //RD
                ((720f-FULLW)/2f)+802,823f,0.0f //RT
        });
        if (orientn != 1) {
            END_SEC_V.setVertices(new float[]{
                    82,460f,0.0f, //LT
                    82,360f,0.0f, //LD
                    82+720f,360f,0.0f, //RD
                    82+720f,460f,0.0f //RT
            });
        }
        END_SEC_V.SetupImage();
        END_SEC_V.SetupTriangle();

        END_TIME_V.setVertices(new float[]{
                ((720f-FULLW)/2f)+82,304f,0.0f, //LT
                ((720f-FULLW)/2f)+82,204f,0.0f, //LD
                ((720f-FULLW)/2f)+802,204f,0.0f, //RD
                ((720f-FULLW)/2f)+802,304f,0.0f //RT
        });
        END_TIME_V.SetupImage();
        END_TIME_V.SetupTriangle();

        END_LINE_TOP1.setVertices(new float[]{
                75f-Xd,729f,0.0f, //LT
                75f-Xd,726f,0.0f, //LD
                645f+Xd,726f,0.0f, //RD
                645f+Xd,729f,0.0f //RT
        });
        if (orientn != 1) {
            END_LINE_TOP1.setVertices(new float[]{
                    75f,380f,0.0f, //LT
                    75f,377f,0.0f, //LD
                    640f,377f,0.0f, //RD
                    640f,380f,0.0f //RT
            });
        }
        END_LINE_TOP1.SetupImage();
        END_LINE_TOP1.SetupTriangle();

        END_LINE_TOP2.setVertices(new float[]{
                75f,607f,0.0f, //LT
                75f,604f,0.0f, //LD
                645f,604f,0.0f, //RD
                645f,607f,0.0f //RT
        });
        if (orientn != 1) {
            END_LINE_TOP2.setVertices(new float[]{
                    75f,260f,0.0f, //LT
                    75f,257f,0.0f, //LD
                    645f,257f,0.0f, //RD
                    645f,260f,0.0f //RT
            });
        }
        END_LINE_TOP2.SetupImage();
        END_LINE_TOP2.SetupTriangle();

        END_LINE_BOTTOM.setVertices(new float[]{
                75f-Xd,254f,0.0f, //LT
                75f-Xd,251f,0.0f, //LD
                645f+Xd,251f,0.0f, //RD
                645f+Xd,254f,0.0f //RT
        });
        if (orientn != 1) {
            END_LINE_BOTTOM.setVertices(new float[]{
                    75f,230f,0.0f, //LT
                    75f,227f,0.0f, //LD
                    640f,227f,0.0f, //RD
                    640f,230f,0.0f //RT
            });
        }
        END_LINE_BOTTOM.SetupImage();
        END_LINE_BOTTOM.SetupTriangle();

        END_HWATCH.setVertices(new float[]{
                310f,134f,0.0f, //LT
                310f,114f,0.0f, //LD
                410f,114f,0.0f, //RD
                410f,134f,0.0f //RT
        });
        if (orientn != 1) {
            END_HWATCH.setVertices(new float[]{
                    590f,150f,0.0f, //LT
                    590f,130f,0.0f, //LD
                    690f,130f,0.0f, //RD
                    690f,150f,0.0f //RT
            });
        }
        END_HWATCH.SetupImage();
        END_HWATCH.SetupTriangle();

        END_CLOSE.setVertices(new float[]{
                75f-Xd,1100f,0.0f, //LT
                75f-Xd,1052f,0.0f, //LD
                75f-Xd+48f,1052f,0.0f, //RD
                75f-Xd+48f,1100f,0.0f //RT
        });
        if (orientn != 1) {
            END_CLOSE.setVertices(new float[]{
                    75f,690f,0.0f, //LT
                    75f,642f,0.0f, //LD
                    123f,642f,0.0f, //RD
                    123f,690f,0.0f //RT
            });
        }
        END_CLOSE.SetupImage();
        END_CLOSE.SetupTriangle();

        END_CLOSEBTN = new Rectangle(72f-Xd,1050,52f,52f);
        if (orientn != 1) {
            END_CLOSEBTN = null;
            END_CLOSEBTN = new Rectangle(72f,642,52f,52f);
        }

        END_SHORT_V.setVertices(new float[]{
                240f,680f,0.0f, //LT
                240f,657f,0.0f, //LD
                480f,657f,0.0f, //RD
                480f,680f,0.0f //RT
        });
        if (orientn != 1) {
            END_SHORT_V.setVertices(new float[]{
                    240f,330f,0.0f, //LT
                    240f,307f,0.0f, //LD
                    480f,307f,0.0f, //RD
                    480f,330f,0.0f //RT
            });
        }
        END_SHORT_V.SetupImage();
        END_SHORT_V.SetupTriangle();

        ///////////////////////////////////////////////////////
        ///TEXT SETTINGS
        boolean track2 = false;
        // Planned total; 120 s × 10 + 90 s × 10 = 2100 s shows as 35 minutes.
        int minfull, secfull, fulltime;
        if (track_number == 2) {
            secfull = (track_flag1-1) * set_sec + (set_number-track_flag1+1) * set_track1_sec;
            minfull = secfull/60;
            fulltime = secfull;
            secfull = secfull - minfull*60;
            track2 = true;
        } else {
            secfull = set_number*set_sec;
            fulltime = secfull;
            minfull = secfull/60;
            secfull = secfull - minfull*60;
        }

        String Sex;
        // Seconds are left out when they are 0.
        if (secfull > 0) Sex = minfull+"분 "+secfull+"초";
        else Sex = minfull+"분";

        String justSEx = Sex;
        if (track2) Sex = Sex + " 투트랙";

        String SexA, SexB, SexC, SexD;
        SexA = " ";
        SexB = " ";
        SexC = " ";
        SexD = " ";

        // Four coloured parts: first time, count, second time, count; with one track only the
        // first two are filled.
        if (track_number == 1) {
            int minone = set_sec/60;

            int secone = set_sec-minone*60;
            if (secone < 10) SexA = Integer.toString(minone)+":0"+Integer.toString(secone);
            else SexA = Integer.toString(minone)+":"+Integer.toString(secone);

             SexB = " "+Integer.toString(set_number)+"문제";

        } else if (track_number == 2) {
            int minone = set_sec/60;

            int secone = set_sec-minone*60;
            int mintwo = set_track1_sec/60;
            int sectwo = set_track1_sec - mintwo*60;
            if (secone < 10) SexA = Integer.toString(minone)+":0"+Integer.toString(secone);
            else SexA = Integer.toString(minone)+":"+Integer.toString(secone);
            SexB = " "+Integer.toString(track_flag1-1)+"문제 > ";
            if (sectwo < 10) SexC = Integer.toString(mintwo)+":0"+Integer.toString(sectwo);
            else SexC = Integer.toString(mintwo)+":"+Integer.toString(sectwo);
            SexD = " "+Integer.toString(set_number-track_flag1+1)+"문제";
        }

        END_NUM.newText("총 "+Integer.toString(set_number)+"문제, "+Sex,30,255,255,255,false,720,100);

        // Colours in order: blue, white, yellow, white.
        END_SEC.newTextColor4(SexA,SexB,SexC,SexD,30,95,227,255,255,255,255,239,205,88,255,255,255,false,720,100);
        END_TIME.newText(T_time+"시 "+T_minute+"분 종료.",30,255,255,255,false,720,100);
        if (orientn != 1) {
            END_TIME_V.setVertices(new float[]{
                    637f-END_TIME.mywidth,270f,0.0f, //LT
                    637f-END_TIME.mywidth,170f,0.0f, //LD
                    637f+720f-END_TIME.mywidth,170f,0.0f, //RD
                    637f+720f-END_TIME.mywidth,270f,0.0f //RT
            });

            END_TIME_V.SetupImage();
            END_TIME_V.SetupTriangle();
        }

        // Actual total from the stored per-question seconds.
        int fulldurTime = 0;
        for (int k = 0; k < TIMERdata.Integer_durTime.length; k++) {
            fulldurTime = fulldurTime + TIMERdata.Integer_durTime[k];
        }

        String danchook = "단축";
        // A positive difference means behind plan. Example: plan 2400 s, stored 2520 s gives 120
        // s, shown as 2 min 0 s behind.
        int dantime = fulldurTime-fulltime;
        if (fulldurTime-fulltime > 0) {
            danchook = "지연";
        } else {
            dantime = -dantime;
        }

        int passM = (int)(dantime/60f);
        int passS = dantime-(passM*60);

        passBackup = "총 "+justSEx+" 중  약 "+passM+"분 "+passS+"초 "+danchook;

        END_SHORT.newText(passBackup,30,169,112,239,(true),720,100);
        END_SHORT_V.setVertices(new float[]{
                111f,697f,0.0f, //LT
                111f,597f,0.0f, //LD
                831f,597f,0.0f, //RD
                831f,697f,0.0f //RT
        });
        if (orientn != 1) {
            END_SHORT_V.setVertices(new float[]{
                    111f,350f,0.0f, //LT
                    111f,250f,0.0f, //LD
                    831f,250f,0.0f, //RD
                    831f,350f,0.0f //RT
            });
        }
        END_SHORT_V.SetupImage();
        END_SHORT_V.SetupTriangle();

        // The run ended while away: use the saved finishing clock and mark passSec -1 for the
        // summary background.
        if (endTrig_back) {
            END_TIME.newTextRe(Integer.toString(endH)+"시 "+Integer.toString(endM)+"분 종료.",30,255,255,255,false,720,100);
            passSec = -1;
        }

        // 0 tells the baked list there is no second track.
        int track111 = track_flag1;
        if (track_number == 1) track111 = 0;
        boolean tof = false;
        if (orientn != 1) tof = true;

        TIMERdata.bakeTextureP(track111,set_sec,set_track1_sec,tof,true);
    }

	/**
	 * Builds the result screen for saved record N, reading the count, times, split and total from
	 * the record instead of the current settings; it sets endStartedFromRecord so the finishing
	 * clock is hidden.
	 */
	public void end_set_record(int N)
	{	
		Assets.LoadTimerEnd(mint);
		float Xd=-(720-FULLW)/2;		
		END_TITLE_V.setVertices(new float[] { 80+(720-FULLW)/2, 999, 0,
    			80+(720-FULLW)/2, 954, 0,
    			80+263+(720-FULLW)/2, 954, 0,
    			80+263+(720-FULLW)/2, 999, 0 });			
		if(orientn!=1){END_TITLE_V.setVertices(new float[]{ 80, 600, 0,
    			80, 555, 0,
    			343, 555, 0,
    			343, 600, 0 });}END_TITLE_V.SetupImage();END_TITLE_V.SetupTriangle();
    			
    	END_SHADEBOTTOM.setVertices(new float[] { 75-Xd, 374, 0,		//밑 그림자
    			75-Xd, 254, 0,
    			645+Xd, 254, 0,
    			645+Xd, 374, 0 });	
    	if(orientn!=1){END_SHADEBOTTOM.setVertices( new float[]{ 640, 330, 0,
    			640, 230, 0,
    			1280, 230, 0,
    			1280, 330, 0 });
    	}END_SHADEBOTTOM.SetupImage();END_SHADEBOTTOM.SetupTriangle();    	
    	END_SHADEBOTTOM.SetupTriangleC(new float[] { 0, 0, 0, 0 ,
	    		0, 0, 0, 0.7f ,
	    		0, 0, 0, 0.7f ,
	    		0, 0, 0, 0 });

    	END_SHADETOP.setVertices(new float[] { 75-Xd, 1056, 0,		//위 그림자
    			75-Xd, 956, 0,
    			645+Xd, 956, 0,
    			645+Xd, 1056, 0 });	
    	if(orientn!=1){END_SHADETOP.setVertices(new float[]{ 640, 650, 0,
    			640, 600, 0,
    			1280, 600, 0,
    			1280, 650, 0 });
    	}END_SHADETOP.SetupImage();END_SHADETOP.SetupTriangle();
    	END_SHADETOP.SetupTriangleC(new float[] { 0, 0, 0, 1 ,
	    		0, 0, 0, 0,
	    		0, 0, 0, 0,
	    		0, 0, 0, 1 });
    	
       	END_HIDEBOTTOM.setVertices(new float[] { 75-Xd, 254, 0,
    			75-Xd, -700, 0,
    			645+Xd, -700, 0,
    			645+Xd, 254, 0 });  	
       	if(orientn!=1){END_HIDEBOTTOM.setVertices( new float[]{ 640, 230, 0,
        			640, -500, 0,
        			1280, -500, 0,
        			1280, 230, 0 });
       	}END_HIDEBOTTOM.SetupImage();END_HIDEBOTTOM.SetupTriangle();
       	
       	END_HIDETOP.setVertices(new float[] { 75-Xd, 2550, 0,
    			75-Xd, 1056, 0,
    			645+Xd, 1056, 0,
    			645+Xd, 2550, 0 });  	
       	if(orientn!=1){END_HIDETOP.setVertices( new float[]{ 640, 2000, 0,
        			640, 650, 0,
        			1280, 650, 0,
        			1280, 2000, 0 });
       	}END_HIDETOP.SetupImage();END_HIDETOP.SetupTriangle();
       	
       	END_NUM_V.setVertices(new float[] { 82+(720-FULLW)/2, 877, 0,		//num
    			82+(720-FULLW)/2, 777, 0,
    			802+(720-FULLW)/2, 777, 0,
    			802+(720-FULLW)/2, 877, 0 });	
    	if(orientn!=1){END_NUM_V.setVertices(new float[]{ 82, 510, 0,
    			82, 410, 0,
    			802, 410, 0,
    			802, 510, 0 });
    	}END_NUM_V.SetupImage();END_NUM_V.SetupTriangle();
    	
    	END_SEC_V.setVertices(new float[] { 82+(720-FULLW)/2, 823, 0,		//sec
    			82+(720-FULLW)/2, 723, 0,
    			802+(720-FULLW)/2, 723, 0,
    			802+(720-FULLW)/2, 823, 0 });			
    	if(orientn!=1){END_SEC_V.setVertices(new float[]{ 82, 460, 0,
    			82, 360, 0,
    			802, 360, 0,
    			802, 460, 0 });
    	}END_SEC_V.SetupImage();END_SEC_V.SetupTriangle();
    	
    	END_TIME_V.setVertices(new float[] { 82+(720-FULLW)/2, 304, 0,		//time
    			82+(720-FULLW)/2, 204, 0,
    			802+(720-FULLW)/2, 204, 0,
    			802+(720-FULLW)/2, 304, 0 });	
    	{END_TIME_V.SetupImage();END_TIME_V.SetupTriangle();}  

    	END_LINE_TOP1.setVertices(new float[] { 75-Xd, 729, 0,
    			75-Xd, 726, 0,
    			645+Xd, 726, 0,
    			645+Xd, 729, 0 });
    	if(orientn!=1){END_LINE_TOP1.setVertices(new float[]{ 75, 380, 0,
    			75, 377, 0,
    			640, 377, 0,
    			640, 380, 0 });
    	}END_LINE_TOP1.SetupImage();END_LINE_TOP1.SetupTriangle();
    	
    	END_LINE_TOP2.setVertices(new float[] { 75, 607, 0,
    			75, 604, 0,
    			645, 604, 0,
    			645, 607, 0 });			
    	if(orientn!=1){END_LINE_TOP2.setVertices(new float[]{ 75, 260, 0,
    			75, 257, 0,
    			645, 257, 0,
    			645, 260, 0 });
    	}END_LINE_TOP2.SetupImage();END_LINE_TOP2.SetupTriangle();
    	
    	END_LINE_BOTTOM.setVertices(new float[] { 75-Xd, 254, 0,
    			75-Xd, 251, 0,
    			645+Xd, 251, 0,
    			645+Xd, 254, 0 });  	
    	if(orientn!=1){END_LINE_BOTTOM.setVertices(new float[]{ 75, 230, 0,
    			75, 227, 0,
    			640, 227, 0,
    			640, 230, 0 });
    	}END_LINE_BOTTOM.SetupImage();END_LINE_BOTTOM.SetupTriangle();
    	
    	END_HWATCH.setVertices(new float[] { 310, 134, 0,
    			310, 114, 0,
    			410, 114, 0,
    			410, 134, 0 });  	
    	if(orientn!=1){END_HWATCH.setVertices(new float[]{ 590, 150, 0,
    			590, 130, 0,
    			690, 130, 0,
    			690, 150, 0 });
    	}END_HWATCH.SetupImage();END_HWATCH.SetupTriangle();
    	
    	//CLOSE
    	END_CLOSE.setVertices(new float[] { 75-Xd, 1100, 0,
    			75-Xd, 1052, 0,
    			75-Xd+48, 1052, 0,
    			75-Xd+48, 1100, 0 });  
        	if(orientn!=1){END_CLOSE.setVertices(new float[]{ 75, 690, 0,
        			75, 642, 0,
        			123, 642, 0,
        			123, 690, 0 });
        	}END_CLOSE.SetupImage();END_CLOSE.SetupTriangle();    
        	END_CLOSEBTN=new Rectangle(72-Xd,1050,52,52);
        	if(orientn!=1){END_CLOSEBTN=null;
        	END_CLOSEBTN=new Rectangle(72,642,52,52);
        	}
    	
   //SHORT
        	END_SHORT_V.setVertices(new float[] { 240, 680, 0,
        			240, 657, 0,
        			480, 657, 0,
        			480, 680, 0 });
        	if(orientn!=1){END_SHORT_V.setVertices(new float[]{ 240, 330, 0,
        			    			240, 307, 0,
        			    			480, 307, 0,
        			    			480, 330, 0 });
        	}END_SHORT_V.SetupImage();END_SHORT_V.SetupTriangle();
    	
    	boolean track2=false;
    	Record r=TIMERdata.getRecordid(N);
    	int secfull;
    	int timefull;
    	int minfull;
    	// track2_num above 1 marks a two-track record; the total uses the same formula as a live
    	// run.
    	if(r.track2_num>1){secfull=(r.track2_num-1)*r.set_sec+(r.number-r.track2_num+1)*r.track2_sec;
    	timefull=secfull;  	minfull=secfull/60; 	secfull-=minfull*60;	track2=true;}
    	else{secfull=r.number*r.set_sec;
    	timefull=secfull;  	minfull=secfull/60; 	secfull-=minfull*60;}
    	
    	String Sex;
    	if(secfull>0)Sex=minfull + "분 " + secfull +"초";
    	else Sex=minfull + "분";
    	    	
    	String justSEx=Sex;
    	if(track2){
    		Sex+=" 투트랙";
    	}
    	String SexA=" ", SexB=" " , SexC=" " , SexD=" ";
        	
    	// per-question time, split into two tracks when track2_num > 1
    	if(r.track2_num<1){
    		int minone=r.set_sec/60;		int secone=r.set_sec-minone*60;
    		if(secone<10)SexA=minone+":0"+secone;
    		else SexA=minone+":"+secone;
    		SexB= " "+ r.number+"문제";

    	}else if(r.track2_num>1){
    		int minone=r.set_sec/60;int secone=r.set_sec-minone*60;int mintwo=r.track2_sec/60;int sectwo=r.track2_sec-mintwo*60;
    		if(secone<10)SexA=minone+":0"+secone;
    		else SexA=minone+":"+secone;
    		SexB=" "+(r.track2_num-1)+"문제 > ";
    		if(sectwo<10){SexC=mintwo+":0"+sectwo;}
    		else{SexC=mintwo+":"+sectwo;}
    		SexD=" "+(r.number-r.track2_num+1)+"문제";
    	}
    	END_NUM.newText("총 " + Integer.toString(r.number) + "문제, "+Sex, 
				30, 255, 255, 255, false, 720, 100);
    			
    	END_SEC.newTextColor4(SexA,SexB,SexC,SexD, 30, 95,227,255, 255,255,255, 239,205,88, 255,255,255, false, 720, 100);    
    	
    	// A local passSec: plan minus recorded total, so a negative value means behind. Example:
    	// plan 2400, recorded 2460 gives -60, shown as 1 min 0 s behind.
    	int passSec = timefull-r.tortalTime;
    	String danchook="단축";
    	if(passSec<0){
    		passSec=-passSec;
    		danchook="지연";
    	}
    	int passM=(int)(passSec/60.0f);
    	int passS=passSec-(passM*60);
    	passBackup = "총 "+justSEx+" 중  약 "+passM+"분 "+passS+"초 "+danchook;
    	
    	END_SHORT.newText("총 "+justSEx+" 중  약 "+passM+"분 "+passS+"초 "+danchook, 
				30, 169, 112, 239, true, 720, 100);    
    	END_SHORT_V.setVertices(new float[] { 111, 697, 0,
    			111, 597, 0,
    			831, 597, 0,
    			831, 697, 0
    	}); 
    	if(orientn!=1){END_SHORT_V.setVertices(new float[]{ 111, 350, 0,
    			111, 250, 0,
    			831, 250, 0,
    			831, 350, 0 });
    	}END_SHORT_V.SetupImage();END_SHORT_V.SetupTriangle();
    	
    	// Makes Renderer hide the finishing clock, which a saved record does not carry.
    	endStartedFromRecord=true;		
	}    

	/**
	 * Moves the summary and title with the result scroll.
	 */
	public void updateENDScroll()
	{
		float scr=TIMERdata.scroll+TIMERdata.scrolla;		
		if(scr>TIMERdata.totalHeight)scr=TIMERdata.totalHeight;
		if(scr>TIMERdata.totalHeight-300) scr=TIMERdata.totalHeight-300;
		else if(scr<-30)scr=-30;
		
		// The summary rises 1 px per px of scroll beyond 10, up to 390.
		float shortY=0;
		if(scr>10)shortY=scr-10;
		if(shortY>390)shortY=390;
		
		// In landscape, past 290 the summary shrinks: size 30 - (shortY - 290) × 0.04, so 26 at
		// 390.
		if(shortY>290 && orientn!=1){			
			END_SHORT.newTextRe(passBackup, (int)(30-(shortY-290)*0.04f), 169, 112, 239, true, 720, 100);    
		}
		
		float titleY=0;
		// The title rises about half as fast after 120 px, capped at 142.
		if(scr>120)titleY=(scr-120)*0.48966f ;
		if(titleY>(329-187))titleY=(329-187);
		if(orientn==1){
	    	END_SHORT_V.setVertices(new float[] { 111, 697+shortY, 0,
	    			111, 597+shortY, 0,
	    			831, 597+shortY, 0,
	    			831, 697+shortY, 0
	    	}); 
	    	END_SHORT_V.SetupImage();END_SHORT_V.SetupTriangle();	    	
	    	END_TITLE_V.setVertices(new float[] { 80+(720-FULLW)/2, 999+titleY, 0,
	    			80+(720-FULLW)/2, 954+titleY, 0,
	    			80+263+(720-FULLW)/2, 954+titleY, 0,
	    			80+263+(720-FULLW)/2, 999+titleY, 0 });
	    	END_TITLE_V.SetupImage();END_TITLE_V.SetupTriangle();
		}
	}
	
	/**
	 * Leaves the result the same way as its close button: back to fromStage, settings reset, and
	 * portrait restored when needed.
	 */
	public void endbackbygeneum()
	{
		mint.PowerM(2);
		state=fromStage;
		reset();
		if(orientn!=1){
			mint.ShowHideWeb(808);
			orientn=1;
			setOrient(1);
			rotateTrig=true;
			if(orientn==1){
				if(Adtb) mint.ShowHideWeb(110);
				else mint.ShowHideWeb(109);
			}else{
				if(Adtb) mint.ShowHideWeb(112);
				else mint.ShowHideWeb(111);
			}
		}else{
			if(Adtb) mint.ShowHideWeb(110);
			else mint.ShowHideWeb(109);
		}
	}

	// Timer screen: lays out the buttons, toggles, bars and text for a given screen orientation,
	// and updates the track progress bar.
	public void setOrient(int orient) {
		// Landscape places the controls in a 1280-wide layout with the width offset added to y;
		// the toggles stay at the top left.
		if (orient == 2) {

			C_PAUSED = new Rectangle(70f, 380f, 530f, 200f);
			C_NEXT = new Rectangle(960, 385f, 100f, 100f);
			C_ROTATE = new Rectangle(1110f, 385f, 100f, 100f);
			C_Vibration = new Rectangle(135f, 650f + (FULLW - 720) / 2, 50f,
					50f);
			C_Sound = new Rectangle(35f, 645f + (FULLW - 720) / 2, 50f, 50f);
			R_CLOSE = new Rectangle(520f, 140f, 240f, 150f);
			RotateBTN.setVertices(new float[] { 1110, 385 + 100, 0, 1110, 385,
					0, 1110 + 100, 385, 0, 1110 + 100, 385 + 100, 0 });
			RotateBTN.SetupImage();
			RotateBTN.SetupTriangle();

			NextBTN.setVertices(new float[] { 960, 385 + 100, 0, 960, 385, 0,
					960 + 100, 385, 0, 960 + 100, 385 + 100, 0 });
			NextBTN.SetupImage();
			NextBTN.SetupTriangle();

			BTR_APM.setVertices(new float[] {

			1280 - BTR_Time.mywidth / 2f - 64 - 21, 670 + (FULLW - 720) / 2, 0,
					1280 - BTR_Time.mywidth / 2f - 64 - 21,
					670 + (FULLW - 720) / 2 - 18, 0,
					1280 - BTR_Time.mywidth / 2f - 64 - 21 + 18,
					670 + (FULLW - 720) / 2 - 18, 0,
					1280 - BTR_Time.mywidth / 2f - 64 - 21 + 18,
					670 + (FULLW - 720) / 2, 0 });
			BTR_APM.SetupTriangle();

			BTR_C1.setVertices(new float[] { 1188, 700 + (FULLW - 720) / 2, 0, 1188,
					682 + (FULLW - 720) / 2, 0, 1206, 682 + (FULLW - 720) / 2,
					0, 1206, 700 + (FULLW - 720) / 2, 0 });
			BTR_C1.SetupImage();
			BTR_C1.SetupTriangle();

			BTR_C2.setVertices(new float[] { 1208, 700 + (FULLW - 720) / 2, 0, 1208,
					682 + (FULLW - 720) / 2, 0, 1226, 682 + (FULLW - 720) / 2,
					0, 1226, 700 + (FULLW - 720) / 2, 0 });
			BTR_C2.SetupImage();
			BTR_C2.SetupTriangle();

			BTR_C3.setVertices(new float[] { 1228, 700 + (FULLW - 720) / 2, 0, 1228,
					682 + (FULLW - 720) / 2, 0, 1246, 682 + (FULLW - 720) / 2,
					0, 1246, 700 + (FULLW - 720) / 2, 0 });
			BTR_C3.SetupImage();
			BTR_C3.SetupTriangle();

			LOCKBACK.setVertices(new float[] { 1130, 385, 0, 1130, 335, 0,
					1130 + 50, 335, 0, 1130 + 50, 385, 0 });
			LOCKBACK.SetupImage();
			LOCKBACK.SetupTriangle();

			TimeBar.setVertices(new float[] { -500, AODweight + 243, 0, -500,
					AODweight + 220, 0, 1600, AODweight + 220, 0, 1600,
					AODweight + 243, 0 });
			TimeBar.SetupImage();
			TimeBar.SetupTriangle();

			countdraw.setVertices(new float[] { 70, AODweight + 580, 0, 70,
					AODweight - 20, 0, 670, AODweight - 20, 0, 670,
					AODweight + 580, 0 });
			countdraw.SetupImage();
			countdraw.SetupTriangle();

			countAFTdraw.setVertices(new float[] { 410, AODweight + 500, 0, 410,
					AODweight - 100, 0, 1010, AODweight - 100, 0, 1010,
					AODweight + 500, 0 });
			countAFTdraw.SetupImage();
			countAFTdraw.SetupTriangle();

			indexdraw.setVertices(new float[] { 77, AODweight + 325, 0, 77,
					AODweight + 225, 0, 477, AODweight + 225, 0, 477,
					AODweight + 325, 0 });
			indexdraw.SetupImage();
			indexdraw.SetupTriangle();

			helperdraw.setVertices(new float[] { 77 + T2M_INDEX.mywidth + 30,
					AODweight + 318, 0,
					77 + T2M_INDEX.mywidth + 30,
					AODweight + 218,
					0,
					677 + T2M_INDEX.mywidth + 30,
					AODweight + 218,
					0,
					677 + T2M_INDEX.mywidth + 30,
					AODweight + 318,
					0 });
			helperdraw.SetupImage();
			helperdraw.SetupTriangle();

			VibrateToggle.setVertices(new float[] { 140, 690 + (FULLW - 720) / 2,
					0, 140, 650 + (FULLW - 720) / 2, 0,
					180, 650 + (FULLW - 720) / 2, 0,
					180, 690 + (FULLW - 720) / 2, 0 });
			VibrateToggle.SetupImage();
			VibrateToggle.SetupTriangle();

			SoundToggle.setVertices(new float[] { 45, 685 + (FULLW - 720) / 2,
					0, 45, 655 + (FULLW - 720) / 2, 0,
					75, 655 + (FULLW - 720) / 2, 0,
					75, 685 + (FULLW - 720) / 2, 0 });
			SoundToggle.SetupImage();
			SoundToggle.SetupTriangle();

			PauseLineA.setVertices(new float[] { -500, 340, 0, -500, 318, 0,
					1800, 318, 0, 1800, 340, 0 });
			PauseLineA.SetupImage();
			PauseLineA.SetupTriangle();
			PauseLineB.setVertices(new float[] { -500, 403, 0, -500, 381, 0,
					1800, 381, 0, 1800, 403, 0 });
			PauseLineB.SetupImage();
			PauseLineB.SetupTriangle();

			STOPTIMER.setVertices(new float[] {

			640 - (STOPTIMERTEXT.mywidth) / 2f, 260, 0,

			640 - (STOPTIMERTEXT.mywidth) / 2f, 260 - 100, 0,

			1040 - (STOPTIMERTEXT.mywidth) / 2f, 260 - 100, 0,

			1040 - (STOPTIMERTEXT.mywidth) / 2f, 260, 0

			});

			STOPTIMER.SetupImage();
			STOPTIMER.SetupTriangle();

		} else if (orient == 1) {

			C_PAUSED = new Rectangle(70f - ((FULLW - 720) / 2), 600f, 530f, 200f);

			C_NEXT = new Rectangle(72 - ((FULLW - 720) / 2), 319f, 100f, 100f);
			C_ROTATE = new Rectangle(218 - ((FULLW - 720) / 2), 319f, 100f, 100f);

			C_Vibration = new Rectangle(135f - ((FULLW - 720) / 2), 1205f, 50f, 50f);

			C_Sound = new Rectangle(35f - ((FULLW - 720) / 2), 1205f, 50f, 50f);

			R_CLOSE = new Rectangle(222f, 254f, 240f, 150f);

			TimeBar.setVertices(new float[] { -500, AODweight + 253, 0, -500, AODweight + 230,
					0, 1440, AODweight + 230, 0, 1440, AODweight + 253, 0 });
			TimeBar.SetupImage();
			TimeBar.SetupTriangle();

			VibrateToggle.setVertices(new float[] { 140 - ((FULLW - 720) / 2), 1250, 0,
					140 - (((FULLW - 720) / 2)), 1210, 0, 180 - (((FULLW - 720) / 2)), 1210,
					0, 180 - (((FULLW - 720) / 2)), 1250, 0 });
			VibrateToggle.SetupImage();
			VibrateToggle.SetupTriangle();

			SoundToggle.setVertices(new float[] { 45 - (((FULLW - 720) / 2)), 1245, 0,
					45 - (((FULLW - 720) / 2)), 1215, 0, 75 - (((FULLW - 720) / 2)), 1215,
					0, 75 - (((FULLW - 720) / 2)), 1245, 0 });
			SoundToggle.SetupImage();
			SoundToggle.SetupTriangle();
			LOCKBACK.setVertices(new float[] { 720 - 385, 175, 0,
					720 - 385, 175 - 50, 0, 720 - 385 + 50, 175 - 50, 0,
					720 - 385 + 50, 175, 0 });
			LOCKBACK.SetupImage();
			LOCKBACK.SetupTriangle();
			STOPTIMER.setVertices(new float[] {

			360 - (STOPTIMERTEXT.mywidth) / 2f, 344, 0,

			360 - (STOPTIMERTEXT.mywidth) / 2f, 344 - 100, 0,

			760 - (STOPTIMERTEXT.mywidth) / 2f, 344 - 100, 0,

			760 - (STOPTIMERTEXT.mywidth) / 2f, 344, 0

			});

			STOPTIMER.SetupImage();
			STOPTIMER.SetupTriangle();

			// Track marker for portrait.
			if (track_number == 2) {
				// Marker at the point where the second track's sets begin
				float fulltime = (track_flag1 - 1) * set_sec + (set_number - track_flag1 + 1) * set_track1_sec;

				float progress = FULLW* (1 / fulltime) * (float) ((track_flag1 - 1) * set_sec);

				TimeBarTRACK2.setVertices(new float[] { progress, AODweight + 253, 0, progress,
						AODweight + 230, 0, 3 + progress, AODweight + 230, 0,
						3 + progress, AODweight + 253, 0 });

				TimeBarTRACK2.SetupTriangle();
			}

			RotateBTN.setVertices(new float[] { 218 - ((FULLW - 720) / 2), 419, 0,
					218 - ((FULLW - 720) / 2), 319, 0, 318 - ((FULLW - 720) / 2), 319,
					0, 318 - ((FULLW - 720) / 2), 419, 0 });
			RotateBTN.SetupImage();
			RotateBTN.SetupTriangle();
			NextBTN.setVertices(new float[] { 72 - ((FULLW - 720) / 2), 419, 0, 72 - ((FULLW - 720) / 2),
					319, 0, 172 - ((FULLW - 720) / 2), 319, 0, 172 - ((FULLW - 720) / 2), 419,
					0 });
			NextBTN.SetupImage();
			NextBTN.SetupTriangle();
			BTR_APM.setVertices(new float[] {

			((FULLW - 720) / 2) + 720 - 6 - 52 - 34 - 16, 1214 + 18, 0,
					((FULLW - 720) / 2) + 720 - 6 - 52 - 34 - 16, 1214, 0,
					((FULLW - 720) / 2) + 720 - 6 - 52 - 32, 1214, 0,
					((FULLW - 720) / 2) + 720 - 6 - 52 - 32, 1214 + 18, 0 });
			BTR_APM.SetupImage();
			BTR_APM.SetupTriangle();

			BTR_C1.setVertices(new float[] { ((FULLW - 720) / 2) + 720 - 4 - 54 - 34, 1242 + 18, 0,
					((FULLW - 720) / 2) + 720 - 4 - 54 - 34, 1242, 0,
					((FULLW - 720) / 2) + 720 - 4 - 36 - 34, 1242, 0,
					((FULLW - 720) / 2) + 720 - 4 - 36 - 34, 1242 + 18, 0 });
			BTR_C1.SetupImage();
			BTR_C1.SetupTriangle();

			BTR_C2.setVertices(new float[] { ((FULLW - 720) / 2) + 720 - 2 - 36 - 34, 1242 + 18, 0,
					((FULLW - 720) / 2) + 720 - 2 - 36 - 34, 1242, 0,
					((FULLW - 720) / 2) + 720 - 2 - 18 - 34, 1242, 0,
					((FULLW - 720) / 2) + 720 - 2 - 18 - 34, 1242 + 18, 0 });
			BTR_C2.SetupImage();
			BTR_C2.SetupTriangle();

			BTR_C3.setVertices(new float[] { ((FULLW - 720) / 2) + 720 - 0 - 18 - 34, 1242 + 18, 0,
					((FULLW - 720) / 2) + 720 - 0 - 18 - 34, 1242, 0,
					((FULLW - 720) / 2) + 720 - 0 - 34, 1242, 0,
					((FULLW - 720) / 2) + 720 - 0 - 34, 1242 + 18, 0 });
			BTR_C3.SetupImage();
			BTR_C3.SetupTriangle();

			countdraw.setVertices(new float[] { 70 - ((FULLW - 720) / 2), AODweight + 820, 0, 70
					- ((FULLW - 720) / 2), AODweight + 220, 0,
					670 - ((FULLW - 720) / 2), AODweight + 220, 0,
					670 - ((FULLW - 720) / 2), AODweight + 820, 0 });
			countdraw.SetupImage();
			countdraw.SetupTriangle();

			countAFTdraw.setVertices(new float[] { 70 - ((FULLW - 720) / 2), AODweight + 920, 0, 70
					- ((FULLW - 720) / 2), AODweight + 320, 0,
					670 - ((FULLW - 720) / 2), AODweight + 320, 0,
					670 - ((FULLW - 720) / 2), AODweight + 920, 0 });
			countAFTdraw.SetupImage();
			countAFTdraw.SetupTriangle();

			indexdraw.setVertices(new float[] { 77 - ((FULLW - 720) / 2), AODweight + 551, 0, 77
					- ((FULLW - 720) / 2), AODweight + 451, 0,
					477 - ((FULLW - 720) / 2), AODweight + 451, 0,
					477 - ((FULLW - 720) / 2), AODweight + 551, 0 });
			indexdraw.SetupImage();
			indexdraw.SetupTriangle();

			helperdraw.setVertices(new float[] { 77 - ((FULLW - 720) / 2), AODweight + 498, 0, 77
					- ((FULLW - 720) / 2), AODweight + 398, 0,
					677 - ((FULLW - 720) / 2), AODweight + 398, 0,
					677 - ((FULLW - 720) / 2), AODweight + 498, 0 });
			helperdraw.SetupImage();
			helperdraw.SetupTriangle();

			PauseLineA.setVertices(new float[] { ((720 - FULLW) / 2), 657, 0, ((720 - FULLW) / 2),
					635, 0, 1300, 635, 0,
					1300, 657, 0 });
			PauseLineA.SetupImage();
			PauseLineA.SetupTriangle();

			PauseLineB.setVertices(new float[] { ((720 - FULLW) / 2), 720, 0, ((720 - FULLW) / 2),
					698, 0, 1300, 698, 0,
					1300, 720, 0 });
			PauseLineB.SetupImage();
			PauseLineB.SetupTriangle();
		}
		// Until the switch is reached, the marker also reflects how far the run still is from it.
		if (track_number == 2 && now_number <= track_flag1) {
			float fulltime = (track_flag1 - 1) * set_sec + (set_number - track_flag1 + 1) * set_track1_sec;

			float progress = FULLW * (1 / fulltime) * (float) ((track_flag1 - 1) * set_sec);
			float progressless = FULLW * (1 / fulltime) * ((now_number - 1) * set_sec
							- (FULdurMin * 60 + FULdurtime));

			if (orientn != 1) {
				progress = progress / FULLW * (float) (1280);
				progressless = (float) (1280) * (1 / fulltime)
								* ((now_number - 1) * set_sec - (FULdurMin * 60 + FULdurtime));
			}

			TimeBarTRACK2.setVertices(new float[] { -progressless + progress, AODweight + 253,
					0, -progressless + progress, AODweight + 230, 0, 3 + progress,
					AODweight + 230, 0, 3 + progress, AODweight + 253, 0 });

			if (orientn != 1) {
				TimeBarTRACK2.setVertices(new float[] { -progressless + progress,
						AODweight + 243, 0, -progressless + progress, AODweight + 220, 0,
						3 + progress, AODweight + 220, 0, 3 + progress, AODweight + 243, 0 });
			}

			TimeBarTRACK2.SetupImage();
			TimeBarTRACK2.SetupTriangle();
		}

		if (orientn == 1)
			mint.ShowHideWeb(117);
		else
			mint.ShowHideWeb(101 + 12);

		// Forces the status clock to re-layout on the next frame and, in screen-saver mode, an
		// immediate AODprocess.
		duringTime = 30;
		if (DOTCSAT.OLEDRMSET)
			aod_sec = 10;
	}

	/**
	 * Once aod_sec reaches 10, moves the layout one step back or forth
	 * by AODweight (between 0 and 120) and resets aod_sec.
	 */
	public void AODprocess() {
		// Once aod_sec reaches 10, shifts the portrait layout by the updated AODweight, rebuilds
		// the timer touch areas to match and resets aod_sec.
		if(aod_sec >= 10 && orientn == 1) {
			
			/**
			 * Portrait: most elements move vertically by AODweight,
			 * the toggles and battery cells move horizontally.
			 */
			AODweight += 2;
			// Net -2 while moving down; the direction flips after passing 120 or dropping below 0,
			// so the offset bounces between about -2 and 122. COUNTER calls this each second and
			// it moves every 10 calls.
			if(AODdrtTop == false)AODweight -= 4;
			if(AODweight > 120)AODdrtTop = false;
			else if(AODweight < 0)AODdrtTop = true;
			
			TimeBar.setVertices(new float[]{
					-500f,253 + AODweight,0f,
					-500f,230 + AODweight,0f,
					1440f,230 + AODweight,0f,
					1440f,253 + AODweight,0f});
			TimeBar.SetupImage();
			TimeBar.SetupTriangle();
			
			RotateBTN.setVertices(new float[]{//PRESET ROTATE
					218f - (FULLW - 720f)/2f,419 + AODweight,0f,
					218f - (FULLW - 720f)/2f,319 + AODweight,0f,
					318f - (FULLW - 720f)/2f,319 + AODweight,0f,
					318f - (FULLW - 720f)/2f,419 + AODweight,0f});
			RotateBTN.SetupImage();
			RotateBTN.SetupTriangle();
			NextBTN.setVertices(new float[]{//PRESET NEXT
					72f - (FULLW - 720f)/2f,419 + AODweight,0f,
					72f - (FULLW - 720f)/2f,319 + AODweight,0f,
					172f - (FULLW - 720f)/2f,319 + AODweight,0f,
					172f - (FULLW - 720f)/2f,419 + AODweight,0f});
			NextBTN.SetupImage();
			NextBTN.SetupTriangle();
			
			countdraw.setVertices(new float[]{
					70f - (FULLW - 720f)/2f,820 + AODweight,0f,
					70f - (FULLW - 720f)/2f,220 + AODweight,0f,
					670f - (FULLW - 720f)/2f,220 + AODweight,0f,
					670f - (FULLW - 720f)/2f,820 + AODweight,0f});
			countdraw.SetupImage();
			countdraw.SetupTriangle();
			countAFTdraw.setVertices(new float[]{
					70f - (FULLW - 720f)/2f,920 + AODweight,0f,
					70f - (FULLW - 720f)/2f,320 + AODweight,0f,
					670f - (FULLW - 720f)/2f,320 + AODweight,0f,
					670f - (FULLW - 720f)/2f,920 + AODweight,0f});
			countAFTdraw.SetupImage();
			countAFTdraw.SetupTriangle();
			indexdraw.setVertices(new float[]{
					77f - (FULLW - 720f)/2f,551 + AODweight,0f,
					77f - (FULLW - 720f)/2f,451 + AODweight,0f,
					477f - (FULLW - 720f)/2f,451 + AODweight,0f,
					477f - (FULLW - 720f)/2f,551 + AODweight,0f});
			indexdraw.SetupImage();
			indexdraw.SetupTriangle();
			helperdraw.setVertices(new float[]{
					77f - (FULLW - 720f)/2f,498 + AODweight,0f,
					77f - (FULLW - 720f)/2f,398 + AODweight,0f,
					677f - (FULLW - 720f)/2f,398 + AODweight,0f,
					677f - (FULLW - 720f)/2f,498 + AODweight,0f});
			helperdraw.SetupImage();
			helperdraw.SetupTriangle();
			// The toggles shift right by half the offset and the battery cells left by a quarter.
			float weighthalf = ((float)AODweight)/2f;
			VibrateToggle.setVertices(new float[]{
				140f - (FULLW - 720f)/2f + weighthalf,1250f,0f,
				140f - (FULLW - 720f)/2f + weighthalf,1210f,0f,
				180f - (FULLW - 720f)/2f + weighthalf,1210f,0f,
				180f - (FULLW - 720f)/2f + weighthalf,1250f,0f});
			VibrateToggle.setVerticesOnly();
			SoundToggle.setVertices(new float[]{
				45f - (FULLW - 720f)/2f + weighthalf,1245f,0f,
				45f - (FULLW - 720f)/2f + weighthalf,1215f,0f,
				75f - (FULLW - 720f)/2f + weighthalf,1215f,0f,
				75f - (FULLW - 720f)/2f + weighthalf,1245f,0f});
			SoundToggle.setVerticesOnly();
			
			weighthalf /= 2f;
			
			BTR_C1.setVertices(new float[] { 
					(FULLW - 720f)/2f + 720f - 4f - 54f - 34f - weighthalf, 1260f,0f,
					(FULLW - 720f)/2f + 720f - 4f - 54f - 34f - weighthalf, 1242f,0f,
					(FULLW - 720f)/2f + 720f - 4f - 36f - 34f - weighthalf, 1242f,0f,
					(FULLW - 720f)/2f + 720f - 4f - 36f - 34f - weighthalf ,1260f,0f});// batt verts
			BTR_C1.SetupImage();
			BTR_C1.SetupTriangle();
			BTR_C2.setVertices(new float[] { 
					(FULLW - 720f)/2f + 720f - 2f - 36f - 34f - weighthalf, 1260f,0f,
					(FULLW - 720f)/2f + 720f - 2f - 36f - 34f - weighthalf, 1242f,0f,
					(FULLW - 720f)/2f + 720f - 2f - 18f - 34f - weighthalf, 1242f,0f,
					(FULLW - 720f)/2f + 720f - 2f - 18f - 34f - weighthalf ,1260f,0f});// batt verts
			BTR_C2.SetupImage();
			BTR_C2.SetupTriangle();
			BTR_C3.setVertices(new float[] { 
					(FULLW - 720f)/2f + 720f - 18f - 34f - weighthalf, 1260f,0f,
					(FULLW - 720f)/2f + 720f - 18f - 34f - weighthalf, 1242f,0f,
					(FULLW - 720f)/2f + 720f - 34f - weighthalf, 1242f,0f,
					(FULLW - 720f)/2f + 720f - 34f - weighthalf ,1260f,0f});// batt verts
			BTR_C3.SetupImage();
			BTR_C3.SetupTriangle();
			
			C_PAUSED = new Rectangle( 70f - (FULLW - 720f)/2f, 600 + AODweight, 530f,200f);
			C_NEXT = new Rectangle(72f - (FULLW - 720f)/2f,319 + AODweight,100f,100f);
			C_ROTATE = new Rectangle(218f - (FULLW - 720f)/2f,319 + AODweight,100f,100f);
			C_Vibration = new Rectangle(135f - (FULLW - 720f)/2f + ((float)AODweight)/2f,1205f,50f,50f);
			C_Sound = new Rectangle(35f - (FULLW - 720f)/2f + ((float)AODweight)/2f,1205f,50f,50f);
			aod_sec = 0;
			
		}
		else if(aod_sec >= 10 && orientn != 1) {
			
			/**
			 * Landscape: most elements move vertically by AODweight / 2,
			 * the toggles and battery cells move horizontally.
			 */
			AODweight += 2;
			if(AODdrtTop == false)AODweight -= 4;
			if(AODweight > 120)AODdrtTop = false;
			else if(AODweight < 0)AODdrtTop = true;
			// Landscape moves vertically by half the offset; the toggles move right by the full
			// offset.
			float AODWT = ((float)AODweight)/2f;
			
			C_PAUSED = new Rectangle( 70f, 380f + AODWT, 530f,200f);
			C_NEXT = new Rectangle(960f,385f + AODWT,100f,100f);
			C_ROTATE = new Rectangle(1110f,385f + AODWT,100f,100f);
			C_Vibration = new Rectangle(135f + ((float)AODweight),650f + (FULLW - 720f)/2f,50f,50f);
			C_Sound = new Rectangle(35f + (float)AODweight,645f + (FULLW - 720f)/2f,50f,50f);
			
			TimeBar.setVertices(new float[]{
					-500f,243f + AODWT,0f,
					-500f,220f + AODWT,0f,
					1600f,220f + AODWT,0f,
					1600f,243f + AODWT,0f});
			TimeBar.SetupImage();
			TimeBar.SetupTriangle();
			countdraw.setVertices(new float[]{
					70f,580f + AODWT,0f,
					70f,-20f + AODWT,0f,
					670f,-20f + AODWT,0f,
					670f,580f + AODWT,0f});
			countdraw.SetupImage();
			countdraw.SetupTriangle();
			countAFTdraw.setVertices(new float[]{
					410f,500f + AODWT,0f,
					410f,-100f + AODWT,0f,
					1010f,-100f + AODWT,0f,
					1010f,500f + AODWT,0f});
			countAFTdraw.SetupImage();
			countAFTdraw.SetupTriangle();
			indexdraw.setVertices(new float[]{
					77f,325f + AODWT,0f,
					77f,225f + AODWT,0f,
					477f,225f + AODWT,0f,
					477f,325f + AODWT,0f});
			indexdraw.SetupImage();
			indexdraw.SetupTriangle();
			helperdraw.setVertices(new float[]{
					77f + T2M_INDEX.mywidth + 30f,318f + AODWT,0f,
					77f + T2M_INDEX.mywidth + 30f,218f + AODWT,0f,
					677f + T2M_INDEX.mywidth + 30f,218f + AODWT,0f,
					677f + T2M_INDEX.mywidth + 30f,318f + AODWT,0f});
			helperdraw.SetupImage();
			helperdraw.SetupTriangle();
			
			RotateBTN.setVertices(new float[]{
					1110f,485f + AODWT,0f,
					1110f,385f + AODWT,0f,
					1210f,385f + AODWT,0f,
					1210f,485f + AODWT,0f});
			RotateBTN.SetupImage();
			RotateBTN.SetupTriangle();
			NextBTN.setVertices(new float[]{
					960f,485f + AODWT,0f,
					960f,385f + AODWT,0f,
					1060f,385f + AODWT,0f,
					1060f,485f + AODWT,0f});
			NextBTN.SetupImage();
			NextBTN.SetupTriangle();
			
			VibrateToggle.setVertices(new float[]{
				140f + ((float)AODweight),690f + (FULLW - 720f)/2f,0f,
				140f + ((float)AODweight),650f + (FULLW - 720f)/2f,0f,
				180f + ((float)AODweight),650f + (FULLW - 720f)/2f,0f,
				180f + ((float)AODweight),690f + (FULLW - 720f)/2f,0f});
			VibrateToggle.SetupImage();
			VibrateToggle.SetupTriangle();
			
			SoundToggle.setVertices(new float[]{
				45f + ((float)AODweight),685f + (FULLW - 720f)/2f,0f,
				45f + ((float)AODweight),655f + (FULLW - 720f)/2f,0f,
				75f + ((float)AODweight),655f + (FULLW - 720f)/2f,0f,
				75f + ((float)AODweight),685f + (FULLW - 720f)/2f,0f});
			SoundToggle.SetupImage();
			SoundToggle.SetupTriangle();
			AODWT /= 2f;
			
			BTR_C1.setVertices(new float[] { 
					1280f - 4f - 54f - 34f - AODWT, 700f + (FULLW - 720f)/2f,0f,
					1280f - 4f - 54f - 34f - AODWT, 682f + (FULLW - 720f)/2f,0f,
					1280f - 4f - 36f - 34f - AODWT, 682f + (FULLW - 720f)/2f,0f,
					1280f - 4f - 36f - 34f - AODWT ,700f + (FULLW - 720f)/2f,0f});// batt verts
			BTR_C1.SetupImage();
			BTR_C1.SetupTriangle();
			BTR_C2.setVertices(new float[] { 
					1280f - 2f - 36f - 34f - AODWT, 700f + (FULLW - 720f)/2f,0f,
					1280f - 2f - 36f - 34f - AODWT, 682f + (FULLW - 720f)/2f,0f,
					1280f - 2f - 18f - 34f - AODWT, 682f + (FULLW - 720f)/2f,0f,
					1280f - 2f - 18f - 34f - AODWT ,700f + (FULLW - 720f)/2f,0f});// batt verts
			BTR_C2.SetupImage();
			BTR_C2.SetupTriangle();
			BTR_C3.setVertices(new float[] { 
					1280f - 18f - 34f - AODWT, 700f + (FULLW - 720f)/2f,0f,
					1280f - 18f - 34f - AODWT, 682f + (FULLW - 720f)/2f,0f,
					1280f - 34f - AODWT, 682f + (FULLW - 720f)/2f,0f,
					1280f - 34f - AODWT ,700f + (FULLW - 720f)/2f,0f});// batt verts
			BTR_C3.SetupImage();
			BTR_C3.SetupTriangle();
			
			aod_sec = 0;
			
		}
		
	}
	/**
	 * While the minus or plus button is held, changes the value edited in the
	 * current state by one step after 0.65 s and then every 0.15 s.
	 */
	public void plusminus(float DT) {
		
		// Held minus: minusDrag grows from 0. At 0.65 s one step is applied and it drops back to
		// 0.5, so further steps come every 0.15 s.
		if(minusDrag >= 0f) {
			minusDrag += DT;
			int value = 0;
			if(minusDrag >= 0.5f) {
				if(minusDrag >= 0.5f + 0.15f) {
					value = 1;
					minusDrag = 0.5f;
				}
				
			}
			// The count stays at 1 or more.
			if(state == 11 && set_number > 1) {
				set_number -= value;
			}
			if(state == 12) {
				if(isMinSelected) {
					value *= 60;
					// A minute step only while over 61 s, so the value stays above 1.
					if(set_sec > 61) {
						set_sec -= value;
					}
				}else {
					if(set_sec > 1) {
						set_sec -= value;
					}
				}
				
			}
			
			// The split stays at 2 or more.
			if(state == 13 && track_flag1 > 2) {
				track_flag1 -= value;
			}
			if(state == 14) {
				if(isMinSelected) {
					value *= 60;
					if(set_track1_sec > 61) {
						set_track1_sec -= value;
					}
				}else {
					if(set_track1_sec > 1) {
						set_track1_sec -= value;
					}
				}
			}
			// Refreshes the readout for the edited state.
			if(state == 11) {
				editorset(1);
			}else if(state == 12) {
				editorset(2);
			}else if(state == 13) {
				editorset(3);
			}else if(state == 14) {
				editorset(4);
			}
		}else if(plusDrag >= 0f) {
			plusDrag += DT;
			int value = 0;
			if(plusDrag >= 0.5f) {
				if(plusDrag >= 0.5f + 0.15f) {
					value = 1;
					plusDrag = 0.5f;
				}
				
			}
			if(state == 11 && set_number<50) {
				set_number += value;
			}
			if(state == 12) {
				if(isMinSelected) {
					// A minute step only below 7141, keeping the value at 7200 or less.
					if(set_sec<7141) {
						value *= 60;
						set_sec += value;
					}
				}else {
					if(set_sec<7201) {
						set_sec += value;
					}
				}
				
			}
			
			// The split stays at set_number or less.
			if(state == 13 && track_flag1< set_number) {
				track_flag1 += value;
			}
			if(state == 14) {
				if(isMinSelected) {
					if(set_track1_sec<7141) {
						value *= 60;
						set_track1_sec += value;
					}
				}else {
					if(set_track1_sec<7201) {
						set_track1_sec += value;
					}
				}
			}
			if(state == 11) {
				editorset(1);
			}else if(state == 12) {
				editorset(2);
			}else if(state == 13) {
				editorset(3);
			}else if(state == 14) {
				editorset(4);
			}
		}
	}
	/**
	 * Grows the two pause lines across the screen as pausetime advances.
	 */
	public void lineanimate() {
		if(orientn == 1) {
			// Factor 8 lets the lines reach the real right edge at pausetime 0.125 s.
			float xw = ((FULLW - 720f)/2f + 720f) * pausetime * 8f;
			if(xw > (FULLW - 720f)/2f + 720f) {
				xw = (FULLW - 720f)/2f + 720f;
			}
			PauseLineA.setVertices(new float[]{
					(720f - FULLW)/2f,657f,0f,
					(720f - FULLW)/2f,635f,0f,
					xw,635f,0f,
					xw,657f,0f});
			PauseLineA.setVerticesOnly();
			PauseLineB.setVertices(new float[]{
					(720f - FULLW)/2f,720f,0f,
					(720f - FULLW)/2f,698f,0f,
					xw,698f,0f,
					xw,720f,0f});
			PauseLineB.setVerticesOnly();
		}else {
			float xw = 2300f * pausetime * 8f;
			if(xw > 2300f) {
				xw = 2300f;
			}
			PauseLineA.setVertices(new float[]{
					-500f,340f,0f,
					-500f,318f,0f,
					-500f + xw,318f,0f,
					-500f + xw,340f,0f});
			PauseLineA.setVerticesOnly();
			PauseLineB.setVertices(new float[]{
					-500f,403f,0f,
					-500f,381f,0f,
					-500f + xw,381f,0f,
					-500f + xw,403f,0f});
			PauseLineB.setVerticesOnly();
		}
		
	}
	/**
	 * Clears every scroll and drag value back to its idle sentinel so the next touch starts fresh.
	 */
	public void touchInitial() {
		downTouchY = -1000f;
		dragTouchY = -1000f;
		downTouchVel = 0f;
		dragTouchYbackup = 0f;
		scrolldowntest = -1000f;
		smoothscrollv = -1000f;
		dragTouchYdt = 0f;
		scrollAutoMoving = 0f;
		touchLock = false;
		
		downTouchTime = 0f;
	}
	/**
	 * Resets the camera scroll and reapplies the viewport: EDGE variants for screens larger than
	 * 720x1280, landscape or portrait by orientn.
	 */
	public void Matrixinitial() {
		cam.setScrollY(0f);
		if(FULLW > 720 + 1 || FULLH > 1280 + 0) {
			if(orientn != 1) {
				cam.setVM_Landscape_EDGE();
				
			}else {
				cam.setViewportEDGE();
			}
		}else {
			if(orientn != 1) {
				cam.setVM_LandScape();
		    }
		    else {
				cam.setViewportAndMatrices();
			}
		}
	}
	/**
	 * Starts a fling toward scroll 0 at the capped release speed.
	 */
	public void scrollUp() {
		downTouchVel = -70f;
	}

	// Touch-down and touch-drag handling for the timer screen: hit tests on buttons,
	// scrolling, and record selection.
    public void touchDOWN(Vector2 touchPoint,float DT){
        //touch down

        if(state==1)
        {
            //TIMER MENU
            if(OverlapTester.pointInRectangle(card1Touch,touchPoint))
            {
                // Flags the card press for its animation.
                if(animationtouchTR==0)
                {
                    animationtouchTR=1;
                }
            }
            //systems
            if(scrollSetting==0) {
                scrolldowntest=touchPoint.y;
            }else if(scrollSetting==362){
                scrolldowntest=touchPoint.y;
            }else{
                downTouchY=touchPoint.y;
                dragTouchY=touchPoint.y;
            }
            downTouchVel=0;
            // Placeholder step time until the first drag frame sets the real one.
            dragTouchYdt=1000;
            scrollAutoMoving=0;
            //templates

            if(T2Mtemplate.SaveTime!=0)
            {
                // While the save dialog is up, the scroll start tracking is cleared.
                downTouchVel=-1000;
                dragTouchYdt=0;
                scrollAutoMoving=0;
                scrolldowntest=-1000;
            }

            // shifts the caller's point into scrolled content coordinates
            touchPoint.y-=scrollSetting;

            // Starts the hold clock of the touched slot; Renderer opens its detail after 1.5 s.
            if(T2Mtemplate.loaded)
            {
                if(OverlapTester.pointInRectangle(T2Mtemplate.A.touchArea,touchPoint)){
                    T2Mtemplate.A.touchTime=0.01f;
                }else if(OverlapTester.pointInRectangle(T2Mtemplate.B.touchArea,touchPoint)){
                    T2Mtemplate.B.touchTime=0.01f;
                }else if(OverlapTester.pointInRectangle(T2Mtemplate.C.touchArea,touchPoint)){
                    T2Mtemplate.C.touchTime=0.01f;
                }else if(OverlapTester.pointInRectangle(T2Mtemplate.D.touchArea,touchPoint)){
                    T2Mtemplate.D.touchTime=0.01f;
                }
            }

        }

        //E+- select
        if(state==11||state==12||state==13||state==14)
        {
            // Starts the hold timer of the touched button.
            if(OverlapTester.pointInRectangle(E_MIN,touchPoint)){
                minusDrag=0;
            }else if(OverlapTester.pointInRectangle(E_PLS,touchPoint)){
                plusDrag=0;
            }
        }
        if(state==13)
        {
            if(OverlapTester.pointInRectangle(R_2T_DRAG,touchPoint)){
                T2_DRAG_TRIG=true;
            }
        }

        if(state!=1&&state!=11&&state!=12&&state!=13&&state!=14)
        {
            if(state==3)
            {
                if(timerState==1) {//timer
                    // A second touch-down within 0.13 s of a tap turns it into a quick next.
                    if(quicknext==1&&qn_durTime<=0.13f)
                    {
                        quicknext=2;
                    }

                    // Remembers which control is pressed for the dim effect.
                    if(OverlapTester.pointInRectangle(C_Sound,touchPoint)){
                        aniSelect=1;
                    }else if(OverlapTester.pointInRectangle(C_Vibration,touchPoint)){
                        aniSelect=2;
                    }else if(OverlapTester.pointInRectangle(C_NEXT,touchPoint)){
                        aniSelect=3;
                    }else if(OverlapTester.pointInRectangle(C_ROTATE,touchPoint)){
                        aniSelect=4;
                    }else if(OverlapTester.pointInRectangle(C_PAUSED,touchPoint)){
                        aniSelect=10;
                    }

                }else//end
                {
                    if(OverlapTester.pointInRectangle(R_CLOSE,touchPoint)){
                        aniSelect=5;
                    }
                }

                // Start point for the drag distance that can cancel the tap.
                firstx=touchPoint.x;
                firsty=touchPoint.y;
                focus=true;

            }else if(state==4)
            {
                if(OverlapTester.pointInRectangle(END_CLOSEBTN,touchPoint))
                {
                    // Close only reacts while it is on screen (scroll under 160).
                    if(TIMERdata.scroll+TIMERdata.scrolla<160)
                    {
                        aniSelect=6;//back
                    }
                }else{
                    //scrolling
                    downTouchY=touchPoint.y;
                    downTouchVel=0;
                }

            }else if(state==5&&!menuOpened)
            {
                downTouchY=touchPoint.y;
                downTouchVel=0;
                float scrl=TIMERdata.PRscrolla+TIMERdata.PRscroll;
                float touchRY=touchPoint.y;
                // Rows are 199 px tall from y 1007 down; worldY counts from the top of the list.
                // Example: a touch at y 900 with no scroll gives worldY 107, row 0, which maps to
                // index length-1.
                float worldY=1007-touchRY+scrl;
                if(worldY<0||touchRY>1007) {

                }else {
                    float sect = 199;
                    int length = TIMERdata.getLengthRecords();
                    int N = (int) (worldY / sect);
                    boolean skp=false;
                    if (length > N) {
                        N = length - 1 - N;
                        // Touching while a record is selected clears both highlights and
                        // deselects.
                        if(selectedRecord!=-1)
                        {
                            focus=false;
                            TIMERdata.getRecordid(selectedRecord).focusTime=20;
                            downTouchTime=0;
                            selectedRecord=N;
                            TIMERdata.getRecordid(selectedRecord).focusTime=20;
                            skp=true;
                        }
                        selectedRecord = N;
                        if(!TIMERdata.getRecordid(N).isDie) {
                            if(!skp) {
                                TIMERdata.getRecordid(N).focusTime = 0.01f;
                            }
                            else{
                                selectedRecord=-1;//desel
                            }
                        }
                    }
                }
            }

        }
        else
        {
            // Focus only when the press started on the start strip, so dragging onto it does not
            // start a run.
            if(OverlapTester.pointInRectangle(R_START,touchPoint))
            {
                focus=true;
            }
        }

    }

    //dragged
    public void touchDRAG(Vector2 touchPoint,float DT){
        //touch dragged
        if(state==1)//timer general
        {
            //screen scrolling
            if(scrolldowntest!=-1000)
            {
                // Scrolling starts once the finger has moved 40 px from the down point in a
                // direction with room.
                float dyt=touchPoint.y-scrolldowntest;//trigger +-40(if full scroll)
                if(dyt>40&&scrollSetting<362)
                {

                    touchLock=true;

                    downTouchY=scrolldowntest;
                    dragTouchY=touchPoint.y;
                    dragTouchYdt=DT;
                    scrolldowntest=-1000;
                    // The first drag offset becomes the easing target, so the jump from rest is
                    // smoothed.
                    if(smoothscrollv==-1000) {
                        smoothscrollv = dyt;
                    }

                }
                else if(dyt<-40&&scrollSetting>0)
                {
                    touchLock=true;
                    downTouchY=scrolldowntest;
                    dragTouchY=touchPoint.y;
                    dragTouchYdt=DT;
                    scrolldowntest=-1000;
                    if(smoothscrollv==-1000) {
                        smoothscrollv = dyt;
                    }
                }
            }
            else if(downTouchY!=-1000)
            {
                //touch scroll
                if(scrollSetting>20&&scrollSetting<362-20) {
                    // Buttons are locked only when the menu is clearly mid-scroll.
                    touchLock = true;
                }
                float dy=touchPoint.y-dragTouchY;
                dragTouchYbackup=dragTouchY;
                dragTouchY=touchPoint.y;
                dragTouchYdt=DT;
                // The drag moves the scroll directly, or adds to a pending easing target.
                if(smoothscrollv==-1000){
                scrollSetting=scrollSetting+dy;
                if(scrollSetting>362)
                {
                    scrollSetting=362;
                }
                else if(scrollSetting<0)
                {
                    scrollSetting=0;
                }}
                else{
                    smoothscrollv+=dy;
                }
            }

            // shifts the caller's point into scrolled content coordinates
            touchPoint.y-=scrollSetting;

            if(T2Mtemplate.loaded)
            {//cancel a template touch once the point leaves its area

                // Moving out of a slot cancels its hold.
                if(T2Mtemplate.A.touchTime>0&&!OverlapTester.pointInRectangle(T2Mtemplate.A.touchArea,touchPoint)){
                    T2Mtemplate.A.touchTime=0;
                }
                if(T2Mtemplate.B.touchTime>0&&!OverlapTester.pointInRectangle(T2Mtemplate.B.touchArea,touchPoint)){
                    T2Mtemplate.B.touchTime=0;
                }
                if(T2Mtemplate.C.touchTime>0&&!OverlapTester.pointInRectangle(T2Mtemplate.C.touchArea,touchPoint)){
                    T2Mtemplate.C.touchTime=0;
                }
                if(T2Mtemplate.D.touchTime>0&&!OverlapTester.pointInRectangle(T2Mtemplate.D.touchArea,touchPoint)){
                    T2Mtemplate.D.touchTime=0;
                }

            }

        }
        if(state==11||state==12||state==13||state==14)
        {
            if(minusDrag>=0)
            {
                // Sliding off a held button stops its repeat.
                if(!OverlapTester.pointInRectangle(E_MIN,touchPoint)){
                    minusDrag=-1;
                }
            }else if(plusDrag>=0)
            {
                if(!OverlapTester.pointInRectangle(E_PLS,touchPoint)){
                    plusDrag=-1;
                }
            }
        }
        if(state==13)
        {
            if(T2_DRAG_TRIG)
            {
                // Inverse of editorset's split mapping. Example with 20 questions: x 360 gives
                // (225/450) × 21 = 10.5, truncated to 10.
                float pointx=(touchPoint.x-135)/(450);
                track_flag1=(int)(pointx*(set_number+1));
                if(track_flag1<2){
                    track_flag1=2;
                }else if(track_flag1>set_number){
                    track_flag1=set_number;
                }
                editorset(30);
            }

        }
        if(state==3)
        {

            // Focus is kept unless the finger has moved over 300 px across or 350 px up or down.
            focus=true;
            if(touchPoint.x-firstx>300||touchPoint.x-firstx<-300){
                focus=false;
            }
            if(touchPoint.y-firsty>350||touchPoint.y-firsty<-350){
                focus=false;
            }

            if(timerState==1) {//timer cancel
                if(aniSelect==1)
                {
                    // Sliding off a pressed control starts its fade back (aniDur 0).
                    if(!OverlapTester.pointInRectangle(C_Sound,touchPoint)&&aniDur<0){
                        aniDur=0;
                    }
                }
                else if(aniSelect==2)
                {
                    if(!OverlapTester.pointInRectangle(C_Vibration,touchPoint)&&aniDur<0){
                        aniDur=0;
                    }
                }
                else if(aniSelect==3)
                {
                    if(!OverlapTester.pointInRectangle(C_NEXT,touchPoint)&&aniDur<0){
                        aniDur=0;
                    }
                }
                else if(aniSelect==4)
                {
                    if(!OverlapTester.pointInRectangle(C_ROTATE,touchPoint)&&aniDur<0){
                        aniDur=0;
                    }
                }else if(aniSelect==10)
                {
                    if(!OverlapTester.pointInRectangle(C_PAUSED,touchPoint)&&aniDur<0)
                    {
                        aniDur=0;
                    }
                }
            }else{//end
                if(aniSelect==5)
                {
                    if(!OverlapTester.pointInRectangle(R_CLOSE,touchPoint)&&aniDur<0)
                    {
                        aniDur=0;
                    }
                }
            }

        }else if(state==4)
        {
            if(aniSelect==6&&TIMERdata.scroll+TIMERdata.scrolla<160)
            {
                if(!OverlapTester.pointInRectangle(END_CLOSEBTN,touchPoint)&&aniDur<0)
                {
                    aniDur=0;
                }
            }else{
                if(downTouchY!=-1000) {
                    dragTouchYbackup=dragTouchY;
                    dragTouchY=touchPoint.y;
                    //totalHeight
                    if(TIMERdata.totalHeight>200) {
                        // The live offset is the drag distance from the down point; touchUP adds
                        // it to scrolla.
                        TIMERdata.scroll = (int) (dragTouchY - downTouchY);
                        updateENDScroll();
                        //end
                        if(TIMERdata.scrolla+TIMERdata.scroll>TIMERdata.totalHeight-300)
                        {
                           TIMERdata.scroll=(int)((TIMERdata.totalHeight-300)-TIMERdata.scrolla);
                        }else if(TIMERdata.scrolla+TIMERdata.scroll<-30)
                        {
                             TIMERdata.scroll = (int) (-30 - TIMERdata.scrolla);
                        }
                    }
                }
            }

        }else if(state==5&&!menuOpened)
        {
            if(downTouchY!=-1000) {
                dragTouchYbackup=dragTouchY;
                dragTouchY=touchPoint.y;
                //totalHeight
                if(TIMERdata.PRtotalHeight>0) {
                    TIMERdata.PRscroll = (int) (dragTouchY - downTouchY);
                    updateRecordScroll();
                    //end
                    if(TIMERdata.PRscrolla+TIMERdata.PRscroll>TIMERdata.PRtotalHeight-300)
                    {
                        TIMERdata.PRscroll=(int)((TIMERdata.PRtotalHeight-300)-TIMERdata.PRscrolla);
                    }else if(TIMERdata.PRscroll+TIMERdata.PRscrolla<-100)
                    {
                        TIMERdata.PRscroll = (int) (-100 - TIMERdata.PRscrolla);
                    }
                }
            }
        }

    }

	/**
	 * Handles a release: the tutorial takes it while a step shows; otherwise it acts on the button
	 * under the finger for the current state, commits scrolling and starts flings, and finally
	 * clears held buttons and focus.
	 */
	public void touchUP(Vector2 touchPoint, float DT) {

		// for touch focusing
		T2_DRAG_TRIG = false;

		// for tutorial
		if (tutorial_state > 0 && tutorial_state < 6 && tutorial_user_action_required==false) {
			// During tutorial steps 1 to 5 every release advances the tutorial instead of acting.
			updateTutorial(touchPoint);
		} else {

			// Setting submenu
			if (state == 1) {
				
				// touchbutton area fix because the problem of scrollbar
				Vector2 newtouchPoint = touchPoint;
				// newtouchPoint is the same Vector2 as touchPoint, so every test below uses
				// scrolled content coordinates.
				newtouchPoint.y = newtouchPoint.y - (scrollSetting);

				if (touchLock == false) {

					if (templateDetail == 0) {
						if (T2Mtemplate.SaveTime == 0) {
							if (OverlapTester.pointInRectangle(R_START,
									touchPoint) && focus == true) {
								// Start and record only act near the top of the menu; otherwise
								// the tap scrolls back.
								if (scrollSetting < 15) {
									if (OverlapTester.pointInRectangle(
											R_RECORD, touchPoint)) {

										// Begins the fade into the record list.
										T_F_A = 100;

										touchInitial();

									} else {
										// State 2 builds the countdown on the next frame.
										state = 2;
										mint.PowerM(1);
									}
									scrollSetting = 0;
								} else {
									downTouchVel = -70;
								}
							}

							if (OverlapTester.pointInRectangle(R_HAMMER,
									touchPoint)) {
								// Opens the count editor with one track.
								if (scrollSetting < 15) {
									scrollSetting = 0;
									state = 11;
									track_number = 1; // n edit
									tempSet = 0;
									editorset(1);
								} else {
									downTouchVel = -70;
								}
							}
							// templates buttons.

							if (OverlapTester.pointInRectangle(T_KOREAN,
									touchPoint)) {
								SetTemplate(1, 0);
							}
							if (OverlapTester.pointInRectangle(T_MATH,
									touchPoint)) {
								SetTemplate(2, 0);
							}
							if (OverlapTester.pointInRectangle(T_ENG,
									touchPoint)) {
								// The English button alternates between picks 3 and 4.
								if (tempSet == 3) {
									SetTemplate(4, 0);
								} else {
									SetTemplate(3, 0);
								}
							}
							if (OverlapTester.pointInRectangle(T_SCIENCE,
									touchPoint)) {
								SetTemplate(5, 0);
							}

							if (T2Mtemplate.loaded) {
								if (OverlapTester.pointInRectangle(
										T2Mtemplate.A.touchArea,
										newtouchPoint)
										&& T2Mtemplate.A.touchTime > 0) {
									// A tap on a filled slot loads it and sets 10 so Renderer
									// scrolls back 0.5 s later; an empty slot saves the current
									// settings and starts the title dialog.
									T2Mtemplate.A.touchTime = 10;
									// empty slot: save current setting, else load it
									if (T2Mtemplate.A.set_number == 0) {
										T2Mtemplate.A.touchTime = 0;
										T2Mtemplate.A.set_number = set_number;
										T2Mtemplate.A.set_sec = set_sec;
										T2Mtemplate.A.set_track_trig = track_flag1;
										if (track_number == 1) {
											T2Mtemplate.A.set_track_trig = 0;
										}
										T2Mtemplate.A.set_track_sec = set_track1_sec;
										T2Mtemplate.SaveTime = 0.01f;
										T2Mtemplate.selectedSlot = 1;
									} else {

										set_number = T2Mtemplate.A.set_number;
										set_sec = T2Mtemplate.A.set_sec;
										track_flag1 = T2Mtemplate.A.set_track_trig;
										set_track1_sec = T2Mtemplate.A.set_track_sec;
										// A split above 1 means the slot was saved with two
										// tracks.
										if (track_flag1 > 1) {
											editorset(12);
											track_number = 2;
										} else {
											editorset(10);
										}
									}

								}

								// Same for slot B.
								if (OverlapTester.pointInRectangle(
										T2Mtemplate.B.touchArea,
										newtouchPoint)
										&& T2Mtemplate.B.touchTime > 0) {
									T2Mtemplate.B.touchTime = 10;
									if (T2Mtemplate.B.set_number == 0) {
										T2Mtemplate.B.touchTime = 0;
										T2Mtemplate.B.set_number = set_number;
										T2Mtemplate.B.set_sec = set_sec;
										T2Mtemplate.B.set_track_trig = track_flag1;
										if (track_number == 1) {
											T2Mtemplate.B.set_track_trig = 0;
										}
										T2Mtemplate.B.set_track_sec = set_track1_sec;
										T2Mtemplate.SaveTime = 0.01f;
										T2Mtemplate.selectedSlot = 2;
									} else {

										set_number = T2Mtemplate.B.set_number;
										set_sec = T2Mtemplate.B.set_sec;
										track_flag1 = T2Mtemplate.B.set_track_trig;
										set_track1_sec = T2Mtemplate.B.set_track_sec;
										if (track_flag1 > 1) {
											editorset(12);
											track_number = 2;
										} else {
											editorset(10);
										}
									}

								}
								// Same for slot C.
								if (OverlapTester.pointInRectangle(
										T2Mtemplate.C.touchArea,
										newtouchPoint)
										&& T2Mtemplate.C.touchTime > 0) {
									T2Mtemplate.C.touchTime = 10;
									if (T2Mtemplate.C.set_number == 0) {
										T2Mtemplate.C.touchTime = 0;
										T2Mtemplate.C.set_number = set_number;
										T2Mtemplate.C.set_sec = set_sec;
										T2Mtemplate.C.set_track_trig = track_flag1;
										if (track_number == 1) {
											T2Mtemplate.C.set_track_trig = 0;
										}
										T2Mtemplate.C.set_track_sec = set_track1_sec;
										T2Mtemplate.SaveTime = 0.01f;
										T2Mtemplate.selectedSlot = 3;
									} else {

										set_number = T2Mtemplate.C.set_number;
										set_sec = T2Mtemplate.C.set_sec;
										track_flag1 = T2Mtemplate.C.set_track_trig;
										set_track1_sec = T2Mtemplate.C.set_track_sec;
										if (track_flag1 > 1) {
											editorset(12);
											track_number = 2;
										} else {
											editorset(10);
										}
									}

								}
								// Same for slot D.
								if (OverlapTester.pointInRectangle(
										T2Mtemplate.D.touchArea,
										newtouchPoint)
										&& T2Mtemplate.D.touchTime > 0) {
									T2Mtemplate.D.touchTime = 10;
									if (T2Mtemplate.D.set_number == 0) {
										T2Mtemplate.D.touchTime = 0;
										T2Mtemplate.D.set_number = set_number;
										T2Mtemplate.D.set_sec = set_sec;
										T2Mtemplate.D.set_track_trig = track_flag1;
										T2Mtemplate.D.set_track_sec = set_track1_sec;

										if (track_number == 1) {
											T2Mtemplate.D.set_track_trig = 0;
										}
										T2Mtemplate.SaveTime = 0.01f;
										T2Mtemplate.selectedSlot = 4;
									} else {

										set_number = T2Mtemplate.D.set_number;
										set_sec = T2Mtemplate.D.set_sec;
										track_flag1 = T2Mtemplate.D.set_track_trig;
										set_track1_sec = T2Mtemplate.D.set_track_sec;

										if (track_flag1 > 1) {
											editorset(12);
											track_number = 2;
										} else {
											editorset(10);
										}

									}

								}

							}

						} else {

							if (T2Mtemplate.SaveTime == 0) {
								// nothing =_=

							} else {
								// With the dialog waiting at 10, a tap calls ShowHideWeb(471) and
								// moves it on to 30.
								if (T2Mtemplate.SaveTime == 10) {
									mint.ShowHideWeb(471);
									T2Mtemplate.SaveTime = 30;
								}
							}

						}
					} else if (templateDetail != 0) {

						// Remove clears the slot, names it as empty, rebuilds and saves; any
						// release closes the panel.
						if (OverlapTester.pointInRectangle(T2Mtemplate.RemoveBTN,
								newtouchPoint)) {

							if (templateDetail == 1) {

								T2Mtemplate.A.touchTime = 0;
								T2Mtemplate.B.touchTime = 0;
								T2Mtemplate.C.touchTime = 0;
								T2Mtemplate.D.touchTime = 0;
								
								T2Mtemplate.A.set_number = 0;
								T2Mtemplate.A.set_sec = 0;
								T2Mtemplate.A.set_track_trig = 0;
								T2Mtemplate.A.set_track_sec = 0;
								T2Mtemplate.A.Title = "빈 탬플릿";
								T2Mtemplate.A.rebuild(mint);

								T2Mtemplate.saveTemplates(mint);

							} else if (templateDetail == 2) {

								T2Mtemplate.A.touchTime = 0;
								T2Mtemplate.B.touchTime = 0;
								T2Mtemplate.C.touchTime = 0;
								T2Mtemplate.D.touchTime = 0;
								
								T2Mtemplate.B.set_number = 0;
								T2Mtemplate.B.set_sec = 0;
								T2Mtemplate.B.set_track_trig = 0;
								T2Mtemplate.B.set_track_sec = 0;
								T2Mtemplate.B.Title = "빈 탬플릿";
								T2Mtemplate.B.rebuild(mint);

								T2Mtemplate.saveTemplates(mint);

							} else if (templateDetail == 3) {

								T2Mtemplate.A.touchTime = 0;
								T2Mtemplate.B.touchTime = 0;
								T2Mtemplate.C.touchTime = 0;
								T2Mtemplate.D.touchTime = 0;
								
								T2Mtemplate.C.set_number = 0;
								T2Mtemplate.C.set_sec = 0;
								T2Mtemplate.C.set_track_trig = 0;
								T2Mtemplate.C.set_track_sec = 0;
								T2Mtemplate.C.Title = "빈 탬플릿";
								T2Mtemplate.C.rebuild(mint);

								T2Mtemplate.saveTemplates(mint);
								
							} else if (templateDetail == 4) {

								T2Mtemplate.A.touchTime = 0;
								T2Mtemplate.B.touchTime = 0;
								T2Mtemplate.C.touchTime = 0;
								T2Mtemplate.D.touchTime = 0;
								
								T2Mtemplate.D.set_number = 0;
								T2Mtemplate.D.set_sec = 0;
								T2Mtemplate.D.set_track_trig = 0;
								T2Mtemplate.D.set_track_sec = 0;
								T2Mtemplate.D.Title = "빈 탬플릿";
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

				animationtouchTR = 0;
				if (downTouchY != -1000) {

					// Release speed from the last drag step, capped at ±70 px; a zero step gets a
					// small push toward the nearer end. Dividing by the last DT then makes it px
					// per second: 10 px over 0.016 s is 625 px/s.
					downTouchVel = (dragTouchY - dragTouchYbackup);
					if (downTouchVel > 70) {
						downTouchVel = 70;
					} else if (downTouchVel < -70) {
						downTouchVel = -70;
					}else if(downTouchVel == 0){
						if(scrollSetting>=181){
							downTouchVel =0.1f;
						}else{
							downTouchVel=-1.1f;
						}
					}
					
					// Near an end the fling goes straight into the easing phase.
					if(scrollSetting > 342 && downTouchVel>=1){
						downTouchVel =2;
						scrollAutoMoving=4;
					}else if(scrollSetting < 20 && downTouchVel<=-1){
						downTouchVel =-2;
						scrollAutoMoving=5;
					}
					
					// set the fixed scroll speed regardless devices.
					downTouchVel = downTouchVel / dragTouchYdt;

					dragTouchY = 0;
					dragTouchYbackup = 0;
					downTouchY = -1000;
					smoothscrollv = -1000;

					touchLock = false;
				} else {
					// nothching happed.
					touchLock = false;
				}

				scrolldowntest = -1000;

			}
			// edit submenu
			else if (state == 11) {

				if (OverlapTester.pointInRectangle(E_MIN, touchPoint)
						&& minusDrag <= 0.5) {
					// A single tap steps once; held steps come from plusminus.
					if (set_number > 1) {
						set_number--;
					}
					editorset(1);

				} else if (OverlapTester.pointInRectangle(E_PLS, touchPoint)
						&& plusDrag <= 0.5) {
					if (set_number < 50) {
						set_number++;
					}
					editorset(1);

				} else if (OverlapTester.pointInRectangle(R_START, touchPoint)
						&& focus == true) {

					// Goes on to the time editor.
					state = 12;
					editorset(20);
				}

			}
			// set sub menu
			else if (state == 12) {

				// wont need to change opion

				if (OverlapTester.pointInRectangle(E_MINSEC, touchPoint)) {
					// A tap right of the minutes part selects seconds, left of it selects minutes.
					if (touchPoint.x > 360 - (E_NUMTIME.mywidth / 2f)
							+ E_NUMTIME.mywidthMin) {
						isMinSelected = false; // seconds selected
					} else {
						isMinSelected = true; // mins selected
					}
					editorset(2);

				} else if (OverlapTester.pointInRectangle(E_MIN, touchPoint)
						&& minusDrag <= 0.5) {
					if (isMinSelected) {

						// Minute step down; exactly 60 drops to 1 instead of 0.
						if (set_sec > 60) {
							set_sec -= 60;
						} else if (set_sec == 60) {
							set_sec = 1;
						}
					} else {

						if (set_sec > 1) {
							set_sec--;
						}
					}
					editorset(2);

				} else if (OverlapTester.pointInRectangle(E_PLS, touchPoint)
						&& plusDrag <= 0.5) {
					if (isMinSelected) {
						if (set_sec < 7141) {
							set_sec += 60;
						}
					} else {
						if (set_sec < 7201) {
							set_sec++;
						}
					}
					editorset(2);

				} else if (OverlapTester.pointInRectangle(E_2T, touchPoint)) {

					// Two tracks on: track 2 starts with the same time as track 1.
					state = 13;
					track_number = 2;
					set_track1_sec = set_sec;
					editorset(30);

				} else if (OverlapTester.pointInRectangle(R_START, touchPoint)
						&& focus == true) {

					// Back to the menu with single-track labels.
					state = 1;
					editorset(10);

				}

			}
			// trackset submenu.
			else if (state == 13) {

				if (OverlapTester.pointInRectangle(E_MIN, touchPoint)
						&& minusDrag <= 0.5) {
					if (track_flag1 > 2) {
						track_flag1--;
					}
					editorset(3);

				} else if (OverlapTester.pointInRectangle(E_PLS, touchPoint)
						&& plusDrag <= 0.5) {
					if (track_flag1 < set_number) {
						track_flag1++;
					}
					editorset(3);

				} else if (OverlapTester.pointInRectangle(E_2T, touchPoint)) {
					state = 12;
					track_number = 1;
					editorset(20);

				}

				else if (OverlapTester.pointInRectangle(R_START, touchPoint)
						&& focus == true) {

					// Goes on to the second-track time editor.
					state = 14;
					editorset(40);

				}
			}
			// trackset sec , under the track set
			else if (state == 14) {
				if (OverlapTester.pointInRectangle(E_MINSEC, touchPoint)) {
					if (touchPoint.x > 360 - (E_NUMTIME.mywidth / 2f)
							+ E_NUMTIME.mywidthMin) {
						isMinSelected = false; // seconds selected
					} else {
						isMinSelected = true; // mins selected
					}
					editorset(4);

				} else if (OverlapTester.pointInRectangle(E_MIN, touchPoint)
						&& minusDrag <= 0.5) {
					if (isMinSelected) {

						// Under a minute, the minus step sets 1.
						if (set_track1_sec > 60) {
							set_track1_sec -= 60;
						} else {
							set_track1_sec = 1;
						}
					} else {

						if (set_track1_sec > 1) {
							set_track1_sec--;
						}
					}
					editorset(4);

				} else if (OverlapTester.pointInRectangle(E_PLS, touchPoint)
						&& plusDrag <= 0.5) {
					if (isMinSelected) {

						// The minute step is capped at 7200.
						if (set_track1_sec <= 7140) {
							set_track1_sec += 60;
						} else {
							set_track1_sec = 7200;
						}

					} else {

						if (set_track1_sec < 7201) {
							set_track1_sec++;
						}
					}
					editorset(4);

				} else if (OverlapTester.pointInRectangle(E_2T, touchPoint)) {
					state = 12;
					track_number = 1;
					editorset(20);

				}

				else if (OverlapTester.pointInRectangle(R_START, touchPoint)
						&& focus == true) {

					// Back to the menu with two-track labels.
					state = 1;
					editorset(12);

				}
			}
			// timer submenu.
			else if (state == 3) {

				// pause triggered.
				if (focus == true) {

					if (timerState == 1) {

						// quick next routine.
						if (quicknext == 2) {
							// Second tap of a quick next: advance, flash and skip the rest of the
							// release handling.
							QNAni = -0.5f;
							nextPressed();
							aniDur = 0;
							quicknext = 0;
							qn_durTime = 0;
							return;

						} else {

							// Opens the quick-next window; pause and rotate wait in quick_action
							// for checkQuickNext, while next acts at once.
							quicknext = 1;

							if (OverlapTester.pointInRectangle(C_NEXT,touchPoint)) {

								nextPressed();
								aniDur = 0;
								quicknext = 0;
								qn_durTime = 0;
							}
							if (OverlapTester.pointInRectangle(C_PAUSED,touchPoint)) {

								quick_action = 1;
							}
							if (OverlapTester.pointInRectangle(C_ROTATE,touchPoint)) {

								quick_action = 2;
							}
							if (OverlapTester.pointInRectangle(C_Sound,touchPoint)) {

								// Sound cycles 0 → 1 → 2 → 0, showing message 1, 2 or 5.
								if (soundset < 2) {
									soundset++;
									toggleAni = soundset;
									toggleMSGdt = 0;
								} else {
									// off
									soundset = 0;
									toggleAni = 5;
									toggleMSGdt = 0;
								}

								float[] blockAtt1 = new float[]{
										0.498f,0.5019f, 0.5019f, 1,
										0.498f,0.5019f, 0.5019f, 1,
										0.1647f,0.6509f, 0.9019f, 1,
										0.498f,0.5019f, 0.5019f, 1
								};

								SoundToggle.SetupTriangleC(blockAtt1);
								aniDur = 0;
								quicknext = 0;
								qn_durTime = 0;
							}
							if (OverlapTester.pointInRectangle(C_Vibration,touchPoint)) {

								// Vibration cycles the same way, showing message 3, 4 or 6.
								if (vibeset < 2) {
									vibeset++;
									toggleAni = vibeset+2;
									toggleMSGdt = 0;
								} else {
									// off
									vibeset = 0;
									toggleAni = 6;
									toggleMSGdt = 0;
								}

								float[] blockAtt1 = new float[]{
										0.498f,0.5019f, 0.5019f, 1,
										0.498f,0.5019f, 0.5019f, 1,
										0.1647f,0.6509f, 0.9019f, 1,
										0.498f,0.5019f, 0.5019f, 1
								};

								VibrateToggle.SetupTriangleC(blockAtt1);
								aniDur = 0;
								quicknext = 0;
								qn_durTime = 0;
							}
						}

					} else if (timerState == 0) {

						// While the quick-next tutorial shows, taps are ignored until 3 s, then
						// close it and resume.
						if(QNTutorial>=0){
								if(QNTutorial>=3){
									
									QNTutorial = -1;
									timerState = 1;
									pausetime = 0;
									duringTime = 30;
									saveTutorialQN();
									
								}
							
							return;
						}else{
						
							// Stop: reset the run, save the toggles and return to the portrait
							// menu.
							if (OverlapTester.pointInRectangle(R_CLOSE, touchPoint)) {
							// reset.
	
							state = 1;
							reset();
	
							touchInitial();
	
							String fmtg = (Integer.toString(soundset) + "A" + Integer.toString(vibeset));
							
							mint.Toggle_save(fmtg);
	
							if (orientn != 1) {
	
								mint.ShowHideWeb(808);
	
								orientn = 1; // working lock.
								
								setOrient(1);
	
								rotateTrig = true;
	
								// ad will updated.
								if (orientn == 1) {
	
									if (Adtb == true) {
	
										mint.ShowHideWeb(110);
	
									} else {
	
										mint.ShowHideWeb(109);
									}
	
								} else {
	
									if (Adtb == true) {
	
										mint.ShowHideWeb(112);
	
									} else {
	
										mint.ShowHideWeb(111);
									}
								}
	
							} else {
	
								if (Adtb == true) {
	
									mint.ShowHideWeb(110);
	
								} else {
	
									mint.ShowHideWeb(109);
								}
							}
		
						} else {
							
							// Any other tap resumes; duringTime 30 refreshes the clock.
							pausetime = 0;
							duringTime = 30;
							timerState = 1;
		
							mint.PowerM(1);
						}
						
					}

					}

				}
				// focus , touch capture end.

			}
			// score submenu
			else if (state == 4) {

				if (OverlapTester.pointInRectangle(END_CLOSEBTN, touchPoint)) {

					// Close only while it is visible.
					if (TIMERdata.scroll+TIMERdata.scrolla < 160){
					
					mint.PowerM(2);
					
						reset();
						touchInitial();
					
					state = fromStage;
					
					if (orientn != 1) {

						mint.ShowHideWeb(808);

						orientn = 1; // working lock.
						
						setOrient(1);

						rotateTrig = true;

						// ad will updated.
						if (orientn == 1) {

							if (Adtb == true) {

								mint.ShowHideWeb(110);

							} else {

								mint.ShowHideWeb(109);
							}

						} else {

							if (Adtb == true) {

								mint.ShowHideWeb(112);

							} else {

								mint.ShowHideWeb(111);
							}
						}

					} else {

						if (Adtb == true) {

							mint.ShowHideWeb(110);

						} else {

							mint.ShowHideWeb(109);
						}
					}

				}else if(orientn != 1){
				
					// In landscape any release outside the close button also leaves the result.
					mint.PowerM(2);
					
					state = fromStage;
					reset();
					
					if (orientn != 1) {
						
						mint.ShowHideWeb(808);
						
						orientn = 1; // working lock.
						
						setOrient(1);

						rotateTrig = true;

						// ad will updated.
						if (orientn == 1) {

							if (Adtb == true) {

								mint.ShowHideWeb(110);

							} else {

								mint.ShowHideWeb(109);
							}

						} else {

							if (Adtb == true) {

								mint.ShowHideWeb(112);

							} else {

								mint.ShowHideWeb(111);
							}
						}

					} else {

						if (Adtb == true) {

							mint.ShowHideWeb(110);

						} else {

							mint.ShowHideWeb(109);
						}
					}
					
				}
					
				} else {
					// The release commits the drag into scrolla and starts a fling capped at ±50.
					if (downTouchY != -1000) {

						if (TIMERdata.totalHeight > 200) {
							TIMERdata.scrolla += (float) TIMERdata.scroll;
							TIMERdata.scroll = 0;

							downTouchVel = dragTouchY - dragTouchYbackup;
							if (downTouchVel > 50) {
								downTouchVel = 50;
							} else if (downTouchVel < -50) {
								downTouchVel = -50;
							}

						}

						dragTouchY = 0;
						dragTouchYbackup = 0;

						downTouchY = -1000;
					}
				}

			}
			// select mode.
			else if (state == 5) {

				if (menuOpened == false) {
					if (downTouchY != -1000) {

						if (TIMERdata.PRtotalHeight > 0 && menufocus == true) {
							TIMERdata.PRscrolla += (float) TIMERdata.PRscroll;
							TIMERdata.PRscroll = 0;

							downTouchVel = dragTouchY - dragTouchYbackup;
							if (downTouchVel > 50) {
								downTouchVel = 50;
							} else if (downTouchVel < -50) {
								downTouchVel = -50;
							}

							// Movement under 30 px counts as a tap on a row.
							float dddrc = downTouchY - touchPoint.y;
							
							if (dddrc < 30 && dddrc > -30) {
								float scrl = (TIMERdata.PRscrolla + TIMERdata.PRscroll);

								float touchRY = touchPoint.y;
								float worldY = 1007 - touchRY + scrl;
								if(worldY < 0 || touchRY > 1007){
									
								}else{
								
									float sect = 199;
									int length = TIMERdata.getLengthRecords();

									int N = (int) (worldY / sect);
									Log.d("touch", ": " + worldY + " / " + N
											+ " " + length);

									if (length > N) {

										N = (length - 1) - N;

										// Opens the tapped record in the result screen, returning
										// to the list afterwards.
										if (TIMERdata.getRecordid(N).isDie == false) {

											TIMERdata.setRecordDurtime(N);

											TIMERdata.setEndRecord(N);
											state = 4;
											
											touchInitial();

											fromStage=5;
	
											end_set_record(N);
											
											if(selectedRecord !=-1)
											TIMERdata.getRecordid(selectedRecord).focusTime = 10;
	
										}
	
									}
								}
							}

						} else if (menufocus == false) {
							TIMERdata.PRscrolla += (float) TIMERdata.PRscroll;
							TIMERdata.PRscroll = 0;

							downTouchVel = dragTouchY - dragTouchYbackup;
							if (downTouchVel > 50) {
								downTouchVel = 50;
							} else if (downTouchVel < -50) {
								downTouchVel = -50;
							}

						}

						dragTouchY = 0;
						dragTouchYbackup = 0;

						downTouchY = -1000;
						downTouchTime = 0;
						selectedRecord = -1;

					}
				} else if (menuOpened == true) {

					// Skips the release of the long press that opened the menu.
					if (firstupmenu == true) {
						firstupmenu = false;
					} else {
						
						// Button bands by y: 92.5 to 242.5 delete, 242.5 to 396.5 star toggle,
						// above 498 cancel; each starts the closing animation.
						if ((touchPoint.y >= 92.5f
								&& touchPoint.y <= 242.5f)) { // delete
							
							TIMERdata.DeleteRecord(selectedRecord);
							selectedRecord = -1;
							T_F_A = 10;
							
						} else if ((touchPoint.y > 242.5f
								&& touchPoint.y <= 396.5f)
								) { // starset

							if (TIMERdata.getRecordstarset(selectedRecord)) {
								TIMERdata.setRecordstarSet(selectedRecord,
										false);

							} else {
								TIMERdata.setRecordstarSet(selectedRecord,
										true);
							}
							
							selectedRecord = -1;
							T_F_A = 10;
							// deselect!
							
						} else if (touchPoint.y > 498f) { // cancel
							
							selectedRecord = -1;
							T_F_A = 10;
						}

					}
				}

				downTouchTime = 0;
				menufocus = true;

			}

			// The release clears held buttons and the tap focus.
			minusDrag = -1;
			plusDrag = -1;
			focus = false;
			firstx = 0;
			firsty = 0;
		}
	}

	  public void checkQuickNext( float DT)
	  {
		  // After 0.13 s with no second tap, performs the pending single-tap action.
		  if(quicknext==1 && qn_durTime>=0.13f)
		  {
               // Rotate cycles orientn 1 → 2 → 3 → 1; only the steps to 2 and to 1 rebuild the
               // layout.
               if(quick_action==2)
               {
                     if(orientn==1)
                     {
                    	  mint.ShowHideWeb(809);
                    	  orientn=2;  
                    	  setOrient(2);                    	 
                    	  rotateTrig=true;
                     }
                  else if(orientn==2)
                     {
                		  mint.ShowHideWeb(807);
                    	  orientn=3;
                     }
                  else if(orientn==3)
                  {
                		  mint.ShowHideWeb(808);
                	      orientn=1;   
                	      setOrient(1);
                     	  rotateTrig=true;
                  }
                  aniDur=0.0f; 
               qn_durTime=0.0f;
				  quicknext=0;  
				  quick_action=0;	  				  
               }
              else if(quick_action==1)
               {    
            	  // Pause.
            	  aniDur=-1.0f;
            	  aniSelect=0;  
            	  timerState=0;  
            	  mint.PowerM(2);
            	  qn_durTime=0.0f;
 				  quicknext=0;
 				  quick_action=0;	  
               }
		  }  
	  }

	  public void openmenu(Vector2 touchPoint, float DT, boolean touch)
	  {
		  // Long press on the record list: moving more than 7 px cancels it; holding 0.8 s within
		  // 7 px opens the menu on the row under the finger.
		  if(downTouchY!=-1000f )
		  {
			  downTouchTime+=DT;
			 
			  float dddrc=(downTouchY-touchPoint.y);
			  if( (dddrc>7 ||dddrc<-7 ) && menufocus==true)
			  {
				  menufocus=false; 
				  if(selectedRecord!=-1)
					  TIMERdata.getRecordid(selectedRecord).focusTime=20;
			  }
			  
				if(TIMERdata.PRtotalHeight>0)
				{
					if(downTouchTime>=0.8f && menufocus==true )
					{	
						dddrc=(downTouchY-touchPoint.y);
						if(dddrc<7 && dddrc>-7)
						{
						 TIMERdata.PRscrolla+=TIMERdata.PRscroll;
						 TIMERdata.PRscroll=0;
						 downTouchVel=(dragTouchY-dragTouchYbackup);
						 //속도조절
						 if(downTouchVel>50.0f)
						 {
							 downTouchVel=50.0f;
						 }
						 else if(downTouchVel<-50.0f)
						 {
							 downTouchVel=-50.0f;
						 }
						 
						 float scrl=TIMERdata.PRscrolla+TIMERdata.PRscroll;
						 float touchRY=(touchPoint.y);
						 float worldY=(1007-touchRY+scrl);
						 if(!(worldY<0) &&  !(touchRY>1007))
						 {
							 float sect=199;						 
							 int length =TIMERdata.getLengthRecords();							
							 int  N=(int) ((worldY)/sect);
							
							 if(length>N)
							 {
								N=(length-1)-N;								
								selectedRecord=N;
								if(TIMERdata.getRecordid(N).isDie==false)
								{																	
								  boolean star=TIMERdata.getRecordstarset(N);		
								  menuOpened(star); 
								  TIMERdata.getRecordid(selectedRecord).focusTime=10;
								  if(vibeset==1 || vibeset==2)
								  {	
									  mint.ShowHideWeb(458);
								  }
								}
							 }								 								 
						 } 
                         
						dragTouchY=0;
						dragTouchYbackup=0;
						downTouchY=-1000f;
						downTouchTime=0f;
						} 
						else
						{
							menufocus=false;
						}
					}
				}
		  }
	  }

      /**
       * Builds the record menu with the star label matching the record's current mark; the
       * positions match the tap bands touchUP tests.
       */
      public void menuOpened(boolean star)
      {
    	  menuOpened=true;  

    	  menuplate=null;
    	  menuplate=new VerticesAttribute(720, 1280, matrix);
    	  menuStar=null;
    	  menuStar=new VerticesAttribute(720, 1280, matrix);
    	  menuBTNstar=null;
      	  menuBTNstar=new VerticesAttribute(720, 1280, matrix);
    	  menuBTNdelete=null;
    	  menuBTNdelete=new VerticesAttribute(720, 1280, matrix);
    	  menuDelete=null;
    	  menuDelete=new VerticesAttribute(720, 1280, matrix); 
    	  
    	  textStar=null;
    	  textStar=new TextRenderer(mint, 720f, 1280f);
    	  textDelete=null;
    	  textDelete=new TextRenderer(mint, 720f, 1280f);
    	  if(star==false)
          {
    		  textStar.newText("이 기록 중요표시 하기", 48, 148,148,148  ,  true, 720, 150);
          }
    	  else
    	  {
    		  textStar.newText("이 기록 중요표시 지우기", 48, 148,148,148  ,  true, 720, 150);    		  
    	  }
    	   
    	  textDelete.newText("이 기록 삭제하기", 48, 192,35,35  ,  true, 720, 150);
    	
    	  menuplate.setVertices(new float[]{ -(FULLW-720)/2, 498, 0f,
                    -(FULLW-720)/2, -800f, 0f,
                    (FULLW-720)/2+720, -800f, 0f,
                    (FULLW-720)/2+720, 498, 0f });
    	  menuplate.SetupImage();
    	  menuplate.SetupTriangle();

    	  menuBTNstar.setVertices(new float[]{ -(FULLW-720)/2, 447, 0f,
                    -(FULLW-720)/2, 300f, 0f,
                    (FULLW-720)/2+720, 300f, 0f,
                    (FULLW-720)/2+720, 447, 0f });
    	  menuBTNstar.SetupImage();
    	  menuBTNstar.SetupTriangle();
    	  
    	  menuBTNdelete.setVertices(new float[]{ -(FULLW-720)/2, 293, 0f,
                    -(FULLW-720)/2, 146f, 0f,
                    (FULLW-720)/2+720, 146f, 0f,
                    (FULLW-720)/2+720, 293, 0f });
    	  menuBTNdelete.SetupImage();
    	  menuBTNdelete.SetupTriangle();
    	  menuStar.setVertices(new float[]{ 360-textStar.mywidth/2, 396.5f, 0f,
                    360-textStar.mywidth/2, 246.5f, 0f,
                    1080-textStar.mywidth/2, 246.5f, 0f,
                    1080-textStar.mywidth/2, 396.5f, 0f });
    	  menuStar.SetupImage();
    	  menuStar.SetupTriangle();
    	  menuDelete.setVertices(new float[]{ 360-textDelete.mywidth/2, 242.5f, 0f,
                    360-textDelete.mywidth/2, 92.5f, 0f,
                    1080-textDelete.mywidth/2, 92.5f, 0f,
                    1080-textDelete.mywidth/2, 242.5f, 0f });
    	  menuDelete.SetupImage();
    	  menuDelete.SetupTriangle();  
    	  
      }

      public void updateMENU()
      {
    	  // Slide offset T_F_A × 200, so 60 at 0.3; the base vertices sit 60 below menuOpened's,
    	  // so at rest the menu lands on the tap bands. Closing moves back down by 200 per second.
    	  float yd=(T_F_A*10.0f)*20.0f;
    	  if(T_F_A>0.3f && T_F_A<10.0f)
    	  {
    		  yd=60.0f;
    	  }
    	  else if(T_F_A>=10.0f)
    	  {
    		  yd=60.0f-((T_F_A-10.0f)*10.0f)*20.0f;
    	  }
    	  
    	  // At rest exactly at 0.3 nothing is rebuilt.
    	  if(T_F_A!=0.3f)
    	  {
    	  menuplate.setVertices(new float[]{ -(FULLW-720)/2, 438+yd, 0f,
                    -(FULLW-720)/2, -860f+yd, 0f,
                    (FULLW-720)/2+720, -860f+yd, 0f,
                    (FULLW-720)/2+720, 438+yd, 0f });
    	  menuplate.SetupImage();
    	  menuplate.SetupTriangle();  
    	  
    	  menuBTNstar.setVertices(new float[]{ -(FULLW-720)/2, 387+yd, 0f,
                    -(FULLW-720)/2, 240f+yd, 0f,
                    (FULLW-720)/2+720, 240f+yd, 0f,
                    (FULLW-720)/2+720, 387+yd, 0f });
    	  menuBTNstar.SetupImage();
    	  menuBTNstar.SetupTriangle();
    	  
    	  menuBTNdelete.setVertices(new float[]{ -(FULLW-720)/2, 233+yd, 0f,
                    -(FULLW-720)/2, 86f+yd, 0f,
                    (FULLW-720)/2+720, 86f+yd, 0f,
                    (FULLW-720)/2+720, 233+yd, 0f });
    	  menuBTNdelete.SetupImage();
    	  menuBTNdelete.SetupTriangle();
    	  
    	  menuStar.setVertices(new float[]{ 360-textStar.mywidth/2,  336.5f+yd, 0f,
                    360-textStar.mywidth/2, 186.5f+yd, 0f,
                    1080-textStar.mywidth/2, 186.5f+yd, 0f,
                    1080-textStar.mywidth/2, 336.5f+yd, 0f });
    	  menuStar.SetupImage();
    	  menuStar.SetupTriangle();
    	  menuDelete.setVertices(new float[]{ 360-textDelete.mywidth/2, 182.5f+yd, 0f,
                    360-textDelete.mywidth/2, 32.5f+yd, 0f,
                    1080-textDelete.mywidth/2, 32.5f+yd, 0f,
                    1080-textDelete.mywidth/2, 182.5f+yd, 0f });
    	  menuDelete.SetupImage();
    	  menuDelete.SetupTriangle();
    	  }
      }
	  /**
	   * Sets the position from sexc seconds left in the run, counting back from the end. Example,
	   * one track of 10 × 60 s with 150 s left: two full questions remain, so now_number 8 with 30
	   * s spent and a total of 7 min 30 s.
	   */
	  public void calcul(int sexc)
	  {
          float                 fulltime=set_number*dest_sec;

          if(track_number==2)
          {
               fulltime=(track_flag1-1)*set_sec+
            (set_number-track_flag1+1)*set_track1_sec;
          }

          if(track_number==2)                    
          {                    
               int   tracktwoft=(set_number-track_flag1+1)*set_track1_sec;                              

               // Two tracks: if the time left covers all of track 2, the rest falls in track 1.
               if( (sexc-tracktwoft) >= 0)
               {
                    float left=(sexc-tracktwoft);
                    int   numleft=(int)(left/set_sec);
                    float secleft=left-numleft*set_sec;                      
                    now_number=set_number-(set_number-track_flag1+1)-numleft;
                    if(now_number<1)
                    {
                    	now_number=1;
                    }
                    duration_sec=(set_sec-secleft);
               }
               else
               {
                    float left=(sexc);
                    int   numleft=(int)(left/set_track1_sec);
                    float secleft=left-numleft*set_track1_sec;                      
                    now_number=set_number-numleft;                    
                    duration_sec=(set_track1_sec-secleft);
               }
          }
          else
          {
               float left=(sexc);                                               
               int   numleft=(int)(left/set_sec);                                        
               float secleft=left-numleft*set_sec;                                       
               now_number=set_number-numleft;    
               if(now_number<1)
               {
            	now_number=1;
               }
               duration_sec=(set_sec-secleft);
          }

         // Elapsed total is the planned total minus the seconds left.
         int nowdur= (int) ((fulltime-sexc)/(60.0f));
         FULdurMin=nowdur;
         FULdurtime=(fulltime-sexc)-(nowdur*60);        
         Log.d("FULL",Float.toString(fulltime));
         Log.d("LEFT",Long.toString(sexc));

	  }

	  /**
	   * Moves the position forward by sexc seconds spent away, across question and track
	   * boundaries, and adds the whole amount to the total.
	   */
	  public void calcul2(int sexc)
	  {
          int sexcAll=sexc;
          
          if(track_number==2)
          {                           
                    // Seconds still left before track 2 by plan, given the total so far.
                    int   trigtrack=set_sec*(track_flag1-1)-(int)(FULdurMin*60+FULdurtime);
                    
                    if(trigtrack-sexc < 0)      //예비 밀려나간 초를 일단 보충   
                    {
                    	// Uses up the track-1 part first, then counts the rest in track-2
                    	// questions.
                    	if(trigtrack>0)
                    	{
                    	 sexc-=trigtrack;
                    	}
                
                	float dt=(float)(sexc)/(float)(set_track1_sec);
                         if(dt<1)
                         {
                            if(duration_sec+sexc>=set_track1_sec)
                            { 
                                 now_number+=1;
                              duration_sec=duration_sec+sexc-set_track1_sec;
                            }
                            else
                            {
                                 duration_sec+=sexc;                                                 
                            }                                       
                         }
                         else
                         {
                              int dtint=(int) (dt);
                              now_number+=dtint;
                              sexc-=(set_track1_sec)*dtint;
                                                           
                              duration_sec=sexc;
                              if(duration_sec>=set_track1_sec)
                              {
                                duration_sec-=set_track1_sec;                                              
                                now_number+=1;
                              }                         
                         }                           
                           
                    }
                    else
                    {                          
                    	// works on a copy, so sexc stays whole for the total time below
                    	float sexc1=sexc;
                    	float dt=sexc1/set_sec;
                         if(dt<1)
                         {
                            if(duration_sec+sexc1>=set_sec)
                            { 
                                 now_number+=1;
                              duration_sec=duration_sec+sexc1-set_sec;
                            }
                            else
                            {
                                 duration_sec+=sexc1;                                                 
                            }                                       
                         }
                         else
                         {
                              int dtint=(int) (dt);
                              now_number+=dtint;
                              sexc1-=(set_sec)*dtint;    
                              duration_sec=sexc1;
                              if(duration_sec>=set_sec)
                              {
                                duration_sec-=set_sec;                                              
                                now_number+=1;
                              }                                                 
                         }  									
                    }
          }
          else
          {   
     	  // One track. Example with set_sec 60: 40 s in plus 30 s away passes one question,
     	  // leaving 10 s on the next.
     	  float dt=(float)sexc/set_sec;
              if(dt<1)
              {
                 if(duration_sec+sexc>=set_sec)
                 { 
                      now_number+=1;
                   duration_sec=duration_sec+sexc-set_sec;
                 }
                 else
                 {
                      duration_sec+=sexc;                                                 
                 }                                       
              }
              else
              {
                   int dtint=(int) (dt);
                   now_number+=dtint;
                   sexc-=(set_sec)*dtint;                               
                   duration_sec=sexc;
                   if(duration_sec>=set_sec)
                   {
                     duration_sec-=set_sec;                                              
                     now_number+=1;
                   }                                                 
              }                                             
          }

          // Beyond the last question: the run ends on the next COUNTER call without alarms.
          if(now_number>set_number)
          {
               enddurback=true;
          }      

          // The whole away time is added to the total. Fractions are dropped, so 27 min 10 s
          // plus 75 gives 28 min 25 s.
          float fsec=(FULdurMin*60+FULdurtime)+sexcAll;
          int minmin= (int) (fsec)/60;
          int secsec=(int) ( fsec   -    (minmin*60));

          progressSEC=0;
          FULdurMin=minmin;
          FULdurtime=secsec;     
          // Tells end_set to use the saved finishing clock.
          endTrig_back=true;
	  }
	  /**
	   * Adds paused seconds to the current question and the total, dropping the fraction: 2 min
	   * 10.7 s plus 50 gives 3 min 0 s.
	   */
	  public void calculP(int sexc)
	  {
          duration_sec+=(sexc); 
          float fsec=(FULdurMin*60+FULdurtime)+sexc;
          int minmin= (int) (fsec)/60;
          int secsec=(int) ( fsec   -    (minmin*60));

          progressSEC=0;
          FULdurMin=minmin;
          FULdurtime=secsec;     
	  }
	  public void processResume()
	  {
          // Only a running timer on screen catches up: the saved pause time gives the seconds
          // away, which calculP adds, and the saved time is deleted so it is counted once.
          if(timerState==1){if(state==3)
          {
               String brd=mint.Time_load();
               Ddayer dday=new Ddayer();
               dday.GetToday();
               if(brd!=null)
               {
               long []timetemp=dday.CalculateTimePublic(brd, dday.getTodayFormat());
               // Combines the first two entries as minutes × 60 + seconds.
               int secx=(int) (timetemp[0]*60+timetemp[1]);
               calculP(secx);
               dtignore=true;
               mint.Time_delete();
               }

               if(orientn!=1)
               {rotateTrigResume=true;}
               mint.PowerM(1);        

          }}          
	  }
	  /**
	   * Saves the pause time and toggle choices while a run is on screen; power mode 2 is set in
	   * every case.
	   */
	  public void processPause()
	  {
          if(timerState==1){if(state==3)
          {
              Ddayer dday=new Ddayer();
              dday.GetToday();
              String fmat=dday.getTodayFormat();
              mint.Time_save(fmat);
              String fmtg=Integer.toString(soundset)+"A"+Integer.toString(vibeset);
              mint.Toggle_save(fmtg);
          }}
          mint.PowerM(2);    
	  }	  
	  /**
	   * Back to the defaults, and sets baker so Renderer relabels the menu on its next frame.
	   */
	  public void resetFromGeneum()
	  {
	         state=fromStage;
	         running=false;
	         end=false;
	         set_number=20;
	         set_sec=120;
	         track_number=1;
	         track_flag1=2;
	         set_track1_sec=120;
	          tempSet=0;
	          baker=1;
	  }
	  /**
	   * Rebuilds the menu time and count texts the same way editorset(10) does.
	   */
	  public void TextBakingFromGeneum()
	  {
            int min = set_sec / 60;
            int sec = set_sec-min*60;
            
            String sextring;
            if(sec<10)
            {
            	 sextring="0"+Integer.toString(sec);
            }
            else
            {
            	sextring=Integer.toString(sec);
            }
            
            MText.newTextRe(Integer.toString(min)+":"+sextring, 120, 230,230,230  ,  false ,720 ,300);
            NumberText.newTextRe(Integer.toString(set_number)+"문제", 28, 230,230,230,  false ,720 ,150);
            
            TEST_TEXTT.setVertices(new float[]{ 360-MText.mywidth/2-2, 800, 0f,
                 360-MText.mywidth/2-2, 500f, 0f,
                 1080-MText.mywidth/2-2, 500f, 0f,
                 1080-MText.mywidth/2-2, 800f, 0f });
            TEST_TEXTT.SetupImage();
            TEST_TEXTT.SetupTriangle(); 

            TEST2_TEXTT.setVertices(new float[]{ 355+MText.mywidth/2-NumberText.mywidth-2, 692, 0f,
                 355+MText.mywidth/2-NumberText.mywidth-2, 542f, 0f,
                 1075+MText.mywidth/2-NumberText.mywidth-2, 542f, 0f,
                 1075+MText.mywidth/2-NumberText.mywidth-2, 692f, 0f });
            TEST2_TEXTT.SetupImage();
            TEST2_TEXTT.SetupTriangle();

           E_2TRACK.newTextRe("2TRACK 켜기", 24, 44,123,255,  true ,150 ,100);	        
	  }

	public void reset(){
		// Saves the toggles only when leaving a run or a result.
		if(state==3||state==4){	//타이머 작동중 나갔다가 리셋하면 해야할 작업
		String TGsetting=Integer.toString(soundset)+"A"+Integer.toString(vibeset);
		mint.Toggle_save(TGsetting);}
		
		count = 0;
		leftSEC = 120;
		oneSEC = 0;
		countPLAN=10;
		totalSEC=0;
		state=1;
		running = false;	
		end = false;
		
		ENDnowDestSec=false;

		set_number=20;
		set_sec=120;
		
		track_number=1;
		track_flag1=2;
		set_track1_sec=120;
		
		tempSet=0;
		
		dest_sec=0;
		duration_sec=0;
		aod_sec=0;
		
		triger_sec=0;
		FULdurtime=0;
		FULdurMin=0;
		progressSEC=0;
		passSec=0;
		
		aniDur=-1;
		aniSelect=0;
		
		pausetime=0;
		
		// Relabels the menu for the defaults.
		editorset(10);	
		
		enddurback=false;
		// Undoes the screen-saver offset on the touch areas.
		if(AODweight!=0){C_PAUSED = new Rectangle(70-((FULLW-720)/2),600,530,200);
		C_NEXT = new Rectangle(72-((FULLW-720)/2),319,100,100);
		
		C_ROTATE = new Rectangle(218-((FULLW-720)/2),319,100,100);
		C_Vibration = new Rectangle(135-((FULLW-720)/2),1205,50,50);
		C_Sound = new Rectangle(35-((FULLW-720)/2),1205,50,50);
		AODweight=0;}
		////////////////!!!!!GL 정리/////////////////																
		RotateBTN.setVertices(new float[]{
				218-((FULLW-720)/2), 419, 0.0f,
				218-((FULLW-720)/2), 319, 0.0f,
				318-((FULLW-720)/2), 319, 0.0f,
				318-((FULLW-720)/2), 419, 0.0f,
		 	   });
		
		// Portrait positions for the timer buttons, status bar and toggles, undoing AODprocess and
		// setOrient.
		RotateBTN.SetupImage();
		RotateBTN.SetupTriangle();
		
		NextBTN.setVertices(new float[]{
				72-((FULLW-720)/2), 419, 0.0f,
				72-((FULLW-720)/2), 319, 0.0f,
				172-((FULLW-720)/2), 319, 0.0f,
				172-((FULLW-720)/2), 419, 0.0f,
		 	   });
		
		NextBTN.SetupImage();
		NextBTN.SetupTriangle();
		
		BTR_APM.setVertices(new float[]{
				720+((FULLW-720)/2)-6-52-34-16, 1232, 0.0f,
				720+((FULLW-720)/2)-6-52-34-16, 1214, 0.0f,
				720+((FULLW-720)/2)-6-52-32, 1214, 0.0f,
				720+((FULLW-720)/2)-6-52-32, 1232, 0.0f,
		 	   });
		
		BTR_APM.SetupImage();
		BTR_APM.SetupTriangle();			
		
		BTR_C1.setVertices(new float[]{
				720+((FULLW-720)/2)-4-54-34, 1260, 0.0f,
				720+((FULLW-720)/2)-4-54-34, 1242, 0.0f,
				720+((FULLW-720)/2)-4-36-34, 1242, 0.0f,
				720+((FULLW-720)/2)-4-36-34, 1260, 0.0f,
		 	   });
		
		BTR_C1.SetupImage();
		BTR_C1.SetupTriangle();
		
		BTR_C2.setVertices(new float[]{
				720+((FULLW-720)/2)-2-36-34, 1260, 0.0f,
				720+((FULLW-720)/2)-2-36-34, 1242, 0.0f,
				720+((FULLW-720)/2)-2-18-34, 1242, 0.0f,
				720+((FULLW-720)/2)-2-18-34, 1260, 0.0f,
		 	   });
		
		BTR_C2.SetupImage();
		BTR_C2.SetupTriangle();
		
		BTR_C3.setVertices(new float[]{
				720+((FULLW-720)/2)-18-34, 1260, 0.0f,
				720+((FULLW-720)/2)-18-34, 1242, 0.0f,
				720+((FULLW-720)/2)-0-34, 1242, 0.0f,
				720+((FULLW-720)/2)-0-34, 1260, 0.0f,
		 	   });
		
		BTR_C3.SetupImage();
		BTR_C3.SetupTriangle();
							
		BTR_TIME.setVertices(new float[]{
				720+((FULLW-720)/2)-(BTR_Time.mywidth/2)-64, 1231, 0.0f,
				720+((FULLW-720)/2)-(BTR_Time.mywidth/2)-64, 1201, 0.0f,
				720+((FULLW-720)/2)-(BTR_Time.mywidth/2)+90-64, 1201, 0.0f,
				720+((FULLW-720)/2)-(BTR_Time.mywidth/2)+90-64, 1231, 0.0f,
		 	   });
		
		BTR_TIME.SetupImage();
		BTR_TIME.SetupTriangle();
		
		VibrateToggle.setVertices(new float[]{
				140-((FULLW-720)/2), 1250, 0.0f,
				140-((FULLW-720)/2), 1210, 0.0f,
				180-((FULLW-720)/2), 1210, 0.0f,
				180-((FULLW-720)/2), 1250, 0.0f,
		 	   });	
		
		VibrateToggle.SetupImage();
		VibrateToggle.SetupTriangle();
		
		SoundToggle.setVertices(new float[]{
				45-((FULLW-720)/2), 1245, 0.0f,
				45-((FULLW-720)/2), 1215, 0.0f,
				75-((FULLW-720)/2), 1215, 0.0f,
				75-((FULLW-720)/2), 1245, 0.0f,
		 	   });	
			
		SoundToggle.SetupImage();
		SoundToggle.SetupTriangle();
	}
	public void SetTemplate(int pick,float dT){
		int Center=139;
		int widtf=67;
		
		// Picks 1 to 5 set a single question with the subject's full time and relabel the menu.
		if(pick>=1){
			tempSet=pick;
		tempDur=0;
		
		ani_bezier=null;
		ani_bezier = new MintBezier4();
		ani_bezier.cubicBezier(1,0.27f,0.0f,0.06f,0.79f);
		set_number=1;
		if(pick==1){set_sec=4800;} // 80분
		if(pick==2){set_sec=6000;} // 100분
		if(pick==3){set_sec=4200;} // 70분
		if(pick==4){set_sec=2700;} // 45분
		if(pick==5){set_sec=1800;} // 30분
		editorset(11);}
		
		// Pick 0 animates the underline; each subject has a centre and half width. Example tempSet
		// 2: centre 286, half 67, so 219 to 353, the math button. English splits its button into
		// halves, 365 to 431 and 431 to 497, for picks 3 and 4.
		if(pick==0){
			 if(tempSet==2){Center=139+147;}
			 else if(tempSet==3){Center=139+259;widtf=33;}
			 else if(tempSet==4){Center=139+325;widtf=33;}
			 else if(tempSet==5){Center=139+442;}
			 
			 if(tempDur<1){tempDur=ani_bezier.returnCubic(1,dT,3);}
			 if(tempDur>1){tempDur=1;}
			 float wpoint=widtf*tempDur;
			 
			 TEMPLineSel.setVertices(new float[]{
						Center-wpoint, 238, 0.0f,
						Center-wpoint, 231, 0.0f,
						Center+wpoint, 231, 0.0f,
						Center+wpoint, 238, 0.0f,
				 	   });	
			 	TEMPLineSel.SetupImage();
				TEMPLineSel.SetupTriangle();
		}
	}
	
	/**
	 * Loads the tutorial textures and quads, then the text lines for the current tutorial_state.
	 */
	public void loadTutorialAssets(){
		T_DialogTop=new Texture2(mint,"tutorial/tutorial_dialog_top.png",true);
		T_PracticeTITLE=new Texture2(mint,"tutorial/tutorial_practiceTITLE.png",true);

		T_bezier = new MintBezier4();
		
		T_bezier.cubicBezier(1,0.5f,0.2f,0.2f,0.8f);
		T_bezier.returnCubic(1,0.3f,1);
		T_V_top = new VerticesAttribute(720,1280,matrix);
		T_V_dialog = new VerticesAttribute(720,1280,matrix);
		T_V_Title = new VerticesAttribute(720,1280,matrix);
		
		T_V_textA = new VerticesAttribute(720,1280,matrix);
		T_V_textB = new VerticesAttribute(720,1280,matrix);
		T_V_textC = new VerticesAttribute(720,1280,matrix);
		T_V_textD = new VerticesAttribute(720,1280,matrix);
		
		T_V_DiaGraphic = new VerticesAttribute(720,1280,matrix);
		T_V_DiaBack = new VerticesAttribute(720,1280,matrix);
		
		T_V_textDia = new VerticesAttribute(720,1280,matrix);
		T_V_textRewd = new VerticesAttribute(720,1280,matrix);
		
		///////////////!!!!!GL 정리///////////////
		
		 		T_V_top.setVertices(new float[]{
			 			0, 548, 0.0f,	
			 			0, 50+448, 0.0f,
			 			720, 50+448, 0.0f,
			 			720, 548, 0.0f
				});	
		 		T_V_top.SetupImage();
				T_V_top.SetupTriangle(); 
		
				T_V_dialog.setVertices(new float[]{
			 			2, 50+448, 0.0f,	
			 			2, -800, 0.0f,
			 			718, -800, 0.0f,
			 			718, 50+448, 0.0f
				});	
		 		T_V_dialog.SetupImage();
				T_V_dialog.SetupTriangle();
				
				T_V_Title.setVertices(new float[]{
						87, 459, 0.0f,	
			 			87, 427, 0.0f,
			 			306, 427, 0.0f,
			 			306, 459, 0.0f
						});	
				T_V_Title.SetupImage();
				T_V_Title.SetupTriangle();
		
				T_V_textA.setVertices(new float[]{
						85, 384, 0.0f,	
						85, 284, 0.0f,
						805, 284, 0.0f,
						805, 384, 0.0f
						});	
				T_V_textA.SetupImage();
				T_V_textA.SetupTriangle();	
				
				T_V_textB.setVertices(new float[]{
						85, 333, 0.0f,	
						85, 233, 0.0f,
						805, 233, 0.0f,
						805, 333, 0.0f
						});	
				T_V_textB.SetupImage();
				T_V_textB.SetupTriangle();	
				
				T_V_textC.setVertices(new float[]{
						85, 282, 0.0f,	
						85, 182, 0.0f,
						805, 182, 0.0f,
						805, 282, 0.0f
						});	
				T_V_textC.SetupImage();
				T_V_textC.SetupTriangle();
				
				T_V_textD.setVertices(new float[]{
						85, 231, 0.0f,	
						85, 131, 0.0f,
						805, 131, 0.0f,
						805, 231, 0.0f
						});	
				T_V_textD.SetupImage();
				T_V_textD.SetupTriangle();	
				
				T_V_DiaBack.setVertices(new float[]{
						2, 242, 0.0f,	
						2, 107, 0.0f,
						718, 107, 0.0f,
						718, 242, 0.0f
						});	
				T_V_DiaBack.SetupImage();
				T_V_DiaBack.SetupTriangle();	
				
				T_V_textDia.setVertices(new float[]{
						310, 198, 0.0f,	
						310, 98, 0.0f,
						1030, 98, 0.0f,
						1030, 198, 0.0f
						});	
				T_V_textDia.SetupImage();
				T_V_textDia.SetupTriangle();
				
				T_V_textRewd.setVertices(new float[]{
						82, 277, 0.0f,	
						82, 177, 0.0f,
						802, 177, 0.0f,
						802, 277, 0.0f
						});	
				T_V_textRewd.SetupImage();
				T_V_textRewd.SetupTriangle();
				
				T_V_DiaGraphic.setVertices(new float[]{
						-25, 232, 0.0f,	
						-25, 115, 0.0f,
						335, 115, 0.0f,
						335, 232, 0.0f
						});	
				T_V_DiaGraphic.SetupImage();
				T_V_DiaGraphic.SetAtlasImage(0.5f,0.0f,1.0f,1.0f);
				T_V_DiaGraphic.SetupTriangle();
			
		if(tutorial_state==1){
	
			T_textA = new TextRenderer(mint,720,1280); 
		 	T_textA.newText("PRACTICE에 오신것을 환영합니다.",29,214,214,214,true,720,100);
		 		
		 	T_textB = new TextRenderer(mint,720,1280); 
		 	T_textB.newText("2분타이머와 같은 방법으로 설정하고",29,214,214,214,true,720,100);
		 	
		 	T_textC = new TextRenderer(mint,720,1280); 
		 	T_textC.newText("실행할 수 있습니다.",29,214,214,214,true,720,100);
		}
		
		else if(tutorial_state==2){

			T_textA = new TextRenderer(mint,720,1280); 
		 	T_textA.newText("문제를 풀었다면  >  버튼을 눌러 다음문제로",29,214,214,214,true,720,100);
		 		
		 	T_textB = new TextRenderer(mint,720,1280);
		 	T_textB.newText("넘어가십시오.",29,214,214,214,true,720,100);
		}
		
		else if(tutorial_state==3){

			T_textA = new TextRenderer(mint,720,1280); 
		 	T_textA.newText("PRACTICE는 설정한 시간이 지나도 ",29,214,214,214,true,720,100);
		 		
		 	T_textB = new TextRenderer(mint,720,1280); 
		 	T_textB.newText("지연된 시간을 계속해서 기록합니다. 반드시",29,214,214,214,true,720,100);
		 	
		 	T_textC = new TextRenderer(mint,720,1280);
		 	T_textC.newText("넘어가기 버튼을 눌러 걸린 시간을 기록하세요.",29,214,214,214,true,720,100);
		}
		
		else if(tutorial_state==4){

			T_textA = new TextRenderer(mint,720,1280); 
		 	T_textA.newText("타이머가 종료되면 문제마다 들인",29,214,214,214,true,720,100);
		 		
		 	T_textB = new TextRenderer(mint,720,1280); 
		 	T_textB.newText("시간이 표시됩니다.",29,214,214,214,true,720,100);
		 	
		 	T_textC = new TextRenderer(mint,720,1280); 
		 	T_textC.newText("PRACTICE 설정화면에서 오늘 기록을 다시",29,214,214,214,true,720,100);
		 	
		 	T_textD = new TextRenderer(mint,720,1280);
		 	T_textD.newText("확인할 수도 있습니다",29,214,214,214,true,720,100);
		}
	
		else if(tutorial_state==5){

			T_textA = new TextRenderer(mint,720,1280); 
		 	T_textA.newText("PRACTICE 교육과정을",29,214,214,214,true,720,100);
		 		
		 	T_textB = new TextRenderer(mint,720,1280); 
		 	T_textB.newText("성공적으로 이수하셨습니다!",29,214,214,214,true,720,100);
		 	
		 	T_textRewd = new TextRenderer(mint,720,1280);
		 	T_textRewd.newText("완료보상",24,157,157,157,true,720,100);
		 	
		 	T_textDia = new TextRenderer(mint,720,1280); 
		 	T_textDia.newText("1 다이아",48,177,177,177,true,720,100);
		}
	
	}

    /**
     * Refreshes the text lines for the new step, creating renderers for lines that step adds.
     */
    public void updateTutorialText(){
    	if (tutorial_state==2){
    		T_textA.newTextRe("문제를 풀었다면  >  버튼을 눌러 다음문제로", 29, 214,214,214, true,720,100 );    	
    		T_textB.newTextRe("넘어가십시오.", 29, 214,214,214, true,720,100 );
    	}else if (tutorial_state==3){
    		T_textA.newTextRe("PRACTICE는 설정한 시간이 지나도 ", 29, 214,214,214, true,720,100 );
    		T_textB=null;
        	T_textB=new TextRenderer(mint,720f, 1280f);
    		T_textB.newText("지연된 시간을 계속해서 기록합니다. 반드시", 29, 214,214,214, true,720,100 );
    	    T_textC=null;
        	T_textC=new TextRenderer(mint,720f, 1280f);
    		T_textC.newText("넘어가기 버튼을 눌러 걸린 시간을 기록하세요.", 29, 214,214,214, true,720,100 );
    	}else if (tutorial_state==4){
    		T_textA.newTextRe("타이머가 종료되면 문제마다 들인", 29, 214,214,214, true,720,100 );
    		T_textB.newTextRe("시간이 표시됩니다.", 29, 214,214,214, true,720,100 );
    		T_textC=null;
        	T_textC=new TextRenderer(mint,720f, 1280f);
    		T_textC.newText("PRACTICE 설정화면에서 오늘 기록을 다시", 29, 214,214,214, true,720,100 );
    	    T_textD=new TextRenderer(mint,720f, 1280f);
        	T_textD.newText("확인할 수도 있습니다", 29, 214,214,214, true,720,100);
    		
    	}else if (tutorial_state==5){
    		T_textA.newTextRe("PRACTICE 교육과정을", 29, 214,214,214, true,720,100 );
    		T_textB.newTextRe("성공적으로 이수하셨습니다!", 29, 214,214,214, true,720,100 );
    	    T_textRewd=new TextRenderer(mint,720f, 1280f);
        	T_textRewd.newText("완료보상", 32*3/4, 157,157,157, true,720,100);
        	T_textDia=new TextRenderer(mint,720f, 1280f);
        	T_textDia.newText("1 다이아", 64*3/4, 177,177,177, true,720,100);
    	}
    }
    /**
     * Reads the saved step; none means a first run at step 1. Steps below 6 load assets and wait
     * for the screen each step explains.
     */
    public void checkTutorialP(){
    	tutorial_user_action_required=false;
    	String databared=mint.Load_data_Bared("t_t2mp_d.htr");
    	if (databared != null){
    		tutorial_state=Integer.valueOf(databared);
    		if (tutorial_state<6){
    			loadTutorialAssets();
			if (tutorial_state==2||tutorial_state==3){
				if (state<3){
					tutorial_user_action_required=true;
				}
			 }else if (tutorial_state==4 || tutorial_state==5){
				    if (state<4){
				    	tutorial_user_action_required=true;
				    }
			 }
    		}
    	}else{
    		tutorial_state=1;
    		loadTutorialAssets();
    	}
    }
    
    public void saveTutorialP(){
    	String databared=Integer.toString(tutorial_state);
    	mint.Save_data_Bared(databared, "t_t2mp_d.htr");
    }
    
    /**
     * Advances one step per release and saves it. Step 1 goes to 2 and waits for the timer; 3 to 4
     * resumes the timer and waits for the result; 5 to 6 ends the tutorial.
     */
    public void updateTutorial(Vector2 touch){
    	if (tutorial_state==2){
    		 tutorial_state+=1;
			 updateTutorialText();
			 resetTextAnimaionT();
			 saveTutorialP();
		}else if (tutorial_state==3){
			timerState=1;
			tutorial_state+=1;
 			updateTutorialText();
 			tutorial_user_action_required=true;
 			resetAnimationT();
 			saveTutorialP();
		}else if (tutorial_state==4){
			 tutorial_state+=1;
			 updateTutorialText();
			 resetTextAnimaionT();
			 saveTutorialP();
		}else if (tutorial_state==5){
			 tutorial_state+=1;
			 updateTutorialText();
			 tutorial_user_action_required=true;
			 saveTutorialP();	
		}else{
		     tutorial_state+=1;
		     updateTutorialText();
		     tutorial_user_action_required=true;
		     resetAnimationT();
		     saveTutorialP();
		 }
    }
    /**
     * Draws the tutorial overlay: dims the screen, slides the dialog in and fades in the title and
     * the lines for the current step.
     */
    public void RenderTutorial(float dt){
    	T_F_DIALOG=T_bezier.returnCubic(1.0f, dt, 1);
    	if (T_F_DIALOG>1.0f){
    		T_F_DIALOG=1.0f;
    	}
    	//RENDER
    	animationTitleTu(dt);
    	
   	    // The background dims to 0.5 over 0.25 s.
   	    T_F_back+=2*dt;
    	if (T_F_back>=0.5f){
    		T_F_back=0.5f;
    	}
    	box.RenderSolidALPHA(0,0,0,T_F_back);
    	// Step 5 adds a white flash driven by T_F_complete.
    	if(tutorial_state==5){
    		box.RenderSolidALPHA(255, 255, 255, T_F_complete);
    	}
    	//RENDER SCREEN
    	T_V_top.RenderTextureSolid(T_DialogTop, 49, 49, 49,2*T_F_DIALOG);
    	T_V_dialog.RenderSolidALPHA(49, 49, 49,2*T_F_DIALOG);
    	
        if (tutorial_state==1||tutorial_state==3){	
        	animationTutorial(dt);
        	T_V_Title.RenderTextureSolid(T_PracticeTITLE, 255, 255, 255, 2*T_F_TITLE);	
        	GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        	T_textA.bind();
        	T_V_textA.RenderTextureSolidPM(null, 255,255,255,2*T_F_A);
        	T_textB.bind();
        	T_V_textB.RenderTextureSolidPM(null, 255,255,255,2*T_F_B);
        	T_textC.bind();
        	T_V_textC.RenderTextureSolidPM(null, 255,255,255,2*T_F_C);
        	T_textC.unbind();
        	GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
			}else if (tutorial_state==4){
        		    	animationTutorial(dt);
        		    	T_V_Title.Render(T_PracticeTITLE);
        		    	GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        		    	T_textA.bind();
        		    	T_V_textA.RenderTextureSolidPM(null, 255,255,255,2*T_F_A);
        		    	T_textB.bind();
        		    	T_V_textB.RenderTextureSolidPM(null, 255,255,255,2*T_F_B);
        		    	T_textC.bind();
        		    	T_V_textC.RenderTextureSolidPM(null, 255,255,255,2*T_F_C);
        		    	T_textD.bind();
        		    	T_V_textD.RenderTextureSolidPM(null, 255,255,255,2*T_F_D);
        		    	T_textD.unbind();
        		    	GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        		 }else if (tutorial_state==2){
             	animationTutorial(dt);
                T_V_Title.Render(T_PracticeTITLE);
                GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
                T_textA.bind();
                T_V_textA.RenderTextureSolidPM(null, 255,255,255,2*T_F_A);
                T_textB.bind();
                T_V_textB.RenderTextureSolidPM(null, 255,255,255,2*T_F_B);
                T_textB.unbind();
                GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
                }else if (tutorial_state==5){
               	animationTutorial(dt);
                T_V_Title.Render(T_PracticeTITLE);
                T_V_DiaBack.RenderSolid(39, 39, 39);
                T_V_DiaGraphic.Render(Assets.St_DIA);
                GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
                T_textA.bind();
                T_V_textA.RenderTextureSolidPM(null, 255,255,255,2*T_F_A);
                T_textB.bind();
                T_V_textB.RenderTextureSolidPM(null, 255,255,255,2*T_F_B);
                T_textRewd.bind();
                T_V_textRewd.Render();
                T_textDia.bind();
                T_V_textDia.Render();
                T_textDia.unbind();
                GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
                }
    }
    
    /**
     * Staggered lines: each clock starts when the one before passes 0.2 and stops at 0.5, raising
     * its line by up to 25 px. T_F_complete rises during line A's first 0.2 and falls afterwards.
     */
    public void animationTutorial(float dt){
    	//Note fading if p5
    	if (T_F_A>=0&&T_F_A<0.2f){
    		T_F_complete+=3*dt;
    	}else if (T_F_A>0.2f){
    		T_F_complete-=1*dt;
    		if (T_F_complete<0){
    			T_F_complete=0;
    		}
    	}
    	if (T_F_TITLE>0.2f){
    		T_F_A+=1*dt;
        	if (T_F_A>0.5){
        		T_F_A=0.5f;
        	}
    	}
    	int left=85;
    	int right=805;
    	int criteria=50;
    	float top=criteria*T_F_A;
    	T_V_textA.setVertices(new float[]{left,359+top,0,
    									   left,259+top,0,
    									   right,259+top,0,
    									   right,359+top,0,});
    	T_V_textA.SetupImage();
    	T_V_textA.SetupTriangle();
    	if (T_F_A>0.2f){
    		T_F_B+=1*dt;
    		if (T_F_B>0.5f){
    			T_F_B=0.5f;
    		}
    	}
    	top=criteria*T_F_B;
    	T_V_textB.setVertices(new float[]{left,308+top,0,
    									  left,208+top,0,
    									  right,208+top,0,
    									  right,308+top,0,});
    	T_V_textB.SetupImage();
    	T_V_textB.SetupTriangle();
    	/////////////////////////////////////////////////////
    	if (tutorial_state==3||tutorial_state==1||tutorial_state==4){	
    		if (T_F_B>0.2f){
    			T_F_C+=1*dt;
    			if (T_F_C>0.5f){
    				T_F_C=0.5f;
    			}
    		}
    		top=criteria*T_F_C;
    		T_V_textC.setVertices(new float[]{left,257+top,0,
    										  left,157+top,0,
    										  right,157+top,0,
    										  right,257+top,0,});
    		T_V_textC.SetupImage();
    		T_V_textC.SetupTriangle();
    		/////////////////////////////////////////////////////
    		if (tutorial_state==4){	
    		if (T_F_C>0.2f){
    			T_F_D+=1*dt;
    			if (T_F_D>0.5f){
    				T_F_D=0.5f;
    			}
    		}
    		top=criteria*T_F_D;
    		T_V_textD.setVertices(new float[]{left,206+top,0,
    				  						  left,106+top,0,
    				  						  right,106+top,0,
    				  						  right,206+top,0,});
    		T_V_textD.SetupImage();
    		T_V_textD.SetupTriangle();	    		
    		}
    	}
    }
    /**
     * The dialog rises by up to 100 px with T_F_DIALOG; the title slides right by up to 25 px once
     * the dialog passes 0.3.
     */
    public void animationTitleTu(float dt){
    	int left=0;
    	int right=720;
    	int jiord=100;
    	float dialog=jiord*T_F_DIALOG;
    	T_V_top.setVertices(new float[]{left,448+dialog,0,
    									left,398+dialog,0,
    									right,398+dialog,0,
    									right,448+dialog,0});
    	T_V_top.SetupImage();
    	T_V_top.SetupTriangle();
    	T_V_dialog.setVertices(new float[]{left+2,398+dialog,0,//top
    									   left+2,-900+dialog,0,
    									   right-2,-900+dialog,0,
    									   right-2,398+dialog,0});	
    	T_V_dialog.SetupImage();
    	T_V_dialog.SetupTriangle();
    	//animation for practice title
    	if (T_F_DIALOG>0.3f){
    	T_F_TITLE+=1*dt;
    	if (T_F_TITLE>0.5){
    		T_F_TITLE=0.5f;
    	}
    	}
    	left=62;
    	right=281;
    	int top=50;
    	float title=top*T_F_TITLE;
    	T_V_Title.setVertices(new float[]{left+title,459,0,
    									  left+title,427,0,
    									  right+title,427,0,
    									  right+title,459,0,
    	});
    	T_V_Title.SetupImage();
    	T_V_Title.SetupTriangle();
    }
    
    /**
     * Full restart of the tutorial animation, including a new curve.
     */
    public void resetAnimationT(){
    	T_F_A=0;
    	T_F_B=0;
    	T_F_C=0;
    	T_F_D=0;
    	T_F_TITLE=0;
    	T_F_DIALOG=0;
    	T_F_back=0;
    	T_F_back=0;
    	T_bezier=null;
    	T_F_complete=0;
    	T_bezier=new MintBezier4();
    	T_bezier.cubicBezier(1.0f, 0.5f, 0.2f, 0.2f, 0.8f);
    	T_bezier.returnCubic(1, 0.3f, 1);
    }
    /**
     * Restarts only the text lines, keeping the dialog open.
     */
    public void resetTextAnimaionT(){
    	T_F_A=0;
    	T_F_B=0;
    	T_F_C=0;
    	T_F_D=0;
    	T_F_complete=0;
    }

    //@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ RECORD SCREEN @@@@@@@@@@@@@@@@@@@@@@@@
    public void setRecordTriangle(){
    	// Builds the record-list header quads and texts; the count label shows the number of saved
    	// records.
    	RCD_Title = new VerticesAttribute(720,1280,matrix);
    	RCD_rcdnum = new VerticesAttribute(720,1280,matrix);
    	RCD_TitleHIDE = new VerticesAttribute(720,1280,matrix);
    	RCD_TitleSHADE = new VerticesAttribute(720,1280,matrix);
    	RCD_Title_Text=new TextRenderer(mint,720f, 1280f);
    	RCD_rcdnum_Text=new TextRenderer(mint,720f, 1280f);
    	
    	int num=TIMERdata.getRecordsNum();
    	RCD_Title_Text.newText("기록", 53, 180,180,180, true,500,100);
    	RCD_rcdnum_Text.newText(new StringBuilder(Integer.toString(num)).append("개의").append(" 기록 있음").toString(),32*3/4, 162,162,162, true,720,100);
    	
    	int left=80;
    	int up=1149;
    	int right=580;
    	int Hup=100;
    	
    	RCD_Title.setVertices(new float[]{left-(FULLW-720)/2,up,0,//top
    							 left-(FULLW-720)/2,up-Hup,0,
    			                 right-(FULLW-720)/2,up-Hup,0,
    			                 right-(FULLW-720)/2,up,0});
    	RCD_Title.SetupTriangle();
    	RCD_Title.SetupImage();
    	left=81;
    	up=1087;
    	right=801;
    	Hup=100;
    	RCD_rcdnum.setVertices(new float[]{left-(FULLW-720)/2,up,0,//top
    			                 left-(FULLW-720)/2,up-Hup,0,
    			                 right-(FULLW-720)/2,up-Hup,0,
    			                 right-(FULLW-720)/2,up,0});
    	RCD_rcdnum.SetupTriangle();
    	RCD_rcdnum.SetupImage();
    	/////////////////////////////// TITLE HIDING UNIT
    	left=0;
    	up=1280;
    	right=720;
    	Hup=169;
    	RCD_TitleHIDE.setVertices(new float[]{left-(FULLW-720)/2,up,0,
    			                 left-(FULLW-720)/2,up-Hup,0,
    			                 right+(FULLW-720)/2,up-Hup,0,
    			                 right+(FULLW-720)/2,up,0});
    	RCD_TitleHIDE.SetupTriangle();
    	RCD_TitleHIDE.SetupImage();
    	/////////////////////////////// TITLE SHADE UNIT
    	left=0;
    	up=1111;
    	right=720;
    	Hup=50;
    	RCD_TitleSHADE.setVertices(new float[]{left-(FULLW-720)/2,up,0,
    			                 left-(FULLW-720)/2,up-Hup,0,
    			                 right+(FULLW-720)/2,up-Hup,0,
    			                 right+(FULLW-720)/2,up,0});
    	RCD_TitleSHADE.SetupTriangle();
    	RCD_TitleSHADE.SetupImage();
		RCD_TitleSHADE.SetupTriangleC(new float[]{0.0f,0.0f,0.0f,1.0f,
											      0.0f,0.0f,0.0f,0,
											      0.0f,0.0f,0.0f,0,
											      0.0f,0.0f,0.0f,1.0f
	});
    }
  
/**
 * The header title rises with the list scroll beyond 50 px, by at most 46.
 */
public void updateRecordScroll(){
   
    float scrollab=TIMERdata.PRscroll+TIMERdata.PRscrolla;
    if (scrollab>TIMERdata.PRtotalHeight){
    	scrollab=TIMERdata.PRtotalHeight;
    }
    if (scrollab>TIMERdata.PRtotalHeight-300){
    	scrollab=TIMERdata.PRtotalHeight-300;
    }else
    if (scrollab<-30){
    	scrollab=-30;
    }
    float scrollabbahav=0;
    if (scrollab>50){
    	scrollabbahav=scrollab-50;
    	
    }
    if (scrollabbahav>46){
    	scrollabbahav=46;
    }
    int left=80;
	float up=1149;
	int right=580;
	int Hup=100;
	up+=scrollabbahav;
	RCD_Title.setVertices(new float[]{left-(FULLW-720)/2,up,0,//top
							 left-(FULLW-720)/2,up-Hup,0,
			                 right-(FULLW-720)/2,up-Hup,0,
			                 right-(FULLW-720)/2,up,0});
	RCD_Title.SetupTriangle();
	RCD_Title.SetupImage();
}
/**
 * Returns the header alpha. T_F_B starts at 0.01 when no hint flag is saved and advances at half
 * frame speed: fade out, show the tap hint, fade, show the long-press hint, fade, save the flag
 * and restore the title; above 20.5 it returns to 0.
 */
public float updateRecordTutorial(float dt){
	float onto=1.0f;
	if (T_F_B>0){
		T_F_B+=dt/2.0f;
	}
	if (T_F_B>0&&T_F_B<=0.5f){
		onto-=2*dt;
		if (onto<0){
			onto=0;
		}
	}else if (T_F_B>0.5f&&T_F_B<=2.5f){
		RCD_Title_Text.newTextRe("눌러서 기록을 확인할 수 있음", 38, 180,180,180, true,500,100);
		T_F_B=5.0f;
		onto=0;
	}else if (T_F_B>=5.0f&&T_F_B<7.0f){
		   onto=(T_F_B-5.0f)*2;
		   if (onto>1.0f){
			   onto=1.0f;
		   }
	}else if (T_F_B>=7.0f&&T_F_B<7.5f){
		onto=1.0f-(T_F_B-7.0f)*2;
		if (onto<0){
			onto=0;
		}
	}else if (T_F_B>=7.5f&&T_F_B<10.0f){
		RCD_Title_Text.newTextRe("길게 눌러서 기록을 지우기", 38, 180,180,180, true,500,100);
		T_F_B=10.0f;
		onto=0;
	}else if (T_F_B>=10.0f&&T_F_B<12.0f){
		   onto=(T_F_B-10.0f)*2;
		   if (onto>1.0f){
			   onto=1.0f;
		   }
	}else if (T_F_B>=12.0f&&T_F_B<12.5f){
		onto=1.0f-(T_F_B-12.0f)*2;
		if (onto<0){
			onto=0;
		}
	}else if (T_F_B>=12.5f&&T_F_B<15.0f){
		// Saved once, so later visits skip the hints.
		mint.Save_data_Bared("done","rcdstate.T2MP" );
		RCD_Title_Text.newTextRe("기록", 53, 180,180,180, true,500,100);
		T_F_B=20.0f;
		onto=0;
	}else if (T_F_B>=20.0f&&T_F_B<=20.5f){
		   onto=(T_F_B-20.0f)*2;
	}else if (T_F_B>20.5f){
		T_F_B=0;
	}
	return onto;
}

    /**
     * Loads the quick-next tutorial image and quads; the image is split into a top third and a
     * bottom two thirds.
     */
    public void setQNTutorial(){
        TUT_QUICKNEXT = new Texture2(mint,"18THEME/Timer/quicknext.png",true);
        TUT_BACK = new VerticesAttribute(720,1280,matrix);
        TUT_QN_IMGT = new VerticesAttribute(720,1280,matrix);
        TUT_QN_IMGB = new VerticesAttribute(720,1280,matrix);
        TUT_BEZ = new MintBezier4();
        TUT_BEZ.cubicBezier(1.0f,0.01f,0.25f,0.0f,0.99f);
        TUT_BACK.setVertices(new float[]{ -1800.0f,3800.0f,0.0f,
                -1800.0f,-900.0f,0.0f,
                3000.0f,-900.0f,0.0f,
                3000.0f,3800.0f,0.0f});
        TUT_BACK.SetupImage();
        TUT_BACK.SetupTriangle();

        TUT_QN_IMGT.setVertices(new float[]{0.0f,745.0f,0.0f,
                0.0f,675.0f,0.0f,
                720.0f,675.0f,0.0f,
                720.0f,745.0f,0.0f});
        TUT_QN_IMGT.SetAtlasImage(0.0f,0.0f,1.0f,0.333f);
        TUT_QN_IMGT.SetupTriangle();
        TUT_QN_IMGB.setVertices(new float[]{0.0f,675.0f,0.0f,
                0.0f,535.0f,0.0f,
                720.0f,675.0f,0.0f,
                720.0f,535.0f,0.0f});
        TUT_QN_IMGB.SetAtlasImage(0.0f,0.333f,1.0f,1.0f);
        TUT_QN_IMGB.SetupTriangle();
    }
    public void updateANDRenderQNtutorial(float dt){

        // Keeps the timer paused for the first 10 s of the overlay.
        if(QNTutorial < 10.0f) {
            QNTutorial += dt;
            timerState = 0;
        }

        //OSCURA LO SFONDO
        float alphaB = QNTutorial *1.5f;
        // The background reaches 0.7 after about 0.47 s.
        if(alphaB > 0.7f){alphaB=0.7f;}
        TUT_BACK.RenderSolidALPHA(0,0,0,alphaB);

        // The top image fades in from 0.25 to 0.75 s and blinks between 2.0 and 2.3 s.
        if(QNTutorial > 0.25f){
            //RENDI LA PRIMA IMMAGINE
            if(QNTutorial < 0.75f){
                float alphaT = (QNTutorial-0.25f)*2.0f;
                if(alphaT > 1.0f){alphaT=1.0f;}
                TUT_QN_IMGT.RenderTextureSolid(TUT_QUICKNEXT,255,255,255,alphaT);
            }
            else if(QNTutorial < 2.0f) {
                TUT_QN_IMGT.RenderTextureSolid(TUT_QUICKNEXT,255,255,255,1.0f);
            }
            else if(QNTutorial < 2.1f){
                //FAI LAMPEGGIARE
                TUT_QN_IMGT.RenderTextureSolid(TUT_QUICKNEXT,255,255,255,0.5f);
            }
            else if(QNTutorial < 2.2f){
                //FAI LAMPEGGIARE
                TUT_QN_IMGT.RenderTextureSolid(TUT_QUICKNEXT,255,255,255,1.0f);
            }
            else if(QNTutorial < 2.3f){
                //FAI LAMPEGGIARE
                TUT_QN_IMGT.RenderTextureSolid(TUT_QUICKNEXT,255,255,255,0.5f);
            }
            else{
                TUT_QN_IMGT.RenderTextureSolid(TUT_QUICKNEXT,255,255,255,1.0f);
            }

        }

        // The bottom image slides 100 px right and fades in from 2.5 s.
        if(QNTutorial >= 2.5f){
            //CALCOLA LE COORDINATE PER IL BEZIER
            float X = TUT_BEZ.returnCubic(1.0f,dt,2) * 100.0f;
            if(X > 100.0f){X=100.0f;}

            //RENDI LA SECONDA IMMAGINE
            TUT_QN_IMGB.setVertices(new float[]{-100.0f + X,675.0f,0.0f,
                    -100.0f + X,535.0f,0.0f,
                    620.0f + X,535.0f,0.0f,
                    620.0f + X,675.0f,0.0f});
            TUT_QN_IMGB.SetAtlasImage(0.0f,0.333f,1.0f,1.0f);
            TUT_QN_IMGB.SetupTriangle();
            float alphaBT = 2.0f * (QNTutorial - 2.5f);
            if(alphaBT > 1.0f){alphaBT=1.0f;}
            TUT_QN_IMGB.RenderTextureSolid(TUT_QUICKNEXT,255,255,255,alphaBT);

        }

    }

    /**
     * With no saved completion, starts the overlay at 0 and loads its assets.
     */
    public void checkTutorialQN(){
        //CARICA IL TUTORIAL QUICKNEXT SE NON ANCORA COMPLETATO
        String databared = mint.Load_data_Bared("t_quicknext.htr");
        if(databared == null){
            QNTutorial = 0.0f;
            setQNTutorial();
        }
    }
    /**
     * Marks the quick-next tutorial complete so later sessions skip it.
     */
    public void saveTutorialQN(){
        String databared = "complete";
        mint.Save_data_Bared(databared,"t_quicknext.htr");
    }

}
