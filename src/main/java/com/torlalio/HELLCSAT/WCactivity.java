/*
 * Drives a full-screen OpenGL ES 2.0 screen that greets the user with the widget id from
 * game.WCidreturn(), shows a two-page list of widget items that swipes sideways, and opens a
 * detail panel whose confirm button sends a widget type code to game.WCIntentProcessManual.
 * update() turns touch events into changes of state, aniSelect/aniDur, the scroll position and the
 * drag velocity. present() calls animationprocess() and scrollProcess() to advance those values
 * and then draws, moving a few shared quads before each draw. The float durTime is the one
 * timeline: 0 to 10 plays the entry animation, 12 onward opens a panel and 30 onward closes it,
 * and just past 30.7 state returns to 0 with durTime 10. Which items can open comes from a saved
 * "userhwatch.dia" record that loadDia() reads during construction.
 */
package com.torlalio.HELLCSAT;

import android.opengl.GLES20;
import android.util.Log;

import java.util.List;

import ralrodor.OpenGL.Camera2Des2;
import ralrodor.OpenGL.MintBezier4;
import ralrodor.OpenGL.MintWCWire;
import ralrodor.OpenGL.OverlapTester;
import ralrodor.OpenGL.Rectangle;
import ralrodor.OpenGL.TextRenderer;
import ralrodor.OpenGL.Texture2;
import ralrodor.OpenGL.Vector2;
import ralrodor.uc548ub4dcub85cuc774ub4dc.Game;
import ralrodor.uc548ub4dcub85cuc774ub4dc.Input;

/**
 * Extends MintWCWire and uses its game, mint and glGraphics members; it overrides the
 * update/present lifecycle methods and process_pressed_back.
 */
public class WCactivity extends MintWCWire{
	/**
	 * Logical coordinate space for every quad and hit rectangle. The constructor replaces these
	 * defaults with 720 by 1280 and raises the height on screens taller than 9:16.
	 */
	int mScreenWidth = 1920;
	int mScreenHeight = 1080;
	int ScreenMode = 1;
	/**
	 * Width-to-height ratio of the logical space, 720/1280 = 0.5625 after construction.
	 */
	float XY = 1;
	float BandWidth;
	boolean entry = false;
	int realScreenWidth = 0, s8NaviSize = 0;
	Ddayer ddayer = new Ddayer();
	DOTCSAT csatdata;
	/**
	 * Visible logical width: 720 on 9:16 or taller screens, larger on wider ones. Left-anchored
	 * layouts add (720 - FULLWIDTH)/2 to their x, so FULLWIDTH 800 shifts them by -40.
	 */
	float FULLWIDTH = 720f;
	/**
	 * TABLET is set for any aspect ratio that is not exactly 9:16. It switches touch mapping and
	 * the viewport to the camera's EDGE variants. screentypeS8 marks the taller-than-9:16 case,
	 * where the panel plate animation is scaled by 1.5.
	 */
	boolean TABLET = false, screentypeS8 = false;
	/**
	 * True while the name input opened through mint.ShowHideWeb(1) is showing. It makes present()
	 * poll TextInputCheck() and stops the back key from closing the king panel.
	 */
	boolean nameshow = false;
	/**
	 * Name handed to mint.setName when the king widget is confirmed; TextInputCheck() replaces it
	 * with mint.namet after each edit.
	 */
	String nameT = "김개똥";
	
	/**
	 * Master timeline in seconds. It climbs from 0 to 10 for the entry animation and then holds.
	 * Opening a panel jumps it to 12, after which it climbs to 15. Closing jumps it to 30, after
	 * which it climbs toward 35, but just past 30.7 state resets to 0 and durTime to 10. present()
	 * chooses what to draw from these ranges.
	 */
	float durTime = 0;
	/**
	 * Entry fades. aFirst is the greeting over the first second. aUp is the question text, from 1
	 * s at twice that rate. aBottom is the bottom image, from 2 s. aBounce is the item cards, from
	 * 1.6 s; it keeps growing past 1 and is clamped only where it is drawn.
	 */
	float aFirst = 0;
	float aBottom = 0;
	float aUp = 0;
	float vUp = 0;
	float aBounce= 0;
	/**
	 * Vertical offsets of the three card rows. Starting at -100 keeps each row 100 units below its
	 * resting place until its bounce runs; each is pinned to 0 once its animation ends.
	 */
	float vBounce1 = -100;
	float vBounce2 = -100;
	float vBounce3 = -100;
	/**
	 * Half-height the panel plate stretches to while opening, and how far it has closed while
	 * closing. It is capped at 640 before the 1.5 factor used on tall screens.
	 */
	float vPlate = 0;

	/**
	 * Widget id returned by game.WCidreturn(); it is also shown in the second greeting line.
	 */
	int idwidget = -1;
	/**
	 * Widget type code passed to setMintWidgetTemp on confirm: 1, 2, 3, 7 or 8 for the base items,
	 * 22 to 25 for the other king variants, and 30 for the second monkey variant.
	 */
	int typedest = 0;
	/**
	 * Control currently pressed, whose alpha touchAni() animates. 1/2/3 are the first-page rows,
	 * 17/18 the second-page rows, 5 the confirm button, 6/7 the left and right arrows, 8 the name
	 * box, 10 the back icon and 0 none.
	 */
	int aniSelect = 0;
	/**
	 * Press clock read by touchAni(). It is -1 on touch down (the control dims toward 0.5), 0 when
	 * the finger slides off and 2 on release; touchAni() clears aniSelect when the clock runs out.
	 */
	float aniDur = -1;
	/**
	 * Screen mode. 0 is the scrolling list. 1, 2, 3, 7 and 8 are the matching item's panel while
	 * it opens; animationprocess() turns them into 10, 20, 30, 70 and 80 once durTime passes 12.3,
	 * and only those codes accept panel touches.
	 */
	int state = 0;
	/**
	 * Variant index of the monkey panel; the arrow touch-down guards keep it within 0..1.
	 */
	int monkeyType = 0;
	/**
	 * Variant index of the king panel, kept within 0..4 the same way. It picks the image and the
	 * typedest 2, 22, 23, 24 or 25.
	 */
	int kingType = 0;
	//screen gesture
	float scroll = 720f;
	



	/**
	 * Horizontal drag state of the list. scroll is 720 on the first page and 0 on the second, and
	 * present() shifts the camera by scroll - 720. touchDownX is -9000 when no drag is running;
	 * otherwise it holds the x where the drag began.
	 */
	float touchDownX = -9000, touchDownY = -9000;
	/**
	 * x of the finger at the last drag step: -1000 before any drag and 0 after a release.
	 */
	private float dragTouchX = -1000;
	/**
	 * x of the previous drag step, kept so the last step's distance can become a release velocity.
	 */
	private float dragTouchXbackup = 0;
	/**
	 * Release velocity in units per second once touch up divides it by dragTouchXdt.
	 * scrollProcess() then uses it as the current auto-scroll speed and sets it to 0 when scroll
	 * snaps to 0 or 720.
	 */
	private float downTouchVel = 0;
	/**
	 * x of a touch down made while the list rests at exactly 0 or 720. A drag starts only once the
	 * finger moves more than 40 from it; -1000 means nothing is pending.
	 */
	private float scrolldowntest = -1000;
	/**
	 * Eased target for scroll, or -1000 for none. A positive value is a position counted up from
	 * 0; a negative value is counted back from 720 (see scrollProcess()).
	 */
	private float smoothscrollv = -1000;
	/**
	 * Frame time of the last drag step, the divisor that turns that step's distance into a speed.
	 * Touch down sets it to 1000, so a release with no drag step in between gives a near-zero
	 * speed.
	 */
	private float dragTouchXdt = 0; //sub x value, sub frame
	/**
	 * Phase of the scroll after release: 0 picks a direction, 1/-1 is the first glide, 2/3
	 * accelerates, and 4/5 eases into 720 or 0.
	 */
	private float scrollAutoMoving = 0;
	/**
	 * Set once a touch counts as a horizontal drag. A release while it is set only plays the
	 * release fade and never opens an item.
	 */
	boolean touchLock = false;
	/**
	 * Fades of the first-page and second-page cards, which scrollProcess() derives from scroll at
	 * its end.
	 */
	float leftAlpha = 1f;
	float rightAlpha = 1f;
	
	/**
	 * Swipe hint. checkScrollTdT loops from 0 to 3 seconds and drives the circle's position and
	 * checkScrollAlpha. scrollTutorial stays true until the user scrolls below 100 or a saved flag
	 * shows the hint was already seen. scrollCircle and scrollCircleV are created only when the
	 * hint will show.
	 */
	float checkScrollTdT= 0f;
	float checkScrollAlpha = 1f;
	boolean scrollTutorial = false;
	Texture2 scrollCircle;
	VerticesAttribute scrollCircleV;
	
	
	
	/**
	 * Quads in logical coordinates, each given by four corners in the order top-left, bottom-left,
	 * bottom-right, top-right. V_itemback, V_itemicon, V_itemtitle and V_itemdes are shared by all
	 * list rows, and changeVertex() moves them before each row is drawn.
	 */
	VerticesAttribute V_back, V_Plate, V_PlateFULL, V_button, V_descback,
	V_Texthi, V_Texthi2, V_Textdes, V_ST2LINE, V_ST2, V_ST1, V_ImageBottom, V_TextBottom, V_TextBottom2, V_TextMiddle, V_TextTop, V_bottom, V_itemdes, V_itemicon, V_itemtitle, V_itemback, V_ARRLEFT, V_ARRRIGHT;
	/**
	 * Touch hit areas given as left, bottom, width, height. For example, itemTop covers the same
	 * 76.5..643.5 by 665.5..788.5 area as the first row's card quad.
	 */
	Rectangle itemTop, itemMiddle, itemBottom, itemSET, buttonBACK, itemBHide, NAMEinput, LEFTARR, RIGHTARR;
	/**
	 * Text renderers. T_itemtitle and T_itemdes serve every row and the panel header, so their
	 * text is reset before each use.
	 */
	TextRenderer T_HI, T_HI2, T_DES, T_itemtitle, T_itemdes, T_itemdes21, T_itemdes22, T_Select1, T_Select2;



	
	/**
	 * Ownership flags loaded by loadDia(). A 1 lets the row open its panel; a 0 draws the HAVENT
	 * overlay, and pressing that row only plays the press fade. itemA2 is the top row, itemA0 the
	 * middle, itemA1 the bottom, and itemA7 and itemA8 are on the second page.
	 */
	private int itemA0 = 0;
	private int itemA1 = 0;
	private int itemA2 = 0;
	private int itemA7 = 0;
	private int itemA8 = 0;
	
	/**
	 * Easing curves. The three bouncebezier curves share parameters, as do the three
	 * bouncebezier1x curves, so each row advances its own copy; backbezier drives the panel plate.
	 */
	MintBezier4 upbezier, bouncebezier, bouncebezier2, bouncebezier3, bouncebezier11, bouncebezier12, bouncebezier13, backbezier;
	//Bezier
	
	Vector2 touchPoint;
	/**
	 * Camera that maps the logical space to the screen; its scroll x moves the list between pages.
	 */
	Camera2Des2 anotherEye;

	/**
	 * Fixes the logical space at 720 by 1280, builds the camera and adapts it to the real aspect
	 * ratio. It then builds all geometry through initial() and decides whether to show the swipe
	 * hint.
	 */
	public WCactivity(Game game) {

		super(game);
		
		// screen aspect check (9:16)
		
		int[] size = game.getDisplaySize();
		// The display size from the game is overwritten with the GL surface size, which is what
		// the aspect checks below use.
		size[0] = mint.getGLGraphics().getWidth();
		size[1] = mint.getGLGraphics().getHeight();
		 float biA = (float)size[0] / size[1];
		 float biB = 9.0f / 16.0f; 
		 boolean biyool;
		 // This is an exact float comparison: only a surface whose ratio equals the float 9/16
		 // counts as 9:16, and any other ratio takes the TABLET path.
		 if(biA==biB)
			 biyool = true;
		 else
			 biyool = false;
		/////////////////////////////////
		mScreenWidth = 720;
		FULLWIDTH = (float) mScreenWidth;
		mScreenHeight = 1280;
		XY = (float) mScreenWidth / mScreenHeight;
		touchPoint = new Vector2();

		//게임에서 만든 GLS 클래스를 카메라 클래스로 이어줍니다.
		anotherEye = new Camera2Des2(glGraphics, mScreenWidth, mScreenHeight);
	

	
		
	
		////여기부터 TABLET 찾는거
		//tablet check
		
		if(!biyool){
			Log.d("tablet", "true");
			TABLET = true;
			// On a wider screen the 1280 logical height is kept and the width grows. A 1200 by
			// 1920 surface has ratio 0.625, which gives an 800-wide view and FULLWIDTH 800.
			float xyy = (float) size[0] / size[1];
			float screenWidth = (float) mScreenHeight * xyy;

			if (xyy >= 9f / 16f) {
				anotherEye.setScreenWidth(screenWidth);
				FULLWIDTH = screenWidth;
			} else if (xyy <= 9f / 16f) {

				// On a taller screen the 720 width is kept and the height grows. 1080 by 2220
				// gives ysz = 720 * 2220/1080 = 1480, an extra 200 passed to setScreenTypeS8, and
				// mScreenHeight 1480.
				float yx = (float) size[1] / size[0];
				float ysz = (float) mScreenWidth * yx;
				float zyq = ysz - 1280f;
				// initial() builds its quads with this taller height.
				mScreenHeight = (int) ysz;

				anotherEye.setScreenTypeS8(zyq);
				anotherEye.setScreenFH(ysz);

				screentypeS8 = true;
			}
		}

		// initial() has to run after the aspect checks, because its quads read FULLWIDTH and
		// mScreenHeight.
		initial();
		checkScrollTutorial();
	
	}



	/**
	 * Builds every quad, hit rectangle, text renderer and easing curve in its resting layout, each
	 * quad taking the camera's current matrix. It ends by reading ownership with loadDia().
	 */
	public void initial() {

		V_bottom = new VerticesAttribute(mScreenWidth, mScreenHeight,anotherEye.returnMatrix());
		V_Texthi = new VerticesAttribute(mScreenWidth, mScreenHeight,anotherEye.returnMatrix());
		V_Texthi2 = new VerticesAttribute(mScreenWidth, mScreenHeight,anotherEye.returnMatrix());
		V_Textdes = new VerticesAttribute(mScreenWidth, mScreenHeight,anotherEye.returnMatrix());
		V_itemback = new VerticesAttribute(mScreenWidth, mScreenHeight,anotherEye.returnMatrix());
		V_itemicon = new VerticesAttribute(mScreenWidth, mScreenHeight,anotherEye.returnMatrix());
		V_itemtitle = new VerticesAttribute(mScreenWidth, mScreenHeight,anotherEye.returnMatrix());
		V_itemdes = new VerticesAttribute(mScreenWidth, mScreenHeight,anotherEye.returnMatrix());
		V_back = new VerticesAttribute(mScreenWidth, mScreenHeight,anotherEye.returnMatrix());
		V_Plate = new VerticesAttribute(mScreenWidth, mScreenHeight,anotherEye.returnMatrix());
		V_PlateFULL = new VerticesAttribute(mScreenWidth, mScreenHeight,anotherEye.returnMatrix());
		V_button = new VerticesAttribute(mScreenWidth, mScreenHeight,anotherEye.returnMatrix());
		V_descback = new VerticesAttribute(mScreenWidth, mScreenHeight,anotherEye.returnMatrix());
		V_TextTop= new VerticesAttribute(mScreenWidth, mScreenHeight,anotherEye.returnMatrix());
		V_TextMiddle= new VerticesAttribute(mScreenWidth, mScreenHeight,anotherEye.returnMatrix());
		V_TextBottom= new VerticesAttribute(mScreenWidth, mScreenHeight,anotherEye.returnMatrix());
		V_ImageBottom= new VerticesAttribute(mScreenWidth, mScreenHeight,anotherEye.returnMatrix());
		V_TextBottom2= new VerticesAttribute(mScreenWidth, mScreenHeight,anotherEye.returnMatrix());
		V_ST1= new VerticesAttribute(mScreenWidth, mScreenHeight,anotherEye.returnMatrix());
		V_ST2= new VerticesAttribute(mScreenWidth, mScreenHeight,anotherEye.returnMatrix());
		V_ST2LINE= new VerticesAttribute(mScreenWidth, mScreenHeight,anotherEye.returnMatrix());
		V_ARRLEFT= new VerticesAttribute(mScreenWidth, mScreenHeight,anotherEye.returnMatrix());
		V_ARRRIGHT= new VerticesAttribute(mScreenWidth, mScreenHeight,anotherEye.returnMatrix());
		
        itemTop = new Rectangle(76.5f, 665.5f, 567f, 123f);
        itemMiddle = new Rectangle(76.5f, 517.5f, 567f, 123f);
        itemBottom = new Rectangle(76.5f, 369.5f, 567f, 123f);
		itemSET = new Rectangle(133f, 194f, 454f, 123f);
		// The back hit area is 68 square, 10 larger on each side than the 48-square icon drawn by
		// V_back, and it shifts by the same FULLWIDTH offset.
		buttonBACK  = new Rectangle(42+(720f-FULLWIDTH)/2f, 1131f, 68f, 68f);
		// The arrow hit areas enclose the 17 by 23 arrow quads that setTriangleTouch() places
		// inside them.
		LEFTARR  = new Rectangle(165f, 728f, 65f, 75f);
		RIGHTARR  = new Rectangle(490f, 728f, 65f, 75f);
		// The name box hit area surrounds the name label V_ST2, which sits at 512..612.
		NAMEinput  = new Rectangle(141f, 519f, 453f, 114f);


		// Bottom image quad spanning 162..555 by 110..253, faded in by aBottom.
		V_bottom.setVertices(new float[] {
				162f, 253, 0, 162, 110f, 0,
				555f, 110f, 0, 555f, 253f, 0,

		});
		V_bottom.SetupImage();
		V_bottom.SetupTriangle();

		// The greeting quads sit 75 from the left of the visible area through the FULLWIDTH
		// offset. Their 360 by 250 size matches the width and height passed to T_HI, and the
		// question quad's 500 by 100 matches T_DES.
		V_Texthi.setVertices(new float[] {
				75f+(720f-FULLWIDTH)/2f, 1100f, 0,
				75f+(720f-FULLWIDTH)/2f, 850f, 0,
				435f+(720f-FULLWIDTH)/2f, 850f, 0,
				435f+(720f-FULLWIDTH)/2f, 1100f, 0,

		});
		V_Texthi.SetupImage();
		V_Texthi.SetupTriangle();
		
		V_Texthi2.setVertices(new float[] {
				75f+(720f-FULLWIDTH)/2f, 1030f, 0,
				75f+(720f-FULLWIDTH)/2f, 850f-70f, 0,
				435f+(720f-FULLWIDTH)/2f, 850f-70f, 0,
				435f+(720f-FULLWIDTH)/2f, 1030f, 0,

		});
		V_Texthi2.SetupImage();
		V_Texthi2.SetupTriangle();

		V_Textdes.setVertices(new float[] {
				75f+(720f-FULLWIDTH)/2f, 875f, 0,
				75f+(720f-FULLWIDTH)/2f, 775f, 0,
				575f+(720f-FULLWIDTH)/2f, 775f, 0,
				575f+(720f-FULLWIDTH)/2f, 875f, 0,

		});
		V_Textdes.SetupImage();
		V_Textdes.SetupTriangle();
		
		V_itemicon.setVertices(new float[] {
				157.5f, 759.5f, 0,
				157.5f, 694.5f, 0,
				252.5f, 694.5f, 0,
				252.5f, 759.5f, 0,

		});
		V_itemicon.SetupImage();
		V_itemicon.SetupTriangle();
		
		
		// All four corners are at the origin, so this quad covers no area.
		V_descback.setVertices(new float[] {
				0f, 0f, 0,
				0f, 0f, 0,
				0f, 0f, 0,
				0f, 0f, 0,

		});
		V_descback.SetupImage();
		V_descback.SetupTriangle();

		V_back.setVertices(new float[] {
				52+(720f-FULLWIDTH)/2f, 1189f, 0,
				52+(720f-FULLWIDTH)/2f, 1141f, 0,
				100+(720f-FULLWIDTH)/2f, 1141f, 0,
				100+(720f-FULLWIDTH)/2f, 1189f, 0,

		});
		V_back.SetupImage();
		V_back.SetupTriangle();
		
		V_button.setVertices(new float[] {
				133f, 317f, 0,
				133f, 194f, 0,
				587f, 194f, 0,
				587f, 317f, 0,

		});
		V_button.SetupImage();
		V_button.SetupTriangle();

		// The plate starts as a zero-height line at y 640 that spans 720 - FULLWIDTH to FULLWIDTH,
		// which is 0 to 720 when FULLWIDTH is 720; animationprocess() grows it vertically.
		V_Plate.setVertices(new float[] {
				720-FULLWIDTH, 640f, 0,
				720-FULLWIDTH, 640f, 0,
				720-(720-FULLWIDTH), 640f, 0,
				720-(720-FULLWIDTH), 640f, 0,

		});
		V_Plate.SetupImage();
		V_Plate.SetupTriangle();
		
		// Dimming layer spanning -300 to 1500, so it also covers the extra height of tall screens.
		V_PlateFULL.setVertices(new float[] {
				720-FULLWIDTH, 1500f, 0,
				720-FULLWIDTH, -300f, 0,
				720-(720-FULLWIDTH), -300f, 0,
				720-(720-FULLWIDTH), 1500f, 0,

		});
		V_PlateFULL.SetupImage();
		V_PlateFULL.SetupTriangle();
		
		// set title & des Text
		T_itemtitle = new TextRenderer(mint, 720, 1280);
		T_itemtitle.newText("내가 직접 나서겠다", 
				26, 113, 128, 159, true, 400, 50);
		
		T_itemdes = new TextRenderer(mint, 720, 1280);
		T_itemdes.newText("디데이 · 크기반응형 · 텍스트", 
				 17,  73, 174, 237, true, 400, 50);
		
		// T_itemdes21 and T_itemdes22 hold the panel's two description lines, whose text
		// animationprocess() replaces when a panel opens.
		T_itemdes21 = new TextRenderer(mint, 720, 1280);
		T_itemdes21.newText("디데이 · 크기반응형 · 텍스트", 
				 24,  73, 174, 237, false, 400, 50);
		T_itemdes22 = new TextRenderer(mint, 720, 1280);
		T_itemdes22.newText("디데이 · 크기반응형 · 텍스트", 
				 24,  73, 174, 237, false, 400, 50);
		
		
		
		V_itemback.setVertices(new float[] {
				76.5f,  788.5f, 0,
				76.5f,  665.5f, 0,
				643.5f, 665.5f, 0, 
				643.5f, 788.5f, 0,

		});
		V_itemback.SetupImage();
		V_itemback.SetupTriangle();

		// The quad is 400 wide, matching the 400 width given to newText, and is moved left by the
		// renderer's mywidth, so its x start depends on the current text.
		V_itemtitle.setVertices(new float[] {
				547.5f - T_itemtitle.mywidth, 752f, 0,
				547.5f - T_itemtitle.mywidth, 702f, 0,
				947.5f - T_itemtitle.mywidth, 702f, 0,
				947.5f - T_itemtitle.mywidth, 752f, 0,
		
		});
		V_itemtitle.SetupImage();
		V_itemtitle.SetupTriangle();
		
		V_itemdes.setVertices(new float[] {
				547.5f - T_itemdes.mywidth, 717f, 0,
				547.5f - T_itemdes.mywidth, 667f, 0,
				947.5f - T_itemdes.mywidth, 667f, 0,
				947.5f - T_itemdes.mywidth, 717f, 0,
		
		});
		V_itemdes.SetupImage();
		V_itemdes.SetupTriangle();
		
		
		
		
		int idw = game.WCidreturn();
		idwidget = idw;
		T_HI = new TextRenderer(mint, 720, 1280);
		T_HI.newText("안녕하세요,", 40, 20, 20, 20, true, 360, 250);
		
		T_HI2 = new TextRenderer(mint, 720, 1280);
		// The widget id becomes the second of the four pieces passed to newTextColor4.
		T_HI2.newTextColor4("위젯 ", String.valueOf(idw), " 입니다", ".", 
				40, 20, 20, 20, 87,124,199, 
				20,20,20,20,20,20,
				true, 360, 250);
		
		T_DES = new TextRenderer(mint, 720, 1280);
		T_DES.newText("저는 어떤 위젯으로 작동할까요?", 24, 20, 20, 20, true, 500, 100);
		
		T_Select1 = new TextRenderer(mint, 720, 1280);
		T_Select1.newText("국어왕", 36, 82, 147, 245, true, 500, 100);
		
		T_Select2 = new TextRenderer(mint, 720, 1280);
		T_Select2.newText("이름입력", 36, 82, 147, 245, true, 500, 100);
		
	
		// upbezier lifts the question text, the bounce curves slide the rows in, and backbezier
		// opens and closes the panel plate.
		upbezier = new MintBezier4();
		upbezier.cubicBezier(1f, 0.69f, 0.03f, 0.39f, 0.90f);
		
		bouncebezier = new MintBezier4();
		bouncebezier.cubicBezier(1f, 0.62f, 0.44f, 0.30f, 2.0f);
		bouncebezier2 = new MintBezier4();
		bouncebezier2.cubicBezier(1f, 0.62f, 0.44f, 0.30f, 2.0f);
		bouncebezier3 = new MintBezier4();
		bouncebezier3.cubicBezier(1f,  0.62f, 0.44f, 0.30f, 2.0f);
		
		bouncebezier11 = new MintBezier4();
		bouncebezier11.cubicBezier(1f, 0.44f, -1.04f, 0.55f, 1.79f);
		bouncebezier12 = new MintBezier4();
		bouncebezier12.cubicBezier(1f, 0.44f, -1.04f, 0.55f, 1.79f);
		bouncebezier13 = new MintBezier4();
		bouncebezier13.cubicBezier(1f, 0.44f, -1.04f, 0.55f, 1.79f);
		
		
		backbezier = new MintBezier4();
		backbezier.cubicBezier(1f, 0.57f, 0.05f, 0.22f, 0.97f);
		// Until loadDia() runs, every item counts as not owned.
		loadDia();
        
	}

	/**
	 * Moves the shared row quads to row i before that row is drawn. Codes 1, 2 and 3 place the
	 * card and icon in the first-page rows at y 665.5, 517.5 and 369.5 plus that row's bounce.
	 * Codes 10, 20 and 30 reset the shared title and description text for those rows and place it.
	 * 7/70 and 8/80 do the same for the second page, 720 further right. Any other i changes
	 * nothing.
	 */
	public void changeVertex(int i){
		if(i == 1){
	            V_itemback.setVertices(new float[] {
	            	76.5f,  788.5f+vBounce1, 0,
	    			76.5f,  665.5f+vBounce1, 0,
	    			643.5f, 665.5f+vBounce1, 0,
	    			643.5f, 788.5f+vBounce1, 0,

		}); V_itemback.SetupImage(); V_itemback.SetupTriangle();
		
		 V_itemicon.setVertices(new float[] {
	    		157.5f, 759.5f+vBounce1, 0,
	    		157.5f, 694.5f+vBounce1, 0,
	    		252.5f, 694.5f+vBounce1, 0,
	    		252.5f, 759.5f+vBounce1, 0,

	}); V_itemicon.SetupImage(); V_itemicon.SetupTriangle();
	}else if(i == 10){
		                	
			  // Resetting the text changes mywidth, so the title and description quads must be
			  // rebuilt after it.
			  T_itemtitle.newTextRe("내가 직접 나서겠다", 26, 113, 128, 159, true, 400, 50);
			  T_itemdes.newTextRe("디데이 · 크기반응형 · 텍스트", 17,  73, 174, 237, true, 400, 50);
			  
         V_itemtitle.setVertices(new float[] {
 				547.5f - T_itemtitle.mywidth, 752f+vBounce1, 0,
 				547.5f - T_itemtitle.mywidth, 702f+vBounce1, 0,
 				947.5f - T_itemtitle.mywidth, 702f+vBounce1, 0,
 				947.5f - T_itemtitle.mywidth, 752f+vBounce1, 0,
 		
 			}); V_itemtitle.SetupImage(); V_itemtitle.SetupTriangle();
		V_itemdes.setVertices(new float[] {
	    				547.5f - T_itemdes.mywidth, 717f+vBounce1, 0,
						547.5f - T_itemdes.mywidth, 667f+vBounce1, 0,
						947.5f - T_itemdes.mywidth, 667f+vBounce1, 0,
						947.5f - T_itemdes.mywidth, 717f+vBounce1, 0,
	    		
	    	}); V_itemdes.SetupImage(); V_itemdes.SetupTriangle();
					}
		else if(i == 2){
      V_itemback.setVertices(new float[] {
	            	76.5f,  640.5f+vBounce2, 0,
	    			76.5f,  517.5f+vBounce2, 0,
	    			643.5f, 517.5f+vBounce2, 0,
	    			643.5f, 640.5f+vBounce2, 0,

		}); V_itemback.SetupImage(); V_itemback.SetupTriangle();
		
		 V_itemicon.setVertices(new float[] {
				 161.5f, 609.5f+vBounce2, 0,
				 161.5f, 548.5f+vBounce2, 0,
				 248.5f, 548.5f+vBounce2, 0,
				 248.5f, 609.5f+vBounce2, 0,

	}); V_itemicon.SetupImage(); V_itemicon.SetupTriangle();
	}else if(i == 20){
              
		                	
		  T_itemtitle.newTextRe("아무것도 안했는데", 26, 113, 128, 159, true, 400, 50);
		  T_itemdes.newTextRe("디데이 · 크기반응형", 17,  73, 174, 237, true, 400, 50);
		  
 V_itemtitle.setVertices(new float[] {
				547.5f - T_itemtitle.mywidth, 604f+vBounce2, 0,
				547.5f - T_itemtitle.mywidth, 554f+vBounce2, 0,
				947.5f - T_itemtitle.mywidth, 554f+vBounce2, 0,
				947.5f - T_itemtitle.mywidth, 604f+vBounce2, 0,
		
			}); V_itemtitle.SetupImage(); V_itemtitle.SetupTriangle();
V_itemdes.setVertices(new float[] {
    				547.5f - T_itemdes.mywidth, 569f+vBounce2, 0,
					547.5f - T_itemdes.mywidth, 519f+vBounce2, 0,
					947.5f - T_itemdes.mywidth, 519f+vBounce2, 0,
					947.5f - T_itemdes.mywidth, 569f+vBounce2, 0,
    		
    	}); V_itemdes.SetupImage(); V_itemdes.SetupTriangle();
			}
		else if(i == 3){
      V_itemback.setVertices(new float[] {
	            	76.5f,  492.5f+vBounce3, 0,
	    			76.5f,  369.5f+vBounce3, 0,
	    			643.5f, 369.5f+vBounce3, 0,
	    			643.5f, 492.5f+vBounce3, 0,

		}); V_itemback.SetupImage(); V_itemback.SetupTriangle();
		
		 V_itemicon.setVertices(new float[] {
				 155f, 468f+vBounce3, 0,
				 155f, 394f+vBounce3, 0,
				 255f, 394f+vBounce3, 0,
				 255f, 468f+vBounce3, 0,

	}); V_itemicon.SetupImage(); V_itemicon.SetupTriangle();
	}else if(i == 30){
      
		                	
		  T_itemtitle.newTextRe("적성이", 26, 113, 128, 159, true, 400, 50);
		  T_itemdes.newTextRe("디데이 · 크기반응형", 17,  73, 174, 237, true, 400, 50);
		  
V_itemtitle.setVertices(new float[] {
		547.5f - T_itemtitle.mywidth, 456f+vBounce3, 0,
		547.5f - T_itemtitle.mywidth, 406f+vBounce3, 0,
		947.5f - T_itemtitle.mywidth, 406f+vBounce3, 0,
		947.5f - T_itemtitle.mywidth, 456f+vBounce3, 0,

	}); V_itemtitle.SetupImage(); V_itemtitle.SetupTriangle();
V_itemdes.setVertices(new float[] {
 				547.5f - T_itemdes.mywidth, 421f+vBounce3, 0,
				547.5f - T_itemdes.mywidth, 371f+vBounce3, 0,
				947.5f - T_itemdes.mywidth, 371f+vBounce3, 0,
				947.5f - T_itemdes.mywidth, 421f+vBounce3, 0,
 		
 	}); V_itemdes.SetupImage(); V_itemdes.SetupTriangle();
			}
		
        // A separate if chain for the second page; it matches nothing for the codes handled above.
        if(i==7){
                V_itemback.setVertices(new float[] {
        	            	796.5f,  788.5f+vBounce1, 0,
        	    			796.5f,  665.5f+vBounce1, 0,
        	    			1363.5f, 665.5f+vBounce1, 0,
        	    			1363.5f, 788.5f+vBounce1, 0,

        		}); V_itemback.SetupImage(); V_itemback.SetupTriangle();
        		
        		 V_itemicon.setVertices(new float[] {
        	    		883f, 773f+vBounce1, 0,
        	    		883f, 671f+vBounce1, 0,
        	    		967f, 671f+vBounce1, 0,
        	    		967f, 773f+vBounce1, 0,

        	}); V_itemicon.SetupImage(); V_itemicon.SetupTriangle();
   					}
               else if(i==70){
              
                	
			  T_itemtitle.newTextRe("샤프컬렉션", 26, 113, 128, 159, true, 400, 50);
			  T_itemdes.newTextRe("크기반응형", 17,  73, 174, 237, true, 400, 50);
			  
			  // Same layout as row 10, shifted right by 720, the width of one page.
			  V_itemtitle.setVertices(new float[] {
					  547.5f - T_itemtitle.mywidth + 720f, 752f+vBounce1, 0,
						547.5f - T_itemtitle.mywidth + 720f, 702f+vBounce1, 0,
						947.5f - T_itemtitle.mywidth + 720f, 702f+vBounce1, 0,
						947.5f - T_itemtitle.mywidth + 720f, 752f+vBounce1, 0,

	}); V_itemtitle.SetupImage(); V_itemtitle.SetupTriangle();
			  V_itemdes.setVertices(new float[] {
					  547.5f - T_itemdes.mywidth + 720f, 717f+vBounce1, 0,
				   										547.5f - T_itemdes.mywidth + 720f, 667f+vBounce1, 0,
				   										947.5f - T_itemdes.mywidth + 720f, 667f+vBounce1, 0,
				   										947.5f - T_itemdes.mywidth + 720f, 717f+vBounce1, 0,
	
	}); V_itemdes.SetupImage(); V_itemdes.SetupTriangle();
   		}
          if(i == 8){
                  V_itemback.setVertices(new float[] {
     	            	796.5f,  640.5f+vBounce1, 0,
     	    			796.5f,  517.5f+vBounce1, 0,
     	    			1363.5f, 517.5f+vBounce1, 0,
     	    			1363.5f, 640.5f+vBounce1, 0,

     		}); V_itemback.SetupImage(); V_itemback.SetupTriangle();
     		
     		 V_itemicon.setVertices(new float[] {
     	    	873.5f, 625f+vBounce1, 0,
				873.5f, 533f+vBounce1, 0,
				976.5f, 533f+vBounce1, 0,
				976.5f, 625f+vBounce1, 0,

     	}); V_itemicon.SetupImage(); V_itemicon.SetupTriangle();
		            			}
               else if(i==80){
              
                	
			  T_itemtitle.newTextRe("햇빛이 선명하게", 26, 113, 128, 159, true, 400, 50);
			  T_itemdes.newTextRe("디데이 · 크기반응형", 17,  73, 174, 237, true, 400, 50);
			  
			  V_itemtitle.setVertices(new float[] {
					  547.5f - T_itemtitle.mywidth + 720f, 604f+vBounce2, 0,
						547.5f - T_itemtitle.mywidth + 720f, 554f+vBounce2, 0,
						947.5f - T_itemtitle.mywidth + 720f, 554f+vBounce2, 0,
						947.5f - T_itemtitle.mywidth + 720f, 604f+vBounce2, 0,

	}); V_itemtitle.SetupImage(); V_itemtitle.SetupTriangle();
			  V_itemdes.setVertices(new float[] {
					  547.5f - T_itemdes.mywidth + 720f, 569f+vBounce2, 0,
				   										547.5f - T_itemdes.mywidth + 720f, 519f+vBounce2, 0,
				   										947.5f - T_itemdes.mywidth + 720f, 519f+vBounce2, 0,
				   										947.5f - T_itemdes.mywidth + 720f, 569f+vBounce2, 0,
	
	}); V_itemdes.SetupImage(); V_itemdes.SetupTriangle();
   		}
	}
	
	/////////////////////

	public void touchInitial() {
		// Returns every drag field to its idle sentinel and clears touchLock; scroll keeps its
		// value.
		touchDownX = -9000;
		touchDownY = -9000;
		dragTouchX = -1000;
		downTouchVel = 0;
		dragTouchXbackup = 0;
		scrolldowntest= -1000;
		smoothscrollv = -1000;
		dragTouchXdt = 0; //sub x value, sub frame
		scrollAutoMoving = 0;
		touchLock = false;
	}

	/**
	 * Applies each queued touch event in order. The point is first turned into logical
	 * coordinates, then handled by event type and state. Down records a press (aniSelect set,
	 * aniDur -1) or a possible drag. Dragged cancels presses the finger has left and moves the
	 * list. Up activates the pressed control if the finger is still on it, and turns a drag into a
	 * release velocity. The actual motion is animated later by present().
	 */
	@Override
	public void update(float deltaTime) {

		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		int len = touchEvents.size();
			for (int i = 0; i < len; i++) {
				// / 터치
				Input.TouchEvent event = touchEvents.get(i);
				touchPoint.set(event.x, event.y);
				// The EDGE mapping is used for every non-9:16 screen, matching the viewport that
				// present() sets.
				if (TABLET) {
					anotherEye.touchToWorldEDGE(touchPoint);
					
				} else
					anotherEye.touchToWorld(touchPoint);
					
					// touch down
					if (event.type == Input.TouchEvent.TOUCH_DOWN) {
						// In the list, each touch registers at most one row, and which rows are
						// tested depends on the page: scroll at or above 360 means the first page
						// is nearer.
						if(state == 0){
							if(scroll >= 360f){
								if (OverlapTester.pointInRectangle(itemTop, touchPoint)) {
								aniSelect = 1;
								aniDur = -1;
									}
								else if (OverlapTester.pointInRectangle(itemMiddle, touchPoint)) {
									aniSelect = 2;
									aniDur = -1;
										}
								else if (OverlapTester.pointInRectangle(itemBottom, touchPoint)) {
									aniSelect = 3;
									aniDur = -1;
										}
							}else {
							
								if (OverlapTester.pointInRectangle(itemTop, touchPoint)) {
									aniSelect = 17;
									aniDur = -1;
										}
								else if (OverlapTester.pointInRectangle(itemMiddle, touchPoint)) {
									aniSelect = 18;
									aniDur = -1;
										}
								
								
							}
							// Swipes start only after the entry animation, when every row has
							// settled at 2.7 s, and only in the band y 369.5 to 739. At rest
							// (scroll exactly 0 or 720) the x is only kept as a candidate; while
							// the list is still moving, the drag starts at once and any auto
							// scroll stops.
							if(durTime > 2.7f && (touchPoint.y >= 369.5f && touchPoint.y < 739)){
								if(scroll == 0)
	            					scrolldowntest = touchPoint.x;
								else if(scroll == 720)
									scrolldowntest = touchPoint.x;
								else{
               					   touchDownX = touchPoint.x;
           							dragTouchX = touchPoint.x;
           				   } downTouchVel = 0;dragTouchXdt = 1000f; scrollAutoMoving = 0;
          
                  
				} }
						
						else if(state == 10 && durTime < 30){
							// Panel touches are ignored once closing has begun (durTime 30 or
							// more). Each control is tested on its own, so a point inside two
							// areas keeps the last match.
							if (OverlapTester.pointInRectangle(itemSET, touchPoint)) {
								aniSelect = 5;
								aniDur = -1;
									}
							if (OverlapTester.pointInRectangle(buttonBACK, touchPoint)) {
								aniSelect = 10;
								aniDur = -1;
									}
							// The arrow registers only when the index can still move. Since touch
							// up changes kingType only for a registered press, this keeps it
							// within 0..4.
							if (OverlapTester.pointInRectangle(LEFTARR, touchPoint) && kingType > 0) {
								aniSelect = 6;
								aniDur = -1;
									}
							if (OverlapTester.pointInRectangle(RIGHTARR, touchPoint) && kingType < 4) {
								aniSelect = 7;
								aniDur = -1;
									}
							
							if (OverlapTester.pointInRectangle(NAMEinput, touchPoint)) {
								aniSelect = 8;
								aniDur = -1;
									}
							
						}else if(state == 20 && durTime < 30){
							if (OverlapTester.pointInRectangle(itemSET, touchPoint)) {
								aniSelect = 5;
								aniDur = -1;
									}
							
							if (OverlapTester.pointInRectangle(buttonBACK, touchPoint)) {
								aniSelect = 10;
								aniDur = -1;
									}
							
						}else if(state == 30 && durTime < 30){
							if (OverlapTester.pointInRectangle(itemSET, touchPoint)) {
								aniSelect = 5;
								aniDur = -1;
									}
							
							if (OverlapTester.pointInRectangle(buttonBACK, touchPoint)) {
								aniSelect = 10;
								aniDur = -1;
									}
							// The same guard keeps monkeyType within 0..1.
							if (OverlapTester.pointInRectangle(LEFTARR, touchPoint) && monkeyType > 0) {
								aniSelect = 6;
								aniDur = -1;
									}
							if (OverlapTester.pointInRectangle(RIGHTARR, touchPoint) && monkeyType < 1) {
								aniSelect = 7;
								aniDur = -1;
									}
							
						}else if(state == 70 && durTime < 30){
							if (OverlapTester.pointInRectangle(itemSET, touchPoint)) {
								aniSelect = 5;
								aniDur = -1;
									}
							
							if (OverlapTester.pointInRectangle(buttonBACK, touchPoint)) {
								aniSelect = 10;
								aniDur = -1;
									}
							
						}else if(state == 80 && durTime < 30){
							if (OverlapTester.pointInRectangle(itemSET, touchPoint)) {
								aniSelect = 5;
								aniDur = -1;
									}
							
							if (OverlapTester.pointInRectangle(buttonBACK, touchPoint)) {
								aniSelect = 10;
								aniDur = -1;
									}
							
						}
			}
					
					// touch dragged
					if (event.type == Input.TouchEvent.TOUCH_DRAGGED) {
						// Sliding off a pressed row starts its release fade (aniDur 0) once; the
						// aniDur < 0 test limits this to a press still being held.
						if(state == 0){
							if(scroll >= 360f){
							if (!OverlapTester.pointInRectangle(itemTop, touchPoint)) {
								if(aniSelect == 1 && aniDur < 0)
								aniDur = 0;
									}
							if (!OverlapTester.pointInRectangle(itemMiddle, touchPoint)) {
								if(aniSelect == 2 && aniDur < 0)
								aniDur = 0;
									}
							if (!OverlapTester.pointInRectangle(itemBottom, touchPoint)) {
								if(aniSelect == 3 && aniDur < 0)
								aniDur = 0;
									}
							
							}else{
								if (!OverlapTester.pointInRectangle(itemTop, touchPoint)) {
									if(aniSelect == 17 && aniDur < 0)
									aniDur = 0;
										}
								if (!OverlapTester.pointInRectangle(itemMiddle, touchPoint)) {
									if(aniSelect == 18 && aniDur < 0)
									aniDur = 0;
										}
								
								
							}
							
							// A pending candidate becomes a drag only past 40 units and only
							// toward the other page: rightward while scroll is below 720, leftward
							// while it is above 0.
							if(scrolldowntest != -1000){
	            				// Example: a touch down at x 300 with scroll 0 and the finger now
	            				// at 350 gives dyt 50. The drag starts at 300, and smoothscrollv
	            				// becomes 50, an eased target 50 units from the second page.
	            				float dyt = touchPoint.x - scrolldowntest;
	            				if(dyt > 40 && scroll >= 0 && scroll < 720){
	            				   touchLock = true;
	            				   touchDownX = scrolldowntest;
	            				   dragTouchX = touchPoint.x;
	     						   dragTouchXdt = deltaTime;
	     						   scrolldowntest = -1000;
	     						   if(smoothscrollv == -1000) //new scroll
	     							  smoothscrollv = dyt;
            					   }
	            				else if(dyt < -40 && scroll <= 720 && scroll > 0){
	            					touchLock = true;
	            					touchDownX = scrolldowntest;
	            					dragTouchX = touchPoint.x;
	            	 				dragTouchXdt = deltaTime;
	            	 				scrolldowntest = -1000;
	            	 				if(smoothscrollv == -1000) //new scroll
			     							  smoothscrollv = dyt;
	            					
								}
	            					}
	            			else if (touchDownX != -9000) {
	
	            				// A drag away from the ends (scroll 20..700) locks out item
	            				// activation.
	            				if(scroll > 20 && scroll < 700){
	            					touchLock = true;
	            				}
	               			   // dy is the move since the last step. It moves scroll directly,
	               			   // clamped to 0..720, unless an eased target is running; then the
	               			   // target moves instead and scrollProcess() brings scroll to it.
	               			   float dy = (touchPoint.x) - dragTouchX;
	            			  	   dragTouchXbackup = dragTouchX;
	            			  	   dragTouchX = touchPoint.x;
	            			  	   dragTouchXdt = deltaTime;
	            			 	   if(smoothscrollv == -1000){
		            			  	 scroll = scroll+dy;
		               			  	 if(scroll > 720)
		               			  		scroll = 720;
		               			  	 else if (scroll < 0)
		               			  		 scroll = 0;
	            			 	   }else{
	            			 	   smoothscrollv = smoothscrollv + dy;
	            				}
              
	            			}
							
							
							
							
							
							
							
							
							
						}else if(state == 10){
							// Panel states cancel held presses the same way; these checks run at
							// any durTime.
							if (!OverlapTester.pointInRectangle(itemSET, touchPoint)) {
								if(aniSelect == 5 && aniDur < 0)
								aniDur = 0;
									}
							if (!OverlapTester.pointInRectangle(buttonBACK, touchPoint)) {
								if(aniSelect == 10 && aniDur < 0)
								aniDur = 0;
									}
							if (!OverlapTester.pointInRectangle(LEFTARR, touchPoint)) {
								if(aniSelect == 6 && aniDur < 0)
								aniDur = 0;
									}
							if (!OverlapTester.pointInRectangle(RIGHTARR, touchPoint)) {
								if(aniSelect == 7 && aniDur < 0)
								aniDur = 0;
									}
							
							if (!OverlapTester.pointInRectangle(NAMEinput, touchPoint)) {
								if(aniSelect == 8 && aniDur < 0)
								aniDur = 0;
									}
							
						}
						
						else if(state == 20){
							if (!OverlapTester.pointInRectangle(itemSET, touchPoint)) {
								if(aniSelect == 5 && aniDur < 0)
								aniDur = 0;
									}
							
							if (!OverlapTester.pointInRectangle(buttonBACK, touchPoint)) {
								if(aniSelect == 10 && aniDur < 0)
								aniDur = 0;
									}
							
						}
						
						else if(state == 70){
							if (!OverlapTester.pointInRectangle(itemSET, touchPoint)) {
								if(aniSelect == 5 && aniDur < 0)
								aniDur = 0;
									}
							
							if (!OverlapTester.pointInRectangle(buttonBACK, touchPoint)) {
								if(aniSelect == 10 && aniDur < 0)
								aniDur = 0;
									}
							
						}
						
						else if(state == 80){
							if (!OverlapTester.pointInRectangle(itemSET, touchPoint)) {
								if(aniSelect == 5 && aniDur < 0)
								aniDur = 0;
									}
							
							if (!OverlapTester.pointInRectangle(buttonBACK, touchPoint)) {
								if(aniSelect == 10 && aniDur < 0)
								aniDur = 0;
									}
							
						}
						else if(state == 30){
							if (!OverlapTester.pointInRectangle(itemSET, touchPoint)) {
								if(aniSelect == 5 && aniDur < 0)
								aniDur = 0;
									}
							if (!OverlapTester.pointInRectangle(buttonBACK, touchPoint)) {
								if(aniSelect == 10 && aniDur < 0)
								aniDur = 0;
									}
							if (!OverlapTester.pointInRectangle(LEFTARR, touchPoint)) {
								if(aniSelect == 6 && aniDur < 0)
								aniDur = 0;
									}
							if (!OverlapTester.pointInRectangle(RIGHTARR, touchPoint)) {
								if(aniSelect == 7 && aniDur < 0)
								aniDur = 0;
									}
							
						}
							
					}

					// touch up
					if (event.type == Input.TouchEvent.TOUCH_UP) {
						// Touch up in the list with no drag: a release inside the pressed row
						// opens that row if it is owned, by setting state, typedest and durTime 12
						// and laying out the panel with setTriangleTouch(). An unowned row only
						// plays its release fade (aniDur 2).
						if(state == 0){

							if(!touchLock){
									if(scroll >= 360f){
										if (OverlapTester.pointInRectangle(itemTop, touchPoint)) {
												// setTriangleTouch() branches on state, so state
												// must be set before it is called here.
												if(aniSelect == 1 && itemA2 == 1){
													typedest = 2;
													durTime = 12f;
													state = 1;
													aniDur = 2f;
													setTriangleTouch();
													}
												else if(aniSelect == 1)
													aniDur = 2f;
										}else if (OverlapTester.pointInRectangle(itemMiddle, touchPoint)) {
											if(aniSelect == 2 && itemA0 == 1){
								           		  typedest = 1;
								           		 durTime = 12f;
								           		  state = 2;
								           		 aniDur = 2f;
												  setTriangleTouch();
								           		  }
											else
												if(aniSelect == 2)
												aniDur = 2f;}
										else if (OverlapTester.pointInRectangle(itemBottom, touchPoint)) {
											if(aniSelect == 3 && itemA1 == 1){
							           		  typedest = 3;
							           		 durTime = 12f;
							           		  state = 3;
							           		 aniDur = 2f;
											  setTriangleTouch();
							           		  }
											else
												if(aniSelect == 3)
												aniDur = 2f;}
									}
									else{
											if (OverlapTester.pointInRectangle(itemTop, touchPoint)) {
												if(aniSelect == 17 && itemA7 == 1){
										           		  typedest = 7;
										           		 durTime = 12f;
										           		  state = 7;
										           		 aniDur = 2f;
														  setTriangleTouch();
										           		  }
												else
													if(aniSelect == 17)
													aniDur = 2f;}
											else if (OverlapTester.pointInRectangle(itemMiddle, touchPoint)) {
												if(aniSelect == 18 && itemA8 == 1){
							           		  typedest = 8;
							           		 durTime = 12f;
							           		  state = 8;
							           		 aniDur = 2f;
											  setTriangleTouch();
							           		  }
												else
													if(aniSelect == 18)
													aniDur = 2f;}
										
									}
									
							}else{
									// After a drag, any press still held just fades back in.
									if(touchLock){
										if(aniSelect != 0)
											aniDur = 2f;
					
							
								}
							}
		
						// Turns the last drag step into a velocity: it clamps the step to ±70
						// units, replaces an exact 0 with a nudge toward the nearer page, then
						// divides by that step's frame time.
						if(touchDownX != -9000){
           				  downTouchVel  = dragTouchX - dragTouchXbackup;
           				  if(downTouchVel  > 70)
           					  downTouchVel  = 70;
           				  else if(downTouchVel  < -70)
           					  downTouchVel  = -70;
           				  //this controls scroll delta when touchup
           				  else if(downTouchVel == 0){
           					  // 0.1 and -1.1 put their per-frame steps on the intended sides of
           					  // scrollProcess()'s -0.3 threshold. With equal frame times, 0.1
           					  // gives a step of 0.1, which heads toward 720, and -1.1 gives -1.1,
           					  // which heads toward 0.
           					  if(scroll >= 360f)
           						  downTouchVel = 0.1f;
           					  else
           						  downTouchVel = -1.1f;
           				  }
           					  
           				  // A release within 40 of an end while moving toward it jumps straight to
           				  // the easing phase (4 or 5) with a small speed, because that phase
           				  // recomputes the speed from the distance left.
           				  if(scroll > 680 && downTouchVel >= 1f){
           					  downTouchVel = 2f;
           					  scrollAutoMoving = 4;}
           				  else if(scroll < 40 && downTouchVel <= -1f){
           					  downTouchVel = -2f;
           					  scrollAutoMoving = 5;
           				  }
           				  
           				  // Example: a last step of 10 units in a 0.016 s frame gives 625 units
           				  // per second.
           				  downTouchVel /= dragTouchXdt;
           				  // The drag is over, and clearing smoothscrollv drops any eased target so
           				  // the velocity takes over.
           				  dragTouchX = 0; dragTouchXbackup = 0; touchDownX = -9000;
           				  smoothscrollv = -1000;
           				  touchLock = false;
           				 
						  }
           				else{
           				touchLock = false;
           				  }
           				
           				
           				
           				// Discards a candidate that never passed the 40-unit threshold.
           				scrolldowntest = -1000;
						
						
						
						
						
						
						
						
						
						
						
						
						}else if(state == 10){
							// Confirm in the king panel. kingType 0..4 maps to typedest 2, 22, 23,
							// 24 or 25, and the name is set on mint before the code is sent.
							if (OverlapTester.pointInRectangle(itemSET, touchPoint)){ 
								if(aniSelect == 5){
									typedest = 2;
									if(kingType == 1)
										typedest = 22;
									else if(kingType == 2)
										typedest = 23;
									else if(kingType == 3)
										typedest = 24;
									else if(kingType == 4)
										typedest = 25;
									mint.setName(nameT);
									setMintWidgetTemp(typedest);
									aniDur = 2f;
									}
							}else if (OverlapTester.pointInRectangle(buttonBACK, touchPoint)){ 
								if(aniSelect == 10){
									// Back starts the close timeline at 30 with a newly built
									// backbezier, so the plate closes along a fresh curve.
									durTime = 30f;
									backbezier = new MintBezier4();
									backbezier.cubicBezier(1f, 0.57f, 0.05f, 0.22f, 0.97f);
									
									aniDur = 2f;
									}
							}else if (OverlapTester.pointInRectangle(LEFTARR, touchPoint)){ 
								if(aniSelect == 6){
									// This is reachable only after the touch-down guard, so
									// kingType stays within 0..4. setTriangleTouch() then relabels
									// T_Select1 for the new index.
									kingType--;
									aniDur = 2f;
									setTriangleTouch();
									}
							}else if (OverlapTester.pointInRectangle(RIGHTARR, touchPoint)){ 
								if(aniSelect == 7){
									kingType++;
									aniDur = 2f;
									setTriangleTouch();
									}
							}
							
							else if (OverlapTester.pointInRectangle(NAMEinput, touchPoint)){ 
								if(aniSelect == 8){
									aniDur = 2f;
									// Opens the name input; present() collects the result through
									// TextInputCheck().
									mint.ShowHideWeb(1);
									nameshow = true;
									}
							}
							
							
							// This runs after the chain above, so the touch up that opened the
							// input, being inside NAMEinput, does not close it; any later release
							// outside it does.
							if(nameshow){
                                 if (!OverlapTester.pointInRectangle(NAMEinput, touchPoint)) {
                                	 mint.ShowHideWeb(2);
                                	 nameshow = false;
									}

                                 
							}
							
						
							
						}
						else if(state == 20){
							if (OverlapTester.pointInRectangle(itemSET, touchPoint)){ 
								if(aniSelect == 5){
									typedest = 1;
									setMintWidgetTemp(typedest);
									aniDur = 2f;
									}
							}else if (OverlapTester.pointInRectangle(buttonBACK, touchPoint)){ 
								if(aniSelect == 10){
									durTime = 30f;
									backbezier = new MintBezier4();
									backbezier.cubicBezier(1f, 0.57f, 0.05f, 0.22f, 0.97f);
									
									aniDur = 2f;
									}
							}
						}
						else if(state == 70){
							if (OverlapTester.pointInRectangle(itemSET, touchPoint)){ 
								if(aniSelect == 5){
									typedest = 7;
									setMintWidgetTemp(typedest);
									aniDur = 2f;
									}
							}else if (OverlapTester.pointInRectangle(buttonBACK, touchPoint)){ 
								if(aniSelect == 10){
									durTime = 30f;
									backbezier = new MintBezier4();
									backbezier.cubicBezier(1f, 0.57f, 0.05f, 0.22f, 0.97f);
									
									aniDur = 2f;
									}
							}
						}
						else if(state == 80){
							if (OverlapTester.pointInRectangle(itemSET, touchPoint)){ 
								if(aniSelect == 5){
									typedest = 8;
									setMintWidgetTemp(typedest);
									aniDur = 2f;
									}
							}else if (OverlapTester.pointInRectangle(buttonBACK, touchPoint)){ 
								if(aniSelect == 10){
									durTime = 30f;
									backbezier = new MintBezier4();
									backbezier.cubicBezier(1f, 0.57f, 0.05f, 0.22f, 0.97f);
									
									aniDur = 2f;
									}
							}
						}
						
						
						
						
						
						
						else if(state == 30){
							if (OverlapTester.pointInRectangle(itemSET, touchPoint)){ 
								if(aniSelect == 5){
									// monkeyType 0 sends 3, and any other value sends 30.
									if(monkeyType == 0)
										typedest = 3;
									else
										typedest = 30;
									setMintWidgetTemp(typedest);
									aniDur = 2f;
									}
							}else if (OverlapTester.pointInRectangle(buttonBACK, touchPoint)){ 
								if(aniSelect == 10){
									durTime = 30f;
									backbezier = new MintBezier4();
									backbezier.cubicBezier(1f, 0.57f, 0.05f, 0.22f, 0.97f);
									
									aniDur = 2f;
									}
							}else if (OverlapTester.pointInRectangle(LEFTARR, touchPoint)){ 
								if(aniSelect == 6){
									monkeyType--;
									aniDur = 2f;
									setTriangleTouch();
									}
							}else if (OverlapTester.pointInRectangle(RIGHTARR, touchPoint)){ 
								if(aniSelect == 7){
									monkeyType++;
									aniDur = 2f;
									setTriangleTouch();
									}
							}
						}
						
					}
			}

		
	
	}

	/**
	 * Draws one frame. It first advances animation and scroll, skipping both for frames of 0.4 s
	 * or longer. It then draws up to three layers chosen by durTime: the list with the greeting
	 * (up to 12.5 and from 29), the opening panel (12 to 16) and the closing panel (above 29).
	 * Text uses premultiplied-alpha blending and everything else uses ordinary alpha blending.
	 */
	@Override
	public void present(float deltaTime) {
	
		// Non-9:16 screens use the camera's EDGE viewport.
		if(TABLET == false)
		anotherEye.setViewportAndMatrices();
		else
		anotherEye.setViewportEDGE();

		
	    anotherEye.returnMatrix();
		
		// White background. Depth testing is off, so draw order alone decides what ends up on top.
		GLES20.glClearColor(1.0f, 1.0f, 1.0f, 1f);
		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT
				| GLES20.GL_DEPTH_BUFFER_BIT);
		GLES20.glDisable( GLES20.GL_DEPTH_TEST);
		GLES20.glEnable(GLES20.GL_BLEND);
		// Ordinary alpha blending for textures and solid quads. Text sections switch to
		// GL_ONE/GL_ONE_MINUS_SRC_ALPHA and switch back afterward.
		GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,
				 GLES20.GL_ONE_MINUS_SRC_ALPHA);
		GLES20.glEnable(GLES20.GL_TEXTURE_2D);
		
		
		// Long frames are skipped so animation and scroll do not jump.
		if(deltaTime < 0.4f){
			animationprocess(deltaTime);
			scrollProcess(deltaTime);}

		////////////////////////////////////
		
		
		if(durTime <= 12.5f || durTime >= 29){

				V_bottom.RenderTextureSolid(WCassets.bottom, 255, 255, 255, aBottom);

				// Shifts the list by scroll - 720, which is 0 on the first page and -720 on the
				// second, then sets the viewport and matrices again.
				anotherEye.setScrollX(-720f+scroll);
				if(TABLET == false && mScreenHeight <= 1280)
				anotherEye.setViewportAndMatrices();
				else
				anotherEye.setViewportEDGE();

		// Rows are drawn one at a time because they share quads. changeVertex(i) moves the quads,
		// then the card, the icon and, for unowned items, the HAVENT overlay are drawn.
		for(int i = 1; i <= 3; i++){
			changeVertex(i);
			float rBa = aBounce;
			if(i == 1)
			rBa = touchAni(rBa, 1,deltaTime);
			if(i == 2){
			// Rows 2 and 3 trail aBounce by 0.1 and 0.2. Since aBounce rises 2.5 per second, they
			// fade in 0.04 s and 0.08 s later.
			rBa = rBa - 0.1f;
			rBa = touchAni(rBa, 2,deltaTime);}
			if(i == 3){
			rBa = rBa - 0.2f;
			rBa = touchAni(rBa, 3,deltaTime);}
			// touchAni() overrides the alpha of the pressed row, and the cap holds the
			// ever-growing aBounce at 1.
			if(rBa > 1f)
				rBa = 1f;
			
			V_itemback.RenderTextureSolid(WCassets.item_back, 255, 255, 255,rBa*leftAlpha);
			if(i == 1)
			V_itemicon.RenderTextureSolid(WCassets.itemp_king, 255, 255, 255, rBa*leftAlpha);
			else if (i == 2)
				V_itemicon.RenderTextureSolid(WCassets.itemp_not, 255, 255, 255, rBa*leftAlpha);
			else if (i == 3)
				V_itemicon.RenderTextureSolid(WCassets.itemp_rm, 255, 255, 255, rBa*leftAlpha);

			if(i == 1 && itemA2 == 0)
				V_itemback.RenderTextureSolid(WCassets.HAVENT, 255, 255, 255,rBa*leftAlpha);
			else if(i == 3 && itemA1 == 0)
				V_itemback.RenderTextureSolid(WCassets.HAVENT, 255, 255, 255,rBa*leftAlpha);
			else if(i == 2 && itemA0 == 0)
				V_itemback.RenderTextureSolid(WCassets.HAVENT, 255, 255, 255,rBa*leftAlpha);
	
		}
		
		// Second-page rows 7 and 8 use press codes 17 and 18 and fade by rightAlpha instead of
		// leftAlpha.
		for(int i = 7; i <= 8; i++){
			changeVertex(i);
			float rBa = aBounce;
			if(i == 7)
			rBa = touchAni(rBa, 17,deltaTime);
			if(i == 8){
			rBa = rBa - 0.1f;
			rBa = touchAni(rBa, 18,deltaTime);}
			if(rBa > 1f)
				rBa = 1f;
			V_itemback.RenderTextureSolid(WCassets.item_back, 255, 255, 255,rBa*rightAlpha);
			if(i == 7)
			V_itemicon.RenderTextureSolid(WCassets.itemp_sharp, 255, 255, 255, rBa*rightAlpha);
			else if (i == 8)
				V_itemicon.RenderTextureSolid(WCassets.itemp_licking, 255, 255, 255, rBa*rightAlpha);

			if(i == 7 && itemA7 == 0)
				V_itemback.RenderTextureSolid(WCassets.HAVENT, 255, 255, 255,rBa*rightAlpha);
			else if(i == 8 && itemA8 == 0)
				V_itemback.RenderTextureSolid(WCassets.HAVENT, 255, 255, 255,rBa*rightAlpha);
	
		}
		
				// Premultiplied-alpha blending for the text textures drawn with
				// RenderTextureSolidPM.
				GLES20.glBlendFunc(GLES20.GL_ONE,
						 GLES20.GL_ONE_MINUS_SRC_ALPHA);
		
				// Row text and the greeting are hidden from 12.3 to 30.2, while the panel covers
				// the list.
				if(durTime < 12.3f || durTime > 30.2f){
		for(int i = 10; i <= 30; i = i+10){
			
			changeVertex(i);
			// touchAni gets a zero time step here because the same press was already advanced this
			// frame when the cards were drawn.
			float rBa = aBounce;
			if(i == 10)
			rBa = touchAni(rBa, 1,0);
			if(i == 20){
			rBa = rBa - 0.1f;
			rBa = touchAni(rBa, 2,0);}
			if(i == 30){
			rBa = rBa - 0.2f;
			rBa = touchAni(rBa, 3,0);}
			if(rBa > 1f)
				rBa = 1f;
			
			// Text is drawn only for owned items.
			if((i == 10 && itemA2 == 1) || (i == 20 && itemA0 == 1) || (i == 30 && itemA1 == 1)){
			T_itemtitle.bind();
			V_itemtitle.RenderTextureSolidPM(null, 255, 255, 255, rBa*leftAlpha);
			T_itemdes.bind();
			V_itemdes.RenderTextureSolidPM(null, 255, 255, 255, rBa*leftAlpha);
			}
			T_itemdes.unbind();
	
		}
		
		
		for(int i = 70; i <= 80; i = i+10){
			
			changeVertex(i);
			float rBa = aBounce;
			if(i == 70)
			rBa = touchAni(rBa, 17,0);
			if(i == 80){
			rBa = rBa - 0.1f;
			rBa = touchAni(rBa, 18,0);}
			if(rBa > 1f)
				rBa = 1f;
			
			if((i == 70 && itemA7 == 1) || (i == 80 && itemA8 == 1)){
			T_itemtitle.bind();
			V_itemtitle.RenderTextureSolidPM(null, 255, 255, 255, rBa*rightAlpha);
			T_itemdes.bind();
			V_itemdes.RenderTextureSolidPM(null, 255, 255, 255, rBa*rightAlpha);
			}
			T_itemdes.unbind();
	
		}
		
		// The greeting and question are drawn unscrolled.
		anotherEye.setScrollX(0f);
		if(TABLET == false && mScreenHeight <= 1280)
		anotherEye.setViewportAndMatrices();
		else
		anotherEye.setViewportEDGE();
		
		T_HI.bind();
		V_Texthi.RenderTextureSolidPM(null, 255, 255, 255, aFirst);
		
		T_HI2.bind();
		V_Texthi2.RenderTextureSolidPM(null, 255, 255, 255, aFirst);
		
		T_DES.bind();
		V_Textdes.RenderTextureSolidPM(null, 255, 255, 255, aUp);
		T_DES.unbind();
				}
		GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,
				 GLES20.GL_ONE_MINUS_SRC_ALPHA);
		
		// The hint plays only while the list is drawn. Scrolling below 100, most of the way to the
		// second page, ends it and saves "yes" to scrolltuto.csat so checkScrollTutorial() skips
		// it next time.
		if(scrollTutorial){
			checkScrollTutorialAnimation(deltaTime);
			scrollCircleV.RenderTextureSolid(scrollCircle, 54, 132, 250, 0.5f*checkScrollAlpha);
			if(scroll < 100){
				scrollTutorial = false;	
		      	 mint.Save_data_Bared("yes", "scrolltuto.csat");
				}
		}
		
		}
		
		// Opening panel: the black backdrop reaches 0.5 in 0.25 s, and the panel contents start at
		// 12.2 and are fully shown at 12.7. The plate itself grows in animationprocess().
		if(durTime >= 12 && durTime < 16){
			anotherEye.setScrollX(0);
			if(TABLET == false && mScreenHeight <= 1280)
			anotherEye.setViewportAndMatrices();
			else
			anotherEye.setViewportEDGE();
			float aBack = (durTime - 12f) * 2f;
			if(aBack > 0.5f)
				aBack = 0.5f;
			
			float aFront = (durTime - 12.2f) * 2f;
			if(aFront > 1f)
				aFront = 1f;
			
			
			// The dimming layer is drawn first, then the white plate, then the panel contents on
			// top.
			V_PlateFULL.RenderSolidALPHA(0, 0, 0, aBack);
			V_Plate.RenderSolid(255, 255, 255);
			// The main image depends on the item and, for king and monkey, on the current variant
			// index; the monkey panel draws a base layer and then a variant layer.
			if(state == 1 || state == 10)
			{
				if(kingType == 0){
				V_ImageBottom.RenderTextureSolid(WCassets.layer1_KING_KOR, 255, 255, 255, aFront);
		   }
		   else if (kingType == 1){
			   V_ImageBottom.RenderTextureSolid(WCassets.layer1_KING_MATH, 255, 255, 255, aFront);
		   }
		   else if (kingType == 2){
			   V_ImageBottom.RenderTextureSolid(WCassets.layer1_KING_ENG, 255, 255, 255, aFront);
		   }
		   else if (kingType == 3){
			   V_ImageBottom.RenderTextureSolid(WCassets.layer1_KING_SC, 255, 255, 255, aFront);
		   }
		   else if (kingType == 4){
			   V_ImageBottom.RenderTextureSolid(WCassets.layer1_KING_CSAT, 255, 255, 255, aFront);
		   }
			}
			else if(state == 2 || state == 20)
				{V_ImageBottom.RenderTextureSolid(WCassets.itemp_not, 255, 255, 255, aFront);}
			else  if(state == 3 || state == 30)	{
				V_ImageBottom.RenderTextureSolid(WCassets.layer1_RM, 255, 255, 255, aFront);
				if(monkeyType == 0){
					V_ImageBottom.RenderTextureSolid(WCassets.layer2_RM_DAY, 255, 255, 255, aFront);
				}else if(monkeyType == 1){
					V_ImageBottom.RenderTextureSolid(WCassets.layer2_RM_STUDY, 255, 255, 255, aFront);
				}
					
			}
			else  if(state == 7 || state == 70)	
				V_ImageBottom.RenderTextureSolid(WCassets.layer1_SHARP, 255, 255, 255, aFront);
			else  if(state == 8 || state == 80)	
				V_ImageBottom.RenderTextureSolid(WCassets.layer1_LICKING, 255, 255, 255, aFront);
			
			if(state == 10 || state == 1)
			{
				V_ST2LINE.RenderSolidALPHA(116, 168, 256, aFront);
			}
			
			
			// Arrows are blue when that direction is available and grey at the ends of the range.
			// With monkey's 0..1 range, exactly one arrow is active at a time.
			if(state == 1 || state == 10 || state == 3 || state == 30){
				int LRGB = 0; 
				int RRGB = 0;
				float rBb = aFront;
			if(state == 30){
				if(monkeyType == 0)
					RRGB = 1;
				else if(monkeyType == 1)
					LRGB = 1;
				// rBb takes the right arrow's press alpha and is applied to both arrows. The
				// result of the call for 6 is not used; the call only advances a left-arrow press.
				rBb = touchAni(aFront,7, deltaTime);
				touchAni(aFront,6, deltaTime);
			}
				

				if(state == 10){
					
					if(kingType < 4)
						RRGB = 1;
			           if(kingType > 0)
			        	   LRGB = 1;
			           rBb = touchAni(aFront,7, deltaTime);
			           touchAni(aFront,6, deltaTime);
				}
			
				
				if(LRGB == 0)
					V_ARRLEFT.RenderTextureSolid(WCassets.arrow, 200, 200, 200, rBb);
			          if(LRGB == 1)
			        	  V_ARRLEFT.RenderTextureSolid(WCassets.arrow, 82, 147, 245, rBb);
			          if(RRGB == 0)
			        	  V_ARRRIGHT.RenderTextureSolid(WCassets.arrow, 200, 200, 200, rBb);  
			          if(RRGB == 1)
			        	  V_ARRRIGHT.RenderTextureSolid(WCassets.arrow, 82, 147, 245, rBb);  
			}
			
			
			
			// The back icon and confirm button fade with aFront and dip while pressed.
			float rBb = touchAni(aFront,10, deltaTime);
			V_back.RenderTextureSolid(WCassets.icon_back, 64, 64, 64, rBb);
			
				float rBa = touchAni(aFront,5, deltaTime);
				V_button.RenderTextureSolid(WCassets.button, 255, 255, 255, rBa);
				// Checks for a changed name only while the input is open.
				if(nameshow)
					TextInputCheck();
				
			

			GLES20.glBlendFunc(GLES20.GL_ONE,
					 GLES20.GL_ONE_MINUS_SRC_ALPHA);
		if(state == 10 || state == 1)
		{T_Select1.bind();
		V_ST1.RenderTextureSolidPM(null, 255, 255, 255, aFront);

		T_Select2.bind();
		float aFrontT = touchAni(aFront,8, deltaTime);
		V_ST2.RenderTextureSolidPM(null, 255, 255, 255, aFrontT);}
		else if(state == 2 || state == 20)
			{
			T_itemdes21.bind();
		V_TextBottom.RenderTextureSolidPM(null, 255, 255, 255, aFront);
		T_itemdes22.bind();
		V_TextBottom2.RenderTextureSolidPM(null, 255, 255, 255, aFront);
		
			}
		else  if(state == 3 || state == 30)	{
			T_Select1.bind();
			V_ST1.RenderTextureSolidPM(null, 255, 255, 255, aFront);
		}
		
			// Header title and description, centred on x 360 by setTriangleTouch().
			T_itemtitle.bind();
			V_TextTop.RenderTextureSolidPM(null, 255, 255, 255, aFront);
			T_itemdes.bind();
			V_TextMiddle.RenderTextureSolidPM(null, 255, 255, 255, aFront);
			T_itemdes.unbind();
		
	
		GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,
				 GLES20.GL_ONE_MINUS_SRC_ALPHA);
		}
		
		// Closing panel: the same layers drawn with aFrontA, which falls from 1 to 0 between 30
		// and 30.25 while the plate shrinks. The list underneath is drawn again from 29.
		if(durTime > 29){
			anotherEye.setScrollX(0);
			if(TABLET == false && mScreenHeight <= 1280)
			anotherEye.setViewportAndMatrices();
			else
			anotherEye.setViewportEDGE();
			
			
			// aBack is 0.9 at 30, 0.5 at 30.2 and 0 from 30.45.
			float aBack = 0.5f - (durTime - 30.2f) * 2f;
			if(aBack < 0)
				aBack = 0f;
			float aFront = (durTime - 30.0f) * 4f;
			if(aFront > 1f)
				aFront = 1f;
			float aFrontA = 1-aFront;
			
			
			V_PlateFULL.RenderSolidALPHA(0, 0, 0, aBack);
			V_Plate.RenderSolid(255, 255, 255);
			if(state == 1 || state == 10)
			{
				if(kingType == 0){
				V_ImageBottom.RenderTextureSolid(WCassets.layer1_KING_KOR, 255, 255, 255, aFrontA);
		}
		   else if (kingType == 1){
			   V_ImageBottom.RenderTextureSolid(WCassets.layer1_KING_MATH, 255, 255, 255, aFrontA);
		   }
		   else if (kingType == 2){
			   V_ImageBottom.RenderTextureSolid(WCassets.layer1_KING_ENG, 255, 255, 255, aFrontA);
		   }
		   else if (kingType == 3){
			   V_ImageBottom.RenderTextureSolid(WCassets.layer1_KING_SC, 255, 255, 255, aFrontA);
		   }
		   else if (kingType == 4){
			   V_ImageBottom.RenderTextureSolid(WCassets.layer1_KING_CSAT, 255, 255, 255, aFrontA);
		   }
			}
			else if(state == 2 || state == 20)
				{V_ImageBottom.RenderTextureSolid(WCassets.itemp_not, 255, 255, 255, aFrontA);}
			else  if(state == 3 || state == 30)	{
				V_ImageBottom.RenderTextureSolid(WCassets.layer1_RM, 255, 255, 255, aFrontA);
				if(monkeyType == 0){
					V_ImageBottom.RenderTextureSolid(WCassets.layer2_RM_DAY, 255, 255, 255, aFrontA);
				}else if(monkeyType == 1){
					V_ImageBottom.RenderTextureSolid(WCassets.layer2_RM_STUDY, 255, 255, 255, aFrontA);
				}
					
			}
			
			if(state == 10 || state == 1)
			{
				V_ST2LINE.RenderSolidALPHA(116, 168, 256, aFrontA);
			}
			
			
			if(state == 1 || state == 10 || state == 3 || state == 30){
				int LRGB = 0; 
				int RRGB = 0;
				float rBb = aFrontA;
			if(state == 30){
				if(monkeyType == 0)
					RRGB = 1;
				else if(monkeyType == 1)
					LRGB = 1;
			}
				

				if(state == 10){
					
					if(kingType < 4)
						RRGB = 1;
			           if(kingType > 0)
			        	   LRGB = 1;
				}
				
				if(LRGB == 0)
					V_ARRLEFT.RenderTextureSolid(WCassets.arrow, 200, 200, 200, rBb);
			          if(LRGB == 1)
			        	  V_ARRLEFT.RenderTextureSolid(WCassets.arrow, 82, 147, 245, rBb);
			          if(RRGB == 0)
			        	  V_ARRRIGHT.RenderTextureSolid(WCassets.arrow, 200, 200, 200, rBb);  
			          if(RRGB == 1)
			        	  V_ARRRIGHT.RenderTextureSolid(WCassets.arrow, 82, 147, 245, rBb);  
			}
			
			
			
			V_back.RenderTextureSolid(WCassets.icon_back, 64, 64, 64, aFrontA);

			V_button.RenderTextureSolid(WCassets.button, 255, 255, 255, aFrontA);
			

			GLES20.glBlendFunc(GLES20.GL_ONE,
					 GLES20.GL_ONE_MINUS_SRC_ALPHA);
		if(state == 10 || state == 1)
		{T_Select1.bind();
		V_ST1.RenderTextureSolidPM(null, 255, 255, 255, aFrontA);

		T_Select2.bind();
		V_ST2.RenderTextureSolidPM(null, 255, 255, 255, aFrontA);}
		else if(state == 2 || state == 20)
			{
			T_itemdes21.bind();
		V_TextBottom.RenderTextureSolidPM(null, 255, 255, 255, aFrontA);
		T_itemdes22.bind();
		V_TextBottom2.RenderTextureSolidPM(null, 255, 255, 255, aFrontA);
		
			}
		else  if(state == 3 || state == 30)	{
			T_Select1.bind();
			V_ST1.RenderTextureSolidPM(null, 255, 255, 255, aFrontA);
		}
			
			T_itemtitle.bind();
			V_TextTop.RenderTextureSolidPM(null, 255, 255, 255, aFrontA);
			T_itemdes.bind();
			V_TextMiddle.RenderTextureSolidPM(null, 255, 255, 255, aFrontA);
			T_itemdes.unbind();
		
	
		GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,
				 GLES20.GL_ONE_MINUS_SRC_ALPHA);}
		


	}

	

	/**
	 * Advances everything tied to durTime: the entry fades and bounces (0 to 2.7), the plate and
	 * panel setup while opening (12 to 16), and the plate and the return to the list while closing
	 * (above 29). It also advances durTime itself, separately in each range: up to 10, up to 15
	 * and up to 35.
	 */
	public void animationprocess(float dt) {
// starts from 0s
		if (durTime <= 1) {
			aFirst = aFirst + dt;
			if (aFirst > 1)
				aFirst = 1;
			
		}
		
		if(durTime >= 0.5f && durTime < 2.0f){
			
			// Between 0.5 and 2 s, vUp is recomputed from upbezier and capped at 50, lifting the
			// question quad by up to 50.
			vUp =  upbezier.returnCubic(1, dt, 1)*50;
			if(vUp > 50)
				vUp = 50;
			V_Textdes.setVertices(new float[] {
					75f+(720f-FULLWIDTH)/2f, 875f+vUp, 0,
					75f+(720f-FULLWIDTH)/2f, 775f+vUp, 0,
					575f+(720f-FULLWIDTH)/2f, 775f+vUp, 0,
					575f+(720f-FULLWIDTH)/2f, 875f+vUp, 0,

			});
			V_Textdes.SetupImage();
			V_Textdes.SetupTriangle();}
		
		// aUp starts at 1 s and reaches 1 half a second later; aBottom starts at 2 s and takes a
		// full second.
		if(durTime >= 1)
		{
			aUp = aUp + dt*2;
			if(aUp > 1)
				aUp = 1;
		}
		
		
		if(durTime >= 2)
		{
			aBottom = aBottom + dt;
			if (aBottom > 1)
				aBottom = 1;
			
		}
		
		
		// Row 1 rises from -100 toward 0 between 1.5 and 2 s. A second curve, scaled by 30 and
		// minus a linear term (dTDT*2, which reaches 1 at 0.5 s), shapes the settle between 2 and
		// 2.5 s, and after 2.5 the row is pinned at 0. Rows 2 and 3 repeat this 0.1 and 0.2 s
		// later.
		if(durTime >= 1.5f && durTime < 2.0f)
			vBounce1 = -100+(bouncebezier.returnCubic(1, dt, 3)*100);
		
		if(durTime >= 2 && durTime < 2.5f){
			float dTDT = durTime-2.0f;
			if(dTDT > 0.5f)
				dTDT = 0.5f;
			vBounce1 =  (0+(bouncebezier11.returnCubic(1, dt, 3)-(dTDT*2f))*30f);
			
		}
		
		// aBounce starts at 1.6 s and passes 1 after 0.4 s; it is never capped here.
		if(durTime >= 1.6f)
			aBounce = aBounce + dt*2.5f;
		
		if(durTime >= 1.6f && durTime < 2.1f)
			vBounce2 = -100+(bouncebezier2.returnCubic(1, dt, 3)*100);
		
		if(durTime >= 2.1f && durTime < 2.6f){
			float dTDT = durTime-2.1f;
			if(dTDT > 0.5f)
				dTDT = 0.5f;
			vBounce2 =  ((0+(bouncebezier12.returnCubic(1, dt, 3)-(dTDT*2f)))*30f);
		}
			
		if(durTime >= 1.7f && durTime < 2.2f)
			vBounce3 = -100+(bouncebezier3.returnCubic(1, dt, 3)*100);
		
		if(durTime >= 2.2f && durTime < 2.7f){
			float dTDT = durTime-2.2f;
			if(dTDT > 0.5f)
				dTDT = 0.5f;
			vBounce3 =  ((0+(bouncebezier13.returnCubic(1, dt, 3)-(dTDT*2f)))*30f);
		}
		
					
		if(durTime > 2.5f)
			vBounce1 = 0;
		if(durTime > 2.6f)
			vBounce2 = 0;
		if(durTime > 2.7f)
			vBounce3 = 0;
		
		
		// Opening: vPlate is backbezier times 640, capped at 640, so the plate grows from y 640
		// until it covers 0..1280. On tall screens the 1.5 factor lets it reach 640±960 to cover
		// the extra height.
		if(durTime >= 12 && durTime < 16)
		{
			vPlate = backbezier.returnCubic(1, dt, 3)*640;
			if(vPlate > 640)
				vPlate = 640;
			
			if(screentypeS8)
				vPlate *= 1.5f;

			V_Plate.setVertices(new float[] {
    				720-FULLWIDTH, 640f+vPlate, 0,
    				720-FULLWIDTH, 640f-vPlate, 0,
    				720-(720-FULLWIDTH), 640f-vPlate, 0,
    				720-(720-FULLWIDTH), 640f+vPlate, 0,

    		});

    		V_Plate.SetupImage();
    		V_Plate.SetupTriangle();
		
		if(durTime<15)
		durTime = durTime + dt;
		// At 12.3 the panel text switches to the larger header and the item's descriptions. The
		// layout is redone while state is still 1..8, which setTriangleTouch()'s per-item branches
		// need, and only then does state take its interactive code.
		if(durTime > 12.3f && state == 2){
			T_itemtitle.newTextRe("아무것도 안했는데", 
					36, 113, 128, 159, true, 400, 50);
			T_itemdes.newTextRe("디데이 · 크기반응형",
					24,  57,57,57, true, 400, 50);
			T_itemdes21.newTextRe("크기를 조절할 수 있으며",
					24,  56,56,56, false, 400, 50);
			T_itemdes22.newTextRe("표시하는 디데이는 앱에서 설정된 디데이입니다.",
					24,  56,56,56, false, 600, 50);
			
			setTriangleTouch();
			state = 20;
			
		}else if(durTime > 12.3f && state == 1){
			T_itemtitle.newTextRe("내가 직접 나서겠다", 
					36, 113, 128, 159, true, 400, 50);
			T_itemdes.newTextRe("디데이 · 크기반응형 · 텍스트",
					24,  57,57,57, true, 400, 50);
			T_itemdes21.newTextRe("크기를 조절할 수 있으며",
					24,  56,56,56, false, 400, 50);
			T_itemdes22.newTextRe("표시하는 디데이는 앱에서 설정된 디데이입니다.",
					24,  56,56,56, false, 600, 50);
			
			setTriangleTouch();
			state = 10;
			
		}else if(durTime > 12.3f && state == 3){
			T_itemtitle.newTextRe("적성이", 
					36, 113, 128, 159, true, 400, 50);
			T_itemdes.newTextRe("디데이 · 크기반응형",
					24,  57,57,57, true, 400, 50);
			T_itemdes21.newTextRe("크기를 조절할 수 있으며",
					24,  56,56,56, false, 400, 50);
			T_itemdes22.newTextRe("표시하는 디데이는 앱에서 설정된 디데이입니다.",
					24,  56,56,56, false, 600, 50);
			
			setTriangleTouch();
			state = 30;
			
		}else if(durTime > 12.3f && state == 7){
			T_itemtitle.newTextRe("샤프컬렉션", 
					36, 113, 128, 159, true, 400, 50);
			T_itemdes.newTextRe("크기반응형",
					24,  57,57,57, true, 400, 50);
			T_itemdes21.newTextRe("크기를 조절할 수 있으며",
					24,  56,56,56, false, 400, 50);
			T_itemdes22.newTextRe("최소 크기는 2X1입니다",
					24,  56,56,56, false, 600, 50);
			
			setTriangleTouch();
			state = 70;
			
		}else if(durTime > 12.3f && state == 8){
			T_itemtitle.newTextRe("햇빛이 선명하게", 
					36, 113, 128, 159, true, 400, 50);
			T_itemdes.newTextRe("디데이 · 크기반응형 · 애니메이션",
					24,  57,57,57, true, 400, 50);
			T_itemdes21.newTextRe("크기를 조절할 수 있으며",
					24,  56,56,56, false, 400, 50);
			T_itemdes22.newTextRe("표시하는 디데이는 앱에서 설정된 디데이입니다.",
					24,  56,56,56, false, 600, 50);
			
			setTriangleTouch();
			state = 80;
			
		}
		
		
		
		}
		// Closing: vPlate stays 0 until 30.2 and then follows backbezier. The plate spans vPlate
		// to 1280 - vPlate, so at 640 it has closed to the middle. On tall screens, ilpo -320 with
		// the 1.5 factor does the same: top 1600 - 960 = 640, bottom 960 - 320 = 640.
		if(durTime > 29){
			
			if(durTime > 30.2f)
			vPlate = backbezier.returnCubic(1, dt, 3)*640;
			else
			vPlate = 0;
			if(vPlate > 640)
				vPlate = 640;
			
			if(screentypeS8)
				vPlate *= 1.5f;
			float ilpo = 0;
			if(screentypeS8)
				ilpo = -320;
			
			V_Plate.setVertices(new float[] {
					720-FULLWIDTH, 1280f-ilpo-vPlate, 0,
    				720-FULLWIDTH, vPlate+ilpo, 0,
    				720-(720-FULLWIDTH), vPlate+ilpo, 0,
    				720-(720-FULLWIDTH), 1280f-ilpo-vPlate, 0,
    		

    		});

    		V_Plate.SetupImage();
    		V_Plate.SetupTriangle();
		
    		
    		
		if(durTime<35)
		durTime = durTime + dt;
		// Just after 30.7 every panel state returns to the list with durTime 10. That is past the
		// entry animation, so the list appears already settled, and backbezier is rebuilt for the
		// next opening.
		if(durTime > 30.7f && state == 20){
			setTriangleTouch();
			state = 0;
			durTime = 10f;
			backbezier = new MintBezier4();
			backbezier.cubicBezier(1f, 0.57f, 0.05f, 0.22f, 0.97f);
			
			
		}else if(durTime > 30.7f && state == 10){
			setTriangleTouch();
			state = 0;
			durTime = 10f;
			backbezier = new MintBezier4();
			backbezier.cubicBezier(1f, 0.57f, 0.05f, 0.22f, 0.97f);
			
			
		}else if(durTime > 30.7f && state == 30){
			setTriangleTouch();
			state = 0;
			durTime = 10f;
			backbezier = new MintBezier4();
			backbezier.cubicBezier(1f, 0.57f, 0.05f, 0.22f, 0.97f);
			
			
		}else if(durTime > 30.7f && state == 70){
			setTriangleTouch();
			state = 0;
			durTime = 10f;
			backbezier = new MintBezier4();
			backbezier.cubicBezier(1f, 0.57f, 0.05f, 0.22f, 0.97f);
			
			
		}else if(durTime > 30.7f && state == 80){
			setTriangleTouch();
			state = 0;
			durTime = 10f;
			backbezier = new MintBezier4();
			backbezier.cubicBezier(1f, 0.57f, 0.05f, 0.22f, 0.97f);
			
			
		}
		
		
		}
	
		
		// The entry timeline stops at 10, where the list rests.
		if(durTime<10)
		durTime  = durTime + dt;
	}

	/**
	 * Moves scroll for this frame in three steps: it follows an eased target (smoothscrollv), runs
	 * the scroll after release driven by downTouchVel and scrollAutoMoving, and derives the page
	 * fades from the result. Each motion step ends by clamping or snapping scroll into 0..720.
	 */
	public void scrollProcess(float DT){
		//------------
		//scroll with smooth scroll auto move
		//------------

		if(smoothscrollv != -1000){
			float devicespeed = 600, sval;
  
            // Speed is 600 * 3 * |target| / 720 units per second, with the target's sign; a target
            // of 45 moves at 112.5 per second.
            sval = devicespeed * ((smoothscrollv/720f)*3f);
            if(sval < 0)
            	sval = sval*-1; 
            if(smoothscrollv < 0)
            	 sval = sval*-1; 
          
            // Worked example from the first page: a target of -45 means 720 - 45 = 675 and sval is
            // -112.5. scroll then steps down about 1.8 per 0.016 s frame until the next step would
            // pass 675, lands on 675 and clears the target. A positive target such as 45 is
            // reached the same way upward from 0.
            if((smoothscrollv < scroll+(sval*DT))&& sval > 0){
            	scroll = smoothscrollv;
            	smoothscrollv  = -1000;
            	
            }else if((smoothscrollv > scroll+(sval*DT)) && sval < 0){
            	scroll = smoothscrollv;
            	smoothscrollv  = -1000;
            	
            }else if ((smoothscrollv < 0) && (sval < 0) && 
            		(scroll+(sval*DT) < smoothscrollv+720f)){
            	scroll = smoothscrollv+720f;
            	smoothscrollv  = -1000;
            	
            	
            }else
            	scroll = scroll + (sval)*DT;
            
            // Reaching an end drops any target that points beyond it.
            if(scroll < 0){
         	   scroll = 0; 
         	   if(smoothscrollv < 0)
         		   smoothscrollv = -1000; //big change in the scroll
         	   }
         	   else if(scroll > 720){
         	   scroll = 720;
         	   if(smoothscrollv > 0)
       		   smoothscrollv = -1000; //big change in the scroll
         	   }}


		//scroll with touch value bounceback
		if((scroll!=0f || scroll!=720f) && (downTouchVel!=0)){
			// With no phase yet, the direction comes from the per-frame step downTouchVel*DT.
			// Steps between -3.5 and 3.5 go toward 720 unless they are -0.3 or lower; larger steps
			// follow their sign.
			if(scrollAutoMoving == 0){
				if((downTouchVel*DT) > -3.5f && (downTouchVel*DT) < 3.5f){
					if((downTouchVel*DT) > -0.3f && scroll < 720f)
						scrollAutoMoving = +1;
					else if((downTouchVel*DT) <= -0.3f && scroll > 0)
						scrollAutoMoving = -1;
				}else if((downTouchVel*DT) >= 3.5f)
					scrollAutoMoving = +1;
				else if ((downTouchVel*DT) <= -3.5f)
					scrollAutoMoving = -1;
				
			}
			
		// Phase 1/-1 glides at 370 per second after a slow release, or at the release speed after
		// a fast one. It moves to phase 2/3 once the step is 20 units or less, which for the slow
		// glide happens on the next frame; a larger step stays in phase 1 until the end snap.
		if(scrollAutoMoving == 1){
				if((downTouchVel*DT) <= 20f)
					scrollAutoMoving = 2;
				if((downTouchVel*DT) < 3.5f)
				scroll = scroll+(370f*DT);
				else
					scroll = scroll+(downTouchVel*DT);
			}else if(scrollAutoMoving == -1){
				if((downTouchVel*DT) >= -20f)
					scrollAutoMoving = 3;
				if((downTouchVel*DT) > -3.5f)
				scroll = scroll+(-370f*DT);
				else
					scroll = scroll+(downTouchVel*DT);
			}
			else if(scrollAutoMoving == 2){
				// Phase 2/3 accelerates by 3000 units per second squared until scroll passes 600
				// (or drops to 120), then hands over to the easing phase.
				downTouchVel  = downTouchVel + (3000f*DT);
				 scroll = scroll + downTouchVel*DT;
				 if(scroll >= 600)
					 scrollAutoMoving = 4;
			}else if(scrollAutoMoving == 3){
				downTouchVel  = downTouchVel + (-3000f*DT);
				 scroll = scroll + downTouchVel*DT;
				 if(scroll <= 120)
					 scrollAutoMoving = 5;
			}
			//애니메이션 동작 부분
			// 600~720 or 0~120 괴리감을 줄이려는 스킬
			else if(scrollAutoMoving == 4){
				// Easing into the end: the speed is 480 at 600 and falls linearly with distance,
				// for example 120 at 690, so scroll creeps toward 720 and snaps once it is above
				// 718. Phase 5 mirrors this toward 0, for example -240 at 60.
				downTouchVel = (480f-((scroll-600f)/120f)*480f);
				scroll = scroll + downTouchVel*DT;
			}	
			else if(scrollAutoMoving == 5){
				downTouchVel = -480f+((120f-scroll)/120f)*480f;
				scroll = scroll + downTouchVel*DT;
			}
		
		
		// Snapping ends the motion by clearing speed and phase; at 0 the camera's scroll x is also
		// set to 0.
		if(scroll > 718){
			scroll = 720;
			downTouchVel = 0;
			scrollAutoMoving = 0;
		}else if(scroll < 1){
			scroll = 0;
			anotherEye.setScrollX(scroll);
			downTouchVel = 0;
			scrollAutoMoving = 0;
		}
		
			
		
		}
		// Page fades. The first page is invisible below scroll 200 and opaque from 500. The second
		// page is opaque up to 50 and reaches 0 at 350; rateR is capped only at 1, so above 350 it
		// is 0 or less.
		float rateL = (scroll - 200f)/300f ;
		if(rateL > 1)
			rateL = 1;
		else if(rateL<0)
			rateL = 0;
		leftAlpha = rateL;
		
		float rateR = (350f-scroll)/300f ;
		if(rateR > 1)
			rateR = 1;
		
		rightAlpha = rateR;
		
	}
	
	/**
	 * Lays out the panel. The header title, the header description and the two description lines
	 * are centred on x 360 using each renderer's mywidth. Then, by state, it places the main image
	 * and, for king and monkey, the variant label, the name label, its underline and the arrows.
	 * States 1, 2, 3, 7 and 8 set the full layout; 10 and 30 only relabel the variant after an
	 * arrow press.
	 */
	public void setTriangleTouch(){
		// Each quad starts at 360 - mywidth/2 and is as wide as the renderer's texture: 400, or
		// 600 for the second description line.
		V_TextTop.setVertices(new float[] {
				360-T_itemtitle.mywidth/2f, 1077f, 0,
				360-T_itemtitle.mywidth/2f, 1027f, 0,
				760-T_itemtitle.mywidth/2f, 1027f, 0,
				760-T_itemtitle.mywidth/2f, 1077f, 0,
		
		});
		V_TextTop.SetupImage();
		V_TextTop.SetupTriangle();
		
		V_TextMiddle.setVertices(new float[] {
				360-T_itemdes.mywidth/2f, 1010f, 0,
				360-T_itemdes.mywidth/2f, 960f, 0,
				760-T_itemdes.mywidth/2f, 960f, 0,
				760-T_itemdes.mywidth/2f, 1010f, 0,
		
		});
		V_TextMiddle.SetupImage();
		V_TextMiddle.SetupTriangle();
		
		V_TextBottom.setVertices(new float[] {
				360-T_itemdes21.mywidth/2f, 820f, 0,
				360-T_itemdes21.mywidth/2f, 770f, 0,
				760-T_itemdes21.mywidth/2f, 770f, 0,
				760-T_itemdes21.mywidth/2f, 820f, 0,
		
		});
		V_TextBottom.SetupImage();
		V_TextBottom.SetupTriangle();
	
		V_TextBottom2.setVertices(new float[] {
				360-T_itemdes22.mywidth/2f, 778f, 0,
				360-T_itemdes22.mywidth/2f, 728f, 0,
				960-T_itemdes22.mywidth/2f, 728f, 0,
				960-T_itemdes22.mywidth/2f, 778f, 0,
		
		});
		V_TextBottom2.SetupImage();
		V_TextBottom2.SetupTriangle();
		
		// King panel. The image sits above the confirm button, its bottom edge at 317 being the
		// button's top. The variant label sits at 695..795 between the arrows, and the name label
		// sits at 512..612 over the NAMEinput area with an underline below it.
		if(state == 1)
		{
			V_ImageBottom.setVertices(new float[] {
	    			242.5f, 473, 0,
	    			242.5f, 317, 0,
	    			477.5f, 317, 0,
	    			477.5f, 473, 0,

	    	});
	    	V_ImageBottom.SetupImage();
	    	V_ImageBottom.SetupTriangle();
	    	
	    	// The labels are reset to their initial text whenever the king panel opens.
	    	T_Select1.newTextRe("국어왕", 60, 82, 147, 245, true, 500, 100);
			T_Select2.newTextRe("이름입력", 60, 82, 147, 245, true, 500, 100);
			
			V_ST1.setVertices(new float[] {
					360-T_Select1.mywidth/2f, 795f, 0,
					360-T_Select1.mywidth/2f, 695f, 0,
					860-T_Select1.mywidth/2f, 695f, 0,
					860-T_Select1.mywidth/2f, 795f, 0,
			
			});
			V_ST1.SetupImage();
			V_ST1.SetupTriangle();
			
			V_ST2.setVertices(new float[] {
					360-T_Select2.mywidth/2f, 612f, 0,
					360-T_Select2.mywidth/2f, 512f, 0,
					860-T_Select2.mywidth/2f, 512f, 0,
					860-T_Select2.mywidth/2f, 612f, 0,
			
			});
			V_ST2.SetupImage();
			V_ST2.SetupTriangle();
			
			V_ST2LINE.setVertices(new float[] {
					257f, 548f, 0,
					257f, 541f, 0,
					463f, 541f, 0,
					463f, 548f, 0,
			
			});
			V_ST2LINE.SetupImage();
			V_ST2LINE.SetupTriangle();
			
			V_ARRLEFT.setVertices(new float[] {
					189f, 777f, 0,
					189f, 754f, 0,
					206f, 754f, 0,
					206f, 777f, 0,
			
			});
			V_ARRLEFT.SetupImage();
			V_ARRLEFT.SetupTriangle();
			
			// The right arrow reverses both corner orders of the left arrow, so the same arrow
			// texture is drawn turned half a turn.
			V_ARRRIGHT.setVertices(new float[] {
					531f, 754f, 0,
					531f, 777f, 0,
					514f, 777f, 0,
					514f, 754f, 0,
			
			});
			V_ARRRIGHT.SetupImage();
			V_ARRRIGHT.SetupTriangle();
		}
		
		
		if(state == 2)
		{
			V_ImageBottom.setVertices(new float[] {
	    			242.5f, 473, 0,
	    			242.5f, 317, 0,
	    			477.5f, 317, 0,
	    			477.5f, 473, 0,

	    	});
	    	V_ImageBottom.SetupImage();
	    	V_ImageBottom.SetupTriangle();
	    	
		}
		
		if(state == 3)
		{
			V_ImageBottom.setVertices(new float[] {
	    			192.5f, 546, 0,
	    			192.5f, 317, 0,
	    			527.5f, 317, 0,
	    			527.5f, 546, 0,

	    	});
	    	V_ImageBottom.SetupImage();
	    	V_ImageBottom.SetupTriangle();
	    	
	    	T_Select1.newTextRe("디데이", 60, 82, 147, 245, true, 500, 100);
			
			V_ST1.setVertices(new float[] {
					360-T_Select1.mywidth/2f, 795f, 0,
					360-T_Select1.mywidth/2f, 695f, 0,
					860-T_Select1.mywidth/2f, 695f, 0,
					860-T_Select1.mywidth/2f, 795f, 0,
			
			});
			V_ST1.SetupImage();
			V_ST1.SetupTriangle();
			
			V_ARRLEFT.setVertices(new float[] {
					189f, 777f, 0,
					189f, 754f, 0,
					206f, 754f, 0,
					206f, 777f, 0,
			
			});
			V_ARRLEFT.SetupImage();
			V_ARRLEFT.SetupTriangle();
			
			V_ARRRIGHT.setVertices(new float[] {
					531f, 754f, 0,
					531f, 777f, 0,
					514f, 777f, 0,
					514f, 754f, 0,
			
			});
			V_ARRRIGHT.SetupImage();
			V_ARRRIGHT.SetupTriangle();
		}
		
		if(state == 7)
		{
			V_ImageBottom.setVertices(new float[] {
	    			199f, 532, 0,
	    			199f, 317, 0,
	    			521f, 317, 0,
	    			521f, 532, 0,

	    	});
	    	V_ImageBottom.SetupImage();
	    	V_ImageBottom.SetupTriangle();
	    	
		}
		
		if(state == 8)
		{
			V_ImageBottom.setVertices(new float[] {
	    			226.5f, 554, 0,
	    			226.5f, 317, 0,
	    			493.5f, 317, 0,
	    			493.5f, 554, 0,

	    	});
	    	V_ImageBottom.SetupImage();
	    	V_ImageBottom.SetupTriangle();
	    	
		}
		
		
		
		
		// After an arrow press in the king panel, the label shows the variant for kingType 0..4
		// and is centred again.
		if(state == 10){
			
			if(kingType == 0){
				T_Select1.newTextRe("국어왕", 60, 82, 147, 245, true, 500, 100);
			}
			if(kingType == 1){
				T_Select1.newTextRe("수학왕", 60, 82, 147, 245, true, 500, 100);
			}
			if(kingType == 2){
				T_Select1.newTextRe("영어왕", 60, 82, 147, 245, true, 500, 100);
			}
			if(kingType == 3){
				T_Select1.newTextRe("탐구왕", 60, 82, 147, 245, true, 500, 100);
			}
			if(kingType == 4){
				T_Select1.newTextRe("수능왕", 60, 82, 147, 245, true, 500, 100);
			}
			
			
			
			
			V_ST1.setVertices(new float[] {
					360-T_Select1.mywidth/2f, 795f, 0,
					360-T_Select1.mywidth/2f, 695f, 0,
					860-T_Select1.mywidth/2f, 695f, 0,
					860-T_Select1.mywidth/2f, 795f, 0,
			
			});
			V_ST1.SetupImage();
			V_ST1.SetupTriangle();
		}
		
		// The monkey panel relabels the same way for monkeyType 0..1.
		if(state == 30){
			
			if(monkeyType == 0){
				T_Select1.newTextRe("디데이", 60, 82, 147, 245, true, 500, 100);
			}
			if(monkeyType == 1){
				T_Select1.newTextRe("공부해", 60, 82, 147, 245, true, 500, 100);
			}
			V_ST1.setVertices(new float[] {
					360-T_Select1.mywidth/2f, 795f, 0,
					360-T_Select1.mywidth/2f, 695f, 0,
					860-T_Select1.mywidth/2f, 695f, 0,
					860-T_Select1.mywidth/2f, 795f, 0,
			
			});
			V_ST1.SetupImage();
			V_ST1.SetupTriangle();
		}
	
	
	
	
	
	
	
	
	
	
	}
	
	/**
	 * Nothing happens on pause, resume or dispose.
	 */
	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}
	@Override
	public void dispose() {
	}
	
	/**
	 * Returns the alpha for control A, which is ir unchanged unless A is the pressed control.
	 * While held (aniDur from -1), alpha falls from 1 to about 0.5 over 0.2 s and stays there.
	 * After release (aniDur 2) or a slide-off (aniDur 0), it rises from 0.5 to 1 over 0.5 s, and
	 * then aniSelect returns to 0 and aniDur to -1. Every call with a non-zero deltaTime advances
	 * the clock, so each control is advanced once per frame.
	 */
	public float touchAni(float ir, int A, float deltaTime){
		float rBa = ir;
		if(aniSelect == A){
			// Example: aniDur -1 gives 1, -0.9 gives 0.75 and -0.8 gives 0.5.
			if(aniDur < 0)
				rBa = 1f-(aniDur+1)*2.5f;
			
			
			// The hold stops advancing once aniDur reaches -0.8, which keeps the control dimmed
			// until release or slide-off.
			if(aniDur < -0.8f){
				aniDur = aniDur+(1*deltaTime);}
			
			// Release branch: aniDur 2.25 gives 0.75, and at 2.5 the press is cleared.
			if(aniDur >= 1 && aniDur <= 2.5f){
					aniDur += deltaTime;
						rBa = 0.5f+(aniDur-2f);
				
					if(aniDur >= 2.5f){
						aniSelect = 0;
						aniDur = -1;
						}
			
				}
			else if(aniDur >= 0){
			
					// Slide-off branch: aniDur 0.25 gives 0.75, and at 0.5 the press is cleared.
					aniDur += deltaTime;
					rBa = 0.5f+(aniDur-0f);
					
						
					if(aniDur >= 0.5){
						aniSelect = 0;
						aniDur = -1;
						}
				}
		}
		return rBa;
	}
	
	
	/**
	 * Consumes mint's nameChanged flag once per change, keeps the new name for the confirm step,
	 * and centres the name label on x 360 again.
	 */
	public void TextInputCheck(){
		if(mint.nameChanged){
			mint.nameChanged = false; 
			nameT = mint.namet;
		T_Select2.newTextRe(mint.namet, 60, 82, 147, 245, true, 500, 100);
		
		V_ST2.setVertices(new float[] {
				360-T_Select2.mywidth/2f, 612f, 0,
				360-T_Select2.mywidth/2f, 512f, 0,
				860-T_Select2.mywidth/2f, 512f, 0,
				860-T_Select2.mywidth/2f, 612f, 0,
		
		});
		V_ST2.SetupImage();
		V_ST2.SetupTriangle();
		
		}
	}
	
	/**
	 * Three-second loop of the swipe hint circle. From 0 to 0.5 s it fades in while shrinking from
	 * twice its size to a 100-unit circle centred at (510, 700). From 0.5 to 1 s it holds. From 1
	 * to 2 s it slides 300 units left, from centre 510 to 210. From 2 to 3 s it fades out at
	 * centre 210, and then the loop restarts at 0.
	 */
	public void checkScrollTutorialAnimation(float dt){
		
	if(checkScrollTdT < 0.5f){
			checkScrollAlpha = checkScrollTdT*2f;
			// zoom is 2 at 0 s and 1 at 0.5 s, so the half-size shrinks from 100 to 50.
			float zoom = 1f+ 2*(0.5f - checkScrollTdT);
			scrollCircleV.setVertices(new float[] {
					510f-(50f*zoom), 700f+(50f*zoom), 0,
					510f-(50f*zoom), 700f-(50f*zoom), 0,
					510f+(50f*zoom), 700f-(50f*zoom), 0,
					510f+(50f*zoom), 700f+(50f*zoom), 0,
	
			});
			scrollCircleV.SetupTriangle();
			scrollCircleV.SetupImage();
			checkScrollTdT += dt;
	}else if(checkScrollTdT < 1.0f){
			checkScrollAlpha = 1f;
			float zoom = 1f;
			scrollCircleV.setVertices(new float[] {
					510f-(50f*zoom), 750f, 0,
					510f-(50f*zoom), 650f, 0,
					510f+(50f*zoom), 650f, 0,
					510f+(50f*zoom), 750f, 0,
	
			});
			scrollCircleV.SetupTriangle();
			scrollCircleV.SetupImage();
			checkScrollTdT += dt;
	}
    else if(checkScrollTdT < 2.0f){
			checkScrollAlpha = 1f;
			float progress = 150f-(300f*(checkScrollTdT-1)); 
			scrollCircleV.setVertices(new float[] {
					360+progress-50, 750f, 0,
					360+progress-50, 650f, 0,
					360+progress+50, 650f, 0,
					360+progress+50, 750f, 0,
	
			});
			scrollCircleV.SetupTriangle();
			scrollCircleV.SetupImage();
			checkScrollTdT += dt;
	}
	else if(checkScrollTdT < 3.0f){
		checkScrollAlpha = 1f-(checkScrollTdT-2);
		if(checkScrollAlpha<0)
		checkScrollAlpha = 0f;
		scrollCircleV.setVertices(new float[] {
				160f, 750f, 0,
				160f, 650f, 0,
				260f, 650f, 0,
				260f, 750f, 0,

		});
		scrollCircleV.SetupTriangle();
		scrollCircleV.SetupImage();
		checkScrollTdT += dt;
	}else{
			checkScrollTdT = 0;
	}
	}
	
	/**
	 * Shows the hint unless "scrolltuto.csat" holds exactly "yes"; a null load also shows it. The
	 * texture and quad are created only when the hint will show, and present() touches them only
	 * while scrollTutorial is true.
	 */
	public void checkScrollTutorial(){
		scrollTutorial = true;
		String tuo;
        tuo = mint.Load_data_Bared("scrolltuto.csat");
        if(tuo != null && tuo.equals("yes")){
        	scrollTutorial = false;
               }
		
          if(scrollTutorial){
  		scrollCircle = new Texture2(mint, "18THEME/circleshape.png", true);
  		scrollCircleV = new VerticesAttribute(720, 1280,anotherEye.returnMatrix());
          }
	}
	
	
	/**
	 * Returns true when the back key was handled here. Panels 20, 30, 70 and 80 start closing,
	 * restarting from 30 if they are already closing. The king panel closes only when the name
	 * input is hidden and it is not already closing, but it takes the key either way. The list and
	 * the opening states return false.
	 */
	@Override
	public boolean process_pressed_back(){
		boolean z = false;
		if(state == 20 || state == 30 || state == 70 || state == 80){
			durTime = 30f;
			backbezier = new MintBezier4();
			backbezier.cubicBezier(1f, 0.57f, 0.05f, 0.22f, 0.97f);
			z = true;
		}
		else if(state == 10){
			if(nameshow == false && durTime < 30){
				durTime = 30f;
				backbezier = new MintBezier4();
				backbezier.cubicBezier(1f, 0.57f, 0.05f, 0.22f, 0.97f);
			}
			z = true;
		}
		return z;
		
	}
	////////////////////////////////////////////////////////
	private void loadDia() {
		// a0 = middle item, a1 = bottom item, a2 = top item
		// a7 = sharp, a8 = licking (read when field 5 >= 1113)
		String savedBARED = mint.Load_data_Bared("userhwatch.dia");
		// The record is an "@"-separated list starting with "DIAS", with at least six fields, or
		// eleven when field 5 is 1113 or more. Without a record every flag stays 0, so no item can
		// open.
		String[] vs;
		
		if(savedBARED != null){
			vs = savedBARED.split("@");
		if(vs[0].equals("DIAS")){
			itemA0 = Integer.valueOf(vs[1]);
			itemA1 = Integer.valueOf(vs[2]);
			itemA2 = Integer.valueOf(vs[3]);
			// Records with field 5 below 1113 leave the second-page flags at 0.
			if(Integer.valueOf(vs[5]) >= 1113){
				itemA7 = Integer.valueOf(vs[9]);
				itemA8 = Integer.valueOf(vs[10]);
			}
		}
		}
}
	////////////////////////////////////////////////////////
	public void setMintWidgetTemp(int i){
		// Hands the chosen widget type code to the game.
		game.WCIntentProcessManual(i);
	}
}
