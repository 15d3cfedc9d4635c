package com.torlalio.HELLCSAT;
import mint.OpenGL.Mint;
import mint.OpenGL.MintBezier4;
import mint.OpenGL.Texture2;

public class TIMER2M {

    // check timer state
    // 0 = pause       menu not activated
    // 1 = normal      menu not activated
    //
    // Active tracking timer
    int timerState = 1;
    int orientn = 1;
    boolean rotateTrig = false;


    float aniDur = -1.0f; // -1 not being used

    int aniSelect = 0;

    private int quicknext = 0; // 0= not waiting 1 = waiting
    private float qn_durTime = 0.0f;
    private int quick_action = 0; // 0 = not activated
    private Texture2 TUT_QUICKNEXT = null;
    private VerticesAttribute TUT_QN_IMGT = null;
    private VerticesAttribute TUT_QN_IMGB = null;
    private VerticesAttribute TUT_BACK = null;
    private MintBezier4 TUT_BEZ = null;


    private float QNTutorial = -1.0f; // -1 tutorial not used


    float[] matrix;
    Mint mint;

    //////////////  Tutorial quicknext  ////////////////////////
    public void setQNTutorial() {
        TUT_QUICKNEXT =new Texture2(mint, "18THEME/Timer/quicknext.png", true);
        TUT_BACK = new VerticesAttribute(720, 1280, matrix);
        TUT_QN_IMGT = new VerticesAttribute(720,1280,matrix);
        TUT_QN_IMGB = new VerticesAttribute(720,1280,matrix);
        TUT_BEZ = new MintBezier4();
        TUT_BEZ.cubicBezier(1.0f,0.01f,0.25f,0.0f,0.99f);

        TUT_BACK.setVertices(new float[]{
                -1800,3800,0,
                -1800,-900,0,
                3000,-900,0,
                3000,3800,0
        });
        TUT_BACK.SetupImage();
        TUT_BACK.SetupTriangle();

        TUT_QN_IMGT.setVertices(new float[]{
                0,745,0,
                0,675,0,
                720,675,0,
                720,745,0

        });
        // Top image takes the upper third of the texture; the bottom image takes the rest.
        TUT_QN_IMGT.SetAtlasImage(0.0f,0.0f,1.0f,.333f);
        TUT_QN_IMGT.SetupTriangle();


        TUT_QN_IMGB.setVertices(new float[]{
                0,675,0,
                0,535,0,
                720,675,0,
                720,535,0
        });
        TUT_QN_IMGB.SetAtlasImage(0.0f,.333f,1.0f,1.0f);
        TUT_QN_IMGB.SetupTriangle();


    }

    public void checkQuickNext(float dt) {

        if (quicknext == 1 && qn_durTime >= 0.13f) { // wait time
            // Orientation cycles 1→2→3→1. Only the steps into 1 and 2 call setOrient and set
            // rotateTrig.
            if (quick_action == 2) {
                // cycle orientation

                if(orientn == 1) {
                    mint.ShowHideWeb(809);
                    orientn = 2;

                    setOrient(2);
                    rotateTrig = true;
                }
                else if(orientn == 2) {
                    mint.ShowHideWeb(807);
                    orientn = 3;

                }
                else if(orientn ==3) {
                    mint.ShowHideWeb(808);
                    orientn = 1;
                    setOrient(1);
                    rotateTrig = true;
                }

                // Both branches clear the wait state, so an action fires once per request.
                aniDur = 0.0f;
                qn_durTime = 0.0f;
                quicknext = 0;
                quick_action = 0;
            } else if (quick_action == 1) {
                // quick_action 1 stops the animation and pauses the timer.
                aniDur = -1.0f;
                aniSelect = 0;
                timerState = 0;
                mint.PowerM(2);
                qn_durTime = 0.0f;
                quicknext = 0;
                quick_action = 0;
            }
        }
    }

    public void updateANDRenderQNtutorial(float dt) {
        // Runs only after setQNTutorial has built the TUT_ objects. The clock stops at 10 seconds,
        // and the timer is forced paused on every frame until then.
        if(QNTutorial <10.0f) {
            QNTutorial += dt;
            timerState = 0; // keep pausing everything
        }
        // Backdrop fades in to at most 0.7 alpha, which it reaches about 0.47s in; at 0.2s it is
        // 0.3.
        float alphaB = QNTutorial * 1.5f;
        if(alphaB>0.7f)
            alphaB = 0.7f;
        TUT_BACK.RenderSolidALPHA(0, 0, 0,alphaB);

        if(QNTutorial > 0.25f) {
            if (QNTutorial<0.75f) {
                // Top image fades in between 0.25s and 0.75s; at 0.5s alpha is 0.5. It then stays
                // solid, blinks to half alpha at 2.0–2.1s and 2.2–2.3s, and is solid after that.
                float alphaT = (QNTutorial-0.25f)*2.0f;
                if(alphaT>1.0f)
                    alphaT = 1.0f;
                TUT_QN_IMGT.RenderTextureSolid(TUT_QUICKNEXT, 255, 255, 255,  alphaT);
            }
            else if (QNTutorial<2.0f)
                TUT_QN_IMGT.RenderTextureSolid(TUT_QUICKNEXT, 255, 255, 255, 1.0f);
            else if (QNTutorial<2.1f)
                TUT_QN_IMGT.RenderTextureSolid(TUT_QUICKNEXT, 255, 255, 255, 0.5f);
            else if (QNTutorial<2.2f)
                TUT_QN_IMGT.RenderTextureSolid(TUT_QUICKNEXT, 255, 255, 255, 1.0f);
            else if (QNTutorial<2.3f)
                TUT_QN_IMGT.RenderTextureSolid(TUT_QUICKNEXT, 255, 255, 255, 0.5f);
            else  TUT_QN_IMGT.RenderTextureSolid(TUT_QUICKNEXT, 255, 255, 255, 1.0f);
        }

        if(QNTutorial >=2.5f) {
            // X is capped at 100, so the bottom image ends at 0..720, the same span as the top
            // image.
            float X = TUT_BEZ.returnCubic(1.0f,dt,2) *100.0f;
            if(X>100.0f)
                X = 100.0f;
            TUT_QN_IMGB.setVertices(new float[]{
                    -100.0f+X,675,0,
                    -100.0f+X,535,0,
                    620.0f+X,535,0,
                    620.0f+X,675,0
            });
            TUT_QN_IMGB.SetAtlasImage(0.0f,.333f,1.0f,1.0f);
            TUT_QN_IMGB.SetupTriangle();
            // Bottom image fades in over 0.5s from 2.5s; at 2.75s alpha is 0.5.
            float alphaBT = 2.0f * (QNTutorial-2.5f);
            if(alphaBT>1.0f)
                alphaBT=1.0f;
            TUT_QN_IMGB.RenderTextureSolid(TUT_QUICKNEXT, 255, 255, 255,  alphaBT);
        }

    }

    public void checkTutorialQN() {
        // show the tutorial only if it was never completed
        String databared = mint.Load_data_Bared("t_quicknext.htr");
        // Null means the tutorial was never saved as "complete" by saveTutorialQN.
        if (databared == null) {
            QNTutorial = 0.0f;
            setQNTutorial();
        }
    }

    public void saveTutorialQN() {
        String databared = "complete";
        mint.Save_data_Bared(databared, "t_quicknext.htr");
    }

}// end of TIMER2M
