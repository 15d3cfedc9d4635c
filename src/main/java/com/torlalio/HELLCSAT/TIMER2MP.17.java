package com.torlalio.HELLCSAT;
import ralrodor.OpenGL.Mint;
import ralrodor.OpenGL.MintBezier4;
import ralrodor.OpenGL.Texture2;

public class TIMER2MP {

    int timerState = 1;

    private Texture2 TUT_QUICKNEXT = null;
    private VerticesAttribute TUT_QN_IMGT = null;
    private VerticesAttribute TUT_QN_IMGB = null;
    private VerticesAttribute TUT_BACK = null;
    private MintBezier4 TUT_BEZ = null;
    /**
     * -1 means the tutorial is not running; checkTutorialQN sets 0 to start the timeline in
     * seconds.
     */
    private float QNTutorial = -1.0f;


    float[] matrix;

    Mint mint;

    public void setQNTutorial(){
        TUT_QUICKNEXT = new Texture2(mint,"18THEME/Timer/quicknext.png",true);
        TUT_BACK = new VerticesAttribute(720,1280,matrix);
        TUT_QN_IMGT = new VerticesAttribute(720,1280,matrix);
        TUT_QN_IMGB = new VerticesAttribute(720,1280,matrix);
        TUT_BEZ = new MintBezier4();
        TUT_BEZ.cubicBezier(1.0f,0.01f,0.25f,0.0f,0.99f);
        TUT_BACK.setVertices(new float[]{ -1800.0f,3800.0f,0.0f,
                -1800.0f,-900.0f,0.0f,
                3000.0f,-900.0f,0.0f,
                3000.0f,3800.0f,0.0f});
        TUT_BACK.SetupImage();
        TUT_BACK.SetupTriangle();

        TUT_QN_IMGT.setVertices(new float[]{0.0f,745.0f,0.0f,
                0.0f,675.0f,0.0f,
                720.0f,675.0f,0.0f,
                720.0f,745.0f,0.0f});
        TUT_QN_IMGT.SetAtlasImage(0.0f,0.0f,1.0f,0.333f);
        TUT_QN_IMGT.SetupTriangle();
        TUT_QN_IMGB.setVertices(new float[]{0.0f,675.0f,0.0f,
                0.0f,535.0f,0.0f,
                720.0f,675.0f,0.0f,
                720.0f,535.0f,0.0f});
        TUT_QN_IMGB.SetAtlasImage(0.0f,0.333f,1.0f,1.0f);
        TUT_QN_IMGB.SetupTriangle();
    }
    public void updateANDRenderQNtutorial(float dt){

        // The clock stops at 10 s; while it runs, timerState is forced to 0 every frame.
        if(QNTutorial < 10.0f) {
            QNTutorial += dt;
            timerState = 0;
        }

        //OSCURA LO SFONDO
        float alphaB = QNTutorial *1.5f;
        // Capped at 0.7, reached at about 0.47 s.
        if(alphaB > 0.7f){alphaB=0.7f;}
        TUT_BACK.RenderSolidALPHA(0,0,0,alphaB);

        if(QNTutorial > 0.25f){
            //RENDI LA PRIMA IMMAGINE
            if(QNTutorial < 0.75f){
                // Fades in from 0.25 to 0.75 s; at 0.5 s alpha is 0.5.
                float alphaT = (QNTutorial-0.25f)*2.0f;
                if(alphaT > 1.0f){alphaT=1.0f;}
                TUT_QN_IMGT.RenderTextureSolid(TUT_QUICKNEXT,255,255,255,alphaT);
            }
            else if(QNTutorial < 2.0f) {
                // Full until 2.0 s, then three 0.1 s bands at 0.5, 1.0, 0.5 make it blink.
                TUT_QN_IMGT.RenderTextureSolid(TUT_QUICKNEXT,255,255,255,1.0f);
            }
            else if(QNTutorial < 2.1f){
                //FAI LAMPEGGIARE
                TUT_QN_IMGT.RenderTextureSolid(TUT_QUICKNEXT,255,255,255,0.5f);
            }
            else if(QNTutorial < 2.2f){
                //FAI LAMPEGGIARE
                TUT_QN_IMGT.RenderTextureSolid(TUT_QUICKNEXT,255,255,255,1.0f);
            }
            else if(QNTutorial < 2.3f){
                //FAI LAMPEGGIARE
                TUT_QN_IMGT.RenderTextureSolid(TUT_QUICKNEXT,255,255,255,0.5f);
            }
            else{
                TUT_QN_IMGT.RenderTextureSolid(TUT_QUICKNEXT,255,255,255,1.0f);
            }

        }

        if(QNTutorial >= 2.5f){
            //CALCOLA LE COORDINATE PER IL BEZIER
            float X = TUT_BEZ.returnCubic(1.0f,dt,2) * 100.0f;
            // Capping X at 100 ends the slide at x 0 to 720, the same span as the top image.
            if(X > 100.0f){X=100.0f;}

            //RENDI LA SECONDA IMMAGINE
            TUT_QN_IMGB.setVertices(new float[]{-100.0f + X,675.0f,0.0f,
                    -100.0f + X,535.0f,0.0f,
                    620.0f + X,535.0f,0.0f,
                    620.0f + X,675.0f,0.0f});
            TUT_QN_IMGB.SetAtlasImage(0.0f,0.333f,1.0f,1.0f);
            TUT_QN_IMGB.SetupTriangle();
            // Fades in over 0.5 s; at 2.75 s alpha is 0.5.
            float alphaBT = 2.0f * (QNTutorial - 2.5f);
            if(alphaBT > 1.0f){alphaBT=1.0f;}
            TUT_QN_IMGB.RenderTextureSolid(TUT_QUICKNEXT,255,255,255,alphaBT);

        }

    }

    public void checkTutorialQN(){
        //CARICA IL TUTORIAL QUICKNEXT SE NON ANCORA COMPLETATO
        String databared = mint.Load_data_Bared("t_quicknext.htr");
        // A null load means the tutorial was never completed, so only then are the textures and
        // quads built that the render method needs.
        if(databared == null){
            QNTutorial = 0.0f;
            setQNTutorial();
        }
    }
    public void saveTutorialQN(){
        // Any saved content counts as complete, since the check only tests for null.
        String databared = "complete";
        mint.Save_data_Bared(databared,"t_quicknext.htr");
    }
}
