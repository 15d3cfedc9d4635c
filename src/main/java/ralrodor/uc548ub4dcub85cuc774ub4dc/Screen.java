package ralrodor.uc548ub4dcub85cuc774ub4dc;

/**
 * One screen of the game. The host calls update then present once per frame on the GL thread,
 * pause and dispose when the screen is replaced or the activity stops, and resume when it comes
 * back.
 */
public abstract class Screen {
    protected final Game game;

    public Screen(Game game) {
        this.game = game;
    }

    /**
     * Advances the screen by deltaTime seconds (0 right after setScreen).
     */
    public abstract void update(float deltaTime);

    public abstract void present(float deltaTime);

    public abstract void pause();

    public abstract void resume();

    public abstract void dispose();

    /**
     * Called for the back key. Returns true when the screen handled it.
     */
    public abstract boolean process_pressed_back();
}
