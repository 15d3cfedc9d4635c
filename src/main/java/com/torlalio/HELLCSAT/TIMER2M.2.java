package com.torlalio.HELLCSAT;
import ralrodor.OpenGL.Mint;
import ralrodor.OpenGL.MintBezier4;
import ralrodor.OpenGL.Rectangle;
import ralrodor.OpenGL.TextRenderer;

/**
 * Holds the quads, text renderers and regions that setTriangles builds, all laid out in a 720x1280
 * space where a larger y is higher on screen.
 */
public class TIMER2M {
	VerticesAttribute		TITLE2M;
	VerticesAttribute		CLOSEBTN;
	VerticesAttribute		PANEL_SETTING;
	VerticesAttribute		PANEL_TEMP;
	VerticesAttribute		BTN_START;
	VerticesAttribute		box;
	VerticesAttribute		TEST_TEXTT;
	VerticesAttribute		TEST2_TEXTT;
	VerticesAttribute		C1_TITLE;
	VerticesAttribute		C1_TIME;
	VerticesAttribute		METitle;
	VerticesAttribute		TEMPL;
	VerticesAttribute		TEMPLine;
	VerticesAttribute		TEMPLineSel;
	
	VerticesAttribute		Hammer;
	VerticesAttribute		Starter;
	VerticesAttribute		NextBTN;
	VerticesAttribute		RotateBTN;
	VerticesAttribute		BTR_C1;
	VerticesAttribute		BTR_C2;
	VerticesAttribute		BTR_C3;
	VerticesAttribute		BTR_APM;
	VerticesAttribute		BTR_TIME;
	VerticesAttribute		BTR_TIME_T;
	VerticesAttribute		VibrateToggle;
	VerticesAttribute		SoundToggle;
	
	VerticesAttribute  countdraw; 
	VerticesAttribute indexdraw;
	VerticesAttribute helperdraw;
	VerticesAttribute TimeBar;
	VerticesAttribute TimeInfo;
	VerticesAttribute TimeBarProgress;
	VerticesAttribute TimeBarTRACK2;
	VerticesAttribute PauseLineA;
	VerticesAttribute PauseLineB;
	
	MintBezier4 ani_bezier;
	
	VerticesAttribute END_TITLE_V;
	VerticesAttribute END_SHADETOP;
	VerticesAttribute END_SHADEBOTTOM;
	VerticesAttribute END_HIDETOP;
	VerticesAttribute END_HIDEBOTTOM;
	VerticesAttribute END_NUM_V;
	VerticesAttribute END_SEC_V;
	VerticesAttribute END_TIME_V;
	VerticesAttribute END_HWATCH;
	VerticesAttribute END_CLOSE;
	VerticesAttribute END_LINE_BOTTOM;
	VerticesAttribute END_LINE_TOP1;
	VerticesAttribute END_LINE_TOP2;
	VerticesAttribute END_SHORT_V;
	VerticesAttribute STOPTIMER;
	
	VerticesAttribute  E_B_PLUS;
	VerticesAttribute  E_B_MINUS;
	VerticesAttribute E_P_des;
	VerticesAttribute E_2_BAR_COLOR;
	VerticesAttribute  E_P_TOP;
	VerticesAttribute  E_P_2TRACK;
	VerticesAttribute  E_2_BAR;
	VerticesAttribute E_2_ADJUST;
	VerticesAttribute E_2_TRACK1;
	VerticesAttribute E_2_TRACK2;
	VerticesAttribute LOCKBACK;
	
	public  TextRenderer MText;
	public  TextRenderer NumberText;
	TextRenderer MoeuiTitle;
	TextRenderer END_TIME;
	TextRenderer BTR_Time;
	TextRenderer E_des;
	TextRenderer E_NUMTIME;
	TextRenderer E_2TRACK;
	TextRenderer c1FullTime;
	TextRenderer END_NUM;
	TextRenderer END_SEC;
	TextRenderer END_SHORT;
	TextRenderer STOPTIMERTEXT;
	
	TextRenderer TEXT_2_TRACK1; 
	TextRenderer TEXT_2_TRACK2; 
	
	int		T_time = 0;
	int		T_minute = 0;

	Rectangle R_2T_DRAG;
	
	Rectangle T_KOREAN;
	Rectangle T_MATH;
	Rectangle T_ENG;
	Rectangle T_SCIENCE;
	
	Rectangle R_START;
	Rectangle R_HAMMER;
	Rectangle R_CLOSE;
	Rectangle E_MIN;
	Rectangle E_PLS;
	Rectangle E_2T;
	Rectangle C_PAUSED;
	Rectangle C_NEXT;
	Rectangle C_ROTATE;
	Rectangle C_Vibration;
	Rectangle C_Sound;
	
	Rectangle E_MINSEC;
	
	float[] matrix;
	Mint mint;
	float FULLW;
	
	/**
	 * Reads matrix, mint and FULLW, so all three must be assigned before this runs. With FULLW
	 * left at 0 the side offset (FULLW-720)/2 would be -360, moving every edge-anchored item 360
	 * units inward.
	 */
	public void setTriangles(){
		TITLE2M = new VerticesAttribute(720,1280,matrix);
		CLOSEBTN = new VerticesAttribute(720,1280,matrix);
		PANEL_SETTING = new VerticesAttribute(720,1280,matrix);
		PANEL_TEMP= new VerticesAttribute(720,1280,matrix);
		BTN_START= new VerticesAttribute(720,1280,matrix);
		box= new VerticesAttribute(720,1280,matrix);
		TEST_TEXTT= new VerticesAttribute(720,1280,matrix);
		TEST2_TEXTT= new VerticesAttribute(720,1280,matrix);
		C1_TITLE= new VerticesAttribute(720,1280,matrix);
		C1_TIME= new VerticesAttribute(720,1280,matrix);
		METitle= new VerticesAttribute(720,1280,matrix);
		TEMPL= new VerticesAttribute(720,1280,matrix);
		TEMPLine= new VerticesAttribute(720,1280,matrix);
		TEMPLineSel= new VerticesAttribute(720,1280,matrix);
		
		Hammer= new VerticesAttribute(720,1280,matrix);
		Starter= new VerticesAttribute(720,1280,matrix);
		NextBTN= new VerticesAttribute(720,1280,matrix);

		RotateBTN= new VerticesAttribute(720,1280,matrix);
		BTR_C1= new VerticesAttribute(720,1280,matrix);
		BTR_C2= new VerticesAttribute(720,1280,matrix);
		BTR_C3= new VerticesAttribute(720,1280,matrix);
		BTR_APM= new VerticesAttribute(720,1280,matrix);
		BTR_TIME= new VerticesAttribute(720,1280,matrix);
		BTR_TIME_T= new VerticesAttribute(720,1280,matrix);
		VibrateToggle= new VerticesAttribute(720,1280,matrix);
		SoundToggle= new VerticesAttribute(720,1280,matrix);
		
		countdraw= new VerticesAttribute(720,1280,matrix);
		indexdraw= new VerticesAttribute(720,1280,matrix);
		helperdraw= new VerticesAttribute(720,1280,matrix);
		TimeBar= new VerticesAttribute(720,1280,matrix);
		TimeInfo= new VerticesAttribute(720,1280,matrix);
		TimeBarProgress= new VerticesAttribute(720,1280,matrix);
		TimeBarTRACK2= new VerticesAttribute(720,1280,matrix);
		PauseLineA= new VerticesAttribute(720,1280,matrix);
		PauseLineB= new VerticesAttribute(720,1280,matrix);
		STOPTIMER= new VerticesAttribute(720,1280,matrix);
		
		E_B_PLUS= new VerticesAttribute(720,1280,matrix);
		E_B_MINUS= new VerticesAttribute(720,1280,matrix);
		E_P_des= new VerticesAttribute(720,1280,matrix);
		E_P_TOP= new VerticesAttribute(720,1280,matrix);
		E_P_2TRACK= new VerticesAttribute(720,1280,matrix);
		E_2_BAR= new VerticesAttribute(720,1280,matrix);
		E_2_BAR_COLOR= new VerticesAttribute(720,1280,matrix);
		E_2_ADJUST= new VerticesAttribute(720,1280,matrix);
		E_2_TRACK1= new VerticesAttribute(720,1280,matrix);
		E_2_TRACK2= new VerticesAttribute(720,1280,matrix);
		LOCKBACK= new VerticesAttribute(720,1280,matrix);
		
		ani_bezier = new MintBezier4();
		ani_bezier.cubicBezier(1,0.27f,0.00f,0.06f,0.79f);
		
		// Oversized backdrop, like the -500..1440 panels below, so the extra side width stays
		// covered. The 500 margin on the left holds while (FULLW-720)/2 is at most 500, that is
		// FULLW up to 1720.
		box.setVertices(new float[]{	-500,2500,0.0f,
										-500,-200,0.0f,
										1440,-200,0.0f,
										1440,2500,0.0f});
		box.SetupImage();
		box.SetupTriangle();
		STOPTIMERTEXT = new TextRenderer(mint,720,1280);STOPTIMERTEXT.newText("이 타이머 취소하기",30,74,251,241,false,400,100);
		MText = new TextRenderer(mint,720,1280);MText.newText("2:00",120,230, 230, 230,false,		720,300);
		NumberText = new TextRenderer(mint,720,1280);NumberText.newText("20문제",28,230, 230, 230,false,		720,150);
		MoeuiTitle = new TextRenderer(mint, 720, 1280 );MoeuiTitle.newText("모의고사 맞춤",24,58, 207, 117, true, 	720, 150);
		E_des = new TextRenderer(mint,720,1280);E_des.newText("문제 개수를 설정합니다",20,231, 231, 231, false, 		720, 100);
		E_NUMTIME = new TextRenderer(mint,720,1280);E_NUMTIME.newTextColor3("총 ","20","문제",72,255, 255, 255,58, 233, 119,255, 255, 255, false, 		720, 250);
		E_2TRACK = new TextRenderer(mint,720,1280);E_2TRACK.newText("2TRACK 켜기",24,44, 123,255, true, 		150, 100);
		TEXT_2_TRACK1 = new TextRenderer(mint,720,1280);
		TEXT_2_TRACK2 = new TextRenderer(mint,720,1280);
		// With both fields at 0 this reads "0:00".
		BTR_Time = new TextRenderer(mint,720,1280);BTR_Time.newText(Integer.toString(T_time)+":0"+Integer.toString(T_minute),22, 230, 230, 230,false,		90,30);
		
		// Every quad lists top-left, bottom-left, bottom-right, top-right as x,y,z. Left-anchored
		// items subtract (FULLW-720)/2 and right-anchored ones add it. With FULLW 900 the offset
		// is 90, so this title starts at -13.
		TITLE2M.setVertices(new float[]{	-(FULLW-720)/2+77,996,0.0f,
				-(FULLW-720)/2+77,940,0.0f,
				-(FULLW-720)/2+77+242,940,0.0f,
				-(FULLW-720)/2+77+242,996,0.0f	});
		TITLE2M.SetupImage();
		TITLE2M.SetupTriangle(140,54,246,10, 31,186,1);
		CLOSEBTN.setVertices(new float[]{580+(FULLW-720)/2, 1018 ,0.0f,		
								580+(FULLW-720)/2, 918 ,0.0f,
								580+100+(FULLW-720)/2, 918,0.0f,
								580+100+(FULLW-720)/2, 1018,0.0f});
		CLOSEBTN.SetupImage();
		CLOSEBTN.SetupTriangle();
		PANEL_SETTING.setVertices(new float[]{-500,872,0.0f,
											   -500,425,0.0f,
											   1440,425,0.0f,
											   1440,872,0.0f});
		PANEL_SETTING.SetupImage();
		PANEL_SETTING.SetupTriangle();
		BTN_START.setVertices(new float[]{-500,594,0.0f,	
				   -500,430,0.0f,
				   1440,430,0.0f,
				   1440,594,0.0f});
		BTN_START.SetupImage();
		BTN_START.SetupTriangle();
		PANEL_TEMP.setVertices(new float[]{-500,383,0.0f,	
				   -500,238,0.0f,
				   1440,238,0.0f,
				   1440,383,0.0f});
		PANEL_TEMP.SetupImage();
		PANEL_TEMP.SetupTriangle();
		TEMPL.setVertices(new float[]{0,347,0.0f,	
				   0,274,0.0f,
				   720,274,0.0f,
				   720,347,0.0f});
		TEMPL.SetupImage();
		TEMPL.SetupTriangle();
		TEMPLine.setVertices(new float[]{-500,238,0.0f,
										  -500,231,0.0f,
										  1440,231,0.0f,
										  1440,238,0.0f});
		TEMPLine.SetupImage();
		TEMPLine.SetupTriangle();
		// All four x values are 139, so this quad has zero width as set here.
		TEMPLineSel.setVertices(new float[]{139,238,0.0f,
										  139,231,0.0f,
										  139,231,0.0f,
										  139,238,0.0f});
		TEMPLineSel.SetupImage();
		TEMPLineSel.SetupTriangle();
		// Regions are x, y (bottom-left), width, height in the same space. Each of these is 134
		// wide and sits under its label.
		T_KOREAN = new Rectangle(72,231,134,116);//temp selection region
		T_MATH = new Rectangle(219,231,134,116);//temp selection region
		T_ENG = new Rectangle(363,231,134,116);//temp selection region
		T_SCIENCE = new Rectangle(514,231,134,116);//temp selection region
		
		Hammer.setVertices(new float[]{546,779,0.0f,													
										546,679,0.0f,
										646,679,0.0f,
										646,779,0.0f});
		Hammer.SetupImage();
		Hammer.SetupTriangle();
		Starter.setVertices(new float[]{310,562,0.0f,													
										310,462,0.0f,
										410,462,0.0f,
										410,562,0.0f});
		Starter.SetupImage();
		Starter.SetupTriangle();
		RotateBTN.setVertices(new float[]{218-(FULLW-720)/2,419,0.0f,													
										  218-(FULLW-720)/2,319,0.0f,
										  318-(FULLW-720)/2,319,0.0f,
										  318-(FULLW-720)/2,419,0.0f});
		RotateBTN.SetupImage();
		RotateBTN.SetupTriangle();
		NextBTN.setVertices(new float[]{72-(FULLW-720)/2,419,0.0f,													
										72-(FULLW-720)/2,319,0.0f,
										172-(FULLW-720)/2,319,0.0f,
										172-(FULLW-720)/2,419,0.0f});
		NextBTN.SetupImage();
		NextBTN.SetupTriangle();
		// The small right-anchored cells are 18 wide with 2 between them. With offset 0, C3 spans
		// 668..686, C2 648..666, C1 628..646, and APM 612..630 on the lower row.
		BTR_APM.setVertices(new float[]{720+(FULLW-720)/2-6-52-34-16,1232,0.0f,													
										720+(FULLW-720)/2-6-52-34-16,1214,0.0f,
										720+(FULLW-720)/2-6-52-32,1214,0.0f,
										720+(FULLW-720)/2-6-52-32,1232,0.0f});
		BTR_APM.SetupImage();
		BTR_APM.SetupTriangle();
		BTR_C1.setVertices(new float[]{720+(FULLW-720)/2-4-54-34,1260,0.0f,													
										720+(FULLW-720)/2-4-54-34,1242,0.0f,
										720+(FULLW-720)/2-4-36-34,1242,0.0f,
										720+(FULLW-720)/2-4-36-34,1260,0.0f});
		BTR_C1.SetupImage();
		BTR_C1.SetupTriangle();
		BTR_C2.setVertices(new float[]{720+(FULLW-720)/2-2-36-34,1260,0.0f,													
										720+(FULLW-720)/2-2-36-34,1242,0.0f,
										720+(FULLW-720)/2-2-18-34,1242,0.0f,
										720+(FULLW-720)/2-2-18-34,1260,0.0f});
		BTR_C2.SetupImage();
		BTR_C2.SetupTriangle();
		BTR_C3.setVertices(new float[]{720+(FULLW-720)/2-18-34,1260,0.0f,													
										720+(FULLW-720)/2-18-34,1242,0.0f,
										720+(FULLW-720)/2-34,1242,0.0f,
										720+(FULLW-720)/2-34,1260,0.0f});
		BTR_C3.SetupImage();
		BTR_C3.SetupTriangle();
		
		METitle.setVertices(new float[]{80,415,0.0f,													
										80,265,0.0f,
										800,265,0.0f,
										800,415,0.0f});
		METitle.SetupImage();
		METitle.SetupTriangle();
		// E_des must already have its text so mywidth is known. The quad is as wide as the 720
		// text canvas and starts at 360-mywidth/2, which centres the text: width 200 gives
		// 260..980.
		E_P_des.setVertices(new float[]{360-E_des.mywidth/2, 660,0.0f,													
										360-E_des.mywidth/2,560,0.0f,
										360-E_des.mywidth/2+720,560,0.0f,
										360-E_des.mywidth/2+720,660,0.0f});
		E_P_des.SetupImage();
		E_P_des.SetupTriangle();
		// Depends on E_NUMTIME being built above. The same centring is reused by E_MINSEC.
		E_P_TOP.setVertices(new float[]{360-E_NUMTIME.mywidth/2, 778,0.0f,													
										360-E_NUMTIME.mywidth/2,528,0.0f,
										360-E_NUMTIME.mywidth/2+720,528,0.0f,
										360-E_NUMTIME.mywidth/2+720,778,0.0f});
		E_P_TOP.SetupImage();
		E_P_TOP.SetupTriangle();
		E_P_2TRACK.setVertices(new float[]{85, 518,0.0f,													
										85,418,0.0f,
										85+150,418,0.0f,
										85+150,518,0.0f});
		E_P_2TRACK.SetupImage();
		E_P_2TRACK.SetupTriangle();
		
		E_B_MINUS.setVertices(new float[]{25, 791,0.0f,													
				25,691,0.0f,
				25+100,691,0.0f,
				25+100,791,0.0f});
		E_B_MINUS.SetupImage();
		E_B_MINUS.SetupTriangle();
		E_B_PLUS.setVertices(new float[]{596, 791,0.0f,													
				596,691,0.0f,
				596+100,691,0.0f,
				596+100,791,0.0f});
		E_B_PLUS.SetupImage();
		E_B_PLUS.SetupTriangle();
		E_2_BAR.setVertices(new float[]{135, 695,0.0f,													
				135,680,0.0f,
				585,680,0.0f,
				585,695,0.0f});
		E_2_BAR.SetupImage();
		E_2_BAR.SetupTriangle();
		
		// Same rectangle as E_B_AR's track, 135..585, drawn as a second layer.
		E_2_BAR_COLOR.setVertices(new float[]{135, 695,0.0f,													
				135,680,0.0f,
				585,680,0.0f,
				585,695,0.0f});
		E_2_BAR_COLOR.SetupImage();
		E_2_BAR_COLOR.SetupTriangle();
		E_2_ADJUST.setVertices(new float[]{310, 737,0.0f,													
				310,637,0.0f,
				410,637,0.0f,
				410,737,0.0f});
		E_2_ADJUST.SetupImage();
		E_2_ADJUST.SetupTriangle();
		LOCKBACK.setVertices(new float[]{335, 175,0.0f,													
				335,125,0.0f,
				385,125,0.0f,
				385,175,0.0f});
		LOCKBACK.SetupImage();
		LOCKBACK.SetupTriangle();
		
		// The 400-wide quad matches the 400x100 canvas of STOPTIMERTEXT, and starts at
		// 360-mywidth/2 to centre the text.
		STOPTIMER.setVertices(new float[]{360-STOPTIMERTEXT.mywidth/2, 344,0.0f,													
				360-STOPTIMERTEXT.mywidth/2,244,0.0f,
				760-STOPTIMERTEXT.mywidth/2,244,0.0f,
				760-STOPTIMERTEXT.mywidth/2,344,0.0f});
		STOPTIMER.SetupImage();
		STOPTIMER.SetupTriangle();
		VibrateToggle.setVertices(new float[]{140-(FULLW-720)/2,1250,0.0f,													
											 140-(FULLW-720)/2,1210,0.0f,
											 180-(FULLW-720)/2,1210,0.0f,
											 180-(FULLW-720)/2,1250,0.0f	});
		VibrateToggle.SetupImage();
		VibrateToggle.SetupTriangle();
		// Same RGBA on all four corners, so the toggle is a flat colour.
		VibrateToggle.SetupTriangleC(new float[]{0.498f,0.5019f,0.5019f,1f,
												0.498f,0.5019f,0.5019f,1f,
												0.498f,0.5019f,0.5019f,1f,
												0.498f,0.5019f,0.5019f,1f });
		SoundToggle.setVertices(new float[]{45-(FULLW-720)/2,1245,0.0f,													
				45-(FULLW-720)/2,1215,0.0f,
				75-(FULLW-720)/2,1215,0.0f,
				75-(FULLW-720)/2,1245,0.0f});
		SoundToggle.SetupImage();
		SoundToggle.SetupTriangle();
		SoundToggle.SetupTriangleC(new float[]{0.498f,0.5019f,0.5019f,1f,
				0.498f,0.5019f,0.5019f,1f,
				0.498f,0.5019f,0.5019f,1f,
				0.498f,0.5019f,0.5019f,1f });
		
		// MText and NumberText must be built first because their widths place these quads.
		TEST_TEXTT.setVertices(new float[]{360-MText.mywidth/2-2,800,0.0f,
										360-MText.mywidth/2-2,500 ,0.0f,
										1080-MText.mywidth/2-2,500,0.0f,
										1080-MText.mywidth/2-2,800,0.0f});
		TEST_TEXTT.SetupImage();
		TEST_TEXTT.SetupTriangle();
		// Right-aligns NumberText just inside the end of MText. With MText 300 wide and NumberText
		// 100, MText runs 208..508 and this starts at 403, ending at 503.
		TEST2_TEXTT.setVertices(new float[]{355+MText.mywidth/2-NumberText.mywidth-2,692,0.0f,													
										355+MText.mywidth/2-NumberText.mywidth-2,542,0.0f,
										1075+MText.mywidth/2-NumberText.mywidth-2,542,0.0f,
										1075+MText.mywidth/2-NumberText.mywidth-2,692,0.0f});
		TEST2_TEXTT.SetupImage();
		TEST2_TEXTT.SetupTriangle();
		float c1titleX = 0.96f;
		// The quad is 600*0.96 = 576 units wide.
		C1_TITLE.setVertices(new float[]{-(FULLW-720)/2+90,870,0.0f,													
				-(FULLW-720)/2+90,770,0.0f,
				-(FULLW-720)/2+90+600*c1titleX,770,0.0f,
				-(FULLW-720)/2+90+600*c1titleX,870,0.0f});
		C1_TITLE.SetupImage();
		C1_TITLE.SetupTriangle();
		// c1FullTime is not created in this method, so it must already hold a renderer. The text's
		// right end lands 88 units from the right edge: 720+offset-88.
		C1_TIME.setVertices(new float[]{720+(FULLW-720)/2-88-c1FullTime.mywidth,815,0.0f,													
				720+(FULLW-720)/2-88-c1FullTime.mywidth,715,0.0f,
				1320+(FULLW-720)/2-88-c1FullTime.mywidth,715,0.0f,
				1320+(FULLW-720)/2-88-c1FullTime.mywidth,815,0.0f});
		C1_TIME.SetupImage();
		C1_TIME.SetupTriangle();
		// The left end follows the screen edge at -(FULLW-720)/2. The right end stays fixed at
		// 1300.
		PauseLineA.setVertices(new float[]{(720-FULLW)/2,657,0.0f,													
				(720-FULLW)/2,635,0.0f,
				1300,635,0.0f,
				1300,657,0.0f});
		PauseLineA.SetupImage();
		PauseLineA.SetupTriangle();
		PauseLineB.setVertices(new float[]{(720-FULLW)/2,720,0.0f,													
				(720-FULLW)/2,698,0.0f,
				1300,698,0.0f,
				1300,720,0.0f});
		PauseLineB.SetupImage();
		PauseLineB.SetupTriangle();
		
		END_TITLE_V= new VerticesAttribute(720,1280,matrix);
		END_SHADETOP= new VerticesAttribute(720,1280,matrix);
		END_SHADEBOTTOM= new VerticesAttribute(720,1280,matrix);
		END_HIDETOP= new VerticesAttribute(720,1280,matrix);
		END_HIDEBOTTOM= new VerticesAttribute(720,1280,matrix);
		END_NUM_V= new VerticesAttribute(720,1280,matrix);
		END_SEC_V= new VerticesAttribute(720,1280,matrix);
		END_TIME_V= new VerticesAttribute(720,1280,matrix);
		END_HWATCH= new VerticesAttribute(720,1280,matrix);
		END_CLOSE= new VerticesAttribute(720,1280,matrix);
		END_LINE_BOTTOM= new VerticesAttribute(720,1280,matrix);
		END_LINE_TOP1= new VerticesAttribute(720,1280,matrix);
		END_LINE_TOP2= new VerticesAttribute(720,1280,matrix); 
		END_SHORT_V= new VerticesAttribute(720,1280,matrix);
		
		// These renderers get no text here, only their canvas.
		END_NUM = new TextRenderer(mint,720,1280);
		END_SEC = new TextRenderer(mint,720,1280);
		END_SHORT = new TextRenderer(mint,720,1280);
		END_TIME = new TextRenderer(mint,720,1280);
		
		// Spans -400..900 across the 164-high start button band 430..594.
		R_START = new Rectangle(-500+100,430,1300,164);		//start region 	
		// Slightly larger than the Hammer quad, 546..646 by 679..779, so touches near its edge
		// still count.
		R_HAMMER = new Rectangle(538,674,115,115);			//hammer region	
		R_CLOSE = new Rectangle(222,254,240,150);			//close region
		// Matches the minus button quad exactly. E_PLS matches the plus quad the same way.
		E_MIN= new Rectangle(25,691,100,100);
		E_PLS= new Rectangle(596,691,100,100);
		E_2T= new Rectangle(85-10,478-10,150+16,40+20);
		C_PAUSED= new Rectangle(70-(FULLW-720)/2,600,530,200);
		// C_NEXT and C_ROTATE repeat the NextBTN and RotateBTN quads, including the side offset.
		C_NEXT= new Rectangle(72-(FULLW-720)/2,319,100,100);
		C_ROTATE= new Rectangle(218-(FULLW-720)/2,319,100,100);
		// 5 units of padding around the 40-wide vibrate toggle (140..180). The sound region pads
		// the 30-wide toggle by 10.
		C_Vibration= new Rectangle(135-(FULLW-720)/2,1205,50,50);
		C_Sound= new Rectangle(35-(FULLW-720)/2,1205,50,50);
		
		// Spans exactly the centred E_NUMTIME text. Width 300 gives 210..510.
		E_MINSEC= new Rectangle(360-E_NUMTIME.mywidth/2,700,E_NUMTIME.mywidth,78);
		R_2T_DRAG= new Rectangle(360,637,50,50);
	
		}
}
