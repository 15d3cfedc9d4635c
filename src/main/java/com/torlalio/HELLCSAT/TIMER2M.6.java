package com.torlalio.HELLCSAT;

import android.opengl.GLES20;
import ralrodor.OpenGL.Mint;
import ralrodor.OpenGL.TextRenderer;
import ralrodor.OpenGL.Texture2;

/**
 * Builds and draws the countdown screen of a multi-question timer, including the sound and
 * vibration toggles and their fading hint message.
 */
public class TIMER2M {
	VerticesAttribute countdraw, indexdraw, helperdraw,TimeBar,TimeInfo,TimeBarProgress,TimeBarTRACK2;
	float FULLW,FULLH;
	TextRenderer T2M_INDEX,T2M_TIMEHELPER,TimeText;
	int set_sec = 0;
	int set_number = 0, now_number = 0; //현재 몇번째 문제
	int track_number = 1, track_flag1=2;
	int set_track1_sec = 0;
	float dest_sec = 0;
	int timerState = 1;
	int orientn = 1;  	int AODweight = 0;

	/**
	 * 0, 1 and 2 pick the toggle colouring: all grey, all blue, or only the third vertex blue.
	 */
	int vibeset = 2, soundset = 2;
	/**
	 * -1 means the toggle animation has not started; RenderToggle never moves it off -1, so a
	 * caller must set it to 0 to start.
	 */
	float aniDur = -1; int aniSelect = 0;//1: sound, 2: vibe
	VerticesAttribute SoundToggle,VibrateToggle;
	private VerticesAttribute toggleMSG;
	private TextRenderer speakerMSG1,speakerMSG2,speakerMSG3,vibeMSG1,vibeMSG2,vibeMSG3;
	private float toggleMSGdt = 0,toggleAni = 0;
	
	boolean Adtb;
	float[] matrix;
	Mint mint;
	Texture2 NTexture;

	/**
	 * Needs mint and matrix set first. Zeroing toggleAni keeps any message hidden until a caller
	 * picks one.
	 */
	public void setTextToggleMSG(){

		speakerMSG1 = null;
		speakerMSG1 = new TextRenderer(mint,720,1280);
		speakerMSG1.newText("문제가 종료될때 소리로 알립니다", 24, 230, 230, 230, true,700,80);
		
		speakerMSG2 = null;
		speakerMSG2 = new TextRenderer(mint,720,1280);
		speakerMSG2.newText("타이머가 종료될때 소리로 알립니다", 24, 230, 230, 230, true,700,80);
		
		speakerMSG3 = null;
		speakerMSG3 = new TextRenderer(mint,720,1280);
		speakerMSG3.newText("소리 알림 끔", 24, 230, 230, 230, true,700,80);
		
		vibeMSG1 = null;
		vibeMSG1 = new TextRenderer(mint,720,1280);
		vibeMSG1.newText("문제가 종료될때 진동으로 알립니다", 24, 230, 230, 230, true,700,80);
		
		vibeMSG2 = null;
		vibeMSG2 = new TextRenderer(mint,720,1280);
		vibeMSG2.newText("타이머가 종료될때 진동으로 알립니다", 24, 230, 230, 230, true,700,80);
		
		vibeMSG3 = null;
		vibeMSG3 = new TextRenderer(mint,720,1280);
		vibeMSG3.newText("진동 알림 끔", 24, 230, 230, 230, true,700,80);
		
		toggleMSGdt = 0;
		
		toggleMSG = null;
		toggleMSG = new VerticesAttribute(720, 1280,matrix);

		toggleAni = 0;
	}
	
	/**
	 * amsg 1 to 6 picks the message; any other value binds nothing and leaves wfix at 0.
	 */
	public void useToggleMSG(int amsg){

		float wfix = 0;
		if(amsg == 1){
			wfix = speakerMSG1.mywidth/2;
			speakerMSG1.bind();
		}
		else if(amsg == 2){
			wfix = speakerMSG2.mywidth/2;
			speakerMSG2.bind();
		}
		else if(amsg == 3){
			wfix = vibeMSG1.mywidth/2;
			vibeMSG1.bind();
		}
		else if(amsg == 4){
			wfix = vibeMSG2.mywidth/2;
			vibeMSG2.bind();
		}
		else if(amsg == 5){
			wfix = speakerMSG3.mywidth/2;
			speakerMSG3.bind();
		}
		else if(amsg == 6){
			wfix = vibeMSG3.mywidth/2;
			vibeMSG3.bind();
		}
		
		// Any orientn other than 1 uses the landscape position. The quad is 700 wide, the width
		// each message was built with, and wfix shifts it left by half the text width.
		if(orientn != 1){
			toggleMSG.setVertices(new float[]{
					640-wfix, 670, 0.0f,
					640-wfix, 590, 0.0f,
					1340-wfix, 590, 0.0f,
					1340-wfix, 670, 0.0f});
			toggleMSG.SetupImage();
			toggleMSG.SetupTriangle();
		}
		else{
			toggleMSG.setVertices(new float[]{
					360-wfix, 1192, 0.0f,
					360-wfix, 1112, 0.0f,
					1060-wfix, 1112, 0.0f,
					1060-wfix, 1192, 0.0f,});
			toggleMSG.SetupImage();
			toggleMSG.SetupTriangle();
		}
		
	}
	
	public void RenderToggle(float dt){
		// aniDur is shared by both toggles, so only the one named by aniSelect animates; the other
		// is drawn at full alpha.
		if(aniSelect == 1){
			//sound
			if(aniDur == -1){
				if(soundset == 0)
					SoundToggle.SetupTriangleC(new float[]{
										0.498f,0.5019f,0.5019f,0.5f,
										0.498f,0.5019f,0.5019f,0.5f,
										0.498f,0.5019f,0.5019f,0.5f,
										0.498f,0.5019f,0.5019f,0.5f});
				else if(soundset == 1)
					SoundToggle.SetupTriangleC(new float[]{
										0.1647f,0.6509f,0.9019f,0.5f,
										0.1647f,0.6509f,0.9019f,0.5f,
										0.1647f,0.6509f,0.9019f,0.5f,
										0.1647f,0.6509f,0.9019f,0.5f});
				else if(soundset == 2)
					SoundToggle.SetupTriangleC(new float[]{
										0.498f,0.5019f,0.5019f,0.5f,
										0.498f,0.5019f,0.5019f,0.5f,
										0.1647f,0.6509f,0.9019f,0.5f,
										0.498f,0.5019f,0.5019f,0.5f});
				SoundToggle.Render(Assets.T2M_Speaker);
			}
			else if(aniDur >= 0 && aniDur <= 0.5f){
				float alphaA = 0.5f+aniDur*2.0f;
				if(alphaA>1.0f)alphaA=1.0f;
				
				// colour offsets between the grey and the blue toggle state
				float colorR = -0.3333f*aniDur*2.0f;
				float colorG = 0.14899999f*aniDur*2.0f;
				float colorB = 0.39999998f*aniDur*2.0f;
				if(colorR > -0.3333f) colorR = -0.3333f;
				if(colorG > 0.14899999f) colorG = 0.14899999f;
				if(colorB > 0.39999998f) colorB = 0.39999998f;
				// The full offsets take grey exactly to blue: 0.498 - 0.3333 = 0.1647, 0.5019 +
				// 0.149 = 0.6509, 0.5019 + 0.4 = 0.9019. Each branch starts from the colours of
				// the setting before it in the order 0, 1, 2, 0.
				if(soundset == 1)
					SoundToggle.SetupTriangleC(new float[]{
										0.498f+colorR,0.5019f+colorG,0.5019f+colorB,alphaA,
										0.498f+colorR,0.5019f+colorG,0.5019f+colorB,alphaA,
										0.498f+colorR,0.5019f+colorG,0.5019f+colorB,alphaA,
										0.498f+colorR,0.5019f+colorG,0.5019f+colorB,alphaA});
				else if(soundset == 2)
					SoundToggle.SetupTriangleC(new float[]{
										0.1647f-colorR,0.6509f-colorG,0.9019f-colorB,alphaA,
										0.1647f-colorR,0.6509f-colorG,0.9019f-colorB,alphaA,
										0.1647f,0.6509f,0.9019f,alphaA,
										0.1647f-colorR,0.6509f-colorG,0.9019f-colorB,alphaA});
				else if(soundset == 0)
					SoundToggle.SetupTriangleC(new float[]{
										0.498f,0.5019f,0.5019f,alphaA,
										0.498f,0.5019f,0.5019f,alphaA,
										0.1647f-colorR,0.6509f-colorG,0.9019f-colorB,alphaA,
										0.498f,0.5019f,0.5019f,alphaA});
				SoundToggle.Render(Assets.T2M_Speaker);
				
				aniDur += dt;
			}
			else{
				// Past 0.5 seconds the animation ends and aniSelect returns to 0, so later frames
				// take the full-alpha path.
				aniDur = -1;
				aniSelect = 0;
				SoundToggle.Render(Assets.T2M_Speaker);
			}
		}
		else{
			//just render
			if(soundset == 0)
				SoundToggle.SetupTriangleC(new float[]{
									0.498f,0.5019f,0.5019f,1,
									0.498f,0.5019f,0.5019f,1,
									0.498f,0.5019f,0.5019f,1,
									0.498f,0.5019f,0.5019f,1});
			else if(soundset == 1)
				SoundToggle.SetupTriangleC(new float[]{
									0.1647f,0.6509f,0.9019f,1,
									0.1647f,0.6509f,0.9019f,1,
									0.1647f,0.6509f,0.9019f,1,
									0.1647f,0.6509f,0.9019f,1});
			else if(soundset == 2)
				SoundToggle.SetupTriangleC(new float[]{
									0.498f,0.5019f,0.5019f,1,
									0.498f,0.5019f,0.5019f,1,
									0.1647f,0.6509f,0.9019f,1,
									0.498f,0.5019f,0.5019f,1});
			SoundToggle.Render(Assets.T2M_Speaker);
		}

		
		if(aniSelect == 2){
			//vibrate
			if(aniDur == -1){
				if(vibeset == 0)
					VibrateToggle.SetupTriangleC(new float[]{
										0.498f,0.5019f,0.5019f,0.5f,
										0.498f,0.5019f,0.5019f,0.5f,
										0.498f,0.5019f,0.5019f,0.5f,
										0.498f,0.5019f,0.5019f,0.5f});
				else if(vibeset == 1)
					VibrateToggle.SetupTriangleC(new float[]{
										0.1647f,0.6509f,0.9019f,0.5f,
										0.1647f,0.6509f,0.9019f,0.5f,
										0.1647f,0.6509f,0.9019f,0.5f,
										0.1647f,0.6509f,0.9019f,0.5f});
				else if(vibeset == 2)
					VibrateToggle.SetupTriangleC(new float[]{
										0.498f,0.5019f,0.5019f,0.5f,
										0.498f,0.5019f,0.5019f,0.5f,
										0.1647f,0.6509f,0.9019f,0.5f,
										0.498f,0.5019f,0.5019f,0.5f});
				VibrateToggle.Render(Assets.T2M_Vibration);
			}
			else if(aniDur >= 0 && aniDur <= 0.5f){
				float alphaA = 0.5f+aniDur*2.0f;
				if(alphaA>1.0f)alphaA=1.0f;
				
				float colorR = -0.3333f*aniDur*2.0f;
				float colorG = 0.14899999f*aniDur*2.0f;
				float colorB = 0.39999998f*aniDur*2.0f;
				if(colorR > -0.3333f) colorR = -0.3333f;
				if(colorG > 0.14899999f) colorG = 0.14899999f;
				if(colorB > 0.39999998f) colorB = 0.39999998f;
				if(vibeset == 1)
					VibrateToggle.SetupTriangleC(new float[]{
										0.498f+colorR,0.5019f+colorG,0.5019f+colorB,alphaA,
										0.498f+colorR,0.5019f+colorG,0.5019f+colorB,alphaA,
										0.498f+colorR,0.5019f+colorG,0.5019f+colorB,alphaA,
										0.498f+colorR,0.5019f+colorG,0.5019f+colorB,alphaA});
				else if(vibeset == 2)
					VibrateToggle.SetupTriangleC(new float[]{
										0.1647f-colorR,0.6509f-colorG,0.9019f-colorB,alphaA,
										0.1647f-colorR,0.6509f-colorG,0.9019f-colorB,alphaA,
										0.1647f,0.6509f,0.9019f,alphaA,
										0.1647f-colorR,0.6509f-colorG,0.9019f-colorB,alphaA});
				else if(vibeset == 0)
					VibrateToggle.SetupTriangleC(new float[]{
										0.498f,0.5019f,0.5019f,alphaA,
										0.498f,0.5019f,0.5019f,alphaA,
										0.1647f-colorR,0.6509f-colorG,0.9019f-colorB,alphaA,
										0.498f,0.5019f,0.5019f,alphaA});
				VibrateToggle.Render(Assets.T2M_Vibration);
				aniDur += dt;
			}
			else{
				aniDur = -1;
				aniSelect = 0;
				VibrateToggle.Render(Assets.T2M_Vibration);
			}
		}
		else{
			//just render
			if(vibeset == 0)
				VibrateToggle.SetupTriangleC(new float[]{
									0.498f,0.5019f,0.5019f,1,
									0.498f,0.5019f,0.5019f,1,
									0.498f,0.5019f,0.5019f,1,
									0.498f,0.5019f,0.5019f,1});
			else if(vibeset == 1)
				VibrateToggle.SetupTriangleC(new float[]{
									0.1647f,0.6509f,0.9019f,1,
									0.1647f,0.6509f,0.9019f,1,
									0.1647f,0.6509f,0.9019f,1,
									0.1647f,0.6509f,0.9019f,1});
			else if(vibeset == 2)
				VibrateToggle.SetupTriangleC(new float[]{
									0.498f,0.5019f,0.5019f,1,
									0.498f,0.5019f,0.5019f,1,
									0.1647f,0.6509f,0.9019f,1,
									0.498f,0.5019f,0.5019f,1});
			VibrateToggle.Render(Assets.T2M_Vibration);
		}
		
		if(toggleAni != 0){
			useToggleMSG((int) toggleAni);
			// Opacity envelope: fade in over 0 to 0.5 s, hold to 1.5 s, fade out by 2 s. At 1.75 s
			// dh is 1 - 0.25*2 = 0.5.
			float dh = 0;
			if( toggleMSGdt < 0.5f)
				dh = toggleMSGdt*2.0f;
			else if( toggleMSGdt >= 1.5f ){
				dh = 1 - (toggleMSGdt-1.5f)*2.0f;
				if(dh < 0)dh = 0;
			}
			else
				dh = 1;
			if(toggleMSGdt > 2)
				toggleAni = 0;

			// GL_ONE, GL_ONE_MINUS_SRC_ALPHA is premultiplied-alpha blending for the PM render
			// call. The next call restores GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA for everything
			// drawn after.
			GLES20.glBlendFunc(1, 0x0303);
			toggleMSG.RenderTextureSolidPM(NTexture, 255, 255, 255, dh);
			speakerMSG1.unbind();
			GLES20.glBlendFunc(0x0302, 0x0303);
			
			toggleMSGdt += dt;
		}

		
	}

	/**
	 * Rebuilds texts and quads for a new run. It must run again after any change to set_sec,
	 * set_number, the track fields, FULLW or AODweight, because their values are baked into the
	 * quads and texts here.
	 */
	public void COUNT_SET(){

		
		T2M_INDEX = new TextRenderer(mint,720,1280);
		T2M_INDEX.newText("총 "+Integer.toString(set_number)+"문제 중 1번째", 36, 178, 189, 196, true,400,100);
		
		// Whole minutes and zero-padded seconds; 125 gives "2:05".
		int minu = (set_sec/60);
		int secn = (set_sec-minu*60);
		String secstring;
		if(secn<10)
			secstring = "0" + Integer.toString(secn);
		else
			secstring = Integer.toString(secn);
		String sett1 = Integer.toString(minu) + ":" + secstring;

		T2M_TIMEHELPER = new TextRenderer(mint,720,1280);
		T2M_TIMEHELPER.newText("개당 "+sett1 + "설정됨", 24, 140, 149, 154, false,600,100);
		
		if(track_number == 2){
			int minii = (set_track1_sec/60);
			int secii = (set_track1_sec-minii*60);
			String seciiS;
			if(secii<10)
				seciiS = "0" + Integer.toString(secii);
			else
				seciiS = Integer.toString(secii);
			
			// Questions left before the second time setting takes over.
			int leftchange = track_flag1 - now_number;
			
			int mini = (int) (dest_sec/60);
			int seci = (int) (dest_sec-mini*60);
			String secS;
			if(seci<10)
				secS = "0" + Integer.toString(seci);
			else
				secS = Integer.toString(seci);
			// Replaces the helper text. The per-question time shown here comes from dest_sec, not
			// set_sec.
			T2M_TIMEHELPER.newTextRe("개당 "+Integer.toString(mini)+":"+ secS +"설정됨, "+Integer.toString(leftchange) + "문제 후 "+Integer.toString(minii) + ":" + seciiS +"으로 변경", 24, 140, 149, 154, false,600,100);
		}
		
		
		TimeText = new TextRenderer(mint,720,1280);
		TimeText.newText("0분 0", 24, 255, 255, 255, false,100,50);
		
		// (FULLW-720)/2 shifts left by half the width beyond 720, so the shift is 280 when FULLW
		// is 1280. AODweight moves everything vertically.
		countdraw.setVertices(new float[]{
				70 - (FULLW-720)/2 , 820+AODweight, 0.0f,
				70 - (FULLW-720)/2, 220+AODweight, 0.0f,
				670 - (FULLW-720)/2, 220+AODweight, 0.0f,
				670 - (FULLW-720)/2, 820+AODweight, 0.0f});
		countdraw.SetupImage();
		countdraw.SetupTriangle();
		
		indexdraw.setVertices(new float[]{
				77 - (FULLW-720)/2, 551+AODweight, 0.0f,
				77 - (FULLW-720)/2, 451+AODweight, 0.0f,
				477 - (FULLW-720)/2, 451+AODweight, 0.0f,
				477 - (FULLW-720)/2, 551+AODweight, 0.0f});
		indexdraw.SetupImage();
		indexdraw.SetupTriangle();
		
		helperdraw.setVertices(new float[]{
				77 - (FULLW-720)/2, 498+AODweight, 0.0f,
				77 - (FULLW-720)/2, 398+AODweight, 0.0f,
				677 - (FULLW-720)/2, 398+AODweight, 0.0f,
				677 - (FULLW-720)/2, 498+AODweight, 0.0f});
		helperdraw.SetupImage();
		helperdraw.SetupTriangle();
		
		TimeBar.setVertices(new float[]{
				-500, 253+AODweight, 0.0f,
				-500, 230+AODweight, 0.0f,
				1440, 230+AODweight, 0.0f,
				1440, 253+AODweight, 0.0f,}); 
		TimeBar.SetupImage();
		TimeBar.SetupTriangle();
		
		TimeBarProgress.setVertices(new float[]{
				-(FULLW-720)/2, 253+AODweight, 0.0f,
				-(FULLW-720)/2 + AODweight, 230, 0.0f,
				-(FULLW-720)/2, 230+AODweight, 0.0f,
				-(FULLW-720)/2 + AODweight, 253, 0.0f,}); 
		TimeBarProgress.SetupImage();
		TimeBarProgress.SetupTriangle();
		
		TimeInfo.setVertices(new float[]{
				10 - (FULLW-720)/2, 220+AODweight, 0.0f,
				10 - (FULLW-720)/2, 170+AODweight, 0.0f,
				110 - (FULLW-720)/2, 170+AODweight, 0.0f,
				110 - (FULLW-720)/2, 220+AODweight, 0.0f});
		TimeInfo.SetupImage();
		TimeInfo.SetupTriangle();
		

		if(track_number == 2){
			// Questions before track_flag1 run at set_sec, the rest at set_track1_sec. With
			// set_number 10, track_flag1 4, set_sec 60 and set_track1_sec 30 this is 3*60 + 7*30 =
			// 390.
			float fulltime = (track_flag1 - 1 ) * set_sec + (set_number - track_flag1 + 1) * set_track1_sec;
			// The 3-unit-wide marker sits where the first setting ends. With the numbers above it
			// is FULLW*180/390.
			float progress = FULLW*(1.0f/fulltime)*((track_flag1 - 1 ) * set_sec);
			
			TimeBarTRACK2.setVertices(new float[]{
							progress, 253+AODweight, 0.0f,
							progress, 230+AODweight, 0.0f,
							3+progress, 230+AODweight, 0.0f,
							3+progress, 253+AODweight, 0.0f});
			// Landscape scales by a fixed 1280 and sits 10 units lower.
			if(orientn != 1){
				progress = 1280*(1.0f/fulltime)*((track_flag1 - 1 ) * set_sec);
				TimeBarTRACK2.setVertices(new float[]{
								progress, 243+AODweight, 0.0f,
								progress, 220+AODweight, 0.0f,
								3+progress, 220+AODweight, 0.0f,
								3+progress, 243+AODweight, 0.0f});
			}
			TimeBarTRACK2.SetupImage();
			TimeBarTRACK2.SetupTriangle();
		}

		timerState = 1;
		
		// Which web view command is sent depends on Adtb. 117 is always sent after it.
		if(Adtb)mint.ShowHideWeb(115);
		else mint.ShowHideWeb(114);
		
		mint.ShowHideWeb(117);
		
		TIMERdata.initValues(set_number);
		TIMERdata.setmint(mint, matrix, FULLH);
	}
}
