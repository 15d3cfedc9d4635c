/*
 * Runs a touch-driven picker that walks the user through choosing a target year, month and day and
 * then a title, and finishes on a short confirmation screen. The current step lives in setstate:
 * update turns released taps into value changes or step changes, while touchDown, touchDrag and
 * plusminus together give press-and-hold repeat on the plus and minus buttons. change rebuilds the
 * text textures and recenters their quads after any value or step change. Render draws the picker
 * every frame and calls plusminus itself, so a held button keeps stepping without new touch
 * events. The chosen date is read from and written back to DOTCSAT.DestDay as a digit string of
 * four year, two month and two day digits.
 */
package com.torlalio.HELLCSAT;

import android.opengl.GLES20;

import ralrodor.OpenGL.Mint;
import ralrodor.OpenGL.MintBezier4;
import ralrodor.OpenGL.OverlapTester;
import ralrodor.OpenGL.Rectangle;
import ralrodor.OpenGL.TextRenderer;
import ralrodor.OpenGL.Texture2;
import ralrodor.OpenGL.Vector2;

public class Personalizer {

    /**
     * Quads in a 720 by 1280 virtual space; every placement in this class calls setVertices, then
     * SetupTriangle and SetupImage, before the quad is drawn, and that order is needed for new
     * vertices to take effect.
     */
    VerticesAttribute TempBackTOP;
    VerticesAttribute TempBackBOTTOM;
    VerticesAttribute PickerPlate;
    VerticesAttribute VTempTextTOP;
    VerticesAttribute VTempTextBOTTOM;
    VerticesAttribute PickerShadow;
    VerticesAttribute PickerBtn;
    VerticesAttribute PickerDest;
    VerticesAttribute PickerText;
    VerticesAttribute FULLBACK;
    VerticesAttribute SETTED_TOP;
    VerticesAttribute SETTED_TEXT;
    VerticesAttribute SETTED_TEXT_BIG;
    VerticesAttribute SETTED_LOGO;
    VerticesAttribute NEXTBTN;
    VerticesAttribute VNext;
    TextRenderer TempTextTop;
    TextRenderer TempTextBOTTOM;
    TextRenderer PickerTexT;
    TextRenderer PickerDesT;
    TextRenderer NEXTTEXT;
    TextRenderer Next;
    /**
     * Easing curve that opens the picker; Render clamps its value to at most 1 and uses it both as
     * the plate's opening fraction and as the alpha of every picker element.
     */
    MintBezier4 cubic_ent1;
    Rectangle RegYear;
    Rectangle RegMonth;
    Rectangle RegDay;
    Rectangle RegTitle;
    Rectangle RegEDIT;
    Rectangle RegNext;
    Rectangle plus;
    Rectangle minus;
    Rectangle pickerPlate;
    Ddayer dday;
    /**
     * Currently chosen date; these defaults are replaced by initialize, which parses
     * DOTCSAT.DestDay.
     */
    int setyear = 2020;
    int setmonth = 12;
    int setday = 03;
    /**
     * Upper limit for the picker, taken in initialize from the date array Ddayer.Calculate999Day
     * returns and capped at 2022-12-31; plus presses never move the date past it.
     */
    int maxY = 2022;///최대 입력값 연도,월,일
    int maxM = 2;
    int maxD = 2;
    /**
     * Filled from Ddayer.GetToday in the constructor and used as the lower limit for every minus
     * press.
     */
    int tdyear = 2018; ///디데이 입력 최초 기준(오늘날짜) 년월일
    int tdmonth = 01;
    int tdday = 01;
    /**
     * Largest day allowed in the day step; recomputed with Ddayer.MaxDayCalcul for the chosen year
     * and month whenever the day step is entered, and 30 until then.
     */
    int tddaymax = 30;
    String setTitle = "2021 수학능력평가";
    /**
     * Press-and-hold timers in seconds; -1 means idle, 0 is set by touchDown, and any value of 0.5
     * or more means hold-repeat has taken over, so the release in update must not add another
     * step.
     */
    float minusdrag = -1;
    float plusdrag = -1;
    /**
     * Picker step: 1 year, 2 month, 3 day, 4 title, 5 confirmation screen.
     */
    int setstate = 1;
    /**
     * Seconds spent on the confirmation screen; Render jumps it to 10 when the clock sound starts
     * and sets restartTrigger at 14.
     */
    float durTime = 0;
    /**
     * Set by Render about four seconds into the confirmation screen and cleared again by
     * initialize; nothing else in this class reads it.
     */
    boolean restartTrigger = false;
    DOTCSAT csat;
    float[] matrix;
    Mint mint;
    TextRenderer DayTGeneum;
    TextRenderer SETTED_T;
    TextRenderer SETTED_T_BIG;
    Texture2 NTexture;

    /**
     * Width of the picker plate in virtual pixels; the plate is centered, so its left edge is (720
     * - FULLWIDTH) / 2, for example 60 when FULLWIDTH is 600.
     */
    float FULLWIDTH;

    /**
     * Today's date is stored before initialize runs, because initialize and every later bound
     * check compare against tdyear, tdmonth and tdday.
     */
    public Personalizer(DOTCSAT csat, float[] matrix, Mint mint, float FW) {
        this.csat = csat;
        this.matrix = matrix;
        this.mint = mint;
        this.FULLWIDTH = FW;
        dday = new Ddayer();
        dday.GetToday();
        tdyear = dday.year;
        tdmonth = dday.month;
        tdday = dday.day;
        initialize();
    }

    /**
     * Replaces the title shown in the title step, re-renders the large title texture, and moves
     * its 600-wide quad left by half the measured text width so the text stays centered on x 360.
     */
    public void chN(String st) {
        setTitle = st;
        this.SETTED_T_BIG.newTextRe(setTitle, 55, 255, 255, 255, false, 600, 100);
        this.SETTED_TEXT_BIG.setVertices(new float[]{
                360 - this.SETTED_T_BIG.mywidth / 2, 690, 0,
                360 - this.SETTED_T_BIG.mywidth / 2, 590, 0,
                960 - this.SETTED_T_BIG.mywidth / 2, 590, 0,
                960 - this.SETTED_T_BIG.mywidth / 2, 690, 0,
        });
        this.SETTED_TEXT_BIG.SetupTriangle();
        this.SETTED_TEXT_BIG.SetupImage();
    }

    /**
     * Resets the picker to the year step with the stored target date, and builds every quad, text
     * renderer and hit rectangle that Render and update use; it runs from the constructor and can
     * be called again to restart.
     */
    public void initialize() {
        // DestDay must hold at least eight digits laid out as year, month and day (for example
        // "20211118" gives 2021, 11, 18); a shorter or non-numeric string throws here.
        String dayS = DOTCSAT.DestDay;
        setyear = Integer.valueOf(dayS.substring(0, 4));
        setmonth = Integer.valueOf(dayS.substring(4, 6));
        setday = Integer.valueOf(dayS.substring(6, 8));
        this.setstate = 1;
        this.durTime = 0;
        restartTrigger = false;
        Ddayer dday = new Ddayer();
        dday.GetToday();
        int[] c999d = dday.Calculate999Day();
        maxY = c999d[0];
        maxM = c999d[1];
        maxD = c999d[2];
        // Any limit in 2023 or later is pulled back to December 31 2022, so the plus buttons never
        // pass that date.
        if (maxY >= 2023) {
            maxY = 2022;
            maxM = 12;
            maxD = 31;
        }
        // Every quad shares the same projection matrix and the 720 by 1280 virtual size that all
        // coordinates below use.
        this.TempBackTOP = new VerticesAttribute(720, 1280, this.matrix);
        this.TempBackBOTTOM = new VerticesAttribute(720, 1280, this.matrix);
        this.VTempTextTOP = new VerticesAttribute(720, 1280, this.matrix);
        this.VTempTextBOTTOM = new VerticesAttribute(720, 1280, this.matrix);
        this.PickerPlate = new VerticesAttribute(720, 1280, this.matrix);
        this.PickerShadow = new VerticesAttribute(720, 1280, this.matrix);
        this.PickerBtn = new VerticesAttribute(720, 1280, this.matrix);
        this.PickerDest = new VerticesAttribute(720, 1280, this.matrix);
        this.PickerText = new VerticesAttribute(720, 1280, this.matrix);
        this.NEXTBTN = new VerticesAttribute(720, 1280, this.matrix);
        this.FULLBACK = new VerticesAttribute(720, 1280, this.matrix);
        this.SETTED_TOP = new VerticesAttribute(720, 1280, this.matrix);
        this.SETTED_TEXT = new VerticesAttribute(720, 1280, this.matrix);
        this.SETTED_TEXT_BIG = new VerticesAttribute(720, 1280, this.matrix);
        this.SETTED_LOGO = new VerticesAttribute(720, 1280, this.matrix);

        this.PickerDesT = new TextRenderer(this.mint, 720, 1280);
        this.PickerDesT.newText("목표 연도를 설정하세요", 24, 114, 114, 114, false, 300, 100);
        this.PickerTexT = new TextRenderer(this.mint, 720, 1280);
        this.PickerTexT.newText(Integer.toString(setyear), 130, 44, 215, 165, false, 400, 200);
        this.NEXTTEXT = new TextRenderer(this.mint, 720, 1280);
        this.NEXTTEXT.newText("다음", 36, 44, 215, 165, false, 400, 200);
        this.SETTED_T_BIG = new TextRenderer(this.mint, 720, 1280);
        this.SETTED_T_BIG.newText(this.setTitle, 55, 255, 255, 255, false, 600, 100);
        this.SETTED_T_BIG.setResizeTrig(600);
        // All four corners are at the origin, so this quad has no area.
        this.TempBackTOP.setVertices(new float[]{
                0, 0, 0,
                0, 0, 0,
                0, 0, 0,
                0, 0, 0,
        });
        this.TempBackTOP.SetupTriangle();
        this.TempBackTOP.SetupImage();
        // Extends well past all four screen edges (x -500 to 1300, y -300 to 1700) so the solid
        // confirmation background covers the whole screen at any aspect ratio.
        this.FULLBACK.setVertices(new float[]{
                -500, 1700, 0,
                -500, -300, 0,
                1300, -300, 0,
                1300, 1700, 0,
        });
        this.FULLBACK.SetupTriangle();
        this.FULLBACK.SetupImage();
        this.cubic_ent1 = new MintBezier4();
        this.cubic_ent1.cubicBezier(1f, 0.36f, 0.02f, 0.3f, 0.99f);

        // Spans the picker's fully open height, y 457 to 869, which is 663 plus or minus 206;
        // Render rebuilds it every frame from the easing value.
        this.PickerPlate.setVertices(new float[]{
                (720 - FULLWIDTH) / 2, 869, 0,
                (720 - FULLWIDTH) / 2, 457, 0,
                720 - (720 - FULLWIDTH) / 2, 457, 0,
                720 - (720 - FULLWIDTH) / 2, 869, 0,
        });
        this.PickerPlate.SetupTriangle();
        this.PickerPlate.SetupImage();
        this.PickerShadow.setVertices(new float[]{
                (720 - FULLWIDTH) / 2, 957, 0,
                (720 - FULLWIDTH) / 2, 869, 0,
                720 - (720 - FULLWIDTH) / 2, 869, 0,
                720 - (720 - FULLWIDTH) / 2, 957, 0,
        });
        this.PickerShadow.SetupTriangle();
        this.PickerShadow.SetupImage();
        // Render places this quad again at the minus and then the plus position before each draw,
        // so these first corners are never what appears on screen.
        this.PickerBtn.setVertices(new float[]{
                56, 689, 0,
                56, 589, 0,
                156, 589, 0,
                156, 1328, 0,
        });
        this.PickerBtn.SetupTriangle();
        this.PickerBtn.SetupImage();
        // Text quads are as wide as the texture they show (400 here) and start half the measured
        // text width left of 360, so text of width mywidth drawn from the quad's left edge is
        // centered; for example mywidth 80 gives a quad from 320 to 720 and text from 320 to 400.
        this.NEXTBTN.setVertices(new float[]{
                360 - this.NEXTTEXT.mywidth / 2, 550, 0,
                360 - this.NEXTTEXT.mywidth / 2, 350, 0,
                760 - this.NEXTTEXT.mywidth / 2, 350, 0,
                760 - this.NEXTTEXT.mywidth / 2, 550, 0,
        });
        this.NEXTBTN.SetupTriangle();
        this.NEXTBTN.SetupImage();
        this.PickerDest.setVertices(new float[]{
                360 - this.PickerDesT.mywidth / 2, 846, 0,
                360 - this.PickerDesT.mywidth / 2, 746, 0,
                660 - this.PickerDesT.mywidth / 2, 746, 0,
                660 - this.PickerDesT.mywidth / 2, 846, 0,
        });
        this.PickerDest.SetupTriangle();
        this.PickerDest.SetupImage();
        this.PickerText.setVertices(new float[]{
                360 - this.PickerTexT.mywidth / 2, 710, 0,
                360 - this.PickerTexT.mywidth / 2, 510, 0,
                760 - this.PickerTexT.mywidth / 2, 510, 0,
                760 - this.PickerTexT.mywidth / 2, 710, 0,
        });
        this.PickerText.SetupTriangle();
        this.PickerText.SetupImage();
        this.SETTED_TOP.setVertices(new float[]{
                94, 969, 0,
                94, 909, 0,
                94 + 322, 909, 0,
                94 + 322, 969, 0,
        });
        this.SETTED_TOP.SetupTriangle();
        this.SETTED_TOP.SetupImage();
        this.SETTED_TEXT.setVertices(new float[]{
                94, 830, 0,
                94, 730, 0,
                94 + 590, 730, 0,
                94 + 590, 830, 0,
        });
        this.SETTED_TEXT.SetupTriangle();
        this.SETTED_TEXT.SetupImage();
        this.SETTED_TEXT_BIG.setVertices(new float[]{
                360 - this.SETTED_T_BIG.mywidth / 2, 690, 0,
                360 - this.SETTED_T_BIG.mywidth / 2, 590, 0,
                960 - this.SETTED_T_BIG.mywidth / 2, 590, 0,
                960 - this.SETTED_T_BIG.mywidth / 2, 690, 0,
        });
        this.SETTED_TEXT_BIG.SetupTriangle();
        this.SETTED_TEXT_BIG.SetupImage();
        this.SETTED_LOGO.setVertices(new float[]{
                360 - 100, 486, 0,
                360 - 100, 336, 0,
                360 + 100, 336, 0,
                360 + 100, 486, 0,
        });
        this.SETTED_LOGO.SetupTriangle();
        this.SETTED_LOGO.SetupImage();

        this.DayTGeneum = new TextRenderer(this.mint, 720, 1280);
        // Builds the date header as three parts, with a leading space before one-digit months and
        // days so the parts keep a steady width; 2021, 3, 7 gives "2021. ", " 3. " and " 7.".
        String stg = Integer.toString(setyear) + ". ";
        String setmm = " ";
        if (setmonth < 10) {
            setmm += Integer.toString(setmonth);
        } else setmm = Integer.toString(setmonth);
        setmm += ". ";
        String setdd = " ";
        if (setday < 10) {
            setdd += Integer.toString(setday);
        } else setdd = Integer.toString(setday);
        setdd += ".";
        int colorw = 245;
        // The colour triples belong to the year, month, day and empty fourth part in that order;
        // in the year step only the year part gets the accent colour 44, 215, 165.
        if (this.setstate == 1) {
            this.DayTGeneum.newTextColor4(stg, setmm, setdd, "", 72, 44, 215, 165, colorw, colorw, colorw, colorw, colorw, colorw, colorw, colorw, colorw, true, 600, 150);
        }

        // Hit rectangles cover the same areas as the quads they belong to; plus spans x 559 to 659
        // and y 609 to 709, exactly where Render draws the plus button.
        plus = new Rectangle(559, 609, 100, 100);
        minus = new Rectangle(56, 609, 100, 100);
        // Matches the open plate's span, y 457 to 869, and is wide enough to reach past the right
        // screen edge; taps inside it go to the buttons, taps outside it go to the header regions.
        pickerPlate = new Rectangle((720 - FULLWIDTH) / 2, 457, 1500, 412);
        // Year, month and day header regions sit side by side at widths 200, 120 and 148 starting
        // 74 pixels in from the plate edge, with the title region in a band just below them.
        RegYear = new Rectangle((720 - FULLWIDTH) / 2 + 74, 968, 200, 70);
        RegMonth = new Rectangle((720 - FULLWIDTH) / 2 + 74 + 200, 968, 120, 70);
        RegDay = new Rectangle((720 - FULLWIDTH) / 2 + 74 + 320, 968, 148, 70);
        RegTitle = new Rectangle((720 - FULLWIDTH) / 2 + 74, 898, 468, 50);
        RegNext = new Rectangle(340 - this.NEXTTEXT.mywidth / 2, 470, 120, 120);
        RegEDIT = new Rectangle(0, 580, 720, 140);
    }

    /**
     * Draws the picker while setstate is 1 to 4 and the confirmation screen while it is 5; dT is
     * the frame time in seconds and also drives the hold-repeat timers.
     */
    public void Render(float dT) {
        if (this.setstate != 5) {
            // Hold-repeat is advanced here, before anything is drawn, so this frame already shows
            // any value it changed.
            plusminus(dT);
            float detani = this.cubic_ent1.returnCubic(1, dT, 1);
            if (detani >= 1) {
                detani = 1;
            }
            // The plate opens from its center line at y 663; at an easing value of 0.5 it spans
            // 560 to 766, and at 1 it spans 457 to 869.
            float deltaY = 206 * detani;
            this.PickerShadow.setVertices(new float[]{
                    (720 - FULLWIDTH) / 2, 663 + deltaY + 88, 0,
                    (720 - FULLWIDTH) / 2, 663 + deltaY, 0,
                    720 - (720 - FULLWIDTH) / 2, 663 + deltaY, 0,
                    720 - (720 - FULLWIDTH) / 2, 663 + deltaY + 88, 0,
            });
            this.PickerShadow.SetupTriangle();
            this.PickerShadow.SetupImage();
            this.PickerShadow.RenderTextureSolid(Assets.PICKER_SHADOW, 255, 255, 255, detani);
            // The lower shadow lists its corners in the opposite vertical order to the upper one,
            // so the same shadow texture appears mirrored below the plate.
            this.PickerShadow.setVertices(new float[]{
                    (720 - FULLWIDTH) / 2, 663 - deltaY - 88, 0,
                    (720 - FULLWIDTH) / 2, 663 - deltaY, 0,
                    720 - (720 - FULLWIDTH) / 2, 663 - deltaY, 0,
                    720 - (720 - FULLWIDTH) / 2, 663 - deltaY - 88, 0,
            });
            this.PickerShadow.SetupTriangle();
            this.PickerShadow.SetupImage();
            this.PickerShadow.RenderTextureSolid(Assets.PICKER_SHADOW, 255, 255, 255, detani);
            this.PickerPlate.setVertices(new float[]{
                    (720 - FULLWIDTH) / 2, 663 + deltaY, 0,
                    (720 - FULLWIDTH) / 2, 663 - deltaY, 0,
                    720 - (720 - FULLWIDTH) / 2, 663 - deltaY, 0,
                    720 - (720 - FULLWIDTH) / 2, 663 + deltaY, 0,
            });
            this.PickerPlate.SetupTriangle();
            this.PickerPlate.SetupImage();
            this.PickerPlate.RenderSolid(71, 71, 71);

            this.PickerBtn.setVertices(new float[]{
                    56, 709, 0,
                    56, 609, 0,
                    156, 609, 0,
                    156, 709, 0,
            });
            this.PickerBtn.SetupTriangle();
            this.PickerBtn.SetupImage();
            // The minus button is drawn grey (114) exactly when a minus press in update would
            // leave the value unchanged, and in the accent colour otherwise: at or before today's
            // year, at month 1 or today's month in today's year, or at day 1 or today's date.
            if (setstate == 1) {
                if (setyear <= tdyear) {
                    this.PickerBtn.RenderTextureSolid(Assets.PICKER_MINUS, 114, 114, 114, detani);
                } else this.PickerBtn.RenderTextureSolid(Assets.PICKER_MINUS, 44, 215, 165, detani);

            } else if (setstate == 2) {
                if (setmonth > 1) {
                    if (setyear == tdyear) {
                        if (setmonth == tdmonth) {
                            this.PickerBtn.RenderTextureSolid(Assets.PICKER_MINUS, 114, 114, 114, detani);
                        } else this.PickerBtn.RenderTextureSolid(Assets.PICKER_MINUS, 44, 215, 165, detani);
                    } else this.PickerBtn.RenderTextureSolid(Assets.PICKER_MINUS, 44, 215, 165, detani);
                } else this.PickerBtn.RenderTextureSolid(Assets.PICKER_MINUS, 114, 114, 114, detani);
            } else if (setstate == 3) {
                if (setday > 1) {
                    if (setyear == tdyear && setmonth == tdmonth) {
                        if (setday == tdday) {
                            this.PickerBtn.RenderTextureSolid(Assets.PICKER_MINUS, 114, 114, 114, detani);
                        } else this.PickerBtn.RenderTextureSolid(Assets.PICKER_MINUS, 44, 215, 165, detani);
                    } else this.PickerBtn.RenderTextureSolid(Assets.PICKER_MINUS, 44, 215, 165, detani);
                } else this.PickerBtn.RenderTextureSolid(Assets.PICKER_MINUS, 114, 114, 114, detani);
            }

            this.PickerBtn.setVertices(new float[]{
                    559, 709, 0,
                    559, 609, 0,
                    659, 609, 0,
                    659, 709, 0,
            });

            this.PickerBtn.SetupTriangle();
            this.PickerBtn.SetupImage();
            // The plus button is grey exactly when a plus press in update would do nothing: at the
            // year limit, at month 12 or the limit month in the limit year, or at tddaymax or the
            // limit date.
            if (setstate == 1) {
                if (setyear >= maxY) {
                    this.PickerBtn.RenderTextureSolid(Assets.PICKER_PLUS, 114, 114, 114, detani);
                } else this.PickerBtn.RenderTextureSolid(Assets.PICKER_PLUS, 44, 215, 165, detani);
            } else if (setstate == 2) {
                if (setmonth < 12) {
                    if (setyear == maxY) {
                        if (setmonth >= maxM) {
                            this.PickerBtn.RenderTextureSolid(Assets.PICKER_PLUS, 114, 114, 114, detani);
                        } else this.PickerBtn.RenderTextureSolid(Assets.PICKER_PLUS, 44, 215, 165, detani);
                    } else if (setyear < maxY) {
                        this.PickerBtn.RenderTextureSolid(Assets.PICKER_PLUS, 44, 215, 165, detani);
                    } else this.PickerBtn.RenderTextureSolid(Assets.PICKER_PLUS, 44, 215, 165, detani);
                } else this.PickerBtn.RenderTextureSolid(Assets.PICKER_PLUS, 114, 114, 114, detani);
            } else if (setstate == 3) {
                if (setday < tddaymax) {
                    if (setyear == maxY && setmonth == maxM && setday >= maxD) {
                        this.PickerBtn.RenderTextureSolid(Assets.PICKER_PLUS, 114, 114, 114, detani);
                    } else this.PickerBtn.RenderTextureSolid(Assets.PICKER_PLUS, 44, 215, 165, detani);
                } else this.PickerBtn.RenderTextureSolid(Assets.PICKER_PLUS, 114, 114, 114, detani);
            }
            // Text textures are drawn with the premultiplied-alpha blend mode used by
            // RenderTextureSolidPM, and the usual source-alpha mode is restored afterwards so the
            // other quads blend normally.
            GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
            this.PickerDesT.bind();
            this.PickerDest.RenderTextureSolidPM(this.NTexture, 255, 255, 255, detani);
            // Steps 1 to 3 show the number being edited, while the title step shows the large
            // title in its place.
            if (this.setstate < 4) {
                this.PickerTexT.bind();
                this.PickerText.RenderTextureSolidPM(this.NTexture, 255, 255, 255, detani);
            }
            if (this.setstate == 4) {
                this.SETTED_T_BIG.bind();
                this.SETTED_TEXT_BIG.RenderTextureSolidPM(this.NTexture, 255, 255, 255, detani);
            }
            this.NEXTTEXT.bind();
            this.NEXTBTN.RenderTextureSolidPM(this.NTexture, 255, 255, 255, detani);
            this.NEXTTEXT.unbind();
            GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        }
        // The picker is no longer drawn on the confirmation screen; SETTED_T must already exist,
        // which change guarantees by building it when update switches to step 5.
        if (this.setstate == 5) {
            {
                this.durTime += dT;
                this.FULLBACK.RenderSolid(14, 14, 14);
                this.SETTED_TOP.Render(Assets.PSN_TITLE);
                this.SETTED_LOGO.Render(Assets.PSN_logo);
                GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
                this.SETTED_T.bind();
                this.SETTED_TEXT.Render(this.NTexture);
                this.SETTED_T.unbind();
                GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
                // Once 0.1 seconds have passed the clock sound plays and durTime jumps to 10,
                // which is past the 9 limit, so the sound plays only once; restartTrigger then
                // follows about 4 seconds later.
                if (this.durTime > 0.1f) {
                    if (this.durTime < 9) {
                        if (DOTCSAT.SoundSet)
                            Assets.PSN_CLOCK.play(0.5f);
                        this.durTime = 10;
                    }
                }
                if (this.durTime >= 14) this.restartTrigger = true;
            }
        }
    }

    /**
     * Re-renders the prompt, the number being edited and the button label for the current step and
     * recenters their quads, then rebuilds the date header with the current step highlighted;
     * every value or step change should be followed by this call.
     */
    public void change() {
        if (this.setstate == 1) {
            // In the year step the prompt quad is not moved, so it keeps the position it was given
            // for the last prompt text.
            this.PickerDesT.newTextRe("목표 연도를 설정하세요", 24, 114, 114, 114, false, 300, 100);
            this.PickerTexT.newTextRe(Integer.toString(setyear), 130, 44, 215, 165, false, 400, 200);
            this.PickerText.setVertices(new float[]{
                    360 - this.PickerTexT.mywidth / 2, 710, 0,
                    360 - this.PickerTexT.mywidth / 2, 510, 0,
                    760 - this.PickerTexT.mywidth / 2, 510, 0,
                    760 - this.PickerTexT.mywidth / 2, 710, 0,
            });
            this.PickerText.SetupTriangle();
            this.PickerText.SetupImage();
            this.NEXTTEXT.newTextRe("다음", 36, 44, 215, 165, false, 400, 200);
        }
        if (this.setstate == 2) {
            this.PickerTexT.newTextRe(Integer.toString(setmonth), 130, 44, 215, 165, false, 400, 200);
            this.PickerText.setVertices(new float[]{
                    360 - this.PickerTexT.mywidth / 2, 710, 0,
                    360 - this.PickerTexT.mywidth / 2, 510, 0,
                    760 - this.PickerTexT.mywidth / 2, 510, 0,
                    760 - this.PickerTexT.mywidth / 2, 710, 0,
            });
            this.PickerText.SetupTriangle();
            this.PickerText.SetupImage();
            this.PickerDesT.newTextRe("목표 달을 설정하세요", 24, 114, 114, 114, false, 300, 100);
            this.PickerDest.setVertices(new float[]{
                    360 - this.PickerDesT.mywidth / 2, 846, 0,
                    360 - this.PickerDesT.mywidth / 2, 746, 0,
                    660 - this.PickerDesT.mywidth / 2, 746, 0,
                    660 - this.PickerDesT.mywidth / 2, 846, 0,
            });
            this.PickerDest.SetupTriangle();
            this.PickerDest.SetupImage();
            this.NEXTTEXT.newTextRe("다음", 36, 44, 215, 165, false, 400, 200);
        }
        if (this.setstate == 3) {
            this.PickerTexT.newTextRe(Integer.toString(setday), 130, 44, 215, 165, false, 400, 200);
            this.PickerText.setVertices(new float[]{
                    360 - this.PickerTexT.mywidth / 2, 710, 0,
                    360 - this.PickerTexT.mywidth / 2, 510, 0,
                    760 - this.PickerTexT.mywidth / 2, 510, 0,
                    760 - this.PickerTexT.mywidth / 2, 710, 0,
            });
            this.PickerText.SetupTriangle();
            this.PickerText.SetupImage();
            this.PickerDesT.newTextRe("목표 일을 설정하세요", 24, 114, 114, 114, false, 300, 100);
            this.PickerDest.setVertices(new float[]{
                    360 - this.PickerDesT.mywidth / 2, 846, 0,
                    360 - this.PickerDesT.mywidth / 2, 746, 0,
                    660 - this.PickerDesT.mywidth / 2, 746, 0,
                    660 - this.PickerDesT.mywidth / 2, 846, 0,
            });
            this.PickerDest.SetupTriangle();
            this.PickerDest.SetupImage();
            this.NEXTTEXT.newTextRe("다음", 36, 44, 215, 165, false, 400, 200);
        }
        // The title step keeps the current number texture but stops drawing it, and the button
        // label becomes the finishing label.
        if (this.setstate == 4) {
            this.PickerDesT.newTextRe("목표일은 어떤 날이죠?", 24, 114, 114, 114, false, 300, 100);
            this.PickerDest.setVertices(new float[]{
                    360 - this.PickerDesT.mywidth / 2, 846, 0,
                    360 - this.PickerDesT.mywidth / 2, 746, 0,
                    660 - this.PickerDesT.mywidth / 2, 746, 0,
                    660 - this.PickerDesT.mywidth / 2, 846, 0,
            });
            this.PickerDest.SetupTriangle();
            this.PickerDest.SetupImage();
            this.NEXTTEXT.newTextRe("완료", 36, 44, 215, 165, true, 400, 200);

        }
        // The confirmation text shows the date without zero padding, for example "2021. 3. 7. ".
        if (this.setstate == 5) {
            String dd = Integer.toString(setyear) + ". " + Integer.toString(setmonth) + ". " + Integer.toString(setday) + ". ";
            this.SETTED_T = new TextRenderer(this.mint, 720, 1280);
            this.SETTED_T.newText(dd + "으로 재설정 합니다", 30, 180, 180, 180, true, 600, 100);
        }
        String stg = Integer.toString(setyear) + ". ";
        String setmm = " ";
        if (setmonth < 10) {
            setmm += Integer.toString(setmonth);
        } else setmm = Integer.toString(setmonth);
        setmm += ". ";
        String setdd = " ";
        if (setday < 10) {
            setdd += Integer.toString(setday);
        } else setdd = Integer.toString(setday);
        setdd += ".";
        int colorw = 245;
        // In steps 2, 3 and 4 the accent colour moves to the month part, then the day part, and in
        // step 4 no part is highlighted; step 5 leaves the header as it was.
        if (this.setstate == 1) {
            this.DayTGeneum.newTextColor4Re(stg, setmm, setdd, "", 72, 44, 215, 165, colorw, colorw, colorw, colorw, colorw, colorw, colorw, colorw, colorw, true, 600, 150);
        } else if (this.setstate == 2) {
            this.DayTGeneum.newTextColor4Re(stg, setmm, setdd, "", 72, colorw, colorw, colorw, 44, 215, 165, colorw, colorw, colorw, colorw, colorw, colorw, true, 600, 150);
        } else if (this.setstate == 3) {
            this.DayTGeneum.newTextColor4Re(stg, setmm, setdd, "", 72, colorw, colorw, colorw, colorw, colorw, colorw, 44, 215, 165, colorw, colorw, colorw, true, 600, 150);
        } else if (this.setstate == 4) {
            this.DayTGeneum.newTextColor4Re(stg, setmm, setdd, "", 72, colorw, colorw, colorw, colorw, colorw, colorw, colorw, colorw, colorw, colorw, colorw, colorw, true, 600, 150);
        }

    }

    /**
     * Binds the date header texture when Switch is 1 so its quad can be drawn with it; any other
     * value does nothing.
     */
    public void bindtexture(int Switch) {
        if (Switch == 1)
            this.DayTGeneum.bind();
    }

    /**
     * Writes the date in the same layout initialize parses, zero-padding month and day; 2021, 3, 7
     * gives "20210307".
     */
    public void setDestDAY(int year, int month, int day) {
        String destday = Integer.toString(year);
        if (month < 10) {
            destday += "0" + Integer.toString(month);
        } else destday += Integer.toString(month);
        if (day < 10) {
            destday += "0" + Integer.toString(day);
        } else destday += Integer.toString(day);
        DOTCSAT.DestDay = destday;
    }

    /**
     * Handles a finger lifting at TP; the button action and step changes run only when no
     * hold-repeat is active, and both hold timers are cleared every time.
     */
    public void update(Vector2 TP, float deltaTime) {
        // A timer at 0.5 or more means the hold already stepped the value, so a release after a
        // long press adds no extra step.
        if (this.minusdrag < 0.5f && this.plusdrag < 0.5f) {
            if (OverlapTester.pointInRectangle(pickerPlate, TP)) {
                // Minus never goes below today: the year stops at today's year, the month at 1 or
                // at today's month in today's year, and the day at 1 or at today's day in today's
                // month.
                if (OverlapTester.pointInRectangle(minus, TP)) {
                    if (this.setstate == 1) {
                        if (setyear > this.tdyear) setyear--;
                    } else if (this.setstate == 2) {
                        if (setmonth > 1) {
                            if (setyear == this.tdyear) {
                                if (setmonth > tdmonth) {
                                    setmonth--;
                                }

                            } else setmonth--;
                        }
                    } else if (this.setstate == 3) {
                        if (setday > 1) {
                            if (setyear == this.tdyear && setmonth == this.tdmonth) {
                                if (setday > tdday) setday--;
                            } else setday--;
                        }
                    }
                } else if (OverlapTester.pointInRectangle(plus, TP)) {
                    // After stepping up into the limit year the month and day are pulled back so
                    // the date stays within the limit; with a limit of 2022-02-02, moving from
                    // 2021-05-10 gives 2022-02-02.
                    if (this.setstate == 1) {
                        if (setyear < maxY) {
                            setyear++;
                            if (setyear == maxY) {
                                if (setmonth > maxM) {
                                    setmonth = maxM;
                                    setday = maxD;
                                } else if (setmonth == maxM) {
                                    if (setday > maxD) {
                                        setmonth = maxM;
                                        setday = maxD;
                                    }
                                }
                            }
                        }
                    } else if (this.setstate == 2) {
                        // In the limit year the month stops at the limit month, and reaching it
                        // also lowers a too-large day to the limit day.
                        if (setmonth < 12) {
                            if (maxY == setyear) {
                                if (setmonth < maxM) {
                                    setmonth++;
                                    if (setmonth == maxM) {
                                        if (setday > maxD) {
                                            setday = maxD;
                                        }
                                    }
                                }
                            } else setmonth++;
                        }
                    } else if (this.setstate == 3) {
                        // The day stops at tddaymax, and in the limit year and month also at the
                        // limit day.
                        if (setday < tddaymax) {
                            if (setday >= maxD) {
                                if (!(setyear == maxY && setmonth == maxM)) setday++;
                            } else setday++;
                        }
                    }
                } else if (OverlapTester.pointInRectangle(this.RegEDIT, TP)) {
                    if (this.setstate == 4) {
                        this.mint.ShowHideWeb(314);
                        this.mint.ShowHideWeb(313);
                    }
                } else if (OverlapTester.pointInRectangle(this.RegNext, TP)) {
                    // Leaving the year step raises the month to today's month when the chosen year
                    // is today's year, since the year may have been lowered without touching the
                    // month.
                    if (this.setstate == 1) {
                        this.setstate++;
                        if (setyear == this.tdyear) {
                            if (setmonth < tdmonth) setmonth = tdmonth;
                        }
                    } else if (this.setstate == 2) {
                        // tddaymax is set for the chosen year and month, and the day is raised
                        // past today's day if it is earlier than today in the current month, then
                        // cut to tddaymax; if MaxDayCalcul returns 28 and the day is 31, the day
                        // becomes 28.
                        this.setstate++;
                        this.tddaymax = this.dday.MaxDayCalcul(setyear, setmonth);
                        if (setyear == this.tdyear && setmonth == this.tdmonth) {
                            if (setday < tdday)
                                setday = tdday + 1;
                        }
                        if (setday > this.tddaymax) setday = this.tddaymax;
                    } else if (this.setstate == 3) {
                        // Entering the title step calls ShowHideWeb(313); every path that leaves
                        // the title step calls ShowHideWeb(314).
                        this.mint.ShowHideWeb(313);
                        this.setstate++;
                    } else if (this.setstate == 4) {
                        // Finishing clamps the day one last time, stores the zero-padded date and
                        // the title in DOTCSAT, and switches to the confirmation screen.
                        this.mint.ShowHideWeb(314);
                        this.setstate = 5;
                        this.tddaymax = this.dday.MaxDayCalcul(setyear, setmonth);
                        if (setday > this.tddaymax) setday = this.tddaymax;
                        String monthset = "";
                        if (setmonth < 10) monthset += "0";
                        monthset += Integer.toString(this.setmonth);
                        String dayset = "";
                        if (setday < 10) dayset += "0";
                        dayset += Integer.toString(this.setday);
                        String setDday = Integer.toString(this.setyear) + monthset + dayset;
                        DOTCSAT.DestDay = setDday;
                        DOTCSAT.DestString = this.setTitle;

                        this.mint.ShowHideWeb(101);
                        if (DOTCSAT.SoundSet)
                            Assets.PSN_ENTER.play(0.8f);
                    }
                }
                // Runs after every tap inside the plate, even when nothing changed, so the
                // textures always match the current state.
                change();
            } else if (OverlapTester.pointInRectangle(this.RegYear, TP)) {
                if (this.setstate == 4) {
                    this.mint.ShowHideWeb(314);
                }
                this.setstate = 1;
                change();
            } else if (OverlapTester.pointInRectangle(this.RegMonth, TP)) {
                if (this.setstate == 4) {
                    this.mint.ShowHideWeb(314);
                }
                this.setstate = 2;
                change();
            } else if (OverlapTester.pointInRectangle(this.RegDay, TP)) {
                if (this.setstate == 4) {
                    this.mint.ShowHideWeb(314);
                }
                // The day is clamped before showing the day step because the year or month may
                // have changed since tddaymax was last computed.
                this.tddaymax = this.dday.MaxDayCalcul(setyear, setmonth);
                if (setday > this.tddaymax) setday = this.tddaymax;
                this.setstate = 3;
                change();
            } else if (OverlapTester.pointInRectangle(this.RegTitle, TP)) {
                if (this.setstate == 4) {
                    this.mint.ShowHideWeb(314);
                }
                this.mint.ShowHideWeb(313);
                this.setstate = 4;
                change();
            }
        }
        // Both timers are cleared on every release, so a hold never carries over to the next
        // touch.
        this.plusdrag = -1;
        this.minusdrag = -1;
    }

    /**
     * Cancels a running hold as soon as the finger slides off its button, so no further repeats
     * happen.
     */
    public void touchDrag(Vector2 TP, float deltaTime) {
        if (this.minusdrag >= 0) {
            if (!OverlapTester.pointInRectangle(minus, TP)) {
                this.minusdrag = -1;
            }
        } else if (this.plusdrag >= 0) {
            if (!OverlapTester.pointInRectangle(plus, TP))
                this.plusdrag = -1;
        }
    }

    /**
     * Starts a hold timer for whichever button is under the finger, checking minus first;
     * plusminus advances it each frame.
     */
    public void touchDown(Vector2 TP, float deltaTime) {
        if (OverlapTester.pointInRectangle(minus, TP)) {
            this.minusdrag = 0;
        } else if (OverlapTester.pointInRectangle(plus, TP)) {
            this.plusdrag = 0;
        }
    }

    // Repeats a step while the minus or plus button is held down.
    public void plusminus(float DT) {
        // The first repeat comes once the hold reaches 0.65 seconds, then the timer is set back to
        // 0.5, so further repeats come every 0.15 seconds; value stays 0 on all other frames, so
        // the checks below change nothing then.
        if (this.minusdrag >= 0) {
            this.minusdrag += DT;
            int value = 0;
            if (this.minusdrag >= 0.5f) {
                if (this.minusdrag >= 0.65f) {
                    value = 1;
                    this.minusdrag = 0.5f;
                }
            }

            // The minus and plus steps here use the same bounds as the single-tap paths in update,
            // with the step size taken from value.
            if (this.setstate == 1) {
                if (setyear > this.tdyear) setyear -= value;
            } else if (this.setstate == 2) {
                if (setmonth > 1) {
                    if (setyear == this.tdyear) {
                        if (setmonth > tdmonth) {
                            setmonth -= value;
                        }

                    } else setmonth -= value;
                }
            } else if (this.setstate == 3) {
                if (setday > 1) {
                    if (setyear == this.tdyear && setmonth == this.tdmonth) {
                        if (setday > tdday) setday -= value;
                    } else setday -= value;
                }
            }
        } else if (this.plusdrag >= 0) {
            this.plusdrag += DT;
            int value = 0;
            if (this.plusdrag >= 0.5f) {
                if (this.plusdrag >= 0.65f) {
                    value = 1;
                    this.plusdrag = 0.5f;
                }
            }
            if (this.setstate == 1) {
                if (setyear < maxY) {
                    setyear += value;
                    if (setyear == maxY) {
                        if (setmonth > maxM) {
                            setmonth = maxM;
                            setday = maxD;
                        } else if (setmonth == maxM) {
                            if (setday > maxD) {
                                setmonth = maxM;
                                setday = maxD;
                            }
                        }
                    }
                }
            } else if (this.setstate == 2) {
                if (setmonth < 12) {
                    if (maxY == setyear) {
                        if (setmonth < maxM) {
                            setmonth += value;
                            if (setmonth == maxM) {
                                if (setday > maxD) {
                                    setday = maxD;
                                }
                            }
                        }
                    } else setmonth += value;
                }
            } else if (this.setstate == 3) {
                if (setday < tddaymax) {
                    if (setday >= maxD) {
                        if (!(setyear == maxY && setmonth == maxM)) setday += value;
                    } else setday += value;
                }

            }

        }
        // Called on every frame in steps 1 to 4, even when no button is held, so the textures are
        // rebuilt each frame.
        change();
    }
}
