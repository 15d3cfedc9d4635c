/*
 * Renders strings into OpenGL ES textures. Each call sets up an android Paint with the regular or
 * bold typeface and draws the text onto a new ARGB bitmap at the origin. It then uploads the
 * bitmap into the 2D texture named by textureId, sets the texture's filters, unbinds it and
 * recycles the bitmap. Methods without the Re suffix first generate a new texture name, while the
 * Re variants redraw into the texture already in textureId, so one of the former must run first.
 * Measured sizes are left in the public fields for the caller to size quads, and all GL calls need
 * a current GL context on the calling thread.
 */
package ralrodor.OpenGL;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import ralrodor.uc548ub4dcub85cuc774ub4dc.FileIO;

public class TextRenderer{
    
    /**
     * Width in pixels of the last rendered text, from Paint.measureText; mywidthMin is set only by
     * the multi-color methods, to the width of their first two segments.
     */
    public float mywidth = 0,mywidthMin=0;
    /**
     * Height of the last bitmap: the caller's Height, or in newTextLong the height computed from
     * the wrapped lines.
     */
    public int myheight=0;
    /**
     * Width above which newText, newTextRe and newTextRe2Line shrink the font; 0 or 1 turns
     * shrinking off, and the value stays in force for every later call.
     */
    int auto_resize_trig = 0;
    /**
     * Height also holds the first line's ink height in newTextLong, where it spaces all the lines.
     */
    int MinFilter,MagFilter,SFilter,TFilter,Height,Width;
    public int textureId;
    Mint mint;
    Canvas canvas;
    MintWC mintw;
    Typeface Font,FontB;
    float mScreenWidth,mScreenHeight;
    FileIO fileIO;
    /**
     * Ink height of the last single-line text from getTextBounds, which can be smaller than
     * myheight.
     */
    public float myTextHeight=0;

    /**
     * Both constructors take the regular and bold typefaces and the file access from the object
     * passed in.
     */
    public TextRenderer(Mint mint,float mScreenWidth,float mScreenHeight) {
        this.mint = mint;
        this.fileIO = mint.getFileIO();
        this.canvas = new Canvas();
        this.Font = mint.getFont();
        this.FontB = mint.getFontBOLD();
        this.mScreenWidth = mScreenWidth;
        this.mScreenHeight = mScreenHeight;
    }
    
    public TextRenderer(MintWC mint,float mScreenWidth,float mScreenHeight) {
        this.mintw = mint;
        this.fileIO = mint.getFileIO();
        this.canvas = new Canvas();
        this.Font = mint.getFont();
        this.FontB = mint.getFontBOLD();
        this.mScreenWidth = mScreenWidth;
        this.mScreenHeight = mScreenHeight;
    }
    
	/**
	 * Acts on whatever texture is bound to GL_TEXTURE_2D, so it must follow a bind. OpenGL ES 2.0
	 * needs linear filtering without mipmaps and clamp-to-edge wrapping for a texture whose sides
	 * are not powers of two, which the caller's Width and Height can give.
	 */
	public void setFilters() {
        MinFilter=GLES20.GL_LINEAR;
        MagFilter=GLES20.GL_LINEAR;
        SFilter=GLES20.GL_CLAMP_TO_EDGE;
        TFilter=GLES20.GL_CLAMP_TO_EDGE;
    	GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, MinFilter);
    	GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, MagFilter);
    	GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, SFilter);
    	GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, TFilter);
    }
    
    public void bind() {
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D,textureId);
        setFilters();
    }
    
    public void unbind() {
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D,0);
    }
    /**
     * Expects mywidth to already hold the width at Size. It lowers the paint's size in steps of 2
     * from Size and remeasures until mywidth is at most auto_resize_trig, leaving the paint at the
     * fitting size. For example, text measuring 260 at size 30 with a threshold of 200 is tried at
     * 28, 26 and so on until a measurement reaches 200 or below.
     */
    private void autRez(Paint mPaint,int Size,String Text) {
        int siz = Size;
        while(mywidth > auto_resize_trig){
            siz-=2;
            mPaint.setTextSize(siz);
            mywidth = mPaint.measureText(Text);
        }
    }
    
    public void setResizeTrig(int trig){auto_resize_trig=trig;}
    

    /**
     * Draws one line in one color into a new texture of Width by Height pixels; anything wider
     * than Width is clipped by the bitmap.
     */
    public void newText(String text,int Size, int Rc, int Gc, int Bc,boolean BOLD,int Width,int Height) {
        myheight = Height;
        int[] textureIds = new int[1];
        GLES20.glGenTextures(1, textureIds, 0);
        textureId = textureIds[0];
        Rect bounds = new Rect();
        Paint mPaint = new Paint();
        if(BOLD)mPaint.setTypeface(FontB); else mPaint.setTypeface(Font);
        mPaint.setTextSize(Size);
        mPaint.setHinting(Paint.HINTING_ON);
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.rgb(Rc, Gc, Bc));
        mPaint.getTextBounds(text, 0, text.length(), bounds);
        mywidth = mPaint.measureText(text);
        if(auto_resize_trig>1){
            autRez(mPaint,Size,text);
            // Bounds are measured again because the drawing offset below must match the shrunken
            // glyphs.
            mPaint.getTextBounds(text, 0, text.length(), bounds);
        }
        Bitmap bitmap = Bitmap.createBitmap(Width, Height, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        // bounds.top is negative, the rise of the tallest glyph above the baseline, so a baseline
        // at -bounds.top puts the text's top at row 0; a bounds.top of -22 puts the baseline at y
        // 22.
        canvas.drawText(text, 0, -bounds.top, mPaint);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D,textureId );
        myTextHeight=bounds.height();
        // Copies the bitmap's pixels into the bound texture, which is why the bitmap can be
        // recycled afterwards.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        setFilters();
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D,0);
        bitmap.recycle();
    }
    
    /**
     * Same drawing as newText, uploaded into the texture already in textureId so the text can
     * change without a new texture name.
     */
    public void newTextRe(String text,int Size, int Rc, int Gc, int Bc,boolean BOLD,int Width,int Height) {
        myheight = Height;
        Rect bounds = new Rect();
        Paint mPaint = new Paint();
        if(BOLD)mPaint.setTypeface(FontB); else mPaint.setTypeface(Font);
        mPaint.setTextSize(Size);
        mPaint.setHinting(Paint.HINTING_ON);
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.rgb(Rc, Gc, Bc));
        mPaint.getTextBounds(text, 0, text.length(), bounds);
        mywidth = mPaint.measureText(text);
        if(auto_resize_trig>1){
            autRez(mPaint,Size,text);
            mPaint.getTextBounds(text, 0, text.length(), bounds);
        }
        
        Bitmap bitmap = Bitmap.createBitmap(Width, Height, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        canvas.drawText(text, 0, -bounds.top, mPaint);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D,textureId  );
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        setFilters();
        myTextHeight=bounds.height();
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D,0);
        bitmap.recycle();
    }
    
    /**
     * Draws two lines into the existing texture, the second baseline a fixed 30 pixels below the
     * first at any size: with bounds.top of -20 the baselines are at 20 and 50. The offset comes
     * from the first line's bounds at the original Size, and myTextHeight is left unchanged.
     */
    public void newTextRe2Line(String text,String text2,int Size, int Rc, int Gc, int Bc,boolean BOLD,int Width,int Height) {
        myheight = Height;
        Rect bounds = new Rect();
        Paint mPaint = new Paint();
        if(BOLD)mPaint.setTypeface(FontB); else mPaint.setTypeface(Font);
        mPaint.setTextSize(Size);
        mPaint.setHinting(Paint.HINTING_ON);
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.rgb(Rc, Gc, Bc));
        mPaint.getTextBounds(text, 0, text.length(), bounds);
        mywidth = mPaint.measureText(text2);
        if(auto_resize_trig>1){
            // The wider line drives the shrinking; mywidth then holds the second line's width.
            float firstWidth = mPaint.measureText(text);
            String wider = mywidth > firstWidth ? text2 : text;
            mywidth = Math.max(mywidth, firstWidth);
            autRez(mPaint,Size,wider);
            mywidth = mPaint.measureText(text2);
        }

        Bitmap bitmap = Bitmap.createBitmap(Width, Height, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        canvas.drawText(text, 0, -bounds.top, mPaint);
        canvas.drawText(text2, 0, -bounds.top+30, mPaint);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D,textureId  );
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        setFilters();
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D,0);
        bitmap.recycle();
    }
    

    /**
     * Draws three differently colored segments side by side into a new texture, without shrinking.
     * Each segment starts at the summed measured widths before it and all share the first
     * segment's baseline. With widths 40, 25 and 30 the second starts at x 40 and the third at 65,
     * leaving mywidthMin at 65 and mywidth at 95.
     */
    public void newTextColor3(String text,String text2,String text3,int Size, int Rc, int Gc, int Bc, int Rc2, int Gc2, int Bc2,int Rc3, int Gc3, int Bc3,boolean BOLD,int Width,int Height) {
        int[] textureIds = new int[1];
        GLES20.glGenTextures(1, textureIds, 0);
        textureId = textureIds[0];
        myheight = Height;
        Rect bounds = new Rect();
        Paint mPaint = new Paint();
        if(BOLD)mPaint.setTypeface(FontB); else mPaint.setTypeface(Font);
        mPaint.setTextSize(Size);
        mPaint.setHinting(Paint.HINTING_ON);
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.rgb(Rc, Gc, Bc));
        mPaint.getTextBounds(text, 0, text.length(), bounds);
        float mTOP = -bounds.top;
        
        mywidth = mPaint.measureText(text);
        
        Bitmap bitmap = Bitmap.createBitmap(Width, Height, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        canvas.drawText(text,               0, mTOP, mPaint);
        mPaint.setColor(Color.rgb(Rc2, Gc2, Bc2));
        mPaint.getTextBounds(text2, 0, text2.length(), bounds);
        canvas.drawText(text2,mywidth, mTOP, mPaint);
        
        mywidth += mPaint.measureText(text2);
        mywidthMin = mywidth;
        
        mPaint.setColor(Color.rgb(Rc3, Gc3, Bc3));
        mPaint.getTextBounds(text3, 0, text3.length(), bounds);
        canvas.drawText(text3,mywidth, mTOP, mPaint);
        mywidth += mPaint.measureText(text3);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D,textureId);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        setFilters();
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D,0);
        bitmap.recycle();
    }
    /**
     * Same layout as newTextColor3, redrawn into the texture already in textureId.
     */
    public void newTextColor3Re(String text,String text2,String text3,int Size, int Rc, int Gc, int Bc, int Rc2, int Gc2, int Bc2,int Rc3, int Gc3, int Bc3,boolean BOLD,int Width,int Height) {
        myheight = Height;
        Rect bounds = new Rect();
        Paint mPaint = new Paint();
        if(BOLD)mPaint.setTypeface(FontB); else mPaint.setTypeface(Font);
        mPaint.setTextSize(Size);
        mPaint.setHinting(Paint.HINTING_ON);
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.rgb(Rc, Gc, Bc));
        mPaint.getTextBounds(text, 0, text.length(), bounds);
        mywidth = mPaint.measureText(text);
        float mTOP = -bounds.top;
        
        Bitmap bitmap = Bitmap.createBitmap(Width, Height, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        canvas.drawText(text,               0, mTOP, mPaint);
        mPaint.setColor(Color.rgb(Rc2, Gc2, Bc2));
        mPaint.getTextBounds(text2, 0, text2.length(), bounds);
        canvas.drawText(text2,mywidth, mTOP, mPaint);
        
        mywidth += mPaint.measureText(text2);
        mywidthMin = mywidth;
        
        mPaint.setColor(Color.rgb(Rc3, Gc3, Bc3));
        mPaint.getTextBounds(text3, 0, text3.length(), bounds);
        canvas.drawText(text3,mywidth, mTOP, mPaint);
        mywidth += mPaint.measureText(text3);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D,textureId  );
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        setFilters();
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D,0);
        bitmap.recycle();
    }
    
    /**
     * Four-segment form of newTextColor3: the fourth follows the third, mywidth covers all four,
     * and mywidthMin still ends after the second.
     */
    public void newTextColor4(String text,String text2,String text3,String text4,int Size, int Rc, int Gc, int Bc, int Rc2, int Gc2, int Bc2,int Rc3, int Gc3, int Bc3, int Rc4, int Gc4, int Bc4,boolean BOLD,int Width,int Height) {
        int[] textureIds = new int[1];
        GLES20.glGenTextures(1, textureIds, 0);
        textureId = textureIds[0];
        myheight = Height;
        Rect bounds = new Rect();
        Paint mPaint = new Paint();
        if(BOLD)mPaint.setTypeface(FontB); else mPaint.setTypeface(Font);
        mPaint.setTextSize(Size);
        mPaint.setHinting(Paint.HINTING_ON);
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.rgb(Rc, Gc, Bc));
        mPaint.getTextBounds(text, 0, text.length(), bounds);
        float mTOP = -bounds.top;
        
        mywidth = mPaint.measureText(text);
        
        Bitmap bitmap = Bitmap.createBitmap(Width, Height, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        canvas.drawText(text,               0, mTOP, mPaint);
        mPaint.setColor(Color.rgb(Rc2, Gc2, Bc2));
        mPaint.getTextBounds(text2, 0, text2.length(), bounds);
        canvas.drawText(text2,mywidth, mTOP, mPaint);
        
        mywidth += mPaint.measureText(text2);
        mywidthMin = mywidth;
        
        mPaint.setColor(Color.rgb(Rc3, Gc3, Bc3));
        mPaint.getTextBounds(text3, 0, text3.length(), bounds);
        canvas.drawText(text3,mywidth, mTOP, mPaint);
        mywidth += mPaint.measureText(text3);
        
        mPaint.setColor(Color.rgb(Rc4, Gc4, Bc4));
        mPaint.getTextBounds(text4, 0, text4.length(), bounds);
        canvas.drawText(text4,mywidth, mTOP, mPaint);
        mywidth += mPaint.measureText(text4);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D,textureId );
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        setFilters();
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D,0);
        bitmap.recycle();
    }
    
    public void newTextColor4Re(String text,String text2,String text3,String text4,int Size, int Rc, int Gc, int Bc, int Rc2, int Gc2, int Bc2,int Rc3, int Gc3, int Bc3, int Rc4, int Gc4, int Bc4,boolean BOLD,int Width,int Height) {
        myheight = Height;
        Rect bounds = new Rect();
        Paint mPaint = new Paint();
        if(BOLD)mPaint.setTypeface(FontB); else mPaint.setTypeface(Font);
        mPaint.setTextSize(Size);
        mPaint.setHinting(Paint.HINTING_ON);
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.rgb(Rc, Gc, Bc));
        mPaint.getTextBounds(text, 0, text.length(), bounds);
        mywidth = mPaint.measureText(text);
        float mTOP = -bounds.top;
        
        Bitmap bitmap = Bitmap.createBitmap(Width, Height, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        canvas.drawText(text,               0, mTOP, mPaint);
        mPaint.setColor(Color.rgb(Rc2, Gc2, Bc2));
        mPaint.getTextBounds(text2, 0, text2.length(), bounds);
        canvas.drawText(text2,mywidth, mTOP, mPaint);
        
        mywidth += mPaint.measureText(text2);
        mywidthMin = mywidth;
        
        mPaint.setColor(Color.rgb(Rc3, Gc3, Bc3));
        mPaint.getTextBounds(text3, 0, text3.length(), bounds);
        canvas.drawText(text3,mywidth, mTOP, mPaint);
        mywidth += mPaint.measureText(text3);
        
        mPaint.setColor(Color.rgb(Rc4, Gc4, Bc4));
        mPaint.getTextBounds(text4, 0, text4.length(), bounds);
        canvas.drawText(text4,mywidth, mTOP, mPaint);
        mywidth += mPaint.measureText(text4);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D,textureId );
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        setFilters();
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D,0);
        bitmap.recycle();
    }
    
    /**
     * Draws two segments on one line into a new texture, the first always bold and the second
     * regular, 10 pixels apart.
     */
    public void newDAYHELPER(String text,String text2,int Size, int Rc, int Gc, int Bc, int Rc2, int Gc2, int Bc2,int Width,int Height) {
        myheight = Height;
        // A null segment becomes a single space so the measuring and bounds calls below have a
        // string to work on.
        if(text==null)text=" ";if(text2==null)text2=" ";
        int[] textureIds = new int[1];
        GLES20.glGenTextures(1, textureIds, 0);
        textureId = textureIds[0];
        Rect bounds = new Rect();
        Paint mPaint = new Paint();
        mPaint.setTypeface(FontB);
        mPaint.setTextSize(Size);
        mPaint.setHinting(Paint.HINTING_ON);
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.rgb(Rc, Gc, Bc));
        mywidth = mPaint.measureText(text);
        mPaint.getTextBounds(text, 0, text.length(), bounds);
        Bitmap bitmap = Bitmap.createBitmap(Width, Height, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        canvas.drawText(text,               0, -bounds.top, mPaint);
        mPaint.setTypeface(Font);
        mPaint.setColor(Color.rgb(Rc2, Gc2, Bc2));
        mPaint.getTextBounds(text2, 0, text2.length(), bounds);
        // This baseline comes from the second segment's own bounds, so it can differ from the
        // first's. If the first segment is 50 pixels wide, this one starts at x 60 and mywidth
        // ends as 60 plus its width.
        canvas.drawText(text2, mywidth+10, -bounds.top, mPaint);
        mywidth = mywidth+10+mPaint.measureText(text2);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D,textureId);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        setFilters();
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D,0);
        bitmap.recycle();
    }

    //WRAP

    public void newTextLong(String text,int Size, int Rc, int Gc, int Bc,boolean BOLD,int WidthOfText) {
        // Word-wraps text to WidthOfText pixels in two passes, first filling list2 with lines and
        // summing myheight, then drawing them into a bitmap of that height.
        myheight=0; Height=0;
        int[] textureIds = new int[1];
        GLES20.glGenTextures(1, textureIds, 0);
        textureId = textureIds[0];
        Paint mPaint = new Paint();
        if(BOLD)mPaint.setTypeface(FontB); else mPaint.setTypeface(Font);
        mPaint.setTextSize(Size);
        mPaint.setHinting(Paint.HINTING_ON);
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.rgb(Rc, Gc, Bc));
        
        // Words are split only on single spaces, and list2 holds at most one line per word.
        String []list = text.split(" ");
        String list2[] = new String[list.length];
        int length = list.length;
        
        float top=0,TxtW;
        int listC2=0;
        Rect bounds = new Rect();
        float len = mPaint.measureText(" ");
        int i=0;
        while(i<length){
            // A 5-pixel gap before every line but the first, so myheight ends as the sum of line
            // heights plus 5 per gap.
            if(i!=0)myheight+=5;
            TxtW=0;
            // Adds words while the line so far plus the next word stays under WidthOfText; the
            // first word of a line is always taken.
            while(list2[listC2]==null || TxtW+mPaint.measureText(list[i]) < WidthOfText){
                // With WidthOfText 200, a space of 5 and words 80, 70 and 60 wide, the first line
                // takes 80 (TxtW 85) and 70 (85 + 70 < 200, TxtW 160); 60 fails (160 + 60 is not
                // under 200) and starts the next line.
                TxtW+=mPaint.measureText(list[i]) + len;
                if(list2[listC2]==null)list2[listC2]=list[i]+" "; else list2[listC2]+=list[i]+" ";
                i++;
                if(i>=length)break;
            }
            mPaint.getTextBounds(list2[listC2], 0, list2[listC2].length(), bounds);
            // Every line adds its own ink height to myheight, but only the first sets top, the
            // baseline offset, and Height, the drawing spacing.
            myheight+=bounds.height();if(listC2==0){top=-bounds.top;Height=bounds.height();}
            listC2++;
        }
        Bitmap bitmap = Bitmap.createBitmap(WidthOfText,myheight, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        float newT;
        // The loop covers each filled line.
        for(int r=0; r<listC2; r++){
            newT=top;
            // Line r's baseline is top + (Height + 5) * r; with top 20 and Height 24, the third
            // line (r = 2) lands at 20 + 58 = 78.
            if(r>0)newT+=(Height+5)*r;
            if(list2[r]!=null)canvas.drawText(list2[r], 0, newT, mPaint);
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D,textureId);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        setFilters();
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D,0);
        bitmap.recycle();
    }


}
