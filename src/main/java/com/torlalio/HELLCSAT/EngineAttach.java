/*
 * Android activity built on Mint that names Geneum as the start screen and, on each GL surface
 * creation, compiles and links four shader programs whose handles it stores in static Mintmizer
 * fields for other drawing code to use. After the shaders are built it loads Assets on the first
 * surface creation and reloads them on later ones. It also starts another activity only when one
 * resolves the given intent, and pushes a float to the home-screen widget through shared
 * preferences plus an update broadcast. Its remaining Mint hooks return fixed values or do
 * nothing.
 */
package com.torlalio.HELLCSAT;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.opengl.GLES20;
import android.util.Log;

import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import ralrodor.OpenGL.Mint;
import ralrodor.OpenGL.Mintmizer;
import ralrodor.OpenGL.WaldoDisney;
import ralrodor.uc548ub4dcub85cuc774ub4dc.Screen;

public class EngineAttach extends Mint {
    /**
     * Decides whether onSurfaceCreated loads assets for the first time or reloads them; only the
     * first call sees true.
     */
    boolean firstTimeCreate = true;
    @Override
    public Screen getStartScreen() {
        Log.d("d", "Appear");
        return new Geneum(this);
    }
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig configr)
    {
        super.onSurfaceCreated(gl, configr);
        // Vtemp and Ftemp are reused for every program, so each pair must be attached before the
        // next loadShader call overwrites the handles.
        int Vtemp, Ftemp,Programtemp;
        //Color Only SHADER
        Vtemp = Mintmizer.loadShader(
                GLES20.GL_VERTEX_SHADER,
                "uniform \tmat4 \t\tuMVPMatrix;attribute \tvec4 \t\tvPosition;varying vec4 v_Color;attribute vec4  a_Color;void main() {  gl_Position = uMVPMatrix * vPosition; v_Color = a_Color;}");
        Ftemp = Mintmizer.loadShader(
                GLES20.GL_FRAGMENT_SHADER,
                "precision mediump float;varying vec4 v_Color;void main() {  gl_FragColor = v_Color;}");
        // Solid-colour program: each vertex is transformed by uMVPMatrix and its a_Color is passed
        // straight to the fragment.
        Mintmizer.sp_SolidColor = GLES20.glCreateProgram();
        GLES20.glAttachShader(Mintmizer.sp_SolidColor,   Vtemp);
        GLES20.glAttachShader(Mintmizer.sp_SolidColor, Ftemp);
        GLES20.glLinkProgram(Mintmizer.sp_SolidColor);
        //Two Color Single Texture (for Circle)
        Vtemp = Mintmizer.loadShader(
                GLES20.GL_VERTEX_SHADER,
                "uniform mat4 uMVPMatrix;attribute vec4 vPosition;attribute vec4 a_Color;attribute vec4 b_Color;attribute vec2 a_texCoord;varying vec4 v_Color;varying vec4 v_Colortwo;varying vec2 v_texCoord;void main() {  gl_Position = uMVPMatrix * vPosition;  v_texCoord = a_texCoord;  v_Color = a_Color;  v_Colortwo = b_Color;}");
        Ftemp = Mintmizer.loadShader(
                GLES20.GL_FRAGMENT_SHADER,
                "precision mediump float;varying vec2 v_texCoord;varying vec4 v_Color;varying vec4 v_Colortwo;uniform vec2 anicoordx;uniform sampler2D s_textureone;void main() {  vec4 vColorA = texture2D( s_textureone, v_texCoord);  vec4 vMask = vColorA;  vColorA.rgba *= v_Color.rgba;  vec2 TTC = v_texCoord + anicoordx;  if(TTC.x > 1.0){ TTC = vec2(0.0, TTC.y); }  vec4 vColorB = texture2D( s_textureone, TTC);  vColorB.rgba *= v_Colortwo.rgba;  vColorB = mix( vColorA, vColorB, vColorB.a );  gl_FragColor = mix( vMask, vColorB, vMask.a );}");
        // Circle fragment shader: tints the texture sample by a_Color, samples again at the
        // coordinate shifted by anicoordx and tints it by b_Color, mixes that over the first by
        // its alpha, then over the raw sample by the raw alpha. A shifted x above 1.0 is set to
        // 0.0 rather than wrapped, so 0.9 + 0.3 reads column 0.0.
        Mintmizer.sp_circle = GLES20.glCreateProgram();
        GLES20.glAttachShader(Mintmizer.sp_circle, Vtemp);
        GLES20.glAttachShader(Mintmizer.sp_circle, Ftemp);
        GLES20.glLinkProgram(Mintmizer.sp_circle);
        //Only Texture
        Vtemp = Mintmizer.loadShader(
                GLES20.GL_VERTEX_SHADER,
                "uniform mat4 uMVPMatrix;attribute vec4 vPosition;attribute vec4 a_Color;attribute vec2 a_texCoord;varying vec4 v_Color;varying vec2 v_texCoord;void main() {  gl_Position = uMVPMatrix * vPosition;  v_texCoord = a_texCoord;  v_Color = a_Color;}");
        Ftemp = Mintmizer.loadShader(
                GLES20.GL_FRAGMENT_SHADER,
                "precision mediump float;varying vec2 v_texCoord;varying vec4 v_Color;uniform sampler2D s_texture;void main() {  gl_FragColor = texture2D( s_texture, v_texCoord );  gl_FragColor.rgba *= v_Color.rgba;}");
        // Image program: the texture sample multiplied by the per-vertex colour.
        Mintmizer.sp_Image = GLES20.glCreateProgram();
        GLES20.glAttachShader(Mintmizer.sp_Image,   Vtemp);
        GLES20.glAttachShader(Mintmizer.sp_Image, Ftemp);
        GLES20.glLinkProgram(Mintmizer.sp_Image);
        //Textured Gaussian blur
        Vtemp = Mintmizer.loadShader(
                GLES20.GL_VERTEX_SHADER,
                "uniform mat4 uMVPMatrix;attribute vec4 vPosition;attribute vec4 a_Color;attribute vec2 a_texCoord;varying vec4 v_Color;varying vec2 v_texCoord;void main() {  gl_Position = uMVPMatrix * vPosition;  v_texCoord = a_texCoord;  v_Color = a_Color;}");
        // Blur fragment shader sums 43 weighted samples at offsets of -21 to +21 times blurSize,
        // with equal weights for equal distances, then outputs sum * 0.5 + 0.5, moving the result
        // halfway toward white.
        Ftemp = Mintmizer.loadShader(
                GLES20.GL_FRAGMENT_SHADER,
                "precision mediump float; \nvarying vec4 v_Color; \nvarying vec2 v_texCoord; \nuniform sampler2D s_texture; \nuniform vec2 blurSize; \nvoid main() { \n\tvec4 sum = vec4(0.0);\tsum += texture2D(s_texture, (v_texCoord - 21.0 * blurSize)) * 0.000639;   sum += texture2D(s_texture, (v_texCoord - 20.0 * blurSize)) * 0.00097;   sum += texture2D(s_texture, (v_texCoord - 19.0 * blurSize)) * 0.001443;   sum += texture2D(s_texture, (v_texCoord - 18.0 * blurSize)) * 0.002104;   sum += texture2D(s_texture, (v_texCoord - 17.0 * blurSize)) * 0.003005;   sum += texture2D(s_texture, (v_texCoord - 16.0 * blurSize)) * 0.004205;   sum += texture2D(s_texture, (v_texCoord - 15.0 * blurSize)) * 0.005767;   sum += texture2D(s_texture, (v_texCoord - 14.0 * blurSize)) * 0.007749;   sum += texture2D(s_texture, (v_texCoord - 13.0 * blurSize)) * 0.010202 ;   sum += texture2D(s_texture, (v_texCoord - 12.0 * blurSize)) * 0.013162 ;   sum += texture2D(s_texture, (v_texCoord - 11.0 * blurSize)) * 0.016636 ;   sum += texture2D(s_texture, (v_texCoord - 10.0 * blurSize)) * 0.020605 ;   sum += texture2D(s_texture, (v_texCoord - 9.0 * blurSize)) * 0.025005 ;   sum += texture2D(s_texture, (v_texCoord - 8.0 * blurSize)) * 0.029732 ;\tsum += texture2D(s_texture, (v_texCoord - 7.0 * blurSize)) * 0.034641 ;   sum += texture2D(s_texture, (v_texCoord - 6.0 * blurSize)) * 0.039546 ;   sum += texture2D(s_texture, (v_texCoord - 5.0 * blurSize)) * 0.044235 ;   sum += texture2D(s_texture, (v_texCoord - 4.0 * blurSize)) * 0.048482 ;   sum += texture2D(s_texture, (v_texCoord - 3.0 * blurSize)) * 0.052066 ;   sum += texture2D(s_texture, (v_texCoord - 2.0 * blurSize)) * 0.054786  ;   sum += texture2D(s_texture, (v_texCoord - 1.0 * blurSize)) * 0.056487  ;   sum += texture2D(s_texture, (v_texCoord - 0.0 * blurSize)) * 0.057065  ;\tsum += texture2D(s_texture, (v_texCoord + 21.0 * blurSize)) * 0.000639;   sum += texture2D(s_texture, (v_texCoord + 20.0 * blurSize)) * 0.00097;   sum += texture2D(s_texture, (v_texCoord + 19.0 * blurSize)) * 0.001443;   sum += texture2D(s_texture, (v_texCoord + 18.0 * blurSize)) * 0.002104;   sum += texture2D(s_texture, (v_texCoord + 17.0 * blurSize)) * 0.003005;   sum += texture2D(s_texture, (v_texCoord + 16.0 * blurSize)) * 0.004205;   sum += texture2D(s_texture, (v_texCoord + 15.0 * blurSize)) * 0.005767;   sum += texture2D(s_texture, (v_texCoord + 14.0 * blurSize)) * 0.007749;   sum += texture2D(s_texture, (v_texCoord + 13.0 * blurSize)) * 0.010202 ;   sum += texture2D(s_texture, (v_texCoord + 12.0 * blurSize)) * 0.013162 ;   sum += texture2D(s_texture, (v_texCoord + 11.0 * blurSize)) * 0.016636 ;   sum += texture2D(s_texture, (v_texCoord + 10.0 * blurSize)) * 0.020605 ;   sum += texture2D(s_texture, (v_texCoord + 9.0 * blurSize)) * 0.025005 ;   sum += texture2D(s_texture, (v_texCoord + 8.0 * blurSize)) * 0.029732 ;\tsum += texture2D(s_texture, (v_texCoord + 7.0 * blurSize)) * 0.034641 ;   sum += texture2D(s_texture, (v_texCoord + 6.0 * blurSize)) * 0.039546 ;   sum += texture2D(s_texture, (v_texCoord + 5.0 * blurSize)) * 0.044235 ;   sum += texture2D(s_texture, (v_texCoord + 4.0 * blurSize)) * 0.048482 ;   sum += texture2D(s_texture, (v_texCoord + 3.0 * blurSize)) * 0.052066 ;   sum += texture2D(s_texture, (v_texCoord + 2.0 * blurSize)) * 0.054786  ;   sum += texture2D(s_texture, (v_texCoord + 1.0 * blurSize)) * 0.056487  ; gl_FragColor = sum * vec4( 0.5 ) + vec4( 1.0, 1.0, 1.0, 1.0) * vec4 (0.5) ; }");
        // glGetError returns and clears one recorded error flag; a nonzero value is only logged
        // and setup continues.
        int error = GLES20.glGetError();
        if(error!=0)
        {
            Log.d("GLER PASS1 0", Integer.toString(error));
        }
        Programtemp = GLES20.glCreateProgram();
        GLES20.glAttachShader(Programtemp,   Vtemp);
        GLES20.glAttachShader(Programtemp, Ftemp);
        GLES20.glLinkProgram(Programtemp);
        int[] linkStatus = new int[1];
        // Writes the blur program's link status into linkStatus[0], where 1 means the link
        // succeeded.
        GLES20.glGetProgramiv(Programtemp,GLES20.GL_LINK_STATUS, linkStatus, 0);
        int ProgramTEST = linkStatus[0];
        Mintmizer.sp_blur = Programtemp;
        // Leaves the image program bound as the current program when this method returns.
        GLES20.glUseProgram(Mintmizer.sp_Image);

        if( firstTimeCreate )
        {
            // The same Mint instance is passed so Assets can load through it.
            Assets.loadminor(this);
            firstTimeCreate = false;
        }
        else {
            Assets.reload();
        }
    }
    @Override
    public void TapjoyControl(int Mode, int Dest)
    {
    }
    @Override
    public WaldoDisney returnPresenter() {
        return null;
    }
    @Override
    public void ACTIVITYGOING(Intent thatintent, int requestcode)
    {
        Intent intent = thatintent;
        boolean isIntentSafe = false;
        PackageManager packageManager = getPackageManager();
        // With flags 0 this lists every activity that matches the intent; an empty list means the
        // intent is dropped and no result will arrive for requestcode.
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
        if(activities.size() > 0)
        {
            isIntentSafe = true;
        }
        if(isIntentSafe) {startActivityForResult(intent, requestcode);}
    }
    /**
     * Stores whatleft as text under the key MODE, for example 12.5f becomes "12.5", then asks
     * WidgetProvider to refresh.
     */
    public void shareWidget(float whatleft)
    {
        SharedPreferences prefs = getSharedPreferences("com.torlalio.HELLCSAT.WidgetProvider",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editorzzz = prefs.edit();
        editorzzz.putString("MODE" , Float.toString(whatleft));
        // commit writes synchronously, so the value is saved before the broadcast that makes
        // WidgetProvider read it.
        editorzzz.commit();
        Intent intenta = new Intent(this, WidgetProvider.class);
        // Explicit intent to WidgetProvider with the update action and no widget id extras
        // attached.
        intenta.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        sendBroadcast(intenta);
    }
    /**
     * Expects a shader object handle and logs that shader's compile info log under the tag SHADER
     * ERROR.
     */
    public void ShaderInfoLog(int i)
    {
        String Logerror = GLES20.glGetShaderInfoLog(i);
        Log.d("SHADER ERROR", Logerror);
    }
    @Override
    public int WCidreturn() {
        return 0;
    }
    @Override
    public int getLeftTime() {
        return 0;
    }

}
