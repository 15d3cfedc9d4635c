package com.torlalio.HELLCSAT;
import ralrodor.OpenGL.Mint;
import ralrodor.OpenGL.MintBezier4;
import ralrodor.OpenGL.Rectangle;
import ralrodor.OpenGL.TextRenderer;
import ralrodor.OpenGL.Texture2;

public class TIMER2MP  {

	Mint mint;
	
	int state=1;
	int set_sec=0;
	
	int set_number=0;
	int track_number=1;
	
	int track_flag1=2;
	int set_track1_sec=0;
	
	float dest_sec=0;
	float duration_sec=0;
	float triger_sec=0;
	
	int aod_sec=0;
	
	float FULdurtime=0;
	int FULdurMin=0;
	int progressSEC=0;
	

	float pausetime=0;
	
	int AODweight=0;
	
	int vibeset=2;
	int soundset=2;
	
	boolean enddurback=false;
	
	int tempSet=0;
	float tempDur=0;
	
	int passSec=0;
	
	float aniDur=-1;
	int aniSelect=0;
	
	private boolean ENDnowDestSec=false;
	
	MintBezier4 ani_bezier;
	
	///////////VBO////////!!!
	Rectangle C_PAUSED;
	Rectangle C_NEXT;
	Rectangle C_ROTATE;

	
	Rectangle C_Vibration;
	Rectangle C_Sound;
	
	VerticesAttribute NextBTN;
	VerticesAttribute RotateBTN;
	VerticesAttribute SoundToggle;
	VerticesAttribute VibrateToggle;
	
	VerticesAttribute BTR_APM;
	VerticesAttribute BTR_C1;
	VerticesAttribute BTR_C2;
	VerticesAttribute BTR_C3;
	VerticesAttribute BTR_TIME;
	TextRenderer BTR_Time;
	
	VerticesAttribute TEMPLineSel;
	
	float[] matrix;
	
	//텍스트
   	public VerticesAttribute T_V_top;
   	public VerticesAttribute T_V_dialog;
   	public VerticesAttribute T_V_Title;
   	
   	public VerticesAttribute T_V_textA;
   	public VerticesAttribute T_V_textB;
   	public VerticesAttribute T_V_textC;
   	public VerticesAttribute T_V_textD;
   	
   	public VerticesAttribute T_V_DiaGraphic;
   	public VerticesAttribute T_V_DiaBack;
   	
   	public VerticesAttribute T_V_textDia;
   	public VerticesAttribute T_V_textRewd;
   	
	private Texture2 T_DialogTop;
	private Texture2 T_PracticeTITLE;
	public TextRenderer T_textA;
	public TextRenderer T_textB;
	public TextRenderer T_textC;
	public TextRenderer T_textD;
	
	public TextRenderer T_textDia;
	public TextRenderer T_textRewd;

	private MintBezier4 T_bezier;
	
	private int tutorial_state=0;
	
	
	int count;
	int leftSEC;
	float oneSEC;
	int countPLAN;
	
	int totalSEC;
	float FULLW;
	
	boolean running;
	boolean end;
	
	
	public void reset(){
		// Only leaving a running or paused timer (state 3 or 4) saves the toggles, as sound, "A",
		// vibrate; the defaults give "2A2".
		if(state==3||state==4){	//타이머 작동중 나갔다가 리셋하면 해야할 작업
		String TGsetting=Integer.toString(soundset)+"A"+Integer.toString(vibeset);
		mint.Toggle_save(TGsetting);}
		
		count = 0;
		leftSEC = 120;
		oneSEC = 0;
		countPLAN=10;
		totalSEC=0;
		state=1;
		running = false;	
		end = false;
		
		ENDnowDestSec=false;

		set_number=20;
		set_sec=120;
		
		track_number=1;
		track_flag1=2;
		set_track1_sec=120;
		
		tempSet=0;
		
		dest_sec=0;
		duration_sec=0;
		aod_sec=0;
		
		triger_sec=0;
		FULdurtime=0;
		FULdurMin=0;
		progressSEC=0;
		passSec=0;
		
		aniDur=-1;
		aniSelect=0;
		
		pausetime=0;
		
		editorset(10);	
		
		enddurback=false;
		// The hit areas are rebuilt only while AODweight is nonzero and it is then cleared, so
		// this runs once per nonzero setting. (FULLW-720)/2 is the side margin beyond the 720-wide
		// layout: with FULLW 800, C_NEXT starts at 72-40=32.
		if(AODweight!=0){C_PAUSED = new Rectangle(70-((FULLW-720)/2),600,530,200);
		C_NEXT = new Rectangle(72-((FULLW-720)/2),319,100,100);
		
		C_ROTATE = new Rectangle(218-((FULLW-720)/2),319,100,100);
		// The toggle hit areas are larger than their icons: vibrate is 50 square around a 40 quad,
		// sound is 50 square around a 30 quad.
		C_Vibration = new Rectangle(135-((FULLW-720)/2),1205,50,50);
		C_Sound = new Rectangle(35-((FULLW-720)/2),1205,50,50);
		AODweight=0;}
		////////////////!!!!!GL 정리/////////////////																
		RotateBTN.setVertices(new float[]{
				218-((FULLW-720)/2), 419, 0.0f,
				218-((FULLW-720)/2), 319, 0.0f,
				318-((FULLW-720)/2), 319, 0.0f,
				318-((FULLW-720)/2), 419, 0.0f,
		 	   });
		
		RotateBTN.SetupImage();
		RotateBTN.SetupTriangle();
		
		NextBTN.setVertices(new float[]{
				72-((FULLW-720)/2), 419, 0.0f,
				72-((FULLW-720)/2), 319, 0.0f,
				172-((FULLW-720)/2), 319, 0.0f,
				172-((FULLW-720)/2), 419, 0.0f,
		 	   });
		
		NextBTN.SetupImage();
		NextBTN.SetupTriangle();
		
		
		// Right-anchored items add the margin instead of subtracting it. APM spans right-108 to
		// right-90, one row below the digits.
		BTR_APM.setVertices(new float[]{
				720+((FULLW-720)/2)-6-52-34-16, 1232, 0.0f,
				720+((FULLW-720)/2)-6-52-34-16, 1214, 0.0f,
				720+((FULLW-720)/2)-6-52-32, 1214, 0.0f,
				720+((FULLW-720)/2)-6-52-32, 1232, 0.0f,
		 	   });
		
		BTR_APM.SetupImage();
		BTR_APM.SetupTriangle();			
		
		// The three digit slots are 18 wide with 2 px gaps: C1 right-92..-74, C2 right-72..-54, C3
		// right-52..-34.
		BTR_C1.setVertices(new float[]{
				720+((FULLW-720)/2)-4-54-34, 1260, 0.0f,
				720+((FULLW-720)/2)-4-54-34, 1242, 0.0f,
				720+((FULLW-720)/2)-4-36-34, 1242, 0.0f,
				720+((FULLW-720)/2)-4-36-34, 1260, 0.0f,
		 	   });
		
		BTR_C1.SetupImage();
		BTR_C1.SetupTriangle();
		
		BTR_C2.setVertices(new float[]{
				720+((FULLW-720)/2)-2-36-34, 1260, 0.0f,
				720+((FULLW-720)/2)-2-36-34, 1242, 0.0f,
				720+((FULLW-720)/2)-2-18-34, 1242, 0.0f,
				720+((FULLW-720)/2)-2-18-34, 1260, 0.0f,
		 	   });
		
		BTR_C2.SetupImage();
		BTR_C2.SetupTriangle();
		
		BTR_C3.setVertices(new float[]{
				720+((FULLW-720)/2)-18-34, 1260, 0.0f,
				720+((FULLW-720)/2)-18-34, 1242, 0.0f,
				720+((FULLW-720)/2)-0-34, 1242, 0.0f,
				720+((FULLW-720)/2)-0-34, 1260, 0.0f,
		 	   });
		
		BTR_C3.SetupImage();
		BTR_C3.SetupTriangle();
							
		// The 90-wide time quad is offset by half of BTR_Time.mywidth, so BTR_Time must already
		// hold its text before reset runs.
		BTR_TIME.setVertices(new float[]{
				720+((FULLW-720)/2)-(BTR_Time.mywidth/2)-64, 1231, 0.0f,
				720+((FULLW-720)/2)-(BTR_Time.mywidth/2)-64, 1201, 0.0f,
				720+((FULLW-720)/2)-(BTR_Time.mywidth/2)+90-64, 1201, 0.0f,
				720+((FULLW-720)/2)-(BTR_Time.mywidth/2)+90-64, 1231, 0.0f,
		 	   });
		
		BTR_TIME.SetupImage();
		BTR_TIME.SetupTriangle();
		
		
		
		VibrateToggle.setVertices(new float[]{
				140-((FULLW-720)/2), 1250, 0.0f,
				140-((FULLW-720)/2), 1210, 0.0f,
				180-((FULLW-720)/2), 1210, 0.0f,
				180-((FULLW-720)/2), 1250, 0.0f,
		 	   });	
		
		VibrateToggle.SetupImage();
		VibrateToggle.SetupTriangle();
		
		
		SoundToggle.setVertices(new float[]{
				45-((FULLW-720)/2), 1245, 0.0f,
				45-((FULLW-720)/2), 1215, 0.0f,
				75-((FULLW-720)/2), 1215, 0.0f,
				75-((FULLW-720)/2), 1245, 0.0f,
		 	   });	
			
		SoundToggle.SetupImage();
		SoundToggle.SetupTriangle();
	}
	/**
	 * A pick of 1 or more selects a template and restarts its underline animation. A pick of 0
	 * advances that animation by dT. Pick 0 needs ani_bezier from an earlier pick of 1 or more.
	 */
	public void SetTemplate(int pick,float dT){
		int Center=139;
		int widtf=67;
		
		if(pick>=1){
			tempSet=pick;
		// Zeroing tempDur restarts the underline growth for the newly chosen template.
		tempDur=0;
		
		ani_bezier=null;
		ani_bezier = new MintBezier4();
		ani_bezier.cubicBezier(1,0.27f,0.0f,0.06f,0.79f);
		set_number=1;
		// Picks above 5 keep the previous set_sec but still force set_number to 1.
		if(pick==1){set_sec=4800;} // 80분
		if(pick==2){set_sec=6000;} // 100분
		if(pick==3){set_sec=4200;} // 70분
		if(pick==4){set_sec=2700;} // 45분
		if(pick==5){set_sec=1800;} // 30분
		editorset(11);}
		
		if(pick==0){
			 // The underline centres are 139, 286, 398, 464 and 581; templates 3 and 4 use a
			 // half-width of 33 instead of 67.
			 if(tempSet==2){Center=139+147;}
			 else if(tempSet==3){Center=139+259;widtf=33;}
			 else if(tempSet==4){Center=139+325;widtf=33;}
			 else if(tempSet==5){Center=139+442;}
			 
			 // The curve is sampled only until tempDur reaches 1, and any overshoot is clamped
			 // next. This leaves the line at full width afterwards.
			 if(tempDur<1){tempDur=ani_bezier.returnCubic(1,dT,3);}
			 if(tempDur>1){tempDur=1;}
			 // Half-width of the line, e.g. 67 * 0.5 = 33.5, so template 1 spans 105.5 to 172.5.
			 float wpoint=widtf*tempDur;
			 
			 TEMPLineSel.setVertices(new float[]{
						Center-wpoint, 238, 0.0f,
						Center-wpoint, 231, 0.0f,
						Center+wpoint, 231, 0.0f,
						Center+wpoint, 238, 0.0f,
				 	   });	
			 	TEMPLineSel.SetupImage();
				TEMPLineSel.SetupTriangle();
		}
	}
	
	public void loadTutorialAssets(){
		T_DialogTop=new Texture2(mint,"tutorial/tutorial_dialog_top.png",true);
		T_PracticeTITLE=new Texture2(mint,"tutorial/tutorial_practiceTITLE.png",true);

		T_bezier = new MintBezier4();
		
		T_bezier.cubicBezier(1,0.5f,0.2f,0.2f,0.8f);
		T_bezier.returnCubic(1,0.3f,1);
		// All tutorial quads use the 720x1280 reference space and the shared matrix, so they must
		// be built after matrix is set.
		T_V_top = new VerticesAttribute(720,1280,matrix);
		T_V_dialog = new VerticesAttribute(720,1280,matrix);
		T_V_Title = new VerticesAttribute(720,1280,matrix);
		
		T_V_textA = new VerticesAttribute(720,1280,matrix);
		T_V_textB = new VerticesAttribute(720,1280,matrix);
		T_V_textC = new VerticesAttribute(720,1280,matrix);
		T_V_textD = new VerticesAttribute(720,1280,matrix);
		
		T_V_DiaGraphic = new VerticesAttribute(720,1280,matrix);
		T_V_DiaBack = new VerticesAttribute(720,1280,matrix);
		
		T_V_textDia = new VerticesAttribute(720,1280,matrix);
		T_V_textRewd = new VerticesAttribute(720,1280,matrix);
		
		///////////////!!!!!GL 정리///////////////
		
		 		T_V_top.setVertices(new float[]{
			 			0, 548, 0.0f,	
			 			0, 50+448, 0.0f,
			 			720, 50+448, 0.0f,
			 			720, 548, 0.0f
				});	
		 		T_V_top.SetupImage();
				T_V_top.SetupTriangle(); 
		
				T_V_dialog.setVertices(new float[]{
			 			2, 50+448, 0.0f,	
			 			2, -800, 0.0f,
			 			718, -800, 0.0f,
			 			718, 50+448, 0.0f
				});	
		 		T_V_dialog.SetupImage();
				T_V_dialog.SetupTriangle();
				
				T_V_Title.setVertices(new float[]{
						87, 459, 0.0f,	
			 			87, 427, 0.0f,
			 			306, 427, 0.0f,
			 			306, 459, 0.0f
						});	
				T_V_Title.SetupImage();
				T_V_Title.SetupTriangle();
		
				// Text quads are 720x100, the same size as the TextRenderer canvases below, so
				// text is drawn unscaled even where the quad runs past x 720.
				T_V_textA.setVertices(new float[]{
						85, 384, 0.0f,	
						85, 284, 0.0f,
						805, 284, 0.0f,
						805, 384, 0.0f
						});	
				T_V_textA.SetupImage();
				T_V_textA.SetupTriangle();	
				
				T_V_textB.setVertices(new float[]{
						85, 333, 0.0f,	
						85, 233, 0.0f,
						805, 233, 0.0f,
						805, 333, 0.0f
						});	
				T_V_textB.SetupImage();
				T_V_textB.SetupTriangle();	
				
				T_V_textC.setVertices(new float[]{
						85, 282, 0.0f,	
						85, 182, 0.0f,
						805, 182, 0.0f,
						805, 282, 0.0f
						});	
				T_V_textC.SetupImage();
				T_V_textC.SetupTriangle();
				
				T_V_textD.setVertices(new float[]{
						85, 231, 0.0f,	
						85, 131, 0.0f,
						805, 131, 0.0f,
						805, 231, 0.0f
						});	
				T_V_textD.SetupImage();
				T_V_textD.SetupTriangle();	
				
				T_V_DiaBack.setVertices(new float[]{
						2, 242, 0.0f,	
						2, 107, 0.0f,
						718, 107, 0.0f,
						718, 242, 0.0f
						});	
				T_V_DiaBack.SetupImage();
				T_V_DiaBack.SetupTriangle();	
				
				T_V_textDia.setVertices(new float[]{
						310, 198, 0.0f,	
						310, 98, 0.0f,
						1030, 98, 0.0f,
						1030, 198, 0.0f
						});	
				T_V_textDia.SetupImage();
				T_V_textDia.SetupTriangle();
				
				T_V_textRewd.setVertices(new float[]{
						82, 277, 0.0f,	
						82, 177, 0.0f,
						802, 177, 0.0f,
						802, 277, 0.0f
						});	
				T_V_textRewd.SetupImage();
				T_V_textRewd.SetupTriangle();
				
				T_V_DiaGraphic.setVertices(new float[]{
						-25, 232, 0.0f,	
						-25, 115, 0.0f,
						335, 115, 0.0f,
						335, 232, 0.0f
						});	
				T_V_DiaGraphic.SetupImage();
				T_V_DiaGraphic.SetAtlasImage(0.5f,0.0f,1.0f,1.0f);
				T_V_DiaGraphic.SetupTriangle();
			
					
		// Only the renderers listed for the current tutorial_state are rebuilt. Others keep their
		// earlier objects, and states outside 1 to 5 build no text.
		if(tutorial_state==1){
	
			T_textA = new TextRenderer(mint,720,1280); 
		 	T_textA.newText("PRACTICE에 오신것을 환영합니다.",29,214,214,214,true,720,100);
		 		
		 	T_textB = new TextRenderer(mint,720,1280); 
		 	T_textB.newText("2분타이머와 같은 방법으로 설정하고",29,214,214,214,true,720,100);
		 	
		 	T_textC = new TextRenderer(mint,720,1280); 
		 	T_textC.newText("실행할 수 있습니다.",29,214,214,214,true,720,100);
		}
		
		else if(tutorial_state==2){

			T_textA = new TextRenderer(mint,720,1280); 
		 	T_textA.newText("문제를 풀었다면  >  버튼을 눌러 다음문제로",29,214,214,214,true,720,100);
		 		
		 	T_textB = new TextRenderer(mint,720,1280);
		 	T_textB.newText("넘어가십시오.",29,214,214,214,true,720,100);
		}
		
		else if(tutorial_state==3){

			T_textA = new TextRenderer(mint,720,1280); 
		 	T_textA.newText("PRACTICE는 설정한 시간이 지나도 ",29,214,214,214,true,720,100);
		 		
		 	T_textB = new TextRenderer(mint,720,1280); 
		 	T_textB.newText("지연된 시간을 계속해서 기록합니다. 반드시",29,214,214,214,true,720,100);
		 	
		 	T_textC = new TextRenderer(mint,720,1280);
		 	T_textC.newText("넘어가기 버튼을 눌러 걸린 시간을 기록하세요.",29,214,214,214,true,720,100);
		}
		
		else if(tutorial_state==4){

			T_textA = new TextRenderer(mint,720,1280); 
		 	T_textA.newText("타이머가 종료되면 문제마다 들인",29,214,214,214,true,720,100);
		 		
		 	T_textB = new TextRenderer(mint,720,1280); 
		 	T_textB.newText("시간이 표시됩니다.",29,214,214,214,true,720,100);
		 	
		 	T_textC = new TextRenderer(mint,720,1280); 
		 	T_textC.newText("PRACTICE 설정화면에서 오늘 기록을 다시",29,214,214,214,true,720,100);
		 	
		 	T_textD = new TextRenderer(mint,720,1280);
		 	T_textD.newText("확인할 수도 있습니다",29,214,214,214,true,720,100);
		}
	
		else if(tutorial_state==5){

			T_textA = new TextRenderer(mint,720,1280); 
		 	T_textA.newText("PRACTICE 교육과정을",29,214,214,214,true,720,100);
		 		
		 	T_textB = new TextRenderer(mint,720,1280); 
		 	T_textB.newText("성공적으로 이수하셨습니다!",29,214,214,214,true,720,100);
		 	
		 	T_textRewd = new TextRenderer(mint,720,1280);
		 	T_textRewd.newText("완료보상",24,157,157,157,true,720,100);
		 	
		 	T_textDia = new TextRenderer(mint,720,1280); 
		 	T_textDia.newText("1 다이아",48,177,177,177,true,720,100);
		}
	
	}
}
