package com.torlalio.HELLCSAT;
import android.util.Log;
import ralrodor.OpenGL.Mint;
import ralrodor.OpenGL.TextRenderer;

public class DIASTORE {
	private int itemA0=0;
	private int itemA1=0;	
	private int itemA2=0;
	private int itemA3=0;
	private int itemA4=0;
	private int itemA5=0;
	private int itemA7=0;
	private int itemA8=0;
	private int mydias=0;
	private boolean alreadycmp_t2mp=false;
	Mint mint;
	float[] camera;
	float FULLWIDTH;
	boolean refreshPol=false;
	TextRenderer T_POLICY;
	TextRenderer T_POLICY_TITLE;
	TextRenderer T_POLICY_T;
	TextRenderer T_C;
	TextRenderer T_C_T;
	TextRenderer T_USE;
	TextRenderer T_USE_T;
	TextRenderer T_BUY;
	TextRenderer T_BUY_T;	

	VerticesAttribute POL_TITLE;	
	VerticesAttribute POL_TOP_T;
	VerticesAttribute POL_TOP;
	VerticesAttribute POL_C_T;
	VerticesAttribute POL_C;	
	VerticesAttribute POL_USE_T;
	VerticesAttribute POL_USE;
	VerticesAttribute POL_BUY_T;
	VerticesAttribute POL_BUY;

	VerticesAttribute POL_LINETOP;
	VerticesAttribute POL_LINEBOTTOM;

	VerticesAttribute POL_TOPWHITE;
	VerticesAttribute POL_BOTTOMWHITE;
	VerticesAttribute POL_NOTICE;
	VerticesAttribute POL_CHECK;

	TextRenderer T_MYDIA;
	TextRenderer Item_01_NameT;
	TextRenderer Item_01_descT;
	TextRenderer Item_01_PriceT;
	VerticesAttribute MYDIA;
	VerticesAttribute Item_Back;
	VerticesAttribute Item_Back_Line;
	VerticesAttribute Item_01_PriceIcon;
	VerticesAttribute Item_Price_EVENT;

	VerticesAttribute Item_01_Name;
	VerticesAttribute Item_01_desc;
	VerticesAttribute Item_01_Price;
	VerticesAttribute Item_01_BuyBtn;
	/**
	 * Lays out one store row. tyu 1 to 5 picks the row top (862, 672, 482, 292, 102), so rows step
	 * 190 apart: a 165-high card plus a gap. Any other tyu leaves Ypointd at 0 and skips the price
	 * icon. (720-FULLWIDTH)/2 is the left edge, for example -40 when FULLWIDTH is 800. point-300
	 * shifts the row sideways and is zero when point is 300.
	 */
	private void ItemInitial(int tyu,float point){
		float Ypointd=0f;
		float YpointCent=0f;
		if(tyu==1){
			Ypointd=862;
			Item_01_NameT.newTextRe("내가 직접 나서겠다", 30, 231,164,58,true,400,60);
			Item_01_descT.newTextRe("선택형 · 디데이 · 크기설정", 18, 55,55,55,true,400,60);
			Item_01_PriceT.newTextRe("5C", 48, 231,164,58,true,100,60);
			
			Item_01_PriceIcon.setVertices(new float[]{303-((720-FULLWIDTH)/2)+point-300,Ypointd-165+132,0,
					303-((720-FULLWIDTH)/2)+point-300,Ypointd-165,0,
					502-((720-FULLWIDTH)/2)+point-300,Ypointd-165,0,
					502-((720-FULLWIDTH)/2)+point-300,Ypointd-165+132,0});
			Item_01_PriceIcon.SetupTriangle();
			Item_01_PriceIcon.SetupImage();			
		}else if(tyu==2){
			Ypointd=672;
			Item_01_NameT.newTextRe("적숭이", 30, 231,164,58,true,400,60);
			Item_01_descT.newTextRe("선택형 · 디데이 · 크기설정", 18, 55,55,55,true,400,60);
			Item_01_PriceT.newTextRe("5C", 48, 231,164,58,true,100,60);
			Item_01_PriceIcon.setVertices(new float[]{290-((720-FULLWIDTH)/2)+point-300,Ypointd-165+115,0,
					290-((720-FULLWIDTH)/2)+point-300,Ypointd-165,0,
					458.2f-((720-FULLWIDTH)/2)+point-300,Ypointd-165,0,
					458.2f-((720-FULLWIDTH)/2)+point-300,Ypointd-165+115,0});			
			Item_01_PriceIcon.SetupTriangle();
			Item_01_PriceIcon.SetupImage();
		}else if(tyu==3){
			Ypointd=482;
			Item_01_NameT.newTextRe("아무것도 안했는데", 30, 231,164,58,true,400,60);
			Item_01_descT.newTextRe("디데이 · 크기설정", 18, 55,55,55,true,400,60);
			Item_01_PriceT.newTextRe("5C", 48, 231,164,58,true,100,60);
			Item_01_PriceIcon.setVertices(new float[]{
					326-((720-FULLWIDTH)/2)+point-300,Ypointd-165+117,0,
					326-((720-FULLWIDTH)/2)+point-300,Ypointd-165,0,
					492-((720-FULLWIDTH)/2)+point-300,Ypointd-165,0,
					492-((720-FULLWIDTH)/2)+point-300,Ypointd-165+117,0});					
			Item_01_PriceIcon.SetupTriangle();
			Item_01_PriceIcon.SetupImage();			
		}else if(tyu==4){
			Ypointd=292;
			Item_01_NameT.newTextRe("샤프컬렉션", 30, 231,164,58,true,400,60);
			Item_01_descT.newTextRe("크기설정", 18, 55,55,55,true,400,60);
			Item_01_PriceT.newTextRe("5C", 48, 231,164,58,true,100,60);
			Item_01_PriceIcon.setVertices(new float[]{
					278-((720-FULLWIDTH)/2)+point-300,Ypointd-165+115.5f,0,
					278-((720-FULLWIDTH)/2)+point-300,Ypointd-165,0,
					518-((720-FULLWIDTH)/2)+point-300,Ypointd-165,0,
					518-((720-FULLWIDTH)/2)+point-300,Ypointd-165+115.5f,0});
			Item_01_PriceIcon.SetupTriangle();
			Item_01_PriceIcon.SetupImage();			
		}else if(tyu==5){
			Ypointd=102;
			Item_01_NameT.newTextRe("햇빛이 선명하게", 30, 231,164,58,true,400,60);
			Item_01_descT.newTextRe("디데이 · 크기설정", 18, 55,55,55,true,400,60);
			Item_01_PriceT.newTextRe("5C", 48, 231,164,58,true,100,60);
			Item_01_PriceIcon.setVertices(new float[]{
					144-((720-FULLWIDTH)/2)+point-300,Ypointd-165+82+80.85f,0,
					144-((720-FULLWIDTH)/2)+point-300,Ypointd-165+82-80.85f,0,
					480-((720-FULLWIDTH)/2)+point-300,Ypointd-165+82-80.85f,0,
					480-((720-FULLWIDTH)/2)+point-300,Ypointd-165+82+80.85f,0});
			Item_01_PriceIcon.SetupTriangle();
			Item_01_PriceIcon.SetupImage();			
		}		
		// This is roughly the vertical middle of the 165-high card, and the text and buttons are
		// centred on it.
		YpointCent=Ypointd-82;
		Item_Back.setVertices(new float[]{(720-FULLWIDTH)/2,Ypointd,0,
				(720-FULLWIDTH)/2,Ypointd-165,0,
				720-((720-FULLWIDTH)/2),Ypointd-165,0,
				720-((720-FULLWIDTH)/2),Ypointd,0});
		Item_Back.SetupTriangle();
		Item_Back.SetupImage();
		// Draws a 4-high strip directly under the card.
		Item_Back_Line.setVertices(new float[]{(720-FULLWIDTH)/2,Ypointd-165,0,
				(720-FULLWIDTH)/2,Ypointd-165-4,0,
				720-((720-FULLWIDTH)/2),Ypointd-165-4,0,
				720-((720-FULLWIDTH)/2),Ypointd-165,0});
		Item_Back_Line.SetupTriangle();
		Item_Back_Line.SetupImage();

		Item_01_Name.setVertices(new float[]{(720-FULLWIDTH)/2+58+point-300,28+YpointCent,0,
				(720-FULLWIDTH)/2+58+point-300,28+YpointCent-60,0,
				(720-FULLWIDTH)/2+458+point-300,28+YpointCent-60,0,
				(720-FULLWIDTH)/2+458+point-300,28+YpointCent,0});
		Item_01_Name.SetupTriangle();
		Item_01_Name.SetupImage();
		Item_01_desc.setVertices(new float[]{(720-FULLWIDTH)/2+58+point-300,YpointCent-10,0,
				(720-FULLWIDTH)/2+58+point-300,YpointCent-10-60,0,
				(720-FULLWIDTH)/2+458+point-300,YpointCent-10-60,0,
				(720-FULLWIDTH)/2+458+point-300,YpointCent-10,0});
		Item_01_desc.SetupTriangle();
		Item_01_desc.SetupImage();
		Item_01_BuyBtn.setVertices(new float[]{
				674-((720-FULLWIDTH)/2),YpointCent+11.5f,0,
				674-((720-FULLWIDTH)/2),YpointCent-11.5f,0,
				657-((720-FULLWIDTH)/2),YpointCent-11.5f,0,
				657-((720-FULLWIDTH)/2),YpointCent+11.5f,0});
		Item_01_BuyBtn.SetupTriangle();
		Item_01_BuyBtn.SetupImage();

		// Item_01_PriceT has already been set in the branch above, so mywidth here is the current
		// price text. This quad is 142 by 77, centred on the price label.
		Item_Price_EVENT.setVertices(new float[]{
				622-((720-FULLWIDTH)/2)-Item_01_PriceT.mywidth/2-71,YpointCent+38.5f,0,
				622-((720-FULLWIDTH)/2)-Item_01_PriceT.mywidth/2-71,YpointCent-38.5f,0,
				622-((720-FULLWIDTH)/2)-Item_01_PriceT.mywidth/2+71,YpointCent-38.5f,0,
				622-((720-FULLWIDTH)/2)-Item_01_PriceT.mywidth/2+71,YpointCent+38.5f,0
		});
		Item_Price_EVENT.SetupTriangle();
		Item_Price_EVENT.SetupImage();		
		// The price quad ends at x = 722 - margin - width. With FULLWIDTH 720 and mywidth 60, it
		// spans x 562 to 662.
		Item_01_Price.setVertices(new float[]{
				622-((720-FULLWIDTH)/2)-Item_01_PriceT.mywidth,18+YpointCent,0,
				622-((720-FULLWIDTH)/2)-Item_01_PriceT.mywidth,18+YpointCent-60,0,
				722-((720-FULLWIDTH)/2)-Item_01_PriceT.mywidth,18+YpointCent-60,0,
				722-((720-FULLWIDTH)/2)-Item_01_PriceT.mywidth,18+YpointCent,0});
		Item_01_Price.SetupTriangle();
		Item_01_Price.SetupImage();

	}
	/**
	 * Reads the saved record split on "@": a "DIAS" header, three counters, the C balance, then an
	 * optional marker in field 5 that decides which later fields exist. Integer.valueOf throws
	 * NumberFormatException on any non-numeric field.
	 */
	public void loadDataDia(){
		String baredd=mint.Load_data_Bared("userhwatch.dia");
		// With no saved record, the policy renderers and quads are built here and state becomes
		// 99. refreshPol stays false on this path.
		if(baredd==null){
			T_POLICY=new TextRenderer(mint,720,1280);
			T_POLICY_TITLE=new TextRenderer(mint,720,1280);
			T_POLICY_T=new TextRenderer(mint,720,1280);
			T_C_T=new TextRenderer(mint,720,1280);
			T_C=new TextRenderer(mint,720,1280);
			T_USE=new TextRenderer(mint,720,1280);
			T_USE_T=new TextRenderer(mint,720,1280);
			T_BUY=new TextRenderer(mint,720,1280);
			T_BUY_T=new TextRenderer(mint,720,1280);			
			POL_TITLE=new VerticesAttribute(720,1280,camera);
			POL_TOP_T=new VerticesAttribute(720,1280,camera);
			POL_TOP=new VerticesAttribute(720,1280,camera);
			POL_C_T=new VerticesAttribute(720,1280,camera);
			POL_C=new VerticesAttribute(720,1280,camera);
			POL_USE_T=new VerticesAttribute(720,1280,camera);
			POL_USE=new VerticesAttribute(720,1280,camera);
			POL_BUY_T=new VerticesAttribute(720,1280,camera);
			POL_BUY=new VerticesAttribute(720,1280,camera);
			POL_LINETOP=new VerticesAttribute(720,1280,camera);
			POL_LINEBOTTOM=new VerticesAttribute(720,1280,camera);
			POL_TOPWHITE=new VerticesAttribute(720,1280,camera);
			POL_BOTTOMWHITE=new VerticesAttribute(720,1280,camera);
			POL_NOTICE=new VerticesAttribute(720,1280,camera);
			POL_CHECK=new VerticesAttribute(720,1280,camera);
			loadPolicyData();
			state=99;
		}else{
			if(baredd!=null){
				String[] vs=baredd.split("@");
				if(vs[0].equals("DIAS")){
					this.itemA0=Integer.valueOf(vs[1]);
					this.itemA1=Integer.valueOf(vs[2]);
					this.itemA2=Integer.valueOf(vs[3]);
					this.mydias=Integer.valueOf(vs[4]);
					if(vs.length>=7){
						// This check is numeric, while the branches below compare field 5 as exact
						// text. A marker such as "01112" passes here but matches neither branch.
						if(Integer.valueOf(vs[5])>=1111){
							this.itemA3=Integer.valueOf(vs[6]);
							this.itemA4=Integer.valueOf(vs[7]);
						}
					}
					if(vs.length>=9){
						// For "1112", field 9 may hold an event flag such as "END%true". Only that
						// exact form sets alreadycmp_t2mp. Anything else leaves it false.
						if(vs[5].equals("1112")){
							this.itemA5=Integer.valueOf(vs[8]);
							if(vs.length>=10){
								String[] diaeventTT=vs[9].split("%");
								if(diaeventTT[0].equals("END")){
									if(diaeventTT.length>1){
										if(diaeventTT[1].equals("true")){
											alreadycmp_t2mp=true;
										}
									}
								}	
							}
						}else if(vs[5].equals("1113")){
							this.itemA5=Integer.valueOf(vs[8]);
							this.itemA7=Integer.valueOf(vs[9]);
							this.itemA8=Integer.valueOf(vs[10]);
							if(vs.length>=12){
								String[] diaeventTT=vs[11].split("%");
								if(diaeventTT[0].equals("END")){
									if(diaeventTT.length>1){
										if(diaeventTT[1].equals("true")){
											alreadycmp_t2mp=true;
										}
									}
								}	
							}							
						}
					}

					// These two calls run only when the header is "DIAS". A record with another
					// header leaves every counter at 0 and T_MYDIA unset.
					checkTutorialP();
					resetMDIA();
				}
			}
			// When the main record loads but this file is absent, the policy screen is rebuilt
			// with refreshPol set.
			String baredd2=mint.Load_data_Bared("pol202012.dia");
			if(baredd2==null){
				refreshPol=true;
				T_POLICY=new TextRenderer(mint,720,1280);
				T_POLICY_TITLE=new TextRenderer(mint,720,1280);
				T_POLICY_T=new TextRenderer(mint,720,1280);
				T_C_T=new TextRenderer(mint,720,1280);
				T_C=new TextRenderer(mint,720,1280);
				T_USE=new TextRenderer(mint,720,1280);
				T_USE_T=new TextRenderer(mint,720,1280);
				T_BUY=new TextRenderer(mint,720,1280);
				T_BUY_T=new TextRenderer(mint,720,1280);			
				POL_TITLE=new VerticesAttribute(720,1280,camera);
				POL_TOP_T=new VerticesAttribute(720,1280,camera);
				POL_TOP=new VerticesAttribute(720,1280,camera);
				POL_C_T=new VerticesAttribute(720,1280,camera);
				POL_C=new VerticesAttribute(720,1280,camera);
				POL_USE_T=new VerticesAttribute(720,1280,camera);
				POL_USE=new VerticesAttribute(720,1280,camera);
				POL_BUY_T=new VerticesAttribute(720,1280,camera);
				POL_BUY=new VerticesAttribute(720,1280,camera);
				POL_LINETOP=new VerticesAttribute(720,1280,camera);
				POL_LINEBOTTOM=new VerticesAttribute(720,1280,camera);
				POL_TOPWHITE=new VerticesAttribute(720,1280,camera);
				POL_BOTTOMWHITE=new VerticesAttribute(720,1280,camera);
				POL_NOTICE=new VerticesAttribute(720,1280,camera);
				POL_CHECK=new VerticesAttribute(720,1280,camera);
				loadPolicyData();
				state=99;	
			}
		}
	}

	public void resetMDIA(){
		T_MYDIA.newTextRe(Integer.toString(this.mydias)+"C",36, 231,164,58,true,200,100);	
	}
	/**
	 * Needs T_MYDIA.mywidth from resetMDIA, so call that first. With FULLWIDTH 720 and width 80,
	 * the quad spans x 596 to 796 and y 984 to 1084.
	 */
	public void resetMDIAV(){
		MYDIA.setVertices(new float[]{-T_MYDIA.mywidth+676+(FULLWIDTH-720)/2,1084,0,
				-T_MYDIA.mywidth+676+(FULLWIDTH-720)/2,984,0,
				-T_MYDIA.mywidth+876+(FULLWIDTH-720)/2,984,0,
				-T_MYDIA.mywidth+876+(FULLWIDTH-720)/2,1084,0});
		MYDIA.SetupTriangle();
		MYDIA.SetupImage();
	}
	/**
	 * Only m values 1, 0, 50 and -1 change the label. -1 draws it grey. Any other value keeps the
	 * previous text.
	 */
	public void resetPrice(int m){		
		if(m==1){
			Item_01_PriceT.newTextRe("0C", 48, 231,164,58,true,100,60);
		}else if(m==0){
			Item_01_PriceT.newTextRe("5C", 48, 231,164,58,true,100,60);
		}else if(m==50){
			Item_01_PriceT.newTextRe("2C", 48, 231,164,58,true,100,60);
		}else if(m==-1){
			Item_01_PriceT.newTextRe("1C", 48, 117,117,117,true,100,60);
		}
	}
	int state=0;
	Thread DCA;
	DownloadThread vali;
	/**
	 * checkValidity and checkEvent share vali. Whichever runs first starts the only thread, and
	 * later calls to either one do nothing. The daemon thread does not keep the process alive.
	 */
	private void checkValidity(){
			if(vali==null){
				vali=new DownloadThread(11,0,mint);
				DCA=new Thread(vali);
				DCA.setDaemon(true);
				DCA.start();
				Log.d("CheckEvent","START");
			}
	}
	private void checkEvent(){
		if(vali==null){
			vali=new DownloadThread(12,0,mint);
			DCA=new Thread(vali);
			DCA.setDaemon(true);
			DCA.start();
			Log.d("CheckEvent","START");
		}		
	}
}
