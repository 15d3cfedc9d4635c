package com.torlalio.HELLCSAT;

import ralrodor.OpenGL.Camera2Des2;
import ralrodor.OpenGL.Mint;
import ralrodor.OpenGL.MintBezier4;
import ralrodor.OpenGL.Rectangle;
import ralrodor.OpenGL.TextRenderer;
import ralrodor.OpenGL.Texture2;

public class DIASTORE {
	private final float scrollMAX_WIDGET = 500;
	private final float scrollMAX_THEME = 0;
	public float scroll = 0;
	private float scrolldowntest = -1000;
	private float smoothscrollv = -1000;
	private float dragTouchYdt = 0;
	private float scrollAutoMoving = 0;
	float vPlate = 0;
	float ScreenHeight = 0;
	Mint mint;
	DOTCSAT csatdata;
	float[] camera;
	float FULLWIDTH;
	Geneum geneum;
	Camera2Des2 cam;
	Texture2 NT;
	Ddayer dday;
	
	VerticesAttribute V_Plate;
	VerticesAttribute V_PlateFULL;
	
	VerticesAttribute CloseBTN; // 정산 닫기 버튼
	VerticesAttribute CloseBTN2; 
	
	// 카테고리
	VerticesAttribute V_Cat_Theme;
	TextRenderer T_Cat_Theme;
	
	VerticesAttribute V_Cat_Wid;
	TextRenderer T_Cat_Wid;
	
	VerticesAttribute V_Cat_Now;
	
	Rectangle CATEGORY_THEME,CATEGORY_WIDGET;
	
	VerticesAttribute Back_Black;
	int state = 0;
	int itemnumber = 0;
	private int einmb = 0;
	private int eiprc = 0;
	
	VerticesAttribute DT_Picture; 
	VerticesAttribute DT_BuyButton;
	VerticesAttribute DT_Title;
	VerticesAttribute DT_Descript;
	VerticesAttribute DT_Price;
	VerticesAttribute DT_Category;
	VerticesAttribute DT_Feature;
	VerticesAttribute DT_BottomDescript;
	VerticesAttribute DT_Bottom;
	VerticesAttribute DT_SegLineTop;
	VerticesAttribute DT_SegLineBottom;
	VerticesAttribute DT_ThemeColor;
	VerticesAttribute Item_01_PriceIcon;
	
	TextRenderer Item_dt_DesT;
	TextRenderer Item_dt_CatT;
	TextRenderer Item_dt_TitleT;
	TextRenderer Item_dt_FeatureT;
	TextRenderer Item_dt_bottomT;
	TextRenderer Item_dt_bottomDesT;
	TextRenderer Item_01_PriceT;
	
	VerticesAttribute Item_01_BuyBtn;
	Rectangle Item_01_Buy_Rec;
	
	
	VerticesAttribute Item_01_Price;
	
	VerticesAttribute Item_01_Name;
	TextRenderer Item_01_NameT;
	
	VerticesAttribute Item_01_desc;
	TextRenderer Item_01_descT;
	
	VerticesAttribute Item_Back; // 틴트
	VerticesAttribute Item_Back_Line; // 테두리
	VerticesAttribute Item_Price_EVENT;
	
	MintBezier4 pcsbezier ;
	MintBezier4 backbezier;
	MintBezier4 beziercurve;
	Rectangle EARN;
	
	VerticesAttribute back;
	
	VerticesAttribute FIX; // 스크롤시 상하 시선
	VerticesAttribute earn;
	VerticesAttribute earnef;
	VerticesAttribute SquirTest;
	
	
	VerticesAttribute MYDIA;
	TextRenderer T_MYDIA;
	VerticesAttribute DIA_TITLE;
	TextRenderer T_DIA_TITLE;
	
	
	VerticesAttribute Text_CENTER;
	TextRenderer Tex_Center;
	
	float yPoint = 0;
	float scrollSpeed = 0;
	float scrollAccel = 0; 
	
	float DTTEST = 0; 
	float yc = 0;
	
	Rectangle Item_Top_REC;
	Rectangle Item_Mid_REC;
	Rectangle Item_Bot_REC;
	
	Rectangle Item_4_REC;
	Rectangle Item_5_REC;
	Rectangle Item_6_REC;
	
	Rectangle POLSCROLL;
	int totalItems = 5;
	int nowCategory = 1;
	
	
	
	Rectangle POLCHECK;
	
	VerticesAttribute POL_TITLE;
	VerticesAttribute POL_NOTICE;
	VerticesAttribute POL_C;
	VerticesAttribute POL_C_T;
	TextRenderer T_C;
	TextRenderer T_C_T;
	VerticesAttribute POL_CHECK;
	TextRenderer T_BUY_T;
	VerticesAttribute POL_BUY_T;
	TextRenderer T_BUY;
	VerticesAttribute POL_BUY;
	VerticesAttribute POL_TOPWHITE;
	
	TextRenderer T_POLICY_TITLE;
	TextRenderer T_POLICY;
	TextRenderer T_POLICY_T;
	TextRenderer T_USE;
	VerticesAttribute POL_USE_T;
	VerticesAttribute POL_USE;
	TextRenderer T_USE_T;
	
	
	VerticesAttribute POL_TOP;
	VerticesAttribute POL_TOP_T;
	VerticesAttribute POL_BOTTOMWHITE;
	
	
	VerticesAttribute POL_LINETOP; 
	VerticesAttribute POL_LINEBOTTOM;
	
	float earnDT = 0;
	
	float catAlpha = 1;
	int catdir = 0;
	float diaALpha = 1;
	int diadir = 0;
	float lastScr = 0;
	private float dragTouchY = -1000, dragTouchYbackup = 0;
	
	Rectangle CLOSEBTN;
	
	private float downTouchVel = 0;
	private float downTouchTime = 0;
	private boolean touchLock = false;
	float purchaseDurTime = 0;
	boolean refreshPol = false;
	private boolean restartapplication = false;
	public int datafileversion = 1113;
	private int itemA0 = 0;
	private int itemA1 = 0;
	private int itemA2 = 0;
	private int itemA3 = 0;
	private int itemA4 = 0;
	private int itemA5 = 0;
	private int itemA7 = 0;
	private int itemA8 = 0;
	private int mydias = 0;
	private int event03fr = 0;
	private boolean alreadycmp_t2mp = false;
	
	public DIASTORE()
	{
		this.initial();
		state = 0;
		durTime = 0;
	}
	
	float durTime = 0;
	private float downTouchY = -1000;
	Thread DCA;
	DownloadThread vali;
	public DIASTORE(Mint mint,DOTCSAT csatdata,float[] camera,float FULLWIDTH, float ScreenHeight, Geneum geneum,Camera2Des2 cam)
	{
		this.mint = mint;
		this.csatdata = csatdata;
		this.camera = camera;
		this.FULLWIDTH = FULLWIDTH;
		this.geneum = geneum;
		this.ScreenHeight = ScreenHeight;
		this.cam = cam;
		this.initial();
		state = 0;
		NT = null;
		durTime = 0;
		
		// The date helper is created after initial() and the state reset, and is only set up by
		// this constructor.
		dday = new Ddayer();
		dday.GetToday();		
	}

	
	 /**
	  * Both loads take mint, so this needs the constructor that sets it. The no-argument
	  * constructor leaves mint null.
	  */
	 public void LoadAssets() {
	        Assets.LoadDIA(mint);
	        Assets.LoadDT_Pic(mint);
	        
	        
	 }
	 
	 /**
	  * Slides the header quads up into place: point = 50 * (1 - y), with y clamped to at most 1,
	  * so y = 0.5 gives 25 and y >= 1 gives 0. A negative y is not clamped and pushes the quads
	  * more than 50 below their rest position.
	  */
	 public void enterAnimation(float y)
	    {
		 	
	
		 	// offset shrinks from 50 to 0 as y goes to 1
		 	float point = 50  * (1-(y > 1.0f ? 1.0f : y));
		 	
		 	
		 	// Corners run top-left, bottom-left, bottom-right, top-right, with y larger at the
		 	// top. Every quad in both animations uses this order.
		 	FIX.setVertices(new float[]{ 255, 822 - point, 0, 255, 478 - point, 0, 465, 478 - point, 0, 465, 822 - point, 0});
	    	FIX.SetupTriangle();
	    	FIX.SetupImage();
		 	
		 	
		 	
		 	// (720 - FULLWIDTH) / 2 is the screen's left edge in a 720-wide layout. For FULLWIDTH
		 	// = 800 it is -40, so this 503-wide bar spans -40 to 463.
		 	earn.setVertices(new float[]{ (720 - FULLWIDTH) / 2.0f, 1131 - point, 0, (720 - FULLWIDTH) / 2.0f, 1051 - point, 0, (720 - FULLWIDTH) / 2.0f + 503, 1051 - point, 0, (720 - FULLWIDTH) / 2.0f + 503, 1131 - point, 0});
	    	earn.SetupTriangle();
	    	earn.SetupImage();
	    	
	    	earnef.setVertices(new float[]{ (720 - FULLWIDTH) / 2.0f, 1131 - point, 0, (720 - FULLWIDTH) / 2.0f, 1051 - point, 0, (720 - FULLWIDTH) / 2.0f + 503, 1051 - point, 0, (720 - FULLWIDTH) / 2.0f + 503, 1131 - point, 0});
	    	earnef.SetupTriangle();
	    	earnef.SetupImage();
	    	
	    	// Right-aligned to the text width: x runs from 676 - mywidth to 876 - mywidth, shifted
	    	// by (FULLWIDTH - 720) / 2. For mywidth = 100 and FULLWIDTH = 720 that is 576 to 776.
	    	DIA_TITLE.setVertices(new float[]{ -T_DIA_TITLE.mywidth + 676 + (FULLWIDTH - 720) / 2.0f, 1125 - point, 0, -T_DIA_TITLE.mywidth + 676 + (FULLWIDTH - 720) / 2.0f, 1025 - point, 0, -T_DIA_TITLE.mywidth + 876 + (FULLWIDTH - 720) / 2.0f, 1025 - point, 0, -T_DIA_TITLE.mywidth + 876 + (FULLWIDTH - 720) / 2.0f, 1125 - point, 0});
	    	DIA_TITLE.SetupTriangle();
	    	DIA_TITLE.SetupImage();
	    	
	    	MYDIA.setVertices(new float[]{ -T_MYDIA.mywidth + 676 + (FULLWIDTH - 720) / 2.0f, 1084 - point, 0, -T_MYDIA.mywidth + 676 + (FULLWIDTH - 720) / 2.0f, 984 - point, 0, -T_MYDIA.mywidth + 876 + (FULLWIDTH - 720) / 2.0f, 984 - point, 0, -T_MYDIA.mywidth + 876 + (FULLWIDTH - 720) / 2.0f, 1084 - point, 0});
	    	MYDIA.SetupTriangle();
	    	MYDIA.SetupImage();
	    }
	 
	 /**
	  * Mirror of enterAnimation: point = 50 * y, clamped at y = 1, so y = 0.25 drops the quads by
	  * 12.5. earnef is not moved here, so it keeps its last enterAnimation position.
	  */
	 public void exitAnimation(float y)
	    {
	      
		 	// offset grows from 0 to 50 as y goes to 1
		 	float point = 50  * (y > 1.0f ? 1.0f : y);
		 	
	
		 	
		 	FIX.setVertices(new float[]{ 255, 822 - point, 0, 255, 478 - point, 0, 465, 478 - point, 0, 465, 822 - point, 0});
	    	FIX.SetupTriangle();
	    	FIX.SetupImage();
		 	
		 	
		 	
		 	earn.setVertices(new float[]{ (720 - FULLWIDTH) / 2.0f, 1131 - point, 0, (720 - FULLWIDTH) / 2.0f, 1051 - point, 0, (720 - FULLWIDTH) / 2.0f + 503, 1051 - point, 0, (720 - FULLWIDTH) / 2.0f + 503, 1131 - point, 0});
	    	earn.SetupTriangle();
	    	earn.SetupImage();
	    	
	    	DIA_TITLE.setVertices(new float[]{ -T_DIA_TITLE.mywidth + 676 + (FULLWIDTH - 720) / 2.0f, 1125 - point, 0, -T_DIA_TITLE.mywidth + 676 + (FULLWIDTH - 720) / 2.0f, 1025 - point, 0, -T_DIA_TITLE.mywidth + 876 + (FULLWIDTH - 720) / 2.0f, 1025 - point, 0, -T_DIA_TITLE.mywidth + 876 + (FULLWIDTH - 720) / 2.0f, 1125 - point, 0});
	    	DIA_TITLE.SetupTriangle();
	    	DIA_TITLE.SetupImage();
	    	
	    	MYDIA.setVertices(new float[]{ -T_MYDIA.mywidth + 676 + (FULLWIDTH - 720) / 2.0f, 1084 - point, 0, -T_MYDIA.mywidth + 676 + (FULLWIDTH - 720) / 2.0f, 984 - point, 0, -T_MYDIA.mywidth + 876 + (FULLWIDTH - 720) / 2.0f, 984 - point, 0, -T_MYDIA.mywidth + 876 + (FULLWIDTH - 720) / 2.0f, 1084 - point, 0});
	    	MYDIA.SetupTriangle();
	    	MYDIA.SetupImage();

			
			
	    }
	 
	 /**
	  * Each label keeps a direction flag: 1 fades it out, -1 fades it in, and 0 leaves it alone
	  * until the scroll first passes its threshold.
	  */
	 public void scrollFadeAni(float dt)
	 {
		
		 if(scroll - lastScr < 0)
		 {
		 }
			 
		 // Fade-out may start from 0 or -1, but fade-in only starts from 1. So at startup, with
		 // scroll at or below the threshold, nothing changes.
		 if(scroll > 10 && catdir <= 0)
		 {
			 catdir = 1;
		 }
		 // The second label uses a higher threshold of 130, so it fades later than the category
		 // label, which switches at 10.
		 if(scroll > 130 && diadir <= 0)
		 {
			 diadir = 1;
		 }
		 if(scroll <= 130 && diadir == 1)
		 {
			 diadir = -1;
		 }
		 if(scroll <= 10 && catdir == 1)
		 {
			 catdir = -1;
		 }
		 if(catdir == 1)
		 {
			 // The rate is twice diaALpha's: a full fade takes 0.5 of accumulated dt here, against
			 // 1.0 for diaALpha. Both alphas stay clamped to 0..1.
			 catAlpha -= dt * 2.0f;
			 if(catAlpha < 0)
			 {
				 catAlpha = 0;
			 }
		 }
		 if(diadir == 1)
		 {
			 diaALpha -= dt;
			 if(diaALpha < 0)
			 {
				 diaALpha = 0;
			 }
		 }
		 if(catdir == -1)
		 {
			 catAlpha += dt * 2.0f;
			 if(catAlpha > 1)
			 {
				 catAlpha = 1;
			 }
		 }
		 if(diadir == -1)
		 {
			 diaALpha += dt;
			 if(diaALpha > 1)
			 {
				 diaALpha = 1;
			 }
		 }
	 }

	 
	 
	 
}
