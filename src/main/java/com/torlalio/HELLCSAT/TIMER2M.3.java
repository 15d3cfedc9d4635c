package com.torlalio.HELLCSAT;

import android.opengl.GLES20;
import engine.OpenGL.Mint;
import engine.OpenGL.TextRenderer;
import engine.OpenGL.Texture2;

// Timer screen: vertex setup, battery and clock display, and the countdown logic.
public class TIMER2M {
    static int PLAN=120;
    VerticesAttribute BTR_APM, BTR_C1, BTR_C2, BTR_C3, BTR_TIME, BTR_TIME_T;
    TextRenderer BTR_Time;
    VerticesAttribute END_CLOSE, END_HIDEBOTTOM, END_HIDETOP, END_HWATCH, END_LINE_BOTTOM,
            END_LINE_TOP1, END_LINE_TOP2, END_NUM_V, END_SEC_V, END_SHADEBOTTOM, END_SHADETOP,
            END_SHORT_V, END_TIME_V, END_TITLE_V;
    VerticesAttribute METitle, NextBTN, PauseLineA, PauseLineB, RotateBTN, STOPTIMER, SoundToggle,
            TEST2_TEXTT, TEST_TEXTT, TimeBar, TimeBarProgress, TimeBarTRACK2, TimeInfo, VibrateToggle,
            box, countdraw, helperdraw, indexdraw;
    int state = 1, orientn = 1, AODweight = 0, dayornight = 1;
    float duringTime = 60.0f;
    int T_time=0, T_minute=0;
    float B_battery = 0;
    boolean B_plugged = false;
    float[]matrix;
    int count, leftSEC;
    float oneSEC;
    int countPLAN, totalSEC;
    boolean running, end;
    Mint mint;
    Texture2 NTexture;

    float FULLW;

    Ddayer ddayer;
    /**
     * Every vertex set must receive the matrix here. It is also kept for the Render calls that
     * take it directly.
     */
    public void setM(float[]matr){
        matrix = matr;
        box.setM(matr);
        TEST_TEXTT.setM(matr);
        TEST2_TEXTT.setM(matr);
        METitle.setM(matr);
        NextBTN.setM(matr);
        RotateBTN.setM(matr);
        BTR_C1.setM(matr);
        BTR_C2.setM(matr);
        BTR_C3.setM(matr);
        BTR_APM.setM(matr);
        BTR_TIME.setM(matr);
        BTR_TIME_T.setM(matr);
        VibrateToggle.setM(matr);
        SoundToggle.setM(matr);
        countdraw.setM(matr);
        indexdraw.setM(matr);
        helperdraw.setM(matr);
        TimeBar.setM(matr);
        TimeInfo.setM(matr);
        TimeBarProgress.setM(matr);
        TimeBarTRACK2.setM(matr);
        PauseLineA.setM(matr);
        PauseLineB.setM(matr);
        STOPTIMER.setM(matr);
        END_TITLE_V.setM(matr);
        END_SHADETOP.setM(matr);
        END_SHADEBOTTOM.setM(matr);
        END_HIDETOP.setM(matr);
        END_HIDEBOTTOM.setM(matr);
        END_NUM_V.setM(matr);
        END_SEC_V.setM(matr);
        END_TIME_V.setM(matr);
        END_HWATCH.setM(matr);
        END_CLOSE.setM(matr);
        END_LINE_BOTTOM.setM(matr);
        END_LINE_TOP1.setM(matr);
        END_LINE_TOP2.setM(matr);
        END_SHORT_V.setM(matr);
    }
    public void BatteryAndTime(){
        // The threshold is integer division and equals 30. The clock and battery are only re-read
        // once duringTime reaches it, and it is reset to 0 below. It starts at 60, so the first
        // call refreshes at once.
        if(duringTime >= 3000/100) {
            float btry = mint.btrM.returnBattery();
            boolean plugged = mint.btrM.returnPlugged();
            ddayer.GetToday();
            T_time = ddayer.hour;
            // A value of 2 makes the render draw the BATTERY_PM sprite.
            if((ddayer.REALPM&&ddayer.hour>=6)||
                    (!ddayer.REALPM&&ddayer.hour<6))
                dayornight = 2;
            else
                dayornight = 1;
            // Hour 0 is shown as 12.
            if(T_time==0)T_time=12;
            T_minute = ddayer.minute;
            // Minutes 0 to 9 get a leading zero, so 7 and 5 show as "7:05".
            if(T_minute<=9) BTR_Time.newTextRe(Integer.toString(T_time)+":0"+Integer.toString(T_minute),
                    22, 230, 230, 230,
                    false, 90, 30);
            else BTR_Time.newTextRe(Integer.toString(T_time)+":"+Integer.toString(T_minute),
                    22, 230, 230, 230,
                    false, 90, 30);
            // A larger AODweight shifts the time and PM quads left, e.g. 8 moves them 2 units.
            float wtaod = (float)this.AODweight/4.0f;
            BTR_TIME.setVertices(new float[]{
                    720.f+(FULLW-720.0f)/2-BTR_Time.mywidth/2-64-wtaod, 1231, 0,
                    720.f+(FULLW-720.0f)/2-BTR_Time.mywidth/2-64-wtaod, 1201, 0,
                    720.f+(FULLW-720.0f)/2-BTR_Time.mywidth/2+90-64-wtaod, 1201, 0,
                    720.f+(FULLW-720.0f)/2-BTR_Time.mywidth/2+90-64-wtaod, 1231, 0});
            // In the other orientation, the portrait centering offset moves to the y axis.
            if(orientn!=1)
                BTR_TIME.setVertices(new float[]{
                        1280-BTR_Time.mywidth/2-64-wtaod, 671+(FULLW-720.0f)/2, 0,
                        1280-BTR_Time.mywidth/2-64-wtaod, 641+(FULLW-720.0f)/2, 0,
                        1280-BTR_Time.mywidth/2+90-64-wtaod, 641+(FULLW-720.0f)/2, 0,
                        1280-BTR_Time.mywidth/2+90-64-wtaod, 671+(FULLW-720.0f)/2, 0});
            BTR_TIME.SetupImage();
            BTR_TIME.SetupTriangle();
            BTR_APM.setVertices(new float[]{
                    720.f+(FULLW-720.0f)/2-BTR_Time.mywidth/2-64-21-wtaod, 1230, 0,
                    720.f+(FULLW-720.0f)/2-BTR_Time.mywidth/2-64-21-wtaod, 1212, 0,
                    720.f+(FULLW-720.0f)/2-BTR_Time.mywidth/2-64-3-wtaod, 1212, 0,
                    720.f+(FULLW-720.0f)/2-BTR_Time.mywidth/2-64-3-wtaod, 1230, 0});
            if(orientn!=1)
                BTR_APM.setVertices(new float[]{
                        1280.f-BTR_Time.mywidth/2-64-21-wtaod, 670+(FULLW-720.0f)/2, 0,
                        1280.f-BTR_Time.mywidth/2-64-21-wtaod, 652+(FULLW-720.0f)/2, 0,
                        1280.f-BTR_Time.mywidth/2-64-3-wtaod, 652+(FULLW-720.0f)/2, 0,
                        1280.f-BTR_Time.mywidth/2-64-3-wtaod, 670+(FULLW-720.0f)/2, 0});
            BTR_APM.SetupImage();
            BTR_APM.SetupTriangle();
            B_battery = btry;
            // A reading of 15 or less is replaced by -1. When unplugged, the render draws the
            // first cell in red.
            if(B_battery<=15)B_battery = -1;
            B_plugged = plugged;
            duringTime = 0;
        }
    }
    public void BatteryAndTimeRender(){
        // Each cell's alpha rises from 0.5 to 1 across its third of the range. For example, at 50
        // the values are c1a 1, c2a about 0.75 and c3a 0.5.
        float c1a=1, c2a=1, c3a=0.5f;
        boolean FULLTRI = false;

        if(B_battery>66.6f){
            float cau = B_battery-66.6f;
            c3a+=0.5f*cau/33.3f;
        }
        if(B_battery<=66.6f&&B_battery>=33.3f){
            c2a=0.5f;
            float hyu = B_battery-33.3f;
            c2a+=0.5f*hyu/33.3f;
        }else if(B_battery<33.3f){
            c2a=0.5f;
        }
        if(B_battery<=33.3f){
            c1a=0.5f;
            float hyu = B_battery/33.3f;
            c1a+=0.5f*hyu;
        }
        // -1 marks a low battery that needs charging
        if(B_battery==-1){
            FULLTRI = true;
        }
        if(B_plugged){
            BTR_C1.RenderTextureSolid(Assets.BATTERY_C, 72, 204, 97, c1a);
            BTR_C2.RenderTextureSolid(Assets.BATTERY_C, 72, 204, 97, c2a);
            BTR_C3.RenderTextureSolid(Assets.BATTERY_C, 72, 204, 97, c3a);
        }else{
            if(FULLTRI)BTR_C1.RenderTextureSolid(Assets.BATTERY_C, 212, 24, 24, c1a);
            else BTR_C1.Render(matrix, Assets.BATTERY_C, c1a);
            BTR_C2.Render(matrix, Assets.BATTERY_C, c2a);
            BTR_C3.Render(matrix, Assets.BATTERY_C, c3a);
        }
        if(dayornight==2)
            BTR_APM.Render(Assets.BATTERY_PM);
        // The text texture is drawn with GL_ONE source blending. Normal alpha blending is restored
        // afterwards, and later draws rely on that.
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        BTR_Time.bind();
        BTR_TIME.Render(NTexture);
        BTR_Time.unbind();
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
    }
    public void setPLAN(int number){
        countPLAN=number;
        count=leftSEC=totalSEC=0;
        // The first interval is always 120 seconds, whatever PLAN holds.
        leftSEC = 120;
        running = true;
        end = false;
        mint.PowerM(1);

        if(DOTCSAT.HideAdSet) {
            mint.ShowHideWeb(101);
        }

    }
    public void counter(float dT, boolean sound){
        oneSEC+=dT;
        // Only one second is consumed per call. A dT above 1 leaves the excess in oneSEC for later
        // calls.
        if(oneSEC>=1){
            oneSEC-=1;
            leftSEC-=1;
            totalSEC+=1;
        }
        // This is checked on every call, before any interval reset, so a countPLAN of 0 ends on
        // the first tick. Setting end and running stops RunningManager from calling again, so the
        // end alarm starts only once.
        if(count==countPLAN){
            running=false;
            leftSEC=0;
            state = 4;
            end = true;
            touchInitial();
            if(sound)Assets.ALRAMEND.play(0.8f, true);

            if(DOTCSAT.HideAdSet) {
                mint.ShowHideWeb(102);
            }
        }else if(leftSEC<=0){
            if(sound)Assets.ALRAM.play(0.8f, true);
            leftSEC = PLAN;
            count++;
        }
    }
    public void RunningManager(float DT, boolean sound){
        if(running&&!end)
            counter(DT, sound);
    }
}
