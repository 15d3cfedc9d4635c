package com.torlalio.HELLCSAT;

import ralrodor.OpenGL.Camera2Des2;
import ralrodor.OpenGL.Rectangle;
import ralrodor.OpenGL.TextRenderer;

public class TIMER2M {
	float FULLW;
	float FULLH;
	int state = 1;
	int set_sec = 0;
	int set_number = 0;
	int track_flag1 = 2;
	int set_track1_sec = 0;
	int aod_sec = 0;
	float pausetime = 0.0f;
	int orientn = 1;
	int AODweight = 0;
	boolean AODdrtTop = true;
	boolean isMinSelected = true;
	float minusDrag = -1.0f;
	float plusDrag = -1.0f;
	VerticesAttribute TimeBar;
	VerticesAttribute indexdraw;
	VerticesAttribute helperdraw;
	VerticesAttribute NextBTN;
	VerticesAttribute RotateBTN;
	VerticesAttribute PauseLineA;
	VerticesAttribute PauseLineB;
	VerticesAttribute VibrateToggle;
	VerticesAttribute SoundToggle;
	VerticesAttribute countdraw;
	VerticesAttribute BTR_C1;
	VerticesAttribute BTR_C2;
	VerticesAttribute BTR_C3;
	
	private float downTouchY = -1000.0f;
	private float dragTouchY = -1000.0f;
	private float dragTouchYbackup = 0.0f;
	private float downTouchVel = 0.0f;
	private float scrolldowntest = -1000.0f;
	private float smoothscrollv = -1000.0f;
	private float dragTouchYdt = 0.0f;
	private float scrollAutoMoving = 0.0f;
	private boolean touchLock = false;
	Rectangle C_PAUSED;
	Rectangle C_NEXT;
	Rectangle C_ROTATE;
	Rectangle C_Vibration;
	Rectangle C_Sound;
	
	TextRenderer T2M_INDEX;
	Camera2Des2 cam;
	
	/**
	 * Runs only after aod_sec reaches 10 and resets it to 0, so the layout shifts at most once per
	 * 10 counts. AODweight rises by 2 per shift until it passes 120, then falls by 2 until it
	 * drops below 0, so it moves between -2 and 122.
	 */
	public void AODprocess() {
		if (aod_sec >= 10 && orientn == 1) {
			AODweight += 2;
			if (!AODdrtTop) {
				AODweight -= 4;
			}
			if (AODweight > 120) {
				AODdrtTop = false;
			} else if (AODweight < 0) {
				AODdrtTop = true;
			}
			// (FULLW-720)/2 recentres the 720-wide portrait layout; with FULLW 1080 every x moves
			// left by 180. Drawn shapes move up by the full AODweight.
			TimeBar.setVertices(	new float[] {
					-500.0f, 253+AODweight, 0.0f,
					-500.0f, 230+AODweight, 0.0f,
					1440.0f, 230+AODweight, 0.0f,
					1440.0f, 253+AODweight, 0.0f,
			});
			TimeBar.SetupImage();
			TimeBar.SetupTriangle();
			
			RotateBTN.setVertices(	new float[] {
					218.0f-(FULLW-720f)/2, 419+AODweight, 0.0f,
					218.0f-(FULLW-720f)/2, 319+AODweight, 0.0f,
					318.0f-(FULLW-720f)/2, 319+AODweight, 0.0f,
					318.0f-(FULLW-720f)/2, 419+AODweight, 0.0f,
			});
			RotateBTN.SetupImage();
			RotateBTN.SetupTriangle();
			NextBTN.setVertices(	new float[] {
					72.0f-(FULLW-720f)/2, 419+AODweight, 0.0f,
					72.0f-(FULLW-720f)/2, 319+AODweight, 0.0f,
					172.0f-(FULLW-720f)/2, 319+AODweight, 0.0f,
					172.0f-(FULLW-720f)/2, 419+AODweight, 0.0f,
			});
			NextBTN.SetupImage();
			NextBTN.SetupTriangle();
			countdraw.setVertices(	new float[] {
					70.0f-(FULLW-720f)/2, 820+AODweight, 0.0f,
					70.0f-(FULLW-720f)/2, 220+AODweight, 0.0f,
					670.0f-(FULLW-720f)/2, 220+AODweight, 0.0f,
					670.0f-(FULLW-720f)/2, 820+AODweight, 0.0f,
			});
			countdraw.SetupImage();
			countdraw.SetupTriangle();
			indexdraw.setVertices(	new float[] {
					77.0f-(FULLW-720f)/2, 551+AODweight, 0.0f,
					77.0f-(FULLW-720f)/2, 451+AODweight, 0.0f,
					477.0f-(FULLW-720f)/2, 451+AODweight, 0.0f,
					477.0f-(FULLW-720f)/2, 551+AODweight, 0.0f,
			});
			indexdraw.SetupImage();
			indexdraw.SetupTriangle();
			helperdraw.setVertices(	new float[] {
					77.0f-(FULLW-720f)/2, 498+AODweight, 0.0f,
					77.0f-(FULLW-720f)/2, 398+AODweight, 0.0f,
					677.0f-(FULLW-720f)/2, 398+AODweight, 0.0f,
					677.0f-(FULLW-720f)/2, 498+AODweight, 0.0f,
			});
			helperdraw.SetupImage();
			helperdraw.SetupTriangle();
			// The toggles move sideways by half the weight: at 120 they shift 60.
			float weighthalf = AODweight/2f;
			VibrateToggle.setVertices(	new float[] {
					140.0f-(FULLW-720f)/2+weighthalf, 1250, 0.0f,
					140.0f-(FULLW-720f)/2+weighthalf, 1210, 0.0f,
					180.0f-(FULLW-720f)/2+weighthalf, 1210, 0.0f,
					180.0f-(FULLW-720f)/2+weighthalf, 1250, 0.0f,
			});
			VibrateToggle.setVerticesOnly();
			SoundToggle.setVertices(	new float[] {
					45.0f-(FULLW-720f)/2+weighthalf, 1245, 0.0f,
					45.0f-(FULLW-720f)/2+weighthalf, 1215, 0.0f,
					75.0f-(FULLW-720f)/2+weighthalf, 1215, 0.0f,
					75.0f-(FULLW-720f)/2+weighthalf, 1245, 0.0f,
			});
			SoundToggle.setVerticesOnly();
			
			// The battery cells move by a quarter: at 120 they shift 30. Cells are 18 wide with
			// 2-unit gaps, C3 ending 34 from the right edge.
			weighthalf /= 2f;
			BTR_C1.setVertices(	new float[] { 
					720.0f+(FULLW-720f)/2-4-18-18-18-34-weighthalf, 1260.0f, 0.0f,
					720.0f+(FULLW-720f)/2-4-18-18-18-34-weighthalf, 1242.0f, 0.0f,
					720.0f+(FULLW-720f)/2-4-18-18-34-weighthalf, 1242.0f, 0.0f,
					720.0f+(FULLW-720f)/2-4-18-18-34-weighthalf, 1260.0f, 0.0f,});
			BTR_C1.SetupImage();
			BTR_C1.SetupTriangle();
			BTR_C2.setVertices(	new float[] { 
					720.0f+(FULLW-720f)/2-2-18-18-34-weighthalf, 1260.0f, 0.0f,
					720.0f+(FULLW-720f)/2-2-18-18-34-weighthalf, 1242.0f, 0.0f,
					720.0f+(FULLW-720f)/2-2-18-34-weighthalf, 1242.0f, 0.0f,
					720.0f+(FULLW-720f)/2-2-18-34-weighthalf, 1260.0f, 0.0f,});
			BTR_C2.SetupImage();
			BTR_C2.SetupTriangle();
			BTR_C3.setVertices(	new float[] { 
					720.0f+(FULLW-720f)/2-18-34-weighthalf, 1260.0f, 0.0f,
					720.0f+(FULLW-720f)/2-18-34-weighthalf, 1242.0f, 0.0f,
					720.0f+(FULLW-720f)/2-34-weighthalf, 1242.0f, 0.0f,
					720.0f+(FULLW-720f)/2-34-weighthalf, 1260.0f, 0.0f,});
			BTR_C3.SetupImage();
			BTR_C3.SetupTriangle();
			
			// Touch rectangles are rebuilt with the same offsets so taps keep landing on the moved
			// buttons.
			C_PAUSED = new Rectangle(70.0f-(FULLW-720f)/2, 600+AODweight, 530.0f, 200.0f);
			C_NEXT = new Rectangle(72.0f-(FULLW-720f)/2, 319+AODweight, 100.0f, 100.0f);
			C_ROTATE = new Rectangle(218.0f-(FULLW-720f)/2, 319+AODweight, 100.0f, 100.0f);
			C_Vibration = new Rectangle(135.0f-(FULLW-720f)/2+AODweight/2f, 1205f, 50.0f, 50.0f);
			C_Sound = new Rectangle(35.0f-(FULLW-720f)/2+AODweight/2f, 1205f, 50.0f, 50.0f);
			
			aod_sec = 0;
			
		} else if (aod_sec >= 10 && orientn != 1) {
			AODweight += 2;
			if (!AODdrtTop) {
				AODweight -= 4;
			}
			if (AODweight > 120) {
				AODdrtTop = false;
			} else if (AODweight < 0) {
				AODdrtTop = true;
			}
			// In landscape, shapes move up by half the weight, the toggles sideways by the full
			// weight, and the battery cells by a quarter.
			float AODWT = AODweight/2f;
			C_PAUSED = new Rectangle(70.0f, 380+AODWT, 530.0f, 200.0f);
			C_NEXT = new Rectangle(960.0f, 385+AODWT, 100.0f, 100.0f);
			C_ROTATE = new Rectangle(1110.0f, 385+AODWT, 100.0f, 100.0f);
			C_Vibration = new Rectangle(135f+AODweight, 650.0f+(FULLW-720f)/2, 50.0f, 50.0f);
			C_Sound = new Rectangle(35f+AODweight, 645.0f+(FULLW-720f)/2, 50.0f, 50.0f);
			
			TimeBar.setVertices(	new float[] {
					-500.0f, 243+AODWT, 0.0f,
					-500.0f, 220+AODWT, 0.0f,
					1600.0f, 220+AODWT, 0.0f,
					1600.0f, 243+AODWT, 0.0f,
			});
			TimeBar.SetupImage();
			TimeBar.SetupTriangle();
			countdraw.setVertices(	new float[] {
					70.0f, 580+AODWT, 0.0f,
					70.0f, -20+AODWT, 0.0f,
					670.0f, -20+AODWT, 0.0f,
					670.0f, 580+AODWT, 0.0f,
			});
			countdraw.SetupImage();
			countdraw.SetupTriangle();
			indexdraw.setVertices(	new float[] {
					77.0f, 325+AODWT, 0.0f,
					77.0f, 225+AODWT, 0.0f,
					477.0f, 225+AODWT, 0.0f,
					477.0f, 325+AODWT, 0.0f,
			});
			indexdraw.SetupImage();
			indexdraw.SetupTriangle();
			// Keeps the helper text 30 units right of the index text's current width.
			helperdraw.setVertices(	new float[] {
					77.0f+T2M_INDEX.mywidth+30f, 318+AODWT, 0.0f,
					77.0f+T2M_INDEX.mywidth+30f, 218+AODWT, 0.0f,
					677.0f+T2M_INDEX.mywidth+30f, 218+AODWT, 0.0f,
					677.0f+T2M_INDEX.mywidth+30f, 318+AODWT, 0.0f,
			});
			helperdraw.SetupImage();
			helperdraw.SetupTriangle();
			RotateBTN.setVertices(	new float[] {
					1110.0f, 485+AODWT, 0.0f,
					1110.0f, 385+AODWT, 0.0f,
					1210.0f, 385+AODWT, 0.0f,
					1210.0f, 485+AODWT, 0.0f,
			});
			RotateBTN.SetupImage();
			RotateBTN.SetupTriangle();
			NextBTN.setVertices(	new float[] {
					960.0f, 485+AODWT, 0.0f,
					960.0f, 385+AODWT, 0.0f,
					1060.0f, 385+AODWT, 0.0f,
					1060.0f, 485+AODWT, 0.0f,
			});
			NextBTN.SetupImage();
			NextBTN.SetupTriangle();
			VibrateToggle.setVertices(	new float[] {
					140f+AODweight, 690.0f+(FULLW-720f)/2, 0.0f,
					140f+AODweight, 650.0f+(FULLW-720f)/2, 0.0f,
					180f+AODweight, 650.0f+(FULLW-720f)/2, 0.0f,
					180f+AODweight, 690.0f+(FULLW-720f)/2, 0.0f,
			});
			VibrateToggle.SetupImage();
			VibrateToggle.SetupTriangle();
			SoundToggle.setVertices(	new float[] {
					45f+AODweight, 685.0f+(FULLW-720f)/2, 0.0f,
					45f+AODweight, 655.0f+(FULLW-720f)/2, 0.0f,
					75f+AODweight, 655.0f+(FULLW-720f)/2, 0.0f,
					75f+AODweight, 685.0f+(FULLW-720f)/2, 0.0f,
			});
			SoundToggle.SetupImage();
			SoundToggle.SetupTriangle();
			
			AODWT /= 2f;
			BTR_C1.setVertices(	new float[] { 
					1188.0f-AODWT, 700.0f+(FULLW-720f)/2, 0.0f,
					1188.0f-AODWT, 682.0f+(FULLW-720f)/2, 0.0f,
					1206.0f-AODWT, 682.0f+(FULLW-720f)/2, 0.0f,
					1206.0f-AODWT, 700.0f+(FULLW-720f)/2, 0.0f,});
			BTR_C1.SetupImage();
			BTR_C1.SetupTriangle();
			BTR_C2.setVertices(	new float[] { 
					1208.0f-AODWT, 700.0f+(FULLW-720f)/2, 0.0f,
					1208.0f-AODWT, 682.0f+(FULLW-720f)/2, 0.0f,
					1226.0f-AODWT, 682.0f+(FULLW-720f)/2, 0.0f,
					1226.0f-AODWT, 700.0f+(FULLW-720f)/2, 0.0f,});
			BTR_C2.SetupImage();
			BTR_C2.SetupTriangle();
			BTR_C3.setVertices(	new float[] { 
					1228.0f-AODWT, 700.0f+(FULLW-720f)/2, 0.0f,
					1228.0f-AODWT, 682.0f+(FULLW-720f)/2, 0.0f,
					1246.0f-AODWT, 682.0f+(FULLW-720f)/2, 0.0f,
					1246.0f-AODWT, 700.0f+(FULLW-720f)/2, 0.0f,});
			BTR_C3.SetupImage();
			BTR_C3.SetupTriangle();
			
			aod_sec = 0;			
		}
	}
	/**
	 * A drag value of 0 or more means that button is held; minus wins if both are. value stays 0
	 * on frames without a step, so the limits are checked and editorset still runs every held
	 * frame.
	 */
	public void plusminus(float DT) {
		int value = 0;
		if (minusDrag >= 0.0f) {
			minusDrag += DT;
			// The two tests reduce to >= 0.65: the first step comes after 0.65 of DT, then
			// resetting to 0.5 repeats it every 0.15.
			if (minusDrag >= 0.5f && minusDrag >= 0.65f) {
				value = 1;
				minusDrag = 0.5f;
			}
			// set_number stays within 1..50.
			if (state == 11 && set_number > 1) {
				set_number -= value;
			}
			if (state == 12) {
				if (isMinSelected) {
					value *= 60;
					// A minute step needs more than 61, so it never drops below 2; a second step
					// stops at 1.
					if (set_sec > 61) {
						set_sec -= value;
					}
				} else {
					if (set_sec > 1) {
						set_sec -= value;
					}
				}
			}
			if (state == 13) {
				// track_flag1 stays between 2 and set_number.
				if (track_flag1 > 2) {
					track_flag1 -= value;
				}
			}
			if (state == 14) {
				if (isMinSelected) {
					value *= 60;
					if (set_track1_sec > 61) {
						set_track1_sec -= value;
					}
				} else {
					if (set_track1_sec > 1) {
						set_track1_sec -= value;
					}
				}
			}
			// Passes the state minus 10 to editorset.
			if (state == 11) {
				editorset(1);
			} else if (state == 12) {
				editorset(2);
			} else if (state == 13) {
				editorset(3);
			} else if (state == 14) {
				editorset(4);
			}
		} else if (plusDrag >= 0.0f) {
			plusDrag += DT;
			if (plusDrag >= 0.5f && plusDrag >= 0.65f) {
				value = 1;
				plusDrag = 0.5f;
			}
			if (state == 11 && set_number < 50) {
				set_number += value;
			}
			if (state == 12) {
				if (isMinSelected) {
					// The limit is checked before the 60-second step, so minute steps end at 7200;
					// second steps can reach 7201.
					if (set_sec < 7141) {
						value *= 60;
						set_sec += value;
					}
				} else {
					if (set_sec < 7201) {
						set_sec += value;
					}
				}
			}
			if (state == 13) {
				if (track_flag1 < set_number) {
					track_flag1 += value;
				}
			}
			if (state == 14) {
				if (isMinSelected) {
					if (set_track1_sec < 7141) {
						value *= 60;
						set_track1_sec += value;
					}
				} else {
					if (set_track1_sec < 7201) {
						set_track1_sec += value;					
					}
				}
			}
			if (state == 11) {
				editorset(1);
			} else if (state == 12) {
				editorset(2);
			} else if (state == 13) {
				editorset(3);
			} else if (state == 14) {
				editorset(4);
			}
		}
	}
	public void lineanimate() {
		if (orientn == 1) {
			// The lines grow to the right screen edge and reach it once pausetime is 0.125 (8 ×
			// 0.125 = 1). With FULLW 1080 they start at -180 and end at 900.
			float xw = (720f+(FULLW-720f)/2)*pausetime*8;
			if (xw > 720+(FULLW-720f)/2) {
				xw = 720+(FULLW-720f)/2;
			}
			PauseLineA.setVertices(	new float[] {
					(720-FULLW)/2f, 657, 0.0f,
					(720-FULLW)/2f, 635, 0.0f,
					xw, 635, 0.0f,
					xw, 657, 0.0f,		
			});
			PauseLineA.setVerticesOnly();
			PauseLineB.setVertices(	new float[] {
					(720-FULLW)/2f, 720, 0.0f,
					(720-FULLW)/2f, 698, 0.0f,
					xw, 698, 0.0f,
					xw, 720, 0.0f,		
			});
			PauseLineB.setVerticesOnly();
		} else {
			// The landscape lines span from -500 and stop at 1800, reached at pausetime 0.125.
			float xw = 2300*pausetime*8;
			if (xw > 2300) {
				xw = 2300;
			}
			PauseLineA.setVertices(	new float[] {
					-500, 340, 0.0f,
					-500, 318, 0.0f,
					-500+xw, 318, 0.0f,
					-500+xw, 340, 0.0f,		
			});
			PauseLineA.setVerticesOnly();
			PauseLineB.setVertices(	new float[] {
					-500, 403, 0.0f,
					-500, 381, 0.0f,
					-500+xw, 381, 0.0f,
					-500+xw, 403, 0.0f,		
			});
			PauseLineB.setVerticesOnly();
		}		
	}
	/**
	 * -1000 marks a touch position as unset.
	 */
	public void touchInitial() {
		this.downTouchY = -1000.0f;
		this.dragTouchY = -1000.0f;
		this.downTouchVel = 0.0f;
		this.dragTouchYbackup = 0.0f;
		this.scrolldowntest =-1000.0f;
		this.smoothscrollv = -1000.0f;
		this.dragTouchYdt = 0.0f;
		this.scrollAutoMoving = 0.0f;
		touchLock = false;
	}
	public void Matrixinitial() {
		cam.setScrollY(0.0f);
		// Screens larger than 720x1280 in either direction take the EDGE camera setups.
		if (FULLW > 721 || FULLH > 1280) {
			if (orientn != 1) {
				cam.setVM_Landscape_EDGE();
			} else {
				cam.setViewportEDGE();
			}
		} else {
			if (orientn != 1) {
				cam.setVM_LandScape();
			} else {
				cam.setViewportAndMatrices();
			}
		}
	}
	public void scrollUp() {
		// A negative velocity starts the scroll upwards.
		downTouchVel = -70.0f;
	}
}
