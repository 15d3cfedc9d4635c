/*
 * Fetches data over HTTP on a background thread and publishes the results in public fields and
 * flags that other code polls. The type code given to the constructor picks the job. Type 1 reads
 * a temperature. Type 2 downloads a choice bitmap. Type 9 checks a versioned header and may
 * download and save an update. Type 11 checks that a file can be read. Type 12 reads an event
 * count pair. run retries in a loop driven by count, and each job reports through hanTemp, itema
 * or ChoiceB and raises TempLoading or ChoiceLoading when it finishes. The type 9 update path uses
 * csat and dayd, so csatsave and daysave must be called before that run.
 */
package com.torlalio.HELLCSAT;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import ralrodor.OpenGL.Mint;
import ralrodor.OpenGL.Texture2;

public class DownloadThread implements Runnable
{
    /**
     * Set only through csatsave; getDHheader calls its SAVE after storing an update, so it must
     * not be null when that path runs.
     */
    DOTCSAT csat;
    Assets ast;

    Bitmap ChoiceB;
    public Texture2 Choice;
    public Texture2 Temp;
    public boolean ChoiceLoading = false;
    public boolean TempLoading = false;
    public boolean isrunning = true;
    /**
     * Job selector read by run: 1, 2, 9, 11 or 12; any other value only sleeps and ends the pass
     * without a fetch.
     */
    int type;
    /**
     * Shared result slot whose meaning depends on the job: a whole-degree temperature or 999 (type
     * 1), 1 or 0 (type 11), the header version (type 9), or the second event field (type 12).
     */
    public int hanTemp = 0;
    /**
     * Day value used in the daily image name, and split by getDHheader into value / 10000 and the
     * remainder.
     */
    int today = 0;
    /**
     * Index of the last random fallback image that was picked.
     */
    int ROTT = 0;
    int dayd = 0;
    /**
     * Attempt counter and stop signal for run: the loop continues while it is below 3, and jobs
     * set it to 3 or 4 to end early.
     */
    int count = 0;
    /**
     * First field of the event list, filled by getEventList.
     */
    int itema =0;
    Mint mint;


    /**
     * When true, type 2 fetches the larger image variants through LOADCHOICEBITBIG.
     */
    private boolean modeExtend =false;

    DownloadThread(int downloadType, int today,Mint mint)
    {
        type = downloadType;
        this.today = today;
        this.mint = mint;
    }

    public void setExtended()
    {
        modeExtend=true;
    }

    public boolean nowExtended(){return modeExtend;}



    public void csatsave(DOTCSAT cs)
    {
        csat = cs;
    }

    public void daysave(int cs)
    {
        dayd = cs;
    }

    /**
     * Clears the two loaded flags and marks the thread running again; count is not touched.
     */
    public void restart()
    {
        ChoiceLoading = false;
        TempLoading = false;
        isrunning = true;
    }

    /**
     * Sleeps for t milliseconds and returns early, without rethrowing, if the thread is
     * interrupted.
     */
    public void Sleep(int t)
    {
        try
        {
            Thread.sleep(t);
        }
        catch (InterruptedException e)
        {
        }
    }

    public Bitmap getBitmap()
    {
        return ChoiceB;
    }

    public int getTempState()
    {
        return hanTemp;
    }

    public int getItemnumb(){return itema;}

    /**
     * Maps 1 to TempLoading and 2 to ChoiceLoading; any other value reads as not loaded.
     */
    public boolean getLoadedState(int x)//확인용
    {
        boolean loaded = false;
        if (x == 1) loaded = TempLoading;
        else if (x == 2) loaded = ChoiceLoading;
        return loaded;
    }

    /**
     * Same selector as getLoadedState: 1 gives Temp, 2 gives Choice, and anything else gives null.
     */
    public Texture2 getTexture(int x)//공개용
    {
        Texture2 texture = null;
        if (x == 1) texture = Temp;
        else if (x == 2) texture = Choice;
        return texture;
    }


    /**
     * Returns the response body stream only for HTTP 200. It returns null for any other status,
     * after disconnecting, and also when any exception occurs, so callers must check for null.
     */
    public static InputStream getInputStreamFromUrl(String url)
    {
        InputStream contentStream = null;
        try
        {
            URL requestURL = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) requestURL.openConnection();
            conn.setConnectTimeout(2500);

            // Turns off caching so that each poll asks the server again instead of reusing an
            // earlier answer.
            conn.setRequestProperty("Cache-Control", "no-cache");
            conn.setDefaultUseCaches(false);
            conn.setUseCaches(false);

            if (conn.getResponseCode() == 200)
            {
                contentStream = conn.getInputStream();
            }
            else
            {
                conn.disconnect();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return contentStream;
    }

    /**
     * Reads the whole body as UTF-8 and joins the lines with no separator, so "5%" followed by "2"
     * comes back as "5%2". Both "no content" and read failures surface as
     * UnsupportedEncodingException, which lets callers catch a single IOException subtype.
     */
    public String getStringFromUrl(String url) throws UnsupportedOperationException, UnsupportedEncodingException
    {
        InputStream in = getInputStreamFromUrl(url);
        if (in == null) throw new UnsupportedEncodingException("no content: " + url);
        BufferedReader br = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        String line = null;
        StringBuffer sb = new StringBuffer();
        try
        {
            while ((line = br.readLine()) != null)
            {
                sb.append(line);
                // Each line read is also written to the log under the TTL tag.
                Log.e("TTL", line);
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
            UnsupportedEncodingException ue = new UnsupportedEncodingException("read failed: " + url);
            ue.initCause(e);
            throw ue;
        }
        finally
        {
            try
            {
                br.close();
            }
            catch (IOException e)
            {
            }
        }
        return sb.toString();
    }

    /**
     * Returns the "temp" field of the JSON response as text, for example {"temp":"12.7"} gives
     * "12.7". It returns the marker "err" on any failure, including a missing body, bad JSON or a
     * missing key.
     */
    public String getHanTemp()
    {
        StringBuffer sb = new StringBuffer();
        try
        {
            String line =  getStringFromUrl("http://river-temp.example/");
            JSONObject object = new JSONObject(line);
            sb.append("" + object.getString("temp"));
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            return "err";
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return "err";
        }
        String tempText = sb.toString();
        Log.d("abc THREAD", tempText);
        return tempText;
    }


    @Override
    public void run()
    {
        // Each pass waits one second and then runs one job. Failing jobs increment count, so type
        // 1 and type 2 get at most three attempts, while the other jobs set count to 3 or 4 and
        // end after one pass.
        while (count < 3)
        {
            Log.d("ThreadRunning ", Integer.toString(type) + "TYPE");
            {
                try
                {
                    if(count < 3)
                    {
                        Sleep(1000);

                        if (type == 1)
                        {
                            // The text is parsed as a float and truncated to an int, so "12.7"
                            // gives hanTemp 12. A successful parse stops the retries by setting
                            // count to 3.
                            String tempText = getHanTemp();
                            count++;

                            if(tempText != "err")
                            {
                                hanTemp = (int) Float.valueOf(tempText).floatValue();
                                TempLoading = true;

                                count = 3;
                            }
                            else
                            {
                                // 999 marks a failed temperature read to pollers until a later
                                // attempt succeeds.
                                hanTemp = 999;
                            }
                        }
                        else if (type == 2 && !ChoiceLoading)
                        {
                            if(modeExtend)
                                LOADCHOICEBITBIG();
                            else
                                LOADCHOICEBIT();
                            count++;
                        }
                        else if (ChoiceLoading)
                        {
                            count = 3;
                        }
                        else if(type == 9)
                        {
                            getDHheader();
                            // Overrides the count of 3 that getDHheader sets, so the loop ends
                            // regardless.
                            count = 4;
                        }

                        else if(type == 11)
                        {
                            getValidity();
                            count = 4;
                        }
                        else if(type == 12)
                        {
                            // count is set before the call, but getEventList then sets it to 3,
                            // which still ends the loop.
                            count = 4;
                            TempLoading = true;
                            getEventList();

                            Log.d("enter", "count value plus");
                        }
						
                        // Cleared after every pass, including passes that will be retried.
                        isrunning = false;
                    }

                }
                catch (Exception e)
                {
                    // Any job that throws ends here. Both loaded flags become false, even those a
                    // job set just before throwing, such as getValidity on failure. count is
                    // incremented, so one more failure ends the loop.
                    TempLoading = false;
                    ChoiceLoading = false;
                    count++;
                }
            }
        }
    }

    /**
     * Tries the day image first, named with today and an S suffix. If that image is missing or the
     * server cannot be reached, it falls back to a randomly chosen image. ChoiceLoading is set on
     * any normal return, even when neither download produced a bitmap, so ChoiceB may still be
     * null or hold an older image.
     */
    void LOADCHOICEBIT()
    {
        boolean Sloaded = false;
        URL image = null;
        {
            {
                try
                {
                    String url;
                    url = "http://csat-images.example/SUNEONG/day" + today + "S.png";
                    image = new URL(url);
                }
                catch (MalformedURLException error)
                {
                    error.printStackTrace();
                }
                HttpURLConnection connection = null;
                try
                {
                    connection = (HttpURLConnection) image.openConnection();
                    connection.setRequestProperty("Cache-Control", "no-cache");
                    connection.setDefaultUseCaches(false);
                    connection.setUseCaches(false);

                    connection.setDoInput(true);
                    connection.setConnectTimeout(2500);

                    connection.connect();
                    InputStream input = connection.getInputStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(input);
                    // decodeStream returns null for data it cannot decode, and that case also
                    // falls through to the random image.
                    if (bitmap != null)
                    {
                        ChoiceB = bitmap;
                        Sloaded = true;
                    }
                }
                catch (FileNotFoundException e)
                {

                }
                catch (ConnectException e)
                {

                }
                catch (IOException e)
                {
                    // Other I/O errors escape as an unchecked exception, which run catches and
                    // counts as a failed attempt.
                    throw new RuntimeException("[" + today + "] 오늘의 스페셜 초이스를 불러오지 못했습니다.");
                }
                finally
                {
                    if (connection != null) connection.disconnect();
                }
            }
            if (!Sloaded)
            {
                {
                    try
                    {

                        // nextInt(9) picks an index from 0 to 8 inclusive.
                        int rottery = new Random().nextInt(9);
                        ROTT = rottery;
                        String url;
                        url = "http://csat-images.example/SUNEONG/suneong" + rottery + ".png";
                        Log.d("로터리", url);
                        image = new URL(url);
                    }
                    catch (MalformedURLException error)
                    {
                        error.printStackTrace();
                    }
                    HttpURLConnection connection = null;
                    try
                    {
                        connection = (HttpURLConnection) image.openConnection();
                        connection.setDoInput(true);
                        connection.setConnectTimeout(2500);
                        connection.setRequestProperty("Cache-Control", "no-cache");
                        connection.setDefaultUseCaches(false);
                        connection.setUseCaches(false);

                        connection.connect();
                        InputStream input = connection.getInputStream();
                        Bitmap bitmap = BitmapFactory.decodeStream(input);
                        if (bitmap != null)
                        {
                            ChoiceB = bitmap;
                        }
                    }
                    catch (FileNotFoundException e)
                    {
                        Log.d("HELLCSAT","로터리파일이 없습니다");
                    }
                    catch (ConnectException e)
                    {
                        Log.d("실패","서버 연결 실패");
                    }
                    catch (IOException e)
                    {
                        throw new RuntimeException("] 오늘의 로터리 초이스를 불러오지 못했습니다.");
                    }
                    finally
                    {
                        if (connection != null) connection.disconnect();
                    }
                }
            }
            ChoiceLoading = true;
        }
    }
    /**
     * Same two-step flow as LOADCHOICEBIT, but it uses the B-suffixed day image and a wider
     * fallback range.
     */
    void LOADCHOICEBITBIG()
    {
        boolean Sloaded = false;
        URL image = null;
        {
            {
                try
                {
                    String url;
                    url = "http://csat-images.example/SUNEONG/day" + today + "B.png";
                    image = new URL(url);
                }
                catch (MalformedURLException error)
                {
                    error.printStackTrace();
                }
                try
                {
                    HttpURLConnection connection = (HttpURLConnection) image.openConnection();
                    connection.setDoInput(true);
                    connection.setConnectTimeout(2500);
                    connection.setRequestProperty("Cache-Control", "no-cache");
                    connection.setDefaultUseCaches(false);
                    connection.setUseCaches(false);

                    connection.connect();
                    InputStream input = connection.getInputStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(input);
                    if (bitmap != null)
                    {
                        ChoiceB = bitmap;
                        Sloaded = true;
                    }
                    connection.disconnect();
                }
                catch (FileNotFoundException e)
                {

                }
                catch (ConnectException e)
                {

                }
                catch (IOException e)
                {
                    throw new RuntimeException("[" + today + "] 오늘의 스페셜 초이스를 불러오지 못했습니다.");
                }
            }
            if (!Sloaded)
            {
                {
                    try
                    {
                        // nextInt(30) picks an index from 0 to 29 inclusive.
                        int rottery = new Random().nextInt(30);
                        ROTT = rottery;
                        String url;
                        url = "http://csat-images.example/SUNEONG/suneong" + rottery + ".png";
                        Log.d("로터리", url);
                        image = new URL(url);
                    }
                    catch (MalformedURLException error)
                    {
                        error.printStackTrace();
                    }
                    try
                    {
                        HttpURLConnection connection = (HttpURLConnection) image.openConnection();
                        connection.setDoInput(true);
                        connection.setConnectTimeout(2500);
                        connection.setRequestProperty("Cache-Control", "no-cache");
                        connection.setDefaultUseCaches(false);
                        connection.setUseCaches(false);

                        connection.connect();
                        InputStream input = connection.getInputStream();
                        Bitmap bitmap = BitmapFactory.decodeStream(input);
                        if (bitmap != null)
                        {
                            ChoiceB = bitmap;
                        }
                    }
                    catch (FileNotFoundException e)
                    {
                        Log.d("HELLCSAT", "로터리파일이 없습니다");
                    }
                    catch (ConnectException e)
                    {
                        Log.d("실패", "서버 연결 실패");
                    }
                    catch (IOException e)
                    {
                        throw new RuntimeException("] 오늘의 로터리 초이스를 불러오지 못했습니다.");
                    }
                }
            }
            ChoiceLoading = true;
        }
    }

    /**
     * Reports only whether the file can be fetched: hanTemp becomes 1 when the body is read and 0
     * when it is not, and the body itself is discarded.
     */
    public void getValidity()
    {
    	String url = null;
    	try
        {
            url = "http://csat-images.example/SUNEONG/event_i3.dias";
            new URL(url);
        }
        catch (MalformedURLException error)
        {
            error.printStackTrace();
        }

        try
        {
            int validity = 0;
            getStringFromUrl(url);

                // Reached only if getStringFromUrl returned, since a missing body or a non-200
                // status throws before this point.
                validity = 1;
                count = 3;
                TempLoading = true;
                hanTemp = validity;
                

        }
        catch (IOException e)
        {
            count = 3;
            TempLoading = true;
            hanTemp = 0;
            // The rethrow sends control to run's catch, which clears TempLoading again and raises
            // count from 3 to 4.
            throw new RuntimeException("Dayhelper Header를 읽을 수 없음");
        }
    }
    /**
     * Setting count to 4 makes run's loop stop at its next condition check; a pass already in
     * progress still finishes.
     */
    public void setEndThread()
    {
        count = 4;
    }

    /**
     * Expects a body such as "5%2", which gives itema 5 and hanTemp 2. A fetch failure still sets
     * TempLoading and ends the loop, leaving both values unchanged.
     */
    public void getEventList()
    {
        try
        {
            String url = "http://csat-images.example/SUNEONG/event.dias";
            new URL(url);

            String Headerinfo = getStringFromUrl(url);
            String [] Axline = Headerinfo.split("%");

            // A body without "%" or with non-numeric fields throws an unchecked exception that is
            // not caught here but in run.
            itema = Integer.valueOf(Axline[0]);
            hanTemp = Integer.valueOf(Axline[1]);

            count = 3;
            TempLoading = true;
        }
        catch (MalformedURLException e)
        {
            e.printStackTrace();
            count = 3;
            TempLoading = true;
        }
        catch (UnsupportedOperationException e)
        {
            e.printStackTrace();
            count = 3;
            TempLoading = true;
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
            count = 3;
            TempLoading = true;
        }

    }

    /**
     * Reads the header file and compares its version with today. When the version is newer, it
     * downloads the content at the URL given in the header and saves it.
     */
    public void getDHheader()
    {
        String url = null;
        String DHHD = null;
        String rFirebase = null;
        int baredversion = 0;

        try
        {
            url = "http://csat-images.example/SUNEONG/dayhelper.txt";
            new URL(url);
        }
        catch (MalformedURLException error)
        {
            error.printStackTrace();
        }

        try
        {
            DHHD = getStringFromUrl(url);
            count = 3;

            // dayhelper#01#버전#URL 으로 이루어짐.
            if (DHHD != null)
            {
                String[] vs = DHHD.split("#");
                if (vs[0].equals("dayhelper"))//dayhelper 인지 확인
                {
                    if (vs[1].equals("01"))
                    {
                        // The stored number is offset by 111111. For example, "341345" gives
                        // 230234, which splits into year part 23 and remainder 234.
                        baredversion = Integer.valueOf(vs[2]) - 111111;

                        int baredvyear = baredversion / 10000;
                        int baredvV = baredversion - (baredvyear * 10000);

                        // With today 230120 this gives year part 23 and remainder 120, so in the
                        // example above 234 > 120 counts as newer.
                        int nowvyear = today / 10000;
                        int nowvV = today - (nowvyear * 10000);

                      // The decoded version is published whether or not an update follows.
                      hanTemp = baredversion;

                        // The update URL is taken only when the header year is later, or the same
                        // year has a larger remainder; an equal version is not fetched.
                        if (baredvyear >= nowvyear)//년확인
                        {
                            if (baredvyear > nowvyear || baredvV > nowvV)
                            {
                                rFirebase = vs[3];
                            }
                        }
                    }
                }
            }
        }
        catch (IOException e)
        {
            count = 3;
            throw new RuntimeException("Dayhelper Header를 읽을 수 없음");
        }


        if (rFirebase != null)
        {
            url = rFirebase;


            try
            {
                DHHD = getStringFromUrl(url);

                // The downloaded body is handed to mint under a fixed file name. The static
                // DOTCSAT fields are then updated and csat.SAVE persists them, so csatsave must
                // have been called before this.
                mint.Save_data_Bared(DHHD, "DHUpdated.xml");
                DOTCSAT.lastupdated = dayd;
                
                // A zero version is not stored, so DHVersion keeps its previous value in that
                // case.
                if(baredversion != 0)
                {
                	DOTCSAT.DHVersion = baredversion;
                }
                
                csat.SAVE();

                count = 3;
            }
            catch (IOException e)
            {
                // A failed download leaves the saved data and the static fields unchanged, and the
                // rethrow counts in run as one more failed attempt.
                count = 3;
                throw new RuntimeException("Firebase 를 읽을 수 없음");
            }
        }
    }

}
