/*
 * Works out calendar values from a snapshot of today's date: days left to a target month and day,
 * days to a yyyyMMdd date, the date 999 days ahead, and minutes and seconds between two
 * timestamps. GetToday must run first, since it fills year, month, day and the time-of-day flags
 * and builds the month-length table that leftDayCalcul reads. The date methods rebuild today's
 * date from those fields. The timestamp helpers share one pattern, so strings from getTodayFormat
 * and getEndTimeFormat can be passed to CalculateTimePublic.
 */
package com.torlalio.HELLCSAT;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class Ddayer {

    int year;
	int month;
	int day;
    int smonth;
	int hour;
	int minute;
	int second;
	boolean PM=false;
	boolean REALPM=false;
    boolean Night=false;
    boolean teaser;
    int[] Month;
    int ssmonth;
    boolean zeroddayl = false;
    int zerordleft = 0;

	public Ddayer(){
	}
	/**
	 * Index i holds the length of month i for 1 to 12; February gets 29 only in the listed years,
	 * so other leap years get 28.
	 */
	public void SetMonth(){

	  Month = new int[13];
        Month[1] = 31;
        Month[2] = 28;
          if(year == 2016 || year == 2020 || year == 2024 || year == 2028){
              Month[2] = 29;
          }
            Month[3] = 31;
            Month[4] = 30;
            Month[5] = 31;
            Month[6] = 30;
            Month[7] = 31;
            Month[8] = 31;
            Month[9] = 30;
            Month[10] = 31;
            Month[11] = 30;
            Month[12] = 31;
            Month[0] = 16;

	}
	/**
	 * Returns the last digit of the day, because the checks run in order and the last one met
	 * wins: day 27 becomes 17 and then 7, and day 31 gives 1.
	 */
	public int returnToday(){
		int today=0;
		if(day>=10)today = day-10;
		if(day>=20)today = day-20;
        if(day>=30)today = day-30;
		if(day<10)today=day;
		return today;
	}
	public int returnTodayFull(){
		return day;
	}
	/**
	 * Counts days from the stored month and day to pmonth/pday, wrapping into next year when the
	 * target month is earlier. Month lengths come from Month, so SetMonth must have run. In the
	 * same month the result is pday - day, which is negative if the day has passed.
	 */
	public int leftDayCalcul(int pmonth,int pday){
		int ld=0;

		if(month==pmonth){
            if(pday==day)ld=0;
            else ld=pday-day;
        }else{

		// Wrap case: the rest of this month, each month through December, then January up to the
		// target month; Nov 20 to Feb 3 gives (30-20) + 31 + 31 + 3 = 75.
		if(month>pmonth){
			for(ssmonth=month;ssmonth<13;ssmonth++){
				
				if(ssmonth==month){
                    ld+=(Month[ssmonth])- day;
                }
				else
                {
                    ld+=Month[ssmonth];
                }
			}
			for(ssmonth=1;ssmonth<pmonth;ssmonth++){
				ld+=Month[ssmonth];

			}
            // After the loop, ssmonth equals pmonth for any pmonth of 1 or more, so the target day
            // is added.
            if(ssmonth==pmonth)ld+=pday;

        }
        else
       if(month<pmonth){

             for(ssmonth=month;ssmonth<pmonth;ssmonth++){
                    
                 if(ssmonth==month){
                     ld+=(Month[ssmonth])- day;
                 }
                 else
                 {
                     ld+=Month[ssmonth];
                 }
            }
            ld+=pday;

       }}
		
		return ld;
		 
	}
    /**
     * Returns whole days from the stored date to end (yyyyMMdd); 20191104 to 20191114 gives 10. A
     * past end gives a negative count, and an unparsable string gives 0.
     */
    public long CalculateDDay(String end){

        long diffDays;
        String MMMMonth;
		String today;
        if(month<=9)MMMMonth = "0"+Integer.toString(month);
        else MMMMonth = Integer.toString(month);
		today = Integer.toString(year) + MMMMonth + Integer.toString(day);
        try{
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        Date todays = formatter.parse(today);
        Date dday = formatter.parse(end);

        long diff = dday.getTime() - todays.getTime();
        // Dividing by 86,400,000 ms truncates toward zero, so a gap short of a full day counts as
        // one day fewer.
        diffDays = diff / (24 * 60 * 60 * 1000);

        }catch (ParseException e){
            e.printStackTrace();
            diffDays = 0;
        }
        return diffDays;
	}
    /**
     * Calendar.add carries over months and leap years when adding 999 days, and the result comes
     * back as {year, month, day}. A parse failure returns the fixed fallback date.
     */
    public int[] Calculate999Day(){

        int[] date;

        String MMMMonth;
        String today;
        if(month<=9)MMMMonth = "0"+Integer.toString(month);
        else MMMMonth = Integer.toString(month);
        today = Integer.toString(year) + MMMMonth + Integer.toString(day);

        try{
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
            Date todays = formatter.parse(today);
            Calendar cal = Calendar.getInstance();
            cal.setTime(todays);
            cal.add(Calendar.DATE,999);
            String y = formatter.format(cal.getTime());
            int yearr = Integer.valueOf(y.substring(0,4));
            int monthr = Integer.valueOf(y.substring(4,6));
            int dayr = Integer.valueOf(y.substring(6,8));
            date =new int[]{yearr,monthr,dayr};

        }catch (ParseException e){
            e.printStackTrace();
            /*error*/date = new int[]{2020,12,31};
        }
        return date;
    }

	public String getTodayFormat(){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss.SSS", Locale.KOREA);

        long now = System.currentTimeMillis();
        Date toDay = new Date(now);

        return  formatter.format(toDay);

    }
    /**
     * leftsec is a long, so 1000 * leftsec is computed in long and does not overflow int.
     */
    public String getEndTimeFormat(long leftsec){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss.SSS", Locale.KOREA);

        long now = System.currentTimeMillis() + (1000 * leftsec);
        Date toDay = new Date(now);

        return  formatter.format(toDay);

    }
	/**
	 * Splits the gap between two timestamps into total minutes and leftover seconds; 125,500 ms
	 * gives {2, 5}. Returns null if either string fails to parse.
	 */
	public long[] CalculateTimePublic(String start,String end){

	    long[] minSec = null;
        try{
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss.SSS", Locale.KOREA);
        Date today = formatter.parse(start);
		Date dday = formatter.parse(end);

        //milliseconds
        long diff = dday.getTime() - today.getTime();
        long test1 = diff;
        long min = test1/(1000*60);
        long sec = test1/(1000) - min*60;
		minSec = new long[]{min, sec};

        }catch (ParseException e){
            e.printStackTrace();
        }

		return minSec;
	}
	/**
	 * month is 1-based and is converted to Calendar's 0-based month, so (2020, 2) returns 29.
	 * Setting day 1 keeps the date from spilling into the next month.
	 */
	public int MaxDayCalcul(int year,int month){
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
	/**
	 * Takes the first eight characters of dcsat as yyyyMMdd and never returns a negative. A passed
	 * date returns 0 and keeps the real negative count in zerordleft, and a result of exactly 0
	 * sets zeroddayl.
	 */
	public int DdayCalcul(String dcsat){
		String Year;
		String Month;
		String Day;
		String Dday;
		int returd=0;
		Dday = dcsat;
		Year = Dday.substring(0,4);
		Month = Dday.substring(4,6);
		Day = Dday.substring(6,8);
		returd = (int)CalculateDDay(Year+Month+Day);

        if(returd<0){
            zerordleft = returd;
            returd = 0;
        }
        else if(returd==0)
        {
            zeroddayl = true;
        }
		
		return returd;
		
	}
	public int DdayCalculr(){
		return 0;
	}
	/**
	 * Takes a snapshot of the current local time; Calendar.HOUR runs 0 to 11, and AM_PM is 0
	 * before noon and 1 after.
	 */
	public void GetToday() {


        GregorianCalendar toDay = new GregorianCalendar();
        year=toDay.get(Calendar.YEAR);
        month=toDay.get(Calendar.MONTH)+1;//month 값 1더해주기 (0~11의 값이므로)
        day=toDay.get(Calendar.DAY_OF_MONTH);
        int PME = toDay.get(Calendar.AM_PM);
        if(PME == 0)
        {
            REALPM=false;
        }
        else
            REALPM = true;
        hour=toDay.get(Calendar.HOUR);
        Log.d("HOUR",Integer.toString(hour));
        // PM is raised from 3 pm, and Night from 8 pm or from midnight up to 6:59 am; 9 pm gives
        // PME 1 and hour 9, which sets both.
        if(PME==1)
        {
            if(hour>=3)
            {
                PM=true;
            }
        }
        if(PME==1)
        {
            if(hour>=8)
            {
                Night=true;
            }
        }
        if(PME==0)
        {
            if(hour<=6)
            {
                Night=true;
            }
        }
        minute=toDay.get(Calendar.MINUTE);
        second=toDay.get(Calendar.SECOND);

        // Rebuilds the month table for the year just read, so leftDayCalcul uses that year's
        // February.
        SetMonth();

	}

	}
