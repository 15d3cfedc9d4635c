package ralrodor.OpenGL;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import ralrodor.uc548ub4dcub85cuc774ub4dc.Game;

/**
 * One GL texture, filled from an asset PNG, from text drawn with the app font, from digits
 * composed out of an atlas PNG, or from a downloaded bitmap. Every method that fills or binds
 * issues GLES20 calls, so it must run on the thread that holds the GL context.
 * <p>
 * The last fill is remembered, and reload() runs it again into a new texture name after the EGL
 * context was recreated (the old name is then invalid).
 */
public class Texture2 {

    public int textureId = 0;

    /**
     * Every number atlas is one row of 14 equal cells, left to right "0123456789-DAY": the ten
     * digits, a minus sign, then the letters D, A and Y. The cell width is the atlas width / 14 and
     * the cell height is the atlas height (the bundled atlases are 1120 x 120, cells 80 x 120).
     */
    private static final String ATLAS_CELLS = "0123456789-DAY";
    /**
     * Height in world units of the quads that draw composed numbers (GENEUMFOOL's DDAY quad spans
     * y 718..838). returnWidth() is the width that keeps the cells' aspect at this height.
     */
    private static final float NUMBER_QUAD_HEIGHT = 120f;
    /** Text colours: white for newText, dark grey for the permission paragraphs (white page). */
    private static final int TEXT_COLOR = Color.WHITE, PERMISSION_COLOR = Color.rgb(51, 51, 51);

    private static Typeface appFont;

    private final Game game;
    private final String path;
    private Runnable filler;
    private boolean loaded = false;
    private float numberWidth = 0;
    private Bitmap choiceImage;
    private boolean linked = false;
    private int urlStyle = 0;
    private String url1, url2;

    /** Loads the asset now if path is non-null and load is true; a null path never loads. */
    public Texture2(Mint mint, String path, boolean load) {
        this((Game) mint, path, load);
    }

    public Texture2(MintWC mint, String path, boolean load) {
        this((Game) mint, path, load);
    }

    /** A named, empty texture; TODAYSCHOICE would fill it. */
    public Texture2(Mint mint, String name) {
        this((Game) mint, name, false);
    }

    private Texture2(Game game, String path, boolean load) {
        this.game = game;
        this.path = path;
        if (path != null && load)
            fill(() -> upload(decodeAsset(path), true));
    }

    public void bind() {
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
    }

    /** Applies to the bound texture: LINEAR filtering, CLAMP_TO_EDGE, no mipmaps (NPOT sizes). */
    public void setFilters() {
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    }

    /** Runs the remembered fill again into a new texture name. Does nothing if nothing was filled. */
    public void reload() {
        if (filler == null) return;
        textureId = 0;
        filler.run();
    }

    /** Fills the texture from the asset path given to the constructor. Throws if it cannot. */
    public void HouseAd() {
        if (path == null) throw new IllegalStateException("Texture2 has no asset path");
        fill(() -> upload(decodeAsset(path), true));
    }

    public boolean returnLoadstate() { return loaded; }

    public void setLoadState(boolean b) { loaded = b; }

    // ---- text ----

    /**
     * Draws text in white, its top-left at the bitmap's top-left, into a 720 x 1280 bitmap: one
     * bitmap pixel per world unit of the full-screen quads that draw it.
     */
    public void newText(String text, int size) {
        fill(() -> drawText(text, size, 720, 1280, 0, TEXT_COLOR));
    }

    /**
     * A paragraph word-wrapped to 522 pixels (the quad starts at x 99 of the 720-wide world, so
     * this keeps a 99-unit right margin too) in a 720 x 500 bitmap, dark grey.
     */
    public void PERMISSION_TEXT(String text, int size) {
        fill(() -> drawText(text, size, 720, 500, 522, PERMISSION_COLOR));
    }

    /** The same in a 720 x 1000 bitmap, for the taller quad. */
    public void PERMISSION_TEXT_EXTENDED(String text, int size) {
        fill(() -> drawText(text, size, 720, 1000, 522, PERMISSION_COLOR));
    }

    private void drawText(String text, int size, int w, int h, int wrapWidth, int color) {
        if (appFont == null) {
            try { appFont = game.getFont(); } catch (RuntimeException e) { appFont = Typeface.DEFAULT; }
        }
        Paint paint = new Paint();
        paint.setTypeface(appFont);
        paint.setTextSize(size);
        paint.setAntiAlias(true);
        paint.setColor(color);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (text == null) text = "";
        if (wrapWidth <= 0) {
            Rect bounds = new Rect();
            paint.getTextBounds(text, 0, text.length(), bounds);
            canvas.drawText(text, 0, -bounds.top, paint);
        } else {
            // Breaks at the last character that fits; a line never starts with a space.
            float lineHeight = size * 1.5f;
            float y = -paint.ascent();
            int start = 0;
            while (start < text.length() && y < h + lineHeight) {
                while (start < text.length() && text.charAt(start) == ' ') start++;
                if (start >= text.length()) break;
                int n = Math.max(1, paint.breakText(text, start, text.length(), true, wrapWidth, null));
                canvas.drawText(text, start, start + n, 0, y, paint);
                start += n;
                y += lineHeight;
            }
        }
        upload(bitmap, true);
    }

    // ---- numbers from the atlas ----

    /**
     * "D-" and the days left, e.g. "D-123", or "D-DAY" when dday is 0 or less, composed from this
     * texture's atlas (layout at ATLAS_CELLS). SS, the screen width, does not change the result:
     * the world is 720 units wide on every screen.
     */
    public void ddayTexture(int dday, int SS) {
        String s = dday > 0 ? "D-" + dday : "D-DAY";
        fill(() -> composeNumber(s));
    }

    /** The FOOL theme's atlas has the same layout, so this is ddayTexture. */
    public void FOOLddayTexture(int dday, int SS) {
        ddayTexture(dday, SS);
    }

    /** The remaining time as plain digits, a leading "-" if negative. */
    public void TimerTexture(int leftTime, int SS) {
        String s = Integer.toString(leftTime);
        fill(() -> composeNumber(s));
    }

    /** The temperature as plain digits, a leading "-" if negative. */
    public void HanTempTexture(int temp, int SS) {
        String s = Integer.toString(temp);
        fill(() -> composeNumber(s));
    }

    /**
     * Width in world units of the last composed number when drawn on a quad 120 units tall (for
     * the bundled atlases, 80 per character), so callers centre it with 360 - returnWidth()/2f.
     * For another quad height h, scale it by h/120.
     */
    public float returnWidth() {
        return numberWidth;
    }

    private void composeNumber(String s) {
        Bitmap atlas = decodeAsset(path);
        int cw = Math.max(1, atlas.getWidth() / ATLAS_CELLS.length());
        int ch = Math.max(1, atlas.getHeight());
        Bitmap out = Bitmap.createBitmap(cw * s.length(), ch, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint();
        paint.setFilterBitmap(true);
        for (int i = 0; i < s.length(); i++) {
            int cell = ATLAS_CELLS.indexOf(s.charAt(i));
            if (cell < 0) continue;
            canvas.drawBitmap(atlas, new Rect(cell * cw, 0, cell * cw + cw, ch),
                    new Rect(i * cw, 0, i * cw + cw, ch), paint);
        }
        atlas.recycle();
        numberWidth = cw * s.length() * NUMBER_QUAD_HEIGHT / ch;
        upload(out, true);
    }

    // ---- downloaded / saved choice images ----

    /**
     * The day's choice is only ever downloaded (Geneum hands the download to CSAT18_Choice) and
     * nothing keeps a copy, so there is no per-day image to load: the load state stays false and
     * Assets uses TodayNull.png. type is not used.
     */
    public void TODAYSCHOICE(int day, int type) {
        loaded = false;
    }

    /**
     * Uploads a downloaded image; null (or recycled) sets the load state false. The caller
     * recycles bmp right after, so a copy is kept (for reload()).
     * <p>
     * Link data rides in the PNG's pixels: the bottom pixel row holds bytes, three per pixel in
     * R, G, B order from the left, spelling "LNK" + style digit + "|" + url1 + "|" + url2 in UTF-8
     * and ending at the first 0 byte, e.g. "LNK2|http://a.example|http://b.example". The pixels of
     * that row must be opaque (alpha 255) so the bytes survive decoding. Style 1: the whole area
     * opens url1; 2: upper half url1, lower half url2; 3: left half url1, right half url2. A row
     * that does not start with "LNK", or a style other than 1..3 or an empty url1, means no link
     * and the row stays part of the picture; with a link the row is cut off before upload.
     */
    public void CSAT18_Choice(Bitmap bmp) {
        linked = false;
        urlStyle = 0;
        url1 = url2 = null;
        if (bmp == null || bmp.isRecycled() || bmp.getWidth() < 1 || bmp.getHeight() < 1) {
            loaded = false;
            return;
        }
        int w = bmp.getWidth(), h = bmp.getHeight();
        if (h >= 2) readLinkRow(bmp, w, h);
        Bitmap copy = linked ? Bitmap.createBitmap(bmp, 0, 0, w, h - 1)
                : bmp.copy(Bitmap.Config.ARGB_8888, false);
        if (copy == null) {
            loaded = false;
            return;
        }
        choiceImage = copy;
        fill(() -> upload(choiceImage, false));
    }

    private void readLinkRow(Bitmap bmp, int w, int h) {
        int[] row = new int[w];
        bmp.getPixels(row, 0, w, 0, h - 1, w, 1);
        byte[] bytes = new byte[w * 3];
        int n = 0;
        outer:
        for (int p : row) {
            int[] rgb = {Color.red(p), Color.green(p), Color.blue(p)};
            for (int b : rgb) {
                if (b == 0) break outer;
                bytes[n++] = (byte) b;
            }
        }
        String text = new String(bytes, 0, n, StandardCharsets.UTF_8);
        if (!text.startsWith("LNK")) return;
        String[] parts = text.substring(3).split("\\|", -1);
        if (parts.length < 2 || parts[1].isEmpty()) return;
        int style;
        try { style = Integer.parseInt(parts[0]); } catch (NumberFormatException e) { return; }
        if (style < 1 || style > 3) return;
        urlStyle = style;
        url1 = parts[1];
        url2 = parts.length > 2 && !parts[2].isEmpty() ? parts[2] : parts[1];
        linked = true;
    }

    public boolean returnLinkstate() { return linked; }

    /** 1 gives the first link, 2 the second (the first if the image has only one). */
    public String returnUrl(int which) { return which == 2 ? url2 : url1; }

    public int returnURLSTYLE() { return urlStyle; }

    // ---- GL upload ----

    /** Runs a fill and remembers it for reload() once it has succeeded. */
    private void fill(Runnable r) {
        r.run();
        filler = r;
    }

    private Bitmap decodeAsset(String assetPath) {
        if (assetPath == null) throw new IllegalStateException("Texture2 has no asset path");
        InputStream in = null;
        try {
            in = game.getFileIO().readAsset(assetPath);
            Bitmap bmp = BitmapFactory.decodeStream(in);
            if (bmp == null) throw new RuntimeException("[" + assetPath + "] is not an image");
            return bmp;
        } catch (IOException e) {
            throw new RuntimeException("[" + assetPath + "] could not be loaded", e);
        } finally {
            if (in != null) try { in.close(); } catch (IOException ignored) { }
        }
    }

    /** Uploads bmp into this texture (a new name if it has none), then recycles it if asked. */
    private void upload(Bitmap bmp, boolean recycle) {
        if (textureId == 0) {
            int[] ids = new int[1];
            GLES20.glGenTextures(1, ids, 0);
            textureId = ids[0];
        }
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        setFilters();
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bmp, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        if (recycle) bmp.recycle();
        loaded = true;
    }
}
