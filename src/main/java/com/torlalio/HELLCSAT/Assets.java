/*
 * Keeps the app's textures and sounds in public static fields and fills or swaps them through
 * static loader methods, each of which takes the Mint object it is given. load builds the default
 * set. LoadSpecial18, LoadSpecial19 and ddaytexspecial replace a subset of fields for certain
 * month values, and LoadTheme, naviReload and loadNaviTheme do the same for theme ids. Atlas
 * loaders such as loadDDay, LoadTemp and loadTimer build a texture and then call a method on it
 * with the numbers to show. Because the fields are shared, whichever loader ran last decides what
 * a field holds, so load has to run before the override loaders or it puts the default images
 * back.
 */
package com.torlalio.HELLCSAT;

import java.io.IOException;

import ralrodor.OpenGL.Mint;
import ralrodor.OpenGL.Texture2;
import ralrodor.uc548ub4dcub85cuc774ub4dc.Sound;

/**
 * Every member is static, so the process shares one set of assets. A reference copied out of a
 * field keeps pointing at the old texture after a loader reassigns that field, so drawing code
 * should read the field each time it draws.
 */
public class Assets {
    public static Texture2 on;
    public static Texture2 off;
    public static Texture2 BARTOP;
    /**
     * Starts as the todayschoicebar image from load. LoadSpecial18 replaces it for months 4, 8 and
     * 12, LoadSpecial19 for month 8, and LoadTheme for themes 1001, 1002 and 1022.
     */
    public static Texture2 BARMID;
    public static Texture2 Dark;
    public static Texture2 Not;
    public static Texture2 Close;
    public static Texture2 Notn;
    /**
     * Assigned by more loaders than any other field: load, LoadSpecial18 (7, 8, 12), LoadSpecial19
     * (8), LoadTheme, loadNavi and loadNaviTheme. loadNaviTheme leaves it null when the theme id
     * matches none of its branches.
     */
    public static Texture2 BOTTOM;
    public static Texture2 END;
    public static Texture2 TODAY;
    public static Texture2 BTN_SETTING;
    public static Texture2 BTN_SETTINGP;
    public static Texture2 leftTime;
    public static Texture2 PSN_TITLE;
    public static Texture2 HAPPY1;
    public static Texture2 HAPPY2;
    public static Texture2 HAPPYback;
    public static Texture2 DDAYNOW;
    public static Texture2 HANTEMPNUM;
    public static Texture2 HANTEMPTITLE;
    public static Texture2 NAVI;
    /**
     * load does not set this field, so it stays null until naviReload, loadNavi, loadNaviTheme,
     * LoadTheme, LoadSpecial19 or loadNaviSpecial runs.
     */
    public static Texture2 Band;
    public static Texture2 ST_TITLE;
    public static Texture2 ST_CONTENT;
    public static Texture2 TodaysChoice;
    /**
     * Filled only by Todaychoice, which swaps in a fallback image when the per-day texture reports
     * that it did not load.
     */
    public static Texture2 TodaysChoiceDAY;
    public static Texture2 TodayPanel;
    public static Texture2 AdHouse;
    public static Texture2 ST_SIGNAL;
    public static Texture2 ST_DARKA;
    public static Texture2 ST_DARKB;
    public static Texture2 ST_DARK_OFF;
    public static Texture2 ST_DARK_SYSTEM;
    public static Texture2 ST_DARK_ALWAYS;
    public static Texture2 ST_OFF;
    public static Texture2 ST_ON;
    public static Texture2 ST_CAP;
    public static Texture2 ST_CAPP;
    public static Texture2 ST_CAPH;
    public static Texture2 ST_WIDGET;
    public static Texture2 ST_SELECTED;
    public static Texture2 ST_defaultDay;
    public static Texture2 PICKER_PLUS;
    public static Texture2 PICKER_MINUS;
    /**
     * Holds a digit atlas. Every loader that assigns it calls ddayTexture(dday, SS) on the new
     * object right away, so the numbers shown come from the arguments of the last loader call.
     */
    public static Texture2 DDay;
    public static Texture2 AutoChangeAlert;
    public static Texture2 Cir_off;
    public static Texture2 RightReserved;
    public static Texture2 LINKA;
    public static Texture2 LINKAN;
    public static Texture2 NetConnect;
    public static Texture2 Cir_on;
    public static Texture2 Cir_Notif;
    public static Texture2 CircleShape;
    public static Texture2 Seven;
    public static Texture2 Title;
    public static Texture2 toEBSYEAR;
    public static Texture2 Test;
    public static Texture2 FORTEST;
    public static Texture2 SUNEONG;
    public static Texture2 HICE;
    public static Texture2 FOOLset;
    public static Texture2 FOOLsetp;
    public static Texture2 FOOLclose;
    public static Texture2 FOOLclosep;
    public static Texture2 FOOLhide;
    public static Texture2 FOOLhidep;
    public static Texture2 FOOLshow;
    public static Texture2 FOOLshowp;
    public static Texture2 FOOLsetwindow;
    public static Texture2 FOOLshare;
    public static Texture2 FOOLsipal;
    public static Texture2 FOOLnogoback;
    public static Texture2 FOOLdot;
    public static Texture2 FOOLad;
    public static Texture2 FOOLchoice;
    public static Texture2 FOOLsorry;
    public static Texture2 CSATDAY;
    public static Texture2 FOOLsing;
    /**
     * load assigns settingwidget.png here and to ST_WIDGET. LoadSpecial18 months 7, 8 and 10
     * replace only this field, so after such a call the two fields hold different images.
     */
    public static Texture2 WSetting;
    public static Texture2 WSettingA;
    public static Texture2 Widget;
    public static Texture2 RecordP;
    /**
     * Only LoadSpecial18 months 4, 8 and 12 assign this field and HIDE. In every other case both
     * stay null.
     */
    public static Texture2 SHOW;
    public static Texture2 HIDE;
    public static Texture2 TODAYs;
    public static Texture2 tutorial2;
    public static Texture2 tutorial3;
    public static Texture2 DashVec;
    public static Texture2 TEASER;
    public static Texture2 BATTERY_C;
    public static Texture2 BATTERY_AM;
    public static Texture2 BATTERY_PM;
    public static Texture2 selectcircle;
    public static Texture2 D_title;
    public static Texture2 D_2mtimer;
    public static Texture2 D_later;
    public static Texture2 DesignTest;
    public static Texture2 St_toEBS;
    public static Texture2 St_DIA;
    public static Texture2 Personal_Exit;
    /**
     * Only LoadSpecial18 assigns this field, for month 8 or 12. It is null otherwise, and it keeps
     * its value when LoadSpecial18 is later called with another month.
     */
    public static Texture2 SPECBACK;
    /**
     * This field and NotificationMM are set only by LoadSpecial18 months 7, 10 and 12.
     */
    public static Texture2 NotificationM;
    public static Texture2 NotificationMM;
    public static Texture2 T2MTitle;
    public static Texture2 T2M_Fix;
    public static Texture2 T2M_Start;
    public static Texture2 T2M_StartNext;
    public static Texture2 T2M_TEMPLATE;
    public static Texture2 T2M_PLUS;
    public static Texture2 T2M_MINUS;
    public static Texture2 T2M_Speaker;
    public static Texture2 T2M_Vibration;
    public static Texture2 T2M_ADJUST;
    public static Texture2 T2M_ADJUSTBAR;
    public static Texture2 T2M_FixNEW;
    public static Texture2 TTnext;
    public static Texture2 TTstart;
    public static Texture2 T_next;
    public static Texture2 T_orient;
    public static Texture2 T_LOCK_BACK;
    /**
     * Set by LoadSpecial18 for months 4, 7 and 8, each time from that month's folder.
     */
    public static Texture2 CherryBlos;
    public static Texture2 T_END_T;
    public static Texture2 T_END_LOGO;
    public static Texture2 backBONOBONO;
    public static Texture2 T_END_BACK;
    public static Texture2 T_END_CLOSE;
    public static Texture2 BTN_AD;
    public static Texture2 tutorial1;
    public static Texture2 btnNEXT;
    /**
     * Assigned only in the month-10 branch of LoadSpecial18.
     */
    public static Texture2 Timer;
    public static Texture2 Timmer;
    public static Texture2 TimmerAtlas;

    public static Texture2 tutorial91;
    public static Texture2 tutorial92;
    public static Texture2 tutorial251;
    public static Texture2 tutorial252;
    public static Texture2 tutorial351;
    public static Texture2 tutorial352;

    /**
     * These three edge pieces are built at the end of load and are not replaced by any other
     * method here.
     */
    public static Texture2 round_Edge;
    public static Texture2 round_Horizontal;
    public static Texture2 round_Vertical;

    public static Texture2 arrow;

    public static Texture2 DS_buy;
    public static Texture2 DS_buy_event;
    public static Texture2 DS_buy_g;
    public static Texture2 DS_earn;
    public static Texture2 DS_equip;
    public static Texture2 DS_unequip;
    public static Texture2 DS_dc_event;
    public static Texture2 DS_FIX2018;
    public static Texture2 DS_Tem_RM;
    public static Texture2 DS_Tem_King;
    public static Texture2 DS_Tem_SHARP;
    public static Texture2 DS_Tem_LICKING;

    public static Texture2 DS_Tem_Cherry;
    public static Texture2 DS_Tem_Highc;
    public static Texture2 DS_Tem_SUM19;

    public static Texture2 DS_Tem_Not;

    public static Texture2 DS_DT_KING;
    public static Texture2 DS_DT_NOT;
    public static Texture2 DS_DT_SHARP;
    public static Texture2 DS_DT_LICKING;

    public static Texture2 DS_DT_CHERRY;
    public static Texture2 DS_DT_CHERRY_C;
    public static Texture2 DS_DT_HIGHC;
    public static Texture2 DS_DT_HIGHC_C;
    public static Texture2 DS_DT_SUM19;
    public static Texture2 DS_DT_SUM19_C;

    public static Texture2 DS_DT_RM;

    public static Texture2 adjustcircle;
    public static Texture2 PM_boot;
    public static Texture2 PM_NOTIFY;
    public static Texture2 PM_SELECT;
    public static Texture2 PM_PRIVACY;
    public static Texture2 SE_vibrate;
    public static Texture2 SE_wake;
    public static Texture2 PM_internet;
    public static Texture2 PM_network;
    public static Texture2 Dialog_on;
    public static Texture2 Dialog_off;
    public static Texture2 BTN_CLOSE;
    public static Texture2 PM_storage;
    public static Texture2 NIC;

    public static Texture2 notON;
    public static Texture2 notOFF;

    public static Texture2 BTN_NEWTOEBS;

    public static Texture2 POL_NOTICE;
    public static Texture2 POL_CHECK;
    public static Texture2 BTN_CHOICEHELP;
    public static Texture2 Button;

    public static Texture2 PSN_logo;
    public static Texture2 PICKER_SHADOW;

    /**
     * The five sounds below are created in load from the mint's audio object, not through
     * Texture2. No method in this class replaces or clears them.
     */
    public static Sound ALRAM;
    public static Sound ALRAMEND;
    public static Sound ALRAMMOEUI;
    public static Sound PSN_ENTER;
    public static Sound PSN_CLOCK;

    /**
     * Builds the default textures, mostly from the 18THEME folder and a few from the asset root,
     * and then the five sounds. Only the fields assigned here are ready afterwards. NAVI, DDay,
     * the seasonal, tutorial, permission and shop fields stay null until their own loaders run.
     * Calling load again after a theme or month loader puts the default images back into BARTOP,
     * BARMID, BOTTOM, ST_TITLE and the other shared fields.
     */
    public static void load(Mint mint)  {

        // VERSION, LINKUN and the ST_W* fields are declared after this method. Java resolves
        // static fields regardless of where they appear in the class, so these assignments
        // compile.
        VERSION = new Texture2(mint,"18THEME/VERSION.png",true);
        BARTOP = new Texture2(mint, "18THEME/18_BARTOP.png",true);
        BARMID = new Texture2(mint,"18THEME/todayschoicebar.png",true);
        BTN_SETTING = new Texture2(mint,"18THEME/SETTINGBTN.png",true);
        BTN_SETTINGP = new Texture2(mint,"18THEME/SETTINGBTNP.png",true);
        LINKA = new Texture2(mint,"18THEME/linkactivate.png",true);
        LINKAN = new Texture2(mint,"18THEME/linkactivatebut.png",true);

        // Together with LINKA and LINKAN this makes three link-state images. Theme loaders replace
        // only LINKA and LINKAN, so this one keeps its default image under every theme.
        LINKUN = new Texture2(mint,"18THEME/linkunknown.png",true);

        BTN_CLOSE = new Texture2(mint,"18THEME/BTN_CLOSE.png",true);
        Dialog_on = new Texture2(mint,"18THEME/baro_on_dia.png",true);
        Dialog_off = new Texture2(mint,"18THEME/baro_off_dia.png",true);
        notON = new Texture2(mint,"18THEME/not_baroon.png",true);
        notOFF = new Texture2(mint,"18THEME/not_barooff.png",true);
        NetConnect = new Texture2(mint,"18THEME/netoff.png",true);
        Band = new Texture2(mint,"band.png",true);
        HANTEMPTITLE = new Texture2(mint,"18THEME/HAN_TITLE.png",true);
        Dark = new Texture2(mint,"18THEME/dark18.png", true);
        Not = new Texture2(mint,"18THEME/not18.png", true);
        Notn = new Texture2(mint,"18THEME/notn18.png", true);
        BOTTOM = new Texture2(mint,"18THEME/19bottom.png",true);
        DDAYNOW = new Texture2(mint,"1116day.png",true);
        END = new Texture2(mint,"1116end.png",true);
        WSetting = new Texture2(mint,"18THEME/settingwidget.png",true);
        WSettingA = new Texture2(mint,"widget_settingA.png",true);
        ST_TITLE = new Texture2(mint, "18THEME/SETMENU_TITLE.png",true);
        ST_CONTENT = new Texture2(mint, "18THEME/SETMENU_CONTENT.png",true);
        ST_DARKA = new Texture2(mint,"18THEME/SETMENU_DARK_BTN.png",true);
        ST_DARKB = new Texture2(mint,"18THEME/SETMENU_DARK_BTNB.png",true);
        ST_DARK_OFF = new Texture2(mint,"18THEME/SETMENU_DARK_MSG_OFF.png",true);
        ST_DARK_SYSTEM = new Texture2(mint,"18THEME/SETMENU_DARK_MSG_SYSTEM.png",true);
        ST_DARK_ALWAYS = new Texture2(mint,"18THEME/SETMENU_DARK_MSG_ALWAYS.png",true);
        ST_SIGNAL = new Texture2(mint,"18THEME/settingsignal.png",true);
        ST_OFF = new Texture2(mint,"18THEME/btn_off.png",true);
        ST_ON = new Texture2(mint,"18THEME/btn_on.png",true);
        ST_SELECTED = new Texture2(mint,"18THEME/settingwidget_selected.png",true);
        ST_WIDGET = new Texture2(mint,"18THEME/settingwidget.png",true); // WSetting과 같은 파일
        ST_W1 = new Texture2(mint,"18THEME/using_default.png",true);
        ST_WGreen = new Texture2(mint,"18THEME/using_green.png",true);
        ST_WBlue = new Texture2(mint,"18THEME/using_blue.png",true);
        ST_WBeige = new Texture2(mint,"18THEME/using_beige.png",true);
        ST_CAP = new Texture2(mint,"18THEME/CAP.png",true);
        ST_CAPP = new Texture2(mint,"18THEME/CAPP.png",true);
        ST_CAPH = new Texture2(mint,"18THEME/CAPH.png",true);
        Close = new Texture2(mint,"18THEME/btnX.png",true);
        CircleShape = new Texture2(mint,"18THEME/circleshape.png",true);
        Cir_Notif = new Texture2(mint,"18THEME/circle_notif.png", true);
        Cir_on = new Texture2(mint,"18THEME/circle_on.png", true);
        Cir_off = new Texture2(mint,"18THEME/circle_off.png", true);
        CSATDAY = new Texture2(mint,"18THEME/19CSAT.png", true);
        DashVec = new Texture2(mint,"18THEME/dash.png",true);
        D_title = new Texture2(mint,"18THEME/d_title.png",true);
        D_2mtimer = new Texture2(mint,"18THEME/2MTIMER.png",true);
        D_later = new Texture2(mint,"18THEME/2MTIMERP.png",true);
        St_toEBS = new Texture2(mint,"18THEME/stencil_toebs.png",true);
        St_DIA = new Texture2(mint,"18THEME/DASH_DIA.png",true);
        Personal_Exit = new Texture2(mint,"18THEME/exit_personal.png",true);
        T2MTitle = new Texture2(mint,"18THEME/T2MTITLE.png",true);
        T2M_FixNEW = new Texture2(mint,"18THEME/Timer/hammer_new.png",true);
        T2M_Fix = new Texture2(mint,"18THEME/hammer.png",true);
        T2M_Start = new Texture2(mint,"18THEME/btnstart.png",true);
        T2M_StartNext = new Texture2(mint,"18THEME/btnstartSET.png",true);
        T2M_TEMPLATE = new Texture2(mint,"18THEME/TEMPLATE.png",true);
        T2M_PLUS = new Texture2(mint,"18THEME/Timer/btnplus.png",true);
        T2M_MINUS = new Texture2(mint,"18THEME/Timer/btnminus.png",true);
        T2M_Speaker = new Texture2(mint,"18THEME/Timer/t2m_speaker.png",true);
        T2M_Vibration = new Texture2(mint,"18THEME/Timer/t2m_vibration.png",true);
        T2M_ADJUST = new Texture2(mint,"18THEME/Timer/btnadjust.png",true);
        T2M_ADJUSTBAR = new Texture2(mint,"18THEME/Timer/baradjust.png",true);
        T_next = new Texture2(mint,"18THEME/Timer/T_next.png",true);
        T_orient = new Texture2(mint,"18THEME/Timer/T_orient.png",true);
        T_LOCK_BACK = new Texture2(mint,"18THEME/Timer/lock_back.png",true);
        RecordP = new Texture2(mint,"18THEME/Timer/PRACTICE_RECORD_BTN.png",true);
        BATTERY_C = new Texture2(mint,"18THEME/B_circle.png",true);
        BATTERY_PM = new Texture2(mint,"18THEME/B_PM.png",true);
        BATTERY_AM = new Texture2(mint,"18THEME/B_AM.png",true);
        toEBSYEAR = new Texture2(mint,"18THEME/BARO_BTN.png",true);
        PICKER_SHADOW = new Texture2(mint,"18THEME/SHADOW_PICKER.png",true);
        PICKER_PLUS = new Texture2(mint,"18THEME/picker_plus.png",true);
        PICKER_MINUS = new Texture2(mint,"18THEME/picker_minus.png",true);
        PSN_TITLE = new Texture2(mint,"18THEME/resorce_psnTITLE.png",true);
        PSN_logo = new Texture2(mint,"18THEME/resorce_hwcpersonal.png",true);
        NIC = new Texture2(mint,"18THEME/NIC_window.png",true);

        // Each sound path is handed to newSound on mint.getAudio(). Unlike the textures, none of
        // them is rebuilt by a theme or month loader.
        ALRAM = mint.getAudio().newSound("18THEME/BELL_ALRAM.mp3");
        ALRAMEND = mint.getAudio().newSound("18THEME/BELL_ENDTIMER.mp3");
        ALRAMMOEUI = mint.getAudio().newSound("18THEME/BELL_MOEUIEND.mp3");
        PSN_ENTER = mint.getAudio().newSound("18THEME/psn_enter.mp3");
        PSN_CLOCK = mint.getAudio().newSound("18THEME/psn_clock.mp3");

        // Loaded last, but nothing in load depends on the order, because each assignment is
        // independent.
        round_Edge = new Texture2(mint,"18THEME/Timer/roundpart_edge.png",true);
        round_Horizontal = new Texture2(mint,"18THEME/Timer/roundpart_middle.png",true);
        round_Vertical = new Texture2(mint,"18THEME/Timer/roundpart_vertical.png",true);
    }
    /**
     * Grouped after load but used like the fields above: load fills them and nothing else here
     * touches them.
     */
    static public Texture2 VERSION;
    static public Texture2 ST_W1;
    static public Texture2 ST_WGreen;
    static public Texture2 ST_WBlue;
    static public Texture2 ST_WBeige;
    static public Texture2 LINKUN;

    /**
     * Rebuilds the four end-screen textures from the Timer folder. T_END_CLOSE is also assigned,
     * from the same file, by LoadDIA, so whichever of the two ran last owns that field.
     */
    static public void LoadTimerEnd(Mint mint) {
        T_END_T = null;
        T_END_LOGO = null;
        T_END_BACK = null;
        T_END_CLOSE = null;
        T_END_T = new Texture2(mint, "18THEME/Timer/T2M_ENDTITLE.png",true);
        T_END_LOGO = new Texture2(mint, "18THEME/Timer/T2M_HWATCH.png",true);
        T_END_BACK = new Texture2(mint, "18THEME/Timer/END_BACKGROUND.png",true);
        T_END_CLOSE = new Texture2(mint, "18THEME/Timer/END_CLOSE.png",true);
    }

    /**
     * Applies a month-specific look on top of the defaults. Only months 4, 7, 8, 10 and 12 change
     * anything; any other value returns with every field untouched. Branches do not undo each
     * other. For example, month 8 followed by month 4 leaves BOTTOM and SPECBACK holding the
     * month-8 images, because the month-4 branch sets neither of them.
     */
    static public void LoadSpecial18(Mint mint, int month) {
        // Month 4 swaps the top bar, choice bar, setting title, han title and show/hide buttons.
        // It keeps the default BOTTOM.
        if (month == 4) {
            BARTOP = null;
            BARMID = null;
            ST_TITLE = null;
            BARTOP = new Texture2(mint, "18THEME/Spring/day_bartop.png", true);
            BARMID = new Texture2(mint, "18THEME/Spring/day_choicebar.png", true);
            ST_TITLE = new Texture2(mint, "18THEME/Spring/day_title.png",true);
            CherryBlos = new Texture2(mint, "18THEME/Spring/day_cherryb.png",true);
            HANTEMPTITLE = new Texture2(mint, "18THEME/Spring/day_han.png",true);
            SHOW = new Texture2(mint, "18THEME/Spring/day_show.png",true);
            HIDE = new Texture2(mint, "18THEME/Spring/day_hide.png",true);
        } else if (month == 7) {
            BOTTOM = new Texture2(mint, "18THEME/SUMMER/N_bottom.png", true);
            CherryBlos = new Texture2(mint, "18THEME/SUMMER/N_cherry.png", true);
            NotificationM = new Texture2(mint, "18THEME/SUMMER/N_hided.png", true);
            NotificationMM = new Texture2(mint, "18THEME/SUMMER/N_showed.png", true);
            WSetting = new Texture2(mint,"18THEME/SUMMER/widgetSu.png",true);
        } else if (month == 8) {
            BARMID = null;
            BARTOP = null;
            BARMID = new Texture2(mint, "18THEME/SUMMER/day_choicebar.png",true);
            BARTOP = new Texture2(mint, "18THEME/SUMMER/D_top.png",true);
            BOTTOM = new Texture2(mint, "18THEME/SUMMER/D_bottom.png",true);
            CherryBlos = new Texture2(mint, "18THEME/SUMMER/D_cherry.png",true);
            SPECBACK = new Texture2(mint, "18THEME/SUMMER/D_back.png",true);
            SHOW = null;
            HIDE = null;
            HANTEMPTITLE = null;
            ST_TITLE = null;
            ST_TITLE = new Texture2(mint, "18THEME/SUMMER/D_setmenu.png",true);
            SHOW = new Texture2(mint, "18THEME/SUMMER/D_show.png",true);
            HIDE = new Texture2(mint, "18THEME/SUMMER/D_hide.png",true);
            HANTEMPTITLE = new Texture2(mint, "18THEME/SUMMER/D_temp.png",true);
            WSetting = new Texture2(mint,"18THEME/SUMMER/widgetSu.png",true);
        } else if (month == 10) {
            NetConnect = new Texture2(mint,"18THEME/1009/netoff.png",true);
            WSetting = new Texture2(mint,"18THEME/1009/settingwidget.png",true);
            Timer = new Texture2(mint,"18THEME/1009/moeuitimer.png",true);
            NotificationM = new Texture2(mint, "18THEME/1009/hided.png", true);
            NotificationMM = new Texture2(mint, "18THEME/1009/showed.png", true);
        } else if (month == 12) {
            NotificationM = new Texture2(mint, "18THEME/december/hided.png", true);
            NotificationMM = new Texture2(mint, "18THEME/december/showed.png", true);
            BARMID = new Texture2(mint,"18THEME/december/barmid.png",true);
            BARTOP = new Texture2(mint,"18THEME/december/top.png",true);
            BOTTOM = new Texture2(mint,"18THEME/december/btom.png",true);
            HANTEMPTITLE = new Texture2(mint,"18THEME/december/hanliver.png",true);
            SHOW = new Texture2(mint,"18THEME/december/show.png",true);
            HIDE = new Texture2(mint,"18THEME/december/hide.png",true);
            ST_TITLE = new Texture2(mint,"18THEME/december/menu.png",true);
            ST_CONTENT = new Texture2(mint,"18THEME/december/content.png",true);
            SPECBACK = new Texture2(mint, "18THEME/december/cherry.png",true);
        }
    }

    /**
     * Only month 8 does anything here. It sets BARTOP, BARMID, BOTTOM and NAVI from SUMMER files
     * whose names differ from the ones LoadSpecial18 uses for month 8, so calling both gives a mix
     * that depends on call order.
     */
    static public void LoadSpecial19(Mint mint, int month) {
        if (month == 8) {
            BARTOP = null;
            BARMID = null;
            BARMID = null;
            NAVI = null;

            BARTOP = new Texture2(mint, "18THEME/SUMMER/topbar.png",true); //여름 탑바 텍스쳐
            BARMID = new Texture2(mint, "18THEME/SUMMER/choice.png",true); //여름 중단 텍스쳐
            BOTTOM = new Texture2(mint, "18THEME/SUMMER/bottom.png",true); //여름 맨 아래 텍스쳐
            NAVI = new Texture2(mint, "18THEME/SUMMER/navi.png",true); //여름 네비게이션바 텍스쳐 .
        }
    }

    /**
     * Rebuilds only NAVI for a theme id. Ids 1001, 1002 and 1003 pick that theme's folder; any
     * other id, 1022 included, falls back to S8_NAVI.png. loadNaviTheme, by contrast, gives 1022
     * the highcont image.
     */
    static public void naviReload(Mint mint, int themeid) {
        NAVI = null;
        if (themeid == 1001) {
            NAVI = new Texture2(mint, "18THEME/theme/cherry/navi.png",true);
        } else if (themeid == 1002) {
            NAVI = new Texture2(mint, "18THEME/theme/highcont/navi.png",true);
        } else if (themeid == 1003) {
            NAVI = new Texture2(mint, "18THEME/theme/summer19/navi.png",true);
        } else {
            NAVI = new Texture2(mint, "18THEME/S8_NAVI.png",true);
        }
    }

    /**
     * Switches the main screen to a theme. Each matched branch finishes by building a new DDay
     * atlas and passing dday and SS to ddayTexture unchanged. An unknown themeId does nothing, and
     * the current textures, including DDay, stay as they were.
     */
    static public void LoadTheme(Mint mint, int themeId, int dday, int SS) {
        // Theme 1001 replaces the full group: the bars, bottom, navi, han title, settings title,
        // signal, on/off buttons, link buttons and DDay, all from the cherry folder.
        if (themeId == 1001) {
            BARTOP = null;
            BARMID = null;
            BOTTOM = null;
            NAVI = null;
            ST_TITLE = null;
            ST_SIGNAL = null;
            ST_OFF = null;
            ST_ON = null;
            HANTEMPTITLE = null;
            LINKA = null;
            LINKAN = null;

            BARTOP = new Texture2(mint, "18THEME/theme/cherry/topbar.png",true); //테마 탑바 텍스쳐
            BARMID = new Texture2(mint, "18THEME/theme/cherry/choice.png",true); //테마 중단 텍스쳐
            BOTTOM = new Texture2(mint, "18THEME/theme/cherry/bottom.png",true); //맨 아래 텍스쳐
            NAVI = new Texture2(mint, "18THEME/theme/cherry/navi.png",true); //네비게이션바 텍스쳐 .
            HANTEMPTITLE = new Texture2(mint, "18THEME/theme/cherry/hantemp.png",true);
            ST_TITLE = new Texture2(mint, "18THEME/theme/cherry/settingMENU.png",true);
            ST_SIGNAL = new Texture2(mint, "18THEME/theme/cherry/setcircle.png",true);
            ST_OFF = new Texture2(mint, "18THEME/theme/cherry/btnOFF.png",true);
            ST_ON = new Texture2(mint, "18THEME/theme/cherry/btnON.png",true);
            LINKA = new Texture2(mint,"18THEME/theme/cherry/linkactivate.png",true);;
            LINKAN = new Texture2(mint,"18THEME/theme/cherry/linkactivatebut.png",true);
            DDay = null;
            DDay = new Texture2(mint, "18THEME/theme/cherry/dday.png",true); //dday 아틀라스 텍스쳐임.
            DDay.ddayTexture(dday,SS);


        } else if (themeId == 1002) {
            BARTOP = null;
            BARMID = null;
            BOTTOM = null;
            NAVI = null;
            ST_TITLE = null;
            ST_SIGNAL = null;
            ST_OFF = null;
            ST_ON = null;
            HANTEMPTITLE = null;
            LINKA = null;
            LINKAN = null;

            BARTOP = new Texture2(mint, "18THEME/theme/highcont/topbar.png",true); //테마 탑바 텍스쳐
            BARMID = new Texture2(mint, "18THEME/theme/highcont/choice.png",true); //테마 중단 텍스쳐
            BOTTOM = new Texture2(mint, "18THEME/theme/highcont/bottom.png",true); //맨 아래 텍스쳐
            NAVI = new Texture2(mint, "18THEME/theme/highcont/navi.png",true); //네비게이션바 텍스쳐 .
            HANTEMPTITLE = new Texture2(mint, "18THEME/theme/highcont/hamtemp.png",true);
            ST_TITLE = new Texture2(mint, "18THEME/theme/highcont/setMENU.png",true);
            ST_SIGNAL = new Texture2(mint, "18THEME/theme/highcont/setcircle.png",true);
            ST_OFF = new Texture2(mint, "18THEME/theme/highcont/btnOFF.png",true);
            ST_ON = new Texture2(mint, "18THEME/theme/highcont/btnON.png",true);
            LINKA = new Texture2(mint,"18THEME/theme/highcont/linkactivate.png",true);;
            LINKAN = new Texture2(mint,"18THEME/theme/highcont/linkactivatebut.png",true);
            DDay = null;
            DDay = new Texture2(mint, "18THEME/theme/highcont/dday.png",true); //dday 아틀라스 텍스쳐임.
            DDay.ddayTexture(dday,SS);

        } else if (themeId == 1022) {
            BARTOP = null;
            BARMID = null;
            BOTTOM = null;
            NAVI = null;
            ST_TITLE = null;
            ST_SIGNAL = null;
            ST_OFF = null;
            ST_ON = null;
            HANTEMPTITLE = null;
            LINKA = null;
            LINKAN = null;

            BARTOP = new Texture2(mint, "18THEME/theme/highcont20/topbar.png",true); //테마 탑바 텍스쳐
            BARMID = new Texture2(mint, "18THEME/theme/highcont20/chioce.png",true); //테마 중단 텍스쳐
            BOTTOM = new Texture2(mint, "18THEME/theme/highcont/bottom.png",true); //맨 아래 텍스쳐
            NAVI = new Texture2(mint, "18THEME/theme/highcont/navi.png",true); //네비게이션바 텍스쳐 .
            HANTEMPTITLE = new Texture2(mint, "18THEME/theme/highcont/hamtemp.png",true);
            ST_TITLE = new Texture2(mint, "18THEME/theme/highcont/setMENU.png",true);
            ST_SIGNAL = new Texture2(mint, "18THEME/theme/highcont/setcircle.png",true);
            ST_OFF = new Texture2(mint, "18THEME/theme/highcont/btnOFF.png",true);
            ST_ON = new Texture2(mint, "18THEME/theme/highcont/btnON.png",true);
            LINKA = new Texture2(mint,"18THEME/theme/highcont/linkactivate.png",true);;
            LINKAN = new Texture2(mint,"18THEME/theme/highcont/linkactivatebut.png",true);
            DDay = null;
            DDay = new Texture2(mint, "18THEME/theme/highcont20/dday.png",true); //dday 아틀라스 텍스쳐임.
            DDay.ddayTexture(dday,SS);

        } else if (themeId == 1003) {

            BARTOP = null;
            BOTTOM = null;
            NAVI = null;
            HANTEMPTITLE = null;

            BARTOP = new Texture2(mint, "18THEME/theme/summer19/topbar.png",true); //테마 탑바 텍스쳐
            BOTTOM = new Texture2(mint, "18THEME/theme/summer19/bottom.png",true); //맨 아래 텍스쳐
            NAVI = new Texture2(mint, "18THEME/theme/summer19/navi.png",true); //네비게이션바 텍스쳐 .
            HANTEMPTITLE = new Texture2(mint, "18THEME/theme/summer19/hantemp.png",true);
            DDay = null;
            DDay = new Texture2(mint, "18THEME/theme/summer19/DDAY_ATLAS_SM.png",true); //dday 아틀라스 텍스쳐임.
            DDay.ddayTexture(dday,SS);


        }

    }

    /**
     * Drives a group of textures through numeric state codes. States 1, 2, 10 and 31 load groups
     * and states 20 and 32 clear them; any other value does nothing. State 20 nulls the fields
     * loaded by states 1 and 2 except FOOLdot, and it leaves the state-10 fields in place.
     */
    static public void LoadFOOL(Mint mint, int state) {
        if (state == 1) {
            backBONOBONO = new Texture2(mint, "FOOLTHEME/FOOL_BACK.png",true);
            FOOLshare = new Texture2(mint, "FOOLTHEME/FOOL_SHARE.png",true);
            FOOLdot = new Texture2(mint, "FOOLTHEME/foolcheck.png",true);
            FOOLshow = new Texture2(mint, "FOOLTHEME/bNOT.png",true);
            FOOLshowp = new Texture2(mint, "FOOLTHEME/bNOT_P.png",true);
            FOOLhide = new Texture2(mint, "FOOLTHEME/bNOTH.png",true);
            FOOLhidep = new Texture2(mint, "FOOLTHEME/bNOTH_P.png",true);
            FOOLset = new Texture2(mint, "FOOLTHEME/bSET.png",true);
            FOOLsetp = new Texture2(mint, "FOOLTHEME/bSET_P.png",true);
            FOOLsing = new Texture2(mint, "FOOLTHEME/sh101.png",true);
            FOOLsorry = new Texture2(mint, "FOOLTHEME/sorrysex.png",true);
        } else if (state == 2) {
            FOOLsetwindow = new Texture2(mint, "FOOLTHEME/settingwindow.png", true);
            FOOLclose = new Texture2(mint, "FOOLTHEME/close.png", true);
            FOOLclosep = new Texture2(mint, "FOOLTHEME/closep.png", true);
            FOOLsipal = new Texture2(mint, "FOOLTHEME/sipal.png",true);
            FOOLnogoback = new Texture2(mint,"FOOLTHEME/noyoucant.png",true);
        } else if (state == 20) {
            FOOLsetwindow = null;
            FOOLclose = null;
            FOOLclosep = null;
            FOOLsipal = null;
            FOOLnogoback = null;
            backBONOBONO = null;
            FOOLshare = null;
            FOOLshow = null;
            FOOLshowp = null;
            FOOLhide = null;
            FOOLhidep = null;
            FOOLset = null;
            FOOLsetp = null;
            FOOLsing = null;
            FOOLsorry = null;
        } else if (state == 10) {
            FOOLad = new Texture2(mint, "FOOLTHEME/foolbottom.png",true);
            HAPPYback = new Texture2(mint, "FOOLTHEME/happyback.png",true);
            HAPPY1 = new Texture2(mint, "FOOLTHEME/happy1.png",true);
            HAPPY2 = new Texture2(mint, "FOOLTHEME/happy2.png",true);
        } else if (state == 31) {
            k1 = new Texture2(mint,"FOOLTHEME/k1.png",true);
            k2 = new Texture2(mint,"FOOLTHEME/k2.png", true);
            k3 = new Texture2(mint,"FOOLTHEME/k3.png", true);
            k4 = new Texture2(mint,"FOOLTHEME/k4.png", true);
            k5 = new Texture2(mint,"FOOLTHEME/k5.png", true);
        } else if (state == 32) {
            k1 = null;
            k2 = null;
            k3 = null;
            k4 = null;
            k5 = null;
        }
    }
    static public Sound e_ma;
    static public Sound e_v3;
    static public Sound e_singha;
    static public Sound e_nogoback;
    static public Sound e_sorry;
    static public Texture2 k1;
    static public Texture2 k2;
    static public Texture2 k3;
    static public Texture2 k4;
    static public Texture2 k5;

    /**
     * Loads all tutorial images at once. No method in this class clears them, so they stay
     * referenced after the tutorial ends.
     */
    public static void loadTutorial(Mint mint) {
        tutorial1 = new Texture2(mint, "tutorial/tutorial0.png",true);
        tutorial2 = new Texture2(mint, "tutorial/tutorial0-1.png",true);
        tutorial3 = new Texture2(mint, "tutorial/tutorial1.png",true);
        TTnext = new Texture2(mint, "tutorial/tutorial1-2.png",true);
        TTstart = new Texture2(mint, "tutorial/tutorial3.png",true);
        tutorial251 = new Texture2(mint, "tutorial/tutorial25_1.png", true);
        tutorial252 = new Texture2(mint, "tutorial/new25_2.png",true);
        tutorial351 = new Texture2(mint, "tutorial/new35_1.png",true);
        tutorial352 = new Texture2(mint, "tutorial/new35_2.png",true);
        tutorial91 = new Texture2(mint, "tutorial/tut91.png",true);
        tutorial92 = new Texture2(mint, "tutorial/tut92.png",true);
    }

    /**
     * Loads a single notification image from the asset root. Nothing here clears it.
     */
    static public void LoadACA(Mint mint) {
        AutoChangeAlert = new Texture2(mint, "201811Notification_AutoChange.png",true);
    }

    /**
     * Fills the permission and settings-explanation images together with btnNEXT. PM_storage is
     * not among the fields assigned here.
     */
    public static void loadPERMISSION(Mint mint) {
        PM_NOTIFY = new Texture2(mint,"permit/PERMIT_NOTIFY.png",true); //PERMISSION NOTIFY
        PM_SELECT = new Texture2(mint,"permit/PERMIT_SELECT.png",true); //PERMISSION BTN
        PM_PRIVACY = new Texture2(mint,"permit/PRIVACY.png",true); //PERMISSION PRIVACY
        SE_vibrate = new Texture2(mint,"permit/SE_VIBRATE.png",true);
        SE_wake = new Texture2(mint,"permit/SE_WAKE.png",true);
        PM_boot = new Texture2(mint,"permit/PM_BOOT.png",true);
        PM_internet = new Texture2(mint,"permit/PM_INTERNET.png",true);
        PM_network = new Texture2(mint,"permit/PM_NETWORK.png",true);
        btnNEXT = new Texture2(mint,"permit/btnNEXT.png",true);
    }

    /**
     * Puts NAVI and BOTTOM back to their default images (BOTTOM uses the same file as load) and
     * leaves every other themed field as it is.
     */
    public static void loadNavi(Mint mint) {
        NAVI = null;
        NAVI = new Texture2(mint, "18THEME/S8_NAVI.png",true); //네비게이션바 텍스쳐 .
        BOTTOM = null;
        BOTTOM = new Texture2(mint, "18THEME/19bottom.png",true); //맨 아래 텍스쳐
    }
    /**
     * Only month 8 changes NAVI. For other months NAVI keeps whatever it held, and it is not
     * nulled first.
     */
    public static void loadNaviSpecial(Mint mint, int month) {
        if (month == 8) {
            NAVI = new Texture2(mint,"18THEME/SUMMER/navi.png",true);
        }
    }

    /**
     * Nulls NAVI and BOTTOM before matching, so a theme id outside 1001, 1002, 1022 and 1003
     * leaves both null. loadNavi restores the defaults in that case.
     */
    static public void loadNaviTheme(Mint mint, int theme) {
        NAVI = null;
        BOTTOM = null;
        if (theme == 1001) {
            NAVI = new Texture2(mint,"18THEME/theme/cherry/navi.png",true);
            BOTTOM = new Texture2(mint,"18THEME/theme/cherry/bottom.png",true);
        } else if (theme == 1002) {
            NAVI = new Texture2(mint,"18THEME/theme/highcont/navi.png",true);
            BOTTOM = new Texture2(mint,"18THEME/theme/highcont/bottom.png",true);
        } else if (theme == 1022) {
            NAVI = new Texture2(mint,"18THEME/theme/highcont/navi.png",true);
            BOTTOM = new Texture2(mint,"18THEME/theme/highcont/bottom.png",true);
        } else if (theme == 1003) {
            NAVI = new Texture2(mint,"18THEME/theme/summer19/navi.png",true);
            BOTTOM = new Texture2(mint,"18THEME/theme/summer19/bottom.png",true);
        }

    }


    /**
     * Only type 0 loads anything; other types leave TodaysChoiceDAY unchanged. Any IOException is
     * not caught here and propagates to the caller.
     */
    public static void Todaychoice(Mint mint,int day, int type) throws IOException {
                {
                    switch (type) {
                        case 0:
                            // Built with the two-argument constructor rather than an asset path
                            // plus flag. TODAYSCHOICE then prepares it for the given day.
                            TodaysChoiceDAY = new Texture2(mint,"heyyou");
                            TodaysChoiceDAY.TODAYSCHOICE(day,0);
                            // If the day's texture reports it did not load, TodayNull.png replaces
                            // it, so after type 0 the field is not left holding a failed texture.
                            if (!TodaysChoiceDAY.returnLoadstate()) {
                                TodaysChoiceDAY = new Texture2(mint,"TodayNull.png",true);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }

    /**
     * Builds a fresh default atlas from TexAtlas01_18.png on each call and drops the previous DDay
     * reference. LoadTemp reads the same file into its own separate Texture2.
     */
    static public void loadDDay(Mint mint, int dday, int SS) {
            DDay = new Texture2(mint, "18THEME/TexAtlas01_18.png",true);
        DDay.ddayTexture(dday,SS);
    }


    /**
     * Chooses a month-specific atlas for type 4, 8, 10 or 12 and applies dday and SS to it. Type 7
     * and any unmatched type leave DDay as it was, so loadDDay must already have run for those
     * months to show a counter.
     */
    static public void ddaytexspecial(Mint mint, int dday, int SS, int type) {
        if (type == 4) {
            DDay = new Texture2(mint,"18THEME/Spring/day_atlas.png",true);
            DDay.ddayTexture(dday,SS);
        } else if (type == 7) {
            // 7월은 기본 아틀라스를 그대로 씀
        } else if (type == 8) {
            DDay = new Texture2(mint,"18THEME/SUMMER/atlas.png",true);
            DDay.ddayTexture(dday,SS);
        } else if (type == 10) {
            DDay = new Texture2(mint,"18THEME/1009/atlas.png",true);
            DDay.ddayTexture(dday,SS);
        } else if (type == 12) {
            DDay = new Texture2(mint,"18THEME/december/atlas_decem.png",true);
            DDay.ddayTexture(dday,SS);
        }
    }

    /**
     * Uses its own field and FOOLddayTexture instead of ddayTexture, so it does not disturb DDay.
     */
    static public void loadDDayFOOL(Mint mint, int dday, int SS) {
        FOOLDDay = new Texture2(mint,"FOOLTHEME/FOOL_ATLAS.png",true);
        FOOLDDay.FOOLddayTexture(dday,SS);
    }
    static public Texture2 FOOLDDay;

    /**
     * Reads TexAtlas01.png, not the _18 atlas that loadDDay and LoadTemp use, and hands leftTim
     * and SS to TimerTexture.
     */
    public static void loadTimer(Mint mint, int leftTim, int SS) {
        leftTime = new Texture2(mint,"TexAtlas01.png",true);
        leftTime.TimerTexture(leftTim,SS);
    }

    /**
     * Each call creates a new HANTEMPNUM atlas and sets its value with HanTempTexture(temp, ss).
     */
    public static void LoadTemp(Mint mint,int temp, int ss) {
        HANTEMPNUM = new Texture2(mint,"18THEME/TexAtlas01_18.png",true);
        HANTEMPNUM.HanTempTexture(temp,ss);

    }

    /**
     * Builds the image with false as the second argument, unlike the other loaders, and then calls
     * HouseAd. Exceptions inside the try do not propagate; the catch marks AdHouse's load state
     * false instead.
     */
    public static void LoadAd(Mint mint) {
        try {
            AdHouse = new Texture2(mint, "18THEME/19LOGOA.png",false);
            AdHouse.HouseAd();
        } catch (Exception e) {
            AdHouse.setLoadState(false);
        }
    }
    /**
     * Title and RightReserved come from the same two files each time. RightReserved and AdHouse
     * read the same 19LOGOA.png.
     */
    public static void loadminor(Mint mint) {
        Title = new Texture2(mint, "18THEME/splash2019.png",true);
        RightReserved = new Texture2(mint, "18THEME/19LOGOA.png",true);
    }
    /**
     * Calls reload on the two textures that loadminor creates, so loadminor must have run first;
     * otherwise Title is null.
     */
    public static void reload() {
        Title.reload();
        RightReserved.reload();
    }
    /**
     * Load_POL and unLoad_POL work as a pair on the same two fields.
     */
    public static void Load_POL(Mint mint) {
        POL_NOTICE = new Texture2(mint, "18THEME/Dia/policy_notice.png",true);
        POL_CHECK = new Texture2(mint, "18THEME/Dia/policy_check.png",true);
    }
    public static void unLoad_POL() {
        POL_NOTICE = null;
        POL_CHECK = null;
    }
    /**
     * Loads the shop images plus T_END_CLOSE. UNLoadDIA clears most of these fields but leaves
     * DS_equip, DS_unequip, DS_Tem_LICKING, DS_Tem_SHARP and T_END_CLOSE set.
     */
    public static void LoadDIA(Mint mint) {
        DS_buy = new Texture2(mint, "18THEME/Dia/dia_buy.png",true);
        DS_equip = new Texture2(mint, "18THEME/Dia/item_icon_set.png",true);
        DS_unequip = new Texture2(mint, "18THEME/Dia/item_unequip.png",true);
        DS_buy_g = new Texture2(mint, "18THEME/Dia/dia_cannotbuy.png",true);
        DS_earn = new Texture2(mint, "18THEME/Dia/dia_earn.png",true);
        DS_FIX2018 = new Texture2(mint, "18THEME/Dia/dia_fix.png",true);
        arrow = new Texture2(mint, "18THEME/WC/arrow.png",true);
        DS_Tem_RM = new Texture2(mint, "18THEME/WC/irml1.png",true);
        DS_buy_event = new Texture2(mint, "18THEME/WC/freeEvent.png",true);
        DS_dc_event = new Texture2(mint, "18THEME/WC/discountEvent.png",true);
        DS_Tem_King = new Texture2(mint, "18THEME/Dia/temking.png",true);
        DS_Tem_Not = new Texture2(mint, "18THEME/Dia/temnot.png",true);
        DS_Tem_Highc = new Texture2(mint, "18THEME/Dia/item_highcont.png",true);
        DS_Tem_Cherry = new Texture2(mint, "18THEME/Dia/item_cherry.png",true);
        DS_Tem_SUM19 = new Texture2(mint, "18THEME/Dia/item_summ19.png",true);

        DS_Tem_LICKING = new Texture2(mint, "18THEME/Dia/DT_LICKING.png",true);
        DS_Tem_SHARP = new Texture2(mint, "18THEME/Dia/DT_SHARP.png",true);
        T_END_CLOSE = new Texture2(mint, "18THEME/Timer/END_CLOSE.png",true);
    }
    /**
     * Loads eleven detail images, including color versions for the cherry, highcont and summer-19
     * items.
     */
    public static void LoadDT_Pic(Mint mint) {
        DS_DT_KING = new Texture2(mint, "18THEME/Dia/DT_King.png",true);
        DS_DT_RM = new Texture2(mint, "18THEME/Dia/DT_rm.png",true);
        DS_DT_NOT = new Texture2(mint, "18THEME/Dia/DT_Not.png",true);
        DS_DT_SHARP = new Texture2(mint, "18THEME/Dia/sharpdetail.png",true);
        DS_DT_LICKING = new Texture2(mint,"18THEME/Dia/DS_DETAIL_LICKING.png",true);
        DS_DT_CHERRY = new Texture2(mint,"18THEME/Dia/item_detail_cherry.png",true);
        DS_DT_CHERRY_C = new Texture2(mint,"18THEME/Dia/item_detail_color_cherry.png",true);
        DS_DT_HIGHC = new Texture2(mint,"18THEME/Dia/item_detail_highc.png",true);
        DS_DT_HIGHC_C = new Texture2(mint,"18THEME/Dia/item_detail_color_highc.png",true);
        DS_DT_SUM19 = new Texture2(mint,"18THEME/Dia/item_detail_summ19.png",true);
        DS_DT_SUM19_C = new Texture2(mint,"18THEME/Dia/item_detail_summ19_color.png",true);



    }

    /**
     * Clears only the KING, RM and NOT detail images. The other eight fields set by LoadDT_Pic
     * keep their textures.
     */
    public static void UNLoadDT_Pic() {
        DS_DT_KING = null;
        DS_DT_RM = null;
        DS_DT_NOT = null;
    }
    /**
     * Nulls thirteen of the fields that LoadDIA assigns, which lets them be loaded again through
     * LoadDIA.
     */
    public static void UNLoadDIA() {
        DS_buy = null;
        DS_buy_g = null;
        DS_earn = null;
        DS_FIX2018 = null;
        arrow = null;
        DS_Tem_RM = null;
        DS_buy_event = null;
        DS_dc_event = null;
        DS_Tem_King = null;
        DS_Tem_Highc = null;
        DS_Tem_Cherry = null;
        DS_Tem_SUM19 = null;
        DS_Tem_Not = null;
    }
}
