/*
 * Holds the app's settings in static fields and saves them as one ampersand-separated string
 * through the Mint object given to the constructor. The constructor resets every setting to its
 * default and reads the installed version name. LOAD then overwrites fields from the saved string,
 * and SAVE writes the current values back in the newest layout. LOAD picks each older layout by
 * the version number stored in the string and fills only the fields that layout carries, leaving
 * the others untouched. Because m and the settings are static, every instance shares them. The
 * theme helpers combine the stored theme with the dark-mode choice, and two helpers turn a bitmap
 * into text and back.
 */
package com.torlalio.HELLCSAT;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;

import ralrodor.OpenGL.Mint;

public class DOTCSAT {

	/**
	 * Format version written into every save. LOAD branches on the same number, so a new layout
	 * needs a new value here and a matching branch there.
	 */
	static int CSATversion = 2101;
	public static int DHVersion = 180000;
	public static int lastupdated = 0;

	public static boolean NotiSet;
	public static boolean KKModeSet;
	public static boolean SoundSet;
	public static boolean DatasaveSet;
	public static boolean LowrateSet;
	public static boolean CapSet;
	public static boolean PrioritySet;
	public static boolean BaroOFFSet;
	public static boolean HideAdSet;
	public static boolean OLEDRMSET;

	public static float WidgetSet;
	public static String LastDate;
	public static int TodayHanTemp;
	public static String TodaysChoice;
	public static String lastVersion = "0";
	public static String nowAppVersion = "0";

	public static String DestDay = "20191114";
	public static String DestString = "2019 수학능력평가";
	/**
	 * permissionCheck is an instance field while the other settings are static, so it is saved
	 * from and loaded into this object only.
	 */
	public boolean permissionCheck = false;
    private static int nowTheme = 1;
    public static int darkmode = 1;

	static Mint m;
	public boolean first1801Start;
	public boolean first1803Start;
	public boolean first1804Start;
	public boolean first1901Start;

	Ddayer dd;
	
	/**
	 * Assigns defaults to the shared static settings, so building another instance replaces values
	 * an earlier LOAD restored; call LOAD after construction.
	 */
	public DOTCSAT(Mint msint){
		DestDay = "20191114";
        DHVersion = 180000;
        nowTheme = 1;
        darkmode = 1;
		
		m = msint;
		NotiSet = false;
		KKModeSet = true;
		SoundSet = true;
		DatasaveSet = false;
		LowrateSet = false;
		CapSet = false;
		WidgetSet = 1.0f;
		LastDate = null;
		dd = new Ddayer();
		first1801Start = false;
		first1803Start = false;
		first1804Start = false;
		first1901Start = false;
		PrioritySet = false;
		BaroOFFSet= false;
		HideAdSet= false;
		OLEDRMSET = false;

        // If the package lookup fails, nowAppVersion keeps its previous value, which is "0" on
        // first use.
        try {
            PackageInfo i = msint.getPackageManager().getPackageInfo(
                    msint.getPackageName(), 0);
            nowAppVersion = i.versionName;
        }catch (PackageManager.NameNotFoundException e){

        }
	}
	/**
	 * Builds the record in two parts and joins them, so split gives fixed indices: [1] tag, [2]
	 * CSATversion, [3..7] first five flags, [8] WidgetSet, [9] LastDate, [10] TodayHanTemp, [11]
	 * TodaysChoice, [12..17] the other flags, [18] DestDay, [19] DestString, [20] DHVersion, [21]
	 * lastupdated, [22] nowAppVersion, [23] nowTheme, [24] darkmode, [25] END.
	 */
	public void SAVE(){

		String booleandata;
		if(NotiSet)booleandata = "1&";
		else booleandata = "0&";
		if(KKModeSet)booleandata += "1&";
		else booleandata += "0&";
		if(SoundSet)booleandata += "1&";
		else booleandata += "0&";
		if(DatasaveSet)booleandata += "1&";
		else booleandata += "0&";
		if(LowrateSet)booleandata += "1&";
		else booleandata += "0&";

        String todays = TodaysChoice;
		// A null choice is written as the word Null, and LOAD reads it back as that text rather
		// than as null.
		if(TodaysChoice == null)todays = "Null";
		todays += "&";
		if(CapSet)todays += "1&";
		else todays += "0&";
		if(PrioritySet)todays += "1&";
		else todays += "0&";
		if(BaroOFFSet)todays += "1&";
		else todays += "0&";
		if(HideAdSet)todays += "1&";
		else todays += "0&";
		if(OLEDRMSET)todays += "1&";
		else todays += "0&";
		if(permissionCheck)todays += "1&";
		else todays += "0&";
		// Values are found by position between & separators, so DestDay, DestString and the other
		// text fields must not contain &.
		todays += DestDay;
		todays += "&";
		todays += DestString;
		todays += "&";
		todays += Integer.toString(DHVersion);
		todays += "&";
		todays += Integer.toString(lastupdated);
		todays += "&";
		todays += nowAppVersion;
		todays += "&";
		todays += nowTheme;
		todays += "&";
        todays += darkmode;
        todays += "&";
		
		// The leading & makes split produce an empty token at index 0, which is why LOAD finds the
		// tag at 1 and the version at 2.
		String data = "&HELLCSATDATAFORATVER&" + String.valueOf(CSATversion) + "&" + booleandata;
		data += String.valueOf(WidgetSet) + "&";
		// A null LastDate is concatenated as the text null.
		data += LastDate + "&";
		data += String.valueOf(TodayHanTemp) + "&";
		data += todays;
		data += "END";
		
		m.Save_data(data);
		Log.d("saved","csatdata");
	}
	/**
	 * A missing save only raises first1901Start and leaves the constructor defaults. Each branch
	 * assumes the token count of its layout, so a shorter string throws
	 * ArrayIndexOutOfBoundsException, and a non-numeric version throws NumberFormatException.
	 */
	public void LOAD(){
		String savedBARED = m.Load_data();
		if(savedBARED!=null){
			String[] datas;
			datas = savedBARED.split("&");
			
			boolean isCSATDATA = true;
			int dataVERSION;
			if(datas[1].equals("HELLCSATDATAFORMATVER"))isCSATDATA = true;

			dataVERSION = Integer.valueOf(datas[2]);

			// Layouts 1801 to 1805 share indices 3 to 12, and each adds one flag after the
			// previous one. All of them set first1901Start, while 1901 and later clear it.
			if(isCSATDATA && dataVERSION == 1801){//1801 데이터 포맷
				if(datas[3].equals("1"))NotiSet = true;
				else NotiSet = false;
				if(datas[4].equals("1"))KKModeSet = true;
				else KKModeSet = false;
				if(datas[5].equals("1"))SoundSet = true;
				else SoundSet = false;
				if(datas[6].equals("1"))DatasaveSet = true;
				else DatasaveSet = false;
				if(datas[7].equals("1"))LowrateSet = true;
				else LowrateSet = false;
				WidgetSet = Float.valueOf(datas[8]);
				LastDate = datas[9];
				TodayHanTemp = Integer.valueOf(datas[10]);
				TodaysChoice = datas[11];
				if(datas[12].equals("1"))CapSet = true;
				else CapSet = false;

				first1901Start = true;
			}else if(isCSATDATA && dataVERSION == 1802){//1802 데이터 포맷
				if(datas[3].equals("1"))NotiSet = true;
				else NotiSet = false;
				if(datas[4].equals("1"))KKModeSet = true;
				else KKModeSet = false;
				if(datas[5].equals("1"))SoundSet = true;
				else SoundSet = false;
				if(datas[6].equals("1"))DatasaveSet = true;
				else DatasaveSet = false;
				if(datas[7].equals("1"))LowrateSet = true;
				else LowrateSet = false;
				WidgetSet = Float.valueOf(datas[8]);
				LastDate = datas[9];
				TodayHanTemp = Integer.valueOf(datas[10]);
				TodaysChoice = datas[11];
				if(datas[12].equals("1"))CapSet = true;
				else CapSet = false;
				if(datas[13].equals("1"))PrioritySet = true;
				else PrioritySet = false;

				first1901Start = true;
			}else if(isCSATDATA && dataVERSION == 1803){//1803 데이터 포맷
				if(datas[3].equals("1"))NotiSet = true;
				else NotiSet = false;
				if(datas[4].equals("1"))KKModeSet = true;
				else KKModeSet = false;
				if(datas[5].equals("1"))SoundSet = true;
				else SoundSet = false;
				if(datas[6].equals("1"))DatasaveSet = true;
				else DatasaveSet = false;
				if(datas[7].equals("1"))LowrateSet = true;
				else LowrateSet = false;
				WidgetSet = Float.valueOf(datas[8]);
				LastDate = datas[9];
				TodayHanTemp = Integer.valueOf(datas[10]);
				TodaysChoice = datas[11];
				if(datas[12].equals("1"))CapSet = true;
				else CapSet = false;
				if(datas[13].equals("1"))PrioritySet = true;
				else PrioritySet = false;
				if(datas[14].equals("1"))BaroOFFSet = true;
				else BaroOFFSet = false;

				first1901Start = true;
			}else if(isCSATDATA && dataVERSION == 1804){//1804 데이터 포맷
				if(datas[3].equals("1"))NotiSet = true;
				else NotiSet = false;
				if(datas[4].equals("1"))KKModeSet = true;
				else KKModeSet = false;
				if(datas[5].equals("1"))SoundSet = true;
				else SoundSet = false;
				if(datas[6].equals("1"))DatasaveSet = true;
				else DatasaveSet = false;
				if(datas[7].equals("1"))LowrateSet = true;
				else LowrateSet = false;
				WidgetSet = Float.valueOf(datas[8]);
				LastDate = datas[9];
				TodayHanTemp = Integer.valueOf(datas[10]);
				TodaysChoice = datas[11];
				if(datas[12].equals("1"))CapSet = true;
				else CapSet = false;
				if(datas[13].equals("1"))PrioritySet = true;
				else PrioritySet = false;
				if(datas[14].equals("1"))BaroOFFSet = true;
				else BaroOFFSet = false;
				if(datas[15].equals("1"))HideAdSet = true;
				else HideAdSet = false;

				first1901Start = true;
			}else if(isCSATDATA && dataVERSION == 1805){//1805 데이터 포맷
				if(datas[3].equals("1"))NotiSet = true;
				else NotiSet = false;
				if(datas[4].equals("1"))KKModeSet = true;
				else KKModeSet = false;
				if(datas[5].equals("1"))SoundSet = true;
				else SoundSet = false;
				if(datas[6].equals("1"))DatasaveSet = true;
				else DatasaveSet = false;
				if(datas[7].equals("1"))LowrateSet = true;
				else LowrateSet = false;
				WidgetSet = Float.valueOf(datas[8]);
				LastDate = datas[9];
				TodayHanTemp = Integer.valueOf(datas[10]);
				TodaysChoice = datas[11];
				if(datas[12].equals("1"))CapSet = true;
				else CapSet = false;
				if(datas[13].equals("1"))PrioritySet = true;
				else PrioritySet = false;
				if(datas[14].equals("1"))BaroOFFSet = true;
				else BaroOFFSet = false;
				if(datas[15].equals("1"))HideAdSet = true;
				else HideAdSet = false;
				// In 1805, index 16 is permissionCheck; from 1901 on, that slot holds OLEDRMSET
				// and permissionCheck moves to 17.
				if (datas[16].equals("1")) permissionCheck = true;
				else permissionCheck = false;

				first1901Start = true;
			}else if(isCSATDATA && dataVERSION == 1901){//1901 데이터 포맷
				if(datas[3].equals("1"))NotiSet = true;
				else NotiSet = false;
				if(datas[4].equals("1"))KKModeSet = true;
				else KKModeSet = false;
				if(datas[5].equals("1"))SoundSet = true;
				else SoundSet = false;
				if(datas[6].equals("1"))DatasaveSet = true;
				else DatasaveSet = false;
				if(datas[7].equals("1"))LowrateSet = true;
				else LowrateSet = false;
				WidgetSet = Float.valueOf(datas[8]);
				LastDate = datas[9];
				TodayHanTemp = Integer.valueOf(datas[10]);
				TodaysChoice = datas[11];
				if(datas[12].equals("1"))CapSet = true;
				else CapSet = false;
				if(datas[13].equals("1"))PrioritySet = true;
				else PrioritySet = false;
				if(datas[14].equals("1"))BaroOFFSet = true;
				else BaroOFFSet = false;
				if(datas[15].equals("1"))HideAdSet = true;
				else HideAdSet = false;
                if(datas[16].equals("1"))OLEDRMSET = true;
                else OLEDRMSET = false;
				if (datas[17].equals("1")) permissionCheck = true;
				else permissionCheck = false;
				if (CSATversion == 1902){ permissionCheck = false; }

				// Layout 1901 is the first to carry the target date and its label.
				DestDay = datas[18];
				DestString = datas[19];

				first1901Start = false;
			}else if((isCSATDATA && dataVERSION == 1902) ||(isCSATDATA && dataVERSION == 1903) || (isCSATDATA && dataVERSION == 1904) || (isCSATDATA && dataVERSION == 2101)){//1902~2101 데이터 포맷
				if(datas[3].equals("1"))NotiSet = true;
				else NotiSet = false;
				if(datas[4].equals("1"))KKModeSet = true;
				else KKModeSet = false;
				if(datas[5].equals("1"))SoundSet = true;
				else SoundSet = false;
				if(datas[6].equals("1"))DatasaveSet = true;
				else DatasaveSet = false;
				if(datas[7].equals("1"))LowrateSet = true;
				else LowrateSet = false;
				WidgetSet = Float.valueOf(datas[8]);
				LastDate = datas[9];
				TodayHanTemp = Integer.valueOf(datas[10]);
				TodaysChoice = datas[11];
				if(datas[12].equals("1"))CapSet = true;
				else CapSet = false;
				if(datas[13].equals("1"))PrioritySet = true;
				else PrioritySet = false;
				if(datas[14].equals("1"))BaroOFFSet = true;
				else BaroOFFSet = false;
				if(datas[15].equals("1"))HideAdSet = true;
				else HideAdSet = false;
                if(datas[16].equals("1"))OLEDRMSET = true;
                else OLEDRMSET = false;
				if (datas[17].equals("1")) permissionCheck = true;
				else permissionCheck = false;

				DestDay = datas[18];
				DestString = datas[19];
				DHVersion = Integer.valueOf(datas[20]);
				lastupdated = Integer.valueOf(datas[21]);

				first1901Start = false;
			}

			// Index 22 holds the app version that wrote the save, so lastVersion becomes that
			// version while nowAppVersion stays the installed one.
			if(isCSATDATA && dataVERSION>=1903) lastVersion = datas[22];
			// nowTheme exists from 1904 and darkmode from 2101; older saves keep the constructor
			// values of 1.
			if(isCSATDATA && dataVERSION>=1904) nowTheme = Integer.valueOf(datas[23]);
            if (isCSATDATA && dataVERSION >= 2101) darkmode = Integer.valueOf(datas[24]);


			Log.d("Load", "csatdata");
			Log.d("savedB", savedBARED);

		}else if(savedBARED ==null){
			first1901Start = true;
		}
	}
	/**
	 * darkmode 2 always returns 1002. darkmode 1 returns 1002 while m reports dark mode and
	 * nowTheme otherwise, and 0 or any other value returns nowTheme; for example, nowTheme 3 with
	 * darkmode 1 gives 1002 in dark mode and 3 otherwise. m.isDarkModeNow() runs before the
	 * branch, so a DOTCSAT must have been constructed first.
	 */
	public static int returnNowTheme(){
	    boolean dark = m.isDarkModeNow();
	    int darkt = nowTheme;
	    if(darkmode == 2){
	        darkt = 1002;
        }
        else if(darkmode == 1){
            if(dark){
                darkt = 1002;
            }else{
                darkt = nowTheme;
            }
        }else if(darkmode == 0){
            darkt = nowTheme;
        }

	    return darkt;
    }
    /**
     * Returns the stored theme, ignoring darkmode.
     */
    public static int returnRealTheme(){
	    return nowTheme;
    }
    public static void setNowTheme(int t){
	    nowTheme = t;
    }
    /**
     * ISO-8859-1 maps each byte 0 to 255 to exactly one character, so getBitMapFromString gets the
     * same PNG bytes back. PNG ignores the quality argument, and a null bitmap yields the text
     * null.
     */
    public static String convertBitmapToString(Bitmap src){
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        String encoded = "null";
        if(src!=null){
            src.compress(Bitmap.CompressFormat.PNG, 100, os);
            encoded = new String(os.toByteArray(), Charset.forName("ISO-8859-1"));
        }

        return encoded;
    }
    /**
     * Reverses convertBitmapToString; src must not be null.
     */
    public static Bitmap getBitMapFromString(String src){
	    byte[] bytes = src.getBytes(Charset.forName("ISO-8859-1"));
	    return BitmapFactory.decodeByteArray(bytes,0,bytes.length);
    }
    
}
