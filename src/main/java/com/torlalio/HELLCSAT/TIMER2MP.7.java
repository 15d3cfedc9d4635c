package com.torlalio.HELLCSAT;

import ralrodor.OpenGL.Mint;
import ralrodor.OpenGL.TextRenderer;

// Timer display code: builds the countdown, index, helper and time-bar text and geometry, counts elapsed
// time each frame, and updates the progress bars and delay labels.
public class TIMER2MP {
	boolean Adtb;
	TextRenderer T2M_INDEX;
	TextRenderer T2M_TIMEHELPER;
	VerticesAttribute TimeBar;
	VerticesAttribute TimeBarCenter;
	VerticesAttribute TimeBarProgress;
	VerticesAttribute TimeBarTRACK2;
	VerticesAttribute TimeDelay;
	TextRenderer TimeDelayText;
	VerticesAttribute TimeInfo;
	TextRenderer TimeText;
	VerticesAttribute countAFTdraw;
	VerticesAttribute countdraw;
	VerticesAttribute helperdraw;
	VerticesAttribute indexdraw;
	int state = 1;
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
	int progressSEC = 0;
	int timerState = 1;
	int orientn = 1;
	int AODweight = 0;
	int vibeset = 2;
	int soundset = 2;
	int T_time = 0;
	int T_minute = 0;
	boolean firststart = false;
	boolean enddurback = false;
	boolean dtignore = false;
	boolean endTrig_back = false;
	private boolean playedAlarm = false;
	private boolean ENDnowDestSec = false;
	private int state_delay = 0;
	private int FULLCALTIME = 0;
	private int fromStage = 1;
	Mint mint;
	Ddayer ddayer;
	TextTimer T2M_TIMER;
	TextTimer T2M_TIMERP;

	public void COUNT_SET(){
		
		T2M_INDEX=new TextRenderer(mint, 720.0f, 1280.0f);
		T2M_INDEX.newText("총 "+Integer.toString(set_number)+"문제 중 1번째", 36, 168, 168, 168, true, 400, 100);
		
		// Formats seconds as m:ss. For example, 125 gives "2:05".
		int minu=set_sec/60;
		int secn=set_sec-minu*60;
		String secstring;
		if(secn<10){
			secstring="0"+Integer.toString(secn);
		}else{
			secstring=Integer.toString(secn);
		}
		String sett1=Integer.toString(minu)+":"+secstring;
		
		T2M_TIMEHELPER=new TextRenderer(mint, 720.0f, 1280.0f);
		T2M_TIMEHELPER.newText("개당 "+sett1+"설정됨", 24, 120, 120, 120, false, 600, 100);
		
		if(this.track_number==2){
			int minii=set_track1_sec/60;
			int secii=set_track1_sec-minii*60;
			String seciiS;
			if(secii<10){
				seciiS="0"+Integer.toString(secii);
			}else{
				seciiS=Integer.toString(secii);
			}
			
			// The number of questions left before the per-question time changes.
			int leftchange=track_flag1-now_number;
			int mini=(int)(dest_sec/60.0f);
			int seci=(int)(dest_sec-mini*60);
			String secS;
			if(seci<10){
				secS="0"+Integer.toString(seci);
			}else{
				secS=Integer.toString(seci);
			}
			
			T2M_TIMEHELPER.newTextRe("개당 "+Integer.toString(mini)+":"+secS+"설정됨, "+ Integer.toString(leftchange)+"문제 후 "+
					Integer.toString(minii)+":"+seciiS+"으로 변경", 24, 120, 120, 120, false, 600, 100);
		}
		
		TimeText=new TextRenderer(mint, 720.0f, 1280.0f);
		TimeText.newText("0분 0", 24, 255,255,255, false, 100, 50);
		
		TimeDelayText=new TextRenderer(mint, 720.0f, 1280.0f);
		TimeDelayText.newText("진행중", 24, 255,255,255, false, 100, 50);
		
		// Shifts the 720-wide layout left by half the extra screen width. For example, FULLW 1080
		// gives -180.
		float[] CountVertices={
				70-(FULLW-720)/2, 820+AODweight, 0.0f,
				70-(FULLW-720)/2, 220+AODweight, 0.0f,
				670-(FULLW-720)/2, 220+AODweight, 0.0f,
				670-(FULLW-720)/2, 820+AODweight, 0.0f,
			};
		
		float[] CountVertices_AFT={
				70-(FULLW-720)/2, 920+AODweight, 0.0f,
				70-(FULLW-720)/2, 320+AODweight, 0.0f,
				670-(FULLW-720)/2, 320+AODweight, 0.0f,
				670-(FULLW-720)/2, 920+AODweight, 0.0f,
			};
		
		float[] IndexVertices={
				77-(FULLW-720)/2, 551+AODweight, 0.0f,
				77-(FULLW-720)/2, 451+AODweight, 0.0f,
				477-(FULLW-720)/2, 451+AODweight, 0.0f,
				477-(FULLW-720)/2, 551+AODweight, 0.0f,
			};
		
		float[] HelperVertices={
				77-(FULLW-720)/2, 498+AODweight, 0.0f,
				77-(FULLW-720)/2, 398+AODweight, 0.0f,
				677-(FULLW-720)/2, 398+AODweight, 0.0f,
				677-(FULLW-720)/2, 498+AODweight, 0.0f,
			};
		
		// Spans -500 to 1440 so the bar covers any screen width.
		float[] PTimeBar={
				-500.0f, 253+AODweight, 0.0f,
				-500.0f, 230+AODweight, 0.0f,
				1440.0f, 230+AODweight, 0.0f,
				1440.0f, 253+AODweight, 0.0f,
		};
		
		float[] PTimeBarProgress={
				-(FULLW-720)/2, 253+AODweight, 0.0f,
				-(FULLW-720)/2+AODweight, 230, 0.0f,
				-(FULLW-720)/2, 230+AODweight, 0.0f,
				-(FULLW-720)/2+AODweight, 253, 0.0f,
			};
		
		float[] PTimeBarCenter={
				354, 253+AODweight, 0.0f,
				354, 230+AODweight, 0.0f,
				366, 230+AODweight, 0.0f,
				366, 253+AODweight, 0.0f,
		};
		
		float[] InfoTime={
				10-(FULLW-720)/2, 220+AODweight, 0.0f,
				10-(FULLW-720)/2, 170+AODweight, 0.0f,
				110-(FULLW-720)/2, 170+AODweight, 0.0f,
				110-(FULLW-720)/2, 220+AODweight, 0.0f,
			};
		
		// Depends on TimeDelayText.mywidth, so the text must be created first. The label is
		// right-aligned with a 10 px margin.
		float[] DelayP={
				-TimeDelayText.mywidth-10+720+(FULLW-720)/2, 220+AODweight, 0.0f,
				-TimeDelayText.mywidth-10+720+(FULLW-720)/2, 170+AODweight, 0.0f,
				600-TimeDelayText.mywidth-10+720+(FULLW-720)/2, 170+AODweight, 0.0f,
				600-TimeDelayText.mywidth-10+720+(FULLW-720)/2, 220+AODweight, 0.0f,
			};
		
		countdraw.setVertices(CountVertices);
		countdraw.SetupImage();countdraw.SetupTriangle();
		
		countAFTdraw.setVertices(CountVertices_AFT);
		countAFTdraw.SetupImage();countAFTdraw.SetupTriangle();
		
		indexdraw.setVertices(IndexVertices);
		indexdraw.SetupImage();indexdraw.SetupTriangle();
		
		helperdraw.setVertices(HelperVertices);
		helperdraw.SetupImage();helperdraw.SetupTriangle();
		
		TimeBar.setVertices(PTimeBar);
		TimeBar.SetupImage();TimeBar.SetupTriangle();
		
		TimeBarProgress.setVertices(PTimeBarProgress);
		TimeBarProgress.SetupImage();TimeBarProgress.SetupTriangle();
		
		TimeBarCenter.setVertices(PTimeBarCenter);
		TimeBarCenter.SetupImage();TimeBarCenter.SetupTriangle();
		
		TimeInfo.setVertices(InfoTime);
		TimeInfo.SetupImage();TimeInfo.SetupTriangle();
		
		TimeDelay.setVertices(DelayP);
		TimeDelay.SetupImage();TimeDelay.SetupTriangle();
		
		
		if(this.track_number==2){
			// Total planned time on two tracks. For example, track_flag1 4, set_sec 60,
			// set_track1_sec 90 and set_number 10 give 3*60+7*90=810 s. The switch marker then
			// sits at FULLW*180/810, which is 160 at width 720.
			float fulltime=(track_flag1-1)*set_sec+(set_number-track_flag1+1)*set_track1_sec;
			float progress=FULLW*(1.0f/fulltime)*((track_flag1-1)*set_sec);
			
			float[] PTimeBarTRACK2={
					progress, 253+AODweight, 0.0f,
					progress, 230+AODweight, 0.0f,
					3+progress, 230+AODweight, 0.0f,
					3+progress, 253+AODweight, 0.0f,
			};
			
			// Landscape lays out against a 1280 width with the bar 10 px lower.
			if(orientn!=1){
				progress=1280*(1.0f/fulltime)*((track_flag1-1)*set_sec);
				PTimeBarTRACK2[0]=progress; PTimeBarTRACK2[1]=243+AODweight;
				PTimeBarTRACK2[3]=progress; PTimeBarTRACK2[4]=220+AODweight;
				PTimeBarTRACK2[6]=3+progress; PTimeBarTRACK2[7]=220+AODweight;
				PTimeBarTRACK2[9]=3+progress; PTimeBarTRACK2[10]=243+AODweight;
			}
			
			TimeBarTRACK2.setVertices(PTimeBarTRACK2);
			TimeBarTRACK2.SetupImage();TimeBarTRACK2.SetupTriangle();
			
			// Truncated to whole seconds. It stays unchanged if track_number is neither 1 nor 2.
			FULLCALTIME=(int)fulltime;
		}else if(this.track_number==1){
			FULLCALTIME=set_sec*set_number;
		}
		
		
		timerState=1; state_delay=0;
		if(Adtb){
			mint.ShowHideWeb(115);
		}else{
			mint.ShowHideWeb(114);
		}
		mint.ShowHideWeb(117);
		TIMERdata.initValues(set_number);
	}
	
	public void COUNTER(float DT){
		if(now_number<=set_number){
			// Drops one frame's delta, for example after a pause, and clears endTrig_back.
			if(dtignore){
				DT=0.0f;
				dtignore=false;
				endTrig_back=false;
			}
			if(duration_sec<=dest_sec){
				duration_sec+=DT; 
			} else {
				duration_sec+=DT; 
				// Alarm and vibration fire at most once while playedAlarm stays set. Only a
				// setting of 1 triggers them here; the finish below accepts 1 or 2.
				if((enddurback==false)&&!playedAlarm){
					if((vibeset==1) && (now_number<=set_number)) mint.ShowHideWeb(456);
					if((soundset==1) && (now_number<=set_number)) {
						Assets.ALRAM.play(0.75f, true);
					}
					playedAlarm = true;
				}
			}
			
			FULdurtime+=DT;
			// Carries whole minutes. One subtraction per frame assumes DT stays under 60 s.
			if(FULdurtime>=60.0f){
				FULdurMin++;
				FULdurtime=FULdurtime-60.0f;
			}
			
			triger_sec+=DT;
			// Ticks once per second of accumulated DT. On the first start it fires after only 0.05
			// s so the display fills in at once.
			if(triger_sec>=1.0f||(firststart&&triger_sec>0.05f)){
				// Each value is truncated before subtracting. For example, 90 and 30.7 give 60.
				int now=(int)dest_sec-(int)duration_sec;
				// Subtracting 1 keeps the remainder so ticks do not drift. On an early first-start
				// tick this goes negative, for example 0.06 becomes -0.94, and the 1.0 added back
				// later restores it.
				triger_sec=triger_sec-1.0f;
				
				boolean endcttttt=false;
				int RGB_T_C=230;
				// The question has run over: the countdown is clamped at 0:00 and drawn dimmed.
				// ENDnowDestSec switches the delay calculation to nf.
				if(now<0){
					now=0;
					endcttttt=true;
					RGB_T_C=60;
					ENDnowDestSec=true;
				}
				
				int minute=(int)(now/60);
				int secd=(int)(now-minute*60);
				
				if(secd<10){
					T2M_TIMER.makeFullTextureRe(Integer.toString(minute)+":0"+Integer.toString(secd), 200, RGB_T_C,RGB_T_C,RGB_T_C, 600, 600);
				}else{
					T2M_TIMER.makeFullTextureRe(Integer.toString(minute)+":"+Integer.toString(secd), 200, RGB_T_C,RGB_T_C,RGB_T_C, 600, 600);
				}
				
				if(endcttttt==true){
					// Overtime is shown as +m:ss. For example, 95.2 s spent against 90 s gives
					// "+0:05".
					int nowPlus=(int)duration_sec-(int)dest_sec;
					int minutePlus=(int)(nowPlus/60);
					int secdPlus=(int)(nowPlus-minutePlus*60);
					if(secdPlus<10){
						T2M_TIMERP.makeFullTextureReP("+"+Integer.toString(minutePlus)+":0"+Integer.toString(secdPlus), 120, 240,204,58, 600, 600);
					}else{
						T2M_TIMERP.makeFullTextureReP("+"+Integer.toString(minutePlus)+":"+Integer.toString(secdPlus), 120, 240,204,58, 600, 600);
					}
				}
				
				progressSEC++;
				TimeProgress();
				
				if((DOTCSAT.OLEDRMSET==true)){
					aod_sec++;
					AODprocess();
				}
				
				if((firststart)&&(triger_sec>0.05f)) {firststart=false; triger_sec+=1.0f;}
			}
		}
		
		// Finish: runs once now_number passes set_number.
		if(now_number>set_number){
			//end
			state=4;
			touchInitial();
			timerState=0;
			// Saves the sound and vibration settings. For example, 2 and 1 give "2A1".
			String fmtg=Integer.toString(soundset)+"A"+Integer.toString(vibeset);
			mint.Toggle_save(fmtg); 
			ddayer.GetToday();
			T_time=ddayer.hour;
			// Hour 0 is shown as 12.
			if(T_time==0) T_time=12;
			T_minute=ddayer.minute;
			end_set(); fromStage=1;
			if(enddurback==false){
				if((vibeset==1)||(vibeset==2)) mint.ShowHideWeb(457);
				if((soundset==1)||(soundset==2)) Assets.ALRAMMOEUI.play(1,true);
			}
		}
	}

	
	public void TimeProgress(){
		float fulltime=set_number*dest_sec;
		if(this.track_number==2){
			fulltime=(track_flag1-1)*set_sec+(set_number-track_flag1+1)*set_track1_sec;
		}
		float progress=FULLW*((FULdurMin*60+FULdurtime)/(fulltime));
		if(orientn!=1){
			progress=1280*((FULdurMin*60+FULdurtime)/(fulltime));
		}
		int sec=(int)(FULdurtime);
		TimeText.newTextRe(Integer.toString(FULdurMin)+"분 "+Integer.toString(sec), 24, 255,255,255, false, 100, 50);
		
		// delays holds the size of the gap; state_delay says whether it is late (1) or ahead (2).
		float delays=0, nn=0, nf=0;
		float FULdurtime_measure=FULdurMin*60+FULdurtime;
		// The first question only reports a delay once it has run over set_sec.
		if(now_number==1){
			delays=0;
			TimeDelayText.newTextRe("진행중", 24, 255,255,255, false, 600, 50);
			state_delay=0;
			if(ENDnowDestSec==true){
				nn=set_sec*1;
				nn=FULdurtime_measure-nn;
				delays=nn;
				
				int minn=(int)(nn/60.0f);
				int secc=(int)nn-minn*60;
				
				TimeDelayText.newTextRe(Integer.toString(minn)+":"+Integer.toString(secc)+" 지연됨", 24, 255,255,255, false, 600, 50);
				state_delay=1;
			}
		}else if(now_number>=2){
			nn=0; nf=0;
			// nn is where the total elapsed time should be: the scheduled start of the current
			// question plus the time spent on it. nf is the current question's scheduled end. For
			// example, on track 1 with set_sec 60, question 3 and 20 s spent, nn=140 and nf=180; a
			// measured 150 s shows 10 s late.
			if(this.track_number==2){
				if(now_number>=track_flag1){
					nn=(track_flag1-1)*set_sec;
					nn+=(set_track1_sec*(now_number-track_flag1));
					nn+=duration_sec;
					nf=(track_flag1-1)*set_sec;
					nf+=(set_track1_sec*(now_number-track_flag1+1));
				}else{
					nn=set_sec*(now_number-1);
					nn+=duration_sec;
					nf=set_sec*(now_number);
				}
			}else if(this.track_number==1){
				nn=set_sec*(now_number-1);
				nn+=duration_sec;
				nf=set_sec*(now_number);
			}
			
			// Until the current question runs over, pace is judged against nn. Once it is over,
			// pace is judged against the question's scheduled end nf.
			if(ENDnowDestSec==false){
				if(nn<FULdurtime_measure){
					nn=FULdurtime_measure-nn;
					delays=nn;
					
					int minn=(int)(nn/60.0f);
					int secc=(int)nn-minn*60;
					
					TimeDelayText.newTextRe(Integer.toString(minn)+":"+Integer.toString(secc)+" 지연됨", 24, 255,255,255, false, 600, 50);
					state_delay=1;	
				}else if(nn==FULdurtime_measure){
					delays=nn;
					TimeDelayText.newTextRe("진행중", 24, 255,255,255, false, 600, 50);
					state_delay=0;
				}else if(nn>FULdurtime_measure){
					nn=nn-FULdurtime_measure;
					delays=nn;
					
					int minn=(int)(nn/60.0f);
					int secc=(int)nn-minn*60;
					
					TimeDelayText.newTextRe(Integer.toString(minn)+":"+Integer.toString(secc)+" 단축됨", 24, 255,255,255, false, 600, 50);
					state_delay=2;
				}
			}else{
				if(nf<FULdurtime_measure){
					nf=FULdurtime_measure-nf;
					delays=nf;
					
					int minn=(int)(nf/60.0f);
					int secc=(int)nf-minn*60;
					
					TimeDelayText.newTextRe(Integer.toString(minn)+":"+Integer.toString(secc)+" 지연됨", 24, 255,255,255, false, 600, 50);
					state_delay=1;
				}else if(nf==FULdurtime_measure){
					delays=nf;
					TimeDelayText.newTextRe("진행중", 24, 255,255,255, false, 100, 50);
					state_delay=0;
				}else if(nf>FULdurtime_measure){
					nf=nf-FULdurtime_measure;
					delays=nf;
					
					int minn=(int)(nf/60.0f);
					int secc=(int)nf-minn*60;
					
					TimeDelayText.newTextRe(Integer.toString(minn)+":"+Integer.toString(secc)+" 단축됨", 24, 255,255,255, false, 600, 50);
					state_delay=2;
				}
			}
		}
		
		// Landscape uses half the vertical offset.
		float AODWT=AODweight;
		if(orientn!=1) AODWT=AODWT/2;
		
		// The delay is scaled by 3 so that a delay of a third of the total planned time fills half
		// the bar. It is clamped to 1 and made negative when late, so lateness grows left of
		// centre. For example, FULLCALTIME 600 with a 50 s delay gives 0.25, which is 90 px at
		// FULLW 720. FULLCALTIME is a divisor and must be nonzero.
		float ratioDL=delays/FULLCALTIME*3;
		if(ratioDL>1.0f) ratioDL=1.0f;
		if(state_delay==1){
			ratioDL=ratioDL*(-1);
			if(ratioDL<-1.0f) ratioDL=-1.0f;
		}
		if(orientn==1){
			ratioDL=ratioDL*(FULLW/2);
		}else if(orientn!=1){
			ratioDL=ratioDL*640;
		}
		
		// The bar grows from the centre, x 360 in portrait and 640 in landscape.
		float[] PTimeBarProgress={
				360, 253+AODWT, 0.0f,
				360, 230+AODWT, 0.0f,
				360+ratioDL, 230+AODWT, 0.0f,
				360+ratioDL, 253+AODWT, 0.0f,
			};
		
		if(orientn!=1){
			PTimeBarProgress[0]=640; PTimeBarProgress[1]=243+AODWT;
			PTimeBarProgress[3]=640; PTimeBarProgress[4]=220+AODWT;
			PTimeBarProgress[6]=640+ratioDL; PTimeBarProgress[7]=220+AODWT;
			PTimeBarProgress[9]=640+ratioDL; PTimeBarProgress[10]=243+AODWT;
		}
		TimeBarProgress.setVertices(PTimeBarProgress);
		TimeBarProgress.SetupImage();TimeBarProgress.SetupTriangle();
		
		float[] DelayP={
				-TimeDelayText.mywidth-10+720+(FULLW-720)/2, 220+AODWT, 0.0f,
				-TimeDelayText.mywidth-10+720+(FULLW-720)/2, 170+AODWT, 0.0f,
				600-TimeDelayText.mywidth-10+720+(FULLW-720)/2, 170+AODWT, 0.0f,
				600-TimeDelayText.mywidth-10+720+(FULLW-720)/2, 220+AODWT, 0.0f,
			};
			
			
			if(orientn!=1){
				// landscape: x positions are taken against the 1280 width
				DelayP[1]=210+AODWT; DelayP[10]=210+AODWT;
				DelayP[2]=0.0f; DelayP[5]=0.0f; DelayP[8]=0.0f; DelayP[11]=0.0f;
				
				DelayP[0]=-TimeDelayText.mywidth-10+1280;
				DelayP[3]=-TimeDelayText.mywidth-10+1280;
				DelayP[6]=600-TimeDelayText.mywidth-10+1280;
				DelayP[9]=600-TimeDelayText.mywidth-10+1280;
				
				DelayP[4]=160+AODWT; DelayP[7]=160+AODWT;
			}
		
		TimeDelay.setVertices(DelayP);
		TimeDelay.SetupImage();TimeDelay.SetupTriangle();
		
		float[] InfoTime={
				10-(FULLW-720)/2, 220+AODWT, 0.0f,
				10-(FULLW-720)/2, 170+AODWT, 0.0f,
				110-(FULLW-720)/2, 170+AODWT, 0.0f,
				110-(FULLW-720)/2, 220+AODWT, 0.0f,
			};
		if(orientn!=1){
			InfoTime[1]=210+AODWT; InfoTime[10]=210+AODWT;
			InfoTime[2]=0.0f; InfoTime[5]=0.0f; InfoTime[8]=0.0f; InfoTime[11]=0.0f;
			InfoTime[0]=10; InfoTime[3]=10; InfoTime[6]=110; InfoTime[9]=110;
			InfoTime[4]=160+AODWT; InfoTime[7]=160+AODWT;
		}

		TimeInfo.setVertices(InfoTime);
		TimeInfo.SetupImage();TimeInfo.SetupTriangle();
		
		
		// A 12 px centre marker around x 360, or 640 in landscape.
		float[] PTimeBarTRACK2={
				354, 253+AODweight, 0.0f,
				354, 230+AODweight, 0.0f,
				366, 230+AODweight, 0.0f,
				366, 253+AODweight, 0.0f,
		};
		if(orientn!=1){
			PTimeBarTRACK2[1]=243+AODWT; PTimeBarTRACK2[10]=243+AODWT;
			PTimeBarTRACK2[2]=0.0f; PTimeBarTRACK2[5]=0.0f; PTimeBarTRACK2[8]=0.0f; PTimeBarTRACK2[11]=0.0f;
			PTimeBarTRACK2[0]=634; PTimeBarTRACK2[3]=634; PTimeBarTRACK2[6]=646; PTimeBarTRACK2[9]=646;
			PTimeBarTRACK2[4]=220+AODWT; PTimeBarTRACK2[7]=220+AODWT;
		}

		TimeBarCenter.setVertices(PTimeBarTRACK2);
		TimeBarCenter.SetupImage();TimeBarCenter.SetupTriangle();
	}

float FULLW;
}
