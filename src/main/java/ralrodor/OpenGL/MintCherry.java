/*
 * Screen base that casts the game to Mint and keeps its GLGraphics; a non-Mint game throws
 * ClassCastException.
 */
package ralrodor.OpenGL;

import ralrodor.uc548ub4dcub85cuc774ub4dc.Game;
import ralrodor.uc548ub4dcub85cuc774ub4dc.Screen;

public abstract class MintCherry  extends Screen {
    protected final Mint mint;
    protected final GLGraphics glGraphics;    
    public MintCherry(Game game) {
        super(game);
        mint = (Mint)game;
        glGraphics = ((Mint)game).getGLGraphics();
       
    }
}
