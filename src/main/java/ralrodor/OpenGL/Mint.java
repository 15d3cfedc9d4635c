/*
 * Hosts a game loop driven by a GLSurfaceView inside an Activity and gives the game code its
 * services: AdMob and Unity Ads banners and rewarded videos, a countdown with a bell or vibration,
 * wake-up alarms, notification services, on-screen text input, vibration, battery readings, and
 * many small helpers that read and write app-private and external files. The UI thread and the GL
 * render thread share the GLGameState field and use stateChanged as their lock. onPause posts
 * Paused or Finished, then blocks until onDrawFrame pauses the current Screen and sets Idle;
 * onResume turns Idle back into Running. Game code asks for UI work through ShowHideWeb's integer
 * command codes, then polls public flags and getters such as nameChanged, baroChanged or
 * titleChanged() for the results. onCreate builds everything only when the device reports OpenGL
 * ES 2.0, and later methods use those views without null checks.
 */
package ralrodor.OpenGL;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.os.SystemClock;
import android.os.Vibrator;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.torlalio.HELLCSAT.BTRmanager;
import com.torlalio.HELLCSAT.NotificationManager;
import com.torlalio.HELLCSAT.OFFNotificationManager;
import com.torlalio.HELLCSAT.R;
import com.torlalio.HELLCSAT.T2MAlarm;
import com.torlalio.HELLCSAT.WidgetProvider;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;

import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.util.List;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.opengles.GL10;

import ralrodor.uc548ub4dcub85cuc774ub4dc.Audio;
import ralrodor.uc548ub4dcub85cuc774ub4dc.FileIO;
import ralrodor.uc548ub4dcub85cuc774ub4dc.Game;
import ralrodor.uc548ub4dcub85cuc774ub4dc.Graphics;
import ralrodor.uc548ub4dcub85cuc774ub4dc.Input;
import ralrodor.uc548ub4dcub85cuc774ub4dc.MintAudio;
import ralrodor.uc548ub4dcub85cuc774ub4dc.MintFileIO;
import ralrodor.uc548ub4dcub85cuc774ub4dc.MintInput;
import ralrodor.uc548ub4dcub85cuc774ub4dc.Screen;
import ralrodor.uc548ub4dcub85cuc774ub4dc.Sound;

/**
 * Abstract because the first Screen comes from getStartScreen, which onSurfaceCreated calls and
 * this class does not implement. The class is its own GLSurfaceView.Renderer, so the render thread
 * calls onSurfaceCreated, onSurfaceChanged and onDrawFrame on this same instance.
 */
public abstract class Mint extends Activity implements Game, GLSurfaceView.Renderer, RewardedVideoAdListener, IUnityAdsListener {
    /**
     * States of the render loop. Initialized lasts until the first surface, and Running means
     * frames update the screen. Paused and Finished are requests from onPause; the render thread
     * acknowledges them by switching to Idle, and onResume only restarts the loop from Idle.
     */
    enum GLGameState {
        Initialized,
        Running,
        Paused,
        Finished,
        Idle
    }
    /**
     * These services are created in onCreate and handed out through getGLGraphics, getFileIO,
     * getAudio and getInput. screen is the Screen that onDrawFrame updates and presents each
     * frame.
     */
    GLGraphics glGraphics;
    private GLSurfaceView glView;
    FileIO fileIO;
    Audio audio;
    Input input;
    Screen screen;
    /**
     * Both the UI thread and the render thread read and write this. After construction, every
     * write happens inside synchronized(stateChanged), and stateChanged is also the monitor for
     * the pause handshake.
     */
    GLGameState state = GLGameState.Initialized;
    Object stateChanged = new Object();
    /**
     * Nanosecond timestamp of the previous frame. onDrawFrame subtracts it to get the frame delta.
     * onSurfaceCreated resets it so the time spent paused does not show up as one huge delta.
     */
    long startTime = System.nanoTime();
    PowerManager powermanager;
    /**
     * Whole seconds left on countDown. setTimer and onTick write it, and onFinish sets it to 0;
     * getLeftTime and returnLeftSec both return it.
     */
    int leftSec;
    Chronometer chron;
    boolean isChronRunning = false;
    ECountDownTimer countDown;

    private Toast toast;
    AlertDialog.Builder alertA;
    AlertDialog alertB;
    EditText nameTimer;

    /**
     * Wall-clock milliseconds of the last back press that showed the exit toast; 0 means there has
     * been none yet.
     */
    private long backKeyPressedTime = 0;

    /**
     * Three AdMob banners are stacked at the bottom of the content. ShowHideWeb codes decide which
     * one is loaded, placed and visible.
     */
    AdView adView;
    AdView adViewSmart;
    AdView adViewT2M;
    Vibrator vibe;
    HttpURLConnection hurlC;

    private long[][] intensity = new long[][]{{200,0}, {95,5,95,5}, {60,7,60,7,60,7},
            {43,7,43,7,43,7,43,7}, {32,8,32,8,32,8,32,8,32,8}, {25,8,25,8,25,8,25,8,25,8,25,8},
            {20,9,20,9,20,9,20,9,20,9,20,9,20,9}, {16,9,16,9,16,9,16,9,16,9,16,9,16,9,16,9},
            {13,9,13,9,13,9,13,9,13,9,13,9,13,9,13,9,13,9},
            {11,9,11,9,11,9,11,9,11,9,11,9,11,9,11,9,11,9,11,9},
            {10,10,10,10,10,10,10,10,10,10,10,10,10,10,10,10,10,10,10,10},
            {9,11,9,11,9,11,9,11,9,11,9,11,9,11,9,11,9,11,9,11},
            {9,13,9,13,9,13,9,13,9,13,9,13,9,13,9,13,9,13},
            {9,16,9,16,9,16,9,16,9,16,9,16,9,16,9,16},
            {9,20,9,20,9,20,9,20,9,20,9,20,9,20},
            {8,25,8,25,8,25,8,25,8,25,8,25},{8,32,8,32,8,32,8,32,8,32},
            {7,43,7,43,7,43,7,43},{7,60,7,60,7,60},{5,90,5,90},{0,200}};

    int btrLV;
    int btrSC;
    int btrPL;

    /**
     * Breceiver copies every battery update into this object. It is public so game code can read
     * the level, scale and plug state.
     */
    public BTRmanager btrM = new BTRmanager();
    /**
     * How many pixels the content view extends past the DisplayMetrics height, as computed by
     * setDisplayS8. It stays 0 when the content view is not taller.
     */
    int navi_down = 0;
    private boolean lowrate = false;
    float secsecsex = 0f;
    /**
     * getDisplaySize stores the GL surface size here. ShowHideWeb codes 109 to 112 place banners
     * with these values, so they are 0f until getDisplaySize has run.
     */
    private float screenWidthInit = 0f;
    private float screenHeightInit = 0f;
    int mSWidth;
    int mSHeight;
    PowerManager.WakeLock wakeLock;


    /**
     * Year chosen in the showBARO dialog, 2018 until the user picks one. The dialog button raises
     * baroChanged, and nothing in this class clears it again.
     */
    public int baroPICKK = 2018;
    public boolean baroChanged=false;
    /**
     * Text captured by the name input (code 313) or by showalertdialog. Only the 313 watcher sets
     * nameChanged, and only for non-empty text.
     */
    public String namet = null;
    public boolean nameChanged = false;
    EditText nameee;
    /**
     * The single watcher currently attached to nameee. Codes 313 and 472 remove it before adding
     * their own, so the name flow and the title flow never both react to the same keystroke.
     */
    private TextWatcher nameeeWatcher;

    /**
     * A field initializer creates this Handler, so it binds to the looper of the thread that
     * constructs the Activity, which is the main thread. ShowAdmobBanner can therefore be called
     * from any thread and the view work below still runs on the UI thread.
     */
    final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            AdRequest adRequeste = new AdRequest.Builder().build();
            adView.loadAd(adRequeste);
            adView.bringToFront();
            // Pins the banner to the bottom edge. The Y position is the display height minus the
            // banner's measured height, e.g. 1920 − 150 = 1770 px.
            adView.setY((float) (((WindowManager)getSystemService(Context.WINDOW_SERVICE)).
                    getDefaultDisplay().getHeight() - adView.getHeight()));
            adView.setVisibility(View.VISIBLE);
            adView.invalidate();
        }
    };

    Dialog BAROYEAR;
    AlarmManager T2MBACK;
    DatePickerDialog DDAYER;
    Activity myActivity;
    private String unityGameID = "UNITY_GAME_ID";
    private Boolean testMode = false;
    private String placementIDBanner = "HwatchBanner";
    private View UNTADSbannerView = null;

    private RewardedVideoAd rewardAd;
    /**
     * All three AdView listeners share this flag. It becomes true once any of them loads, so codes
     * 106 and 107 cannot tell which banner is actually ready.
     */
    private boolean admobLoaded = false;
    /**
     * True while UNTADSbannerView holds an attached Unity banner. The loaded callback checks it so
     * that a second load does not add a second view.
     */
    private boolean unityLoadedBanner = false;
    // 0: NONE, 1: ADMOB, 2: UNITY ADS
    private int latestRewardVideo = 0;

    /**
     * titlet holds the last non-empty text from the title input (code 472). titleEnd goes up when
     * that input is confirmed and is what titleChanged() returns. diaCount adds up reward amounts
     * until AddedCoins reads and resets it.
     */
    private String titlet = "";
    private boolean titleChanged = false;
    private boolean titleEnd = false;
    private int diaCount = 0;

    private boolean restartintentchecked = false;
    private boolean resumegeneumcheck = false;
    private long resumegeneumsec = 0;
    /**
     * onPause sets this after finishing the full pause handshake, and onResume clears it. A second
     * onPause without a resume in between therefore skips the handshake.
     */
    private boolean pausedMainUI = false;
    /**
     * Copies each battery broadcast into btrLV, btrSC, btrPL and btrM. A missing level or scale
     * extra reads as 0, and a missing status reads as BATTERY_STATUS_UNKNOWN. onResume registers
     * this receiver and the full pause path unregisters it.
     */
    private BroadcastReceiver Breceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, android.content.Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
                btrLV = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                btrSC = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
                btrPL = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
                btrM.level = btrLV;
                btrM.scale = btrSC;
                btrM.setPlugged(btrPL);
            }

        }
    };
    /**
     * Last outcome of copyEmoticonFile as text: the destination file name on success, or an ERR_
     * tag. getEmoticonFileMsg turns it into a number code and clears it.
     */
    private String efMSG = "";
    /**
     * The UI-thread Runnable posted by isDarkModeNowsystem sets this, so it can lag behind that
     * method's return value.
     */
    private boolean isDarkSystem = false;
    /**
     * True once Unity reports any placement other than rewardedVideo as ready. Codes 106 and 107
     * use it to fall back to a Unity banner.
     */
    private boolean unityReady = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before any content is set, which is why this call
        // comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ActivityManager activityManager =
                (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        ConfigurationInfo configurationInfo =
                activityManager.getDeviceConfigurationInfo();
        boolean supportsEs2 =
                configurationInfo.reqGlEsVersion >= 0x20000;
        if (supportsEs2) {


            glView = new GLSurfaceView(this);
            // The context version and the config chooser must be set before setRenderer starts the
            // render thread; GLSurfaceView rejects them after that.
            glView.setEGLContextClientVersion(2);
            if (Build.VERSION.SDK_INT >= 11) {//HONEYCOMB
                // Asks GLSurfaceView to keep the GL context across pauses. If the context is
                // recreated anyway, onSurfaceCreated resumes the existing screen instead of
                // building a new one.
                glView.setPreserveEGLContextOnPause(true);
            }
            glView.setEGLConfigChooser(new MyConfigChooser());
            glView.setRenderer(this);

            // The cutout and status-bar flags are set on the window before setContentView. The
            // dark-mode check posts its navigation-bar changes to the UI thread.
            newAPIblock_displayCutoutAttrib();
            isDarkModeNowsystem();
            int uuu = android.os.Build.VERSION.SDK_INT;
            // One AdRequest serves the first loads of adView, adViewT2M and adViewSmart.
            AdRequest adRequest = new AdRequest.Builder().build();
            adView = new AdView(this);
            adView.setAdUnitId("ADMOB_BANNER_AD_UNIT_ID");
            adView.setAdSize(AdSize.BANNER);
            adView.loadAd(adRequest);
            // Only onAdLoaded does anything here. A failed load leaves admobLoaded unchanged, and
            // the other callbacks are empty.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    admobLoaded = true;
                }

                @Override
                public void onAdFailedToLoad(int i) {
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdClosed() {
                }
            });

            adViewT2M = new AdView(this);
            adViewT2M.setAdUnitId("ADMOB_T2M_BANNER_AD_UNIT_ID");
            adViewT2M.setAdSize(AdSize.BANNER);
            adViewT2M.loadAd(adRequest);
            adViewT2M.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    admobLoaded = true;
                }

                @Override
                public void onAdFailedToLoad(int i) {
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdClosed() {
                }
            });

            adViewSmart = new AdView(this);
            adViewSmart.setAdUnitId("ADMOB_SMART_BANNER_AD_UNIT_ID");
            // SMART_BANNER lets the ads SDK pick the banner height to suit the screen width.
            adViewSmart.setAdSize(AdSize.SMART_BANNER);
            adViewSmart.setVisibility(View.INVISIBLE);
            adViewSmart.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    admobLoaded = true;
                }

                @Override
                public void onAdFailedToLoad(int i) {
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdClosed() {
                }
            });
            adViewSmart.loadAd(adRequest);
            // glView becomes the root content, and the addContentView calls below stack views over
            // it. Later additions are drawn on top, so adView ends up above adViewT2M, which is
            // above adViewSmart.
            setContentView(glView);
            RelativeLayout.LayoutParams params =
                    new RelativeLayout.LayoutParams(getWindowManager().getDefaultDisplay().getWidth(), 330);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            LinearLayout.LayoutParams paramss =
                    new LinearLayout.LayoutParams(getWindowManager().getDefaultDisplay().getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
            paramss.gravity = Gravity.BOTTOM;
            adView.setVisibility(View.INVISIBLE);
            adViewT2M.setVisibility(View.INVISIBLE);
            // The banners get the full display width and a height that wraps them. The ShowHideWeb
            // codes later move them into place with setY.
            RelativeLayout.LayoutParams params1 =
                    new RelativeLayout.LayoutParams(getWindowManager().getDefaultDisplay().getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
            params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            addContentView(adViewSmart, params1);
            addContentView(adViewT2M, params1);
            addContentView(adView, params1);
            // These services need glView and the asset manager, so they are created after the view
            // setup.
            glGraphics = new GLGraphics(glView);
            fileIO = new MintFileIO(getAssets());
            audio = new MintAudio(this);
            input = new MintInput(this, glView, 1, 1);

            powermanager = (PowerManager) getSystemService(Context.POWER_SERVICE);

            alertA = new AlertDialog.Builder(this);
            RelativeLayout.LayoutParams lparams =
                    new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            LinearLayout.LayoutParams linpar =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The shared EditText for names and titles is inflated from a layout and starts
            // hidden. Codes 313, 471 and 472 restyle it, move it and show or hide it.
            LinearLayout vnameee = (LinearLayout) getLayoutInflater().inflate(R.layout.etextlayout, null);
            nameee = vnameee.findViewById(R.id.texteditid2);
            nameee.setVisibility(View.INVISIBLE);
            nameee.setLayoutParams(linpar);
            nameee.setBackgroundColor(Color.rgb(71, 71, 71));
            nameee.setTextColor(Color.WHITE);
            nameee.setTextSize(30);
            nameee.setGravity(Gravity.CENTER);
            nameee.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});

            DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
            int height = dm.heightPixels;
            int width = dm.widthPixels;
            float ratXY = 0f;
            float longY = 1280f;
            ratXY = (float) height / width;
            // Places the input at 570/1280 of a reference height. On screens at least 16:9 tall,
            // the reference grows with the aspect ratio, so Y works out to width × 570 / 720;
            // 1080×2340 gives 855 px. On shorter screens Y is height × 570 / 1280; 800×1280 gives
            // 570 px.
            if (ratXY >= 16f / 9) {
                longY = ratXY * 720;
            } else if (ratXY < 16f / 9) {
                longY = 1280;
            }
            float heightPR = height / longY;
            float heightP = heightPR * 570;
            nameee.setY(heightP);
            addContentView(vnameee, new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT));


            vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            // The timer starts with a 2 s span and 1 s ticks. setTimer replaces the span before
            // startTimer runs it.
            countDown = new ECountDownTimer(2000, 1000) {

                @Override
                public void onFinish() {
                    leftSec = 0;
                    Boolean SoundSet = true;
                    // Settings are stored in statedata.csat as &-separated fields, and field 5
                    // equal to "1" selects the bell sound. With no saved data the bell is used;
                    // any other value makes the phone vibrate for 2 s instead.
                    String csatdat = Load_data();
                    if (csatdat != null) {
                        if (csatdat.split("&")[5].equals("1")) {
                            SoundSet = true;
                        } else {
                            SoundSet = false;
                        }
                    }
                    // A new Sound is created each time the countdown finishes.
                    Sound ALRAM = audio.newSound("18THEME/BELL_MOEUIEND.mp3");


                    if (SoundSet == true) {
                        playSound_Delayed(100, ALRAM, 0.8f);
                    } else {
                        vibe.vibrate(2000);
                    }
                }

                // Delays playback with a Runnable that posts itself. The direct call at the end is
                // run 1, which only reposts the Runnable after millisec; run 2 plays the sound.
                // With 100 ms, the bell starts about 100 ms after onFinish.
                private void playSound_Delayed(final long millisec, final Sound ss, final float volume) {
                    // This Handler binds to the looper of the thread running onFinish, so the
                    // delayed run happens on that same thread.
                    Handler mHandler = new Handler();
                    Runnable mDelayedTimeTask = new Runnable() {
                        int counter = 0;

                        @Override
                        public void run() {
                            counter++;
                            if (counter == 1) {

                                boolean ret = mHandler.postDelayed(this, millisec);
                                if (ret == false) {
                                    Log.w("playSound_Delayed", "mHandler.postAtTime FAILED!");
                                }
                            } else {
                                ss.play(volume);
                            }
                        }

                    };
                    mDelayedTimeTask.run();
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division rounds down: 90,500 ms left gives 90.
                    leftSec = (int) (millisUntilFinished / 1000);
                }
            };
            AdRequest adr = new AdRequest.Builder().build();
            // The activity itself is the rewarded-video listener. onRewarded adds coins and
            // onRewardedVideoAdClosed starts the next load.
            rewardAd = MobileAds.getRewardedVideoAdInstance(this);
            rewardAd.loadAd("ADMOB_REWARDED_AD_UNIT_ID",
                    new AdRequest.Builder().build());
            rewardAd.setRewardedVideoAdListener(this);
            // Unity callbacks go to the separate UnityAdsListener, not to the empty
            // IUnityAdsListener methods of this class. myActivity is set first because the banner
            // listener adds its view through it.
            UnityAdsListener myAdsListener = new UnityAdsListener();
            myActivity = this;
            UnityBanners.setBannerListener(new UnityBannerListener());
            UnityAds.initialize(this, unityGameID, myAdsListener, testMode);
            navi_down = 0;
            // This runs before the first layout pass, when the content view height is normally 0,
            // so navi_down usually stays 0 at this point.
            setDisplayS8();
            Log.d("oncreate", "end");
        }
    }
    @TargetApi(Build.VERSION_CODES.P)
    public void windowInsetsSetting(View v){
        if (Build.VERSION.SDK_INT >= 28) {
            v.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
                    DisplayCutout cutout = insets.getDisplayCutout();
                    if (cutout != null) {
                        List<Rect> boundRect = cutout.getBoundingRects();
                        insets.consumeDisplayCutout();
                        final int height = boundRect.get(0).bottom;

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getApplicationContext(), Integer.toString(height), Toast.LENGTH_LONG).show();
                            }
                        });

                    }

                    return insets;
                }
            });
        }

    }
    /**
     * Returns the flag set by isDarkModeNowsystem's UI Runnable; it does not query the system
     * again.
     */
    public boolean isDarkModeNow(){
        return isDarkSystem;
    }
    /**
     * On API 29 and later, masks the system uiMode with UI_MODE_NIGHT_MASK and returns true in
     * night mode. It also posts navigation-bar styling to the UI thread: a near-black bar with the
     * light-navigation bit cleared for dark mode, the light-navigation flag for light mode. Below
     * API 29 it returns false and changes nothing.
     */
    public boolean isDarkModeNowsystem(){
        boolean current = false;
        if (android.os.Build.VERSION.SDK_INT >= 29) {

            int uim = Resources.getSystem().getConfiguration().uiMode;
            final int bita = uim&Configuration.UI_MODE_NIGHT_MASK;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (bita == Configuration.UI_MODE_NIGHT_YES) {
                        View decorView = getWindow().getDecorView();
                        // Starts from glView's flags and clears only the light-navigation bit.
                        decorView.setSystemUiVisibility(glView.getSystemUiVisibility() &
                                ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        getWindow().setNavigationBarColor(Color.parseColor("#FF010101"));
                        isDarkSystem = true;
                    }else{
                        View decorView = getWindow().getDecorView();
                        // Replaces the decor flags with just the light-navigation-bar flag.
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    }
                }
            });
            if(bita == Configuration.UI_MODE_NIGHT_YES)current = true;
            else current = false;
        }
        return current;
    }
    private DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {
        }
    };

    /**
     * UnityAds.initialize receives the inner UnityAdsListener, and the activity itself is never
     * handed to UnityAds in this class.
     */
    public void onUnityAdsReady(String s) {
    }

    public void onUnityAdsStart(String s) {

    }

    public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {

    }

    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

    }

    /**
     * Handles the Unity Ads callbacks registered in onCreate. It tracks whether a banner placement
     * is ready and grants a coin for a completed rewardedVideo.
     */
    private class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(final String placementId) {
            // Any placement other than the rewarded one becoming ready counts as a banner being
            // available.
            if (!placementId.equals("rewardedVideo")) {
                unityReady = true;
            }
        }


        @Override
        public void onUnityAdsStart(final String placementId) {

        }

        @Override
        public void onUnityAdsFinish(final String placementId, final UnityAds.FinishState result) {
            if (placementId.equals("rewardedVideo")) {
                if (result == UnityAds.FinishState.COMPLETED) {
                    // A completed view earns one coin; skipped and failed views only log.
                    addCoins(1);
                    Log.d("unity", "completed");
                } else if (result == UnityAds.FinishState.SKIPPED) {
                    Log.d("unity", "skipped");
                } else if (result == UnityAds.FinishState.ERROR) {
                    Log.d("unity", "err");
                }
                Log.d("unity", "rewardedfinished");
            }
        }

        @Override
        public void onUnityAdsError(final UnityAds.UnityAdsError unityAdsError, final String message) {

        }
    }

    /**
     * Keeps at most one Unity banner view attached at a time. The loaded callback adds it over the
     * content; the unloaded callback or ShowHideWeb 101 hides it and drops the reference.
     */
    private class UnityBannerListener implements IUnityBannerListener {

        @Override
        public void onUnityBannerLoaded(String placementId, View view) {
            // Both guards must be clear, so a repeated load while a banner is attached is ignored.
            if (UNTADSbannerView == null && !unityLoadedBanner) {
                UNTADSbannerView = view;
                RelativeLayout.LayoutParams params =
                        new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                myActivity.addContentView(UNTADSbannerView, params);
                UNTADSbannerView.setY(-UNTADSbannerView.getHeight());
                UNTADSbannerView.bringToFront();
                UNTADSbannerView.invalidate();
                unityLoadedBanner = true;
            }
        }

        @Override
        public void onUnityBannerUnloaded(String placementId) {
            // Called when the banner is unloaded.
            UNTADSbannerView.setVisibility(View.INVISIBLE);
            UNTADSbannerView.invalidate();
            // Clearing the reference and the flag lets the next loaded callback attach a fresh
            // banner.
            UNTADSbannerView = null;
            unityLoadedBanner = false;
        }

        @Override
        public void onUnityBannerShow(String placementId) {
            // Called when the banner is shown.
        }

        @Override
        public void onUnityBannerClick(String placementId) {
            // Called when the banner is clicked.
        }

        @Override
        public void onUnityBannerHide(String placementId) {
            // Called when the banner is hidden.
        }

        @Override
        public void onUnityBannerError(String message) {
            // Called when the banner fails to load.
        }
    }

    /**
     * Shows Unity's rewardedVideo placement only when it is ready. Otherwise nothing happens and
     * no reward follows.
     */
    public void DisplayRewardedVideoAd() {
        if (UnityAds.isReady("rewardedVideo")) {
            UnityAds.show(myActivity, "rewardedVideo");
        }
    }

    /**
     * Writes four strings to slot files A to D. The prefix is t2mtempPRAC for type 2 and t2mtemp
     * for any other type, so types 1 and 5 share files. Each write replaces the file's earlier
     * contents. If one write throws, the slots after it keep their old data and the error is only
     * logged.
     */
    public void saveTemplates(int type, String FILEA, String FILEB, String FILEC, String FILED) {
        try {
            String fileName = "t2mtemp";
            if (type == 2) {
                fileName = "t2mtempPRAC";
            }
            String subF = fileName + "A.csat";
            FileOutputStream fos = openFileOutput(subF, Context.MODE_PRIVATE);
            // getBytes uses the platform default charset, and getTemplate decodes with the same
            // default, so the two match.
            fos.write(FILEA.getBytes());
            fos.close();
            subF = fileName + "B.csat";
            fos = openFileOutput(subF, Context.MODE_PRIVATE);
            fos.write(FILEB.getBytes());
            fos.close();
            subF = fileName + "C.csat";
            fos = openFileOutput(subF, Context.MODE_PRIVATE);
            fos.write(FILEC.getBytes());
            fos.close();
            subF = fileName + "D.csat";
            fos = openFileOutput(subF, Context.MODE_PRIVATE);
            fos.write(FILED.getBytes());
            fos.close();
        } catch (Exception e) {
            Log.e("저장에러", e.toString());
        }
    }

    /**
     * Reads one slot written by saveTemplates. Slots 1 to 4 map to files A to D, and any other
     * value falls back to A. It returns the literal string "NULL" when the file cannot be read,
     * e.g. before the first save; an empty file gives "".
     */
    public String getTemplate(int type, int Slot) {
        String bared = "NULL";
        try {
            String fileName ="t2mtemp";
            if(type==2){
                fileName="t2mtempPRAC";
            }
            String subF;
            if(Slot==1){
                subF = fileName + "A.csat";
            }else if(Slot==2){
                subF = fileName + "B.csat";
            }else if(Slot==3){
                subF = fileName + "C.csat";
            }else if(Slot==4){
                subF = fileName + "D.csat";
            }else {
                subF = fileName + "A.csat";
            }
            FileInputStream fis = openFileInput(subF);
            // The buffer is sized by available(), the bytes remaining in the local file. The loop
            // stops when read returns 0 or -1, and a zero-length buffer makes read return 0 at
            // once.
            byte[] data = new byte[fis.available()];
            while (fis.read(data) > 0) {
            }
            fis.close();
            bared = new String(data);
        } catch (Exception e) {
            Log.e("불러오기 에러", e.toString());
        }
        return bared;
    }

    @SuppressLint("NewApi")
    private void newAPIblock_displayCutoutAttrib() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Shows a year picker from 2010 to 2018 that wraps around at both ends. The button stores the
     * chosen year in baroPICKK and raises baroChanged. Dialogs must be built on the UI thread,
     * which is why ShowHideWeb 300 posts this call there.
     */
    public void showBARO() {
        BAROYEAR = new Dialog(this);
        BAROYEAR.requestWindowFeature(Window.FEATURE_NO_TITLE);
        BAROYEAR.setContentView(R.layout.baroyear);
        final NumberPicker baroPick = (NumberPicker) BAROYEAR.findViewById(R.id.baro_picker);
        Button b1 = (Button) BAROYEAR.findViewById(R.id.baro_btn);
        baroPick.setMinValue(2010);
        baroPick.setMaxValue(2018);
        baroPick.setWrapSelectorWheel(true);
        // Blocking descendant focus keeps the picker's inner text field from taking focus and
        // opening the keyboard.
        baroPick.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        b1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                baroPICKK = baroPick.getValue();
                BAROYEAR.dismiss();
                baroChanged = true;
            }
        });

        BAROYEAR.show();
    }

    @Override
    public void setTimer(long minute) {
        long time = minute * 60 * 1000;
        leftSec = (int) minute * 60;
        countDown.setMillisInFuture(time);
    }

    @Override
    public void startTimer() {
        countDown.start();
    }

    @Override
    public void stopTimer() {
        countDown.cancel();
    }

    @Override
    public int getLeftTime() {
        return leftSec;
    }

    /**
     * Resets the base to now so the display counts up from zero, and starts the chronometer when
     * isChronRunning is false.
     */
    public void startChronometer() {
        chron.setBase(SystemClock.elapsedRealtime());
        if (isChronRunning == false) chron.start();
    }

    public void stopChronometer() {
        if (isChronRunning == true) {
            chron.stop();
            chron.setBase(SystemClock.elapsedRealtime());
            isChronRunning = false;
        }
    }

    public int returnLeftSec() {
        return leftSec;
    }

    /**
     * Schedules a T2MAlarm broadcast 5 s from now with RTC_WAKEUP, which can wake the device.
     * Request code 0 with FLAG_UPDATE_CURRENT gives an equal PendingIntent on every call, so a new
     * call replaces the earlier alarm instead of adding another.
     */
    public void T2M_backset() {
        T2MBACK = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent T2MIntent = new Intent(this, T2MAlarm.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, T2MIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        T2MBACK.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 5000, pendingIntent);
    }

    @Override
    public void T2M_backset(int min, int sec) {
        T2MBACK = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent T2MIntent = new Intent(this, T2MAlarm.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, T2MIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        long misc = min * 60 * 1000 + sec * 1000;
        T2MBACK.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + misc, pendingIntent);
    }

    /**
     * Cancels the pending alarm by building an equal PendingIntent. T2MBACK is only assigned by a
     * T2M_backset call, so one of those must have run earlier in this activity instance.
     */
    public void T2M_backoff() {
        Intent T2MIntent = new Intent(this, T2MAlarm.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, T2MIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        T2MBACK.cancel(pendingIntent);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void startService(boolean enable, boolean highPriority) {
        if (enable) {
            Intent intent = new Intent(this, NotificationManager.class);
            if (highPriority) {
                intent.putExtra("priority", "1");
            } else {
                intent.putExtra("priority", "0");
            }
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                startForegroundService(intent);
            } else {
                startService(intent);
            }
        } else if (!enable) {
            Intent intent = new Intent(this, OFFNotificationManager.class);
            if (highPriority) {
                intent.putExtra("priority", "1");
            } else {
                intent.putExtra("priority", "0");
            }
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                startForegroundService(intent);
            } else {
                startService(intent);
            }
        }
    }

    @Override
    public void stopService(boolean enable) {
        if (enable) {
            stopService(new Intent(this, NotificationManager.class));
        } else if (!enable) {
            stopService(new Intent(this, OFFNotificationManager.class));
        }
    }

    @Override
    public Mint borrowMint() {
        return this;
    }

    /**
     * Sends an empty message so the handler does the banner work on the main thread.
     */
    public void ShowAdmobBanner() {
        Message msg = handler.obtainMessage();
        handler.sendMessage(msg);
    }

    /**
     * Command dispatcher keyed by integer codes: 99 plays a rewarded video, 101 to 115 manage
     * banners, 201 re-registers the battery receiver, 300 opens the year picker, 313, 314, 471 and
     * 472 drive the text box, 456 to 458 vibrate, 725 and 726 set or cancel the alarm, 807 to 809
     * lock the orientation, and 5 and 6 set or clear lowrate. Branches that touch views post their
     * work with runOnUiThread. Codes 5, 6, 201, 725, 726 and 807 to 809 run on the caller's
     * thread. Any other code has no effect.
     */
    public void ShowHideWeb(int integ) {
        if (integ == 1) {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                }
            });
        } else if (integ == 2) {

        } else if (integ == 3) {

        } else if (integ == 5) {
            lowrate = true;
        } else if (integ == 6) {
            lowrate = false;
        } else if (integ == 10) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });
        } else if (integ == 11) {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {

                }
            });
        } else if (integ == 99) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Prefers an AdMob rewarded video when one is loaded, and records 1. Otherwise
                    // it tries Unity only if the last attempt was not Unity, records 2, and
                    // requests a new AdMob load. With nothing loaded, the first call shows Unity
                    // if it is ready and stores 2; a second call before AdMob loads shows nothing
                    // and only reloads.
                    if (rewardAd.isLoaded()) {

                        if (latestRewardVideo == 0 || latestRewardVideo == 2) {
                            rewardAd.show();
                            latestRewardVideo = 1;
                        } else if (latestRewardVideo == 1) {
                            rewardAd.show();
                            latestRewardVideo = 1;
                        }
                    } else {
                        if (latestRewardVideo == 1) {
                            DisplayRewardedVideoAd();
                        } else if (latestRewardVideo == 0) {
                            DisplayRewardedVideoAd();
                        }
                        latestRewardVideo = 2;
                        loadRewardedVideoAd();
                    }
                }
            });
        } else if (integ == 101) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Hides adView and releases the Unity banner the same way
                    // onUnityBannerUnloaded does.
                    adView.setVisibility(View.INVISIBLE);
                    adView.invalidate();
                    if (unityLoadedBanner) {
                        UNTADSbannerView.setVisibility(View.INVISIBLE);
                        UNTADSbannerView.invalidate();
                        UNTADSbannerView = null;
                        unityLoadedBanner = false;
                    }
                }
            });
        } else if (integ == 102) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Display display = getWindowManager().getDefaultDisplay();
                    DisplayMetrics displaym = new DisplayMetrics();
                    display.getMetrics(displaym);
                    int px = 30;
                    int pxx = 20;
                    int hpixel = displaym.heightPixels;
                    int realPixel = getGLGraphics().getHeight();
                    int isSmartMade = realPixel - hpixel;
                    float ratioHW = getGLGraphics().getHeight() / getGLGraphics().getWidth();
                    if (ratioHW >= 1.9f) {
                        float ratioNEW = (float) 16 / 9;
                        float widthW = ratioNEW * getGLGraphics().getWidth();
                        float heightIndex = (float) getGLGraphics().getHeight() - widthW;
                        pxx = (int) (heightIndex / 3.5f);
                    }
                    // Destroys adViewSmart, then loads adView and places it at the GL surface
                    // height minus the banner height.
                    adViewSmart.destroy();
                    AdRequest adRequeste = new AdRequest.Builder().build();
                    adView.loadAd(adRequeste);
                    adView.setY(getGLGraphics().getHeight() - adView.getHeight());
                    adView.setVisibility(View.VISIBLE);
                    adView.bringToFront();
                    adView.invalidate();
                    boolean a = adView.isLoading();
                }
            });
        } else if (integ == 103) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Mirror of code 102: destroys adView and shows adViewSmart at the bottom of
                    // the GL surface.
                    adView.destroy();
                    AdRequest adRequeste = new AdRequest.Builder().build();
                    adViewSmart.loadAd(adRequeste);
                    adViewSmart.setY(getGLGraphics().getHeight() - adViewSmart.getHeight());
                    adViewSmart.setVisibility(View.VISIBLE);
                    adViewSmart.bringToFront();
                    adViewSmart.invalidate();
                }
            });
        } else if (integ == 104) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Display display = getWindowManager().getDefaultDisplay();
                    DisplayMetrics displaym = new DisplayMetrics();
                    display.getMetrics(displaym);

                    // Places adView using the DisplayMetrics height rather than the GL height, and
                    // toasts that height in pixels.
                    int hpixel = displaym.heightPixels;
                    AdRequest adRequeste = new AdRequest.Builder().build();
                    adView.loadAd(adRequeste);
                    adView.bringToFront();
                    adView.setY(hpixel - adView.getHeight());
                    adView.setVisibility(View.VISIBLE);
                    adView.invalidate();

                    Toast.makeText(getApplicationContext(), "GLHeight : " + Integer.toString(hpixel), Toast.LENGTH_SHORT).show();
                }
            });
        } else if (integ == 105) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Display display = getWindowManager().getDefaultDisplay();
                    DisplayMetrics displaym = new DisplayMetrics();
                    display.getMetrics(displaym);

                    // Same as code 104 but for adViewSmart, and without the toast.
                    int hpixel = displaym.heightPixels;
                    AdRequest adRequeste = new AdRequest.Builder().build();
                    adViewSmart.loadAd(adRequeste);
                    adViewSmart.bringToFront();
                    adViewSmart.setY(hpixel - adViewSmart.getHeight());
                    adViewSmart.setVisibility(View.VISIBLE);
                    adViewSmart.invalidate();
                }
            });
        } else if (integ == 109) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdRequest adRequeste = new AdRequest.Builder().build();
                    adView.loadAd(adRequeste);
                    adView.bringToFront();
                    // Codes 109 and 110 use screenHeightInit, which getDisplaySize fills in. Until
                    // then it is 0f and the banner's Y becomes minus its own height.
                    adView.setY(screenHeightInit - adView.getHeight());
                    adView.setVisibility(View.VISIBLE);
                    adView.invalidate();
                }
            });
        } else if (integ == 110) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdRequest adRequeste = new AdRequest.Builder().build();
                    adViewSmart.loadAd(adRequeste);
                    adViewSmart.bringToFront();
                    adViewSmart.setY(screenHeightInit - adViewSmart.getHeight());
                    adViewSmart.setVisibility(View.VISIBLE);
                    adViewSmart.invalidate();
                }
            });
        } else if (integ == 111) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdRequest adRequeste = new AdRequest.Builder().build();
                    adView.loadAd(adRequeste);
                    adView.bringToFront();
                    // Codes 111 and 112 put the banner's bottom edge at screenWidthInit, the GL
                    // surface width stored by getDisplaySize.
                    adView.setY(screenWidthInit - adView.getHeight());
                    adView.setVisibility(View.VISIBLE);
                    adView.invalidate();
                }
            });
        } else if (integ == 112) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdRequest adRequeste = new AdRequest.Builder().build();
                    adViewSmart.loadAd(adRequeste);
                    adViewSmart.bringToFront();
                    adViewSmart.setY(screenWidthInit - adViewSmart.getHeight());
                    adViewSmart.setVisibility(View.VISIBLE);
                    adViewSmart.invalidate();
                }
            });
        } else if (integ == 113 || integ == 117) {

        } else if (integ == 114) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // GONE takes the banner out of layout, unlike INVISIBLE in code 101, which
                    // keeps its space.
                    adView.setVisibility(View.GONE);
                }
            });
        } else if (integ == 115) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adViewSmart.setVisibility(View.GONE);
                }
            });
        } else if (integ == 116) {
        } else if (integ == 106) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // admobLoaded is true after any AdMob banner has loaded, so adView is raised
                    // even if another banner was the one that loaded. With no AdMob load, a ready
                    // Unity placement is asked to load its banner, which onUnityBannerLoaded then
                    // attaches.
                    if (admobLoaded) {
                        adView.bringToFront();
                    } else if (unityReady == true) {
                        UnityBanners.loadBanner(myActivity, "HwatchBanner");
                    }
                }
            });
        } else if (integ == 107) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (admobLoaded) {
                        adViewSmart.bringToFront();
                    } else if (unityReady == true) {
                        UnityBanners.loadBanner(myActivity, "HwatchBanner");
                    }
                }
            });
        } else if (integ == 201) {
            // Swaps in a fresh receiver that writes btrM directly and skips the btr fields. If the
            // old receiver was not registered, unregisterReceiver throws IllegalArgumentException
            // before the new one is registered. The exception is swallowed, and the new receiver
            // stays unregistered until onResume.
            final BroadcastReceiver oldReceiver = Breceiver;
            Breceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, android.content.Intent intent) {
                    if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
                        btrM.level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                        btrM.scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
                        btrM.setPlugged(intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN));
                    }
                }
            };
            try {
                unregisterReceiver(oldReceiver);
                registerReceiver(Breceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            } catch (IllegalArgumentException e) {
            }
        } else if (integ == 300) {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    showBARO();
                }
            });
        } else if (integ == 808) {
            // Codes 807 to 809 fix one orientation each; nothing here goes back to sensor-driven
            // rotation.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (integ == 809) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (integ == 807) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);

        } else if (integ == 725) {
            T2M_backset();
        } else if (integ == 726) {
            T2M_backoff();
        } else if (integ == 313) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // Forces the soft keyboard open and restyles the shared EditText. It places
                    // the box with the same 570/1280 rule as onCreate, then shows and focuses it.
                    InputMethodManager ipM = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    ipM.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
                    nameee.setVisibility(View.INVISIBLE);
                    nameee.setBackgroundColor(Color.rgb(71, 71, 71));
                    nameee.setTextColor(Color.WHITE);
                    nameee.setTextSize(30);
                    nameee.setGravity(Gravity.CENTER);
                    nameee.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
                    int height = dm.heightPixels;
                    int width = dm.widthPixels;
                    float ratXY = 0f;
                    float longY = 1280f;
                    ratXY = (float) height / width;
                    if (ratXY >= 16f / 9) {
                        longY = ratXY * 720;
                    } else if (ratXY < 16f / 9) {
                        longY = 1280;
                    }
                    float heightPR = height / longY;
                    float heightP = heightPR * 570;
                    nameee.setY(heightP);
                    nameee.setVisibility(View.VISIBLE);
                    nameee.bringToFront();
                    nameee.requestFocus();
                    // Removing the previous watcher first keeps only one watcher writing results.
                    nameee.removeTextChangedListener(nameeeWatcher);
                    nameeeWatcher = new TextWatcher() {

                        public void afterTextChanged(Editable s) {

                            String etext = s.toString();         //값 복사
                            Log.d("hwatch", etext);
                            // Empty text, e.g. after every character is deleted, keeps the
                            // previous namet, so this box never clears the name.
                            if (etext.length() != 0) {
                                namet = etext;
                                nameChanged = true;
                            }
                        }

                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }
                    };
                    nameee.addTextChangedListener(nameeeWatcher);
                    nameee.setImeOptions(EditorInfo.IME_ACTION_DONE);
                    nameee.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView v, int actionId,
                                                      KeyEvent event) {
                            boolean ret = false;
                            // Either the keyboard's Done action or the Enter key closes the box
                            // through code 314.
                            if (actionId == EditorInfo.IME_ACTION_DONE ||
                                    event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                                ShowHideWeb(314);
                                ret = true;
                            }
                            return ret;
                        }
                    });
                }
            });
        } else if (integ == 314) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Hides the keyboard using the EditText's window token, drops focus and takes
                    // the box out of layout; the typed text stays in namet.
                    InputMethodManager ipM = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    ipM.hideSoftInputFromWindow(nameee.getWindowToken(), 0);
                    nameee.clearFocus();
                    nameee.setVisibility(View.GONE);
                }
            });
        } else if (integ == 456) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    vibe.vibrate(30);
                }
            });
        } else if (integ == 457) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Pattern timings alternate off and on, starting with a delay: wait 100, buzz
                    // 100, wait 50, buzz 100 ms. A repeat index of -1 plays it once.
                    vibe.vibrate(new long[]{100, 100, 50, 100}, -1);
                }
            });
        } else if (integ == 458) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    vibe.vibrate(5);
                }
            });
        } else if (integ == 471) {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {

                    // Resets the EditText to the name style and position, then hides it and the
                    // keyboard without showing anything. namet is left unchanged.
                    nameee.setVisibility(View.INVISIBLE);
                    nameee.setBackgroundColor(Color.rgb(71, 71, 71));
                    nameee.setTextColor(Color.WHITE);
                    nameee.setTextSize(30);
                    nameee.setGravity(Gravity.CENTER);
                    nameee.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
                    int height = dm.heightPixels;
                    int width = dm.widthPixels;
                    float ratXY = 0f;
                    float longY = 1280f;
                    ratXY = (float) height / width;
                    if (ratXY >= 16f / 9) {
                        longY = ratXY * 720;
                    } else if (ratXY < 16f / 9) {
                        longY = 1280;
                    }
                    float heightPR = height / longY;
                    float heightP = heightPR * 570;
                    nameee.setY(heightP);
                    InputMethodManager ipM = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    ipM.hideSoftInputFromWindow(nameee.getWindowToken(), 0);
                    nameee.clearFocus();
                    nameee.setVisibility(View.GONE);
                }
            });
        } else if (integ == 472) {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // Title input: transparent background, 50 sp text and Y = 470 × height / 1280,
                    // so a 1920 px tall screen gives 705 px. This is a different rule from the
                    // ratio-based one used for names.
                    nameee.setVisibility(View.INVISIBLE);
                    nameee.setBackgroundColor(Color.argb(0, 0, 0, 0));
                    nameee.setTextColor(Color.rgb(255, 255, 255));
                    nameee.setTextSize(50);
                    nameee.setGravity(Gravity.CENTER);
                    nameee.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
                    int height = dm.heightPixels;
                    float ratXY = 0f;
                    float longXY = 1280f;
                    ratXY = ((float) height) / longXY;
                    nameee.setY(470f * ratXY);
                    InputMethodManager ipM = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    ipM.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
                    nameee.setVisibility(View.VISIBLE);
                    nameee.bringToFront();
                    nameee.requestFocus();
                    nameee.removeTextChangedListener(nameeeWatcher);
                    nameeeWatcher = new TextWatcher() {

                        public void afterTextChanged(Editable s) {

                            String etext = s.toString();         //값 복사
                            Log.d("hwatch", etext);
                            if (etext.length() != 0) {
                                // Title text goes to titlet and the titleChanged field; the name
                                // fields are untouched.
                                titlet = etext;
                                titleChanged = true;
                            }
                        }

                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }
                    };
                    nameee.addTextChangedListener(nameeeWatcher);
                    nameee.setImeOptions(EditorInfo.IME_ACTION_DONE);
                    nameee.setOnEditorActionListener(new TextView.OnEditorActionListener() {

                        @Override

                        public boolean onEditorAction(TextView v, int actionId,

                                                      KeyEvent event) {

                            boolean ret = false;

                            if (actionId == EditorInfo.IME_ACTION_DONE ||

                                    event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {

                                ShowHideWeb(314);
                                // titleEnd is what titleChanged() reports, so confirming the box,
                                // not typing in it, is what signals the game.
                                titleEnd = true;
                                ret = true;

                            }

                            return ret;

                        }

                    });
                }
            });
        }
    }

    public String getTitleT() {
        return titlet;
    }

    /**
     * Returns titleEnd, which goes up when the title box is confirmed. It does not return the
     * titleChanged field, which is set on every non-empty edit.
     */
    public boolean titleChanged() {
        return titleEnd;
    }

    /**
     * Lowers titleEnd after the game has handled a confirmed title, so a later confirmation can be
     * told apart.
     */
    public void okCheckedTitle() {
        titleEnd = false;
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    /**
     * Starts loading the next AdMob rewarded video as soon as one closes, so code 99 is more
     * likely to find one loaded.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        loadRewardedVideoAd();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // The full reward amount goes into diaCount; AddedCoins later reduces it to a yes-or-no
        // answer.
        addCoins(rewardItem.getAmount());
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }


    /**
     * Skips the request when a video is already loaded.
     */
    private void loadRewardedVideoAd() {
        if (!rewardAd.isLoaded()) {
            rewardAd.loadAd("ADMOB_REWARDED_AD_UNIT_ID",
                    new AdRequest.Builder().build());
        }
    }

    private void addCoins(int coins) {
        diaCount += coins;
    }

    /**
     * Returns 1 and resets diaCount if any reward arrived since the last call, otherwise 0.
     * Rewards of 5 and then 1 give 1 on the next call and 0 on the call after.
     */
    public int AddedCoins() {
        int rere = 0;
        if (diaCount != 0) {
            diaCount = 0;
            rere = 1;
        }
        return rere;
    }

    @Override
    public void onDestroy() {
        adView.removeAllViews();
        adViewSmart.removeAllViews();
        adViewT2M.removeAllViews();
        adView.destroy();
        adViewSmart.destroy();
        adViewT2M.destroy();
        Log.d("onDESTROY", "ondestroy");
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        adViewSmart.resume();
        adView.resume();
        adViewT2M.resume();
        pausedMainUI = false;

        Log.d("onresume", "entered");
        Log.d("lifecycle", "on Resume");
        // Only Idle is restarted. On the first resume the state is still Initialized, and
        // onSurfaceCreated moves the loop to Running instead.
        synchronized (stateChanged) {
            if (state == GLGameState.Idle) {
                Log.d("onresume", "onre block");
                state = GLGameState.Running;
                screen.resume();
                stateChanged.notifyAll();
            }
        }
        glView.onResume();
        registerReceiver(Breceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }


    @Override
    public void onPause() {

        Log.d("onPause", "mint enter");
        Log.d("lifecycle", "on Pause");

        boolean mFocusDuringOnPause = hasWindowFocus();

        if (mFocusDuringOnPause || (state != GLGameState.Idle && state != GLGameState.Initialized)) {
            // pausedMainUI prevents a second handshake when onPause runs again without onResume. A
            // null glView, which means no ES 2.0, also skips it.
            if (!pausedMainUI && glView != null) {
                glView.onResume();
                // The wait ends only when onDrawFrame runs on the render thread and calls
                // notifyAll, so the render thread must still be drawing at this point.
                synchronized (stateChanged) {
                    if (isFinishing())
                        state = GLGameState.Finished;
                    else
                        state = GLGameState.Paused;
                    // Loops only to retry after an InterruptedException; a normal notify breaks
                    // out on the first wakeup.
                    while (true) {
                        try {
                            stateChanged.wait();
                            break;
                        } catch (InterruptedException e) {
                        }
                    }
                }
            }
            pausedMainUI = true;

            adView.pause();
            adViewSmart.pause();
            adViewT2M.pause();
            unregisterReceiver(Breceiver);
            glView.onPause();
            super.onPause();

        } else {
            Log.d("onPause", "onpause block");
            glView.onPause();
            super.onPause();
        }

    }

    @Override
    public void setrestartcheck(int i) {
        if (i == 1) {
            restartintentchecked = true;
        } else if (i == 2) {
            resumegeneumcheck = true;
            resumegeneumsec = System.nanoTime();
        }
    }


    /**
     * True when an active network exists and is connected or still connecting, so it can be true
     * before any traffic is possible.
     */
    public boolean isConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
        return isConnected;
    }

    public GLGraphics getGLGraphics() {
        return glGraphics;
    }

    /**
     * Called on the render thread once per frame. It copies state under the lock and then works
     * outside it, so a long update or present does not block onPause while it posts a request.
     */
    public void onDrawFrame(GL10 gl) {
        GLGameState state = null;

        synchronized (stateChanged) {
            state = this.state;
        }

        if (state == GLGameState.Running) {
            // Seconds since the previous frame: 16,666,667 ns gives about 0.0167 s.
            float deltaTime = (System.nanoTime() - startTime) / 1000000000.0f;
            startTime = System.nanoTime();
            screen.update(deltaTime);
            screen.present(deltaTime);
        }
        // Pause acknowledgement: the screen is paused first, then Idle plus notifyAll releases the
        // waiting onPause.
        if (state == GLGameState.Paused) {
            screen.pause();
            synchronized (stateChanged) {
                this.state = GLGameState.Idle;
                stateChanged.notifyAll();
            }
        }
        // Finishing also disposes the screen. The state still becomes Idle so that the waiting
        // onPause returns.
        if (state == GLGameState.Finished) {
            screen.pause();
            screen.dispose();
            synchronized (stateChanged) {
                this.state = GLGameState.Idle;
                stateChanged.notifyAll();
            }
        }


    }


    /**
     * Only refreshes the GL handle; no viewport is set here.
     */
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        glGraphics.setGL(gl);

    }


    /**
     * Runs on the render thread whenever a GL context is created. The first time, while the state
     * is still Initialized, it asks getStartScreen for the first screen; later creations keep the
     * current screen and only resume it. Resetting startTime keeps the first frame's delta small.
     */
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        Log.d("Created", "onsurfaceCreated");
        glGraphics.setGL(gl);
        synchronized (stateChanged) {
            if (state == GLGameState.Initialized)
                screen = getStartScreen();

            state = GLGameState.Running;
            if (screen != null)
                screen.resume();
            startTime = System.nanoTime();
        }
    }

    public Input getInput() {
        return input;
    }

    public FileIO getFileIO() {
        return fileIO;
    }

    /**
     * Always throws IllegalStateException; GL drawing goes through getGLGraphics instead.
     */
    public Graphics getGraphics() {
        throw new IllegalStateException("싫어! 안 줄거야!");
    }

    public Audio getAudio() {
        return audio;
    }

    /**
     * Swaps screens in a fixed order. The old screen is paused and disposed, and the new one is
     * resumed and given one update with delta 0 before it becomes current. A null argument throws
     * IllegalArgumentException. The current screen must already exist, so this must run after
     * onSurfaceCreated.
     */
    public void setScreen(Screen screen) {
        if (screen == null)
            throw new IllegalArgumentException("! 스크린 누락됨");

        this.screen.pause();
        this.screen.dispose();
        screen.resume();
        screen.update(0);
        this.screen = screen;
    }

    public Screen getCurrentScreen() {
        return screen;
    }


    /**
     * Returns {DisplayMetrics width, content view height} and also stores them in mSWidth and
     * mSHeight. It records the GL surface size for ShowHideWeb codes 109 to 112. Before layout the
     * content height, and therefore size[1], is 0.
     */
    public int[] getDisplaySize() {
        int[] size = new int[2];
        Point Size = new Point();
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics displaym = new DisplayMetrics();
        display.getMetrics(displaym);
        screenWidthInit = getGLGraphics().getWidth();
        screenHeightInit = getGLGraphics().getHeight();
        int screenWidth = displaym.widthPixels;
        int screenHeight = displaym.heightPixels;
        if (Build.VERSION.SDK_INT >= 17) {
            display.getRealSize(Size);
        }
        size[0] = screenWidth;
        size[1] = screenHeight;
        float rhbycon = findViewById(android.R.id.content).getHeight();
        size[1] = (int) rhbycon;
        mSWidth = size[0];
        mSHeight = size[1];
        return size;
    }

    /**
     * Measures how much taller the content view is than the DisplayMetrics height and stores the
     * difference in navi_down: 2220 against 2076 gives 144. A difference of zero or less leaves
     * navi_down unchanged, so the value never shrinks back.
     */
    public int setDisplayS8() {
        int[] size = new int[2];
        Point Size = new Point();
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics displaym = new DisplayMetrics();
        display.getMetrics(displaym);
        int screenWidth = displaym.widthPixels;
        int screenHeight = displaym.heightPixels;
        if (Build.VERSION.SDK_INT >= 17) {
            display.getRealSize(Size);
        }
        size[0] = screenWidth;
        size[1] = screenHeight;
        float rhbycon = findViewById(android.R.id.content).getHeight();
        if ((int) rhbycon - size[1] > 0) {
            navi_down = (int) rhbycon - size[1];
        }
        return navi_down;
    }

    public int getNaviSize() {
        return navi_down;
    }

    /**
     * Current content view height in pixels; it is 0 before layout.
     */
    public float getHeightSizeS8() {
        float rhbycon = findViewById(android.R.id.content).getHeight();
        return rhbycon;
    }

    /**
     * Unlike ACTIVITYGOING, this starts the intent without a resolve check, so an intent that
     * matches no activity throws ActivityNotFoundException.
     */
    public void URLGOING(Intent intent) {
        startActivity(intent);
    }

    /**
     * Starts the intent for a result only when some activity can handle it. With no match it
     * returns silently, and no result callback follows.
     */
    public void ACTIVITYGOING(Intent intent, int code) {
        boolean isIntentSafe = false;
        PackageManager packageManager = getPackageManager();
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
        isIntentSafe = activities.size() > 0;
        if (isIntentSafe) {
            startActivityForResult(intent, code);
        }
    }

    /**
     * Reads TitleName + ".inye" from app-private storage with the default charset. Returns null
     * when the file is missing or unreadable.
     */
    public String INYEopen(String TitleName) {
        String tmp = null;
        try {
            String INYE = TitleName + ".inye";
            FileInputStream fis = openFileInput(INYE);
            byte[] data = new byte[fis.available()];
            while (fis.read(data) > 0) {
            }
            fis.close();
            tmp = new String(data);
            Log.d("d", tmp);
        } catch (Exception e) {
            Log.e("불러오기 에러", e.toString());
        }
        return tmp;
    }
    /**
     * Writes the string to SUNEONG.ASM with Java serialization. It can only be read back through
     * ObjectInputStream, as Saved and FFSaved do, not as plain text.
     */
    public void Save(String string) {
        try {
            FileOutputStream fos = openFileOutput("SUNEONG.ASM", Context.MODE_PRIVATE);
            ObjectOutputStream oos = new ObjectOutputStream(fos);
            oos.writeObject(string);
            oos.close();
            Log.d("save", string);
        } catch (Exception e) {
            Log.e("저장에러", e.toString());
        }
    }
    /**
     * Same serialized format, written to CSATUSERINF.ASD; each call replaces the previous
     * contents.
     */
    public void userIDsave2017(String string) {
        try {
            FileOutputStream fos = openFileOutput("CSATUSERINF.ASD", Context.MODE_PRIVATE);
            ObjectOutputStream oos = new ObjectOutputStream(fos);
            oos.writeObject(string);
            oos.close();
            Log.d("saved", string);
        } catch (Exception e) {
            Log.e("저장에러", e.toString());
        }
    }

    /**
     * Returns the serialized string, or "0\nNOYANG" when the file is missing or cannot be
     * deserialized.
     */
    public String Saved() {
        String tmp = "0\nNOYANG";
        String file = "SUNEONG.ASM";
        try {
            FileInputStream fis = openFileInput(file);
            ObjectInputStream ois = new ObjectInputStream(fis);
            tmp = (String) ois.readObject(); //: NOYANG || 현재 상태 : NOYANG // 분리는 \n기준으로
            ois.close();
        } catch (Exception e) {
            Log.e("불러오기 에러", e.toString());
        }
        return tmp;
    }

    /**
     * Reads the same file as Saved but falls back to "NOYANG\nNOYANG" instead, and also logs the
     * loaded value.
     */
    public String FFSaved() {
        String tmp;
        String file = "SUNEONG.ASM";
        try {
            FileInputStream fis = openFileInput(file);
            ObjectInputStream ois = new ObjectInputStream(fis);
            tmp = (String) ois.readObject();
            ois.close();
            Log.d("load", tmp);
        } catch (Exception e) {
            Log.e("불러오기 에러", e.toString());
            tmp = "NOYANG" + "\n" + "NOYANG";
            Log.d("load", "err");
        }
        return tmp;
    }


    /**
     * Each call builds a new Typeface from the asset file; the bold variant below does the same.
     */
    public Typeface getFont(){
        Typeface tp = Typeface.createFromAsset(getAssets(), "NanumSquareB.ttf");
        return tp;
    }
    public Typeface getFontBOLD(){
        Typeface tp = Typeface.createFromAsset(getAssets(), "NanumSquareEB.ttf");
        return tp;
    }

    /**
     * Stores MODE as Float.toString(mode), so 2f becomes "2.0", and CAP as "1.0" or "0.0", in the
     * preferences file named after WidgetProvider. It then broadcasts an update for every placed
     * widget id. The second commit is the one that writes CAP.
     */
    public void shareWidget(float mode, boolean cap) {
        SharedPreferences sharedPreferences =
                getSharedPreferences("com.torlalio.HELLCSAT.WidgetProvider", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("MODE", Float.toString(mode));
        editor.commit();
        if (cap) {
            editor.putString("CAP", Float.toString(1));
        } else {
            editor.putString("CAP", Float.toString(0));
        }
        editor.commit();
        Intent intenta = new Intent(this, WidgetProvider.class);
        // The explicit intent reaches WidgetProvider, which redraws only when it carries the ids.
        intenta.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intenta.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, AppWidgetManager.getInstance(this)
                .getAppWidgetIds(new ComponentName(this, WidgetProvider.class)));
        sendBroadcast(intenta);
    }
    /**
     * alpha is not used. Returns the view with id layout from this activity's hierarchy, or null
     * when no such view is attached.
     */
    public LinearLayout setLayoutColor(float alpha) {

        LinearLayout layout = (LinearLayout) findViewById(R.id.layout);
        return layout;
    }

    /**
     * Deletes statedata.csat, then writes it fresh with the platform charset. countDown's onFinish
     * reads field 5 of this &-separated content.
     */
    public void Save_data(String string) {
        try {
            Delete_data();
            FileOutputStream fos = openFileOutput("statedata.csat", Context.MODE_PRIVATE);
            fos.write(string.getBytes());
            fos.close();
        } catch (Exception e) {
            Log.e("저장에러", e.toString());
        }
    }

    /**
     * Returns the whole file as text, or null when it does not exist; onFinish treats null as the
     * default settings.
     */
    public String Load_data() {
        String tmp = null;
        String NSDfile = "statedata.csat";
        try {
            FileInputStream fis = openFileInput(NSDfile);
            byte[] data = new byte[fis.available()];
            while (fis.read(data) > 0) {
            }
            fis.close();
            tmp = new String(data);

        } catch (Exception e) {
            Log.e("불러오기 에러", e.toString());
        }
        return tmp;
    }

    /**
     * General writer for a named file in app-private storage; it replaces any earlier contents,
     * and errors are logged with the file name.
     */
    public void Save_data_Bared(String string, String fileName) {
        try {
            FileOutputStream fos = openFileOutput(fileName, Context.MODE_PRIVATE);
            fos.write(string.getBytes());
            fos.close();
        } catch (Exception e) {
            Log.e("저장에러, " + fileName, e.toString());
        }
    }

    /**
     * Reader for Save_data_Bared files; returns null when the file is missing or unreadable.
     */
    public String Load_data_Bared(String FileName) {
        String tmp = null;
        String NSDfile = FileName;
        try {
            FileInputStream fis = openFileInput(NSDfile);
            byte[] data = new byte[fis.available()];
            while (fis.read(data) > 0) {
            }
            fis.close();
            tmp = new String(data);
        } catch (Exception e) {
            Log.e("불러오기 에러, " + FileName, e.toString());
        }
        return tmp;
    }

    /**
     * Reads an asset as EUC-KR text in chunks of 1024 chars. openFd only works for assets stored
     * uncompressed in the APK; for a compressed asset it throws, which is caught here and gives
     * null.
     */
    public String Load_data_Assets(String FileName) {
        String tmp = null;
        try {
            AssetManager assetManager = getResources().getAssets();
            AssetFileDescriptor ad = assetManager.openFd(FileName);
            FileDescriptor fd = ad.getFileDescriptor();
            FileInputStream fis = ad.createInputStream();
            InputStreamReader isr = new InputStreamReader(fis, "EUC-KR");
            OutputStreamWriter osw = new OutputStreamWriter(System.out);

            char[] buffer = new char[1024];
            StringBuffer sb = new StringBuffer();
            int n;
            while ((n = isr.read(buffer)) != -1) {
                String strr = new String(buffer, 0, n);
                sb.append(strr);
            }
            String str = sb.toString();
            tmp = new String(sb);

            isr.close();
            osw.close();
            fis.close();
        } catch (Exception e) {
            Log.e("불러오기 에러, " + FileName, e.toString());
        }
        return tmp;
    }

    /**
     * Replaces t2mToggle.csat; Toggle_load returns null until the file has been written once.
     */
    public void Toggle_save(String string) {
        try {
            FileOutputStream fos = openFileOutput("t2mToggle.csat", Context.MODE_PRIVATE);
            fos.write(string.getBytes());
            fos.close();
        } catch (Exception e) {
            Log.e("저장에러", e.toString());
        }
    }

    public String Toggle_load() {
        String tmp = null;
        String NSDfile = "t2mToggle.csat";
        try {
            FileInputStream fis = openFileInput(NSDfile);
            byte[] data = new byte[fis.available()];
            while (fis.read(data) > 0) {
            }
            fis.close();
            tmp = new String(data);
        } catch (Exception e) {
            Log.e("불러오기 에러", e.toString());
        }
        return tmp;
    }

    /**
     * Replaces t2mCards.csat; T2M_Card_Load returns null until the file has been written once.
     */
    public void T2M_Card_Save(String string) {
        try {
            FileOutputStream fos = openFileOutput("t2mCards.csat", Context.MODE_PRIVATE);
            fos.write(string.getBytes());
            fos.close();
        } catch (Exception e) {
            Log.e("저장에러", e.toString());
        }
    }

    public String T2M_Card_Load() {
        String tmp = null;
        String NSDfile = "t2mCards.csat";
        try {
            FileInputStream fis = openFileInput(NSDfile);
            byte[] data = new byte[fis.available()];
            while (fis.read(data) > 0) {
            }
            fis.close();
            tmp = new String(data);
        } catch (Exception e) {
            Log.e("불러오기 에러", e.toString());
        }
        return tmp;
    }

    /**
     * Replaces t2m.csat, which Time_load reads and Time_delete removes.
     */
    public void Time_save(String string) {
        try {
            FileOutputStream fos = openFileOutput("t2m.csat", Context.MODE_PRIVATE);
            fos.write(string.getBytes());
            fos.close();
        } catch (Exception e) {
            Log.e("저장에러", e.toString());
        }
    }

    public String Time_load() {

        String tmp = null;
        String NSDfile = "t2m.csat";
        try {
            FileInputStream fis = openFileInput(NSDfile);
            byte[] data = new byte[fis.available()];
            while (fis.read(data) > 0) {
            }
            fis.close();
            tmp = new String(data);
        } catch (Exception e) {
            Log.e("불러오기 에러", e.toString());
        }
        return tmp;
    }

    /**
     * Logs every file name in the private files directory, then deletes t2m.csat. Deleting a
     * missing file just returns false, and that result is ignored.
     */
    public void Time_delete() {
        String dirPath = getFilesDir().getAbsolutePath();
        File file = new File(dirPath);
        File[] filess = file.listFiles();

        for (File f : filess) {
            String str = f.getName();
            Log.v(null, "fileName : " + str);
        }
        File csat = new File(dirPath, "t2m.csat");
        csat.delete();
    }

    /**
     * Replaces event.csat, which LoadHappy reads back.
     */
    public void SaveHappy(String string) {
        try {
            FileOutputStream fos = openFileOutput("event.csat", Context.MODE_PRIVATE);
            fos.write(string.getBytes());
            fos.close();
        } catch (Exception e) {
            Log.e("저장에러", e.toString());
        }
    }

    /**
     * When save is true, first writes FOOLset.csat as "NOT" if flag is true or "0" if it is false.
     * It then returns {tutorial file text, FOOLset text}. The first call finds no
     * FOOLtutorial.csat, creates it with "tutorOK" and returns {null, null}. Later calls return
     * both texts, or {text, null} if FOOLset has never been written.
     */
    public String[] FOOLEVENT(boolean flag, boolean save) {
        boolean t = false;
        String[] tmp = {null, null};
        String NSDfile = "FOOLtutorial.csat";
        if (save) {
            if (flag) {
                try {
                    String b = "NOT";
                    FileOutputStream fiis = openFileOutput("FOOLset.csat", Context.MODE_PRIVATE);
                    fiis.write(b.getBytes());
                    fiis.close();
                } catch (Exception e) {
                    Log.e("저장 에러", e.toString());
                }
            } else if (!flag) {
                try {
                    String b = "0";
                    FileOutputStream fiis = openFileOutput("FOOLset.csat", Context.MODE_PRIVATE);
                    fiis.write(b.getBytes());
                    fiis.close();
                } catch (Exception e) {
                    Log.e("저장 에러", e.toString());
                }
            }
        }
        try {
            FileInputStream fis = openFileInput(NSDfile);
            byte[] data = new byte[fis.available()];
            while (fis.read(data) > 0) {
            }
            fis.close();
            tmp[0] = new String(data);
            // new String never yields null, so once the tutorial file has been read, t is true and
            // FOOLset is read as well.
            if (tmp[0] != null) {
                t = true;
            }
            if (t == true) {
                FileInputStream fios = openFileInput("FOOLset.csat");
                byte[] dataa = new byte[fios.available()];
                while (fios.read(dataa) > 0) {
                }
                fios.close();
                tmp[1] = new String(dataa);
                Log.d("tt", tmp[1]);

            }
        } catch (Exception e) {
            Log.e("불러오기 에러", e.toString());
            // Only a failed tutorial read creates the tutorial file; a failure on FOOLset alone
            // leaves tmp[1] null and writes nothing.
            if (tmp[0] == null) {
                try {
                    String aa = "tutorOK";
                    FileOutputStream fos = openFileOutput("FOOLtutorial.csat", Context.MODE_PRIVATE);
                    fos.write(aa.getBytes());
                    fos.close();
                    tmp[0] = null;
                    tmp[1] = null;

                } catch (Exception ee) {
                    Log.e("저장에러", ee.toString());
                }
            }

        }
        return tmp;
    }

    /**
     * Reads event.csat written by SaveHappy; returns null until that file exists.
     */
    public String LoadHappy() {
        String tmp = null;
        String NSDfile = "event.csat";
        try {
            FileInputStream fis = openFileInput(NSDfile);
            byte[] data = new byte[fis.available()];
            while (fis.read(data) > 0) {
            }
            fis.close();
            tmp = new String(data);

        } catch (Exception e) {
            Log.e("불러오기 에러", e.toString());
        }
        return tmp;
    }

    /**
     * Logs the private directory listing, then deletes statedata.csat; Save_data calls this before
     * every write.
     */
    public void Delete_data() {
        String dirPath = getFilesDir().getAbsolutePath();
        File file = new File(dirPath);
        File[] filess = file.listFiles();

        for (File f : filess) {
            String str = f.getName();
            Log.v(null, "fileName : " + str);
        }
        File csat = new File(dirPath, "statedata.csat");
        csat.delete();
    }

    /**
     * Deletes one named file from the private files directory; the loop only walks the names
     * without using them.
     */
    public void Delete_data(String fileName) { //Example : "t2mCards.csat"
        String dirPath = getFilesDir().getAbsolutePath();
        File file = new File(dirPath);
        File[] filess = file.listFiles();

        for (File f : filess) {
            String str = f.getName();
        }
        File csat = new File(dirPath, fileName);
        csat.delete();
    }

    /**
     * Works in the parent of the cache directory and empties every child except lib, files and
     * shared_prefs. deleteSubDirCache deletes files only, so the folder tree stays and only the
     * files inside it go.
     */
    public void Delete_APP_CACHE() {

        File cache = getCacheDir();
        File fdir = new File(cache.getParent());

        if (fdir.exists()) {
            String[] childs = fdir.list();

            for (int k = 0; k < childs.length; k++) {
                String child = childs[k];
                Log.d("child", child);
                if (child.equals("lib") == false && child.equals("files") == false && child.equals("shared_prefs") == false) {
                    deleteSubDirCache(new File(fdir, child));
                }
            }
        }
        Log.d("and", "and");
    }

    /**
     * Unlike Delete_APP_CACHE, this removes the whole parent of the cache directory depth-first
     * with no exclusions, files and shared_prefs included. Any exception is swallowed.
     */
    public void Delete_APP_CACHEv2(Context context) {
        try {
            File cacheb = context.getCacheDir();
            File cache = new File(cacheb.getParent());
            if (cache != null && cache.isDirectory()) {
                deleteDirV2(cache);
            }
            Log.d("and", "and");
        } catch (Exception e) {

        }
    }

    /**
     * Deletes children before their directory, because a non-empty directory cannot be deleted.
     * The first child that fails stops the walk and returns false, leaving the remaining entries
     * in place.
     */
    public boolean deleteDirV2(File file) {
        if (file != null && file.isDirectory()) {
            String[] children = file.list();

            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDirV2(new File(file, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return file.delete();
    }

    /**
     * Recursive walk: files are deleted and directories are only descended into, so the
     * directories themselves remain.
     */
    public void deleteSubDirCache(File cache) {
        if (cache != null && cache.isDirectory()) {
            String[] childs = cache.list();

            for (int k = 0; k < childs.length; k++) {
                deleteSubDirCache(new File(cache, childs[k]));
            }
        } else if (cache != null && cache.isFile()) {
            cache.delete();
        }
    }

    /**
     * Dry run of the same walk: it logs every path that is not a directory instead of deleting it.
     */
    public void deleteSubDirCacheonlyLog(File cache) {
        if (cache != null && cache.isDirectory()) {
            String[] childs = cache.list();

            for (int k = 0; k < childs.length; k++) {
                deleteSubDirCacheonlyLog(new File(cache, childs[k]));
            }
        } else {
            Log.d("dir_files", cache.toString());
        }
    }

    /**
     * Logs each top-level entry of the cache directory's parent and every file beneath it, with no
     * exclusions, and deletes nothing.
     */
    public void Delete_APP_CACHEonlyLog() {

        File cache = getCacheDir();
        File fdir = new File(cache.getParent());

        if (fdir.exists()) {
            String[] childs = fdir.list();

            for (int k = 0; k < childs.length; k++) {
                String child = childs[k];
                Log.d("child", child);
                deleteSubDirCacheonlyLog(new File(fdir, child));
            }
        } else {

        }


    }
    @TargetApi(Build.VERSION_CODES.M)
    public boolean checkPermit() {
        boolean flag = true;

        if((checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)!=PackageManager.PERMISSION_GRANTED)
                ||(checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)!=PackageManager.PERMISSION_GRANTED)){

            // 가지고 있지 않은 권한을 바로 요청함
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
            requestPermissions(permissions, 1);

            flag=false;
        }

        return flag;
    }
    public void consumeEmoticonFileMsg(){
        efMSG="";
    }

    /**
     * Maps the pending efMSG to a number code and clears it, so each outcome is reported once. A
     * copied file name gives 1 to 6, the error tags give 10, 19, 11 or 12, and any other name
     * gives 0. With nothing pending it returns 0.
     */
    public int getEmoticonFileMsg(){
        int msg = 0;
        if(!efMSG.equals("")){
            if(efMSG.equals("differ.gif")) msg=1;
            if(efMSG.equals("literature.png")) msg=2;
            if(efMSG.equals("parkdaekal1.png")) msg=3;
            if(efMSG.equals("wrong.png")) msg=4;
            if(efMSG.equals("wow.gif")) msg=5;
            if(efMSG.equals("parkdaekal2.png")) msg=6;
            if(efMSG.equals("ERR_FAILURE")) msg=10;
            if(efMSG.equals("ERR_PERMISSION")) msg=19;
            if(efMSG.equals("ERR_USE_SDCARD")) msg=11; //can not use SD Card, or SD Card kind of is READ ONLY
            if(efMSG.equals("ERR_UNKNOWN")) msg=12; //external storage is not mounted
            consumeEmoticonFileMsg();
        }
        return msg;
    }
    /**
     * Copies an asset into a folder on external storage and asks the media scanner to index it.
     * Returns 2 when permission is missing (API 23 and later only), 0 when a destination file was
     * opened but is absent afterwards, and 1 otherwise. Storage errors set efMSG but still return
     * 1, so callers need getEmoticonFileMsg for the details.
     */
    public int copyEmoticonFile(String srcfileName, String destFileName){
        int returnstatement = 0;
        boolean no_permission = false;
        boolean failure = false;
        File file = null;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean permit = checkPermit();
            if (permit == true) {
                InputStream in = null;
                FileOutputStream fos = null;
                try {
                    if(checkAvailable()){
                        if(checkWritable()){
                            in = getFileIO().readAsset(srcfileName);
                            // Reads the whole asset in a single call into a buffer sized by
                            // available().
                            byte[] buffer = new byte[in.available()];
                            in.read(buffer);

                            String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/hwatch";
                            File path = new File(dirPath);
                            if(!path.exists()){
                                path.mkdir();
                            }
                            file = new File(dirPath + "/" +destFileName);
                            fos = new FileOutputStream(file);
                            fos.write(buffer);
                            efMSG=destFileName;
                            // The scan lets other apps that list media see the new file; the
                            // callback only logs.
                            MediaScannerConnection.scanFile(getApplicationContext(), new String[]{file.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                                public void onScanCompleted(String path, Uri uri) {
                                    Log.v("media scanning", "file:" + path + " file scanned seccessfully");
                                }
                            });
                            in.close();
                            fos.close();
                        }else{
                            efMSG="ERR_USE_SDCARD";
                        }
                    }else{
                        efMSG="ERR_UNKNOWN";
                    }
                }catch (IOException ex){
                }finally {
                    closeQuietly(in);
                    closeQuietly(fos);
                    // Success is judged by whether the destination exists afterwards, not by
                    // whether an exception was thrown.
                    if (file != null) {
                        if (file.exists()) {
                            failure=false;
                        } else {
                            failure=true;
                        }
                    }
                }
            }else{
                no_permission=true;
            }
        }else{
            // Below API 23, storage permissions are granted at install time, so the same copy runs
            // without checkPermit.
            InputStream in = null;
            FileOutputStream fos = null;
            try {
                if(checkAvailable()){
                    if(checkWritable()){
                        in = getFileIO().readAsset(srcfileName);
                        byte[] buffer = new byte[in.available()];
                        in.read(buffer);

                        String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/hwatch";
                        File path = new File(dirPath);
                        if(!path.exists()){
                            path.mkdir();
                        }
                        file = new File(dirPath + "/" +destFileName);
                        fos = new FileOutputStream(file);
                        fos.write(buffer);
                        efMSG=destFileName;
                        MediaScannerConnection.scanFile(getApplicationContext(), new String[]{file.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                            public void onScanCompleted(String path, Uri uri) {
                                Log.v("media scanning", "file:" + path + " file scanned seccessfully");
                            }
                        });
                        in.close();
                        fos.close();
                    }else{
                        efMSG="ERR_USE_SDCARD";
                    }
                }else{
                    efMSG="ERR_UNKNOWN";
                }
            }catch (IOException ex){
            }finally {
                closeQuietly(in);
                closeQuietly(fos);
                if (file != null) {
                    if (file.exists()) {
                        failure=false;
                    } else {
                        failure=true;
                    }
                }
            }
        }
        // Missing permission takes precedence over failure. On API 30 with permission granted,
        // writable storage and destination "wow.gif", the result is 1 with efMSG "wow.gif", which
        // getEmoticonFileMsg reports as 5.
        if(no_permission){
            returnstatement=2;
            efMSG="ERR_PERMISSION";
        }else if(failure){
            returnstatement=0;
            efMSG="ERR_FAILURE";
        }else{
            returnstatement=1;
        }

        return returnstatement;
    }

    /**
     * Closes the stream and ignores IOException. Under the Closeable contract, closing an already
     * closed stream has no effect, so the finally blocks may close streams a second time.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
            }
        }
    }

    /* Checks if external storage is available for read and write */
    public static boolean checkAvailable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    /* Checks if external storage is mounted and not read only */
    public static boolean checkWritable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)
                && !Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            /**
             * Environment.MEDIA_MOUNTED :         Media is present and mounted at its mount point with read/write access.
             * Environment.MEDIA_MOUNTED_READ_ONLY : Media is present and mounted at its mount point with read only access.
             */
            return true;
        }
        return false;
    }

    /**
     * 1 acquires a new full wake lock and stores it in wakeLock, and 2 releases the stored one.
     * Any exception is swallowed, such as calling 2 before any lock has been created.
     */
    public void PowerM(int i) {
        if(i==1){
            try {
                PowerManager pm = (PowerManager)getSystemService(Context.POWER_SERVICE);
                wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "CSATTIMER2M");
                wakeLock.acquire();
            }catch (Exception e){

            }
        }else if(i==2){
            try{
                wakeLock.release();
            }catch (Exception e){

            }
        }
    }
    @Override
    public void WCIntentProcessManual(int i) {
    }
    /**
     * Reuses the alertA builder with a new EditText on each call. The positive button copies the
     * text, which may be empty, into namet without touching nameChanged.
     */
    public void showalertdialog() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final EditText input = new EditText(Mint.this);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                input.setLayoutParams(lp);
                alertA.setTitle("목표일 정보");
                alertA.setView(input);
                alertA.setPositiveButton("설정", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        namet = input.getText().toString();
                        dialog.dismiss();
                    }
                });

                alertA.show();

            }
        });

    }

    public String getName() {
        return namet;
    }

    public void showGuide() {
        toast = Toast.makeText(this, "한번 더 눌러서 종료합니다", Toast.LENGTH_SHORT);
        toast.show();
    }
    @Override
    public void onBackPressed() {
        boolean processduring = false;
        if (screen != null) {
            processduring = screen.process_pressed_back();
        }
        if (processduring == false) {
            if (System.currentTimeMillis() > backKeyPressedTime + 2000) {
                backKeyPressedTime = System.currentTimeMillis();
                showGuide();
                return;
            }
            if (System.currentTimeMillis() <= backKeyPressedTime + 2000) {
                // toast is set here, because reaching this branch requires an earlier press that
                // ran showGuide.
                toast.cancel();
                super.onBackPressed();
            }
        }
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
    /**
     * Requests 8-bit RGB, a 16-bit depth buffer and 4-sample multisampling, and takes the first
     * matching config; it returns null when nothing matches.
     */
    class MyConfigChooser implements GLSurfaceView.EGLConfigChooser {

        @Override
        public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {

            int[] attribs = new int[] {
                    EGL10.EGL_LEVEL, 0,
                    EGL10.EGL_RENDERABLE_TYPE, 4,
                    EGL10.EGL_COLOR_BUFFER_TYPE, EGL10.EGL_RGB_BUFFER,
                    EGL10.EGL_RED_SIZE, 8,
                    EGL10.EGL_GREEN_SIZE, 8,
                    EGL10.EGL_BLUE_SIZE, 8,
                    EGL10.EGL_DEPTH_SIZE, 16,
                    EGL10.EGL_SAMPLE_BUFFERS, 1,
                    EGL10.EGL_SAMPLES, 4,
                    EGL10.EGL_NONE
            };
            EGLConfig[] configs = new EGLConfig[1];
            int[] configCounts = new int[1];
            // Asks for at most one config; configCounts[0] reports how many were written.
            egl.eglChooseConfig(display, attribs, configs, 1, configCounts);

            if (configCounts[0] == 0) {
                return null;
            } else {
                return configs[0];
            }
        }
    }
}
