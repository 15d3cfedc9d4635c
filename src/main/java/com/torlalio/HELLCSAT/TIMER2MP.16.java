package com.torlalio.HELLCSAT;

import android.opengl.GLES20;
import ralrodor.OpenGL.Mint;
import ralrodor.OpenGL.MintBezier4;
import ralrodor.OpenGL.TextRenderer;
import ralrodor.OpenGL.Texture2;
import ralrodor.OpenGL.Vector2;

public class TIMER2MP
{
	Mint mint;
	int state=1;
	int timerState=1;
	
    private int tutorial_state = 0;
    private boolean tutorial_user_action_required=false;
    private float T_F_complete=0;

    private Texture2 T_PracticeTITLE;
    private Texture2 T_DialogTop;

  
    public VerticesAttribute T_V_top;
    public VerticesAttribute T_V_dialog;
    public VerticesAttribute T_V_Title;
    public VerticesAttribute T_V_textA;
    public VerticesAttribute T_V_textB;
    public VerticesAttribute T_V_textC;
    public VerticesAttribute T_V_textD;
    public VerticesAttribute T_V_textRewd;
    public VerticesAttribute T_V_textDia;
    public VerticesAttribute T_V_DiaBack;
    public VerticesAttribute T_V_DiaGraphic;
    

    
    public TextRenderer T_textA;
    public TextRenderer T_textB;
    public TextRenderer T_textC;
    public TextRenderer T_textD;
    public TextRenderer T_textRewd;
    public TextRenderer T_textDia;
    
 
    private MintBezier4 T_bezier;
  
    private float T_F_A=0;
    private float T_F_B=0;
    private float T_F_C=0;
    private float T_F_D=0;
    private float T_F_TITLE=0;
    private float T_F_DIALOG=0;
    private float T_F_back=0;
    
    public void updateTutorialText(){
    	if (tutorial_state==2){
    		T_textA.newTextRe("문제를 풀었다면  >  버튼을 눌러 다음문제로", 29, 214,214,214, true,720,100 );    	
    		T_textB.newTextRe("넘어가십시오.", 29, 214,214,214, true,720,100 );
    	}else if (tutorial_state==3){
    		T_textA.newTextRe("PRACTICE는 설정한 시간이 지나도 ", 29, 214,214,214, true,720,100 );
    		T_textB=null;
        	T_textB=new TextRenderer(mint,720f, 1280f);
    		T_textB.newText("지연된 시간을 계속해서 기록합니다. 반드시", 29, 214,214,214, true,720,100 );
    	    T_textC=null;
        	T_textC=new TextRenderer(mint,720f, 1280f);
    		T_textC.newText("넘어가기 버튼을 눌러 걸린 시간을 기록하세요.", 29, 214,214,214, true,720,100 );
    	}else if (tutorial_state==4){
    		T_textA.newTextRe("타이머가 종료되면 문제마다 들인", 29, 214,214,214, true,720,100 );
    		T_textB.newTextRe("시간이 표시됩니다.", 29, 214,214,214, true,720,100 );
    		T_textC=null;
        	T_textC=new TextRenderer(mint,720f, 1280f);
    		T_textC.newText("PRACTICE 설정화면에서 오늘 기록을 다시", 29, 214,214,214, true,720,100 );
    	    // T_textD is only created here, and RenderTutorial binds it in step 4.
    	    T_textD=new TextRenderer(mint,720f, 1280f);
        	T_textD.newText("확인할 수도 있습니다", 29, 214,214,214, true,720,100);
    		
    	}else if (tutorial_state==5){
    		T_textA.newTextRe("PRACTICE 교육과정을", 29, 214,214,214, true,720,100 );
    		T_textB.newTextRe("성공적으로 이수하셨습니다!", 29, 214,214,214, true,720,100 );
    	    T_textRewd=new TextRenderer(mint,720f, 1280f);
        	T_textRewd.newText("완료보상", 32*3/4, 157,157,157, true,720,100);
        	T_textDia=new TextRenderer(mint,720f, 1280f);
        	T_textDia.newText("1 다이아", 64*3/4, 177,177,177, true,720,100);
    	}
    }
    /**
     * Restores the saved step, or starts at 1 when nothing is saved. Integer.valueOf throws on
     * non-numeric content. Steps 6 and above load no assets.
     */
    public void checkTutorialP(){
    	tutorial_user_action_required=false;
    	String databared=mint.Load_data_Bared("t_t2mp_d.htr");
    	if (databared != null){
    		tutorial_state=Integer.valueOf(databared);
    		if (tutorial_state<6){
    			loadTutorialAssets();
			// Steps 2 and 3 need user action only while state is below 3; steps 4 and 5 only while
			// state is below 4.
			if (tutorial_state==2||tutorial_state==3){
				if (state<3){
					tutorial_user_action_required=true;
				}
			 }else if (tutorial_state==4 || tutorial_state==5){
				    if (state<4){
				    	tutorial_user_action_required=true;
				    }
			 }
    		}
    	}else{
    		tutorial_state=1;
    		loadTutorialAssets();
    	}
    }
    
    public void saveTutorialP(){
    	String databared=Integer.toString(tutorial_state);
    	mint.Save_data_Bared(databared, "t_t2mp_d.htr");
    }
    
    /**
     * Every call advances one step and saves it at once, so a restart resumes at the new step.
     * Step 3 also sets timerState to 1 and restarts the whole overlay animation; steps 2 and 4
     * restart only the text.
     */
    public void updateTutorial(Vector2 touch){
    	if (tutorial_state==2){
    		 tutorial_state+=1;
			 updateTutorialText();
			 resetTextAnimaionT();
			 saveTutorialP();
		}else if (tutorial_state==3){
			timerState=1;
			tutorial_state+=1;
 			updateTutorialText();
 			tutorial_user_action_required=true;
 			resetAnimationT();
 			saveTutorialP();
		}else if (tutorial_state==4){
			 tutorial_state+=1;
			 updateTutorialText();
			 resetTextAnimaionT();
			 saveTutorialP();
		}else if (tutorial_state==5){
			 // Step 6 has no text, so updateTutorialText changes nothing here.
			 tutorial_state+=1;
			 updateTutorialText();
			 tutorial_user_action_required=true;
			 saveTutorialP();	
		}else{
		     tutorial_state+=1;
		     updateTutorialText();
		     tutorial_user_action_required=true;
		     resetAnimationT();
		     saveTutorialP();
		 }
    }
    /**
     * Fade values stop at 0.5 and are drawn at twice their value, so each element reaches full
     * alpha at the cap. The backdrop is drawn at T_F_back directly and stays at half black.
     */
    public void RenderTutorial(float dt){
    	T_F_DIALOG=T_bezier.returnCubic(1.0f, dt, 1);
    	if (T_F_DIALOG>1.0f){
    		T_F_DIALOG=1.0f;
    	}
    	//RENDER
    	animationTitleTu(dt);
    	
   	    T_F_back+=2*dt;
    	if (T_F_back>=0.5f){
    		T_F_back=0.5f;
    	}
    	box.RenderSolidALPHA(0,0,0,T_F_back);
    	if(tutorial_state==5){
    		// White flash for the completion step, driven by T_F_complete.
    		box.RenderSolidALPHA(255, 255, 255, T_F_complete);
    	}
    	//RENDER SCREEN
    	T_V_top.RenderTextureSolid(T_DialogTop, 49, 49, 49,2*T_F_DIALOG);
    	T_V_dialog.RenderSolidALPHA(49, 49, 49,2*T_F_DIALOG);
    	
        if (tutorial_state==1||tutorial_state==3){	
        	animationTutorial(dt);
        	T_V_Title.RenderTextureSolid(T_PracticeTITLE, 255, 255, 255, 2*T_F_TITLE);	
        	// Text is drawn with premultiplied-alpha blending, and the SRC_ALPHA blend is set back
        	// after the last text.
        	GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        	T_textA.bind();
        	T_V_textA.RenderTextureSolidPM(null, 255,255,255,2*T_F_A);
        	T_textB.bind();
        	T_V_textB.RenderTextureSolidPM(null, 255,255,255,2*T_F_B);
        	T_textC.bind();
        	T_V_textC.RenderTextureSolidPM(null, 255,255,255,2*T_F_C);
        	T_textC.unbind();
        	GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
			}else if (tutorial_state==4){
        		    	animationTutorial(dt);
        		    	T_V_Title.Render(T_PracticeTITLE);
        		    	GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        		    	T_textA.bind();
        		    	T_V_textA.RenderTextureSolidPM(null, 255,255,255,2*T_F_A);
        		    	T_textB.bind();
        		    	T_V_textB.RenderTextureSolidPM(null, 255,255,255,2*T_F_B);
        		    	T_textC.bind();
        		    	T_V_textC.RenderTextureSolidPM(null, 255,255,255,2*T_F_C);
        		    	T_textD.bind();
        		    	T_V_textD.RenderTextureSolidPM(null, 255,255,255,2*T_F_D);
        		    	T_textD.unbind();
        		    	GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        		 }else if (tutorial_state==2){
             	animationTutorial(dt);
                T_V_Title.Render(T_PracticeTITLE);
                GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
                T_textA.bind();
                T_V_textA.RenderTextureSolidPM(null, 255,255,255,2*T_F_A);
                T_textB.bind();
                T_V_textB.RenderTextureSolidPM(null, 255,255,255,2*T_F_B);
                T_textB.unbind();
                GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
                }else if (tutorial_state==5){
               	animationTutorial(dt);
                T_V_Title.Render(T_PracticeTITLE);
                T_V_DiaBack.RenderSolid(39, 39, 39);
                T_V_DiaGraphic.Render(Assets.St_DIA);
                GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
                T_textA.bind();
                T_V_textA.RenderTextureSolidPM(null, 255,255,255,2*T_F_A);
                T_textB.bind();
                T_V_textB.RenderTextureSolidPM(null, 255,255,255,2*T_F_B);
                T_textRewd.bind();
                T_V_textRewd.Render();
                T_textDia.bind();
                T_V_textDia.Render();
                T_textDia.unbind();
                GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
                }
    }
    
    /**
     * Lines appear in a cascade. Each starts once the one before passes 0.2 and stops at 0.5,
     * sliding up by 50*0.5 = 25 px. Rows sit 51 px apart (359, 308, 257, 206).
     */
    public void animationTutorial(float dt){
    	//Note fading if p5
    	if (T_F_A>=0&&T_F_A<0.2f){
    		T_F_complete+=3*dt;
    	}else if (T_F_A>0.2f){
    		T_F_complete-=1*dt;
    		if (T_F_complete<0){
    			T_F_complete=0;
    		}
    	}
    	if (T_F_TITLE>0.2f){
    		T_F_A+=1*dt;
        	if (T_F_A>0.5){
        		T_F_A=0.5f;
        	}
    	}
    	int left=85;
    	// 805 - 85 = 720, the width given to the text renderers.
    	int right=805;
    	int criteria=50;
    	float top=criteria*T_F_A;
    	T_V_textA.setVertices(new float[]{left,359+top,0,
    									   left,259+top,0,
    									   right,259+top,0,
    									   right,359+top,0,});
    	T_V_textA.SetupImage();
    	T_V_textA.SetupTriangle();
    	if (T_F_A>0.2f){
    		T_F_B+=1*dt;
    		if (T_F_B>0.5f){
    			T_F_B=0.5f;
    		}
    	}
    	top=criteria*T_F_B;
    	T_V_textB.setVertices(new float[]{left,308+top,0,
    									  left,208+top,0,
    									  right,208+top,0,
    									  right,308+top,0,});
    	T_V_textB.SetupImage();
    	T_V_textB.SetupTriangle();
    	/////////////////////////////////////////////////////
    	if (tutorial_state==3||tutorial_state==1||tutorial_state==4){	
    		if (T_F_B>0.2f){
    			T_F_C+=1*dt;
    			if (T_F_C>0.5f){
    				T_F_C=0.5f;
    			}
    		}
    		top=criteria*T_F_C;
    		T_V_textC.setVertices(new float[]{left,257+top,0,
    										  left,157+top,0,
    										  right,157+top,0,
    										  right,257+top,0,});
    		T_V_textC.SetupImage();
    		T_V_textC.SetupTriangle();
    		/////////////////////////////////////////////////////
    		if (tutorial_state==4){	
    		if (T_F_C>0.2f){
    			T_F_D+=1*dt;
    			if (T_F_D>0.5f){
    				T_F_D=0.5f;
    			}
    		}
    		top=criteria*T_F_D;
    		T_V_textD.setVertices(new float[]{left,206+top,0,
    				  						  left,106+top,0,
    				  						  right,106+top,0,
    				  						  right,206+top,0,});
    		T_V_textD.SetupImage();
    		T_V_textD.SetupTriangle();	    		
    		}
    	}
    }
    /**
     * The top bar and dialog body slide up by up to 100 px as T_F_DIALOG goes to 1. The body
     * reaches down to -900 and is inset 2 px on each side. The title starts after the dialog
     * passes 0.3 and slides right by up to 25 px.
     */
    public void animationTitleTu(float dt){
    	int left=0;
    	int right=720;
    	int jiord=100;
    	float dialog=jiord*T_F_DIALOG;
    	T_V_top.setVertices(new float[]{left,448+dialog,0,
    									left,398+dialog,0,
    									right,398+dialog,0,
    									right,448+dialog,0});
    	T_V_top.SetupImage();
    	T_V_top.SetupTriangle();
    	T_V_dialog.setVertices(new float[]{left+2,398+dialog,0,//top
    									   left+2,-900+dialog,0,
    									   right-2,-900+dialog,0,
    									   right-2,398+dialog,0});	
    	T_V_dialog.SetupImage();
    	T_V_dialog.SetupTriangle();
    	//animation for practice title
    	if (T_F_DIALOG>0.3f){
    	T_F_TITLE+=1*dt;
    	if (T_F_TITLE>0.5){
    		T_F_TITLE=0.5f;
    	}
    	}
    	left=62;
    	right=281;
    	int top=50;
    	float title=top*T_F_TITLE;
    	T_V_Title.setVertices(new float[]{left+title,459,0,
    									  left+title,427,0,
    									  right+title,427,0,
    									  right+title,459,0,
    	});
    	T_V_Title.SetupImage();
    	T_V_Title.SetupTriangle();
    }
    
    public void resetAnimationT(){
    	T_F_A=0;
    	T_F_B=0;
    	T_F_C=0;
    	T_F_D=0;
    	T_F_TITLE=0;
    	T_F_DIALOG=0;
    	T_F_back=0;
    	T_F_back=0;
    	T_bezier=null;
    	T_F_complete=0;
    	T_bezier=new MintBezier4();
    	T_bezier.cubicBezier(1.0f, 0.5f, 0.2f, 0.2f, 0.8f);
    	T_bezier.returnCubic(1, 0.3f, 1);
    }
    /**
     * Restarts only the text lines and the flash; the title, dialog and backdrop keep their
     * values.
     */
    public void resetTextAnimaionT(){
    	T_F_A=0;
    	T_F_B=0;
    	T_F_C=0;
    	T_F_D=0;
    	T_F_complete=0;
    }
    VerticesAttribute box;
    float[] matrix;
    //@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ RECORD SCREEN @@@@@@@@@@@@@@@@@@@@@@@@
    float FULLW;
    private VerticesAttribute RCD_Title;
    private VerticesAttribute RCD_rcdnum;
    private VerticesAttribute RCD_TitleHIDE;
    private VerticesAttribute RCD_TitleSHADE;
    private TextRenderer RCD_Title_Text;
    private TextRenderer RCD_rcdnum_Text;
    public void setRecordTriangle(){
    	RCD_Title = new VerticesAttribute(720,1280,matrix);
    	RCD_rcdnum = new VerticesAttribute(720,1280,matrix);
    	RCD_TitleHIDE = new VerticesAttribute(720,1280,matrix);
    	RCD_TitleSHADE = new VerticesAttribute(720,1280,matrix);
    	RCD_Title_Text=new TextRenderer(mint,720f, 1280f);
    	RCD_rcdnum_Text=new TextRenderer(mint,720f, 1280f);
    	
    	int num=TIMERdata.getRecordsNum();
    	RCD_Title_Text.newText("기록", 53, 180,180,180, true,500,100);
    	RCD_rcdnum_Text.newText(new StringBuilder(Integer.toString(num)).append("개의").append(" 기록 있음").toString(),32*3/4, 162,162,162, true,720,100);
    	
    	int left=80;
    	int up=1149;
    	int right=580;
    	int Hup=100;
    	
    	// The (FULLW-720)/2 shift keeps the header at the left edge of a screen wider than 720;
    	// for example, FULLW 800 moves it 40 px left. FULLW and matrix must be set before this
    	// call.
    	RCD_Title.setVertices(new float[]{left-(FULLW-720)/2,up,0,//top
    							 left-(FULLW-720)/2,up-Hup,0,
    			                 right-(FULLW-720)/2,up-Hup,0,
    			                 right-(FULLW-720)/2,up,0});
    	RCD_Title.SetupTriangle();
    	RCD_Title.SetupImage();
    	left=81;
    	up=1087;
    	right=801;
    	Hup=100;
    	RCD_rcdnum.setVertices(new float[]{left-(FULLW-720)/2,up,0,//top
    			                 left-(FULLW-720)/2,up-Hup,0,
    			                 right-(FULLW-720)/2,up-Hup,0,
    			                 right-(FULLW-720)/2,up,0});
    	RCD_rcdnum.SetupTriangle();
    	RCD_rcdnum.SetupImage();
    	/////////////////////////////// TITLE HIDING UNIT
    	left=0;
    	up=1280;
    	right=720;
    	Hup=169;
    	// The hide and shade strips also extend right by the same amount, so they span the full
    	// width.
    	RCD_TitleHIDE.setVertices(new float[]{left-(FULLW-720)/2,up,0,
    			                 left-(FULLW-720)/2,up-Hup,0,
    			                 right+(FULLW-720)/2,up-Hup,0,
    			                 right+(FULLW-720)/2,up,0});
    	RCD_TitleHIDE.SetupTriangle();
    	RCD_TitleHIDE.SetupImage();
    	/////////////////////////////// TITLE SHADE UNIT
    	left=0;
    	up=1111;
    	right=720;
    	Hup=50;
    	RCD_TitleSHADE.setVertices(new float[]{left-(FULLW-720)/2,up,0,
    			                 left-(FULLW-720)/2,up-Hup,0,
    			                 right+(FULLW-720)/2,up-Hup,0,
    			                 right+(FULLW-720)/2,up,0});
    	RCD_TitleSHADE.SetupTriangle();
    	RCD_TitleSHADE.SetupImage();
		// Colors follow the vertex order: alpha 1 on the top edge at 1111 and 0 on the bottom edge
		// at 1061, giving a black gradient under the header.
		RCD_TitleSHADE.SetupTriangleC(new float[]{0.0f,0.0f,0.0f,1.0f,
											      0.0f,0.0f,0.0f,0,
											      0.0f,0.0f,0.0f,0,
											      0.0f,0.0f,0.0f,1.0f
	});
    }
  
public void updateRecordScroll(){
   
    
    float scrollab=TIMERdata.PRscroll+TIMERdata.PRscrolla;
    if (scrollab>TIMERdata.PRtotalHeight){
    	scrollab=TIMERdata.PRtotalHeight;
    }
    // Upper bound is total height minus 300 and lower bound is -30. Because of the else-if, when
    // PRtotalHeight is below 270 only the upper clamp applies, so the value can end up below -30.
    if (scrollab>TIMERdata.PRtotalHeight-300){
    	scrollab=TIMERdata.PRtotalHeight-300;
    }else
    if (scrollab<-30){
    	scrollab=-30;
    }
    float scrollabbahav=0;
    // The title moves only after 50 px of scroll and by at most 46 px: scroll 80 lifts it by 30,
    // and scroll 120 or more lifts it by 46.
    if (scrollab>50){
    	scrollabbahav=scrollab-50;
    	
    }
    if (scrollabbahav>46){
    	scrollabbahav=46;
    }
    int left=80;
	float up=1149;
	int right=580;
	int Hup=100;
	up+=scrollabbahav;
	RCD_Title.setVertices(new float[]{left-(FULLW-720)/2,up,0,//top
							 left-(FULLW-720)/2,up-Hup,0,
			                 right-(FULLW-720)/2,up-Hup,0,
			                 right-(FULLW-720)/2,up,0});
	RCD_Title.SetupTriangle();
	RCD_Title.SetupImage();
}
/**
 * Reuses T_F_B as a clock for the record-screen hints and returns the alpha for the title text.
 * The clock only runs while T_F_B is positive, so the caller starts it by setting a small positive
 * value. It advances at half of dt, so 0.5 of clock takes one second.
 */
public float updateRecordTutorial(float dt){
	float onto=1.0f;
	if (T_F_B>0){
		T_F_B+=dt/2.0f;
	}
	if (T_F_B>0&&T_F_B<=0.5f){
		onto-=2*dt;
		if (onto<0){
			onto=0;
		}
	}else if (T_F_B>0.5f&&T_F_B<=2.5f){
		RCD_Title_Text.newTextRe("눌러서 기록을 확인할 수 있음", 38, 180,180,180, true,500,100);
		T_F_B=5.0f;
		onto=0;
	}else if (T_F_B>=5.0f&&T_F_B<7.0f){
		   // Alpha rises at twice the clock rate: full at 5.5, held until 7, then the next branch
		   // fades it out by 7.5.
		   onto=(T_F_B-5.0f)*2;
		   if (onto>1.0f){
			   onto=1.0f;
		   }
	}else if (T_F_B>=7.0f&&T_F_B<7.5f){
		onto=1.0f-(T_F_B-7.0f)*2;
		if (onto<0){
			onto=0;
		}
	}else if (T_F_B>=7.5f&&T_F_B<10.0f){
		RCD_Title_Text.newTextRe("길게 눌러서 기록을 지우기", 38, 180,180,180, true,500,100);
		T_F_B=10.0f;
		onto=0;
	}else if (T_F_B>=10.0f&&T_F_B<12.0f){
		   onto=(T_F_B-10.0f)*2;
		   if (onto>1.0f){
			   onto=1.0f;
		   }
	}else if (T_F_B>=12.0f&&T_F_B<12.5f){
		onto=1.0f-(T_F_B-12.0f)*2;
		if (onto<0){
			onto=0;
		}
	}else if (T_F_B>=12.5f&&T_F_B<15.0f){
		// Marks the record hints as shown, then puts back the plain title.
		mint.Save_data_Bared("done","rcdstate.T2MP" );
		RCD_Title_Text.newTextRe("기록", 53, 180,180,180, true,500,100);
		T_F_B=20.0f;
		onto=0;
	}else if (T_F_B>=20.0f&&T_F_B<=20.5f){
		   onto=(T_F_B-20.0f)*2;
	}else if (T_F_B>20.5f){
		// Past 20.5 the clock returns to 0, which stops it because it only advances while
		// positive.
		T_F_B=0;
	}
	return onto;
}
}
