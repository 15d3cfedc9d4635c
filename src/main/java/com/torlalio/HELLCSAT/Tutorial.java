/*
 * Runs the tutorial screen as a small page state machine: update moves to the next page on taps,
 * and present fades each page's layers in and, from the start page, hands over to the Permit or
 * Geneum screen. Pages 1 and 2 lead to 3, 3 leads to 9, and 8 and 9 lead to 4, the start page.
 * Taps never lead into 2 or 8, so those pages open only when the constructor receives them as
 * STATE. Each transition zeroes runningtime and rebuilds the Bezier curves so the new page's
 * staggered fades replay. runningtime advances only in present, and only from the second frame on.
 */
package com.torlalio.HELLCSAT;

import android.opengl.GLES20;
import android.util.Log;

import java.util.List;

import ralrodor.OpenGL.Camera2Des2;
import ralrodor.OpenGL.MintBezier4;
import ralrodor.OpenGL.MintCherry;
import ralrodor.OpenGL.OverlapTester;
import ralrodor.OpenGL.Rectangle;
import ralrodor.OpenGL.Vector2;
import ralrodor.uc548ub4dcub85cuc774ub4dc.Game;
import ralrodor.uc548ub4dcub85cuc774ub4dc.Input;

public class Tutorial extends MintCherry{
	/**
	 * Three full-screen 720x1280 quads that every page draws its images onto; on page 9 tutobtn is
	 * drawn twice in one frame.
	 */
	VerticesAttribute tutoback, tutobtn,tutonewone;
	/**
	 * Current page: 1, 2, 3, 8 and 9 are tutorial pages, and any other value, in practice 4, shows
	 * the start button.
	 */
	int state = 1;
	float runningtime = 0;
	boolean permit = false;
	MintBezier4 bezier0 = new MintBezier4();
	MintBezier4 bezier1 = new MintBezier4();
	MintBezier4 bezier2 = new MintBezier4();
	Vector2 touchPoint = new Vector2();
	/**
	 * Camera over a 720x1280 world; touches are mapped into it before BTN and START are tested.
	 */
	Camera2Des2 anotherEye = new Camera2Des2(glGraphics,720,1280);
	Rectangle BTN = new Rectangle(0,0,720,200);
	Rectangle START = new Rectangle(0,500,720,400);
	boolean enter,TABLET;
	public Tutorial(Game game,boolean tablet,int STATE,boolean permission){
		super(game);
        int[] disps = game.getDisplaySize() ; // 안드로이드 화면 사이즈..
        // Exact float comparison with 720/1280 = 0.5625: a 1080x1920 display matches, while
        // 1200x1920 (0.625) switches to tablet mode with a camera width of 1280 × 0.625 = 800. The
        // passed tablet value is only ever forced to true here.
        float biA = (disps[0] / (float)disps[1]); // 가로세로 비율   
        float biB =  (720 / 1280.0f);
        boolean biyool = (biA == biB)?true:false;
        if(!biyool){
            Log.d("tablet","true");
            tablet = true;
            float xyy = (disps[0] / (float)disps[1]); // 안드로이드 화면 사이즈..
            float fior = 1280*xyy;
            anotherEye.setScreenWidth(fior);
        }
		TABLET = tablet;
		enter = false;
		permit = permission;
		// init runs before STATE is applied, and a STATE of 0 keeps the default page 1.
		init();
        if(STATE!=0)state = STATE;
	}
	public void setBezier0(float inc,float x,float y,float m,float n){
        // A fresh MintBezier4 replaces the old curve, so the progress the old one held is dropped.
        bezier0 = null;
        bezier0 = new MintBezier4();
        bezier0.cubicBezier(1.0f, x,y,m,n); /* default 0.43f,0.05f,0.34f,0.96f*/
    }
    public void setBezier1(float inc,float x,float y,float m,float n){
        bezier1 = null;
        bezier1 = new MintBezier4();
        bezier1.cubicBezier(1.0f,x,y,m,n); /* default 0.43f,0.05f,0.34f,0.96f*/
    }
    public void setBezier2(float inc,float x,float y,float m,float n){
        bezier2 = null;
        bezier2 = new MintBezier4();
        bezier2.cubicBezier(1.0f,x,y,m,n); /* default 0.43f,0.05f,0.34f,0.96f*/
    }

	public void init(){
		tutoback = new VerticesAttribute(720,1280,anotherEye.returnMatrix());
		tutobtn = new VerticesAttribute(720,1280,anotherEye.returnMatrix());
		tutonewone = new VerticesAttribute(720,1280,anotherEye.returnMatrix());
		// Quad corners in world units covering the whole 720x1280 view; the other quads get clones
		// so no two share one array.
		float[] back = {
		        0.0f,1280.0f,0.0f,
		        0.0f,0.0f,0.0f,
		        720.0f,0.0f,0.0f,
		        720.0f,1280.0f,0.0f,};
		tutoback.setVertices(back);
		tutoback.SetupImage();
		tutoback.SetupTriangle();
        tutobtn.setVertices(back.clone());
        tutobtn.SetupImage();
        tutobtn.SetupTriangle();
        tutonewone.setVertices(back.clone());
        tutonewone.SetupImage();
        tutonewone.SetupTriangle();
        setBezier0(1.0f, 0.43f,0.05f,0.34f,0.96f);
        setBezier1(1.0f, 0.43f,0.05f,0.34f,0.96f);
        setBezier2(1.0f, 0.43f,0.05f,0.34f,0.96f);
		
	}
	@Override
	public void update(float deltaTime) {
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
        // Key events are fetched and then discarded.
        game.getInput().getKeyEvents();
        int len = touchEvents.size();
        for(int i = 0; i < len; i++) {      
         Input.TouchEvent event = touchEvents.get(i);                
         touchPoint.set(event.x, event.y);
         // Tablet mode uses the EDGE mapping, to match the camera width set in the constructor.
         if(!TABLET)
         anotherEye.touchToWorld(touchPoint);
         else
         anotherEye.touchToWorldEDGE(touchPoint);
         // Only touch-up events act, so each tap counts once.
         if(event.type == Input.TouchEvent.TOUCH_UP) { // 터치 업
        	 // Each branch changes state before any later else-if could match, so one tap moves
        	 // one step: on page 3 a tap goes to 9, and another tap is needed to reach 4.
        	 if(OverlapTester.pointInRectangle(BTN, touchPoint)){
        		 if(state == 1){
        			 state = 3;
                     runningtime = 0.0f;
        			 setBezier0(1.0f, 0.43f,0.05f,0.34f,0.96f);
                     setBezier1(1.0f, 0.43f,0.05f,0.34f,0.96f);
        		 }
        		 else if(state == 2){
        			 state=3;
                     runningtime = 0.0f;
        			 setBezier0(1.0f, 0.43f,0.05f,0.34f,0.96f);
                     setBezier1(1.0f, 0.43f,0.05f,0.34f,0.96f);
        		 }
        		 else if(state == 3){
                     state = 9;
                     runningtime = 0.0f;
        			 setBezier0(1.0f, 0.43f,0.05f,0.34f,0.96f);
        			 setBezier1(1.0f, 0.43f,0.05f,0.34f,0.96f);
                     // Page 9 fades in three layers, so bezier2 is rebuilt here as well.
                     setBezier2(1.0f, 0.43f,0.05f,0.34f,0.96f);
        		 }
        		 else if(state == 8){
        			 state=4;
                     runningtime = 0.0f;
        			 setBezier0(1.0f, 0.43f,0.05f,0.34f,0.96f);
                     setBezier1(1.0f, 0.43f,0.05f,0.34f,0.96f);
        		 }
        		 else if(state == 9){
                     state=4;
                     runningtime = 0.0f;
                     setBezier0(1.0f, 0.43f,0.05f,0.34f,0.96f);
                     setBezier1(1.0f, 0.43f,0.05f,0.34f,0.96f);
                 }
        		 
        	 }
        	 // START is checked after the BTN transitions, so it sees the page as that same tap
        	 // left it.
        	 if(OverlapTester.pointInRectangle(START,touchPoint) && state==4){
        		 if(permit){
        			 mint.setScreen(new Permit(mint));
        		 }
        		 else{
        			 // The Geneum screen is resumed and its runningtime set to 6.4 before it
        			 // becomes the current screen.
        			 Geneum g = new Geneum(mint);
        			 g.resume();
                     g.runningtime = 6.4f;
        			 g.csatdata.first1901Start = false;
        			 mint.setScreen(g);
        		 }
        	 }
         	}
        }
	}

	@Override
	public void present(float deltaTime) {
		float[] forRender = anotherEye.returnMatrix();
		if(!TABLET)
		anotherEye.setViewportAndMatrices();
		else
		anotherEye.setViewportEDGE();	
		// Clearing comes before glClearColor, so each frame is cleared with the colour set on the
		// previous frame.
		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
		GLES20.glClearColor(0.8906f, 0.8984f, 0.9101f, 1.0f);
		GLES20.glDisable(GLES20.GL_DEPTH_TEST);
		GLES20.glEnable(GLES20.GL_BLEND);
		GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);	
		GLES20.glEnable(GLES20.GL_TEXTURE_2D);	
		// On the first call enter is still false, so only the clear happens and runningtime stays
		// 0; the flag is set at the bottom.
		if(enter){
			runningtime += deltaTime;
			// The start page moves on by itself 3.6 s after the last transition, and this path
			// clears two first-start flags that differ from the one the tap path clears.
			if(runningtime>3.6f && state==4){
				Geneum g = new Geneum(mint);
				g.resume();
                g.runningtime = 6.4f;
				g.csatdata.first1803Start = false;
				g.csatdata.first1801Start = false;
				mint.setScreen(g);
			}
			if(state == 1){
				// Each layer draws at alpha 0 until its delay passes, and its curve only advances
				// after that, so the fades start staggered: background after 0.1 s, button after
				// 1.0 s.
				if(runningtime > 0.1f){
	        		float alphains = bezier0.returnCubic(1.0f, deltaTime);
	        		tutoback.Render(forRender, Assets.tutorial1,alphains);
	        	}
	        	else{
	        		tutoback.Render(forRender, Assets.tutorial1,0.0f);
	        	}
	        	if(runningtime > 1.0f){
	        		float alphains = bezier1.returnCubic(1.0f, deltaTime);
	        		tutobtn.Render(forRender, Assets.tutorial2,alphains);
	        	}
	        	else{
	        		tutobtn.Render(forRender, Assets.tutorial2,0.0f);
	        	}
	        	
			}
			else if(state == 2){
				if(runningtime > 0.1f){
	        		float alphains = bezier0.returnCubic(1.0f, deltaTime);
	        		tutoback.Render(forRender, Assets.tutorial3,alphains);
	        	}
	        	else{
	        		tutoback.Render(forRender, Assets.tutorial3,0.0f);
	        	}
	        	if(runningtime > 1.0f){
	        		float alphains = bezier1.returnCubic(1.0f, deltaTime);
	        		tutobtn.Render(forRender, Assets.TTnext,alphains);
	        	}
	        	else{
	        		tutobtn.Render(forRender, Assets.TTnext,0.0f);
	        	}				
				
			}
			else if(state == 3){
				if(runningtime > 0.1f){
	        		float alphains = bezier0.returnCubic(1.0f, deltaTime);
	        		tutoback.Render(forRender, Assets.tutorial251,alphains);
	        	}
	        	else{
	        		tutoback.Render(forRender, Assets.tutorial251,0.0f);
	        	}
				// Pages 3 and 8 stagger three layers: background at 0.1 s, overlay at 1.5 s and
				// the next button at 2.0 s.
				if(runningtime > 1.5f){
	        		float alphains = bezier1.returnCubic(1.0f, deltaTime);
	        		tutonewone.Render(forRender, Assets.tutorial252,alphains);	        
	        	}
	        	else{
	        		tutonewone.Render(forRender, Assets.tutorial252,0.0f);
	        	}
				if(runningtime > 2.0f){
	        		float alphains = bezier2.returnCubic(1.0f, deltaTime);
	        		tutobtn.Render(forRender, Assets.TTnext,alphains);	        
				}
	        	else{
	        		tutobtn.Render(forRender, Assets.TTnext,0.0f);
	        	}
				
			}
			else if(state == 8){
				if(runningtime > 0.1f){
	        		float alphains = bezier0.returnCubic(1.0f, deltaTime);
	        		tutoback.Render(forRender, Assets.tutorial351,alphains);
	        	}
	        	else{
	        		tutoback.Render(forRender, Assets.tutorial351,0.0f);
	        	}
				if(runningtime > 1.5f){
	        		float alphains = bezier1.returnCubic(1.0f, deltaTime);
	        		tutonewone.Render(forRender, Assets.tutorial352,alphains);	        
	        	}
	        	else{
	        		tutonewone.Render(forRender, Assets.tutorial352,0.0f);
	        	}
				if(runningtime > 2.0f){
	        		float alphains = bezier2.returnCubic(1.0f, deltaTime);
	        		tutobtn.Render(forRender, Assets.TTnext,alphains);	        
				}
	        	else{
	        		tutobtn.Render(forRender, Assets.TTnext,0.0f);
	        	}
				
			}
            else if(state == 9){
                if(runningtime > 0.1f){
                    float alphains = bezier0.returnCubic(1.0f, deltaTime);
                    tutoback.Render(forRender, Assets.tutorial91,alphains);
                }
                else{
                    tutoback.Render(forRender, Assets.tutorial91,0.0f);
                }
                if(runningtime > 1.0f){
                    float alphains = bezier1.returnCubic(1.0f, deltaTime);
                    tutobtn.Render(forRender, Assets.tutorial92,alphains);
                }
                else{
                    tutobtn.Render(forRender, Assets.tutorial92,0.0f);
                }
                // tutorial92 and TTnext share tutobtn, and TTnext is drawn on top once 2.0 s have
                // passed.
                if(runningtime > 2.0f){
                    float alphains = bezier2.returnCubic(1.0f, deltaTime);
                    tutobtn.Render(forRender, Assets.TTnext,alphains);
                }
                else{
                    tutobtn.Render(forRender, Assets.TTnext,0.0f);
                }

            }
			else{
				// Any other page, in practice 4, shows only the start button, fading in from the
				// first frame.
				float alphains = bezier0.returnCubic(1.0f, deltaTime);
			tutobtn.Render(forRender, Assets.TTstart,alphains);	
			}
			
		}

		if(!enter)enter = true;		
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	

	@Override
	public void dispose() {
		
	}
	
	@Override
	public boolean process_pressed_back() {
		return false;
	}
}
