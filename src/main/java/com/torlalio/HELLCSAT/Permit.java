/*
 * Shows a sequence of permission and privacy notices drawn with OpenGL, and when the user taps
 * through them it opens the Geneum screen with its permissionCheck flag saved. update() maps
 * touches to world coordinates and dims the next button while it is pressed. When the button is
 * released, update() advances the integer state and rewinds the shared Bezier curves, rate fields
 * and runningtime. present() reads the same state each frame to pick textures and uses the curves
 * and runningtime to drive fade alphas. The constructor calls init(), which builds the quads,
 * renders the first text and sets the starting state before any frame is drawn.
 */
package com.torlalio.HELLCSAT;

import android.opengl.GLES20;
import android.os.Build;
import android.util.Log;

import java.util.List;

import ralrodor.OpenGL.Camera2Des2;
import ralrodor.OpenGL.MintBezier4;
import ralrodor.OpenGL.MintCherry;
import ralrodor.OpenGL.OverlapTester;
import ralrodor.OpenGL.Rectangle;
import ralrodor.OpenGL.Texture2;
import ralrodor.OpenGL.Vector2;
import ralrodor.uc548ub4dcub85cuc774ub4dc.Game;
import ralrodor.uc548ub4dcub85cuc774ub4dc.Input;

/**
 * A screen for the framework's Game: update() handles input and present() draws each frame, and
 * the two share only the fields below.
 */
public class Permit extends MintCherry {
	/**
	 * Current page of the notice sequence, 0 to 6. init() overwrites it with 5, and 1111 is a
	 * special value that present() checks for.
	 */
	int state = 0;

	/**
	 * Target alpha for the next button: 1 when it is released and 0.3 while a finger holds it.
	 * present() moves rate2 toward this value.
	 */
	float dest = 1;

	VerticesAttribute TITLE, INDEX, btnNEXT, TEXT;
	Texture2 TEXTTEX;
	/**
	 * Touch hit box for the next button, tested in world space. The drawn btnNEXT quad spans x 504
	 * to 623 and y 250 to 295.
	 */
	Rectangle BTN = new Rectangle(489, 240, 134, 55);

	boolean AndroidM = false;

	/**
	 * Clock for the current state, in the same units as deltaTime. Every state change resets it,
	 * and present() advances it only up to a cap.
	 */
	float runningtime = 0;
	/**
	 * rate0 is the title alpha, rate1 the INDEX and TEXT alpha, and rate2 the next-button alpha.
	 */
	float rate0 = 0;
	float rate1 = 0;
	float rate2 = 0;
	MintBezier4 bezier0 = new MintBezier4();
	MintBezier4 bezier1 = new MintBezier4();
	MintBezier4 bezier2 = new MintBezier4();
	Vector2 touchPoint = new Vector2();
	/**
	 * World space is 720 by 1280; every quad and every touch test uses these units.
	 */
	Camera2Des2 anotherEye = new Camera2Des2(glGraphics, 720, 1280);
	Rectangle START = new Rectangle(0, 500, 720, 400);
	boolean TABLET;
	boolean enter;

	public Permit(Game game) {
		super(game);

		TEXTTEX = new Texture2(mint, null, true);

		int[] size = game.getDisplaySize();
		// Uses exact float equality, so only an exact 9:16 ratio counts. For example, 1080x1920
		// gives 0.5625 and stays on the phone path, while 1080x2340 switches to the tablet path.
		boolean biyool = (float)size[0] / (float)size[1] == (float)9/(float)16 ? true : false;
		if(!biyool){
			Log.d("tablet", "true");
			TABLET = true;
			// Keeps the world height at 1280 and scales the width to the real aspect ratio. For
			// 1080x2340 the width is 1280 × 0.4615 ≈ 590.8.
			float xyy = (float) size[0] / (float)size[1];
			float screenWidth = 1280 * xyy;
			anotherEye.setScreenWidth(screenWidth);
		}
		enter = false;
		int i = Build.VERSION.SDK_INT;

		// init() must run before the first update or present, because both use the quads and
		// TEXTTEX that init() creates.
		init();
		Assets.loadPERMISSION(mint);
	}

	/**
	 * Each quad is given four corners in world units, then SetupImage and SetupTriangle are
	 * called. Those two calls follow every setVertices so that later Render calls use the new
	 * corners.
	 */
	public void init(){
		TITLE = new VerticesAttribute(720, 1280, anotherEye.returnMatrix());
		INDEX = new VerticesAttribute(720, 1280, anotherEye.returnMatrix());
		btnNEXT = new VerticesAttribute(720, 1280, anotherEye.returnMatrix());
		TEXT = new VerticesAttribute(720, 500, anotherEye.returnMatrix());

		TITLE.setVertices(new float[] {
				0 ,  996 , 0f , // Point #0
				0 ,  892 , 0f , // Point #1
				720 ,  892 , 0f , // Point #2
				720 ,  996 , 0f , // Point #3
		});
		TITLE.SetupImage();
		TITLE.SetupTriangle();

		INDEX.setVertices(new float[] {
				0 ,  776 , 0f , // Point #0
				0 ,  710 , 0f , // Point #1
				720 ,  710 , 0f , // Point #2
				720 ,  776 , 0f , // Point #3
		});
		INDEX.SetupImage();
		INDEX.SetupTriangle();

		btnNEXT.setVertices(new float[] {
				504 ,  295 , 0f , // Point #0
				504 ,  250 , 0f , // Point #1
				623 ,  250 , 0f , // Point #2
				623 ,  295 , 0f , // Point #3
		});
		btnNEXT.SetupImage();
		btnNEXT.SetupTriangle();

		TEXT.setVertices(new float[] {
				99,  646 , 0f , // Point #0
				99,  146 , 0f , // Point #1
				819,  146 , 0f , // Point #2
				819,  646 , 0f , // Point #3
		});
		TEXT.SetupImage();
		TEXT.SetupTriangle();

		// Starts directly on the privacy page (state 5), so the steps for states 0 to 4 run only
		// when state is set to one of those values.
		state = 5;

		TEXTTEX.PERMISSION_TEXT_EXTENDED("헬조선 수능시계는 다이아스토어 의 원활한 서비스 제공 (리워드 광고 표시, 보상제공, 사용자가 소유한 C(다이아) 개수 기록, 아이템 구매처리 등) 을 위해   Google에서 서비스하는 Admob 광고 서비스를 활용합니다.  이 과정에서 Google은 사용자 개인정보를 수집하고 관리합니다.개인정보가 어떻게 저장되고 관리되는지는 Google에서 자세하게 설명하고 있습니다. 다이아스토어 를 이용하는경우 사용자가 이러한 개인정보 수집과 처리과정에 대하여 이해하고 동의한것으로 간주됩니다. 다이아스토어를 이용하지 않으면 사용자 개인정보는 수집되지 않습니다.", 22);

		setBezier0(1.f,0.41f, 0.01f, 0.61f, 0.97f);
		setBezier1(1.f,0.41f, 0.01f, 0.61f, 0.97f);
		setBezier2(1.f,0.41f, 0.01f, 0.61f, 0.97f);
		rate0 = 0;
		rate1 = 0;
		// With runningtime at 2, the first state-5 frames skip the title fade-out and go straight
		// to fading in PM_PRIVACY. The body text follows after 2.2.
		runningtime = 2;

		// Replaces the earlier 500-high TEXT quad with a 1000-high one (y -144 to 856) to fit the
		// longer privacy text.
		TEXT.setVertices(new float[] {
				99,  856 , 0f , // Point #0
				99,  -144 , 0f , // Point #1
				819,  -144 , 0f , // Point #2
				819,  856 , 0f , // Point #3
		});
		TEXT.SetupImage();
		TEXT.SetupTriangle();
	}

	/**
	 * The timer argument is ignored; the curve is always built with duration 1. A new MintBezier4
	 * replaces the old one, so returnCubic starts again from the beginning of the curve.
	 */
	public void setBezier0(float timer, float x0, float y0, float x1, float y1) {//duration time;
		bezier0 = null;
		bezier0 = new MintBezier4();
		bezier0.cubicBezier(1, x0, y0, x1, y1); //duration's value is dummy
	}
	public void setBezier1(float timer, float x0, float y0, float x1, float y1) {//duration time;
		bezier1 = null;
		bezier1 = new MintBezier4();
		bezier1.cubicBezier(1, x0, y0, x1, y1); //duration's value is dummy
	}
	public void setBezier2(float timer, float x0, float y0, float x1, float y1) {//duration time;
		bezier2 = null;
		bezier2 = new MintBezier4();
		bezier2.cubicBezier(1, x0, y0, x1, y1); //duration's value is dummy
	}

	@Override
	public void update(float deltaTime) {
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			// Touches must go through the same camera mapping that present() uses for the
			// viewport: touchToWorld pairs with setViewportAndMatrices, and touchToWorldEDGE pairs
			// with setViewportEDGE.
			touchPoint.set(event.x, event.y);
			if(!TABLET) {
				anotherEye.touchToWorld(touchPoint);
			}else{
				anotherEye.touchToWorldEDGE(touchPoint); //tablet
			}

			// On press the button drops straight to 0.7 alpha, and dest 0.3 makes present() keep
			// dimming it.
			if((event.type == Input.TouchEvent.TOUCH_DOWN) && OverlapTester.pointInRectangle(BTN, touchPoint)){
				rate2 = 0.7f;
				dest = 0.3f;
			}

			// Sliding a finger off the button brightens it again, and sliding back on dims it, so
			// the pressed look follows the finger.
			if((event.type == Input.TouchEvent.TOUCH_DRAGGED)){
				if(!OverlapTester.pointInRectangle(BTN, touchPoint)) {
					dest = 1;
				}else if(OverlapTester.pointInRectangle(BTN, touchPoint)){
					dest = 0.3f;
				}
				Log.d("dest", Float.toString(dest));
			}

			// Releasing always restores full button alpha. The page advances only if the finger is
			// released inside BTN.
			if(event.type == Input.TouchEvent.TOUCH_UP) {
				dest = 1.f;
				if(OverlapTester.pointInRectangle(BTN, touchPoint)){
					if(state == 0){
						// On page 0 the button does nothing until one time unit of the intro has
						// passed.
						if(runningtime >= 1) {
							state = 1;
							TEXTTEX.PERMISSION_TEXT("오늘의추천 데이터를 안정적으로 다운로드하기위해 네트워크 연결상태를 확인합니다.", 24);
							setBezier0(1.f,0.41f, 0.01f, 0.61f, 0.97f);
							setBezier1(1.f,0.41f, 0.01f, 0.61f, 0.97f);
							setBezier2(1.f,0.41f, 0.01f, 0.61f, 0.97f);
							rate0 = 0;
							rate1 = 0;
							runningtime = 0;
						}
					}else if(state == 1){
						if(runningtime >= 0) {
							state = 2;
							TEXTTEX.PERMISSION_TEXT("디데이 알림 기능을 기기 재시동시에도 추가적인 설정 없이 정상적으로 제공하기 위해 필요한 기능입니다.", 24);
							setBezier0(1.f,0.41f, 0.01f, 0.61f, 0.97f);
							setBezier1(1.f,0.41f, 0.01f, 0.61f, 0.97f);
							setBezier2(1.f,0.41f, 0.01f, 0.61f, 0.97f);
							rate0 = 0;
							rate1 = 0;
							runningtime = 0;
						}
					}else if(state == 2){
						if(runningtime >= 0) {
							state = 3;
							if(AndroidM) {
								TEXTTEX.PERMISSION_TEXT("진동으로 타이머 종료를 알립니다.  이 권한을 앱에 부여하지 않으면 진동알림 기능은 작동하지 않으나 이외의 모든 기능은 정상적으로 작동합니다", 24);
							}else{
								TEXTTEX.PERMISSION_TEXT("진동으로 타이머 종료를 알립니다.", 24);
							}
							setBezier0(1.f,0.41f, 0.01f, 0.61f, 0.97f);
							setBezier1(1.f,0.41f, 0.01f, 0.61f, 0.97f);
							setBezier2(1.f,0.41f, 0.01f, 0.61f, 0.97f);
							rate0 = 0;
							rate1 = 0;
							runningtime = 0;
						}
					}else if(state == 3){
						if(runningtime >= 0) {
							state = 4;
							if(AndroidM) {
								TEXTTEX.PERMISSION_TEXT("타이머 이용시 화면이 꺼지지 않도록 합니다. 이 권한을 앱에 부여하지 않아도 타이머 기능은 정상적으로 작동합니다", 24);
							}else{
								TEXTTEX.PERMISSION_TEXT("타이머 이용시 화면이 꺼지지 않도록 합니다.", 24);
							}
							setBezier0(1.f,0.41f, 0.01f, 0.61f, 0.97f);
							setBezier1(1.f,0.41f, 0.01f, 0.61f, 0.97f);
							setBezier2(1.f,0.41f, 0.01f, 0.61f, 0.97f);
							rate0 = 0;
							rate1 = 0;
							runningtime = 0;
						}
					}else if(state == 4){
						if(runningtime >= 0) {
							// Moving to the privacy page restarts runningtime at 0, so state 5
							// first fades out the old title before it shows PM_PRIVACY.
							state = 5;
							TEXTTEX.PERMISSION_TEXT_EXTENDED("헬조선 수능시계는 다이아스토어 의 원활한 서비스 제공 (리워드 광고 표시, 보상제공, 사용자가 소유한 C(다이아) 개수 기록, 아이템 구매처리 등) 을 위해   Google에서 서비스하는 Admob 광고 서비스를 활용합니다.  이 과정에서 Google은 사용자 개인정보를 수집하고 관리합니다.개인정보가 어떻게 저장되고 관리되는지는 Google에서 자세하게 설명하고 있습니다. 다이아스토어 를 이용하는경우 사용자가 이러한 개인정보 수집과 처리과정에 대하여 이해하고 동의한것으로 간주됩니다. 다이아스토어를 이용하지 않으면 사용자 개인정보는 수집되지 않습니다.", 22);
							setBezier0(1.f,0.41f, 0.01f, 0.61f, 0.97f);
							setBezier1(1.f,0.41f, 0.01f, 0.61f, 0.97f);
							setBezier2(1.f,0.41f, 0.01f, 0.61f, 0.97f);
							rate0 = 0;
							rate1 = 0;
							runningtime = 0;

							TEXT.setVertices(new float[] {
									99,  856 , 0f , // Point #0
									99,  -144 , 0f , // Point #1
									819,  -144 , 0f , // Point #2
									819,  856 , 0f , // Point #3
							});
							TEXT.SetupImage();
							TEXT.SetupTriangle();
						}
						if(runningtime >= 1.5f) {
							state = 6;
							setBezier0(1.f,0.41f, 0.01f, 0.61f, 0.97f);
							setBezier1(1.f,0.41f, 0.01f, 0.61f, 0.97f);
							setBezier2(1.f,0.41f, 0.01f, 0.61f, 0.97f);
							rate0 = 0;
							rate1 = 0;
							runningtime = 1.5f;
						}
					}else if(state == 5){
						// The privacy page can be left only after runningtime reaches 1.5. After
						// the change, runningtime is 0 so that state 6 can run its fade-out.
						if(runningtime >= 1.5f) {
							state = 6;
							setBezier0(1.f,0.41f, 0.01f, 0.61f, 0.97f);
							setBezier1(1.f,0.41f, 0.01f, 0.61f, 0.97f);
							setBezier2(1.f,0.41f, 0.01f, 0.61f, 0.97f);
							rate0 = 0;
							rate1 = 0;
							runningtime = 0;
						}
					}
				}
			}
		}
	}

	@Override
	public void present(float deltaTime) {
		// forRender is passed to every Render call this frame; it is the same camera matrix that
		// the quads were built with in init().
		float[] forRender = anotherEye.returnMatrix();
		if(!TABLET) {
			anotherEye.setViewportAndMatrices();
		}else{
			anotherEye.setViewportEDGE();
		}
		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
		GLES20.glClearColor(1, 1, 1, 1);
		GLES20.glDisable(GLES20.GL_DEPTH_TEST);
		GLES20.glEnable(GLES20.GL_BLEND);
		// Normal alpha blending for the images. Before each TEXT draw this is changed to GL_ONE,
		// which adds the source colour without scaling it by alpha. It is set back here at the
		// start of every frame.
		GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);

		GLES20.glEnable(GLES20.GL_TEXTURE_2D);
		// Opens Geneum with its runningtime set to 6.4 and both first-start flags cleared.
		if(state == 1111){
			Geneum g = new Geneum(mint);
			g.resume();
			g.runningtime = 6.4f;
			g.csatdata.first1803Start = false;
			g.csatdata.first1801Start = false;
			mint.setScreen(g);
		}

		if(state == 0){
			// Page 0 restarts its intro whenever runningtime passes 3.
			if(runningtime > 3) runningtime = 0;
			float rate = 0;
			if(runningtime > 0.1f) {
				// Passing deltaTime / 2 runs the curve at half speed, so the title fade on page 0
				// takes about two time units.
				rate = bezier0.returnCubic(1, deltaTime / 2);
				rate0 = rate;
				if (rate >= 1)
					rate0 = 1;
			}

			TITLE.Render(forRender, Assets.PM_NOTIFY, rate0);

			if(runningtime > 0.5f) {
				float ratee = bezier1.returnCubic(1, deltaTime / 2);
				if (ratee < 1) rate1 = ratee;
				if (rate >= 1) rate1 = 1;
			}

			INDEX.Render(forRender, Assets.PM_internet, rate1);

			if(runningtime > 0.5f) {
				float rateee = bezier2.returnCubic(1, deltaTime / 2);
				if (rateee < 1) rate2 = rateee;
				// rate2 moves by deltaTime per unit of time. At 60 fps (deltaTime ≈ 0.0167), going
				// from 0.3 back to 1 takes about 42 frames. Both directions are clamped to the
				// range 0.3 to 1.
				if (rateee >= 1 && dest == 1 && rate2 <= 1) {
					rate2 += deltaTime;
					if (rate2 > 1) rate2 = 1;
				} else if (dest == 0.3f && rate2 >= 0.3f) {
					rate2 -= deltaTime;
					if (rate2 < 0.3f) rate2 = 0.3f;
				} else if (rateee >= 1) {
					rate2 = 1;
				}
			}
			btnNEXT.Render(forRender, Assets.btnNEXT, rate2);

			GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
			TEXT.Render(forRender, TEXTTEX, rate1);

			if(runningtime <3)
				runningtime += deltaTime;
		}
		if(state == 1) {
			// On pages 1 to 4 the title stays fully visible. After 0.2, the INDEX image and body
			// text fade in together at full curve speed.
			if(runningtime > 0.2f) {
				float ratee = bezier1.returnCubic(1, deltaTime);
				rate1 = ratee;
				if (ratee >= 1)
					rate1 = 1;
			}
			TITLE.Render(forRender, Assets.PM_NOTIFY);

			INDEX.Render(forRender, Assets.PM_network, rate1);

			if(runningtime > 0.2f) {
				if (dest == 1 && rate2 <= 1) {
					rate2 += deltaTime;
					if (rate2 > 1) rate2 = 1;
				} else if (dest == 0.3f && rate2 >= 0.3f) {
					rate2 -= deltaTime;
					if (rate2 < 0.3f) rate2 = 0.3f;
				}
			}
			btnNEXT.Render(forRender, Assets.btnNEXT, rate2);

			GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
			TEXT.Render(forRender, TEXTTEX, rate1);

			if(runningtime <3)
			runningtime += deltaTime;
		}
		if(state == 2) {

			if(runningtime > 0.2f) {
				float ratee = bezier1.returnCubic(1, deltaTime);
				rate1 = ratee;
				if (ratee >= 1)
					rate1 = 1;
			}

			if(runningtime > 0.2f) {
				if (dest == 1 && rate2 <= 1) {
					rate2 += deltaTime;
					if (rate2 > 1) rate2 = 1;
				} else if (dest == 0.3f && rate2 >= 0.3f) {
					rate2 -= deltaTime;
					if (rate2 < 0.3f) rate2 = 0.3f;
				}
			}
			TITLE.Render(forRender, Assets.PM_NOTIFY);

			INDEX.Render(forRender, Assets.PM_boot, rate1);
			btnNEXT.Render(forRender, Assets.btnNEXT, rate2);

			GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
			TEXT.Render(forRender, TEXTTEX, rate1);

			if(runningtime <3)
				runningtime += deltaTime;
		}
		if(state == 3) {
			// On pages 3 and 4, AndroidM selects the PM_SELECT title instead of PM_NOTIFY.
			if(!AndroidM)
				TITLE.Render(forRender, Assets.PM_NOTIFY);
			else{
				TITLE.Render(forRender, Assets.PM_SELECT);
			}

			if(runningtime > 0.2f) {
				float ratee = bezier1.returnCubic(1, deltaTime);
				rate1 = ratee;
				if (ratee >= 1)
					rate1 = 1;
			}

			if(runningtime > 0.2f) {
				if (dest == 1 && rate2 <= 1) {
					rate2 += deltaTime;
					if (rate2 > 1) rate2 = 1;
				} else if (dest == 0.3f && rate2 >= 0.3f) {
					rate2 -= deltaTime;
					if (rate2 < 0.3f) rate2 = 0.3f;
				}
			}
			INDEX.Render(forRender, Assets.SE_vibrate, rate1);
			btnNEXT.Render(forRender, Assets.btnNEXT, rate2);

			GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
			TEXT.Render(forRender, TEXTTEX, rate1);

			if(runningtime <3)
				runningtime += deltaTime;
		}
		if(state == 4) {
			if(!AndroidM)
				TITLE.Render(forRender, Assets.PM_NOTIFY);
			else{
				TITLE.Render(forRender, Assets.PM_SELECT);
			}

			if(runningtime > 0.2f) {
				float ratee = bezier1.returnCubic(1, deltaTime);
				rate1 = ratee;
				if (ratee >= 1)
					rate1 = 1;
			}

			if(runningtime > 0.2f) {
				if (dest == 1 && rate2 <= 1) {
					rate2 += deltaTime;
					if (rate2 > 1) rate2 = 1;
				} else if (dest == 0.3f && rate2 >= 0.3f) {
					rate2 -= deltaTime;
					if (rate2 < 0.3f) rate2 = 0.3f;
				}
			}
			INDEX.Render(forRender, Assets.SE_wake, rate1);
			btnNEXT.Render(forRender, Assets.btnNEXT, rate2);

			GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
			TEXT.Render(forRender, TEXTTEX, rate1);

			if(runningtime <3)
				runningtime += deltaTime;
		}
		if(state == 5) {
			// First phase: fades out the old title. When the curve finishes, runningtime jumps to
			// 1.5 and bezier0 is rebuilt, so the fade-in starts from the beginning of the curve.
			// Between 1.2 and 2 no title is drawn.
			if(runningtime <= 1.2f) {
				float ratee = bezier0.returnCubic(1, deltaTime);
				rate0 = 1 - ratee;
				if (ratee >= 1) {
					rate0 = 0;
					runningtime = 1.5f;
					setBezier0(1.f, 0.41f, 0.01f, 0.61f, 0.97f);
				}
				TITLE.Render(forRender, Assets.PM_NOTIFY, rate0);

			}else if(runningtime >= 2) {
				float ratee = bezier0.returnCubic(1, deltaTime);
				rate0 = ratee;
				if (ratee >= 1) {
					rate0 = 1;
				}
				TITLE.Render(forRender, Assets.PM_PRIVACY, rate0);
			}


			if(runningtime > 0.2f) {
				if (dest == 1 && rate2 <= 1) {
					rate2 += deltaTime;
					if (rate2 > 1) rate2 = 1;
				} else if (dest == 0.3f && rate2 >= 0.3f) {
					rate2 -= deltaTime;
					if (rate2 < 0.3f) rate2 = 0.3f;
				}
			}
			btnNEXT.Render(forRender, Assets.btnNEXT, rate2);

			GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
			// The body text appears only after 2.2, once the new title has started to fade in.
			if(runningtime > 2.2f) {
				float ratee = bezier1.returnCubic(1, deltaTime);
				rate1 = ratee;
				if (ratee >= 1)
					rate1 = 1;
				TEXT.Render(forRender, TEXTTEX, rate1);
			}

			// The cap of 10 stops runningtime from growing without bound while the page sits idle.
			if(runningtime < 10)
			runningtime += deltaTime;
		}

		// Fades out the privacy title and text over the first 1.2, then opens the main screen at
		// 1.5.
		if(state == 6) {
			if(runningtime <= 1.2f) {
				float ratee = bezier0.returnCubic(1, deltaTime);
				rate0 = 1 - ratee;
				if (ratee >= 1) {
					rate0 = 0;
				}
				TITLE.Render(forRender, Assets.PM_PRIVACY, rate0);
			}

			GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);

			if(runningtime <= 1.2f) {
				float ratee = bezier1.returnCubic(1, deltaTime);
				rate1 = 1 - ratee;
				if (ratee >= 1)
					rate1 = 0;
				TEXT.Render(forRender, TEXTTEX, rate1);
			}

			if(runningtime >= 1.5f) {
				Geneum g = new Geneum(mint);
				g.resume();
				// Saves permissionCheck so that the flag is stored before the switch to Geneum.
				g.csatdata.permissionCheck = true;
				g.csatdata.SAVE();
				mint.setScreen(g);
			}

			if(runningtime < 10)
				runningtime += deltaTime;
		}
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}

	@Override
	public boolean process_pressed_back() {
		return false;
	}
}
