package com.torlalio.HELLCSAT;

import ralrodor.OpenGL.Camera2Des2;
import ralrodor.OpenGL.Rectangle;
import ralrodor.OpenGL.TextRenderer;

public class TIMER2MP {
	
	VerticesAttribute BTR_C1,BTR_C2,BTR_C3,
	NextBTN,RotateBTN,VibrateToggle,SoundToggle;
	
	Camera2Des2 cam;
	
	Rectangle C_PAUSED,C_Vibration,C_Sound,
	C_NEXT,C_ROTATE;
	
	VerticesAttribute TimeBar,countAFTdraw,countdraw,indexdraw ,helperdraw,PauseLineA,PauseLineB;
	
	TextRenderer T2M_INDEX;
	
	/**
	 * 11 - editing set_number, 12 - editing set_sec
	 * 13 - editing track_flag1, 14 - editing set_track1_sec
	 */
	int state = 1;
	
	int set_sec = 0;
	int set_number = 0;
	int track_flag1 = 2;
	int set_track1_sec = 0;
	int aod_sec = 0;// AODprocess shifts the layout once this reaches 10
	float pausetime = 0f; // drives the pause line animation
	int orientn = 1;
	int AODweight = 0;
	boolean AODdrtTop = true;
	
	boolean isMinSelected = true;
	/**
	 * Negative means the button is released; plusminus only counts time while the value is 0 or
	 * more.
	 */
	float minusDrag = -1f;
	float plusDrag = -1f;
	
	private float downTouchY = -1000f;
	private float dragTouchY = -1000f;
	private float dragTouchYbackup = 0f;
	private float downTouchVel = 0f;
	private float downTouchTime = 0f;
	private float scrolldowntest = -1000f;
	private float smoothscrollv = -1000f;
	private float dragTouchYdt = 0f;
	private float scrollAutoMoving = 0f;
	private boolean touchLock = false;
	
	float FULLW,FULLH;

	/**
	 * Once aod_sec reaches 10, moves the layout one step back or forth
	 * by AODweight (between 0 and 120) and resets aod_sec.
	 */
	public void AODprocess() {
		// aod_sec is reset only inside these branches; below 10 nothing moves.
		if(aod_sec >= 10 && orientn == 1) {
			
			/**
			 * Portrait: most elements move vertically by AODweight,
			 * the toggles and battery cells move horizontally.
			 */
			AODweight += 2;
			// Net change is +2 while AODdrtTop is true and -2 while it is false; the direction
			// only flips after the weight has already passed 120 or dropped below 0.
			if(AODdrtTop == false)AODweight -= 4;
			if(AODweight > 120)AODdrtTop = false;
			else if(AODweight < 0)AODdrtTop = true;
			
			TimeBar.setVertices(new float[]{
					-500f,253 + AODweight,0f,
					-500f,230 + AODweight,0f,
					1440f,230 + AODweight,0f,
					1440f,253 + AODweight,0f});
			TimeBar.SetupImage();
			TimeBar.SetupTriangle();
			
			// (FULLW - 720f)/2f keeps the 720-wide layout centred on wider screens; with FULLW
			// 1080 the offset is 180, so this button spans x 38 to 138.
			RotateBTN.setVertices(new float[]{//PRESET ROTATE
					218f - (FULLW - 720f)/2f,419 + AODweight,0f,
					218f - (FULLW - 720f)/2f,319 + AODweight,0f,
					318f - (FULLW - 720f)/2f,319 + AODweight,0f,
					318f - (FULLW - 720f)/2f,419 + AODweight,0f});
			RotateBTN.SetupImage();
			RotateBTN.SetupTriangle();
			NextBTN.setVertices(new float[]{//PRESET NEXT
					72f - (FULLW - 720f)/2f,419 + AODweight,0f,
					72f - (FULLW - 720f)/2f,319 + AODweight,0f,
					172f - (FULLW - 720f)/2f,319 + AODweight,0f,
					172f - (FULLW - 720f)/2f,419 + AODweight,0f});
			NextBTN.SetupImage();
			NextBTN.SetupTriangle();
			
			countdraw.setVertices(new float[]{
					70f - (FULLW - 720f)/2f,820 + AODweight,0f,
					70f - (FULLW - 720f)/2f,220 + AODweight,0f,
					670f - (FULLW - 720f)/2f,220 + AODweight,0f,
					670f - (FULLW - 720f)/2f,820 + AODweight,0f});
			countdraw.SetupImage();
			countdraw.SetupTriangle();
			countAFTdraw.setVertices(new float[]{
					70f - (FULLW - 720f)/2f,920 + AODweight,0f,
					70f - (FULLW - 720f)/2f,320 + AODweight,0f,
					670f - (FULLW - 720f)/2f,320 + AODweight,0f,
					670f - (FULLW - 720f)/2f,920 + AODweight,0f});
			countAFTdraw.SetupImage();
			countAFTdraw.SetupTriangle();
			indexdraw.setVertices(new float[]{
					77f - (FULLW - 720f)/2f,551 + AODweight,0f,
					77f - (FULLW - 720f)/2f,451 + AODweight,0f,
					477f - (FULLW - 720f)/2f,451 + AODweight,0f,
					477f - (FULLW - 720f)/2f,551 + AODweight,0f});
			indexdraw.SetupImage();
			indexdraw.SetupTriangle();
			helperdraw.setVertices(new float[]{
					77f - (FULLW - 720f)/2f,498 + AODweight,0f,
					77f - (FULLW - 720f)/2f,398 + AODweight,0f,
					677f - (FULLW - 720f)/2f,398 + AODweight,0f,
					677f - (FULLW - 720f)/2f,498 + AODweight,0f});
			helperdraw.SetupImage();
			helperdraw.SetupTriangle();
			// Toggles drift sideways by half the weight, and the battery cells by a quarter after
			// the halving below; at AODweight 120 that is +60 and -30.
			float weighthalf = ((float)AODweight)/2f;
			VibrateToggle.setVertices(new float[]{
				140f - (FULLW - 720f)/2f + weighthalf,1250f,0f,
				140f - (FULLW - 720f)/2f + weighthalf,1210f,0f,
				180f - (FULLW - 720f)/2f + weighthalf,1210f,0f,
				180f - (FULLW - 720f)/2f + weighthalf,1250f,0f});
			VibrateToggle.setVerticesOnly();
			SoundToggle.setVertices(new float[]{
				45f - (FULLW - 720f)/2f + weighthalf,1245f,0f,
				45f - (FULLW - 720f)/2f + weighthalf,1215f,0f,
				75f - (FULLW - 720f)/2f + weighthalf,1215f,0f,
				75f - (FULLW - 720f)/2f + weighthalf,1245f,0f});
			SoundToggle.setVerticesOnly();
			
			weighthalf /= 2f;
			
			// Battery cells sit against the right edge, (FULLW - 720)/2 + 720, as three 18-wide
			// cells with 2-unit gaps, ending 34 short of that edge.
			BTR_C1.setVertices(new float[] { 
					(FULLW - 720f)/2f + 720f - 4f - 54f - 34f - weighthalf, 1260f,0f,
					(FULLW - 720f)/2f + 720f - 4f - 54f - 34f - weighthalf, 1242f,0f,
					(FULLW - 720f)/2f + 720f - 4f - 36f - 34f - weighthalf, 1242f,0f,
					(FULLW - 720f)/2f + 720f - 4f - 36f - 34f - weighthalf ,1260f,0f});// batt verts
			BTR_C1.SetupImage();
			BTR_C1.SetupTriangle();
			BTR_C2.setVertices(new float[] { 
					(FULLW - 720f)/2f + 720f - 2f - 36f - 34f - weighthalf, 1260f,0f,
					(FULLW - 720f)/2f + 720f - 2f - 36f - 34f - weighthalf, 1242f,0f,
					(FULLW - 720f)/2f + 720f - 2f - 18f - 34f - weighthalf, 1242f,0f,
					(FULLW - 720f)/2f + 720f - 2f - 18f - 34f - weighthalf ,1260f,0f});// batt verts
			BTR_C2.SetupImage();
			BTR_C2.SetupTriangle();
			BTR_C3.setVertices(new float[] { 
					(FULLW - 720f)/2f + 720f - 18f - 34f - weighthalf, 1260f,0f,
					(FULLW - 720f)/2f + 720f - 18f - 34f - weighthalf, 1242f,0f,
					(FULLW - 720f)/2f + 720f - 34f - weighthalf, 1242f,0f,
					(FULLW - 720f)/2f + 720f - 34f - weighthalf ,1260f,0f});// batt verts
			BTR_C3.SetupImage();
			BTR_C3.SetupTriangle();
			
			// Hit rectangles are rebuilt with the same offsets so taps still land on the moved
			// quads; C_NEXT and C_ROTATE match the 100x100 buttons exactly.
			C_PAUSED = new Rectangle( 70f - (FULLW - 720f)/2f, 600 + AODweight, 530f,200f);
			C_NEXT = new Rectangle(72f - (FULLW - 720f)/2f,319 + AODweight,100f,100f);
			C_ROTATE = new Rectangle(218f - (FULLW - 720f)/2f,319 + AODweight,100f,100f);
			// Toggle hit boxes are 50x50, a margin around the 40x40 and 30x30 icons.
			C_Vibration = new Rectangle(135f - (FULLW - 720f)/2f + ((float)AODweight)/2f,1205f,50f,50f);
			C_Sound = new Rectangle(35f - (FULLW - 720f)/2f + ((float)AODweight)/2f,1205f,50f,50f);
			aod_sec = 0;
			
		}
		else if(aod_sec >= 10 && orientn != 1) {
			
			/**
			 * Landscape: most elements move vertically by AODweight / 2,
			 * the toggles and battery cells move horizontally.
			 */
			AODweight += 2;
			if(AODdrtTop == false)AODweight -= 4;
			if(AODweight > 120)AODdrtTop = false;
			else if(AODweight < 0)AODdrtTop = true;
			// In landscape the vertical shift is halved, so AODweight 120 moves these by 60, while
			// the toggles below move sideways by the full 120.
			float AODWT = ((float)AODweight)/2f;
			
			C_PAUSED = new Rectangle( 70f, 380f + AODWT, 530f,200f);
			C_NEXT = new Rectangle(960f,385f + AODWT,100f,100f);
			C_ROTATE = new Rectangle(1110f,385f + AODWT,100f,100f);
			C_Vibration = new Rectangle(135f + ((float)AODweight),650f + (FULLW - 720f)/2f,50f,50f);
			C_Sound = new Rectangle(35f + (float)AODweight,645f + (FULLW - 720f)/2f,50f,50f);
			
			TimeBar.setVertices(new float[]{
					-500f,243f + AODWT,0f,
					-500f,220f + AODWT,0f,
					1600f,220f + AODWT,0f,
					1600f,243f + AODWT,0f});
			TimeBar.SetupImage();
			TimeBar.SetupTriangle();
			countdraw.setVertices(new float[]{
					70f,580f + AODWT,0f,
					70f,-20f + AODWT,0f,
					670f,-20f + AODWT,0f,
					670f,580f + AODWT,0f});
			countdraw.SetupImage();
			countdraw.SetupTriangle();
			countAFTdraw.setVertices(new float[]{
					410f,500f + AODWT,0f,
					410f,-100f + AODWT,0f,
					1010f,-100f + AODWT,0f,
					1010f,500f + AODWT,0f});
			countAFTdraw.SetupImage();
			countAFTdraw.SetupTriangle();
			indexdraw.setVertices(new float[]{
					77f,325f + AODWT,0f,
					77f,225f + AODWT,0f,
					477f,225f + AODWT,0f,
					477f,325f + AODWT,0f});
			indexdraw.SetupImage();
			indexdraw.SetupTriangle();
			// helperdraw starts 30 units past the end of the index text, so it follows
			// T2M_INDEX.mywidth.
			helperdraw.setVertices(new float[]{
					77f + T2M_INDEX.mywidth + 30f,318f + AODWT,0f,
					77f + T2M_INDEX.mywidth + 30f,218f + AODWT,0f,
					677f + T2M_INDEX.mywidth + 30f,218f + AODWT,0f,
					677f + T2M_INDEX.mywidth + 30f,318f + AODWT,0f});
			helperdraw.SetupImage();
			helperdraw.SetupTriangle();
			
			RotateBTN.setVertices(new float[]{
					1110f,485f + AODWT,0f,
					1110f,385f + AODWT,0f,
					1210f,385f + AODWT,0f,
					1210f,485f + AODWT,0f});
			RotateBTN.SetupImage();
			RotateBTN.SetupTriangle();
			NextBTN.setVertices(new float[]{
					960f,485f + AODWT,0f,
					960f,385f + AODWT,0f,
					1060f,385f + AODWT,0f,
					1060f,485f + AODWT,0f});
			NextBTN.SetupImage();
			NextBTN.SetupTriangle();
			
			VibrateToggle.setVertices(new float[]{
				140f + ((float)AODweight),690f + (FULLW - 720f)/2f,0f,
				140f + ((float)AODweight),650f + (FULLW - 720f)/2f,0f,
				180f + ((float)AODweight),650f + (FULLW - 720f)/2f,0f,
				180f + ((float)AODweight),690f + (FULLW - 720f)/2f,0f});
			VibrateToggle.SetupImage();
			VibrateToggle.SetupTriangle();
			
			SoundToggle.setVertices(new float[]{
				45f + ((float)AODweight),685f + (FULLW - 720f)/2f,0f,
				45f + ((float)AODweight),655f + (FULLW - 720f)/2f,0f,
				75f + ((float)AODweight),655f + (FULLW - 720f)/2f,0f,
				75f + ((float)AODweight),685f + (FULLW - 720f)/2f,0f});
			SoundToggle.SetupImage();
			SoundToggle.SetupTriangle();
			// From here AODWT is a quarter of AODweight, so the battery cells move left by 30 at
			// AODweight 120.
			AODWT /= 2f;
			
			BTR_C1.setVertices(new float[] { 
					1280f - 4f - 54f - 34f - AODWT, 700f + (FULLW - 720f)/2f,0f,
					1280f - 4f - 54f - 34f - AODWT, 682f + (FULLW - 720f)/2f,0f,
					1280f - 4f - 36f - 34f - AODWT, 682f + (FULLW - 720f)/2f,0f,
					1280f - 4f - 36f - 34f - AODWT ,700f + (FULLW - 720f)/2f,0f});// batt verts
			BTR_C1.SetupImage();
			BTR_C1.SetupTriangle();
			BTR_C2.setVertices(new float[] { 
					1280f - 2f - 36f - 34f - AODWT, 700f + (FULLW - 720f)/2f,0f,
					1280f - 2f - 36f - 34f - AODWT, 682f + (FULLW - 720f)/2f,0f,
					1280f - 2f - 18f - 34f - AODWT, 682f + (FULLW - 720f)/2f,0f,
					1280f - 2f - 18f - 34f - AODWT ,700f + (FULLW - 720f)/2f,0f});// batt verts
			BTR_C2.SetupImage();
			BTR_C2.SetupTriangle();
			BTR_C3.setVertices(new float[] { 
					1280f - 18f - 34f - AODWT, 700f + (FULLW - 720f)/2f,0f,
					1280f - 18f - 34f - AODWT, 682f + (FULLW - 720f)/2f,0f,
					1280f - 34f - AODWT, 682f + (FULLW - 720f)/2f,0f,
					1280f - 34f - AODWT ,700f + (FULLW - 720f)/2f,0f});// batt verts
			BTR_C3.SetupImage();
			BTR_C3.SetupTriangle();
			
			
			aod_sec = 0;
			
		}
		
	}
	/**
	 * While the minus or plus button is held, changes the value edited in the
	 * current state by one step after 0.65 s and then every 0.15 s.
	 */
	public void plusminus(float DT) {
		
		// Minus is checked first, so if both drags are active only the minus button acts.
		if(minusDrag >= 0f) {
			minusDrag += DT;
			int value = 0;
			// A step fires when the timer reaches 0.65 and the timer then snaps back to 0.5, so
			// the next step comes 0.15 s later; on other frames value stays 0 and the edits below
			// change nothing.
			if(minusDrag >= 0.5f) {
				if(minusDrag >= 0.5f + 0.15f) {
					value = 1;
					minusDrag = 0.5f;
				}
				
			}
			// set_number stays at 1 or more here and, on the plus side, at 50 or less.
			if(state == 11 && set_number > 1) {
				set_number -= value;
			}
			if(state == 12) {
				if(isMinSelected) {
					value *= 60;
					// A minute step is taken only above 61, so the value stays at least 2; 62
					// becomes 2.
					if(set_sec > 61) {
						set_sec -= value;
					}
				}else {
					if(set_sec > 1) {
						set_sec -= value;
					}
				}
				
			}
			
			// track_flag1 stays at 2 or more, and the plus side raises it only while it is below
			// set_number.
			if(state == 13 && track_flag1 > 2) {
				track_flag1 -= value;
			}
			if(state == 14) {
				if(isMinSelected) {
					value *= 60;
					if(set_track1_sec > 61) {
						set_track1_sec -= value;
					}
				}else {
					if(set_track1_sec > 1) {
						set_track1_sec -= value;
					}
				}
			}
			// editorset runs on every frame the button is held, even when value is 0.
			if(state == 11) {
				editorset(1);
			}else if(state == 12) {
				editorset(2);
			}else if(state == 13) {
				editorset(3);
			}else if(state == 14) {
				editorset(4);
			}
		}else if(plusDrag >= 0f) {
			plusDrag += DT;
			int value = 0;
			if(plusDrag >= 0.5f) {
				if(plusDrag >= 0.5f + 0.15f) {
					value = 1;
					plusDrag = 0.5f;
				}
				
			}
			if(state == 11 && set_number<50) {
				set_number += value;
			}
			if(state == 12) {
				if(isMinSelected) {
					// Minute steps are taken only below 7141, so they top out at 7200 (7140 + 60).
					if(set_sec<7141) {
						value *= 60;
						set_sec += value;
					}
				}else {
					if(set_sec<7201) {
						set_sec += value;
					}
				}
				
			}
			
			if(state == 13 && track_flag1< set_number) {
				track_flag1 += value;
			}
			if(state == 14) {
				if(isMinSelected) {
					if(set_track1_sec<7141) {
						value *= 60;
						set_track1_sec += value;
					}
				}else {
					if(set_track1_sec<7201) {
						set_track1_sec += value;
					}
				}
			}
			if(state == 11) {
				editorset(1);
			}else if(state == 12) {
				editorset(2);
			}else if(state == 13) {
				editorset(3);
			}else if(state == 14) {
				editorset(4);
			}
		}
	}
	/**
	 * Grows the two pause lines across the screen as pausetime advances.
	 */
	public void lineanimate() {
		if(orientn == 1) {
			// xw grows with pausetime * 8, so the lines reach full width at pausetime 0.125 and
			// are clamped there; with FULLW 1080 they run from -180 to 900.
			float xw = ((FULLW - 720f)/2f + 720f) * pausetime * 8f;
			if(xw > (FULLW - 720f)/2f + 720f) {
				xw = (FULLW - 720f)/2f + 720f;
			}
			PauseLineA.setVertices(new float[]{
					(720f - FULLW)/2f,657f,0f,
					(720f - FULLW)/2f,635f,0f,
					xw,635f,0f,
					xw,657f,0f});
			PauseLineA.setVerticesOnly();
			PauseLineB.setVertices(new float[]{
					(720f - FULLW)/2f,720f,0f,
					(720f - FULLW)/2f,698f,0f,
					xw,698f,0f,
					xw,720f,0f});
			PauseLineB.setVerticesOnly();
		}else {
			// Landscape lines grow to 2300 units, from -500 to 1800.
			float xw = 2300f * pausetime * 8f;
			if(xw > 2300f) {
				xw = 2300f;
			}
			PauseLineA.setVertices(new float[]{
					-500f,340f,0f,
					-500f,318f,0f,
					-500f + xw,318f,0f,
					-500f + xw,340f,0f});
			PauseLineA.setVerticesOnly();
			PauseLineB.setVertices(new float[]{
					-500f,403f,0f,
					-500f,381f,0f,
					-500f + xw,381f,0f,
					-500f + xw,403f,0f});
			PauseLineB.setVerticesOnly();
		}
		
	}
	public void touchInitial() {
		// -1000 marks touch positions as unset; all drag and scroll state is cleared and the touch
		// lock released.
		downTouchY = -1000f;
		dragTouchY = -1000f;
		downTouchVel = 0f;
		dragTouchYbackup = 0f;
		scrolldowntest = -1000f;
		smoothscrollv = -1000f;
		dragTouchYdt = 0f;
		scrollAutoMoving = 0f;
		touchLock = false;
		
		downTouchTime = 0f;
	}
	public void Matrixinitial() {
		cam.setScrollY(0f);
		// EDGE matrices are used when the screen is wider than 721 or taller than 1280; otherwise
		// the base setup is used.
		if(FULLW > 720 + 1 || FULLH > 1280 + 0) {
			if(orientn != 1) {
				cam.setVM_Landscape_EDGE();
				
			}else {
				cam.setViewportEDGE();
			}
		}else {
			if(orientn != 1) {
				cam.setVM_LandScape();
		    }
		    else {
				cam.setViewportAndMatrices();
			}
		}
	}
	public void scrollUp() {
		downTouchVel = -70f;
	}

}
