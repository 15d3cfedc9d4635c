package com.torlalio.HELLCSAT;

import ralrodor.OpenGL.Rectangle;
import ralrodor.OpenGL.TextRenderer;

/**
 * Builds the text and quads for the timer setup screens. Each editorset mode rebuilds only the
 * pieces its screen shows, using the current field values.
 */
public class TIMER2MP {

	/**
	 * Time per question in seconds. Every mode splits it into minutes and seconds before display.
	 */
	int set_sec = 0;
	int set_number = 0;
	/**
	 * Question number where the second track starts. The bar ratio divides it by set_number + 1.
	 */
	int track_flag1 = 2;
	int set_track1_sec = 0;
	
	/**
	 * Chooses whether the minutes or the seconds number gets the green highlight in the time text.
	 */
	boolean isMinSelected = true;
	/**
	 * Preset index for mode 11. Only 1 to 5 have a label; any other value shows a single space.
	 */
	int tempSet = 0;
	
	TextRenderer E_des;
	TextRenderer E_NUMTIME;
	VerticesAttribute E_P_TOP; // 반투명 판 상단,
	VerticesAttribute E_P_des; // 반투명 판 버튼
		
	TextRenderer E_2TRACK; // 2트랙
	TextRenderer TEXT_2_TRACK1; // 트랙1 설정 텍스트
	TextRenderer TEXT_2_TRACK2; // 트랙2 설정 텍스트
	
	VerticesAttribute E_2_BAR;
	VerticesAttribute E_2_BAR_COLOR;
	VerticesAttribute E_2_ADJUST;
	VerticesAttribute E_2_TRACK1;
	VerticesAttribute E_2_TRACK2;
	Rectangle R_2T_DRAG;
		
	Rectangle E_MINSEC;
	
	public TextRenderer MText;
	public TextRenderer NumberText;
	VerticesAttribute TEST_TEXTT;
	VerticesAttribute TEST2_TEXTT;
	

	/**
	 * Mode picks which screen to rebuild. Modes 10, 12 and 11 form an else-if chain; the other
	 * modes are separate ifs, so one call runs at most one block.
	 */
	public void editorset(int mode) {
		
		// 설정한 장수 변경?
		if (mode == 1) 
		{
			String numt = Integer.toString(set_number);	
			
			E_NUMTIME.newTextColor3Re("총 ", numt, "문제", 72, 255, 255, 255, 58, 233, 119, 255, 255, 255, false, 720, 250);
			
			E_des.newTextRe("문제 개수를 설정합니다", 20, 231, 231, 231, false, 720, 100);
		
			// The panel is 720 wide, the same width passed to newTextRe. Its left edge moves left
			// by half the current text width, so it must be rebuilt after the text.
			E_P_TOP.setVertices(new float[] { 360 - E_NUMTIME.mywidth/2, 778, 0.0f, 360 - E_NUMTIME.mywidth/2, 528, 0.0f, 360 - E_NUMTIME.mywidth/2 + 720, 528, 0.0f, 360 - E_NUMTIME.mywidth/2 + 720, 778, 0.0f });
			E_P_TOP.SetupImage();
			E_P_TOP.SetupTriangle();

			E_P_des.setVertices(new float[] { 360 - E_des.mywidth/2, 660, 0.0f, 360 - E_des.mywidth/2, 560, 0.0f, 360 - E_des.mywidth/2 + 720, 560, 0.0f, 360 - E_des.mywidth/2 + 720, 660, 0.0f });
			E_P_des.SetupImage();
			E_P_des.SetupTriangle();
		
		}

		
	
		
		if (mode == 20) 
		{
			// Splits total seconds, e.g. set_sec 125 gives 2 minutes and 5 seconds.
			int minreal = set_sec/60;
			int secreal = set_sec-(minreal*60);
			E_2TRACK.newTextRe("2TRACK 켜기", 24, 44, 123, 255, true, 150, 100);
			E_des.newTextRe("문제당 잴 시간을 설정합니다", 20, 231, 231, 231, false, 720, 100);
				
			// The first colour triple passed to newTextColor4Re goes to the minutes string. The
			// green 58,233,119 moves between minutes and seconds with isMinSelected.
			if (isMinSelected)
			{
				E_NUMTIME.newTextColor4Re(Integer.toString(minreal) , "분 ", Integer.toString(secreal), "초", 72, 58, 233, 119, 255, 255, 255, 255 ,255 , 255, 255, 255, 255, false, 720, 250);
			}
			else
			{
				E_NUMTIME.newTextColor4Re(Integer.toString(minreal) , "분 ", Integer.toString(secreal), "초", 72, 255, 255, 255, 255 ,255, 255, 58, 233, 119, 255, 255 ,255, false, 720, 250);
			}
			E_P_des.setVertices(new float[] { 360 - E_des.mywidth/2, 660, 0.0f, 360 - E_des.mywidth/2, 560, 0.0f, 360 - E_des.mywidth/2 + 720, 560, 0.0f, 360 - E_des.mywidth/2 + 720, 660, 0.0f });
			E_P_des.SetupImage();
			E_P_des.SetupTriangle();
			
			E_P_TOP.setVertices(new float[] { 360 - E_NUMTIME.mywidth/2, 778, 0.0f, 360 - E_NUMTIME.mywidth/2, 528, 0.0f, 360 - E_NUMTIME.mywidth/2 + 720, 528, 0.0f, 360 - E_NUMTIME.mywidth/2 + 720, 778, 0.0f });
			E_P_TOP.SetupImage();
			E_P_TOP.SetupTriangle();
			
			E_MINSEC = null;
			// The touch rectangle is rebuilt from the new text width, so the hit area stays
			// aligned with the redrawn number.
			E_MINSEC = new Rectangle(360 - E_NUMTIME.mywidth/2, 700, E_NUMTIME.mywidth, 78);
		}

		
		// 설정한 시간 변경
		if (mode == 2) 
		{
			int minreal = set_sec/60;
			int secreal = set_sec-(minreal*60);
			
			if (isMinSelected)
			{
				E_NUMTIME.newTextColor4Re(Integer.toString(minreal) , "분 ", Integer.toString(secreal), "초", 72, 58, 233, 119, 255, 255, 255, 255 ,255 , 255, 255, 255, 255, false, 720, 250);
			}
			else
			{
				E_NUMTIME.newTextColor4Re(Integer.toString(minreal) , "분 ", Integer.toString(secreal), "초", 72, 255, 255, 255, 255 ,255, 255, 58, 233, 119, 255, 255 ,255, false, 720, 250);
			}
			E_P_TOP.setVertices(new float[] { 360 - E_NUMTIME.mywidth/2, 778, 0.0f, 360 - E_NUMTIME.mywidth/2, 528, 0.0f, 360 - E_NUMTIME.mywidth/2 + 720, 528, 0.0f, 360 - E_NUMTIME.mywidth/2 + 720, 778, 0.0f });
			E_P_TOP.SetupImage();
			E_P_TOP.SetupTriangle();
			
			E_MINSEC = null;
			E_MINSEC = new Rectangle(360 - E_NUMTIME.mywidth/2, 700, E_NUMTIME.mywidth, 78);
		}

		// 문제 바 활성화 시킬떄
		if (mode == 30) 
		{
			E_des.newTextRe("투 트랙 설정됨, " + track_flag1 + "번째에서 변경", 18, 255, 255, 255, false, 720, 100);

			E_NUMTIME.newTextRe("총 " + set_number + "문제", 36, 255, 255, 255, false, 720, 200);
			
			// Mode 30 creates these labels with newText. Mode 3 only refreshes the description and
			// TEXT_2_TRACK2.
			E_2TRACK.newText("2TRACK 끔", 24, 44, 123, 255, true, 150, 100);
			TEXT_2_TRACK1.newText("1", 27, 27, 135, 235, true, 300, 100);
			TEXT_2_TRACK2.newText(Integer.toString(track_flag1), 27, 217, 182, 20, true, 300, 100);
			
			
			E_P_TOP.setVertices(new float[] { 360 - E_NUMTIME.mywidth/2, 820, 0.0f, 360 - E_NUMTIME.mywidth/2, 620, 0.0f, 360 - E_NUMTIME.mywidth/2 + 720, 620, 0.0f, 360 - E_NUMTIME.mywidth/2 + 720, 820, 0.0f });
			E_P_TOP.SetupImage();
			E_P_TOP.SetupTriangle();

			E_P_des.setVertices(new float[] { 360 - E_des.mywidth/2, 775, 0.0f, 360 - E_des.mywidth/2, 675, 0.0f, 360 - E_des.mywidth/2 + 720, 675, 0.0f, 360 - E_des.mywidth/2 + 720, 775, 0.0f });
			E_P_des.SetupImage();
			E_P_des.SetupTriangle();
			
			
			// With set_number 0 the divisor is 1. For example, track_flag1 2 and set_number 8 give
			// 2/9, about 0.22, so the split sits about 100 units along the 450-wide bar.
			float xtdt = (float)track_flag1 / (set_number + 1); // 트랙1 비율
			float xtxt = 450.0f*xtdt;
			float xtpls = xtxt;
			// Near the right end of the bar, the second label shifts left by 100 minus its width.
			// For example, xtxt 420 and width 30 give xtpls 350.
			if (xtxt > 400.0f)
			{
				xtpls -= 100.0f-TEXT_2_TRACK2.mywidth;
			}
			
			E_2_BAR.setVertices(new float[] { 135 , 695, 0.0f, 135, 680 , 0.0f , 135+xtxt, 680 , 0.0f , 135+xtxt , 695, 0.0f });
			E_2_BAR.SetupImage();
			E_2_BAR.SetupTriangle();
			// The texture split uses the same ratio as the geometry, so the bar image and its
			// coloured remainder meet at the same point.
			E_2_BAR.SetAtlasImage(0, 0, xtdt , 1);
			
			// The remainder always ends at 585, which is 135 + 450, so the two parts always span
			// the full bar.
			E_2_BAR_COLOR.setVertices(new float[] { 135+xtxt , 695, 0.0f, 135+xtxt, 680 , 0.0f , 585, 680 , 0.0f , 585 , 695, 0.0f });
			E_2_BAR_COLOR.SetupImage();
			E_2_BAR_COLOR.SetupTriangle();
			E_2_BAR_COLOR.SetAtlasImage(xtdt, 0, 1 , 1);
			
			// The handle is 100 by 100 and centred on the split point. R_2T_DRAG below must use
			// the same box, or dragging stops matching the drawn handle.
			E_2_ADJUST.setVertices(new float[] { 135+xtxt-50 , 737, 0.0f, 135+xtxt-50, 637 , 0.0f , 135+xtxt+50, 637 , 0.0f , 135+xtxt+50 , 737, 0.0f });
			E_2_ADJUST.SetupImage();
			E_2_ADJUST.SetupTriangle();
			
			R_2T_DRAG = null;
			R_2T_DRAG = new Rectangle(135+xtxt-50, 637, 100, 100);
			
			E_2_TRACK1.setVertices(new float[] { 150  , 670, 0.0f, 150, 570, 0.0f , 450, 570 , 0.0f , 450 , 670, 0.0f });
			E_2_TRACK1.SetupImage();
			E_2_TRACK1.SetupTriangle();
			
			E_2_TRACK2.setVertices(new float[] { 150+xtpls  , 670, 0.0f, 150+xtpls, 570, 0.0f , 450+xtpls, 570 , 0.0f , 450+xtpls , 670, 0.0f });
			E_2_TRACK2.SetupImage();
			E_2_TRACK2.SetupTriangle();
			
		}
		
		// 문제 바 위치 갱신
		if (mode == 3) 
		{
			// Same layout as mode 30, but E_NUMTIME and the top panel are left as mode 30 built
			// them.
			E_des.newTextRe("투 트랙 설정됨, " + track_flag1 + "번째에서 변경", 18, 255, 255, 255, false, 720, 100);

			TEXT_2_TRACK2.newTextRe(Integer.toString(track_flag1), 27, 217, 182, 20, true, 300, 100);
			
			E_P_des.setVertices(new float[] { 360 - E_des.mywidth/2, 775, 0.0f, 360 - E_des.mywidth/2, 675, 0.0f, 360 - E_des.mywidth/2 + 720, 675, 0.0f, 360 - E_des.mywidth/2 + 720, 775, 0.0f });
			E_P_des.SetupImage();
			E_P_des.SetupTriangle();
			
			float xtdt = (float)track_flag1 / (set_number + 1); // 트랙1 비율
			float xtxt = 450.0f*xtdt;
			float xtpls = xtxt;
			if (xtxt > 400.0f)
			{
				xtpls -= 100.0f-TEXT_2_TRACK2.mywidth;
			}
			
			E_2_BAR.setVertices(new float[] { 135 , 695, 0.0f, 135, 680 , 0.0f , 135+xtxt, 680 , 0.0f , 135+xtxt , 695, 0.0f });
			E_2_BAR.SetupImage();
			E_2_BAR.SetupTriangle();
			E_2_BAR.SetAtlasImage(0, 0, xtdt , 1);
			
			E_2_BAR_COLOR.setVertices(new float[] { 135+xtxt , 695, 0.0f, 135+xtxt, 680 , 0.0f , 585, 680 , 0.0f , 585 , 695, 0.0f });
			E_2_BAR_COLOR.SetupImage();
			E_2_BAR_COLOR.SetupTriangle();
			E_2_BAR_COLOR.SetAtlasImage(xtdt, 0, 1 , 1);
			
			E_2_ADJUST.setVertices(new float[] { 135+xtxt-50 , 737, 0.0f, 135+xtxt-50, 637 , 0.0f , 135+xtxt+50, 637 , 0.0f , 135+xtxt+50 , 737, 0.0f });
			E_2_ADJUST.SetupImage();
			E_2_ADJUST.SetupTriangle();
			
			R_2T_DRAG = null;
			R_2T_DRAG = new Rectangle(135+xtxt-50, 637, 100, 100);
			
			E_2_TRACK1.setVertices(new float[] { 150  , 670, 0.0f, 150, 570, 0.0f , 450, 570 , 0.0f , 450 , 670, 0.0f });
			E_2_TRACK1.SetupImage();
			E_2_TRACK1.SetupTriangle();
			
			E_2_TRACK2.setVertices(new float[] { 150+xtpls  , 670, 0.0f, 150+xtpls, 570, 0.0f , 450+xtpls, 570 , 0.0f , 450+xtpls , 670, 0.0f });
			E_2_TRACK2.SetupImage();
			E_2_TRACK2.SetupTriangle();
			
		}
		
		// 변경 후 시간 수정
		if (mode == 4)
		{
			// Shows set_track1_sec, the time after the switch, in yellow 227,196,47, with the same
			// green highlight rule.
			int minreal2 = set_track1_sec/60;
			int secreal2 = set_track1_sec-(minreal2*60);

			if (isMinSelected)
			{
				E_NUMTIME.newTextColor4Re(Integer.toString(minreal2) , "분 ", Integer.toString(secreal2), "초", 60, 58, 233, 119, 227, 196, 47, 227 ,196 , 47, 227, 196, 47, false, 720, 200);
			}
			else
			{
				E_NUMTIME.newTextColor4Re(Integer.toString(minreal2) , "분 ", Integer.toString(secreal2), "초", 60, 227, 196, 47, 227 ,196, 47, 58, 233, 119, 227, 196 ,47, false, 720, 200);
			}
			
			E_P_TOP.setVertices(new float[] { 360 - E_NUMTIME.mywidth/2, 780, 0.0f, 360 - E_NUMTIME.mywidth/2, 580, 0.0f, 360 - E_NUMTIME.mywidth/2 + 720, 580, 0.0f, 360 - E_NUMTIME.mywidth/2 + 720, 780, 0.0f });
			E_P_TOP.SetupImage();
			E_P_TOP.SetupTriangle();
		}
		
		// 변경 시점 바 활성화 비활성화
		if (mode == 40)
		{
			int minreal = set_sec/60;
			int secreal = set_sec-(minreal*60);
			
			E_des.newTextRe("총 " + set_number + "문제 초반 " + minreal + "분 "  + secreal + "초, " + track_flag1 + "번째에서 아래로 변경", 18, 255, 255, 255, false, 720, 100);
			
			int minreal2 = set_track1_sec/60;
			int secreal2 = set_track1_sec-(minreal2*60);
			
			E_NUMTIME.newTextRe(minreal2 + "분 " + secreal2 + "초", 60, 227, 196, 47, false, 720, 200);
			if (isMinSelected)
			{
				E_NUMTIME.newTextColor4Re(Integer.toString(minreal2) , "분 ", Integer.toString(secreal2), "초", 60, 58, 233, 119, 227, 196, 47, 227 ,196 , 47, 227, 196, 47, false, 720, 200);
			}
			else
			{
				E_NUMTIME.newTextColor4Re(Integer.toString(minreal2) , "분 ", Integer.toString(secreal2), "초", 60, 227, 196, 47, 227 ,196, 47, 58, 233, 119, 227, 196 ,47, false, 720, 200);
			}
			
			//위치 조절
			float xtdt = (float)track_flag1 / (set_number + 1); // 트랙1 비율
			float xtxt = 450.0f*xtdt;
			
			// This label's width is read below to place it, so it must be built before the clamp.
			TEXT_2_TRACK1.newTextRe(minreal + "분 " + secreal + "초 >>", 24, 61, 63 ,68, true, 360, 100);
			
			E_P_des.setVertices(new float[] { 360 - E_des.mywidth/2, 833, 0.0f, 360 - E_des.mywidth/2, 733, 0.0f, 360 - E_des.mywidth/2 + 720, 733, 0.0f, 360 - E_des.mywidth/2 + 720, 833, 0.0f });
			E_P_des.SetupImage();
			E_P_des.SetupTriangle();
			E_P_TOP.setVertices(new float[] { 360 - E_NUMTIME.mywidth/2, 780, 0.0f, 360 - E_NUMTIME.mywidth/2, 580, 0.0f, 360 - E_NUMTIME.mywidth/2 + 720, 580, 0.0f, 360 - E_NUMTIME.mywidth/2 + 720, 780, 0.0f });
			E_P_TOP.SetupImage();
			E_P_TOP.SetupTriangle();
			
			
			E_2_BAR.setVertices(new float[] { 135 , 695, 0.0f, 135, 680 , 0.0f , 135+xtxt, 680 , 0.0f , 135+xtxt , 695, 0.0f });
			E_2_BAR.SetupImage();
			E_2_BAR.SetupTriangle();
			E_2_BAR.SetAtlasImage(0, 0, xtdt , 1);
			
			E_2_BAR_COLOR.setVertices(new float[] { 135+xtxt , 695, 0.0f, 135+xtxt, 680 , 0.0f , 585, 680 , 0.0f , 585 , 695, 0.0f });
			E_2_BAR_COLOR.SetupImage();
			E_2_BAR_COLOR.SetupTriangle();
			E_2_BAR_COLOR.SetAtlasImage(xtdt, 0, 1 , 1);
			
			
			// The clamp runs after both bar parts are placed, so the bar keeps the true ratio.
			// Only the label moves, and it never starts left of x = 135.
			if (xtxt < TEXT_2_TRACK1.mywidth)
			{
				xtxt = TEXT_2_TRACK1.mywidth;
			}
			
			// Aligns the label's left edge to the split point minus its width. The quad is 360
			// wide, matching the 360 passed to newTextRe.
			E_2_TRACK1.setVertices(new float[] { 135+xtxt-TEXT_2_TRACK1.mywidth  , 673, 0.0f, 135+xtxt-TEXT_2_TRACK1.mywidth, 573, 0.0f , 495+xtxt-TEXT_2_TRACK1.mywidth, 573 , 0.0f , 495+xtxt-TEXT_2_TRACK1.mywidth , 673, 0.0f });
			E_2_TRACK1.SetupImage();
			E_2_TRACK1.SetupTriangle();
		}
		
		// 실제 게임 세팅1
		if (mode == 10)
		{
			int minreal = set_sec/60;
			int secreal = set_sec-(minreal*60);
			String sextring = "";
			// Zero-pads seconds, so 125 seconds shows as 2:05.
			if (secreal < 10)
			{
				sextring = ("0" + Integer.toString(secreal));
			}
			else
			{
				sextring = Integer.toString(secreal);
			}
			MText.newTextRe(Integer.toString(minreal) + ":" + sextring, 120, 230, 230, 230, false, 720, 300);
			NumberText.newTextRe(Integer.toString(set_number) + "문제", 28, 230, 230, 230, false, 720, 150);
			
			// Left edge sits half the timer text's width left of x = 360, less 2. The quad is 720
			// wide, matching the text's 720.
			TEST_TEXTT.setVertices(new float[] { 360 - MText.mywidth/2 - 2, 800, 0.0f, 360 - MText.mywidth/2 - 2, 500, 0.0f, 1080 - MText.mywidth/2 - 2, 500, 0.0f, 1080 - MText.mywidth/2 - 2, 800, 0.0f });
			TEST_TEXTT.SetupImage();
			TEST_TEXTT.SetupTriangle();			
			
			// The label's x depends on both widths. It moves right as MText widens and left as
			// NumberText grows.
			TEST2_TEXTT.setVertices(new float[] { 355 + MText.mywidth/2 - NumberText.mywidth - 2, 692, 0.0f, 355 + MText.mywidth/2 - NumberText.mywidth - 2, 542, 0.0f, 1075 + MText.mywidth/2 - NumberText.mywidth - 2, 542, 0.0f, 1075 + MText.mywidth/2 - NumberText.mywidth - 2, 692, 0.0f });
			TEST2_TEXTT.SetupImage();
			TEST2_TEXTT.SetupTriangle();
			E_2TRACK.newTextRe("2TRACK 켜기", 24, 44, 123, 255, true, 150, 100);
		}
		else if (mode == 12)
		{
			int minreal = set_sec/60;
			int secreal = set_sec-(minreal*60);
			int minreal2 = set_track1_sec/60;
			int secreal2 = set_track1_sec-(minreal2*60);
			String sextring = "";
			String sextring2 = "";
			if (secreal < 10)
			{
				sextring = ("0" + Integer.toString(secreal));
			}
			else
			{
				sextring = Integer.toString(secreal);
			}
			if (secreal2 < 10)
			{
				sextring2 = ("0" + Integer.toString(secreal2));
			}
			else
			{
				sextring2 = Integer.toString(secreal2);
			}
			MText.newTextRe(Integer.toString(minreal) + ":" + sextring, 120, 230, 230, 230, false, 720, 300);
			MText.setResizeTrig(600);
			// Two lines: the total count, then the question where the time changes to the padded
			// second-track time.
			NumberText.newTextRe2Line("총 " + Integer.toString(set_number) + "문제.", Integer.toString(track_flag1) + "번째에서 " + Integer.toString(minreal2) + ":" + sextring2 + " 으로 변경", 25, 230, 230, 230, false, 720, 150);

			TEST_TEXTT.setVertices(new float[] { 360 - MText.mywidth/2 - 2, 800, 0.0f, 360 - MText.mywidth/2 - 2, 500, 0.0f, 1080 - MText.mywidth/2 - 2, 500, 0.0f, 1080 - MText.mywidth/2 - 2, 800, 0.0f });
			TEST_TEXTT.SetupImage();
			TEST_TEXTT.SetupTriangle();			
			
			TEST2_TEXTT.setVertices(new float[] { 355 + MText.mywidth/2 - NumberText.mywidth - 2, 692, 0.0f, 355 + MText.mywidth/2 - NumberText.mywidth - 2, 542, 0.0f, 1075 + MText.mywidth/2 - NumberText.mywidth - 2, 542, 0.0f, 1075 + MText.mywidth/2 - NumberText.mywidth - 2, 692, 0.0f });
			TEST2_TEXTT.SetupImage();
			TEST2_TEXTT.SetupTriangle();
			E_2TRACK.newTextRe("2TRACK 켜기", 24, 44, 123, 255, true, 150, 100);
		}
		else if (mode == 11)
		{
			int minreal = set_sec/60;
			int secreal = set_sec-(minreal*60);
			String sextring = "";
			if (secreal < 10)
			{
				sextring = ("0" + Integer.toString(secreal));
			}
			else
			{
				sextring = Integer.toString(secreal);
			}
			
			MText.newTextRe(Integer.toString(minreal) + "분", 90, 230, 230, 230, false, 720, 300);
			// A single space is used when tempSet is not 1 to 5.
			String tplus = " ";
			
			if (tempSet == 1)
			{
				tplus = "국어, 1시간 20분";
			}
			else if (tempSet == 2)
			{
				tplus = "수학, 1시간 40분";
			}
			else if (tempSet == 3)
			{
				tplus = "영어 듣기포함";
			}
			else if (tempSet == 4)
			{
				tplus = "영어 듣기제외";
			}
			else if (tempSet == 5)
			{
				tplus = "탐구";
			}
			
			NumberText.newTextRe(tplus, 28, 230, 230, 230, false, 720, 150);
			
			TEST_TEXTT.setVertices(new float[] { 360 - MText.mywidth/2 - 2, 800, 0.0f, 360 - MText.mywidth/2 - 2, 500, 0.0f, 1080 - MText.mywidth/2 - 2, 500, 0.0f, 1080 - MText.mywidth/2 - 2, 800, 0.0f });
			TEST_TEXTT.SetupImage();
			TEST_TEXTT.SetupTriangle();			
			
			TEST2_TEXTT.setVertices(new float[] { 355 + MText.mywidth/2 - NumberText.mywidth - 2, 692, 0.0f, 355 + MText.mywidth/2 - NumberText.mywidth - 2, 542, 0.0f, 1075 + MText.mywidth/2 - NumberText.mywidth - 2, 542, 0.0f, 1075 + MText.mywidth/2 - NumberText.mywidth - 2, 692, 0.0f });
			TEST2_TEXTT.SetupImage();
			TEST2_TEXTT.SetupTriangle();
		}
		
		

		
	}
	
}
