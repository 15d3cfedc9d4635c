package com.torlalio.HELLCSAT;

import ralrodor.OpenGL.TextRenderer;

/**
 * Detail page of one store item. Coordinates are laid out on a 720-unit-wide reference, and each
 * quad lists its corners top-left, bottom-left, bottom-right, top-right, with y growing upward.
 */
public class DIASTORE {
    TextRenderer Item_dt_TitleT, Item_dt_CatT, Item_dt_FeatureT, Item_dt_DesT, Item_01_PriceT;
    VerticesAttribute DT_Title, DT_Category, DT_Price, DT_BuyButton, DT_SegLineTop, DT_SegLineBottom, DT_Picture, DT_Descript;
    /**
     * Half of the width beyond 720, (FULLWIDTH-720)/2, moves left-anchored quads left and
     * right-anchored ones right. With FULLWIDTH 1080 the offset is 180, so a left margin of 78
     * becomes -102 and the separator's right end 645 becomes 825.
     */
    float FULLWIDTH;

    // Fills in the detail texts of the selected store item and lays out the quads of the detail page.
    public void setItemDetail(int itemIndex) {
        // An index outside 1..8 changes no text, picture or description, so the previous item's
        // stay in place. The shared quads after this chain are still rebuilt.
        if (itemIndex == 1) {
            // The last two arguments, 500 and 60, match the title quad's size: 578-78 wide and
            // 1108-1048 tall.
            Item_dt_TitleT.newTextRe("아무것도 안했는데",
                    48, 44, 42, 35, true, 500, 60);
            Item_dt_CatT.newTextRe("위젯",
                    30, 70, 171, 250, true, 150, 60);
            Item_dt_FeatureT.newTextRe("최소크기 1X1셀, 크기 조절 가능",
                    30, 44, 42, 35, true, 700, 60);
            Item_dt_DesT.newTextRe("인싸 대 유행! 이 위젯이라면 이제 나도 인싸",
                    25, 63, 63, 63, false, 700, 60);

            // Picture quads skip the width offset and stay centred on x=360, since both edges
            // always sum to 720 (184+536). Because the offset is symmetric, that is still the
            // centre of the screen.
            DT_Picture.setVertices(new float[]{184, 871 ,0,  184, 690,0,  536,690,0,  536, 871,0});
            DT_Picture.SetupTriangle();
            DT_Picture.SetupImage();

            // 700x60 box, matching the description text's last two arguments. Widget items put it
            // at y 374..434, below pictures whose bottom edge is at least 650.
            DT_Descript.setVertices(new float[]{78-(FULLWIDTH-720)/2, 434,0,  78-(FULLWIDTH-720)/2, 374,0,  778-(FULLWIDTH-720)/2,374,0,  778-(FULLWIDTH-720)/2, 434,0});
            DT_Descript.SetupTriangle();
            DT_Descript.SetupImage();

        } else if (itemIndex == 2) {
            Item_dt_TitleT.newTextRe("내가 직접 나서겠다",
                    48, 44, 42, 35, true, 500, 60);
            Item_dt_CatT.newTextRe("위젯",
                    30, 70, 171, 250, true, 150, 60);
            Item_dt_FeatureT.newTextRe("최소크기 2X1셀, 크기 조절 가능",
                    30, 44, 42, 35, true, 700, 60);
            Item_dt_DesT.newTextRe("이 새끼들이!",
                    25, 63, 63, 63, false, 700, 60);

            DT_Picture.setVertices(new float[]{117.5f,888 ,0,  117.5f, 650,0,  602.5f,650,0, 602.5f,888 ,0});
            DT_Picture.SetupTriangle();
            DT_Picture.SetupImage();

            DT_Descript.setVertices(new float[]{78-(FULLWIDTH-720)/2, 434,0,  78-(FULLWIDTH-720)/2, 374,0,  778-(FULLWIDTH-720)/2,374,0,  778-(FULLWIDTH-720)/2, 434,0});
            DT_Descript.SetupTriangle();
            DT_Descript.SetupImage();

        } else if (itemIndex == 3) {
            Item_dt_TitleT.newTextRe("적숭이",
                    48, 44, 42, 35, true, 500, 60);
            Item_dt_CatT.newTextRe("위젯",
                    30, 70, 171, 250, true, 150, 60);
            Item_dt_FeatureT.newTextRe("최소크기 1X1셀, 크기 조절 가능",
                    30, 44, 42, 35, true, 700, 60);
            Item_dt_DesT.newTextRe("팻말을 들고 당신을 반기는 적숭이위젯을 사용해 보세요!",
                    25, 63, 63, 63, false, 700, 60);

            DT_Picture.setVertices(new float[]{125, 885,0,  125, 654,0,  595,654,0, 595, 885,0});
            DT_Picture.SetupTriangle();
            DT_Picture.SetupImage();

            DT_Descript.setVertices(new float[]{78 - (FULLWIDTH - 720) / 2, 434, 0, 78 - (FULLWIDTH - 720) / 2, 374, 0, 778 - (FULLWIDTH - 720) / 2, 374, 0, 778 - (FULLWIDTH - 720) / 2, 434, 0});
            DT_Descript.SetupTriangle();
            DT_Descript.SetupImage();

        } else if (itemIndex == 4) {
            Item_dt_TitleT.newTextRe("벚꽃에 살구에 평가원더해서",
                    42, 228, 134, 155, true, 500, 60);
            Item_dt_CatT.newTextRe("테마",
                    30, 70, 171, 250, true, 150, 60);
            Item_dt_FeatureT.newTextRe("봄맞이 화사한 살구 분홍빛 테마",
                    30, 228, 134, 155, true, 700, 60);
            Item_dt_DesT.newTextRe("메인스크린, 설정화면 테마가 변경됩니다",
                    25, 63, 63, 63, false, 700, 60);

            // The bottom-left corner uses x 210, while the top-left uses 209.5.
            DT_Picture.setVertices(new float[]{209.5f,933.5f ,0,  210f,402.5f,0,  510.5f,402.5f,0, 510.5f,933.5f ,0});
            DT_Picture.SetupTriangle();
            DT_Picture.SetupImage();

            // Theme pictures reach down to y 402.5, so the description sits lower, at 254..314.
            // That is below the bottom separator at 327..329.
            DT_Descript.setVertices(new float[]{78-(FULLWIDTH-720)/2, 314,0,  78-(FULLWIDTH-720)/2, 254,0,  778-(FULLWIDTH-720)/2,254,0,  778-(FULLWIDTH-720)/2, 314,0});
            DT_Descript.SetupTriangle();
            DT_Descript.SetupImage();

        } else if (itemIndex == 5) {
            Item_dt_TitleT.newTextRe("고대비",
                    48, 44, 42, 35, true, 500, 60);
            Item_dt_CatT.newTextRe("테마",
                    30, 70, 171, 250, true, 150, 60);
            Item_dt_FeatureT.newTextRe("대비가 큰 색상으로 그려져 구분이 쉬워집니다",
                    30, 30, 30, 30, true, 700, 60);
            Item_dt_DesT.newTextRe("메인스크린, 설정화면 테마가 변경됩니다",
                    25, 63, 63, 63, false, 700, 60);

            DT_Picture.setVertices(new float[]{209.5f,933.5f ,0,  210f,402.5f,0,  510.5f,402.5f,0, 510.5f,933.5f ,0});
            DT_Picture.SetupTriangle();
            DT_Picture.SetupImage();

            DT_Descript.setVertices(new float[]{78-(FULLWIDTH-720)/2, 314,0,  78-(FULLWIDTH-720)/2, 254,0,  778-(FULLWIDTH-720)/2,254,0,  778-(FULLWIDTH-720)/2, 314,0});
            DT_Descript.SetupTriangle();
            DT_Descript.SetupImage();

        } else if (itemIndex == 6) {
            Item_dt_TitleT.newTextRe("올때메로나",
                    48, 178, 188, 188, true, 500, 60);
            Item_dt_CatT.newTextRe("테마",
                    30, 70, 171, 250, true, 150, 60);
            Item_dt_FeatureT.newTextRe("지들끼리 갔다왔으면 양심상 하나 사와야지",
                    30, 140, 205, 189, true, 700, 60);
            Item_dt_DesT.newTextRe("메인스크린, 설정화면 테마가 변경됩니다",
                    25, 63, 63, 63, false, 700, 60);

            DT_Picture.setVertices(new float[]{209.5f,933.5f ,0,  210f,402.5f,0,  510.5f,402.5f,0, 510.5f,933.5f ,0});
            DT_Picture.SetupTriangle();
            DT_Picture.SetupImage();

            DT_Descript.setVertices(new float[]{78-(FULLWIDTH-720)/2, 314,0,  78-(FULLWIDTH-720)/2, 254,0,  778-(FULLWIDTH-720)/2,254,0,  778-(FULLWIDTH-720)/2, 314,0});
            DT_Descript.SetupTriangle();
            DT_Descript.SetupImage();

        } else if (itemIndex == 7) {
            Item_dt_TitleT.newTextRe("샤프컬렉션",
                    48, 44, 42, 35, true, 500, 60);
            Item_dt_CatT.newTextRe("위젯",
                    30, 70, 171, 250, true, 150, 60);
            Item_dt_FeatureT.newTextRe("최소크기 1X2, 2X1셀. 크기 조절 가능",
                    30, 44, 42, 35, true, 700, 60);
            Item_dt_DesT.newTextRe("시대를 넘어서는 명작 수능샤프",
                    25, 63, 63, 63, false, 700, 60);

            DT_Picture.setVertices(new float[]{114, 917 ,0,  114, 697,0,  606,697,0, 606, 917 ,0});
            DT_Picture.SetupTriangle();
            DT_Picture.SetupImage();

            DT_Descript.setVertices(new float[]{78-(FULLWIDTH-720)/2, 434,0,  78-(FULLWIDTH-720)/2, 374,0,  778-(FULLWIDTH-720)/2,374,0,  778-(FULLWIDTH-720)/2, 434,0});
            DT_Descript.SetupTriangle();
            DT_Descript.SetupImage();

        } else if (itemIndex == 8) {
            Item_dt_TitleT.newTextRe("햇빛이 선명하게",
                    48, 44, 42, 35, true, 500, 60);
            Item_dt_CatT.newTextRe("위젯",
                    30, 70, 171, 250, true, 150, 60);
            Item_dt_FeatureT.newTextRe("최소크기 2X2셀, 크기 조절 가능",
                    30, 44, 42, 35, true, 700, 60);
            Item_dt_DesT.newTextRe("햇빛이 선명하게 나뭇잎을 핥고 있었다",
                    25, 63, 63, 63, false, 700, 60);

            DT_Picture.setVertices(new float[]{114, 917 ,0,  114, 697,0,  606,697,0, 606, 917 ,0});
            DT_Picture.SetupTriangle();
            DT_Picture.SetupImage();

            DT_Descript.setVertices(new float[]{78-(FULLWIDTH-720)/2, 434,0,  78-(FULLWIDTH-720)/2, 374,0,  778-(FULLWIDTH-720)/2,374,0,  778-(FULLWIDTH-720)/2, 434,0});
            DT_Descript.SetupTriangle();
            DT_Descript.SetupImage();

        }

        DT_Title.setVertices(new float[]{78 - (FULLWIDTH - 720) / 2, 1108, 0, 78 - (FULLWIDTH - 720) / 2, 1048, 0, 578 - (FULLWIDTH - 720) / 2, 1048, 0, 578 - (FULLWIDTH - 720) / 2, 1108, 0});
        DT_Title.SetupTriangle();
        DT_Title.SetupImage();

        // Right-aligned against the price text's width. Item_01_PriceT is not set in this method,
        // so its mywidth must already hold the width of the current price text. The quad is 100
        // wide, from -78 to +22 relative to the right edge minus mywidth.
        DT_Price.setVertices(new float[]{720 + (FULLWIDTH - 720) / 2 - 78 - Item_01_PriceT.mywidth, 1108, 0, 720 + (FULLWIDTH - 720) / 2 - 78 - Item_01_PriceT.mywidth, 1048, 0, 720 + (FULLWIDTH - 720) / 2 + 22 - Item_01_PriceT.mywidth, 1048, 0, 720 + (FULLWIDTH - 720) / 2 + 22 - Item_01_PriceT.mywidth, 1108, 0});
        DT_Price.SetupTriangle();
        DT_Price.SetupImage();

        // 77x41 button whose right edge sits 78 from the right, mirroring the left margin. With
        // FULLWIDTH 720 it spans x 565..642.
        DT_BuyButton.setVertices(new float[]{720 + (FULLWIDTH - 720) / 2 - 78 - 77, 1051, 0, 720 + (FULLWIDTH - 720) / 2 - 78 - 77, 1010, 0, 720 + (FULLWIDTH - 720) / 2 - 78, 1010, 0, 720 + (FULLWIDTH - 720) / 2 - 78, 1051, 0});
        DT_BuyButton.SetupTriangle();
        DT_BuyButton.SetupImage();

        // 150x60 box, matching the category text's last two arguments.
        DT_Category.setVertices(new float[]{78 - (FULLWIDTH - 720) / 2, 1043, 0, 78 - (FULLWIDTH - 720) / 2, 983, 0, 228 - (FULLWIDTH - 720) / 2, 983, 0, 228 - (FULLWIDTH - 720) / 2, 1043, 0});
        DT_Category.SetupTriangle();
        DT_Category.SetupImage();

        // 2-unit-tall rule that stretches with the screen on both sides, from 75 on the left to
        // 645 on the right.
        DT_SegLineTop.setVertices(new float[]{75 - (FULLWIDTH - 720) / 2, 974, 0, 75 - (FULLWIDTH - 720) / 2, 972, 0, 645 + (FULLWIDTH - 720) / 2, 972, 0, 645 + (FULLWIDTH - 720) / 2, 974, 0});
        DT_SegLineTop.SetupTriangle();
        DT_SegLineTop.SetupImage();

        DT_SegLineBottom.setVertices(new float[]{75 - (FULLWIDTH - 720) / 2, 329, 0, 75 - (FULLWIDTH - 720) / 2, 327, 0, 645 + (FULLWIDTH - 720) / 2, 327, 0, 645 + (FULLWIDTH - 720) / 2, 329, 0});
        DT_SegLineBottom.SetupTriangle();
        DT_SegLineBottom.SetupImage();
    }
}
