package com.torlalio.HELLCSAT;

import ralrodor.OpenGL.Rectangle;
import ralrodor.OpenGL.TextRenderer;

// Editor settings screen: rebuilds the text, timer and track graphics for each editor setting mode.
public class TIMER2M {
	public TextRenderer MText; 
	VerticesAttribute TEST_TEXTT; 
	public TextRenderer NumberText;
	VerticesAttribute TEST2_TEXTT; 
	int set_sec=0;
	int set_number=0;
	TextRenderer E_NUMTIME; VerticesAttribute E_P_TOP; 
	TextRenderer E_des; VerticesAttribute E_P_des;
	
	TextRenderer E_2TRACK; Rectangle R_2T_DRAG;
	TextRenderer TEXT_2_TRACK1; TextRenderer TEXT_2_TRACK2;
	VerticesAttribute E_2_BAR; VerticesAttribute E_2_BAR_COLOR; VerticesAttribute E_2_ADJUST; VerticesAttribute E_2_TRACK1; VerticesAttribute E_2_TRACK2; 
	/**
	 * Question number at which the second track starts; it is the numerator of the bar split.
	 */
	int track_flag1=2;
	int set_track1_sec=0;
	Rectangle E_MINSEC;
	boolean isMinSelected=true;
	
	int tempSet=0;
	/**
	 * Rebuilds text and quads for one editor mode; a types value matching no branch changes
	 * nothing. In every branch a text is regenerated before the quads that read its mywidth, so
	 * swapping that order would size quads from the previous text.
	 */
	public void editorset(int types){
		if(types==1){
			String numt=Integer.toString(set_number); 
			E_NUMTIME.newTextColor3Re("총 ",numt,"문제", 72,255,255,255,58,233,119,255,255,255, false,720,250);
			E_des.newTextRe("문제 개수를 설정합니다",20,231,231,231, false,720,100);

			E_P_TOP.setVertices(new float[] {-E_NUMTIME.mywidth/2.0f+360.0f, 778.0f, 0.0f,
				-E_NUMTIME.mywidth/2.0f+360.0f, 528.0f, 0.0f,
				-E_NUMTIME.mywidth/2.0f+360.0f+720.0f, 528.0f, 0.0f, 
				-E_NUMTIME.mywidth/2.0f+360.0f+720.0f, 778.0f, 0.0f, });	
			
			E_P_TOP.SetupImage();
			E_P_TOP.SetupTriangle();
				
			E_P_des.setVertices(new float[] {-E_des.mywidth/2.0f+360, 660.0f, 0.0f,
					-E_des.mywidth/2.0f+360, 560.0f, 0.0f,
					-E_des.mywidth/2.0f+360+720, 560.0f, 0.0f, 
					-E_des.mywidth/2.0f+360+720, 660.0f, 0.0f, });	
			
			E_P_des.SetupImage();
			E_P_des.SetupTriangle();
			
		}
		if(types==20){
			// Whole minutes and leftover seconds; set_sec=125 gives 2 and 5.
			int min=set_sec/60; int sec=set_sec-min*60;

			E_2TRACK.newTextRe("2TRACK 켜기",24,44,123,255,true,150,100);

			E_des.newTextRe("문제당 잴 시간을 설정합니다",20,231,231,231, false,720,100);

			// isMinSelected picks which number, minutes or seconds, gets the highlight colour; the
			// other stays white.
			if(isMinSelected==true){
				E_NUMTIME.newTextColor4Re( Integer.toString(min),"분 ", Integer.toString(sec),"초", 72,58,233,119,255,255,255, 255,255,255,255,255,255, false,720,250);
			}else{
				E_NUMTIME.newTextColor4Re( Integer.toString(min),"분 ", Integer.toString(sec),"초", 72,255,255,255,255,255,255, 58,233,119,255,255,255, false,720,250);
			}
				
			E_P_des.setVertices(new float[] { -E_des.mywidth/2.0f+360, 660.0f, 0.0f,
					-E_des.mywidth/2.0f+360, 560.0f, 0.0f,
					-E_des.mywidth/2.0f+360+720, 560.0f, 0.0f, 
					-E_des.mywidth/2.0f+360+720, 660.0f, 0.0f, });	
			
			E_P_des.SetupImage();
			E_P_des.SetupTriangle();

		
			E_P_TOP.setVertices(new float[] { -E_NUMTIME.mywidth/2.0f+360, 778.0f, 0.0f,
					-E_NUMTIME.mywidth/2.0f+360, 528.0f, 0.0f,
					-E_NUMTIME.mywidth/2.0f+360+720, 528.0f, 0.0f, 
					-E_NUMTIME.mywidth/2.0f+360+720, 778.0f, 0.0f, });
			
			E_P_TOP.SetupImage();
			E_P_TOP.SetupTriangle();
		
			E_MINSEC=null;
			// The hit rectangle for the minute/second field is rebuilt from the text width just
			// regenerated, so it follows the digit count.
			E_MINSEC=new Rectangle(-E_NUMTIME.mywidth/2.0f+360,700.0f, E_NUMTIME.mywidth,78.0f);
			
		}
		
		
		// Refreshes only the time text, its panel and the hit rectangle; the description stays as
		// types 20 left it.
		if( types==2){
			int min=set_sec/60; int sec=set_sec-min*60;
			
			
			
			if(isMinSelected==true){
				E_NUMTIME.newTextColor4Re( Integer.toString(min),"분 ", Integer.toString(sec),"초", 72,58,233,119,255,255,255, 255,255,255,255,255,255, false,720,250);
			}else{
				E_NUMTIME.newTextColor4Re( Integer.toString(min),"분 ", Integer.toString(sec),"초", 72,255,255,255,255,255,255, 58,233,119,255,255,255, false,720,250);
			}
			
			
			E_P_TOP.setVertices(new float[] {-E_NUMTIME.mywidth/2.0f+360, 778.0f, 0.0f,
					-E_NUMTIME.mywidth/2.0f+360, 528.0f, 0.0f,
					-E_NUMTIME.mywidth/2.0f+360+720, 528.0f, 0.0f, 
					-E_NUMTIME.mywidth/2.0f+360+720, 778.0f, 0.0f, });	
			
			E_P_TOP.SetupImage();
			E_P_TOP.SetupTriangle();
			
			E_MINSEC=null;
			E_MINSEC=new Rectangle(-E_NUMTIME.mywidth/2.0f+360,700.0f, E_NUMTIME.mywidth,78.0f);
		}

		if(types==30){
			E_des.newTextRe("투 트랙 설정됨, "+track_flag1+"번째에서 변경" ,18,255,255,255, false,720,100);
			E_NUMTIME.newTextRe( "총 "+set_number+"문제",36,255,255,255, false,720,200);
			
			E_2TRACK.newText("2TRACK 끔",24,44,123,255,true,150,100);
			TEXT_2_TRACK1.newText("1",27,27,135,235,true,300,100);
			TEXT_2_TRACK2.newText(Integer.toString(track_flag1),27,217,182,20,true,300,100);
			
			E_P_TOP.setVertices(new float[] {-E_NUMTIME.mywidth/2.0f+360, 820.0f, 0.0f,
					-E_NUMTIME.mywidth/2.0f+360, 620.0f, 0.0f,
					-E_NUMTIME.mywidth/2.0f+360+720, 620.0f, 0.0f, 
					-E_NUMTIME.mywidth/2.0f+360+720, 820.0f, 0.0f, });	
			
			E_P_TOP.SetupImage();
			E_P_TOP.SetupTriangle();
			
			E_P_des.setVertices(new float[] { -E_des.mywidth/2.0f+360, 775.0f, 0.0f,
					-E_des.mywidth/2.0f+360, 675.0f, 0.0f,
					-E_des.mywidth/2.0f+360+720, 675.0f, 0.0f, 
					-E_des.mywidth/2.0f+360+720, 775.0f, 0.0f, });	
			
			E_P_des.SetupImage();
			E_P_des.SetupTriangle();
			
			// Split fraction of the two-track bar: track_flag1/(set_number+1). The +1 keeps the
			// divisor nonzero when set_number is 0. Example: set_number=9, track_flag1=5 gives
			// 0.5, so the split sits 225 of the 450 units along the bar.
			float xtdt=((float)track_flag1/(float)(set_number+1));
			
			float xtxt=450*xtdt;
			float xtpls=xtxt;
			// Past 400 of the 450 units, the second-track label is pulled left by 100 minus its
			// own width. A wider label is pulled back less.
			if(xtxt>400){xtpls=xtpls-(100-TEXT_2_TRACK2.mywidth);}
						
			E_2_BAR.setVertices(new float[] { 135.0f, 695.0f, 0.0f,
					135.0f, 680.0f, 0.0f,
					135.0f+xtxt, 680.0f, 0.0f, 
					135.0f+xtxt, 695.0f, 0.0f, });	
			
			E_2_BAR.SetupImage();
			E_2_BAR.SetupTriangle();
			// The left bar and the coloured right bar share the texture split at the same fraction
			// xtdt, so the two images meet where the geometry meets.
			E_2_BAR.SetAtlasImage(0.0f, 0.0f, xtdt, 1.0f);
				
			E_2_BAR_COLOR.setVertices(new float[] { 135.0f+xtxt, 695.0f, 0.0f,
					135.0f+xtxt, 680.0f, 0.0f,
					135.0f+450, 680.0f, 0.0f, 
					135.0f+450, 695.0f, 0.0f, });	
			
			E_2_BAR_COLOR.SetupImage();
			E_2_BAR_COLOR.SetupTriangle();
			E_2_BAR_COLOR.SetAtlasImage(xtdt, 0.0f, 1.0f, 1.0f);

			
			
			E_2_ADJUST.setVertices(new float[] { 135.0f+xtxt-50, 737.0f, 0.0f,
					135.0f+xtxt-50, 637.0f, 0.0f,
					135.0f+xtxt+50, 637.0f, 0.0f, 
					135.0f+xtxt+50, 737.0f, 0.0f, });	
			
			E_2_ADJUST.SetupImage();
			E_2_ADJUST.SetupTriangle();
		
			R_2T_DRAG=null;
			// The drag hit area is the same 100x100 square as the E_2_ADJUST handle, centred on
			// the split at 135+xtxt. It must be rebuilt whenever xtxt changes.
			R_2T_DRAG=new Rectangle(135.0f+xtxt-50,637.0f, 100.0f,100.0f);

			E_2_TRACK1.setVertices(new float[] { 150.0f, 670.0f, 0.0f,
					150.0f, 570.0f, 0.0f,
					150.0f+300, 570.0f, 0.0f, 
					150.0f+300, 670.0f, 0.0f, });	
			
			E_2_TRACK1.SetupImage();
			E_2_TRACK1.SetupTriangle();

			
			E_2_TRACK2.setVertices(new float[] { 150.0f+xtpls, 670.0f, 0.0f,
					150.0f+xtpls, 570.0f, 0.0f,
					150.0f+300+xtpls, 570.0f, 0.0f, 
					150.0f+300+xtpls, 670.0f, 0.0f, });	
			
			E_2_TRACK2.SetupImage();
			E_2_TRACK2.SetupTriangle();

			
			
		}
		// Same layout as types 30 but only the parts that move with track_flag1; the count text,
		// panel and track-1 label are left as they were.
		if(types==3){
			E_des.newTextRe("투 트랙 설정됨, "+track_flag1+"번째에서 변경" ,18,255,255,255, false,720,100);
			TEXT_2_TRACK2.newTextRe(Integer.toString(track_flag1),27,217,182,20,true,300,100);
			
			E_P_des.setVertices(new float[] { -E_des.mywidth/2.0f+360, 775.0f, 0.0f,
					-E_des.mywidth/2.0f+360, 675.0f, 0.0f,
					-E_des.mywidth/2.0f+360+720, 675.0f, 0.0f, 
					-E_des.mywidth/2.0f+360+720, 775.0f, 0.0f, });	
			
			E_P_des.SetupImage();
			E_P_des.SetupTriangle();
			
			float xtdt=((float)track_flag1/(float)(set_number+1));
			
			float xtxt=450*xtdt;
			float xtpls=xtxt;
			if(xtxt>400){xtpls=xtpls-(100-TEXT_2_TRACK2.mywidth);}
						
			E_2_BAR.setVertices(new float[] { 135.0f, 695.0f, 0.0f,
					135.0f, 680.0f, 0.0f,
					135.0f+xtxt, 680.0f, 0.0f, 
					135.0f+xtxt, 695.0f, 0.0f, });	
			
			E_2_BAR.SetupImage();
			E_2_BAR.SetupTriangle();
			E_2_BAR.SetAtlasImage(0.0f, 0.0f, xtdt, 1.0f);
				
			E_2_BAR_COLOR.setVertices(new float[] { 135.0f+xtxt, 695.0f, 0.0f,
					135.0f+xtxt, 680.0f, 0.0f,
					135.0f+450, 680.0f, 0.0f, 
					135.0f+450, 695.0f, 0.0f, });	
			
			E_2_BAR_COLOR.SetupImage();
			E_2_BAR_COLOR.SetupTriangle();
			E_2_BAR_COLOR.SetAtlasImage(xtdt, 0.0f, 1.0f, 1.0f);
			
			E_2_ADJUST.setVertices(new float[] { 135.0f+xtxt-50, 737.0f, 0.0f,
					135.0f+xtxt-50, 637.0f, 0.0f,
					135.0f+xtxt+50, 637.0f, 0.0f, 
					135.0f+xtxt+50, 737.0f, 0.0f, });	
			
			E_2_ADJUST.SetupImage();
			E_2_ADJUST.SetupTriangle();
		
			R_2T_DRAG=null;
			R_2T_DRAG=new Rectangle(135.0f+xtxt-50,637.0f, 100.0f,100.0f);

			E_2_TRACK1.setVertices(new float[] { 150.0f, 670.0f, 0.0f,
					150.0f, 570.0f, 0.0f,
					150.0f+300, 570.0f, 0.0f, 
					150.0f+300, 670.0f, 0.0f, });	
			
			E_2_TRACK1.SetupImage();
			E_2_TRACK1.SetupTriangle();

			
			E_2_TRACK2.setVertices(new float[] { 150.0f+xtpls, 670.0f, 0.0f,
					150.0f+xtpls, 570.0f, 0.0f,
					150.0f+300+xtpls, 570.0f, 0.0f, 
					150.0f+300+xtpls, 670.0f, 0.0f, });	
			
			E_2_TRACK2.SetupImage();
			E_2_TRACK2.SetupTriangle();
		}
		
		if(types==40){
			int min=set_sec/60; int sec=set_sec-min*60;
			
			
			E_des.newTextRe("총 "+set_number+"문제 초반 "+min+"분 "+sec+"초, "+track_flag1+"번째에서 아래로 변경",18,255,255,255, false,720,100);	
			
			// min and sec are reused here for the second-track time, so the description above must
			// be built before this line.
			min=set_track1_sec/60; sec=set_track1_sec-min*60;
			
			
			E_NUMTIME.newTextRe( min+"분 "+sec+"초",60,227,196,47, false,720,200);	
			
			if(isMinSelected==true){
				E_NUMTIME.newTextColor4Re( Integer.toString(min),"분 ", Integer.toString(sec),"초", 60,58,233,119,227,196,47, 227,196,47,227,196,47, false,720,200);	
			}else{
				E_NUMTIME.newTextColor4Re( Integer.toString(min),"분 ", Integer.toString(sec),"초", 60,227,196,47,227,196,47, 58,233,119,227,196,47, false,720,200);	
			}
			float xtdt=((float)track_flag1/(float)(set_number+1));
			// 2TRACK bar width is at most 450
			float xtxt=450*xtdt;
			// Switches back to set_sec so the track-1 label shows the first-track time, not
			// set_track1_sec.
			min=set_sec/60; sec=set_sec-min*60;
			TEXT_2_TRACK1.newTextRe(min+"분 "+sec+"초 >>",24,61,63,68, true,360,100);			
			
			E_P_des.setVertices(new float[] { -E_des.mywidth/2.0f+360, 833.0f, 0.0f,
					-E_des.mywidth/2.0f+360, 733.0f, 0.0f,
					-E_des.mywidth/2.0f+360+720, 733.0f, 0.0f, 
					-E_des.mywidth/2.0f+360+720, 833.0f, 0.0f, });	
			
			E_P_des.SetupImage();
			E_P_des.SetupTriangle();
			
			
			E_P_TOP.setVertices(new float[] { -E_NUMTIME.mywidth/2.0f+360, 780.0f, 0.0f,
					-E_NUMTIME.mywidth/2.0f+360, 580.0f, 0.0f,
					-E_NUMTIME.mywidth/2.0f+360+720, 580.0f, 0.0f, 
					-E_NUMTIME.mywidth/2.0f+360+720, 780.0f, 0.0f, });	
			
			E_P_TOP.SetupImage();
			E_P_TOP.SetupTriangle();

			E_2_BAR.setVertices(new float[] { 135.0f, 695.0f, 0.0f,
					135.0f, 680.0f, 0.0f,
					135.0f+xtxt, 680.0f, 0.0f, 
					135.0f+xtxt, 695.0f, 0.0f, });	
					
			E_2_BAR.SetupImage();
			E_2_BAR.SetupTriangle();
			E_2_BAR.SetAtlasImage(0.0f, 0.0f, xtdt, 1.0f);
					
			E_2_BAR_COLOR.setVertices(new float[] { 135.0f+xtxt, 695.0f, 0.0f,
					135.0f+xtxt, 680.0f, 0.0f,
					135.0f+450, 680.0f, 0.0f, 
					135.0f+450, 695.0f, 0.0f, });	
					
			E_2_BAR_COLOR.SetupImage();
			E_2_BAR_COLOR.SetupTriangle();
			E_2_BAR_COLOR.SetAtlasImage(xtdt, 0.0f, 1.0f, 1.0f);
					
			// keep the label from running past the left edge of the bar
			if(xtxt<TEXT_2_TRACK1.mywidth){xtxt=TEXT_2_TRACK1.mywidth;}
			// The label's right edge is placed at the bar split (135+xtxt). The clamp above keeps
			// its left edge at 135 or more. Example: xtxt=50 and label width 120 make xtxt 120, so
			// the label spans 135 to 255.
			E_2_TRACK1.setVertices(new float[] { 135.0f+xtxt-TEXT_2_TRACK1.mywidth, 673.0f, 0.0f,
					135.0f+xtxt-TEXT_2_TRACK1.mywidth, 573.0f, 0.0f,
					135.0f+360+xtxt-TEXT_2_TRACK1.mywidth, 573.0f, 0.0f, 
					135.0f+360+xtxt-TEXT_2_TRACK1.mywidth, 673.0f, 0.0f, });	
					
			E_2_TRACK1.SetupImage();
			E_2_TRACK1.SetupTriangle();
			
		}
		// Only the second-track time and its panel are refreshed here.
		if(types==4){
			

			int min=set_track1_sec/60; int sec=set_track1_sec-min*60;
			
			
			
			if(isMinSelected==true){
				E_NUMTIME.newTextColor4Re( Integer.toString(min),"분 ", Integer.toString(sec),"초", 60,58,233,119,227,196,47, 227,196,47,227,196,47, false,720,200);	
			}else{
				E_NUMTIME.newTextColor4Re( Integer.toString(min),"분 ", Integer.toString(sec),"초", 60,227,196,47,227,196,47, 58,233,119,227,196,47, false,720,200);	
				
			}
			
			
			E_P_TOP.setVertices(new float[] { -E_NUMTIME.mywidth/2.0f+360, 780.0f, 0.0f,
					-E_NUMTIME.mywidth/2.0f+360, 580.0f, 0.0f,
					-E_NUMTIME.mywidth/2.0f+360+720, 580.0f, 0.0f, 
					-E_NUMTIME.mywidth/2.0f+360+720, 780.0f, 0.0f, });	
			
			E_P_TOP.SetupImage();
			E_P_TOP.SetupTriangle();
			
		}
		
		if(types==10){
			int min=set_sec/60; int sec=set_sec-min*60;
		

			// Seconds are zero-padded to two digits, so 65 seconds shows as "1:05".
			String sextring="";
			if(sec<10){
				sextring="0"+Integer.toString(sec);
			}else{
				sextring=Integer.toString(sec);
			}
			MText.newTextRe(Integer.toString(min)+":"+sextring,120,230,230,230, false,720,300);			
			NumberText.newTextRe( Integer.toString(set_number)+"문제" ,28,230,230,230, false,720,150);



			
			// The 720-wide quad matches the 720 width given to the renderer and is shifted left by
			// half the measured text width.
			TEST_TEXTT.setVertices(new float[] { -MText.mywidth/2f-2f+360f, 800f, 0f, // "1-TOP"
					-MText.mywidth/2f-2f+360f, 800-300f, 0f,	// "2-BOTTOM"
					-MText.mywidth/2f-2f+360f+720f, 800-300f, 0f, // "3-BOTTOM"
					-MText.mywidth/2f-2f+360f+720f, 800f, 0f, });	
			

			TEST_TEXTT.SetupImage();
			TEST_TEXTT.SetupTriangle();
			
			// The quad's left edge moves right by half MText's width and left by NumberText's full
			// width. This ties the count text's end to the big time text, so it follows changes in
			// either width.
			TEST2_TEXTT.setVertices(new float[] { 355f+MText.mywidth/2f-NumberText.mywidth-2f, 692f, 0f, // "1-TOP"
					355f+MText.mywidth/2f-NumberText.mywidth-2f, 692f-150f, 0f,	// "2-BOTTOM"
					1075f+MText.mywidth/2f-NumberText.mywidth-2f, 692f-150f, 0f, // "3-BOTTOM"
					1075f+MText.mywidth/2f-NumberText.mywidth-2f, 692f, 0f, });	
			
			

			TEST2_TEXTT.SetupImage();
			TEST2_TEXTT.SetupTriangle();
			

			E_2TRACK.newTextRe("2TRACK 켜기",24,44,123,255,true,150,100);


		}else if(types==12){//2track on
			
			int min=set_sec/60; int sec=set_sec-min*60;
			

			// Second-track time, split the same way as set_sec.
			int min2=set_track1_sec/60; int sec2=set_track1_sec-min2*60;
			

			String sextring="";
			if(sec<10){
				sextring="0"+Integer.toString(sec);
			}else{
				sextring=Integer.toString(sec);
			}
			String sex2tring="";
			if(sec2<10){
				sex2tring="0"+Integer.toString(sec2);
			}else{
				sex2tring=Integer.toString(sec2);
			}
			
			MText.newTextRe(Integer.toString(min)+":"+sextring,120,230,230,230, false,720,300);	
			MText.setResizeTrig(600);
			// Two-line caption: the total count, then the question number where the time changes
			// and the new time.
			NumberText.newTextRe2Line( "총 "+Integer.toString(set_number)+"문제.",
					Integer.toString(track_flag1)+"번째에서 "+Integer.toString(min2)+":"+sex2tring+" 으로 변경" ,25,230,230,230, false,720,150);

			
			TEST_TEXTT.setVertices(new float[] { -MText.mywidth/2f-2f+360f, 800f, 0f, // "1-TOP"
					-MText.mywidth/2f-2f+360f, 800-300f, 0f,	// "2-BOTTOM"
					-MText.mywidth/2f-2f+360f+720f, 800-300f, 0f, // "3-BOTTOM"
					-MText.mywidth/2f-2f+360f+720f, 800f, 0f, });	
			

			TEST_TEXTT.SetupImage();
			TEST_TEXTT.SetupTriangle();
			
			TEST2_TEXTT.setVertices(new float[] { 355f+MText.mywidth/2f-NumberText.mywidth-2f, 692f, 0f, // "1-TOP"
					355f+MText.mywidth/2f-NumberText.mywidth-2f, 692f-150f, 0f,	// "2-BOTTOM"
					1075f+MText.mywidth/2f-NumberText.mywidth-2f, 692f-150f, 0f, // "3-BOTTOM"
					1075f+MText.mywidth/2f-NumberText.mywidth-2f, 692f, 0f, });	
			
		

			TEST2_TEXTT.SetupImage();
			TEST2_TEXTT.SetupTriangle();
			

			E_2TRACK.newTextRe("2TRACK 켜기",24,44,123,255,true,150,100);

							
			
			
		}else if(types==11){
			int min=set_sec/60; int sec=set_sec-min*60;
		

			String sextring="";
			if(sec<10){
				sextring="0"+Integer.toString(sec);
			}else{
				sextring=Integer.toString(sec);
			}
			MText.newTextRe(Integer.toString(min)+"분",90,230,230,230, false,720,300);	

			// A tempSet outside 1 to 5 leaves a single space as the caption.
			String tplus=" ";
			if(tempSet==1){
				tplus="국어, 1시간 20분";
			}else if(tempSet==2){
				tplus="수학, 1시간 40분";
			}else if(tempSet==3){
				tplus="영어 듣기포함";
			}else if(tempSet==4){
				tplus="영어 듣기제외";
			}else if(tempSet==5){
				tplus="탐구";
			}
			NumberText.newTextRe( tplus ,28,230,230,230, false,720,150);

		
			TEST_TEXTT.setVertices(new float[] { -MText.mywidth/2f-2f+360f, 800f, 0f, // "1-TOP"
					-MText.mywidth/2f-2f+360f, 800-300f, 0f,	// "2-BOTTOM"
					-MText.mywidth/2f-2f+360f+720f, 800-300f, 0f, // "3-BOTTOM"
					-MText.mywidth/2f-2f+360f+720f, 800f, 0f, });	
			

			TEST_TEXTT.SetupImage();
			TEST_TEXTT.SetupTriangle();
			
			TEST2_TEXTT.setVertices(new float[] { 355f+MText.mywidth/2f-NumberText.mywidth-2f, 692f, 0f, // "1-TOP"
					355f+MText.mywidth/2f-NumberText.mywidth-2f, 692f-150f, 0f,	// "2-BOTTOM"
					1075f+MText.mywidth/2f-NumberText.mywidth-2f, 692f-150f, 0f, // "3-BOTTOM"
					1075f+MText.mywidth/2f-NumberText.mywidth-2f, 692f, 0f, });	
			
			

			TEST2_TEXTT.SetupImage();
			TEST2_TEXTT.SetupTriangle();
			
			
			

		}
	
	
	}

}
