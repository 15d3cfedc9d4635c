package com.torlalio.HELLCSAT;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.opengl.GLES20;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import ralrodor.OpenGL.Camera2Des2;
import ralrodor.OpenGL.MintCherry;
import ralrodor.OpenGL.OverlapTester;
import ralrodor.OpenGL.Rectangle;
import ralrodor.OpenGL.Texture2;
import ralrodor.OpenGL.Vector2;
import ralrodor.uc5b4uc148ube14.MintParticle;
import ralrodor.uc548ub4dcub85cuc774ub4dc.Game;
import ralrodor.uc548ub4dcub85cuc774ub4dc.Input;

/**
 * The main screen: the D-day count over the top band, the notification and settings buttons, today's
 * choice, the school events and river temperature, and four tiles (2-minute timer, practice timer,
 * past exams, store). ScreenMode picks what is shown: 1 main, 2 settings window, 3 Personalizer,
 * 4 TIMER2M, 5 TIMER2MP, 6 store just closed (DIASTORE writes it), 7 toEBS, 8 emoticons, 9 the
 * notification-channel prompt, 10 store. One 720 x 1280 camera, world y up, as in GENEUMFOOL.
 * <p>
 * The constructor runs inside onSurfaceCreated before the shader programs and Assets exist, and
 * resume() may run on the UI thread, so textures are (re)loaded in update() when needLoad is set.
 * The first 2 s show the splash; when they end, a first run goes to Tutorial and April 1 to
 * GENEUMFOOL. Every new Geneum resets the DOTCSAT statics, so everything is saved before one is made.
 */
public class Geneum extends MintCherry
{
	public int hiddentrigger = 0;
	public float runningtime = 0;
	public DOTCSAT csatdata;
	public int ScreenMode = 1;

	/** Emoticon cells 1-6: the name Mint.copyEmoticonFile reports, and the asset copied (the cell's own image). */
	static final String[] EMO = {"differ.gif", "literature.png", "parkdaekal1.png", "wrong.png", "wow.gif", "parkdaekal2.png"},
			EMO_SRC = {"emo1thum.png", "emoti_litera.png", "emoti_spirit.png", "emoti_wrong.png", "emoti_5thum.png", "emoti_snu.png"};

	Camera2Des2 cam = new Camera2Des2(glGraphics, 720, 1280);
	float[] M = cam.returnMatrix();
	Ddayer ddayer = new Ddayer();
	int dday;
	boolean needLoad = true, back = false;
	int dark;
	Vector2 tp = new Vector2();

	TIMER2M t2m; TIMER2MP t2mp; DIASTORE store; DAYHELPER dh; Personalizer psn; nic nicp; toEBS ebs;
	EmoDownloaderRenderer emo = new EmoDownloaderRenderer();
	MintParticle stars;
	DownloadThread dlC, dlT;

	VerticesAttribute FULL = q(0, 0, 720, 1280), LOGO = q(210, 80, 300, 100), TOP = q(0, 650, 720, 630),
			MID = q(0, 549, 720, 101), BOT = q(0, 0, 720, 353), NOTQ = q(288, 579, 362, 49), SETQ = q(66, 579, 110, 49),
			CHQ = q(5, 353, 706, 196), CLOSEQ = q(610, 1150, 80, 80), TITLEQ = q(0, 1100, 720, 180),
			DATEQ = q(74, 968, 600, 150), TTQ = q(560, 260, 140, 60), DDQ, TNQ;
	VerticesAttribute[] TILE = new VerticesAttribute[4], ROW = new VerticesAttribute[9];
	Rectangle R_TOP = new Rectangle(0, 650, 720, 630), R_NOTI = new Rectangle(286, 572, 377, 63),
			R_SET = new Rectangle(59, 572, 130, 63), R_CHOICE = new Rectangle(5, 354, 706, 196),
			R_CLOSE = new Rectangle(610, 1150, 80, 80), R_TCLOSE = new Rectangle(580, 918, 100, 100);
	Rectangle[] R_TILE = new Rectangle[4], R_ROW = new Rectangle[9];

	public Geneum(Game game)
	{
		super(game);
		ddayer.GetToday();
		csatdata = new DOTCSAT(mint);
		csatdata.LOAD();
		mint.getDisplaySize();
		for (int i = 0; i < 9; i++)
		{
			ROW[i] = q(560, 1015 - 90 * i, 100, 50);
			R_ROW[i] = new Rectangle(0, 1000 - 90 * i, 720, 80);
			if (i < 4) { TILE[i] = q(12 + 177 * i, 20, 165, 140); R_TILE[i] = new Rectangle(12 + 177 * i, 20, 165, 140); }
		}
		t2m = new TIMER2M(M, mint, csatdata, cam, 720, 1280);
		t2m.setCam(cam);
		t2mp = new TIMER2MP(M, mint, csatdata, cam, 720, 1280);
		t2mp.setCam(cam);
		t2mp.loadCards();
		t2mp.setTriangles();
		store = new DIASTORE(mint, csatdata, M, 720, 1280, this, cam);
		dh = new DAYHELPER(ddayer, M, 1280, mint, csatdata);
		psn = new Personalizer(csatdata, M, mint, 720);
		nicp = new nic(M, mint, 720);
		if (mint.isConnected())
		{
			new Thread(dlC = new DownloadThread(2, ddayer.returnToday(), mint)).start();
			new Thread(dlT = new DownloadThread(1, 0, mint)).start();
		}
		mint.ShowAdmobBanner();
	}

	/** A quad with its lower-left corner at x, y in the 720 x 1280 world. */
	VerticesAttribute q(float x, float y, float w, float h)
	{
		VerticesAttribute v = new VerticesAttribute(720, 1280, M);
		v.setVertices(new float[]{x, y + h, 0f, x, y, 0f, x + w, y, 0f, x + w, y + h, 0f});
		v.SetupImage();
		v.SetupTriangle();
		return v;
	}

	void load()
	{
		needLoad = false;
		Assets.load(mint);
		dday = ddayer.DdayCalcul(DOTCSAT.DestDay);
		// LoadTheme replaces DDay only for the theme skins; every other theme keeps the default atlas.
		Assets.loadDDay(mint, dday, 720);
		Assets.LoadTheme(mint, DOTCSAT.returnNowTheme(), dday, 720);
		try { Assets.Todaychoice(mint, ddayer.returnToday(), 0); } catch (IOException e) { }
		stars = new MintParticle(60, Assets.CircleShape, 20f, 1f);
		DDQ = q(360 - Assets.DDay.returnWidth() / 2f, 718, Assets.DDay.returnWidth(), 120);
	}

	/** Saves, then stops both services and starts the one the 경각 setting picks if notifications are on. */
	void noti()
	{
		csatdata.SAVE();
		mint.stopService(true);
		mint.stopService(false);
		if (DOTCSAT.NotiSet) mint.startService(DOTCSAT.KKModeSet, DOTCSAT.PrioritySet);
	}

	void restart()
	{
		noti();
		Geneum g = new Geneum(mint);
		g.runningtime = 6.4f;
		mint.setScreen(g);
	}

	/** Leaves the settings window: widget, then a restart in the new skin or the service. */
	void apply(int next)
	{
		mint.shareWidget(DOTCSAT.WidgetSet, DOTCSAT.CapSet);
		if (DOTCSAT.darkmode != dark) restart();
		else { noti(); ScreenMode = next; }
	}

	void leaveT()
	{
		T2Mtemplate.EndTempData();
		ScreenMode = 1;
	}

	boolean in(Rectangle r) { return OverlapTester.pointInRectangle(r, tp); }

	/** A timer's setup page (1) and editors (11-14) draw a close button that only Geneum tests. */
	boolean closeT(int state, float scroll) { return (state == 1 || state >= 11 && state <= 14) && scroll < 15 && in(R_TCLOSE); }

	@Override
	public void update(float deltaTime)
	{
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		if (needLoad) load();
		if (runningtime < 2)
		{
			if ((runningtime += deltaTime) < 2) return;
			if (csatdata.first1901Start || !csatdata.permissionCheck)
			{
				Assets.loadTutorial(mint);
				mint.setScreen(new Tutorial(mint, false, 0, !csatdata.permissionCheck));
				return;
			}
			if (ddayer.month == 4 && ddayer.day == 1 && hiddentrigger == 0)
			{
				mint.setScreen(new GENEUMFOOL(mint));
				return;
			}
		}
		if (back) { back = false; back(); }
		if (ScreenMode == 6) { if (store.restarttrig()) { restart(); return; } ScreenMode = 1; }
		if (psn.restartTrigger) { restart(); return; }
		if (mint.nameChanged) { mint.nameChanged = false; psn.chN(mint.namet); }
		if (nicp.trig) { nicp.trig = false; ScreenMode = 1; }
		if (dlC != null && dlC.getLoadedState(2))
		{
			Bitmap b = dlC.getBitmap();
			dlC = null;
			Assets.TodaysChoice = new Texture2(mint, null, false);
			Assets.TodaysChoice.CSAT18_Choice(b);
			if (b != null) b.recycle();
			if (!Assets.TodaysChoice.returnLoadstate()) Assets.TodaysChoice = null;
		}
		if (dlT != null && dlT.getLoadedState(1))
		{
			DOTCSAT.TodayHanTemp = dlT.getTempState();
			dlT = null;
			Assets.LoadTemp(mint, DOTCSAT.TodayHanTemp, 720);
			float w = Assets.HANTEMPNUM.returnWidth() / 2;
			TNQ = q(630 - w / 2, 180, w, 60);
		}

		for (int i = 0; i < touchEvents.size(); i++)
		{
			Input.TouchEvent event = touchEvents.get(i);
			int t = event.type;
			tp.set(event.x, event.y);
			// The timers' landscape pages live in a 1280 x 720 world.
			if (ScreenMode == 4 && t2m.orientn != 1 || ScreenMode == 5 && t2mp.orientn != 1) cam.touchToWorldRotate(tp);
			else cam.touchToWorld(tp);

			if (ScreenMode == 1 && t == Input.TouchEvent.TOUCH_UP)
			{
				Texture2 c = Assets.TodaysChoice != null ? Assets.TodaysChoice : Assets.TodaysChoiceDAY;
				if (in(R_NOTI))
				{
					DOTCSAT.NotiSet = !DOTCSAT.NotiSet;
					noti();
					if (DOTCSAT.NotiSet && Build.VERSION.SDK_INT >= 26) ScreenMode = 9;
				}
				else if (in(R_SET)) { dark = DOTCSAT.darkmode; ScreenMode = 2; }
				else if (in(R_TOP)) { psn.setTitle = DOTCSAT.DestString; psn.initialize(); ScreenMode = 3; }
				else if (in(R_CHOICE))
				{
					if (c != null && c.returnLinkstate() && !DOTCSAT.BaroOFFSet)
					{
						// Style 2 splits the image into upper/lower halves, style 3 into left/right.
						int s = c.returnURLSTYLE();
						Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(c.returnUrl(s == 2 && tp.y <= 452 || s == 3 && tp.x >= 360 ? 2 : 1)));
						it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						mint.URLGOING(it);
					}
				}
				else if (in(R_TILE[0])) ScreenMode = 4;
				else if (in(R_TILE[1])) ScreenMode = 5;
				else if (in(R_TILE[2])) { ebs = new toEBS(M, mint, 720); ScreenMode = 7; }
				else if (in(R_TILE[3])) ScreenMode = 10;
			}
			else if (ScreenMode == 2 && t == Input.TouchEvent.TOUCH_UP)
			{
				if (in(R_CLOSE)) apply(1);
				else for (int r = 0; r < 9; r++) if (in(R_ROW[r])) setting(r);
			}
			else if (ScreenMode == 3)
			{
				if (t == Input.TouchEvent.TOUCH_DOWN) psn.touchDown(tp, deltaTime);
				else if (t == Input.TouchEvent.TOUCH_DRAGGED) psn.touchDrag(tp, deltaTime);
				else if (psn.setstate < 5 && in(R_CLOSE)) leavePsn();
				else psn.update(tp, deltaTime);
			}
			else if (ScreenMode == 4)
			{
				if (t == Input.TouchEvent.TOUCH_DOWN) t2m.touchDOWN(tp, deltaTime);
				else if (t == Input.TouchEvent.TOUCH_DRAGGED) t2m.touchDRAG(tp, deltaTime);
				else if (closeT(t2m.state, t2m.scrollSetting)) leaveT();
				else t2m.touchUP(tp, deltaTime);
			}
			else if (ScreenMode == 5)
			{
				if (t == Input.TouchEvent.TOUCH_DOWN) t2mp.touchDOWN(tp, deltaTime);
				else if (t == Input.TouchEvent.TOUCH_DRAGGED) t2mp.touchDRAG(tp, deltaTime);
				else if (closeT(t2mp.state, t2mp.scrollSetting)) leaveT();
				else t2mp.touchUP(tp, deltaTime);
			}
			else if (ScreenMode == 7)
			{
				if (t == Input.TouchEvent.TOUCH_DOWN) ebs.touchDOWN(tp);
				else if (t == Input.TouchEvent.TOUCH_DRAGGED) ebs.touchDRAG(tp);
				else if (!ebs.picker && in(R_CLOSE)) ScreenMode = 1;
				else ebs.touchUP(tp);
			}
			else if (ScreenMode == 8 && t == Input.TouchEvent.TOUCH_UP)
			{
				if (in(R_CLOSE)) emo.killTrianglesTRIG();
				Rectangle[] cell = {emo.copy_1, emo.copy_2, emo.copy_3, emo.copy_4, emo.copy_5, emo.copy_6};
				for (int k = 0; k < 6; k++)
					if (in(cell[k])) mint.copyEmoticonFile("18THEME/Emoticon/" + EMO_SRC[k], EMO[k]);
			}
			else if (ScreenMode == 9 && t == Input.TouchEvent.TOUCH_UP) nicp.touchUP(tp);
			else if (ScreenMode == 10)
			{
				if (t == Input.TouchEvent.TOUCH_DOWN) store.touchDOWN(tp);
				else if (t == Input.TouchEvent.TOUCH_DRAGGED) store.touchDRAG(tp, deltaTime);
				else store.touchUP(tp);
			}
		}
	}

	/** Rows of the settings window, top to bottom. */
	void setting(int r)
	{
		switch (r)
		{
			case 0: DOTCSAT.KKModeSet = !DOTCSAT.KKModeSet; break;
			case 1: DOTCSAT.SoundSet = !DOTCSAT.SoundSet; break;
			case 2: DOTCSAT.PrioritySet = !DOTCSAT.PrioritySet; break;
			case 3: DOTCSAT.BaroOFFSet = !DOTCSAT.BaroOFFSet; break;
			case 4: DOTCSAT.OLEDRMSET = !DOTCSAT.OLEDRMSET; break;
			// Widget styles 1 default, 2 blue, 4 green, 5 beige (WidgetProvider's MODE).
			case 5: float w = DOTCSAT.WidgetSet; DOTCSAT.WidgetSet = w < 1 ? 1 : w < 2 ? 2 : w < 4 ? 4 : w < 5 ? 5 : 1; break;
			case 6: DOTCSAT.CapSet = !DOTCSAT.CapSet; break;
			case 7: DOTCSAT.darkmode = (DOTCSAT.darkmode + 1) % 3; break;
			case 8:
				emo.setEnterTriangles(mint, M, 720);
				emo.setTriangles(mint, M, 720);
				emo.durTime = 10f;
				apply(8);
		}
	}

	void leavePsn()
	{
		if (psn.setstate == 4) mint.ShowHideWeb(314);
		ScreenMode = 1;
	}

	/** The back key, handled on the GL thread. */
	void back()
	{
		if (ScreenMode == 2) apply(1);
		else if (ScreenMode == 3 && psn.setstate < 5) leavePsn();
		else if (ScreenMode == 4)
		{
			if (t2m.state == 1) leaveT();
			else if (t2m.state == 3) t2m.lockback = true;
			else if (t2m.state == 4) t2m.endbackbygeneum();
		}
		else if (ScreenMode == 5)
		{
			if (t2mp.state == 1) leaveT();
			else if (t2mp.state == 3) t2mp.lockback = true;
			else if (t2mp.state == 4) t2mp.endbackbygeneum();
			else if (t2mp.state == 5) t2mp.closeRcd = true;
		}
		else if (ScreenMode == 7 && !ebs.picker) ScreenMode = 1;
		else if (ScreenMode == 8) emo.killTrianglesTRIG();
		else if (ScreenMode == 9) nicp.reset();
		else if (ScreenMode == 10) ScreenMode = 6;
	}

	@Override
	public void present(float deltaTime)
	{
		cam.setScrollY(0);
		cam.setViewportAndMatrices();
		GLES20.glClearColor(0, 0, 0, 1);
		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
		GLES20.glDisable(GLES20.GL_DEPTH_TEST);
		GLES20.glEnable(GLES20.GL_BLEND);
		GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);

		if (runningtime < 2)
		{
			FULL.Render(M, Assets.Title);
			LOGO.Render(M, Assets.RightReserved);
			return;
		}
		if (ScreenMode == 4)
		{
			t2m.Matrixinitial();
			t2m.Renderer(deltaTime, DOTCSAT.SoundSet, M);
			t2m.checkQuickNext(deltaTime);
			return;
		}
		if (ScreenMode == 5)
		{
			t2mp.Matrixinitial();
			t2mp.Renderer(deltaTime, DOTCSAT.SoundSet, M);
			t2mp.checkQuickNext(deltaTime);
			// The long press on a record (star/delete menu) is timed here.
			if (t2mp.state == 5) t2mp.openmenu(tp, deltaTime, true);
			return;
		}
		if (ScreenMode == 8)
		{
			emo.update(deltaTime, mint);
			if (emo.Render()) CLOSEQ.Render(M, Assets.Close);
			else ScreenMode = 1;
			return;
		}

		TOP.Render(M, Assets.BARTOP);
		stars.renderhellcsat(M, deltaTime);
		DDQ.Render(M, Assets.DDay);
		BOT.Render(M, Assets.BOTTOM);
		MID.Render(M, Assets.BARMID);
		NOTQ.Render(M, DOTCSAT.NotiSet ? Assets.Notn : Assets.Not);
		SETQ.Render(M, Assets.BTN_SETTING);
		CHQ.Render(M, Assets.TodaysChoice != null ? Assets.TodaysChoice : Assets.TodaysChoiceDAY);
		Texture2[] tiles = {Assets.D_2mtimer, Assets.D_later, Assets.St_toEBS, Assets.St_DIA};
		for (int i = 0; i < 4; i++) TILE[i].Render(M, tiles[i]);
		dh.dhRender(deltaTime, M);
		if (TNQ != null)
		{
			TTQ.Render(M, Assets.HANTEMPTITLE);
			TNQ.Render(M, Assets.HANTEMPNUM);
		}

		if (ScreenMode == 2)
		{
			FULL.Render(M, Assets.ST_CONTENT);
			TITLEQ.Render(M, Assets.ST_TITLE);
			CLOSEQ.Render(M, Assets.BTN_CLOSE);
			boolean[] on = {DOTCSAT.KKModeSet, DOTCSAT.SoundSet, DOTCSAT.PrioritySet, DOTCSAT.BaroOFFSet, DOTCSAT.OLEDRMSET};
			for (int i = 0; i < 5; i++) ROW[i].Render(M, on[i] ? Assets.ST_ON : Assets.ST_OFF);
			float w = DOTCSAT.WidgetSet;
			ROW[5].Render(M, w == 2 ? Assets.ST_WBlue : w == 4 ? Assets.ST_WGreen : w == 5 ? Assets.ST_WBeige : Assets.ST_W1);
			ROW[6].Render(M, DOTCSAT.CapSet ? Assets.ST_CAPP : Assets.ST_CAP);
			ROW[7].Render(M, new Texture2[]{Assets.ST_DARK_OFF, Assets.ST_DARK_SYSTEM, Assets.ST_DARK_ALWAYS}[DOTCSAT.darkmode]);
		}
		else if (ScreenMode == 3)
		{
			psn.Render(deltaTime);
			if (psn.setstate < 5)
			{
				// Personalizer bakes the date line but leaves drawing it to its owner (premultiplied text).
				GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
				psn.bindtexture(1);
				DATEQ.RenderTextureSolidPM(null, 255, 255, 255, 1);
				GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
				CLOSEQ.Render(M, Assets.Personal_Exit);
			}
		}
		else if (ScreenMode == 7)
		{
			FULL.RenderSolidALPHA(0, 0, 0, 0.9f);
			ebs.Renderer(deltaTime, M);
			CLOSEQ.Render(M, Assets.Close);
		}
		else if (ScreenMode == 9) nicp.Render(deltaTime);
		else if (ScreenMode == 10) store.Render(deltaTime);
	}

	@Override
	public boolean process_pressed_back()
	{
		// Main returns false: Mint's press-twice-to-exit. Pages are left on the GL thread.
		if (ScreenMode == 1) return false;
		back = true;
		return true;
	}

	@Override
	public void pause()
	{
		csatdata.SAVE();
		t2m.processPause();
		t2mp.processPause();
	}

	@Override
	public void resume()
	{
		needLoad = true;
		t2m.processResume();
		t2mp.processResume();
	}

	@Override
	public void dispose()
	{
	}
}
