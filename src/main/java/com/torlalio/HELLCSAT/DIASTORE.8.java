package com.torlalio.HELLCSAT;

import ralrodor.OpenGL.Mint;
import ralrodor.OpenGL.Rectangle;
import ralrodor.OpenGL.TextRenderer;

/*
 * Policy screen scrolling and text layout, store category labels, and saving
 * of the tutorial reward and diamond data.
 */
public class DIASTORE {
	float scrollSpeed=0;
	float FULLWIDTH;
	float scrollAccel=0;
	float DTTEST=0;
	private int mydias;
	Mint mint;
	VerticesAttribute POL_TITLE;
	VerticesAttribute POL_TOP;
	VerticesAttribute POL_TOP_T;
	VerticesAttribute POL_C_T;
	VerticesAttribute POL_C;
	VerticesAttribute POL_BUY_T;
	VerticesAttribute POL_BUY;
	VerticesAttribute POL_USE_T;
	VerticesAttribute POL_USE;
	VerticesAttribute POL_NOTICE;
	VerticesAttribute POL_CHECK;
	VerticesAttribute POL_BOTTOMWHITE;
	VerticesAttribute POL_TOPWHITE;
	VerticesAttribute POL_LINETOP;
	VerticesAttribute POL_LINEBOTTOM;
	VerticesAttribute V_Cat_Now;
	TextRenderer T_POLICY,T_POLICY_T,T_Cat_Wid,T_Cat_Theme;
	TextRenderer T_C_T,T_C,T_BUY_T,T_BUY,T_USE_T,T_USE,T_POLICY_TITLE;
	float yc=0;
	public void scrollCal(){
		// slow the scroll speed down towards zero
		if(scrollSpeed>0){
			if(scrollAccel<1000){
				scrollSpeed-=DTTEST*3000;
			}else{
				scrollSpeed-=scrollAccel*DTTEST;
			}
			// Clamp so friction stops at zero instead of reversing the direction.
			if(scrollSpeed<0){
				scrollSpeed=0;
			}
		}else if(scrollSpeed<0){
			if(scrollAccel>-1000){
				scrollSpeed+=DTTEST*3000;
			}else{
				scrollSpeed-=scrollAccel*DTTEST;
			}
			if(scrollSpeed>0){
				scrollSpeed=0;
			}
		}
		// The offset yc always ends within 0..750 because any overshoot is clamped right after
		// moving.
		if(yc>=0&&yc<=750){
		yc+=scrollSpeed*DTTEST;
		}
		if(yc>750){
			yc=750;
		}else if(yc<0){
			yc=0;
		}
	}
	Rectangle POLSCROLL,POLCHECK;
	int nowCategory=1;
	boolean refreshPol;
	public void loadPolicyData(){
		String	pol_top=mint.Load_data_Assets("pol_to.mp3");
		String	pol_c=mint.Load_data_Assets("pol_c.mp3");
		String	pol_buy=mint.Load_data_Assets("pol_buy.mp3");
		String	pol_use=mint.Load_data_Assets("pol_use.mp3");
		Assets.Load_POL(mint);
		int whi=600;
		// The wrap width follows the screen width, e.g. FULLWIDTH 800 gives 680. (720-FULLWIDTH)/2
		// then moves the left edge by -40.
		whi=(int) (whi+(FULLWIDTH-720));
		T_POLICY.newTextLong(pol_top,20,37,37,37,false,whi);
		T_C.newTextLong(pol_c,20,37,37,37,false,whi);
		T_BUY.newTextLong(pol_buy,20,37,37,37,false,whi);
		T_USE.newTextLong(pol_use,20,37,37,37,false,whi);
		int plusx=0;
		if(refreshPol){
			T_POLICY_TITLE.newText("약관이 개정되었습니다",38,37,37,37, true, 700, 50);
			// The revised-policy title text box is 700 wide instead of 300, so the title quad is
			// widened by the 400 difference.
			plusx=400;
		}else{
			T_POLICY_TITLE.newText("이용약관",38,37,37,37, true, 300, 50);
		}
		T_POLICY_T.newText("[이용약관 동의]",20,37,37,37, true, 300, 50);
		T_C_T.newText("[가상재화 C(다이아)]",20,37,37,37, true, 300, 50);
		T_BUY_T.newText("[상품의 구매]",20,37,37,37, true, 300, 50);
		T_USE_T.newText("[상품의 이용]",20,37,37,37, true, 300, 50);
		POL_TITLE.setVertices(new float[]{67+(720-FULLWIDTH)/2,1280-110,0,67+(720-FULLWIDTH)/2,1120,0,367+(720-FULLWIDTH)/2+plusx,1120,0,367+(720-FULLWIDTH)/2+plusx,1280-110,0
		});
		POL_TITLE.SetupTriangle();
		POL_TITLE.SetupImage();
		POL_BOTTOMWHITE.setVertices(new float[]{(720-FULLWIDTH)/2,1280-930,0,(720-FULLWIDTH)/2,1280-1780,0,720-(720-FULLWIDTH)/2,1280-1780,0,720-(720-FULLWIDTH)/2,1280-930,0
		});
		POL_BOTTOMWHITE.SetupTriangle();
		POL_BOTTOMWHITE.SetupImage();
		POL_TOPWHITE.setVertices(new float[]{(720-FULLWIDTH)/2,1280-(1280-1880),0,(720-FULLWIDTH)/2,1280-(1280-1082),0,720-(720-FULLWIDTH)/2,1280-(1280-1082),0,720-(720-FULLWIDTH)/2,1280-(1280-1880),0
		});
		POL_TOPWHITE.SetupTriangle();
		POL_TOPWHITE.SetupImage();
		POL_LINETOP.setVertices(new float[]{
				67+(720-FULLWIDTH)/2,1280-197,0,
				67+(720-FULLWIDTH)/2,1280-199,0,
				653-(720-FULLWIDTH)/2,1280-197,0,
				653-(720-FULLWIDTH)/2,1280-199,0
		});
		POL_LINETOP.SetupTriangle();
		POL_LINETOP.SetupImage();
		POL_LINEBOTTOM.setVertices(new float[]{
				67+(720-FULLWIDTH)/2,1280-929,0,
				67+(720-FULLWIDTH)/2,1280-931,0,
				653-(720-FULLWIDTH)/2,1280-929,0,
				653-(720-FULLWIDTH)/2,1280-931,0
		});
		POL_LINEBOTTOM.SetupTriangle();
		POL_LINEBOTTOM.SetupImage();
		POL_NOTICE.setVertices(new float[]{66.5f,980-680,0,66.5f,922-680,0,653.5f,922-680,0,653.5f,980-680,0});
		POL_NOTICE.SetupTriangle();
		POL_NOTICE.SetupImage();
		POL_CHECK.setVertices(new float[]{573,980-778,0,573,933-778,0,652,933-778,0,652,980-778,0});
		POL_CHECK.SetupTriangle();
		POL_CHECK.SetupImage();
		POLSCROLL=new Rectangle(-500, 1280-930, 1700, 732);
		POLCHECK=new Rectangle(543,980-835,139,67);
		// This must run after the newTextLong calls, because setPV stacks the sections using their
		// measured myheight.
		setPV();
	}
	public void changeCategory(){
		// Only categories 1 and 2 are handled; any other value leaves the labels and the underline
		// unchanged.
		if(nowCategory==1){
			T_Cat_Wid=null;
			T_Cat_Wid=new TextRenderer(mint,720,1280);
			// The active label uses grey 46 and the inactive one grey 118.
			T_Cat_Wid.newText("위젯",48,46,46,46, true, 100, 100);
			T_Cat_Theme=null;
			T_Cat_Theme=new TextRenderer(mint,720,1280);
			T_Cat_Theme.newText("테마",48,118,118,118, true, 100, 100);
			V_Cat_Now.setVertices(new float[]{
					(720-FULLWIDTH)/2 + 68,1280-322,0,
					(720-FULLWIDTH)/2 + 68,1280-326,0,
					(720-FULLWIDTH)/2 + 87+68,1280-326,0,
					(720-FULLWIDTH)/2 + 87+68,1280-322,0

			});
			V_Cat_Now.SetupTriangle();
			V_Cat_Now.SetupImage();
		}else if(nowCategory==2){
			T_Cat_Wid=null;
			T_Cat_Wid=new TextRenderer(mint,720,1280);
			T_Cat_Wid.newText("위젯",48,118,118,118, true, 100, 100);
			T_Cat_Theme=null;
			T_Cat_Theme=new TextRenderer(mint,720,1280);
			T_Cat_Theme.newText("테마",48,46,46,46, true, 100, 100);
			// The underline is 87 wide and is shifted 146 to the right to sit under the second
			// label.
			V_Cat_Now.setVertices(new float[]{
					(720-FULLWIDTH)/2 + 68+146,1280-322,0,
					(720-FULLWIDTH)/2 + 68+146,1280-326,0,
					(720-FULLWIDTH)/2 + 87+68+146,1280-326,0,
					(720-FULLWIDTH)/2 + 87+68+146,1280-322,0

			});
			V_Cat_Now.SetupTriangle();
			V_Cat_Now.SetupImage();
		}
	}
	/**
	 * Every quad includes yc, so this must be called again after scrolling to move the content.
	 */
	public void setPV(){
		int whi=600;
		whi=(int) (whi+(FULLWIDTH-720));
		POL_TOP_T.setVertices(new float[]{
				67+(720-FULLWIDTH)/2,(1280-232)+yc,0,
				67+(720-FULLWIDTH)/2,(1280-282)+yc,0,
				367+(720-FULLWIDTH)/2,(1280-282)+yc,0,
				367+(720-FULLWIDTH)/2,(1280-232)+yc,0
		});
		POL_TOP_T.SetupTriangle();
		POL_TOP_T.SetupImage();
		POL_TOP.setVertices(new float[]{
				67+(720-FULLWIDTH)/2,yc+(1280-232)-55,0,
				67+(720-FULLWIDTH)/2,yc+(1280-232)-55-T_POLICY.myheight,0,
				whi+67+(720-FULLWIDTH)/2,yc+(1280-232)-55-T_POLICY.myheight,0,
				whi+67+(720-FULLWIDTH)/2,yc+(1280-232)-55,0
		});
		POL_TOP.SetupTriangle();
		POL_TOP.SetupImage();
		// Each section sits below the heights of all text blocks above it. Each header is 50 tall,
		// and its body starts 55 below the header top.
		POL_C_T.setVertices(new float[]{
				67+(720-FULLWIDTH)/2,yc+(1280-287)-T_POLICY.myheight-85,0,
				67+(720-FULLWIDTH)/2,yc+(1280-287)-T_POLICY.myheight-85-50,0,
				367+(720-FULLWIDTH)/2,yc+(1280-287)-T_POLICY.myheight-85-50,0,
				367+(720-FULLWIDTH)/2,yc+(1280-287)-T_POLICY.myheight-85,0

		});
		POL_C_T.SetupTriangle();
		POL_C_T.SetupImage();
		POL_C.setVertices(new float[]{
				67+(720-FULLWIDTH)/2,yc+(1280-287)-T_POLICY.myheight-85-55,0,
				67+(720-FULLWIDTH)/2,yc+(1280-287)-T_POLICY.myheight-85-55-T_C.myheight,0,
				whi+67+(720-FULLWIDTH)/2,yc+(1280-287)-T_POLICY.myheight-85-55-T_C.myheight,0,
				whi+67+(720-FULLWIDTH)/2,yc+(1280-287)-T_POLICY.myheight-85-55,0

		});
		POL_C.SetupTriangle();
		POL_C.SetupImage();
		// The base offsets 287, 427 and 567 step by 140, the gap between consecutive sections.
		POL_BUY_T.setVertices(new float[]{
				67+(720-FULLWIDTH)/2,yc+(1280-427)-T_POLICY.myheight-T_C.myheight-85,0,
				67+(720-FULLWIDTH)/2,yc+(1280-427)-T_POLICY.myheight-T_C.myheight-85-50,0,
				367+(720-FULLWIDTH)/2,yc+(1280-427)-T_POLICY.myheight-T_C.myheight-85-50,0,
				367+(720-FULLWIDTH)/2,yc+(1280-427)-T_POLICY.myheight-T_C.myheight-85,0
		});
		POL_BUY_T.SetupTriangle();
		POL_BUY_T.SetupImage();
		POL_BUY.setVertices(new float[]{
				67+(720-FULLWIDTH)/2,yc+(1280-427)-T_POLICY.myheight-T_C.myheight-85-55,0,
				67+(720-FULLWIDTH)/2,yc+(1280-427)-T_POLICY.myheight-T_C.myheight-85-55-T_BUY.myheight,0,
				whi+67+(720-FULLWIDTH)/2,yc+(1280-427)-T_POLICY.myheight-T_C.myheight-85-55-T_BUY.myheight,0,
				whi+67+(720-FULLWIDTH)/2,yc+(1280-427)-T_POLICY.myheight-T_C.myheight-85-55,0
		});
		POL_BUY.SetupTriangle();
		POL_BUY.SetupImage();
		POL_USE_T.setVertices(new float[]{
				67+(720-FULLWIDTH)/2,yc+(1280-567)-T_POLICY.myheight-T_C.myheight-T_BUY.myheight-85,0,
				67+(720-FULLWIDTH)/2,yc+(1280-567)-T_POLICY.myheight-T_C.myheight-T_BUY.myheight-85-50,0,
				367+(720-FULLWIDTH)/2,yc+(1280-567)-T_POLICY.myheight-T_C.myheight-T_BUY.myheight-85-50,0,
				367+(720-FULLWIDTH)/2,yc+(1280-567)-T_POLICY.myheight-T_C.myheight-T_BUY.myheight-85,0
		});
		POL_USE_T.SetupTriangle();
		POL_USE_T.SetupImage();
		POL_USE.setVertices(new float[]{
				67+(720-FULLWIDTH)/2,yc+(1280-567)-T_POLICY.myheight-T_C.myheight-T_BUY.myheight-85-55,0,
				67+(720-FULLWIDTH)/2,yc+(1280-567)-T_POLICY.myheight-T_C.myheight-T_BUY.myheight-85-55-T_USE.myheight,0,
				whi+67+(720-FULLWIDTH)/2,yc+(1280-567)-T_POLICY.myheight-T_C.myheight-T_BUY.myheight-85-55-T_USE.myheight,0,
				whi+67+(720-FULLWIDTH)/2,yc+(1280-567)-T_POLICY.myheight-T_C.myheight-T_BUY.myheight-85-55,0

		});
		POL_USE.SetupTriangle();
		POL_USE.SetupImage();
	}
	public boolean restarttrig(){
		return restartapplication;
	}
	private boolean restartapplication;
	private int itemA0;
	private int itemA1;
	private int itemA2;
	private int itemA3;
	private int itemA4;
	private int itemA5;
	private int itemA7;
	private int itemA8;
	public int datafileversion;
	private boolean alreadycmp_t2mp;
	// grants one diamond once the tutorial progress reaches step 6
	public void checkTutorialP(){
		String get=mint.Load_data_Bared("t_t2mp_d.htr");
		// The reward is granted only while the stored step is exactly 6 and the flag is clear. The
		// step is then saved as 7, so later calls never match again, even after the in-memory flag
		// is lost.
		if(get!=null&&Integer.valueOf(get)==6&&!alreadycmp_t2mp){
			// Increment before saveDia() so the saved diamond count already includes the reward.
			mydias++;
			alreadycmp_t2mp=true;
			saveTutorialP();
			saveDia();
		}
	}
	public void saveTutorialP(){
		String get=Integer.toString(7);
		mint.Save_data_Bared(get, "t_t2mp_d.htr");
	}
	private void saveDia(){
		String Header="DIAS@";
		// The fields are positional: itemA0, itemA1, itemA2, mydias, datafileversion, itemA3,
		// itemA4, itemA5, itemA7, itemA8, each followed by "@". Reordering them changes the file
		// layout.
		String items=Integer.toString(itemA0)+"@"+Integer.toString(itemA1)+"@"+Integer.toString(itemA2)+"@"
		+Integer.toString(mydias)+"@"+Integer.toString(datafileversion)+"@"+Integer.toString(itemA3)+"@"+Integer.toString(itemA4)+"@"
		+Integer.toString(itemA5)+"@"+Integer.toString(itemA7)+"@"+Integer.toString(itemA8)+"@";
		// For example, mydias=5, datafileversion=3, flag set and the rest zero gives
		// "DIAS@0@0@0@5@3@0@0@0@0@0@END%true".
		String EndofFile="END%"+alreadycmp_t2mp;
		mint.Save_data_Bared(Header+items+EndofFile, "userhwatch.dia");
		
	}
}
