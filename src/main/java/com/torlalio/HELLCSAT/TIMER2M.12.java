package com.torlalio.HELLCSAT;

import ralrodor.OpenGL.Mint;
import ralrodor.OpenGL.OverlapTester;
import ralrodor.OpenGL.Rectangle;
import ralrodor.OpenGL.TextRenderer;
import ralrodor.OpenGL.Vector2;

public class TIMER2M {
	
	boolean Adtb;
	Rectangle R_START, R_HAMMER, R_CLOSE, C_NEXT, C_PAUSED, END_CLOSEBTN, C_ROTATE, E_MIN, E_PLS, E_2T, E_MINSEC;
	Rectangle T_ENG, T_SCIENCE, T_MATH, T_KOREAN, C_Sound, C_Vibration;
	TextRenderer E_NUMTIME;
	VerticesAttribute SoundToggle;
	VerticesAttribute VibrateToggle;

	int state = 1;
	int set_sec = 0;
	int set_number = 0;
	int track_number = 1;
	int track_flag1 = 2;
	int set_track1_sec = 0;
	int timerState = 1;
	float pausetime = 0.0f;
	int orientn = 1;
	int vibeset = 2;
	int soundset = 2;
	float duringTime = 60.0f;
	boolean isMinSelected = true;
	boolean T2_DRAG_TRIG = false;
	int tempSet = 0;
	float minusDrag = -1.0f;
	float plusDrag = -1.0f;
	boolean rotateTrig = false;
	float aniDur = -1.0f;
	int animationtouchTR = 0;
	private int templateDetail = 0;
	private float toggleMSGdt = 0.0f;
	private float toggleAni = 0.0f;
	private float downTouchY = -1000.0f;
	private float dragTouchY = -1000.0f;
	private float dragTouchYbackup = 0.0f;
	private float downTouchVel = 0.0f;
	public float scrollSetting = 0.0f;
	private float scrolldowntest = -1000.0f;
	private float smoothscrollv = -1000.0f;
	private float dragTouchYdt = 0.0f;
	private float scrollAutoMoving = 0.0f;
	private boolean focus = false;
	private float firstx = 0.0f;
	private float firsty = 0.0f;
	private int quicknext = 0;
	private float qn_durTime = 0.0f;
	private int quick_action = 0;
	private float QNAni = -1.0f;
	private boolean touchLock = false;
	private float QNTutorial = -1.0f;
	
	Mint mint;


	/**
	 * Handles a finger lift for the current screen state. It runs the tap actions first, then ends
	 * any drag or fling, then clears the per-touch flags at the bottom. The early returns in state
	 * 3 skip that final clearing.
	 */
	public void touchUP(Vector2 touchPoint, float DT){
				// This is cleared before any branch, so even the early returns end a drag.
				T2_DRAG_TRIG=false;
	if(state == 1){
						// template slots are hit-tested in scrolled coordinates
						Vector2 newtouchPoint = touchPoint;
						// newtouchPoint refers to the same Vector2 as touchPoint, so the caller's
						// vector keeps the shifted y after this call.
						newtouchPoint.y-= scrollSetting;
if(!touchLock)
{
if(templateDetail == 0){	
					if(T2Mtemplate.SaveTime == 0){
						if(OverlapTester.pointInRectangle(R_START,newtouchPoint) && focus == true){
							// Start and edit only act when the list is scrolled less than 15.
							// Otherwise the tap becomes a -70 fling back toward the top.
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
						if(OverlapTester.pointInRectangle(T_ENG,newtouchPoint))
						{
							// Repeated taps on T_ENG alternate between templates 3 and 4 while
							// tempSet is 3.
							if(tempSet == 3)SetTemplate(4,0);
							else SetTemplate(3,0);
						}
						if(OverlapTester.pointInRectangle(T_SCIENCE,newtouchPoint))
						{
							SetTemplate(5,0);
						}
						
						if(T2Mtemplate.loaded == true){
							// A slot reacts only while its touchTime is above 0. An empty slot
							// (set_number 0) stores the current settings and starts a save. A
							// filled slot loads its settings into the editor instead.
							if(OverlapTester.pointInRectangle(T2Mtemplate.A.touchArea,newtouchPoint) && T2Mtemplate.A.touchTime >0){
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
									// A value above 1 reopens the two-track layout with
									// editorset(12). Anything else uses editorset(10).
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
						// This is an exact float compare. It acts only when SaveTime is exactly
						// 10, then moves it to 30 so the call runs once.
						if(T2Mtemplate.SaveTime == 10)
						{
							mint.ShowHideWeb(471);
							T2Mtemplate.SaveTime = 30;
						}
					}
}else {
	if(templateDetail != 0){
		if(OverlapTester.pointInRectangle(T2Mtemplate.RemoveBTN,newtouchPoint))
		{
			// Removing a slot zeroes all four fields, rebuilds its label, persists all templates,
			// and clears every slot's touchTime.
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
		
		// Any tap while a detail view is open closes it, whether or not RemoveBTN was hit.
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

// -1000 marks "no drag in progress". Only a real drag turns into a fling.
if(downTouchY != -1000)
{
		// fling velocity from the last drag step, clamped
		downTouchVel = dragTouchY - dragTouchYbackup;
		// The last drag step is clamped to ±70. A zero step still nudges the list: 0.1 when
		// scrollSetting is 181 or more, -1.1 below that.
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
		

	// Past 342 moving down, or under 20 moving up, the velocity becomes a fixed ±2 and
	// scrollAutoMoving is set to 4 or 5.
	if(scrollSetting > 342f &&  downTouchVel >= 1 )
{
		downTouchVel = 2; 
		scrollAutoMoving=4f;
}else if(scrollSetting < 20 && downTouchVel <=-1){
	downTouchVel = -2;
	scrollAutoMoving = 5;
}

		// The velocity is divided by dragTouchYdt unless that is exactly 1.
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
							// A drag counts as a tap only while minusDrag or plusDrag is 0.5 or
							// less, so a press-and-drag does not also step the value. set_number
							// stays within 1..50.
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
								// A tap right of the split selects seconds and a tap left of it
								// selects minutes. The split is 360 minus half the text width plus
								// the minutes part width.
								if(touchPoint.x > 360.0f-E_NUMTIME.mywidth/2+E_NUMTIME.mywidthMin)isMinSelected = false;
								else isMinSelected = true;
								editorset(2);
							}else if(OverlapTester.pointInRectangle(E_MIN,touchPoint) && minusDrag <=0.5f)
							{
								if(isMinSelected==true)
								{
									// Minutes step down by 60 while above 60, and exactly 60 drops
									// to 1. Below 60 the minute step does nothing, and seconds
									// never go below 1.
									if(set_sec >60)set_sec -=60;
									else if(set_sec ==60) set_sec = 1;
								}else if(set_sec >1)set_sec--;
								editorset(2);
							}else if(OverlapTester.pointInRectangle(E_PLS,touchPoint) && plusDrag <=0.5f){
								if(isMinSelected==true)
								{
									// Minutes add 60 only below 7141, so the largest minute step
									// ends at 7200 (7140 + 60).
									if(set_sec<7141)set_sec +=60;
								}else if(set_sec<7201)set_sec++;
								// Entering two-track mode seeds the second track's time from the
								// current set_sec.
								editorset(2);
							}else if(OverlapTester.pointInRectangle(E_2T,touchPoint)){state = 13; track_number = 2; set_track1_sec = set_sec; editorset(30);}
							else if(OverlapTester.pointInRectangle(R_START,touchPoint)&& focus==true){state = 1; editorset(10);}
						}else if(state ==13)//2트랙 분 선정
						{
							if(OverlapTester.pointInRectangle(E_MIN,touchPoint) && minusDrag <=0.5f)
							{
								// track_flag1 stays between 2 and set_number.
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
									// Unlike set_sec, the second track drops to 1 whenever it is
									// 60 or less, and the plus step clamps to 7200.
									if(set_track1_sec >60)set_track1_sec -=60;
									else set_track1_sec = 1;
								}else if(set_track1_sec >1)set_track1_sec--;
								editorset(4);
							}else if(OverlapTester.pointInRectangle(E_PLS,touchPoint) && plusDrag <=0.5f){
								if(isMinSelected==true)
								{
									if(set_track1_sec<=7140)set_track1_sec +=60;
									else set_track1_sec = 7200;
								}else if(set_track1_sec <7201)set_track1_sec++;
								editorset(4);
							}else if(OverlapTester.pointInRectangle(E_2T,touchPoint)){state = 12; track_number = 1; editorset(20);}
							else if(OverlapTester.pointInRectangle(R_START,touchPoint)&& focus==true){state = 1; editorset(12);}
						}else if(state ==3){
							if(focus ==true){
								if(timerState ==1){
									
									// A tap while quicknext is 2 jumps straight to the next set
									// and returns, skipping every button check below. Other taps
									// set quicknext to 1.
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
										// Sound cycles 0→1→2→0. toggleAni takes 1 or 2, or 5 on
										// the wrap to 0. Vibration uses 3 or 4, or 6 on its wrap.
										if(soundset<2){ soundset++; toggleAni = soundset;toggleMSGdt = 0;}
										else{ soundset = 0; toggleAni = 5;toggleMSGdt = 0; }
										
										// This is four RGBA vertex colours, with only the third
										// vertex in the highlight colour.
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
									// While the tutorial runs it consumes the tap. Once QNTutorial
									// reaches 3, the tap ends the tutorial, resumes the timer, and
									// saves that it was shown.
									if(QNTutorial >= 0)
									{
										if(QNTutorial>=3) { QNTutorial = -1; timerState = 1;
										pausetime = 0;duringTime =30;
										saveTutorialQN(); } // 적어도 한번은 누르고 튜토리얼을 해제하는겈.
										return;
									}
									
									if(OverlapTester.pointInRectangle(R_CLOSE,touchPoint)){
										state = 1; reset();
										
									// Toggles are saved as sound, "A", vibration; for example,
									// soundset 2 and vibeset 1 give "2A1".
									String fmtg =Integer.toString(soundset)+"A"+Integer.toString(vibeset);
									
									mint.Toggle_save(fmtg);
									
									// A non-default orientation is restored to 1 before the banner
									// choice is shown.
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
										// A tap outside close resumes from pause with a fresh 30
										// duringTime.
										pausetime = 0; duringTime = 30; timerState = 1;
										
											mint.PowerM(1);
										
									}
										}
									}
								}
	else if(state ==4){
		
		if(OverlapTester.pointInRectangle(END_CLOSEBTN,touchPoint)){
		// The close button acts only when scroll plus scrolla is under 160. Otherwise it acts only
		// if the orientation is not 1.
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
		// Lists taller than 200 fold the live drag offset into scrolla and keep a ±50 clamped
		// fling.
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

				// Per-touch flags are cleared so the next touch starts without stale drag or focus
				// state.
				minusDrag = -1;
				plusDrag = -1;
				focus = false;
			firstx =0; firsty = 0;
}
}
