/*
 * Keeps, as static state, the per-question timings of one practice run and the list of saved runs,
 * and builds and draws their OpenGL quads and text. For a run, initValues sizes the arrays,
 * setIndexData appends each question's id and seconds, then bakeTexture or bakeTextureP lays the
 * questions out as two-column cards, and RenderResults or RenderResultsP draws the rows that fall
 * inside the visible band. Saved runs are Record entries: LoadRecordFile reads a '&'/'%' separated
 * index file, recordSET appends a run and writes the index plus a per-record durations file, and
 * setRecordDurtime loads one run's durations back into the question arrays. bakePR and RenderRCD
 * lay out one card per record, newest at the top, building text only for cards near the screen and
 * loading or unloading the rest as the list scrolls. setmint has to run first, because the file
 * calls, text renderers and quads all use the stored mint, matrix and full height.
 */
package com.torlalio.HELLCSAT;

import android.opengl.GLES20;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import ralrodor.OpenGL.Camera2Des2;
import ralrodor.OpenGL.Mint;
import ralrodor.OpenGL.TextRenderer;
import ralrodor.OpenGL.Texture2;

/**
 * Every member is static, so only one set of question results and one record list exist at a time,
 * and every method works on these shared fields.
 */
public class TIMERdata
{
	/**
	 * Integer_SubId and Integer_durTime are parallel arrays filled in order by setIndexData;
	 * Integer_ShortNumber counts the filled slots, now_Id is the next slot to write (the bake
	 * methods reset it to 0), and tortalTime is the running sum of the stored seconds.
	 */
	public static int Integer_ShortNumber, Integer_SubId[], Integer_durTime[], now_Id
	, tortalTime;
	
	
	/**
	 * One quad or renderer per question slot, in the same order as Integer_SubId; the bake methods
	 * create them and initValues drops them.
	 */
	public static VerticesAttribute V_Index[], V_Time[], V_Value[], V_BARback[], V_BARcenter[], V_BARprogress[];
	public static TextRenderer T_Index[], T_Time[], T_Value[];
	
	/**
	 * Passed as the texture argument of every text Render call, after the matching TextRenderer
	 * has been bound; initValues sets it to null.
	 */
	private static Texture2 NTEX;
	
	/**
	 * The results grid is shifted by scroll + scrolla, and both render methods use that sum for
	 * their visibility test.
	 */
	public static int scroll = 0;
	public static float scrolla = 0;
	/**
	 * Written by the bake methods as the height of the laid-out grid, the last row's line times
	 * 157 plus 167.
	 */
	public static int totalHeight = 0;
	/**
	 * Full screen height from setMint; RenderResults and bakePR use FULLH - 1280 as the offset of
	 * the visible band.
	 */
	public static float FULLH = 0;
	/**
	 * Full width stored by bakePR so that loadVertices can recompute the same horizontal margin
	 * later.
	 */
	public static float FULLWID;
	
	/**
	 * Copies of the bake arguments: track2index is the first question id timed against subSEC (0
	 * means every question uses mainSEC).
	 */
	private static int track2index, mainSEC, subSEC;
	private static Mint mint;
	private static float[] matr;
	
	/**
	 * Saved runs in file order; null until LoadRecordFile reads a file or recordSET creates the
	 * first one.
	 */
	private static Record[] records = null;
	public static int PRscroll = 0;
	public static float PRscrolla = 0;
	public static int PRtotalHeight = 0;
	/**
	 * Set after one loadVertices call in a RenderRCD frame so that at most one card is built per
	 * frame.
	 */
	private static boolean looplock = false;
	/**
	 * PRscrAbackup is a small state machine (0 idle, 1 flinging, 2 just stopped), and backupDRAG
	 * is the PRscroll value from the previous frame.
	 */
	private static float PRscrAbackup = 0, backupDRAG = 0;
	private static boolean backupDRAGt = false;
	
	private static Texture2 practice_star, justWhite;
	private static VerticesAttribute PR_back[], PR_quickLine[], PR_star[], PR_SET_V[], PR_SETSEC_V[], PR_DELAY_V[], PR_DAY_V[], PR_DELETE_V[];
	private static TextRenderer PR_SET[], PR_SETSEC[], PR_DELAY[], PR_DAY[], PR_DELETE;
	/**
	 * Indexes of the loaded range edges for the record list; -11 marks "not set".
	 */
	private static int topC = 0, bottomC = 0;
	
	
	/**
	 * The matrix array is kept by reference and handed to every VerticesAttribute created later,
	 * so it must be set before any bake method runs.
	 */
	public static void setmint(Mint latest, float CHECHEHCHEHCHEH[], float heightFULL)
	{
		mint = null;
		mint = latest;
		
		matr = CHECHEHCHEHCHEH;		
		
		FULLH = heightFULL;
	}

	
	public static void setScroll (int kkk)
	{
		scroll = kkk;
	}
	
	
	
	
	
	/**
	 * Clears the previous run and allocates every per-question array with room for exactly number
	 * questions; setIndexData must then be called at most number times.
	 */
	public static void initValues (int number)
	{
		NTEX = null;
		
		scroll = 0;
		scrolla = 0;
		totalHeight = 0;
		tortalTime = 0;
		
		// This loop runs over the old count on the old arrays, so it has to come before
		// Integer_ShortNumber is reset and the arrays are reallocated.
		if (Integer_ShortNumber > 0)
		{
			for (now_Id = 0; now_Id < Integer_ShortNumber; now_Id++)
			{
				T_Index[now_Id] = null;
				V_Index[now_Id] = null;
				T_Time[now_Id] = null;
				V_Time[now_Id] = null;
				T_Value[now_Id] = null;
				V_Value[now_Id] = null;
				V_BARback[now_Id] = null;
				V_BARprogress[now_Id] = null;
				V_BARcenter[now_Id] = null;
			}
		}
		Integer_ShortNumber = 0;
		
		now_Id = 0;
		
		Integer_SubId = null;
		Integer_SubId = new int[number];
		Integer_durTime = null;
		Integer_durTime = new int[number];
		T_Index = null;
		T_Index = new TextRenderer[number];
		V_Index = null;
		V_Index = new VerticesAttribute[number];
		T_Time = null;
		T_Time = new TextRenderer[number];
		V_Time = null;
		V_Time = new VerticesAttribute[number];
		T_Value = null;
		T_Value = new TextRenderer[number];
		V_Value = null;
		V_Value = new VerticesAttribute[number];
		V_BARback = null;
		V_BARback = new VerticesAttribute[number];
		V_BARprogress = null;
		V_BARprogress = new VerticesAttribute[number];
		V_BARcenter = null;
		V_BARcenter = new VerticesAttribute[number];
	}
	
	
	
	/**
	 * Appends one question at slot now_Id. Example: after initValues(2), setIndexData(1, 30) and
	 * setIndexData(2, 45) leave Integer_ShortNumber 2 and tortalTime 75.
	 */
	public static void setIndexData (int subid, int sec_duration)
	{
		Integer_ShortNumber++;
		Integer_SubId[now_Id] = subid;
		Integer_durTime[now_Id] = sec_duration;
		
		now_Id++;
		
		tortalTime = tortalTime + sec_duration;
	}
	
	
	
	
	/**
	 * Builds the results grid: for each question a title, its used time, its difference from the
	 * allowed time, and a bar whose fill is used/allowed. Even slots go in the left column and odd
	 * slots in the right, with one row per pair, each row 157 units lower than the one above.
	 */
	public static void bakeTexture (int track2ID, int mainSECOND, int subSECOND, boolean landscape)
	{		
		now_Id = 0;
		
		track2index = track2ID;
		mainSEC = mainSECOND;
		subSEC = subSECOND;
		
		int k;
		// Portrait cards sit around x = 360; landscape moves the grid to centre on 952.5 and 30
		// units lower.
		float centerline = 360;
		float accel = 0;
		float SIX3 = 157;
		
		if (landscape)
		{
			accel = -30;
			centerline = 952.5f;
		}
		

		for (k = 0; k < Integer_ShortNumber; k++)
		{
			T_Index[k] = new TextRenderer(mint, 720, 1280);
			// The text box size 243 x 42 matches the V_Index quad below, so the text is not
			// stretched.
			T_Index[k].newText(""+Integer_SubId[k]+"번", 30, 166, 112, 232, true, 243, 42);
			
			int dursec = Integer_durTime[k];
			int min, sec;
			
			// Example: 125 seconds gives min 2 and sec 5, shown as "2:05".
			min = dursec / 60;
			sec = dursec - min * 60;
			
			T_Time[k] = new TextRenderer(mint, 720, 1280);
			T_Time[k].newText(""+min+(sec < 10 ? ":0" : ":")+sec, 30, 255, 255, 255, false, 243, 33);		
			
			
			int fullsec;
			// Questions whose id is at or after track2index are compared with subSEC when a second
			// track is set; the rest use mainSEC. Example: with track2index 5, ids 5 and up use
			// subSEC.
			if (Integer_SubId[k] >= track2index && track2index != 0) fullsec = subSEC;
			else fullsec = mainSEC;
			
			float ratio;
			ratio = (float) dursec / (float) fullsec;
			
			// dursec becomes the time left: with 60 allowed, 45 used shows "-0:15" and 75 used
			// gives -15, shown as "+0:15".
			dursec = fullsec - dursec;
			
			min = Math.abs(dursec) / 60;
			sec = Math.abs(dursec) - min * 60;
			
			T_Value[k] = new TextRenderer(mint, 720, 1280);
			T_Value[k].newText((dursec < 0 ? "+" : "-")+min+(sec < 10 ? ":0" : ":")+sec, 23, 17, 168, 255, false, 243, 33);
			
			
			Log.d("timer", Integer_SubId[k] + " / "+ dursec + " / "+ ratio + " / ");
			
			V_Index[k] = new VerticesAttribute(720, 1280, matr);
			V_Time[k] = new VerticesAttribute(720, 1280, matr);
			V_Value[k] = new VerticesAttribute(720, 1280, matr);
			V_BARback[k] = new VerticesAttribute(720, 1280, matr);
			V_BARprogress[k] = new VerticesAttribute(720, 1280, matr);
			
			int hand;
			int line = (int)((float)k / 2.0f);
			
			if ((float)k / 2.0f - (float)line == 0.0f) hand = 0;
			else hand = 1;
			
			totalHeight = line * (int)SIX3 + (int)SIX3 + 10;
			
			// Background bar is 243 wide and 8 high, at y 632 to 640 on the card's row.
			V_BARback[k].setVertices(new float[] {
					centerline - 252.5f + 252.5f*hand + 9.5f*hand, 640 - line * SIX3 + accel,	0.0f,
					centerline - 252.5f + 252.5f*hand + 9.5f*hand, 632 - line * SIX3 + accel,	0.0f,
					centerline - 252.5f + 252.5f*hand + 9.5f*hand + 243, 632 - line * SIX3 + accel,	0.0f,
					centerline - 252.5f + 252.5f*hand + 9.5f*hand + 243, 640 - line * SIX3 + accel,	0.0f });
			V_BARback[k].SetupImage();
			V_BARback[k].SetupTriangle();
			
			// Same bar scaled by ratio, so 30 of 60 seconds fills half of it (121.5 units).
			V_BARprogress[k].setVertices(new float[] {
					centerline - 252.5f + 252.5f*hand + 9.5f*hand, 640 - line * SIX3 + accel,	0.0f,
					centerline - 252.5f + 252.5f*hand + 9.5f*hand, 632 - line * SIX3 + accel,	0.0f,
					centerline - 252.5f + 252.5f*hand + 9.5f*hand + 243*ratio, 632 - line * SIX3 + accel,	0.0f,
					centerline - 252.5f + 252.5f*hand + 9.5f*hand + 243*ratio, 640 - line * SIX3 + accel,	0.0f});
			V_BARprogress[k].SetupImage();
			V_BARprogress[k].SetupTriangle();
			
			// The three text quads stack downward without gaps: index 626 to 584, time 584 to 551,
			// value 551 to 518.
			V_Index[k].setVertices(new float[] {
					centerline - 252.5f + 252.5f*hand + 9.5f*hand, 626 - line * SIX3 + accel,	0.0f,
					centerline - 252.5f + 252.5f*hand + 9.5f*hand, 584 - line * SIX3 + accel,	0.0f,
					centerline - 252.5f + 252.5f*hand + 9.5f*hand + 243, 584 - line * SIX3 + accel,	0.0f,
					centerline - 252.5f + 252.5f*hand + 9.5f*hand + 243, 626 - line * SIX3 + accel,	0.0f });
			V_Index[k].SetupImage();
			V_Index[k].SetupTriangle();
			
			V_Time[k].setVertices(new float[] {
					centerline - 252.5f + 252.5f*hand + 9.5f*hand, 584 - line * SIX3 + accel,	0.0f,
					centerline - 252.5f + 252.5f*hand + 9.5f*hand, 551 - line * SIX3 + accel,	0.0f,
					centerline - 252.5f + 252.5f*hand + 9.5f*hand + 243, 551 - line * SIX3 + accel,	0.0f,
					centerline - 252.5f + 252.5f*hand + 9.5f*hand + 243, 584 - line * SIX3 + accel,	0.0f });
			V_Time[k].SetupImage();
			V_Time[k].SetupTriangle();
			
			V_Value[k].setVertices(new float[] {
					centerline - 252.5f + 252.5f*hand + 9.5f*hand, 551 - line * SIX3 + accel,	0.0f,
					centerline - 252.5f + 252.5f*hand + 9.5f*hand, 518 - line * SIX3 + accel,	0.0f,
					centerline - 252.5f + 252.5f*hand + 9.5f*hand + 243, 518 - line * SIX3 + accel,	0.0f,
					centerline - 252.5f + 252.5f*hand + 9.5f*hand + 243, 551 - line * SIX3 + accel,	0.0f });
			V_Value[k].SetupImage();
			V_Value[k].SetupTriangle();
		}
	}
	
	
	
	
	
	
	/**
	 * Moves the camera by the combined results scroll; updateVerticesPR does the same for the
	 * record list.
	 */
	public static void updateVertices (Camera2Des2 camera2)
	{
		camera2.setScrollY(scroll+scrolla);
	}

	
	public static void updateVerticesPR (Camera2Des2 camera2)
	{
		camera2.setScrollY(PRscroll+PRscrolla);
	}
	
	
	/**
	 * Draws only the rows that overlap the band between botY and topY. In portrait the band sits
	 * FULLH - 1280 higher (never below 0); landscape uses a fixed 230 to 650.
	 */
	public static void RenderResults (float matr[], boolean landscape)
	{
		int k;
		int sb = (int)FULLH - 1280;
		if (sb <= 0) sb = 0;
		
		int SIX3 = 156;
		
		float Ybbbt, Ytttp;
		float scr = (float)scroll+scrolla;
		float accel = 0;
		float topY = sb + 1156, botY = sb + 254;
		
		if (landscape)
		{
			accel = -30;
			topY = 650;
			botY = 230;
		}
		
		for (k = 0; k < Integer_ShortNumber; k++)
		{
			int line = (int)((float)k / 2.0f);
			
			// Ybbbt is the row's bar bottom after scrolling and Ytttp is 156 above it. Example:
			// FULLH 1280, scroll 0: row 3 has Ybbbt 161 and Ytttp 317, which overlaps 254..1156
			// and is drawn; row 4 has Ytttp 160 and is skipped.
			Ybbbt = 632 - line * 157 + accel +scr;
			Ytttp = Ybbbt + SIX3;
			
			
			if (Ybbbt <= topY && Ytttp >= botY)
			{
			
				// Text textures are blended with GL_ONE as source factor; the standard alpha blend
				// is restored after the row so later draws are unaffected.
				GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
				
				V_BARback[k].RenderSolidALPHA(matr, 83, 56, 116, 1.0f);
				V_BARprogress[k].RenderSolidALPHA(matr, 166, 112, 232, 1.0f);
				
				// Each renderer is bound right before its quad draws with NTEX; only the last one
				// is unbound.
				T_Index[k].bind();
				V_Index[k].Render(matr, NTEX);
				
				T_Time[k].bind();
				V_Time[k].Render(matr, NTEX);
				
				T_Value[k].bind();
				V_Value[k].Render(matr, NTEX);
				T_Value[k].unbind();
				
				GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
				
			}
		}
	}
	

	
	/**
	 * Builds the results grid in a signed style: the bar grows from its middle, toward one side
	 * when the question finished early and toward the other when it was late, with colours picked
	 * by that sign. With setTrig the run is also saved as a new record first; setEndRecord passes
	 * false so a replayed record is not saved again.
	 */
	public static void bakeTextureP(int track2ID, int mainSECOND, int subSECOND, boolean landscape, boolean setTrig)
	{		
		now_Id = 0;
		
		track2index = track2ID;
		mainSEC = mainSECOND;
		subSEC = subSECOND;
		
		// The Integer_durTime array itself is handed over and stored in the new record.
		if (setTrig) recordSET(Integer_ShortNumber, mainSECOND, track2ID, subSECOND, tortalTime, Integer_durTime);
		
		int k;
		float centerline = 360;
		float accel = 0;
		int SIX3 = 157;
		
		if (landscape)
		{
			accel = -30;
			centerline = 952.5f;
		}
		

		for (k = 0; k < Integer_ShortNumber; k++)
		{
			T_Index[k] = new TextRenderer(mint, 720, 1280);
			
			int dursec = Integer_durTime[k];
			
			int min, sec;
			
			min = dursec / 60;
			sec = dursec - min * 60;
			
			
			T_Time[k] = new TextRenderer(mint, 720, 1280);
			String clir = ":";
			if (sec < 10) clir = clir + "0"; 
			T_Time[k].newText(""+min+clir+sec, 30, 255, 255, 255, true, 243, 33);		
			
			
			int fullsec;
			if (Integer_SubId[k] >= track2index && track2index != 0) fullsec = subSEC;
			else fullsec = mainSEC;
			
			float ratio;
			ratio = (float) dursec / (float) fullsec;
			
			// Maps used/allowed to -1..1: 0.5 or less gives -1, 45/60 = 0.75 gives -0.5, 1.0 gives
			// 0, 90/60 = 1.5 gives 0.5, and 150/60 = 2.5 gives 1.5, which is capped at 1.
			if (ratio < 0.5f) ratio = 0.5f;
			
			// early: -1..0, on time: 0, late: 0..1
			if (ratio <= 0.99f) ratio = (ratio-1)*2.0f;
			else if (ratio > 0.99f && ratio < 1.01f) ratio = 0.0f;     
			else if (ratio > 1.01f) ratio = (ratio-1);
			
			if (ratio > 1.0f) ratio = 1.0f;
			
			int state_delay;
			
			// state_delay is 1 when over time, 0 when exact and 2 when under; only 2 prints "-",
			// so an exact finish reads "+0:00". Over time dursec is flipped to positive before min
			// and sec are taken.
			dursec = fullsec - dursec;
			
			if (dursec < 0)
			{
				state_delay = 1;  //  +
				dursec = -dursec;
			}
			else if (dursec < 1) state_delay = 0;  //  그대로
			else state_delay = 2;  // -
			
			min = dursec / 60;
			sec = dursec - min * 60;
			
			T_Value[k] = new TextRenderer(mint, 720, 1280);
			String delayString = "+";
			String sstr = ":";
			if (sec < 10) sstr = sstr + "0";
			
			if (state_delay == 2) delayString = "-";
			
			
			V_Index[k] = new VerticesAttribute(720, 1280, matr);
			V_Time[k] = new VerticesAttribute(720, 1280, matr);
			V_Value[k] = new VerticesAttribute(720, 1280, matr);
			V_BARback[k] = new VerticesAttribute(720, 1280, matr);
			V_BARprogress[k] = new VerticesAttribute(720, 1280, matr);
			V_BARcenter[k] = new VerticesAttribute(720, 1280, matr);
			
			int hand;
			int line = (int)((float)k / 2.0f);
			
			if ((float)k / 2.0f - (float)line == 0.0f) hand = 0;
			else hand = 1;
			
			// Title and difference colours follow the sign of the mapped ratio, not the raw
			// seconds.
			if (ratio < 0.0f)
			{ // 파랑
				T_Index[k].newText(""+Integer_SubId[k]+"번", 30, 25, 135, 254, true, 243, 42);
				T_Value[k].newText(""+delayString+min+sstr+sec, 23, 25, 135, 254, false, 243, 33);
			}
			else if (ratio == 0.0f)
			{ // 흰색
				T_Index[k].newText(""+Integer_SubId[k]+"번", 30, 255, 255, 255, true, 243, 42);
				T_Value[k].newText(""+delayString+min+sstr+sec, 23, 17, 168, 255, false, 243, 33);
			}
			else
			{ // 붉은색
				T_Index[k].newText(""+Integer_SubId[k]+"번", 30, 247, 128, 81, true, 243, 42);
				T_Value[k].newText(""+delayString+min+sstr+sec, 23, 255, 192, 23, false, 243, 33);
			}
			
			// Same row pitch as bakeTexture; the grid height ends at the last row's line*157 +
			// 167.
			totalHeight = line * SIX3 + SIX3 + 10;
			
			V_BARback[k].setVertices(new float[] {
					centerline - 252.5f + 252.5f*hand + 9.5f*hand, 640 - line * SIX3 + accel,	0.0f,
					centerline - 252.5f + 252.5f*hand + 9.5f*hand, 632 - line * SIX3 + accel,	0.0f,
					centerline - 252.5f + 252.5f*hand + 9.5f*hand + 243, 632 - line * SIX3 + accel,	0.0f,
					centerline - 252.5f + 252.5f*hand + 9.5f*hand + 243, 640 - line * SIX3 + accel,	0.0f });
			V_BARback[k].SetupImage();
			V_BARback[k].SetupTriangle();
			
			// The bar starts at its midpoint (121.5 is half of 243) and ends at midpoint -
			// 121.5*ratio, so ratio -0.5 reaches 60.75 units right of centre and ratio 1 reaches
			// the left end.
			V_BARprogress[k].setVertices(new float[] {
					centerline - 252.5f + 252.5f*hand + 9.5f*hand + 121.5f, 640 - line * SIX3 + accel,	0.0f,
					centerline - 252.5f + 252.5f*hand + 9.5f*hand + 121.5f, 632 - line * SIX3 + accel,	0.0f,
					centerline - 252.5f + 252.5f*hand + 9.5f*hand + 121.5f - 121.5f*ratio, 632 - line * SIX3 + accel,	0.0f,
					centerline - 252.5f + 252.5f*hand + 9.5f*hand + 121.5f - 121.5f*ratio, 640 - line * SIX3 + accel,	0.0f});
			V_BARprogress[k].SetupImage();
			
			// Left and right end colours of the gradient. Early: left stays (71,160,251) and right
			// moves toward (26,63,223) at ratio -1; e.g. -0.5 gives (48,111,237). Late: right
			// stays (228,34,125) and left moves toward (250,154,64) at ratio 1.
			int RL = 0, GL = 0, BL = 0;
			int RR = 0, GR = 0, BR = 0;
			
			if (ratio < 0.0f)
			{ // 파랑
				RL = 71;
				GL = 160;
				BL = 251;
				RR = (int)(71 - 45 * (-ratio));
				GR = (int)(160 - 97 * (-ratio));
				BR = (int)(251 - 28 * (-ratio));
			}
			else if (ratio >= 0.0f)
			{ // 붉은색
				RR = 228;
				GR = 34;
				BR = 125;
				RL = (int)(228 + 22 * (ratio));
				GL = (int)(34 + 120 * (ratio));
				BL = (int)(125 - 61 * (ratio));
			}
			
			
			
			V_BARprogress[k].SetupTriangleLR(RL, GL, BL, RR, GR, BR, 1.0f);
			
			// A 4-unit-wide mark at the bar's midpoint, the on-time position.
			V_BARcenter[k].setVertices(new float[] {
					centerline - 252.5f + 252.5f*hand + 9.5f*hand + 121.5f - 2, 640 - line * SIX3 + accel,	0.0f,
					centerline - 252.5f + 252.5f*hand + 9.5f*hand + 121.5f - 2, 632 - line * SIX3 + accel,	0.0f,
					centerline - 252.5f + 252.5f*hand + 9.5f*hand + 121.5f + 2, 632 - line * SIX3 + accel,	0.0f,
					centerline - 252.5f + 252.5f*hand + 9.5f*hand + 121.5f + 2, 640 - line * SIX3 + accel,	0.0f });
			V_BARcenter[k].SetupTriangle();
			V_BARcenter[k].SetupImage();

			
			V_Index[k].setVertices(new float[] {
					centerline - 252.5f + 252.5f*hand + 9.5f*hand, 626 - line * SIX3 + accel,	0.0f,
					centerline - 252.5f + 252.5f*hand + 9.5f*hand, 584 - line * SIX3 + accel,	0.0f,
					centerline - 252.5f + 252.5f*hand + 9.5f*hand + 243, 584 - line * SIX3 + accel,	0.0f,
					centerline - 252.5f + 252.5f*hand + 9.5f*hand + 243, 626 - line * SIX3 + accel,	0.0f });
			V_Index[k].SetupImage();
			V_Index[k].SetupTriangle();
			
			V_Time[k].setVertices(new float[] {
					centerline - 252.5f + 252.5f*hand + 9.5f*hand, 584 - line * SIX3 + accel,	0.0f,
					centerline - 252.5f + 252.5f*hand + 9.5f*hand, 551 - line * SIX3 + accel,	0.0f,
					centerline - 252.5f + 252.5f*hand + 9.5f*hand + 243, 551 - line * SIX3 + accel,	0.0f,
					centerline - 252.5f + 252.5f*hand + 9.5f*hand + 243, 584 - line * SIX3 + accel,	0.0f });
			V_Time[k].SetupImage();
			V_Time[k].SetupTriangle();
			
			V_Value[k].setVertices(new float[] {
					centerline - 252.5f + 252.5f*hand + 9.5f*hand, 551 - line * SIX3 + accel,	0.0f,
					centerline - 252.5f + 252.5f*hand + 9.5f*hand, 518 - line * SIX3 + accel,	0.0f,
					centerline - 252.5f + 252.5f*hand + 9.5f*hand + 243, 518 - line * SIX3 + accel,	0.0f,
					centerline - 252.5f + 252.5f*hand + 9.5f*hand + 243, 551 - line * SIX3 + accel,	0.0f });
			V_Value[k].SetupImage();
			V_Value[k].SetupTriangle();
		}
	}
	
	
	
	
	
	/**
	 * Same band test as RenderResults, but the row top is only SIX3/2 = 78 (integer division)
	 * above the bar, so rows leave the band sooner at the bottom edge.
	 */
	public static void RenderResultsP (float matr[], boolean landscape)
	{
		int k;
		int sb = (int)FULLH - 1280;
		if (sb <= 0) sb = 0;
		
		int SIX3 = 156;
		
		float Ybbbt, Ytttp;
		float scr = (float)scroll+scrolla;
		float accel = 0;
		float topY = sb + 1156, botY = sb + 254;
		
		if (landscape)
		{
			accel = -30;
			topY = 650;
			botY = 230;
		}
		
		for (k = 0; k < Integer_ShortNumber; k++)
		{
			int line = (int)((float)k / 2.0f);
			
			Ybbbt = 632 - line * 157 + accel +scr;
			Ytttp = Ybbbt + SIX3/2;
			
			
			if (Ybbbt <= topY && Ytttp >= botY)
			{
			
				GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
				
				// Draws grey track, then the gradient bar, then the centre mark on top of both.
				V_BARback[k].RenderSolidALPHA(matr, 42, 42, 42, 1.0f);
				V_BARprogress[k].RenderPreSolid();
				V_BARcenter[k].RenderSolid(212, 212, 212);
				
				T_Index[k].bind();
				V_Index[k].Render(matr, NTEX);
				
				T_Time[k].bind();
				V_Time[k].Render(matr, NTEX);
				
				T_Value[k].bind();
				V_Value[k].Render(matr, NTEX);
				T_Value[k].unbind();
				
				GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
				
			}
		}
	}
	
	
	
	
	
	/**
	 * Appends one saved run. The index file is re-read first so the new entry extends what is
	 * stored, not a stale list. The new id is the last entry's id + 1: stored ids 0, 1, 4 give
	 * slot 3 with id 5. The date comes from Ddayer after GetToday, and the durations file is
	 * written before the index file.
	 */
	public static void recordSET (int number, int segPerSec, int track2Num, int track2Sec, int tortalTime, int[] dname)
	{
		Ddayer dday = new Ddayer(); dday.GetToday();
		int newid = 0;
		
		LoadRecordFile();
		
		if (records == null)
		{
			records = new Record[1];
			
			records[0] = new Record();
			records[0].id = 0;
			
			newid = 0;
		}
		else if (records.length > 0)
		{
			newid = records.length;
			// Copies the existing entries into an array one slot larger; the new entry goes in the
			// last slot.
			Record newRcd[] = records;
			
			records = null;
			records = new Record[newid+1];			
			
			for (int k = 0; k < records.length - 1; k++)
			{
				records[k] = new Record();
				records[k] = newRcd[k];
			}
			
			
			records[newid] = new Record();
			records[newid].id = records[newid-1].id + 1;
		}
		else if (records.length == 0)
		{
			records = null;
			records = new Record[1];
			
			records[0] = new Record();
			records[0].id = 0;
			
			newid = 0;
		}
		
		records[newid].year = dday.year;
		records[newid].month = dday.month;
		records[newid].day = dday.day;
		records[newid].number = number;
		records[newid].set_sec = segPerSec;
		records[newid].track2_num = track2Num;
		records[newid].track2_sec = track2Sec;
		records[newid].tortalTime = tortalTime;
		// Stores the array reference itself, not a copy.
		records[newid].durTime = dname;
		records[newid].isDie = false;
		
		
		saveRecordId (newid);
		saveRecordFile();
	}
	
	
	public static void recordRELEASE ()
	{
		records = null;
	}
	
	
	/**
	 * These accessors take the array slot, not the Record.id used in file names.
	 */
	public static int getRecordSegN (int init)
	{
		return records[init].number;
	}
	
	
	public static Record getRecordid (int index)
	{
		return records[index];
	}
	
	
	public static boolean getRecordstarset (int index)
	{
		return records[index].isStar;
	}
	
	
	/**
	 * Changes are written to the index file right away.
	 */
	public static void setRecordstarSet (int index, boolean set)
	{
		records[index].isStar = set;
		
		saveRecordFile();
	}
	
	
	/**
	 * The per-record durations file is removed now and saveRecordFile leaves the entry out, but it
	 * stays in the in-memory array marked isDie, so RenderRCD still shows it with the deleted
	 * overlay until the list is reloaded.
	 */
	public static void DeleteRecord (int index)
	{
		records[index].isDie = true;
		
		mint.deleteFile("p_rcd_"+Integer.toString(records[index].id)+".prcd");
		
		saveRecordFile();
	}
		
	
	public static int getLengthRecords ()
	{
		return records == null ? 0 : records.length;
	}
	
	
	/**
	 * Loads slot init's durations from its own file and refills the question arrays with ids
	 * 1..number, so the bake methods can redraw that run; call setEndRecord afterwards for the
	 * same slot.
	 */
	public static void setRecordDurtime (int init)
	{
		loadRecordId (init);
		initValues (records[init].number);
		
		for (int k = 1; k < records[init].number+1; k++)
		{
			Log.d("k", ":"+k);
			setIndexData (k, records[init].durTime[k-1]);
		}
	}

	
	/**
	 * Rebuilds the signed results grid for a saved run in portrait, with saving turned off.
	 */
	public static void setEndRecord (int init)
	{
		int track111 = records[init].track2_num;
		
		bakeTextureP(track111, records[init].set_sec, records[init].track2_sec, false, false);
	}
	
	
	/**
	 * Drops the record list and all card resources and resets the list scroll; releasePR, unlike
	 * this, keeps records, justWhite and the scroll values.
	 */
	public static void unloadDataRecord ()
	{
		records = null;
		
		practice_star = null;
		justWhite = null;
		PR_back = null;
		PR_quickLine = null;
		PR_star = null;
		PR_SET_V = null;
		PR_SETSEC_V = null;
		PR_DELAY_V = null;
		PR_DAY_V = null;
		PR_DELETE_V = null;
		PR_SET = null;
		PR_SETSEC = null;
		PR_DELAY = null;
		PR_DAY = null;
		PR_DELETE = null;
		
		PRscroll = 0;
		PRscrolla = 0;
		PRtotalHeight = 0;
	}
	
	
	
	
	
	
	
	
	
	public static int getRecordsNum () // 무조건 불러온 후에 한번 해야합니다
	{
		int number = 0;
		
		if (records != null) number = records.length;
		
		return number;
	}
	
	
	
	/**
	 * Calls loadVertices for one card until it reports success; exceptions end the thread quietly.
	 */
	private static class LVThread extends Thread
	{
		int id, c;
		
		public LVThread (int c, int id)
		{
			this.id = id;
			this.c = c;
		}
		
		public void run ()
		{
			try
			{
				boolean loaded = false;
				
				while (loaded == false)
					loaded = loadVertices (c, id);
			}
			catch (Exception e) {}
		}
	}
	
	/**
	 * Calls unloadVertices for one card; exceptions end the thread quietly.
	 */
	private static class ULVThread extends Thread
	{
		int id, c;
		
		public ULVThread (int c, int id)
		{
			this.id = id;
			this.c = c;
		}
		
		public void run ()
		{
			try
			{
				unloadVertices (c, id);
			}
			catch (Exception e) {}
		}
	}
	
	
	/**
	 * Reads the index file "RECORDP&N&rec&rec...", where each rec is
	 * id%year%month%day%number%set_sec%track2_num%track2_sec%tortalTime%isStar. The leading
	 * "RECORDP" part is skipped. When the load returns null, records stays null. Durations are not
	 * in this file; loadRecordId reads them per record.
	 */
	public static void LoadRecordFile ()
	{
		String baredd = mint.Load_data_Bared("practice_record.t2m");
		records = null;
		
		if (baredd != null)
		{
			Log.d("file", baredd);
			
			final String dataSeg[] = baredd.split("&");
			int numberOfRecord;
			
			numberOfRecord = Integer.valueOf(dataSeg[1]);
						
			records = new Record[numberOfRecord];
			
			int RecordIndex = 2;
			
			for (int k = 0; k < numberOfRecord; k++)
			{
				String recordSeg[] = dataSeg[RecordIndex].split("%");
				
				records[k] = new Record();
				records[k].id = Integer.valueOf(recordSeg[0]);
				records[k].year = Integer.valueOf(recordSeg[1]);
				records[k].month = Integer.valueOf(recordSeg[2]);
				records[k].day = Integer.valueOf(recordSeg[3]);
				records[k].number = Integer.valueOf(recordSeg[4]);
				records[k].set_sec = Integer.valueOf(recordSeg[5]);
				records[k].track2_num = Integer.valueOf(recordSeg[6]);
				records[k].track2_sec = Integer.valueOf(recordSeg[7]);
				records[k].tortalTime = Integer.valueOf(recordSeg[8]);
				// Deleted entries are never written, so every entry read back is live.
				records[k].isDie = false;
				records[k].isStar = Boolean.valueOf(recordSeg[9]);
				
				RecordIndex++;
			}
		}
	}
	
	
	
	/**
	 * Writes every entry not marked isDie, lowering the count for each skipped one so the count
	 * matches the number of parts. Example: 3 entries with one deleted give "RECORDP&2&..&..".
	 * records must be non-null.
	 */
	public static void saveRecordFile ()
	{
		int numofRecords;
		String datade = "";
		
		numofRecords = records.length;
		
		int nor = numofRecords;
		
		for (int k = 0; k < nor; k++)
		{
			if (records[k].isDie == false)
			{
				String bared = Integer.toString(records[k].id) 
						+"%"+Integer.toString(records[k].year)
						+"%"+Integer.toString(records[k].month)
						+"%"+Integer.toString(records[k].day)
						+"%"+Integer.toString(records[k].number)
						+"%"+Integer.toString(records[k].set_sec)
						+"%"+Integer.toString(records[k].track2_num)
						+"%"+Integer.toString(records[k].track2_sec)
						+"%"+Integer.toString(records[k].tortalTime)
						+"%"+Boolean.toString(records[k].isStar);
				
				datade = datade+"&"+bared;
			}
			else numofRecords--;
		}
		
		String data = "RECORDP"
			+"&"+Integer.toString(numofRecords)
			+datade;
		
		mint.Save_data_Bared(data, "practice_record.t2m");
	}
	
	
	/**
	 * Reads "p_rcd_<id>.prcd", whose durations are '%' separated, into a fresh array of number
	 * ints; if the file is missing, every duration stays 0.
	 */
	public static void loadRecordId (int idOfSlot)
	{
		String baredd = mint.Load_data_Bared("p_rcd_"+Integer.toString(records[idOfSlot].id)+".prcd");
		String bared[] = baredd == null ? null : baredd.split("%");
		records[idOfSlot].durTime = new int[records[idOfSlot].number];
		
		if (baredd != null)
		{			
			for (int j = 0; j < records[idOfSlot].number; j++)
				records[idOfSlot].durTime[j] = Integer.valueOf(bared[j]);
		}
	}
	
	
	/**
	 * Example: durations 30, 45, 60 are saved as "30%45%60"; a record with number 0 writes an
	 * empty string.
	 */
	public static void saveRecordId (int idOfSlot)
	{
		int num;
		String data = "";
		
		num =  (records[idOfSlot].number);
		
		for (int k = 0; k < num ; k++)
		{
			data = data + Integer.toString(records[idOfSlot].durTime[k]);
			if (k != num -1) data = data + "%";
		}
		mint.Save_data_Bared(data, "p_rcd_"+Integer.toString(records[idOfSlot].id)+".prcd");
	}
	
	
	
	/**
	 * Lays out one 181-high card per record at a 199 pitch, with the last array entry (newest) at
	 * the top, top = 998 - id*199. Only cards near the screen get their text and quads built now;
	 * the rest are marked loadTime -1 for RenderRCD to build later. Cards span the full width:
	 * with FULLW 1080, left is 180 and a card runs from x -180 to 900.
	 */
	public static void bakePR (float FULLW, float FULLH)
	{
		practice_star = new Texture2(mint, "18THEME/Timer/practice_star.png", true);
		justWhite = new Texture2(mint, "18THEME/Timer/roundpart_middle.png", true);
		PR_DELETE = new TextRenderer(mint, 720, 1280);
		PR_DELETE.newText("이 기록은 삭제되었습니다", 30, 219, 219, 219, true, 700, 100);
		
		FULLWID = FULLW;
		
		looplock = false;
		float left = (FULLW - 720)/2f;
		int numofP = 0;		
		
		if (records != null) numofP = records.length;
		
		PR_back = new VerticesAttribute[numofP];
		PR_quickLine = new VerticesAttribute[numofP];
		PR_star = new VerticesAttribute[numofP];
		PR_SET_V = new VerticesAttribute[numofP];
		PR_SETSEC_V = new VerticesAttribute[numofP];
		PR_DELAY_V = new VerticesAttribute[numofP];
		PR_DAY_V = new VerticesAttribute[numofP];
		PR_DELETE_V = new VerticesAttribute[numofP];
		PR_SET = new TextRenderer[numofP];
		PR_SETSEC = new TextRenderer[numofP];
		PR_DELAY = new TextRenderer[numofP];
		PR_DAY = new TextRenderer[numofP];
			
		// bottomC ends as the largest index of a card skipped here, because the loop runs from
		// high c down and only a larger c replaces it.
		topC = numofP-1; bottomC = -11;
		
		for (int c = numofP-1; c >= 0; c--)
		{
			final int id = numofP-1-c;
			int height = 181;
			float top = 998-id*199, bottom = top-height;
			
			// Overwritten on every pass; after the last pass it is (numofP-1)*199 + 181, e.g. 579
			// for 3 records.
			PRtotalHeight = id*(height+18)+height;
			
			records[c].stringSET = null;
			records[c].stringDAY = null;
			records[c].stringDELAY = null;
			records[c].stringSEC = null;
			records[c].dr = 0;
			records[c].dg = 0;
			records[c].db = 0;
			
			records[c].loadThreadAlert = false;
			
			boolean suspendLoading = false;
			
			// Cards entirely above 1500 or below 1280 - FULLH are skipped. With FULLH 1280 the
			// limit is 0: card id 6 has top -196 and is skipped, card id 5 has top 3 and is built.
			// Built cards get loadTime 0.1, which RenderRCD draws at full alpha at once.
			if (bottom > 1500) { suspendLoading = true; records[c].loadTime = -1; }
			else if (top < 1280-FULLH) { suspendLoading = true; records[c].loadTime = -1; }
			else records[c].loadTime = 0.1f;
			
			PR_back[c] = new VerticesAttribute(720, 1280, matr);
			PR_back[c].setVertices(new float[] {
					-left, top, 					0.0f,
					-left, top-height,			0.0f,
					left+720, top-height,			0.0f,
					left+720, top,				0.0f });
			PR_back[c].SetupImage();
			PR_back[c].SetupTriangle();
			
			if (suspendLoading == false)
			{
				int setsec = records[c].set_sec, setsec2 = records[c].track2_sec;
				int track2 = records[c].track2_num;
				
				// Planned total time. With a second track, questions before track2 use setsec and
				// the rest use setsec2: number 10, track2 7, 60 and 90 s give 6*60 + 4*90 = 720,
				// shown as 12 min 0 s.
				int fullSec = setsec * records[c].number;
				if (track2 != 0)
				{
					fullSec = (track2-1)*setsec + (records[c].number-track2+1)*setsec2;
				}
				
				
				int fullMin = fullSec / 60;
				int fullS = fullSec - fullMin * 60;
				
				PR_SET[c] = new TextRenderer(mint, 720, 1280);
				PR_SET[c].newText(""+records[c].number+"문제 총 "+fullMin+"분 "+fullS+"초", 30, 210, 210, 210, true, 720, 100);
				
				String stringss = "";
				
				if (track2 == 0)
				{
					int secM = setsec / 60;
					int secS = setsec - secM * 60;
					
					stringss = ""+secM+":";
					if (secS < 10) stringss = stringss + "0";
					stringss = stringss + secS + " 설정됨"; 
				}
				else if (track2 != 0)
				{
					int secM = setsec / 60;
					int secS = setsec - secM * 60;
					
					int sec2M = setsec2 / 60;
					int sec2S = setsec2 - sec2M * 60;
					
					stringss = ""+secM+":";
					if (secS < 10) stringss = stringss + "0";
					stringss = stringss + secS+", "+sec2M+":";
					if (sec2S < 10) stringss = stringss + "0";
					stringss = stringss + sec2S + " 투트랙 설정됨"; 
				}
				
				PR_SETSEC[c] = new TextRenderer(mint, 720, 1280);
				PR_SETSEC[c].newText("개당 "+stringss, 24, 167, 167, 167, true, 720, 100);
				
				// Builds a yyyyMMdd string for getDay, zero-padding month and day; month 3 and day
				// 7 add "03" and "07".
				String date = Integer.toString(records[c].year);
				if (records[c].month < 10) date = date + "0";
				date = date + Integer.toString(records[c].month);
				if (records[c].day < 10) date = date + "0";
				date = date + Integer.toString(records[c].day);
				
				String day = ""+records[c].year+". "+records[c].month+". "+records[c].day+". "+getDay(date);
				
				PR_DAY[c] = new TextRenderer(mint, 720, 1280);
				PR_DAY[c].newText(day, 24, 103, 103, 103, true, 360, 100);
				
				int tortalt = records[c].tortalTime;
				// Difference between actual and planned totals, printed as its sign and magnitude:
				// actual 700 vs planned 720 gives -20, shown as "-0:20"; an exact match also
				// starts with "-", giving "-0:00".
				int delayt = tortalt - fullSec;
				int delay = 0;
				
				if (delayt < 0) delay = -1;
				else if (delayt > 0) delay = 1;
				
				int dlmin = (delay*delayt) / 60;
				int dlsec = (delay*delayt) - dlmin * 60;
				String str_delay = "-";
				if (delay == 1) str_delay = "+";
				
				str_delay = str_delay + dlmin + ":";
				if (dlsec < 10) str_delay = str_delay + "0";
				str_delay = str_delay + dlsec;
				
				int dR = 169, dG = 169, dB = 169;
				if (delay == -1) {dR = 51; dG = 126; dB = 211; }
				else if (delay == 1) {dR = 211; dG = 51; dB = 51; }
				
				PR_DELAY[c] = new TextRenderer(mint, 720, 1280);
				PR_DELAY[c].newText(str_delay, 60, dR, dG, dB, true, 360, 150);
				
				if (delay == 0) {dR = 169; dG = 169; dB = 169; }
				else if (delay == -1) {dR = 51; dG = 126; dB = 211; }
				else if (delay == 1) {dR = 211; dG = 51; dB = 51; }
				
				PR_quickLine[c] = new VerticesAttribute(720, 1280, matr);
				PR_quickLine[c].setVertices(new float[] {
						-left, top, 						0.0f,
						-left, top-6.0f,				0.0f,
						left+720, top-6.0f,				0.0f,
						left+720, top,					0.0f });
				PR_quickLine[c].SetupTriangle(dR, dG, dB, dR, dG, dB, 1.0f);
				PR_quickLine[c].SetupImage();
				
				PR_SET_V[c] = new VerticesAttribute(720, 1280, matr);
				PR_SET_V[c].setVertices(new float[] {
						-left + 83, 	top-58, 				0.0f,
						-left + 83,		top-58-100.0f,			0.0f,
						720-left + 83,		top-58-100.0f,	0.0f,
						720-left + 83,		top-58,					0.0f });
				PR_SET_V[c].SetupImage();
				PR_SET_V[c].SetupTriangle();
				
				PR_SETSEC_V[c] = new VerticesAttribute(720, 1280, matr);
				PR_SETSEC_V[c].setVertices(new float[] {
						-left + 83, 		top-104, 				0.0f,
						-left + 83,			top-104-100.0f,			0.0f,
						720-left + 83,			top-104-100.0f,			0.0f,
						720-left + 83,		top-104,					0.0f });
				PR_SETSEC_V[c].SetupImage();
				PR_SETSEC_V[c].SetupTriangle();
				
				PR_DELAY_V[c] = new VerticesAttribute(720, 1280, matr);
				// The text is placed so its measured width (mywidth) ends 62 units from the card's
				// right edge.
				PR_DELAY_V[c].setVertices(new float[] {
						720+left - 62 - PR_DELAY[c].mywidth, 	top-66, 				0.0f,
						720+left - 62 - PR_DELAY[c].mywidth,	top-66-150.0f,		0.0f,
						720+left - 62 - PR_DELAY[c].mywidth+360,	top-66-150.0f,		0.0f,
						720+left - 62 - PR_DELAY[c].mywidth+360,	top-66,					0.0f });
				PR_DELAY_V[c].SetupImage();
				PR_DELAY_V[c].SetupTriangle();
				
				PR_DAY_V[c] = new VerticesAttribute(720, 1280, matr);
				PR_DAY_V[c].setVertices(new float[] {
						720+left - 61 - PR_DAY[c].mywidth, 	top-143, 					0.0f,
						720+left - 61 - PR_DAY[c].mywidth,	top-143-100.0f,		0.0f,
						720+left - 61 - PR_DAY[c].mywidth+360,	top-143-100.0f,		0.0f,
						720+left - 61 - PR_DAY[c].mywidth+360,	top-143,					0.0f });
				PR_DAY_V[c].SetupImage();
				PR_DAY_V[c].SetupTriangle();
				
				PR_DELETE_V[c] = new VerticesAttribute(720, 1280, matr);
				// Centred horizontally on 360 using the text's measured width, and vertically just
				// above the card's middle.
				PR_DELETE_V[c].setVertices(new float[] {
						360-PR_DELETE.mywidth/2f, 	top-height/2f+10, 				0.0f,
						360-PR_DELETE.mywidth/2f,	top-height/2f+10 - 100.0f,		0.0f,
						360-PR_DELETE.mywidth/2f+700,	top-height/2f+10 - 100.0f,		0.0f,
						360-PR_DELETE.mywidth/2f+700,	top-height/2f+10,					0.0f });
				PR_DELETE_V[c].SetupImage();
				PR_DELETE_V[c].SetupTriangle();
								
				// A 30 x 29 icon quad centred 41.5 units in from the card's left edge, at the
				// card's middle height.
				PR_star[c] = new VerticesAttribute(720, 1280, matr);
				PR_star[c].setVertices(new float[] {
						-left + 41.5f - 15, 		top-height/2f+14.5f, 				0.0f,
						-left + 41.5f - 15,			top-height/2f-14.5f,					0.0f,
						-left + 41.5f + 15,			top-height/2f-14.5f,		0.0f,
						-left + 41.5f + 15,			top-height/2f+14.5f,		0.0f });
				PR_star[c].SetupImage();
				PR_star[c].SetupTriangle();
			}
			else if (bottomC == -1)
			{
				bottomC = c;
			}
			else if (bottomC < c)
			{
				bottomC = c;
			}
		}
	}
	
	
	/**
	 * Frees a card's text and quads but keeps its background quad, and sets loadTime to -1 so
	 * RenderRCD sees it as unloaded and may build it again.
	 */
	public static void unloadVertices (int c, int id)
	{
		PR_SET[c] = null;
		PR_SETSEC[c] = null;
		PR_DAY[c] = null;
		PR_DELAY[c] = null;
		PR_quickLine[c] = null;
		PR_SET_V[c] = null;
		PR_SETSEC_V[c] = null;
		PR_DELAY_V[c] = null;
		PR_DAY_V[c] = null;
		PR_DELETE_V[c] = null;
		PR_star[c] = null;
		
		records[c].loadTime = -1;
		
		return ;
	}
	
	
	/**
	 * Builds one card the same way bakePR does, also caching its strings and delay colour in the
	 * Record. loadTime starts at 0 so the card fades in: RenderRCD adds dt/3 each frame up to 0.1
	 * and draws at alpha loadTime*10, so with dt 0.016 it is fully visible after about 19 frames.
	 */
	public static boolean loadVertices (int c, int id)
	{
		int height = 181;
		float top = 998-id*199, bottom = top-height;
		
		int setsec = records[c].set_sec, setsec2 = records[c].track2_sec;
		int track2 = records[c].track2_num;
		
		int fullSec = setsec * records[c].number;
		if (track2 != 0)
		{
			fullSec = (track2-1)*setsec + (records[c].number-track2+1)*setsec2;
		}
		
		
		int fullMin = fullSec / 60;
		int fullS = fullSec - fullMin * 60;
		
		PR_SET[c] = new TextRenderer(mint, 720, 1280);
		PR_SET[c].newText(""+records[c].number+"문제 총 "+fullMin+"분 "+fullS+"초", 30, 210, 210, 210, true, 720, 100);
		records[c].stringSET = ""+records[c].number+"문제 총 "+fullMin+"분 "+fullS+"초";
		
		String stringss = "";
		
		if (track2 == 0)
		{
			int secM = setsec / 60;
			int secS = setsec - secM * 60;
			
			stringss = ""+secM+":";
			if (secS < 10) stringss = stringss + "0";
			stringss = stringss + secS + " 설정됨"; 
		}
		else if (track2 != 0)
		{
			int secM = setsec / 60;
			int secS = setsec - secM * 60;
			
			int sec2M = setsec2 / 60;
			int sec2S = setsec2 - sec2M * 60;
			
			stringss = ""+secM+":";
			if (secS < 10) stringss = stringss + "0";
			stringss = stringss + secS+", "+sec2M+":";
			if (sec2S < 10) stringss = stringss + "0";
			stringss = stringss + sec2S + " 투트랙 설정됨"; 
		}
		
		PR_SETSEC[c] = new TextRenderer(mint, 720, 1280);
		PR_SETSEC[c].newText("개당 "+stringss, 24, 167, 167, 167, true, 720, 100);
		records[c].stringSEC = "개당 "+stringss;
		
		String date = Integer.toString(records[c].year);
		if (records[c].month < 10) date = date + "0";
		date = date + Integer.toString(records[c].month);
		if (records[c].day < 10) date = date + "0";
		date = date + Integer.toString(records[c].day);
		
		String day = ""+records[c].year+". "+records[c].month+". "+records[c].day+". "+getDay(date);
		
		PR_DAY[c] = new TextRenderer(mint, 720, 1280);
		PR_DAY[c].newText(day, 24, 103, 103, 103, true, 360, 100);
		records[c].stringDAY = day;
		
		int tortalt = records[c].tortalTime;
		int delayt = tortalt - fullSec;
		int delay = 0;
		
		if (delayt < 0) delay = -1;
		else if (delayt > 0) delay = 1;
		
		int dlmin = (delay*delayt) / 60;
		int dlsec = (delay*delayt) - dlmin * 60;
		String str_delay = "-";
		if (delay == 1) str_delay = "+";
		
		str_delay = str_delay + dlmin + ":";
		if (dlsec < 10) str_delay = str_delay + "0";
		str_delay = str_delay + dlsec;
		
		int dR = 169, dG = 169, dB = 169;
		if (delay == -1) {dR = 51; dG = 126; dB = 211; }
		else if (delay == 1) {dR = 211; dG = 51; dB = 51; }
		
		PR_DELAY[c] = new TextRenderer(mint, 720, 1280);
		PR_DELAY[c].newText(str_delay, 60, dR, dG, dB, true, 360, 150);
		records[c].stringDELAY = str_delay;
		records[c].dr = dR;
		records[c].dg = dG;
		records[c].db = dB;
		
		float left = (FULLWID - 720)/2f;
		
		if (delay == 0) {dR = 169; dG = 169; dB = 169; }
		else if (delay == -1) {dR = 51; dG = 126; dB = 211; }
		else if (delay == 1) {dR = 211; dG = 51; dB = 51; }
		
		PR_quickLine[c] = new VerticesAttribute(720, 1280, matr);
		PR_quickLine[c].setVertices(new float[] {
				-left, top, 						0.0f,
				-left, top-6.0f,				0.0f,
				left+720, top-6.0f,				0.0f,
				left+720, top,					0.0f });
		PR_quickLine[c].SetupTriangle(dR, dG, dB, dR, dG, dB, 1.0f);
		PR_quickLine[c].SetupImage();
		
		PR_SET_V[c] = new VerticesAttribute(720, 1280, matr);
		PR_SET_V[c].setVertices(new float[] {
				-left + 83, 	top-58, 				0.0f,
				-left + 83,		top-58-100.0f,			0.0f,
				720-left + 83,		top-58-100.0f,	0.0f,
				720-left + 83,		top-58,					0.0f });
		PR_SET_V[c].SetupImage();
		PR_SET_V[c].SetupTriangle();
		
		PR_SETSEC_V[c] = new VerticesAttribute(720, 1280, matr);
		PR_SETSEC_V[c].setVertices(new float[] {
				-left + 83, 		top-104, 				0.0f,
				-left + 83,			top-104-100.0f,			0.0f,
				720-left + 83,			top-104-100.0f,			0.0f,
				720-left + 83,		top-104,					0.0f });
		PR_SETSEC_V[c].SetupImage();
		PR_SETSEC_V[c].SetupTriangle();
		
		PR_DELAY_V[c] = new VerticesAttribute(720, 1280, matr);
		PR_DELAY_V[c].setVertices(new float[] {
				720+left - 62 - PR_DELAY[c].mywidth, 	top-66, 				0.0f,
				720+left - 62 - PR_DELAY[c].mywidth,	top-66-150.0f,		0.0f,
				720+left - 62 - PR_DELAY[c].mywidth+360,	top-66-150.0f,		0.0f,
				720+left - 62 - PR_DELAY[c].mywidth+360,	top-66,					0.0f });
		PR_DELAY_V[c].SetupImage();
		PR_DELAY_V[c].SetupTriangle();
		
		PR_DAY_V[c] = new VerticesAttribute(720, 1280, matr);
		PR_DAY_V[c].setVertices(new float[] {
				720+left - 61 - PR_DAY[c].mywidth, 	top-143, 					0.0f,
				720+left - 61 - PR_DAY[c].mywidth,	top-143-100.0f,		0.0f,
				720+left - 61 - PR_DAY[c].mywidth+360,	top-143-100.0f,		0.0f,
				720+left - 61 - PR_DAY[c].mywidth+360,	top-143,					0.0f });
		PR_DAY_V[c].SetupImage();
		PR_DAY_V[c].SetupTriangle();
		
		PR_DELETE_V[c] = new VerticesAttribute(720, 1280, matr);
		PR_DELETE_V[c].setVertices(new float[] {
				360-PR_DELETE.mywidth/2f, 	top-height/2f+10, 				0.0f,
				360-PR_DELETE.mywidth/2f,	top-height/2f+10 - 100.0f,		0.0f,
				360-PR_DELETE.mywidth/2f+700,	top-height/2f+10 - 100.0f,		0.0f,
				360-PR_DELETE.mywidth/2f+700,	top-height/2f+10,					0.0f });
		PR_DELETE_V[c].SetupImage();
		PR_DELETE_V[c].SetupTriangle();
		
		PR_star[c] = new VerticesAttribute(720, 1280, matr);
		PR_star[c].setVertices(new float[] {
				-left + 41.5f - 15, 	top-height/2f+14.5f, 				0.0f,
				-left + 41.5f - 15, 	top-height/2f-14.5f, 				0.0f,
				-left + 41.5f + 15, 	top-height/2f-14.5f,		0.0f,
				-left + 41.5f + 15, 	top-height/2f+14.5f,		0.0f });
		PR_star[c].SetupImage();
		PR_star[c].SetupTriangle();
		
		boolean lded = true;
		
		records[c].loadTime = 0;
		
		return lded;
	}
	
	
	/**
	 * Draws the record list for one frame, and while the scroll is settled or moving slowly it
	 * unloads cards that left the band and builds at most one card that entered it. dt advances
	 * fade-in and click timers, and tdownVel is the scroll velocity that drives PRscrAbackup.
	 */
	public static void RenderRCD (float matr[], float dt, float tdownVel)
	{
		int numofP = 0;
		looplock = false;
		
		if (records != null) numofP = records.length;		
		// Because && binds tighter than ||, a velocity of 20 or more sets state 1 from any state,
		// while -20 or less does so only from state 0.
		if (tdownVel >= 20 || tdownVel <= -20 && PRscrAbackup == 0) PRscrAbackup = 1;
		
		int newtopc = -11, newbottomc = -11;
		
		// A scroll change of at most 5 since the last frame while idle also allows loading and
		// unloading for this frame.
		if (backupDRAG-PRscroll >= -5 && backupDRAG-PRscroll <= 5 && PRscrAbackup == 0) backupDRAGt = true;
		
		for (int c = numofP-1; c >= 0; c--)
		{
			// Timer for the tap overlay: a value from 0 to 1 grows and then holds at 1 (a dark
			// overlay at alpha 0.5). A value from 10 to 11 draws a white overlay fading from 0.5
			// and is cleared at 11. A value from 20 to 21 does the same in grey and is cleared at
			// 21.
			if (records[c].focusTime > 0)
			{
				records[c].focusTime += dt;
				
				if (records[c].focusTime > 1 && records[c].focusTime < 10) records[c].focusTime = 1;
				else if (records[c].focusTime >= 11 && records[c].focusTime < 20) records[c].focusTime = 0;
				else if (records[c].focusTime >= 21) records[c].focusTime = 0; 
			}
			
			final int id = numofP-1-c;
			int height = 181;
			float top = 998-id*199+PRscroll+PRscrolla, bottom = top-height;
			
			// Load and unload work only runs while flinging slower than 20, on the frame after the
			// fling stops, or during a small drag.
			if ((PRscrAbackup == 1 && tdownVel <= 20 && tdownVel >= 0)
					|| (PRscrAbackup == 1 && tdownVel >= -20 && tdownVel <= 0)
					|| (PRscrAbackup == 2 && tdownVel == 0)
					|| (backupDRAGt))
			{
				// A card entirely above 1500 is unloaded when the loaded range reaches it, and it
				// is not drawn.
				if (bottom > 1500) // 렌더링 불필요
				{
					// 언로드
					if (topC > c-1)
					{
						unloadVertices (c, id);
					}
					
					newtopc = c-1;
					continue;
				}
				else if (top < 1280-FULLH)
				{
					if (bottomC < c)
					{
						int t = c;
						
						for ( ; c >= 0; c--)
						{
							unloadVertices (c, numofP-1-c);
						}
					}
					
					if (newbottomc < c) newbottomc = c;
					break;
				}
			}
			
			PR_back[c].RenderSolidALPHA(matr, 19, 19, 19, 1.0f);
			
			// Only loaded cards draw their content; an unloaded card shows just its background.
			if (records[c].loadTime >= 0)
			{
				if (records[c].loadTime < 0.1f)
				{
					records[c].loadTime += dt/3;
					if (records[c].loadTime > 0.1f) records[c].loadTime = 0.1f;
				}
				
				float loadalpha = records[c].loadTime*10;
				
				GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);				
				
				PR_SET[c].bind();
				PR_SET_V[c].RenderPM(matr, NTEX, loadalpha);
				
				PR_SETSEC[c].bind();
				PR_SETSEC_V[c].RenderPM(matr, NTEX, loadalpha);
				
				PR_DELAY[c].bind();
				PR_DELAY_V[c].RenderPM(matr, NTEX, loadalpha);
				
				PR_DAY[c].bind();
				PR_DAY_V[c].RenderPM(matr, NTEX, loadalpha);
				PR_DAY[c].unbind();
				GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
				
				PR_quickLine[c].RenderPreSolid(matr);
				
				if (records[c].isStar) PR_star[c].Render(matr, practice_star, loadalpha);
				// Deleted records get a half-transparent black layer plus the centred notice text.
				if (records[c].isDie)
				{
					PR_back[c].RenderSolidALPHA(matr, 0, 0, 0, 0.5f);
					
					GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
					PR_DELETE.bind();
					PR_DELETE_V[c].Render(NTEX);
					PR_DELETE.unbind();
					GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
				}
				
				if (records[c].focusTime > 0) // 클릭 효과
				{
					if (records[c].focusTime < 10) PR_back[c].RenderSolidALPHA(matr, 0, 0, 0, (records[c].focusTime) / 2f);
					else if (records[c].focusTime >= 10 && records[c].focusTime < 20) PR_back[c].RenderSolidALPHA(matr, 255, 255, 255, 0.5f - (records[c].focusTime-10)/2f);
					else if (records[c].focusTime >= 20) PR_back[c].RenderSolidALPHA(matr, 60, 60, 60, 0.5f - (records[c].focusTime-20)/2f);
				}
			}
			else if (bottom <= 1500 && top >= 1280-FULLH)
			{
				// 로드
				if ((PRscrAbackup == 1 && tdownVel <= 20 && tdownVel >= 0)
						|| (PRscrAbackup == 1 && tdownVel >= -20 && tdownVel <= 0)
						|| (PRscrAbackup == 2 && tdownVel == 0)
						|| (backupDRAGt))
				{									
					// Builds at most one card per frame; the card is drawn from the next frame on.
					if (!looplock)
					{
						loadVertices (c, id);
						looplock = true;
						
						if (topC < c)
						{
							topC = c;
						}
					}
				}
			}
		}
		
		if (newtopc != -11) topC = newtopc;
		if (newbottomc != -11) bottomC = newbottomc;
		
		// Kept for next frame's small-drag test.
		backupDRAG = PRscroll;
		backupDRAGt = false;
		
		// After a fling ends (velocity 0 in state 1), state 2 lasts one frame and then returns to
		// 0.
		if (tdownVel == 0 && PRscrAbackup == 1)
		{
			PRscrAbackup = 2;
		}
		else if (PRscrAbackup == 2)
		{
			PRscrAbackup = 0;
		}
	}
	
	
	/**
	 * Parses a yyyyMMdd string and returns the weekday name for Calendar.DAY_OF_WEEK, where 1 is
	 * Sunday and 7 is Saturday. If parsing fails, the trace is printed and the calendar keeps the
	 * current time, so today's weekday is returned.
	 */
	public static String getDay (String date)
	{
		Calendar cal = Calendar.getInstance();
		
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd",Locale.KOREA);
		try {
			cal.setTime(formatter.parse(date));
		} catch (ParseException e) {
			e.printStackTrace();
		}

		int dayNum = cal.get(Calendar.DAY_OF_WEEK);
		
		String day = "";

		switch (dayNum) {
			case 1:
				day = "일요일";
				break ;
			case 2:
				day = "월요일";
				break ;
			case 3:
				day = "화요일";
				break ;
			case 4:
				day = "수요일";
				break ;
			case 5:
				day = "목요일";
				break ;
			case 6:
				day = "금요일";
				break ;
			case 7:
				day = "토요일";
				break ;
		}
		
		return day;
	}
	

	/**
	 * Drops the card quads and text and the star texture, but keeps records, justWhite and the
	 * list scroll.
	 */
	public static void releasePR ()
	{
		PR_back = null;
		PR_quickLine= null;
		PR_star = null;
		PR_SET_V = null;
		PR_SETSEC_V = null;
		PR_DELAY_V = null;
		PR_DAY_V = null;
		PR_DELETE_V = null;
		PR_SET = null;
		PR_SETSEC = null;
		PR_DAY = null;
		PR_DELAY = null;
		PR_DELETE = null;
		practice_star = null;
	}
	
	
}
