package ralrodor.uc548ub4dcub85cuc774ub4dc;

/**
 * A short sound effect, played once per call. Sounds load in the background after newSound.
 */
public interface Sound {
    /**
     * Plays once at volume 0..1. If the sound has not finished loading yet, nothing plays.
     */
    void play(float volume);

    /**
     * Plays once at volume 0..1. With whenLoaded true, a sound that is still loading is not
     * dropped: it plays once as soon as its load finishes. It never loops. With whenLoaded false
     * this is play(volume).
     */
    void play(float volume, boolean whenLoaded);
}
