package com.torlalio.HELLCSAT;
import ralrodor.OpenGL.Mint;
import ralrodor.OpenGL.Rectangle;
import ralrodor.OpenGL.TextRenderer;

public class TIMER2MP
{
	Mint mint;
	float FULLW;
	TextRenderer END_NUM;	VerticesAttribute END_NUM_V;
	TextRenderer END_SEC;	VerticesAttribute END_SEC_V;
	TextRenderer END_SHORT;	VerticesAttribute END_SHORT_V;
	VerticesAttribute END_LINE_TOP1;
	VerticesAttribute END_LINE_TOP2;
	VerticesAttribute END_LINE_BOTTOM;
	VerticesAttribute END_TITLE_V;
	VerticesAttribute END_TIME_V;
	VerticesAttribute END_HIDETOP;
	VerticesAttribute END_SHADETOP;
	VerticesAttribute END_HIDEBOTTOM;
	VerticesAttribute END_SHADEBOTTOM;
	VerticesAttribute END_HWATCH;

	VerticesAttribute END_CLOSE;		Rectangle END_CLOSEBTN;
	
	boolean Adtb;
	
	int state=1;
	int orientn=1;
	boolean rotateTrig=false;
	
	private String passBackup=null;
	private boolean endStartedFromRecord=false;
	private int fromStage=1;
	
	public void end_set_record(int N)
	{	
		Assets.LoadTimerEnd(mint);
		// Xd is zero when FULLW is 720. With FULLW 800 it is 40, so 75-Xd and 645+Xd widen a band
		// to 35..685.
		float Xd=-(720-FULLW)/2;		
		END_TITLE_V.setVertices(new float[] { 80+(720-FULLW)/2, 999, 0,
    			80+(720-FULLW)/2, 954, 0,
    			80+263+(720-FULLW)/2, 954, 0,
    			80+263+(720-FULLW)/2, 999, 0 });			
		// Each quad gets portrait vertices first and landscape ones when orientn is not 1.
		// SetupImage and SetupTriangle must come after the last setVertices.
		if(orientn!=1){END_TITLE_V.setVertices(new float[]{ 80, 600, 0,
    			80, 555, 0,
    			343, 555, 0,
    			343, 600, 0 });}END_TITLE_V.SetupImage();END_TITLE_V.SetupTriangle();
    			
    	END_SHADEBOTTOM.setVertices(new float[] { 75-Xd, 374, 0,		//밑 그림자
    			75-Xd, 254, 0,
    			645+Xd, 254, 0,
    			645+Xd, 374, 0 });	
    	if(orientn!=1){END_SHADEBOTTOM.setVertices( new float[]{ 640, 330, 0,
    			640, 230, 0,
    			1280, 230, 0,
    			1280, 330, 0 });
    	}END_SHADEBOTTOM.SetupImage();END_SHADEBOTTOM.SetupTriangle();    	
    	// Vertices run top-left, bottom-left, bottom-right, top-right. This band fades from clear
    	// at its top edge to 0.7 alpha at its bottom.
    	END_SHADEBOTTOM.SetupTriangleC(new float[] { 0, 0, 0, 0 ,
	    		0, 0, 0, 0.7f ,
	    		0, 0, 0, 0.7f ,
	    		0, 0, 0, 0 });

    	END_SHADETOP.setVertices(new float[] { 75-Xd, 1056, 0,		//위 그림자
    			75-Xd, 956, 0,
    			645+Xd, 956, 0,
    			645+Xd, 1056, 0 });	
    	if(orientn!=1){END_SHADETOP.setVertices(new float[]{ 640, 650, 0,
    			640, 600, 0,
    			1280, 600, 0,
    			1280, 650, 0 });
    	}END_SHADETOP.SetupImage();END_SHADETOP.SetupTriangle();
    	// This band is opaque at its top edge and clear at its bottom.
    	END_SHADETOP.SetupTriangleC(new float[] { 0, 0, 0, 1 ,
	    		0, 0, 0, 0,
	    		0, 0, 0, 0,
	    		0, 0, 0, 1 });
    	
       	END_HIDEBOTTOM.setVertices(new float[] { 75-Xd, 254, 0,
    			75-Xd, -700, 0,
    			645+Xd, -700, 0,
    			645+Xd, 254, 0 });  	
       	if(orientn!=1){END_HIDEBOTTOM.setVertices( new float[]{ 640, 230, 0,
        			640, -500, 0,
        			1280, -500, 0,
        			1280, 230, 0 });
       	}END_HIDEBOTTOM.SetupImage();END_HIDEBOTTOM.SetupTriangle();
       	
       	END_HIDETOP.setVertices(new float[] { 75-Xd, 2550, 0,
    			75-Xd, 1056, 0,
    			645+Xd, 1056, 0,
    			645+Xd, 2550, 0 });  	
       	if(orientn!=1){END_HIDETOP.setVertices( new float[]{ 640, 2000, 0,
        			640, 650, 0,
        			1280, 650, 0,
        			1280, 2000, 0 });
       	}END_HIDETOP.SetupImage();END_HIDETOP.SetupTriangle();
       	
       	
       	
       	END_NUM_V.setVertices(new float[] { 82+(720-FULLW)/2, 877, 0,		//num
    			82+(720-FULLW)/2, 777, 0,
    			802+(720-FULLW)/2, 777, 0,
    			802+(720-FULLW)/2, 877, 0 });	
    	if(orientn!=1){END_NUM_V.setVertices(new float[]{ 82, 510, 0,
    			82, 410, 0,
    			802, 410, 0,
    			802, 510, 0 });
    	}END_NUM_V.SetupImage();END_NUM_V.SetupTriangle();
    	
    	END_SEC_V.setVertices(new float[] { 82+(720-FULLW)/2, 823, 0,		//sec
    			82+(720-FULLW)/2, 723, 0,
    			802+(720-FULLW)/2, 723, 0,
    			802+(720-FULLW)/2, 823, 0 });			
    	if(orientn!=1){END_SEC_V.setVertices(new float[]{ 82, 460, 0,
    			82, 360, 0,
    			802, 360, 0,
    			802, 460, 0 });
    	}END_SEC_V.SetupImage();END_SEC_V.SetupTriangle();
    	
    	// This quad has no landscape variant.
    	END_TIME_V.setVertices(new float[] { 82+(720-FULLW)/2, 304, 0,		//time
    			82+(720-FULLW)/2, 204, 0,
    			802+(720-FULLW)/2, 204, 0,
    			802+(720-FULLW)/2, 304, 0 });	
    	{END_TIME_V.SetupImage();END_TIME_V.SetupTriangle();}  

    	END_LINE_TOP1.setVertices(new float[] { 75-Xd, 729, 0,
    			75-Xd, 726, 0,
    			645+Xd, 726, 0,
    			645+Xd, 729, 0 });
    	if(orientn!=1){END_LINE_TOP1.setVertices(new float[]{ 75, 380, 0,
    			75, 377, 0,
    			640, 377, 0,
    			640, 380, 0 });
    	}END_LINE_TOP1.SetupImage();END_LINE_TOP1.SetupTriangle();
    	
    	END_LINE_TOP2.setVertices(new float[] { 75, 607, 0,
    			75, 604, 0,
    			645, 604, 0,
    			645, 607, 0 });			
    	if(orientn!=1){END_LINE_TOP2.setVertices(new float[]{ 75, 260, 0,
    			75, 257, 0,
    			645, 257, 0,
    			645, 260, 0 });
    	}END_LINE_TOP2.SetupImage();END_LINE_TOP2.SetupTriangle();
    	
    	END_LINE_BOTTOM.setVertices(new float[] { 75-Xd, 254, 0,
    			75-Xd, 251, 0,
    			645+Xd, 251, 0,
    			645+Xd, 254, 0 });  	
    	if(orientn!=1){END_LINE_BOTTOM.setVertices(new float[]{ 75, 230, 0,
    			75, 227, 0,
    			640, 227, 0,
    			640, 230, 0 });
    	}END_LINE_BOTTOM.SetupImage();END_LINE_BOTTOM.SetupTriangle();
    	
    	END_HWATCH.setVertices(new float[] { 310, 134, 0,
    			310, 114, 0,
    			410, 114, 0,
    			410, 134, 0 });  	
    	if(orientn!=1){END_HWATCH.setVertices(new float[]{ 590, 150, 0,
    			590, 130, 0,
    			690, 130, 0,
    			690, 150, 0 });
    	}END_HWATCH.SetupImage();END_HWATCH.SetupTriangle();
    	
    	
    	//CLOSE
    	END_CLOSE.setVertices(new float[] { 75-Xd, 1100, 0,
    			75-Xd, 1052, 0,
    			75-Xd+48, 1052, 0,
    			75-Xd+48, 1100, 0 });  
        	if(orientn!=1){END_CLOSE.setVertices(new float[]{ 75, 690, 0,
        			75, 642, 0,
        			123, 642, 0,
        			123, 690, 0 });
        	}END_CLOSE.SetupImage();END_CLOSE.SetupTriangle();    
        	// The hit area is 52x52 starting 3 units left of and 2 below the 48x48 icon, so it
        	// overhangs the icon by 1 on the right and top.
        	END_CLOSEBTN=new Rectangle(72-Xd,1050,52,52);
        	if(orientn!=1){END_CLOSEBTN=null;
        	END_CLOSEBTN=new Rectangle(72,642,52,52);
        	}
    	
   //SHORT
        	END_SHORT_V.setVertices(new float[] { 240, 680, 0,
        			240, 657, 0,
        			480, 657, 0,
        			480, 680, 0 });
        	if(orientn!=1){END_SHORT_V.setVertices(new float[]{ 240, 330, 0,
        			    			240, 307, 0,
        			    			480, 307, 0,
        			    			480, 330, 0 });
        	}END_SHORT_V.SetupImage();END_SHORT_V.SetupTriangle();
    	
    	
    	boolean track2=false;
    	Record r=TIMERdata.getRecordid(N);
    	int secfull;
    	int timefull;
    	int minfull;
    	// The first track2_num-1 questions run at set_sec and the remaining number-track2_num+1 at
    	// track2_sec. For example, number=10, track2_num=4, set_sec=30 and track2_sec=60 give
    	// 3*30+7*60=510 s, shown as 8분 30초.
    	if(r.track2_num>1){secfull=(r.track2_num-1)*r.set_sec+(r.number-r.track2_num+1)*r.track2_sec;
    	timefull=secfull;  	minfull=secfull/60; 	secfull-=minfull*60;	track2=true;}
    	else{secfull=r.number*r.set_sec;
    	timefull=secfull;  	minfull=secfull/60; 	secfull-=minfull*60;}
    	
    	String Sex;
    	if(secfull>0)Sex=minfull + "분 " + secfull +"초";
    	else Sex=minfull + "분";
    	    	
    	// This keeps the duration without the 투트랙 suffix for the 단축/지연 line.
    	String justSEx=Sex;
    	if(track2){
    		Sex+=" 투트랙";
    	}
    	String SexA=" ", SexB=" " , SexC=" " , SexD=" ";
        	
    	// per-question time, split into two tracks when track2_num > 1
    	if(r.track2_num<1){
    		int minone=r.set_sec/60;		int secone=r.set_sec-minone*60;
    		// Seconds are zero-padded to two digits, so 65 s shows as 1:05.
    		if(secone<10)SexA=minone+":0"+secone;
    		else SexA=minone+":"+secone;
    		SexB= " "+ r.number+"문제";

    	}else if(r.track2_num>1){
    		int minone=r.set_sec/60;int secone=r.set_sec-minone*60;int mintwo=r.track2_sec/60;int sectwo=r.track2_sec-mintwo*60;
    		if(secone<10)SexA=minone+":0"+secone;
    		else SexA=minone+":"+secone;
    		SexB=" "+(r.track2_num-1)+"문제 > ";
    		if(sectwo<10){SexC=mintwo+":0"+sectwo;}
    		else{SexC=mintwo+":"+sectwo;}
    		SexD=" "+(r.number-r.track2_num+1)+"문제";
    	}
    	END_NUM.newText("총 " + Integer.toString(r.number) + "문제, "+Sex, 
				30, 255, 255, 255, false, 720, 100);
    			
    	END_SEC.newTextColor4(SexA,SexB,SexC,SexD, 30, 95,227,255, 255,255,255, 255,239,205,88, 255,255,255, false, 720, 100);    
    	
    	// A positive difference between the planned total and tortalTime is labelled 단축. A
    	// negative one is flipped to its magnitude and labelled 지연, so timefull 510 against
    	// tortalTime 540 reads as 0분 30초 지연.
    	int passSec = timefull-r.tortalTime;
    	String danchook="단축";
    	if(passSec<0){
    		passSec=-passSec;
    		danchook="지연";
    	}
    	int passM=(int)(passSec/60.0f);
    	int passS=passSec-(passM*60);
    	// This keeps the line so updateENDScroll can re-render it at a smaller size. Calling that
    	// method before this one passes null.
    	passBackup = "총 "+justSEx+" 중  약 "+passM+"분 "+passS+"초 "+danchook;
    	
    	
    	
    	END_SHORT.newText("총 "+justSEx+" 중  약 "+passM+"분 "+passS+"초 "+danchook, 
				30, 169, 112, 239, true, 720, 100);    
    	END_SHORT_V.setVertices(new float[] { 111, 697, 0,
    			111, 597, 0,
    			831, 597, 0,
    			831, 697, 0
    	}); 
    	if(orientn!=1){END_SHORT_V.setVertices(new float[]{ 111, 350, 0,
    			111, 250, 0,
    			831, 250, 0,
    			831, 350, 0 });
    	}END_SHORT_V.SetupImage();END_SHORT_V.SetupTriangle();
    	
    	endStartedFromRecord=true;		
	}    


	public void updateENDScroll()
	{
		float scr=TIMERdata.scroll+TIMERdata.scrolla;		
		// The upper bound is checked first. If totalHeight is below 270, scr ends under -30.
		if(scr>TIMERdata.totalHeight)scr=TIMERdata.totalHeight;
		if(scr>TIMERdata.totalHeight-300) scr=TIMERdata.totalHeight-300;
		else if(scr<-30)scr=-30;
		
		float shortY=0;
		// shortY stays 0 until scr passes 10, then follows it up to a cap of 390.
		if(scr>10)shortY=scr-10;
		if(shortY>390)shortY=390;
		
		if(shortY>290 && orientn!=1){			
			// The text shrinks from size 30 at shortY 290 to 26 at 390. The int cast truncates, so
			// shortY 300 gives 29.
			END_SHORT.newTextRe(passBackup, (int)(30-(shortY-290)*0.04f), 169, 112, 239, true, 720, 100);    
		}
		
		float titleY=0;
		// titleY grows about 0.49 per unit past scr 120 and reaches its 142 cap near scr 410.
		if(scr>120)titleY=(scr-120)*0.48966f ;
		if(titleY>(329-187))titleY=(329-187);
		// Only portrait moves the quads. Landscape only resizes the text.
		if(orientn==1){
	    	END_SHORT_V.setVertices(new float[] { 111, 697+shortY, 0,
	    			111, 597+shortY, 0,
	    			831, 597+shortY, 0,
	    			831, 697+shortY, 0
	    	}); 
	    	END_SHORT_V.SetupImage();END_SHORT_V.SetupTriangle();	    	
	    	END_TITLE_V.setVertices(new float[] { 80+(720-FULLW)/2, 999+titleY, 0,
	    			80+(720-FULLW)/2, 954+titleY, 0,
	    			80+263+(720-FULLW)/2, 954+titleY, 0,
	    			80+263+(720-FULLW)/2, 999+titleY, 0 });
	    	END_TITLE_V.SetupImage();END_TITLE_V.SetupTriangle();
		}
	}
	
	public void endbackbygeneum()
	{
		mint.PowerM(2);
		state=fromStage;
		reset();
		// In landscape, going back forces portrait before choosing the page code. Adtb picks
		// between the paired codes.
		if(orientn!=1){
			mint.ShowHideWeb(808);
			orientn=1;
			setOrient(1);
			rotateTrig=true;
			if(orientn==1){
				if(Adtb) mint.ShowHideWeb(110);
				else mint.ShowHideWeb(109);
			}else{
				if(Adtb) mint.ShowHideWeb(112);
				else mint.ShowHideWeb(111);
			}
		}else{
			if(Adtb) mint.ShowHideWeb(110);
			else mint.ShowHideWeb(109);
		}
	}
	

	
}
