/*
 * Parses a template string fetched from Mint for one slot (1 to 4), turns the parsed fields into
 * three text textures, and places those textures and a background quad on screen. Slots 1 and 3 go
 * on the left, 2 and 4 on the right, and 1 and 2 sit above 3 and 4. Construction runs getTemplate,
 * load and setupVertices in that order, because colours, labels and positions all read the fields
 * that load fills in. rebuild redraws the text into the existing renderers and moves the text
 * quads, but leaves the background quad and touchArea where they are. Render fades everything in
 * with Scroll and adds a grey highlight driven by touchTime, which the caller must advance.
 */
package com.torlalio.HELLCSAT;

import android.opengl.GLES20;

import ralrodor.OpenGL.Mint;
import ralrodor.OpenGL.Rectangle;
import ralrodor.OpenGL.TextRenderer;
import ralrodor.OpenGL.Texture2;

public class TempData {

    /**
     * Set true once load and setupVertices have both finished; nothing in this class reads it.
     */
    public boolean isLoaded = false;
    /**
     * Slot is the background quad; the other three are the quads for the track label, the number
     * and the title, each drawn while the matching renderer on the next line is bound.
     */
    public VerticesAttribute Slot,V_Track,V_Total,V_Title;
    public TextRenderer Track, Total, TitleTextRenderer;
    /**
     * Expected to be 1 to 4; any other value gives no quad any vertices and leaves touchArea null.
     */
    public int Myslot;
    /**
     * Drives the press highlight in Render; this class only sets it to zero in the constructor, so
     * the caller increments it.
     */
    public float touchTime;

    public String Title;
    public int set_number, set_sec, set_track_trig, set_track_sec;
    /**
     * load accepts the field values only when the first '&' field is this number written as text,
     * "1000".
     */
    public final int now_file_version = 1000;
    public Rectangle touchArea;

    /**
     * Fields that load does not set keep their Java defaults, so an unrecognised version string
     * leaves Title null and every number 0.
     */
    public TempData(Mint m, float[] M, int s, int TYPE)
    {
        String dt = m.getTemplate(TYPE, s);
        Myslot = s;
        load(dt);
        setupVertices(m, M);
        isLoaded = true;
        touchTime = 0;
    }

    /**
     * An ordinary void method that shares the class name, not a constructor; it repeats the
     * constructor's steps on an existing instance and creates fresh renderers and quads, but
     * leaves touchTime as it was.
     */
    public void TempData(Mint m, float[] M, int s, int TYPE)
    {
        String dt = m.getTemplate(TYPE, s);
        Myslot = s;
        load(dt);
        setupVertices(m, M);
        isLoaded = true;
    }

    /**
     * Splits on '&' and reads the fields by position. For "1000&A&3&40&1&20", Title becomes "A",
     * set_number 3, set_sec 40, set_track_trig 1 and set_track_sec 20. A first field other than
     * "1000" or "NULL" changes nothing. A current-version string with fewer than six parts throws
     * ArrayIndexOutOfBoundsException, and a non-numeric integer field throws
     * NumberFormatException.
     */
    public void load(String d)
    {
        String[] dt = d.split("&");
        if (dt[0].equals(Integer.toString(now_file_version)))
        { // 현재 Version과 일치할 경우 셋팅 시작.
            Title = dt[1];
            set_number = Integer.valueOf(dt[2]);
            set_sec = Integer.valueOf(dt[3]);
            set_track_trig = Integer.valueOf(dt[4]);
            set_track_sec = Integer.valueOf(dt[5]);
        }
        else if(dt[0].equals("NULL"))
        { // 해당 위치에 아무 틀도 지정 되지 않았을 경우.
            // Title, set_number and the track fields are reset here. set_sec keeps whatever it
            // held before.
            Title = "빈 템플릿";
            set_number = 0;
            set_track_trig = 0;
            set_track_sec = 0;
        }
    }

    /**
     * Creates all quads and renderers anew, renders the three texts, then places the quads for
     * Myslot; the text must be rendered first, because the number and title quads are offset by
     * each renderer's mywidth and myTextHeight.
     */
    public void setupVertices(Mint m, float[] M)
    {
        // All quads and renderers get the same 720 by 1280 size, and M is passed unchanged to
        // every quad.
        Slot = new VerticesAttribute(720, 1280, M);
        V_Track = new VerticesAttribute(720, 1280, M);
        V_Total = new VerticesAttribute(720, 1280, M);
        V_Title = new VerticesAttribute(720, 1280, M);
        Track = new TextRenderer(m, 720f, 1280f);
        Total = new TextRenderer(m, 720f, 1280f);
        TitleTextRenderer = new TextRenderer(m, 720f, 1280f);
        // The cases are checked in order: a nonzero set_track_trig wins even when set_number is 0;
        // otherwise 0 picks the dull colour and any other number the green one.
        int r,g,b;
        if(set_track_trig != 0)
        {
            r = 136;
            g = 84;
            b = 242;
        }
        else
        {
            if(set_number == 0)
            {
                r = 69;
                g = 74;
                b = 96;
            }
            else
            {
                r = 57;
                g = 232;
                b = 143;
            }
        }
        TitleTextRenderer.setResizeTrig(150);
        TitleTextRenderer.newText(Title, 36, r, g, b, true, 150, 100);

        Total.setResizeTrig(100);
        // A set_number of 0 is shown as "N"; either way the number is drawn in the same grey,
        // (105, 110, 135).
        if(set_number == 0) Total.newText("N", 72, 105, 110, 135, true, 100, 100);
        else Total.newText(Integer.toString(set_number), 72, 105, 110, 135, true, 100, 100);

        r = 87;
        g = 89;
        b = 99;
        // The track label is only rendered when set_track_trig is nonzero, and Render binds Track
        // only under the same condition.
        if(set_track_trig != 0)Track.newText("2TRACK", 19, r, g, b, true, 100, 100);
        // unit matches the 720 width given to the renderers and is used only in the left-side
        // touchArea width.
        float unit = 720;
        float TITLE_W = 144;

        // Each quad lists four corners as x, y, z in the order top-left, bottom-left,
        // bottom-right, top-right. The upper band spans y -9 to 109, and the lower band of slots 3
        // and 4 lies 140 below it.
        if (Myslot == 1)
        {
            //SLOT BACK
            Slot.setVertices(new float[]{
                    -2000, 109, 0, -2000, -9, 0,
                    284, -9, 0, 284, 109, 0});
            Slot.SetupImage(); Slot.SetupTriangle();
            // The width works out to 720 + 2000 - 436 = 2284, which runs from -2000 to the
            // background's right edge at 284; 118 is the height from -9 to 109.
            touchArea = new Rectangle(-2000, -9, (unit + 2000 - 436), 118);

            //TRACK
            V_Track.setVertices(new float[]{
                    20, 102, 0, 20, 2, 0,
                    120, 2, 0, 120, 102, 0});
            V_Track.SetupImage(); V_Track.SetupTriangle();

            //TOTAL
            if(set_number < 10)V_Total.setVertices(new float[]{
                    10 , 412 + Total.myTextHeight/2 - 362 + 1, 0, 10, 412 + Total.myTextHeight/2 - 100 - 362 + 1, 0,
                    110, 412 + Total.myTextHeight/2 - 100 - 362 + 1, 0, 110, 412 + Total.myTextHeight/2 - 362 + 1, 0});
            else V_Total.setVertices(new float[]{
                    57 - Total.mywidth/2, 412 + Total.myTextHeight/2 - 362 + 1, 0, 57 - Total.mywidth/2, 412 + Total.myTextHeight/2 - 100 - 362 + 1, 0,
                    57 - Total.mywidth/2 + 100, 412 + Total.myTextHeight/2 - 100 - 362 + 1, 0, 57 - Total.mywidth/2 + 100, 412 + Total.myTextHeight/2 - 362 + 1, 0});
            // The number quad is always 100 by 100. Its top edge is 412 - 362 + 1 +
            // myTextHeight/2; a text height of 72 gives 87. Values below 10 (including 0 shown as
            // "N", and negatives) use the fixed x range 10 to 110, while larger values are centred
            // on 57 through mywidth/2.
            V_Total.SetupImage(); V_Total.SetupTriangle();

            //TITLE
            V_Title.setVertices(new float[]{
                    188 - TitleTextRenderer.mywidth/2*0.96f, 412 + TitleTextRenderer.myTextHeight/2 - 362, 0, 188 - TitleTextRenderer.mywidth/2*0.96f, 412 + TitleTextRenderer.myTextHeight/2 - 100 - 362, 0,
                    188 - TitleTextRenderer.mywidth/2*0.96f + TITLE_W, 412 + TitleTextRenderer.myTextHeight/2 - 100 - 362, 0, 188 - TitleTextRenderer.mywidth/2*0.96f + TITLE_W, 412 + TitleTextRenderer.myTextHeight/2 - 362, 0});
            // The title quad's left edge is 188 - mywidth/2 * 0.96 and its width is always
            // TITLE_W, 144; with mywidth 150 it runs from 116 to 260.
            V_Title.SetupImage(); V_Title.SetupTriangle();
        }
        else if(Myslot == 2)
        {
            //BACK
            Slot.setVertices(new float[]{
                    436, 109, 0, 436, -9, 0,
                    4000, -9, 0, 4000, 109, 0});
            Slot.SetupImage(); Slot.SetupTriangle();
            // Starts at the background's left edge, 436, and is 2200 wide, so it reaches 2636.
            touchArea = new Rectangle(436, -9, 2200, 118);

            //TRACK
            V_Track.setVertices(new float[]{
                    625, 102, 0, 625, 2, 0,
                    725, 2, 0, 725, 102, 0});
            V_Track.SetupImage(); V_Track.SetupTriangle();

            //TOTAL
            if(set_number < 10)V_Total.setVertices(new float[]{
                    710 - Total.mywidth , 412 + Total.myTextHeight/2 - 362 + 1, 0, 710 - Total.mywidth, 412 + Total.myTextHeight/2 - 100 - 362 + 1, 0,
                    710 - Total.mywidth + 100, 412 + Total.myTextHeight/2 - 100 - 362 + 1, 0, 710 - Total.mywidth + 100, 412 + Total.myTextHeight/2 - 362 + 1, 0});
            else V_Total.setVertices(new float[]{
                    663 - Total.mywidth/2, 412 + Total.myTextHeight/2 - 362 + 1, 0, 663 - Total.mywidth/2, 412 + Total.myTextHeight/2 - 100 - 362 + 1, 0,
                    663 - Total.mywidth/2 + 100, 412 + Total.myTextHeight/2 - 100 - 362 + 1, 0, 663 - Total.mywidth/2 + 100, 412 + Total.myTextHeight/2 - 362 + 1, 0});
            // Single-digit values start at 710 - mywidth, which puts their right side near 710;
            // larger values are centred on 663.
            V_Total.SetupImage(); V_Total.SetupTriangle();

            //TITLE
            V_Title.setVertices(new float[]{
                    532 - TitleTextRenderer.mywidth/2*0.96f, 412 + TitleTextRenderer.myTextHeight/2 - 362, 0, 532 - TitleTextRenderer.mywidth/2*0.96f, 412 + TitleTextRenderer.myTextHeight/2 - 100 - 362, 0,
                    532 - TitleTextRenderer.mywidth/2*0.96f + TITLE_W, 412 + TitleTextRenderer.myTextHeight/2 - 100 - 362, 0, 532 - TitleTextRenderer.mywidth/2*0.96f + TITLE_W, 412 + TitleTextRenderer.myTextHeight/2 - 362, 0});
            // Same title sizing as slot 1, around 532 instead of 188.
            V_Title.SetupImage(); V_Title.SetupTriangle();
        }
        else if(Myslot == 3)
        {
            //SLOT BACK
            Slot.setVertices(new float[]{
                    -2000, -31, 0, -2000, -149, 0,
                    284, -149, 0, 284, -31, 0});
            Slot.SetupImage(); Slot.SetupTriangle();
            // Same left-side touch area as slot 1, moved down 140 to match the lower band.
            touchArea = new Rectangle(-2000, -149, (unit + 2000 - 436), 118);

            //TRACK
            V_Track.setVertices(new float[]{
                    20, -38, 0, 20, -138, 0,
                    120, -138, 0, 120, -38, 0});
            V_Track.SetupImage(); V_Track.SetupTriangle();

            //TOTAL
            if(set_number < 10)V_Total.setVertices(new float[]{
                    10 , 272 + Total.myTextHeight/2 - 362 + 1, 0, 10, 272 + Total.myTextHeight/2 - 100 - 362 + 1, 0,
                    110, 272 + Total.myTextHeight/2 - 100 - 362 + 1, 0, 110, 272 + Total.myTextHeight/2 - 362 + 1, 0});
            else V_Total.setVertices(new float[]{
                    57 - Total.mywidth/2, 272 + Total.myTextHeight/2 - 362 + 2, 0, 57 - Total.mywidth/2, 272 + Total.myTextHeight/2 - 100 - 362 + 2, 0,
                    57 - Total.mywidth/2 + 100, 272 + Total.myTextHeight/2 - 100 - 362 + 2, 0, 57 - Total.mywidth/2 + 100, 272 + Total.myTextHeight/2 - 362 + 2, 0});
            // With base 272 the top edge is 272 - 362 + myTextHeight/2 plus 1 for single digits or
            // 2 for larger values; a text height of 72 gives -53 or -52.
            V_Total.SetupImage(); V_Total.SetupTriangle();

            //TITLE
            V_Title.setVertices(new float[]{
                    188 - TitleTextRenderer.mywidth/2*0.96f, 272 + TitleTextRenderer.myTextHeight/2 - 362, 0, 188 - TitleTextRenderer.mywidth/2*0.96f, 272 + TitleTextRenderer.myTextHeight/2 - 100 - 362, 0,
                    188 - TitleTextRenderer.mywidth/2*0.96f + TITLE_W, 272 + TitleTextRenderer.myTextHeight/2 - 100 - 362, 0, 188 - TitleTextRenderer.mywidth/2*0.96f + TITLE_W, 272 + TitleTextRenderer.myTextHeight/2 - 362, 0});
            V_Title.SetupImage(); V_Title.SetupTriangle();
        }
        else if(Myslot == 4)
        {
            //BACK
            Slot.setVertices(new float[]{
                    436, -31, 0, 436, -149, 0,
                    4000, -149, 0, 4000, -31, 0});
            Slot.SetupImage(); Slot.SetupTriangle();
            // Right-side touch area of the lower band, again 2200 wide starting at 436.
            touchArea = new Rectangle(436, -149, 2200, 118);

            //TRACK
            V_Track.setVertices(new float[]{
                    625, -38, 0, 625, -138, 0,
                    725, -138, 0, 725, -38, 0});
            V_Track.SetupImage(); V_Track.SetupTriangle();

            //TOTAL
            if(set_number < 10)V_Total.setVertices(new float[]{
                    710 - Total.mywidth , 272 + Total.myTextHeight/2 - 362 + 2, 0, 710 - Total.mywidth, 272 + Total.myTextHeight/2 - 100 - 362 + 2, 0,
                    710 - Total.mywidth + 100, 272 + Total.myTextHeight/2 - 100 - 362 + 2, 0, 710 - Total.mywidth + 100, 272 + Total.myTextHeight/2 - 362 + 2, 0});
            else V_Total.setVertices(new float[]{
                    663 - Total.mywidth/2, 272 + Total.myTextHeight/2 - 362 + 2, 0, 663 - Total.mywidth/2, 272 + Total.myTextHeight/2 - 100 - 362 + 2, 0,
                    663 - Total.mywidth/2 + 100, 272 + Total.myTextHeight/2 - 100 - 362 + 2, 0, 663 - Total.mywidth/2 + 100, 272 + Total.myTextHeight/2 - 362 + 2, 0});
            // Unlike slot 3, slot 4 adds 2 in both branches.
            V_Total.SetupImage(); V_Total.SetupTriangle();

            //TITLE
            V_Title.setVertices(new float[]{
                    532 - TitleTextRenderer.mywidth/2*0.96f, 272 + TitleTextRenderer.myTextHeight/2 - 362, 0, 532 - TitleTextRenderer.mywidth/2*0.96f, 272 + TitleTextRenderer.myTextHeight/2 - 100 - 362, 0,
                    532 - TitleTextRenderer.mywidth/2*0.96f + TITLE_W, 272 + TitleTextRenderer.myTextHeight/2 - 100 - 362, 0, 532 - TitleTextRenderer.mywidth/2*0.96f + TITLE_W, 272 + TitleTextRenderer.myTextHeight/2 - 362, 0});
            V_Title.SetupImage(); V_Title.SetupTriangle();
        }
    }

    /**
     * Redraws the three texts with newTextRe into the renderers made by setupVertices, then
     * recomputes the track, number and title quads with the same geometry. It must not run before
     * setupVertices, which creates the objects it uses. Changes to Title, set_number or
     * set_track_trig appear only after it runs, and the background quad and touchArea are not
     * touched.
     */
    public void rebuild(Mint m)
    {
        int r,g,b;
        if(set_track_trig != 0)
        {
            r = 136; g = 84; b = 242;
        }
        else
        {
            if(set_number == 0) { r = 69; g = 74; b = 96; }
            else { r = 57; g = 232; b = 143; }

        }
        TitleTextRenderer.setResizeTrig(150);
        TitleTextRenderer.newTextRe(Title, 36, r, g, b, true, 150, 100);

        Total.setResizeTrig(100);

        if(set_number == 0) Total.newTextRe("N", 72, 105, 110, 135, true, 100, 100);
        else Total.newTextRe(Integer.toString(set_number), 72, 105, 110, 135, true, 100, 100);

        // Only the track label gets a new renderer. When set_track_trig is 0, the old Track object
        // remains, but Render skips it.
        if(set_track_trig != 0)
        {
            Track = null;
            Track = new TextRenderer(m, 720f, 1280f);
            Track.newText("2TRACK", 19, 87, 89, 99, true, 100, 100);
        }
        float TITLE_W = 144;

        // Each branch repeats its setupVertices counterpart without the background quad and
        // touchArea steps.
        if (Myslot == 1)
        {
            //TRACK
            V_Track.setVertices(new float[]{
                    20, 102, 0, 20, 2, 0,
                    120, 2, 0, 120, 102, 0});
            V_Track.SetupImage(); V_Track.SetupTriangle();

            //TOTAL
            if(set_number < 10)V_Total.setVertices(new float[]{
                    10 , 412 + Total.myTextHeight/2 - 362 + 1, 0, 10, 412 + Total.myTextHeight/2 - 100 - 362 + 1, 0,
                    110, 412 + Total.myTextHeight/2 - 100 - 362 + 1, 0, 110, 412 + Total.myTextHeight/2 - 362 + 1, 0});
            else V_Total.setVertices(new float[]{
                    57 - Total.mywidth/2, 412 + Total.myTextHeight/2 - 362 + 1, 0, 57 - Total.mywidth/2, 412 + Total.myTextHeight/2 - 100 - 362 + 1, 0,
                    57 - Total.mywidth/2 + 100, 412 + Total.myTextHeight/2 - 100 - 362 + 1, 0, 57 - Total.mywidth/2 + 100, 412 + Total.myTextHeight/2 - 362 + 1, 0});
            V_Total.SetupImage(); V_Total.SetupTriangle();

            //TITLE
            V_Title.setVertices(new float[]{
                    188 - TitleTextRenderer.mywidth/2*0.96f, 412 + TitleTextRenderer.myTextHeight/2 - 362, 0, 188 - TitleTextRenderer.mywidth/2*0.96f, 412 + TitleTextRenderer.myTextHeight/2 - 100 - 362, 0,
                    188 - TitleTextRenderer.mywidth/2*0.96f + TITLE_W, 412 + TitleTextRenderer.myTextHeight/2 - 100 - 362, 0, 188 - TitleTextRenderer.mywidth/2*0.96f + TITLE_W, 412 + TitleTextRenderer.myTextHeight/2 - 362, 0});
            V_Title.SetupImage(); V_Title.SetupTriangle();
        }
        else if(Myslot == 2)
        {
            //TRACK
            V_Track.setVertices(new float[]{
                    625, 102, 0, 625, 2, 0,
                    725, 2, 0, 725, 102, 0});
            V_Track.SetupImage(); V_Track.SetupTriangle();

            //TOTAL
            if(set_number < 10)V_Total.setVertices(new float[]{
                    710 - Total.mywidth , 412 + Total.myTextHeight/2 - 362 + 1, 0, 710 - Total.mywidth, 412 + Total.myTextHeight/2 - 100 - 362 + 1, 0,
                    710 - Total.mywidth + 100, 412 + Total.myTextHeight/2 - 100 - 362 + 1, 0, 710 - Total.mywidth + 100, 412 + Total.myTextHeight/2 - 362 + 1, 0});
            else V_Total.setVertices(new float[]{
                    663 - Total.mywidth/2, 412 + Total.myTextHeight/2 - 362 + 1, 0, 663 - Total.mywidth/2, 412 + Total.myTextHeight/2 - 100 - 362 + 1, 0,
                    663 - Total.mywidth/2 + 100, 412 + Total.myTextHeight/2 - 100 - 362 + 1, 0, 663 - Total.mywidth/2 + 100, 412 + Total.myTextHeight/2 - 362 + 1, 0});
            V_Total.SetupImage(); V_Total.SetupTriangle();

            //TITLE
            V_Title.setVertices(new float[]{
                    532 - TitleTextRenderer.mywidth/2*0.96f, 412 + TitleTextRenderer.myTextHeight/2 - 362, 0, 532 - TitleTextRenderer.mywidth/2*0.96f, 412 + TitleTextRenderer.myTextHeight/2 - 100 - 362, 0,
                    532 - TitleTextRenderer.mywidth/2*0.96f + TITLE_W, 412 + TitleTextRenderer.myTextHeight/2 - 100 - 362, 0, 532 - TitleTextRenderer.mywidth/2*0.96f + TITLE_W, 412 + TitleTextRenderer.myTextHeight/2 - 362, 0});
            V_Title.SetupImage(); V_Title.SetupTriangle();
        }
        else if(Myslot == 3)
        {
            //TRACK
            V_Track.setVertices(new float[]{
                    20, -38, 0, 20, -138, 0,
                    120, -138, 0, 120, -38, 0});
            V_Track.SetupImage(); V_Track.SetupTriangle();

            //TOTAL
            if(set_number < 10)V_Total.setVertices(new float[]{
                    10 , 272 + Total.myTextHeight/2 - 362 + 1, 0, 10, 272 + Total.myTextHeight/2 - 100 - 362 + 1, 0,
                    110, 272 + Total.myTextHeight/2 - 100 - 362 + 1, 0, 110, 272 + Total.myTextHeight/2 - 362 + 1, 0});
            else V_Total.setVertices(new float[]{
                    57 - Total.mywidth/2, 272 + Total.myTextHeight/2 - 362 + 2, 0, 57 - Total.mywidth/2, 272 + Total.myTextHeight/2 - 100 - 362 + 2, 0,
                    57 - Total.mywidth/2 + 100, 272 + Total.myTextHeight/2 - 100 - 362 + 2, 0, 57 - Total.mywidth/2 + 100, 272 + Total.myTextHeight/2 - 362 + 2, 0});
            V_Total.SetupImage(); V_Total.SetupTriangle();

            //TITLE
            V_Title.setVertices(new float[]{
                    188 - TitleTextRenderer.mywidth/2*0.96f, 272 + TitleTextRenderer.myTextHeight/2 - 362, 0, 188 - TitleTextRenderer.mywidth/2*0.96f, 272 + TitleTextRenderer.myTextHeight/2 - 100 - 362, 0,
                    188 - TitleTextRenderer.mywidth/2*0.96f + TITLE_W, 272 + TitleTextRenderer.myTextHeight/2 - 100 - 362, 0, 188 - TitleTextRenderer.mywidth/2*0.96f + TITLE_W, 272 + TitleTextRenderer.myTextHeight/2 - 362, 0});
            V_Title.SetupImage(); V_Title.SetupTriangle();
        }
        else if(Myslot == 4)
        {
            //TRACK
            V_Track.setVertices(new float[]{
                    625, -38, 0, 625, -138, 0,
                    725, -138, 0, 725, -38, 0});
            V_Track.SetupImage(); V_Track.SetupTriangle();

            //TOTAL
            if(set_number < 10)V_Total.setVertices(new float[]{
                    710 - Total.mywidth , 272 + Total.myTextHeight/2 - 362 + 2, 0, 710 - Total.mywidth, 272 + Total.myTextHeight/2 - 100 - 362 + 2, 0,
                    710 - Total.mywidth + 100, 272 + Total.myTextHeight/2 - 100 - 362 + 2, 0, 710 - Total.mywidth + 100, 272 + Total.myTextHeight/2 - 362 + 2, 0});
            else V_Total.setVertices(new float[]{
                    663 - Total.mywidth/2, 272 + Total.myTextHeight/2 - 362 + 2, 0, 663 - Total.mywidth/2, 272 + Total.myTextHeight/2 - 100 - 362 + 2, 0,
                    663 - Total.mywidth/2 + 100, 272 + Total.myTextHeight/2 - 100 - 362 + 2, 0, 663 - Total.mywidth/2 + 100, 272 + Total.myTextHeight/2 - 362 + 2, 0});
            V_Total.SetupImage(); V_Total.SetupTriangle();

            //TITLE
            V_Title.setVertices(new float[]{
                    532 - TitleTextRenderer.mywidth/2*0.96f, 272 + TitleTextRenderer.myTextHeight/2 - 362, 0, 532 - TitleTextRenderer.mywidth/2*0.96f, 272 + TitleTextRenderer.myTextHeight/2 - 100 - 362, 0,
                    532 - TitleTextRenderer.mywidth/2*0.96f + TITLE_W, 272 + TitleTextRenderer.myTextHeight/2 - 100 - 362, 0, 532 - TitleTextRenderer.mywidth/2*0.96f + TITLE_W, 272 + TitleTextRenderer.myTextHeight/2 - 362, 0});
            V_Title.SetupImage(); V_Title.SetupTriangle();
        }
    }

    /**
     * Draws the background, then the text quads, then the optional highlight, all using the layout
     * fixed by setupVertices or rebuild.
     */
    public void Render(float Scroll)
    {
        float Alpha = 0.0f; // BACKALPHA
        // Below 181 nothing shows. From there the alpha rises linearly over 150 units and holds at
        // 1 from 331; Scroll 256 gives 75 / 150 = 0.5.
        if(Scroll >= 181) { Alpha = (Scroll - 181) / 150; if (Alpha > 1.0f) Alpha = 1.0f; }

        //BACK COLOR
        Slot.RenderSolidALPHA(32, 33, 38, Alpha);

        // The text quads between here and the reset below use premultiplied-alpha blending. The
        // standard function is restored afterwards, so the highlight and any later drawing blend
        // normally.
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA); // Enable Premultiplied Alpha

        Texture2 NTEX = null;
        // Draw order is track label, title, number, and each renderer is bound just before its own
        // quad is drawn.
        if (set_track_trig != 0) { Track.bind();V_Track.RenderTextureSolidPM(NTEX, 255, 255, 255, Alpha); }
        TitleTextRenderer.bind(); V_Title.RenderTextureSolidPM(NTEX, 255, 255, 255, Alpha);
        Total.bind();V_Total.RenderTextureSolidPM(NTEX, 255, 255, 255, Alpha); Total.unbind();

        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA); // Reset BlendFunc

        // touchTime 1 gives 0.2 + 0.2 = 0.4, and from 2 upward the cap holds it at 0.6. At 10 it
        // jumps to 0.8, then falls to 0.3 at 10.5 and 0 at 10.8, and beyond that TA is negative.
        if(touchTime > 0)
        {
            float TA = 0.2f; // base

            TA += touchTime / 5.0f;
            if(TA > 0.6f) TA = 0.6f; // no more than 0.6f

            if (touchTime >= 10) TA = 0.8f - ((touchTime - 10.0f) * 1.0f); // after 10 tics TA drops by 1.0 per tic

            // The grey overlay reuses the background quad, so it covers exactly the slot's
            // background area.
            Slot.RenderSolidALPHA(80, 80, 80, TA);
        }
    }
}
