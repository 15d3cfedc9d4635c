package com.torlalio.HELLCSAT;

import ralrodor.OpenGL.Mint;
import ralrodor.OpenGL.Rectangle;
import ralrodor.OpenGL.TextRenderer;

/**
 * End screen of the timer. Every element gets portrait coordinates first, and any orientn other
 * than 1 replaces them with a fixed landscape layout.
 */
public class TIMER2M {
	
	Mint mint;
	
	// 화면 폭. 짤림방지 자동 처리용
	float FULLW;

	// 반드시 있어야 하는 state 변수
	int state = 1;

	// TIMER 변수
	int set_sec = 0; 
	int set_number = 0; 
	int track_number = 1; 
	int track_flag1 = 2; 
	int set_track1_sec = 0; 

	// TIMER 회전
	int orientn = 1;

	// 광고 툴바 표시 여부
	boolean Adtb;

	// TIMER END 변수
	int T_time = 0; 
	int T_minute = 0; 
	boolean endTrig_back = false; 
	int passSec = 0; 

	// 불러온 타이머의 종료 시각
	int endH;
	int endM;

	// TIMER END image
	VerticesAttribute END_SHORT_V; 
	VerticesAttribute END_SHADETOP; 
	VerticesAttribute END_SHADEBOTTOM; 
	VerticesAttribute END_LINE_TOP1; 
	VerticesAttribute END_LINE_TOP2; 
	VerticesAttribute END_LINE_BOTTOM; 
	VerticesAttribute END_NUM_V; 
	VerticesAttribute END_SEC_V; 
	VerticesAttribute END_TIME_V; 
	VerticesAttribute END_CLOSE; 
	VerticesAttribute END_HIDEBOTTOM; 
	VerticesAttribute END_HIDETOP; 
	VerticesAttribute END_HWATCH;
	VerticesAttribute END_TITLE_V; 

	// TIMER END text
	TextRenderer END_SHORT; 
	TextRenderer END_NUM; 
	TextRenderer END_SEC; 
	TextRenderer END_TIME; 
	
	// 리스너
	Rectangle END_CLOSEBTN; 
	
	// 회전 복귀 여부
	boolean rotateTrig = false;
	
	
	// 단축 시간 문구 백업 (스크롤 시 다시 그리기용)
	private String passBackup = null;
	
	// END 화면 세팅
	public void end_set(){

		// 타이머 엔드용 에셋 로드
		Assets.LoadTimerEnd(mint);
		
		
		// 화면 폭에 따른 x 보정
		float Xd = -(720 - FULLW)/2f;
		
		// END - 1. 타이틀
		END_TITLE_V.setVertices(new float[]{75+5f+(720-FULLW)/2f,999f,0,
				75+5f+(720-FULLW)/2f,954f,0,
				343f+(720-FULLW)/2f,954f,0,
				343f+(720-FULLW)/2f,999f,0
		});

		// The landscape coordinates ignore FULLW; only the portrait layout is shifted for screen
		// width.
		if(this.orientn!=1){
			END_TITLE_V.setVertices(new float[]{80,600,0,
					80,555,0,
					343,555,0,
					343,600,0
			});
		}

		// Called after the landscape override so the final vertices are the ones used.
		END_TITLE_V.SetupImage();
		END_TITLE_V.SetupTriangle();
		
		// END - 2. 하단 그라디언트 배경
		END_SHADEBOTTOM.setVertices(new float[]{75-Xd,374,0,
				75-Xd,254,0,
				645+Xd,254,0,
				645+Xd,374,0
		});

		if(this.orientn!=1){
			END_SHADEBOTTOM.setVertices(new float[]{640,330,0,
					640,230,0,
					1280,230,0,
					1280,330,0
			});
		}

		END_SHADEBOTTOM.SetupImage();
		END_SHADEBOTTOM.SetupTriangle();
		END_SHADEBOTTOM.SetupTriangleC(new float[]{30f/255f, 29f/255f, 35f/255f, 0f, //LT
				30f/255f, 29f/255f, 35f/255f, 0.7f, //RT
				30f/255f, 29f/255f, 35f/255f, 0.7f, //RB
				30f/255f, 29f/255f, 35f/255f, 0f //LB
		});
		
		// END - 3. 상단 그라디언트 배경
		END_SHADETOP.setVertices(new float[]{75-Xd,1056,0,
				75-Xd,956,0,
				645+Xd,956,0,
				645+Xd,1056,0
		});

		if(this.orientn!=1){
			END_SHADETOP.setVertices(new float[]{640,650,0,
					640,600,0,
					1280,600,0,
					1280,650,0
			});
		}

		END_SHADETOP.SetupImage();
		END_SHADETOP.SetupTriangle();
		END_SHADETOP.SetupTriangleC(new float[]{30f/255f, 29f/255f, 35f/255f, 1f, //LT
				30f/255f, 29f/255f, 35f/255f, 0f, //RT
				30f/255f, 29f/255f, 35f/255f, 0f, //RB
				30f/255f, 29f/255f, 35f/255f, 1f //LB
		});
		
		// END - 3-1. 가림막
		END_HIDEBOTTOM.setVertices(new float[]{75-Xd,254,0,
				75-Xd,-700,0,
				645+Xd,-700,0,
				645+Xd,254,0
		});

		if(this.orientn!=1){
			END_HIDEBOTTOM.setVertices(new float[]{640,230,0,
					640,-500,0,
					1280,-500,0,
					1280,230,0
			});
		}

		END_HIDEBOTTOM.SetupImage();
		END_HIDEBOTTOM.SetupTriangle();

		END_HIDETOP.setVertices(new float[]{75-Xd,2550,0,
				75-Xd,1056,0,
				645+Xd,1056,0,
				645+Xd,2550,0
		});

		if(this.orientn!=1){
			END_HIDETOP.setVertices(new float[]{640,2000,0,
					640,650,0,
					1280,650,0,
					1280,2000,0
			});
		}

		END_HIDETOP.SetupImage();
		END_HIDETOP.SetupTriangle();
		
		// END - 4. 전체 문제 수
		END_NUM_V.setVertices(new float[]{80+2f+(720-FULLW)/2f,877,0,
				80+2f+(720-FULLW)/2f,777,0,
				720+82f+(720-FULLW)/2f,777,0,
				720+82f+(720-FULLW)/2f,877,0
		});

		if(this.orientn!=1){
			END_NUM_V.setVertices(new float[]{82,510,0,
					82,410,0,
					720+82,410,0,
					720+82,510,0
			});
		}

		END_NUM_V.SetupImage();
		END_NUM_V.SetupTriangle();
		
		// END - 6. 문제당 시간
		END_SEC_V.setVertices(new float[]{80+2f+(720-FULLW)/2f,823,0,
				80+2f+(720-FULLW)/2f,723,0,
				720+82f+(720-FULLW)/2f,723,0,
				720+82f+(720-FULLW)/2f,823,0
		});

		if(this.orientn!=1){
			END_SEC_V.setVertices(new float[]{82,460,0,
					82,360,0,
					720+82,360,0,
					720+82,460,0
			});
		}

		END_SEC_V.SetupImage();
		END_SEC_V.SetupTriangle();
		
		// END - 7. 종료 시각
		END_TIME_V.setVertices(new float[]{80+2f+(720-FULLW)/2f,304,0,
				80+2f+(720-FULLW)/2f,204,0,
				720+82f+(720-FULLW)/2f,204,0,
				720+82f+(720-FULLW)/2f,304,0
		});
		END_TIME_V.SetupImage();
		END_TIME_V.SetupTriangle();

		// END - 구분선 1
		END_LINE_TOP1.setVertices(new float[]{75-Xd,729,0,
				75-Xd,726,0,
				645+Xd,726,0,
				645+Xd,729,0
		});

		if(this.orientn!=1){
			END_LINE_TOP1.setVertices(new float[]{75,380,0,
					75,377,0,
					640,377,0,
					640,380,0
			});
		}

		END_LINE_TOP1.SetupImage();
		END_LINE_TOP1.SetupTriangle();


		// END - 구분선 2
		END_LINE_TOP2.setVertices(new float[]{75,607,0,
				75,604,0,
				645,604,0,
				645,607,0
		});
		if(this.orientn!=1){
			END_LINE_TOP2.setVertices(new float[]{75,260,0,
					75,257,0,
					645,257,0,
					645,260,0
			});
		}
		END_LINE_TOP2.SetupImage();
		END_LINE_TOP2.SetupTriangle();
		
		// END - 구분선 3
		END_LINE_BOTTOM.setVertices(new float[]{75-Xd,254,0,
				75-Xd,251,0,
				645+Xd,251,0,
				645+Xd,254,0
		});

		if(this.orientn!=1){
			END_LINE_BOTTOM.setVertices(new float[]{75,230,0,
					75,227,0,
					640,227,0,
					640,230,0
			});
		}

		END_LINE_BOTTOM.SetupImage();
		END_LINE_BOTTOM.SetupTriangle();
		
		// 시계 아이콘
		END_HWATCH.setVertices(new float[]{100+210,134,0,
				100+210,114,0,
				110+300,114,0,
				110+300,134,0
		});


		if(this.orientn!=1){
			END_HWATCH.setVertices(new float[]{150+440,150,0,
					150+440,130,0,
					150+540,130,0,
					150+540,150,0
			});
		}

		END_HWATCH.SetupImage();
		END_HWATCH.SetupTriangle();
		 
		// 닫기 아이콘
		END_CLOSE.setVertices(new float[]{75-Xd,1100,0,
				75-Xd,1052,0,
				75-Xd+48,1052,0,
				75-Xd+48,1100,0
		});
		
		if(this.orientn!=1){
			END_CLOSE.setVertices(new float[]{75,690,0,
					75,642,0,
					75+48,642,0,
					75+48,690,0
			});
		}

		END_CLOSE.SetupImage();
		END_CLOSE.SetupTriangle();
		
		// END - 16. 닫기 버튼 터치 영역
		END_CLOSEBTN = new Rectangle(72-Xd,1050,52,52);

		if(this.orientn!=1){
			END_CLOSEBTN=null;
			END_CLOSEBTN = new Rectangle(72,642,52,52);
		}

		// END - 9. 보라색(단축 시간) 문구
		END_SHORT_V.setVertices(new float[]{240,680,0,
				240,657,0,
				480,657,0,
				480,680,0
		});

		if(this.orientn!=1){
			END_SHORT_V.setVertices(new float[]{240,330,0,
					240,307,0,
					480,307,0,
					480,330,0
			});
		}

		END_SHORT_V.SetupImage();
		END_SHORT_V.SetupTriangle();
		
		// END - 10. 전체 시간 계산. 투트랙이면 두 구간을 합산
		int Sec, Min, minutest, secondst;
		boolean track2 = false;
		if(this.track_number==2) {
			// For two tracks, the first track_flag1-1 questions take set_sec each and the rest
			// take set_track1_sec. With 10 questions, track_flag1 4, 60 s and 30 s, the total is
			// 3*60 + 7*30 = 390 s, giving 6 min 30 s.
			Sec = (this.track_flag1-1)*this.set_sec + (this.set_number - (this.track_flag1-1))*this.set_track1_sec;
			Min = (int)(Sec/60);
			Sec = Sec - Min*60;
			track2 = true;
		} else {
			// With 5 questions at 90 s, the total is 450 s, giving 7 min 30 s.
			Sec = this.set_number*this.set_sec;
			Min = (int)(Sec/60);
			Sec = Sec - Min*60;
		}
		
		String Sex;
		// The seconds part is left out when it is zero.
		if(Sec>0) {
			Sex = Min+"\ubd84 "+Sec+"\ucd08";
		} else {
			Sex = Min+"\ubd84";
		}
		// A copy is taken before the two-track suffix so the shortened-time text shows the bare
		// total.
		String justSEx = Sex;
		if(track2) {
			Sex+=" \ud22c\ud2b8\ub799";
		}

		// If track_number is neither 1 nor 2, all four parts stay a single space.
		String SexA = " ";
		String SexB = " ";
		String SexC = " ";
		String SexD = " ";

		if(track_number == 1) {
			minutest=(int)(set_sec/60);
			secondst=set_sec-(minutest*60);
			// Seconds are zero-padded, so 65 s prints as 1:05.
			if(secondst<10)
				SexA = Integer.toString(minutest)+":0"+Integer.toString(secondst);
			else
				SexA = Integer.toString(minutest)+":"+Integer.toString(secondst);
			SexB = " " + Integer.toString(set_number) + "\ubb38\uc81c";
		} else if(track_number == 2) {
			minutest = (int)(set_sec/60);
			secondst = set_sec-(minutest*60);
			int minutest2 = (int)(set_track1_sec/60);
			int secondst2 = set_track1_sec-(minutest2*60);
			if(secondst<10)
				SexA = Integer.toString(minutest)+":0"+Integer.toString(secondst);
			else
				SexA = Integer.toString(minutest)+":"+Integer.toString(secondst);
			SexB = " " + Integer.toString((track_flag1 - 1)) + "\ubb38\uc81c > ";
			if(secondst2<10)
				SexC = Integer.toString(minutest2)+":0"+Integer.toString(secondst2);
			else
				SexC = Integer.toString(minutest2)+":"+Integer.toString(secondst2);
			SexD = " " + Integer.toString((set_number -(track_flag1 - 1))) + "\ubb38\uc81c";
		}

		END_NUM.newText("\ucd1d "+ Integer.toString(this.set_number) +"\ubb38\uc81c, " +Sex, 30, 255,255,255, false,720, 100);
		END_SEC.newTextColor4(SexA, SexB, SexC, SexD, 30, 95,227,255 , 255,255,255 ,255,239,205,88 ,255,255,255,false, 720, 100);
		END_TIME.newText((T_time+"\uc2dc "+T_minute+"\ubd84 \uc885\ub8cc."), 30, 255,255,255, false,720, 100);

		// Anchored by the measured text width, so this must run after END_TIME.newText.
		if(this.orientn!=1){
			END_TIME_V.setVertices(new float[]{637f-END_TIME.mywidth,270,0,
					637f-END_TIME.mywidth,170,0,
					1357f-END_TIME.mywidth,170,0,
					1357f-END_TIME.mywidth,270,0
			});
			END_TIME_V.SetupImage();
			END_TIME_V.SetupTriangle();
		}


		// passBackup keeps this text so updateENDScroll can redraw it at a smaller size. A passSec
		// of 125 gives 2 min 5 s.
		if(this.passSec!=0){
			int passM = (int)(passSec/60f);
			int passS = passSec - (passM*60);
			passBackup= "\ucd1d "+justSEx+" \uc911  \uc57d "+passM+"\ubd84 "+passS+"\ucd08 \ub2e8\ucd95";
			END_SHORT.newText(passBackup, 30, 169,112,239, true, 720, 100);
		     
			END_SHORT_V.setVertices(new float[]{120-9,697,0,
					120-9,597,0,
					840-9,597,0,
					840-9,697,0
			});

			if(this.orientn!=1){
				END_SHORT_V.setVertices(new float[]{120-9,350,0,
						120-9,250,0,
						840-9,250,0,
						840-9,350,0
				});
			}

			END_SHORT_V.SetupImage();
			END_SHORT_V.SetupTriangle();

			
		} else if(endTrig_back == false) {
			// 단축된 시간이 없으면 구분선 위치를 옮긴다
			END_LINE_TOP2.setVertices(new float[]{75,684,0,
					75,681,0,
					645,681,0,
					645,684,0
			});
			if(this.orientn!=1){
				END_LINE_TOP2.setVertices(new float[]{75,260,0,
						75,257,0,
						645,257,0,
						645,260,0
				});
			}
			END_LINE_TOP2.SetupImage();
			END_LINE_TOP2.SetupTriangle();
		}

		// 불러온 타이머면 저장된 종료 시각을 사용
		if(endTrig_back == true) {
			END_TIME.newTextRe(Integer.toString(endH) + "\uc2dc " + Integer.toString(endM) + "\ubd84 \uc885\ub8cc.", 30, 255, 255, 255, false, 720, 100);
			this.passSec = -1;
		}

		// Single-track timers pass 0 instead of the split index.
		int track111 = this.track_flag1;
		if(this.track_number == 1) {
			track111=0;
		}

		boolean tof = false;
		if(this.orientn != 1)
			tof=true;
		TIMERdata.bakeTexture(track111, this.set_sec, this.set_track1_sec, tof);
		
	}
	
    // END 스크롤 함수
    public void updateENDScroll() {
         // Clamped to the range -30..totalHeight-300. The first check is covered by the second.
         float scr = TIMERdata.scroll+ TIMERdata.scrolla;

         if(scr>TIMERdata.totalHeight)
              scr=TIMERdata.totalHeight;

         if(scr>TIMERdata.totalHeight - 300) {
        	 scr=TIMERdata.totalHeight - 300; // 스크롤범위제한
         } else if(scr < -30) {
        	 scr = -30; // 스크롤범위제한
         }
         
         // print is scr-10, kept within 0..390, so scr 200 gives 190.
         float print = 0;
         
         if(scr>10) {
        	 print = (scr-10);
         }
         
         if(print>390) {
        	 print = 390;
         }
         
         // In landscape the font shrinks past 290, down to 30-0.04*100 = 26 at the 390 cap.
         if(print>290 && this.orientn!=1){
        	 END_SHORT.newTextRe(passBackup, (int)(30-0.04f*(print-290)), 169,112,239, true, 720, 100);
         }

         float print2 = 0;
         
         // The title moves at about half the scroll rate. It reaches the 142 cap near scr 410,
         // since (410-120)*0.48966 is about 142.
         if(scr>120) {
        	 print2 = (scr-120)*0.48966f;
         }
         if(print2>142) {
        	 print2 = 142;
         }
         
         // Only the portrait layout moves vertices while scrolling.
         if(this.orientn==1){
        	 END_SHORT_V.setVertices(new float[]{120-9,697+print,0,
        			 120-9,597+print,0,
        			 840-9,597+print,0,
        			 840-9,697+print,0
        	 });
        	 END_SHORT_V.SetupImage();
        	 END_SHORT_V.SetupTriangle();
             END_TITLE_V.setVertices(new float[]{75+5f+(720-FULLW)/2f,999f+print2,0,
            		 75+5f+(720-FULLW)/2f,954f+print2,0,
             		343f+(720-FULLW)/2f,954f+print2,0,
             		343f+(720-FULLW)/2f,999f+print2,0
             });
             END_TITLE_V.SetupImage();
             END_TITLE_V.SetupTriangle();
         }
    }
    
	// 종료 화면에서 돌아가기
	public void endbackbygeneum() {
		mint.PowerM(2);

		// state goes back to 1 before reset(), and the orientation is restored afterwards.
		this.state=1;
		this.reset();


		// 회전복귀
		if(this.orientn!=1){
			mint.ShowHideWeb(808);
			this.orientn = 1;
			this.setOrient(1);
			this.rotateTrig = true;
			
			if(this.orientn==1){
				if(this.Adtb)
					mint.ShowHideWeb(110);
				else
					mint.ShowHideWeb(109);
			} else {
				if(this.Adtb)
					mint.ShowHideWeb(112);
				else
					mint.ShowHideWeb(111);
			}

		}  else {
			if(this.Adtb)
				mint.ShowHideWeb(110);
			else
				mint.ShowHideWeb(109);
		}
	}
	
}
