/*
 * Screen base that casts the game to MintWC and keeps its GLGraphics; a non-MintWC game throws
 * ClassCastException.
 */
package ralrodor.OpenGL;

import ralrodor.uc548ub4dcub85cuc774ub4dc.Game;
import ralrodor.uc548ub4dcub85cuc774ub4dc.Screen;

public abstract class MintWCWire  extends Screen {
    protected final MintWC mint;
    protected final GLGraphics glGraphics;    
    public MintWCWire(Game game) {
        super(game);
        mint = (MintWC)game;
        glGraphics = ((MintWC)game).getGLGraphics();
       
    }
}
