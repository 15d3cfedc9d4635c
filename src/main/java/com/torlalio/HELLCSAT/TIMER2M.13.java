package com.torlalio.HELLCSAT;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import ralrodor.OpenGL.Mint;
import ralrodor.OpenGL.MintBezier4;
import ralrodor.OpenGL.Rectangle;
import ralrodor.OpenGL.TextRenderer;

public class TIMER2M
{
	int count;
	int leftSEC;
	float oneSEC;
	
	int countPLAN;
	
	int totalSEC;
	
	boolean running;
	
	boolean end;
	
	int state = 1;
	
	public TextRenderer MText;
	public TextRenderer NumberText;
	
	int set_sec = 0;
	int set_number = 0;
	int now_number = 0;
	int track_number = 1;
	int track_flag1 = 2;
	int set_track1_sec = 0;
	
	float dest_sec = 0.0f;
	
	float duration_sec = 0.0f;
	
	float triger_sec = 0.0f;
	
	int aod_sec = 0;
	
	float FULdurtime = 0.0f;
	
	int FULdurMin = 0;
	
	public int baker = 0;
	
	int progressSEC = 0;
	
	int timerState = 1;
	
	Mint mint;
	
	float pausetime = 0f;
	
	int orientn = 1;
	
	int AODweight = 0;
	
	float FULLW;
	
	int vibeset = 2;
	int soundset = 2;
	
	int tempSet = 0;
	float tempDur = 0.0f;
	
	VerticesAttribute TEMPLineSel;
	
	VerticesAttribute TEST_TEXTT;
	VerticesAttribute TEST2_TEXTT;
	
	VerticesAttribute BTR_C1,BTR_C2,BTR_C3,BTR_APM,BTR_TIME;
	
	VerticesAttribute VibrateToggle;
	VerticesAttribute SoundToggle;
	Rectangle C_Vibration;
	Rectangle C_Sound;
	
	boolean enddurback = false;
	
	TextRenderer BTR_Time;
	
	boolean dtignore = false;
	
	int endH,endM;
	
	boolean endTrig_back = false;
	
	VerticesAttribute RotateBTN,NextBTN;
	int passSec = 0;
	boolean rotateTrigResume = false;
	
	Rectangle C_PAUSED,C_NEXT,C_ROTATE;
	
	float aniDur = -1.0f;
	
	int aniSelect = 0;
	
	private int quicknext = 0;
	
	private float qn_durTime = 0.0f;
	
	private int quick_action = 0;
	
	private float QNAni = -1.0f;
	
	private boolean redrawstoreresume = false;
	
	MintBezier4 ani_bezier;
	
	TextRenderer E_2TRACK;

	/**
	 * Rebuilds the position from sexc, the seconds remaining. now_number counts down from
	 * set_number by the whole sets left, duration_sec is the time done in the current set, and
	 * FULdurMin/FULdurtime hold fulltime minus sexc. With 20 sets of 120 s and dest_sec 120, sexc
	 * 300 gives set 18, 60 s done, 35 min 0 s.
	 */
	public void calcul(int sexc)
	{
		float fulltime = set_number*dest_sec;
		if(track_number==2)
			fulltime = (track_flag1-1)*set_sec + (set_number-track_flag1+1)*set_track1_sec;

		if (track_number == 2) {

				// Sets track_flag1 through set_number use set_track1_sec, so this is the length of
				// the second track.
				int tracktwoft = (set_number - track_flag1 + 1) * set_track1_sec;

				if ((sexc - tracktwoft) >= 0) {
					float left = (sexc - tracktwoft);
					// set_sec and set_track1_sec must be above zero. A float division by zero
					// yields Infinity or NaN instead of throwing.
					int numleft = (int) (left / set_sec);
					float secleft = left - numleft * set_sec;
					now_number = set_number - (track_flag1 + 1) - numleft;
					if (now_number < 1) {
						now_number = 1;
					}

					duration_sec = set_sec - secleft;
				} else {
					float left = sexc;
					int numleft = (int) (left / set_track1_sec);
					float secleft = left - numleft * set_track1_sec;
					now_number = set_number - numleft;

					duration_sec = set_track1_sec - secleft;
				}
		}
		else
		{
			float left = sexc;
			int numleft = (int) (left / set_sec);
			float secleft = left - numleft * set_sec;
			now_number = set_number - numleft;
			if (now_number < 1) {
				now_number = 1;
			}

			duration_sec = set_sec - secleft;
		}

		int nowdur = ((int)(fulltime-sexc)/60);
		FULdurMin = nowdur;
		FULdurtime = fulltime-sexc-nowdur*60;

		Log.d("FULL", Float.toString(fulltime));
		Log.d("LEFT",Long.toString(sexc));
	}

	// Advances the running timer by the given number of elapsed seconds.
	public void calcul2(int sexc) {
		int osexc = sexc;
		if(track_number==2)
		{
			// In two-track mode, only seconds beyond a positive trigtrack are counted in
			// set_track1_sec steps. A trigtrack of zero or less leaves sexc whole.
			int trigtrack = ((int) duration_sec + set_sec * (set_number - track_flag1 - 1 - now_number) - (int) (FULdurMin * 60 + FULdurtime));
			if ((trigtrack - sexc) < 0) {
				if(trigtrack>0)
				sexc = sexc - trigtrack;


				float dt = (float) sexc / set_track1_sec;
				if (dt < 1) {
					if (duration_sec + sexc >= set_track1_sec) {
						now_number = now_number + 1;
						duration_sec = (int) (sexc - (set_track1_sec - duration_sec));
					} else {
						duration_sec = duration_sec + sexc;
					}
				} else {

					int dtint = (int) dt;
					now_number = now_number + (int) dtint;
					sexc = (int) (sexc - (set_track1_sec * dtint));
					duration_sec += sexc;

					if (duration_sec >= set_track1_sec) {
						duration_sec -= set_track1_sec;
						now_number = now_number + 1;
					}
				}
			} else {
				float sexc1 = (float) sexc;
				float dt = sexc1 / set_sec;
				if (dt < 1) {
					if (duration_sec + sexc1 >= set_sec) {
						now_number = now_number + 1;
						duration_sec = sexc1 - (set_sec - duration_sec);
					} else {
						duration_sec = duration_sec + sexc1;
					}
				} else {

					int dtint = (int) dt;
					now_number = now_number + (int) dtint;
					sexc1 = sexc1 - (set_sec * dtint);
					duration_sec += sexc1;

					if (duration_sec >= set_sec) {
						duration_sec -= set_sec;
						now_number = now_number + 1;
					}
				}
			}
		}
		else
		{
			float dt = (float) sexc / set_sec;
			if (dt < 1) {
				if (duration_sec + sexc >= set_sec) {
					now_number = now_number + 1;
					duration_sec = (int) (sexc - (set_sec - duration_sec));
				} else {
					duration_sec = duration_sec + sexc;
				}
			} else {

				// Whole sets go to now_number and only the remainder goes to duration_sec. Both
				// are below set_sec, so one rollover check is enough. For example, with set_sec
				// 120, duration_sec 100 and sexc 290: two sets, remainder 50, then one more set
				// and duration_sec 30.
				int dtint = (int) dt;
				now_number = now_number + (int) dtint;
				sexc = (int) (sexc - (set_sec * dtint));
				duration_sec += sexc;

				if (duration_sec >= set_sec) {
					duration_sec -= set_sec;
					now_number = now_number + 1;
				}
			}
		}

		// Marks the end once the set count passes set_number.
		if (now_number > set_number)
			enddurback = true;

		// Total elapsed time is advanced by osexc, the untrimmed input, so trimming sexc above
		// changes only the set counters. Seconds are truncated: 3 min 20.5 s plus 100 s gives 5
		// min 0 s.
		float fsec = FULdurMin * 60 + FULdurtime;
		fsec += osexc;

		int minmin = ((int) fsec / 60);
		int secsec = ((int) (fsec - minmin * 60));

		progressSEC = 0;

		FULdurMin = minmin;
		FULdurtime = secsec;
		endTrig_back = true;
		redrawstoreresume = true;
	}
	public void processResume()
	{
		if(timerState==1)
		{

			if(state==3)
			{
				String brd = mint.Time_load();
				Ddayer dday = new Ddayer();
				dday.GetToday();
				
				if (brd!=null) {
				// The gap between the saved pause stamp and now, read as minutes and seconds, is
				// replayed through calcul2.
				long[] timetemp = dday.CalculateTimePublic(brd, dday.getTodayFormat());
					int secx = (int)(timetemp[0]*60+timetemp[1]);
					calcul2(secx);
					dtignore = true;
					mint.ShowHideWeb(726);
					mint.Time_delete();
				}
				if(orientn!=1)
				{
					rotateTrigResume = true;
				}
				mint.PowerM(1);
			}

		}
	}
	public void processPause()
	{
		if(timerState==1)
		{
			if(state==3)
			{
				Ddayer dday = new Ddayer();
				dday.GetToday();
				
				// Seconds left in the run are the later sets in full plus the rest of the current
				// set. With 20 sets of 120 s, at set 18 with 30 s done: 2*120+90 = 330.
				int time = (set_number-now_number)*set_sec+(int)(set_sec-duration_sec);
				
				
				if(track_number == 2)
				{
					if(now_number>=track_flag1)
					{
						time = (set_number-now_number)*set_track1_sec+(int)(set_track1_sec-duration_sec);
					}
					else
					{
						// Still in the first track: every second-track set, the first-track sets
						// after this one, and the rest of the current set.
						time = (set_number-track_flag1+1)*set_track1_sec + (track_flag1-now_number-1)*set_sec + (int)(set_sec-duration_sec);
					}
				}

				String endtime = dday.getEndTimeFormat(time);


				SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss.SSS", Locale.KOREA);
				long now = System.currentTimeMillis();
				// time*1000 is int arithmetic, so this holds only while time stays below 2,147,483
				// seconds.
				now += (time*1000);
				Date toDay = new Date(now);

				// endH and endM are the local wall-clock hour and minute when the run would end.
				endH = toDay.getHours();
				endM = toDay.getMinutes();

				long[] timetemp = dday.CalculateTimePublic(dday.getTodayFormat(),endtime);

				String fmat = dday.getTodayFormat();
				// processResume later loads this stamp to measure the pause.
				mint.Time_save(fmat);

				mint.T2M_backset((int)timetemp[0],(int)timetemp[1]);

				// Stored as sound, "A", vibration, for example "2A2" with the defaults.
				String fmtg = soundset+"A"+vibeset;
				mint.Toggle_save(fmtg);
			}
		}
		// Runs on every pause, even when no timer is active.
		mint.PowerM(2);
	}

	/**
	 * Sets only configuration and flags; elapsed counters keep their values.
	 */
	public void resetFromGeneum()
	{
		state = 1;

		running = false;

		end = false;

		set_sec = 120;
		set_number = 20;
		track_number = 1;
		track_flag1 = 2;
		set_track1_sec = 120;

		tempSet = 0;
		baker = 1;
	}
	public void TextBakingFromGeneum()
	{
		int min = set_sec/60;
		int sec = set_sec-min*60;
		String sextring;
		if(sec<10)
			sextring = "0"+Integer.toString(sec);
		else
			sextring = Integer.toString(sec);
		// The quads below read mywidth, so the text must be rebuilt first. For example, set_sec
		// 125 shows "2:05".
		MText.newTextRe(Integer.toString(min)+":"+sextring,120,230,230,230,false,720,300);
		NumberText.newTextRe(Integer.toString(set_number)+"문제",28,230,230,230,false,720,150);

		TEST_TEXTT.setVertices(new float[]{
				360 - MText.mywidth/2 - 2, 800.0f, 0.0f,
				360 - MText.mywidth/2 - 2, 500.0f, 0.0f,
				1080 - MText.mywidth/2 - 2, 500.0f, 0.0f,
				1080 - MText.mywidth/2 - 2, 800.0f, 0.0f
		});
		TEST_TEXTT.SetupImage();
		TEST_TEXTT.SetupTriangle();

		// Ends the count label 5 units left of where the time text ends.
		TEST2_TEXTT.setVertices(new float[]{
				355 + MText.mywidth/2 - NumberText.mywidth - 2, 692.0f, 0.0f,
				355 + MText.mywidth/2 - NumberText.mywidth - 2, 542.0f, 0.0f,
				1075 + MText.mywidth/2 - NumberText.mywidth - 2, 542.0f, 0.0f,
				1075 + MText.mywidth/2 - NumberText.mywidth - 2, 692.0f, 0.0f
		});
		TEST2_TEXTT.SetupImage();
		TEST2_TEXTT.SetupTriangle();

		E_2TRACK.newTextRe("2TRACK 켜기",24,44,123,255,true,150,100);
	}
	public void reset()
	{
		// This must be checked before state is reset below, or the toggles would never be saved.
		if(state==3||state==4)
		{
		String fmtg = soundset+"A"+vibeset;
			mint.Toggle_save(fmtg);
		}

		count = 0;
		leftSEC = 120;
		oneSEC = 0;
		countPLAN = 10;
		totalSEC = 0;

		state = 1;
		running = false;
		end = false;
		set_sec = 120;
		set_number = 20;
		track_number = 1;
		track_flag1 = 2;
		set_track1_sec = 120;
		tempSet = 0;

		dest_sec = 0.0f;
		duration_sec = 0;
		aod_sec = 0;
		triger_sec = 0.0f;
		FULdurtime = 0;
		FULdurMin = 0;
		progressSEC = 0;

		passSec = 0;

		aniDur = -1.0f;

		aniSelect = 0;

		pausetime = 0f;

		quicknext = 0;

		qn_durTime = 0;

		quick_action = 0;

		QNAni = -1.0f;

		editorset(10);
		enddurback = false;

		if(AODweight!=0) {

			// (FULLW-720)/2 is half the width beyond 720. At FULLW 1080 it is 180, so C_NEXT
			// starts at 72-180 = -108, and right-side items shift right by 180.
			C_PAUSED = new Rectangle(70.0f-(FULLW-720.0f)/2, 600, 530, 200);
			C_NEXT = new Rectangle(72.0f-(FULLW-720.0f)/2, 319,  100, 100);
			C_ROTATE = new Rectangle(218.0f-(FULLW-720.0f)/2, 319,  100, 100);
			C_Vibration = new Rectangle(135.0f-(FULLW-720.0f)/2, 1205,  50, 50);
			C_Sound = new Rectangle(35.0f-(FULLW-720.0f)/2, 1205,  50, 50);

			AODweight = 0;
		}


		RotateBTN.setVertices(new float[]{
				218.0f-(FULLW-720.0f)/2, 419, 0.0f,
				218.0f-(FULLW-720.0f)/2, 319, 0.0f,
				318.0f-(FULLW-720.0f)/2, 319, 0.0f,
				318.0f-(FULLW-720.0f)/2, 419, 0.0f,
		});
		RotateBTN.SetupImage();
		RotateBTN.SetupTriangle();


		NextBTN.setVertices(new float[]{
				72.0f-(FULLW-720.0f)/2, 419, 0.0f,
				72.0f-(FULLW-720.0f)/2, 319, 0.0f,
				172.0f-(FULLW-720.0f)/2, 319, 0.0f,
				172.0f-(FULLW-720.0f)/2, 419, 0.0f,
		});
		NextBTN.SetupImage();
		NextBTN.SetupTriangle();

		BTR_APM.setVertices(new float[]{
				720-6.0f-52.0f-34.0f-16+(FULLW-720.0f)/2, 1232, 0.0f,
				720-6.0f-52.0f-34.0f-16+(FULLW-720.0f)/2, 1214, 0.0f,
				720-6.0f-52.0f-32+(FULLW-720.0f)/2, 1214, 0.0f,
				720-6.0f-52.0f-32+(FULLW-720.0f)/2, 1232, 0.0f,
		});
		BTR_APM.SetupImage();
		BTR_APM.SetupTriangle();

		BTR_C1.setVertices(new float[]{
				720-4.0f-54.0f-34+(FULLW-720.0f)/2, 1260, 0.0f,
				720-4.0f-54.0f-34+(FULLW-720.0f)/2, 1242, 0.0f,
				720-4.0f-36.0f-34+(FULLW-720.0f)/2, 1242,	0.0f,
				720-4.0f-36.0f-34+(FULLW-720.0f)/2, 1260,	0.0f
		});
		BTR_C1.SetupImage();
		BTR_C1.SetupTriangle();

		BTR_C2.setVertices(new float[]{
				720-2.0f-36.0f-34+(FULLW-720.0f)/2, 1260, 0.0f,
				720-2.0f-36.0f-34+(FULLW-720.0f)/2, 1242, 0.0f,
				720-2.0f-18.0f-34+(FULLW-720.0f)/2, 1242,	0.0f,
				720-2.0f-18.0f-34+(FULLW-720.0f)/2, 1260,	0.0f
		});
		BTR_C2.SetupImage();
		BTR_C2.SetupTriangle();

		BTR_C3.setVertices(new float[]{
				720-18.0f-34+(FULLW-720.0f)/2, 1260, 0.0f,
				720-18.0f-34+(FULLW-720.0f)/2, 1242, 0.0f,
				720-34+(FULLW-720.0f)/2, 1242,	0.0f,
				720-34+(FULLW-720.0f)/2, 1260,	0.0f
		});
		BTR_C3.SetupImage();
		BTR_C3.SetupTriangle();

		// Uses BTR_Time.mywidth as it stands when reset runs.
		BTR_TIME.setVertices(new float[]{
				720-BTR_Time.mywidth/2-64+(FULLW-720.0f)/2, 1231, 0.0f,
				720-BTR_Time.mywidth/2-64+(FULLW-720.0f)/2, 1201, 0.0f,
				720-BTR_Time.mywidth/2+90-64+(FULLW-720.0f)/2, 1201,	0.0f,
				720-BTR_Time.mywidth/2+90-64+(FULLW-720.0f)/2, 1231,	0.0f
		});
		BTR_TIME.SetupImage();
		BTR_TIME.SetupTriangle();

		VibrateToggle.setVertices(new float[]{
				140.0f-(FULLW-720.0f)/2, 1250, 0.0f,
				140.0f-(FULLW-720.0f)/2, 1210, 0.0f,
				180.0f-(FULLW-720.0f)/2, 1210,	0.0f,
				180.0f-(FULLW-720.0f)/2, 1250,	0.0f
		});
		VibrateToggle.SetupImage();
		VibrateToggle.SetupTriangle();

		SoundToggle.setVertices(new float[]{
				45.0f-(FULLW-720.0f)/2, 1245, 0.0f,
				45.0f-(FULLW-720.0f)/2, 1215, 0.0f,
				75.0f-(FULLW-720.0f)/2, 1215,	0.0f,
				75.0f-(FULLW-720.0f)/2, 1245,	0.0f
		});
		SoundToggle.SetupImage();
		SoundToggle.SetupTriangle();
	}

	/**
	 * An i of 1 to 5 picks a one-set preset and restarts the underline animation. An i of 0
	 * advances that animation by dT. Above 5, tempSet and set_number change but set_sec stays the
	 * same.
	 */
	public void SetTemplate(int i,float dT) {
		if (i >= 1) {
			tempSet = i;
			tempDur = 0;
			ani_bezier = null;
			ani_bezier = new MintBezier4();
			ani_bezier.cubicBezier(1.00f,0.27f,0.00f,0.06f,0.79f);
			set_number = 1;

			if (i == 1)
				set_sec = 80 * 60;

			if (i == 2)
				set_sec = 100 * 60;

			if (i == 3)
				set_sec = 70 * 60;

			if (i == 4)
				set_sec = 45 * 60;

			if (i == 5)
				set_sec = 30 * 60;
			editorset(11);
		}

		if (i == 0) {
			// tempSet values other than 2 to 5 keep the default center 139.
			int Center = 139;
			int widtf = 67;
			if (tempSet == 2) {
				Center = 286;
			} else if (tempSet == 3) {
				Center = 398;
				widtf = 33;
			} else if (tempSet == 4) {
				Center = 464;
				widtf = 33;
			} else if (tempSet == 5) {
				Center = 581;
			}
			// ani_bezier starts null, so a call with i of 0 needs an earlier call with i of 1 or
			// more. Once tempDur is clamped to 1, the bar stays at the full half-width widtf.
			if (tempDur < 1) {
				tempDur = ani_bezier.returnCubic(1, dT, 3);
			}
			if (tempDur > 1)
				tempDur = 1;
			float wpoint = widtf * tempDur;
			TEMPLineSel.setVertices(new float[]{
					Center - wpoint, 238, 0.0f,
					Center - wpoint, 231, 0.0f,
					Center + wpoint, 231, 0.0f,
					Center + wpoint, 238, 0.0f,
			});
			TEMPLineSel.SetupImage();
			TEMPLineSel.SetupTriangle();
		}
	}


}
