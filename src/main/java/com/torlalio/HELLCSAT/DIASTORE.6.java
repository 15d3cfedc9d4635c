package com.torlalio.HELLCSAT;
import ralrodor.OpenGL.TextRenderer;

public class DIASTORE {
    float FULLWIDTH;

    VerticesAttribute Text_CENTER;
    TextRenderer Tex_Center;

    public void setttt(int ty, float vap)
    {
        if(ty==1) {
            // The 720 x 100 size passed here matches the quad height at vap = 0. A ty other than
            // 1-3 keeps the previous text, but the quad is still rebuilt from its mywidth.
            Tex_Center.newTextRe("구매중", 100, 255, 255, 255, true, 720, 100);
        } else if(ty==2) {
            Tex_Center.newTextRe("구매완료", 100, 74, 235, 225, true, 720, 100);
        } else if(ty==3) {
            Tex_Center.newTextRe("다이아 부족", 100, 235, 74, 97, true, 720, 100);
        }
        // Corners are listed top-left, bottom-left, bottom-right, top-right. The quad is 720 +
        // 1.25*vap wide and 100 + vap tall, whatever mywidth is. Left edge moves vap/4, right edge
        // vap, top and bottom vap/2 each. For vap = 0 it spans y 610..710 and x 360 - w/2 to 1080
        // - w/2, with w = mywidth.
        Text_CENTER.setVertices(new float[]{
                720.0f/2f-Tex_Center.mywidth/2f-vap/4f, 860.0f-150f+vap/2f,0.0f,
                720.0f/2f-Tex_Center.mywidth/2f-vap/4f, 760.0f-150f-vap/2f,0.0f,
                1080f-Tex_Center.mywidth/2f + vap, 760.0f-150f-vap/2f, 0.0f,
                1080f-Tex_Center.mywidth/2f + vap, 860.0f-150f+vap/2f, 0.0f
        });
        Text_CENTER.SetupTriangle();
        Text_CENTER.SetupImage();
    }



    private void ItemInitial(int it)
    {
        // Any it other than 1-5 and 11-13 leaves this at 0. The card then sits at y 0..-165, and
        // the texts and icon keep whatever the previous call set.
        float Ypointd = 0;
        if(it==1) {
            // Rows are 190 apart: 712, 522, 332, 142, -48, each plus 150. Each card is 165 tall,
            // so 25 units separate them. Items 11-13 reuse the heights of rows 1-3.
            Ypointd = 712.0f+150;
            Item_01_NameT.newTextRe("내가 직접 나서겠다", 30,231, 164, 58, true, 400, 60);
            Item_01_descT.newTextRe("선택형 · 디데이 · 크기설정", 18,55, 55, 55, true, 400, 60);
            Item_01_PriceT.newTextRe("5C", 48,231, 164, 58, true, 100, 60);
            // The inset is subtracted, so the icon keeps its distance from the card's right edge
            // as FULLWIDTH shrinks. For example, FULLWIDTH 680 gives an inset of 20 and moves x
            // 303 to 283.
            Item_01_PriceIcon.setVertices(new float[] {
                    303.0f-(720f-FULLWIDTH)/2f, Ypointd-165f + 132f, 0.0f,
                    303.0f-(720f-FULLWIDTH)/2f, Ypointd-165f, 0.0f,
                    502.0f-(720f-FULLWIDTH)/2f, Ypointd-165f, 0.0f,
                    502.0f-(720f-FULLWIDTH)/2f, Ypointd-165f + 132f, 0.0f,
            });
            Item_01_PriceIcon.SetupTriangle();
            Item_01_PriceIcon.SetupImage();
        } else if(it==2) {
            Ypointd = 522.0f+150;
            Item_01_NameT.newTextRe("적숭이", 30,231, 164, 58, true, 400, 60);
            Item_01_descT.newTextRe("선택형 · 디데이 · 크기설정", 18,55, 55, 55, true, 400, 60);
            Item_01_PriceT.newTextRe("5C", 48,231, 164, 58, true, 100, 60);
            Item_01_PriceIcon.setVertices(new float[] {
                    290.0f-(720f-FULLWIDTH)/2f, Ypointd-165f + 115f, 0.0f,
                    290.0f-(720f-FULLWIDTH)/2f, Ypointd-165f, 0.0f,
                    458.2f-(720f-FULLWIDTH)/2f, Ypointd-165f, 0.0f,
                    458.2f-(720f-FULLWIDTH)/2f, Ypointd-165f + 115f, 0.0f,
            });
            Item_01_PriceIcon.SetupTriangle();
            Item_01_PriceIcon.SetupImage();
        } else if(it==3) {
            Ypointd = 332.0f+150;
            Item_01_NameT.newTextRe("아무것도 안했는데", 30,231, 164, 58, true, 400, 60);
            Item_01_descT.newTextRe("디데이 · 크기설정", 18,55, 55, 55, true, 400, 60);
            Item_01_PriceT.newTextRe("5C", 48,231, 164, 58, true, 100, 60);
            Item_01_PriceIcon.setVertices(new float[] {
                    326.0f-(720f-FULLWIDTH)/2f, Ypointd-165f + 117f, 0.0f,
                    326.0f-(720f-FULLWIDTH)/2f, Ypointd-165f, 0.0f,
                    492.0f-(720f-FULLWIDTH)/2f, Ypointd-165f, 0.0f,
                    492.0f-(720f-FULLWIDTH)/2f, Ypointd-165f + 117f, 0.0f,
            });
            Item_01_PriceIcon.SetupTriangle();
            Item_01_PriceIcon.SetupImage();
        } else if(it==4) {
            Ypointd = 142.0f+150;
            Item_01_NameT.newTextRe("샤프컬렉션", 30,231, 164, 58, true, 400, 60);
            Item_01_descT.newTextRe("크기설정", 18,55, 55, 55, true, 400, 60);
            Item_01_PriceT.newTextRe("5C", 48,231, 164, 58, true, 100, 60);
            Item_01_PriceIcon.setVertices(new float[] {
                    278.0f-(720f-FULLWIDTH)/2f, Ypointd-165f + 115.5f, 0.0f,
                    278.0f-(720f-FULLWIDTH)/2f, Ypointd-165f, 0.0f,
                    518.0f-(720f-FULLWIDTH)/2f, Ypointd-165f, 0.0f,
                    518.0f-(720f-FULLWIDTH)/2f, Ypointd-165f + 115.5f, 0.0f,
            });
            Item_01_PriceIcon.SetupTriangle();
            Item_01_PriceIcon.SetupImage();
        } else if(it==5) {
            Ypointd = -48.0f+150;
            Item_01_NameT.newTextRe("햇빛이 선명하게", 30,231, 164, 58, true, 400, 60);
            Item_01_descT.newTextRe("디데이 · 크기설정", 18,55, 55, 55, true, 400, 60);
            Item_01_PriceT.newTextRe("5C", 48,231, 164, 58, true, 100, 60);
            // Unlike the other items, this icon is centred on Ypointd-165+82 with a half-height of
            // 80.85, not placed on the card's bottom edge.
            Item_01_PriceIcon.setVertices(new float[] {
                    144f-(720f-FULLWIDTH)/2f, Ypointd-165f+82f+80.85f, 0.0f,
                    144f-(720f-FULLWIDTH)/2f, Ypointd-165f+82f-80.85f, 0.0f,
                    480f-(720f-FULLWIDTH)/2f, Ypointd-165f+82f-80.85f, 0.0f,
                    480f-(720f-FULLWIDTH)/2f, Ypointd-165f+82f+80.85f, 0.0f,
            });
            Item_01_PriceIcon.SetupTriangle();
            Item_01_PriceIcon.SetupImage();
        } else if(it==11) {
            Ypointd = 712.0f+150;
            Item_01_NameT.newTextRe("벚꽃에 살구에 평가원더해서", 30,200, 169, 175, true, 400, 60);
            Item_01_descT.newTextRe("메인화면 테마", 18,55, 55, 55, true, 400, 60);
            Item_01_PriceT.newTextRe("5C", 48,239, 200, 200, true, 100, 60);
            Item_01_PriceIcon.setVertices(new float[] {
                    305.0f-(720f-FULLWIDTH)/2f, Ypointd-165f + 69f, 0.0f,
                    305.0f-(720f-FULLWIDTH)/2f, Ypointd-165f, 0.0f,
                    535.0f-(720f-FULLWIDTH)/2f, Ypointd-165f, 0.0f,
                    535.0f-(720f-FULLWIDTH)/2f, Ypointd-165f + 69f, 0.0f,
            });
            Item_01_PriceIcon.SetupTriangle();
            Item_01_PriceIcon.SetupImage();
        } else if(it==12) {
            Ypointd = 522.0f+150;
            Item_01_NameT.newTextRe("고대비", 30,30, 30, 30, true, 400, 60);
            Item_01_descT.newTextRe("메인화면 테마", 18,55, 55, 55, true, 400, 60);
            Item_01_PriceT.newTextRe("1C", 48,117, 117, 117, true, 100, 60);
            Item_01_PriceIcon.setVertices(new float[] {
                    305.0f-(720f-FULLWIDTH)/2f, Ypointd-165f + 69f, 0.0f,
                    305.0f-(720f-FULLWIDTH)/2f, Ypointd-165f, 0.0f,
                    535.0f-(720f-FULLWIDTH)/2f, Ypointd-165f, 0.0f,
                    535.0f-(720f-FULLWIDTH)/2f, Ypointd-165f + 69f, 0.0f,
            });
            Item_01_PriceIcon.SetupTriangle();
            Item_01_PriceIcon.SetupImage();
        } else if(it==13) {
            Ypointd = 332.0f+150;
            Item_01_NameT.newTextRe("올때메로나", 30,178, 188, 188, true, 400, 60);
            Item_01_descT.newTextRe("메인화면 테마", 18,55, 55, 55, true, 400, 60);
            Item_01_PriceT.newTextRe("5C", 48,142, 213, 195, true, 100, 60);
            Item_01_PriceIcon.setVertices(new float[] {
                    305.0f-(720f-FULLWIDTH)/2f, Ypointd-165f + 69f, 0.0f,
                    305.0f-(720f-FULLWIDTH)/2f, Ypointd-165f, 0.0f,
                    535.0f-(720f-FULLWIDTH)/2f, Ypointd-165f, 0.0f,
                    535.0f-(720f-FULLWIDTH)/2f, Ypointd-165f + 69f, 0.0f,
            });
            Item_01_PriceIcon.SetupTriangle();
            Item_01_PriceIcon.SetupImage();
        }

        // About half of the 165-unit card height, so the name, description, button and price line
        // up around the row's middle.
        float YpointCent = Ypointd-82f;

        // The card is inset by (720 - FULLWIDTH)/2 on each side. FULLWIDTH 680 gives x 20..700.
        Item_Back.setVertices( new float[] {
                0.0f+(720f-FULLWIDTH)/2f, Ypointd, 0.0f,
                0.0f+(720f-FULLWIDTH)/2f, Ypointd-165f, 0.0f,
                720.0f-(720f-FULLWIDTH)/2f, Ypointd-165f, 0.0f,
                720.0f-(720f-FULLWIDTH)/2f, Ypointd, 0.0f
        });
        Item_Back.SetupTriangle();
        Item_Back.SetupImage();
        // A 4-unit strip placed directly under the card's bottom edge.
        Item_Back_Line.setVertices( new float[] {
                0.0f+(720f-FULLWIDTH)/2f, Ypointd-165f, 0.0f,
                0.0f+(720f-FULLWIDTH)/2f, Ypointd-165f-4f, 0.0f,
                720.0f-(720f-FULLWIDTH)/2f, Ypointd-165f-4f, 0.0f,
                720.0f-(720f-FULLWIDTH)/2f, Ypointd-165f, 0.0f
        });
        Item_Back_Line.SetupTriangle();
        Item_Back_Line.SetupImage();
        // 400 x 60, the same size the name and description text were built at, placed 58 in from
        // the card's left edge.
        Item_01_Name.setVertices( new float[] {
                0.0f+(720f-FULLWIDTH)/2f+58f, 28f+YpointCent, 0.0f,
                0.0f+(720f-FULLWIDTH)/2f+58f, 28f+YpointCent-60f, 0.0f,
                400.0f+(720f-FULLWIDTH)/2f+58f, 28f+YpointCent-60f, 0.0f,
                400.0f+(720f-FULLWIDTH)/2f+58f, 28f+YpointCent, 0.0f
        });
        Item_01_Name.SetupTriangle();
        Item_01_Name.SetupImage();
        Item_01_desc.setVertices( new float[] {
                0.0f+(720f-FULLWIDTH)/2f+58f, YpointCent-10f, 0.0f,
                0.0f+(720f-FULLWIDTH)/2f+58f, YpointCent-10f-60f, 0.0f,
                400.0f+(720f-FULLWIDTH)/2f+58f, YpointCent-10f-60f, 0.0f,
                400.0f+(720f-FULLWIDTH)/2f+58f, YpointCent-10f, 0.0f
        });
        Item_01_desc.SetupTriangle();
        Item_01_desc.SetupImage();
        Item_01_BuyBtn.setVertices( new float[] {
                674f-(720f-FULLWIDTH)/2f, 11.5f+YpointCent, 0.0f,
                674f-(720f-FULLWIDTH)/2f, YpointCent-11.5f, 0.0f,
                657f-(720f-FULLWIDTH)/2f, YpointCent-11.5f, 0.0f,
                657f-(720f-FULLWIDTH)/2f, 11.5f+YpointCent, 0.0f
        });
        Item_01_BuyBtn.SetupTriangle();
        Item_01_BuyBtn.SetupImage();
        // This reads mywidth, so the price text must be rebuilt before this point. The quad is 142
        // x 77, centred at 622 - inset - mywidth/2. For mywidth 40 and no inset it spans x
        // 531..673.
        Item_Price_EVENT.setVertices( new float[] {
                622f-(720f-FULLWIDTH)/2f-Item_01_PriceT.mywidth/2f-71f, 38.5f+YpointCent, 0.0f,
                622f-(720f-FULLWIDTH)/2f-Item_01_PriceT.mywidth/2f-71f, YpointCent-38.5f, 0.0f,
                622f-(720f-FULLWIDTH)/2f-Item_01_PriceT.mywidth/2f+71f, YpointCent-38.5f, 0.0f,
                622f-(720f-FULLWIDTH)/2f-Item_01_PriceT.mywidth/2f+71f, 38.5f+YpointCent, 0.0f
        });
        Item_Price_EVENT.SetupTriangle();
        Item_Price_EVENT.SetupImage();
        // 100 wide to match the price text size, and shifted left by the full mywidth. For mywidth
        // 40 and no inset it spans x 582..682.
        Item_01_Price.setVertices( new float[] {
                622f-(720f-FULLWIDTH)/2f-Item_01_PriceT.mywidth, 18f+YpointCent, 0.0f,
                622f-(720f-FULLWIDTH)/2f-Item_01_PriceT.mywidth, 18f+YpointCent-60f, 0.0f,
                722f-(720f-FULLWIDTH)/2f-Item_01_PriceT.mywidth, 18f+YpointCent-60f, 0.0f,
                722f-(720f-FULLWIDTH)/2f-Item_01_PriceT.mywidth, 18f+YpointCent, 0.0f
        });
        Item_01_Price.SetupTriangle();
        Item_01_Price.SetupImage();

    }

    VerticesAttribute Item_Back, Item_Back_Line, Item_01_Name, Item_01_Price, Item_Price_EVENT, Item_01_desc, Item_01_BuyBtn, Item_01_PriceIcon;
    TextRenderer Item_01_NameT, Item_01_descT, Item_01_PriceT;


}
