package com.torlalio.HELLCSAT;

import android.opengl.GLES20;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

import engine.OpenGL.Camera2Des2;
import engine.OpenGL.TextRenderer;

public class TIMER2MP
{
	int state = 1;
	public int baker = 0; //배커 작동중 신호
	
	int set_sec = 0; //세션으로부터 넘어온 세션 타임
	int now_number = 0; //카운팅된 시간
	int track_number = 1; //추가 서브 트랙 갯수
	int track_flag1 = 2; //추가 서브 트랙 1 소요 시간
	
	float dest_sec = 0;
	int aod_sec = 0;
	int timerState = 1; //타이머가 일시 중지되어있는지

	float pausetime = 0f; //일시정지 화면 페이드 시간
	int orientn = 1; //스크린 가로세로 설정
	int AODweight = 0;
	float duringTime = 60;
	boolean firststart = false;
	int tempSet = 0; //선택 템플릿 종류
	float tempDur = 0; //선택 템플릿 종류 애니메이션 시간
	int passSec = 0;


	VerticesAttribute box;
	Camera2Des2 cam;
	public TextRenderer MText;
	public TextRenderer NumberText;	
	
	VerticesAttribute BTN_RECORD;
	VerticesAttribute BTN_START;
	VerticesAttribute CLOSEBTN;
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
	TextRenderer E_2TRACK;
	VerticesAttribute E_2_ADJUST;
	VerticesAttribute E_2_BAR;
	VerticesAttribute E_2_BAR_COLOR;
	VerticesAttribute E_2_TRACK1;
	VerticesAttribute E_2_TRACK2;
	VerticesAttribute E_B_MINUS;
	VerticesAttribute E_B_PLUS;
	TextRenderer E_NUMTIME;
	VerticesAttribute E_P_2TRACK;
	VerticesAttribute E_P_TOP;
	VerticesAttribute E_P_des;
	TextRenderer E_des;
	VerticesAttribute Hammer;
	VerticesAttribute LOCKBACK;
	VerticesAttribute METitle;
	TextRenderer MoeuiTitle;
	VerticesAttribute NextBTN;
	VerticesAttribute PANEL_SETTING;
	VerticesAttribute PANEL_TEMP;
	VerticesAttribute PauseLineA;
	VerticesAttribute PauseLineB;
	private VerticesAttribute RCD_Title;
	private VerticesAttribute RCD_TitleHIDE;
	private TextRenderer RCD_Title_Text;
	private VerticesAttribute RCD_rcdnum;
	private TextRenderer RCD_rcdnum_Text;
	VerticesAttribute RotateBTN;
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
	TextRenderer TEXT_2_TRACK1;
	TextRenderer TEXT_2_TRACK2;
	VerticesAttribute TITLE2M;
	VerticesAttribute TimeBar;
	VerticesAttribute TimeBarCenter;
	VerticesAttribute TimeBarProgress;
	VerticesAttribute TimeDelay;
	TextRenderer TimeDelayText;
	VerticesAttribute TimeInfo;
	TextRenderer TimeText;
	VerticesAttribute countAFTdraw;
	VerticesAttribute countdraw;
	VerticesAttribute helperdraw;
	VerticesAttribute indexdraw;
	VerticesAttribute menuBTNdelete;
	VerticesAttribute menuBTNstar;
	VerticesAttribute menuDelete;
	VerticesAttribute menuStar;
	VerticesAttribute menuplate;
	TextRenderer textDelete;
	TextRenderer textStar;
	
	public boolean lockback = false;
	float lockbacktimer = 0f;

	float aniDur = -1f;
	int aniSelect = 0;
	
	private int templateDetail = 0;
	private boolean ENDnowDestSec = false;

	private int state_delay = 0; //페이즈 타이머용

	private boolean endStartedFromRecord = false;
	public boolean killt = false;
	
	private float downTouchVel = 0; //모바일용 자동 스크롤
	public float scrollSetting = 0; //스크롤뷰 적용용 스크롤

	/**
	 * -1000 means no smooth-scroll target.
	 */
	private float smoothscrollv = -1000;
	private float scrollAutoMoving = 0;
	
	private int quicknext = 0; //퀵넥스트 동작중 여부 0이면 중지 1이면 스타트
	private float qn_durTime = 0f;
	private int quick_action = 0; //액션 종류 (1라인씩 오르거나 내려감)
	private float QNAni = -1f; //빠르게 누를시 버튼 바깥으로 번지는 애니메이션
	
	
	private boolean touchLock = false;
	public boolean TEMPendtrig = false; //템플릿 종료 트리거 (렌더 영역에서 종료시 MP영역에서 종료함수 실행용)
	
	private boolean firstupmenu = true;
	private boolean menuOpened = false;
	private float T_F_A = 0;
	
	
	public void Renderer(float DT, boolean sound, float[] frender)
	{
		if (!killt)
		{
			BatteryAndTime();
		
			duringTime += DT;

			box.RenderSolid(0, 0, 0);
			
			if (state == 1)
			{
				if (smoothscrollv != -1000)
				{
					// Target-seeking speed grows with the distance of the target: a target of 362
					// gives 600 * 3 = 1800 units per second, a target of 181 gives 900. The next
					// two checks only make its sign match the target's sign.
					float oldsvt = 600 * ((smoothscrollv / 362f) * 3f);
					
					if (oldsvt < 0)
						oldsvt = oldsvt * -1;
					
					if (smoothscrollv < 0)
						oldsvt = oldsvt * -1;
					
					// If the next step would pass the target, snap onto it and clear the target
					// with the -1000 sentinel, so there is no overshoot or oscillation.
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
					
					// The scroll is kept in 0..362. The target is dropped only when it points past
					// the bound that was hit.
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
				
				// Template data loads once, the first time the list scrolls past 2.
				if (scrollSetting > 2 && T2Mtemplate.loaded == false)
				{
					T2Mtemplate.TYPE = 2;
					T2Mtemplate.setupTempData(mint, matrix);			
				}
				
				if ((scrollSetting != 0 || scrollSetting != 362) && downTouchVel != 0)
				{
					if (scrollAutoMoving == 0)
					{
						// downTouchVel * DT is the distance moved this frame. Flicks inside ±3.5
						// pick a direction at the -0.3 split, but only if that end is not already
						// reached. Faster flicks keep their own sign.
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
						
						
						// Fast flicks stay in mode 1 or -1 and move at their raw speed. Once the
						// per-frame move drops to 20 or less, the glide switches to accelerating
						// mode 2 or 3.
						if (downTouchVel * DT <= 20)
						{
							scrollAutoMoving = 2;
						}
						
						// Slow moves get a floor speed of 370 units per second, so a light flick
						// still finishes the trip.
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
						// Mode 2 accelerates at 3000 per second squared until 242. Mode 3 does the
						// same downward until 120.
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
						// Easing toward the end: speed is 480 at 242 and falls to 0 at 362. At 302
						// it is 480 - 0.5 * 480 = 240.
						downTouchVel = 480 - ((scrollSetting - 242f) / 120f) * 480;
						scrollSetting += (downTouchVel * DT);	
					}
					else if (scrollAutoMoving == 5)
					{
						// Mirror of mode 4: speed is -480 at 120 and rises toward 0 at 0. At 60 it
						// is -240.
						downTouchVel = -480 + ((120f - scrollSetting) / 120f) * 480;
						scrollSetting += (downTouchVel * DT);	
					}
					
					// The eased speed only approaches zero near the ends, so snapping past 361 or
					// below 1 is what ends the glide and resets the mode.
					if (scrollSetting > 361)
					{
						scrollSetting = 362;
						downTouchVel = 0;
						scrollAutoMoving = 0;
					}
					else if (scrollSetting < 1)
					{
						scrollSetting = 0;
						// The camera is set here because the block below only updates the camera
						// while the scroll is non-zero.
						cam.setScrollY(scrollSetting);
						
						downTouchVel = 0;
						scrollAutoMoving = 0;
					}
				}
				
				
				
				// The camera is moved to the list scroll only while the template slots and
				// overlays draw. It is reset to 0 further down.
				if (scrollSetting != 0)
				{
					cam.setScrollY(scrollSetting);
						
					// Screens up to 721 wide and 1280 high use the plain viewport. Larger screens
					// use the EDGE variant. orientn != 1 means landscape.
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
						// Slot press timeline, the same for A to D. Any value above 0 counts up
						// each frame. Holding for 1.5 s opens that slot's detail, locks touch,
						// jumps the slot to 20 and clears the others. Values from 10.5 to below 20
						// cancel with a small downward push. Anything at 20.5 or more clears every
						// slot.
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
		
			// Runs every frame, whatever the state, after the scroll update and before drawing.
			RunningManager(DT, sound);
		
			// Leaving the record view returns to the main screen and unloads the records.
			if(closeRcd)
			{
				closeRcd = false;
				
				state = 1;
				TIMERdata.unloadDataRecord();
			}
		
			if (state == 1)
			{
				CLOSEBTN.Render(Assets.Close);
				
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
				
				if (tempSet >= 1)
				{
					if (tempDur < 1)
						SetTemplate(0, DT);			
					
					TEMPLineSel.RenderSolid(80, 113, 215);
				}
				
				// Text textures draw with premultiplied blending. Each bind picks the texture used
				// by the next Render, and the standard blend is restored afterwards.
				GLES20.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
				
				MText.bind();

				TEST_TEXTT.Render(NTexture);
				
				NumberText.bind();
				
				TEST2_TEXTT.Render(NTexture);
				
				MoeuiTitle.bind();
				
				METitle.Render(NTexture);
				
				MoeuiTitle.unbind();
				
				GLES20.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
				
				// Fade to black for 0.2 s before the record view: 100.1 gives alpha 0.5. Once
				// fully black the records load and the state becomes 5.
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
					box.RenderSolidALPHA(0, 0, 0, 1);
					
					//기록창 진입시 실행되는 부분
					TIMERdata.LoadRecordFile();
					setRecordTriangle();
					TIMERdata.bakePR(FULLW, FULLH);
					
					String rttrl = mint.Load_data_Bared("rcdstate.T2MP");
					
					// When no saved record state exists, T_F_B starts at 0.01.
					if (rttrl == null)
					{
						T_F_B = 0.01f;					
					}
					
					// Reset because state 5 reuses T_F_A for its menu animation.
					T_F_A = 0;
					state = 5;
				}
				
				//템플릿 Render
				if (scrollSetting != 0 && T2Mtemplate.loaded == true && T2Mtemplate.A.isLoaded == true)
				{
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
					// After the jump to 20, effect A shows for 0.25 s and effect B until 20.5.
					// After that the times clear but templateDetail stays set, so the detail panel
					// remains on screen.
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
				
				// SaveTime timeline: 0 means idle. 0 to 0.25 fades in the shade, 0.25 to 0.5 the
				// description, and 0.35 to 0.85 the input text. At 1.5 the web input opens and the
				// time parks at 10. A title change jumps it to 30.01. From 30 it runs to 31, then
				// resets and deselects the slot.
				if (T2Mtemplate.SaveTime != 0)
				{
					if (mint.titleChanged())
					{
						// The second track length is passed only when two tracks are set and the
						// length is at least 2. Otherwise it is 0.
						int track2 = 0;
						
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
					
					// The time advances only below 10 or above 30, which holds the parked value of
					// 10 until the title changes.
					if (T2Mtemplate.SaveTime < 10 || T2Mtemplate.SaveTime > 30)
					{
						T2Mtemplate.SaveTime = T2Mtemplate.SaveTime + DT;
					}
					
					if (T2Mtemplate.SaveTime >= 1.5f && T2Mtemplate.SaveTime < 10)
					{
						
						mint.ShowHideWeb(472);
						T2Mtemplate.SaveTime = 10;
					}
					
					// Example: at SaveTime 0.1 the shade alpha is 0.4. At 0.3 the description
					// alpha is 0.2. At 0.6 the input text alpha is 0.5.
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
					
					if (T2Mtemplate.SaveTime >= 31)
					{
						T2Mtemplate.SaveTime = 0;
						T2Mtemplate.selectedSlot = 0;
						T2Mtemplate.rebuildinit(mint, 0);
					}
				}
				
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
					
			    // The template end runs here, after the camera is back at scroll 0.
			    if (TEMPendtrig)
			    {
			    	TEMPendtrig = false;
			    	
			    	Matrixinitial();
			    	T2Mtemplate.EndTempData();
			    }
			}
			else if (state == 11) //서브 스톱워치 설정창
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
				// One-shot setup that moves straight to state 3. set_sec 125 becomes "2:05".
				dest_sec = set_sec;
				now_number = 1;
				
				//어뎁터
				int minu = (set_sec) / 60;
				int secn = set_sec - (minu*60);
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
				
				// With the OLED option on, the weight is a random value from 0 to 119.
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
				// A quick-next action lasts 0.2 s and then clears.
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
				
				if (timerState == 1)
					COUNTER(DT);
				
				if (aniSelect == 3)
				{
					if (aniDur == -1)
					{
						NextBTN.RenderTextureSolid(Assets.T_next, 255, 255, 255, 0.5f);
					}
					else if (aniDur >= 0 && aniDur <= 0.5f)
					{
						// Press feedback for the button chosen by aniSelect: alpha is 0.5 while
						// aniDur is -1, then 0.5 + 2 * aniDur, so 0.1 gives 0.7. After 0.5 s it
						// resets to idle. aniDur is shared by all buttons.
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
				
				// state_delay 0 draws the bar in grey, 1 in red and 2 in blue.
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
				
				// The back-lock overlay shows for 0.5 s.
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
				
				// Countdown dimming: from aniDur -1 the alpha drops from 0.9 and floors at 0.5 by
				// -0.8, so -0.9 gives 0.7. From -0.5 to 0 aniDur is not advanced here, so it holds
				// at 0.5. From 0 it fades back to 1 over 0.25 s.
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
					
					// The pause shade reaches 0.74 after 0.25 s, so 0.125 s gives 0.37. pausetime
					// is clamped, not reset, here.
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
				
				// QNAni below 10 is a blue flash and 10 or more is a red flash. Both fall from
				// alpha 0.5 to 0 in 0.5 s, so 10.2 gives red at 0.3. -1 means off.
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
				
				if (downTouchVel != 0)
				{
					int dirc = 1;
					
					if (downTouchVel < 0)
						dirc = -1;
					
					// Results drift: scrolla moves by 50 times the velocity per second. The
					// velocity decays by 50 per second and stops once it crosses zero, so a
					// velocity of 10 glides for 0.2 s.
					float dd = (downTouchVel * 50) * DT;
					
					TIMERdata.scrolla = TIMERdata.scrolla + dd;
					
					// Results scroll is kept in -30..totalHeight - 300.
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
				
				// Matrices are rebuilt after the vertex update so the list draws scrolled. Scroll
				// is then set to 0 and rebuilt again so the header layers stay fixed.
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
				
				float scrll = TIMERdata.scrolla + TIMERdata.scroll;
				
				float alphaTop1 = 1;
				
				// The header fades by scroll position: the top line from 15 to 35, the settings
				// text from 30 to 130, close from 130 to 210. The end text fades in over the last
				// 600 to 500 units of totalHeight.
				if (scrll >= 15)
				{
					alphaTop1 = 1 - ((scrll - 15) * 0.05f);
				}
				
				if (alphaTop1 < 0)
				{
					alphaTop1 = 0;
				}
				
				float alphaSETTING = 1;
				
				if (scrll > 30)
				{
					alphaSETTING = 1 - ((scrll - 30) * 0.01f);
				}
				
				if (alphaSETTING < 0)
				{
					alphaSETTING = 0;
				}
				
				float alphaClose = 1;
				
				if (scrll > 130)
				{
					alphaClose = 1 - ((scrll - 130) * 0.0125f);
				}
				
				if (alphaClose < 0)
				{
					alphaClose = 0;
				}			
				
				float alphaEET = 0;
				
				if (scrll > TIMERdata.totalHeight - 600)
				{
					alphaEET = 0 + ((scrll - TIMERdata.totalHeight + 600) * 0.01f);
				}
				
				if (alphaEET > 1)
				{
					alphaEET = 1;
				}
				
				// In landscape every header element stays fully visible.
				if (orientn != 1)
				{
					alphaTop1 = 1;
					alphaSETTING = 1;
					alphaClose = 1;
					alphaEET = 1;
				}
				
				// The close-button press animation plays only while the button is still visible,
				// below a scroll of 210.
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
				
				if (downTouchVel != 0)
				{
					int dirc = 1;
					
					if (downTouchVel < 0)
						dirc = -1;
					
					float dd = (downTouchVel * 50) * DT;
					
					TIMERdata.PRscrolla = TIMERdata.PRscrolla + dd;
					
					// Record list scroll is kept in -100..PRtotalHeight - 300. The drift is the
					// same as on the results screen.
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
			    RCD_Title.RenderTextureSolidPM(NTexture, 255, 255, 255, updateRecordTutorial(DT));
			    
			    RCD_rcdnum_Text.bind();
			    
			    // The record count fades out over the first 30 units of scroll, so 15 gives 0.5.
			    float alphaa = 1 - ((TIMERdata.PRscroll + TIMERdata.PRscrolla) / 30.0f);
			    
			    if (alphaa > 1)
			    	alphaa = 1;
			    
			    if (alphaa < 0)
			    	alphaa = 0;
			    
			    RCD_rcdnum.RenderTextureSolidPM(NTexture, 255, 255, 255, alphaa);
			    
			    RCD_rcdnum_Text.unbind();
			    
				GLES20.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);	
				
				if (menuOpened)
				{
					// Menu timeline: 0 to 0.3 opens and then holds at 0.3. Values of 10 or more
					// close the menu, and past 10.2 it is gone. Example: at 0.2 the plate alpha is
					// 0.5 and the dim is 0.2. At 10.1 the plate is 0.5 and the dim is 0.15.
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
			
			BatteryAndTimeRender();
			
			// Tutorial step 2 completes when the timer screen starts, and it pauses the timer.
			// Steps 4 and 5 complete on the results screen.
			if (tutorial_user_action_required)
			{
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
					if (state == 4)
					{
						tutorial_user_action_required = false;
					}
				}
			}
			
			// Tutorial steps 1 to 5 draw last, on top, only when no user action is pending.
			if (tutorial_user_action_required == false)
			{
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
}
