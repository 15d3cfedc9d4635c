package com.torlalio.HELLCSAT;

import ralrodor.OpenGL.Mint;
import ralrodor.OpenGL.MintBezier4;
import ralrodor.OpenGL.Rectangle;
import ralrodor.OpenGL.TextRenderer;
import ralrodor.OpenGL.Texture2;

/**
 * One screen laid out in a 720x1280 design space. FULLW is the actual drawing width, and items
 * anchored to the sides shift by (FULLW-720)/2.
 */
public class TIMER2MP{
	//Misc
	Mint mint;
	float[] matrix;
	float FULLW; 
	MintBezier4 ani_bezier;
	Texture2 TitleT2MP;
	
	
	//Graphic
	VerticesAttribute box;
	VerticesAttribute TITLE2M;
	VerticesAttribute CLOSEBTN;
		TextRenderer MoeuiTitle; //TITLE
	VerticesAttribute PANEL_SETTING;
	VerticesAttribute BTN_RECORD;	
	VerticesAttribute BTN_START;
		public TextRenderer MText;
		public TextRenderer NumberText;
	VerticesAttribute TEST_TEXTT;
	VerticesAttribute TEST2_TEXTT;
	VerticesAttribute C1_TITLE;
	VerticesAttribute C1_TIME;
	VerticesAttribute METitle;
		
	VerticesAttribute PANEL_TEMP;
	VerticesAttribute TEMPL;
	VerticesAttribute TEMPLine;
	VerticesAttribute TEMPLineSel;
 		Rectangle T_ENG,T_KOREAN,T_MATH,T_SCIENCE;
				
	VerticesAttribute LOCKBACK;
	VerticesAttribute Hammer;
	
	VerticesAttribute VibrateToggle;
	VerticesAttribute SoundToggle;
	
			//2. Countdown
	VerticesAttribute helperdraw;
	VerticesAttribute indexdraw;	
	VerticesAttribute countdraw;
	VerticesAttribute countAFTdraw;
			//3. Time bar
	VerticesAttribute TimeBar;
	VerticesAttribute TimeInfo;
	VerticesAttribute TimeDelay;
	VerticesAttribute TimeBarProgress;
	VerticesAttribute TimeBarCenter;
	VerticesAttribute TimeBarTRACK2;
		TextRenderer c1FullTime;
		TextRenderer STOPTIMERTEXT;
		TextRenderer BTR_Time;
	//RunningDraw
		VerticesAttribute STOPTIMER; 
		VerticesAttribute Starter;
		VerticesAttribute NextBTN;
		VerticesAttribute RotateBTN;
		VerticesAttribute PauseLineA,PauseLineB;
		VerticesAttribute BTR_APM,BTR_C1,BTR_C2,BTR_C3,BTR_TIME,BTR_TIME_T;
	
	//3: result
		TextRenderer E_NUMTIME;
		TextRenderer E_des;
			VerticesAttribute E_P_TOP;
			VerticesAttribute E_P_des;
		Rectangle E_MIN,E_PLS,E_MINSEC;
		VerticesAttribute E_B_PLUS,E_B_MINUS;
		
		//2track
		Rectangle E_2T;
		TextRenderer E_2TRACK;
		TextRenderer TEXT_2_TRACK1,TEXT_2_TRACK2;
			VerticesAttribute E_P_2TRACK;
			VerticesAttribute E_2_BAR,E_2_BAR_COLOR,E_2_ADJUST,E_2_TRACK1,E_2_TRACK2;
			Rectangle R_2T_DRAG;
	
	//END
		VerticesAttribute END_TITLE_V;
		VerticesAttribute END_SHADETOP,END_SHADEBOTTOM;
		VerticesAttribute END_HIDETOP,END_HIDEBOTTOM;
		VerticesAttribute END_NUM_V,END_SEC_V,END_TIME_V,END_SHORT_V;
		VerticesAttribute END_HWATCH;
		VerticesAttribute END_CLOSE;
		VerticesAttribute END_LINE_BOTTOM,END_LINE_TOP1,END_LINE_TOP2;
		TextRenderer END_NUM,END_SEC,END_SHORT,END_TIME;
	
	//4: Detail - Rectangle
			Rectangle R_START,R_RECORD;
			Rectangle R_CLOSE;
			Rectangle R_HAMMER;
			Rectangle C_PAUSED;
			Rectangle C_NEXT;
			Rectangle C_ROTATE;
			Rectangle C_Vibration;
			Rectangle C_Sound;
	
	
	//Processing data
	int T_time = 0; 
	int T_minute = 0;
	public boolean data_loaded = false;
	private boolean ENDnowDestSec = false;
	public boolean killt = false;	
	
	private int quicknext = 0;
	private float qn_durTime = 0f;
	private int quick_action = 0;
	private float QNAni = -1f;
	
	private int tutorial_state = 0;
	
	
	// Builds the screen's vertices, text renderers, touch rectangles and title texture, then resets the quick-next state.
	public void setTriangles(){
		killt= false;
		setTextToggleMSG();
		
		// mint, matrix and FULLW must be set before this runs. Every quad shares the same matrix,
		// and FULLW positions the side-anchored items.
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
		
		ani_bezier = new MintBezier4();
		ani_bezier.cubicBezier(1.0f, 0.27f, 0.00f, 0.06f, 0.79f);
		ENDnowDestSec = false;
		
		
		
		// Far larger than the 720x1280 design area (-900..1840 by -200..2500), so it still covers
		// the screen when FULLW adds side margins.
		box.setVertices(new float[]{
				-900f,2500f,0.0f,
				-900f,-200f,0.0f,
				1840f,-200f,0.0f,
				1840f,2500f,0.0f
			});
		box.SetupImage();
		box.SetupTriangle();
		
		
		
		// These renderers must exist before the quads further down, because those quads read
		// mywidth to centre the text. Moving them below the quads would read a null renderer.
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
		// Both fields are 0 at this point, so the text reads "0:00". The "0" after the colon is
		// fixed text, not padding.
		BTR_Time.newText(Integer.toString(T_time)+":0"+Integer.toString(T_minute), 22, 230, 230, 230, false, 90, 30);
		
		
		
		// (FULLW-720)/2 is the extra margin on each side of the 720-wide design area. With FULLW =
		// 960 it is 120, so this title starts at -120+77 = -43 and sticks to the real left edge,
		// while CLOSEBTN spans 700..800 and sticks to the real right edge.
		TITLE2M.setVertices(new float[]{
				-(FULLW-720)/2+77,996.0f,0.0f,
				-(FULLW-720)/2+77,940.0f,0.0f,
				-(FULLW-720)/2+77+280,940.0f,0.0f,
				-(FULLW-720)/2+77+280,996.0f,0.0f
			});
		TITLE2M.SetupImage();
		TITLE2M.SetupTriangle(175f, 228f, 125f,102f, 219f, 146f,1f);
		
		CLOSEBTN.setVertices(new float[]{
				580+(FULLW-720)/2,1018.0f,0.0f,		
				580+(FULLW-720)/2,918.0f,0.0f,		
				680+(FULLW-720)/2,918.0f,0.0f,		
				680+(FULLW-720)/2,1018.0f,0.0f		
			});	
		CLOSEBTN.SetupImage();
		CLOSEBTN.SetupTriangle();
		
		// The panels run from -500 to 1440, covering side margins of up to 500 on the left. That
		// keeps them full width for FULLW up to 1720.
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
		
		// All four corners share x = 139, so this quad starts with zero width and draws nothing as
		// built here.
		TEMPLineSel.setVertices(new float[]{
				139f,238f,0.0f,
				139f,231f,0.0f,
				139f,231f,0.0f,
				139f,238f,0.0f
		});
		TEMPLineSel.SetupImage();
		TEMPLineSel.SetupTriangle();
		
		
		// Four 134x116 subject areas at y 231. Korean starts at 720/10 = 72, math at 219, English
		// at 363 and science at 720-72-134 = 514, so the outer margins are equal at 72.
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
		
		// Three 18x18 cells placed right to left from 34 units inside the right edge, 2 units
		// apart. With FULLW = 720, C3 spans 668..686, C2 648..666 and C1 628..646, all at y
		// 1242..1260.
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
		
		// Starting the 720-wide quad at 360 minus half the measured text width centres the text on
		// x = 360. For example, a width of 300 starts the quad at 210.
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
		// One RGBA group per corner, in the same order as the vertices. All four are equal, so the
		// tint is uniform.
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
		
		
		
		// Each text quad is exactly the size given to its renderer's newText: MText is 720x300
		// (800-500), NumberText is 720x150, E_des is 720x100, E_NUMTIME is 720x250 and
		// STOPTIMERTEXT is 400x100. Changing one size without the other stretches the text.
		TEST_TEXTT.setVertices(new float[]{
				360f-MText.mywidth/2f-2f,800f,0.0f, //TOP LEFT
				360f-MText.mywidth/2f-2f,500f,0.0f,
				1080f-MText.mywidth/2f-2f,500f,0.0f,
				1080f-MText.mywidth/2f-2f,800f,0.0f,
		});
		TEST_TEXTT.SetupImage();
		TEST_TEXTT.SetupTriangle();
		
		
		// Lines up the right edge of the NumberText text 5 units left of the MText text's right
		// edge. For example, with MText 240 wide and NumberText 100 wide, the left edge is
		// 355+120-100-2 = 373.
		TEST2_TEXTT.setVertices(new float[]{
				355f+MText.mywidth/2f-NumberText.mywidth-2f,692f,0.0f, //TOP LEFT
				355f+MText.mywidth/2f-NumberText.mywidth-2f,542f,0.0f,
				1075f+MText.mywidth/2f-NumberText.mywidth-2f,542f,0.0f,
				1075f+MText.mywidth/2f-NumberText.mywidth-2f,692f,0.0f,
		});
		TEST2_TEXTT.SetupImage();
		TEST2_TEXTT.SetupTriangle();
		
		
		float c1titleX = 0.960f;
		
		// The title spans 600*0.96 = 576 units from 90 inside the left edge.
		C1_TITLE.setVertices(new float[]{
				-(FULLW-720)/2+90,870f,0.0f, //TOP LEFT
				-(FULLW-720)/2+90,770f,0.0f,
				-(FULLW-720)/2+90+600*c1titleX,770f,0.0f,
				-(FULLW-720)/2+90+600*c1titleX,870f,0.0f,
		});
		C1_TITLE.SetupImage();
		C1_TITLE.SetupTriangle();
		
		// c1FullTime is never created in this method, so it must already hold a renderer before
		// setTriangles runs. Its width right-aligns this quad 88 units inside the right screen
		// edge.
		C1_TIME.setVertices(new float[]{
				720+(FULLW-720)/2-88-c1FullTime.mywidth,815f,0.0f, //TOP LEFT
				720+(FULLW-720)/2-88-c1FullTime.mywidth,715f,0.0f,
				1320+(FULLW-720)/2-88-c1FullTime.mywidth,715f,0.0f,
				1320+(FULLW-720)/2-88-c1FullTime.mywidth,815f,0.0f,
		});
		C1_TIME.SetupImage();
		C1_TIME.SetupTriangle();
		
		// The left end follows the real left edge, (720-FULLW)/2, while the right end stays fixed
		// at 1300.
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
		C_PAUSED = new Rectangle(70-(FULLW-720)/2,800-200,530,200);
		C_NEXT = new Rectangle(72-(FULLW-720)/2,419-100,100,100);
		C_ROTATE = new Rectangle(218-(FULLW-720)/2,419-100,100,100);
		C_Vibration = new Rectangle(135-(FULLW-720)/2,1205,50,50);
		C_Sound = new Rectangle(35-(FULLW-720)/2,1205,50,50);
		// The touch strip covers only the top 78 units (700..778) of the E_NUMTIME quad and
		// matches the text's measured width. It therefore has to be built after E_NUMTIME.
		E_MINSEC = new Rectangle(360f-E_NUMTIME.mywidth/2,778f-78,E_NUMTIME.mywidth,78f);
		R_2T_DRAG = new Rectangle(585-225,637f,50,50);
		
		TitleT2MP = null;
		TitleT2MP =new Texture2(mint,"18THEME/T2MTITLE_PRACTICE.png",true);
		// Set only after every quad, renderer, rectangle and the title texture above has been
		// created.
		data_loaded = true;
		settoggle(mint.Toggle_load());
		
		// Clears any quick-next state left from an earlier build. QNAni goes back to -1, matching
		// its field initializer, not 0.
		quicknext = 0;
		qn_durTime = 0f;
		quick_action = 0;
		QNAni = -1f;
		
		// checkTutorialP runs first so that the test below sees whatever tutorial_state it leaves.
		// The quick-next tutorial check runs only when tutorial_state is 0 or at least 6.
		checkTutorialP();
		if (tutorial_state == 0 || tutorial_state >=6)
		{
			checkTutorialQN();
		}
	}
	
	
	
}
