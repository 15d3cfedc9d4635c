package com.torlalio.HELLCSAT;

import android.opengl.GLES20;

import ralrodor.OpenGL.Camera2Des2;
import ralrodor.OpenGL.Mint;
import ralrodor.OpenGL.MintBezier4;
import ralrodor.OpenGL.TextRenderer;

/**
 * Store screen driven by state: 0 loads assets, 1 plays the entry animation, 2 shows the item
 * list, 3 opens and shows an item detail with the purchase dialog, 4 closes the detail, 99 shows
 * the policy page, and 100 plays the exit and hands control back. It issues GLES20 calls, so it
 * must run on the thread that owns the GL context.
 */
public class DIASTORE {
    Geneum geneum;
    Mint mint ;
    float vPlate=0,ScreenHeight=0;
    VerticesAttribute back, Text_CENTER, Back_Black, CloseBTN, CloseBTN2, V_Plate, V_PlateFULL;
    Camera2Des2 cam;
    float FULLWIDTH;
    MintBezier4 beziercurve, pcsbezier, backbezier;
    float durTime = 0;
    int state = 0;
    int itemnumber = 0;
    /**
     * einmb is the event item code; 1000 applies to every item. eiprc picks the event price: 1
     * pairs with the DS_buy_event badge and a charge of 0, and 5 pairs with DS_dc_event and a
     * charge of 2 (1 for item 5).
     */
    private int einmb = 0;
    private int eiprc = 0;
    private int mydias;
    private int event03fr;
    /**
     * The itemA fields are ownership flags, set to 1 when bought. The purchase block shows which
     * item sets which flag.
     */
    private int itemA0;
    private int itemA1;
    private int itemA2;
    private int itemA3;
    private int itemA4;
    private int itemA5;
    private int itemA7;
    private int itemA8;
    DownloadThread vali;
    Ddayer dday;

    TextRenderer T_DIA_TITLE;
    TextRenderer T_MYDIA;
    TextRenderer T_Cat_Wid;
    TextRenderer T_Cat_Theme;
    TextRenderer T_C;
    TextRenderer T_C_T;
    TextRenderer T_BUY;
    TextRenderer T_BUY_T;
    TextRenderer T_POLICY_T;
    TextRenderer T_POLICY;
    TextRenderer T_USE;
    TextRenderer T_USE_T;
    TextRenderer T_POLICY_TITLE;
    VerticesAttribute DIA_TITLE;
    VerticesAttribute MYDIA;
    VerticesAttribute V_Cat_Wid;
    VerticesAttribute V_Cat_Theme;
    VerticesAttribute V_Cat_Now;
    /**
     * Kept within 0 to 500.
     */
    public float scroll;
    /**
     * -1000 means no smooth-scroll target.
     */
    private float smoothscrollv;
    private float scrollAutoMoving;
    private float downTouchVel;
    int totalItems = 5;
    int nowCategory = 1;
    float earnDT = 0;
    float catAlpha = 1;
    float diaALpha = 1;
    /**
     * See the purchase dialog phases in Render.
     */
    float purchaseDurTime;
    TextRenderer Tex_Center;

    VerticesAttribute earn, earnef, POL_TOP, POL_C, POL_BUY, POL_USE, POL_TITLE, POL_LINETOP, POL_LINEBOTTOM, POL_BOTTOMWHITE, POL_TOPWHITE, POL_NOTICE, POL_CHECK, POL_TOP_T, POL_C_T, POL_BUY_T, POL_USE_T;
    float yc = 0;
    float DTTEST = 0;


    VerticesAttribute Item_Back, Item_Back_Line, Item_01_BuyBtn, Item_01_Name, Item_01_desc, Item_01_Price, Item_01_PriceIcon, Item_Price_EVENT;
    VerticesAttribute DT_SegLineTop, DT_SegLineBottom;
    VerticesAttribute DT_Title, DT_Category, DT_Price, DT_Bottom, DT_Feature, DT_Picture, DT_ThemeColor, DT_Descript, DT_BottomDescript, DT_BuyButton;
    TextRenderer Item_01_NameT, Item_01_descT, Item_01_PriceT, Item_dt_FeatureT, Item_dt_TitleT, Item_dt_CatT, Item_dt_bottomT, Item_dt_bottomDesT, Item_dt_DesT;

    public void Render(float dT) {

        // State 0 lasts one frame: assets load, then state 1 starts the entry animation.
        if (state == 0) {
            LoadAssets();
            state = 1;
            initialMemory();
        } else if (state == 1) {
            // The background reaches full alpha at 0.25 s (durTime * 4).
            durTime += dT;
            float ap = durTime * 4;
            if (ap > 1)
                ap = 1;
            back.RenderSolidALPHA(233, 233, 233, ap);


            if (durTime > 0.3f) {

                beziercurve.returnCubic(1, dT, 1);
                float ani = beziercurve.returnCubic(1, dT, 1);
                // Header alpha stays 0 until 0.4 s and is full at 0.9 s.
                float arp = (durTime - 0.4f) * 2;
                if (arp > 1) {
                    arp = 1;
                }
                if (arp < 0) {
                    arp = 0;
                }
                enterAnimation(ani);
                CloseBTN.RenderTextureSolid(Assets.Close, 0, 0, 0, arp);
                earn.RenderTextureSolid(Assets.DS_earn, 255, 255, 255, arp);

                // Text textures use GL_ONE, GL_ONE_MINUS_SRC_ALPHA, the premultiplied-alpha blend.
                // Blend state is global, so each such block switches back to GL_SRC_ALPHA before
                // drawing solid or straight-alpha quads.
                GLES20.glBlendFunc(GLES20.GL_ONE,
                        GLES20.GL_ONE_MINUS_SRC_ALPHA);

                T_DIA_TITLE.bind();
                DIA_TITLE.RenderTextureSolidPM(null, 255, 255, 255, arp);

                T_MYDIA.bind();
                MYDIA.RenderTextureSolidPM(null, 255, 255, 255, arp);

                T_Cat_Wid.bind();
                V_Cat_Wid.RenderTextureSolidPM(null, 255, 255, 255, arp);
                T_Cat_Wid.unbind();
                T_Cat_Theme.bind();
                V_Cat_Theme.RenderTextureSolidPM(null, 255, 255, 255, arp);
                T_Cat_Theme.unbind();
                GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,
                        GLES20.GL_ONE_MINUS_SRC_ALPHA);
                V_Cat_Now.RenderSolidALPHA(0, 0, 0, arp);


            }
            if (durTime > 0.6f) {

                // items slide and fade in one after another
                for (int f = 1; f < 6; f++) {

                    // Each item starts 0.05 s after the previous one (0.6 to 0.8) and takes 0.4 s
                    // to finish. Scaled by 300, this is the value passed to ItemInitial. At
                    // durTime 0.7, item 1 gets 0.25, giving 75, while item 3 gets 0.
                    float aarps = (durTime - 0.6f) * 2.5f;
                    if (f == 2)
                        aarps = (durTime - 0.65f) * 2.5f;
                    if (f == 3)
                        aarps = (durTime - 0.7f) * 2.5f;
                    if (f == 4)
                        aarps = (durTime - 0.75f) * 2.5f;
                    if (f == 5)
                        aarps = (durTime - 0.8f) * 2.5f;

                    if (aarps > 1) {
                        aarps = 1;
                    } else if (aarps < 0) {
                        aarps = 0;
                    }

                    aarps *= 300;
                    ItemInitial(f, aarps);

                    // Alpha follows the same per-item schedule as the offset above.
                    float aarp = (durTime - 0.6f) * 2.5f;
                    if (f == 2)
                        aarp = (durTime - 0.65f) * 2.5f;
                    if (f == 3)
                        aarp = (durTime - 0.7f) * 2.5f;
                    if (f == 4)
                        aarp = (durTime - 0.75f) * 2.5f;
                    if (f == 5)
                        aarp = (durTime - 0.8f) * 2.5f;


                    if (aarp > 1) {
                        aarp = 1;
                    } else if (aarp < 0) {
                        aarp = 0;
                    }
                    GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,
                            GLES20.GL_ONE_MINUS_SRC_ALPHA);

                    Item_Back.RenderSolidALPHA(255, 255, 255, aarp);
                    Item_Back_Line.RenderSolidALPHA(248, 203, 132, aarp);

                    Item_01_BuyBtn.RenderTextureSolid(Assets.arrow, 231, 164, 58, aarp);


                    if (f == 1)
                        Item_01_PriceIcon.RenderTextureSolid(Assets.DS_Tem_King, 255, 255, 255, aarp);
                    if (f == 2)
                        Item_01_PriceIcon.RenderTextureSolid(Assets.DS_Tem_RM, 255, 255, 255, aarp);
                    if (f == 3)
                        Item_01_PriceIcon.RenderTextureSolid(Assets.DS_Tem_Not, 255, 255, 255, aarp);
                    if (f == 4)
                        Item_01_PriceIcon.RenderTextureSolid(Assets.DS_Tem_SHARP, 255, 255, 255, aarp);
                    if (f == 5)
                        Item_01_PriceIcon.RenderTextureSolid(Assets.DS_Tem_LICKING, 255, 255, 255, aarp);
                    GLES20.glBlendFunc(GLES20.GL_ONE,
                            GLES20.GL_ONE_MINUS_SRC_ALPHA);
                    Item_01_NameT.bind();
                    Item_01_Name.RenderTextureSolidPM(null, 255, 255, 255, aarp);
                    Item_01_descT.bind();
                    Item_01_desc.RenderTextureSolidPM(null, 255, 255, 255, aarp);
                    Item_01_PriceT.bind();
                    Item_01_Price.RenderTextureSolidPM(null, 255, 255, 255, aarp);
                    Item_01_PriceT.unbind();


                }
                GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,
                        GLES20.GL_ONE_MINUS_SRC_ALPHA);
            }
            // 1.2 s is exactly when item 5, starting at 0.8, reaches full alpha, so switching to
            // state 2 causes no jump.
            if (durTime > 1.2f) {
                state = 2;
                durTime = 0;
                loadDataDia();

                // MYDIA is right-aligned. It is a 200 by 100 quad ending at 876 minus the text
                // width, shifted by (FULLWIDTH - 720) / 2 to center the 720-wide layout; FULLWIDTH
                // 1080 shifts it by 180.
                MYDIA.setVertices(new float[]{
                        -T_MYDIA.mywidth + 676 + (FULLWIDTH - 720) / 2, 1084, 0,
                        -T_MYDIA.mywidth + 676 + (FULLWIDTH - 720) / 2, 984, 0,
                        -T_MYDIA.mywidth + 876 + (FULLWIDTH - 720) / 2, 984, 0,
                        -T_MYDIA.mywidth + 876 + (FULLWIDTH - 720) / 2, 1084, 0
                });
                MYDIA.SetupTriangle();
                MYDIA.SetupImage();
            }


        } else if (state == 2 | (state == 3 & durTime < 0.5f ) | (state ==4 & durTime > 0.5f  )  ) {


            back.RenderSolid(233, 233, 233);
            CloseBTN.RenderTextureSolid(Assets.Close, 0, 0, 0, 1 * diaALpha);
            earn.RenderTextureSolid(Assets.DS_earn, 255, 255, 255, 1 * diaALpha);

            // two short flashes on the earn button
            float earnAP = 0;
            // The earnDT timeline: from 0 to 0.5 alpha rises to 0.5, from 0.5 to 1 it falls to 0,
            // then earnDT jumps to 10. From 10 to 11 is a pause, 11 to 12 repeats the flash, and
            // jumping to 30 then stops all updates.
            if (earnDT < 30) {
                earnDT += dT;
                if (earnDT < 10) {
                    if (earnDT < 0.5f) {
                        earnAP = earnDT;
                    } else if (earnDT >= 0.5f && earnDT < 1.0f) {
                        earnAP = 0.5f - (earnDT - 0.5f);
                    } else if (earnDT >= 1.0f) {
                        earnDT = 10;
                    }
                } else if (earnDT < 20) {
                    if (earnDT >= 11.0f && earnDT < 11.5f) {
                        earnAP = earnDT - 11f;
                    } else if (earnDT >= 11.5f && earnDT < 12.0f) {
                        earnAP = 0.5f - (earnDT - 11.5f);
                    } else if (earnDT >= 12.0f) {
                        earnDT = 30;
                    }
                }
                if (earnAP < 0) {
                    earnAP = 0;
                } else if (earnAP > 1) {
                    earnAP = 1;
                }
            }
            earnef.RenderSolidALPHA(230, 230, 230, earnAP);

            // AddedCoins is polled every frame. Texts are rebuilt and saved only when the balance
            // actually changed.
            float mydiasbackup = mydias;
            int iplus = mint.AddedCoins();
            mydias += iplus;
            if (mydiasbackup != mydias) {
                resetMDIA();
                resetMDIAV();
                saveDia();
            }


             // event03fr is read from the same vali value as eiprc, but only when the dday fields
             // match the year and month tested here.
             if( dday.year == 2018 && dday.month == 8 && vali.getLoadedState(1) ){
                 event03fr = vali.getTempState();
             }
            // einmb and eiprc refresh only once vali reports load state 1. Until then they keep 0
            // or their last values.
            if( vali != null && vali.getLoadedState(1)  ) {
                einmb =vali.getItemnumb() ;
                eiprc =  vali.getTempState();
            }




int kre = totalItems+1;
            // -1000 marks "no smooth-scroll target". Speed scales with the target as sval = 600 *
            // |target| / 362 * 3 and takes the target's sign, so a target of 362 moves 1800 per
            // second. A target of 0 gives zero speed, leaving only the clamp below in effect.
            if (smoothscrollv != -1000f) {
                float sval = 600;
                sval *= (smoothscrollv / 362 * 3);
                if (sval < 0)
                    sval *= -1;
                if (smoothscrollv < 0)
                    sval *= -1;
                // Snap to the target once the next step would pass it. A negative target ends at
                // 500 + target instead; for example, -200 stops at 300.
                if ((smoothscrollv < (scroll + sval * dT)) && sval > 0) {
                    scroll = smoothscrollv;
                    smoothscrollv = -1000;
                } else if ((smoothscrollv > (scroll + sval * dT)) && sval < 0) {
                    scroll = smoothscrollv;
                    smoothscrollv = -1000;
                } else if (smoothscrollv < 0 && sval < 0 && (scroll + sval * dT) < (500 + smoothscrollv)) {
                    scroll = (500 + smoothscrollv);
                    smoothscrollv = -1000;
                } else {
                    scroll += sval * dT;
                }

                // scroll is held within 0 to 500. Reaching the bound in the target's direction
                // also clears the target.
                if (scroll < 0) {
                    scroll = 0;
                    if (smoothscrollv < 0) {
                        smoothscrollv = -1000;
                    }
                } else if (scroll > 500) {
                    scroll = 500;
                    if (smoothscrollv > 0) {
                        smoothscrollv = -1000;
                    }
                }


            }


            // On the first fling frame a constant deceleration is chosen from the start velocity:
            // rate = clamp(|v * dT / 7|, 0.7, 1.5) * 2, so the deceleration is 1.4 to 3 times v
            // per second. For example, v 1000 at dT 0.016 gives 2.29, which clamps to 1.5 for a
            // deceleration of 3000, stopping after about a third of a second.
            if (downTouchVel != 0) {

                if (scrollAutoMoving == 0) {
                    float rate = downTouchVel * dT / 7f;
                    if (rate < 0) {
                        rate *= -1;
                    }
                    if (rate > 1.5f) {
                        rate = 1.5f;
                    } else if (rate < 0.7f) {
                        rate = 0.7f;
                    }
                    rate *= 2;
                    scrollAutoMoving = downTouchVel * rate;
                } else if (scrollAutoMoving == 191919 && downTouchVel == -70) {
                    downTouchVel = -1000;
                    if (scroll > 300) {
                        downTouchVel = -1500;
                    }
                    scrollAutoMoving = -5;
                }

                scroll += downTouchVel * dT;

                downTouchVel -= scrollAutoMoving * dT;

                // Movement ends as soon as the velocity crosses zero against the deceleration's
                // sign.
                if ((scrollAutoMoving > 0) && (downTouchVel <= 0)) {
                    downTouchVel = 0;
                    scrollAutoMoving = 0;
                } else if (scrollAutoMoving < 0 && (downTouchVel >= 0)) {
                    downTouchVel = 0;
                    scrollAutoMoving = 0;
                }


                if (scroll > 500) {
                    scroll = 500;
                    downTouchVel = 0;
                    scrollAutoMoving = 0;

                } else if (scroll < 1) {
                    scroll = 0;
                    cam.setScrollY(scroll);
                    downTouchVel = 0;
                    scrollAutoMoving = 0;
                }


            }

            // Items move with the camera scroll. Scroll is set back to 0 after the loop so the
            // header drawn afterwards stays fixed.
            cam.setScrollY(scroll);
            if ((FULLWIDTH > 721) || ScreenHeight > 1280)
                cam.setViewportEDGE();
            else
                cam.setViewportAndMatrices();
            // Category 2 shifts item ids by 10, so the loop draws 11 to totalItems + 10 there. kre
            // makes the loop run through totalItems inclusive.
            for (int f = 1; f < kre; f++) {
                int fe = f ;
                if( nowCategory == 2 )
                    fe += 10;
                ItemInitial(fe);

                scrollFadeAni(dT);


                GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,
                        GLES20.GL_ONE_MINUS_SRC_ALPHA);

                Item_Back.RenderSolidALPHA(255, 255, 255, 1);

                if( fe == 11 ) {
                    Item_Back_Line.RenderSolidALPHA(237, 182, 193, 1);
                }else if( fe == 12 ) {
                    Item_Back_Line.RenderSolidALPHA(30, 30, 30, 1);
                }else if( fe == 13 ) {
                    Item_Back_Line.RenderSolidALPHA(152,231,211, 1);
                }else {
                    Item_Back_Line.RenderSolidALPHA(248, 203, 132, 1);
                }

                if( fe == 11 )
                    Item_01_BuyBtn.RenderTextureSolid(Assets.arrow, 239, 200, 200, 1);
                else  if( fe == 12 )
                    Item_01_BuyBtn.RenderTextureSolid(Assets.arrow, 117, 117, 117, 1);
                else  if( fe == 13 )
                    Item_01_BuyBtn.RenderTextureSolid(Assets.arrow, 142, 213, 195, 1);
                else
                    Item_01_BuyBtn.RenderTextureSolid(Assets.arrow, 231, 164, 58, 1);


                if (fe == 1)
                    Item_01_PriceIcon.RenderTextureSolid(Assets.DS_Tem_King, 255, 255, 255, 1);
                if (fe == 2)
                    Item_01_PriceIcon.RenderTextureSolid(Assets.DS_Tem_RM, 255, 255, 255, 1);
                if (fe == 3)
                    Item_01_PriceIcon.RenderTextureSolid(Assets.DS_Tem_Not, 255, 255, 255, 1);
                if (fe == 4)
                    Item_01_PriceIcon.RenderTextureSolid(Assets.DS_Tem_SHARP, 255, 255, 255, 1);
                if (fe == 5)
                    Item_01_PriceIcon.RenderTextureSolid(Assets.DS_Tem_LICKING, 255, 255, 255, 1);
                if (fe == 11)
                    Item_01_PriceIcon.RenderTextureSolid(Assets.DS_Tem_Cherry, 255, 255, 255, 1);
                if (fe == 12)
                    Item_01_PriceIcon.RenderTextureSolid(Assets.DS_Tem_Highc, 255, 255, 255, 1);
                if (fe == 13)
                    Item_01_PriceIcon.RenderTextureSolid(Assets.DS_Tem_SUM19, 255, 255, 255, 1);



                GLES20.glBlendFunc(GLES20.GL_ONE,
                        GLES20.GL_ONE_MINUS_SRC_ALPHA);

                // price text is dimmed for items on sale
                float eventprice = 1;
                // In the list, einmb is matched against slots. fe 1, 2 and 3 take einmb 1, 2 and
                // 3; fe 4 and 5 take 7 and 8; fe 11 to 13 take 4 to 6. einmb 1000 dims every slot,
                // and event03fr applies only to slot 3.
                if (fe == 3 && event03fr == 1  ){
                    eventprice = 0.5f;
                }

                if (fe == 1 && einmb == 1 ){
                    eventprice = 0.5f;
                }
                if (fe == 2 && einmb == 2 ){
                    eventprice = 0.5f;
                }
                if (fe == 3 && einmb == 3 ){
                    eventprice = 0.5f;
                }
                if (fe == 4 && einmb == 7 ){
                    eventprice = 0.5f;
                }
                if (fe == 5 && einmb == 8 ){
                    eventprice = 0.5f;
                }


                if (fe == 11 && einmb == 4 ){
                    eventprice = 0.5f;
                }
                if (fe == 12 && einmb == 5 ){
                    eventprice = 0.5f;
                }
                if (fe == 13 && einmb == 6 ){
                    eventprice = 0.5f;
                }


                if (  einmb == 1000 ){
                    eventprice = 0.5f;
                }
                Item_01_NameT.bind();
                Item_01_Name.RenderTextureSolidPM(null, 255, 255, 255, 1);
                Item_01_descT.bind();
                Item_01_desc.RenderTextureSolidPM(null, 255, 255, 255, 1);
                Item_01_PriceT.bind();
                Item_01_Price.RenderTextureSolidPM(null, 255, 255, 255, eventprice );
                Item_01_PriceT.unbind();




                // The badge is drawn with straight-alpha blending. Afterwards the premultiplied
                // mode the surrounding text draws expect is restored.
                if (fe == 3 && (event03fr == 1 || einmb == 1000  )  ){
                    GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,GLES20.GL_ONE_MINUS_SRC_ALPHA);
                    Item_Price_EVENT.RenderTextureSolid(Assets.DS_buy_event, 255, 255, 255, 1);
                    GLES20.glBlendFunc(GLES20.GL_ONE,
                            GLES20.GL_ONE_MINUS_SRC_ALPHA);
                }


                if (fe == einmb  &&  eiprc == 5  ){
                    GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,GLES20.GL_ONE_MINUS_SRC_ALPHA);
                    Item_Price_EVENT.RenderTextureSolid(Assets.DS_dc_event, 255, 255, 255, 1);
                    GLES20.glBlendFunc(GLES20.GL_ONE,
                            GLES20.GL_ONE_MINUS_SRC_ALPHA);
                }

                if (fe == einmb  &&  eiprc == 1  ){
                    GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,GLES20.GL_ONE_MINUS_SRC_ALPHA);
                    Item_Price_EVENT.RenderTextureSolid(Assets.DS_buy_event, 255, 255, 255, 1);
                    GLES20.glBlendFunc(GLES20.GL_ONE,
                            GLES20.GL_ONE_MINUS_SRC_ALPHA);
                }





                if (fe == 11 && einmb == 4 &&  eiprc == 5  ){
                    GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,GLES20.GL_ONE_MINUS_SRC_ALPHA);
                    Item_Price_EVENT.RenderTextureSolid(Assets.DS_dc_event, 255, 255, 255, 1);
                    GLES20.glBlendFunc(GLES20.GL_ONE,
                            GLES20.GL_ONE_MINUS_SRC_ALPHA);
                }

                if (fe == 11 && einmb == 4 &&  eiprc == 1  ){
                    GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,GLES20.GL_ONE_MINUS_SRC_ALPHA);
                    Item_Price_EVENT.RenderTextureSolid(Assets.DS_buy_event, 255, 255, 255, 1);
                    GLES20.glBlendFunc(GLES20.GL_ONE,
                            GLES20.GL_ONE_MINUS_SRC_ALPHA);
                }



                if (fe == 12 && einmb == 5 &&  eiprc == 1  ){
                    GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,GLES20.GL_ONE_MINUS_SRC_ALPHA);
                    Item_Price_EVENT.RenderTextureSolid(Assets.DS_buy_event, 255, 255, 255, 1);
                    GLES20.glBlendFunc(GLES20.GL_ONE,
                            GLES20.GL_ONE_MINUS_SRC_ALPHA);
                }


                if (fe == 13 && einmb == 6 &&  eiprc == 1  ){
                    GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,GLES20.GL_ONE_MINUS_SRC_ALPHA);
                    Item_Price_EVENT.RenderTextureSolid(Assets.DS_buy_event, 255, 255, 255, 1);
                    GLES20.glBlendFunc(GLES20.GL_ONE,
                            GLES20.GL_ONE_MINUS_SRC_ALPHA);
                }



                if (fe == 13 && einmb == 6 &&  eiprc == 5  ){
                    GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,GLES20.GL_ONE_MINUS_SRC_ALPHA);
                    Item_Price_EVENT.RenderTextureSolid(Assets.DS_dc_event, 255, 255, 255, 1);
                    GLES20.glBlendFunc(GLES20.GL_ONE,
                            GLES20.GL_ONE_MINUS_SRC_ALPHA);
                }



                if (fe == 4 && einmb == 7 &&  eiprc == 1  ){
                    GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,GLES20.GL_ONE_MINUS_SRC_ALPHA);
                    Item_Price_EVENT.RenderTextureSolid(Assets.DS_buy_event, 255, 255, 255, 1);
                    GLES20.glBlendFunc(GLES20.GL_ONE,
                            GLES20.GL_ONE_MINUS_SRC_ALPHA);
                }


                if (fe == 4 && einmb == 7 &&  eiprc == 5  ){
                    GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,GLES20.GL_ONE_MINUS_SRC_ALPHA);
                    Item_Price_EVENT.RenderTextureSolid(Assets.DS_dc_event, 255, 255, 255, 1);
                    GLES20.glBlendFunc(GLES20.GL_ONE,
                            GLES20.GL_ONE_MINUS_SRC_ALPHA);
                }




                if (fe == 5 && einmb == 8 &&  eiprc == 1  ){
                    GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,GLES20.GL_ONE_MINUS_SRC_ALPHA);
                    Item_Price_EVENT.RenderTextureSolid(Assets.DS_buy_event, 255, 255, 255, 1);
                    GLES20.glBlendFunc(GLES20.GL_ONE,
                            GLES20.GL_ONE_MINUS_SRC_ALPHA);
                }


                if (fe == 5 && einmb == 8 &&  eiprc == 5  ){
                    GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,GLES20.GL_ONE_MINUS_SRC_ALPHA);
                    Item_Price_EVENT.RenderTextureSolid(Assets.DS_dc_event, 255, 255, 255, 1);
                    GLES20.glBlendFunc(GLES20.GL_ONE,
                            GLES20.GL_ONE_MINUS_SRC_ALPHA);
                }




                 if (  einmb == 1000 ){
                     if ( eiprc == 5  ){
                         GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,GLES20.GL_ONE_MINUS_SRC_ALPHA);
                         Item_Price_EVENT.RenderTextureSolid(Assets.DS_dc_event, 255, 255, 255, 1);
                         GLES20.glBlendFunc(GLES20.GL_ONE,
                                 GLES20.GL_ONE_MINUS_SRC_ALPHA);
                     } else if ( eiprc == 1 ){
                         GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,GLES20.GL_ONE_MINUS_SRC_ALPHA);
                         Item_Price_EVENT.RenderTextureSolid(Assets.DS_buy_event, 255, 255, 255, 1);
                         GLES20.glBlendFunc(GLES20.GL_ONE,
                                 GLES20.GL_ONE_MINUS_SRC_ALPHA);
                     }
                }

            }
            cam.setScrollY(0);
            if ((FULLWIDTH > 721) || ScreenHeight > 1280)
                cam.setViewportEDGE();
            else
                cam.setViewportAndMatrices();
            T_DIA_TITLE.bind();
            DIA_TITLE.RenderTextureSolidPM(null, 255, 255, 255, 1 * diaALpha);

            T_MYDIA.bind();
            MYDIA.RenderTextureSolidPM(null, 255, 255, 255, 1 * diaALpha);

            T_Cat_Wid.bind();
            V_Cat_Wid.RenderTextureSolidPM(null, 255, 255, 255, 1 * catAlpha);
            T_Cat_Theme.bind();
            V_Cat_Theme.RenderTextureSolidPM(null, 255, 255, 255, 1 * catAlpha);


            GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,
                    GLES20.GL_ONE_MINUS_SRC_ALPHA);
            V_Cat_Now.RenderSolidALPHA(0, 0, 0, 1 * catAlpha);
            if (state == 3) {

                // detail plate opens
                float GRO = 640;
                // GRO is the plate's half-height. 640 covers a 1280-high layout centered at 640.
                // Taller screens use ScreenHeight - 640, so 1480 gives 840 and a span of -200 to
                // 1480.
                if (ScreenHeight > 1280) {
                    GRO = ScreenHeight - 640;
                }
                vPlate = backbezier.returnCubic(1, dT, 3) * GRO;

                if (vPlate > GRO) {
                    vPlate = GRO;
                }
                // The plate spans x from 720 - FULLWIDTH to FULLWIDTH (for example, -180 to 900 at
                // FULLWIDTH 900) and y over 640 plus or minus vPlate.
                V_Plate.setVertices(new float[]{
                        720 - FULLWIDTH, 640 + vPlate, 0,
                        720 - FULLWIDTH, 640 - vPlate, 0,
                        720 - (720 - FULLWIDTH), 640 - vPlate, 0,
                        720 - (720 - FULLWIDTH), 640 + vPlate, 0});
                V_Plate.SetupImage();
                V_Plate.SetupTriangle();

                // The dim behind the plate reaches 0.5 at durTime 0.25 and stays there.
                float aBack = (durTime - 0) * 2;
                if (aBack > 0.5f) {
                    aBack = 0.5f;
                }
                V_PlateFULL.RenderSolidALPHA(0, 0, 0, aBack);
                V_Plate.RenderSolid(255, 255, 255);


                durTime += dT;
            } else if (state == 4) {

                // detail plate closes
                float GRO = 640;
                if (ScreenHeight > 1280) {
                    GRO = ScreenHeight - 640;
                }
                // vPlate starts from 640 and shrinks by the curve value times GRO, clamped at 0.
                vPlate = 640 - (backbezier.returnCubic(1, dT, 3)) * GRO;
                if (vPlate < 0) {
                    vPlate = 0;
                }
                V_Plate.setVertices(new float[]{
                        720 - FULLWIDTH, 640 + vPlate, 0,
                        720 - FULLWIDTH, 640 - vPlate, 0,
                        720 - (720 - FULLWIDTH), 640 - vPlate, 0,
                        720 - (720 - FULLWIDTH), 640 + vPlate, 0});
                V_Plate.SetupImage();
                V_Plate.SetupTriangle();

                // The closing dim drops from 0.5 at durTime 0.75 to 0 at 1.0.
                float aBack = (durTime - 0.75f) * 2;
                if (aBack > 0.5f) {
                    aBack = 0.5f;
                }
                V_PlateFULL.RenderSolidALPHA(0, 0, 0, 0.5f - aBack);
                V_Plate.RenderSolid(255, 255, 255);


                durTime += dT;
                if (durTime > 1.0f) {
                    durTime = 0;
                    state = 2;
                    // A fresh MintBezier4 replaces the used one before the next opening.
                    backbezier = new MintBezier4();

                    backbezier.cubicBezier(1, 0.57f, 0.05f, 0.22f, 0.97f);
                }
            }

        } else if (state == 100) {

            durTime += dT;

            float ap = 1;
            // The background holds for 0.2 s, then fades out over 0.25 s.
            if (durTime > 0.2f) {

                ap = 1 - (durTime - 0.2f) * 4;
                if (ap < 0)
                    ap = 0;
            }
            back.RenderSolidALPHA(233, 233, 233, ap);

            beziercurve.returnCubic(1, dT, 1);
            float ani = beziercurve.returnCubic(1, dT, 1);
            // Elements fade out over the first third of a second.
            float arp = 1 - durTime * 3;
            if (arp > 1) {
                arp = 1;
            }
            if (arp < 0) {
                arp = 0;
            }
            exitAnimation(ani);
            CloseBTN.RenderTextureSolid(Assets.Close, 0, 0, 0, arp);
            earn.RenderTextureSolid(Assets.DS_earn, 255, 255, 255, arp);


            GLES20.glBlendFunc(GLES20.GL_ONE,
                    GLES20.GL_ONE_MINUS_SRC_ALPHA);

            T_DIA_TITLE.bind();
            DIA_TITLE.RenderTextureSolidPM(null, 255, 255, 255, arp);

            T_MYDIA.bind();
            MYDIA.RenderTextureSolidPM(null, 255, 255, 255, arp);

            T_Cat_Wid.bind();
            V_Cat_Wid.RenderTextureSolidPM(null, 255, 255, 255, arp);
            T_Cat_Theme.bind();
            V_Cat_Theme.RenderTextureSolidPM(null, 255, 255, 255, arp);
            T_Cat_Theme.unbind();
            GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,
                    GLES20.GL_ONE_MINUS_SRC_ALPHA);
            V_Cat_Now.RenderSolidALPHA(0, 0, 0, arp);


            for (int f = 1; f < 6; f++) {
                ItemInitial(f);

                GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,
                        GLES20.GL_ONE_MINUS_SRC_ALPHA);

                Item_Back.RenderSolidALPHA(255, 255, 255, arp);
                Item_Back_Line.RenderSolidALPHA(248, 203, 132, arp);

                Item_01_BuyBtn.RenderTextureSolid(Assets.arrow, 231, 164, 58, arp);


                if (f == 1)
                    Item_01_PriceIcon.RenderTextureSolid(Assets.DS_Tem_King, 255, 255, 255, arp);
                if (f == 2)
                    Item_01_PriceIcon.RenderTextureSolid(Assets.DS_Tem_RM, 255, 255, 255, arp);
                if (f == 3)
                    Item_01_PriceIcon.RenderTextureSolid(Assets.DS_Tem_Not, 255, 255, 255, arp);
                if (f == 4)
                    Item_01_PriceIcon.RenderTextureSolid(Assets.DS_Tem_SHARP, 255, 255, 255, arp);
                if (f == 5)
                    Item_01_PriceIcon.RenderTextureSolid(Assets.DS_Tem_LICKING, 255, 255, 255, arp);


                GLES20.glBlendFunc(GLES20.GL_ONE,
                        GLES20.GL_ONE_MINUS_SRC_ALPHA);

                Item_01_NameT.bind();
                Item_01_Name.RenderTextureSolidPM(null, 255, 255, 255, arp);
                Item_01_descT.bind();
                Item_01_desc.RenderTextureSolidPM(null, 255, 255, 255, arp);
                Item_01_PriceT.bind();
                Item_01_Price.RenderTextureSolidPM(null, 255, 255, 255, arp);
                Item_01_PriceT.unbind();
            }
            GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,
                    GLES20.GL_ONE_MINUS_SRC_ALPHA);

            // After 0.5 s control returns to ScreenMode 6. State 0 makes the next visit call
            // LoadAssets and initialMemory again. Category and item count go back to 1 and 5, and
            // the curve is rebuilt before the assets are unloaded.
            if (durTime > 0.5f) {
                geneum.ScreenMode = 6;
                state = 0;
                nowCategory = 1;
                totalItems = 5;
                beziercurve = new MintBezier4();
                beziercurve.cubicBezier(1, 0.41f, 0.04f, 0.53f, 0.95f);
                durTime = 0;
                Assets.UNLoadDIA();
                Assets.UNLoadDT_Pic();
                deleteMemory();
            }
        } else if (state == 99) {
            // dT is stored in DTTEST before scrollCal and setPV run.
            DTTEST = dT;
            scrollCal();
            setPV();
            back.RenderSolid(255, 255, 255);
            GLES20.glBlendFunc(GLES20.GL_ONE,
                    GLES20.GL_ONE_MINUS_SRC_ALPHA);

            T_POLICY_T.bind();
            POL_TOP_T.RenderTextureSolidPM(null, 255, 255, 255, 1);

            T_POLICY.bind();
            POL_TOP.RenderTextureSolidPM(null, 255, 255, 255, 1);


            T_C_T.bind();
            POL_C_T.RenderTextureSolidPM(null, 255, 255, 255, 1);


            T_C.bind();
            POL_C.RenderTextureSolidPM(null, 255, 255, 255, 1);


            T_BUY_T.bind();
            POL_BUY_T.RenderTextureSolidPM(null, 255, 255, 255, 1);


            T_BUY.bind();
            POL_BUY.RenderTextureSolidPM(null, 255, 255, 255, 1);


            T_USE_T.bind();
            POL_USE_T.RenderTextureSolidPM(null, 255, 255, 255, 1);


            T_USE.bind();
            POL_USE.RenderTextureSolidPM(null, 255, 255, 255, 1);
            T_USE.unbind();

            GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,
                    GLES20.GL_ONE_MINUS_SRC_ALPHA);
            // The white bands are drawn after the text so they cover it at the top and bottom. The
            // title is drawn last so it sits above them.
            POL_BOTTOMWHITE.RenderSolid(255, 255, 255);
            POL_TOPWHITE.RenderSolid(255, 255, 255);

            // The top line uses 175,205,241 once yc passes 10, and the bottom line does so while
            // yc is under 740; otherwise both use gray 200.
            if (yc > 10)
                POL_LINETOP.RenderSolid(175, 205, 241);
            else
                POL_LINETOP.RenderSolid(200, 200, 200);
            if (yc < 740)
                POL_LINEBOTTOM.RenderSolid(175, 205, 241);
            else
                POL_LINEBOTTOM.RenderSolid(200, 200, 200);

            POL_NOTICE.Render(Assets.POL_NOTICE);
            POL_CHECK.Render(Assets.POL_CHECK);


            GLES20.glBlendFunc(GLES20.GL_ONE,
                    GLES20.GL_ONE_MINUS_SRC_ALPHA);
            T_POLICY_TITLE.bind();
            POL_TITLE.RenderTextureSolidPM(null, 255, 255, 255, 1);

            T_POLICY_TITLE.unbind();
            GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,
                    GLES20.GL_ONE_MINUS_SRC_ALPHA);

        } else if (state == 3 & durTime >= 0.5f || state == 4 & durTime < 0.5f) {

            vPlate = 640;
            if (ScreenHeight > 1280) {
                vPlate = ScreenHeight - 640;
            }
            V_Plate.setVertices(new float[]{
                    720 - FULLWIDTH, 640 + vPlate, 0,
                    720 - FULLWIDTH, 640 - vPlate, 0,
                    720 - (720 - FULLWIDTH), 640 - vPlate, 0,
                    720 - (720 - FULLWIDTH), 640 + vPlate, 0});
            V_Plate.SetupImage();
            V_Plate.SetupTriangle();
            float aBack = 0, aFront = 0, aDES = 0, aBOT = 0;

            if (state == 3) {

                // State 3 fades the layers in 0.1 s apart: back from durTime 0.5, front from 0.6,
                // description from 0.7, bottom from 0.8. Each reaches full 0.5 s after it starts;
                // at 0.9, aBack is 0.8 and aBOT is 0.2.
                aBack = (durTime - 0.5f) * 2;
                if (aBack > 1) {
                    aBack = 1;
                }
                aFront = (durTime - 0.6f) * 2;
                if (aFront > 1) {
                    aFront = 1;
                }
                aDES = (durTime - 0.7f) * 2;
                if (aDES > 1) {
                    aDES = 1;
                }
                aBOT = (durTime - 0.8f) * 2;
                if (aBOT > 1) {
                    aBOT = 1;
                }

                // In the detail view einmb follows itemnumber, except that itemnumber 1 pairs with
                // einmb 3, 2 with 1, and 3 with 2. This matches the list, where slot 3 also
                // carries event03fr. eiprc 1 calls resetPrice(1) and eiprc 5 calls resetPrice(50).
                if (itemnumber == 1 && event03fr == 1) {
                    resetPrice(1);
                }
                if (itemnumber == 2 && einmb == 1 && eiprc == 1 ){
                    resetPrice( 1 );
                }
                if (itemnumber == 2 && einmb == 1 && eiprc == 5 ){
                    resetPrice( 50 );
                }
                if (itemnumber == 1 && einmb == 3 && eiprc == 1  ){
                    resetPrice( 1 );
                }
                if (itemnumber == 1 && einmb == 3 && eiprc == 5 ){
                    resetPrice( 50 );
                }
                if (itemnumber == 3 && einmb == 2 && eiprc == 1  ){
                    resetPrice( 1 );
                }
                if (itemnumber == 3 && einmb == 2 && eiprc == 5 ){
                    resetPrice( 50 );
                }

                if (itemnumber == 4 && einmb == 7 && eiprc == 1  ){
                    resetPrice( 1 );
                }
                if (itemnumber == 4 && einmb == 7 && eiprc == 5 ){
                    resetPrice( 50 );
                }
                if (itemnumber == 5 && einmb == 6 && eiprc == 1  ){
                    resetPrice( 1 );
                }
                if (itemnumber == 5 && einmb == 6 && eiprc == 5 ){
                    resetPrice( 50 );
                }



                if (itemnumber == 7 && einmb == 7 && eiprc == 1  ){
                    resetPrice( 1 );
                }
                if (itemnumber == 7 && einmb == 7 && eiprc == 5 ){
                    resetPrice( 50 );
                }


                if (itemnumber == 8 && einmb == 8 && eiprc == 1  ){
                    resetPrice( 1 );
                }
                if (itemnumber == 8 && einmb == 8 && eiprc == 5 ){
                    resetPrice( 50 );
                }




                if (itemnumber == 4 && einmb == 4  ){
                    if( eiprc == 1 )
                        resetPrice( 1 );
                    else  if( eiprc == 5 )
                        resetPrice( 50 );
                }
                // Item 5 always gets resetPrice(-1) at this point. The einmb 5 block must stay
                // after it so an event price can override.
                if (itemnumber == 5  ){
                    resetPrice( -1 );
                }
                if (itemnumber == 5 && einmb == 5  ){
                    if( eiprc == 1 )
                        resetPrice( 1 );
                    else  if( eiprc == 5 )
                        resetPrice( 50 );
                }

                if (itemnumber == 6 && einmb == 6  ){
                    if( eiprc == 1 )
                        resetPrice( 1 );
                    else  if( eiprc == 5 )
                        resetPrice( 50 );
                }



                if (   einmb == 1000 ){
                    if( eiprc == 1 )
                        resetPrice( 1 );
                    else  if( eiprc == 5 )
                        resetPrice( 50 );
                }

            } else if (state == 4) {

                // State 4 fades the layers out in reverse: bottom from 0, description from 0.1,
                // front from 0.2, back from 0.3. Each is gone 0.4 s after it starts, and at 0.5
                // the list branch takes over.
                aBack = (durTime - 0.3f) * 2.5f;
                aBack = 1 - aBack;
                if (aBack > 1) {
                    aBack = 1;
                }
                aFront = (durTime - 0.2f) * 2.5f;
                aFront = 1 - aFront;
                if (aFront > 1) {
                    aFront = 1;
                }
                aDES = (durTime - 0.1f) * 2.5f;
                aDES = 1 - aDES;
                if (aDES > 1) {
                    aDES = 1;
                }
                aBOT = (durTime) * 2.5f;
                aBOT = 1 - aBOT;
                if (aBOT < 0) {
                    aBOT = 0;
                }



                // While closing, resetPrice(0) runs for any nonzero einmb and for the event03fr
                // case. This undoes the event price applied while opening.
                if (itemnumber == 1 && event03fr == 1) {
                    resetPrice(0);
                }if( itemnumber - 1 == einmb && itemnumber != 1  )  {
                    resetPrice( 0 );

            } else if( itemnumber == 1 && einmb == 3 ) {
                    resetPrice(0);
                }
                if( einmb > 0 ){
                    resetPrice(0);
                }
            }

            V_Plate.RenderSolid(255, 255, 255);

            CloseBTN2.RenderTextureSolid(Assets.T_END_CLOSE, 0, 0, 0, aFront);
            DT_SegLineTop.RenderSolidALPHA(222, 222, 222, aFront);
            // The bottom separator is drawn only for itemnumber 1 to 3.
            if (itemnumber <= 3)
                DT_SegLineBottom.RenderSolidALPHA(222, 222, 222, aBOT);

            if (itemnumber == 1)
                DT_Picture.RenderTextureSolid(Assets.DS_DT_NOT, 255, 255, 255, aFront);
            if (itemnumber == 2)
                DT_Picture.RenderTextureSolid(Assets.DS_DT_KING, 255, 255, 255, aFront);
            if (itemnumber == 3)
                DT_Picture.RenderTextureSolid(Assets.DS_DT_RM, 255, 255, 255, aFront);
            if (itemnumber == 7)
                DT_Picture.RenderTextureSolid(Assets.DS_DT_SHARP, 255, 255, 255, aFront);
            if (itemnumber == 8)
                DT_Picture.RenderTextureSolid(Assets.DS_DT_LICKING, 255, 255, 255, aFront);





            if (itemnumber == 4) {
                DT_Picture.RenderTextureSolid(Assets.DS_DT_CHERRY, 255, 255, 255, aFront);
                DT_ThemeColor.RenderTextureSolid(Assets.DS_DT_CHERRY_C, 255, 255, 255, aFront);
            } else if (itemnumber == 5) {
                DT_Picture.RenderTextureSolid(Assets.DS_DT_HIGHC, 255, 255, 255, aFront);
                DT_ThemeColor.RenderTextureSolid(Assets.DS_DT_HIGHC_C, 255, 255, 255, aFront);
            } else if (itemnumber == 6) {
                DT_Picture.RenderTextureSolid(Assets.DS_DT_SUM19, 255, 255, 255, aFront);
                DT_ThemeColor.RenderTextureSolid(Assets.DS_DT_SUM19_C, 255, 255, 255, aFront);
            }


            if (itemnumber == 1 || itemnumber == 2 || itemnumber == 3 || itemnumber == 7 || itemnumber == 8 ) {

                boolean havite = false;
                if( itemnumber == 1 && itemA0 == 1 ){
                    havite = true;
                }
                if( itemnumber == 2 && itemA2 == 1 ){
                    havite = true;
                }
                if( itemnumber == 3 && itemA1 == 1 ){
                    havite = true;
                }


                if( itemnumber == 7 && itemA7  == 1 ){
                    havite = true;
                }
                if( itemnumber == 8 && itemA8 == 1 ){
                    havite = true;
                }


                if( havite )
                    DT_BuyButton.RenderTextureSolid(Assets.DS_buy_g, 255, 255, 255, aBack);
                else                DT_BuyButton.RenderTextureSolid(Assets.DS_buy, 255, 255, 255, aBack);

                GLES20.glBlendFunc(GLES20.GL_ONE,
                        GLES20.GL_ONE_MINUS_SRC_ALPHA);

                Item_dt_TitleT.bind();
                DT_Title.RenderTextureSolidPM(null, 255, 255, 255, aBack);

                Item_dt_CatT.bind();
                DT_Category.RenderTextureSolidPM(null, 255, 255, 255, aBack);

                Item_01_PriceT.bind();
                DT_Price.RenderTextureSolidPM(null, 255, 255, 255, aBack);

                // Codes 10 and 11 load the two bottom rows in turn. DT_Bottom is drawn once per
                // code, so each changeItemDetail call must precede its draw.
                for (int k = 0; k < 2; k++) {
                    changeItemDetail(k + 10);
                    Item_dt_bottomT.bind();
                    DT_Bottom.RenderTextureSolidPM(null, 255, 255, 255, aBOT);
                    Item_dt_bottomDesT.bind();
                    DT_BottomDescript.RenderTextureSolidPM(null, 255, 255, 255, aBOT);

                }


                for (int j = 0; j < 2; j++) {

                    // Feature 30 is always drawn, feature 31 is skipped for itemnumber 1 and 7,
                    // and item 8 adds 32.
                    if( j == 1   ){

                        if( itemnumber == 1 || itemnumber == 7   ) {

                        } else {
                            changeItemDetail(j + 30);
                            Item_dt_FeatureT.bind();
                            DT_Feature.RenderTextureSolidPM(null, 255, 255, 255, aDES);
                        }
                    } else {

                        changeItemDetail(j + 30);
                        Item_dt_FeatureT.bind();
                        DT_Feature.RenderTextureSolidPM(null, 255, 255, 255, aDES);
                    }

                }

                if( itemnumber == 8  ) {
                    changeItemDetail(32);
                    Item_dt_FeatureT.bind();
                    DT_Feature.RenderTextureSolidPM(null, 255, 255, 255, aDES);
                }





                Item_dt_DesT.bind();
                DT_Descript.RenderTextureSolidPM(null, 255, 255, 255, aDES);

                Item_dt_DesT.unbind();


                GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,
                        GLES20.GL_ONE_MINUS_SRC_ALPHA);


            } else if (itemnumber == 4 || itemnumber == 5 || itemnumber == 6) {

                boolean havite = false;
                if( itemnumber == 4 && itemA3 == 1 ){
                    havite = true;
                }
                if( itemnumber == 5 && itemA4 == 1 ){
                    havite = true;
                }
                if( itemnumber == 6 && itemA5 == 1 ){
                    havite = true;
                }



                if( havite ) {

                    // For an owned theme, the button shows unequip when the current theme value
                    // matches the item (1001 for 4, 1002 for 5, 1003 for 6); otherwise it shows
                    // equip.
                    if( DOTCSAT.returnNowTheme() == 1001  && itemnumber == 4  )
                        DT_BuyButton.RenderTextureSolid(Assets.DS_unequip, 255, 255, 255, aBack);
                    else if( DOTCSAT.returnNowTheme() == 1002  && itemnumber == 5 )
                        DT_BuyButton.RenderTextureSolid(Assets.DS_unequip, 255, 255, 255, aBack);
                    else if( DOTCSAT.returnNowTheme() == 1003  && itemnumber == 6 )
                        DT_BuyButton.RenderTextureSolid(Assets.DS_unequip, 255, 255, 255, aBack);
                    else
                        DT_BuyButton.RenderTextureSolid(Assets.DS_equip, 255, 255, 255, aBack);



                } else                DT_BuyButton.RenderTextureSolid(Assets.DS_buy, 255, 255, 255, aBack);

                GLES20.glBlendFunc(GLES20.GL_ONE,
                        GLES20.GL_ONE_MINUS_SRC_ALPHA);


                // Item 4 applies code 41 before the title and price are drawn. Code 40 then
                // follows for the feature and description rows.
                if( itemnumber == 4 ){

                    changeItemDetail(41);

                }
                Item_dt_TitleT.bind();
                DT_Title.RenderTextureSolidPM(null, 255, 255, 255, aBack);

                Item_dt_CatT.bind();
                DT_Category.RenderTextureSolidPM(null, 255, 255, 255, aBack);

                Item_01_PriceT.bind();
                DT_Price.RenderTextureSolidPM(null, 255, 255, 255, aBack);

                changeItemDetail(40);

                Item_dt_FeatureT.bind();
                DT_Feature.RenderTextureSolidPM(null, 255, 255, 255, aDES);

                Item_dt_DesT.bind();
                DT_Descript.RenderTextureSolidPM(null, 255, 255, 255, aDES);

                Item_dt_DesT.unbind();


                GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,
                        GLES20.GL_ONE_MINUS_SRC_ALPHA);


            }


            // durTime stops growing at 10, well past the last fade at 1.3, so every alpha stays at
            // 1 while the plate is open.
            if (durTime < 10)
                durTime += dT;

            // purchase dialog: 1..2 opening, 3 charge, 10..15 success, 20..25 failure
            if( purchaseDurTime >= 1 && purchaseDurTime < 2  ){
                Back_Black.RenderSolidALPHA(39, 39,39,   0.73f);
                // vap eases from 300 down to 0 as the curve goes from 0 to 1.
                float vap =(1 - pcsbezier.returnCubic(1, dT, 3) )*300;
                setttt( 1 , vap );
                GLES20.glBlendFunc(GLES20.GL_ONE,
                        GLES20.GL_ONE_MINUS_SRC_ALPHA);



                Tex_Center.bind();
                Text_CENTER.RenderTextureSolidPM(null, 255, 255, 255, 1);


                Tex_Center.unbind();
                GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,
                        GLES20.GL_ONE_MINUS_SRC_ALPHA);

                // Frames of 0.1 s or longer are not counted, so a stall cannot skip the slide-in.
                // The phase lasts one second of short frames.
                if( dT < 0.1f )
                    purchaseDurTime+=dT;
            }else if( purchaseDurTime >= 2 && purchaseDurTime < 10  ){
                Back_Black.RenderSolidALPHA(39, 39,39,   0.73f);
                setttt( 1 , 0 );
                GLES20.glBlendFunc(GLES20.GL_ONE,
                        GLES20.GL_ONE_MINUS_SRC_ALPHA);



                Tex_Center.bind();
                Text_CENTER.RenderTextureSolidPM(null, 255, 255, 255, 1);


                Tex_Center.unbind();
                GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,
                        GLES20.GL_ONE_MINUS_SRC_ALPHA);

                // Setting 3 here lets the charge below run in this same frame.
                purchaseDurTime = 3;
            }


            // The exact float compare holds because 3 is only ever assigned as a whole value just
            // above. The charge therefore runs once, in the same frame, and the phase then moves
            // to 10 or 20.
            if( purchaseDurTime == 3 ) {
                // Later assignments win. The base is 5 (1 for item 5), then the event03fr rule,
                // the per-item rules and the einmb 1000 rules override in turn. Wherever a rule
                // matches, eiprc 1 gives 0 and eiprc 5 gives 2, except item 5 under einmb 1000,
                // which gives 1.
                int price = 5;
                if( itemnumber == 5 )
                    price = 1;

                if( event03fr == 1 && itemnumber == 1   ) {
                    price = 0;
                }


                if (itemnumber == 1 && einmb == 3 && eiprc == 5  ){
                    price = 2;
                }
                if (itemnumber == 1 && einmb == 3 && eiprc == 1  ){
                    price = 0;
                }
                if (itemnumber == 2 && einmb == 1 && eiprc == 5  ){
                    price = 2;
                }
                if (itemnumber == 2 && einmb == 1 && eiprc == 1  ){
                    price = 0;
                }
                if (itemnumber == 3 && einmb == 2 && eiprc == 5  ){
                    price = 2;
                }
                if (itemnumber == 3 && einmb == 2 && eiprc == 1  ){
                    price = 0;
                } else     if (itemnumber == 4 && einmb == 4  && eiprc == 1 ){
                    price = 0;
                } else if (itemnumber == 4 && einmb == 4  && eiprc == 5 ){
                    price = 2;
                } else if (itemnumber == 5 && einmb == 5  && eiprc == 1 ){
                    price = 0;
                } else if (itemnumber == 6 && einmb == 6  && eiprc == 1 ){
                    price = 0;
                } else if (itemnumber == 6 && einmb == 6  && eiprc == 5 ){
                    price = 2;
                } else if (itemnumber == 7 && einmb == 7  && eiprc == 1 ){
                    price = 0;
                } else if (itemnumber == 7 && einmb == 7  && eiprc == 5 ){
                    price = 2;
                } else if (itemnumber == 8 && einmb == 8  && eiprc == 1 ){
                    price = 0;
                } else if (itemnumber == 8 && einmb == 8  && eiprc == 5 ){
                    price = 2;
                }


                if (  einmb == 1000 ){
                    if ( itemnumber == 1 &&  eiprc == 1  ){
                        price = 0;
                    } else  if ( itemnumber == 1 &&  eiprc == 5  ){
                        price = 2;
                    } else  if ( itemnumber == 2 &&  eiprc == 1  ){
                        price = 0;
                    } else  if ( itemnumber == 2 &&  eiprc == 5  ){
                        price = 2;
                    } else  if ( itemnumber == 3 &&  eiprc == 1  ){
                        price = 0;
                    } else  if ( itemnumber == 3 &&  eiprc == 5  ){
                        price = 2;
                    } else  if ( itemnumber == 4 &&  eiprc == 1  ){
                        price = 0;
                    } else  if ( itemnumber == 4 &&  eiprc == 5  ){
                        price = 2;
                    } else  if ( itemnumber == 5 &&  eiprc == 1  ){
                        price = 0;
                    } else  if ( itemnumber == 5 &&  eiprc == 5  ){
                        price = 1;
                    } else  if ( itemnumber == 6 &&  eiprc == 1  ){
                        price = 0;
                    } else  if ( itemnumber == 6 &&  eiprc == 5  ){
                        price = 2;
                    } else  if ( itemnumber == 7 &&  eiprc == 1  ){
                        price = 0;
                    } else  if ( itemnumber == 7 &&  eiprc == 5  ){
                        price = 2;
                    } else  if ( itemnumber == 8 &&  eiprc == 1  ){
                        price = 0;
                    } else  if ( itemnumber == 8 &&  eiprc == 5  ){
                        price = 2;
                    }
                }

                // The balance is charged only when it covers the price. A shortfall leaves mydias
                // and every ownership flag unchanged and opens the failure phase at 20.
                if (mydias >= price) {
                    mydias -= price;
                   // Ownership flags per item: 1 to itemA0, 2 to itemA2, 3 to itemA1, 4 to itemA3,
                   // 5 to itemA4, 6 to itemA5, 7 to itemA7, 8 to itemA8. The havite checks in the
                   // detail view read the same pairs, so both places must change together.
                   if( itemnumber == 1 ){
                       itemA0 = 1;
                   }else if( itemnumber == 2 ){
                       itemA2 = 1;
                   }else if( itemnumber == 3 ){
                       itemA1 = 1;
                   } else
                   if( itemnumber == 4 ){
                       itemA3 = 1;
                   } else
                   if( itemnumber == 5 ){
                       itemA4 = 1;
                   }else
                   if( itemnumber == 6 ){
                       itemA5 = 1;
                   } else if( itemnumber == 7 ){
                       itemA7 = 1;
                   } else if( itemnumber == 8 ){
                       itemA8 = 1;
                   }
                    saveDia();
                    resetMDIA();
                    resetMDIAV();
                    purchaseDurTime = 10;

                } else {
                    purchaseDurTime = 20;
                }


            } else if( purchaseDurTime >= 20 ){
                Back_Black.RenderSolidALPHA(39, 39,39,   0.73f);
                setttt( 3 , 0 );
                // flash halves the text alpha from 0.2 to 0.4 s and from 0.6 to 0.8 s into the
                // phase, giving two blinks. The notice closes when the phase reaches 25, 5 s after
                // it began.
                float flash = 1;
                if( purchaseDurTime -20 > 0.2f  && purchaseDurTime -20 < 0.4f){
                    flash = 0.5f;
                }
                if( purchaseDurTime -20 > 0.6f  && purchaseDurTime -20 < 0.8f){
                    flash = 0.5f;
                }
                GLES20.glBlendFunc(GLES20.GL_ONE,
                        GLES20.GL_ONE_MINUS_SRC_ALPHA);



                Tex_Center.bind();
                Text_CENTER.RenderTextureSolidPM(null, 255, 255, 255, flash);


                Tex_Center.unbind();
                GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,
                        GLES20.GL_ONE_MINUS_SRC_ALPHA);


                // Frames of 0.3 s or longer do not count toward the 5 s.
                if( dT < 0.3f )
                    purchaseDurTime+=dT;
                if( purchaseDurTime >= 25 )
                    purchaseDurTime = 0;
            } else if( purchaseDurTime >= 10 && purchaseDurTime < 20 ){
                Back_Black.RenderSolidALPHA(39, 39,39,   0.73f);
                setttt( 2 , 0 );
                float flash = 1;
                if( purchaseDurTime -10 > 0.2f  && purchaseDurTime -10 < 0.4f){
                    flash = 0.5f;
                }
                if( purchaseDurTime -10 > 0.6f  && purchaseDurTime -10 < 0.8f){
                    flash = 0.5f;
                }
                GLES20.glBlendFunc(GLES20.GL_ONE,
                        GLES20.GL_ONE_MINUS_SRC_ALPHA);



                Tex_Center.bind();
                Text_CENTER.RenderTextureSolidPM(null, 255, 255, 255, flash);


                Tex_Center.unbind();
                GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,
                        GLES20.GL_ONE_MINUS_SRC_ALPHA);


                if( dT < 0.3f )
                    purchaseDurTime+=dT;


                if( purchaseDurTime >= 15 )
                    purchaseDurTime = 0;
            }

        }
    }

}
