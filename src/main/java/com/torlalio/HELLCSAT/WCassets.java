/*
 * Holds the theme's textures in public static Texture2 fields, which stay null until load runs.
 * load builds every field from an image path under 18THEME, passing the given MintWC and true to
 * each constructor. WCAttach calls it from its surface callback, so all the fields are replaced
 * with new objects each time the GL surface is created.
 */
package com.torlalio.HELLCSAT;

import ralrodor.OpenGL.MintWC;
import ralrodor.OpenGL.Texture2;

/* OpenGL Assets... */

public class WCassets {
	public static Texture2 bottom, layer1_RM, layer2_RM_DAY, layer2_RM_STUDY, layer1_KING_SC ,layer1_KING_KOR, layer1_KING_ENG,layer1_KING_MATH,layer1_KING_CSAT
	, layer1_LICKING, layer1_SHARP;
	public static Texture2 item_back, itemp_not, itemp_king, itemp_rm, itemp_sharp, itemp_licking;
	public static Texture2 button, icon_back, arrow, HAVENT;
	
	/**
	 * Each call overwrites all 21 fields; the earlier Texture2 objects are only dropped as
	 * references here.
	 */
	public static void load(MintWC gac){
		bottom = new Texture2(gac, "18THEME/WC/WC_bottom.png", true);
		
		item_back = new Texture2(gac, "18THEME/WC/itemp_back.png", true);
		itemp_not = new Texture2(gac, "18THEME/WC/itemp_widget_nothing.png", true);
		itemp_king = new Texture2(gac, "18THEME/WC/itemp_widget_king.png", true);
		itemp_rm = new Texture2(gac, "18THEME/WC/itemp_widget_wm.png", true);
		itemp_sharp = new Texture2(gac, "18THEME/WC/DS_smallSHARP.png", true);
		itemp_licking = new Texture2(gac, "18THEME/WC/DS_smallLICKING.png", true);
		
		layer1_RM = new Texture2(gac, "18THEME/WC/irml1.png", true);
		layer2_RM_DAY = new Texture2(gac, "18THEME/WC/irml2day.png", true);
		layer2_RM_STUDY = new Texture2(gac, "18THEME/WC/irml2study.png", true);
		
		layer1_KING_SC = new Texture2(gac, "18THEME/WC/item_ksc.png", true);
		layer1_KING_KOR = new Texture2(gac, "18THEME/WC/item_kkor.png", true);
		layer1_KING_ENG = new Texture2(gac, "18THEME/WC/item_keng.png", true);
		layer1_KING_MATH = new Texture2(gac, "18THEME/WC/item_kmath.png", true);
		layer1_KING_CSAT = new Texture2(gac, "18THEME/WC/item_kcsat.png", true);
		
		layer1_LICKING = new Texture2(gac, "18THEME/WC/DS_DT_WC_LICKING.png", true);
		layer1_SHARP = new Texture2(gac, "18THEME/WC/DS_DT_SHARPC.png", true);
		
		button = new Texture2(gac, "18THEME/WC/button.png", true);
		// The back icon is the one texture read from the Timer folder instead of the WC folder.
		icon_back = new Texture2(gac, "18THEME/Timer/END_CLOSE.png", true);
		arrow = new Texture2(gac, "18THEME/WC/arrow.png", true);
		HAVENT = new Texture2(gac, "18THEME/WC/donthave.png", true);
	}
	
	
}
