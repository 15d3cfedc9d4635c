package com.torlalio.HELLCSAT;

import android.opengl.GLES20;
import java.util.Random;
import ralrodor.OpenGL.Camera2Des2;
import ralrodor.OpenGL.Mint;
import ralrodor.OpenGL.TextRenderer;
import ralrodor.OpenGL.Texture2;

/**
 * Per-frame renderer for a multi-screen timer, driven by state. State 1 is the setup screen with
 * the scrollable template list. States 11 to 14 are editing screens. State 2 is a one-frame start
 * step. State 3 runs the countdown and state 4 shows the results list.
 */
public class TIMER2M {
	
	int state = 1;
	int set_sec = 0;
	int now_number = 0;
	int track_number = 1;
	int track_flag1 = 2;
	float dest_sec = 0.0f;
	int aod_sec = 0;
	int timerState = 1;
	float pausetime = 0.0f;
	int orientn = 1;
	int AODweight = 0;
	float duringTime = 60.0f;
	boolean firststart = false;
	int tempSet = 0;
	float tempDur = 0.0f;
	int passSec = 0;
	public boolean lockback = false;
	float lockbacktimer = 0.0f;
	/**
	 * -1 means no button-press fade is running. 0 to 0.5 is the fade-in back to full alpha after
	 * release.
	 */
	float aniDur = -1.0f;
	int aniSelect = 0;
	private int templateDetail = 0;
	private float downTouchVel = 0.0f;
	/**
	 * Template panel scroll offset, kept between 0 (closed) and 362 (fully open).
	 */
	public float scrollSetting = 0.0f;

	/**
	 * -1000 is the sentinel for "no smooth scroll target"; any other value is the target offset.
	 */
	private float smoothscrollv = -1000.0f;

	private float scrollAutoMoving = 0.0f;
	private int quicknext = 0;
	private float qn_durTime = 0.0f;
	private int quick_action = 0;
	
	/**
	 * Quick-next flash timer; negative means off.
	 */
	private float QNAni = -1.0f;
	
	private boolean touchLock = false;
	public boolean TEMPendtrig = false;
	
	/**
	 * Negative means the quick-next tutorial is not shown.
	 */
	private float QNTutorial = -1.0f;
	
	VerticesAttribute BTN_START;
	VerticesAttribute CLOSEBTN;
	VerticesAttribute PANEL_SETTING;
	VerticesAttribute PANEL_TEMP;
	VerticesAttribute TimeInfo;
	VerticesAttribute TimeBar;
	VerticesAttribute TimeBarProgress;
	VerticesAttribute TimeBarTRACK2;
	VerticesAttribute NextBTN;
	VerticesAttribute RotateBTN;
	
	VerticesAttribute E_P_TOP;
	public TextRenderer NumberText;
	VerticesAttribute E_P_des;
	TextRenderer E_des;
	VerticesAttribute E_P_2TRACK;
	TextRenderer E_2TRACK;
	VerticesAttribute E_2_BAR;
	VerticesAttribute E_2_BAR_COLOR;
	VerticesAttribute E_2_ADJUST;
	
	VerticesAttribute E_B_MINUS;
	VerticesAttribute E_B_PLUS;
	TextRenderer E_NUMTIME;

	VerticesAttribute E_2_TRACK1;
	VerticesAttribute E_2_TRACK2;
	
	TextRenderer TEXT_2_TRACK1;
	TextRenderer TEXT_2_TRACK2;
	
	VerticesAttribute END_CLOSE;
	VerticesAttribute END_HIDEBOTTOM;
	VerticesAttribute END_HIDETOP;
	VerticesAttribute END_HWATCH;
	VerticesAttribute END_LINE_BOTTOM;
	VerticesAttribute END_LINE_TOP1;
	TextRenderer END_NUM;
	VerticesAttribute END_NUM_V;
	TextRenderer END_SEC;
	VerticesAttribute END_SEC_V;
	VerticesAttribute END_SHADEBOTTOM;
	VerticesAttribute END_SHADETOP;
	TextRenderer END_SHORT;
	VerticesAttribute END_SHORT_V;
	TextRenderer END_TIME;
	VerticesAttribute END_TIME_V;
	VerticesAttribute END_TITLE_V;
	VerticesAttribute Hammer;
	VerticesAttribute LOCKBACK;
	VerticesAttribute METitle;
	VerticesAttribute PauseLineA;
	VerticesAttribute PauseLineB;
	VerticesAttribute STOPTIMER;
	TextRenderer STOPTIMERTEXT;
	VerticesAttribute Starter;
	TextRenderer T2M_INDEX;
	TextRenderer T2M_TIMEHELPER;
	VerticesAttribute TEMPL;
	VerticesAttribute TEMPLine;
	VerticesAttribute TEMPLineSel;
	VerticesAttribute TEST2_TEXTT;
	VerticesAttribute TEST_TEXTT;
	VerticesAttribute TITLE2M;
	TextRenderer TimeText;
	VerticesAttribute box;
	Camera2Des2 cam;
	VerticesAttribute countdraw;
	VerticesAttribute helperdraw;
	VerticesAttribute indexdraw;
	float[] matrix;
	float FULLH;
	Mint mint;
	float FULLW;
	TextTimer T2M_TIMER;
	
	public int baker = 0;
	
	Texture2 NTexture;

	public TextRenderer MText;
	TextRenderer MoeuiTitle;
	
	/**
	 * DT is the frame time, and every fade or hold duration below uses the same unit.
	 * BatteryAndTime runs first and BatteryAndTimeRender last, so the status overlay is drawn on
	 * top of every state.
	 */
	public void Renderer(float DT, boolean sound, float[] frender)
	{	
		BatteryAndTime();
		
		duringTime += DT;

		//RENDER
		box.RenderSolid(0, 0, 0);

		if (state == 1)
		{
			//SMOOTH SCROLL
			if (smoothscrollv != -1000.0f)
			{
				// Speed scales with the target distance. A target of 362 gives 600 * 3 = 1800
				// units per time unit, and 181 gives 900. The sign is then forced to match the
				// target's sign.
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
					scrollSetting = 362.0f + smoothscrollv;
					smoothscrollv = -1000.0f;
				}
				else{
					//SPEED UP
					scrollSetting = scrollSetting + (sval * DT);
				}
				
				// Hitting either limit ends a smooth scroll heading that way, so it cannot keep
				// pushing against the clamp.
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
			if (scrollSetting > 2.0f)
			{
				// Template data is set up lazily, the first time the panel is opened past 2 units.
				// TYPE must be set before setupTempData.
				if (T2Mtemplate.loaded == false)
				{
					T2Mtemplate.TYPE = 1;
					T2Mtemplate.setupTempData(mint, matrix);
				}
			}
			if ((scrollSetting != 0.0f || scrollSetting != 362.0f) && downTouchVel != 0.0f)
			{
				// Picks a direction once per gesture from the per-frame displacement. A small
				// flick (under 3.5 units per frame) counts as upward unless it is at or below
				// -0.3. A large flick follows its own sign.
				if (scrollAutoMoving == 0.0f)
				{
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
					// A very fast flick (over 20 units per frame) stays in phase 1 and moves at
					// its own speed until it slows.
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
					downTouchVel = downTouchVel + (3000.0f) * DT;
					scrollSetting = scrollSetting + (downTouchVel * DT);
					
					if (scrollSetting >= 242.0f)
					{
						scrollAutoMoving = 4.0f;
					}
				}
				else if (scrollAutoMoving == 3.0f)
				{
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
					// Speed falls linearly to zero over the last 120 units: 480 at 242, 240 at
					// 302, 0 at 362. Because that approach is asymptotic, the snap at 361 below is
					// what actually ends it.
					downTouchVel = 480.0f - ((scrollSetting - 242.0f) / 120.0f) * 480.0f;
					
					scrollSetting = scrollSetting + (downTouchVel * DT);
				}
				else if (scrollAutoMoving == 5.0f)
				{
					// Mirror of phase 4: -480 at 120, -240 at 60, 0 at 0.
					downTouchVel = -480.0f + ((120.0f - scrollSetting) / 120.0f) * 480.0f;
					
					scrollSetting = scrollSetting + (downTouchVel * DT);
				}
				
				if (scrollSetting > 361.0f)
				{
					scrollSetting = 362.0f;
					downTouchVel = 0.0f;
					scrollAutoMoving = 0.0f;
				}
				else if (scrollSetting < 1.0f)
				{
					// The camera must be reset here because the template-moving block below is
					// skipped once scrollSetting is exactly 0.
					scrollSetting = 0.0f;
					cam.setScrollY(scrollSetting);
					downTouchVel = 0.0f;
					scrollAutoMoving = 0.0f;
				}
			}
			
			//SET TEMPLATE MOVING
			if (scrollSetting != 0.0f)
			{
				// The scroll offset is applied only while the templates are drawn, and reset at
				// the end of state 1. The viewport variant must match the one used everywhere
				// else: EDGE variants above 721x1280, and landscape when orientn is not 1.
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
				
				
				if (T2Mtemplate.loaded)
				{		
					//long press on a slot opens its detail view
					if (T2Mtemplate.A.touchTime > 0.0f)
					{
						T2Mtemplate.A.touchTime += DT;
						
						if (T2Mtemplate.A.touchTime >= 0.0f + 1.5f && T2Mtemplate.A.touchTime < 10.0f)
						{
							templateDetail = 1;
							T2Mtemplate.setupDetailData(mint, matrix, 1, FULLW);
							
							// Blocks further touches while the detail view is open.
							touchLock = true;
							T2Mtemplate.A.touchTime = 20.0f;
							T2Mtemplate.B.touchTime = 0.0f;
							T2Mtemplate.C.touchTime = 0.0f;
							T2Mtemplate.D.touchTime = 0.0f;

						}else if (T2Mtemplate.A.touchTime >= 10.0f + 0.5f && T2Mtemplate.A.touchTime < 20.0f)
						{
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
		
		RunningManager(DT, sound);
		if (state == 1)
		{
			CLOSEBTN.Render(Assets.Close);
			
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
			if (tempSet >= 1)
			{
				if (tempDur < 1.0f)
				{
					SetTemplate(0, DT);
				}
				TEMPLineSel.RenderSolid(80, 113, 215);
				
			}
			
			// Text textures are drawn with premultiplied-alpha blending. Each block like this must
			// restore GL_SRC_ALPHA blending afterwards, or later solid draws blend wrongly.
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
			
			if (templateDetail != 0)
			{
				// Right after opening (touchTime 20 to 20.25) only the transition effect is drawn.
				// After that the full detail panel is drawn. Once touchTime is reset to 0 the
				// panel stays, because templateDetail is still set.
				if ((templateDetail == 1 && T2Mtemplate.A.touchTime <= 20.25f && T2Mtemplate.A.touchTime != 0.0f) || 
						(templateDetail == 2 && T2Mtemplate.B.touchTime <= 20.25f && T2Mtemplate.B.touchTime != 0.0f) ||
						(templateDetail == 3 && T2Mtemplate.C.touchTime <= 20.25f && T2Mtemplate.C.touchTime != 0.0f) ||
						(templateDetail == 4 && T2Mtemplate.D.touchTime <= 20.25f && T2Mtemplate.D.touchTime != 0.0f))
				{
					T2Mtemplate.updateEffect(templateDetail, FULLW);
					T2Mtemplate.DetailEffectA.RenderSolid(42, 42, 42);
				}else
				{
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
					
					// A second overlay runs until 20.5, the same point at which the touch handler
					// resets touchTime.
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
			
			// SaveTime timeline: 0 is inactive. It counts up below 10; at 1.5 it opens the input
			// with ShowHideWeb and parks at 10, where it no longer advances. A title change
			// rebuilds and jumps to 30.01, which counts to 31 and then clears the selection.
			if (T2Mtemplate.SaveTime != 0.0f)
			{
				if (mint.titleChanged() == true)
				{
					int track2 = 0;
					// The second-track value is passed only in two-track mode with a flag of at
					// least 2; otherwise 0.
					if (track_number == 2 && track_flag1 >= 2)
					{
						track2 = track_flag1;
					}
					T2Mtemplate.rebuild(mint, track2);
					T2Mtemplate.SaveTime = 30.01f;
				}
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
				if (T2Mtemplate.SaveTime < 10.0f || T2Mtemplate.SaveTime > 30.0f)
				{
					T2Mtemplate.SaveTime = T2Mtemplate.SaveTime + DT;
				}
				if (T2Mtemplate.SaveTime >= 0.0f + 1.5f && T2Mtemplate.SaveTime < 10.0f)
				{
					mint.ShowHideWeb(472);
					T2Mtemplate.SaveTime = 10.0f;
				}
				
				// Staggered fades. Shade alpha reaches 1 at 0.25 (0.1 gives 0.4, so the shade is
				// 0.388). The description text starts at 0.25 and reaches 1 at 0.5. The input text
				// starts at 0.35 and reaches 1 at 0.85. Negative values are never drawn because
				// each draw is gated on its start time.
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
				if (T2Mtemplate.SaveTime >= 30.0f)
				{
					GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
					T2Mtemplate.TextInputText.bind();
					T2Mtemplate.TextInputVert.RenderTextureSolidPM(NTexture, 255, 255, 255, 1.0f);
					T2Mtemplate.TextInputText.unbind();
					GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
				}
				if (T2Mtemplate.SaveTime >= 31.0f)
				{
					T2Mtemplate.SaveTime = 0.0f;
					T2Mtemplate.selectedSlot = 0;
					T2Mtemplate.rebuildinit(mint, 0);
				}
			}
			
			if (scrollSetting != 0.0f)
			{
				// Removes the template scroll offset so the rest of the frame draws unscrolled.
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
				// Cleared before the callbacks so the end request is handled once.
				TEMPendtrig = false;

				Matrixinitial();
				T2Mtemplate.EndTempData();
			}
		}
		
		else if (state == 11)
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
			now_number = 1;
			
			// Formats m:ss, for example set_sec 125 gives "2:05".
			int minu = set_sec / 60;
			int secn = set_sec - (minu * 60);
			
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
			
			firststart = true; 
			timerState = 1;
			
			// For this mode, picks a random weight from 0 to 119 and sets aod_sec to 10 before
			// AODprocess runs.
			if (DOTCSAT.OLEDRMSET == true)
			{
				Random rdm = new Random();
				int rm = rdm.nextInt(120);
				AODweight = rm;
				aod_sec = 10;
				
				AODprocess();
				
				duringTime = 30.0f;
			}
			
			// State 2 does its setup in one frame and hands over to state 3 immediately.
			state = 3;
		}
		else if (state == 3)
		{	
			if (quicknext == 1)
			{
				// Quick-next lock is released 0.2 after it was set.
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
			
			if (timerState == 1)
			{
				COUNTER(DT);
			}		
			
			if (aniSelect == 3)
			{
				// Button-press feedback: held at half alpha while aniDur is -1, then back to full.
				// The fade is 0.5 + 2 * aniDur, so it is already 1.0 by 0.25, and aniSelect is
				// cleared after 0.5.
				if (aniDur == -1.0f)
				{
					NextBTN.RenderTextureSolid(Assets.T_next, 255, 255, 255, 0.5f);
				}else if (aniDur >= 0.0f && aniDur <= 0.5f)
				{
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
			
			if (track_number == 2)
			{
				TimeBarTRACK2.RenderSolidALPHA(227, 196, 47, 0.5f);
			}
			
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
			
			float alphaCD = 1.0f;
			if (aniSelect == 10)
			{
				
				// Countdown dim: from aniDur -1 the alpha goes 0.9, then 0.5 by -0.8. It stops
				// advancing once past -0.5 and holds at 0.5 until aniDur is set to 0 or more,
				// which starts the fade back up.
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
			
			
			
			countdraw.RenderTextureSolidPM(NTexture, 255, 255, 255, alphaCD);
			T2M_INDEX.bind();
			indexdraw.Render(NTexture);
			T2M_TIMEHELPER.bind();
			helperdraw.Render(NTexture);
			TimeText.bind();
			TimeInfo.Render(NTexture);
			TimeText.unbind();
			
			GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);

			if (timerState == 0)
			{
				// The pause shade reaches 0.74 after 0.25 (0.125 gives 0.37), and pausetime is
				// clamped there.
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
				float alphaQN = 0.5f;
				int color = 1;
				if (QNAni < 10)
				{
					// White flash starts at 0.5 alpha and fades to 0 over 0.5, then turns itself
					// off with -1.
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
			
			if (QNTutorial >= 0.0f)
			{
				updateANDRenderQNtutorial(DT);
			}
			
		}
		
		else if (state == 4)
		{
			timerState = 0;
			box.RenderSolidALPHA(30, 29, 35, 1.0f);
			
			GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
			
			//ACTION SCROLL
			if (downTouchVel != 0.0f)
			{
				int dirc = 1;
				if (downTouchVel < 0.0f)
				{
					dirc = -1;
				}
				
				// Flick speed is scaled by 50 into list movement. The list is clamped between -30
				// and totalHeight - 300.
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
				
				// Stops the list when the deceleration would flip the sign of the speed.
				if ((downTouchVel > 0.0f && dirc == -1) || (downTouchVel < 0.0f && dirc == 1))
				{
					downTouchVel = 0.0f;
				}
			}
			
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
			
			// The results list is drawn with the current camera matrix; the scroll is reset after
			// it so the fixed header stays put.
			boolean ldscap = false;
			if (orientn != 1)
			{
				ldscap = true;
			}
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
			END_HIDETOP.RenderSolidALPHA(30, 29, 35, 1.0f);
			END_SHADETOP.RenderPreSolid();
			END_HIDEBOTTOM.RenderSolidALPHA(30, 29, 35, 1.0f);
			END_SHADEBOTTOM.RenderPreSolid();
			END_LINE_BOTTOM.RenderSolidALPHA(172, 172, 172, 1.0f);
			
			END_HWATCH.Render(Assets.T_END_LOGO);
			END_TITLE_V.Render(Assets.T_END_T);
			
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
			
			
			float alphaEET = 0.0f;
			
			// SHOW BAR
			if (scrll > TIMERdata.totalHeight - 600){
				
				alphaEET = 0.0f + ((scrll - TIMERdata.totalHeight + 600.0f) * 0.01f);
			}
			if (alphaEET > 1.0f)
			{
				alphaEET = 1.0f;
			}
			
			// In landscape nothing fades.
			if (orientn != 1)
			{
				alphTop1 = 1.0f;
				alphaSETTING = 1.0f;
				alphaClose = 1.0f;
				alphaEET = 1.0f;
			}

			// Above 210 the close button is fully faded, so no press feedback is drawn.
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
			// passSec -1 shows the back image, a positive value shows the text, and 0 shows
			// neither.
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
		
		BatteryAndTimeRender();
	}
	
	

}
