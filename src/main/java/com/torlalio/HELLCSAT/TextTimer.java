/*
 * Renders strings into OpenGL ES 2.0 textures. Each string is drawn with the shared font onto an
 * ARGB bitmap through an Android Canvas, and the bitmap is uploaded with GLUtils. Each digit
 * texture gets its own texture name, kept in a TextureNUM. The full-string methods write into the
 * single textureId field: makeFullTexture creates that name and the Re variants overwrite its
 * image in place. mywidth and myheight keep the last measured width and requested height, and
 * auto_resize_trig, set through setResizeTrig, decides whether text is shrunk. Every method that
 * builds or binds a texture makes GL calls, so it must run on the thread that holds the GL
 * context.
 */
package com.torlalio.HELLCSAT;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import ralrodor.OpenGL.Mint;
import ralrodor.uc548ub4dcub85cuc774ub4dc.FileIO;

public class TextTimer {
	/**
	 * Sampling and wrap modes; setFilters assigns all four each time it runs, so values set here
	 * beforehand are overwritten.
	 */
	int MinFilter;
	int MagFilter;
	int SFilter;
	int TFilter;
	/**
	 * Width of the last measured string, which autRez also uses as its loop value; myheight is the
	 * Height last passed to a make method.
	 */
	public float mywidth = 0;
	public int myheight = 0;
	/**
	 * Width limit for autRez; 0 and 1 turn shrinking off because every caller tests
	 * auto_resize_trig > 1.
	 */
	private int auto_resize_trig=0;
	TextureNUM NOW_INDEX,NOW_TEXT,TOTAL_NUMBER,SETTED,TWOTRACK_TEXT,TWOTRACK_LEFT;
	TextureNUM colon,num0,num1,num2,num3,num4,num5,num6,num7,num8,num9;
	public int textureId;
	int Width,Height;
	Mint mint;
	FileIO fileIO;
	Typeface Font;
	Canvas canvas;
	float mScreenWidth;
	float mScreenHeight;
	public TextTimer(Mint mint,float screenwidth,float screenheight){
		this.mint = mint;
		fileIO = mint.getFileIO(); 
		canvas= new Canvas();
		Font = mint.getFont();
		mScreenWidth = screenwidth;
		mScreenHeight= screenheight;
	}
	private void autRez(Paint paint,int size,String text){
		//////////////////////////////////////////////////////////////
		//찍을 글자가 너무 길때 사이즈 조절
		//////////////////////////////////////////////////////////////
		while( mywidth > auto_resize_trig){
			// Each pass sets the text size to the passed size minus 2 and measures again, so with
			// size 100 the first pass jumps from the paint's 200 straight to 98. Because size is
			// an int copy, the caller's own size is unchanged and its baseline at y = size stays
			// where it was.
			size-=2;
			paint.setTextSize(size);
			mywidth = paint.measureText(text);
			}		
	}
	public void setResizeTrig(int trig){
		//////////////////////////////////////////////////////////////
		//자동 사이즈 조절 유무
		//////////////////////////////////////////////////////////////
		auto_resize_trig = trig;
		//만약 인자값이 0이나 1일 경우 적용이 안됨.
	}
	/**
	 * Applies linear min and mag filtering and clamp-to-edge wrapping to whatever texture is bound
	 * to GL_TEXTURE_2D, so it must come after a glBindTexture.
	 */
	public void setFilters(){
		//////////////////////////////////////////////////////////////
		//필터 종합설정
		//////////////////////////////////////////////////////////////
		MinFilter = GLES20.GL_LINEAR;
		MagFilter = GLES20.GL_LINEAR;
		SFilter = GLES20.GL_CLAMP_TO_EDGE;
		TFilter = GLES20.GL_CLAMP_TO_EDGE;
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, MinFilter);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, MagFilter);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, SFilter);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, TFilter);	
	}
	/**
	 * Binds the texture held in textureId and reapplies the filters, since filter state belongs to
	 * the bound texture.
	 */
	public void bind(int number){
		//////////////////////////////////////////////////////////////
		//텍스쳐 바인딩
		//////////////////////////////////////////////////////////////
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
		setFilters();	
	}
	public void unbind(){
		//////////////////////////////////////////////////////////////
		//텍스쳐 언바인딩
		//////////////////////////////////////////////////////////////
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
	}
	/**
	 * Every digit gets a 70x100 white bitmap drawn with its baseline at the bitmap bottom.
	 */
	public void bake(){
		//////////////////////////////////////////////////////////////
		//숫자 0부터 9까지 모두 만들기.
		//////////////////////////////////////////////////////////////
		makeTexture("0", 100, 255, 255, 255, 70, 100,num0);
		makeTexture("1", 100, 255, 255, 255, 70, 100,num1);
		makeTexture("2", 100, 255, 255, 255, 70, 100,num2);
		makeTexture("3", 100, 255, 255, 255, 70, 100,num3);
		makeTexture("4", 100, 255, 255, 255, 70, 100,num4);
		makeTexture("5", 100, 255, 255, 255, 70, 100,num5);
		makeTexture("6", 100, 255, 255, 255, 70, 100,num6);
		makeTexture("7", 100, 255, 255, 255, 70, 100,num7);
		makeTexture("8", 100, 255, 255, 255, 70, 100,num8);
		makeTexture("9", 100, 255, 255, 255, 70, 100,num9);

	}	
	public void makeTexture(String str,int size,int R,int G,int B,int Width,int Height,TextureNUM txnu){
		//////////////////////////////////////////////////////////////
		//텍스쳐 네임드 텍스쳐 누모부분을 매개변수로 업데이트하는데..
		//////////////////////////////////////////////////////////////
		myheight = Height; //텍스쳐 세로값 글자전용.
		// A new texture name is generated on every call and stored in txnu.texID.
		int[] shit = new int[1]; // 배열 한개
		GLES20.glGenTextures(1, shit, 0); // 텍스쳐 생성
		txnu.texID = shit[0]; // 넣어주기 
		Paint paint = new Paint();
		paint.setTypeface(Font);
		// Text is measured at a fixed 200 px size; the size argument only enters through autRez
		// and as the baseline y.
		paint.setTextSize(200);
		paint.setHinting(Paint.HINTING_ON);
		paint.setAntiAlias(true);
		paint.setColor(Color.rgb(R, G, B));		
		txnu.Width = paint.measureText(str); // 넓이 구하기
		mywidth = txnu.Width;
		if (auto_resize_trig > 1){//자동리사이즈 0,1이 아니면...
			autRez(paint, size, str);//실행.
		}
		Bitmap bitmap = Bitmap.createBitmap(Width,Height, Bitmap.Config.ARGB_8888);
		// 필요한 옵션을 조절하여 비트맵이 들어갈 바탕을 만듬,
		canvas = new Canvas(bitmap); // 캔버스화.
		// Draws at x 0 with the baseline at y = size, so when Height equals size the baseline sits
		// on the bitmap's bottom edge.
		canvas.drawText(str, 0, size, paint); // 드로잉.
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, txnu.texID); 
		// texImage2D copies the pixels into the bound texture, so the bitmap can be recycled once
		// the filters are set and the binding is reset to 0.
		GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
		// 텍스쳐에 지금 값 대입.
		setFilters(); // 필터 한번 때려주고.
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
		bitmap.recycle();
	}
	public void makeFullTexture(String str,int size,int R,int G,int B,int Width,int Height){
		// String,  텍스쳐 사이즈,   R, G,  B,  가로크기, 세로크기
		myheight = Height;
		int[] shit = new int[1];
		GLES20.glGenTextures(1, shit, 0);
		// Overwrites textureId, which bind, makeFullTextureRe and makeFullTextureReP all use.
		textureId = shit[0];
		Paint paint = new Paint();
		paint.setTypeface(Font);
		paint.setTextSize(200);
		paint.setHinting(Paint.HINTING_ON);
		paint.setAntiAlias(true);
		paint.setColor(Color.rgb(R, G, B));		
		mywidth = paint.measureText(str);
		if (auto_resize_trig > 1){//자동리사이즈 0 1이 아니면...
			autRez(paint, size, str);//실행.
		}
		Bitmap bitmap = Bitmap.createBitmap(Width,Height, Bitmap.Config.ARGB_8888);
		canvas = new Canvas(bitmap);
		canvas.drawText(str, 0, size, paint);
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
		GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
		setFilters();
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
		bitmap.recycle();
	}

	/**
	 * Draws the same way as makeFullTexture but skips glGenTextures and uploads into the existing
	 * textureId, so makeFullTexture must have run first.
	 */
	public void makeFullTextureRe(String str,int size,int R,int G,int B,int Width,int Height){
		// 매개변수 뒤의 두개는 범위를 지정해주는거임.
		// 만든 텍스쳐의 x,y이에요..
		myheight = Height;
		Paint paint = new Paint();
		paint.setTypeface(Font);
		paint.setTextSize(200);
		paint.setHinting(Paint.HINTING_ON);
		paint.setAntiAlias(true);
		paint.setColor(Color.rgb(R, G, B));		
		mywidth = paint.measureText(str);
		if (auto_resize_trig > 1){
			autRez(paint, size, str);
		}
		Bitmap bitmap = Bitmap.createBitmap(Width,Height, Bitmap.Config.ARGB_8888);
		canvas = new Canvas(bitmap);
		canvas.drawText(str, 0, size, paint);
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
		GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
		setFilters();
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
		bitmap.recycle();
	}

	public void makeFullTextureReP(String str,int size,int R,int G,int B,int Width,int Height){
		// 글자 크기를 size로 설정해서 그림
		myheight = Height;
		Paint paint = new Paint();
		paint.setTypeface(Font);
		// Here the paint starts at size itself, so measuring, drawing and the autRez start all use
		// one value.
		paint.setTextSize(size);
		paint.setHinting(Paint.HINTING_ON);
		paint.setAntiAlias(true);
		paint.setColor(Color.rgb(R, G, B));		
		mywidth = paint.measureText(str);
		if (auto_resize_trig > 1){
			autRez(paint, size, str);
		}
		Bitmap bitmap = Bitmap.createBitmap(Width,Height, Bitmap.Config.ARGB_8888);
		canvas = new Canvas(bitmap);
		canvas.drawText(str, 0, size, paint);
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
		GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
		setFilters();
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
		bitmap.recycle();
	}



}
