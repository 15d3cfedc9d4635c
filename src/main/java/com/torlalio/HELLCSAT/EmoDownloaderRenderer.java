/*
 * Runs a screen of six downloadable emoticons laid out in a 720x1280 layout space:
 * setEnterTriangles builds the black background and title, and setTriangles builds the thumbnails,
 * names, download buttons, subtitle and status line. update advances the shared timers each frame
 * and reads a message code from Mint, which picks the status text through initMSG. Render draws
 * everything with alpha taken from those timers; the grid only appears once durTime reaches 10 s
 * and tkilled is false. killTrianglesTRIG only sets a flag; the next Render then drops the grid
 * objects through killTriangles and returns false.
 */
package com.torlalio.HELLCSAT;

import android.opengl.GLES20;

import java.util.Random;

import ralrodor.OpenGL.Mint;
import ralrodor.OpenGL.Rectangle;
import ralrodor.OpenGL.TextRenderer;
import ralrodor.OpenGL.Texture2;

public class EmoDownloaderRenderer {
	/**
	 * Thumbnail textures, one per slot; EMO_n_T is drawn into the EMO_n quad with that slot's fade
	 * alpha.
	 */
	public Texture2 EMO_1_T;
	public Texture2 EMO_2_T;
	public Texture2 EMO_3_T;
	public Texture2 EMO_4_T;
	public Texture2 EMO_5_T;
	public Texture2 EMO_6_T;
	
	/**
	 * Built by setEnterTriangles and not cleared by killTriangles, so Render can still draw them
	 * on the frame that tears the rest down.
	 */
	public VerticesAttribute background,Title;
	public Texture2 Title_T;
	
	/**
	 * Each slot n has four parts: a name text renderer, the quad the name is drawn into, a
	 * download button quad and a thumbnail quad.
	 */
	public TextRenderer EMO_1_NAME;
	public VerticesAttribute EMO_1_NAME_R;
	public VerticesAttribute EMO_1_BTN;
	public VerticesAttribute EMO_1;
	
	public TextRenderer EMO_2_NAME;
	public VerticesAttribute EMO_2_NAME_R;
	public VerticesAttribute EMO_2_BTN;
	public VerticesAttribute EMO_2;
	
	public TextRenderer EMO_3_NAME;
	public VerticesAttribute EMO_3_NAME_R;
	public VerticesAttribute EMO_3_BTN;
	public VerticesAttribute EMO_3;
	
	public TextRenderer EMO_4_NAME;
	public VerticesAttribute EMO_4_NAME_R;
	public VerticesAttribute EMO_4_BTN;
	public VerticesAttribute EMO_4;
	
	public TextRenderer EMO_5_NAME;
	public VerticesAttribute EMO_5_NAME_R;
	public VerticesAttribute EMO_5_BTN;
	public VerticesAttribute EMO_5;
	
	public TextRenderer EMO_6_NAME;
	public VerticesAttribute EMO_6_NAME_R;
	public VerticesAttribute EMO_6_BTN;
	public VerticesAttribute EMO_6;
	
	/**
	 * A single button texture shared by all six button quads, each drawing it tinted with the same
	 * RGB values.
	 */
	public Texture2 downloadBTN;
	/**
	 * Built per slot in setTriangles and only read from outside this file; nothing here draws
	 * them.
	 */
	public Rectangle copy_1,copy_2,copy_3,copy_4,copy_5,copy_6;
	
	
	public TextRenderer SubTitle;
	public VerticesAttribute SubTitle_R;
	
	public TextRenderer DownloadStatus;
	public VerticesAttribute DownloadStatus_R;
	
	/**
	 * Seconds since the grid was built; update stops adding once it reaches 15, which is well past
	 * the last fade (at most 10.5 + 0.4 = 10.9 s).
	 */
	public float durTime = 0.0f;
	/**
	 * Per-button press timers: 0 means idle, and a value at or above 10 is advanced by update and
	 * reset to 0 at 10.5. Nothing in this file sets them to 10, so a press has to be recorded from
	 * outside.
	 */
	public float b1t = 0.0f;
	public float b2t = 0.0f;
	public float b3t = 0.0f;
	public float b4t = 0.0f;
	public float b5t = 0.0f;
	public float b6t = 0.0f;
	
	/**
	 * Per-slot start delays added to the 10 s threshold, so the six slots do not all fade in at
	 * once.
	 */
	public float[] dtdelay = null;
	/**
	 * Starts true; setEnterTriangles clears it, and Render only draws the grid while it is false.
	 */
	private boolean tkilled = true;
	/**
	 * Slot labels, used both as the text under each thumbnail and inside the success message.
	 */
	private String name1 = "differ.ani";
	private String name2 = "literature";
	private String name3 = "mascot1";
	private String name4 = "wrong";
	private String name5 = "wow.ani";
	private String name6 = "mascot2";
	
	/**
	 * Status message timer: below 10 it is idle and not advanced; from 10 to 14 the status line is
	 * shown; Render sets it back to 0 after 14.
	 */
	private float fileIOsec = 0.0f;
	
	/**
	 * Drops every object built by setTriangles and resets the button timers, dtdelay and durTime,
	 * so the next setTriangles starts the fade from scratch. background, Title and fileIOsec are
	 * left unchanged.
	 */
	public void killTriangles()
	{	
		
		DownloadStatus_R = null;
		DownloadStatus = null;
		
		EMO_1 = null;
		EMO_1_NAME_R = null;
		EMO_1_BTN = null;
		EMO_1_NAME = null;
		
		EMO_2 = null;
		EMO_2_NAME_R = null;
		EMO_2_BTN = null;
		EMO_2_NAME = null;
		
		EMO_3 = null;
		EMO_3_NAME_R = null;
		EMO_3_BTN = null;
		EMO_3_NAME = null;
		
		EMO_4 = null;
		EMO_4_NAME_R = null;
		EMO_4_BTN = null;
		EMO_4_NAME = null;
		
		EMO_5 = null;
		EMO_5_NAME_R = null;
		EMO_5_BTN = null;
		EMO_5_NAME = null;
		
		EMO_6 = null;
		EMO_6_NAME_R = null;
		EMO_6_BTN = null;
		EMO_6_NAME = null;
		
		b1t = 0.0f;
		b2t = 0.0f;
		b3t = 0.0f;
		b4t = 0.0f;
		b5t = 0.0f;
		b6t = 0.0f;
		
		EMO_1_T = null;
		EMO_2_T = null;
		EMO_3_T = null;
		EMO_4_T = null;
		EMO_5_T = null;
		EMO_6_T = null;
		
		SubTitle = null;
		SubTitle_R = null;
		
		copy_1 = null;
		copy_2 = null;
		copy_3 = null;
		copy_4 = null;
		copy_5 = null;
		copy_6 = null;
		downloadBTN = null;
	
		dtdelay = null;
		durTime = 0.0f;
	}
	
	/**
	 * Defers the teardown to the next Render instead of clearing objects here, so a frame already
	 * being drawn does not meet null fields.
	 */
	public void killTrianglesTRIG()
	{
		tkilled = true;
	}
	
	/**
	 * Must run before Render, since Render draws background and Title without checking for null;
	 * it also re-arms drawing by clearing tkilled.
	 */
	public void setEnterTriangles(Mint meinObject_Mint,float[] verticesb,float screenw)
	{
		background = null;
		Title =null;
		Title_T = null;
		tkilled = false;
		// The corners are listed top-left, bottom-left, bottom-right, top-right, which is the same
		// order every quad here uses. They reach far outside 0..720 x 0..1280, so the black fill
		// covers the whole screen.
		background = new VerticesAttribute(720,1280,verticesb);
		background.setVertices(new float[]{
				-1100f, 3800f,0f,
				-1100f, -800f,0f,
				3000f, -800f,0f,
				3000f, 3800f,0f,
		});
		// Every quad here calls SetupImage and then SetupTriangle right after its vertices are
		// set.
		background.SetupImage();
		background.SetupTriangle();
		
		Title = new VerticesAttribute(720,1280,verticesb);
		Title.setVertices(new float[]{
				59f, 1055f,0f,
				59f, 1022f,0f,
				441f, 1022f,0f,
				441f, 1055f,0f,
		});
		Title.SetupImage();
		Title.SetupTriangle();	
		Title_T = new Texture2(meinObject_Mint,"18THEME/Emoticon/downloadTitle.png",true);
		
	
	}
	
	/**
	 * Must run before durTime reaches 10 with tkilled false, because Render then reads dtdelay and
	 * every slot object without checking for null.
	 */
	public void setTriangles(Mint meinObject_Mint,float[] verticesb,float screenw)
	{
		downloadBTN  = new Texture2(meinObject_Mint,"18THEME/Emoticon/download_icon.png",true);

		EMO_1_T = new Texture2(meinObject_Mint,"18THEME/Emoticon/emo1thum.png",true);
		EMO_2_T = new Texture2(meinObject_Mint,"18THEME/Emoticon/emoti_litera.png",true);
		EMO_3_T = new Texture2(meinObject_Mint,"18THEME/Emoticon/emoti_spirit.png",true);
		EMO_4_T = new Texture2(meinObject_Mint,"18THEME/Emoticon/emoti_wrong.png",true);
		EMO_5_T = new Texture2(meinObject_Mint,"18THEME/Emoticon/emoti_5thum.png",true);
		EMO_6_T = new Texture2(meinObject_Mint,"18THEME/Emoticon/emoti_snu.png",true);
		
		Random rt = new Random();
		dtdelay = new float[6];
		// nextInt(6) gives 0 to 5, so each delay is 0.0 to 0.5 s in steps of 0.1.
		dtdelay[0] = (float)rt.nextInt(6)/10f;
		dtdelay[1] = (float)rt.nextInt(6)/10f;
		dtdelay[2] = (float)rt.nextInt(6)/10f;
		dtdelay[3] = (float)rt.nextInt(6)/10f;
		dtdelay[4] = (float)rt.nextInt(6)/10f;
		dtdelay[5] = (float)rt.nextInt(6)/10f;
		
		SubTitle =  new TextRenderer(meinObject_Mint,720f,1280f);
		// The 700x100 size given here matches the 700-wide, 100-tall SubTitle_R quad (x 59 to 759,
		// y 880 to 980), so the text texture maps onto it without stretching.
		SubTitle.newText(	"헬시계 이모티콘을 다운로드받아 자유롭게 사용하세요.",
				26, 
				0xbf,0xbf,0xbf,
				false,700,100);
		
		// The name texts are 150x100, the same size as the EMO_n_NAME_R quads they are drawn into.
		EMO_1_NAME =  new TextRenderer(meinObject_Mint,720f,1280f);
		EMO_1_NAME.newText(	name1,
				26, 
				0xbf,0xbf,0xbf,
				false,150,100);
		
		EMO_2_NAME =  new TextRenderer(meinObject_Mint,720f,1280f);
		EMO_2_NAME.newText(	name2,
				26, 
				0xbf,0xbf,0xbf,
				false,150,100);
		
		
		EMO_3_NAME =  new TextRenderer(meinObject_Mint,720f,1280f);
		EMO_3_NAME.newText(	name3,
				26, 
				0xbf,0xbf,0xbf,
				false,150,100);
		
		EMO_4_NAME =  new TextRenderer(meinObject_Mint,720f,1280f);
		EMO_4_NAME.newText(	name4,
				26, 
				0xbf,0xbf,0xbf,
				false,150,100);
		
		EMO_5_NAME =  new TextRenderer(meinObject_Mint,720f,1280f);
		EMO_5_NAME.newText(	name5,
				26, 
				0xbf,0xbf,0xbf,
				false,150,100);
		
		EMO_6_NAME =  new TextRenderer(meinObject_Mint,720f,1280f);
		EMO_6_NAME.newText(	name6,
				26, 
				0xbf,0xbf,0xbf,
				false,150,100);
		
		
		DownloadStatus =  new TextRenderer(meinObject_Mint,720f,1280f);
		// The initial status text is replaced through newTextRe in initMSG whenever a known code
		// arrives.
		DownloadStatus.newText(	"internal/hwatch 에 저장되었습니다 ("+name1+")",
				20, 
				0xff,0xc2,0x1f,
				false,700,100);
		
			
		SubTitle_R = new VerticesAttribute(720,1280,verticesb);
		SubTitle_R.setVertices(new float[]{
				59f, 980f,0f,
				59f, 880f,0f,
				759f, 880f,0f,
				759f, 980f,0f,
		});
		SubTitle_R.SetupImage();
		SubTitle_R.SetupTriangle();	
		
		// Spans y 835 to 935, which lies inside the subtitle's 880 to 980 range for part of its
		// height.
		DownloadStatus_R = new VerticesAttribute(720,1280,verticesb);
		DownloadStatus_R.setVertices(new float[]{
				59f, 935f,0f,
				59f, 835f,0f,
				759f, 835f,0f,
				759f, 935f,0f,
		});
		DownloadStatus_R.SetupImage();
		DownloadStatus_R.SetupTriangle();	
		
		// Thumbnails are 140x140 on a three-column grid with left edges at x 86, 290 and 494 (204
		// apart). The rows run from y 810 to 670 and from 506 to 366.
		EMO_1 = new VerticesAttribute(720,1280,verticesb);
		EMO_1.setVertices(new float[]{
				86f, 810f,0f,
				86f, 670f,0f,
				226f, 670f,0f,
				226f, 810f,0f,
				});
		
		EMO_1.SetupImage();
		EMO_1.SetupTriangle();	
		
		EMO_2 = new VerticesAttribute(720,1280,verticesb);
		EMO_2.setVertices(new float[]{
				290f, 810f,0f,
				290f, 670f,0f,
				430f, 670f,0f,
				430f, 810f,0f,
				});
		
		EMO_2.SetupImage();
		EMO_2.SetupTriangle();	
		
		
		EMO_3 = new VerticesAttribute(720,1280,verticesb);
		EMO_3.setVertices(new float[]{
				494f, 810f,0f,
				494f, 670f,0f,
				634f, 670f,0f,
				634f, 810f,0f,
				});
		
		EMO_3.SetupImage();
		EMO_3.SetupTriangle();	
		
		EMO_4 = new VerticesAttribute(720,1280,verticesb);
		EMO_4.setVertices(new float[]{
				86f, 506f,0f,
				86f, 366f,0f,
				226f, 366f,0f,
				226f, 506f,0f,
				});
		
		EMO_4.SetupImage();
		EMO_4.SetupTriangle();	
		
		EMO_5 = new VerticesAttribute(720,1280,verticesb);
		EMO_5.setVertices(new float[]{
				290f, 506f,0f,
				290f, 366f,0f,
				430f, 366f,0f,
				430f, 506f,0f,
				});
		
		EMO_5.SetupImage();
		EMO_5.SetupTriangle();	
		
		EMO_6 = new VerticesAttribute(720,1280,verticesb);
		EMO_6.setVertices(new float[]{
				494f, 506f,0f,
				494f, 366f,0f,
				634f, 366f,0f,
				634f, 506f,0f,
		});
		EMO_6.SetupImage();
		EMO_6.SetupTriangle();	
		
		
		// Name quads start at each thumbnail's left edge, are 150 wide and sit 16 units below it:
		// for example 670 - 654 = 16.
		EMO_1_NAME_R = new VerticesAttribute(720,1280,verticesb);
		EMO_1_NAME_R.setVertices(new float[]{
				86f, 654f,0f,
				86f, 554f,0f,
				236f, 554f,0f,
				236f, 654f,0f,
		});
		EMO_1_NAME_R.SetupImage();
		EMO_1_NAME_R.SetupTriangle();	
		
		EMO_2_NAME_R = new VerticesAttribute(720,1280,verticesb);
		EMO_2_NAME_R.setVertices(new float[]{
				290f, 654f,0f,
				290f, 554f,0f,
				440f, 554f,0f,
				440f, 654f,0f,
		});
		EMO_2_NAME_R.SetupImage();
		EMO_2_NAME_R.SetupTriangle();	
		
		EMO_3_NAME_R = new VerticesAttribute(720,1280,verticesb);
		EMO_3_NAME_R.setVertices(new float[]{
				494f, 654f,0f,
				494f, 554f,0f,
				644f, 554f,0f,
				644f, 654f,0f,
		});
		EMO_3_NAME_R.SetupImage();
		EMO_3_NAME_R.SetupTriangle();	
		
		EMO_4_NAME_R = new VerticesAttribute(720,1280,verticesb);
		EMO_4_NAME_R.setVertices(new float[]{
				86f, 350f,0f,
				86f, 250f,0f,
				236f, 250f,0f,
				236f, 350f,0f,
		});
		EMO_4_NAME_R.SetupImage();
		EMO_4_NAME_R.SetupTriangle();	
		
		EMO_5_NAME_R = new VerticesAttribute(720,1280,verticesb);
		EMO_5_NAME_R.setVertices(new float[]{
				290f, 350f,0f,
				290f, 250f,0f,				
				440f, 250f,0f,
				440f, 350f,0f,
		});
		EMO_5_NAME_R.SetupImage();
		EMO_5_NAME_R.SetupTriangle();	
		
		EMO_6_NAME_R = new VerticesAttribute(720,1280,verticesb);
		EMO_6_NAME_R.setVertices(new float[]{
				494f, 350f,0f,
				494f, 250f,0f,
				644f, 250f,0f,
				644f, 350f,0f,
		});
		EMO_6_NAME_R.SetupImage();
		EMO_6_NAME_R.SetupTriangle();	
		
		// Buttons are 41x34 and centered on each column: (135.5 + 176.5) / 2 = 156 = 86 + 140/2.
		// They sit inside the name quad's vertical range.
		EMO_1_BTN = new VerticesAttribute(720,1280,verticesb);
		EMO_1_BTN.setVertices(new float[]{
				135.5f, 613f,0f,
				135.5f, 579f,0f,
				176.5f, 579f,0f,
				176.5f, 613f,0f,
		});
		EMO_1_BTN.SetupImage();
		EMO_1_BTN.SetupTriangle();	
		
		EMO_2_BTN = new VerticesAttribute(720,1280,verticesb);
		EMO_2_BTN.setVertices(new float[]{
				339.5f, 613f,0f,
				339.5f, 579f,0f,
				380.5f, 579f,0f,
				380.5f, 613f,0f,
		});
		EMO_2_BTN.SetupImage();
		EMO_2_BTN.SetupTriangle();	
		
		EMO_3_BTN = new VerticesAttribute(720,1280,verticesb);
		EMO_3_BTN.setVertices(new float[]{
				543.5f, 613f,0f,
				543.5f, 579f,0f,
				584.5f, 579f,0f,
				584.5f, 613f,0f,
		});
		EMO_3_BTN.SetupImage();
		EMO_3_BTN.SetupTriangle();	
		
		
		EMO_4_BTN = new VerticesAttribute(720,1280,verticesb);
		EMO_4_BTN.setVertices(new float[]{
				135.5f, 309f,0f,
				135.5f, 275f,0f,
				176.5f, 275f,0f,
				176.5f, 309f,0f,
		});
		EMO_4_BTN.SetupImage();
		EMO_4_BTN.SetupTriangle();	
		
		EMO_5_BTN = new VerticesAttribute(720,1280,verticesb);
		EMO_5_BTN.setVertices(new float[]{
				339.5f, 309f,0f,
				339.5f, 275f,0f,
				380.5f, 275f,0f,
				380.5f, 309f,0f,
		});
		EMO_5_BTN.SetupImage();
		EMO_5_BTN.SetupTriangle();	
		
		EMO_6_BTN = new VerticesAttribute(720,1280,verticesb);
		EMO_6_BTN.setVertices(new float[]{
				543.5f, 309f,0f,
				543.5f, 275f,0f,
				584.5f, 275f,0f,
				584.5f, 309f,0f,
		});
		EMO_6_BTN.SetupImage();
		EMO_6_BTN.SetupTriangle();	
		
		// The first values (106, 310, 514) are 20 to the right of each column's left edge, and the
		// second values (553, 249) are one unit below the bottom edge of each row's name quads
		// (554, 250).
		copy_1 = new Rectangle(106f,553f,100f,90f);
		copy_2 = new Rectangle(310f,553f,100f,90f);
		copy_3 = new Rectangle(514f,553f,100f,90f);
		copy_4 = new Rectangle(106f,249f,100f,90f);
		copy_5 = new Rectangle(310f,249f,100f,90f);
		copy_6 = new Rectangle(514f,249f,100f,90f);
	}
	
	/**
	 * Codes 1 to 6 give a success line naming that slot in the success color. Codes 19, 11, 12 and
	 * 10 give fixed error lines in a second color. Any other code leaves the text unchanged,
	 * although update still restarts the status window, so the previous text is shown again.
	 */
	public void initMSG(int msgef)
	{
		if( msgef >= 1 && msgef <= 6)
		{
			String filen = "";
			if( msgef == 1)
			{
				filen = name1;
			}else if( msgef == 2)
			{
				filen = name2;
			}else if( msgef == 3)
			{
				filen = name3;
			}else if( msgef == 4)
			{
				filen = name4;
			}else if( msgef == 5)
			{
				filen = name5;
			}else if( msgef == 6)
			{
				filen = name6;
			}
			// newTextRe keeps the 700x100 size and the 20 font size, so the text still fits
			// DownloadStatus_R.
			DownloadStatus.newTextRe(
					"storage/hwatch 에 저장되었습니다 ("+filen+")",
					20, 
					0xff,0xc2,0x1f,
					false,700,100);
		}else if( msgef == 19)
		{
			DownloadStatus.newTextRe(
					"디렉토리 접근 권한이 거부되어 작업을 실행할 수 없습니다",
					20, 
					0xff,0x82,0x26,
					false,700,100);
		}else if( msgef == 11)
		{
			DownloadStatus.newTextRe(
					"지금은 이미지를 다운로드 할 수 없습니다",
					20, 
					0xff,0x82,0x26,
					false,700,100);
		}else if( msgef == 12)
		{
			DownloadStatus.newTextRe(
					"실패하였습니다. 알 수 없는 오류입니다",
					20, 
					0xff,0x82,0x26,
					false,700,100);
		}else if( msgef ==10 )
		{
			DownloadStatus.newTextRe(
					"다운로드 실패",
					20, 
					0xff,0x82,0x26,
					false,700,100);
		}
	}
	
	/**
	 * Call once per frame with the elapsed seconds before Render, so the timers Render reads are
	 * current.
	 */
	public void update(float dts,Mint meinObject_Mint)
	{
		if(durTime < 15.0f)
		{
			durTime+=dts;
		}
		// Any positive code restarts the status window, even one that arrives while a message is
		// still showing.
		int msgef = meinObject_Mint.getEmoticonFileMsg();
		// Advancing before a new code is handled means a fresh message always starts at exactly
		// 10.0 on this frame.
		if(fileIOsec >= 10.0f)
		{
			fileIOsec += dts;
		}
		if(msgef > 0)
		{
			initMSG(msgef);
			fileIOsec = 10.0f;
		}
		// Each button timer runs for half a second from 10 and then drops back to 0, which returns
		// that button to its normal fade alpha in Render.
		if(b1t >= 10.0f)
		{
			b1t += dts;
			if(b1t >= 10.5f)
			{
				b1t = 0.0f;
			}
		}if(b2t >= 10.0f)
		{
			b2t += dts;
			if(b2t >= 10.5f)
			{
				b2t = 0.0f;
			}
		}if(b3t >= 10.0f)
		{
			b3t += dts;
			if(b3t >= 10.5f)
			{
				b3t = 0.0f;
			}
		}if(b4t >= 10.0f)
		{
			b4t += dts;
			if(b4t >= 10.5f)
			{
				b4t = 0.0f;
			}
		}if(b5t >= 10.0f)
		{
			b5t += dts;
			if(b5t >= 10.5f)
			{
				b5t = 0.0f;
			}
		}if(b6t >= 10.0f)
		{
			b6t += dts;
			if(b6t >= 10.5f)
			{
				b6t = 0.0f;
			}
		}
	}
	
	/**
	 * Returns false on the frame the teardown happens and true otherwise. If setTriangles has not
	 * run, the grid block must not be reached, so durTime should stay below 10 or tkilled should
	 * stay true.
	 */
	public boolean Render()
	{
		background.RenderSolid(0, 0, 0);
		Title.Render(Title_T);

		
		// The background and title are drawn every frame; everything below them waits for the 10 s
		// mark and a live grid.
		if(durTime >= 10.0f && tkilled == false)
		{
			
			//////////////////alpha process
			float al1 = (durTime-(10.0f+dtdelay[0]))*2.5f; 
			// Each slot's alpha is (durTime - (10 + delay)) * 2.5 clamped to 0..1, so each fade
			// lasts 0.4 s. For example, delay 0.3 at durTime 10.5 gives 0.2 * 2.5 = 0.5.
			if(al1 < 0.0f){al1 = 0.0f;}else if(al1>1.0f){al1 = 1.0f;}
			float al2 = (durTime-(10.0f+dtdelay[1]))*2.5f; 
			if(al2 < 0.0f){al2 = 0.0f;}else if(al2>1.0f){al2 = 1.0f;}
			float al3 = (durTime-(10.0f+dtdelay[2]))*2.5f; 
			if(al3 < 0.0f){al3 = 0.0f;}else if(al3>1.0f){al3 = 1.0f;}
			float al4 = (durTime-(10.0f+dtdelay[3]))*2.5f; 
			if(al4 < 0.0f){al4 = 0.0f;}else if(al4>1.0f){al4 = 1.0f;}
			float al5 = (durTime-(10.0f+dtdelay[4]))*2.5f; 
			if(al5 < 0.0f){al5 = 0.0f;}else if(al5>1.0f){al5 = 1.0f;}
			float al6 = (durTime-(10.0f+dtdelay[5]))*2.5f; 
			if(al6 < 0.0f){al6 = 0.0f;}else if(al6>1.0f){al6 = 1.0f;}
	
			// A pressed button ignores the fade: an exact 0.5 draws at half alpha, and 10 to 10.5
			// ramps the alpha from 0.5 to 1.0 (b1t 10.2 gives 0.7). Any other positive value draws
			// nothing.
			if(b1t > 0.0f)
			{
				if(b1t == 0.5f)
				{
					EMO_1_BTN.RenderTextureSolid(downloadBTN, 0xfe, 0xd1, 0x00,0.5f);
				}else if(b1t >= 10.0f)
				{
					EMO_1_BTN.RenderTextureSolid(downloadBTN, 0xfe, 0xd1, 0x00,0.5f+(b1t-10.0f));
				}
			}else
			{
				EMO_1_BTN.RenderTextureSolid(downloadBTN, 0xfe, 0xd1, 0x00,al1);
			}

			if(b2t > 0.0f)
			{
				if(b2t == 0.5f)
				{
					EMO_2_BTN.RenderTextureSolid(downloadBTN, 0xfe, 0xd1, 0x00,0.5f);
				}else if(b2t >= 10.0f)
				{
					EMO_2_BTN.RenderTextureSolid(downloadBTN, 0xfe, 0xd1, 0x00,0.5f+(b2t-10.0f));
				}
			}else
			{
				EMO_2_BTN.RenderTextureSolid(downloadBTN, 0xfe, 0xd1, 0x00,al2);
			}
			if(b3t > 0.0f)
			{
				if(b3t == 0.5f)
				{
					EMO_3_BTN.RenderTextureSolid(downloadBTN, 0xfe, 0xd1, 0x00,0.5f);
				}else if(b3t >= 10.0f)
				{
					EMO_3_BTN.RenderTextureSolid(downloadBTN, 0xfe, 0xd1, 0x00,0.5f+(b3t-10.0f));
				}
			}else
			{
				EMO_3_BTN.RenderTextureSolid(downloadBTN, 0xfe, 0xd1, 0x00,al3);
			}

			if(b4t > 0.0f)
			{
				if(b4t == 0.5f)
				{
					EMO_4_BTN.RenderTextureSolid(downloadBTN, 0xfe, 0xd1, 0x00,0.5f);
				}else if(b4t >= 10.0f)
				{
					EMO_4_BTN.RenderTextureSolid(downloadBTN, 0xfe, 0xd1, 0x00,0.5f+(b4t-10.0f));
				}
			}else
			{
				EMO_4_BTN.RenderTextureSolid(downloadBTN, 0xfe, 0xd1, 0x00,al4);
			}

			if(b5t > 0.0f)
			{
				if(b5t == 0.5f)
				{
					EMO_5_BTN.RenderTextureSolid(downloadBTN, 0xfe, 0xd1, 0x00,0.5f);
				}else if(b5t >= 10.0f)
				{
					EMO_5_BTN.RenderTextureSolid(downloadBTN, 0xfe, 0xd1, 0x00,0.5f+(b5t-10.0f));
				}
			}else
			{
				EMO_5_BTN.RenderTextureSolid(downloadBTN, 0xfe, 0xd1, 0x00,al5);
			}
			if(b6t > 0.0f)
			{
				if(b6t == 0.5f)
				{
					EMO_6_BTN.RenderTextureSolid(downloadBTN, 0xfe, 0xd1, 0x00,0.5f);
				}else if(b6t >= 10.0f)
				{
					EMO_6_BTN.RenderTextureSolid(downloadBTN, 0xfe, 0xd1, 0x00,0.5f+(b6t-10.0f));
				}
			}else
			{
				EMO_6_BTN.RenderTextureSolid(downloadBTN, 0xfe, 0xd1, 0x00,al6);
			}

			// Thumbnails always follow the fade alpha, whatever state their button is in.
			EMO_1.RenderTextureSolid(EMO_1_T, 0xff, 0xff, 0xff,al1);
			EMO_2.RenderTextureSolid(EMO_2_T, 0xff, 0xff, 0xff,al2);
			EMO_3.RenderTextureSolid(EMO_3_T, 0xff, 0xff, 0xff,al3);
			EMO_4.RenderTextureSolid(EMO_4_T, 0xff, 0xff, 0xff,al4);
			EMO_5.RenderTextureSolid(EMO_5_T, 0xff, 0xff, 0xff,al5);
			EMO_6.RenderTextureSolid(EMO_6_T, 0xff, 0xff, 0xff,al6);

			// With a source factor of GL_ONE, the colors are added without being scaled by alpha,
			// so the text passes below must supply color already multiplied by alpha.
			GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
			Texture2 NTEX = null;
			// durTime is at least 10 here, so the subtitle fades in linearly over one second and
			// never goes negative.
			float subal = durTime-10.0f;
			if(subal > 1.0f){subal = 1.0f;}
			// A null texture is passed because bind has already made the text renderer's texture
			// current, so each bind must come just before its quad's draw.
			SubTitle.bind();
			SubTitle_R.RenderTextureSolidPM(NTEX,0xff,0xff,0xff,subal);
		    
			// The status line fades in over 10 to 10.5, stays at full alpha until 13.5 and fades
			// out by 14. For example, 10.25 and 13.75 both give 0.5. Past 14 the timer returns to
			// 0, and update stops advancing it.
			if(fileIOsec >= 10.0f)
			{
				float alphat = 1.0f;
				if(fileIOsec < 10.5f)
				{
					alphat = ((fileIOsec-10.0f)*2f);
					if(alphat > 1.0f){alphat = 1.0f;}
				}else if(fileIOsec >= 13.5f)
				{
					alphat = 1.0f-((fileIOsec-13.5f)*2f);
					if(alphat < 0.0f){alphat = 0.0f;}
					if(fileIOsec > 14.0f){fileIOsec = 0.0f;}
				}
				DownloadStatus.bind();
				DownloadStatus_R.RenderTextureSolidPM(NTEX,0xff,0xff,0xff,alphat);
			}
			EMO_1_NAME.bind();
			EMO_1_NAME_R.RenderTextureSolidPM(NTEX,0xff,0xff,0xff,al1);
			EMO_2_NAME.bind();
			EMO_2_NAME_R.RenderTextureSolidPM(NTEX,0xff,0xff,0xff,al2);
			EMO_3_NAME.bind();
			EMO_3_NAME_R.RenderTextureSolidPM(NTEX,0xff,0xff,0xff,al3);
			
			EMO_4_NAME.bind();
			EMO_4_NAME_R.RenderTextureSolidPM(NTEX,0xff,0xff,0xff,al4);
			EMO_5_NAME.bind();
			EMO_5_NAME_R.RenderTextureSolidPM(NTEX,0xff,0xff,0xff,al5);
			EMO_6_NAME.bind();
			EMO_6_NAME_R.RenderTextureSolidPM(NTEX,0xff,0xff,0xff,al6);
			// Only the last text renderer is unbound, once all the text quads are drawn.
			EMO_6_NAME.unbind();
		    // Restores standard alpha blending so that later draws, including the next frame's
		    // background and thumbnails, do not use the text blend mode.
		    GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		}
		// The teardown runs after drawing, so this frame still completes before the grid objects
		// are set to null.
		if(tkilled  == true)
		{
			killTriangles();
			return false;
		}
		return true;
	}
}
