package com.torlalio.HELLCSAT;

import android.util.Log;
import ralrodor.OpenGL.Mint;
import ralrodor.OpenGL.TextRenderer;
import ralrodor.OpenGL.Vector2;

public class TIMER2MP 
{
	 TextRenderer          E_2TRACK;
	 public TextRenderer   MText;
	 public TextRenderer   NumberText;
	 VerticesAttribute     TEST2_TEXTT;
	 VerticesAttribute     TEST_TEXTT;
	 VerticesAttribute     menuBTNdelete;
	 VerticesAttribute     menuBTNstar;
	 VerticesAttribute     menuDelete;
	 VerticesAttribute     menuStar;
	 VerticesAttribute     menuplate;
	 TextRenderer          textDelete;
	 TextRenderer          textStar;

	 int   				   state = 1;
	 public int            baker = 0;

	 int                   set_sec=0;
	 int                   set_number=0;
     
	 int                   now_number=0;
	 int                   track_number=1;

     int                   track_flag1=2;
     int                   set_track1_sec=0;

     float                 dest_sec=0;
     float                 duration_sec=0;    
     
     float                 FULdurtime=0.0f;
     int                   FULdurMin=0;	
     
     int                   progressSEC=0;       

     int                   timerState=1;         //타이머 상태
     
     int                   orientn=1;            //화면 상태 제어     
     
     int                   vibeset=2;
     int                   soundset=2;
     
     boolean               enddurback=false;
     boolean               dtignore=false;      //dt무시 켜기 끄기 취소
     
     int tempSet=0;     
     boolean endTrig_back=false;    
   
     boolean rotateTrig=false;
     boolean rotateTrigResume=false;
     
     float aniDur=-1;
     int aniSelect=0;
     
     /**
      * -1000 marks that no touch is being tracked.
      */
     private float downTouchY=-1000f;
     private float dragTouchY=-1000f;
     private float dragTouchYbackup=0f;
     private float downTouchVel=0.0f;
     private float downTouchTime=0.0f;
     
     private int quicknext=0;
     private float qn_durTime=0.0f;
     private int quick_action=0;
  
     private boolean menufocus=true;
     private  int selectedRecord=-1;  
     private int fromStage=1;
     
     private boolean menuOpened=false;
     private float T_F_A=0.0f;

     float[] matrix;
     boolean running;
     boolean end;
     Mint mint;
     float FULLW;


	  public void checkQuickNext( float DT)
	  {
		  // Waits 0.13 seconds after a quick request. A quick_action other than 1 or 2 leaves the
		  // request pending.
		  if(quicknext==1 && qn_durTime>=0.13f)
		  {
               if(quick_action==2)
               {
                     // Cycles orientn from 1 to 2 to 3 and back to 1. setOrient and rotateTrig are
                     // only used on the steps into 2 and back to 1.
                     if(orientn==1)
                     {
                    	  mint.ShowHideWeb(809);
                    	  orientn=2;  
                    	  setOrient(2);                    	 
                    	  rotateTrig=true;
                     }
                  else if(orientn==2)
                     {
                		  mint.ShowHideWeb(807);
                    	  orientn=3;
                     }
                  else if(orientn==3)
                  {
                		  mint.ShowHideWeb(808);
                	      orientn=1;   
                	      setOrient(1);
                     	  rotateTrig=true;
                  }
                  // All request fields are cleared so each request is handled once.
                  aniDur=0.0f; 
               qn_durTime=0.0f;
				  quicknext=0;  
				  quick_action=0;	  				  
               }
              else if(quick_action==1)
               {    
            	  aniDur=-1.0f;
            	  aniSelect=0;  
            	  timerState=0;  
            	  mint.PowerM(2);
            	  qn_durTime=0.0f;
 				  quicknext=0;
 				  quick_action=0;	  
               }
		  }  
	  }

	  public void openmenu(Vector2 touchPoint, float DT, boolean touch)
	  {
		  if(downTouchY!=-1000f )
		  {
			  downTouchTime+=DT;
			 
			  float dddrc=(downTouchY-touchPoint.y);
			  // Moving more than 7 units cancels the long press and sets the previously selected
			  // record's focusTime to 20.
			  if( (dddrc>7 ||dddrc<-7 ) && menufocus==true)
			  {
				  menufocus=false; 
				  if(selectedRecord!=-1)
					  TIMERdata.getRecordid(selectedRecord).focusTime=20;
			  }
			  
				if(TIMERdata.PRtotalHeight>0)
				{
					// A long press needs a non-empty list and 0.8 seconds held within 7 units of
					// the start point.
					if(downTouchTime>=0.8f && menufocus==true )
					{	
						dddrc=(downTouchY-touchPoint.y);
						if(dddrc<7 && dddrc>-7)
						{
						 TIMERdata.PRscrolla+=TIMERdata.PRscroll;
						 TIMERdata.PRscroll=0;
						 // Drag speed, clamped to the range -50 to 50 below.
						 downTouchVel=(dragTouchY-dragTouchYbackup);
						 //속도조절
						 if(downTouchVel>50.0f)
						 {
							 downTouchVel=50.0f;
						 }
						 else if(downTouchVel<-50.0f)
						 {
							 downTouchVel=-50.0f;
						 }
						 
						
						 float scrl=TIMERdata.PRscrolla+TIMERdata.PRscroll;
						 float touchRY=(touchPoint.y);
						 // worldY is the current scroll plus the distance below 1007; a touch past
						 // 1007 or a negative worldY selects nothing.
						 float worldY=(1007-touchRY+scrl);
						 if(!(worldY<0) &&  !(touchRY>1007))
						 {
							 float sect=199;						 
							 int length =TIMERdata.getLengthRecords();							
							 // Rows are 199 units tall and counted up from worldY 0, then the
							 // count is reversed, so with 5 records a worldY of 250 gives N=1 and
							 // selects record 3.
							 int  N=(int) ((worldY)/sect);
							
							 if(length>N)
							 {
								N=(length-1)-N;								
								selectedRecord=N;
								// selectedRecord is set even for a record whose isDie is true, but
								// the menu only opens for the others.
								if(TIMERdata.getRecordid(N).isDie==false)
								{																	
								  boolean star=TIMERdata.getRecordstarset(N);		
								  menuOpened(star); 
								  TIMERdata.getRecordid(selectedRecord).focusTime=10;
								  if(vibeset==1 || vibeset==2)
								  {	
									  mint.ShowHideWeb(458);
								  }
								}
							 }								 								 
						 } 
                         
						// The touch state is reset whether or not a record was hit, so one press
						// opens the menu at most once.
						dragTouchY=0;
						dragTouchYbackup=0;
						downTouchY=-1000f;
						downTouchTime=0f;
						} 
						else
						{
							// Only reached when the offset is exactly 7 or -7, which the movement
							// check above lets through; the long press is then dropped.
							menufocus=false;
						}
					}
				}
		  }
	  }

      public void menuOpened(boolean star)
      {
    	  // Each call builds fresh quads and text renderers at the 720 by 1280 reference size.
    	  menuOpened=true;  

    	  menuplate=null;
    	  menuplate=new VerticesAttribute(720, 1280, matrix);
    	  menuStar=null;
    	  menuStar=new VerticesAttribute(720, 1280, matrix);
    	  menuBTNstar=null;
      	  menuBTNstar=new VerticesAttribute(720, 1280, matrix);
    	  menuBTNdelete=null;
    	  menuBTNdelete=new VerticesAttribute(720, 1280, matrix);
    	  menuDelete=null;
    	  menuDelete=new VerticesAttribute(720, 1280, matrix); 
    	  
    	  textStar=null;
    	  textStar=new TextRenderer(mint, 720f, 1280f);
    	  textDelete=null;
    	  textDelete=new TextRenderer(mint, 720f, 1280f);
    	  // The star label offers to set or clear the mark, depending on the record's current
    	  // state.
    	  if(star==false)
          {
    		  textStar.newText("이 기록 중요표시 하기", 48, 148,148,148  ,  true, 720, 150);
          }
    	  else
    	  {
    		  textStar.newText("이 기록 중요표시 지우기", 48, 148,148,148  ,  true, 720, 150);    		  
    	  }
    	   
    	  textDelete.newText("이 기록 삭제하기", 48, 192,35,35  ,  true, 720, 150);
    	
    	  menuplate.setVertices(new float[]{ -(FULLW/720), 498, 0f,
                    -(FULLW/720), -800f, 0f,
                    FULLW/720+720, -800f, 0f,
                    FULLW/720+720, 498, 0f });
    	  menuplate.SetupImage();
    	  menuplate.SetupTriangle();

    	  menuBTNstar.setVertices(new float[]{ -(FULLW/720), 447, 0f,
                    -(FULLW/720), 300f, 0f,
                    FULLW/720+720, 300f, 0f,
                    FULLW/720+720, 447, 0f });
    	  menuBTNstar.SetupImage();
    	  menuBTNstar.SetupTriangle();
    	  
    	  menuBTNdelete.setVertices(new float[]{ -(FULLW/720), 293, 0f,
                    -(FULLW/720), 146f, 0f,
                    FULLW/720+720, 146f, 0f,
                    FULLW/720+720, 293, 0f });
    	  menuBTNdelete.SetupImage();
    	  menuBTNdelete.SetupTriangle();
    	  // The 720-wide quad starts at 360 minus half the text width, so text 400 wide spans 160
    	  // to 560 and is centred on 360.
    	  menuStar.setVertices(new float[]{ 360-textStar.mywidth/2, 396.5f, 0f,
                    360-textStar.mywidth/2, 246.5f, 0f,
                    1080-textStar.mywidth/2, 246.5f, 0f,
                    1080-textStar.mywidth/2, 396.5f, 0f });
    	  menuStar.SetupImage();
    	  menuStar.SetupTriangle();
    	  menuDelete.setVertices(new float[]{ 360-textDelete.mywidth/2, 242.5f, 0f,
                    360-textDelete.mywidth/2, 92.5f, 0f,
                    1080-textDelete.mywidth/2, 92.5f, 0f,
                    1080-textDelete.mywidth/2, 242.5f, 0f });
    	  menuDelete.SetupImage();
    	  menuDelete.SetupTriangle();  
    	  
      }

      public void updateMENU()
      {
    	  // Slide offset from T_F_A: it rises 200 per unit up to 60 at 0.3, holds 60 until 10,
    	  // then falls 200 per unit to reach 0 at 10.3. For example, T_F_A 0.15 gives 30.
    	  float yd=(T_F_A*10.0f)*20.0f;
    	  if(T_F_A>0.3f && T_F_A<10.0f)
    	  {
    		  yd=60.0f;
    	  }
    	  else if(T_F_A>=10.0f)
    	  {
    		  yd=60.0f-((T_F_A-10.0f)*10.0f)*20.0f;
    	  }
    	  
    	  
    	  // A T_F_A of exactly 0.3 skips the rebuild. The quads must already exist from
    	  // menuOpened, or these calls hit null.
    	  if(T_F_A!=0.3f)
    	  {
    	  // These positions sit 60 below the ones built in menuOpened, so a yd of 60 matches the
    	  // layout the menu opens with.
    	  menuplate.setVertices(new float[]{ -(FULLW/720), 438+yd, 0f,
                    -(FULLW/720), -860f+yd, 0f,
                    FULLW/720+720, -860f+yd, 0f,
                    FULLW/720+720, 438+yd, 0f });
    	  menuplate.SetupImage();
    	  menuplate.SetupTriangle();  
    	  
    	  menuBTNstar.setVertices(new float[]{ -(FULLW/720), 387+yd, 0f,
                    -(FULLW/720), 240f+yd, 0f,
                    FULLW/720+720, 240f+yd, 0f,
                    FULLW/720+720, 387+yd, 0f });
    	  menuBTNstar.SetupImage();
    	  menuBTNstar.SetupTriangle();
    	  
    	  menuBTNdelete.setVertices(new float[]{ -(FULLW/720), 233+yd, 0f,
                    -(FULLW/720), 86f+yd, 0f,
                    FULLW/720+720, 86f+yd, 0f,
                    FULLW/720+720, 233+yd, 0f });
    	  menuBTNdelete.SetupImage();
    	  menuBTNdelete.SetupTriangle();
    	  
    	  menuStar.setVertices(new float[]{ 360-textStar.mywidth/2,  336.5f+yd, 0f,
                    360-textStar.mywidth/2, 186.5f+yd, 0f,
                    1080-textStar.mywidth/2, 186.5f+yd, 0f,
                    1080-textStar.mywidth/2, 336.5f+yd, 0f });
    	  menuStar.SetupImage();
    	  menuStar.SetupTriangle();
    	  menuDelete.setVertices(new float[]{ 360-textDelete.mywidth/2, 182.5f+yd, 0f,
                    360-textDelete.mywidth/2, 32.5f+yd, 0f,
                    1080-textDelete.mywidth/2, 32.5f+yd, 0f,
                    1080-textDelete.mywidth/2, 182.5f+yd, 0f });
    	  menuDelete.SetupImage();
    	  menuDelete.SetupTriangle();
    	  }
      }
	  /**
	   * sexc is seconds since the start. now_number counts down, and duration_sec is the time left
	   * in the current set. set_sec, and with two tracks set_track1_sec, must not be zero. The
	   * single-track total uses dest_sec, not set_sec.
	   */
	  public void calcul(int sexc)
	  {
          float                 fulltime=set_number*dest_sec;

          if(track_number==2)
          {
               // With two tracks, the first track_flag1-1 sets last set_sec and the rest last
               // set_track1_sec. For example, 20 sets, track_flag1 2, 120 and 90 seconds give
               // 120+19*90=1830.
               fulltime=(track_flag1-1)*set_sec+
            (set_number-track_flag1+1)*set_track1_sec;
          }

          // Elapsed time is used up by the set_track1_sec sets first; only what goes past them is
          // counted in set_sec sets.
          if(track_number==2)                    
          {                    
               int   tracktwoft=(set_number-track_flag1+1)*set_track1_sec;                              

               if( (sexc-tracktwoft) >= 0)
               {
                    float left=(sexc-tracktwoft);
                    int   numleft=(int)(left/set_sec);
                    float secleft=left-numleft*set_sec;                      
                    now_number=set_number-(track_flag1+1)-numleft;
                    if(now_number<1)
                    {
                    	now_number=1;
                    }
                    duration_sec=(set_sec-secleft);
               }
               else
               {
                    // For example, 200 seconds with 90-second sets gives 2 finished sets,
                    // now_number set_number-2, and 70 seconds left in the current set.
                    float left=(sexc);
                    int   numleft=(int)(left/set_track1_sec);
                    float secleft=left-numleft*set_track1_sec;                      
                    now_number=set_number-numleft;                    
                    duration_sec=(set_track1_sec-secleft);
               }
          }
          else
          {
               float left=(sexc);                                               
               int   numleft=(int)(left/set_sec);                                        
               float secleft=left-numleft*set_sec;                                       
               now_number=set_number-numleft;    
               if(now_number<1)
               {
            	now_number=1;
               }
               duration_sec=(set_sec-secleft);
          }

         // Remaining time is split into whole minutes and seconds: 1830 minus 200 elapsed is 1630,
         // so 27 minutes and 10 seconds.
         int nowdur= (int) ((fulltime-sexc)/(60.0f));
         FULdurMin=nowdur;
         FULdurtime=(fulltime-sexc)-(nowdur*60);        
         Log.d("FULL",Float.toString(fulltime));
         Log.d("LEFT",Long.toString(sexc));

	  }

	  /**
	   * Advances the state by sexc seconds: now_number goes up by whole sets and duration_sec
	   * carries the rest.
	   */
	  public void calcul2(int sexc)
	  {
          
          if(track_number==2)
          {                           
                    // When the jump passes trigtrack, the part up to trigtrack (if positive) is
                    // taken off and the rest is counted in set_track1_sec sets.
                    int   trigtrack=set_sec*(set_number-track_flag1-1)-(int)(FULdurMin*60+FULdurtime);
                    
                    if(trigtrack-sexc < 0)      //예비 밀려나간 초를 일단 보충   
                    {
                    	if(trigtrack>0)
                    	{
                    	 sexc-=trigtrack;
                    	}
                
                	float dt=(float)(sexc)/(float)(set_track1_sec);
                         if(dt<1)
                         {
                            if(duration_sec+sexc>=set_track1_sec)
                            { 
                                 now_number+=1;
                              sexc-=duration_sec;
                              duration_sec=sexc;
                            }
                            else
                            {
                                 duration_sec+=sexc;                                                 
                            }                                       
                         }
                         else
                         {
                              int dtint=(int) (dt);
                              now_number+=dtint;
                              sexc-=(set_track1_sec)*dtint;
                                                           
                              duration_sec=sexc;
                              if(duration_sec>=set_track1_sec)
                              {
                                duration_sec-=set_track1_sec;                                              
                                now_number+=1;
                              }                         
                         }                           
                           
                    }
                    else
                    {                          
                    	// works on a copy, so sexc stays whole for the total time below
                    	float sexc1=sexc;
                    	float dt=sexc1/set_sec;
                         if(dt<1)
                         {
                            if(duration_sec+sexc1>=set_sec)
                            { 
                                 now_number+=1;
                              sexc1-=duration_sec;
                              duration_sec=sexc1;
                            }
                            else
                            {
                                 duration_sec+=sexc1;                                                 
                            }                                       
                         }
                         else
                         {
                              int dtint=(int) (dt);
                              now_number+=dtint;
                              sexc1-=(set_sec)*dtint;    
                              duration_sec=sexc1;
                              if(duration_sec>=set_sec)
                              {
                                duration_sec-=set_sec;                                              
                                now_number+=1;
                              }                                                 
                         }  									
                    }
          }
          else
          {   
     	  float dt=(float)sexc/set_sec;
              if(dt<1)
              {
                 if(duration_sec+sexc>=set_sec)
                 { 
                      now_number+=1;
                   sexc-=duration_sec;
                   duration_sec=sexc;
                 }
                 else
                 {
                      duration_sec+=sexc;                                                 
                 }                                       
              }
              else
              {
                   // For example, set_sec 120 and sexc 300 advance now_number by 2 and leave
                   // duration_sec at 60, replacing its earlier value.
                   int dtint=(int) (dt);
                   now_number+=dtint;
                   sexc-=(set_sec)*dtint;                               
                   duration_sec=sexc;
                   if(duration_sec>=set_sec)
                   {
                     duration_sec-=set_sec;                                              
                     now_number+=1;
                   }                                                 
              }                                             
          }

          // enddurback is only ever set here, never cleared.
          if(now_number>set_number)
          {
               enddurback=true;
          }      

          // sexc is whatever the branch left of it: whole in the copy branch, reduced in the
          // others. Fractions are dropped, so 27 min 10 s plus 75 gives 28 min 25 s.
          float fsec=(FULdurMin*60+FULdurtime)+sexc;
          int minmin= (int) (fsec)/60;
          int secsec=(int) ( fsec   -    (minmin*60));

          progressSEC=0;
          FULdurMin=minmin;
          FULdurtime=secsec;     
          endTrig_back=true;
	  }
	  /**
	   * Adds the seconds spent away to the current set and to the total; fractional seconds of the
	   * total are dropped.
	   */
	  public void calculP(int sexc)
	  {
          duration_sec+=(int) (sexc); 
          float fsec=(FULdurMin*60+FULdurtime)+sexc;
          int minmin= (int) (fsec)/60;
          int secsec=(int) ( fsec   -    (minmin*60));

          progressSEC=0;
          FULdurMin=minmin;
          FULdurtime=secsec;     
	  }
	  public void processResume()
	  {
          if(timerState==1){if(state==3)
          {
               String brd=mint.Time_load();
               Ddayer dday=new Ddayer();
               dday.GetToday();
               if(brd!=null)
               {
               long []timetemp=dday.CalculateTimePublic(brd, dday.getTodayFormat());
               // The first element is weighted by 60 and added to the second, giving whole
               // seconds.
               int secx=(int) (timetemp[0]*60+timetemp[1]);
               calculP(secx);
               dtignore=true;
               // The saved time is removed once applied, so a second resume does not add the same
               // gap again.
               mint.Time_delete();
               }

               if(orientn!=1)
               {rotateTrigResume=true;}
               // Runs whenever timerState is 1 and state is 3, even if no saved time was found.
               mint.PowerM(1);        

          }}          
	  }
	  public void processPause()
	  {
          if(timerState==1){if(state==3)
          {
              Ddayer dday=new Ddayer();
              dday.GetToday();
              String fmat=dday.getTodayFormat();
              mint.Time_save(fmat);
              // Stored as sound, "A", vibe; the defaults give "2A2".
              String fmtg=Integer.toString(soundset)+"A"+Integer.toString(vibeset);
              mint.Toggle_save(fmtg);
          }}
          // Runs on every pause, not only for a running timer.
          mint.PowerM(2);    
	  }	  
	  /**
	   * Restores the defaults, 20 sets of 120 seconds on one track, and returns to the stage it
	   * came from.
	   */
	  public void resetFromGeneum()
	  {
	         state=fromStage;
	         running=false;
	         end=false;
	         set_number=20;
	         set_sec=120;
	         track_number=1;
	         track_flag1=2;
	         set_track1_sec=120;
	          tempSet=0;
	          baker=1;
	  }
	  public void TextBakingFromGeneum()
	  {
            // Splits set_sec into m:ss with the seconds zero-padded, so 125 becomes "2:05".
            int min = set_sec / 60;
            int sec = set_sec-min*60;
            
            String sextring;
            if(sec<10)
            {
            	 sextring="0"+Integer.toString(sec);
            }
            else
            {
            	sextring=Integer.toString(sec);
            }
            
            MText.newTextRe(Integer.toString(min)+":"+sextring, 120, 230,230,230  ,  false ,720 ,300);
            NumberText.newTextRe(Integer.toString(set_number)+"문제", 28, 230,230,230,  false ,720 ,150);
            
            TEST_TEXTT.setVertices(new float[]{ 360-MText.mywidth/2-2, 800, 0f,
                 360-MText.mywidth/2-2, 500f, 0f,
                 1080-MText.mywidth/2-2, 500f, 0f,
                 1080-MText.mywidth/2-2, 800f, 0f });
            TEST_TEXTT.SetupImage();
            TEST_TEXTT.SetupTriangle(); 

            // Placed from both text widths: with widths 300 and 80 the quad starts at
            // 355+150-80-2=423.
            TEST2_TEXTT.setVertices(new float[]{ 355+MText.mywidth/2-NumberText.mywidth-2, 692, 0f,
                 355+MText.mywidth/2-NumberText.mywidth-2, 542f, 0f,
                 1075+MText.mywidth/2-NumberText.mywidth-2, 542f, 0f,
                 1075+MText.mywidth/2-NumberText.mywidth-2, 692f, 0f });
            TEST2_TEXTT.SetupImage();
            TEST2_TEXTT.SetupTriangle();

           E_2TRACK.newTextRe("2TRACK 켜기", 24, 44,123,255,  true ,150 ,100);	        
	  }

}
