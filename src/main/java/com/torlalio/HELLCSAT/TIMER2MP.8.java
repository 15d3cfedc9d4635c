package com.torlalio.HELLCSAT;
import ralrodor.OpenGL.Mint;
import ralrodor.OpenGL.Rectangle;
import ralrodor.OpenGL.TextRenderer;

public class TIMER2MP {

    int set_sec = 0;
    int set_number = 0;
    int now_number = 0;
    int track_number = 1;
    int track_flag1 = 2;
    int set_track1_sec = 0;
    float dest_sec = 0.0f;
    float duration_sec = 0.0f;
    float triger_sec = 0.0f;
    float FULdurtime = 0.0f;
    int FULdurMin = 0;
    int progressSEC = 0;
    int orientn = 1; //orientn == 1 for portrait, any other value for landscape
    int AODweight = 0;
    int T_time = 0;
    int T_minute = 0;
    boolean endTrig_back = false;
    int passSec = 0;

    private boolean playedAlarm = false;
    private boolean ENDnowDestSec = false;

    private String passBackup = null;
    private float QNAni = -1f;

    Mint mint;
    VerticesAttribute END_TITLE_V, END_SHADEBOTTOM, END_SHADETOP, END_HIDEBOTTOM, END_HIDETOP, END_NUM_V, END_SEC_V, END_TIME_V,
            END_LINE_TOP1, END_LINE_TOP2, END_LINE_BOTTOM, END_HWATCH, END_CLOSE, END_SHORT_V, TimeBarTRACK2, helperdraw;
    TextRenderer END_NUM, END_SEC, END_TIME, END_SHORT, T2M_INDEX, T2M_TIMEHELPER;
    TextTimer T2M_TIMER;
    Rectangle END_CLOSEBTN;
    float FULLW;
    int endH, endM;

    public void nextPressed() {
        // Durations of one second or less are treated as zero, so they add nothing below and are
        // saved as 0.
        if (duration_sec <= 1) duration_sec = 0;

        if (track_number == 1) {
            // Adds the allotment minus duration_sec, which is negative when duration_sec runs past
            // it. The int cast truncates toward zero: set_sec 60 and duration 45.3 add 14.
            passSec = (int)(passSec+(set_sec-duration_sec));
        } else {
            // On track 2, questions from track_flag1 onward use set_track1_sec as their allotment
            // instead of set_sec.
            if (now_number >= track_flag1) {
                passSec = (int)(passSec+(set_track1_sec-duration_sec));
            } else {
                passSec = (int)(passSec+(set_sec-duration_sec));
            }
        }

        ////////////for SAVING
        int dsc = (int)(duration_sec);
        // Rounds half up, so 45.5 is saved as 46 and 45.4 as 45. This must run before now_number
        // is incremented, so the value is stored under the question just finished.
        if (duration_sec - dsc >= 0.5) dsc++;
        TIMERdata.setIndexData(now_number,dsc);
        ////////////for SAVING END


        playedAlarm = false;

        // QNAni is only resolved from -0.5. It becomes 10 when duration_sec went past set_sec,
        // otherwise 0. This compares against set_sec even on track 2.
        if (QNAni == -0.5f) {
            if (duration_sec > set_sec) {
                QNAni = 10;
            } else {
                QNAni = 0;
            }
        }

        // Everything below runs with duration_sec at zero and now_number pointing at the next
        // question.
        duration_sec = 0.0f;
        progressSEC = 0;
        now_number += 1;

        //BarText Set
        T2M_INDEX.newTextRe("\uCD1D "+Integer.toString(set_number)+"\uBB38\uC81C \uC911 "+Integer.toString(now_number)+"\uBC88\uC9F8",36,168,168,168,true,400,100);

        if (track_number == 2) {
            // Splits seconds into m:ss with a zero pad, so 125 becomes 2 and "05".
            int minii = set_track1_sec/60;
            int secii = set_track1_sec - minii*60;
            String seciiS;
            if (secii < 10) seciiS = "0"+Integer.toString(secii);
            else seciiS = Integer.toString(secii);

            // From question track_flag1 onward, dest_sec switches to the track-2 time. Before
            // that, the helper text also shows how many questions remain until the switch:
            // track_flag1 5 and now_number 3 give 2.
            if (now_number >= track_flag1) {
                dest_sec = set_track1_sec;
                T2M_TIMEHELPER.newTextRe("\uAC1C\uB2F9 "+Integer.toString(minii)+":"+seciiS+"\uC124\uC815\uB428", 24, 120, 120, 120, false, 600, 100);
            } else {
                int leftchange = track_flag1-now_number;
                int mini = (int)(dest_sec/60);
                int seci = (int)(dest_sec - (mini*60));
                String secS;
                if (seci < 10) secS = "0"+Integer.toString(seci);
                else secS = Integer.toString(seci);
                T2M_TIMEHELPER.newTextRe("\uAC1C\uB2F9 "+Integer.toString(mini)+":"+secS+"\uC124\uC815\uB428, "+Integer.toString(leftchange)+"\uBB38\uC81C \uD6C4 "+Integer.toString(minii)+":"+seciiS+"\uC73C\uB85C \uBCC0\uACBD", 24, 120, 120, 120, false, 600, 100);
            }
        }


        //TIMER Reset & Text Transform
        int RGB_T_C = 230;   //MASTER RGB
        // duration_sec was zeroed above, so this shows the full dest_sec. For example, 90 is shown
        // as "1:30".
        int now = ((int)dest_sec - (int)duration_sec);
        int minute = now/60;
        int secd = (now - (minute*60));
        if (secd < 10) T2M_TIMER.makeFullTextureRe(Integer.toString(minute)+":"+"0"+Integer.toString(secd),200,RGB_T_C,RGB_T_C,RGB_T_C,600,600);
        else T2M_TIMER.makeFullTextureRe(Integer.toString(minute)+":"+Integer.toString(secd),200,RGB_T_C,RGB_T_C,RGB_T_C,600,600);
        triger_sec = 1.0f;

        // The track-2 bar is only rebuilt up to and including question track_flag1. fulltime is
        // the whole session in seconds: set_number 10, track_flag1 4, set_sec 60 and
        // set_track1_sec 30 give 3*60 + 7*30 = 390. fulltime must be positive, because a zero
        // makes every coordinate infinite.
        if (track_number == 2 && now_number <= track_flag1) {
            float fulltime = ((track_flag1-1) * set_sec + (set_number-track_flag1+1) * set_track1_sec);
            // Marks where track 2 begins along the bar: FULLW*180/390 in the example above.
            float progress =  (FULLW*(1/fulltime) * ((track_flag1-1) * set_sec));
            float progressless = (FULLW*(1/fulltime) * ((now_number-1) * set_sec - (FULdurMin*60+FULdurtime)));
            // Landscape rescales both values from FULLW to a 1280-wide bar.
            if (orientn != 1) {
                progress = progress/FULLW*1280;
                progressless = 1280*(1/fulltime) * ((now_number-1) * set_sec - (FULdurMin*60+FULdurtime));
            }

            TimeBarTRACK2.setVertices(new float[]{
                    (-progressless)+progress,AODweight+253,0.0f, //LT
                    (-progressless)+progress,AODweight+230,0.0f, //LD
                    (3.0f+progress),AODweight+230,0.0f, //RD
                    (3.0f+progress),AODweight+253,0.0f //RT
            });
            // In landscape, the same quad sits 10 units lower.
            if (orientn != 1) {
                TimeBarTRACK2.setVertices(new float[]{
                        (-progressless)+progress,AODweight+243,0.0f, //LT
                        (-progressless)+progress,AODweight+220,0.0f, //LD
                        (3.0f+progress),AODweight+220,0.0f, //RD
                        (3.0f+progress),AODweight+243,0.0f //RT
                });
            }
            TimeBarTRACK2.SetupImage();
            TimeBarTRACK2.SetupTriangle();
        }

        // Places the helper quad 30 units to the right of the measured index text. Only half of
        // AODweight is applied here.
        if (orientn != 1) {
            float AODWT = AODweight / 2f;
            helperdraw.setVertices(new float[]{
                    77f + T2M_INDEX.mywidth + 30, 318f + AODWT,0.0f, //LT
                    77f + T2M_INDEX.mywidth + 30,218f + AODWT,0.0f, //LD
                    677f + T2M_INDEX.mywidth + 30,218f + AODWT,0.0f, //RD
                    677f + T2M_INDEX.mywidth + 30,318f + AODWT,0.0f //RT
            });
            helperdraw.SetupImage();
            helperdraw.SetupTriangle();
        }

        ENDnowDestSec = false;
    }




    public void end_set() {



        Assets.LoadTimerEnd(mint);
        // Xd is minus half the side margin. With FULLW 600, Xd is -60, so 75f-Xd is 135 and
        // 645f+Xd is 585.
        float Xd = -((720f-FULLW)/2f);

        // (720-FULLW)/2 is the left margin that centres FULLW-wide content in 720. Each quad below
        // gets its portrait vertices first, and landscape replaces them before
        // SetupImage/SetupTriangle run.
        END_TITLE_V.setVertices(new float[]{
                ((720f-FULLW)/2f)+80,999f,0.0f, //LT
                ((720f-FULLW)/2f)+80,954f,0.0f, //LD
                ((720f-FULLW)/2f)+80+263f,954f,0.0f, //RD
                ((720f-FULLW)/2f)+80+263f,999f,0.0f //RT
        });
        if (orientn != 1) {
            END_TITLE_V.setVertices(new float[]{
                    80f,600f,0.0f, //LT
                    80f,555f,0.0f, //LD
                    80f+263f,555f,0.0f, //RD
                    80f+263f,600f,0.0f //RT
            });
        }
        END_TITLE_V.SetupImage();
        END_TITLE_V.SetupTriangle();

        END_SHADEBOTTOM.setVertices(new float[]{
                75f-Xd,374f,0.0f, //LT
                75f-Xd,254f,0.0f, //LD
                645f+Xd,254f,0.0f, //RD
                645f+Xd,374f,0.0f //RT
        });
        if (orientn != 1) {
            END_SHADEBOTTOM.setVertices(new float[]{
                    640f,330f,0.0f, //LT
                    640f,230f,0.0f, //LD
                    1280f,230f,0.0f, //RD
                    1280f,330f,0.0f //RT
            });
        }
        END_SHADEBOTTOM.SetupImage();
        END_SHADEBOTTOM.SetupTriangle();
        // Four RGBA groups, one per vertex in LT, LD, RD, RT order. The bottom edge is 0.7 black
        // and the top edge is clear.
        END_SHADEBOTTOM.SetupTriangleC(new float[]{0,0,0,0, 0,0,0,0.7f, 0,0,0,0.7f, 0,0,0,0});

        END_SHADETOP.setVertices(new float[]{
                75f-Xd,1056f,0.0f, //LT
                75f-Xd,956f,0.0f, //LD
                645f+Xd,956f,0.0f, //RD
                645f+Xd,1056f,0.0f //RT
        });
        if (orientn != 1) {
            END_SHADETOP.setVertices(new float[]{
                    640f,650f,0.0f, //LT
                    640f,600f,0.0f, //LD
                    1280f,600f,0.0f, //RD
                    1280f,650f,0.0f //RT
            });
        }
        END_SHADETOP.SetupImage();
        END_SHADETOP.SetupTriangle();
        // Opaque black along the top edge, fading to clear at the bottom.
        END_SHADETOP.SetupTriangleC(new float[]{0,0,0,1, 0,0,0,0, 0,0,0,0, 0,0,0,1});

        // Extends far past the screen so that everything below the panel is covered.
        END_HIDEBOTTOM.setVertices(new float[]{
                75f-Xd,254f,0.0f, //LT
                75f-Xd,-700f,0.0f, //LD
                645f+Xd,-700f,0.0f, //RD
                645f+Xd,254f,0.0f //RT
        });
        if (orientn != 1) {
            END_HIDEBOTTOM.setVertices(new float[]{
                    640f,230f,0.0f, //LT
                    640f,-500f,0.0f, //LD
                    1280f,-500f,0.0f, //RD
                    1280f,230f,0.0f //RT
            });
        }
        END_HIDEBOTTOM.SetupImage();
        END_HIDEBOTTOM.SetupTriangle();

        // Extends far past the screen so that everything above the panel is covered.
        END_HIDETOP.setVertices(new float[]{
                75f-Xd,2550f,0.0f, //LT
                75f-Xd,1056f,0.0f, //LD
                645f+Xd,1056f,0.0f, //RD
                645f+Xd,2550f,0.0f //RT
        });
        if (orientn != 1) {
            END_HIDETOP.setVertices(new float[]{
                    640f,2000f,0.0f, //LT
                    640f,650f,0.0f, //LD
                    1280f,650f,0.0f, //RD
                    1280f,2000f,0.0f //RT
            });
        }
        END_HIDETOP.SetupImage();
        END_HIDETOP.SetupTriangle();

        END_NUM_V.setVertices(new float[]{
                ((720f-FULLW)/2f)+82,877f,0.0f, //LT
                ((720f-FULLW)/2f)+82,777f,0.0f, //LD
                ((720f-FULLW)/2f)+802,777f,0.0f, //RD
                ((720f-FULLW)/2f)+802,877f,0.0f //RT
        });
        if (orientn != 1) {
            END_NUM_V.setVertices(new float[]{
                    82,510f,0.0f, //LT
                    82,410f,0.0f, //LD
                    82+720f,410f,0.0f, //RD
                    82+720f,510f,0.0f //RT
            });
        }
        END_NUM_V.SetupImage();
        END_NUM_V.SetupTriangle();

        END_SEC_V.setVertices(new float[]{
                ((720f-FULLW)/2f)+82,823f,0.0f, //LT
                ((720f-FULLW)/2f)+82,723f,0.0f, //LD
                ((720f-FULLW)/2f)+802,723f,0.0f, //RD
                ((720f-FULLW)/2f)+802,823f,0.0f //RT
        });
        if (orientn != 1) {
            END_SEC_V.setVertices(new float[]{
                    82,460f,0.0f, //LT
                    82,360f,0.0f, //LD
                    82+720f,360f,0.0f, //RD
                    82+720f,460f,0.0f //RT
            });
        }
        END_SEC_V.SetupImage();
        END_SEC_V.SetupTriangle();

        END_TIME_V.setVertices(new float[]{
                ((720f-FULLW)/2f)+82,304f,0.0f, //LT
                ((720f-FULLW)/2f)+82,204f,0.0f, //LD
                ((720f-FULLW)/2f)+802,204f,0.0f, //RD
                ((720f-FULLW)/2f)+802,304f,0.0f //RT
        });
        // There is no landscape branch here, because the landscape position depends on the text
        // width and is set after END_TIME is built.
        END_TIME_V.SetupImage();
        END_TIME_V.SetupTriangle();

        END_LINE_TOP1.setVertices(new float[]{
                75f-Xd,729f,0.0f, //LT
                75f-Xd,726f,0.0f, //LD
                645f+Xd,726f,0.0f, //RD
                645f+Xd,729f,0.0f //RT
        });
        if (orientn != 1) {
            END_LINE_TOP1.setVertices(new float[]{
                    75f,380f,0.0f, //LT
                    75f,377f,0.0f, //LD
                    640f,377f,0.0f, //RD
                    640f,380f,0.0f //RT
            });
        }
        END_LINE_TOP1.SetupImage();
        END_LINE_TOP1.SetupTriangle();

        END_LINE_TOP2.setVertices(new float[]{
                75f,607f,0.0f, //LT
                75f,604f,0.0f, //LD
                645f,604f,0.0f, //RD
                645f,607f,0.0f //RT
        });
        if (orientn != 1) {
            END_LINE_TOP2.setVertices(new float[]{
                    75f,260f,0.0f, //LT
                    75f,257f,0.0f, //LD
                    645f,257f,0.0f, //RD
                    645f,260f,0.0f //RT
            });
        }
        END_LINE_TOP2.SetupImage();
        END_LINE_TOP2.SetupTriangle();

        END_LINE_BOTTOM.setVertices(new float[]{
                75f-Xd,254f,0.0f, //LT
                75f-Xd,251f,0.0f, //LD
                645f+Xd,251f,0.0f, //RD
                645f+Xd,254f,0.0f //RT
        });
        if (orientn != 1) {
            END_LINE_BOTTOM.setVertices(new float[]{
                    75f,230f,0.0f, //LT
                    75f,227f,0.0f, //LD
                    640f,227f,0.0f, //RD
                    640f,230f,0.0f //RT
            });
        }
        END_LINE_BOTTOM.SetupImage();
        END_LINE_BOTTOM.SetupTriangle();

        END_HWATCH.setVertices(new float[]{
                310f,134f,0.0f, //LT
                310f,114f,0.0f, //LD
                410f,114f,0.0f, //RD
                410f,134f,0.0f //RT
        });
        if (orientn != 1) {
            END_HWATCH.setVertices(new float[]{
                    590f,150f,0.0f, //LT
                    590f,130f,0.0f, //LD
                    690f,130f,0.0f, //RD
                    690f,150f,0.0f //RT
            });
        }
        END_HWATCH.SetupImage();
        END_HWATCH.SetupTriangle();

        END_CLOSE.setVertices(new float[]{
                75f-Xd,1100f,0.0f, //LT
                75f-Xd,1052f,0.0f, //LD
                75f-Xd+48f,1052f,0.0f, //RD
                75f-Xd+48f,1100f,0.0f //RT
        });
        if (orientn != 1) {
            END_CLOSE.setVertices(new float[]{
                    75f,690f,0.0f, //LT
                    75f,642f,0.0f, //LD
                    123f,642f,0.0f, //RD
                    123f,690f,0.0f //RT
            });
        }
        END_CLOSE.SetupImage();
        END_CLOSE.SetupTriangle();

        // The touch area is 52 units square around the 48-unit close icon drawn by END_CLOSE.
        END_CLOSEBTN = new Rectangle(72f-Xd,1050,52f,52f);
        if (orientn != 1) {
            END_CLOSEBTN = null;
            END_CLOSEBTN = new Rectangle(72f,642,52f,52f);
        }

        END_SHORT_V.setVertices(new float[]{
                240f,680f,0.0f, //LT
                240f,657f,0.0f, //LD
                480f,657f,0.0f, //RD
                480f,680f,0.0f //RT
        });
        if (orientn != 1) {
            END_SHORT_V.setVertices(new float[]{
                    240f,330f,0.0f, //LT
                    240f,307f,0.0f, //LD
                    480f,307f,0.0f, //RD
                    480f,330f,0.0f //RT
            });
        }
        END_SHORT_V.SetupImage();
        END_SHORT_V.SetupTriangle();




        ///////////////////////////////////////////////////////
        ///TEXT SETTINGS
        boolean track2 = false;
        int minfull, secfull, fulltime;
        if (track_number == 2) {
            // Total session seconds are kept in fulltime before secfull is reduced to its
            // remainder. For example, 390 gives 6 and 30.
            secfull = (track_flag1-1) * set_sec + (set_number-track_flag1+1) * set_track1_sec;
            minfull = secfull/60;
            fulltime = secfull;
            secfull = secfull - minfull*60;
            track2 = true;
        } else {
            secfull = set_number*set_sec;
            fulltime = secfull;
            minfull = secfull/60;
            secfull = secfull - minfull*60;
        }

        String Sex;
        // The seconds part is dropped when it is zero, so 600 seconds yield only the minute
        // figure.
        if (secfull > 0) Sex = minfull+"분 "+secfull+"초";
        else Sex = minfull+"분";

        String justSEx = Sex;
        // The track-2 suffix goes only on Sex. justSEx keeps the bare total for the summary line.
        if (track2) Sex = Sex + " 투트랙";

        String SexA, SexB, SexC, SexD;
        SexA = " ";
        SexB = " ";
        SexC = " ";
        SexD = " ";

        // These fill the four coloured segments passed to newTextColor4. Track 1 uses only A and
        // B, and C and D stay single spaces.
        if (track_number == 1) {
            int minone = set_sec/60;

            int secone = set_sec-minone*60;
            if (secone < 10) SexA = Integer.toString(minone)+":0"+Integer.toString(secone);
            else SexA = Integer.toString(minone)+":"+Integer.toString(secone);

             SexB = " "+Integer.toString(set_number)+"문제";

        } else if (track_number == 2) {
            int minone = set_sec/60;

            int secone = set_sec-minone*60;
            int mintwo = set_track1_sec/60;
            int sectwo = set_track1_sec - mintwo*60;
            if (secone < 10) SexA = Integer.toString(minone)+":0"+Integer.toString(secone);
            else SexA = Integer.toString(minone)+":"+Integer.toString(secone);
            SexB = " "+Integer.toString(track_flag1-1)+"문제 > ";
            if (sectwo < 10) SexC = Integer.toString(mintwo)+":0"+Integer.toString(sectwo);
            else SexC = Integer.toString(mintwo)+":"+Integer.toString(sectwo);
            SexD = " "+Integer.toString(set_number-track_flag1+1)+"문제";
        }

        END_NUM.newText("총 "+Integer.toString(set_number)+"문제, "+Sex,30,255,255,255,false,720,100);

        END_SEC.newTextColor4(SexA,SexB,SexC,SexD,30,95,227,255,255,255,255,239,205,88,255,255,255,false,720,100);
        END_TIME.newText(T_time+"시 "+T_minute+"분 종료.",30,255,255,255,false,720,100);
        // Right-aligns the text at x=637 using the measured width, so this must follow newText.
        if (orientn != 1) {
            END_TIME_V.setVertices(new float[]{
                    637f-END_TIME.mywidth,270f,0.0f, //LT
                    637f-END_TIME.mywidth,170f,0.0f, //LD
                    637f+720f-END_TIME.mywidth,170f,0.0f, //RD
                    637f+720f-END_TIME.mywidth,270f,0.0f //RT
            });

            END_TIME_V.SetupImage();
            END_TIME_V.SetupTriangle();
        }

        int fulldurTime = 0;
        for (int k = 0; k < TIMERdata.Integer_durTime.length; k++) {
            fulldurTime = fulldurTime + TIMERdata.Integer_durTime[k];
        }

        String danchook = "단축";
        // A positive dantime selects "지연". Otherwise it is negated so the shown amount is never
        // negative, and a zero stays on "단축". For example, fulltime 600 and a sum of 540 give 60.
        int dantime = fulldurTime-fulltime;
        if (fulldurTime-fulltime > 0) {
            danchook = "지연";
        } else {
            dantime = -dantime;
        }


        // dantime is non-negative here, so 125 splits into 2 and 5.
        int passM = (int)(dantime/60f);
        int passS = dantime-(passM*60);

        passBackup = "총 "+justSEx+" 중  약 "+passM+"분 "+passS+"초 "+danchook;

        END_SHORT.newText(passBackup,30,169,112,239,(true),720,100);
        END_SHORT_V.setVertices(new float[]{
                111f,697f,0.0f, //LT
                111f,597f,0.0f, //LD
                831f,597f,0.0f, //RD
                831f,697f,0.0f //RT
        });
        if (orientn != 1) {
            END_SHORT_V.setVertices(new float[]{
                    111f,350f,0.0f, //LT
                    111f,250f,0.0f, //LD
                    831f,250f,0.0f, //RD
                    831f,350f,0.0f //RT
            });
        }
        END_SHORT_V.SetupImage();
        END_SHORT_V.SetupTriangle();


        // endTrig_back replaces the end time with endH:endM and sets passSec to -1.
        if (endTrig_back) {
            END_TIME.newTextRe(Integer.toString(endH)+"시 "+Integer.toString(endM)+"분 종료.",30,255,255,255,false,720,100);
            passSec = -1;
        }


        // Track 1 passes 0 instead of track_flag1, and tof is true in landscape.
        int track111 = track_flag1;
        if (track_number == 1) track111 = 0;
        boolean tof = false;
        if (orientn != 1) tof = true;

        TIMERdata.bakeTextureP(track111,set_sec,set_track1_sec,tof,true);
    }

}
