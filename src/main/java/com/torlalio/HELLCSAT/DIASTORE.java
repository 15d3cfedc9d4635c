/*
 * Runs the diamond store screen on OpenGL ES as a per-frame state machine in Render: it loads
 * assets, animates the screen in, draws a scrollable widget or theme list, opens a detail plate
 * with a buy or equip button, runs a timed purchase dialog and animates the screen out. The touch
 * handlers touchDOWN, touchDRAG and touchUP only change fields that Render reads on later frames,
 * such as state, scroll, smoothscrollv, downTouchVel, itemnumber, durTime and purchaseDurTime.
 * Owned items, the diamond balance and a tutorial flag are parsed from an '@'-separated record by
 * loadDataDia and written back by saveDia. When there is no record or no policy acceptance file,
 * the policy screen (state 99) is shown until its check area is tapped. A background
 * DownloadThread started from initialMemory supplies event item and price codes, which Render
 * polls every frame and which change displayed prices, badges and the amount charged.
 */
package com.torlalio.HELLCSAT;

import android.opengl.GLES20;
import android.util.Log;

import ralrodor.OpenGL.Camera2Des2;
import ralrodor.OpenGL.Mint;
import ralrodor.OpenGL.MintBezier4;
import ralrodor.OpenGL.OverlapTester;
import ralrodor.OpenGL.Rectangle;
import ralrodor.OpenGL.TextRenderer;
import ralrodor.OpenGL.Texture2;
import ralrodor.OpenGL.Vector2;

public class DIASTORE {
	/**
	 * Equals the 500 that Render, touchDOWN and touchDRAG use as the widget list's scroll limit;
	 * those places write the number directly.
	 */
	private final float scrollMAX_WIDGET = 500;
	/**
	 * Equals the theme list's limit in touchDOWN, which starts no scrolling for the three-row
	 * theme list.
	 */
	private final float scrollMAX_THEME = 0;
	/**
	 * Vertical list offset, kept in 0..500; Render passes it to cam.setScrollY before drawing rows
	 * and touchUP subtracts it from the touch y before testing row rectangles, so drawing and hit
	 * testing agree on where a row is.
	 */
	public float scroll = 0;
	// 전체스크롤용. 한번만체크
	private float scrolldowntest = -1000;
	/**
	 * Eased scroll target, -1000 when idle. A positive value is a scroll position to glide up to
	 * and a negative one counts back from 500, so -45 means position 455; touchDRAG adds finger
	 * movement to it while it is active.
	 */
	private float smoothscrollv = -1000;
	/**
	 * Frame time of the latest drag step; touchUP divides the last drag distance by it to get a
	 * fling speed in units per second. touchDOWN sets 1000 until a drag step records a real frame
	 * time.
	 */
	private float dragTouchYdt = 0;
	/**
	 * Fling deceleration with the same sign as the fling speed. 0 tells Render to compute it on
	 * the next frame, and 191919 is the marker scrollAutoUP sets for the scroll-to-top run.
	 */
	private float scrollAutoMoving = 0;
	/**
	 * Half-height of the white detail plate around y 640, grown in state 3 and shrunk in state 4.
	 */
	float vPlate = 0;
	float ScreenHeight = 0;
	Mint mint;
	DOTCSAT csatdata;
	// set Camera
	float[] camera;
	/**
	 * Visible width in the 720-wide reference. (720 - FULLWIDTH) / 2 is the x of the visible left
	 * edge, e.g. -40 when FULLWIDTH is 800, and layouts add or subtract it so margins are kept
	 * from the real screen edges.
	 */
	float FULLWIDTH;
	Geneum geneum;
	Camera2Des2 cam;
	Texture2 NT;
	/**
	 * Holds today's year and month after GetToday; initialMemory and Render compare them with
	 * fixed values to decide whether the dated event lookup applies.
	 */
	Ddayer dday;
	
	/**
	 * White detail plate, rebuilt every frame in states 3 and 4 from vPlate.
	 */
	VerticesAttribute V_Plate;
	/**
	 * Tall black quad drawn behind the plate at up to 0.5 alpha to dim the list.
	 */
	VerticesAttribute V_PlateFULL;
	
	VerticesAttribute CloseBTN; // 정산 닫기 버튼
	/**
	 * Smaller close icon drawn on the detail plate; taps on it are tested against CLOSEBTN, the
	 * same rectangle as the list's close icon.
	 */
	VerticesAttribute CloseBTN2; 
	
	// 카테고리
	VerticesAttribute V_Cat_Theme;
	TextRenderer T_Cat_Theme;
	
	VerticesAttribute V_Cat_Wid;
	TextRenderer T_Cat_Wid;
	
	/**
	 * Four-unit-tall underline under the selected category label; changeCategory moves it 146
	 * units right for themes.
	 */
	VerticesAttribute V_Cat_Now;
	
	/**
	 * Hit areas of the two category labels, tested in touchUP with the unscrolled touch point.
	 */
	Rectangle CATEGORY_THEME,CATEGORY_WIDGET;
	
	/**
	 * Large dark quad laid over everything while the purchase dialog is shown.
	 */
	VerticesAttribute Back_Black;
	/**
	 * Screen phase: 0 load, 1 enter animation, 2 list, 3 detail opening or open, 4 detail closing,
	 * 99 policy screen, 100 exit animation. Render draws by it, and the touch handlers act only in
	 * 2, 3 and 99.
	 */
	int state = 0;
	/**
	 * Selected item of the detail plate, set by touchUP. Widget rows 1..5 open items 2, 3, 1, 7, 8
	 * and theme rows 1..3 open 4, 5, 6; the matching ownership flags are itemA0 for 1, itemA2 for
	 * 2, itemA1 for 3, itemA3..itemA5 for 4..6, and itemA7 and itemA8 for 7 and 8.
	 */
	int itemnumber = 0; // 아이템의 분류를 나타내는데
	/**
	 * Event item code from the DownloadThread. In the list it matches widget rows 1..5 as 1, 2, 3,
	 * 7, 8 and theme rows as 4, 5, 6; the code 1000 applies to every item.
	 */
	private int einmb = 0;
	/**
	 * Event price code from the DownloadThread: 1 makes the matched item free (text "0C", charge
	 * 0) and 5 discounts it (text "2C", charge 2); other values change nothing.
	 */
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
	/**
	 * Badge quad drawn over a row's price when an event applies, centred on the price text by
	 * ItemInitial.
	 */
	VerticesAttribute Item_Price_EVENT;
	
	/**
	 * Easing curve of the purchase dialog's shrinking text; touchUP creates a new one each time a
	 * purchase starts.
	 */
	MintBezier4 pcsbezier ;
	/**
	 * Easing curve of the plate's opening and closing motion; a new one with the same control
	 * points is created when a close starts and when it ends.
	 */
	MintBezier4 backbezier;
	/**
	 * Easing curve of the enter and exit animations; recreated when the screen is left through
	 * state 100 so the next entry starts with a new one.
	 */
	MintBezier4 beziercurve;
	/**
	 * Tap area of the earn banner, placed at y 1051..1131, where enterAnimation moves the banner.
	 */
	Rectangle EARN;
	
	VerticesAttribute back;
	
	VerticesAttribute FIX; // 스크롤시 상하 시선
	VerticesAttribute earn;
	/**
	 * Overlay on the earn banner whose alpha Render pulses twice after the list appears.
	 */
	VerticesAttribute earnef;
	VerticesAttribute SquirTest;
	
	
	/**
	 * Balance text quad, right-aligned by the text's measured width and rebuilt by resetMDIAV
	 * whenever that width changes.
	 */
	VerticesAttribute MYDIA;
	TextRenderer T_MYDIA;
	VerticesAttribute DIA_TITLE;
	TextRenderer T_DIA_TITLE;
	
	
	/**
	 * Centre text quad of the purchase dialog, laid out by setttt.
	 */
	VerticesAttribute Text_CENTER;
	TextRenderer Tex_Center;
	
	/**
	 * Last touch y on the policy screen; touchDRAG measures the next drag step from it.
	 */
	float yPoint = 0;
	/**
	 * Policy text scroll speed in units per second, capped at plus or minus 3000 by touchDRAG and
	 * slowed by scrollCal.
	 */
	float scrollSpeed = 0;
	/**
	 * While this is 0, scrollCal slows the policy text by a fixed 3000 units per second every
	 * second.
	 */
	float scrollAccel = 0; 
	
	/**
	 * Frame time saved by the state 99 render, so touchDRAG and scrollCal can turn distances into
	 * speeds and back.
	 */
	float DTTEST = 0; 
	/**
	 * Policy text offset, kept in 0..750 by scrollCal and added to every policy text quad's y in
	 * setPV.
	 */
	float yc = 0;
	
	/**
	 * Row hit areas in list coordinates: each is 165 tall and lies 190 below the previous one,
	 * matching the row backgrounds ItemInitial lays out; the top one spans y 697..862.
	 */
	Rectangle Item_Top_REC;
	Rectangle Item_Mid_REC;
	Rectangle Item_Bot_REC;
	
	Rectangle Item_4_REC;
	Rectangle Item_5_REC;
	Rectangle Item_6_REC;
	
	/**
	 * The policy text window, y 350..1082; drags outside it leave the text where it is.
	 */
	Rectangle POLSCROLL;
	/**
	 * Number of rows drawn and tappable: 5 for widgets, 3 for themes.
	 */
	int totalItems = 5;
	/**
	 * 1 for the widget list, 2 for the theme list.
	 */
	int nowCategory = 1;
	
	
	
	/**
	 * Accept area of the policy screen.
	 */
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
	
	/**
	 * Timer of the earn banner's two flashes; Render parks it at 30 once both are done.
	 */
	float earnDT = 0;
	
	/**
	 * Alpha of the category labels; catdir is its direction, 1 fading out, -1 fading in, 0
	 * untouched. diaALpha and diadir do the same for the title, balance, earn banner and close
	 * icon.
	 */
	float catAlpha = 1;
	int catdir = 0;
	float diaALpha = 1;
	int diadir = 0;
	float lastScr = 0;
	/**
	 * Latest and previous drag y; touchUP turns their difference into the fling speed.
	 */
	private float dragTouchY = -1000, dragTouchYbackup = 0;
	
	/**
	 * Close icon hit area, shared by the list and the detail plate.
	 */
	Rectangle CLOSEBTN;
	
	/**
	 * Fling speed in list units per second; Render moves scroll by it each frame until it decays
	 * to 0.
	 */
	private float downTouchVel = 0;
	private float downTouchTime = 0;
	/**
	 * Set once a drag is recognised, so touchUP does not also treat the release as a tap.
	 */
	private boolean touchLock = false;
	/**
	 * Purchase dialog phase and timer: 0 closed, 1..2 opening, 3 charge, 10..15 success, 20..25
	 * failure; the whole number picks the phase and the fraction is the time spent in it.
	 */
	float purchaseDurTime = 0;
	/**
	 * Set when a saved record exists but the policy acceptance file does not, so loadPolicyData
	 * uses the longer revised title.
	 */
	boolean refreshPol = false;
	/**
	 * Raised after a theme is equipped or removed in touchUP and read through restarttrig; this
	 * class does not clear it.
	 */
	private boolean restartapplication = false;
	/**
	 * Format version written as the fifth field of the saved record; loadDataDia chooses how to
	 * parse the rest by this field.
	 */
	public int datafileversion = 1113;
	/**
	 * Ownership flags, 1 when bought; the itemnumber field notes which item each one belongs to.
	 */
	private int itemA0 = 0;
	private int itemA1 = 0;
	private int itemA2 = 0;
	private int itemA3 = 0;
	private int itemA4 = 0;
	private int itemA5 = 0;
	private int itemA7 = 0;
	private int itemA8 = 0;
	/**
	 * Diamond balance, shown as the number followed by "C" by resetMDIA and saved by saveDia.
	 */
	private int mydias = 0;
	/**
	 * Flag from the dated event lookup; when it is 1, item 1 (the third widget row) costs nothing.
	 */
	private int event03fr = 0;
	/**
	 * True once the tutorial diamond has been granted; saved as the END% suffix of the record.
	 */
	private boolean alreadycmp_t2mp = false;
	
	/**
	 * Leaves mint, camera and FULLWIDTH at their defaults, so initial() builds its quads, texts
	 * and hit rectangles from those values.
	 */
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
	/**
	 * The shared objects are stored before initial() runs because it reads mint, camera and
	 * FULLWIDTH for every quad, text and hit rectangle it builds.
	 */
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
		
		// Fills dday with today's date for the year and month checks in initialMemory and Render.
		dday = new Ddayer();
		dday.GetToday();		
	}

	
	 /**
	  * Loads the store's textures; Render calls it in state 0, and state 100 releases them with
	  * Assets.UNLoadDIA and Assets.UNLoadDT_Pic.
	  */
	 public void LoadAssets() {
	        Assets.LoadDIA(mint);
	        Assets.LoadDT_Pic(mint);
	        
	        
	 }
	 
	 /**
	  * Moves the header quads into place while the screen enters, with y the eased progress from
	  * beziercurve; e.g. y 0.5 gives an offset of 25, so every quad is drawn 25 units below its
	  * rest position, and y of 1 or more draws them at rest.
	  */
	 public void enterAnimation(float y)
	    {
		 	
	
		 	// offset shrinks from 50 to 0 as y goes to 1
		 	float point = 50  * (1-(y > 1.0f ? 1.0f : y));
		 	
		 	
		 	FIX.setVertices(new float[]{ 255, 822 - point, 0, 255, 478 - point, 0, 465, 478 - point, 0, 465, 822 - point, 0});
	    	FIX.SetupTriangle();
	    	FIX.SetupImage();
		 	
		 	
		 	
		 	// The banner's rest range here, 1051..1131, is 38 units higher than the 1013..1093
		 	// initial() gives it and matches the EARN hit rectangle.
		 	earn.setVertices(new float[]{ (720 - FULLWIDTH) / 2.0f, 1131 - point, 0, (720 - FULLWIDTH) / 2.0f, 1051 - point, 0, (720 - FULLWIDTH) / 2.0f + 503, 1051 - point, 0, (720 - FULLWIDTH) / 2.0f + 503, 1131 - point, 0});
	    	earn.SetupTriangle();
	    	earn.SetupImage();
	    	
	    	earnef.setVertices(new float[]{ (720 - FULLWIDTH) / 2.0f, 1131 - point, 0, (720 - FULLWIDTH) / 2.0f, 1051 - point, 0, (720 - FULLWIDTH) / 2.0f + 503, 1051 - point, 0, (720 - FULLWIDTH) / 2.0f + 503, 1131 - point, 0});
	    	earnef.SetupTriangle();
	    	earnef.SetupImage();
	    	
	    	// The 200-wide quad starts at 676 minus the measured text width, so longer title text
	    	// moves left by its own width; MYDIA below follows the same rule 41 units lower.
	    	DIA_TITLE.setVertices(new float[]{ -T_DIA_TITLE.mywidth + 676 + (FULLWIDTH - 720) / 2.0f, 1125 - point, 0, -T_DIA_TITLE.mywidth + 676 + (FULLWIDTH - 720) / 2.0f, 1025 - point, 0, -T_DIA_TITLE.mywidth + 876 + (FULLWIDTH - 720) / 2.0f, 1025 - point, 0, -T_DIA_TITLE.mywidth + 876 + (FULLWIDTH - 720) / 2.0f, 1125 - point, 0});
	    	DIA_TITLE.SetupTriangle();
	    	DIA_TITLE.SetupImage();
	    	
	    	MYDIA.setVertices(new float[]{ -T_MYDIA.mywidth + 676 + (FULLWIDTH - 720) / 2.0f, 1084 - point, 0, -T_MYDIA.mywidth + 676 + (FULLWIDTH - 720) / 2.0f, 984 - point, 0, -T_MYDIA.mywidth + 876 + (FULLWIDTH - 720) / 2.0f, 984 - point, 0, -T_MYDIA.mywidth + 876 + (FULLWIDTH - 720) / 2.0f, 1084 - point, 0});
	    	MYDIA.SetupTriangle();
	    	MYDIA.SetupImage();
	    }
	 
	 /**
	  * Mirror of enterAnimation used by state 100, pulling the header down as it fades; earnef is
	  * not moved because state 100 does not draw it.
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
	  * Fades the category labels and the header by scroll position: past scroll 10 the labels fade
	  * out at 2 per second (gone in 0.5 s), past 130 the header fades at 1 per second, and
	  * dropping back to either mark flips that fade to fade-in at the same rate. touchUP ignores
	  * the labels, the close icon and the earn banner while their alpha is under 0.5.
	  */
	 public void scrollFadeAni(float dt)
	 {
		
		 if(scroll - lastScr < 0)
		 {
		 }
			 
		 // catdir starts at 0, so nothing fades until the first crossing; the <= 0 test lets a
		 // running fade-in turn back into a fade-out.
		 if(scroll > 10 && catdir <= 0)
		 {
			 catdir = 1;
		 }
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
		 // Example: catAlpha 1 with dt 0.016 drops by 0.032 per frame and reaches the 0 clamp
		 // after about 31 frames.
		 if(catdir == 1)
		 {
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

	 
	 
	 
    /**
     * Per-frame driver of the whole screen, with dT the frame time in seconds. Each branch
     * advances its own timers (durTime, earnDT, purchaseDurTime) while the touch handlers only
     * switch state or set targets, so every animation step, every charge and every save from a
     * purchase or coin change happens here.
     */
    public void Render(float dT) {

        if (state == 0) {
            // State 0 lasts a single frame: assets load and initialMemory builds the detail
            // renderers and starts the event lookup before anything is drawn.
            LoadAssets();
            state = 1;
            initialMemory();
        } else if (state == 1) {
            durTime += dT;
            // The background fades in over 0.25 s, its alpha being 4 times durTime capped at 1.
            float ap = durTime * 4;
            if (ap > 1)
                ap = 1;
            back.RenderSolidALPHA(233, 233, 233, ap);


            // From 0.3 s the header slides up along beziercurve; its alpha arp = 2 × (durTime −
            // 0.4), clamped to 0..1, keeps it invisible until 0.4 s and fully shown from 0.9 s.
            if (durTime > 0.3f) {

                beziercurve.returnCubic(1, dT, 1);
                float ani = beziercurve.returnCubic(1, dT, 1);
                float arp = (durTime - 0.4f) * 2;
                if (arp > 1) {
                    arp = 1;
                }
                if (arp < 0) {
                    arp = 0;
                }
                enterAnimation(ani);
                CloseBTN.RenderTextureSolid(Assets.Close, 0, 0, 0, arp);
                earn.RenderTextureSolid(Assets.DS_earn, 255, 255, 255, arp);

                // Text textures are drawn with premultiplied blending (GL_ONE,
                // GL_ONE_MINUS_SRC_ALPHA); the usual alpha blend is restored before solid quads
                // are drawn.
                GLES20.glBlendFunc(GLES20.GL_ONE,
                        GLES20.GL_ONE_MINUS_SRC_ALPHA);

                T_DIA_TITLE.bind();
                DIA_TITLE.RenderTextureSolidPM(null, 255, 255, 255, arp);

                T_MYDIA.bind();
                MYDIA.RenderTextureSolidPM(null, 255, 255, 255, arp);

                T_Cat_Wid.bind();
                V_Cat_Wid.RenderTextureSolidPM(null, 255, 255, 255, arp);
                T_Cat_Wid.unbind();
                T_Cat_Theme.bind();
                V_Cat_Theme.RenderTextureSolidPM(null, 255, 255, 255, arp);
                T_Cat_Theme.unbind();
                GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,
                        GLES20.GL_ONE_MINUS_SRC_ALPHA);
                V_Cat_Now.RenderSolidALPHA(0, 0, 0, arp);


            }
            // Row f starts moving at 0.55 + 0.05 × f seconds, so row 1 at 0.6 s and row 5 at 0.8
            // s, and each takes 0.4 s to finish.
            if (durTime > 0.6f) {

                // items slide and fade in one after another
                for (int f = 1; f < 6; f++) {

                    // Progress 0..1 is scaled to 0..300 and ItemInitial(f, point) shifts the row's
                    // text and icon by point − 300; e.g. row 3 at durTime 0.8 gives (0.8 − 0.7) ×
                    // 2.5 = 0.25, point 75, so it sits 225 units left of rest.
                    float aarps = (durTime - 0.6f) * 2.5f;
                    if (f == 2)
                        aarps = (durTime - 0.65f) * 2.5f;
                    if (f == 3)
                        aarps = (durTime - 0.7f) * 2.5f;
                    if (f == 4)
                        aarps = (durTime - 0.75f) * 2.5f;
                    if (f == 5)
                        aarps = (durTime - 0.8f) * 2.5f;

                    if (aarps > 1) {
                        aarps = 1;
                    } else if (aarps < 0) {
                        aarps = 0;
                    }

                    aarps *= 300;
                    ItemInitial(f, aarps);

                    // Same progress before scaling, used as the row's alpha so it fades in while
                    // it slides.
                    float aarp = (durTime - 0.6f) * 2.5f;
                    if (f == 2)
                        aarp = (durTime - 0.65f) * 2.5f;
                    if (f == 3)
                        aarp = (durTime - 0.7f) * 2.5f;
                    if (f == 4)
                        aarp = (durTime - 0.75f) * 2.5f;
                    if (f == 5)
                        aarp = (durTime - 0.8f) * 2.5f;


                    if (aarp > 1) {
                        aarp = 1;
                    } else if (aarp < 0) {
                        aarp = 0;
                    }
                    GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,
                            GLES20.GL_ONE_MINUS_SRC_ALPHA);

                    Item_Back.RenderSolidALPHA(255, 255, 255, aarp);
                    Item_Back_Line.RenderSolidALPHA(248, 203, 132, aarp);

                    Item_01_BuyBtn.RenderTextureSolid(Assets.arrow, 231, 164, 58, aarp);


                    if (f == 1)
                        Item_01_PriceIcon.RenderTextureSolid(Assets.DS_Tem_King, 255, 255, 255, aarp);
                    if (f == 2)
                        Item_01_PriceIcon.RenderTextureSolid(Assets.DS_Tem_RM, 255, 255, 255, aarp);
                    if (f == 3)
                        Item_01_PriceIcon.RenderTextureSolid(Assets.DS_Tem_Not, 255, 255, 255, aarp);
                    if (f == 4)
                        Item_01_PriceIcon.RenderTextureSolid(Assets.DS_Tem_SHARP, 255, 255, 255, aarp);
                    if (f == 5)
                        Item_01_PriceIcon.RenderTextureSolid(Assets.DS_Tem_LICKING, 255, 255, 255, aarp);
                    GLES20.glBlendFunc(GLES20.GL_ONE,
                            GLES20.GL_ONE_MINUS_SRC_ALPHA);
                    Item_01_NameT.bind();
                    Item_01_Name.RenderTextureSolidPM(null, 255, 255, 255, aarp);
                    Item_01_descT.bind();
                    Item_01_desc.RenderTextureSolidPM(null, 255, 255, 255, aarp);
                    Item_01_PriceT.bind();
                    Item_01_Price.RenderTextureSolidPM(null, 255, 255, 255, aarp);
                    Item_01_PriceT.unbind();


                }
                GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,
                        GLES20.GL_ONE_MINUS_SRC_ALPHA);
            }
            // At 1.2 s the list becomes live. loadDataDia may switch straight to state 99 when no
            // record or policy acceptance exists, and MYDIA is laid out again at rest because
            // enterAnimation last placed it with the eased offset and the balance text may have
            // changed width.
            if (durTime > 1.2f) {
                state = 2;
                durTime = 0;
                loadDataDia();

                MYDIA.setVertices(new float[]{
                        -T_MYDIA.mywidth + 676 + (FULLWIDTH - 720) / 2, 1084, 0,
                        -T_MYDIA.mywidth + 676 + (FULLWIDTH - 720) / 2, 984, 0,
                        -T_MYDIA.mywidth + 876 + (FULLWIDTH - 720) / 2, 984, 0,
                        -T_MYDIA.mywidth + 876 + (FULLWIDTH - 720) / 2, 1084, 0
                });
                MYDIA.SetupTriangle();
                MYDIA.SetupImage();
            }


        } else if (state == 2 | (state == 3 & durTime < 0.5f ) | (state ==4 & durTime > 0.5f  )  ) {


            // This branch draws the list in state 2 and also under the plate while it is moving,
            // during the first 0.5 s of opening and after 0.5 s of closing; the other state 3 and
            // 4 times use the detail branch further down.
            back.RenderSolid(233, 233, 233);
            CloseBTN.RenderTextureSolid(Assets.Close, 0, 0, 0, 1 * diaALpha);
            earn.RenderTextureSolid(Assets.DS_earn, 255, 255, 255, 1 * diaALpha);

            // two short flashes on the earn button
            float earnAP = 0;
            // earnDT 0..1 raises the overlay to alpha 0.5 and lowers it again, then jumps to 10;
            // from 10 to 11 nothing shows, 11..12 repeats the flash, then earnDT parks at 30 and
            // the block is skipped. Example: earnDT 0.3 gives 0.3 and 0.7 gives 0.5 − 0.2 = 0.3.
            if (earnDT < 30) {
                earnDT += dT;
                if (earnDT < 10) {
                    if (earnDT < 0.5f) {
                        earnAP = earnDT;
                    } else if (earnDT >= 0.5f && earnDT < 1.0f) {
                        earnAP = 0.5f - (earnDT - 0.5f);
                    } else if (earnDT >= 1.0f) {
                        earnDT = 10;
                    }
                } else if (earnDT < 20) {
                    if (earnDT >= 11.0f && earnDT < 11.5f) {
                        earnAP = earnDT - 11f;
                    } else if (earnDT >= 11.5f && earnDT < 12.0f) {
                        earnAP = 0.5f - (earnDT - 11.5f);
                    } else if (earnDT >= 12.0f) {
                        earnDT = 30;
                    }
                }
                if (earnAP < 0) {
                    earnAP = 0;
                } else if (earnAP > 1) {
                    earnAP = 1;
                }
            }
            earnef.RenderSolidALPHA(230, 230, 230, earnAP);

            // Coins reported by mint.AddedCoins are added every frame; the text, its quad and the
            // saved record are refreshed only when the balance actually changed.
            float mydiasbackup = mydias;
            int iplus = mint.AddedCoins();
            mydias += iplus;
            if (mydiasbackup != mydias) {
                resetMDIA();
                resetMDIAV();
                saveDia();
            }


             // The dated event flag is read only when today's year and month match the fixed
             // values in the condition and the thread reports its data loaded.
             if( dday.year == 2018 && dday.month == 8 && vali.getLoadedState(1) ){
                 event03fr = vali.getTempState();
             }
            // The event codes are copied every frame once the thread reports loaded, so the rows
            // show them as soon as they arrive.
            if( vali != null && vali.getLoadedState(1)  ) {
                einmb =vali.getItemnumb() ;
                eiprc =  vali.getTempState();
            }




// Loop bound, so rows 1 through totalItems are drawn.
int kre = totalItems+1;
            // Eases scroll toward smoothscrollv at a speed of 600 × |target| / 362 × 3 carrying
            // the target's sign; e.g. a target of 181 moves 900 units per second, so a larger drag
            // catches up faster.
            if (smoothscrollv != -1000f) {
                float sval = 600;
                sval *= (smoothscrollv / 362 * 3);
                if (sval < 0)
                    sval *= -1;
                if (smoothscrollv < 0)
                    sval *= -1;
                // Once the next step would pass the target, scroll snaps to it and easing ends;
                // for a negative target the third case snaps to 500 plus the target, e.g. -45 ends
                // at 455.
                if ((smoothscrollv < (scroll + sval * dT)) && sval > 0) {
                    scroll = smoothscrollv;
                    smoothscrollv = -1000;
                } else if ((smoothscrollv > (scroll + sval * dT)) && sval < 0) {
                    scroll = smoothscrollv;
                    smoothscrollv = -1000;
                } else if (smoothscrollv < 0 && sval < 0 && (scroll + sval * dT) < (500 + smoothscrollv)) {
                    scroll = (500 + smoothscrollv);
                    smoothscrollv = -1000;
                } else {
                    scroll += sval * dT;
                }

                // Clamps scroll to 0..500 and drops an easing target that points further past the
                // limit just reached.
                if (scroll < 0) {
                    scroll = 0;
                    if (smoothscrollv < 0) {
                        smoothscrollv = -1000;
                    }
                } else if (scroll > 500) {
                    scroll = 500;
                    if (smoothscrollv > 0) {
                        smoothscrollv = -1000;
                    }
                }


            }


            // Fling after release; the speed comes from touchUP or, for the scroll-to-top run,
            // from scrollAutoUP.
            if (downTouchVel != 0) {

                // On the first fling frame the rate |speed × dT / 7| is clamped to 0.7..1.5 and
                // doubled, and the deceleration is speed × rate. Example: 1500 units per second at
                // dT 0.016 gives 3.43, clamped to 1.5, doubled to 3, so the deceleration is 4500
                // and the fling stops after a third of a second.
                if (scrollAutoMoving == 0) {
                    float rate = downTouchVel * dT / 7f;
                    if (rate < 0) {
                        rate *= -1;
                    }
                    if (rate > 1.5f) {
                        rate = 1.5f;
                    } else if (rate < 0.7f) {
                        rate = 0.7f;
                    }
                    rate *= 2;
                    scrollAutoMoving = downTouchVel * rate;
                } else if (scrollAutoMoving == 191919 && downTouchVel == -70) {
                    downTouchVel = -1000;
                    if (scroll > 300) {
                        downTouchVel = -1500;
                    }
                    scrollAutoMoving = -5;
                }

                scroll += downTouchVel * dT;

                // The deceleration has the speed's sign, so subtracting it moves the speed toward
                // zero, and the checks below end the fling once the sign would flip.
                downTouchVel -= scrollAutoMoving * dT;

                if ((scrollAutoMoving > 0) && (downTouchVel <= 0)) {
                    downTouchVel = 0;
                    scrollAutoMoving = 0;
                } else if (scrollAutoMoving < 0 && (downTouchVel >= 0)) {
                    downTouchVel = 0;
                    scrollAutoMoving = 0;
                }


                // Reaching either end ends the fling; a scroll below 1 snaps to exactly 0.
                if (scroll > 500) {
                    scroll = 500;
                    downTouchVel = 0;
                    scrollAutoMoving = 0;

                } else if (scroll < 1) {
                    scroll = 0;
                    cam.setScrollY(scroll);
                    downTouchVel = 0;
                    scrollAutoMoving = 0;
                }


            }

            // Rows are drawn in scrolled camera space and the header after the loop with scroll 0,
            // so the header stays fixed. Screens wider than 721 or taller than 1280 use the edge
            // viewport.
            cam.setScrollY(scroll);
            if ((FULLWIDTH > 721) || ScreenHeight > 1280)
                cam.setViewportEDGE();
            else
                cam.setViewportAndMatrices();
            scrollFadeAni(dT);
            // Theme rows are numbered 11..13, so ItemInitial and the colour and event tests below
            // pick their theme look and pairings.
            for (int f = 1; f < kre; f++) {
                int fe = f ;
                if( nowCategory == 2 )
                    fe += 10;
                ItemInitial(fe);


                GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,
                        GLES20.GL_ONE_MINUS_SRC_ALPHA);

                Item_Back.RenderSolidALPHA(255, 255, 255, 1);

                // Theme rows get their own underline and arrow colours; widget rows share the
                // orange pair.
                if( fe == 11 ) {
                    Item_Back_Line.RenderSolidALPHA(237, 182, 193, 1);
                }else if( fe == 12 ) {
                    Item_Back_Line.RenderSolidALPHA(30, 30, 30, 1);
                }else if( fe == 13 ) {
                    Item_Back_Line.RenderSolidALPHA(152,231,211, 1);
                }else {
                    Item_Back_Line.RenderSolidALPHA(248, 203, 132, 1);
                }

                if( fe == 11 )
                    Item_01_BuyBtn.RenderTextureSolid(Assets.arrow, 239, 200, 200, 1);
                else  if( fe == 12 )
                    Item_01_BuyBtn.RenderTextureSolid(Assets.arrow, 117, 117, 117, 1);
                else  if( fe == 13 )
                    Item_01_BuyBtn.RenderTextureSolid(Assets.arrow, 142, 213, 195, 1);
                else
                    Item_01_BuyBtn.RenderTextureSolid(Assets.arrow, 231, 164, 58, 1);


                if (fe == 1)
                    Item_01_PriceIcon.RenderTextureSolid(Assets.DS_Tem_King, 255, 255, 255, 1);
                if (fe == 2)
                    Item_01_PriceIcon.RenderTextureSolid(Assets.DS_Tem_RM, 255, 255, 255, 1);
                if (fe == 3)
                    Item_01_PriceIcon.RenderTextureSolid(Assets.DS_Tem_Not, 255, 255, 255, 1);
                if (fe == 4)
                    Item_01_PriceIcon.RenderTextureSolid(Assets.DS_Tem_SHARP, 255, 255, 255, 1);
                if (fe == 5)
                    Item_01_PriceIcon.RenderTextureSolid(Assets.DS_Tem_LICKING, 255, 255, 255, 1);
                if (fe == 11)
                    Item_01_PriceIcon.RenderTextureSolid(Assets.DS_Tem_Cherry, 255, 255, 255, 1);
                if (fe == 12)
                    Item_01_PriceIcon.RenderTextureSolid(Assets.DS_Tem_Highc, 255, 255, 255, 1);
                if (fe == 13)
                    Item_01_PriceIcon.RenderTextureSolid(Assets.DS_Tem_SUM19, 255, 255, 255, 1);



                GLES20.glBlendFunc(GLES20.GL_ONE,
                        GLES20.GL_ONE_MINUS_SRC_ALPHA);

                // price text is dimmed for items on sale
                float eventprice = 1;
                // Codes pair with rows as widget rows 1..5 with 1, 2, 3, 7, 8 and theme rows
                // 11..13 with 4, 5, 6, while event03fr adds row 3 and the code 1000 matches every
                // row.
                if (fe == 3 && event03fr == 1  ){
                    eventprice = 0.5f;
                }

                if (fe == 1 && einmb == 1 ){
                    eventprice = 0.5f;
                }
                if (fe == 2 && einmb == 2 ){
                    eventprice = 0.5f;
                }
                if (fe == 3 && einmb == 3 ){
                    eventprice = 0.5f;
                }
                if (fe == 4 && einmb == 7 ){
                    eventprice = 0.5f;
                }
                if (fe == 5 && einmb == 8 ){
                    eventprice = 0.5f;
                }


                if (fe == 11 && einmb == 4 ){
                    eventprice = 0.5f;
                }
                if (fe == 12 && einmb == 5 ){
                    eventprice = 0.5f;
                }
                if (fe == 13 && einmb == 6 ){
                    eventprice = 0.5f;
                }


                if (  einmb == 1000 ){
                    eventprice = 0.5f;
                }
                Item_01_NameT.bind();
                Item_01_Name.RenderTextureSolidPM(null, 255, 255, 255, 1);
                Item_01_descT.bind();
                Item_01_desc.RenderTextureSolidPM(null, 255, 255, 255, 1);
                Item_01_PriceT.bind();
                Item_01_Price.RenderTextureSolidPM(null, 255, 255, 255, eventprice );
                Item_01_PriceT.unbind();




                // Badges are drawn with the usual alpha blend, and premultiplied blending is
                // restored right after for the next row's text.
                if (fe == 3 && (event03fr == 1 || einmb == 1000  )  ){
                    GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,GLES20.GL_ONE_MINUS_SRC_ALPHA);
                    Item_Price_EVENT.RenderTextureSolid(Assets.DS_buy_event, 255, 255, 255, 1);
                    GLES20.glBlendFunc(GLES20.GL_ONE,
                            GLES20.GL_ONE_MINUS_SRC_ALPHA);
                }


                // A row whose number equals the event code gets the discount badge for price code
                // 5 or the buy-event badge for code 1; the rows whose codes differ from their
                // number are handled by the explicit pairs below.
                if (fe == einmb  &&  eiprc == 5  ){
                    GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,GLES20.GL_ONE_MINUS_SRC_ALPHA);
                    Item_Price_EVENT.RenderTextureSolid(Assets.DS_dc_event, 255, 255, 255, 1);
                    GLES20.glBlendFunc(GLES20.GL_ONE,
                            GLES20.GL_ONE_MINUS_SRC_ALPHA);
                }

                if (fe == einmb  &&  eiprc == 1  ){
                    GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,GLES20.GL_ONE_MINUS_SRC_ALPHA);
                    Item_Price_EVENT.RenderTextureSolid(Assets.DS_buy_event, 255, 255, 255, 1);
                    GLES20.glBlendFunc(GLES20.GL_ONE,
                            GLES20.GL_ONE_MINUS_SRC_ALPHA);
                }





                if (fe == 11 && einmb == 4 &&  eiprc == 5  ){
                    GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,GLES20.GL_ONE_MINUS_SRC_ALPHA);
                    Item_Price_EVENT.RenderTextureSolid(Assets.DS_dc_event, 255, 255, 255, 1);
                    GLES20.glBlendFunc(GLES20.GL_ONE,
                            GLES20.GL_ONE_MINUS_SRC_ALPHA);
                }

                if (fe == 11 && einmb == 4 &&  eiprc == 1  ){
                    GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,GLES20.GL_ONE_MINUS_SRC_ALPHA);
                    Item_Price_EVENT.RenderTextureSolid(Assets.DS_buy_event, 255, 255, 255, 1);
                    GLES20.glBlendFunc(GLES20.GL_ONE,
                            GLES20.GL_ONE_MINUS_SRC_ALPHA);
                }



                if (fe == 12 && einmb == 5 &&  eiprc == 1  ){
                    GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,GLES20.GL_ONE_MINUS_SRC_ALPHA);
                    Item_Price_EVENT.RenderTextureSolid(Assets.DS_buy_event, 255, 255, 255, 1);
                    GLES20.glBlendFunc(GLES20.GL_ONE,
                            GLES20.GL_ONE_MINUS_SRC_ALPHA);
                }


                if (fe == 13 && einmb == 6 &&  eiprc == 1  ){
                    GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,GLES20.GL_ONE_MINUS_SRC_ALPHA);
                    Item_Price_EVENT.RenderTextureSolid(Assets.DS_buy_event, 255, 255, 255, 1);
                    GLES20.glBlendFunc(GLES20.GL_ONE,
                            GLES20.GL_ONE_MINUS_SRC_ALPHA);
                }



                if (fe == 13 && einmb == 6 &&  eiprc == 5  ){
                    GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,GLES20.GL_ONE_MINUS_SRC_ALPHA);
                    Item_Price_EVENT.RenderTextureSolid(Assets.DS_dc_event, 255, 255, 255, 1);
                    GLES20.glBlendFunc(GLES20.GL_ONE,
                            GLES20.GL_ONE_MINUS_SRC_ALPHA);
                }



                if (fe == 4 && einmb == 7 &&  eiprc == 1  ){
                    GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,GLES20.GL_ONE_MINUS_SRC_ALPHA);
                    Item_Price_EVENT.RenderTextureSolid(Assets.DS_buy_event, 255, 255, 255, 1);
                    GLES20.glBlendFunc(GLES20.GL_ONE,
                            GLES20.GL_ONE_MINUS_SRC_ALPHA);
                }


                if (fe == 4 && einmb == 7 &&  eiprc == 5  ){
                    GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,GLES20.GL_ONE_MINUS_SRC_ALPHA);
                    Item_Price_EVENT.RenderTextureSolid(Assets.DS_dc_event, 255, 255, 255, 1);
                    GLES20.glBlendFunc(GLES20.GL_ONE,
                            GLES20.GL_ONE_MINUS_SRC_ALPHA);
                }




                if (fe == 5 && einmb == 8 &&  eiprc == 1  ){
                    GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,GLES20.GL_ONE_MINUS_SRC_ALPHA);
                    Item_Price_EVENT.RenderTextureSolid(Assets.DS_buy_event, 255, 255, 255, 1);
                    GLES20.glBlendFunc(GLES20.GL_ONE,
                            GLES20.GL_ONE_MINUS_SRC_ALPHA);
                }


                if (fe == 5 && einmb == 8 &&  eiprc == 5  ){
                    GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,GLES20.GL_ONE_MINUS_SRC_ALPHA);
                    Item_Price_EVENT.RenderTextureSolid(Assets.DS_dc_event, 255, 255, 255, 1);
                    GLES20.glBlendFunc(GLES20.GL_ONE,
                            GLES20.GL_ONE_MINUS_SRC_ALPHA);
                }




                 // The code 1000 puts the badge matching the price code on every row.
                 if (  einmb == 1000 ){
                     if ( eiprc == 5  ){
                         GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,GLES20.GL_ONE_MINUS_SRC_ALPHA);
                         Item_Price_EVENT.RenderTextureSolid(Assets.DS_dc_event, 255, 255, 255, 1);
                         GLES20.glBlendFunc(GLES20.GL_ONE,
                                 GLES20.GL_ONE_MINUS_SRC_ALPHA);
                     } else if ( eiprc == 1 ){
                         GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,GLES20.GL_ONE_MINUS_SRC_ALPHA);
                         Item_Price_EVENT.RenderTextureSolid(Assets.DS_buy_event, 255, 255, 255, 1);
                         GLES20.glBlendFunc(GLES20.GL_ONE,
                                 GLES20.GL_ONE_MINUS_SRC_ALPHA);
                     }
                }

            }
            // Back to the unscrolled camera for the fixed header and category labels.
            cam.setScrollY(0);
            if ((FULLWIDTH > 721) || ScreenHeight > 1280)
                cam.setViewportEDGE();
            else
                cam.setViewportAndMatrices();
            T_DIA_TITLE.bind();
            DIA_TITLE.RenderTextureSolidPM(null, 255, 255, 255, 1 * diaALpha);

            T_MYDIA.bind();
            MYDIA.RenderTextureSolidPM(null, 255, 255, 255, 1 * diaALpha);

            T_Cat_Wid.bind();
            V_Cat_Wid.RenderTextureSolidPM(null, 255, 255, 255, 1 * catAlpha);
            T_Cat_Theme.bind();
            V_Cat_Theme.RenderTextureSolidPM(null, 255, 255, 255, 1 * catAlpha);


            GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,
                    GLES20.GL_ONE_MINUS_SRC_ALPHA);
            V_Cat_Now.RenderSolidALPHA(0, 0, 0, 1 * catAlpha);
            if (state == 3) {

                // detail plate opens
                float GRO = 640;
                // On screens taller than 1280, GRO becomes ScreenHeight − 640 so the plate still
                // reaches the top edge; e.g. a height of 1480 gives 840 and a plate spanning y
                // −200..1480.
                if (ScreenHeight > 1280) {
                    GRO = ScreenHeight - 640;
                }
                // The plate's half-height follows backbezier, capped at GRO.
                vPlate = backbezier.returnCubic(1, dT, 3) * GRO;

                if (vPlate > GRO) {
                    vPlate = GRO;
                }
                // The plate spans x from 720 − FULLWIDTH to FULLWIDTH, reaching past both visible
                // edges when FULLWIDTH exceeds 720.
                V_Plate.setVertices(new float[]{
                        720 - FULLWIDTH, 640 + vPlate, 0,
                        720 - FULLWIDTH, 640 - vPlate, 0,
                        720 - (720 - FULLWIDTH), 640 - vPlate, 0,
                        720 - (720 - FULLWIDTH), 640 + vPlate, 0});
                V_Plate.SetupImage();
                V_Plate.SetupTriangle();

                // The dimmer reaches its 0.5 cap after 0.25 s.
                float aBack = (durTime - 0) * 2;
                if (aBack > 0.5f) {
                    aBack = 0.5f;
                }
                V_PlateFULL.RenderSolidALPHA(0, 0, 0, aBack);
                V_Plate.RenderSolid(255, 255, 255);


                // durTime advances here for state 3; at 0.5 s the detail branch takes over the
                // drawing.
                durTime += dT;
            } else if (state == 4) {

                // detail plate closes
                float GRO = 640;
                if (ScreenHeight > 1280) {
                    GRO = ScreenHeight - 640;
                }
                // The half-height shrinks from 640 by backbezier's progress times GRO and is
                // clamped at 0.
                vPlate = 640 - (backbezier.returnCubic(1, dT, 3)) * GRO;
                if (vPlate < 0) {
                    vPlate = 0;
                }
                V_Plate.setVertices(new float[]{
                        720 - FULLWIDTH, 640 + vPlate, 0,
                        720 - FULLWIDTH, 640 - vPlate, 0,
                        720 - (720 - FULLWIDTH), 640 - vPlate, 0,
                        720 - (720 - FULLWIDTH), 640 + vPlate, 0});
                V_Plate.SetupImage();
                V_Plate.SetupTriangle();

                // The dimmer stays at 0.5 until 0.75 s and fades to 0 by 1.0 s.
                float aBack = (durTime - 0.75f) * 2;
                if (aBack < 0) {
                    aBack = 0;
                }
                if (aBack > 0.5f) {
                    aBack = 0.5f;
                }
                V_PlateFULL.RenderSolidALPHA(0, 0, 0, 0.5f - aBack);
                V_Plate.RenderSolid(255, 255, 255);


                durTime += dT;
                // After 1 s the list is live again, and backbezier is replaced by a new curve with
                // the same control points for the next opening.
                if (durTime > 1.0f) {
                    durTime = 0;
                    state = 2;
                    backbezier = new MintBezier4();

                    backbezier.cubicBezier(1, 0.57f, 0.05f, 0.22f, 0.97f);
                }
            }

        } else if (state == 100) {

            // Exit animation: the background stays opaque until 0.2 s and fades out by 0.45 s,
            // every other element fades with arp = 1 − 3 × durTime and is gone at 0.33 s, and at
            // 0.5 s control leaves this screen.
            durTime += dT;

            float ap = 1;
            if (durTime > 0.2f) {

                ap = 1 - (durTime - 0.2f) * 4;
                if (ap < 0)
                    ap = 0;
            }
            back.RenderSolidALPHA(233, 233, 233, ap);

            beziercurve.returnCubic(1, dT, 1);
            float ani = beziercurve.returnCubic(1, dT, 1);
            float arp = 1 - durTime * 3;
            if (arp > 1) {
                arp = 1;
            }
            if (arp < 0) {
                arp = 0;
            }
            exitAnimation(ani);
            CloseBTN.RenderTextureSolid(Assets.Close, 0, 0, 0, arp);
            earn.RenderTextureSolid(Assets.DS_earn, 255, 255, 255, arp);


            GLES20.glBlendFunc(GLES20.GL_ONE,
                    GLES20.GL_ONE_MINUS_SRC_ALPHA);

            T_DIA_TITLE.bind();
            DIA_TITLE.RenderTextureSolidPM(null, 255, 255, 255, arp);

            T_MYDIA.bind();
            MYDIA.RenderTextureSolidPM(null, 255, 255, 255, arp);

            T_Cat_Wid.bind();
            V_Cat_Wid.RenderTextureSolidPM(null, 255, 255, 255, arp);
            T_Cat_Theme.bind();
            V_Cat_Theme.RenderTextureSolidPM(null, 255, 255, 255, arp);
            T_Cat_Theme.unbind();
            GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,
                    GLES20.GL_ONE_MINUS_SRC_ALPHA);
            V_Cat_Now.RenderSolidALPHA(0, 0, 0, arp);


            // The five widget rows are drawn here whichever category was last shown.
            for (int f = 1; f < 6; f++) {
                ItemInitial(f);

                GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,
                        GLES20.GL_ONE_MINUS_SRC_ALPHA);

                Item_Back.RenderSolidALPHA(255, 255, 255, arp);
                Item_Back_Line.RenderSolidALPHA(248, 203, 132, arp);

                Item_01_BuyBtn.RenderTextureSolid(Assets.arrow, 231, 164, 58, arp);


                if (f == 1)
                    Item_01_PriceIcon.RenderTextureSolid(Assets.DS_Tem_King, 255, 255, 255, arp);
                if (f == 2)
                    Item_01_PriceIcon.RenderTextureSolid(Assets.DS_Tem_RM, 255, 255, 255, arp);
                if (f == 3)
                    Item_01_PriceIcon.RenderTextureSolid(Assets.DS_Tem_Not, 255, 255, 255, arp);
                if (f == 4)
                    Item_01_PriceIcon.RenderTextureSolid(Assets.DS_Tem_SHARP, 255, 255, 255, arp);
                if (f == 5)
                    Item_01_PriceIcon.RenderTextureSolid(Assets.DS_Tem_LICKING, 255, 255, 255, arp);


                GLES20.glBlendFunc(GLES20.GL_ONE,
                        GLES20.GL_ONE_MINUS_SRC_ALPHA);

                Item_01_NameT.bind();
                Item_01_Name.RenderTextureSolidPM(null, 255, 255, 255, arp);
                Item_01_descT.bind();
                Item_01_desc.RenderTextureSolidPM(null, 255, 255, 255, arp);
                Item_01_PriceT.bind();
                Item_01_Price.RenderTextureSolidPM(null, 255, 255, 255, arp);
                Item_01_PriceT.unbind();
            }
            GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,
                    GLES20.GL_ONE_MINUS_SRC_ALPHA);

            // Leaving sets geneum.ScreenMode to 6; state 0, category 1, a fresh beziercurve,
            // unloaded textures and the dropped renderers make the next visit load everything
            // again.
            if (durTime > 0.5f) {
                geneum.ScreenMode = 6;
                state = 0;
                nowCategory = 1;
                totalItems = 5;
                beziercurve = new MintBezier4();
                beziercurve.cubicBezier(1, 0.41f, 0.04f, 0.53f, 0.95f);
                durTime = 0;
                Assets.UNLoadDIA();
                Assets.UNLoadDT_Pic();
                deleteMemory();
            }
        } else if (state == 99) {
            // Policy screen: the frame time is kept for touchDRAG, scrollCal moves yc, and setPV
            // lays out every text quad at the new offset before drawing.
            DTTEST = dT;
            scrollCal();
            setPV();
            back.RenderSolid(255, 255, 255);
            GLES20.glBlendFunc(GLES20.GL_ONE,
                    GLES20.GL_ONE_MINUS_SRC_ALPHA);

            T_POLICY_T.bind();
            POL_TOP_T.RenderTextureSolidPM(null, 255, 255, 255, 1);

            T_POLICY.bind();
            POL_TOP.RenderTextureSolidPM(null, 255, 255, 255, 1);


            T_C_T.bind();
            POL_C_T.RenderTextureSolidPM(null, 255, 255, 255, 1);


            T_C.bind();
            POL_C.RenderTextureSolidPM(null, 255, 255, 255, 1);


            T_BUY_T.bind();
            POL_BUY_T.RenderTextureSolidPM(null, 255, 255, 255, 1);


            T_BUY.bind();
            POL_BUY.RenderTextureSolidPM(null, 255, 255, 255, 1);


            T_USE_T.bind();
            POL_USE_T.RenderTextureSolidPM(null, 255, 255, 255, 1);


            T_USE.bind();
            POL_USE.RenderTextureSolidPM(null, 255, 255, 255, 1);
            T_USE.unbind();

            GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,
                    GLES20.GL_ONE_MINUS_SRC_ALPHA);
            // White bands below y 350 and from 1082 up are drawn after the texts and cover
            // whatever has scrolled out of the window.
            POL_BOTTOMWHITE.RenderSolid(255, 255, 255);
            POL_TOPWHITE.RenderSolid(255, 255, 255);

            // Each divider turns blue while there is more text beyond it: the top one once yc
            // exceeds 10, the bottom one while yc is under 740.
            if (yc > 10)
                POL_LINETOP.RenderSolid(175, 205, 241);
            else
                POL_LINETOP.RenderSolid(200, 200, 200);
            if (yc < 740)
                POL_LINEBOTTOM.RenderSolid(175, 205, 241);
            else
                POL_LINEBOTTOM.RenderSolid(200, 200, 200);

            POL_NOTICE.Render(Assets.POL_NOTICE);
            POL_CHECK.Render(Assets.POL_CHECK);


            GLES20.glBlendFunc(GLES20.GL_ONE,
                    GLES20.GL_ONE_MINUS_SRC_ALPHA);
            T_POLICY_TITLE.bind();
            POL_TITLE.RenderTextureSolidPM(null, 255, 255, 255, 1);

            T_POLICY_TITLE.unbind();
            GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,
                    GLES20.GL_ONE_MINUS_SRC_ALPHA);

        } else if (state == 3 & durTime >= 0.5f || state == 4 & durTime < 0.5f) {

            // Plate fully open, or at the start of closing: it is drawn at full size and the
            // item's parts fade in layers.
            vPlate = 640;
            if (ScreenHeight > 1280) {
                vPlate = ScreenHeight - 640;
            }
            V_Plate.setVertices(new float[]{
                    720 - FULLWIDTH, 640 + vPlate, 0,
                    720 - FULLWIDTH, 640 - vPlate, 0,
                    720 - (720 - FULLWIDTH), 640 - vPlate, 0,
                    720 - (720 - FULLWIDTH), 640 + vPlate, 0});
            V_Plate.SetupImage();
            V_Plate.SetupTriangle();
            float aBack = 0, aFront = 0, aDES = 0, aBOT = 0;

            if (state == 3) {

                // On opening, the back layer, front layer, description and bottom rows start at
                // 0.5, 0.6, 0.7 and 0.8 s and each reaches 1 after another 0.5 s.
                aBack = (durTime - 0.5f) * 2;
                if (aBack > 1) {
                    aBack = 1;
                }
                aFront = (durTime - 0.6f) * 2;
                if (aFront > 1) {
                    aFront = 1;
                }
                aDES = (durTime - 0.7f) * 2;
                if (aDES > 1) {
                    aDES = 1;
                }
                aBOT = (durTime - 0.8f) * 2;
                if (aBOT > 1) {
                    aBOT = 1;
                }

                // The shared price text is rewritten every frame from the event codes. For detail
                // items the codes pair as itemnumber 2 with 1, 3 with 2, 1 with 3, 7 with 7, 8
                // with 8 and themes 4..6 with 4..6; resetPrice(1) shows "0C" and resetPrice(50)
                // shows "2C".
                if (itemnumber == 1 && event03fr == 1) {
                    resetPrice(1);
                }
                if (itemnumber == 2 && einmb == 1 && eiprc == 1 ){
                    resetPrice( 1 );
                }
                if (itemnumber == 2 && einmb == 1 && eiprc == 5 ){
                    resetPrice( 50 );
                }
                if (itemnumber == 1 && einmb == 3 && eiprc == 1  ){
                    resetPrice( 1 );
                }
                if (itemnumber == 1 && einmb == 3 && eiprc == 5 ){
                    resetPrice( 50 );
                }
                if (itemnumber == 3 && einmb == 2 && eiprc == 1  ){
                    resetPrice( 1 );
                }
                if (itemnumber == 3 && einmb == 2 && eiprc == 5 ){
                    resetPrice( 50 );
                }

                if (itemnumber == 4 && einmb == 7 && eiprc == 1  ){
                    resetPrice( 1 );
                }
                if (itemnumber == 4 && einmb == 7 && eiprc == 5 ){
                    resetPrice( 50 );
                }
                if (itemnumber == 5 && einmb == 6 && eiprc == 1  ){
                    resetPrice( 1 );
                }
                if (itemnumber == 5 && einmb == 6 && eiprc == 5 ){
                    resetPrice( 50 );
                }



                if (itemnumber == 7 && einmb == 7 && eiprc == 1  ){
                    resetPrice( 1 );
                }
                if (itemnumber == 7 && einmb == 7 && eiprc == 5 ){
                    resetPrice( 50 );
                }


                if (itemnumber == 8 && einmb == 8 && eiprc == 1  ){
                    resetPrice( 1 );
                }
                if (itemnumber == 8 && einmb == 8 && eiprc == 5 ){
                    resetPrice( 50 );
                }




                if (itemnumber == 4 && einmb == 4  ){
                    if( eiprc == 1 )
                        resetPrice( 1 );
                    else  if( eiprc == 5 )
                        resetPrice( 50 );
                }
                // Item 5 shows the grey "1C" unless the event test right after it replaces the
                // text.
                if (itemnumber == 5  ){
                    resetPrice( -1 );
                }
                if (itemnumber == 5 && einmb == 5  ){
                    if( eiprc == 1 )
                        resetPrice( 1 );
                    else  if( eiprc == 5 )
                        resetPrice( 50 );
                }

                if (itemnumber == 6 && einmb == 6  ){
                    if( eiprc == 1 )
                        resetPrice( 1 );
                    else  if( eiprc == 5 )
                        resetPrice( 50 );
                }



                if (   einmb == 1000 ){
                    if( eiprc == 1 )
                        resetPrice( 1 );
                    else  if( eiprc == 5 )
                        resetPrice( 50 );
                }

            } else if (state == 4) {

                // Closing runs the fade in reverse: the bottom rows first (gone at 0.4 s), then
                // the description, front and back layers, each starting 0.1 s later; this branch
                // only runs for the first 0.5 s of state 4.
                aBack = (durTime - 0.3f) * 2.5f;
                aBack = 1 - aBack;
                if (aBack > 1) {
                    aBack = 1;
                }
                aFront = (durTime - 0.2f) * 2.5f;
                aFront = 1 - aFront;
                if (aFront > 1) {
                    aFront = 1;
                }
                aDES = (durTime - 0.1f) * 2.5f;
                aDES = 1 - aDES;
                if (aDES > 1) {
                    aDES = 1;
                }
                aBOT = (durTime) * 2.5f;
                aBOT = 1 - aBOT;
                if (aBOT < 0) {
                    aBOT = 0;
                }



                // Puts the shared price text back to "5C" while closing; the else-if below belongs
                // to the second if, not the first.
                if (itemnumber == 1 && event03fr == 1) {
                    resetPrice(0);
                }if( itemnumber - 1 == einmb && itemnumber != 1  )  {
                    resetPrice( 0 );

            } else if( itemnumber == 1 && einmb == 3 ) {
                    resetPrice(0);
                }
                if( einmb > 0 ){
                    resetPrice(0);
                }
            }

            V_Plate.RenderSolid(255, 255, 255);

            CloseBTN2.RenderTextureSolid(Assets.T_END_CLOSE, 0, 0, 0, aFront);
            DT_SegLineTop.RenderSolidALPHA(222, 222, 222, aFront);
            // The lower divider is drawn for items 1 to 3.
            if (itemnumber <= 3)
                DT_SegLineBottom.RenderSolidALPHA(222, 222, 222, aBOT);

            if (itemnumber == 1)
                DT_Picture.RenderTextureSolid(Assets.DS_DT_NOT, 255, 255, 255, aFront);
            if (itemnumber == 2)
                DT_Picture.RenderTextureSolid(Assets.DS_DT_KING, 255, 255, 255, aFront);
            if (itemnumber == 3)
                DT_Picture.RenderTextureSolid(Assets.DS_DT_RM, 255, 255, 255, aFront);
            if (itemnumber == 7)
                DT_Picture.RenderTextureSolid(Assets.DS_DT_SHARP, 255, 255, 255, aFront);
            if (itemnumber == 8)
                DT_Picture.RenderTextureSolid(Assets.DS_DT_LICKING, 255, 255, 255, aFront);





            // Theme items also draw a colour swatch below their picture.
            if (itemnumber == 4) {
                DT_Picture.RenderTextureSolid(Assets.DS_DT_CHERRY, 255, 255, 255, aFront);
                DT_ThemeColor.RenderTextureSolid(Assets.DS_DT_CHERRY_C, 255, 255, 255, aFront);
            } else if (itemnumber == 5) {
                DT_Picture.RenderTextureSolid(Assets.DS_DT_HIGHC, 255, 255, 255, aFront);
                DT_ThemeColor.RenderTextureSolid(Assets.DS_DT_HIGHC_C, 255, 255, 255, aFront);
            } else if (itemnumber == 6) {
                DT_Picture.RenderTextureSolid(Assets.DS_DT_SUM19, 255, 255, 255, aFront);
                DT_ThemeColor.RenderTextureSolid(Assets.DS_DT_SUM19_C, 255, 255, 255, aFront);
            }


            if (itemnumber == 1 || itemnumber == 2 || itemnumber == 3 || itemnumber == 7 || itemnumber == 8 ) {

                // An owned widget shows the greyed buy button.
                boolean havite = false;
                if( itemnumber == 1 && itemA0 == 1 ){
                    havite = true;
                }
                if( itemnumber == 2 && itemA2 == 1 ){
                    havite = true;
                }
                if( itemnumber == 3 && itemA1 == 1 ){
                    havite = true;
                }


                if( itemnumber == 7 && itemA7  == 1 ){
                    havite = true;
                }
                if( itemnumber == 8 && itemA8 == 1 ){
                    havite = true;
                }


                if( havite )
                    DT_BuyButton.RenderTextureSolid(Assets.DS_buy_g, 255, 255, 255, aBack);
                else                DT_BuyButton.RenderTextureSolid(Assets.DS_buy, 255, 255, 255, aBack);

                GLES20.glBlendFunc(GLES20.GL_ONE,
                        GLES20.GL_ONE_MINUS_SRC_ALPHA);

                Item_dt_TitleT.bind();
                DT_Title.RenderTextureSolidPM(null, 255, 255, 255, aBack);

                Item_dt_CatT.bind();
                DT_Category.RenderTextureSolidPM(null, 255, 255, 255, aBack);

                Item_01_PriceT.bind();
                DT_Price.RenderTextureSolidPM(null, 255, 255, 255, aBack);

                // One pair of text objects serves both bottom rows: changeItemDetail(10) and then
                // (11) rewrite the texts and quads before each draw, so two rows appear every
                // frame.
                for (int k = 0; k < 2; k++) {
                    changeItemDetail(k + 10);
                    Item_dt_bottomT.bind();
                    DT_Bottom.RenderTextureSolidPM(null, 255, 255, 255, aBOT);
                    Item_dt_bottomDesT.bind();
                    DT_BottomDescript.RenderTextureSolidPM(null, 255, 255, 255, aBOT);

                }


                // The first feature line is drawn for every widget; the second is skipped for
                // items 1 and 7, for which changeItemDetail(31) has no text.
                for (int j = 0; j < 2; j++) {

                    if( j == 1   ){

                        if( itemnumber == 1 || itemnumber == 7   ) {

                        } else {
                            changeItemDetail(j + 30);
                            Item_dt_FeatureT.bind();
                            DT_Feature.RenderTextureSolidPM(null, 255, 255, 255, aDES);
                        }
                    } else {

                        changeItemDetail(j + 30);
                        Item_dt_FeatureT.bind();
                        DT_Feature.RenderTextureSolidPM(null, 255, 255, 255, aDES);
                    }

                }

                // Item 8 gets a third feature line.
                if( itemnumber == 8  ) {
                    changeItemDetail(32);
                    Item_dt_FeatureT.bind();
                    DT_Feature.RenderTextureSolidPM(null, 255, 255, 255, aDES);
                }





                Item_dt_DesT.bind();
                DT_Descript.RenderTextureSolidPM(null, 255, 255, 255, aDES);

                Item_dt_DesT.unbind();


                GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,
                        GLES20.GL_ONE_MINUS_SRC_ALPHA);


            } else if (itemnumber == 4 || itemnumber == 5 || itemnumber == 6) {

                // An owned theme shows unequip when its code (1001, 1002 or 1003 for items 4, 5,
                // 6) is the current theme and equip otherwise; an unowned one shows buy.
                boolean havite = false;
                if( itemnumber == 4 && itemA3 == 1 ){
                    havite = true;
                }
                if( itemnumber == 5 && itemA4 == 1 ){
                    havite = true;
                }
                if( itemnumber == 6 && itemA5 == 1 ){
                    havite = true;
                }



                if( havite ) {

                    if( DOTCSAT.returnNowTheme() == 1001  && itemnumber == 4  )
                        DT_BuyButton.RenderTextureSolid(Assets.DS_unequip, 255, 255, 255, aBack);
                    else if( DOTCSAT.returnNowTheme() == 1002  && itemnumber == 5 )
                        DT_BuyButton.RenderTextureSolid(Assets.DS_unequip, 255, 255, 255, aBack);
                    else if( DOTCSAT.returnNowTheme() == 1003  && itemnumber == 6 )
                        DT_BuyButton.RenderTextureSolid(Assets.DS_unequip, 255, 255, 255, aBack);
                    else
                        DT_BuyButton.RenderTextureSolid(Assets.DS_equip, 255, 255, 255, aBack);



                } else                DT_BuyButton.RenderTextureSolid(Assets.DS_buy, 255, 255, 255, aBack);

                GLES20.glBlendFunc(GLES20.GL_ONE,
                        GLES20.GL_ONE_MINUS_SRC_ALPHA);


                // Sets the first theme's price text in the colour its list row uses, before the
                // title and price are drawn.
                if( itemnumber == 4 ){

                    changeItemDetail(41);

                }
                Item_dt_TitleT.bind();
                DT_Title.RenderTextureSolidPM(null, 255, 255, 255, aBack);

                Item_dt_CatT.bind();
                DT_Category.RenderTextureSolidPM(null, 255, 255, 255, aBack);

                Item_01_PriceT.bind();
                DT_Price.RenderTextureSolidPM(null, 255, 255, 255, aBack);

                // Theme items use the lower feature position, y 303..363, below their taller
                // picture.
                changeItemDetail(40);

                Item_dt_FeatureT.bind();
                DT_Feature.RenderTextureSolidPM(null, 255, 255, 255, aDES);

                Item_dt_DesT.bind();
                DT_Descript.RenderTextureSolidPM(null, 255, 255, 255, aDES);

                Item_dt_DesT.unbind();


                GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,
                        GLES20.GL_ONE_MINUS_SRC_ALPHA);


            }


            // The cap stops durTime from growing without end while the detail stays open.
            if (durTime < 10)
                durTime += dT;

            // purchase dialog: 1..2 opening, 3 charge, 10..15 success, 20..25 failure
            if( purchaseDurTime >= 1 && purchaseDurTime < 2  ){
                // The timer advances only on frames shorter than 0.1 s, so a stalled frame cannot
                // skip the shrinking text.
                Back_Black.RenderSolidALPHA(39, 39,39,   0.73f);
                // vap goes from 300 to 0 along pcsbezier and setttt enlarges the text quad by it,
                // so the text shrinks into place.
                float vap =(1 - pcsbezier.returnCubic(1, dT, 3) )*300;
                setttt( 1 , vap );
                GLES20.glBlendFunc(GLES20.GL_ONE,
                        GLES20.GL_ONE_MINUS_SRC_ALPHA);



                Tex_Center.bind();
                Text_CENTER.RenderTextureSolidPM(null, 255, 255, 255, 1);


                Tex_Center.unbind();
                GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,
                        GLES20.GL_ONE_MINUS_SRC_ALPHA);

                if( dT < 0.1f )
                    purchaseDurTime+=dT;
            }else if( purchaseDurTime >= 2 && purchaseDurTime < 10  ){
                // One frame at full size, then phase 3, which the charge block right below handles
                // in the same frame.
                Back_Black.RenderSolidALPHA(39, 39,39,   0.73f);
                setttt( 1 , 0 );
                GLES20.glBlendFunc(GLES20.GL_ONE,
                        GLES20.GL_ONE_MINUS_SRC_ALPHA);



                Tex_Center.bind();
                Text_CENTER.RenderTextureSolidPM(null, 255, 255, 255, 1);


                Tex_Center.unbind();
                GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,
                        GLES20.GL_ONE_MINUS_SRC_ALPHA);

                purchaseDurTime = 3;
            }


            // The base price is 5 diamonds, 1 for item 5; event codes lower it to 0 with code 1 or
            // 2 with code 5, and the code 1000 with price code 5 gives item 5 a price of 1.
            if( purchaseDurTime == 3 ) {
                int price = 5;
                if( itemnumber == 5 )
                    price = 1;

                if( event03fr == 1 && itemnumber == 1   ) {
                    price = 0;
                }


                if (itemnumber == 1 && einmb == 3 && eiprc == 5  ){
                    price = 2;
                }
                if (itemnumber == 1 && einmb == 3 && eiprc == 1  ){
                    price = 0;
                }
                if (itemnumber == 2 && einmb == 1 && eiprc == 5  ){
                    price = 2;
                }
                if (itemnumber == 2 && einmb == 1 && eiprc == 1  ){
                    price = 0;
                }
                if (itemnumber == 3 && einmb == 2 && eiprc == 5  ){
                    price = 2;
                }
                if (itemnumber == 3 && einmb == 2 && eiprc == 1  ){
                    // This else-if chain starts at the item 3 test, so after the separate ifs
                    // above at most one of the item 4..8 cases applies; item 5 with price code 5
                    // is not listed and keeps its price of 1.
                    price = 0;
                } else     if (itemnumber == 4 && einmb == 4  && eiprc == 1 ){
                    price = 0;
                } else if (itemnumber == 4 && einmb == 4  && eiprc == 5 ){
                    price = 2;
                } else if (itemnumber == 5 && einmb == 5  && eiprc == 1 ){
                    price = 0;
                } else if (itemnumber == 6 && einmb == 6  && eiprc == 1 ){
                    price = 0;
                } else if (itemnumber == 6 && einmb == 6  && eiprc == 5 ){
                    price = 2;
                } else if (itemnumber == 7 && einmb == 7  && eiprc == 1 ){
                    price = 0;
                } else if (itemnumber == 7 && einmb == 7  && eiprc == 5 ){
                    price = 2;
                } else if (itemnumber == 8 && einmb == 8  && eiprc == 1 ){
                    price = 0;
                } else if (itemnumber == 8 && einmb == 8  && eiprc == 5 ){
                    price = 2;
                }


                if (  einmb == 1000 ){
                    if ( itemnumber == 1 &&  eiprc == 1  ){
                        price = 0;
                    } else  if ( itemnumber == 1 &&  eiprc == 5  ){
                        price = 2;
                    } else  if ( itemnumber == 2 &&  eiprc == 1  ){
                        price = 0;
                    } else  if ( itemnumber == 2 &&  eiprc == 5  ){
                        price = 2;
                    } else  if ( itemnumber == 3 &&  eiprc == 1  ){
                        price = 0;
                    } else  if ( itemnumber == 3 &&  eiprc == 5  ){
                        price = 2;
                    } else  if ( itemnumber == 4 &&  eiprc == 1  ){
                        price = 0;
                    } else  if ( itemnumber == 4 &&  eiprc == 5  ){
                        price = 2;
                    } else  if ( itemnumber == 5 &&  eiprc == 1  ){
                        price = 0;
                    } else  if ( itemnumber == 5 &&  eiprc == 5  ){
                        price = 1;
                    } else  if ( itemnumber == 6 &&  eiprc == 1  ){
                        price = 0;
                    } else  if ( itemnumber == 6 &&  eiprc == 5  ){
                        price = 2;
                    } else  if ( itemnumber == 7 &&  eiprc == 1  ){
                        price = 0;
                    } else  if ( itemnumber == 7 &&  eiprc == 5  ){
                        price = 2;
                    } else  if ( itemnumber == 8 &&  eiprc == 1  ){
                        price = 0;
                    } else  if ( itemnumber == 8 &&  eiprc == 5  ){
                        price = 2;
                    }
                }

                // Example: a balance of 4 buying item 5 with no event pays 1, leaves 3, sets
                // itemA4 and saves; buying item 2 at 5 with the same balance goes to the failure
                // phase 20 and nothing is saved.
                if (mydias >= price) {
                    mydias -= price;
                   if( itemnumber == 1 ){
                       itemA0 = 1;
                   }else if( itemnumber == 2 ){
                       itemA2 = 1;
                   }else if( itemnumber == 3 ){
                       itemA1 = 1;
                   } else
                   if( itemnumber == 4 ){
                       itemA3 = 1;
                   } else
                   if( itemnumber == 5 ){
                       itemA4 = 1;
                   }else
                   if( itemnumber == 6 ){
                       itemA5 = 1;
                   } else if( itemnumber == 7 ){
                       itemA7 = 1;
                   } else if( itemnumber == 8 ){
                       itemA8 = 1;
                   }
                    // Saving happens at the moment of purchase, and the balance text and its
                    // right-aligned quad are rebuilt for the new number.
                    saveDia();
                    resetMDIA();
                    resetMDIAV();
                    purchaseDurTime = 10;

                } else {
                    purchaseDurTime = 20;
                }


            } else if( purchaseDurTime >= 20 ){
                // Failure dialog with the type 3 text: it dims to half alpha at 0.2..0.4 s and
                // 0.6..0.8 s and closes itself at 25, after 5 s, unless a tap in touchUP closes it
                // sooner.
                Back_Black.RenderSolidALPHA(39, 39,39,   0.73f);
                setttt( 3 , 0 );
                float flash = 1;
                if( purchaseDurTime -20 > 0.2f  && purchaseDurTime -20 < 0.4f){
                    flash = 0.5f;
                }
                if( purchaseDurTime -20 > 0.6f  && purchaseDurTime -20 < 0.8f){
                    flash = 0.5f;
                }
                GLES20.glBlendFunc(GLES20.GL_ONE,
                        GLES20.GL_ONE_MINUS_SRC_ALPHA);



                Tex_Center.bind();
                Text_CENTER.RenderTextureSolidPM(null, 255, 255, 255, flash);


                Tex_Center.unbind();
                GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,
                        GLES20.GL_ONE_MINUS_SRC_ALPHA);


                // Frames of 0.3 s or longer do not advance the timer.
                if( dT < 0.3f )
                    purchaseDurTime+=dT;
                if( purchaseDurTime >= 25 )
                    purchaseDurTime = 0;
            } else if( purchaseDurTime >= 10 && purchaseDurTime < 20 ){
                // Success dialog with the type 2 text, with the same flash timing from 10 and
                // closing itself at 15.
                Back_Black.RenderSolidALPHA(39, 39,39,   0.73f);
                setttt( 2 , 0 );
                float flash = 1;
                if( purchaseDurTime -10 > 0.2f  && purchaseDurTime -10 < 0.4f){
                    flash = 0.5f;
                }
                if( purchaseDurTime -10 > 0.6f  && purchaseDurTime -10 < 0.8f){
                    flash = 0.5f;
                }
                GLES20.glBlendFunc(GLES20.GL_ONE,
                        GLES20.GL_ONE_MINUS_SRC_ALPHA);



                Tex_Center.bind();
                Text_CENTER.RenderTextureSolidPM(null, 255, 255, 255, flash);


                Tex_Center.unbind();
                GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,
                        GLES20.GL_ONE_MINUS_SRC_ALPHA);


                if( dT < 0.3f )
                    purchaseDurTime+=dT;


                if( purchaseDurTime >= 15 )
                    purchaseDurTime = 0;
            }

        }
    }

    /**
     * Returns every drag, fling and easing field to its idle value, e.g. before scrollAutoUP
     * starts the scroll-to-top run.
     */
    public void touchInitial(){
        downTouchY = -1000;
        dragTouchY = -1000;
        downTouchVel = 0;
        dragTouchYbackup = 0;
        scrolldowntest = -1000;
        smoothscrollv = -1000;
        dragTouchYdt = 0;
        scrollAutoMoving = 0;
        touchLock = false;
        downTouchTime = 0;
    }

    /**
     * Asks for a scroll back to the top: the -70 speed and the 191919 marker tell Render's fling
     * code to swap them for its fast upward run.
     */
    public void scrollAutoUP(){
        downTouchVel = (float)(700*-0.1);
        scrollAutoMoving = 191919;
    }

    /**
     * On the policy screen, records the start y only inside the text window; on the widget list,
     * picks between the threshold path and an immediate drag and stops any running fling.
     */
    public void touchDOWN(Vector2 touchPoint) {
        if (state==99) {
            if(OverlapTester.pointInRectangle(POLSCROLL, touchPoint)) {
                yPoint = touchPoint.y;
            }

        } else if (state == 2) {

            // Only the widget list scrolls; the theme list leaves sb false.
            boolean sb = false;
            float MAXSCROLL = 0;
            if(nowCategory == 1) {
                sb = true;
                MAXSCROLL = 500;
            }
            if (nowCategory==2){
                MAXSCROLL = 0;
            }

            if(sb) {
                // At either end the drag waits for the 40-unit threshold in touchDRAG, so a small
                // movement there still counts as a tap; in between, dragging starts at once.
                if (scroll==0) {
                    scrolldowntest = touchPoint.y;

                } else if (scroll==MAXSCROLL) {
                    scrolldowntest = touchPoint.y;

                } else {
                    downTouchY = touchPoint.y;
                    dragTouchY = touchPoint.y;
                }
            }



                // These run for both categories and stop any fling or scroll-to-top run.
                downTouchVel=0;
                dragTouchYdt = 1000;
                scrollAutoMoving = 0;

        }
    }

    /**
     * On the policy screen, turns each step into a speed, dy divided by the frame time, e.g. 20
     * units at 0.016 s gives 1250, capped at plus or minus 3000; on the list, moves scroll or the
     * easing target.
     */
    public void touchDRAG(Vector2 touchPoint, float DT) {
        if (state==99) {
            if(OverlapTester.pointInRectangle(POLSCROLL, touchPoint)) {
            float DY = yPoint;
            yPoint = touchPoint.y;
            scrollSpeed = (yPoint-DY)/DTTEST;
            if (scrollSpeed>3000) {scrollSpeed=3000;
            } else if (scrollSpeed<-3000) {scrollSpeed=-3000;}
        }
        } else if (state == 2) {

            // dragging의 일부를 특정 Point 이후로 막아 mini flick 가능하게 함.
            // 딱 한번만 touchDOWN 에서 touchpoint 를 받아서 test Value에 넣고,
            // drag에서 이 값에서 40 이상 이동한다면 드래그를 시작한다.
            if (scrolldowntest!=-1000) {
                float dyt = touchPoint.y - scrolldowntest;
                // Crossing the threshold starts a drag from the stored down point and hands the
                // distance to Render as an easing target, so the list glides to the finger instead
                // of jumping 40 units.
                if (dyt>40 && scroll<500) {
                    this.touchLock = true;

                    downTouchY = scrolldowntest;
                    dragTouchY = touchPoint.y;
                    dragTouchYdt = DT;

                    scrolldowntest=-1000;
                    if (smoothscrollv==-1000) {smoothscrollv = dyt;}
                }
                else if (dyt<-40 && scroll>0) {
                    this.touchLock = true;

                    downTouchY = scrolldowntest;
                    dragTouchY = touchPoint.y;
                    dragTouchYdt = DT;

                    scrolldowntest=-1000;
                    if (smoothscrollv==-1000) {smoothscrollv = dyt;}
                }
            } else if (downTouchY!=-1000) {
                // scroll이 20 ~ 500 사이에서 3 이상 움직이면 터치를 잠근다.
                if (scroll>20 && scroll < 500 && !this.touchLock) {
                    // Movements of 3 units or less leave the touch usable as a tap.
                    if (touchPoint.y - this.dragTouchY > 3 || touchPoint.y - this.dragTouchY < -3) this.touchLock = true;}
                float dy = touchPoint.y - this.dragTouchY;

                this.dragTouchYbackup = this.dragTouchY;
                this.dragTouchY = touchPoint.y;
                dragTouchYdt = DT;

                // Without easing the drag moves scroll directly, clamped to 0..500; while easing
                // it moves the target instead.
                if (smoothscrollv==-1000) {
                    scroll += dy;
                    if (scroll>500) {
                        scroll = 500;
                    } else if (scroll<0) {
                        scroll = 0;
                    }
                } else {
                    smoothscrollv += dy;
                }
            }
        }
    }

    /**
     * In the list, handles taps unless a drag locked the touch and then turns the last drag step
     * into a fling; in the detail, handles close, buy, equip and dismissing the dialog; on the
     * policy screen, handles the accept area.
     */
    public void touchUP(Vector2 touchPoint) {
        if(state == 2) {
            if (!this.touchLock) {
            Vector2 ortP = new Vector2(touchPoint.x, touchPoint.y); // touchPoint Crash avoid
            // newTP is the same object as touchPoint, so the caller's vector is shifted by scroll
            // as well, while ortP keeps the unshifted point for the fixed header areas.
            Vector2 newTP = touchPoint;
            newTP.y -= scroll;
            if (OverlapTester.pointInRectangle(CLOSEBTN, ortP)){
                // The close icon works only while the header is at least half visible; when
                // scrolled past 40 it first runs the list back to the top instead of leaving.
                if (this.diaALpha >= 0.5) {
                    if (scroll > 40) {
                        touchInitial();
                        scrollAutoUP();
                    } else {
                        beziercurve = new MintBezier4();
                        beziercurve.cubicBezier(1.0f, 0.41f, 0.04f, 0.53f, 0.95f);
                        state = 100;
                        scroll = 0;
                    }
                }
            }
            else if (OverlapTester.pointInRectangle(CATEGORY_WIDGET, ortP)) {
                // Switching category rebuilds the labels, sets the row count and jumps back to the
                // top; tapping the category already shown does nothing.
                if (catAlpha >= 0.5f) {
                    if (nowCategory == 2) {
                        nowCategory = 1;
                        changeCategory();
                        totalItems = 5;
                        scroll = 0;
                    }
                }
            }
            else if (OverlapTester.pointInRectangle(CATEGORY_THEME, ortP)) {
                if (catAlpha >= 0.5f) {
                    if (nowCategory == 1) {
                        nowCategory = 2;
                        changeCategory();
                        totalItems = 3;
                        scroll = 0;
                    }
                }
            }

                // Row taps use the scrolled point, and each opens the detail with durTime 0 so
                // state 3 plays its animation from the start.
                if (OverlapTester.pointInRectangle(Item_Top_REC, newTP)) {
                    if (nowCategory == 1) {
                        setItemDetail(2);
                        state = 3;
                        itemnumber = 2;
                        durTime = 0;
                    } else if (nowCategory == 2) {
                        setItemDetail(4);
                        state = 3;
                        itemnumber = 4;
                        durTime = 0;
                    }
                }

                // Lower rows are tested only when the current list has that many rows, so the
                // theme list ignores the spots of rows 4 and 5.
                if (totalItems>=2) {
                    if (OverlapTester.pointInRectangle(Item_Mid_REC, newTP)) {
                        if (nowCategory == 1) {
                            setItemDetail(3);
                            state = 3;
                            itemnumber = 3;
                            durTime = 0;
                        } else if (nowCategory == 2) {
                            setItemDetail(5);
                            state = 3;
                            itemnumber = 5;
                            durTime = 0;
                        }
                    }
                }

            if (totalItems>=3) {
                if (OverlapTester.pointInRectangle(Item_Bot_REC, newTP)) {
                    if (nowCategory == 1) {
                        setItemDetail(1);
                        state = 3;
                        itemnumber = 1;
                        durTime = 0;
                    } else if (nowCategory==2){
                        setItemDetail(6);
                        state = 3;
                        itemnumber = 6;
                        durTime = 0;
                    }
                }
            }

            if (totalItems>=4) {
                if(OverlapTester.pointInRectangle(Item_4_REC, newTP)){
                    if (nowCategory==1) {
                        setItemDetail(7);
                        state = 3;
                        itemnumber = 7;
                        durTime = 0;
                    }
                }
            }

            if (totalItems>=5) {
                if(OverlapTester.pointInRectangle(Item_5_REC, newTP)){
                    if (nowCategory==1) {
                        setItemDetail(8);
                        state = 3;
                        itemnumber = 8;
                        durTime = 0;
                    }
                }
            }

                // The earn banner passes 99 to mint.ShowHideWeb while the header is at least half
                // visible.
                if(OverlapTester.pointInRectangle(EARN, ortP)){
                    if (this.diaALpha >= 0.5f) {
                        mint.ShowHideWeb(99);
                    }
                }

            }

            // The last drag step is clamped to plus or minus 70, steps under 3 count as 0, and the
            // rest is divided by that step's frame time, e.g. 20 units over 0.016 s gives 1250
            // units per second.
            if (downTouchY!=-1000) {
                downTouchVel = dragTouchY - dragTouchYbackup ;
                if (downTouchVel>70) {downTouchVel=70;}
                else if (downTouchVel<-70) {downTouchVel=-70;}
                if (downTouchVel > -3 && downTouchVel < 3) {downTouchVel = 0;}
                downTouchVel /= dragTouchYdt;
                dragTouchY = 0;
                dragTouchYbackup = 0;
                downTouchY = -1000;
                smoothscrollv=-1000;
                touchLock = false;
            } else {touchLock = false;}
            scrolldowntest = -1000;
        } else if (state == 3) {
            // Detail taps are ignored while the purchase dialog is opening or charging; in its
            // result phases a tap closes it.
            if (purchaseDurTime == 0) {
                // Closing starts state 4 with a new backbezier for the closing motion.
                if(OverlapTester.pointInRectangle(CLOSEBTN, touchPoint)) {
                    state = 4;
                    durTime = 0;
                    backbezier = new MintBezier4();
                    backbezier.cubicBezier(1f, 0.57f, 0.05f, 0.22f, 0.97f);
                }
                if(OverlapTester.pointInRectangle(Item_01_Buy_Rec, touchPoint)) {

                    // tr is true only when the selected item is not owned; then the dialog starts
                    // at phase 1 with a new pcsbezier.
                    boolean tr = false;

                    // 선택한 아이템이 구매되었는가 체크.
                    if (itemnumber == 1){
                        if (itemA0 == 0) {
                            tr = true;
                        }
                    } else if (itemnumber == 2) {
                        if (itemA2== 0) {
                            tr = true;
                        }
                    } else if (itemnumber == 3) {
                        if (itemA1== 0) {
                            tr = true;
                        }
                    } else if (itemnumber == 4) {
                        if (itemA3 == 0) {
                            tr = true;
                        }
                    } else if (itemnumber == 5) {
                        if (itemA4 == 0) {
                            tr = true;
                        }
                    } else if (itemnumber == 6) {
                        if (itemA5 == 0) {
                            tr = true;
                        }
                    } else if (itemnumber == 7) {
                        if (itemA7 == 0) {
                            tr = true;
                        }
                    } else if (itemnumber == 8) {
                        if (itemA8 == 0) {
                            tr = true;
                        }
                    }

                    if (tr) {
                        purchaseDurTime = 1.0f;
                        pcsbezier = new MintBezier4();
                        pcsbezier.cubicBezier(1f, 0f, 1f, 0.28f, 0.91f);
                    }

                    // For an owned theme, a tap equips it, or goes back to the default (0) when it
                    // is already the real theme; either change raises restartapplication.
                    int equip = 0;

                    // 테마 체크 적용
                    if (itemnumber == 4){
                        if (itemA3 == 1) {
                            if (DOTCSAT.returnRealTheme() != 1001) {
                                equip = 1001;
                            } else {
                                // 두번터치해서 default 색으로 갈수있게.
                                equip = 1;
                            }
                        }
                    } else if (itemnumber == 5) {
                        if (itemA4 == 1) {
                            if (DOTCSAT.returnRealTheme() != 1022) {
                                equip = 1022;
                            } else {
                                // 두번터치해서 default 색으로 갈수있게.
                                equip = 1;
                            }
                        }
                    } else if (itemnumber == 6) {
                        if (itemA5 == 1) {
                            if (DOTCSAT.returnRealTheme() != 1003) {
                                equip = 1003;
                            } else {
                                // 두번터치해서 default 색으로 갈수있게.
                                equip = 1;
                            }
                        }
                    }

                    if (equip >=1) {
                        if (equip > 1) DOTCSAT.setNowTheme(equip);
                        else if (equip == 1 ) DOTCSAT.setNowTheme(0);
                        restartapplication = true;
                    }
                }
            } else if (purchaseDurTime >= 10) {
                purchaseDurTime = 0;
            }
        } else if (state == 99) {
            // Tapping POLCHECK returns to the list, saves and records the acceptance of these terms.
            if (OverlapTester.pointInRectangle(POLCHECK, touchPoint)) {
                state = 2;
                // Saving here also writes a record for first-time users, so the next loadDataDia
                // finds one and, with the acceptance file written next, skips the policy screen.
                saveDia();
                this.mint.Save_data_Bared("yes","pol202012.dia");
            }
        }

    }

    /**
     * Builds the renderers and quads of the category labels and the detail plate, then starts the
     * event lookup; deleteMemory drops the same objects when the screen is left.
     */
    private void initialMemory() {

        T_Cat_Wid = new TextRenderer(mint, 720.0f, 1280.0f);
        T_Cat_Wid.newText("위젯", 48, 46,46,46, true, 100,100 );
        T_Cat_Theme = new TextRenderer(mint, 720.0f, 1280.0f);
        T_Cat_Theme.newText("테마", 48, 118,118,118, true, 100,100 );

        // The widget label spans x 68..168 and the theme label sits 148 further right, both at y
        // 842..942 from the visible left edge; the underline at 954..958 starts under the widget
        // label, as changeCategory places it for category 1.
        V_Cat_Wid.setVertices(new float[]{(720-FULLWIDTH)/2 + 68, 942, 0,
                (720-FULLWIDTH)/2 + 68, 842, 0,
                (720-FULLWIDTH)/2 + 168, 842, 0,
                (720-FULLWIDTH)/2 + 168, 942, 0});
        V_Cat_Wid.SetupTriangle();
        V_Cat_Wid.SetupImage();

        V_Cat_Theme.setVertices(new float[]{148+(720-FULLWIDTH)/2 + 68, 942, 0,
                148+(720-FULLWIDTH)/2 + 68, 842, 0,
                148+(720-FULLWIDTH)/2 + 168, 842, 0,
                148+(720-FULLWIDTH)/2 + 168, 942, 0});
        V_Cat_Theme.SetupTriangle();
        V_Cat_Theme.SetupImage();

        V_Cat_Now.setVertices(new float[]{(720-FULLWIDTH)/2 + 68, 958, 0,
                (720-FULLWIDTH)/2 + 68, 954, 0,
                87+(720-FULLWIDTH)/2 + 68, 954, 0,
                87+(720-FULLWIDTH)/2 + 68, 958, 0});
        V_Cat_Now.SetupTriangle();
        V_Cat_Now.SetupImage();

        // Theme swatch at x 78..263, y 197..257 from the visible left edge.
        DT_ThemeColor.setVertices(new float[]{78-(FULLWIDTH-720)/2,257, 0,
                78-(FULLWIDTH-720)/2,197, 0,
                263-(FULLWIDTH-720)/2,197, 0,
                263-(FULLWIDTH-720)/2,257, 0});
        DT_ThemeColor.SetupTriangle();
        DT_ThemeColor.SetupImage();

        Item_dt_CatT = new TextRenderer(mint, 720.0f, 1280.0f);
        Item_dt_CatT.newText("위젯", 30, 70, 171, 250, true,150, 60);

        Item_dt_FeatureT = new TextRenderer(mint, 720.0f, 1280.0f);
        Item_dt_FeatureT.newText("최소크기 1X1셀, 크기 조절 가능", 30, 44,42,35, true, 700, 60);

        Item_dt_DesT = new TextRenderer(mint, 720.0f, 1280.0f);
        Item_dt_DesT.newText("팻말을 들고 당신을 반기는 적숭이위젯을 사용해 보세요!", 25, 63,63,63, false, 700, 60);

        Item_dt_bottomT = new TextRenderer(mint, 720.0f, 1280.0f);
        Item_dt_bottomT.newText("호환성",24,152,152,152, false, 100,60);

        Item_dt_bottomDesT = new TextRenderer(mint, 720.0f, 1280.0f);
        Item_dt_bottomDesT.newText("Samsung Experience, LG 런처, 그리고 기본 안드로이드 런처",18,152,152,152, true, 700,60);

        DT_Title  = new VerticesAttribute(720,1280,camera);
        DT_Category  = new VerticesAttribute(720,1280,camera);
        DT_Price  = new VerticesAttribute(720,1280,camera);
        DT_BuyButton  = new VerticesAttribute(720,1280,camera);
        DT_SegLineTop  = new VerticesAttribute(720,1280,camera);
        DT_SegLineBottom  = new VerticesAttribute(720,1280,camera);
        DT_Feature  = new VerticesAttribute(720,1280,camera);
        DT_Descript  = new VerticesAttribute(720,1280,camera);
        DT_Bottom  = new VerticesAttribute(720,1280,camera);
        DT_BottomDescript  = new VerticesAttribute(720,1280,camera);

        DT_Picture = new VerticesAttribute(720,1280,camera);


        // At most one lookup starts while vali is set: the dated check runs first when today's
        // year and month match, so checkEvent then finds vali already created; otherwise
        // checkEvent runs if mint reports a connection.
        if(dday.year==2018 && dday.month==8) checkValidity();

        if(mint.isConnected()) checkEvent();

    }

    /**
     * Drops the references made by initialMemory so the next Render state 0 builds them again.
     */
    private void deleteMemory() {

        T_Cat_Wid = null;
        T_Cat_Theme = null;

        Item_dt_CatT = null;
        Item_dt_FeatureT = null;
        Item_dt_DesT = null;
        Item_dt_bottomT = null;
        Item_dt_bottomDesT = null;

        DT_Title = null;
        DT_Category = null;
        DT_Price = null;
        DT_BuyButton = null;
        DT_SegLineTop = null;
        DT_SegLineBottom = null;
        DT_Feature = null;
        DT_Descript = null;
        DT_Bottom = null;
        DT_Picture = null;

    }

    /*
     * Detail page of one store item. Coordinates are laid out on a 720-unit-wide reference, and each
     * quad lists its corners top-left, bottom-left, bottom-right, top-right, with y growing upward.
     */
    // Fills in the detail texts of the selected store item and lays out the quads of the detail page.
    public void setItemDetail(int itemIndex) {
        // Item 1's picture is 352 by 181, centred on x 360.
        if (itemIndex == 1) {
            Item_dt_TitleT.newTextRe("아무것도 안했는데",
                    48, 44, 42, 35, true, 500, 60);
            Item_dt_CatT.newTextRe("위젯",
                    30, 70, 171, 250, true, 150, 60);
            Item_dt_FeatureT.newTextRe("최소크기 1X1셀, 크기 조절 가능",
                    30, 44, 42, 35, true, 700, 60);
            Item_dt_DesT.newTextRe("인싸 대 유행! 이 위젯이라면 이제 나도 인싸",
                    25, 63, 63, 63, false, 700, 60);

            DT_Picture.setVertices(new float[]{184, 871 ,0,  184, 690,0,  536,690,0,  536, 871,0});
            DT_Picture.SetupTriangle();
            DT_Picture.SetupImage();

            // Widget descriptions sit at y 374..434, 78 units from the visible left edge; with
            // FULLWIDTH 800 the x is 78 − 40 = 38, which is 78 from the edge at −40.
            DT_Descript.setVertices(new float[]{78-(FULLWIDTH-720)/2, 434,0,  78-(FULLWIDTH-720)/2, 374,0,  778-(FULLWIDTH-720)/2,374,0,  778-(FULLWIDTH-720)/2, 434,0});
            DT_Descript.SetupTriangle();
            DT_Descript.SetupImage();

        } else if (itemIndex == 2) {
            Item_dt_TitleT.newTextRe("내가 직접 나서겠다",
                    48, 44, 42, 35, true, 500, 60);
            Item_dt_CatT.newTextRe("위젯",
                    30, 70, 171, 250, true, 150, 60);
            Item_dt_FeatureT.newTextRe("최소크기 2X1셀, 크기 조절 가능",
                    30, 44, 42, 35, true, 700, 60);
            Item_dt_DesT.newTextRe("이 새끼들이!",
                    25, 63, 63, 63, false, 700, 60);

            DT_Picture.setVertices(new float[]{117.5f,888 ,0,  117.5f, 650,0,  602.5f,650,0, 602.5f,888 ,0});
            DT_Picture.SetupTriangle();
            DT_Picture.SetupImage();

            DT_Descript.setVertices(new float[]{78-(FULLWIDTH-720)/2, 434,0,  78-(FULLWIDTH-720)/2, 374,0,  778-(FULLWIDTH-720)/2,374,0,  778-(FULLWIDTH-720)/2, 434,0});
            DT_Descript.SetupTriangle();
            DT_Descript.SetupImage();

        } else if (itemIndex == 3) {
            Item_dt_TitleT.newTextRe("적숭이",
                    48, 44, 42, 35, true, 500, 60);
            Item_dt_CatT.newTextRe("위젯",
                    30, 70, 171, 250, true, 150, 60);
            Item_dt_FeatureT.newTextRe("최소크기 1X1셀, 크기 조절 가능",
                    30, 44, 42, 35, true, 700, 60);
            Item_dt_DesT.newTextRe("팻말을 들고 당신을 반기는 적숭이위젯을 사용해 보세요!",
                    25, 63, 63, 63, false, 700, 60);

            DT_Picture.setVertices(new float[]{125, 885,0,  125, 654,0,  595,654,0, 595, 885,0});
            DT_Picture.SetupTriangle();
            DT_Picture.SetupImage();

            DT_Descript.setVertices(new float[]{78 - (FULLWIDTH - 720) / 2, 434, 0, 78 - (FULLWIDTH - 720) / 2, 374, 0, 778 - (FULLWIDTH - 720) / 2, 374, 0, 778 - (FULLWIDTH - 720) / 2, 434, 0});
            DT_Descript.SetupTriangle();
            DT_Descript.SetupImage();

        } else if (itemIndex == 4) {
            // This long theme title uses size 42; theme pictures are taller (402.5..933.5), so
            // their description moves down to y 254..314.
            Item_dt_TitleT.newTextRe("벚꽃에 살구에 평가원더해서",
                    42, 228, 134, 155, true, 500, 60);
            Item_dt_CatT.newTextRe("테마",
                    30, 70, 171, 250, true, 150, 60);
            Item_dt_FeatureT.newTextRe("봄맞이 화사한 살구 분홍빛 테마",
                    30, 228, 134, 155, true, 700, 60);
            Item_dt_DesT.newTextRe("메인스크린, 설정화면 테마가 변경됩니다",
                    25, 63, 63, 63, false, 700, 60);

            DT_Picture.setVertices(new float[]{209.5f,933.5f ,0,  210f,402.5f,0,  510.5f,402.5f,0, 510.5f,933.5f ,0});
            DT_Picture.SetupTriangle();
            DT_Picture.SetupImage();

            DT_Descript.setVertices(new float[]{78-(FULLWIDTH-720)/2, 314,0,  78-(FULLWIDTH-720)/2, 254,0,  778-(FULLWIDTH-720)/2,254,0,  778-(FULLWIDTH-720)/2, 314,0});
            DT_Descript.SetupTriangle();
            DT_Descript.SetupImage();

        } else if (itemIndex == 5) {
            Item_dt_TitleT.newTextRe("고대비",
                    48, 44, 42, 35, true, 500, 60);
            Item_dt_CatT.newTextRe("테마",
                    30, 70, 171, 250, true, 150, 60);
            Item_dt_FeatureT.newTextRe("대비가 큰 색상으로 그려져 구분이 쉬워집니다",
                    30, 30, 30, 30, true, 700, 60);
            Item_dt_DesT.newTextRe("메인스크린, 설정화면 테마가 변경됩니다",
                    25, 63, 63, 63, false, 700, 60);

            DT_Picture.setVertices(new float[]{209.5f,933.5f ,0,  210f,402.5f,0,  510.5f,402.5f,0, 510.5f,933.5f ,0});
            DT_Picture.SetupTriangle();
            DT_Picture.SetupImage();

            DT_Descript.setVertices(new float[]{78-(FULLWIDTH-720)/2, 314,0,  78-(FULLWIDTH-720)/2, 254,0,  778-(FULLWIDTH-720)/2,254,0,  778-(FULLWIDTH-720)/2, 314,0});
            DT_Descript.SetupTriangle();
            DT_Descript.SetupImage();

        } else if (itemIndex == 6) {
            Item_dt_TitleT.newTextRe("올때메로나",
                    48, 178, 188, 188, true, 500, 60);
            Item_dt_CatT.newTextRe("테마",
                    30, 70, 171, 250, true, 150, 60);
            Item_dt_FeatureT.newTextRe("지들끼리 갔다왔으면 양심상 하나 사와야지",
                    30, 140, 205, 189, true, 700, 60);
            Item_dt_DesT.newTextRe("메인스크린, 설정화면 테마가 변경됩니다",
                    25, 63, 63, 63, false, 700, 60);

            DT_Picture.setVertices(new float[]{209.5f,933.5f ,0,  210f,402.5f,0,  510.5f,402.5f,0, 510.5f,933.5f ,0});
            DT_Picture.SetupTriangle();
            DT_Picture.SetupImage();

            DT_Descript.setVertices(new float[]{78-(FULLWIDTH-720)/2, 314,0,  78-(FULLWIDTH-720)/2, 254,0,  778-(FULLWIDTH-720)/2,254,0,  778-(FULLWIDTH-720)/2, 314,0});
            DT_Descript.SetupTriangle();
            DT_Descript.SetupImage();

        } else if (itemIndex == 7) {
            Item_dt_TitleT.newTextRe("샤프컬렉션",
                    48, 44, 42, 35, true, 500, 60);
            Item_dt_CatT.newTextRe("위젯",
                    30, 70, 171, 250, true, 150, 60);
            Item_dt_FeatureT.newTextRe("최소크기 1X2, 2X1셀. 크기 조절 가능",
                    30, 44, 42, 35, true, 700, 60);
            Item_dt_DesT.newTextRe("시대를 넘어서는 명작 수능샤프",
                    25, 63, 63, 63, false, 700, 60);

            DT_Picture.setVertices(new float[]{114, 917 ,0,  114, 697,0,  606,697,0, 606, 917 ,0});
            DT_Picture.SetupTriangle();
            DT_Picture.SetupImage();

            DT_Descript.setVertices(new float[]{78-(FULLWIDTH-720)/2, 434,0,  78-(FULLWIDTH-720)/2, 374,0,  778-(FULLWIDTH-720)/2,374,0,  778-(FULLWIDTH-720)/2, 434,0});
            DT_Descript.SetupTriangle();
            DT_Descript.SetupImage();

        } else if (itemIndex == 8) {
            Item_dt_TitleT.newTextRe("햇빛이 선명하게",
                    48, 44, 42, 35, true, 500, 60);
            Item_dt_CatT.newTextRe("위젯",
                    30, 70, 171, 250, true, 150, 60);
            Item_dt_FeatureT.newTextRe("최소크기 2X2셀, 크기 조절 가능",
                    30, 44, 42, 35, true, 700, 60);
            Item_dt_DesT.newTextRe("햇빛이 선명하게 나뭇잎을 핥고 있었다",
                    25, 63, 63, 63, false, 700, 60);

            DT_Picture.setVertices(new float[]{114, 917 ,0,  114, 697,0,  606,697,0, 606, 917 ,0});
            DT_Picture.SetupTriangle();
            DT_Picture.SetupImage();

            DT_Descript.setVertices(new float[]{78-(FULLWIDTH-720)/2, 434,0,  78-(FULLWIDTH-720)/2, 374,0,  778-(FULLWIDTH-720)/2,374,0,  778-(FULLWIDTH-720)/2, 434,0});
            DT_Descript.SetupTriangle();
            DT_Descript.SetupImage();

        }

        // Quads shared by every item: title and category at the left margin, price and buy button
        // at the right margin.
        DT_Title.setVertices(new float[]{78 - (FULLWIDTH - 720) / 2, 1108, 0, 78 - (FULLWIDTH - 720) / 2, 1048, 0, 578 - (FULLWIDTH - 720) / 2, 1048, 0, 578 - (FULLWIDTH - 720) / 2, 1108, 0});
        DT_Title.SetupTriangle();
        DT_Title.SetupImage();

        // The price is right-aligned: the 100-wide quad starts 78 units plus the text width in
        // from the right edge, e.g. 592..692 for a 720 screen and a 50-wide text. It uses whatever
        // Item_01_PriceT holds when this runs.
        DT_Price.setVertices(new float[]{720 + (FULLWIDTH - 720) / 2 - 78 - Item_01_PriceT.mywidth, 1108, 0, 720 + (FULLWIDTH - 720) / 2 - 78 - Item_01_PriceT.mywidth, 1048, 0, 720 + (FULLWIDTH - 720) / 2 + 22 - Item_01_PriceT.mywidth, 1048, 0, 720 + (FULLWIDTH - 720) / 2 + 22 - Item_01_PriceT.mywidth, 1108, 0});
        DT_Price.SetupTriangle();
        DT_Price.SetupImage();

        DT_BuyButton.setVertices(new float[]{720 + (FULLWIDTH - 720) / 2 - 78 - 77, 1051, 0, 720 + (FULLWIDTH - 720) / 2 - 78 - 77, 1010, 0, 720 + (FULLWIDTH - 720) / 2 - 78, 1010, 0, 720 + (FULLWIDTH - 720) / 2 - 78, 1051, 0});
        DT_BuyButton.SetupTriangle();
        DT_BuyButton.SetupImage();

        DT_Category.setVertices(new float[]{78 - (FULLWIDTH - 720) / 2, 1043, 0, 78 - (FULLWIDTH - 720) / 2, 983, 0, 228 - (FULLWIDTH - 720) / 2, 983, 0, 228 - (FULLWIDTH - 720) / 2, 1043, 0});
        DT_Category.SetupTriangle();
        DT_Category.SetupImage();

        // Dividers span x 75..645, widened by half the extra width on each side.
        DT_SegLineTop.setVertices(new float[]{75 - (FULLWIDTH - 720) / 2, 974, 0, 75 - (FULLWIDTH - 720) / 2, 972, 0, 645 + (FULLWIDTH - 720) / 2, 972, 0, 645 + (FULLWIDTH - 720) / 2, 974, 0});
        DT_SegLineTop.SetupTriangle();
        DT_SegLineTop.SetupImage();

        DT_SegLineBottom.setVertices(new float[]{75 - (FULLWIDTH - 720) / 2, 329, 0, 75 - (FULLWIDTH - 720) / 2, 327, 0, 645 + (FULLWIDTH - 720) / 2, 327, 0, 645 + (FULLWIDTH - 720) / 2, 329, 0});
        DT_SegLineBottom.SetupTriangle();
        DT_SegLineBottom.SetupImage();
    }

	// Layout setup and the item detail text and geometry for the DIA store screen.
	public void changeItemDetail(int cat) {
		if (cat == 30) {
			if (itemnumber == 3 || itemnumber == 1) {
				Item_dt_FeatureT.newTextRe("최소크기 1X1셀, 크기 조절 가능", 30, 44, 42,
						35, true, 700, 60);

			} else if (itemnumber == 2) {
				Item_dt_FeatureT.newTextRe("최소크기 2X1셀, 크기 조절 가능", 30, 44, 42,
						35, true, 700, 60);

			} else if (itemnumber == 8) {
				Item_dt_FeatureT.newTextRe("최소크기 2X2셀, 크기 조절 가능", 30, 44, 42,
						35, true, 700, 60);

			} else if (itemnumber == 7) {
				Item_dt_FeatureT.newTextRe("최소크기 1X2, 2X1셀. 크기 조절 가능", 30, 44, 42,
						35, true, 700, 60);

			}
			DT_Feature.setVertices(new float[] {
					78 - (FULLWIDTH - 720) / 2, 581, 0.0f,
					78 - (FULLWIDTH - 720) / 2, 521, 0.0f,
					778 - (FULLWIDTH - 720) / 2, 521, 0.0f,
					778 - (FULLWIDTH - 720) / 2,
					581, 0.0f, });
			DT_Feature.SetupTriangle();
			DT_Feature.SetupImage();
		}
		if (cat == 31) {
			if (itemnumber == 3) {
				Item_dt_FeatureT.newTextRe("디데이 / 공부해 중 선택", 30, 44, 42,
						35, true, 700, 60);
			} else if (itemnumber == 2) {
				Item_dt_FeatureT.newTextRe("국어, 수학, 영어, 탐구, 수능왕 중 선택 + 이름입력",
						25, 44, 42, 35, true, 700, 60);
			} else if (itemnumber == 8) {
				Item_dt_FeatureT.newTextRe("위젯을 터치하면 햇빛이 나뭇잎을 핥아", 25, 44,
						42, 35, true, 700, 60);
			}
			DT_Feature.setVertices(new float[] {

					78 - (FULLWIDTH - 720) / 2, 529, 0.0f,
					78 - (FULLWIDTH - 720) / 2, 469, 0.0f,
					778 - (FULLWIDTH - 720) / 2, 469, 0.0f,
					778 - (FULLWIDTH - 720) / 2, 529, 0.0f, });
			DT_Feature.SetupTriangle();
			DT_Feature.SetupImage();
		}
		if (cat == 32) {
			if (itemnumber == 8) {
				Item_dt_FeatureT.newTextRe("선명하게 디데이를 비춥니다", 25, 44, 42,
						35, true, 700, 60);
			}
			DT_Feature.setVertices(new float[] {

					78 - (FULLWIDTH - 720) / 2, 497, 0.0f,
					78 - (FULLWIDTH - 720) / 2, 437, 0.0f,
					778 - (FULLWIDTH - 720) / 2, 437, 0.0f,
					778 - (FULLWIDTH - 720) / 2, 497, 0.0f, });
			DT_Feature.SetupTriangle();
			DT_Feature.SetupImage();
		}
		// Compatibility row at y 220..280; its 700-wide description quad starts at 641 minus the
		// text width, right-aligning it to 641, e.g. a 500-wide text gives 141..841.
		if (cat == 10) {
			Item_dt_bottomT.newTextRe("호환성", 24, 152, 152, 152, false, 100, 60);
			Item_dt_bottomDesT
					.newTextRe(
							"Samsung Experience, LG 런처, 그리고 기본 안드로이드 런처",
							18, 109, 109, 109, true, 700, 60);
			DT_Bottom.setVertices(new float[] {
					79 - (FULLWIDTH - 720) / 2, 280, 0.0f,
					79 - (FULLWIDTH - 720) / 2, 220, 0.0f,
					179 - (FULLWIDTH - 720) / 2, 220, 0.0f,
					179 - (FULLWIDTH - 720) / 2, 280, 0.0f, });
			DT_Bottom.SetupTriangle();
			DT_Bottom.SetupImage();
			DT_BottomDescript.setVertices(new float[] {
					641 + (FULLWIDTH - 720) / 2 - Item_dt_bottomDesT.mywidth,
					277,
					0.0f,
					641 + (FULLWIDTH - 720) / 2 - Item_dt_bottomDesT.mywidth,
					217, 0.0f,
					1341 + (FULLWIDTH - 720) / 2 - Item_dt_bottomDesT.mywidth,
					217,
					0.0f,
					1341 + (FULLWIDTH - 720) / 2 - Item_dt_bottomDesT.mywidth,
					277,
					0.0f, });
			DT_BottomDescript.SetupTriangle();
			DT_BottomDescript.SetupImage();
		}
		// Usage row, 50 units below the compatibility row and built the same way.
		if (cat == 11) {
			Item_dt_bottomT.newTextRe("사용법", 24, 152, 152, 152, false, 100, 60);
			Item_dt_bottomDesT.newTextRe(
					"홈화면에서 위젯 추가 - hwatch - DIA위젯 을 배치합니다",
					18, 109, 109, 109, true, 700, 60);
			DT_Bottom.setVertices(new float[] {
					79 - (FULLWIDTH - 720) / 2, 230, 0.0f,
					79 - (FULLWIDTH - 720) / 2, 170, 0.0f,
					179 - (FULLWIDTH - 720) / 2, 170, 0.0f,
					179 - (FULLWIDTH - 720) / 2, 230, 0.0f, });
			DT_Bottom.SetupTriangle();
			DT_Bottom.SetupImage();
			DT_BottomDescript.setVertices(new float[] {
					641 + (FULLWIDTH - 720) / 2 - Item_dt_bottomDesT.mywidth,
					228,
					0.0f,
					641 + (FULLWIDTH - 720) / 2 - Item_dt_bottomDesT.mywidth,
					168, 0.0f,
					1341 + (FULLWIDTH - 720) / 2 - Item_dt_bottomDesT.mywidth,
					168,
					0.0f,
					1341 + (FULLWIDTH - 720) / 2 - Item_dt_bottomDesT.mywidth,
					228,
					0.0f, });
			DT_BottomDescript.SetupTriangle();
			DT_BottomDescript.SetupImage();
		}
		// Feature line for themes at y 303..363, below the taller theme picture.
		if (cat == 40) {
			DT_Feature.setVertices(new float[] {
					78 - (FULLWIDTH - 720) / 2, 363, 0.0f,
					78 - (FULLWIDTH - 720) / 2, 303, 0.0f,
					778 - (FULLWIDTH - 720) / 2, 303, 0.0f,
					778 - (FULLWIDTH - 720) / 2,
					363, 0.0f, });
			DT_Feature.SetupTriangle();
			DT_Feature.SetupImage();
		}
		// Price text of the first theme in the colour its list row uses.
		if (cat == 41) {
			Item_01_PriceT.newTextRe("5C", 48, 239, 200, 200, true, 100, 60);
		}
	}

	/**
	 * Creates the quads and text renderers shared by every phase and lays out the fixed header,
	 * hit rectangles, plate and easing curves; both constructors call it, so mint, camera and
	 * FULLWIDTH must be set first.
	 */
	private void initial() {
		earnDT = 0;
		back = new VerticesAttribute(720, 1280, camera);
		CloseBTN = new VerticesAttribute(720, 1280, camera);
		CloseBTN2 = new VerticesAttribute(720, 1280, camera);
		earn = new VerticesAttribute(720, 1280, camera);
		earnef = new VerticesAttribute(720, 1280, camera);
		FIX = new VerticesAttribute(720, 1280, camera);
		DIA_TITLE = new VerticesAttribute(720, 1280, camera);
		MYDIA = new VerticesAttribute(720, 1280, camera);
		Item_Back = new VerticesAttribute(720, 1280, camera);
		Item_Back_Line = new VerticesAttribute(720, 1280, camera);
		Text_CENTER = new VerticesAttribute(720, 1280, camera);
		Back_Black = new VerticesAttribute(720, 1280, camera);
		V_Cat_Wid = new VerticesAttribute(720, 1280, camera);
		V_Cat_Theme = new VerticesAttribute(720, 1280, camera);
		V_Cat_Now = new VerticesAttribute(720, 1280, camera);
		DT_ThemeColor = null;
		DT_ThemeColor = new VerticesAttribute(720, 1280, camera);
		Item_Price_EVENT = new VerticesAttribute(720, 1280, camera);

		Item_01_Name = new VerticesAttribute(720, 1280, camera);
		Item_01_desc = new VerticesAttribute(720, 1280, camera);
		Item_01_BuyBtn = new VerticesAttribute(720, 1280, camera);
		Item_01_Price = new VerticesAttribute(720, 1280, camera);
		Item_01_PriceIcon = new VerticesAttribute(720, 1280, camera);
		V_Plate = new VerticesAttribute(720, 1280, camera);
		V_PlateFULL = new VerticesAttribute(720, 1280, camera);
		Item_01_NameT = new TextRenderer(mint, 720, 1280);
		Item_01_NameT.newText("내가 직접 나서겠다", 30, 231, 164, 58, true, 400,
				60);
		Item_01_descT = new TextRenderer(mint, 720, 1280);
		Item_01_descT.newText("선택형 · 디데이 · 크기설정", 18, 55, 55, 55, false,
				400, 60);
		Item_01_PriceT = new TextRenderer(mint, 720, 1280);
		Item_01_PriceT.newText("10C", 48, 231, 164, 58, false, 100, 60);

		T_DIA_TITLE = new TextRenderer(mint, 720, 1280);
		T_DIA_TITLE.newText("DIA", 36, 46, 46, 46, true, 200, 100);
		T_MYDIA = new TextRenderer(mint, 720, 1280);
		T_MYDIA.newText("0C", 36, 231, 164, 58, true, 200, 100);

		Tex_Center = new TextRenderer(mint, 720, 1280);
		Tex_Center.newText("구매중", 100, 255, 255, 255, true, 720, 100);

		Item_dt_TitleT = new TextRenderer(mint, 720, 1280);
		Item_dt_TitleT.newText("0C", 36, 231, 164, 58, true, 200, 100);

		// Rectangles take x, y, width and height in the 720 by 1280 reference and cover the quads
		// drawn there, e.g. CLOSEBTN covers the CloseBTN quad at y 1147..1247.
		EARN = new Rectangle((720 - FULLWIDTH) / 2, 1051, 503, 80);
		CLOSEBTN = new Rectangle(600 + (FULLWIDTH - 720) / 2, 1147, 100, 100);
		CATEGORY_WIDGET = new Rectangle(47 + -(FULLWIDTH - 720) / 2, 882, 135,
				72);
		CATEGORY_THEME = new Rectangle(182 + -(FULLWIDTH - 720) / 2, 882, 135,
				72);

		// Row areas are 165 tall and step down by 190; Item_Top_REC at 697 covers the first row's
		// background at 697..862.
		Item_Top_REC = new Rectangle(-(FULLWIDTH - 720) / 2, 697,
				(FULLWIDTH - 720) / 2 + 720, 165);
		Item_Mid_REC = new Rectangle(-(FULLWIDTH - 720) / 2, 507,
				(FULLWIDTH - 720) / 2 + 720, 165);
		Item_Bot_REC = new Rectangle(-(FULLWIDTH - 720) / 2, 317,
				(FULLWIDTH - 720) / 2 + 720, 165);
		Item_4_REC = new Rectangle(-(FULLWIDTH - 720) / 2, 127,
				(FULLWIDTH - 720) / 2 + 720, 165);
		Item_5_REC = new Rectangle(-(FULLWIDTH - 720) / 2, -63,
				(FULLWIDTH - 720) / 2 + 720, 165);
		Item_6_REC = new Rectangle(-(FULLWIDTH - 720) / 2, -253,
				(FULLWIDTH - 720) / 2 + 720, 165);

		// Covers the detail's buy button at y 1010..1051 with some margin.
		Item_01_Buy_Rec = new Rectangle(563 + (FULLWIDTH - 720) / 2, 1000, 100,
				63);

		// The plate and purchase curves start with the same control points that their later
		// replacements use.
		backbezier = new MintBezier4();
		backbezier.cubicBezier(1, .57f, .05f, .22f, .97f);

		pcsbezier = new MintBezier4();
		pcsbezier.cubicBezier(1, 0, 1, .28f, .91f);

		// The background reaches far past 720 by 1280 so it covers any screen shape.
		back.setVertices(new float[] { -500, 1400, 0.0f, -500, -600, 0.0f,
				1400, -600, 0.0f, 1400, 1400, 0.0f, });
		back.SetupTriangle();
		back.SetupImage();
		CloseBTN.setVertices(new float[] {
				600 + (FULLWIDTH - 720) / 2,
				1247,
				0.0f,
				600 + (FULLWIDTH - 720) / 2,
				1147,
				0.0f,
				700 + (FULLWIDTH - 720) / 2,
				1147,
				0.0f,
				700 + (FULLWIDTH - 720) / 2,
				1247, 0.0f,

		});
		CloseBTN.SetupTriangle();
		CloseBTN.SetupImage();
		CloseBTN2.setVertices(new float[] {
				626 + (FULLWIDTH - 720) / 2,
				1221,
				0.0f,
				626 + (FULLWIDTH - 720) / 2,
				1173,
				0.0f,
				674 + (FULLWIDTH - 720) / 2,
				1173,
				0.0f,
				674 + (FULLWIDTH - 720) / 2,
				1221, 0.0f,

		});
		CloseBTN2.SetupTriangle();
		CloseBTN2.SetupImage();
		DIA_TITLE.setVertices(new float[] {
				-T_DIA_TITLE.mywidth + 676 + (FULLWIDTH - 720) / 2,
				1125,
				0.0f,
				-T_DIA_TITLE.mywidth + 676 + (FULLWIDTH - 720) / 2,
				1025,
				0.0f,
				-T_DIA_TITLE.mywidth + 876 + (FULLWIDTH - 720) / 2,
				1025,
				0.0f,
				-T_DIA_TITLE.mywidth + 876 + (FULLWIDTH - 720) / 2,
				1125, 0.0f,

		});
		DIA_TITLE.SetupTriangle();
		DIA_TITLE.SetupImage();
		MYDIA.setVertices(new float[] {
				-T_MYDIA.mywidth + 676 + (FULLWIDTH - 720) / 2,
				1084,
				0.0f,
				-T_MYDIA.mywidth + 676 + (FULLWIDTH - 720) / 2,
				984,
				0.0f,
				-T_MYDIA.mywidth + 876 + (FULLWIDTH - 720) / 2,
				984,
				0.0f,
				-T_MYDIA.mywidth + 876 + (FULLWIDTH - 720) / 2,
				1084, 0.0f,

		});
		MYDIA.SetupTriangle();
		MYDIA.SetupImage();
		FIX.setVertices(new float[] {

				255, 822, 0.0f, 255, 478, 0.0f, 465, 478, 0.0f, 465, 822, 0.0f,

		});
		FIX.SetupTriangle();
		FIX.SetupImage();
		// The banner starts at y 1013..1093; enterAnimation moves it to 1051..1131, where EARN
		// expects it.
		earn.setVertices(new float[] { (720 - FULLWIDTH) / 2, 1093, 0.0f,
				(720 - FULLWIDTH) / 2, 1013, 0.0f,
				(720 - FULLWIDTH) / 2 + 503, 1013, 0.0f,
				(720 - FULLWIDTH) / 2 + 503, 1093, 0.0f,

		});
		earn.SetupTriangle();
		earn.SetupImage();
		earnef.setVertices(new float[] { (720 - FULLWIDTH) / 2, 1093, 0.0f,
				(720 - FULLWIDTH) / 2, 1013, 0.0f,
				(720 - FULLWIDTH) / 2 + 503, 1013, 0.0f,
				(720 - FULLWIDTH) / 2 + 503, 1093, 0.0f,

		});
		earnef.SetupTriangle();
		earnef.SetupImage();
		Back_Black.setVertices(new float[] { -500, 1600, 0.0f, -500, -600,
				0.0f, 1700, -600, 0.0f, 1700, 1600, 0.0f, });
		Back_Black.SetupTriangle();
		Back_Black.SetupImage();
		// The plate starts with zero height at y 640, and state 3 grows it.
		V_Plate.setVertices(new float[] {

		720 - FULLWIDTH, 640, 0.0f, 720 - FULLWIDTH, 640, 0.0f,
				720 - (720 - FULLWIDTH), 640, 0.0f, 720 - (720 - FULLWIDTH),
				640, 0.0f,

		});
		V_Plate.SetupImage();
		V_Plate.SetupTriangle();
		V_PlateFULL.setVertices(new float[] {

		720 - FULLWIDTH, 1500, 0.0f, 720 - FULLWIDTH, -300, 0.0f,
				720 - (720 - FULLWIDTH), -300, 0.0f, 720 - (720 - FULLWIDTH),
				1500, 0.0f,

		});
		V_PlateFULL.SetupImage();
		V_PlateFULL.SetupTriangle();
		beziercurve = new MintBezier4();
		beziercurve.cubicBezier(1, .41f, .04f, .53f, .95f);

	}

    /**
     * Sets the dialog text for type 1 (opening phase), 2 (success) or 3 (failure) and lays its
     * quad around the centre, enlarged by vap; other types keep the current text.
     */
    public void setttt(int ty, float vap)
    {
        if(ty==1) {
            Tex_Center.newTextRe("구매중", 100, 255, 255, 255, true, 720, 100);
        } else if(ty==2) {
            Tex_Center.newTextRe("구매완료", 100, 74, 235, 225, true, 720, 100);
        } else if(ty==3) {
            Tex_Center.newTextRe("다이아 부족", 100, 235, 74, 97, true, 720, 100);
        }
        // The quad is 720 + 1.25 × vap wide and 100 + vap tall around y 660; e.g. vap 300 makes it
        // 1095 by 400 with its left edge 75 further left, so the text looks larger and settles as
        // vap reaches 0.
        Text_CENTER.setVertices(new float[]{
                720.0f/2f-Tex_Center.mywidth/2f-vap/4f, 860.0f-150f+vap/2f,0.0f,
                720.0f/2f-Tex_Center.mywidth/2f-vap/4f, 760.0f-150f-vap/2f,0.0f,
                1080f-Tex_Center.mywidth/2f + vap, 760.0f-150f-vap/2f, 0.0f,
                1080f-Tex_Center.mywidth/2f + vap, 860.0f-150f+vap/2f, 0.0f
        });
        Text_CENTER.SetupTriangle();
        Text_CENTER.SetupImage();
    }



    /**
     * Lays out one list row in list coordinates: it rewrites the shared name, description and
     * price texts for the row code and places the row's quads, since one set of objects draws
     * every row in turn.
     */
    private void ItemInitial(int it)
    {
        float Ypointd = 0;
        // Row tops are 862, 672, 482, 292 and 102 for rows 1..5, each 190 below the last; theme
        // codes 11..13 reuse the first three.
        if(it==1) {
            Ypointd = 712.0f+150;
            Item_01_NameT.newTextRe("내가 직접 나서겠다", 30,231, 164, 58, true, 400, 60);
            Item_01_descT.newTextRe("선택형 · 디데이 · 크기설정", 18,55, 55, 55, true, 400, 60);
            Item_01_PriceT.newTextRe("5C", 48,231, 164, 58, true, 100, 60);
            Item_01_PriceIcon.setVertices(new float[] {
                    303.0f-(720f-FULLWIDTH)/2f, Ypointd-165f + 132f, 0.0f,
                    303.0f-(720f-FULLWIDTH)/2f, Ypointd-165f, 0.0f,
                    502.0f-(720f-FULLWIDTH)/2f, Ypointd-165f, 0.0f,
                    502.0f-(720f-FULLWIDTH)/2f, Ypointd-165f + 132f, 0.0f,
            });
            Item_01_PriceIcon.SetupTriangle();
            Item_01_PriceIcon.SetupImage();
        } else if(it==2) {
            Ypointd = 522.0f+150;
            Item_01_NameT.newTextRe("적숭이", 30,231, 164, 58, true, 400, 60);
            Item_01_descT.newTextRe("선택형 · 디데이 · 크기설정", 18,55, 55, 55, true, 400, 60);
            Item_01_PriceT.newTextRe("5C", 48,231, 164, 58, true, 100, 60);
            Item_01_PriceIcon.setVertices(new float[] {
                    290.0f-(720f-FULLWIDTH)/2f, Ypointd-165f + 115f, 0.0f,
                    290.0f-(720f-FULLWIDTH)/2f, Ypointd-165f, 0.0f,
                    458.2f-(720f-FULLWIDTH)/2f, Ypointd-165f, 0.0f,
                    458.2f-(720f-FULLWIDTH)/2f, Ypointd-165f + 115f, 0.0f,
            });
            Item_01_PriceIcon.SetupTriangle();
            Item_01_PriceIcon.SetupImage();
        } else if(it==3) {
            Ypointd = 332.0f+150;
            Item_01_NameT.newTextRe("아무것도 안했는데", 30,231, 164, 58, true, 400, 60);
            Item_01_descT.newTextRe("디데이 · 크기설정", 18,55, 55, 55, true, 400, 60);
            Item_01_PriceT.newTextRe("5C", 48,231, 164, 58, true, 100, 60);
            Item_01_PriceIcon.setVertices(new float[] {
                    326.0f-(720f-FULLWIDTH)/2f, Ypointd-165f + 117f, 0.0f,
                    326.0f-(720f-FULLWIDTH)/2f, Ypointd-165f, 0.0f,
                    492.0f-(720f-FULLWIDTH)/2f, Ypointd-165f, 0.0f,
                    492.0f-(720f-FULLWIDTH)/2f, Ypointd-165f + 117f, 0.0f,
            });
            Item_01_PriceIcon.SetupTriangle();
            Item_01_PriceIcon.SetupImage();
        } else if(it==4) {
            Ypointd = 142.0f+150;
            Item_01_NameT.newTextRe("샤프컬렉션", 30,231, 164, 58, true, 400, 60);
            Item_01_descT.newTextRe("크기설정", 18,55, 55, 55, true, 400, 60);
            Item_01_PriceT.newTextRe("5C", 48,231, 164, 58, true, 100, 60);
            Item_01_PriceIcon.setVertices(new float[] {
                    278.0f-(720f-FULLWIDTH)/2f, Ypointd-165f + 115.5f, 0.0f,
                    278.0f-(720f-FULLWIDTH)/2f, Ypointd-165f, 0.0f,
                    518.0f-(720f-FULLWIDTH)/2f, Ypointd-165f, 0.0f,
                    518.0f-(720f-FULLWIDTH)/2f, Ypointd-165f + 115.5f, 0.0f,
            });
            Item_01_PriceIcon.SetupTriangle();
            Item_01_PriceIcon.SetupImage();
        } else if(it==5) {
            Ypointd = -48.0f+150;
            Item_01_NameT.newTextRe("햇빛이 선명하게", 30,231, 164, 58, true, 400, 60);
            Item_01_descT.newTextRe("디데이 · 크기설정", 18,55, 55, 55, true, 400, 60);
            Item_01_PriceT.newTextRe("5C", 48,231, 164, 58, true, 100, 60);
            Item_01_PriceIcon.setVertices(new float[] {
                    144f-(720f-FULLWIDTH)/2f, Ypointd-165f+82f+80.85f, 0.0f,
                    144f-(720f-FULLWIDTH)/2f, Ypointd-165f+82f-80.85f, 0.0f,
                    480f-(720f-FULLWIDTH)/2f, Ypointd-165f+82f-80.85f, 0.0f,
                    480f-(720f-FULLWIDTH)/2f, Ypointd-165f+82f+80.85f, 0.0f,
            });
            Item_01_PriceIcon.SetupTriangle();
            Item_01_PriceIcon.SetupImage();
        } else if(it==11) {
            Ypointd = 712.0f+150;
            Item_01_NameT.newTextRe("벚꽃에 살구에 평가원더해서", 30,200, 169, 175, true, 400, 60);
            Item_01_descT.newTextRe("메인화면 테마", 18,55, 55, 55, true, 400, 60);
            Item_01_PriceT.newTextRe("5C", 48,239, 200, 200, true, 100, 60);
            Item_01_PriceIcon.setVertices(new float[] {
                    305.0f-(720f-FULLWIDTH)/2f, Ypointd-165f + 69f, 0.0f,
                    305.0f-(720f-FULLWIDTH)/2f, Ypointd-165f, 0.0f,
                    535.0f-(720f-FULLWIDTH)/2f, Ypointd-165f, 0.0f,
                    535.0f-(720f-FULLWIDTH)/2f, Ypointd-165f + 69f, 0.0f,
            });
            Item_01_PriceIcon.SetupTriangle();
            Item_01_PriceIcon.SetupImage();
        } else if(it==12) {
            Ypointd = 522.0f+150;
            Item_01_NameT.newTextRe("고대비", 30,30, 30, 30, true, 400, 60);
            Item_01_descT.newTextRe("메인화면 테마", 18,55, 55, 55, true, 400, 60);
            Item_01_PriceT.newTextRe("1C", 48,117, 117, 117, true, 100, 60);
            Item_01_PriceIcon.setVertices(new float[] {
                    305.0f-(720f-FULLWIDTH)/2f, Ypointd-165f + 69f, 0.0f,
                    305.0f-(720f-FULLWIDTH)/2f, Ypointd-165f, 0.0f,
                    535.0f-(720f-FULLWIDTH)/2f, Ypointd-165f, 0.0f,
                    535.0f-(720f-FULLWIDTH)/2f, Ypointd-165f + 69f, 0.0f,
            });
            Item_01_PriceIcon.SetupTriangle();
            Item_01_PriceIcon.SetupImage();
        } else if(it==13) {
            Ypointd = 332.0f+150;
            Item_01_NameT.newTextRe("올때메로나", 30,178, 188, 188, true, 400, 60);
            Item_01_descT.newTextRe("메인화면 테마", 18,55, 55, 55, true, 400, 60);
            Item_01_PriceT.newTextRe("5C", 48,142, 213, 195, true, 100, 60);
            Item_01_PriceIcon.setVertices(new float[] {
                    305.0f-(720f-FULLWIDTH)/2f, Ypointd-165f + 69f, 0.0f,
                    305.0f-(720f-FULLWIDTH)/2f, Ypointd-165f, 0.0f,
                    535.0f-(720f-FULLWIDTH)/2f, Ypointd-165f, 0.0f,
                    535.0f-(720f-FULLWIDTH)/2f, Ypointd-165f + 69f, 0.0f,
            });
            Item_01_PriceIcon.SetupTriangle();
            Item_01_PriceIcon.SetupImage();
        }

        // Row centre, 82 below the top of the 165-tall background.
        float YpointCent = Ypointd-82f;

        Item_Back.setVertices( new float[] {
                0.0f+(720f-FULLWIDTH)/2f, Ypointd, 0.0f,
                0.0f+(720f-FULLWIDTH)/2f, Ypointd-165f, 0.0f,
                720.0f-(720f-FULLWIDTH)/2f, Ypointd-165f, 0.0f,
                720.0f-(720f-FULLWIDTH)/2f, Ypointd, 0.0f
        });
        Item_Back.SetupTriangle();
        Item_Back.SetupImage();
        // The 4-unit underline sits directly below the background.
        Item_Back_Line.setVertices( new float[] {
                0.0f+(720f-FULLWIDTH)/2f, Ypointd-165f, 0.0f,
                0.0f+(720f-FULLWIDTH)/2f, Ypointd-165f-4f, 0.0f,
                720.0f-(720f-FULLWIDTH)/2f, Ypointd-165f-4f, 0.0f,
                720.0f-(720f-FULLWIDTH)/2f, Ypointd-165f, 0.0f
        });
        Item_Back_Line.SetupTriangle();
        Item_Back_Line.SetupImage();
        Item_01_Name.setVertices( new float[] {
                0.0f+(720f-FULLWIDTH)/2f+58f, 28f+YpointCent, 0.0f,
                0.0f+(720f-FULLWIDTH)/2f+58f, 28f+YpointCent-60f, 0.0f,
                400.0f+(720f-FULLWIDTH)/2f+58f, 28f+YpointCent-60f, 0.0f,
                400.0f+(720f-FULLWIDTH)/2f+58f, 28f+YpointCent, 0.0f
        });
        Item_01_Name.SetupTriangle();
        Item_01_Name.SetupImage();
        Item_01_desc.setVertices( new float[] {
                0.0f+(720f-FULLWIDTH)/2f+58f, YpointCent-10f, 0.0f,
                0.0f+(720f-FULLWIDTH)/2f+58f, YpointCent-10f-60f, 0.0f,
                400.0f+(720f-FULLWIDTH)/2f+58f, YpointCent-10f-60f, 0.0f,
                400.0f+(720f-FULLWIDTH)/2f+58f, YpointCent-10f, 0.0f
        });
        Item_01_desc.SetupTriangle();
        Item_01_desc.SetupImage();
        // 17 by 23 arrow, 46..63 units in from the visible right edge.
        Item_01_BuyBtn.setVertices( new float[] {
                674f-(720f-FULLWIDTH)/2f, 11.5f+YpointCent, 0.0f,
                674f-(720f-FULLWIDTH)/2f, YpointCent-11.5f, 0.0f,
                657f-(720f-FULLWIDTH)/2f, YpointCent-11.5f, 0.0f,
                657f-(720f-FULLWIDTH)/2f, 11.5f+YpointCent, 0.0f
        });
        Item_01_BuyBtn.SetupTriangle();
        Item_01_BuyBtn.SetupImage();
        // 142 by 77 badge centred on the price text: the price quad starts at 622 minus the text
        // width, so the text's middle lies at 622 minus half of it.
        Item_Price_EVENT.setVertices( new float[] {
                622f-(720f-FULLWIDTH)/2f-Item_01_PriceT.mywidth/2f-71f, 38.5f+YpointCent, 0.0f,
                622f-(720f-FULLWIDTH)/2f-Item_01_PriceT.mywidth/2f-71f, YpointCent-38.5f, 0.0f,
                622f-(720f-FULLWIDTH)/2f-Item_01_PriceT.mywidth/2f+71f, YpointCent-38.5f, 0.0f,
                622f-(720f-FULLWIDTH)/2f-Item_01_PriceT.mywidth/2f+71f, 38.5f+YpointCent, 0.0f
        });
        Item_Price_EVENT.SetupTriangle();
        Item_Price_EVENT.SetupImage();
        // The price is right-aligned to x 622, shifted by the extra width; e.g. an 800-wide screen
        // and a 60-wide text start the quad at 622 + 40 − 60 = 602.
        Item_01_Price.setVertices( new float[] {
                622f-(720f-FULLWIDTH)/2f-Item_01_PriceT.mywidth, 18f+YpointCent, 0.0f,
                622f-(720f-FULLWIDTH)/2f-Item_01_PriceT.mywidth, 18f+YpointCent-60f, 0.0f,
                722f-(720f-FULLWIDTH)/2f-Item_01_PriceT.mywidth, 18f+YpointCent-60f, 0.0f,
                722f-(720f-FULLWIDTH)/2f-Item_01_PriceT.mywidth, 18f+YpointCent, 0.0f
        });
        Item_01_Price.SetupTriangle();
        Item_01_Price.SetupImage();

    }


	/**
	 * Enter-animation version of the widget row layout: the icon, name and description shift by
	 * point − 300 and slide in from 300 units left as point goes from 0 to 300, while the
	 * background, underline, arrow and price stay put.
	 */
	private void ItemInitial(int tyu,float point){
		float Ypointd=0f;
		float YpointCent=0f;
		if(tyu==1){
			Ypointd=862;
			Item_01_NameT.newTextRe("내가 직접 나서겠다", 30, 231,164,58,true,400,60);
			Item_01_descT.newTextRe("선택형 · 디데이 · 크기설정", 18, 55,55,55,true,400,60);
			Item_01_PriceT.newTextRe("5C", 48, 231,164,58,true,100,60);
			
			Item_01_PriceIcon.setVertices(new float[]{303-((720-FULLWIDTH)/2)+point-300,Ypointd-165+132,0,
					303-((720-FULLWIDTH)/2)+point-300,Ypointd-165,0,
					502-((720-FULLWIDTH)/2)+point-300,Ypointd-165,0,
					502-((720-FULLWIDTH)/2)+point-300,Ypointd-165+132,0});
			Item_01_PriceIcon.SetupTriangle();
			Item_01_PriceIcon.SetupImage();			
		}else if(tyu==2){
			Ypointd=672;
			Item_01_NameT.newTextRe("적숭이", 30, 231,164,58,true,400,60);
			Item_01_descT.newTextRe("선택형 · 디데이 · 크기설정", 18, 55,55,55,true,400,60);
			Item_01_PriceT.newTextRe("5C", 48, 231,164,58,true,100,60);
			Item_01_PriceIcon.setVertices(new float[]{290-((720-FULLWIDTH)/2)+point-300,Ypointd-165+115,0,
					290-((720-FULLWIDTH)/2)+point-300,Ypointd-165,0,
					458.2f-((720-FULLWIDTH)/2)+point-300,Ypointd-165,0,
					458.2f-((720-FULLWIDTH)/2)+point-300,Ypointd-165+115,0});			
			Item_01_PriceIcon.SetupTriangle();
			Item_01_PriceIcon.SetupImage();
		}else if(tyu==3){
			Ypointd=482;
			Item_01_NameT.newTextRe("아무것도 안했는데", 30, 231,164,58,true,400,60);
			Item_01_descT.newTextRe("디데이 · 크기설정", 18, 55,55,55,true,400,60);
			Item_01_PriceT.newTextRe("5C", 48, 231,164,58,true,100,60);
			Item_01_PriceIcon.setVertices(new float[]{
					326-((720-FULLWIDTH)/2)+point-300,Ypointd-165+117,0,
					326-((720-FULLWIDTH)/2)+point-300,Ypointd-165,0,
					492-((720-FULLWIDTH)/2)+point-300,Ypointd-165,0,
					492-((720-FULLWIDTH)/2)+point-300,Ypointd-165+117,0});					
			Item_01_PriceIcon.SetupTriangle();
			Item_01_PriceIcon.SetupImage();			
		}else if(tyu==4){
			Ypointd=292;
			Item_01_NameT.newTextRe("샤프컬렉션", 30, 231,164,58,true,400,60);
			Item_01_descT.newTextRe("크기설정", 18, 55,55,55,true,400,60);
			Item_01_PriceT.newTextRe("5C", 48, 231,164,58,true,100,60);
			Item_01_PriceIcon.setVertices(new float[]{
					278-((720-FULLWIDTH)/2)+point-300,Ypointd-165+115.5f,0,
					278-((720-FULLWIDTH)/2)+point-300,Ypointd-165,0,
					518-((720-FULLWIDTH)/2)+point-300,Ypointd-165,0,
					518-((720-FULLWIDTH)/2)+point-300,Ypointd-165+115.5f,0});
			Item_01_PriceIcon.SetupTriangle();
			Item_01_PriceIcon.SetupImage();			
		}else if(tyu==5){
			Ypointd=102;
			Item_01_NameT.newTextRe("햇빛이 선명하게", 30, 231,164,58,true,400,60);
			Item_01_descT.newTextRe("디데이 · 크기설정", 18, 55,55,55,true,400,60);
			Item_01_PriceT.newTextRe("5C", 48, 231,164,58,true,100,60);
			Item_01_PriceIcon.setVertices(new float[]{
					144-((720-FULLWIDTH)/2)+point-300,Ypointd-165+82+80.85f,0,
					144-((720-FULLWIDTH)/2)+point-300,Ypointd-165+82-80.85f,0,
					480-((720-FULLWIDTH)/2)+point-300,Ypointd-165+82-80.85f,0,
					480-((720-FULLWIDTH)/2)+point-300,Ypointd-165+82+80.85f,0});
			Item_01_PriceIcon.SetupTriangle();
			Item_01_PriceIcon.SetupImage();			
		}		
		YpointCent=Ypointd-82;
		Item_Back.setVertices(new float[]{(720-FULLWIDTH)/2,Ypointd,0,
				(720-FULLWIDTH)/2,Ypointd-165,0,
				720-((720-FULLWIDTH)/2),Ypointd-165,0,
				720-((720-FULLWIDTH)/2),Ypointd,0});
		Item_Back.SetupTriangle();
		Item_Back.SetupImage();
		Item_Back_Line.setVertices(new float[]{(720-FULLWIDTH)/2,Ypointd-165,0,
				(720-FULLWIDTH)/2,Ypointd-165-4,0,
				720-((720-FULLWIDTH)/2),Ypointd-165-4,0,
				720-((720-FULLWIDTH)/2),Ypointd-165,0});
		Item_Back_Line.SetupTriangle();
		Item_Back_Line.SetupImage();

		Item_01_Name.setVertices(new float[]{(720-FULLWIDTH)/2+58+point-300,28+YpointCent,0,
				(720-FULLWIDTH)/2+58+point-300,28+YpointCent-60,0,
				(720-FULLWIDTH)/2+458+point-300,28+YpointCent-60,0,
				(720-FULLWIDTH)/2+458+point-300,28+YpointCent,0});
		Item_01_Name.SetupTriangle();
		Item_01_Name.SetupImage();
		Item_01_desc.setVertices(new float[]{(720-FULLWIDTH)/2+58+point-300,YpointCent-10,0,
				(720-FULLWIDTH)/2+58+point-300,YpointCent-10-60,0,
				(720-FULLWIDTH)/2+458+point-300,YpointCent-10-60,0,
				(720-FULLWIDTH)/2+458+point-300,YpointCent-10,0});
		Item_01_desc.SetupTriangle();
		Item_01_desc.SetupImage();
		Item_01_BuyBtn.setVertices(new float[]{
				674-((720-FULLWIDTH)/2),YpointCent+11.5f,0,
				674-((720-FULLWIDTH)/2),YpointCent-11.5f,0,
				657-((720-FULLWIDTH)/2),YpointCent-11.5f,0,
				657-((720-FULLWIDTH)/2),YpointCent+11.5f,0});
		Item_01_BuyBtn.SetupTriangle();
		Item_01_BuyBtn.SetupImage();

		Item_Price_EVENT.setVertices(new float[]{
				622-((720-FULLWIDTH)/2)-Item_01_PriceT.mywidth/2-71,YpointCent+38.5f,0,
				622-((720-FULLWIDTH)/2)-Item_01_PriceT.mywidth/2-71,YpointCent-38.5f,0,
				622-((720-FULLWIDTH)/2)-Item_01_PriceT.mywidth/2+71,YpointCent-38.5f,0,
				622-((720-FULLWIDTH)/2)-Item_01_PriceT.mywidth/2+71,YpointCent+38.5f,0
		});
		Item_Price_EVENT.SetupTriangle();
		Item_Price_EVENT.SetupImage();		
		Item_01_Price.setVertices(new float[]{
				622-((720-FULLWIDTH)/2)-Item_01_PriceT.mywidth,18+YpointCent,0,
				622-((720-FULLWIDTH)/2)-Item_01_PriceT.mywidth,18+YpointCent-60,0,
				722-((720-FULLWIDTH)/2)-Item_01_PriceT.mywidth,18+YpointCent-60,0,
				722-((720-FULLWIDTH)/2)-Item_01_PriceT.mywidth,18+YpointCent,0});
		Item_01_Price.SetupTriangle();
		Item_01_Price.SetupImage();

	}
	/**
	 * Reads the saved record laid out as DIAS@A0@A1@A2@balance@version@A3@A4@A5@A7@A8@END%flag, as
	 * saveDia writes it; e.g. "DIAS@0@1@0@3@1113@0@0@0@0@0@END%false" splits into 12 fields with
	 * vs[11] being "END%false". Records of older versions stop earlier.
	 */
	public void loadDataDia(){
		String baredd=mint.Load_data_Bared("userhwatch.dia");
		// With no record, the policy renderers are built and the policy screen shown, and the
		// balance and ownership flags keep their defaults.
		if(baredd==null){
			T_POLICY=new TextRenderer(mint,720,1280);
			T_POLICY_TITLE=new TextRenderer(mint,720,1280);
			T_POLICY_T=new TextRenderer(mint,720,1280);
			T_C_T=new TextRenderer(mint,720,1280);
			T_C=new TextRenderer(mint,720,1280);
			T_USE=new TextRenderer(mint,720,1280);
			T_USE_T=new TextRenderer(mint,720,1280);
			T_BUY=new TextRenderer(mint,720,1280);
			T_BUY_T=new TextRenderer(mint,720,1280);			
			POL_TITLE=new VerticesAttribute(720,1280,camera);
			POL_TOP_T=new VerticesAttribute(720,1280,camera);
			POL_TOP=new VerticesAttribute(720,1280,camera);
			POL_C_T=new VerticesAttribute(720,1280,camera);
			POL_C=new VerticesAttribute(720,1280,camera);
			POL_USE_T=new VerticesAttribute(720,1280,camera);
			POL_USE=new VerticesAttribute(720,1280,camera);
			POL_BUY_T=new VerticesAttribute(720,1280,camera);
			POL_BUY=new VerticesAttribute(720,1280,camera);
			POL_LINETOP=new VerticesAttribute(720,1280,camera);
			POL_LINEBOTTOM=new VerticesAttribute(720,1280,camera);
			POL_TOPWHITE=new VerticesAttribute(720,1280,camera);
			POL_BOTTOMWHITE=new VerticesAttribute(720,1280,camera);
			POL_NOTICE=new VerticesAttribute(720,1280,camera);
			POL_CHECK=new VerticesAttribute(720,1280,camera);
			loadPolicyData();
			state=99;
		}else{
			if(baredd!=null){
				String[] vs=baredd.split("@");
				if(vs[0].equals("DIAS")){
					this.itemA0=Integer.valueOf(vs[1]);
					this.itemA1=Integer.valueOf(vs[2]);
					this.itemA2=Integer.valueOf(vs[3]);
					this.mydias=Integer.valueOf(vs[4]);
					// Version 1111 or later adds the first two theme flags.
					if(vs.length>=7){
						if(Integer.valueOf(vs[5])>=1111){
							this.itemA3=Integer.valueOf(vs[6]);
							this.itemA4=Integer.valueOf(vs[7]);
						}
					}
					if(vs.length>=9){
						// Version 1112 has A5 and then the END field at index 9; 1113 adds A7 and
						// A8 before it, moving END to index 11.
						if(vs[5].equals("1112")){
							this.itemA5=Integer.valueOf(vs[8]);
							if(vs.length>=10){
								String[] diaeventTT=vs[9].split("%");
								if(diaeventTT[0].equals("END")){
									if(diaeventTT.length>1){
										if(diaeventTT[1].equals("true")){
											alreadycmp_t2mp=true;
										}
									}
								}	
							}
						}else if(vs[5].equals("1113")){
							this.itemA5=Integer.valueOf(vs[8]);
							this.itemA7=Integer.valueOf(vs[9]);
							this.itemA8=Integer.valueOf(vs[10]);
							if(vs.length>=12){
								String[] diaeventTT=vs[11].split("%");
								if(diaeventTT[0].equals("END")){
									if(diaeventTT.length>1){
										if(diaeventTT[1].equals("true")){
											alreadycmp_t2mp=true;
										}
									}
								}	
							}							
						}
					}

					// The tutorial reward is checked after parsing so alreadycmp_t2mp is known;
					// only the balance text is refreshed here, and Render lays out MYDIA after
					// this call.
					checkTutorialP();
					resetMDIA();
				}
			}
			// A record without the policy acceptance file also leads to the policy screen, with
			// the revised title.
			String baredd2=mint.Load_data_Bared("pol202012.dia");
			if(baredd2==null){
				refreshPol=true;
				T_POLICY=new TextRenderer(mint,720,1280);
				T_POLICY_TITLE=new TextRenderer(mint,720,1280);
				T_POLICY_T=new TextRenderer(mint,720,1280);
				T_C_T=new TextRenderer(mint,720,1280);
				T_C=new TextRenderer(mint,720,1280);
				T_USE=new TextRenderer(mint,720,1280);
				T_USE_T=new TextRenderer(mint,720,1280);
				T_BUY=new TextRenderer(mint,720,1280);
				T_BUY_T=new TextRenderer(mint,720,1280);			
				POL_TITLE=new VerticesAttribute(720,1280,camera);
				POL_TOP_T=new VerticesAttribute(720,1280,camera);
				POL_TOP=new VerticesAttribute(720,1280,camera);
				POL_C_T=new VerticesAttribute(720,1280,camera);
				POL_C=new VerticesAttribute(720,1280,camera);
				POL_USE_T=new VerticesAttribute(720,1280,camera);
				POL_USE=new VerticesAttribute(720,1280,camera);
				POL_BUY_T=new VerticesAttribute(720,1280,camera);
				POL_BUY=new VerticesAttribute(720,1280,camera);
				POL_LINETOP=new VerticesAttribute(720,1280,camera);
				POL_LINEBOTTOM=new VerticesAttribute(720,1280,camera);
				POL_TOPWHITE=new VerticesAttribute(720,1280,camera);
				POL_BOTTOMWHITE=new VerticesAttribute(720,1280,camera);
				POL_NOTICE=new VerticesAttribute(720,1280,camera);
				POL_CHECK=new VerticesAttribute(720,1280,camera);
				loadPolicyData();
				state=99;	
			}
		}
	}

	/**
	 * Rebuilds the balance text, e.g. 12 diamonds give "12C"; resetMDIAV must follow because the
	 * quad's x depends on the new width.
	 */
	public void resetMDIA(){
		T_MYDIA.newTextRe(Integer.toString(this.mydias)+"C",36, 231,164,58,true,200,100);	
	}
	/**
	 * Right-aligns the balance quad at 676 minus the text width, 41 units below the title, as
	 * enterAnimation does.
	 */
	public void resetMDIAV(){
		MYDIA.setVertices(new float[]{-T_MYDIA.mywidth+676+(FULLWIDTH-720)/2,1084,0,
				-T_MYDIA.mywidth+676+(FULLWIDTH-720)/2,984,0,
				-T_MYDIA.mywidth+876+(FULLWIDTH-720)/2,984,0,
				-T_MYDIA.mywidth+876+(FULLWIDTH-720)/2,1084,0});
		MYDIA.SetupTriangle();
		MYDIA.SetupImage();
	}
	/**
	 * Rewrites the shared price text: 1 gives "0C", 0 gives "5C", 50 gives "2C" and -1 a grey
	 * "1C"; any other value leaves it as it is.
	 */
	public void resetPrice(int m){		
		if(m==1){
			Item_01_PriceT.newTextRe("0C", 48, 231,164,58,true,100,60);
		}else if(m==0){
			Item_01_PriceT.newTextRe("5C", 48, 231,164,58,true,100,60);
		}else if(m==50){
			Item_01_PriceT.newTextRe("2C", 48, 231,164,58,true,100,60);
		}else if(m==-1){
			Item_01_PriceT.newTextRe("1C", 48, 117,117,117,true,100,60);
		}
	}
	/**
	 * Starts the dated lookup (mode 11) on a daemon thread unless vali already exists; Render
	 * polls vali for its result.
	 */
	private void checkValidity(){
			if(vali==null){
				vali=new DownloadThread(11,0,mint);
				DCA=new Thread(vali);
				DCA.setDaemon(true);
				DCA.start();
				Log.d("CheckEvent","START");
			}
	}
	/**
	 * Same as checkValidity with mode 12 for the general event codes.
	 */
	private void checkEvent(){
		if(vali==null){
			vali=new DownloadThread(12,0,mint);
			DCA=new Thread(vali);
			DCA.setDaemon(true);
			DCA.start();
			Log.d("CheckEvent","START");
		}		
	}

	/*
	 * Policy screen scrolling and text layout, store category labels, and saving
	 * of the tutorial reward and diamond data.
	 */
	public void scrollCal(){
		// slow the scroll speed down towards zero
		if(scrollSpeed>0){
			// While scrollAccel stays within plus or minus 1000 the speed drops by 3000 units per
			// second every second and stops at 0; e.g. 1500 at a frame of 0.016 s becomes 1452.
			if(scrollAccel<1000){
				scrollSpeed-=DTTEST*3000;
			}else{
				scrollSpeed-=scrollAccel*DTTEST;
			}
			if(scrollSpeed<0){
				scrollSpeed=0;
			}
		}else if(scrollSpeed<0){
			if(scrollAccel>-1000){
				scrollSpeed+=DTTEST*3000;
			}else{
				scrollSpeed-=scrollAccel*DTTEST;
			}
			if(scrollSpeed>0){
				scrollSpeed=0;
			}
		}
		// yc moves only while inside 0..750 and is clamped back into that range afterwards; e.g. a
		// speed of 1452 over 0.016 s moves it 23.2.
		if(yc>=0&&yc<=750){
		yc+=scrollSpeed*DTTEST;
		}
		if(yc>750){
			yc=750;
		}else if(yc<0){
			yc=0;
		}
	}
	/**
	 * Loads the four policy texts from assets and wraps them to 600 plus the extra screen width,
	 * then lays out the fixed title, masks, dividers, notice, check image and hit areas; setPV
	 * places the scrolling texts last, since it needs their wrapped heights.
	 */
	public void loadPolicyData(){
		String	pol_top=mint.Load_data_Assets("pol_to.mp3");
		String	pol_c=mint.Load_data_Assets("pol_c.mp3");
		String	pol_buy=mint.Load_data_Assets("pol_buy.mp3");
		String	pol_use=mint.Load_data_Assets("pol_use.mp3");
		Assets.Load_POL(mint);
		int whi=600;
		whi=(int) (whi+(FULLWIDTH-720));
		T_POLICY.newTextLong(pol_top,20,37,37,37,false,whi);
		T_C.newTextLong(pol_c,20,37,37,37,false,whi);
		T_BUY.newTextLong(pol_buy,20,37,37,37,false,whi);
		T_USE.newTextLong(pol_use,20,37,37,37,false,whi);
		int plusx=0;
		// The revised title gets a 700-wide renderer and a quad 400 units wider.
		if(refreshPol){
			T_POLICY_TITLE.newText("약관이 개정되었습니다",38,37,37,37, true, 700, 50);
			plusx=400;
		}else{
			T_POLICY_TITLE.newText("이용약관",38,37,37,37, true, 300, 50);
		}
		T_POLICY_T.newText("[이용약관 동의]",20,37,37,37, true, 300, 50);
		T_C_T.newText("[가상재화 C(다이아)]",20,37,37,37, true, 300, 50);
		T_BUY_T.newText("[상품의 구매]",20,37,37,37, true, 300, 50);
		T_USE_T.newText("[상품의 이용]",20,37,37,37, true, 300, 50);
		POL_TITLE.setVertices(new float[]{67+(720-FULLWIDTH)/2,1280-110,0,67+(720-FULLWIDTH)/2,1120,0,367+(720-FULLWIDTH)/2+plusx,1120,0,367+(720-FULLWIDTH)/2+plusx,1280-110,0
		});
		POL_TITLE.SetupTriangle();
		POL_TITLE.SetupImage();
		// Masks cover y below 350 and from 1082 up; the window between them is the one POLSCROLL
		// covers.
		POL_BOTTOMWHITE.setVertices(new float[]{(720-FULLWIDTH)/2,1280-930,0,(720-FULLWIDTH)/2,1280-1780,0,720-(720-FULLWIDTH)/2,1280-1780,0,720-(720-FULLWIDTH)/2,1280-930,0
		});
		POL_BOTTOMWHITE.SetupTriangle();
		POL_BOTTOMWHITE.SetupImage();
		POL_TOPWHITE.setVertices(new float[]{(720-FULLWIDTH)/2,1280-(1280-1880),0,(720-FULLWIDTH)/2,1280-(1280-1082),0,720-(720-FULLWIDTH)/2,1280-(1280-1082),0,720-(720-FULLWIDTH)/2,1280-(1280-1880),0
		});
		POL_TOPWHITE.SetupTriangle();
		POL_TOPWHITE.SetupImage();
		POL_LINETOP.setVertices(new float[]{
				67+(720-FULLWIDTH)/2,1280-197,0,
				67+(720-FULLWIDTH)/2,1280-199,0,
				653-(720-FULLWIDTH)/2,1280-197,0,
				653-(720-FULLWIDTH)/2,1280-199,0
		});
		POL_LINETOP.SetupTriangle();
		POL_LINETOP.SetupImage();
		POL_LINEBOTTOM.setVertices(new float[]{
				67+(720-FULLWIDTH)/2,1280-929,0,
				67+(720-FULLWIDTH)/2,1280-931,0,
				653-(720-FULLWIDTH)/2,1280-929,0,
				653-(720-FULLWIDTH)/2,1280-931,0
		});
		POL_LINEBOTTOM.SetupTriangle();
		POL_LINEBOTTOM.SetupImage();
		POL_NOTICE.setVertices(new float[]{66.5f,980-680,0,66.5f,922-680,0,653.5f,922-680,0,653.5f,980-680,0});
		POL_NOTICE.SetupTriangle();
		POL_NOTICE.SetupImage();
		POL_CHECK.setVertices(new float[]{573,980-778,0,573,933-778,0,652,933-778,0,652,980-778,0});
		POL_CHECK.SetupTriangle();
		POL_CHECK.SetupImage();
		// POLSCROLL spans y 350..1082 and far more than the screen width; POLCHECK encloses the
		// check image at y 155..202 with a margin.
		POLSCROLL=new Rectangle(-500, 1280-930, 1700, 732);
		POLCHECK=new Rectangle(543,980-835,139,67);
		setPV();
	}
	/**
	 * Rebuilds both labels so the selected one is dark (46) and the other grey (118), and moves
	 * the underline under the selected label, the two positions being 146 units apart.
	 */
	public void changeCategory(){
		if(nowCategory==1){
			T_Cat_Wid=null;
			T_Cat_Wid=new TextRenderer(mint,720,1280);
			T_Cat_Wid.newText("위젯",48,46,46,46, true, 100, 100);
			T_Cat_Theme=null;
			T_Cat_Theme=new TextRenderer(mint,720,1280);
			T_Cat_Theme.newText("테마",48,118,118,118, true, 100, 100);
			V_Cat_Now.setVertices(new float[]{
					(720-FULLWIDTH)/2 + 68,1280-322,0,
					(720-FULLWIDTH)/2 + 68,1280-326,0,
					(720-FULLWIDTH)/2 + 87+68,1280-326,0,
					(720-FULLWIDTH)/2 + 87+68,1280-322,0

			});
			V_Cat_Now.SetupTriangle();
			V_Cat_Now.SetupImage();
		}else if(nowCategory==2){
			T_Cat_Wid=null;
			T_Cat_Wid=new TextRenderer(mint,720,1280);
			T_Cat_Wid.newText("위젯",48,118,118,118, true, 100, 100);
			T_Cat_Theme=null;
			T_Cat_Theme=new TextRenderer(mint,720,1280);
			T_Cat_Theme.newText("테마",48,46,46,46, true, 100, 100);
			V_Cat_Now.setVertices(new float[]{
					(720-FULLWIDTH)/2 + 68+146,1280-322,0,
					(720-FULLWIDTH)/2 + 68+146,1280-326,0,
					(720-FULLWIDTH)/2 + 87+68+146,1280-326,0,
					(720-FULLWIDTH)/2 + 87+68+146,1280-322,0

			});
			V_Cat_Now.SetupTriangle();
			V_Cat_Now.SetupImage();
		}
	}
	/**
	 * Stacks the four sections from y 1048 + yc downward: each 50-tall title, its body starting 55
	 * below the title's top, then 85 units of space before the next title. Example at yc 0: a
	 * 300-tall first body spans 993..693 and the second title 608..558.
	 */
	public void setPV(){
		int whi=600;
		whi=(int) (whi+(FULLWIDTH-720));
		POL_TOP_T.setVertices(new float[]{
				67+(720-FULLWIDTH)/2,(1280-232)+yc,0,
				67+(720-FULLWIDTH)/2,(1280-282)+yc,0,
				367+(720-FULLWIDTH)/2,(1280-282)+yc,0,
				367+(720-FULLWIDTH)/2,(1280-232)+yc,0
		});
		POL_TOP_T.SetupTriangle();
		POL_TOP_T.SetupImage();
		POL_TOP.setVertices(new float[]{
				67+(720-FULLWIDTH)/2,yc+(1280-232)-55,0,
				67+(720-FULLWIDTH)/2,yc+(1280-232)-55-T_POLICY.myheight,0,
				whi+67+(720-FULLWIDTH)/2,yc+(1280-232)-55-T_POLICY.myheight,0,
				whi+67+(720-FULLWIDTH)/2,yc+(1280-232)-55,0
		});
		POL_TOP.SetupTriangle();
		POL_TOP.SetupImage();
		POL_C_T.setVertices(new float[]{
				67+(720-FULLWIDTH)/2,yc+(1280-287)-T_POLICY.myheight-85,0,
				67+(720-FULLWIDTH)/2,yc+(1280-287)-T_POLICY.myheight-85-50,0,
				367+(720-FULLWIDTH)/2,yc+(1280-287)-T_POLICY.myheight-85-50,0,
				367+(720-FULLWIDTH)/2,yc+(1280-287)-T_POLICY.myheight-85,0

		});
		POL_C_T.SetupTriangle();
		POL_C_T.SetupImage();
		POL_C.setVertices(new float[]{
				67+(720-FULLWIDTH)/2,yc+(1280-287)-T_POLICY.myheight-85-55,0,
				67+(720-FULLWIDTH)/2,yc+(1280-287)-T_POLICY.myheight-85-55-T_C.myheight,0,
				whi+67+(720-FULLWIDTH)/2,yc+(1280-287)-T_POLICY.myheight-85-55-T_C.myheight,0,
				whi+67+(720-FULLWIDTH)/2,yc+(1280-287)-T_POLICY.myheight-85-55,0

		});
		POL_C.SetupTriangle();
		POL_C.SetupImage();
		POL_BUY_T.setVertices(new float[]{
				67+(720-FULLWIDTH)/2,yc+(1280-427)-T_POLICY.myheight-T_C.myheight-85,0,
				67+(720-FULLWIDTH)/2,yc+(1280-427)-T_POLICY.myheight-T_C.myheight-85-50,0,
				367+(720-FULLWIDTH)/2,yc+(1280-427)-T_POLICY.myheight-T_C.myheight-85-50,0,
				367+(720-FULLWIDTH)/2,yc+(1280-427)-T_POLICY.myheight-T_C.myheight-85,0
		});
		POL_BUY_T.SetupTriangle();
		POL_BUY_T.SetupImage();
		POL_BUY.setVertices(new float[]{
				67+(720-FULLWIDTH)/2,yc+(1280-427)-T_POLICY.myheight-T_C.myheight-85-55,0,
				67+(720-FULLWIDTH)/2,yc+(1280-427)-T_POLICY.myheight-T_C.myheight-85-55-T_BUY.myheight,0,
				whi+67+(720-FULLWIDTH)/2,yc+(1280-427)-T_POLICY.myheight-T_C.myheight-85-55-T_BUY.myheight,0,
				whi+67+(720-FULLWIDTH)/2,yc+(1280-427)-T_POLICY.myheight-T_C.myheight-85-55,0
		});
		POL_BUY.SetupTriangle();
		POL_BUY.SetupImage();
		POL_USE_T.setVertices(new float[]{
				67+(720-FULLWIDTH)/2,yc+(1280-567)-T_POLICY.myheight-T_C.myheight-T_BUY.myheight-85,0,
				67+(720-FULLWIDTH)/2,yc+(1280-567)-T_POLICY.myheight-T_C.myheight-T_BUY.myheight-85-50,0,
				367+(720-FULLWIDTH)/2,yc+(1280-567)-T_POLICY.myheight-T_C.myheight-T_BUY.myheight-85-50,0,
				367+(720-FULLWIDTH)/2,yc+(1280-567)-T_POLICY.myheight-T_C.myheight-T_BUY.myheight-85,0
		});
		POL_USE_T.SetupTriangle();
		POL_USE_T.SetupImage();
		POL_USE.setVertices(new float[]{
				67+(720-FULLWIDTH)/2,yc+(1280-567)-T_POLICY.myheight-T_C.myheight-T_BUY.myheight-85-55,0,
				67+(720-FULLWIDTH)/2,yc+(1280-567)-T_POLICY.myheight-T_C.myheight-T_BUY.myheight-85-55-T_USE.myheight,0,
				whi+67+(720-FULLWIDTH)/2,yc+(1280-567)-T_POLICY.myheight-T_C.myheight-T_BUY.myheight-85-55-T_USE.myheight,0,
				whi+67+(720-FULLWIDTH)/2,yc+(1280-567)-T_POLICY.myheight-T_C.myheight-T_BUY.myheight-85-55,0

		});
		POL_USE.SetupTriangle();
		POL_USE.SetupImage();
	}
	/**
	 * Lets the caller find out that a theme change happened.
	 */
	public boolean restarttrig(){
		return restartapplication;
	}
	// grants one diamond once the tutorial progress reaches step 6
	public void checkTutorialP(){
		String get=mint.Load_data_Bared("t_t2mp_d.htr");
		// The stored step must be exactly 6 and the reward not yet marked; the step is then
		// written as 7 and the record saved with END%true, so neither test passes again.
		if(get!=null&&Integer.valueOf(get)==6&&!alreadycmp_t2mp){
			mydias++;
			alreadycmp_t2mp=true;
			saveTutorialP();
			saveDia();
		}
	}
	/**
	 * Writes step 7 to the tutorial progress file so the step-6 test in checkTutorialP no longer
	 * matches.
	 */
	public void saveTutorialP(){
		String get=Integer.toString(7);
		mint.Save_data_Bared(get, "t_t2mp_d.htr");
	}
	/**
	 * Writes the record in the 1113 layout that loadDataDia reads: header, flags A0, A1, A2,
	 * balance, version, A3, A4, A5, A7, A8, then END% and the tutorial flag; e.g. a balance of 3
	 * with only A1 owned gives "DIAS@0@1@0@3@1113@0@0@0@0@0@END%false".
	 */
	private void saveDia(){
		String Header="DIAS@";
		String items=Integer.toString(itemA0)+"@"+Integer.toString(itemA1)+"@"+Integer.toString(itemA2)+"@"
		+Integer.toString(mydias)+"@"+Integer.toString(datafileversion)+"@"+Integer.toString(itemA3)+"@"+Integer.toString(itemA4)+"@"
		+Integer.toString(itemA5)+"@"+Integer.toString(itemA7)+"@"+Integer.toString(itemA8)+"@";
		String EndofFile="END%"+alreadycmp_t2mp;
		mint.Save_data_Bared(Header+items+EndofFile, "userhwatch.dia");
		
	}
}
