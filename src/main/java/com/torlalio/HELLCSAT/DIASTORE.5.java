package com.torlalio.HELLCSAT;

import ralrodor.OpenGL.Mint;
import ralrodor.OpenGL.MintBezier4;
import ralrodor.OpenGL.Rectangle;
import ralrodor.OpenGL.TextRenderer;

// Layout setup and the item detail text and geometry for the DIA store screen.
public class DIASTORE {

	float FULLWIDTH;
	Mint mint;
	int itemnumber = 0; // 아이템의 분류를 나타내는데

	float earnDT;

	VerticesAttribute Item_Price_EVENT;

	VerticesAttribute DT_Feature;
	VerticesAttribute DT_Title;
	VerticesAttribute back, CloseBTN, CloseBTN2;
	TextRenderer Tex_Center;
	VerticesAttribute V_Cat_Wid, V_Cat_Theme, V_Cat_Now,
			DIA_TITLE, Item_01_Name, Item_01_desc, MYDIA, Item_01_BuyBtn, Item_01_Price, Item_01_PriceIcon, Item_Back, Item_Back_Line,
			earn, Text_CENTER, Back_Black, DT_ThemeColor, earnef, FIX, V_Plate, V_PlateFULL, DT_Bottom, DT_BottomDescript;
	TextRenderer T_DIA_TITLE,
	Item_01_NameT, Item_dt_bottomDesT,
			Item_01_descT, Item_dt_bottomT, T_MYDIA, Item_01_PriceT, Item_dt_TitleT, Item_dt_FeatureT;
	Rectangle EARN, CLOSEBTN, CATEGORY_WIDGET, CATEGORY_THEME, Item_Top_REC,
			Item_Mid_REC, Item_Bot_REC, Item_4_REC, Item_5_REC, Item_6_REC,
			Item_01_Buy_Rec;
	float[] camera;

	MintBezier4 backbezier, beziercurve;
	MintBezier4 pcsbezier;

	/**
	 * Rebuilds the detail-view text and the quad it is drawn on for one layout slot. Any other cat
	 * value does nothing, and an itemnumber with no branch keeps whatever feature text was set
	 * before.
	 */
	public void changeItemDetail(int cat) {
		// Slots 30, 31 and 32 put the feature line at three heights (521–581, 469–529, 437–497).
		// Each box is 700×60, matching the 700 and 60 passed to newTextRe.
		if (cat == 30) {
			if (itemnumber == 3 || itemnumber == 1) {
				Item_dt_FeatureT.newTextRe("최소크기 1X1셀, 크기 조절 가능", 30, 44, 42,
						35, true, 700, 60);

			} else if (itemnumber == 2) {
				Item_dt_FeatureT.newTextRe("최소크기 2X1셀, 크기 조절 가능", 30, 44, 42,
						35, true, 700, 60);

			} else if (itemnumber == 8) {
				Item_dt_FeatureT.newTextRe("최소크기 2X2셀, 크기 조절 가능", 30, 44, 42,
						35, true, 700, 60);

			} else if (itemnumber == 7) {
				Item_dt_FeatureT.newTextRe("최소크기 1X2, 2X1셀. 크기 조절 가능", 30, 44, 42,
						35, true, 700, 60);

			}
			// Corners go top-left, bottom-left, bottom-right, top-right, as x, y, z. Layout is in
			// a 720-wide design space, and (FULLWIDTH - 720) / 2 is how far a wider screen extends
			// past it on each side. With FULLWIDTH 800 that is 40, so a box at x 78 moves to the
			// left screen edge plus 78, which is 38.
			DT_Feature.setVertices(new float[] {
					78 - (FULLWIDTH - 720) / 2, 581, 0.0f,
					78 - (FULLWIDTH - 720) / 2, 521, 0.0f,
					778 - (FULLWIDTH - 720) / 2, 521, 0.0f,
					778 - (FULLWIDTH - 720) / 2,
					581, 0.0f, });
			DT_Feature.SetupTriangle();
			DT_Feature.SetupImage();
		}
		if (cat == 31) {
			if (itemnumber == 3) {
				Item_dt_FeatureT.newTextRe("디데이 / 공부해 중 선택", 30, 44, 42,
						35, true, 700, 60);
			} else if (itemnumber == 2) {
				Item_dt_FeatureT.newTextRe("국어, 수학, 영어, 탐구, 수능왕 중 선택 + 이름입력",
						25, 44, 42, 35, true, 700, 60);
			} else if (itemnumber == 8) {
				Item_dt_FeatureT.newTextRe("위젯을 터치하면 햇빛이 나뭇잎을 핥아", 25, 44,
						42, 35, true, 700, 60);
			}
			DT_Title.setVertices(new float[] {

					78 - (FULLWIDTH - 720) / 2, 529, 0.0f,
					78 - (FULLWIDTH - 720) / 2, 469, 0.0f,
					778 - (FULLWIDTH - 720) / 2, 469, 0.0f,
					778 - (FULLWIDTH - 720) / 2, 529, 0.0f, });
			DT_Feature.SetupTriangle();
			DT_Feature.SetupImage();
		}
		if (cat == 32) {
			if (itemnumber == 8) {
				Item_dt_FeatureT.newTextRe("선명하게 디데이를 비춥니다", 25, 44, 42,
						35, true, 700, 60);
			}
			DT_Title.setVertices(new float[] {

					78 - (FULLWIDTH - 720) / 2, 497, 0.0f,
					78 - (FULLWIDTH - 720) / 2, 437, 0.0f,
					778 - (FULLWIDTH - 720) / 2, 437, 0.0f,
					778 - (FULLWIDTH - 720) / 2, 497, 0.0f, });
			DT_Feature.SetupTriangle();
			DT_Feature.SetupImage();
		}
		if (cat == 10) {
			// The label and description text must be set before their quads. The description quad
			// below reads the new measured width.
			Item_dt_bottomT.newTextRe("호환성", 24, 152, 152, 152, false, 100, 60);
			Item_dt_bottomDesT
					.newTextRe(
							"Samsung Experience, LG 런처, 그리고 기본 안드로이드 런처",
							18, 109, 109, 109, true, 700, 60);
			DT_Bottom.setVertices(new float[] {
					79 - (FULLWIDTH - 720) / 2, 280, 0.0f,
					79 - (FULLWIDTH - 720) / 2, 220, 0.0f,
					179 - (FULLWIDTH - 720) / 2, 220, 0.0f,
					179 - (FULLWIDTH - 720) / 2, 280, 0.0f, });
			DT_Bottom.SetupTriangle();
			DT_Bottom.SetupImage();
			// The box is pulled left by the description's measured width, so a longer text starts
			// further left. With offset 0 and mywidth 300, the box spans x 341–1041.
			DT_BottomDescript.setVertices(new float[] {
					641 + (FULLWIDTH - 720) / 2 - Item_dt_bottomDesT.mywidth,
					277,
					0.0f,
					641 + (FULLWIDTH - 720) / 2 - Item_dt_bottomDesT.mywidth,
					217, 0.0f,
					1341 + (FULLWIDTH - 720) / 2 - Item_dt_bottomDesT.mywidth,
					217,
					0.0f,
					1341 + (FULLWIDTH - 720) / 2 - Item_dt_bottomDesT.mywidth,
					277,
					0.0f, });
			DT_BottomDescript.SetupTriangle();
			DT_BottomDescript.SetupImage();
		}
		if (cat == 11) {
			Item_dt_bottomT.newTextRe("사용법", 24, 152, 152, 152, false, 100, 60);
			Item_dt_bottomDesT.newTextRe(
					"홈화면에서 위젯 추가 - hwatch - DIA위젯 을 배치합니다",
					18, 109, 109, 109, true, 700, 60);
			DT_Bottom.setVertices(new float[] {
					79 - (FULLWIDTH - 720) / 2, 230, 0.0f,
					79 - (FULLWIDTH - 720) / 2, 170, 0.0f,
					179 - (FULLWIDTH - 720) / 2, 170, 0.0f,
					179 - (FULLWIDTH - 720) / 2, 230, 0.0f, });
			DT_Bottom.SetupTriangle();
			DT_Bottom.SetupImage();
			DT_BottomDescript.setVertices(new float[] {
					641 + (FULLWIDTH - 720) / 2 - Item_dt_bottomDesT.mywidth,
					228,
					0.0f,
					641 + (FULLWIDTH - 720) / 2 - Item_dt_bottomDesT.mywidth,
					168, 0.0f,
					1341 + (FULLWIDTH - 720) / 2 - Item_dt_bottomDesT.mywidth,
					168,
					0.0f,
					1341 + (FULLWIDTH - 720) / 2 - Item_dt_bottomDesT.mywidth,
					228,
					0.0f, });
			DT_BottomDescript.SetupTriangle();
			DT_BottomDescript.SetupImage();
		}
		// Slot 40 only moves the feature quad, to 303–363. Its text is left as the last call set
		// it.
		if (cat == 40) {
			DT_Feature.setVertices(new float[] {
					78 - (FULLWIDTH - 720) / 2, 363, 0.0f,
					78 - (FULLWIDTH - 720) / 2, 303, 0.0f,
					778 - (FULLWIDTH - 720) / 2, 303, 0.0f,
					778 - (FULLWIDTH - 720) / 2,
					363, 0.0f, });
			DT_Feature.SetupTriangle();
			DT_Feature.SetupImage();
		}
		// Slot 41 only swaps the price text. The price quad is not rebuilt here.
		if (cat == 41) {
			Item_01_PriceT.newTextRe("5C", 48, 239, 200, 200, true, 100, 60);
		}
	}

	/**
	 * FULLWIDTH, camera and mint must be assigned before this runs, since every position and
	 * renderer is built from them. With FULLWIDTH still 0, every offset would be -360.
	 */
	private void initial() {
		earnDT = 0;
		back = new VerticesAttribute(720, 1280, camera);
		CloseBTN = new VerticesAttribute(720, 1280, camera);
		CloseBTN2 = new VerticesAttribute(720, 1280, camera);
		earn = new VerticesAttribute(720, 1280, camera);
		earnef = new VerticesAttribute(720, 1280, camera);
		FIX = new VerticesAttribute(720, 1280, camera);
		DIA_TITLE = new VerticesAttribute(720, 1280, camera);
		MYDIA = new VerticesAttribute(720, 1280, camera);
		Item_Back = new VerticesAttribute(720, 1280, camera);
		Item_Back_Line = new VerticesAttribute(720, 1280, camera);
		Text_CENTER = new VerticesAttribute(720, 1280, camera);
		Back_Black = new VerticesAttribute(720, 1280, camera);
		V_Cat_Wid = new VerticesAttribute(720, 1280, camera);
		V_Cat_Theme = new VerticesAttribute(720, 1280, camera);
		V_Cat_Now = new VerticesAttribute(720, 1280, camera);
		DT_ThemeColor = null;
		DT_ThemeColor = new VerticesAttribute(720, 1280, camera);
		Item_Price_EVENT = new VerticesAttribute(720, 1280, camera);

		Item_01_Name = new VerticesAttribute(720, 1280, camera);
		Item_01_desc = new VerticesAttribute(720, 1280, camera);
		Item_01_BuyBtn = new VerticesAttribute(720, 1280, camera);
		Item_01_Price = new VerticesAttribute(720, 1280, camera);
		Item_01_PriceIcon = new VerticesAttribute(720, 1280, camera);
		V_Plate = new VerticesAttribute(720, 1280, camera);
		V_PlateFULL = new VerticesAttribute(720, 1280, camera);
		Item_01_NameT = new TextRenderer(mint, 720, 1280);
		Item_01_NameT.newText("내가 직접 나서겠다", 30, 231, 164, 58, true, 400,
				60);
		Item_01_descT = new TextRenderer(mint, 720, 1280);
		Item_01_descT.newText("선택형 · 디데이 · 크기설정", 18, 55, 55, 55, false,
				400, 60);
		Item_01_PriceT = new TextRenderer(mint, 720, 1280);
		Item_01_PriceT.newText("10C", 48, 231, 164, 58, false, 100, 60);

		// The title and balance renderers are filled here, before the DIA_TITLE and MYDIA quads
		// read their mywidth further down.
		T_DIA_TITLE = new TextRenderer(mint, 720, 1280);
		T_DIA_TITLE.newText("DIA", 36, 46, 46, 46, true, 200, 100);
		T_MYDIA = new TextRenderer(mint, 720, 1280);
		T_MYDIA.newText("0C", 36, 231, 164, 58, true, 200, 100);

		Tex_Center = new TextRenderer(mint, 720, 1280);
		Tex_Center.newText("구매중", 100, 255, 255, 255, true, 720, 100);

		Item_dt_TitleT = new TextRenderer(mint, 720, 1280);
		Item_dt_TitleT.newText("0C", 36, 231, 164, 58, true, 200, 100);

		// (720 - FULLWIDTH) / 2 is the left screen edge in design units, so the earn bar hugs the
		// left edge on any width.
		EARN = new Rectangle((720 - FULLWIDTH) / 2, 1051, 503, 80);
		// The touch area matches the CloseBTN quad, which is 100×100 at the top right shifted by
		// the offset.
		CLOSEBTN = new Rectangle(600 + (FULLWIDTH - 720) / 2, 1147, 100, 100);
		CATEGORY_WIDGET = new Rectangle(47 + -(FULLWIDTH - 720) / 2, 882, 135,
				72);
		CATEGORY_THEME = new Rectangle(182 + -(FULLWIDTH - 720) / 2, 882, 135,
				72);

		// Six item rows, each 165 tall and placed 190 apart (697, 507, 317, 127, -63, -253),
		// leaving a 25-unit gap. Each starts at the left screen edge and ends at design x 720.
		Item_Top_REC = new Rectangle(-(FULLWIDTH - 720) / 2, 697,
				(FULLWIDTH - 720) / 2 + 720, 165);
		Item_Mid_REC = new Rectangle(-(FULLWIDTH - 720) / 2, 507,
				(FULLWIDTH - 720) / 2 + 720, 165);
		Item_Bot_REC = new Rectangle(-(FULLWIDTH - 720) / 2, 317,
				(FULLWIDTH - 720) / 2 + 720, 165);
		Item_4_REC = new Rectangle(-(FULLWIDTH - 720) / 2, 127,
				(FULLWIDTH - 720) / 2 + 720, 165);
		Item_5_REC = new Rectangle(-(FULLWIDTH - 720) / 2, -63,
				(FULLWIDTH - 720) / 2 + 720, 165);
		Item_6_REC = new Rectangle(-(FULLWIDTH - 720) / 2, -253,
				(FULLWIDTH - 720) / 2 + 720, 165);

		Item_01_Buy_Rec = new Rectangle(563 + (FULLWIDTH - 720) / 2, 1000, 100,
				63);

		backbezier = new MintBezier4();
		backbezier.cubicBezier(1, .57f, .05f, .22f, .97f);

		pcsbezier = new MintBezier4();
		pcsbezier.cubicBezier(1, 0, 1, .28f, .91f);

		// This fixed quad reaches far past 720×1280 on every side, so it covers the screen at any
		// aspect ratio without using FULLWIDTH.
		back.setVertices(new float[] { -500, 1400, 0.0f, -500, -600, 0.0f,
				1400, -600, 0.0f, 1400, 1400, 0.0f, });
		back.SetupTriangle();
		back.SetupImage();
		CloseBTN.setVertices(new float[] {
				600 + (FULLWIDTH - 720) / 2,
				1247,
				0.0f,
				600 + (FULLWIDTH - 720) / 2,
				1147,
				0.0f,
				700 + (FULLWIDTH - 720) / 2,
				1147,
				0.0f,
				700 + (FULLWIDTH - 720) / 2,
				1247, 0.0f,

		});
		CloseBTN.SetupTriangle();
		CloseBTN.SetupImage();
		// A 48×48 icon, inset 26 on every side of the 100×100 close button, so it sits centred in
		// it.
		CloseBTN2.setVertices(new float[] {
				626 + (FULLWIDTH - 720) / 2,
				1221,
				0.0f,
				626 + (FULLWIDTH - 720) / 2,
				1173,
				0.0f,
				674 + (FULLWIDTH - 720) / 2,
				1173,
				0.0f,
				674 + (FULLWIDTH - 720) / 2,
				1221, 0.0f,

		});
		CloseBTN2.SetupTriangle();
		CloseBTN2.SetupImage();
		// The box is pulled left by the title's measured width, so the text's start moves with its
		// length. This needs T_DIA_TITLE to have its text already.
		DIA_TITLE.setVertices(new float[] {
				-T_DIA_TITLE.mywidth + 676 + (FULLWIDTH - 720) / 2,
				1125,
				0.0f,
				-T_DIA_TITLE.mywidth + 676 + (FULLWIDTH - 720) / 2,
				1025,
				0.0f,
				-T_DIA_TITLE.mywidth + 876 + (FULLWIDTH - 720) / 2,
				1025,
				0.0f,
				-T_DIA_TITLE.mywidth + 876 + (FULLWIDTH - 720) / 2,
				1125, 0.0f,

		});
		DIA_TITLE.SetupTriangle();
		DIA_TITLE.SetupImage();
		MYDIA.setVertices(new float[] {
				-T_MYDIA.mywidth + 676 + (FULLWIDTH - 720) / 2,
				1084,
				0.0f,
				-T_MYDIA.mywidth + 676 + (FULLWIDTH - 720) / 2,
				984,
				0.0f,
				-T_MYDIA.mywidth + 876 + (FULLWIDTH - 720) / 2,
				984,
				0.0f,
				-T_MYDIA.mywidth + 876 + (FULLWIDTH - 720) / 2,
				1084, 0.0f,

		});
		MYDIA.SetupTriangle();
		MYDIA.SetupImage();
		FIX.setVertices(new float[] {

				255, 822, 0.0f, 255, 478, 0.0f, 465, 478, 0.0f, 465, 822, 0.0f,

		});
		FIX.SetupTriangle();
		FIX.SetupImage();
		earn.setVertices(new float[] { (720 - FULLWIDTH) / 2, 1093, 0.0f,
				(720 - FULLWIDTH) / 2, 1013, 0.0f,
				(720 - FULLWIDTH) / 2 + 503, 1013, 0.0f,
				(720 - FULLWIDTH) / 2 + 503, 1093, 0.0f,

		});
		earn.SetupTriangle();
		earn.SetupImage();
		earnef.setVertices(new float[] { (720 - FULLWIDTH) / 2, 1093, 0.0f,
				(720 - FULLWIDTH) / 2, 1013, 0.0f,
				(720 - FULLWIDTH) / 2 + 503, 1013, 0.0f,
				(720 - FULLWIDTH) / 2 + 503, 1093, 0.0f,

		});
		earnef.SetupTriangle();
		earnef.SetupImage();
		Back_Black.setVertices(new float[] { -500, 1600, 0.0f, -500, -600,
				0.0f, 1700, -600, 0.0f, 1700, 1600, 0.0f, });
		Back_Black.SetupTriangle();
		Back_Black.SetupImage();
		V_Plate.setVertices(new float[] {

		720 - FULLWIDTH, 640, 0.0f, 720 - FULLWIDTH, 640, 0.0f,
				720 - (720 - FULLWIDTH), 640, 0.0f, 720 - (720 - FULLWIDTH),
				640, 0.0f,

		});
		V_Plate.SetupImage();
		V_Plate.SetupTriangle();
		// The quad spans x from 720 - FULLWIDTH to FULLWIDTH. With FULLWIDTH 800 that is -80 to
		// 800, and it runs vertically from -300 to 1500.
		V_PlateFULL.setVertices(new float[] {

		720 - FULLWIDTH, 1500, 0.0f, 720 - FULLWIDTH, -300, 0.0f,
				720 - (720 - FULLWIDTH), -300, 0.0f, 720 - (720 - FULLWIDTH),
				1500, 0.0f,

		});
		V_PlateFULL.SetupImage();
		V_PlateFULL.SetupTriangle();
		beziercurve = new MintBezier4();
		beziercurve.cubicBezier(1, .41f, .04f, .53f, .95f);

	}

}
