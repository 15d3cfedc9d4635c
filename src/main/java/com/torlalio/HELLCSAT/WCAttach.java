/*
 * Sets up a MintWC screen host whose start screen is a WCactivity built around this instance, and
 * whose surface callback prepares the GL state the screen draws with. onSurfaceCreated first runs
 * the parent's surface handling. It then compiles and links four shader programs and stores their
 * handles in the static Mintmizer fields sp_SolidColor, sp_circle, sp_Image and sp_blur, where
 * other drawing code can reach them. Last, it loads the WCassets textures and leaves sp_Image as
 * the current program. Because the callback runs again whenever the surface is created, the
 * handles and textures are rebuilt with each new GL context.
 */
package com.torlalio.HELLCSAT;

import android.opengl.GLES20;
import android.util.Log;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import ralrodor.OpenGL.MintWC;
import ralrodor.OpenGL.Mintmizer;
import ralrodor.OpenGL.WaldoDisney;
import ralrodor.uc548ub4dcub85cuc774ub4dc.Screen;

public class WCAttach extends MintWC {

	/**
	 * Builds a new WCactivity around this instance on every call, logging a debug line tagged "d"
	 * first.
	 */
	@Override
	public Screen getStartScreen() {
		Log.d("d", "Appear");
		return new WCactivity(this);
	}
	
	@Override
	public WaldoDisney returnPresenter() {
		return null;
	}

	@Override
	public void ShowAdmobBanner() {

	}

	@Override
	public String[] FOOLEVENT(boolean isDue, boolean isCheck) {
		return null;
	}

	@Override
	public String getName() {
		return null;
	}

	@Override
	public void startTimer() {

	}

	@Override
	public void stopTimer() {

	}

	@Override
	public void setTimer(long mill) {

	}

	@Override
	public int getLeftTime() {
		return 0;
	}

	@Override
	public void PowerM(int time) {

	}

	@Override
	public void startService(boolean isfont, boolean isbuild) {

	}

	@Override
	public void stopService(boolean font) {

	}

	@Override
	public String Load_data_Assets(String FileName) {
		return null;
	}

	@Override
	public int AddedCoins() {
		return 0;
	}

	@Override
	public void TapjoyControl(int what, int howMuch) {

	}

	@Override
	public void T2M_backset(int from, int gety) {

	}

	@Override
	public void T2M_Card_Save(String strcard) {

	}

	@Override
	public String T2M_Card_Load() {
		return null;
	}

	@Override
	public void Delete_data() {

	}

	@Override
	public void showalertdialog() {

	}

	@Override
	public void Time_save(String string) {

	}

	@Override
	public String Time_load() {
		return null;
	}

	@Override
	public void Time_delete() {

	}

	@Override
	public void SaveHappy(String parse) {

	}

	@Override
	public String LoadHappy() {
		return null;
	}

	@Override
	public void setrestartcheck(int up) {

	}

	@Override
	public int copyEmoticonFile(String filename, String home) {
		return 0;
	}

	@Override
	public int getEmoticonFileMsg() {
		return 0;
	}

	@Override
	public void saveTemplates(int side, String a1, String a2, String a3, String a4) {

	}

	@Override
	public String getTemplate(int side, int num) {
		return null;
	}

	@Override
	public String getTitleT() {
		return null;
	}

	@Override
	public boolean titleChanged() {
		return false;
	}

	@Override
	public void okCheckedTitle() {

	}

	@Override
	public void Delete_APP_CACHE() {

	}

	@Override
	public boolean isDarkModeNow() {
		return false;
	}
	
	
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		// Runs the parent's surface handling before any program is built here, so everything below
		// happens afterwards on the GL thread that delivers this callback.
		super.onSurfaceCreated(gl, config);
		
		// Solid-color program. The vertex stage multiplies vPosition by uMVPMatrix and hands the
		// per-vertex a_Color on as v_Color. The fragment stage writes that interpolated color
		// unchanged, so no texture is sampled. Mintmizer.loadShader returns the shader handle that
		// is attached below.
		int vertexShader = Mintmizer.loadShader(
				GLES20.GL_VERTEX_SHADER,
                  
				"uniform \tmat4 \t\tuMVPMatrix;"+
				"attribute \tvec4 \t\tvPosition;"+
				
				"varying vec4 v_Color;"+
				"attribute vec4  a_Color;"+
				"void main() {"+
				"  gl_Position = uMVPMatrix * vPosition;"+
				" v_Color = a_Color;"+
				"}"
				
				);
		
		
		int fragmentShader = Mintmizer.loadShader(
				GLES20.GL_FRAGMENT_SHADER,
				"precision mediump float;"+
				"varying vec4 v_Color;"+
				"void main() {"+
				"  gl_FragColor = v_Color;"+
				"}"
				);
		
		// 셰이더 프로그램을 생성 및 링크
        Mintmizer.sp_SolidColor = GLES20.glCreateProgram();            
        // Both shaders are attached before linking, and the program handle is kept in a static
        // Mintmizer field so drawing code elsewhere can switch to it.
        GLES20.glAttachShader(Mintmizer.sp_SolidColor, vertexShader);      
        GLES20.glAttachShader(Mintmizer.sp_SolidColor, fragmentShader);     
        GLES20.glLinkProgram(Mintmizer.sp_SolidColor);
        
        
        
        //똥변태쉐이더 2
		vertexShader = Mintmizer.loadShader(
	                    GLES20.GL_VERTEX_SHADER,
		                  
		                    "uniform mat4 uMVPMatrix;" +
		                    "attribute vec4 vPosition;" +
		                    "attribute vec4 a_Color;" +   
		                    "attribute vec4 b_Color;" +   
		                    "attribute vec2 a_texCoord;" +
		                    "varying vec4 v_Color;" +
		                    "varying vec4 v_Colortwo;" +  
		                    "varying vec2 v_texCoord;" +
		                    "void main() {" +
		                    "  gl_Position = uMVPMatrix * vPosition;" +
		                    "  v_texCoord = a_texCoord;"+
		                    "  v_Color = a_Color;" +
		                    "  v_Colortwo = b_Color;" +
		                    "}"
		);
		// Two-color textured program; the vertex stage loaded just above passes a_Color, b_Color
		// and a_texCoord through. The texel at v_texCoord is kept untinted as vMask and also
		// tinted by v_Color as vColorA. A second sample is taken at v_texCoord plus anicoordx, and
		// any x past 1.0 is set to 0.0 rather than wrapped: 0.8 + 0.3 = 1.1 becomes 0.0. That
		// sample, tinted by v_Colortwo, is blended over vColorA by its own alpha. The last mix
		// keys on the texture's alpha, so texture alpha 0 outputs the raw texel.
		fragmentShader = Mintmizer.loadShader(
	                    GLES20.GL_FRAGMENT_SHADER,
		                  
		                   "precision mediump float;"+
	                    	"varying vec2 v_texCoord;"+
		                   "varying vec4 v_Color;"+
	                   		"varying vec4 v_Colortwo;"+
	                   		"uniform vec2 anicoordx;"+
	                   		"uniform sampler2D s_textureone;"+
	                   		
	                   		"void main() {"+
	                    	"  vec4 vColorA = texture2D( s_textureone, v_texCoord);"+
	                    	"  vec4 vMask = vColorA;"+  
	                   		"  vColorA.rgba *= v_Color.rgba;"+
	                   		"  vec2 TTC = v_texCoord + anicoordx;"+
	                   		"  if(TTC.x > 1.0){ TTC = vec2(0.0, TTC.y); }"+
	                    	"  vec4 vColorB = texture2D( s_textureone, TTC);"+
	                    	"  vColorB.rgba *= v_Colortwo.rgba;"+
	                    	 "  vColorB = mix( vColorA, vColorB, vColorB.a );"+
	                        "  gl_FragColor = mix( vMask, vColorB, vMask.a );"+
	                    "}"
		);
		


		// The shader variables are reused for every program, so each pair must be attached before
		// the next loadShader call overwrites the handle; this pair goes to sp_circle.
		Mintmizer.sp_circle = GLES20.glCreateProgram();            
		GLES20.glAttachShader(Mintmizer.sp_circle, vertexShader);      
		GLES20.glAttachShader(Mintmizer.sp_circle, fragmentShader);     
		GLES20.glLinkProgram(Mintmizer.sp_circle);
		        
		        
	        //똥변태쉐이더 1
	        vertexShader = Mintmizer.loadShader(
			                    GLES20.GL_VERTEX_SHADER,
				                  
				                    "uniform mat4 uMVPMatrix;" +
				                    "attribute vec4 vPosition;" +
				                    "attribute vec4 a_Color;" +   
				                    "attribute vec2 a_texCoord;" +
				                    "varying vec4 v_Color;" +  
				                    "varying vec2 v_texCoord;" +
				                    "void main() {" +
				                    "  gl_Position = uMVPMatrix * vPosition;" +
				                    "  v_texCoord = a_texCoord;"+
				                    "  v_Color = a_Color;" +
				                    "}"
				);
				// Plain textured program: the texel at v_texCoord is multiplied channel by channel
				// by the interpolated vertex color. A white vertex color therefore shows the
				// texture unchanged, and a vertex alpha of 0.5 halves the texel's alpha.
				fragmentShader = Mintmizer.loadShader(
			                    GLES20.GL_FRAGMENT_SHADER,
				                  
				                    "precision mediump float;"+
				                    "varying vec2 v_texCoord;"+
				                    "varying vec4 v_Color;"+
			                   		"uniform sampler2D s_texture;"+
			                   		
			                   		"void main() {"+
			                    	"  gl_FragColor = texture2D( s_texture, v_texCoord );"+    
			                   		"  gl_FragColor.rgba *= v_Color.rgba;"+
			                        
			                    "}"
				);
				
	        
	        // Linked into sp_Image, the program that is left current at the end of this callback.
	        Mintmizer.sp_Image = GLES20.glCreateProgram();            
	        GLES20.glAttachShader(Mintmizer.sp_Image, vertexShader);      
	        GLES20.glAttachShader(Mintmizer.sp_Image, fragmentShader);     
	        GLES20.glLinkProgram(Mintmizer.sp_Image);
	        
	        
	        // Blur program: this vertex source matches the one used for sp_Image but is compiled
	        // again as a separate shader.
	        String vertexShaderTemp = 
	                "uniform mat4 uMVPMatrix;" +
	                "attribute vec4 vPosition;" +
	                "attribute vec4 a_Color;" +   
	                "attribute vec2 a_texCoord;" +
	                "varying vec4 v_Color;" +  
	                "varying vec2 v_texCoord;" +
	                "void main() {" +
	                "  gl_Position = uMVPMatrix * vPosition;" +
	                "  v_texCoord = a_texCoord;"+
	                "  v_Color = a_Color;" +
	                "}"
	    ;

	    vertexShader = Mintmizer.loadShader(GLES20.GL_VERTEX_SHADER, vertexShaderTemp);


	    // Samples 43 texels along one line, from 21 steps of blurSize before v_texCoord to 21
	    // steps after, so blurSize sets both the direction and the step size. The symmetric
	    // weights peak at 0.057065 in the centre and add up to about 1.0, so a flat color c sums
	    // back to c. The output is then sum * 0.5 + 0.5: black becomes 0.5 grey, white stays 1.0,
	    // and alpha is lifted the same way.
	    String fragmentShaderTemp =
	            "precision mediump float; \n"
	            +"varying vec4 v_Color; \n"
	            +"varying vec2 v_texCoord; \n"
	            +"uniform sampler2D s_texture; \n"
	            +"uniform vec2 blurSize; \n"
	            + "void main() { \n"
	            	+"\tvec4 sum = vec4(0.0);"

	        	    + "\tsum += texture2D(s_texture, (v_texCoord - 21.0 * blurSize)) * 0.000639;"
	        	    + "   sum += texture2D(s_texture, (v_texCoord - 20.0 * blurSize)) * 0.00097;"
	        	    + "   sum += texture2D(s_texture, (v_texCoord - 19.0 * blurSize)) * 0.001443;"
	        	    + "   sum += texture2D(s_texture, (v_texCoord - 18.0 * blurSize)) * 0.002104;"
	        	    + "   sum += texture2D(s_texture, (v_texCoord - 17.0 * blurSize)) * 0.003005;"
	        	    + "   sum += texture2D(s_texture, (v_texCoord - 16.0 * blurSize)) * 0.004205;"
	        	    + "   sum += texture2D(s_texture, (v_texCoord - 15.0 * blurSize)) * 0.005767;"
	        	    + "   sum += texture2D(s_texture, (v_texCoord - 14.0 * blurSize)) * 0.007749;"
	        	    + "   sum += texture2D(s_texture, (v_texCoord - 13.0 * blurSize)) * 0.010202 ;"
	        	    + "   sum += texture2D(s_texture, (v_texCoord - 12.0 * blurSize)) * 0.013162 ;"
	        	    + "   sum += texture2D(s_texture, (v_texCoord - 11.0 * blurSize)) * 0.016636 ;"
	        	    + "   sum += texture2D(s_texture, (v_texCoord - 10.0 * blurSize)) * 0.020605 ;"
	        	    + "   sum += texture2D(s_texture, (v_texCoord - 9.0 * blurSize)) * 0.025005 ;"
	        	    + "   sum += texture2D(s_texture, (v_texCoord - 8.0 * blurSize)) * 0.029732 ;"
	        	    + "\tsum += texture2D(s_texture, (v_texCoord - 7.0 * blurSize)) * 0.034641 ;"
	        	    + "   sum += texture2D(s_texture, (v_texCoord - 6.0 * blurSize)) * 0.039546 ;"
	        	    + "   sum += texture2D(s_texture, (v_texCoord - 5.0 * blurSize)) * 0.044235 ;"
	        	    + "   sum += texture2D(s_texture, (v_texCoord - 4.0 * blurSize)) * 0.048482 ;"
	        	    + "   sum += texture2D(s_texture, (v_texCoord - 3.0 * blurSize)) * 0.052066 ;"
	        	    + "   sum += texture2D(s_texture, (v_texCoord - 2.0 * blurSize)) * 0.054786  ;"
	        	    + "   sum += texture2D(s_texture, (v_texCoord - 1.0 * blurSize)) * 0.056487  ;"
	        	    + "   sum += texture2D(s_texture, (v_texCoord - 0.0 * blurSize)) * 0.057065  ;"
	        	    + "\tsum += texture2D(s_texture, (v_texCoord + 21.0 * blurSize)) * 0.000639;"
	        	    + "   sum += texture2D(s_texture, (v_texCoord + 20.0 * blurSize)) * 0.00097;"
	        	    + "   sum += texture2D(s_texture, (v_texCoord + 19.0 * blurSize)) * 0.001443;"
	        	    + "   sum += texture2D(s_texture, (v_texCoord + 18.0 * blurSize)) * 0.002104;"
	        	    + "   sum += texture2D(s_texture, (v_texCoord + 17.0 * blurSize)) * 0.003005;"
	        	    + "   sum += texture2D(s_texture, (v_texCoord + 16.0 * blurSize)) * 0.004205;"
	        	    + "   sum += texture2D(s_texture, (v_texCoord + 15.0 * blurSize)) * 0.005767;"
	        	    + "   sum += texture2D(s_texture, (v_texCoord + 14.0 * blurSize)) * 0.007749;"
	        	    + "   sum += texture2D(s_texture, (v_texCoord + 13.0 * blurSize)) * 0.010202 ;"
	        	    + "   sum += texture2D(s_texture, (v_texCoord + 12.0 * blurSize)) * 0.013162 ;"
	        	    + "   sum += texture2D(s_texture, (v_texCoord + 11.0 * blurSize)) * 0.016636 ;"
	        	    + "   sum += texture2D(s_texture, (v_texCoord + 10.0 * blurSize)) * 0.020605 ;"
	        	    + "   sum += texture2D(s_texture, (v_texCoord + 9.0 * blurSize)) * 0.025005 ;"
	        	    + "   sum += texture2D(s_texture, (v_texCoord + 8.0 * blurSize)) * 0.029732 ;"
	        	    + "\tsum += texture2D(s_texture, (v_texCoord + 7.0 * blurSize)) * 0.034641 ;"
	        	    + "   sum += texture2D(s_texture, (v_texCoord + 6.0 * blurSize)) * 0.039546 ;"
	        	    + "   sum += texture2D(s_texture, (v_texCoord + 5.0 * blurSize)) * 0.044235 ;"
	        	    + "   sum += texture2D(s_texture, (v_texCoord + 4.0 * blurSize)) * 0.048482 ;"
	        	    + "   sum += texture2D(s_texture, (v_texCoord + 3.0 * blurSize)) * 0.052066 ;"
	        	    + "   sum += texture2D(s_texture, (v_texCoord + 2.0 * blurSize)) * 0.054786  ;"
	        	    + "   sum += texture2D(s_texture, (v_texCoord + 1.0 * blurSize)) * 0.056487  ;"

	        		+" gl_FragColor = sum * vec4( 0.5 ) + vec4( 1.0, 1.0, 1.0, 1.0) * vec4 (0.5) ;"
	            +" }"
	    ;

	    fragmentShader = Mintmizer.loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentShaderTemp);
	    int programtem = GLES20.glCreateProgram();

	    GLES20.glAttachShader(programtem, vertexShader);
	    GLES20.glAttachShader(programtem, fragmentShader);
	    GLES20.glLinkProgram(programtem);

	    // glGetProgramiv writes the link result into this one-element array, where GL_TRUE means
	    // the link succeeded.
	    int[] linkStatus = new int[1];
	    GLES20.glGetProgramiv(programtem, GLES20.GL_LINK_STATUS, linkStatus, 0);
	    if (linkStatus[0] != GLES20.GL_TRUE) {
	        String msg = "error" ;
	    }

	    // The blur program's handle is published to Mintmizer.sp_blur after the status query.
	    Mintmizer.sp_blur = programtem;

		
	    // Textures are loaded inside this callback, after the programs, so they are created again
	    // each time the surface is.
	    WCassets.load(this);
	    
	    // Leaves the textured-image program current when the callback returns, so drawing that
	    // does not select a program first uses sp_Image.
	    GLES20.glUseProgram(Mintmizer.sp_Image);
	}

}
