/*
 * Draws a full-screen prompt made of a dim shadow quad and a textured window quad, whose alpha
 * rises as Render adds up time. Each frame, animation reshapes the window from the bezier curve. A
 * tap on urlgo opens the notification channel settings. A tap outside pannel starts a fade-out,
 * after which resetR restores the starting state and sets trig.
 */
package com.torlalio.HELLCSAT;

import android.content.Intent;

import ralrodor.OpenGL.Mint;
import ralrodor.OpenGL.MintBezier4;
import ralrodor.OpenGL.OverlapTester;
import ralrodor.OpenGL.Rectangle;
import ralrodor.OpenGL.Vector2;

public class nic
{
	VerticesAttribute Window;
	VerticesAttribute Shadow;

	float FWIDTH=0;
	Rectangle pannel;
	Rectangle urlgo;
	MintBezier4 beziercurve;
	float aniDur=0;
	Mint mint;
	/**
	 * Set when the fade-out ends; nothing here clears it.
	 */
	public boolean trig=false;

	
	public boolean enterdurset=false;

	float[] matrix;
	public nic( float[] matrix,Mint mint,float FW)
	{
		this.FWIDTH=FW;
		this.mint=mint;
	    this.matrix=matrix;
		initTriangle();
	}
	public void initTriangle()
	{
		beziercurve=new MintBezier4();
		beziercurve.cubicBezier(1.0f,0.65f,0.24f,0.36f,0.95f);

		Shadow=new VerticesAttribute(720,1280,matrix);
		Window=new VerticesAttribute(720,1280,matrix);

		pannel=new Rectangle(93,278,60*9.25f,733);
		urlgo=new Rectangle(386,327,253-19,115);

		Shadow.setVertices(new float[]{
				-600,1800,0,
				-600,-200,0,
				1500,-200,0,
				1500,1800,0,
		});

		Shadow.SetupTriangle();
		Shadow.SetupImage();

		Window.setVertices(new float[]{
				0,1280,0,
				0,0,0,
				720,0,0,
				720,1280,0,
		});

		Window.SetupTriangle();
		Window.SetupImage();

	}
	public void animation(float dt) {
		float ani=beziercurve.returnCubic(1,dt,3);
		// At ani=1 the window spans 0..720 by 0..1280; at ani=0 it is inset 30 horizontally and 50
		// vertically.
		float wa=30*ani;
		float ha=50*ani;
		Window.setVertices(new float[]{

				30-wa,  1230+ha, 0,
				30-wa,  50-ha,   0,
				690+wa ,  50-ha,    0,
				690+wa , 1230+ha, 0,
		});
		Window.SetupTriangle();
		Window.SetupImage();

	}

    public void Render(float dt)
	{
		// aniDur stops growing once it reaches 1. Because both alphas are anid*2 clamped, the
		// window is opaque and the shadow at 0.14 from aniDur 0.5 on.
		if (aniDur<1) {
			aniDur += dt;
		}

		float anid=aniDur;

		// after reset() the prompt fades out; once past the fade it is reset and flagged as done
		if (aniDur>3)
		{
			// Starting from reset's 4, aniDur falls at twice dt, so the window alpha
			// 2*(aniDur-3.5) goes from 1 to 0 at aniDur 3.5.
			aniDur-=dt* 2;
			anid=aniDur-3.5f;
		}else if(aniDur<=3 && aniDur>1.5)
		{
			resetR();
			trig=true;
			return;
		}


		animation(dt);

		float shadowalpha=0.14f*anid*2;

		if (shadowalpha>0.14f)
		{
			shadowalpha=0.14f;
		}

		float windowalpha=anid*2;

		if (windowalpha>1)
		{
			windowalpha=1;
		}
		
		Shadow.RenderSolidALPHA(0x1e,0x1e,0x22,shadowalpha);
		Window.RenderTextureSolid(Assets.NIC,0xff,0xff,0xff, windowalpha);

	}

    public void openSetting()
	{
		Intent intent = new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS");
		intent.putExtra("android.provider.extra.CHANNEL_ID","ANTHWT");
		intent.putExtra("android.provider.extra.APP_PACKAGE", mint.getPackageName());
		mint.startActivity(intent);

	}
    public void reset()
	{
		aniDur=4;
	}
	public void resetR()
	{
		aniDur=0;
		// Rebuilds what initTriangle set up, so the next Render fades in from zero.
		beziercurve=null;
		beziercurve=new MintBezier4();
		beziercurve.cubicBezier(1.0f,0.65f,0.24f,0.36f,0.95f);

		Shadow.setVertices(new float[]{
				-600,1800,0,
				-600,-200,0,
				1500,-200,0,
				1500,1800,0,

		});

		Shadow.SetupTriangle();
		Shadow.SetupImage();

		Window.setVertices(new float[]{
				0,1280,0,
				0,0,0,
				720,0,0,
				720,1280,0,
		});

		Window.SetupTriangle();
		Window.SetupImage();
	}
	

	public void touchDown(Vector2 touchPoint) {
	}

	public void touchDrag(Vector2 touchPoint) {
	}

	public void touchUP(Vector2 touchPoint)
	{

		// Taps count only before the fade-out. A tap inside pannel but off urlgo does nothing.
		if (aniDur<1.5f)
		{
			if (OverlapTester.pointInRectangle(pannel, touchPoint))
			{
				if(OverlapTester.pointInRectangle(urlgo, touchPoint))
				{
					openSetting();
				}
			}else
			{
				reset();
			}
		}
	}
}
