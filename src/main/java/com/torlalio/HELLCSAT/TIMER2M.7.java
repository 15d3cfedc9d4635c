package com.torlalio.HELLCSAT;

import ralrodor.OpenGL.Mint;
import ralrodor.OpenGL.TextRenderer;

// Counts down the time of each problem, switches to the second track's time when it is reached,
// and updates the on-screen text, progress bars and timer display.
public class TIMER2M {
	float FULdurtime = 0;//seconds part of the total elapsed time
	int FULdurMin = 0;
	
	private boolean redrawstoreresume = false;
	
	int state = 1;
	
	Mint mint;
	
	float dest_sec = 0;
	
	Ddayer ddayer;
	
	float FULLW;
    	
	VerticesAttribute TimeBarProgress;
	VerticesAttribute TimeBarTRACK2;
	VerticesAttribute TimeInfo;
	VerticesAttribute helperdraw;
	
	TextRenderer TimeText;
	TextRenderer T2M_INDEX;
	TextRenderer T2M_TIMEHELPER;
	TextTimer T2M_TIMER;

	int progressSEC = 0;
	int timerState = 1;
	
	public void TimeProgress() {
		float progress = 0;
		// The bar divides by fulltime, so it must be nonzero when this runs.
		float fulltime = set_number*dest_sec;
		if (track_number==2) {
			// With two tracks, the first track_flag1-1 problems take set_sec and the rest take
			// set_track1_sec: set_number 10, flag 4, 60 s and 30 s → 3*60 + 7*30 = 390.
			fulltime = (track_flag1-1)*set_sec + (set_number-track_flag1+1)*set_track1_sec;}
		if (orientn!=1) {
			progress = 1280*((FULdurMin*60+FULdurtime)/fulltime);
		} else {
			progress = FULLW*((FULdurMin*60+FULdurtime)/fulltime);
		}
		
		int sec = (int)FULdurtime;
		TimeText.newTextRe(Integer.toString(FULdurMin) + "분 " + Integer.toString(sec), 24, 255,255,255, false, 100,50);	
		
		
		float AODWT = AODweight;
		if (orientn!=1) {AODWT /=2;}
		
		// In portrait the bar is shifted left by (FULLW-720)/2, e.g. -180 when FULLW is 1080;
		// other orientations overwrite it below at width 1280.
		TimeBarProgress.setVertices(new float[]{-(FULLW-720)/2,253+AODWT,0, -(FULLW-720)/2,230+AODWT,0, progress-(FULLW-720)/2,230+AODWT,0, progress-(FULLW-720)/2,253+AODWT,0 });		
	
		if (orientn!=1) {			
			TimeBarProgress.setVertices(new float[]{0,243+AODWT,0, 0,220+AODWT,0, progress,220+AODWT,0, progress,243+AODWT,0});
		}
		
		TimeBarProgress.SetupImage(); 
		TimeBarProgress.SetupTriangle();
		
		// keep the elapsed-time label inside the screen
		if (progress < TimeText.mywidth) 
		{progress = 10 + TimeText.mywidth;}
		if ( progress > 720+(FULLW-720)/2 && orientn==1 )
		{progress = 720+(FULLW-720)/2;} else if (progress>1280 && orientn!=1) {progress=1280;}
		
		TimeInfo.setVertices(new float[]{			
				progress-TimeText.mywidth-(FULLW-720)/2,220+AODWT,0, 
				progress-TimeText.mywidth-(FULLW-720)/2,170+AODWT,0,
				progress-TimeText.mywidth+100-(FULLW-720)/2,170+AODWT,0,
				progress-TimeText.mywidth+100-(FULLW-720)/2,220+AODWT,0
				});	
	if (orientn!=1) {			
		TimeInfo.setVertices(new float[]{
				progress-TimeText.mywidth,210+AODWT,0, 
				progress-TimeText.mywidth,160+AODWT,0,
				progress-TimeText.mywidth+100,160+AODWT,0,
				progress-TimeText.mywidth+100,210+AODWT,0
				});	
	}
	TimeInfo.SetupImage(); 
	TimeInfo.SetupTriangle();
		
	}

	int set_sec = 0;
	int set_number = 0;
	int now_number = 0;
	int track_number = 1;

		int track_flag1 = 2;
	int set_track1_sec = 0;	float duration_sec = 0;
	float triger_sec = 0;
	int passSec = 0;

	int aod_sec = 0;
	int AODweight = 0;
	
	int vibeset = 2;		int soundset = 2;		int T_time = 0;
	int T_minute = 0;

	public void COUNTER(float DT) {
		
		if(now_number<=set_number) {
			
			// A set dtignore makes this frame add no time at all, and also clears endTrig_back.
			if (dtignore) {DT = 0; dtignore = false; endTrig_back = false;}
			// Past the limit, only dest_sec is subtracted, so the overshoot carries into the next
			// problem (dest 60, duration 60.3 → 0.3) instead of being dropped.
			if (duration_sec <= dest_sec) {duration_sec += DT;} else 
			{	
				// time of the current problem is up
				duration_sec -= dest_sec;
				progressSEC = 0;
				// Setting triger_sec to 1 forces the timer text to redraw on this same frame.
				triger_sec = 1;
				now_number++;
				T2M_INDEX.newTextRe("총 "+Integer.toString(set_number)+"문제 중 "
				+ Integer.toString(now_number)+"번째", 36, 178,189,196, true, 400,100);
				if (track_number==2) {					
					int minii = (set_track1_sec/60);
					int secii = set_track1_sec-minii*60;
					String seciiS;
					if (secii < 10) {seciiS = "0" + Integer.toString(secii);} else {seciiS = Integer.toString(secii);}
					// From problem track_flag1 on, each problem gets set_track1_sec; before that
					// the helper shows how many problems remain until the switch (flag 4, problem
					// 2 → 2).
					if (now_number>=track_flag1) {dest_sec = set_track1_sec;
					T2M_TIMEHELPER.newTextRe("개당 "+ Integer.toString(minii) + ":" + seciiS + "설정됨", 24, 140,149,154, false, 600,100);} else {
						int leftchange = track_flag1 - now_number;
						int mini = (int) (dest_sec/60);int seci = (int) (dest_sec-mini*60);String secS;
						if (seci<10) {secS = "0"+Integer.toString(seci);} else {secS=Integer.toString(seci);}
						T2M_TIMEHELPER.newTextRe("개당 "+ Integer.toString(mini) + ":" + secS + "설정됨, " + Integer.toString(leftchange) 
						+ "문제 후 " + Integer.toString(minii) + ":" + seciiS + "으로 변경", 24, 140,149,154, false, 600,100);		
					}
				}
				if (orientn!=1) {
					helperdraw.setVertices(new float[]{
							77 + T2M_INDEX.mywidth + 30, 318+AODweight, 0, 
							77 + T2M_INDEX.mywidth + 30, 218+AODweight, 0,
							677 + T2M_INDEX.mywidth + 30, 218+AODweight, 0,
							677 + T2M_INDEX.mywidth + 30, 318+AODweight, 0	
					});
					helperdraw.SetupImage();
					helperdraw.SetupTriangle();
				}
				if (!enddurback) {
				if (vibeset == 1)
				{
					// After the last problem now_number exceeds set_number, so no per-problem
					// alarm plays; the end-of-set alarm below plays instead.
					if (now_number<=set_number) {
					mint.ShowHideWeb(456);}
				}
				if (soundset == 1)
				{
					if (now_number<=set_number) {Assets.ALRAM.play(0.75f, true);}
				}	
				}
			}
			
			// Rebuilds the same texts as an advance, without moving now_number or the clock.
			if (redrawstoreresume) {
				redrawstoreresume = false;				
				T2M_INDEX.newTextRe("총 "+Integer.toString(set_number)+"문제 중 "
						+ Integer.toString(now_number)+"번째", 36, 178,189,196, true, 400,100);
						if (track_number==2) {					
							int minii = (set_track1_sec/60);
							int secii = set_track1_sec-minii*60;
							String seciiS;
							if (secii < 10) {seciiS = "0" + Integer.toString(secii);} else {seciiS = Integer.toString(secii);}
							if (now_number>=track_flag1) {dest_sec = set_track1_sec;
							T2M_TIMEHELPER.newTextRe("개당 "+ Integer.toString(minii) + ":" + seciiS + "설정됨", 24, 140,149,154, false, 600,100);} else {
								int leftchange = track_flag1 - now_number;
								int mini = (int) (dest_sec/60);int seci = (int) (dest_sec-mini*60);String secS;
								if (seci<10) {secS = "0"+Integer.toString(seci);} else {secS=Integer.toString(seci);}
								T2M_TIMEHELPER.newTextRe("개당 "+ Integer.toString(mini) + ":" + secS + "설정됨, " + Integer.toString(leftchange) 
								+ "문제 후 " + Integer.toString(minii) + ":" + seciiS + "으로 변경", 24, 140,149,154, false, 600,100);		
							}
						}
						if (orientn!=1) {
							helperdraw.setVertices(new float[]{
									77 + T2M_INDEX.mywidth + 30, 318+AODweight, 0, 
									77 + T2M_INDEX.mywidth + 30, 218+AODweight, 0,
									677 + T2M_INDEX.mywidth + 30, 218+AODweight, 0,
									677 + T2M_INDEX.mywidth + 30, 318+AODweight, 0	
							});
							helperdraw.SetupImage();
							helperdraw.SetupTriangle();
						}
			
		}
			
		FULdurtime += DT;
		// Only one minute carry per call.
		if (FULdurtime>=60) {FULdurMin++; FULdurtime-=60;}

			triger_sec += DT;
			if ( (triger_sec>=1) || (firststart && triger_sec>0.05f)) {	// once a second, redraw the remaining time
				// Both values are truncated before subtracting: dest 60, duration 12.7 → 48 shown.
				int now = ((int)dest_sec)-((int)duration_sec);
				triger_sec -= 1;
				int minute = now/60;int secd = now-minute*60;
				if (secd<10) {T2M_TIMER.makeFullTextureRe(Integer.toString(minute)+":0"+Integer.toString(secd), 200,230,230,230,  600,600);} else {T2M_TIMER.makeFullTextureRe(Integer.toString(minute)+":"+Integer.toString(secd), 200,230,230,230,  600,600);}
				progressSEC++;
				TimeProgress();
				if (DOTCSAT.OLEDRMSET) {
				aod_sec++;
				AODprocess();			
										}
				// The early first redraw gives back the second it took, so the next redraw comes a
				// full second later.
				if (firststart && triger_sec>0.05f) {firststart=false;triger_sec+=1;}
				
			}
		}
		if(now_number>set_number) {state = 4; touchInitial(); timerState = 0;
		
		ddayer.GetToday();
		T_time = ddayer.hour;
		// Hour 0 is stored as 12.
		if (T_time == 0) {T_time = 12;}
		T_minute = ddayer.minute;
		String fmtg;
		// Saved as sound, "A", vibration, e.g. "2A1".
		fmtg = Integer.toString(soundset) + "A" + Integer.toString(vibeset);
		mint.Toggle_save(fmtg);
		end_set();
	if (!enddurback) {
		// At the end, settings 1 and 2 both alert, while per problem only setting 1 does.
		if ( (vibeset==1) || (vibeset==2) )
		{mint.ShowHideWeb(457);}
		if ( (soundset == 1) || (soundset == 2) )
		{Assets.ALRAMMOEUI.play(1,true);}		
		}
	
		}	
		
	}
	
	public void nextPressed() {
		// Less than one second spent counts as zero.
		if ( duration_sec<=1 ) {duration_sec = 0;}
		if (track_number==1) {	
					// passSec gathers the unused seconds of the problem being skipped.
					passSec += set_sec-duration_sec;	
					} 
				else {if (now_number>=track_flag1) {
					passSec += set_track1_sec-duration_sec;
				} else {
					passSec += set_sec-duration_sec;
				}
				}
		int dsc = ((int) duration_sec);
		// Rounds to the nearest second: 12.5 → 13.
		if ((duration_sec-dsc)>=0.5) {dsc++;}
		// Recorded under the current index, before it is incremented below.
		TIMERdata.setIndexData(now_number, dsc);		
		duration_sec = 0;
		progressSEC = 0;
		now_number++;
		T2M_INDEX.newTextRe("총 "+Integer.toString(set_number)+"문제 중 "
		+ Integer.toString(now_number)+"번째", 36, 178,189,196, true, 400,100);
		if (track_number==2) {
			
			int minii = (set_track1_sec/60);
			int secii = set_track1_sec-minii*60;
			String seciiS;
			if (secii < 10) {seciiS = "0" + Integer.toString(secii);} else {seciiS = Integer.toString(secii);}
			if (now_number>=track_flag1) {dest_sec = set_track1_sec;
			T2M_TIMEHELPER.newTextRe("개당 "+ Integer.toString(minii) + ":" + seciiS + "설정됨", 24, 140,149,154, false, 600,100);} else {
				int leftchange = track_flag1 - now_number;
				int mini = (int) (dest_sec/60);int seci = (int) (dest_sec-mini*60);String secS;
				if (seci<10) {secS = "0"+Integer.toString(seci);} else {secS=Integer.toString(seci);}
				T2M_TIMEHELPER.newTextRe("개당 "+ Integer.toString(mini) + ":" + secS + "설정됨, " + Integer.toString(leftchange) 
				+ "문제 후 " + Integer.toString(minii) + ":" + seciiS + "으로 변경", 24, 140,149,154, false, 600,100);		
			}
			}
			
		int now = ((int)dest_sec)-((int)duration_sec);
		int minute = now/60;int secd = now-minute*60;
		if (secd<10) {T2M_TIMER.makeFullTextureRe(Integer.toString(minute)+":0"+Integer.toString(secd), 200,230,230,230,  600,600);} else {T2M_TIMER.makeFullTextureRe(Integer.toString(minute)+":"+Integer.toString(secd), 200,230,230,230,  600,600);}
		// Makes the next COUNTER call redraw the timer at once.
		triger_sec = 1;
			// The track-2 marker only moves until the switch problem is reached.
			if ((track_number==2) && (now_number<=track_flag1)) {//move timebartrack2
			float fulltime = (track_flag1-1)*set_sec + (set_number-track_flag1+1)*set_track1_sec;
			float progress;
			float progressless;
			// X of the switch point: FULLW*(flag-1)*set_sec/fulltime, e.g. 1080*180/390 ≈ 498.
			progress = FULLW*((1/fulltime))*((float)((track_flag1-1)*set_sec));
			// Planned start of the current problem minus elapsed time, scaled to the bar; the
			// marker spans back that far from the switch point.
			progressless = FULLW*((1/fulltime))*((float)((now_number-1)*set_sec-(FULdurMin*60+FULdurtime)));
			if (orientn!=1) {
				progress /= FULLW;
				progress *= (float)(1280);
				progressless = 1280*((1/fulltime))*((float)((now_number-1)*set_sec-(FULdurMin*60+FULdurtime)));
			}
			TimeBarTRACK2.setVertices(new float[]{-progressless+progress,253+AODweight,0, -progressless+progress,230+AODweight,0, 3+progress,230+AODweight,0, 3+progress,253+AODweight,0 });
						
			if (orientn!=1) {
				TimeBarTRACK2.setVertices(new float[]{-progressless+progress,243+AODweight,0, -progressless+progress,220+AODweight,0, 3+progress,220+AODweight,0, 3+progress,243+AODweight,0 });	
				}
			TimeBarTRACK2.SetupImage(); 
			TimeBarTRACK2.SetupTriangle();
		}
			if (orientn!=1) {
				float AODWT = AODweight/2f;
				helperdraw.setVertices(new float[]{
						77 + T2M_INDEX.mywidth + 30, 318+AODWT, 0, 
						77 + T2M_INDEX.mywidth + 30, 218+AODWT, 0,
						677 + T2M_INDEX.mywidth + 30, 218+AODWT, 0,
						677 + T2M_INDEX.mywidth + 30, 318+AODWT, 0	
				});
				helperdraw.SetupImage();
				helperdraw.SetupTriangle();
			}
	}
	
int orientn = 1;
	
	boolean firststart = false;
	boolean enddurback = false;
	boolean dtignore = false;
	boolean endTrig_back = false;
	
}
