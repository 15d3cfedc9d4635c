package com.torlalio.HELLCSAT;

import android.util.Log;
import ralrodor.OpenGL.Mint;
import ralrodor.OpenGL.OverlapTester;
import ralrodor.OpenGL.Rectangle;
import ralrodor.OpenGL.TextRenderer;
import ralrodor.OpenGL.Vector2;

/**
 * Touch-release handling for the timer screens, selected by the state field. The template slots
 * and record lists live in the static T2Mtemplate and TIMERdata.
 */
public class TIMER2MP {
	// game states
	int state = 1; // 0 aim, 1 menu, 2 countdown, 3 timer, 4 ending 5 record
					// select , 9 timer aim, 10 set_n reset,set_number, 11 n
					// edit. 12 s set. 13 s2 set.14 s2_sec edit. ,tempalte menu

	// setting values

	int set_number = 0;

	/**
	 * Seconds of the main duration; the editor keeps it between 1 and 7201.
	 */
	int set_sec = 0; // every available to edit on setting.

	int track_number = 1; // 1 = set_number edit, 2 = set_track_edit;

	/**
	 * While editing it stays between 2 and set_number. A value above 1 marks a two-track setting
	 * when a template loads.
	 */
	int track_flag1 = 2;

	int set_track1_sec = 0; // track one setting

	// timer states ,
	int timerState = 1; // 0=pause, 1=run, 2.end 3.page
	float pausetime = 0;

	/**
	 * soundset and vibeset cycle 0, 1, 2, then back to 0 on each toggle.
	 */
	int orientn = 1, vibeset = 2, soundset = 2;
	float duringTime = 60; // - for the flexible suppport.

	boolean isMinSelected = true;

	Rectangle R_START, R_CLOSE, C_NEXT, C_PAUSED, C_ROTATE,
			C_Sound, C_Vibration, R_RECORD;
	VerticesAttribute SoundToggle, VibrateToggle;

	Rectangle E_MIN, E_MINSEC, E_PLS, E_2T, END_CLOSEBTN, R_HAMMER;

	// template buttons
	Rectangle T_KOREAN, T_MATH, T_ENG, T_SCIENCE;

	TextRenderer E_NUMTIME;

	Mint mint;

	// control exception.
	boolean T2_DRAG_TRIG = false;
	int tempSet = 0;
	/**
	 * A step is applied on release only while this is at most 0.5. Both values go back to -1 after
	 * every handled release.
	 */
	float minusDrag = -1, plusDrag = -1;
	boolean rotateTrig = false;

	// animation - main menu touch
	float aniDur = -1;
	int animationtouchTR = 0;

	private int templateDetail = 0;
	private float toggleMSGdt = 0;
	private float toggleAni = 0;

	// Scroll
	private float downTouchY = -1000, dragTouchY = -1000, dragTouchYbackup = 0,
			downTouchVel = 0, downTouchTime = 0;
	/**
	 * Tapping a start or edit button counts only while this is below 15.
	 */
	public float scrollSetting = 0;
	private float scrolldowntest = -1000, smoothscrollv = -1000;
	private float dragTouchYdt = 0,scrollAutoMoving=0;

	// Touch Focusing
	private boolean focus = false;
	private float firstx = 0, firsty = 0;

	// Quick next
	private int quicknext = 0;
	private float qn_durTime = 0;
	private int quick_action = 0; // 0=next, 1=timer,2 = orientation.
	private float QNAni = -1;

	// touchInput capture
	private boolean touchLock = false;

	// adControl
	boolean Adtb;

	// Record select menu
	private boolean firstupmenu = true;
	private boolean menufocus = true;
	/**
	 * -1 means no record is selected.
	 */
	private int selectedRecord = -1;
	
	/**
	 * The state the end screen returns to, either 1 or 5.
	 */
	private int fromStage=1;

	private boolean menuOpened = false;
	private float T_F_A = 0;

	// Tutorial
	private int tutorial_state = 0;
	private boolean tutorial_user_action_required = false;
	private float QNTutorial = -1;

	/**
	 * In tutorial steps 1 to 5 with no user action pending, a release only advances the tutorial
	 * and skips the cleanup at the end.
	 */
	public void touchUP(Vector2 touchPoint, float DT) {

		// for touch focusing
		T2_DRAG_TRIG = false;

		// for tutorial
		if (tutorial_state > 0 && tutorial_state < 6 && tutorial_user_action_required==false) {
			updateTutorial(touchPoint);
		} else {

			// Setting submenu
			if (state == 1) {
				
				
				// touchbutton area fix because the problem of scrollbar
				Vector2 newtouchPoint = touchPoint;
				// Both names refer to the same Vector2. Every later hit test in this call,
				// including those that use touchPoint, sees y shifted by scrollSetting, and so
				// does the caller.
				newtouchPoint.y = newtouchPoint.y - (scrollSetting);

				if (touchLock == false) {

					if (templateDetail == 0) {
						if (T2Mtemplate.SaveTime == 0) {
							if (OverlapTester.pointInRectangle(R_START,
									touchPoint) && focus == true) {
								// While the list is scrolled, a tap on the button doesn't start
								// anything; it sets the largest negative velocity the clamp below
								// allows.
								if (scrollSetting < 15) {
									// R_RECORD is tested only when the point is also inside
									// R_START.
									if (OverlapTester.pointInRectangle(
											R_RECORD, touchPoint)) {

										T_F_A = 100;

										touchInitial();

									} else {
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
								// When tempSet is 3, this button applies template 4 instead of 3.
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

							// A slot reacts only while its touchTime is above 0. An empty slot
							// (set_number 0) stores the current setting. Any other slot loads its
							// setting into the editor.
							if (T2Mtemplate.loaded) {
								if (OverlapTester.pointInRectangle(
										T2Mtemplate.A.touchArea,
										newtouchPoint)
										&& T2Mtemplate.A.touchTime > 0) {
									T2Mtemplate.A.touchTime = 10;
									// empty slot: save current setting, else load it
									if (T2Mtemplate.A.set_number == 0) {
										T2Mtemplate.A.touchTime = 0;
										T2Mtemplate.A.set_number = set_number;
										T2Mtemplate.A.set_sec = set_sec;
										// One-track settings are stored with trigger 0, so loading
										// them takes the editorset(10) path.
										T2Mtemplate.A.set_track_trig = track_flag1;
										if (track_number == 1) {
											T2Mtemplate.A.set_track_trig = 0;
										}
										T2Mtemplate.A.set_track_sec = set_track1_sec;
										// A nonzero SaveTime stops the line 124 branch from
										// handling any more buttons.
										T2Mtemplate.SaveTime = 0.01f;
										T2Mtemplate.selectedSlot = 1;
									} else {

										set_number = T2Mtemplate.A.set_number;
										set_sec = T2Mtemplate.A.set_sec;
										track_flag1 = T2Mtemplate.A.set_track_trig;
										set_track1_sec = T2Mtemplate.A.set_track_sec;
										if (track_flag1 > 1) {
											editorset(12);
											track_number = 2;
										} else {
											editorset(10);
										}
									}

								}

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
								// Only the exact value 10 moves SaveTime on to 30. Any other
								// nonzero value ignores the release.
								if (T2Mtemplate.SaveTime == 10) {
									mint.ShowHideWeb(471);
									T2Mtemplate.SaveTime = 30;
								}
							}

						}
					} else if (templateDetail != 0) {

						// templateDetail 1 to 4 picks slot A to D. Setting set_number to 0 makes
						// the slot count as empty again at the next tap.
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

						// Any release closes the detail view, whether or not RemoveBTN was hit.
						// Zeroed touchTime keeps all slots unresponsive until it is raised again.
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

					// Release velocity is the last drag delta, clamped to ±70. A release with zero
					// movement still gets a small push, chosen by whether scrollSetting has
					// reached 181.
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
					
					// Clamping and edge snapping work on the raw per-frame drag delta. Only then
					// is it divided by dragTouchYdt, which must be nonzero: float division by zero
					// yields Infinity or NaN, not an exception.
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
					// The count stays between 1 and 50.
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

					state = 12;
					editorset(20);
				}

			}
			// set sub menu
			else if (state == 12) {

				// wont need to change opion

				if (OverlapTester.pointInRectangle(E_MINSEC, touchPoint)) {
					// Touches right of the minutes part select seconds. That part runs from 360 -
					// mywidth/2 for mywidthMin pixels.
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

						// A minute step down never goes below 1 second. For example 125 becomes
						// 65, then 5, and 5 stays. 60 becomes 1.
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
						// A minute step stops at 7200 (7140 + 60). A second step can go one
						// further, to 7201.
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

					state = 13;
					track_number = 2;
					// The second track starts with the same duration as the first.
					set_track1_sec = set_sec;
					editorset(30);

				} else if (OverlapTester.pointInRectangle(R_START, touchPoint)
						&& focus == true) {

					state = 1;
					editorset(10);

				}

			}
			// trackset submenu.
			else if (state == 13) {

				if (OverlapTester.pointInRectangle(E_MIN, touchPoint)
						&& minusDrag <= 0.5) {
					// A second track needs at least 2, so with set_number below 2 the plus step
					// does nothing.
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

						// Unlike the main duration, any value of 60 or below drops to 1 here.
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

						// A minute step up clamps to 7200 instead of being skipped.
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

					state = 1;
					// editorset(12) here, against 10 for one-track, matches the choice made when a
					// two-track template loads.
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
							// Returning here skips the cleanup at the end of the method, so drag
							// and focus values keep their state.
							QNAni = -0.5f;
							nextPressed();
							aniDur = 0;
							quicknext = 0;
							qn_durTime = 0;
							return;

						} else {

							// Each button below sets this back to 0 if it is hit.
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

								if (soundset < 2) {
									soundset++;
									// toggleAni identifies the change: sound 1 or 2, or 5 for off;
									// vibration 3 or 4, or 6 for off.
									toggleAni = soundset;
									toggleMSGdt = 0;
								} else {
									// off
									soundset = 0;
									toggleAni = 5;
									toggleMSGdt = 0;
								}

								// Four RGBA rows, one per vertex; only the third differs from the
								// others.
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

						// While the tutorial counter is running, no pause button works. Once it
						// reaches 3 the timer resumes and the tutorial is saved. This return also
						// skips the cleanup.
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
						
							if (OverlapTester.pointInRectangle(R_CLOSE, touchPoint)) {
							// reset.
	
							state = 1;
							reset();
	
							touchInitial();
	
							// Saved as sound, "A", vibration. For example sound 2 and vibration 1
							// give "2A1".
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
							
							// Any release outside close resumes the timer.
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

					
					// Close works only while the total scroll is below 160. In landscape it closes
					// anyway through the else-if below.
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
					if (downTouchY != -1000) {

						// Only content taller than 200 scrolls. The pending scroll is folded into
						// scrolla before the velocity is taken.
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

							float dddrc = downTouchY - touchPoint.y;
							
							// A release within 30 pixels of the press counts as a tap on a row.
							if (dddrc < 30 && dddrc > -30) {
								float scrl = (TIMERdata.PRscrolla + TIMERdata.PRscroll);

								float touchRY = touchPoint.y;
								float worldY = 1007 - touchRY + scrl;
								// Taps above the list (worldY below 0) or below y 1007 are
								// ignored.
								if(worldY < 0 || touchRY > 1007){
									
								}else{
								
									float sect = 199;
									int length = TIMERdata.getLengthRecords();

									// Rows are 199 high and counted in reverse. For example worldY
									// 450 gives row 2; with 5 records that is index 5 - 1 - 2 = 2.
									int N = (int) (worldY / sect);
									Log.d("touch", ": " + worldY + " / " + N
											+ " " + length);

									if (length > N) {

										N = (length - 1) - N;

										// Records whose isDie is true cannot be opened.
										if (TIMERdata.getRecordid(N).isDie == false) {

											TIMERdata.setRecordDurtime(N);

											TIMERdata.setEndRecord(N);
											state = 4;
											
											touchInitial();

											// The end screen returns to this list when closed.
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

					// The first release after firstupmenu is set only arms the menu.
					if (firstupmenu == true) {
						firstupmenu = false;
					} else {
						
						// Vertical bands: delete, then star toggle, then cancel above 498.
						// Releases between 396.5 and 498 or above 92.5 leave the menu open. These
						// actions read selectedRecord, so it must hold a valid index.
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

			// Runs after every handled release, except the early returns and tutorial releases.
			minusDrag = -1;
			plusDrag = -1;
			focus = false;
			firstx = 0;
			firsty = 0;
		}
	}

	
}
