package com.torlalio.HELLCSAT;
import ralrodor.OpenGL.Mint;
import ralrodor.OpenGL.Rectangle;
import ralrodor.OpenGL.TextRenderer;

/**
 * Lays out the timer screen's touch rectangles and textured quads for portrait or landscape. Each
 * quad gets four (x, y, z) corners starting top-left and running anticlockwise, then SetupImage
 * and SetupTriangle.
 */
public class TIMER2M {

    Rectangle C_PAUSED,C_NEXT,C_ROTATE,C_Vibration,C_Sound,R_CLOSE;
    VerticesAttribute BTR_APM,BTR_C1,BTR_C2,BTR_C3,RotateBTN,NextBTN,TimeBar,TimeBarTRACK2;
    VerticesAttribute helperdraw,indexdraw,countdraw,VibrateToggle,SoundToggle,LOCKBACK;
    VerticesAttribute PauseLineA,PauseLineB,STOPTIMER;
    TextRenderer BTR_Time,STOPTIMERTEXT,T2M_INDEX;
    int set_sec=0,set_number=0,now_number=0;
    int track_number=1,track_flag1=2,set_track1_sec=0;
    int aod_sec=0;
    float FULdurtime=0;
    int FULdurMin=0;
    int orientn=1;
    int AODweight=0;
    float duringTime=60;

    Mint mint;
    float FULLW;

    /**
     * Values other than 1 or 2 rebuild nothing in either branch, but the track marker, ShowHideWeb
     * and the duringTime and aod_sec settings below still run.
     */
    public void setOrient(int orinet) {
        if (orinet==2){
            // Several touch rectangles share their numbers with the quad they cover: C_NEXT (960,
            // 385, 100, 100) matches NextBTN's 960..1060 by 385..485. When a button moves, change
            // both.
            C_PAUSED = new Rectangle(70, 380, 530, 200);
            C_NEXT = new Rectangle(960, 385, 100, 100);
            C_ROTATE = new Rectangle(1110, 385, 100, 100);
            // Top-row controls move up by half of any width beyond 720. With FULLW = 800, they
            // move up by 40.
            C_Vibration = new Rectangle(135, 650 + (FULLW - 720) / 2, 50, 50);
            C_Sound = new Rectangle(35, 645 + (FULLW - 720) / 2, 50, 50);
            R_CLOSE = new Rectangle(520, 140, 240, 150);
            RotateBTN.setVertices(new float[]{1110, 485, 0.0f, 1110, 385, 0.0f, 1210, 385, 0.0f, 1210, 485, 0.0f});
            RotateBTN.SetupImage();
            RotateBTN.SetupTriangle();
            NextBTN.setVertices(new float[]{960, 485, 0.0f, 960, 385, 0.0f, 1060, 385, 0.0f, 1060, 485, 0.0f});
            NextBTN.SetupImage();
            NextBTN.SetupTriangle();
            // This sits left of the clock text, so BTR_Time.mywidth must already hold the current
            // text width.
            BTR_APM.setVertices(new float[]{1280 - BTR_Time.mywidth / 2 - 64 - 21, 670 + (FULLW - 720) / 2, 0, 1280 - BTR_Time.mywidth / 2 - 64 - 21, 652 + (FULLW - 720) / 2, 0,
                    1280 - BTR_Time.mywidth / 2 - 64 - 3, 652 + (FULLW - 720) / 2, 0, 1280 - BTR_Time.mywidth / 2 - 64 - 3, 670 + (FULLW - 720) / 2, 0});
            BTR_APM.SetupTriangle();
            // BTR_C1..C3 are three 18-px cells with 2-px gaps: 1188..1206, 1208..1226 and
            // 1228..1246.
            BTR_C1.setVertices(new float[]{1188, 700 + (FULLW - 720) / 2, 0, 1188, 682 + (FULLW - 720) / 2, 0,
                    1206, 682 + (FULLW - 720) / 2, 0, 1206, 700 + (FULLW - 720) / 2, 0});
            BTR_C1.SetupImage();
            BTR_C1.SetupTriangle();
            BTR_C2.setVertices(new float[]{1208, 700 + (FULLW - 720) / 2, 0, 1208, 682 + (FULLW - 720) / 2, 0,
                    1226, 682 + (FULLW - 720) / 2, 0, 1226, 700 + (FULLW - 720) / 2, 0});
            BTR_C2.SetupImage();
            BTR_C2.SetupTriangle();
            BTR_C3.setVertices(new float[]{1228, 700 + (FULLW - 720) / 2, 0, 1228, 682 + (FULLW - 720) / 2, 0,
                    1246, 682 + (FULLW - 720) / 2, 0, 1246, 700 + (FULLW - 720) / 2, 0});
            BTR_C3.SetupImage();
            BTR_C3.SetupTriangle();
            LOCKBACK.setVertices(new float[]{1130,385,0.0f,1130,335,0.0f,1180,335,0.0f,1180,385,0.0f});
            LOCKBACK.SetupImage();
            LOCKBACK.SetupTriangle();
            // The bar runs far past both screen edges so no end shows. It is 23 px tall above
            // AODweight.
            TimeBar.setVertices(new float[]{-500, (float) AODweight+243, 0.0f, -500, (float) AODweight+220, 0.0f,
                    1600, (float) AODweight+220, 0.0f, 1600, (float) AODweight+243, 0.0f});
            TimeBar.SetupImage();
            TimeBar.SetupTriangle();
            countdraw.setVertices(new float[]{70,(float)AODweight+580,0.0f,70,(float)AODweight-20,0.0f,670, (float) AODweight-20, 0.0f,670, (float) AODweight+580, 0.0f});
            countdraw.SetupImage();
            countdraw.SetupTriangle();
            indexdraw.setVertices(new float[]{77,(float)AODweight+325,0.0f,77,(float)AODweight+225,0.0f,477,(float)AODweight+225,0.0f,477,(float)AODweight+325,0.0f});
            indexdraw.SetupImage();
            indexdraw.SetupTriangle();
            // This starts 30 px right of the index text, so T2M_INDEX.mywidth must be current.
            helperdraw.setVertices(new float[]{77+T2M_INDEX.mywidth+30,(float)AODweight+318,0.0f,77+T2M_INDEX.mywidth+30,(float)AODweight+218,0.0f,677+T2M_INDEX.mywidth+30,(float)AODweight+218,0.0f,677+T2M_INDEX.mywidth+30,(float)AODweight+318,0.0f});
            helperdraw.SetupImage();
            helperdraw.SetupTriangle();
            VibrateToggle.setVertices(new float[]{140,690 + (FULLW - 720) / 2,0.0f,140,650 + (FULLW - 720) / 2,0.0f,180,650 + (FULLW - 720) / 2,0.0f,180,690 + (FULLW - 720) / 2,0.0f});
            VibrateToggle.SetupImage();
            VibrateToggle.SetupTriangle();
            SoundToggle.setVertices(new float[]{45,685 + (FULLW - 720) / 2,0.0f,45,655 + (FULLW - 720) / 2,0.0f,75,655 + (FULLW - 720) / 2,0.0f,75,685 + (FULLW - 720) / 2,0.0f});
            SoundToggle.SetupImage();
            SoundToggle.SetupTriangle();
            PauseLineA.setVertices(new float[]{-500, 340f, 0.0f, -500, 318f, 0.0f, 1800, 318f, 0.0f, 1800, 340f, 0.0f});
            PauseLineA.SetupImage();
            PauseLineA.SetupTriangle();
            PauseLineB.setVertices(new float[]{-500, 403f, 0.0f, -500, 381f, 0.0f, 1800, 381f, 0.0f, 1800, 403f, 0.0f});
            PauseLineB.SetupImage();
            PauseLineB.SetupTriangle();
            // The 400-px quad starts half the text width left of centre. STOPTIMERTEXT.mywidth
            // must be measured first.
            STOPTIMER.setVertices(new float[]{640-STOPTIMERTEXT.mywidth/2,260,0.0f,640-STOPTIMERTEXT.mywidth/2,160,0.0f,
                    1040-STOPTIMERTEXT.mywidth/2,160,0.0f,1040-STOPTIMERTEXT.mywidth/2,260,0.0f});
            STOPTIMER.SetupImage();
            STOPTIMER.SetupTriangle();
        }else if (orinet==1){
            // In portrait, left-side items move left by half the extra width, and right-side items
            // are anchored at (FULLW-720)/2+720. With FULLW = 800, the visible span is -40..760.
            C_PAUSED = new Rectangle(70-(FULLW-720)/2, 600, 530, 200);
            C_NEXT = new Rectangle(72-(FULLW-720)/2, 319, 100, 100);
            C_ROTATE = new Rectangle(218-(FULLW-720)/2, 319, 100, 100);
            C_Vibration = new Rectangle(135-(FULLW-720)/2, 1205, 50, 50);
            C_Sound = new Rectangle(35-(FULLW-720)/2, 1205, 50, 50);
            R_CLOSE = new Rectangle(222, 254, 240, 150);
            TimeBar.setVertices(new float[]{-500, (float) AODweight+253, 0.0f, -500, (float) AODweight+230, 0.0f,
                    1440, (float) AODweight+230, 0.0f, 1440, (float) AODweight+253, 0.0f});
            TimeBar.SetupImage();
            TimeBar.SetupTriangle();
            VibrateToggle.setVertices(new float[]{140-(FULLW-720)/2,1250,0.0f,140-(FULLW-720)/2,1210,0.0f,180-(FULLW-720)/2,1210,0.0f,180-(FULLW-720)/2,1250,0.0f});
            VibrateToggle.SetupImage();
            VibrateToggle.SetupTriangle();
            SoundToggle.setVertices(new float[]{45-(FULLW-720)/2,1245,0.0f,45-(FULLW-720)/2,1215,0.0f,75-(FULLW-720)/2,1215,0.0f,75-(FULLW-720)/2,1245,0.0f});
            SoundToggle.SetupImage();
            SoundToggle.SetupTriangle();
            LOCKBACK.setVertices(new float[]{335, 175, 0.0f, 335, 125, 0.0f, 385, 125, 0.0f, 385, 175, 0.0f});
            LOCKBACK.SetupImage();
            LOCKBACK.SetupTriangle();
            STOPTIMER.setVertices(new float[]{360-STOPTIMERTEXT.mywidth/2,344,0.0f,360-STOPTIMERTEXT.mywidth/2,244,0.0f,
                    760-STOPTIMERTEXT.mywidth/2,244,0.0f,760-STOPTIMERTEXT.mywidth/2,344,0.0f});
            STOPTIMER.SetupImage();
            STOPTIMER.SetupTriangle();

            if (track_number==2){
                // marker where the second track starts on the time bar
                float pro=(float) (set_sec*(track_flag1-1)+(set_number-track_flag1+1)*set_track1_sec);
                // This is the share of the total run spent before track 2. With set_sec=60,
                // track_flag1=3, set_number=5 and set_track1_sec=30, the total is 120+90=210 and
                // the share is 120/210. On FULLW=720 that puts the marker at about 411.
                pro=FULLW*(1/pro)*(set_sec*(track_flag1-1));
                TimeBarTRACK2.setVertices(new float[]{pro, (float) AODweight+253, 0.0f, pro, (float) AODweight+230, 0.0f,3+pro, (float) AODweight+230, 0.0f, 3+pro, (float) AODweight+253, 0.0f});
                TimeBarTRACK2.SetupTriangle();
            }

            RotateBTN.setVertices(new float[]{218-(FULLW-720)/2, 419, 0.0f, 218-(FULLW-720)/2, 319, 0.0f, 318-(FULLW-720)/2, 319, 0.0f, 318-(FULLW-720)/2, 419, 0.0f});
            RotateBTN.SetupImage();
            RotateBTN.SetupTriangle();
            NextBTN.setVertices(new float[]{72-(FULLW-720)/2, 419, 0.0f, 72-(FULLW-720)/2, 319, 0.0f, 172-(FULLW-720)/2, 319, 0.0f, 172-(FULLW-720)/2, 419, 0.0f});
            NextBTN.SetupImage();
            NextBTN.SetupTriangle();
            // These are anchored to the right screen edge. The three cells below end 34 px from
            // it: 628..646, 648..666 and 668..686.
            BTR_APM.setVertices(new float[]{(FULLW-720)/2+720-6-52-34-16, 1232, 0, (FULLW-720)/2+720-6-52-34-16, 1214, 0,
                    (FULLW-720)/2+720-6-52-32, 1214, 0, (FULLW-720)/2+720-6-52-32, 1232, 0});
            BTR_APM.SetupImage();
            BTR_APM.SetupTriangle();
            BTR_C1.setVertices(new float[]{(FULLW-720)/2+720-4-54-34, 1260, 0, (FULLW-720)/2+720-4-54-34, 1242, 0,
                    (FULLW-720)/2+720-4-36-34, 1242, 0, (FULLW-720)/2+720-4-36-34, 1260, 0});
            BTR_C1.SetupImage();
            BTR_C1.SetupTriangle();
            BTR_C2.setVertices(new float[]{(FULLW-720)/2+720-2-36-34, 1260, 0, (FULLW-720)/2+720-2-36-34, 1242, 0,
                    (FULLW-720)/2+720-2-18-34, 1242, 0, (FULLW-720)/2+720-2-18-34, 1260, 0});
            BTR_C2.SetupImage();
            BTR_C2.SetupTriangle();
            BTR_C3.setVertices(new float[]{(FULLW-720)/2+720-18-34, 1260, 0, (FULLW-720)/2+720-18-34, 1242, 0,
                    (FULLW-720)/2+720-34, 1242, 0, (FULLW-720)/2+720-34, 1260, 0});
            BTR_C3.SetupImage();
            BTR_C3.SetupTriangle();
            countdraw.setVertices(new float[]{70-(FULLW-720)/2,(float)AODweight+820,0.0f,70-(FULLW-720)/2,(float)AODweight+220,0.0f,670-(FULLW-720)/2, (float) AODweight+220, 0.0f,670-(FULLW-720)/2, (float) AODweight+820, 0.0f});
            countdraw.SetupImage();
            countdraw.SetupTriangle();
            indexdraw.setVertices(new float[]{77-(FULLW-720)/2,(float)AODweight+551,0.0f,77-(FULLW-720)/2,(float)AODweight+451,0.0f,477-(FULLW-720)/2,(float)AODweight+451,0.0f,477-(FULLW-720)/2,(float)AODweight+551,0.0f});
            indexdraw.SetupImage();
            indexdraw.SetupTriangle();
            helperdraw.setVertices(new float[]{77-(FULLW-720)/2,(float)AODweight+498,0.0f,77-(FULLW-720)/2,(float)AODweight+398,0.0f,677-(FULLW-720)/2,(float)AODweight+398,0.0f,677-(FULLW-720)/2,(float)AODweight+498,0.0f});
            helperdraw.SetupImage();
            helperdraw.SetupTriangle();
            // (720-FULLW)/2 is the left screen edge in this layout, so the line starts flush with
            // it.
            PauseLineA.setVertices(new float[]{(720-FULLW)/2, 657f, 0.0f, (720-FULLW)/2, 635f, 0.0f, 1300, 635f, 0.0f, 1300, 657f, 0.0f});
            PauseLineA.SetupImage();
            PauseLineA.SetupTriangle();
            PauseLineB.setVertices(new float[]{(720-FULLW)/2, 720f, 0.0f, (720-FULLW)/2, 698f, 0.0f, 1300, 698f, 0.0f, 1300, 720f, 0.0f});
            PauseLineB.SetupImage();
            PauseLineB.SetupTriangle();
        }

        // This reads the orientn field, not the argument, so orientn must already hold the new
        // orientation. In portrait it replaces the marker set above.
        if (track_number==2&&now_number<=track_flag1){
            float fulltime=(float) (set_sec*(track_flag1-1)+(set_number-track_flag1+1)*set_track1_sec);
            float pro=FULLW*(1/fulltime)*(set_sec*(track_flag1-1));
            // This is the scheduled start of the current set minus the elapsed minutes and
            // seconds, scaled to pixels. It moves the marker's left edge.
            float pro2=FULLW*(1/fulltime)*((set_sec*(now_number-1))-(FULdurMin*60+FULdurtime));
            if (orientn!=1){
                // Landscape bars are 1280 wide, so both positions are rescaled from FULLW to 1280.
                pro=pro/FULLW*1280;
                pro2=1280*(1/fulltime)*((set_sec*(now_number-1))-(FULdurMin*60+FULdurtime));
            }
            TimeBarTRACK2.setVertices(new float[]{pro-pro2, (float) AODweight+253, 0.0f, pro-pro2, (float) AODweight+230, 0.0f,3+pro, (float) AODweight+230, 0.0f, 3+pro, (float) AODweight+253, 0.0f});
            if (orientn!=1){
                // This overrides the previous call so the marker matches the landscape TimeBar
                // height of 220..243.
                TimeBarTRACK2.setVertices(new float[]{pro-pro2, (float) AODweight+243, 0.0f, pro-pro2, (float) AODweight+220, 0.0f,3+pro, (float) AODweight+220, 0.0f, 3+pro, (float) AODweight+243, 0.0f});
            }
            TimeBarTRACK2.SetupImage();
            TimeBarTRACK2.SetupTriangle();
        }

        if (orientn==1){
            mint.ShowHideWeb(117);
        }else {
            mint.ShowHideWeb(113);
        }
        // Every layout change resets duringTime to 30, whatever it held before.
        duringTime=(float)30;
        if (DOTCSAT.OLEDRMSET){aod_sec=10;}
    }

}
