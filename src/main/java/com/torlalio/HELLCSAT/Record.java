package com.torlalio.HELLCSAT;

/**
 * Plain mutable record of one entry's date, counters, timings and flags, with defaults set by the
 * no-argument constructor.
 */
public class Record {
	public int id; // 인덱스
	public int year;
	public int month;
	public int day;
	public int number;

	public String stringDAY;
	public String stringSEC;
	public String stringSET;
	public String stringDELAY;

	public int dg;
	public int db;
	public int dr;

	public int set_sec;
	public int track2_num;
	public int track2_sec;
	public int tortalTime;
	public int[] durTime;
	public boolean isDie;
	public boolean isStar;
	public float loadTime;
	public boolean loadThreadAlert;
	public float focusTime;

	/**
	 * durTime starts null, so callers must assign it before indexing; isDie starts true, and
	 * number, set_sec and tortalTime start at 1.
	 */
	public Record() {
		id = 0;
		year = 2016;
		month = 1;
		day = 1;
		number = 1;
		set_sec = 1;
		track2_num = 0;
		track2_sec = 0;
		tortalTime = 1;
		durTime = null;
		isDie = true;
		isStar = false;
		loadTime = 0.0f;
		loadThreadAlert = false;
		focusTime = 0.0f;
	}
}
