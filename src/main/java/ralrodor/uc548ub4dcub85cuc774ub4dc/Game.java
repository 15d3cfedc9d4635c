package ralrodor.uc548ub4dcub85cuc774ub4dc;

import android.content.Intent;
import android.graphics.Typeface;
import android.widget.LinearLayout;

import ralrodor.OpenGL.Mint;
import ralrodor.OpenGL.WaldoDisney;

/**
 * What a screen may ask of the activity that hosts it. Mint and MintWC implement it; the hosts
 * EngineAttach and WCAttach fill in the methods their base leaves out.
 */
public interface Game {
    // Engine services.
    Input getInput();

    FileIO getFileIO();

    Graphics getGraphics();

    Audio getAudio();

    /**
     * Pauses and disposes the current screen, then resumes and updates the new one. Throws
     * IllegalArgumentException for null.
     */
    void setScreen(Screen screen);

    Screen getCurrentScreen();

    /**
     * The first screen, built when the first GL surface is created.
     */
    Screen getStartScreen();

    /**
     * {display width, content view height} in pixels.
     */
    int[] getDisplaySize();

    int getNaviSize();

    boolean isConnected();

    // Activities and intents.
    void URLGOING(Intent intent);

    void ACTIVITYGOING(Intent intent, int code);

    // Files and saved data.
    String INYEopen(String titleName);

    void Save(String string);

    String FFSaved();

    void Save_data_Bared(String string, String fileName);

    String Load_data_Bared(String fileName);

    String Load_data_Assets(String fileName);

    void Delete_data();

    void Delete_APP_CACHE();

    void T2M_Card_Save(String string);

    String T2M_Card_Load();

    void Time_save(String string);

    String Time_load();

    void Time_delete();

    void SaveHappy(String string);

    String LoadHappy();

    int copyEmoticonFile(String srcFileName, String destFileName);

    int getEmoticonFileMsg();

    void saveTemplates(int type, String fileA, String fileB, String fileC, String fileD);

    String getTemplate(int type, int slot);

    String[] FOOLEVENT(boolean flag, boolean save);

    // Look and widgets.
    Typeface getFont();

    LinearLayout setLayoutColor(float alpha);

    boolean isDarkModeNow();

    void shareWidget(float mode, boolean cap);

    int WCidreturn();

    void WCIntentProcessManual(int type);

    // Host access.
    Mint borrowMint();

    WaldoDisney returnPresenter();

    String getName();

    String getTitleT();

    boolean titleChanged();

    void okCheckedTitle();

    void showalertdialog();

    // Ads and rewards.
    void ShowHideWeb(int integ);

    void ShowAdmobBanner();

    void TapjoyControl(int mode, int dest);

    int AddedCoins();

    // Timer, alarms and services.
    void setTimer(long minute);

    void startTimer();

    void stopTimer();

    int getLeftTime();

    void T2M_backset(int min, int sec);

    void startService(boolean enable, boolean highPriority);

    void stopService(boolean enable);

    void setrestartcheck(int i);

    void PowerM(int i);
}
