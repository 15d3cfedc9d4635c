package com.torlalio.HELLCSAT;

import ralrodor.OpenGL.Mint;
import ralrodor.OpenGL.Rectangle;
import ralrodor.OpenGL.TextRenderer;

// Timer screen: lays out the buttons, toggles, bars and text for a given screen orientation,
// and updates the track progress bar.
public class TIMER2MP {
	int set_sec = 0;
	int set_number = 0;
	int now_number = 0;
	/**
	 * In the formulas below, the first track_flag1 - 1 sets last set_sec seconds each, and every
	 * set from track_flag1 through set_number lasts set_track1_sec.
	 */
	int track_number = 1, track_flag1 = 2, set_track1_sec = 0, aod_sec = 0;
	float FULdurtime = 0;
	int FULdurMin = 0;

	int orientn = 1, AODweight = 0;
	VerticesAttribute countAFTdraw, countdraw,
			STOPTIMER, RotateBTN, VibrateToggle,
			SoundToggle;

	float duringTime = 60, FULLW;
	Rectangle C_PAUSED, C_ROTATE, C_NEXT, C_Sound, C_Vibration, R_CLOSE;

	VerticesAttribute BTR_APM, BTR_C1, BTR_C2, BTR_C3, NextBTN, LOCKBACK,
			helperdraw, indexdraw;
	VerticesAttribute PauseLineA, PauseLineB, TimeBar,
			TimeBarTRACK2;

	TextRenderer BTR_Time, T2M_INDEX;
	TextRenderer STOPTIMERTEXT;

	Mint mint;

	/**
	 * orient 2 lays out a 1280-wide screen and orient 1 a 720-wide one. The offset (FULLW - 720) /
	 * 2 is 0 when FULLW is 720 and 180 when FULLW is 1080.
	 */
	public void setOrient(int orient) {
		// Each quad lists its corners as (x, y+h), (x, y), (x+w, y), (x+w, y+h), all with z 0. A
		// touch Rectangle with the same x, y, w, h covers the drawn quad, so change both together.
		if (orient == 2) {

			C_PAUSED = new Rectangle(70f, 380f, 530f, 200f);
			C_NEXT = new Rectangle(960, 385f, 100f, 100f);
			C_ROTATE = new Rectangle(1110f, 385f, 100f, 100f);
			C_Vibration = new Rectangle(135f, 650f + (FULLW - 720) / 2, 50f,
					50f);
			C_Sound = new Rectangle(35f, 645f + (FULLW - 720) / 2, 50f, 50f);
			R_CLOSE = new Rectangle(520f, 140f, 240f, 150f);
			RotateBTN.setVertices(new float[] { 1110, 385 + 100, 0, 1110, 385,
					0, 1110 + 100, 385, 0, 1110 + 100, 385 + 100, 0 });
			RotateBTN.SetupImage();
			RotateBTN.SetupTriangle();

			NextBTN.setVertices(new float[] { 960, 385 + 100, 0, 960, 385, 0,
					960 + 100, 385, 0, 960 + 100, 385 + 100, 0 });
			NextBTN.SetupImage();
			NextBTN.SetupTriangle();

			// BTR_Time.mywidth must already hold the current text width, because this quad is
			// placed relative to it.
			BTR_APM.setVertices(new float[] {

			1280 - BTR_Time.mywidth / 2f - 64 - 21, 670 + (FULLW - 720) / 2, 0,
					1280 - BTR_Time.mywidth / 2f - 64 - 21,
					670 + (FULLW - 720) / 2 - 18, 0,
					1280 - BTR_Time.mywidth / 2f - 64 - 21 + 18,
					670 + (FULLW - 720) / 2 - 18, 0,
					1280 - BTR_Time.mywidth / 2f - 64 - 21 + 18,
					670 + (FULLW - 720) / 2, 0 });
			BTR_APM.SetupTriangle();

			BTR_C1.setVertices(new float[] { 1188, 700 + (FULLW - 720) / 2, 0, 1188,
					682 + (FULLW - 720) / 2, 0, 1206, 682 + (FULLW - 720) / 2,
					0, 1206, 700 + (FULLW - 720) / 2, 0 });
			BTR_C1.SetupImage();
			BTR_C1.SetupTriangle();

			BTR_C2.setVertices(new float[] { 1208, 700 + (FULLW - 720) / 2, 0, 1208,
					682 + (FULLW - 720) / 2, 0, 1226, 682 + (FULLW - 720) / 2,
					0, 1226, 700 + (FULLW - 720) / 2, 0 });
			BTR_C2.SetupImage();
			BTR_C2.SetupTriangle();

			BTR_C3.setVertices(new float[] { 1228, 700 + (FULLW - 720) / 2, 0, 1228,
					682 + (FULLW - 720) / 2, 0, 1246, 682 + (FULLW - 720) / 2,
					0, 1246, 700 + (FULLW - 720) / 2, 0 });
			BTR_C3.SetupImage();
			BTR_C3.SetupTriangle();

			LOCKBACK.setVertices(new float[] { 1130, 385, 0, 1130, 335, 0,
					1130 + 50, 335, 0, 1130 + 50, 385, 0 });
			LOCKBACK.SetupImage();
			LOCKBACK.SetupTriangle();

			TimeBar.setVertices(new float[] { -500, AODweight + 243, 0, -500,
					AODweight + 220, 0, 1600, AODweight + 220, 0, 1600,
					AODweight + 243, 0 });
			TimeBar.SetupImage();
			TimeBar.SetupTriangle();

			countdraw.setVertices(new float[] { 70, AODweight + 580, 0, 70,
					AODweight - 20, 0, 670, AODweight - 20, 0, 670,
					AODweight + 580, 0 });
			countdraw.SetupImage();
			countdraw.SetupTriangle();

			countAFTdraw.setVertices(new float[] { 410, AODweight + 500, 0, 410,
					AODweight - 100, 0, 1010, AODweight - 100, 0, 1010,
					AODweight + 500, 0 });
			countAFTdraw.SetupImage();
			countAFTdraw.SetupTriangle();

			indexdraw.setVertices(new float[] { 77, AODweight + 325, 0, 77,
					AODweight + 225, 0, 477, AODweight + 225, 0, 477,
					AODweight + 325, 0 });
			indexdraw.SetupImage();
			indexdraw.SetupTriangle();

			// This quad starts 30 units to the right of the T2M_INDEX text, so T2M_INDEX.mywidth
			// must be current.
			helperdraw.setVertices(new float[] { 77 + T2M_INDEX.mywidth + 30,
					AODweight + 318, 0,
					77 + T2M_INDEX.mywidth + 30,
					AODweight + 218,
					0,
					677 + T2M_INDEX.mywidth + 30,
					AODweight + 218,
					0,
					677 + T2M_INDEX.mywidth + 30,
					AODweight + 318,
					0 });
			helperdraw.SetupImage();
			helperdraw.SetupTriangle();

			VibrateToggle.setVertices(new float[] { 140, 690 + (FULLW - 720) / 2,
					0, 140, 650 + (FULLW - 720) / 2, 0,
					180, 650 + (FULLW - 720) / 2, 0,
					180, 690 + (FULLW - 720) / 2, 0 });
			VibrateToggle.SetupImage();
			VibrateToggle.SetupTriangle();

			SoundToggle.setVertices(new float[] { 45, 685 + (FULLW - 720) / 2,
					0, 45, 655 + (FULLW - 720) / 2, 0,
					75, 655 + (FULLW - 720) / 2, 0,
					75, 685 + (FULLW - 720) / 2, 0 });
			SoundToggle.SetupImage();
			SoundToggle.SetupTriangle();

			PauseLineA.setVertices(new float[] { -500, 340, 0, -500, 318, 0,
					1800, 318, 0, 1800, 340, 0 });
			PauseLineA.SetupImage();
			PauseLineA.SetupTriangle();
			PauseLineB.setVertices(new float[] { -500, 403, 0, -500, 381, 0,
					1800, 381, 0, 1800, 403, 0 });
			PauseLineB.SetupImage();
			PauseLineB.SetupTriangle();

			// The left edge sits where STOPTIMERTEXT would start if centred on 640, half of 1280.
			// With a width of 200 the quad spans 540 to 940.
			STOPTIMER.setVertices(new float[] {

			640 - (STOPTIMERTEXT.mywidth) / 2f, 260, 0,

			640 - (STOPTIMERTEXT.mywidth) / 2f, 260 - 100, 0,

			1040 - (STOPTIMERTEXT.mywidth) / 2f, 260 - 100, 0,

			1040 - (STOPTIMERTEXT.mywidth) / 2f, 260, 0

			});

			STOPTIMER.SetupImage();
			STOPTIMER.SetupTriangle();

		} else if (orient == 1) {

			C_PAUSED = new Rectangle(70f - ((FULLW - 720) / 2), 600f, 530f, 200f);

			C_NEXT = new Rectangle(72 - ((FULLW - 720) / 2), 319f, 100f, 100f);
			C_ROTATE = new Rectangle(218 - ((FULLW - 720) / 2), 319f, 100f, 100f);

			C_Vibration = new Rectangle(135f - ((FULLW - 720) / 2), 1205f, 50f, 50f);

			C_Sound = new Rectangle(35f - ((FULLW - 720) / 2), 1205f, 50f, 50f);

			R_CLOSE = new Rectangle(222f, 254f, 240f, 150f);

			TimeBar.setVertices(new float[] { -500, AODweight + 253, 0, -500, AODweight + 230,
					0, 1440, AODweight + 230, 0, 1440, AODweight + 253, 0 });
			TimeBar.SetupImage();
			TimeBar.SetupTriangle();

			VibrateToggle.setVertices(new float[] { 140 - ((FULLW - 720) / 2), 1250, 0,
					140 - (((FULLW - 720) / 2)), 1210, 0, 180 - (((FULLW - 720) / 2)), 1210,
					0, 180 - (((FULLW - 720) / 2)), 1250, 0 });
			VibrateToggle.SetupImage();
			VibrateToggle.SetupTriangle();

			SoundToggle.setVertices(new float[] { 45 - (((FULLW - 720) / 2)), 1245, 0,
					45 - (((FULLW - 720) / 2)), 1215, 0, 75 - (((FULLW - 720) / 2)), 1215,
					0, 75 - (((FULLW - 720) / 2)), 1245, 0 });
			SoundToggle.SetupImage();
			SoundToggle.SetupTriangle();
			LOCKBACK.setVertices(new float[] { 720 - 385, 175, 0,
					720 - 385, 175 - 50, 0, 720 - 385 + 50, 175 - 50, 0,
					720 - 385 + 50, 175, 0 });
			LOCKBACK.SetupImage();
			LOCKBACK.SetupTriangle();
			// In portrait the same centring is done on 360, half of 720.
			STOPTIMER.setVertices(new float[] {

			360 - (STOPTIMERTEXT.mywidth) / 2f, 344, 0,

			360 - (STOPTIMERTEXT.mywidth) / 2f, 344 - 100, 0,

			760 - (STOPTIMERTEXT.mywidth) / 2f, 344 - 100, 0,

			760 - (STOPTIMERTEXT.mywidth) / 2f, 344, 0

			});

			STOPTIMER.SetupImage();
			STOPTIMER.SetupTriangle();

			if (track_number == 2) {
				// Marker at the point where the second track's sets begin
				float fulltime = (track_flag1 - 1) * set_sec + (set_number - track_flag1 + 1) * set_track1_sec;

				// With those numbers and FULLW 720, the marker sits at 720 * 60 / 150 = 288. If
				// fulltime is 0, 1 / fulltime is Infinity and the coordinates become Infinity or
				// NaN.
				float progress = (float) FULLW* (1 / fulltime) * (float) ((track_flag1 - 1) * set_sec);

				TimeBarTRACK2.setVertices(new float[] { progress, AODweight + 253, 0, progress,
						AODweight + 230, 0, 3 + progress, AODweight + 230, 0,
						3 + progress, AODweight + 253, 0 });

				TimeBarTRACK2.SetupTriangle();
			}

			RotateBTN.setVertices(new float[] { 218 - ((FULLW - 720) / 2), 419, 0,
					218 - ((FULLW - 720) / 2), 319, 0, 318 - ((FULLW - 720) / 2), 319,
					0, 318 - ((FULLW - 720) / 2), 419, 0 });
			RotateBTN.SetupImage();
			RotateBTN.SetupTriangle();
			NextBTN.setVertices(new float[] { 72 - ((FULLW - 720) / 2), 419, 0, 72 - ((FULLW - 720) / 2),
					319, 0, 172 - ((FULLW - 720) / 2), 319, 0, 172 - ((FULLW - 720) / 2), 419,
					0 });
			NextBTN.SetupImage();
			NextBTN.SetupTriangle();
			BTR_APM.setVertices(new float[] {

			((FULLW - 720) / 2) + 720 - 6 - 52 - 34 - 16, 1214 + 18, 0,
					((FULLW - 720) / 2) + 720 - 6 - 52 - 34 - 16, 1214, 0,
					((FULLW - 720) / 2) + 720 - 6 - 52 - 32, 1214, 0,
					((FULLW - 720) / 2) + 720 - 6 - 52 - 32, 1214 + 18, 0 });
			BTR_APM.SetupImage();
			BTR_APM.SetupTriangle();

			BTR_C1.setVertices(new float[] { ((FULLW - 720) / 2) + 720 - 4 - 54 - 34, 1242 + 18, 0,
					((FULLW - 720) / 2) + 720 - 4 - 54 - 34, 1242, 0,
					((FULLW - 720) / 2) + 720 - 4 - 36 - 34, 1242, 0,
					((FULLW - 720) / 2) + 720 - 4 - 36 - 34, 1242 + 18, 0 });
			BTR_C1.SetupImage();
			BTR_C1.SetupTriangle();

			BTR_C2.setVertices(new float[] { ((FULLW - 720) / 2) + 720 - 2 - 36 - 34, 1242 + 18, 0,
					((FULLW - 720) / 2) + 720 - 2 - 36 - 34, 1242, 0,
					((FULLW - 720) / 2) + 720 - 2 - 18 - 34, 1242, 0,
					((FULLW - 720) / 2) + 720 - 2 - 18 - 34, 1242 + 18, 0 });
			BTR_C2.SetupImage();
			BTR_C2.SetupTriangle();

			BTR_C3.setVertices(new float[] { ((FULLW - 720) / 2) + 720 - 0 - 18 - 34, 1242 + 18, 0,
					((FULLW - 720) / 2) + 720 - 0 - 18 - 34, 1242, 0,
					((FULLW - 720) / 2) + 720 - 0 - 34, 1242, 0,
					((FULLW - 720) / 2) + 720 - 0 - 34, 1242 + 18, 0 });
			BTR_C3.SetupImage();
			BTR_C3.SetupTriangle();

			countdraw.setVertices(new float[] { 70 - ((FULLW - 720) / 2), AODweight + 820, 0, 70
					- ((FULLW - 720) / 2), AODweight + 220, 0,
					670 - ((FULLW - 720) / 2), AODweight + 220, 0,
					670 - ((FULLW - 720) / 2), AODweight + 820, 0 });
			countdraw.SetupImage();
			countdraw.SetupTriangle();

			countAFTdraw.setVertices(new float[] { 70 - ((FULLW - 720) / 2), AODweight + 920, 0, 70
					- ((FULLW - 720) / 2), AODweight + 320, 0,
					670 - ((FULLW - 720) / 2), AODweight + 320, 0,
					670 - ((FULLW - 720) / 2), AODweight + 920, 0 });
			countAFTdraw.SetupImage();
			countAFTdraw.SetupTriangle();

			indexdraw.setVertices(new float[] { 77 - ((FULLW - 720) / 2), AODweight + 551, 0, 77
					- ((FULLW - 720) / 2), AODweight + 451, 0,
					477 - ((FULLW - 720) / 2), AODweight + 451, 0,
					477 - ((FULLW - 720) / 2), AODweight + 551, 0 });
			indexdraw.SetupImage();
			indexdraw.SetupTriangle();

			helperdraw.setVertices(new float[] { 77 - ((FULLW - 720) / 2), AODweight + 498, 0, 77
					- ((FULLW - 720) / 2), AODweight + 398, 0,
					677 - ((FULLW - 720) / 2), AODweight + 398, 0,
					677 - ((FULLW - 720) / 2), AODweight + 498, 0 });
			helperdraw.SetupImage();
			helperdraw.SetupTriangle();

			PauseLineA.setVertices(new float[] { ((720 - FULLW) / 2), 657, 0, ((720 - FULLW) / 2),
					635, 0, 1300, 635, 0,
					1300, 657, 0 });
			PauseLineA.SetupImage();
			PauseLineA.SetupTriangle();

			PauseLineB.setVertices(new float[] { ((720 - FULLW) / 2), 720, 0, ((720 - FULLW) / 2),
					698, 0, 1300, 698, 0,
					1300, 720, 0 });
			PauseLineB.SetupImage();
			PauseLineB.SetupTriangle();
		}
		// This runs after either branch and rebuilds TimeBarTRACK2, replacing the portrait marker
		// set above while the current set is at or before track_flag1. It branches on the field
		// orientn, not the orient argument, so orientn must already match.
		if (track_number == 2 && now_number <= track_flag1) {
			float fulltime = (track_flag1 - 1) * set_sec + (set_number - track_flag1 + 1) * set_track1_sec;

			float progress = (float) FULLW * (1 / fulltime) * (float) ((track_flag1 - 1) * set_sec);
			// FULdurMin * 60 + FULdurtime is the elapsed time in seconds. Example: now_number 2,
			// set_sec 60 and 20 s elapsed give 40 s, which is 720 * 40 / 150 = 192 units.
			float progressless = (float) FULLW * (1 / fulltime) * (float) ((now_number - 1) * set_sec
							- (FULdurMin * 60 + FULdurtime));

			if (orientn != 1) {
				// In landscape the bar spans 1280 instead of FULLW, so both lengths are rescaled
				// to that width.
				progress = progress / (float) FULLW * (float) (1280);
				progressless = (float) (1280) * (1 / fulltime)
								* (float) ((now_number - 1) * set_sec - (FULdurMin * 60 + FULdurtime));
			}

			// The quad runs from progress - progressless to progress + 3, so its left edge trails
			// the track-2 marker by the remaining time.
			TimeBarTRACK2.setVertices(new float[] { -progressless + progress, AODweight + 253,
					0, -progressless + progress, AODweight + 230, 0, 3 + progress,
					AODweight + 230, 0, 3 + progress, AODweight + 253, 0 });

			if (orientn != 1) {
				// The landscape y range 220 to 243 matches TimeBar in the orient 2 branch.
				TimeBarTRACK2.setVertices(new float[] { -progressless + progress,
						AODweight + 243, 0, -progressless + progress, AODweight + 220, 0,
						3 + progress, AODweight + 220, 0, 3 + progress, AODweight + 243, 0 });
			}

			TimeBarTRACK2.SetupImage();
			TimeBarTRACK2.SetupTriangle();
		}

		if (orientn == 1)
			mint.ShowHideWeb(117);
		else
			mint.ShowHideWeb(101 + 12);

		// These are reset on every layout call, so a value set earlier does not survive a
		// rotation.
		duringTime = 30;
		if (DOTCSAT.OLEDRMSET)
			aod_sec = 10;
	}


}
