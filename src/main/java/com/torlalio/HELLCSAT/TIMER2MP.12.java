package com.torlalio.HELLCSAT;

import ralrodor.OpenGL.OverlapTester;
import ralrodor.OpenGL.Rectangle;
import ralrodor.OpenGL.Vector2;

// Touch-down and touch-drag handling for the timer screen: hit tests on buttons,
// scrolling, and record selection.
public class TIMER2MP {

    //timer
    int timerState=1;//1=timer, otherwise end


    Rectangle C_Sound;
    Rectangle C_Vibration;
    Rectangle C_NEXT;
    Rectangle C_ROTATE;
    Rectangle C_PAUSED;
    Rectangle END_CLOSEBTN;
    Rectangle R_CLOSE;
    Rectangle R_2T_DRAG;
    Rectangle R_START;
    Rectangle E_PLS;
    Rectangle E_MIN;
    Rectangle card1Touch;

    /**
     * 1 is the timer menu, 3 the timer or end screen by timerState, 4 and 5 scrolled lists, 11 to
     * 14 the E+- selectors.
     */
    int state=1;
    int set_number=0;
    int track_flag1=2;

    boolean T2_DRAG_TRIG=false;
    /**
     * -1 means not pressed; 0 means pressed and still inside.
     */
    float minusDrag=-1;
    float plusDrag=-1;
    float aniDur=-1;
    int aniSelect=0;
    int animationtouchTR=0;

    //scroll
    private float downTouchY=-1000;
    private float dragTouchY=-1000;
    private float dragTouchYbackup=0;
    private float downTouchVel=0;
    private float downTouchTime=0;
    public float scrollSetting=0;//0-362
    /**
     * -1000 means no edge drag is waiting for the 40-unit threshold.
     */
    private float scrolldowntest=-1000;
    /**
     * -1000 means smooth scrolling is idle.
     */
    private float smoothscrollv=-1000;
    private float dragTouchYdt=0;
    private float scrollAutoMoving=0;

    private boolean focus=false;
    private float firstx=0;
    private float firsty=0;


    private int quicknext=0;
    private float qn_durTime=0;
    private boolean touchLock=false;

    //for scroll records
    private int selectedRecord=-1;//index of the selected record, -1 if none

    private boolean menuOpened=false;

    /**
     * In state 1 this shifts touchPoint.y by scrollSetting, so the caller's vector is changed.
     */
    public void touchDOWN(Vector2 touchPoint,float DT){
        //touch down

        if(state==1)
        {
            //TIMER MENU
            if(OverlapTester.pointInRectangle(card1Touch,touchPoint))
            {
                if(animationtouchTR==0)
                {
                    animationtouchTR=1;
                }
            }
            //systems
            if(scrollSetting==0) {
                // At either scroll end the down point is only held in scrolldowntest, so scrolling
                // waits for a 40-unit drag. Between the ends it starts at once from downTouchY.
                scrolldowntest=touchPoint.y;
            }else if(scrollSetting==362){
                scrolldowntest=touchPoint.y;
            }else{
                downTouchY=touchPoint.y;
                dragTouchY=touchPoint.y;
            }
            downTouchVel=0;
            dragTouchYdt=1000;
            scrollAutoMoving=0;
            //templates

            if(T2Mtemplate.SaveTime!=0)
            {
                // A nonzero SaveTime disarms the edge-scroll trigger for this touch.
                downTouchVel=-1000;
                dragTouchYdt=0;
                scrollAutoMoving=0;
                scrolldowntest=-1000;
            }

            // shifts the caller's point into scrolled content coordinates
            touchPoint.y-=scrollSetting;


            // Template areas are tested in content coordinates. Only the first matching template
            // is pressed, marked by a small positive touchTime.
            if(T2Mtemplate.loaded)
            {
                if(OverlapTester.pointInRectangle(T2Mtemplate.A.touchArea,touchPoint)){
                    T2Mtemplate.A.touchTime=0.01f;
                }else if(OverlapTester.pointInRectangle(T2Mtemplate.B.touchArea,touchPoint)){
                    T2Mtemplate.B.touchTime=0.01f;
                }else if(OverlapTester.pointInRectangle(T2Mtemplate.C.touchArea,touchPoint)){
                    T2Mtemplate.C.touchTime=0.01f;
                }else if(OverlapTester.pointInRectangle(T2Mtemplate.D.touchArea,touchPoint)){
                    T2Mtemplate.D.touchTime=0.01f;
                }
            }

        }


        //E+- select
        if(state==11||state==12||state==13||state==14)
        {
            if(OverlapTester.pointInRectangle(E_MIN,touchPoint)){
                minusDrag=0;
            }else if(OverlapTester.pointInRectangle(E_PLS,touchPoint)){
                plusDrag=0;
            }
        }
        if(state==13)
        {
            if(OverlapTester.pointInRectangle(R_2T_DRAG,touchPoint)){
                T2_DRAG_TRIG=true;
            }
        }


        // States other than 1 and 11 to 14 go here. Those states fall to the R_START test, which
        // in state 1 sees the shifted point.
        if(state!=1&&state!=11&&state!=12&&state!=13&&state!=14)
        {
            if(state==3)
            {
                if(timerState==1) {//timer
                    // A touch while quicknext is 1 and qn_durTime is at most 0.13 moves quicknext
                    // to 2.
                    if(quicknext==1&&qn_durTime<=0.13f)
                    {
                        quicknext=2;
                    }

                    // aniSelect codes: 1 sound, 2 vibration, 3 next, 4 rotate, 10 paused, 5 close,
                    // 6 back.
                    if(OverlapTester.pointInRectangle(C_Sound,touchPoint)){
                        aniSelect=1;
                    }else if(OverlapTester.pointInRectangle(C_Vibration,touchPoint)){
                        aniSelect=2;
                    }else if(OverlapTester.pointInRectangle(C_NEXT,touchPoint)){
                        aniSelect=3;
                    }else if(OverlapTester.pointInRectangle(C_ROTATE,touchPoint)){
                        aniSelect=4;
                    }else if(OverlapTester.pointInRectangle(C_PAUSED,touchPoint)){
                        aniSelect=10;
                    }

                }else//end
                {
                    if(OverlapTester.pointInRectangle(R_CLOSE,touchPoint)){
                        aniSelect=5;
                    }
                }

                firstx=touchPoint.x;
                firsty=touchPoint.y;
                focus=true;

            }else if(state==4)
            {
                if(OverlapTester.pointInRectangle(END_CLOSEBTN,touchPoint))
                {
                    // Back is only armed while the end list is scrolled under 160.
                    if(TIMERdata.scroll+TIMERdata.scrolla<160)
                    {
                        aniSelect=6;//back
                    }
                }else{
                    //scrolling
                    downTouchY=touchPoint.y;
                    downTouchVel=0;
                }

            }else if(state==5&&!menuOpened)
            {
                downTouchY=touchPoint.y;
                downTouchVel=0;
                float scrl=TIMERdata.PRscrolla+TIMERdata.PRscroll;
                float touchRY=touchPoint.y;
                // Row hit test: worldY counts up from screen y 1007 plus the list scroll, and rows
                // are 199 tall from the bottom. With no scroll and 5 records, y 807 gives worldY
                // 200, row 1, which is record index 3.
                float worldY=1007-touchRY+scrl;
                // Touches below the list bottom or above y 1007 select nothing.
                if(worldY<0||touchRY>1007) {

                }else {
                    float sect = 199;
                    int length = TIMERdata.getLengthRecords();
                    int N = (int) (worldY / sect);
                    boolean skp=false;
                    if (length > N) {
                        N = length - 1 - N;
                        // A tap while a record is selected marks both the old and new record with
                        // focusTime 20. It then clears the selection unless the new record isDie,
                        // in which case the selection moves to it.
                        if(selectedRecord!=-1)
                        {
                            focus=false;
                            TIMERdata.getRecordid(selectedRecord).focusTime=20;
                            downTouchTime=0;
                            selectedRecord=N;
                            TIMERdata.getRecordid(selectedRecord).focusTime=20;
                            skp=true;
                        }
                        selectedRecord = N;
                        if(!TIMERdata.getRecordid(N).isDie) {
                            if(!skp) {
                                TIMERdata.getRecordid(N).focusTime = 0.01f;
                            }
                            else{
                                selectedRecord=-1;//desel
                            }
                        }
                    }
                }
            }

        }
        else
        {
            if(OverlapTester.pointInRectangle(R_START,touchPoint))
            {
                focus=true;
            }
        }


    }

    //dragged
    public void touchDRAG(Vector2 touchPoint,float DT){
        //touch dragged
        if(state==1)//timer general
        {
            //screen scrolling
            if(scrolldowntest!=-1000)
            {
                // Past 40 units the held down point becomes the scroll origin. A drag toward 362
                // is allowed only below 362, and toward 0 only above 0. smoothscrollv is seeded
                // only if it still holds its -1000 sentinel.
                float dyt=touchPoint.y-scrolldowntest;//trigger +-40(if full scroll)
                if(dyt>40&&scrollSetting<362)
                {

                    touchLock=true;

                    downTouchY=scrolldowntest;
                    dragTouchY=touchPoint.y;
                    dragTouchYdt=DT;
                    scrolldowntest=-1000;
                    if(smoothscrollv==-1000) {
                        smoothscrollv = dyt;
                    }

                }
                else if(dyt<-40&&scrollSetting>0)
                {
                    touchLock=true;
                    downTouchY=scrolldowntest;
                    dragTouchY=touchPoint.y;
                    dragTouchYdt=DT;
                    scrolldowntest=-1000;
                    if(smoothscrollv==-1000) {
                        smoothscrollv = dyt;
                    }
                }
            }
            else if(downTouchY!=-1000)
            {
                //touch scroll
                if(scrollSetting>20&&scrollSetting<362-20) {
                    touchLock = true;
                }
                float dy=touchPoint.y-dragTouchY;
                dragTouchYbackup=dragTouchY;
                dragTouchY=touchPoint.y;
                dragTouchYdt=DT;
                // While smoothscrollv is active, drag deltas build up there and scrollSetting is
                // left alone. Otherwise scrollSetting moves directly and is clamped to 0..362.
                if(smoothscrollv==-1000){
                scrollSetting=scrollSetting+dy;
                if(scrollSetting>362)
                {
                    scrollSetting=362;
                }
                else if(scrollSetting<0)
                {
                    scrollSetting=0;
                }}
                else{
                    smoothscrollv+=dy;
                }
            }

            // shifts the caller's point into scrolled content coordinates
            touchPoint.y-=scrollSetting;


            if(T2Mtemplate.loaded)
            {//cancel a template touch once the point leaves its area

                if(T2Mtemplate.A.touchTime>0&&!OverlapTester.pointInRectangle(T2Mtemplate.A.touchArea,touchPoint)){
                    T2Mtemplate.A.touchTime=0;
                }
                if(T2Mtemplate.B.touchTime>0&&!OverlapTester.pointInRectangle(T2Mtemplate.B.touchArea,touchPoint)){
                    T2Mtemplate.B.touchTime=0;
                }
                if(T2Mtemplate.C.touchTime>0&&!OverlapTester.pointInRectangle(T2Mtemplate.C.touchArea,touchPoint)){
                    T2Mtemplate.C.touchTime=0;
                }
                if(T2Mtemplate.D.touchTime>0&&!OverlapTester.pointInRectangle(T2Mtemplate.D.touchArea,touchPoint)){
                    T2Mtemplate.D.touchTime=0;
                }

            }

        }
        if(state==11||state==12||state==13||state==14)
        {
            // The minus button wins if both were pressed. Leaving it resets its press to -1.
            if(minusDrag>=0)
            {
                if(!OverlapTester.pointInRectangle(E_MIN,touchPoint)){
                    minusDrag=-1;
                }
            }else if(plusDrag>=0)
            {
                if(!OverlapTester.pointInRectangle(E_PLS,touchPoint)){
                    plusDrag=-1;
                }
            }
        }
        if(state==13)
        {
            if(T2_DRAG_TRIG)
            {
                // x maps from 135 across a 450-wide track to 0..1, scaled by set_number+1 and
                // clamped to 2..set_number. With set_number 9, x 360 gives 5.
                float pointx=(touchPoint.x-135)/(450);
                track_flag1=(int)(pointx*(set_number+1));
                if(track_flag1<2){
                    track_flag1=2;
                }else if(track_flag1>set_number){
                    track_flag1=set_number;
                }
                editorset(30);
            }

        }
        if(state==3)
        {

            // focus is recomputed on every drag. It holds only while the point stays within 300 in
            // x and 350 in y of the down point, so moving back restores it.
            focus=true;
            if(touchPoint.x-firstx>300||touchPoint.x-firstx<-300){
                focus=false;
            }
            if(touchPoint.y-firsty>350||touchPoint.y-firsty<-350){
                focus=false;
            }

            // Leaving the pressed button starts the cancel animation once. aniDur below 0 means
            // none is running.
            if(timerState==1) {//timer cancel
                if(aniSelect==1)
                {
                    if(!OverlapTester.pointInRectangle(C_Sound,touchPoint)&&aniDur<0){
                        aniDur=0;
                    }
                }
                else if(aniSelect==2)
                {
                    if(!OverlapTester.pointInRectangle(C_Vibration,touchPoint)&&aniDur<0){
                        aniDur=0;
                    }
                }
                else if(aniSelect==3)
                {
                    if(!OverlapTester.pointInRectangle(C_NEXT,touchPoint)&&aniDur<0){
                        aniDur=0;
                    }
                }
                else if(aniSelect==4)
                {
                    if(!OverlapTester.pointInRectangle(C_ROTATE,touchPoint)&&aniDur<0){
                        aniDur=0;
                    }
                }else if(aniSelect==10)
                {
                    if(!OverlapTester.pointInRectangle(C_PAUSED,touchPoint)&&aniDur<0)
                    {
                        aniDur=0;
                    }
                }
            }else{//end
                if(aniSelect==5)
                {
                    if(!OverlapTester.pointInRectangle(R_CLOSE,touchPoint)&&aniDur<0)
                    {
                        aniDur=0;
                    }
                }
            }

        }else if(state==4)
        {
            if(aniSelect==6&&TIMERdata.scroll+TIMERdata.scrolla<160)
            {
                if(!OverlapTester.pointInRectangle(END_CLOSEBTN,touchPoint)&&aniDur<0)
                {
                    aniDur=0;
                }
            }else{
                if(downTouchY!=-1000) {
                    dragTouchYbackup=dragTouchY;
                    dragTouchY=touchPoint.y;
                    //totalHeight
                    if(TIMERdata.totalHeight>200) {
                        // scroll is the offset from the down point on top of scrolla. The sum is
                        // clamped to -30..totalHeight-300, and only when totalHeight exceeds 200.
                        TIMERdata.scroll = (int) (dragTouchY - downTouchY);
                        updateENDScroll();
                        //end
                        if(TIMERdata.scrolla+TIMERdata.scroll>TIMERdata.totalHeight-300)
                        {
                           TIMERdata.scroll=(int)((TIMERdata.totalHeight-300)-TIMERdata.scrolla);
                        }else if(TIMERdata.scrolla+TIMERdata.scroll<-30)
                        {
                             TIMERdata.scroll = (int) (-30 - TIMERdata.scrolla);
                        }
                    }
                }
            }

        }else if(state==5&&!menuOpened)
        {
            if(downTouchY!=-1000) {
                dragTouchYbackup=dragTouchY;
                dragTouchY=touchPoint.y;
                //totalHeight
                if(TIMERdata.PRtotalHeight>0) {
                    // The record list clamps scrolla+scroll to -100..PRtotalHeight-300.
                    TIMERdata.PRscroll = (int) (dragTouchY - downTouchY);
                    updateRecordScroll();
                    //end
                    if(TIMERdata.PRscrolla+TIMERdata.PRscroll>TIMERdata.PRtotalHeight-300)
                    {
                        TIMERdata.PRscroll=(int)((TIMERdata.PRtotalHeight-300)-TIMERdata.PRscrolla);
                    }else if(TIMERdata.PRscroll+TIMERdata.PRscrolla<-100)
                    {
                        TIMERdata.PRscroll = (int) (-100 - TIMERdata.PRscrolla);
                    }
                }
            }
        }


    }

}
