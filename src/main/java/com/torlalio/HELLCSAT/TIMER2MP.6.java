package com.torlalio.HELLCSAT;
import android.opengl.GLES20;
import ralrodor.OpenGL.Mint;
import ralrodor.OpenGL.TextRenderer;
import ralrodor.OpenGL.Texture2;

public class TIMER2MP {
	Mint mint;
	int orientn= 1;

	/**
	 * This rebuilds all six message renderers and the message quad. matrix must already be set,
	 * and toggleMSGdt and toggleAni are reset to 0, so no message shows until toggleAni is set.
	 */
	public void setTextToggleMSG(){
		speakerMSG1= null;
		speakerMSG1= new TextRenderer(mint,720f,1280f);
		speakerMSG1.newText("문제가 종료될때 소리로 알립니다", 24, 230,230,230, true, 700, 80);
		
		speakerMSG2= null;
		speakerMSG2= new TextRenderer(mint,720f,1280f);
		speakerMSG2.newText("타이머가 종료될때 소리로 알립니다", 24, 230,230,230, true, 700, 80);
		
		speakerMSG3= null;
		speakerMSG3= new TextRenderer(mint,720f,1280f);
		speakerMSG3.newText("소리 알림 끔", 24, 230,230,230, true, 700, 80);
		
		vibeMSG1= null;
		vibeMSG1= new TextRenderer(mint,720f,1280f);
		vibeMSG1.newText("문제가 종료될때 진동으로 알립니다", 24, 230,230,230, true, 700, 80);
		
		vibeMSG2= null;
		vibeMSG2= new TextRenderer(mint,720f,1280f);
		vibeMSG2.newText("타이머가 종료될때 진동으로 알립니다", 24, 230,230,230, true, 700, 80);
		
		vibeMSG3= null;
		vibeMSG3= new TextRenderer(mint,720f,1280f);
		vibeMSG3.newText("진동 알림 끔", 24, 230,230,230, true, 700, 80);
		
		toggleMSGdt=0;
		toggleMSG=null;
		toggleMSG=new VerticesAttribute(720,1280,matrix);
		
		toggleAni=0;
		
	}
	/**
	 * Values 0, 1 and 2 each pick a colour pattern in RenderToggle. Any other value sets no new
	 * colours before the icon is drawn.
	 */
	int vibeset= 2;
	int soundset= 2;
	float aniDur= -1;
	int aniSelect= 0;
	
	private TextRenderer speakerMSG1;
	private TextRenderer speakerMSG2;
	private TextRenderer speakerMSG3;
	private TextRenderer vibeMSG1;
	private TextRenderer vibeMSG2;
	private TextRenderer vibeMSG3;
	
	private float toggleMSGdt= 0;
	private float toggleAni=0;
	
	private VerticesAttribute toggleMSG;
	
	// id 1,2,5: speaker messages; id 3,4,6: vibration messages
	public void useToggleMSG(int id){
		// An id outside 1..6 leaves width at 0 and binds no text.
		float width=0;
		if(id==1){
			width= speakerMSG1.mywidth/2f;
			speakerMSG1.bind();
		}else if(id==2){
			width= speakerMSG2.mywidth/2f;
			speakerMSG2.bind();
		}else if(id==3){
			width= vibeMSG1.mywidth/2f;
			vibeMSG1.bind();
		}else if(id==4){
			width= vibeMSG2.mywidth/2f;
			vibeMSG2.bind();
		}else if(id==5){
			width= speakerMSG3.mywidth/2f;
			speakerMSG3.bind();
		}else if(id==6){
			width= vibeMSG3.mywidth/2f;
			vibeMSG3.bind();
		}
		
		// Only orientn 1 uses the 720-wide layout, with x measured from 360. Any other value uses
		// the 1280-wide layout, measured from 640. The quad is 700x80, the same size as the text
		// box from newText. For example, mywidth 400 gives width 200, so the portrait quad spans x
		// 160..860 and y 1112..1192.
		if(orientn!=1){
			toggleMSG.setVertices(new float[]{640-width,670,0,640-width,590,0,1340-width,590,0,1340-width,670,0});
			toggleMSG.SetupImage();
			toggleMSG.SetupTriangle();
		}else{
			toggleMSG.setVertices(new float[]{360-width,1192,0,360-width,1112,0,1060-width,1112,0,1060-width,1192,0});
			toggleMSG.SetupImage();
			toggleMSG.SetupTriangle();
		}
	}
	
	
	float[] matrix;
	Texture2 NTexture;
	VerticesAttribute SoundToggle;
	VerticesAttribute VibrateToggle;
	
	public void RenderToggle(float dt){
		if(aniSelect==1){
			// An aniDur of -1 means no fade is running, so the selected icon holds at half alpha.
			if(aniDur==-1){
				if(soundset==0){
					SoundToggle.SetupTriangleC(new float[]{0.498f, 0.5019f, 0.5019f, 0.5f,  0.498f, 0.5019f, 0.5019f, 0.5f,  0.498f, 0.5019f, 0.5019f, 0.5f,  0.498f, 0.5019f, 0.5019f, 0.5f});
				}else if(soundset==1){
					SoundToggle.SetupTriangleC(new float[]{0.1647f, 0.6509f, 0.9019f,  0.5f,  0.1647f, 0.6509f, 0.9019f, 0.5f,  0.1647f, 0.6509f, 0.9019f,  0.5f,  0.1647f, 0.6509f, 0.9019f,  0.5f});
				}else if(soundset==2){
					SoundToggle.SetupTriangleC(new float[]{0.498f, 0.5019f, 0.5019f, 0.5f,  0.498f, 0.5019f, 0.5019f, 0.5f,  0.1647f, 0.6509f, 0.9019f,  0.5f,  0.498f, 0.5019f, 0.5019f, 0.5f});
				}
				SoundToggle.Render(Assets.T2M_Speaker);
			}
			else if(aniDur>=0&&aniDur<=0.5f){
				// The alpha reaches 1 at aniDur 0.25, and the colour offset reaches full size at
				// 0.5. The offsets are exactly blue minus grey (0.498-0.3333=0.1647), so at 0.5
				// the fade ends on the static colour.
				float alphaA= 0.5f + aniDur*2;
				if(alphaA>1){ alphaA=1;}
				float colorR= -0.3333f*aniDur*2;
				float colorG= 0.14899999f*aniDur*2;
				float colorB= 0.39999998f*aniDur*2;
				if(colorR< -0.3333f) colorR= -0.3333f;
				if(colorG> 0.14899999f) colorG= 0.14899999f;
				if(colorB> 0.39999998f) colorB=  0.39999998f;
				if(soundset==1){
					SoundToggle.SetupTriangleC(new float[]{0.498f+colorR, 0.5019f+colorG, 0.5019f+colorB, alphaA,  0.498f+colorR, 0.5019f+colorG, 0.5019f+colorB, alphaA,  0.498f+colorR, 0.5019f+colorG, 0.5019f+colorB, alphaA,  0.498f+colorR, 0.5019f+colorG, 0.5019f+colorB, alphaA});
				}else if(soundset==2){
					// Setting 2 keeps only the third vertex blue, so that vertex is not faded.
					SoundToggle.SetupTriangleC(new float[]{0.1647f-colorR, 0.6509f-colorG, 0.9019f-colorB,  alphaA,  0.1647f-colorR, 0.6509f-colorG, 0.9019f-colorB,  alphaA,  0.1647f, 0.6509f, 0.9019f,  alphaA,  0.1647f-colorR, 0.6509f-colorG, 0.9019f-colorB,  alphaA});
				}else if(soundset==0){
					SoundToggle.SetupTriangleC(new float[]{0.498f, 0.5019f, 0.5019f, alphaA,  0.498f, 0.5019f, 0.5019f, alphaA,  0.1647f-colorR, 0.6509f-colorG, 0.9019f-colorB,  alphaA,  0.498f, 0.5019f, 0.5019f, alphaA});
				}
				SoundToggle.Render(Assets.T2M_Speaker);
				aniDur+=dt;
			}else{
				aniDur=-1;
				aniSelect=0;
				SoundToggle.Render(Assets.T2M_Speaker);
			}
		}else{
			if(soundset==0){
				SoundToggle.SetupTriangleC(new float[]{0.498f, 0.5019f, 0.5019f, 1.0f,  0.498f, 0.5019f, 0.5019f, 1.0f,  0.498f, 0.5019f, 0.5019f, 1.0f,  0.498f, 0.5019f, 0.5019f, 1.0f});
			}else if(soundset==1){
				SoundToggle.SetupTriangleC(new float[]{0.1647f, 0.6509f, 0.9019f,  1.0f,  0.1647f, 0.6509f, 0.9019f,  1.0f,  0.1647f, 0.6509f, 0.9019f,  1.0f,  0.1647f, 0.6509f, 0.9019f,  1.0f});
			}else if(soundset==2){
				SoundToggle.SetupTriangleC(new float[]{0.498f, 0.5019f, 0.5019f,  1.0f,  0.498f, 0.5019f, 0.5019f,  1.0f,  0.1647f, 0.6509f, 0.9019f,  1.0f,  0.498f, 0.5019f, 0.5019f,  1.0f});
			}
			SoundToggle.Render(Assets.T2M_Speaker);
		}
		
		if(aniSelect==2){
			if(aniDur==-1){
				if(vibeset==0){
					VibrateToggle.SetupTriangleC(new float[]{0.498f, 0.5019f, 0.5019f, 0.5f,  0.498f, 0.5019f, 0.5019f, 0.5f,  0.498f, 0.5019f, 0.5019f, 0.5f,  0.498f, 0.5019f, 0.5019f, 0.5f});
				}else if(vibeset==1){
					VibrateToggle.SetupTriangleC(new float[]{0.1647f, 0.6509f, 0.9019f,  0.5f,  0.1647f, 0.6509f, 0.9019f, 0.5f,  0.1647f, 0.6509f, 0.9019f,  0.5f,  0.1647f, 0.6509f, 0.9019f,  0.5f});
				}else if(vibeset==2){
					VibrateToggle.SetupTriangleC(new float[]{0.498f, 0.5019f, 0.5019f, 0.5f,  0.498f, 0.5019f, 0.5019f, 0.5f,  0.1647f, 0.6509f, 0.9019f,  0.5f,  0.498f, 0.5019f, 0.5019f, 0.5f});
				}
				VibrateToggle.Render(Assets.T2M_Vibration);
			}
			else if(aniDur>=0&&aniDur<=0.5f){
				float alphaA= 0.5f + aniDur*2;
				if(alphaA>1){ alphaA=1;}
				float colorR= -0.3333f*aniDur*2;
				float colorG= 0.14899999f*aniDur*2;
				float colorB= 0.39999998f*aniDur*2;
				if(colorR< -0.3333f) colorR= -0.3333f;
				if(colorG> 0.14899999f) colorG= 0.14899999f;
				if(colorB> 0.39999998f) colorB=  0.39999998f;
				if(vibeset==1){
					VibrateToggle.SetupTriangleC(new float[]{0.498f+colorR, 0.5019f+colorG, 0.5019f+colorB, alphaA,  0.498f+colorR, 0.5019f+colorG, 0.5019f+colorB, alphaA,  0.498f+colorR, 0.5019f+colorG, 0.5019f+colorB, alphaA,  0.498f+colorR, 0.5019f+colorG, 0.5019f+colorB, alphaA});
				}else if(vibeset==2){
					VibrateToggle.SetupTriangleC(new float[]{0.1647f-colorR, 0.6509f-colorG, 0.9019f-colorB,  alphaA,  0.1647f-colorR, 0.6509f-colorG, 0.9019f-colorB,  alphaA,  0.1647f, 0.6509f, 0.9019f,  alphaA,  0.1647f-colorR, 0.6509f-colorG, 0.9019f-colorB,  alphaA});
				}else if(vibeset==0){
					VibrateToggle.SetupTriangleC(new float[]{0.498f, 0.5019f, 0.5019f, alphaA,  0.498f, 0.5019f, 0.5019f, alphaA,  0.1647f-colorR, 0.6509f-colorG, 0.9019f-colorB,  alphaA,  0.498f, 0.5019f, 0.5019f, alphaA});
				}
				VibrateToggle.Render(Assets.T2M_Vibration);
				aniDur+=dt;
			}else{
				aniDur=-1;
				aniSelect=0;
				VibrateToggle.Render(Assets.T2M_Vibration);
			}
		}else{
			if(vibeset==0){
				VibrateToggle.SetupTriangleC(new float[]{0.498f, 0.5019f, 0.5019f, 1.0f,  0.498f, 0.5019f, 0.5019f, 1.0f,  0.498f, 0.5019f, 0.5019f, 1.0f,  0.498f, 0.5019f, 0.5019f, 1.0f});
			}else if(vibeset==1){
				VibrateToggle.SetupTriangleC(new float[]{0.1647f, 0.6509f, 0.9019f,  1.0f,  0.1647f, 0.6509f, 0.9019f,  1.0f,  0.1647f, 0.6509f, 0.9019f,  1.0f,  0.1647f, 0.6509f, 0.9019f,  1.0f});
			}else if(vibeset==2){
				VibrateToggle.SetupTriangleC(new float[]{0.498f, 0.5019f, 0.5019f,  1.0f,  0.498f, 0.5019f, 0.5019f,  1.0f,  0.1647f, 0.6509f, 0.9019f,  1.0f,  0.498f, 0.5019f, 0.5019f,  1.0f});
			}
			VibrateToggle.Render(Assets.T2M_Vibration);
		}
		
		if(toggleAni!=0){
			useToggleMSG((int)toggleAni);
			float alpha;
			// The message fades in over 0..0.5s, stays solid until 1.5s, then fades out by 2s.
			// toggleMSGdt is not reset here, only in setTextToggleMSG.
			if(toggleMSGdt<0.5f){
				alpha=(float)(toggleMSGdt*2);
			}else if(toggleMSGdt<1.5f){
				alpha=1;
			}else{
				alpha=(float)(1-((toggleMSGdt-1.5f)*2));
				if(alpha<0) alpha=0;
			}
			if(toggleMSGdt>2) toggleAni=0;
			// The message is drawn with premultiplied-alpha blending. The standard blend is
			// restored right after, so later draws still blend normally.
			GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
			toggleMSG.RenderTextureSolidPM(NTexture,255,255,255,alpha);
			speakerMSG1.unbind();
			GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
			toggleMSGdt+=dt;
		}
	}
}
