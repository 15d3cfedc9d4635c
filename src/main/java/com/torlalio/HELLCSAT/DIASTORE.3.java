package com.torlalio.HELLCSAT;

import mintengine.OpenGL.Mint;
import mintengine.OpenGL.MintBezier4;
import mintengine.OpenGL.OverlapTester;
import mintengine.OpenGL.Rectangle;
import mintengine.OpenGL.TextRenderer;
import mintengine.OpenGL.Vector2;

public class DIASTORE {
    Mint mint;
    TextRenderer Item_dt_CatT;
    TextRenderer Item_dt_FeatureT;
    TextRenderer Item_dt_DesT;
    TextRenderer Item_dt_bottomT;
    TextRenderer Item_dt_bottomDesT;
    VerticesAttribute DT_ThemeColor, DT_Picture;
    VerticesAttribute DT_Title, DT_Category, DT_Price, DT_BuyButton;
    VerticesAttribute DT_SegLineTop, DT_SegLineBottom, DT_Feature, DT_Descript, DT_Bottom, DT_BottomDescript;
    Rectangle CLOSEBTN, CATEGORY_WIDGET, CATEGORY_THEME, EARN;
    Rectangle Item_Top_REC, Item_Mid_REC, Item_Bot_REC, Item_4_REC, Item_5_REC;

    Rectangle Item_01_Buy_Rec;

    Rectangle POLCHECK, POLSCROLL;
    VerticesAttribute V_Cat_Wid, V_Cat_Theme, V_Cat_Now;
    TextRenderer T_Cat_Wid, T_Cat_Theme;

    // set Camera
    float[] camera;
    Ddayer dday;
    float FULLWIDTH;

    MintBezier4 beziercurve, backbezier;
    MintBezier4 pcsbezier;
    private boolean restartapplication;
    private int itemA0, itemA1, itemA2, itemA3, itemA4, itemA5, itemA7, itemA8;

    float durTime = 0;
    int state = 0;
    int itemnumber = 0;
    float yPoint = 0;
    float scrollSpeed = 0;
    float DTTEST = 0;
    /**
     * The count 5 matches category 1, which is the starting category.
     */
    int totalItems = 5;
    int nowCategory = 1;
    float catAlpha = 1;
    float diaALpha = 1;
    public float scroll;

    // 전체스크롤용. 한번만체크
    private float scrolldowntest;
    private float smoothscrollv;
    private float dragTouchYdt;
    private float scrollAutoMoving;

    private float downTouchY;
    private float dragTouchY;
    private float dragTouchYbackup;
    private float downTouchVel;
    private float downTouchTime;
    private boolean touchLock;

    float purchaseDurTime;
    boolean refreshPol;

    public void touchInitial(){
        // The value -1000 means no touch is recorded. scrolldowntest and smoothscrollv use the
        // same marker.
        downTouchY = -1000;
        dragTouchY = -1000;
        downTouchVel = 0;
        dragTouchYbackup = 0;
        scrolldowntest = -1000;
        smoothscrollv = -1000;
        dragTouchYdt = 0;
        scrollAutoMoving = 0;
        touchLock = false;
        downTouchTime = 0;
    }

    public void scrollAutoUP(){
        // The speed equals -70, the same limit touchUP clamps fling speed to.
        downTouchVel = (float)(700*-0.1);
        scrollAutoMoving = 191919;
    }

    public void touchDOWN(Vector2 touchPoint) {
        if (state==99) {
            if(OverlapTester.pointInRectangle(POLSCROLL, touchPoint)) {
                yPoint = touchPoint.y;
            }

        } else if (state == 2) {

            boolean sb = false;
            float MAXSCROLL = 0;
            if(nowCategory == 1) {
                sb = true;
                MAXSCROLL = 500;
            }
            if (nowCategory==2){
                MAXSCROLL = 0;
            }

            if(sb) {
                // At either end of the range, only the test point is recorded, and touchDRAG
                // decides later whether a drag really starts. In the middle, dragging begins at
                // once. Category 2 records nothing, so it never scrolls.
                if (scroll==0) {
                    scrolldowntest = touchPoint.y;

                } else if (scroll==MAXSCROLL) {
                    scrolldowntest = touchPoint.y;

                } else {
                    downTouchY = touchPoint.y;
                    dragTouchY = touchPoint.y;
                }
            }



                // This runs for every touch down in state 2, even without scrolling. It stops any
                // fling or auto move in progress, and 1000 is the frame time used if no drag
                // follows.
                downTouchVel=0;
                dragTouchYdt = 1000;
                scrollAutoMoving = 0;

        }
    }

    public void touchDRAG(Vector2 touchPoint, float DT) {
        if (state==99) {
            if(OverlapTester.pointInRectangle(POLSCROLL, touchPoint)) {
            float DY = yPoint;
            yPoint = touchPoint.y;
            // Speed is the drag step divided by DTTEST, clamped to ±3000.
            scrollSpeed = (yPoint-DY)/DTTEST;
            if (scrollSpeed>3000) {scrollSpeed=3000;
            } else if (scrollSpeed<-3000) {scrollSpeed=-3000;}
        }
        } else if (state == 2) {

            // dragging의 일부를 특정 Point 이후로 막아 mini flick 가능하게 함.
            // 딱 한번만 touchDOWN 에서 touchpoint 를 받아서 test Value에 넣고,
            // drag에서 이 값에서 40 이상 이동한다면 드래그를 시작한다.
            if (scrolldowntest!=-1000) {
                // This only runs while the touch began at an edge. A drag starts only after more
                // than 40 px of movement in the direction that leaves that edge. Smaller moves
                // stay taps, and the test value is cleared once the drag starts.
                float dyt = touchPoint.y - scrolldowntest;
                if (dyt>40 && scroll<500) {
                    this.touchLock = true;

                    downTouchY = scrolldowntest;
                    dragTouchY = touchPoint.y;
                    dragTouchYdt = DT;

                    scrolldowntest=-1000;
                    if (smoothscrollv==-1000) {smoothscrollv = dyt;}
                }
                else if (dyt<-40 && scroll>0) {
                    this.touchLock = true;

                    downTouchY = scrolldowntest;
                    dragTouchY = touchPoint.y;
                    dragTouchYdt = DT;

                    scrolldowntest=-1000;
                    if (smoothscrollv==-1000) {smoothscrollv = dyt;}
                }
            } else if (downTouchY!=-1000) {
                // scroll이 20 ~ 500 사이에서 3 이상 움직이면 터치를 잠근다.
                if (scroll>20 && scroll < 500 && !this.touchLock) {
                    if (touchPoint.y - this.dragTouchY > 3 || touchPoint.y - this.dragTouchY < -3) this.touchLock = true;}
                float dy = touchPoint.y - this.dragTouchY;

                this.dragTouchYbackup = this.dragTouchY;
                this.dragTouchY = touchPoint.y;
                dragTouchYdt = DT;

                // scroll changes directly only when the drag began mid-range, and it is kept
                // within 0 to 500. A drag that began from an edge adds its movement to
                // smoothscrollv instead.
                if (smoothscrollv==-1000) {
                    scroll += dy;
                    if (scroll>500) {
                        scroll = 500;
                    } else if (scroll<0) {
                        scroll = 0;
                    }
                } else {
                    smoothscrollv += dy;
                }
            }
        }
    }

    public void touchUP(Vector2 touchPoint) {
        if(state == 2) {
            if (!this.touchLock) {
            Vector2 ortP = new Vector2(touchPoint.x, touchPoint.y); // touchPoint Crash avoid
            Vector2 newTP = touchPoint;
            // newTP is the same object as touchPoint, so this shift also changes the caller's
            // vector. ortP was copied first so that the fixed buttons are tested against the
            // unshifted point. The item rectangles are tested against the point shifted by scroll.
            newTP.y -= scroll;
            if (OverlapTester.pointInRectangle(CLOSEBTN, ortP)){
                // While scrolled more than 40, the close button first scrolls the list back up.
                // Only near the top does it start the closing curve and switch to state 100.
                if (this.diaALpha >= 0.5) {
                    if (scroll > 40) {
                        touchInitial();
                        scrollAutoUP();
                    } else {
                        beziercurve = new MintBezier4();
                        beziercurve.cubicBezier(1.0f, 0.41f, 0.04f, 0.53f, 0.95f);
                        state = 100;
                        scroll = 0;
                    }
                }
            }
            else if (OverlapTester.pointInRectangle(CATEGORY_WIDGET, ortP)) {
                // Category tabs respond only while catAlpha is at least 0.5. A tab also resets
                // scroll and sets totalItems to the slot count of that category.
                if (catAlpha >= 0.5f) {
                    if (nowCategory == 2) {
                        nowCategory = 1;
                        changeCategory();
                        totalItems = 5;
                        scroll = 0;
                    }
                }
            }
            else if (OverlapTester.pointInRectangle(CATEGORY_THEME, ortP)) {
                if (catAlpha >= 0.5f) {
                    if (nowCategory == 1) {
                        nowCategory = 2;
                        changeCategory();
                        totalItems = 3;
                        scroll = 0;
                    }
                }
            }

                if (OverlapTester.pointInRectangle(Item_Top_REC, newTP)) {
                    // In category 1, the slots map to items 2, 3, 1, 7 and 8 from top to bottom.
                    // In category 2, they map to items 4, 5 and 6. totalItems hides the slots that
                    // are not used.
                    if (nowCategory == 1) {
                        setItemDetail(2);
                        state = 3;
                        itemnumber = 2;
                        durTime = 0;
                    } else if (nowCategory == 2) {
                        setItemDetail(4);
                        state = 3;
                        itemnumber = 4;
                        durTime = 0;
                    }
                }

                if (totalItems>=2) {
                    if (OverlapTester.pointInRectangle(Item_Mid_REC, newTP)) {
                        if (nowCategory == 1) {
                            setItemDetail(3);
                            state = 3;
                            itemnumber = 3;
                            durTime = 0;
                        } else if (nowCategory == 2) {
                            setItemDetail(5);
                            state = 3;
                            itemnumber = 5;
                            durTime = 0;
                        }
                    }
                }

            if (totalItems>=3) {
                if (OverlapTester.pointInRectangle(Item_Bot_REC, newTP)) {
                    if (nowCategory == 1) {
                        setItemDetail(1);
                        state = 3;
                        itemnumber = 1;
                        durTime = 0;
                    } else if (nowCategory==2){
                        setItemDetail(6);
                        state = 3;
                        itemnumber = 6;
                        durTime = 0;
                    }
                }
            }

            if (totalItems>=4) {
                if(OverlapTester.pointInRectangle(Item_4_REC, newTP)){
                    if (nowCategory==1) {
                        setItemDetail(7);
                        state = 3;
                        itemnumber = 7;
                        durTime = 0;
                    }
                }
            }

            if (totalItems>=5) {
                if(OverlapTester.pointInRectangle(Item_5_REC, newTP)){
                    if (nowCategory==1) {
                        setItemDetail(8);
                        state = 3;
                        itemnumber = 8;
                        durTime = 0;
                    }
                }
            }

                // The EARN button uses the unshifted point and the same alpha guard as the close
                // button.
                if(OverlapTester.pointInRectangle(EARN, ortP)){
                    if (this.diaALpha >= 0.5f) {
                        mint.ShowHideWeb(99);
                    }
                }

            }

            if (downTouchY!=-1000) {
                // Fling speed comes from the last drag step alone. It is clamped to ±70, steps
                // under 3 px count as no fling, and the result is divided by the frame time of
                // that step. For example, a 50 px step over 0.016 gives 3125.
                downTouchVel = dragTouchY - dragTouchYbackup ;
                if (downTouchVel>70) {downTouchVel=70;}
                else if (downTouchVel<-70) {downTouchVel=-70;}
                if (downTouchVel > -3 && downTouchVel < 3) {downTouchVel = 0;}
                downTouchVel /= dragTouchYdt;
                dragTouchY = 0;
                dragTouchYbackup = 0;
                downTouchY = -1000;
                smoothscrollv=-1000;
                touchLock = false;
            } else {touchLock = false;}
            scrolldowntest = -1000;
        } else if (state == 3) {
            // Taps in the detail view are handled only while purchaseDurTime is 0. Once it reaches
            // 10, a tap only resets it.
            if (purchaseDurTime == 0) {
                if(OverlapTester.pointInRectangle(CLOSEBTN, touchPoint)) {
                    state = 4;
                    durTime = 0;
                    backbezier = new MintBezier4();
                    backbezier.cubicBezier(1f, 0.57f, 0.05f, 0.22f, 0.97f);
                }
                if(OverlapTester.pointInRectangle(Item_01_Buy_Rec, touchPoint)) {

                    boolean tr = false;

                    // 선택한 아이템이 구매되었는가 체크.
                    if (itemnumber == 1){
                        if (itemA0 == 0) {
                            tr = true;
                        }
                    } else if (itemnumber == 2) {
                        if (itemA2== 0) {
                            tr = true;
                        }
                    } else if (itemnumber == 3) {
                        if (itemA1== 0) {
                            tr = true;
                        }
                    } else if (itemnumber == 4) {
                        if (itemA3 == 0) {
                            tr = true;
                        }
                    } else if (itemnumber == 5) {
                        if (itemA4 == 0) {
                            tr = true;
                        }
                    } else if (itemnumber == 6) {
                        if (itemA5 == 0) {
                            tr = true;
                        }
                    } else if (itemnumber == 7) {
                        if (itemA7 == 0) {
                            tr = true;
                        }
                    } else if (itemnumber == 8) {
                        if (itemA8 == 0) {
                            tr = true;
                        }
                    }

                    if (tr) {
                        purchaseDurTime = 1.0f;
                        pcsbezier = new MintBezier4();
                        pcsbezier.cubicBezier(1f, 0f, 1f, 0.28f, 0.91f);
                    }

                    int equip = 0;

                    // 테마 체크 적용
                    if (itemnumber == 4){
                        if (itemA3 == 1) {
                            if (DOTCSAT.returnRealTheme() != 1001) {
                                equip = 1001;
                            } else {
                                // 두번터치해서 default 색으로 갈수있게.
                                equip = 1;
                            }
                        }
                    } else if (itemnumber == 5) {
                        if (itemA4 == 1) {
                            if (DOTCSAT.returnRealTheme() != 1022) {
                                equip = 1022;
                            } else {
                                // 두번터치해서 default 색으로 갈수있게.
                                equip = 1;
                            }
                        }
                    } else if (itemnumber == 6) {
                        if (itemA5 == 1) {
                            if (DOTCSAT.returnRealTheme() != 1003) {
                                equip = 1003;
                            } else {
                                // 두번터치해서 default 색으로 갈수있게.
                                equip = 1;
                            }
                        }
                    }

                    // Any theme change sets restartapplication.
                    if (equip >=1) {
                        if (equip > 1) DOTCSAT.setNowTheme(equip);
                        else if (equip == 1 ) DOTCSAT.setNowTheme(0);
                        restartapplication = true;
                    }
                }
            } else if (purchaseDurTime >= 10) {
                purchaseDurTime = 0;
            }
        } else if (state == 99) {
            // Tapping POLCHECK returns to the list and saves. The marker file is written only when
            // refreshPol is set.
            if (OverlapTester.pointInRectangle(POLCHECK, touchPoint)) {
                state = 2;
                saveDia();
                if (refreshPol) {
                    this.mint.Save_data_Bared("yes","pol202012.dia");
                }
            }
        }

    }

    private void initialMemory() {

        T_Cat_Wid = new TextRenderer(mint, 720.0f, 1280.0f);
        T_Cat_Wid.newText("위젯", 48, 46,46,46, true, 100,100 );
        T_Cat_Theme = new TextRenderer(mint, 720.0f, 1280.0f);
        T_Cat_Theme.newText("테마", 48, 118,118,118, true, 100,100 );

        // (720-FULLWIDTH)/2 centres the 720-wide layout inside FULLWIDTH. For example, a FULLWIDTH
        // of 800 moves everything 40 left.
        V_Cat_Wid.setVertices(new float[]{(720-FULLWIDTH)/2 + 68, 942, 0,
                (720-FULLWIDTH)/2 + 68, 842, 0,
                (720-FULLWIDTH)/2 + 168, 842, 0,
                (720-FULLWIDTH)/2 + 168, 942, 0});
        V_Cat_Wid.SetupTriangle();
        V_Cat_Wid.SetupImage();

        // The theme tab sits 148 to the right of the widget tab.
        V_Cat_Theme.setVertices(new float[]{148+(720-FULLWIDTH)/2 + 68, 942, 0,
                148+(720-FULLWIDTH)/2 + 68, 842, 0,
                148+(720-FULLWIDTH)/2 + 168, 842, 0,
                148+(720-FULLWIDTH)/2 + 168, 942, 0});
        V_Cat_Theme.SetupTriangle();
        V_Cat_Theme.SetupImage();

        // This is an 87 by 4 bar under the widget tab.
        V_Cat_Now.setVertices(new float[]{(720-FULLWIDTH)/2 + 68, 958, 0,
                (720-FULLWIDTH)/2 + 68, 954, 0,
                87+(720-FULLWIDTH)/2 + 68, 954, 0,
                87+(720-FULLWIDTH)/2 + 68, 958, 0});
        V_Cat_Now.SetupTriangle();
        V_Cat_Now.SetupImage();

        // 78-(FULLWIDTH-720)/2 is the same centring offset written the other way round.
        DT_ThemeColor.setVertices(new float[]{78-(FULLWIDTH-720)/2,257, 0,
                78-(FULLWIDTH-720)/2,197, 0,
                263-(FULLWIDTH-720)/2,197, 0,
                263-(FULLWIDTH-720)/2,257, 0});
        DT_ThemeColor.SetupTriangle();
        DT_ThemeColor.SetupImage();

        Item_dt_CatT = new TextRenderer(mint, 720.0f, 1280.0f);
        Item_dt_CatT.newText("위젯", 30, 70, 171, 250, true,150, 60);

        Item_dt_FeatureT = new TextRenderer(mint, 720.0f, 1280.0f);
        Item_dt_FeatureT.newText("최소크기 1X1셀, 크기 조절 가능", 30, 44,42,35, true, 700, 60);

        Item_dt_DesT = new TextRenderer(mint, 720.0f, 1280.0f);
        Item_dt_DesT.newText("팻말을 들고 당신을 반기는 적숭이위젯을 사용해 보세요!", 25, 63,63,63, false, 700, 60);

        Item_dt_bottomT = new TextRenderer(mint, 720.0f, 1280.0f);
        Item_dt_bottomT.newText("호환성",24,152,152,152, false, 100,60);

        Item_dt_bottomDesT = new TextRenderer(mint, 720.0f, 1280.0f);
        Item_dt_bottomDesT.newText("Samsung Experience, LG 런처, 그리고 기본 안드로이드 런처",18,152,152,152, true, 700,60);

        DT_Title  = new VerticesAttribute(720,1280,camera);
        DT_Category  = new VerticesAttribute(720,1280,camera);
        DT_Price  = new VerticesAttribute(720,1280,camera);
        DT_BuyButton  = new VerticesAttribute(720,1280,camera);
        DT_SegLineTop  = new VerticesAttribute(720,1280,camera);
        DT_SegLineBottom  = new VerticesAttribute(720,1280,camera);
        DT_Feature  = new VerticesAttribute(720,1280,camera);
        DT_Descript  = new VerticesAttribute(720,1280,camera);
        DT_Bottom  = new VerticesAttribute(720,1280,camera);
        DT_BottomDescript  = new VerticesAttribute(720,1280,camera);

        DT_Picture = new VerticesAttribute(720,1280,camera);


        if(dday.year==2018 && dday.month==8) checkValidity();

        // Events are checked only when mint reports a connection.
        if(mint.isConnected()) checkEvent();

    }

    /**
     * This drops the references that initialMemory created, so they can be collected.
     */
    private void deleteMemory() {

        T_Cat_Wid = null;
        T_Cat_Theme = null;

        Item_dt_CatT = null;
        Item_dt_FeatureT = null;
        Item_dt_DesT = null;
        Item_dt_bottomT = null;
        Item_dt_bottomDesT = null;

        DT_Title = null;
        DT_Category = null;
        DT_Price = null;
        DT_BuyButton = null;
        DT_SegLineTop = null;
        DT_SegLineBottom = null;
        DT_Feature = null;
        DT_Descript = null;
        DT_Bottom = null;
        DT_Picture = null;

    }

}
